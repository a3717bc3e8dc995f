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

public class AnalysisGiantActivity extends BaseActivity {

    //整体趋势
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;

    //行业分析
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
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
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    private CicleEchartsAdapter cicleEchartsAdapter;

    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;

    private String industry_type = null;
    private String stage_id = null;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;
    private String approve_batch;

    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();//保存图片的数据
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;

    //行业分析
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;
    private List<GraphDataBean> industryJinRong = new ArrayList<>();//注资圆图例表格数据
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;

    /**
     * Maps the two toggle indices to exactly one of the four trend charts. The first index picks
     * 1/3 or 2/4, and the second index picks the plain chart (0) or the chart with the legend
     * table (1). Only index pair x,1 also shows rv_all_qushi. Any index other than 0 or 1 leaves
     * every visibility as it was and reloads nothing.
     */
    private void loadWebviewAllQuShi() {
        if (allQuShiFirstIndex == 0) {
            if (allQuShiSecondIndex == 0) {
                echart_all_qushi_1.setVisibility(View.VISIBLE);
                echart_all_qushi_2.setVisibility(View.GONE);
                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                echart_all_qushi_1.reload();
            } else if (allQuShiSecondIndex == 1) {
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);
                echart_all_qushi_3.setVisibility(View.VISIBLE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_3.reload();
            }
        } else if (allQuShiFirstIndex == 1) {
            if (allQuShiSecondIndex == 0) {
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.VISIBLE);
                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                echart_all_qushi_2.reload();
            } else if (allQuShiSecondIndex == 1) {
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);
                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.VISIBLE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_4.reload();
            }
        }
    }

    /**
     * 下载保存图片
     */
    public void downLoadEchartsAllQuShi() {
        // Stops here with no title set and no image produced when the user lacks the
        // giant-analysis download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis))
            return;
        // The title goes into the shared InstanceBean before the image call, so the save step
        // reads the current section's title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体趋势分析));
        // The chart calls touch WebViews, so they run on the main thread even if this method is
        // called from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allQuShiFirstIndex == 0) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_1.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        // Only the table variants (second index 1) hand their legend rows to the
                        // save step along with the image. The plain charts save the image alone.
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
    
    /**
     * Sets each WebView chart's type and its page-finished hook, then wires the two toggles that
     * choose which industry chart is shown. It must run before requestIndustryAllData, or a
     * response arriving first would find no adapter for the legend table.
     */
    private void initEchartsIndustry() {
        /*行业分析*/
        echart_industry_qushi.setEchartType(1007);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadFinishedIndustryQuShi = true;
                // The page load and the network response can finish in either order. Whichever
                // arrives second draws the chart: this callback covers a response that came first,
                // and onSuccess covers a page that loaded first. Without both checks the chart
                // would stay empty in one of the two orders.
                if (loadFinishedIndustryQuShi && industryData != null) {
                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });
        echart_industry_qushi_1.setEchartType(1008);
        echart_industry_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadFinishedIndustryQuShi1 = true;
                // Both industry trend charts (types 1007 and 1008) render the same industryData,
                // so they are refreshed together.
                if (loadFinishedIndustryQuShi1 && industryData != null) {
                    echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });

        echart_industry_jingrongqushi.setEchartType(5001);
        echart_industry_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadFinishedLineSingle = true;
                // The count pie (5001) uses industryData1 and the amount pie (5002) uses
                // industryData2. Each has its own load flag, so one can draw before the other.
                if (loadFinishedLineSingle && industryData1 != null) {
                    echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                }
            }
        });
        echart_industry_jingrongqushi_1.setEchartType(5002);
        echart_industry_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadFinishedLineSingle1 = true;
                if (loadFinishedLineSingle1 && industryData2 != null) {
                    echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                }
            }
        });

        List<String> stringList = new ArrayList<>();
        stringList.add(mContext.getString(R.string.数量分布));
        stringList.add(mContext.getString(R.string.注资分布));
        radio_button_industry.setData(stringList);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                //0 数量分布，1 注资分布
                industryFirstIndex = position;
                loadWebviewIndustry();
            }
        });

        // The ids "0" (value analysis) and "1" (ratio analysis) line up with the click position
        // stored in industrySecondIndex.
        ArrayList<IdNameBean> typeList = new ArrayList<>();
        typeList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        typeList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(typeList);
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
        // The legend table for the amount pie is laid out four entries per row.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);
    }
    
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsIndustry();
    }

    /**
     * Sends the current filter fields as query parameters and fills the industry trend and
     * distribution charts from the response.
     */
    public void requestIndustryAllData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.clear();
        paramsMap.put("industry_type", industry_type);
        paramsMap.put("stage_id", stage_id);
        paramsMap.put("district_type", district_type);
        paramsMap.put("province_id", province_id);
        paramsMap.put("city_id", city_id);
        paramsMap.put("funding_at", funding_at);
        paramsMap.put("establish_at", establish_at);
        paramsMap.put("approve_batch", approve_batch);
        paramsMap.put("isSw", isSw);
        paramsMap.put("sw_industry_id", sw_industry_id);
        paramsMap.put("industry_code", industry_code);
        paramsMap.put("reportIndustryTag", reportIndustryTag);
        paramsMap.put("industry_id", industry_id);
        paramsMap.put("isSw", isSw);
        paramsMap.put("sw_industry_id", sw_industry_id);
        paramsMap.put("industry_code", industry_code);
        paramsMap.put("reportIndustryTag", reportIndustryTag);
        paramsMap.put("industry_id", industry_id);
        // This is the only constant parameter. It is sent on every request regardless of the other
        // filters.
        paramsMap.put("use_main_industry", 1);
        // Filters that were never set stay null and are dropped here, so they are not sent at all.
        paramsMap = ArrayListUtils.removeNullMap(paramsMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantIndustryAnalysis(paramsMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // A null body, null data or empty list all count as "no data". In that case the
                // content and download button are hidden and the empty image is shown.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    ll_content_industry.setVisibility(View.VISIBLE);
                    empty_industry.setVisibility(View.GONE);
                    if (focus_view_industry != null) {
                        focus_view_industry.setDownloadVisibility();
                    }
                    EventChartBean industryDatas = new EventChartBean();
                    List<GraphDataBean> mActivityList = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean entity = new GraphDataBean();
                            entity.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            entity.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            // The display amount is concatenated into a string for the trend
                            // chart. The pie below converts the same value to a number with
                            // getAmountDisplay.
                            entity.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount_display() + "");
                            mActivityList.add(entity);
                        }
                    }
                    industryDatas.setChart(mActivityList);
                    industryDatas.setTitleName1(mContext.getString(R.string.公司数_家_));
                    industryDatas.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                    industryDatas.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(industryDatas);
                    industryData = industryDatas;
                    // Pairs with the onPageFinished callbacks. The option is only pushed once the
                    // page has loaded; otherwise that callback pushes it later from industryData.
                    if (loadFinishedIndustryQuShi && industryData != null) {
                        echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                    if (loadFinishedIndustryQuShi1 && industryData != null) {
                        echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }

                    EventChartBean industryDatas1 = new EventChartBean();
                    List<GraphDataBean> mActivityList1 = new ArrayList<>();

                    EventChartBean industryDatas2 = new EventChartBean();
                    List<GraphDataBean> mActivityList2 = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean entity1 = new GraphDataBean();
                            entity1.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            entity1.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            entity1.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            // The count pie sizes its slices by event count.
                            entity1.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            entity1.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                            entity1.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                            mActivityList1.add(entity1);

                            GraphDataBean entity2 = new GraphDataBean();
                            entity2.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            entity2.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            entity2.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            // The amount pie sizes its slices by amount, but both entries still
                            // carry count and both ratios for the tooltip and table.
                            entity2.setValue(NumberUtils.getAmountDisplay(eventAnalysisBeanArrayList.getData().get(i).getAmount_display()));
                            entity2.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                            entity2.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                            mActivityList2.add(entity2);
                        }
                    }
                    // 处理圆图列表数据
                    List<GraphDataBean> mActivityList11 = ArrayListUtils.subArrayListAddOther(mContext, mActivityList1, 10);
                    List<GraphDataBean> mActivityList22 = ArrayListUtils.subArrayListAddOther(mContext, mActivityList2, 10);

                    // The list is cleared and refilled rather than replaced, because this exact
                    // instance was handed to cicleEchartsAdapter in initEchartsIndustry.
                    industryJinRong.clear();
                    industryJinRong.addAll(mActivityList22);

                    industryDatas1.setChart(mActivityList11);
                    industryDatas2.setChart(mActivityList22);
                    // The maximum is computed on the trimmed lists, which are the ones actually
                    // drawn.
                    NumberUtils.setChartMaxNumber(industryDatas1);
                    NumberUtils.setChartMaxNumber(industryDatas2);
                    industryData1 = industryDatas1;
                    industryData2 = industryDatas2;
                    // The pie labels are set after the bean is assigned to the field but before it
                    // is serialized, so they are included in the option sent to the chart.
                    industryData1.setCicleName1(mContext.getString(R.string.事件数));
                    industryData1.setCicleName2(mContext.getString(R.string.比例));
                    industryData2.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    industryData2.setCicleName2(mContext.getString(R.string.比例));
                    if (loadFinishedLineSingle && industryData1 != null) {
                        echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                    }
                    if (loadFinishedLineSingle1 && industryData2 != null) {
                        echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                    }
                    // The adapter is notified only after industryJinRong has been refilled.
                    cicleEchartsAdapter.notifyDataSetChanged();
                } else {
                    // Previously loaded charts are not cleared here. They are only hidden with
                    // ll_content_industry.
                    ll_content_industry.setVisibility(View.GONE);
                    empty_industry.setVisibility(View.VISIBLE);
                    if (focus_view_industry != null) {
                        focus_view_industry.setDownloadGone();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only reach the base subscriber. The visibility and chart data from the
                // last successful response stay unchanged.
                super.onError(e);
            }
        });
    }
}
