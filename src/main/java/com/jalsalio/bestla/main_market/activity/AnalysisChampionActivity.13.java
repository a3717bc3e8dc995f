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
import com.jalsalio.bestla.main_market.bean.JuRenOverallBean;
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
 * Screen that shows one set of stock charts. The filter fields below are sent with every request,
 * and each response is turned into chart beans that are serialized to JSON for CustomEchart views.
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.empty_giant_stock)
    AutoResizeHeightImageView empty_giant_stock;
    @BindView(R.id.focus_view_giant_stock)
    EventAnalysisFilterView focus_view_giant_stock;

    @BindView(R.id.echart_stock_11)
    CustomEchart echart_stock_11;
    @BindView(R.id.echart_stock_21)
    CustomEchart echart_stock_21;
    @BindView(R.id.echart_stock_31)
    CustomEchart echart_stock_31;
    @BindView(R.id.echart_stock_41)
    CustomEchart echart_stock_41;
    @BindView(R.id.echart_stock_51)
    CustomEchart echart_stock_51;

    @BindView(R.id.ll_giant_stock)
    LinearLayout ll_giant_stock;

    /**
     * Each bean is kept after its response arrives, whether or not its chart is ready. Beans 1 and
     * 2 each feed two charts (11 and 12, 21 and 22). Bean 3 feeds echart_stock_32, while bean 31
     * feeds echart_stock_31.
     */
    private ChartAnalysisBean giantStockData1;
    private ChartAnalysisBean giantStockData2;
    private EventChartBean giantStockData3;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData5;

    @BindView(R.id.echart_stock_12)
    CustomEchart echart_stock_12;
    @BindView(R.id.echart_stock_22)
    CustomEchart echart_stock_22;
    @BindView(R.id.echart_stock_32)
    CustomEchart echart_stock_32;
    @BindView(R.id.echart_stock_42)
    CustomEchart echart_stock_42;
    @BindView(R.id.echart_stock_52)
    CustomEchart echart_stock_52;

    private ChartAnalysisBean giantStockData31;
    private EventChartBean giantStockData42;
    private EventChartBean giantStockData52;
    /**
     * Each flag gates pushing data into the chart with the same suffix. While a flag is false, the
     * response is only stored in its bean field and that chart is not refreshed here.
     */
    private boolean loadFinishedStock11 = false;
    private boolean loadFinishedStock21 = false;
    private boolean loadFinishedStock31 = false;
    private boolean loadFinishedStock41 = false;
    private boolean loadFinishedStock51 = false;
    private boolean loadFinishedStock12 = false;
    private boolean loadFinishedStock22 = false;
    private boolean loadFinishedStock32 = false;
    private boolean loadFinishedStock42 = false;
    private boolean loadFinishedStock52 = false;


    /**
     * These lists are never reassigned here, only cleared and refilled. Their adapters must
     * therefore exist before any response arrives, since notifyDataSetChanged is called on them
     * without a null check.
     */
    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private CicleEchartsAdapter cicleStockAdapter42;

    private List<GraphDataBean> arrayStock32 = new ArrayList<>();
    private CicleEchartsAdapter cicleStockAdapter32;

    /**
     * Filter values sent with every request. A filter left null is passed through removeNullMap
     * before sending.
     */
    private String district_type;

    private String approve_batch;

    private String industry_id = null;

    private String funding_at;

    private String establish_at;

    private String stage_id = null;

    private String city_id;

    private String province_id;

    /**
     * Requests the stock analysis for each type and fills the stock charts.
     */
    public void requestGiantStockData() {
        // Every call starts five independent requests. They share the same filters and differ only
        // in "type". Nothing here orders their callbacks or cancels earlier calls, so charts fill
        // in whichever order the responses arrive.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("approve_batch", approve_batch);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("type", "stock_class");
        // The same filter block is repeated for each request. A filter added to one map must be
        // added to all five, or the charts will describe different sets.
        Map<String, Object> paramsMap = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                // Only the "stock_class" response controls visibility. When it is null or empty,
                // the whole ll_giant_stock block is hidden and the download action removed, even
                // if the other four responses carry data.
                if (result != null && result.getData() != null && result.getData().size() != 0) {
                    ll_giant_stock.setVisibility(View.VISIBLE);
                    empty_giant_stock.setVisibility(View.GONE);
                    // The filter view is null-checked here, unlike the other bound views.
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setDownloadVisibility();
                    }

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    ChartAnalysisBean chartBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeanList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(chart.get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeanList = new ArrayList<>();
                        // Each item's value list is read without a null check, so it must be
                        // non-null for every item.
                        for (int j = 0; j < chart.get(i).getValue().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            valueBean.setName(chart.get(i).getValue().get(j).getName());
                            valueBean.setCount_rate(chart.get(i).getValue().get(j).getCount_rate());
                            valueBean.setCount(chart.get(i).getValue().get(j).getCount());
                            valueBeanList.add(valueBean);
                        }
                        yearBean.setValue(valueBeanList);
                        yearBeanList.add(yearBean);
                    }
                    chartBean.setYear(yearBeanList);
                    // This runs after setYear so the bean already holds every series when it is
                    // passed in. Keep that order.
                    NumberUtils.setChartMaxNumber(chartBean);
                    giantStockData1 = chartBean;
                    // Three title names for the series. The same three are used by bean 31 below.
                    giantStockData1.setTitleName1(mContext.getString(R.string.A股));
                    giantStockData1.setTitleName2(mContext.getString(R.string.港股));
                    giantStockData1.setTitleName3(mContext.getString(R.string.美股));
                    if (loadFinishedStock11 && giantStockData1 != null) {
                        echart_stock_11.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                    }

                    if (loadFinishedStock12 && giantStockData1 != null) {
                        echart_stock_12.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                    }

                } else {
                    ll_giant_stock.setVisibility(View.GONE);
                    empty_giant_stock.setVisibility(View.VISIBLE);
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setDownloadGone();
                    }

                }
            }

            // A failed request only reaches the base handler. Visibility and any earlier chart
            // data stay as they were.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("approve_batch", approve_batch);
        map2.put("stage_id", stage_id);
        map2.put("district_type", district_type);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);
        map2.put("type", "market_name");
        Map<String, Object> paramsMap2 = ArrayListUtils.removeNullMap(map2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap2)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                // An empty or null result leaves giantStockData2 and both of its charts unchanged.
                // Unlike the first request, it does not touch visibility.
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    ChartAnalysisBean chartBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeanList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(chart.get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeanList = new ArrayList<>();
                        for (int j = 0; j < chart.get(i).getValue().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            valueBean.setName(chart.get(i).getValue().get(j).getName());
                            valueBean.setCount_rate(chart.get(i).getValue().get(j).getCount_rate());
                            valueBean.setCount(chart.get(i).getValue().get(j).getCount());
                            valueBeanList.add(valueBean);
                        }
                        yearBean.setValue(valueBeanList);
                        yearBeanList.add(yearBean);
                    }
                    chartBean.setYear(yearBeanList);
                    NumberUtils.setChartMaxNumber(chartBean);
                    giantStockData2 = chartBean;
                    // This bean carries five title names, where bean 1 has three.
                    giantStockData2.setTitleName1(mContext.getString(R.string.上交所));
                    giantStockData2.setTitleName2(mContext.getString(R.string.深交所));
                    giantStockData2.setTitleName3(mContext.getString(R.string.港交所));
                    giantStockData2.setTitleName4(mContext.getString(R.string.北交所));
                    giantStockData2.setTitleName5(mContext.getString(R.string.纳斯达克));
                    if (loadFinishedStock21 && giantStockData2 != null) {
                        echart_stock_21.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                    }

                    if (loadFinishedStock22 && giantStockData2 != null) {
                        echart_stock_22.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("industry_id", industry_id);
        map3.put("approve_batch", approve_batch);
        map3.put("stage_id", stage_id);
        map3.put("district_type", district_type);
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("funding_at", funding_at);
        map3.put("establish_at", establish_at);
        map3.put("type", "market_mv");
        Map<String, Object> paramsMap3 = ArrayListUtils.removeNullMap(map3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap3)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    // The "market_mv" response feeds two charts. It is built once as grouped
                    // series for echart_stock_31, then again as flat entries for echart_stock_32
                    // and the list behind cicleStockAdapter32.
                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    ChartAnalysisBean chartBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeanList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(chart.get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeanList = new ArrayList<>();
                        for (int j = 0; j < chart.get(i).getValue().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            valueBean.setName(chart.get(i).getValue().get(j).getName());
                            valueBean.setCount_rate(chart.get(i).getValue().get(j).getCount_rate());
                            valueBean.setCount(chart.get(i).getValue().get(j).getCount());
                            valueBeanList.add(valueBean);
                        }
                        yearBean.setValue(valueBeanList);
                        yearBeanList.add(yearBean);
                    }
                    chartBean.setYear(yearBeanList);
                    NumberUtils.setChartMaxNumber(chartBean);
                    giantStockData31 = chartBean;
                    giantStockData31.setTitleName1(mContext.getString(R.string.A股));
                    giantStockData31.setTitleName2(mContext.getString(R.string.港股));
                    giantStockData31.setTitleName3(mContext.getString(R.string.美股));
                    if (loadFinishedStock31 && giantStockData31 != null) {
                        echart_stock_31.refreshEchartsWithOption(JSON.toJSONString(giantStockData31));
                    }



                    // In each entry, number, value and count all take the same item count.
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setValue(chart.get(i).getCount());
                        graphDataBean.setCount(chart.get(i).getCount());
                        // Concatenation with "" gives the String form that setAmount takes.
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        arrayList.add(graphDataBean);
                    }
                    eventChartBean.setChart(arrayList);
                    eventChartBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setCicleName2(mContext.getString(R.string.占比));
                    eventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    giantStockData3 = eventChartBean;
                    // Sorting runs after the bean's max number is set and before the cut to 10
                    // entries. The subList therefore takes entries in count order.
                    ArrayListUtils.sortForCountList(arrayList);
                    List<GraphDataBean> tempArrayList4 = ArrayListUtils.subArrayListAddOther(mContext, arrayList, 10);
                    // The list is refilled in place, so the field keeps the same list object.
                    arrayStock32.clear();
                    arrayStock32.addAll(tempArrayList4);
                    if (loadFinishedStock32 && giantStockData3 != null) {
                        echart_stock_32.refreshEchartsWithOption(JSON.toJSONString(giantStockData3));
                    }
                    // This is called even when the chart flag is false, so cicleStockAdapter32
                    // must already be set when this runs.
                    cicleStockAdapter32.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("industry_id", industry_id);
        map4.put("approve_batch", approve_batch);
        map4.put("stage_id", stage_id);
        map4.put("district_type", district_type);
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("funding_at", funding_at);
        map4.put("establish_at", establish_at);
        map4.put("type", "industry");
        Map<String, Object> paramsMap4 = ArrayListUtils.removeNullMap(map4);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap4)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                // The "industry" response also feeds two views. echart_stock_41 gets every entry
                // with title names, and echart_stock_42 gets a second bean cut to 10 entries with
                // subArrayListAddOther.
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        // Value is not set on these bar entries. Only the second list below sets
                        // it.
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        arrayList.add(graphDataBean);
                    }
                    eventChartBean.setChart(arrayList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                    eventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    giantStockData4 = eventChartBean;
                    if (loadFinishedStock41 && giantStockData4 != null) {
                        echart_stock_41.refreshEchartsWithOption(JSON.toJSONString(giantStockData4));
                    }


                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> arrayList2 = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setValue(chart.get(i).getCount());
                        arrayList2.add(graphDataBean);
                    }
                    // The same trimmed list goes to both the chart bean and arrayStock42, so the
                    // chart and the adapter list show the same entries.
                    List<GraphDataBean> tempArrayList2 = ArrayListUtils.subArrayListAddOther(mContext, arrayList2, 10);
                    eventChartBean2.setChart(tempArrayList2);
                    eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean2.setCicleName2(mContext.getString(R.string.公司数_家_));
                    NumberUtils.setChartMaxNumber(eventChartBean2);
                    giantStockData42 = eventChartBean2;

                    if (loadFinishedStock42 && giantStockData42 != null) {
                        echart_stock_42.refreshEchartsWithOption(JSON.toJSONString(giantStockData42));
                    }

                    arrayStock42.clear();
                    arrayStock42.addAll(tempArrayList2);
                    // Like cicleStockAdapter32, this adapter must be non-null before the response
                    // arrives.
                    cicleStockAdapter42.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("industry_id", industry_id);
        map5.put("approve_batch", approve_batch);
        map5.put("stage_id", stage_id);
        map5.put("district_type", district_type);
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("funding_at", funding_at);
        map5.put("establish_at", establish_at);
        map5.put("type", "district");
        Map<String, Object> paramsMap5 = ArrayListUtils.removeNullMap(map5);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap5)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                // The "district" response feeds echart_stock_51 with all entries and
                // echart_stock_52 with at most 10.
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        arrayList.add(graphDataBean);
                    }
                    eventChartBean.setChart(arrayList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                    eventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    giantStockData5 = eventChartBean;
                    if (loadFinishedStock51 && giantStockData5 != null) {
                        echart_stock_51.refreshEchartsWithOption(JSON.toJSONString(giantStockData5));
                    }

                    // Entries for echart_stock_52 also carry count_rate and the item id, which the
                    // other district bean does not.
                    EventChartBean eventChartBean3 = new EventChartBean();
                    List<GraphDataBean> arrayList3 = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        graphDataBean.setCount_rate(chart.get(i).getCount_rate());
                        graphDataBean.setId(chart.get(i).getId());
                        arrayList3.add(graphDataBean);
                    }
                    eventChartBean3.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean3.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    eventChartBean3.setTitleZhanbi(mContext.getString(R.string.比例));
                    eventChartBean3.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    // The displayed time is read on the device when the response is handled.
                    eventChartBean3.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    eventChartBean3.setFirstLever(true);
                    eventChartBean3.setTitleName(mContext.getString(R.string.公司数_家_));
                    // subArrayList is used here rather than subArrayListAddOther. It trims to 10
                    // entries in the order the response gave them, since this list is not sorted.
                    eventChartBean3.setChart(ArrayListUtils.subArrayList(arrayList3, 10));
                    // setChartMaxNumber comes after setChart so the bean already holds the trimmed
                    // entries.
                    NumberUtils.setChartMaxNumber(eventChartBean3);
                    giantStockData52 = eventChartBean3;

                    if (loadFinishedStock52 && giantStockData52 != null) {
                        echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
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
