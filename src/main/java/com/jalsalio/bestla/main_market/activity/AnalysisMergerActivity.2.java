package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartStringBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphStringBean;
import com.jalsalio.bestla.main_market.bean.MergerDetailBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisMergerAdapter;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisMergerActivity extends BaseActivity {


    List<EventAnalysisV1Bean> navigation = new ArrayList<>();
    BannerAnalysisMergerAdapter financeDemoLiveAdapterProduct;
    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an Activity. Android requires
     * that flag when starting from other contexts.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisMergerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_merger);
        // Must run before any @BindView field is used below.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.并购分析));
        // The grid is laid out inside an outer scroll, so its own nested scrolling is turned off.
        rv_statistics.setNestedScrollingEnabled(false);

        // Three columns per row of statistics.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv_statistics.setLayoutManager(gridLayoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0F), 0, false, 1);
        rv_statistics.addItemDecoration(spaceItemDecoration);
        financeDemoLiveAdapterProduct = new BannerAnalysisMergerAdapter(context, navigation);
        rv_statistics.setAdapter(financeDemoLiveAdapterProduct);

        // Every chart's WebViewClient is attached before getAllData starts the requests. Otherwise
        // a response could arrive with no page-load callback in place to draw it later.
        initSelectorView();
        initEchartsFundGuimo();
        initEchartsAllQuShi();
        initEchartsIndustry();
        initEchartsMergerJingWai();
        initEchartsMergerXiJie();
        initEchartsAmountScale();
        initEchartsCurrency();
        initEchartsCompanyStage();
        initEchartsMergerRegister();
        initEchartsRound();
        initEchartsArea();
        getAllData();
    }

    /**
     * Shows the loading overlay, then starts every section's request. Each request updates only
     * its own section, so they may complete in any order.
     */
    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestFundGuimoData();
        requestAllQuShiData();
        requestIndustryAllData();
        requestMergerJingWaiData();
        requestMergerXiJieData();
        requestAmountScaleData();
        requestCurrencyAllData();
        requestCompanyStageData();
        requestMergerRegisterAllData();
        requestAreaAllData();
        requestRoundAllData();
    }

    /**
     * These fields stay null until the first filter selection, so the first load sends every
     * request with no filter values set.
     */
    private String progress_stage, industry_id, province_id, city_id, funding_at, district_type, funding_stage_subset;
    String country_id;

    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_ma_analysis_lists);
        // Both status and method use type 44 and are told apart by the second argument.
        list.add(new FilterTypeBean(44, 1, context.getString(R.string.并购状态)));
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.时间)));
        list.add(new FilterTypeBean(44, 2, context.getString(R.string.并购方式)));
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Keys 0 to 4 are read in the same order the five filter types are added above.
                progress_stage = selectMap.get(0);
                industry_id = selectMap.get(1);
                String area_id = selectMap.get(2);
                // The same area_id is resolved four times. Indices 0 to 3 give district type,
                // province, city and country in that order.
                district_type = AddressUtils.getCheckProvinceCity(area_id).get(0);
                province_id = AddressUtils.getCheckProvinceCity(area_id).get(1);
                city_id = AddressUtils.getCheckProvinceCity(area_id).get(2);
                country_id = AddressUtils.getCheckProvinceCity(area_id).get(3);
                funding_at = selectMap.get(3);
                funding_stage_subset = selectMap.get(4);
                // Any filter change reloads every section, not only the charts that use the
                // changed filter.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelecet, int position) {
            }
        });
    }

    private void initEchartsFundGuimo() {

        // Charts 11 and 21 (value views) use type 1007. Charts 12 and 22 (growth views) use 2003.
        echart_fund_guimo_11.setEchartType(1007);
        echart_fund_guimo_11.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // The page load and the network response can finish in either order. Each path
                // sets its own half, checks both, and whichever finishes second draws the chart,
                // so neither check can be dropped.
                loadFinishedFundGuimo11 = true;
                if (loadFinishedFundGuimo11 && fundGuimoData11 != null) {
                    echart_fund_guimo_11.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData11));
                }
            }
        });

        echart_fund_guimo_21.setEchartType(1007);
        echart_fund_guimo_21.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                loadFinishedFundGuimo21 = true;
                if (loadFinishedFundGuimo21 && fundGuimoData21 != null) {
                    echart_fund_guimo_21.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData21));
                }
            }
        });

        echart_fund_guimo_12.setEchartType(2003);
        echart_fund_guimo_12.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                loadFinishedFundGuimo12 = true;
                if (loadFinishedFundGuimo12 && fundGuimoData12 != null) {
                    echart_fund_guimo_12.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData12));
                }
            }
        });

        echart_fund_guimo_22.setEchartType(2003);
        echart_fund_guimo_22.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                loadFinishedFundGuimo22 = true;
                if (loadFinishedFundGuimo22 && fundGuimoData22 != null) {
                    echart_fund_guimo_22.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData22));
                }
            }
        });

        List<String> radioList = new ArrayList<>();
        radioList.add(mContext.getString(R.string.数量趋势));
        radioList.add(mContext.getString(R.string.金额趋势));
        radio_button_fund_guimo.setData(radioList);
        // The position follows radioList order: 0 is the count trend, 1 the amount trend. It
        // selects charts x1 versus x2 in loadWebviewFundGuimo.
        radio_button_fund_guimo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                fundGuimoFirstIndex = position;
                loadWebviewFundGuimo();
            }
        });


        ArrayList<IdNameBean> fundGuimoFilterList = new ArrayList<>();
        fundGuimoFilterList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        fundGuimoFilterList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_fund_guimo.setSortList(fundGuimoFilterList);
        focus_fund_guimo.setTishiVisibility();
        // The position follows fundGuimoFilterList order: 0 is value analysis, 1 growth analysis.
        // It selects charts 1x versus 2x.
        focus_fund_guimo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                fundGuimoSecondIndex = position;
                loadWebviewFundGuimo();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsFundGuimo();
            }
        });
    }
    @BindView(R.id.tv_download_guimo)
    TextView tv_download_guimo;

    @OnClick(R.id.tv_download_guimo)
    void on_tv_download_guimo() {
        downLoadEchartsFundGuimo();
    }

    public void requestFundGuimoData() {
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
        // Only this section's download controls are toggled here. The other sections' requests
        // handle their own views.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_DateAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<MergerDetailBean>(context) {
            @Override
            public void onSuccess(MergerDetailBean bean) {
                super.onSuccess(bean);
                // On an empty or missing result, the previous fundGuimoData fields are kept. Only
                // the container is hidden and both download entry points are disabled.
                if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
                    ll_content_fund_guimo.setVisibility(View.GONE);
                    empty_fund_guimo.setVisibility(View.VISIBLE);
                    if (focus_fund_guimo != null) {
                        focus_fund_guimo.setDownloadGone();
                    }
                    tv_download_guimo.setClickable(false);
                } else {
                    tv_download_guimo.setClickable(true);
                    ll_content_fund_guimo.setVisibility(View.VISIBLE);
                    empty_fund_guimo.setVisibility(View.GONE);
                    if (focus_fund_guimo != null){
                        focus_fund_guimo.setDownloadVisibility();
                    }
                    ArrayList<GraphStringBean> mList = bean.getData();
                    EventChartStringBean chartData = new EventChartStringBean();
                    List<GraphStringBean> mChart = new ArrayList<>();
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            GraphStringBean graphBean = new GraphStringBean();
                            graphBean.setName(mList.get(i).getName());
                            graphBean.setNumber(mList.get(i).getCount());
                            graphBean.setAmount("" + mList.get(i).getAmount_display());
                            // Chart 11's growth value comes from fund_scale_rate, unlike charts
                            // 12, 21 and 22.
                            graphBean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(mList.get(i).getFund_scale_rate()));
                            mChart.add(graphBean);
                        }
                    }
                    chartData.setChart(mChart);
                    chartData.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    chartData.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    fundGuimoData11 = chartData;
                    // The counterpart of the check in onPageFinished: if the page is not loaded
                    // yet, the stored data is drawn when it finishes.
                    if (loadFinishedFundGuimo11 && fundGuimoData11 != null) {
                        echart_fund_guimo_11.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData11));
                    }

                    EventChartStringBean chartData12 = new EventChartStringBean();
                    List<GraphStringBean> mChart12 = new ArrayList<>();
                    // mList is bean.getData(), already checked non-null and non-empty above, so
                    // this loop runs without the guard the other three loops have.
                    for (int i = 0; i < mList.size(); i++) {
                        GraphStringBean graphBean = new GraphStringBean();
                        graphBean.setName(mList.get(i).getName());
                        graphBean.setNumber(mList.get(i).getCount());
                        graphBean.setAmount("" + mList.get(i).getAmount());
                        // Both growth fields of chart 12 take count_rate. Chart 22 below takes
                        // amount_rate for both.
                        graphBean.setCount_growth_rate("" + NumberUtils.getBiaFenBiDelete(mList.get(i).getCount_rate()));
                        graphBean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(mList.get(i).getCount_rate()));
                        mChart12.add(graphBean);
                    }
                    chartData12.setChart(mChart12);
                    chartData12.setTitleName(mContext.getString(R.string.并购事件增速));
                    fundGuimoData12 = chartData12;
                    if (loadFinishedFundGuimo12 && fundGuimoData12 != null) {
                        echart_fund_guimo_12.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData12));
                    }


                    // Same rows as chart 11 but with count and amount_display swapped, so the
                    // amount series comes first. The two titles are swapped to match.
                    EventChartStringBean chartData21 = new EventChartStringBean();
                    List<GraphStringBean> mChart21 = new ArrayList<>();
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            GraphStringBean graphBean = new GraphStringBean();
                            graphBean.setName(mList.get(i).getName());
                            graphBean.setNumber(mList.get(i).getAmount_display());
                            graphBean.setAmount("" + mList.get(i).getCount());
                            graphBean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(mList.get(i).getCount_rate()));
                            mChart21.add(graphBean);
                        }
                    }
                    chartData21.setChart(mChart21);
                    chartData21.setTitleName1(mContext.getString(R.string.并购金额_亿元_));
                    chartData21.setTitleName2(mContext.getString(R.string.并购事件_个_));
                    fundGuimoData21 = chartData21;
                    if (loadFinishedFundGuimo21 && fundGuimoData21 != null) {
                        echart_fund_guimo_21.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData21));
                    }

                    EventChartStringBean chartData22 = new EventChartStringBean();
                    List<GraphStringBean> mChart22 = new ArrayList<>();
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            GraphStringBean graphBean = new GraphStringBean();
                            graphBean.setName(mList.get(i).getName());
                            graphBean.setNumber(mList.get(i).getCount());
                            graphBean.setAmount("" + mList.get(i).getCount());
                            graphBean.setCount_growth_rate("" + NumberUtils.getBiaFenBiDelete(mList.get(i).getAmount_rate()));
                            graphBean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(mList.get(i).getAmount_rate()));
                            mChart22.add(graphBean);
                        }
                    }
                    chartData22.setChart(mChart22);
                    chartData22.setTitleName(mContext.getString(R.string.并购金额增速));
                    fundGuimoData22 = chartData22;
                    if (loadFinishedFundGuimo22 && fundGuimoData22 != null) {
                        echart_fund_guimo_22.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData22));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_fund_guimo.setVisibility(View.GONE);
                empty_fund_guimo.setVisibility(View.VISIBLE);
                if (focus_fund_guimo != null){
                    focus_fund_guimo.setDownloadGone();
                }
                tv_download_guimo.setClickable(false);
            }
        });
    }

    /**
     * Set once per chart on its first page load and never reset. A later reload only redraws, so
     * drawing depends on data being present.
     */
    private boolean loadFinishedFundGuimo11 = false;
    private boolean loadFinishedFundGuimo21 = false;
    private boolean loadFinishedFundGuimo12 = false;
    private boolean loadFinishedFundGuimo22 = false;
    private int fundGuimoFirstIndex = 0;//0:数量趋势 1：金额趋势
    private int fundGuimoSecondIndex = 0;//0:数值分析 1：增速分析

    // Shows the one chart matching the selected trend and analysis type
    private void loadWebviewFundGuimo() {
        // Indices other than 0 or 1 leave every chart's visibility unchanged.
        if (fundGuimoFirstIndex == 0) {
            if (fundGuimoSecondIndex == 0) {
                echart_fund_guimo_11.setVisibility(View.VISIBLE);
                echart_fund_guimo_21.setVisibility(View.GONE);
                echart_fund_guimo_12.setVisibility(View.GONE);
                echart_fund_guimo_22.setVisibility(View.GONE);
                // reload() fires onPageFinished again, which redraws this chart from its stored
                // data. Switching views needs no new request.
                echart_fund_guimo_11.reload();
            } else if (fundGuimoSecondIndex == 1) {
                echart_fund_guimo_11.setVisibility(View.GONE);
                echart_fund_guimo_21.setVisibility(View.GONE);
                echart_fund_guimo_12.setVisibility(View.VISIBLE);
                echart_fund_guimo_22.setVisibility(View.GONE);
                echart_fund_guimo_12.reload();
            }
        } else if (fundGuimoFirstIndex == 1) {
            if (fundGuimoSecondIndex == 0) {
                echart_fund_guimo_11.setVisibility(View.GONE);
                echart_fund_guimo_21.setVisibility(View.VISIBLE);
                echart_fund_guimo_12.setVisibility(View.GONE);
                echart_fund_guimo_22.setVisibility(View.GONE);
                echart_fund_guimo_21.reload();
            } else if (fundGuimoSecondIndex == 1) {
                echart_fund_guimo_11.setVisibility(View.GONE);
                echart_fund_guimo_21.setVisibility(View.GONE);
                echart_fund_guimo_12.setVisibility(View.GONE);
                echart_fund_guimo_22.setVisibility(View.VISIBLE);
                echart_fund_guimo_22.reload();
            }
        }
    }

    @BindView(R.id.echart_fund_guimo_11)
    CustomEchart echart_fund_guimo_11;
    @BindView(R.id.echart_fund_guimo_21)
    CustomEchart echart_fund_guimo_21;

    @BindView(R.id.echart_fund_guimo_12)
    CustomEchart echart_fund_guimo_12;
    @BindView(R.id.echart_fund_guimo_22)
    CustomEchart echart_fund_guimo_22;
    @BindView(R.id.empty_fund_guimo)
    AutoResizeHeightImageView empty_fund_guimo;
    @BindView(R.id.ll_content_fund_guimo)
    LinearLayout ll_content_fund_guimo;
    @BindView(R.id.focus_fund_guimo)
    EventAnalysisFilterView focus_fund_guimo;
    @BindView(R.id.radio_button_fund_guimo)
    RectangleRadioButtonView radio_button_fund_guimo;
    /**
     * The latest successful result for each chart. It is read again on every page load or reload,
     * so it must outlive the response callback.
     */
    private EventChartStringBean fundGuimoData11;
    private EventChartStringBean fundGuimoData21;
    private EventChartStringBean fundGuimoData12;
    private EventChartStringBean fundGuimoData22;

    private List<GraphDataBean> rvRoundData2 = new ArrayList<>();

}
