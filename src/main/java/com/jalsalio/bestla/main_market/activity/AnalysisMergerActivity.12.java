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
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisMergerActivity extends BaseActivity {

    private String city_id;
    String country_id;
    private String district_type;
    private String funding_at;
    private String funding_stage_subset;
    private String industry_id;
    private String progress_stage;
    private String province_id;

    @BindView(R.id.echart_company_stage_1)
    CustomEchart echart_company_stage_1;
    @BindView(R.id.echart_company_stage_2)
    CustomEchart echart_company_stage_2;


    @BindView(R.id.echart_company_stage_3)
    CustomEchart echart_company_stage_3;
    @BindView(R.id.echart_company_stage_4)
    CustomEchart echart_company_stage_4;

    @BindView(R.id.radio_merger_register)
    RectangleRadioButtonView radio_merger_register;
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
    @BindView(R.id.tv_download_merger_register)
    TextView tv_download_merger_register;
    @BindView(R.id.ll_merger_register)
    LinearLayout ll_merger_register;
    @BindView(R.id.empty_merger_register)
    AutoResizeHeightImageView empty_merger_register;
    @BindView(R.id.focus_merger_register)
    EventAnalysisFilterView focus_merger_register;

    private List<GraphDataBean> companyStageList1 = new ArrayList<>();
    private List<GraphDataBean> companyStageList2 = new ArrayList<>();
    private int companyStageFirstIndex = 0;
    private int companyStageSecondIndex = 0;
    private boolean loadFinishedMergerRegister1 = false;
    private boolean loadFinishedMergerRegister2 = false;
    private boolean loadFinishedMergerRegister3 = false;
    private boolean loadFinishedMergerRegister4 = false;
    private List<GraphDataBean> mergerRegisterList = new ArrayList<>();
    private int mergerRegisterFirstIndex = 0;
    private int mergerRegisterSecondIndex = 0;

    private EventChartBean mergerRegisterData1;
    private EventChartBean mergerRegisterData2;
    private EventChartBean mergerRegisterData3;
    private EventChartBean mergerRegisterData4;

    private CicleEchartsAdapter mergerRegisterAdapter;

    private void initEchartsMergerRegister() {
        echart_merger_register1.setEchartType(1007);
        echart_merger_register1.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The page load and the network response can finish in either order. Each sets its
                // own half (this flag or mergerRegisterData1), and whichever arrives second draws
                // the chart. Both sides must keep the check or the later event leaves the chart
                // blank.
                loadFinishedMergerRegister1 = true;
                if (loadFinishedMergerRegister1 && mergerRegisterData1 != null) {
                    echart_merger_register1.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData1));

                }
            }
        });

        echart_merger_register2.setEchartType(1007);
        echart_merger_register2.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedMergerRegister2 = true;
                if (loadFinishedMergerRegister2 && mergerRegisterData2 != null) {
                    echart_merger_register2.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData2));

                }
            }
        });

        echart_merger_register3.setEchartType(1007);
        echart_merger_register3.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedMergerRegister3 = true;
                if (loadFinishedMergerRegister3 && mergerRegisterData3 != null) {
                    echart_merger_register3.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData3));

                }
            }
        });

        // Chart 4 gets a different type from the first three because it draws mergerRegisterData4,
        // the pie data built from the years response.
        echart_merger_register4.setEchartType(5000);
        echart_merger_register4.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedMergerRegister4 = true;
                if (loadFinishedMergerRegister4 && mergerRegisterData4 != null) {
                    echart_merger_register4.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData4));

                }
            }
        });

        // The order of these adds is the index passed to onSelect and stored in
        // mergerRegisterFirstIndex: 0 registration time, 1 capital, 2 establishment years.
        // Reordering them changes what the stored index means.
        List<String> registerList = new ArrayList<>();
        registerList.add(mContext.getString(R.string._注册时间));
        registerList.add(mContext.getString(R.string.注册资本));
        registerList.add(mContext.getString(R.string.成立年限));
        // Picking a tab only changes the index and reloads. It never refetches data.
        radio_merger_register.setData(registerList);
        radio_merger_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                mergerRegisterFirstIndex = i;
                loadWebviewMergerRegister();
            }
        });

        // The ids match the index stored in mergerRegisterSecondIndex: 0 for numeric, 1 for ratio.
        ArrayList<IdNameBean> areaList2 = new ArrayList<>();
        areaList2.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        areaList2.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_merger_register.setSortList(areaList2);
        focus_merger_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                mergerRegisterSecondIndex = id;
                loadWebviewMergerRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsMergerRegister();
            }
        });
        // Starts hidden. Later callbacks still null-check it before toggling the download button.
        focus_merger_register.setVisibility(View.GONE);

        // Four legend items per row for the pie entries.
        rv_merger_register.setLayoutManager(new GridLayoutManager(mContext, 4));
        mergerRegisterAdapter = new CicleEchartsAdapter(mContext, mergerRegisterList);
        rv_merger_register.setAdapter(mergerRegisterAdapter);
    }

    @OnClick({R.id.tv_download_merger_register})
    void on_tv_download_merger_register() {
        downLoadEchartsMergerRegister();
    }

    /**
     * Exports whichever company-stage chart is on screen. Charts 1 and 2 are numeric and charts 3
     * and 4 are ratio. Index values other than 0 or 1 export nothing.
     */
    public void downLoadEchartsCompanyStage() {
        // Without download privilege the method returns before setting the title or capturing
        // anything.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        // Set before capture so the saved image carries this title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的公司阶段与轮次分布));
        // The charts are WebViews, which Android requires to be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (companyStageFirstIndex == 0) {
                    if (companyStageSecondIndex == 0) {
                        echart_company_stage_1.getBase64Image();
                    } else if (companyStageSecondIndex == 1) {
                        // The ratio charts also hand their data list to InstanceBean alongside the
                        // image. The numeric charts export the image alone.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(companyStageList1);
                        echart_company_stage_3.getBase64Image();
                    }

                } else if (companyStageFirstIndex == 1) {
                    if (companyStageSecondIndex == 0) {
                        echart_company_stage_2.getBase64Image();
                    } else if (companyStageSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(companyStageList2);
                        echart_company_stage_4.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Fires three independent requests with the same filters: registration time, registered
     * capital and establishment years. Responses may arrive in any order. Each one fills only its
     * own chart fields.
     */
    public void requestMergerRegisterAllData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("progress_stage", progress_stage);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("funding_stage_subset", funding_stage_subset);
        params.put("funding_at", funding_at);
        // Filters are taken from the fields as they are. Any left null go through removeNullMap
        // before sending.
        params = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_registerTimeAnalysis(params)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Only this request decides between the chart layout and the empty image and
                // enables or disables download. The capital and years requests never change
                // visibility, so their charts show or hide with this one.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {

                    // A null, missing or empty data list takes this path. mergerRegisterData1
                    // keeps whatever an earlier response stored.
                    ll_merger_register.setVisibility(View.GONE);
                    empty_merger_register.setVisibility(View.VISIBLE);
                    if (focus_merger_register != null) {
                        focus_merger_register.setDownloadGone();
                    }
                    tv_download_merger_register.setClickable(false);
                    return;
                }

                // A non-empty response reverses the empty state set by an earlier empty or failed
                // load.
                ll_merger_register.setVisibility(View.VISIBLE);
                empty_merger_register.setVisibility(View.GONE);
                if (focus_merger_register != null) {
                    focus_merger_register.setDownloadVisibility();
                }
                tv_download_merger_register.setClickable(true);

                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        beanItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        beanItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        chart.add(beanItem);
                    }
                }
                eventChartBean.setChart(chart);
                NumberUtils.setChartMaxNumber(eventChartBean);
                // Stored even if the page is not ready yet, so onPageFinished can draw it later.
                mergerRegisterData1 = eventChartBean;
                mergerRegisterData1.setTitleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                // Second half of the load/data race. If the page is still loading, the data waits
                // in mergerRegisterData1 until onPageFinished draws it.
                if (loadFinishedMergerRegister1 && mergerRegisterData1 != null) {
                    echart_merger_register1.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData1));

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same empty state as an empty response. The capital and years charts are hidden
                // with it.
                ll_merger_register.setVisibility(View.GONE);
                empty_merger_register.setVisibility(View.VISIBLE);
                if (focus_merger_register != null) {
                    focus_merger_register.setDownloadGone();
                }
                tv_download_merger_register.setClickable(false);
            }
        });

        // A fresh map for each request, so one request's parameters never share a map with
        // another.
        params = new HashMap<>();
        params.clear();
        params.put("progress_stage", progress_stage);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("funding_stage_subset", funding_stage_subset);
        params.put("funding_at", funding_at);

        params = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_registeredCapitalAnalysis(params)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        beanItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        beanItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        chart.add(beanItem);
                    }
                }
                eventChartBean.setChart(chart);
                // Called after setChart, with the filled chart already attached to the bean.
                NumberUtils.setChartMaxNumber(eventChartBean);
                mergerRegisterData2 = eventChartBean;
                mergerRegisterData2.setTitleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                if (loadFinishedMergerRegister2 && mergerRegisterData2 != null) {
                    echart_merger_register2.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData2));

                }
            }

            // A failure here leaves mergerRegisterData2 at its previous value. The chart is drawn
            // only if an earlier response stored data.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        params = new HashMap<>();
        params.clear();
        params.put("progress_stage", progress_stage);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("funding_stage_subset", funding_stage_subset);
        params.put("funding_at", funding_at);

        params = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_establishYearsAnalysis(params)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        beanItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        beanItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        // Only the years response sets value. This list is also the source for the
                        // pie data below.
                        beanItem.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        chart.add(beanItem);
                    }
                }
                eventChartBean.setChart(chart);
                NumberUtils.setChartMaxNumber(eventChartBean);
                mergerRegisterData3 = eventChartBean;
                mergerRegisterData3.setTitleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData3.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                if (loadFinishedMergerRegister3 && mergerRegisterData3 != null) {
                    echart_merger_register3.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData3));

                }

                // Pie chart: top 10 entries, the rest folded into "other"
                EventChartBean eventChartBean2 = new EventChartBean();
                List<GraphDataBean> chart2 = new ArrayList<>();
                // A new list, so whatever subArrayListAddOther does to it leaves chart, already
                // stored in mergerRegisterData3, unchanged. The GraphDataBean items themselves are
                // shared between both lists.
                chart2.addAll(chart);
                // The pie copy keeps at most 10 entries, with the rest folded into one "other"
                // item. For example, 14 year buckets become 10 plus "other".
                List<GraphDataBean> chart2sub = ArrayListUtils.subArrayListAddOther(mContext, chart2, 10);
                eventChartBean2.setChart(chart2sub);
                NumberUtils.setChartMaxNumber(eventChartBean2);
                mergerRegisterData4 = eventChartBean2;
                // mergerRegisterAdapter was built on this same list instance, so it is refilled in
                // place rather than reassigned.
                mergerRegisterList.clear();
                mergerRegisterList.addAll(chart2sub);
                mergerRegisterData4.setCicleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData4.setCicleName2(mContext.getString(R.string.占比));

                if (loadFinishedMergerRegister4 && mergerRegisterData4 != null) {
                    echart_merger_register4.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData4));

                }
                // Runs after the list is refilled so the grid legend matches mergerRegisterData4.
                mergerRegisterAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
