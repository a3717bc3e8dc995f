/*
 * Shows a paged, pull-to-refresh list of FundManagerPeopleBean rows for the content_id passed in
 * by intentTo. initView stores the id and sets the title, and createAdapter wraps mData in a
 * FundManagedPeopleAdapter. getListData(page) sends the id, the fixed string "2,3" and the page to
 * regulateFundLists. On success it passes bean.getData() to onRequestSuccess; a null list empties
 * page 1 or ends the load-more on later pages. On failure it calls onRequestFail.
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
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleBean;
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleDataBean;
import com.jalsalio.bestla.main_market.adapter.FundManagedPeopleAdapter;

import java.util.List;

public class MoreFundManagerPeopleListActivity extends BaseRefreshActivity<FundManagerPeopleBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    String content_id;
    /**
     * Returned by isLoadMore; load-more stays on while this is true.
     */
    public boolean isfresh = true;

    /**
     * Only content_id is carried as an extra, under the key initView reads; the empty Bundle adds
     * nothing.
     */
    public static void intentTo(Context context, String content_id) {
        Intent intent = new Intent(context, MoreFundManagerPeopleListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.管理基金));
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FundManagerPeopleBean> mData) {
        return new FundManagedPeopleAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int page) {
        // The null test is on bean.getData() rather than on bean, and "2,3" is passed to
        // regulateFundLists unchanged on every page.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().regulateFundLists( content_id,"2,3",page))
                .subscribe(new BackGroundSubscriber<FundManagerPeopleDataBean>(context) {
                    @Override
                    public void onSuccess(FundManagerPeopleDataBean bean) {
                        super.onSuccess(bean);
                        if (bean.getData() != null) {
                            onRequestSuccess(bean.getData());
                        } else {
                            if (page == 1) {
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
                        onRequestFail();
                    }
                });
    }
}
