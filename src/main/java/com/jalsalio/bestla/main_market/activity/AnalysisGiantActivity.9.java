package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Big-company event analysis: one call to requestGiantEventData sends seven requests to
 * giantEventAnalysis. Each answer fills one or two charts, and five of them also refill a table
 * list.
 */
public class AnalysisGiantActivity extends BaseActivity {
    String isSw, sw_industry_id, industry_code, reportIndustryTag, industry_id;
    private String industry_type, stage_id, district_type, province_id, city_id, funding_at, establish_at, approve_batch;
    // 大公司事件分析
    private boolean loadFinishedEvent11 = false, loadFinishedEvent21 = false, loadFinishedEvent31 = false, loadFinishedEvent41 = false, loadFinishedEvent51 = false, loadFinishedEvent61 = false, loadFinishedEvent71 = false;
    /**
     * Each flag matches one chart: the first digit is the request, the second the chart (1 the bar
     * chart, 2 the ring or proportion chart). A callback draws into a chart only when that chart's
     * flag is already true. Otherwise the built bean only waits in its giantEventData field, and
     * that chart stays empty unless the field is drawn once the flag turns true.
     */
    private boolean loadFinishedEvent12 = false, loadFinishedEvent22 = false, loadFinishedEvent32 = false, loadFinishedEvent42 = false, loadFinishedEvent52 = false, loadFinishedEvent62 = false, loadFinishedEvent72 = false;
    /**
     * These hold the last successful result per chart. A null or empty response never overwrites
     * them, so the data from the previous filter stays here until a non-empty answer arrives.
     */
    private EventChartBean giantEventData1, giantEventData2, giantEventData22, giantEventData3, giantEventData32, giantEventData4, giantEventData42, giantEventData5, giantEventData52, giantEventData6, giantEventData62, giantEventData7, giantEventData72;
    /**
     * These lists are only cleared and refilled in place, never reassigned. Any object given one
     * of these references keeps seeing the current rows.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();
    @BindView(R.id.echart_event_qushi_11)
    CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_12)
    CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_21)
    CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_22)
    CustomEchart echart_event_qushi_22;
    @BindView(R.id.echart_event_qushi_31)
    CustomEchart echart_event_qushi_31;
    @BindView(R.id.echart_event_qushi_32)
    CustomEchart echart_event_qushi_32;
    @BindView(R.id.echart_event_qushi_41)
    CustomEchart echart_event_qushi_41;
    @BindView(R.id.echart_event_qushi_42)
    CustomEchart echart_event_qushi_42;
    @BindView(R.id.echart_event_qushi_51)
    CustomEchart echart_event_qushi_51;
    @BindView(R.id.echart_event_qushi_52)
    CustomEchart echart_event_qushi_52;
    @BindView(R.id.echart_event_qushi_61)
    CustomEchart echart_event_qushi_61;
    @BindView(R.id.echart_event_qushi_62)
    CustomEchart echart_event_qushi_62;
    @BindView(R.id.echart_event_qushi_71)
    CustomEchart echart_event_qushi_71;
    @BindView(R.id.echart_event_qushi_72)
    CustomEchart echart_event_qushi_72;
    @BindView(R.id.focus_view_giant_event)
    EventAnalysisFilterView focus_view_giant_event;
    @BindView(R.id.ll_giant_event)
    LinearLayout ll_giant_event;
    @BindView(R.id.empty_giant_event)
    AutoResizeHeightImageView empty_giant_event;
    /**
     * The callbacks call notifyDataSetChanged on these adapters without a null check. So they must
     * exist before requestGiantEventData is called, or a non-empty response ends in a
     * NullPointerException.
     */
    private CicleEchartsAdapter cicleEventAdapter22, cicleEventAdapter42, cicleEventAdapter52, cicleEventAdapter62, cicleEventAdapter72;

    // 大公司事件分析
    public void requestGiantEventData() {
        // 大公司概览"type":"date_analysis"
        Map<String, Object> params = new HashMap<>();
        params.clear();
        // The filter fields are read at the moment this method runs, so a filter change reaches
        // the charts only through another call. Subscriptions from an earlier call are not
        // cancelled here, and they still update fields and charts whenever they arrive.
        params.put("industry_type", industry_type);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("approve_batch", approve_batch);
        params.put("isSw", isSw);
        params.put("sw_industry_id", sw_industry_id);
        params.put("industry_code", industry_code);
        params.put("reportIndustryTag", reportIndustryTag);
        params.put("industry_id", industry_id);
        params.put("type", "date_analysis");
        // The request is sent with the map returned by removeNullMap, not with params itself.
        Map<String, Object> data = ArrayListUtils.removeNullMap(params);
        // The seven requests share every filter and differ only in "type", plus country_id for the
        // district request. They run independently and may finish in any order. Each callback
        // touches only its own fields, charts and list, so none of them relies on another having
        // arrived first.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null) return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();

                // Only this overview response decides whether the whole block or the empty image
                // shows, and whether the download option appears. The other six responses return
                // silently on empty data and leave these views as this one set them.
                if (data != null && data.size() > 0) {
                    ll_giant_event.setVisibility(View.VISIBLE);
                    empty_giant_event.setVisibility(View.GONE);
                    if (focus_view_giant_event != null)
                        focus_view_giant_event.setDownloadVisibility();
                } else {
                    ll_giant_event.setVisibility(View.GONE);
                    empty_giant_event.setVisibility(View.VISIBLE);
                    if (focus_view_giant_event != null)
                        focus_view_giant_event.setDownloadGone();
                    // Returning here keeps giantEventData1 and both overview charts at their
                    // previous content. Only the visibility above changes.
                    return;
                }
                // 趋势表，图1
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(data.get(i).getName());
                        graphDataBean.setNumber(data.get(i).getCount());
                        // Concatenating with "" turns the display amount into the String that
                        // setAmount is given.
                        graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                        // Only the overview entries carry growth rates, which matches the
                        // growth-rate title set below.
                        graphDataBean.setCount_growth_rate(data.get(i).getCount_rate());
                        graphDataBean.setAmount_growth_rate(data.get(i).getAmount_rate());
                        typeChart.add(graphDataBean);
                    }
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setTitleName(mContext.getString(R.string.事件数增速));
                // Called after setChart and the titles, so it works on the finished bean. Any new
                // series or title has to be set before this call.
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData1 = eventChartBean;
                // 趋势表，表1
                if (loadFinishedEvent11 && giantEventData1 != null) {
                    // The same bean feeds both chart 11 and chart 12. fastjson builds the JSON
                    // from the bean's getters, so renaming a getter on EventChartBean or
                    // GraphDataBean changes the keys the chart receives.
                    echart_event_qushi_11.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                }
                if (loadFinishedEvent12 && giantEventData1 != null) {
                    echart_event_qushi_12.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                }
            }

            // A failed request changes no view or field in this class, so the charts keep whatever
            // they showed before.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 行业"type":"industry"
        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("industry_type", industry_type);
        params1.put("stage_id", stage_id);
        params1.put("district_type", district_type);
        params1.put("province_id", province_id);
        params1.put("city_id", city_id);
        params1.put("funding_at", funding_at);
        params1.put("establish_at", establish_at);
        params1.put("approve_batch", approve_batch);
        params1.put("isSw", isSw);
        params1.put("sw_industry_id", sw_industry_id);
        params1.put("industry_code", industry_code);
        params1.put("reportIndustryTag", reportIndustryTag);
        params1.put("industry_id", industry_id);
        params1.put("type", "industry");
        Map<String, Object> data1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                // Null or empty data returns before any field, chart or table list changes, so all
                // of them keep the previous result.
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图2
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    // amount_display
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData2 = eventChartBean;
                // 趋势表，表2
                if (loadFinishedEvent21 && giantEventData2 != null) {
                    echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                }

                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                // A second pass builds fresh GraphDataBean objects for the ring chart, with value
                // set to the count. The bar chart entries are separate objects, so shortening or
                // changing this list never touches them.
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                // typeChart2 is reassigned to the list returned for a limit of 10. The ring bean
                // and the table list below both take that returned list, not the full one built in
                // the loop above.
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData22 = eventChartBean2;
                if (loadFinishedEvent22 && giantEventData22 != null) {
                    echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));
                }
                // 大公司事件分析，表格
                arrayEvent22.clear();
                // The table shows exactly the rows of the ring chart. The list is cleared and
                // refilled rather than reassigned, so anything holding the arrayEvent22 reference
                // sees the new rows.
                arrayEvent22.addAll(typeChart2);
                cicleEventAdapter22.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 区域"type":"district","country_id":"7066"
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("industry_type", industry_type);
        params2.put("stage_id", stage_id);
        params2.put("district_type", district_type);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("approve_batch", approve_batch);
        params2.put("isSw", isSw);
        params2.put("sw_industry_id", sw_industry_id);
        params2.put("industry_code", industry_code);
        params2.put("reportIndustryTag", reportIndustryTag);
        params2.put("industry_id", industry_id);
        params2.put("type", "district");
        // Only the district request sends country_id, and it sends a fixed value.
        params2.put("country_id", "7066");
        params2.put("province_id", province_id);
        Map<String, Object> data2 = ArrayListUtils.removeNullMap(params2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图3
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 占比
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData3 = eventChartBean;
                // 趋势表，表3
                if (loadFinishedEvent31 && giantEventData3 != null) {
                    echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                }
                // 区域"type":"district","country_id":"7066"
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    // Unlike the ring lists of the other requests, these entries carry amount,
                    // count_rate and id, and no value.
                    graphDataBean.setCount_rate(data.get(i).getCount_rate());
                    graphDataBean.setId(data.get(i).getId());
                    typeChart2.add(graphDataBean);
                }

                eventChartBean2.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean2.setTitleZhanbi(mContext.getString(R.string.比例));
                eventChartBean2.setGoBackTitle(mContext.getString(R.string.返回上一步));
                // The update time is taken when the response arrives, not when the request was
                // sent.
                eventChartBean2.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                eventChartBean2.setFirstLever(true);
                // This chart gets subArrayList with a limit of 10 instead of subArrayListAddOther,
                // and no table list is filled from it.
                eventChartBean2.setChart(ArrayListUtils.subArrayList(typeChart2, 10));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData32 = eventChartBean2;
                if (loadFinishedEvent32 && giantEventData32 != null) {
                    echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 阶段"type":"stage"
        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("industry_type", industry_type);
        params3.put("stage_id", stage_id);
        params3.put("district_type", district_type);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("funding_at", funding_at);
        params3.put("establish_at", establish_at);
        params3.put("approve_batch", approve_batch);
        params3.put("isSw", isSw);
        params3.put("sw_industry_id", sw_industry_id);
        params3.put("industry_code", industry_code);
        params3.put("reportIndustryTag", reportIndustryTag);
        params3.put("industry_id", industry_id);
        params3.put("type", "stage");
        Map<String, Object> data3 = ArrayListUtils.removeNullMap(params3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图4
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData4 = eventChartBean;
                if (loadFinishedEvent41 && giantEventData4 != null) {
                    echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                }

                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData42 = eventChartBean2;
                if (loadFinishedEvent42 && giantEventData42 != null) {
                    echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                }
                // 大公司事件分析，表格
                arrayEvent42.clear();
                arrayEvent42.addAll(typeChart2);
                cicleEventAdapter42.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 事件数"type":"event_number"
        Map<String, Object> params4 = new HashMap<>();
        params4.clear();
        params4.put("industry_type", industry_type);
        params4.put("stage_id", stage_id);
        params4.put("district_type", district_type);
        params4.put("province_id", province_id);
        params4.put("city_id", city_id);
        params4.put("funding_at", funding_at);
        params4.put("establish_at", establish_at);
        params4.put("approve_batch", approve_batch);
        params4.put("isSw", isSw);
        params4.put("sw_industry_id", sw_industry_id);
        params4.put("industry_code", industry_code);
        params4.put("reportIndustryTag", reportIndustryTag);
        params4.put("industry_id", industry_id);
        params4.put("type", "event_number");
        Map<String, Object> data4 = ArrayListUtils.removeNullMap(params4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data4)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图5
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                // The event-number bar chart sets a tooltip name instead of a second title, unlike
                // the other bar charts.
                eventChartBean.setTooltipName(mContext.getString(R.string.事件数_个_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData5 = eventChartBean;
                // 趋势表，表5
                if (loadFinishedEvent51 && giantEventData5 != null) {
                    echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                }
                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData52 = eventChartBean2;
                if (loadFinishedEvent52 && giantEventData52 != null) {
                    echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));
                }
                // 大公司事件分析，表格
                arrayEvent52.clear();
                arrayEvent52.addAll(typeChart2);
                cicleEventAdapter52.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 金额"type":"amount"
        Map<String, Object> params5 = new HashMap<>();
        params5.clear();
        params5.put("industry_type", industry_type);
        params5.put("stage_id", stage_id);
        params5.put("district_type", district_type);
        params5.put("province_id", province_id);
        params5.put("city_id", city_id);
        params5.put("funding_at", funding_at);
        params5.put("establish_at", establish_at);
        params5.put("approve_batch", approve_batch);
        params5.put("isSw", isSw);
        params5.put("sw_industry_id", sw_industry_id);
        params5.put("industry_code", industry_code);
        params5.put("reportIndustryTag", reportIndustryTag);
        params5.put("industry_id", industry_id);
        params5.put("type", "amount");
        Map<String, Object> data5 = ArrayListUtils.removeNullMap(params5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data5)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图6
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData6 = eventChartBean;
                // 趋势表，表6
                if (loadFinishedEvent61 && giantEventData6 != null) {
                    echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                }
                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData62 = eventChartBean2;
                if (loadFinishedEvent62 && giantEventData62 != null) {
                    echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                }
                // 大公司事件分析，表格
                arrayEvent62.clear();
                arrayEvent62.addAll(typeChart2);
                cicleEventAdapter62.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 币种"type":"currency"
        Map<String, Object> params6 = new HashMap<>();
        params6.clear();
        params6.put("industry_type", industry_type);
        params6.put("stage_id", stage_id);
        params6.put("district_type", district_type);
        params6.put("province_id", province_id);
        params6.put("city_id", city_id);
        params6.put("funding_at", funding_at);
        params6.put("establish_at", establish_at);
        params6.put("approve_batch", approve_batch);
        params6.put("isSw", isSw);
        params6.put("sw_industry_id", sw_industry_id);
        params6.put("industry_code", industry_code);
        params6.put("reportIndustryTag", reportIndustryTag);
        params6.put("industry_id", industry_id);
        params6.put("type", "currency");
        Map<String, Object> data6 = ArrayListUtils.removeNullMap(params6);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data6)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图7
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData7 = eventChartBean;
                // 趋势表，表7
                if (loadFinishedEvent71 && giantEventData7 != null) {
                    echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                }
                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData72 = eventChartBean2;
                if (loadFinishedEvent72 && giantEventData72 != null) {
                    echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                }
                // 大公司事件分析，表格
                arrayEvent72.clear();
                arrayEvent72.addAll(typeChart2);
                cicleEventAdapter72.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
