/*
 * Shows a list of AgiAnalysisBean items from the exportList endpoint within the
 * BaseRefreshActivity paging flow. getListData requests a page by number and unwraps the items
 * from the ExportBeen response. It then reports them through onRequestSuccess, or reports the
 * error through onRequestFail. The base's data list is displayed through a MyExportAdapter. The
 * only other changes are the title text and the list's background colour.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.MyExportAdapter;
import com.jalsalio.bestla.main_user.bean.ExportBeen;

import java.util.ArrayList;
import java.util.List;

public class MyExportListActivity extends BaseRefreshActivity<AgiAnalysisBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, MyExportListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // tvTitleCommond is bound before initView runs, through MyExportListActivity_ViewBinding.
        tvTitleCommond.setText(mContext.getString(R.string.数据导出));
    }

    @Override
    protected void initListener() {
        super.initListener();

        if (mRecyclerView != null) {
            // Runs after super.initListener; the null check skips the colour when the base has no
            // mRecyclerView.
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
        }

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<AgiAnalysisBean> dataList) {
        // The adapter is given the base's dataList, so it shows whatever the base puts into that
        // list after each page.
        MyExportAdapter mAdapter = new MyExportAdapter(context, dataList);
        return mAdapter;
    }


    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx()
                        .exportList(pageNo))
                .subscribe(new NormalSubscriber<ExportBeen>(context) {
                    @Override
                    public void onSuccess(ExportBeen exportBeen) {
                        super.onSuccess(exportBeen);
                        // The ArrayList from getData is handed on as is; the base decides what an
                        // empty or null page shows.
                        ArrayList<AgiAnalysisBean> data = exportBeen.getData();
                        onRequestSuccess(data, mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On any error, the failure string and the kb_wuwangluo drawable replace
                        // the list.
                        onRequestFail(throwable, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
