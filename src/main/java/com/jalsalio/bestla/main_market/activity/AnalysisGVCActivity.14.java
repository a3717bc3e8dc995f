package com.jalsalio.bestla.main_market.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBeanInear;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.view.CustomEchart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内容摘要：分析-单个项目分类
 */

public class AnalysisGVCActivity extends BaseActivity {

    /**
     * Adapters for the lists behind charts 231–233 and 431–433. They are used without a null check
     * when a response arrives, so they must already exist by then.
     */
    private CicleEchartsAdapter CvcPeCvcAdapter231;
    private CicleEchartsAdapter CvcPeCvcAdapter232;
    private CicleEchartsAdapter CvcPeCvcAdapter233;
    private CicleEchartsAdapter CvcPeCvcAdapter431;
    private CicleEchartsAdapter CvcPeCvcAdapter432;
    private CicleEchartsAdapter CvcPeCvcAdapter433;

    // 获取筛选的参数
    private String district_type;      //投资地区区域代号
    private String period_id;          //公司历程id
    private String city_id;            //城市id
    String country_id;                  //国家id

    /**
     * The numeric suffix of each data field matches a chart view and a load flag with the same
     * suffix. For example, cvcPeCvcData211 is drawn into echart_gvc_vc_pe_cvc_211, and only while
     * loadFinishedGv_cvc_pe_cvc211 is true.
     */
    private EventAnalysisOverallBean cvcPeCvcData11;
    private EventAnalysisOverallBean cvcPeCvcData12;
    private EventAnalysisOverallBean cvcPeCvcData13;
    private EventChartBean cvcPeCvcData211;
    private EventChartBean cvcPeCvcData212;
    private EventChartBean cvcPeCvcData213;
    private EventChartBean cvcPeCvcData221;
    private EventChartBean cvcPeCvcData222;
    private EventChartBean cvcPeCvcData223;
    private EventChartBean cvcPeCvcData231;
    private EventChartBean cvcPeCvcData232;
    private EventChartBean cvcPeCvcData233;
    private EventAnalysisOverallBean cvcPeCvcData31;
    private EventAnalysisOverallBean cvcPeCvcData32;
    private EventAnalysisOverallBean cvcPeCvcData33;
    private EventChartBean cvcPeCvcData411;
    private EventChartBean cvcPeCvcData412;
    private EventChartBean cvcPeCvcData413;
    private EventChartBean cvcPeCvcData421;
    private EventChartBean cvcPeCvcData422;
    private EventChartBean cvcPeCvcData423;
    private EventChartBean cvcPeCvcData431;
    private EventChartBean cvcPeCvcData432;
    private EventChartBean cvcPeCvcData433;
    private EventAnalysisOverallBean cvcPeCvcData51;
    private EventAnalysisOverallBean cvcPeCvcData52;
    private EventAnalysisOverallBean cvcPeCvcData53;

    /**
     * Every chart here is refreshed only from the request callbacks in requestCvcPeCvcAllData, and
     * only when its own load flag is set.
     */
    @BindView(R.id.echart_gvc_vc_pe_cvc_11)
    CustomEchart echart_gvc_vc_pe_cvc_11;
    @BindView(R.id.echart_gvc_vc_pe_cvc_12)
    CustomEchart echart_gvc_vc_pe_cvc_12;
    @BindView(R.id.echart_gvc_vc_pe_cvc_13)
    CustomEchart echart_gvc_vc_pe_cvc_13;
    @BindView(R.id.echart_gvc_vc_pe_cvc_211)
    CustomEchart echart_gvc_vc_pe_cvc_211;
    @BindView(R.id.echart_gvc_vc_pe_cvc_212)
    CustomEchart echart_gvc_vc_pe_cvc_212;
    @BindView(R.id.echart_gvc_vc_pe_cvc_213)
    CustomEchart echart_gvc_vc_pe_cvc_213;
    @BindView(R.id.echart_gvc_vc_pe_cvc_221)
    CustomEchart echart_gvc_vc_pe_cvc_221;
    @BindView(R.id.echart_gvc_vc_pe_cvc_222)
    CustomEchart echart_gvc_vc_pe_cvc_222;
    @BindView(R.id.echart_gvc_vc_pe_cvc_223)
    CustomEchart echart_gvc_vc_pe_cvc_223;
    @BindView(R.id.echart_gvc_vc_pe_cvc_231)
    CustomEchart echart_gvc_vc_pe_cvc_231;
    @BindView(R.id.echart_gvc_vc_pe_cvc_232)
    CustomEchart echart_gvc_vc_pe_cvc_232;
    @BindView(R.id.echart_gvc_vc_pe_cvc_233)
    CustomEchart echart_gvc_vc_pe_cvc_233;
    @BindView(R.id.echart_gvc_vc_pe_cvc_31)
    CustomEchart echart_gvc_vc_pe_cvc_31;
    @BindView(R.id.echart_gvc_vc_pe_cvc_32)
    CustomEchart echart_gvc_vc_pe_cvc_32;
    @BindView(R.id.echart_gvc_vc_pe_cvc_33)
    CustomEchart echart_gvc_vc_pe_cvc_33;
    @BindView(R.id.echart_gvc_vc_pe_cvc_411)
    CustomEchart echart_gvc_vc_pe_cvc_411;
    @BindView(R.id.echart_gvc_vc_pe_cvc_412)
    CustomEchart echart_gvc_vc_pe_cvc_412;
    @BindView(R.id.echart_gvc_vc_pe_cvc_413)
    CustomEchart echart_gvc_vc_pe_cvc_413;
    @BindView(R.id.echart_gvc_vc_pe_cvc_421)
    CustomEchart echart_gvc_vc_pe_cvc_421;
    @BindView(R.id.echart_gvc_vc_pe_cvc_422)
    CustomEchart echart_gvc_vc_pe_cvc_422;
    @BindView(R.id.echart_gvc_vc_pe_cvc_423)
    CustomEchart echart_gvc_vc_pe_cvc_423;

    // 下载 GVC、CVC、VC/PE 对比图表
    @OnClick(2131299398)
    void on_tv_gvc_vc_pe_cvc() {
        downLoadEchartsCvcPeCvc();
    }

    /**
     * Sends four independent requests that carry the same filters and differ only in "type". Their
     * responses can arrive in any order. Each one writes only its own group of fields and charts,
     * so no callback depends on another having run first.
     */
    public void requestCvcPeCvcAllData() {

        // Unset filters go in as null values, which HashMap accepts. The map then goes through
        // removeNullMap before it is sent.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("gz_type", gz_type);
        params.put("stage_id", stage_id);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("invest_at", invest_at);
        params.put("establish_at", establish_at);
        params.put("period_id", period_id);
        params.put("type", "event_comparison");
        // Only the filtered copy is sent. The original map is not reused after this line.
        Map<String, Object> tempParams = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // A null response, or one with a null or empty chart list, shows the empty
                        // view and hides the download action. A non-empty list does the reverse.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                            empty_gvc_vc_pe_cvc.setVisibility(View.GONE);
                            tv_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                            // focus_gvc_vc_pe_cvc may be null here. In that case the download
                            // action is left as it is, and the charts are still updated.
                            if (focus_gvc_vc_pe_cvc != null) {
                                focus_gvc_vc_pe_cvc.setDownloadVisibility();
                            }
                            EventAnalysisOverallBean gVCCVCVCPEData = new EventAnalysisOverallBean();        // GVC、CVC、VC/PE类 事件对比数据
                            gVCCVCVCPEData.setChart(eventAnalysisBeanArrayList.getChart());
                            // All three fields point at the same bean, so charts 11, 12 and 13
                            // receive the same JSON.
                            cvcPeCvcData11 = gVCCVCVCPEData;
                            cvcPeCvcData12 = gVCCVCVCPEData;
                            cvcPeCvcData13 = gVCCVCVCPEData;
                            // If the chart has not finished loading, the data still stays in the
                            // field, but nothing is drawn here.
                            if (loadFinishedGv_cvc_pe_cvc11 && cvcPeCvcData11 != null) {
                                echart_gvc_vc_pe_cvc_11.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData11));
                            }
                            if (loadFinishedGv_cvc_pe_cvc12 && cvcPeCvcData12 != null) {
                                echart_gvc_vc_pe_cvc_12.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData12));
                            }
                            if (loadFinishedGv_cvc_pe_cvc13 && cvcPeCvcData13 != null) {
                                echart_gvc_vc_pe_cvc_13.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData13));
                            }
                        } else {
                            ll_content_gvc_vc_pe_cvc.setVisibility(View.GONE);
                            empty_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                            tv_gvc_vc_pe_cvc.setVisibility(View.GONE);
                            if (focus_gvc_vc_pe_cvc != null) {
                                focus_gvc_vc_pe_cvc.setDownloadGone();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the empty state and hides the download action,
                        // the same as an empty result.
                        ll_content_gvc_vc_pe_cvc.setVisibility(View.GONE);
                        empty_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                        if (focus_gvc_vc_pe_cvc != null) {
                            focus_gvc_vc_pe_cvc.setDownloadGone();
                        }
                    }
                });

        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("gz_type", gz_type);
        params2.put("stage_id", stage_id);
        params2.put("industry_id", industry_id);
        params2.put("district_type", district_type);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("country_id", country_id);
        params2.put("invest_at", invest_at);
        params2.put("establish_at", establish_at);
        params2.put("period_id", period_id);
        params2.put("type", "invest_district_comparison");
        Map<String, Object> tempParams2 = ArrayListUtils.removeNullMap(params2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // On an empty or failed result nothing in this group is changed, so charts
                        // 211–233 keep whatever they showed before.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean cvcPeCvcData21 = new EventChartBean();
                            EventChartBean cvcPeCvcData22 = new EventChartBean();
                            EventChartBean cvcPeCvcData23 = new EventChartBean();
                            List<GraphDataBean> cvcList = new ArrayList<>();
                            List<GraphDataBean> peList = new ArrayList<>();
                            List<GraphDataBean> cvcPeList = new ArrayList<>();
                            List<GraphDataBean> cvcList3 = new ArrayList<>();
                            List<GraphDataBean> peList3 = new ArrayList<>();
                            List<GraphDataBean> cvcPeList3 = new ArrayList<>();
                            List<GraphDataBean> cvcList4 = new ArrayList<>();
                            List<GraphDataBean> peList4 = new ArrayList<>();
                            List<GraphDataBean> cvcPeList4 = new ArrayList<>();
                            // 这里处理多个data的情况，多个曲线
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                // Series are matched by exact, case-sensitive name, and any other
                                // name is skipped. For example, a series named "gvc" contributes
                                // nothing. "GVC" fills cvcList, "CVC" fills peList, and "VC/PE"
                                // fills cvcPeList. The same mapping applies to the 3 and 4 lists.
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    String name = eventAnalysisBeanArrayList.getChart().get(i).getName();
                                    List<GraphDataBeanInear> list = eventAnalysisBeanArrayList.getChart().get(i).getList();
                                    if (list != null && list.size() > 0) {
                                        // An entry whose inner list is null or empty adds nothing,
                                        // so a series can end up as an empty chart.
                                        if (name != null && name.equals("GVC")) {
                                            for (int j = 0; j < list.size(); j++) {
                                                // value, number and count all come from getCount.
                                                // Only amount comes from getAmount.
                                                GraphDataBean graphDataBean = new GraphDataBean();
                                                graphDataBean.setName(list.get(j).getName());
                                                graphDataBean.setValue(list.get(j).getCount());
                                                graphDataBean.setNumber(list.get(j).getCount());
                                                graphDataBean.setAmount(list.get(j).getAmount());
                                                graphDataBean.setCount(list.get(j).getCount());
                                                // The same bean object goes into three lists. A
                                                // series of 3 entries gives 3 beans and 9 list
                                                // slots. Sorting one list reorders only that list,
                                                // but changing a bean changes it in all three.
                                                cvcList.add(graphDataBean);
                                                cvcList3.add(graphDataBean);
                                                cvcList4.add(graphDataBean);
                                            }
                                        } else if (name != null && name.equals("CVC")) {
                                            for (int j = 0; j < list.size(); j++) {
                                                GraphDataBean graphDataBean = new GraphDataBean();
                                                graphDataBean.setName(list.get(j).getName());
                                                graphDataBean.setValue(list.get(j).getCount());
                                                graphDataBean.setNumber(list.get(j).getCount());
                                                graphDataBean.setAmount(list.get(j).getAmount());
                                                graphDataBean.setCount(list.get(j).getCount());
                                                peList.add(graphDataBean);
                                                peList3.add(graphDataBean);
                                                peList4.add(graphDataBean);
                                            }
                                        } else if (name != null && name.equals("VC/PE")) {
                                            for (int j = 0; j < list.size(); j++) {
                                                GraphDataBean graphDataBean = new GraphDataBean();
                                                graphDataBean.setName(list.get(j).getName());
                                                graphDataBean.setValue(list.get(j).getCount());
                                                graphDataBean.setNumber(list.get(j).getCount());
                                                graphDataBean.setAmount(list.get(j).getAmount());
                                                graphDataBean.setCount(list.get(j).getCount());
                                                cvcPeList.add(graphDataBean);
                                                cvcPeList3.add(graphDataBean);
                                                cvcPeList4.add(graphDataBean);
                                            }
                                        }
                                    }
                                }
                            }
                            // The first set keeps the order the server sent, because the sorts
                            // below act on the separate 3 and 4 lists.
                            cvcPeCvcData21.setChart(cvcList);
                            cvcPeCvcData22.setChart(peList);
                            cvcPeCvcData23.setChart(cvcPeList);
                            cvcPeCvcData21.setTitleName1("GVC");
                            cvcPeCvcData21.setTooltipName("GVC");
                            cvcPeCvcData22.setTitleName1("CVC");
                            cvcPeCvcData22.setTooltipName("CVC");
                            cvcPeCvcData23.setTitleName1("VC/PE");
                            cvcPeCvcData23.setTooltipName("VC/PE");

                            // 饼图画线注释并默认注释显示
                            cvcPeCvcData211 = cvcPeCvcData21;
                            cvcPeCvcData212 = cvcPeCvcData22;
                            cvcPeCvcData213 = cvcPeCvcData23;
                            // Charts 211–213 and 221–223 get setFirstLever(true). The top‑10
                            // charts 231–233 do not.
                            cvcPeCvcData211.setFirstLever(true);
                            cvcPeCvcData212.setFirstLever(true);
                            cvcPeCvcData213.setFirstLever(true);

                            if (loadFinishedGv_cvc_pe_cvc211 && cvcPeCvcData211 != null) {
                                echart_gvc_vc_pe_cvc_211.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData211));
                            }
                            if (loadFinishedGv_cvc_pe_cvc212 && cvcPeCvcData212 != null) {
                                echart_gvc_vc_pe_cvc_212.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData212));
                            }
                            if (loadFinishedGv_cvc_pe_cvc213 && cvcPeCvcData213 != null) {
                                echart_gvc_vc_pe_cvc_213.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData213));
                            }

                            // These locals have the same names as the fields, but within this
                            // block the names refer to the locals. The fields 31–33 are set only
                            // by the stage request.
                            EventChartBean cvcPeCvcData31 = new EventChartBean();
                            EventChartBean cvcPeCvcData32 = new EventChartBean();
                            EventChartBean cvcPeCvcData33 = new EventChartBean();

                            // This sorts the 3 lists in place. The earlier lists stay unsorted
                            // even though they hold the same beans.
                            ArrayListUtils.sortForAmountList(cvcList3);
                            ArrayListUtils.sortForAmountList(peList3);
                            ArrayListUtils.sortForAmountList(cvcPeList3);

                            cvcPeCvcData31.setChart(cvcList3);
                            cvcPeCvcData32.setChart(peList3);
                            cvcPeCvcData33.setChart(cvcPeList3);
                            cvcPeCvcData31.setTitleName1("GVC");
                            cvcPeCvcData31.setTooltipName("GVC");
                            cvcPeCvcData32.setTitleName1("CVC");
                            cvcPeCvcData32.setTooltipName("CVC");
                            cvcPeCvcData33.setTitleName1("VC/PE");
                            cvcPeCvcData33.setTooltipName("VC/PE");

                            // 饼图画线注释并默认注释显示
                            cvcPeCvcData221 = cvcPeCvcData31;
                            cvcPeCvcData222 = cvcPeCvcData32;
                            cvcPeCvcData223 = cvcPeCvcData33;
                            cvcPeCvcData221.setFirstLever(true);
                            cvcPeCvcData222.setFirstLever(true);
                            cvcPeCvcData223.setFirstLever(true);

                            if (loadFinishedGv_cvc_pe_cvc221 && cvcPeCvcData221 != null) {
                                echart_gvc_vc_pe_cvc_221.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData221));
                            }
                            if (loadFinishedGv_cvc_pe_cvc222 && cvcPeCvcData222 != null) {
                                echart_gvc_vc_pe_cvc_222.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData222));
                            }
                            if (loadFinishedGv_cvc_pe_cvc223 && cvcPeCvcData223 != null) {
                                echart_gvc_vc_pe_cvc_223.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData223));
                            }


                            EventChartBean cvcPeCvcData41 = new EventChartBean();
                            EventChartBean cvcPeCvcData42 = new EventChartBean();
                            EventChartBean cvcPeCvcData43 = new EventChartBean();

                            // Sorting by count must come before the cut below, so that the 10 kept
                            // entries come from the count order.
                            ArrayListUtils.sortForCountList(cvcList4);
                            ArrayListUtils.sortForCountList(peList4);
                            ArrayListUtils.sortForCountList(cvcPeList4);

                            // The result of subArrayListAddOther with a limit of 10 is what the
                            // chart and the adapter list receive. The full count-sorted list is
                            // not shown.
                            List<GraphDataBean> chart41 = ArrayListUtils.subArrayListAddOther(mContext, cvcList4, 10);
                            List<GraphDataBean> chart42 = ArrayListUtils.subArrayListAddOther(mContext, peList4, 10);
                            List<GraphDataBean> chart43 = ArrayListUtils.subArrayListAddOther(mContext, cvcPeList4, 10);

                            cvcPeCvcData41.setChart(chart41);
                            cvcPeCvcData42.setChart(chart42);
                            cvcPeCvcData43.setChart(chart43);
                            cvcPeCvcData41.setTitleName1("GVC");
                            cvcPeCvcData41.setTooltipName("GVC");
                            cvcPeCvcData42.setTitleName1("CVC");
                            cvcPeCvcData42.setTooltipName("CVC");
                            cvcPeCvcData43.setTitleName1("VC/PE");
                            cvcPeCvcData43.setTooltipName("VC/PE");
                            // The 231–233 fields hold the reduced lists, not the full series.
                            cvcPeCvcData231 = cvcPeCvcData41;
                            cvcPeCvcData232 = cvcPeCvcData42;
                            cvcPeCvcData233 = cvcPeCvcData43;

                            // The adapter's list is cleared and refilled in place rather than
                            // replaced, so anything holding this list object sees the new entries.
                            gvcCvcPeCvcList231.clear();
                            gvcCvcPeCvcList231.addAll(chart41);
                            // This must follow the refill so the adapter redraws with the new
                            // rows.
                            CvcPeCvcAdapter231.notifyDataSetChanged();
                            if (loadFinishedGv_cvc_pe_cvc231 && cvcPeCvcData231 != null) {
                                echart_gvc_vc_pe_cvc_231.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData231));
                            }
                            gvcCvcPeCvcList232.clear();
                            gvcCvcPeCvcList232.addAll(chart42);
                            CvcPeCvcAdapter232.notifyDataSetChanged();
                            if (loadFinishedGv_cvc_pe_cvc232 && cvcPeCvcData232 != null) {
                                echart_gvc_vc_pe_cvc_232.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData232));
                            }
                            gvcCvcPeCvcList233.clear();
                            gvcCvcPeCvcList233.addAll(chart43);
                            CvcPeCvcAdapter233.notifyDataSetChanged();
                            if (loadFinishedGv_cvc_pe_cvc233 && cvcPeCvcData233 != null) {
                                echart_gvc_vc_pe_cvc_233.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData233));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here a failure changes nothing beyond the base handling. The charts keep
                        // their previous data and no empty state is shown.
                        super.onError(e);

                    }
                });

        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("gz_type", gz_type);
        params3.put("stage_id", stage_id);
        params3.put("industry_id", industry_id);
        params3.put("district_type", district_type);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("country_id", country_id);
        params3.put("invest_at", invest_at);
        params3.put("establish_at", establish_at);
        params3.put("period_id", period_id);
        params3.put("type", "stage_comparison");
        Map<String, Object> tempParams3 = ArrayListUtils.removeNullMap(params3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // The stage request draws charts 31–33 from getPeriod_chart. The 4xx
                        // breakdown below runs only when getPeriod_chart is non-empty, so a
                        // response with only getChart data leaves charts 411–433 unchanged.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                            EventAnalysisOverallBean gVCCVCVCPEData = new EventAnalysisOverallBean();        // GVC、CVC、VC/PE类 阶段对比数据
                            gVCCVCVCPEData.setChart(eventAnalysisBeanArrayList.getPeriod_chart());
                            // These are the fields, so charts 31, 32 and 33 all receive the same
                            // bean.
                            cvcPeCvcData31 = gVCCVCVCPEData;
                            cvcPeCvcData32 = gVCCVCVCPEData;
                            cvcPeCvcData33 = gVCCVCVCPEData;
                            if (loadFinishedGv_cvc_pe_cvc31 && cvcPeCvcData31 != null) {
                                echart_gvc_vc_pe_cvc_31.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData31));
                            }
                            if (loadFinishedGv_cvc_pe_cvc32 && cvcPeCvcData32 != null) {
                                echart_gvc_vc_pe_cvc_32.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData32));
                            }
                            if (loadFinishedGv_cvc_pe_cvc33 && cvcPeCvcData33 != null) {
                                echart_gvc_vc_pe_cvc_33.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData33));
                            }

                            // The breakdown also needs getChart to be non-empty. It repeats the
                            // event-comparison steps, but for the 4xx charts.
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                EventChartBean cvcPeCvcData41 = new EventChartBean();
                                EventChartBean cvcPeCvcData42 = new EventChartBean();
                                EventChartBean cvcPeCvcData43 = new EventChartBean();
                                List<GraphDataBean> cvcList = new ArrayList<>();
                                List<GraphDataBean> peList = new ArrayList<>();
                                List<GraphDataBean> cvcPeList = new ArrayList<>();
                                List<GraphDataBean> cvcList3 = new ArrayList<>();
                                List<GraphDataBean> peList3 = new ArrayList<>();
                                List<GraphDataBean> cvcPeList3 = new ArrayList<>();
                                List<GraphDataBean> cvcList4 = new ArrayList<>();
                                List<GraphDataBean> peList4 = new ArrayList<>();
                                List<GraphDataBean> cvcPeList4 = new ArrayList<>();
                                // 这里处理多个data的情况，多个曲线
                                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                        String name = eventAnalysisBeanArrayList.getChart().get(i).getName();
                                        List<GraphDataBeanInear> list = eventAnalysisBeanArrayList.getChart().get(i).getList();
                                        if (list != null && list.size() > 0) {
                                            if (name != null && name.equals("GVC")) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(list.get(j).getName());
                                                    graphDataBean.setValue(list.get(j).getCount());
                                                    graphDataBean.setNumber(list.get(j).getCount());
                                                    graphDataBean.setAmount(list.get(j).getAmount());
                                                    graphDataBean.setCount(list.get(j).getCount());
                                                    cvcList.add(graphDataBean);
                                                    cvcList3.add(graphDataBean);
                                                    cvcList4.add(graphDataBean);
                                                }
                                            } else if (name != null && name.equals("CVC")) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(list.get(j).getName());
                                                    graphDataBean.setValue(list.get(j).getCount());
                                                    graphDataBean.setNumber(list.get(j).getCount());
                                                    graphDataBean.setAmount(list.get(j).getAmount());
                                                    graphDataBean.setCount(list.get(j).getCount());
                                                    peList.add(graphDataBean);
                                                    peList3.add(graphDataBean);
                                                    peList4.add(graphDataBean);
                                                }
                                            } else if (name != null && name.equals("VC/PE")) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(list.get(j).getName());
                                                    graphDataBean.setValue(list.get(j).getCount());
                                                    graphDataBean.setNumber(list.get(j).getCount());
                                                    graphDataBean.setAmount(list.get(j).getAmount());
                                                    graphDataBean.setCount(list.get(j).getCount());
                                                    cvcPeList.add(graphDataBean);
                                                    cvcPeList3.add(graphDataBean);
                                                    cvcPeList4.add(graphDataBean);
                                                }
                                            }
                                        }
                                    }
                                }
                                cvcPeCvcData41.setChart(cvcList);
                                cvcPeCvcData42.setChart(peList);
                                cvcPeCvcData43.setChart(cvcPeList);
                                cvcPeCvcData41.setTitleName1("GVC");
                                cvcPeCvcData41.setTooltipName("GVC");
                                cvcPeCvcData42.setTitleName1("CVC");
                                cvcPeCvcData42.setTooltipName("CVC");
                                cvcPeCvcData43.setTitleName1("VC/PE");
                                cvcPeCvcData43.setTooltipName("VC/PE");

                                // 饼图画线注释并默认注释显示
                                cvcPeCvcData411 = cvcPeCvcData41;
                                cvcPeCvcData412 = cvcPeCvcData42;
                                cvcPeCvcData413 = cvcPeCvcData43;
                                cvcPeCvcData411.setFirstLever(true);
                                cvcPeCvcData412.setFirstLever(true);
                                cvcPeCvcData413.setFirstLever(true);

                                if (loadFinishedGv_cvc_pe_cvc411 && cvcPeCvcData411 != null) {
                                    echart_gvc_vc_pe_cvc_411.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData411));
                                }
                                if (loadFinishedGv_cvc_pe_cvc412 && cvcPeCvcData412 != null) {
                                    echart_gvc_vc_pe_cvc_412.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData412));
                                }
                                if (loadFinishedGv_cvc_pe_cvc413 && cvcPeCvcData413 != null) {
                                    echart_gvc_vc_pe_cvc_413.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData413));
                                }

                                // These locals have the same names as the fields, but they feed
                                // charts 421–423. The fields 51–53 are set only by the currency
                                // request.
                                EventChartBean cvcPeCvcData51 = new EventChartBean();
                                EventChartBean cvcPeCvcData52 = new EventChartBean();
                                EventChartBean cvcPeCvcData53 = new EventChartBean();

                                // The 421–423 charts get the amount-sorted lists, while 411–413
                                // keep the server order.
                                ArrayListUtils.sortForAmountList(cvcList3);
                                ArrayListUtils.sortForAmountList(peList3);
                                ArrayListUtils.sortForAmountList(cvcPeList3);

                                cvcPeCvcData51.setChart(cvcList3);
                                cvcPeCvcData52.setChart(peList3);
                                cvcPeCvcData53.setChart(cvcPeList3);
                                cvcPeCvcData51.setTitleName1("GVC");
                                cvcPeCvcData51.setTooltipName("GVC");
                                cvcPeCvcData52.setTitleName1("CVC");
                                cvcPeCvcData52.setTooltipName("CVC");
                                cvcPeCvcData53.setTitleName1("VC/PE");
                                cvcPeCvcData53.setTooltipName("VC/PE");

                                // 饼图画线注释并默认注释显示
                                cvcPeCvcData421 = cvcPeCvcData51;
                                cvcPeCvcData422 = cvcPeCvcData52;
                                cvcPeCvcData423 = cvcPeCvcData53;
                                cvcPeCvcData421.setFirstLever(true);
                                cvcPeCvcData422.setFirstLever(true);
                                cvcPeCvcData423.setFirstLever(true);

                                if (loadFinishedGv_cvc_pe_cvc421 && cvcPeCvcData421 != null) {
                                    echart_gvc_vc_pe_cvc_421.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData421));
                                }
                                if (loadFinishedGv_cvc_pe_cvc422 && cvcPeCvcData422 != null) {
                                    echart_gvc_vc_pe_cvc_422.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData422));
                                }
                                if (loadFinishedGv_cvc_pe_cvc423 && cvcPeCvcData423 != null) {
                                    echart_gvc_vc_pe_cvc_423.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData423));
                                }


                                // The locals 61–63 end up in the 431–433 fields.
                                EventChartBean cvcPeCvcData61 = new EventChartBean();
                                EventChartBean cvcPeCvcData62 = new EventChartBean();
                                EventChartBean cvcPeCvcData63 = new EventChartBean();

                                ArrayListUtils.sortForCountList(cvcList4);
                                ArrayListUtils.sortForCountList(peList4);
                                ArrayListUtils.sortForCountList(cvcPeList4);

                                // The names chart41–chart43 are reused, but here they feed charts
                                // 431–433 and the 431–433 adapters.
                                List<GraphDataBean> chart41 = ArrayListUtils.subArrayListAddOther(mContext, cvcList4, 10);
                                List<GraphDataBean> chart42 = ArrayListUtils.subArrayListAddOther(mContext, peList4, 10);
                                List<GraphDataBean> chart43 = ArrayListUtils.subArrayListAddOther(mContext, cvcPeList4, 10);

                                cvcPeCvcData61.setChart(chart41);
                                cvcPeCvcData62.setChart(chart42);
                                cvcPeCvcData63.setChart(chart43);
                                cvcPeCvcData61.setTitleName1("GVC");
                                cvcPeCvcData61.setTooltipName("GVC");
                                cvcPeCvcData62.setTitleName1("CVC");
                                cvcPeCvcData62.setTooltipName("CVC");
                                cvcPeCvcData63.setTitleName1("VC/PE");
                                cvcPeCvcData63.setTooltipName("VC/PE");
                                cvcPeCvcData431 = cvcPeCvcData61;
                                cvcPeCvcData432 = cvcPeCvcData62;
                                cvcPeCvcData433 = cvcPeCvcData63;
                                // This refills the list in place and then notifies, as for
                                // 231–233. The adapter must already exist before this response
                                // arrives.
                                gvcCvcPeCvcList431.clear();
                                gvcCvcPeCvcList431.addAll(chart41);
                                CvcPeCvcAdapter431.notifyDataSetChanged();
                                if (loadFinishedGv_cvc_pe_cvc431 && cvcPeCvcData431 != null) {
                                    echart_gvc_vc_pe_cvc_431.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData431));
                                }
                                gvcCvcPeCvcList432.clear();
                                gvcCvcPeCvcList432.addAll(chart42);
                                CvcPeCvcAdapter432.notifyDataSetChanged();
                                if (loadFinishedGv_cvc_pe_cvc432 && cvcPeCvcData432 != null) {
                                    echart_gvc_vc_pe_cvc_432.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData432));
                                }
                                gvcCvcPeCvcList433.clear();
                                gvcCvcPeCvcList433.addAll(chart43);
                                CvcPeCvcAdapter433.notifyDataSetChanged();
                                if (loadFinishedGv_cvc_pe_cvc433 && cvcPeCvcData433 != null) {
                                    echart_gvc_vc_pe_cvc_433.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData433));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> params4 = new HashMap<>();
        params4.clear();
        params4.put("gz_type", gz_type);
        params4.put("stage_id", stage_id);
        params4.put("industry_id", industry_id);
        params4.put("district_type", district_type);
        params4.put("province_id", province_id);
        params4.put("city_id", city_id);
        params4.put("country_id", country_id);
        params4.put("invest_at", invest_at);
        params4.put("establish_at", establish_at);
        params4.put("period_id", period_id);
        params4.put("type", "currency_comparison");
        Map<String, Object> tempParams4 = ArrayListUtils.removeNullMap(params4);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // The currency request reads getChart, and all three charts 51–53 get the
                        // same bean. An empty result or an error leaves these charts unchanged and
                        // does not switch to the empty view.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventAnalysisOverallBean gVCCVCVCPEData = new EventAnalysisOverallBean();        // GVC、CVC、VC/PE类 币种对比数据
                            gVCCVCVCPEData.setChart(eventAnalysisBeanArrayList.getChart());
                            cvcPeCvcData51 = gVCCVCVCPEData;
                            cvcPeCvcData52 = gVCCVCVCPEData;
                            cvcPeCvcData53 = gVCCVCVCPEData;
                            if (loadFinishedGv_cvc_pe_cvc51 && cvcPeCvcData51 != null) {
                                echart_gvc_vc_pe_cvc_51.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData51));
                            }
                            if (loadFinishedGv_cvc_pe_cvc52 && cvcPeCvcData52 != null) {
                                echart_gvc_vc_pe_cvc_52.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData52));
                            }
                            if (loadFinishedGv_cvc_pe_cvc53 && cvcPeCvcData53 != null) {
                                echart_gvc_vc_pe_cvc_53.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData53));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure here has no effect on the UI beyond the base subscriber.
                        super.onError(e);
                    }
                });
    }

}
