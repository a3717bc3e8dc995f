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
 * @describe 事件分析-巨头事件分析
 */

public class AnalysisChampionActivity extends BaseActivity {


    /**
     * Shown instead of ll_giant_event when the date_analysis request returns no rows.
     */
    @BindView(R.id.empty_giant_event)
    AutoResizeHeightImageView empty_giant_event;
    /**
     * Chart views come in pairs. In each pair the x1 view takes the bar chart of one breakdown and
     * the x2 view the second chart built from the same response.
     */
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


    /**
     * A null value means the filter is unset.
     */
    private String industry_id = null;// 行业 id
    private String approve_batch;// 获投批次
    private String city_id;// id
    private String province_id;// id
    private String stage_id = null;// 轮次 id
    private String district_type;// 国别国内国外（区域）

    private String funding_at;// 注资时间
    private String establish_at;// 成立年限

    /**
     * Each field holds the last chart built for its view, so a failed or empty later response
     * leaves the previous chart in place.
     */
    private EventChartBean giantEventData1;// 事件近期走势-总表
    private EventChartBean giantEventData2;// 按行业走势
    private EventChartBean giantEventData22;// 按行业走势饼状图
    private EventChartBean giantEventData3;// 事件近期走势-按地区走势
    private EventChartBean giantEventData32;// 按地区走势 比例
    private EventChartBean giantEventData4;// 事件按轮次走势
    private EventChartBean giantEventData42;// 市场按轮次走势
    private EventChartBean giantEventData5;// 按事件数走势
    private EventChartBean giantEventData52;// 按事件数走势饼状图
    private EventChartBean giantEventData6;// 按金额走势
    private EventChartBean giantEventData62;// 按金额走势饼状图
    private EventChartBean giantEventData7;// 按货币走势
    private EventChartBean giantEventData72;// 按货币走势饼状图

    /**
     * One flag per chart view, named by the view suffix; this code only reads them. While a flag
     * is false, the matching callback stores the data but does not draw it.
     */
    private boolean loadFinishedEvent11 = false;
    private boolean loadFinishedEvent21 = false;
    private boolean loadFinishedEvent22 = false;
    private boolean loadFinishedEvent31 = false;
    private boolean loadFinishedEvent32 = false;
    private boolean loadFinishedEvent41 = false;
    private boolean loadFinishedEvent42 = false;
    private boolean loadFinishedEvent51 = false;
    private boolean loadFinishedEvent52 = false;
    private boolean loadFinishedEvent61 = false;
    private boolean loadFinishedEvent62 = false;
    private boolean loadFinishedEvent71 = false;
    private boolean loadFinishedEvent72 = false;
    private boolean loadFinishedEvent12 = false;

    /**
     * One adapter per pie list with the same number. The callbacks call notifyDataSetChanged on
     * them after refilling the list.
     */
    private CicleEchartsAdapter cicleEventAdapter22;
    private CicleEchartsAdapter cicleEventAdapter42;
    private CicleEchartsAdapter cicleEventAdapter52;
    private CicleEchartsAdapter cicleEventAdapter62;
    private CicleEchartsAdapter cicleEventAdapter72;
    /**
     * Created up front so clear() and addAll() in the callbacks never see null. These references
     * are never reassigned here.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();


    /**
     * 巨头事件相关数据
     */
    public void requestGiantEventData() {


        // Each of the seven requests builds its own map with the same filter fields; only "type"
        // differs between them. The callbacks run independently and may finish in any order. Each
        // one writes only its own giantEventData fields, lists and chart views, so their order
        // does not matter, apart from the visibility rule in the first callback.
        Map<String, Object> giant_request_param_1 = new HashMap<>();
        giant_request_param_1.clear();
        giant_request_param_1.put("industry_id", industry_id);
        giant_request_param_1.put("approve_batch", approve_batch);
        giant_request_param_1.put("stage_id", stage_id);
        giant_request_param_1.put("district_type", district_type);
        giant_request_param_1.put("province_id", province_id);
        giant_request_param_1.put("city_id", city_id);
        giant_request_param_1.put("funding_at", funding_at);
        giant_request_param_1.put("establish_at", establish_at);
        giant_request_param_1.put("type", "date_analysis");

        // industry_id and stage_id start as null, and the other filters are null until assigned.
        // Unset filters therefore reach removeNullMap as null values, and the request uses the map
        // it returns.
        Map<String, Object> giant_data_1 = ArrayListUtils.removeNullMap(giant_request_param_1);
        // 事件分析 近期走势
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    // The callbacks update views directly, so they must be delivered on the main
                    // thread.
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);

                        // Only this date_analysis response chooses between the chart container and
                        // the empty image. The other six callbacks return on empty data without
                        // touching visibility. An empty list here hides ll_giant_event, so charts
                        // filled by the other requests stay out of sight. The test size() <= 0
                        // matches size() == 0 used elsewhere.
                        if (data == null || data.getData() == null || data.getData().size() <= 0) {
                            ll_giant_event.setVisibility(View.GONE);
                            empty_giant_event.setVisibility(View.VISIBLE);
                            // focus_view_giant_event is the only view null-checked. Its download
                            // control is hidden along with the charts and shown again when data
                            // arrives.
                            if (focus_view_giant_event != null)
                                focus_view_giant_event.setDownloadGone();
                            return;
                        }
                        ll_giant_event.setVisibility(View.VISIBLE);
                        empty_giant_event.setVisibility(View.GONE);
                        if (focus_view_giant_event != null)
                            focus_view_giant_event.setDownloadVisibility();

                        // Same list as checked above; it is non-null and non-empty from here on.
                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart1 = new EventChartBean();
                        // Rows keep the server order; each one also carries the count and amount
                        // growth rates, which only this chart sets.
                        List<GraphDataBean> arrayEvent1 = new ArrayList<>();


                        // Always true after the guard above, because a null or empty list has
                        // already returned.
                        if (chartList != null && chartList.size() > 0) {
                            for (int i = 0; i < chartList.size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(chartList.get(i).getName());
                                bean.setNumber(chartList.get(i).getCount());
                                // The empty-string prefix turns the amount into text. If
                                // getAmount_display returns null, the result is the text "null"
                                // rather than a null field.
                                bean.setAmount("" + chartList.get(i).getAmount_display());
                                bean.setCount_growth_rate(chartList.get(i).getCount_rate());
                                bean.setAmount_growth_rate(chartList.get(i).getAmount_rate());
                                arrayEvent1.add(bean);
                            }
                        }

                        giantEventChart1.setChart(arrayEvent1);

                        // Three titles are set here, unlike the two on the breakdown bar charts.
                        giantEventChart1.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantEventChart1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        giantEventChart1.setTitleName(mContext.getString(R.string.公司数增速));
                        // Called after setChart, so the bean it receives already holds the rows.
                        NumberUtils.setChartMaxNumber(giantEventChart1);
                        giantEventData1 = giantEventChart1;

                        // The chart bean is stored in giantEventData1 even when the web chart has
                        // not finished loading. The view is refreshed here only if its
                        // loadFinished flag is already true, so this callback alone draws nothing
                        // into a chart that is still loading.
                        if (loadFinishedEvent11 && giantEventData1 != null) {
                            echart_event_qushi_11.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                        }
                        // Charts 11 and 12 both take the same date_analysis result, so one
                        // response refreshes two views with identical JSON.
                        if (loadFinishedEvent12 && giantEventData1 != null) {
                            echart_event_qushi_12.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                        }

                    }

                    // Errors are only passed to the base subscriber. Charts and lists keep
                    // whatever they showed before.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> giant_request_param_2 = new HashMap<>();
        giant_request_param_2.clear();
        giant_request_param_2.put("industry_id", industry_id);
        giant_request_param_2.put("approve_batch", approve_batch);
        giant_request_param_2.put("stage_id", stage_id);
        giant_request_param_2.put("district_type", district_type);
        giant_request_param_2.put("province_id", province_id);
        giant_request_param_2.put("city_id", city_id);
        giant_request_param_2.put("funding_at", funding_at);
        giant_request_param_2.put("establish_at", establish_at);
        // Type "industry": the response feeds bar chart 21 and pie chart 22.
        giant_request_param_2.put("type", "industry");

        Map<String, Object> giant_data_2 = ArrayListUtils.removeNullMap(giant_request_param_2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);


                        // Empty data returns without clearing anything, so charts 21 and 22 and
                        // arrayEvent22 keep their previous contents. Requests 3 to 7 behave the
                        // same way.
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();


                        EventChartBean summary_eventChart2 = new EventChartBean();
                        List<GraphDataBean> arrayEvent2 = new ArrayList<>();
                        // Bar rows carry the count as number and the amount as text, with no value
                        // field.
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent2.add(bean);
                        }

                        summary_eventChart2.setChart(arrayEvent2);
                        summary_eventChart2.setTitleName1(mContext.getString(R.string.事件数_个_));
                        summary_eventChart2.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        summary_eventChart2.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(summary_eventChart2);

                        giantEventData2 = summary_eventChart2;
                        if (loadFinishedEvent21 && giantEventData2 != null) {
                            echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                        }


                        EventChartBean summary_eventChart7 = new EventChartBean();
                        List<GraphDataBean> arrayEvent7 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            // Pie rows hold the count in both number and value and carry no
                            // amount, unlike the bar rows built above.
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent7.add(bean);
                        }

                        // The pie rows are cut with a limit of 10 by subArrayListAddOther. This
                        // same result is copied into arrayEvent22 below, so the list rows and the
                        // pie slices come from one list.
                        List<GraphDataBean> arrayEvent222 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent7, 10);
                        summary_eventChart7.setChart(arrayEvent222);
                        summary_eventChart7.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart7.setCicleName2(mContext.getString(R.string.占比));

                        NumberUtils.setChartMaxNumber(summary_eventChart7);

                        giantEventData22 = summary_eventChart7;
                        if (loadFinishedEvent22 && giantEventData22 != null) {
                            echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));

                        }
                        // The list is refilled in place rather than replaced, so any holder of the
                        // arrayEvent22 reference sees the new rows. notifyDataSetChanged has to
                        // follow the refill, not precede it.
                        arrayEvent22.clear();
                        arrayEvent22.addAll(arrayEvent222);
                        cicleEventAdapter22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        Map<String, Object> giant_request_param_3 = new HashMap<>();
        giant_request_param_3.clear();
        giant_request_param_3.put("industry_id", industry_id);
        giant_request_param_3.put("approve_batch", approve_batch);
        giant_request_param_3.put("stage_id", stage_id);
        giant_request_param_3.put("district_type", district_type);
        giant_request_param_3.put("province_id", province_id);
        giant_request_param_3.put("city_id", city_id);
        giant_request_param_3.put("funding_at", funding_at);
        giant_request_param_3.put("establish_at", establish_at);
        // Type "district": the response feeds bar chart 31 and ratio chart 32.
        giant_request_param_3.put("type", "district");
        // The district request alone adds a fixed country_id.
        giant_request_param_3.put("country_id", "7066");
        giant_request_param_3.put("province_id", province_id);

        Map<String, Object> giant_data_3 = ArrayListUtils.removeNullMap(giant_request_param_3);


        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart3 = new EventChartBean();
                        List<GraphDataBean> arrayEvent3 = new ArrayList<>();
                        // Bar rows for the district chart; the ratio chart below is built from a
                        // second pass over the same list.
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();

                            graphDataBean.setName(chartList.get(i).getName());
                            graphDataBean.setNumber(chartList.get(i).getCount());
                            graphDataBean.setAmount("" + chartList.get(i).getAmount_display());

                            arrayEvent3.add(graphDataBean);

                        }


                        giantEventChart3.setChart(arrayEvent3);
                        giantEventChart3.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart3.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart3.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart3);

                        giantEventData3 = giantEventChart3;
                        if (loadFinishedEvent31 && giantEventData3 != null) {
                            echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                        }

                        EventChartBean giantEventChart32 = new EventChartBean();
                        List<GraphDataBean> arrayEvent32 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();

                            graphDataBean.setName(chartList.get(i).getName());
                            graphDataBean.setNumber(chartList.get(i).getCount());
                            graphDataBean.setAmount("" + chartList.get(i).getAmount_display());
                            graphDataBean.setCount_rate(chartList.get(i).getCount_rate());
                            graphDataBean.setId(chartList.get(i).getId());

                            arrayEvent32.add(graphDataBean);

                        }

                        // Titles are set before the rows here; setChart still runs before
                        // setChartMaxNumber, as in the other charts.
                        giantEventChart32.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantEventChart32.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        giantEventChart32.setTitleZhanbi(mContext.getString(R.string.比例));
                        giantEventChart32.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The update stamp comes from DataUtils.getCurrentTime when the response
                        // is handled, not from a field of the response.
                        giantEventChart32.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        giantEventChart32.setFirstLever(true);
                        // Unlike the pie charts, this chart uses subArrayList with a limit of 10
                        // and no subArrayListAddOther. Only these rows carry the id and count_rate
                        // from the response.
                        giantEventChart32.setChart(ArrayListUtils.subArrayList(arrayEvent32, 10));
                        NumberUtils.setChartMaxNumber(giantEventChart32);

                        giantEventData32 = giantEventChart32;
                        if (loadFinishedEvent32 && giantEventData32 != null) {
                            echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> giant_request_param_4 = new HashMap<>();
        giant_request_param_4.clear();
        giant_request_param_4.put("industry_id", industry_id);
        giant_request_param_4.put("approve_batch", approve_batch);
        giant_request_param_4.put("stage_id", stage_id);
        giant_request_param_4.put("district_type", district_type);
        giant_request_param_4.put("province_id", province_id);
        giant_request_param_4.put("city_id", city_id);
        giant_request_param_4.put("funding_at", funding_at);
        giant_request_param_4.put("establish_at", establish_at);
        // Type "stage": the response feeds bar chart 41 and pie chart 42.
        giant_request_param_4.put("type", "stage");

        Map<String, Object> giant_data_4 = ArrayListUtils.removeNullMap(giant_request_param_4);


        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart4 = new EventChartBean();
                        List<GraphDataBean> arrayEvent4 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent4.add(bean);
                        }

                        giantEventChart4.setChart(arrayEvent4);
                        giantEventChart4.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart4.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart4.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart4);


                        giantEventData4 = giantEventChart4;
                        if (loadFinishedEvent41 && giantEventData4 != null) {
                            echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                        }


                        EventChartBean summary_eventChart42 = new EventChartBean();
                        List<GraphDataBean> arrayEvent421 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent421.add(bean);
                        }

                        // As for request 2, the pie rows are capped at 10 and the same list is
                        // copied into arrayEvent42.
                        List<GraphDataBean> arrayEvent4222 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent421, 10);
                        summary_eventChart42.setChart(arrayEvent4222);
                        summary_eventChart42.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart42.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart42);

                        giantEventData42 = summary_eventChart42;
                        if (loadFinishedEvent42 && giantEventData42 != null) {
                            echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                        }
                        // The list is refilled in place, then the adapter is notified.
                        arrayEvent42.clear();
                        arrayEvent42.addAll(arrayEvent4222);
                        cicleEventAdapter42.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> giant_request_param_5 = new HashMap<>();
        giant_request_param_5.clear();
        giant_request_param_5.put("industry_id", industry_id);
        giant_request_param_5.put("approve_batch", approve_batch);
        giant_request_param_5.put("stage_id", stage_id);
        giant_request_param_5.put("district_type", district_type);
        giant_request_param_5.put("province_id", province_id);
        giant_request_param_5.put("city_id", city_id);
        giant_request_param_5.put("funding_at", funding_at);
        giant_request_param_5.put("establish_at", establish_at);
        // Type "event_number": the response feeds bar chart 51 and pie chart 52.
        giant_request_param_5.put("type", "event_number");

        Map<String, Object> giant_data_5 = ArrayListUtils.removeNullMap(giant_request_param_5);


        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_5))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart5 = new EventChartBean();
                        List<GraphDataBean> arrayEvent5 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent5.add(bean);
                        }

                        giantEventChart5.setChart(arrayEvent5);
                        giantEventChart5.setTitleName1(mContext.getString(R.string.事件数_个_));
                        // The event-number chart sets a tooltip name and no second title, unlike
                        // the other bar charts here.
                        giantEventChart5.setTooltipName(mContext.getString(R.string.事件数_个_));
                        giantEventChart5.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart5);


                        giantEventData5 = giantEventChart5;
                        if (loadFinishedEvent51 && giantEventData5 != null) {
                            echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                        }


                        EventChartBean summary_eventChart52 = new EventChartBean();
                        List<GraphDataBean> arrayEvent521 = new ArrayList<>();

                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent521.add(bean);
                        }

                        // The pie rows are capped at 10 and the same list is copied into
                        // arrayEvent52.
                        List<GraphDataBean> arrayEvent525 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent521, 10);
                        summary_eventChart52.setChart(arrayEvent525);
                        summary_eventChart52.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart52.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart52);
                        giantEventData52 = summary_eventChart52;
                        if (loadFinishedEvent52 && giantEventData52 != null) {
                            echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));

                        }
                        arrayEvent52.clear();
                        arrayEvent52.addAll(arrayEvent525);
                        cicleEventAdapter52.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> giant_request_param_6 = new HashMap<>();
        giant_request_param_6.clear();
        giant_request_param_6.put("industry_id", industry_id);
        giant_request_param_6.put("approve_batch", approve_batch);
        giant_request_param_6.put("stage_id", stage_id);
        giant_request_param_6.put("district_type", district_type);
        giant_request_param_6.put("province_id", province_id);
        giant_request_param_6.put("city_id", city_id);
        giant_request_param_6.put("funding_at", funding_at);
        giant_request_param_6.put("establish_at", establish_at);
        // Type "amount": the response feeds bar chart 61 and pie chart 62.
        giant_request_param_6.put("type", "amount");

        Map<String, Object> giant_data_6 = ArrayListUtils.removeNullMap(giant_request_param_6);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_6))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart6 = new EventChartBean();
                        List<GraphDataBean> arrayEvent6 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent6.add(bean);
                        }

                        giantEventChart6.setChart(arrayEvent6);
                        giantEventChart6.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart6.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart6.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart6);


                        giantEventData6 = giantEventChart6;
                        if (loadFinishedEvent61 && giantEventData6 != null) {
                            echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                        }


                        EventChartBean summary_eventChart62 = new EventChartBean();
                        List<GraphDataBean> arrayEvent621 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent621.add(bean);
                        }

                        // The pie rows are capped at 10 and the same list is copied into
                        // arrayEvent62.
                        List<GraphDataBean> arrayEvent625 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent621, 10);
                        summary_eventChart62.setChart(arrayEvent625);
                        summary_eventChart62.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart62.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart62);

                        giantEventData62 = summary_eventChart62;
                        if (loadFinishedEvent62 && giantEventData62 != null) {
                            echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                        }
                        arrayEvent62.clear();
                        arrayEvent62.addAll(arrayEvent625);
                        cicleEventAdapter62.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> giant_request_param_7 = new HashMap<>();
        giant_request_param_7.clear();
        giant_request_param_7.put("industry_id", industry_id);
        giant_request_param_7.put("approve_batch", approve_batch);
        giant_request_param_7.put("stage_id", stage_id);
        giant_request_param_7.put("district_type", district_type);
        giant_request_param_7.put("province_id", province_id);
        giant_request_param_7.put("city_id", city_id);
        giant_request_param_7.put("funding_at", funding_at);
        giant_request_param_7.put("establish_at", establish_at);
        // Type "currency": the response feeds bar chart 71 and pie chart 72.
        giant_request_param_7.put("type", "currency");

        Map<String, Object> giant_data_7 = ArrayListUtils.removeNullMap(giant_request_param_7);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_7))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart7 = new EventChartBean();
                        List<GraphDataBean> arrayEvent7 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent7.add(bean);
                        }

                        giantEventChart7.setChart(arrayEvent7);
                        giantEventChart7.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart7.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart7.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart7);


                        giantEventData7 = giantEventChart7;
                        if (loadFinishedEvent71 && giantEventData7 != null) {
                            echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                        }


                        EventChartBean summary_eventChart72 = new EventChartBean();
                        List<GraphDataBean> arrayEvent721 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent721.add(bean);
                        }

                        // The pie rows are capped at 10 and the same list is copied into
                        // arrayEvent72.
                        List<GraphDataBean> arrayEvent722 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent721, 10);
                        summary_eventChart72.setChart(arrayEvent722);
                        summary_eventChart72.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart72.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart72);

                        giantEventData72 = summary_eventChart72;
                        if (loadFinishedEvent72 && giantEventData72 != null) {
                            echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                        }
                        arrayEvent72.clear();
                        arrayEvent72.addAll(arrayEvent722);
                        cicleEventAdapter72.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
