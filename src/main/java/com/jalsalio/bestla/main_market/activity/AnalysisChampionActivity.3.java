package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This screen shows the industry breakdown. It offers four WebView charts plus a ratio grid, and
 * the radio button and filter view choose which one is visible.
 */
public class AnalysisChampionActivity extends BaseActivity {
    private String approve_batch;
    private String city_id;
    private String district_type;
    private String establish_at;
    private String funding_at;
    private String province_id;
    private String industry_id = null;
    private String stage_id = null;

    private CicleEchartsAdapter cicleEchartsAdapter;
    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;

    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;

    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();

    /**
     * Same index scheme as industryFirstIndex and industrySecondIndex: 0 or 1 each.
     */
    private int allQuShiFirstIndex = 0;  //记录分析维度选中的选项的索引
    private int allQuShiSecondIndex = 0;  //记录分析bottom选中的选项的索引
    private List<GraphDataBean> industryJinRong = new ArrayList<>();

    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;


    // 行业分析
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;

    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;

    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;

    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;

    /**
     * industryFirstIndex follows radio_button_industry: 0 is count distribution, 1 is amount
     * distribution. industrySecondIndex follows focus_view_industry: 0 is value analysis, 1 is
     * ratio analysis. Both start at 0, which is the first chart shown.
     */
    private int industryFirstIndex = 0;  //记录分析维度选中的选项的索引
    private int industrySecondIndex = 0;  //记录分析bottom选中的选项的索引

    /**
     * The overall-trend export uses the same index pairs as the industry section. Only the ratio
     * modes (second index 1) also store allQuShiDataArrayList.
     */
    public void downLoadEchartsAllQuShi() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体趋势分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allQuShiFirstIndex == 0) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_1.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_3.getBase64Image();
                    }
                } else if (allQuShiFirstIndex == 1) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_2.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_4.getBase64Image();
                    }
                }
            }
        });
    }

    private void initEchartsIndustry() {
        echart_industry_qushi.setEchartType(1007);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Chart page load and the network response finish in no fixed order. Each side
                // sets its own part (this flag, or the data field) and then renders only if the
                // other part is ready, so whichever finishes second pushes the data. The reload()
                // calls in loadWebviewIndustry fire this callback again, which redraws the stored
                // data after a switch.
                loadFinishedIndustryQuShi = true;
                if (loadFinishedIndustryQuShi && industryData != null) {
                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });

        echart_industry_qushi_1.setEchartType(1008);
        echart_industry_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi1 = true;
                if (loadFinishedIndustryQuShi1 && industryData != null) {
                    echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });

        echart_industry_jingrongqushi.setEchartType(5001);
        echart_industry_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle = true;
                if (loadFinishedLineSingle && industryData1 != null) {
                    echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                }
            }
        });
        echart_industry_jingrongqushi_1.setEchartType(5002);
        echart_industry_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle1 = true;
                if (loadFinishedLineSingle1 && industryData2 != null) {
                    echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_industry.setData(list);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Selecting an option only toggles visibility and reloads. No new request is made;
                // the chart redraws from data already held.
                industryFirstIndex = position;
                loadWebviewIndustry();
            }
        });

        // The ids "0" and "1" line up with the industrySecondIndex values handled in
        // loadWebviewIndustry.
        ArrayList<IdNameBean> typeValue = new ArrayList<>();
        typeValue.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        typeValue.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(typeValue);
        focus_view_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                industrySecondIndex = position;
                loadWebviewIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsIndustry();
            }
        });

        // The grid lists the same entries that the amount-ratio chart draws.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);
    }

    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsIndustry();
    }

    public void requestIndustryAllData() {

        Map<String, Object> arguments = new HashMap<>();
        arguments.clear();
        arguments.put("industry_id", industry_id);
        arguments.put("approve_batch", approve_batch);
        arguments.put("stage_id", stage_id);
        arguments.put("district_type", district_type);
        arguments.put("province_id", province_id);
        arguments.put("city_id", city_id);
        arguments.put("funding_at", funding_at);
        arguments.put("establish_at", establish_at);
        // Always sent as 1, whatever filters are set.
        arguments.put("use_main_industry", 1);

        // industry_id and stage_id start as null, and the other filters may also be unset. The map
        // goes through removeNullMap before it is sent.
        arguments = ArrayListUtils.removeNullMap(arguments);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .championsIndustryAnalysis(arguments))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null body, a null list or an empty list all fall through to the empty
                        // state below, the same as onError. The download entry is shown only while
                        // there is data to export.
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getData() != null
                                && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ll_content_industry.setVisibility(View.VISIBLE);
                            empty_industry.setVisibility(View.GONE);
                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadVisibility();
                            }

                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> graphDataBeans = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    // Concatenating with "" makes the display amount a string,
                                    // which is the type setAmount takes here.
                                    graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                                    graphDataBeans.add(graphDataBean);
                                }
                            }
                            eventChartBean.setChart(graphDataBeans);

                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                            // Both count-distribution WebViews (types 1007 and 1008) are fed this
                            // same industryData bean.
                            eventChartBean.setFirstLever(true);

                            // 设置最大值等
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            industryData = eventChartBean;
                            // This is the data-first half of the page-load check. If the WebView
                            // has not finished loading yet, its onPageFinished renders
                            // industryData later instead.
                            if (loadFinishedIndustryQuShi && industryData != null) {
                                echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                            }
                            if (loadFinishedIndustryQuShi1 && industryData != null) {
                                echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                            }

                            EventChartBean eventChartBean1 = new EventChartBean();
                            List<GraphDataBean> graphDataBeans1 = new ArrayList<>();
                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> graphDataBeans2 = new ArrayList<>();
                            // Both lists are built from the same rows. graphDataBeans1 takes the
                            // company count as its value and feeds the count-ratio chart.
                            // graphDataBeans2 takes the amount from getAmountDisplay and feeds the
                            // amount-ratio chart and the grid.
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));

                                    graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                                    graphDataBeans1.add(graphDataBean);

                                    GraphDataBean graphDataBean1 = new GraphDataBean();
                                    graphDataBean1.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    graphDataBean1.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    graphDataBean1.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    graphDataBean1.setValue(NumberUtils.getAmountDisplay(eventAnalysisBeanArrayList.getData().get(i).getAmount_display()));
                                    graphDataBean1.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                                    graphDataBean1.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                                    graphDataBeans2.add(graphDataBean1);
                                }
                            }

                            // Both lists go through subArrayListAddOther with the same cap
                            // argument of 10, so the two ratio charts stay built the same way.
                            graphDataBeans1 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeans1, 10);
                            graphDataBeans2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeans2, 10);

                            // Refilled in place rather than reassigned, so the list object handed
                            // to CicleEchartsAdapter in initEchartsIndustry is the one that
                            // changes. notifyDataSetChanged at the end of this branch redraws the
                            // grid. The download path also passes this same list along.
                            industryJinRong.clear();
                            industryJinRong.addAll(graphDataBeans2);

                            eventChartBean1.setChart(graphDataBeans1);
                            eventChartBean2.setChart(graphDataBeans2);

                            // 设置最大值等
                            NumberUtils.setChartMaxNumber(eventChartBean1);
                            NumberUtils.setChartMaxNumber(eventChartBean2);

                            industryData1 = eventChartBean1;
                            industryData2 = eventChartBean2;

                            // The circle labels are set before serialising, so the first render
                            // already includes them.
                            industryData1.setCicleName1(mContext.getString(R.string.公司数_家_));
                            industryData1.setCicleName2(mContext.getString(R.string.占比));
                            if (loadFinishedLineSingle && industryData1 != null) {
                                echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                            }

                            industryData2.setCicleName1(mContext.getString(R.string.公司数_家_));
                            industryData2.setCicleName2(mContext.getString(R.string.占比));
                            if (loadFinishedLineSingle1 && industryData2 != null) {
                                echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                            }

                            cicleEchartsAdapter.notifyDataSetChanged();
                            // Returning here keeps the empty-state lines below from running after
                            // a successful render.
                            return;
                        }
                        // Reached when the response carries no rows. The content is hidden and the
                        // empty image is shown instead.
                        ll_content_industry.setVisibility(View.GONE);
                        empty_industry.setVisibility(View.VISIBLE);
                        if (focus_view_industry != null) {
                            focus_view_industry.setDownloadGone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request leaves the same screen as an empty result, and the
                        // download entry is hidden.
                        ll_content_industry.setVisibility(View.GONE);
                        empty_industry.setVisibility(View.VISIBLE);
                        if (focus_view_industry != null) {
                            focus_view_industry.setDownloadGone();
                        }
                    }
                });
    }

    /**
     * firstIndex picks count (0) or amount (1); secondIndex picks value (0) or ratio (1). Exactly
     * one of the four WebViews is shown for each pair, and the 4-column grid appears only in ratio
     * mode. downLoadEchartsIndustry must use this same mapping, or the wrong chart is exported.
     */
    private void loadWebviewIndustry() {
        // 根据 firstIndex 和 secondIndex 加载对应的 webview
        if (industryFirstIndex == 0) {
            if (industrySecondIndex == 0) {
                echart_industry_qushi.setVisibility(View.VISIBLE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi.reload();
            } else if (industrySecondIndex == 1) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.reload();
            }
        } else if (industryFirstIndex == 1) {
            if (industrySecondIndex == 0) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi_1.reload();
            } else if (industrySecondIndex == 1) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.reload();
            }
        }
    }

    public void downLoadEchartsIndustry() {
        // Without the download privilege, this returns before the title or any image state is set.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.行业分析));
        // The chart image is read on the UI thread. The ratio modes first store industryJinRong in
        // InstanceBean, and the value modes do not.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryFirstIndex == 0) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_jingrongqushi.getBase64Image();
                    }
                } else if (industryFirstIndex == 1) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi_1.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

}
