/*
 * Shows a paged report list inside the refreshable scroll view provided by BaseScrollViewActivity.
 * setContentLayout inflates the layout, binds the views and attaches an adapter over
 * weekReportListBeans. A pull-to-refresh resets mPageNo to 1 and a load-more increments it, and
 * both then call requestData, which fetches that page and either replaces or extends the list.
 * mPageNo is the shared state: its value when the response arrives decides whether the list is
 * cleared and which indicator is stopped, and a failed load-more rolls it back.
 */
package com.jalsalio.bestla.demo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     demo : scroll view
 * </pre>
 */
                    public class DemoScrollView22222Activity extends BaseScrollViewActivity {

    /**
     * Starts this activity with no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, DemoScrollView22222Activity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    FinanceMartketReportAdapter newsAdapter;
    List<WeekReportListBean> weekReportListBeans = new ArrayList<WeekReportListBean>();

    /**
     * The current page, counted from 1. A value of 1 means a refresh is in progress, and any
     * higher value means a load-more.
     */
    public int mPageNo = 1;

    @Override
    protected void getListData(boolean downPull) {
        // downPull is ignored here; the request is always for whatever page mPageNo currently
        // holds.
        requestData();
    }

    @Override
    public View setContentLayout() {
        View view = View.inflate(context, R.layout.activity_scrollview_demo, null);
        ButterKnife.bind(this, view);

        // Turning off nested scrolling leaves the scrolling to the enclosing scroll container
        // instead of the RecyclerView.
        rv_list.setNestedScrollingEnabled(false);
        // 竖向的RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        // The adapter holds this same list instance, so the later clear, addAll and
        // notifyDataSetChanged calls update what is shown. Assigning a new list to the field would
        // leave the adapter on the old one.
        newsAdapter = new FinanceMartketReportAdapter(context, weekReportListBeans, 1);
        rv_list.setAdapter(newsAdapter);

        return view;
    }

    private void requestData() {
        // Only the page number varies between calls; the other four arguments are always null.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportList(null, null, null, null, mPageNo)).subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
            @Override
            public void onSuccess(List<WeekReportListBean> data) {
                super.onSuccess(data);
                // For example, after a refresh mPageNo is 1, so the list is emptied and then
                // filled with page 1. After two load-mores mPageNo is 3, and page 3 is appended to
                // the items already there.
                if (mPageNo == 1) {
                    weekReportListBeans.clear();
                }
                weekReportListBeans.addAll(data);
                newsAdapter.notifyDataSetChanged();
                if (mPageNo <= 1) {
                    onRefreshComplete();
                } else {
                    onLoadMoreComplete();
                }

                // This also stops a refresh indicator that is still running when a load-more
                // response arrives.
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps mPageNo back and ends the load-more indicator; the
                // refresh indicator is cleared as well.
                if (mPageNo > 1) {
                    // For example, if a load-more moved mPageNo from 2 to 3 and the request fails,
                    // it drops back to 2, so the next load-more asks for page 3 again. A failed
                    // refresh leaves mPageNo at 1.
                    --mPageNo;
                    onLoadMoreComplete();
                }
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }

            }
        });

    }

    @OnClick({R.id.rl_back,
    })
    public void click(View view) {
        switch (view.getId()) {
            // Only the back control is handled; its click closes the screen.
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // mPageNo is incremented before the request, so the response handler sees the new page
        // number and appends the results.
        ++mPageNo;
        requestData();
    }

    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }


    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }
}
