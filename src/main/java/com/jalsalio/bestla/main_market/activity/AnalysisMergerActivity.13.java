package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import java.util.ArrayList;
import java.util.List;

public class AnalysisMergerActivity extends BaseActivity {

    // 并购事件的公司注册分析
    private List<GraphDataBean> mergerRegisterList = new ArrayList<>();
    /**
     * Index 0 shows register chart 1 and index 1 shows chart 2. Any other value in the display
     * logic shows the filter and defers to mergerRegisterSecondIndex.
     */
    private int mergerRegisterFirstIndex = 0;
    /**
     * Read only when the first index selects the filtered branch. 0 picks chart 3, and 1 picks
     * chart 4 together with its list.
     */
    private int mergerRegisterSecondIndex = 0;

    private List<GraphDataBean> rvRoundData4 = new ArrayList<>();
    private List<GraphDataBean> rvRoundData8 = new ArrayList<>();

    // 底部1到8图表的数据和加载完成状态
    private EventChartBean echartDataMergerBottom1;
    private EventChartBean echartDataMergerBottom2;
    private EventChartBean echartDataMergerBottom3;
    private EventChartBean echartDataMergerBottom4;
    private EventChartBean echartDataMergerBottom5;
    private EventChartBean echartDataMergerBottom6;
    private EventChartBean echartDataMergerBottom7;
    private EventChartBean echartDataMergerBottom8;

    private boolean loadFinishedMergerBottom1 = false;
    private boolean loadFinishedMergerBottom2 = false;
    private boolean loadFinishedMergerBottom3 = false;
    private boolean loadFinishedMergerBottom4 = false;
    private boolean loadFinishedMergerBottom5 = false;
    private boolean loadFinishedMergerBottom6 = false;
    private boolean loadFinishedMergerBottom7 = false;
    private boolean loadFinishedMergerBottom8 = false;

    private List<GraphDataBean> rvRoundData2 = new ArrayList<>();
    private CicleEchartsAdapter roundEchartsAdapter2;
    private CicleEchartsAdapter rvAdapter4;
    private CicleEchartsAdapter rvAdapter8;

    @BindView(R.id.focus_merger_register)
    EventAnalysisFilterView focus_merger_register;

    // 1到4的echarts组件和滚动列表
    @BindView(R.id.echart_merger_register1)
    CustomEchart echart_merger_register1;
    @BindView(R.id.echart_merger_register2)
    CustomEchart echart_merger_register2;
    @BindView(R.id.echart_merger_register3)
    CustomEchart echart_merger_register3;
    @BindView(R.id.echart_merger_register4)
    CustomEchart echart_merger_register4;
    @BindView(R.id.rv_merger_register)
    RecyclerView rv_merger_register;

    @BindView(R.id.echart_merger_bottom1)
    CustomEchart echart_merger_bottom1;
    @BindView(R.id.echart_merger_bottom2)
    CustomEchart echart_merger_bottom2;
    @BindView(R.id.echart_merger_bottom3)
    CustomEchart echart_merger_bottom3;
    @BindView(R.id.echart_merger_bottom4)
    CustomEchart echart_merger_bottom4;
    @BindView(R.id.rv_merger_bottom4)
    RecyclerView rv_merger_bottom4;

    @BindView(R.id.echart_merger_bottom5)
    CustomEchart echart_merger_bottom5;
    @BindView(R.id.echart_merger_bottom6)
    CustomEchart echart_merger_bottom6;
    @BindView(R.id.echart_merger_bottom7)
    CustomEchart echart_merger_bottom7;
    @BindView(R.id.echart_merger_bottom8)
    CustomEchart echart_merger_bottom8;
    @BindView(R.id.rv_merger_bottom8)
    RecyclerView rv_merger_bottom8;
    @BindView(R.id.rv_round_list_2)
    RecyclerView rv_round_list_2;

    /**
     * Shows exactly one register chart for the current index pair and hides the rest. Only the
     * visible chart is reloaded. The filter view is shown only on the branch where the second
     * index matters.
     */
    private void loadWebviewMergerRegister() {
        if (mergerRegisterFirstIndex == 0) {
            focus_merger_register.setVisibility(View.GONE);

            echart_merger_register1.setVisibility(View.VISIBLE);
            echart_merger_register2.setVisibility(View.GONE);
            echart_merger_register3.setVisibility(View.GONE);
            echart_merger_register4.setVisibility(View.GONE);
            rv_merger_register.setVisibility(View.GONE);

            echart_merger_register1.reload();

        } else if (mergerRegisterFirstIndex == 1) {
            focus_merger_register.setVisibility(View.GONE);

            echart_merger_register1.setVisibility(View.GONE);
            echart_merger_register2.setVisibility(View.VISIBLE);
            echart_merger_register3.setVisibility(View.GONE);
            echart_merger_register4.setVisibility(View.GONE);
            rv_merger_register.setVisibility(View.GONE);

            echart_merger_register2.reload();

        } else {
            // If the second index is neither 0 nor 1, the filter becomes visible but the chart and
            // list visibilities keep their previous state.
            focus_merger_register.setVisibility(View.VISIBLE);

            if (mergerRegisterSecondIndex == 0) {
                echart_merger_register1.setVisibility(View.GONE);
                echart_merger_register2.setVisibility(View.GONE);
                echart_merger_register3.setVisibility(View.VISIBLE);
                echart_merger_register4.setVisibility(View.GONE);
                rv_merger_register.setVisibility(View.GONE);

                echart_merger_register3.reload();


            } else if (mergerRegisterSecondIndex == 1) {
                echart_merger_register1.setVisibility(View.GONE);
                echart_merger_register2.setVisibility(View.GONE);
                echart_merger_register3.setVisibility(View.GONE);
                echart_merger_register4.setVisibility(View.VISIBLE);
                // Chart 4 is the only register chart shown together with the scrolling list.
                rv_merger_register.setVisibility(View.VISIBLE);

                echart_merger_register4.reload();

            }
        }
    }

    /*---------------------------------------------1-4下载---------------------------------------------*/
    public void downLoadEchartsMergerRegister() {
        // Stops with no export when the user lacks the merger analysis download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis))
            return;

        // The title is stored on the shared instance before the capture starts, so the saved image
        // can use it.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的公司注册分析));
        // WebView methods must be called on the UI thread, and the capture runs through the
        // chart's WebView.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mergerRegisterFirstIndex == 0) {
                    echart_merger_register1.getBase64Image();
                } else if (mergerRegisterFirstIndex == 1) {
                    echart_merger_register2.getBase64Image();
                } else if (mergerRegisterFirstIndex == 2) {
                    if (mergerRegisterSecondIndex == 0) {
                        echart_merger_register3.getBase64Image();
                    } else if (mergerRegisterSecondIndex == 1) {
                        // Chart 4 is displayed beside the list, so the list data is handed over
                        // before its image is captured.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(mergerRegisterList);
                        echart_merger_register4.getBase64Image();
                    }
                }
            }
        });
    }

    /*-----------------------------------------------底部echarts图表和轮次列表初始化-----------------------------------------------*/
    private void initEchartsRound() {
        // Bottom charts 1, 3, 5 and 7 share type 1007, charts 2 and 6 share 2002, and charts 4 and
        // 8 share 5000. Each type-5000 chart has its own four-column grid list below it.
        echart_merger_bottom1.setEchartType(1007);
        echart_merger_bottom1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set even when no data has arrived yet, so the page only has to load
                // once.
                loadFinishedMergerBottom1 = true;
                // The page must finish loading before an option can be pushed into it. If the data
                // is still null at this point, nothing is drawn here. This pattern repeats for
                // charts 2 to 8.
                if (loadFinishedMergerBottom1 && null != echartDataMergerBottom1)
                    echart_merger_bottom1.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom1));
            }
        });

        echart_merger_bottom2.setEchartType(2002);
        echart_merger_bottom2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom2 = true;
                if (loadFinishedMergerBottom2 && null != echartDataMergerBottom2)
                    echart_merger_bottom2.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom2));
            }
        });

        echart_merger_bottom3.setEchartType(1007);
        echart_merger_bottom3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom3 = true;
                if (loadFinishedMergerBottom3 && null != echartDataMergerBottom3)
                    echart_merger_bottom3.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom3));
            }
        });

        echart_merger_bottom4.setEchartType(5000);
        echart_merger_bottom4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom4 = true;
                if (loadFinishedMergerBottom4 && null != echartDataMergerBottom4)
                    echart_merger_bottom4.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom4));
            }
        });
        // Four columns. The adapter is bound to rvRoundData4 itself, so this list is the one that
        // feeds the grid.
        rv_merger_bottom4.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvAdapter4 = new CicleEchartsAdapter(mContext, rvRoundData4);
        rv_merger_bottom4.setAdapter(rvAdapter4);

        echart_merger_bottom5.setEchartType(1007);
        echart_merger_bottom5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom5 = true;
                if (loadFinishedMergerBottom5 && null != echartDataMergerBottom5)
                    echart_merger_bottom5.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom5));
            }
        });

        echart_merger_bottom6.setEchartType(2002);
        echart_merger_bottom6.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom6 = true;
                if (loadFinishedMergerBottom6 && null != echartDataMergerBottom6)
                    echart_merger_bottom6.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom6));
            }
        });

        echart_merger_bottom7.setEchartType(1007);
        echart_merger_bottom7.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom7 = true;
                if (loadFinishedMergerBottom7 && null != echartDataMergerBottom7)
                    echart_merger_bottom7.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom7));
            }
        });

        echart_merger_bottom8.setEchartType(5000);
        echart_merger_bottom8.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom8 = true;
                if (loadFinishedMergerBottom8 && null != echartDataMergerBottom8)
                    echart_merger_bottom8.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom8));
            }
        });
        rv_merger_bottom8.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Same arrangement as chart 4: this grid is driven by rvRoundData8.
        rvAdapter8 = new CicleEchartsAdapter(mContext, rvRoundData8);
        rv_merger_bottom8.setAdapter(rvAdapter8);

        // The round list under the bottom charts uses the same four-column grid, driven by
        // rvRoundData2.
        rv_round_list_2.setLayoutManager(new GridLayoutManager(mContext, 4));
        roundEchartsAdapter2 = new CicleEchartsAdapter(mContext, rvRoundData2);
        rv_round_list_2.setAdapter(roundEchartsAdapter2);
    }
}
