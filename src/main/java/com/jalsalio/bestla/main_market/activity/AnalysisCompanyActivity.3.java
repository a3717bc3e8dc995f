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
 * Shows company counts and funding amounts grouped by industry as charts, with a percentage list
 * for the finance views.
 */
public class AnalysisCompanyActivity extends BaseActivity {

    private CicleEchartsAdapter cicleEchartsAdapter;

    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;

    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;
    /**
     * Filter values; any left null are passed through removeNullMap before the request is sent.
     */
    private String industry_id = null;
    private String stage_id = null;
    private String district_type;
    String country_id;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;
    /**
     * The four load flags gate pushing data into each chart. Data is always stored in the
     * industryData fields, but a chart is only refreshed if its flag is already set.
     */
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    private List<GraphDataBean> industryJinRong = new ArrayList<GraphDataBean>();
    /**
     * First index selects the chart pair (0 or 1); second selects trend (0) or finance (1). Other
     * values change nothing in loadWebviewIndustry or downLoadEchartsIndustry.
     */
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;
    private String vc_district_type = null;
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;

    /**
     * Sends every filter plus type "industry" and rebuilds all four chart datasets from one
     * response.
     */
    public void requestIndustryAllData() {
        Map<String, Object> options = new HashMap<String, Object>();
        options.clear();
        options.put("industry_id", industry_id);
        options.put("stage_id", stage_id);
        options.put("district_type", district_type);
        options.put("country_id", country_id);
        options.put("province_id", province_id);
        options.put("city_id", city_id);

        options.put("funding_at", funding_at);
        options.put("establish_at", establish_at);
        options.put("type", "industry");

        options.put("vc_district_type", vc_district_type);
        options.put("vc_head_office_province_id", vc_head_office_province_id);
        options.put("vc_head_office_city_id", vc_head_office_city_id);
        options.put("vc_head_office_country_id", vc_head_office_country_id);

        options = ArrayListUtils.removeNullMap(options);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(options)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // A null or empty chart shows the empty image, hides download and returns early.
                // The industryData fields and industryJinRong keep the previous response's values.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_industry.setVisibility(View.VISIBLE);
                    empty_industry.setVisibility(View.GONE);
                    if (focus_view_industry != null){
                        focus_view_industry.setDownloadVisibility();
                    }
                } else {
                    ll_content_industry.setVisibility(View.GONE);
                    empty_industry.setVisibility(View.VISIBLE);
                    if (focus_view_industry != null){
                        focus_view_industry.setDownloadGone();
                    }
                    return;
                }
                //公司数与注资总额图表
                {
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> tempListData = new ArrayList<GraphDataBean>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                            GraphDataBean item = new GraphDataBean();
                            item.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            item.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());

                            // If getAmount() is null, this stores the text "null" rather than
                            // null.
                            item.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                            tempListData.add(item);
                        }
                    }
                    eventChartBean.setChart(tempListData);

                    // Line data is titled company count and total funding, in units of 100 million
                    // yuan.
                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                    // Applied after the list is set, since the max is worked out from the chart
                    // entries.
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    industryData = eventChartBean;

                    if (loadFinishedIndustryQuShi && industryData != null) {
                        echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                    if (loadFinishedIndustryQuShi1 && industryData != null) {
                        echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                }

                //占比图表
                {
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> tempListData1 = new ArrayList<GraphDataBean>();
                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> tempListData2 = new ArrayList<GraphDataBean>();
                    // item1 takes its pie value from the count; item2 takes it from the amount, so
                    // the two pies share names but not weights.
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                            GraphDataBean item1 = new GraphDataBean();
                            item1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            item1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());

                            item1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            item1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            item1.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                            item1.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                            tempListData1.add(item1);

                            GraphDataBean item2 = new GraphDataBean();
                            item2.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            item2.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());

                            item2.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            // The amount must be a numeric string. Float.parseFloat throws on null
                            // or non-numeric text, ending this callback before any chart is
                            // updated.
                            item2.setValue(Float.parseFloat(eventAnalysisBeanArrayList.getChart().get(i).getAmount()));
                            item2.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                            item2.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                            tempListData2.add(item2);

                        }
                    }


                    //超过10个时，后面所有其它合并为一个
                    tempListData1 = ArrayListUtils.subArrayListAddOther(mContext, tempListData1, 10);
                    // With 15 entries, this keeps the first 10 and merges the other 5 into one
                    // extra entry, giving 11.
                    tempListData2 = ArrayListUtils.subArrayListAddOther(mContext, tempListData2, 10);

                    // Cleared and refilled in place, not replaced, so any holder of this list
                    // reference sees the new rows. It holds the amount-based list, the same data
                    // the download step saves.
                    industryJinRong.clear();
                    industryJinRong.addAll(tempListData2);

                    eventChartBean1.setChart(tempListData1);
                    eventChartBean2.setChart(tempListData2);

                    NumberUtils.setChartMaxNumber(eventChartBean1);
                    NumberUtils.setChartMaxNumber(eventChartBean2);

                    industryData1 = eventChartBean1;
                    industryData2 = eventChartBean2;

                    industryData1.setCicleName1(mContext.getString(R.string.公司数_家_));
                    industryData1.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedLineSingle && industryData1 != null) {
                        echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                    }

                    industryData2.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    industryData2.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedLineSingle1 && industryData2 != null) {
                        echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                    }

                    // cicleEchartsAdapter must be set before a non-empty response arrives, or this
                    // line throws.
                    cicleEchartsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 加载WebViewIndustry
     */
    private void loadWebviewIndustry() {
        // Exactly one chart is made visible and reloaded. The percentage list is shown only for
        // the finance views (second index 1).
        if (industryFirstIndex == 0) {
            if (industrySecondIndex == 0) {//分析-趋势
                echart_industry_qushi.setVisibility(View.VISIBLE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi.reload();
            } else if (industrySecondIndex == 1) {//金融-趋势
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.reload();
            }
        } else if (industryFirstIndex == 1) {
            if (industrySecondIndex == 0) {//分析-趋势
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi_1.reload();
            } else if (industrySecondIndex == 1) {//金融-趋势
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.reload();
            }
        }
    }

    /**
     * 下载图表Industry
     * 获取每个图表的base64
     */
    public void downLoadEchartsIndustry() {
        // Without the download privilege for company analysis, nothing is captured and the title
        // is not set.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }
        // The title is set before the capture is requested.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.行业分析));//画面标题
        // The chart calls run on the UI thread, because CustomEchart is a view that must be
        // touched from that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                {
                    if (industryFirstIndex == 0) {
                        if (industrySecondIndex == 0) {//趋势
                            echart_industry_qushi.getBase64Image();
                        } else if (industrySecondIndex == 1) {//金融

                            // The percentage list is stored before the image is requested, so it
                            // is in place when the finance image is saved. The trend views do not
                            // set it.
                            InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                            echart_industry_jingrongqushi.getBase64Image();
                        }
                    } else if (industryFirstIndex == 1) {
                        if (industrySecondIndex == 0) {//趋势
                            echart_industry_qushi_1.getBase64Image();
                        } else if (industrySecondIndex == 1) {//金融

                            InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                            echart_industry_jingrongqushi_1.getBase64Image();
                        }
                    }
                }
            }
        });
    }


}
