/*
 * Shows a patent-focus page: a paged list of patents under a header with two tabs, a patent trend
 * chart and a top patent owners view that is either a horizontal bar chart or a word cloud.
 * getListData loads list pages and, on page 1, also calls getPatent_stat and getCiyun, which fill
 * echartDataQuShi, echartDataHangye and ciyunstr. Each chart is a WebView, and its page load and
 * its data can arrive in either order. A finished flag plus the stored data lets whichever event
 * comes last push the JSON into the chart. Filter views in the header change stat_type, date_type
 * and patent_type, then request the data again.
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
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragmentBottom;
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

/**
 * 聚焦 专利侧模块
 */
public class FocusPatentFragment extends BaseRefreshRecyclerViewFragmentBottom<FocusPatentBean> {

    /**
     * Patent-type filter at the top of the header; its choice goes into patent_type and refreshes
     * the list.
     */
    private TitleSortView mTitleSortView;

    //时间类型; 1-近一年;3-近三年;5-近五年
    private String date_type = "5";
    /**
     * Null means all types; it is sent only with the list request in getListData.
     */
    private String patent_type;
    /**
     * Holds the year/quarter radio group used by the trend tab and the date-range sort list used
     * by the owners tab.
     */
    private FocusFilterView mFocusFilterView;
    private RectangleRadioButtonView mRadioButton;
    private TimeSwitchRadioButtonView mTimeSwitchRadioButtonView;
    private String industry_chain_id;
    private String track_id;
    private String pageType;
    /**
     * Focus id used by the last list request that succeeded; onRefresh compares it with the
     * current default focus id.
     */
    private String lastRequestId;
    private LinearLayout ll_echart_combined_chart;
    /**
     * Container for the top patent owners content, visible only while the second tab is selected.
     */
    private LinearLayout ll_toubuzhuanli;
    //统计类型 year-年份; quarter-季度
    private String stat_type = "year";

    /**
     * Chart WebViews and their containers, all assigned from the list header in initHeaderView.
     */
    EchartScrollBarLinePatent echart_view_qushi;
    LinearLayout ll_hangye;
    EchartHorizontalLine horizontal_bar_chart;
    EchartViewWord echart_view;

    /**
     * Word cloud option JSON built in getCiyun; it stays null until the first response arrives.
     */
    String ciyunstr;
    /**
     * Latest chart data, kept so a WebView that finishes loading later can still draw it.
     */
    EventChartBean echartDataQuShi, echartDataHangye;
    /**
     * Each flag becomes true once its WebView page has loaded, and from then on new data is drawn
     * as soon as it arrives.
     */
    boolean echartFinishedQuShi = false, echartFinishedHangye = false, echartPageFinished = false;

    /**
     * The arguments are read back in onAttach, where id goes to industry_chain_id or track_id
     * depending on pageType.
     */
    public static Fragment newInstance(String pageType, String id) {
        FocusPatentFragment focusFragment = new FocusPatentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("pageType", pageType);
        focusFragment.setArguments(bundle);
        return focusFragment;
    }

    @Override
    public void onRefresh() {
        // When the default focus has changed since the last successful load, the filters go back
        // to their defaults before reloading; if nothing has loaded yet, lastRequestId is empty
        // and they are kept.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    /**
     * Index 1 of the date sort list built in initSortView is the five-year entry with id "5",
     * matching date_type.
     */
    private void setDefaultOrder() {
        date_type = "5";
        if (mFocusFilterView != null) {
            mFocusFilterView.setCurrentSelector(1);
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
            Bundle barg = getArguments();
            pageType = barg.getString("pageType");
            // Only pageType "1" or "2" stores the id; any other value leaves both ids null.
            if (!TextUtil.isEmpty(pageType) && pageType.equals("1")) {
                industry_chain_id = barg.getString("id");
            } else if (!TextUtil.isEmpty(pageType) && pageType.equals("2")) {
                track_id = barg.getString("id");
            }
        }
    }

    @Override
    protected void initUI() {
        // The chart views are assigned only in initHeaderView, reached through createAdapter, so
        // they must exist once super.initUI returns or these calls throw NullPointerException.
        super.initUI();
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedQuShi = true;
                if (echartDataQuShi != null) LoadWEventQuShi();
            }
        });
        horizontal_bar_chart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedHangye = true;
                if (echartDataHangye != null) LoadWEventHangye();
            }
        });
        echart_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished = true;
                if (ciyunstr != null) LoadWebChart();
            }
        });
    }

    public void LoadWEventHangye() {
        // The bar chart has no amount axis, so both maxima come from getMax(0), which returns 1.
        if (echartDataHangye == null || echartDataHangye.getChart() == null) return;
        //事件数
        List<GraphDataBean> mEChartGraphDataBeanList = new ArrayList<>();
        mEChartGraphDataBeanList.addAll(echartDataHangye.getChart());
        String curDate = DataUtils.getCurrentTime(mContext);
        echartDataHangye.setMax_event(getMax(0));
        echartDataHangye.setMax_amount(getMax(0));
        echartDataHangye.setCurrent_time(curDate);
        echartDataHangye.setChart(mEChartGraphDataBeanList);
        echartDataHangye.setTitleName1(mContext.getString(R.string.事件数_个_));
        horizontal_bar_chart.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
    }

    /**
     * Prepares the trend data: it finds the largest count and amount, fills empty amounts with
     * "0", copies the values into the *_app fields, then sends the bean as JSON.
     */
    private void LoadWEventQuShi() {
        if (echartDataQuShi == null || echartDataQuShi.getChart() == null) return;

        //事件数
        List<GraphDataBean> mEChartGraphDataBeanList = new ArrayList<>();
        mEChartGraphDataBeanList.addAll(echartDataQuShi.getChart());
        float max = 0;
        long maxevent = 0;

        String curDate = DataUtils.getCurrentTime(mContext);
        // The loop edits the chart entries in place; the copied list holds the same objects, so
        // the edits survive setChart below.
        for (int i = 0; i < echartDataQuShi.getChart().size(); i++) {
            if (maxevent < echartDataQuShi.getChart().get(i).getNumber()) {
                maxevent = echartDataQuShi.getChart().get(i).getNumber();
            }
            if (TextUtil.isEmpty(echartDataQuShi.getChart().get(i).getAmount())) {
                echartDataQuShi.getChart().get(i).setAmount("0");
            }

            // Amount holds the company count set in getPatent_stat and is parsed as a float here.
            if (max < Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount())) {
                max = Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount());
            }
            echartDataQuShi.getChart().get(i).setNumber_app(echartDataQuShi.getChart().get(i).getNumber());
            echartDataQuShi.getChart().get(i).setAmount_app(echartDataQuShi.getChart().get(i).getAmount_value_app());
        }
        // Example: counts 12, 87 and 40 give maxevent 87, and getMax(87) gives 90 as the axis
        // maximum.
        echartDataQuShi.setMax_event(getMax(maxevent));
        echartDataQuShi.setMax_amount(getMax(max));
        echartDataQuShi.setCurrent_time(curDate);
        echartDataQuShi.setChart(mEChartGraphDataBeanList);
        echartDataQuShi.setTitleName1(mContext.getString(R.string.事件数_个_));
        echartDataQuShi.setTitleName2(mContext.getString(R.string.金额_亿元_));
        echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
    }

    /**
     * Rounds a positive value up to one more than its leading digit times its power of ten.
     * Example: 3456 gives "3456.0", log10 3.54 becomes 3, shu is 1000, leading digit 3, result
     * 4000.
     */
    public float getMax(float max) {
        String maxi = "" + max;
        int shu = 1;
        // For 0, log10 is negative infinity and the cast gives Integer.MIN_VALUE, so the loop is
        // skipped; for values below 1 the cast gives 0.
        for (int j = 0; j < (int) Math.log10(max); j++) {
            shu *= 10;
        }
        // Only the first character is read, so 0.5 gives "0" and a result of 1.
        return (Integer.parseInt(maxi.substring(0, 1)) + 1) * shu;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusPatentBean> mRecyclerData) {
        // The header holds the filters and charts and scrolls with the patent list.
        HeaderAndFooterWrapperAdapter headerAndFooterWrapperAdapter = new HeaderAndFooterWrapperAdapter(new FocusPatentAdapter(context, mRecyclerData, 1));

        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_patent_header, mRecyclerView, false);
        headerAndFooterWrapperAdapter.addHeaderView(mHeaderView);
        // Runs after the header is attached; this is the only place the header view fields are
        // assigned.
        initHeaderView(mHeaderView);
        return headerAndFooterWrapperAdapter;
    }

    /**
     * Sub-view of the owners tab: 0 shows the bar chart, 1 the word cloud.
     */
    private int secondIndex = 0;

    private void initHeaderView(View mHeaderView) {
        mTitleSortView = (TitleSortView) mHeaderView.findViewById(R.id.title_sort_view);
        mFocusFilterView = (FocusFilterView) mHeaderView.findViewById(R.id.focus_filter_view);
        mRadioButton = (RectangleRadioButtonView) mHeaderView.findViewById(R.id.radio_button);
        echart_view = (EchartViewWord) mHeaderView.findViewById(R.id.echart_view);
        mTimeSwitchRadioButtonView = (TimeSwitchRadioButtonView) mHeaderView.findViewById(R.id.time_switch_radio_button);
        horizontal_bar_chart = (EchartHorizontalLine) mHeaderView.findViewById(R.id.horizontal_bar_chart);
        ll_hangye = mHeaderView.findViewById(R.id.ll_hangye);
        ll_echart_combined_chart = (LinearLayout) mHeaderView.findViewById(R.id.ll_echart_combined_chart);
        echart_view_qushi = (EchartScrollBarLinePatent) mHeaderView.findViewById(R.id.echart_view_qushi);
        ll_toubuzhuanli = mHeaderView.findViewById(R.id.ll_toubuzhuanli);

        initSortView();
    }

    @Override
    protected void getListData(final int pageNo) {
        // Only a first-page load refreshes the header charts; later pages fetch list items alone.
        if (pageNo == 1) {
            getPatent_stat();
            getCiyun();
        }

        // The focus id is captured before the call so that the id recorded on success is the one
        // actually requested.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        Map<String, Object> typeMap = new HashMap<>();
        typeMap.clear();
        typeMap.put("industry_chain_id", industry_chain_id);
        typeMap.put("track_id", track_id);
        typeMap.put("id", requestId);
        typeMap.put("patent_type", patent_type);
        Map<String, Object> objectMap = ArrayListUtils.removeNullMap(typeMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getPatentLists(objectMap, pageNo)).subscribe(new BackGroundSubscriber<FocusPatentListBean>(context) {
            @Override
            public void onSuccess(FocusPatentListBean focusPatentListBean) {
                super.onSuccess(focusPatentListBean);
                // Updated only on success, so a failed request makes the next onRefresh compare
                // against the last good id.
                lastRequestId = requestId;
                onRequestSuccess(focusPatentListBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    /**
     * 初始化筛选与排序视图，并设置默认排序
     */
    private void initSortView() {
        // First tab is the trend chart, second the top patent owners.
        List<String> titleList = new ArrayList<>();
        titleList.add(context.getString(R.string.专利趋势));
        titleList.add(context.getString(R.string.头部专利拥有者));
        mRadioButton.setData(titleList);
        mFocusFilterView.setmLlSortGone();
        // Switching tabs only changes visibility and redraws; no new request is made.
        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    ll_toubuzhuanli.setVisibility(View.GONE);
                    ll_echart_combined_chart.setVisibility(View.VISIBLE);
                    mTimeSwitchRadioButtonView.setVisibility(View.GONE);
                    mFocusFilterView.getRadio_group_type().setVisibility(View.VISIBLE);
                    mFocusFilterView.setmLlSortGone();
                    ll_hangye.setVisibility(View.GONE);
                    echart_view.setVisibility(View.GONE);
                } else if (position == 1) {
                    ll_toubuzhuanli.setVisibility(View.VISIBLE);
                    ll_echart_combined_chart.setVisibility(View.GONE);
                    mTimeSwitchRadioButtonView.setVisibility(View.VISIBLE);
                    mFocusFilterView.getRadio_group_type().setVisibility(View.GONE);
                    mFocusFilterView.setmLlSortVisibility();
                    // Restores whichever sub-view was chosen before; reloading the bar chart fires
                    // onPageFinished again, which redraws it from echartDataHangye.
                    if (secondIndex == 0) {
                        ll_hangye.setVisibility(View.VISIBLE);
                        echart_view.setVisibility(View.GONE);
                        if (echartDataHangye != null && echartFinishedHangye) horizontal_bar_chart.reload();
                    } else if (position == 1) {
                        ll_hangye.setVisibility(View.GONE);
                        echart_view.setVisibility(View.VISIBLE);
                        // Redraws the word cloud from the stored string, if one has arrived.
                        if (!TextUtil.isEmpty(ciyunstr)) echart_view.refreshEchartsWithOption(ciyunstr);
                    }
                }
            }

        });
        // The ids are the date_type values sent by getCiyun; "all" has a null id.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean(null, context.getString(R.string.全部)));
        sortList.add(new IdNameBean("5", context.getString(R.string.近五年)));
        sortList.add(new IdNameBean("3", context.getString(R.string.近三年)));
        sortList.add(new IdNameBean("1", context.getString(R.string.近一年)));
        mFocusFilterView.setSortList(sortList);
        mFocusFilterView.setOnClickSortListener(new FocusFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int position) {
                // Position 0 selects yearly statistics, any other position quarterly.
                if (position == 0) {
                    stat_type = "year";
                } else {
                    stat_type = "quarter";
                }
                // The reload makes onPageFinished redraw the stored data while the new request
                // runs.
                if (echartDataQuShi != null) echart_view_qushi.reload();
                getPatent_stat();
                getCiyun();
            }

            @Override
            public void onClickSort(IdNameBean bean) {
                // Both charts are requested again, although only getCiyun sends date_type.
                date_type = bean.getId();
                getPatent_stat();
                getCiyun();
            }
        });

        //处理专利侧顶部筛选
        ArrayList<IdNameBean> typeList = new ArrayList<>();
        // Each type uses its display string as its id, so patent_type is sent as that text.
        typeList.add(new IdNameBean(null, context.getString(R.string.全部)));
        typeList.add(new IdNameBean(context.getString(R.string.发明授权), context.getString(R.string.发明授权)));
        typeList.add(new IdNameBean(context.getString(R.string.实用新型), context.getString(R.string.实用新型)));
        typeList.add(new IdNameBean(context.getString(R.string.发明公布), context.getString(R.string.发明公布)));
        typeList.add(new IdNameBean(context.getString(R.string.外观设计), context.getString(R.string.外观设计)));

        mTitleSortView.setSortList(typeList);
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean bean) {
                // Only the list depends on patent_type; the charts are not requested again.
                patent_type = bean.getId();
                // 手动刷新
                manualRefresh();
            }
        });

        // Fills the charts as soon as the header exists, without waiting for the first list page.
        getPatent_stat();
        getCiyun();

        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.图表));
        list.add(context.getString(R.string.词云));
        mTimeSwitchRadioButtonView.setData(list);
        // Unlike the tab listener, this only records secondIndex and switches visibility.
        mTimeSwitchRadioButtonView.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    secondIndex = 0;
                    ll_hangye.setVisibility(View.VISIBLE);
                    echart_view.setVisibility(View.GONE);
                } else if (position == 1) {
                    secondIndex = 1;
                    ll_hangye.setVisibility(View.GONE);
                    echart_view.setVisibility(View.VISIBLE);
                }
            }
        });
        // Applies the defaults once the views and listeners are set up.
        setDefaultOrder();
    }

    /**
     * Fetches the top patent owners for the current focus and date range, then builds both the
     * word cloud JSON and the bar chart data from the same list.
     */
    public void getCiyun() {
        Map<String, Object> typeMap = new HashMap<>();
        typeMap.clear();
        typeMap.put("id", FocusUtils.getDefaultFocusId(getContext()));
        typeMap.put("date_type", date_type);
        Map<String, Object> objectMap = ArrayListUtils.removeNullMap(typeMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().company_patent_stat_top_20(objectMap)).subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(context) {
            @Override
            public void onSuccess(ArrayList<GraphDataBean> focusPatentListBean) {
                super.onSuccess(focusPatentListBean);
                JSONObject jsonObj = new JSONObject();
                JSONArray jsonArrayid = new JSONArray();
                JSONObject object2;
                try {
                    // Word sizes go by rank: the first owner weighs 10, the next two 5, the rest
                    // 3.
                    for (int j = 0; j < focusPatentListBean.size(); j++) {
                        object2 = new JSONObject();
                        object2.put("name", focusPatentListBean.get(j).getName());
                        if (j == 0)
                            object2.put("total", 10);
                        else if (j < 3)
                            object2.put("total", 5);
                        else
                            object2.put("total", 3);
                        jsonArrayid.put(object2);
                    }
                    jsonObj.put("data", jsonArrayid);
                    ciyunstr = jsonObj.toString();
                    // If the page is still loading, onPageFinished draws ciyunstr later.
                    if (echartPageFinished) LoadWebChart();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //横柱状图数据
                List<GraphDataBean> data = (ArrayList<GraphDataBean>) ArrayListUtils.subArrayList(focusPatentListBean, 10);
                EventChartBean eventChartBean = new EventChartBean();

                List<GraphDataBean> mEChartGraphDataBeanList = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    //chart是从存大到小
                    Collections.reverse(data);
                    // New beans are built so that the reversal and renaming do not change the word
                    // cloud input.
                    for (int i = 0; i < data.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(data.get(i).getName());
                        bean.setNumber(data.get(i).getCount());
                        mEChartGraphDataBeanList.add(bean);
                    }
                }
                eventChartBean.setChart(mEChartGraphDataBeanList);
                echartDataHangye = eventChartBean;
                // An empty response still replaces echartDataHangye with an empty chart.
                if (echartFinishedHangye) LoadWEventHangye();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Fetches patent counts per period for the current focus, grouped by stat_type, for the trend
     * chart.
     */
    public void getPatent_stat() {
        Map<String, Object> typeMap = new HashMap<>();
        typeMap.clear();
        typeMap.put("id", FocusUtils.getDefaultFocusId(getContext()));
        typeMap.put("stat_type", stat_type);
        Map<String, Object> objectMap = ArrayListUtils.removeNullMap(typeMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().patent_stat(objectMap)).subscribe(new BackGroundSubscriber<ArrayList<PatentStat>>(context) {
            @Override
            public void onSuccess(ArrayList<PatentStat> eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                //组合表
                EventChartBean eventChartBean = new EventChartBean();

                List<GraphDataBean> mEChartGraphDataBeanList = new ArrayList<>();
                // Each period becomes one point: the date pattern is the label, the patent count
                // the number, and the company count the amount.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(eventAnalysisBeanArrayList.get(i).getDate_pattern());
                        bean.setNumber(eventAnalysisBeanArrayList.get(i).getCount());
                        bean.setAmount(eventAnalysisBeanArrayList.get(i).getCompany_count());
                        mEChartGraphDataBeanList.add(bean);
                    }
                }
                eventChartBean.setChart(mEChartGraphDataBeanList);
                echartDataQuShi = eventChartBean;
                // If the trend WebView has not finished loading yet, its onPageFinished draws this
                // data later.
                if (echartFinishedQuShi) LoadWEventQuShi();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Called from both the page-finished callback and getCiyun, so the word cloud draws whichever
     * of them comes last.
     */
    private void LoadWebChart() {
        if (!TextUtil.isEmpty(ciyunstr)) echart_view.refreshEchartsWithOption(ciyunstr);
    }
}
