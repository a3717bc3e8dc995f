/*
 * Builds a scrolling analysis screen for champion companies: a filter bar, an overview banner and
 * eleven chart sections, each drawn by CustomEchart web views and small legend grids. Every filter
 * change calls getAllData. That method fires one or more network requests per section, each
 * carrying the same eight filter fields. Each success handler turns its response into
 * EventChartBean or ChartAnalysisBean objects and stores them in fields. Each chart view has a
 * loadFinished flag set by its page-finished callback, and data is pushed only when both the flag
 * and the bean exist, so whichever arrives second draws the chart. Tab and sort controls store
 * indexes that pick which view is shown, reloaded and exported.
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
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.JuRenOverallBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单项冠军企业分析
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * Tab control for the trend section. Its onSelect index becomes allQuShiFirstIndex: 0 keeps
     * the count-based charts (echart_all_qushi_1 or 3) and 1 the amount-based charts
     * (echart_all_qushi_2 or 4). Which of each pair is shown is then settled by the sort index.
     */
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    /**
     * Content container of the trend section. It is made visible when the batch request returns at
     * least one row, and hidden in favour of empty_all_qushi when the list is null or empty.
     */
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    /**
     * Placeholder image paired with ll_all_qushi. Both success branches of the batch request set
     * the two together, so after a successful response exactly one of them is visible.
     */
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    /**
     * Two-column legend grid for the two trend ratio charts, backed by allQuShiDataArrayList
     * through cicleAllQuShiAdapter and shown only while the ratio sort is selected.
     */
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;

    /**
     * Industry tab control. Its index goes to industryFirstIndex and chooses between the first and
     * the second industry bar chart, or between the count and amount ratio charts when the ratio
     * sort is selected.
     */
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;

    /**
     * Four-column legend below the industry ratio charts, fed from industryJinRong and visible
     * only while industrySecondIndex is 1.
     */
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;

    /**
     * Tab control for the chanye section, whose rows come from the championsStockAnalysis request
     * sent with type industry.
     */
    @BindView(R.id.radio_button_chanye)
    RectangleRadioButtonView radio_button_chanye;
    @BindView(R.id.ll_chanye)
    LinearLayout ll_chanye;
    @BindView(R.id.empty_chanye)
    AutoResizeHeightImageView empty_chanye;

    /**
     * Three-column legend for the chanye ratio charts, filled from chanyeDataArrayList and visible
     * only for the ratio sort.
     */
    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;

    /**
     * Area tab control. Its index is areaFirstIndex and chooses between the count bar and the
     * amount bar, or between the two drill-down views when the ratio sort is chosen.
     */
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;

    /**
     * Four-column legend for the area ratio views, bound to areaJinRong through an adapter created
     * inside initEchartsArea.
     */
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;


    /**
     * Jieduan tab control with two options. This section has no sort bar, so this single index
     * alone decides whether the count chart or the ratio chart with its legend is shown.
     */
    @BindView(R.id.radio_button_jieduan)
    RectangleRadioButtonView radio_button_jieduan;
    @BindView(R.id.ll_content_jieduan)
    LinearLayout ll_content_jieduan;
    @BindView(R.id.empty_jieduan)
    AutoResizeHeightImageView empty_jieduan;
    /**
     * Download link of the jieduan section. It becomes VISIBLE when the stage chart has rows and
     * INVISIBLE, which keeps its layout space, when the response is empty.
     */
    @BindView(R.id.tv_download_jieduan)
    TextView tv_download_jieduan;

    /**
     * Three-column legend for the jieduan ratio chart, backed by rvJieduanData.
     */
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;

    /**
     * Lunci tab control. Like jieduan it has no sort bar, so indexQushiFirstLunci is the section's
     * only selection state.
     */
    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    /**
     * Lunci download link. It is set INVISIBLE both when the stage list is empty and when the
     * request fails, and VISIBLE only after a non-empty stage list.
     */
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;

    /**
     * Three-column legend for the lunci ratio chart, backed by rvLunciData.
     */
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;

    /**
     * Giant-event tab control with seven options. Its index becomes eventFirstIndex and also
     * switches the sort bar's second title between the tab-0 wording and the wording used by the
     * other six tabs.
     */
    @BindView(R.id.radio_button_giant_event)
    RectangleRadioButtonView radio_button_giant_event;
    @BindView(R.id.ll_giant_event)
    LinearLayout ll_giant_event;
    @BindView(R.id.empty_giant_event)
    AutoResizeHeightImageView empty_giant_event;

    /**
     * Legend grids for the ratio views of giant-event tabs 1, 3, 4, 5 and 6; each has its own list
     * (arrayEvent22 to arrayEvent72) and its own adapter, and is shown together with the matching
     * second chart.
     */
    @BindView(R.id.rv_event_22)
    RecyclerView rv_event_22;
    @BindView(R.id.rv_event_42)
    RecyclerView rv_event_42;
    @BindView(R.id.rv_event_52)
    RecyclerView rv_event_52;
    @BindView(R.id.rv_event_62)
    RecyclerView rv_event_62;
    @BindView(R.id.rv_event_72)
    RecyclerView rv_event_72;

    /**
     * VC tab control with three options: 0 shows giant_vc1, 1 shows giant_vc2 with the rv_vc2
     * legend, and 2 shows giant_vc3.
     */
    @BindView(R.id.radio_giant_vc)
    RectangleRadioButtonView radio_giant_vc;
    @BindView(R.id.ll_content_vc)
    LinearLayout ll_content_vc;
    @BindView(R.id.empty_vc)
    AutoResizeHeightImageView empty_vc;

    /**
     * Chart for the VC count view, fed by echartDataVC1 from the request sent with type number.
     */
    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    /**
     * Download link of the VC section. It is toggled only by the number request, so the type and
     * stage results never change its visibility.
     */
    @BindView(R.id.tv_download_giant_vc)
    TextView tv_download_giant_vc;


    /**
     * Ratio chart for the VC type view; the same point objects it receives are also placed in
     * rvVCData2 for the legend.
     */
    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    /**
     * Chart for the VC stage view, fed by echartDataVC3 after the stage points are sorted with
     * sortForCountList.
     */
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;
    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;

    /**
     * Ranking tab control. Unlike the other sections, all three options share the single
     * echart_vc_rank view and switch the data pushed into it instead of switching visibility.
     */
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;

    /**
     * Single chart reused for all three ranking lists; which bean is pushed depends on
     * vcRankFirstIndex when loadWebviewVcRank runs.
     */
    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;


    /**
     * Giant-stock tab control with five options. Options 0 and 1 switch the stock sort bar to its
     * growth title and options 2 to 4 to its ratio title before the charts are switched.
     */
    @BindView(R.id.radio_button_giant_stock)
    RectangleRadioButtonView radio_button_giant_stock;
    @BindView(R.id.ll_giant_stock)
    LinearLayout ll_giant_stock;
    @BindView(R.id.empty_giant_stock)
    AutoResizeHeightImageView empty_giant_stock;

    /**
     * Stock charts are named by tab then sort, each digit one higher than its index:
     * echart_stock_11 is tab 0 with sort 0, echart_stock_12 is tab 0 with sort 1, and so on up to
     * echart_stock_52 for tab 4 with sort 1.
     */
    @BindView(R.id.echart_stock_11)
    CustomEchart echart_stock_11;

    @BindView(R.id.echart_stock_21)
    CustomEchart echart_stock_21;
    @BindView(R.id.echart_stock_31)
    CustomEchart echart_stock_31;
    /**
     * Legend for the market-value ratio chart echart_stock_32, fed from arrayStock32 and visible
     * only in that view.
     */
    @BindView(R.id.rv_stock_32)
    RecyclerView rv_stock_32;
    @BindView(R.id.echart_stock_41)
    CustomEchart echart_stock_41;
    /**
     * Legend for the industry ratio chart echart_stock_42, fed from arrayStock42 and visible only
     * in that view.
     */
    @BindView(R.id.rv_stock_42)
    RecyclerView rv_stock_42;
    @BindView(R.id.echart_stock_51)
    CustomEchart echart_stock_51;

    @BindView(R.id.echart_stock_12)
    CustomEchart echart_stock_12;

    @BindView(R.id.echart_stock_22)
    CustomEchart echart_stock_22;
    @BindView(R.id.echart_stock_32)
    CustomEchart echart_stock_32;

    @BindView(R.id.echart_stock_42)
    CustomEchart echart_stock_42;

    @BindView(R.id.echart_stock_52)
    CustomEchart echart_stock_52;

    /**
     * Register tab control with two options. Choosing the second hides the third sort option of
     * focus_view_register, because tab 1 has only two charts.
     */
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;
    /**
     * Register charts are named by tab and sort: 11, 12 and 13 belong to tab 0 with sorts 0 to 2,
     * and 21 and 22 belong to tab 1 with sorts 0 and 1.
     */
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;

    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    /**
     * Legend for echart_register_12, backed by registerArrayList12.
     */
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;

    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    /**
     * Legend for echart_register_22, backed by registerArrayList22.
     */
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;


    /**
     * Top filter bar. Its change listener rewrites all filter fields from the selection map and
     * then reloads every section through getAllData.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Per-section sort bars. Each one supplies its section's second index through onClickFilter
     * and forwards its download button to the section's export method; the success handlers show
     * or hide its download entry.
     */
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.focus_view_chanye)
    EventAnalysisFilterView focus_view_chanye;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    @BindView(R.id.focus_view_giant_event)
    EventAnalysisFilterView focus_view_giant_event;//页面公用的tab筛选
    @BindView(R.id.focus_view_giant_stock)
    EventAnalysisFilterView focus_view_giant_stock;
    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;

    /**
     * Filter state read by every request builder. Each field is null when unset; the null values
     * are still put into the request maps, and the map returned by removeNullMap is what is sent.
     */
    private String city_id;// id
    private String province_id;// id
    private String district_type;// 国别国内国外（区域）
    private String approve_batch;// 获投批次
    private String establish_at;// 成立年限
    private String funding_at;// 注资时间
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();
    private String industry_id = null;// 行业 id
    private String stage_id = null;// 轮次 id

    /**
     * Trend section beans: allQuShiData1 and allQuShiData11 are the count and amount bars, and
     * allQuShiData2 and allQuShiData3 are the count and amount ratio charts. Each bean is paired
     * with the loadFinishedAllQuShi flag of the same position.
     */
    private EventChartBean allQuShiData1;
    private EventChartBean allQuShiData11;
    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    /**
     * Page-finished flags for the four trend charts. They are set to true by onPageFinished and
     * never cleared, so after the first page load any new data is pushed at the moment it arrives.
     */
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;
    /**
     * Backing list of cicleAllQuShiAdapter. The field is never reassigned; the request handler
     * clears and refills it in place and then calls notifyDataSetChanged.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0;  //记录分析维度选中的选项的索引
    private int allQuShiSecondIndex = 0;  //记录分析bottom选中的选项的索引

    /**
     * Industry section beans: industryData drives both bar charts, while industryData1 and
     * industryData2 are the count-valued and amount-valued ratio charts.
     */
    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;
    private CicleEchartsAdapter cicleEchartsAdapter;
    /**
     * Flags for the four industry charts; loadFinishedLineSingle and loadFinishedLineSingle1
     * belong to the two ratio charts, the other two to the bar charts.
     */
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    /**
     * Legend list for the industry ratio view. It is refilled only from the amount-valued ratio
     * list, and the same list is used whichever tab is selected.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private int industryFirstIndex = 0;  //记录分析维度选中的选项的索引
    private int industrySecondIndex = 0;  //记录分析bottom选中的选项的索引

    /**
     * Chanye beans: chanyeData1 and chanyeData2 are the count and amount bars, and chanyeData3 and
     * chanyeData4 are the count and amount ratio charts.
     */
    private EventChartBean chanyeData1;
    private EventChartBean chanyeData2;
    private EventChartBean chanyeData3;
    private EventChartBean chanyeData4;
    private CicleEchartsAdapter cicleChanyeAdapter;
    private boolean loadFinishedChanye1 = false;
    private boolean loadFinishedChanye2 = false;
    private boolean loadFinishedChanye3 = false;
    private boolean loadFinishedChanye4 = false;
    /**
     * Legend list for the chanye ratio view, refilled from the amount-valued ratio list after
     * trimming.
     */
    private List<GraphDataBean> chanyeDataArrayList = new ArrayList<>();
    private int chanyeFirstIndex = 0;
    private int chanyeSecondIndex = 0;

    /**
     * Area beans: two bar beans for count and amount, and one top-level bean, areaDataTree, shared
     * by both drill-down charts and restored by backArea links and page reloads.
     */
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    /**
     * Flags for the two area bar charts and the two drill-down charts; the drill-down flags also
     * gate the province-level data pushed from the link handlers.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * Backing list of the area legend adapter.
     */
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    //地区
    private int areaFirstIndex = 0;
    /**
     * Second index of the area section, set from focus_view_area; a value of 1 selects the
     * drill-down views and shows the area legend.
     */
    private int areaSecondIndex = 0;

    /**
     * State for the jieduan section. It has a single index that starts at 0, where other sections
     * keep two.
     */
    //阶段
    private EventChartBean echartDataQuShiJieduan;
    /**
     * Ratio chart bean of the jieduan section; its chart list holds the same item objects that the
     * request handler also puts into rvJieduanData.
     */
    private EventChartBean echartDataQuShiJieduan2;
    private CicleEchartsAdapter jieDuanEchartsAdapter;
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    private int indexQushiFirstJieduan = 0;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    /**
     * Lunci beans: echartDataQuShiLunci is the count bar, and echartDataQuShiLunci2 is the ratio
     * chart whose list is the same trimmed result copied into rvLunciData.
     */
    private EventChartBean echartDataQuShiLunci;
    private EventChartBean echartDataQuShiLunci2;
    private CicleEchartsAdapter lunciEchartsAdapter;
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    private int indexQushiFirstLunci = 0;
    private List<GraphDataBean> rvLunciData = new ArrayList<>();

    private EventChartBean giantEventData1;// 事件近期走势-总表
    private EventChartBean giantEventData2;// 按行业走势
    private EventChartBean giantEventData22;// 按行业走势饼状图
    private EventChartBean giantEventData3;// 事件近期走势-按地区走势
    private EventChartBean giantEventData32;// 按地区走势 比例
    private EventChartBean giantEventData4;// 事件按轮次走势
    private EventChartBean giantEventData42;// 市场按轮次走势
    private EventChartBean giantEventData5;// 按事件数走势
    private EventChartBean giantEventData52;// 按事件数走势饼状图
    private EventChartBean giantEventData6;// 按金额走势
    private EventChartBean giantEventData62;// 按金额走势饼状图
    private EventChartBean giantEventData7;// 按货币走势
    private EventChartBean giantEventData72;// 按货币走势饼状图
    /**
     * Adapters for the five giant-event legends; each wraps the arrayEvent list with the same
     * numeric suffix and is notified after that list is refilled.
     */
    private CicleEchartsAdapter cicleEventAdapter22;
    private CicleEchartsAdapter cicleEventAdapter42;
    private CicleEchartsAdapter cicleEventAdapter52;
    private CicleEchartsAdapter cicleEventAdapter62;
    private CicleEchartsAdapter cicleEventAdapter72;
    /**
     * Page-finished flags for the fourteen giant-event charts. The first digit is the tab index
     * plus one and the second digit the sort index plus one, matching the chart field names.
     */
    private boolean loadFinishedEvent11 = false;
    private boolean loadFinishedEvent21 = false;
    private boolean loadFinishedEvent31 = false;
    private boolean loadFinishedEvent41 = false;
    private boolean loadFinishedEvent51 = false;
    private boolean loadFinishedEvent61 = false;
    private boolean loadFinishedEvent71 = false;
    private boolean loadFinishedEvent12 = false;
    private boolean loadFinishedEvent22 = false;
    private boolean loadFinishedEvent32 = false;
    private boolean loadFinishedEvent42 = false;
    private boolean loadFinishedEvent52 = false;
    private boolean loadFinishedEvent62 = false;
    private boolean loadFinishedEvent72 = false;
    private int eventFirstIndex = 0;//页面第一个滚动条的选中角标
    private int eventSecondIndex = 0;//筛选排序的选中角标
    /**
     * Legend lists for the giant-event ratio views; each is cleared and refilled from the trimmed
     * ratio list built by its own type request.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();

    /**
     * VC beans for the number, vc_type and stage requests, pushed into giant_vc1, giant_vc2 and
     * giant_vc3 respectively.
     */
    private EventChartBean echartDataVC1;
    private EventChartBean echartDataVC2;
    private EventChartBean echartDataVC3;
    private CicleEchartsAdapter vcEchartsAdapter;
    private boolean loadFinishedVC1 = false;
    private boolean loadFinishedVC2 = false;
    private boolean loadFinishedVC3 = false;
    /**
     * Selected VC tab, 0 to 2, read both by loadWebviewVc to pick the visible chart and by
     * downLoadEchartsVc to pick the exported one.
     */
    private int indexFirstVC = 0;
    /**
     * Legend list for the VC type chart; it is cleared and filled with the very point objects
     * placed in echartDataVC2's chart list.
     */
    private List<GraphDataBean> rvVCData2 = new ArrayList<>();

    /**
     * Three ranking beans for the one echart_vc_rank view; loadWebviewVcRank chooses among them by
     * vcRankFirstIndex.
     */
    private EventChartBean vcRankDataCompany;
    private EventChartBean vcRankDataMaxAmount;
    private EventChartBean vcRankDataMaxEvent;
    private boolean loadFinishedVcRank = false;//echarts是否加载完成
    /**
     * Selected ranking tab: 0 pushes the max_company bean, 1 the max_event bean and 2 the
     * max_amount bean.
     */
    private int vcRankFirstIndex = 0;

    /**
     * 上市公司分析
     */
    private ChartAnalysisBean giantStockData1;//上市分析Echart数据
    /**
     * giantStockData1 and giantStockData2 are year-grouped beans from the stock_class and
     * market_name requests, each drawn by two charts. giantStockData31 and giantStockData3 come
     * from market_mv, giantStockData4 and giantStockData42 from industry, and giantStockData5 and
     * giantStockData52 from district.
     */
    private ChartAnalysisBean giantStockData2;
    private EventChartBean giantStockData3;
    private ChartAnalysisBean giantStockData31;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData42;
    private EventChartBean giantStockData5;//股票地区分布
    private EventChartBean giantStockData52;
    /**
     * Adapters for the two stock legends, wrapping arrayStock32 and arrayStock42.
     */
    private CicleEchartsAdapter cicleStockAdapter32;
    private CicleEchartsAdapter cicleStockAdapter42;
    private boolean loadFinishedStock11 = false;//echarts是否加载完成
    private boolean loadFinishedStock21 = false;//echarts是否加载完成
    private boolean loadFinishedStock31 = false;//echarts是否加载完成
    private boolean loadFinishedStock41 = false;//echarts是否加载完成
    private boolean loadFinishedStock51 = false;//echarts是否加载完成
    private boolean loadFinishedStock12 = false;//echarts是否加载完成
    private boolean loadFinishedStock22 = false;//echarts是否加载完成
    private boolean loadFinishedStock32 = false;//echarts是否加载完成
    private boolean loadFinishedStock42 = false;//echarts是否加载完成
    private boolean loadFinishedStock52 = false;//echarts是否加载完成
    /**
     * Stock tab index (0 to 4) and sort index (0 or 1); together they pick one of the ten stock
     * charts in loadWebviewGiantStock and downLoadEchartsGiantStock.
     */
    private int stockFirstIndex = 0;
    private int stockSecondIndex = 0;
    /**
     * Stock legend lists, refilled inside their request handlers before the matching adapter is
     * notified.
     */
    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();

    /**
     * Register beans: registerData11, 12 and 13 come from the registration request, and
     * registerData21 and 22 from the registration-capital request.
     */
    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;
    private EventChartBean registerData21;
    private EventChartBean registerData22;
    /**
     * Adapters for the register legends under echart_register_12 and echart_register_22.
     */
    private CicleEchartsAdapter cicleAdapterRegister12;
    private CicleEchartsAdapter cicleAdapterRegister22;
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    /**
     * Register tab index (0 or 1) and sort index (0 to 2). Sort index 2 only has a chart under tab
     * 0, so the tab listener resets it to 0 when tab 1 is chosen.
     */
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;

    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    /**
     * Trend charts: 1 is the count bar, 2 the amount bar, 3 the count ratio and 4 the amount
     * ratio; loadWebviewAllQuShi keeps exactly one of them visible for each valid index pair.
     */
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
    /**
     * Second industry bar chart. It is drawn from the same industryData bean as
     * echart_industry_qushi, only with a different chart type code.
     */
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    /**
     * Industry ratio charts for count and amount, fed by industryData1 and industryData2.
     */
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    /**
     * Chanye charts in the same order as the trend charts: count bar, amount bar, count ratio and
     * amount ratio.
     */
    @BindView(R.id.echart_all_chanye_1)
    CustomEchart echart_all_chanye_1;
    @BindView(R.id.echart_all_chanye_2)
    CustomEchart echart_all_chanye_2;
    @BindView(R.id.echart_all_chanye_3)
    CustomEchart echart_all_chanye_3;
    @BindView(R.id.echart_all_chanye_4)
    CustomEchart echart_all_chanye_4;
    /**
     * Area bar charts for count and amount, fed by areaDataBar1 and areaDataBar2.
     */
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    /**
     * Area drill-down charts. Both start from areaDataTree and can switch to a province level
     * through the link handler installed in initEchartsArea.
     */
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    /**
     * Jieduan count chart and ratio chart.
     */
    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    /**
     * Lunci count chart and ratio chart.
     */
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    /**
     * Giant-event tab 0 charts; echart_event_qushi_11 and echart_event_qushi_12 both draw
     * giantEventData1, each with its own chart type code and flag.
     */
    @BindView(R.id.echart_event_qushi_11)
    CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_12)
    CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_21)
    CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_22)
    CustomEchart echart_event_qushi_22;
    /**
     * Giant-event tab 2: a bar chart, and a drill-down chart whose link handler fetches province
     * data.
     */
    @BindView(R.id.echart_event_qushi_31)
    CustomEchart echart_event_qushi_31;
    @BindView(R.id.echart_event_qushi_32)
    CustomEchart echart_event_qushi_32;
    @BindView(R.id.echart_event_qushi_41)
    CustomEchart echart_event_qushi_41;
    @BindView(R.id.echart_event_qushi_42)
    CustomEchart echart_event_qushi_42;
    @BindView(R.id.echart_event_qushi_51)
    CustomEchart echart_event_qushi_51;
    @BindView(R.id.echart_event_qushi_52)
    CustomEchart echart_event_qushi_52;
    @BindView(R.id.echart_event_qushi_61)
    CustomEchart echart_event_qushi_61;
    @BindView(R.id.echart_event_qushi_62)
    CustomEchart echart_event_qushi_62;
    @BindView(R.id.echart_event_qushi_71)
    CustomEchart echart_event_qushi_71;
    @BindView(R.id.echart_event_qushi_72)
    CustomEchart echart_event_qushi_72;
    /**
     * Loading overlay. It is shown by getAllData and hidden only by the overview request's success
     * or error callback, so the other sections never affect it.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Banner fed by the overview request, receiving the item list as groups built by
     * fixedGrouping.
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;


    /**
     * Order matters here: the layout is set and ButterKnife binds the views before any init method
     * touches them, and every init method installs its WebViewClient and adapters before
     * getAllData starts the requests that will fill them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_champion);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.单项冠军企业分析));


        initSelectorView();
        initEchartsAllQuShi();
        initEchartsIndustry();
        initEchartsChanYe();
        initEchartsArea();
        initEchartsJieduan();
        initEchartsLunci();
        initEchartsGiantEvent();
        initEchartsVc();
        initEchartsVcRank();
        initEchartsGiantStock();
        initEchartsRegister();

        // First load, with every filter field still null.
        getAllData();

    }

    /**
     * Static launcher. It needs only a Context and puts no extras on the Intent; the screen builds
     * all of its state from its own filters.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisChampionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the loading overlay, then calls the overview request and every section's request
     * method in turn. Each method subscribes and returns, and the sections update independently as
     * their handlers run. Only getTopData hides the overlay again.
     */
    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestAllQuShiData();
        requestIndustryAllData();
        requestChanYeData();
        requestAreaAllData();
        requestAllJieduanData();
        requestAllLunciData();
        requestGiantEventData();
        requestVcData();
        requestVcRankData();
        requestGiantStockData();
        requestRegisterData();
    }



    /**
     * 筛选按钮视图
     */
    private void initSelectorView() {

        // The filter list built here is handed to mMarketFilterView, and the integer keys that
        // come back in onSelectChang follow the order of the add calls.
        final List<FilterTypeBean> resultList = new ArrayList<>();

        // Marks the filter bar as permission-gated with the champions filter privilege key from
        // AnalysisUtils.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_champions_analysis);
        // Positions here become the map keys read in the listener: 0 feeds industry_id, 1
        // approve_batch, 2 stage_id, 3 the province and city ids, and 4 funding_at and
        // establish_at. Reordering these adds remaps the filters.
        resultList.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        resultList.add(new FilterTypeBean(24, mContext.getString(R.string.批次)));
        resultList.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        resultList.add(new FilterTypeBean(7, context.getString(R.string.地区)));
        resultList.add(new FilterTypeBean(23, context.getString(R.string.更多)));
        mMarketFilterView.setFilterType(resultList);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // keys are the positions of the filters added above
                industry_id = selectMap.get(0);
                approve_batch = selectMap.get(1);
                stage_id = selectMap.get(2);
                // The district value is split on commas, and its second and third parts are taken
                // as the province and city ids. For example "x,12,-1" gives province_id "12" and
                // city_id null. With fewer than three parts, the previous province and city values
                // stay unchanged.
                String districtValue = selectMap.get(3);
                if (!TextUtils.isEmpty(districtValue)) {
                    String[] strings = districtValue.split(",");
                    if (strings.length >= 3) {
                        province_id = strings[1];
                        city_id = strings[2];
                        // A value of -1 in either slot means no selection and is turned into null
                        // before the requests are built.
                        if (province_id.equals("-1"))
                            province_id = null;

                        if (city_id.equals("-1"))
                            city_id = null;

                    }
                } else {
                    // An empty district value clears district_type, province_id and city_id
                    // together.
                    district_type = null;
                    province_id = null;
                    city_id = null;
                }
                // The more value packs funding time and establish time as "a&&b". For example
                // "2019&&-1" gives funding_at "2019" and establish_at null. split drops a trailing
                // empty part, so "2019&&" has length 1 and clears both fields.
                String moreValue = selectMap.get(4);
                if (!TextUtil.isEmpty(moreValue)) {
                    String[] split = moreValue.split("&&");
                    if (split.length==2) {
                        funding_at = split[0];
                        establish_at = split[1];
                        if (TextUtil.isEmpty(funding_at) || funding_at.equals("-1"))
                            funding_at = null;
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1"))
                            establish_at = null;
                    }else {
                        funding_at = null;
                        establish_at = null;
                    }
                } else {
                    funding_at = null;
                    establish_at = null;
                }
                // Reloads every section with the new filters. The tab and sort indexes of the
                // sections are left as they are.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
    }

    /**
     * 趋势分析
     */
    private void initEchartsAllQuShi() {
        // Each trend chart gets a type code and a client whose onPageFinished sets the chart's
        // flag and pushes the stored bean if it has already arrived. The request handler does the
        // mirror check, so the chart is drawn whichever side finishes last.
        echart_all_qushi_1.setEchartType(1047);
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set again on every reload triggered by loadWebviewAllQuShi, and the
                // bean is pushed again, which re-renders the stored data after a tab or sort
                // change.
                loadFinishedAllQuShi1 = true;
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }
            }
        });

        // Amount bar counterpart, paired with allQuShiData11 and loadFinishedAllQuShi2.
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

        // Both trend ratio charts share one type code; the difference between count and amount
        // lies only in the bean pushed into each.
        echart_all_qushi_3.setEchartType(5000);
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

        echart_all_qushi_4.setEchartType(5000);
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

        // Radio index 0 keeps the count views and 1 switches to the amount views; the sort index
        // chosen below is kept across tab switches.
        List<String> radioData = new ArrayList<>();
        radioData.add(mContext.getString(R.string.数量分布));
        radioData.add(mContext.getString(R.string.注资分布));
        radio_button_qushi.setData(radioData);
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                allQuShiFirstIndex = index;
                loadWebviewAllQuShi();
            }
        });

        // Sort options with ids 0 and 1. onClickFilter receives the position, which becomes
        // allQuShiSecondIndex: 0 shows a bar chart and 1 a ratio chart with the legend.
        ArrayList<IdNameBean> arrayList = new ArrayList<>();
        arrayList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        arrayList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(arrayList);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                allQuShiSecondIndex = index;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });

        // Two legend columns. The adapter is built with allQuShiDataArrayList, which the request
        // handler clears and refills.
        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);
    }

    /**
     * Layout download link of the trend section; it runs the same export as the sort bar's
     * download action.
     */
    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }


    /**
     * 冠军到达分析总体
     */
    public void requestAllQuShiData() {
        // Builds the eight-field filter map. Null fields are put as well, and the map returned by
        // removeNullMap is what is passed to the service.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("approve_batch", approve_batch);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        Map<String, Object> filterData = ArrayListUtils.removeNullMap(map);
        // championsBatch is the only source for this section; its rows feed four beans: the count
        // bar, the amount bar and the count and amount ratio charts.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsBatch(filterData))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);


                        // An empty or missing list shows the placeholder, hides the download entry
                        // and returns before any bean is rebuilt, so the trend beans from an
                        // earlier response stay in their fields.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {//有数据
                            ll_all_qushi.setVisibility(View.VISIBLE);
                            empty_all_qushi.setVisibility(View.GONE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadVisibility();
                            }
                        } else {//无数据
                            ll_all_qushi.setVisibility(View.GONE);
                            empty_all_qushi.setVisibility(View.VISIBLE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadGone();
                            }
                            return;
                        }
                        //数量
                        EventChartBean bean1 = new EventChartBean();
                        // Count bar: each row's name and count become one point, and the finished
                        // list is ordered by ArrayListUtils.sortArray before it is set on the
                        // bean.
                        List<GraphDataBean> beans1 = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(data.getData().get(i).getName());
                                bean.setNumber(data.getData().get(i).getCount());
                                beans1.add(bean);
                            }
                        }
                        ArrayListUtils.sortArray(beans1);
                        bean1.setChart(beans1);
                        bean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                        bean1.setTooltipName(mContext.getString(R.string.公司数_家_));
                        NumberUtils.setChartMaxNumber(bean1);
                        allQuShiData1 = bean1;

                        // Pushes at once if this page has already finished; otherwise the chart's
                        // onPageFinished pushes allQuShiData1 when the page finishes.
                        if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                            echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                        }


                        //金额
                        EventChartBean bean2 = new EventChartBean();
                        // Amount bar: the amount_display value is turned into text by string
                        // concatenation for setAmount, and the list is ordered by sortArray like
                        // the count bar.
                        List<GraphDataBean> beans2 = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(data.getData().get(i).getName());
                                bean.setAmount(data.getData().get(i).getAmount_display()+"");
                                beans2.add(bean);
                            }
                        }
                        ArrayListUtils.sortArray(beans2);
                        bean2.setChart(beans2);
                        bean2.setTitleName1(mContext.getString(R.string.金额_亿元_));
                        bean2.setTooltipName(mContext.getString(R.string.金额_亿元_));
                        NumberUtils.setChartMaxNumber(bean2);
                        allQuShiData11 = bean2;
                        if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                            echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                        }

                        // Ratio data: two parallel points are built per row, one valued by the
                        // count and one valued by getAmountDisplay of the display amount. Both
                        // carry count and amount ratios formatted by getBiaFenBi.
                        EventChartBean bean3 = new EventChartBean();
                        List<GraphDataBean> beans3 = new ArrayList<>();
                        EventChartBean bean4 = new EventChartBean();
                        List<GraphDataBean> beans4 = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                // 数量分布
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(data.getData().get(i).getName());
                                bean.setNumber(data.getData().get(i).getCount());
                                bean.setCount(data.getData().get(i).getCount());
                                bean.setValue(data.getData().get(i).getCount());
                                bean.setCount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getCount_ratio()));
                                bean.setAmount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getAmount_ratio()));
                                beans3.add(bean);
                                // 金额分布
                                GraphDataBean bean22 = new GraphDataBean();
                                bean22.setName(data.getData().get(i).getName());
                                bean22.setNumber(data.getData().get(i).getCount());
                                bean22.setCount(data.getData().get(i).getCount());
                                bean22.setValue(NumberUtils.getAmountDisplay(data.getData().get(i).getAmount_display()));
                                bean22.setCount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getCount_ratio()));
                                bean22.setAmount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getAmount_ratio()));
                                beans4.add(bean22);
                            }
                        }
                        // Both ratio lists go through subArrayListAddOther with a limit of 10. The
                        // amount list is then sorted before setChart, so the amount ratio chart
                        // and the legend get it in the same order.
                        List<GraphDataBean> allQuShiDataBeans1 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, beans3, 10);
                        List<GraphDataBean> allQuShiDataBeans2 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, beans4, 10);

                        // The legend list is cleared first, so a new response with fewer rows
                        // leaves no stale entries behind.
                        allQuShiDataArrayList.clear();
                        ArrayListUtils.sortArray(allQuShiDataBeans2);
                        allQuShiDataArrayList.addAll(allQuShiDataBeans2);

                        bean3.setChart(allQuShiDataBeans1);
                        bean4.setChart(allQuShiDataBeans2);
                        bean3.setCicleName1(mContext.getString(R.string.公司数_家_));
                        bean3.setCicleName2(mContext.getString(R.string.占比));
                        bean4.setCicleName1(mContext.getString(R.string.金额_亿人民币_));
                        bean4.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(bean3);
                        NumberUtils.setChartMaxNumber(bean4);
                        allQuShiData2 = bean3;
                        allQuShiData3 = bean4;

                        if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                            echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                        }

                        if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                            echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                        }
                        // Notified last, once the legend list holds the new rows.
                        cicleAllQuShiAdapter.notifyDataSetChanged();


                    }

                    // Errors leave the trend section's views and beans as they were.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    private void loadWebviewAllQuShi() {
        // Shows exactly one of the four charts for each valid index pair and reloads it. Worked
        // case: first index 1 with second index 1 shows echart_all_qushi_4 plus the legend. The
        // reload makes the page finish again, and its onPageFinished pushes the stored bean.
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
     * Exports only the chart currently selected. The permission check must pass first; then the
     * analysis title, and for ratio views the legend list, are stored on the shared InstanceBean
     * before getBase64Image is called.
     */
    public void downLoadEchartsAllQuShi() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体趋势分析));
        // runOnUiThread keeps the WebView calls on the main thread, which Android requires for
        // WebView methods.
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

    /**
     * Same page-finished handshake as the trend section, except that both bar charts read the
     * single industryData bean while the ratio charts use industryData1 and industryData2.
     */
    private void initEchartsIndustry() {
        echart_industry_qushi.setEchartType(1007);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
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
                // Shares industryData with the first bar chart, so one response updates both bar
                // views.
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

        // Index 0 selects the first bar chart or the count ratio chart, and 1 the second bar chart
        // or the amount ratio chart, through industryFirstIndex.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_industry.setData(list);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                industryFirstIndex = position;
                loadWebviewIndustry();
            }
        });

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

        // Four legend columns for the industry ratio views.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);
    }

    /**
     * Layout download link, running the same export as the sort bar's download callback.
     */
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsIndustry();
    }

    /**
     * Sends the common filter fields plus use_main_industry=1; one response fills all four
     * industry charts. Unlike the trend request, a failure here also shows the empty state.
     */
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
        arguments.put("use_main_industry", 1);

        // The map variable is replaced by the value returned by removeNullMap before it is sent.
        arguments = ArrayListUtils.removeNullMap(arguments);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .championsIndustryAnalysis(arguments))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Non-empty data fills the charts and returns early; every other path
                        // falls through to the empty-state code after this block.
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
                                    // Each point carries both the count and the amount text, since
                                    // both bar charts read this one bean.
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                                    graphDataBeans.add(graphDataBean);
                                }
                            }
                            eventChartBean.setChart(graphDataBeans);

                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                            // First-level flag set to true on this bar bean; the province-level
                            // beans built in the link handlers set it to false.
                            eventChartBean.setFirstLever(true);

                            // 设置最大值等
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            industryData = eventChartBean;
                            if (loadFinishedIndustryQuShi && industryData != null) {
                                echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                            }
                            if (loadFinishedIndustryQuShi1 && industryData != null) {
                                echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                            }

                            // Ratio lists as in the trend section: one valued by count and one by
                            // getAmountDisplay, each carrying formatted count and amount ratios.
                            EventChartBean eventChartBean1 = new EventChartBean();
                            List<GraphDataBean> graphDataBeans1 = new ArrayList<>();
                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> graphDataBeans2 = new ArrayList<>();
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

                            // Both lists are replaced by their subArrayListAddOther results with a
                            // limit of 10; their order is left as the server returned it.
                            graphDataBeans1 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeans1, 10);
                            graphDataBeans2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeans2, 10);

                            // The legend is refilled from the amount-valued list, and that same
                            // legend sits under both ratio charts.
                            industryJinRong.clear();
                            industryJinRong.addAll(graphDataBeans2);

                            eventChartBean1.setChart(graphDataBeans1);
                            eventChartBean2.setChart(graphDataBeans2);

                            // 设置最大值等
                            NumberUtils.setChartMaxNumber(eventChartBean1);
                            NumberUtils.setChartMaxNumber(eventChartBean2);

                            industryData1 = eventChartBean1;
                            industryData2 = eventChartBean2;

                            // Titles are set after the bean is stored in the field but before it
                            // is serialized, so the pushed JSON already contains them.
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

                            cicleEchartsAdapter.notifyDataSetChanged();
                            // Return skips the empty-state code that follows.
                            return;
                        }
                        ll_content_industry.setVisibility(View.GONE);
                        empty_industry.setVisibility(View.VISIBLE);
                        if (focus_view_industry != null) {
                            focus_view_industry.setDownloadGone();
                        }
                    }

                    // Failure shows the placeholder and hides the download entry; the stored beans
                    // are kept.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_industry.setVisibility(View.GONE);
                        empty_industry.setVisibility(View.VISIBLE);
                        if (focus_view_industry != null) {
                            focus_view_industry.setDownloadGone();
                        }
                    }
                });
    }

    /**
     * Worked case: the index pair (0,1) shows echart_industry_jingrongqushi plus the legend, and
     * (1,0) shows echart_industry_qushi_1 without it; the shown chart is reloaded so its stored
     * bean is pushed again.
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

    /**
     * Industry export: the same permission gate and title step, with industryJinRong stored on
     * InstanceBean before a ratio chart is captured.
     */
    public void downLoadEchartsIndustry() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.行业分析));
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
     * Both chanye bars use one type code and the two ratio charts use the ratio codes also used by
     * the industry section. The handshake fields are chanyeData1 to chanyeData4 with
     * loadFinishedChanye1 to loadFinishedChanye4.
     */
    private void initEchartsChanYe() {
        echart_all_chanye_1.setEchartType(1013);
        echart_all_chanye_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye1 = true;
                if (loadFinishedChanye1 && chanyeData1 != null) {
                    echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                }
            }
        });

        echart_all_chanye_2.setEchartType(1013);
        echart_all_chanye_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye2 = true;
                if (loadFinishedChanye2 && chanyeData2 != null) {
                    echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                }
            }
        });

        echart_all_chanye_3.setEchartType(5001);
        echart_all_chanye_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye3 = true;
                if (loadFinishedChanye3 && chanyeData3 != null) {
                    echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                }
            }
        });

        echart_all_chanye_4.setEchartType(5002);
        echart_all_chanye_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye4 = true;
                if (loadFinishedChanye4 && chanyeData4 != null) {
                    echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                }
            }
        });

        // Index 0 selects the count bar or count ratio chart, and 1 the amount bar or amount ratio
        // chart.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_chanye.setData(list);
        radio_button_chanye.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                chanyeFirstIndex = position;
                loadWebviewChanYe();
            }
        });

        ArrayList<IdNameBean> idNameBeanArrayList = new ArrayList<>();
        idNameBeanArrayList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameBeanArrayList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));

        focus_view_chanye.setSortList(idNameBeanArrayList);
        focus_view_chanye.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                chanyeSecondIndex = index;
                loadWebviewChanYe();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsChanYe();
            }
        });

        // Three legend columns for the chanye ratio views.
        rv_chanye.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleChanyeAdapter = new CicleEchartsAdapter(mContext, chanyeDataArrayList);
        rv_chanye.setAdapter(cicleChanyeAdapter);
    }

    /**
     * Layout download link of the chanye section.
     */
    @OnClick(R.id.tv_download_erjihangye)
    void on_tv_download_erjihangye() {
        downLoadEchartsChanYe();
    }


    /**
     * Sends championsStockAnalysis with type industry. Four beans are built from one response,
     * each in its own block, so the local names can repeat.
     */
    public void requestChanYeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("approve_batch", approve_batch);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("type", "industry");

        Map<String, Object> mapFinal = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis(mapFinal))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Empty or null data shows the placeholder and returns before any bean is
                        // rebuilt.
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            ll_chanye.setVisibility(View.VISIBLE);
                            empty_chanye.setVisibility(View.GONE);
                            if (focus_view_chanye != null) {
                                focus_view_chanye.setDownloadVisibility();
                            }
                        } else {
                            ll_chanye.setVisibility(View.GONE);
                            empty_chanye.setVisibility(View.VISIBLE);
                            if (focus_view_chanye != null) {
                                focus_view_chanye.setDownloadGone();
                            }
                            return;
                        }

                        // 数量统计
                        {
                            // Count bar: both the number and the amount text hold the count, and
                            // the list is ordered with sortArray.
                            EventChartBean eventChartBean = new EventChartBean();
                            // 条形图数据
                            List<GraphDataBean> listBarchart = new ArrayList<>();
                            {
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(bean.getData().get(i).getName());
                                        dataBean1.setNumber(bean.getData().get(i).getCount());
                                        dataBean1.setAmount(bean.getData().get(i).getCount() + "");
                                        listBarchart.add(dataBean1);
                                    }
                                }
                                ArrayListUtils.sortArray(listBarchart);
                            }

                            eventChartBean.setChart(listBarchart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.公司数_家_));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            chanyeData1 = eventChartBean;
                            if (loadFinishedChanye1 && chanyeData1 != null) {
                                echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                            }
                        }

                        // 注资金额统计
                        {
                            // Amount bar: the number holds the count and the amount text the
                            // display amount, ordered with sortArray the same way.
                            EventChartBean eventChartBean = new EventChartBean();
                            // 条形图数据
                            List<GraphDataBean> listBarchart = new ArrayList<>();
                            {
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(bean.getData().get(i).getName());
                                        dataBean1.setNumber(bean.getData().get(i).getCount());
                                        dataBean1.setAmount(bean.getData().get(i).getAmount_display() + "");
                                        listBarchart.add(dataBean1);
                                    }
                                }
                                ArrayListUtils.sortArray(listBarchart);
                            }

                            eventChartBean.setChart(listBarchart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.注资金额_亿元_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.注资金额_亿元_));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            chanyeData2 = eventChartBean;
                            if (loadFinishedChanye2 && chanyeData2 != null) {
                                echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                            }
                        }

                        // 行业分布统计
                        {
                            // Ratio lists built per row as in the other sections, one valued by
                            // count and one by getAmountDisplay.
                            EventChartBean eventChartBean3 = new EventChartBean();
                            // 饼状图数据
                            List<GraphDataBean> listPiechart1 = new ArrayList<>();
                            EventChartBean eventChartBean4 = new EventChartBean();
                            // 饼状图数据
                            List<GraphDataBean> listPiechart2 = new ArrayList<>();
                            {
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(bean.getData().get(i).getName());
                                        dataBean1.setNumber(bean.getData().get(i).getCount());
                                        dataBean1.setCount(bean.getData().get(i).getCount());
                                        dataBean1.setValue(bean.getData().get(i).getCount());
                                        dataBean1.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                                        dataBean1.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                                        listPiechart1.add(dataBean1);

                                        GraphDataBean dataBean2 = new GraphDataBean();
                                        dataBean2.setName(bean.getData().get(i).getName());
                                        dataBean2.setNumber(bean.getData().get(i).getCount());
                                        dataBean2.setCount(bean.getData().get(i).getCount());
                                        dataBean2.setValue(NumberUtils.getAmountDisplay(bean.getData().get(i).getAmount_display()));
                                        dataBean2.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                                        dataBean2.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                                        listPiechart2.add(dataBean2);
                                    }
                                }
                            }
                            // Both lists go through subArrayListAddOther with a limit of 10
                            // without sorting first, and the legend copies the amount-valued
                            // result.
                            List<GraphDataBean> listPiechart1Final = ArrayListUtils.subArrayListAddOther(mContext, listPiechart1, 10);
                            List<GraphDataBean> listPiechart2Final = ArrayListUtils.subArrayListAddOther(mContext, listPiechart2, 10);

                            chanyeDataArrayList.clear();
                            chanyeDataArrayList.addAll(listPiechart2Final);

                            eventChartBean3.setChart(listPiechart1Final);
                            eventChartBean4.setChart(listPiechart2Final);
                            NumberUtils.setChartMaxNumber(eventChartBean3);
                            NumberUtils.setChartMaxNumber(eventChartBean4);
                            chanyeData3 = eventChartBean3;
                            chanyeData4 = eventChartBean4;

                            {
                                // Legend titles are set on the stored beans before they are
                                // serialized for the pushes below.
                                chanyeData3.setCicleName1(mContext.getString(R.string.公司数_家_));
                                chanyeData3.setCicleName2(mContext.getString(R.string.占比));
                                chanyeData4.setCicleName1(mContext.getString(R.string.金额_亿元_));
                                chanyeData4.setCicleName2(mContext.getString(R.string.占比));
                            }

                            if (loadFinishedChanye3 && chanyeData3 != null) {
                                echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                            }
                            if (loadFinishedChanye4 && chanyeData4 != null) {
                                echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                            }

                            // Notified after chanyeDataArrayList has been refilled.
                            cicleChanyeAdapter.notifyDataSetChanged();
                        }
                    }

                    // Errors are ignored, so the section keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same four-way choice as the trend section, with rv_chanye visible only for the ratio sort
     * and the shown chart reloaded so its bean is pushed again.
     */
    private void loadWebviewChanYe() {
        if (chanyeFirstIndex == 0) {
            if (chanyeSecondIndex == 0) {
                echart_all_chanye_1.setVisibility(View.VISIBLE);
                echart_all_chanye_2.setVisibility(View.GONE);
                echart_all_chanye_3.setVisibility(View.GONE);
                echart_all_chanye_4.setVisibility(View.GONE);
                rv_chanye.setVisibility(View.GONE);
                echart_all_chanye_1.reload();
            } else if (chanyeSecondIndex == 1) {
                echart_all_chanye_1.setVisibility(View.GONE);
                echart_all_chanye_2.setVisibility(View.GONE);
                echart_all_chanye_3.setVisibility(View.VISIBLE);
                echart_all_chanye_4.setVisibility(View.GONE);
                rv_chanye.setVisibility(View.VISIBLE);
                echart_all_chanye_3.reload();
            }
        } else if (chanyeFirstIndex == 1) {
            if (chanyeSecondIndex == 0) {
                echart_all_chanye_1.setVisibility(View.GONE);
                echart_all_chanye_2.setVisibility(View.VISIBLE);
                echart_all_chanye_3.setVisibility(View.GONE);
                echart_all_chanye_4.setVisibility(View.GONE);
                rv_chanye.setVisibility(View.GONE);
                echart_all_chanye_2.reload();
            } else if (chanyeSecondIndex == 1) {
                echart_all_chanye_1.setVisibility(View.GONE);
                echart_all_chanye_2.setVisibility(View.GONE);
                echart_all_chanye_3.setVisibility(View.GONE);
                echart_all_chanye_4.setVisibility(View.VISIBLE);
                rv_chanye.setVisibility(View.VISIBLE);
                echart_all_chanye_4.reload();
            }
        }
    }

    /**
     * Chanye export; ratio views store chanyeDataArrayList on InstanceBean before capture.
     */
    public void downLoadEchartsChanYe() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.二级市场行业板块分析));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chanyeFirstIndex == 0) {
                    if (chanyeSecondIndex == 0) {
                        echart_all_chanye_1.getBase64Image();
                    } else if (chanyeSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(chanyeDataArrayList);
                        echart_all_chanye_3.getBase64Image();
                    }
                } else if (chanyeFirstIndex == 1) {
                    if (chanyeSecondIndex == 0) {
                        echart_all_chanye_2.getBase64Image();
                    } else if (chanyeSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(chanyeDataArrayList);
                        echart_all_chanye_4.getBase64Image();
                    }
                }
            }
        });
    }


    /**
     * Two area bars share one type code. The two drill-down views start from areaDataTree and
     * intercept links from their pages, either to fetch province-level data or to return to the
     * top level.
     */
    private void initEchartsArea() {
        echart_area_qushi.setEchartType(1013);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi = true;

                if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
            }

        });

        echart_area_qushi_2.setEchartType(1013);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi2 = true;

                if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                }
            }

        });


        // First drill-down view. Besides the usual handshake, its client overrides link loading.
        echart_area_jingrongqushi.setEchartType(7002);
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedAreaTree = true;

                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            // Handles three link kinds from the chart page. changeArea asks for one province,
            // backArea restores the top-level bean, and http or https links are loaded in the same
            // view. Returning true stops the WebView's own navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        // The province id is the text between the first and second '=': a link
                        // ending in "=44" yields "44". Links without '=' are ignored.
                        if (url.split("=").length >= 2) {
                            final String provinceName = url.split("=")[1];

                            // Copies the current filters but sets province_id to the clicked id,
                            // and adds type district and a fixed country_id string. The second
                            // province_id put stores the same value again.
                            Map<String, Object> params = new HashMap<>();
                            params.clear();
                            params.put("industry_id", industry_id);
                            params.put("approve_batch", approve_batch );
                            params.put("stage_id", stage_id);
                            params.put("district_type", district_type);
                            params.put("province_id", provinceName);
                            params.put("city_id", city_id);
                            params.put("funding_at", funding_at);
                            params.put("establish_at", establish_at);

                            params.put("type", "district");
                            params.put("country_id", "7066");
                            params.put("province_id", provinceName);

                            Map<String, Object> map = ArrayListUtils.removeNullMap(params);

                            // The province response replaces the chart content with a bean marked
                            // not first level, carrying a back title and the current time, and its
                            // list is cut by subArrayList with a limit of 10. The bean is not
                            // stored in a field, so a reload or a backArea link brings back
                            // areaDataTree.
                            BackGroundSubscriber<ProjectAnalysisOverallBean> proportionSubscriber = new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    // A null body is ignored, but an empty list still draws an
                                    // empty province chart.
                                    if (bean == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = bean.getData();

                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(data.get(i).getName());
                                            graphDataBean.setNumber(data.get(i).getCount());
                                            graphDataBean.setCount(data.get(i).getCount());
                                            graphDataBean.setValue(data.get(i).getCount());
                                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                                            graphDataBean.setAmount_rate(data.get(i).getAmount_rate());
                                            graphDataBean.setId(data.get(i).getId());
                                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                                            chart.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));

                                    eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    // The time stamp is taken when the response arrives, not when
                                    // the link was clicked.
                                    eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventChartBean.setFirstLever(false);
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));

                                    NumberUtils.setChartMaxNumber(eventChartBean);

                                    // Pushed only if this page has already finished; a page that
                                    // finishes later shows areaDataTree through onPageFinished
                                    // instead.
                                    if (loadFinishedAreaTree) {
                                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            };
                            // Each click fires a new request, and each response draws into this
                            // same view when it arrives.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsDistrictAnalysis(map)).subscribe(proportionSubscriber);
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // backArea re-pushes the stored top-level bean without any new request.
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Web links are opened inside the same chart view.
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {

                }
                // Reached only when the try block throws, which leaves the URL to the WebView's
                // default handling.
                return false;
            }
        });


        // Second drill-down view with the same link handling; it fetches and draws its own
        // province data, gated by loadFinishedAreaTree1.
        echart_area_jingrongqushi_1.setEchartType(7003);
        echart_area_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedAreaTree1 = true;

                if (loadFinishedAreaTree1 && areaDataTree != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            final String provinceName = url.split("=")[1];
                            Map<String, Object> params = new HashMap<>();
                            params.clear();
                            params.put("industry_id", industry_id);
                            params.put("approve_batch",  approve_batch);
                            params.put("stage_id", stage_id);
                            params.put("district_type", district_type);
                            params.put("province_id", provinceName);
                            params.put("city_id", city_id);
                            params.put("funding_at", funding_at);
                            params.put("establish_at", establish_at);
                            params.put("type", "district");
                            params.put("country_id", "7066");
                            params.put("province_id", provinceName);

                            Map<String, Object> map = ArrayListUtils.removeNullMap(params);

                            BackGroundSubscriber<ProjectAnalysisOverallBean> proportionSubscriber = new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    if (bean == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = bean.getData();

                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(data.get(i).getName());
                                            graphDataBean.setNumber(data.get(i).getCount());
                                            graphDataBean.setCount(data.get(i).getCount());
                                            graphDataBean.setValue(data.get(i).getCount());
                                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                                            graphDataBean.setAmount_rate(data.get(i).getAmount_rate());
                                            graphDataBean.setId(data.get(i).getId());
                                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                                            chart.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));

                                    eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventChartBean.setFirstLever(false);
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));

                                    NumberUtils.setChartMaxNumber(eventChartBean);

                                    if (loadFinishedAreaTree1) {
                                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            };
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsDistrictAnalysis(map)).subscribe(proportionSubscriber);
                        }
                    } else if (url.contains("bestla://backArea")) {
                        if (loadFinishedAreaTree1 && areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {

                }

                return false;
            }
        });

        // Index 0 selects the count bar or the first drill-down view, and 1 the amount bar or the
        // second drill-down view.
        List<String> strings = new ArrayList<>();
        strings.add(mContext.getString(R.string.数量分布));
        strings.add(mContext.getString(R.string.注资分布));
        radio_button_area.setData(strings);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                areaFirstIndex = position;
                loadWebviewArea();
            }
        });


        // Sort ids 0 and 1; position 1 switches the section to the drill-down views and shows the
        // legend.
        ArrayList<IdNameBean> filterList = new ArrayList<>();
        IdNameBean bean21 = new IdNameBean("0", mContext.getString(R.string.数值分析));
        IdNameBean bean22 = new IdNameBean("1", mContext.getString(R.string.占比分析));
        filterList.add(bean21);
        filterList.add(bean22);
        focus_view_area.setSortList(filterList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int position) {
                areaSecondIndex = position;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });


        // 创建一个网格布局管理器
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);
        // 设置布局管理器
        rv_area_jinrong.setLayoutManager(mLayoutManager);
        // 设置Adapter
        CicleEchartsAdapter cicleAreaAdapter = new CicleEchartsAdapter(mContext, areaJinRong);
        // The area adapter is referenced only by the RecyclerView; no field keeps it.
        rv_area_jinrong.setAdapter(cicleAreaAdapter);

    }


    /**
     * Layout download link of the area section.
     */
    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

    /**
     * Sends the common filter fields with no type; one response builds the count bar, the amount
     * bar and the drill-down top level.
     */
    public void requestAreaAllData() {

        Map<String, Object> mMapInfo = new HashMap<>();
        mMapInfo.clear();
        mMapInfo.put("industry_id", industry_id);
        mMapInfo.put("approve_batch", approve_batch);
        mMapInfo.put("stage_id", stage_id);
        mMapInfo.put("district_type", district_type);
        mMapInfo.put("province_id", province_id);
        mMapInfo.put("city_id", city_id);
        mMapInfo.put("funding_at", funding_at);
        mMapInfo.put("establish_at", establish_at);
        Map<String, Object> params = ArrayListUtils.removeNullMap(mMapInfo);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsDistrictAnalysis(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean model) {
                super.onSuccess(model);

                // Non-empty data shows the content and the download entry; the else branch shows
                // the placeholder and hides the download entry.
                if (model != null && model.getData() != null && model.getData().size() > 0) {
                    ll_content_area.setVisibility(View.VISIBLE);
                    empty_area.setVisibility(View.GONE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadVisibility();
                    }

                    ArrayList<EventAnalysisOverallItemBean> areaList = model.getData();
                    //地区分析-区域分布
                    EventChartBean eventChartBeanAreaQushi = new EventChartBean();
                    List<GraphDataBean> chartAreaQushi = new ArrayList<>();
                    if (areaList != null && areaList.size() > 0) {
                        for (int i = 0; i < areaList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(areaList.get(i).getName());
                            chartItem.setNumber(areaList.get(i).getCount());
                            // Count bar: the count is stored both as the number and as the amount
                            // text, and the list is left in server order.
                            chartItem.setAmount("" + areaList.get(i).getCount());
                            chartAreaQushi.add(chartItem);
                        }
                    }
                    eventChartBeanAreaQushi.setChart(chartAreaQushi);
                    eventChartBeanAreaQushi.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanAreaQushi.setTitleName2(mContext.getString(R.string.公司数_家_));
                    eventChartBeanAreaQushi.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBeanAreaQushi);
                    areaDataBar1 = eventChartBeanAreaQushi;
                    if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                    }

                    EventChartBean eventChartBeanAreaQushi2 = new EventChartBean();
                    List<GraphDataBean> chartAreaQushi2 = new ArrayList<>();
                    if (areaList != null && areaList.size() > 0) {
                        for (int i = 0; i < areaList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(areaList.get(i).getName());
                            chartItem.setNumber(areaList.get(i).getCount());
                            // Amount bar: the amount text holds the display amount.
                            // sortForAmountList runs on this same list object after setChart, and
                            // setChartMaxNumber runs after that.
                            chartItem.setAmount("" + areaList.get(i).getAmount_display());
                            chartAreaQushi2.add(chartItem);
                        }
                    }
                    eventChartBeanAreaQushi2.setChart(chartAreaQushi2);
                    eventChartBeanAreaQushi2.setTitleName1(mContext.getString(R.string.注资总额_亿元_));
                    eventChartBeanAreaQushi2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                    eventChartBeanAreaQushi2.setFirstLever(true);
                    ArrayListUtils.sortForAmountList(chartAreaQushi2);
                    NumberUtils.setChartMaxNumber(eventChartBeanAreaQushi2);
                    areaDataBar2 = eventChartBeanAreaQushi2;
                    if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }

                    //地区分析-投资占比
                    EventChartBean eventChartBeanAreaTree = new EventChartBean();
                    List<GraphDataBean> chartAreaTree = new ArrayList<>();
                    // Top-level drill-down bean: every row keeps its id, both rates and the amount
                    // text. The list is cut by subArrayList with a limit of 10, and the bean is
                    // stored so that backArea links and page reloads can restore it.
                    if (areaList != null && areaList.size() > 0) {
                        for (int i = 0; i < areaList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(areaList.get(i).getName());
                            chartItem.setNumber(areaList.get(i).getCount());
                            chartItem.setCount(areaList.get(i).getCount());
                            chartItem.setValue(areaList.get(i).getCount());
                            chartItem.setCount_rate(areaList.get(i).getCount_rate());
                            chartItem.setAmount_rate(areaList.get(i).getAmount_rate());
                            chartItem.setId(areaList.get(i).getId());
                            chartItem.setAmount("" + areaList.get(i).getAmount_display());
                            chartAreaTree.add(chartItem);
                        }
                    }
                    eventChartBeanAreaTree.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanAreaTree.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    eventChartBeanAreaTree.setTitleZhanbi(mContext.getString(R.string.比例));
                    eventChartBeanAreaTree.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    eventChartBeanAreaTree.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    eventChartBeanAreaTree.setFirstLever(true);
                    eventChartBeanAreaTree.setChart(ArrayListUtils.subArrayList(chartAreaTree, 10));
                    NumberUtils.setChartMaxNumber(eventChartBeanAreaTree);
                    areaDataTree = eventChartBeanAreaTree;
                    // The single top-level bean is pushed to both drill-down views, each behind
                    // its own flag.
                    if (loadFinishedAreaTree && areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));

                    }
                    if (loadFinishedAreaTree1 && areaDataTree != null) {
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }

                } else {
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);

                    if (focus_view_area != null) {
                        focus_view_area.setDownloadGone();
                    }
                }

            }

            // Errors are ignored and the area section is left unchanged.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }
    /**
     * Worked case: areaFirstIndex 1 with areaSecondIndex 1 shows echart_area_jingrongqushi_1 and
     * the legend. Reloading a drill-down view also leaves any province level, since its
     * onPageFinished pushes areaDataTree.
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
     * Area export: permission gate and title only; no legend list is stored on InstanceBean for
     * the area ratio views.
     */
    public void downLoadEchartsArea() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.地区分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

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
     * Two jieduan charts with the usual page-finished handshake. There is no sort bar, so only the
     * tab listener calls loadWebviewJieduan.
     */
    private void initEchartsJieduan() {
        echart_qushi_jieduan_1.setEchartType(1031);
        echart_qushi_jieduan_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan1 = true;
                if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
            }
        });
        echart_qushi_jieduan_2.setEchartType(5000);
        echart_qushi_jieduan_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan2 = true;
                if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan2 != null) {
                    echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                }
            }
        });
        // Index 0 shows the count chart and 1 the ratio chart with its legend.
        List<String> listJieDuan = new ArrayList<>();
        listJieDuan.add(mContext.getString(R.string.数量分布));
        listJieDuan.add(mContext.getString(R.string.占比分布));
        radio_button_jieduan.setData(listJieDuan);
        radio_button_jieduan.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstJieduan = index;
                loadWebviewJieduan();
            }
        });

        // Three legend columns over rvJieduanData.
        rv_jieduan.setLayoutManager(new GridLayoutManager(mContext, 3));
        jieDuanEchartsAdapter = new CicleEchartsAdapter(mContext, rvJieduanData);
        rv_jieduan.setAdapter(jieDuanEchartsAdapter);
    }

    /**
     * Sends championsStageChart and reads the data list of the response; the lunci section calls
     * the same endpoint but reads the stage list instead.
     */
    public void requestAllJieduanData() {
        Map<String, Object> mMapInfo = new HashMap<>();
        mMapInfo.clear();
        mMapInfo.put("industry_id", industry_id);
        mMapInfo.put("approve_batch", approve_batch);
        mMapInfo.put("stage_id", stage_id);
        mMapInfo.put("district_type", district_type);
        mMapInfo.put("province_id", province_id);
        mMapInfo.put("city_id", city_id);
        mMapInfo.put("funding_at", funding_at);
        mMapInfo.put("establish_at", establish_at);
        Map<String, Object> params = ArrayListUtils.removeNullMap(mMapInfo);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStageChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean model) {
                super.onSuccess(model);

                // Non-empty data shows the content and the download link; otherwise the link turns
                // INVISIBLE and the placeholder appears.
                if (model != null && model.getData() != null && model.getData().size() > 0) {
                    ll_content_jieduan.setVisibility(View.VISIBLE);
                    empty_jieduan.setVisibility(View.GONE);
                    tv_download_jieduan.setVisibility(View.VISIBLE);

                    ArrayList<EventAnalysisOverallItemBean> jieduanList = model.getData();
                    //阶段分析-阶段分布
                    EventChartBean eventChartBeanJieduan = new EventChartBean();
                    List<GraphDataBean> chartJieduan = new ArrayList<>();
                    if (jieduanList != null && jieduanList.size() > 0) {
                        for (int i = 0; i < jieduanList.size(); i++) {
                            // Count chart points carry the count, the amount text, the display
                            // amount and count_rate, and the list is ordered with sortArray.
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(jieduanList.get(i).getName());
                            chartItem.setNumber(jieduanList.get(i).getCount());
                            chartItem.setAmount("" + jieduanList.get(i).getAmount_display());
                            chartItem.setCount(jieduanList.get(i).getCount());
                            chartItem.setValue(jieduanList.get(i).getCount());
                            chartItem.setAmount_display("" + jieduanList.get(i).getAmount_display());
                            chartItem.setCount_rate(jieduanList.get(i).getCount_rate());
                            chartJieduan.add(chartItem);
                        }
                    }
                    ArrayListUtils.sortArray(chartJieduan);
                    eventChartBeanJieduan.setChart(chartJieduan);
                    eventChartBeanJieduan.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanJieduan.setTitleName2(mContext.getString(R.string.注册资本_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBeanJieduan);
                    echartDataQuShiJieduan = eventChartBeanJieduan;
                    if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                        echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                    }

                    //阶段分析-阶段占比
                    EventChartBean eventChartBeanJieduan2 = new EventChartBean();
                    List<GraphDataBean> chartJieduan2 = new ArrayList<>();
                    // The legend is cleared before the loop and receives the very same item
                    // objects as the ratio chart list, in server order and without trimming.
                    rvJieduanData.clear();
                    if (jieduanList != null && jieduanList.size() > 0) {
                        for (int i = 0; i < jieduanList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(jieduanList.get(i).getName());
                            chartItem.setValue(jieduanList.get(i).getCount());
                            chartJieduan2.add(chartItem);

                            rvJieduanData.add(chartItem);
                        }
                    }
                    eventChartBeanJieduan2.setChart(chartJieduan2);
                    eventChartBeanJieduan2.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanJieduan2.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(eventChartBeanJieduan2);
                    echartDataQuShiJieduan2 = eventChartBeanJieduan2;
                    if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan2 != null) {
                        echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                    }
                    // Notified once rvJieduanData has been refilled.
                    jieDuanEchartsAdapter.notifyDataSetChanged();
                } else {
                    ll_content_jieduan.setVisibility(View.GONE);
                    empty_jieduan.setVisibility(View.VISIBLE);
                    tv_download_jieduan.setVisibility(View.INVISIBLE);
                }

            }

            // Errors leave the jieduan section unchanged.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }


    /**
     * Two-way switch on indexQushiFirstJieduan. The reload lets the chosen chart's onPageFinished
     * push its stored bean again.
     */
    private void loadWebviewJieduan() {
        if (indexQushiFirstJieduan == 0) {
            echart_qushi_jieduan_1.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.setVisibility(View.GONE);
            rv_jieduan.setVisibility(View.GONE);
            echart_qushi_jieduan_1.reload();
        } else if (indexQushiFirstJieduan == 1) {
            echart_qushi_jieduan_1.setVisibility(View.GONE);
            echart_qushi_jieduan_2.setVisibility(View.VISIBLE);
            rv_jieduan.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.reload();
        }
    }

    /**
     * 下载当前阶段的图片
     *
     * @param view
     */
    @OnClick(R.id.tv_download_jieduan)
    public void downLoadEchartsJieduan(View view) {
        // When the download permission check fails, it returns before any InstanceBean state
        // changes.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.阶段分布));
        // Besides the title, it sets analysis_list_num to 3 on InstanceBean, as the VC export
        // does; the other exports leave that value untouched.
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstJieduan == 0) {
                    echart_qushi_jieduan_1.getBase64Image();
                } else if (indexQushiFirstJieduan == 1) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJieduanData);
                    echart_qushi_jieduan_2.getBase64Image();
                }
            }
        });

    }


    /**
     * 加载轮次
     */
    private void initEchartsLunci() {
        // The lunci count chart uses the same type code as the industry bar; its bean is
        // echartDataQuShiLunci.
        echart_qushi_lunci_1.setEchartType(1007);
        echart_qushi_lunci_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci1 = true;
                if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {
                    echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                }
            }
        });


        echart_qushi_lunci_2.setEchartType(5000);
        echart_qushi_lunci_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci2 = true;
                if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                    echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                }
            }
        });


        // Index 0 shows the count chart and 1 the ratio chart plus legend.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        radio_button_lunci.setData(list);
        radio_button_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstLunci = index;
                loadWebviewLunci();
            }
        });


        rv_lunci.setLayoutManager(new GridLayoutManager(mContext, 3));
        lunciEchartsAdapter = new CicleEchartsAdapter(mContext, rvLunciData);
        rv_lunci.setAdapter(lunciEchartsAdapter);
    }


    /**
     * Same endpoint and filters as requestAllJieduanData, but this handler reads getStage from the
     * response rather than getData.
     */
    public void requestAllLunciData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("approve_batch", approve_batch);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        Map<String, Object> stringObjectMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStageChart(stringObjectMap))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        // Content is shown only when the stage list is non-empty; otherwise the
                        // placeholder appears and the download link turns INVISIBLE.
                        if (result != null && result.getStage() != null && result.getStage().size() > 0) {
                            ll_content_lunci.setVisibility(View.VISIBLE);
                            empty_lunci.setVisibility(View.GONE);
                            tv_download_lunci.setVisibility(View.VISIBLE);

                            List<EventAnalysisOverallItemBean> stage = result.getStage();
                            EventChartBean bean1 = new EventChartBean();
                            EventChartBean bean2 = new EventChartBean();
                            List<GraphDataBean> beanList1 = new ArrayList<>();
                            List<GraphDataBean> beanList2 = new ArrayList<>();
                            if (stage != null && stage.size() > 0) {
                                for (int i = 0; i < stage.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(stage.get(i).getName());
                                    bean.setNumber(stage.get(i).getCount());
                                    bean.setAmount("" + stage.get(i).getAmount_display());
                                    bean.setCount(stage.get(i).getCount());
                                    bean.setValue(stage.get(i).getCount());
                                    bean.setAmount_display("" + stage.get(i).getAmount_display());  //注资总额
                                    bean.setCount_rate(stage.get(i).getCount_rate());

                                    // Each point object goes into both lists. Sorting beanList2
                                    // later leaves beanList1's order unchanged, but the element
                                    // objects are shared between the two charts.
                                    beanList1.add(bean);
                                    beanList2.add(bean);
                                }
                            }
                            bean1.setChart(beanList1);


                            bean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                            bean1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                            //最多的数
                            NumberUtils.setChartMaxNumber(bean1);

                            //趋势分析

                            echartDataQuShiLunci = bean1;
                            if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {
                                echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                            }
                            // Ratio list: ordered with sortForCountList, then passed through
                            // subArrayListAddOther with a limit of 10; the legend copies that same
                            // result.
                            ArrayListUtils.sortForCountList(beanList2);
                            List<GraphDataBean> finalList1 = ArrayListUtils.subArrayListAddOther(mContext, beanList2, 10);
                            //最多的数
                            NumberUtils.setChartMaxNumber(bean2);


                            rvLunciData.clear();
                            rvLunciData.addAll(finalList1);

                            //环形图
                            bean2.setChart(finalList1);


                            bean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                            bean2.setCicleName2(mContext.getString(R.string.占比));

                            echartDataQuShiLunci2 = bean2;

                            //最多的数
                            NumberUtils.setChartMaxNumber(bean2);

                            if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                                echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                            }

                            // Notified once rvLunciData has been refilled.
                            lunciEchartsAdapter.notifyDataSetChanged();


                        } else {
                            ll_content_lunci.setVisibility(View.GONE);
                            empty_lunci.setVisibility(View.VISIBLE);
                            tv_download_lunci.setVisibility(View.INVISIBLE);
                        }


                    }

                    // Failure shows the same empty state as an empty stage list.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_lunci.setVisibility(View.GONE);
                        empty_lunci.setVisibility(View.VISIBLE);
                        tv_download_lunci.setVisibility(View.INVISIBLE);

                    }
                });
    }


    /**
     * Two-way switch on indexQushiFirstLunci that reloads the chosen chart.
     */
    private void loadWebviewLunci() {
        if (indexQushiFirstLunci == 0) {
            echart_qushi_lunci_1.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.setVisibility(View.GONE);
            rv_lunci.setVisibility(View.GONE);
            echart_qushi_lunci_1.reload();
        } else if (indexQushiFirstLunci == 1) {
            echart_qushi_lunci_1.setVisibility(View.GONE);
            echart_qushi_lunci_2.setVisibility(View.VISIBLE);
            rv_lunci.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.reload();
        }


    }


    /**
     * 下载当前轮次的图片
     *
     * @param view
     */
    @OnClick(R.id.tv_download_lunci)
    public void downLoadEchartsLunci(View view) {
        // Permission gate; the lunci export sets the title but no analysis_list_num.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_champions_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.轮次分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstLunci == 0) {
                    echart_qushi_lunci_1.getBase64Image();
                } else if (indexQushiFirstLunci == 1) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvLunciData);
                    echart_qushi_lunci_2.getBase64Image();
                }
            }
        });


    }

    /**
     * Sets up the giant-event charts, their web view clients, the recycler adapters and the filter controls.
     */

    private void initEchartsGiantEvent() {
        // Fourteen charts, two per tab. Tab 0 shows giantEventData1 in two chart types, tab 2's
        // second view is a drill-down map, and tabs 1, 3, 4, 5 and 6 pair a ratio chart with a
        // four-column legend.
        echart_event_qushi_11.setEchartType(1007);
        echart_event_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent11 = true;
                // The nested checks amount to the combined flag-and-bean condition used elsewhere:
                // the bean is drawn only once it exists.
                if (loadFinishedEvent11) {
                    if (giantEventData1 != null) {
                        echart_event_qushi_11.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        // The second tab-0 chart reads the same giantEventData1, whose points also carry the count
        // and amount growth rates.
        echart_event_qushi_12.setEchartType(2003);
        echart_event_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent12 = true;
                if (loadFinishedEvent12) {
                    if (giantEventData1 != null) {
                        echart_event_qushi_12.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        echart_event_qushi_21.setEchartType(1007);
        echart_event_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent21 = true;
                if (loadFinishedEvent21) {
                    if (giantEventData2 != null) {
                        echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                    }
                }
            }
        });
        echart_event_qushi_22.setEchartType(5000);
        echart_event_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent22 = true;
                if (loadFinishedEvent22) {
                    if (giantEventData22 != null) {
                        echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));
                    }
                }
            }
        });
        // Legend for tab 1's ratio chart.
        rv_event_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter22 = new CicleEchartsAdapter(mContext, arrayEvent22);
        rv_event_22.setAdapter(cicleEventAdapter22);

        echart_event_qushi_31.setEchartType(1007);
        echart_event_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent31 = true;
                if (loadFinishedEvent31) {
                    if (giantEventData3 != null) {
                        echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                    }
                }
            }
        });
        // Tab 2's ratio chart, which also acts as a drill-down view through the link handler
        // below.
        echart_event_qushi_32.setEchartType(7002);
        echart_event_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent32 = true;
                if (loadFinishedEvent32) {
                    if (giantEventData32 != null) {
                        echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                    }
                }
            }

            // Same link protocol as the area views, but province data comes from
            // giantEventAnalysis and is drawn only when non-empty; an exception returns false so
            // the WebView handles the URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            // The province id is the text between the first and second '='.
                            String areaId = url.split("=")[1];
                            Map<String, Object> maps = new HashMap<>();
                            maps.clear();
                            maps.put("industry_id", industry_id);
                            maps.put("approve_batch", approve_batch);
                            maps.put("stage_id", stage_id);
                            maps.put("district_type", district_type);
                            maps.put("province_id", areaId);
                            maps.put("city_id", city_id);//城市ID
                            maps.put("funding_at", funding_at);//融资时间
                            maps.put("establish_at", establish_at);//成立时间

                            //选中地图区域
                            maps.put("type", "district");
                            maps.put("country_id", "7066");
                            maps.put("province_id", areaId);
                            Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);
                            // The province request goes to giantEventAnalysis, while the top-level
                            // data for this chart comes from championsEventAnalysis.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(maps1))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                                            super.onSuccess(projectAnalysisOverallBean);
                                            // An empty province list leaves the current chart as
                                            // it is.
                                            if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() != 0) {
                                                ArrayList<EventAnalysisOverallItemBean> listOverall = projectAnalysisOverallBean.getData();
                                                EventChartBean overallData = new EventChartBean();
                                                List<GraphDataBean> listZong = new ArrayList<>();
                                                for (int i = 0; i < listOverall.size(); i++) {
                                                    GraphDataBean dataItem = new GraphDataBean();

                                                    dataItem.setName(listOverall.get(i).getName());
                                                    dataItem.setNumber(listOverall.get(i).getCount());
                                                    dataItem.setAmount(listOverall.get(i).getAmount_display() + "");
                                                    dataItem.setCount_rate(listOverall.get(i).getCount_rate());
                                                    dataItem.setId(listOverall.get(i).getId());
                                                    listZong.add(dataItem);
                                                }

                                                overallData.setTitleName1(mContext.getString(R.string.公司数_家_));
                                                overallData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                                overallData.setTitleZhanbi(mContext.getString(R.string.比例));
                                                overallData.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                                overallData.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                                // Marked not first level and given a back title. The
                                                // bean is not stored, so a backArea link or a reload
                                                // restores giantEventData32.
                                                overallData.setFirstLever(false);
                                                overallData.setChart(ArrayListUtils.subArrayList(listZong, 10));
                                                NumberUtils.setChartMaxNumber(overallData);
                                                if (loadFinishedEvent32) {
                                                    echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(overallData));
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
                        // backArea redraws the stored top level only if this page has finished and
                        // the bean exists.
                        if (loadFinishedEvent32) {
                            if (giantEventData32 != null) {
                                echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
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

        echart_event_qushi_41.setEchartType(1007);
        echart_event_qushi_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent41 = true;
                if (loadFinishedEvent41) {
                    if (giantEventData4 != null) {
                        echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                    }
                }
            }
        });
        echart_event_qushi_42.setEchartType(5000);
        echart_event_qushi_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent42 = true;
                if (loadFinishedEvent42) {
                    if (giantEventData42 != null) {
                        echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                    }
                }
            }
        });
        rv_event_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter42 = new CicleEchartsAdapter(mContext, arrayEvent42);
        rv_event_42.setAdapter(cicleEventAdapter42);

        echart_event_qushi_51.setEchartType(1049);
        echart_event_qushi_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent51 = true;
                if (loadFinishedEvent51) {
                    if (giantEventData5 != null) {
                        echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                    }
                }
            }
        });
        echart_event_qushi_52.setEchartType(5000);
        echart_event_qushi_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent52 = true;
                if (loadFinishedEvent52) {
                    if (giantEventData52 != null) {
                        echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));
                    }
                }
            }
        });
        rv_event_52.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter52 = new CicleEchartsAdapter(mContext, arrayEvent52);
        rv_event_52.setAdapter(cicleEventAdapter52);

        echart_event_qushi_61.setEchartType(1007);
        echart_event_qushi_61.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent61 = true;
                if (loadFinishedEvent61) {
                    if (giantEventData6 != null) {
                        echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                    }
                }
            }
        });
        echart_event_qushi_62.setEchartType(5000);
        echart_event_qushi_62.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent62 = true;
                if (loadFinishedEvent62) {
                    if (giantEventData62 != null) {
                        echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                    }
                }
            }
        });
        rv_event_62.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter62 = new CicleEchartsAdapter(mContext, arrayEvent62);
        rv_event_62.setAdapter(cicleEventAdapter62);

        echart_event_qushi_71.setEchartType(1007);
        echart_event_qushi_71.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent71 = true;
                if (loadFinishedEvent71) {
                    if (giantEventData7 != null) {
                        echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                    }
                }
            }
        });
        echart_event_qushi_72.setEchartType(5000);
        echart_event_qushi_72.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent72 = true;
                if (loadFinishedEvent72) {
                    if (giantEventData72 != null) {
                        echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                    }
                }
            }
        });
        rv_event_72.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter72 = new CicleEchartsAdapter(mContext, arrayEvent72);
        rv_event_72.setAdapter(cicleEventAdapter72);

        // Seven tabs in order; tab index i draws giantEventData(i+1) with sort 0 and its second
        // bean with sort 1.
        List<String> strings = new ArrayList<>();
        strings.add(mContext.getString(R.string.整体分布));
        strings.add(mContext.getString(R.string.行业分布));
        strings.add(mContext.getString(R.string.地区分布));
        strings.add(mContext.getString(R.string.轮次分布));
        strings.add(mContext.getString(R.string.融资次数));
        strings.add(mContext.getString(R.string.金额分布));
        strings.add(mContext.getString(R.string.币种分布));
        radio_button_giant_event.setData(strings);
        // Tab 0 switches the sort bar to its growth title and the other tabs to the ratio title;
        // the chosen sort index is kept across tab changes.
        radio_button_giant_event.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                eventFirstIndex = index;
                if (index == 0) {//整体分布显示增速标题
                    if (focus_view_giant_event != null) {
                        focus_view_giant_event.setSecondTitleZengSu();
                    }
                } else {
                    if (focus_view_giant_event != null) {
                        focus_view_giant_event.setSecondTitleZhanBi();
                    }
                }
                loadWebviewGiantEvent();
            }
        });

        // Sort id 1 selects the second chart of each tab: growth rates for tab 0, a ratio or
        // drill-down view for the others.
        ArrayList<IdNameBean> eventSorts = new ArrayList<>();
        eventSorts.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        eventSorts.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_giant_event.setSortList(eventSorts);
        focus_view_giant_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                eventSecondIndex = index;
                loadWebviewGiantEvent();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGiantEvent();
            }
        });
    }

    /**
     * Layout download link of the giant-event section.
     */
    @OnClick(R.id.tv_download_rongzi)
    void on_tv_download_rongzi() {
        downLoadEchartsGiantEvent();
    }

    /**
     * @describe 事件分析-巨头事件分析
     */


    /**
     * 巨头事件相关数据
     */
    public void requestGiantEventData() {


        // Seven championsEventAnalysis requests share the filter fields and differ by type:
        // date_analysis, industry, district, stage, event_number, amount and currency. Only this
        // first one toggles the section content, empty image and download entry; the others just
        // fill their beans when they have data.
        Map<String, Object> giant_request_param_1 = new HashMap<>();
        giant_request_param_1.clear();
        giant_request_param_1.put("industry_id", industry_id);
        giant_request_param_1.put("approve_batch", approve_batch);
        giant_request_param_1.put("stage_id", stage_id);
        giant_request_param_1.put("district_type", district_type);
        giant_request_param_1.put("province_id", province_id);
        giant_request_param_1.put("city_id", city_id);
        giant_request_param_1.put("funding_at", funding_at);
        giant_request_param_1.put("establish_at", establish_at);
        giant_request_param_1.put("type", "date_analysis");

        Map<String, Object> giant_data_1 = ArrayListUtils.removeNullMap(giant_request_param_1);
        // 事件分析 近期走势
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);

                        // An empty first response hides the whole section even if the later type
                        // requests return data.
                        if (data == null || data.getData() == null || data.getData().size() <= 0) {
                            ll_giant_event.setVisibility(View.GONE);
                            empty_giant_event.setVisibility(View.VISIBLE);
                            if (focus_view_giant_event != null)
                                focus_view_giant_event.setDownloadGone();
                            return;
                        }
                        ll_giant_event.setVisibility(View.VISIBLE);
                        empty_giant_event.setVisibility(View.GONE);
                        if (focus_view_giant_event != null)
                            focus_view_giant_event.setDownloadVisibility();

                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart1 = new EventChartBean();
                        List<GraphDataBean> arrayEvent1 = new ArrayList<>();


                        if (chartList != null && chartList.size() > 0) {
                            for (int i = 0; i < chartList.size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(chartList.get(i).getName());
                                bean.setNumber(chartList.get(i).getCount());
                                bean.setAmount("" + chartList.get(i).getAmount_display());
                                // Growth fields take count_rate and amount_rate directly; these
                                // points serve both tab-0 charts.
                                bean.setCount_growth_rate(chartList.get(i).getCount_rate());
                                bean.setAmount_growth_rate(chartList.get(i).getAmount_rate());
                                arrayEvent1.add(bean);
                            }
                        }

                        giantEventChart1.setChart(arrayEvent1);

                        giantEventChart1.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantEventChart1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        giantEventChart1.setTitleName(mContext.getString(R.string.公司数增速));
                        NumberUtils.setChartMaxNumber(giantEventChart1);
                        giantEventData1 = giantEventChart1;

                        // One bean is pushed to two views, each behind its own flag.
                        if (loadFinishedEvent11 && giantEventData1 != null) {
                            echart_event_qushi_11.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                        }
                        if (loadFinishedEvent12 && giantEventData1 != null) {
                            echart_event_qushi_12.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Industry request for tab 1: a bar bean and a ratio bean. An empty result returns
        // silently and leaves the previous beans in place.
        Map<String, Object> giant_request_param_2 = new HashMap<>();
        giant_request_param_2.clear();
        giant_request_param_2.put("industry_id", industry_id);
        giant_request_param_2.put("approve_batch", approve_batch);
        giant_request_param_2.put("stage_id", stage_id);
        giant_request_param_2.put("district_type", district_type);
        giant_request_param_2.put("province_id", province_id);
        giant_request_param_2.put("city_id", city_id);
        giant_request_param_2.put("funding_at", funding_at);
        giant_request_param_2.put("establish_at", establish_at);
        giant_request_param_2.put("type", "industry");

        Map<String, Object> giant_data_2 = ArrayListUtils.removeNullMap(giant_request_param_2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);


                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();


                        EventChartBean summary_eventChart2 = new EventChartBean();
                        List<GraphDataBean> arrayEvent2 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent2.add(bean);
                        }

                        summary_eventChart2.setChart(arrayEvent2);
                        summary_eventChart2.setTitleName1(mContext.getString(R.string.事件数_个_));
                        summary_eventChart2.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        summary_eventChart2.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(summary_eventChart2);

                        giantEventData2 = summary_eventChart2;
                        if (loadFinishedEvent21 && giantEventData2 != null) {
                            echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                        }


                        // Ratio points take the count as their value. The list goes through
                        // subArrayListAddOther with a limit of 10, and the same result feeds both
                        // the chart and arrayEvent22.
                        EventChartBean summary_eventChart7 = new EventChartBean();
                        List<GraphDataBean> arrayEvent7 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent7.add(bean);
                        }

                        List<GraphDataBean> arrayEvent222 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent7, 10);
                        summary_eventChart7.setChart(arrayEvent222);
                        summary_eventChart7.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart7.setCicleName2(mContext.getString(R.string.占比));

                        NumberUtils.setChartMaxNumber(summary_eventChart7);

                        giantEventData22 = summary_eventChart7;
                        if (loadFinishedEvent22 && giantEventData22 != null) {
                            echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));

                        }
                        // The legend list is refilled after the chart push, and then the adapter
                        // is notified.
                        arrayEvent22.clear();
                        arrayEvent22.addAll(arrayEvent222);
                        cicleEventAdapter22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // District request for tab 2. It also sends the fixed country_id and puts province_id a
        // second time with the same filter value.
        Map<String, Object> giant_request_param_3 = new HashMap<>();
        giant_request_param_3.clear();
        giant_request_param_3.put("industry_id", industry_id);
        giant_request_param_3.put("approve_batch", approve_batch);
        giant_request_param_3.put("stage_id", stage_id);
        giant_request_param_3.put("district_type", district_type);
        giant_request_param_3.put("province_id", province_id);
        giant_request_param_3.put("city_id", city_id);
        giant_request_param_3.put("funding_at", funding_at);
        giant_request_param_3.put("establish_at", establish_at);
        giant_request_param_3.put("type", "district");
        giant_request_param_3.put("country_id", "7066");
        giant_request_param_3.put("province_id", province_id);

        Map<String, Object> giant_data_3 = ArrayListUtils.removeNullMap(giant_request_param_3);


        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart3 = new EventChartBean();
                        List<GraphDataBean> arrayEvent3 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();

                            graphDataBean.setName(chartList.get(i).getName());
                            graphDataBean.setNumber(chartList.get(i).getCount());
                            graphDataBean.setAmount("" + chartList.get(i).getAmount_display());

                            arrayEvent3.add(graphDataBean);

                        }


                        giantEventChart3.setChart(arrayEvent3);
                        giantEventChart3.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart3.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart3.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart3);

                        giantEventData3 = giantEventChart3;
                        if (loadFinishedEvent31 && giantEventData3 != null) {
                            echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                        }

                        // Drill-down top level: rows keep their id and count_rate and are cut by
                        // subArrayList with a limit of 10, then stored as giantEventData32 for
                        // backArea links and reloads.
                        EventChartBean giantEventChart32 = new EventChartBean();
                        List<GraphDataBean> arrayEvent32 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();

                            graphDataBean.setName(chartList.get(i).getName());
                            graphDataBean.setNumber(chartList.get(i).getCount());
                            graphDataBean.setAmount("" + chartList.get(i).getAmount_display());
                            graphDataBean.setCount_rate(chartList.get(i).getCount_rate());
                            graphDataBean.setId(chartList.get(i).getId());

                            arrayEvent32.add(graphDataBean);

                        }

                        giantEventChart32.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantEventChart32.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        giantEventChart32.setTitleZhanbi(mContext.getString(R.string.比例));
                        giantEventChart32.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        giantEventChart32.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        giantEventChart32.setFirstLever(true);
                        giantEventChart32.setChart(ArrayListUtils.subArrayList(arrayEvent32, 10));
                        NumberUtils.setChartMaxNumber(giantEventChart32);

                        giantEventData32 = giantEventChart32;
                        if (loadFinishedEvent32 && giantEventData32 != null) {
                            echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Stage request for tab 3: a bar bean and a ratio bean whose trimmed list also fills
        // arrayEvent42.
        Map<String, Object> giant_request_param_4 = new HashMap<>();
        giant_request_param_4.clear();
        giant_request_param_4.put("industry_id", industry_id);
        giant_request_param_4.put("approve_batch", approve_batch);
        giant_request_param_4.put("stage_id", stage_id);
        giant_request_param_4.put("district_type", district_type);
        giant_request_param_4.put("province_id", province_id);
        giant_request_param_4.put("city_id", city_id);
        giant_request_param_4.put("funding_at", funding_at);
        giant_request_param_4.put("establish_at", establish_at);
        giant_request_param_4.put("type", "stage");

        Map<String, Object> giant_data_4 = ArrayListUtils.removeNullMap(giant_request_param_4);


        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart4 = new EventChartBean();
                        List<GraphDataBean> arrayEvent4 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent4.add(bean);
                        }

                        giantEventChart4.setChart(arrayEvent4);
                        giantEventChart4.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart4.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart4.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart4);


                        giantEventData4 = giantEventChart4;
                        if (loadFinishedEvent41 && giantEventData4 != null) {
                            echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                        }


                        EventChartBean summary_eventChart42 = new EventChartBean();
                        List<GraphDataBean> arrayEvent421 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent421.add(bean);
                        }

                        List<GraphDataBean> arrayEvent4222 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent421, 10);
                        summary_eventChart42.setChart(arrayEvent4222);
                        summary_eventChart42.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart42.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart42);

                        giantEventData42 = summary_eventChart42;
                        if (loadFinishedEvent42 && giantEventData42 != null) {
                            echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                        }
                        arrayEvent42.clear();
                        arrayEvent42.addAll(arrayEvent4222);
                        cicleEventAdapter42.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // event_number request for tab 4. Its bar bean uses a tooltip name instead of a second
        // title.
        Map<String, Object> giant_request_param_5 = new HashMap<>();
        giant_request_param_5.clear();
        giant_request_param_5.put("industry_id", industry_id);
        giant_request_param_5.put("approve_batch", approve_batch);
        giant_request_param_5.put("stage_id", stage_id);
        giant_request_param_5.put("district_type", district_type);
        giant_request_param_5.put("province_id", province_id);
        giant_request_param_5.put("city_id", city_id);
        giant_request_param_5.put("funding_at", funding_at);
        giant_request_param_5.put("establish_at", establish_at);
        giant_request_param_5.put("type", "event_number");

        Map<String, Object> giant_data_5 = ArrayListUtils.removeNullMap(giant_request_param_5);


        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_5))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart5 = new EventChartBean();
                        List<GraphDataBean> arrayEvent5 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent5.add(bean);
                        }

                        giantEventChart5.setChart(arrayEvent5);
                        giantEventChart5.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart5.setTooltipName(mContext.getString(R.string.事件数_个_));
                        giantEventChart5.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart5);


                        giantEventData5 = giantEventChart5;
                        if (loadFinishedEvent51 && giantEventData5 != null) {
                            echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                        }


                        EventChartBean summary_eventChart52 = new EventChartBean();
                        List<GraphDataBean> arrayEvent521 = new ArrayList<>();

                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent521.add(bean);
                        }

                        List<GraphDataBean> arrayEvent525 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent521, 10);
                        summary_eventChart52.setChart(arrayEvent525);
                        summary_eventChart52.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart52.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart52);
                        giantEventData52 = summary_eventChart52;
                        if (loadFinishedEvent52 && giantEventData52 != null) {
                            echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));

                        }
                        arrayEvent52.clear();
                        arrayEvent52.addAll(arrayEvent525);
                        cicleEventAdapter52.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // amount request for tab 5, built the same way as the stage request: a bar bean and a
        // trimmed ratio bean that also fills arrayEvent62.
        Map<String, Object> giant_request_param_6 = new HashMap<>();
        giant_request_param_6.clear();
        giant_request_param_6.put("industry_id", industry_id);
        giant_request_param_6.put("approve_batch", approve_batch);
        giant_request_param_6.put("stage_id", stage_id);
        giant_request_param_6.put("district_type", district_type);
        giant_request_param_6.put("province_id", province_id);
        giant_request_param_6.put("city_id", city_id);
        giant_request_param_6.put("funding_at", funding_at);
        giant_request_param_6.put("establish_at", establish_at);
        giant_request_param_6.put("type", "amount");

        Map<String, Object> giant_data_6 = ArrayListUtils.removeNullMap(giant_request_param_6);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_6))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart6 = new EventChartBean();
                        List<GraphDataBean> arrayEvent6 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent6.add(bean);
                        }

                        giantEventChart6.setChart(arrayEvent6);
                        giantEventChart6.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart6.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart6.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart6);


                        giantEventData6 = giantEventChart6;
                        if (loadFinishedEvent61 && giantEventData6 != null) {
                            echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                        }


                        EventChartBean summary_eventChart62 = new EventChartBean();
                        List<GraphDataBean> arrayEvent621 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent621.add(bean);
                        }

                        List<GraphDataBean> arrayEvent625 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent621, 10);
                        summary_eventChart62.setChart(arrayEvent625);
                        summary_eventChart62.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart62.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart62);

                        giantEventData62 = summary_eventChart62;
                        if (loadFinishedEvent62 && giantEventData62 != null) {
                            echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                        }
                        arrayEvent62.clear();
                        arrayEvent62.addAll(arrayEvent625);
                        cicleEventAdapter62.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // currency request for tab 6, built the same way, with its trimmed ratio list copied into
        // arrayEvent72.
        Map<String, Object> giant_request_param_7 = new HashMap<>();
        giant_request_param_7.clear();
        giant_request_param_7.put("industry_id", industry_id);
        giant_request_param_7.put("approve_batch", approve_batch);
        giant_request_param_7.put("stage_id", stage_id);
        giant_request_param_7.put("district_type", district_type);
        giant_request_param_7.put("province_id", province_id);
        giant_request_param_7.put("city_id", city_id);
        giant_request_param_7.put("funding_at", funding_at);
        giant_request_param_7.put("establish_at", establish_at);
        giant_request_param_7.put("type", "currency");

        Map<String, Object> giant_data_7 = ArrayListUtils.removeNullMap(giant_request_param_7);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsEventAnalysis(giant_data_7))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);

                        if (data == null || data.getData() == null || data.getData().size() == 0) {


                            return;
                        }


                        ArrayList<EventAnalysisOverallItemBean> chartList = data.getData();

                        EventChartBean giantEventChart7 = new EventChartBean();
                        List<GraphDataBean> arrayEvent7 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setAmount("" + chartList.get(i).getAmount_display());
                            arrayEvent7.add(bean);
                        }

                        giantEventChart7.setChart(arrayEvent7);
                        giantEventChart7.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantEventChart7.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        giantEventChart7.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantEventChart7);


                        giantEventData7 = giantEventChart7;
                        if (loadFinishedEvent71 && giantEventData7 != null) {
                            echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                        }


                        EventChartBean summary_eventChart72 = new EventChartBean();
                        List<GraphDataBean> arrayEvent721 = new ArrayList<>();
                        for (int i = 0; i < chartList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartList.get(i).getName());
                            bean.setNumber(chartList.get(i).getCount());
                            bean.setValue(chartList.get(i).getCount());
                            arrayEvent721.add(bean);
                        }

                        List<GraphDataBean> arrayEvent722 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, arrayEvent721, 10);
                        summary_eventChart72.setChart(arrayEvent722);
                        summary_eventChart72.setCicleName1(mContext.getString(R.string.公司数_家_));
                        summary_eventChart72.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(summary_eventChart72);

                        giantEventData72 = summary_eventChart72;
                        if (loadFinishedEvent72 && giantEventData72 != null) {
                            echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                        }
                        arrayEvent72.clear();
                        arrayEvent72.addAll(arrayEvent722);
                        cicleEventAdapter72.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 巨头榜单加载图表 融资事件
     */
    private void loadWebviewGiantEvent() {
        // 全部隐藏 再显示
        echart_event_qushi_11.setVisibility(View.GONE);
        echart_event_qushi_12.setVisibility(View.GONE);
        echart_event_qushi_21.setVisibility(View.GONE);
        echart_event_qushi_22.setVisibility(View.GONE);
        rv_event_22.setVisibility(View.GONE);
        echart_event_qushi_31.setVisibility(View.GONE);
        echart_event_qushi_32.setVisibility(View.GONE);
        echart_event_qushi_41.setVisibility(View.GONE);
        echart_event_qushi_42.setVisibility(View.GONE);
        rv_event_42.setVisibility(View.GONE);
        echart_event_qushi_51.setVisibility(View.GONE);
        echart_event_qushi_52.setVisibility(View.GONE);
        rv_event_52.setVisibility(View.GONE);
        echart_event_qushi_61.setVisibility(View.GONE);
        echart_event_qushi_62.setVisibility(View.GONE);
        rv_event_62.setVisibility(View.GONE);
        echart_event_qushi_71.setVisibility(View.GONE);
        echart_event_qushi_72.setVisibility(View.GONE);
        rv_event_72.setVisibility(View.GONE);

        // One branch matches each tab and sort pair. For example eventFirstIndex 3 with
        // eventSecondIndex 1 shows echart_event_qushi_42 and rv_event_42. Tab 2's second view has
        // no legend, and any pair outside the table leaves everything hidden.
        if (eventFirstIndex == 0 && eventSecondIndex == 0) {
            echart_event_qushi_11.setVisibility(View.VISIBLE);
            echart_event_qushi_11.reload();
        } else if (eventFirstIndex == 0 && eventSecondIndex == 1) {
            echart_event_qushi_12.setVisibility(View.VISIBLE);
            echart_event_qushi_12.reload();
        } else if (eventFirstIndex == 1 && eventSecondIndex == 0) {
            echart_event_qushi_21.setVisibility(View.VISIBLE);
            echart_event_qushi_21.reload();
        } else if (eventFirstIndex == 1 && eventSecondIndex == 1) {
            echart_event_qushi_22.setVisibility(View.VISIBLE);
            echart_event_qushi_22.reload();
            rv_event_22.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 2 && eventSecondIndex == 0) {
            echart_event_qushi_31.setVisibility(View.VISIBLE);
            echart_event_qushi_31.reload();
        } else if (eventFirstIndex == 2 && eventSecondIndex == 1) {
            echart_event_qushi_32.setVisibility(View.VISIBLE);
            echart_event_qushi_32.reload();
        } else if (eventFirstIndex == 3 && eventSecondIndex == 0) {
            echart_event_qushi_41.setVisibility(View.VISIBLE);
            echart_event_qushi_41.reload();
        } else if (eventFirstIndex == 3 && eventSecondIndex == 1) {
            echart_event_qushi_42.setVisibility(View.VISIBLE);
            echart_event_qushi_42.reload();
            rv_event_42.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 4 && eventSecondIndex == 0) {
            echart_event_qushi_51.setVisibility(View.VISIBLE);
            echart_event_qushi_51.reload();
        } else if (eventFirstIndex == 4 && eventSecondIndex == 1) {
            echart_event_qushi_52.setVisibility(View.VISIBLE);
            echart_event_qushi_52.reload();
            rv_event_52.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 5 && eventSecondIndex == 0) {
            echart_event_qushi_61.setVisibility(View.VISIBLE);
            echart_event_qushi_61.reload();
        } else if (eventFirstIndex == 5 && eventSecondIndex == 1) {
            echart_event_qushi_62.setVisibility(View.VISIBLE);
            echart_event_qushi_62.reload();
            rv_event_62.setVisibility(View.VISIBLE);
        } else if (eventFirstIndex == 6 && eventSecondIndex == 0) {
            echart_event_qushi_71.setVisibility(View.VISIBLE);
            echart_event_qushi_71.reload();
        } else if (eventFirstIndex == 6 && eventSecondIndex == 1) {
            echart_event_qushi_72.setVisibility(View.VISIBLE);
            echart_event_qushi_72.reload();
            rv_event_72.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下载当前显示的融资事件图表
     */
    public void downLoadEchartsGiantEvent() {
        // Permission gate and title. For the ratio views the legend list is stored on InstanceBean
        // right after the image is requested, inside the same runnable.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (eventFirstIndex == 0 && eventSecondIndex == 0) {
                    echart_event_qushi_11.getBase64Image();
                } else if (eventFirstIndex == 0 && eventSecondIndex == 1) {
                    echart_event_qushi_12.getBase64Image();
                } else if (eventFirstIndex == 1 && eventSecondIndex == 0) {
                    echart_event_qushi_21.getBase64Image();
                } else if (eventFirstIndex == 1 && eventSecondIndex == 1) {
                    echart_event_qushi_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent22);
                } else if (eventFirstIndex == 2 && eventSecondIndex == 0) {
                    echart_event_qushi_31.getBase64Image();
                } else if (eventFirstIndex == 2 && eventSecondIndex == 1) {
                    echart_event_qushi_32.getBase64Image();
                } else if (eventFirstIndex == 3 && eventSecondIndex == 0) {
                    echart_event_qushi_41.getBase64Image();
                } else if (eventFirstIndex == 3 && eventSecondIndex == 1) {
                    echart_event_qushi_42.getBase64Image();
                    rv_event_42.setVisibility(View.VISIBLE);
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent42);
                } else if (eventFirstIndex == 4 && eventSecondIndex == 0) {
                    echart_event_qushi_51.getBase64Image();
                } else if (eventFirstIndex == 4 && eventSecondIndex == 1) {
                    echart_event_qushi_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent52);
                } else if (eventFirstIndex == 5 && eventSecondIndex == 0) {
                    echart_event_qushi_61.getBase64Image();
                } else if (eventFirstIndex == 5 && eventSecondIndex == 1) {
                    echart_event_qushi_62.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent62);
                } else if (eventFirstIndex == 6 && eventSecondIndex == 0) {
                    echart_event_qushi_71.getBase64Image();
                } else if (eventFirstIndex == 6 && eventSecondIndex == 1) {
                    echart_event_qushi_72.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent72);
                }
            }
        });

    }

    /**
     * 初始化echarts VC圈
     */
    private void initEchartsVc() {
        // Three VC charts with the usual handshake; the serialized option is built into a local
        // string before it is pushed.
        giant_vc1.setEchartType(1007);
        giant_vc1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC1 = true;
                if (loadFinishedVC1 && echartDataVC1 != null) {
                    String optionStr = JSON.toJSONString(echartDataVC1);
                    giant_vc1.refreshEchartsWithOption(optionStr);
                }
            }
        });
        giant_vc2.setEchartType(5000);
        giant_vc2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC2 = true;
                if (loadFinishedVC2 && echartDataVC2 != null) {
                    String optionStr = JSON.toJSONString(echartDataVC2);
                    giant_vc2.refreshEchartsWithOption(optionStr);
                }
            }
        });
        giant_vc3.setEchartType(1011);
        giant_vc3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC3 = true;
                if (loadFinishedVC3 && echartDataVC3 != null) {
                    String optionStr = JSON.toJSONString(echartDataVC3);
                    giant_vc3.refreshEchartsWithOption(optionStr);
                }
            }
        });

        // Index 0 shows the count chart, 1 the type ratio chart with its legend, and 2 the stage
        // chart.
        List<String> stringList = new ArrayList<>();
        stringList.add(mContext.getString(R.string.数量分布));
        stringList.add(mContext.getString(R.string.类型分布));
        stringList.add(mContext.getString(R.string.投资阶段分布));
        radio_giant_vc.setData(stringList);
        radio_giant_vc.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexFirstVC = index;
                loadWebviewVc();
            }
        });
        rv_vc2.setLayoutManager(new GridLayoutManager(mContext, 3));
        vcEchartsAdapter = new CicleEchartsAdapter(mContext, rvVCData2);
        rv_vc2.setAdapter(vcEchartsAdapter);
    }


    /**
     * Three championsVcAnalysis requests with type number, vc_type and stage. Only the number
     * request toggles the content, placeholder and download link; the others update their beans
     * only when their list is non-empty.
     */
    public void requestVcData() {
        //机构概况
        Map<String, Object> fields = new HashMap<>();
        fields.clear();
        fields.put("industry_id", industry_id);
        fields.put("approve_batch", approve_batch);
        fields.put("stage_id", stage_id);
        fields.put("district_type", district_type);
        fields.put("province_id", province_id);
        fields.put("city_id", city_id);
        fields.put("funding_at", funding_at);
        fields.put("establish_at", establish_at);
        fields.put("type", "number");
        fields = ArrayListUtils.removeNullMap(fields);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ll_content_vc.setVisibility(View.VISIBLE);
                    empty_vc.setVisibility(View.GONE);
                    tv_download_giant_vc.setVisibility(View.VISIBLE);
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    // The list size is read once before the loop; each point carries the count and
                    // the amount text.
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setNumber(listbean.get(i).getCount());
                        graphDataBean.setAmount("" + listbean.get(i).getAmount_display());
                        dataBeanList.add(graphDataBean);
                    }
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    echartDataVC1 = eventChartBean;
                    if (loadFinishedVC1 && echartDataVC1 != null)
                        giant_vc1.refreshEchartsWithOption(JSON.toJSONString(echartDataVC1));
                } else {
                    ll_content_vc.setVisibility(View.GONE);
                    empty_vc.setVisibility(View.VISIBLE);
                    tv_download_giant_vc.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });

        //机构类型
        Map<String, Object> fields1 = new HashMap<>();
        fields1.clear();
        fields1.put("industry_id", industry_id);
        fields1.put("approve_batch", approve_batch);
        fields1.put("stage_id", stage_id);
        fields1.put("district_type", district_type);
        fields1.put("province_id", province_id);
        fields1.put("city_id", city_id);
        fields1.put("funding_at", funding_at);
        fields1.put("establish_at", establish_at);
        fields1.put("type", "vc_type");
        fields1 = ArrayListUtils.removeNullMap(fields1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    // The legend is cleared first and filled with the same point objects as the
                    // ratio chart, neither trimmed nor sorted.
                    rvVCData2.clear();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setValue(listbean.get(i).getCount());
                        dataBeanList.add(graphDataBean);
                        rvVCData2.add(graphDataBean);
                    }
                    eventChartBean2.setChart(dataBeanList);
                    eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(eventChartBean2);
                    echartDataVC2 = eventChartBean2;
                    if (loadFinishedVC2 && echartDataVC2 != null)
                        giant_vc2.refreshEchartsWithOption(JSON.toJSONString(echartDataVC2));
                    vcEchartsAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        //机构阶段
        Map<String, Object> fields3 = new HashMap<>();
        fields3.clear();
        fields3.put("industry_id", industry_id);
        fields3.put("approve_batch", approve_batch);
        fields3.put("stage_id", stage_id);
        fields3.put("district_type", district_type);
        fields3.put("province_id", province_id);
        fields3.put("city_id", city_id);
        fields3.put("funding_at", funding_at);
        fields3.put("establish_at", establish_at);
        fields3.put("type", "stage");
        fields3 = ArrayListUtils.removeNullMap(fields3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setNumber(listbean.get(i).getCount());
                        graphDataBean.setCount(listbean.get(i).getCount());
                        graphDataBean.setAmount("" + listbean.get(i).getAmount_display());
                        dataBeanList.add(graphDataBean);
                    }
                    // Stage points are ordered with sortForCountList before setChart.
                    ArrayListUtils.sortForCountList(dataBeanList);
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    echartDataVC3 = eventChartBean;
                    if (loadFinishedVC3 && echartDataVC3 != null)
                        giant_vc3.refreshEchartsWithOption(JSON.toJSONString(echartDataVC3));

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Hides all VC views, then shows and reloads the one for indexFirstVC; index 1 also shows the
     * legend.
     */
    private void loadWebviewVc() {
        giant_vc1.setVisibility(View.GONE);
        giant_vc2.setVisibility(View.GONE);
        rv_vc2.setVisibility(View.GONE);
        giant_vc3.setVisibility(View.GONE);

        if (indexFirstVC == 0) {
            giant_vc1.setVisibility(View.VISIBLE);
            giant_vc1.reload();

        } else if (indexFirstVC == 1) {
            giant_vc2.setVisibility(View.VISIBLE);
            rv_vc2.setVisibility(View.VISIBLE);
            giant_vc2.reload();

        } else if (indexFirstVC == 2) {
            giant_vc3.setVisibility(View.VISIBLE);
            giant_vc3.reload();

        }
    }

    @OnClick(R.id.tv_download_giant_vc)
    public void downLoadEchartsVc(View view) {
        // Permission gate, then the title and analysis_list_num are stored on InstanceBean; only
        // the type view also stores its legend list.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构分析));
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexFirstVC == 0) {
                    giant_vc1.getBase64Image();

                } else if (indexFirstVC == 1) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvVCData2);
                    giant_vc2.getBase64Image();

                } else if (indexFirstVC == 2) {
                    giant_vc3.getBase64Image();

                }
            }
        });

    }

    /**
     * One chart serves three rankings; its onPageFinished pushes vcRankDataCompany once that bean
     * exists.
     */
    private void initEchartsVcRank() {

        echart_vc_rank.setEchartType(1048);
        echart_vc_rank.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedVcRank = true;
                if (loadFinishedVcRank && vcRankDataCompany != null) {
                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                }

            }
        });

        // Index 0, 1 and 2 select the company, event and amount rankings; switching only pushes
        // new data, with no reload and no change of visibility.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资公司最多的机构));
        list.add(mContext.getString(R.string.投资事件最多的机构));
        list.add(mContext.getString(R.string.投资金额最多的机构));
        radio_button_vc_rank.setData(list);
        radio_button_vc_rank.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                vcRankFirstIndex = index;
                loadWebviewVcRank();
            }
        });
    }

    /**
     * Three ranking requests by type: max_company, max_event and max_amount. Only the company
     * request toggles the chart, placeholder and download link and pushes at once; the other two
     * only store their beans until their tab is chosen.
     */
    public void requestVcRankData() {
        //投资机构排行
        Map<String, Object> fields = new HashMap<>();
        fields.clear();
        fields.put("industry_id", industry_id);
        fields.put("approve_batch", approve_batch);
        fields.put("stage_id", stage_id);
        fields.put("district_type", district_type);
        fields.put("province_id", province_id);
        fields.put("city_id", city_id);
        fields.put("funding_at", funding_at);
        fields.put("establish_at", establish_at);
        fields.put("type", "max_company");
        fields = ArrayListUtils.removeNullMap(fields);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    echart_vc_rank.setVisibility(View.VISIBLE);
                    empty_vc_rank.setVisibility(View.GONE);
                    tv_download_vc_rank.setVisibility(View.VISIBLE);
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        // For every ranking point the count is stored as the amount text.
                        graphDataBean.setAmount("" + listbean.get(i).getCount());
                        dataBeanList.add(graphDataBean);
                    }
                    // The list is cut by subArrayList with a limit of 10 before sortArray runs on
                    // the result.
                    dataBeanList = ArrayListUtils.subArrayList(dataBeanList, 10);
                    ArrayListUtils.sortArray(dataBeanList);
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.投资公司数_家_));
                    eventChartBean.setTooltipName(mContext.getString(R.string.投资公司数_家_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    vcRankDataCompany = eventChartBean;
                    // Pushed only if the page has already finished and the company tab is
                    // selected. A page that finishes later gets it from onPageFinished.
                    if (loadFinishedVcRank && vcRankDataCompany != null && vcRankFirstIndex == 0)
                        echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                } else {
                    // Empty company data hides the chart view itself rather than a container.
                    echart_vc_rank.setVisibility(View.GONE);
                    empty_vc_rank.setVisibility(View.VISIBLE);
                    tv_download_vc_rank.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        //投资机构排行
        Map<String, Object> fields2 = new HashMap<>();
        fields2.clear();
        fields2.put("industry_id", industry_id);
        fields2.put("approve_batch", approve_batch);
        fields2.put("stage_id", stage_id);
        fields2.put("district_type", district_type);
        fields2.put("province_id", province_id);
        fields2.put("city_id", city_id);
        fields2.put("funding_at", funding_at);
        fields2.put("establish_at", establish_at);
        fields2.put("type", "max_event");
        fields2 = ArrayListUtils.removeNullMap(fields2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setAmount("" + listbean.get(i).getCount());
                        dataBeanList.add(graphDataBean);
                    }
                    // Event ranking: the same trimming and sorting; the bean is only stored.
                    dataBeanList = ArrayListUtils.subArrayList(dataBeanList, 10);
                    ArrayListUtils.sortArray(dataBeanList);
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.投资事件数_个_));
                    eventChartBean.setTooltipName(mContext.getString(R.string.投资事件数_个_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    vcRankDataMaxEvent = eventChartBean;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 投资金额最多的机构
        Map<String, Object> fields3 = new HashMap<>();
        fields3.clear();
        fields3.put("industry_id", industry_id);
        fields3.put("approve_batch", approve_batch);
        fields3.put("stage_id", stage_id);
        fields3.put("district_type", district_type);
        fields3.put("province_id", province_id);
        fields3.put("city_id", city_id);
        fields3.put("funding_at", funding_at);
        fields3.put("establish_at", establish_at);
        fields3.put("type", "max_amount");
        fields3 = ArrayListUtils.removeNullMap(fields3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setAmount("" + listbean.get(i).getAmount_display());
                        dataBeanList.add(graphDataBean);
                    }
                    // Amount ranking uses the display amount as its text, and the bean is only
                    // stored.
                    dataBeanList = ArrayListUtils.subArrayList(dataBeanList, 10);
                    ArrayListUtils.sortArray(dataBeanList);
                    eventChartBean.setChart(dataBeanList);

                    eventChartBean.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                    eventChartBean.setTooltipName(mContext.getString(R.string.投资金额_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    vcRankDataMaxAmount = eventChartBean;

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }




    /**
     * 加载风投机构榜单Echarts
     */
    private void loadWebviewVcRank() {
        // Pushes the bean for the chosen tab if the page has finished and that bean has arrived;
        // when data is missing, the chart keeps its previous content.
        if (vcRankFirstIndex == 0) {
            if (loadFinishedVcRank && vcRankDataCompany != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
            }
        } else if (vcRankFirstIndex == 1) {
            if (loadFinishedVcRank && vcRankDataMaxEvent != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxEvent));
            }
        } else if (vcRankFirstIndex == 2) {
            if (loadFinishedVcRank && vcRankDataMaxAmount != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxAmount));
            }
        }
    }

    @OnClick(R.id.tv_download_vc_rank)
    public void downLoadEchartsVcRank(View view) {
        // Permission gate, then exports whichever ranking is currently drawn in the shared chart.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构榜单));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_vc_rank.getBase64Image();
            }
        });
    }



    /**
     * Ten charts, two per tab. Tabs 0 and 1 draw year-grouped ChartAnalysisBean data in two chart
     * types, tabs 2 and 3 add ratio charts with legends, and tab 4's second view is a drill-down
     * map with its own link handler.
     */
    private void initEchartsGiantStock() {

        echart_stock_11.setEchartType(8003);
        echart_stock_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock11 = true;
                if (loadFinishedStock11 && giantStockData1 != null) {
                    echart_stock_11.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                }
            }
        });
        echart_stock_12.setEchartType(9012);
        echart_stock_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock12 = true;
                if (loadFinishedStock12 && giantStockData1 != null) {
                    echart_stock_12.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                }
            }
        });
        echart_stock_21.setEchartType(8004);
        echart_stock_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock21 = true;
                if (loadFinishedStock21 && giantStockData2 != null) {
                    echart_stock_21.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                }
            }
        });
        echart_stock_22.setEchartType(9013);
        echart_stock_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock22 = true;
                if (loadFinishedStock22 && giantStockData2 != null) {
                    echart_stock_22.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                }
            }
        });
        echart_stock_31.setEchartType(8003);
        echart_stock_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock31 = true;
                // Tab 2's first chart reads giantStockData31, while its ratio chart reads
                // giantStockData3.
                if (loadFinishedStock31 && giantStockData31 != null) {
                    echart_stock_31.refreshEchartsWithOption(JSON.toJSONString(giantStockData31));
                }
            }
        });
        echart_stock_32.setEchartType(5000);
        echart_stock_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock32 = true;
                if (loadFinishedStock32 && giantStockData3 != null) {
                    echart_stock_32.refreshEchartsWithOption(JSON.toJSONString(giantStockData3));
                }
            }
        });
        rv_stock_32.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleStockAdapter32 = new CicleEchartsAdapter(mContext, arrayStock32);
        rv_stock_32.setAdapter(cicleStockAdapter32);
        echart_stock_41.setEchartType(1007);
        echart_stock_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock41 = true;
                if (loadFinishedStock41 && giantStockData4 != null) {
                    echart_stock_41.refreshEchartsWithOption(JSON.toJSONString(giantStockData4));
                }
            }
        });
        echart_stock_42.setEchartType(5000);
        echart_stock_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock42 = true;
                if (loadFinishedStock42 && giantStockData42 != null) {
                    echart_stock_42.refreshEchartsWithOption(JSON.toJSONString(giantStockData42));
                }
            }
        });
        rv_stock_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleStockAdapter42 = new CicleEchartsAdapter(mContext, arrayStock42);
        rv_stock_42.setAdapter(cicleStockAdapter42);
        echart_stock_51.setEchartType(1007);
        echart_stock_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock51 = true;
                if (loadFinishedStock51 && giantStockData5 != null) {
                    echart_stock_51.refreshEchartsWithOption(JSON.toJSONString(giantStockData5));
                }
            }
        });
        echart_stock_52.setEchartType(7002);
        echart_stock_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStock52 = true;
                if (loadFinishedStock52 && giantStockData52 != null) {
                    echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
                }
            }

            // Province clicks call giantStockAnalysis and read a JuRenOverallBean. The result is
            // drawn only when non-empty and is not stored, so a backArea link or a reload restores
            // giantStockData52.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            // The province id is the text between the first and second '='.
                            String code = url.split("=")[1];
                            Map<String, Object> params = new HashMap();
                            params.clear();
                            params.put("industry_id", industry_id);
                            params.put("approve_batch", approve_batch);
                            params.put("stage_id", stage_id);
                            params.put("district_type", district_type);
                            params.put("province_id", code);
                            params.put("city_id", city_id);
                            params.put("funding_at", funding_at);
                            params.put("establish_at", establish_at);
                            params.put("type", "district");
                            params.put("country_id", "7066");
                            params.put("province_id", code);
                            params = ArrayListUtils.removeNullMap(params);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(params))
                                    .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                                        @Override
                                        public void onSuccess(JuRenOverallBean juRenOverallBean) {
                                            super.onSuccess(juRenOverallBean);
                                            if (juRenOverallBean != null && juRenOverallBean.getData() != null && juRenOverallBean.getData().size() != 0) {
                                                ArrayList<EventAnalysisOverallItemBean> chart = juRenOverallBean.getData();
                                                EventChartBean eventChartBean = new EventChartBean();
                                                List<GraphDataBean> list = new ArrayList<>();
                                                for (int i = 0; i < chart.size(); i++) {
                                                    GraphDataBean bean = new GraphDataBean();
                                                    bean.setName(chart.get(i).getName());
                                                    bean.setNumber(chart.get(i).getCount());
                                                    bean.setAmount(chart.get(i).getAmount_display() + "");
                                                    bean.setCount_rate(chart.get(i).getCount_rate());
                                                    bean.setId(chart.get(i).getId());
                                                    list.add(bean);
                                                }
                                                eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                                eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                                eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                                eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                                eventChartBean.setFirstLever(false);
                                                eventChartBean.setChart(ArrayListUtils.subArrayList(list, 10));
                                                NumberUtils.setChartMaxNumber(eventChartBean);
                                                if (loadFinishedStock52) {
                                                    echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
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
                        if (loadFinishedStock52 && giantStockData52 != null) {
                            echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        //如果url包含http协议，则交给WebView加载
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

        });

        // Five tabs; the first two use the growth wording for the sort title and the last three
        // the ratio wording.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.上市分析));
        list.add(mContext.getString(R.string.板块分布));
        list.add(mContext.getString(R.string.市值分布));
        list.add(mContext.getString(R.string.行业分布));
        list.add(mContext.getString(R.string.地区分布));
        radio_button_giant_stock.setData(list);
        radio_button_giant_stock.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                stockFirstIndex = i;
                if (i == 0 || i == 1) {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZengSu();
                    }
                } else {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZhanBi();
                    }
                }
                loadWebviewGiantStock();
            }
        });

        // Sort 0 shows the first chart of each tab and sort 1 the second.
        ArrayList<IdNameBean> listSort = new ArrayList<>();
        listSort.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        listSort.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_giant_stock.setSortList(listSort);
        focus_view_giant_stock.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int i) {
                stockSecondIndex = i;
                loadWebviewGiantStock();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGiantStock();
            }
        });

    }



    /**
     * Layout download link of the stock section.
     */
    @OnClick(R.id.tv_download_shangshi)
    void on_tv_download_shangshi() {
        downLoadEchartsGiantStock();
    }


    /**
     * Requests the stock analysis for each type and fills the stock charts.
     */
    public void requestGiantStockData() {
        // Five championsStockAnalysis1 requests by type: stock_class, market_name, market_mv,
        // industry and district. Only stock_class toggles the section content and the download
        // entry.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("approve_batch", approve_batch);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("type", "stock_class");
        Map<String, Object> paramsMap = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                if (result != null && result.getData() != null && result.getData().size() != 0) {
                    ll_giant_stock.setVisibility(View.VISIBLE);
                    empty_giant_stock.setVisibility(View.GONE);
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setDownloadVisibility();
                    }

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    ChartAnalysisBean chartBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeanList = new ArrayList<>();
                    // Each top-level row becomes a YearBean named after the row, holding one
                    // ValueBean per nested value with its name, count_rate and count.
                    for (int i = 0; i < chart.size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(chart.get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeanList = new ArrayList<>();
                        for (int j = 0; j < chart.get(i).getValue().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            valueBean.setName(chart.get(i).getValue().get(j).getName());
                            valueBean.setCount_rate(chart.get(i).getValue().get(j).getCount_rate());
                            valueBean.setCount(chart.get(i).getValue().get(j).getCount());
                            valueBeanList.add(valueBean);
                        }
                        yearBean.setValue(valueBeanList);
                        yearBeanList.add(yearBean);
                    }
                    chartBean.setYear(yearBeanList);
                    NumberUtils.setChartMaxNumber(chartBean);
                    giantStockData1 = chartBean;
                    // Series titles are set on the stored bean before it is serialized for either
                    // chart.
                    giantStockData1.setTitleName1(mContext.getString(R.string.A股));
                    giantStockData1.setTitleName2(mContext.getString(R.string.港股));
                    giantStockData1.setTitleName3(mContext.getString(R.string.美股));
                    if (loadFinishedStock11 && giantStockData1 != null) {
                        echart_stock_11.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                    }

                    // One bean feeds both tab-0 charts, each behind its own flag.
                    if (loadFinishedStock12 && giantStockData1 != null) {
                        echart_stock_12.refreshEchartsWithOption(JSON.toJSONString(giantStockData1));
                    }

                } else {
                    ll_giant_stock.setVisibility(View.GONE);
                    empty_giant_stock.setVisibility(View.VISIBLE);
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setDownloadGone();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // market_name is built into the same year-grouped shape, with five series titles set on
        // the stored bean.
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("approve_batch", approve_batch);
        map2.put("stage_id", stage_id);
        map2.put("district_type", district_type);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);
        map2.put("type", "market_name");
        Map<String, Object> paramsMap2 = ArrayListUtils.removeNullMap(map2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap2)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    ChartAnalysisBean chartBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeanList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(chart.get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeanList = new ArrayList<>();
                        for (int j = 0; j < chart.get(i).getValue().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            valueBean.setName(chart.get(i).getValue().get(j).getName());
                            valueBean.setCount_rate(chart.get(i).getValue().get(j).getCount_rate());
                            valueBean.setCount(chart.get(i).getValue().get(j).getCount());
                            valueBeanList.add(valueBean);
                        }
                        yearBean.setValue(valueBeanList);
                        yearBeanList.add(yearBean);
                    }
                    chartBean.setYear(yearBeanList);
                    NumberUtils.setChartMaxNumber(chartBean);
                    giantStockData2 = chartBean;
                    giantStockData2.setTitleName1(mContext.getString(R.string.上交所));
                    giantStockData2.setTitleName2(mContext.getString(R.string.深交所));
                    giantStockData2.setTitleName3(mContext.getString(R.string.港交所));
                    giantStockData2.setTitleName4(mContext.getString(R.string.北交所));
                    giantStockData2.setTitleName5(mContext.getString(R.string.纳斯达克));
                    if (loadFinishedStock21 && giantStockData2 != null) {
                        echart_stock_21.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                    }

                    if (loadFinishedStock22 && giantStockData2 != null) {
                        echart_stock_22.refreshEchartsWithOption(JSON.toJSONString(giantStockData2));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // market_mv feeds two beans from one response: the year-grouped giantStockData31 and the
        // ratio bean giantStockData3.
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("industry_id", industry_id);
        map3.put("approve_batch", approve_batch);
        map3.put("stage_id", stage_id);
        map3.put("district_type", district_type);
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("funding_at", funding_at);
        map3.put("establish_at", establish_at);
        map3.put("type", "market_mv");
        Map<String, Object> paramsMap3 = ArrayListUtils.removeNullMap(map3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap3)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    ChartAnalysisBean chartBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeanList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(chart.get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeanList = new ArrayList<>();
                        for (int j = 0; j < chart.get(i).getValue().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            valueBean.setName(chart.get(i).getValue().get(j).getName());
                            valueBean.setCount_rate(chart.get(i).getValue().get(j).getCount_rate());
                            valueBean.setCount(chart.get(i).getValue().get(j).getCount());
                            valueBeanList.add(valueBean);
                        }
                        yearBean.setValue(valueBeanList);
                        yearBeanList.add(yearBean);
                    }
                    chartBean.setYear(yearBeanList);
                    NumberUtils.setChartMaxNumber(chartBean);
                    giantStockData31 = chartBean;
                    giantStockData31.setTitleName1(mContext.getString(R.string.A股));
                    giantStockData31.setTitleName2(mContext.getString(R.string.港股));
                    giantStockData31.setTitleName3(mContext.getString(R.string.美股));
                    if (loadFinishedStock31 && giantStockData31 != null) {
                        echart_stock_31.refreshEchartsWithOption(JSON.toJSONString(giantStockData31));
                    }



                    // Ratio bean for tab 2, built from the top-level rows' own count and amount.
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setValue(chart.get(i).getCount());
                        graphDataBean.setCount(chart.get(i).getCount());
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        arrayList.add(graphDataBean);
                    }
                    eventChartBean.setChart(arrayList);
                    eventChartBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setCicleName2(mContext.getString(R.string.占比));
                    eventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    // The bean is stored before sortForCountList reorders arrayList, the same list
                    // object passed to setChart. The legend gets the subArrayListAddOther result
                    // with a limit of 10.
                    giantStockData3 = eventChartBean;
                    ArrayListUtils.sortForCountList(arrayList);
                    List<GraphDataBean> tempArrayList4 = ArrayListUtils.subArrayListAddOther(mContext, arrayList, 10);
                    arrayStock32.clear();
                    arrayStock32.addAll(tempArrayList4);
                    if (loadFinishedStock32 && giantStockData3 != null) {
                        echart_stock_32.refreshEchartsWithOption(JSON.toJSONString(giantStockData3));
                    }
                    cicleStockAdapter32.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // industry request for tab 3: a bar bean, plus a ratio bean whose trimmed list also fills
        // arrayStock42.
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("industry_id", industry_id);
        map4.put("approve_batch", approve_batch);
        map4.put("stage_id", stage_id);
        map4.put("district_type", district_type);
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("funding_at", funding_at);
        map4.put("establish_at", establish_at);
        map4.put("type", "industry");
        Map<String, Object> paramsMap4 = ArrayListUtils.removeNullMap(map4);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap4)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        arrayList.add(graphDataBean);
                    }
                    eventChartBean.setChart(arrayList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                    eventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    giantStockData4 = eventChartBean;
                    if (loadFinishedStock41 && giantStockData4 != null) {
                        echart_stock_41.refreshEchartsWithOption(JSON.toJSONString(giantStockData4));
                    }


                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> arrayList2 = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setValue(chart.get(i).getCount());
                        arrayList2.add(graphDataBean);
                    }
                    // The ratio list is trimmed with a limit of 10 and is not sorted first.
                    List<GraphDataBean> tempArrayList2 = ArrayListUtils.subArrayListAddOther(mContext, arrayList2, 10);
                    eventChartBean2.setChart(tempArrayList2);
                    eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(eventChartBean2);
                    giantStockData42 = eventChartBean2;

                    if (loadFinishedStock42 && giantStockData42 != null) {
                        echart_stock_42.refreshEchartsWithOption(JSON.toJSONString(giantStockData42));
                    }

                    arrayStock42.clear();
                    arrayStock42.addAll(tempArrayList2);
                    cicleStockAdapter42.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        // district request for tab 4: a bar bean and the drill-down top level giantStockData52.
        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("industry_id", industry_id);
        map5.put("approve_batch", approve_batch);
        map5.put("stage_id", stage_id);
        map5.put("district_type", district_type);
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("funding_at", funding_at);
        map5.put("establish_at", establish_at);
        map5.put("type", "district");
        Map<String, Object> paramsMap5 = ArrayListUtils.removeNullMap(map5);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis1(paramsMap5)).subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

            @Override
            public void onSuccess(JuRenOverallBean result) {
                super.onSuccess(result);
                if (result != null && result.getData() != null && result.getData().size() != 0) {

                    List<EventAnalysisOverallItemBean> chart = result.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        arrayList.add(graphDataBean);
                    }
                    eventChartBean.setChart(arrayList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                    eventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    giantStockData5 = eventChartBean;
                    if (loadFinishedStock51 && giantStockData5 != null) {
                        echart_stock_51.refreshEchartsWithOption(JSON.toJSONString(giantStockData5));
                    }

                    EventChartBean eventChartBean3 = new EventChartBean();
                    List<GraphDataBean> arrayList3 = new ArrayList<>();
                    for (int i = 0; i < chart.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(chart.get(i).getName());
                        graphDataBean.setNumber(chart.get(i).getCount());
                        graphDataBean.setAmount(chart.get(i).getAmount_display() + "");
                        graphDataBean.setCount_rate(chart.get(i).getCount_rate());
                        graphDataBean.setId(chart.get(i).getId());
                        arrayList3.add(graphDataBean);
                    }
                    eventChartBean3.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean3.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    eventChartBean3.setTitleZhanbi(mContext.getString(R.string.比例));
                    eventChartBean3.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    eventChartBean3.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    eventChartBean3.setFirstLever(true);
                    eventChartBean3.setTitleName(mContext.getString(R.string.公司数_家_));
                    // The top level keeps ids and count_rate, and is cut by subArrayList with a
                    // limit of 10.
                    eventChartBean3.setChart(ArrayListUtils.subArrayList(arrayList3, 10));
                    NumberUtils.setChartMaxNumber(eventChartBean3);
                    giantStockData52 = eventChartBean3;

                    if (loadFinishedStock52 && giantStockData52 != null) {
                        echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }



    /**
     * Hides all ten stock charts and both legends, then shows the chart for the pair. For example
     * stockFirstIndex 2 with stockSecondIndex 1 shows echart_stock_32 and rv_stock_32.
     */
    private void loadWebviewGiantStock() {
        echart_stock_11.setVisibility(View.GONE);
        echart_stock_12.setVisibility(View.GONE);
        echart_stock_21.setVisibility(View.GONE);
        echart_stock_22.setVisibility(View.GONE);
        echart_stock_31.setVisibility(View.GONE);
        echart_stock_32.setVisibility(View.GONE);
        rv_stock_32.setVisibility(View.GONE);
        echart_stock_41.setVisibility(View.GONE);
        echart_stock_42.setVisibility(View.GONE);
        rv_stock_42.setVisibility(View.GONE);
        echart_stock_51.setVisibility(View.GONE);
        echart_stock_52.setVisibility(View.GONE);
        if (stockFirstIndex == 0 && stockSecondIndex == 0) {
            echart_stock_11.setVisibility(View.VISIBLE);
            echart_stock_11.reload();
        } else if (stockFirstIndex == 0 && stockSecondIndex == 1) {
            echart_stock_12.setVisibility(View.VISIBLE);
            echart_stock_12.reload();
        } else if (stockFirstIndex == 1 && stockSecondIndex == 0) {
            echart_stock_21.setVisibility(View.VISIBLE);
            echart_stock_21.reload();
        } else if (stockFirstIndex == 1 && stockSecondIndex == 1) {
            echart_stock_22.setVisibility(View.VISIBLE);
            echart_stock_22.reload();
        } else if (stockFirstIndex == 2 && stockSecondIndex == 0) {
            echart_stock_31.setVisibility(View.VISIBLE);
            echart_stock_31.reload();
        } else if (stockFirstIndex == 2 && stockSecondIndex == 1) {
            echart_stock_32.setVisibility(View.VISIBLE);
            rv_stock_32.setVisibility(View.VISIBLE);//板块
            echart_stock_32.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 0) {
            echart_stock_41.setVisibility(View.VISIBLE);
            echart_stock_41.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 1) {
            echart_stock_42.setVisibility(View.VISIBLE);
            echart_stock_42.reload();
            rv_stock_42.setVisibility(View.VISIBLE);//板块
        } else if (stockFirstIndex == 4 && stockSecondIndex == 0) {
            echart_stock_51.setVisibility(View.VISIBLE);
            echart_stock_51.reload();
        } else if (stockFirstIndex == 4 && stockSecondIndex == 1) {
            echart_stock_52.setVisibility(View.VISIBLE);
            echart_stock_52.reload();
        }
    }


    /**
     * Permission gate and title; the ratio views of tabs 2 and 3 also store their legend list
     * after the image is requested.
     */
    public void downLoadEchartsGiantStock() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockFirstIndex == 0 && stockSecondIndex == 0) {
                    echart_stock_11.getBase64Image();
                } else if (stockFirstIndex == 0 && stockSecondIndex == 1) {
                    echart_stock_12.getBase64Image();
                } else if (stockFirstIndex == 1 && stockSecondIndex == 0) {
                    echart_stock_21.getBase64Image();
                } else if (stockFirstIndex == 1 && stockSecondIndex == 1) {
                    echart_stock_22.getBase64Image();
                } else if (stockFirstIndex == 2 && stockSecondIndex == 0) {
                    echart_stock_31.getBase64Image();
                } else if (stockFirstIndex == 2 && stockSecondIndex == 1) {
                    echart_stock_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayStock32);
                } else if (stockFirstIndex == 3 && stockSecondIndex == 0) {
                    echart_stock_41.getBase64Image();
                } else if (stockFirstIndex == 3 && stockSecondIndex == 1) {
                    echart_stock_42.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayStock42);
                } else if (stockFirstIndex == 4 && stockSecondIndex == 0) {
                    echart_stock_51.getBase64Image();
                } else if (stockFirstIndex == 4 && stockSecondIndex == 1) {
                    echart_stock_52.getBase64Image();
                }
            }
        });
    }


    /**
     * Five charts: tab 0 has a bar, a ratio chart with legend and a chart of count rates; tab 1
     * has a bar and a ratio chart with legend.
     */
    private void initEchartsRegister() {
        echart_register_11.setEchartType(1007);
        echart_register_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister11 = true;
                if (loadFinishedRegister11 && registerData11 != null) {
                    echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                }
            }
        });
        echart_register_12.setEchartType(5000);
        echart_register_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister12 = true;
                if (loadFinishedRegister12 && registerData12 != null) {
                    echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                }
            }
        });
        rv_register_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister12 = new CicleEchartsAdapter(mContext, registerArrayList12);
        rv_register_12.setAdapter(cicleAdapterRegister12);

        echart_register_13.setEchartType(2001);
        echart_register_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister13 = true;
                if (loadFinishedRegister13 && registerData13 != null) {
                    echart_register_13.refreshEchartsWithOption(JSON.toJSONString(registerData13));
                }
            }
        });
        echart_register_21.setEchartType(1007);
        echart_register_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister21 = true;
                if (loadFinishedRegister21 && registerData21 != null) {
                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                }
            }
        });
        echart_register_22.setEchartType(5000);
        echart_register_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister22 = true;
                if (loadFinishedRegister22 && registerData22 != null) {
                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                }
            }
        });
        rv_register_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleAdapterRegister22 = new CicleEchartsAdapter(mContext, registerArrayList22);
        rv_register_22.setAdapter(cicleAdapterRegister22);

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.时间分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_register.setData(list);
        radio_button_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int which) {
                registerFirstIndex = which;
                // the second tab has no third filter option, so fall back to the first one
                if (which == 1) {
                    if (focus_view_register != null) {
                        focus_view_register.setHidden_3();
                        // Only index 2 needs resetting, because indexes 0 and 1 exist under both
                        // tabs.
                        if (registerSecondIndex == 2) {
                            registerSecondIndex = 0;
                            focus_view_register.setCurrentSelector(registerSecondIndex);
                        }
                    }
                } else {
                    // Returning to tab 0 shows the third option again but keeps the current sort
                    // index.
                    if (focus_view_register != null) focus_view_register.setShow_3();
                }
                loadWebviewRegister();
            }
        });
        // Three sort options; position 2 has a chart only under tab 0.
        ArrayList<IdNameBean> fundingList = new ArrayList<>();
        fundingList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        fundingList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        fundingList.add(new IdNameBean("2", mContext.getString(R.string.增速分析)));
        focus_view_register.setSortList(fundingList);
        focus_view_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                registerSecondIndex = position;
                loadWebviewRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegister();
            }
        });
    }

    /**
     * Layout download link of the register section.
     */
    @OnClick(R.id.tv_download_zhuce)
    void on_tv_download_zhuce() {
        downLoadEchartsRegister();
    }

    /**
     * 冠军分析
     */

    //region 冠军


    public void requestRegisterData() {

        // 公司注册

        Map<String, Object> mapOverall = new HashMap<>();
        // Two requests share the filter fields. championsRegistrationAnalysis feeds tab 0 and
        // toggles the section content; championsRegistrationCapitalAnalysis feeds tab 1 and
        // returns silently when empty.
        mapOverall.clear();
        mapOverall.put("industry_id", industry_id);
        mapOverall.put("approve_batch", approve_batch);
        mapOverall.put("stage_id", stage_id);
        mapOverall.put("district_type", district_type);
        mapOverall.put("province_id", province_id);
        mapOverall.put("city_id", city_id);
        mapOverall.put("funding_at", funding_at);
        mapOverall.put("establish_at", establish_at);
        Map<String, Object> resultOverall = ArrayListUtils.removeNullMap(mapOverall);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsRegistrationAnalysis(resultOverall)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);

                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    ll_all_register.setVisibility(View.VISIBLE);
                    empty_register.setVisibility(View.GONE);
                    if (focus_view_register != null) {
                        focus_view_register.setDownloadVisibility();
                    }
                    ArrayList<EventAnalysisOverallItemBean> listEchartData = data.getData();

                    // Tab 0 bar: each row gives a point with its count and amount text.
                    EventChartBean echartBean11 = new EventChartBean();
                    List<GraphDataBean> list11 = new ArrayList<>();
                    for (int i = 0; i < listEchartData.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(listEchartData.get(i).getName());
                        bean.setNumber(listEchartData.get(i).getCount());
                        bean.setAmount("" + listEchartData.get(i).getAmount_display());
                        list11.add(bean);
                    }

                    echartBean11.setChart(list11);
                    echartBean11.setTitleName1(mContext.getString(R.string.公司数_家_));
                    echartBean11.setTitleName2(mContext.getString(R.string.注资金额_亿元_));
                    NumberUtils.setChartMaxNumber(echartBean11);
                    registerData11 = echartBean11;

                    if (loadFinishedRegister11 && registerData11 != null) {
                        echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                    }


                    // Ratio list: count as both value and count, ordered with sortArray, then
                    // trimmed by subArrayListAddOther with a limit of 10; the result feeds the
                    // chart and the legend.
                    EventChartBean echartBean12 = new EventChartBean();
                    List<GraphDataBean> list12 = new ArrayList<>();
                    for (int i = 0; i < listEchartData.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(listEchartData.get(i).getName());
                        bean.setValue(listEchartData.get(i).getCount());
                        bean.setCount(listEchartData.get(i).getCount());
                        list12.add(bean);
                    }
                    ArrayListUtils.sortArray(list12);
                    List<GraphDataBean> listArray12 = ArrayListUtils.subArrayListAddOther(mContext, list12, 10);
                    echartBean12.setChart(listArray12);
                    echartBean12.setCicleName1(mContext.getString(R.string.公司数_家_));
                    echartBean12.setCicleName2(mContext.getString(R.string.占比));
                    registerData12 = echartBean12;

                    if (loadFinishedRegister12 && registerData12 != null) {
                        echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                    }

                    registerArrayList12.clear();
                    registerArrayList12.addAll(listArray12);
                    cicleAdapterRegister12.notifyDataSetChanged();


                    // Points of the count-rate chart carry only a name and count_rate.
                    EventChartBean echartBean13 = new EventChartBean();
                    List<GraphDataBean> list13 = new ArrayList<>();

                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(data.getData().get(i).getName());
                            bean.setCount_rate(data.getData().get(i).getCount_rate());
                            list13.add(bean);
                        }
                    }

                    echartBean13.setChart(list13);
                    echartBean13.setTitleName1(mContext.getString(R.string.公司数增速));
                    NumberUtils.setChartMaxNumber(echartBean13);
                    registerData13 = echartBean13;

                    if (loadFinishedRegister13 && registerData13 != null) {
                        echart_register_13.refreshEchartsWithOption(JSON.toJSONString(registerData13));
                    }
                } else {
                    ll_all_register.setVisibility(View.GONE);
                    empty_register.setVisibility(View.VISIBLE);
                    if (focus_view_register != null) {
                        focus_view_register.setDownloadGone();
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        // Capital request for tab 1: a bar bean and a ratio bean ordered with sortForCountList
        // before trimming.
        Map<String, Object> mapIndustry = new HashMap<>();
        mapIndustry.clear();
        mapIndustry.put("industry_id", industry_id);
        mapIndustry.put("approve_batch", approve_batch);
        mapIndustry.put("stage_id", stage_id);
        mapIndustry.put("district_type", district_type);
        mapIndustry.put("province_id", province_id);
        mapIndustry.put("city_id", city_id);
        mapIndustry.put("funding_at", funding_at);
        mapIndustry.put("establish_at", establish_at);
        Map<String, Object> resultIndustry = ArrayListUtils.removeNullMap(mapIndustry);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsRegistrationCapitalAnalysis(resultIndustry)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);

                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> listEchartData = data.getData();

                EventChartBean echartBean21 = new EventChartBean();
                List<GraphDataBean> list21 = new ArrayList<>();
                for (int i = 0; i < listEchartData.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(listEchartData.get(i).getName());
                    bean.setNumber(listEchartData.get(i).getCount());
                    bean.setAmount("" + listEchartData.get(i).getAmount_display());
                    list21.add(bean);
                }

                echartBean21.setChart(list21);
                echartBean21.setTitleName1(mContext.getString(R.string.公司数_家_));
                echartBean21.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(echartBean21);
                registerData21 = echartBean21;

                if (loadFinishedRegister21 && registerData21 != null) {
                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                }


                EventChartBean echartBean22 = new EventChartBean();
                List<GraphDataBean> list22 = new ArrayList<>();
                for (int i = 0; i < listEchartData.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(listEchartData.get(i).getName());
                    bean.setValue(listEchartData.get(i).getCount());
                    bean.setCount(listEchartData.get(i).getCount());
                    list22.add(bean);
                }
                ArrayListUtils.sortForCountList(list22);
                List<GraphDataBean> listArray22 = ArrayListUtils.subArrayListAddOther(mContext, list22, 10);
                echartBean22.setChart(listArray22);
                echartBean22.setCicleName1(mContext.getString(R.string.公司数_家_));
                echartBean22.setCicleName2(mContext.getString(R.string.占比));
                registerData22 = echartBean22;

                if (loadFinishedRegister22 && registerData22 != null) {
                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                }

                registerArrayList22.clear();
                registerArrayList22.addAll(listArray22);
                cicleAdapterRegister22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


    }


    /**
     * Hides all five register charts and both legends, then shows one. For example tab 0 with sort
     * 2 shows echart_register_13, while tab 1 with sort 2 matches no branch; the tab listener's
     * reset keeps that pair from occurring.
     */
    private void loadWebviewRegister() {
        echart_register_11.setVisibility(View.GONE);
        echart_register_12.setVisibility(View.GONE);
        rv_register_12.setVisibility(View.GONE);
        echart_register_13.setVisibility(View.GONE);

        echart_register_21.setVisibility(View.GONE);
        echart_register_22.setVisibility(View.GONE);
        rv_register_22.setVisibility(View.GONE);

        if (registerFirstIndex == 0 && registerSecondIndex == 0) {
            echart_register_11.setVisibility(View.VISIBLE);
            echart_register_11.reload();
        } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
            echart_register_12.setVisibility(View.VISIBLE);
            echart_register_12.reload();
            rv_register_12.setVisibility(View.VISIBLE);
        } else if (registerFirstIndex == 0 && registerSecondIndex == 2) {
            echart_register_13.setVisibility(View.VISIBLE);
            echart_register_13.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
            echart_register_21.setVisibility(View.VISIBLE);
            echart_register_21.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
            echart_register_22.setVisibility(View.VISIBLE);
            echart_register_22.reload();
            rv_register_22.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The permission result is kept in a local and checked before anything else. The ratio views
     * then store their legend list after the image is requested.
     */
    public void downLoadEchartsRegister() {
        boolean res = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis);
        if (!res) return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.公司注册分析));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (registerFirstIndex == 0 && registerSecondIndex == 0) {
                    echart_register_11.getBase64Image();
                } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
                    echart_register_12.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList12);
                } else if (registerFirstIndex == 0 && registerSecondIndex == 2) {
                    echart_register_13.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
                    echart_register_21.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
                    echart_register_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList22);
                }
            }
        });
    }


    // 冠军概览

    public void getTopData() {
        // Overview request with the common filters; both its success and error callbacks hide the
        // loading overlay shown by getAllData.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("approve_batch", approve_batch);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        Map<String, Object> result = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsOverView(result)).subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {

            @Override
            public void onSuccess(AnalysiChampionsV1Bean data) {
                super.onSuccess(data);
                rlGif.setVisibility(View.GONE);

                // A null body or data list returns after the overlay is already hidden, leaving
                // the banner as it was.
                if (data == null || data.getData() == null) {
                    return;
                }

                // copyObjectSize with 10 prepares the list and fixedGrouping with 6 splits it into
                // pages. Each item in group i then receives setMyListPape(i), so every item of the
                // third group carries 2.
                List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(data.getData(), 10);
                List<List<EventAnalysisV1Bean>> listSort = ArrayListUtils.fixedGrouping(list, 6);
                if (listSort != null && listSort.size() > 0) {
                    for (int i = 0; i < listSort.size(); i++) {
                        List<EventAnalysisV1Bean> item = listSort.get(i);
                        for (int j = 0; j < item.size(); j++) {
                            item.get(j).setMyListPape(i);
                        }
                    }
                    initBannerZaiRong(listSort);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null group list leaves the banner as it was; otherwise releaseBanner is called before
     * setData on every refresh, and start runs after the listeners are attached.
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> listSort) {
        if (listSort == null)
            return;
        banner_analysis_captial.releaseBanner();

        banner_analysis_captial.setData(listSort, 11).setDelayTime(5000).setPagemargin(10)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> listEventStageAnalysisItemBeans) {

                    }
                });
        banner_analysis_captial.start();
    }

    /**
     * Handles the back button by calling onBackPressed.
     */
    @OnClick({R.id.rl_back, R.id.rl_share})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    //endregion
}
