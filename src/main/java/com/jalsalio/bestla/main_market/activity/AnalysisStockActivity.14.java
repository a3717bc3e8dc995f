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
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with two chart groups: a six-chart set picked by
 * duJiaoShouFirstIndex/duJiaoShouSecondIndex, and a ten-chart IPO set picked by
 * stockIpoFirstIndex/stockIpoSecondIndex.
 */
public class AnalysisStockActivity extends BaseActivity {
    @BindView(R.id.rv_dujiaoshou_qushi_22)
    RecyclerView rv_dujiaoshou_qushi_22;
    @BindView(R.id.rv_stock_ipo_12)
    RecyclerView rv_stock_ipo_12;
    @BindView(R.id.rv_stock_ipo_42)
    RecyclerView rv_stock_ipo_42;
    @BindView(R.id.rv_stock_ipo_52)
    RecyclerView rv_stock_ipo_52;


    @BindView(R.id.echart_dujiaoshou_qushi_11)
    CustomEchart echart_dujiaoshou_qushi_11;
    @BindView(R.id.echart_dujiaoshou_qushi_12)
    CustomEchart echart_dujiaoshou_qushi_12;
    @BindView(R.id.echart_dujiaoshou_qushi_21)
    CustomEchart echart_dujiaoshou_qushi_21;
    @BindView(R.id.echart_dujiaoshou_qushi_22)
    CustomEchart echart_dujiaoshou_qushi_22;
    @BindView(R.id.echart_dujiaoshou_qushi_31)
    CustomEchart echart_dujiaoshou_qushi_31;
    @BindView(R.id.echart_dujiaoshou_qushi_32)
    CustomEchart echart_dujiaoshou_qushi_32;

    @BindView(R.id.echart_stock_ipo_11)
    CustomEchart echart_stock_ipo_11;
    @BindView(R.id.echart_stock_ipo_12)
    CustomEchart echart_stock_ipo_12;
    @BindView(R.id.echart_stock_ipo_21)
    CustomEchart echart_stock_ipo_21;
    @BindView(R.id.echart_stock_ipo_22)
    CustomEchart echart_stock_ipo_22;
    @BindView(R.id.echart_stock_ipo_31)
    CustomEchart echart_stock_ipo_31;
    @BindView(R.id.echart_stock_ipo_32)
    CustomEchart echart_stock_ipo_32;
    @BindView(R.id.echart_stock_ipo_41)
    CustomEchart echart_stock_ipo_41;
    @BindView(R.id.echart_stock_ipo_42)
    CustomEchart echart_stock_ipo_42;
    @BindView(R.id.echart_stock_ipo_51)
    CustomEchart echart_stock_ipo_51;
    @BindView(R.id.echart_stock_ipo_52)
    CustomEchart echart_stock_ipo_52;

    @BindView(R.id.radio_button_stock_ipo)
    RectangleRadioButtonView radio_button_stock_ipo;
    @BindView(R.id.focus_view_stock_ipo)
    EventAnalysisFilterView focus_view_stock_ipo;

    /**
     * Chart option per IPO chart, serialised to JSON when its page has loaded; null means no data
     * yet, and that chart's page-load callback then draws nothing.
     */
    private EventChartBean stockIpoData11;
    private EventChartBean stockIpoData21;
    private EventChartBean stockIpoData31;
    private EventChartBean stockIpoData41;
    private EventChartBean stockIpoData51;

    private EventChartBean stockIpoData12;
    private EventChartBean stockIpoData22;
    private EventChartBean stockIpoData32;
    private EventChartBean stockIpoData42;
    private EventChartBean stockIpoData52;

    /**
     * Together these pick one of six charts: first index 0 to 2, second index 0 or 1.
     */
    private int duJiaoShouFirstIndex = 0;
    private int duJiaoShouSecondIndex = 0;
    private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();

    /**
     * Set to true by each chart's onPageFinished, so a chart's option is only pushed once its page
     * can accept it.
     */
    private boolean loadFinishedStockIpo11 = false;
    private boolean loadFinishedStockIpo21 = false;
    private boolean loadFinishedStockIpo31 = false;
    private boolean loadFinishedStockIpo41 = false;
    private boolean loadFinishedStockIpo51 = false;


    private boolean loadFinishedStockIpo12 = false;
    private boolean loadFinishedStockIpo22 = false;
    private boolean loadFinishedStockIpo32 = false;

    private boolean loadFinishedStockIpo42 = false;
    private boolean loadFinishedStockIpo52 = false;


    /**
     * First index is the selected radio button (0 to 4); second index is the selected sort entry
     * (0 or 1).
     */
    private int stockIpoFirstIndex = 0;
    private int stockIpoSecondIndex = 0;
    /**
     * Backing lists for the three-column grids under charts 12, 42 and 52; created at field init
     * so they are non-null when the adapters are built.
     */
    private List<GraphDataBean> stockIpo_array12 = new ArrayList<>();
    private List<GraphDataBean> stockIpo_array42 = new ArrayList<>();
    private List<GraphDataBean> stockIpo_array52 = new ArrayList<>();
    private CicleEchartsAdapter stockIpoAdapter12;
    private CicleEchartsAdapter stockIpoAdapter42;
    private CicleEchartsAdapter stockIpoAdapter52;

    /**
     * Hides every chart first so that exactly one stays visible; an index pair outside the six
     * handled below leaves all of them hidden.
     */
    private void loadWebviewDuJiaoShouQushi() {
        echart_dujiaoshou_qushi_11.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_12.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_21.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_22.setVisibility(View.GONE);
        rv_dujiaoshou_qushi_22.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_31.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_32.setVisibility(View.GONE);

        if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_11.setVisibility(View.VISIBLE);
            // Reloading restarts the page, which fires that chart's page-load callback again.
            echart_dujiaoshou_qushi_11.reload();
        } else if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_12.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_12.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_21.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_21.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 1) {
            // Only this pair also has a grid, which is shown alongside its chart.
            echart_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_22.reload();
            rv_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_31.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_31.reload();
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_32.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_32.reload();
        }
    }

    /**
     * Exports the currently selected chart of the six as an image, using the same index mapping as
     * loadWebviewDuJiaoShouQushi.
     */
    public void downLoadEchartsGiantEvent() {
        // Returns without exporting when the user lacks the download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is stored on the shared instance before the export starts, so the export
        // carries it.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.IPO上会分析));
        // WebView methods must be called on the UI thread, so the export call is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_11.getBase64Image();
                } else if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_12.getBase64Image();
                } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_21.getBase64Image();
                } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_22.getBase64Image();
                    // This chart's export also needs the grid data, so the list is handed to the
                    // shared instance as well.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayDujiaoshou22);
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_31.getBase64Image();
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_32.getBase64Image();
                }
            }
        });

    }

    /**
     * Sets the chart type and page-load callback for each IPO chart, builds the three grids, and
     * wires the radio buttons and sort filter.
     */
    private void initEchartsStockIpo() {
        echart_stock_ipo_11.setEchartType(1047);
        echart_stock_ipo_11.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo11 = true;
                // The option can only be applied after the page has loaded; if data is still null,
                // nothing is drawn here.
                if (loadFinishedStockIpo11 && stockIpoData11 != null) {
                    echart_stock_ipo_11.refreshEchartsWithOption(JSON.toJSONString(stockIpoData11));
                }
            }
        });
        // Charts 12, 42 and 52 share type 5000 and each has a grid below it; 11, 41 and 51 share
        // type 1047.
        echart_stock_ipo_12.setEchartType(5000);
        echart_stock_ipo_12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo12 = true;
                if (loadFinishedStockIpo12 && stockIpoData12 != null) {
                    echart_stock_ipo_12.refreshEchartsWithOption(JSON.toJSONString(stockIpoData12));
                }
            }
        });
        // Three columns per row.
        rv_stock_ipo_12.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter12 = new CicleEchartsAdapter(mContext, stockIpo_array12);
        rv_stock_ipo_12.setAdapter(stockIpoAdapter12);
        echart_stock_ipo_21.setEchartType(1007);
        echart_stock_ipo_21.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo21 = true;
                if (loadFinishedStockIpo21 && stockIpoData21 != null) {
                    echart_stock_ipo_21.refreshEchartsWithOption(JSON.toJSONString(stockIpoData21));
                }
            }
        });

        echart_stock_ipo_22.setEchartType(2004);
        echart_stock_ipo_22.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo22 = true;
                if (loadFinishedStockIpo22 && stockIpoData22 != null) {
                    echart_stock_ipo_22.refreshEchartsWithOption(JSON.toJSONString(stockIpoData22));
                }
            }
        });
        echart_stock_ipo_31.setEchartType(1015);
        echart_stock_ipo_31.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo31 = true;
                if (loadFinishedStockIpo31 && stockIpoData31 != null) {
                    echart_stock_ipo_31.refreshEchartsWithOption(JSON.toJSONString(stockIpoData31));
                }
            }
        });
        echart_stock_ipo_32.setEchartType(2002);
        echart_stock_ipo_32.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo32 = true;
                if (loadFinishedStockIpo32 && stockIpoData32 != null) {
                    echart_stock_ipo_32.refreshEchartsWithOption(JSON.toJSONString(stockIpoData32));
                }
            }
        });

        echart_stock_ipo_41.setEchartType(1047);
        echart_stock_ipo_41.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo41 = true;
                if (loadFinishedStockIpo41 && stockIpoData41 != null) {
                    echart_stock_ipo_41.refreshEchartsWithOption(JSON.toJSONString(stockIpoData41));
                }
            }
        });
        echart_stock_ipo_42.setEchartType(5000);
        echart_stock_ipo_42.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo42 = true;
                if (loadFinishedStockIpo42 && stockIpoData42 != null) {
                    echart_stock_ipo_42.refreshEchartsWithOption(JSON.toJSONString(stockIpoData42));
                }
            }
        });
        rv_stock_ipo_42.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter42 = new CicleEchartsAdapter(mContext, stockIpo_array42);
        rv_stock_ipo_42.setAdapter(stockIpoAdapter42);

        echart_stock_ipo_51.setEchartType(1047);
        echart_stock_ipo_51.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo51 = true;
                if (loadFinishedStockIpo51 && stockIpoData51 != null) {
                    echart_stock_ipo_51.refreshEchartsWithOption(JSON.toJSONString(stockIpoData51));
                }
            }
        });
        echart_stock_ipo_52.setEchartType(5000);
        echart_stock_ipo_52.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo52 = true;
                if (loadFinishedStockIpo52 && stockIpoData52 != null) {
                    echart_stock_ipo_52.refreshEchartsWithOption(JSON.toJSONString(stockIpoData52));
                }
            }
        });
        rv_stock_ipo_52.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter52 = new CicleEchartsAdapter(mContext, stockIpo_array52);
        rv_stock_ipo_52.setAdapter(stockIpoAdapter52);

        // The order here fixes the index passed to onSelect: 0 to 4, top to bottom.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.IPO首发融资额));
        list.add(mContext.getString(R.string.IPO平均融资额));
        list.add(mContext.getString(R.string.上市首日破发率));
        list.add(mContext.getString(R.string.上市首日涨跌幅));
        list.add(mContext.getString(R.string.上市至今涨幅));
        radio_button_stock_ipo.setData(list);
        radio_button_stock_ipo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockIpoFirstIndex = index;
                // Indices 1 and 2 switch the filter's second title to the ZengSu variant; all
                // other indices use ZhanBi.
                if (index == 1 || index == 2) {
                    if (focus_view_stock_ipo != null) {
                        focus_view_stock_ipo.setSecondTitleZengSu();
                    }
                } else {
                    if (focus_view_stock_ipo != null) {
                        focus_view_stock_ipo.setSecondTitleZhanBi();
                    }
                }

                // Redraws the IPO chart for the new first index with the current second index.
                loadWebviewStockIpo();
            }
        });
        // Sort entries with ids "0" and "1"; the clicked position becomes stockIpoSecondIndex.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_stock_ipo.setSortList(list1);
        focus_view_stock_ipo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                stockIpoSecondIndex = position;
                loadWebviewStockIpo();

            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockIpo();
            }
        });
    }

    @OnClick({R.id.tv_download_ipo})
    void on_tv_download_ipo() {
        downLoadEchartsStockIpo();
    }

}
