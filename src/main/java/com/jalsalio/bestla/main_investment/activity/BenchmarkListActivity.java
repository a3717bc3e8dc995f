/*
 * Shows a single list of ProjectDataItemBean rows fetched for one id. intentTo stores the id in
 * the launching intent, and initView reads it back and sets the title. The refresh base class then
 * calls createAdapter and getListData to fill the RecyclerView. The subscriber in getListData
 * reports the outcome through onRequestSuccess or onRequestFail, each with its own empty-state
 * message and image.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.BenchmarkProjectAdapter;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.util.ArrayList;
import java.util.List;

public class BenchmarkListActivity extends BaseRefreshActivity<ProjectDataItemBean> {

    public boolean isfresh = false;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private String id;

    /**
     * The id is stored under the key financeProjectInvestorDetailBean, and initView reads that
     * same key, so the two must change together.
     */
    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, BenchmarkListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeProjectInvestorDetailBean", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.对标上市公司));
        // getListData sends this id with every request; if the extra is missing, the id stays
        // null.
        id = getIntent().getStringExtra("financeProjectInvestorDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> mData) {
        return new BenchmarkProjectAdapter(mContext, mData);
    }

    @Override
    protected boolean isLoadMore() {
        // Load-more is turned off for this list, so only the base class's plain fetch applies.
        return false;
    }

    @Override
    protected void getListData(int pageNo) {
        // The id and the page number from the base class go into the request. The result or error
        // is then passed back to the base class to show the rows or the matching empty state.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().benchmarkListedCompany(id, pageNo))
                .subscribe(new BackGroundSubscriber<ArrayList<ProjectDataItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<ProjectDataItemBean> bean) {
                        super.onSuccess(bean);
                        onRequestSuccess(bean, mContext.getString(R.string.抱歉_没有相关数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

}
