package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.AnalysisBean;
import com.jalsalio.bestla.main_market.bean.AnalysisChartBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean1;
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
 * Screen for the stock research-spending charts. Eight chart views sit in a selector grid of three
 * rows: the first two rows have three tabs and the last has two. Five filter-driven requests fill
 * them.
 */
public class AnalysisStockActivity extends BaseActivity {
    @BindView(R.id.focus_stock_research)
    EventAnalysisFilterView focus_stock_research;
    @BindView(R.id.ll_stock_research)
    LinearLayout ll_stock_research;
    @BindView(R.id.empty_stock_research)
    AutoResizeHeightImageView empty_stock_research;

    @BindView(R.id.echart_stock_research_11)
    CustomEchart echart_stock_research_11;
    @BindView(R.id.echart_stock_research_12)
    CustomEchart echart_stock_research_12;
    @BindView(R.id.echart_stock_research_13)
    CustomEchart echart_stock_research_13;
    @BindView(R.id.echart_stock_research_21)
    CustomEchart echart_stock_research_21;
    @BindView(R.id.echart_stock_research_22)
    CustomEchart echart_stock_research_22;
    @BindView(R.id.echart_stock_research_23)
    CustomEchart echart_stock_research_23;
    @BindView(R.id.echart_stock_research_31)
    CustomEchart echart_stock_research_31;
    @BindView(R.id.echart_stock_research_32)
    CustomEchart echart_stock_research_32;
    @BindView(R.id.rv_stock_research_32)
    RecyclerView rv_stock_research_32;

    /**
     * Adapter for the list under chart 32. It must exist before the research_expend_industry
     * response arrives, because that callback calls notifyDataSetChanged on it with no null check.
     */
    private CicleEchartsAdapter adapter_StockResearch32;
    private String city_id;
    private String province_id;
    String country_id;
    private String time_range;
    private String is_delist;
    private String industry_id = null; // 行业
    /**
     * These two defaults are put into every request map directly and are also handed to
     * addStockFilterMap along with the other filters.
     */
    private String district_type = "1";// 区域类型
    private String stage_id = null;// 阶段类型
    private String stock_type = "128";// 股票类型
    private String market_type = null; // 上市地类型
    private String stock_sector = null; // 综合行业类型
    private String pick_date;

    /**
     * Each flag gates drawing one chart. A response always stores its bean in the matching field,
     * but it calls refreshEchartsWithOption only when the flag is already true.
     */
    private boolean loadFinishedStockResearch11 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch12 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch13 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch21 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch22 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch23 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch31 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch32 = false;// 加载完成的标记

    /**
     * Backing rows for the chart-32 list. They are cleared and refilled in place and never
     * reassigned, so anything holding this reference sees the new rows.
     */
    private List<GraphDataBean> arrayStockResearch32 = new ArrayList<>();// 列表

    // 研发图表切换的索引
    private int stockResearchFirstIndex = 0, stockResearchSecondIndex = 0;

    /**
     * Latest bean per chart. 11 and 12 end up pointing at the same object.
     */
    private EventChartBean stockResearch11;
    private EventChartBean stockResearch12;
    private AnalysisBean stockResearch13;
    private EventChartBean stockResearch21;
    private EventChartBean stockResearch22;
    private AnalysisBean stockResearch23;
    private EventChartBean stockResearch31;
    private EventChartBean stockResearch32;

    /**
     * Sends five independent requests, one per "type". They can complete in any order, and each
     * fills only its own charts. Only the research_expend response switches between the chart area
     * and the empty image.
     */
    public void requestStockResearch() { // 请求研发投入数据
        Map<String, Object> stockResearchMap = new HashMap<>();
        stockResearchMap.clear();
        // The "type" value selects the series. The rank types go through stockAnalysisChart1
        // because their rows come back as name/value pairs in ProjectAnalysisOverallBean1.
        stockResearchMap.put("type", "research_expend");
        stockResearchMap.put("stock_type", stock_type);// 股票类型
        stockResearchMap.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(stockResearchMap)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean stockBeans) {
                        super.onSuccess(stockBeans);
                        // Missing or empty data hides the whole chart block and the download
                        // action. This is the only callback that does so. The other four just
                        // return and leave whatever their charts last showed.
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() > 0) {
                            ll_stock_research.setVisibility(View.VISIBLE);
                            empty_stock_research.setVisibility(View.GONE);
                            if (focus_stock_research != null) {
                                focus_stock_research.setDownloadVisibility();
                            }
                        } else {
                            ll_stock_research.setVisibility(View.GONE);
                            empty_stock_research.setVisibility(View.VISIBLE);
                            if (focus_stock_research != null) {
                                focus_stock_research.setDownloadGone();
                            }
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockAnalysisChart = stockBeans.getChart();
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean = new GraphDataBean();
                                graphDataBean.setName(stockAnalysisChart.get(i).getName());
                                // Number and amount both take the count here. The growth rate
                                // comes from amount_growth_rate, not from a count rate.
                                graphDataBean.setNumber(stockAnalysisChart.get(i).getCount());
                                graphDataBean.setAmount(stockAnalysisChart.get(i).getCount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList2.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(arrayList2);
                        eventChartBean.setTitleName1(mContext.getString(R.string.投入金额));
                        eventChartBean.setTitleName(mContext.getString(R.string.投入金额增速));
                        // 11 and 12 share this one instance, so they always carry identical rows
                        // and titles. Giving 12 different content needs a separate bean.
                        stockResearch11 = eventChartBean;
                        if (loadFinishedStockResearch11 && stockResearch11 != null) {
                            echart_stock_research_11.refreshEchartsWithOption(JSON.toJSONString(stockResearch11));
                        }

                        stockResearch12 = eventChartBean;
                        if (loadFinishedStockResearch12 && stockResearch12 != null) {
                            echart_stock_research_12.refreshEchartsWithOption(JSON.toJSONString(stockResearch12));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> stockResearchMap2 = new HashMap<>();
        stockResearchMap2.clear();
        stockResearchMap2.put("type", "research_expend_rank");
        stockResearchMap2.put("stock_type", stock_type);// 股票类型
        stockResearchMap2.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart1(ArrayListUtils.removeNullMap(stockResearchMap2)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 stockBeans) {
                        super.onSuccess(stockBeans);
                        // Empty or missing rank data returns without touching chart 13 or the
                        // visibility of the block.
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> stockAnalysisChart = stockBeans.getChart();
                        AnalysisBean projectRankingMoneyBean = new AnalysisBean();
                        stockResearch13 = new AnalysisBean();
                        List<AnalysisChartBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            AnalysisChartBean paramBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                paramBean = new AnalysisChartBean();
                                paramBean.setName(stockAnalysisChart.get(i).getName());
                                // Rank rows carry a single value, mapped to Number. They have no
                                // amount or growth rate.
                                paramBean.setNumber(stockAnalysisChart.get(i).getValue());
                                arrayList2.add(paramBean);
                            }
                        }
                        projectRankingMoneyBean.setChart(arrayList2);
                        projectRankingMoneyBean.setTitleName1(mContext.getString(R.string.科研投入));
                        stockResearch13 = projectRankingMoneyBean;
                        if (loadFinishedStockResearch13 && stockResearch13 != null) {
                            echart_stock_research_13.refreshEchartsWithOption(JSON.toJSONString(stockResearch13));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> stockResearchMap4 = new HashMap<>();
        stockResearchMap4.clear();
        stockResearchMap4.put("type", "research_intensity");
        stockResearchMap4.put("stock_type", stock_type);// 股票类型
        stockResearchMap4.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap4, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(stockResearchMap4)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean stockBeans) {
                        super.onSuccess(stockBeans);
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        // 21 and 22 are built from this same response with the same row mapping.
                        // Only their titles differ, and each gets its own bean and list, so
                        // changing one does not affect the other.
                        ArrayList<EventAnalysisOverallItemBean> stockAnalysisChart = stockBeans.getChart();
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean = new GraphDataBean();
                                graphDataBean.setName(stockAnalysisChart.get(i).getName());
                                graphDataBean.setNumber(stockAnalysisChart.get(i).getCount());
                                graphDataBean.setAmount(stockAnalysisChart.get(i).getCount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList2.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(arrayList2);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司投入强度));
                        eventChartBean.setTitleName(mContext.getString(R.string.公司投入强度));
                        stockResearch21 = eventChartBean;
                        if (loadFinishedStockResearch21 && stockResearch21 != null) {
                            echart_stock_research_21.refreshEchartsWithOption(JSON.toJSONString(stockResearch21));
                        }

                        EventChartBean eventChartBean2 = new EventChartBean();
                        List<GraphDataBean> arrayList22 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean2;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean2 = new GraphDataBean();
                                graphDataBean2.setName(stockAnalysisChart.get(i).getName());
                                graphDataBean2.setNumber(stockAnalysisChart.get(i).getCount());
                                graphDataBean2.setAmount(stockAnalysisChart.get(i).getCount() + "");
                                graphDataBean2.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList22.add(graphDataBean2);
                            }
                        }
                        eventChartBean2.setChart(arrayList22);
                        eventChartBean2.setTitleName1(mContext.getString(R.string.公司投入强度增速));
                        eventChartBean2.setTitleName(mContext.getString(R.string.公司投入强度增速));
                        stockResearch22 = eventChartBean2;
                        if (loadFinishedStockResearch22 && stockResearch22 != null) {
                            echart_stock_research_22.refreshEchartsWithOption(JSON.toJSONString(stockResearch22));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> stockResearchMap6 = new HashMap<>();
        stockResearchMap6.clear();
        stockResearchMap6.put("type", "research_intensity_rank");
        stockResearchMap6.put("stock_type", stock_type);// 股票类型
        stockResearchMap6.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap6, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart1(ArrayListUtils.removeNullMap(stockResearchMap6)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 stockBeans) {
                        super.onSuccess(stockBeans);
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> stockAnalysisChart = stockBeans.getChart();
                        AnalysisBean projectRankingMoneyBean = new AnalysisBean();
                        List<AnalysisChartBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            AnalysisChartBean paramBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                paramBean = new AnalysisChartBean();
                                paramBean.setName(stockAnalysisChart.get(i).getName());
                                paramBean.setNumber(stockAnalysisChart.get(i).getValue());
                                arrayList2.add(paramBean);
                            }
                        }
                        projectRankingMoneyBean.setChart(arrayList2);
                        projectRankingMoneyBean.setTitleName1(mContext.getString(R.string.公司投入强度));
                        stockResearch23 = projectRankingMoneyBean;
                        if (loadFinishedStockResearch23 && stockResearch23 != null) {
                            echart_stock_research_23.refreshEchartsWithOption(JSON.toJSONString(stockResearch23));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> stockResearchMap8 = new HashMap<>();
        stockResearchMap8.clear();
        stockResearchMap8.put("type", "research_expend_industry");
        stockResearchMap8.put("stock_type", stock_type);// 股票类型
        stockResearchMap8.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap8, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(stockResearchMap8)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean stockBeans) {
                        super.onSuccess(stockBeans);
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockAnalysisChart = stockBeans.getChart();
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean = new GraphDataBean();
                                graphDataBean.setName(stockAnalysisChart.get(i).getName());
                                // Unlike the rows above, Number is not set here. This chart gets
                                // the amount as a string plus the growth rate.
                                graphDataBean.setAmount(stockAnalysisChart.get(i).getAmount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList2.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(arrayList2);
                        eventChartBean.setTitleName1(mContext.getString(R.string.投入金额));
                        eventChartBean.setTitleName(mContext.getString(R.string.投入金额));

                        stockResearch31 = eventChartBean;
                        // stockResearch31 is the same object as eventChartBean, so this replaces
                        // the TitleName1 set just above. The serialized chart carries these two
                        // titles.
                        stockResearch31.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockResearch31.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFinishedStockResearch31 && stockResearch31 != null) {
                            echart_stock_research_31.refreshEchartsWithOption(JSON.toJSONString(stockResearch31));
                        }
                        EventChartBean projectType = new EventChartBean();
                        List<GraphDataBean> mProjectTypes = new ArrayList<>();
                        for (int i = 0; i < stockAnalysisChart.size(); i++) {
                            GraphDataBean projectGraphData = new GraphDataBean();
                            projectGraphData.setName(stockAnalysisChart.get(i).getName());
                            // getAmount must be a parseable number string. Null makes
                            // Float.parseFloat throw NullPointerException and other text throws
                            // NumberFormatException. Either ends this callback after chart 31 has
                            // been drawn but before chart 32 and the list are updated.
                            projectGraphData.setValue(Float.parseFloat(stockAnalysisChart.get(i).getAmount()));
                            mProjectTypes.add(projectGraphData);
                        }
                        // One trimmed list feeds both chart 32 and the list below it, so the two
                        // always show the same rows. 10 is the limit handed to
                        // subArrayListAddOther.
                        List<GraphDataBean> mProjectTypes2 = ArrayListUtils.subArrayListAddOther(mContext, mProjectTypes, 10);
                        projectType.setChart(mProjectTypes2);
                        projectType.setCicleName1(mContext.getString(R.string.金额_亿元_));
                        projectType.setCicleName2(mContext.getString(R.string.占比));
                        stockResearch32 = projectType;
                        if (loadFinishedStockResearch32 && stockResearch32 != null) {
                            echart_stock_research_32.refreshEchartsWithOption(JSON.toJSONString(stockResearch32));
                        }
                        // This runs after the chart-32 refresh and regardless of its ready flag,
                        // so the list updates even when chart 32 has not loaded yet.
                        arrayStockResearch32.clear();
                        arrayStockResearch32.addAll(mProjectTypes2);
                        adapter_StockResearch32.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Shows exactly one chart for the current (first, second) index pair and reloads it. Every
     * view is hidden first, so switching never leaves two charts visible. Any pair outside the
     * eight handled ones, for example (2, 2), leaves everything hidden.
     */
    private void loadWebviewStockResearch() {
        echart_stock_research_11.setVisibility(View.GONE);
        echart_stock_research_12.setVisibility(View.GONE);
        echart_stock_research_13.setVisibility(View.GONE);
        echart_stock_research_21.setVisibility(View.GONE);
        echart_stock_research_22.setVisibility(View.GONE);
        echart_stock_research_23.setVisibility(View.GONE);
        echart_stock_research_31.setVisibility(View.GONE);
        echart_stock_research_32.setVisibility(View.GONE);
        // The list belongs to chart 32 and is made visible only together with it.
        rv_stock_research_32.setVisibility(View.GONE);
        if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 0) {
            echart_stock_research_11.setVisibility(View.VISIBLE);
            echart_stock_research_11.reload();
        } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 1) {
            echart_stock_research_12.setVisibility(View.VISIBLE);
            echart_stock_research_12.reload();
        } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 2) {
            echart_stock_research_13.setVisibility(View.VISIBLE);
            echart_stock_research_13.reload();
        } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 0) {
            echart_stock_research_21.setVisibility(View.VISIBLE);
            echart_stock_research_21.reload();
        } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 1) {
            echart_stock_research_22.setVisibility(View.VISIBLE);
            echart_stock_research_22.reload();
        } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 2) {
            echart_stock_research_23.setVisibility(View.VISIBLE);
            echart_stock_research_23.reload();
        } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 0) {
            echart_stock_research_31.setVisibility(View.VISIBLE);
            echart_stock_research_31.reload();
        } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 1) {
            echart_stock_research_32.setVisibility(View.VISIBLE);
            echart_stock_research_32.reload();
            rv_stock_research_32.setVisibility(View.VISIBLE);
        }
    }

}
