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

public class AnalysisGiantActivity extends BaseActivity {

    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;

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
    /**
     * Together with stockSecondIndex, this picks the visible stock chart. Both start at 0, so
     * chart 11 is shown first.
     */
    private int stockFirstIndex = 0;
    private int stockSecondIndex = 0;
    @BindView(R.id.rv_stock_32)
    RecyclerView rv_stock_32;
    @BindView(R.id.rv_stock_42)
    RecyclerView rv_stock_42;
    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();

    private void loadWebviewGiantStock() {
        echart_stock_11.setVisibility(View.GONE);
        echart_stock_12.setVisibility(View.GONE);
        echart_stock_21.setVisibility(View.GONE);
        echart_stock_22.setVisibility(View.GONE);
        echart_stock_31.setVisibility(View.GONE);
        echart_stock_32.setVisibility(View.GONE);
        rv_stock_32.setVisibility(View.GONE);
        echart_stock_41.setVisibility(View.GONE);
        echart_stock_42.setVisibility(View.GONE);
        rv_stock_42.setVisibility(View.GONE);
        echart_stock_51.setVisibility(View.GONE);
        echart_stock_52.setVisibility(View.GONE);
        // The (stockFirstIndex, stockSecondIndex) pair picks exactly one chart: first 0..4, second
        // 0..1. Any other pair leaves every stock chart hidden, because all of them were hidden
        // just above. reload() is called only on the chart being shown.
        if (stockFirstIndex == 0 && stockSecondIndex == 0) {
            echart_stock_11.setVisibility(View.VISIBLE);
            echart_stock_11.reload();
        } else if (stockFirstIndex == 0 && stockSecondIndex == 1) {
            echart_stock_12.setVisibility(View.VISIBLE);
            echart_stock_12.reload();
        } else if (stockFirstIndex == 1 && stockSecondIndex == 0) {
            echart_stock_21.setVisibility(View.VISIBLE);
            echart_stock_21.reload();
        } else if (stockFirstIndex == 1 && stockSecondIndex == 1) {
            echart_stock_22.setVisibility(View.VISIBLE);
            echart_stock_22.reload();
        } else if (stockFirstIndex == 2 && stockSecondIndex == 0) {
            echart_stock_31.setVisibility(View.VISIBLE);
            echart_stock_31.reload();
        } else if (stockFirstIndex == 2 && stockSecondIndex == 1) {
            // This pair and (3, 1) are the only ones with a companion RecyclerView, which is shown
            // together with its chart.
            echart_stock_32.setVisibility(View.VISIBLE);
            rv_stock_32.setVisibility(View.VISIBLE);
            echart_stock_32.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 0) {
            echart_stock_41.setVisibility(View.VISIBLE);
            echart_stock_41.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 1) {
            echart_stock_42.setVisibility(View.VISIBLE);
            echart_stock_42.reload();
            rv_stock_42.setVisibility(View.VISIBLE);
        } else if (stockFirstIndex == 4 && stockSecondIndex == 0) {
            echart_stock_51.setVisibility(View.VISIBLE);
            echart_stock_51.reload();
        } else if (stockFirstIndex == 4 && stockSecondIndex == 1) {
            echart_stock_52.setVisibility(View.VISIBLE);
            echart_stock_52.reload();
        }
    }

    public void downLoadEchartsGiantStock() {
        // Without the download privilege, the method stops here and nothing is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis))
            return;
        // The title is stored before the capture, so the saved image is labelled with it.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市分析));
        // Chart views are touched only on the UI thread, so this public method still works when
        // called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The branches must mirror loadWebviewGiantStock, so the captured chart is the one
                // currently visible.
                if (stockFirstIndex == 0 && stockSecondIndex == 0) {
                    echart_stock_11.getBase64Image();
                } else if (stockFirstIndex == 0 && stockSecondIndex == 1) {
                    echart_stock_12.getBase64Image();
                } else if (stockFirstIndex == 1 && stockSecondIndex == 0) {
                    echart_stock_21.getBase64Image();
                } else if (stockFirstIndex == 1 && stockSecondIndex == 1) {
                    echart_stock_22.getBase64Image();
                } else if (stockFirstIndex == 2 && stockSecondIndex == 0) {
                    echart_stock_31.getBase64Image();
                } else if (stockFirstIndex == 2 && stockSecondIndex == 1) {
                    echart_stock_32.getBase64Image();
                    // The legend list is saved along with the image for this pair and for (3, 1),
                    // the two pairs whose legend is a separate RecyclerView.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayStock32);
                } else if (stockFirstIndex == 3 && stockSecondIndex == 0) {
                    echart_stock_41.getBase64Image();
                } else if (stockFirstIndex == 3 && stockSecondIndex == 1) {
                    echart_stock_42.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayStock42);
                } else if (stockFirstIndex == 4 && stockSecondIndex == 0) {
                    echart_stock_51.getBase64Image();
                } else if (stockFirstIndex == 4 && stockSecondIndex == 1) {
                    echart_stock_52.getBase64Image();
                }
            }
        });
    }

    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;
    private EventChartBean registerData21;
    private EventChartBean registerData22;
    /**
     * Each flag becomes true once its chart page has finished loading. Data that arrives after
     * that can then be drawn at once.
     */
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    private CicleEchartsAdapter cicleAdapterRegister12;
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    private CicleEchartsAdapter cicleAdapterRegister22;
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;

    private void initEchartsRegister() {
        // Charts 11 and 21 share type 1007, and charts 12 and 22 share type 5000. The two rows are
        // built the same way.
        echart_register_11.setEchartType(1007);
        echart_register_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister11 = true;
                // Drawing happens here only when data was set before the page finished. Otherwise,
                // rendering waits for the data to arrive. A null registerData11 skips the draw.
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
        // Items are laid out four per row.
        rv_register_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister12 = new CicleEchartsAdapter(mContext, registerArrayList12);
        rv_register_12.setAdapter(cicleAdapterRegister12);
        echart_register_13.setEchartType(2001);
        echart_register_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister13 = true;
                if (loadFinishedRegister13 && registerData13 != null) {
                    echart_register_13.refreshEchartsWithOption(JSON.toJSONString(registerData13));
                }
            }
        });
        echart_register_21.setEchartType(1007);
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

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.时间分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_register.setData(list);
        radio_button_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                registerFirstIndex = index;
                // With "注资分布" selected, the third filter option (index 2) is hidden. If it was
                // active, the filter falls back to 0 and the view is synced, so
                // registerSecondIndex is never 2 while registerFirstIndex is 1.
                if (index == 1) {
                    if (focus_view_register != null) {
                        focus_view_register.setHidden_3();
                        if (registerSecondIndex == 2) {
                            registerSecondIndex = 0;
                            focus_view_register.setCurrentSelector(registerSecondIndex);
                        }
                    }
                } else {
                    // Any other tab shows the third option again but keeps the current filter
                    // choice.
                    if (focus_view_register != null) {
                        focus_view_register.setShow_3();
                    }
                }
                // Both index changes re-render the charts, so the display always matches the
                // latest selection.
                loadWebviewRegister();
            }

        });
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        // The ids run 0..2 in list order, the same range onClickFilter writes into
        // registerSecondIndex.
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        list1.add(new IdNameBean("2", mContext.getString(R.string.增速分析)));
        focus_view_register.setSortList(list1);
        focus_view_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                registerSecondIndex = index;
                loadWebviewRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegister();
            }
        });
    }

    @OnClick(R.id.tv_download_zhuce)
    void on_tv_download_zhuce() {
        downLoadEchartsRegister();
    }

}
