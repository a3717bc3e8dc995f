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
 * Screen of funding charts: fourteen event charts picked by two tab indices, plus three VC charts,
 * each fed from its own data field.
 */
public class AnalysisGiantActivity extends BaseActivity {

    @BindView(R.id.echart_event_qushi_11)
    CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_12)
    CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_21)
    CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_22)
    CustomEchart echart_event_qushi_22;
    @BindView(R.id.echart_event_qushi_31)
    CustomEchart echart_event_qushi_31;
    @BindView(R.id.echart_event_qushi_32)
    CustomEchart echart_event_qushi_32;
    @BindView(R.id.echart_event_qushi_41)
    CustomEchart echart_event_qushi_41;
    @BindView(R.id.echart_event_qushi_42)
    CustomEchart echart_event_qushi_42;
    @BindView(R.id.echart_event_qushi_51)
    CustomEchart echart_event_qushi_51;
    @BindView(R.id.echart_event_qushi_52)
    CustomEchart echart_event_qushi_52;
    @BindView(R.id.echart_event_qushi_61)
    CustomEchart echart_event_qushi_61;
    @BindView(R.id.echart_event_qushi_62)
    CustomEchart echart_event_qushi_62;
    @BindView(R.id.echart_event_qushi_71)
    CustomEchart echart_event_qushi_71;
    @BindView(R.id.echart_event_qushi_72)
    CustomEchart echart_event_qushi_72;
    @BindView(R.id.rv_event_22)
    RecyclerView rv_event_22;
    @BindView(R.id.rv_event_42)
    RecyclerView rv_event_42;
    @BindView(R.id.rv_event_52)
    RecyclerView rv_event_52;
    @BindView(R.id.rv_event_62)
    RecyclerView rv_event_62;
    @BindView(R.id.rv_event_72)
    RecyclerView rv_event_72;
    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    @BindView(R.id.radio_giant_vc)
    RectangleRadioButtonView radio_giant_vc;
    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;

    private CicleEchartsAdapter vcEchartsAdapter;

    /**
     * Picks the event chart by pair: eventFirstIndex 0..6 and eventSecondIndex 0..1, so (3,1)
     * selects echart_event_qushi_42. Any pair outside these ranges leaves every event chart
     * hidden.
     */
    private int eventFirstIndex = 0;
    private int eventSecondIndex = 0;
    /**
     * Lists for the second-tab charts. Only these are handed to InstanceBean when that chart is
     * downloaded.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();

    /**
     * The VC options are sent to their charts only once both the page has loaded and the matching
     * option is non-null.
     */
    private EventChartBean echartDataVC1, echartDataVC2, echartDataVC3;
    private boolean loadFinishedVC1 = false;
    private boolean loadFinishedVC2 = false;
    private boolean loadFinishedVC3 = false;
    private int indexFirstVC = 0;
    private List<GraphDataBean> rvVCData2 = new ArrayList<>();

    // Hides every event chart, then shows and reloads the one matching the selected tabs.
    private void loadWebviewGiantEvent() {
        // Hiding everything first means at most one chart and its list stay visible. Without it,
        // the previous selection would remain on screen.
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
        // Only the eventSecondIndex==1 branches from eventFirstIndex 1 upward also show a
        // RecyclerView (rv_event_22/42/52/62/72). The (0,1), (2,1) and all index-0 branches show
        // the chart alone.
        if (eventFirstIndex==0&&eventSecondIndex==0) {
            echart_event_qushi_11.setVisibility(View.VISIBLE);
            echart_event_qushi_11.reload();
        }else if (eventFirstIndex==0&&eventSecondIndex==1) {
            echart_event_qushi_12.setVisibility(View.VISIBLE);
            echart_event_qushi_12.reload();
        }else if (eventFirstIndex==1&&eventSecondIndex==0) {
            echart_event_qushi_21.setVisibility(View.VISIBLE);
            echart_event_qushi_21.reload();
        }else if (eventFirstIndex==1&&eventSecondIndex==1) {
            echart_event_qushi_22.setVisibility(View.VISIBLE);
            echart_event_qushi_22.reload();
            rv_event_22.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==2&&eventSecondIndex==0) {
            echart_event_qushi_31.setVisibility(View.VISIBLE);
            echart_event_qushi_31.reload();
        }else if (eventFirstIndex==2&&eventSecondIndex==1) {
            echart_event_qushi_32.setVisibility(View.VISIBLE);
            echart_event_qushi_32.reload();
        }else if (eventFirstIndex==3&&eventSecondIndex==0) {
            echart_event_qushi_41.setVisibility(View.VISIBLE);
            echart_event_qushi_41.reload();
        }else if (eventFirstIndex==3&&eventSecondIndex==1) {
            echart_event_qushi_42.setVisibility(View.VISIBLE);
            echart_event_qushi_42.reload();
            rv_event_42.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==4&&eventSecondIndex==0) {
            echart_event_qushi_51.setVisibility(View.VISIBLE);
            echart_event_qushi_51.reload();
        }else if (eventFirstIndex==4&&eventSecondIndex==1) {
            echart_event_qushi_52.setVisibility(View.VISIBLE);
            echart_event_qushi_52.reload();
            rv_event_52.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==5&&eventSecondIndex==0) {
            echart_event_qushi_61.setVisibility(View.VISIBLE);
            echart_event_qushi_61.reload();
        }else if (eventFirstIndex==5&&eventSecondIndex==1) {
            echart_event_qushi_62.setVisibility(View.VISIBLE);
            echart_event_qushi_62.reload();
            rv_event_62.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==6&&eventSecondIndex==0) {
            echart_event_qushi_71.setVisibility(View.VISIBLE);
            echart_event_qushi_71.reload();
        }else if (eventFirstIndex==6&&eventSecondIndex==1) {
            echart_event_qushi_72.setVisibility(View.VISIBLE);
            echart_event_qushi_72.reload();
            rv_event_72.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exports the currently selected event chart. It does nothing unless FocusDialog grants the
     * download privilege for this user.
     */
    public void downLoadEchartsGiantEvent() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        // The title is stored before the capture starts, so it is already in place while the image
        // is produced.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件分析));
        // Posted to the UI thread because WebView-based views must be used from the main thread,
        // and this public method may be called from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These branches mirror loadWebviewGiantEvent, so the captured chart is the one on
                // screen.
                if (eventFirstIndex==0&&eventSecondIndex==0) {
                    echart_event_qushi_11.getBase64Image();
                } else if (eventFirstIndex==0&&eventSecondIndex==1) {
                    echart_event_qushi_12.getBase64Image();
                }else if (eventFirstIndex==1&&eventSecondIndex==0) {
                    echart_event_qushi_21.getBase64Image();
                }else if (eventFirstIndex==1&&eventSecondIndex==1) {
                    // Only second-tab charts that have a list pass it along. For all other pairs
                    // setSaveImageIndustry is not called here.
                    echart_event_qushi_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent22);
                }else if (eventFirstIndex==2&&eventSecondIndex==0) {
                    echart_event_qushi_31.getBase64Image();
                }else if (eventFirstIndex==2&&eventSecondIndex==1) {
                    echart_event_qushi_32.getBase64Image();
                }else if (eventFirstIndex==3&&eventSecondIndex==0) {
                    echart_event_qushi_41.getBase64Image();
                }else if (eventFirstIndex==3&&eventSecondIndex==1) {
                    echart_event_qushi_42.getBase64Image();
                    rv_event_42.setVisibility(View.VISIBLE);
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent42);
                }else if (eventFirstIndex==4&&eventSecondIndex==0) {
                    echart_event_qushi_51.getBase64Image();
                }else if (eventFirstIndex==4&&eventSecondIndex==1) {
                    echart_event_qushi_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent52);
                }else if (eventFirstIndex==5&&eventSecondIndex==0) {
                    echart_event_qushi_61.getBase64Image();
                }else if (eventFirstIndex==5&&eventSecondIndex==1) {
                    echart_event_qushi_62.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent62);
                }else if (eventFirstIndex==6&&eventSecondIndex==0) {
                    echart_event_qushi_71.getBase64Image();
                }else if (eventFirstIndex==6&&eventSecondIndex==1) {
                    echart_event_qushi_72.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent72);
                }
            }
        });
    }

    /**
     * Sets up the three VC charts, their tab bar and the grid under the second chart.
     */
    private void initEchartsVc() {
        giant_vc1.setEchartType(1007);
        // When the page finishes loading, the chart marks itself ready and applies echartDataVC1
        // as a fastjson-serialized option if data is already present. If the data is still null,
        // nothing is drawn here.
        giant_vc1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC1 = true;
                if (loadFinishedVC1 && echartDataVC1 != null) {
                    giant_vc1.refreshEchartsWithOption(JSON.toJSONString(echartDataVC1));
                }
            }
        });


        // Same ready-then-apply rule as giant_vc1, using echartDataVC2.
        giant_vc2.setEchartType(5000);
        giant_vc2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC2 = true;
                if (loadFinishedVC2 && echartDataVC2 != null) {
                    giant_vc2.refreshEchartsWithOption(JSON.toJSONString(echartDataVC2));
                }
            }
        });


        // Same ready-then-apply rule, using echartDataVC3.
        giant_vc3.setEchartType(1011);
        giant_vc3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC3 = true;
                if (loadFinishedVC3 && echartDataVC3 != null) {
                    giant_vc3.refreshEchartsWithOption(JSON.toJSONString(echartDataVC3));
                }
            }
        });


        // The label order defines the index given to onSelect: 0, 1 and 2 in the order added.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        radio_giant_vc.setData(list);
        radio_giant_vc.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index is stored before loadWebviewVc runs, so that call sees the new
                // selection.
                indexFirstVC = index;
                loadWebviewVc();
            }
        });

        // Three columns per row. The adapter is built over rvVCData2 itself, so that list object
        // is the one it shows.
        rv_vc2.setLayoutManager(new GridLayoutManager(mContext, 3));
        vcEchartsAdapter = new CicleEchartsAdapter(mContext, rvVCData2);
        rv_vc2.setAdapter(vcEchartsAdapter);

    }

}
