package com.jalsalio.bestla.main_industry;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment with six charts backed by CustomEchart web views, two of them also shown as
 * three-column legend grids. Every chart is filled by its own request, built from the same region
 * fields.
 */
public class AnalysisFragmentNewRight extends BaseFragment {
    /**
     * Region filter for every request below. Only province_id has a default; city_id and area_id
     * start null and are put in the maps as null.
     */
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    /**
     * Each load flag goes true once its web view reports onPageFinished and is never reset. Paired
     * with the matching data field, it decides when the chart may be drawn.
     */
    private boolean loadStockTechnology = false;
    private EventChartBean dataStockTechnology;
    /**
     * Adapter backing list. It is cleared and refilled in place, never reassigned, so the field
     * keeps the instance passed to the adapter.
     */
    private List<GraphDataBean> stockTechnologyList = new ArrayList<>();
    private boolean loadTechnologyStock = false;
    private EventChartBean dataTechnologyStock;
    private List<GraphDataBean> technologyStockList = new ArrayList<>();
    @BindView(R.id.echart_stock_technology)
    CustomEchart echart_stock_technology;
    @BindView(R.id.rv_stock_technology)
    RecyclerView rv_stock_technology;
    @BindView(R.id.echart_technology_stock)
    CustomEchart echart_technology_stock;
    @BindView(R.id.rv_technology_stock)
    RecyclerView rv_technology_stock;
    private CicleEchartsAdapter stockTechnologyAdapter;
    private CicleEchartsAdapter technologyStockAdapter;
    @BindView(R.id.echart_technology_area)
    CustomEchart echart_technology_area;
    private EventChartBean dataTechnologyArea;
    private boolean loadTechnologyArea = false;
    /**
     * Range string sent as invest_at, only by the district request.
     */
    private String time = "1704038400 ~ 1735660799";
    @BindView(R.id.echart_technology_rongzi)
    CustomEchart echart_technology_rongzi;
    private EventChartBean dataTechnologyRongzi;
    private boolean loadTechnologyRongzi = false;
    @BindView(R.id.echart_technology_stage)
    CustomEchart echart_technology_stage;
    private EventChartBean dataTechnologyStage;
    private boolean loadTechnologyStage = false;
    @BindView(R.id.echart_technology_cishu)
    CustomEchart echart_technology_cishu;
    private EventChartBean dataTechnologyCishu;
    private boolean loadTechnologyCishu = false;
    /**
     * Wires each chart's WebViewClient and any legend grid, then fires one request per chart. A
     * page load and its request can finish in either order. Both callbacks therefore check "page
     * loaded and data present", so the chart is drawn by whichever finishes last. If both hold at
     * page load, it may be drawn twice.
     */
    private void initTechnology() {
        echart_stock_technology.setEchartType(5001);
        echart_stock_technology.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockTechnology = true;
                // The flag was just set, so this only waits on the data. If the response has not
                // arrived yet, onSuccess draws the chart later.
                if (loadStockTechnology && dataStockTechnology != null) {
                    echart_stock_technology.refreshEchartsWithOption(JSON.toJSONString(dataStockTechnology));
                }
            }
        });
        // Adapter must exist before the request below, because onSuccess calls
        // notifyDataSetChanged on it.
        rv_stock_technology.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockTechnologyAdapter = new CicleEchartsAdapter(mContext, stockTechnologyList);
        rv_stock_technology.setAdapter(stockTechnologyAdapter);

        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("area_id", area_id);
        // removeNullMap runs on the map before it is sent, so the null city_id and area_id entries
        // reach it rather than the service call.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantBatch(ArrayListUtils.removeNullMap(map5))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // A null body, null data or empty list changes nothing. The chart and grid keep
                // whatever they showed before.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    // The same response feeds two views. The ring chart gets the aggregate bean,
                    // and the grid gets per-item entries from getCicleData.
                    dataStockTechnology = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getData());
                    dataStockTechnology.setCicleName1(mContext.getString(R.string.公司数_家_));
                    // Draws now only if the page already finished. Otherwise onPageFinished does
                    // it with this stored bean.
                    if (loadStockTechnology && dataStockTechnology != null) {
                        echart_stock_technology.refreshEchartsWithOption(JSON.toJSONString(dataStockTechnology));
                    }
                    List<GraphDataBean> dataList = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getData());
                    stockTechnologyList.clear();
                    stockTechnologyList.addAll(dataList);
                    stockTechnologyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left to BackGroundSubscriber. The chart stays empty and the load flag
                // has no effect without data.
                super.onError(e);
            }
        });

        echart_technology_area.setEchartType(1011);
        echart_technology_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyArea = true;
                if (loadTechnologyArea && dataTechnologyArea != null) {
                    echart_technology_area.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyArea));
                }
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("invest_at", time);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantDistrictAnalysis(ArrayListUtils.removeNullMap(map2))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    // Each data item becomes a GraphDataBean whose number and count are both the
                    // item's count.
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    // Repeats the outer check except for the null test on getData, which the outer
                    // condition already covered.
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getName());
                            data.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getCount());
                            data.setCount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getCount());
                            chart.add(data);
                        }
                    }
                    // Sorted by count before being set on the bean, so the chart shows sorted
                    // order, not server order.
                    ArrayListUtils.sortForCountList(chart);
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    // The bean is assigned to the field only when complete, so onPageFinished
                    // never serializes a half-built bean.
                    dataTechnologyArea = bean;
                    dataTechnologyArea.setFirstLever(true);
                    if (loadTechnologyArea && dataTechnologyArea != null) {
                        echart_technology_area.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyArea));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        echart_technology_rongzi.setEchartType(1007);
        echart_technology_rongzi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyRongzi = true;
                if (loadTechnologyRongzi && dataTechnologyRongzi != null) {
                    echart_technology_rongzi.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyRongzi));
                }
            }
        });

        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("area_id", area_id);
        // Same endpoint as the cishu chart below. Only the type value ("event_analysis" here,
        // "event_number" there) selects the series.
        map3.put("type", "event_analysis");

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantEventAnalysis(ArrayListUtils.removeNullMap(map3))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getName());
                            data.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getCount());
                            // The display amount goes in as a string, while number holds the event
                            // count. The chart carries two titled series: events and amount.
                            data.setAmount("" + ((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getAmount_display());
                            chart.add(data);
                        }
                    }
                    // Unlike the area and stage charts, this list is not sorted and keeps the
                    // response's order.
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.融资事件_个_));
                    bean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    // Called after chart and titles are set, so it works on the finished bean.
                    NumberUtils.setChartMaxNumber(bean);
                    dataTechnologyRongzi = bean;
                    if (loadTechnologyRongzi && dataTechnologyRongzi != null) {
                        echart_technology_rongzi.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyRongzi));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        echart_technology_stage.setEchartType(1011);
        echart_technology_stage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyStage = true;
                if (loadTechnologyStage && dataTechnologyStage != null) {
                    echart_technology_stage.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStage));
                }
            }
        });

        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("area_id", area_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantStageAnalysis(ArrayListUtils.removeNullMap(map4))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // This response is read from getStage(), not getData(). An empty or null stage
                // list leaves the chart unchanged even if data is present.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage() != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getStage().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getStage().get(i)).getName());
                            data.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getStage().get(i)).getCount());
                            data.setCount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getStage().get(i)).getCount());
                            chart.add(data);
                        }
                    }
                    // Sorted by count like the area chart; both use the same echart type.
                    ArrayListUtils.sortForCountList(chart);
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataTechnologyStage = bean;
                    dataTechnologyStage.setFirstLever(true);
                    if (loadTechnologyStage && dataTechnologyStage != null) {
                        echart_technology_stage.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStage));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        echart_technology_cishu.setEchartType(1047);
        echart_technology_cishu.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyCishu = true;
                if (loadTechnologyCishu && dataTechnologyCishu != null) {
                    echart_technology_cishu.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyCishu));
                }
            }
        });

        Map<String, Object> map6 = new HashMap<>();
        map6.clear();
        map6.put("province_id", province_id);
        map6.put("city_id", city_id);
        map6.put("area_id", area_id);
        // The "event_number" type of the shared event endpoint. Only name and number are set, with
        // no count and no sorting.
        map6.put("type", "event_number");

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantEventAnalysis(ArrayListUtils.removeNullMap(map6))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getName());
                            data.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(i)).getCount());
                            chart.add(data);
                        }
                    }
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    // Tooltip and title use the same label here, unlike the other bar charts.
                    bean.setTooltipName(mContext.getString(R.string.公司数_家_));
                    dataTechnologyCishu = bean;
                    dataTechnologyCishu.setFirstLever(true);
                    if (loadTechnologyCishu && dataTechnologyCishu != null) {
                        echart_technology_cishu.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyCishu));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        echart_technology_stock.setEchartType(5001);
        echart_technology_stock.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyStock = true;
                if (loadTechnologyStock && dataTechnologyStock != null) {
                    echart_technology_stock.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStock));
                }
            }
        });
        rv_technology_stock.setLayoutManager(new GridLayoutManager(mContext, 3));
        technologyStockAdapter = new CicleEchartsAdapter(mContext, technologyStockList);
        rv_technology_stock.setAdapter(technologyStockAdapter);

        // Mirrors the stock_technology block, with its own flag, data, list and adapter. The two
        // share only the echart type and the grid layout.
        Map<String, Object> map7 = new HashMap<>();
        map7.clear();
        map7.put("province_id", province_id);
        map7.put("city_id", city_id);
        map7.put("area_id", area_id);
        // Unlike the first ring chart's request, this one sends a type value and uses the stock
        // analysis endpoint.
        map7.put("type", "stock_class");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantStockAnalysis(ArrayListUtils.removeNullMap(map7))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    dataTechnologyStock = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getData());
                    // This ring is labelled with the generic count label instead of the company
                    // count label used by the first ring.
                    dataTechnologyStock.setCicleName1(mContext.getString(R.string.数量));
                    if (loadTechnologyStock && dataTechnologyStock != null) {
                        echart_technology_stock.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStock));
                    }
                    List<GraphDataBean> dataList = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getData());
                    // Replaces, not appends: a second successful response shows only the newest
                    // items.
                    technologyStockList.clear();
                    technologyStockList.addAll(dataList);
                    technologyStockAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
