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
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merger analysis screen. It has two breakdowns: merger way and merger purpose. Each breakdown
 * feeds a bar chart, a pie chart and a four-column legend grid, and each comes from its own
 * request.
 */
public class AnalysisMergerActivity extends BaseActivity {


    //并购情况>>>echart_merger_xijie,echart_merger_xijie_jingrongqushi,radio_button_merger_xijie,rv_merger_xijie_jinrong
    @BindView(R.id.echart_merger_xijie)
    CustomEchart echart_merger_xijie;
    /**
     * Each chart pairs a data field with a loaded flag. The pairs are Data with flag 1, Data12
     * with flag 2, Data1 with flag 3 and Data2 with flag 4. The numeric suffixes do not line up,
     * so check the pairing before renaming.
     */
    private EventChartBean mergerXiJieData;
    private boolean loadFinishedMergerXiJie1 = false;
    @BindView(R.id.echart_merger_xijie_1)
    CustomEchart echart_merger_xijie_1;
    private EventChartBean mergerXiJieData12;
    private boolean loadFinishedMergerXiJie2 = false;
    @BindView(R.id.echart_merger_xijie_jingrongqushi)
    CustomEchart echart_merger_xijie_jingrongqushi;
    private boolean loadFinishedMergerXiJie3 = false;
    private EventChartBean mergerXiJieData1;
    @BindView(R.id.echart_merger_xijie_jingrongqushi_1)
    CustomEchart echart_merger_xijie_jingrongqushi_1;
    private boolean loadFinishedMergerXiJie4 = false;
    private EventChartBean mergerXiJieData2;
    @BindView(R.id.radio_button_merger_xijie)
    RectangleRadioButtonView radio_button_merger_xijie;
    @BindView(R.id.rv_merger_xijie_jinrong)
    RecyclerView rv_merger_xijie_jinrong;
    @BindView(R.id.rv_merger_xijie_jinrong2)
    RecyclerView rv_merger_xijie_jinrong2;
    private CicleEchartsAdapter mergerXiJieAdapter;
    private CicleEchartsAdapter mergerXiJieAdapter2;
    @BindView(R.id.tv_download_merger_xijie)
    TextView tv_download_merger_xijie;


    @BindView(R.id.ll_content_merger_xijie)
    LinearLayout ll_content_merger_xijie;
    @BindView(R.id.empty_merger_xijie)
    AutoResizeHeightImageView empty_merger_xijie;
    @BindView(R.id.focus_view_merger_xijie)
    EventAnalysisFilterView focus_view_merger_xijie;



    //并购>>>//金融状态>>>数据列表
    private List<GraphDataBean> mergerXiJieJinRong = new ArrayList<>();
    //并购>>>//金融状态>>>数据列表
    private List<GraphDataBean> mergerXiJieJinRong2 = new ArrayList<>();


    private String province_id;
    String country_id;
    private String progress_stage;
    private String funding_stage_subset;
    private String funding_at;
    private String industry_id;
    private String district_type;
    private String city_id;


    private int mergerXiJieFirstIndex = 0;//0=并购方式，1=并购目的
    private int mergerXiJieSecondIndex = 0;//0=数值分析，1=占比分析


    /**
     * Must run before requestMergerXiJieData. The response handlers use the adapters created here,
     * and the page callbacks must be installed before data can arrive.
     */
    private void initEchartsMergerXiJie() {
        //并购情况
        echart_merger_xijie.setEchartType(1007);
        // Page load and the network response can finish in either order. Each side stores its
        // part, and whichever finishes second draws the chart. Once the flag is set it stays true,
        // so later responses redraw straight away.
        echart_merger_xijie.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If the page loads again, this redraws it with the latest stored data.
                loadFinishedMergerXiJie1 = true;
                //加载筛选数据视图
                if (loadFinishedMergerXiJie1 && mergerXiJieData != null) {
                    echart_merger_xijie.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData));
                }
            }
        });

        //+金额视图
        echart_merger_xijie_1.setEchartType(1008);
        echart_merger_xijie_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerXiJie2 = true;
                //加载筛选数据视图
                if (loadFinishedMergerXiJie2 && mergerXiJieData12 != null) {
                    echart_merger_xijie_1.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData12));
                }
            }
        });


        //并购>>性质分析
        echart_merger_xijie_jingrongqushi.setEchartType(5001);
        echart_merger_xijie_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerXiJie3 = true;
                //加载饼状图数据
                if (loadFinishedMergerXiJie3 && mergerXiJieData1 != null) {
                    echart_merger_xijie_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData1));
                }
            }
        });


        //+金额>>性质分析
        echart_merger_xijie_jingrongqushi_1.setEchartType(5002);
        echart_merger_xijie_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerXiJie4 = true;
                //加载饼状图数据
                if (loadFinishedMergerXiJie4 && mergerXiJieData2 != null) {
                    echart_merger_xijie_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData2));
                }
            }
        });

        //筛选
        List<String> cicleMergerList = new ArrayList<>();
        cicleMergerList.add(mContext.getString(R.string.并购方式));
        cicleMergerList.add(mContext.getString(R.string.并购目的));
        radio_button_merger_xijie.setData(cicleMergerList);
        // Changing the first selector only stores the position and reloads the view. No new
        // request is made.
        radio_button_merger_xijie.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                mergerXiJieFirstIndex = pos;
                loadWebviewMergerXiJie();
            }
        });


        // The ids "0" and "1" follow the order of the list, matching the index values noted on
        // mergerXiJieSecondIndex.
        ArrayList<IdNameBean> mergerXiJieSecondList = new ArrayList<>();
        mergerXiJieSecondList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        mergerXiJieSecondList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_merger_xijie.setSortList(mergerXiJieSecondList);
        focus_view_merger_xijie.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int sort) {
                // Like the first selector, this reuses the data already fetched.
                mergerXiJieSecondIndex = sort;

                loadWebviewMergerXiJie();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsMergerXiJie();
            }
        });

        //rv_merger_xijie_jinrong>>>>5001
        rv_merger_xijie_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        mergerXiJieAdapter = new CicleEchartsAdapter(mContext, mergerXiJieJinRong);
        rv_merger_xijie_jinrong.setAdapter(mergerXiJieAdapter);
        //rv_merger_xijie_jinrong2>>>>5002
        rv_merger_xijie_jinrong2.setLayoutManager(new GridLayoutManager(mContext, 4));
        mergerXiJieAdapter2 = new CicleEchartsAdapter(mContext, mergerXiJieJinRong2);
        rv_merger_xijie_jinrong2.setAdapter(mergerXiJieAdapter2);

    }


    /**
     * Same action as downloadClick in the filter view. The first response enables or disables this
     * text.
     */
    @OnClick({R.id.tv_download_merger_xijie})
    void tv_download_merger_xijie() {
        downLoadEchartsMergerXiJie();
    }


    //并购情况
    public void requestMergerXiJieData() {

        // Filters that were never set are still put here as null. Only the map returned by
        // removeNullMap is sent.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.clear();
        paramsMap.put("progress_stage", progress_stage);
        paramsMap.put("industry_id", industry_id);
        paramsMap.put("district_type", district_type);
        paramsMap.put("province_id", province_id);
        paramsMap.put("city_id", city_id);
        paramsMap.put("country_id", country_id);
        paramsMap.put("funding_stage_subset", funding_stage_subset);
        paramsMap.put("funding_at", funding_at);
        Map<String, Object> mapNotNull = ArrayListUtils.removeNullMap(paramsMap);

        // Merger-way breakdown: fills the bar chart echart_merger_xijie and the pie
        // echart_merger_xijie_jingrongqushi.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_mergeWayAnalysis(mapNotNull))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // An empty or missing result hides the content, shows the empty image and
                        // disables both download controls. It then returns, so the charts keep
                        // whatever they were last given.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ll_content_merger_xijie.setVisibility(View.VISIBLE);
                            empty_merger_xijie.setVisibility(View.GONE);
                            if (focus_view_merger_xijie != null) {
                                focus_view_merger_xijie.setDownloadVisibility();
                            }
                            tv_download_merger_xijie.setClickable(true);
                        } else {
                            ll_content_merger_xijie.setVisibility(View.GONE);
                            empty_merger_xijie.setVisibility(View.VISIBLE);
                            if (focus_view_merger_xijie != null) {
                                focus_view_merger_xijie.setDownloadGone();
                            }
                            tv_download_merger_xijie.setClickable(false);
                            return;
                        }
                        //数值分析>>并购方式
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> graphDataBeanList = new ArrayList<>();

                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int k = 0; k < eventAnalysisBeanArrayList.getData().size(); k++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getName());
                                graphDataBean.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount());
                                // The amount is turned into text by string concatenation. The
                                // count goes into number unchanged.
                                graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getAmount());
                                graphDataBeanList.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(graphDataBeanList);
                        eventChartBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));

                        eventChartBean.setFirstLever(true);
                        // Runs after setChart, so it sees this response's list.
                        NumberUtils.setChartMaxNumber(eventChartBean);//设置最大数值
                        mergerXiJieData = eventChartBean;
                        // The data was set just above, so only the page flag decides whether to
                        // draw now or wait for onPageFinished.
                        if (loadFinishedMergerXiJie1 && mergerXiJieData != null) {
                            echart_merger_xijie.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData));
                        }

                        //占比饼状图
                        EventChartBean eventChartBean1 = new EventChartBean();
                        List<GraphDataBean> graphDataBeanList1 = new ArrayList<>();

                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int k = 0; k < eventAnalysisBeanArrayList.getData().size(); k++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getName());
                                graphDataBean.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount());
                                // Number, count and value all take the event count, so pie slices
                                // are sized by count. The ratios are passed through getBiaFenBi
                                // for display.
                                graphDataBean.setCount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount());
                                graphDataBean.setValue(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getAmount_ratio()));
                                graphDataBeanList1.add(graphDataBean);
                            }
                        }
                        // The list returned here, not the raw list, feeds both the pie and the
                        // grid, so the two always show the same entries.
                        List<GraphDataBean> overFlowList = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList1, 10);
                        // Filled in place so that the adapter built on this list sees the new
                        // rows.
                        mergerXiJieJinRong.clear();
                        mergerXiJieJinRong.addAll(overFlowList);
                        eventChartBean1.setChart(overFlowList);
                        NumberUtils.setChartMaxNumber(eventChartBean1);//设置最大数值
                        mergerXiJieData1 = eventChartBean1;

                        // The circle names must be set before the bean is serialized below.
                        // Setting them after serialization would leave them out of the drawn
                        // chart.
                        mergerXiJieData1.setCicleName1(mContext.getString(R.string.事件数_个_));
                        mergerXiJieData1.setCicleName2(mContext.getString(R.string.比例));

                        if (loadFinishedMergerXiJie3 && mergerXiJieData1 != null) {
                            echart_merger_xijie_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData1));
                        }
                        // Runs after the list is refilled, so the grid never shows stale rows.
                        mergerXiJieAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the base subscriber. The charts and visibility keep
                        // their previous state.
                        super.onError(e);
                    }
                });


        //并购————并购目的
        Map<String, Object> paramsMap2 = new HashMap<>();
        paramsMap2.clear();
        paramsMap2.put("progress_stage", progress_stage);
        paramsMap2.put("industry_id", industry_id);
        paramsMap2.put("district_type", district_type);
        paramsMap2.put("province_id", province_id);
        paramsMap2.put("city_id", city_id);
        paramsMap2.put("country_id", country_id);
        paramsMap2.put("funding_stage_subset", funding_stage_subset);
        paramsMap2.put("funding_at", funding_at);
        Map<String, Object> mapNotNull2 = ArrayListUtils.removeNullMap(paramsMap2);

        // Merger-purpose breakdown: fills echart_merger_xijie_1 and
        // echart_merger_xijie_jingrongqushi_1.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_competePurposeAnalysis(mapNotNull2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // An empty or missing result returns without touching any view or field.
                        // The purpose charts and the second grid keep their earlier contents, and
                        // visibility stays as the first request set it.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }
                        //数值分析>并购目的
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int k = 0; k < eventAnalysisBeanArrayList.getData().size(); k++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getName());
                                graphDataBean.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount());
                                // Same mapping as the merger-way bar chart.
                                graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getAmount());
                                graphDataBeanList.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(graphDataBeanList);
                        eventChartBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                        eventChartBean.setFirstLever(true);
                        // Runs after setChart, so it sees this response's list.
                        NumberUtils.setChartMaxNumber(eventChartBean);//设置最大数值
                        mergerXiJieData12 = eventChartBean;

                        if (loadFinishedMergerXiJie2 && mergerXiJieData12 != null) {
                            echart_merger_xijie_1.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData12));
                        }

                        //并购>>>占比分析>>>并购目的
                        //占比饼状图
                        EventChartBean eventChartBean1 = new EventChartBean();
                        List<GraphDataBean> graphDataBeanList1 = new ArrayList<>();

                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int k = 0; k < eventAnalysisBeanArrayList.getData().size(); k++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getName());
                                graphDataBean.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount());
                                graphDataBean.setCount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount());
                                // The value goes through BigDecimal and is stored as a float. The
                                // other count fields are set directly.
                                graphDataBean.setValue(new BigDecimal(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount()).floatValue());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getData().get(k)).getAmount_ratio()));
                                graphDataBeanList1.add(graphDataBean);
                            }
                        }
                        // As in the first request, one trimmed list drives both the pie and the
                        // second grid.
                        List<GraphDataBean> overFlowList = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList1, 10);
                        // Refilled in place for mergerXiJieAdapter2, which holds this list.
                        mergerXiJieJinRong2.clear();
                        mergerXiJieJinRong2.addAll(overFlowList);
                        eventChartBean1.setChart(overFlowList);
                        NumberUtils.setChartMaxNumber(eventChartBean1);//设置最大数值
                        mergerXiJieData2 = eventChartBean1;
                        // Set before serialization so that the chart receives the names.
                        mergerXiJieData2.setCicleName1(mContext.getString(R.string.事件数_个_));
                        mergerXiJieData2.setCicleName2(mContext.getString(R.string.比例));
                        if (loadFinishedMergerXiJie4 && mergerXiJieData2 != null) {
                            echart_merger_xijie_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData2));
                        }
                        // Refreshes the second grid only after its backing list has been replaced.
                        mergerXiJieAdapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
