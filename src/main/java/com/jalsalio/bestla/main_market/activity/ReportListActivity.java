/*
 * Shows a report screen made of a banner, a featured-report block and a filterable, paged report
 * list, all inside one scroll view. requestData starts three separate requests: a config check
 * that shows or hides the featured block, the banner list, and the first list page through
 * getHangye. Their results may arrive in any order. Only the list is paged; mPageNo is shared by
 * refresh, load-more, the filter callbacks and the payment broadcast. Filter choices are kept in
 * the industry, category, start_at and end_at fields, and every getHangye call sends them. While
 * the user scrolls, the filter view moves between an in-list container and a pinned container, so
 * it stays visible once the list header has scrolled past.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportBestlaAdapter;
import com.jalsalio.bestla.main_market.bean.ConfigReportBean;
import com.jalsalio.bestla.main_market.bean.WeekReportBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_news.SubscribeTypeActivity;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.main_user.bean.BannerListBeen;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.banner.Banner;
import com.jalsalio.bestla.utils.banner.ImageLoaderInterface;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The swipe layout reports pull-to-refresh to onRefresh and pull-up to onLoadMore, because both
 * listeners are set to this activity in onCreate.
 */
public class ReportListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_bestla)
    RecyclerView rv_bestla;

    /**
     * Each adapter wraps one of the two lists below directly. Responses change those lists in
     * place and then call notifyDataSetChanged, so the list fields must never be reassigned.
     */
    FinanceMartketReportAdapter newsAdapter;
    FinanceMartketReportBestlaAdapter newsAdapterBestla;
    @BindView(R.id.banner_view)
    Banner bannerNew;
    @BindView(R.id.ll_banner_layout)
    LinearLayout ll_banner_layout;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.tv_industry_position)
    TextView tv_industry_position;
    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_show_report)
    LinearLayout ll_show_report;

    /**
     * Filter state sent with every list request. A null field is sent as null rather than as empty
     * text. funding_at holds the raw "start ~ end" text, and start_at and end_at are split out of
     * it.
     */
    String funding_at = null;
    String industry = null;
    String category = null;
    String start_at = null;
    String end_at = null;
    /**
     * Becomes true whenever a scroll event lands above the header threshold. The filter view is
     * moved to the pinned container only while this is true, and it is reset right after that
     * move. If the first scroll event is already past the threshold, nothing moves until the user
     * scrolls back above it.
     */
    boolean isPull = false;
    /**
     * Scroll offset of the list header, read lazily from tv_industry_position's bottom edge. A
     * value of 0 means not measured yet, so it is read again on each use until the view reports a
     * non-zero bottom.
     */
    float listLayoutTop;
    private int velocityscroll;
    @BindView(R.id.index_list_title_contain_fixed)
    RelativeLayout index_list_title_contain_fixed;//索引重叠
    @BindView(R.id.index_list_title_contain)
    RelativeLayout index_list_title_contain;//索引摆放容器
    List<WeekReportListBean> weekReportListBeans = new ArrayList<>();
    List<WeekReportListBean> weekReportListBeansBestla = new ArrayList<>();
    //当前第几页
    public int mPageNo = 1;

    /**
     * Parallel lists handed to the banner, with one empty title for each image URL.
     */
    public List<String> imgUrlListNew = new ArrayList<>();
    public List<String> titleListNew = new ArrayList<>();

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ReportListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Views are bound before any field is used, and both adapters are attached before requestData
     * runs, so the responses always have an adapter to notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.研究));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // Nested scrolling is turned off on both lists, so they move with the outer ns_read
        // instead of scrolling by themselves.
        rv_bestla.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rv_bestla.setLayoutManager(gridLayoutManager);
        // The 12dp spacing is converted to pixels for this device before it reaches the
        // decoration.
        SpaceItemDecoration decoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, true, 1);
        rv_bestla.addItemDecoration(decoration);
        newsAdapterBestla = new FinanceMartketReportBestlaAdapter(context, weekReportListBeansBestla);
        rv_bestla.setAdapter(newsAdapterBestla);

        rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(horizontalLayoutManager);
        newsAdapter = new FinanceMartketReportAdapter(context, weekReportListBeans, 11);
        rv_list.setAdapter(newsAdapter);
        initSelectorView();
        mPageNo = 1;
        requestData();


        // Registered on context and unregistered in onDestroy on the same context. Keep the two
        // paired. A "paysucess_report" broadcast reloads the list from page 1 with the current
        // filters.
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, filter);


    }

    /**
     * Only the report list is reloaded here; the banner and the featured block are not requested
     * again. The old rows stay on screen until the response arrives, because the clear happens
     * inside getHangye's success path.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("paysucess_report")) {
                mPageNo = 1;
                getHangye();
            }
        }
    };

    /**
     * onSelectChang below reads map keys 0, 1 and 2 as industry, category and date range, the same
     * order in which these entries are added. Keep the two in step if the list changes.
     */
    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermission(false);

        list.add(new FilterTypeBean(1, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(13, mContext.getString(R.string.发布机构)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.发布时间), ""));
        mMarketFilterView.setFilterType(list);
        // Scrolls the outer view so the list header sits at the top, then reloads page 1 using the
        // filter values already stored. New selections arrive separately, through onSelectChang.
        mMarketFilterView.setOnClickStartListener(new MarketFilterView.OnStartClick() {
            @Override
            public void startClick() {
                if (listLayoutTop == 0)
                    listLayoutTop = (float) tv_industry_position.getBottom();
                ns_read.scrollTo(0, (int) listLayoutTop);
                mPageNo = 1;
                getHangye();
            }
        });
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                industry = selectMap.get(0);
                category = selectMap.get(1);
                funding_at = selectMap.get(2);
                if (TextUtil.isEmpty(funding_at)) {
                    start_at = null;
                    end_at = null;
                } else {
                    final String time2Time[] = funding_at.split("~");//按"~"拆分为起止时间
                    if (time2Time != null && time2Time.length == 2) {
                        start_at = time2Time[0].trim();//String类提供的方法，去空格
                        end_at = time2Time[1].trim();
                    }
                }
                // Blank halves become null. For example, " ~ end" splits into " " and " end";
                // after trimming, start_at is empty, so it becomes null, and end_at is "end".
                if (TextUtil.isEmpty(start_at)) {
                    start_at = null;
                }
                if (TextUtil.isEmpty(end_at)) {
                    end_at = null;
                }
                // The reload is started through the swipe layout's refresh rather than by calling
                // getHangye directly. The null check covers a callback that arrives after the
                // bindings have been cleared.
                if (swipeToLoadLayout != null)
                    swipeToLoadLayout.manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
        controlPosition();
    }

    private void controlPosition() {
        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void getScrollPercentRate(int i) {
            }

            @Override
            public void getScrollYLinstener(int l, int t) {
                // Called on every scroll change, with t as the vertical offset of ns_read.
                if (listLayoutTop == 0)
                    listLayoutTop = (float) tv_industry_position.getBottom();
                // 滚过筛选栏位置时将其移到顶部固定容器，否则放回列表容器
                if (t >= listLayoutTop) {
                    // Pins the filter view only when it is not already pinned and isPull allows
                    // it. Clearing isPull means later events past the threshold skip the move.
                    if (((mMarketFilterView.getParent() != index_list_title_contain_fixed) && isPull)) {
                        isPull = false;
                        fixedList();
                    } else {
                        // The view is already pinned. Removing it and adding it back to the same
                        // container makes it the last child, so it draws above any siblings.
                        if (mMarketFilterView.getParent() == index_list_title_contain_fixed) {
                            index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                            index_list_title_contain_fixed.removeView(mMarketFilterView);
                            index_list_title_contain_fixed.addView(mMarketFilterView);
                        } else {
                            if (mMarketFilterView.getParent() == null) {
                                index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Back above the threshold: isPull is armed, and the filter view returns to
                    // the list container unless it is already there.
                    isPull = true;
                    if (mMarketFilterView.getParent() != index_list_title_contain) {
                        removeFixedList();
                    } else {
                        if (mMarketFilterView.getParent() == index_list_title_contain) {
                            index_list_title_contain_fixed.setVisibility(View.GONE);

                        } else {
                            if (mMarketFilterView.getParent() == null) {
                                index_list_title_contain_fixed.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The view is removed from its current parent before addView, because Android throws
     * IllegalStateException when a view that already has a parent is added again.
     */
    private void fixedList() {
        index_list_title_contain.removeView(mMarketFilterView);
        index_list_title_contain_fixed.setVisibility(View.VISIBLE);
        index_list_title_contain_fixed.addView(mMarketFilterView);
    }

    private void removeFixedList() {
        if (Math.abs(velocityscroll) > 12000) {
            int tlm = 80000 / (velocityscroll / 100);

        }
        // Same remove-then-add order as fixedList, in reverse. The pinned container is hidden
        // afterwards, because it no longer holds the filter.
        index_list_title_contain_fixed.removeView(mMarketFilterView);
        index_list_title_contain.addView(mMarketFilterView);
        index_list_title_contain_fixed.setVisibility(View.GONE);
    }


    /**
     * The three requests are started together and do not wait for one another. The featured
     * request always sends null filters with the current mPageNo, which is 1 after onCreate or
     * onRefresh.
     */
    private void requestData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
            @Override
            public void onSuccess(AndroidVersionBean data) {
                super.onSuccess(data);
                // The featured block is shown only when the switch value equals "1". A null
                // response, a null switch or any other value hides it.
                if (data != null && data.getReport_subscription_switch() != null && data.getReport_subscription_switch().equals("1")) {
                    ll_show_report.setVisibility(View.VISIBLE);
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().comprehensive_reportList(null, null, null, mPageNo))
                            .subscribe(new BackGroundSubscriber<WeekReportBean>(context) {
                        @Override
                        public void onSuccess(WeekReportBean subObjectBean) {
                            super.onSuccess(subObjectBean);
                            // clear followed by addAll keeps the same list instance the adapter
                            // holds, and replaces the earlier featured rows rather than adding to
                            // them.
                            weekReportListBeansBestla.clear();
                            weekReportListBeansBestla.addAll(ArrayListUtils.subArrayList(subObjectBean.getData(), 4));
                            newsAdapterBestla.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                } else {
                    ll_show_report.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bannerLists("6", "2"))
                .subscribe(new NormalSubscriber<BannerBeen>(context) {
            @Override
            public void onSuccess(BannerBeen subObjectBean) {
                super.onSuccess(subObjectBean);
                // The banner area is hidden when the response is null, has no data or has an empty
                // list, and also when the request fails.
                if (subObjectBean != null && subObjectBean.getData() != null && subObjectBean.getData().size() > 0) {
                    initBannerZaiRong(subObjectBean.getData());
                    ll_banner_layout.setVisibility(View.VISIBLE);
                } else {
                    ll_banner_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                ll_banner_layout.setVisibility(View.GONE);
            }
        });
        getHangye();


    }

    //周报接口
    public void getHangye() {
        // Sends the stored filters with mPageNo. Page 1 replaces the rows, and later pages are
        // appended. Trace: load-more raises mPageNo to 2 and appends the new rows; if that request
        // fails, the error path lowers mPageNo back to 1, so the next pull asks for page 2 again.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportList(industry, category, start_at, end_at, mPageNo))
                .subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
            @Override
            public void onSuccess(List<WeekReportListBean> subObjectBean) {
                super.onSuccess(subObjectBean);
                if (mPageNo == 1) {
                    weekReportListBeans.clear();
                }

                weekReportListBeans.addAll(subObjectBean);
                newsAdapter.notifyDataSetChanged();
                // The empty placeholder depends on all the rows loaded so far. An empty later page
                // leaves the existing rows showing, with no placeholder.
                if (weekReportListBeans == null || weekReportListBeans.size() == 0) {
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }
                // A page of 1 or less ends the refresh spinner; any later page ends load-more.
                if (mPageNo <= 1) {
                    onRefreshComplete();
                } else {
                    onLoadMoreComplete();
                }

                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                // A failed page-1 request changes neither the page number nor the rows. The
                // placeholder is hidden in every error case, including when no rows are loaded.
                if (mPageNo > 1) {
                    mPageNo--;
                    onLoadMoreComplete();
                }
                ll_no_data.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the banner from scratch on each call: releaseBanner runs before the images are set
     * again, so a refresh replaces the old slides instead of adding to them.
     */
    public void initBannerZaiRong(final List<BannerListBeen> bangList) {
        if (bangList == null) {
            return;
        }
        imgUrlListNew.clear();
        titleListNew.clear();
        for (int i = 0; i < bangList.size(); i++) {
            imgUrlListNew.add(bangList.get(i).getLogo_full_path());
            titleListNew.add("");
        }

        //设置图片集合
        bannerNew.releaseBanner();
        bannerNew
                .setImages(imgUrlListNew)
                .setBannerTitles(titleListNew)
                .setTitleGravity(8)//设置标题对齐方式
                .setIndicatorGravity(7)
                .setHasMarginNoScale()
                .setDelayTime(5000)
                .setViewPagerMargin(12)
                .setTitleColor(context.getResources().getColor(R.color.color_ffffff))
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        // path is one of the URL strings from imgUrlListNew, so the cast to String
                        // holds for every slide.
                        ImageLoad.loadCicleRadiusImage(context, (ImageView) imageView, ((String) path), R.drawable.zhanwei_img_16_10_8, 8, ImageView.ScaleType.CENTER_CROP);
                    }
                })//设置图片加载器
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        BannerListBeen bannerListBeen = bangList.get(position);
                        if (position < bangList.size()) {
                            IntentToUtils.webPageIntentTo(mContext, bannerListBeen.getUrl());
                        }
                    }
                })
        ;
        bannerNew.setBannerParams(351, 183);

        bannerNew.start();
    }


    @OnClick({R.id.tv_look_detail, R.id.rl_back, R.id.tv_report_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_look_detail:
                SubscribeTypeActivity.intentTo(mContext);
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_report_more:
                // Fetches the report config, caches it as JSON under "bestla_config_report", and
                // then opens the next screen. On error the screen still opens, and whatever was
                // cached earlier under that key stays.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportConfig())
                        .subscribe(new NormalSubscriber<ConfigReportBean>(mContext) {

                            @Override
                            public void onSuccess(ConfigReportBean data) {
                                super.onSuccess(data);
                                SpUtil.putStr(mContext, "bestla_config_report", JSON.toJSONString(data));
                                ReportListOtherActivityNew.intentTo(mContext);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ReportListOtherActivityNew.intentTo(mContext);
                            }
                        });
                break;
        }
    }


    /**
     * A full reload: the config check, the banner and page 1 of the list are all requested again.
     */
    @Override
    public void onRefresh() {
        mPageNo = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; a failed load steps it back.
        mPageNo++;
        getHangye();
    }

    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }

    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same context used in onCreate. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(broadcastReceiver);
        if (bannerNew != null)
            bannerNew.releaseBanner();
    }
}
