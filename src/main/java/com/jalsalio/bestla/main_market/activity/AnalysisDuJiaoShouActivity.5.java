package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the unicorn industry analysis. Three requests fill five chart beans, and the two index
 * fields pick which single chart is visible and which one is exported.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    private EventChartBean registerData11;
    private EventChartBean registerData12;

    private EventChartBean registerData21;

    private EventChartBean registerData3;
    private EventChartBean registerData22;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;@BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    @BindView(R.id.echart_register_3)
    CustomEchart echart_register_3;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;
    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;

    private CicleEchartsAdapter cicleAdapterRegister12;
    private CicleEchartsAdapter cicleAdapterRegister22;

    private String time_range;

    private String province_id;
    private String city_id;
    private String district_type;
    private String industry_id = null;
    private String stage_id = null;
    private String funding_at;
    private String establish_at;
    private String status = "all";

    String country_id;

    String is_cvc = null;

    /**
     * Each flag gates pushing data into its own chart; until a flag is set, the matching bean only
     * waits in its field.
     */
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private boolean loadFinishedRegister3 = false;

    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();


    /**
     * registerFirstIndex picks the group (0 count, 1 valuation, 2 average valuation);
     * registerSecondIndex picks bar (0) or pie (1) and matters only for groups 0 and 1.
     */
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;

    /**
     * Sends three independent requests with the same filters; their callbacks can finish in any
     * order, and each writes only its own beans and lists.
     */
    public void requestRegisterData() {
        /*
         * 独角兽行业分析 数量
         * */
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("is_cvc", is_cvc);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("time_range", time_range);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("status", status);
        params.put("type", "industry");
        // Filters that are still null, as industry_id, stage_id and is_cvc are at start, are
        // passed through removeNullMap before the request is built; status always has a value,
        // "all" by default.
        Map<String, Object> paramsNew = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(paramsNew))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        // Only this first request switches between the chart area and the empty
                        // image; the other two requests just return on an empty result and leave
                        // their charts as they were.
                        if (data != null && data.getChart() != null && data.getChart().size() > 0) {
                            ll_all_register.setVisibility(View.VISIBLE);
                            empty_register.setVisibility(View.GONE);
                            // The filter view is null-checked here, unlike the other bound views.
                            if (focus_view_register != null) {
                                focus_view_register.setDownloadVisibility();
                            }
                            /*
                             * 独角兽行业分析 数量估值图表
                             * */
                            List<EventAnalysisOverallItemBean> baseArrayList = data.getChart();
                            EventChartBean eventChartItemOldBean = new EventChartBean();
                            List<GraphDataBean> balanceArrayList = new ArrayList<>();
                            for (int i = 0; i < baseArrayList.size(); i++) {
                                GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                                eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                                eventChartItemDataOldBean.setNumber(baseArrayList.get(i).getCount());
                                // The amount is kept as text here; a null amount becomes the
                                // string "null" rather than an empty value.
                                eventChartItemDataOldBean.setAmount("" + baseArrayList.get(i).getAmount());
                                balanceArrayList.add(eventChartItemDataOldBean);
                            }
                            eventChartItemOldBean.setChart(balanceArrayList);
                            eventChartItemOldBean.setTitleName1(mContext.getString(R.string.独角兽数量_家_));
                            eventChartItemOldBean.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                            // setChartMaxNumber runs after the chart list and titles are set, so
                            // it works on the finished bean.
                            eventChartItemOldBean.setFirstLever(true);
                            // 单独的处理值
                            NumberUtils.setChartMaxNumber(eventChartItemOldBean);
                            registerData11 = eventChartItemOldBean;
                            // The bean is kept in a field whether or not the chart is ready, and
                            // is pushed to the chart only when the matching loadFinished flag is
                            // set.
                            if (loadFinishedRegister11 && registerData11 != null) {
                                echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                            }
                            /*
                             * 独角兽行业分析 数量饼状图表
                             * */
                            EventChartBean eventChartItemOldBean2 = new EventChartBean();
                            List<GraphDataBean> balanceArrayList2 = new ArrayList<>();
                            for (int i = 0; i < baseArrayList.size(); i++) {
                                GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                                eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                                eventChartItemDataOldBean.setValue(baseArrayList.get(i).getCount());
                                eventChartItemDataOldBean.setCount(baseArrayList.get(i).getCount());
                                balanceArrayList2.add(eventChartItemDataOldBean);
                            }
                            // Sorting comes before the list is cut with a limit of 10, so which
                            // entries are kept depends on this order.
                            ArrayListUtils.sortForCountList(balanceArrayList2);
                            List<GraphDataBean> subArrayListNew = ArrayListUtils.subArrayListAddOther(mContext, balanceArrayList2, 10);
                            eventChartItemOldBean2.setChart(subArrayListNew);
                            eventChartItemOldBean2.setCicleName1(mContext.getString(R.string.数量_个_));
                            eventChartItemOldBean2.setCicleName2(mContext.getString(R.string.占比));
                            registerData12 = eventChartItemOldBean2;
                            if (loadFinishedRegister12 && registerData12 != null) {
                                echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                            }
                            // The list is refilled in place instead of being reassigned, and is
                            // the same list that downLoadEchartsRegister stores in InstanceBean
                            // for the 0/1 view.
                            registerArrayList12.clear();
                            registerArrayList12.addAll(subArrayListNew);
                            cicleAdapterRegister12.notifyDataSetChanged();

                        } else {
                            ll_all_register.setVisibility(View.GONE);
                            empty_register.setVisibility(View.VISIBLE);
                            if (focus_view_register != null) {
                                focus_view_register.setDownloadGone();
                            }
                        }
                    }

                    // On error nothing is cleared, so the charts and lists keep whatever the
                    // previous successful load left.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        /*
         * 独角兽行业分析 估值
         * */
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("industry_id", industry_id);
        params2.put("stage_id", stage_id);
        params2.put("is_cvc", is_cvc);
        params2.put("district_type", district_type);
        params2.put("country_id", country_id);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("time_range", time_range);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("status", status);
        params2.put("type", "industry");
        Map<String, Object> paramsNew2 = ArrayListUtils.removeNullMap(params2);
        // This uses the same filters and the same type "industry" as the first request; only the
        // sorting and the charts built from the response differ.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(paramsNew2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getChart() == null|| data.getChart().size() == 0) {
                            return;
                        }
                        /*
                         * 独角兽行业分析 按估值排序的图表
                         * */
                        List<EventAnalysisOverallItemBean> baseArrayList = data.getChart();
                        EventChartBean eventChartItemOldBean = new EventChartBean();
                        List<GraphDataBean> balanceArrayList = new ArrayList<>();
                        for (int i = 0; i < baseArrayList.size(); i++) {
                            GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                            eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                            eventChartItemDataOldBean.setNumber(baseArrayList.get(i).getCount());
                            eventChartItemDataOldBean.setAmount("" + baseArrayList.get(i).getAmount());
                            balanceArrayList.add(eventChartItemDataOldBean);
                        }
                        // The bars are ordered by amount before setChart and setChartMaxNumber, so
                        // both see the sorted list.
                        ArrayListUtils.sortForAmountList(balanceArrayList);
                        eventChartItemOldBean.setChart(balanceArrayList);
                        eventChartItemOldBean.setTitleName1(mContext.getString(R.string.独角兽数量_家_));
                        eventChartItemOldBean.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                        eventChartItemOldBean.setFirstLever(true);
                        // 单独的处理值
                        NumberUtils.setChartMaxNumber(eventChartItemOldBean);
                        registerData21 = eventChartItemOldBean;
                        if (loadFinishedRegister21 && registerData21 != null) {
                            echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                        }
                        /*
                         * 独角兽行业分析 估值饼状图表
                         * */
                        EventChartBean eventChartItemOldBean2 = new EventChartBean();
                        List<GraphDataBean> balanceArrayList2 = new ArrayList<>();
                        for (int i = 0; i < baseArrayList.size(); i++) {
                            GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                            eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                            // Float.parseFloat throws on a null or non-numeric amount, which ends
                            // this callback before registerData22, the pie list and the adapter
                            // are updated.
                            eventChartItemDataOldBean.setValue(Float.parseFloat(baseArrayList.get(i).getAmount()));
                            eventChartItemDataOldBean.setCount(baseArrayList.get(i).getCount());
                            balanceArrayList2.add(eventChartItemDataOldBean);
                        }
                        ArrayListUtils.sortForCountList(balanceArrayList2);
                        List<GraphDataBean> subArrayListNew = ArrayListUtils.subArrayListAddOther(mContext, balanceArrayList2, 10);
                        eventChartItemOldBean2.setChart(subArrayListNew);
                        eventChartItemOldBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                        eventChartItemOldBean2.setCicleName2(mContext.getString(R.string.占比));
                        registerData22 = eventChartItemOldBean2;
                        if (loadFinishedRegister22 && registerData22 != null) {
                            echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                        }
                        registerArrayList22.clear();
                        registerArrayList22.addAll(subArrayListNew);
                        cicleAdapterRegister22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        /*
         * 独角兽行业平均估值分析
         * */
        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("industry_id", industry_id);
        params3.put("stage_id", stage_id);
        params3.put("is_cvc", is_cvc);
        params3.put("district_type", district_type);
        params3.put("country_id", country_id);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("time_range", time_range);
        params3.put("funding_at", funding_at);
        params3.put("establish_at", establish_at);
        params3.put("status", status);
        params3.put("type", "industry_avg_valuation");
        Map<String, Object> paramsNew3 = ArrayListUtils.removeNullMap(params3);
        // The type "industry_avg_valuation" selects the average valuation data; both axis titles
        // use the same average valuation label.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(paramsNew3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getChart() == null|| data.getChart().size() == 0) {
                            return;
                        }
                        /*
                         * 独角兽行业平均估值图表
                         * */
                        List<EventAnalysisOverallItemBean> baseArrayList = data.getChart();
                        EventChartBean eventChartItemOldBean = new EventChartBean();
                        List<GraphDataBean> balanceArrayList = new ArrayList<>();
                        for (int i = 0; i < baseArrayList.size(); i++) {
                            GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                            eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                            eventChartItemDataOldBean.setNumber(baseArrayList.get(i).getCount());
                            eventChartItemDataOldBean.setAmount("" + baseArrayList.get(i).getAmount());
                            balanceArrayList.add(eventChartItemDataOldBean);
                        }
                        ArrayListUtils.sortForAmountList(balanceArrayList);
                        eventChartItemOldBean.setChart(balanceArrayList);
                        eventChartItemOldBean.setTitleName1(mContext.getString(R.string.平均估值_亿元_));
                        eventChartItemOldBean.setTitleName2(mContext.getString(R.string.平均估值_亿元_));
                        eventChartItemOldBean.setFirstLever(true);
                        // 单独的处理值
                        NumberUtils.setChartMaxNumber(eventChartItemOldBean);
                        registerData3 = eventChartItemOldBean;
                        if (loadFinishedRegister3 && registerData3 != null) {
                            echart_register_3.refreshEchartsWithOption(JSON.toJSONString(registerData3));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Every chart and list is hidden first, so at most one chart is visible afterwards. An index
     * pair with no match, such as 0/2, leaves all of them hidden.
     */
    private void loadWebviewRegister() {
        echart_register_11.setVisibility(View.GONE);
        echart_register_12.setVisibility(View.GONE);
        rv_register_12.setVisibility(View.GONE);
        echart_register_21.setVisibility(View.GONE);
        echart_register_22.setVisibility(View.GONE);
        rv_register_22.setVisibility(View.GONE);
        echart_register_3.setVisibility(View.GONE);
        if (registerFirstIndex == 0 && registerSecondIndex == 0) {
            echart_register_11.setVisibility(View.VISIBLE);
            // reload() is called each time a chart is shown, not only on the first show.
            echart_register_11.reload();
        } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
            echart_register_12.setVisibility(View.VISIBLE);
            echart_register_12.reload();
            rv_register_12.setVisibility(View.VISIBLE);
        } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
            echart_register_21.setVisibility(View.VISIBLE);
            echart_register_21.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
            echart_register_22.setVisibility(View.VISIBLE);
            echart_register_22.reload();
            rv_register_22.setVisibility(View.VISIBLE);
        } else if (registerFirstIndex == 2) {
            echart_register_3.setVisibility(View.VISIBLE);
            echart_register_3.reload();
        }
    }

    /**
     * Exports the chart that is currently selected, using the same index mapping as
     * loadWebviewRegister.
     */
    public void downLoadEchartsRegister() {
        // Without the download privilege the method returns before the title or any image is
        // touched.
        if (FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis) == false) {
            return;
        }
        // The title is stored before the image request is posted, so it is already set when the
        // export runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.独角兽行业分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (registerFirstIndex == 0 && registerSecondIndex == 0) {
                    echart_register_11.getBase64Image();
                } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
                    echart_register_12.getBase64Image();
                    // The pie exports also store their entry list, which is the same list that
                    // backs the matching RecyclerView.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList12);
                } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
                    echart_register_21.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
                    echart_register_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList22);

                } else if (registerFirstIndex == 2) {
                    echart_register_3.getBase64Image();
                }
            }
        });

    }
}
