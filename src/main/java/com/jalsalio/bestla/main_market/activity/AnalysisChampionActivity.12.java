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

public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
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
    @BindView(R.id.focus_view_giant_stock)
    EventAnalysisFilterView focus_view_giant_stock;
    @BindView(R.id.radio_button_giant_stock)
    RectangleRadioButtonView radio_button_giant_stock;


    /**
     * Null filters are dropped from request parameters, so null means "no filter".
     */
    private String industry_id = null;
    private String stage_id = null;

    private EventChartBean vcRankDataCompany;
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;
    /**
     * Set once the vc rank chart page has loaded; until then refreshes are skipped.
     */
    private boolean loadFinishedVcRank = false;//echarts是否加载完成
    /**
     * Defaults to 0, so the company dataset is shown first.
     */
    private int vcRankFirstIndex = 0;


    /**
     * 上市公司分析
     */
    private ChartAnalysisBean giantStockData1;//上市分析Echart数据
    private EventChartBean giantStockData3;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData42;
    private EventChartBean giantStockData5;//股票地区分布
    private EventChartBean giantStockData52;
    private ChartAnalysisBean giantStockData31;
    private ChartAnalysisBean giantStockData2;
    private boolean loadFinishedStock11 = false;//echarts是否加载完成
    private boolean loadFinishedStock21 = false;//echarts是否加载完成
    private boolean loadFinishedStock31 = false;//echarts是否加载完成
    private boolean loadFinishedStock41 = false;//echarts是否加载完成
    private boolean loadFinishedStock51 = false;//echarts是否加载完成

    private boolean loadFinishedStock12 = false;//echarts是否加载完成
    private boolean loadFinishedStock22 = false;//echarts是否加载完成
    private boolean loadFinishedStock32 = false;//echarts是否加载完成
    private boolean loadFinishedStock42 = false;//echarts是否加载完成
    private boolean loadFinishedStock52 = false;//echarts是否加载完成
    /**
     * Tab index from radio_button_giant_stock, 0 to 4.
     */
    private int stockFirstIndex = 0;
    /**
     * Sort index from focus_view_giant_stock, 0 or 1.
     */
    private int stockSecondIndex = 0;

    private CicleEchartsAdapter cicleStockAdapter32;
    private CicleEchartsAdapter cicleStockAdapter42;
    /**
     * These lists back cicleStockAdapter42 and cicleStockAdapter32.
     */
    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();

    private String city_id;
    private String district_type;
    private String approve_batch;
    private String funding_at;
    private String establish_at;




    /**
     * 加载风投机构榜单Echarts
     */
    private void loadWebviewVcRank() {
        // vcRankFirstIndex selects the dataset: 0 companies, 1 vcRankDataMaxEvent, 2
        // vcRankDataMaxAmount; any other value draws nothing.
        if (vcRankFirstIndex == 0) {
            // Nothing is drawn until the page has loaded and the selected dataset is non-null, so
            // calling this early is harmless.
            if (loadFinishedVcRank && vcRankDataCompany != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
            }
        } else if (vcRankFirstIndex == 1) {
            if (loadFinishedVcRank && vcRankDataMaxEvent != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxEvent));
            }
        } else if (vcRankFirstIndex == 2) {
            if (loadFinishedVcRank && vcRankDataMaxAmount != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxAmount));
            }
        }
    }

    @OnClick(R.id.tv_download_vc_rank)
    public void downLoadEchartsVcRank(View view) {
        // Download stops here when the privilege check fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        // The title is set on the shared InstanceBean before the capture is requested.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构榜单));
        // WebView methods must be called on the UI thread, so the image capture is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_vc_rank.getBase64Image();
            }
        });
    }



    private void initEchartsGiantStock() {

        echart_stock_11.setEchartType(8003);
        echart_stock_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each chart is drawn only once both its page has loaded and its data is non-null;
                // the flag records the first half, so whichever arrives second can draw.
                loadFinishedStock11 = true;
                // Covers data that arrived before the page finished loading.
                if (loadFinishedStock11 && giantStockData1 != null) {
                    echart_stock_11.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                }
            }
        });
        echart_stock_12.setEchartType(9012);
        echart_stock_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock12 = true;
                // echart_stock_12 renders the same giantStockData1 as echart_stock_11, under a
                // different chart type.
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
        echart_stock_22.setEchartType(9013);
        echart_stock_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock22 = true;
                // Likewise echart_stock_22 shares giantStockData2 with echart_stock_21.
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
        // The grid for echart_stock_32 uses 3 columns; the adapter is built on the arrayStock32
        // field.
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
        // The grid for echart_stock_42 uses 4 columns, built on arrayStock42.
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

            // Bridge from the area chart's page: every URL is consumed (returns true) except when
            // handling throws, in which case false hands the URL back to the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        // The province code is the text between the first and second "=", so a URL
                        // with no "=" is ignored and any later "=" segments are dropped.
                        if (url.split("=").length >= 2) {
                            String code = url.split("=")[1];
                            // Filters left null are stripped by removeNullMap before the request;
                            // province_id is written twice with the same code, so the second put
                            // changes nothing.
                            Map<String, Object> params = new HashMap();
                            params.clear();
                            params.put("industry_id", industry_id);
                            params.put("approve_batch", approve_batch);
                            params.put("stage_id", stage_id);
                            params.put("district_type", district_type);
                            params.put("province_id", code);
                            params.put("city_id", city_id);
                            params.put("funding_at", funding_at);
                            params.put("establish_at", establish_at);
                            params.put("type", "district");
                            params.put("country_id", "7066");
                            params.put("province_id", code);
                            params = ArrayListUtils.removeNullMap(params);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(params))
                                    .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                                        @Override
                                        public void onSuccess(JuRenOverallBean juRenOverallBean) {
                                            super.onSuccess(juRenOverallBean);
                                            // A null or empty response leaves the chart as it is,
                                            // with no redraw and no message.
                                            if (juRenOverallBean != null && juRenOverallBean.getData() != null && juRenOverallBean.getData().size() != 0) {
                                                ArrayList<EventAnalysisOverallItemBean> chart = juRenOverallBean.getData();
                                                EventChartBean eventChartBean = new EventChartBean();
                                                List<GraphDataBean> list = new ArrayList<>();
                                                for (int i = 0; i < chart.size(); i++) {
                                                    GraphDataBean bean = new GraphDataBean();
                                                    bean.setName(chart.get(i).getName());
                                                    bean.setNumber(chart.get(i).getCount());
                                                    bean.setAmount(chart.get(i).getAmount_display() + "");
                                                    bean.setCount_rate(chart.get(i).getCount_rate());
                                                    bean.setId(chart.get(i).getId());
                                                    list.add(bean);
                                                }
                                                eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                                eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                                eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                                eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                                // This result is a drill-down level with a go-back
                                                // title; it is drawn directly and never stored in
                                                // giantStockData52, so backArea can still redraw the
                                                // stored top level.
                                                eventChartBean.setFirstLever(false);
                                                // Only the first 10 entries are charted.
                                                eventChartBean.setChart(ArrayListUtils.subArrayList(list, 10));
                                                NumberUtils.setChartMaxNumber(eventChartBean);
                                                // The response is drawn only if the page has
                                                // finished loading; otherwise it is discarded.
                                                if (loadFinishedStock52) {
                                                    echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                    });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Restores the top-level area chart kept in giantStockData52 after a
                        // drill-down.
                        if (loadFinishedStock52 && giantStockData52 != null) {
                            echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        //如果url包含http协议，则交给WebView加载
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

        });

        // The label order fixes the index passed to onSelect and stored in stockFirstIndex;
        // reordering these changes which tab maps to which index.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.上市分析));
        list.add(mContext.getString(R.string.板块分布));
        list.add(mContext.getString(R.string.市值分布));
        list.add(mContext.getString(R.string.行业分布));
        list.add(mContext.getString(R.string.地区分布));
        radio_button_giant_stock.setData(list);
        radio_button_giant_stock.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                stockFirstIndex = i;
                // Tabs 0 and 1 switch the filter's second title to the ZengSu variant, all others
                // to the ZhanBi variant.
                if (i == 0 || i == 1) {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZengSu();
                    }
                } else {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZhanBi();
                    }
                }
                loadWebviewGiantStock();
            }
        });

        // Sort ids "0" and "1" line up with the click index stored in stockSecondIndex.
        ArrayList<IdNameBean> listSort = new ArrayList<>();
        listSort.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        listSort.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_giant_stock.setSortList(listSort);
        focus_view_giant_stock.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int i) {
                stockSecondIndex = i;
                loadWebviewGiantStock();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGiantStock();
            }
        });

    }



    @OnClick(R.id.tv_download_shangshi)
    void on_tv_download_shangshi() {
        downLoadEchartsGiantStock();
    }

}
