/*
 * Shows a paged list of patents for one track, with a header above it holding three WebView-based
 * ECharts views: a patent trend chart, a bar chart of the top patent owners, and a word cloud of
 * the same owners. getListData loads list pages, and getPatent_stat and getCiyun fetch the chart
 * data again whenever the time range or the year/quarter filter changes. A chart renders only when
 * its page has finished loading and its data has arrived. The WebViewClient callbacks and the
 * request callbacks each set one half, and whichever comes second calls the matching Load method.
 * The header's radio buttons mostly switch which views are visible, reloading a chart where
 * needed.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.adapter.FocusPatentAdapter;
import com.jalsalio.bestla.main_focus.bean.FocusPatentBean;
import com.jalsalio.bestla.main_focus.bean.FocusPatentListBean;
import com.jalsalio.bestla.main_focus.bean.PatentStat;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.view.EchartHorizontalLine;
import com.jalsalio.bestla.view.EchartScrollBarLinePatent;
import com.jalsalio.bestla.view.EchartViewWord;
import com.jalsalio.bestla.weight.TimeSwitchRadioButtonView;
import com.jalsalio.bestla.weight.focus.FocusFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.focus.TitleSortView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FocusPatentTrackFragment extends BaseRefreshRecyclerViewFragment<FocusPatentBean> {


    /**
     * Track id read from the "id" argument in onAttach and sent as track_id in every request this
     * fragment makes.
     */
    private String id;
    /**
     * Focus id in effect at the last successful list load; onRefresh compares it with the current
     * default focus id to decide whether the filters must be reset.
     */
    private String lastRequestId;

    /**
     * Both values go into the argument Bundle so they survive fragment recreation; this class
     * reads back only "id".
     */
    public static Fragment newInstance(String pageType, String id) {
        FocusPatentTrackFragment fragment = new FocusPatentTrackFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // A different focus id resets the time range and radio selections before reloading; an
        // empty lastRequestId, meaning no list load has succeeded yet, skips the reset.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    /**
     * Clears date_type to null, which means all time, and moves the filter and the top radio bar
     * back to their first entries; stat_type and patent_type keep their values. The views are
     * null-checked because they are bound only when createAdapter inflates the header.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    private String patent_type;

    @Override
    protected void initUI() {
        super.initUI();

        // Each WebViewClient marks its page ready in onPageFinished and draws at once if data is
        // already waiting; calling reload() on these views fires this callback again, which is how
        // the charts get redrawn.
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

        horizontal_bar_chart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedHangye = true;
                if (echartDataHangye != null) {
                    LoadWEventHangye();
                }
            }
        });

        // The word cloud draws from ciyunstr, which getCiyun fills.
        echart_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished = true;
                if (ciyunstr != null)
                    LoadWebChart();
            }
        });
    }

    /**
     * Draws the top-owner bar chart from echartDataHangye, using the largest count for both axis
     * maxima; for example, counts 120, 85 and 40 give getMax(120) = 200. An empty chart leaves
     * maxNumber at 0, and getMax(0) gives 1. The entries are copied into a fresh list and set back
     * before the bean is serialized with fastjson and handed to the view.
     */
    public void LoadWEventHangye() {
        if (echartDataHangye != null) {
            if (echartDataHangye.getChart() != null) {
                List<GraphDataBean> list = new ArrayList<>();
                list.addAll(echartDataHangye.getChart());
                String current_time = DataUtils.getCurrentTime(context);
                long maxNumber = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (maxNumber < list.get(i).getNumber()) {
                        maxNumber = list.get(i).getNumber();
                    }
                }
                // Both axis maxima for this chart are scaled from the largest count in the chart.
                echartDataHangye.setMax_event(getMax(maxNumber));
                echartDataHangye.setMax_amount(getMax(maxNumber));
                echartDataHangye.setCurrent_time(current_time);
                echartDataHangye.setChart(list);
                echartDataHangye.setTitleName1(mContext.getString(R.string.专利数_个_));
                horizontal_bar_chart.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
            }
        }
    }

    /**
     * Draws the trend chart after one pass that finds the largest patent count and the largest
     * company count. Empty amounts become "0" before Float.parseFloat sees them, so any non-empty
     * amount must parse as a float. Each entry also gets number_app and amount_app set for the
     * view; list holds the same entry objects, so these edits reach the serialized chart. Example:
     * counts 30 and 75 with company counts "4" and "12" give max_event getMax(75) = 80 and
     * max_amount getMax(12) = 20.
     */
    private void LoadWEventQuShi() {
        if (echartDataQuShi != null) {
            if (echartDataQuShi.getChart() != null) {
                long maxNumber = 0;
                float maxAmount = 0;
                List<GraphDataBean> list = new ArrayList<>();
                list.addAll(echartDataQuShi.getChart());
                String current_time = DataUtils.getCurrentTime(context);
                for (int i = 0; i < echartDataQuShi.getChart().size(); i++) {
                    if (maxNumber < echartDataQuShi.getChart().get(i).getNumber()) {
                        maxNumber = echartDataQuShi.getChart().get(i).getNumber();
                    }
                    if (TextUtil.isEmpty(echartDataQuShi.getChart().get(i).getAmount())) {
                        echartDataQuShi.getChart().get(i).setAmount("0");
                    }

                    if (maxAmount < Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount())) {
                        maxAmount = Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount());
                    }
                    echartDataQuShi.getChart().get(i).setNumber_app(echartDataQuShi.getChart().get(i).getNumber());
                    echartDataQuShi.getChart().get(i).setAmount_app(echartDataQuShi.getChart().get(i).getAmount_value_app());
                }
                echartDataQuShi.setMax_event(getMax(maxNumber));
                echartDataQuShi.setMax_amount(getMax(maxAmount));
                echartDataQuShi.setCurrent_time(current_time);
                echartDataQuShi.setChart(list);
                echartDataQuShi.setTitleName1(mContext.getString(R.string.专利数_个_));
                echartDataQuShi.setTitleName2(mContext.getString(R.string.公司数_家_));
                echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
            }
        }
    }

    // Axis maximum: leading digit plus one, scaled to the value's order of magnitude
    public float getMax(float dateMax) {
        // Worked example: 3472 becomes "3472.0"; log10 is 3.54, which truncates to 3, so off is
        // 1000 and the result is (3 + 1) * 1000 = 4000. Values below 10 keep off at 1, so 7 gives
        // 8. For 0, log10 is negative infinity and the loop never runs, giving 1. The leading
        // digit is read from the float's string form, so the first character must be a digit.
        int off = 1;
        String string = dateMax + "";
        for (int i = 0; i < (int) Math.log10(dateMax); i++) {
            off = off * 10;
        }
        dateMax = (Integer.parseInt(string.substring(0, 1)) + 1) * off;
        return dateMax;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusPatentBean> mRecyclerViewData) {

        // Wraps the patent adapter so the chart header scrolls with the list; the header views are
        // bound here, so the header fields stay null until this runs.
        HeaderAndFooterWrapperAdapter mAdapter = new HeaderAndFooterWrapperAdapter<>(new FocusPatentAdapter(context, mRecyclerViewData, 11));

        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_patent_header, mRecyclerView, false);
        mAdapter.addHeaderView(mHeaderView);
        initHeaderView(mHeaderView);
        return mAdapter;
    }

    private TitleSortView mTitleSortView;
    private FocusFilterView mFocusFilterView;

    private RectangleRadioButtonView mRadioButton;   // 专利趋势与头部专利拥有者

    private LinearLayout ll_echart_combined_chart;   // 专利发展趋势
    EchartScrollBarLinePatent echart_view_qushi;

    LinearLayout ll_hangye;          // 头部专利拥有者 图表
    EchartHorizontalLine horizontal_bar_chart;

    private LinearLayout ll_toubuzhuanli;
    EchartViewWord echart_view;

    private TimeSwitchRadioButtonView mTimeSwitchRadioButtonView;


    /**
     * Binds every header view before initSortView, which uses them all and starts the first chart
     * requests.
     */
    private void initHeaderView(View mHeaderView) {
        mTitleSortView = (TitleSortView) mHeaderView.findViewById(R.id.title_sort_view);
        mFocusFilterView = (FocusFilterView) mHeaderView.findViewById(R.id.focus_filter_view);

        mRadioButton = (RectangleRadioButtonView) mHeaderView.findViewById(R.id.radio_button);
        echart_view = (EchartViewWord) mHeaderView.findViewById(R.id.echart_view);

        mTimeSwitchRadioButtonView = (TimeSwitchRadioButtonView) mHeaderView.findViewById(R.id.time_switch_radio_button);
        horizontal_bar_chart = (EchartHorizontalLine) mHeaderView.findViewById(R.id.horizontal_bar_chart);

        ll_hangye = (LinearLayout) mHeaderView.findViewById(R.id.ll_hangye);
        ll_echart_combined_chart = (LinearLayout) mHeaderView.findViewById(R.id.ll_echart_combined_chart);
        echart_view_qushi = (EchartScrollBarLinePatent) mHeaderView.findViewById(R.id.echart_view_qushi);
        ll_toubuzhuanli = (LinearLayout) mHeaderView.findViewById(R.id.ll_toubuzhuanli);


        initSortView();
    }

    /**
     * Either "year" or "quarter", set by onClickFilter; only getPatent_stat sends it.
     */
    private String stat_type = "year";
    /**
     * Time range id from the sort list: "5", "3", "1", or null for all time. Only getCiyun sends
     * it, and setDefaultOrder resets it to null.
     */
    private String date_type = null;

    @Override
    protected void getListData(final int pageNo) {
        // The first page also refreshes both header data sets, so a refresh updates the charts
        // along with the list.
        if (pageNo == 1) {
            getPatent_stat();
            getCiyun();   // 获取 词云数据
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("track_id", id);
        map.put("id", FocusUtils.getDefaultFocusId(getContext()));
        map.put("patent_type", patent_type);
        Map<String, Object> platformInfoMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getPatentListsTrack(platformInfoMap, pageNo))
                .subscribe(new BackGroundSubscriber<FocusPatentListBean>(context) {
                    @Override
                    public void onSuccess(FocusPatentListBean bean) {
                        super.onSuccess(bean);
                        // Recorded only on success, so after a failed load the next refresh still
                        // compares against the older focus id.
                        lastRequestId = FocusUtils.getDefaultFocusId(FocusPatentTrackFragment.this.getContext());
                        onRequestSuccess(bean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    /**
     * Sets up the top radio bar, the time range list, the year/quarter filter, the patent type
     * list and the chart/word cloud switch, and requests the chart data once.
     */
    private void initSortView() {

        List<String> radioList = new ArrayList<>();
        radioList.add(context.getString(R.string.专利趋势));
        radioList.add(context.getString(R.string.头部专利拥有者));
        mRadioButton.setData(radioList);

        mFocusFilterView.setmLlSortGone();

        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // Trend tab: shows the combined chart and the filter's radio group, and hides the
                // top-owner section along with its chart/word cloud switch.
                if (pos == 0) {
                    ll_toubuzhuanli.setVisibility(View.GONE);
                    ll_echart_combined_chart.setVisibility(View.VISIBLE);
                    mTimeSwitchRadioButtonView.setVisibility(View.GONE);

                    mFocusFilterView.getRadio_group_type().setVisibility(View.VISIBLE);
                    mFocusFilterView.setmLlSortGone();
                    ll_hangye.setVisibility(View.GONE);
                    echart_view.setVisibility(View.GONE);
                } else if (pos == 1) {
                    // Owner tab: shows the owner section and its switch, swapping the filter's
                    // radio group for its sort list.
                    ll_toubuzhuanli.setVisibility(View.VISIBLE);
                    ll_echart_combined_chart.setVisibility(View.GONE);
                    mTimeSwitchRadioButtonView.setVisibility(View.VISIBLE);

                    mFocusFilterView.getRadio_group_type().setVisibility(View.GONE);
                    mFocusFilterView.setmLlSortVisibility();

                    // Restores the sub-view remembered in secondIndex. The bar chart is reloaded
                    // only when its data and page are both ready, which redraws it through
                    // onPageFinished. Otherwise the word cloud is shown and redrawn from ciyunstr
                    // if that is non-empty.
                    if (secondIndex == 0) {
                        ll_hangye.setVisibility(View.VISIBLE);
                        echart_view.setVisibility(View.GONE);
                        if (echartDataHangye != null && echartFinishedHangye) {
                            horizontal_bar_chart.reload();
                        }
                    } else if (pos == 1) {
                        ll_hangye.setVisibility(View.GONE);
                        echart_view.setVisibility(View.VISIBLE);
                        if (!TextUtil.isEmpty(ciyunstr)) {
                            echart_view.refreshEchartsWithOption(ciyunstr);
                        }
                    }
                }
            }
        });

        ArrayList<IdNameBean> list = new ArrayList<>();
        list.add(new IdNameBean(null, context.getString(R.string.全部)));
        list.add(new IdNameBean("5", context.getString(R.string.近五年)));
        list.add(new IdNameBean("3", context.getString(R.string.近三年)));
        list.add(new IdNameBean("1", context.getString(R.string.近一年)));
        mFocusFilterView.setSortList(list);
        mFocusFilterView.setOnClickSortListener(new FocusFilterView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean message) {
                // A time range change refetches both chart data sets but not the list, since the
                // list request carries no date_type.
                date_type = message.getId();
                getPatent_stat();
                getCiyun();
            }

            @Override
            public void onClickFilter(int pos) {
                // Reloading redraws the trend chart from the data it already holds; the new stats
                // redraw it again when they arrive, because its page flag is set by then.
                if (echartDataQuShi != null) {
                    echart_view_qushi.reload();
                }
                // Filter index 0 means yearly statistics; any other index means quarterly.
                if (pos == 0) {
                    stat_type = "year";
                } else {
                    stat_type = "quarter";
                }
                getPatent_stat();
                getCiyun();
            }
        });

        // The patent type ids are the localized labels themselves, with null for all types; a
        // choice is stored in patent_type and the list reloads through manualRefresh.
        ArrayList<IdNameBean> mSortList = new ArrayList<>();
        mSortList.add(new IdNameBean(null, context.getString(R.string.全部)));
        mSortList.add(new IdNameBean(context.getString(R.string.发明授权), context.getString(R.string.发明授权)));
        mSortList.add(new IdNameBean(context.getString(R.string.实用新型), context.getString(R.string.实用新型)));
        mSortList.add(new IdNameBean(context.getString(R.string.发明公布), context.getString(R.string.发明公布)));
        mSortList.add(new IdNameBean(context.getString(R.string.外观设计), context.getString(R.string.外观设计)));
        mTitleSortView.setSortList(mSortList);
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean message) {
                patent_type = message.getId();
                manualRefresh();
            }
        });


        // First fetch of both chart data sets, made as soon as the header is set up.
        getPatent_stat();
        getCiyun();      // 获取 词云数据

        List<String> switchRadioList = new ArrayList<>();
        switchRadioList.add(context.getString(R.string.图表));
        switchRadioList.add(context.getString(R.string.词云));
        mTimeSwitchRadioButtonView.setData(switchRadioList);
        // This switch only toggles visibility and stores the choice in secondIndex, so the owner
        // tab can restore it later; it does not redraw anything.
        mTimeSwitchRadioButtonView.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == 0) { //图表
                    secondIndex = 0;
                    ll_hangye.setVisibility(View.VISIBLE);
                    echart_view.setVisibility(View.GONE);

                } else if (pos == 1) { //词云
                    secondIndex = 1;
                    ll_hangye.setVisibility(View.GONE);
                    echart_view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Word cloud option JSON built by getCiyun; it stays null until the first response arrives.
     */
    String ciyunstr;
    boolean echartPageFinished = false;
    boolean echartFinishedQuShi = false;   // 专利趋势 图表
    EventChartBean echartDataQuShi;

    boolean echartFinishedHangye = false;   // 头部专利拥有者 图表
    EventChartBean echartDataHangye;

    /**
     * Sub-view of the owner tab: 0 for the bar chart, 1 for the word cloud.
     */
    private int secondIndex = 0;

    /**
     * One top-owner request feeds two views: the word cloud through ciyunstr and the bar chart
     * through echartDataHangye.
     */
    public void getCiyun() {

        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("id", FocusUtils.getDefaultFocusId(getContext()));
        map.put("date_type", date_type);
        map.put("track_id", id);
        Map<String, Object> platformInfoMap = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().company_patent_stat_top_20_track(platformInfoMap))
                .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<GraphDataBean> bean) {
                        super.onSuccess(bean);
                        JSONObject jso = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        JSONObject jss = new JSONObject();
                        try {
                            // Word cloud weights follow rank, not count: the first name gets total
                            // 10, the second and third get 5, and the rest get 3. For example,
                            // four owners give 10, 5, 5 and 3, stored as
                            // {"data":[{"name":…,"total":10},…]}.
                            for (int i = 0; i < bean.size(); i++) {
                                jss = new JSONObject();
                                jss.put("name", bean.get(i).getName());
                                if (i == 0) {
                                    jss.put("total", 10);
                                } else if (i < 3) {
                                    jss.put("total", 5);
                                } else {
                                    jss.put("total", 3);
                                }
                                jsonArray.put(jss);
                            }
                            jso.put("data", jsonArray);
                            ciyunstr = jso.toString();

                            // Draws now only if the page is ready; otherwise onPageFinished draws
                            // later from ciyunstr. A JSON exception is printed, and the bar chart
                            // below is still built.
                            if (echartPageFinished)
                                LoadWebChart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The bar chart takes the list from ArrayListUtils.subArrayList(bean, 10),
                        // reverses its order, and copies each name and count into a new entry as
                        // name and number. A null or empty result still replaces echartDataHangye,
                        // with an empty chart.
                        List<GraphDataBean> chart = ArrayListUtils.subArrayList(bean, 10);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> list = new ArrayList<>();
                        if (chart != null && chart.size() > 0) {
                            Collections.reverse(chart);
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean item = new GraphDataBean();
                                item.setName(chart.get(i).getName());
                                item.setNumber(chart.get(i).getCount());
                                list.add(item);
                            }
                        }
                        eventChartBean.setChart(list);
                        echartDataHangye = eventChartBean;
                        if (echartFinishedHangye) {
                            LoadWEventHangye();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getPatent_stat() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("id", FocusUtils.getDefaultFocusId(getContext()));
        map.put("stat_type", stat_type);
        map.put("track_id", id);
        Map<String, Object> platformInfoMap = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().patent_stat_track(platformInfoMap))
                .subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
                    @Override
                    public void onSuccess(ArrayList<PatentStat> bean) {
                        super.onSuccess(bean);
                        // Each statistic becomes one entry holding its date pattern as the name,
                        // its patent count as the number, and its company count as the amount. The
                        // result replaces echartDataQuShi even when empty and is drawn at once if
                        // the trend page is ready.
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> list = new ArrayList<>();
                        if (bean != null && bean.size() > 0) {
                            for (int i = 0; i < bean.size(); i++) {
                                GraphDataBean item = new GraphDataBean();
                                item.setName(bean.get(i).getDate_pattern());
                                item.setNumber(bean.get(i).getCount());
                                item.setAmount(bean.get(i).getCompany_count());
                                list.add(item);
                            }
                        }
                        eventChartBean.setChart(list);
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

    private void LoadWebChart() {
        // Skips drawing while no word cloud data has arrived or when it is empty.
        if (!TextUtil.isEmpty(ciyunstr)) {
            echart_view.refreshEchartsWithOption(ciyunstr);
        }
    }
}
