/*
 * Builds a merger-analysis screen made of many chart sections. Each chart is drawn in a
 * CustomEchart web view and fed by its own backend request. onCreate binds the views, sets up
 * every section's charts, selectors and grids, then calls getAllData, which sends every section
 * request with the shared filter fields. The top filter bar rewrites those fields and calls
 * getAllData again. Each chart pairs a loadFinished flag with a cached data bean, so whichever of
 * page load and response arrives second pushes the JSON. Download actions check a privilege, set a
 * shared title and capture the visible chart.
 */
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
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.EventChartStringBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphStringBean;
import com.jalsalio.bestla.main_market.bean.MergerDetailBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisMergerAdapter;
import com.jalsalio.bestla.utils.dialog.MergerEventAnalysisDialog;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single screen holding every section's views, cached chart beans, page-loaded flags and selector
 * indexes as fields. mContext and context are not declared here; they are used for string lookups,
 * adapters, layout managers and request subscribers throughout.
 */
public class AnalysisMergerActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Loading overlay. Every getAllData call makes it visible, and only getTopData's success or
     * error callback hides it. Its visibility therefore follows the statistics request alone, not
     * the chart requests that run alongside it.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    /**
     * Four-column grid over allMergerJingWaiArrayList, shown by loadWebviewMergerJingWai only
     * while the ratio option (second index 1) is selected.
     */
    @BindView(R.id.rv_merger_jingwai)
    RecyclerView rv_merger_jingwai;
    /**
     * Grid for bottom chart 4, backed by rvRoundData4 through rvAdapter4. loadWebviewRound shows
     * it only for round option 3.
     */
    @BindView(R.id.rv_merger_bottom4)
    RecyclerView rv_merger_bottom4;
    /**
     * Grid for bottom chart 8, backed by rvRoundData8 through rvAdapter8. loadWebviewRound shows
     * it only for round option 7.
     */
    @BindView(R.id.rv_merger_bottom8)
    RecyclerView rv_merger_bottom8;
    /**
     * Three-column grid over companyStageList1. It is visible only with pie chart
     * echart_company_stage_3, which is first index 0 and second index 1.
     */
    @BindView(R.id.rv_company_stage_1)
    RecyclerView rv_company_stage_1;
    /**
     * Four-column grid over companyStageList2. It is visible only with pie chart
     * echart_company_stage_4, which is first index 1 and second index 1.
     */
    @BindView(R.id.rv_company_stage_2)
    RecyclerView rv_company_stage_2;
    /**
     * Four-column grid over mergerRegisterList. It appears only when the register selector is at
     * index 2 or above and the filter view is at ratio position 1.
     */
    @BindView(R.id.rv_merger_register)
    RecyclerView rv_merger_register;

    //精融趋势行业
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;
    //地区
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;
    //币种
    @BindView(R.id.rv_currency)
    RecyclerView rv_currency;

    //图谱
    @BindView(R.id.echart_merger_jingwai_1)
    CustomEchart echart_merger_jingwai_1;
    @BindView(R.id.echart_merger_jingwai_2)
    CustomEchart echart_merger_jingwai_2;
    @BindView(R.id.echart_merger_jingwai_3)
    CustomEchart echart_merger_jingwai_3;
    @BindView(R.id.echart_merger_jingwai_4)
    CustomEchart echart_merger_jingwai_4;
    /**
     * The eight echart_merger_bottom charts form one switcher driven by indexQushiFirstRound,
     * values 0 to 7. Exactly one is made visible by loadWebviewRound, after a choice in the dialog
     * opened from tv_round_click. Charts 1 to 4 use type=1 requests and charts 5 to 8 use type=2
     * requests.
     */
    @BindView(R.id.echart_merger_bottom1)
    CustomEchart echart_merger_bottom1;
    @BindView(R.id.echart_merger_bottom2)
    CustomEchart echart_merger_bottom2;
    @BindView(R.id.echart_merger_bottom3)
    CustomEchart echart_merger_bottom3;
    @BindView(R.id.echart_merger_bottom4)
    CustomEchart echart_merger_bottom4;
    @BindView(R.id.echart_merger_bottom5)
    CustomEchart echart_merger_bottom5;
    @BindView(R.id.echart_merger_bottom6)
    CustomEchart echart_merger_bottom6;
    @BindView(R.id.echart_merger_bottom7)
    CustomEchart echart_merger_bottom7;
    @BindView(R.id.echart_merger_bottom8)
    CustomEchart echart_merger_bottom8;

    //图谱
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    /**
     * Company stage charts. Chart 1 draws companyStage11 (the sorted response list), chart 2 draws
     * companyStage21 (built from getStage), and charts 3 and 4 are the pie versions of the same
     * two lists. companyStageFirstIndex and companyStageSecondIndex pick one of them.
     */
    @BindView(R.id.echart_company_stage_1)
    CustomEchart echart_company_stage_1;
    @BindView(R.id.echart_company_stage_2)
    CustomEchart echart_company_stage_2;
    @BindView(R.id.echart_company_stage_3)
    CustomEchart echart_company_stage_3;
    @BindView(R.id.echart_company_stage_4)
    CustomEchart echart_company_stage_4;
    /**
     * Four fund charts. The digit pair in each name is (first index + 1, second index + 1) as
     * loadWebviewFundGuimo maps them: 11 is 0/0, 12 is 0/1, 21 is 1/0 and 22 is 1/1.
     */
    @BindView(R.id.echart_fund_guimo_11)
    CustomEchart echart_fund_guimo_11;
    @BindView(R.id.echart_fund_guimo_12)
    CustomEchart echart_fund_guimo_12;
    @BindView(R.id.echart_fund_guimo_21)
    CustomEchart echart_fund_guimo_21;
    @BindView(R.id.echart_fund_guimo_22)
    CustomEchart echart_fund_guimo_22;
    //下面统计
    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;

    /**
     * Label of the round switcher. A tap opens MergerEventAnalysisDialog, and the chosen option's
     * name is written back into this view before the matching bottom chart is shown.
     */
    @BindView(R.id.tv_round_click)
    TextView tv_round_click;
    /**
     * Grid bound to rvRoundData2 through roundEchartsAdapter2 in initEchartsRound.
     */
    @BindView(R.id.rv_round_list_2)
    RecyclerView rv_round_list_2;

    //弹出框
    @BindView(R.id.radio_company_stage)
    RectangleRadioButtonView radio_company_stage;
    /**
     * Filter view of the company stage section. Its position becomes companyStageSecondIndex, and
     * its download entry calls downLoadEchartsCompanyStage, the same method as the
     * tv_download_company_stage label.
     */
    @BindView(R.id.focus_company_stage)
    EventAnalysisFilterView focus_company_stage;
    /**
     * Filter values start as null and stay null until assigned, so readers must handle null.
     */
    //行业id
    private String industry_id; // 产业id
    private String establish_date;
    //省id
    private String province_id; // 省份id
    //融资阶段子集
    //融资轮次
    private String funding_stage_subset; // 轮次
    private String pub_time;
    /**
     * 金额区间
     */
    // 交易规模
    private EventChartBean echartDataAmountScale;
    /**
     * One ChartAnalysisBean drives all four currency trend charts. requestCurrencyAllData assigns
     * the response itself after setChartMaxNumber and then attaches the three series titles. Every
     * onPageFinished handler of those charts serializes this same object.
     */
    private ChartAnalysisBean echartDataQuShiCurrency;
    private EventChartBean echartDataQuShi_stage;
    /**
     * Adapter for rv_statistics, built over the navigation list. getTopData refills that list and
     * then notifies this adapter.
     */
    BannerAnalysisMergerAdapter financeDemoLiveAdapterProduct;

    //弹出框
    @BindView(R.id.focus_fund_guimo)
    EventAnalysisFilterView focus_fund_guimo;
    /**
     * Filter view of the progress-stage section. Position 0 shows bar charts and position 1 shows
     * pies with the rv_all_qushi grid; its download entry calls downLoadEchartsAllQuShi.
     */
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    /**
     * Filter view of the industry section. Its position becomes industrySecondIndex, and its
     * download entry calls downLoadEchartsIndustry.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    /**
     * Filter view of the area section. Its position becomes areaSecondIndex, and its download
     * entry calls downLoadEchartsArea.
     */
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    /**
     * Filter view of the currency section. Its options are value and growth
     * (indexQushiSecondCurrency) rather than value and ratio. loadWebviewCurrency hides the whole
     * view when the overall-share option is chosen, because that option has no sub-choice.
     */
    @BindView(R.id.filter_view_currency)
    EventAnalysisFilterView filter_view_currency;

    //弹出框
    @BindView(R.id.radio_button_fund_guimo)
    RectangleRadioButtonView radio_button_fund_guimo;
    /**
     * Two-position switch of the progress-stage section. Positions 0 and 1 become
     * allQuShiFirstIndex and choose between count-based and amount-based charts.
     */
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    /**
     * Two-position switch of the industry section, stored in industryFirstIndex.
     */
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    /**************************************************地区分析**********************************************************/
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    /**
     * Two-position switch of the jingwai section, stored in allMergerJingWaiFirstIndex. Position 0
     * picks the count charts and position 1 picks the amount charts.
     */
    @BindView(R.id.radio_button_merger_jingwai)
    RectangleRadioButtonView radio_button_merger_jingwai;
    /**
     * Two positions: 0 shows the charts built from the merger_mergeWayAnalysis response and 1
     * shows those from merger_competePurposeAnalysis. Both come from the two requests in
     * requestMergerXiJieData.
     */
    @BindView(R.id.radio_button_merger_xijie)
    RectangleRadioButtonView radio_button_merger_xijie;
    @BindView(R.id.radio_button_amount_scale)
    RectangleRadioButtonView radio_button_amount_scale;// 交易规模-顶部筛选器
    /**
     * Three-position switch of the currency section. loadWebviewCurrency treats position 2, or any
     * value other than 0 and 1, as the overall-share pie.
     */
    @BindView(R.id.radio_button_currency)
    RectangleRadioButtonView radio_button_currency;

    //弹出框
    @BindView(R.id.focus_view_merger_jingwai)
    EventAnalysisFilterView focus_view_merger_jingwai;

    //并购注册分布
    @BindView(R.id.radio_merger_register)
    RectangleRadioButtonView radio_merger_register;
    /**
     * Filter view of the register section. initEchartsMergerRegister hides it, and
     * loadWebviewMergerRegister shows it again only for first index 2 and above, the only tab with
     * a value and ratio pair.
     */
    @BindView(R.id.focus_merger_register)
    EventAnalysisFilterView focus_merger_register;

    //并购详情
    @BindView(R.id.focus_view_merger_xijie)
    EventAnalysisFilterView focus_view_merger_xijie;

    private String establish_at;
    private String records_at;
    //融资时间
    private String funding_at; // 日期
    /**
     * 筛选 请求参数
     */
    private String progress_stage; // 项目状态
    private String fund_second_category_type;
    /**
     * Package-visible, unlike the private filter fields beside it, and null until assigned.
     */
    //区id
    String country_id; // 国家id
    //市id
    private String city_id; // 城市id
    //行政区类型
    private String district_type; // 企业地域
    private String vc_type_id;
    private String business_type;

    /**
     * Held as EventAnalysisOverallBean rather than EventChartBean. Chart 1 of the company stage
     * section receives the response's own data list after sortArray, wrapped in a fresh bean with
     * two title names, instead of a list of GraphDataBean items.
     */
    private EventAnalysisOverallBean companyStage11;
    /**
     * Bar data built from getStage() of the company stage response, drawn by
     * echart_company_stage_2.
     */
    private EventChartBean companyStage21;
    /**
     * Pie data built from getData(), cut with subArrayListAddOther and then sorted, drawn by
     * echart_company_stage_3.
     */
    private EventChartBean companyStage3;
    /**
     * Pie data built from getStage(), cut with subArrayListAddOther but not re-sorted, drawn by
     * echart_company_stage_4.
     */
    private EventChartBean companyStage4;

    /**
     * Outer scroll container. loadWebviewRound posts a smooth scroll to the bottom of its first
     * child when a bottom option with a grid under it (3 or 7) is shown, so the grid comes into
     * view.
     */
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    /**
     * Content container of the progress-stage section. Each response toggles it against
     * empty_all_qushi.
     */
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    /**
     * Content container of the jingwai section, toggled against empty_merger_jingwai.
     */
    @BindView(R.id.ll_merger_jingwai)
    LinearLayout ll_merger_jingwai;

    /**
     * Content container of the register section. Only the first of its three requests
     * (registerTime) toggles it against empty_merger_register.
     */
    @BindView(R.id.ll_merger_register)
    LinearLayout ll_merger_register;
    /**
     * Grid shown under the way-ratio pie. It is backed by mergerXiJieJinRong through
     * mergerXiJieAdapter.
     */
    @BindView(R.id.rv_merger_xijie_jinrong)
    RecyclerView rv_merger_xijie_jinrong;
    /**
     * Grid shown under the purpose-ratio pie. It is backed by mergerXiJieJinRong2 through
     * mergerXiJieAdapter2.
     */
    @BindView(R.id.rv_merger_xijie_jinrong2)
    RecyclerView rv_merger_xijie_jinrong2;

    /**
     * Content container of the company stage section, toggled against empty_company_stage.
     */
    @BindView(R.id.ll_company_stage)
    LinearLayout ll_company_stage;


    // 1到4的echarts组件和滚动列表
    @BindView(R.id.echart_merger_register1)
    CustomEchart echart_merger_register1;
    @BindView(R.id.echart_merger_register2)
    CustomEchart echart_merger_register2;
    @BindView(R.id.echart_merger_register3)
    CustomEchart echart_merger_register3;
    @BindView(R.id.echart_merger_register4)
    CustomEchart echart_merger_register4;


    private EventChartBean echartDataQuShiRoundCicle1;
    private EventChartBean echartDataQuShiRoundCicle6;
    private EventChartBean echartDataQuShiRoundCicle7;
    private EventChartBean echartDataQuShiRoundCicle8;
    /**
     * Adapter over rvRoundData4 for rv_merger_bottom4.
     */
    private CicleEchartsAdapter rvAdapter4;
    /**
     * Adapter over rvRoundData8 for rv_merger_bottom8.
     */
    private CicleEchartsAdapter rvAdapter8;

    /**
     * Adapter over rvAmountScaleData for the two-column rv_amount_scale grid.
     */
    private CicleEchartsAdapter amountScaleEchartsAdapter;

    /**
     * Adapter over mergerRegisterList for the register ratio grid.
     */
    private CicleEchartsAdapter mergerRegisterAdapter;
    private CicleEchartsAdapter companyStageAdapter1;
    private CicleEchartsAdapter companyStageAdapter2;

    /**
     * Adapter of the industry ratio grid rv_industry_jinrong, built over industryJinRong.
     */
    private CicleEchartsAdapter cicleEchartsAdapter;
    private EventChartBean areaDataBar1;// 数量趋势
    private EventChartBean areaDataBar2;// 金额趋势
    /**
     * First-level area tree data. Both tree charts redraw from it on page load and on a backArea
     * link. Drill-down results are pushed straight to the chart and never stored in a field, so
     * any reload falls back to this bean.
     */
    private EventChartBean areaDataTree;
    //当前用于下载图片显示
    private EventChartBean industryData;
    /**
     * Industry count pie: value is the count, cut with subArrayListAddOther. It is drawn by
     * echart_industry_jingrongqushi.
     */
    private EventChartBean industryData1;
    /**
     * Industry bars re-ordered by ArrayListUtils.sortForAmountList and drawn by
     * echart_industry_qushi_1.
     */
    private EventChartBean industryData12;
    /**
     * Industry amount pie: value is amount_display as a float. Its list is also copied into
     * industryJinRong for the grid.
     */
    private EventChartBean industryData2;
    /**
     * Bars from the registerTime request. That request alone decides whether the register section
     * is shown or empty.
     */
    private EventChartBean mergerRegisterData1;
    /**
     * Bars from the registeredCapital request. This is rebuilt on every success, including an
     * empty response.
     */
    private EventChartBean mergerRegisterData2;
    /**
     * Bars from the establishYears request. The same item list is copied and cut to build
     * mergerRegisterData4.
     */
    private EventChartBean mergerRegisterData3;
    /**
     * Pie built from a copy of the establishYears items after subArrayListAddOther with limit 10;
     * its list is also placed in mergerRegisterList.
     */
    private EventChartBean mergerRegisterData4;
    /**
     * Way bars: count as number and getAmount as amount, drawn by echart_merger_xijie.
     */
    private EventChartBean mergerXiJieData;
    /**
     * Way pie: value is the count. Its items are also placed in mergerXiJieJinRong for the grid.
     */
    private EventChartBean mergerXiJieData1;
    /**
     * Purpose bars, drawn by echart_merger_xijie_1.
     */
    private EventChartBean mergerXiJieData12;
    /**
     * Purpose pie. Its items are also placed in mergerXiJieJinRong2 for the second grid.
     */
    private EventChartBean mergerXiJieData2;
    // 底部1到8图表的数据和加载完成状态
    private EventChartBean echartDataMergerBottom1;
    /**
     * requestRoundAllData assigns the same object here as to echartDataMergerBottom1. A title set
     * through either name appears in both charts' JSON.
     */
    private EventChartBean echartDataMergerBottom2;
    private EventChartBean echartDataMergerBottom3;
    /**
     * Pie data from the type=1 industry request, cut to limit 10. rvRoundData4 receives the same
     * cut list.
     */
    private EventChartBean echartDataMergerBottom4;
    private EventChartBean echartDataMergerBottom5;
    /**
     * Assigned the same object as echartDataMergerBottom5 in the type=2 request, so title changes
     * made through either field are shared.
     */
    private EventChartBean echartDataMergerBottom6;
    private EventChartBean echartDataMergerBottom7;
    /**
     * Pie data from the type=2 industry request. rvRoundData8 receives the same cut list.
     */
    private EventChartBean echartDataMergerBottom8;

    /**
     * All four currency trend charts render echartDataQuShiCurrency. They differ only by the chart
     * type code given in initEchartsCurrency, and loadWebviewCurrency shows one of them at a time.
     */
    @BindView(R.id.echart_qushi_currency)
    CustomEchart echart_qushi_currency;
    @BindView(R.id.echart_qushi_currency_1)
    CustomEchart echart_qushi_currency_1;
    /**
     * Industry bars from industryData. Its page-loaded flag is loadFinishedIndustryQuShi.
     */
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    //数量趋势
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    //金额趋势
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_amount_scale_1)
    CustomEchart echart_amount_scale_1;// 交易规模上
    @BindView(R.id.ll_content_merger_xijie)
    LinearLayout ll_content_merger_xijie;
    //并购情况>>>echart_merger_xijie,echart_merger_xijie_jingrongqushi,radio_button_merger_xijie,rv_merger_xijie_jinrong
    // 并购交易细节
    @BindView(R.id.echart_merger_xijie)
    CustomEchart echart_merger_xijie;// 事件趋势 —— 竖
    @BindView(R.id.echart_merger_xijie_1)
    CustomEchart echart_merger_xijie_1;// 事件趋势 —— 横

    //折线图
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;

    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;

    @BindView(R.id.echart_merger_xijie_jingrongqushi)
    CustomEchart echart_merger_xijie_jingrongqushi;// 金额趋势 —— 竖
    @BindView(R.id.echart_merger_xijie_jingrongqushi_1)
    CustomEchart echart_merger_xijie_jingrongqushi_1;// 金额趋势 —— 横

    @BindView(R.id.echart_amount_scale_2)
    CustomEchart echart_amount_scale_2;// 交易规模上
    @BindView(R.id.echart_amount_scale_3)
    CustomEchart echart_amount_scale_3;// 交易规模上
    @BindView(R.id.rv_amount_scale)
    RecyclerView rv_amount_scale;//交易规模：excel

    /**
     * Currency pie. It renders currencyData2, built from the response's overview list rather than
     * from the yearly series.
     */
    @BindView(R.id.echart_currency)
    CustomEchart echart_currency;

    @BindView(R.id.echart_line_currency_currency)
    CustomEchart echart_line_currency_currency;

    @BindView(R.id.echart_line_single_currency_1)
    CustomEchart echart_line_single_currency_1;

    @BindView(R.id.ll_content_currency)
    LinearLayout ll_content_currency;

    /**
     * Top filter bar. Its selections rewrite the shared filter fields and trigger getAllData for
     * every section.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;


    //下载
    //趋势
    @BindView(R.id.tv_download_qushi)
    TextView tv_download_qushi;
    //行业
    @BindView(R.id.tv_download_hangye)
    TextView tv_download_hangye;
    //地区
    @BindView(R.id.tv_download_diqu)
    TextView tv_download_diqu;
    //币种
    @BindView(R.id.tv_download_bizhong)
    TextView tv_download_bizhong;
    /**
     * Download labels of the sections. Each request callback turns its label clickable on data and
     * unclickable on empty results. The amount-scale and round labels also switch between VISIBLE
     * and INVISIBLE.
     */
    @BindView(R.id.tv_download_company_stage)
    TextView tv_download_company_stage;
    //注册
    @BindView(R.id.tv_download_merger_register)
    TextView tv_download_merger_register;
    //细节
    @BindView(R.id.tv_download_merger_xijie)
    TextView tv_download_merger_xijie;
    //轮次
    @BindView(R.id.tv_download_round)
    TextView tv_download_round;

    @BindView(R.id.tv_download_amount_scale)
    TextView tv_download_amount_scale;//下载交易规模

    /**
     * Download label of the jingwai section, bound to on_tv_download_merger_jingwai.
     */
    @BindView(R.id.tv_download_merger_jingwai)
    TextView tv_download_merger_jingwai;

    /**
     * Download label of the fund section. requestFundGuimoData makes it unclickable on empty data
     * or error.
     */
    @BindView(R.id.tv_download_guimo)
    TextView tv_download_guimo;


    /**
     * Each empty_* image pairs with a content container. An empty or failed response shows the
     * image and hides the container, and a non-empty response does the reverse.
     */
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.empty_fund_guimo)
    AutoResizeHeightImageView empty_fund_guimo;
    /**
     * Empty image of the round section. Only the first type=1 request in requestRoundAllData
     * toggles it.
     */
    @BindView(R.id.empty_zhengti)
    AutoResizeHeightImageView empty_zhengti;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.empty_merger_jingwai)
    AutoResizeHeightImageView empty_merger_jingwai;
    @BindView(R.id.empty_merger_xijie)
    AutoResizeHeightImageView empty_merger_xijie;
    @BindView(R.id.empty_amount_scale)
    AutoResizeHeightImageView empty_amount_scale;
    @BindView(R.id.empty_currency)
    AutoResizeHeightImageView empty_currency;
    /**
     * Content container of the fund section, toggled against empty_fund_guimo.
     */
    @BindView(R.id.ll_content_fund_guimo)
    LinearLayout ll_content_fund_guimo;
    @BindView(R.id.ll_content_zhengti)
    LinearLayout ll_content_zhengti;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.ll_content_amount_scale)
    LinearLayout ll_content_amount_scale;// 交易规模-内容

    /**
     * Adapter over allMergerJingWaiArrayList, notified after each successful jingwai response.
     */
    private CicleEchartsAdapter cicleMergerJingWaiAdapter;
    private CicleEchartsAdapter roundEchartsAdapter1;

    /**
     * Jingwai amount bars: getAmount as a string, then sortArray. Drawn by
     * echart_merger_jingwai_2.
     */
    private EventChartBean allMergerJingWai11;
    /**
     * Jingwai count pie, built from the list cut by subArrayListAddOther and not re-sorted.
     */
    private EventChartBean allMergerJingWai2;
    /**
     * Jingwai amount pie, built from the cut list after sortArray. The grid list receives the same
     * sorted items.
     */
    private EventChartBean allMergerJingWai3;
    /**
     * Jingwai count bars, sorted with sortArray. Drawn by echart_merger_jingwai_1.
     */
    private EventChartBean allMergerJingWaiData1;


    @BindView(R.id.empty_company_stage)
    AutoResizeHeightImageView empty_company_stage;

    @BindView(R.id.empty_merger_register)
    AutoResizeHeightImageView empty_merger_register;

    /**
     * Adapter over allQuShiDataArrayList for the progress-stage grid.
     */
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private CicleEchartsAdapter roundEchartsAdapter2;

    /**
     * 融资规模
     */
    private int fundGuimoFirstIndex = 0;//0:数量趋势 1：金额趋势
    private int fundGuimoSecondIndex = 0;//0:数值分析 1：增速分析
    /**
     * Backing list of financeDemoLiveAdapterProduct. getTopData clears and refills it in place,
     * then notifies the adapter that onCreate built over it.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    /**
     * String-valued chart beans, one per fund chart. They are built by requestFundGuimoData and
     * serialized with JSON.toJSONString when pushed.
     */
    private EventChartStringBean fundGuimoData11;
    private EventChartStringBean fundGuimoData21;
    private EventChartStringBean fundGuimoData12;
    private EventChartStringBean fundGuimoData22;
    /**
     * Page-loaded flags of the four fund charts. Like every loadFinished flag in this class, each
     * is only ever set to true, so after the first page load a response is pushed at once.
     */
    private boolean loadFinishedFundGuimo11 = false;
    private boolean loadFinishedFundGuimo21 = false;
    private boolean loadFinishedFundGuimo12 = false;
    private boolean loadFinishedFundGuimo22 = false;

    /**
     * 趋势 图表 对应的数据
     */
    private EventChartBean allQuShiData1;
    /**
     * Amount bars of the progress-stage section, with getAmount as a string and sorted with
     * sortArray.
     */
    private EventChartBean allQuShiData11;
    /**
     * Count pie of the progress-stage section, drawn by echart_all_qushi_3.
     */
    private EventChartBean allQuShiData2;
    /**
     * Amount pie of the progress-stage section. Its cut list is also copied into
     * allQuShiDataArrayList.
     */
    private EventChartBean allQuShiData3;

    /**
     * Currency pie bean. Its chart list is the same cut list copied into currencyData for the
     * grid.
     */
    private EventChartBean currencyData2;

    private CicleEchartsAdapter currencyAdapter;

    private String type = null;
    private String fund_category_type = null;

    /**
     * Page-loaded flags for the two area bar charts and the two area tree charts. The drill-down
     * handlers check the tree flags before pushing a result.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * Area radio position. 0 shows the count-ordered bars and 1 the amount-sorted bars, or the
     * matching tree chart when areaSecondIndex is 1.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;


    /*趋势图表*/

    /**
     * 加载完成
     */
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;
    /**
     * 趋势 图表 选中项
     */
    private int allQuShiFirstIndex = 0;
    /**
     * Position of the progress-stage filter view: 0 for the bar charts and 1 for the pies with the
     * grid.
     */
    private int allQuShiSecondIndex = 0;


    /**
     * Progress-stage grid. Its four-column layout manager and adapter are set in
     * initEchartsAllQuShi.
     */
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;

    /**
     * Page-loaded flags of the two industry bar charts, for echart_industry_qushi and
     * echart_industry_qushi_1.
     */
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    /**
     * Page-loaded flags of echart_industry_jingrongqushi and its _1 twin, the two industry pie
     * charts.
     */
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    /**
     *  环形图 列表 数据
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    /**
     * Amount-based industry pie items. They are shown in the industry grid and handed to
     * InstanceBean when a ratio view is downloaded.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    /**
     * Industry selector indexes: first is the radio position, second is the filter view position.
     */
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;

    private boolean loadFinishedMergerJingWai1 = false;
    private boolean loadFinishedMergerJingWai2 = false;
    private boolean loadFinishedMergerJingWai3 = false;
    private boolean loadFinishedMergerJingWai4 = false;
    /**
     * Amount-based jingwai pie items after sortArray. The grid adapter reads this list, and
     * downLoadEchartsMergerJingWai hands it to InstanceBean for either ratio chart.
     */
    private List<GraphDataBean> allMergerJingWaiArrayList = new ArrayList<>();
    /**
     * Jingwai selector indexes. The same pair is read again by downLoadEchartsMergerJingWai to
     * pick which chart to capture.
     */
    private int allMergerJingWaiFirstIndex = 0;
    private int allMergerJingWaiSecondIndex = 0;


    /**
     * Page-loaded flags: 1 for way bars, 2 for purpose bars, 3 for way pie and 4 for purpose pie.
     */
    private boolean loadFinishedMergerXiJie1 = false;
    private boolean loadFinishedMergerXiJie2 = false;
    private boolean loadFinishedMergerXiJie3 = false;
    private boolean loadFinishedMergerXiJie4 = false;
    //并购>>>//金融状态>>>数据列表
    private List<GraphDataBean> mergerXiJieJinRong = new ArrayList<>();
    //并购>>>//金融状态>>>数据列表
    private List<GraphDataBean> mergerXiJieJinRong2 = new ArrayList<>();
    private int mergerXiJieFirstIndex = 0;//0=并购方式，1=并购目的
    private int mergerXiJieSecondIndex = 0;//0=数值分析，1=占比分析




    /**
     * Page-loaded flags of the three amount-scale charts. All three render the single
     * echartDataAmountScale bean.
     */
    private boolean loadFinishedAmountScale = false;
    private boolean loadFinishedAmountScale2 = false;
    private boolean loadFinishedAmountScale3 = false;
    /**
     * Amount-scale radio position, 0 to 2. Only position 2 shows the pie and the rv_amount_scale
     * grid.
     */
    private int indexAmountFirstScale = 0;
    /**
     * Holds the same GraphDataBean instances as the amount-scale chart list; it is cleared before
     * every refill so the grid never mixes two responses.
     */
    private List<GraphDataBean> rvAmountScaleData = new ArrayList<>();


    /**
     * Currency grid items, cut with subArrayListAddOther. They are refilled in place by
     * requestCurrencyAllData.
     */
    private List<GraphDataBean> currencyData = new ArrayList<>();

    /**
     * Page-loaded flag of the currency pie echart_currency.
     */
    private boolean loadFinishedCurrency1 = false;
    private boolean loadFinishedQuShiCurrency = false;
    private boolean loadFinishedQuShiCurrency_1 = false;
    private boolean loadFinishedLineSingleCurrency = false;
    private boolean loadFinishedLineSingleCurrency_1 = false;
    private int indexQushiFirstCurrency = 0;//0 事件趋势 1 金额趋势 2 分布
    private int indexQushiSecondCurrency = 0;//0 数值分析 1增速分析
    String mCheckedId;

    /**
     * Page-loaded flags of the four company stage charts, set in initEchartsCompanyStage.
     */
    private boolean loadFinishedCompanyStage1 = false;
    private boolean loadFinishedCompanyStage2 = false;
    private boolean loadFinishedCompanyStage3 = false;
    private boolean loadFinishedCompanyStage4 = false;
    /**
     * Grid items of the data-based stage pie, after subArrayListAddOther and sortArray.
     */
    private List<GraphDataBean> companyStageList1 = new ArrayList<>();
    /**
     * Grid items of the stage-list pie, after subArrayListAddOther only.
     */
    private List<GraphDataBean> companyStageList2 = new ArrayList<>();
    /**
     * Company stage indexes. First: radio position 0 or 1. Second: filter position, 0 for bars and
     * 1 for pie with grid.
     */
    private int companyStageFirstIndex = 0;
    private int companyStageSecondIndex = 0;

    /**
     * Page-loaded flags of the four register charts.
     */
    private boolean loadFinishedMergerRegister1 = false;
    private boolean loadFinishedMergerRegister2 = false;
    private boolean loadFinishedMergerRegister3 = false;
    private boolean loadFinishedMergerRegister4 = false;
    // 并购事件的公司注册分析
    private List<GraphDataBean> mergerRegisterList = new ArrayList<>();
    /**
     * Register radio position, 0 to 2. Values 0 and 1 each show one bar chart. Any higher value
     * uses mergerRegisterSecondIndex to pick bars or pie.
     */
    private int mergerRegisterFirstIndex = 0;
    private int mergerRegisterSecondIndex = 0;


    /**
     * Adapter over mergerXiJieJinRong, notified by the way request.
     */
    private CicleEchartsAdapter mergerXiJieAdapter;
    /**
     * Adapter over mergerXiJieJinRong2, notified by the purpose request.
     */
    private CicleEchartsAdapter mergerXiJieAdapter2;
    /**
     * Pie items behind rv_merger_bottom4, refilled by the type=1 industry request.
     */
    private List<GraphDataBean> rvRoundData4 = new ArrayList<>();
    /**
     * Pie items behind rv_merger_bottom8, refilled by the type=2 industry request.
     */
    private List<GraphDataBean> rvRoundData8 = new ArrayList<>();

    /**
     * The loadFinishedMergerBottom flags one to eight gate pushes of the matching
     * echartDataMergerBottom beans, following the same page-load handshake as the other sections.
     */
    private boolean loadFinishedQuShiRound = false;
    private boolean loadFinishedQuShiRound_1 = false;
    private boolean loadFinishedMergerBottom1 = false;
    private boolean loadFinishedMergerBottom2 = false;
    private boolean loadFinishedMergerBottom3 = false;
    private boolean loadFinishedMergerBottom4 = false;
    private boolean loadFinishedMergerBottom5 = false;
    private boolean loadFinishedMergerBottom6 = false;
    private boolean loadFinishedMergerBottom7 = false;
    private boolean loadFinishedMergerBottom8 = false;
    private boolean loadFinishedQuShiRound5 = false;
    private boolean loadFinishedQuShiRound6 = false;
    private boolean loadFinishedQuShiRound7 = false;
    private boolean loadFinishedQuShiRound8 = false;
    private boolean loadFinishedQuShiRound9 = false;
    /**
     * Bottom switcher position, 0 to 7. It is set only from the dialog callback in round_click and
     * read by loadWebviewRound and downLoadEchartsRound.
     */
    private int indexQushiFirstRound = 0;
    private List<GraphDataBean> rvRoundData1 = new ArrayList<>();

    /**
     * Starts this activity with a bare Intent. No extras are read, so every filter field is still
     * null when onCreate calls getAllData.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisMergerActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order of steps matters. ButterKnife.bind has to follow setContentView because the
     * bindings look up ids in the inflated layout. The init methods must run before getAllData,
     * because response handlers call notifyDataSetChanged on adapters and read flags and web view
     * clients those methods create.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_merger);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.并购分析));
        // Nested scrolling is turned off so the statistics grid scrolls with the surrounding
        // NestedScrollView instead of on its own.
        rv_statistics.setNestedScrollingEnabled(false);

        // Three columns. navigation always holds five entries after a successful getTopData, so
        // the grid lays out three cells on the first row and two on the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv_statistics.setLayoutManager(gridLayoutManager);
        // Spacing of 12dp, converted to pixels with DeviceInfoUtil.dp2px for the current screen
        // density.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0F), 0, false, 1);
        rv_statistics.addItemDecoration(spaceItemDecoration);
        financeDemoLiveAdapterProduct = new BannerAnalysisMergerAdapter(context, navigation);
        rv_statistics.setAdapter(financeDemoLiveAdapterProduct);

        // Each init call wires one section: chart type, WebViewClient with its page-loaded
        // handler, selector listeners and any grid adapter. The calls are independent of each
        // other, but all must finish before getAllData.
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
        // First fetch. Every filter field is null at this point.
        getAllData();
    }

    /**
     * Shows the loading overlay and starts every section's request with the current filter fields.
     * The requests are independent and may finish in any order. Each callback writes only its own
     * section's beans, lists and views, so no step depends on another request having finished.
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
     * Configures the top filter bar. The selectMap keys read in onSelectChang run from 0 to 4, in
     * the same order as the five filter types are added to the list here.
     */
    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        // Marks the filter bar as needing the merger-analysis privilege, passing
        // AnalysisUtils.privilege_filter_ma_analysis_lists unchanged.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_ma_analysis_lists);
        list.add(new FilterTypeBean(44, 1, context.getString(R.string.并购状态)));
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.时间)));
        list.add(new FilterTypeBean(44, 2, context.getString(R.string.并购方式)));
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Every callback overwrites all eight filter fields at once, including a
                // country_id set earlier by an area drill-down. These eight are exactly the keys
                // every request map in this class sends.
                progress_stage = selectMap.get(0);
                industry_id = selectMap.get(1);
                String area_id = selectMap.get(2);
                // getCheckProvinceCity is called four times with the same area_id, and entries 0
                // to 3 become district_type, province_id, city_id and country_id. The returned
                // list must have at least four entries, or get(3) throws.
                district_type = AddressUtils.getCheckProvinceCity(area_id).get(0);
                province_id = AddressUtils.getCheckProvinceCity(area_id).get(1);
                city_id = AddressUtils.getCheckProvinceCity(area_id).get(2);
                country_id = AddressUtils.getCheckProvinceCity(area_id).get(3);
                funding_at = selectMap.get(3);
                // The fifth filter type's selection, key 4, is stored in funding_stage_subset.
                funding_stage_subset = selectMap.get(4);
                // Refetches every section with the new filters, and the loading overlay appears
                // again until getTopData answers.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelecet, int position) {
            }
        });
    }

    /**
     * Sets up the four fund charts, the two-position radio and the value or growth filter. Both
     * selectors only store an index and call loadWebviewFundGuimo; neither sends a request.
     */
    private void initEchartsFundGuimo() {

        // The chart type code is set before the WebViewClient, and the codes are passed to
        // CustomEchart as given.
        echart_fund_guimo_11.setEchartType(1007);
        echart_fund_guimo_11.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // Handshake: the flag is set first, then the cached bean is pushed if a response
                // already arrived. If it has not, requestFundGuimoData pushes it later because it
                // sees the flag set. Every reload() fires this handler again, so switching tabs
                // redraws the chart without a new request.
                super.onPageFinished(view, url);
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

        // Positions 0 and 1 of this list become fundGuimoFirstIndex.
        List<String> radioList = new ArrayList<>();
        radioList.add(mContext.getString(R.string.数量趋势));
        radioList.add(mContext.getString(R.string.金额趋势));
        radio_button_fund_guimo.setData(radioList);
        radio_button_fund_guimo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                fundGuimoFirstIndex = position;
                loadWebviewFundGuimo();
            }
        });


        // The IdNameBean ids "0" and "1" are not read here; the listener receives the list
        // position, which becomes fundGuimoSecondIndex.
        ArrayList<IdNameBean> fundGuimoFilterList = new ArrayList<>();
        fundGuimoFilterList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        fundGuimoFilterList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_fund_guimo.setSortList(fundGuimoFilterList);
        // setTishiVisibility is called only on this filter view and on filter_view_currency, the
        // two whose second option is growth.
        focus_fund_guimo.setTishiVisibility();
        focus_fund_guimo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                fundGuimoSecondIndex = position;
                loadWebviewFundGuimo();
            }

            // The filter view's download entry and the tv_download_guimo label both run
            // downLoadEchartsFundGuimo.
            @Override
            public void downloadClick() {
                downLoadEchartsFundGuimo();
            }
        });
    }

    /**
     * Label click handler; it runs the same export as the filter view's download entry.
     */
    @OnClick(R.id.tv_download_guimo)
    void on_tv_download_guimo() {
        downLoadEchartsFundGuimo();
    }

    /**
     * Fetches the fund trend data through merger_DateAnalysis and builds four string chart beans
     * from the same item list. Each bean is cached in its field and pushed at once if its page has
     * already loaded.
     */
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
        // The eight filter entries are passed through ArrayListUtils.removeNullMap before the
        // service call; no extra keys are added for this endpoint.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_DateAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<MergerDetailBean>(context) {
            @Override
            public void onSuccess(MergerDetailBean bean) {
                super.onSuccess(bean);
                // A null bean, null data or an empty list all lead to the same empty state. The
                // content is hidden, the empty image shown, and both download paths disabled.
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
                    // mList is non-null and non-empty here because of the check above. The
                    // repeated guards inside always pass, and the unguarded loop that builds
                    // mChart12 never sees a null list.
                    ArrayList<GraphStringBean> mList = bean.getData();
                    EventChartStringBean chartData = new EventChartStringBean();
                    List<GraphStringBean> mChart = new ArrayList<>();
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            GraphStringBean graphBean = new GraphStringBean();
                            graphBean.setName(mList.get(i).getName());
                            // Chart 11 items: number is the count, amount is amount_display as a
                            // string, and amount growth is fund_scale_rate after
                            // NumberUtils.getBiaFenBiDelete.
                            graphBean.setNumber(mList.get(i).getCount());
                            graphBean.setAmount("" + mList.get(i).getAmount_display());
                            graphBean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(mList.get(i).getFund_scale_rate()));
                            mChart.add(graphBean);
                        }
                    }
                    chartData.setChart(mChart);
                    chartData.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    chartData.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    // The bean is stored before the flag test, so an onPageFinished that runs
                    // later still finds it.
                    fundGuimoData11 = chartData;
                    if (loadFinishedFundGuimo11 && fundGuimoData11 != null) {
                        echart_fund_guimo_11.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData11));
                    }

                    // Chart 12 items: number and raw amount, with both growth fields filled from
                    // count_rate after getBiaFenBiDelete. It carries a single title name instead
                    // of two.
                    EventChartStringBean chartData12 = new EventChartStringBean();
                    List<GraphStringBean> mChart12 = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        GraphStringBean graphBean = new GraphStringBean();
                        graphBean.setName(mList.get(i).getName());
                        graphBean.setNumber(mList.get(i).getCount());
                        graphBean.setAmount("" + mList.get(i).getAmount());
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


                    // Chart 21 swaps the roles of chart 11. number holds amount_display and amount
                    // holds the count, and the two title names are swapped to match.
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

                    // Chart 22 items: both growth fields are filled from amount_rate, under the
                    // single amount-growth title.
                    EventChartStringBean chartData22 = new EventChartStringBean();
                    List<GraphStringBean> mChart22 = new ArrayList<>();
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            GraphStringBean graphBean = new GraphStringBean();
                            graphBean.setName(mList.get(i).getName());
                            graphBean.setNumber(mList.get(i).getCount());
                            graphBean.setAmount("" + mList.get(i).getAmount());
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

            // A failed request gives the same state as an empty response. Any cached beans from an
            // earlier success stay in their fields.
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

    // Shows the one chart matching the selected trend and analysis type
    private void loadWebviewFundGuimo() {
        // Each of the four valid index pairs makes one chart visible and reloads it. Pairs outside
        // 0 and 1 change nothing.
        if (fundGuimoFirstIndex == 0) {
            if (fundGuimoSecondIndex == 0) {
                echart_fund_guimo_11.setVisibility(View.VISIBLE);
                echart_fund_guimo_21.setVisibility(View.GONE);
                echart_fund_guimo_12.setVisibility(View.GONE);
                echart_fund_guimo_22.setVisibility(View.GONE);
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

    /**
     * Backing list of roundEchartsAdapter2 and rv_round_list_2.
     */
    private List<GraphDataBean> rvRoundData2 = new ArrayList<>();


    /**
     * Exports the visible fund chart. Without the download privilege it returns before touching
     * InstanceBean. None of the fund views has a grid, so no item list is handed over.
     */
    public void downLoadEchartsFundGuimo() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }

        // InstanceBean is a shared instance, so the title set here replaces whatever an earlier
        // download left there.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件趋势分析));

        // WebView methods must run on the UI thread, so the capture is posted through
        // runOnUiThread. When already on that thread, the Runnable runs immediately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 融资规模
                if (fundGuimoFirstIndex == 0) {
                    if (fundGuimoSecondIndex == 0) {
                        echart_fund_guimo_11.getBase64Image();
                    } else if (fundGuimoSecondIndex == 1) {
                        echart_fund_guimo_12.getBase64Image();
                    }
                } else if (fundGuimoFirstIndex == 1) {
                    if (fundGuimoSecondIndex == 0) {
                        echart_fund_guimo_21.getBase64Image();
                    } else if (fundGuimoSecondIndex == 1) {
                        echart_fund_guimo_22.getBase64Image();
                    }
                }
            }
        });

    }

    /**
     *  趋势 图表 初始化
     */
    private void initEchartsAllQuShi() {
        // Sets up the progress-stage section: two bar charts (count, amount), two pies and a
        // four-column grid over allQuShiDataArrayList.
        echart_all_qushi_1.setEchartType(1047);
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Chart 1 replays allQuShiData1, chart 2 allQuShiData11, chart 3 allQuShiData2 and
                // chart 4 allQuShiData3. Each handler pairs one flag with one bean.
                loadFinishedAllQuShi1 = true;
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }
            }
        });

        echart_all_qushi_2.setEchartType(1048);
        echart_all_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi2 = true;
                if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                    echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }
            }
        });

        echart_all_qushi_3.setEchartType(5001);
        echart_all_qushi_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi3 = true;
                if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                    echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                }
            }
        });

        echart_all_qushi_4.setEchartType(5002);
        echart_all_qushi_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi4 = true;
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }
            }
        });

        List<String> datas_stage = new ArrayList<>();
        datas_stage.add(mContext.getString(R.string.数量趋势));
        datas_stage.add(mContext.getString(R.string.金额趋势));

        // Positions 0 and 1 become allQuShiFirstIndex, choosing count-based or amount-based
        // charts.
        radio_button_qushi.setData(datas_stage);
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                allQuShiFirstIndex = index;
                loadWebviewAllQuShi();
            }
        });

        /**
         * 0  数值分析
         * 1 占比分析
         */
        ArrayList<IdNameBean> sortChartType = new ArrayList<>();
        sortChartType.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortChartType.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));


        // The filter position becomes allQuShiSecondIndex. Position 1 switches to pies plus grid.
        focus_view_qushi.setSortList(sortChartType);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // 切换 第二个 数据 样式
                allQuShiSecondIndex = index;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });

        // The grid adapter keeps the list object allQuShiDataArrayList. The request handler
        // therefore refills that same list instead of replacing it.
        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 4));
        // 环形图 列表
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);
    }

    /**
     * Label click handler for the progress-stage export.
     */
    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }

    /**
     * 并购 趋势  数据
     */
    public void requestAllQuShiData() {

        // Requests merger_progressStageAnalysis with the eight filter fields, after removeNullMap.
        // A non-empty response rebuilds all four beans and the grid list. An empty or failed one
        // switches the section to its empty state.
        Map<String,Object> map = new HashMap<>();

        map.clear();

        map.put("progress_stage",progress_stage);
        map.put("industry_id",industry_id);
        map.put("district_type",district_type);
        map.put("province_id",province_id);
        map.put("city_id",city_id);
        map.put("country_id",country_id);
        map.put("funding_stage_subset",funding_stage_subset);
        map.put("funding_at",funding_at);


        Map<String, Object> args = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_progressStageAnalysis(args))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Only this branch rebuilds beans. In the empty branch the old beans and
                        // grid list stay cached, though the content container is hidden.
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            ll_all_qushi.setVisibility(View.VISIBLE);
                            empty_all_qushi.setVisibility(View.GONE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadVisibility();
                            }
                            tv_download_qushi.setClickable(true);

                            /**
                             * 1. 并购事件数
                             */
                              allQuShiData1 = new EventChartBean();
                             // Count bars: one item per entry carrying only name and count, then
                             // ordered with ArrayListUtils.sortArray before the max value and
                             // titles are set.
                             List<GraphDataBean> base_line = new ArrayList<>();

                            if (bean != null && (bean.getData() != null && bean.getData().size() > 0)) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    GraphDataBean graphBean = new GraphDataBean();
                                    graphBean.setName(bean.getData().get(i).getName());
                                    graphBean.setNumber(bean.getData().get(i).getCount());
                                    base_line.add(graphBean);
                                }
                            }
                            ArrayListUtils.sortArray(base_line);

                            allQuShiData1.setChart(base_line);
                            allQuShiData1.setTitleName1(mContext.getString(R.string.并购事件_个_));
                            allQuShiData1.setTooltipName(mContext.getString(R.string.并购事件_个_));
                            // setChartMaxNumber runs after setChart, on the complete bean, so it
                            // sees the final item list.
                            NumberUtils.setChartMaxNumber(allQuShiData1);

                            if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                                echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                            }

                            /**
                             * 2. 并购金额
                             */
                            allQuShiData11 = new EventChartBean();
                            // Amount bars: only name and getAmount as a string, sorted the same
                            // way as the count bars.
                            List<GraphDataBean> base_line11 = new ArrayList<>();

                            if (bean != null && (bean.getData() != null && bean.getData().size() > 0)) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    GraphDataBean graphBean = new GraphDataBean();
                                    graphBean.setName(bean.getData().get(i).getName());
                                    graphBean.setAmount("" + bean.getData().get(i).getAmount());
                                    base_line11.add(graphBean);
                                }
                            }
                            ArrayListUtils.sortArray(base_line11);

                            allQuShiData11.setChart(base_line11);
                            allQuShiData11.setTitleName1(mContext.getString(R.string.并购金额_亿元_));
                            allQuShiData11.setTooltipName(mContext.getString(R.string.并购金额_亿元_));
                            NumberUtils.setChartMaxNumber(allQuShiData11);

                            if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                                echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                            }

                            // Two pies come from one loop. graph_row uses the count as value, and
                            // graph_cicle uses getAmount converted through BigDecimal to a float,
                            // for example "12.5" giving 12.5f. If BigDecimal rejects an amount,
                            // onSuccess stops before any pie is pushed.
                            allQuShiData2 = new EventChartBean();
                            List<GraphDataBean> graph_row = new ArrayList<>();

                            allQuShiData3 = new EventChartBean();
                            List<GraphDataBean> graph_cicle = new ArrayList<>();

                            if (bean != null && (bean.getData() != null && bean.getData().size() > 0)) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    EventAnalysisOverallItemBean item = bean.getData().get(i);
                                    GraphDataBean graphBean = new GraphDataBean();

                                    graphBean.setName(item.getName());
                                    graphBean.setNumber(item.getCount());
                                    graphBean.setCount(item.getCount());
                                    graphBean.setValue(item.getCount());
                                    graphBean.setCount_rate(NumberUtils.getBiaFenBi(item.getCount_ratio()));
                                    graphBean.setAmount_rate(NumberUtils.getBiaFenBi(item.getAmount_ratio()));
                                    graph_row.add(graphBean);

                                    GraphDataBean graphBean1 = new GraphDataBean();
                                    graphBean1.setName(item.getName());
                                    graphBean1.setNumber(item.getCount());
                                    graphBean1.setCount(item.getCount());
                                    graphBean1.setValue(new BigDecimal(item.getAmount()).floatValue());
                                    graphBean1.setCount_rate(NumberUtils.getBiaFenBi(item.getCount_ratio()));
                                    graphBean1.setAmount_rate(NumberUtils.getBiaFenBi(item.getAmount_ratio()));
                                    graph_cicle.add(graphBean1);
                                }
                            }

                            // Both pie lists go through subArrayListAddOther with limit 10. The
                            // grid receives the amount-based list in both ratio views.
                            List<GraphDataBean> graphCountdatas = ArrayListUtils.subArrayListAddOther(mContext, graph_row, 10);
                            List<GraphDataBean> graphAmountdatas = ArrayListUtils.subArrayListAddOther(mContext, graph_cicle, 10);
                            // clear then addAll keeps the list object the adapter was built with.
                            allQuShiDataArrayList.clear();
                            allQuShiDataArrayList.addAll(graphAmountdatas);

                            allQuShiData2.setChart(graphCountdatas);
                            allQuShiData3.setChart(graphAmountdatas);

                            NumberUtils.setChartMaxNumber(allQuShiData2);
                            NumberUtils.setChartMaxNumber(allQuShiData3);

                            // Circle names are set after setChartMaxNumber and before the push, so
                            // the JSON already includes them.
                            allQuShiData2.setCicleName1(mContext.getString(R.string.事件数_个_));
                            allQuShiData2.setCicleName2(mContext.getString(R.string.占比));

                            if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                                echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                            }

                            allQuShiData3.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            allQuShiData3.setCicleName2(mContext.getString(R.string.占比));

                            if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                                echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                            }

                            // 环状 数据
                            cicleAllQuShiAdapter.notifyDataSetChanged();
                        } else {
                            // Empty result: the section is hidden and both download paths are
                            // disabled.
                            ll_all_qushi.setVisibility(View.GONE);
                            empty_all_qushi.setVisibility(View.VISIBLE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadGone();
                            }
                            tv_download_qushi.setClickable(false);

                        }
                    }

                    // Request failure gives the same state as an empty result.
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        ll_all_qushi.setVisibility(View.GONE);
                        empty_all_qushi.setVisibility(View.VISIBLE);
                        if (focus_view_qushi != null) {
                            focus_view_qushi.setDownloadGone();
                        }
                        tv_download_qushi.setClickable(false);
                    }
                });

    }

    /**
     * Shows one of four charts for the index pair and reloads it, which replays its cached bean.
     * The grid is visible only in ratio views (second index 1). Pairs outside 0 and 1 leave
     * visibility as it was.
     */
    private void loadWebviewAllQuShi() {
        if (allQuShiFirstIndex == 0) {
            // 数量
            if (allQuShiSecondIndex == 0) {
                // 数值
                echart_all_qushi_1.setVisibility(View.VISIBLE);
                echart_all_qushi_2.setVisibility(View.GONE);

                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                echart_all_qushi_1.reload();
            } else if (allQuShiSecondIndex == 1) {
                //占比
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);

                echart_all_qushi_3.setVisibility(View.VISIBLE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_3.reload();
            }
        } else if (allQuShiFirstIndex == 1) {
            // 金额
            if (allQuShiSecondIndex == 0) {
                // 数值
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.VISIBLE);

                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                echart_all_qushi_2.reload();

            } else if (allQuShiSecondIndex == 1) {
                //占比
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);

                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.VISIBLE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_4.reload();
            }
        }
    }


    //all_qushi下载
    public void downLoadEchartsAllQuShi() {
        //控制登录并判断权限
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            // Without the download privilege the export stops here, before any shared state is
            // changed.
            return;
        }
        // The title stored on InstanceBean is the same for all four charts of this section.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件并购状态分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allQuShiFirstIndex == 0) {//数量趋势
                    if (allQuShiSecondIndex == 0) {//all_qushi
                        echart_all_qushi_1.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {//单独分析
                        // In ratio views the grid items are handed to InstanceBean before the
                        // capture starts.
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

    /**
     * Sets up the industry section: count bars, amount-sorted bars, count pie, amount pie and a
     * four-column grid over industryJinRong.
     */
    private void initEchartsIndustry() {
        echart_industry_qushi.setEchartType(1007);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi = true;
                if (loadFinishedIndustryQuShi && industryData != null)
                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
            }
        });
        // Second bar chart. Its handler replays industryData12, the amount-sorted copy.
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
        // Count pie. Its handler uses loadFinishedLineSingle.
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
        // Amount pie. Its handler uses loadFinishedLineSingle1.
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
        // Positions 0 and 1 become industryFirstIndex.
        radio_button_industry.setData(list);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                industryFirstIndex = index;
                loadWebviewIndustry();
            }
        });
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Positions 0 and 1 become industrySecondIndex; 1 shows a pie and the grid.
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
        // The grid adapter is built over industryJinRong, which the request refills in place.
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);
    }

    /**
     * Label click handler for the industry export.
     */
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsIndustry();
    }

    /**
     * Requests merger_industryAnalysis. Besides the eight filter keys it sends
     * use_main_industry=1, which no other request here sends. One response feeds two bar beans,
     * two pie beans and the grid list.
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
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_industryAnalysis(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Non-empty data rebuilds every industry bean. Null or empty data, or an
                        // error, switch the section to its empty state.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ll_content_industry.setVisibility(View.VISIBLE);
                            empty_industry.setVisibility(View.GONE);
                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadVisibility();
                            }
                            tv_download_hangye.setClickable(true);

                            // Count bars in response order: name, count, and amount_display as a
                            // string, marked first-level with setFirstLever(true).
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
                            if (loadFinishedIndustryQuShi && industryData != null)
                                echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                            //行业分析趋势（金额）
                            EventChartBean baseData12 = new EventChartBean();
                            // Same items as baseData, but re-ordered by
                            // ArrayListUtils.sortForAmountList before setChart.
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
                            ArrayListUtils.sortForAmountList(chartDatas12);
                            baseData12.setChart(chartDatas12);
                            baseData12.setTitleName1(mContext.getString(R.string.并购事件_个_));
                            baseData12.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                            baseData12.setFirstLever(true);
                            industryData12 = baseData12;
                            if (loadFinishedIndustryQuShi1 && industryData12 != null)
                                echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData12));

                            // Two pies come from one loop: a1 uses the count as value and b1 uses
                            // amount_display converted through BigDecimal to a float. Both keep
                            // count and amount ratios through NumberUtils.getBiaFenBi.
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
                                    itemBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_display()).floatValue());
                                    itemBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                                    itemBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                                    chartDatab1.add(itemBean);//圆环数据
                                }
                            }
                            // Both pie lists are cut with subArrayListAddOther at limit 10. The
                            // grid always receives the amount list, whichever pie is visible.
                            List<GraphDataBean> graphDataBeans1 = ArrayListUtils.subArrayListAddOther(mContext, chartDataa1, 10);
                            List<GraphDataBean> graphDataBeans2 = ArrayListUtils.subArrayListAddOther(mContext, chartDatab1, 10);
                            industryJinRong.clear();
                            industryJinRong.addAll(graphDataBeans2);
                            baseDataa1.setChart(graphDataBeans1);
                            baseDatab1.setChart(graphDataBeans2);
                            NumberUtils.setChartMaxNumber(baseDataa1);
                            NumberUtils.setChartMaxNumber(baseDatab1);
                            industryData1 = baseDataa1;
                            industryData2 = baseDatab1;
                            // The count pie's circle names are set after it is stored in
                            // industryData1 and before its push.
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
                            // Empty branch: content hidden, empty image shown, downloads disabled,
                            // cached beans left as they were.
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
                        ll_content_industry.setVisibility(View.GONE);
                        empty_industry.setVisibility(View.VISIBLE);
                        if (focus_view_industry != null) {
                            focus_view_industry.setDownloadGone();
                        }
                        tv_download_hangye.setClickable(false);
                    }
                });
    }


    // Shows the industry chart that matches the selected tab and filter, and reloads it
    private void loadWebviewIndustry() {
        // Each valid index pair shows one chart and reloads it; the grid follows the ratio views.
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

    /**
     * Exports the visible industry chart after the privilege check. In the ratio views,
     * industryJinRong is handed to InstanceBean first.
     */
    public void downLoadEchartsIndustry() {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }

        // Sets the industry export title on the shared InstanceBean.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件行业分析));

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


    /**
     * Label click handler for the area export.
     */
    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

    /**
     * Sets up the area section: two bar charts, two tree charts that can drill down through links
     * they load, and the radio and filter selectors.
     */
    private void initEchartsArea() {
        echart_area_qushi.setEchartType(1007);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi = true;
                // The outer flag test always passes right after the assignment; only the null
                // check on areaDataBar1 decides whether anything is pushed.
                if (loadFinishedAreaQuShi) {
                    if (areaDataBar1 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                    }
                }
            }
        });


        // Second bar chart. It replays areaDataBar2, the amount-sorted copy.
        echart_area_qushi_2.setEchartType(1008);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi2 = true;
                if (loadFinishedAreaQuShi2) {
                    if (areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }
                }
            }
        });


        // First tree chart. Besides replaying areaDataTree, its client intercepts changeArea and
        // backArea links to drill into one area and back.
        echart_area_jingrongqushi.setEchartType(7002);
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree = true;
                if (loadFinishedAreaTree) {
                    if (areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }
                }
            }

            // Returning true tells the WebView the URL was handled here and must not be loaded.
            // Returning false lets the WebView load it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Drill-down link: the text after the first "=" is used as the new country_id.
                    if (url.contains("bestla://changeArea")) {
                        // Worked example: a URL ending in "changeArea?id=12" splits into two
                        // parts, so country_id becomes "12". A URL with no "=" gives a single part
                        // and is ignored but still reported as handled. Extra "=" signs are
                        // ignored past the second part.
                        if (url.split("=").length >= 2) {
                            String area = url.split("=")[1];
                            // These are the activity's shared filter fields. After a drill-down
                            // they keep the new country and cleared district, province and city
                            // until the top filter bar next overwrites them.
                            country_id = area;
                            district_type = null;
                            province_id = null;
                            city_id = null;
                            // The map is rebuilt from the fields just changed, so the request asks
                            // for the chosen country with no district, province or city.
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

                            Map<String, Object> m = ArrayListUtils.removeNullMap(map);
                            // Same endpoint as requestAreaAllData. The result is drawn only on
                            // this tree chart and is not stored.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_districtAnalysis(m)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    // A null response is dropped silently. An empty data list
                                    // still goes on to draw a chart with no items.
                                    if (response == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = response.getData();

                                    EventChartBean eventAnalysisBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean domesticGroup = new GraphDataBean();
                                            domesticGroup.setName(data.get(i).getName());
                                            domesticGroup.setNumber(data.get(i).getCount());
                                            domesticGroup.setCount(data.get(i).getCount());
                                            domesticGroup.setValue(data.get(i).getCount());
                                            // count_rate is stored unchanged, while
                                            // requestAreaAllData's tree converts it through
                                            // getBiaFenBiDelete. This handler copies count_rate
                                            // into both rate fields.
                                            domesticGroup.setCount_rate(data.get(i).getCount_rate());
                                            domesticGroup.setAmount_rate(data.get(i).getCount_rate());
                                            // Each drill-down item keeps its id and its getAmount
                                            // as a string.
                                            domesticGroup.setId(data.get(i).getId());
                                            domesticGroup.setAmount(data.get(i).getAmount() + "");
                                            chart.add(domesticGroup);
                                        }
                                    }
                                    // Titles, back label and update time match those of the
                                    // first-level tree, so the chart keeps the same labels at both
                                    // levels.
                                    eventAnalysisBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                                    eventAnalysisBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                                    eventAnalysisBean.setTitleZhanbi(mContext.getString(R.string.占比));
                                    eventAnalysisBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    // The update time is read from DataUtils.getCurrentTime at the
                                    // moment the response is handled.
                                    eventAnalysisBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    // false marks this bean as second level, against true in the
                                    // first-level bean built by requestAreaAllData.
                                    eventAnalysisBean.setFirstLever(false);
                                    eventAnalysisBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                    // The drill-down list is cut with subArrayList at limit 10,
                                    // not with subArrayListAddOther.
                                    eventAnalysisBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                                    NumberUtils.setChartMaxNumber(eventAnalysisBean);
                                    // Pushed only if the tree page has loaded. Since the bean is
                                    // not cached, a later reload or page finish redraws the
                                    // first-level areaDataTree instead.
                                    if (loadFinishedAreaTree) {
                                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBean));
                                    }
                                }

                                // A failed drill-down leaves the chart as it was, but the filter
                                // fields changed above stay changed.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });


                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Back link: redraws the cached first-level tree. The filter fields
                        // changed by the drill-down are not restored.
                        if (loadFinishedAreaTree) {
                            if (areaDataTree != null) {
                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Ordinary web links are loaded into this same WebView.
                        view.loadUrl(url);
                    }
                    // Any URL matching none of the cases above is still reported as handled, so it
                    // is not loaded.
                    return true;
                } catch (Exception e) {
                    // If anything above throws, false hands the URL back to the WebView's default
                    // loading.
                    return false;
                }
            }
        });


        // Second tree chart, shown for the amount tab. Its link handling follows the same steps as
        // the first tree.
        echart_area_jingrongqushi_1.setEchartType(7003);
        echart_area_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree1 = true;
                if (loadFinishedAreaTree1) {
                    if (areaDataTree != null) {
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Same drill-down as the first tree chart. This version writes into the same
                    // shared filter fields and pushes to echart_area_jingrongqushi_1.
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String area = url.split("=")[1];
                            country_id = area;
                            district_type = null;
                            province_id = null;
                            city_id = null;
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

                            Map<String, Object> m = ArrayListUtils.removeNullMap(map);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_districtAnalysis(m)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    if (response == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = response.getData();

                                    EventChartBean eventAnalysisBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean domesticGroup = new GraphDataBean();
                                            domesticGroup.setName(data.get(i).getName());
                                            domesticGroup.setNumber(data.get(i).getCount());
                                            domesticGroup.setCount(data.get(i).getCount());
                                            domesticGroup.setValue(data.get(i).getCount());
                                            // This handler fills both rate fields from
                                            // getAmount_rate and the amount from
                                            // getAmount_display. The first tree handler uses
                                            // count_rate and getAmount instead.
                                            domesticGroup.setCount_rate(data.get(i).getAmount_rate());
                                            domesticGroup.setAmount_rate(data.get(i).getAmount_rate());
                                            domesticGroup.setId(data.get(i).getId());
                                            domesticGroup.setAmount(data.get(i).getAmount_display() + "");
                                            chart.add(domesticGroup);
                                        }
                                    }
                                    eventAnalysisBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                                    eventAnalysisBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                                    eventAnalysisBean.setTitleZhanbi(mContext.getString(R.string.占比));
                                    eventAnalysisBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventAnalysisBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventAnalysisBean.setFirstLever(false);
                                    eventAnalysisBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                    eventAnalysisBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                                    NumberUtils.setChartMaxNumber(eventAnalysisBean);
                                    // Pushed only when this tree page has loaded, using its own
                                    // flag loadFinishedAreaTree1.
                                    if (loadFinishedAreaTree1) {
                                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBean));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });


                        }
                    } else if (url.contains("bestla://backArea")) {
                        if (loadFinishedAreaTree1) {
                            if (areaDataTree != null) {
                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });


        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量趋势));
        list.add(mContext.getString(R.string.金额趋势));
        // Positions 0 and 1 become areaFirstIndex.
        radio_button_area.setData(list);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                areaFirstIndex = pos;
                loadWebviewArea();
            }
        });


        ArrayList<IdNameBean> lb = new ArrayList<>();
        lb.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        lb.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Positions 0 and 1 become areaSecondIndex; 1 shows a tree chart and rv_area_jinrong.
        focus_view_area.setSortList(lb);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int pos) {
                areaSecondIndex = pos;
                loadWebviewArea();
            }


            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });
    }

    /**
     * Requests merger_districtAnalysis with the current filters. One response feeds two bar beans
     * and the first-level tree bean that both tree charts draw.
     */
    public void requestAreaAllData() {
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
        // The map variable is replaced with what removeNullMap returns, so that result is what
        // gets sent.
        map = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_districtAnalysis(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean mData) {
                super.onSuccess(mData);
                // Only non-empty data rebuilds the area beans. The else branch and onError switch
                // to the empty state.
                if (mData != null && mData.getData() != null && mData.getData().size() > 0) {
                    ll_content_area.setVisibility(View.VISIBLE);
                    empty_area.setVisibility(View.GONE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadVisibility();
                    }
                    tv_download_diqu.setClickable(true);
                    ArrayList<EventAnalysisOverallItemBean> data = mData.getData();

                    // First bars in response order, with amount_display as a string and marked
                    // first-level.
                    EventChartBean mEventChartBean = new EventChartBean();
                    List<GraphDataBean> amountArrayList = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setAmount("" + data.get(i).getAmount_display());
                            amountArrayList.add(graphDataBean);
                        }
                    }
                    mEventChartBean.setChart(amountArrayList);
                    mEventChartBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    mEventChartBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    mEventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(mEventChartBean);

                    areaDataBar1 = mEventChartBean;
                    if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                    }

                    // Same items again, ordered by sortForAmountList after setChart and before
                    // setChartMaxNumber and the push.
                    EventChartBean mEventChartBean2 = new EventChartBean();
                    List<GraphDataBean> countArrayList = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setAmount("" + data.get(i).getAmount_display());
                            countArrayList.add(graphDataBean);
                        }
                    }
                    mEventChartBean2.setChart(countArrayList);
                    mEventChartBean2.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    mEventChartBean2.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    mEventChartBean2.setFirstLever(true);

                    ArrayListUtils.sortForAmountList(countArrayList);
                    NumberUtils.setChartMaxNumber(mEventChartBean2);

                    areaDataBar2 = mEventChartBean2;
                    if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }


                    // Tree items are the only area items given ids. They also carry value as the
                    // count and both rate fields.
                    EventChartBean mEventChartBean3 = new EventChartBean();
                    List<GraphDataBean> treeList1 = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setCount(data.get(i).getCount());
                            graphDataBean.setValue(data.get(i).getCount());
                            // count_rate goes through string concatenation and getBiaFenBiDelete,
                            // while amount_rate goes through BigDecimal to a float.
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + data.get(i).getCount_rate()));
                            graphDataBean.setAmount_rate(new BigDecimal(data.get(i).getAmount_rate()).floatValue());
                            graphDataBean.setId(data.get(i).getId());
                            graphDataBean.setAmount("" + data.get(i).getAmount_display());
                            treeList1.add(graphDataBean);
                        }
                    }
                    mEventChartBean3.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    mEventChartBean3.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    mEventChartBean3.setTitleZhanbi(mContext.getString(R.string.占比));
                    mEventChartBean3.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    // The update time is captured when this response is handled.
                    mEventChartBean3.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    mEventChartBean3.setFirstLever(true);
                    mEventChartBean3.setTitleName(mContext.getString(R.string.上市公司数_家_));
                    // The tree list is cut with subArrayList at limit 10.
                    mEventChartBean3.setChart(ArrayListUtils.subArrayList(treeList1, 10));

                    NumberUtils.setChartMaxNumber(mEventChartBean3);
                    areaDataTree = mEventChartBean3;
                    // Both tree charts draw this one bean and differ only by chart type code and
                    // by their drill-down handlers.
                    if (loadFinishedAreaTree && areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }
                    if (loadFinishedAreaTree1 && areaDataTree != null) {
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }

                } else {
                    // Empty branch: content hidden, empty image shown, downloads disabled.
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadGone();
                    }
                    tv_download_diqu.setClickable(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_area.setVisibility(View.GONE);
                empty_area.setVisibility(View.VISIBLE);
                if (focus_view_area != null) {
                    focus_view_area.setDownloadGone();
                }
                tv_download_diqu.setClickable(false);
            }
        });
    }

    /**
     * Each valid index pair shows one of four area charts and reloads it. rv_area_jinrong is shown
     * alongside the tree views.
     */
    private void loadWebviewArea() {
        if (areaFirstIndex == 0) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.VISIBLE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.reload();
            }
        } else if (areaFirstIndex == 1) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi_2.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.reload();
            }
        }
    }


    /**
     * Exports the visible area chart after the privilege check. Unlike the other sections, no grid
     * list is handed to InstanceBean for the tree views.
     */
    public void downLoadEchartsArea() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件地区分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Capture follows the same index pairs as loadWebviewArea.
                if (areaFirstIndex == 0) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi.getBase64Image();
                    }
                } else if (areaFirstIndex == 1) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi_2.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }


    /**
     * Sets up the jingwai section: count bars, amount bars, count pie, amount pie, and a
     * four-column grid over allMergerJingWaiArrayList.
     */
    private void initEchartsMergerJingWai() {
        echart_merger_jingwai_1.setEchartType(1047);
        echart_merger_jingwai_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerJingWai1 = true;
                if (loadFinishedMergerJingWai1 && allMergerJingWaiData1 != null) {
                    echart_merger_jingwai_1.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWaiData1));
                }
            }
        });
        echart_merger_jingwai_2.setEchartType(1048);
        echart_merger_jingwai_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerJingWai2 = true;
                if (loadFinishedMergerJingWai2 && allMergerJingWai11 != null) {
                    echart_merger_jingwai_2.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai11));
                }
            }
        });
        echart_merger_jingwai_3.setEchartType(5001);
        echart_merger_jingwai_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerJingWai3 = true;
                if (loadFinishedMergerJingWai3 && allMergerJingWai2 != null) {
                    echart_merger_jingwai_3.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai2));
                }
            }
        });
        echart_merger_jingwai_4.setEchartType(5002);
        echart_merger_jingwai_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerJingWai4 = true;
                if (loadFinishedMergerJingWai4 && allMergerJingWai3 != null) {
                    echart_merger_jingwai_4.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai3));
                }
            }
        });

        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.数量趋势));
        data.add(mContext.getString(R.string.金额趋势));
        // Positions 0 and 1 become allMergerJingWaiFirstIndex.
        radio_button_merger_jingwai.setData(data);
        radio_button_merger_jingwai.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                allMergerJingWaiFirstIndex = index;
                loadWebviewMergerJingWai();
            }
        });

        ArrayList<IdNameBean> topList = new ArrayList<>();
        topList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        topList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Positions 0 and 1 become allMergerJingWaiSecondIndex.
        focus_view_merger_jingwai.setSortList(topList);
        focus_view_merger_jingwai.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                allMergerJingWaiSecondIndex = index;
                loadWebviewMergerJingWai();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsMergerJingWai();
            }
        });

        // The grid adapter keeps allMergerJingWaiArrayList, which the request refills in place.
        rv_merger_jingwai.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleMergerJingWaiAdapter = new CicleEchartsAdapter(mContext, allMergerJingWaiArrayList);
        rv_merger_jingwai.setAdapter(cicleMergerJingWaiAdapter);
    }

    /**
     * Bound to tv_download_merger_jingwai; it runs the same export as the filter view's download action.
     */
    @OnClick(R.id.tv_download_merger_jingwai)
    void on_tv_download_merger_jingwai() {
        downLoadEchartsMergerJingWai();
    }

    /**
     * 并购分析
     */


    /**
     * 请求并购分析——境内外并购数据
     */
    public void requestMergerJingWaiData() {
        // Requests merger_mergeDistrictAnalysis. A non-empty response rebuilds four beans and the
        // grid list. An empty response or a failure switches the section to its empty state.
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

        Map<String, Object> map = ArrayListUtils.removeNullMap(paramsMap);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_mergeDistrictAnalysis(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // Null, missing or empty data count as empty.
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
                    // Count bars: name and count only, ordered by sortArray before max and titles.
                    List<GraphDataBean> graphDataBean1 = new ArrayList<GraphDataBean>();
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            GraphDataBean bean2 = new GraphDataBean();
                            bean2.setName(bean.getData().get(i).getName());
                            bean2.setNumber(bean.getData().get(i).getCount());
                            graphDataBean1.add(bean2);
                        }
                    }
                    // Sorting happens before setChart, so the bean and its max value see the
                    // sorted order.
                    ArrayListUtils.sortArray(graphDataBean1);
                    chartBean1.setChart(graphDataBean1);
                    chartBean1.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    chartBean1.setTooltipName(mContext.getString(R.string.并购事件_个_));
                    NumberUtils.setChartMaxNumber(chartBean1);
                    allMergerJingWaiData1 = chartBean1;
                    if (loadFinishedMergerJingWai1) {
                        if (allMergerJingWaiData1 != null) {
                            echart_merger_jingwai_1.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWaiData1));
                        }
                    }

                    // Amount bars: name and getAmount as a string, sorted the same way.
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
                    allMergerJingWai11 = chartBean2;
                    if (loadFinishedMergerJingWai2) {
                        if (allMergerJingWai11 != null) {
                            echart_merger_jingwai_2.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai11));
                        }
                    }

                    // Pie pairs: bean3 takes the count as value, and bean4 takes getAmount through
                    // BigDecimal as a float. Both carry count and amount ratios from getBiaFenBi.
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
                            bean4.setValue(new BigDecimal(bean.getData().get(i).getAmount()).floatValue());
                            bean4.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                            bean4.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                            graphDataBean4.add(bean4);
                        }
                    }

                    // Both pie lists are cut with subArrayListAddOther at limit 10.
                    List<GraphDataBean> chartData1 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBean3, 10);
                    List<GraphDataBean> chartData2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBean4, 10);

                    // 保存图片用的列表数据
                    allMergerJingWaiArrayList.clear();
                    // Only the amount list is re-sorted after the cut. The amount pie and the grid
                    // share that order, and the count pie keeps the cut order.
                    ArrayListUtils.sortArray(chartData2);
                    allMergerJingWaiArrayList.addAll(chartData2);

                    chartBean3.setChart(chartData1);
                    chartBean4.setChart(chartData2);
                    NumberUtils.setChartMaxNumber(chartBean3);
                    NumberUtils.setChartMaxNumber(chartBean4);
                    allMergerJingWai2 = chartBean3;
                    allMergerJingWai3 = chartBean4;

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

                    // Notifies after the list refill so the grid reads the new items.
                    cicleMergerJingWaiAdapter.notifyDataSetChanged();// 刷新环状数据
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
     * Each valid index pair shows one chart and reloads it. The grid is visible only in the two
     * ratio views.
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
        // Without the download privilege nothing is captured and the title is left unchanged.
        if (!auth_investment_distributing) {
            return;
        }

        // Same export title for all four jingwai charts.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的境内外并购类型分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allMergerJingWaiFirstIndex == 0) {
                    if (allMergerJingWaiSecondIndex == 0) {// 并购事件的境内外并购类型分析——柱形
                        echart_merger_jingwai_1.getBase64Image();// 获取图表图片
                    } else if (allMergerJingWaiSecondIndex == 1) {// 并购事件的境内外并购类型分析——环状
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



    /**
     * Sets up the way and purpose charts and their grids. Bars and pies for way and for purpose
     * are filled by two separate requests.
     */
    private void initEchartsMergerXiJie() {
        //并购情况
        echart_merger_xijie.setEchartType(1007);
        // Way bars. The page handler replays mergerXiJieData.
        echart_merger_xijie.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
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
        // Positions 0 and 1 become mergerXiJieFirstIndex.
        radio_button_merger_xijie.setData(cicleMergerList);
        radio_button_merger_xijie.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                mergerXiJieFirstIndex = pos;
                loadWebviewMergerXiJie();
            }
        });


        ArrayList<IdNameBean> mergerXiJieSecondList = new ArrayList<>();
        mergerXiJieSecondList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        mergerXiJieSecondList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Positions 0 and 1 become mergerXiJieSecondIndex.
        focus_view_merger_xijie.setSortList(mergerXiJieSecondList);
        focus_view_merger_xijie.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int sort) {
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
        // The way grid adapter keeps mergerXiJieJinRong; the second grid keeps
        // mergerXiJieJinRong2.
        mergerXiJieAdapter = new CicleEchartsAdapter(mContext, mergerXiJieJinRong);
        rv_merger_xijie_jinrong.setAdapter(mergerXiJieAdapter);
        //rv_merger_xijie_jinrong2>>>>5002
        rv_merger_xijie_jinrong2.setLayoutManager(new GridLayoutManager(mContext, 4));
        mergerXiJieAdapter2 = new CicleEchartsAdapter(mContext, mergerXiJieJinRong2);
        rv_merger_xijie_jinrong2.setAdapter(mergerXiJieAdapter2);

    }


    /**
     * Label click handler for the way and purpose export.
     */
    @OnClick({R.id.tv_download_merger_xijie})
    void tv_download_merger_xijie() {
        downLoadEchartsMergerXiJie();
    }


    //并购情况
    public void requestMergerXiJieData() {

        // Sends two requests with identical filter maps: merger_mergeWayAnalysis, then
        // merger_competePurposeAnalysis. Only the first one decides whether the section shows
        // content or its empty state.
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

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_mergeWayAnalysis(mapNotNull))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Visibility and downloads are set from the way response alone, before any
                        // bean is built.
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
                            // An empty way response stops here, so the way beans and grid keep
                            // their previous contents.
                            return;
                        }
                        //数值分析>>并购方式
                        EventChartBean eventChartBean = new EventChartBean();
                        // Way bars: name, count, and getAmount as a string, in response order.
                        List<GraphDataBean> graphDataBeanList = new ArrayList<>();

                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int k = 0; k < eventAnalysisBeanArrayList.getData().size(); k++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(k).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(k).getCount());
                                graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(k).getAmount());
                                graphDataBeanList.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(graphDataBeanList);
                        eventChartBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));

                        // Marked first-level before the max value is computed.
                        eventChartBean.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(eventChartBean);//设置最大数值
                        mergerXiJieData = eventChartBean;
                        if (loadFinishedMergerXiJie1 && mergerXiJieData != null) {
                            echart_merger_xijie.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData));
                        }

                        //占比饼状图
                        EventChartBean eventChartBean1 = new EventChartBean();
                        // Way pie: value is the count, cut to limit 10. The same cut list goes
                        // into mergerXiJieJinRong for the grid.
                        List<GraphDataBean> graphDataBeanList1 = new ArrayList<>();

                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int k = 0; k < eventAnalysisBeanArrayList.getData().size(); k++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(k).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(k).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(k).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(k).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(k).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(k).getAmount_ratio()));
                                graphDataBeanList1.add(graphDataBean);
                            }
                        }
                        List<GraphDataBean> overFlowList = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList1, 10);
                        mergerXiJieJinRong.clear();
                        mergerXiJieJinRong.addAll(overFlowList);
                        eventChartBean1.setChart(overFlowList);
                        NumberUtils.setChartMaxNumber(eventChartBean1);//设置最大数值
                        mergerXiJieData1 = eventChartBean1;

                        mergerXiJieData1.setCicleName1(mContext.getString(R.string.事件数_个_));
                        mergerXiJieData1.setCicleName2(mContext.getString(R.string.比例));

                        if (loadFinishedMergerXiJie3 && mergerXiJieData1 != null) {
                            echart_merger_xijie_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData1));
                        }
                        // Notifies after mergerXiJieJinRong has been refilled.
                        mergerXiJieAdapter.notifyDataSetChanged();
                    }

                    // A failed way request changes nothing on screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //并购————并购目的
        Map<String, Object> paramsMap2 = new HashMap<>();
        // A second map with the same eight filter keys, for the purpose request.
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

        // The purpose response rebuilds its two beans and the second grid list.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_competePurposeAnalysis(mapNotNull2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // An empty or missing result rebuilds the purpose charts and the second
                        // grid with empty lists, and visibility stays as the first request set it.
                        //数值分析>并购目的
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int k = 0; k < eventAnalysisBeanArrayList.getData().size(); k++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(k).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(k).getCount());
                                graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(k).getAmount());
                                graphDataBeanList.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(graphDataBeanList);
                        eventChartBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                        eventChartBean.setFirstLever(true);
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
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(k).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(k).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(k).getCount());
                                // The count is converted through BigDecimal to a float, which
                                // gives the same value setValue(count) produces in the way pie.
                                graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(k).getCount()).floatValue());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(k).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(k).getAmount_ratio()));
                                graphDataBeanList1.add(graphDataBean);
                            }
                        }
                        // Purpose pie list, cut to limit 10 and copied into mergerXiJieJinRong2
                        // for the second grid.
                        List<GraphDataBean> overFlowList = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList1, 10);
                        mergerXiJieJinRong2.clear();
                        mergerXiJieJinRong2.addAll(overFlowList);
                        eventChartBean1.setChart(overFlowList);
                        NumberUtils.setChartMaxNumber(eventChartBean1);//设置最大数值
                        mergerXiJieData2 = eventChartBean1;
                        mergerXiJieData2.setCicleName1(mContext.getString(R.string.事件数_个_));
                        mergerXiJieData2.setCicleName2(mContext.getString(R.string.比例));
                        if (loadFinishedMergerXiJie4 && mergerXiJieData2 != null) {
                            echart_merger_xijie_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(mergerXiJieData2));
                        }
                        mergerXiJieAdapter2.notifyDataSetChanged();
                    }

                    // A failed purpose request changes nothing on screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 并购交易细节：事件趋势、金额趋势
     */
    private void loadWebviewMergerXiJie() {
        // The way pie pairs with rv_merger_xijie_jinrong and the purpose pie with
        // rv_merger_xijie_jinrong2. The bar views hide both grids.
        if (mergerXiJieFirstIndex == 0) {
            if (mergerXiJieSecondIndex == 0) {
                echart_merger_xijie.setVisibility(View.VISIBLE);
                echart_merger_xijie_1.setVisibility(View.GONE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.GONE);
                rv_merger_xijie_jinrong.setVisibility(View.GONE);
                rv_merger_xijie_jinrong2.setVisibility(View.GONE);
                echart_merger_xijie.reload();
            } else if (mergerXiJieSecondIndex == 1) {
                echart_merger_xijie.setVisibility(View.GONE);
                echart_merger_xijie_1.setVisibility(View.GONE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.VISIBLE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.GONE);
                rv_merger_xijie_jinrong.setVisibility(View.VISIBLE);
                rv_merger_xijie_jinrong2.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi.reload();
            }
        } else if (mergerXiJieFirstIndex == 1) {
            if (mergerXiJieSecondIndex == 0) {
                echart_merger_xijie.setVisibility(View.GONE);
                echart_merger_xijie_1.setVisibility(View.VISIBLE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.GONE);
                rv_merger_xijie_jinrong.setVisibility(View.GONE);
                rv_merger_xijie_jinrong2.setVisibility(View.GONE);
                echart_merger_xijie_1.reload();
            } else if (mergerXiJieSecondIndex == 1) {
                echart_merger_xijie.setVisibility(View.GONE);
                echart_merger_xijie_1.setVisibility(View.GONE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_merger_xijie_jinrong.setVisibility(View.GONE);
                rv_merger_xijie_jinrong2.setVisibility(View.VISIBLE);
                echart_merger_xijie_jingrongqushi_1.reload();
            }
        }
    }
    /**
     * 下载图表
     */
    public void downLoadEchartsMergerXiJie() {
        // Exports the visible way or purpose chart after the privilege check. The ratio views hand
        // their own grid list to InstanceBean first.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件交易细节分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mergerXiJieFirstIndex == 0) {
                    if (mergerXiJieSecondIndex == 0) {
                        echart_merger_xijie.getBase64Image();
                    } else if (mergerXiJieSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(mergerXiJieJinRong);
                        echart_merger_xijie_jingrongqushi.getBase64Image();
                    }
                } else if (mergerXiJieFirstIndex == 1) {
                    if (mergerXiJieSecondIndex == 0) {
                        echart_merger_xijie_1.getBase64Image();
                    } else if (mergerXiJieSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(mergerXiJieJinRong2);
                        echart_merger_xijie_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Sets up three charts that all render echartDataAmountScale, plus a two-column grid, and a
     * three-position radio with no second selector.
     */
    private void initEchartsAmountScale() {

        echart_amount_scale_1.setEchartType(1007);
        echart_amount_scale_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAmountScale = true;
                if (loadFinishedAmountScale && null != echartDataAmountScale) {
                    echart_amount_scale_1.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                }
            }
        });

        echart_amount_scale_2.setEchartType(1008);
        echart_amount_scale_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAmountScale2 = true;
                if (loadFinishedAmountScale2 && null != echartDataAmountScale) {
                    echart_amount_scale_2.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                }
            }
        });

        // Pie chart of the amount-scale section. Its grid rv_amount_scale is shown only with it.
        echart_amount_scale_3.setEchartType(5000);

        echart_amount_scale_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAmountScale3 = true;
                if (loadFinishedAmountScale3 && null != echartDataAmountScale) {
                    echart_amount_scale_3.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.事件趋势));
        list.add(mContext.getString(R.string.金额趋势));
        list.add(mContext.getString(R.string.总体占比));
        // Positions 0 to 2 become indexAmountFirstScale.
        radio_button_amount_scale.setData(list);
        radio_button_amount_scale.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                indexAmountFirstScale = pos;
                loadWebviewAmountScale();
            }
        });
        // Two columns, matching the value 2 passed to setAnalysis_list_num when this section is
        // downloaded.
        rv_amount_scale.setLayoutManager(new GridLayoutManager(mContext, 2));
        amountScaleEchartsAdapter = new CicleEchartsAdapter(mContext, rvAmountScaleData);
        rv_amount_scale.setAdapter(amountScaleEchartsAdapter);
    }

    /**
     * Shows one of three charts and reloads it. Values outside 0 to 2 leave visibility unchanged.
     */
    private void loadWebviewAmountScale() {
        if (indexAmountFirstScale == 0) {
            echart_amount_scale_1.setVisibility(View.VISIBLE);
            echart_amount_scale_2.setVisibility(View.GONE);
            echart_amount_scale_3.setVisibility(View.GONE);
            rv_amount_scale.setVisibility(View.GONE);
            echart_amount_scale_1.reload();
        } else if (indexAmountFirstScale == 1) {
            echart_amount_scale_1.setVisibility(View.GONE);
            echart_amount_scale_2.setVisibility(View.VISIBLE);
            echart_amount_scale_3.setVisibility(View.GONE);
            rv_amount_scale.setVisibility(View.GONE);
            echart_amount_scale_2.reload();
        } else if (indexAmountFirstScale == 2) {
            echart_amount_scale_1.setVisibility(View.GONE);
            echart_amount_scale_2.setVisibility(View.GONE);
            echart_amount_scale_3.setVisibility(View.VISIBLE);
            rv_amount_scale.setVisibility(View.VISIBLE);
            echart_amount_scale_3.reload();
        }
    }

    /**
     * Requests merger_amountScaleAnalysis. One list of items is built and becomes both the chart
     * bean and the grid contents.
     */
    public void requestAmountScaleData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("progress_stage", progress_stage);
        map.put("industry_id", industry_id);//行业id
        map.put("district_type", district_type);//行政区类型
        map.put("province_id", province_id);//省id
        map.put("city_id", city_id);//市id
        map.put("country_id", country_id);//区id
        map.put("funding_stage_subset", funding_stage_subset);//融资轮次
        map.put("funding_at", funding_at);//融资时间
        map = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_amountScaleAnalysis(map))
                .subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Empty result: the download label becomes INVISIBLE, keeping its layout
                        // space, and unclickable.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                            ll_content_amount_scale.setVisibility(View.GONE);
                            empty_amount_scale.setVisibility(View.VISIBLE);
                            tv_download_amount_scale.setVisibility(View.INVISIBLE);
                            tv_download_amount_scale.setClickable(false);
                            return;
                        }
                        ll_content_amount_scale.setVisibility(View.VISIBLE);
                        empty_amount_scale.setVisibility(View.GONE);
                        tv_download_amount_scale.setVisibility(View.VISIBLE);
                        tv_download_amount_scale.setClickable(true);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> urlList = new ArrayList<>();

                        // The grid list is cleared before the loop, so it holds exactly this
                        // response's items.
                        rvAmountScaleData.clear();
                                    // Each item gets count as number and value, amount_display as
                                    // a string, and count_rate unchanged. The same instance goes
                                    // into both lists.
                                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                        GraphDataBean graphDataBean = new GraphDataBean();
                                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount_display() + "");
                                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                        graphDataBean.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                        urlList.add(graphDataBean);
                                        rvAmountScaleData.add(graphDataBean);
                                    }
                                    }
                        eventChartBean.setChart(urlList);
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        // One bean serves all three charts. Titles and the first-level mark are
                        // added after it is stored and before the first push.
                        echartDataAmountScale = eventChartBean;
                        echartDataAmountScale.setTitleName1(mContext.getString(R.string.并购事件_个_));//并购事件（个）
                        echartDataAmountScale.setTitleName2(mContext.getString(R.string.并购金额_亿元_));//并购金额（亿元）
                        echartDataAmountScale.setFirstLever(true);
                        if (loadFinishedAmountScale && null != echartDataAmountScale) {
                            echart_amount_scale_1.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                        }
                        if (loadFinishedAmountScale2 && null != echartDataAmountScale) {
                            echart_amount_scale_2.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                        }

                        // Circle names are set after charts 1 and 2 were pushed. Because the bean
                        // is shared, later reloads of those charts also serialize these names.
                        echartDataAmountScale.setCicleName1(mContext.getString(R.string.事件数_个_));//事件数（个）
                        echartDataAmountScale.setCicleName2(mContext.getString(R.string.比例));//比例
                        if (loadFinishedAmountScale3 && null != echartDataAmountScale) {
                            echart_amount_scale_3.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                        }
                        // Notifies after rvAmountScaleData has been refilled.
                        amountScaleEchartsAdapter.notifyDataSetChanged();
                    }

                    // Failure hides the content and makes the download label INVISIBLE.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_amount_scale.setVisibility(View.GONE);
                        empty_amount_scale.setVisibility(View.VISIBLE);
                        tv_download_amount_scale.setVisibility(View.INVISIBLE);

                    }
                });
    }

    /**
     * Export handler of the amount-scale section. It is the only download here that calls
     * setAnalysis_list_num, and 2 matches the grid's column count.
     */
    @OnClick(R.id.tv_download_amount_scale)
    public void tv_tv_download_amount_scale(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件交易规模分布));
        // The list count stays on the shared InstanceBean until something sets it again.
        InstanceBean.getInstanceBean().setAnalysis_list_num(2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexAmountFirstScale == 0) {
                    echart_amount_scale_1.getBase64Image();
                } else if (indexAmountFirstScale == 1) {
                    echart_amount_scale_2.getBase64Image();
                } else if (indexAmountFirstScale == 2) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvAmountScaleData);
                    echart_amount_scale_3.getBase64Image();
                }
            }
        });


    }

    // Currency analysis of the merger analysis screen: setting up its charts and web views,
    // switching which chart is visible, loading its data, and exporting chart images.


    /**
     * 图表下载
     */
    @OnClick(R.id.tv_download_bizhong)
    void on_tv_download_bizhong() {
        // Label click handler for the currency export.
        downLoadEchartsCurrency();
    }


    /**
     * Sets up four trend charts over one ChartAnalysisBean, a pie over currencyData2, a
     * three-position radio, a value or growth filter, and a three-column grid.
     */
    private void initEchartsCurrency() {

        //***********   图表配置   **************//
        echart_qushi_currency.setEchartType(8001);
        echart_qushi_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency = true;
                if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                    echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });
        echart_qushi_currency_1.setEchartType(8002);
        echart_qushi_currency_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency_1 = true;
                if (loadFinishedQuShiCurrency_1 && echartDataQuShiCurrency != null) {
                    echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });

        echart_line_currency_currency.setEchartType(9010);
        echart_line_currency_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleCurrency = true;
                if (loadFinishedLineSingleCurrency && echartDataQuShiCurrency != null) {
                    echart_line_currency_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });

        echart_line_single_currency_1.setEchartType(9011);
        echart_line_single_currency_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleCurrency_1 = true;
                if (loadFinishedLineSingleCurrency_1 && echartDataQuShiCurrency != null) {
                    echart_line_single_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });

        // The currency pie replays currencyData2 when its page finishes.
        echart_currency.setEchartType(5000);
        echart_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedCurrency1 = true;
                if (loadFinishedCurrency1 && currencyData2 != null) {
                    echart_currency.refreshEchartsWithOption(JSON.toJSONString(currencyData2));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.事件趋势));
        list.add(mContext.getString(R.string.金额趋势));
        list.add(mContext.getString(R.string.总体占比));
        // Positions 0 to 2 become indexQushiFirstCurrency; 2 selects the pie.
        radio_button_currency.setData(list);
        radio_button_currency.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstCurrency = position;
                loadWebviewCurrency();
            }
        });
        // 增速分析和数值分析的切换
        ArrayList<IdNameBean> sortListTitle = new ArrayList<>();
        // Positions 0 and 1 become indexQushiSecondCurrency, used only by the trend options.
        sortListTitle.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortListTitle.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        filter_view_currency.setSortList(sortListTitle);
        filter_view_currency.setTishiVisibility();
        filter_view_currency.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                indexQushiSecondCurrency = position;
                loadWebviewCurrency();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsCurrency();
            }
        });
        //***********   recy   **************//
        rv_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The grid adapter keeps currencyData, refilled in place by the request.
        currencyAdapter = new CicleEchartsAdapter(mContext, currencyData);
        rv_currency.setAdapter(currencyAdapter);

    }


    /**
     * Requests merger_currencyAnalysis. The response feeds the four trend charts directly and the
     * pie through a bean built from its overview list.
     */
    public void requestCurrencyAllData() {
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
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

        // 并购列表-并购事件交易币种分布
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_currencyAnalysis(map1)).subscribe(new BackGroundSubscriber<ChartAnalysisBean>(context) {
            @Override
            public void onSuccess(ChartAnalysisBean b) {
                super.onSuccess(b);
                // The empty test is on getYear, not on the overview list, so a response with years
                // but no overview still shows content with an empty pie.
                if (b != null && b.getYear() != null && b.getYear().size() > 0) {
                    ll_content_currency.setVisibility(View.VISIBLE);
                    empty_currency.setVisibility(View.GONE);
                    if (filter_view_currency != null) {
                        filter_view_currency.setDownloadVisibility();
                    }

                    tv_download_bizhong.setClickable(true);

                    // The max value is computed on the response object before titles are attached,
                    // and that same object is then cached.
                    NumberUtils.setChartMaxNumber(b);
                    echartDataQuShiCurrency = b;
                    // Three series titles are set on the shared bean, and all four trend charts
                    // receive them.
                    echartDataQuShiCurrency.setTitleName1(mContext.getString(R.string.人民币));
                    echartDataQuShiCurrency.setTitleName2(mContext.getString(R.string.美元));
                    echartDataQuShiCurrency.setTitleName3(mContext.getString(R.string.其他));

                    // The same bean is pushed to each trend chart whose page has loaded.
                    if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                        echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }
                    if (loadFinishedQuShiCurrency_1 && echartDataQuShiCurrency != null) {
                        echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }
                    if (loadFinishedLineSingleCurrency && echartDataQuShiCurrency != null) {
                        echart_line_currency_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }
                    if (loadFinishedLineSingleCurrency_1 && echartDataQuShiCurrency != null) {
                        echart_line_single_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }

                    EventChartBean eventChartBean = new EventChartBean();
                    // Pie items: name plus getCount converted through BigDecimal to a float.
                    List<ChartAnalysisBean.OverviewBean> overview = b.getOverview();
                    List<GraphDataBean> list = new ArrayList<>();
                    if (overview != null && overview.size() > 0) {
                        for (int i = 0; i < overview.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(overview.get(i).getName());
                            graphDataBean.setValue(new BigDecimal(overview.get(i).getCount()).floatValue());
                            list.add(graphDataBean);
                        }
                    }
                    // Cut with subArrayListAddOther at limit 10; the pie and the grid get the same
                    // items.
                    List<GraphDataBean> newBeanList = ArrayListUtils.subArrayListAddOther(mContext, list, 10);
                    eventChartBean.setChart(newBeanList);
                    currencyData.clear();
                    currencyData.addAll(newBeanList);
                    currencyData2 = eventChartBean;
                    currencyData2.setCicleName1(mContext.getString(R.string.事件数_个_));
                    currencyData2.setCicleName2(mContext.getString(R.string.占比));

                    if (loadFinishedCurrency1 && currencyData2 != null) {
                        echart_currency.refreshEchartsWithOption(JSON.toJSONString(currencyData2));
                    }
                    // Notifies after currencyData has been refilled.
                    currencyAdapter.notifyDataSetChanged();
                } else {
                    // Empty result: content hidden, empty image shown, downloads disabled.
                    ll_content_currency.setVisibility(View.GONE);
                    empty_currency.setVisibility(View.VISIBLE);
                    if (filter_view_currency != null) {
                        filter_view_currency.setDownloadGone();
                    }
                    tv_download_bizhong.setClickable(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error shows the empty state, hides the filter's download entry and makes
                // tv_download_bizhong unclickable.
                ll_content_currency.setVisibility(View.GONE);
                empty_currency.setVisibility(View.VISIBLE);
                if (filter_view_currency != null) {
                    filter_view_currency.setDownloadGone();
                }
                tv_download_bizhong.setClickable(false);
            }
        });
    }

    /**
     * Options 0 and 1 show the filter view and one of four trend charts chosen by
     * indexQushiSecondCurrency. Any other option hides the filter view and shows the pie with its
     * grid.
     */
    private void loadWebviewCurrency() {
        if (indexQushiFirstCurrency == 0) {//事件趋势
            filter_view_currency.setVisibility(View.VISIBLE);
            if (indexQushiSecondCurrency == 0) {//数值分析
                echart_qushi_currency.setVisibility(View.VISIBLE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.GONE);

                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                echart_qushi_currency.reload();
            } else if (indexQushiSecondCurrency == 1) {//增速分析
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.VISIBLE);
                echart_line_single_currency_1.setVisibility(View.GONE);
                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                echart_line_currency_currency.reload();
            }
        } else if (indexQushiFirstCurrency == 1) {//金额趋势
            filter_view_currency.setVisibility(View.VISIBLE);
            if (indexQushiSecondCurrency == 0) {//数值分析
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.VISIBLE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.GONE);
                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.reload();
            } else if (indexQushiSecondCurrency == 1) {//增速分析
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.VISIBLE);
                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.reload();
            }

        } else {//总体占比
            // The overall-share view has no second choice, so the filter view is hidden.
            filter_view_currency.setVisibility(View.GONE);
            echart_qushi_currency.setVisibility(View.GONE);
            echart_qushi_currency_1.setVisibility(View.GONE);
            echart_line_currency_currency.setVisibility(View.GONE);
            echart_line_single_currency_1.setVisibility(View.GONE);
            echart_currency.setVisibility(View.VISIBLE);
            rv_currency.setVisibility(View.VISIBLE);
            echart_currency.reload();
        }
    }

    /**
     * 图表截图
     */
    public void downLoadEchartsCurrency() {
        // Exports the visible currency chart after the privilege check. The pie is captured
        // without handing a grid list to InstanceBean.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件交易币种分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstCurrency == 0) {
                    if (indexQushiSecondCurrency == 0) {
                        echart_qushi_currency.getBase64Image();
                    } else if (indexQushiSecondCurrency == 1) {
                        echart_line_currency_currency.getBase64Image();
                    }
                } else if (indexQushiFirstCurrency == 1) {
                    if (indexQushiSecondCurrency == 0) {
                        echart_qushi_currency_1.getBase64Image();
                    } else if (indexQushiSecondCurrency == 1) {
                        echart_line_single_currency_1.getBase64Image();
                    }
                } else {
                    // Any option other than 0 or 1 captures the pie, matching the else branch of
                    // loadWebviewCurrency.
                    echart_currency.getBase64Image();
                }
            }
        });
    }



    /**
     * Sets up the company stage section: two bar charts, two pies, a two-position radio, a value
     * or ratio filter and two grids.
     */
    private void initEchartsCompanyStage() {
        echart_company_stage_1.setEchartType(1030);
        echart_company_stage_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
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
        // Positions 0 and 1 become companyStageFirstIndex.
        radio_company_stage.setData(titleList1);
        radio_company_stage.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                companyStageFirstIndex = pos;
                loadWebviewCompanyStage();
            }
        });
        ArrayList<IdNameBean> companyStageList = new ArrayList<>();
        companyStageList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        companyStageList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Positions 0 and 1 become companyStageSecondIndex.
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
        // Three columns for the data-based pie grid and four for the stage-list pie grid.
        rv_company_stage_1.setLayoutManager(new GridLayoutManager(mContext, 3));
        companyStageAdapter1 = new CicleEchartsAdapter(mContext, companyStageList1);
        rv_company_stage_1.setAdapter(companyStageAdapter1);
        rv_company_stage_2.setLayoutManager(new GridLayoutManager(mContext, 4));
        companyStageAdapter2 = new CicleEchartsAdapter(mContext, companyStageList2);
        rv_company_stage_2.setAdapter(companyStageAdapter2);

    }



    /**
     * Label click handler for the company stage export.
     */
    @OnClick({R.id.tv_download_company_stage})
    void on_tv_download_company_stage() {
        downLoadEchartsCompanyStage();
    }

    /**
     * Requests merger_companyStageAnalysis. getData feeds chart 1 and the first pie, and getStage
     * feeds chart 2 and the second pie.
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
                // Only non-empty getData leads to content. An empty getStage does not, and instead
                // gives empty stage charts.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    ll_company_stage.setVisibility(View.VISIBLE);
                    empty_company_stage.setVisibility(View.GONE);
                    if (focus_company_stage != null) {
                        focus_company_stage.setDownloadVisibility();
                    }
                    tv_download_company_stage.setClickable(true);

                    // A fresh bean wraps the response list after sortArray, and that wrapped bean
                    // is what chart 1 serializes.
                    EventAnalysisOverallBean data = new EventAnalysisOverallBean();
                    ArrayList<EventAnalysisOverallItemBean> dataList = eventAnalysisBeanArrayList.getData();
                    ArrayListUtils.sortArray(dataList);
                    data.setData(dataList);
                    companyStage11 = data;
                    companyStage11.setTitleName2(mContext.getString(R.string.标的公司历史融资额_亿元_));
                    companyStage11.setTitleName1(mContext.getString(R.string.标的公司数_家_));
                    if (loadFinishedCompanyStage1 && companyStage11 != null) {
                        echart_company_stage_1.refreshEchartsWithOption(JSON.toJSONString(companyStage11));
                    }

                    EventChartBean stageData = new EventChartBean();
                    List<GraphDataBean> stageList = new ArrayList<>();
                    // The stage list is checked on its own. Null or empty stages leave chart 2 and
                    // the second pie with no items while the rest of the section shows content.
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage() != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getStage().size(); i++) {
                            GraphDataBean orgListBean = new GraphDataBean();
                            orgListBean.setName(eventAnalysisBeanArrayList.getStage().get(i).getName());
                            orgListBean.setNumber(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            orgListBean.setCount(eventAnalysisBeanArrayList.getStage().get(i).getCount());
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
                            // Ratios are passed through unchanged here, without the getBiaFenBi
                            // conversion used in other sections.
                            orgListBean.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            orgListBean.setAmount_rate(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            otherList3.add(orgListBean);
                        }
                    }

                    // Cut with subArrayListAddOther, then sorted. The pie and the first grid share
                    // the sorted list.
                    List<GraphDataBean> subOtherList3 = ArrayListUtils.subArrayListAddOther(mContext, otherList3, 10);
                    ArrayListUtils.sortArray(subOtherList3);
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
                    // The stage pie list is cut but not re-sorted.
                    List<GraphDataBean> subOtherList4 = ArrayListUtils.subArrayListAddOther(mContext, otherList4, 10);
                    companyStageList2.clear();
                    companyStageList2.addAll(subOtherList4);

                    companyStageData4.setChart(subOtherList4);
                    companyStage4 = companyStageData4;
                    companyStage4.setCicleName1(mContext.getString(R.string.公司数_家_));
                    companyStage4.setCicleName2(mContext.getString(R.string.占比));
                    // The max value is computed after the circle names are set and before the
                    // push.
                    NumberUtils.setChartMaxNumber(companyStageData4);

                    if (loadFinishedCompanyStage4 && companyStage4 != null) {
                        echart_company_stage_4.refreshEchartsWithOption(JSON.toJSONString(companyStage4));
                    }

                    companyStageAdapter1.notifyDataSetChanged();
                    companyStageAdapter2.notifyDataSetChanged();
                } else {
                    ll_company_stage.setVisibility(View.GONE);
                    empty_company_stage.setVisibility(View.VISIBLE);
                    if (focus_company_stage != null) {
                        focus_company_stage.setDownloadGone();
                    }
                    tv_download_company_stage.setClickable(false);
                }
            }

            // Failure gives the same state as an empty result.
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
     * Each valid index pair shows one chart. Ratio views show the grid tied to their pie and hide
     * the other grid.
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

    /**
     * Sets up the register section: bar charts for register time, registered capital and establish
     * years, an establish-years pie, a three-position radio and a filter used only by the third
     * tab.
     */
    private void initEchartsMergerRegister() {
        echart_merger_register1.setEchartType(1007);
        echart_merger_register1.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedMergerRegister1 = true;
                if (loadFinishedMergerRegister1 && mergerRegisterData1 != null) {
                    echart_merger_register1.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData1));

                }
            }
        });

        echart_merger_register2.setEchartType(1007);
        echart_merger_register2.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedMergerRegister2 = true;
                if (loadFinishedMergerRegister2 && mergerRegisterData2 != null) {
                    echart_merger_register2.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData2));

                }
            }
        });

        echart_merger_register3.setEchartType(1007);
        echart_merger_register3.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedMergerRegister3 = true;
                if (loadFinishedMergerRegister3 && mergerRegisterData3 != null) {
                    echart_merger_register3.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData3));

                }
            }
        });

        echart_merger_register4.setEchartType(5000);
        echart_merger_register4.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedMergerRegister4 = true;
                if (loadFinishedMergerRegister4 && mergerRegisterData4 != null) {
                    echart_merger_register4.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData4));

                }
            }
        });

        // Positions 0 to 2 become mergerRegisterFirstIndex.
        List<String> registerList = new ArrayList<>();
        registerList.add(mContext.getString(R.string._注册时间));
        registerList.add(mContext.getString(R.string.注册资本));
        registerList.add(mContext.getString(R.string.成立年限));
        radio_merger_register.setData(registerList);
        radio_merger_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                mergerRegisterFirstIndex = i;
                loadWebviewMergerRegister();
            }
        });

        ArrayList<IdNameBean> areaList2 = new ArrayList<>();
        areaList2.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        areaList2.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Positions 0 and 1 become mergerRegisterSecondIndex. Only the third tab uses them.
        focus_merger_register.setSortList(areaList2);
        focus_merger_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                mergerRegisterSecondIndex = id;
                loadWebviewMergerRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsMergerRegister();
            }
        });
        // Hidden at start because the first tab has no value or ratio choice.
        focus_merger_register.setVisibility(View.GONE);

        rv_merger_register.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The grid adapter keeps mergerRegisterList, refilled by the establishYears response.
        mergerRegisterAdapter = new CicleEchartsAdapter(mContext, mergerRegisterList);
        rv_merger_register.setAdapter(mergerRegisterAdapter);
    }

    /**
     * Label click handler for the register export.
     */
    @OnClick({R.id.tv_download_merger_register})
    void on_tv_download_merger_register() {
        downLoadEchartsMergerRegister();
    }

    /**
     * Exports the visible company stage chart after the privilege check. Each ratio view hands its
     * own grid list to InstanceBean first.
     */
    public void downLoadEchartsCompanyStage() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的公司阶段与轮次分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (companyStageFirstIndex == 0) {
                    if (companyStageSecondIndex == 0) {
                        echart_company_stage_1.getBase64Image();
                    } else if (companyStageSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(companyStageList1);
                        echart_company_stage_3.getBase64Image();
                    }

                } else if (companyStageFirstIndex == 1) {
                    if (companyStageSecondIndex == 0) {
                        echart_company_stage_2.getBase64Image();
                    } else if (companyStageSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(companyStageList2);
                        echart_company_stage_4.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Sends three requests with the same filters: registerTime, registeredCapital and
     * establishYears. Only the first one controls the section's visibility and download state. The
     * other two only rebuild their own beans.
     */
    public void requestMergerRegisterAllData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("progress_stage", progress_stage);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("funding_stage_subset", funding_stage_subset);
        params.put("funding_at", funding_at);
        // params is reassigned to the removeNullMap result, and that result is what gets sent.
        params = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_registerTimeAnalysis(params)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Empty registerTime data hides the whole section, even if the other two requests
                // return data.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {

                    ll_merger_register.setVisibility(View.GONE);
                    empty_merger_register.setVisibility(View.VISIBLE);
                    if (focus_merger_register != null) {
                        focus_merger_register.setDownloadGone();
                    }
                    tv_download_merger_register.setClickable(false);
                    return;
                }

                ll_merger_register.setVisibility(View.VISIBLE);
                empty_merger_register.setVisibility(View.GONE);
                if (focus_merger_register != null) {
                    focus_merger_register.setDownloadVisibility();
                }
                tv_download_merger_register.setClickable(true);

                // Register time bars: name, count, and getAmount as a string.
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        beanItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        beanItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        chart.add(beanItem);
                    }
                }
                eventChartBean.setChart(chart);
                NumberUtils.setChartMaxNumber(eventChartBean);
                mergerRegisterData1 = eventChartBean;
                mergerRegisterData1.setTitleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                if (loadFinishedMergerRegister1 && mergerRegisterData1 != null) {
                    echart_merger_register1.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData1));

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_merger_register.setVisibility(View.GONE);
                empty_merger_register.setVisibility(View.VISIBLE);
                if (focus_merger_register != null) {
                    focus_merger_register.setDownloadGone();
                }
                tv_download_merger_register.setClickable(false);
            }
        });

        // A new map is built for each request, so the earlier subscription keeps its own
        // arguments.
        params = new HashMap<>();
        params.clear();
        params.put("progress_stage", progress_stage);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("funding_stage_subset", funding_stage_subset);
        params.put("funding_at", funding_at);

        params = ArrayListUtils.removeNullMap(params);

        // The registered capital response is used without an emptiness check. Null or empty data
        // builds a bean with an empty chart list.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_registeredCapitalAnalysis(params)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        beanItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        beanItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        chart.add(beanItem);
                    }
                }
                eventChartBean.setChart(chart);
                NumberUtils.setChartMaxNumber(eventChartBean);
                mergerRegisterData2 = eventChartBean;
                mergerRegisterData2.setTitleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                if (loadFinishedMergerRegister2 && mergerRegisterData2 != null) {
                    echart_merger_register2.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData2));

                }
            }

            // A failed registered capital request leaves chart 2 as it was.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        params = new HashMap<>();
        params.clear();
        params.put("progress_stage", progress_stage);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("funding_stage_subset", funding_stage_subset);
        params.put("funding_at", funding_at);

        params = ArrayListUtils.removeNullMap(params);

        // The establish years response feeds both chart 3 and the pie.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_establishYearsAnalysis(params)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        beanItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        beanItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        // Value is the count, so the pie splits by number of companies.
                        beanItem.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        chart.add(beanItem);
                    }
                }
                eventChartBean.setChart(chart);
                NumberUtils.setChartMaxNumber(eventChartBean);
                mergerRegisterData3 = eventChartBean;
                mergerRegisterData3.setTitleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData3.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                if (loadFinishedMergerRegister3 && mergerRegisterData3 != null) {
                    echart_merger_register3.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData3));

                }

                // Pie chart: top 10 entries, the rest folded into "other"
                EventChartBean eventChartBean2 = new EventChartBean();
                List<GraphDataBean> chart2 = new ArrayList<>();
                // The pie works on a new list holding the same items, so cutting it leaves chart's
                // list, which mergerRegisterData3 holds, untouched.
                chart2.addAll(chart);
                List<GraphDataBean> chart2sub = ArrayListUtils.subArrayListAddOther(mContext, chart2, 10);
                eventChartBean2.setChart(chart2sub);
                NumberUtils.setChartMaxNumber(eventChartBean2);
                mergerRegisterData4 = eventChartBean2;
                mergerRegisterList.clear();
                mergerRegisterList.addAll(chart2sub);
                mergerRegisterData4.setCicleName1(mContext.getString(R.string.公司数_家_));
                mergerRegisterData4.setCicleName2(mContext.getString(R.string.占比));

                if (loadFinishedMergerRegister4 && mergerRegisterData4 != null) {
                    echart_merger_register4.refreshEchartsWithOption(JSON.toJSONString(mergerRegisterData4));

                }
                // Notifies after mergerRegisterList has been refilled.
                mergerRegisterAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Tabs 0 and 1 each show one bar chart and hide the filter view. Any higher tab shows the
     * filter view and then picks bars or pie with its grid from mergerRegisterSecondIndex.
     */
    private void loadWebviewMergerRegister() {
        if (mergerRegisterFirstIndex == 0) {
            focus_merger_register.setVisibility(View.GONE);

            echart_merger_register1.setVisibility(View.VISIBLE);
            echart_merger_register2.setVisibility(View.GONE);
            echart_merger_register3.setVisibility(View.GONE);
            echart_merger_register4.setVisibility(View.GONE);
            rv_merger_register.setVisibility(View.GONE);

            echart_merger_register1.reload();

        } else if (mergerRegisterFirstIndex == 1) {
            focus_merger_register.setVisibility(View.GONE);

            echart_merger_register1.setVisibility(View.GONE);
            echart_merger_register2.setVisibility(View.VISIBLE);
            echart_merger_register3.setVisibility(View.GONE);
            echart_merger_register4.setVisibility(View.GONE);
            rv_merger_register.setVisibility(View.GONE);

            echart_merger_register2.reload();

        } else {
            // Only this tab offers a value or ratio choice.
            focus_merger_register.setVisibility(View.VISIBLE);

            if (mergerRegisterSecondIndex == 0) {
                echart_merger_register1.setVisibility(View.GONE);
                echart_merger_register2.setVisibility(View.GONE);
                echart_merger_register3.setVisibility(View.VISIBLE);
                echart_merger_register4.setVisibility(View.GONE);
                rv_merger_register.setVisibility(View.GONE);

                echart_merger_register3.reload();


            } else if (mergerRegisterSecondIndex == 1) {
                echart_merger_register1.setVisibility(View.GONE);
                echart_merger_register2.setVisibility(View.GONE);
                echart_merger_register3.setVisibility(View.GONE);
                echart_merger_register4.setVisibility(View.VISIBLE);
                rv_merger_register.setVisibility(View.VISIBLE);

                echart_merger_register4.reload();

            }
        }
    }

    /*---------------------------------------------1-4下载---------------------------------------------*/
    public void downLoadEchartsMergerRegister() {
        // Exports the visible register chart after the privilege check. Only first index 2 reads
        // the second index, and any higher value captures nothing.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的公司注册分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mergerRegisterFirstIndex == 0) {
                    echart_merger_register1.getBase64Image();
                } else if (mergerRegisterFirstIndex == 1) {
                    echart_merger_register2.getBase64Image();
                } else if (mergerRegisterFirstIndex == 2) {
                    if (mergerRegisterSecondIndex == 0) {
                        echart_merger_register3.getBase64Image();
                    } else if (mergerRegisterSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(mergerRegisterList);
                        echart_merger_register4.getBase64Image();
                    }
                }
            }
        });
    }

    /*-----------------------------------------------底部echarts图表和轮次列表初始化-----------------------------------------------*/
    private void initEchartsRound() {
        // Sets up the eight bottom charts and three grids. Charts 4 and 8 are pies with grids, and
        // the rest replay their beans on page load.
        echart_merger_bottom1.setEchartType(1007);
        echart_merger_bottom1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom1 = true;
                if (loadFinishedMergerBottom1 && null != echartDataMergerBottom1)
                    echart_merger_bottom1.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom1));
            }
        });

        echart_merger_bottom2.setEchartType(2002);
        echart_merger_bottom2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom2 = true;
                if (loadFinishedMergerBottom2 && null != echartDataMergerBottom2)
                    echart_merger_bottom2.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom2));
            }
        });

        echart_merger_bottom3.setEchartType(1007);
        echart_merger_bottom3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom3 = true;
                if (loadFinishedMergerBottom3 && null != echartDataMergerBottom3)
                    echart_merger_bottom3.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom3));
            }
        });

        echart_merger_bottom4.setEchartType(5000);
        echart_merger_bottom4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom4 = true;
                if (loadFinishedMergerBottom4 && null != echartDataMergerBottom4)
                    echart_merger_bottom4.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom4));
            }
        });
        // Four-column grid for bottom chart 4, over rvRoundData4.
        rv_merger_bottom4.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvAdapter4 = new CicleEchartsAdapter(mContext, rvRoundData4);
        rv_merger_bottom4.setAdapter(rvAdapter4);

        echart_merger_bottom5.setEchartType(1007);
        echart_merger_bottom5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom5 = true;
                if (loadFinishedMergerBottom5 && null != echartDataMergerBottom5)
                    echart_merger_bottom5.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom5));
            }
        });

        echart_merger_bottom6.setEchartType(2002);
        echart_merger_bottom6.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom6 = true;
                if (loadFinishedMergerBottom6 && null != echartDataMergerBottom6)
                    echart_merger_bottom6.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom6));
            }
        });

        echart_merger_bottom7.setEchartType(1007);
        echart_merger_bottom7.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom7 = true;
                if (loadFinishedMergerBottom7 && null != echartDataMergerBottom7)
                    echart_merger_bottom7.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom7));
            }
        });

        echart_merger_bottom8.setEchartType(5000);
        echart_merger_bottom8.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerBottom8 = true;
                if (loadFinishedMergerBottom8 && null != echartDataMergerBottom8)
                    echart_merger_bottom8.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom8));
            }
        });
        rv_merger_bottom8.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvAdapter8 = new CicleEchartsAdapter(mContext, rvRoundData8);
        rv_merger_bottom8.setAdapter(rvAdapter8);

        // Four-column grid over rvRoundData2.
        rv_round_list_2.setLayoutManager(new GridLayoutManager(mContext, 4));
        roundEchartsAdapter2 = new CicleEchartsAdapter(mContext, rvRoundData2);
        rv_round_list_2.setAdapter(roundEchartsAdapter2);
    }


    /**
     * Sends four requests. merger_vcPeAnalysis and merger_vcPeIndustryAnalysis are each called
     * with type 1 and with type 2. Type 1 fills bottom charts 1 to 4 and type 2 fills 5 to 8. Only
     * the first request decides whether the section shows content.
     */
    public void requestRoundAllData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("progress_stage", this.progress_stage);
        map.put("industry_id", this.industry_id);
        map.put("district_type", this.district_type);
        map.put("province_id", this.province_id);
        map.put("city_id", this.city_id);
        map.put("country_id", country_id);

        map.put("funding_stage_subset", funding_stage_subset);
        map.put("funding_at", funding_at);

        // type distinguishes the two calls of each endpoint. This key is not cleared by
        // removeNullMap's input because it is never null.
        map.put("type", 1);
        map = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeAnalysis(map)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);


                // Null or empty data hides the section and makes its download label INVISIBLE and
                // unclickable.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                    ll_content_zhengti.setVisibility(View.GONE);
                    empty_zhengti.setVisibility(View.VISIBLE);
                    tv_download_round.setVisibility(View.INVISIBLE);
                    tv_download_round.setClickable(false);
                    return;
                }
                ll_content_zhengti.setVisibility(View.VISIBLE);
                empty_zhengti.setVisibility(View.GONE);
                tv_download_round.setVisibility(View.VISIBLE);
                tv_download_round.setClickable(true);

                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        // Both rate fields take count_growth_rate as a float.
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        // value is set twice, and the second call wins: it ends as getAmount as a
                        // float, not the count.
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                // Both fields get this one object, so charts 1 and 2 serialize the same bean.
                echartDataMergerBottom1 = echartDataEventBean;
                echartDataMergerBottom2 = echartDataEventBean;

                // Titles are set on the shared bean before chart 1 is pushed.
                echartDataMergerBottom1.setTitleName1(mContext.getString(R.string.并购事件_个_));
                echartDataMergerBottom1.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                if (loadFinishedMergerBottom1 && echartDataMergerBottom1 != null) {
                    echart_merger_bottom1.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom1));
                }

                // Set after chart 1 was pushed. Because the bean is shared, chart 2's JSON and any
                // later reload of chart 1 include this title.
                echartDataMergerBottom1.setTitleName(mContext.getString(R.string.并购事件增速));
                if (loadFinishedMergerBottom2 && echartDataMergerBottom2 != null) {
                    echart_merger_bottom2.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom2));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_zhengti.setVisibility(View.GONE);
                empty_zhengti.setVisibility(View.VISIBLE);
                tv_download_round.setVisibility(View.INVISIBLE);
                tv_download_round.setClickable(false);
            }
        });


        // Second call, with type 1, to the industry endpoint for charts 3 and 4.
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("progress_stage", this.progress_stage);
        map2.put("industry_id", this.industry_id);
        map2.put("district_type", this.district_type);
        map2.put("province_id", this.province_id);
        map2.put("city_id", this.city_id);
        map2.put("country_id", country_id);

        map2.put("funding_stage_subset", funding_stage_subset);
        map2.put("funding_at", funding_at);

        map2.put("type", 1);
        map2 = ArrayListUtils.removeNullMap(map2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeIndustryAnalysis(map2)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);

                // Empty data returns without touching any view or bean.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                    return;
                }

                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        // As above, value ends as the amount.
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                echartDataMergerBottom3 = echartDataEventBean;

                echartDataMergerBottom3.setTitleName1(mContext.getString(R.string.并购事件_个_));
                echartDataMergerBottom3.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                if (loadFinishedMergerBottom3 && echartDataMergerBottom3 != null) {
                    echart_merger_bottom3.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom3));
                }

                // Pie items for chart 4. Here value ends as the count because the last setValue
                // uses getCount.
                EventChartBean echartDataRoundBean = new EventChartBean();
                List<GraphDataBean> data8 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount()).floatValue());


                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data8.add(graphDataBean);
                    }
                }
                // Cut with subArrayListAddOther at limit 10; pie and grid get the same items.
                List<GraphDataBean> data9 = ArrayListUtils.subArrayListAddOther(mContext, data8, 10);
                echartDataRoundBean.setChart(data9);
                NumberUtils.setChartMaxNumber(echartDataRoundBean);
                echartDataMergerBottom4 = echartDataRoundBean;
                // rvRoundData4 is refilled in place for rvAdapter4.
                rvRoundData4.clear();
                rvRoundData4.addAll(data9);

                echartDataMergerBottom4.setCicleName1(mContext.getString(R.string.事件数_个_));
                echartDataMergerBottom4.setCicleName2(mContext.getString(R.string.占比));
                if (loadFinishedMergerBottom4 && echartDataMergerBottom4 != null) {
                    echart_merger_bottom4.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom4));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        // Third request, with type 2, to merger_vcPeAnalysis for charts 5 and 6.
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("progress_stage", this.progress_stage);
        map3.put("industry_id", this.industry_id);
        map3.put("district_type", this.district_type);
        map3.put("province_id", this.province_id);
        map3.put("city_id", this.city_id);
        map3.put("country_id", country_id);

        map3.put("funding_stage_subset", funding_stage_subset);
        map3.put("funding_at", funding_at);

        map3.put("type", 2);
        map3 = ArrayListUtils.removeNullMap(map3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeAnalysis(map3)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                // This handler does not check for emptiness or change visibility. Null or empty
                // data gives charts 5 and 6 an empty list.
                super.onSuccess(eventAnalysisBeanArrayList);

                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        // Both rate fields take count_growth_rate, as in the type 1 call.
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                // Charts 5 and 6 share one object, just as charts 1 and 2 do.
                echartDataMergerBottom5 = echartDataEventBean;
                echartDataMergerBottom6 = echartDataEventBean;


                echartDataMergerBottom5.setTitleName1(mContext.getString(R.string.并购事件_个_));
                // Set through the bottom6 field, but the object is shared, so chart 5 also carries
                // this title.
                echartDataMergerBottom6.setTitleName2(mContext.getString(R.string.并购金额_亿元_));

                if (loadFinishedMergerBottom5 && echartDataMergerBottom5 != null) {
                    echart_merger_bottom5.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom5));
                }


                // Set after chart 5 was pushed, so chart 5 sees it only on its next reload.
                echartDataMergerBottom6.setTitleName(mContext.getString(R.string.并购事件增速));
                if (loadFinishedMergerBottom6 && echartDataMergerBottom6 != null) {
                    echart_merger_bottom6.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom6));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        // Fourth request, with type 2, to the industry endpoint for charts 7 and 8.
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("progress_stage", this.progress_stage);
        map4.put("industry_id", this.industry_id);
        map4.put("district_type", this.district_type);
        map4.put("province_id", this.province_id);
        map4.put("city_id", this.city_id);
        map4.put("country_id", country_id);

        map4.put("funding_stage_subset", funding_stage_subset);
        map4.put("funding_at", funding_at);

        map4.put("type", 2);
        map4 = ArrayListUtils.removeNullMap(map4);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeIndustryAnalysis(map4)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);


                // Empty data returns without changing anything.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                    return;
                }

                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                echartDataMergerBottom7 = echartDataEventBean;
                echartDataMergerBottom7.setTitleName1(mContext.getString(R.string.并购事件_个_));
                echartDataMergerBottom7.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                if (loadFinishedMergerBottom7 && echartDataMergerBottom7 != null) {
                    echart_merger_bottom7.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom7));
                }

                // Pie items for chart 8. The final setValue uses the count.
                EventChartBean echartDataRoundBean = new EventChartBean();
                List<GraphDataBean> data8 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount()).floatValue());

                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data8.add(graphDataBean);
                    }
                }
                // Cut with subArrayListAddOther at limit 10, and shared with rvRoundData8.
                List<GraphDataBean> data9 = ArrayListUtils.subArrayListAddOther(mContext, data8, 10);
                echartDataRoundBean.setChart(data9);
                NumberUtils.setChartMaxNumber(echartDataRoundBean);
                echartDataMergerBottom8 = echartDataRoundBean;
                rvRoundData8.clear();
                rvRoundData8.addAll(data9);


                echartDataMergerBottom8.setCicleName1(mContext.getString(R.string.事件数_个_));
                echartDataMergerBottom8.setCicleName2(mContext.getString(R.string.占比));
                if (loadFinishedMergerBottom8 && echartDataMergerBottom8 != null) {
                    echart_merger_bottom8.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom8));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }
    /**
     * Shows only the chart for indexQushiFirstRound and reloads it, hiding the other seven and
     * both grids. Options 3 and 7 also show their grid. Values outside 0 to 7 change nothing.
     */
    private void loadWebviewRound() {
        if (indexQushiFirstRound == 0) {
            echart_merger_bottom1.setVisibility(View.VISIBLE);
            echart_merger_bottom1.reload();
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 1) {
            echart_merger_bottom2.setVisibility(View.VISIBLE);
            echart_merger_bottom2.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 2) {
            echart_merger_bottom3.setVisibility(View.VISIBLE);
            echart_merger_bottom3.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 3) {
            echart_merger_bottom4.setVisibility(View.VISIBLE);
            rv_merger_bottom4.setVisibility(View.VISIBLE);
            echart_merger_bottom4.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
            // Posted so that the scroll runs after the layout pass that applies the new
            // visibility, when getBottom of the first child reflects the added grid.
            ns_layout.post(() -> ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom()));
        } else if (indexQushiFirstRound == 4) {
            echart_merger_bottom5.setVisibility(View.VISIBLE);
            echart_merger_bottom5.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 5) {
            echart_merger_bottom6.setVisibility(View.VISIBLE);
            echart_merger_bottom6.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 6) {
            echart_merger_bottom7.setVisibility(View.VISIBLE);
            echart_merger_bottom7.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 7) {
            echart_merger_bottom8.setVisibility(View.VISIBLE);
            echart_merger_bottom8.reload();
            rv_merger_bottom8.setVisibility(View.VISIBLE);

            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            // Same deferred scroll for option 7, whose grid also sits under its chart.
            ns_layout.post(() -> ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom()));
        }
    }
    /**
     * Round export, bound to iv_download rather than a filter view. It checks the privilege and
     * then captures the chart matching indexQushiFirstRound.
     */
    @OnClick(R.id.iv_download)
    public void downLoadEchartsRound(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        // Same title for all eight bottom charts.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的VC_PE分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstRound == 0) {
                    echart_merger_bottom1.getBase64Image();
                } else if (indexQushiFirstRound == 1) {
                    echart_merger_bottom2.getBase64Image();
                } else if (indexQushiFirstRound == 2) {
                    echart_merger_bottom3.getBase64Image();
                } else if (indexQushiFirstRound == 3) {
                    // For options 3 and 7 the grid list is handed to InstanceBean right after the
                    // capture call, not before as in the other sections.
                    echart_merger_bottom4.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData4);
                }
                else if (indexQushiFirstRound == 4) {
                    echart_merger_bottom5.getBase64Image();
                }
                else if (indexQushiFirstRound == 5) {
                    echart_merger_bottom6.getBase64Image();
                }
                else if (indexQushiFirstRound == 6) {
                    echart_merger_bottom7.getBase64Image();
                }
                else if (indexQushiFirstRound == 7) {
                    echart_merger_bottom8.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData8);
                }
            }
        });
    }
    /**
     * 弹出选择切换
     */
    @OnClick(R.id.tv_round_click)
    public void round_click(View view) {
        // The dialog is given the current index. Its callback writes the new index, shows the
        // option's name, switches the chart and closes the dialog.
        MergerEventAnalysisDialog shareSDKDialog = new MergerEventAnalysisDialog(mContext, indexQushiFirstRound);
        shareSDKDialog.setStartSortListener(new MergerEventAnalysisDialog.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int selectPosition) {
                // The chosen position is used directly as the bottom switcher index.
                indexQushiFirstRound = selectPosition;
                tv_round_click.setText(content.getName());
                loadWebviewRound();
                shareSDKDialog.dismiss();
            }
        });
        shareSDKDialog.show();
    }
    /**
     * Both rl_back and rl_more are bound, but only rl_back has an effect; it runs the normal back
     * navigation.
     */
    @OnClick({R.id.rl_back, R.id.rl_more})
    public void click(View view) {
        if (view.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }
    /**
     * Requests mergerAnalysisStatistical with the filter map after removeNullMap. The one
     * statistics bean becomes five entries of navigation. This request also hides the loading
     * overlay, on success and on error.
     */
    public void getTopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("progress_stage", progress_stage);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("funding_stage_subset", funding_stage_subset);
        map.put("funding_at", funding_at);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .mergerAnalysisStatistical(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // The overlay shown by getAllData is hidden here whichever other requests
                        // are still running.
                        rlGif.setVisibility(View.GONE);
                        // The list is cleared, then the same bean is added five times, giving five
                        // grid cells from one response, three and two across the three-column
                        // grid.
                        navigation.clear();
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        financeDemoLiveAdapterProduct.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the overlay is hidden and navigation keeps its previous
                        // entries.
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }




}
