package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisStockActivity extends BaseActivity {
    @BindView(R.id.tv_download_round)
    TextView tv_download_round;
    @BindView(R.id.ll_content_zhengti)
    LinearLayout ll_content_zhengti;
    @BindView(R.id.empty_zhengti)
    AutoResizeHeightImageView empty_zhengti;


    @BindView(R.id.echart_stock_event_11)
    CustomEchart echart_stock_event_11;
    @BindView(R.id.echart_stock_event_12)
    CustomEchart echart_stock_event_12;
    @BindView(R.id.echart_stock_event_13)
    CustomEchart echart_stock_event_13;
    @BindView(R.id.echart_stock_event_14)
    CustomEchart echart_stock_event_14;
    @BindView(R.id.echart_stock_event_15)
    CustomEchart echart_stock_event_15;
    @BindView(R.id.echart_stock_event_16)
    CustomEchart echart_stock_event_16;
    @BindView(R.id.echart_stock_event_17)
    CustomEchart echart_stock_event_17;
    @BindView(R.id.echart_stock_event_18)
    CustomEchart echart_stock_event_18;
    @BindView(R.id.echart_stock_event_19)
    CustomEchart echart_stock_event_19;
    @BindView(R.id.echart_stock_event_20)
    CustomEchart echart_stock_event_20;
    @BindView(R.id.echart_stock_event_21)
    CustomEchart echart_stock_event_21;
    @BindView(R.id.echart_stock_event_22)
    CustomEchart echart_stock_event_22;
    @BindView(R.id.echart_stock_event_23)
    CustomEchart echart_stock_event_23;
    @BindView(R.id.echart_stock_event_24)
    CustomEchart echart_stock_event_24;
    @BindView(R.id.echart_stock_event_25)
    CustomEchart echart_stock_event_25;
    @BindView(R.id.echart_stock_event_26)
    CustomEchart echart_stock_event_26;
    @BindView(R.id.echart_stock_event_27)
    CustomEchart echart_stock_event_27;
    @BindView(R.id.echart_stock_event_28)
    CustomEchart echart_stock_event_28;
    @BindView(R.id.echart_stock_event_31)
    CustomEchart echart_stock_event_31;
    @BindView(R.id.echart_stock_event_32)
    CustomEchart echart_stock_event_32;
    @BindView(R.id.echart_stock_event_33)
    CustomEchart echart_stock_event_33;
    @BindView(R.id.echart_stock_event_34)
    CustomEchart echart_stock_event_34;
    @BindView(R.id.echart_stock_event_35)
    CustomEchart echart_stock_event_35;
    @BindView(R.id.echart_stock_event_36)
    CustomEchart echart_stock_event_36;
    @BindView(R.id.echart_stock_event_37)
    CustomEchart echart_stock_event_37;
    @BindView(R.id.echart_stock_event_38)
    CustomEchart echart_stock_event_38;
    @BindView(R.id.echart_stock_event_39)
    CustomEchart echart_stock_event_39;
    @BindView(R.id.echart_stock_event_310)
    CustomEchart echart_stock_event_310;


    /**
     * The suffix ties each bean to the CustomEchart with the same suffix. The first digit is the
     * time_type phase: 11 to 20 before_ipo, 21 to 28 ipo, 31 to 310 after_ipo. Within a phase,
     * pairs follow the request order: event, industry, district, stage, then currency. For
     * example, 16 is the before_ipo district drilldown, 26 the ipo one and 36 the after_ipo one.
     * The ipo phase makes no currency request, so it stops at 28.
     */
    private EventChartBean stockEventChartBean11;
    private EventChartBean stockEventChartBean12;
    private EventChartBean stockEventChartBean13;
    private EventChartBean stockEventChartBean14;
    private EventChartBean stockEventChartBean15;
    private EventChartBean stockEventChartBean16;
    private EventChartBean stockEventChartBean17;
    private EventChartBean stockEventChartBean18;
    private EventChartBean stockEventChartBean19;
    private EventChartBean stockEventChartBean20;
    private EventChartBean stockEventChartBean21;
    private EventChartBean stockEventChartBean22;
    private EventChartBean stockEventChartBean23;
    private EventChartBean stockEventChartBean24;
    private EventChartBean stockEventChartBean25;
    private EventChartBean stockEventChartBean26;
    private EventChartBean stockEventChartBean27;
    private EventChartBean stockEventChartBean28;
    private EventChartBean stockEventChartBean31;
    private EventChartBean stockEventChartBean32;
    private EventChartBean stockEventChartBean33;
    private EventChartBean stockEventChartBean34;
    private EventChartBean stockEventChartBean35;
    private EventChartBean stockEventChartBean36;
    private EventChartBean stockEventChartBean37;
    private EventChartBean stockEventChartBean38;
    private EventChartBean stockEventChartBean39;
    private EventChartBean stockEventChartBean310;


    /**
     * Adapters exist only for the pie charts: 14, 18, 20, 24, 28, 34, 38 and 310. Each one is
     * refreshed from the same list that feeds its pie bean.
     */
    private CicleEchartsAdapter stockEventAdapter14;
    private CicleEchartsAdapter stockEventAdapter18;
    private CicleEchartsAdapter stockEventAdapter20;
    private CicleEchartsAdapter stockEventAdapter24;
    private CicleEchartsAdapter stockEventAdapter28;
    private CicleEchartsAdapter stockEventAdapter34;
    private CicleEchartsAdapter stockEventAdapter38;
    private CicleEchartsAdapter stockEventAdapter310;

    /**
     * This field and the other filter fields below start out null. They are passed unchanged into
     * every request's filter map, so null values still reach the map.
     */
    private String industry_id = null;
    private String province_id;
    private String city_id;
    private String time_range;
    private String is_delist;
    private String pick_date;
    String country_id;


    /**
     * Sends fourteen chart requests, each subscribed on its own: five with time_type "before_ipo",
     * four with "ipo" and five with "after_ipo". No request waits on another, so responses can
     * arrive in any order. Each callback writes only its own bean fields, charts and adapter
     * lists, so the blocks can be reordered or removed without touching the others.
     */
    public void requestRoundAllData() {

        /**
         * IPO前数据接口
         */
        Map<String, Object> params_preipo_event = new HashMap<String, Object>();
        params_preipo_event.clear();
        // These keys are written before addStockFilterMap runs. If that call puts a value under
        // the same key, its value is the one sent.
        params_preipo_event.put("type", "event");
        params_preipo_event.put("stock_type", stock_type);
        params_preipo_event.put("district_type", district_type);
        params_preipo_event.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_event, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        // The map goes through ArrayListUtils.removeNullMap as the request is built. Entries added
        // after this line are not sent.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_event)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        // The base-class handling runs before any view here changes. Keep this
                        // call first.
                        super.onSuccess(bean);
                        // Of the fourteen requests here, only this one switches the whole section
                        // between content and the empty image. When before_ipo has data, every
                        // phase is shown, even if the later phases return nothing.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_zhengti.setVisibility(View.VISIBLE);
                            empty_zhengti.setVisibility(View.GONE);
                            tv_download_round.setVisibility(View.VISIBLE);

                            ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();
                            // Each chart gets its own GraphDataBean objects. The growth rates
                            // added for chart 12 then never appear in chart 11's JSON.
                            EventChartBean event_1_bean = new EventChartBean();
                            List<GraphDataBean> event_1_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                // Concatenating with "" gives the chart the amount as text,
                                // whatever type getAmount returns.
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                                event_1_array.add(graphDataBean);
                            }
                            event_1_bean.setChart(event_1_array);
                            // The field and event_1_bean are the same object, so the titles set
                            // through the field still go into the JSON built below. Any setter
                            // must run before JSON.toJSONString, because the chart receives only
                            // the text made at that moment.
                            stockEventChartBean11 = event_1_bean;
                            stockEventChartBean11.setTitleName1(mContext.getString(R.string.事件数_个_));
                            stockEventChartBean11.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            // The chart is drawn now only if its page has already finished
                            // loading. Otherwise nothing is drawn, and the bean stored in the
                            // field is the only copy of this result.
                            if (loadFinishedStockEvent11 && stockEventChartBean11 != null) {
                                echart_stock_event_11.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean11));
                            }

                            EventChartBean event_2_bean = new EventChartBean();
                            List<GraphDataBean> event_2_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                                //count_growth_rate 	事件数增速
                                //amount_growth_rate 	金额增速
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_growth_rate()));

                                event_2_array.add(graphDataBean);
                            }
                            event_2_bean.setChart(event_2_array);
                            event_2_bean.setTitleName1(mContext.getString(R.string.事件数增速));
                            event_2_bean.setTitleName2(mContext.getString(R.string.金额增速));
                            stockEventChartBean12 = event_2_bean;
                            if (loadFinishedStockEvent12 && stockEventChartBean12 != null) {
                                echart_stock_event_12.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean12));
                            }

                        } else {
                            ll_content_zhengti.setVisibility(View.GONE);
                            empty_zhengti.setVisibility(View.VISIBLE);
                            // INVISIBLE keeps the download label's space in the layout, while the
                            // content goes GONE. The header row therefore does not shift when data
                            // disappears.
                            tv_download_round.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request is shown exactly like an empty result, so the user sees
                        // the empty image rather than stale charts.
                        ll_content_zhengti.setVisibility(View.GONE);
                        empty_zhengti.setVisibility(View.VISIBLE);
                        tv_download_round.setVisibility(View.INVISIBLE);
                    }
                });

        Map<String, Object> params_preipo_industry = new HashMap<String, Object>();
        params_preipo_industry.clear();
        params_preipo_industry.put("type", "event_industry");
        params_preipo_industry.put("stock_type", stock_type);
        params_preipo_industry.put("district_type", district_type);
        params_preipo_industry.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_industry, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_industry)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        // The base-class handling runs before the beans are built. Keep this call
                        // first.
                        super.onSuccess(bean);

                        //  股权事件-一级行业-IPO前
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        // Breakdown charts (industry, district, stage, currency) set FirstLever to
                        // true. The plain event charts 11, 12, 21, 22, 31 and 32 never set it.
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean13 = event_bean;
                        if (loadFinishedStockEvent13 && stockEventChartBean13 != null) {
                            echart_stock_event_13.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean13));
                        }


                        // The pie items carry only name and value, with the count as value. Number
                        // and amount are left unset.
                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // The limit of 10 is passed here. The returned list feeds both the pie
                        // bean and the adapter list below, so the pie and its legend show the same
                        // entries.
                        List<GraphDataBean> event_array_gettop4circle12591012 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle12591012);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean14 = chartCircleBean;
                        if (loadFinishedStockEvent14 && stockEventChartBean14 != null) {
                            echart_stock_event_14.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean14));
                        }
                        // Clearing before addAll makes a repeated response replace the adapter's
                        // items instead of appending to them.
                        stockEvent_array14.clear();
                        stockEvent_array14.addAll(event_array_gettop4circle12591012);
                        // The adapter is notified after the list is fully replaced, so it rebinds
                        // against the new contents.
                        stockEventAdapter14.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_preipo_district = new HashMap<String, Object>();
        params_preipo_district.clear();
        params_preipo_district.put("type", "event_district");
        params_preipo_district.put("stock_type", stock_type);
        params_preipo_district.put("district_type", district_type);
        params_preipo_district.put("time_type", "before_ipo");
        // Of the requests here, only the three district requests put a fixed country_id. It is
        // written before addStockFilterMap, which also receives the country_id field.
        params_preipo_district.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(params_preipo_district, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_district)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-行政区划-IPO前
                        if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                            return;
                        }
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setChart(event_array);
                        event_bean.setFirstLever(true);
                        stockEventChartBean15 = event_bean;
                        stockEventChartBean15.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockEventChartBean15.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        if (loadFinishedStockEvent15 && stockEventChartBean15 != null) {
                            echart_stock_event_15.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean15));
                        }


                        EventChartBean stockEvent4down_jinetop3down = new EventChartBean();
                        List<GraphDataBean> stockEvent_array_jinetop3down = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());

                            //count_rate 事件数比例 amount_rate 金额比例
                            graphDataBean.setCount(itemBeans.get(i).getCount());
                            graphDataBean.setValue(itemBeans.get(i).getCount());
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_ratio()));
                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_ratio()));
                            graphDataBean.setId(itemBeans.get(i).getId());
                            // The amount is stored twice as the same text, in amount_display and
                            // amount.
                            graphDataBean.setAmount_display("" + itemBeans.get(i).getAmount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            stockEvent_array_jinetop3down.add(graphDataBean);
                        }
                        stockEvent4down_jinetop3down.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                        stockEvent4down_jinetop3down.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        stockEvent4down_jinetop3down.setTitleZhanbi(mContext.getString(R.string.比例));
                        stockEvent4down_jinetop3down.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The timestamp is taken when this response is handled, not when the
                        // request was sent.
                        stockEvent4down_jinetop3down.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        stockEvent4down_jinetop3down.setFirstLever(true);
                        // Chart 15 above gets the full list. This drilldown chart gets only
                        // ArrayListUtils.subArrayList(..., 10).
                        stockEvent4down_jinetop3down.setChart(ArrayListUtils.subArrayList(stockEvent_array_jinetop3down, 10));
                        // This runs after setChart, so it works on the cut-down list this bean
                        // will serialize.
                        NumberUtils.setChartMaxNumber(stockEvent4down_jinetop3down);
                        stockEventChartBean16 = stockEvent4down_jinetop3down;
                        if (loadFinishedStockEvent16 && stockEventChartBean16 != null) {
                            echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean16));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_preipo_stageid = new HashMap<String, Object>();
        params_preipo_stageid.clear();
        params_preipo_stageid.put("type", "event_stage");
        params_preipo_stageid.put("stock_type", stock_type);
        params_preipo_stageid.put("district_type", district_type);
        params_preipo_stageid.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_stageid, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_stageid)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-阶段-IPO前
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean17 = event_bean;
                        if (loadFinishedStockEvent17 && stockEventChartBean17 != null) {
                            echart_stock_event_17.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean17));
                        }


                        // Same pie construction as chart 14, here for stages. The result goes to
                        // both chart 18 and adapter 18.
                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        List<GraphDataBean> event_array_gettop4circle12591012 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle12591012);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean18 = chartCircleBean;
                        if (loadFinishedStockEvent18 && stockEventChartBean18 != null) {
                            echart_stock_event_18.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean18));
                        }

                        // Clearing first keeps adapter 18 in step with chart 18 on repeated
                        // responses.
                        stockEvent_array18.clear();
                        stockEvent_array18.addAll(event_array_gettop4circle12591012);
                        stockEventAdapter18.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_preipo_currency = new HashMap<String, Object>();
        params_preipo_currency.clear();
        params_preipo_currency.put("type", "event_currency");
        params_preipo_currency.put("stock_type", stock_type);
        params_preipo_currency.put("district_type", district_type);
        params_preipo_currency.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_currency, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_currency)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-货币-IPO前
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean19 = event_bean;
                        if (loadFinishedStockEvent19 && stockEventChartBean19 != null) {
                            echart_stock_event_19.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean19));
                        }


                        // Same pie construction for currencies. Its list feeds chart 20 and
                        // adapter 20.
                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        List<GraphDataBean> event_array_gettop4circle20 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle20);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean20 = chartCircleBean;
                        if (loadFinishedStockEvent20 && stockEventChartBean20 != null) {
                            echart_stock_event_20.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean20));
                        }
                        // Clearing first keeps adapter 20 in step with chart 20 on repeated
                        // responses.
                        stockEvent_array20.clear();
                        stockEvent_array20.addAll(event_array_gettop4circle20);
                        stockEventAdapter20.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

        /**
         * IPO当年数据接口结构
         */
        Map<String, Object> params_ipo_event = new HashMap<String, Object>();
        params_ipo_event.clear();
        params_ipo_event.put("type", "event");
        params_ipo_event.put("stock_type", stock_type);
        params_ipo_event.put("district_type", district_type);
        params_ipo_event.put("time_type", "ipo");
        ArrayListUtils.addStockFilterMap(params_ipo_event, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_event)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Unlike the before_ipo event request, an empty ipo result changes no
                        // visibility. Charts 21 and 22 keep their previous beans.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {

                            ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();
                            EventChartBean event_1_bean = new EventChartBean();
                            List<GraphDataBean> event_1_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                                event_1_array.add(graphDataBean);
                            }
                            event_1_bean.setChart(event_1_array);
                            // Assigned before the titles are set. The same object is serialized
                            // below, so the titles are included.
                            stockEventChartBean21 = event_1_bean;
                            stockEventChartBean21.setTitleName1(mContext.getString(R.string.事件数_个_));
                            stockEventChartBean21.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                            if (loadFinishedStockEvent21 && stockEventChartBean21 != null) {
                                echart_stock_event_21.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean21));
                            }

                            // New item objects again, so the growth-rate fields stay out of chart
                            // 21's data.
                            EventChartBean event_2_bean = new EventChartBean();
                            List<GraphDataBean> event_2_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                                //count_growth_rate 	事件数增速
                                //amount_growth_rate 	金额增速
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_growth_rate()));

                                event_2_array.add(graphDataBean);
                            }
                            event_2_bean.setChart(event_2_array);
                            event_2_bean.setTitleName1(mContext.getString(R.string.事件数增速));
                            event_2_bean.setTitleName2(mContext.getString(R.string.金额增速));
                            stockEventChartBean22 = event_2_bean;
                            if (loadFinishedStockEvent22 && stockEventChartBean22 != null) {
                                echart_stock_event_22.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean22));
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_ipo_industry = new HashMap<String, Object>();
        params_ipo_industry.clear();
        params_ipo_industry.put("type", "event_industry");
        params_ipo_industry.put("stock_type", stock_type);
        params_ipo_industry.put("district_type", district_type);
        params_ipo_industry.put("time_type", "ipo");
        ArrayListUtils.addStockFilterMap(params_ipo_industry, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_industry)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-一级行业-IPO当年
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean23 = event_bean;
                        if (loadFinishedStockEvent23 && stockEventChartBean23 != null) {
                            echart_stock_event_23.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean23));
                        }

                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for ipo industries. The same list goes to chart 24 and adapter 24.
                        List<GraphDataBean> event_array_gettop4circle24 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle24);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean24 = chartCircleBean;
                        if (loadFinishedStockEvent24 && stockEventChartBean24 != null) {
                            echart_stock_event_24.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean24));
                        }
                        // Clearing first keeps adapter 24 in step with chart 24 on repeated
                        // responses.
                        stockEvent_array24.clear();
                        stockEvent_array24.addAll(event_array_gettop4circle24);
                        stockEventAdapter24.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_ipo_district = new HashMap<String, Object>();
        params_ipo_district.clear();
        params_ipo_district.put("type", "event_district");
        params_ipo_district.put("stock_type", stock_type);
        params_ipo_district.put("district_type", district_type);
        params_ipo_district.put("time_type", "ipo");
        // The fixed country_id is written before the filter map, as in the before_ipo district
        // request.
        params_ipo_district.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(params_ipo_district, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_district)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-行政区划-IPO当年
                        if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                            return;
                        }
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setChart(event_array);
                        event_bean.setFirstLever(true);
                        stockEventChartBean25 = event_bean;
                        stockEventChartBean25.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockEventChartBean25.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFinishedStockEvent25 && stockEventChartBean25 != null) {
                            echart_stock_event_25.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean25));
                        }


                        EventChartBean stockEvent4down_jinetop3down = new EventChartBean();
                        List<GraphDataBean> stockEvent_array_jinetop3down = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());

                            //count_rate 事件数比例 amount_rate 金额比例
                            graphDataBean.setCount(itemBeans.get(i).getCount());
                            graphDataBean.setValue(itemBeans.get(i).getCount());
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_ratio()));
                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_ratio()));
                            graphDataBean.setId(itemBeans.get(i).getId());
                            graphDataBean.setAmount_display("" + itemBeans.get(i).getAmount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            stockEvent_array_jinetop3down.add(graphDataBean);
                        }
                        stockEvent4down_jinetop3down.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                        stockEvent4down_jinetop3down.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        stockEvent4down_jinetop3down.setTitleZhanbi(mContext.getString(R.string.比例));
                        stockEvent4down_jinetop3down.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The timestamp is taken when this response is handled.
                        stockEvent4down_jinetop3down.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        stockEvent4down_jinetop3down.setFirstLever(true);
                        // Chart 25 keeps the full list. Only this drilldown is cut with a limit of
                        // 10.
                        stockEvent4down_jinetop3down.setChart(ArrayListUtils.subArrayList(stockEvent_array_jinetop3down, 10));
                        // This must follow setChart so it sees the list that will be serialized.
                        NumberUtils.setChartMaxNumber(stockEvent4down_jinetop3down);
                        stockEventChartBean26 = stockEvent4down_jinetop3down;
                        if (loadFinishedStockEvent26 && stockEventChartBean26 != null) {
                            echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean26));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_ipo_stageid = new HashMap<String, Object>();
        params_ipo_stageid.clear();
        params_ipo_stageid.put("type", "event_stage");
        params_ipo_stageid.put("stock_type", stock_type);
        params_ipo_stageid.put("district_type", district_type);
        params_ipo_stageid.put("time_type", "ipo");
        ArrayListUtils.addStockFilterMap(params_ipo_stageid, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_stageid)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-阶段-IPO当年
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean27 = event_bean;
                        if (loadFinishedStockEvent27 && stockEventChartBean27 != null) {
                            echart_stock_event_27.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean27));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for ipo stages. The result feeds both chart 28 and adapter 28.
                        List<GraphDataBean> event_array_gettop4circle28 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle28);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean28 = chartCircleBean;
                        if (loadFinishedStockEvent28 && stockEventChartBean28 != null) {
                            echart_stock_event_28.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean28));
                        }
                        // Clearing first keeps adapter 28 in step with chart 28 on repeated
                        // responses.
                        stockEvent_array28.clear();
                        stockEvent_array28.addAll(event_array_gettop4circle28);
                        stockEventAdapter28.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

        /**
         * IPO后数据接口结构
         */
        Map<String, Object> params_afteripo_event = new HashMap<String, Object>();
        params_afteripo_event.clear();
        params_afteripo_event.put("type", "event");
        params_afteripo_event.put("stock_type", stock_type);
        params_afteripo_event.put("district_type", district_type);
        params_afteripo_event.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_event, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_event)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty after_ipo result changes no visibility. Charts 31 and 32 keep
                        // their previous beans.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {

                            ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();
                            EventChartBean event_1_bean = new EventChartBean();
                            List<GraphDataBean> event_1_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                                event_1_array.add(graphDataBean);
                            }
                            event_1_bean.setChart(event_1_array);
                            // Assigned before the titles are set. The same object is serialized
                            // below, so the titles are included.
                            stockEventChartBean31 = event_1_bean;
                            stockEventChartBean31.setTitleName1(mContext.getString(R.string.事件数_个_));
                            stockEventChartBean31.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            if (loadFinishedStockEvent31 && stockEventChartBean31 != null) {
                                echart_stock_event_31.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean31));
                            }

                            // Separate item objects keep chart 32's growth rates out of chart 31.
                            EventChartBean event_2_bean = new EventChartBean();
                            List<GraphDataBean> event_2_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                                //count_growth_rate 	事件数增速
                                //amount_growth_rate 	金额增速
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_growth_rate()));

                                event_2_array.add(graphDataBean);
                            }
                            event_2_bean.setChart(event_2_array);
                            event_2_bean.setTitleName1(mContext.getString(R.string.事件数增速));
                            event_2_bean.setTitleName2(mContext.getString(R.string.金额增速));
                            stockEventChartBean32 = event_2_bean;
                            if (loadFinishedStockEvent32 && stockEventChartBean32 != null) {
                                echart_stock_event_32.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean32));
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_industry = new HashMap<String, Object>();
        params_afteripo_industry.clear();
        params_afteripo_industry.put("type", "event_industry");
        params_afteripo_industry.put("stock_type", stock_type);
        params_afteripo_industry.put("district_type", district_type);
        params_afteripo_industry.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_industry, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_industry)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-一级行业-IPO后
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean33 = event_bean;
                        if (loadFinishedStockEvent33 && stockEventChartBean33 != null) {
                            echart_stock_event_33.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean33));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for after_ipo industries. The same list goes to chart 34 and adapter
                        // 34.
                        List<GraphDataBean> event_array_gettop4circle34 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle34);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean34 = chartCircleBean;
                        if (loadFinishedStockEvent34 && stockEventChartBean34 != null) {
                            echart_stock_event_34.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean34));
                        }
                        // Clearing first keeps adapter 34 in step with chart 34 on repeated
                        // responses.
                        stockEvent_array34.clear();
                        stockEvent_array34.addAll(event_array_gettop4circle34);
                        stockEventAdapter34.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_district = new HashMap<String, Object>();
        params_afteripo_district.clear();
        params_afteripo_district.put("type", "event_district");
        params_afteripo_district.put("stock_type", stock_type);
        params_afteripo_district.put("district_type", district_type);
        params_afteripo_district.put("time_type", "after_ipo");
        // The fixed country_id is written before the filter map, as in the other district
        // requests.
        params_afteripo_district.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(params_afteripo_district, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_district)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-行政区划-IPO后
                        if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                            return;
                        }
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setChart(event_array);
                        event_bean.setFirstLever(true);
                        stockEventChartBean35 = event_bean;
                        stockEventChartBean35.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockEventChartBean35.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFinishedStockEvent35 && stockEventChartBean35 != null) {
                            echart_stock_event_35.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean35));
                        }


                        EventChartBean stockEvent4down_jinetop3down = new EventChartBean();
                        List<GraphDataBean> stockEvent_array_jinetop3down = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());

                            //count_rate 事件数比例 amount_rate 金额比例
                            graphDataBean.setCount(itemBeans.get(i).getCount());
                            graphDataBean.setValue(itemBeans.get(i).getCount());
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_ratio()));
                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_ratio()));
                            graphDataBean.setId(itemBeans.get(i).getId());
                            graphDataBean.setAmount_display("" + itemBeans.get(i).getAmount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                            stockEvent_array_jinetop3down.add(graphDataBean);
                        }
                        stockEvent4down_jinetop3down.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                        stockEvent4down_jinetop3down.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        stockEvent4down_jinetop3down.setTitleZhanbi(mContext.getString(R.string.比例));
                        stockEvent4down_jinetop3down.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The timestamp is taken when this response is handled.
                        stockEvent4down_jinetop3down.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        stockEvent4down_jinetop3down.setFirstLever(true);
                        // Chart 35 keeps the full list. Only this drilldown is cut with a limit of
                        // 10.
                        stockEvent4down_jinetop3down.setChart(ArrayListUtils.subArrayList(stockEvent_array_jinetop3down, 10));
                        // This must follow setChart so it sees the list that will be serialized.
                        NumberUtils.setChartMaxNumber(stockEvent4down_jinetop3down);
                        stockEventChartBean36 = stockEvent4down_jinetop3down;
                        if (loadFinishedStockEvent36 && stockEventChartBean36 != null) {
                            echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean36));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_stageid = new HashMap<String, Object>();
        params_afteripo_stageid.clear();
        params_afteripo_stageid.put("type", "event_stage");
        params_afteripo_stageid.put("stock_type", stock_type);
        params_afteripo_stageid.put("district_type", district_type);
        params_afteripo_stageid.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_stageid, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_stageid)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-阶段-IPO后
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean37 = event_bean;
                        if (loadFinishedStockEvent37 && stockEventChartBean37 != null) {
                            echart_stock_event_37.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean37));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for after_ipo stages. The result feeds both chart 38 and adapter 38.
                        List<GraphDataBean> event_array_gettop4circle38 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle38);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean38 = chartCircleBean;
                        if (loadFinishedStockEvent38 && stockEventChartBean38 != null) {
                            echart_stock_event_38.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean38));
                        }
                        // Clearing first keeps adapter 38 in step with chart 38 on repeated
                        // responses.
                        stockEvent_array38.clear();
                        stockEvent_array38.addAll(event_array_gettop4circle38);
                        stockEventAdapter38.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_currency = new HashMap<String, Object>();
        params_afteripo_currency.clear();
        params_afteripo_currency.put("type", "event_currency");
        params_afteripo_currency.put("stock_type", stock_type);
        params_afteripo_currency.put("district_type", district_type);
        params_afteripo_currency.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_currency, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_currency)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-货币-IPO后
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean39 = event_bean;
                        if (loadFinishedStockEvent39 && stockEventChartBean39 != null) {
                            echart_stock_event_39.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean39));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for after_ipo currencies. The result feeds both chart 310 and
                        // adapter 310.
                        List<GraphDataBean> event_array_gettop4circle310 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle310);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean310 = chartCircleBean;
                        if (loadFinishedStockEvent310 && stockEventChartBean310 != null) {
                            echart_stock_event_310.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean310));
                        }
                        // Clearing first keeps adapter 310 in step with chart 310 on repeated
                        // responses.
                        stockEvent_array310.clear();
                        stockEvent_array310.addAll(event_array_gettop4circle310);
                        stockEventAdapter310.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }


}
