package com.jalsalio.bestla.main_market.activity;
import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("StringFormatInvalid")
public class AnalysisGVCActivity extends BaseActivity {

    //投资行业
    @Nullable
    @BindView(R.id.echart_gvc_industry11)
    CustomEchart echart_gvc_industry11;
    @Nullable
    @BindView(R.id.echart_gvc_industry21)
    CustomEchart echart_gvc_industry12;
    @Nullable
    @BindView(R.id.echart_gvc_industry12)
    CustomEchart echart_gvc_industry21;
    @Nullable
    @BindView(R.id.echart_gvc_industry22)
    CustomEchart echart_gvc_industry22;
    @Nullable
    @BindView(R.id.rv_gvc_industry12)
    RecyclerView rv_gvc_industry12;
    @Nullable
    @BindView(R.id.rv_gvc_industry22)
    RecyclerView rv_gvc_industry22;
    private List<GraphDataBean> gvcIndustryList12 = new ArrayList<>();
    private List<GraphDataBean> gvcIndustryList22 = new ArrayList<>();
    /**
     * Both start at 0, so the first industry chart is the default view and the default download.
     */
    private int industryGvcFirstIndex = 0;
    private int industryGvcSecondIndex = 0;


    //投资规模
    @Nullable
    @BindView(R.id.ll_content_gvc_guimo)
    LinearLayout ll_content_gvc_guimo;
    @Nullable
    @BindView(R.id.tv_gvc_guimo)
    TextView tv_gvc_guimo;
    @Nullable
    @BindView(R.id.focus_gvc_guimo)
    EventAnalysisFilterView focus_gvc_guimo;
    @Nullable
    @BindView(R.id.radio_gvc_guimo)
    RectangleRadioButtonView radio_gvc_guimo;
    @Nullable
    @BindView(R.id.empty_gvc_guimo)
    AutoResizeHeightImageView empty_gvc_guimo;
    @Nullable
    @BindView(R.id.echart_gvc_guimo1)
    CustomEchart echart_gvc_guimo1;
    @Nullable
    @BindView(R.id.echart_gvc_guimo2)
    CustomEchart echart_gvc_guimo2;
    /**
     * False until that chart's page first finishes loading. Only its onPageFinished sets it, and
     * nothing resets it.
     */
    private boolean loadFinishedGvcGuimo1 = false;
    private boolean loadFinishedGvcGuimo2 = false;

    /**
     * Null until the first successful response; the page-finished callbacks skip drawing while
     * null.
     */
    private EventChartBean gvcGuimoData1;
    private EventChartBean gvcGuimoData2;

    @Nullable

    @BindView(R.id.echart_gvc_guimo3)
    CustomEchart echart_gvc_guimo3;
    @Nullable
    @BindView(R.id.rv_gvc_guimo3)
    RecyclerView rv_gvc_guimo3;
    private CicleEchartsAdapter gvcGuimoAdapter3;
    private EventChartBean gvcGuimoData3;
    private boolean loadFinishedGvcGuimo3 = false;
    private List<GraphDataBean> gvcGuimoList3 = new ArrayList<>();

    /**
     * Tab indexes shared by the view switching and the download, starting on the first tab.
     */
    private int guimoGvcFirstIndex = 0;
    private int guimoGvcSecondIndex = 0;


    String country_id;        // 被投国家筛选
    private String gz_type;             //机构类型
    private String stage_id;            //轮次id
    private String industry_id;         //行业id（一级）
    private String establish_at;         //成立时间
    private String period_id;
    private String district_type;   // 地域名称
    private String province_id;     //被投省份筛选
    private String city_id;         //被投城市筛选
    private String invest_at;         //投资时间

    /**
     * Picks one of four industry charts from two 0/1 indexes; any other value leaves visibility
     * unchanged. A second index of 1 also shows that chart's grid.
     */
    private void loadWebviewGvcIndustry() {
        if (industryGvcFirstIndex == 0) {
            if (industryGvcSecondIndex == 0) {
                echart_gvc_industry11.setVisibility(View.VISIBLE);
                echart_gvc_industry12.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.GONE);
                rv_gvc_industry12.setVisibility(View.GONE);
                rv_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry11.reload();
            } else if (industryGvcSecondIndex == 1) {
                echart_gvc_industry11.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.GONE);
                echart_gvc_industry12.setVisibility(View.VISIBLE);
                rv_gvc_industry12.setVisibility(View.VISIBLE);
                rv_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry12.reload();
            }

        } else if (industryGvcFirstIndex == 1) {
            if (industryGvcSecondIndex == 0) {
                echart_gvc_industry11.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.VISIBLE);
                echart_gvc_industry12.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.GONE);
                rv_gvc_industry12.setVisibility(View.GONE);
                rv_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry21.reload();
            } else if (industryGvcSecondIndex == 1) {
                echart_gvc_industry11.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.GONE);
                echart_gvc_industry12.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.VISIBLE);
                rv_gvc_industry12.setVisibility(View.GONE);
                rv_gvc_industry22.setVisibility(View.VISIBLE);
                echart_gvc_industry22.reload();
            }

        }
    }

    public void downLoadEchartsGvcIndustry() {


        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资行业分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryGvcFirstIndex == 0) {
                    if (industryGvcSecondIndex == 0) {
                        echart_gvc_industry11.getBase64Image();
                    } else if (industryGvcSecondIndex == 1) {
                        // Only the charts with a grid (second index 1) pass their item list along
                        // with the image.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcIndustryList12);
                        echart_gvc_industry12.getBase64Image();
                    }
                } else if (industryGvcFirstIndex == 1) {
                    if (industryGvcSecondIndex == 0) {
                        echart_gvc_industry21.getBase64Image();
                    } else if (industryGvcSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcIndustryList22);
                        echart_gvc_industry22.getBase64Image();
                    }
                }

            }
        });
    }

    private void initEchartsGvcGuimo() {
        echart_gvc_guimo1.setEchartType(1007);
        // Load handshake: the page-finished callback sets the flag and pushes data that already
        // arrived, while onSuccess pushes only once the flag is set. Whichever happens second
        // draws the chart, so neither order loses data.
        echart_gvc_guimo1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedGvcGuimo1 = true;
                if (loadFinishedGvcGuimo1 && gvcGuimoData1 != null) {
                    echart_gvc_guimo1.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData1));
                }
            }
        });
        echart_gvc_guimo2.setEchartType(1008);
        echart_gvc_guimo2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedGvcGuimo2 = true;
                if (loadFinishedGvcGuimo2 && gvcGuimoData2 != null) {
                    echart_gvc_guimo2.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData2));
                }
            }
        });
        echart_gvc_guimo3.setEchartType(5002);
        echart_gvc_guimo3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedGvcGuimo3 = true;
                if (loadFinishedGvcGuimo3 && gvcGuimoData3 != null) {
                    echart_gvc_guimo3.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData3));
                }
            }
        });
        List<String> strings = new ArrayList<>();
        strings.add(mContext.getString(R.string.数量分布));
        strings.add(mContext.getString(R.string.金额分布));
        strings.add(mContext.getString(R.string.占比分析));
        // Radio positions 0 to 2 follow this list's order and become guimoGvcFirstIndex.
        radio_gvc_guimo.setData(strings);
        radio_gvc_guimo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {

                guimoGvcFirstIndex = index;
                loadWebviewGvcGuimo();
            }
        });
        ArrayList<IdNameBean> strings1 = new ArrayList<>();
        strings1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        strings1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Ids "0" and "1" follow this list's order; the chosen position is stored in
        // guimoGvcSecondIndex.
        focus_gvc_guimo.setSortList(strings1);
        focus_gvc_guimo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {

                guimoGvcSecondIndex = index;
                loadWebviewGvcGuimo();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcGuimo();
            }
        });

        // Four grid items per row.
        rv_gvc_guimo3.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcGuimoAdapter3 = new CicleEchartsAdapter(mContext, gvcGuimoList3);
        rv_gvc_guimo3.setAdapter(gvcGuimoAdapter3);
    }

    @OnClick(R.id.tv_gvc_guimo)
    void on_tv_gvc_guimo() {
        downLoadEchartsGvcGuimo();
    }

    public void requestGvcGuimoAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("gz_type", gz_type);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);     // 地域类型
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        map.put("type", "event_amount");
        // Filters left null are stripped here, so unset filters are not sent. The "type" value is
        // always sent.
        Map<String, Object> newMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(newMap))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null bean, a null chart or an empty chart all count as no data. The
                        // empty image is shown and both download entries are hidden, the same as
                        // onError.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_guimo.setVisibility(View.GONE);
                            empty_gvc_guimo.setVisibility(View.VISIBLE);
                            tv_gvc_guimo.setVisibility(View.GONE);
                            if (focus_gvc_guimo != null)
                                focus_gvc_guimo.setDownloadGone();
                            return;
                        }
                        ll_content_gvc_guimo.setVisibility(View.VISIBLE);
                        empty_gvc_guimo.setVisibility(View.GONE);
                        tv_gvc_guimo.setVisibility(View.VISIBLE);
                        // focus_gvc_guimo is null-checked before use, unlike the other bound
                        // views.
                        if (focus_gvc_guimo != null)
                            focus_gvc_guimo.setDownloadVisibility();
                        {
                            EventChartBean eventChartBean = new EventChartBean();
                            // Charts 1 and 2 are built from the same response rows, sorted by
                            // event count and by amount; both carry the same two series titles.
                            eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                            gvcGuimoData1 = eventChartBean;
                            gvcGuimoData1.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcGuimoData1.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcGuimoData1.setFirstLever(true);
                            // Draws now only if the page already finished loading; otherwise the
                            // page-finished callback draws this stored bean later.
                            if (loadFinishedGvcGuimo1 && gvcGuimoData1 != null) {
                                echart_gvc_guimo1.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData1));
                            }

                            EventChartBean eventChartBean2 = new EventChartBean();
                            eventChartBean2.setChart(ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart()));
                            gvcGuimoData2 = eventChartBean2;
                            gvcGuimoData2.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcGuimoData2.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcGuimoData2.setFirstLever(true);
                            if (loadFinishedGvcGuimo2 && gvcGuimoData2 != null) {
                                echart_gvc_guimo2.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData2));
                            }

                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                            // The list given to the adapter in initEchartsGvcGuimo is refilled in
                            // place rather than replaced, then the adapter is notified.
                            gvcGuimoList3.clear();
                            gvcGuimoList3.addAll(cicleData);
                            gvcGuimoAdapter3.notifyDataSetChanged();

                            // The ring chart bean and the grid items come from the same rows, so
                            // the grid lists the ring chart's items.
                            gvcGuimoData3 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                            if (loadFinishedGvcGuimo3 && gvcGuimoData3 != null) {
                                echart_gvc_guimo3.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData3));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_gvc_guimo.setVisibility(View.GONE);
                        empty_gvc_guimo.setVisibility(View.VISIBLE);
                        tv_gvc_guimo.setVisibility(View.GONE);
                        if (focus_gvc_guimo != null)
                            focus_gvc_guimo.setDownloadGone();
                    }
                });
    }

    /**
     * Shows exactly one chart for guimoGvcFirstIndex (0 count, 1 amount, 2 proportion, matching
     * the radio labels' order); any other index leaves visibility unchanged. The grid appears only
     * with the proportion chart.
     */
    private void loadWebviewGvcGuimo() {
        if (guimoGvcFirstIndex == 0) {
            echart_gvc_guimo1.setVisibility(View.VISIBLE);
            echart_gvc_guimo2.setVisibility(View.GONE);
            echart_gvc_guimo3.setVisibility(View.GONE);
            rv_gvc_guimo3.setVisibility(View.GONE);
            // reload() fires onPageFinished again, which redraws from the stored gvcGuimoData1, so
            // switching tabs needs no new request.
            echart_gvc_guimo1.reload();
        } else if (guimoGvcFirstIndex == 1) {
            echart_gvc_guimo1.setVisibility(View.GONE);
            echart_gvc_guimo2.setVisibility(View.VISIBLE);
            echart_gvc_guimo3.setVisibility(View.GONE);

            rv_gvc_guimo3.setVisibility(View.GONE);
            echart_gvc_guimo2.reload();
        } else if (guimoGvcFirstIndex == 2) {
            echart_gvc_guimo1.setVisibility(View.GONE);
            echart_gvc_guimo2.setVisibility(View.GONE);
            echart_gvc_guimo3.setVisibility(View.VISIBLE);

            rv_gvc_guimo3.setVisibility(View.VISIBLE);
            echart_gvc_guimo3.reload();
        }
    }

    public void downLoadEchartsGvcGuimo() {

        // Without the download privilege nothing is captured and the title stays unchanged.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        // The title goes on the shared InstanceBean before capture, so the image is saved under
        // this section's title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资规模分布));
        // getBase64Image is a WebView call, so it is posted to the UI thread, where WebView
        // methods must run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Captures the chart chosen by the same index that picks the visible view, so the
                // saved image matches what is on screen.
                if (guimoGvcFirstIndex == 0) {
                    echart_gvc_guimo1.getBase64Image();
                } else if (guimoGvcFirstIndex == 1) {
                    echart_gvc_guimo2.getBase64Image();
                } else if (guimoGvcFirstIndex == 2) {
                    // Only the proportion chart has a grid beside it, so only this branch hands
                    // its item list to the shared InstanceBean before capture.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(gvcGuimoList3);
                    echart_gvc_guimo3.getBase64Image();
                }
            }
        });
    }

}
