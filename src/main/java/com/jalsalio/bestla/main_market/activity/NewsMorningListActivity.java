/*
 * Shows a paged list of morning news items in a RecyclerView nested inside a scroll view, with a
 * top bar that fades in as the page scrolls. onCreate routes the swipe layout's refresh and
 * load-more callbacks to this activity, attaches NewsMoringAdapter to the shared
 * weekReportListBeans list, and loads page 1. Each request after the first sends the published_at
 * of the last loaded item as its marker, and mPageNo only decides whether a response replaces the
 * list or extends it. When the screen is launched with a position, the first successful load
 * scrolls the outer view to that item once.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.NewsMoringAdapter;
import com.jalsalio.bestla.main_user.bean.NewsMoringBeen;
import com.jalsalio.bestla.main_user.bean.NewsMoringItemBeen;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsMorningListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_back_white)
    ImageView iv_back_white;

    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;

    /**
     * Holds weekReportListBeans by reference, so changes to that list appear after
     * notifyDataSetChanged.
     */
    NewsMoringAdapter newsAdapter;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, NewsMorningListActivity.class);
        context.startActivity(intent);
    }

    /**
     * position is the index of the item to scroll to after the first load; 0 or a missing extra
     * means no scroll.
     */
    public static void intentTo(Context context, int position) {
        Intent intent = new Intent(context, NewsMorningListActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    LinearLayoutManager linearLayoutManager2;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.iv_1)
    ImageView iv_1;

    /**
     * Reset to 0 after the scroll runs, so later loads do not scroll again.
     */
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_fast_more);
        ButterKnife.bind(this);


        mPosition =getIntent().getIntExtra("position", 0); //跳转当前位置
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // Nested scrolling is off, so the outer CalculateHeightScrollView does the scrolling; both
        // the fade listener and the position scroll act on ns_read.
        rv_list.setNestedScrollingEnabled(false);
        linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager2);
        // The field initializer has already created weekReportListBeans by this point, so the
        // adapter gets a non-null, empty list that later loads fill.
        newsAdapter = new NewsMoringAdapter(context, weekReportListBeans);
        rv_list.setAdapter(newsAdapter);

        initSelectorView();
        mPageNo = 1;
        requestData();
    }


    private void initSelectorView() {
        StatusBarUtil.StatusBarLightModeForImageview(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

        //将顶部布局高度增加状态栏的高度，以避免将布局顶上去
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        // The bar height becomes the status bar height plus 40 dp in pixels.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(layoutParams);

        // The overlay starts fully transparent, and getScrollYLinstener raises its alpha as the
        // page scrolls.
        rl_top_alpha.setAlpha(0.f);
        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void getScrollPercentRate(int rate) {


            }

            @Override
            public void getScrollYLinstener(int startY, int scrollY) {
                // The fade spans the first 80 dp of scroll. At half of maxHeight the overlay alpha
                // is 0.5 and the title stays hidden; past 80 dp the overlay is opaque and the
                // title shows.
                int maxHeight = DeviceInfoUtil.dp2px(context, 80);
                if (scrollY <= maxHeight) {
                    rl_top_alpha.setAlpha(scrollY / (float) maxHeight);

                    tvTitleCommond.setVisibility(View.GONE);


                } else {
                    rl_top_alpha.setAlpha(1.0f);
                    tvTitleCommond.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The value 1 means the next response replaces the list, and higher values append to it. The
     * request itself uses the marker, not this number.
     */
    public int mPageNo = 1;
    List<NewsMoringItemBeen> weekReportListBeans = new ArrayList<>();


    private void requestData() {
        getHangye();


    }
    public void getHangye() {

        String marker = null;
        // Page 1 sends a null marker; later pages send the last loaded item's published_at, and an
        // empty list also leaves the marker null.
        if (mPageNo != 1) {
            if (weekReportListBeans != null && weekReportListBeans.size() > 0) {
                marker = weekReportListBeans.get(weekReportListBeans.size() - 1).getPublished_at();
            }
        }

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().moring_newsLists(1, marker)).subscribe(new NormalSubscriber<NewsMoringBeen>(context) {
            @Override
            public void onSuccess(NewsMoringBeen data) {
                super.onSuccess(data);
                // On page 1 the old items are dropped before the new ones are added, so a refresh
                // replaces the list.
                if (mPageNo == 1) {
                    weekReportListBeans.clear();

                }
                weekReportListBeans.addAll(data.getData());
                newsAdapter.notifyDataSetChanged();

                // The empty view depends on the combined list, so an empty later page keeps the
                // existing items and hides it.
                if (weekReportListBeans == null || weekReportListBeans.size() == 0) {
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }
                // Ends whichever spinner matches the request type; the isRefreshing check below
                // also stops a refresh spinner that is still running.
                if (mPageNo <= 1) {
                    onRefreshComplete();
                } else {
                    onLoadMoreComplete();
                }

                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }

                // The 500 ms delay lets the RecyclerView lay out its items. findViewByPosition
                // returns null for views that are not laid out, and those are skipped, so their
                // height counts as zero.
                if (mPosition > 0) {

                    rv_list.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (linearLayoutManager2 != null && linearLayoutManager2 instanceof LinearLayoutManager) {
                                int lastTotalHeight = 0;
                                for (int i = 0; i < mPosition; i++) {
                                    View view = linearLayoutManager2.findViewByPosition(i);
                                    if (view != null) {
                                        lastTotalHeight += view.getHeight();
                                    }
                                }
                                // The target is the summed height of the items before mPosition
                                // plus iv_1's bottom, minus 30 dp and the status bar height. For
                                // example, two 300 px items and an iv_1 bottom of 200 give 800 px
                                // before the subtractions.
                                ns_read.smoothScrollTo(0, lastTotalHeight + iv_1.getBottom() - DeviceInfoUtil.dp2px(context, 30) - DeviceInfoUtil.getStatusBarHeight(mContext));
                                mPosition = 0;
                            }

                        }
                    }, 500);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                // A failed load-more undoes the page increment, so the next attempt reuses the
                // same page number; the marker is recomputed from the list either way.
                if (mPageNo > 1) {
                    mPageNo--;
                    onLoadMoreComplete();
                }
                // An error always hides the empty view, even when the list holds no items.
                ll_no_data.setVisibility(View.GONE);
            }
        });

    }
    @OnClick(R.id.rl_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }



    @Override
    public void onRefresh() {
        // A refresh resets to page 1, so its response replaces the list.
        mPageNo = 1;
        requestData();

    }

    @Override
    public void onLoadMore() {
        // The page number is incremented before loading, and onError decrements it if the load
        // fails.
        mPageNo++;
        getHangye();
    }

    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }

    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }

}
