package com.jalsalio.bestla.main_market.activity;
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
import com.jalsalio.bestla.main_market.bean.AnalysisBean;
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
 * Screen with listed-company research and listing/delisting charts, each drawn in a CustomEchart
 * and selected by a pair of tab and filter indexes.
 */
public class AnalysisStockActivity extends BaseActivity {


    /***********************上市科研投入分析**************************/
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
    private List<GraphDataBean> arrayStockResearch32 = new ArrayList<>();
    /**
     * Top-level tab index for the research section; 0 to 2 are handled in downLoadStockResearch.
     */
    private int stockResearchFirstIndex = 0;
    /**
     * Second-level index for the research section; 0 to 2 are handled in downLoadStockResearch.
     */
    private int stockResearchSecondIndex = 0;
    /***********************上市退市状况**************************/
    @BindView(R.id.echart_stock_exit_11)
    CustomEchart echart_stock_exit_11;
    @BindView(R.id.echart_stock_exit_12)
    CustomEchart echart_stock_exit_12;
    @BindView(R.id.echart_stock_exit_21)
    CustomEchart echart_stock_exit_21;
    @BindView(R.id.echart_stock_exit_22)
    CustomEchart echart_stock_exit_22;
    @BindView(R.id.rv_stock_exit_22)
    RecyclerView rv_stock_exit_22;
    @BindView(R.id.echart_stock_exit_31)
    CustomEchart echart_stock_exit_31;
    @BindView(R.id.echart_stock_exit_32)
    CustomEchart echart_stock_exit_32;
    @BindView(R.id.rv_stock_exit_32)
    RecyclerView rv_stock_exit_32;
    private CicleEchartsAdapter stockExitAdapter22;
    private CicleEchartsAdapter stockExitAdapter32;
    private AnalysisBean stockExitData11;
    private AnalysisBean stockExitData12;
    private AnalysisBean stockExitData21;
    private EventChartBean stockExitData22;
    private AnalysisBean stockExitData31;
    private EventChartBean stockExitData32;
    private boolean loadFinishedStockExit11 = false, loadFinishedStockExit12 = false, loadFinishedStockExit21 = false, loadFinishedStockExit22 = false, loadFinishedStockExit31 = false, loadFinishedStockExit32 = false;
    @BindView(R.id.radio_button_stock_exit)
    RectangleRadioButtonView radio_button_stock_exit;

    @BindView(R.id.focus_view_stock_exit)
    EventAnalysisFilterView focus_view_stock_exit;
    /**
     * Tab chosen on radio_button_stock_exit: 0, 1 or 2, in the order the labels are added in
     * initEchartsStockExit.
     */
    private int stockExitFirstIndex = 0;
    /**
     * Filter index passed to onClickFilter from focus_view_stock_exit.
     */
    private int stockExitSecondIndex = 0;
    private List<GraphDataBean> stockExit_array22 = new ArrayList<>();
    private List<GraphDataBean> stockExit_array32 = new ArrayList<>();

    /**
     * 科研
     */
    public void downLoadStockResearch() {
        // Without the download privilege the method returns before the title is set or any chart
        // is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is stored before the capture is queued, so it is already set when the capture
        // runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司科研投入分析));
        // Runs on the UI thread because Android WebView methods must be called from that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The pair (stockResearchFirstIndex, stockResearchSecondIndex) picks exactly one
                // chart. Only the eight pairs below are handled, so any other pair, such as (2,
                // 2), captures no image.
                if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 0) {
                    echart_stock_research_11.getBase64Image();
                } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 1) {
                    echart_stock_research_12.getBase64Image();
                } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 2) {
                    echart_stock_research_13.getBase64Image();
                } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 0) {
                    echart_stock_research_21.getBase64Image();
                } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 1) {
                    echart_stock_research_22.getBase64Image();
                } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 2) {
                    echart_stock_research_23.getBase64Image();
                } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 0) {
                    echart_stock_research_31.getBase64Image();
                } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 1) {
                    echart_stock_research_32.getBase64Image();
                    // Only chart 32 also hands its industry list to InstanceBean along with the
                    // image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayStockResearch32);
                }
            }
        });
    }

    /**
     * Sets the chart type and load callback for each exit chart, attaches the circle-chart grids,
     * and wires the tab and filter controls so that each change reloads the exit charts.
     */
    private void initEchartsStockExit() {
        echart_stock_exit_11.setEchartType(1007);
        echart_stock_exit_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit11 = true;
                // The chart is redrawn only once its page has loaded and its data is non-null;
                // data that was already stored before the load finished is applied here, and if
                // the data is still null nothing is drawn.
                if (loadFinishedStockExit11 && stockExitData11 != null) {
                    echart_stock_exit_11.refreshEchartsWithOption(JSON.toJSONString(stockExitData11));
                }
            }
        });
        echart_stock_exit_12.setEchartType(CustomEchart.line_two);
        echart_stock_exit_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit12 = true;
                if (loadFinishedStockExit12 && stockExitData12 != null) {
                    echart_stock_exit_12.refreshEchartsWithOption(JSON.toJSONString(stockExitData12));
                }
            }
        });
        echart_stock_exit_21.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_exit_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit21 = true;
                if (loadFinishedStockExit21 && stockExitData21 != null) {
                    echart_stock_exit_21.refreshEchartsWithOption(JSON.toJSONString(stockExitData21));
                }
            }
        });
        echart_stock_exit_22.setEchartType(5000);
        echart_stock_exit_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit22 = true;
                if (loadFinishedStockExit22 && stockExitData22 != null) {
                    echart_stock_exit_22.refreshEchartsWithOption(JSON.toJSONString(stockExitData22));
                }
            }
        });
        // Three circle charts per row.
        rv_stock_exit_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockExitAdapter22 = new CicleEchartsAdapter(mContext, stockExit_array22);
        rv_stock_exit_22.setAdapter(stockExitAdapter22);
        echart_stock_exit_31.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_exit_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit31 = true;
                if (loadFinishedStockExit31 && stockExitData31 != null) {
                    echart_stock_exit_31.refreshEchartsWithOption(JSON.toJSONString(stockExitData31));
                }
            }
        });
        echart_stock_exit_32.setEchartType(5000);
        echart_stock_exit_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit32 = true;
                if (loadFinishedStockExit32 && stockExitData32 != null) {
                    echart_stock_exit_32.refreshEchartsWithOption(JSON.toJSONString(stockExitData32));
                }
            }
        });
        rv_stock_exit_32.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockExitAdapter32 = new CicleEchartsAdapter(mContext, stockExit_array32);
        rv_stock_exit_32.setAdapter(stockExitAdapter32);

        // The order of these labels fixes the index values that onSelect stores in
        // stockExitFirstIndex.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.退市原因));
        list.add(mContext.getString(R.string.上市年限));
        radio_button_stock_exit.setData(list);

        radio_button_stock_exit.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockExitFirstIndex = index;
                // Tab 0 switches the filter's second title with setSecondTitleZengSu, and every
                // other tab uses setSecondTitleZhanBi. The stored index must be set before
                // loadWebviewStockExit reads it.
                if (index == 0) {
                    if (focus_view_stock_exit != null)
                        focus_view_stock_exit.setSecondTitleZengSu();
                } else {
                    if (focus_view_stock_exit != null)
                        focus_view_stock_exit.setSecondTitleZhanBi();
                }
                loadWebviewStockExit();
            }
        });

        // Entry order here fixes the index delivered to onClickFilter.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_stock_exit.setSortList(list1);
        focus_view_stock_exit.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // The index is stored before the reload so loadWebviewStockExit sees the new
                // filter.
                stockExitSecondIndex = index;
                loadWebviewStockExit();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockExit();
            }
        });
    }

    @OnClick(R.id.tv_download_tuishi)
    void on_tv_download_tuishi() {
        downLoadEchartsStockExit();
    }
}
