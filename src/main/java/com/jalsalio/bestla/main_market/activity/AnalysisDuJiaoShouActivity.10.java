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
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisDuJiaoShouActivity extends BaseActivity {
    @BindView(R.id.ll_dujigou)
    LinearLayout ll_dujigou;
    @BindView(R.id.echart_dujigou_11)
    CustomEchart echart_dujigou_11;
    @BindView(R.id.echart_dujigou_12)
    CustomEchart echart_dujigou_12;

    @BindView(R.id.echart_dujigou_22)
    CustomEchart echart_dujigou_22;

    @BindView(R.id.echart_dujigou_31)
    CustomEchart echart_dujigou_31;
    @BindView(R.id.echart_dujigou_41)
    CustomEchart echart_dujigou_41;
    @BindView(R.id.echart_dujigou_42)
    CustomEchart echart_dujigou_42;
    @BindView(R.id.echart_dujigou_51)
    CustomEchart echart_dujigou_51;
    @BindView(R.id.echart_dujigou_52)
    CustomEchart echart_dujigou_52;
    @BindView(R.id.empty_dujigou)
    AutoResizeHeightImageView empty_dujigou;
    @BindView(R.id.focus_dujigou)
    EventAnalysisFilterView focus_dujigou;

    private EventChartBean dujigouData1;
    private EventChartBean dujigouData12;
    private EventChartBean dujigouData22;
    private EventChartBean dujigouData3;
    private EventChartBean dujigouData4;
    private EventChartBean dujigouData42;
    private ChartAnalysisBean dujigouData5;
    private ChartAnalysisBean dujigouData52;

    /**
     * Backing list for dujigoucicleAdapter22. It must stay the same instance, so it is only
     * cleared and refilled, never reassigned.
     */
    private List<GraphDataBean> dujigou_array22 = new ArrayList<>();

    private CicleEchartsAdapter dujigoucicleAdapter22;

    private String industry_id = null;
    private String stage_id = null;
    /**
     * Filter values shared by all five requests. They must be set before requestDujigouData is
     * called, because each call reads them once when building its parameter maps.
     */
    private String status = "all";
    private String city_id;
    private String province_id;
    String country_id;
    private String funding_at;
    private String district_type;
    private String time_range;
    private String establish_at;
    String is_cvc = null;

    private boolean loadFinishedDujigou11 = false;
    private boolean loadFinishedDujigou31 = false;
    private boolean loadFinishedDujigou41 = false;
    private boolean loadFinishedDujigou51 = false;

    private boolean loadFinishedDujigou12 = false;
    private boolean loadFinishedDujigou22 = false;
    private boolean loadFinishedDujigou42 = false;
    private boolean loadFinishedDujigou52 = false;

    /**
     * Fires five independent chart requests that share one set of filter values and differ only in
     * "type". Their responses can arrive in any order. Each callback writes only its own data
     * fields and charts, so no callback depends on another having finished, apart from the
     * visibility set by the first.
     */
    public void requestDujigouData() {
        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("industry_id", industry_id);
        params1.put("stage_id", stage_id);
        params1.put("is_cvc", is_cvc);
        params1.put("district_type", district_type);
        params1.put("country_id", country_id);
        params1.put("province_id", province_id);
        params1.put("city_id", city_id);
        params1.put("time_range", time_range);
        params1.put("funding_at", funding_at);
        params1.put("establish_at", establish_at);
        params1.put("status", status);
        params1.put("type", "vc_event");
        // Every filter is put into the map even when still null; industry_id, stage_id and is_cvc
        // start out null. The map is then passed through removeNullMap before it is sent. status
        // defaults to "all", so it is present unless set to null elsewhere.
        params1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        // Only this vc_event response decides between the chart layout and the
                        // empty image. The other four requests just return on an empty chart list
                        // and leave visibility as it is. Until this callback runs, their charts
                        // can fill inside a layout that may later be hidden.
                        if (t == null || t.getChart() == null || t.getChart().size() == 0) {
                            ll_dujigou.setVisibility(View.GONE);
                            empty_dujigou.setVisibility(View.VISIBLE);
                            // focus_dujigou is null-checked here, but ll_dujigou and empty_dujigou
                            // are used directly. Those two views must be bound before the response
                            // arrives.
                            if (focus_dujigou != null)
                                focus_dujigou.setDownloadGone();
                            return;
                        }
                        ll_dujigou.setVisibility(View.VISIBLE);
                        empty_dujigou.setVisibility(View.GONE);
                        if (focus_dujigou != null)
                            focus_dujigou.setDownloadVisibility();



                        ArrayList<EventAnalysisOverallItemBean> chartlist = t.getChart();
                        EventChartBean dataBean = new EventChartBean();

                        EventChartBean dataBeanInear = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        if (chartlist != null && chartlist.size() > 0) {
                            for (int i = 0; i < chartlist.size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(chartlist.get(i).getName());
                                bean.setNumber(chartlist.get(i).getCount());
                                bean.setAmount(chartlist.get(i).getAmount() + "");

                                // Both growth rates pass through getBiaFenBiDelete before being
                                // stored. They go into the same list that chart 11 also
                                // serializes.
                                bean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getCount_growth_rate()));
                                bean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getAmount_growth_rate()));
                                listdata.add(bean);
                            }
                        }

                        dataBean.setChart(listdata);
                        dataBean.setTitleName1(mContext.getString(R.string.出手次数));
                        dataBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                        NumberUtils.setChartMaxNumber(dataBean);
                        dujigouData1 = dataBean;
                        // The bean is stored in its field whether or not the flag is set. The
                        // chart is refreshed here only when its flag is already true. All eight
                        // flags start false.
                        if (loadFinishedDujigou11 && dujigouData1 != null)
                            echart_dujigou_11.refreshEchartsWithOption(JSON.toJSONString(dujigouData1));


                        // dataBeanInear gets the same listdata instance as dataBean, not a copy.
                        // Both beans share these GraphDataBean objects, so a change to an entry
                        // through one bean shows in the other. setChartMaxNumber runs on both
                        // beans over that one list.
                        dataBeanInear.setChart(listdata);
                        dataBeanInear.setTitleName1(mContext.getString(R.string.出手次数增速));
                        dataBeanInear.setTitleName2(mContext.getString(R.string.融资金额增速));
                        NumberUtils.setChartMaxNumber(dataBeanInear);
                        dujigouData12 = dataBeanInear;
                        if (loadFinishedDujigou12 && dujigouData12 != null)
                            echart_dujigou_12.refreshEchartsWithOption(JSON.toJSONString(dujigouData12));


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        Map<String, Object> params11 = new HashMap<>();
        params11.clear();
        params11.put("industry_id", industry_id);
        params11.put("stage_id", stage_id);
        params11.put("is_cvc", is_cvc);
        params11.put("district_type", district_type);
        params11.put("country_id", country_id);
        params11.put("province_id", province_id);
        params11.put("city_id", city_id);
        params11.put("time_range", time_range);
        params11.put("funding_at", funding_at);
        params11.put("establish_at", establish_at);
        params11.put("status", status);
        params11.put("type", "vc_type");
        params11 = ArrayListUtils.removeNullMap(params11);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params11))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        ArrayList<EventAnalysisOverallItemBean> dataList = t.getChart();
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        // The chart list is known to be non-empty here because of the guard above.
                        // Every server entry becomes one GraphDataBean before the list is cut
                        // down.
                        for (int i = 0; i < dataList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(dataList.get(i).getName());
                            bean.setNumber(dataList.get(i).getCount());

                            // The count is copied into value as well as number, so the circle
                            // chart slices are sized by count.
                            bean.setValue(dataList.get(i).getCount());
                            listdata.add(bean);
                        }

                        // keep the first 10 entries and fold the rest into one extra entry
                        List<GraphDataBean> listdatahandle = ArrayListUtils.subArrayListAddOther(mContext, listdata, 10);
                        dataBean.setChart(listdatahandle);
                        dataBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        dataBean.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(dataBean);

                        // Stored before the refresh check, so the bean is available even if chart
                        // 22 is not flagged ready yet.
                        dujigouData22 = dataBean;
                        if (loadFinishedDujigou22 && dujigouData22 != null)
                            echart_dujigou_22.refreshEchartsWithOption(JSON.toJSONString(dujigouData22));

                        // The list is cleared and refilled in place rather than replaced, because
                        // dujigou_array22 is the instance the circle adapter was given.
                        // dujigoucicleAdapter22 is dereferenced without a null check, so it must
                        // be assigned before this response can arrive.
                        dujigou_array22.clear();
                        dujigou_array22.addAll(listdatahandle);
                        dujigoucicleAdapter22.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        Map<String, Object> params31 = new HashMap<>();
        params31.clear();
        params31.put("industry_id", industry_id);
        params31.put("stage_id", stage_id);
        params31.put("is_cvc", is_cvc);
        params31.put("district_type", district_type);
        params31.put("country_id", country_id);
        params31.put("province_id", province_id);
        params31.put("city_id", city_id);
        params31.put("time_range", time_range);
        params31.put("funding_at", funding_at);
        params31.put("establish_at", establish_at);
        params31.put("status", status);
        params31.put("type", "vc_stage");
        params31 = ArrayListUtils.removeNullMap(params31);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params31))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        ArrayList<EventAnalysisOverallItemBean> chartlist = t.getChart();
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        for (int i = 0; i < chartlist.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartlist.get(i).getName());
                            bean.setNumber(chartlist.get(i).getCount());
                            // This stage chart takes getAmount_display for the amount, while the
                            // vc_event charts use getAmount.
                            bean.setAmount(chartlist.get(i).getAmount_display() + "");
                            listdata.add(bean);
                        }
                        dataBean.setChart(listdata);
                        dataBean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                        dataBean.setTooltipName(mContext.getString(R.string.投资机构数_家_));
                        dataBean.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(dataBean);
                        dujigouData3 = dataBean;
                        if (loadFinishedDujigou31 && dujigouData3 != null)
                            echart_dujigou_31.refreshEchartsWithOption(JSON.toJSONString(dujigouData3));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

        Map<String, Object> params41 = new HashMap<>();
        params41.clear();
        params41.put("industry_id", industry_id);
        params41.put("stage_id", stage_id);
        params41.put("is_cvc", is_cvc);
        params41.put("district_type", district_type);
        params41.put("country_id", country_id);
        params41.put("province_id", province_id);
        params41.put("city_id", city_id);
        params41.put("time_range", time_range);
        params41.put("funding_at", funding_at);
        params41.put("establish_at", establish_at);
        params41.put("status", status);
        // This request uses the same type and filters as the first one, so the server is asked for
        // vc_event twice. This response feeds charts 41 and 42, while the first feeds 11 and 12.
        params41.put("type", "vc_event");
        params41 = ArrayListUtils.removeNullMap(params41);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params41))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        ArrayList<EventAnalysisOverallItemBean> chartlist = t.getChart();
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        for (int i = 0; i < chartlist.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartlist.get(i).getName());
                            bean.setNumber(chartlist.get(i).getCount());
                            bean.setAmount(chartlist.get(i).getAmount() + "");
                            listdata.add(bean);
                        }
                        dataBean.setChart(listdata);
                        dataBean.setTitleName1("事件数(个)");
                        dataBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                        NumberUtils.setChartMaxNumber(dataBean);
                        dujigouData4 = dataBean;
                        if (loadFinishedDujigou41 && dujigouData4 != null)
                            echart_dujigou_41.refreshEchartsWithOption(JSON.toJSONString(dujigouData4));

                        // A second, separate list is built here from the same response items.
                        // Unlike charts 11 and 12, charts 41 and 42 do not share entries. Only
                        // this list gets the growth rates.
                        EventChartBean dataBeanInear = new EventChartBean();
                        List<GraphDataBean> listdataInear = new ArrayList<>();


                        for (int i = 0; i < chartlist.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartlist.get(i).getName());
                            bean.setNumber(chartlist.get(i).getCount());
                            bean.setAmount(chartlist.get(i).getAmount() + "");
                            bean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getCount_growth_rate()) );
                            bean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getAmount_growth_rate()) );
                            listdataInear.add(bean);
                        }

                        dataBeanInear.setChart(listdataInear);
                        dataBeanInear.setTitleName1(mContext.getString(R.string.事件数增速));
                        dataBeanInear.setTitleName2(mContext.getString(R.string.投资金额增速));
                        NumberUtils.setChartMaxNumber(dataBeanInear);
                        dujigouData42 = dataBeanInear;
                        if (loadFinishedDujigou42 && dujigouData42 != null)
                            echart_dujigou_42.refreshEchartsWithOption(JSON.toJSONString(dujigouData42));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

        Map<String, Object> params51 = new HashMap<>();
        params51.clear();
        params51.put("industry_id", industry_id);
        params51.put("stage_id", stage_id);
        params51.put("is_cvc", is_cvc);
        params51.put("district_type", district_type);
        params51.put("country_id", country_id);
        params51.put("province_id", province_id);
        params51.put("city_id", city_id);
        params51.put("time_range", time_range);
        params51.put("funding_at", funding_at);
        params51.put("establish_at", establish_at);
        params51.put("status", status);
        params51.put("type", "vc_currency");
        params51 = ArrayListUtils.removeNullMap(params51);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params51))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        ArrayList<EventAnalysisOverallItemBean> dataList = t.getChart();
                        ChartAnalysisBean dataBean = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> yearList = new ArrayList<>();

                        for (int i = 0; i < dataList.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(dataList.get(i).getName());
                            List<ChartAnalysisBean.YearBean.ValueBean> listvalue = new ArrayList<>();
                            // getList() is dereferenced for every item, so every item in a
                            // vc_currency response must carry a non-null list. A null list throws
                            // inside onSuccess, and no chart is updated.
                            for (int j = 0; j < dataList.get(i).getList().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBean.setName(dataList.get(i).getList().get(j).getName());
                                // count_rate is filled from the count as a string, and count holds
                                // the same number.
                                valueBean.setCount_rate(dataList.get(i).getList().get(j).getCount() + "");
                                valueBean.setCount(dataList.get(i).getList().get(j).getCount());
                                // The amount goes through BigDecimal and is narrowed to float,
                                // which keeps only about 7 significant digits. For example,
                                // 123456789.12 becomes roughly 1.2345679E8.
                                valueBean.setAmount(new BigDecimal(dataList.get(i).getList().get(j).getAmount()).floatValue());
                                // The amount growth rate passes through getBiaFenBiDelete and is
                                // stored as a string.
                                valueBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataList.get(i).getList().get(j).getAmount_growth_rate()) + "");
                                listvalue.add(valueBean);
                            }

                            yearBean.setValue(listvalue);
                            yearList.add(yearBean);
                        }

                        dataBean.setYear(yearList);

                        NumberUtils.setChartMaxNumber(dataBean);
                        // Same pattern as the other charts: the field is kept even when
                        // loadFinishedDujigou51 is still false.
                        dujigouData5 = dataBean;
                        if (loadFinishedDujigou51 && dujigouData5 != null)
                            echart_dujigou_51.refreshEchartsWithOption(JSON.toJSONString(dujigouData5));

                        // dujigouData52 is the same object as dujigouData5, so charts 51 and 52
                        // receive identical JSON. A change to one bean after this point affects
                        // both charts.
                        dujigouData52 = dataBean;
                        if (loadFinishedDujigou52 && dujigouData52 != null)
                            echart_dujigou_52.refreshEchartsWithOption(JSON.toJSONString(dujigouData52));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }
}
