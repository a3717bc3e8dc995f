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
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of ranking charts. One financing-event chart is shown at a time, chosen by two indices,
 * plus a three-tab set of VC charts. Every chart is a CustomEchart page that draws only after it
 * has loaded.
 */
public class AnalysisChampionActivity extends BaseActivity {
    @BindView(R.id.echart_event_qushi_11)
    CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_12)
    CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_21)
    CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_22)
    CustomEchart echart_event_qushi_22;
    @BindView(R.id.rv_event_22)
    RecyclerView rv_event_22;

    @BindView(R.id.echart_event_qushi_31)
    CustomEchart echart_event_qushi_31;
    @BindView(R.id.echart_event_qushi_32)
    CustomEchart echart_event_qushi_32;
    @BindView(R.id.echart_event_qushi_41)
    CustomEchart echart_event_qushi_41;
    @BindView(R.id.echart_event_qushi_42)
    CustomEchart echart_event_qushi_42;
    @BindView(R.id.rv_event_42)
    RecyclerView rv_event_42;
    @BindView(R.id.echart_event_qushi_51)
    CustomEchart echart_event_qushi_51;
    @BindView(R.id.echart_event_qushi_52)
    CustomEchart echart_event_qushi_52;
    @BindView(R.id.rv_event_52)
    RecyclerView rv_event_52;
    @BindView(R.id.echart_event_qushi_61)
    CustomEchart echart_event_qushi_61;
    @BindView(R.id.echart_event_qushi_62)
    CustomEchart echart_event_qushi_62;
    @BindView(R.id.rv_event_62)
    RecyclerView rv_event_62;
    @BindView(R.id.echart_event_qushi_71)
    CustomEchart echart_event_qushi_71;
    @BindView(R.id.echart_event_qushi_72)
    CustomEchart echart_event_qushi_72;
    @BindView(R.id.rv_event_72)
    RecyclerView rv_event_72;

    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;
    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;
    @BindView(R.id.radio_giant_vc)
    RectangleRadioButtonView radio_giant_vc;

    /**
     * Together these pick one financing-event chart: the first index runs 0 to 6 and the second is
     * 0 or 1. Any other pair matches no branch below, so no event chart is shown or downloaded.
     */
    private int eventFirstIndex = 0;
    private int eventSecondIndex = 0;
    /**
     * Legend data for the second-index-1 variants that show a list under the chart. For each
     * chart, the same list is passed on when its image is downloaded.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();

    /**
     * Each VC chart has an option bean and a page-loaded flag. The chart is redrawn from its bean
     * only once the page has finished loading and the bean is non-null.
     */
    private EventChartBean echartDataVC1;
    private boolean loadFinishedVC1 = false;
    private EventChartBean echartDataVC2;
    private boolean loadFinishedVC2 = false;
    private EventChartBean echartDataVC3;
    private boolean loadFinishedVC3 = false;
    private int indexFirstVC = 0;
    private CicleEchartsAdapter vcEchartsAdapter;
    private List<GraphDataBean> rvVCData2 = new ArrayList<>();

    /**
     * 巨头榜单加载图表 融资事件
     */
    private void loadWebviewGiantEvent() {
        // 全部隐藏 再显示
        echart_event_qushi_11.setVisibility(View.GONE);
        echart_event_qushi_12.setVisibility(View.GONE);
        echart_event_qushi_21.setVisibility(View.GONE);
        echart_event_qushi_22.setVisibility(View.GONE);
        rv_event_22.setVisibility(View.GONE);
        echart_event_qushi_31.setVisibility(View.GONE);
        echart_event_qushi_32.setVisibility(View.GONE);
        echart_event_qushi_41.setVisibility(View.GONE);
        echart_event_qushi_42.setVisibility(View.GONE);
        rv_event_42.setVisibility(View.GONE);
        echart_event_qushi_51.setVisibility(View.GONE);
        echart_event_qushi_52.setVisibility(View.GONE);
        rv_event_52.setVisibility(View.GONE);
        echart_event_qushi_61.setVisibility(View.GONE);
        echart_event_qushi_62.setVisibility(View.GONE);
        rv_event_62.setVisibility(View.GONE);
        echart_event_qushi_71.setVisibility(View.GONE);
        echart_event_qushi_72.setVisibility(View.GONE);
        rv_event_72.setVisibility(View.GONE);

        // Exactly one branch applies. The chosen chart is reloaded only after it becomes visible,
        // so it redraws in its shown state.
        if (eventFirstIndex == 0 && eventSecondIndex == 0) {
            echart_event_qushi_11.setVisibility(View.VISIBLE);
            echart_event_qushi_11.reload();
        } else if (eventFirstIndex == 0 && eventSecondIndex == 1) {
            echart_event_qushi_12.setVisibility(View.VISIBLE);
            echart_event_qushi_12.reload();
        } else if (eventFirstIndex == 1 && eventSecondIndex == 0) {
            echart_event_qushi_21.setVisibility(View.VISIBLE);
            echart_event_qushi_21.reload();
        } else if (eventFirstIndex == 1 && eventSecondIndex == 1) {
            // For first indices 1, 3, 4, 5 and 6, the second variant also shows its list. The (2,
            // 1) chart has no list.
            echart_event_qushi_22.setVisibility(View.VISIBLE);
            echart_event_qushi_22.reload();
            rv_event_22.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 2 && eventSecondIndex == 0) {
            echart_event_qushi_31.setVisibility(View.VISIBLE);
            echart_event_qushi_31.reload();
        } else if (eventFirstIndex == 2 && eventSecondIndex == 1) {
            echart_event_qushi_32.setVisibility(View.VISIBLE);
            echart_event_qushi_32.reload();
        } else if (eventFirstIndex == 3 && eventSecondIndex == 0) {
            echart_event_qushi_41.setVisibility(View.VISIBLE);
            echart_event_qushi_41.reload();
        } else if (eventFirstIndex == 3 && eventSecondIndex == 1) {
            echart_event_qushi_42.setVisibility(View.VISIBLE);
            echart_event_qushi_42.reload();
            rv_event_42.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 4 && eventSecondIndex == 0) {
            echart_event_qushi_51.setVisibility(View.VISIBLE);
            echart_event_qushi_51.reload();
        } else if (eventFirstIndex == 4 && eventSecondIndex == 1) {
            echart_event_qushi_52.setVisibility(View.VISIBLE);
            echart_event_qushi_52.reload();
            rv_event_52.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 5 && eventSecondIndex == 0) {
            echart_event_qushi_61.setVisibility(View.VISIBLE);
            echart_event_qushi_61.reload();
        } else if (eventFirstIndex == 5 && eventSecondIndex == 1) {
            echart_event_qushi_62.setVisibility(View.VISIBLE);
            echart_event_qushi_62.reload();
            rv_event_62.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 6 && eventSecondIndex == 0) {
            echart_event_qushi_71.setVisibility(View.VISIBLE);
            echart_event_qushi_71.reload();
        } else if (eventFirstIndex == 6 && eventSecondIndex == 1) {
            echart_event_qushi_72.setVisibility(View.VISIBLE);
            echart_event_qushi_72.reload();
            rv_event_72.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下载当前显示的融资事件图表
     */
    public void downLoadEchartsGiantEvent() {
        // Without the download privilege, this returns before anything changes, so the shared
        // title is left as it was.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis))
            return;
        // The title is set on the calling thread before the capture is posted. Whatever reads the
        // captured image therefore sees this title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件分析));
        // Capturing works on the chart WebViews, which Android requires to be used from the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These index pairs must match the ones in loadWebviewGiantEvent, so that the
                // chart captured is the one on screen.
                if (eventFirstIndex == 0 && eventSecondIndex == 0) {
                    echart_event_qushi_11.getBase64Image();
                } else if (eventFirstIndex == 0 && eventSecondIndex == 1) {
                    echart_event_qushi_12.getBase64Image();
                } else if (eventFirstIndex == 1 && eventSecondIndex == 0) {
                    echart_event_qushi_21.getBase64Image();
                } else if (eventFirstIndex == 1 && eventSecondIndex == 1) {
                    echart_event_qushi_22.getBase64Image();
                    // The list variants also hand their legend list over together with the image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent22);
                } else if (eventFirstIndex == 2 && eventSecondIndex == 0) {
                    echart_event_qushi_31.getBase64Image();
                } else if (eventFirstIndex == 2 && eventSecondIndex == 1) {
                    echart_event_qushi_32.getBase64Image();
                } else if (eventFirstIndex == 3 && eventSecondIndex == 0) {
                    echart_event_qushi_41.getBase64Image();
                } else if (eventFirstIndex == 3 && eventSecondIndex == 1) {
                    echart_event_qushi_42.getBase64Image();
                    rv_event_42.setVisibility(View.VISIBLE);
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent42);
                } else if (eventFirstIndex == 4 && eventSecondIndex == 0) {
                    echart_event_qushi_51.getBase64Image();
                } else if (eventFirstIndex == 4 && eventSecondIndex == 1) {
                    echart_event_qushi_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent52);
                } else if (eventFirstIndex == 5 && eventSecondIndex == 0) {
                    echart_event_qushi_61.getBase64Image();
                } else if (eventFirstIndex == 5 && eventSecondIndex == 1) {
                    echart_event_qushi_62.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent62);
                } else if (eventFirstIndex == 6 && eventSecondIndex == 0) {
                    echart_event_qushi_71.getBase64Image();
                } else if (eventFirstIndex == 6 && eventSecondIndex == 1) {
                    echart_event_qushi_72.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent72);
                }
            }
        });

    }

    /**
     * 初始化echarts VC圈
     */
    private void initEchartsVc() {
        giant_vc1.setEchartType(1007);
        // The page may finish before or after the data arrives. This callback draws only if the
        // bean is already set; with a null bean, nothing is drawn here.
        giant_vc1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC1 = true;
                if (loadFinishedVC1 && echartDataVC1 != null) {
                    // The bean is serialized with fastjson and passed to the page as the chart
                    // option string.
                    String optionStr = JSON.toJSONString(echartDataVC1);
                    giant_vc1.refreshEchartsWithOption(optionStr);
                }
            }
        });
        giant_vc2.setEchartType(5000);
        giant_vc2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC2 = true;
                if (loadFinishedVC2 && echartDataVC2 != null) {
                    String optionStr = JSON.toJSONString(echartDataVC2);
                    giant_vc2.refreshEchartsWithOption(optionStr);
                }
            }
        });
        giant_vc3.setEchartType(1011);
        giant_vc3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC3 = true;
                if (loadFinishedVC3 && echartDataVC3 != null) {
                    String optionStr = JSON.toJSONString(echartDataVC3);
                    giant_vc3.refreshEchartsWithOption(optionStr);
                }
            }
        });

        // The order of these labels fixes the index passed to onSelect: 0 is count, 1 is type, 2
        // is investment stage.
        List<String> stringList = new ArrayList<>();
        stringList.add(mContext.getString(R.string.数量分布));
        stringList.add(mContext.getString(R.string.类型分布));
        stringList.add(mContext.getString(R.string.投资阶段分布));
        radio_giant_vc.setData(stringList);
        radio_giant_vc.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The tab index is stored before loadWebviewVc runs, so that call sees the new
                // selection.
                indexFirstVC = index;
                loadWebviewVc();
            }
        });
        // The VC list is laid out three items per row.
        rv_vc2.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is built on rvVCData2, so the same list instance is the one shown.
        vcEchartsAdapter = new CicleEchartsAdapter(mContext, rvVCData2);
        rv_vc2.setAdapter(vcEchartsAdapter);
    }
}
