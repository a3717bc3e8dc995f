/*
 * Shows a paged, refreshable list of investment events for one content id, built on a refresh base
 * class that drives the paging. initView reads the id, and the base then calls getListData with a
 * page number. Each page is requested with the base page size, and the response goes back to the
 * base callbacks for success, empty, end-of-list or failure. The adapter wraps the base data list.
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
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventCaptitalAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别：金融-投资-更多投资事件
 */
public class EventMoreListActivity extends BaseRefreshActivity<FinanceEventItemBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private ArrayList<FinanceEventItemBean> financeFounderTeamBeans;
    /**
     * Returned by isLoadMore, so load-more stays on unless this public flag is set to false.
     */
    public boolean isfresh = true;

    /**
     * The empty Bundle adds nothing; content_id travels as a direct extra.
     */
    public static void intentTo(Context context, String content_id) {
        Intent intent = new Intent(context, EventMoreListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    String content_id;

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.投资事件));
        content_id = getIntent().getStringExtra("content_id");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> mdata) {
        return new FinanceEventCaptitalAdapter(mContext, mdata);
    }

    @Override
    protected void getListData(final int page) {
        // A null bean on page 1 clears the list and shows the empty state, while a null bean on a
        // later page just ends the load-more spinner.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getAgencyEventLists(content_id, page, mPageSize, null)).subscribe(new NormalSubscriber<EventDataBean>(EventMoreListActivity.this) {
            @Override
            public void onSuccess(EventDataBean bean) {
                super.onSuccess(bean);
                if (bean != null) {
                    onRequestSuccess(bean.getData());
                } else if (page == 1) {
                    mData.clear();
                    onRequestDataNull();
                } else {
                    onLoadMoreComplete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Failures go to the base handler whatever the page number.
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
