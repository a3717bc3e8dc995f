package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listed-stock analysis screen. In each section a radio picks the measure and a filter picks a
 * numeric or share view. Together the two indices choose which one of four WebView charts is
 * shown, redrawn and exported.
 */
public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    @BindView(R.id.empty_stock_status)
    AutoResizeHeightImageView empty_stock_status;
    @BindView(R.id.rv_stock_status)
    RecyclerView rv_stock_status;
    String country_id;
    private String pick_date;
    private String stock_type = "128";
    private String market_type = null;
    private String stock_sector = null;   //板块
    private String is_delist;
    private String stage_id = null;
    private String district_type = "1";
    private String industry_id = null;
    private String province_id;
    private String city_id;
    private String time_range;

    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;
    /**
     * Each flag is set the first time its stock-status chart page finishes loading and is never
     * cleared. Data that arrives before then waits in the stockStatusData fields and is pushed
     * from onPageFinished.
     */
    private boolean loadFinishedStockStatus1 = false;
    private boolean loadFinishedStockStatus2 = false;
    private boolean loadFinishedStockStatus3 = false;
    private boolean loadFinishedStockStatus4 = false;
    @BindView(R.id.ll_stock_status)
    LinearLayout ll_stock_status;
    @BindView(R.id.radio_stock_status)
    RectangleRadioButtonView radio_stock_status;
    @BindView(R.id.focus_stock_status)
    EventAnalysisFilterView focus_stock_status;
    @BindView(R.id.echart_stock_status_1)
    CustomEchart echart_stock_status_1;
    @BindView(R.id.echart_stock_status_2)
    CustomEchart echart_stock_status_2;
    @BindView(R.id.echart_stock_status_3)
    CustomEchart echart_stock_status_3;
    @BindView(R.id.echart_stock_status_4)
    CustomEchart echart_stock_status_4;
    /**
     * Backing list of cicleStockStatusAdapter. It is refilled in place, so the adapter keeps
     * holding the same object.
     */
    private List<GraphDataBean> stockStatusDataArrayList = new ArrayList<>();
    private CicleEchartsAdapter cicleStockStatusAdapter;
    private int stockStatusFirstIndex = 0;
    private int stockStatusSecondIndex = 0;
    /**
     * Latest options for each stock-status chart: stockStatusData1 feeds chart 1,
     * stockStatusData11 chart 2, stockStatusData2 chart 3 and stockStatusData3 chart 4. Each stays
     * null until the first non-empty response.
     */
    private EventChartBean stockStatusData1;
    private EventChartBean stockStatusData11;
    private EventChartBean stockStatusData2;
    private EventChartBean stockStatusData3;

    /**
     * Returns without exporting when the privilege check fails. For second index 1 the legend list
     * is handed to InstanceBean before capture. Index values other than 0 and 1 export nothing.
     */
    public void downLoadEchartsAllQuShi() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市板块分布));
        // WebView methods must be called on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allQuShiFirstIndex == 0) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_1.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_3.getBase64Image();
                    }
                } else if (allQuShiFirstIndex == 1) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_2.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_4.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Wires the four stock-status charts, the two selectors and the legend grid. It must run
     * before requestStockStatusData, which uses cicleStockStatusAdapter.
     */
    private void initEchartsStockStatus() {
        echart_stock_status_1.setEchartType(1047);
        // The page load and the data request can finish in either order. This callback pushes
        // stored data once the page is ready, and onSuccess pushes it when the page is already
        // ready. Each reload() in loadWebviewStockStatus comes back here and redraws from the
        // stored options.
        echart_stock_status_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus1 = true;
                if (loadFinishedStockStatus1) {
                    if (stockStatusData1 != null)
                        echart_stock_status_1.refreshEchartsWithOption(JSON.toJSONString(stockStatusData1));
                }
            }
        });

        echart_stock_status_2.setEchartType(1048);
        echart_stock_status_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus2 = true;
                if (loadFinishedStockStatus2) {
                    if (stockStatusData11 != null)
                        echart_stock_status_2.refreshEchartsWithOption(JSON.toJSONString(stockStatusData11));
                }
            }
        });

        // Charts 3 and 4 share one chart type and differ only in data: chart 3 uses company
        // counts, chart 4 amounts.
        echart_stock_status_3.setEchartType(5000);
        echart_stock_status_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus3 = true;
                if (loadFinishedStockStatus3) {
                    if (stockStatusData2 != null)
                        echart_stock_status_3.refreshEchartsWithOption(JSON.toJSONString(stockStatusData2));
                }
            }
        });

        echart_stock_status_4.setEchartType(5000);
        echart_stock_status_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus4 = true;
                if (loadFinishedStockStatus4) {
                    if (stockStatusData3 != null)
                        echart_stock_status_4.refreshEchartsWithOption(JSON.toJSONString(stockStatusData3));
                }
            }
        });

        // Entry order fixes stockStatusFirstIndex: 0 selects the count charts (1 and 3), 1 the
        // amount charts (2 and 4).
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.市值分布));

        radio_stock_status.setData(list);
        radio_stock_status.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockStatusFirstIndex = index;
                loadWebviewStockStatus();
            }
        });

        // Ids "0" and "1" match stockStatusSecondIndex. Only index 1 also shows the two-column
        // legend grid.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_stock_status.setSortList(list1);
        focus_stock_status.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                stockStatusSecondIndex = index;
                loadWebviewStockStatus();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockStatus();
            }
        });


        rv_stock_status.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleStockStatusAdapter = new CicleEchartsAdapter(mContext, stockStatusDataArrayList);
        rv_stock_status.setAdapter(cicleStockStatusAdapter);
    }

    @OnClick({R.id.tv_download_zhuangtai})
    void on_tv_download_zhuangtai() {
        downLoadEchartsStockStatus();
    }

    /**
     * A single response fills all four stock-status charts and the legend.
     */
    public void requestStockStatusData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", "status");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        // Shared filter fields are added after the fixed keys. The whole map passes through
        // removeNullMap before the request.
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // On an empty response the charts and the download button are hidden and the empty
                // image is shown. The stored chart options are left as they were, so a later
                // reload() redraws the previous response.
                if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                    ll_stock_status.setVisibility(View.GONE);
                    empty_stock_status.setVisibility(View.VISIBLE);
                    if (focus_stock_status != null) {
                        focus_stock_status.setDownloadGone();
                    }
                    return;
                } else {
                    ll_stock_status.setVisibility(View.VISIBLE);
                    empty_stock_status.setVisibility(View.GONE);
                    if (focus_stock_status != null) {
                        focus_stock_status.setDownloadVisibility();
                    }
                }
                ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                {
                    EventChartBean data = new EventChartBean();

                    List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                    if (bean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean dataItem = new GraphDataBean();
                            dataItem.setName(chart.get(i).getName());
                            dataItem.setNumber(chart.get(i).getCount());
                            graphDataBeanList.add(dataItem);
                        }
                    }

                    ArrayListUtils.sortArray(graphDataBeanList);
                    data.setChart(graphDataBeanList);
                    data.setTitleName1(mContext.getString(R.string.公司数_家_));
                    data.setTooltipName(mContext.getString(R.string.公司数_家_));

                    NumberUtils.setChartMaxNumber(data);

                    // The data is stored before it is pushed, so a page that finishes loading
                    // later still draws it.
                    stockStatusData1 = data;

                    if (loadFinishedStockStatus1) {
                        if (stockStatusData1 != null)
                            echart_stock_status_1.refreshEchartsWithOption(JSON.toJSONString(stockStatusData1));
                    }
                }

                {
                    EventChartBean data = new EventChartBean();

                    List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                    if (bean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean dataItem = new GraphDataBean();
                            dataItem.setName(chart.get(i).getName());
                            // Chart 2's bars carry the amount as a string instead of a number.
                            dataItem.setAmount(chart.get(i).getAmount() + "");
                            graphDataBeanList.add(dataItem);
                        }
                    }

                    ArrayListUtils.sortArray(graphDataBeanList);
                    data.setChart(graphDataBeanList);
                    data.setTitleName1(mContext.getString(R.string.市值总额_亿元_));
                    data.setTooltipName(mContext.getString(R.string.市值总额_亿元_));

                    NumberUtils.setChartMaxNumber(data);

                    stockStatusData11 = data;

                    if (loadFinishedStockStatus2) {
                        if (stockStatusData11 != null)
                            echart_stock_status_2.refreshEchartsWithOption(JSON.toJSONString(stockStatusData11));
                    }
                }

                {
                    // Two pie series are built from the same rows. data1 uses the count as the
                    // slice value and data2 the parsed amount. Both carry count and amount shares
                    // converted by getBiaFenBi.
                    EventChartBean data1 = new EventChartBean();
                    List<GraphDataBean> graphDataBeanList1 = new ArrayList<>();
                    EventChartBean data2 = new EventChartBean();
                    List<GraphDataBean> graphDataBeanList2 = new ArrayList<>();
                    if (bean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            {
                                GraphDataBean dataItem = new GraphDataBean();
                                dataItem.setName(chart.get(i).getName());
                                dataItem.setNumber(chart.get(i).getCount());
                                dataItem.setCount(chart.get(i).getCount());
                                dataItem.setValue(chart.get(i).getCount());
                                dataItem.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                                dataItem.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                                graphDataBeanList1.add(dataItem);
                            }
                            {
                                GraphDataBean dataItem = new GraphDataBean();
                                dataItem.setName(chart.get(i).getName());
                                dataItem.setNumber(chart.get(i).getCount());
                                dataItem.setCount(chart.get(i).getCount());
                                // A null or non-numeric amount throws here. In that case charts 3
                                // and 4 and the legend stay as they were, while charts 1 and 2
                                // have already been updated.
                                dataItem.setValue(Float.parseFloat(chart.get(i).getAmount()));
                                dataItem.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                                dataItem.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                                graphDataBeanList2.add(dataItem);
                            }
                        }
                    }

                    // Both pie lists go through subArrayListAddOther with the same 10, so the two
                    // pies are cut the same way.
                    List<GraphDataBean> AddOthergraphDataBeanList1 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList1, 10);
                    List<GraphDataBean> AddOthergraphDataBeanList2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList2, 10);

                    // clear() plus addAll() keeps the reference the adapter holds. Assigning a new
                    // list would leave the legend showing stale rows after notifyDataSetChanged.
                    stockStatusDataArrayList.clear();
                    // The legend and chart 4 share this list object, so they show the same sorted
                    // order. Chart 3's list is not sorted here.
                    ArrayListUtils.sortArray(AddOthergraphDataBeanList2);
                    stockStatusDataArrayList.addAll(AddOthergraphDataBeanList2);

                    data1.setChart(AddOthergraphDataBeanList1);
                    data2.setChart(AddOthergraphDataBeanList2);
                    data1.setCicleName1(mContext.getString(R.string.公司数_家_));
                    data1.setCicleName2(mContext.getString(R.string.占比));
                    data2.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    data2.setCicleName2(mContext.getString(R.string.占比));

                    NumberUtils.setChartMaxNumber(data1);
                    NumberUtils.setChartMaxNumber(data2);

                    stockStatusData2 = data1;
                    stockStatusData3 = data2;

                    if (loadFinishedStockStatus3) {
                        if (stockStatusData2 != null)
                            echart_stock_status_3.refreshEchartsWithOption(JSON.toJSONString(stockStatusData2));
                    }

                    if (loadFinishedStockStatus4) {
                        if (stockStatusData3 != null)
                            echart_stock_status_4.refreshEchartsWithOption(JSON.toJSONString(stockStatusData3));
                    }

                    cicleStockStatusAdapter.notifyDataSetChanged();
                }


            }


            // On failure nothing is changed, so the charts, empty image and legend keep their
            // previous state.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Maps the index pair to exactly one visible chart. The legend grid shows only for second
     * index 1. reload() fires onPageFinished again, which redraws that chart from its stored
     * options. Indices outside 0 and 1 leave visibility unchanged.
     */
    private void loadWebviewStockStatus() {
        if (stockStatusFirstIndex == 0) {
            if (stockStatusSecondIndex == 0) {
                echart_stock_status_1.setVisibility(View.VISIBLE);
                echart_stock_status_2.setVisibility(View.GONE);
                echart_stock_status_3.setVisibility(View.GONE);
                echart_stock_status_4.setVisibility(View.GONE);
                rv_stock_status.setVisibility(View.GONE);
                echart_stock_status_1.reload();
            } else if (stockStatusSecondIndex == 1) {
                echart_stock_status_1.setVisibility(View.GONE);
                echart_stock_status_2.setVisibility(View.GONE);
                echart_stock_status_3.setVisibility(View.VISIBLE);
                echart_stock_status_4.setVisibility(View.GONE);
                rv_stock_status.setVisibility(View.VISIBLE);
                echart_stock_status_3.reload();

            }
        } else if (stockStatusFirstIndex == 1) {
            if (stockStatusSecondIndex == 0) {
                echart_stock_status_1.setVisibility(View.GONE);
                echart_stock_status_2.setVisibility(View.VISIBLE);
                echart_stock_status_3.setVisibility(View.GONE);
                echart_stock_status_4.setVisibility(View.GONE);
                rv_stock_status.setVisibility(View.GONE);
                echart_stock_status_2.reload();
            } else if (stockStatusSecondIndex == 1) {
                echart_stock_status_1.setVisibility(View.GONE);
                echart_stock_status_2.setVisibility(View.GONE);
                echart_stock_status_3.setVisibility(View.GONE);
                echart_stock_status_4.setVisibility(View.VISIBLE);
                rv_stock_status.setVisibility(View.VISIBLE);
                echart_stock_status_4.reload();
            }
        }

    }
    /**
     * For second index 1, stockStatusDataArrayList, the amount-based legend list, is handed to
     * InstanceBean for both chart 3 and chart 4 exports. The title is set before capture is posted
     * to the UI thread.
     */
    public void downLoadEchartsStockStatus() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市状态分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockStatusFirstIndex == 0) {
                    if (stockStatusSecondIndex == 0) {
                        echart_stock_status_1.getBase64Image();
                    } else if (stockStatusSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(stockStatusDataArrayList);
                        echart_stock_status_3.getBase64Image();
                    }
                } else if (stockStatusFirstIndex == 1) {
                    if (stockStatusSecondIndex == 0) {
                        echart_stock_status_2.getBase64Image();
                    } else if (stockStatusSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(stockStatusDataArrayList);
                        echart_stock_status_4.getBase64Image();
                    }
                }
            }
        });
    }
}
