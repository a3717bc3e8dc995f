package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

// This file is an excerpt of the class AnalysisStockActivity. It covers the
// listed-company scale chart loading and the profitability/solvency chart setup.
// Members from other parts of the class that this excerpt uses:
//   private void loadWebviewStockYunYing()
//   public void downLoadEchartsStockYunYing()
public class AnalysisStockActivity extends BaseActivity {
    @BindView(R.id.echart_stock_guimo_11)
    CustomEchart echart_stock_guimo_11;
    @BindView(R.id.echart_stock_guimo_21)
    CustomEchart echart_stock_guimo_21;
    @BindView(R.id.echart_stock_guimo_31)
    CustomEchart echart_stock_guimo_31;
    @BindView(R.id.echart_stock_guimo_41)
    CustomEchart echart_stock_guimo_41;
    @BindView(R.id.echart_stock_guimo_51)
    CustomEchart echart_stock_guimo_51;
    @BindView(R.id.echart_stock_guimo_12)
    CustomEchart echart_stock_guimo_12;
    @BindView(R.id.echart_stock_guimo_22)
    CustomEchart echart_stock_guimo_22;
    @BindView(R.id.echart_stock_guimo_32)
    CustomEchart echart_stock_guimo_32;
    @BindView(R.id.echart_stock_guimo_42)
    CustomEchart echart_stock_guimo_42;
    @BindView(R.id.echart_stock_guimo_52)
    CustomEchart echart_stock_guimo_52;
    @BindView(R.id.echart_stock_guimo_13)
    CustomEchart echart_stock_guimo_13;
    @BindView(R.id.echart_stock_guimo_23)
    CustomEchart echart_stock_guimo_23;
    @BindView(R.id.echart_stock_guimo_33)
    CustomEchart echart_stock_guimo_33;
    @BindView(R.id.echart_stock_guimo_43)
    CustomEchart echart_stock_guimo_43;
    @BindView(R.id.echart_stock_guimo_53)
    CustomEchart echart_stock_guimo_53;

    /**
     * First level of the scale analysis, 0..4, one value per chart row (suffix first digit minus
     * one).
     */
    private int stockGuiMoFirstIndex = 0;//规模分析一级
    /**
     * Second level, 0..2, one value per chart column (suffix second digit minus one). Only value 1
     * has a list beside the chart.
     */
    private int stockGuiMoSecondIndex = 0;//规模分析二级

    @BindView(R.id.rv_stock_guimo_22)
    RecyclerView rv_stock_guimo_22;
    @BindView(R.id.rv_stock_guimo_12)
    RecyclerView rv_stock_guimo_12;
    @BindView(R.id.rv_stock_guimo_32)
    RecyclerView rv_stock_guimo_32;
    @BindView(R.id.rv_stock_guimo_42)
    RecyclerView rv_stock_guimo_42;
    @BindView(R.id.rv_stock_guimo_52)
    RecyclerView rv_stock_guimo_52;
    /**
     * One list per row, used only by the second-index-1 charts. It is handed to InstanceBean on
     * download.
     */
    private List<GraphDataBean> stockGuiMo_array12 = new ArrayList<>();    // 需要下载和保存的通配图
    private List<GraphDataBean> stockGuiMo_array22 = new ArrayList<>();
    private List<GraphDataBean> stockGuiMo_array32 = new ArrayList<>();
    private List<GraphDataBean> stockGuiMo_array42 = new ArrayList<>();
    private List<GraphDataBean> stockGuiMo_array52 = new ArrayList<>();

    @BindView(R.id.radio_button_stock_yunying)
    RectangleRadioButtonView radio_button_stock_yunying;
    @BindView(R.id.focus_view_stock_yunying)
    EventAnalysisFilterView focus_view_stock_yunying;

    @BindView(R.id.echart_stock_yunying_11)
    CustomEchart echart_stock_yunying_11;
    @BindView(R.id.echart_stock_yunying_21)
    CustomEchart echart_stock_yunying_21;
    @BindView(R.id.echart_stock_yunying_12)
    CustomEchart echart_stock_yunying_12;
    @BindView(R.id.echart_stock_yunying_22)
    CustomEchart echart_stock_yunying_22;
    @BindView(R.id.echart_stock_yunying_13)
    CustomEchart echart_stock_yunying_13;
    @BindView(R.id.echart_stock_yunying_23)
    CustomEchart echart_stock_yunying_23;

    /**
     * Option data for the six operating-ability charts. It is serialised to JSON with fastjson
     * when a chart is refreshed.
     */
    private AnalysisBean stockYunYingData11, stockYunYingData12, stockYunYingData13;
    private AnalysisBean stockYunYingData21, stockYunYingData22, stockYunYingData23;
    /**
     * Set to true only when the matching WebView page has finished loading. Nothing shown here
     * sets them back to false.
     */
    private boolean loadFinishedStockYunYing11 = false, loadFinishedStockYunYing12 = false, loadFinishedStockYunYing13 = false;
    private boolean loadFinishedStockYunYing21 = false, loadFinishedStockYunYing22 = false, loadFinishedStockYunYing23 = false;
    /**
     * Index into yunyingList: 0 is profitability, 1 is solvency.
     */
    private int stockYunYingFirstIndex = 0;//营运能力一级
    /**
     * Selects one of the three analysis columns: numeric, growth or ranking.
     */
    private int stockYunYingSecondIndex = 0;//营运能力二级

    /**
     * Shows exactly one scale chart, picked by the pair (stockGuiMoFirstIndex 0..4,
     * stockGuiMoSecondIndex 0..2). The view suffix is first+1 then second+1, so first=2, second=1
     * shows echart_stock_guimo_32. Everything is hidden first so the previous selection never
     * stays visible; a pair outside these ranges leaves the whole section hidden.
     */
    private void loadWebviewStockGuiMo() {
        echart_stock_guimo_11.setVisibility(View.GONE);
        echart_stock_guimo_12.setVisibility(View.GONE);
        rv_stock_guimo_12.setVisibility(View.GONE);
        echart_stock_guimo_13.setVisibility(View.GONE);
        echart_stock_guimo_21.setVisibility(View.GONE);
        echart_stock_guimo_22.setVisibility(View.GONE);
        rv_stock_guimo_22.setVisibility(View.GONE);
        echart_stock_guimo_23.setVisibility(View.GONE);
        echart_stock_guimo_31.setVisibility(View.GONE);
        echart_stock_guimo_32.setVisibility(View.GONE);
        rv_stock_guimo_32.setVisibility(View.GONE);
        echart_stock_guimo_33.setVisibility(View.GONE);
        echart_stock_guimo_41.setVisibility(View.GONE);
        echart_stock_guimo_42.setVisibility(View.GONE);
        rv_stock_guimo_42.setVisibility(View.GONE);
        echart_stock_guimo_43.setVisibility(View.GONE);
        echart_stock_guimo_51.setVisibility(View.GONE);
        echart_stock_guimo_52.setVisibility(View.GONE);
        rv_stock_guimo_52.setVisibility(View.GONE);
        echart_stock_guimo_53.setVisibility(View.GONE);
        if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 0) {
            // Reload only the chart being shown, so hidden charts are not redrawn on every switch.
            echart_stock_guimo_11.setVisibility(View.VISIBLE);
            echart_stock_guimo_11.reload();
        } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 1) {
            // Second index 1 is the only column with a list under the chart, so its RecyclerView
            // is shown together with it.
            echart_stock_guimo_12.setVisibility(View.VISIBLE);
            echart_stock_guimo_12.reload();
            rv_stock_guimo_12.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_13.setVisibility(View.VISIBLE);
            echart_stock_guimo_13.reload();
        } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_21.setVisibility(View.VISIBLE);
            echart_stock_guimo_21.reload();
        } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_22.setVisibility(View.VISIBLE);
            echart_stock_guimo_22.reload();
            rv_stock_guimo_22.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_23.setVisibility(View.VISIBLE);
            echart_stock_guimo_23.reload();
        } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_31.setVisibility(View.VISIBLE);
            echart_stock_guimo_31.reload();
        } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_32.setVisibility(View.VISIBLE);
            echart_stock_guimo_32.reload();
            rv_stock_guimo_32.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_33.setVisibility(View.VISIBLE);
            echart_stock_guimo_33.reload();
        } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_41.setVisibility(View.VISIBLE);
            echart_stock_guimo_41.reload();
        } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_42.setVisibility(View.VISIBLE);
            echart_stock_guimo_42.reload();
            rv_stock_guimo_42.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_43.setVisibility(View.VISIBLE);
            echart_stock_guimo_43.reload();
        } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_51.setVisibility(View.VISIBLE);
            echart_stock_guimo_51.reload();
        } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_52.setVisibility(View.VISIBLE);
            echart_stock_guimo_52.reload();
            rv_stock_guimo_52.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_53.setVisibility(View.VISIBLE);
            echart_stock_guimo_53.reload();
        }
    }

    /**
     * 上市公司规模分析下载
     * **/
    public void downLoadEchartsStockGuiMo() {
        // Without the download privilege nothing below runs: no title is set and no image is
        // captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title goes into the shared InstanceBean before the capture starts. It is set even
        // when the index pair matches no chart.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司规模分析));

        // The chart captures run on the UI thread because Android WebView methods must be called
        // from it, and this method is public.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Captures only the chart that loadWebviewStockGuiMo made visible, using the same
                // index-to-view mapping, so the two chains must be changed together.
                if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_11.getBase64Image();
                } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 1) {
                    // Second index 1 also hands this row's image list to InstanceBean along with
                    // the chart capture. The other columns pass no list.
                    echart_stock_guimo_12.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array12);
                } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_13.getBase64Image();
                } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_21.getBase64Image();
                } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array22);
                } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_23.getBase64Image();
                } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_31.getBase64Image();
                } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array32);
                } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_33.getBase64Image();
                } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_41.getBase64Image();
                } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_42.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array42);
                } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_43.getBase64Image();
                } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_51.getBase64Image();
                } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array52);
                } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_53.getBase64Image();
                }
            }
        });
    }

    /**
     * 营运能力分析
     * **/
    private void initEchartsStockYunYing() {
        // Charts ending in 1, 2 and 3 get the same type in both rows, so the second row keeps the
        // first row's chart shape column for column.
        echart_stock_yunying_11.setEchartType(1015);
        echart_stock_yunying_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag records that the page can now accept an option. The chart is drawn here
                // only if its data arrived before the page finished loading; if the data is still
                // null, this callback draws nothing.
                loadFinishedStockYunYing11 = true;
                if (loadFinishedStockYunYing11 && stockYunYingData11 != null) {
                    // The option is passed as a JSON string of the whole AnalysisBean.
                    echart_stock_yunying_11.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData11));
                }
            }
        });
        echart_stock_yunying_12.setEchartType(CustomEchart.line_two);
        echart_stock_yunying_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing12 = true;
                if (loadFinishedStockYunYing12 && stockYunYingData12 != null) {
                    echart_stock_yunying_12.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData12));
                }
            }
        });
        echart_stock_yunying_13.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_yunying_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing13 = true;
                if (loadFinishedStockYunYing13 && stockYunYingData13 != null) {
                    echart_stock_yunying_13.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData13));
                }
            }
        });

        echart_stock_yunying_21.setEchartType(1015);
        echart_stock_yunying_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing21 = true;
                if (loadFinishedStockYunYing21 && stockYunYingData21 != null) {
                    echart_stock_yunying_21.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData21));
                }
            }
        });
        echart_stock_yunying_22.setEchartType(CustomEchart.line_two);
        echart_stock_yunying_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing22 = true;
                if (loadFinishedStockYunYing22 && stockYunYingData22 != null) {
                    echart_stock_yunying_22.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData22));
                }
            }
        });
        echart_stock_yunying_23.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_yunying_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing23 = true;
                if (loadFinishedStockYunYing23 && stockYunYingData23 != null) {
                    echart_stock_yunying_23.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData23));
                }
            }
        });

        // The order of these entries sets the position given to onSelect, and that position is
        // stored directly as stockYunYingFirstIndex. Reordering them swaps which analysis each
        // index means.
        List<String> yunyingList = new ArrayList<>();
        yunyingList.add(mContext.getString(R.string.盈利能力));
        yunyingList.add(mContext.getString(R.string.偿债能力));
        radio_button_stock_yunying.setData(yunyingList);
        radio_button_stock_yunying.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The filter only updates the index; loadWebviewStockYunYing then uses both
                // indexes to switch the visible chart.
                stockYunYingFirstIndex = position;

                loadWebviewStockYunYing();
            }
        });

        // Three entries, one for each chart column, listed in the same numeric, growth, ranking
        // order as the columns.
        ArrayList<IdNameBean> secondItemList = new ArrayList<>();
        secondItemList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        secondItemList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        secondItemList.add(new IdNameBean("2", mContext.getString(R.string.排行分析)));
        focus_view_stock_yunying.setSortList(secondItemList);
        focus_view_stock_yunying.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int key) {
                // The key is stored as the second index without a range check.
                stockYunYingSecondIndex = key;
                loadWebviewStockYunYing();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockYunYing();
            }
        });
    }

    @OnClick({R.id.tv_download_yunyin})
    void on_tv_download_yunyin() {
        downLoadEchartsStockYunYing();
    }

}
