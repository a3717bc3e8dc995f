package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisGiantActivity extends BaseActivity {

    /**
     * These filter fields are copied into every request map. Fields left null go through
     * removeNullMap with the rest of the map.
     */
    String isSw = null;
    private String industry_type = null;
    private String stage_id = null;
    private String province_id;
    private String city_id;
    private String district_type;
    private String funding_at;
    private String establish_at;
    private String approve_batch;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;

    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    /**
     * ==========================公司注册===========Start=============
     */
    /**
     * 公司注册（11）：公司数、注资总额
     */
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    private boolean loadFinishedRegister11 = false;
    private EventChartBean registerData11;
    /**
     * 公司注册（12）：公司数占比
     */
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    private boolean loadFinishedRegister12 = false;
    private CicleEchartsAdapter cicleAdapterRegister12;

    private EventChartBean registerData12;

    /**
     * 公司注册（13）：公司数增速
     */
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;
    private boolean loadFinishedRegister13 = false;
    private EventChartBean registerData13;

    /**
     * 注册资本（21）：公司数、注资总额
     */
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    private boolean loadFinishedRegister21 = false;
    private EventChartBean registerData21;

    /**
     * 注册资本（22）：公司数占比
     */
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    private boolean loadFinishedRegister22 = false;
    private CicleEchartsAdapter cicleAdapterRegister22;
    private EventChartBean registerData22;

    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;

    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();

    /**
     * registerFirstIndex picks the group: 0 is company registration (charts 11 to 13) and 1 is
     * registered capital (charts 21 and 22). registerSecondIndex picks the chart within that
     * group. For example, 1 and 1 selects echart_register_22 together with rv_register_22.
     */
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;

    /**
     * Sends two independent requests built from the same filters. Either response may arrive
     * first, and each one fills only its own charts: 11, 12 and 13 come from
     * companyRegistrationAnalysis, and 21 and 22 come from registeredCapital.
     */
    public void requestRegisterData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_type", industry_type);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("approve_batch", approve_batch);
        params.put("isSw", isSw);
        params.put("sw_industry_id", sw_industry_id);
        params.put("industry_code", industry_code);
        params.put("reportIndustryTag", reportIndustryTag);
        params.put("industry_id", industry_id);
        // Filters that are still null go through removeNullMap before the request is sent.
        Map<String, Object> myMap = ArrayListUtils.removeNullMap(params);

        // 公司注册分析
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().companyRegistrationAnalysis(myMap))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean v1Result) {
                        super.onSuccess(v1Result);
                        // A null result, null data or an empty list all take the empty branch.
                        // Only this response switches the section between content and the empty
                        // image. The registered-capital response never changes that visibility.
                        if (v1Result != null && v1Result.getData() != null && v1Result.getData().size() > 0) {
                            ll_all_register.setVisibility(View.VISIBLE);
                            empty_register.setVisibility(View.GONE);
                            // focus_view_register is checked for null before use, both here and in
                            // the empty branch.
                            if (focus_view_register != null) {
                                focus_view_register.setDownloadVisibility();
                            }

                            ArrayList<EventAnalysisOverallItemBean> analysisOverallItemBeans = v1Result.getData();
                            {
                                // Chart 11 reads each item's count as number and its
                                // amount_display as a string amount.
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setNumber(analysisOverallItemBeans.get(i).getCount());
                                    bean.setAmount(analysisOverallItemBeans.get(i).getAmount_display() + "");
                                    chart_list.add(bean);
                                }
                                registerData.setChart(chart_list);

                                registerData.setTitleName1(mContext.getString(R.string.公司数_家_));
                                registerData.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                                NumberUtils.setChartMaxNumber(registerData);

                                registerData11 = registerData;
                                // The chart is refreshed only after its page has finished loading.
                                // Until then the bean is only kept in registerData11.
                                if (loadFinishedRegister11 && registerData11 != null) {
                                    echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                                }
                            }

                            {
                                // Chart 12 is built from the same response items as chart 11, but
                                // puts the count into both value and count.
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setValue(analysisOverallItemBeans.get(i).getCount());
                                    bean.setCount(analysisOverallItemBeans.get(i).getCount());
                                    chart_list.add(bean);
                                }
                                // Sorting happens before subArrayListAddOther, so the cut at 10
                                // works on the sorted list.
                                ArrayListUtils.sortForCountList(chart_list);
                                chart_list = ArrayListUtils.subArrayListAddOther(mContext, chart_list, 10);
                                registerData.setChart(chart_list);

                                registerData.setCicleName1(mContext.getString(R.string.公司数_家_));
                                registerData.setCicleName2(mContext.getString(R.string.占比));

                                registerData12 = registerData;
                                if (loadFinishedRegister12 && registerData12 != null) {
                                    echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                                }

                                // 公司注册（12）：列表数据
                                registerArrayList12.clear();
                                // The list rows receive the same sorted and cut chart_list as the
                                // ring chart, so the rows and the slices stay in step.
                                registerArrayList12.addAll(chart_list);
                                // cicleAdapterRegister12 must already exist when this response
                                // arrives.
                                cicleAdapterRegister12.notifyDataSetChanged();
                            }

                            // 公司注册（13）：公司数增速
                            {
                                // Chart 13 uses only each item's name and count_rate.
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                if (v1Result != null && v1Result.getData() != null && v1Result.getData().size() > 0) {
                                    for (int i = 0; i < v1Result.getData().size(); i++) {
                                        GraphDataBean bean = new GraphDataBean();
                                        bean.setName(v1Result.getData().get(i).getName());
                                        bean.setCount_rate(v1Result.getData().get(i).getCount_rate());
                                        chart_list.add(bean);
                                    }
                                }
                                registerData.setChart(chart_list);

                                registerData.setTitleName1(mContext.getString(R.string.公司数增速));

                                NumberUtils.setChartMaxNumber(registerData);

                                registerData13 = registerData;
                                if (loadFinishedRegister13 && registerData13 != null) {
                                    echart_register_13.refreshEchartsWithOption(JSON.toJSONString(registerData13));
                                }
                            }
                        } else {
                            // With no data, the section shows the empty image and the download
                            // entry is hidden.
                            ll_all_register.setVisibility(View.GONE);
                            empty_register.setVisibility(View.VISIBLE);
                            if (focus_view_register != null) {
                                focus_view_register.setDownloadGone();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });

        // 注册资本分析
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("industry_type", industry_type);
        params2.put("stage_id", stage_id);
        params2.put("district_type", district_type);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("approve_batch", approve_batch);
        params2.put("isSw", isSw);
        params2.put("sw_industry_id", sw_industry_id);
        params2.put("industry_code", industry_code);
        params2.put("reportIndustryTag", reportIndustryTag);
        params2.put("industry_id", industry_id);
        Map<String, Object> myMap2 = ArrayListUtils.removeNullMap(params2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().registeredCapital(myMap2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean v1Result) {
                        super.onSuccess(v1Result);
                        // With no data, this branch leaves charts 21 and 22 and the empty image
                        // unchanged.
                        if (v1Result != null && v1Result.getData() != null && v1Result.getData().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> analysisOverallItemBeans = v1Result.getData();
                            {
                                EventChartBean capitalPoolData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setNumber(analysisOverallItemBeans.get(i).getCount());
                                    bean.setAmount(analysisOverallItemBeans.get(i).getAmount_display() + "");
                                    chart_list.add(bean);
                                }
                                capitalPoolData.setChart(chart_list);

                                capitalPoolData.setTitleName1(mContext.getString(R.string.公司数_家_));
                                capitalPoolData.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                                NumberUtils.setChartMaxNumber(capitalPoolData);

                                registerData21 = capitalPoolData;
                                // Same rule as chart 11: the chart is refreshed only once it has
                                // loaded, and otherwise the bean waits in registerData21.
                                if (loadFinishedRegister21 && registerData21 != null) {
                                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                                }
                            }

                            {
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setValue(analysisOverallItemBeans.get(i).getCount());
                                    bean.setCount(analysisOverallItemBeans.get(i).getCount());
                                    chart_list.add(bean);
                                }
                                ArrayListUtils.sortForCountList(chart_list);
                                chart_list = ArrayListUtils.subArrayListAddOther(mContext, chart_list, 10);
                                registerData.setChart(chart_list);

                                registerData.setCicleName1(mContext.getString(R.string.公司数_家_));
                                registerData.setCicleName2(mContext.getString(R.string.占比));

                                registerData22 = registerData;
                                if (loadFinishedRegister22 && registerData22 != null) {
                                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                                }

                                // 注册资本（22）：列表数据
                                registerArrayList22.clear();
                                registerArrayList22.addAll(chart_list);
                                // cicleAdapterRegister22 must already exist when this response
                                // arrives.
                                cicleAdapterRegister22.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Hides every chart and list first, then shows and reloads only the one that matches the two
     * indexes. Any pair outside the five handled ones leaves the whole section hidden.
     */
    private void loadWebviewRegister() {
        echart_register_11.setVisibility(View.GONE);
        echart_register_12.setVisibility(View.GONE);
        rv_register_12.setVisibility(View.GONE);
        echart_register_13.setVisibility(View.GONE);
        echart_register_21.setVisibility(View.GONE);
        echart_register_22.setVisibility(View.GONE);
        rv_register_22.setVisibility(View.GONE);
        if (registerFirstIndex == 0 && registerSecondIndex == 0) {
            echart_register_11.setVisibility(View.VISIBLE);
            echart_register_11.reload();
        } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
            echart_register_12.setVisibility(View.VISIBLE);
            echart_register_12.reload();

            // Only the ring charts (12 and 22) also show their row list.
            rv_register_12.setVisibility(View.VISIBLE);
        } else if (registerFirstIndex == 0 && registerSecondIndex == 2) {
            echart_register_13.setVisibility(View.VISIBLE);
            echart_register_13.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
            echart_register_21.setVisibility(View.VISIBLE);
            echart_register_21.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
            echart_register_22.setVisibility(View.VISIBLE);
            echart_register_22.reload();

            rv_register_22.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops right away if FocusDialog.getUserAuthClickAnalysis returns false for the download
     * privilege.
     */
    public void downLoadEchartsRegister() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }

        // The analysis title is set before the image capture starts.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.公司注册分析));
        // The chart views are touched on the UI thread, because Android views may only be used
        // from the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (registerFirstIndex == 0 && registerSecondIndex == 0) {
                    echart_register_11.getBase64Image();
                } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
                    echart_register_12.getBase64Image();
                    // For the ring charts, the row list is passed to InstanceBean along with the
                    // image. The other charts pass only the image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList12);
                } else if (registerFirstIndex == 0 && registerSecondIndex == 2) {
                    echart_register_13.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
                    echart_register_21.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
                    echart_register_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList22);
                }
            }
        });
    }
    /**
     * ==========================公司注册===========End=============
     */

    public void getTopData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_type", industry_type);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("approve_batch", approve_batch);
        params.put("isSw", isSw);
        params.put("sw_industry_id", sw_industry_id);
        params.put("industry_code", industry_code);
        params.put("reportIndustryTag", reportIndustryTag);
        params.put("industry_id", industry_id);
        Map<String, Object> myMap2 = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantOverview(myMap2))
                .subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
                    @Override
                    public void onSuccess(AnalysiChampionsV1Bean dataV1) {
                        super.onSuccess(dataV1);
                        // The loading view is hidden on both success and error, so it never stays
                        // visible after a response.
                        rlGif.setVisibility(View.GONE);
                        if (dataV1 != null && dataV1.getData() != null) {
                            // The result of copyObjectSize is passed to fixedGrouping, and the
                            // nested list it returns feeds the banner.
                            List<EventAnalysisV1Bean> eventAnalysisV1Beans = BeanUtilsBean.copyObjectSize(dataV1.getData(), 10);
                            List<List<EventAnalysisV1Bean>> analysisV1Beans = ArrayListUtils.fixedGrouping(eventAnalysisV1Beans, 6);
                            // The banner is built only when at least one group exists. With none,
                            // the previous banner stays as it was.
                            if (analysisV1Beans != null && analysisV1Beans.size() > 0) {
                                // 记录每一项所在的页码
                                for (int i = 0; i < analysisV1Beans.size(); i++) {
                                    List<EventAnalysisV1Bean> v1Beans = analysisV1Beans.get(i);
                                    for (int j = 0; j < v1Beans.size(); j++) {
                                        v1Beans.get(j).setMyListPape(i);
                                    }
                                }
                                initBannerZaiRong(analysisV1Beans);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }

    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> dataList) {
        // A null list leaves the current banner untouched.
        if (dataList == null) {
            return;
        }
        // The running banner is released before new data is set. This matters because each
        // overview response calls this method again.
        banner_analysis_captial.releaseBanner();
        banner_analysis_captial
                .setData(dataList, 12)
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> v1Beans) {

                    }
                });
        banner_analysis_captial.start();
    }

    /**
     * Two views are bound to this handler, but only R.id.rl_back does anything. A click on the
     * other view falls through.
     */
    @OnClick({2131298444, 2131298476})
    public void click(View view) {
        if (view.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }
}
