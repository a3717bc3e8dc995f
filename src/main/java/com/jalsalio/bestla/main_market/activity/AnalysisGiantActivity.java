/*
 * Builds a scrolling dashboard of company statistics in which each section pairs CustomEchart
 * WebViews with a tab row, an optional EventAnalysisFilterView and sometimes a legend grid,
 * fetches its data through RequestManager using the shared filter fields, and turns each response
 * into EventChartBean or ChartAnalysisBean objects. Options reach a chart as fastjson text through
 * refreshEchartsWithOption from two places: the WebView's onPageFinished and the network callback.
 * Both are gated by the chart's loadFinished flag and a non-null cached bean, so whichever side
 * finishes last draws the chart. Tab changes update per-section index fields, show one chart and
 * reload it so onPageFinished redraws from the cache. Filter changes rewrite the filter fields and
 * call getAllData, and downloads check a privilege, store a title and legend rows in InstanceBean,
 * then call getBase64Image on the visible chart.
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
import com.jalsalio.bestla.utils_new.AddressUtils;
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

/*
 * Giant analysis dashboard. Each section has its own loading flags and
 * indexes, and renders charts through CustomEchart with CicleEchartsAdapter lists.
 */
public class AnalysisGiantActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Full-screen loading overlay. getAllData makes it visible, and only getTopData's success and
     * error callbacks hide it again, so the overlay tracks the header request alone and not the
     * many section requests that run in parallel.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    /**
     * Paged header carousel. initBannerZaiRong refills it from the overview items that getTopData
     * has grouped into pages.
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;
    
    /**
     * Top filter bar. Its onSelectChang callback writes the filter fields declared further down
     * and then calls getAllData, so every section is fetched again with the new selection.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    //整体趋势
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    /**
     * The four trend charts form a 2x2 grid keyed by (allQuShiFirstIndex, allQuShiSecondIndex):
     * chart 1 is (0,0), chart 2 is (1,0), chart 3 is (0,1) and chart 4 is (1,1).
     * loadWebviewAllQuShi makes one of them visible, and downLoadEchartsAllQuShi captures the same
     * one.
     */
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;

    /**
     * Cached chart beans for the trend section. allQuShiData1 feeds chart 1 with counts,
     * allQuShiData11 feeds chart 2 with amount_display text, and allQuShiData2 and allQuShiData3
     * feed the ring charts 3 and 4. They stay null until the first successful response, which is
     * why every push checks them as well as the load flag.
     */
    private EventChartBean allQuShiData1;
    private EventChartBean allQuShiData11;
    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;

    /**
     * Legend grid adapter bound once to allQuShiDataArrayList. The request callback clears and
     * refills that same list object and then calls notifyDataSetChanged, so the field must keep
     * pointing at the list the adapter was built with.
     */
    private CicleEchartsAdapter cicleAllQuShiAdapter;

    /**
     * Two-option tab row; the selected position becomes allQuShiFirstIndex, where 0 chooses the
     * count charts and 1 the amount charts.
     */
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;

    /**
     * Four-column legend grid, visible only while a ring chart is shown, that is when
     * allQuShiSecondIndex is 1.
     */
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;
    /**
     * Empty placeholder and content container for the trend section. requestAllQuShiData shows
     * exactly one of the two after each successful response.
     */
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;

    /**
     * Industry section charts: echart_industry_qushi at (0,0) and echart_industry_qushi_1 at (1,0)
     * both draw industryData, while echart_industry_jingrongqushi at (0,1) draws industryData1 and
     * echart_industry_jingrongqushi_1 at (1,1) draws industryData2.
     */
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;

    /**
     * Beans for the industry section: industryData holds count and amount per row for both bar
     * charts, industryData1 is the count ring and industryData2 the amount ring. All three are
     * replaced as a set by requestIndustryAllData.
     */
    private EventChartBean industryData;
    private EventChartBean industryData1;

    private EventChartBean industryData2;

    //行业分析
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;

    /**
     * Four-column legend grid backed by industryJinRong through the cicleEchartsAdapter field.
     */
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;

    /**
     * Industry-chain section charts, mapped by (chanyeFirstIndex, chanyeSecondIndex): chart 1 is
     * (0,0), chart 2 is (1,0), chart 3 is (0,1) and chart 4 is (1,1), mirroring the trend section.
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
     * Cached beans for the four industry-chain charts, in the same order as echart_all_chanye_1 to
     * _4.
     */
    private EventChartBean chanyeData1;
    private EventChartBean chanyeData2;
    private EventChartBean chanyeData3;
    private EventChartBean chanyeData4;

    /**
     * Adapter over chanyeDataArrayList, created in initEchartsChanYe with a three-column grid
     * rather than the four columns most sections use.
     */
    private CicleEchartsAdapter cicleChanyeAdapter;
    @BindView(R.id.radio_button_chanye)
    RectangleRadioButtonView radio_button_chanye;
    /**
     * Legend grid for the industry-chain ring charts, shown with charts 3 and 4 only.
     */
    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;
    @BindView(R.id.empty_chanye)
    AutoResizeHeightImageView empty_chanye;
    @BindView(R.id.ll_chanye)
    LinearLayout ll_chanye;

    /**
     * Region section charts: echart_area_qushi shows areaDataBar1 and echart_area_qushi_2 shows
     * areaDataBar2. The two jingrongqushi charts both show areaDataTree and both answer in-page
     * drill-down requests through their own WebViewClient.
     */
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;

    /**
     * Placeholder shown by requestAreaAllData when the response has no rows; ll_content_area is
     * hidden at the same time.
     */
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;

    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    /**
     * Top-level region beans. The drill-down handlers build their own beans and never store them
     * here, so areaDataTree stays the value restored when the page asks to go back or reloads.
     */
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    //地区分析------start
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;

    /**
     * Created in initEchartsIndustry over industryJinRong and notified at the end of
     * requestIndustryAllData's success path; the region section builds a separate local adapter.
     */
    private CicleEchartsAdapter cicleEchartsAdapter;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;

    /**
     * Stage section charts: chart 1 is the bar chart for tab 0, chart 2 the ring chart for tab 1.
     * This section has a tab row but no second filter.
     */
    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    @BindView(R.id.empty_jieduan)
    AutoResizeHeightImageView empty_jieduan;
    @BindView(R.id.ll_content_jieduan)
    LinearLayout ll_content_jieduan;
    /**
     * Three-column legend grid shown with the stage ring chart.
     */
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;
    /**
     * Download label toggled between VISIBLE and INVISIBLE by requestAllJieduanData, so it keeps
     * its layout space while hidden.
     */
    @BindView(R.id.tv_download_jieduan)
    TextView tv_download_jieduan;

    /**
     * echartDataQuShiJieduan feeds the stage bar chart and echartDataQuShiJieduan2 the stage ring
     * chart.
     */
    private EventChartBean echartDataQuShiJieduan;
    private EventChartBean echartDataQuShiJieduan2;
    @BindView(R.id.radio_button_jieduan)
    RectangleRadioButtonView radio_button_jieduan;

    /**
     * Adapter over rvJieduanData; requestAllJieduanData refills that list in place before
     * notifying.
     */
    private CicleEchartsAdapter jieDuanEchartsAdapter;

    /**
     * Round section charts: chart 1 is the bar chart for tab 0, chart 2 the ring chart for tab 1,
     * selected by indexQushiFirstLunci.
     */
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    /**
     * Download label for the round section, shown or made INVISIBLE by requestAllLunciData.
     */
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;

    private EventChartBean echartDataQuShiLunci;            // 轮次分布 投资事件趋势图
    private EventChartBean echartDataQuShiLunci2;            // 轮次分布 投资事件趋势图
    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;

    /**
     * Adapter over rvLunciData in a three-column grid.
     */
    private CicleEchartsAdapter lunciEchartsAdapter;

    /**
     * Company event section, first column: echart_event_qushi_N1 is the chart for tab N-1 with
     * eventSecondIndex 0. Seven tabs give seven such charts.
     */
    @BindView(R.id.echart_event_qushi_11)
    CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_21)
    CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_31)
    CustomEchart echart_event_qushi_31;
    @BindView(R.id.echart_event_qushi_41)
    CustomEchart echart_event_qushi_41;
    @BindView(R.id.echart_event_qushi_51)
    CustomEchart echart_event_qushi_51;
    @BindView(R.id.echart_event_qushi_61)
    CustomEchart echart_event_qushi_61;
    @BindView(R.id.echart_event_qushi_71)
    CustomEchart echart_event_qushi_71;


    /**
     * Second column: echart_event_qushi_N2 is the chart for tab N-1 with eventSecondIndex 1. Rows
     * 2, 4, 5, 6 and 7 are ring charts with legend grids; rows 1 and 3 have no grid.
     */
    @BindView(R.id.echart_event_qushi_12)
    CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_22)
    CustomEchart echart_event_qushi_22;
    @BindView(R.id.echart_event_qushi_32)
    CustomEchart echart_event_qushi_32;
    @BindView(R.id.echart_event_qushi_42)
    CustomEchart echart_event_qushi_42;
    @BindView(R.id.echart_event_qushi_52)
    CustomEchart echart_event_qushi_52;
    @BindView(R.id.echart_event_qushi_62)
    CustomEchart echart_event_qushi_62;
    @BindView(R.id.echart_event_qushi_72)
    CustomEchart echart_event_qushi_72;

    /**
     * Legend grids for the ring charts of event rows 2, 4, 5, 6 and 7, each backed by the matching
     * arrayEventN2 list.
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
     * Content container for the event section. Only the date_analysis response in
     * requestGiantEventData switches it with empty_giant_event; the other six event responses
     * leave visibility alone.
     */
    @BindView(R.id.ll_giant_event)
    LinearLayout ll_giant_event;
    @BindView(R.id.empty_giant_event)
    AutoResizeHeightImageView empty_giant_event;
    /**
     * Event section filter bar; its second index picks between the two columns, and tab changes
     * relabel it.
     */
    @BindView(R.id.focus_view_giant_event)
    EventAnalysisFilterView focus_view_giant_event;

    /**
     * First-column event beans, one per tab. giantEventData1 also feeds echart_event_qushi_12, so
     * there is no separate giantEventData12.
     */
    private EventChartBean giantEventData1;
    private EventChartBean giantEventData2;
    private EventChartBean giantEventData3;
    private EventChartBean giantEventData4;
    private EventChartBean giantEventData5;
    private EventChartBean giantEventData6;
    private EventChartBean giantEventData7;

    /**
     * Second-column event beans for tabs 2 to 7. giantEventData32 is the top-level region bean
     * that the drill-down back action restores.
     */
    private EventChartBean giantEventData22;
    private EventChartBean giantEventData32;
    private EventChartBean giantEventData42;
    private EventChartBean giantEventData52;
    private EventChartBean giantEventData62;
    private EventChartBean giantEventData72;

    /**
     * Seven-tab row; its position becomes eventFirstIndex, 0 to 6.
     */
    @BindView(R.id.radio_button_giant_event)
    RectangleRadioButtonView radio_button_giant_event;

    /**
     * Legend adapters for the event ring charts; each wraps the arrayEventN2 list of the same
     * number.
     */
    private CicleEchartsAdapter cicleEventAdapter22;
    private CicleEchartsAdapter cicleEventAdapter42;
    private CicleEchartsAdapter cicleEventAdapter52;
    private CicleEchartsAdapter cicleEventAdapter62;
    private CicleEchartsAdapter cicleEventAdapter72;
    /**
     * Content container for the listing section, toggled only by the stock_class response in
     * requestGiantStockData.
     */
    @BindView(R.id.ll_giant_stock)
    LinearLayout ll_giant_stock;
    /**
     * Single WebView that shows three rankings. loadWebviewVcRank swaps the option it draws
     * without reloading the page.
     */
    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;

    /**
     * Placeholder shown when the stock_class response is empty.
     */
    @BindView(R.id.empty_giant_stock)
    AutoResizeHeightImageView empty_giant_stock;

    /**
     * Registration section filter bar, with three second-index options; tab 1 hides the third.
     */
    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    /**
     * ==========================公司注册===========Start=============
     */
    /**
     * 公司注册（11）：公司数、注资总额
     */
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    /**
     * 公司注册（12）：公司数占比
     */
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    /**
     * 公司注册（13）：公司数增速
     */
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;
    /**
     * 注册资本（21）：公司数、注资总额
     */
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    /**
     * 注册资本（22）：公司数占比
     */
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    /**
     * Two-tab row for the registration section; tab 0 selects the company-registration charts and
     * tab 1 the registered-capital charts.
     */
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    /**
     * Registration beans from companyRegistrationAnalysis: 11 is count and amount bars, 12 the
     * capped count ring, 13 count_rate per row.
     */
    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;

    /**
     * Three rankings for echart_vc_rank, built by requestVcRankData from the max_event, max_amount
     * and max_company responses.
     */
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;
    private EventChartBean vcRankDataCompany;

    /**
     * Registered-capital beans from registeredCapital: 21 is bars and 22 the capped count ring.
     */
    private EventChartBean registerData21;
    private EventChartBean registerData22;
    /**
     * Placeholder for the registration section, switched only by the companyRegistrationAnalysis
     * response.
     */
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;

    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    /**
     * Legend grids for registration rings 12 and 22, backed by registerArrayList12 and
     * registerArrayList22.
     */
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;

    /**
     * Adapters for the two registration legend grids, created in initEchartsRegister.
     */
    private CicleEchartsAdapter cicleAdapterRegister12;


    private CicleEchartsAdapter cicleAdapterRegister22;
    /**
     * Legend adapters for stock ring charts 42 and 32, wrapping arrayStock42 and arrayStock32.
     */
    private CicleEchartsAdapter cicleStockAdapter42;
    private CicleEchartsAdapter cicleStockAdapter32;
    @BindView(R.id.rv_stock_42)
    RecyclerView rv_stock_42;
    @BindView(R.id.rv_stock_32)
    RecyclerView rv_stock_32;


    /**
     * Adapter over rvVCData2, the unbounded list of vc_type rows shown beside giant_vc2.
     */
    private CicleEchartsAdapter vcEchartsAdapter;
    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;
    /**
     * Three-tab row; its position becomes indexFirstVC and picks giant_vc1, giant_vc2 with its
     * grid, or giant_vc3.
     */
    @BindView(R.id.radio_giant_vc)
    RectangleRadioButtonView radio_giant_vc;
    /**
     * Investor charts: giant_vc1 shows echartDataVC1, giant_vc2 echartDataVC2 and giant_vc3
     * echartDataVC3.
     */
    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;

    /**
     * Investor beans from the three giantVcAnalysis requests with types number, vc_type and stage.
     */
    private EventChartBean echartDataVC1;
    private EventChartBean echartDataVC2;
    private EventChartBean echartDataVC3;
    /**
     * Placeholder and content container for the investor section, switched only by the number
     * response.
     */
    @BindView(R.id.empty_vc)
    AutoResizeHeightImageView empty_vc;
    @BindView(R.id.ll_content_vc)
    LinearLayout ll_content_vc;
    /**
     * Download labels for the ranking and investor sections, made INVISIBLE instead of GONE when
     * there is no data, so the header row keeps its layout.
     */
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;
    @BindView(R.id.tv_download_giant_vc)
    TextView tv_download_giant_vc;

    /**
     * Per-section filter bars. Each supplies a second index through onClickFilter and a download
     * action through downloadClick.
     */
    @BindView(R.id.focus_view_chanye)
    EventAnalysisFilterView focus_view_chanye;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.focus_view_giant_stock)
    EventAnalysisFilterView focus_view_giant_stock;
    //资本市场动态
    @BindView(R.id.echart_stock_11)
    CustomEchart echart_stock_11;
    /**
     * Listing section charts, named echart_stock_NM: N-1 is stockFirstIndex and M-1 is
     * stockSecondIndex. Ten charts in all; 32 and 42 have legend grids and 52 supports drill-down.
     */
    @BindView(R.id.echart_stock_12)
    CustomEchart echart_stock_12;
    @BindView(R.id.echart_stock_21)
    CustomEchart echart_stock_21;
    @BindView(R.id.echart_stock_22)
    CustomEchart echart_stock_22;
    @BindView(R.id.echart_stock_31)
    CustomEchart echart_stock_31;
    @BindView(R.id.echart_stock_32)
    CustomEchart echart_stock_32;
    @BindView(R.id.echart_stock_41)
    CustomEchart echart_stock_41;
    @BindView(R.id.echart_stock_42)
    CustomEchart echart_stock_42;
    @BindView(R.id.echart_stock_51)
    CustomEchart echart_stock_51;
    @BindView(R.id.echart_stock_52)
    CustomEchart echart_stock_52;
    /**
     * Three-tab row for the ranking chart; its position becomes vcRankFirstIndex.
     */
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    /**
     * Five-tab row for the listing section; its position becomes stockFirstIndex.
     */
    @BindView(R.id.radio_button_giant_stock)
    RectangleRadioButtonView radio_button_giant_stock;
    /**
     * Listing beans for the list-based charts: 3 feeds chart 32, 4 chart 41, 42 chart 42, 5 chart
     * 51 and 52 chart 52, which is also the restore target of the back action.
     */
    private EventChartBean giantStockData3;
    private EventChartBean giantStockData5;
    private EventChartBean giantStockData52;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData42;
    /**
     * Grouped beans for the stock charts that use ChartAnalysisBean: 1 feeds charts 11 and 12, 2
     * feeds 21 and 22, and 31 feeds chart 31.
     */
    private ChartAnalysisBean giantStockData1;
    private ChartAnalysisBean giantStockData31;
    private ChartAnalysisBean giantStockData2;
    /**
     * Industry filter fields shared by every request builder. onSelectChang rewrites them; each
     * request method reads them while building its map, so a request already sent keeps the values
     * it was built with.
     */
    String isSw = null;//是否使用申万行业
    String sw_industry_id = null;//申万行业id
    String industry_code = null;//证监会行业id
    String reportIndustryTag = null;//报告行业
    String industry_id = null;//机构行业
    /**
     * Takes the values null, "1" or "2" in onSelectChang; level "2" and level "-5" both end up as
     * "2".
     */
    private String industry_type = null;
    //地区省
    private String province_id = null;     // 省的id 筛选
    //地区市
    private String city_id = null;         // 市的id 筛选
    /**
     * A null filter value means the parameter is not sent.
     */
    //融资时间
    private String funding_at = null;      // 融资时间 筛选
    /**
     * Filled from selectMap key 1; the region and time fields below come from keys 2 and 3 and the
     * "more" value from key 4.
     */
    private String stage_id = null;//投资轮次
    //成立时间
    private String establish_at = null;    // 成立时间 筛选
    //所在地区
    private String district_type = null;   // 洲的类型 筛选
    //审批批次
    private String approve_batch = null;   // 所属批次 筛选

    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    /**
     * Load flags for the four trend charts, set by their WebViewClients and never reset, so later
     * reloads find them already true.
     */
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;
    /**
     * Rows of the trend legend grid, refilled with the capped and sorted amount list so the grid
     * matches chart 4, and handed to InstanceBean when a ring chart is downloaded.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();//保存图片的数据
    /**
     * Selected tab and selected value/ratio option for the trend section; both start at 0, which
     * matches chart 1 being the default chart.
     */
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;
    //行业分析
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    /**
     * Load flags for the two industry ring charts, echart_industry_jingrongqushi and
     * echart_industry_jingrongqushi_1.
     */
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    /**
     * Rows of the industry legend grid, refilled with the capped amount list from
     * requestIndustryAllData.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();//注资圆图例表格数据
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;
    /**
     * Load flags for the four industry-chain charts.
     */
    private boolean loadFinishedChanye1 = false;
    private boolean loadFinishedChanye2 = false;
    private boolean loadFinishedChanye3 = false;
    private boolean loadFinishedChanye4 = false;
    /**
     * Rows of the industry-chain legend grid, refilled with the capped amount list.
     */
    private List<GraphDataBean> chanyeDataArrayList = new ArrayList<>();
    private int chanyeFirstIndex = 0;
    private int chanyeSecondIndex = 0;
    /**
     * Load flags for the two region bar charts and the two region tree charts. The drill-down
     * handlers check the tree flags before pushing.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    /**
     * Load flags for the two stage charts.
     */
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    /**
     * Selected stage tab, 0 for bars and 1 for the ring chart.
     */
    private int indexQushiFirstJieduan = 0;
    /**
     * Uncapped stage rows shared between the ring bean and the legend grid; the same GraphDataBean
     * objects go into both.
     */
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();
    /**
     * Load flags for the two round charts.
     */
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    private int indexQushiFirstLunci = 0;
    /**
     * Capped round rows for the legend grid and for the download table.
     */
    private List<GraphDataBean> rvLunciData = new ArrayList<>();
    /**
     * Each flag turns true in its chart's onPageFinished. Any code that pushes options must check
     * the matching flag first.
     */
    // 大公司事件分析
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
    /**
     * eventFirstIndex is 0 to 6 from the seven-tab row and eventSecondIndex is 0 or 1 from the
     * filter bar. loadWebviewGiantEvent and downLoadEchartsGiantEvent each map the 14 pairs onto
     * one chart.
     */
    private int eventFirstIndex = 0;
    private int eventSecondIndex = 0;
    /**
     * Legend rows for event rings 22, 42, 52, 62 and 72, each cleared and refilled from the capped
     * list of its response.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();
    /**
     * Load flags for the three investor charts.
     */
    private boolean loadFinishedVC1 = false;//加载完毕
    private boolean loadFinishedVC2 = false;//加载完毕
    private boolean loadFinishedVC3 = false;//加载完毕
    private int indexFirstVC = 0;//当前选中的
    /**
     * Investor type rows, cleared and refilled from the vc_type response and shown in a
     * three-column grid.
     */
    private List<GraphDataBean> rvVCData2 = new ArrayList<>();
    /**
     * Load flag for the ranking WebView and the selected ranking, 0 company, 1 event, 2 amount.
     */
    private boolean loadFinishedVcRank = false;//加载完毕
    private int vcRankFirstIndex = 0;//当前选中的
    /**
     * Load flags for the ten listing charts.
     */
    private boolean loadFinishedStock11 = false;
    private boolean loadFinishedStock21 = false;
    private boolean loadFinishedStock31 = false;
    private boolean loadFinishedStock41 = false;
    private boolean loadFinishedStock51 = false;
    private boolean loadFinishedStock12 = false;
    private boolean loadFinishedStock22 = false;
    private boolean loadFinishedStock32 = false;
    private boolean loadFinishedStock42 = false;
    private boolean loadFinishedStock52 = false;
    /**
     * Selected listing tab, 0 to 4, and value/growth option, 0 or 1.
     */
    private int stockFirstIndex = 0;
    private int stockSecondIndex = 0;
    /**
     * Legend rows for listing rings 42 and 32.
     */
    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();
    /**
     * Load flags for the five registration charts.
     */
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    /**
     * Legend rows for registration rings 12 and 22.
     */
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    /**
     * registerFirstIndex is 0 or 1 and registerSecondIndex 0 to 2. The pair (1,2) has no chart, so
     * the tab listener resets the second index to 0 when tab 1 is chosen.
     */
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;

    /**
     * Starts this screen without extras. Every filter field starts null, so the first getAllData
     * requests carry no filter parameters.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisGiantActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife can resolve the @BindView ids.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_giant);
        // Binding has to follow setContentView and precede every init method, because all
        // @BindView fields are null until this call.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.专精特新小巨人分析));

        // Every init method runs before getAllData. Response callbacks call notifyDataSetChanged
        // on adapters created in these methods and read load flags that only the WebViewClients
        // installed here can set.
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
        getAllData();
    }

    /**
     * Fires every section request at once; they complete independently and in any order, each
     * updating only its own views. Called from onCreate and after every filter change, with the
     * current filter fields.
     */
    public void getAllData() {
        // Shown before any request is sent; getTopData's callbacks are the place it is hidden
        // again.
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
     * Builds the five filter categories and the callback that maps their selections onto the
     * filter fields.
     */
    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        // Gates use of the filter bar on the giant-analysis filter privilege, separate from the
        // download privilege checked by the download methods.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_giant_analysis);
        // The callback reads selectMap keys 0 to 4 as industry, stage, province, funding time and
        // the combined "more" value, in the same order these five entries are added.
        list.add(new FilterTypeBean(49, 2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(10, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.事件分析时间)));
        list.add(new FilterTypeBean(21, context.getString(R.string.更多)));
        mMarketFilterView.setFilterType(list);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // getCheckSWFirst is called twice on the same text; element 0 is taken as the
                // level and element 1 as the value. Every branch below sets isSw to "0" and clears
                // sw_industry_id, industry_code and reportIndustryTag, so only industry_id and
                // industry_type differ between branches.
                String industry = selectMap.get(0);
                String industryLevel = AddressUtils.getCheckSWFirst(industry).get(0);
                String industryValue = AddressUtils.getCheckSWFirst(industry).get(1);
                // Level "0": industry_type is null when the value is empty and "1" otherwise, and
                // industry_id takes the value as given.
                if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("0")) {
                    if (TextUtil.isEmpty(industryValue)) {
                        industry_type = null;
                    } else {
                        industry_type = "1";
                    }
                    isSw = "0";
                    industry_id = industryValue;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("1")) {
                    isSw = "0";
                    // Clears industry_id when the value equals the level text or when the previous
                    // industry_id contains "-". The previous value is read before it is
                    // overwritten, so with a prior "3-7" and a new value "5" the result is null,
                    // while with a prior "3" it becomes "5".
                    if (industryValue != null && (industryValue.equals(industryLevel)
                            || (industry_id != null && industry_id.contains("-")))) {
                        industry_id = null;
                    } else {
                        industry_id = industryValue;
                    }
                    industry_type = "1";
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("2")) {
                    isSw = "0";
                    industry_id = industryValue;
                    industry_type = industryLevel;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("-5")) {
                    isSw = "0";
                    industry_id = industryValue;
                    industry_type = "2";
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else {
                    isSw = "0";
                    industry_id = null;
                    industry_type = null;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                }
                // A key absent from selectMap yields null, which the request builders then drop
                // from their parameter maps.
                stage_id = selectMap.get(1);
                province_id = selectMap.get(2);
                funding_at = selectMap.get(3);

                // "more" filter comes as "approve_batch&&establish_at", "-1" means unset
                String more = selectMap.get(4);
                // split drops trailing empty strings. So "-1&&" yields one part and clears both
                // fields, "2&&-1" gives approve_batch "2" and establish_at null, and "&&5" yields
                // ["", "5"], giving approve_batch null and establish_at "5".
                if (!TextUtil.isEmpty(more)) {
                    String[] moreParts = more.split("&&");
                    // A value without exactly one "&&" separator clears both fields rather than
                    // guessing which part is which.
                    if (moreParts.length == 2) {
                        approve_batch = moreParts[0];
                        establish_at = moreParts[1];
                        // "-1" and empty both mean unset and become null, so the parameter is
                        // dropped from the requests.
                        if (TextUtil.isEmpty(approve_batch) || approve_batch.equals("-1")) {
                            approve_batch = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        approve_batch = null;
                        establish_at = null;
                    }
                } else {
                    approve_batch = null;
                    establish_at = null;
                }
                // Runs after every field is written, so every refetched section sees the complete
                // new selection.
                getAllData();
            }

            // Label toggles are accepted but have no effect on this screen's requests.
            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
            }
        });
    }

    /**
     * Configures the four trend charts, the tab row, the value/ratio filter and the legend grid.
     * Each WebViewClient sets its flag on every page finish, including those caused by reload() in
     * loadWebviewAllQuShi, and then redraws from the cached bean, so a tab switch shows the latest
     * data.
     */
    private void initEchartsAllQuShi() {

        echart_all_qushi_1.setEchartType(1046);
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成后再放数据
                loadFinishedAllQuShi1 = true;
                // The flag was set on the previous line, so this test reduces to whether data has
                // already arrived; if not, requestAllQuShiData draws the chart when it does.
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }
            }
        });

        echart_all_qushi_2.setEchartType(1050);
        echart_all_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成后再放数据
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
                //加载完成后再放数据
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
                //加载完成后再放数据
                loadFinishedAllQuShi4 = true;
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }
            }
        });

        // Tab 0 chooses the count charts (1 and 3) and tab 1 the amount charts (2 and 4).
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));

        radio_button_qushi.setData(list);
        // Storing the index before loadWebviewAllQuShi is required, because that method reads both
        // index fields rather than taking arguments.
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                allQuShiFirstIndex = index;
                loadWebviewAllQuShi();

            }
        });


        // onClickFilter's argument is stored as allQuShiSecondIndex, and loadWebviewAllQuShi
        // handles 0 and 1, matching these two entries.
        ArrayList<IdNameBean> filterSortList = new ArrayList<>();
        filterSortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        filterSortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(filterSortList);

        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int sec) {
                allQuShiSecondIndex = sec;
                loadWebviewAllQuShi();
            }

            // The filter bar's download action and the tv_download_qushi click both go through
            // downLoadEchartsAllQuShi, so the privilege check and chart choice are shared.
            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });
        // Four columns; the rows in allQuShiDataArrayList flow left to right across them.
        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter keeps a reference to allQuShiDataArrayList, which is why the callback
        // refills that list in place.
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);

    }

    /**
     * Button outside the filter bar with the same effect as its download action.
     */
    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }
    /**
     * Fetches the trend rows with giantBatch and builds four beans from the same rows: counts for
     * chart 1, amount text for chart 2, a capped count ring for chart 3 and a capped amount ring
     * for chart 4, plus the legend rows.
     */
    public void requestAllQuShiData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();

        map.put("industry_type", industry_type);
        map.put("stage_id", stage_id);

        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);

        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("approve_batch", approve_batch);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_id", industry_id);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_id", industry_id);

        // Builds the map actually sent; ArrayListUtils.removeNullMap receives every key, including
        // null ones, and its result is what giantBatch gets.
        Map<String, Object> recreactMap = ArrayListUtils.removeNullMap(map);

        // onError only delegates to the base subscriber, so a failed request leaves the previous
        // charts, visibility and cached beans in place.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantBatch(recreactMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);

                // A null or empty response shows the placeholder, hides the download action and
                // returns before any cached bean is touched, so the old beans remain for a later
                // reload.
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    ll_all_qushi.setVisibility(View.GONE);
                    empty_all_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_qushi != null){
                        focus_view_qushi.setDownloadGone();
                    }
                    return;
                }

                ll_all_qushi.setVisibility(View.VISIBLE);
                empty_all_qushi.setVisibility(View.GONE);
                if (focus_view_qushi != null){
                    focus_view_qushi.setDownloadVisibility();
                }

                // Chart 1 gets one row per response item with name and count as number.
                EventChartBean eventChartBean1 = new EventChartBean();

                List<GraphDataBean> array1 = new ArrayList<>();

                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GraphDataBean dataBean = new GraphDataBean();
                        dataBean.setName(bean.getData().get(i).getName());
                        dataBean.setNumber(bean.getData().get(i).getCount());
                        array1.add(dataBean);
                    }
                }

                // Sorted with ArrayListUtils.sortArray before setChart, so the chart receives rows
                // in sorted order.
                ArrayListUtils.sortArray(array1);
                eventChartBean1.setChart(array1);

                eventChartBean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean1.setTooltipName(mContext.getString(R.string.公司数_家_));

                // setChartMaxNumber runs after setChart in this section, so it works on the final
                // rows of the bean.
                NumberUtils.setChartMaxNumber(eventChartBean1);

                allQuShiData1 = eventChartBean1;

                //加载完成后再放数据
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    // Pushed now only if the page has already finished; otherwise onPageFinished
                    // pushes allQuShiData1 once it does.
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }

                EventChartBean eventChartBean11 = new EventChartBean();

                List<GraphDataBean> array11 = new ArrayList<>();

                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GraphDataBean dataBean = new GraphDataBean();
                        dataBean.setName(bean.getData().get(i).getName());
                        // + "" turns amount_display into text for setAmount; for example 12.5
                        // becomes "12.5".
                        dataBean.setAmount(bean.getData().get(i).getAmount_display() + "");
                        array11.add(dataBean);
                    }
                }

                ArrayListUtils.sortArray(array11);
                eventChartBean11.setChart(array11);

                eventChartBean11.setTitleName1(mContext.getString(R.string.金额_亿元_));
                eventChartBean11.setTooltipName(mContext.getString(R.string.金额_亿元_));

                NumberUtils.setChartMaxNumber(eventChartBean11);

                allQuShiData11 = eventChartBean11;

                //加载完成后再放数据
                if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                    echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }

                // eventChartBean2 is the count ring and eventChartBean3 the amount ring; both rows
                // are built in the same loop so they stay in the same item order before capping.
                EventChartBean eventChartBean2 = new EventChartBean();
                EventChartBean eventChartBean3 = new EventChartBean();

                List<GraphDataBean> array2 = new ArrayList<>();
                List<GraphDataBean> array3 = new ArrayList<>();

                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GraphDataBean dataBean1 = new GraphDataBean();
                        dataBean1.setName(bean.getData().get(i).getName());
                        dataBean1.setNumber(bean.getData().get(i).getCount());
                        dataBean1.setCount(bean.getData().get(i).getCount());
                        dataBean1.setValue(bean.getData().get(i).getCount());
                        // Both ring lists carry count_rate and amount_rate passed through
                        // NumberUtils.getBiaFenBi.
                        dataBean1.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                        dataBean1.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                        array2.add(dataBean1);

                        GraphDataBean dataBean = new GraphDataBean();
                        dataBean.setName(bean.getData().get(i).getName());
                        dataBean.setNumber(bean.getData().get(i).getCount());
                        dataBean.setCount(bean.getData().get(i).getCount());
                        // The amount ring's value is getAmountDisplay of amount_display, while the
                        // count ring's value is the count.
                        dataBean.setValue(NumberUtils.getAmountDisplay(bean.getData().get(i).getAmount_display()));
                        dataBean.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                        dataBean.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                        array3.add(dataBean);
                    }
                }

                // Each ring list is capped through subArrayListAddOther with a limit of 10; the
                // capped lists, not the originals, feed both the charts and the legend grid.
                List<GraphDataBean> array2ss = ArrayListUtils.subArrayListAddOther(mContext, array2, 10);
                List<GraphDataBean> array3ss = ArrayListUtils.subArrayListAddOther(mContext, array3, 10);

                // The grid list is cleared and refilled after array3ss is sorted, so the grid
                // order matches the amount ring; the count ring keeps its unsorted order.
                allQuShiDataArrayList.clear();
                ArrayListUtils.sortArray(array3ss);
                allQuShiDataArrayList.addAll(array3ss);

                eventChartBean2.setChart(array2ss);
                eventChartBean3.setChart(array3ss);

                NumberUtils.setChartMaxNumber(eventChartBean2);
                NumberUtils.setChartMaxNumber(eventChartBean3);

                allQuShiData2 = eventChartBean2;
                allQuShiData3 = eventChartBean3;

                // Ring titles are set after setChartMaxNumber but before the push, so they are
                // part of the JSON the chart receives.
                allQuShiData2.setCicleName1(mContext.getString(R.string.事件数));
                allQuShiData2.setCicleName2(mContext.getString(R.string.占比));

                //加载完成后再放数据
                if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                    echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                }

                allQuShiData3.setCicleName1(mContext.getString(R.string.金额_亿元_));
                allQuShiData3.setCicleName2(mContext.getString(R.string.占比));

                //加载完成后再放数据
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }

                // Notifies after allQuShiDataArrayList was refilled, since the adapter reads that
                // list directly.
                cicleAllQuShiAdapter.notifyDataSetChanged();
            }

            // Errors change nothing on screen; the base subscriber's handling is all that runs.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Shows one trend chart for the current index pair, hides the others and reloads it; the
     * reload fires onPageFinished, which redraws from the cached bean. The legend grid is visible
     * only for the ring charts, and pairs outside 0 and 1 leave the views unchanged.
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
        // Returns with no effect when getUserAuthClickAnalysis rejects the download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis))
            return;
        // The title is stored in the shared InstanceBean before the capture is requested.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体趋势分析));
        // WebView calls must run on the UI thread; runOnUiThread keeps that true whichever thread
        // the download is triggered from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allQuShiFirstIndex == 0) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_1.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        // Legend rows are stored only for the ring charts, before getBase64Image
                        // is called; the bar charts have no grid to export.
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
     * Configures the industry section: two bar charts drawing the same industryData, two ring
     * charts, a tab row, a value/ratio filter and a legend grid.
     */
    private void initEchartsIndustry() {
        /*行业分析*/
        echart_industry_qushi.setEchartType(1007);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadFinishedIndustryQuShi = true;
                if (loadFinishedIndustryQuShi && industryData != null) {
                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });
        // This second bar chart also redraws from industryData; the two charts differ only in the
        // type code set on them.
        echart_industry_qushi_1.setEchartType(1008);
        echart_industry_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadFinishedIndustryQuShi1 = true;
                if (loadFinishedIndustryQuShi1 && industryData != null) {
                    echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });

        // The ring charts use the same two type codes as the trend section's ring charts.
        echart_industry_jingrongqushi.setEchartType(5001);
        echart_industry_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                loadFinishedLineSingle = true;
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

        // Tab 0 picks the count charts and tab 1 the amount charts.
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

        ArrayList<IdNameBean> typeList = new ArrayList<>();
        typeList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        typeList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(typeList);
        // The filter's argument becomes industrySecondIndex: 0 for bars, 1 for rings with the
        // grid.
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
        // Four-column grid for the industry legend.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);
    }
    
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsIndustry();
    }

    /**
     * Fetches industry rows with giantIndustryAnalysis and builds one bar bean shared by both bar
     * charts plus a count ring and an amount ring capped at 10 with subArrayListAddOther.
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
        // use_main_industry = 1 is sent only by this request, as an Integer rather than a String.
        paramsMap.put("use_main_industry", 1);
        // The variable is replaced by the map removeNullMap returns, so the request uses that
        // result.
        paramsMap = ArrayListUtils.removeNullMap(paramsMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantIndustryAnalysis(paramsMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Non-empty data shows the section and download action; the else branch at the end
                // shows the placeholder instead.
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
                            entity.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount_display() + "");
                            mActivityList.add(entity);
                        }
                    }
                    industryDatas.setChart(mActivityList);
                    industryDatas.setTitleName1(mContext.getString(R.string.公司数_家_));
                    industryDatas.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                    // Bar rows are not sorted in this section; they reach the chart in response
                    // order.
                    industryDatas.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(industryDatas);
                    industryData = industryDatas;
                    // Both bar charts get the same bean, so one response updates whichever is
                    // loaded.
                    if (loadFinishedIndustryQuShi && industryData != null) {
                        echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                    if (loadFinishedIndustryQuShi1 && industryData != null) {
                        echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }

                    // Count ring and amount ring rows are built in one loop, with count as the
                    // value of the first and getAmountDisplay of amount_display as the value of
                    // the second.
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
                            entity1.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            entity1.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                            entity1.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                            mActivityList1.add(entity1);

                            GraphDataBean entity2 = new GraphDataBean();
                            entity2.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            entity2.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            entity2.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            entity2.setValue(NumberUtils.getAmountDisplay(eventAnalysisBeanArrayList.getData().get(i).getAmount_display()));
                            entity2.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getCount_ratio()));
                            entity2.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));
                            mActivityList2.add(entity2);
                        }
                    }
                    // 处理圆图列表数据
                    List<GraphDataBean> mActivityList11 = ArrayListUtils.subArrayListAddOther(mContext, mActivityList1, 10);
                    List<GraphDataBean> mActivityList22 = ArrayListUtils.subArrayListAddOther(mContext, mActivityList2, 10);

                    // The legend grid shows the capped amount ring rows, unsorted, in the order
                    // subArrayListAddOther returns them.
                    industryJinRong.clear();
                    industryJinRong.addAll(mActivityList22);

                    industryDatas1.setChart(mActivityList11);
                    industryDatas2.setChart(mActivityList22);
                    NumberUtils.setChartMaxNumber(industryDatas1);
                    NumberUtils.setChartMaxNumber(industryDatas2);
                    industryData1 = industryDatas1;
                    industryData2 = industryDatas2;
                    // Ring titles are set on the field after assignment but before the push, so
                    // they are included in the JSON.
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
                    // The legend adapter here is the cicleEchartsAdapter field, created over
                    // industryJinRong.
                    cicleEchartsAdapter.notifyDataSetChanged();
                } else {
                    // Empty data hides content and download, leaving the cached beans unchanged.
                    ll_content_industry.setVisibility(View.GONE);
                    empty_industry.setVisibility(View.VISIBLE);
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


    /**
     * Same 2x2 mapping as the trend section: bars at second index 0, rings with grid at 1. The
     * reload redraws from the cache through onPageFinished.
     */
    private void loadWebviewIndustry() {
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
     * Captures the visible industry chart after the privilege check; ring downloads also store
     * industryJinRong in InstanceBean.
     */
    public void downLoadEchartsIndustry() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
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

    @OnClick(R.id.tv_download_chanye)
    void  on_tv_download_chanye(){//下载
        downLoadEchartsChanYe();
    }

    /**
     * Fetches industry-chain rows with strategicEmergingIndustryChainAnalysis using the shared
     * filters, without use_main_industry, and builds four beans like the trend section.
     */
    public void requestChanYeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_type", industry_type);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("approve_batch", approve_batch);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_id", industry_id);
        map = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().strategicEmergingIndustryChainAnalysis(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                super.onSuccess(projectAnalysisOverallBean);
                if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                    ll_chanye.setVisibility(View.VISIBLE);
                    empty_chanye.setVisibility(View.GONE);
                    if (focus_view_chanye != null) {
                        focus_view_chanye.setDownloadVisibility();
                    }
                    // Chart 1 and chart 2 receive lists built the same way, with name, count and
                    // amount text; they differ in titles, tooltip and the chart type set in
                    // initEchartsChanYe.
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> list1 = new ArrayList<>();
                    if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                        for (int i = 0; i < projectAnalysisOverallBean.getData().size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();

                            graphDataBean1.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean1.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setAmount(projectAnalysisOverallBean.getData().get(i).getAmount_display()+"");
                            list1.add(graphDataBean1);
                        }
                    }
                    ArrayListUtils.sortArray(list1);
                    eventChartBean1.setChart(list1);
                    eventChartBean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean1.setTooltipName(mContext.getString(R.string.公司数_家_));
                    NumberUtils.setChartMaxNumber(eventChartBean1);
                    chanyeData1 = eventChartBean1;

                    if (loadFinishedChanye1 && chanyeData1 != null) {
                        echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                    }

                    // The second list is built again rather than reused, so the two beans hold
                    // separate row objects and sorting one does not reorder the other.
                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> list2 = new ArrayList<>();
                    if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                        for (int i = 0; i < projectAnalysisOverallBean.getData().size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();

                            graphDataBean1.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean1.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setAmount(projectAnalysisOverallBean.getData().get(i).getAmount_display()+"");
                            list2.add(graphDataBean1);
                        }
                    }
                    ArrayListUtils.sortArray(list2);
                    eventChartBean2.setChart(list2);
                    eventChartBean2.setTitleName1(mContext.getString(R.string.金额_亿元_));
                    eventChartBean2.setTooltipName(mContext.getString(R.string.金额_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBean2);
                    chanyeData2 = eventChartBean2;
                    if (loadFinishedChanye2 && chanyeData2 != null) {
                        echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                    }
                    // list3 holds count-valued ring rows and list4 amount-valued ring rows, built
                    // together in one loop.
                    EventChartBean eventChartBean3 = new EventChartBean();
                    List<GraphDataBean> list3 = new ArrayList<>();
                    EventChartBean eventChartBean4 = new EventChartBean();
                    List<GraphDataBean> list4 = new ArrayList<>();

                    if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                        for (int i = 0; i < projectAnalysisOverallBean.getData().size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();
                            graphDataBean1.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean1.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setCount(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setValue(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setCount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getCount_ratio()));
                            graphDataBean1.setAmount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getAmount_ratio()));
                            list3.add(graphDataBean1);
                            GraphDataBean graphDataBean2 = new GraphDataBean();
                            graphDataBean2.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean2.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean2.setCount(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean2.setValue(NumberUtils.getAmountDisplay(projectAnalysisOverallBean.getData().get(i).getAmount_display()));
                            graphDataBean2.setCount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getCount_ratio()));
                            graphDataBean2.setAmount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getAmount_ratio()));
                            list4.add(graphDataBean2);
                        }
                    }
                    // The variables are reassigned to the capped results, so everything below
                    // works on at most what subArrayListAddOther returns for a limit of 10.
                    list3 = ArrayListUtils.subArrayListAddOther(mContext, list3, 10);
                    list4 = ArrayListUtils.subArrayListAddOther(mContext, list4, 10);
                    // The grid shows the amount ring rows.
                    chanyeDataArrayList.clear();
                    chanyeDataArrayList.addAll(list4);
                    eventChartBean3.setChart(list3);
                    eventChartBean4.setChart(list4);
                    NumberUtils.setChartMaxNumber(eventChartBean3);
                    NumberUtils.setChartMaxNumber(eventChartBean4);
                    chanyeData3 = eventChartBean3;
                    chanyeData4 = eventChartBean4;
                    chanyeData3.setCicleName1(mContext.getString(R.string.事件数));
                    chanyeData3.setCicleName2(mContext.getString(R.string.比例));
                    chanyeData4.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    chanyeData4.setCicleName2(mContext.getString(R.string.比例));
                    if (loadFinishedChanye3 && chanyeData3 != null) {
                        echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                    }
                    if (loadFinishedChanye4 && chanyeData4 != null) {
                        echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                    }
                    // cicleChanyeAdapter reads chanyeDataArrayList, refilled just above.
                    cicleChanyeAdapter.notifyDataSetChanged();
                } else {
                    ll_chanye.setVisibility(View.GONE);
                    empty_chanye.setVisibility(View.VISIBLE);
                    if (focus_view_chanye != null) {
                        focus_view_chanye.setDownloadGone();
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
     * Same 2x2 mapping as the trend section for the four industry-chain charts and their grid.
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
     * Installs load flags and cached-data pushes for the four industry-chain charts, then the tab
     * row, the value/ratio filter and the three-column grid.
     */
    private void initEchartsChanYe() {
        echart_all_chanye_1.setEchartType(1047);
        echart_all_chanye_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedChanye1 = true;
                if (loadFinishedChanye1 && chanyeData1 != null) {
                    echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                }
            }
        });
        echart_all_chanye_2.setEchartType(1048);
        echart_all_chanye_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedChanye2 = true;
                if (loadFinishedChanye2 && chanyeData2 != null) {
                    echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                }
            }
        });
        echart_all_chanye_3.setEchartType(5001);
        echart_all_chanye_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedChanye3 = true;
                if (loadFinishedChanye3 && chanyeData3 != null) {
                    echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                }
            }
        });
        echart_all_chanye_4.setEchartType(5002);
        echart_all_chanye_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedChanye4 = true;
                if (loadFinishedChanye4 && chanyeData4 != null) {
                    echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                }
            }
        });
        List<String> chanyes = new ArrayList<>();
        chanyes.add(mContext.getString(R.string.数量分布));
        chanyes.add(mContext.getString(R.string.注资分布));
        radio_button_chanye.setData(chanyes);
        radio_button_chanye.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int postion) {
                chanyeFirstIndex = postion;
                loadWebviewChanYe();
            }
        });

        ArrayList<IdNameBean> mDropDownList = new ArrayList<>();
        mDropDownList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        mDropDownList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_chanye.setSortList(mDropDownList);
        //筛选点击事件
        focus_view_chanye.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int postion) {
                chanyeSecondIndex = postion;
                loadWebviewChanYe();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsChanYe();
            }
        });

        // Three columns here, compared with four in the trend and industry sections.
        rv_chanye.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleChanyeAdapter = new CicleEchartsAdapter(mContext, chanyeDataArrayList);
        rv_chanye.setAdapter(cicleChanyeAdapter);
    }


    /**
     * Captures the visible industry-chain chart; ring downloads also store chanyeDataArrayList.
     */
    public void downLoadEchartsChanYe() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.产业分析));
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
     * Configures the region section. Both bar charts use the same type code, and both tree charts
     * intercept page URLs to drill into a province and to go back to the top level.
     */
    private void initEchartsArea() {
        echart_area_qushi.setEchartType(1013);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi = true;
                if (loadFinishedAreaQuShi && areaDataBar1 != null)
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
            }
        });
        // Same type code as echart_area_qushi; the two bar charts differ only in the bean pushed.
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
        // First tree chart; its WebViewClient also answers navigation requests from inside the
        // page.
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

            //拦截url请求
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any exception inside returns false, letting the WebView handle the URL itself.
                try {
                    // A changeArea URL asks for the rows under the clicked area; the id is the
                    // text after the first "=".
                    if (url.contains("bestla://changeArea")) {
                        // For a URL whose tail is "=12" the id is "12"; with a second "=" only the
                        // text up to it is used, and a URL without "=" does nothing but is still
                        // consumed.
                        if (url.split("=").length >= 2) {
                            String provinces_id = url.split("=")[1];
                            // Same filters as the section request, except that province_id is
                            // replaced by the clicked id and type and country_id are added.
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_type", industry_type);
                            map.put("stage_id", stage_id);
                            map.put("district_type", district_type);
                            map.put("city_id", city_id);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("approve_batch", approve_batch);
                            // type "district" and country_id "7066" are fixed for this drill-down
                            // request.
                            map.put("type", "district");
                            map.put("country_id", "7066");
                            map.put("province_id", provinces_id);
                            map.put("isSw", isSw);
                            map.put("sw_industry_id", sw_industry_id);
                            map.put("industry_code", industry_code);
                            map.put("reportIndustryTag", reportIndustryTag);
                            map.put("industry_id", industry_id);

                            Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

                            // The drill-down uses the same giantDistrictAnalysis endpoint as
                            // requestAreaAllData, with extra parameters.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(map1))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(AnalysisGiantActivity.this.context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean t) {
                                            super.onSuccess(t);
                                            // A null response leaves the chart at whatever level
                                            // it currently shows.
                                            if (t == null) return;
                                            ArrayList<EventAnalysisOverallItemBean> data = t.getData();
                                            EventChartBean event = new EventChartBean();
                                            List<GraphDataBean> chart = new ArrayList<>();
                                            if (data != null && data.size() > 0) {
                                                for (int i = 0; i < data.size(); i++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(data.get(i).getName());
                                                    graphDataBean.setNumber(data.get(i).getCount());
                                                    graphDataBean.setCount(data.get(i).getCount());
                                                    graphDataBean.setValue(data.get(i).getCount());
                                                    // Rates are copied as received, without the
                                                    // getBiaFenBi conversion used in the trend section.
                                                    graphDataBean.setCount_rate(data.get(i).getCount_rate());
                                                    graphDataBean.setAmount_rate(data.get(i).getAmount_rate());
                                                    graphDataBean.setId(data.get(i).getId());
                                                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                                                    chart.add(graphDataBean);
                                                }
                                            }
                                            event.setTitleName1(mContext.getString(R.string.公司数_家_));
                                            event.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            event.setTitleZhanbi(mContext.getString(R.string.比例));
                                            event.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            event.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));//设置时间
                                            event.setFirstLever(false);
                                            // Keeps up to 10 rows through subArrayList, without
                                            // adding an "other" row as the ring charts do.
                                            event.setChart(ArrayListUtils.subArrayList(chart, 10));
                                            NumberUtils.setChartMaxNumber(event);
                                            // The drill-down bean is not cached, so a later reload
                                            // or back action shows areaDataTree, the top level,
                                            // again.
                                            if (loadFinishedAreaTree) {
                                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(event));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Back restores the cached top-level bean if the page is loaded and data
                        // exists.
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Web links open inside the same WebView; any other URL is swallowed
                        // because the method returns true.
                        view.loadUrl(url);
                    }
                    // true tells the WebView not to load the URL itself.
                    return true;
                } catch (Exception e) {
                    // Returning false hands the URL back to the WebView's default loading.
                    return false;
                }
            }
        });

        // Second tree chart with the same drill-down handling as the first, but gated on
        // loadFinishedAreaTree1 and drawing into echart_area_jingrongqushi_1; both copies must be
        // changed together.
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

            //拦截url请求
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Identical to the first handler apart from the chart and flag it uses.
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinces_id = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_type", industry_type);
                            map.put("stage_id", stage_id);
                            map.put("district_type", district_type);
                            map.put("city_id", city_id);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("approve_batch", approve_batch);
                            map.put("type", "district");
                            map.put("country_id", "7066");
                            map.put("province_id", provinces_id);
                            map.put("isSw", isSw);
                            map.put("sw_industry_id", sw_industry_id);
                            map.put("industry_code", industry_code);
                            map.put("reportIndustryTag", reportIndustryTag);
                            map.put("industry_id", industry_id);

                            Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(map1))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(AnalysisGiantActivity.this.context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean t) {
                                            super.onSuccess(t);
                                            if (t == null) return;
                                            ArrayList<EventAnalysisOverallItemBean> data = t.getData();
                                            EventChartBean event = new EventChartBean();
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
                                            event.setTitleName1(mContext.getString(R.string.公司数_家_));
                                            event.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            event.setTitleZhanbi(mContext.getString(R.string.比例));
                                            event.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            event.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));//设置时间
                                            event.setFirstLever(false);
                                            event.setChart(ArrayListUtils.subArrayList(chart, 10));
                                            NumberUtils.setChartMaxNumber(event);
                                            if (loadFinishedAreaTree1) {
                                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(event));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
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
                    return false;
                }
            }
        });

        // Tab 0 picks count charts and tab 1 amount charts, as in the other sections.
        List<String> topList = new ArrayList<>();
        topList.add(mContext.getString(R.string.数量分布));
        topList.add(mContext.getString(R.string.注资分布));
        radio_button_area.setData(topList);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int first) {
                areaFirstIndex = first;
                loadWebviewArea();
            }
        });
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(sortList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int first) {
                areaSecondIndex = first;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });

        // Four-column grid with its own local adapter over areaJinRong.
        rv_area_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        CicleEchartsAdapter cicleAreaAdapter = new CicleEchartsAdapter(mContext, areaJinRong);
        rv_area_jinrong.setAdapter(cicleAreaAdapter);
    }

    @OnClick({R.id.tv_download_diqu})
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }


    /**
     * Fetches region rows with giantDistrictAnalysis and builds the two bar beans and one tree
     * bean shared by both tree charts.
     */
    public void requestAreaAllData() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.clear();
        parameter.put("industry_type", industry_type);
        parameter.put("stage_id", stage_id);
        parameter.put("district_type", district_type);
        parameter.put("province_id", province_id);
        parameter.put("city_id", city_id);
        parameter.put("funding_at", funding_at);
        parameter.put("establish_at", establish_at);
        parameter.put("approve_batch", approve_batch);
        parameter.put("isSw", isSw);
        parameter.put("sw_industry_id", sw_industry_id);
        parameter.put("industry_code", industry_code);
        parameter.put("reportIndustryTag", reportIndustryTag);
        parameter.put("industry_id", industry_id);

        Map<String, Object> p = ArrayListUtils.removeNullMap(parameter);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(p)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // A null response returns before visibility is touched, unlike an empty one, which
                // shows the placeholder.
                if (bean == null) return;
                ArrayList<EventAnalysisOverallItemBean> data = bean.getData();

                // data is non-null and non-empty past this block, because the else branch returns.
                if (bean != null && data != null && data.size() > 0) {
                    ll_content_area.setVisibility(View.VISIBLE);
                    empty_area.setVisibility(View.GONE);
                    if (focus_view_area != null)
                        focus_view_area.setDownloadVisibility();
                } else {
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);
                    if (focus_view_area != null)
                        focus_view_area.setDownloadGone();
                    return;
                }

                {
                    EventChartBean dataRuChangTouZhuMentou = new EventChartBean();
                    List<GraphDataBean> arrayRuChangTouZhuMentou = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            // Both number and amount are filled from count here, so this bar bean
                            // carries counts in both fields.
                            graphDataBean.setAmount(data.get(i).getCount() + "");
                            arrayRuChangTouZhuMentou.add(graphDataBean);
                        }
                    }
                    dataRuChangTouZhuMentou.setChart(arrayRuChangTouZhuMentou);
                    dataRuChangTouZhuMentou.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataRuChangTouZhuMentou.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(dataRuChangTouZhuMentou);
                    areaDataBar1 = dataRuChangTouZhuMentou;
                    if (loadFinishedAreaQuShi) {
                        if (areaDataBar1 != null) {
                            //加载地域分布-总数
                            echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                        }
                    }
                }

                {
                    EventChartBean dataRuChangTouZhuMentou = new EventChartBean();
                    List<GraphDataBean> arrayRuChangTouZhuMentou = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            // This bar bean carries amount_display text as its amount.
                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                            arrayRuChangTouZhuMentou.add(graphDataBean);
                        }
                    }
                    dataRuChangTouZhuMentou.setChart(arrayRuChangTouZhuMentou);
                    dataRuChangTouZhuMentou.setTitleName1(mContext.getString(R.string.注册总额_亿元_));
                    dataRuChangTouZhuMentou.setFirstLever(true);
                    // sortForAmountList runs on this list after setChart but before
                    // setChartMaxNumber and the push.
                    ArrayListUtils.sortForAmountList(arrayRuChangTouZhuMentou);
                    NumberUtils.setChartMaxNumber(dataRuChangTouZhuMentou);
                    areaDataBar2 = dataRuChangTouZhuMentou;
                    if (loadFinishedAreaQuShi2) {
                        if (areaDataBar2 != null) {
                            //加载地域分布-金额
                            echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                        }
                    }
                }

                {
                    EventChartBean dataEventAnalysisOverAllXingYe = new EventChartBean();
                    List<GraphDataBean> arrayEventAnalysisOverAllXingYe = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setCount(data.get(i).getCount());
                            graphDataBean.setValue(data.get(i).getCount());
                            // Tree rows keep id, which the page returns in its changeArea URL for
                            // drill-down.
                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                            graphDataBean.setAmount_rate(data.get(i).getAmount_rate());
                            graphDataBean.setId(data.get(i).getId());
                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                            arrayEventAnalysisOverAllXingYe.add(graphDataBean);
                        }
                    }
                    dataEventAnalysisOverAllXingYe.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataEventAnalysisOverAllXingYe.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    dataEventAnalysisOverAllXingYe.setTitleZhanbi(mContext.getString(R.string.比例));
                    dataEventAnalysisOverAllXingYe.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    dataEventAnalysisOverAllXingYe.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    dataEventAnalysisOverAllXingYe.setFirstLever(true);
                    dataEventAnalysisOverAllXingYe.setChart(ArrayListUtils.subArrayList(arrayEventAnalysisOverAllXingYe, 10));//截取 - 只需要前10个
                    NumberUtils.setChartMaxNumber(dataEventAnalysisOverAllXingYe);
                    areaDataTree = dataEventAnalysisOverAllXingYe;

                    // Both tree charts receive the same top-level bean, each gated on its own
                    // flag.
                    if (loadFinishedAreaTree) {
                        if (areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    }
                    if (loadFinishedAreaTree1) {
                        if (areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    //加载地域分布WebView
    private void loadWebviewArea() {
        // Same 2x2 mapping as the other sections, but only the tree charts at second index 1
        // reveal the grid.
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
     * Captures the visible region chart; unlike the other ring downloads, no legend rows are
     * stored here.
     */
    public void downLoadEchartsArea() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis))
            return;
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
     * Configures the stage bar chart, ring chart, tab row and three-column grid.
     */
    private void initEchartsJieduan() {
        echart_qushi_jieduan_1.setEchartType(1031);
        echart_qushi_jieduan_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan1 = true;
                if (loadFinishedQuShiJieduan1) {
                    if (echartDataQuShiJieduan != null) {
                        echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                    }
                }

            }
        });

        echart_qushi_jieduan_2.setEchartType(5000);
        echart_qushi_jieduan_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan2 = true;
                if (loadFinishedQuShiJieduan2) {
                    if (echartDataQuShiJieduan2 != null) {
                        echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                    }
                }

            }
        });

        // Tab 0 shows the bar chart and tab 1 the ring chart with its grid.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        radio_button_jieduan.setData(list);
        radio_button_jieduan.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstJieduan = index;
                loadWebviewJieduan();

            }
        });

        rv_jieduan.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is given rvJieduanData, the list requestAllJieduanData refills. It is
        // shown only after notifyDataSetChanged.
        jieDuanEchartsAdapter = new CicleEchartsAdapter(mContext, rvJieduanData);
        rv_jieduan.setAdapter(jieDuanEchartsAdapter);

    }

    /**
     * Fetches stage rows with giantStageChart and reads getData; requestAllLunciData calls the
     * same endpoint with the same filters and reads getStage.
     */
    public void requestAllJieduanData() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.clear();
        parameter.put("industry_type", industry_type);
        parameter.put("stage_id", stage_id);
        parameter.put("district_type", district_type);
        parameter.put("province_id", province_id);
        parameter.put("city_id", city_id);
        parameter.put("funding_at", funding_at);
        parameter.put("establish_at", establish_at);
        parameter.put("approve_batch", approve_batch);
        parameter.put("isSw", isSw);
        parameter.put("sw_industry_id", sw_industry_id);
        parameter.put("industry_code", industry_code);
        parameter.put("reportIndustryTag", reportIndustryTag);
        parameter.put("industry_id", industry_id);
        Map<String, Object> p = ArrayListUtils.removeNullMap(parameter);

        // Errors leave the stage section unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStageChart(p)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // A null response returns without touching visibility.
                if (bean == null) return;
                ArrayList<EventAnalysisOverallItemBean> data = bean.getData();

                if (data != null && data.size() > 0) {
                    ll_content_jieduan.setVisibility(View.VISIBLE);
                    empty_jieduan.setVisibility(View.GONE);
                    // The download label becomes visible together with the content.
                    tv_download_jieduan.setVisibility(View.VISIBLE);
                } else {
                    ll_content_jieduan.setVisibility(View.GONE);
                    empty_jieduan.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the label's layout space while it cannot be clicked.
                    tv_download_jieduan.setVisibility(View.INVISIBLE);
                    return;
                }

                {
                    EventChartBean dataEventChart = new EventChartBean();
                    List<GraphDataBean> arrayEventChart = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                            graphDataBean.setCount(data.get(i).getCount());
                            graphDataBean.setValue(data.get(i).getCount());
                            graphDataBean.setAmount_display(data.get(i).getAmount_display() + "");
                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                            arrayEventChart.add(graphDataBean);
                        }
                    }
                    // Bar rows are sorted with sortArray before setChart.
                    ArrayListUtils.sortArray(arrayEventChart);
                    dataEventChart.setChart(arrayEventChart);
                    dataEventChart.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataEventChart.setTitleName2(mContext.getString(R.string.注册资本_亿元_));
                    NumberUtils.setChartMaxNumber(dataEventChart);
                    echartDataQuShiJieduan = dataEventChart;
                    if (loadFinishedQuShiJieduan1) {
                        if (echartDataQuShiJieduan != null) {
                            echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                        }
                    }
                }

                {
                    EventChartBean dataRuChangTouZhuMentou = new EventChartBean();
                    List<GraphDataBean> arrayRuChangTouZhuMentou = new ArrayList<>();
                    // The grid list is cleared before the loop and receives the same GraphDataBean
                    // objects as the ring bean, without capping.
                    rvJieduanData.clear();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setValue(data.get(i).getCount());
                            arrayRuChangTouZhuMentou.add(graphDataBean);
                            rvJieduanData.add(graphDataBean);
                        }
                    }
                    dataRuChangTouZhuMentou.setChart(arrayRuChangTouZhuMentou);
                    dataRuChangTouZhuMentou.setCicleName1(mContext.getString(R.string.公司数_家_));
                    dataRuChangTouZhuMentou.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(dataRuChangTouZhuMentou);
                    echartDataQuShiJieduan2 = dataRuChangTouZhuMentou;
                    if (loadFinishedQuShiJieduan2) {
                        if (echartDataQuShiJieduan2 != null) {
                            echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                        }
                    }
                }

                // Notifies once both beans are built and rvJieduanData is refilled.
                jieDuanEchartsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Shows and reloads the stage chart for the current tab; the grid appears only with the ring
     * chart.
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
     * After the privilege check, stores the title and list number 3, the same as the grid's column
     * count, then captures the visible chart; the ring download also stores rvJieduanData.
     */
    @OnClick(R.id.tv_download_jieduan)
    public void downLoadEchartsJieduan(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.阶段分布));
        // setAnalysis_list_num is set here and in downLoadEchartsVc only.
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
     * Captures the round chart for the current tab; the ring download also stores rvLunciData.
     */
    @OnClick(R.id.tv_download_lunci)
    public void downLoadEchartsLunci(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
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
     * 初始化轮次分布echarts图
     */
    private void initEchartsLunci() {
        // Configures the round bar chart, ring chart, tab row and three-column grid.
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
     * Fetches with giantStageChart, the same endpoint and filters as requestAllJieduanData, and
     * reads the rounds from getStage.
     */
    public void requestAllLunciData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_type", industry_type);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("approve_batch", approve_batch);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_id", industry_id);

        map = ArrayListUtils.removeNullMap(map);

        // Errors leave the round section unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStageChart(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                if (data == null)
                    return;
                // getStage, not getData, supplies the rows here.
                List<EventAnalysisOverallItemBean> data_lunci = data.getStage();
                if (data_lunci != null && data_lunci.size() > 0) {
                    ll_content_lunci.setVisibility(View.VISIBLE);
                    empty_lunci.setVisibility(View.GONE);
                    tv_download_lunci.setVisibility(View.VISIBLE);
                    EventChartBean echartBean2 = new EventChartBean();
                    EventChartBean rvBean = new EventChartBean();
                    List<GraphDataBean> chartData1 = new ArrayList<>();
                    List<GraphDataBean> chartData2 = new ArrayList<>();
                    if (data_lunci != null && data_lunci.size() > 0) {
                        for (int i = 0; i < data_lunci.size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();
                            graphDataBean1.setName(data_lunci.get(i).getName());
                            graphDataBean1.setNumber(data_lunci.get(i).getCount());
                            graphDataBean1.setAmount("" + data_lunci.get(i).getAmount_display());
                            graphDataBean1.setCount(data_lunci.get(i).getCount());
                            graphDataBean1.setValue(data_lunci.get(i).getCount());
                            graphDataBean1.setAmount_display("" + data_lunci.get(i).getAmount_display());
                            graphDataBean1.setCount_rate(data_lunci.get(i).getCount_rate());
                            // The same row object goes into both lists, so the bar and ring beans
                            // share GraphDataBean instances.
                            chartData1.add(graphDataBean1);
                            chartData2.add(graphDataBean1);
                        }
                    }
                    echartBean2.setChart(chartData1);
                    echartBean2.setTitleName1(mContext.getString(R.string.公司数_家_));
                    echartBean2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                    NumberUtils.setChartMaxNumber(echartBean2);
                    echartDataQuShiLunci = echartBean2;
                    // The bar bean is pushed before the ring list is capped.
                    if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {
                        echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                    }

                    // The ring list is reassigned to the capped result of subArrayListAddOther
                    // with a limit of 10.
                    chartData2 = ArrayListUtils.subArrayListAddOther(mContext, chartData2, 10);
                    NumberUtils.setChartMaxNumber(rvBean);
                    // The grid shows the capped ring rows.
                    rvLunciData.clear();
                    rvLunciData.addAll(chartData2);
                    rvBean.setChart(chartData2);
                    rvBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                    rvBean.setCicleName2(mContext.getString(R.string.占比));
                    echartDataQuShiLunci2 = rvBean;
                    NumberUtils.setChartMaxNumber(rvBean);
                    if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                        echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                    }
                    lunciEchartsAdapter.notifyDataSetChanged();
                } else {
                    // Empty round data hides the content and makes the download label INVISIBLE.
                    ll_content_lunci.setVisibility(View.GONE);
                    empty_lunci.setVisibility(View.VISIBLE);
                    tv_download_lunci.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });

    }

    /**
     * Shows and reloads the round chart for the current tab; the grid appears only with the ring
     * chart.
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
     * Configures fourteen event charts in seven rows, five legend grids, the seven-tab row and the
     * value/growth filter. Each chart's WebViewClient sets its own flag and redraws its own cached
     * bean.
     */
    private void initEchartsGiantEvent() {
        // 整体分布
        echart_event_qushi_11.setEchartType(1007);
        echart_event_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent11 = true;
                if (loadFinishedEvent11) {
                    if (null != giantEventData1) {
                        echart_event_qushi_11.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        // 整体分布
        echart_event_qushi_12.setEchartType(2003);
        // Chart 12 draws giantEventData1, the same bean as chart 11, with a different type code.
        echart_event_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent12 = true;
                if (loadFinishedEvent12) {
                    if (null != giantEventData1) {
                        echart_event_qushi_12.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        // 行业分布
        echart_event_qushi_21.setEchartType(1007);
        echart_event_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent21 = true;
                if (loadFinishedEvent21) {
                    if (null != giantEventData2) {
                        echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                    }
                }
            }
        });
        // 行业分布
        echart_event_qushi_22.setEchartType(5000);
        echart_event_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent22 = true;
                if (loadFinishedEvent22) {
                    if (null != giantEventData22) {
                        echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));
                    }
                }
            }
        });
        // Grids are set up right after the chart they accompany, four columns each.
        rv_event_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter22 = new CicleEchartsAdapter(mContext, arrayEvent22);
        rv_event_22.setAdapter(cicleEventAdapter22);
        // 地区分布
        echart_event_qushi_31.setEchartType(1007);
        echart_event_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent31 = true;
                if (loadFinishedEvent31) {
                    if (null != giantEventData3) {
                        echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                    }
                }
            }
        });
        // 地区分布
        echart_event_qushi_32.setEchartType(7002);
        // Chart 32 supports the same changeArea and backArea URLs as the region tree charts.
        echart_event_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent32 = true;
                if (loadFinishedEvent32) {
                    if (null != giantEventData32) {
                        echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {// 下钻请求数据
                        if (url.split("=").length >= 2) {
                            // The id is the text after the first "="; for a tail of "=12" it is
                            // "12".
                            String area_id = url.split("=")[1];

                            // The request repeats the shared filters with province_id replaced by
                            // the clicked id and type and country_id fixed.
                            Map<String, Object> parameterMap = new HashMap<>();
                            parameterMap.clear();
                            parameterMap.put("industry_type", industry_type);
                            parameterMap.put("stage_id", stage_id);
                            parameterMap.put("district_type", district_type);
                            parameterMap.put("city_id", city_id);
                            parameterMap.put("funding_at", funding_at);
                            parameterMap.put("establish_at", establish_at);
                            parameterMap.put("approve_batch", approve_batch);
                            parameterMap.put("type", "district");
                            parameterMap.put("country_id", "7066");
                            parameterMap.put("province_id", area_id);
                            parameterMap.put("isSw", isSw);
                            parameterMap.put("sw_industry_id", sw_industry_id);
                            parameterMap.put("industry_code", industry_code);
                            parameterMap.put("reportIndustryTag", reportIndustryTag);
                            parameterMap.put("industry_id", industry_id);
                            parameterMap = ArrayListUtils.removeNullMap(parameterMap);
                            // The drill-down calls giantEventAnalysis, the endpoint of the event
                            // requests, not giantDistrictAnalysis.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(parameterMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean t) {
                                    super.onSuccess(t);
                                    if (null != t) {
                                        if (t != null && t.getData() != null && t.getData().size() != 0) {
                                            ArrayList<EventAnalysisOverallItemBean> listTemp = t.getData();
                                            EventChartBean bean = new EventChartBean();
                                            List<GraphDataBean> chartListTemp = new ArrayList<>();
                                            for (int i = 0; i < listTemp.size(); i++) {
                                                GraphDataBean dataTemp = new GraphDataBean();
                                                dataTemp.setName(listTemp.get(i).getName());
                                                dataTemp.setNumber(listTemp.get(i).getCount());
                                                dataTemp.setAmount(listTemp.get(i).getAmount_display() + "");
                                                dataTemp.setCount_rate(listTemp.get(i).getCount_rate());
                                                dataTemp.setId(listTemp.get(i).getId());
                                                chartListTemp.add(dataTemp);
                                            }
                                            bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                            bean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            bean.setTitleZhanbi(mContext.getString(R.string.比例));
                                            bean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            bean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                            bean.setFirstLever(false);
                                            // At most 10 rows kept through subArrayList, and
                                            // setFirstLever is false for the drilled level.
                                            bean.setChart(ArrayListUtils.subArrayList(chartListTemp, 10));
                                            NumberUtils.setChartMaxNumber(bean);
                                            // The drilled bean is not cached; a reload or back
                                            // action returns to giantEventData32.
                                            if (loadFinishedEvent32) {
                                                echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(bean));
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }
                    } else if (url.contains("bestla://backArea")) {// 返回上一步
                        // Back restores giantEventData32 if the page has loaded and data exists.
                        if (loadFinishedEvent32) {
                            if (null != giantEventData32) {
                                echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                            }
                        }
                    } else {
                        // Web links are loaded in place; every other URL is consumed by the true
                        // below.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // 轮次分布
        echart_event_qushi_41.setEchartType(1007);
        echart_event_qushi_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent41 = true;
                if (loadFinishedEvent41) {
                    if (null != giantEventData4) {
                        echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                    }
                }
            }
        });
        // 轮次分布
        echart_event_qushi_42.setEchartType(5000);
        echart_event_qushi_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent42 = true;
                if (loadFinishedEvent42) {
                    if (null != giantEventData42) {
                        echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                    }
                }
            }
        });
        rv_event_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter42 = new CicleEchartsAdapter(mContext, arrayEvent42);
        rv_event_42.setAdapter(cicleEventAdapter42);
        // 融资次数
        echart_event_qushi_51.setEchartType(1049);
        echart_event_qushi_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent51 = true;
                if (loadFinishedEvent51) {
                    if (null != giantEventData5) {
                        echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                    }
                }
            }
        });
        // 融资次数
        echart_event_qushi_52.setEchartType(5000);
        echart_event_qushi_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent52 = true;
                if (loadFinishedEvent52) {
                    if (null != giantEventData52) {
                        echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));
                    }
                }
            }
        });
        rv_event_52.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter52 = new CicleEchartsAdapter(mContext, arrayEvent52);
        rv_event_52.setAdapter(cicleEventAdapter52);
        // 金额分布
        echart_event_qushi_61.setEchartType(1007);
        echart_event_qushi_61.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent61 = true;
                if (loadFinishedEvent61) {
                    if (null != giantEventData6) {
                        echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                    }
                }
            }
        });
        // 金额分布
        echart_event_qushi_62.setEchartType(5000);
        echart_event_qushi_62.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent62 = true;
                if (loadFinishedEvent62) {
                    if (null != giantEventData62) {
                        echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                    }
                }
            }
        });
        rv_event_62.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter62 = new CicleEchartsAdapter(mContext, arrayEvent62);
        rv_event_62.setAdapter(cicleEventAdapter62);
        // 币种分布
        echart_event_qushi_71.setEchartType(1007);
        echart_event_qushi_71.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent71 = true;
                if (loadFinishedEvent71) {
                    if (null != giantEventData7) {
                        echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                    }
                }
            }
        });
        // 币种分布
        echart_event_qushi_72.setEchartType(5000);
        echart_event_qushi_72.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent72 = true;
                if (loadFinishedEvent72) {
                    if (null != giantEventData72) {
                        echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                    }
                }
            }
        });
        rv_event_72.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter72 = new CicleEchartsAdapter(mContext, arrayEvent72);
        rv_event_72.setAdapter(cicleEventAdapter72);

        // Seven tabs, 0 to 6, one per event row.
        List<String> firstTitles = new ArrayList<>();
        firstTitles.add(mContext.getString(R.string.整体分布));
        firstTitles.add(mContext.getString(R.string.行业分布));
        firstTitles.add(mContext.getString(R.string.地区分布));
        firstTitles.add(mContext.getString(R.string.轮次分布));
        firstTitles.add(mContext.getString(R.string.融资次数));
        firstTitles.add(mContext.getString(R.string.金额分布));
        firstTitles.add(mContext.getString(R.string.币种分布));
        radio_button_giant_event.setData(firstTitles);

        // Tab 0 relabels the second filter with setSecondTitleZengSu and the other tabs with
        // setSecondTitleZhanBi; eventSecondIndex is kept across tab changes.
        radio_button_giant_event.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int id) {
                eventFirstIndex = id;
                // Only the label changes; the second index values 0 and 1 still select the first
                // and second column.
                if (id == 0) {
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

        ArrayList<IdNameBean> titles = new ArrayList<>();
        titles.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        titles.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        // The argument of onClickFilter becomes eventSecondIndex directly.
        focus_view_giant_event.setSortList(titles);
        focus_view_giant_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                eventSecondIndex = id;
                loadWebviewGiantEvent();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGiantEvent();
            }
        });
    }

    @OnClick(R.id.tv_download_event)
    void on_tv_download_event() {
        downLoadEchartsGiantEvent();
    }


    // 大公司事件分析
    public void requestGiantEventData() {
        // 大公司概览"type":"date_analysis"
        Map<String, Object> params = new HashMap<>();
        // Sends seven giantEventAnalysis requests that differ only in type: date_analysis,
        // industry, district, stage, event_number, amount and currency. Each callback fills one
        // event row, and only the first one switches the section between content and placeholder.
        params.clear();
        params.put("industry_type", industry_type);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("approve_batch", approve_batch);
        params.put("isSw", isSw);
        params.put("sw_industry_id", sw_industry_id);
        params.put("industry_code", industry_code);
        params.put("reportIndustryTag", reportIndustryTag);
        params.put("industry_id", industry_id);
        params.put("type", "date_analysis");
        Map<String, Object> data = ArrayListUtils.removeNullMap(params);
        // Errors leave the first event row unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                // A null response returns with visibility untouched; an empty list shows the
                // placeholder.
                if (projectInfoAnalysisBean == null) return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();

                // This response alone decides whether the section is shown, even when the other
                // six requests return data.
                if (data != null && data.size() > 0) {
                    ll_giant_event.setVisibility(View.VISIBLE);
                    empty_giant_event.setVisibility(View.GONE);
                    if (focus_view_giant_event != null)
                        focus_view_giant_event.setDownloadVisibility();
                } else {
                    ll_giant_event.setVisibility(View.GONE);
                    empty_giant_event.setVisibility(View.VISIBLE);
                    if (focus_view_giant_event != null)
                        focus_view_giant_event.setDownloadGone();
                    return;
                }
                // 趋势表，图1
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(data.get(i).getName());
                        graphDataBean.setNumber(data.get(i).getCount());
                        graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                        // count_rate and amount_rate are stored as growth rates here, the fields
                        // chart 12 reads through the same bean.
                        graphDataBean.setCount_growth_rate(data.get(i).getCount_rate());
                        graphDataBean.setAmount_growth_rate(data.get(i).getAmount_rate());
                        typeChart.add(graphDataBean);
                    }
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setTitleName(mContext.getString(R.string.事件数增速));
                NumberUtils.setChartMaxNumber(eventChartBean);
                // Both first-row charts are pushed from this one bean.
                giantEventData1 = eventChartBean;
                // 趋势表，表1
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

        // 行业"type":"industry"
        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("industry_type", industry_type);
        params1.put("stage_id", stage_id);
        params1.put("district_type", district_type);
        params1.put("province_id", province_id);
        params1.put("city_id", city_id);
        params1.put("funding_at", funding_at);
        params1.put("establish_at", establish_at);
        params1.put("approve_batch", approve_batch);
        params1.put("isSw", isSw);
        params1.put("sw_industry_id", sw_industry_id);
        params1.put("industry_code", industry_code);
        params1.put("reportIndustryTag", reportIndustryTag);
        params1.put("industry_id", industry_id);
        params1.put("type", "industry");
        Map<String, Object> data1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                // An empty response returns silently, keeping the previous row 2 beans and legend.
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图2
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    // amount_display
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                // setFirstLever(true) on the bar bean; only the drill-down beans use false.
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData2 = eventChartBean;
                // 趋势表，表2
                if (loadFinishedEvent21 && giantEventData2 != null) {
                    echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                }

                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                // The capped list feeds both the ring chart and the legend, so they always show
                // the same rows.
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData22 = eventChartBean2;
                if (loadFinishedEvent22 && giantEventData22 != null) {
                    echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));
                }
                // 大公司事件分析，表格
                arrayEvent22.clear();
                // Refilled in place because cicleEventAdapter22 holds this list.
                arrayEvent22.addAll(typeChart2);
                cicleEventAdapter22.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 区域"type":"district","country_id":"7066"
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("industry_type", industry_type);
        params2.put("stage_id", stage_id);
        params2.put("district_type", district_type);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("approve_batch", approve_batch);
        params2.put("isSw", isSw);
        params2.put("sw_industry_id", sw_industry_id);
        params2.put("industry_code", industry_code);
        params2.put("reportIndustryTag", reportIndustryTag);
        params2.put("industry_id", industry_id);
        // The top-level region request also sends type district and country_id, like the
        // drill-down, but keeps the filter's province_id.
        params2.put("type", "district");
        params2.put("country_id", "7066");
        params2.put("province_id", province_id);
        Map<String, Object> data2 = ArrayListUtils.removeNullMap(params2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图3
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 占比
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData3 = eventChartBean;
                // 趋势表，表3
                if (loadFinishedEvent31 && giantEventData3 != null) {
                    echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                }
                // 区域"type":"district","country_id":"7066"
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    // Region rows keep id and count_rate for the tree chart's drill-down and ratio
                    // display.
                    graphDataBean.setCount_rate(data.get(i).getCount_rate());
                    graphDataBean.setId(data.get(i).getId());
                    typeChart2.add(graphDataBean);
                }

                eventChartBean2.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean2.setTitleZhanbi(mContext.getString(R.string.比例));
                eventChartBean2.setGoBackTitle(mContext.getString(R.string.返回上一步));
                eventChartBean2.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                // setFirstLever(true) marks the top level; the drill-down bean uses false.
                eventChartBean2.setFirstLever(true);
                // At most 10 rows through subArrayList, with no "other" row.
                eventChartBean2.setChart(ArrayListUtils.subArrayList(typeChart2, 10));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                // Cached so backArea and reloads can restore the top level.
                giantEventData32 = eventChartBean2;
                if (loadFinishedEvent32 && giantEventData32 != null) {
                    echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 阶段"type":"stage"
        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("industry_type", industry_type);
        params3.put("stage_id", stage_id);
        params3.put("district_type", district_type);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("funding_at", funding_at);
        params3.put("establish_at", establish_at);
        params3.put("approve_batch", approve_batch);
        params3.put("isSw", isSw);
        params3.put("sw_industry_id", sw_industry_id);
        params3.put("industry_code", industry_code);
        params3.put("reportIndustryTag", reportIndustryTag);
        params3.put("industry_id", industry_id);
        // Row 4 requests type stage and builds a bar bean and a capped ring with legend.
        params3.put("type", "stage");
        Map<String, Object> data3 = ArrayListUtils.removeNullMap(params3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图4
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData4 = eventChartBean;
                if (loadFinishedEvent41 && giantEventData4 != null) {
                    echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                }

                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                // Capped before setChart, so the ring chart and arrayEvent42 share the same rows.
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData42 = eventChartBean2;
                if (loadFinishedEvent42 && giantEventData42 != null) {
                    echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                }
                // 大公司事件分析，表格
                arrayEvent42.clear();
                arrayEvent42.addAll(typeChart2);
                cicleEventAdapter42.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 事件数"type":"event_number"
        Map<String, Object> params4 = new HashMap<>();
        params4.clear();
        params4.put("industry_type", industry_type);
        params4.put("stage_id", stage_id);
        params4.put("district_type", district_type);
        params4.put("province_id", province_id);
        params4.put("city_id", city_id);
        params4.put("funding_at", funding_at);
        params4.put("establish_at", establish_at);
        params4.put("approve_batch", approve_batch);
        params4.put("isSw", isSw);
        params4.put("sw_industry_id", sw_industry_id);
        params4.put("industry_code", industry_code);
        params4.put("reportIndustryTag", reportIndustryTag);
        params4.put("industry_id", industry_id);
        // Row 5 requests type event_number.
        params4.put("type", "event_number");
        Map<String, Object> data4 = ArrayListUtils.removeNullMap(params4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data4)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图5
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                // A tooltip name is used here instead of a second title, because this bean carries
                // only the count title.
                eventChartBean.setTooltipName(mContext.getString(R.string.事件数_个_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData5 = eventChartBean;
                // 趋势表，表5
                if (loadFinishedEvent51 && giantEventData5 != null) {
                    echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                }
                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData52 = eventChartBean2;
                if (loadFinishedEvent52 && giantEventData52 != null) {
                    echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));
                }
                // 大公司事件分析，表格
                arrayEvent52.clear();
                arrayEvent52.addAll(typeChart2);
                cicleEventAdapter52.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 金额"type":"amount"
        Map<String, Object> params5 = new HashMap<>();
        params5.clear();
        params5.put("industry_type", industry_type);
        params5.put("stage_id", stage_id);
        params5.put("district_type", district_type);
        params5.put("province_id", province_id);
        params5.put("city_id", city_id);
        params5.put("funding_at", funding_at);
        params5.put("establish_at", establish_at);
        params5.put("approve_batch", approve_batch);
        params5.put("isSw", isSw);
        params5.put("sw_industry_id", sw_industry_id);
        params5.put("industry_code", industry_code);
        params5.put("reportIndustryTag", reportIndustryTag);
        params5.put("industry_id", industry_id);
        // Row 6 requests type amount, with the same bar and ring layout as rows 4 and 5.
        params5.put("type", "amount");
        Map<String, Object> data5 = ArrayListUtils.removeNullMap(params5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data5)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图6
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData6 = eventChartBean;
                // 趋势表，表6
                if (loadFinishedEvent61 && giantEventData6 != null) {
                    echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                }
                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData62 = eventChartBean2;
                if (loadFinishedEvent62 && giantEventData62 != null) {
                    echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                }
                // 大公司事件分析，表格
                arrayEvent62.clear();
                arrayEvent62.addAll(typeChart2);
                cicleEventAdapter62.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 币种"type":"currency"
        Map<String, Object> params6 = new HashMap<>();
        params6.clear();
        params6.put("industry_type", industry_type);
        params6.put("stage_id", stage_id);
        params6.put("district_type", district_type);
        params6.put("province_id", province_id);
        params6.put("city_id", city_id);
        params6.put("funding_at", funding_at);
        params6.put("establish_at", establish_at);
        params6.put("approve_batch", approve_batch);
        params6.put("isSw", isSw);
        params6.put("sw_industry_id", sw_industry_id);
        params6.put("industry_code", industry_code);
        params6.put("reportIndustryTag", reportIndustryTag);
        params6.put("industry_id", industry_id);
        // Row 7 requests type currency, with the same bar and ring layout.
        params6.put("type", "currency");
        Map<String, Object> data6 = ArrayListUtils.removeNullMap(params6);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(data6)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectInfoAnalysisBean) {
                super.onSuccess(projectInfoAnalysisBean);
                if (projectInfoAnalysisBean == null || projectInfoAnalysisBean.getData() == null || projectInfoAnalysisBean.getData().size() == 0)
                    return;
                ArrayList<EventAnalysisOverallItemBean> data = projectInfoAnalysisBean.getData();
                // 趋势表，图7
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> typeChart = new ArrayList<>();
                // 圆环图，左图
                List<GraphDataBean> typeChart2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                    typeChart.add(graphDataBean);
                }
                eventChartBean.setChart(typeChart);
                eventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                eventChartBean.setFirstLever(true);
                NumberUtils.setChartMaxNumber(eventChartBean);
                giantEventData7 = eventChartBean;
                // 趋势表，表7
                if (loadFinishedEvent71 && giantEventData7 != null) {
                    echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                }
                // 圆环图
                EventChartBean eventChartBean2 = new EventChartBean();

                for (int i = 0; i < data.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(data.get(i).getName());
                    graphDataBean.setNumber(data.get(i).getCount());
                    graphDataBean.setValue(data.get(i).getCount());
                    typeChart2.add(graphDataBean);
                }
                typeChart2 = ArrayListUtils.subArrayListAddOther(mContext, typeChart2, 10);

                eventChartBean2.setChart(typeChart2);
                eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                giantEventData72 = eventChartBean2;
                if (loadFinishedEvent72 && giantEventData72 != null) {
                    echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                }
                // 大公司事件分析，表格
                arrayEvent72.clear();
                arrayEvent72.addAll(typeChart2);
                cicleEventAdapter72.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    // Hides every event chart, then shows and reloads the one matching the selected tabs.
    private void loadWebviewGiantEvent() {
        // Hides all fourteen charts and five grids first, so at most one chart and one grid remain
        // visible.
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
        // Pairs with second index 1 on tabs 1, 3, 4, 5 and 6 also show the matching grid; a pair
        // outside the table leaves everything hidden.
        if (eventFirstIndex==0&&eventSecondIndex==0) {
            echart_event_qushi_11.setVisibility(View.VISIBLE);
            echart_event_qushi_11.reload();
        }else if (eventFirstIndex==0&&eventSecondIndex==1) {
            echart_event_qushi_12.setVisibility(View.VISIBLE);
            echart_event_qushi_12.reload();
        }else if (eventFirstIndex==1&&eventSecondIndex==0) {
            echart_event_qushi_21.setVisibility(View.VISIBLE);
            echart_event_qushi_21.reload();
        }else if (eventFirstIndex==1&&eventSecondIndex==1) {
            // The grid is made visible together with its ring chart.
            echart_event_qushi_22.setVisibility(View.VISIBLE);
            echart_event_qushi_22.reload();
            rv_event_22.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==2&&eventSecondIndex==0) {
            echart_event_qushi_31.setVisibility(View.VISIBLE);
            echart_event_qushi_31.reload();
        }else if (eventFirstIndex==2&&eventSecondIndex==1) {
            echart_event_qushi_32.setVisibility(View.VISIBLE);
            echart_event_qushi_32.reload();
        }else if (eventFirstIndex==3&&eventSecondIndex==0) {
            echart_event_qushi_41.setVisibility(View.VISIBLE);
            echart_event_qushi_41.reload();
        }else if (eventFirstIndex==3&&eventSecondIndex==1) {
            echart_event_qushi_42.setVisibility(View.VISIBLE);
            echart_event_qushi_42.reload();
            rv_event_42.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==4&&eventSecondIndex==0) {
            echart_event_qushi_51.setVisibility(View.VISIBLE);
            echart_event_qushi_51.reload();
        }else if (eventFirstIndex==4&&eventSecondIndex==1) {
            echart_event_qushi_52.setVisibility(View.VISIBLE);
            echart_event_qushi_52.reload();
            rv_event_52.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==5&&eventSecondIndex==0) {
            echart_event_qushi_61.setVisibility(View.VISIBLE);
            echart_event_qushi_61.reload();
        }else if (eventFirstIndex==5&&eventSecondIndex==1) {
            echart_event_qushi_62.setVisibility(View.VISIBLE);
            echart_event_qushi_62.reload();
            rv_event_62.setVisibility(View.VISIBLE);
        }else if (eventFirstIndex==6&&eventSecondIndex==0) {
            echart_event_qushi_71.setVisibility(View.VISIBLE);
            echart_event_qushi_71.reload();
        }else if (eventFirstIndex==6&&eventSecondIndex==1) {
            echart_event_qushi_72.setVisibility(View.VISIBLE);
            echart_event_qushi_72.reload();
            rv_event_72.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Captures the chart for the current pair after the privilege check; ring pairs also store the
     * matching arrayEvent list.
     */
    public void downLoadEchartsGiantEvent() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same mapping as loadWebviewGiantEvent.
                if (eventFirstIndex==0&&eventSecondIndex==0) {
                    echart_event_qushi_11.getBase64Image();
                } else if (eventFirstIndex==0&&eventSecondIndex==1) {
                    echart_event_qushi_12.getBase64Image();
                }else if (eventFirstIndex==1&&eventSecondIndex==0) {
                    echart_event_qushi_21.getBase64Image();
                }else if (eventFirstIndex==1&&eventSecondIndex==1) {
                    // In this method the legend rows are stored after getBase64Image is called,
                    // whereas the other sections store them before.
                    echart_event_qushi_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent22);
                }else if (eventFirstIndex==2&&eventSecondIndex==0) {
                    echart_event_qushi_31.getBase64Image();
                }else if (eventFirstIndex==2&&eventSecondIndex==1) {
                    echart_event_qushi_32.getBase64Image();
                }else if (eventFirstIndex==3&&eventSecondIndex==0) {
                    echart_event_qushi_41.getBase64Image();
                }else if (eventFirstIndex==3&&eventSecondIndex==1) {
                    echart_event_qushi_42.getBase64Image();
                    rv_event_42.setVisibility(View.VISIBLE);
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent42);
                }else if (eventFirstIndex==4&&eventSecondIndex==0) {
                    echart_event_qushi_51.getBase64Image();
                }else if (eventFirstIndex==4&&eventSecondIndex==1) {
                    echart_event_qushi_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent52);
                }else if (eventFirstIndex==5&&eventSecondIndex==0) {
                    echart_event_qushi_61.getBase64Image();
                }else if (eventFirstIndex==5&&eventSecondIndex==1) {
                    echart_event_qushi_62.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent62);
                }else if (eventFirstIndex==6&&eventSecondIndex==0) {
                    echart_event_qushi_71.getBase64Image();
                }else if (eventFirstIndex==6&&eventSecondIndex==1) {
                    echart_event_qushi_72.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayEvent72);
                }
            }
        });
    }

    /**
     * Configures the three investor charts, one per tab, and the three-column grid beside
     * giant_vc2.
     */
    private void initEchartsVc() {
        giant_vc1.setEchartType(1007);
        giant_vc1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC1 = true;
                if (loadFinishedVC1 && echartDataVC1 != null) {
                    giant_vc1.refreshEchartsWithOption(JSON.toJSONString(echartDataVC1));
                }
            }
        });


        // Ring chart for the vc_type rows.
        giant_vc2.setEchartType(5000);
        giant_vc2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC2 = true;
                if (loadFinishedVC2 && echartDataVC2 != null) {
                    giant_vc2.refreshEchartsWithOption(JSON.toJSONString(echartDataVC2));
                }
            }
        });


        // Bar chart for the stage rows.
        giant_vc3.setEchartType(1011);
        giant_vc3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVC3 = true;
                if (loadFinishedVC3 && echartDataVC3 != null) {
                    giant_vc3.refreshEchartsWithOption(JSON.toJSONString(echartDataVC3));
                }
            }
        });


        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        radio_giant_vc.setData(list);
        radio_giant_vc.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexFirstVC = index;
                loadWebviewVc();
            }
        });

        // Three columns; rvVCData2 is not capped, so the grid can hold any number of rows.
        rv_vc2.setLayoutManager(new GridLayoutManager(mContext, 3));
        vcEchartsAdapter = new CicleEchartsAdapter(mContext, rvVCData2);
        rv_vc2.setAdapter(vcEchartsAdapter);

    }


    /**
     * VC
     */
    public void requestVcData() {
        // Sends three giantVcAnalysis requests with types number, vc_type and stage; only the
        // number response switches the section between content and placeholder.
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.clear();
        filterMap.put("industry_type", industry_type);
        filterMap.put("stage_id", stage_id);
        filterMap.put("district_type", district_type);
        filterMap.put("province_id", province_id);
        filterMap.put("city_id", city_id);
        filterMap.put("funding_at", funding_at);
        filterMap.put("establish_at", establish_at);
        filterMap.put("approve_batch", approve_batch);
        filterMap.put("isSw", isSw);
        filterMap.put("sw_industry_id", sw_industry_id);
        filterMap.put("industry_code", industry_code);
        filterMap.put("reportIndustryTag", reportIndustryTag);
        filterMap.put("industry_id", industry_id);
        filterMap.put("type", "number");
        Map<String, Object> map = ArrayListUtils.removeNullMap(filterMap);
        // Errors leave the investor section unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        // Null or empty number data hides the content and makes the download label
                        // INVISIBLE.
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                            ll_content_vc.setVisibility(View.GONE);
                            empty_vc.setVisibility(View.VISIBLE);
                            tv_download_giant_vc.setVisibility(View.INVISIBLE);
                        } else {
                            ll_content_vc.setVisibility(View.VISIBLE);
                            empty_vc.setVisibility(View.GONE);
                            tv_download_giant_vc.setVisibility(View.VISIBLE);
                            List<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setNumber(orgBean.get(i).getCount());
                                graphDataBean.setAmount(orgBean.get(i).getAmount_display() + "");
                                chartList.add(graphDataBean);
                            }
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                            chartBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataVC1 = chartBean;
                            if (loadFinishedVC1) {
                                if (echartDataVC1 != null) {
                                    giant_vc1.refreshEchartsWithOption(JSON.toJSONString(echartDataVC1));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Second request: type vc_type for the ring chart and grid.
        Map<String, Object> filterMap1 = new HashMap<>();
        filterMap1.clear();
        filterMap1.put("industry_type", industry_type);
        filterMap1.put("stage_id", stage_id);
        filterMap1.put("district_type", district_type);
        filterMap1.put("province_id", province_id);
        filterMap1.put("city_id", city_id);
        filterMap1.put("funding_at", funding_at);
        filterMap1.put("establish_at", establish_at);
        filterMap1.put("approve_batch", approve_batch);
        filterMap1.put("isSw", isSw);
        filterMap1.put("sw_industry_id", sw_industry_id);
        filterMap1.put("industry_code", industry_code);
        filterMap1.put("reportIndustryTag", reportIndustryTag);
        filterMap1.put("industry_id", industry_id);
        filterMap1.put("type", "vc_type");
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(filterMap1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        // Empty vc_type data changes nothing, so the previous ring and grid stay.
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {
                            List<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            // The grid list receives the same row objects as the ring bean,
                            // uncapped.
                            rvVCData2.clear();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setValue(orgBean.get(i).getCount());
                                chartList.add(graphDataBean);
                                rvVCData2.add(graphDataBean);
                            }
                            chartBean.setChart(chartList);
                            chartBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                            chartBean.setCicleName2(mContext.getString(R.string.占比));
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataVC2 = chartBean;
                            if (loadFinishedVC2) {
                                if (echartDataVC2 != null) {
                                    giant_vc2.refreshEchartsWithOption(JSON.toJSONString(echartDataVC2));
                                }
                            }
                            vcEchartsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Third request: type stage for giant_vc3.
        Map<String, Object> filterMap3 = new HashMap<>();
        filterMap3.clear();
        filterMap3.put("industry_type", industry_type);
        filterMap3.put("stage_id", stage_id);
        filterMap3.put("district_type", district_type);
        filterMap3.put("province_id", province_id);
        filterMap3.put("city_id", city_id);
        filterMap3.put("funding_at", funding_at);
        filterMap3.put("establish_at", establish_at);
        filterMap3.put("approve_batch", approve_batch);
        filterMap3.put("isSw", isSw);
        filterMap3.put("sw_industry_id", sw_industry_id);
        filterMap3.put("industry_code", industry_code);
        filterMap3.put("reportIndustryTag", reportIndustryTag);
        filterMap3.put("industry_id", industry_id);
        filterMap3.put("type", "stage");
        Map<String, Object> map3 = ArrayListUtils.removeNullMap(filterMap3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {

                            List<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setNumber(orgBean.get(i).getCount());
                                graphDataBean.setCount(orgBean.get(i).getCount());
                                graphDataBean.setAmount(orgBean.get(i).getAmount_display() + "");
                                chartList.add(graphDataBean);
                            }
                            // sortForCountList orders the rows before they are set on the bean.
                            ArrayListUtils.sortForCountList(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                            chartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataVC3 = chartBean;
                            if (loadFinishedVC3) {
                                if (echartDataVC3 != null) {
                                    giant_vc3.refreshEchartsWithOption(JSON.toJSONString(echartDataVC3));
                                }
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
     * Hides all three investor charts and the grid, then shows and reloads the one for
     * indexFirstVC.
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


    /**
     * After the privilege check, stores the title and list number 3, the grid's column count, and
     * captures the visible investor chart; tab 1 also stores rvVCData2.
     */
    @OnClick({R.id.tv_download_giant_vc})
    public void downLoadEchartsVc(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构分析));
        // Same list number as the stage download.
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
     * Configures the single ranking chart and its three-tab row.
     */
    private void initEchartsVcRank() {
        echart_vc_rank.setEchartType(1048);
        // onPageFinished draws vcRankDataCompany whatever tab is selected; the other rankings are
        // drawn only by loadWebviewVcRank.
        echart_vc_rank.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVcRank = true;
                if (loadFinishedVcRank) {
                    if (vcRankDataCompany != null) {
                        echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                    }
                }
            }
        });
        // Tab 0 company ranking, tab 1 event ranking, tab 2 amount ranking.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资公司最多的机构));
        list.add(mContext.getString(R.string.投资事件最多的机构));
        list.add(mContext.getString(R.string.投资金额最多的机构));
        radio_button_vc_rank.setData(list);
        radio_button_vc_rank.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                vcRankFirstIndex = pos;
                loadWebviewVcRank();
            }
        });
    }


    public void requestVcRankData() {
        // Sends three giantVcAnalysis requests with types max_company, max_event and max_amount;
        // only the first one switches the chart and placeholder.
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.clear();
        filterMap.put("industry_type", industry_type);
        filterMap.put("stage_id", stage_id);
        filterMap.put("district_type", district_type);
        filterMap.put("province_id", province_id);
        filterMap.put("city_id", city_id);
        filterMap.put("funding_at", funding_at);
        filterMap.put("establish_at", establish_at);
        filterMap.put("approve_batch", approve_batch);
        filterMap.put("isSw", isSw);
        filterMap.put("sw_industry_id", sw_industry_id);
        filterMap.put("industry_code", industry_code);
        filterMap.put("reportIndustryTag", reportIndustryTag);
        filterMap.put("industry_id", industry_id);
        filterMap.put("type", "max_company");
        Map<String, Object> map = ArrayListUtils.removeNullMap(filterMap);
        // Errors leave the ranking chart unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        // Empty max_company data hides the chart and makes the download label
                        // INVISIBLE.
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                            echart_vc_rank.setVisibility(View.GONE);
                            empty_vc_rank.setVisibility(View.VISIBLE);
                            tv_download_vc_rank.setVisibility(View.INVISIBLE);
                        } else {
                            echart_vc_rank.setVisibility(View.VISIBLE);
                            empty_vc_rank.setVisibility(View.GONE);
                            tv_download_vc_rank.setVisibility(View.VISIBLE);
                            ArrayList<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                // The count is written into amount as text, the field this chart
                                // plots for every ranking.
                                graphDataBean.setAmount(orgBean.get(i).getCount() + "");
                                chartList.add(graphDataBean);
                            }
                            // Capped to 10 with subArrayList before sortArray, so the ten rows
                            // kept are the first ten in response order, and only those are sorted.
                            chartList = ArrayListUtils.subArrayList(chartList, 10);
                            ArrayListUtils.sortArray(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            chartBean.setTooltipName(mContext.getString(R.string.公司数_家_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            vcRankDataCompany = chartBean;
                            // Drawn immediately only if the rank page has finished loading and
                            // the company tab is selected. A page that finishes later draws it
                            // in onPageFinished from vcRankDataCompany.
                            if (loadFinishedVcRank && vcRankFirstIndex == 0) {
                                if (vcRankDataCompany != null) {
                                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // max_event rows are built like the company ranking, with count as amount.
        Map<String, Object> filterMap1 = new HashMap<>();
        filterMap1.clear();
        filterMap1.put("industry_type", industry_type);
        filterMap1.put("stage_id", stage_id);
        filterMap1.put("district_type", district_type);
        filterMap1.put("province_id", province_id);
        filterMap1.put("city_id", city_id);
        filterMap1.put("funding_at", funding_at);
        filterMap1.put("establish_at", establish_at);
        filterMap1.put("approve_batch", approve_batch);
        filterMap1.put("isSw", isSw);
        filterMap1.put("sw_industry_id", sw_industry_id);
        filterMap1.put("industry_code", industry_code);
        filterMap1.put("reportIndustryTag", reportIndustryTag);
        filterMap1.put("industry_id", industry_id);
        filterMap1.put("type", "max_event");
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(filterMap1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setAmount(orgBean.get(i).getCount() + "");
                                chartList.add(graphDataBean);
                            }
                            chartList = ArrayListUtils.subArrayList(chartList, 10);
                            ArrayListUtils.sortArray(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                            chartBean.setTooltipName(mContext.getString(R.string.事件数_个_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            // Cached only; loadWebviewVcRank draws it when tab 1 is chosen.
                            vcRankDataMaxEvent = chartBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // max_amount rows use amount_display as amount.
        Map<String, Object> filterMap2 = new HashMap<>();
        filterMap2.clear();
        filterMap2.put("industry_type", industry_type);
        filterMap2.put("stage_id", stage_id);
        filterMap2.put("district_type", district_type);
        filterMap2.put("province_id", province_id);
        filterMap2.put("city_id", city_id);
        filterMap2.put("funding_at", funding_at);
        filterMap2.put("establish_at", establish_at);
        filterMap2.put("approve_batch", approve_batch);
        filterMap2.put("isSw", isSw);
        filterMap2.put("sw_industry_id", sw_industry_id);
        filterMap2.put("industry_code", industry_code);
        filterMap2.put("reportIndustryTag", reportIndustryTag);
        filterMap2.put("industry_id", industry_id);
        filterMap2.put("type", "max_amount");
        Map<String, Object> map2 = ArrayListUtils.removeNullMap(filterMap2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantVcAnalysis(map2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean dataResponse) {
                        super.onSuccess(dataResponse);
                        if (dataResponse == null || dataResponse.getData() == null || dataResponse.getData().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> orgBean = dataResponse.getData();
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> chartList = new ArrayList<>();
                            for (int i = 0; i < orgBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(orgBean.get(i).getName());
                                graphDataBean.setAmount(orgBean.get(i).getAmount_display() + "");
                                chartList.add(graphDataBean);
                            }
                            chartList = ArrayListUtils.subArrayList(chartList, 10);
                            ArrayListUtils.sortArray(chartList);
                            chartBean.setChart(chartList);
                            chartBean.setTitleName1(mContext.getString(R.string.金额_亿元_));
                            chartBean.setTooltipName(mContext.getString(R.string.金额_亿元_));
                            NumberUtils.setChartMaxNumber(chartBean);
                            // Cached only; drawn when tab 2 is chosen.
                            vcRankDataMaxAmount = chartBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Pushes the cached ranking for the selected tab into the loaded page without a reload; if
     * that ranking has not arrived, the chart keeps showing the previous one.
     */
    private void loadWebviewVcRank() {
        // Tab 0 redraws the company ranking, the same bean onPageFinished uses.
        if (vcRankFirstIndex==0) {
            if (loadFinishedVcRank && vcRankDataCompany != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
            }
        } else if (vcRankFirstIndex==1) {//投资总事件
            if (loadFinishedVcRank && vcRankDataMaxEvent != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxEvent));
            }
        }else if (vcRankFirstIndex==2) {//投资总额
            if (loadFinishedVcRank && vcRankDataMaxAmount != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxAmount));
            }
        }


    }

    /**
     * Captures the ranking chart after the privilege check; there is no legend to store.
     */
    @OnClick({R.id.tv_download_vcrank})
    public void downLoadEchartsVcRank(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_giant_analysis)) {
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
     * Configures the ten listing charts, two legend grids, the five-tab row and the value/growth
     * filter; chart 52 also handles drill-down URLs.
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

        // Charts 11 and 12 both draw giantStockData1 with different type codes; charts 21 and 22
        // likewise share giantStockData2.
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
                if (loadFinishedStock31 && giantStockData31 != null) {
                    echart_stock_31.refreshEchartsWithOption(JSON.toJSONString(giantStockData31));
                }
            }
        });

        // Chart 32 draws giantStockData3, built from the market_mv response rather than a separate
        // request.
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

        // Chart 52 is a tree chart with drill-down, like the region tree charts.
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

            // Unlike the other drill-down handlers, this one reaches the final return true for
            // URLs that match no branch; an exception returns false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            // The id is the text after the first "="; for a tail of "=12" it is
                            // "12".
                            String idString = url.split("=")[1];

                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_type", industry_type);
                            map.put("stage_id", stage_id);
                            map.put("district_type", district_type);
                            map.put("city_id", city_id);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("approve_batch", approve_batch);
                            map.put("isSw", isSw);
                            map.put("sw_industry_id", sw_industry_id);
                            map.put("industry_code", industry_code);
                            map.put("reportIndustryTag", reportIndustryTag);
                            map.put("industry_id", industry_id);
                            map.put("type", "district");
                            map.put("country_id", "7066");
                            map.put("province_id", idString);

                            Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
                            // The drill-down calls giantStockAnalysis and parses a
                            // JuRenOverallBean, the response type of the listing requests.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                    .giantStockAnalysis(map1))
                                    .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {

                                        @Override
                                        public void onSuccess(JuRenOverallBean juRenOverallResBean) {
                                            super.onSuccess(juRenOverallResBean);
                                            if (juRenOverallResBean != null && juRenOverallResBean.getData() != null
                                                    && juRenOverallResBean.getData().size() != 0) {

                                                ArrayList<EventAnalysisOverallItemBean> dataArrayList = juRenOverallResBean.getData();
                                                EventChartBean eventChartBean = new EventChartBean();
                                                List<GraphDataBean> graphDataBeans = new ArrayList<>();
                                                for (int i = 0; i < dataArrayList.size(); i++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(dataArrayList.get(i).getName());
                                                    graphDataBean.setNumber(dataArrayList.get(i).getCount());
                                                    graphDataBean.setAmount(dataArrayList.get(i).getAmount_display() + "");
                                                    graphDataBean.setCount_rate(dataArrayList.get(i).getCount_rate());
                                                    graphDataBean.setId(dataArrayList.get(i).getId());
                                                    graphDataBeans.add(graphDataBean);
                                                }

                                                eventChartBean.setTitleName1(AnalysisGiantActivity.this.mContext.getString(R.string.公司数_家_));
                                                eventChartBean.setTitleName2(AnalysisGiantActivity.this.mContext.getString(R.string.金额_亿元_));
                                                eventChartBean.setTitleZhanbi(AnalysisGiantActivity.this.mContext.getString(R.string.比例));
                                                eventChartBean.setGoBackTitle(AnalysisGiantActivity.this.mContext.getString(R.string.返回上一步));
                                                eventChartBean.setCurrent_time(AnalysisGiantActivity.this.mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(AnalysisGiantActivity.this.mContext));
                                                eventChartBean.setFirstLever(false);
                                                eventChartBean.setChart(ArrayListUtils.subArrayList(graphDataBeans, 10));
                                                NumberUtils.setChartMaxNumber(eventChartBean);
                                                // The drilled bean is not cached; back or reload
                                                // returns to giantStockData52.
                                                if (loadFinishedStock52) {
                                                    echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ropException) {
                                            super.onError(ropException);
                                        }
                                    });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Back restores the cached top-level listing region bean.
                        if (loadFinishedStock52 && giantStockData52 != null) {
                            echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(giantStockData52));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Web links are loaded inside the WebView and consumed.
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    // Falls back to the WebView's own handling when anything inside fails.
                    return false;
                }
                // Every URL not handled above is consumed, so the page never navigates away by
                // itself.
                return true;
            }
        });

        // Five tabs, 0 to 4, one per listing row.
        List<String> radio_list = new ArrayList<>();
        radio_list.add(mContext.getString(R.string.上市分析));
        radio_list.add(mContext.getString(R.string.板块分布));
        radio_list.add(mContext.getString(R.string.市值分布));
        radio_list.add(mContext.getString(R.string.行业分布));
        radio_list.add(mContext.getString(R.string.地区分布));
        radio_button_giant_stock.setData(radio_list);
        // Tabs 0 and 1 relabel the second filter with setSecondTitleZengSu and tabs 2 to 4 with
        // setSecondTitleZhanBi; stockSecondIndex is kept across tab changes.
        radio_button_giant_stock.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockFirstIndex = index;
                if (index==0||index==1) {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZengSu();
                    }
                }else {
                    if (focus_view_giant_stock != null) {
                        focus_view_giant_stock.setSecondTitleZhanBi();
                    }
                }

                loadWebviewGiantStock();
            }
        });

        // The argument of onClickFilter becomes stockSecondIndex.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_giant_stock.setSortList(sortList);
        focus_view_giant_stock.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                stockSecondIndex = index;
                loadWebviewGiantStock();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGiantStock();
            }

        });


    }

    /**
     * Button outside the filter bar with the same effect as its download action.
     */
    @OnClick({R.id.tv_download_shangshi})
    void on_tv_download_shangshi() {
        downLoadEchartsGiantStock();
    }




    public void requestGiantStockData() {
        //大牛股分析-股票类别
        Map<String, Object> parms1 = new HashMap<>();
        // Sends five giantStockAnalysis requests with types stock_class, market_name, market_mv,
        // industry and district; only stock_class switches the section between content and
        // placeholder.
        parms1.clear();
        parms1.put("industry_type", industry_type);
        parms1.put("stage_id", stage_id);
        parms1.put("district_type", district_type);
        parms1.put("province_id", province_id);
        parms1.put("city_id", city_id);
        parms1.put("funding_at", funding_at);
        parms1.put("establish_at", establish_at);
        parms1.put("approve_batch", approve_batch);
        parms1.put("isSw", isSw);
        parms1.put("sw_industry_id",sw_industry_id);
        parms1.put("industry_code",industry_code);
        parms1.put("reportIndustryTag",reportIndustryTag);
        parms1.put("industry_id",industry_id);
        parms1.put("type", "stock_class");
        Map<String, Object> parmsGiant1 = ArrayListUtils.removeNullMap(parms1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant1))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // This response alone decides whether the listing section is shown.
                        if(data!=null&&data.getData()!=null && data.getData().size()!=0){
                            ll_giant_stock.setVisibility(View.VISIBLE);
                            empty_giant_stock.setVisibility(View.GONE);
                            if(focus_view_giant_stock!=null){
                                focus_view_giant_stock.setDownloadVisibility();
                            }
                        }else{
                            ll_giant_stock.setVisibility(View.GONE);
                            empty_giant_stock.setVisibility(View.VISIBLE);
                            if(focus_view_giant_stock!=null){
                                focus_view_giant_stock.setDownloadGone();
                            }
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem1Bean = data.getData();

                        // The local has the same name as the field, so the field is reached
                        // through AnalysisGiantActivity.this below.
                        ChartAnalysisBean giantStockData1 = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> year= new ArrayList<>();

                        // Each response item becomes a YearBean named after the item, holding one
                        // ValueBean per entry of the item's value list with name, count and
                        // count_rate; an item with three entries gives a YearBean with three
                        // values.
                        for (int i = 0; i < giantStockItem1Bean.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(giantStockItem1Bean.get(i).getName());

                            List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();

                            // Nested values are read directly from getValue for every item.
                            for (int j = 0; j < giantStockItem1Bean.get(i).getValue().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBeanItem = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBeanItem.setName(giantStockItem1Bean.get(i).getValue().get(j).getName());
                                valueBeanItem.setCount_rate(giantStockItem1Bean.get(i).getValue().get(j).getCount_rate());
                                valueBeanItem.setCount(giantStockItem1Bean.get(i).getValue().get(j).getCount());
                                valueBeans.add(valueBeanItem);
                            }

                            yearBean.setValue(valueBeans);
                            year.add(yearBean);
                        }

                        giantStockData1.setYear(year);
                        NumberUtils.setChartMaxNumber(giantStockData1);
                        // Assigned to the field before the titles are set, so the titles end up in
                        // the cached bean and in the pushes below.
                        AnalysisGiantActivity.this.giantStockData1 = giantStockData1;

                        // Three series titles for the stock_class grouping.
                        AnalysisGiantActivity.this.giantStockData1.setTitleName1(mContext.getString(R.string.A股));
                        AnalysisGiantActivity.this.giantStockData1.setTitleName2(mContext.getString(R.string.港股));
                        AnalysisGiantActivity.this.giantStockData1.setTitleName3(mContext.getString(R.string.美股));

                        if (loadFinishedStock11) {
                            if (AnalysisGiantActivity.this.giantStockData1 != null) {
                                echart_stock_11.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData1));
                            }
                        }

                        if (loadFinishedStock12) {
                            if (AnalysisGiantActivity.this.giantStockData1 != null) {
                                echart_stock_12.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData1));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-证券交易所
        Map<String, Object> parms2 = new HashMap<>();
        parms2.clear();
        parms2.put("industry_type", industry_type);
        parms2.put("stage_id", stage_id);
        parms2.put("district_type", district_type);
        parms2.put("province_id", province_id);
        parms2.put("city_id", city_id);
        parms2.put("funding_at", funding_at);
        parms2.put("establish_at", establish_at);
        parms2.put("approve_batch", approve_batch);
        parms2.put("isSw", isSw);
        parms2.put("sw_industry_id",sw_industry_id);
        parms2.put("industry_code",industry_code);
        parms2.put("reportIndustryTag",reportIndustryTag);
        parms2.put("industry_id",industry_id);
        parms2.put("type", "market_name");
        Map<String, Object> parmsGiant2 = ArrayListUtils.removeNullMap(parms2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant2))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // market_name, market_mv, industry and district responses return silently
                        // when empty, keeping their previous charts.
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem2Bean = data.getData();

                        ChartAnalysisBean giantStockData2 = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> year= new ArrayList<>();

                        for (int i = 0; i < giantStockItem2Bean.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(giantStockItem2Bean.get(i).getName());

                            List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();

                            for (int j = 0; j < giantStockItem2Bean.get(i).getValue().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBeanItem = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBeanItem.setName(giantStockItem2Bean.get(i).getValue().get(j).getName());
                                valueBeanItem.setCount_rate(giantStockItem2Bean.get(i).getValue().get(j).getCount_rate());
                                valueBeanItem.setCount(giantStockItem2Bean.get(i).getValue().get(j).getCount());
                                valueBeans.add(valueBeanItem);
                            }

                            yearBean.setValue(valueBeans);
                            year.add(yearBean);
                        }

                        giantStockData2.setYear(year);
                        NumberUtils.setChartMaxNumber(giantStockData2);
                        AnalysisGiantActivity.this.giantStockData2 = giantStockData2;

                        // Five series titles for the market_name grouping.
                        AnalysisGiantActivity.this.giantStockData2.setTitleName1(mContext.getString(R.string.上交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName2(mContext.getString(R.string.深交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName3(mContext.getString(R.string.港交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName4(mContext.getString(R.string.北交所));
                        AnalysisGiantActivity.this.giantStockData2.setTitleName5(mContext.getString(R.string.纳斯达克));

                        if (loadFinishedStock21) {
                            if (AnalysisGiantActivity.this.giantStockData2 != null) {
                                echart_stock_21.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData2));
                            }
                        }

                        if (loadFinishedStock22) {
                            if (AnalysisGiantActivity.this.giantStockData2 != null) {
                                echart_stock_22.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData2));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-市值
        Map<String, Object> parms3 = new HashMap<>();
        parms3.clear();
        parms3.put("industry_type", industry_type);
        parms3.put("stage_id", stage_id);
        parms3.put("district_type", district_type);
        parms3.put("province_id", province_id);
        parms3.put("city_id", city_id);
        parms3.put("funding_at", funding_at);
        parms3.put("establish_at", establish_at);
        parms3.put("approve_batch", approve_batch);
        parms3.put("isSw", isSw);
        parms3.put("sw_industry_id",sw_industry_id);
        parms3.put("industry_code",industry_code);
        parms3.put("reportIndustryTag",reportIndustryTag);
        parms3.put("industry_id",industry_id);
        parms3.put("type", "market_mv");
        Map<String, Object> parmsGiant3 = ArrayListUtils.removeNullMap(parms3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant3))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        // Empty market_mv data keeps charts 31 and 32 as they were.
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem31Bean = data.getData();

                        ChartAnalysisBean giantStockData31 = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> year= new ArrayList<>();

                        for (int i = 0; i < giantStockItem31Bean.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(giantStockItem31Bean.get(i).getName());

                            List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();

                            for (int j = 0; j < giantStockItem31Bean.get(i).getValue().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBeanItem = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBeanItem.setName(giantStockItem31Bean.get(i).getValue().get(j).getName());
                                valueBeanItem.setCount_rate(giantStockItem31Bean.get(i).getValue().get(j).getCount_rate());
                                valueBeanItem.setCount(giantStockItem31Bean.get(i).getValue().get(j).getCount());
                                valueBeans.add(valueBeanItem);
                            }

                            yearBean.setValue(valueBeans);
                            year.add(yearBean);
                        }
                        giantStockData31.setYear(year);
                        NumberUtils.setChartMaxNumber(giantStockData31);
                        AnalysisGiantActivity.this.giantStockData31 = giantStockData31;
                        AnalysisGiantActivity.this.giantStockData31.setTitleName1(mContext.getString(R.string.A股));
                        AnalysisGiantActivity.this.giantStockData31.setTitleName2(mContext.getString(R.string.港股));
                        AnalysisGiantActivity.this.giantStockData31.setTitleName3(mContext.getString(R.string.美股));

                        if (loadFinishedStock31) {
                            if (AnalysisGiantActivity.this.giantStockData31 != null) {
                                echart_stock_31.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData31));
                            }
                        }

                        // The same market_mv rows also build the list-based bean for ring chart
                        // 32.
                        EventChartBean giantStockData = new EventChartBean();
                        List<GraphDataBean> eventListBean7 = new ArrayList<>();//事件数环形图&左右对比
                        for (int i = 0; i < giantStockItem31Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem31Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem31Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setValue(giantStockItem31Bean.get(i).getCount());
                            graphDataBeanEvent.setCount(giantStockItem31Bean.get(i).getCount());
                            graphDataBeanEvent.setAmount(giantStockItem31Bean.get(i).getAmount_display() + "");
                            eventListBean7.add(graphDataBeanEvent);
                        }
                        giantStockData.setChart(eventListBean7);

                        giantStockData.setTitleName1(mContext.getString(R.string.事件数_个_));
                        giantStockData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        giantStockData.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantStockData);
                        AnalysisGiantActivity.this.giantStockData3 = giantStockData;

                        //环形图比例
                        ArrayListUtils.sortForCountList(eventListBean7);
                        // The grid gets the capped copy, while the bean for chart 32 keeps the
                        // full list sorted in place by sortForCountList.
                        List<GraphDataBean> eventListBeanSub = ArrayListUtils.subArrayListAddOther(mContext, eventListBean7, 10);
                        // Refilled in place because cicleStockAdapter32 holds this list.
                        arrayStock32.clear();
                        arrayStock32.addAll(eventListBeanSub);

                        // giantStockData3 here is the field, just assigned; the local in this
                        // callback is named giantStockData.
                        giantStockData3.setCicleName1(mContext.getString(R.string.事件数_个_));
                        giantStockData3.setCicleName2(mContext.getString(R.string.比例));

                        if (loadFinishedStock32) {
                            if (AnalysisGiantActivity.this.giantStockData3 != null) {
                                echart_stock_32.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData3));
                            }
                        }
                        cicleStockAdapter32.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-行业
        Map<String, Object> parms4 = new HashMap<>();
        parms4.clear();
        parms4.put("industry_type", industry_type);
        parms4.put("stage_id", stage_id);
        parms4.put("district_type", district_type);
        parms4.put("province_id", province_id);
        parms4.put("city_id", city_id);
        parms4.put("funding_at", funding_at);
        parms4.put("establish_at", establish_at);
        parms4.put("approve_batch", approve_batch);
        parms4.put("isSw", isSw);
        parms4.put("sw_industry_id",sw_industry_id);
        parms4.put("industry_code",industry_code);
        parms4.put("reportIndustryTag",reportIndustryTag);
        parms4.put("industry_id",industry_id);
        parms4.put("type", "industry");
        Map<String, Object> parmsGiant4 = ArrayListUtils.removeNullMap(parms4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant4))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem4Bean = data.getData();

                        // Bar bean for chart 41 with count and amount text per industry.
                        EventChartBean giantStockData = new EventChartBean();
                        List<GraphDataBean> eventListBean1 = new ArrayList<>();//按行业

                        for (int i = 0; i < giantStockItem4Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem4Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem4Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setAmount(giantStockItem4Bean.get(i).getAmount_display() + "");
                            eventListBean1.add(graphDataBeanEvent);
                        }
                        giantStockData.setChart(eventListBean1);

                        giantStockData.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantStockData.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                        giantStockData.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantStockData);
                        AnalysisGiantActivity.this.giantStockData4 = giantStockData;

                        if (loadFinishedStock41) {
                            if (AnalysisGiantActivity.this.giantStockData4 != null) {
                                echart_stock_41.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData4));
                            }
                        }


                        // This local shadows the field giantStockData3 and is stored into
                        // giantStockData42, the bean for ring chart 42.
                        EventChartBean giantStockData3 = new EventChartBean();
                        List<GraphDataBean> eventListBean = new ArrayList<>();//公司数环形图
                        for (int i = 0; i < giantStockItem4Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem4Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem4Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setValue(giantStockItem4Bean.get(i).getCount());
                            eventListBean.add(graphDataBeanEvent);
                        }
                        // Capped before setChart, so chart 42 and its grid show the same rows.
                        eventListBean = ArrayListUtils.subArrayListAddOther(mContext, eventListBean, 10);

                        giantStockData3.setChart(eventListBean);

                        giantStockData3.setCicleName1(mContext.getString(R.string.公司数_家_));
                        giantStockData3.setCicleName2(mContext.getString(R.string.占比));

                        NumberUtils.setChartMaxNumber(giantStockData3);
                        // Cached so a reload of chart 42 redraws it.
                        AnalysisGiantActivity.this.giantStockData42 = giantStockData3;

                        if (loadFinishedStock42) {
                            if (AnalysisGiantActivity.this.giantStockData42 != null) {
                                echart_stock_42.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData42));
                            }
                        }

                        //环形图刷新数据
                        arrayStock42.clear();
                        // Refilled in place because cicleStockAdapter42 holds this list.
                        arrayStock42.addAll(eventListBean);
                        cicleStockAdapter42.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        //大牛股分析-各地区
        Map<String, Object> parms5 = new HashMap<>();
        parms5.clear();
        parms5.put("industry_type", industry_type);
        parms5.put("stage_id", stage_id);
        parms5.put("district_type", district_type);
        parms5.put("province_id", province_id);
        parms5.put("city_id", city_id);
        parms5.put("funding_at", funding_at);
        parms5.put("establish_at", establish_at);
        parms5.put("approve_batch", approve_batch);
        parms5.put("isSw", isSw);
        parms5.put("sw_industry_id",sw_industry_id);
        parms5.put("industry_code",industry_code);
        parms5.put("reportIndustryTag",reportIndustryTag);
        parms5.put("industry_id",industry_id);
        parms5.put("type", "district");
        Map<String, Object> parmsGiant5 = ArrayListUtils.removeNullMap(parms5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStockAnalysis(parmsGiant5))
                .subscribe(new BackGroundSubscriber<JuRenOverallBean>(context) {
                    @Override
                    public void onSuccess(JuRenOverallBean data) {
                        super.onSuccess(data);
                        if(data==null||data.getData()==null||data.getData().size()==0){
                            return;
                        }

                        final ArrayList<EventAnalysisOverallItemBean> giantStockItem5Bean = data.getData();

                        // Bar bean for chart 51 with count and amount text per region.
                        EventChartBean giantStockData = new EventChartBean();
                        List<GraphDataBean> eventListBean1 = new ArrayList<>();
                        for (int i = 0; i < giantStockItem5Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem5Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem5Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setAmount(giantStockItem5Bean.get(i).getAmount_display() + "");
                            eventListBean1.add(graphDataBeanEvent);
                        }
                        giantStockData.setChart(eventListBean1);

                        giantStockData.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantStockData.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                        giantStockData.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(giantStockData);
                        AnalysisGiantActivity.this.giantStockData5 = giantStockData;

                        if (loadFinishedStock51) {
                            if (AnalysisGiantActivity.this.giantStockData5 != null) {
                                echart_stock_51.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData5));
                            }
                        }


                        // This local shadows the field giantStockData4 and is stored into
                        // giantStockData52, the top-level tree bean for chart 52.
                        EventChartBean giantStockData4 = new EventChartBean();
                        List<GraphDataBean> eventListBean = new ArrayList<>();//公司数表格
                        for (int i = 0; i < giantStockItem5Bean.size(); i++) {
                            GraphDataBean graphDataBeanEvent = new GraphDataBean();
                            graphDataBeanEvent.setName(giantStockItem5Bean.get(i).getName());
                            graphDataBeanEvent.setNumber(giantStockItem5Bean.get(i).getCount());//个数
                            graphDataBeanEvent.setAmount(giantStockItem5Bean.get(i).getAmount_display() + "");
                            graphDataBeanEvent.setCount_rate(giantStockItem5Bean.get(i).getCount_rate());
                            graphDataBeanEvent.setId(giantStockItem5Bean.get(i).getId());
                            eventListBean.add(graphDataBeanEvent);
                        }
                        giantStockData4.setTitleName1(mContext.getString(R.string.公司数_家_));
                        giantStockData4.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        giantStockData4.setTitleZhanbi(mContext.getString(R.string.比例));
                        giantStockData4.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        giantStockData4.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        giantStockData4.setFirstLever(true);
                        giantStockData4.setTitleName(mContext.getString(R.string.公司数_家_));
                        // At most 10 rows through subArrayList, with no "other" row.
                        giantStockData4.setChart(ArrayListUtils.subArrayList(eventListBean, 10));
                        NumberUtils.setChartMaxNumber(giantStockData4);
                        // Cached so backArea and reloads restore the top level of chart 52.
                        AnalysisGiantActivity.this.giantStockData52 = giantStockData4;

                        if (loadFinishedStock52) {
                            if (AnalysisGiantActivity.this.giantStockData52 != null) {
                                echart_stock_52.refreshEchartsWithOption(JSON.toJSONString(AnalysisGiantActivity.this.giantStockData52));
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
     * Hides all ten listing charts and both grids, then shows and reloads the one for the current
     * pair.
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
        // Grids appear only for the pairs (2,1) and (3,1).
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
            rv_stock_32.setVisibility(View.VISIBLE);
            echart_stock_32.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 0) {
            echart_stock_41.setVisibility(View.VISIBLE);
            echart_stock_41.reload();
        } else if (stockFirstIndex == 3 && stockSecondIndex == 1) {
            echart_stock_42.setVisibility(View.VISIBLE);
            echart_stock_42.reload();
            rv_stock_42.setVisibility(View.VISIBLE);
        } else if (stockFirstIndex == 4 && stockSecondIndex == 0) {
            echart_stock_51.setVisibility(View.VISIBLE);
            echart_stock_51.reload();
        } else if (stockFirstIndex == 4 && stockSecondIndex == 1) {
            echart_stock_52.setVisibility(View.VISIBLE);
            echart_stock_52.reload();
        }
    }

    /**
     * Captures the chart for the current pair after the privilege check; the pairs with grids also
     * store their rows.
     */
    public void downLoadEchartsGiantStock() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis))
            return;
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
     * Configures the five registration charts, two legend grids, the two-tab row and the
     * three-option filter.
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
        // Chart 13 draws registerData13, the count_rate series.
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
        rv_register_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister22 = new CicleEchartsAdapter(mContext, registerArrayList22);
        rv_register_22.setAdapter(cicleAdapterRegister22);

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.时间分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_register.setData(list);
        // Tab 1 hides the third filter option with setHidden_3; tab 0 shows it again with
        // setShow_3.
        radio_button_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                registerFirstIndex = index;
                // Tab 1 has no chart for second index 2, so the index is reset to 0 and the filter
                // is told which option is selected.
                if (index == 1) {
                    if (focus_view_register != null) {
                        focus_view_register.setHidden_3();
                        // Example: second index 2 and tab 1 chosen, so it becomes 0 and chart 21
                        // is shown.
                        if (registerSecondIndex == 2) {
                            registerSecondIndex = 0;
                            focus_view_register.setCurrentSelector(registerSecondIndex);
                        }
                    }
                } else {
                    if (focus_view_register != null) {
                        focus_view_register.setShow_3();
                    }
                }
                loadWebviewRegister();
            }

        });
        // Options 0, 1 and 2 map to bars, ring with grid, and rate chart on tab 0.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        list1.add(new IdNameBean("2", mContext.getString(R.string.增速分析)));
        focus_view_register.setSortList(list1);
        focus_view_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                registerSecondIndex = index;
                loadWebviewRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegister();
            }
        });
    }

    @OnClick(R.id.tv_download_zhuce)
    void on_tv_download_zhuce() {
        downLoadEchartsRegister();
    }

    public void requestRegisterData() {
        // Sends companyRegistrationAnalysis and registeredCapital with the same filters; only the
        // first response switches the section between content and placeholder.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_type", industry_type);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("approve_batch", approve_batch);
        params.put("isSw", isSw);
        params.put("sw_industry_id", sw_industry_id);
        params.put("industry_code", industry_code);
        params.put("reportIndustryTag", reportIndustryTag);
        params.put("industry_id", industry_id);
        Map<String, Object> myMap = ArrayListUtils.removeNullMap(params);

        // 公司注册分析
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().companyRegistrationAnalysis(myMap))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean v1Result) {
                        super.onSuccess(v1Result);
                        // Non-empty data builds beans 11, 12 and 13 from the same rows.
                        if (v1Result != null && v1Result.getData() != null && v1Result.getData().size() > 0) {
                            ll_all_register.setVisibility(View.VISIBLE);
                            empty_register.setVisibility(View.GONE);
                            if (focus_view_register != null) {
                                focus_view_register.setDownloadVisibility();
                            }

                            ArrayList<EventAnalysisOverallItemBean> analysisOverallItemBeans = v1Result.getData();
                            {
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setNumber(analysisOverallItemBeans.get(i).getCount());
                                    bean.setAmount(analysisOverallItemBeans.get(i).getAmount_display() + "");
                                    chart_list.add(bean);
                                }
                                registerData.setChart(chart_list);

                                registerData.setTitleName1(mContext.getString(R.string.公司数_家_));
                                registerData.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                                NumberUtils.setChartMaxNumber(registerData);

                                registerData11 = registerData;
                                if (loadFinishedRegister11 && registerData11 != null) {
                                    echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                                }
                            }

                            {
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setValue(analysisOverallItemBeans.get(i).getCount());
                                    bean.setCount(analysisOverallItemBeans.get(i).getCount());
                                    chart_list.add(bean);
                                }
                                // Sorted by count first, then capped to 10 with
                                // subArrayListAddOther, so the ring and grid hold the capped
                                // sorted rows.
                                ArrayListUtils.sortForCountList(chart_list);
                                // The variable is replaced by the capped result, which is then
                                // shared by the bean and the grid list.
                                chart_list = ArrayListUtils.subArrayListAddOther(mContext, chart_list, 10);
                                registerData.setChart(chart_list);

                                registerData.setCicleName1(mContext.getString(R.string.公司数_家_));
                                registerData.setCicleName2(mContext.getString(R.string.占比));

                                registerData12 = registerData;
                                if (loadFinishedRegister12 && registerData12 != null) {
                                    echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                                }

                                // 公司注册（12）：列表数据
                                registerArrayList12.clear();
                                registerArrayList12.addAll(chart_list);
                                cicleAdapterRegister12.notifyDataSetChanged();
                            }

                            // 公司注册（13）：公司数增速
                            {
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                if (v1Result != null && v1Result.getData() != null && v1Result.getData().size() > 0) {
                                    for (int i = 0; i < v1Result.getData().size(); i++) {
                                        GraphDataBean bean = new GraphDataBean();
                                        bean.setName(v1Result.getData().get(i).getName());
                                        // Only count_rate is set; the rate chart needs no count or
                                        // amount.
                                        bean.setCount_rate(v1Result.getData().get(i).getCount_rate());
                                        chart_list.add(bean);
                                    }
                                }
                                registerData.setChart(chart_list);

                                registerData.setTitleName1(mContext.getString(R.string.公司数增速));

                                // setChartMaxNumber is called on the rate bean, unlike the ring
                                // bean 12 above.
                                NumberUtils.setChartMaxNumber(registerData);

                                registerData13 = registerData;
                                if (loadFinishedRegister13 && registerData13 != null) {
                                    echart_register_13.refreshEchartsWithOption(JSON.toJSONString(registerData13));
                                }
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
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });

        // 注册资本分析
        Map<String, Object> params2 = new HashMap<>();
        // Second request for registered capital, built from a fresh map with the same filters.
        params2.clear();
        params2.put("industry_type", industry_type);
        params2.put("stage_id", stage_id);
        params2.put("district_type", district_type);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("approve_batch", approve_batch);
        params2.put("isSw", isSw);
        params2.put("sw_industry_id", sw_industry_id);
        params2.put("industry_code", industry_code);
        params2.put("reportIndustryTag", reportIndustryTag);
        params2.put("industry_id", industry_id);
        Map<String, Object> myMap2 = ArrayListUtils.removeNullMap(params2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().registeredCapital(myMap2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean v1Result) {
                        super.onSuccess(v1Result);
                        // Empty capital data changes nothing, and visibility stays as set by the
                        // first response.
                        if (v1Result != null && v1Result.getData() != null && v1Result.getData().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> analysisOverallItemBeans = v1Result.getData();
                            {
                                EventChartBean capitalPoolData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setNumber(analysisOverallItemBeans.get(i).getCount());
                                    bean.setAmount(analysisOverallItemBeans.get(i).getAmount_display() + "");
                                    chart_list.add(bean);
                                }
                                capitalPoolData.setChart(chart_list);

                                capitalPoolData.setTitleName1(mContext.getString(R.string.公司数_家_));
                                capitalPoolData.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                                NumberUtils.setChartMaxNumber(capitalPoolData);

                                registerData21 = capitalPoolData;
                                if (loadFinishedRegister21 && registerData21 != null) {
                                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                                }
                            }

                            {
                                EventChartBean registerData = new EventChartBean();

                                List<GraphDataBean> chart_list = new ArrayList<>();
                                for (int i = 0; i < analysisOverallItemBeans.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(analysisOverallItemBeans.get(i).getName());
                                    bean.setValue(analysisOverallItemBeans.get(i).getCount());
                                    bean.setCount(analysisOverallItemBeans.get(i).getCount());
                                    chart_list.add(bean);
                                }
                                // Sorted by count and capped, as for ring 12.
                                ArrayListUtils.sortForCountList(chart_list);
                                chart_list = ArrayListUtils.subArrayListAddOther(mContext, chart_list, 10);
                                registerData.setChart(chart_list);

                                registerData.setCicleName1(mContext.getString(R.string.公司数_家_));
                                registerData.setCicleName2(mContext.getString(R.string.占比));

                                registerData22 = registerData;
                                if (loadFinishedRegister22 && registerData22 != null) {
                                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                                }

                                // 注册资本（22）：列表数据
                                registerArrayList22.clear();
                                registerArrayList22.addAll(chart_list);
                                cicleAdapterRegister22.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Hides all five registration charts and both grids, then shows and reloads the one for the
     * current pair; (1,2) shows nothing, which the tab listener prevents by resetting the index.
     */
    private void loadWebviewRegister() {
        echart_register_11.setVisibility(View.GONE);
        echart_register_12.setVisibility(View.GONE);
        rv_register_12.setVisibility(View.GONE);
        echart_register_13.setVisibility(View.GONE);
        echart_register_21.setVisibility(View.GONE);
        echart_register_22.setVisibility(View.GONE);
        rv_register_22.setVisibility(View.GONE);
        // Grids appear only with rings 12 and 22.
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
     * Captures the chart for the current pair after the privilege check; ring pairs also store
     * their rows.
     */
    public void downLoadEchartsRegister() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }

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
    /**
     * ==========================公司注册===========End=============
     */

    public void getTopData() {
        // Fetches the overview with giantOverview using the same filters; its callbacks are the
        // ones that hide the loading overlay.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_type", industry_type);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("approve_batch", approve_batch);
        params.put("isSw", isSw);
        params.put("sw_industry_id", sw_industry_id);
        params.put("industry_code", industry_code);
        params.put("reportIndustryTag", reportIndustryTag);
        params.put("industry_id", industry_id);
        Map<String, Object> myMap2 = ArrayListUtils.removeNullMap(params);

        // AnalysiChampionsV1Bean holds the items shown in the header carousel.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantOverview(myMap2))
                .subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
                    @Override
                    public void onSuccess(AnalysiChampionsV1Bean dataV1) {
                        super.onSuccess(dataV1);
                        // Hidden before any data check, so even a null response removes the
                        // overlay.
                        rlGif.setVisibility(View.GONE);
                        // A null response or null data leaves the current carousel pages in place.
                        if (dataV1 != null && dataV1.getData() != null) {
                            // copyObjectSize is given a size of 10 for the overview items.
                            List<EventAnalysisV1Bean> eventAnalysisV1Beans = BeanUtilsBean.copyObjectSize(dataV1.getData(), 10);
                            // Groups of 6 form the carousel pages.
                            List<List<EventAnalysisV1Bean>> analysisV1Beans = ArrayListUtils.fixedGrouping(eventAnalysisV1Beans, 6);
                            if (analysisV1Beans != null && analysisV1Beans.size() > 0) {
                                // 记录每一项所在的页码
                                for (int i = 0; i < analysisV1Beans.size(); i++) {
                                    // Every item is tagged with the index of its group; if
                                    // fixedGrouping yields two groups, the first group's items get
                                    // 0 and the second's get 1.
                                    List<EventAnalysisV1Bean> v1Beans = analysisV1Beans.get(i);
                                    for (int j = 0; j < v1Beans.size(); j++) {
                                        v1Beans.get(j).setMyListPape(i);
                                    }
                                }
                                // Called only when at least one group exists.
                                initBannerZaiRong(analysisV1Beans);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Rebuilds the header carousel from grouped overview items.
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> dataList) {
        // A null list leaves the current carousel running.
        if (dataList == null) {
            return;
        }
        // Releases the previous carousel before new data is set, since getAllData can call this
        // again after every filter change.
        banner_analysis_captial.releaseBanner();
        // The builder calls configure data, delay, margin, autoplay and two listeners, both empty,
        // before start is called.
        banner_analysis_captial
                .setData(dataList, 12)
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> v1Beans) {

                    }
                });
        // Started only after all configuration is applied.
        banner_analysis_captial.start();
    }

    /**
     * Both ids are bound to this method; only rl_back has a branch, so a click on rl_finish does
     * nothing here.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void click(View view) {
        // rl_back goes through onBackPressed, so the activity's normal back handling applies.
        if (view.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }
}
