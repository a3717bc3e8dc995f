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
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Market analysis screen section for listed companies by industry. One request fills four charts:
 * count or market value, each as a value chart and as a pie with a legend grid. Only one of the
 * four is visible at a time.
 */
public class AnalysisStockActivity extends BaseActivity {
    @BindView(R.id.echart_stock_industry_11)
    CustomEchart echart_stock_industry_11;
    @BindView(R.id.echart_stock_industry_12)
    CustomEchart echart_stock_industry_12;
    @BindView(R.id.rv_stock_industry_12)
    RecyclerView rv_stock_industry_12;
    @BindView(R.id.echart_stock_industry_21)
    CustomEchart echart_stock_industry_21;
    @BindView(R.id.echart_stock_industry_22)
    CustomEchart echart_stock_industry_22;
    @BindView(R.id.rv_stock_industry_22)
    RecyclerView rv_stock_industry_22;
    private CicleEchartsAdapter cicleStockIndustryAdapter12;
    private CicleEchartsAdapter cicleStockIndustryAdapter22;

    private String time_range;
    String country_id;
    private String province_id;
    private String city_id;

    private String industry_id = null;
    private String is_delist;
    /**
     * The district_type and stock_type defaults are sent both as their own keys and through
     * addStockFilterMap until they are changed.
     */
    private String district_type = "1";
    private String stage_id = null;
    private String stock_type = "128";
    private String market_type = null;
    private String stock_sector = null;
    private String pick_date;

    /**
     * These flags only ever go from false to true. After the first load, a later reload() finishes
     * with the flag already set and redraws from the stored option.
     */
    private boolean loadFinishedStockIndustry1 = false;
    private boolean loadFinishedStockIndustry21 = false;
    private boolean loadFinishedStockIndustry12 = false;
    private boolean loadFinishedStockIndustry22 = false;

    private int stockIndustryFirstIndex = 0;
    private int stockIndustrySecondIndex = 0;

    @BindView(R.id.radio_stock_industry)
    RectangleRadioButtonView radio_stock_industry;
    @BindView(R.id.focus_stock_industry)
    EventAnalysisFilterView focus_stock_industry;
    @BindView(R.id.empty_stock_industry)
    AutoResizeHeightImageView empty_stock_industry;
    @BindView(R.id.ll_stock_industry)
    LinearLayout ll_stock_industry;

    /**
     * These hold the latest option for each chart, so a page that finishes loading after the
     * response can still be drawn. They are not cleared on an empty result.
     */
    private EventChartBean stockIndustryData11;
    private EventChartBean stockIndustryData12;
    private List<GraphDataBean> stockIndustryDataArrayList12 = new ArrayList<>();
    private EventChartBean stockIndustryData2;
    private EventChartBean stockIndustryData22;
    private List<GraphDataBean> stockIndustryDataArrayList22 = new ArrayList<>();

    /**
     * Each chart is a WebView page that can finish loading before or after the data arrives. Both
     * its onPageFinished and requestStockIndustryData push the stored option, whichever comes
     * second, so neither order loses the drawing.
     */
    private void initEchartsStockIndustry() {
        echart_stock_industry_11.setEchartType(1007);
        echart_stock_industry_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry1 = true;
                if (loadFinishedStockIndustry1 && stockIndustryData11 != null) {
                    echart_stock_industry_11.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData11));
                }
            }
        });
        // Both pie charts use the same echart type, 5000.
        echart_stock_industry_12.setEchartType(5000);
        echart_stock_industry_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry12 = true;
                if (loadFinishedStockIndustry12 && stockIndustryData12 != null) {
                    echart_stock_industry_12.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData12));
                }
            }
        });
        // The legend grids under both pie charts use four columns.
        rv_stock_industry_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleStockIndustryAdapter12 = new CicleEchartsAdapter(mContext, stockIndustryDataArrayList12);
        rv_stock_industry_12.setAdapter(cicleStockIndustryAdapter12);


        echart_stock_industry_21.setEchartType(1008);
        echart_stock_industry_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry21 = true;
                if (loadFinishedStockIndustry21 && stockIndustryData2 != null) {
                    echart_stock_industry_21.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData2));
                }
            }
        });
        echart_stock_industry_22.setEchartType(5000);
        echart_stock_industry_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry22 = true;
                if (loadFinishedStockIndustry22 && stockIndustryData22 != null) {
                    echart_stock_industry_22.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData22));
                }
            }
        });
        rv_stock_industry_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleStockIndustryAdapter22 = new CicleEchartsAdapter(mContext, stockIndustryDataArrayList22);
        rv_stock_industry_22.setAdapter(cicleStockIndustryAdapter22);

        // The order of these labels sets stockIndustryFirstIndex: 0 is the count distribution, 1
        // is the market-value distribution.
        List<String> datasFirst = new ArrayList<>();
        datasFirst.add(mContext.getString(R.string.数量分布));
        datasFirst.add(mContext.getString(R.string.市值分布));
        radio_stock_industry.setData(datasFirst);
        radio_stock_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                stockIndustryFirstIndex = i;
                loadWebviewStockIndustry();
            }
        });

        // The ids "0" and "1" match stockIndustrySecondIndex: 0 selects the value charts (11, 21),
        // 1 selects the pie charts with legends (12, 22).
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_stock_industry.setSortList(sortList);
        focus_stock_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                stockIndustrySecondIndex = index;
                loadWebviewStockIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockIndustry();
            }
        });
    }


    /**
     * Sends the current filter fields to the server. Filters still null, such as industry_id,
     * stage_id, market_type and stock_sector, are left at their defaults.
     */
    public void requestStockIndustryData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();

        map.put("type", "industry");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                        super.onSuccess(projectAnalysisOverallBean);
                        // A null response or an empty chart list hides the charts, shows the empty
                        // image and hides the download entry.
                        if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getChart() != null && projectAnalysisOverallBean.getChart().size() > 0) {

                            ll_stock_industry.setVisibility(View.VISIBLE);
                            empty_stock_industry.setVisibility(View.GONE);
                            // The filter view is null-checked here, unlike the other bound views
                            // touched in this callback.
                            if (focus_stock_industry != null) {
                                focus_stock_industry.setDownloadVisibility();
                            }

                            ArrayList<EventAnalysisOverallItemBean> chart11 = projectAnalysisOverallBean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> graphDataBeans = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    graphDataBean.setNumber(chart11.get(i).getCount());
                                    // String concatenation turns a null amount into the text
                                    // "null" instead of null.
                                    graphDataBean.setAmount(chart11.get(i).getAmount() + "");
                                    graphDataBean.setValue(chart11.get(i).getCount());
                                    graphDataBeans.add(graphDataBean);
                                }
                            }
                            eventChartBean.setChart(graphDataBeans);
                            eventChartBean.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean.setFirstLever(true);
                            stockIndustryData11 = eventChartBean;
                            if (loadFinishedStockIndustry1 && stockIndustryData11 != null) {
                                echart_stock_industry_11.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData11));
                            }

                            EventChartBean pieData = new EventChartBean();
                            List<GraphDataBean> graphDataBeanAPIList = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    graphDataBean.setValue(chart11.get(i).getCount());
                                    graphDataBeanAPIList.add(graphDataBean);
                                }
                            }
                            // The same cut-down list feeds both the pie and the legend grid below
                            // it, keeping their entries aligned. The count list keeps the server's
                            // order; only the market-value lists are sorted before this cut.
                            List<GraphDataBean> graphDataBeanData = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanAPIList, 10);
                            pieData.setChart(graphDataBeanData);
                            pieData.setCicleName1(mContext.getString(R.string.上市公司_家_));
                            pieData.setCicleName2(mContext.getString(R.string.占比));
                            pieData.setFirstLever(true);
                            stockIndustryData12 = pieData;

                            if (loadFinishedStockIndustry12 && stockIndustryData12 != null) {
                                echart_stock_industry_12.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData12));
                            }
                            // The list is refilled in place rather than replaced, because this
                            // field is the instance passed to the adapter in
                            // initEchartsStockIndustry.
                            stockIndustryDataArrayList12.clear();
                            stockIndustryDataArrayList12.addAll(graphDataBeanData);
                            cicleStockIndustryAdapter12.notifyDataSetChanged();

                            EventChartBean eventChartBean21 = new EventChartBean();
                            List<GraphDataBean> graphDataBeans21 = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    graphDataBean.setNumber(chart11.get(i).getCount());
                                    graphDataBean.setAmount(chart11.get(i).getAmount() + "");
                                    // Float.parseFloat throws on a null or non-numeric amount.
                                    // That ends this callback, so chart 21 and pie 22 keep their
                                    // previous data while 11 and 12 are already updated.
                                    graphDataBean.setValue(Float.parseFloat(chart11.get(i).getAmount()));
                                    graphDataBeans21.add(graphDataBean);
                                }
                            }
                            ArrayListUtils.sortForAmountList(graphDataBeans21);
                            eventChartBean21.setChart(graphDataBeans21);
                            eventChartBean21.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean21.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean21.setFirstLever(true);
                            stockIndustryData2 = eventChartBean21;

                            if (loadFinishedStockIndustry21 && stockIndustryData2 != null) {
                                echart_stock_industry_21.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData2));
                            }

                            EventChartBean pieData2 = new EventChartBean();
                            List<GraphDataBean> graphDataBeanAPIList2 = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    // Unlike the bar data, the amount is passed as is, so a null
                                    // amount stays null here.
                                    graphDataBean.setAmount(chart11.get(i).getAmount());
                                    graphDataBean.setValue(Float.parseFloat(chart11.get(i).getAmount()));
                                    graphDataBeanAPIList2.add(graphDataBean);
                                }
                            }
                            // Sorting happens before the cut, so the entries kept are chosen by
                            // amount order rather than server order.
                            ArrayListUtils.sortForAmountList(graphDataBeanAPIList2);
                            List<GraphDataBean> graphDataBeanData2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanAPIList2, 10);
                            pieData2.setChart(graphDataBeanData2);
                            pieData2.setCicleName1(mContext.getString(R.string.总市值_亿元_));
                            pieData2.setCicleName2(mContext.getString(R.string.占比));
                            stockIndustryData22 = pieData2;

                            if (loadFinishedStockIndustry22 && stockIndustryData22 != null) {
                                echart_stock_industry_22.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData22));
                            }
                            stockIndustryDataArrayList22.clear();
                            stockIndustryDataArrayList22.addAll(graphDataBeanData2);
                            cicleStockIndustryAdapter22.notifyDataSetChanged();


                        } else {
                            ll_stock_industry.setVisibility(View.GONE);
                            empty_stock_industry.setVisibility(View.VISIBLE);
                            if (focus_stock_industry != null) {
                                focus_stock_industry.setDownloadGone();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // Shows only the chart matching the selected distribution (first index) and analysis mode (second index).
    private void loadWebviewStockIndustry() {
        echart_stock_industry_11.setVisibility(View.GONE);
        echart_stock_industry_12.setVisibility(View.GONE);
        rv_stock_industry_12.setVisibility(View.GONE);
        echart_stock_industry_21.setVisibility(View.GONE);
        echart_stock_industry_22.setVisibility(View.GONE);
        rv_stock_industry_22.setVisibility(View.GONE);

        if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 0) {
            echart_stock_industry_11.setVisibility(View.VISIBLE);
            echart_stock_industry_11.reload();
        } else if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 1) {
            echart_stock_industry_12.setVisibility(View.VISIBLE);
            echart_stock_industry_12.reload();
            rv_stock_industry_12.setVisibility(View.VISIBLE);
        } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 0) {
            echart_stock_industry_21.setVisibility(View.VISIBLE);
            echart_stock_industry_21.reload();
        } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 1) {
            echart_stock_industry_22.setVisibility(View.VISIBLE);
            echart_stock_industry_22.reload();
            rv_stock_industry_22.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same export as the download action in the filter view.
     */
    @OnClick({R.id.tv_download_hangye})
    void on_tv_download_hangye() {
        downLoadEchartsStockIndustry();
    }
    /**
     * Exports whichever chart the two indexes currently select. It returns without doing anything
     * when the download privilege check fails.
     */
    public void downLoadEchartsStockIndustry() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)){
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司行业分析));
        // WebView calls must run on the UI thread. If this is already the UI thread, runOnUiThread
        // runs the block at once.
        AnalysisStockActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 0) {
                    echart_stock_industry_11.getBase64Image();
                } else if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 1) {
                    // For the pie variants, the legend list is also handed to InstanceBean
                    // together with the chart image.
                    echart_stock_industry_12.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIndustryDataArrayList12);
                } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 0) {
                    echart_stock_industry_21.getBase64Image();
                } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 1) {
                    echart_stock_industry_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIndustryDataArrayList22);
                }
            }
        });
    }
}
