package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.JuRenOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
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

public class AnalysisGiantActivity extends BaseActivity {
    @BindView(R.id.focus_view_giant_stock)
    EventAnalysisFilterView focus_view_giant_stock;
    @BindView(R.id.radio_button_giant_stock)
    RectangleRadioButtonView radio_button_giant_stock;

    @BindView(R.id.echart_stock_11)
    CustomEchart echart_stock_11;
    @BindView(R.id.echart_stock_12)
    CustomEchart echart_stock_12;
    @BindView(R.id.echart_stock_21)
    CustomEchart echart_stock_21;
    @BindView(R.id.echart_stock_22)
    CustomEchart echart_stock_22;
    @BindView(R.id.echart_stock_31)
    CustomEchart echart_stock_31;
    @BindView(R.id.echart_stock_32)
    CustomEchart echart_stock_32;
    @BindView(R.id.echart_stock_41)
    CustomEchart echart_stock_41;
    @BindView(R.id.echart_stock_42)
    CustomEchart echart_stock_42;
    @BindView(R.id.echart_stock_51)
    CustomEchart echart_stock_51;
    @BindView(R.id.echart_stock_52)
    CustomEchart echart_stock_52;
    @BindView(R.id.rv_stock_32)
    RecyclerView rv_stock_32;
    @BindView(R.id.rv_stock_42)
    RecyclerView rv_stock_42;

    private CicleEchartsAdapter cicleStockAdapter32;
    private CicleEchartsAdapter cicleStockAdapter42;

    private String approve_batch;
    private String city_id;
    private String district_type;
    private String establish_at;
    private String funding_at;
    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private String industry_type = null;
    private String stage_id = null;

    private EventChartBean vcRankDataCompany;
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;

    private boolean loadFinishedVcRank = false;

    private int vcRankFirstIndex = 0;

    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;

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

    private int stockFirstIndex = 0;

    private int stockSecondIndex = 0;

    private ChartAnalysisBean giantStockData1;
    private ChartAnalysisBean giantStockData2;
    private EventChartBean giantStockData3;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData5;
    private ChartAnalysisBean giantStockData31;
    private EventChartBean giantStockData42;
    private EventChartBean giantStockData52;

    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();

    /**
     * Draws the institution ranking for the selected tab (0, 1 or 2); any other index draws
     * nothing. Nothing is drawn until both the page has loaded and that tab's data is present.
     */
    private void loadWebviewVcRank() {
        if (vcRankFirstIndex==0) {
            if (loadFinishedVcRank && vcRankDataCompany != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
            }
        } else if (vcRankFirstIndex==1) {//投资总事件
            if (loadFinishedVcRank && vcRankDataMaxEvent != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxEvent));
            }
        }else if (vcRankFirstIndex==2) {//投资总额
            if (loadFinishedVcRank && vcRankDataMaxAmount != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxAmount));
            }
        }


    }

    /**
     * The download only goes ahead after the privilege check passes; otherwise it returns without
     * touching the chart.
     */
    @OnClick({R.id.tv_download_vcrank})
    public void downLoadEchartsVcRank(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }

        // The title is stored in the shared InstanceBean before the image is requested, so it is
        // already set when the capture starts.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构榜单));
        // WebView methods must be called on the UI thread. Click handlers already run there, so
        // the Runnable runs right away.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_vc_rank.getBase64Image();
            }
        });
    }

    /**
     * Each chart pairs a loadFinished flag with its data field. An option is pushed only once the
     * page has finished loading and the data is non-null, because an option sent before the page
     * is ready has nothing to render into.
     */
    private void initEchartsGiantStock() {
        echart_stock_11.setEchartType(8003);
        echart_stock_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock11 = true;
                if (loadFinishedStock11 && giantStockData1 != null) {
                    echart_stock_11.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                }
            }
        });

        // This chart draws the same giantStockData1 as echart_stock_11, under a different chart
        // type.
        echart_stock_12.setEchartType(9012);
        echart_stock_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock12 = true;
                if (loadFinishedStock12 && giantStockData1 != null) {
                    echart_stock_12.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                }
            }
        });

        echart_stock_21.setEchartType(8004);
        echart_stock_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock21 = true;
                if (loadFinishedStock21 && giantStockData2 != null) {
                    echart_stock_21.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                }
            }
        });

        // This chart draws the same giantStockData2 as echart_stock_21, under a different chart
        // type.
        echart_stock_22.setEchartType(9013);
        echart_stock_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock22 = true;
                if (loadFinishedStock22 && giantStockData2 != null) {
                    echart_stock_22.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                }
            }
        });

        echart_stock_31.setEchartType(8003);
        echart_stock_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock31 = true;
                if (loadFinishedStock31 && giantStockData31 != null) {
                    echart_stock_31.refreshEchartsWithOption(JSON.toJSONString(giantStockData31));
                }
            }
        });

        echart_stock_32.setEchartType(5000);
        echart_stock_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock32 = true;
                if (loadFinishedStock32 && giantStockData3 != null) {
                    echart_stock_32.refreshEchartsWithOption(JSON.toJSONString(giantStockData3));
                }
            }
        });

        // The adapter receives the list object held in arrayStock32 at this point. Reassigning the
        // field later does not give the adapter the new list, so update the list in place.
        rv_stock_32.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleStockAdapter32 = new CicleEchartsAdapter(mContext, arrayStock32);
        rv_stock_32.setAdapter(cicleStockAdapter32);

        echart_stock_41.setEchartType(1007);
        echart_stock_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock41 = true;
                if (loadFinishedStock41 && giantStockData4 != null) {
                    echart_stock_41.refreshEchartsWithOption(JSON.toJSONString(giantStockData4));
                }
            }
        });

        echart_stock_42.setEchartType(5000);
        echart_stock_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock42 = true;
                if (loadFinishedStock42 && giantStockData42 != null) {
                    echart_stock_42.refreshEchartsWithOption(JSON.toJSONString(giantStockData42));
                }
            }
        });

        // This grid has 4 columns, against 3 for rv_stock_32. Like that one, the adapter keeps the
        // list object it was given here.
        rv_stock_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleStockAdapter42 = new CicleEchartsAdapter(mContext, arrayStock42);
        rv_stock_42.setAdapter(cicleStockAdapter42);

        echart_stock_51.setEchartType(1007);
        echart_stock_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock51 = true;
                if (loadFinishedStock51 && giantStockData5 != null) {
                    echart_stock_51.refreshEchartsWithOption(JSON.toJSONString(giantStockData5));
                }
            }
        });

        echart_stock_52.setEchartType(7002);
        echart_stock_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock52 = true;
                if (loadFinishedStock52 && giantStockData52 != null) {
                    echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String idString = url.split("=")[1];

                            // The drill-down query repeats every current filter, then adds the
                            // district type, a fixed country_id and the clicked province. Filters
                            // still null here come from fields that were never set.
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_type", industry_type);
                            map.put("stage_id", stage_id);
                            map.put("district_type", district_type);
                            map.put("city_id", city_id);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("approve_batch", approve_batch);
                            map.put("isSw", isSw);
                            map.put("sw_industry_id", sw_industry_id);
                            map.put("industry_code", industry_code);
                            map.put("reportIndustryTag", reportIndustryTag);
                            map.put("industry_id", industry_id);
                            map.put("type", "district");
                            map.put("country_id", "7066");
                            map.put("province_id", idString);

                            // map1, not map, is what gets sent.
                            Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                    .giantStockAnalysis(map1))
                                    .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

                                        @Override
                                        public void onSuccess(JuRenOverallBean juRenOverallResBean) {
                                            super.onSuccess(juRenOverallResBean);
                                            // A null or empty response leaves the chart as it was.
                                            // onError only delegates to the base class, so a
                                            // failed request also leaves the chart unchanged.
                                            if (juRenOverallResBean != null && juRenOverallResBean.getData() != null
                                                    && juRenOverallResBean.getData().size() != 0) {

                                                ArrayList<EventAnalysisOverallItemBean> dataArrayList = juRenOverallResBean.getData();
                                                EventChartBean eventChartBean = new EventChartBean();
                                                List<GraphDataBean> graphDataBeans = new ArrayList<>();
                                                for (int i = 0; i < dataArrayList.size(); i++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(dataArrayList.get(i).getName());
                                                    graphDataBean.setNumber(dataArrayList.get(i).getCount());
                                                    // Concatenating with "" turns the amount into a
                                                    // String, whatever type getAmount_display returns.
                                                    graphDataBean.setAmount(dataArrayList.get(i).getAmount_display() + "");
                                                    graphDataBean.setCount_rate(dataArrayList.get(i).getCount_rate());
                                                    graphDataBean.setId(dataArrayList.get(i).getId());
                                                    graphDataBeans.add(graphDataBean);
                                                }

                                                eventChartBean.setTitleName1(AnalysisGiantActivity.this.mContext.getString(R.string.公司数_家_));
                                                eventChartBean.setTitleName2(AnalysisGiantActivity.this.mContext.getString(R.string.金额_亿元_));
                                                eventChartBean.setTitleZhanbi(AnalysisGiantActivity.this.mContext.getString(R.string.比例));
                                                eventChartBean.setGoBackTitle(AnalysisGiantActivity.this.mContext.getString(R.string.返回上一步));
                                                eventChartBean.setCurrent_time(AnalysisGiantActivity.this.mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(AnalysisGiantActivity.this.mContext));
                                                eventChartBean.setFirstLever(false);
                                                eventChartBean.setChart(ArrayListUtils.subArrayList(graphDataBeans, 10));
                                                NumberUtils.setChartMaxNumber(eventChartBean);
                                                // The drill-down option is not kept in any field. If
                                                // the page has not finished loading, this result is
                                                // dropped.
                                                if (loadFinishedStock52) {
                                                    echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ropException) {
                                            super.onError(ropException);
                                        }
                                    });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        if (loadFinishedStock52 && giantStockData52 != null) {
                            echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
        });

        // The order of this list sets the index passed to onSelect: 0 上市分析, 1 板块分布, 2 市值分布, 3
        // 行业分布, 4 地区分布.
        List<String> radio_list = new ArrayList<>();
        radio_list.add(mContext.getString(R.string.上市分析));
        radio_list.add(mContext.getString(R.string.板块分布));
        radio_list.add(mContext.getString(R.string.市值分布));
        radio_list.add(mContext.getString(R.string.行业分布));
        radio_list.add(mContext.getString(R.string.地区分布));
        radio_button_giant_stock.setData(radio_list);
        radio_button_giant_stock.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockFirstIndex = index;
                // Tabs 0 and 1 switch the second filter title to the ZengSu variant. All other
                // tabs use ZhanBi.
                if (index==0||index==1) {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZengSu();
                    }
                }else {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZhanBi();
                    }
                }

                loadWebviewGiantStock();
            }
        });

        // The ids "0" and "1" match the click index stored in stockSecondIndex, which selects
        // between value and growth analysis.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_giant_stock.setSortList(sortList);
        focus_view_giant_stock.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                stockSecondIndex = index;
                loadWebviewGiantStock();
            }

            // The filter view's download button and tv_download_shangshi both lead to
            // downLoadEchartsGiantStock.
            @Override
            public void downloadClick() {
                downLoadEchartsGiantStock();
            }

        });


    }

    @OnClick({R.id.tv_download_shangshi})
    void on_tv_download_shangshi() {
        downLoadEchartsGiantStock();
    }

}
