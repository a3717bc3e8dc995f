package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisBean;
import com.jalsalio.bestla.main_market.bean.AnalysisChartBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean1;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Six charts form two rows of three, with each cell filled by one request's response. Only the
 * cell chosen by the two indexes is shown and downloaded.
 */
public class AnalysisStockActivity extends BaseActivity {
    @BindView(R.id.echart_stock_yunying_11)
    CustomEchart echart_stock_yunying_11;
    @BindView(R.id.echart_stock_yunying_12)
    CustomEchart echart_stock_yunying_12;
    @BindView(R.id.echart_stock_yunying_13)
    CustomEchart echart_stock_yunying_13;
    @BindView(R.id.echart_stock_yunying_21)
    CustomEchart echart_stock_yunying_21;
    @BindView(R.id.echart_stock_yunying_22)
    CustomEchart echart_stock_yunying_22;
    @BindView(R.id.echart_stock_yunying_23)
    CustomEchart echart_stock_yunying_23;
    @BindView(R.id.empty_stock_yunying)
    AutoResizeHeightImageView empty_stock_yunying;
    @BindView(R.id.ll_content_stock_yunying)
    LinearLayout ll_content_stock_yunying;

    private AnalysisBean stockYunYingData11;
    private AnalysisBean stockYunYingData12;
    private AnalysisBean stockYunYingData13;
    private AnalysisBean stockYunYingData21;
    private AnalysisBean stockYunYingData22;
    private AnalysisBean stockYunYingData23;

    private boolean loadFinishedStockYunYing11 = false;
    private boolean loadFinishedStockYunYing12 = false;
    private boolean loadFinishedStockYunYing13 = false;
    private boolean loadFinishedStockYunYing21 = false;
    private boolean loadFinishedStockYunYing22 = false;
    private boolean loadFinishedStockYunYing23 = false;

    /**
     * The first index picks the row (0 or 1) and the second picks the column (0 to 2). For
     * example, first 1 and second 2 selects echart_stock_yunying_23, both for display and for
     * download.
     */
    private int stockYunYingFirstIndex = 0;
    private int stockYunYingSecondIndex = 0;

    @BindView(R.id.focus_view_stock_yunying)
    EventAnalysisFilterView focus_view_stock_yunying;

    String country_id;
    private String time_range;
    private String is_delist;
    private String stage_id;
    private String city_id;
    private String province_id;
    /**
     * Filter fields left null are passed through to addStockFilterMap. Each map then goes through
     * ArrayListUtils.removeNullMap before it is sent.
     */
    private String industry_id = null;
    private String district_type = "1";
    private String pick_date;
    /**
     * Every request puts stock_type into its map and also passes it to addStockFilterMap.
     */
    private String stock_type = "128";// 必填
    private String market_type = null;
    private String stock_sector = null;

    // 股票运营能力分析 请求
    public void requestStockYunYing() {
        // 利润 利润率
        Map<String, Object> request_map = new HashMap<>();
        request_map.clear();
        request_map.put("type", "operating_profit_ratio");// 指标类型
        request_map.put("stock_type", stock_type);
        request_map.put("district_type", district_type);
        // The type and base keys are put first, and the shared filters from addStockFilterMap are
        // added afterwards to the same map.
        ArrayListUtils.addStockFilterMap(request_map, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        // Four independent requests start here without waiting for each other, and they may finish
        // in any order. Each callback writes only its own data fields and charts: 11 and 12 from
        // this response, 13, 21 and 22, and 23 from the others. So no ordering between them is
        // needed.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(request_map)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean responseBean) {
                        super.onSuccess(responseBean);
                        // Only this first request switches between the content layout and the
                        // empty image and toggles the download button. The other three requests
                        // never change visibility, so an empty answer from them alone leaves the
                        // content showing. An empty answer here returns before charts 11 and 12
                        // are rebuilt, so they keep any earlier data.
                        if (responseBean != null && responseBean.getChart() != null && responseBean.getChart().size() != 0) {
                            ll_content_stock_yunying.setVisibility(View.VISIBLE);
                            empty_stock_yunying.setVisibility(View.GONE);
                            if (focus_view_stock_yunying != null) {
                                focus_view_stock_yunying.setDownloadVisibility();
                            }
                        } else {
                            ll_content_stock_yunying.setVisibility(View.GONE);
                            empty_stock_yunying.setVisibility(View.VISIBLE);
                            if (focus_view_stock_yunying != null) {
                                focus_view_stock_yunying.setDownloadGone();
                            }
                            return;
                        }

                        // Each response element becomes exactly one chart item, keeping its name,
                        // so charts 11 and 12 have the same length and item order.
                        ArrayList<EventAnalysisOverallItemBean> list_Item2 = responseBean.getChart();

                        // 营业利润
                        AnalysisBean analysisBean8 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList8 = new ArrayList<>();
                        if (list_Item2 != null && list_Item2.size() > 0) {
                            for (int g = 0; g < list_Item2.size(); g++) {
                                AnalysisChartBean analysisChartBean24 = new AnalysisChartBean();
                                analysisChartBean24.setName(list_Item2.get(g).getName());
                                analysisChartBean24.setNumber(list_Item2.get(g).getAmount() + "");
                                // Chart 11 takes the amount as a string in number and the ratio in
                                // count_rate. Both growth rates and the ratio go through
                                // NumberUtils.deleteBiaFenBiString before reaching the chart.
                                analysisChartBean24.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item2.get(g).getRatio()));
                                analysisCHartList8.add(analysisChartBean24);
                            }
                        }
                        analysisBean8.setChart(analysisCHartList8);
                        analysisBean8.setTitleName1(mContext.getString(R.string.营业利润));
                        analysisBean8.setTitleName2(mContext.getString(R.string.营业利润率));
                        stockYunYingData11 = analysisBean8;

                        // A chart is pushed only when its data is set and its load-finished flag
                        // is true. The data is kept in a field so it can still be applied after
                        // this callback, for the case where the flag is false now.
                        if (loadFinishedStockYunYing11 && stockYunYingData11 != null) {
                            echart_stock_yunying_11.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData11));
                        }

                        // 营业利润增速  营业利润率增速
                        AnalysisBean analysisBean9 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList9 = new ArrayList<>();
                        if (responseBean != null && list_Item2 != null && list_Item2.size() > 0) {
                            for (int g = 0; g < list_Item2.size(); g++) {
                                AnalysisChartBean analysisChartBean25 = new AnalysisChartBean();
                                analysisChartBean25.setName(list_Item2.get(g).getName());
                                // In this growth chart the fields are remapped: amount growth goes
                                // into count_rate and ratio growth goes into amount_rate. So the
                                // same setters carry different meanings than in chart 11.
                                analysisChartBean25.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item2.get(g).getAmount_growth_rate()));
                                analysisChartBean25.setAmount_rate(NumberUtils.deleteBiaFenBiString(list_Item2.get(g).getRatio_growth_rate()));
                                analysisCHartList9.add(analysisChartBean25);
                            }
                        }
                        analysisBean9.setChart(analysisCHartList9);
                        analysisBean9.setTitleName1(mContext.getString(R.string.营业利润增速));
                        analysisBean9.setTitleName2(mContext.getString(R.string.营业利润率增速));
                        stockYunYingData12 = analysisBean9;

                        if (loadFinishedStockYunYing12 && stockYunYingData12 != null) {
                            echart_stock_yunying_12.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData12));
                        }
                    }

                    // Errors go only to the base subscriber. No chart data or visibility is reset,
                    // so earlier results stay on screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // 营业利润占比
        Map<String, Object> request_map_operating_profit_rank = new HashMap<>();
        request_map_operating_profit_rank.clear();
        request_map_operating_profit_rank.put("type", "operating_profit_rank");// 指标类型
        request_map_operating_profit_rank.put("stock_type", stock_type);
        request_map_operating_profit_rank.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(request_map_operating_profit_rank, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(request_map_operating_profit_rank)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 responseBean) {
                        super.onSuccess(responseBean);
                        // An empty or missing chart list returns before stockYunYingData13 is
                        // assigned, so the chart keeps whatever it showed before.
                        if (responseBean == null || responseBean.getChart() == null || responseBean.getChart().size() == 0) {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> list_Item7 = responseBean.getChart();

                        // 营业利润占比
                        AnalysisBean analysisBean1 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList1 = new ArrayList<>();
                        if (responseBean != null && list_Item7 != null && list_Item7.size() > 0) {
                            for (int g = 0; g < list_Item7.size(); g++) {
                                AnalysisChartBean analysisChartBean = new AnalysisChartBean();
                                analysisChartBean.setName(list_Item7.get(g).getName());
                                analysisChartBean.setNumber(list_Item7.get(g).getValue());
                                analysisCHartList1.add(analysisChartBean);
                            }
                        }
                        // The list is handed to ArrayListUtils.sortArray before being attached, so
                        // the chart receives items in that sorted order, not in response order.
                        // This chart sets only titleName1.
                        ArrayListUtils.sortArray(analysisCHartList1);
                        analysisBean1.setChart(analysisCHartList1);
                        analysisBean1.setTitleName1(mContext.getString(R.string.营业利润));
                        stockYunYingData13 = analysisBean1;
                        if (loadFinishedStockYunYing13 && stockYunYingData13 != null) {
                            echart_stock_yunying_13.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData13));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // 总资产负债率
        Map<String, Object> request_map_asset_liability_ratio = new HashMap<>();
        request_map_asset_liability_ratio.clear();
        request_map_asset_liability_ratio.put("type", "asset_liability_ratio");// 指标类型
        request_map_asset_liability_ratio.put("stock_type", stock_type);
        request_map_asset_liability_ratio.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(request_map_asset_liability_ratio, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(request_map_asset_liability_ratio)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean responseBean) {
                        super.onSuccess(responseBean);
                        // An empty answer skips both chart 21 and chart 22, which are built from
                        // this one response.
                        if (responseBean == null || responseBean.getChart() == null || responseBean.getChart().size() == 0) {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> list_Item8 = responseBean.getChart();

                        // 总资产负债率
                        AnalysisBean analysisBean10 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList10 = new ArrayList<>();
                        if (list_Item8 != null && list_Item8.size() > 0) {
                            for (int g = 0; g < list_Item8.size(); g++) {
                                AnalysisChartBean analysisChartBean26 = new AnalysisChartBean();
                                analysisChartBean26.setName(list_Item8.get(g).getName());
                                analysisChartBean26.setNumber(list_Item8.get(g).getAmount() + "");
                                analysisChartBean26.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item8.get(g).getRatio()));
                                analysisCHartList10.add(analysisChartBean26);
                            }
                        }
                        analysisBean10.setChart(analysisCHartList10);
                        analysisBean10.setTitleName1(mContext.getString(R.string.营业利润));
                        analysisBean10.setTitleName2(mContext.getString(R.string.营业利润率));
                        stockYunYingData21 = analysisBean10;
                        if (loadFinishedStockYunYing21 && stockYunYingData21 != null) {
                            echart_stock_yunying_21.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData21));
                        }

                        // 增速
                        AnalysisBean analysisBean11 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList11 = new ArrayList<>();
                        if (responseBean != null && list_Item8 != null && list_Item8.size() > 0) {
                            for (int g = 0; g < list_Item8.size(); g++) {
                                AnalysisChartBean analysisChartBean27 = new AnalysisChartBean();
                                analysisChartBean27.setName(list_Item8.get(g).getName());
                                analysisChartBean27.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item8.get(g).getAmount_growth_rate()));
                                analysisChartBean27.setAmount_rate(NumberUtils.deleteBiaFenBiString(list_Item8.get(g).getRatio_growth_rate()));
                                analysisCHartList11.add(analysisChartBean27);
                            }
                        }
                        analysisBean11.setChart(analysisCHartList11);
                        analysisBean11.setTitleName1(mContext.getString(R.string.营业利润增速));
                        analysisBean11.setTitleName2(mContext.getString(R.string.营业利润率增速));
                        stockYunYingData22 = analysisBean11;
                        if (loadFinishedStockYunYing22 && stockYunYingData22 != null) {
                            echart_stock_yunying_22.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData22));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // 总资产规模
        Map<String, Object> request_map_total_assets_rank = new HashMap<>();
        request_map_total_assets_rank.clear();
        request_map_total_assets_rank.put("type", "total_assets_rank");// 指标类型
        request_map_total_assets_rank.put("stock_type", stock_type);
        request_map_total_assets_rank.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(request_map_total_assets_rank, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(request_map_total_assets_rank)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 responseBean) {
                        super.onSuccess(responseBean);
                        // An empty answer leaves stockYunYingData23 and its chart unchanged.
                        if (responseBean == null || responseBean.getChart() == null || responseBean.getChart().size() == 0) {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> list_Item5 = responseBean.getChart();

                        // 总资产规模
                        AnalysisBean analysisBean4 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList4 = new ArrayList<>();
                        if (responseBean != null && list_Item5 != null && list_Item5.size() > 0) {
                            for (int g = 0; g < list_Item5.size(); g++) {
                                AnalysisChartBean analysisChartBean = new AnalysisChartBean();
                                analysisChartBean.setName(list_Item5.get(g).getName());
                                analysisChartBean.setNumber(list_Item5.get(g).getValue());
                                analysisCHartList4.add(analysisChartBean);
                            }
                        }
                        // Same rule as chart 13: the items are sorted before being attached, and
                        // only the first title is set.
                        ArrayListUtils.sortArray(analysisCHartList4);
                        analysisBean4.setChart(analysisCHartList4);
                        analysisBean4.setTitleName1(mContext.getString(R.string.营业利润));
                        stockYunYingData23 = analysisBean4;
                        if (loadFinishedStockYunYing23 && stockYunYingData23 != null) {
                            echart_stock_yunying_23.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData23));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * All six charts are hidden first, so at most one chart is visible afterwards. If the index
     * pair matches none of the branches, every chart stays hidden.
     */
    private void loadWebviewStockYunYing() {
        echart_stock_yunying_11.setVisibility(View.GONE);
        echart_stock_yunying_12.setVisibility(View.GONE);
        echart_stock_yunying_13.setVisibility(View.GONE);
        echart_stock_yunying_21.setVisibility(View.GONE);
        echart_stock_yunying_22.setVisibility(View.GONE);
        echart_stock_yunying_23.setVisibility(View.GONE);
        // only the chart for the selected first/second index pair is shown and reloaded
        if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 0) {
            echart_stock_yunying_11.setVisibility(View.VISIBLE);
            echart_stock_yunying_11.reload();
        } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 1) {
            echart_stock_yunying_12.setVisibility(View.VISIBLE);
            echart_stock_yunying_12.reload();
        } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 2) {
            echart_stock_yunying_13.setVisibility(View.VISIBLE);
            echart_stock_yunying_13.reload();
        } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 0) {
            echart_stock_yunying_21.setVisibility(View.VISIBLE);
            echart_stock_yunying_21.reload();
        } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 1) {
            echart_stock_yunying_22.setVisibility(View.VISIBLE);
            echart_stock_yunying_22.reload();
        } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 2) {
            echart_stock_yunying_23.setVisibility(View.VISIBLE);
            echart_stock_yunying_23.reload();
        }
    }

    public void downLoadEchartsStockYunYing() {
        // Without the download privilege the method returns silently. No title is set and no image
        // is captured.
        boolean is_auth = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2);
        if (!is_auth) {
            return;
        }
        // The shared title is set before the capture is posted, so it is already in place when the
        // image is produced.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司运营能力分析));
        // getBase64Image acts on a view, and Android views may only be touched on the UI thread.
        // That is why it is posted through runOnUiThread rather than called from the current
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This index-to-chart mapping must match loadWebviewStockYunYing, or the image is
                // taken from a chart other than the visible one. A pair outside the six cases
                // captures nothing, though the title has already been set.
                if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 0) {
                    echart_stock_yunying_11.getBase64Image();
                } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 1) {
                    echart_stock_yunying_12.getBase64Image();
                } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 2) {
                    echart_stock_yunying_13.getBase64Image();
                } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 0) {
                    echart_stock_yunying_21.getBase64Image();
                } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 1) {
                    echart_stock_yunying_22.getBase64Image();
                } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 2) {
                    echart_stock_yunying_23.getBase64Image();
                }
            }
        });

    }
}
