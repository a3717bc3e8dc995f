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
 * Screen with the cancellation analysis charts. Four chart pairs share one filter set: rows 1 to 4
 * are registered capital, industry, stage and district. The ..._1 view of each pair is a
 * count/amount chart and the ..._2 view is a ratio chart.
 */
public class AnalysisCompanyActivity extends BaseActivity {

    @BindView(R.id.ll_content_destroy)
    LinearLayout ll_content_destroy;
    @BindView(R.id.empty_destroy)
    AutoResizeHeightImageView empty_destroy;
    @BindView(R.id.focus_view_destroy)
    EventAnalysisFilterView focus_view_destroy;
    @BindView(R.id.echart_industry_destroy_11)
    CustomEchart echart_industry_destroy_11;
    @BindView(R.id.echart_industry_destroy_12)
    CustomEchart echart_industry_destroy_12;
    @BindView(R.id.echart_industry_destroy_21)
    CustomEchart echart_industry_destroy_21;
    @BindView(R.id.echart_industry_destroy_22)
    CustomEchart echart_industry_destroy_22;
    @BindView(R.id.echart_industry_destroy_31)
    CustomEchart echart_industry_destroy_31;
    @BindView(R.id.echart_industry_destroy_32)
    CustomEchart echart_industry_destroy_32;
    @BindView(R.id.echart_industry_destroy_41)
    CustomEchart echart_industry_destroy_41;
    @BindView(R.id.echart_industry_destroy_42)
    CustomEchart echart_industry_destroy_42;

    /**
     * Filter values sent with every request below. A field left null is put into the map as null
     * and then passed through removeNullMap before sending.
     */
    String country_id;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;
    private String district_type;
    private String industry_id = null;
    private String stage_id = null;
    private String vc_district_type = null;
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;
    /**
     * Last built chart beans, one bar-style and one ratio-style per row. They are written by the
     * request callbacks even when the chart view is not ready to render them.
     */
    private EventChartBean cancel_industry_Data1;
    private EventChartBean cancel_industry_Data_cicle_1;
    private EventChartBean cancel_industry_Data2;
    private EventChartBean cancel_industry_Data_cicle_2;
    private EventChartBean cancel_industry_Data3;
    private EventChartBean cancel_industry_Data_cicle_3;
    private EventChartBean cancel_industry_Data4;
    private EventChartBean cancel_industry_Data_cicle_4;

    private CicleEchartsAdapter destroyEchartsAdapter12;
    /**
     * Readiness flags for the chart views. A callback pushes its JSON into a view only when that
     * view's flag is true; otherwise the result only lands in the matching field. The callbacks
     * never retry.
     */
    private boolean loadFinishedDestroy_11 = false;
    private boolean loadFinishedDestroy_21 = false;
    private boolean loadFinishedDestroy_31 = false;
    private boolean loadFinishedDestroy_12 = false;
    private boolean loadFinishedDestroy_22 = false;
    private boolean loadFinishedDestroy_32 = false;
    private boolean loadFinishedDestroy_42 = false;
    private CicleEchartsAdapter destroyEchartsAdapter22;
    private CicleEchartsAdapter destroyEchartsAdapter32;
    private CicleEchartsAdapter destroyEchartsAdapter42;
    /**
     * Row data for the ratio charts, one list per row. Each list object is kept for the life of
     * the activity and refilled in place, so anything holding the reference sees the new rows.
     */
    private List<GraphDataBean> destroy_data_1 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_2 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_3 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_4 = new ArrayList<>();

    // Requests the cancellation-related analysis charts (by registered capital,
    // industry, stage and district) and fills their chart views.
    public void requestDestroyAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);

        map.put("type", "cancel_registered_capital");
        map.put("vc_district_type",vc_district_type);
        map.put("vc_head_office_province_id",vc_head_office_province_id);
        map.put("vc_head_office_city_id",vc_head_office_city_id);
        map.put("vc_head_office_country_id",vc_head_office_country_id);
        // The map returned here is what gets sent, not map itself.
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Only this first request switches between the content layout and the
                        // empty image and toggles the download control. The other three callbacks
                        // never touch visibility, so what the user sees depends on this response
                        // alone.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_destroy.setVisibility(View.VISIBLE);
                            empty_destroy.setVisibility(View.GONE);
                            if (focus_view_destroy != null) {
                                focus_view_destroy.setDownloadVisibility();
                            }
                        } else {
                            ll_content_destroy.setVisibility(View.GONE);
                            empty_destroy.setVisibility(View.VISIBLE);
                            if (focus_view_destroy != null) {
                                focus_view_destroy.setDownloadGone();
                            }
                            // On an empty or null response, row 1's beans, destroy_data_1 and its
                            // adapter keep whatever the previous call left. The ratio chart and
                            // adapter are not cleared.
                            return;
                        }

                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                // Amount is stored as a string built by concatenation, so the text
                                // form of getAmount() is what reaches the chart.
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        // The count title goes with the number field and the amount title with the
                        // amount field, so the two series keep this pairing.
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        // Runs after setChart and the titles, so it works on the rows just set.
                        // Moving it before setChart would leave it looking at an empty bean.
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data1 = eventChartBean;
                        if (loadFinishedDestroy_11 && cancel_industry_Data1 != null)
                            echart_industry_destroy_11.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data1));

                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                // Number, count and value all take the company count, so ratio
                                // slices are sized by count. The amount only enters as
                                // amount_rate.
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                // Ratios are converted with getBiaFenBi before display, separately
                                // for count and amount.
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        // The ratio list passes through subArrayListAddOther with a limit of 10.
                        // The shortened list is used both for destroy_data_1 and for the chart
                        // bean, so the adapter rows and the chart show the same entries.
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        // Clear and addAll keep the same list object instead of assigning a new
                        // one. notifyDataSetChanged below then reports the change on that object.
                        destroy_data_1.clear();
                        destroy_data_1.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_1 = eventChartBeanCicle;
                        // The circle names are set on the bean after setChartMaxNumber. They are
                        // part of the JSON pushed to the ratio view.
                        cancel_industry_Data_cicle_1.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_1.setCicleName2(mContext.getString(R.string.比例));


                        if (loadFinishedDestroy_12 && cancel_industry_Data_cicle_1 != null)
                            echart_industry_destroy_12.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_1));
                        // Called whether or not the ratio chart was refreshed above, so the
                        // adapter rows update even while the chart view is still loading.
                        destroyEchartsAdapter12.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("stage_id", stage_id);
        map2.put("district_type", district_type);
        map2.put("country_id", country_id);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);
        // Same filters as row 1 with type "cancel_industry". Unlike row 1, an empty response here
        // still builds and pushes empty beans and clears destroy_data_2.
        map2.put("type", "cancel_industry");
        map2.put("vc_district_type",vc_district_type);
        map2.put("vc_head_office_province_id",vc_head_office_province_id);
        map2.put("vc_head_office_city_id",vc_head_office_city_id);
        map2.put("vc_head_office_country_id",vc_head_office_country_id);
        Map<String, Object> map3 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data2 = eventChartBean;
                        // Row 2 renders only once loadFinishedDestroy_21 is set; otherwise
                        // cancel_industry_Data2 just holds the result.
                        if (loadFinishedDestroy_21 && cancel_industry_Data2 != null)
                            echart_industry_destroy_21.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data2));


                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        // Same limit of 10 as row 1. destroy_data_2 is refilled in place for
                        // destroyEchartsAdapter22.
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        destroy_data_2.clear();
                        destroy_data_2.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_2 = eventChartBeanCicle;
                        cancel_industry_Data_cicle_2.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_2.setCicleName2(mContext.getString(R.string.比例));


                        if (loadFinishedDestroy_22 && cancel_industry_Data_cicle_2 != null)
                            echart_industry_destroy_22.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_2));
                        destroyEchartsAdapter22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("industry_id", industry_id);
        map4.put("stage_id", stage_id);
        map4.put("district_type", district_type);
        map4.put("country_id", country_id);
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("funding_at", funding_at);
        map4.put("establish_at", establish_at);
        // Same filters with type "cancel_stage". An empty response still clears destroy_data_3 and
        // pushes empty beans when the views are ready.
        map4.put("type", "cancel_stage");
        map4.put("vc_district_type",vc_district_type);
        map4.put("vc_head_office_province_id",vc_head_office_province_id);
        map4.put("vc_head_office_city_id",vc_head_office_city_id);
        map4.put("vc_head_office_country_id",vc_head_office_country_id);
        Map<String, Object> map5 = ArrayListUtils.removeNullMap(map4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map5))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data3 = eventChartBean;
                        // Row 3 renders only once loadFinishedDestroy_31 is set.
                        if (loadFinishedDestroy_31 && cancel_industry_Data3 != null)
                            echart_industry_destroy_31.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data3));


                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        // Capped the same way as the other rows. destroy_data_3 is refilled in
                        // place for destroyEchartsAdapter32.
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        destroy_data_3.clear();
                        destroy_data_3.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_3 = eventChartBeanCicle;
                        cancel_industry_Data_cicle_3.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_3.setCicleName2(mContext.getString(R.string.比例));


                        if (loadFinishedDestroy_32 && cancel_industry_Data_cicle_3 != null)
                            echart_industry_destroy_32.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_3));
                        destroyEchartsAdapter32.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        Map<String, Object> map6 = new HashMap<>();
        map6.clear();
        map6.put("industry_id", industry_id);
        map6.put("stage_id", stage_id);
        map6.put("district_type", district_type);
        map6.put("country_id", country_id);
        map6.put("province_id", province_id);
        map6.put("city_id", city_id);
        map6.put("funding_at", funding_at);
        map6.put("establish_at", establish_at);
        // Type "cancel_district". The country_id put here is written again on the next line.
        map6.put("type", "cancel_district");
        // A later put replaces the filter's country_id, so this request always sends "7066"
        // whatever country is selected, while the other three requests send the selected one.
        map6.put("country_id", "7066");
        map6.put("vc_district_type",vc_district_type);
        map6.put("vc_head_office_province_id",vc_head_office_province_id);
        map6.put("vc_head_office_city_id",vc_head_office_city_id);
        map6.put("vc_head_office_country_id",vc_head_office_country_id);
        Map<String, Object> map7 = ArrayListUtils.removeNullMap(map6);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map7))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data4 = eventChartBean;
                        // Row 4's first chart is gated on loadFinishedDestroy_22, not on a flag of
                        // its own.
                        if (loadFinishedDestroy_22 && cancel_industry_Data4 != null)
                            echart_industry_destroy_41.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data4));


                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        // Same limit of 10. destroy_data_4 is refilled in place for
                        // destroyEchartsAdapter42.
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        destroy_data_4.clear();
                        destroy_data_4.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_4 = eventChartBeanCicle;
                        cancel_industry_Data_cicle_4.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_4.setCicleName2(mContext.getString(R.string.比例));


                        // Row 4's ratio chart uses its own flag, loadFinishedDestroy_42.
                        if (loadFinishedDestroy_42 && cancel_industry_Data_cicle_4 != null)
                            echart_industry_destroy_42.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_4));
                        destroyEchartsAdapter42.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }
}
