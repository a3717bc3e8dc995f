package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 并购分析
 */
public class AnalysisMergerActivity extends BaseActivity {

    @BindView(R.id.empty_merger_jingwai)
    AutoResizeHeightImageView empty_merger_jingwai;
    @BindView(R.id.ll_merger_jingwai)
    LinearLayout ll_merger_jingwai;
    @BindView(R.id.echart_merger_jingwai_1)
    CustomEchart echart_merger_jingwai_1;
    @BindView(R.id.echart_merger_jingwai_2)
    CustomEchart echart_merger_jingwai_2;
    @BindView(R.id.focus_view_merger_jingwai)
    EventAnalysisFilterView focus_view_merger_jingwai;
    @BindView(R.id.tv_download_merger_jingwai)
    TextView tv_download_merger_jingwai;
    @BindView(R.id.echart_merger_jingwai_3)
    CustomEchart echart_merger_jingwai_3;
    @BindView(R.id.echart_merger_jingwai_4)
    CustomEchart echart_merger_jingwai_4;
    @BindView(R.id.rv_merger_jingwai)
    RecyclerView rv_merger_jingwai;

    private CicleEchartsAdapter cicleMergerJingWaiAdapter;

    /**
     * Filter values sent with the request. Any left null is one the user has not set.
     */
    private String progress_stage; // 项目状态
    private String industry_id; // 产业id
    private String district_type; // 企业地域
    private String province_id; // 省份id
    String country_id; // 国家id
    private String city_id; // 城市id
    private String funding_at; // 日期
    private String funding_stage_subset; // 轮次

    private EventChartBean allMergerJingWai11;
    private EventChartBean allMergerJingWai2;
    private EventChartBean allMergerJingWai3;
    private EventChartBean allMergerJingWaiData1;

    /**
     * Rows of the amount ring chart, kept for the download of either ring chart.
     */
    private List<GraphDataBean> allMergerJingWaiArrayList = new ArrayList<>();
    /**
     * Chart selection used by both display and download. The first index picks event count or
     * amount, the second picks bar or ring.
     */
    private int allMergerJingWaiFirstIndex = 0;
    private int allMergerJingWaiSecondIndex = 0;

    /**
     * One flag per chart, numbered like echart_merger_jingwai_1 to _4. Data arriving while a flag
     * is false is only stored.
     */
    private boolean loadFinishedMergerJingWai1 = false;
    private boolean loadFinishedMergerJingWai2 = false;
    private boolean loadFinishedMergerJingWai3 = false;
    private boolean loadFinishedMergerJingWai4 = false;


    /**
     * 请求并购分析——境内外并购数据
     */
    public void requestMergerJingWaiData() {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.clear();
        paramsMap.put("progress_stage", progress_stage);
        paramsMap.put("industry_id", industry_id);
        paramsMap.put("district_type", district_type);
        paramsMap.put("province_id", province_id);
        paramsMap.put("city_id", city_id);
        paramsMap.put("country_id", country_id);
        paramsMap.put("funding_stage_subset", funding_stage_subset);
        paramsMap.put("funding_at", funding_at);

        // The request is sent with the map returned here, not paramsMap, so filters left null are
        // handled there.
        Map<String, Object> map = ArrayListUtils.removeNullMap(paramsMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_mergeDistrictAnalysis(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // An empty or missing result is treated like an error: the chart block is hidden,
                // the empty image shown and download turned off.
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    ll_merger_jingwai.setVisibility(View.GONE);
                    empty_merger_jingwai.setVisibility(View.VISIBLE);
                    if (focus_view_merger_jingwai != null) {
                        focus_view_merger_jingwai.setDownloadGone();
                    }
                    tv_download_merger_jingwai.setClickable(false);
                } else {
                    ll_merger_jingwai.setVisibility(View.VISIBLE);
                    empty_merger_jingwai.setVisibility(View.GONE);
                    if (focus_view_merger_jingwai != null) {
                        focus_view_merger_jingwai.setDownloadVisibility();
                    }
                    tv_download_merger_jingwai.setClickable(true);

                    // 并购事件的境内外并购类型分析
                    EventChartBean chartBean1 = new EventChartBean();
                    List<GraphDataBean> graphDataBean1 = new ArrayList<GraphDataBean>();
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            GraphDataBean bean2 = new GraphDataBean();
                            bean2.setName(bean.getData().get(i).getName());
                            bean2.setNumber(bean.getData().get(i).getCount());
                            graphDataBean1.add(bean2);
                        }
                    }
                    ArrayListUtils.sortArray(graphDataBean1);
                    chartBean1.setChart(graphDataBean1);
                    chartBean1.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    chartBean1.setTooltipName(mContext.getString(R.string.并购事件_个_));
                    NumberUtils.setChartMaxNumber(chartBean1);
                    allMergerJingWaiData1 = chartBean1;
                    // The option is always stored in its field, but it is pushed to the chart now
                    // only when that chart's load flag is set.
                    if (loadFinishedMergerJingWai1) {
                        if (allMergerJingWaiData1 != null) {
                            echart_merger_jingwai_1.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWaiData1));
                        }
                    }

                    EventChartBean chartBean2 = new EventChartBean();
                    List<GraphDataBean> graphDataBean2 = new ArrayList<GraphDataBean>();
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            GraphDataBean bean2 = new GraphDataBean();
                            bean2.setName(bean.getData().get(i).getName());
                            bean2.setAmount(bean.getData().get(i).getAmount() + "");
                            graphDataBean2.add(bean2);
                        }
                    }
                    ArrayListUtils.sortArray(graphDataBean2);
                    chartBean2.setChart(graphDataBean2);
                    chartBean2.setTitleName1(mContext.getString(R.string.并购金额_亿元_));
                    chartBean2.setTooltipName(mContext.getString(R.string.并购金额_亿元_));
                    NumberUtils.setChartMaxNumber(chartBean2);
                    // Field names do not follow chart numbers. allMergerJingWaiData1 feeds
                    // echart_merger_jingwai_1, allMergerJingWai11 feeds echart_merger_jingwai_2,
                    // allMergerJingWai2 feeds echart_merger_jingwai_3 and allMergerJingWai3 feeds
                    // echart_merger_jingwai_4.
                    allMergerJingWai11 = chartBean2;
                    if (loadFinishedMergerJingWai2) {
                        if (allMergerJingWai11 != null) {
                            echart_merger_jingwai_2.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai11));
                        }
                    }

                    EventChartBean chartBean3 = new EventChartBean();
                    List<GraphDataBean> graphDataBean3 = new ArrayList<GraphDataBean>();

                    EventChartBean chartBean4 = new EventChartBean();
                    List<GraphDataBean> graphDataBean4 = new ArrayList<GraphDataBean>();

                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            GraphDataBean bean3 = new GraphDataBean();
                            bean3.setName(bean.getData().get(i).getName());
                            bean3.setNumber(bean.getData().get(i).getCount());
                            bean3.setCount(bean.getData().get(i).getCount());
                            bean3.setValue(bean.getData().get(i).getCount());
                            bean3.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                            bean3.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                            graphDataBean3.add(bean3);

                            GraphDataBean bean4 = new GraphDataBean();
                            bean4.setName(bean.getData().get(i).getName());
                            bean4.setNumber(bean.getData().get(i).getCount());
                            bean4.setCount(bean.getData().get(i).getCount());
                            // The ring value for the amount chart is the amount narrowed to float,
                            // so digits beyond float precision are dropped.
                            bean4.setValue(new BigDecimal(bean.getData().get(i).getAmount()).floatValue());
                            bean4.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                            bean4.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                            graphDataBean4.add(bean4);
                        }
                    }

                    // The ring charts get the lists returned for a limit of 10, not the full
                    // lists. Unlike the bar lists, graphDataBean3 and graphDataBean4 are not
                    // sorted before this call.
                    List<GraphDataBean> chartData1 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBean3, 10);
                    List<GraphDataBean> chartData2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBean4, 10);

                    // 保存图片用的列表数据
                    allMergerJingWaiArrayList.clear();
                    // Sorting chartData2 before it goes to chartBean4 and to the saved list keeps
                    // the amount ring and the downloaded ring table in the same order. Both ring
                    // downloads use allMergerJingWaiArrayList, so the event ring saves the amount
                    // list too.
                    ArrayListUtils.sortArray(chartData2);
                    allMergerJingWaiArrayList.addAll(chartData2);

                    chartBean3.setChart(chartData1);
                    chartBean4.setChart(chartData2);
                    NumberUtils.setChartMaxNumber(chartBean3);
                    NumberUtils.setChartMaxNumber(chartBean4);
                    allMergerJingWai2 = chartBean3;
                    allMergerJingWai3 = chartBean4;

                    // The ring labels must be set before the bean is turned into JSON below, or
                    // the pushed option will not contain them.
                    allMergerJingWai2.setCicleName1(mContext.getString(R.string.事件数_个_));
                    allMergerJingWai2.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedMergerJingWai3) {
                        if (allMergerJingWai2 != null) {
                            echart_merger_jingwai_3.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai2));
                        }
                    }
                    allMergerJingWai3.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    allMergerJingWai3.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedMergerJingWai4) {
                        if (allMergerJingWai3 != null) {
                            echart_merger_jingwai_4.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai3));
                        }
                    }

                    // Refreshes the ring list shown beside the ring charts after both ring beans
                    // are rebuilt.
                    cicleMergerJingWaiAdapter.notifyDataSetChanged();// 刷新环状数据
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same state as an empty result, so a failed request never leaves old charts
                // visible with download active.
                ll_merger_jingwai.setVisibility(View.GONE);
                empty_merger_jingwai.setVisibility(View.VISIBLE);
                if (focus_view_merger_jingwai != null) {
                    focus_view_merger_jingwai.setDownloadGone();
                }
                tv_download_merger_jingwai.setClickable(false);
            }
        });
    }

    /**
     * allMergerJingWaiFirstIndex picks the measure (0 event count, 1 amount) and
     * allMergerJingWaiSecondIndex picks the style (0 bar, 1 ring). Exactly one chart is shown, and
     * the list is visible only for ring charts. Any other index value changes nothing.
     */
    private void loadWebviewMergerJingWai() {
        if (allMergerJingWaiFirstIndex == 0) {
            if (allMergerJingWaiSecondIndex == 0) {// 并购事件的境内外并购类型分析——柱形
                echart_merger_jingwai_1.setVisibility(View.VISIBLE);
                echart_merger_jingwai_2.setVisibility(View.GONE);
                echart_merger_jingwai_3.setVisibility(View.GONE);
                echart_merger_jingwai_4.setVisibility(View.GONE);
                rv_merger_jingwai.setVisibility(View.GONE);
                echart_merger_jingwai_1.reload();// 刷新Echarts
            } else if (allMergerJingWaiSecondIndex == 1) {// 并购事件的境内外并购类型分析——环状
                echart_merger_jingwai_1.setVisibility(View.GONE);
                echart_merger_jingwai_2.setVisibility(View.GONE);
                echart_merger_jingwai_3.setVisibility(View.VISIBLE);
                echart_merger_jingwai_4.setVisibility(View.GONE);
                rv_merger_jingwai.setVisibility(View.VISIBLE);
                echart_merger_jingwai_3.reload();// 刷新Echarts
            }
        } else if (allMergerJingWaiFirstIndex == 1) {
            if (allMergerJingWaiSecondIndex == 0) {// 并购金额的境内外并购类型分析——柱形
                echart_merger_jingwai_1.setVisibility(View.GONE);
                echart_merger_jingwai_2.setVisibility(View.VISIBLE);
                echart_merger_jingwai_3.setVisibility(View.GONE);
                echart_merger_jingwai_4.setVisibility(View.GONE);
                rv_merger_jingwai.setVisibility(View.GONE);
                echart_merger_jingwai_2.reload();// 刷新Echarts
            } else if (allMergerJingWaiSecondIndex == 1) {// 并购金额的境内外并购类型分析——环状
                echart_merger_jingwai_1.setVisibility(View.GONE);
                echart_merger_jingwai_2.setVisibility(View.GONE);
                echart_merger_jingwai_3.setVisibility(View.GONE);
                echart_merger_jingwai_4.setVisibility(View.VISIBLE);
                rv_merger_jingwai.setVisibility(View.VISIBLE);
                echart_merger_jingwai_4.reload();// 刷新Echarts
            }
        }
    }

    /**
     * 下载
     */
    public void downLoadEchartsMergerJingWai() {
        // 权限控制
        boolean auth_investment_distributing = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis);
        // Without download rights the method returns and nothing is captured.
        if (!auth_investment_distributing) {
            return;
        }

        // The title is stored before capture starts, so it is in place when the image is handled.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的境内外并购类型分析));
        // Chart capture is posted to the UI thread because it works on views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allMergerJingWaiFirstIndex == 0) {
                    if (allMergerJingWaiSecondIndex == 0) {// 并购事件的境内外并购类型分析——柱形
                        echart_merger_jingwai_1.getBase64Image();// 获取图表图片
                    } else if (allMergerJingWaiSecondIndex == 1) {// 并购事件的境内外并购类型分析——环状
                        // The ring data is stored before capture. Bar downloads do not set it.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allMergerJingWaiArrayList);// 设置分析图状数据
                        echart_merger_jingwai_3.getBase64Image();// 获取图表图片
                    }
                } else if (allMergerJingWaiFirstIndex == 1) {
                    if (allMergerJingWaiSecondIndex == 0) {// 并购金额的境内外并购类型分析——柱形
                        echart_merger_jingwai_2.getBase64Image();// 获取图表图片
                    } else if (allMergerJingWaiSecondIndex == 1) {// 并购金额的境内外并购类型分析——环状
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allMergerJingWaiArrayList);// 设置分析图状数据
                        echart_merger_jingwai_4.getBase64Image();// 获取图表图片
                    }
                }
            }
        });
    }

}
