package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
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
import com.jalsalio.bestla.utils.dialog.ShareStockEventAnalysisDialog;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for financing event analysis of listed companies. A round selector shows one of 28 chart
 * slots at a time, and a second section holds three round charts switched by a radio row.
 */
public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.echart_stock_event_11)
    CustomEchart echart_stock_event_11;
    @BindView(R.id.echart_stock_event_12)
    CustomEchart echart_stock_event_12;
    @BindView(R.id.echart_stock_event_13)
    CustomEchart echart_stock_event_13;
    @BindView(R.id.echart_stock_event_14)
    CustomEchart echart_stock_event_14;
    @BindView(R.id.rv_stock_event_14)
    RecyclerView rv_stock_event_14;
    @BindView(R.id.echart_stock_event_15)
    CustomEchart echart_stock_event_15;
    @BindView(R.id.echart_stock_event_16)
    CustomEchart echart_stock_event_16;
    @BindView(R.id.echart_stock_event_17)
    CustomEchart echart_stock_event_17;
    @BindView(R.id.echart_stock_event_18)
    CustomEchart echart_stock_event_18;
    @BindView(R.id.rv_stock_event_18)
    RecyclerView rv_stock_event_18;
    @BindView(R.id.echart_stock_event_19)
    CustomEchart echart_stock_event_19;
    @BindView(R.id.echart_stock_event_20)
    CustomEchart echart_stock_event_20;
    @BindView(R.id.rv_stock_event_20)
    RecyclerView rv_stock_event_20;
    @BindView(R.id.echart_stock_event_21)
    CustomEchart echart_stock_event_21;
    @BindView(R.id.echart_stock_event_22)
    CustomEchart echart_stock_event_22;
    @BindView(R.id.echart_stock_event_23)
    CustomEchart echart_stock_event_23;
    @BindView(R.id.echart_stock_event_24)
    CustomEchart echart_stock_event_24;
    @BindView(R.id.rv_stock_event_24)
    RecyclerView rv_stock_event_24;
    @BindView(R.id.echart_stock_event_25)
    CustomEchart echart_stock_event_25;
    @BindView(R.id.echart_stock_event_26)
    CustomEchart echart_stock_event_26;
    @BindView(R.id.echart_stock_event_27)
    CustomEchart echart_stock_event_27;
    @BindView(R.id.echart_stock_event_28)
    CustomEchart echart_stock_event_28;
    @BindView(R.id.rv_stock_event_28)
    RecyclerView rv_stock_event_28;

    @BindView(R.id.echart_stock_event_38)
    CustomEchart echart_stock_event_38;
    @BindView(R.id.rv_stock_event_38)
    RecyclerView rv_stock_event_38;

    @BindView(R.id.echart_stock_event_39)
    CustomEchart echart_stock_event_39;
    @BindView(R.id.echart_stock_event_31)
    CustomEchart echart_stock_event_31;
    @BindView(R.id.echart_stock_event_34)
    CustomEchart echart_stock_event_34;
    @BindView(R.id.rv_stock_event_34)
    RecyclerView rv_stock_event_34;

    @BindView(R.id.echart_stock_event_310)
    CustomEchart echart_stock_event_310;
    @BindView(R.id.rv_stock_event_310)
    RecyclerView rv_stock_event_310;

    @BindView(R.id.echart_stock_event_32)
    CustomEchart echart_stock_event_32;
    @BindView(R.id.echart_stock_event_33)
    CustomEchart echart_stock_event_33;
    @BindView(R.id.echart_stock_event_35)
    CustomEchart echart_stock_event_35;
    @BindView(R.id.echart_stock_event_36)
    CustomEchart echart_stock_event_36;
    @BindView(R.id.echart_stock_event_37)
    CustomEchart echart_stock_event_37;

    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.echart_qushi_lunci_3)
    CustomEchart echart_qushi_lunci_3;


    @BindView(R.id.tv_round_click)
    TextView tv_round_click;
    /**
     * Selected position in the round dialog, valid from 0 to 27. loadWebviewRound maps it to a
     * chart view, and round_click hands it to the dialog as the current choice.
     */
    private int indexQushiFirstRound = 0;//默认是第一个

    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    private CicleEchartsAdapter lunciEchartsAdapter;
    /**
     * Stays null until data arrives. onPageFinished renders only when this is already set, so a
     * page that finishes first stays blank at that point.
     */
    private EventChartBean echartDataQuShiLunci1;
    private EventChartBean echartDataQuShiLunci2;
    private EventChartBean echartDataQuShiLunci3;

    private boolean loadFinishedQuShiLunci1 = false; //是否加载完毕的标志
    private boolean loadFinishedQuShiLunci2 = false; //是否加载完毕的标志
    private boolean loadFinishedQuShiLunci3 = false; //是否加载完毕的标志
    /**
     * Index of the selected label in radio_button_lunci, from 0 to 2.
     */
    private int indexQushiFirstLunci = 0;//默认是第一个
    private List<GraphDataBean> rvLunciData = new ArrayList<>();

    // Hides every round chart, then shows and reloads only the selected one
    private void loadWebviewRound() {
        // The selected chart is in this hide list too, so hiding must come before the branch
        // below. Otherwise the previous chart and its RecyclerView would stay visible next to the
        // new one.
        echart_stock_event_11.setVisibility(View.GONE);
        echart_stock_event_12.setVisibility(View.GONE);
        echart_stock_event_13.setVisibility(View.GONE);
        echart_stock_event_14.setVisibility(View.GONE);
        rv_stock_event_14.setVisibility(View.GONE);
        echart_stock_event_15.setVisibility(View.GONE);
        echart_stock_event_16.setVisibility(View.GONE);
        echart_stock_event_17.setVisibility(View.GONE);
        echart_stock_event_18.setVisibility(View.GONE);
        rv_stock_event_18.setVisibility(View.GONE);
        echart_stock_event_19.setVisibility(View.GONE);
        echart_stock_event_20.setVisibility(View.GONE);
        rv_stock_event_20.setVisibility(View.GONE);
        echart_stock_event_21.setVisibility(View.GONE);
        echart_stock_event_22.setVisibility(View.GONE);
        echart_stock_event_23.setVisibility(View.GONE);
        echart_stock_event_24.setVisibility(View.GONE);
        rv_stock_event_24.setVisibility(View.GONE);
        echart_stock_event_25.setVisibility(View.GONE);
        echart_stock_event_26.setVisibility(View.GONE);
        echart_stock_event_27.setVisibility(View.GONE);
        echart_stock_event_28.setVisibility(View.GONE);
        rv_stock_event_28.setVisibility(View.GONE);

        echart_stock_event_31.setVisibility(View.GONE);
        echart_stock_event_32.setVisibility(View.GONE);
        echart_stock_event_33.setVisibility(View.GONE);
        echart_stock_event_34.setVisibility(View.GONE);
        rv_stock_event_34.setVisibility(View.GONE);
        echart_stock_event_35.setVisibility(View.GONE);
        echart_stock_event_36.setVisibility(View.GONE);
        echart_stock_event_37.setVisibility(View.GONE);
        echart_stock_event_38.setVisibility(View.GONE);
        rv_stock_event_38.setVisibility(View.GONE);

        echart_stock_event_39.setVisibility(View.GONE);
        echart_stock_event_310.setVisibility(View.GONE);
        rv_stock_event_310.setVisibility(View.GONE);

        // Position 0 to 17 selects echart_stock_event_11 to _28 in order, but 18 to 27 jump to
        // _31, _32, _33, _34, _35, _36, _37, _38, _39 and _310. For example, 21 shows
        // echart_stock_event_34 and rv_stock_event_34. Any index outside 0..27 leaves every chart
        // hidden.
        if (indexQushiFirstRound == 0) {
            echart_stock_event_11.setVisibility(View.VISIBLE);
            echart_stock_event_11.reload();
        } else if (indexQushiFirstRound == 1) {
            echart_stock_event_12.setVisibility(View.VISIBLE);
            echart_stock_event_12.reload();
        } else if (indexQushiFirstRound == 2) {
            echart_stock_event_13.setVisibility(View.VISIBLE);
            echart_stock_event_13.reload();
        } else if (indexQushiFirstRound == 3) {
            echart_stock_event_14.setVisibility(View.VISIBLE);
            echart_stock_event_14.reload();
            // Slots 3, 7, 9, 13, 17, 21, 25 and 27 pair the chart with a RecyclerView, which is
            // shown and hidden together with its chart.
            rv_stock_event_14.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 4) {
            echart_stock_event_15.setVisibility(View.VISIBLE);
            echart_stock_event_15.reload();
        } else if (indexQushiFirstRound == 5) {
            echart_stock_event_16.setVisibility(View.VISIBLE);
            echart_stock_event_16.reload();
        } else if (indexQushiFirstRound == 6) {
            echart_stock_event_17.setVisibility(View.VISIBLE);
            echart_stock_event_17.reload();
        } else if (indexQushiFirstRound == 7) {
            echart_stock_event_18.setVisibility(View.VISIBLE);
            rv_stock_event_18.setVisibility(View.VISIBLE);
            echart_stock_event_18.reload();
        } else if (indexQushiFirstRound == 8) {
            echart_stock_event_19.setVisibility(View.VISIBLE);
            echart_stock_event_19.reload();
        } else if (indexQushiFirstRound == 9) {
            echart_stock_event_20.setVisibility(View.VISIBLE);
            rv_stock_event_20.setVisibility(View.VISIBLE);
            echart_stock_event_20.reload();
        } else if (indexQushiFirstRound == 10) {
            echart_stock_event_21.setVisibility(View.VISIBLE);
            echart_stock_event_21.reload();
        } else if (indexQushiFirstRound == 11) {
            echart_stock_event_22.setVisibility(View.VISIBLE);
            echart_stock_event_22.reload();
        } else if (indexQushiFirstRound == 12) {
            echart_stock_event_23.setVisibility(View.VISIBLE);
            echart_stock_event_23.reload();
        } else if (indexQushiFirstRound == 13) {
            echart_stock_event_24.setVisibility(View.VISIBLE);
            echart_stock_event_24.reload();
            rv_stock_event_24.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 14) {
            echart_stock_event_25.setVisibility(View.VISIBLE);
            echart_stock_event_25.reload();
        } else if (indexQushiFirstRound == 15) {
            echart_stock_event_26.setVisibility(View.VISIBLE);
            echart_stock_event_26.reload();
        } else if (indexQushiFirstRound == 16) {
            echart_stock_event_27.setVisibility(View.VISIBLE);
            echart_stock_event_27.reload();
        } else if (indexQushiFirstRound == 17) {
            echart_stock_event_28.setVisibility(View.VISIBLE);
            echart_stock_event_28.reload();
            rv_stock_event_28.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 18) {
            echart_stock_event_31.setVisibility(View.VISIBLE);
            echart_stock_event_31.reload();
        } else if (indexQushiFirstRound == 19) {
            echart_stock_event_32.setVisibility(View.VISIBLE);
            echart_stock_event_32.reload();
        } else if (indexQushiFirstRound == 20) {
            echart_stock_event_33.setVisibility(View.VISIBLE);
            echart_stock_event_33.reload();
        } else if (indexQushiFirstRound == 21) {
            echart_stock_event_34.setVisibility(View.VISIBLE);
            echart_stock_event_34.reload();
            rv_stock_event_34.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 22) {
            echart_stock_event_35.setVisibility(View.VISIBLE);
            echart_stock_event_35.reload();
        } else if (indexQushiFirstRound == 23) {
            echart_stock_event_36.setVisibility(View.VISIBLE);
            echart_stock_event_36.reload();
        } else if (indexQushiFirstRound == 24) {
            echart_stock_event_37.setVisibility(View.VISIBLE);
            echart_stock_event_37.reload();
        } else if (indexQushiFirstRound == 25) {
            echart_stock_event_38.setVisibility(View.VISIBLE);
            echart_stock_event_38.reload();
            rv_stock_event_38.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 26) {
            echart_stock_event_39.setVisibility(View.VISIBLE);
            echart_stock_event_39.reload();
        } else if (indexQushiFirstRound == 27) {
            echart_stock_event_310.setVisibility(View.VISIBLE);
            echart_stock_event_310.reload();
            rv_stock_event_310.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Share button. It checks the download privilege, sets the analysis title, then requests the
     * chart image.
     */
    @OnClick({R.id.ll_share})
    public void downLoadEchartsRound(View view) {
        // Returns without sharing when FocusDialog.getUserAuthClickAnalysis reports no access to
        // the market analysis download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }

        // The title is stored on the shared InstanceBean before the image is requested, so it is
        // already in place when the request runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司融资事件分析));

        // The image request is posted to the UI thread, since WebView calls must be made there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstRound == 0) {
                    echart_stock_event_11.getBase64Image();
                }
            }
        });
    }

    /**
     * Opens the round picker and applies the selected position to the round charts.
     */
    @OnClick({R.id.tv_round_click})
    public void round_click(View view) {
        // The dialog receives the current index, so it opens on the round now shown.
        final ShareStockEventAnalysisDialog shareSDKDialog = new ShareStockEventAnalysisDialog(mContext, indexQushiFirstRound);
        shareSDKDialog.setStartSortListener(new ShareStockEventAnalysisDialog.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int selectPosition) {
                // The index must be stored before loadWebviewRound runs, because that method reads
                // the field and not the callback argument.
                indexQushiFirstRound = selectPosition;
                // The label shows the name of the chosen entry, so it stays in step with
                // indexQushiFirstRound.
                tv_round_click.setText(content.getName());
                loadWebviewRound();
                shareSDKDialog.dismiss();
            }
        });
        shareSDKDialog.show();
    }

    /**
     * Sets up the three round charts, the radio row that switches between them, and the
     * three-column grid below them.
     */
    private void initEchartsLunci() {
        // Each round chart is given its chart type before its WebViewClient is attached.
        echart_qushi_lunci_1.setEchartType(1015);
        echart_qushi_lunci_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag records that the page is ready, so data arriving later can tell whether
                // it is safe to push the option.
                loadFinishedQuShiLunci1 = true;
                if (loadFinishedQuShiLunci1) {
                    if (echartDataQuShiLunci1 != null) {
                        // The bean is serialized with fastjson and passed to the chart as its
                        // option string.
                        echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci1));
                    }
                }
            }
        });

        echart_qushi_lunci_2.setEchartType(5000);
        echart_qushi_lunci_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci2 = true;
                if (loadFinishedQuShiLunci2) {
                    if (echartDataQuShiLunci2 != null) {
                        echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                    }
                }
            }
        });

        echart_qushi_lunci_3.setEchartType(1049);
        echart_qushi_lunci_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci3 = true;
                if (loadFinishedQuShiLunci3) {
                    if (echartDataQuShiLunci3 != null) {
                        echart_qushi_lunci_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci3));
                    }
                }
            }
        });

        // The order of these labels sets the index that onSelect receives (0, 1 or 2). Reordering
        // them changes which chart loadWebviewLunci shows for each label.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        radio_button_lunci.setData(list);
        radio_button_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Stored before loadWebviewLunci runs, so that call sees the new selection.
                indexQushiFirstLunci = index;
                loadWebviewLunci();
            }
        });

        // Three columns per row in the round grid.
        rv_lunci.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is built over rvLunciData, the list this activity keeps for the grid.
        lunciEchartsAdapter = new CicleEchartsAdapter(mContext, rvLunciData);
        rv_lunci.setAdapter(lunciEchartsAdapter);
    }

}
