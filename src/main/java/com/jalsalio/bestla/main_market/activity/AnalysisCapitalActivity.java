/*
 * Drives an institution investment analysis screen: a banner of headline figures plus seven chart
 * sections, each filled from vc_agency_AnalysisChart with its own "type" value and the same shared
 * filter fields. The filter listener writes those fields and calls getAllData, which re-issues
 * every request. Each chart is a CustomEchart whose WebViewClient sets a loaded flag in
 * onPageFinished. A response stores its converted bean in a field and pushes it as JSON only when
 * that flag is already set, so the data reaches the chart whichever of page load and network reply
 * finishes first. Tabs record an index, then reload one chart variant (its page-finished callback
 * re-pushes the stored data) or push a stored dataset directly. Download buttons check a
 * privilege, set a title on the InstanceBean singleton and ask the visible chart for a Base64
 * image.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.adapter.EventAnalysisV1Adapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：投资机构分析
 */
public class AnalysisCapitalActivity extends BaseActivity {


    /**
     * Banner pager for the headline figures; filled only by initBannerZaiRong from the getTopData
     * response, and rebuilt from scratch each time the filters change.
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;

    // 趋势活跃 start
    private EventChartBean echartDataQuShiHuoyue;//趋势图
    /**
     * Amount-ordered twin of the field above; holds the same GraphDataBean instances but in the
     * order left by sortForAmountList, and is pushed to echart_qushi_huoyue_1 rather than
     * echart_qushi_huoyue.
     */
    private EventChartBean echartDataQuShiHuoyue2;//趋势图
    /**
     * Count variant of the active-institution chart, shown when the radio index is 0; its
     * page-finished callback pushes echartDataQuShiHuoyue.
     */
    @BindView(R.id.echart_qushi_huoyue)
    CustomEchart echart_qushi_huoyue;
    /**
     * Amount variant, shown when the radio index is 1; only one of the pair is visible at a time,
     * and that choice also picks which one download captures.
     */
    @BindView(R.id.echart_qushi_huoyue_1)
    CustomEchart echart_qushi_huoyue_1;
    /**
     * Container toggled against empty_huoyue: visible with data, gone when the response has no
     * chart rows.
     */
    @BindView(R.id.ll_content_huoyue)
    LinearLayout ll_content_huoyue;
    @BindView(R.id.empty_huoyue)
    AutoResizeHeightImageView empty_huoyue;
    @BindView(R.id.radio_button_huoyue)
    RectangleRadioButtonView radio_button_huoyue;
    @BindView(R.id.tv_download_huoyue)
    TextView tv_download_huoyue;

    // 趋势活跃 end

    // 趋势行业 start
    private EventChartBean industryData;//趋势图
    /**
     * Same beans as industryData in a second list, rendered by the chart of type 1008; it exists
     * so the amount tab can be shown without rebuilding data.
     */
    private EventChartBean industryData_amount;//金额趋势图
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;

    /**
     * Empty-state image for the whole industry section, paired with ll_content_jinrong rather than
     * with a single chart.
     */
    @BindView(R.id.empty_jinrong)
    AutoResizeHeightImageView empty_jinrong;
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;

    /**
     * Second-level selector for the industry section (value or ratio view); its position goes into
     * industrySecondIndex and its download callback reuses downLoadEchartsIndustry.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;

    /**
     * Pie data for the ratio view: industryData1 is by count and industryData2 is by amount; both
     * are built from the same response as the line charts.
     */
    private EventChartBean industryData1; //饼图1的数据
    private EventChartBean industryData2;   //饼图2的数据
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    /**
     * Adapter for the four-column legend grid under the industry pies; it is given the
     * industryJinRong list once, so that list must be refilled in place, never reassigned.
     */
    private CicleEchartsAdapter cicleEchartsAdapter;
    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;
    /**
     * Wraps every industry chart and the legend grid, so hiding it hides the whole section at
     * once.
     */
    @BindView(R.id.ll_content_jinrong)
    LinearLayout ll_content_jinrong;

    // 趋势行业 end

    //战绩分布
    @BindView(R.id.echart_zhanji_qushi)
    CustomEchart echart_zhanji_qushi;
    /**
     * Amount variant of the record distribution chart, index 1 of radio_button_zhanji; it shares
     * its row list with echart_zhanji_qushi.
     */
    @BindView(R.id.echart_zhanji_qushi_2)
    CustomEchart echart_zhanji_qushi_2;
    @BindView(R.id.tv_download_zhanji)
    TextView tv_download_zhanji;
    @BindView(R.id.ll_content_zhanji)
    LinearLayout ll_content_zhanji;
    @BindView(R.id.empty_zhanji)
    AutoResizeHeightImageView empty_zhanji;
    @BindView(R.id.radio_button_zhanji)
    RectangleRadioButtonView radio_button_zhanji;

    //战绩头部机构
    @BindView(R.id.echart_zhanji_top_qushi)
    CustomEchart echart_zhanji_top_qushi;
    @BindView(R.id.tv_download_zhanji_top)
    TextView tv_download_zhanji_top;
    @BindView(R.id.radio_button_zhanji_top)
    RectangleRadioButtonView radio_button_zhanji_top;
    @BindView(R.id.empty_top_qushi)
    AutoResizeHeightImageView empty_top_qushi;


    // 地区分析 start
    private EventChartBean areaDataTree;//趋势图
    /**
     * Area chart that also drills down: its WebViewClient intercepts custom URLs to load
     * province-level data and to return to the stored top level.
     */
    @BindView(R.id.echart_area_tree)
    CustomEchart echart_area_tree;
    @BindView(R.id.tv_download_area_tree)
    TextView tv_download_area_tree;
    @BindView(R.id.ll_content_area_tree)
    LinearLayout ll_content_area_tree;
    @BindView(R.id.empty_area_tree)
    AutoResizeHeightImageView empty_area_tree;
    // 地区分析 end

    // 成立日期 start
    private EventChartBean timeDataBar;//趋势图
    /**
     * Establishment-time chart; the only section with one chart and no tab selector.
     */
    @BindView(R.id.echart_time_qushi)
    CustomEchart echart_time_qushi;
    @BindView(R.id.tv_download_time)
    TextView tv_download_time;
    @BindView(R.id.ll_content_time)
    LinearLayout ll_content_time;
    @BindView(R.id.empty_time)
    AutoResizeHeightImageView empty_time;
    // 成立日期 end

    // 币种分布 start
    private EventChartBean echartDataCurrency;//币种饼图 饼图
    /**
     * One ChartAnalysisBean shared by both currency trend charts; the chart type set on each view
     * decides whether it plots the count or the amount fields.
     */
    private ChartAnalysisBean eventAnalysisBeanArrayList1;//币种趋势图1  折线图
    @BindView(R.id.echart_qushi_currency_1)
    CustomEchart echart_qushi_currency_1;
    @BindView(R.id.echart_qushi_currency_2)
    CustomEchart echart_qushi_currency_2;
    @BindView(R.id.echart_qushi_currency_3)
    CustomEchart echart_qushi_currency_3;
    @BindView(R.id.radio_button_currency)
    RectangleRadioButtonView radio_button_currency;
    @BindView(R.id.tv_download_currency)
    TextView tv_download_currency;
    /**
     * Three-column legend grid shown only with the currency pie (tab index 2), backed by
     * rvCurrencyData.
     */
    @BindView(R.id.rv_currency)
    RecyclerView rv_currency;
    private CicleEchartsAdapter currencyEchartsAdapter;
    @BindView(R.id.ll_content_currency)
    LinearLayout ll_content_currency;
    @BindView(R.id.empty_currency)
    AutoResizeHeightImageView empty_currency;
    // 币种分布 end

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    /**
     * Title bar text, set once in onCreate after binding.
     */
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;


    List<EventAnalysisV1Bean> navigation = new ArrayList<>();
    /**
     * Loading overlay shown at the start of getAllData and hidden only by the getTopData
     * callbacks; the chart requests never touch it.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    /**
     * Filter state. The selector listener writes these fields, and every request builder copies
     * all of them into its parameter map before passing it through ArrayListUtils.removeNullMap.
     * They start null, which is the state before any filter is chosen.
     */
    private String industry_id = null;
    private String stage_id = null;
    /**
     * The four location fields are positions 0 to 3 of the list that
     * AddressUtils.getCheckProvinceCity returns for the selected district string.
     */
    private String district_type;
    private String province_id;
    private String city_id;//城市id
    String country_id;
    /**
     * Time filter, taken directly from selector key 3.
     */
    private String invest_at;
    /**
     * The four fields from here to establish_at come from the "&&"-joined "more" filter string; a
     * "-1" part clears its field.
     */
    private String is_cvc;
    private String fund_type;
    private String period_id;
    private String establish_at;//成立时间


    /**
     * Static entry point; starts the screen with an empty Intent, so all filters begin unset.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisCapitalActivity.class);
        context.startActivity(intent);
    }

    /**
     * Views are bound and every chart's WebViewClient and chart type are installed before
     * getAllData fires requests, so the page-finished callbacks and loaded flags already exist
     * when responses arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_analysis);
        // ButterKnife must bind before any @BindView field is touched; every init method below
        // uses those views.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.机构分析));
        // The filter bar is set up first so its listener is ready before any chart exists; it does
        // nothing until the user changes a filter.
        initSelectorView();

        initEchartsHuoyue();
        initEchartsIndustry();
        initEchartsZhanji();
        initEchartsZhanjiTop();
        initEchartsArea();
        initEchartsTime();
        initEchartsCurrency();


        // First load runs with all filter fields still null.
        getAllData();
    }

    /**
     * Re-issues every request for the current filters. Counting the five calls in
     * requestZhanjiTopData, that is twelve requests. Their callbacks run in whatever order the
     * replies arrive, and each one touches only its own section's fields and views.
     */
    public void getAllData() {
        // Overlay goes up here; only getTopData's success or error hides it, so a slow chart
        // request does not keep it on screen.
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestHuoyueAllData();
        requestIndustryAllData();
        requestZhanjiAllData();
        requestZhanjiTopData();
        requestAreaAllData();
        requestTimeData();
        requestCurrencyData();
    }

    /**
     * Builds the filter bar and the listener that turns a selection map into the filter fields,
     * then reloads everything.
     */
    private void initSelectorView() {

        List<FilterTypeBean> list = new ArrayList<>();
        // Marks the filter bar as gated by the analysis privilege constant from AnalysisUtils; the
        // check itself happens inside MarketFilterView.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_vc_analysis);
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.事件分析时间)));
        list.add(new FilterTypeBean(19, context.getString(R.string.更多)));
        // The list is handed over complete, after all five filter entries are added.
        mMarketFilterView.setFilterType(list);
        // Each change hands over the whole selection map, so every field is rewritten on every
        // change, not only the one the user touched.
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selector) {

                // A missing key yields null from Map.get, which leaves that filter unset.
                industry_id = selector.get(0);
                stage_id = selector.get(1);
                String district_and_id = selector.get(2);
                // The same district string is parsed four times, once for each position; positions
                // 0 to 3 become district_type, province_id, city_id and country_id, in that order.
                district_type = AddressUtils.getCheckProvinceCity(district_and_id).get(0);
                province_id = AddressUtils.getCheckProvinceCity(district_and_id).get(1);
                city_id = AddressUtils.getCheckProvinceCity(district_and_id).get(2);
                country_id = AddressUtils.getCheckProvinceCity(district_and_id).get(3);
                invest_at = selector.get(3);

                // The "more" value packs four filters into one string joined by "&&".
                String filterMore = selector.get(4);
                // An empty or null value clears all four fields, so removing the "more" filter
                // resets them together.
                if (TextUtils.isEmpty(filterMore)) {
                    is_cvc = null;
                    fund_type = null;
                    period_id = null;
                    establish_at = null;
                } else {
                    // Both checks must pass before any field changes. String.split drops trailing
                    // empty parts, so "1&&2&&3&&" gives length 3 and the block is skipped, leaving
                    // all four fields at their previous values. "1&&-1&&3&&-1" passes and gives
                    // is_cvc "1", fund_type null, period_id "3" and establish_at "".
                    if (filterMore.contains("&&") && filterMore.split("&&").length >= 4) {
                        is_cvc = filterMore.split("&&")[0];
                        if (!TextUtil.isEmpty(is_cvc)) {
                            // "-1" is the "no choice" marker; turning it into null keeps the key
                            // out of the request like any other unset filter.
                            if (is_cvc.equals("-1")) {
                                is_cvc = null;
                            }
                        }
                        fund_type = filterMore.split("&&")[1];
                        if (!TextUtil.isEmpty(fund_type)) {
                            if (fund_type.equals("-1")) {
                                fund_type = null;
                            }
                        }
                        period_id = filterMore.split("&&")[2];
                        if (!TextUtil.isEmpty(period_id)) {
                            if (period_id.equals("-1")) {
                                period_id = null;
                            }
                        }
                        // Unlike the other three, a "-1" here becomes an empty string rather than
                        // null, so the field is still non-null when the maps are built.
                        establish_at = filterMore.split("&&")[3];
                        if (!TextUtil.isEmpty(establish_at)) {
                            if (establish_at.equals("-1")) {
                                establish_at = "";
                            }
                        }
                    }
                }

                // Runs after all fields are updated, so every request sees the same filter set.
                getAllData();

            }

            // Required by the interface but empty, so label selection changes have no effect on
            // this screen.
            @Override
            public void onLabelSelectChange(boolean isSelect, int analysisIndex) {

            }
        });
    }


    //活跃初始化
    private void initEchartsHuoyue() {

        // Chart type must be set on each view; the two views in this section use different types
        // (1007 and 1008) for count and amount.
        echart_qushi_huoyue.setEchartType(1007);
        // Page load and data arrival race. The flag records that the page is ready, and if the
        // reply came first its stored bean is pushed now; otherwise the request callback pushes it
        // later.
        echart_qushi_huoyue.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiHuoyue = true;
                if (loadFinishedQuShiHuoyue) {
                    if (echartDataQuShiHuoyue != null) {
                        echart_qushi_huoyue.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiHuoyue));
                    }
                }

            }
        });

        // Second chart of the pair, with its own flag, so each view's readiness is tracked
        // separately.
        echart_qushi_huoyue_1.setEchartType(1008);
        echart_qushi_huoyue_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiHuoyue1 = true;
                if (loadFinishedQuShiHuoyue1) {
                    if (echartDataQuShiHuoyue2 != null) {
                        echart_qushi_huoyue_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiHuoyue2));
                    }
                }

            }
        });

        // Tab order fixes the index meaning: 0 selects the count chart and 1 selects the amount
        // chart, as loadWebviewHuoyue and downLoadEchartsHuoyue expect.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资次数));
        list.add(mContext.getString(R.string.金额趋势));
        radio_button_huoyue.setData(list);
        // The chosen index is stored before the reload so the download handler later captures the
        // same variant that is shown.
        radio_button_huoyue.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstHuoyue = position;
                loadWebviewHuoyue();
            }
        });
    }


    //请求数据，
    public void requestHuoyueAllData() {
        //活跃数据
        Map<String, Object> params1 = new HashMap<>();
        // The map is new, so clear has nothing to remove; the fields below are then copied as they
        // stand at call time.
        params1.clear();
        params1.put("industry_id", industry_id);
        params1.put("stage_id", stage_id);
        params1.put("district_type", district_type);
        params1.put("country_id", country_id);
        params1.put("province_id", province_id);
        params1.put("city_id", city_id);
        params1.put("is_cvc", is_cvc);
        params1.put("fund_type", fund_type);
        params1.put("period_id", period_id);
        params1.put("invest_at", invest_at);
        params1.put("establish_at", establish_at);
        // The "type" value selects which series the shared endpoint returns; only this value
        // differs between the section requests.
        params1.put("type", "event");
        // The map is replaced by the result of ArrayListUtils.removeNullMap, and that result is
        // what the request receives.
        params1 = ArrayListUtils.removeNullMap(params1);
        // setSchedulers wraps the service call, and the BackGroundSubscriber built with this
        // Activity's context receives the reply.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    // Converts each response row into one GraphDataBean and builds two chart beans
                    // from the same rows: one in response order and one passed through the amount
                    // sort.
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);
                        //活跃趋势
                        EventChartBean datas = new EventChartBean();
                        EventChartBean datas2 = new EventChartBean();
                        List<GraphDataBean> chartBeans = new ArrayList<>();
                        List<GraphDataBean> chartBeans2 = new ArrayList<>();
                        // Null response, null chart list and empty chart list all take the
                        // empty-state branch below, and in that branch the stored beans are not
                        // cleared.
                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            for (int i = 0; i < chartBean.getChart().size(); i++) {
                                GraphDataBean dateChart = new GraphDataBean();
                                dateChart.setName(chartBean.getChart().get(i).getName());
                                // Count goes into the number field; the amount is turned into a
                                // string by concatenation, so a null amount becomes the text
                                // "null".
                                dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                chartBeans.add(dateChart);
                                // The same bean object goes into both lists, so datas and datas2
                                // share elements and differ only in list order.
                                chartBeans2.add(dateChart);
                            }
                            datas.setChart(chartBeans);
                            datas.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            datas.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            // Both beans are flagged as first level, the same flag the area
                            // drill-down sets to false on its second level.
                            datas.setFirstLever(true);


                            // Only chartBeans2 is passed to the amount sort, so the count chart
                            // keeps the server's order.
                            ArrayListUtils.sortForAmountList(chartBeans2);
                            datas2.setChart(chartBeans2);
                            datas2.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            datas2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            datas2.setFirstLever(true);

                            // The field is stored even if the page is not ready; onPageFinished
                            // will then pick it up.
                            echartDataQuShiHuoyue = datas;
                            if (loadFinishedQuShiHuoyue) {
                                if (echartDataQuShiHuoyue != null) {
                                    echart_qushi_huoyue.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiHuoyue));
                                }
                            }

                            echartDataQuShiHuoyue2 = datas2;
                            if (loadFinishedQuShiHuoyue1) {
                                if (echartDataQuShiHuoyue2 != null) {
                                    echart_qushi_huoyue_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiHuoyue2));
                                }
                            }

                            // The download link is set to VISIBLE here and INVISIBLE in the empty
                            // branch, so it keeps its place in the layout either way.
                            ll_content_huoyue.setVisibility(View.VISIBLE);
                            empty_huoyue.setVisibility(View.GONE);
                            tv_download_huoyue.setVisibility(View.VISIBLE);

                        } else {
                            ll_content_huoyue.setVisibility(View.GONE);
                            empty_huoyue.setVisibility(View.VISIBLE);
                            tv_download_huoyue.setVisibility(View.INVISIBLE);
                        }


                    }

                    // Only the base handler runs; the section keeps whatever it showed before, and
                    // the loading overlay is not touched.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 加载的标志位，只有这个返回true才能加载数据
    private boolean loadFinishedQuShiHuoyue = false;
    /**
     * Flags stay true once set; a reload sets them again through onPageFinished, so they never go
     * back to false.
     */
    private boolean loadFinishedQuShiHuoyue1 = false;
    //第一层的筛选器的位置
    private int indexQushiFirstHuoyue = 0;

    /**
     * Shows one variant and hides the other, then reloads the shown one; the reload fires
     * onPageFinished, which re-pushes the stored bean. An index other than 0 or 1 changes nothing.
     */
    private void loadWebviewHuoyue() {
        if (indexQushiFirstHuoyue == 0) {
            echart_qushi_huoyue.setVisibility(View.VISIBLE);
            echart_qushi_huoyue_1.setVisibility(View.GONE);
            echart_qushi_huoyue.reload();
        } else if (indexQushiFirstHuoyue == 1) {
            echart_qushi_huoyue.setVisibility(View.GONE);
            echart_qushi_huoyue_1.setVisibility(View.VISIBLE);
            echart_qushi_huoyue_1.reload();

        }
    }


    /**
     * Download for the active-institution section; captures only the variant picked by
     * indexQushiFirstHuoyue.
     */
    @OnClick(R.id.tv_download_huoyue)
    public void downLoadEchartsHuoyue(View view) {
        // If FocusDialog.getUserAuthClickAnalysis returns false for the download privilege,
        // nothing else happens.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_vc_analysis))
            return;
        // The title is stored on the InstanceBean singleton before the capture, so whatever
        // handles the Base64 image can read the matching section title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.活跃机构投资分析));
        // The chart call is posted to the UI thread because it must run on the view's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstHuoyue == 0) {
                    echart_qushi_huoyue.getBase64Image();
                } else if (indexQushiFirstHuoyue == 1) {
                    echart_qushi_huoyue_1.getBase64Image();
                }


            }
        });
    }


    //行业初始化
    private void initEchartsIndustry() {

        // Line charts for count (1007) and amount (1008), the same two types the
        // active-institution section uses.
        echart_industry_qushi.setEchartType(1007);
        // Same flag-and-push pattern as the other sections; this flag guards industryData.
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi = true;
                if (loadFinishedIndustryQuShi) {
                    if (industryData != null) {
                        echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                }

            }
        });

        // Amount line chart, pushed industryData_amount once its page finishes.
        echart_industry_qushi_1.setEchartType(1008);
        echart_industry_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi1 = true;
                if (loadFinishedIndustryQuShi1) {
                    if (industryData_amount != null) {
                        echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData_amount));
                    }
                }

            }
        });

//        注意，饼图
        echart_industry_jingrongqushi.setEchartType(5001);
        // Pie for the count ratio; the grid under it lists the same top entries held in
        // industryJinRong.
        echart_industry_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle = true;
                if (loadFinishedLineSingle) {
                    if (industryData1 != null) {
                        echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                    }
                }
            }
        });

        // Pie for the amount ratio (type 5002), fed from the amount-sorted list.
        echart_industry_jingrongqushi_1.setEchartType(5002);
        echart_industry_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle1 = true;
                if (loadFinishedLineSingle1) {
                    if (industryData2 != null) {
                        echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                    }
                }

            }
        });

        // First-level tab: 0 is count and 1 is amount. The index is combined with
        // industrySecondIndex in loadWebviewIndustry.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量趋势));
        list.add(mContext.getString(R.string.金额趋势));
        radio_button_industry.setData(list);
        // Changing this tab keeps the current second-level choice, so switching count or amount
        // stays in the same value or ratio view.
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                industryFirstIndex = position;
                loadWebviewIndustry();
            }
        });

        // The IdNameBean ids are "0" and "1", but the listener below uses the click position, not
        // the id.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(list1);
        // Second-level selector: position 0 shows line charts and 1 shows pies plus the legend
        // grid.
        focus_view_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                industrySecondIndex = position;
                loadWebviewIndustry();
            }

            // The filter view carries its own download button, routed to the same handler as
            // tv_download_jigoutouzi.
            @Override
            public void downloadClick() {
                downLoadEchartsIndustry();
            }
        });

        // Four columns; the adapter reads industryJinRong, so the grid updates only after
        // notifyDataSetChanged in the industry callback.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);

    }

    /**
     * Second entry point to the industry download; the privilege check and variant choice all live
     * in downLoadEchartsIndustry.
     */
    @OnClick(R.id.tv_download_jigoutouzi)
    void on_tv_download_jigoutouzi() {
        downLoadEchartsIndustry();
    }


    //请求数据，
    public void requestIndustryAllData() {
        //行业数据
        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("industry_id", industry_id);
        params1.put("stage_id", stage_id);
        params1.put("district_type", district_type);
        params1.put("country_id", country_id);
        params1.put("province_id", province_id);
        params1.put("city_id", city_id);
        params1.put("is_cvc", is_cvc);
        params1.put("fund_type", fund_type);
        params1.put("period_id", period_id);
        params1.put("invest_at", invest_at);
        params1.put("establish_at", establish_at);
        // "industry" selects per-industry rows, each with count, amount and both ratios, which
        // feed the line charts and the pies.
        params1.put("type", "industry");
        params1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);
                        // Non-empty data shows the section and the filter view's download button;
                        // the empty branch hides both.
                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            ll_content_jinrong.setVisibility(View.VISIBLE);
                            empty_jinrong.setVisibility(View.GONE);
                            // The null check guards the bound filter view before its download
                            // button is shown.
                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadVisibility();
                            }

                            EventChartBean datas = new EventChartBean();
                            List<GraphDataBean> chartBeans = new ArrayList<>();
                            List<GraphDataBean> chartBeans2 = new ArrayList<>();
                            // Repeats the outer check, so inside this branch it is always true.
                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                    GraphDataBean dateChart = new GraphDataBean();
                                    dateChart.setName(chartBean.getChart().get(i).getName());
                                    dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                    dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                    chartBeans.add(dateChart);

                                }
                            }

                            // datas2 gets a second list holding the same beans as chartBeans;
                            // addAll copies references, so both line charts share bean objects.
                            EventChartBean datas2 = new EventChartBean();
                            chartBeans2.clear();
                            chartBeans2.addAll(chartBeans);
                            datas2.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            datas2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            datas2.setChart(chartBeans2);

                            datas.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            datas.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            // setChartMaxNumber is applied to each chart bean before it is stored,
                            // here and for every other section.
                            NumberUtils.setChartMaxNumber(datas2);
                            industryData_amount = datas2;

                            datas.setChart(chartBeans);
                            NumberUtils.setChartMaxNumber(datas);
                            industryData = datas;

                            // Both line charts are pushed only if their pages are ready; otherwise
                            // their onPageFinished callbacks push the stored fields.
                            if (loadFinishedIndustryQuShi) {
                                if (industryData != null) {
                                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                                }
                            }
                            if (loadFinishedIndustryQuShi1) {
                                if (industryData_amount != null) {
                                    echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData_amount));
                                }
                            }

                            //饼图间
                            EventChartBean datas3 = new EventChartBean();
                            List<GraphDataBean> chartBeans3 = new ArrayList<>();

                            EventChartBean datas4 = new EventChartBean();
                            List<GraphDataBean> chartBeans4 = new ArrayList<>();

                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                    GraphDataBean dateChart3 = new GraphDataBean();
                                    dateChart3.setName(chartBean.getChart().get(i).getName());
                                    dateChart3.setNumber(chartBean.getChart().get(i).getCount());
                                    dateChart3.setCount(chartBean.getChart().get(i).getCount());
                                    dateChart3.setValue(chartBean.getChart().get(i).getCount());
                                    // Count and amount ratios pass through
                                    // NumberUtils.getBiaFenBi; the area section uses
                                    // getBiaFenBiDelete for the same kind of field.
                                    dateChart3.setCount_rate(NumberUtils.getBiaFenBi(chartBean.getChart().get(i).getCount_ratio()));
                                    dateChart3.setAmount_rate(NumberUtils.getBiaFenBi(chartBean.getChart().get(i).getAmount_ratio()));
                                    chartBeans3.add(dateChart3);

                                    GraphDataBean dateChart4 = new GraphDataBean();
                                    dateChart4.setName(chartBean.getChart().get(i).getName());
                                    dateChart4.setNumber(chartBean.getChart().get(i).getCount());
                                    dateChart4.setCount(chartBean.getChart().get(i).getCount());
                                    dateChart4.setAmount(chartBean.getChart().get(i).getAmount());
                                    // The pie value is the amount parsed with Float.parseFloat, so
                                    // it must be a numeric string; text such as "abc" throws
                                    // NumberFormatException and null throws NullPointerException.
                                    dateChart4.setValue(Float.parseFloat(chartBean.getChart().get(i).getAmount()));
                                    dateChart4.setCount_rate(NumberUtils.getBiaFenBi(chartBean.getChart().get(i).getCount_ratio()));
                                    dateChart4.setAmount_rate(NumberUtils.getBiaFenBi(chartBean.getChart().get(i).getAmount_ratio()));
                                    chartBeans4.add(dateChart4);
                                }
                            }

                            // Count pie list: chartBeans3 is not sorted first, so it goes to
                            // subArrayListAddOther with limit 10 in response order.
                            List<GraphDataBean> sortList = ArrayListUtils.subArrayListAddOther(mContext, chartBeans3, 10);
                            // The amount pie list is sorted by amount before the same limit, so
                            // its slices can differ from the count pie's.
                            ArrayListUtils.sortForAmountList(chartBeans4);
                            List<GraphDataBean> sortList2 = ArrayListUtils.subArrayListAddOther(mContext, chartBeans4, 10);
                            // Refilled in place because cicleEchartsAdapter and the download path
                            // hold this same list object; the grid shows the count-based list
                            // only.
                            industryJinRong.clear();
                            industryJinRong.addAll(sortList);

                            datas3.setChart(sortList);
                            datas4.setChart(sortList2);
                            NumberUtils.setChartMaxNumber(datas3);
                            NumberUtils.setChartMaxNumber(datas4);
                            industryData1 = datas3;
                            industryData2 = datas4;
                            // Pie labels are set after the fields are assigned; since the fields
                            // point at the same objects, the labels are present when the beans are
                            // serialized.
                            industryData1.setCicleName1(mContext.getString(R.string.事件数_个_));
                            industryData1.setCicleName2(mContext.getString(R.string.比例));
                            industryData2.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            industryData2.setCicleName2(mContext.getString(R.string.比例));


                            if (loadFinishedLineSingle) {
                                if (industryData1 != null) {
                                    echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                                }
                            }
                            if (loadFinishedLineSingle1) {
                                if (industryData2 != null) {
                                    echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                                }
                            }
                            // The grid redraws only here; an empty response leaves the previous
                            // list in industryJinRong and in the grid.
                            cicleEchartsAdapter.notifyDataSetChanged();

                        } else {

                            // The empty state hides the filter view's download button, matching
                            // the hidden content.
                            ll_content_jinrong.setVisibility(View.GONE);
                            empty_jinrong.setVisibility(View.VISIBLE);

                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadGone();
                            }

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 加载的标志位，只有这个返回true才能加载数据
    private boolean loadFinishedIndustryQuShi = false;
    /**
     * One flag per chart view in this section, because each of the four pages loads on its own.
     */
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    //第一层的筛选器的位置
    private int industryFirstIndex = 0;
    /**
     * The two indices form a 2x2 choice: first picks count or amount, second picks line or pie.
     */
    private int industrySecondIndex = 0;
    //饼图的数据存储
    private List<GraphDataBean> industryJinRong = new ArrayList<>();

    /**
     * Shows exactly one of the four industry charts and reloads it, so its page-finished callback
     * re-pushes stored data. The legend grid is visible only in the pie cases, for example first 1
     * and second 1 shows echart_industry_jingrongqushi_1 with the grid.
     */
    private void loadWebviewIndustry() {
        if (industryFirstIndex == 0) {
            if (industrySecondIndex == 0) {
                //折线图开始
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
                // The grid goes with either pie, but its list is always the count-based
                // industryJinRong.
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

    /**
     * Public because the filter view's callback and the tv_download_jigoutouzi click both route
     * here; the privilege check runs before the title is set.
     */
    public void downLoadEchartsIndustry() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_vc_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构投资行业分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryFirstIndex == 0) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        // Pie captures also hand industryJinRong to the singleton, so the saved
                        // image can include the legend entries the grid shows.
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


    //战绩初始化
    private void initEchartsZhanji() {


        // Two bar charts (1043 for count, 1044 for amount) read the same rows and differ in their
        // title field.
        echart_zhanji_qushi.setEchartType(1043);
        echart_zhanji_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedZhanjiQuShi = true;
                if (loadFinishedZhanjiQuShi) {
                    if (zhanjiDataBar != null) {
                        echart_zhanji_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanjiDataBar));
                    }
                }

            }
        });

        // Amount variant; its page callback pushes zhanjiDataBar2.
        echart_zhanji_qushi_2.setEchartType(1044);
        echart_zhanji_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedZhanjiQuShi2 = true;
                if (loadFinishedZhanjiQuShi2) {
                    if (zhanjiDataBar2 != null) {
                        echart_zhanji_qushi_2.refreshEchartsWithOption(JSON.toJSONString(zhanjiDataBar2));
                    }
                }

            }
        });

        // Index 0 selects the count chart and 1 selects the amount chart, as loadWebviewZhanji and
        // the download handler expect.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.金额分布));
        radio_button_zhanji.setData(list);
        radio_button_zhanji.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                zhanjiFirstIndex = position;
                loadWebviewZhanji();
            }
        });

    }

    /**
     * Two beans over one shared row list; only the chart type and title name differ.
     */
    private EventChartBean zhanjiDataBar;
    private EventChartBean zhanjiDataBar2;

    //请求数据，战绩分布
    public void requestZhanjiAllData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("is_cvc", is_cvc);
        map.put("fund_type", fund_type);
        map.put("period_id", period_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        // "investment_record" selects the investment record distribution rows.
        map.put("type", "investment_record");
        // Unlike the activity and industry requests, the filtered map goes into a new variable and
        // the original stays unchanged.
        Map<String, Object> params = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);
                        // Same empty-state rule as the other sections: null, missing or zero rows
                        // hide the content and show the image.
                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            ll_content_zhanji.setVisibility(View.VISIBLE);
                            empty_zhanji.setVisibility(View.GONE);
                            tv_download_zhanji.setVisibility(View.VISIBLE);

                            EventChartBean datas_1 = new EventChartBean();
                            EventChartBean datas_2 = new EventChartBean();
                            List<GraphDataBean> chartBeans = new ArrayList<>();

                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                    GraphDataBean dateChart = new GraphDataBean();
                                    dateChart.setName(chartBean.getChart().get(i).getName());
                                    dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                    dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                    chartBeans.add(dateChart);
                                }
                            }

                            // Both beans point at the same chartBeans list, so a change to one
                            // list also shows in the other chart's data.
                            datas_1.setChart(chartBeans);
                            datas_2.setChart(chartBeans);
                            NumberUtils.setChartMaxNumber(datas_1);
                            NumberUtils.setChartMaxNumber(datas_2);

                            zhanjiDataBar = datas_1;
                            // Titles are set through the stored field after assignment; this is
                            // the only per-variant difference in the data.
                            zhanjiDataBar.setTitleName1(mContext.getString(R.string.投资公司数_家_));
                            zhanjiDataBar2 = datas_2;
                            zhanjiDataBar2.setTitleName1(mContext.getString(R.string.投资金额_亿元_));

                            if (loadFinishedZhanjiQuShi) {
                                if (zhanjiDataBar != null) {
                                    echart_zhanji_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanjiDataBar));
                                }
                            }
                            if (loadFinishedZhanjiQuShi2) {
                                if (zhanjiDataBar2 != null) {
                                    echart_zhanji_qushi_2.refreshEchartsWithOption(JSON.toJSONString(zhanjiDataBar2));
                                }
                            }


                        } else {

                            ll_content_zhanji.setVisibility(View.GONE);
                            empty_zhanji.setVisibility(View.VISIBLE);
                            tv_download_zhanji.setVisibility(View.INVISIBLE);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Page-ready flags for the two record charts, set by their onPageFinished callbacks.
     */
    private boolean loadFinishedZhanjiQuShi = false;
    private boolean loadFinishedZhanjiQuShi2 = false;
    //第一层的筛选器的位置
    private int zhanjiFirstIndex = 0;

    /**
     * Shows one variant and reloads it so its callback pushes the stored bean; any other index
     * changes nothing.
     */
    private void loadWebviewZhanji() {
        if (zhanjiFirstIndex == 0) {
            echart_zhanji_qushi.setVisibility(View.VISIBLE);
            echart_zhanji_qushi_2.setVisibility(View.GONE);
            echart_zhanji_qushi.reload();
        } else if (zhanjiFirstIndex == 1) {
            echart_zhanji_qushi.setVisibility(View.GONE);
            echart_zhanji_qushi_2.setVisibility(View.VISIBLE);
            echart_zhanji_qushi_2.reload();
        }
    }

    /**
     * Captures the variant chosen by zhanjiFirstIndex after the privilege check.
     */
    @OnClick(R.id.tv_download_zhanji)
    public void downLoadEchartsZhanji(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_vc_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资战绩分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (zhanjiFirstIndex == 0) {
                    echart_zhanji_qushi.getBase64Image();
                } else if (zhanjiFirstIndex == 1) {
                    echart_zhanji_qushi_2.getBase64Image();
                }
            }
        });
    }

    //战绩头部机构初始化
    private void initEchartsZhanjiTop() {


        // One view serves all five tabs; its page callback always pushes the company dataset,
        // whatever tab is selected.
        echart_zhanji_top_qushi.setEchartType(1045);
        echart_zhanji_top_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedZhanJiTopQuShi = true;
                if (loadFinishedZhanJiTopQuShi) {
                    if (zhanJiTopDataCompany != null) {
                        echart_zhanji_top_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanJiTopDataCompany));
                    }
                }

            }
        });


        // Tab positions 0 to 4 match the order of the checks in loadWebviewZhanjiTop: company,
        // refinancing, merge_acquire, bestla, ipo.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资公司));
        list.add(mContext.getString(R.string.投后再融资));
        list.add(mContext.getString(R.string.投后被收购));
        list.add(mContext.getString(R.string.投出独角兽));
        list.add(mContext.getString(R.string.投出IPO));
        radio_button_zhanji_top.setData(list);
        // The tab change does not reload the page; loadWebviewZhanjiTop pushes the stored dataset
        // straight into the already-loaded chart.
        radio_button_zhanji_top.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                zhanJiTopFirstIndex = position;
                loadWebviewZhanjiTop();
            }
        });


    }

    //请求数据，战绩头部机构
    public void requestZhanjiTopData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("is_cvc", is_cvc);
        map.put("fund_type", fund_type);
        map.put("period_id", period_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        //投资公司
        map.put("type", "company");
        // This first of five requests is the only one whose reply changes the section's
        // visibility.
        Map<String, Object> params = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);
                        // The empty check looks only at the company list; the other four tabs have
                        // no empty state of their own.
                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            echart_zhanji_top_qushi.setVisibility(View.VISIBLE);
                            empty_top_qushi.setVisibility(View.GONE);
                            tv_download_zhanji_top.setVisibility(View.VISIBLE);
                            EventChartBean datas_1 = new EventChartBean();
                            List<GraphDataBean> chartBeans = new ArrayList<>();

                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                    GraphDataBean dateChart = new GraphDataBean();
                                    dateChart.setName(chartBean.getChart().get(i).getName());
                                    dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                    dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                    // avg_amount_display is filled with the count as a string,
                                    // alongside the number field.
                                    dateChart.setAvg_amount_display(chartBean.getChart().get(i).getCount() + "");
                                    chartBeans.add(dateChart);
                                }
                            }

                            // The list is limited with ArrayListUtils.subArrayList(…, 10) and then
                            // reversed in place, so [A, B, C] from subArrayList becomes [C, B, A]
                            // in the chart.
                            List<GraphDataBean> datas_1_list = ArrayListUtils.subArrayList(chartBeans, 10);
                            Collections.reverse(datas_1_list);

                            datas_1.setChart(datas_1_list);
                            datas_1.setTitleName1(mContext.getString(R.string.投资公司数));
                            datas_1.setTooltipName(mContext.getString(R.string.投资公司数_家_));
                            NumberUtils.setChartMaxNumber(datas_1);
                            // Company data goes to the chart at once when the page is ready; the
                            // other four datasets are only stored until their tab is picked.
                            zhanJiTopDataCompany = datas_1;

                            if (loadFinishedZhanJiTopQuShi) {
                                if (zhanJiTopDataCompany != null) {
                                    echart_zhanji_top_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanJiTopDataCompany));
                                }
                            }
                        } else {


                            echart_zhanji_top_qushi.setVisibility(View.GONE);
                            empty_top_qushi.setVisibility(View.VISIBLE);
                            tv_download_zhanji_top.setVisibility(View.INVISIBLE);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Same filters with type "refinancing"; the reply is only stored for tab 1.
        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        map1.put("industry_id", industry_id);
        map1.put("stage_id", stage_id);
        map1.put("district_type", district_type);
        map1.put("country_id", country_id);
        map1.put("province_id", province_id);
        map1.put("city_id", city_id);
        map1.put("is_cvc", is_cvc);
        map1.put("fund_type", fund_type);
        map1.put("period_id", period_id);
        map1.put("invest_at", invest_at);
        map1.put("establish_at", establish_at);
        //再融资公司
        map1.put("type", "refinancing");
        Map<String, Object> params1 = ArrayListUtils.removeNullMap(map1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);

                        // There is no empty check here, so an empty reply still stores a bean with
                        // an empty list, and picking the tab shows an empty chart.
                        EventChartBean datas_1 = new EventChartBean();
                        List<GraphDataBean> chartBeans = new ArrayList<>();

                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            for (int i = 0; i < chartBean.getChart().size(); i++) {
                                GraphDataBean dateChart = new GraphDataBean();
                                dateChart.setName(chartBean.getChart().get(i).getName());
                                dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                dateChart.setAvg_amount_display(chartBean.getChart().get(i).getCount() + "");
                                chartBeans.add(dateChart);
                            }
                        }

                        List<GraphDataBean> datas_1_list = ArrayListUtils.subArrayList(chartBeans, 10);
                        Collections.reverse(datas_1_list);

                        datas_1.setChart(datas_1_list);
                        datas_1.setTitleName1(mContext.getString(R.string.投后再融资公司数));
                        datas_1.setTooltipName(mContext.getString(R.string.投资公司数_家_));
                        NumberUtils.setChartMaxNumber(datas_1);
                        // Stored only; loadWebviewZhanjiTop pushes it when tab 1 is selected and
                        // the page is ready.
                        zhanJiTopDataRefinancing = datas_1;


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Type "merge_acquire", stored for tab 2.
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("stage_id", stage_id);
        map2.put("district_type", district_type);
        map2.put("country_id", country_id);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("is_cvc", is_cvc);
        map2.put("fund_type", fund_type);
        map2.put("period_id", period_id);
        map2.put("invest_at", invest_at);
        map2.put("establish_at", establish_at);
        //投后被收购
        map2.put("type", "merge_acquire");
        Map<String, Object> params2 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);

                        EventChartBean datas_1 = new EventChartBean();
                        List<GraphDataBean> chartBeans = new ArrayList<>();

                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            for (int i = 0; i < chartBean.getChart().size(); i++) {
                                GraphDataBean dateChart = new GraphDataBean();
                                dateChart.setName(chartBean.getChart().get(i).getName());
                                dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                dateChart.setAvg_amount_display(chartBean.getChart().get(i).getCount() + "");
                                chartBeans.add(dateChart);
                            }
                        }

                        List<GraphDataBean> datas_1_list = ArrayListUtils.subArrayList(chartBeans, 10);
                        Collections.reverse(datas_1_list);

                        datas_1.setChart(datas_1_list);
                        datas_1.setTitleName1(mContext.getString(R.string.投后被收购公司数));
                        datas_1.setTooltipName(mContext.getString(R.string.投资公司数_家_));
                        NumberUtils.setChartMaxNumber(datas_1);
                        // Stored only; shown when tab 2 is picked.
                        zhanJiTopData_merge_acquire = datas_1;

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Type "bestla", stored for tab 3.
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("industry_id", industry_id);
        map3.put("stage_id", stage_id);
        map3.put("district_type", district_type);
        map3.put("country_id", country_id);
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("is_cvc", is_cvc);
        map3.put("fund_type", fund_type);
        map3.put("period_id", period_id);
        map3.put("invest_at", invest_at);
        map3.put("establish_at", establish_at);
        //投出独角兽
        map3.put("type", "bestla");
        Map<String, Object> params3 = ArrayListUtils.removeNullMap(map3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);

                        EventChartBean datas_1 = new EventChartBean();
                        List<GraphDataBean> chartBeans = new ArrayList<>();

                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            for (int i = 0; i < chartBean.getChart().size(); i++) {
                                GraphDataBean dateChart = new GraphDataBean();
                                dateChart.setName(chartBean.getChart().get(i).getName());
                                dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                dateChart.setAvg_amount_display(chartBean.getChart().get(i).getCount() + "");
                                chartBeans.add(dateChart);
                            }
                        }

                        List<GraphDataBean> datas_1_list = ArrayListUtils.subArrayList(chartBeans, 10);
                        Collections.reverse(datas_1_list);

                        datas_1.setChart(datas_1_list);
                        datas_1.setTitleName1(mContext.getString(R.string.投出独角兽公司数));
                        datas_1.setTooltipName(mContext.getString(R.string.投资公司数_家_));
                        NumberUtils.setChartMaxNumber(datas_1);
                        // Stored only; shown when tab 3 is picked.
                        zhanJiTopData_bestla = datas_1;

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Type "ipo", stored for tab 4.
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("industry_id", industry_id);
        map4.put("stage_id", stage_id);
        map4.put("district_type", district_type);
        map4.put("country_id", country_id);
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("is_cvc", is_cvc);
        map4.put("fund_type", fund_type);
        map4.put("period_id", period_id);
        map4.put("invest_at", invest_at);
        map4.put("establish_at", establish_at);
        //投出IPO
        map4.put("type", "ipo");
        Map<String, Object> params4 = ArrayListUtils.removeNullMap(map4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);

                        EventChartBean datas_1 = new EventChartBean();
                        List<GraphDataBean> chartBeans = new ArrayList<>();

                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            for (int i = 0; i < chartBean.getChart().size(); i++) {
                                GraphDataBean dateChart = new GraphDataBean();
                                dateChart.setName(chartBean.getChart().get(i).getName());
                                dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                dateChart.setAmount(chartBean.getChart().get(i).getAmount() + "");
                                dateChart.setAvg_amount_display(chartBean.getChart().get(i).getCount() + "");
                                chartBeans.add(dateChart);
                            }
                        }

                        List<GraphDataBean> datas_1_list = ArrayListUtils.subArrayList(chartBeans, 10);
                        Collections.reverse(datas_1_list);

                        datas_1.setChart(datas_1_list);
                        datas_1.setTitleName1(mContext.getString(R.string.投出IPO公司数));
                        datas_1.setTooltipName(mContext.getString(R.string.投资公司数_家_));
                        NumberUtils.setChartMaxNumber(datas_1);
                        // Stored only; shown when tab 4 is picked. The five replies can arrive in
                        // any order.
                        zhanJiTopData_ipo = datas_1;

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }


    /**
     * Single page-ready flag for the shared top-institution view.
     */
    private boolean loadFinishedZhanJiTopQuShi = false;
    /**
     * Current tab, 0 to 4.
     */
    private int zhanJiTopFirstIndex = 0;//投资公司数

    /**
     * Pushes the dataset for the current tab into the single chart. If the page is not ready or
     * the reply has not arrived, nothing changes and the chart keeps its previous dataset.
     */
    private void loadWebviewZhanjiTop() {
//        "投资公司", "投后再融资", "投后被收购", "投出独角兽","投出IPO"
        if (zhanJiTopFirstIndex == 0) {
            if (loadFinishedZhanJiTopQuShi) {
                if (zhanJiTopDataCompany != null) {
                    echart_zhanji_top_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanJiTopDataCompany));
                }
            }
        } else if (zhanJiTopFirstIndex == 1) {
            if (loadFinishedZhanJiTopQuShi) {
                if (zhanJiTopDataRefinancing != null) {
                    echart_zhanji_top_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanJiTopDataRefinancing));
                }
            }
        } else if (zhanJiTopFirstIndex == 2) {
            if (loadFinishedZhanJiTopQuShi) {
                if (zhanJiTopData_merge_acquire != null) {
                    echart_zhanji_top_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanJiTopData_merge_acquire));
                }
            }
        } else if (zhanJiTopFirstIndex == 3) {
            if (loadFinishedZhanJiTopQuShi) {
                if (zhanJiTopData_bestla != null) {
                    echart_zhanji_top_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanJiTopData_bestla));
                }
            }
        } else if (zhanJiTopFirstIndex == 4) {
            if (loadFinishedZhanJiTopQuShi) {
                if (zhanJiTopData_ipo != null) {
                    echart_zhanji_top_qushi.refreshEchartsWithOption(JSON.toJSONString(zhanJiTopData_ipo));
                }
            }
        }
    }

    private EventChartBean zhanJiTopDataCompany;//投资公司
    private EventChartBean zhanJiTopDataRefinancing;//再融资公司
    private EventChartBean zhanJiTopData_merge_acquire;//被收购公司
    private EventChartBean zhanJiTopData_bestla;//独角兽公司
    private EventChartBean zhanJiTopData_ipo;//IPO公司

    /**
     * Captures whatever dataset the shared view last showed; the title is the same for all five
     * tabs.
     */
    @OnClick(R.id.tv_download_zhanji_top)
    public void downLoadEchartsZhanjiTop(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_vc_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资战绩头部机构));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_zhanji_top_qushi.getBase64Image();
            }
        });
    }


    //投资地区图加载
    private void initEchartsArea() {

        // Type 7004 area chart; its client handles both page readiness and the drill-down URLs.
        echart_area_tree.setEchartType(7004);
        // The page callback always restores the top-level areaDataTree, so a reload undoes any
        // drill-down.
        echart_area_tree.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree = true;
                if (loadFinishedAreaTree) {
                    if (areaDataTree != null) {
                        echart_area_tree.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }
                }
            }

            // Returning true means the WebView does not navigate itself; the chart page signals
            // area clicks and back actions through these URLs.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    // Matches with contains, not startsWith, so the marker can appear anywhere in
                    // the URL.
                    if (url.contains("bestla://changeArea")) {

                        if (url.split("=").length >= 2) {
                            String id = url.split("=")[1];

                            // The drill-down uses the same filters as the top level, except that
                            // province_id is the clicked id.
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_id", industry_id);
                            map.put("stage_id", stage_id);


                            map.put("district_type", district_type);
                            map.put("country_id", country_id);
                            map.put("province_id", id);
                            map.put("city_id", city_id);


                            map.put("is_cvc", is_cvc);
                            map.put("fund_type", fund_type);
                            map.put("period_id", period_id);
                            map.put("invest_at", invest_at);
                            map.put("establish_at", establish_at);
                            // The district type is set, and a later put of country_id replaces the
                            // filter's value with the constant "7066", as in requestAreaAllData.
                            map.put("type", "district");
                            map.put("country_id", "7066");
                            map.put("province_id", id);

                            // The drill-down map goes through the same null-removal call as every
                            // other request.
                            Map<String, Object> params = ArrayListUtils.removeNullMap(map);

                            // The drill-down reply goes straight to the chart and is not stored.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                                            super.onSuccess(chartBean);

                                            //进行刷新
                                            EventChartBean datas_1 = new EventChartBean();
                                            List<GraphDataBean> chartBeans = new ArrayList<>();

                                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                                    GraphDataBean dateChart = new GraphDataBean();
                                                    dateChart.setName(chartBean.getChart().get(i).getName());
                                                    dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                                    dateChart.setId(chartBean.getChart().get(i).getId());
                                                    dateChart.setAmount(chartBean.getChart().get(i).getAmount());
                                                    dateChart.setAmount_rate(NumberUtils.getBiaFenBiDelete(chartBean.getChart().get(i).getAmount_ratio()));
                                                    dateChart.setCount_rate(NumberUtils.getBiaFenBiDelete(chartBean.getChart().get(i).getCount_ratio()));
                                                    chartBeans.add(dateChart);
                                                }
                                            }

                                            datas_1.setTitleName(mContext.getString(R.string.事件数_个_));
                                            datas_1.setTitleName1(mContext.getString(R.string.机构数占比));
                                            datas_1.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                                            datas_1.setTitleName3(mContext.getString(R.string.投资金额占比));
                                            datas_1.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            datas_1.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                            // First level false marks this as the drilled-down
                                            // view, as opposed to true in requestAreaAllData.
                                            datas_1.setFirstLever(false);

                                            // The second level is also limited with
                                            // subArrayList(…, 10).
                                            List<GraphDataBean> sortList = ArrayListUtils.subArrayList(chartBeans, 10);

                                            datas_1.setChart(sortList);
                                            NumberUtils.setChartMaxNumber(datas_1);

                                            // datas_1 is pushed but never assigned to
                                            // areaDataTree, so the stored top level stays intact
                                            // for the back action.
                                            if (loadFinishedAreaTree) {
                                                if (datas_1 != null) {
                                                    echart_area_tree.refreshEchartsWithOption(JSON.toJSONString(datas_1));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (url.contains("bestla://backArea")) {

                        // Back restores the stored top level without a new request.
                        if (loadFinishedAreaTree) {
                            if (areaDataTree != null) {
                                echart_area_tree.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
                        }

                    } else if (url.startsWith("http:")
                            || url.startsWith("https:")
                    ) {
                        // Web links load inside the same chart view, replacing the chart page.
                        view.loadUrl(url);
                    }
                    // Every branch that finishes without an exception reports the URL as handled,
                    // including URLs that match no branch.
                    return true;
                } catch (Exception e) {
                    // Any exception, for example a null url from contains, hands the URL back to
                    // default handling.
                    return false;
                }

            }
        });


    }

    /**
     * Page-ready flag for the area chart; the drill-down code also checks it before pushing.
     */
    private boolean loadFinishedAreaTree = false;//树

    /**
     * Top-level area request; its reply is the one stored for the back action.
     */
    public void requestAreaAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("is_cvc", is_cvc);
        map.put("fund_type", fund_type);
        map.put("period_id", period_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        // The district type is set, and country_id is then overwritten with the constant "7066",
        // so the country filter never reaches this request.
        map.put("type", "district");
        map.put("country_id", "7066");
        Map<String, Object> params = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);

                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                            //进行刷新
                            ll_content_area_tree.setVisibility(View.VISIBLE);
                            empty_area_tree.setVisibility(View.GONE);
                            tv_download_area_tree.setVisibility(View.VISIBLE);
                            EventChartBean datas_1 = new EventChartBean();
                            List<GraphDataBean> chartBeans = new ArrayList<>();

                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                    GraphDataBean dateChart = new GraphDataBean();
                                    dateChart.setName(chartBean.getChart().get(i).getName());
                                    dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                    dateChart.setId(chartBean.getChart().get(i).getId());
                                    dateChart.setAmount(chartBean.getChart().get(i).getAmount());
                                    dateChart.setAmount_rate(NumberUtils.getBiaFenBiDelete(chartBean.getChart().get(i).getAmount_ratio()));
                                    dateChart.setCount_rate(NumberUtils.getBiaFenBiDelete(chartBean.getChart().get(i).getCount_ratio()));
                                    chartBeans.add(dateChart);
                                }
                            }

                            datas_1.setTitleName(mContext.getString(R.string.事件数_个_));
                            datas_1.setTitleName1(mContext.getString(R.string.机构数占比));
                            datas_1.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            datas_1.setTitleName3(mContext.getString(R.string.投资金额占比));
                            datas_1.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            datas_1.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                            // First level true marks the top view that the drill-down returns to.
                            datas_1.setFirstLever(true);

                            // Only the entries returned by subArrayList(…, 10) are charted.
                            List<GraphDataBean> sortList = ArrayListUtils.subArrayList(chartBeans, 10);

                            datas_1.setChart(sortList);
                            NumberUtils.setChartMaxNumber(datas_1);
                            // Stored here so both onPageFinished and the "backArea" URL can
                            // re-push it.
                            areaDataTree = datas_1;

                            if (loadFinishedAreaTree) {
                                if (areaDataTree != null) {
                                    echart_area_tree.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                                }
                            }
                        } else {
                            ll_content_area_tree.setVisibility(View.GONE);
                            empty_area_tree.setVisibility(View.VISIBLE);
                            tv_download_area_tree.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Captures the area chart as it currently shows, top level or drilled down.
     */
    @OnClick(R.id.tv_download_area_tree)
    public void downLoadEchartsArea(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_vc_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构所在地区分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_area_tree.getBase64Image();
            }
        });
    }


    //时间
    private void initEchartsTime() {

        // One chart with no variants; type 3001.
        echart_time_qushi.setEchartType(3001);
        echart_time_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedTimeQuShi = true;
                if (loadFinishedTimeQuShi) {
                    if (timeDataBar != null) {
                        echart_time_qushi.refreshEchartsWithOption(JSON.toJSONString(timeDataBar));
                    }
                }

            }
        });

    }

    /**
     * Page-ready flag for the time chart.
     */
    private boolean loadFinishedTimeQuShi = false;

    /**
     * Establishment-time distribution request; same filters, type "establish_at".
     */
    public void requestTimeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("is_cvc", is_cvc);
        map.put("fund_type", fund_type);
        map.put("period_id", period_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("type", "establish_at");
        Map<String, Object> params = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);

                        EventChartBean datas_1 = new EventChartBean();
                        List<GraphDataBean> chartBeans = new ArrayList<>();

                        // Same empty-state rule as the other sections.
                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {

                            ll_content_time.setVisibility(View.VISIBLE);
                            empty_time.setVisibility(View.GONE);
                            tv_download_time.setVisibility(View.VISIBLE);
                            //进行刷新
                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                    GraphDataBean dateChart = new GraphDataBean();
                                    dateChart.setName(chartBean.getChart().get(i).getName());
                                    dateChart.setNumber(chartBean.getChart().get(i).getCount());
                                    // Uses amount_display rather than amount, unlike the other
                                    // sections.
                                    dateChart.setAmount(chartBean.getChart().get(i).getAmount_display() + "");
                                    chartBeans.add(dateChart);
                                }
                            }

                            datas_1.setChart(chartBeans);
                            // Only the first title is set for this chart.
                            datas_1.setTitleName1(mContext.getString(R.string.机构数_家_));
                            NumberUtils.setChartMaxNumber(datas_1);
                            timeDataBar = datas_1;

                            if (loadFinishedTimeQuShi) {
                                if (timeDataBar != null) {
                                    echart_time_qushi.refreshEchartsWithOption(JSON.toJSONString(timeDataBar));
                                }
                            }
                        } else {

                            ll_content_time.setVisibility(View.GONE);
                            empty_time.setVisibility(View.VISIBLE);
                            tv_download_time.setVisibility(View.INVISIBLE);

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Captures the time chart after the privilege check.
     */
    @OnClick(R.id.tv_download_time)
    public void downLoadEchartsTime(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_vc_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构成立时间分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_time_qushi.getBase64Image();
            }
        });
    }

    //币种初始化
    private void initEchartsCurrency() {
        // Two trend charts (8001 and 8002) share eventAnalysisBeanArrayList1; each uses its own
        // page-ready flag.
        echart_qushi_currency_1.setEchartType(8001);
        echart_qushi_currency_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency_1 = true;
                if (loadFinishedQuShiCurrency_1) {
                    if (eventAnalysisBeanArrayList1 != null) {
                        echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBeanArrayList1));
                    }
                }
            }
        });

        // Amount trend view, fed the same bean as the count view.
        echart_qushi_currency_2.setEchartType(8002);
        echart_qushi_currency_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency_2 = true;
                if (loadFinishedQuShiCurrency_2) {
                    if (eventAnalysisBeanArrayList1 != null) {
                        echart_qushi_currency_2.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBeanArrayList1));
                    }
                }

            }
        });

//        注意，饼图
        echart_qushi_currency_3.setEchartType(5001);
        // Currency pie, paired with the rv_currency grid.
        echart_qushi_currency_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency_3 = true;
                if (loadFinishedQuShiCurrency_3) {
                    if (echartDataCurrency != null) {
                        echart_qushi_currency_3.refreshEchartsWithOption(JSON.toJSONString(echartDataCurrency));
                    }
                }

            }
        });

        // Three tabs: 0 is the count trend, 1 is the amount trend, 2 is the overall pie with its
        // grid.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.事件趋势));
        list.add(mContext.getString(R.string.金额趋势));
        list.add(mContext.getString(R.string.总体占比));
        radio_button_currency.setData(list);
        // The index is stored before the view switch, so the download handler captures the tab on
        // screen.
        radio_button_currency.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstCurrency = position;
                loadWebviewCurrency();
            }
        });

        // Three columns; the adapter keeps the rvCurrencyData reference, so that list is refilled
        // in place.
        rv_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        currencyEchartsAdapter = new CicleEchartsAdapter(mContext, rvCurrencyData);
        rv_currency.setAdapter(currencyEchartsAdapter);


    }

    /**
     * Currency request; one reply feeds both trend charts (from chart) and the pie and grid (from
     * overall).
     */
    public void requestCurrencyData() {

        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("industry_id", industry_id);
        params1.put("stage_id", stage_id);
        params1.put("district_type", district_type);
        params1.put("country_id", country_id);
        params1.put("province_id", province_id);
        params1.put("city_id", city_id);
        params1.put("is_cvc", is_cvc);
        params1.put("fund_type", fund_type);
        params1.put("period_id", period_id);
        params1.put("invest_at", invest_at);
        params1.put("establish_at", establish_at);
        params1.put("type", "currency");
        params1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vc_agency_AnalysisChart(params1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean chartBean) {
                        super.onSuccess(chartBean);
                        // The visibility choice depends only on the chart list; the overall list
                        // is read later without its own empty state.
                        if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {

                            ll_content_currency.setVisibility(View.VISIBLE);
                            empty_currency.setVisibility(View.GONE);
                            tv_download_currency.setVisibility(View.VISIBLE);
                            if (chartBean != null && chartBean.getChart() != null && chartBean.getChart().size() > 0) {
                                // Converts each chart row into a YearBean named after the row,
                                // holding one ValueBean per entry of that row's list.
                                ChartAnalysisBean re = new ChartAnalysisBean();
                                List<ChartAnalysisBean.YearBean> list = new ArrayList<>();
                                for (int i = 0; i < chartBean.getChart().size(); i++) {
                                    ChartAnalysisBean.YearBean y = new ChartAnalysisBean.YearBean();
                                    y.setName(chartBean.getChart().get(i).getName());
                                    List<ChartAnalysisBean.YearBean.ValueBean> listValue = new ArrayList<>();

                                    // Each row's getList() must be non-null; the loop calls size()
                                    // on it with no check.
                                    for (int j = 0; j < chartBean.getChart().get(i).getList().size(); j++) {
                                        ChartAnalysisBean.YearBean.ValueBean y1 = new ChartAnalysisBean.YearBean.ValueBean();
                                        y1.setCount_rate(chartBean.getChart().get(i).getList().get(j).getCount() + "");//比例字段存放数量
                                        y1.setAmount_rate(chartBean.getChart().get(i).getList().get(j).getAmount() + "");//比例字段存放金额
                                        // The count is also stored as a number and the amount as
                                        // display text, next to the rate fields.
                                        y1.setCount(chartBean.getChart().get(i).getList().get(j).getCount());
                                        y1.setAmount_display(chartBean.getChart().get(i).getList().get(j).getAmount() + "");
                                        listValue.add(y1);
                                    }

                                    // Each YearBean carries its own value list, so rows may have
                                    // different lengths.
                                    y.setValue(listValue);
                                    list.add(y);
                                }
                                re.setYear(list);

                                // setChartMaxNumber is called on the ChartAnalysisBean before the
                                // labels are set.
                                NumberUtils.setChartMaxNumber(re);
                                eventAnalysisBeanArrayList1 = re;
                                // The three title names label the trend series.
                                eventAnalysisBeanArrayList1.setTitleName1(mContext.getString(R.string.人民币));
                                eventAnalysisBeanArrayList1.setTitleName2(mContext.getString(R.string.美元));
                                eventAnalysisBeanArrayList1.setTitleName3(mContext.getString(R.string.其他));


                                // Both trend charts receive the same serialized bean when their
                                // pages are ready.
                                if (loadFinishedQuShiCurrency_1) {
                                    if (eventAnalysisBeanArrayList1 != null) {
                                        echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBeanArrayList1));
                                    }
                                }

                                if (loadFinishedQuShiCurrency_2) {
                                    if (eventAnalysisBeanArrayList1 != null) {
                                        echart_qushi_currency_2.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBeanArrayList1));
                                    }
                                }


                            }

                            //饼图间
                            EventChartBean datas3 = new EventChartBean();
                            List<GraphDataBean> chartBeans3 = new ArrayList<>();

                            // Cleared before the refill, so an empty overall list leaves the grid
                            // empty on the next notify.
                            rvCurrencyData.clear();
                            // The pie comes from the separate overall list, not from the chart
                            // rows used for the trends.
                            if (chartBean != null && chartBean.getOverall() != null && chartBean.getOverall().size() > 0) {
                                for (int i = 0; i < chartBean.getOverall().size(); i++) {
                                    GraphDataBean dateChart = new GraphDataBean();
                                    dateChart.setName(chartBean.getOverall().get(i).getName());
                                    // Pie value is the count; no amount is set for these slices.
                                    dateChart.setValue(chartBean.getOverall().get(i).getCount());
                                    chartBeans3.add(dateChart);

                                    // The same bean goes to both the pie list and the grid list.
                                    rvCurrencyData.add(dateChart);
                                }
                            }


                            // The pie bean is built and stored even when the overall list is
                            // empty.
                            datas3.setChart(chartBeans3);
                            NumberUtils.setChartMaxNumber(datas3);
                            echartDataCurrency = datas3;
                            echartDataCurrency.setCicleName1(mContext.getString(R.string.事件数_个_));
                            echartDataCurrency.setCicleName2(mContext.getString(R.string.比例));

                            if (loadFinishedQuShiCurrency_3) {
                                if (echartDataCurrency != null) {
                                    echart_qushi_currency_3.refreshEchartsWithOption(JSON.toJSONString(echartDataCurrency));
                                }
                            }

                            // The grid redraws here; the empty branch skips this, so the old grid
                            // rows stay.
                            currencyEchartsAdapter.notifyDataSetChanged();

                        } else {

                            // Hides the whole currency section, including all three charts and the
                            // grid.
                            ll_content_currency.setVisibility(View.GONE);
                            empty_currency.setVisibility(View.VISIBLE);
                            tv_download_currency.setVisibility(View.INVISIBLE);


                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 加载的标志位，只有这个返回true才能加载数据
    private boolean loadFinishedQuShiCurrency_1 = false;
    /**
     * Separate page-ready flags for the three currency views.
     */
    private boolean loadFinishedQuShiCurrency_2 = false;
    /**
     * Pie flag, checked both by its page callback and by the response.
     */
    private boolean loadFinishedQuShiCurrency_3 = false;
    //第一层的筛选器的位置
    private int indexQushiFirstCurrency = 0;

    //饼图的数据存储
    private List<GraphDataBean> rvCurrencyData = new ArrayList<>();

    /**
     * Shows one currency view and reloads it; the grid appears only with the pie at index 2.
     */
    private void loadWebviewCurrency() {
        if (indexQushiFirstCurrency == 0) {
            echart_qushi_currency_1.setVisibility(View.VISIBLE);
            echart_qushi_currency_2.setVisibility(View.GONE);
            echart_qushi_currency_3.setVisibility(View.GONE);
            rv_currency.setVisibility(View.GONE);

            echart_qushi_currency_1.reload();
        } else if (indexQushiFirstCurrency == 1) {
            echart_qushi_currency_2.setVisibility(View.VISIBLE);
            echart_qushi_currency_1.setVisibility(View.GONE);
            echart_qushi_currency_3.setVisibility(View.GONE);
            rv_currency.setVisibility(View.GONE);

            echart_qushi_currency_2.reload();
        } else if (indexQushiFirstCurrency == 2) {
            echart_qushi_currency_3.setVisibility(View.VISIBLE);
            rv_currency.setVisibility(View.VISIBLE);

            echart_qushi_currency_1.setVisibility(View.GONE);
            echart_qushi_currency_2.setVisibility(View.GONE);

            echart_qushi_currency_3.reload();
        }
    }

    /**
     * Captures the current currency tab after the privilege check.
     */
    @OnClick(R.id.tv_download_currency)
    public void downLoadEchartscurrency(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_vc_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资币种分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstCurrency == 0) {
                    echart_qushi_currency_1.getBase64Image();
                } else if (indexQushiFirstCurrency == 1) {
                    echart_qushi_currency_2.getBase64Image();
                } else if (indexQushiFirstCurrency == 2) {
                    // The pie capture also hands the grid list to the singleton, like the industry
                    // pies.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvCurrencyData);
                    echart_qushi_currency_3.getBase64Image();
                }
            }
        });
    }

    //请求数据，走马灯
    public void getTopData() {
        // Banner request: same filters but no "type", and it goes to capitalAnalysis rather than
        // the chart endpoint.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("is_cvc", is_cvc);
        params.put("fund_type", fund_type);
        params.put("period_id", period_id);
        params.put("invest_at", invest_at);
        params.put("establish_at", establish_at);
        Map<String, Object> maps = ArrayListUtils.removeNullMap(params);
        // The reply type is EventAnalysisV1Bean, which is copied and grouped into banner pages
        // below.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().capitalAnalysis(maps))
                .subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean d) {
                        super.onSuccess(d);

                        // The overlay is cleared on the first banner reply, whether or not the
                        // chart replies have arrived.
                        rlGif.setVisibility(View.GONE);


                        // Both copyObjectSize and fixedGrouping are given 4, and the grouped result
                        // feeds the banner pages.
                        List<EventAnalysisV1Bean> re = BeanUtilsBean.copyObjectSize(d, 4);

                        // Groups in fours; with the copy call above also given 4, the usual result
                        // is one page.
                        List<List<EventAnalysisV1Bean>> bannerList = ArrayListUtils.fixedGrouping(re, 4);

                        // A null or empty grouping leaves the previous banner in place.
                        if (bannerList != null && bannerList.size() > 0) {
                            for (int i = 0; i < bannerList.size(); i++) {
                                List<EventAnalysisV1Bean> t = bannerList.get(i);
                                for (int j = 0; j < t.size(); j++) {
                                    // Each bean is tagged with the index of its page, so item i of
                                    // page 2 gets 2.
                                    t.get(j).setMyListPape(i);

                                }
                            }

                            // Rebuilds the banner from the page lists.
                            initBannerZaiRong(bannerList);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path also clears the overlay, so a failed banner request does
                        // not leave it on screen.
                        rlGif.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * Rebuilds the banner: releases the old pages, sets the new data with 5000 ms between pages, a
     * page margin of 10 and auto-play, then starts it. The click and view-point listeners are
     * empty.
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> list) {
        // A null list returns before the release, so the current banner keeps running.
        if (list == null)
            return;
        // Released before setData so the pages from an earlier filter run do not stay active.
        banner_analysis_captial.releaseBanner();
        banner_analysis_captial.setData(list, 10).setDelayTime(5000).setPagemargin(10).isAutoPlay(true).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        })
                .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> advBean) {

                    }
                });
        // start is called last, after the data and listeners are set.
        banner_analysis_captial.start();
    }


    /**
     * One handler is bound to both ids; the switch decides per id.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The back button uses the normal Activity back handling.
                onBackPressed();
                break;
        }
    }
}
