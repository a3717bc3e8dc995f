/*
 * Shows a paged, pull-to-refresh list of related news for one content id. The intent carries the
 * id and a serialized news list, and initView stores both. getListData asks vcAgencyNewList for
 * each page and passes the result to the base class's callbacks. The capital news adapter renders
 * the rows.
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
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.adapter.FocusNewsCapitalAdapter;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewsMoreFinanceListActivity extends BaseRefreshActivity<FocusNewsListItemBean> {

    //标题
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    public boolean isfresh = true;
    /**
     * Read from the "companyListBeans" extra in initView.
     */
    private ArrayList<FocusNewsListItemBean> financeFounderTeamBeans;
     String content_id;

    public static void intentTo(Context context, ArrayList<FocusNewsListItemBean> financeFounderTeamBeans, String content_id) {
        Intent intent = new Intent(context, NewsMoreFinanceListActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one read in initView, or the field comes back null.
        bundle.putSerializable("companyListBeans", financeFounderTeamBeans);
        intent.putExtra("content_id", content_id);
        // putExtras merges the bundle into the extras already set, so content_id stays alongside
        // the list.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // An unchecked cast; a missing extra yields null here.
        financeFounderTeamBeans = (ArrayList<FocusNewsListItemBean>) getIntent().getSerializableExtra("companyListBeans");
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.相关新闻));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusNewsListItemBean> mData) {
        return new FocusNewsCapitalAdapter(mContext, mData, 1);
    }

    @Override
    protected void getListData(final int pageNo) {
        // Only content id and page go to the service; the page size is set there.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcAgencyNewList(content_id, pageNo))
                .subscribe(new NormalSubscriber<FocusNewsListBean>(this) {
                    @Override
                    public void onSuccess(FocusNewsListBean anliAllListBean) {
                        super.onSuccess(anliAllListBean);
                        // A null response on page 1 clears the rows and shows the empty state; on
                        // later pages only load-more ends.
                        if (anliAllListBean != null) {
                            onRequestSuccess(anliAllListBean.getData());
                        } else {
                            if (pageNo == 1) {
                                mData.clear();
                                onRequestDataNull();
                            } else {
                                onLoadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Base-class failure handling runs after the subscriber's own.
                        onRequestFail();
                    }
                });
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }


    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

}
