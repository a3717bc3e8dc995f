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
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean1;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen of stock-scale charts arranged in five rows. Each row has a count bar chart (x1), a share
 * circle chart with a list adapter (x2), and a ranked amount chart (x3). The rows are revenue,
 * total assets, net assets, roe and net profit.
 */
public class AnalysisStockActivity extends BaseActivity {




    @BindView(R.id.empty_stock_guimo)
    AutoResizeHeightImageView empty_stock_guimo;
    @BindView(R.id.ll_content_stock_guimo)
    LinearLayout ll_content_stock_guimo;
    @BindView(R.id.echart_stock_guimo_11)
    CustomEchart echart_stock_guimo_11;
    @BindView(R.id.echart_stock_guimo_12)
    CustomEchart echart_stock_guimo_12;
    @BindView(R.id.echart_stock_guimo_13)
    CustomEchart echart_stock_guimo_13;
    @BindView(R.id.echart_stock_guimo_31)
    CustomEchart echart_stock_guimo_31;
    @BindView(R.id.echart_stock_guimo_32)
    CustomEchart echart_stock_guimo_32;
    @BindView(R.id.echart_stock_guimo_33)
    CustomEchart echart_stock_guimo_33;
    @BindView(R.id.echart_stock_guimo_41)
    CustomEchart echart_stock_guimo_41;
    @BindView(R.id.echart_stock_guimo_42)
    CustomEchart echart_stock_guimo_42;
    @BindView(R.id.echart_stock_guimo_43)
    CustomEchart echart_stock_guimo_43;
    @BindView(R.id.echart_stock_guimo_51)
    CustomEchart echart_stock_guimo_51;
    @BindView(R.id.echart_stock_guimo_52)
    CustomEchart echart_stock_guimo_52;
    @BindView(R.id.echart_stock_guimo_53)
    CustomEchart echart_stock_guimo_53;
    @BindView(R.id.focus_view_stock_guimo)
    EventAnalysisFilterView focus_view_stock_guimo;
    @BindView(R.id.echart_stock_guimo_21)
    CustomEchart echart_stock_guimo_21;
    @BindView(R.id.echart_stock_guimo_22)
    CustomEchart echart_stock_guimo_22;
    @BindView(R.id.echart_stock_guimo_23)
    CustomEchart echart_stock_guimo_23;


    /**
     * Last built bean per chart, kept after each successful response whether or not the chart was
     * refreshed.
     */
    private EventChartBean stockGuiMoData11;
    private CicleEchartsAdapter stockGuiMoAdapter12;
    private EventChartBean stockGuiMoData12;
    private EventChartBean stockGuiMoData13;

    /**
     * Filter values sent with every request. The null defaults mean "no filter on this field" as
     * far as the map is concerned. district_type and stock_type start with fixed values, so those
     * two keys are always present unless reassigned to null.
     */
    private String industry_id = null;
    private String district_type = "1";
    private String province_id;
    private String city_id;
    String country_id;
    private String stage_id = null;
    private String pick_date;
    private String time_range;
    private String stock_type = "128";
    private String market_type = null;
    private String stock_sector = null;
    private String is_delist;

    /**
     * Every chart flag starts false. This method only reads them, so charts stay unrefreshed here
     * until something sets the matching flag.
     */
    private boolean loadFinishedStockGuiMo11 = false;
    private boolean loadFinishedStockGuiMo12 = false;
    private boolean loadFinishedStockGuiMo13 = false;
    private boolean loadFinishedStockGuiMo21 = false;
    private boolean loadFinishedStockGuiMo22 = false;
    private boolean loadFinishedStockGuiMo23 = false;
    private boolean loadFinishedStockGuiMo31 = false;
    private boolean loadFinishedStockGuiMo32 = false;
    private boolean loadFinishedStockGuiMo33 = false;
    private boolean loadFinishedStockGuiMo41 = false;
    private boolean loadFinishedStockGuiMo42 = false;
    private boolean loadFinishedStockGuiMo43 = false;
    private boolean loadFinishedStockGuiMo51 = false;
    private boolean loadFinishedStockGuiMo52 = false;
    private boolean loadFinishedStockGuiMo53 = false;

    /**
     * The lists are created up front, so clear and addAll in the handlers never meet a null list.
     */
    private List<GraphDataBean> stockGuiMo_array12 = new ArrayList();
    private List<GraphDataBean> stockGuiMo_array22 = new ArrayList();
    private List<GraphDataBean> stockGuiMo_array32 = new ArrayList();
    private List<GraphDataBean> stockGuiMo_array42 = new ArrayList();
    private List<GraphDataBean> stockGuiMo_array52 = new ArrayList();
    private EventChartBean stockGuiMoData21;
    private CicleEchartsAdapter stockGuiMoAdapter22;
    private EventChartBean stockGuiMoData22;
    private EventChartBean stockGuiMoData23;
    private EventChartBean stockGuiMoData31;
    private CicleEchartsAdapter stockGuiMoAdapter32;
    private EventChartBean stockGuiMoData32;
    private EventChartBean stockGuiMoData33;
    private EventChartBean stockGuiMoData41;
    private CicleEchartsAdapter stockGuiMoAdapter42;
    private EventChartBean stockGuiMoData42;
    private EventChartBean stockGuiMoData43;
    private EventChartBean stockGuiMoData51;
    private CicleEchartsAdapter stockGuiMoAdapter52;
    private EventChartBean stockGuiMoData52;
    private EventChartBean stockGuiMoData53;

    /**
         * 股票规模数据
         */
        public void requestStockGuiMo() {

            // The ten requests below are started one after another without waiting for each other,
            // so their callbacks can finish in any order. Each handler writes only its own data
            // fields, charts and list. No handler reads another's results, so their order can be
            // changed without affecting what gets drawn.
            Map<String, Object> map11 = new HashMap<>();
            map11.clear();
            map11.put("type", "revenue");
            map11.put("stock_type", stock_type);
            map11.put("district_type", district_type);
            // Every request sends the same filter fields through addStockFilterMap. The "type" key
            // alone selects which figure comes back. stock_type and district_type are put directly
            // and also passed to the helper, so a change to either field reaches both places.
            ArrayListUtils.addStockFilterMap(map11, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
            // Fields such as industry_id, market_type, stock_sector and stage_id start as null, so
            // the map can hold null values before it is passed through removeNullMap.
            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                    .getServiceRx()
                    .stockAnalysisChart(ArrayListUtils.removeNullMap(map11)))
                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                        @Override
                        public void onSuccess(ProjectAnalysisOverallBean result) {
                            super.onSuccess(result);
    
                            // Only this first response toggles between the content block and the
                            // empty image, and shows or hides the download action. The nine later
                            // handlers return quietly on an empty result. So after an empty
                            // revenue result, the whole content block stays hidden even if other
                            // requests return data. After a non-empty revenue result, the other
                            // rows keep whatever they showed before.
                            if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                                ll_content_stock_guimo.setVisibility(View.VISIBLE);
                                empty_stock_guimo.setVisibility(View.GONE);
                                if (focus_view_stock_guimo != null) {
                                    focus_view_stock_guimo.setDownloadVisibility();
                                }
                            } else {
                                ll_content_stock_guimo.setVisibility(View.GONE);
                                empty_stock_guimo.setVisibility(View.VISIBLE);
                                if (focus_view_stock_guimo != null) {
                                    focus_view_stock_guimo.setDownloadGone();
                                }
                                return;
                            }
    
                            ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                            EventChartBean dataBean;
                            List<GraphDataBean> chart;
    
                            // 规模
                            dataBean = new EventChartBean();
                            // Past the guard above, the list holds at least one entry, so this
                            // loop always runs. Example: a chart of [{name "A", count 5}, {name
                            // "B", count 3}] becomes two beans with number 5 and number 3 for the
                            // bar chart.
                            chart = new ArrayList();
                            if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                                for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                    dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                    chart.add(dataBean1);
                                }
                            }
                            dataBean.setChart(chart);
                            // The title and tooltip use the same string resource so the axis label
                            // and hover text match.
                            dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                            dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                            stockGuiMoData11 = dataBean;
    
                            // A chart is redrawn only when its loadFinished flag is true. The bean
                            // is stored in stockGuiMoData11 in either case, so the built data
                            // remains held in the field when the flag is still false. The null
                            // check always passes here because the bean was just assigned.
                            if (loadFinishedStockGuiMo11 && stockGuiMoData11 != null) {
                                // fastjson serializes the whole bean into the option string, so
                                // the chart sees every non-null getter of EventChartBean,
                                // including the title and tooltip set above.
                                echart_stock_guimo_11.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData11));
                            }
    
                            // 占比
                            dataBean = new EventChartBean();
                            // A second, separate list of new beans is built from the same counts.
                            // The pie chart and the adapter therefore never share objects with the
                            // chart 11 bean. Example: the same [{A,5},{B,3}] gives beans with
                            // value 5 and value 3, the field the circle chart reads.
                            chart = new ArrayList();
                            if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                                for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                    dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                    chart.add(dataBean1);
                                }
                            }
                            dataBean.setChart(chart);
                            dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                            dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                            stockGuiMoData12 = dataBean;
    
                            if (loadFinishedStockGuiMo12 && stockGuiMoData12 != null) {
                                echart_stock_guimo_12.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData12));
                            }
                            // The list is cleared and refilled in place, not reassigned. A second
                            // response therefore replaces the rows instead of appending to them,
                            // and anything holding this list reference sees the new rows. The same
                            // bean objects used by the pie chart are shared here.
                            stockGuiMo_array12.clear();
                            stockGuiMo_array12.addAll(chart);
                            // stockGuiMoAdapter12 must already be assigned when a non-empty
                            // revenue response arrives. Nothing in this method creates it, and a
                            // null adapter would throw at this call. The same precondition holds
                            // for adapters 22, 32, 42 and 52.
                            stockGuiMoAdapter12.notifyDataSetChanged();

                        }
    
                        // On a failed request only the base class handling runs. No view
                        // visibility or chart changes here, so the screen keeps its previous
                        // state.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });


                // This request fills chart 13, not chart 12. Charts 11 and 12 both come from the
                // single "revenue" response above, and this "revenue_rank" response feeds only the
                // third chart of the row. The other rows follow the same pattern: the "xx1" map
                // feeds charts x1 and x2, and the "xx3" map feeds chart x3.
                Map<String, Object> map12 = new HashMap<>();
                map12.clear();
                map12.put("type", "revenue_rank");
                map12.put("stock_type", stock_type);
                map12.put("district_type", district_type);
                ArrayListUtils.addStockFilterMap(map12, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                // The "_rank" types use stockAnalysisChart1, which returns
                // ProjectAnalysisOverallBean1 with name/value entries. The plain types use
                // stockAnalysisChart, which returns count entries. Swapping the endpoint for a
                // type would change the response class the handler expects.
                RequestManager.setSchedulers(RequestManager.getInstanceRx()
                        .getServiceRx()
                        .stockAnalysisChart1(ArrayListUtils.removeNullMap(map12)))
                        .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                            @Override
                            public void onSuccess(ProjectAnalysisOverallBean1 result) {
                                super.onSuccess(result);

                                // An empty or null rank response leaves chart 13 and
                                // stockGuiMoData13 untouched, so the previous data stays on
                                // screen. The same holds for the other rank handlers.
                                if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                                } else {
                                    return;
                                }



                                List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                                // 规模
                                EventChartBean dataBean = new EventChartBean();
                                List<GraphDataBean> chart = new ArrayList();
                                if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                                    for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                        // The rank value is stored with setAmount rather than
                                        // setNumber or setValue. This is the field the x3 charts
                                        // are built from, and it is titled in units such as 亿元 by
                                        // the string resource below.
                                        dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                        chart.add(dataBean1);
                                    }
                                }
                                // Rank lists go through ArrayListUtils.sortArray before being
                                // attached, so chart 13 shows rows in that order rather than in
                                // the server's order. The count lists used by the x1 and x2 charts
                                // are never sorted and keep the server's order.
                                ArrayListUtils.sortArray(chart);
                                dataBean.setChart(chart);
                                dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司规模_亿元_));
                                dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司规模_亿元_));
                                stockGuiMoData13 = dataBean;

                                if(loadFinishedStockGuiMo13 && stockGuiMoData13 != null) {
                                    echart_stock_guimo_13.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData13));
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });



        // 2. 总资产规模
        Map<String, Object> map21 = new HashMap<>();
        map21.clear();
        map21.put("type", "total_assets");
        map21.put("stock_type", stock_type);
        map21.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map21, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map21)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        stockGuiMoData21 = dataBean;

                        if (loadFinishedStockGuiMo21 && stockGuiMoData21 != null) {
                            echart_stock_guimo_21.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData21));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData22 = dataBean;

                        if (loadFinishedStockGuiMo22 && stockGuiMoData22 != null) {
                            echart_stock_guimo_22.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData22));
                        }
                        stockGuiMo_array22.clear();
                        stockGuiMo_array22.addAll(chart);
                        stockGuiMoAdapter22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        
        // Fills chart 23 from the "total_assets_rank" response, sorted the same way as chart 13.
        Map<String, Object> map23 = new HashMap<>();
        map23.clear();
        map23.put("type", "total_assets_rank");
        map23.put("stock_type", stock_type);
        map23.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map23, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map23)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净资产_亿元_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净资产_亿元_));
                        stockGuiMoData23 = dataBean;

                        if(loadFinishedStockGuiMo23 && stockGuiMoData23 != null) {
                            echart_stock_guimo_23.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData23));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Row 3. The "net_assets" counts feed charts 31 and 32, and list 32 through adapter 32.
        Map<String, Object> map31 = new HashMap<>();
        map31.clear();
        map31.put("type", "net_assets");
        map31.put("stock_type", stock_type);
        map31.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map31, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map31)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        stockGuiMoData31 = dataBean;

                        if (loadFinishedStockGuiMo31 && stockGuiMoData31 != null) {
                            echart_stock_guimo_31.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData31));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData32 = dataBean;

                        if (loadFinishedStockGuiMo32 && stockGuiMoData32 != null) {
                            echart_stock_guimo_32.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData32));
                        }
                        stockGuiMo_array32.clear();
                        stockGuiMo_array32.addAll(chart);
                        stockGuiMoAdapter32.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Fills chart 33 from the "net_assets_rank" response, sorted before display.
        Map<String, Object> map33 = new HashMap<>();
        map33.clear();
        map33.put("type", "net_assets_rank");
        map33.put("stock_type", stock_type);
        map33.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map33, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map33)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        stockGuiMoData33 = dataBean;

                        if(loadFinishedStockGuiMo33 && stockGuiMoData33 != null) {
                            echart_stock_guimo_33.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData33));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Row 4. The "roe" counts feed charts 41 and 42, and list 42 through adapter 42.
        Map<String, Object> map41 = new HashMap<>();
        map41.clear();
        map41.put("type", "roe");
        map41.put("stock_type", stock_type);
        map41.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map41, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map41)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        stockGuiMoData41 = dataBean;

                        if (loadFinishedStockGuiMo41 && stockGuiMoData41 != null) {
                            echart_stock_guimo_41.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData41));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData42 = dataBean;

                        if (loadFinishedStockGuiMo42 && stockGuiMoData42 != null) {
                            echart_stock_guimo_42.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData42));
                        }
                        stockGuiMo_array42.clear();
                        stockGuiMo_array42.addAll(chart);
                        stockGuiMoAdapter42.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Fills chart 43 from the "roe_rank" response, sorted before display.
        Map<String, Object> map43 = new HashMap<>();
        map43.clear();
        map43.put("type", "roe_rank");
        map43.put("stock_type", stock_type);
        map43.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map43, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map43)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        stockGuiMoData43 = dataBean;

                        if(loadFinishedStockGuiMo43 && stockGuiMoData43 != null) {
                            echart_stock_guimo_43.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData43));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Row 5. The "net_profit" counts feed charts 51 and 52, and list 52 through adapter 52.
        Map<String, Object> map51 = new HashMap<>();
        map51.clear();
        map51.put("type", "net_profit");
        map51.put("stock_type", stock_type);
        map51.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map51, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map51)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        stockGuiMoData51 = dataBean;

                        if (loadFinishedStockGuiMo51 && stockGuiMoData51 != null) {
                            echart_stock_guimo_51.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData51));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData52 = dataBean;

                        if (loadFinishedStockGuiMo52 && stockGuiMoData52 != null) {
                            echart_stock_guimo_52.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData52));
                        }
                        stockGuiMo_array52.clear();
                        stockGuiMo_array52.addAll(chart);
                        stockGuiMoAdapter52.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Fills chart 53 from the "net_profit_rank" response, sorted before display.
        Map<String, Object> map53 = new HashMap<>();
        map53.clear();
        map53.put("type", "net_profit_rank");
        map53.put("stock_type", stock_type);
        map53.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map53, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map53)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净利润));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净利润));
                        stockGuiMoData53 = dataBean;

                        if(loadFinishedStockGuiMo53 && stockGuiMoData53 != null) {
                            echart_stock_guimo_53.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData53));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
