package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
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

/**
 * Shows two GVC analysis blocks: a pair of active-GVC charts and a set of industry charts. A chart
 * page can finish loading before or after its data arrives. Each chart therefore keeps a loaded
 * flag and a data field, and whichever of the two comes second draws the chart.
 */
public class AnalysisGVCActivity extends BaseActivity {
    String country_id;
    private boolean loadFinishedGvcHuoyue = false;//活跃GVC是否加载完成
    private boolean loadFinishedGvcHuoyue2 = false;//是否加载完成
    /**
     * 0 shows echart_gvc_huoyue_1, ordered by event count. 1 shows echart_gvc_huoyue_2, ordered by
     * amount. The value also decides which chart is exported.
     */
    private int indexGvcHuoyueFirst = 0;

    private boolean loadFinishedGvcIndustry11 = false;//行业第一个echart是否加载完成
    private boolean loadFinishedGvcIndustry21 = false;//行业第二个echart是否加载完成
    private boolean loadFinishedGvcIndustry12 = false;//行业第三个webview是否加载完成
    private boolean loadFinishedGvcIndustry22 = false;//行业第四个webview是否加载完成
    private CicleEchartsAdapter gvcIndustryAdapter12;
    private CicleEchartsAdapter gvcIndustryAdapter22;
    private List<GraphDataBean> gvcIndustryList12 = new ArrayList<>();
    private List<GraphDataBean> gvcIndustryList22 = new ArrayList<>();

    /**
     * Index chosen in radio_gvc_industry: 0 for the 数量分布 option, 1 for the 注资分布 option.
     */
    private int industryGvcFirstIndex = 0;
    /**
     * Index chosen in focus_gvc_industry: 0 for 数值分析, 1 for 占比分析.
     */
    private int industryGvcSecondIndex = 0;

    private String gz_type;
    private String stage_id;
    private String industry_id;
    private String district_type;//地区级别
    private String province_id;//省id
    private String city_id;//城市id
    private String invest_at;//投资区间

    private String establish_at;//成立区间
    private String period_id;//时间段选择

    @BindView(R.id.echart_gvc_huoyue_1)
    CustomEchart echart_gvc_huoyue_1;
    @BindView(R.id.echart_gvc_huoyue_2)
    CustomEchart echart_gvc_huoyue_2;
    @BindView(R.id.ll_content_gvc_huoyue)
    LinearLayout ll_content_gvc_huoyue;
    @BindView(R.id.empty_gvc_huoyue)
    AutoResizeHeightImageView empty_gvc_huoyue;
    @BindView(R.id.tv_download_gvc_huoyue)
    TextView tv_download_gvc_huoyue;
    private EventChartBean echartDataGvcHuoyue;
    private EventChartBean echartDataGvcHuoyue2;

    @BindView(R.id.echart_gvc_industry11)
    CustomEchart echart_gvc_industry11;
    /**
     * This field is bound to view id echart_gvc_industry21. In this class its flag, its data and
     * chart type 5001 follow the field name, not the view id.
     */
    @BindView(R.id.echart_gvc_industry21)
    CustomEchart echart_gvc_industry12;
    @BindView(R.id.radio_gvc_industry)
    RectangleRadioButtonView radio_gvc_industry;

    @BindView(R.id.rv_gvc_industry12)
    RecyclerView rv_gvc_industry12;

    /**
     * This field is bound to view id echart_gvc_industry12. It is paired with
     * loadFinishedGvcIndustry21, gvcIndustryData21 and type 1008.
     */
    @BindView(R.id.echart_gvc_industry12)
    CustomEchart echart_gvc_industry21;

    @BindView(R.id.echart_gvc_industry22)
    CustomEchart echart_gvc_industry22;
    @BindView(R.id.focus_gvc_industry)
    EventAnalysisFilterView focus_gvc_industry;

    @BindView(R.id.tv_gvc_hangye)
    TextView tv_gvc_hangye;


    private EventChartBean gvcIndustryData11;
    private EventChartBean gvcIndustryData21;
    private EventChartBean gvcIndustryData12;
    private EventChartBean gvcIndustryData22;

    @BindView(R.id.rv_gvc_industry22)
    RecyclerView rv_gvc_industry22;

    @BindView(R.id.ll_content_gvc_industry)
    LinearLayout ll_content_gvc_industry;

    @BindView(R.id.empty_gvc_industry)
    AutoResizeHeightImageView empty_gvc_industry;

    /**
     * Requests active-GVC data with the current filters, then fills both huoyue charts from the
     * one response.
     */
    public void requestGvcHuoyueData() {
        Map<String, Object> unbindmap = new HashMap<>();
        unbindmap.clear();
        unbindmap.put("gz_type", gz_type);
        unbindmap.put("stage_id", stage_id);
        unbindmap.put("industry_id", industry_id);
        unbindmap.put("district_type", district_type);
        unbindmap.put("province_id", province_id);//省id
        unbindmap.put("city_id", city_id);//城市id
        unbindmap.put("country_id", country_id);//国家id
        unbindmap.put("invest_at", invest_at);//注资区间
        unbindmap.put("establish_at", establish_at);//成立区间
        unbindmap.put("period_id", period_id);//时间段
        unbindmap.put("type", "event");
        // Filters still null are dropped, so unset filters are not sent at all.
        final Map<String, Object> map = ArrayListUtils.removeNullMap(unbindmap);//去掉值为null的参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type2(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null response, a null chart list and an empty list all count as no
                        // data. The empty image replaces the content. The download link keeps its
                        // space as INVISIBLE and cannot be clicked.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_huoyue.setVisibility(View.GONE);
                            empty_gvc_huoyue.setVisibility(View.VISIBLE);
                            tv_download_gvc_huoyue.setVisibility(View.INVISIBLE);
                            tv_download_gvc_huoyue.setClickable(false);
                            return;
                        } else {
                            ll_content_gvc_huoyue.setVisibility(View.VISIBLE);
                            empty_gvc_huoyue.setVisibility(View.GONE);
                            tv_download_gvc_huoyue.setVisibility(View.VISIBLE);
                            tv_download_gvc_huoyue.setClickable(true);
                        }

                        // Both charts are built from the same rows, ordered by event count here
                        // and by amount for the second chart.
                        EventChartBean chartBean = new EventChartBean();
                        chartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        echartDataGvcHuoyue = chartBean;
                        echartDataGvcHuoyue.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        echartDataGvcHuoyue.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        echartDataGvcHuoyue.setFirstLever(true);
                        // Draws now only if the page has already finished loading. Otherwise the
                        // data stays in echartDataGvcHuoyue for a later draw.
                        if (loadFinishedGvcHuoyue && echartDataGvcHuoyue != null) {
                            echart_gvc_huoyue_1.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue));
                        }
                        EventChartBean chartBean2 = new EventChartBean();
                        chartBean2.setChart(ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        echartDataGvcHuoyue2 = chartBean2;
                        echartDataGvcHuoyue2.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        echartDataGvcHuoyue2.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        echartDataGvcHuoyue2.setFirstLever(true);
                        if (loadFinishedGvcHuoyue2 && echartDataGvcHuoyue2 != null) {
                            echart_gvc_huoyue_2.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue2));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure shows the same empty state as an empty response.
                        ll_content_gvc_huoyue.setVisibility(View.GONE);
                        empty_gvc_huoyue.setVisibility(View.VISIBLE);
                        tv_download_gvc_huoyue.setVisibility(View.INVISIBLE);
                    }
                });
    }

    //按所选序号切换显示的活跃GVC图表
    private void loadWebviewGvcHuoyue() {
        // Any index other than 0 or 1 leaves both charts as they are. reload restarts the page of
        // the chart being shown.
        if (indexGvcHuoyueFirst == 0) {
            echart_gvc_huoyue_1.setVisibility(View.VISIBLE);
            echart_gvc_huoyue_2.setVisibility(View.GONE);
            echart_gvc_huoyue_1.reload();
        } else if (indexGvcHuoyueFirst == 1) {
            echart_gvc_huoyue_1.setVisibility(View.GONE);
            echart_gvc_huoyue_2.setVisibility(View.VISIBLE);
            echart_gvc_huoyue_2.reload();
        }
    }

    @OnClick({R.id.tv_download_gvc_huoyue})
    public void tv_tv_download_gvc_huoyue(View view) {
        // Stops here when the user lacks the download privilege for this analysis.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }

        // The title and the count 2 go into the shared InstanceBean before the capture is started.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.活跃GVC分析));
        InstanceBean.getInstanceBean().setAnalysis_list_num(2);

        // WebView calls must run on the UI thread. Only the chart currently shown is captured.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexGvcHuoyueFirst == 0) {
                    echart_gvc_huoyue_1.getBase64Image();
                } else if (indexGvcHuoyueFirst == 1) {
                    echart_gvc_huoyue_2.getBase64Image();
                }
            }
        });

    }

    /**
     * This must run before requestGvcIndustryAllData succeeds, because onSuccess uses
     * gvcIndustryAdapter12 and gvcIndustryAdapter22, which are created at the end of this method.
     */
    private void initEchartsGvcIndustry() {
        echart_gvc_industry11.setEchartType(1007);
        echart_gvc_industry11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check, so the check waits only on data. Data that
                // arrived before the page finished is drawn here.
                loadFinishedGvcIndustry11 = true;
                if (loadFinishedGvcIndustry11 && gvcIndustryData11 != null) {
                    echart_gvc_industry11.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData11));
                }
            }
        });
        echart_gvc_industry21.setEchartType(1008);
        echart_gvc_industry21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcIndustry21 = true;
                if (loadFinishedGvcIndustry21 && gvcIndustryData21 != null) {
                    echart_gvc_industry21.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData21));
                }
            }
        });

        echart_gvc_industry12.setEchartType(5001);
        echart_gvc_industry12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcIndustry12 = true;
                if (loadFinishedGvcIndustry12 && gvcIndustryData12 != null) {
                    echart_gvc_industry12.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData12));
                }
            }
        });
        echart_gvc_industry22.setEchartType(5002);
        echart_gvc_industry22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcIndustry22 = true;
                if (loadFinishedGvcIndustry22 && gvcIndustryData22 != null) {
                    echart_gvc_industry22.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData22));
                }
            }
        });

        // Positions 0 and 1 of this list are the index that onSelect stores in
        // industryGvcFirstIndex.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_gvc_industry.setData(list);
        radio_gvc_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                industryGvcFirstIndex = index;
                loadWebviewGvcIndustry();
            }
        });

        // Ids "0" and "1" match the index passed to onClickFilter.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_gvc_industry.setSortList(list1);
        focus_gvc_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // Both selectors redraw through loadWebviewGvcIndustry, after the chosen index has
                // been stored.
                industryGvcSecondIndex = index;
                loadWebviewGvcIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcIndustry();
            }
        });


        // Circle-chart grids, four items per row.
        rv_gvc_industry12.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcIndustryAdapter12 = new CicleEchartsAdapter(mContext, gvcIndustryList12);
        rv_gvc_industry12.setAdapter(gvcIndustryAdapter12);

        rv_gvc_industry22.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcIndustryAdapter22 = new CicleEchartsAdapter(mContext, gvcIndustryList22);
        rv_gvc_industry22.setAdapter(gvcIndustryAdapter22);
    }

    @OnClick({R.id.tv_gvc_hangye})
    void on_tv_gvc_hangye() {
        // Same export as the download control inside focus_gvc_industry.
        downLoadEchartsGvcIndustry();
    }

    /**
     * Requests deduplicated industry data, then fills all four industry charts and both circle
     * grids from the one response.
     */
    public void requestGvcIndustryAllData() {
        Map<String, Object> unbindmap = new HashMap<>();
        unbindmap.clear();
        unbindmap.put("gz_type", gz_type);
        unbindmap.put("stage_id", stage_id);
        unbindmap.put("industry_id", industry_id);
        unbindmap.put("district_type", district_type);
        unbindmap.put("province_id", province_id);//省id
        unbindmap.put("city_id", city_id);//城市id
        unbindmap.put("country_id", country_id);//国家id
        unbindmap.put("invest_at", invest_at);//注资区间
        unbindmap.put("establish_at", establish_at);//成立区间
        unbindmap.put("period_id", period_id);//时间段
        unbindmap.put("deduplicate", "1");//去重
        unbindmap.put("type", "industry");
        final Map<String, Object> map = ArrayListUtils.removeNullMap(unbindmap);//去掉值为null的参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Same no-data rule as the active-GVC block. focus_gvc_industry is
                        // null-checked before its download control is changed.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_industry.setVisibility(View.GONE);
                            empty_gvc_industry.setVisibility(View.VISIBLE);
                            tv_gvc_hangye.setVisibility(View.GONE);
                            if (focus_gvc_industry != null)
                                focus_gvc_industry.setDownloadGone();
                            return;
                        } else {
                            ll_content_gvc_industry.setVisibility(View.VISIBLE);
                            empty_gvc_industry.setVisibility(View.GONE);
                            tv_gvc_hangye.setVisibility(View.VISIBLE);
                            if (focus_gvc_industry != null)
                                focus_gvc_industry.setDownloadVisibility();
                        }


                        EventChartBean chartBean = new EventChartBean();
                        // Chart 11 takes event-count order and chart 21 takes amount order, both
                        // from the same rows.
                        List<ProjectAnalysisOverallBean.ChartBean> data = ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart());
                        chartBean.setChart(data);
                        gvcIndustryData11 = chartBean;
                        gvcIndustryData11.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcIndustryData11.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcIndustryData11.setFirstLever(true);
                        if (loadFinishedGvcIndustry11 && gvcIndustryData11 != null) {
                            echart_gvc_industry11.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData11));
                        }
                        EventChartBean chartBean2 = new EventChartBean();
                        List<ProjectAnalysisOverallBean.ChartBean> data2 = ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart());
                        chartBean2.setChart(data2);
                        gvcIndustryData21 = chartBean2;
                        gvcIndustryData21.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcIndustryData21.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcIndustryData21.setFirstLever(true);
                        if (loadFinishedGvcIndustry21 && gvcIndustryData21 != null) {
                            echart_gvc_industry21.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData21));
                        }

                        List<GraphDataBean> cicleData12 = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                        // The list is refilled in place, not reassigned, because this object is
                        // the one handed to gvcIndustryAdapter12 at construction.
                        gvcIndustryList12.clear();
                        gvcIndustryList12.addAll(cicleData12);
                        gvcIndustryAdapter12.notifyDataSetChanged();
                        // Count-based overall data for echart_gvc_industry12. It is drawn only
                        // once that page has loaded.
                        gvcIndustryData12 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                        if (loadFinishedGvcIndustry12 && gvcIndustryData12 != null) {
                            echart_gvc_industry12.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData12));
                        }

                        List<GraphDataBean> cicleData22 = ChartDataUtils.getCicleDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                        gvcIndustryList22.clear();
                        gvcIndustryList22.addAll(cicleData22);
                        gvcIndustryAdapter22.notifyDataSetChanged();
                        // Amount-based counterpart of the step above, for echart_gvc_industry22.
                        gvcIndustryData22 = ChartDataUtils.getCicleAllDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                        if (loadFinishedGvcIndustry22 && gvcIndustryData22 != null) {
                            echart_gvc_industry22.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData22));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure shows the empty state and hides the filter's download control.
                        ll_content_gvc_industry.setVisibility(View.GONE);
                        empty_gvc_industry.setVisibility(View.VISIBLE);
                        if (focus_gvc_industry != null)
                            focus_gvc_industry.setDownloadGone();
                    }
                });
    }

}
