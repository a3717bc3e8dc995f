/*
 * Builds an industry-chain detail page for the track whose id comes from the fragment arguments.
 * It shows four headline counters, four WebView charts chosen by a radio strip, and three paged
 * lists chosen by tabs. initView binds the views, fetches the time ranges for the sort bar and
 * then the statistics, and attaches the list adapters; initData sets up the switcher, the chart
 * clients and the tabs, and sends the first chart and list requests. Each chart is pushed only
 * once its page has finished loading and its data has arrived, so whichever of the two comes
 * second does the push. Load-more paging follows the selected tab through mCurrentPosition and a
 * page counter per list.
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

/**
 * Implements OnLoadMoreListener because initView registers this fragment with swipeToLoadLayout,
 * which then calls onLoadMore when the user pulls past the bottom.
 */
public class ChainNoStockListFragment extends BaseFragment implements OnLoadMoreListener {
    /**
     * Scroll container passed to every setLoadingMore call that stops the load-more indicator
     * after a list request ends.
     */
    @BindView(R.id.swipe_target)
    NestedScrollView swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;

    /**
     * Sort bar for time ranges; it gets its entries and click listener only when the time-range
     * request returns at least one range.
     */
    @BindView(R.id.title_sort_view)
    TitleSortChainTrackView2 mTitleSortView;

    /**
     * Tab strip over the three lists; its click listener stores the tab in mCurrentPosition, which
     * onLoadMore reads.
     */
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    @BindView(R.id.rv_finance_event)
    RecyclerView rv_finance_event;
    @BindView(R.id.rv_project)
    RecyclerView rv_project;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;

    @BindView(R.id.ll_chart_pic)
    LinearLayout ll_chart_pic;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.ll_qushi)
    LinearLayout ll_qushi;
    @BindView(R.id.ll_echart_view)
    LinearLayout ll_echart_view;
    @BindView(R.id.ll_event_fenxi)
    LinearLayout ll_event_fenxi;
    /**
     * Bound but not driven by this class; the round-distribution chart is drawn through
     * echart_view_lunci and its legend grid instead.
     */
    @BindView(R.id.chart_pic)
    PieView chart_pic;

    /**
     * Four-option switcher; each selection hides all four chart containers through initFenXi and
     * then shows one.
     */
    @BindView(R.id.rb_xingu)
    public RectangleRadioButtonView mRadioButton;

    @BindView(R.id.echart_view_hangye)
    EchartEventView echart_view_hangye;
    @BindView(R.id.echart_view_qushi)
    EchartEventView echart_view_qushi;

    /**
     * Pie chart WebView for the round distribution, fed by LoadChartDataLunCi.
     */
    @BindView(R.id.echart_view_lunci)
    EchartPicView echart_view_lunci;
    /**
     * Legend grid for the round distribution, filled with a LunCiListAdapter or hidden when the
     * response has no rate entries.
     */
    @BindView(R.id.recycler_chart_pic)
    RecyclerView recycler_chart_pic;
    /**
     * Area chart WebView; its client also handles the drill-down and back links that the page
     * raises as custom URLs.
     */
    @BindView(R.id.echart_view_diqu)
    EchartArea echart_view_diqu;

    /**
     * The four counters are filled by getStatistics, which maps event number, formatted amount, vc
     * number and number to them in field order; the field names do not match that mapping.
     */
    @BindView(R.id.focus_view_shijian)
    FocusCountView focus_view_shijian;
    @BindView(R.id.focus_view_shejigongsi)
    FocusCountView focus_view_shejigongsi;
    @BindView(R.id.focus_view_rongzizonge)
    FocusCountView focus_view_rongzizonge;
    @BindView(R.id.focus_view_shejijigou)
    FocusCountView focus_view_shejijigou;
    @BindView(R.id.horizontal_bar_chart)
    HorizontalBarView horizontal_bar_chart;

    /**
     * Set once the area chart page has finished loading; paired with mEventChartBean so that
     * LoadChartDiQu runs only after both are ready.
     */
    boolean echartPageFinished = false;
    @BindView(R.id.rv_finance_event_analysis)
    RecyclerView rv_finance_event_analysis;


    /**
     * Selected list tab, 0 to 2; starts at 0 to match the event list that initData shows first.
     */
    public int mCurrentPosition;

    /**
     * Page counters start at 1 for the first request; onLoadMore increments one before requesting,
     * and the event, company and news error paths step back, never below 1.
     */
    private int pageNoFinanceEvent = 1;
    private int pageNoProject = 1;
    private int pageNocapital = 1;
    private int pageNoNews = 1;
    private int pageNoReport = 1;

    private String track_id;
    private TrackDetailBean trackDetailBean;

    /**
     * Backing lists shared with the adapters built in initList; responses are appended and the
     * lists are never cleared, so loaded pages accumulate in order.
     */
    private List<FinanceEventItemBean> eventListData = new ArrayList<>();
    private List<ProjectDataItemBean> projectListData = new ArrayList<>();
    private List<CapitalListBean> capitalListData = new ArrayList<>();
    private List<MaretNewsListBean> newsListData = new ArrayList<>();
    private List<WeekReportListBean> reportListData = new ArrayList<>();

    /**
     * Time-range id sent with the statistics request; null is the id of the leading entry in the
     * sort list, so the first request passes null.
     */
    String month6 = null;
    String month6_name = MyApplication.getContext().getString(R.string.全部);

    FinanceEventAdapter eventAdapter;
    private ProjectIpoAdapter companyAdapter;
    FinanceCapitalListAdapter capitalAdapter;
    MartketNewsAdapter newsAdapter;
    FinanceMartketReportAdapter reportAdapter;

    /**
     * Factory that stores the state value and the detail bean in the argument bundle; onAttach
     * reads the bean back, so fragments should be created through this method.
     */
    public static ChainNoStockListFragment newInstance(int defaultState, TrackDetailBean trackDetailBean) {
        ChainNoStockListFragment fragment = new ChainNoStockListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        bundle.putSerializable("trackDetailBean", trackDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the serialized bean and copies its id into track_id, which every request in this
        // class sends; the bean is dereferenced directly, so a bundle without it would throw.
        if (getArguments() != null) {
            trackDetailBean = (TrackDetailBean) getArguments().getSerializable("trackDetailBean");
            track_id = trackDetailBean.getId();
        }
    }

    @Override
    public View initView() {
        // Inflates and binds before any view is touched; every bound field stays null until
        // ButterKnife.bind runs.
        mview = View.inflate(context, R.layout.fragment_track_detail_stock_no, null);
        ButterKnife.bind(this, mview);


        // Pull-to-refresh is disabled, so the only gesture on the layout is load-more, routed to
        // onLoadMore.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // Fetches the time ranges first so the sort bar can be filled; the statistics request is
        // sent from success with ranges, success without ranges and error alike.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportScreeningItems()).subscribe(new NormalSubscriber<TimeStampFatherBean>(context) {
            @Override
            public void onSuccess(TimeStampFatherBean data) {
                super.onSuccess(data);
                ArrayList<TimeStampBean> timeStampBeans = data.getChain_timestamp();
                // The sort bar and its listener are only set up when the server returns at least
                // one time range. The first statistics request is sent either way.
                if (timeStampBeans != null && timeStampBeans.size() > 0) {
                    ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
                    // Leading entry with a null id, matching the initial month6 value, so
                    // selecting it clears the range filter.
                    idNameBeans.add(new IdNameBean(null, context.getString(R.string.全部)));
                    for (int i = 0; i < timeStampBeans.size(); i++) {
                        // Each range id is built by DataUtils from the range's start and end, each
                        // turned into a string by concatenating with an empty string.
                        idNameBeans.add(new IdNameBean(DataUtils.getFunding_at_String("" + timeStampBeans.get(i).getStart_at(), "" + timeStampBeans.get(i).getEnd_at()), timeStampBeans.get(i).getName()));
                    }
                    //如果没数据就不显示年时间
                    mTitleSortView.setSortList(idNameBeans);
                    // The first statistics request goes out before the listener is attached, so it
                    // uses the initial null month6.
                    getStatistics();
                    mTitleSortView.setOnClickSortListener(new TitleSortChainTrackView2.OnClickSortListener() {
                        @Override
                        public void onClickSort(IdNameBean bean) {
                            // Stores the chosen range and reloads only the counters; the charts
                            // and lists keep the filter they were loaded with.
                            month6 = bean.getId();
                            month6_name = bean.getName();
                            getStatistics();
                        }
                    });

                } else {
                    getStatistics();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getStatistics();
            }
        });


        // Adapters must be attached here in initView because the list requests sent from initData
        // call notifyDataSetChanged on them.
        initList();


        return mview;
    }

    private void initList() {
        // Nested scrolling is off for each list so that the outer NestedScrollView scrolls the
        // whole page, including the list, as one.
        rv_finance_event.setNestedScrollingEnabled(false);
        LinearLayoutManager eventMager = new LinearLayoutManager(context);
        eventMager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_finance_event.setLayoutManager(eventMager);
        eventAdapter = new FinanceEventAdapter(context, eventListData);
        rv_finance_event.setAdapter(eventAdapter);

        rv_project.setNestedScrollingEnabled(false);
        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_project.setLayoutManager(linearManager);
        companyAdapter = new ProjectIpoAdapter(context, projectListData);
        rv_project.setAdapter(companyAdapter);

        rv_news.setNestedScrollingEnabled(false);
        LinearLayoutManager newsLinearManager = new LinearLayoutManager(context);
        newsLinearManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_news.setLayoutManager(newsLinearManager);
        newsAdapter = new MartketNewsAdapter(context, newsListData);
        rv_news.setAdapter(newsAdapter);

    }

    public void getStatistics() {

        // Sends the track id for three parameters plus the selected range; each sort click sends a
        // new request and the latest response to arrive fills the counters.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().new_chain_statistics(track_id, track_id, track_id, month6)).subscribe(new BackGroundSubscriber<TrackStatistics>(context) {
            @Override
            public void onSuccess(TrackStatistics data) {
                super.onSuccess(data);
                focus_view_shijian.setFocusCount(data.getEvent_number());
                // The amount goes through PriceUtils.getPrice for display; the other three
                // counters take the raw numbers.
                focus_view_shejigongsi.setFocusCount(PriceUtils.getPrice(data.getAmount_for_display()));
                focus_view_rongzizonge.setFocusCount(data.getVc_number());
                focus_view_shejijigou.setFocusCount(data.getNumber());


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
        // Switcher labels in order; the positions 0 to 3 in onSelect depend on this order.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.融资趋势));
        list.add(mContext.getString(R.string.轮次分布));
        list.add(mContext.getString(R.string.行业分布));
        list.add(mContext.getString(R.string.地区分布));
        mRadioButton.setData(list);
        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // Each branch follows one pattern: hide all containers, show one, stop if its data
                // has not arrived, and reload the WebView if its page is ready; the reload fires
                // onPageFinished again, which pushes the stored data into the newly visible chart.
                if (pos == 0) {
                    initFenXi();
                    ll_qushi.setVisibility(View.VISIBLE);
                    // No data yet: the data callback will push it once it arrives, because the
                    // page-finished flag may already be set.
                    if (echartDataQuShi == null) {
                        return;
                    }
                    if (echartFinishedQuShi) {
                        echart_view_qushi.reload();
                    }
                } else if (pos == 1) {
                    initFenXi();
                    ll_chart_pic.setVisibility(View.VISIBLE);
                    if (echartDataLunCi == null) {
                        return;
                    }
                    if (echartFinishedLunCi) {
                        echart_view_lunci.reload();
                    }
                } else if (pos == 2) {
                    initFenXi();
                    ll_hangye.setVisibility(View.VISIBLE);
                    if (echartDataHangye == null) {
                        return;
                    }
                    if (echartFinishedHangYe) {
                        echart_view_hangye.reload();
                    }
                } else if (pos == 3) {
                    initFenXi();
                    ll_echart_view.setVisibility(View.VISIBLE);
                    if (mEventChartBean == null) {
                        return;
                    }
                    if (echartPageFinished) {
                        echart_view_diqu.reload();
                    }
                }
            }
        });

        // Marks the trend page as ready and pushes the data if it came first; reloads from the
        // switcher pass through here again.
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedQuShi = true;
                if (echartDataQuShi != null) {
                    LoadWEventQuShi();
                }
            }
        });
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
        echart_view_hangye.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedHangYe = true;
                if (echartDataHangye != null) {
                    LoadChartDataHangye();
                }
            }
        });
        // Area chart client: the page reports user actions by loading custom URLs, which are
        // intercepted here instead of being navigated to.
        echart_view_diqu.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    //全国城市分布点击--bestla://changeArea=(上海市)
                    if (url.contains("bestla://changeArea")) {
                        // Links without an equals sign are ignored but still count as handled by
                        // the final return true.
                        if (url.split("=").length >= 2) {
                            String area = url.split("=")[1];
                            // Same request as the top-level area chart in initData except that the
                            // area is set instead of null; the result replaces the chart content
                            // but is not stored, so backArea can restore the top level.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtGraphChain(area, track_id, track_id, "7066", "1", DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                                @Override
                                public void onSuccess(EventChartBean data) {
                                    super.onSuccess(data);
                                    if (data != null) {
                                        data.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        data.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        data.setTitleZhanbi(mContext.getString(R.string.比例));
                                        data.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        data.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        // Marks the drilled data as the second level, where the
                                        // top-level bean sets true, together with the back-link
                                        // title.
                                        data.setFirstLever(false);
                                    }
                                    // An empty or missing chart leaves the current chart in place
                                    // rather than showing a blank one.
                                    if (data != null && data.getChart() != null && data.getChart().size() > 0) {
                                        echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(data));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });

                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Back link: redraws from the stored top-level bean, which LoadChartDiQu
                        // has already cut to at most ten entries.
                        if (mEventChartBean != null) {
                            echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
                        }
                    } else {
                        // Ordinary web links load inside the same WebView; any other scheme is
                        // swallowed by returning true.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the URL hands it back to the WebView by
                    // returning false.
                    return false;
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished = true;
                if (mEventChartBean != null) {
                    LoadChartDiQu();
                }
            }
        });

        // 获取投资事件趋势
        Map<String, Object> paramsNews = new HashMap<>();
        // Trend request parameters; the same perYearTime(2) value is sent by all four chart
        // requests.
        paramsNews.clear();
        paramsNews.put("time_type", "2");
        paramsNews.put("funding_at", DataUtils.perYearTime(2));
        paramsNews.put("industry_chain_id", track_id);
        paramsNews.put("chain_id", track_id);
        paramsNews.put("is_no_stock", 1);
        // The map is passed through ArrayListUtils.removeNullMap before sending.
        Map<String, Object> paramsNewsWrapper = ArrayListUtils.removeNullMap(paramsNews);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().appEventGraph(paramsNewsWrapper)).subscribe(new BackGroundSubscriber<List<GraphDataBean>>(context) {
            @Override
            public void onSuccess(List<GraphDataBean> data) {
                super.onSuccess(data);
                // Only the trend response decides whether the whole analysis section is shown; an
                // empty trend hides it even if the other charts have data.
                if (data != null && data.size() > 0) {
                    ll_event_fenxi.setVisibility(View.VISIBLE);
                    // Wraps the list in an EventChartBean so LoadWEventQuShi can fill the axis
                    // maxima and titles on the same object.
                    EventChartBean echartData = new EventChartBean();
                    echartData.setChart(data);
                    echartDataQuShi = echartData;
                    if (echartFinishedQuShi) {
                        LoadWEventQuShi();
                    }
                } else {
                    ll_event_fenxi.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        //轮次分布
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainCircleGraph(track_id, track_id, DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {

            @Override
            public void onSuccess(EventChartBean data) {
                super.onSuccess(data);
                // The response is dereferenced directly, so a null body would throw here.
                List<GraphRateDataBean> dataBeans = data.getRate_result();
                // One color per rate entry, passed to the legend adapter; the list is null when
                // there are no entries.
                List<Integer> colors = dataBeans == null ? null : ChartUtil.getColors(dataBeans.size());
                if (null != dataBeans && dataBeans.size() > 0) {
                    //返回轮次分布条目
                    LunCiListAdapter adapterDetail = new LunCiListAdapter(mContext, colors, data.getRate_result());
                    recycler_chart_pic.setNestedScrollingEnabled(false);
                    // Legend laid out in two columns.
                    GridLayoutManager gridManager = new GridLayoutManager(context, 2);
                    recycler_chart_pic.setLayoutManager(gridManager);
                    recycler_chart_pic.setAdapter(adapterDetail);

                } else {
                    recycler_chart_pic.setVisibility(View.GONE);
                }
                // Stored even when the rate list is empty; LoadChartDataLunCi then does nothing
                // because it checks for a null list only.
                echartDataLunCi = data;
                if (echartFinishedLunCi) {
                    LoadChartDataLunCi();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        //行业分布
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industryGraphChain(track_id, track_id, DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {
            @Override
            public void onSuccess(EventChartBean data) {
                super.onSuccess(data);
                // Stored only when a chart list is present, so a response without one leaves the
                // industry chart empty and the switcher returns early for it.
                if (data.getChart() != null) {
                    echartDataHangye = data;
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

        //地区分布
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtGraphChain(null, track_id, track_id, "7066", "1", DataUtils.perYearTime(2))).subscribe(new BackGroundSubscriber<EventChartBean>(context) {
            @Override
            public void onSuccess(EventChartBean data) {
                super.onSuccess(data);
                // Stored before the null check; a null body leaves mEventChartBean null, so both
                // the back link and the page callback skip drawing.
                mEventChartBean = data;
                if (mEventChartBean != null) {
                    mEventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                    mEventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    mEventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                    mEventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    mEventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    // Top level is flagged true; drill-down data is flagged false.
                    mEventChartBean.setFirstLever(true);
                }
                if (echartPageFinished) {
                    LoadChartDiQu();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Initial visibility matches tab 0 and the default mCurrentPosition.
        rv_finance_event.setVisibility(View.VISIBLE);
        rv_project.setVisibility(View.GONE);
        rv_news.setVisibility(View.GONE);

        ArrayList<String> mTitleLists = new ArrayList<>();
        //开始时清空一次
        mTitleLists.clear();
        mTitleLists.add(mContext.getString(R.string.最新融资事件));
        mTitleLists.add(mContext.getString(R.string.公司));
        mTitleLists.add(mContext.getString(R.string.新闻));
        indicator_shagnzheng.setTabsContent(mTitleLists);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int currentPosition) {
                // Stored so that onLoadMore pages the list that is visible.
                mCurrentPosition = currentPosition;
                if (currentPosition == 0) {
                    rv_finance_event.setVisibility(View.VISIBLE);
                    rv_project.setVisibility(View.GONE);
                    rv_news.setVisibility(View.GONE);

                } else if (currentPosition == 1) {
                    rv_finance_event.setVisibility(View.GONE);
                    rv_project.setVisibility(View.VISIBLE);
                    rv_news.setVisibility(View.GONE);

                } else if (currentPosition == 2) {
                    rv_finance_event.setVisibility(View.GONE);
                    rv_project.setVisibility(View.GONE);
                    rv_news.setVisibility(View.VISIBLE);

                }
            }
        });

        // First page of each visible list; later pages come only from onLoadMore.
        requestEvent();
        requestCompany();
        requestNews();


    }

    private void requestReport() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.clear();
        params.put("chain_id", track_id);
        params.put("industry_chain_id", track_id);
        Map<String, Object> wrapperParams = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportLists(wrapperParams, pageNoReport)).subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
            @Override
            public void onSuccess(List<WeekReportListBean> dataList) {
                super.onSuccess(dataList);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                if (dataList != null && dataList.size() > 0) {
                    reportListData.addAll(dataList);
                    reportAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
            }
        });
    }

    private void requestNews() {
        // News filter with fixed category values sent as they stand, plus the track id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.clear();
        params.put("industry_chain_id", track_id);
        params.put("category_id", "121");
        params.put("sub_category_id", "124,125,126,127,181");
        Map<String, Object> wrapperParams = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().trackNewsListAll(wrapperParams, pageNoNews, null)).subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
            @Override
            public void onSuccess(MaretNewsBean dataList) {
                super.onSuccess(dataList);
                // The load-more indicator is stopped on success and on error alike, so it never
                // stays spinning after a request.
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                List<MaretNewsListBean> newsListBeanListSmall = new ArrayList<>();
                // Pages append in arrival order; an empty page adds nothing, and the page counter
                // stays advanced.
                if (dataList.getData() != null && dataList.getData().size() > 0) {
                    newsListData.addAll(dataList.getData());
                    newsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Steps the counter back so the next load-more asks for the same page again; for
                // example, a failed page 3 returns the counter to 2, and the next pull requests 3
                // again.
                if (pageNoNews > 1) {
                    pageNoNews = pageNoNews - 1;
                }
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
            }
        });
    }


    private void requestCapital() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("chain_id", track_id);
        params.put("industry_chain_id", track_id);
        Map<String, Object> wrapperParams = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcAgencyList(wrapperParams, pageNocapital)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(BangCapitalListDataBean dataList) {
                super.onSuccess(dataList);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                if (dataList.getData() != null && dataList.getData().size() > 0) {
                    capitalListData.addAll(dataList.getData());
                    capitalAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
            }
        });
    }

    private void requestCompany() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Companies are requested in descending funding_at order, filtered by the track id and
        // is_no_stock.
        params.put("order", "funding_at|desc");
        params.put("industry_chain_id", track_id);
        params.put("chain_id", track_id);
        params.put("is_no_stock", "1");

        Map<String, Object> wrapperParams = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectList(wrapperParams, pageNoProject)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(final BangProjectListDataBean dataList) {
                super.onSuccess(dataList);

                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                // Successful pages append to the company list; the adapter is refreshed only when
                // rows were added.
                if (dataList.getData() != null && dataList.getData().size() > 0) {
                    projectListData.addAll(dataList.getData());
                    companyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same retry rule as the news list: a failed page is requested again on the next
                // pull.
                if (pageNoProject > 1) {
                    pageNoProject = pageNoProject - 1;
                }
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
            }
        });
    }

    private void requestEvent() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.clear();
        // Event list filter: is_no_stock and the track id under both chain keys.
        params.put("is_no_stock", "1");
        params.put("chain_id", track_id);
        params.put("industry_chain_id", track_id);


        Map<String, Object> paramsWrapper = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists_chain(paramsWrapper, pageNoFinanceEvent)).subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
            @Override
            public void onSuccess(FinanceEventDataBean dataList) {
                super.onSuccess(dataList);
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
                // Each page is appended below the events already shown.
                if (dataList.getData() != null && dataList.getData().size() > 0) {
                    eventListData.addAll(dataList.getData());
                    eventAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed event page is requested again on the next pull; page 1 stays at 1.
                if (pageNoFinanceEvent > 1) {
                    pageNoFinanceEvent = pageNoFinanceEvent - 1;
                }
                if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false, true, swipe_target);
                }
            }
        });
    }

    /**
     * Hides all four chart containers; every switcher branch calls this first so that only one
     * chart is visible at a time.
     */
    public void initFenXi() {
        ll_qushi.setVisibility(View.GONE);
        ll_chart_pic.setVisibility(View.GONE);
        ll_hangye.setVisibility(View.GONE);
        ll_echart_view.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        // Only the tab in mCurrentPosition advances its page; the counter is raised before the
        // request, and a failure lowers it again inside the request.
        switch (mCurrentPosition) {
            case 0:
                pageNoFinanceEvent = pageNoFinanceEvent + 1;
                requestEvent();
                break;
            case 1:
                pageNoProject = pageNoProject + 1;
                requestCompany();
                break;
            case 2:
                pageNoNews = pageNoNews + 1;
                requestNews();

                break;

            default:
                break;
        }
    }

    /**
     * Trend page-ready flag and trend data; LoadWEventQuShi needs both, and the WebView callback
     * and the data callback each check the other.
     */
    boolean echartFinishedQuShi = false;
    EventChartBean echartDataQuShi;

    /**
     * Prepares the trend data and pushes it as JSON: keeps the first ten points, converts amounts,
     * sets rounded axis maxima and titles, then refreshes the chart.
     */
    private void LoadWEventQuShi() {
        if (echartDataQuShi != null) {
            if (echartDataQuShi != null && echartDataQuShi.getChart() != null) {
                List<GraphDataBean> chartDatas = new ArrayList();
                String current_time = DataUtils.getCurrentTime(mContext);
                //截取列表保留10条
                if (echartDataQuShi.getChart().size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        chartDatas.add(echartDataQuShi.getChart().get(i));
                    }
                } else {
                    chartDatas.addAll(echartDataQuShi.getChart());
                }

                long max_event = 0;
                float max_amount = 0;
                // Finds the largest event count and the largest converted amount among the kept
                // points, for the two axis maxima.
                for (int i = 0; i < chartDatas.size(); i++) {
                    //防止出现值比最大值还大的情况
                    if (max_event < chartDatas.get(i).getNumber()) {
                        max_event = chartDatas.get(i).getNumber();
                    }
                    // The amount is read from a string with Float.parseFloat, so each point needs
                    // a numeric amount or the parse throws.
                    double e8 = Float.parseFloat(chartDatas.get(i).getAmount());
                    // Divides by 100000000 with 0 passed as the third argument, giving the amount
                    // unit used on the chart's second axis.
                    double mAmount = BigDecimalUtils.divide(Double.valueOf(e8), Double.valueOf(100000000.0), Integer.valueOf(0));
                    //一亿内不能要
                    if (mAmount < 1) {
                        mAmount = 0;
                    }
                    if (max_amount < mAmount) {
                        max_amount = (float) mAmount;
                    }
                    // Copies count, converted amount and time into the app fields of each point,
                    // which go into the JSON sent to the page.
                    chartDatas.get(i).setNumber_app(chartDatas.get(i).getNumber());
                    chartDatas.get(i).setAmount_app((float) mAmount);
                    chartDatas.get(i).setApp_time(chartDatas.get(i).getTime());
                }
                // Axis tops are rounded up from the maxima by getMax; for example, a largest count
                // of 35 gives 40.
                echartDataQuShi.setMax_event(getMax(max_event));
                echartDataQuShi.setMax_amount(getMax(max_amount));
                echartDataQuShi.setCurrent_time(current_time);

                // Replaces the stored list with the trimmed one, so later calls from reloads work
                // on at most ten points.
                echartDataQuShi.setChart(chartDatas);
                echartDataQuShi.setTitleName1(mContext.getString(R.string.事件数_个_));
                echartDataQuShi.setTitleName2(mContext.getString(R.string.金额_亿元_));
                echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
                // On the first push the view is reloaded once; that reload runs onPageFinished,
                // which pushes the data again with the flag now set, so there is no second reload.
                if (!isFirstLoad) {
                    isFirstLoad = true;
                    echart_view_qushi.reload();
                }
            }
        }
    }

    private boolean isFirstLoad = false;

    boolean echartFinishedLunCi = false;
    EventChartBean echartDataLunCi;

    /**
     * Same trimming and maxima as the trend, applied to the rate entries; each entry's value is
     * set to its event count before the JSON is pushed to the pie chart.
     */
    private void LoadChartDataLunCi() {
        if (echartDataLunCi != null) {
            if (echartDataLunCi != null && echartDataLunCi.getRate_result() != null) {
                List<GraphRateDataBean> chartDatas = new ArrayList();
                String current_time = DataUtils.getCurrentTime(mContext);
                //截取列表保留10条
                if (echartDataLunCi.getRate_result().size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        chartDatas.add(echartDataLunCi.getRate_result().get(i));
                    }
                } else {
                    chartDatas.addAll(echartDataLunCi.getRate_result());
                }

                long max_event = 0;
                float max_amount = 0;
                for (int i = 0; i < chartDatas.size(); i++) {
                    //防止出现值比最大值还大的情况
                    if (max_event < chartDatas.get(i).getNumber()) {
                        max_event = chartDatas.get(i).getNumber();
                    }
                    // Here the amount is already numeric and is boxed directly, unlike the string
                    // parse in the trend.
                    double mAmount = BigDecimalUtils.divide(Double.valueOf(chartDatas.get(i).getAmount()), Double.valueOf(100000000.0), Integer.valueOf(0));
                    //一亿内不能要
                    if (mAmount < 1) {
                        mAmount = 0;
                    }
                    if (max_amount < mAmount) {
                        max_amount = (float) mAmount;
                    }
                    // The pie is sized by event count, copied into value for each kept entry.
                    chartDatas.get(i).setValue(chartDatas.get(i).getNumber());
                }
                echartDataLunCi.setMax_event(getMax(max_event));
                echartDataLunCi.setMax_amount(getMax(max_amount));
                echartDataLunCi.setCurrent_time(current_time);

                // Trimmed list replaces the stored one, so a later reload redraws the same ten
                // entries.
                echartDataLunCi.setRate_result(chartDatas);
                echartDataLunCi.setCicleName1(mContext.getString(R.string.事件数_个_));
                echartDataLunCi.setCicleName2(mContext.getString(R.string.比例));
                echart_view_lunci.refreshEchartsWithOption(JSON.toJSONString(echartDataLunCi));
            }
        }
    }

    boolean echartFinishedHangYe = false;
    EventChartBean echartDataHangye;

    /**
     * Same steps as the trend, except the amount comes from getAmount_value and each point's label
     * is its name rather than its time.
     */
    private void LoadChartDataHangye() {
        if (echartDataHangye != null) {
            if (echartDataHangye != null && echartDataHangye.getChart() != null) {
                List<GraphDataBean> chartDatas = new ArrayList();
                String current_time = DataUtils.getCurrentTime(mContext);
                //截取列表保留10条
                if (echartDataHangye.getChart().size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        chartDatas.add(echartDataHangye.getChart().get(i));
                    }
                } else {
                    chartDatas.addAll(echartDataHangye.getChart());
                }

                long max_event = 0;
                float max_amount = 0;
                for (int i = 0; i < chartDatas.size(); i++) {
                    //防止出现值比最大值还大的情况
                    if (max_event < chartDatas.get(i).getNumber()) {
                        max_event = chartDatas.get(i).getNumber();
                    }
                    double mAmount = BigDecimalUtils.divide(Double.valueOf(chartDatas.get(i).getAmount_value()), Double.valueOf(100000000.0), Integer.valueOf(0));
                    //一亿内不能要
                    if (mAmount < 1) {
                        mAmount = 0;
                    }
                    if (max_amount < mAmount) {
                        max_amount = (float) mAmount;
                    }
                    chartDatas.get(i).setNumber_app(chartDatas.get(i).getNumber());
                    chartDatas.get(i).setAmount_app((float) mAmount);
                    // The name goes into the app time field that the trend fills with a time, so
                    // the industry chart puts names on the axis where the trend puts times.
                    chartDatas.get(i).setApp_time(chartDatas.get(i).getName());
                }
                echartDataHangye.setMax_event(getMax(max_event));
                echartDataHangye.setMax_amount(getMax(max_amount));
                echartDataHangye.setCurrent_time(current_time);

                echartDataHangye.setChart(chartDatas);
                echartDataHangye.setTitleName1(mContext.getString(R.string.事件数_个_));
                echartDataHangye.setTitleName2(mContext.getString(R.string.金额_亿元_));
                echart_view_hangye.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
            }
        }
    }

    /**
     * 获取最大值
     */
    public float getMax(float numMax) {
        // Rounds a maximum up to one more than its leading digit times the power of ten of its
        // magnitude; 35 gives 40, 7 gives 8, 100 gives 200, so an exact power of ten doubles.
        int k = 1;
        String x = numMax + "";
        // The loop runs floor(log10) times; for 0, log10 is negative infinity, the cast gives
        // Integer.MIN_VALUE, the loop is skipped and k stays 1.
        for (int i = 0; i < (int) Math.log10(numMax); i++) {
            k = 10 * k;
        }
        // The leading digit is the first character of the float's string form; 0 becomes "0.0" and
        // gives 1, and 12000000 becomes "1.2E7" and gives 2 times 10 to the seventh.
        return (Integer.parseInt(x.substring(0, 1)) + 1) * k;
    }


    /**
     * Top-level area data, kept so the back link can redraw it after a drill-down.
     */
    EventChartBean mEventChartBean;

    /**
     * Cuts the area data to its first ten entries and pushes it; unlike the other charts no axis
     * maxima are computed here.
     */
    private void LoadChartDiQu() {
        if (mEventChartBean != null) {
            if (mEventChartBean != null && mEventChartBean.getChart() != null) {
                List<GraphDataBean> chartDatas = mEventChartBean.getChart();
                List<GraphDataBean> chartDatasLast = new ArrayList();
                //截取列表保留10条
                if (chartDatas != null && chartDatas.size() > 0) {
                    if (chartDatas.size() > 10) {
                        for (int i = 0; i < 10; i++) {
                            chartDatasLast.add(chartDatas.get(i));
                        }
                    } else {
                        chartDatasLast.addAll(chartDatas);
                    }
                    // Overwrites the stored list, so the back link and later reloads reuse the
                    // trimmed ten entries.
                    mEventChartBean.setChart(chartDatasLast);
                    echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
                }
            }
        }
    }


    /**
     * Turns load-more on; does nothing before initView has bound the layout.
     */
    public void setCanLoadMore() {
        if (swipeToLoadLayout == null) {
            return;
        }
        swipeToLoadLayout.setLoadMoreEnabled(true);
    }

    /**
     * Turns load-more off; like setCanLoadMore, it returns early while the layout is unbound.
     */
    public void setNotCanLoadMore() {
        if (swipeToLoadLayout == null) {
            return;
        }
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }
}
