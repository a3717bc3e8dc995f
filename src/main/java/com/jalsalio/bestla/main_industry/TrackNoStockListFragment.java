/*
 * Loads one track's statistics, four analysis charts and three paged lists, and shows them in a
 * single scrolling screen; the list and chart requests carry an is_no_stock or not_stock flag set
 * to 1. initView binds the views, fills the time-range sort bar and requests the counters;
 * initData then wires the chart selector, the WebView clients, the chart requests and page 1 of
 * every list. Each WebView chart pairs a data field with a page-finished flag, so whichever of the
 * network reply and the page load arrives last draws the chart. Load-more pages only the list
 * whose tab index is held in currentPosition.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.bean.TimeStampBean;
import com.jalsalio.bestla.main_focus.bean.TimeStampFatherBean;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalListAdapter;
import com.jalsalio.bestla.main_investment.adapter.LunCiListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.piePage.PieView;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.adapter.MartketNewsAdapter;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoAdapter;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;
import com.jalsalio.bestla.main_market.bean.TrackStatistics;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BigDecimalUtils;
import com.jalsalio.bestla.utils.ChartUtil;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.view.EchartArea;
import com.jalsalio.bestla.view.EchartEventView;
import com.jalsalio.bestla.view.EchartPicView;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.focus.TitleSortChainTrackView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackNoStockListFragment extends BaseFragment implements OnLoadMoreListener {

    /**
     * Read from the arguments in onAttach; only its id is used, copied into track_id.
     */
    private TrackDetailBean trackDetailBean;
    /**
     * Set by the tab strip listener (0 events, 1 companies, 2 news) and read by onLoadMore to
     * choose which list gets the next page.
     */
    public int currentPosition;//当前选中的标签

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    NestedScrollView swipe_target;

    @BindView(R.id.title_sort_view)
    TitleSortChainTrackView2 mTitleSortView;

    @BindView(R.id.rb_xingu)
    public RectangleRadioButtonView mRadioButton;
    @BindView(R.id.horizontal_bar_chart)
    HorizontalBarView horizontal_bar_chart;

    @BindView(R.id.focus_view_shijian)
    FocusCountView focus_view_shijian;
    @BindView(R.id.focus_view_shejigongsi)
    FocusCountView focus_view_shejigongsi;
    @BindView(R.id.focus_view_rongzizonge)
    FocusCountView focus_view_rongzizonge;
    @BindView(R.id.focus_view_shejijigou)
    FocusCountView focus_view_shejijigou;

    @BindView(R.id.echart_view_diqu)
    EchartArea echart_view_diqu;
    @BindView(R.id.echart_view_hangye)
    EchartEventView echart_view_hangye;
    @BindView(R.id.echart_view_lunci)
    EchartPicView echart_view_lunci;
    @BindView(R.id.ll_echart_view)
    LinearLayout ll_echart_view;

    @BindView(R.id.echart_view_qushi)
    EchartEventView echart_view_qushi;//趋势走势

    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    @BindView(R.id.rv_finance_event)
    RecyclerView rv_finance_event;
    @BindView(R.id.rv_project)
    RecyclerView rv_project;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;


    @BindView(R.id.rv_finance_event_analysis)
    RecyclerView rv_finance_event_analysis;
    @BindView(R.id.ll_event_fenxi)
    LinearLayout ll_event_fenxi;
    @BindView(R.id.ll_qushi)
    LinearLayout ll_qushi;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.ll_chart_pic)
    LinearLayout ll_chart_pic;
    @BindView(R.id.chart_pic)
    PieView chart_pic;



    // WebView加载是否完成的标记
    boolean echartPageFinished = false;
    /**
     * Top-level region chart data. It is kept so a "backArea" link from the region WebView can
     * redraw this level after a drill-down replaced the chart.
     */
    EventChartBean mEventChartBean;


    FinanceEventAdapter eventAdapter;

    /**
     * One-based page counters, one per list. onLoadMore increments the counter before the request,
     * and the event, company and news failure handlers decrement it again.
     */
    private int pageNoFinanceEvent = 1;
    private int pageNoProject = 1;
    private int pageNocapital = 1;
    private int pageNoNews = 1;
    private int pageNoReport = 1;
    /**
     * Backing lists handed to the adapters in initList; the request callbacks append to them in
     * place and notify the adapter, so they must not be reassigned.
     */
    private List<FinanceEventItemBean> eventListData = new ArrayList<>();
    private List<ProjectDataItemBean> projectListData = new ArrayList<>();

    private ProjectIpoAdapter companyAdapter;
    private List<CapitalListBean> capitalListData = new ArrayList<>();


    @BindView(R.id.recycler_chart_pic)
    RecyclerView recycler_chart_pic;
    FinanceCapitalListAdapter capitalAdapter;
    private List<MaretNewsListBean> newsListData = new ArrayList<>();
    MartketNewsAdapter newsAdapter;
    private List<WeekReportListBean> reportListData = new ArrayList<>();
    FinanceMartketReportAdapter reportAdapter;
    /**
     * Time-range filter for getStatistics. Null stands for the "全部" entry, whose IdNameBean is
     * built with a null id in initView.
     */
    String month6 = null;
    /**
     * Display name of the chosen range. It is set by the sort listener but not read anywhere else
     * in this class.
     */
    String month6_name = MyApplication.getContext().getString(R.string.全部);


    /**
     * Sent as the track filter on every request here, including both track arguments of
     * track_pcStatistics.
     */
    private String track_id;//领域ID

    /**
     * 创建Fragment实例
     */
    public static TrackNoStockListFragment newInstance(int defaultState, TrackDetailBean trackDetailBean) {
        // The state value and the bean are stored in the arguments bundle instead of fields, so
        // the platform can restore them when it recreates the fragment.
        TrackNoStockListFragment fragment = new TrackNoStockListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        bundle.putSerializable("trackDetailBean", trackDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Runs before initView, so track_id is already set when the first requests are built.
            trackDetailBean = (TrackDetailBean) getArguments().getSerializable("trackDetailBean");
            track_id = trackDetailBean.getId();
        }
    }


    @Override
    public View initView() {

        // ButterKnife binds the @BindView fields against this inflated tree; every view field is
        // null until this point.
        mview = View.inflate(context, R.layout.fragment_track_detail_stock_no, null);
        ButterKnife.bind(this, mview);
        // Only pulling up to load more is enabled; there is no pull-down refresh, so the lists
        // only grow during the fragment's life.
        swipeToLoadLayout.setRefreshEnabled(false);//是否支持下拉刷新
        swipeToLoadLayout.setOnLoadMoreListener(this);//加载更多的监听

        // Fetches the selectable time ranges for the sort bar. Every path (empty result, success,
        // error) calls getStatistics once, so the counters load even when the ranges cannot.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportScreeningItems()).subscribe(new NormalSubscriber<TimeStampFatherBean>(context) {
            @Override
            public void onSuccess(TimeStampFatherBean data) {
                super.onSuccess(data);
                ArrayList<TimeStampBean> chain_timestamp = data.getChain_timestamp();
                // With no ranges the sort bar gets no list and no click listener, and the counters
                // load unfiltered because month6 is still null.
                if (chain_timestamp == null || chain_timestamp.size() <= 0) {
                    getStatistics();
                    return;
                }

                ArrayList<IdNameBean> arrayList_名称 = new ArrayList<>();
                // The leading "all" entry has a null id, so picking it sets month6 back to null
                // and clears the filter.
                arrayList_名称.add(new IdNameBean(null, context.getString(R.string.全部)));
                for (int i = 0; i < chain_timestamp.size(); i++) {
                    // Each range's start and end are turned into strings and combined by
                    // DataUtils.getFunding_at_String into the id that later becomes month6.
                    arrayList_名称.add(new IdNameBean(DataUtils.getFunding_at_String(chain_timestamp.get(i).getStart_at() + "", chain_timestamp.get(i).getEnd_at() + ""), chain_timestamp.get(i).getName()));
                }

                mTitleSortView.setSortList(arrayList_名称);
                getStatistics();
                // A click stores the chosen range and asks for the counters again. Only the
                // counters are refiltered; the charts and lists keep the fixed two-year window
                // from initData.
                mTitleSortView.setOnClickSortListener(new TitleSortChainTrackView2.OnClickSortListener() {
                    @Override
                    public void onClickSort(IdNameBean idNameBean) {
                        month6 = idNameBean.getId();
                        month6_name = idNameBean.getName();
                        getStatistics();
                    }
                });

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error path still loads the counters unfiltered, so a failed range request
                // leaves none of the four counters empty.
                getStatistics();
            }
        });

        initList();
        return mview;
    }

    private void initList() {

        // Each list sits inside the NestedScrollView, so its own nested scrolling is turned off
        // and the outer view scrolls; load-more is detected on that outer view.
        rv_finance_event.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_finance_event.setLayoutManager(manager);
        eventAdapter = new FinanceEventAdapter(context, eventListData);
        rv_finance_event.setAdapter(eventAdapter);


        rv_project.setNestedScrollingEnabled(false);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_project.setLayoutManager(manager2);
        companyAdapter = new ProjectIpoAdapter(context, projectListData);
        rv_project.setAdapter(companyAdapter);


        rv_news.setNestedScrollingEnabled(false);
        LinearLayoutManager manager4 = new LinearLayoutManager(context);
        manager4.setOrientation(LinearLayoutManager.VERTICAL);
        rv_news.setLayoutManager(manager4);
        newsAdapter = new MartketNewsAdapter(context, newsListData);
        rv_news.setAdapter(newsAdapter);

    }

    /**
     * Public so other code can refresh the counters. Each call sends a new request with the
     * current month6, and every reply overwrites all four counters.
     */
    public void getStatistics() {

        // track_id is passed in two argument positions, and month6 may be null for no time filter.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().track_pcStatistics(track_id, track_id, month6)).subscribe(new BackGroundSubscriber<TrackStatistics>(context) {
            @Override
            public void onSuccess(TrackStatistics data) {
                super.onSuccess(data);

                // The four counters are filled from event_number, the formatted
                // amount_for_display, vc_number and number, in that order.
                focus_view_shijian.setFocusCount(data.getEvent_number());
                focus_view_shejigongsi.setFocusCount(PriceUtils.getPrice(data.getAmount_for_display()));
                focus_view_rongzizonge.setFocusCount(data.getVc_number());
                focus_view_shejijigou.setFocusCount(data.getNumber());

                // setChangeGone is called on all four counters after each successful load.
                focus_view_shijian.setChangeGone();
                focus_view_shejigongsi.setChangeGone();
                focus_view_rongzizonge.setChangeGone();
                focus_view_shejijigou.setChangeGone();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void initData() {

        // The trend chart is the panel shown first, matching selector index 0 in the list built
        // below.
        ll_qushi.setVisibility(View.VISIBLE);

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.融资趋势));
        list.add(mContext.getString(R.string.轮次分布));
        list.add(mContext.getString(R.string.行业分布));
        list.add(mContext.getString(R.string.地区分布));
        mRadioButton.setData(list);
        // Each choice first hides all four chart panels through initFenXi, then shows one. A
        // WebView that has data and a finished page is reloaded; its onPageFinished then fires
        // again and redraws the chart in the newly visible panel.
        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Index order follows the labels added above: 0 trend, 1 round share, 2 industry,
                // 3 region.
                if (index == 0) {

                    initFenXi();
                    ll_qushi.setVisibility(View.VISIBLE);
                    // Reload is skipped while data is missing or the page is still loading; in
                    // those cases the pending onPageFinished or network reply draws the chart.
                    if (echartDataQuShi != null) {
                        if (echartFinishedQuShi) {
                            echart_view_qushi.reload();
                        }
                    }

                } else if (index == 1) {

                    initFenXi();
                    ll_chart_pic.setVisibility(View.VISIBLE);
                    if (echartDataLunCi != null) {
                        if (echartFinishedLunCi) {
                            echart_view_lunci.reload();
                        }
                    }

                } else if (index == 2) {

                    initFenXi();
                    ll_hangye.setVisibility(View.VISIBLE);
                    if (echartDataHangye != null) {
                        if (echartFinishedHangYe) {
                            echart_view_hangye.reload();
                        }
                    }

                } else if (index == 3) {

                    initFenXi();
                    ll_echart_view.setVisibility(View.VISIBLE);
                    if (mEventChartBean != null) {
                        if (echartPageFinished) {
                            echart_view_diqu.reload();
                        }
                    }

                }
            }
        });


        /* web视图 */
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            //页面加载完成调用
            @Override
            public void onPageFinished(WebView view, String url) {
                // Charts can only be fed once the page's scripts have loaded, hence drawing from
                // onPageFinished instead of from the request callback.
                super.onPageFinished(view, url);  //执行JS
                // Set before the data check, so a network reply arriving later sees the flag and
                // draws the chart itself.
                echartFinishedQuShi = true;
                if (echartDataQuShi != null) {
                    // This also runs after every reload triggered by the selector or by
                    // LoadWEventQuShi, so the trend chart is redrawn on each page load.
                    LoadWEventQuShi();
                }
            }
        });

        //---------------------------------------
        // WebView加载web资源
        echart_view_lunci.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedLunCi = true;
                if (echartDataLunCi != null) {
                    LoadChartDataLunCi();
                }
            }
        });

        /* web视图 */
        echart_view_hangye.setWebViewClient(new WebViewClient() {
            //页面加载完成调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);  //执行JS
                // Marks the industry page ready; the industry callback in initData checks this
                // flag to draw immediately.
                echartFinishedHangYe = true;
                if (echartDataHangye != null) {
                    LoadChartDataHangye();
                }
            }
        });

        // WebView加载web资源
        echart_view_diqu.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // contains is used instead of startsWith, so the marker may appear anywhere in
                    // the URL.
                    if (url.contains("bestla://changeArea")) {

                        // The area key is the text after the first "="; a second "=" would split
                        // it again and only the piece between the first two would be used.
                        if (url.split("=").length >= 2) {
                            String sshortname = url.split("=")[1];

                            // Same district request as the top-level one in initData, with the
                            // area key instead of null. The reply replaces the drawn chart but not
                            // mEventChartBean, so "back" still has the top level.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtGraphTrack(sshortname, track_id, "7066", "1", DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                                @Override
                                public void onSuccess(EventChartBean eventChartBean) {
                                    super.onSuccess(eventChartBean);
                                    if (eventChartBean != null) {
                                        eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                        eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        // false marks the drill-down level; the top-level bean
                                        // sets true. The flag travels to the page inside the JSON.
                                        eventChartBean.setFirstLever(false);
                                    }

                                    // A reply with an empty chart list leaves the current chart on
                                    // screen instead of drawing an empty one.
                                    if (eventChartBean != null) {
                                        if (eventChartBean.getChart() != null && eventChartBean.getChart().size() > 0) {
                                            echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }

                    } else if (url.contains("bestla://backArea")) {
                        // mEventChartBean holds the top level, already cut to 10 items by
                        // LoadChartDiQu if it was drawn.
                        if (mEventChartBean != null) {
                            echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // The page is loaded inside this WebView itself, not handed to another
                        // app.
                        view.loadUrl(url);
                    }
                    // true tells the WebView the URL was handled, so it does not navigate on its
                    // own to the custom scheme.
                    return true;
                } catch (Exception e) {
                    // On any exception, such as a null url, false lets the WebView handle the URL
                    // itself.
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Region counterpart of the handshake; LoadChartDiQu returns early if the reply
                // came with no chart items.
                echartPageFinished = true;
                if (mEventChartBean != null) {
                    LoadChartDiQu();
                }
            }
        });


        /* 趋势走向 P1 */
        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        // time_type "2" and a funding_at window from DataUtils.perYearTime(2) are sent together;
        // the round, industry and region requests below pass the same perYearTime(2) value.
        params1.put("time_type", "2");
        params1.put("funding_at", DataUtils.perYearTime(2));
        params1.put("track_id", track_id);
        params1.put("is_no_stock", 1);
        // The cleaned copy, not params1, is what gets sent.
        Map<String, Object> sourceParams1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().track_appEventGraph(sourceParams1)).subscribe(new BackGroundSubscriber<List<GraphDataBean>>(context) {
            @Override
            public void onSuccess(List<GraphDataBean> data) {
                super.onSuccess(data);
                // The whole analysis block is hidden when the trend request returns nothing, which
                // also hides the other three charts regardless of their data.
                if (data != null && data.size() > 0) {
                    ll_event_fenxi.setVisibility(View.VISIBLE);
                    EventChartBean eventChartBean = new EventChartBean();
                    eventChartBean.setChart(data);
                    echartDataQuShi = eventChartBean;
                    // If the page is not ready yet, onPageFinished draws it later from
                    // echartDataQuShi.
                    if (echartFinishedQuShi) {
                        LoadWEventQuShi();
                    }
                } else {
                    // An error reply leaves the block in its layout state, since onError only
                    // calls the parent.
                    ll_event_fenxi.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        /* 图片：1轮次分布 */
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().currentStageChart(track_id, DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {
            @Override
            public void onSuccess(EventChartBean eventChartBean) {
                super.onSuccess(eventChartBean);

                // The bean is used without a null check, unlike the region reply.
                List<GraphRateDataBean> rate_result = eventChartBean.getRate_result();

                if (rate_result != null && rate_result.size() > 0) {
                    // One colour per round, passed to the legend adapter in the same order as
                    // rate_result.
                    List<Integer> colors = ChartUtil.getColors(rate_result.size());
                    LunCiListAdapter adapter = new LunCiListAdapter(mContext, colors, eventChartBean.getRate_result());
                    recycler_chart_pic.setNestedScrollingEnabled(false);
                    // Legend items are laid out two per row.
                    GridLayoutManager manager = new GridLayoutManager(context, 2);
                    recycler_chart_pic.setLayoutManager(manager);
                    recycler_chart_pic.setAdapter(adapter);
                } else {
                    // Without round data only the legend is hidden; the bean is still stored and
                    // passed to the pie chart below.
                    recycler_chart_pic.setVisibility(View.GONE);
                }

                // Stored even when rate_result is empty; LoadChartDataLunCi checks only for null
                // and may draw an empty pie.
                echartDataLunCi = eventChartBean;
                if (echartFinishedLunCi) {
                    LoadChartDataLunCi();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        /* 横向柱状③行业分布 */
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industryGraphTrack(track_id, DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {
            @Override
            public void onSuccess(EventChartBean eventChartBean) {
                super.onSuccess(eventChartBean);
                // Only a non-null chart list is kept, so the industry chart is never drawn from a
                // reply without one.
                if (eventChartBean.getChart() != null) {
                    echartDataHangye = eventChartBean;
                    if (echartFinishedHangYe) {
                        LoadChartDataHangye();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        /* 地区 P5 */
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtGraphTrack(null, track_id, "7066", "1", DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {
            @Override
            public void onSuccess(EventChartBean eventChartBean) {
                super.onSuccess(eventChartBean);
                // Assigned before the null check, so a null reply clears any earlier top-level
                // data and makes the "back" link do nothing.
                mEventChartBean = eventChartBean;
                if (mEventChartBean != null) {
                    mEventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                    mEventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    mEventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                    mEventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    mEventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    // true marks the top level in the JSON; the drill-down reply sets false.
                    mEventChartBean.setFirstLever(true);
                }
                // If the page loads later, its onPageFinished draws from mEventChartBean instead.
                if (echartPageFinished) {
                    LoadChartDiQu();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });



        // Initial visibility matches tab 0, which the strip is assumed to show first;
        // currentPosition also starts at 0.
        rv_finance_event.setVisibility(View.VISIBLE);
        rv_project.setVisibility(View.GONE);
        rv_news.setVisibility(View.GONE);
        // 横线滚动条
        ArrayList<String> list2 = new ArrayList<>();
        list2.clear();
        list2.add(mContext.getString(R.string.最新融资事件));
        list2.add(mContext.getString(R.string.公司));
        list2.add(mContext.getString(R.string.新闻));
        indicator_shagnzheng.setTabsContent(list2);
        // A tab click only swaps which RecyclerView is visible and records the index for
        // onLoadMore; no request is made, since all three lists are loaded up front.
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int position) {
                currentPosition = position;
                if (position == 0) {
                    rv_finance_event.setVisibility(View.VISIBLE);
                    rv_project.setVisibility(View.GONE);
                    rv_news.setVisibility(View.GONE);
                } else if (position == 1) {
                    rv_finance_event.setVisibility(View.GONE);
                    rv_project.setVisibility(View.VISIBLE);
                    rv_news.setVisibility(View.GONE);
                } else if (position == 2) {
                    rv_finance_event.setVisibility(View.GONE);
                    rv_project.setVisibility(View.GONE);
                    rv_news.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public TextView createTextTab(Context context) {
                // Returning null leaves tab view creation to PagerSlidingTabStrip2.
                return null;
            }
        });

        // Page 1 of every list is requested at once, so switching tabs shows data without waiting.
        requestEventData();
        requestCompany();
        requestNews();
    }

    private void requestReport() {
        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("track_id", track_id);
        Map<String, Object> sourceParams1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportListTrack(sourceParams1, pageNoReport)).subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
            @Override
            public void onSuccess(List<WeekReportListBean> data) {
                super.onSuccess(data);
                if (data != null && data.size() > 0) {
                    if (swipeToLoadLayout.isLoadingMore()) {
                        swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                    }
                    reportListData.addAll(data);
                    reportAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
            }
        });
    }

    private void requestNews() {

        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("track_id", track_id);
        // Category "121" with sub-categories "124,125,126,127,181" and not_stock "1" are fixed
        // filters for this screen; the request asks for 20 items per page.
        params2.put("category_id", "121");
        params2.put("sub_category_id", "124,125,126,127,181");
        params2.put("not_stock", "1");
        Map<String, Object> sourceParams2 = ArrayListUtils.removeNullMap(params2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().trackNewsListAll(sourceParams2, pageNoNews, "20")).subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
            @Override
            public void onSuccess(MaretNewsBean data) {
                super.onSuccess(data);
                // The load-more spinner is stopped before the data check, so an empty last page
                // still ends the spinner.
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                // An empty page adds nothing, and the page counter stays advanced.
                if (data.getData() != null && data.getData().size() > 0) {
                    newsListData.addAll(data.getData());
                    newsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                    // Rolled back only during a load-more, since only onLoadMore advances the
                    // counter; an initial page-1 failure leaves it at 1.
                    pageNoNews--;
                }
            }
        });
    }

    private void requestCapital() {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("track_id", track_id);
        params1.put("is_no_stock", "1");

        Map<String, Object> sourceParams1 = ArrayListUtils.removeNullMap(params1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectCapitalList(sourceParams1, pageNocapital)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(BangCapitalListDataBean data) {
                super.onSuccess(data);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                if (data.getData() != null && data.getData().size() > 0) {
                    capitalListData.addAll(data.getData());
                    capitalAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
            }
        });
    }

    private void requestCompany() {
        Map<String, Object> params1 = new HashMap<>();
        // Companies are asked for newest funding first with "funding_at|desc", so appended pages
        // continue in date order.
        params1.put("order", "funding_at|desc");
        params1.put("track_id", track_id);
        params1.put("is_no_stock", "1");

        Map<String, Object> sourceParams1 = ArrayListUtils.removeNullMap(params1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectList(sourceParams1, pageNoProject)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(BangProjectListDataBean data) {
                super.onSuccess(data);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                // Appends to the list shared with companyAdapter; pages are not deduplicated, so a
                // repeated page shows twice.
                if (data.getData() != null && data.getData().size() > 0) {
                    projectListData.addAll(data.getData());
                    companyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                    // Same rule as news: undo the increment from onLoadMore so the next pull asks
                    // for the same page again.
                    pageNoProject--;
                }
            }
        });
    }

    /**
     * Pages through financing events for this track, appending each page to eventListData.
     */
    private void requestEventData() {

        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("is_no_stock", "1");
        params1.put("track_id", track_id);
        Map<String, Object> sourceParams1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists_track(sourceParams1, pageNoFinanceEvent)).subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
            @Override
            public void onSuccess(FinanceEventDataBean data) {
                super.onSuccess(data);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                if (data.getData() != null && data.getData().size() > 0) {
                    eventListData.addAll(data.getData());
                    eventAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                    // Undoes onLoadMore's increment only while loading more, so a retry requests
                    // the page that failed.
                    pageNoFinanceEvent--;
                }
            }
        });
    }

    /**
     * 隐藏所有分析图表
     */
    public void initFenXi() {
        // All four panels are hidden first so that, after a selector change, exactly one panel is
        // visible.
        ll_qushi.setVisibility(View.GONE);
        ll_chart_pic.setVisibility(View.GONE);
        ll_hangye.setVisibility(View.GONE);
        ll_echart_view.setVisibility(View.GONE);
    }

    /**
     * Advances only the counter for the visible tab. A failed page is rolled back, so the next
     * load-more asks for it again.
     */
    @Override
    public void onLoadMore() {
        // Any position other than 0, 1 or 2 matches no case, so no request is made and the spinner
        // is not stopped here.
        switch (currentPosition) {
            case 0:// 融资事件
                pageNoFinanceEvent++;
                requestEventData();
                break;
            case 1:// 公司
                pageNoProject++;
                requestCompany();
                break;
            case 2:// 新闻
                pageNoNews++;
                requestNews();
                break;
        }
    }

    /**
     * Chart data waiting for or already given to each WebView. Each field is set by its request
     * callback and read by the matching Load method, which changes it in place.
     */
    EventChartBean echartDataQuShi;
    EventChartBean echartDataLunCi;
    EventChartBean echartDataHangye;

    /**
     * Page-ready flags for the three WebView charts, set in their onPageFinished; they are never
     * cleared, so reloads keep them true.
     */
    boolean echartFinishedQuShi = false;
    boolean echartFinishedHangYe = false;
    boolean echartFinishedLunCi = false;

    /**
     * Lets LoadWEventQuShi reload the trend page only once. Without it, each reload's
     * onPageFinished would call LoadWEventQuShi, reload again and loop.
     */
    private boolean isFirstLoad = false;//第一次加载数据

    /* 统计图 表 走势 */
    private void LoadWEventQuShi() {
        // Turns the raw trend points into the display fields the page reads, computes axis maxima,
        // then pushes everything as JSON.
        if (echartDataQuShi != null) {
            if (echartDataQuShi.getChart() != null) {
                List<GraphDataBean> resultsPrice = new ArrayList<>();
                // 两条线图
                if (echartDataQuShi.getChart().size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        resultsPrice.add(echartDataQuShi.getChart().get(i));
                    }
                } else {
                    resultsPrice.addAll(echartDataQuShi.getChart());
                }

                // Running maxima over the kept points, used to size the two y axes.
                float max_amount = 0;
                long max_event = 0;
                String current_time = DataUtils.getCurrentTime(mContext);
                for (int i = 0; i < resultsPrice.size(); i++) {
                    if (max_event < resultsPrice.get(i).getNumber()) {
                        max_event = resultsPrice.get(i).getNumber();
                    }
                    // The amount string is parsed as a float and divided by 100,000,000, with 0
                    // passed as the scale, giving the unit shown by the 金额_亿元_ title.
                    double amount = BigDecimalUtils.divide(Double.valueOf(Float.parseFloat(resultsPrice.get(i).getAmount())), 100000000d, 0);
                    // Values under 1 are shown as 0; this also keeps the amounts non-negative
                    // before getMax.
                    if (amount < 1) {
                        amount = 0;
                    }
                    if (max_amount < amount) {
                        max_amount = (float) amount;
                    }
                    resultsPrice.get(i).setNumber_app(resultsPrice.get(i).getNumber());
                    resultsPrice.get(i).setAmount_app((float) amount);
                    resultsPrice.get(i).setApp_time(resultsPrice.get(i).getTime());
                }
                // getMax rounds each maximum up to a round axis top; for example, a busiest point
                // of 37 events gives an event axis of 40.
                echartDataQuShi.setMax_event(getMax(max_event));
                echartDataQuShi.setMax_amount(getMax(max_amount));
                echartDataQuShi.setCurrent_time(current_time);
                echartDataQuShi.setChart(resultsPrice);

                echartDataQuShi.setTitleName1(mContext.getString(R.string.事件数_个_));
                echartDataQuShi.setTitleName2(mContext.getString(R.string.金额_亿元_));

                // The page draws from this JSON, so the display fields set above must be filled
                // before it is sent.
                echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
                // Runs only on the first draw. The reload fires onPageFinished again, which calls
                // this method once more, now without a reload.
                if (!isFirstLoad) {
                    isFirstLoad = true;
                    echart_view_qushi.reload();
                }
            }
        }
    }

    /* 饼状图 表 */
    private void LoadChartDataLunCi() {
        // Pie counterpart of the trend preparation: keeps at most 10 rounds, sizes slices by event
        // count and adds the circle labels.
        if (echartDataLunCi != null) {
            if (echartDataLunCi.getRate_result() != null) {
                List<GraphRateDataBean> rate_result = new ArrayList<>();
                if (echartDataLunCi.getRate_result().size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        rate_result.add(echartDataLunCi.getRate_result().get(i));
                    }
                } else {
                    rate_result.addAll(echartDataLunCi.getRate_result());
                }

                float max_amount = 0;
                long max_event = 0;
                String current_time = DataUtils.getCurrentTime(mContext);
                for (int i = 0; i < rate_result.size(); i++) {
                    if (max_event < rate_result.get(i).getNumber()) {
                        max_event = rate_result.get(i).getNumber();
                    }
                    // getAmount is converted with Double.valueOf here, while the trend uses
                    // Float.parseFloat; the result only feeds max_amount.
                    double amount = BigDecimalUtils.divide(Double.valueOf(rate_result.get(i).getAmount()), 100000000d, 0);
                    if (amount < 1) {
                        amount = 0;
                    }
                    if (max_amount < amount) {
                        max_amount = (float) amount;
                    }
                    // Each slice's value is its event count, so slices are sized by number of
                    // events, not by amount.
                    rate_result.get(i).setValue(rate_result.get(i).getNumber());
                }
                echartDataLunCi.setMax_event(getMax(max_event));
                echartDataLunCi.setMax_amount(getMax(max_amount));
                echartDataLunCi.setCurrent_time(current_time);
                // The list cut to 10 is written back, so the pie and a later reload show at most
                // 10 rounds, while the legend adapter built earlier keeps the full list.
                echartDataLunCi.setRate_result(rate_result);

                echartDataLunCi.setCicleName1(mContext.getString(R.string.事件数_个_));
                echartDataLunCi.setCicleName2(mContext.getString(R.string.比例));

                echart_view_lunci.refreshEchartsWithOption(JSON.toJSONString(echartDataLunCi));
            }
        }
    }

    /* 横向柱状 表 行业分布 */
    private void LoadChartDataHangye() {
        // Industry bar counterpart: keeps at most 10 industries and fills the same app fields the
        // trend chart uses.
        if (echartDataHangye != null) {
            if (echartDataHangye.getChart() != null) {
                List<GraphDataBean> chart = new ArrayList<>();
                if (echartDataHangye.getChart().size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        chart.add(echartDataHangye.getChart().get(i));
                    }
                } else {
                    chart.addAll(echartDataHangye.getChart());
                }

                float max_amount = 0;
                long max_event = 0;
                String current_time = DataUtils.getCurrentTime(mContext);
                for (int i = 0; i < chart.size(); i++) {
                    if (max_event < chart.get(i).getNumber()) {
                        max_event = chart.get(i).getNumber();
                    }
                    // Uses amount_value, not the amount field the trend reads, with the same
                    // division, scale and clamp below 1.
                    double amount = BigDecimalUtils.divide(Double.valueOf(chart.get(i).getAmount_value()), 100000000d, 0);
                    if (amount < 1) {
                        amount = 0;
                    }
                    if (max_amount < amount) {
                        max_amount = (float) amount;
                    }
                    chart.get(i).setNumber_app(chart.get(i).getNumber());
                    chart.get(i).setAmount_app((float) amount);
                    // The industry name goes into app_time, so the page can use one field for the
                    // category axis of both trend and bar charts.
                    chart.get(i).setApp_time(chart.get(i).getName());
                }
                echartDataHangye.setMax_event(getMax(max_event));
                echartDataHangye.setMax_amount(getMax(max_amount));
                echartDataHangye.setCurrent_time(current_time);
                echartDataHangye.setChart(chart);

                echartDataHangye.setTitleName1(mContext.getString(R.string.事件数_个_));
                echartDataHangye.setTitleName2(mContext.getString(R.string.金额_亿元_));

                echart_view_hangye.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
            }
        }
    }

    /**
     * 按首位数字进一后乘以相应位数的10的幂，作为坐标轴最大值
     */
    public float getMax(float numMax) {
        // Works from the float's text form; for example, 37 becomes "37.0", so the first character
        // is '3'.
        String str_numMax = numMax + "";

        int ten = 1;
        // ten becomes 10 to the power of the integer part of log10; for 37, log10 is about 1.57,
        // so one pass gives ten = 10. For 0, log10 is negative infinity, its int cast is negative,
        // the loop never runs and ten stays 1.
        for (int i = 0; i < (int) Math.log10(numMax); i++) {
            ten *= 10;
        }
        // First digit plus one, times ten: 37 gives (3 + 1) × 10 = 40, and 0 gives "0.0", so (0 +
        // 1) × 1 = 1.
        return (Integer.parseInt(str_numMax.substring(0, 1)) + 1) * ten;
    }

    /* 统计图 表 多轴柱状 地区 */
    private void LoadChartDiQu() {
        // Draws the top-level region chart, limited to the first 10 areas.
        List<GraphDataBean> chart = null;
        if (mEventChartBean != null) {
            if (mEventChartBean.getChart() != null) {
                chart = mEventChartBean.getChart();
            }
        }

        List<GraphDataBean> sequentiallyChart = new ArrayList<>();

        // An empty or missing list draws nothing and leaves the WebView as it was.
        if (chart == null || chart.size() <= 0) {
            return;
        }
        if (chart.size() > 10) {
            for (int i = 0; i < 10; i++) {
                sequentiallyChart.add(chart.get(i));
            }
        } else {
            sequentiallyChart.addAll(chart);
        }

        // The shorter list replaces the stored one, so the "back" link and later redraws also show
        // at most 10 areas.
        mEventChartBean.setChart(sequentiallyChart);
        echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
    }

    public void setCanLoadMore() {
        // The view is bound only in initView, so a call before that does nothing instead of
        // failing.
        if (swipeToLoadLayout == null) {
            return;
        }
        swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    public void setNotCanLoadMore() {
        if (swipeToLoadLayout == null) {
            return;
        }
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

}
