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
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merger analysis screen. Each chart is a WebView-backed CustomEchart that can only draw once its
 * page has finished loading. Chart data is kept in fields and drawn by whichever comes last, the
 * page load or the response.
 */
public class AnalysisMergerActivity extends BaseActivity {
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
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
    private CicleEchartsAdapter cicleEchartsAdapter;
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.tv_download_hangye)
    TextView tv_download_hangye;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;

    /**
     * Handed to InstanceBean when a single-analysis chart is exported.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;
    /**
     * Each flag is set once its chart page finishes loading and is never reset; drawing waits for
     * it.
     */
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    private List<GraphDataBean> industryJinRong = new ArrayList<>();

    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;
    String country_id;

    //all_qushi下载
    public void downLoadEchartsAllQuShi() {
        //控制登录并判断权限
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件并购状态分析));
        // getBase64Image works on a WebView, so the export runs on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // allQuShiFirstIndex 0 is count trend and 1 is amount trend; allQuShiSecondIndex 0
                // is the overall chart and 1 is single analysis. Any other value exports nothing.
                if (allQuShiFirstIndex == 0) {//数量趋势
                    if (allQuShiSecondIndex == 0) {//all_qushi
                        echart_all_qushi_1.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {//单独分析
                        // Single-analysis export stores the current data list in InstanceBean
                        // before the image is taken.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_3.getBase64Image();
                    }
                } else if (allQuShiFirstIndex == 1) {//金额趋势
                    if (allQuShiSecondIndex == 0) {//all_qushi
                        echart_all_qushi_2.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {//单独分析
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_4.getBase64Image();
                    }
                }
            }
        });
    }

    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;

    private void initEchartsIndustry() {
        echart_industry_qushi.setEchartType(1007);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi = true;
                // The page and the data can arrive in either order. This draws when the data came
                // first, and onSuccess draws when the page came first. Without both checks the
                // chart can stay blank.
                if (loadFinishedIndustryQuShi && industryData != null)
                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
            }
        });
        echart_industry_qushi_1.setEchartType(1008);
        echart_industry_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi1 = true;
                if (loadFinishedIndustryQuShi1 && industryData12 != null)
                    echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData12));
            }
        });
        echart_industry_jingrongqushi.setEchartType(5001);
        echart_industry_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle = true;
                if (loadFinishedLineSingle && industryData1 != null)
                    echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
            }
        });
        echart_industry_jingrongqushi_1.setEchartType(5002);
        echart_industry_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle1 = true;
                if (loadFinishedLineSingle1 && industryData2 != null)
                    echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
            }
        });

        //初始化 行业筛选按钮
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量趋势));
        list.add(mContext.getString(R.string.金额趋势));
        radio_button_industry.setData(list);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The radio button picks count or amount trend, and the sort filter picks numeric
                // or share analysis; both redraw through loadWebviewIndustry.
                industryFirstIndex = index;
                loadWebviewIndustry();
            }
        });
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(list1);
        focus_view_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                industrySecondIndex = index;
                loadWebviewIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsIndustry();
            }
        });

        //行业 圆环
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);
    }

    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsIndustry();
    }

    //当前用于下载图片显示
    private EventChartBean industryData;
    private EventChartBean industryData12;
    private EventChartBean industryData1;
    private EventChartBean industryData2;

    private String progress_stage;
    private String industry_id;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_stage_subset;
    private String funding_at;

    /**
     * Requests merger analysis by industry with the current filters. It builds four charts from
     * the same rows: the count trend, the amount-sorted trend, the count ring and the amount ring.
     */
    public void requestIndustryAllData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("progress_stage", progress_stage);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("funding_stage_subset", funding_stage_subset);
        map.put("funding_at", funding_at);
        map.put("use_main_industry", 1);
        // Filters left null are dropped, so only the chosen ones are sent; use_main_industry is
        // always sent as 1.
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_industryAnalysis(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null response, null data or an empty list all take the else branch:
                        // content hidden, placeholder shown, download hidden and the download text
                        // unclickable.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ll_content_industry.setVisibility(View.VISIBLE);
                            empty_industry.setVisibility(View.GONE);
                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadVisibility();
                            }
                            tv_download_hangye.setClickable(true);

                            EventChartBean baseData = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean itemBean = new GraphDataBean();
                                    itemBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    itemBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    itemBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                                    chartDatas.add(itemBean);
                                }
                            }
                            baseData.setChart(chartDatas);
                            baseData.setTitleName1(mContext.getString(R.string.并购事件_个_));
                            baseData.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                            baseData.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(baseData);
                            industryData = baseData;
                            // Draws only if the page has already finished; otherwise
                            // onPageFinished draws from industryData later.
                            if (loadFinishedIndustryQuShi && industryData != null)
                                echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                            //行业分析趋势（金额）
                            EventChartBean baseData12 = new EventChartBean();
                            List<GraphDataBean> chartDatas12 = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean itemBean = new GraphDataBean();
                                    itemBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    itemBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    itemBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                                    chartDatas12.add(itemBean);
                                }
                            }
                            // Only this amount-trend copy is sorted by amount; chartDatas above
                            // keeps the server order for the count chart.
                            ArrayListUtils.sortForAmountList(chartDatas12);
                            baseData12.setChart(chartDatas12);
                            baseData12.setTitleName1(mContext.getString(R.string.并购事件_个_));
                            baseData12.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                            baseData12.setFirstLever(true);
                            industryData12 = baseData12;
                            if (loadFinishedIndustryQuShi1 && industryData12 != null)
                                echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData12));

                            EventChartBean baseDataa1 = new EventChartBean();
                            List<GraphDataBean> chartDataa1 = new ArrayList<>();

                            EventChartBean baseDatab1 = new EventChartBean();
                            List<GraphDataBean> chartDatab1 = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean itemBean1 = new GraphDataBean();
                                    itemBean1.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    itemBean1.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    itemBean1.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    itemBean1.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    itemBean1.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                                    itemBean1.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                                    chartDataa1.add(itemBean1);//圆环数据
                                    GraphDataBean itemBean = new GraphDataBean();
                                    itemBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    itemBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    itemBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    // The amount ring takes amount_display as its value, converted
                                    // through BigDecimal to float; the count ring above uses
                                    // count.
                                    itemBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_display()).floatValue());
                                    itemBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                                    itemBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                                    chartDatab1.add(itemBean);//圆环数据
                                }
                            }
                            // Both ring lists go through subArrayListAddOther with a limit of 10
                            // before charting and before filling the adapter list.
                            List<GraphDataBean> graphDataBeans1 = ArrayListUtils.subArrayListAddOther(mContext, chartDataa1, 10);
                            List<GraphDataBean> graphDataBeans2 = ArrayListUtils.subArrayListAddOther(mContext, chartDatab1, 10);
                            // industryJinRong is the same list instance given to
                            // CicleEchartsAdapter, so it is refilled in place rather than
                            // reassigned. notifyDataSetChanged below then redraws the rings from
                            // it.
                            industryJinRong.clear();
                            industryJinRong.addAll(graphDataBeans2);
                            baseDataa1.setChart(graphDataBeans1);
                            baseDatab1.setChart(graphDataBeans2);
                            NumberUtils.setChartMaxNumber(baseDataa1);
                            NumberUtils.setChartMaxNumber(baseDatab1);
                            industryData1 = baseDataa1;
                            industryData2 = baseDatab1;
                            // Ring titles are set on the stored bean before it is serialized, so
                            // both this refresh and a later onPageFinished include them.
                            industryData1.setCicleName1(mContext.getString(R.string.并购事件_个_));
                            industryData1.setCicleName2(mContext.getString(R.string.占比));
                            if (loadFinishedLineSingle && industryData1 != null)
                                echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                            industryData2.setCicleName1(mContext.getString(R.string.并购金额_亿元_));
                            industryData2.setCicleName2(mContext.getString(R.string.占比));
                            if (loadFinishedLineSingle1 && industryData2 != null)
                                echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                            //单独分析（圆环）数据
                            cicleEchartsAdapter.notifyDataSetChanged();
                        } else {
                            ll_content_industry.setVisibility(View.GONE);
                            empty_industry.setVisibility(View.VISIBLE);
                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadGone();
                            }
                            tv_download_hangye.setClickable(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the same empty state as an empty result, so
                        // download stays off.
                        ll_content_industry.setVisibility(View.GONE);
                        empty_industry.setVisibility(View.VISIBLE);
                        if (focus_view_industry != null) {
                            focus_view_industry.setDownloadGone();
                        }
                        tv_download_hangye.setClickable(false);
                    }
                });
    }


}
