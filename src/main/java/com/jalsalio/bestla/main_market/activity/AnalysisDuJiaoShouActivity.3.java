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
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that loads four analysis chart groups with one bestlaAnalysisChart request each. The
 * requests differ only in the "type" value, and each callback writes only its own chart fields, so
 * responses may arrive in any order.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {


    @BindView(R.id.empty_dujiaoshou_qushi)
    AutoResizeHeightImageView empty_dujiaoshou_qushi;
    @BindView(R.id.focus_view_dujiaoshou_qushi)
    EventAnalysisFilterView focus_view_dujiaoshou_qushi;
    @BindView(R.id.ll_dujiaoshou_qushi)
    LinearLayout ll_dujiaoshou_qushi;
    @BindView(R.id.echart_dujiaoshou_qushi_11)
    CustomEchart echart_dujiaoshou_qushi_11;

    @BindView(R.id.echart_dujiaoshou_qushi_12)
    CustomEchart echart_dujiaoshou_qushi_12;

    @BindView(R.id.echart_dujiaoshou_qushi_21)
    CustomEchart echart_dujiaoshou_qushi_21;

    @BindView(R.id.echart_dujiaoshou_qushi_22)
    CustomEchart echart_dujiaoshou_qushi_22;

    @BindView(R.id.echart_dujiaoshou_qushi_31)
    CustomEchart echart_dujiaoshou_qushi_31;

    @BindView(R.id.echart_dujiaoshou_qushi_32)
    CustomEchart echart_dujiaoshou_qushi_32;

    @BindView(R.id.echart_dujiaoshou_qushi_41)
    CustomEchart echart_dujiaoshou_qushi_41;

    @BindView(R.id.echart_dujiaoshou_qushi_42)
    CustomEchart echart_dujiaoshou_qushi_42;

    /**
     * Filter values are sent with every request. status starts as "all" and so is always non-null;
     * the others stay null until set.
     */
    private String industry_id = null;
    private String stage_id = null;
    private String city_id;
    private String province_id;
    private String time_range;
    private String funding_at;
    private String establish_at;
    private String status = "all";
    private String district_type;

    String country_id;
    String is_cvc = null;

    /**
     * The last option built for each chart is kept here, so a chart that finishes loading after
     * its response came back can still be given data.
     */
    private EventChartBean duJiaoShouData1;
    private EventChartBean duJiaoShouData2;
    private EventChartBean duJiaoShouData3;
    private EventChartBean duJiaoShouData4;
    private EventChartBean duJiaoShouData22;
    private EventChartBean duJiaoShouData32;
    private EventChartBean duJiaoShouData42;
    /**
     * A chart is refreshed from a response only when its flag is true. Otherwise the response is
     * only stored in the matching data field.
     */
    private boolean loadFinishedDuJiaoShou11 = false;
    private boolean loadFinishedDuJiaoShou21 = false;
    private boolean loadFinishedDuJiaoShou31 = false;
    private boolean loadFinishedDuJiaoShou41 = false;
    private boolean loadFinishedDuJiaoShou12 = false;
    private boolean loadFinishedDuJiaoShou22 = false;
    private boolean loadFinishedDuJiaoShou32 = false;
    private boolean loadFinishedDuJiaoShou42 = false;

    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter22;
    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter32;
    /**
     * Backing lists for the two circle adapters. They are cleared and refilled in place, never
     * reassigned.
     */
    private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();
    private List<GraphDataBean> arrayDujiaoshou32 = new ArrayList<>();


    /**
     * Sends all four chart requests with the same filters. Only the "bestla_count" response
     * switches between the chart layout and the empty image. The other three return silently on an
     * empty chart and leave earlier charts and lists as they were.
     */
    public void requestDuJiaoShouQushiData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.clear();
        objectMap.put("industry_id", industry_id);
        objectMap.put("stage_id", stage_id);
        objectMap.put("is_cvc", is_cvc);
        objectMap.put("district_type", district_type);
        objectMap.put("country_id", country_id);
        objectMap.put("province_id", province_id);
        objectMap.put("city_id", city_id);
        objectMap.put("time_range", time_range);
        objectMap.put("funding_at", funding_at);
        objectMap.put("establish_at", establish_at);
        objectMap.put("status", status);
        objectMap.put("type", "bestla_count");

        // The filter map is passed through removeNullMap before it is sent. Unset filters are put
        // as null above, so they go through this step too.
        objectMap = ArrayListUtils.removeNullMap(objectMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                // A null response changes neither the views nor the stored data.
                if (object == null){
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                // ll_dujiaoshou_qushi and empty_dujiaoshou_qushi are used without a null check, so
                // both must be bound before this response arrives. The filter view is
                // null-checked.
                if (mList != null && mList.size() > 0) {
                    ll_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                    empty_dujiaoshou_qushi.setVisibility(View.GONE);
                    if (focus_view_dujiaoshou_qushi != null) {
                        focus_view_dujiaoshou_qushi.setDownloadVisibility();
                    }
                } else {
                    ll_dujiaoshou_qushi.setVisibility(View.GONE);
                    empty_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_dujiaoshou_qushi != null) {
                        focus_view_dujiaoshou_qushi.setDownloadGone();
                    }
                    // Returning here leaves duJiaoShouData1 and charts 11 and 12 holding the
                    // previous result.
                    return;
                }

                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(mList.get(i).getName());
                        graphDataBean.setNumber(mList.get(i).getCount());
                        // This series uses the count, converted to a String, as its amount. The
                        // other three requests use getAmount_display() instead.
                        graphDataBean.setAmount(mList.get(i).getCount() + "");
                        // The rate is scaled by 100. For example, a getBiaFenBi result of 0.125 is
                        // stored as 12.5.
                        graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(mList.get(i).getCount_growth_rate()) * 100f);
                        array.add(graphDataBean);
                    }
                }
                qushiData.setChart(array);

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName(mContext.getString(R.string.全部独角兽));


                // This runs after the series and titles are set on the bean, so it sees the
                // finished series.
                NumberUtils.setChartMaxNumber(qushiData);

                duJiaoShouData1 = qushiData;
                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }

                // Chart 12 shows the same option as chart 11.
                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }

            // Errors only go to the base subscriber, so any previously drawn charts stay on
            // screen.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

        Map<String, Object> objectMap2 = new HashMap<>();
        objectMap2.clear();
        objectMap2.put("industry_id", industry_id);
        objectMap2.put("stage_id", stage_id);
        objectMap2.put("is_cvc", is_cvc);
        objectMap2.put("district_type", district_type);
        objectMap2.put("country_id", country_id);
        objectMap2.put("province_id", province_id);
        objectMap2.put("city_id", city_id);
        objectMap2.put("time_range", time_range);
        objectMap2.put("funding_at", funding_at);
        objectMap2.put("establish_at", establish_at);
        objectMap2.put("status", status);
        objectMap2.put("type", "valuation");

        objectMap2 = ArrayListUtils.removeNullMap(objectMap2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                if (object == null) {
                    return;
                }
                // An empty or missing chart list returns before any field is touched, so charts 21
                // and 22 and arrayDujiaoshou22 keep their old content.
                if (object.getChart() == null || object.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    // String concatenation turns a null amount_display into the text "null".
                    graphDataBean.setAmount(mList.get(i).getAmount_display() + "");
                    array.add(graphDataBean);
                }
                qushiData.setChart(array);

                qushiData.setTooltipName(mContext.getString(R.string.全部独角兽));

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName2(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName(mContext.getString(R.string.全部独角兽));
                qushiData.setFirstLever(true);

                NumberUtils.setChartMaxNumber(qushiData);

                duJiaoShouData2 = qushiData;
                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                    echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                }

                // The same items are built a second time with count as both number and value, to
                // feed the circle chart and its adapter.
                EventChartBean fenbuData = new EventChartBean();
                List<GraphDataBean> array2 = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setValue(mList.get(i).getCount());
                    array2.add(graphDataBean);
                }
                // The returned list, not array2, feeds both the chart and the adapter list, so the
                // two show the same entries.
                List<GraphDataBean> newArray2 = ArrayListUtils.subArrayListAddOther(mContext, array2, 10);
                fenbuData.setChart(newArray2);

                fenbuData.setCicleName1(mContext.getString(R.string.金额_亿人民币_));
                fenbuData.setCicleName2(mContext.getString(R.string.占比));

                NumberUtils.setChartMaxNumber(fenbuData);

                duJiaoShouData22 = fenbuData;
                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                    echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                }

                // The adapter list is refilled even when chart 22 is not ready, so the list can
                // show data before the chart does.
                arrayDujiaoshou22.clear();
                arrayDujiaoshou22.addAll(newArray2);
                // This requires cicleDujiaoshou_qushiAdapter22 to be assigned before the response
                // arrives. It is dereferenced without a null check.
                cicleDujiaoshou_qushiAdapter22.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> objectMap3 = new HashMap<>();
        objectMap3.clear();
        objectMap3.put("industry_id", industry_id);
        objectMap3.put("stage_id", stage_id);
        objectMap3.put("is_cvc", is_cvc);
        objectMap3.put("district_type", district_type);
        objectMap3.put("country_id", country_id);
        objectMap3.put("province_id", province_id);
        objectMap3.put("city_id", city_id);
        objectMap3.put("time_range", time_range);
        objectMap3.put("funding_at", funding_at);
        objectMap3.put("establish_at", establish_at);
        objectMap3.put("status", status);
        objectMap3.put("type", "duration");

        objectMap3 = ArrayListUtils.removeNullMap(objectMap3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                if (object == null) {
                    return;
                }
                if (object.getChart() == null || object.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setAmount(mList.get(i).getAmount_display() + "");
                    // This uses the same ×100 scaling as the first request.
                    graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(mList.get(i).getCount_growth_rate()) * 100f);
                    array.add(graphDataBean);
                }
                qushiData.setChart(array);

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                qushiData.setFirstLever(true);

                NumberUtils.setChartMaxNumber(qushiData);

                duJiaoShouData3 = qushiData;
                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                    echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                }

                EventChartBean fenbuData = new EventChartBean();
                List<GraphDataBean> array2 = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setValue(mList.get(i).getCount());
                    array2.add(graphDataBean);
                }
                // The result is shared by chart 32 and arrayDujiaoshou32, the same way as for
                // chart 22.
                List<GraphDataBean> newArray2 = ArrayListUtils.subArrayListAddOther(mContext, array2, 10);
                fenbuData.setChart(newArray2);

                fenbuData.setCicleName1(mContext.getString(R.string.数量_个_));
                fenbuData.setCicleName2(mContext.getString(R.string.占比));

                NumberUtils.setChartMaxNumber(fenbuData);

                duJiaoShouData32 = fenbuData;
                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                    echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                }

                arrayDujiaoshou32.clear();
                arrayDujiaoshou32.addAll(newArray2);
                // Like adapter 22, cicleDujiaoshou_qushiAdapter32 must already exist when this
                // response arrives.
                cicleDujiaoshou_qushiAdapter32.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> objectMap4 = new HashMap<>();
        objectMap4.clear();
        objectMap4.put("industry_id", industry_id);
        objectMap4.put("stage_id", stage_id);
        objectMap4.put("is_cvc", is_cvc);
        objectMap4.put("district_type", district_type);
        objectMap4.put("country_id", country_id);
        objectMap4.put("province_id", province_id);
        objectMap4.put("city_id", city_id);
        objectMap4.put("time_range", time_range);
        objectMap4.put("funding_at", funding_at);
        objectMap4.put("establish_at", establish_at);
        objectMap4.put("status", status);
        objectMap4.put("type", "register_time");

        objectMap4 = ArrayListUtils.removeNullMap(objectMap4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap4)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                if (object == null) {
                    return;
                }
                if (object.getChart() == null || object.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setAmount(mList.get(i).getAmount_display() + "");
                    graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(mList.get(i).getCount_growth_rate()) * 100f);
                    array.add(graphDataBean);
                }
                qushiData.setChart(array);

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                qushiData.setFirstLever(true);

                NumberUtils.setChartMaxNumber(qushiData);

                duJiaoShouData4 = qushiData;
                if (loadFinishedDuJiaoShou41 && duJiaoShouData4 != null) {
                    echart_dujiaoshou_qushi_41.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData4));
                }

                // The fourth response also feeds a second chart (42) that carries the growth rate
                // instead of a circle breakdown.
                EventChartBean countData = new EventChartBean();
                List<GraphDataBean> array2 = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());

                    // This uses getBiaFenBiDelete without the ×100 applied to the trend series
                    // above, so the two charts receive the rate at different scales.
                    graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(mList.get(i).getCount_growth_rate()));

                    array2.add(graphDataBean);
                }
                countData.setChart(array2);

                // Only TitleName is set here. The trend beans above also set TitleName1 and
                // TitleName2.
                countData.setTitleName(mContext.getString(R.string.全部独角兽));

                NumberUtils.setChartMaxNumber(countData);
                duJiaoShouData42 = countData;
                if (loadFinishedDuJiaoShou42 && duJiaoShouData42 != null) {
                    echart_dujiaoshou_qushi_42.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData42));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
