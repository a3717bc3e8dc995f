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
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the company-stage analysis from merger_companyStageAnalysis as four WebView charts. Two
 * tabs switch between data sources, and a filter switches between value and share views.
 */
public class AnalysisMergerActivity extends BaseActivity {
    @BindView(R.id.echart_company_stage_1)
    CustomEchart echart_company_stage_1;
    @BindView(R.id.echart_company_stage_2)
    CustomEchart echart_company_stage_2;
    @BindView(R.id.echart_company_stage_3)
    CustomEchart echart_company_stage_3;
    @BindView(R.id.echart_company_stage_4)
    CustomEchart echart_company_stage_4;

    @BindView(R.id.radio_company_stage)
    RectangleRadioButtonView radio_company_stage;
    @BindView(R.id.focus_company_stage)
    EventAnalysisFilterView focus_company_stage;
    @BindView(R.id.empty_company_stage)
    AutoResizeHeightImageView empty_company_stage;
    @BindView(R.id.ll_company_stage)
    LinearLayout ll_company_stage;

    @BindView(R.id.rv_company_stage_1)
    RecyclerView rv_company_stage_1;
    @BindView(R.id.rv_company_stage_2)
    RecyclerView rv_company_stage_2;
    @BindView(R.id.tv_download_company_stage)
    TextView tv_download_company_stage;

    private CicleEchartsAdapter companyStageAdapter1;
    private CicleEchartsAdapter companyStageAdapter2;

    /**
     * Set to true by onPageFinished and never reset here, so after the first load every new
     * response is pushed straight to its chart.
     */
    private boolean loadFinishedCompanyStage1 = false;
    private boolean loadFinishedCompanyStage2 = false;
    private boolean loadFinishedCompanyStage3 = false;
    private boolean loadFinishedCompanyStage4 = false;

    private List<GraphDataBean> companyStageList1 = new ArrayList<>();
    private List<GraphDataBean> companyStageList2 = new ArrayList<>();
    /**
     * Last successful response, kept so a page reload can redraw without refetching; a later empty
     * or failed response does not clear these.
     */
    private EventAnalysisOverallBean companyStage11;
    private EventChartBean companyStage21;
    private EventChartBean companyStage3;
    private EventChartBean companyStage4;


    /**
     * Tab and filter positions. They start at 0, so the first tab's value chart is the default.
     */
    private int companyStageFirstIndex = 0;
    private int companyStageSecondIndex = 0;
    private String funding_stage_subset;
    private String industry_id;
    private String city_id;
    String country_id;
    private String district_type;
    private String funding_at;
    private String progress_stage;
    private String province_id;


    /**
     * Sets up the four charts, the tab and filter selectors, and the two legend grids. It must run
     * before requestCompanyStageData, whose callback uses the adapters created here.
     */
    private void initEchartsCompanyStage() {
        echart_company_stage_1.setEchartType(1030);
        echart_company_stage_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each page load sets its flag and pushes whatever data is already cached, so the
                // chart renders whether the page finishes before or after the response arrives.
                loadFinishedCompanyStage1 = true;
                if (loadFinishedCompanyStage1 && companyStage11 != null) {
                    echart_company_stage_1.refreshEchartsWithOption(JSON.toJSONString(companyStage11));
                }
            }
        });
        echart_company_stage_2.setEchartType(1008);
        echart_company_stage_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedCompanyStage2 = true;
                if (loadFinishedCompanyStage2 && companyStage21 != null) {
                    echart_company_stage_2.refreshEchartsWithOption(JSON.toJSONString(companyStage21));
                }
            }
        });
        echart_company_stage_3.setEchartType(5000);
        echart_company_stage_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedCompanyStage3 = true;
                if (loadFinishedCompanyStage3 && companyStage3 != null) {
                    echart_company_stage_3.refreshEchartsWithOption(JSON.toJSONString(companyStage3));
                }
            }
        });
        echart_company_stage_4.setEchartType(5000);
        echart_company_stage_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedCompanyStage4 = true;
                if (loadFinishedCompanyStage4 && companyStage4 != null) {
                    echart_company_stage_4.refreshEchartsWithOption(JSON.toJSONString(companyStage4));
                }
            }
        });

        List<String> titleList1 = new ArrayList<>();
        titleList1.add(mContext.getString(R.string.阶段分析));
        titleList1.add(mContext.getString(R.string.轮次分析));
        radio_company_stage.setData(titleList1);
        // The tab position is stored before redrawing; position 0 is the first title added above.
        radio_company_stage.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                companyStageFirstIndex = pos;
                loadWebviewCompanyStage();
            }
        });
        // The ids "0" and "1" match the positions passed to onClickFilter, which
        // loadWebviewCompanyStage compares against 0 and 1.
        ArrayList<IdNameBean> companyStageList = new ArrayList<>();
        companyStageList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        companyStageList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_company_stage.setSortList(companyStageList);
        focus_company_stage.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int pos) {
                companyStageSecondIndex = pos;
                loadWebviewCompanyStage();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsCompanyStage();
            }
        });
        // The grid under the first tab's share chart uses 3 columns, and the one under the second
        // tab uses 4.
        rv_company_stage_1.setLayoutManager(new GridLayoutManager(mContext, 3));
        companyStageAdapter1 = new CicleEchartsAdapter(mContext, companyStageList1);
        rv_company_stage_1.setAdapter(companyStageAdapter1);
        rv_company_stage_2.setLayoutManager(new GridLayoutManager(mContext, 4));
        companyStageAdapter2 = new CicleEchartsAdapter(mContext, companyStageList2);
        rv_company_stage_2.setAdapter(companyStageAdapter2);

    }



    /**
     * The text link and the filter view's downloadClick both lead to the same download.
     */
    @OnClick({R.id.tv_download_company_stage})
    void on_tv_download_company_stage() {
        downLoadEchartsCompanyStage();
    }

    /**
     * Filter fields left null are put into the map and then removed by removeNullMap before the
     * call.
     */
    public void requestCompanyStageData() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.clear();
        requestMap.put("progress_stage", progress_stage);
        requestMap.put("industry_id", industry_id);
        requestMap.put("district_type", district_type);
        requestMap.put("province_id", province_id);
        requestMap.put("city_id", city_id);
        requestMap.put("country_id", country_id);
        requestMap.put("funding_stage_subset", funding_stage_subset);
        requestMap.put("funding_at", funding_at);
        Map<String, Object> requestMapRemovedNull = ArrayListUtils.removeNullMap(requestMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_companyStageAnalysis(requestMapRemovedNull))
                .subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Only a non-empty getData() counts as content. An empty data list is handled like
                // an error even if getStage() has entries.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    ll_company_stage.setVisibility(View.VISIBLE);
                    empty_company_stage.setVisibility(View.GONE);
                    if (focus_company_stage != null) {
                        focus_company_stage.setDownloadVisibility();
                    }
                    tv_download_company_stage.setClickable(true);

                    EventAnalysisOverallBean data = new EventAnalysisOverallBean();
                    ArrayList<EventAnalysisOverallItemBean> dataList = eventAnalysisBeanArrayList.getData();
                    ArrayListUtils.sortArray(dataList);
                    data.setData(dataList);
                    companyStage11 = data;
                    companyStage11.setTitleName2(mContext.getString(R.string.标的公司历史融资额_亿元_));
                    companyStage11.setTitleName1(mContext.getString(R.string.标的公司数_家_));
                    // Data pushed only when the page has finished loading; otherwise
                    // onPageFinished above picks up companyStage11 once loading ends.
                    if (loadFinishedCompanyStage1 && companyStage11 != null) {
                        echart_company_stage_1.refreshEchartsWithOption(JSON.toJSONString(companyStage11));
                    }

                    // The second tab's charts are built from getStage(), while the first tab's use
                    // getData(). A missing or empty stage list still yields a bean with an empty
                    // chart list.
                    EventChartBean stageData = new EventChartBean();
                    List<GraphDataBean> stageList = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage() != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getStage().size(); i++) {
                            GraphDataBean orgListBean = new GraphDataBean();
                            orgListBean.setName(eventAnalysisBeanArrayList.getStage().get(i).getName());
                            orgListBean.setNumber(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            orgListBean.setCount(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            // Concatenating with "" turns the display amount into a String.
                            orgListBean.setAmount(eventAnalysisBeanArrayList.getStage().get(i).getAmount_display() + "");
                            stageList.add(orgListBean);
                        }
                    }
                    stageData.setChart(stageList);
                    NumberUtils.setChartMaxNumber(stageData);

                    companyStage21 = stageData;
                    companyStage21.setTitleName1(mContext.getString(R.string.标的公司数_家_));
                    companyStage21.setTitleName2(mContext.getString(R.string.标的公司历史融资额_亿元_));
                    if (loadFinishedCompanyStage2 && companyStage21 != null) {
                        echart_company_stage_2.refreshEchartsWithOption(JSON.toJSONString(companyStage21));
                    }

                    EventChartBean companyStageData3 = new EventChartBean();
                    List<GraphDataBean> otherList3 = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean orgListBean = new GraphDataBean();
                            orgListBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            orgListBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            orgListBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            orgListBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            orgListBean.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            orgListBean.setAmount_rate(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            otherList3.add(orgListBean);
                        }
                    }

                    // The trimmed list feeds both the share chart and the legend grid, so both
                    // show the same entries.
                    List<GraphDataBean> subOtherList3 = ArrayListUtils.subArrayListAddOther(mContext, otherList3, 10);
                    ArrayListUtils.sortArray(subOtherList3);
                    // Cleared and refilled in place because this same list instance was passed to
                    // companyStageAdapter1 at setup; the notifyDataSetChanged calls at the end
                    // then show it.
                    companyStageList1.clear();
                    companyStageList1.addAll(subOtherList3);

                    companyStageData3.setChart(subOtherList3);
                    NumberUtils.setChartMaxNumber(companyStageData3);
                    companyStage3 = companyStageData3;
                    companyStage3.setCicleName1(mContext.getString(R.string.公司数_家_));
                    companyStage3.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedCompanyStage3 && companyStage3 != null) {
                        echart_company_stage_3.refreshEchartsWithOption(JSON.toJSONString(companyStage3));
                    }


                    EventChartBean companyStageData4 = new EventChartBean();
                    List<GraphDataBean> otherList4 = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage() != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getStage().size(); i++) {
                            GraphDataBean orgListBean = new GraphDataBean();
                            orgListBean.setName(eventAnalysisBeanArrayList.getStage().get(i).getName());
                            orgListBean.setNumber(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            orgListBean.setCount(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            orgListBean.setValue(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            orgListBean.setCount_rate(eventAnalysisBeanArrayList.getStage().get(i).getCount_rate());
                            orgListBean.setAmount_rate(eventAnalysisBeanArrayList.getStage().get(i).getAmount_rate());
                            otherList4.add(orgListBean);
                        }
                    }
                    // Unlike subOtherList3, this list is not sorted, so stage entries keep the
                    // order the helper returns.
                    List<GraphDataBean> subOtherList4 = ArrayListUtils.subArrayListAddOther(mContext, otherList4, 10);
                    companyStageList2.clear();
                    companyStageList2.addAll(subOtherList4);

                    companyStageData4.setChart(subOtherList4);
                    companyStage4 = companyStageData4;
                    companyStage4.setCicleName1(mContext.getString(R.string.公司数_家_));
                    companyStage4.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(companyStageData4);

                    if (loadFinishedCompanyStage4 && companyStage4 != null) {
                        echart_company_stage_4.refreshEchartsWithOption(JSON.toJSONString(companyStage4));
                    }

                    // Both grids are refreshed only after both backing lists have been refilled.
                    companyStageAdapter1.notifyDataSetChanged();
                    companyStageAdapter2.notifyDataSetChanged();
                } else {
                    // With no data the download entry points are hidden or made unclickable, so a
                    // download cannot start without content.
                    ll_company_stage.setVisibility(View.GONE);
                    empty_company_stage.setVisibility(View.VISIBLE);
                    if (focus_company_stage != null) {
                        focus_company_stage.setDownloadGone();
                    }
                    tv_download_company_stage.setClickable(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_company_stage.setVisibility(View.GONE);
                empty_company_stage.setVisibility(View.VISIBLE);
                if (focus_company_stage != null) {
                    focus_company_stage.setDownloadGone();
                }
                tv_download_company_stage.setClickable(false);
            }
        });
    }

    /**
     * Exactly one chart is visible for each pair of indexes. The share views (second index 1) also
     * show a legend grid, rv_company_stage_1 for the first tab and rv_company_stage_2 for the
     * second. Index values other than 0 or 1 change nothing.
     */
    private void loadWebviewCompanyStage() {
        if (companyStageFirstIndex == 0) {
            if (companyStageSecondIndex == 0) {
                echart_company_stage_1.setVisibility(View.VISIBLE);
                echart_company_stage_2.setVisibility(View.GONE);
                echart_company_stage_3.setVisibility(View.GONE);
                echart_company_stage_4.setVisibility(View.GONE);
                rv_company_stage_1.setVisibility(View.GONE);
                rv_company_stage_2.setVisibility(View.GONE);
                // reload() makes the page fire onPageFinished again, which re-pushes the cached
                // bean, so switching tabs redraws from the last response without a new request.
                echart_company_stage_1.reload();
            } else if (companyStageSecondIndex == 1) {
                echart_company_stage_1.setVisibility(View.GONE);
                echart_company_stage_2.setVisibility(View.GONE);
                echart_company_stage_3.setVisibility(View.VISIBLE);
                echart_company_stage_4.setVisibility(View.GONE);
                rv_company_stage_1.setVisibility(View.VISIBLE);
                rv_company_stage_2.setVisibility(View.GONE);
                echart_company_stage_3.reload();
            }
        } else if (companyStageFirstIndex == 1) {
            if (companyStageSecondIndex == 0) {
                echart_company_stage_1.setVisibility(View.GONE);
                echart_company_stage_2.setVisibility(View.VISIBLE);
                echart_company_stage_3.setVisibility(View.GONE);
                echart_company_stage_4.setVisibility(View.GONE);
                rv_company_stage_1.setVisibility(View.GONE);
                rv_company_stage_2.setVisibility(View.GONE);
                echart_company_stage_2.reload();
            } else if (companyStageSecondIndex == 1) {
                echart_company_stage_1.setVisibility(View.GONE);
                echart_company_stage_2.setVisibility(View.GONE);
                echart_company_stage_3.setVisibility(View.GONE);
                echart_company_stage_4.setVisibility(View.VISIBLE);
                rv_company_stage_1.setVisibility(View.GONE);
                rv_company_stage_2.setVisibility(View.VISIBLE);
                echart_company_stage_4.reload();
            }
        }
    }


}
