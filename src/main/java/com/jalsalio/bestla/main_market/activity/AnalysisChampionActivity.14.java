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
 * Shows the listing and registration analysis charts. Each chart is a CustomEchart, and only the
 * one matching the current pair of filter indexes is shown or exported.
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;




    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;


    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;


    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;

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



    private CicleEchartsAdapter cicleAdapterRegister12;
    private CicleEchartsAdapter cicleAdapterRegister22;

    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;
    private EventChartBean registerData21;
    private EventChartBean registerData22;

    /**
     * The listing chart is picked by stockFirstIndex (0 to 4) and stockSecondIndex (0 or 1). Any
     * other pair matches no branch, so no stock chart is shown or exported.
     */
    private int stockFirstIndex = 0;
    private int stockSecondIndex = 0;


    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();

    /**
     * Each flag is set in its chart's onPageFinished. An option can only be pushed into a chart
     * once its page has loaded.
     */
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;

    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;

    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();




    /**
     * registerFirstIndex is the radio tab (0 = time distribution, 1 = funding distribution).
     * registerSecondIndex is the sort filter position (0 to 2).
     */
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;


    /**
     * Hides every stock chart and both sector lists first, so at most one chart stays visible
     * after a filter change.
     */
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
            // Only the 3-1 and 4-1 charts have a sector list, so each list is shown only together
            // with its chart.
            echart_stock_32.setVisibility(View.VISIBLE);
            rv_stock_32.setVisibility(View.VISIBLE);//板块
            echart_stock_32.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 0) {
            echart_stock_41.setVisibility(View.VISIBLE);
            echart_stock_41.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 1) {
            echart_stock_42.setVisibility(View.VISIBLE);
            echart_stock_42.reload();
            rv_stock_42.setVisibility(View.VISIBLE);//板块
        } else if (stockFirstIndex == 4 && stockSecondIndex == 0) {
            echart_stock_51.setVisibility(View.VISIBLE);
            echart_stock_51.reload();
        } else if (stockFirstIndex == 4 && stockSecondIndex == 1) {
            echart_stock_52.setVisibility(View.VISIBLE);
            echart_stock_52.reload();
        }
    }


    /**
     * Returns without exporting when the user lacks the download privilege.
     */
    public void downLoadEchartsGiantStock() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        // The title is stored before the image request, so the export already has it.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市分析));
        // WebView methods must be called on the UI thread, so the snapshot runs there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These branches must mirror loadWebviewGiantStock. Otherwise a chart other than
                // the visible one would be exported.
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
                    // The 3-1 and 4-1 exports also store their sector list for the saved image.
                    echart_stock_32.getBase64Image();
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


    /**
     * Sets up the registration charts, their legend grids, the tab switch and the sort filter.
     */
    private void initEchartsRegister() {
        echart_register_11.setEchartType(1007);
        // When the page finishes loading, the chart gets the option already held in
        // registerData11. If no data has arrived yet, nothing is pushed here.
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
        // The legend under chart 1-2 uses four columns; the one under chart 2-2 uses three.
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
        rv_register_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleAdapterRegister22 = new CicleEchartsAdapter(mContext, registerArrayList22);
        rv_register_22.setAdapter(cicleAdapterRegister22);

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.时间分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_register.setData(list);
        // Switching tabs only updates the state and reloads the charts. Downloading is a separate
        // action.
        radio_button_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int which) {
                registerFirstIndex = which;
                // the second tab has no third filter option, so fall back to the first one
                if (which == 1) {
                    if (focus_view_register != null) {
                        focus_view_register.setHidden_3();
                        // A selected third option would leave no visible filter matching
                        // registerSecondIndex. It is reset to 0, and the view is updated to match.
                        if (registerSecondIndex == 2) {
                            registerSecondIndex = 0;
                            focus_view_register.setCurrentSelector(registerSecondIndex);
                        }
                    }
                } else {
                    // Tab 0 offers the third filter option again.
                    if (focus_view_register != null) focus_view_register.setShow_3();
                }
                loadWebviewRegister();
            }
        });
        ArrayList<IdNameBean> fundingList = new ArrayList<>();
        // The order of these entries sets the positions that onClickFilter reports as
        // registerSecondIndex. Index 2 is the entry that setHidden_3 hides.
        fundingList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        fundingList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        fundingList.add(new IdNameBean("2", mContext.getString(R.string.增速分析)));
        focus_view_register.setSortList(fundingList);
        focus_view_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                registerSecondIndex = position;
                loadWebviewRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegister();
            }
        });
    }

    /**
     * The download text button and the filter view's download action both lead to the same
     * registration export.
     */
    @OnClick(R.id.tv_download_zhuce)
    void on_tv_download_zhuce() {
        downLoadEchartsRegister();
    }


}
