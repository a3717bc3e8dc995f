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
 * Screen with two groups of charts. Each group has a first and a second selection index, and those
 * indices decide which single chart in the group is shown and which is captured for download.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {
    @BindView(R.id.rv_dujiaoshou_qushi_22)
    RecyclerView rv_dujiaoshou_qushi_22;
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
    @BindView(R.id.echart_dujiaoshou_qushi_41)
    CustomEchart echart_dujiaoshou_qushi_41;
    @BindView(R.id.echart_dujiaoshou_qushi_42)
    CustomEchart echart_dujiaoshou_qushi_42;
    @BindView(R.id.rv_dujiaoshou_qushi_32)
    RecyclerView rv_dujiaoshou_qushi_32;
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    private CicleEchartsAdapter cicleAdapterRegister12;
    private CicleEchartsAdapter cicleAdapterRegister22;
    /**
     * Both indices start at 0, so the first chart of the group is shown until a selection changes.
     */
    private int duJiaoShouFirstIndex = 0;
    private int duJiaoShouSecondIndex = 0;
    private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();
    private List<GraphDataBean> arrayDujiaoshou32 = new ArrayList<>();
    /**
     * One flag per register chart. Each is set by that chart's page-finished callback.
     */
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private boolean loadFinishedRegister3 = false;
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;
    private EventChartBean registerData11, registerData12, registerData21, registerData22, registerData3;
    @BindView(R.id.echart_register_3)
    CustomEchart echart_register_3;
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;

    /**
     * Every chart and legend list in the group is hidden first, so at most one chart is visible
     * afterwards. A pair outside the handled range leaves everything hidden and reloads nothing.
     */
    private void loadWebviewDuJiaoShouQushi() {
        echart_dujiaoshou_qushi_11.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_12.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_21.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_22.setVisibility(View.GONE);
        rv_dujiaoshou_qushi_22.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_31.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_32.setVisibility(View.GONE);
        rv_dujiaoshou_qushi_32.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_41.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_42.setVisibility(View.GONE);
        // Valid pairs are first 0 to 3 with second 0 or 1. Only (1,1) and (2,1) also show a
        // RecyclerView under the chart.
        if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_11.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_11.reload();
        } else if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_12.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_12.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_21.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_21.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_22.reload();
            rv_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_31.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_31.reload();
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_32.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_32.reload();
            rv_dujiaoshou_qushi_32.setVisibility(View.VISIBLE);
        } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_41.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_41.reload();
        } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_42.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_42.reload();
        }
    }

    /**
     * 独角兽下载图片
     */
    public void downLoadEchartsGiantEvent() {
        // Without the download privilege the method returns before the title is set or any chart
        // is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        // The title is stored before the capture is posted, so it is already in place when the
        // capture runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.全部独角兽趋势分析));
        // The capture is posted to the UI thread because WebView methods must be called from that
        // thread, and this method may be invoked from elsewhere.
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
                    // For the two charts with a legend list, the list is stored next to the chart
                    // image. For a pair outside the handled range nothing is captured, but the
                    // title has still been set.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayDujiaoshou22);
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_31.getBase64Image();
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayDujiaoshou32);
                } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_41.getBase64Image();
                } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_42.getBase64Image();
                }
            }
        });
    }

    private void initEchartsRegister() {
        echart_register_11.setEchartType(1007);
        // The chart option is pushed only once this page has finished loading and registerData11
        // is non-null. If the data is still null at this point, this callback draws nothing. The
        // flag is set just before the check, so inside this callback only the data test decides.
        // The same pattern repeats for the other register charts below.
        echart_register_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister11 = true;
                if (loadFinishedRegister11 && registerData11 != null) {
                    echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                }
            }
        });

        echart_register_12.setEchartType(5000);
        echart_register_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister12 = true;
                if (loadFinishedRegister12 && registerData12 != null) {
                    echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                }
            }
        });

        // The legend is laid out as a grid with four items per row. The adapter is given the
        // registerArrayList12 field itself.
        rv_register_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister12 = new CicleEchartsAdapter(mContext, registerArrayList12);
        rv_register_12.setAdapter(cicleAdapterRegister12);

        echart_register_21.setEchartType(1008);
        echart_register_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister21 = true;
                if (loadFinishedRegister21 && registerData21 != null) {
                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                }
            }
        });

        echart_register_22.setEchartType(5000);
        echart_register_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister22 = true;
                if (loadFinishedRegister22 && registerData22 != null) {
                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                }
            }
        });

        rv_register_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister22 = new CicleEchartsAdapter(mContext, registerArrayList22);
        rv_register_22.setAdapter(cicleAdapterRegister22);

        echart_register_3.setEchartType(1013);
        echart_register_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister3 = true;
                if (loadFinishedRegister3 && registerData3 != null) {
                    echart_register_3.refreshEchartsWithOption(JSON.toJSONString(registerData3));
                }
            }
        });

        // The order of these labels gives the index passed to onSelect: 0, 1, 2.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.估值分布));
        list.add(mContext.getString(R.string.平均估值分布));
        radio_button_register.setData(list);
        radio_button_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index is stored before loadWebviewRegister runs, so the reload uses the new
                // selection.
                registerFirstIndex = index;
                // Selection 2 calls setHidden_123 on the filter view, and every other selection
                // calls setShow_12.
                if (index == 2) {
                    if (focus_view_register != null)
                        focus_view_register.setHidden_123();
                } else {
                    if (focus_view_register != null)
                        focus_view_register.setShow_12();
                }
                loadWebviewRegister();
            }
        });

        // Items are listed in position order 0 and 1, matching the values that can reach
        // registerSecondIndex.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_register.setSortList(list1);
        focus_view_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // As with the first index, the value is stored before the reload.
                registerSecondIndex = index;
                loadWebviewRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegister();
            }
        });
    }

    /**
     * This button starts the same download as the filter view's download action.
     */
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsRegister();
    }
}
