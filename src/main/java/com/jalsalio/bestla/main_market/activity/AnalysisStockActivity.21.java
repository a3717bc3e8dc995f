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
import com.jalsalio.bestla.main_market.bean.AnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows eight CustomEchart charts for stock research. Each chart is drawn from its own bean once
 * its page has loaded. A tab selector and a sort filter choose what loadWebviewStockResearch
 * loads.
 */
public class AnalysisStockActivity extends BaseActivity {
    private CicleEchartsAdapter adapter_StockResearch32;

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

    private EventChartBean stockResearch11;
    private EventChartBean stockResearch12;
    private AnalysisBean stockResearch13;

    private EventChartBean stockResearch21;
    private EventChartBean stockResearch22;
    private AnalysisBean stockResearch23;

    private EventChartBean stockResearch31;
    private EventChartBean stockResearch32;

    /**
     * The flags are set to true in onPageFinished and never set back to false in this class. A
     * reloaded page leaves its flag true.
     */
    private boolean loadFinishedStockResearch11 = false;
    private boolean loadFinishedStockResearch12 = false;
    private boolean loadFinishedStockResearch13 = false;

    private boolean loadFinishedStockResearch21 = false;
    private boolean loadFinishedStockResearch22 = false;
    private boolean loadFinishedStockResearch23 = false;

    private boolean loadFinishedStockResearch31 = false;
    private boolean loadFinishedStockResearch32 = false;


    @BindView(R.id.focus_stock_research)
    EventAnalysisFilterView focus_stock_research;
    @BindView(R.id.radio_button_stock_research)
    RectangleRadioButtonView radio_button_stock_research;
    @BindView(R.id.rv_stock_research_32)
    RecyclerView rv_stock_research_32;

    private List<GraphDataBean> arrayStockResearch32 = new ArrayList<>();

    /**
     * This is the selected tab of radio_button_stock_research: 0, 1 or 2, in the order the labels
     * are added in initEchartsStockResearch.
     */
    private int stockResearchFirstIndex = 0;
    /**
     * This is the selected sort of focus_stock_research, in the order of list1. It is forced back
     * to 0 when the first tab index becomes 2.
     */
    private int stockResearchSecondIndex = 0;


    private void initEchartsStockResearch() {


        echart_stock_research_11.setEchartType(1013);
        // The chart is drawn only after its page has loaded and its data is set. If the data is
        // still null here, the flag records that the page is ready, so the chart can be drawn once
        // the data arrives. The other seven charts follow the same pattern with their own flag and
        // data field.
        echart_stock_research_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch11 = true;
                if (loadFinishedStockResearch11 && stockResearch11 != null) {
                    echart_stock_research_11.refreshEchartsWithOption(JSON.toJSONString(stockResearch11));
                }
            }
        });
        echart_stock_research_12.setEchartType(2003);
        echart_stock_research_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch12 = true;
                if (loadFinishedStockResearch12 && stockResearch12 != null) {
                    echart_stock_research_12.refreshEchartsWithOption(JSON.toJSONString(stockResearch12));
                }
            }
        });
        echart_stock_research_13.setEchartType(1047);
        echart_stock_research_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch13 = true;
                if (loadFinishedStockResearch13 && stockResearch13 != null) {
                    echart_stock_research_13.refreshEchartsWithOption(JSON.toJSONString(stockResearch13));
                }
            }
        });

        echart_stock_research_21.setEchartType(2003);
        echart_stock_research_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch21 = true;
                if (loadFinishedStockResearch21 && stockResearch21 != null) {
                    echart_stock_research_21.refreshEchartsWithOption(JSON.toJSONString(stockResearch21));
                }
            }
        });
        echart_stock_research_22.setEchartType(2003);
        echart_stock_research_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch22 = true;
                if (loadFinishedStockResearch22 && stockResearch22 != null) {
                    echart_stock_research_22.refreshEchartsWithOption(JSON.toJSONString(stockResearch22));
                }
            }
        });
        echart_stock_research_23.setEchartType(1047);
        echart_stock_research_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch23 = true;
                if (loadFinishedStockResearch23 && stockResearch23 != null) {
                    echart_stock_research_23.refreshEchartsWithOption(JSON.toJSONString(stockResearch23));
                }
            }
        });

        echart_stock_research_31.setEchartType(1013);
        echart_stock_research_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch31 = true;
                if (loadFinishedStockResearch31 && stockResearch31 != null) {
                    echart_stock_research_31.refreshEchartsWithOption(JSON.toJSONString(stockResearch31));
                }
            }
        });
        echart_stock_research_32.setEchartType(5000);
        echart_stock_research_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch32 = true;
                if (loadFinishedStockResearch32 && stockResearch32 != null) {
                    echart_stock_research_32.refreshEchartsWithOption(JSON.toJSONString(stockResearch32));
                }
            }
        });


        // The adapter holds arrayStockResearch32 itself, so filling that list and notifying the
        // adapter updates the grid. The grid has four columns.
        rv_stock_research_32.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter_StockResearch32 = new CicleEchartsAdapter(mContext, arrayStockResearch32);
        rv_stock_research_32.setAdapter(adapter_StockResearch32);


        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投入金额));
        list.add(mContext.getString(R.string.投入强度));
        list.add(mContext.getString(R.string.投入行业));
        radio_button_stock_research.setData(list);
        radio_button_stock_research.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                stockResearchFirstIndex = position;
                // The third tab uses a different second title and hides one option. It also resets
                // the sort to 0 and moves the selector there, so the stored index always matches
                // an option that is still visible.
                if (position == 2) {
                    if (focus_stock_research != null) {
                        focus_stock_research.setSecondTitleZhanBi();
                        focus_stock_research.setHidden_3();
                        stockResearchSecondIndex = 0;
                        focus_stock_research.setCurrentSelector(stockResearchSecondIndex);
                    }
                } else {
                    // Any other tab shows all three options again. The sort index is kept as it
                    // was.
                    if (focus_stock_research != null) {
                        focus_stock_research.setShow_123();
                        focus_stock_research.setSecondTitleZengSu();
                    }
                }
                // Both branches reload, so every tab change loads data for the new index pair.
                loadWebviewStockResearch();
            }
        });

        ArrayList<IdNameBean> list1 = new ArrayList<>();
        // The ids "0" to "2" follow list order, the same positions that onClickFilter receives.
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        list1.add(new IdNameBean("2", mContext.getString(R.string.排行分析)));
        focus_stock_research.setSortList(list1);
        focus_stock_research.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                // A sort change keeps the current tab and reloads with the new pair.
                stockResearchSecondIndex = position;
                loadWebviewStockResearch();
            }

            @Override
            public void downloadClick() {
                downLoadStockResearch();
            }
        });
    }

    /**
     * This click runs the same download as the filter view's download button.
     */
    @OnClick(R.id.on_tv_download_keyan)
    void on_tv_download_keyan() {
        downLoadStockResearch();
    }
}
