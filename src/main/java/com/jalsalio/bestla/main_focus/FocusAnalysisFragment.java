/*
 * Shows a focus entry's financing analysis: four headline counts with their change since
 * yesterday, and one of four charts (trend, round distribution, amount distribution, region
 * distribution) chosen by a tab bar. getListData loads the headline stats and then calls
 * getListNewData. getListNewData requests only the chart that matches query_type, builds an
 * EventChartBean from the response and stores it in that chart's data field. Each chart is a
 * WebView page that draws from JSON. A data field and a page-finished flag are paired for each
 * chart, so whichever of page load or response arrives second triggers the matching Load method.
 * The region chart also handles custom-scheme URLs from its page to drill into one province and to
 * go back to the top level.
 */
package com.jalsalio.bestla.main_focus;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.bean.FocusAnalysisStatBean;
import com.jalsalio.bestla.main_investment.adapter.JingErAdapter;
import com.jalsalio.bestla.main_investment.adapter.LunCiListAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BigDecimalUtils;
import com.jalsalio.bestla.utils.ChartUtil;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.view.EchartArea;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartPicView;
import com.jalsalio.bestla.view.EchartScrollBarLine;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.FocusFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注-分析
 */

public class FocusAnalysisFragment extends BaseScrollViewFragment {

    /**
     * Supplies both the date-range sort list and the year/quarter toggle; its callbacks set
     * date_type or stat_type and then re-request the current tab's chart.
     */
    @BindView(R.id.focus_filter_view)
    FocusFilterView mFocusFilterView;
    @BindView(R.id.ll_chart_jiner)
    LinearLayout ll_chart_jiner;
    @BindView(R.id.ll_all_jiner)
    LinearLayout ll_all_jiner;
    /**
     * Region chart WebView; drill-down and going back are driven by the custom-scheme URLs its
     * page tries to load, which are intercepted in initSortView.
     */
    @BindView(R.id.echart_view)
    EchartArea echart_view;
    @BindView(R.id.ll_all_diqu)
    LinearLayout ll_all_diqu;
    @BindView(R.id.ll_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.echart_view_qushi)
    EchartScrollBarLine echart_view_qushi;
    @BindView(R.id.echart_view_lunci)
    EchartPicView echart_view_lunci;
    @BindView(R.id.ll_chart_pic)
    LinearLayout ll_chart_pic;
    @BindView(R.id.recycler_chart_pic)
    RecyclerView recycler_chart_pic;
    @BindView(R.id.recycler_chart_jiner)
    RecyclerView recycler_chart_jiner;
    @BindView(R.id.echart_view_jiner)
    EchartPicEmptyView echart_view_jiner;
    @BindView(R.id.ll_echart_view)
    LinearLayout ll_echart_view;
    /**
     * Attaches an empty Bundle; the fragment reads no arguments and takes the focus id from
     * FocusUtils on every request.
     */
    public static FocusAnalysisFragment newInstance() {
        FocusAnalysisFragment fragment = new FocusAnalysisFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String stat_type = "year";//year,quarter
    private String date_type = null;//null全部,'1'近一年,'3'近三年,'5'近五年
    private String query_type = "1";// 1.融资趋势 2.轮次分布 3.金额分布 6.地区分布
    /**
     * Set once the trend page has finished loading; it is read together with echartDataQuShi so
     * that whichever of page load and response comes second draws the chart.
     */
    boolean echartFinishedQuShi = false;
    /**
     * Backing list given to lunCiListAdapter at construction; the round-distribution response
     * clears and refills this same list and then notifies the adapter.
     */
    List<GraphRateDataBean> rate_result = new ArrayList<>();
    /**
     * Backing list given to jinerListAdapter; the amount-distribution response clears and refills
     * it in place.
     */
    List<GraphDataBean> rate_jiner = new ArrayList<>();
    /**
     * Guards a one-time reload after the first round chart draw; reload fires onPageFinished,
     * which calls LoadChartDataLunCi again, and without this flag each draw would reload the page
     * again.
     */
    private boolean isFirstLoadLunci = false;
    private boolean isFirstLoadJine = false;

    @BindView(R.id.rv_finance_event_analysis)
    RecyclerView rv_finance_event_analysis;
    LunCiListAdapter lunCiListAdapter;
    @BindView(R.id.rb_xingu)
    public RectangleRadioButtonView mRadioButton;
    /**
     * Latest trend response turned into chart data; null until the first trend response arrives.
     */
    EventChartBean echartDataQuShi;
    boolean echartFinishedLunCi = false;
    boolean echartFinishedJinEr = false;
    /**
     * Region page counterpart of the other page-finished flags; it is paired with mEventChartBean.
     */
    boolean echartPageFinished = false;
    EventChartBean echartDataLunCi;
    EventChartBean echartDataJinEr;
    @BindView(R.id.focus_view_shijian)
    public FocusCountView focus_view_shijian;
    @BindView(R.id.focus_view_shejigongsi)
    public FocusCountView focus_view_shejigongsi;
    @BindView(R.id.focus_view_shejijigou)
    public FocusCountView focus_view_shejijigou;
    @BindView(R.id.focus_view_rongzizonge)
    public FocusCountView focus_view_rongzizonge;
    @BindView(R.id.tv_jiaozuori)
    TextView tv_jiaozuori;

    JingErAdapter jinerListAdapter;

    @Override
    protected View setRefreshLayout() {
        mview = View.inflate(context, R.layout.fragment_focus_analysis, null);
        initView(mview);
        return mview;
    }

    public void initView(View mView) {

    }

    @Override
    public void initData() {
        // All view setup and listener wiring happens in initSortView; the first data load comes
        // from getListData.
        initSortView();
    }

    private void initSortView() {
        // One palette of 100 colors is shared by both legend adapters, so the round and amount
        // legends use the same color order.
        List<Integer> colorList = ChartUtil.getColors(100);
        lunCiListAdapter = new LunCiListAdapter(mContext, colorList, rate_result);
        // Both legend lists sit inside the fragment's scroll view, so nested scrolling is turned
        // off for each of them.
        recycler_chart_pic.setNestedScrollingEnabled(false);
        // Round legend entries are laid out two per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        recycler_chart_pic.setLayoutManager(linearLayoutManager);
        recycler_chart_pic.setAdapter(lunCiListAdapter);

        recycler_chart_jiner.setNestedScrollingEnabled(false);
        LinearLayoutManager tagLayoutManagerJiner = new LinearLayoutManager(mContext);
        tagLayoutManagerJiner.setOrientation(RecyclerView.VERTICAL);
        recycler_chart_jiner.setLayoutManager(tagLayoutManagerJiner);
        jinerListAdapter = new JingErAdapter(mContext, colorList, rate_jiner);
        recycler_chart_jiner.setAdapter(jinerListAdapter);

        echart_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any exception in the URL handling returns false, which leaves the URL for the
                // WebView to load itself.
                try {
                    //echart地区分布交互
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String mRandomColor = url.split("=")[1];
                            Map<String, Object> mSelectType = new HashMap<>();
                            mSelectType.clear();
                            // The current date_type and query_type go out unchanged, so the
                            // drill-down keeps the date range chosen in the filter.
                            mSelectType.put("date_type", date_type);
                            mSelectType.put("query_type", query_type);
                            mSelectType.put("province_id", mRandomColor);
                            mSelectType.put("id", FocusUtils.getDefaultFocusId(getContext()));
                            Map<String, Object> params = ArrayListUtils.removeNullMap(mSelectType);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().event_analysis(params))
                                    .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisBean>>(context) {
                                @Override
                                public void onSuccess(ArrayList<EventAnalysisBean> eventAnalysisBeans) {
                                    super.onSuccess(eventAnalysisBeans);
                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> rate_resultList = new ArrayList<>();
                                    if (eventAnalysisBeans != null) {
                                        GraphDataBean rate_result;
                                        for (int i = 0; i < eventAnalysisBeans.size(); i++) {
                                            rate_result = new GraphDataBean();
                                            rate_result.setName(eventAnalysisBeans.get(i).getName());
                                            rate_result.setNumber(eventAnalysisBeans.get(i).getCount());
                                            rate_result.setId(eventAnalysisBeans.get(i).getDistrict_id());
                                            rate_result.setAmount(eventAnalysisBeans.get(i).getAmount() + "");
                                            rate_resultList.add(rate_result);
                                        }
                                        eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                        eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        // Marks the drilled-down level; the top-level region
                                        // response sets this to true instead.
                                        eventChartBean.setFirstLever(false);
                                        eventChartBean.setChart(ArrayListUtils.subArrayList(rate_resultList, 10));
                                    }
                                    // An empty or null drill-down result leaves the chart that is
                                    // already shown unchanged.
                                    if (eventChartBean.getChart() != null && eventChartBean.getChart().size() > 0) {
                                        echart_view.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Going back redraws from mEventChartBean, the last top-level region
                        // response, which the drill-down never overwrites.
                        if (mEventChartBean != null) {
                            echart_view.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    // Returning true tells the WebView the URL has been handled here.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The region layouts start INVISIBLE, set at the end of this method. They become
                // GONE once the page has loaded, and tab 3 makes them visible again.
                ll_all_diqu.setVisibility(View.GONE);
                ll_echart_view.setVisibility(View.GONE);
                echartPageFinished = true;
                // If the region response came first, draw it now; otherwise the response handler
                // sees echartPageFinished and draws.
                if (mEventChartBean != null) {
                    LoadWebChart();
                }
            }
        });
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same handshake as the region page: draw now if trend data is already waiting.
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
                // Round page handshake; LoadChartDataLunCi itself may reload this page once, which
                // brings control back here.
                echartFinishedLunCi = true;
                if (echartDataLunCi != null) {
                    LoadChartDataLunCi();
                }
            }
        });
        echart_view_jiner.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Amount page handshake; LoadChartDataJinEr may reload this page once on its first
                // draw.
                echartFinishedJinEr = true;
                if (echartDataJinEr != null) {
                    LoadChartDataJinEr();
                }
            }
        });

        // Sort ids become date_type directly: null for all, and "5", "3" or "1" for the last five,
        // three or one years.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean(null, context.getString(R.string.全部)));
        sortList.add(new IdNameBean("5", mContext.getString(R.string.近五年)));
        sortList.add(new IdNameBean("3", mContext.getString(R.string.近三年)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.近一年)));
        mFocusFilterView.setSortList(sortList);
        mFocusFilterView.setOnClickSortListener(new FocusFilterView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                // The "all" entry gives a null date_type; the request map passes through
                // removeNullMap before it is sent.
                date_type = idNameBean.getId();
                getListNewData();
            }

            @Override
            public void onClickFilter(int flag) {
                // Reloading the trend page fires its onPageFinished, which redraws with the
                // current echartDataQuShi; the request below then replaces that data and draws
                // again.
                if (echartDataQuShi != null) {
                    echart_view_qushi.reload();
                }
                // Flag 0 selects yearly stats; any other flag selects quarterly.
                if (flag == 0) {
                    stat_type = "year";
                    getListNewData();
                } else {
                    stat_type = "quarter";
                    getListNewData();
                }
            }
        });

        // Initial layout matches tab 0, the trend. The region area is INVISIBLE rather than GONE
        // until its page finishes loading.
        ll_chart_jiner.setVisibility(View.GONE);
        ll_all_qushi.setVisibility(View.VISIBLE);
        ll_all_jiner.setVisibility(View.GONE);
        ll_chart_pic.setVisibility(View.GONE);
        ll_all_diqu.setVisibility(View.INVISIBLE);
        ll_echart_view.setVisibility(View.INVISIBLE);

        // Title order fixes the pos values in onSelect: 0 trend, 1 rounds, 2 amounts, 3 region,
        // which set query_type to "1", "2", "3" and "6".
        List<String> title = new ArrayList<>();
        title.add(mContext.getString(R.string.融资趋势));
        title.add(mContext.getString(R.string.轮次分布));
        title.add(mContext.getString(R.string.金额分布));
        title.add(mContext.getString(R.string.地区分布));
        mRadioButton.setData(title);
        // The trend tab starts with the date sort hidden; the other tabs show the sort and hide
        // the year/quarter radio group.
        mFocusFilterView.setmLlSortGone();

        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // Each branch shows only its own chart layouts, sets query_type and the filter
                // controls, then requests fresh data for that tab.
                if (pos == 0) {
                    ll_all_qushi.setVisibility(View.VISIBLE);
                    ll_chart_pic.setVisibility(View.GONE);
                    recycler_chart_pic.setVisibility(View.GONE);
                    ll_all_jiner.setVisibility(View.GONE);
                    ll_chart_jiner.setVisibility(View.GONE);
                    ll_echart_view.setVisibility(View.GONE);
                    query_type = "1";
                    mFocusFilterView.setShowRadioGroup(true);
                    mFocusFilterView.setmLlSortGone();
                    getListNewData();
                } else if (pos == 1) {
                    ll_all_qushi.setVisibility(View.GONE);
                    ll_chart_pic.setVisibility(View.VISIBLE);
                    recycler_chart_pic.setVisibility(View.VISIBLE);
                    ll_all_jiner.setVisibility(View.GONE);
                    ll_chart_jiner.setVisibility(View.GONE);
                    ll_echart_view.setVisibility(View.GONE);
                    query_type = "2";
                    mFocusFilterView.setShowRadioGroup(false);
                    mFocusFilterView.setmLlSortVisibility();
                    getListNewData();
                    // If the round page has loaded and data is cached, reloading redraws it from
                    // onPageFinished; the new response draws again when it arrives.
                    if (echartDataLunCi != null && echartFinishedLunCi) {
                        echart_view_lunci.reload();
                    }
                } else if (pos == 2) {
                    ll_all_qushi.setVisibility(View.GONE);
                    ll_chart_pic.setVisibility(View.GONE);
                    recycler_chart_pic.setVisibility(View.GONE);
                    ll_echart_view.setVisibility(View.GONE);
                    ll_all_jiner.setVisibility(View.VISIBLE);
                    ll_chart_jiner.setVisibility(View.VISIBLE);
                    query_type = "3";
                    mFocusFilterView.setShowRadioGroup(false);
                    mFocusFilterView.setmLlSortVisibility();
                    getListNewData();
                    // Same redraw through reload for the amount page when it has already loaded
                    // with data.
                    if (echartDataJinEr != null && echartFinishedJinEr) {
                        echart_view_jiner.reload();
                    }
                } else if (pos == 3) {
                    ll_all_qushi.setVisibility(View.GONE);
                    ll_chart_pic.setVisibility(View.GONE);
                    recycler_chart_pic.setVisibility(View.GONE);
                    ll_all_jiner.setVisibility(View.GONE);
                    ll_chart_jiner.setVisibility(View.GONE);
                    ll_echart_view.setVisibility(View.VISIBLE);
                    ll_all_diqu.setVisibility(View.VISIBLE);
                    query_type = "6";
                    mFocusFilterView.setShowRadioGroup(false);
                    mFocusFilterView.setmLlSortVisibility();
                    getListNewData();
                }
            }
        });
    }

    /**
     * Pull-to-refresh entry: requests the headline stats for the default focus id and, without
     * waiting for them, the current tab's chart.
     */
    @Override
    protected void getListData(boolean isRefresh) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .getAnalysisStat(FocusUtils.getDefaultFocusId(getContext())))
                .subscribe(new BackGroundSubscriber<FocusAnalysisStatBean>(context) {
                    @Override
                    public void onSuccess(FocusAnalysisStatBean focusAnalysisStatBean) {
                        super.onSuccess(focusAnalysisStatBean);
                        // Stops before touching any views if the fragment is no longer attached.
                        if (!isAdded()) {
                            return;
                        }
                        onRequestSuccess(true);

                        // The tv_jiaozuori label is shown only when the locale language is "en".
                        String language = LocaleHelper.getLocaleLanguage(context);
                        if (language.equals("en")) {
                            tv_jiaozuori.setVisibility(View.VISIBLE);
                        } else {
                            tv_jiaozuori.setVisibility(View.GONE);
                        }
                        focus_view_shijian.setFocusCount(focusAnalysisStatBean.getTotal_event());
                        // Change equals today's total minus yesterday's, parsed as longs; for
                        // example 120 and 115 give "5".
                        focus_view_shijian.setChange(String.valueOf(Long.valueOf(focusAnalysisStatBean.getTotal_event()) - Long.valueOf(focusAnalysisStatBean.getYesterday_total_event())));

                        focus_view_shejigongsi.setFocusCount(focusAnalysisStatBean.getTotal_company());
                        focus_view_shejigongsi.setChange(String.valueOf(Long.valueOf(focusAnalysisStatBean.getTotal_company()) - Long.valueOf(focusAnalysisStatBean.getYesterday_total_company())));

                        focus_view_shejijigou.setFocusCount(focusAnalysisStatBean.getTotal_vc());
                        focus_view_shejijigou.setChange(String.valueOf(Long.valueOf(focusAnalysisStatBean.getTotal_vc()) - Long.valueOf(focusAnalysisStatBean.getYesterday_total_vc())));

                        // The money total and its change are parsed as doubles and formatted by
                        // StringUtils.doubleToString, not shown as whole numbers like the counts.
                        focus_view_rongzizonge.setFocusCount(StringUtils.doubleToString(Double.parseDouble(focusAnalysisStatBean.getTotal_money())));
                        focus_view_rongzizonge.setChange(StringUtils.doubleToString(Double.valueOf(focusAnalysisStatBean.getTotal_money()) - Double.valueOf(focusAnalysisStatBean.getYesterday_total_money())));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Failure calls onRequestSuccess(true) just as success does, so the base
                        // refresh handling runs either way.
                        onRequestSuccess(true);
                    }
                });
        // The chart request goes out in parallel with the stats request, not after it.
        getListNewData();
    }

    /**
     * 融资轮次比例图表
     */
    private void LoadChartDataLunCi() {

        // Does nothing until round data has arrived. At most the first 10 entries are charted; a
        // 13-entry response keeps indices 0 to 9.
        if (echartDataLunCi != null && echartDataLunCi.getRate_result() != null) {
            List<GraphRateDataBean> chart = new ArrayList<>();
            if (echartDataLunCi.getRate_result().size() > 10) {
                for (int i = 0; i < 10; i++) {
                    chart.add(echartDataLunCi.getRate_result().get(i));
                }
            } else {
                chart.addAll(echartDataLunCi.getRate_result());
            }

            // maxEvent is the largest event count, and maxAmount is the largest amount after
            // dividing by 100000000 and clamping to at least 1; both stay 0 for an empty list.
            long maxEvent = 0;
            float maxAmount = 0;
            String current_time = DataUtils.getCurrentTime(mContext);
            for (int i = 0; i < chart.size(); i++) {
                if (maxEvent < chart.get(i).getNumber()) {
                    maxEvent = chart.get(i).getNumber();
                }

                //默认单位1亿元
                double result = BigDecimalUtils.divide(Double.valueOf(chart.get(i).getAmount()), 100000000d, 0);

                //不足一亿，默认1亿。
                if (result < 1) {
                    result = 1;
                }

                if (maxAmount < result) {
                    maxAmount = (float) result;
                }
                // The value field drives the pie, so slices are sized by event count, not amount.
                chart.get(i).setValue(chart.get(i).getNumber());
            }

            // Both maxima are rounded up by getMax; for example a top count of 357 becomes an axis
            // maximum of 400.
            echartDataLunCi.setMax_event(getMax(maxEvent));
            echartDataLunCi.setMax_amount(getMax(maxAmount));
            echartDataLunCi.setCurrent_time(current_time);
            // The trimmed list replaces the bean's rate_result, so only those entries go into the
            // JSON.
            echartDataLunCi.setRate_result(chart);
            echartDataLunCi.setCicleName1(mContext.getString(R.string.事件数_个_));
            echartDataLunCi.setCicleName2(mContext.getString(R.string.比例));
            echart_view_lunci.refreshEchartsWithOption(JSON.toJSONString(echartDataLunCi));
            // Reloads only after the first draw; the reload's onPageFinished calls this method
            // again, and the flag then skips the reload.
            if (!isFirstLoadLunci) {
                isFirstLoadLunci = true;
                echart_view_lunci.reload();
            }
        }
    }

    /**
     * Same scaling and maxima as LoadChartDataLunCi but with no 10-entry cap. It also sets a
     * tooltip name instead of the first circle name.
     */
    private void LoadChartDataJinEr() {

        if (echartDataJinEr != null && echartDataJinEr.getRate_result() != null) {
            List<GraphRateDataBean> chart = new ArrayList<>();
            chart.addAll(echartDataJinEr.getRate_result());

            long maxEvent = 0;
            float maxAmount = 0;
            String current_time = DataUtils.getCurrentTime(mContext);
            for (int i = 0; i < chart.size(); i++) {
                if (maxEvent < chart.get(i).getNumber()) {
                    maxEvent = chart.get(i).getNumber();
                }
                //默认单位1亿元
                double result = BigDecimalUtils.divide(Double.valueOf(chart.get(i).getAmount()), 100000000d, 0);

                //不足一亿，默认1亿。
                if (result < 1) {
                    result = 1;
                }

                if (maxAmount < result) {
                    maxAmount = (float) result;
                }
                chart.get(i).setValue(chart.get(i).getNumber());
            }

            echartDataJinEr.setMax_event(getMax(maxEvent));
            echartDataJinEr.setMax_amount(getMax(maxAmount));
            echartDataJinEr.setCurrent_time(current_time);
            echartDataJinEr.setTooltipName(mContext.getString(R.string.金额));
            echartDataJinEr.setCicleName2(mContext.getString(R.string.比例));
            echartDataJinEr.setRate_result(chart);
            Log.e("taLunCi = ", JSON.toJSONString(echartDataJinEr));
            echart_view_jiner.refreshEchartsWithOption(JSON.toJSONString(echartDataJinEr));
            // One-time reload after the first draw, guarded by isFirstLoadJine for the same reason
            // as the round chart.
            if (!isFirstLoadJine) {
                isFirstLoadJine = true;
                echart_view_jiner.reload();
            }
        }
    }

    /**
     * 融资趋势图表
     */
    private void LoadWEventQuShi() {
        // Trend amounts are used as sent and are not divided by 100000000 like the distribution
        // charts; a blank amount is written back as "0" so that parseFloat succeeds.
        if (echartDataQuShi != null && echartDataQuShi.getChart() != null) {
            List<GraphDataBean> chart = new ArrayList<>();
            // The copy holds the same element objects, so the changes made through getChart()
            // below also appear in it.
            chart.addAll(echartDataQuShi.getChart());

            long maxEvent = 0;
            float maxAmount = 0;
            String current_time = DataUtils.getCurrentTime(mContext);
            for (int i = 0; i < echartDataQuShi.getChart().size(); i++) {
                if (maxEvent < echartDataQuShi.getChart().get(i).getNumber()) {
                    maxEvent = echartDataQuShi.getChart().get(i).getNumber();
                }
                if (TextUtil.isEmpty(echartDataQuShi.getChart().get(i).getAmount())) {
                    echartDataQuShi.getChart().get(i).setAmount("0");
                }
                if (maxAmount < Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount())) {
                    maxAmount = Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount());
                }
                // Fills number_app from the count and amount_app from getAmount_value_app on every
                // point before the JSON is built.
                echartDataQuShi.getChart().get(i).setNumber_app((echartDataQuShi.getChart().get(i).getNumber()));
                echartDataQuShi.getChart().get(i).setAmount_app((echartDataQuShi.getChart().get(i).getAmount_value_app()));
            }
            // Axis maxima come from getMax; an empty chart gives 1 for both, because getMax(0)
            // returns 1.
            echartDataQuShi.setMax_event(getMax(maxEvent));
            echartDataQuShi.setMax_amount(getMax(maxAmount));
            echartDataQuShi.setCurrent_time(current_time);
            echartDataQuShi.setChart(chart);
            echartDataQuShi.setTitleName1(mContext.getString(R.string.事件数_个_));
            echartDataQuShi.setTitleName2(mContext.getString(R.string.金额_亿元_));
            echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
        }
    }

    /**
     * Rounds up to the next leading digit at the same magnitude. For 357 the loop runs
     * (int)log10(357) = 2 times, so fj = 100; the first character "3" gives (3+1)*100 = 400.
     */
    public float getMax(float max) {
        float maxGet = 0;
        String maxString = max + "";
        int fj = 1;
        // For max below 1, log10 is negative or -Infinity for 0, so the loop does not run and fj
        // stays 1; 0 and 0.5 both return 1.
        for (int j = 0; j < (int) (Math.log10(max)); j++) {
            fj *= 10;
        }
        // Uses the first character of the float's string form, so for 1.0E7 it reads "1" and, with
        // fj = 10^7, returns 2.0E7.
        maxGet = (Integer.parseInt(maxString.substring(0, 1)) + 1) * fj;
        return maxGet;
    }

    /**
     * Runs only the branch that matches query_type. The trend request sends stat_type, and the
     * three distribution requests send date_type; each response is stored in its data field and
     * drawn only if that chart's page has finished loading.
     */
    public void getListNewData() {
        /* 融资趋势 */
        if (!TextUtils.isEmpty(query_type) && query_type.equals("1")) {
            Map<String, Object> mSelectType = new HashMap<>();
            mSelectType.clear();
            mSelectType.put("stat_type", stat_type);
            mSelectType.put("query_type", query_type);
            mSelectType.put("id", FocusUtils.getDefaultFocusId(getContext()));
            Map<String, Object> params = ArrayListUtils.removeNullMap(mSelectType);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().event_analysis(params))
                    .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisBean>>(context) {
                @Override
                public void onSuccess(ArrayList<EventAnalysisBean> eventAnalysisBeans) {
                    super.onSuccess(eventAnalysisBeans);
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> rate_resultList = new ArrayList<>();
                    // An empty or null response still produces an empty chart list, and the trend
                    // is redrawn with it.
                    if (eventAnalysisBeans != null && eventAnalysisBeans.size() > 0) {
                        GraphDataBean rate_result;
                        for (int i = 0; i < eventAnalysisBeans.size(); i++) {
                            rate_result = new GraphDataBean();
                            rate_result.setName(eventAnalysisBeans.get(i).getName());
                            rate_result.setNumber(eventAnalysisBeans.get(i).getCount());
                            rate_result.setAmount(eventAnalysisBeans.get(i).getAmount() + "");
                            rate_resultList.add(rate_result);
                        }
                    }
                    eventChartBean.setChart(rate_resultList);
                    // Stored before the page check so that a later onPageFinished can draw it if
                    // the page is still loading.
                    echartDataQuShi = eventChartBean;
                    if (echartFinishedQuShi) {
                        LoadWEventQuShi();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

        /* 轮次分布 */
        if (!TextUtils.isEmpty(query_type) && query_type.equals("2")) {
            Map<String, Object> mSelectType = new HashMap<>();
            mSelectType.clear();
            mSelectType.put("date_type", date_type);
            mSelectType.put("query_type", query_type);
            mSelectType.put("id", FocusUtils.getDefaultFocusId(getContext()));
            Map<String, Object> params = ArrayListUtils.removeNullMap(mSelectType);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().event_analysis(params))
                    .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisBean>>(context) {
                @Override
                public void onSuccess(ArrayList<EventAnalysisBean> eventAnalysisBeans) {
                    super.onSuccess(eventAnalysisBeans);
                    // The legend list is cleared on every response. It is refilled and the adapter
                    // notified only when entries came back.
                    rate_result.clear();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphRateDataBean> rate_resultList = new ArrayList<GraphRateDataBean>();
                    if (eventAnalysisBeans != null && eventAnalysisBeans.size() > 0) {
                        GraphRateDataBean rate_result;
                        for (int i = 0; i < eventAnalysisBeans.size(); i++) {
                            rate_result = new GraphRateDataBean();
                            rate_result.setName(eventAnalysisBeans.get(i).getName());
                            rate_result.setNumber(eventAnalysisBeans.get(i).getCount());
                            rate_result.setAmount(eventAnalysisBeans.get(i).getAmount());
                            rate_resultList.add(rate_result);
                        }
                        // Qualified with FocusAnalysisFragment.this because the local variable
                        // rate_result shadows the field here.
                        FocusAnalysisFragment.this.rate_result.addAll(rate_resultList);
                        lunCiListAdapter.notifyDataSetChanged();
                    }
                    eventChartBean.setRate_result(rate_resultList);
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
        }


        /*金额分布*/
        if (!TextUtils.isEmpty(query_type) && query_type.equals("3")) {
            Map<String, Object> mSelectType = new HashMap<>();
            mSelectType.clear();
            mSelectType.put("date_type", date_type);
            mSelectType.put("query_type", query_type);
            mSelectType.put("id", FocusUtils.getDefaultFocusId(getContext()));
            Map<String, Object> params = ArrayListUtils.removeNullMap(mSelectType);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().event_analysis(params))
                    .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisBean>>(context) {
                @Override
                public void onSuccess(ArrayList<EventAnalysisBean> eventAnalysisBeans) {
                    super.onSuccess(eventAnalysisBeans);
                    rate_jiner.clear();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphRateDataBean> rate_resultList = new ArrayList<GraphRateDataBean>();
                    // Two lists are built from the same response: rate_result entries with amounts
                    // for the chart, and legend entries for the adapter.
                    List<GraphDataBean> rate_jinerList = new ArrayList<GraphDataBean>();
                    if (eventAnalysisBeans != null && eventAnalysisBeans.size() > 0) {
                        GraphRateDataBean rate_result;
                        GraphDataBean rate_jine;
                        for (int i = 0; i < eventAnalysisBeans.size(); i++) {
                            rate_result = new GraphRateDataBean();
                            rate_result.setName(eventAnalysisBeans.get(i).getName());
                            rate_result.setNumber(eventAnalysisBeans.get(i).getCount());
                            rate_result.setAmount(eventAnalysisBeans.get(i).getAmount());
                            rate_resultList.add(rate_result);

                            // Legend entries carry only name and count, not amount.
                            rate_jine = new GraphDataBean();
                            rate_jine.setName(eventAnalysisBeans.get(i).getName());
                            rate_jine.setNumber(eventAnalysisBeans.get(i).getCount());
                            rate_jinerList.add(rate_jine);
                        }
                        rate_jiner.addAll(rate_jinerList);
                        jinerListAdapter.notifyDataSetChanged();
                    }
                    eventChartBean.setRate_result(rate_resultList);
                    echartDataJinEr = eventChartBean;
                    if (echartFinishedJinEr) {
                        LoadChartDataJinEr();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

        /*地区分布*/
        if (!TextUtils.isEmpty(query_type) && query_type.equals("6")) {
            // The id is captured before the request, so lastRequestId records the focus id this
            // response was actually requested for.
            final String requestId = FocusUtils.getDefaultFocusId(getContext());
            Map<String, Object> mSelectType = new HashMap<>();
            mSelectType.clear();
            mSelectType.put("date_type", date_type);
            mSelectType.put("query_type", query_type);
            mSelectType.put("id", requestId);
            Map<String, Object> params = ArrayListUtils.removeNullMap(mSelectType);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().event_analysis(params))
                    .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisBean>>(context) {
                @Override
                public void onSuccess(ArrayList<EventAnalysisBean> eventAnalysisBeans) {
                    super.onSuccess(eventAnalysisBeans);
                    // Only the region branch updates lastRequestId, and refreshData compares
                    // against it.
                    lastRequestId=requestId;
                    // mEventChartBean is replaced even when the response is null; its chart then
                    // stays null and LoadWebChart skips drawing.
                    mEventChartBean = new EventChartBean();
                    List<GraphDataBean> rate_resultList = new ArrayList<GraphDataBean>();
                    if (eventAnalysisBeans != null) {
                        GraphDataBean rate_result = new GraphDataBean();
                        for (int i = 0; i < eventAnalysisBeans.size(); i++) {
                            rate_result = new GraphDataBean();
                            rate_result.setName(eventAnalysisBeans.get(i).getName());
                            rate_result.setNumber(eventAnalysisBeans.get(i).getCount());
                            rate_result.setAmount(eventAnalysisBeans.get(i).getAmount() + "");
                            rate_result.setId(eventAnalysisBeans.get(i).getDistrict_id());
                            rate_resultList.add(rate_result);
                        }
                        if (mEventChartBean != null) {
                            mEventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                            mEventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            mEventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                            mEventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            mEventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                            // Top level. The drill-down beans set false, and backArea restores
                            // this bean.
                            mEventChartBean.setFirstLever(true);
                        }
                        mEventChartBean.setChart(ArrayListUtils.subArrayList(rate_resultList, 10));
                        // If the page is still loading, onPageFinished draws this bean later.
                        if (echartPageFinished) {
                            LoadWebChart();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Focus id used by the last successful region request; null until one has completed.
     */
    private String lastRequestId;
    /**
     * Top-level region chart data; the backArea URL redraws it after a drill-down.
     */
    EventChartBean mEventChartBean;

    //地区分布图表
    private void LoadWebChart() {
        // Draws only when the region bean has a non-empty chart list.
        if (mEventChartBean != null && mEventChartBean.getChart() != null) {
            List<GraphDataBean> rate_resultList = mEventChartBean.getChart();
            if (rate_resultList != null && rate_resultList.size()>0) {
                mEventChartBean.setChart(rate_resultList);
                echart_view.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
            }
        }
    }

    /**
     * Called to reload the whole fragment. It resets the filters first only if a region request
     * has completed and the default focus id has changed since then.
     */
    public void refreshData() {
        if (!TextUtils.isEmpty(lastRequestId)&&!lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        // swipeToLoadLayout comes from the base class and is checked because the view may not
        // exist yet; manualRefresh starts the refresh flow.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.manualRefresh();
        }
    }

    /**
     * Clears date_type and puts the filter and tab controls back to their first choice. stat_type
     * and query_type are not changed here.
     */
    private void setDefaultOrder() {
        date_type = null;
        if (mFocusFilterView != null) {
            mFocusFilterView.setCurrentSelector(0);
            mFocusFilterView.setDefaultRadio();
        }
        if (mRadioButton != null) {
            mRadioButton.setCurrentSelect(0);
        }
    }
}
