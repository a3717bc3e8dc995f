package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for the investment-institution (VC) analysis. One block shows one of three VC charts at a
 * time, chosen by indexFirstVC. A rank block shows one of three top-institution rankings, chosen
 * by vcRankFirstIndex. Every chart here is filled from the same endpoint, giantVcAnalysis, and
 * only the "type" parameter differs.
 */
public class AnalysisGiantActivity extends BaseActivity {


    @BindView(R.id.ll_content_vc)
    LinearLayout ll_content_vc;
    @BindView(R.id.empty_vc)
    AutoResizeHeightImageView empty_vc;
    @BindView(R.id.tv_download_giant_vc)
    TextView tv_download_giant_vc;
    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;
    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    /**
     * Filter values sent with every request below. They start as null, and each request map goes
     * through ArrayListUtils.removeNullMap before it is sent.
     */
    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private String industry_type = null;
    private String city_id = null;
    private String province_id = null;
    private String district_type = null;
    private String establish_at = null;
    private String funding_at = null;
    private String approve_batch = null;
    private String stage_id = null;
    /**
     * Chart data is kept in a field instead of being rendered at once. Whichever finishes later,
     * the response or the chart page load, can then push it, as echart_vc_rank's onPageFinished
     * does with vcRankDataCompany.
     */
    private EventChartBean echartDataVC1;
    private boolean loadFinishedVC1 = false;//加载完毕

    private EventChartBean echartDataVC2;
    private boolean loadFinishedVC2 = false;//加载完毕

    private EventChartBean echartDataVC3;
    private boolean loadFinishedVC3 = false;//加载完毕

    /**
     * 0, 1 or 2 picks giant_vc1, giant_vc2 (with rv_vc2) or giant_vc3 in loadWebviewVc and
     * downLoadEchartsVc. Any other value shows none of them.
     */
    private int indexFirstVC = 0;//当前选中的
    private CicleEchartsAdapter vcEchartsAdapter;
    private List<GraphDataBean> rvVCData2 = new ArrayList<>();

    private EventChartBean vcRankDataCompany;
    private boolean loadFinishedVcRank = false;//加载完毕
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;
    private int vcRankFirstIndex = 0;//当前选中的

    /**
     * VC
     */
    public void requestVcData() {
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.clear();
        filterMap.put("industry_type", industry_type);
        filterMap.put("stage_id", stage_id);
        filterMap.put("district_type", district_type);
        filterMap.put("province_id", province_id);
        filterMap.put("city_id", city_id);
        filterMap.put("funding_at", funding_at);
        filterMap.put("establish_at", establish_at);
        filterMap.put("approve_batch", approve_batch);
        filterMap.put("isSw", isSw);
        filterMap.put("sw_industry_id", sw_industry_id);
        filterMap.put("industry_code", industry_code);
        filterMap.put("reportIndustryTag", reportIndustryTag);
        filterMap.put("industry_id", industry_id);
        filterMap.put("type", "number");
        Map<String, Object> map = ArrayListUtils.removeNullMap(filterMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        // No data hides the whole content block. The download link becomes
                        // INVISIBLE rather than GONE, so it keeps its space in the layout. The
                        // other two responses leave these views unchanged even when empty.
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                            ll_content_vc.setVisibility(View.GONE);
                            empty_vc.setVisibility(View.VISIBLE);
                            tv_download_giant_vc.setVisibility(View.INVISIBLE);
                        } else {
                            ll_content_vc.setVisibility(View.VISIBLE);
                            empty_vc.setVisibility(View.GONE);
                            tv_download_giant_vc.setVisibility(View.VISIBLE);
                            List<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setNumber(orgBean.get(i).getCount());
                                // Concatenating with "" passes the String form of amount_display.
                                graphDataBean.setAmount(orgBean.get(i).getAmount_display() + "");
                                chartList.add(graphDataBean);
                            }
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                            chartBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                            // Called only after the chart list and titles are set on the bean.
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataVC1 = chartBean;
                            // Renders only if the chart page has already loaded. Otherwise
                            // echartDataVC1 waits in the field.
                            if (loadFinishedVC1) {
                                if (echartDataVC1 != null) {
                                    giant_vc1.refreshEchartsWithOption(JSON.toJSONString(echartDataVC1));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> filterMap1 = new HashMap<>();
        filterMap1.clear();
        filterMap1.put("industry_type", industry_type);
        filterMap1.put("stage_id", stage_id);
        filterMap1.put("district_type", district_type);
        filterMap1.put("province_id", province_id);
        filterMap1.put("city_id", city_id);
        filterMap1.put("funding_at", funding_at);
        filterMap1.put("establish_at", establish_at);
        filterMap1.put("approve_batch", approve_batch);
        filterMap1.put("isSw", isSw);
        filterMap1.put("sw_industry_id", sw_industry_id);
        filterMap1.put("industry_code", industry_code);
        filterMap1.put("reportIndustryTag", reportIndustryTag);
        filterMap1.put("industry_id", industry_id);
        filterMap1.put("type", "vc_type");
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(filterMap1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {
                            List<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            // Cleared before refilling so a repeated request does not append to
                            // the previous result. The list is changed in place, not replaced, so
                            // anything already holding rvVCData2 sees the new items.
                            rvVCData2.clear();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                // This breakdown fills value, not number or amount, and is
                                // labelled with the Cicle names below.
                                graphDataBean.setValue(orgBean.get(i).getCount());
                                chartList.add(graphDataBean);
                                // The same GraphDataBean objects go into both the chart list and
                                // rvVCData2.
                                rvVCData2.add(graphDataBean);
                            }
                            chartBean.setChart(chartList);
                            chartBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                            chartBean.setCicleName2(mContext.getString(R.string.占比));
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataVC2 = chartBean;
                            if (loadFinishedVC2) {
                                if (echartDataVC2 != null) {
                                    giant_vc2.refreshEchartsWithOption(JSON.toJSONString(echartDataVC2));
                                }
                            }
                            // The list is refreshed even when the chart page has not loaded yet.
                            vcEchartsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> filterMap3 = new HashMap<>();
        filterMap3.clear();
        filterMap3.put("industry_type", industry_type);
        filterMap3.put("stage_id", stage_id);
        filterMap3.put("district_type", district_type);
        filterMap3.put("province_id", province_id);
        filterMap3.put("city_id", city_id);
        filterMap3.put("funding_at", funding_at);
        filterMap3.put("establish_at", establish_at);
        filterMap3.put("approve_batch", approve_batch);
        filterMap3.put("isSw", isSw);
        filterMap3.put("sw_industry_id", sw_industry_id);
        filterMap3.put("industry_code", industry_code);
        filterMap3.put("reportIndustryTag", reportIndustryTag);
        filterMap3.put("industry_id", industry_id);
        filterMap3.put("type", "stage");
        Map<String, Object> map3 = ArrayListUtils.removeNullMap(filterMap3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {

                            List<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setNumber(orgBean.get(i).getCount());
                                // The count is stored both as number and as count before
                                // ArrayListUtils.sortForCountList reorders the list.
                                graphDataBean.setCount(orgBean.get(i).getCount());
                                graphDataBean.setAmount(orgBean.get(i).getAmount_display() + "");
                                chartList.add(graphDataBean);
                            }
                            // The sort runs before setChart, so the chart gets the reordered list.
                            ArrayListUtils.sortForCountList(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                            chartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataVC3 = chartBean;
                            if (loadFinishedVC3) {
                                if (echartDataVC3 != null) {
                                    giant_vc3.refreshEchartsWithOption(JSON.toJSONString(echartDataVC3));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Hides all three charts first, so at most one stays visible after the switch. rv_vc2 is shown
     * only with giant_vc2. reload() loads the chosen chart's page again.
     */
    private void loadWebviewVc() {
        giant_vc1.setVisibility(View.GONE);
        giant_vc2.setVisibility(View.GONE);
        rv_vc2.setVisibility(View.GONE);
        giant_vc3.setVisibility(View.GONE);
        if (indexFirstVC == 0) {
            giant_vc1.setVisibility(View.VISIBLE);
            giant_vc1.reload();
        } else if (indexFirstVC == 1) {
            giant_vc2.setVisibility(View.VISIBLE);
            rv_vc2.setVisibility(View.VISIBLE);
            giant_vc2.reload();
        } else if (indexFirstVC == 2) {
            giant_vc3.setVisibility(View.VISIBLE);
            giant_vc3.reload();
        }
    }


    /**
     * Saves the currently shown VC chart as an image. Nothing happens unless
     * FocusDialog.getUserAuthClickAnalysis grants the download privilege.
     */
    @OnClick({R.id.tv_download_giant_vc})
    public void downLoadEchartsVc(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        // The title and the list number go into the shared InstanceBean before the image is
        // requested, so they are in place when the image flow runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构分析));
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexFirstVC == 0) {
                    giant_vc1.getBase64Image();
                } else if (indexFirstVC == 1) {
                    // Only the vc_type chart hands its list to InstanceBean, together with its
                    // image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvVCData2);
                    giant_vc2.getBase64Image();
                } else if (indexFirstVC == 2) {
                    giant_vc3.getBase64Image();
                }
            }
        });
    }

    private void initEchartsVcRank() {
        // The chart type must be set before the page loads; the value is passed through unchanged.
        echart_vc_rank.setEchartType(1048);
        echart_vc_rank.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set when the page finishes. Any company ranking that arrived earlier
                // is drawn here. The later response path then draws directly.
                loadFinishedVcRank = true;
                if (loadFinishedVcRank) {
                    if (vcRankDataCompany != null) {
                        echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                    }
                }
            }
        });
        // The order here fixes the positions passed to onSelect: 0 most companies, 1 most events,
        // 2 largest amount. These match the "max_company", "max_event" and "max_amount" requests.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资公司最多的机构));
        list.add(mContext.getString(R.string.投资事件最多的机构));
        list.add(mContext.getString(R.string.投资金额最多的机构));
        radio_button_vc_rank.setData(list);
        radio_button_vc_rank.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // The index is stored before loadWebviewVcRank runs, so that method sees the new
                // selection.
                vcRankFirstIndex = pos;
                loadWebviewVcRank();
            }
        });
    }


    /**
     * Fires three independent rank requests. Only the "max_company" result controls the empty
     * state and is drawn on arrival. The event and amount rankings are only stored in their
     * fields.
     */
    public void requestVcRankData() {
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.clear();
        filterMap.put("industry_type", industry_type);
        filterMap.put("stage_id", stage_id);
        filterMap.put("district_type", district_type);
        filterMap.put("province_id", province_id);
        filterMap.put("city_id", city_id);
        filterMap.put("funding_at", funding_at);
        filterMap.put("establish_at", establish_at);
        filterMap.put("approve_batch", approve_batch);
        filterMap.put("isSw", isSw);
        filterMap.put("sw_industry_id", sw_industry_id);
        filterMap.put("industry_code", industry_code);
        filterMap.put("reportIndustryTag", reportIndustryTag);
        filterMap.put("industry_id", industry_id);
        filterMap.put("type", "max_company");
        Map<String, Object> map = ArrayListUtils.removeNullMap(filterMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        // No data hides the rank chart and shows the empty image. The download
                        // link becomes INVISIBLE, keeping its space.
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                            echart_vc_rank.setVisibility(View.GONE);
                            empty_vc_rank.setVisibility(View.VISIBLE);
                            tv_download_vc_rank.setVisibility(View.INVISIBLE);
                        } else {
                            echart_vc_rank.setVisibility(View.VISIBLE);
                            empty_vc_rank.setVisibility(View.GONE);
                            tv_download_vc_rank.setVisibility(View.VISIBLE);
                            ArrayList<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                // The company count is stored in amount as text. The event ranking
                                // does the same with its count, and the amount ranking stores
                                // amount_display there, so all three beans fill the same field.
                                graphDataBean.setAmount(orgBean.get(i).getCount() + "");
                                chartList.add(graphDataBean);
                            }
                            // Trimming to 10 comes before sortArray. Which ten items survive
                            // therefore follows the server's order, not the sort. The returned
                            // list replaces chartList.
                            chartList = ArrayListUtils.subArrayList(chartList, 10);
                            ArrayListUtils.sortArray(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            chartBean.setTooltipName(mContext.getString(R.string.公司数_家_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            vcRankDataCompany = chartBean;
                            // Drawn immediately only if the rank page has finished loading.
                            // Otherwise onPageFinished draws it from vcRankDataCompany.
                            if (loadFinishedVcRank) {
                                if (vcRankDataCompany != null) {
                                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> filterMap1 = new HashMap<>();
        filterMap1.clear();
        filterMap1.put("industry_type", industry_type);
        filterMap1.put("stage_id", stage_id);
        filterMap1.put("district_type", district_type);
        filterMap1.put("province_id", province_id);
        filterMap1.put("city_id", city_id);
        filterMap1.put("funding_at", funding_at);
        filterMap1.put("establish_at", establish_at);
        filterMap1.put("approve_batch", approve_batch);
        filterMap1.put("isSw", isSw);
        filterMap1.put("sw_industry_id", sw_industry_id);
        filterMap1.put("industry_code", industry_code);
        filterMap1.put("reportIndustryTag", reportIndustryTag);
        filterMap1.put("industry_id", industry_id);
        filterMap1.put("type", "max_event");
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(filterMap1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setAmount(orgBean.get(i).getCount() + "");
                                chartList.add(graphDataBean);
                            }
                            // Same trim-then-sort order as the company ranking, limited to 10
                            // items.
                            chartList = ArrayListUtils.subArrayList(chartList, 10);
                            ArrayListUtils.sortArray(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                            chartBean.setTooltipName(mContext.getString(R.string.事件数_个_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            // Stored only. This result is not drawn here.
                            vcRankDataMaxEvent = chartBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> filterMap2 = new HashMap<>();
        filterMap2.clear();
        filterMap2.put("industry_type", industry_type);
        filterMap2.put("stage_id", stage_id);
        filterMap2.put("district_type", district_type);
        filterMap2.put("province_id", province_id);
        filterMap2.put("city_id", city_id);
        filterMap2.put("funding_at", funding_at);
        filterMap2.put("establish_at", establish_at);
        filterMap2.put("approve_batch", approve_batch);
        filterMap2.put("isSw", isSw);
        filterMap2.put("sw_industry_id", sw_industry_id);
        filterMap2.put("industry_code", industry_code);
        filterMap2.put("reportIndustryTag", reportIndustryTag);
        filterMap2.put("industry_id", industry_id);
        filterMap2.put("type", "max_amount");
        Map<String, Object> map2 = ArrayListUtils.removeNullMap(filterMap2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setAmount(orgBean.get(i).getAmount_display() + "");
                                chartList.add(graphDataBean);
                            }
                            // Same trim-then-sort order, limited to 10 items.
                            chartList = ArrayListUtils.subArrayList(chartList, 10);
                            ArrayListUtils.sortArray(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.金额_亿元_));
                            chartBean.setTooltipName(mContext.getString(R.string.金额_亿元_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            // Stored only, like the event ranking.
                            vcRankDataMaxAmount = chartBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
