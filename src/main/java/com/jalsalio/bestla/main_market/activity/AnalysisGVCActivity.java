/*
 * Drives a scrolling GVC analysis screen of twelve chart sections plus two summary grids; each
 * web-view chart pairs with a stored data bean and a page-loaded flag. onCreate binds views and
 * wires each section's tab row, filter row and legend grids. getAllData then fires the section
 * requests with the filter strings set by the top filter bar. A chart is drawn by whichever comes
 * second, its page finishing or its response being stored, because both paths test flag and data
 * before refreshEchartsWithOption. Tab and filter taps store indices, show one chart and reload
 * it; downloads export the chart those indices select.
 */
package com.jalsalio.bestla.main_market.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBeanInear;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisGVCAdapter;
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

/**
 * Bound views, adapters and data holders used by the GVC market analysis screen.
 */
@SuppressLint("StringFormatInvalid")
public class AnalysisGVCActivity extends BaseActivity {

    /**
     * Legend grid adapter for the trend section's ring chart. It holds the allQuShiDataArrayList
     * instance, which requestAllQuShiData clears and refills in place before notifyDataSetChanged,
     * so that list field must keep pointing at the same object.
     */
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    /**
     * Legend adapters for the three ring charts on the comparison section's tab 1, option 2. Each
     * wraps one of gvcCvcPeCvcList231, 232 and 233, which the invest_district_comparison callback
     * refills. They are created in initEchartsCvcPeCvc, so that method must run before any
     * response arrives.
     */
    private CicleEchartsAdapter CvcPeCvcAdapter231;
    private CicleEchartsAdapter CvcPeCvcAdapter232;
    private CicleEchartsAdapter CvcPeCvcAdapter233;
    /**
     * Legend adapters for the ring charts on the comparison section's tab 3, option 2, wrapping
     * gvcCvcPeCvcList431 to 433. The stage_comparison callback refills those lists and notifies
     * these adapters.
     */
    private CicleEchartsAdapter CvcPeCvcAdapter431;
    private CicleEchartsAdapter CvcPeCvcAdapter432;
    private CicleEchartsAdapter CvcPeCvcAdapter433;
    /**
     * Legend adapters for the industry ring charts: 12 follows the count-based list
     * gvcIndustryList12 and 22 the amount-based gvcIndustryList22, both rebuilt in
     * requestGvcIndustryAllData.
     */
    private CicleEchartsAdapter gvcIndustryAdapter12;
    private CicleEchartsAdapter gvcIndustryAdapter22;
    /**
     * Legend adapters for the round section's ring charts on its tab 2, over gvcLunCiList31
     * (counts) and gvcLunCiList32 (amounts).
     */
    private CicleEchartsAdapter gvcLunCiAdapter31;
    private CicleEchartsAdapter gvcLunCiAdapter32;
    /**
     * Single legend adapter for the scale section, over gvcGuimoList3; its grid is shown only on
     * that section's tab 2.
     */
    private CicleEchartsAdapter gvcGuimoAdapter3;
    /**
     * Legend adapters for the stage section's ring charts on its tab 2: 31 over the count legend
     * list, 32 over the amount legend list.
     */
    private CicleEchartsAdapter gvcJieduanAdapter31;
    private CicleEchartsAdapter gvcJieduanAdapter32;


    /**
     * Amount-sorted data for the second activity chart. It stays null until requestGvcHuoyueData
     * succeeds, and while it is null the chart's onPageFinished hook marks the page loaded but
     * draws nothing.
     */
    private EventChartBean echartDataGvcHuoyue2;


    /**
     * Second-level selector and download trigger for the trend section. The index from
     * onClickFilter becomes allQuShiSecondIndex (0 or 1), which picks between the value chart and
     * the ring chart of the current tab.
     */
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;

    /**
     * The six trend charts form a grid of choices: the first digit is allQuShiFirstIndex plus one
     * and the second digit is allQuShiSecondIndex plus one, so the pair (1, 0) selects
     * echart_all_qushi_21. loadWebviewAllQuShi keeps one of them visible for each handled pair.
     */
    @BindView(R.id.echart_all_qushi_11)
    CustomEchart echart_all_qushi_11;
    @BindView(R.id.echart_all_qushi_12)
    CustomEchart echart_all_qushi_12;
    @BindView(R.id.echart_all_qushi_21)
    CustomEchart echart_all_qushi_21;
    @BindView(R.id.echart_all_qushi_22)
    CustomEchart echart_all_qushi_22;
    @BindView(R.id.echart_all_qushi_31)
    CustomEchart echart_all_qushi_31;
    @BindView(R.id.echart_all_qushi_32)
    CustomEchart echart_all_qushi_32;
    //-----------GVC/VC/PE/CVC
    /**
     * Every chart here is refreshed only from the request callbacks in requestCvcPeCvcAllData, and
     * only when its own load flag is set.
     */
    // GVC与VC_PE_CVC投资对比分析S
    @BindView(R.id.echart_gvc_vc_pe_cvc_11)
    CustomEchart echart_gvc_vc_pe_cvc_11;
    /**
     * Comparison charts are named by tab and option: 1x for tab 0; 21x, 22x and 23x for tab 1; 3x
     * for tab 2; 41x, 42x and 43x for tab 3; 5x for tab 4. In the three-digit names the last digit
     * 1, 2 or 3 stands for the GVC, CVC and VC/PE groups split out of the response.
     */
    @BindView(R.id.echart_gvc_vc_pe_cvc_12)
    CustomEchart echart_gvc_vc_pe_cvc_12;
    @BindView(R.id.echart_gvc_vc_pe_cvc_13)
    CustomEchart echart_gvc_vc_pe_cvc_13;
    @BindView(R.id.echart_gvc_vc_pe_cvc_211)
    CustomEchart echart_gvc_vc_pe_cvc_211;
    @BindView(R.id.echart_gvc_vc_pe_cvc_212)
    CustomEchart echart_gvc_vc_pe_cvc_212;
    @BindView(R.id.echart_gvc_vc_pe_cvc_213)
    CustomEchart echart_gvc_vc_pe_cvc_213;
    @BindView(R.id.echart_gvc_vc_pe_cvc_221)
    CustomEchart echart_gvc_vc_pe_cvc_221;
    @BindView(R.id.echart_gvc_vc_pe_cvc_222)
    CustomEchart echart_gvc_vc_pe_cvc_222;
    @BindView(R.id.echart_gvc_vc_pe_cvc_223)
    CustomEchart echart_gvc_vc_pe_cvc_223;
    @BindView(R.id.echart_gvc_vc_pe_cvc_231)
    CustomEchart echart_gvc_vc_pe_cvc_231;
    @BindView(R.id.echart_gvc_vc_pe_cvc_232)
    CustomEchart echart_gvc_vc_pe_cvc_232;
    @BindView(R.id.echart_gvc_vc_pe_cvc_233)
    CustomEchart echart_gvc_vc_pe_cvc_233;
    @BindView(R.id.echart_gvc_vc_pe_cvc_31)
    CustomEchart echart_gvc_vc_pe_cvc_31;
    @BindView(R.id.echart_gvc_vc_pe_cvc_32)
    CustomEchart echart_gvc_vc_pe_cvc_32;
    @BindView(R.id.echart_gvc_vc_pe_cvc_33)
    CustomEchart echart_gvc_vc_pe_cvc_33;
    @BindView(R.id.echart_gvc_vc_pe_cvc_411)
    CustomEchart echart_gvc_vc_pe_cvc_411;
    @BindView(R.id.echart_gvc_vc_pe_cvc_412)
    CustomEchart echart_gvc_vc_pe_cvc_412;
    @BindView(R.id.echart_gvc_vc_pe_cvc_413)
    CustomEchart echart_gvc_vc_pe_cvc_413;
    @BindView(R.id.echart_gvc_vc_pe_cvc_421)
    CustomEchart echart_gvc_vc_pe_cvc_421;
    @BindView(R.id.echart_gvc_vc_pe_cvc_422)
    CustomEchart echart_gvc_vc_pe_cvc_422;
    @BindView(R.id.echart_gvc_vc_pe_cvc_423)
    CustomEchart echart_gvc_vc_pe_cvc_423;
    @BindView(R.id.echart_gvc_vc_pe_cvc_431)
    CustomEchart echart_gvc_vc_pe_cvc_431;
    @BindView(R.id.echart_gvc_vc_pe_cvc_432)
    CustomEchart echart_gvc_vc_pe_cvc_432;
    @BindView(R.id.echart_gvc_vc_pe_cvc_433)
    CustomEchart echart_gvc_vc_pe_cvc_433;
    @BindView(R.id.echart_gvc_vc_pe_cvc_51)
    CustomEchart echart_gvc_vc_pe_cvc_51;
    @BindView(R.id.echart_gvc_vc_pe_cvc_52)
    CustomEchart echart_gvc_vc_pe_cvc_52;
    @BindView(R.id.echart_gvc_vc_pe_cvc_53)
    CustomEchart echart_gvc_vc_pe_cvc_53;
    /**
     * Currency charts: the first digit follows the tab (0 or 1) and the second digit follows the
     * filter option (0 or 1), so tab 1 with option 0 shows echart_gvc_currency21. All four draw
     * the same ChartAnalysisBean and differ only in their chart type codes.
     */
    @BindView(R.id.echart_gvc_currency11)
    CustomEchart echart_gvc_currency11;
    @BindView(R.id.echart_gvc_currency12)
    CustomEchart echart_gvc_currency12;
    @BindView(R.id.echart_gvc_currency21)
    CustomEchart echart_gvc_currency21;
    @BindView(R.id.echart_gvc_currency22)
    CustomEchart echart_gvc_currency22;

    /**
     * The district section has only this one chart. Its tab row and filter row are hidden in
     * initEchartsGvcDistrict, so selection indices never change what is shown.
     */
    @BindView(R.id.echart_gvc_district11)
    CustomEchart echart_gvc_district11;

    @Nullable
    @BindView(R.id.echart_gvc_guimo1)
    CustomEchart echart_gvc_guimo1;
    @Nullable
    @BindView(R.id.echart_gvc_guimo2)
    CustomEchart echart_gvc_guimo2;
    @Nullable
    @BindView(R.id.echart_gvc_guimo3)
    CustomEchart echart_gvc_guimo3;

    /**
     * GVC 业务
     * 头部
     */
    @BindView(R.id.echart_gvc_head11)
    CustomEchart echart_gvc_head11;
    /**
     * Five head-institution charts, one for each tab position 0 to 4. requestGvcHeadAllData fills
     * them from five separate requests whose type values are company, refinancing, merge_acquire,
     * bestla and ipo, in that order.
     */
    @BindView(R.id.echart_gvc_head12)
    CustomEchart echart_gvc_head12;
    @BindView(R.id.echart_gvc_head13)
    CustomEchart echart_gvc_head13;
    @BindView(R.id.echart_gvc_head14)
    CustomEchart echart_gvc_head14;
    @BindView(R.id.echart_gvc_head15)
    CustomEchart echart_gvc_head15;

    /**
     * Activity charts: _1 draws the rows sorted by event count and _2 draws the same rows sorted
     * by amount. radio_button_gvc_huoyue picks which one shows.
     */
    @BindView(R.id.echart_gvc_huoyue_1)
    CustomEchart echart_gvc_huoyue_1;
    @BindView(R.id.echart_gvc_huoyue_2)
    CustomEchart echart_gvc_huoyue_2;

    //投资行业
    @Nullable
    @BindView(R.id.echart_gvc_industry11)
    CustomEchart echart_gvc_industry11;
    /**
     * In the code below, echart_gvc_industry11 and echart_gvc_industry21 hold the event-sorted and
     * amount-sorted bar charts. echart_gvc_industry12 and echart_gvc_industry22 hold the count and
     * amount ring charts, which are paired with rv_gvc_industry12 and rv_gvc_industry22.
     */
    @Nullable
    @BindView(R.id.echart_gvc_industry21)
    CustomEchart echart_gvc_industry12;
    @Nullable
    @BindView(R.id.echart_gvc_industry12)
    CustomEchart echart_gvc_industry21;
    @Nullable
    @BindView(R.id.echart_gvc_industry22)
    CustomEchart echart_gvc_industry22;


    /**
     * Stage charts: 11, 12 and 13 belong to tab 0 with filter options 0, 1 and 2. Chart 21 is the
     * single chart of tab 1, whose filter row is hidden. Charts 31 and 32 are ring charts for tab
     * 2 with options 0 and 1, shown with rv_gvc_jieduan31 and rv_gvc_jieduan32.
     */
    @BindView(R.id.echart_gvc_jieduan11)
    CustomEchart echart_gvc_jieduan11;
    @BindView(R.id.echart_gvc_jieduan12)
    CustomEchart echart_gvc_jieduan12;
    @BindView(R.id.echart_gvc_jieduan13)
    CustomEchart echart_gvc_jieduan13;
    @BindView(R.id.echart_gvc_jieduan21)
    CustomEchart echart_gvc_jieduan21;
    @BindView(R.id.echart_gvc_jieduan31)
    CustomEchart echart_gvc_jieduan31;
    @BindView(R.id.echart_gvc_jieduan32)
    CustomEchart echart_gvc_jieduan32;

    /**
     * Round charts follow the stage layout without a third option on tab 0: 11 and 12 for tab 0,
     * 21 for tab 1, and rings 31 and 32 with their legend grids for tab 2.
     */
    @BindView(R.id.echart_gvc_lunci11)
    CustomEchart echart_gvc_lunci11;
    @BindView(R.id.echart_gvc_lunci12)
    CustomEchart echart_gvc_lunci12;
    @BindView(R.id.echart_gvc_lunci21)
    CustomEchart echart_gvc_lunci21;
    @BindView(R.id.echart_gvc_lunci31)
    CustomEchart echart_gvc_lunci31;
    @BindView(R.id.echart_gvc_lunci32)
    CustomEchart echart_gvc_lunci32;

    /**
     * Record charts: 11 plots the sorted rows under the company-count title and 12 plots the same
     * list under the amount title. Only radio_gvc_record picks between them, because the filter
     * row is hidden.
     */
    @BindView(R.id.echart_gvc_record11)
    CustomEchart echart_gvc_record11;
    @BindView(R.id.echart_gvc_record12)
    CustomEchart echart_gvc_record12;

    /**
     * Time charts: 11 shows the establish_at response and 12 the establish_years response. The
     * filter row is hidden in initEchartsGvcTime, so only the tab row switches between them.
     */
    @BindView(R.id.echart_gvc_time11)
    CustomEchart echart_gvc_time11;
    @BindView(R.id.echart_gvc_time12)
    CustomEchart echart_gvc_time12;
    /**
     * Placeholder images, one per section. When a response has no rows or fails, the section's
     * callback shows its image and hides its ll_content_* container; when rows arrive it does the
     * reverse.
     */
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.empty_gvc_vc_pe_cvc)
    AutoResizeHeightImageView empty_gvc_vc_pe_cvc;
    @BindView(R.id.empty_gvc_currency)
    AutoResizeHeightImageView empty_gvc_currency;
    @BindView(R.id.empty_gvc_district)
    AutoResizeHeightImageView empty_gvc_district;
    @Nullable
    @BindView(R.id.empty_gvc_guimo)
    AutoResizeHeightImageView empty_gvc_guimo;
    @BindView(R.id.empty_gvc_huoyue)
    AutoResizeHeightImageView empty_gvc_huoyue;
    @BindView(R.id.empty_gvc_head)
    AutoResizeHeightImageView empty_gvc_head;
    @BindView(R.id.empty_gvc_industry)
    AutoResizeHeightImageView empty_gvc_industry;
    @BindView(R.id.empty_gvc_jieduan)
    AutoResizeHeightImageView empty_gvc_jieduan;
    @BindView(R.id.empty_gvc_lunci)
    AutoResizeHeightImageView empty_gvc_lunci;
    @BindView(R.id.empty_gvc_record)
    AutoResizeHeightImageView empty_gvc_record;
    @BindView(R.id.empty_gvc_time)
    AutoResizeHeightImageView empty_gvc_time;
    /**
     * Content containers for each section, toggled opposite to the matching empty_* image by that
     * section's request callbacks.
     */
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.ll_content_gvc_vc_pe_cvc)
    LinearLayout ll_content_gvc_vc_pe_cvc;
    @BindView(R.id.ll_content_gvc_currency)
    LinearLayout ll_content_gvc_currency;
    @BindView(R.id.ll_content_gvc_district)
    LinearLayout ll_content_gvc_district;
    //投资规模
    @Nullable
    @BindView(R.id.ll_content_gvc_guimo)
    LinearLayout ll_content_gvc_guimo;
    @BindView(R.id.ll_content_gvc_huoyue)
    LinearLayout ll_content_gvc_huoyue;
    @BindView(R.id.ll_content_gvc_head)
    LinearLayout ll_content_gvc_head;
    @BindView(R.id.ll_content_gvc_industry)
    LinearLayout ll_content_gvc_industry;
    @BindView(R.id.ll_content_gvc_jieduan)
    LinearLayout ll_content_gvc_jieduan;
    @BindView(R.id.ll_content_gvc_lunci)
    LinearLayout ll_content_gvc_lunci;
    @BindView(R.id.ll_content_gvc_record)
    LinearLayout ll_content_gvc_record;
    @BindView(R.id.ll_content_gvc_time)
    LinearLayout ll_content_gvc_time;

    /**
     * Top filter bar. Its onSelectChang callback rewrites the filter string fields and then
     * reloads every section through getAllData.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;


    /**
     * Tab rows. Each OnSelectListener stores the tapped position in its section's first-index
     * field and calls that section's loadWebview method, which shows and reloads the chosen chart.
     */
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.radio_gvc_vc_pe_cvc)
    RectangleRadioButtonView radio_gvc_vc_pe_cvc;
    @BindView(R.id.radio_gvc_currency)
    RectangleRadioButtonView radio_gvc_currency;
    @BindView(R.id.radio_gvc_district)
    RectangleRadioButtonView radio_gvc_district;
    @Nullable
    @BindView(R.id.radio_gvc_guimo)
    RectangleRadioButtonView radio_gvc_guimo;
    @BindView(R.id.radio_button_gvc_huoyue)
    RectangleRadioButtonView radio_button_gvc_huoyue;
    @BindView(R.id.radio_gvc_head)
    RectangleRadioButtonView radio_gvc_head;
    @BindView(R.id.radio_gvc_industry)
    RectangleRadioButtonView radio_gvc_industry;
    //GVC分析 阶段分布 start
    @BindView(R.id.radio_gvc_jieduan)
    RectangleRadioButtonView radio_gvc_jieduan;//第一个radio按钮
    @BindView(R.id.radio_gvc_lunci)
    RectangleRadioButtonView radio_gvc_lunci;
    @BindView(R.id.radio_gvc_record)
    RectangleRadioButtonView radio_gvc_record;
    @BindView(R.id.radio_gvc_time)
    RectangleRadioButtonView radio_gvc_time;


    /**
     * Loading overlay. getAllData makes it visible, and only getTopData's success or error
     * callback hides it, so it tracks the summary request and none of the chart sections.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;


    /**
     * Legend grids for the comparison ring charts. loadWebviewCvcPeCvc shows a tab's three grids
     * together with their ring charts; setGoneCvcPeCvc hides them otherwise.
     */
    @BindView(R.id.rv_gvc_vc_pe_cvc_231)
    RecyclerView rv_gvc_vc_pe_cvc_231;
    @BindView(R.id.rv_gvc_vc_pe_cvc_232)
    RecyclerView rv_gvc_vc_pe_cvc_232;
    @BindView(R.id.rv_gvc_vc_pe_cvc_233)
    RecyclerView rv_gvc_vc_pe_cvc_233;
    @BindView(R.id.rv_gvc_vc_pe_cvc_431)
    RecyclerView rv_gvc_vc_pe_cvc_431;
    @BindView(R.id.rv_gvc_vc_pe_cvc_432)
    RecyclerView rv_gvc_vc_pe_cvc_432;
    @BindView(R.id.rv_gvc_vc_pe_cvc_433)
    RecyclerView rv_gvc_vc_pe_cvc_433;

    /**
     * Nullable legend grids for the industry rings. initEchartsGvcIndustry sets their layout
     * managers without a null check, so the layout must contain them.
     */
    @Nullable
    @BindView(R.id.rv_gvc_industry12)
    RecyclerView rv_gvc_industry12;
    @Nullable
    @BindView(R.id.rv_gvc_industry22)
    RecyclerView rv_gvc_industry22;

    @BindView(R.id.rv_gvc_lunci31)
    RecyclerView rv_gvc_lunci31;
    @BindView(R.id.rv_gvc_lunci32)
    RecyclerView rv_gvc_lunci32;

    /**
     * Nullable legend grid for the scale ring chart, configured without a null check in
     * initEchartsGvcGuimo.
     */
    @Nullable
    @BindView(R.id.rv_gvc_guimo3)
    RecyclerView rv_gvc_guimo3;

    @BindView(R.id.rv_gvc_jieduan31)
    RecyclerView rv_gvc_jieduan31;
    @BindView(R.id.rv_gvc_jieduan32)
    RecyclerView rv_gvc_jieduan32;

    /**
     * Two-column legend grid shown only alongside echart_all_qushi_12, the ring chart for tab 0
     * with filter option 1.
     */
    @BindView(R.id.rv_all_qushi12)
    RecyclerView rv_all_qushi12;

    /**
     * Two three-column summary grids. Both adapters read the shared navigation list, which
     * getTopData fills, and differ only in the mode argument passed when they are built.
     */
    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;
    @BindView(R.id.rv_statistics2)
    RecyclerView rv_statistics2;

    /**
     * Screen title, set once in onCreate.
     */
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;


    @BindView(R.id.tv_download_qushi)
    TextView tv_download_qushi;
    @BindView(R.id.tv_gvc_currency)
    TextView tv_gvc_currency;
    @BindView(R.id.tv_gvc_district)
    TextView tv_gvc_district;
    @BindView(R.id.tv_download_gvc_huoyue)
    TextView tv_download_gvc_huoyue;
    @Nullable
    @BindView(R.id.tv_gvc_guimo)
    TextView tv_gvc_guimo;
    @BindView(R.id.tv_gvc_head)
    TextView tv_gvc_head;
    @BindView(R.id.tv_gvc_hangye)
    TextView tv_gvc_hangye;
    @BindView(R.id.tv_gvc_jieduan)
    TextView tv_gvc_jieduan;
    @BindView(R.id.tv_gvc_lunci)
    TextView tv_gvc_lunci;
    @BindView(R.id.tv_gvc_record)
    TextView tv_gvc_record;
    @BindView(R.id.tv_gvc_time)
    TextView tv_gvc_time;




    /**
     * country_id has package access and no annotation, so ButterKnife skips it. Other classes in
     * this package can write it directly, while the filter strings declared later are private to
     * this class.
     */
    //国家id
    // 国家主键
    String country_id;        // 被投国家筛选

    /**
     * 投资地域
     */
    private AnalysisAreaInstroyBean allQuShiData11;
    /**
     * 活跃度
     */
    private EventChartBean allQuShiData12; // 环形图数据

    /**
     * 投资主体类型-投资轮次
     */
    private EventAnalysisOverallBean allQuShiData21;

    /**
     * The gz_event callback assigns one bean to both allQuShiData21 and allQuShiData22, so a title
     * set through either field shows on both charts.
     */
    private EventAnalysisOverallBean allQuShiData22;

    /**
     * 投资主体类型-投资阶段
     */
    private EventAnalysisOverallBean allQuShiData31;
    /**
     * Shares one bean with allQuShiData31. That bean carries the same rows and titles as the 21/22
     * bean but is a separate instance.
     */
    private EventAnalysisOverallBean allQuShiData32;






    /**
     * Cvc pe cvc 1:2:3
     */
    private EventAnalysisOverallBean cvcPeCvcData11;
    /**
     * The event_comparison callback points cvcPeCvcData11, 12 and 13 at one bean. The three charts
     * render it differently only through the type codes set in initEchartsCvcPeCvc.
     */
    private EventAnalysisOverallBean cvcPeCvcData12;
    private EventAnalysisOverallBean cvcPeCvcData13;

    /**
     * Region tab data for each group: 211 to 213 keep response order, 221 to 223 are sorted with
     * sortForAmountList, and 231 to 233 are sorted with sortForCountList and then passed through
     * subArrayListAddOther with a limit of 10.
     */
    private EventChartBean cvcPeCvcData211;
    private EventChartBean cvcPeCvcData212;
    private EventChartBean cvcPeCvcData213;
    private EventChartBean cvcPeCvcData221;
    private EventChartBean cvcPeCvcData222;
    private EventChartBean cvcPeCvcData223;
    private EventChartBean cvcPeCvcData231;
    private EventChartBean cvcPeCvcData232;
    private EventChartBean cvcPeCvcData233;



    /**
     * Stage tab-2 data, assigned only in the stage_comparison callback. The
     * invest_district_comparison callback declares local EventChartBean variables with these same
     * names; the locals shadow these fields and leave them untouched.
     */
    private EventAnalysisOverallBean cvcPeCvcData31;
    private EventAnalysisOverallBean cvcPeCvcData32;
    private EventAnalysisOverallBean cvcPeCvcData33;

    /**
     * Stage tab-3 data for each group, built in the stage_comparison callback only when its
     * response also has chart rows: 411 to 413 unsorted, 421 to 423 amount-sorted, and 431 to 433
     * count-sorted and limited through subArrayListAddOther.
     */
    private EventChartBean cvcPeCvcData411;
    private EventChartBean cvcPeCvcData412;
    private EventChartBean cvcPeCvcData413;
    private EventChartBean cvcPeCvcData421;
    private EventChartBean cvcPeCvcData422;
    private EventChartBean cvcPeCvcData423;
    private EventChartBean cvcPeCvcData431;
    private EventChartBean cvcPeCvcData432;
    private EventChartBean cvcPeCvcData433;



    /**
     * Currency tab data, assigned only in the currency_comparison callback. The stage_comparison
     * callback has locals named cvcPeCvcData51 to 53 that shadow these fields without writing
     * them.
     */
    private EventAnalysisOverallBean cvcPeCvcData51;
    private EventAnalysisOverallBean cvcPeCvcData52;
    private EventAnalysisOverallBean cvcPeCvcData53;



    /**
     * 项目货币
     */
    private ChartAnalysisBean gvcCurrencyData11;
    /**
     * requestGvcCurrencyAllData points all four currency fields at the same ChartAnalysisBean, so
     * a title set on gvcCurrencyData11 also changes what the other three charts receive.
     */
    private ChartAnalysisBean gvcCurrencyData12;
    private ChartAnalysisBean gvcCurrencyData21;
    private ChartAnalysisBean gvcCurrencyData22;

    /**
     * 投资地域
     */
    private EventChartBean gvcDistrictData11;
    private EventChartBean gvcDistrictData12;

    /**
     * Scale data, all from one event_amount response: 1 is event-sorted, 2 is amount-sorted, and 3
     * is the ring option built by getCicleAllData.
     */
    private EventChartBean gvcGuimoData1;
    private EventChartBean gvcGuimoData2;
    private EventChartBean gvcGuimoData3;



    /**
     * 项目总部
     */
    private EventChartBean gvcHeadData11;
    /**
     * Head data for tabs 1 to 4, each from its own request. Unlike gvcHeadData11, these callbacks
     * do not toggle the section's container; loadWebviewGvcHead checks their row count when their
     * tab is chosen.
     */
    private EventChartBean gvcHeadData12;
    private EventChartBean gvcHeadData13;
    private EventChartBean gvcHeadData14;
    private EventChartBean gvcHeadData15;



    /**
     * Industry data: 11 and 21 are bar data sorted by events and by amount, and 12 and 22 are ring
     * options by count and by amount.
     */
    private EventChartBean gvcIndustryData11;
    private EventChartBean gvcIndustryData12;

    private EventChartBean gvcIndustryData21;
    private EventChartBean gvcIndustryData22;

    /**
     * Stage tab-0 data. Field 11 is an EventAnalysisOverallBean that carries the sorted period
     * rows through setData; fields 12 and 13 are EventChartBean lists of count and display amount.
     */
    private EventAnalysisOverallBean gvcJieduanData11;
    private EventChartBean gvcJieduanData12;
    private EventChartBean gvcJieduanData13;

    /**
     * Average-amount chart data for the stage section's tab 1, with each row's amount taken from
     * getAvg_amount.
     */
    private EventChartBean gvcJieduanData21;

    /**
     * Stage ring options by count (31) and by amount (32), built from getPeriod_chart.
     */
    private EventChartBean gvcJieduanData31;
    private EventChartBean gvcJieduanData32;




    /**
     * Round tab-0 data sorted by events (11) and by amount (12). Both helper calls pass false as
     * their extra argument.
     */
    private EventChartBean gvcLunCiData11;
    private EventChartBean gvcLunCiData12;

    /**
     * Round average-amount data, using getAvg_amount for each row's amount.
     */
    private EventChartBean gvcLunCiData21;

    /**
     * Round ring options by count (31) and by amount (32).
     */
    private EventChartBean gvcLunCiData31;
    private EventChartBean gvcLunCiData32;


    /**
     * Both record beans wrap the same sorted list object, so they carry identical rows and differ
     * only in their titles.
     */
    private EventChartBean gvcRecordData11;
    private EventChartBean gvcRecordData12;

    /**
     * Time data: 11 comes from the establish_at request and 12 from the establish_years request,
     * which is sorted with sortArray first.
     */
    private EventChartBean gvcTimeData11;
    private EventChartBean gvcTimeData12;




    /**
     * Event-sorted data for the first activity chart; null until the first successful response.
     */
    private EventChartBean echartDataGvcHuoyue;

    /**
     * These strings begin as null and only this class can assign them. Any code reading one before
     * it is set must handle null.
     */
    //被投省份筛选
    private String province_id;//省id
    //被投城市筛选
    // 城市主键
    private String city_id;//城市id
    // 地域名称
    // 获取筛选的参数
    //投资地区区域代号
    // 区域类型
    private String district_type;//地区级别
    /***
     * 行业ID
     */
    private String industry_id;         //行业id（一级）
    private String fund_second_category_type;
    private String progress_stage;
    //投资时间
    /***
     * 投资日期
     */
    private String invest_at;//投资区间
    //成立时间
    /***
     * 成立日期
     */
    private String establish_at;//成立区间
    private String funding_at;
    private String business_type;
    private String gz_type;             //机构类型
    private String funding_stage_subset;
    /**
     * Both summary adapters are built over the same navigation list and differ only in the last
     * constructor argument, 1 or 2.
     */
    BannerAnalysisGVCAdapter financeDemoLiveAdapterProduct;
    BannerAnalysisGVCAdapter financeDemoLiveAdapterProduct2;
    /**
     * Filter rows with a download trigger. The time, district, record and head rows are hidden in
     * their init methods; the stage and round rows are shown or hidden as their tabs change.
     */
    @BindView(R.id.focus_gvc_vc_pe_cvc)
    EventAnalysisFilterView focus_gvc_vc_pe_cvc;
    @BindView(R.id.focus_gvc_currency)
    EventAnalysisFilterView focus_gvc_currency;
    @BindView(R.id.focus_gvc_district)
    EventAnalysisFilterView focus_gvc_district;
    @Nullable
    @BindView(R.id.focus_gvc_guimo)
    EventAnalysisFilterView focus_gvc_guimo;
    @BindView(R.id.focus_gvc_head)
    EventAnalysisFilterView focus_gvc_head;
    @BindView(R.id.focus_gvc_industry)
    EventAnalysisFilterView focus_gvc_industry;
    @BindView(R.id.focus_gvc_jieduan)
    EventAnalysisFilterView focus_gvc_jieduan;//第二个radio按钮
    @BindView(R.id.focus_gvc_lunci)
    EventAnalysisFilterView focus_gvc_lunci;
    @BindView(R.id.focus_gvc_record)
    EventAnalysisFilterView focus_gvc_record;
    @BindView(R.id.focus_gvc_time)
    EventAnalysisFilterView focus_gvc_time;




    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    /***
     * 投资周期ID
     */
    //公司历程id
    private String period_id;//时间段选择
    /***
     * 阶段ID
     */
    private String stage_id;            //轮次id

    /**
     * Backing list for both summary grids. getTopData replaces its contents with five references
     * to the one response bean, so each grid shows five items that read the same object.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();
    @BindView(R.id.tv_gvc_vc_pe_cvc)
    TextView tv_gvc_vc_pe_cvc;

    /**
     * Starts the screen from any Context without extras, so every filter field is still null when
     * the first getAllData runs.
     */
    public static void intentTo(Context context) {

        context.startActivity(new Intent(context, AnalysisGVCActivity.class));
    }

    /**
     * The order here matters: views are bound, then the grids and each section's hooks and
     * adapters are set up, and only then are the requests fired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_gvc);
        // Binding must come first, because the lines after it use fields that ButterKnife fills.
        ButterKnife.bind(this);
        // mContext comes from BaseActivity and is used for the string lookups throughout the
        // class.
        tvTitleCommond.setText(mContext.getString(R.string.GVC分析));

        // Nested scrolling is turned off so this grid does not scroll on its own inside the page's
        // scroll view.
        rv_statistics.setNestedScrollingEnabled(false);
        // Three columns; the grid receives five identical items from getTopData.
        final GridLayoutManager manager = new GridLayoutManager(context, 3);
        rv_statistics.setLayoutManager(manager);
        // 12 dp converted to pixels for the current screen density; the other arguments are passed
        // as they stand.
        SpaceItemDecoration decoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0f), 0, false, 1);
        rv_statistics.addItemDecoration(decoration);
        // The adapter is created over navigation while the list is still empty; later
        // notifyDataSetChanged calls pick up whatever getTopData put into it.
        financeDemoLiveAdapterProduct = new BannerAnalysisGVCAdapter(context, navigation, 1);
        rv_statistics.setAdapter(financeDemoLiveAdapterProduct);

        // Second summary grid, set up like the first but with its own decoration and an adapter
        // built with mode 2.
        rv_statistics2.setNestedScrollingEnabled(false);
        final GridLayoutManager manager1 = new GridLayoutManager(context, 3);
        rv_statistics2.setLayoutManager(manager1);
        SpaceItemDecoration decoration1 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0f), 0, false, 1);
        rv_statistics2.addItemDecoration(decoration1);
        financeDemoLiveAdapterProduct2 = new BannerAnalysisGVCAdapter(context, navigation, 2);
        rv_statistics2.setAdapter(financeDemoLiveAdapterProduct2);

        // 维度
        initSelectorView();
        // 投资事件
        initEchartsAllQuShi();
        // GVC数据 活跃度
        initEchartsGvcHuoyue();
        //GVC 行业
        initEchartsGvcIndustry();
        // 机构规模
        initEchartsGvcGuimo();
        // 货币类型
        initEchartsGvcCurrency();
        // 投资阶段
        initEchartsGvcJieduan();
        // 投资轮次
        initEchartsGvcLunCi();
        // 地区
        initEchartsGvcDistrict();
        // 投资时间
        initEchartsGvcTime();
        initEchartsGvcRecord();
        initEchartsGvcHead();
        initEchartsCvcPeCvc();
        // The init calls above must run before getAllData. They create the legend adapters and
        // install the page hooks that the response callbacks rely on; without them, a response
        // arriving first would meet a null adapter.
        getAllData();
    }

    /**
     * Fires the summary request and all twelve section requests with the current filters. It is
     * called from onCreate and again by the filter bar after each change. The requests run
     * independently, so their callbacks can arrive in any order; each callback writes only its own
     * section's fields.
     */
    public void getAllData() {
        // 顶部点数据
        rlGif.setVisibility(View.VISIBLE);
        // The overlay is shown before the summary request starts, and only that request's
        // callbacks hide it again.
        getTopData();
        // 投资事件
        requestAllQuShiData();
        // GVC数据 活跃度
        requestGvcHuoyueData();
        //GVC 行业
        requestGvcIndustryAllData();
        // 机构规模
        requestGvcGuimoAllData();
        // 货币类型
        requestGvcCurrencyAllData();
        // 投资阶段
        requestGvcJieduanAllData();
        // 投资轮次
        requestGvcLunCiAllData();
        // 地区
        requestGvcDistrictAllData();
        // 投资时间
        requestGvcTimeAllData();
        requestGvcRecordAllData();
        requestGvcHeadAllData();
        // The comparison section sends four requests within this one call.
        requestCvcPeCvcAllData();
    }

    /**
     * 顶部过滤条件的 维度
     */
    private void initSelectorView() {
        // Five filter columns, in order. The map given to onSelectChang is keyed by this position:
        // key 0 feeds gz_type, 1 feeds industry_id, 2 feeds stage_id, 3 holds the region string
        // and 4 holds the packed extra options.
        List<FilterTypeBean> list = new ArrayList<>();
        // Filter choices are checked against the privilege key privilege_filter_gz_vc_lists.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_gz_vc_lists);
        // The numeric arguments are the filter bar's own type codes and are passed as they stand.
        list.add(new FilterTypeBean(44, 3, context.getString(R.string.机构类型)));
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(45, context.getString(R.string.更多)));
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Map.get yields null for a column with no entry, which clears the matching field
                // for the next getAllData.
                gz_type = selectMap.get(0);
                industry_id = selectMap.get(1);
                stage_id = selectMap.get(2);
                String country = selectMap.get(3);
                // getCheckProvinceCity is called four times with the same string, and positions 0
                // to 3 are read from its results, so the returned list must hold at least four
                // entries. In order they give district_type, province_id, city_id and country_id.
                district_type = AddressUtils.getCheckProvinceCity(country).get(0);
                province_id = AddressUtils.getCheckProvinceCity(country).get(1);
                city_id = AddressUtils.getCheckProvinceCity(country).get(2);
                country_id = AddressUtils.getCheckProvinceCity(country).get(3);
                // Packed extra options: the period, the investment range and the establishment
                // range, joined by &&.
                String info_more = selectMap.get(4);
                if (!TextUtil.isEmpty(info_more)) {
                    // String.split drops trailing empty strings, so the text must end with a
                    // non-empty part to yield three pieces. Any other part count takes the else
                    // branch and clears all three fields.
                    String[] info_moreAll = info_more.split("&&");
                    // Example: 3&&&&-1 splits into 3, an empty string and -1, so period_id becomes
                    // 3 while invest_at (empty) and establish_at (-1) go back to null. By
                    // contrast, 3&&-1&& gives only two parts and clears all three.
                    if (info_moreAll.length == 3) {
                        period_id = info_moreAll[0];
                        invest_at = info_moreAll[1];
                        establish_at = info_moreAll[2];
                        // Empty and -1 both mean no choice, and are stored as null.
                        if (TextUtil.isEmpty(period_id) || period_id.equals("-1")) {
                            period_id = null;
                        }
                        if (TextUtil.isEmpty(invest_at) || invest_at.equals("-1")) {
                            invest_at = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        // Wrong number of parts: all three extra filters are dropped.
                        period_id = null;
                        invest_at = null;
                        establish_at = null;
                    }
                } else {
                    // No extra options text at all: the three fields are cleared.
                    period_id = null;
                    invest_at = null;
                    establish_at = null;
                }
                // Reloads every section with the new filters.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
    }

    private String type = null;
    private String vc_type_id;
    private String fund_category_type = null;
    /**
     * Page-loaded flags, one per chart. Each is set to true in its chart's onPageFinished and is
     * not reset anywhere in this class, so after the first load a response callback draws straight
     * away.
     */
    private boolean loadFinishedAllQuShi11 = false;
    private boolean loadFinishedAllQuShi21 = false;
    private boolean loadFinishedAllQuShi12 = false;
    private boolean loadFinishedAllQuShi22 = false;
    private boolean loadFinishedAllQuShi31 = false;
    private boolean loadFinishedAllQuShi32 = false;
    /**
     * Legend items for the trend ring chart. The adapter holds this exact instance, so the list is
     * cleared and refilled rather than reassigned.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    /**
     * Trend selection: the first index (0 to 2) comes from the tab row and the second index (0 or
     * 1) from the filter row.
     */
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;

    private boolean loadFinishedGvcHuoyue = false;//活跃GVC是否加载完成
    private boolean loadFinishedGvcHuoyue2 = false;//是否加载完成
    /**
     * Index 0 shows echart_gvc_huoyue_1 and index 1 shows echart_gvc_huoyue_2.
     */
    private int indexGvcHuoyueFirst = 0;
    private boolean loadFinishedGvcIndustry11 = false;//行业第一个echart是否加载完成
    private boolean loadFinishedGvcIndustry21 = false;//行业第二个echart是否加载完成
    private boolean loadFinishedGvcIndustry12 = false;//行业第三个webview是否加载完成
    private boolean loadFinishedGvcIndustry22 = false;//行业第四个webview是否加载完成
    /**
     * Legend lists for the industry rings, refilled in place because the adapters hold these
     * instances.
     */
    private List<GraphDataBean> gvcIndustryList12 = new ArrayList<>();
    private List<GraphDataBean> gvcIndustryList22 = new ArrayList<>();
    /**
     * Industry selection: the tab picks the event/count charts (0) or the amount charts (1), and
     * the filter picks the bar chart (0) or the ring chart with its legend (1).
     */
    private int industryGvcFirstIndex = 0;
    private int industryGvcSecondIndex = 0;
    private boolean loadFinishedGvcGuimo1 = false;
    private boolean loadFinishedGvcGuimo2 = false;
    private boolean loadFinishedGvcGuimo3 = false;
    /**
     * Legend list for the scale ring, refilled in place.
     */
    private List<GraphDataBean> gvcGuimoList3 = new ArrayList<>();
    /**
     * Scale selection: the tab index 0 to 2 alone decides the chart. guimoGvcSecondIndex is stored
     * by the filter row, but loadWebviewGvcGuimo does not read it.
     */
    private int guimoGvcFirstIndex = 0;
    private int guimoGvcSecondIndex = 0;
    private boolean loadFinishedGvcCurrency11 = false;
    private boolean loadFinishedGvcCurrency21 = false;
    private boolean loadFinishedGvcCurrency12 = false;
    private boolean loadFinishedGvcCurrency22 = false;
    /**
     * Currency selection indices. Despite the industry prefix in their names, they are used only
     * by the currency methods.
     */
    private int industryCurrencyFirstIndex = 0;
    private int industryCurrencySecondIndex = 0;
    private boolean loadFinishedGvcJieduan11 = false;
    private boolean loadFinishedGvcJieduan12 = false;
    private boolean loadFinishedGvcJieduan13 = false;
    private boolean loadFinishedGvcJieduan21 = false;
    private boolean loadFinishedGvcJieduan31 = false;
    private boolean loadFinishedGvcJieduan32 = false;
    /**
     * Legend lists for the stage rings, by count (31) and by amount (32).
     */
    private List<GraphDataBean> gvcJieduanList31 = new ArrayList<>();
    private List<GraphDataBean> gvcJieduanList32 = new ArrayList<>();
    /**
     * Stage selection. Picking a tab resets the second index to 0, so each tab opens on its first
     * option.
     */
    private int jueduanGvcFirstIndex = 0;
    private int jueduanGvcSecondIndex = 0;
    private boolean loadFinishedGvcLunCi11 = false;
    private boolean loadFinishedGvcLunCi12 = false;
    private boolean loadFinishedGvcLunCi13 = false;
    private boolean loadFinishedGvcLunCi21 = false;
    private boolean loadFinishedGvcLunCi31 = false;
    private boolean loadFinishedGvcLunCi32 = false;
    /**
     * Legend lists for the round rings, by count (31) and by amount (32).
     */
    private List<GraphDataBean> gvcLunCiList31 = new ArrayList<>();
    private List<GraphDataBean> gvcLunCiList32 = new ArrayList<>();
    private int lunCiGvcFirstIndex = 0;// 0为轮次分析  1为轮次平均投资额分析  2为占比分布
    private int lunCiGvcSecondIndex = 0;// 0为数量分布  1为金额分布
    private boolean loadFinishedGvcDistrict11 = false;
    private boolean loadFinishedGvcDistrict12 = false;
    /**
     * District indices are recorded, but loadWebviewGvcDistrict shows the single chart whatever
     * their values.
     */
    private int districtGvcFirstIndex = 0;
    private int districtGvcSecondIndex = 0;
    private boolean loadFinishedGvcTime11 = false;
    private boolean loadFinishedGvcTime12 = false;
    /**
     * The time tab index picks chart 11 or 12. timeGvcSecondIndex is not read by
     * loadWebviewGvcTime, and its filter row is hidden.
     */
    private int timeGvcFirstIndex = 0;
    private int timeGvcSecondIndex = 0;
    private boolean loadFinishedGvcRecord11 = false;
    private boolean loadFinishedGvcRecord12 = false;
    /**
     * The record tab index picks chart 11 or 12; the second index is stored but not used when
     * switching.
     */
    private int recordGvcFirstIndex = 0;
    private int recordGvcSecondIndex = 0;
    private boolean loadFinishedGvcHead11 = false;
    private boolean loadFinishedGvcHead12 = false;
    private boolean loadFinishedGvcHead13 = false;
    private boolean loadFinishedGvcHead14 = false;
    private boolean loadFinishedGvcHead15 = false;
    /**
     * The head tab index 0 to 4 picks one of five charts. The second index is stored from a hidden
     * filter row and is not read.
     */
    private int headGvcFirstIndex = 0;
    private int headGvcSecondIndex = 0;
    private boolean loadFinishedGv_cvc_pe_cvc11 = false;
    private boolean loadFinishedGv_cvc_pe_cvc12 = false;
    private boolean loadFinishedGv_cvc_pe_cvc13 = false;
    private boolean loadFinishedGv_cvc_pe_cvc211 = false;
    private boolean loadFinishedGv_cvc_pe_cvc212 = false;
    private boolean loadFinishedGv_cvc_pe_cvc213 = false;
    private boolean loadFinishedGv_cvc_pe_cvc221 = false;
    private boolean loadFinishedGv_cvc_pe_cvc222 = false;
    private boolean loadFinishedGv_cvc_pe_cvc223 = false;
    private boolean loadFinishedGv_cvc_pe_cvc231 = false;
    private boolean loadFinishedGv_cvc_pe_cvc232 = false;
    private boolean loadFinishedGv_cvc_pe_cvc233 = false;
    private boolean loadFinishedGv_cvc_pe_cvc31 = false;
    private boolean loadFinishedGv_cvc_pe_cvc32 = false;
    private boolean loadFinishedGv_cvc_pe_cvc33 = false;
    private boolean loadFinishedGv_cvc_pe_cvc411 = false;
    private boolean loadFinishedGv_cvc_pe_cvc412 = false;
    private boolean loadFinishedGv_cvc_pe_cvc413 = false;
    private boolean loadFinishedGv_cvc_pe_cvc421 = false;
    private boolean loadFinishedGv_cvc_pe_cvc422 = false;
    private boolean loadFinishedGv_cvc_pe_cvc423 = false;
    private boolean loadFinishedGv_cvc_pe_cvc431 = false;
    private boolean loadFinishedGv_cvc_pe_cvc432 = false;
    private boolean loadFinishedGv_cvc_pe_cvc433 = false;
    private boolean loadFinishedGv_cvc_pe_cvc51 = false;
    private boolean loadFinishedGv_cvc_pe_cvc52 = false;
    private boolean loadFinishedGv_cvc_pe_cvc53 = false;
    /**
     * Legend lists for the six comparison rings, refilled in place because each adapter holds its
     * list instance.
     */
    private List<GraphDataBean> gvcCvcPeCvcList231 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList232 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList233 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList431 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList432 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList433 = new ArrayList<>();
    /**
     * Comparison selection: tab 0 to 4 and option 0 to 2, read by loadWebviewCvcPeCvc and
     * downLoadEchartsCvcPeCvc.
     */
    private int cvcPeCvcFirstIndex = 0;
    private int cvcPeCvcSecondIndex = 0;

    private void initEchartsAllQuShi() {
        // Each chart gets a type code and a WebViewClient whose onPageFinished marks the page
        // loaded and draws any data already stored. This covers responses that arrive before the
        // page is ready.
        echart_all_qushi_11.setEchartType(1051);
        echart_all_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set just before the test, so in practice the check comes down to
                // whether allQuShiData11 has arrived.
                loadFinishedAllQuShi11 = true;
                if (loadFinishedAllQuShi11 && allQuShiData11 != null) {
                    echart_all_qushi_11.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }
            }
        });
        // Ring chart for tab 0, option 1, paired with the rv_all_qushi12 legend grid.
        echart_all_qushi_12.setEchartType(5001);
        echart_all_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi12 = true;
                if (loadFinishedAllQuShi12 && allQuShiData12 != null) {
                    echart_all_qushi_12.refreshEchartsWithOption(JSON.toJSONString(allQuShiData12));
                }
            }
        });
        // Charts 21 and 22 receive the same bean; their different type codes decide how it is
        // drawn.
        echart_all_qushi_21.setEchartType(1022);
        echart_all_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi21 = true;
                if (loadFinishedAllQuShi21 && allQuShiData21 != null) {
                    echart_all_qushi_21.refreshEchartsWithOption(JSON.toJSONString(allQuShiData21));
                }
            }
        });
        echart_all_qushi_22.setEchartType(8014);
        echart_all_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi22 = true;
                if (loadFinishedAllQuShi22 && allQuShiData22 != null) {
                    echart_all_qushi_22.refreshEchartsWithOption(JSON.toJSONString(allQuShiData22));
                }
            }
        });
        // Charts 31 and 32 share one bean built in the gz_event callback.
        echart_all_qushi_31.setEchartType(1023);
        echart_all_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi31 = true;
                if (loadFinishedAllQuShi31 && allQuShiData31 != null) {
                    echart_all_qushi_31.refreshEchartsWithOption(JSON.toJSONString(allQuShiData31));
                }
            }
        });
        echart_all_qushi_32.setEchartType(8015);
        echart_all_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi32 = true;
                if (loadFinishedAllQuShi32 && allQuShiData32 != null) {
                    echart_all_qushi_32.refreshEchartsWithOption(JSON.toJSONString(allQuShiData32));
                }
            }
        });
        // Three tabs, giving allQuShiFirstIndex 0, 1 or 2.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资事件));
        list.add(mContext.getString(R.string.投资金额));
        radio_button_qushi.setData(list);
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The current second index is kept, so switching tabs stays on whichever of the
                // value or ring views was chosen.
                allQuShiFirstIndex = position;
                loadWebviewAllQuShi();
            }
        });
        // Two filter options: index 0 selects the first chart of the current tab and index 1 the
        // second (the ring chart on tab 0).
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(list1);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // Keeps the current tab and swaps only the second index.
                allQuShiSecondIndex = index;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });

        // Two-column legend for the trend ring chart.
        rv_all_qushi12.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi12.setAdapter(cicleAllQuShiAdapter);

    }

    /**
     * Stand-alone download link for the trend section.
     */
    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }

    //请求国资类型与国资事件的趋势数据
    public void requestAllQuShiData() {
        // Sends two requests to get_gvc_gz_type with the same filters and different type values:
        // gz_type feeds charts 11 and 12, and gz_event feeds 21, 22, 31 and 32. Each callback
        // touches only its own charts.
        Map<String, Object> paramsPie = new HashMap<>();
        paramsPie.clear();
        paramsPie.put("gz_type", gz_type);
        paramsPie.put("stage_id", stage_id);
        paramsPie.put("industry_id", industry_id);
        paramsPie.put("district_type", district_type);
        paramsPie.put("province_id", province_id);
        paramsPie.put("city_id", city_id);
        paramsPie.put("country_id", country_id);
        paramsPie.put("invest_at", invest_at);
        paramsPie.put("establish_at", establish_at);
        paramsPie.put("period_id", period_id);
        // type selects which dataset the service returns; here it is gz_type.
        paramsPie.put("type", "gz_type");
        // The request is sent with the map returned by removeNullMap, not paramsPie itself.
        final Map<String, Object> map = ArrayListUtils.removeNullMap(paramsPie);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                // A null response, a null chart list and zero rows all count as empty. The body
                // hides, the placeholder shows and both download entry points are disabled before
                // returning; the earlier chart data stays in place.
                if (t == null || t.getChart() == null || t.getChart().size() <= 0) {
                    ll_all_qushi.setVisibility(View.GONE);
                    empty_all_qushi.setVisibility(View.VISIBLE);
                    tv_download_qushi.setVisibility(View.GONE);
                    if (focus_view_qushi != null)
                        focus_view_qushi.setDownloadGone();
                    tv_download_qushi.setClickable(false);
                    return;
                }
                // Rows arrived, so every toggle made on the empty path is reversed.
                ll_all_qushi.setVisibility(View.VISIBLE);
                empty_all_qushi.setVisibility(View.GONE);
                tv_download_qushi.setVisibility(View.VISIBLE);
                if (focus_view_qushi != null)
                    focus_view_qushi.setDownloadVisibility();
                tv_download_qushi.setClickable(true);
                // getTwoLine converts the rows into the two-series bean for chart 11, and the two
                // titles are attached afterwards.
                AnalysisAreaInstroyBean allQuShiData = ChartDataUtils.getTwoLine(t.getChart());
                allQuShiData.setTitleName(mContext.getString(R.string.投资事件_个_));
                allQuShiData.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                // Storing the data first lets onPageFinished draw it if the page is still loading.
                allQuShiData11 = allQuShiData;
                // Draws now only if the page has already finished; otherwise the page hook draws
                // it later.
                if (loadFinishedAllQuShi11 && allQuShiData11 != null)
                    echart_all_qushi_11.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));


                // The legend items and the ring option are derived from the same chart rows, so
                // the legend and the ring agree.
                List<GraphDataBean> arrayList = ChartDataUtils.getCicleData(mContext, t.getChart());
                allQuShiData12 = ChartDataUtils.getCicleAllData(mContext, t.getChart());
                // Cleared and refilled in place so the adapter, which holds this list, sees the
                // new items.
                allQuShiDataArrayList.clear();
                allQuShiDataArrayList.addAll(arrayList);
                cicleAllQuShiAdapter.notifyDataSetChanged();
                if (loadFinishedAllQuShi12 && allQuShiData12 != null)
                    echart_all_qushi_12.refreshEchartsWithOption(JSON.toJSONString(allQuShiData12));

            }

            @Override
            public void onError(Throwable e) {
                // On failure the trend body hides and the filter-row download is hidden.
                // tv_download_qushi keeps its visibility but stops responding to taps.
                super.onError(e);
                ll_all_qushi.setVisibility(View.GONE);
                empty_all_qushi.setVisibility(View.VISIBLE);
                if (focus_view_qushi != null)
                    focus_view_qushi.setDownloadGone();
                tv_download_qushi.setClickable(false);
            }
        });

        // Second request, with the same filters and type gz_event.
        Map<String, Object> paramsPie2 = new HashMap<>();
        paramsPie2.clear();
        paramsPie2.put("gz_type", gz_type);
        paramsPie2.put("stage_id", stage_id);
        paramsPie2.put("industry_id", industry_id);
        paramsPie2.put("district_type", district_type);
        paramsPie2.put("province_id", province_id);
        paramsPie2.put("city_id", city_id);
        paramsPie2.put("country_id", country_id);
        paramsPie2.put("invest_at", invest_at);
        paramsPie2.put("establish_at", establish_at);
        paramsPie2.put("period_id", period_id);
        paramsPie2.put("type", "gz_event");
        final Map<String, Object> map2 = ArrayListUtils.removeNullMap(paramsPie2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                // One bean is assigned to both allQuShiData21 and allQuShiData22, so the three
                // titles set through allQuShiData21 also reach chart 22.
                EventAnalysisOverallBean allQuShiData = new EventAnalysisOverallBean();
                allQuShiData.setChart(t.getChart());
                allQuShiData21 = allQuShiData;
                allQuShiData22 = allQuShiData;
                allQuShiData21.setTitleName1(mContext.getString(R.string.国资机构));
                allQuShiData21.setTitleName2(mContext.getString(R.string.政府引导基金));
                allQuShiData21.setTitleName3(mContext.getString(R.string.政府投资机构));
                // Each chart of the pair draws only when its own page flag is set.
                if (loadFinishedAllQuShi21 && allQuShiData21 != null)
                    echart_all_qushi_21.refreshEchartsWithOption(JSON.toJSONString(allQuShiData21));
                if (loadFinishedAllQuShi22 && allQuShiData22 != null)
                    echart_all_qushi_22.refreshEchartsWithOption(JSON.toJSONString(allQuShiData22));


                // A second bean with the same rows and titles serves charts 31 and 32.
                EventAnalysisOverallBean allQuShiData2 = new EventAnalysisOverallBean();
                allQuShiData2.setChart(t.getChart());
                allQuShiData2.setTitleName1(mContext.getString(R.string.国资机构));
                allQuShiData2.setTitleName2(mContext.getString(R.string.政府引导基金));
                allQuShiData2.setTitleName3(mContext.getString(R.string.政府投资机构));
                allQuShiData31 = allQuShiData2;
                allQuShiData32 = allQuShiData2;
                if (loadFinishedAllQuShi31 && allQuShiData31 != null)
                    echart_all_qushi_31.refreshEchartsWithOption(JSON.toJSONString(allQuShiData31));
                if (loadFinishedAllQuShi32 && allQuShiData32 != null)
                    echart_all_qushi_32.refreshEchartsWithOption(JSON.toJSONString(allQuShiData32));
            }

            // A failed gz_event request changes no views. Charts 21 to 32 keep their previous
            // data, or stay blank before the first success.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    //按当前选中的两级索引切换显示的趋势图
    private void loadWebviewAllQuShi() {
        // Each branch hides the other charts, shows one and reloads it. The reload fires
        // onPageFinished again, which redraws from the stored bean. Index pairs not listed here,
        // such as a second index above 1, change nothing.
        if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 0) {
            echart_all_qushi_11.setVisibility(View.VISIBLE);
            echart_all_qushi_21.setVisibility(View.GONE);

            echart_all_qushi_12.setVisibility(View.GONE);
            echart_all_qushi_22.setVisibility(View.GONE);
            // The legend grid goes with chart 12 only.
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            // reload is what triggers the redraw; making the view visible does not call
            // onPageFinished on its own.
            echart_all_qushi_11.reload();
        } else if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 1) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);

            echart_all_qushi_12.setVisibility(View.VISIBLE);
            echart_all_qushi_22.setVisibility(View.GONE);
            // The ring chart and its legend grid show together.
            rv_all_qushi12.setVisibility(View.VISIBLE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_12.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 0) {
            // Tab 1, option 0: the first of the two charts that share the gz_event bean.
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.VISIBLE);

            echart_all_qushi_12.setVisibility(View.GONE);
            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_21.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 1) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);
            // Tab 1, option 1: the second chart on that same bean.
            echart_all_qushi_22.setVisibility(View.VISIBLE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_22.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 1) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);

            echart_all_qushi_22.setVisibility(View.VISIBLE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_22.reload();
        } else if (allQuShiFirstIndex == 2 && allQuShiSecondIndex == 0) {
            // Tab 2, option 0.
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);

            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.VISIBLE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_31.reload();
        } else if (allQuShiFirstIndex == 2 && allQuShiSecondIndex == 1) {
            // Tab 2, option 1.
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);

            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.VISIBLE);

            echart_all_qushi_32.reload();
        }
    }

    /**
     * 导出echarts图片
     */
    public void downLoadEchartsAllQuShi() {
        // Returns without doing anything when getUserAuthClickAnalysis returns false. Every
        // download on this screen checks the same privilege key.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }

        // The export title is stored in the InstanceBean singleton before the capture call.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC细节类型分析));

        // WebView calls belong on the UI thread. runOnUiThread runs the block immediately when the
        // caller is already on that thread, as it is for a click.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Picks the visible chart from the same indices that loadWebviewAllQuShi uses.
                if (allQuShiFirstIndex == 0) {
                    if (allQuShiSecondIndex == 0)
                        echart_all_qushi_11.getBase64Image();
                    else if (allQuShiSecondIndex == 1) {
                        // Ring views also hand their legend list to InstanceBean before capture.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_12.getBase64Image();
                    }
                } else if (allQuShiFirstIndex == 1) {
                    if (allQuShiSecondIndex == 0)
                        echart_all_qushi_21.getBase64Image();
                    else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_22.getBase64Image();
                    }
                } else if (allQuShiFirstIndex == 2) {
                    if (allQuShiSecondIndex == 0)
                        echart_all_qushi_31.getBase64Image();
                    else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_32.getBase64Image();
                    }
                }
            }
        });
    }

    private void initEchartsGvcHuoyue() {
        // The activity charts use the same page-loaded handshake: the flag is set on load, and the
        // chart draws if its data is already there.
        echart_gvc_huoyue_1.setEchartType(1007);
        echart_gvc_huoyue_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcHuoyue = true;
                if (loadFinishedGvcHuoyue && echartDataGvcHuoyue != null)
                    echart_gvc_huoyue_1.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue));
            }
        });
        // Second activity chart, for the amount-sorted bean.
        echart_gvc_huoyue_2.setEchartType(1008);
        echart_gvc_huoyue_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcHuoyue2 = true;
                if (loadFinishedGvcHuoyue2 && echartDataGvcHuoyue2 != null)
                    echart_gvc_huoyue_2.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue2));
            }
        });
        // Two tabs: 0 for the first chart and 1 for the second.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(mContext.getString(R.string.投资事件));
        arrayList.add(mContext.getString(R.string.投资金额));
        radio_button_gvc_huoyue.setData(arrayList);
        radio_button_gvc_huoyue.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexGvcHuoyueFirst = position;
                loadWebviewGvcHuoyue();
            }
        });
    }


    /**
     * Requests the activity rows with type event through get_gvc_gz_type2, a different service
     * method from the other sections, and builds two sorted beans from the one response.
     */
    public void requestGvcHuoyueData() {
        Map<String, Object> unbindmap = new HashMap<>();
        unbindmap.clear();
        unbindmap.put("gz_type", gz_type);
        unbindmap.put("stage_id", stage_id);
        unbindmap.put("industry_id", industry_id);
        unbindmap.put("district_type", district_type);
        unbindmap.put("province_id", province_id);//省id
        unbindmap.put("city_id", city_id);//城市id
        unbindmap.put("country_id", country_id);//国家id
        unbindmap.put("invest_at", invest_at);//注资区间
        unbindmap.put("establish_at", establish_at);//成立区间
        unbindmap.put("period_id", period_id);//时间段
        unbindmap.put("type", "event");
        final Map<String, Object> map = ArrayListUtils.removeNullMap(unbindmap);//去掉值为null的参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type2(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Null response, null list or no rows: hide the body, show the placeholder
                        // and disable the link, then stop.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_huoyue.setVisibility(View.GONE);
                            empty_gvc_huoyue.setVisibility(View.VISIBLE);
                            // INVISIBLE keeps the link's space in the layout, unlike the GONE used
                            // by other sections.
                            tv_download_gvc_huoyue.setVisibility(View.INVISIBLE);
                            tv_download_gvc_huoyue.setClickable(false);
                            return;
                        } else {
                            ll_content_gvc_huoyue.setVisibility(View.VISIBLE);
                            empty_gvc_huoyue.setVisibility(View.GONE);
                            tv_download_gvc_huoyue.setVisibility(View.VISIBLE);
                            tv_download_gvc_huoyue.setClickable(true);
                        }

                        // Both beans come from the same rows: this one through
                        // getEventChartDataEventSort, the next through
                        // getEventChartDataAmountSort.
                        EventChartBean chartBean = new EventChartBean();
                        chartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        echartDataGvcHuoyue = chartBean;
                        echartDataGvcHuoyue.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        echartDataGvcHuoyue.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        // setFirstLever(true) is set on both activity beans before they are drawn.
                        echartDataGvcHuoyue.setFirstLever(true);
                        // Draws now if the page has already finished; otherwise onPageFinished
                        // draws it.
                        if (loadFinishedGvcHuoyue && echartDataGvcHuoyue != null) {
                            echart_gvc_huoyue_1.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue));
                        }
                        // Amount-sorted copy for chart 2.
                        EventChartBean chartBean2 = new EventChartBean();
                        chartBean2.setChart(ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        echartDataGvcHuoyue2 = chartBean2;
                        echartDataGvcHuoyue2.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        echartDataGvcHuoyue2.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        echartDataGvcHuoyue2.setFirstLever(true);
                        if (loadFinishedGvcHuoyue2 && echartDataGvcHuoyue2 != null) {
                            echart_gvc_huoyue_2.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue2));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure hides the body and the link; the chart beans keep their previous
                        // values.
                        ll_content_gvc_huoyue.setVisibility(View.GONE);
                        empty_gvc_huoyue.setVisibility(View.VISIBLE);
                        tv_download_gvc_huoyue.setVisibility(View.INVISIBLE);
                    }
                });
    }

    //按所选序号切换显示的活跃GVC图表
    private void loadWebviewGvcHuoyue() {
        // Index 0 shows chart 1 and index 1 shows chart 2, each followed by a reload so its page
        // hook redraws. Other values change nothing.
        if (indexGvcHuoyueFirst == 0) {
            echart_gvc_huoyue_1.setVisibility(View.VISIBLE);
            echart_gvc_huoyue_2.setVisibility(View.GONE);
            echart_gvc_huoyue_1.reload();
        } else if (indexGvcHuoyueFirst == 1) {
            echart_gvc_huoyue_1.setVisibility(View.GONE);
            echart_gvc_huoyue_2.setVisibility(View.VISIBLE);
            echart_gvc_huoyue_2.reload();
        }
    }

    /**
     * Download link for the activity section. The section has no filter row, so this is its only
     * download entry point.
     */
    @OnClick({R.id.tv_download_gvc_huoyue})
    public void tv_tv_download_gvc_huoyue(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.活跃GVC分析));
        // This is the only download that also sets analysis_list_num, here to 2, before capturing.
        InstanceBean.getInstanceBean().setAnalysis_list_num(2);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exports whichever activity chart the tab index selects.
                if (indexGvcHuoyueFirst == 0) {
                    echart_gvc_huoyue_1.getBase64Image();
                } else if (indexGvcHuoyueFirst == 1) {
                    echart_gvc_huoyue_2.getBase64Image();
                }
            }
        });

    }

    /**
     * Wires the four industry charts, the two-tab row, the value/ring filter and the two
     * four-column legend grids.
     */
    private void initEchartsGvcIndustry() {
        echart_gvc_industry11.setEchartType(1007);
        echart_gvc_industry11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcIndustry11 = true;
                if (loadFinishedGvcIndustry11 && gvcIndustryData11 != null) {
                    echart_gvc_industry11.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData11));
                }
            }
        });
        // Amount-sorted bar chart, shown for tab 1 with option 0.
        echart_gvc_industry21.setEchartType(1008);
        echart_gvc_industry21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcIndustry21 = true;
                if (loadFinishedGvcIndustry21 && gvcIndustryData21 != null) {
                    echart_gvc_industry21.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData21));
                }
            }
        });

        // Count ring chart, shown with rv_gvc_industry12 for tab 0 with option 1.
        echart_gvc_industry12.setEchartType(5001);
        echart_gvc_industry12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcIndustry12 = true;
                if (loadFinishedGvcIndustry12 && gvcIndustryData12 != null) {
                    echart_gvc_industry12.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData12));
                }
            }
        });
        // Amount ring chart, shown with rv_gvc_industry22 for tab 1 with option 1.
        echart_gvc_industry22.setEchartType(5002);
        echart_gvc_industry22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcIndustry22 = true;
                if (loadFinishedGvcIndustry22 && gvcIndustryData22 != null) {
                    echart_gvc_industry22.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData22));
                }
            }
        });

        // Tab 0 uses the event/count charts and tab 1 the amount charts.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_gvc_industry.setData(list);
        radio_gvc_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                industryGvcFirstIndex = index;
                loadWebviewGvcIndustry();
            }
        });

        // Option 0 shows the bar chart and option 1 the ring chart with its legend.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_gvc_industry.setSortList(list1);
        focus_gvc_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                industryGvcSecondIndex = index;
                loadWebviewGvcIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcIndustry();
            }
        });


        // Four-column legend grids for the two rings.
        rv_gvc_industry12.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcIndustryAdapter12 = new CicleEchartsAdapter(mContext, gvcIndustryList12);
        rv_gvc_industry12.setAdapter(gvcIndustryAdapter12);

        rv_gvc_industry22.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcIndustryAdapter22 = new CicleEchartsAdapter(mContext, gvcIndustryList22);
        rv_gvc_industry22.setAdapter(gvcIndustryAdapter22);
    }

    /**
     * Stand-alone download link for the industry section.
     */
    @OnClick({R.id.tv_gvc_hangye})
    void on_tv_gvc_hangye() {
        downLoadEchartsGvcIndustry();
    }

    /**
     * Requests the industry rows (type industry) and builds four datasets from the one response:
     * event-sorted and amount-sorted bars, and count and amount rings with their legend lists.
     */
    public void requestGvcIndustryAllData() {
        Map<String, Object> unbindmap = new HashMap<>();
        unbindmap.clear();
        unbindmap.put("gz_type", gz_type);
        unbindmap.put("stage_id", stage_id);
        unbindmap.put("industry_id", industry_id);
        unbindmap.put("district_type", district_type);
        unbindmap.put("province_id", province_id);//省id
        unbindmap.put("city_id", city_id);//城市id
        unbindmap.put("country_id", country_id);//国家id
        unbindmap.put("invest_at", invest_at);//注资区间
        unbindmap.put("establish_at", establish_at);//成立区间
        unbindmap.put("period_id", period_id);//时间段
        // This is the only request on the screen that sends deduplicate, with value 1.
        unbindmap.put("deduplicate", "1");//去重
        unbindmap.put("type", "industry");
        final Map<String, Object> map = ArrayListUtils.removeNullMap(unbindmap);//去掉值为null的参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Null or empty rows: the body and link hide, the placeholder shows, and
                        // the filter-row download is hidden.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_industry.setVisibility(View.GONE);
                            empty_gvc_industry.setVisibility(View.VISIBLE);
                            tv_gvc_hangye.setVisibility(View.GONE);
                            if (focus_gvc_industry != null)
                                focus_gvc_industry.setDownloadGone();
                            return;
                        } else {
                            ll_content_gvc_industry.setVisibility(View.VISIBLE);
                            empty_gvc_industry.setVisibility(View.GONE);
                            tv_gvc_hangye.setVisibility(View.VISIBLE);
                            if (focus_gvc_industry != null)
                                focus_gvc_industry.setDownloadVisibility();
                        }


                        // Event-sorted bar data for chart 11.
                        EventChartBean chartBean = new EventChartBean();
                        List<GraphDataBean> data = ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart());
                        chartBean.setChart(data);
                        gvcIndustryData11 = chartBean;
                        gvcIndustryData11.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcIndustryData11.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcIndustryData11.setFirstLever(true);
                        if (loadFinishedGvcIndustry11 && gvcIndustryData11 != null) {
                            echart_gvc_industry11.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData11));
                        }
                        // Amount-sorted bar data for chart 21.
                        EventChartBean chartBean2 = new EventChartBean();
                        List<GraphDataBean> data2 = ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart());
                        chartBean2.setChart(data2);
                        gvcIndustryData21 = chartBean2;
                        gvcIndustryData21.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcIndustryData21.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcIndustryData21.setFirstLever(true);
                        if (loadFinishedGvcIndustry21 && gvcIndustryData21 != null) {
                            echart_gvc_industry21.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData21));
                        }

                        // Count ring: the legend list is refilled in place, then the ring option
                        // is built from the same rows.
                        List<GraphDataBean> cicleData12 = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                        gvcIndustryList12.clear();
                        gvcIndustryList12.addAll(cicleData12);
                        gvcIndustryAdapter12.notifyDataSetChanged();
                        gvcIndustryData12 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                        if (loadFinishedGvcIndustry12 && gvcIndustryData12 != null) {
                            echart_gvc_industry12.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData12));
                        }

                        // Amount ring: the legend list and ring option come from
                        // getCicleDataAmount and getCicleAllDataAmount.
                        List<GraphDataBean> cicleData22 = ChartDataUtils.getCicleDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                        gvcIndustryList22.clear();
                        gvcIndustryList22.addAll(cicleData22);
                        gvcIndustryAdapter22.notifyDataSetChanged();
                        gvcIndustryData22 = ChartDataUtils.getCicleAllDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                        if (loadFinishedGvcIndustry22 && gvcIndustryData22 != null) {
                            echart_gvc_industry22.refreshEchartsWithOption(JSON.toJSONString(gvcIndustryData22));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure hides the body and the filter-row download; tv_gvc_hangye keeps
                        // its visibility.
                        ll_content_gvc_industry.setVisibility(View.GONE);
                        empty_gvc_industry.setVisibility(View.VISIBLE);
                        if (focus_gvc_industry != null)
                            focus_gvc_industry.setDownloadGone();
                    }
                });
    }

    private void loadWebviewGvcIndustry() {
        // The tab picks the event/count charts (0) or the amount charts (1), and the option picks
        // the bar chart (0) or the ring plus legend (1). Each branch reloads the one chart it
        // shows.
        if (industryGvcFirstIndex == 0) {
            if (industryGvcSecondIndex == 0) {
                echart_gvc_industry11.setVisibility(View.VISIBLE);
                echart_gvc_industry12.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.GONE);
                rv_gvc_industry12.setVisibility(View.GONE);
                rv_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry11.reload();
            } else if (industryGvcSecondIndex == 1) {
                echart_gvc_industry11.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.GONE);
                echart_gvc_industry12.setVisibility(View.VISIBLE);
                rv_gvc_industry12.setVisibility(View.VISIBLE);
                rv_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry12.reload();
            }

        } else if (industryGvcFirstIndex == 1) {
            if (industryGvcSecondIndex == 0) {
                echart_gvc_industry11.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.VISIBLE);
                echart_gvc_industry12.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.GONE);
                rv_gvc_industry12.setVisibility(View.GONE);
                rv_gvc_industry22.setVisibility(View.GONE);
                echart_gvc_industry21.reload();
            } else if (industryGvcSecondIndex == 1) {
                echart_gvc_industry11.setVisibility(View.GONE);
                echart_gvc_industry21.setVisibility(View.GONE);
                echart_gvc_industry12.setVisibility(View.GONE);
                echart_gvc_industry22.setVisibility(View.VISIBLE);
                rv_gvc_industry12.setVisibility(View.GONE);
                rv_gvc_industry22.setVisibility(View.VISIBLE);
                echart_gvc_industry22.reload();
            }

        }
    }

    /**
     * Exports the industry chart selected by the two indices; ring views first pass their legend
     * list to InstanceBean.
     */
    public void downLoadEchartsGvcIndustry() {


        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资行业分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryGvcFirstIndex == 0) {
                    if (industryGvcSecondIndex == 0) {
                        echart_gvc_industry11.getBase64Image();
                    } else if (industryGvcSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcIndustryList12);
                        echart_gvc_industry12.getBase64Image();
                    }
                } else if (industryGvcFirstIndex == 1) {
                    if (industryGvcSecondIndex == 0) {
                        echart_gvc_industry21.getBase64Image();
                    } else if (industryGvcSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcIndustryList22);
                        echart_gvc_industry22.getBase64Image();
                    }
                }

            }
        });
    }

    private void initEchartsGvcGuimo() {
        // Event-sorted chart for tab 0.
        echart_gvc_guimo1.setEchartType(1007);
        echart_gvc_guimo1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedGvcGuimo1 = true;
                if (loadFinishedGvcGuimo1 && gvcGuimoData1 != null) {
                    echart_gvc_guimo1.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData1));
                }
            }
        });
        // Amount-sorted chart for tab 1.
        echart_gvc_guimo2.setEchartType(1008);
        echart_gvc_guimo2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedGvcGuimo2 = true;
                if (loadFinishedGvcGuimo2 && gvcGuimoData2 != null) {
                    echart_gvc_guimo2.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData2));
                }
            }
        });
        // Ring chart for tab 2, shown with rv_gvc_guimo3.
        echart_gvc_guimo3.setEchartType(5002);
        echart_gvc_guimo3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedGvcGuimo3 = true;
                if (loadFinishedGvcGuimo3 && gvcGuimoData3 != null) {
                    echart_gvc_guimo3.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData3));
                }
            }
        });
        // The three tabs map directly to charts 1, 2 and 3.
        List<String> strings = new ArrayList<>();
        strings.add(mContext.getString(R.string.数量分布));
        strings.add(mContext.getString(R.string.金额分布));
        strings.add(mContext.getString(R.string.占比分析));
        radio_gvc_guimo.setData(strings);
        radio_gvc_guimo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {

                guimoGvcFirstIndex = index;
                loadWebviewGvcGuimo();
            }
        });
        // The filter row stores guimoGvcSecondIndex and triggers a reload, but which chart shows
        // depends on the tab alone.
        ArrayList<IdNameBean> strings1 = new ArrayList<>();
        strings1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        strings1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_gvc_guimo.setSortList(strings1);
        focus_gvc_guimo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {

                guimoGvcSecondIndex = index;
                loadWebviewGvcGuimo();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcGuimo();
            }
        });

        rv_gvc_guimo3.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcGuimoAdapter3 = new CicleEchartsAdapter(mContext, gvcGuimoList3);
        rv_gvc_guimo3.setAdapter(gvcGuimoAdapter3);
    }

    /**
     * Stand-alone download link for the scale section.
     */
    @OnClick(R.id.tv_gvc_guimo)
    void on_tv_gvc_guimo() {
        downLoadEchartsGvcGuimo();
    }

    /**
     * Requests type event_amount and builds the event-sorted, amount-sorted and ring datasets from
     * the one response.
     */
    public void requestGvcGuimoAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("gz_type", gz_type);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);     // 地域类型
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        map.put("type", "event_amount");
        Map<String, Object> newMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(newMap))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Null or empty response: show the placeholder, hide the body and links,
                        // and stop. The earlier beans stay as they were.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_guimo.setVisibility(View.GONE);
                            empty_gvc_guimo.setVisibility(View.VISIBLE);
                            tv_gvc_guimo.setVisibility(View.GONE);
                            if (focus_gvc_guimo != null)
                                focus_gvc_guimo.setDownloadGone();
                            return;
                        }
                        ll_content_gvc_guimo.setVisibility(View.VISIBLE);
                        empty_gvc_guimo.setVisibility(View.GONE);
                        tv_gvc_guimo.setVisibility(View.VISIBLE);
                        if (focus_gvc_guimo != null)
                            focus_gvc_guimo.setDownloadVisibility();
                        {
                            // The bare braces around this block only scope its local variables.
                            EventChartBean eventChartBean = new EventChartBean();
                            eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                            gvcGuimoData1 = eventChartBean;
                            gvcGuimoData1.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcGuimoData1.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcGuimoData1.setFirstLever(true);
                            if (loadFinishedGvcGuimo1 && gvcGuimoData1 != null) {
                                echart_gvc_guimo1.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData1));
                            }

                            // The same rows, sorted by amount, for chart 2.
                            EventChartBean eventChartBean2 = new EventChartBean();
                            eventChartBean2.setChart(ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart()));
                            gvcGuimoData2 = eventChartBean2;
                            gvcGuimoData2.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcGuimoData2.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcGuimoData2.setFirstLever(true);
                            if (loadFinishedGvcGuimo2 && gvcGuimoData2 != null) {
                                echart_gvc_guimo2.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData2));
                            }

                            // The legend list is refilled in place for the ring's grid.
                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                            gvcGuimoList3.clear();
                            gvcGuimoList3.addAll(cicleData);
                            gvcGuimoAdapter3.notifyDataSetChanged();

                            // Ring option from the same rows, drawn now if chart 3's page is
                            // ready.
                            gvcGuimoData3 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                            if (loadFinishedGvcGuimo3 && gvcGuimoData3 != null) {
                                echart_gvc_guimo3.refreshEchartsWithOption(JSON.toJSONString(gvcGuimoData3));
                            }

                        }
                    }

                    // Failure: placeholder on, and the body and both download entry points off.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_gvc_guimo.setVisibility(View.GONE);
                        empty_gvc_guimo.setVisibility(View.VISIBLE);
                        tv_gvc_guimo.setVisibility(View.GONE);
                        if (focus_gvc_guimo != null)
                            focus_gvc_guimo.setDownloadGone();
                    }
                });
    }

    private void loadWebviewGvcGuimo() {
        // Only guimoGvcFirstIndex is read: 0, 1 or 2 shows one chart, and the legend grid appears
        // with chart 3.
        if (guimoGvcFirstIndex == 0) {
            echart_gvc_guimo1.setVisibility(View.VISIBLE);
            echart_gvc_guimo2.setVisibility(View.GONE);
            echart_gvc_guimo3.setVisibility(View.GONE);
            rv_gvc_guimo3.setVisibility(View.GONE);
            echart_gvc_guimo1.reload();
        } else if (guimoGvcFirstIndex == 1) {
            echart_gvc_guimo1.setVisibility(View.GONE);
            echart_gvc_guimo2.setVisibility(View.VISIBLE);
            echart_gvc_guimo3.setVisibility(View.GONE);

            rv_gvc_guimo3.setVisibility(View.GONE);
            echart_gvc_guimo2.reload();
        } else if (guimoGvcFirstIndex == 2) {
            echart_gvc_guimo1.setVisibility(View.GONE);
            echart_gvc_guimo2.setVisibility(View.GONE);
            echart_gvc_guimo3.setVisibility(View.VISIBLE);

            rv_gvc_guimo3.setVisibility(View.VISIBLE);
            echart_gvc_guimo3.reload();
        }
    }

    /**
     * Exports the scale chart for the current tab; tab 2 also passes its legend list.
     */
    public void downLoadEchartsGvcGuimo() {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资规模分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (guimoGvcFirstIndex == 0) {
                    echart_gvc_guimo1.getBase64Image();
                } else if (guimoGvcFirstIndex == 1) {
                    echart_gvc_guimo2.getBase64Image();
                } else if (guimoGvcFirstIndex == 2) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(gvcGuimoList3);
                    echart_gvc_guimo3.getBase64Image();
                }
            }
        });
    }



    /**
     * 初始化 币种分布图表
     */
    private void initEchartsGvcCurrency() {
        // The four currency charts share one bean; 11 and 21 serve filter option 0, and 12 and 22
        // serve option 1.
        echart_gvc_currency11.setEchartType(8001);
        echart_gvc_currency11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency11 = true;
                if (loadFinishedGvcCurrency11 && gvcCurrencyData11 != null) {
                    echart_gvc_currency11.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData11));
                }
            }
        });
        echart_gvc_currency21.setEchartType(8002);
        echart_gvc_currency21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency21 = true;
                if (loadFinishedGvcCurrency21 && gvcCurrencyData21 != null) {
                    echart_gvc_currency21.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData21));
                }
            }
        });

        echart_gvc_currency12.setEchartType(9010);
        echart_gvc_currency12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency12 = true;
                if (loadFinishedGvcCurrency12 && gvcCurrencyData12 != null) {
                    echart_gvc_currency12.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData12));
                }
            }
        });
        echart_gvc_currency22.setEchartType(9011);
        echart_gvc_currency22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency22 = true;
                if (loadFinishedGvcCurrency22 && gvcCurrencyData22 != null) {
                    echart_gvc_currency22.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData22));
                }
            }
        });

        // Tab 0 or 1 selects the first digit of the chart name.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资次数));
        list.add(mContext.getString(R.string.投资金额));
        radio_gvc_currency.setData(list);
        radio_gvc_currency.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                industryCurrencyFirstIndex = position;
                loadWebviewGvcCurrency();
            }
        });

        // Filter option 0 or 1 selects the second digit.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_gvc_currency.setSortList(list1);
        focus_gvc_currency.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                industryCurrencySecondIndex = position;
                loadWebviewGvcCurrency();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcCurrency();
            }
        });
    }

    /**
     * Stand-alone download link for the currency section.
     */
    @OnClick(R.id.tv_gvc_currency)
    void on_tv_gvc_currency() {
        downLoadEchartsGvcCurrency();
    }


    /**
     * Requests type currency and converts the nested rows into one ChartAnalysisBean that all four
     * currency charts share.
     */
    public void requestGvcCurrencyAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("gz_type", gz_type);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        map.put("type", "currency");

        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // With rows, the body and links are shown and the bean is built; otherwise the
                // else branch shows the placeholder.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_gvc_currency.setVisibility(View.VISIBLE);
                    empty_gvc_currency.setVisibility(View.GONE);
                    tv_gvc_currency.setVisibility(View.VISIBLE);
                    if (focus_gvc_currency != null) {
                        focus_gvc_currency.setDownloadVisibility();
                    }
                    // Each outer row becomes a YearBean named after it, holding one ValueBean per
                    // inner item. For an item with count_growth_rate 12.5%, amount_growth_rate
                    // -3%, count 4 and amount 2.1, the ValueBean holds 12.5, -3, 4 and the string
                    // 2.1.
                    ChartAnalysisBean chartAnalysisBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeans = new ArrayList<>();
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> values = new ArrayList<>();
                        // Each inner list must be non-null, because it is iterated without a
                        // check.
                        for (int i1 = 0; i1 < eventAnalysisBeanArrayList.getChart().get(i).getList().size(); i1++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            // Percent signs are stripped so the growth rates reach the chart as
                            // bare numbers. Both rate strings must be present, since replace is
                            // called on them.
                            valueBean.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getCount_growth_rate().replace("%", ""));
                            valueBean.setAmount_rate(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getAmount_growth_rate().replace("%", ""));
                            valueBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getCount());
                            // The raw amount is turned into a string by concatenation.
                            valueBean.setAmount_display(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getAmount() + "");
                            values.add(valueBean);
                        }
                        yearBean.setValue(values);
                        yearBeans.add(yearBean);
                    }
                    chartAnalysisBean.setYear(yearBeans);
                    // setChartMaxNumber is applied to the finished bean before it is shared.
                    NumberUtils.setChartMaxNumber(chartAnalysisBean);
                    gvcCurrencyData11 = chartAnalysisBean;
                    gvcCurrencyData11.setTitleName1(mContext.getString(R.string.人民币));
                    gvcCurrencyData11.setTitleName2(mContext.getString(R.string.美元));
                    gvcCurrencyData11.setTitleName3(mContext.getString(R.string.其他));
                    // All four fields now reference the same object, so the titles above apply to
                    // every currency chart.
                    gvcCurrencyData12 = gvcCurrencyData11;
                    gvcCurrencyData22 = gvcCurrencyData11;
                    gvcCurrencyData21 = gvcCurrencyData11;

                    // Each chart draws only if its own page has finished loading.
                    if (loadFinishedGvcCurrency11 && gvcCurrencyData11 != null) {
                        echart_gvc_currency11.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData11));
                    }
                    if (loadFinishedGvcCurrency21 && gvcCurrencyData21 != null) {
                        echart_gvc_currency21.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData21));
                    }
                    if (loadFinishedGvcCurrency12 && gvcCurrencyData12 != null) {
                        echart_gvc_currency12.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData12));
                    }
                    if (loadFinishedGvcCurrency22 && gvcCurrencyData22 != null) {
                        echart_gvc_currency22.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData22));
                    }
                } else {
                    // No rows: the placeholder replaces the body and both download entry points
                    // hide.
                    ll_content_gvc_currency.setVisibility(View.GONE);
                    empty_gvc_currency.setVisibility(View.VISIBLE);
                    tv_gvc_currency.setVisibility(View.GONE);
                    if (focus_gvc_currency != null) {
                        focus_gvc_currency.setDownloadGone();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure hides the body and the filter-row download; tv_gvc_currency keeps its
                // visibility.
                ll_content_gvc_currency.setVisibility(View.GONE);
                empty_gvc_currency.setVisibility(View.VISIBLE);
                if (focus_gvc_currency != null) {
                    focus_gvc_currency.setDownloadGone();
                }
            }
        });
    }

    private void loadWebviewGvcCurrency() {
        // The first digit comes from the tab and the second from the filter option; each branch
        // shows and reloads one chart.
        if (industryCurrencyFirstIndex == 0) {
            if (industryCurrencySecondIndex == 0) {
                echart_gvc_currency11.setVisibility(View.VISIBLE);
                echart_gvc_currency12.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.GONE);
                echart_gvc_currency22.setVisibility(View.GONE);
                echart_gvc_currency11.reload();
            } else if (industryCurrencySecondIndex == 1) {
                echart_gvc_currency11.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.GONE);
                echart_gvc_currency12.setVisibility(View.VISIBLE);
                echart_gvc_currency22.setVisibility(View.GONE);
                echart_gvc_currency12.reload();
            }
        } else if (industryCurrencyFirstIndex == 1) {
            if (industryCurrencySecondIndex == 0) {
                echart_gvc_currency11.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.VISIBLE);
                echart_gvc_currency12.setVisibility(View.GONE);
                echart_gvc_currency22.setVisibility(View.GONE);
                echart_gvc_currency21.reload();
            } else if (industryCurrencySecondIndex == 1) {
                echart_gvc_currency11.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.GONE);
                echart_gvc_currency12.setVisibility(View.GONE);
                echart_gvc_currency22.setVisibility(View.VISIBLE);
                echart_gvc_currency22.reload();
            }
        }
    }

    /**
     * Exports the currency chart selected by the same two indices.
     */
    public void downLoadEchartsGvcCurrency() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资币种分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryCurrencyFirstIndex == 0) {
                    if (industryCurrencySecondIndex == 0) {
                        echart_gvc_currency11.getBase64Image();
                    } else if (industryCurrencySecondIndex == 1) {
                        echart_gvc_currency12.getBase64Image();
                    }
                } else if (industryCurrencyFirstIndex == 1) {
                    if (industryCurrencySecondIndex == 0) {
                        echart_gvc_currency21.getBase64Image();
                    } else if (industryCurrencySecondIndex == 1) {
                        echart_gvc_currency22.getBase64Image();
                    }
                }
            }
        });
    }

    //GVC分析 阶段分布 end

    // Once a chart page has loaded, draws the chart if its data is already there
    private void initEchartsGvcJieduan() {
        //GVC阶段分布 start
        echart_gvc_jieduan11.setEchartType(1030);
        // Charts 13 and 21 use the same type code, and 31 and 32 use the ring types that the other
        // sections also use.
        echart_gvc_jieduan11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan11 = true;
                if (loadFinishedGvcJieduan11 && gvcJieduanData11 != null) {
                    echart_gvc_jieduan11.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData11));
                }
            }
        });
        echart_gvc_jieduan12.setEchartType(1047);
        echart_gvc_jieduan12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan12 = true;
                if (loadFinishedGvcJieduan12 && gvcJieduanData12 != null) {
                    echart_gvc_jieduan12.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData12));
                }
            }
        });
        echart_gvc_jieduan13.setEchartType(1048);
        echart_gvc_jieduan13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan13 = true;
                if (loadFinishedGvcJieduan13 && gvcJieduanData13 != null) {
                    echart_gvc_jieduan13.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData13));
                }
            }
        });
        echart_gvc_jieduan21.setEchartType(1048);
        echart_gvc_jieduan21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan21 = true;
                if (loadFinishedGvcJieduan21 && gvcJieduanData21 != null) {
                    echart_gvc_jieduan21.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData21));
                }
            }
        });
        echart_gvc_jieduan31.setEchartType(5001);
        echart_gvc_jieduan31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan31 = true;
                if (loadFinishedGvcJieduan31 && gvcJieduanData31 != null) {
                    echart_gvc_jieduan31.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData31));
                }
            }
        });
        echart_gvc_jieduan32.setEchartType(5002);
        echart_gvc_jieduan32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan32 = true;
                if (loadFinishedGvcJieduan32 && gvcJieduanData32 != null) {
                    echart_gvc_jieduan32.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData32));
                }
            }
        });

        // Three tabs; choosing one rewrites the filter row's titles to match that tab's options.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.阶段分布));
        list.add(mContext.getString(R.string.阶段平均投资额分析));
        list.add(mContext.getString(R.string.占比分布));
        radio_gvc_jieduan.setData(list);
        radio_gvc_jieduan.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                jueduanGvcFirstIndex = index;
                // Tab 0 gets three filter options, titled to match charts 11, 12 and 13.
                if (jueduanGvcFirstIndex == 0) {
                    focus_gvc_jieduan.setVisibility(View.VISIBLE);
                    focus_gvc_jieduan.setFirstTitle(mContext.getString(R.string.整体分布));
                    focus_gvc_jieduan.setSecondTitle(mContext.getString(R.string.数量分布));
                    focus_gvc_jieduan.setThreeTitle(mContext.getString(R.string.金额分布));
                    focus_gvc_jieduan.setFirstRadioCheck(true);
                    // Each tab opens on option 0, matching the filter row's first radio being
                    // checked.
                    jueduanGvcSecondIndex = 0;
                } else if (jueduanGvcFirstIndex == 1) {
                    // Tab 1 has a single chart, so the filter row is hidden.
                    focus_gvc_jieduan.setVisibility(View.GONE);
                    focus_gvc_jieduan.setFirstRadioCheck(true);
                    jueduanGvcSecondIndex = 0;
                } else {
                    // Tab 2 gets two options, and setHidden_3 hides the third radio.
                    focus_gvc_jieduan.setVisibility(View.VISIBLE);
                    focus_gvc_jieduan.setFirstTitle(mContext.getString(R.string.数量分布));
                    focus_gvc_jieduan.setSecondTitle(mContext.getString(R.string.金额分布));
                    focus_gvc_jieduan.setHidden_3();
                    focus_gvc_jieduan.setFirstRadioCheck(true);
                    jueduanGvcSecondIndex = 0;
                }
                // Redraws after the indices change.
                loadWebviewGvcJieduan();
            }
        });
        // The initial option titles match tab 0, the starting value of jueduanGvcFirstIndex.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.整体分布)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.数量分布)));
        list1.add(new IdNameBean("2", mContext.getString(R.string.金额分布)));
        focus_gvc_jieduan.setSortList(list1);
        focus_gvc_jieduan.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // Option index for the current tab; loadWebviewGvcJieduan ignores it on tab 1.
                jueduanGvcSecondIndex = index;
                //筛选
                loadWebviewGvcJieduan();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcJieduan();
            }
        });

        // Four-column legend grids for the two stage rings.
        rv_gvc_jieduan31.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcJieduanAdapter31 = new CicleEchartsAdapter(mContext, gvcJieduanList31);
        rv_gvc_jieduan31.setAdapter(gvcJieduanAdapter31);
        rv_gvc_jieduan32.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcJieduanAdapter32 = new CicleEchartsAdapter(mContext, gvcJieduanList32);
        rv_gvc_jieduan32.setAdapter(gvcJieduanAdapter32);
        //GVC阶段分布 end
    }

    /**
     * Stand-alone download link for the stage section.
     */
    @OnClick(R.id.tv_gvc_jieduan)
    void on_tv_gvc_jieduan() {
        downLoadEchartsGvcJieduan();

    }

    /**
     * GVC analysis screen. Among its sections is the GVC investment-stage section:
     * fetching its data, pushing it into the stage charts and lists,
     * switching which chart is visible, and exporting a chart as an image.
     */

    /**
     * 请求 GVC 投资阶段分布数据
     */
    public void requestGvcJieduanAllData() {

        // Requests type stage. Section visibility is decided by getChart(), while the datasets
        // below are built from getPeriod_chart(): overall data for chart 11, count and display
        // amount for 12 and 13, average amount for 21, and rings for 31 and 32.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("gz_type", gz_type); // 国资类型
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);

        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);

        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        map.put("type", "stage");

        // Only the map returned by removeNullMap is sent.
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Null or empty chart rows: placeholder on, body and links off, then stop.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_jieduan.setVisibility(View.GONE);
                            empty_gvc_jieduan.setVisibility(View.VISIBLE);
                            tv_gvc_jieduan.setVisibility(View.GONE);
                            if (focus_gvc_jieduan != null) {
                                focus_gvc_jieduan.setDownloadGone();
                            }
                            return;
                        } else {
                            ll_content_gvc_jieduan.setVisibility(View.VISIBLE);
                            empty_gvc_jieduan.setVisibility(View.GONE);
                            tv_gvc_jieduan.setVisibility(View.VISIBLE);
                            if (focus_gvc_jieduan != null) {
                                focus_gvc_jieduan.setDownloadVisibility();
                            }
                        }

                        // 处理 投资额和投资事件
                        EventAnalysisOverallBean eventAnalysisOverallBean = new EventAnalysisOverallBean();
                        // The period rows are sorted and given display amounts before they become
                        // the overall bean's data.
                        ArrayList<EventAnalysisOverallItemBean> mArrayList = eventAnalysisBeanArrayList.getPeriod_chart();
                        ArrayListUtils.sortArray(mArrayList);
                        ArrayListUtils.amountToAmountDisplay(mArrayList);
                        eventAnalysisOverallBean.setData(mArrayList);

                        gvcJieduanData11 = eventAnalysisOverallBean;
                        // Here title 2 holds the event title and title 1 the amount title, the
                        // reverse of the EventChartBean charts below.
                        gvcJieduanData11.setTitleName2(mContext.getString(R.string.投资事件_个_));
                        gvcJieduanData11.setTitleName1(mContext.getString(R.string.投资金额_亿元_));


                        if (loadFinishedGvcJieduan11 && gvcJieduanData11 != null) {
                            echart_gvc_jieduan11.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData11));
                        }

                        // 阶段投资金额
                        EventChartBean eventChartBean = new EventChartBean();

                        // Builds chart 12's rows from the period rows: the name, the count as both
                        // number and count, and the display amount as a string.
                        List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null) {
                            if (eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAmount_display() + "");
                                    graphDataBeanList.add(graphDataBean);
                                }
                            }
                        }
                        eventChartBean.setChart(graphDataBeanList);
                        // setChartMaxNumber runs on the finished bean.
                        NumberUtils.setChartMaxNumber(eventChartBean);

                        gvcJieduanData12 = eventChartBean;
                        gvcJieduanData12.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcJieduanData12.setTitleName2(mContext.getString(R.string.投资金额_亿元_));

                        if (loadFinishedGvcJieduan12 && gvcJieduanData12 != null) {
                            echart_gvc_jieduan12.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData12));
                        }

                        // 阶段投资金额
                        EventChartBean eventChartBean3 = new EventChartBean();
                        // Chart 13 gets rows built the same way as chart 12, but with a single
                        // amount title and tooltip.
                        List<GraphDataBean> graphDataBeanList3 = new ArrayList<>();

                        if (eventAnalysisBeanArrayList != null) {
                            if (eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAmount_display() + "");
                                    graphDataBeanList3.add(graphDataBean);
                                }
                            }
                        }
                        eventChartBean3.setChart(graphDataBeanList3);
                        NumberUtils.setChartMaxNumber(eventChartBean3);

                        gvcJieduanData13 = eventChartBean3;
                        gvcJieduanData13.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        gvcJieduanData13.setTooltipName(mContext.getString(R.string.投资金额_亿元_));

                        if (loadFinishedGvcJieduan13 && gvcJieduanData13 != null) {
                            echart_gvc_jieduan13.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData13));
                        }

                        // Chart 21 uses average amounts: a row with count 3 and avg_amount 1.5
                        // gives number 3, count 3 and the amount 1.5 as text.
                        EventChartBean eventChartBean2 = new EventChartBean();
                        List<GraphDataBean> graphDataBeanList2 = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null) {
                            if (eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAvg_amount() + "");
                                    graphDataBeanList2.add(graphDataBean);
                                }
                            }
                        }
                        eventChartBean2.setChart(graphDataBeanList2);
                        NumberUtils.setChartMaxNumber(eventChartBean2);

                        gvcJieduanData21 = eventChartBean2;
                        gvcJieduanData21.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        gvcJieduanData21.setTooltipName(mContext.getString(R.string.投资金额_亿元_));

                        if (loadFinishedGvcJieduan21 && gvcJieduanData21 != null) {
                            echart_gvc_jieduan21.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData21));
                        }

                        // Count ring: the legend list is refilled in place, and the ring option is
                        // built from the same period rows.
                        List<GraphDataBean> list = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getPeriod_chart());
                        gvcJieduanList31.clear();
                        gvcJieduanList31.addAll(list);
                        gvcJieduanAdapter31.notifyDataSetChanged();
                        gvcJieduanData31 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getPeriod_chart());

                        // 分布
                        if (loadFinishedGvcJieduan31 && gvcJieduanData31 != null) {
                            echart_gvc_jieduan31.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData31));
                        }

                        // Amount ring, built the same way with the amount helpers.
                        List<GraphDataBean> listAmount = ChartDataUtils.getCicleDataAmount(mContext, eventAnalysisBeanArrayList.getPeriod_chart());
                        gvcJieduanList32.clear();
                        gvcJieduanList32.addAll(listAmount);
                        gvcJieduanAdapter32.notifyDataSetChanged();
                        gvcJieduanData32 = ChartDataUtils.getCicleAllDataAmount(mContext, eventAnalysisBeanArrayList.getPeriod_chart());

                        if (loadFinishedGvcJieduan32 && gvcJieduanData32 != null) {
                            echart_gvc_jieduan32.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData32));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure: placeholder on, and the body and filter-row download off;
                        // tv_gvc_jieduan keeps its visibility.
                        super.onError(e);

                        ll_content_gvc_jieduan.setVisibility(View.GONE);
                        empty_gvc_jieduan.setVisibility(View.VISIBLE);
                        if (focus_gvc_jieduan != null) {
                            focus_gvc_jieduan.setDownloadGone();
                        }
                    }
                });
    }

    private void loadWebviewGvcJieduan() {
        if (jueduanGvcFirstIndex == 0) { // 投资金额&投资事件 (亿元)
            // Tab 0: the option index picks chart 11, 12 or 13.
            if (jueduanGvcSecondIndex == 0) {
                echart_gvc_jieduan11.setVisibility(View.VISIBLE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan11.reload();
            } else if (jueduanGvcSecondIndex == 1) {
                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.VISIBLE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan12.reload();
            } else if (jueduanGvcSecondIndex == 2) {

                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.VISIBLE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan13.reload();
            }
        } else if (jueduanGvcFirstIndex == 1) {
            // Tab 1 has one chart and ignores the option index.
            echart_gvc_jieduan11.setVisibility(View.GONE);
            echart_gvc_jieduan12.setVisibility(View.GONE);
            echart_gvc_jieduan13.setVisibility(View.GONE);
            echart_gvc_jieduan21.setVisibility(View.VISIBLE);
            echart_gvc_jieduan31.setVisibility(View.GONE);
            echart_gvc_jieduan32.setVisibility(View.GONE);
            rv_gvc_jieduan31.setVisibility(View.GONE);
            rv_gvc_jieduan32.setVisibility(View.GONE);
            echart_gvc_jieduan21.reload();
        } else if (jueduanGvcFirstIndex == 2) {
            // Tab 2: the option picks a ring chart and its legend grid.
            if (jueduanGvcSecondIndex == 0) {
                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.VISIBLE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.VISIBLE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan31.reload();
            } else if (jueduanGvcSecondIndex == 1) {
                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.VISIBLE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.VISIBLE);
                echart_gvc_jieduan32.reload();
            }
        }
    }

    /**
     * Exports the stage chart matching the two indices; ring views first pass their legend list.
     */
    public void downLoadEchartsGvcJieduan() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资阶段分布));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jueduanGvcFirstIndex == 0) {
                    if (jueduanGvcSecondIndex == 0) {
                        echart_gvc_jieduan11.getBase64Image();
                    } else if (jueduanGvcSecondIndex == 1) {
                        echart_gvc_jieduan12.getBase64Image();
                    } else if (jueduanGvcSecondIndex == 2) {
                        echart_gvc_jieduan13.getBase64Image();
                    }
                } else if (jueduanGvcFirstIndex == 1) {
                    // Tab 1 exports its only chart.
                    echart_gvc_jieduan21.getBase64Image();
                } else if (jueduanGvcFirstIndex == 2) {
                    if (jueduanGvcSecondIndex == 0) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcJieduanList31);
                        echart_gvc_jieduan31.getBase64Image();
                    } else if (jueduanGvcSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcJieduanList32);
                        echart_gvc_jieduan32.getBase64Image();
                    }
                }
            }
        });
    }


    /**
     * echarts轮次分布
     */
    private void initEchartsGvcLunCi() {
        // The round charts use the same handshake, with the flag check and the data check split
        // into nested ifs.
        echart_gvc_lunci11.setEchartType(1007);
        echart_gvc_lunci11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi11 = true;
                if (loadFinishedGvcLunCi11) {
                    if (gvcLunCiData11 != null) {
                        echart_gvc_lunci11.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData11));
                    }
                }
            }
        });
        echart_gvc_lunci12.setEchartType(1008);
        echart_gvc_lunci12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi12 = true;
                if (loadFinishedGvcLunCi12) {
                    if (gvcLunCiData12 != null) {
                        echart_gvc_lunci12.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData12));
                    }
                }
            }
        });

        // Average-amount chart for tab 1.
        echart_gvc_lunci21.setEchartType(1013);
        echart_gvc_lunci21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi21 = true;
                if (loadFinishedGvcLunCi21) {
                    if (gvcLunCiData21 != null) {
                        echart_gvc_lunci21.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData21));
                    }
                }
            }
        });
        // Count and amount rings for tab 2.
        echart_gvc_lunci31.setEchartType(5001);
        echart_gvc_lunci31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi31 = true;
                if (loadFinishedGvcLunCi31) {
                    if (gvcLunCiData31 != null) {
                        echart_gvc_lunci31.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData31));
                    }
                }
            }
        });
        echart_gvc_lunci32.setEchartType(5002);
        echart_gvc_lunci32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi32 = true;
                if (loadFinishedGvcLunCi32) {
                    if (gvcLunCiData32 != null) {
                        echart_gvc_lunci32.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData32));
                    }
                }
            }
        });
        // Three tabs for the round section.
        List<String> radioList = new ArrayList<>();
        radioList.add(mContext.getString(R.string.轮次分析));
        radioList.add(mContext.getString(R.string.轮次平均投资额分析));
        radioList.add(mContext.getString(R.string.占比分布));
        radio_gvc_lunci.setData(radioList);
        radio_gvc_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Every tab resets the option index to 0 and checks the first radio; only tab 1
                // hides the filter row.
                lunCiGvcFirstIndex = index;
                if (lunCiGvcFirstIndex == 0) {
                    focus_gvc_lunci.setVisibility(View.VISIBLE);
                    focus_gvc_lunci.setFirstRadioCheck(true);
                    lunCiGvcSecondIndex = 0;
                } else if (lunCiGvcFirstIndex == 1) {
                    focus_gvc_lunci.setVisibility(View.GONE);
                    focus_gvc_lunci.setFirstRadioCheck(true);
                    lunCiGvcSecondIndex = 0;
                } else {
                    focus_gvc_lunci.setVisibility(View.VISIBLE);
                    focus_gvc_lunci.setFirstRadioCheck(true);
                    lunCiGvcSecondIndex = 0;
                }
                loadWebviewGvcLunCi();
            }
        });

        // The filter row has two options. Unlike the stage section, its titles are not rewritten
        // when the tab changes.
        ArrayList<IdNameBean> lunCiSortList = new ArrayList<>();
        lunCiSortList.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        lunCiSortList.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_lunci.setSortList(lunCiSortList);
        focus_gvc_lunci.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int i) {
                lunCiGvcSecondIndex = i;
                loadWebviewGvcLunCi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcLunCi();
            }
        });

        // Four-column legend grids for the two round rings.
        rv_gvc_lunci31.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcLunCiAdapter31 = new CicleEchartsAdapter(mContext, gvcLunCiList31);
        rv_gvc_lunci31.setAdapter(gvcLunCiAdapter31);

        rv_gvc_lunci32.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcLunCiAdapter32 = new CicleEchartsAdapter(mContext, gvcLunCiList32);
        rv_gvc_lunci32.setAdapter(gvcLunCiAdapter32);
    }

    /**
     * Stand-alone download link for the round section.
     */
    @OnClick({R.id.tv_gvc_lunci})
    void on_tv_gvc_lunci() {
        downLoadEchartsGvcLunCi();
    }

    /**
     * 请求轮次分析数据
     */
    public void requestGvcLunCiAllData() {
        // Requests type stage, the same value requestGvcJieduanAllData sends, but builds every
        // round dataset from getChart() rather than getPeriod_chart().
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.clear();
        maps.put("gz_type", gz_type);
        maps.put("stage_id", stage_id);
        maps.put("industry_id", industry_id);
        maps.put("district_type", district_type);
        maps.put("province_id", province_id);
        maps.put("city_id", city_id);
        maps.put("country_id", country_id);
        maps.put("invest_at", invest_at);
        maps.put("establish_at", establish_at);
        maps.put("period_id", period_id);
        maps.put("type", "stage");
        Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .get_gvc_gz_type(maps1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Null or empty rows: placeholder on, body and links off; the data beans
                        // keep their earlier values.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_lunci.setVisibility(View.GONE);
                            empty_gvc_lunci.setVisibility(View.VISIBLE);
                            tv_gvc_lunci.setVisibility(View.GONE);
                            if (focus_gvc_lunci != null) {
                                focus_gvc_lunci.setDownloadGone();
                            }
                        } else {
                            ll_content_gvc_lunci.setVisibility(View.VISIBLE);
                            empty_gvc_lunci.setVisibility(View.GONE);
                            tv_gvc_lunci.setVisibility(View.VISIBLE);
                            if (focus_gvc_lunci != null) {
                                focus_gvc_lunci.setDownloadVisibility();
                            }
                            EventChartBean gvcLunCiData = new EventChartBean();
                            // Event-sorted rows for chart 11, with the helper's extra argument set
                            // to false.
                            gvcLunCiData.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart(), false));
                            gvcLunCiData11 = gvcLunCiData;
                            gvcLunCiData11.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcLunCiData11.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcLunCiData11.setFirstLever(true);
                            if (loadFinishedGvcLunCi11) {
                                if (gvcLunCiData11 != null) {
                                    echart_gvc_lunci11.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData11));
                                }
                            }
                            // Amount-sorted rows for chart 12, with the same false argument.
                            EventChartBean gvcLunCiData2 = new EventChartBean();
                            gvcLunCiData2.setChart(ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart(), false));
                            gvcLunCiData12 = gvcLunCiData2;
                            gvcLunCiData12.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcLunCiData12.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcLunCiData12.setFirstLever(true);
                            if (loadFinishedGvcLunCi12) {
                                if (gvcLunCiData12 != null) {
                                    echart_gvc_lunci12.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData12));
                                }
                            }
                            // Average-amount rows for chart 21: the count as number and count, and
                            // getAvg_amount as text.
                            List<GraphDataBean> chartDtbz = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean dataBean = new GraphDataBean();
                                    dataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    dataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAvg_amount() + "");
                                    chartDtbz.add(dataBean);
                                }
                            }
                            EventChartBean eventChartBean = new EventChartBean();
                            eventChartBean.setChart(chartDtbz);
                            NumberUtils.setChartMaxNumber(eventChartBean);

                            gvcLunCiData21 = eventChartBean;
                            gvcLunCiData21.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                            gvcLunCiData21.setTooltipName(mContext.getString(R.string.投资金额_亿元_));
                            // Unlike the stage section's average chart, this bean also gets
                            // setFirstLever(true).
                            gvcLunCiData21.setFirstLever(true);
                            if (loadFinishedGvcLunCi21) {
                                if (gvcLunCiData21 != null) {
                                    echart_gvc_lunci21.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData21));
                                }
                            }

                            // Count ring: the legend list is refilled in place, and the option is
                            // built from the same rows.
                            List<GraphDataBean> data31 = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                            gvcLunCiList31.clear();
                            gvcLunCiList31.addAll(data31);
                            gvcLunCiAdapter31.notifyDataSetChanged();
                            gvcLunCiData31 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                            if (loadFinishedGvcLunCi31) {
                                if (gvcLunCiData31 != null) {
                                    echart_gvc_lunci31.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData31));
                                }
                            }

                            // Amount ring, from the amount helpers.
                            List<GraphDataBean> data32 = ChartDataUtils.getCicleDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                            gvcLunCiList32.clear();
                            gvcLunCiList32.addAll(data32);
                            gvcLunCiAdapter32.notifyDataSetChanged();
                            gvcLunCiData32 = ChartDataUtils.getCicleAllDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                            if (loadFinishedGvcLunCi32) {
                                if (gvcLunCiData32 != null) {
                                    echart_gvc_lunci32.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData32));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure hides the body and the filter-row download; tv_gvc_lunci keeps
                        // its visibility.
                        super.onError(e);
                        ll_content_gvc_lunci.setVisibility(View.GONE);
                        empty_gvc_lunci.setVisibility(View.VISIBLE);
                        if (focus_gvc_lunci != null) {
                            focus_gvc_lunci.setDownloadGone();
                        }
                    }

                });
    }

    /**
     * Shows one round chart chosen by the two indices and reloads it; pairs with no branch leave
     * the views as they are.
     */
    private void loadWebviewGvcLunCi() {
        if (lunCiGvcFirstIndex == 0) {// 轮次分析
            if (lunCiGvcSecondIndex == 0) {// 数量分布
                echart_gvc_lunci11.setVisibility(View.VISIBLE);
                echart_gvc_lunci12.setVisibility(View.GONE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.GONE);
                echart_gvc_lunci32.setVisibility(View.GONE);
                rv_gvc_lunci31.setVisibility(View.GONE);
                rv_gvc_lunci32.setVisibility(View.GONE);
                echart_gvc_lunci11.reload();
            } else if (lunCiGvcSecondIndex == 1) {// 金额分布
                echart_gvc_lunci11.setVisibility(View.GONE);
                echart_gvc_lunci12.setVisibility(View.VISIBLE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.GONE);
                echart_gvc_lunci32.setVisibility(View.GONE);
                rv_gvc_lunci31.setVisibility(View.GONE);
                rv_gvc_lunci32.setVisibility(View.GONE);
                echart_gvc_lunci12.reload();
            }
        } else if (lunCiGvcFirstIndex == 1) {// 轮次平均投资额分析
            echart_gvc_lunci11.setVisibility(View.GONE);
            echart_gvc_lunci12.setVisibility(View.GONE);
            echart_gvc_lunci21.setVisibility(View.VISIBLE);
            echart_gvc_lunci31.setVisibility(View.GONE);
            echart_gvc_lunci32.setVisibility(View.GONE);
            rv_gvc_lunci31.setVisibility(View.GONE);
            rv_gvc_lunci32.setVisibility(View.GONE);
            echart_gvc_lunci21.reload();
        } else if (lunCiGvcFirstIndex == 2) {// 占比分布
            if (lunCiGvcSecondIndex == 0) {// 数量分布
                echart_gvc_lunci11.setVisibility(View.GONE);
                echart_gvc_lunci12.setVisibility(View.GONE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.VISIBLE);
                echart_gvc_lunci32.setVisibility(View.GONE);
                rv_gvc_lunci31.setVisibility(View.VISIBLE);
                rv_gvc_lunci32.setVisibility(View.GONE);
                echart_gvc_lunci31.reload();
            } else if (lunCiGvcSecondIndex == 1) {// 金额分布
                echart_gvc_lunci11.setVisibility(View.GONE);
                echart_gvc_lunci12.setVisibility(View.GONE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.GONE);
                echart_gvc_lunci32.setVisibility(View.VISIBLE);
                rv_gvc_lunci31.setVisibility(View.GONE);
                rv_gvc_lunci32.setVisibility(View.VISIBLE);
                echart_gvc_lunci32.reload();
            }
        }
    }


    /**
     * Wires the two time charts and the tab row. The filter row is set up but then hidden, so only
     * the tabs switch charts.
     */
    private void initEchartsGvcTime() {
        // 注册
        echart_gvc_time11.setEchartType(3001);
        echart_gvc_time11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcTime11 = true;
                if (loadFinishedGvcTime11 && gvcTimeData11 != null) {
                    echart_gvc_time11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData11));
                }

            }
        });
        // 成立年限
        echart_gvc_time12.setEchartType(1047);
        // Chart 12 draws the sorted establish_years data.
        echart_gvc_time12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcTime12 = true;
                if (loadFinishedGvcTime12 && gvcTimeData12 != null) {
                    echart_gvc_time12.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData12));
                }

            }
        });

        // Tab 0 shows chart 11 and tab 1 shows chart 12.
        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.注册分布));
        data.add(mContext.getString(R.string.成立年限分布));
        radio_gvc_time.setData(data);
        radio_gvc_time.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                timeGvcFirstIndex = index;
                loadWebviewGvcTime();
            }
        });

        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_time.setSortList(list1);

        focus_gvc_time.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int postion) {
                timeGvcSecondIndex = postion;
                loadWebviewGvcTime();
            }


            @Override
            public void downloadClick() {
                downLoadEchartsGvcTime();

            }
        });

        // Hidden after setup; the listener attached above stays in place.
        focus_gvc_time.setVisibility(View.GONE);

    }


    /**
     * Stand-alone download link for the time section.
     */
    @OnClick(R.id.tv_gvc_time)
    void on_tv_gvc_time() {
        downLoadEchartsGvcTime();
    }

    /**
     * Stand-alone download link for the district section.
     */
    @OnClick(R.id.tv_gvc_district)
    void on_tv_gvc_district() {
        downLoadEchartsGvcDistrict();
    }

    /**
     * Sends two requests. establish_at fills chart 11 and decides the section's visibility;
     * establish_years fills chart 12 without touching any shared view.
     */
    public void requestGvcTimeAllData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("gz_type", gz_type);
        params.put("stage_id", stage_id);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("invest_at", invest_at);
        params.put("establish_at", establish_at);
        params.put("period_id", period_id);
        params.put("type", "establish_at");
        Map<String, Object> paramsMap = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(paramsMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // With rows, the body and links are shown; otherwise the placeholder shows and the
                // method stops.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_gvc_time.setVisibility(View.VISIBLE);
                    empty_gvc_time.setVisibility(View.GONE);
                    tv_gvc_time.setVisibility(View.VISIBLE);
                    if (focus_gvc_time != null) {
                        focus_gvc_time.setDownloadVisibility();
                    }
                } else {
                    ll_content_gvc_time.setVisibility(View.GONE);
                    empty_gvc_time.setVisibility(View.VISIBLE);
                    tv_gvc_time.setVisibility(View.GONE);
                    if (focus_gvc_time != null) {
                        focus_gvc_time.setDownloadGone();
                    }
                    return;
                }

                // Each row gets a name, the count as number and the display amount as text; count
                // itself is not set here.
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> lists = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean data = new GraphDataBean();
                        data.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        data.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        data.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                        lists.add(data);
                    }
                }

                // The bean is stored before its rows are set. It is the same object, so the draw
                // below sees the rows.
                gvcTimeData11 = eventChartBean;
                eventChartBean.setChart(lists);
                eventChartBean.setTitleName1(mContext.getString(R.string.GVC数_家_));

                if (loadFinishedGvcTime11) {
                    if (gvcTimeData11 != null) {
                        echart_gvc_time11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData11));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Failure hides the body and the filter-row download; tv_gvc_time keeps its
                // visibility.
                super.onError(e);
                ll_content_gvc_time.setVisibility(View.GONE);
                empty_gvc_time.setVisibility(View.VISIBLE);
                if (focus_gvc_time != null) {
                    focus_gvc_time.setDownloadGone();
                }
            }
        });


        // Second request, with type establish_years.
        Map<String, Object> params12 = new HashMap<>();
        params12.clear();
        params12.put("gz_type", gz_type);
        params12.put("stage_id", stage_id);
        params12.put("industry_id", industry_id);
        params12.put("district_type", district_type);
        params12.put("province_id", province_id);
        params12.put("city_id", city_id);
        params12.put("country_id", country_id);
        params12.put("invest_at", invest_at);
        params12.put("establish_at", establish_at);
        params12.put("period_id", period_id);
        params12.put("type", "establish_years");
        Map<String, Object> paramsMap12 = ArrayListUtils.removeNullMap(params12);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(paramsMap12)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Null or empty rows return early, leaving chart 12's earlier data and all views
                // unchanged.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                } else {
                    return;
                }

                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> lists = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean data = new GraphDataBean();
                        data.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        data.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        data.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                        lists.add(data);
                    }
                }
                // The list returned by sortArray is what the bean receives.
                lists = ArrayListUtils.sortArray(lists);

                eventChartBean.setChart(lists);
                eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                gvcTimeData12 = eventChartBean;
                if (loadFinishedGvcTime12) {
                    if (gvcTimeData12 != null) {
                        echart_gvc_time12.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData12));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failure of the second request changes nothing on screen.
                super.onError(e);
            }
        });
    }

    /**
     * Exports the round chart matching the two indices; ring views first pass their legend list.
     */
    public void downLoadEchartsGvcLunCi() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资轮次分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lunCiGvcFirstIndex == 0) {
                    if (lunCiGvcSecondIndex == 0) {
                        echart_gvc_lunci11.getBase64Image();
                    } else if (lunCiGvcSecondIndex == 1) {
                        echart_gvc_lunci12.getBase64Image();
                    }
                } else if (lunCiGvcFirstIndex == 1) {
                    echart_gvc_lunci21.getBase64Image();
                } else if (lunCiGvcFirstIndex == 2) {
                    if (lunCiGvcSecondIndex == 0) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcLunCiList31);
                        echart_gvc_lunci31.getBase64Image();
                    } else if (lunCiGvcSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcLunCiList32);
                        echart_gvc_lunci32.getBase64Image();
                    }
                }
            }
        });


    }

    /**
     * Exports the single district chart regardless of any index.
     */
    public void downLoadEchartsGvcDistrict() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC所在地区分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_gvc_district11.getBase64Image();
            }
        });
    }


    private void initEchartsGvcDistrict() {
        // One district chart with the usual page hook; its tab row and filter row are set up and
        // then hidden.
        echart_gvc_district11.setEchartType(1007);
        echart_gvc_district11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcDistrict11 = true;
                if (loadFinishedGvcDistrict11 && gvcDistrictData11 != null) {
                    echart_gvc_district11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcDistrictData11));
                }

            }
        });
        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.数量分布));
        data.add(mContext.getString(R.string.金额分布));
        radio_gvc_district.setData(data);
        radio_gvc_district.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                districtGvcFirstIndex = index;
                loadWebviewGvcDistrict();
            }
        });
        // Hidden after setup; districtGvcFirstIndex is not read when switching.
        radio_gvc_district.setVisibility(View.GONE);

        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_district.setSortList(list1);

        focus_gvc_district.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int postion) {
                districtGvcSecondIndex = postion;
                loadWebviewGvcDistrict();
            }


            @Override
            public void downloadClick() {
                downLoadEchartsGvcDistrict();

            }
        });
        // The filter row is hidden too, so no selection reaches the district chart.
        focus_gvc_district.setVisibility(View.GONE);

    }


    /**
     * Requests type district and builds one two-series bean from the rows.
     */
    public void requestGvcDistrictAllData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("gz_type", gz_type);
        params.put("stage_id", stage_id);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("invest_at", invest_at);
        params.put("establish_at", establish_at);
        params.put("period_id", period_id);
        params.put("type", "district");
        Map<String, Object> paramsMap = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(paramsMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // With rows, the body and links are shown; otherwise the placeholder shows and the
                // method stops.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_gvc_district.setVisibility(View.VISIBLE);
                    empty_gvc_district.setVisibility(View.GONE);
                    tv_gvc_district.setVisibility(View.VISIBLE);
                    if (focus_gvc_district != null) {
                        focus_gvc_district.setDownloadVisibility();
                    }
                } else {
                    ll_content_gvc_district.setVisibility(View.GONE);
                    empty_gvc_district.setVisibility(View.VISIBLE);
                    tv_gvc_district.setVisibility(View.GONE);
                    if (focus_gvc_district != null) {
                        focus_gvc_district.setDownloadGone();
                    }
                    return;
                }

                List<GraphDataBean> lists = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean data = new GraphDataBean();
                        data.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        data.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // District rows use the raw amount, not the display amount that the time
                        // section uses.
                        data.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        lists.add(data);
                    }
                }

                EventChartBean eventChartBean = new EventChartBean();
                eventChartBean.setChart(lists);
                eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                eventChartBean.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                // The titles name the institution-count series and the amount series.
                eventChartBean.setFirstLever(true);

                gvcDistrictData11 = eventChartBean;

                if (loadFinishedGvcDistrict11) {
                    if (gvcDistrictData11 != null) {
                        echart_gvc_district11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcDistrictData11));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_gvc_district.setVisibility(View.GONE);
                empty_gvc_district.setVisibility(View.VISIBLE);
                if (focus_gvc_district != null) {
                    focus_gvc_district.setDownloadGone();
                }
            }
        });
    }

    /**
     * Shows and reloads the single chart; the indices are not consulted.
     */
    private void loadWebviewGvcDistrict() {
        echart_gvc_district11.setVisibility(View.VISIBLE);
        echart_gvc_district11.reload();
    }


    /**
     * Tab 0 shows chart 11 and tab 1 shows chart 12, each reloaded so the page hook redraws.
     */
    private void loadWebviewGvcTime() {
        if (timeGvcFirstIndex == 0) {
            echart_gvc_time11.setVisibility(View.VISIBLE);
            echart_gvc_time12.setVisibility(View.GONE);
            echart_gvc_time11.reload();
        } else if (timeGvcFirstIndex == 1) {
            echart_gvc_time11.setVisibility(View.GONE);
            echart_gvc_time12.setVisibility(View.VISIBLE);
            echart_gvc_time12.reload();
        }
    }


    /**
     * Exports the time chart for the current tab.
     */
    public void downLoadEchartsGvcTime() {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC成立时间分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (timeGvcFirstIndex == 0) {
                    echart_gvc_time11.getBase64Image();
                } else if (timeGvcFirstIndex == 1) {
                    echart_gvc_time12.getBase64Image();
                }
            }
        });
    }

    private void initEchartsGvcRecord() {
        echart_gvc_record11.setEchartType(1011);
        echart_gvc_record11.setWebViewClient(new WebViewClient() {
            // Even without @Override this overrides WebViewClient.onPageFinished, because the
            // signature matches.
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);

                loadFinishedGvcRecord11 = true;

                if (loadFinishedGvcRecord11 && gvcRecordData11 != null) {
                    echart_gvc_record11.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData11));
                }
            }
        });
        // Chart 12 shows the same record rows under the amount title.
        echart_gvc_record12.setEchartType(1013);
        echart_gvc_record12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcRecord12 = true;

                if (loadFinishedGvcRecord12 && gvcRecordData12 != null) {
                    echart_gvc_record12.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData12));
                }
            }
        });
        // Two tabs switch between record charts 11 and 12.
        List<String> titleList = new ArrayList<>();
        titleList.add(mContext.getString(R.string.数量分布));
        titleList.add(mContext.getString(R.string.金额分布));
        radio_gvc_record.setData(titleList);
        radio_gvc_record.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {

                recordGvcFirstIndex = position;
                loadWebviewGvcRecord();
            }
        });

        ArrayList<IdNameBean> filterList = new ArrayList<>();
        filterList.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        filterList.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_record.setSortList(filterList);

        focus_gvc_record.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {

                recordGvcSecondIndex = position;
                loadWebviewGvcRecord();
            }

            @Override
            public void downloadClick() {

                downLoadEchartsGvcRecord();
            }
        });

        // Hidden after setup, so the tab row is the only switch.
        focus_gvc_record.setVisibility(View.GONE);
    }


    /**
     * Stand-alone download link for the record section.
     */
    @OnClick(R.id.tv_gvc_record)
    void on_tv_gvc_record() {

        downLoadEchartsGvcRecord();
    }


    /**
     * Requests type investment_record and builds two beans over one sorted list.
     */
    public void requestGvcRecordAllData() {

        Map<String, Object> paramsAll = new HashMap<>();
        paramsAll.clear();
        paramsAll.put("gz_type", gz_type);
        paramsAll.put("stage_id", stage_id);
        paramsAll.put("industry_id", industry_id);
        paramsAll.put("district_type", district_type);
        paramsAll.put("province_id", province_id);
        paramsAll.put("city_id", city_id);
        paramsAll.put("country_id", country_id);
        paramsAll.put("invest_at", invest_at);
        paramsAll.put("establish_at", establish_at);
        paramsAll.put("period_id", period_id);
        paramsAll.put("type", "investment_record");

        Map<String, Object> map = ArrayListUtils.removeNullMap(paramsAll);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // With rows, the body and links are shown; otherwise the placeholder shows
                        // and the method stops.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                            ll_content_gvc_record.setVisibility(View.VISIBLE);
                            empty_gvc_record.setVisibility(View.GONE);
                            tv_gvc_record.setVisibility(View.VISIBLE);

                            if (focus_gvc_record != null) {
                                focus_gvc_record.setDownloadVisibility();
                            }
                        } else {
                            ll_content_gvc_record.setVisibility(View.GONE);
                            empty_gvc_record.setVisibility(View.VISIBLE);
                            tv_gvc_record.setVisibility(View.GONE);

                            if (focus_gvc_record != null) {
                                focus_gvc_record.setDownloadGone();
                            }

                            return;
                        }

                        // Each row gets a name, the count as number and the raw amount as text.
                        List<GraphDataBean> chartArrayList = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean dataItem = new GraphDataBean();
                                dataItem.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                dataItem.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                dataItem.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chartArrayList.add(dataItem);
                            }
                        }
                        // Sorted in place; the sorted list object then goes into both beans.
                        ArrayListUtils.sortArray(chartArrayList);
                        // Chart 11's bean, with the company-count title and tooltip.
                        EventChartBean item1 = new EventChartBean();

                        item1.setChart(chartArrayList);
                        item1.setTitleName1(mContext.getString(R.string.投资公司数_家_));
                        item1.setTooltipName(mContext.getString(R.string.投资公司数_家_));


                        gvcRecordData11 = item1;
                        if (loadFinishedGvcRecord11 && gvcRecordData11 != null) {
                            echart_gvc_record11.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData11));
                        }


                        // Chart 12's bean reuses chartArrayList, so both charts show the same rows
                        // in the same order.
                        EventChartBean item2 = new EventChartBean();

                        item2.setChart(chartArrayList);
                        item2.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        item2.setTooltipName(mContext.getString(R.string.投资金额_亿元_));


                        gvcRecordData12 = item2;
                        if (loadFinishedGvcRecord12 && gvcRecordData12 != null) {
                            echart_gvc_record12.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData12));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Failure: placeholder on, and the body and filter-row download off;
                        // tv_gvc_record keeps its visibility.
                        ll_content_gvc_record.setVisibility(View.GONE);
                        empty_gvc_record.setVisibility(View.VISIBLE);
                        if (focus_gvc_record != null) {
                            focus_gvc_record.setDownloadGone();
                        }
                    }
                });
    }


    /**
     * Tab 0 shows chart 11 and tab 1 shows chart 12, each reloaded so the page hook redraws.
     */
    private void loadWebviewGvcRecord() {

        if (recordGvcFirstIndex == 0) {
            echart_gvc_record11.setVisibility(View.VISIBLE);
            echart_gvc_record12.setVisibility(View.GONE);
            echart_gvc_record11.reload();
        } else if (recordGvcFirstIndex == 1) {
            echart_gvc_record11.setVisibility(View.GONE);
            echart_gvc_record12.setVisibility(View.VISIBLE);
            echart_gvc_record12.reload();
        }
    }

    /**
     * Exports the record chart for the current tab.
     */
    public void downLoadEchartsGvcRecord() {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资战绩分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (recordGvcFirstIndex == 0) {
                    echart_gvc_record11.getBase64Image();
                } else if (recordGvcFirstIndex == 1) {
                    echart_gvc_record12.getBase64Image();
                }
            }
        });
    }

    /**
     * All five head charts use the same type code and the same handshake. The tab row has five
     * entries, and the filter row is hidden.
     */
    private void initEchartsGvcHead() {

        echart_gvc_head11.setEchartType(1007);
        echart_gvc_head11.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);

                loadFinishedGvcHead11 = true;
                if (loadFinishedGvcHead11 && gvcHeadData11 != null) {

                    echart_gvc_head11.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData11));
                }
            }
        });
        echart_gvc_head12.setEchartType(1007);
        echart_gvc_head12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead12 = true;
                if (loadFinishedGvcHead12 && gvcHeadData12 != null) {
                    echart_gvc_head12.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData12));
                }
            }
        });
        echart_gvc_head13.setEchartType(1007);
        echart_gvc_head13.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead13 = true;
                if (loadFinishedGvcHead13 && gvcHeadData13 != null) {
                    echart_gvc_head13.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData13));
                }
            }
        });
        echart_gvc_head14.setEchartType(1007);
        echart_gvc_head14.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead14 = true;
                if (loadFinishedGvcHead14 && gvcHeadData14 != null) {
                    echart_gvc_head14.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData14));
                }
            }
        });
        echart_gvc_head15.setEchartType(1007);
        echart_gvc_head15.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead15 = true;
                if (loadFinishedGvcHead15 && gvcHeadData15 != null) {
                    echart_gvc_head15.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData15));
                }
            }
        });

        // Five tabs, positions 0 to 4, in the same order as the five requests in
        // requestGvcHeadAllData.
        List<String> titleList = new ArrayList<>();
        titleList.add(mContext.getString(R.string.投资公司));
        titleList.add(mContext.getString(R.string.投后再融资));
        titleList.add(mContext.getString(R.string.投后被并购));
        titleList.add(mContext.getString(R.string.投出独角兽));
        titleList.add(mContext.getString(R.string.投出IPO));
        radio_gvc_head.setData(titleList);

        radio_gvc_head.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {

                headGvcFirstIndex = position;
                loadWebviewGvcHead();
            }
        });


        ArrayList<IdNameBean> filterList = new ArrayList<>();
        filterList.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        filterList.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_head.setSortList(filterList);

        focus_gvc_head.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {

                headGvcSecondIndex = position;
                loadWebviewGvcHead();
            }

            @Override
            public void downloadClick() {

                downLoadEchartsGvcHead();
            }
        });

        // The filter row is hidden, so only the tab index matters.
        focus_gvc_head.setVisibility(View.GONE);
    }

    /**
     * Stand-alone download link for the head section.
     */
    @OnClick(R.id.tv_gvc_head)
    void on_tv_gvc_head() {

        downLoadEchartsGvcHead();
    }


    /**
     * Fires five requests that differ only in type (company, refinancing, merge_acquire, bestla
     * and ipo), filling gvcHeadData11 to 15. Only the first request toggles the section's
     * container, placeholder and download entries.
     */
    public void requestGvcHeadAllData() {
        Map<String, Object> params11 = new HashMap<>();
        params11.clear();
        params11.put("gz_type", gz_type);
        params11.put("stage_id", stage_id);
        params11.put("industry_id", industry_id);
        params11.put("district_type", district_type);
        params11.put("province_id", province_id);
        params11.put("city_id", city_id);
        params11.put("country_id", country_id);
        params11.put("invest_at", invest_at);
        params11.put("establish_at", establish_at);
        params11.put("period_id", period_id);
        params11.put("type", "company");
        Map<String, Object> map = ArrayListUtils.removeNullMap(params11);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // The company response alone decides whether the head section's body or
                        // its placeholder shows.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_gvc_head.setVisibility(View.VISIBLE);
                            empty_gvc_head.setVisibility(View.GONE);
                            tv_gvc_head.setVisibility(View.VISIBLE);
                            if (focus_gvc_head != null)
                                focus_gvc_head.setDownloadVisibility();
                        } else {
                            ll_content_gvc_head.setVisibility(View.GONE);
                            empty_gvc_head.setVisibility(View.VISIBLE);
                            tv_gvc_head.setVisibility(View.GONE);
                            if (focus_gvc_head != null)
                                focus_gvc_head.setDownloadGone();
                        }
                        // Event-sorted data for the chart on tab 0.
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData11 = eventChartBean;
                        gvcHeadData11.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData11.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData11.setFirstLever(true);
                        if (loadFinishedGvcHead11 && gvcHeadData11 != null)
                            echart_gvc_head11.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData11));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_gvc_head.setVisibility(View.GONE);
                        empty_gvc_head.setVisibility(View.VISIBLE);
                        if (focus_gvc_head != null)
                            focus_gvc_head.setDownloadGone();
                    }
                });
        // Request for tab 1, with type refinancing.
        Map<String, Object> params12 = new HashMap<>();
        params12.clear();
        params12.put("gz_type", gz_type);
        params12.put("stage_id", stage_id);
        params12.put("industry_id", industry_id);
        params12.put("district_type", district_type);
        params12.put("province_id", province_id);
        params12.put("city_id", city_id);
        params12.put("country_id", country_id);
        params12.put("invest_at", invest_at);
        params12.put("establish_at", establish_at);
        params12.put("period_id", period_id);
        params12.put("type", "refinancing");
        Map<String, Object> map12 = ArrayListUtils.removeNullMap(params12);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map12))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Stores the data and draws if the page is ready; no views are toggled
                        // here.
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData12 = eventChartBean;
                        gvcHeadData12.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData12.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData12.setFirstLever(true);
                        if (loadFinishedGvcHead12 && gvcHeadData12 != null)
                            echart_gvc_head12.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData12));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Request for tab 2, with type merge_acquire.
        Map<String, Object> params13 = new HashMap<>();
        params13.clear();
        params13.put("gz_type", gz_type);
        params13.put("stage_id", stage_id);
        params13.put("industry_id", industry_id);
        params13.put("district_type", district_type);
        params13.put("province_id", province_id);
        params13.put("city_id", city_id);
        params13.put("country_id", country_id);
        params13.put("invest_at", invest_at);
        params13.put("establish_at", establish_at);
        params13.put("period_id", period_id);
        params13.put("type", "merge_acquire");
        Map<String, Object> map13 = ArrayListUtils.removeNullMap(params13);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map13))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData13 = eventChartBean;
                        gvcHeadData13.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData13.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData13.setFirstLever(true);
                        if (loadFinishedGvcHead13 && gvcHeadData13 != null)
                            echart_gvc_head13.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData13));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Request for tab 3, with type bestla.
        Map<String, Object> params14 = new HashMap<>();
        params14.clear();
        params14.put("gz_type", gz_type);
        params14.put("stage_id", stage_id);
        params14.put("industry_id", industry_id);
        params14.put("district_type", district_type);
        params14.put("province_id", province_id);
        params14.put("city_id", city_id);
        params14.put("country_id", country_id);
        params14.put("invest_at", invest_at);
        params14.put("establish_at", establish_at);
        params14.put("period_id", period_id);
        params14.put("type", "bestla");
        Map<String, Object> map14 = ArrayListUtils.removeNullMap(params14);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map14))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData14 = eventChartBean;
                        gvcHeadData14.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData14.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData14.setFirstLever(true);
                        if (loadFinishedGvcHead14 && gvcHeadData14 != null)
                            echart_gvc_head14.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData14));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Request for tab 4, with type ipo.
        Map<String, Object> params15 = new HashMap<>();
        params15.clear();
        params15.put("gz_type", gz_type);
        params15.put("stage_id", stage_id);
        params15.put("industry_id", industry_id);
        params15.put("district_type", district_type);
        params15.put("province_id", province_id);
        params15.put("city_id", city_id);
        params15.put("country_id", country_id);
        params15.put("invest_at", invest_at);
        params15.put("establish_at", establish_at);
        params15.put("period_id", period_id);
        params15.put("type", "ipo");
        Map<String, Object> map15 = ArrayListUtils.removeNullMap(params15);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map15))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData15 = eventChartBean;
                        gvcHeadData15.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData15.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData15.setFirstLever(true);
                        if (loadFinishedGvcHead15 && gvcHeadData15 != null)
                            echart_gvc_head15.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData15));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Shows the chart for the chosen tab and reloads it, then checks that tab's bean. With rows,
     * the chart stays visible and the placeholder hides; with none or a null bean, the chart hides
     * and the placeholder shows. Example: tab 2 with an empty gvcHeadData13 ends with
     * echart_gvc_head13 gone and empty_gvc_head visible.
     */
    private void loadWebviewGvcHead() {
        if (headGvcFirstIndex == 0) {
            echart_gvc_head11.setVisibility(View.VISIBLE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.GONE);
            echart_gvc_head11.reload();
            if (gvcHeadData11 != null && gvcHeadData11.getChart() != null && gvcHeadData11.getChart().size() > 0) {
                echart_gvc_head11.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head11.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 1) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.VISIBLE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.GONE);
            echart_gvc_head12.reload();
            if (gvcHeadData12 != null && gvcHeadData12.getChart() != null && gvcHeadData12.getChart().size() > 0) {
                echart_gvc_head12.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head12.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 2) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.VISIBLE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.GONE);
            echart_gvc_head13.reload();
            if (gvcHeadData13 != null && gvcHeadData13.getChart() != null && gvcHeadData13.getChart().size() > 0) {
                echart_gvc_head13.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head13.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 3) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.VISIBLE);
            echart_gvc_head15.setVisibility(View.GONE);
            echart_gvc_head14.reload();
            if (gvcHeadData14 != null && gvcHeadData14.getChart() != null && gvcHeadData14.getChart().size() > 0) {
                echart_gvc_head14.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head14.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 4) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.VISIBLE);
            echart_gvc_head15.reload();
            if (gvcHeadData15 != null && gvcHeadData15.getChart() != null && gvcHeadData15.getChart().size() > 0) {
                echart_gvc_head15.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head15.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 下载图片
     */
    public void downLoadEchartsGvcHead() {
        // Exports the head chart for the current tab.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资战绩头部机构));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (headGvcFirstIndex == 0) {
                    echart_gvc_head11.getBase64Image();
                } else if (headGvcFirstIndex == 1) {
                    echart_gvc_head12.getBase64Image();
                } else if (headGvcFirstIndex == 2) {
                    echart_gvc_head13.getBase64Image();
                } else if (headGvcFirstIndex == 3) {
                    echart_gvc_head14.getBase64Image();
                } else if (headGvcFirstIndex == 4) {
                    echart_gvc_head15.getBase64Image();
                }
            }
        });
    }



    /**
     * Wires all thirty-three comparison views: the charts for each tab and option, the six legend
     * grids, the five-tab row and the three-option filter row.
     */
    private void initEchartsCvcPeCvc() {
        echart_gvc_vc_pe_cvc_11.setEchartType(8011);
        echart_gvc_vc_pe_cvc_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc11 = true;
                if (loadFinishedGv_cvc_pe_cvc11 && cvcPeCvcData11 != null) {
                    echart_gvc_vc_pe_cvc_11.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData11));
                }
            }
        });

        // The tab-0 charts 11, 12 and 13 share one bean and differ only by type code.
        echart_gvc_vc_pe_cvc_12.setEchartType(8012);
        echart_gvc_vc_pe_cvc_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc12 = true;
                if (loadFinishedGv_cvc_pe_cvc12 && cvcPeCvcData12 != null) {
                    echart_gvc_vc_pe_cvc_12.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData12));
                }
            }
        });

        echart_gvc_vc_pe_cvc_13.setEchartType(8013);
        echart_gvc_vc_pe_cvc_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc13 = true;
                if (loadFinishedGv_cvc_pe_cvc13 && cvcPeCvcData13 != null) {
                    echart_gvc_vc_pe_cvc_13.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData13));
                }
            }
        });

        // Tab 1, option 0: three charts, one per group, sharing a type code.
        echart_gvc_vc_pe_cvc_211.setEchartType(1011);
        echart_gvc_vc_pe_cvc_211.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc211 = true;
                if (loadFinishedGv_cvc_pe_cvc211 && cvcPeCvcData211 != null) {
                    echart_gvc_vc_pe_cvc_211.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData211));
                }
            }
        });

        echart_gvc_vc_pe_cvc_212.setEchartType(1011);
        echart_gvc_vc_pe_cvc_212.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc212 = true;
                if (loadFinishedGv_cvc_pe_cvc212 && cvcPeCvcData212 != null) {
                    echart_gvc_vc_pe_cvc_212.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData212));
                }
            }
        });

        echart_gvc_vc_pe_cvc_213.setEchartType(1011);
        echart_gvc_vc_pe_cvc_213.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc213 = true;
                if (loadFinishedGv_cvc_pe_cvc213 && cvcPeCvcData213 != null) {
                    echart_gvc_vc_pe_cvc_213.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData213));
                }
            }
        });

        // Tab 1, option 1: the amount-sorted group charts.
        echart_gvc_vc_pe_cvc_221.setEchartType(1013);
        echart_gvc_vc_pe_cvc_221.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc221 = true;
                if (loadFinishedGv_cvc_pe_cvc221 && cvcPeCvcData221 != null) {
                    echart_gvc_vc_pe_cvc_221.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData221));
                }
            }
        });

        echart_gvc_vc_pe_cvc_222.setEchartType(1013);
        echart_gvc_vc_pe_cvc_222.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc222 = true;
                if (loadFinishedGv_cvc_pe_cvc222 && cvcPeCvcData222 != null) {
                    echart_gvc_vc_pe_cvc_222.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData222));
                }
            }
        });

        echart_gvc_vc_pe_cvc_223.setEchartType(1013);
        echart_gvc_vc_pe_cvc_223.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc223 = true;
                if (loadFinishedGv_cvc_pe_cvc223 && cvcPeCvcData223 != null) {
                    echart_gvc_vc_pe_cvc_223.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData223));
                }
            }
        });

        // Tab 1, option 2: ring charts with legend grids.
        echart_gvc_vc_pe_cvc_231.setEchartType(5001);
        echart_gvc_vc_pe_cvc_231.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc231 = true;
                if (loadFinishedGv_cvc_pe_cvc231 && cvcPeCvcData231 != null) {
                    echart_gvc_vc_pe_cvc_231.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData231));
                }
            }
        });

        echart_gvc_vc_pe_cvc_232.setEchartType(5001);
        echart_gvc_vc_pe_cvc_232.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc232 = true;
                if (loadFinishedGv_cvc_pe_cvc232 && cvcPeCvcData232 != null) {
                    echart_gvc_vc_pe_cvc_232.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData232));
                }
            }
        });

        echart_gvc_vc_pe_cvc_233.setEchartType(5001);
        echart_gvc_vc_pe_cvc_233.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc233 = true;
                if (loadFinishedGv_cvc_pe_cvc233 && cvcPeCvcData233 != null) {
                    echart_gvc_vc_pe_cvc_233.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData233));
                }
            }
        });

        // Four-column legend grids for the tab-1 rings.
        rv_gvc_vc_pe_cvc_231.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter231 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList231);
        rv_gvc_vc_pe_cvc_231.setAdapter(CvcPeCvcAdapter231);

        rv_gvc_vc_pe_cvc_232.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter232 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList232);
        rv_gvc_vc_pe_cvc_232.setAdapter(CvcPeCvcAdapter232);

        rv_gvc_vc_pe_cvc_233.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter233 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList233);
        rv_gvc_vc_pe_cvc_233.setAdapter(CvcPeCvcAdapter233);

        // Tab-2 charts, with the same type codes as tab 0, fed from the stage_comparison period
        // rows.
        echart_gvc_vc_pe_cvc_31.setEchartType(8011);
        echart_gvc_vc_pe_cvc_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc31 = true;
                if (loadFinishedGv_cvc_pe_cvc31 && cvcPeCvcData31 != null) {
                    echart_gvc_vc_pe_cvc_31.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData31));
                }
            }
        });

        echart_gvc_vc_pe_cvc_32.setEchartType(8012);
        echart_gvc_vc_pe_cvc_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc32 = true;
                if (loadFinishedGv_cvc_pe_cvc32 && cvcPeCvcData32 != null) {
                    echart_gvc_vc_pe_cvc_32.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData32));
                }
            }
        });

        echart_gvc_vc_pe_cvc_33.setEchartType(8013);
        echart_gvc_vc_pe_cvc_33.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc33 = true;
                if (loadFinishedGv_cvc_pe_cvc33 && cvcPeCvcData33 != null) {
                    echart_gvc_vc_pe_cvc_33.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData33));
                }
            }
        });

        // Tab-3 charts mirror tab 1 and are fed from the stage_comparison chart rows.
        echart_gvc_vc_pe_cvc_411.setEchartType(1011);
        echart_gvc_vc_pe_cvc_411.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc411 = true;
                if (loadFinishedGv_cvc_pe_cvc411 && cvcPeCvcData411 != null) {
                    echart_gvc_vc_pe_cvc_411.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData411));
                }
            }
        });

        echart_gvc_vc_pe_cvc_412.setEchartType(1011);
        echart_gvc_vc_pe_cvc_412.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc412 = true;
                if (loadFinishedGv_cvc_pe_cvc412 && cvcPeCvcData412 != null) {
                    echart_gvc_vc_pe_cvc_412.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData412));
                }
            }
        });

        echart_gvc_vc_pe_cvc_413.setEchartType(1011);
        echart_gvc_vc_pe_cvc_413.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc413 = true;
                if (loadFinishedGv_cvc_pe_cvc413 && cvcPeCvcData413 != null) {
                    echart_gvc_vc_pe_cvc_413.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData413));
                }
            }
        });

        echart_gvc_vc_pe_cvc_421.setEchartType(1013);
        echart_gvc_vc_pe_cvc_421.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc421 = true;
                if (loadFinishedGv_cvc_pe_cvc421 && cvcPeCvcData421 != null) {
                    echart_gvc_vc_pe_cvc_421.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData421));
                }
            }
        });

        echart_gvc_vc_pe_cvc_422.setEchartType(1013);
        echart_gvc_vc_pe_cvc_422.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc422 = true;
                if (loadFinishedGv_cvc_pe_cvc422 && cvcPeCvcData422 != null) {
                    echart_gvc_vc_pe_cvc_422.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData422));
                }
            }
        });

        echart_gvc_vc_pe_cvc_423.setEchartType(1013);
        echart_gvc_vc_pe_cvc_423.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc423 = true;
                if (loadFinishedGv_cvc_pe_cvc423 && cvcPeCvcData423 != null) {
                    echart_gvc_vc_pe_cvc_423.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData423));
                }
            }
        });


        echart_gvc_vc_pe_cvc_431.setEchartType(5001);
        echart_gvc_vc_pe_cvc_431.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc431 = true;
                if (loadFinishedGv_cvc_pe_cvc431 && cvcPeCvcData431 != null) {
                    echart_gvc_vc_pe_cvc_431.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData431));
                }
            }
        });

        echart_gvc_vc_pe_cvc_432.setEchartType(5001);
        echart_gvc_vc_pe_cvc_432.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc432 = true;
                if (loadFinishedGv_cvc_pe_cvc432 && cvcPeCvcData432 != null) {
                    echart_gvc_vc_pe_cvc_432.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData432));
                }
            }
        });

        echart_gvc_vc_pe_cvc_433.setEchartType(5001);
        echart_gvc_vc_pe_cvc_433.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc433 = true;
                if (loadFinishedGv_cvc_pe_cvc433 && cvcPeCvcData433 != null) {
                    echart_gvc_vc_pe_cvc_433.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData433));
                }
            }
        });


        // Legend grids for the tab-3 rings.
        rv_gvc_vc_pe_cvc_431.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter431 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList431);
        rv_gvc_vc_pe_cvc_431.setAdapter(CvcPeCvcAdapter431);

        rv_gvc_vc_pe_cvc_432.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter432 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList432);
        rv_gvc_vc_pe_cvc_432.setAdapter(CvcPeCvcAdapter432);

        rv_gvc_vc_pe_cvc_433.setLayoutManager(new GridLayoutManager(mContext, 4));
        CvcPeCvcAdapter433 = new CicleEchartsAdapter(mContext, gvcCvcPeCvcList433);
        rv_gvc_vc_pe_cvc_433.setAdapter(CvcPeCvcAdapter433);


        // Tab-4 charts, with the same type codes as tab 0, for the currency_comparison data.
        echart_gvc_vc_pe_cvc_51.setEchartType(8011);
        echart_gvc_vc_pe_cvc_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc51 = true;
                if (loadFinishedGv_cvc_pe_cvc51 && cvcPeCvcData51 != null) {
                    echart_gvc_vc_pe_cvc_51.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData51));
                }
            }
        });

        echart_gvc_vc_pe_cvc_52.setEchartType(8012);
        echart_gvc_vc_pe_cvc_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc52 = true;
                if (loadFinishedGv_cvc_pe_cvc52 && cvcPeCvcData52 != null) {
                    echart_gvc_vc_pe_cvc_52.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData52));
                }
            }
        });

        echart_gvc_vc_pe_cvc_53.setEchartType(8013);
        echart_gvc_vc_pe_cvc_53.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGv_cvc_pe_cvc53 = true;
                if (loadFinishedGv_cvc_pe_cvc53 && cvcPeCvcData53 != null) {
                    echart_gvc_vc_pe_cvc_53.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData53));
                }
            }
        });

        // Five tabs, giving cvcPeCvcFirstIndex 0 to 4.
        List<String> titles3 = new ArrayList<>();
        titles3.add(mContext.getString(R.string.投资分布));
        titles3.add(mContext.getString(R.string.地区分布));
        titles3.add(mContext.getString(R.string.阶段分布));
        titles3.add(mContext.getString(R.string.轮次分布));
        titles3.add(mContext.getString(R.string.币种分布));
        radio_gvc_vc_pe_cvc.setData(titles3);
        radio_gvc_vc_pe_cvc.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                cvcPeCvcFirstIndex = position;
                loadWebviewCvcPeCvc();
            }
        });

        //筛选器
        ArrayList<IdNameBean> listIncident = new ArrayList<>();
        // Three options, giving cvcPeCvcSecondIndex 0 to 2 on every tab.
        listIncident.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        listIncident.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        listIncident.add(new IdNameBean("2", mContext.getString(R.string.占比分布)));
        focus_gvc_vc_pe_cvc.setSortList(listIncident);
        focus_gvc_vc_pe_cvc.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                cvcPeCvcSecondIndex = position;
                loadWebviewCvcPeCvc();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsCvcPeCvc();
            }
        });

    }

    /**
     * 内容摘要：分析-单个项目分类
     */

    // 下载 GVC、CVC、VC/PE 对比图表
    @OnClick(R.id.tv_gvc_vc_pe_cvc)
    void on_tv_gvc_vc_pe_cvc() {
        // Stand-alone download link for the comparison section.
        downLoadEchartsCvcPeCvc();
    }

    /**
     * Fires four requests with the same filters: event_comparison for tab 0,
     * invest_district_comparison for tab 1, stage_comparison for tabs 2 and 3, and
     * currency_comparison for tab 4. Only the first toggles the section's container, placeholder
     * and downloads.
     */
    public void requestCvcPeCvcAllData() {

        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("gz_type", gz_type);
        params.put("stage_id", stage_id);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("invest_at", invest_at);
        params.put("establish_at", establish_at);
        params.put("period_id", period_id);
        params.put("type", "event_comparison");
        Map<String, Object> tempParams = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // The event_comparison response alone decides the section's visibility.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                            empty_gvc_vc_pe_cvc.setVisibility(View.GONE);
                            tv_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                            if (focus_gvc_vc_pe_cvc != null) {
                                focus_gvc_vc_pe_cvc.setDownloadVisibility();
                            }
                            EventAnalysisOverallBean gVCCVCVCPEData = new EventAnalysisOverallBean();        // GVC、CVC、VC/PE类 事件对比数据
                            gVCCVCVCPEData.setChart(eventAnalysisBeanArrayList.getChart());
                            // One bean is shared by the three tab-0 charts.
                            cvcPeCvcData11 = gVCCVCVCPEData;
                            cvcPeCvcData12 = gVCCVCVCPEData;
                            cvcPeCvcData13 = gVCCVCVCPEData;
                            if (loadFinishedGv_cvc_pe_cvc11 && cvcPeCvcData11 != null) {
                                echart_gvc_vc_pe_cvc_11.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData11));
                            }
                            if (loadFinishedGv_cvc_pe_cvc12 && cvcPeCvcData12 != null) {
                                echart_gvc_vc_pe_cvc_12.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData12));
                            }
                            if (loadFinishedGv_cvc_pe_cvc13 && cvcPeCvcData13 != null) {
                                echart_gvc_vc_pe_cvc_13.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData13));
                            }
                        } else {
                            ll_content_gvc_vc_pe_cvc.setVisibility(View.GONE);
                            empty_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                            tv_gvc_vc_pe_cvc.setVisibility(View.GONE);
                            if (focus_gvc_vc_pe_cvc != null) {
                                focus_gvc_vc_pe_cvc.setDownloadGone();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure of this first request hides the body; failures of the other
                        // three requests change no views.
                        ll_content_gvc_vc_pe_cvc.setVisibility(View.GONE);
                        empty_gvc_vc_pe_cvc.setVisibility(View.VISIBLE);
                        if (focus_gvc_vc_pe_cvc != null) {
                            focus_gvc_vc_pe_cvc.setDownloadGone();
                        }
                    }
                });

        // Request for tab 1, with type invest_district_comparison.
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("gz_type", gz_type);
        params2.put("stage_id", stage_id);
        params2.put("industry_id", industry_id);
        params2.put("district_type", district_type);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("country_id", country_id);
        params2.put("invest_at", invest_at);
        params2.put("establish_at", establish_at);
        params2.put("period_id", period_id);
        params2.put("type", "invest_district_comparison");
        Map<String, Object> tempParams2 = ArrayListUtils.removeNullMap(params2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // Null or empty rows leave the tab-1 data unchanged.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            // These locals do not match any field name; they are handed to
                            // cvcPeCvcData211 to 213 below.
                            EventChartBean cvcPeCvcData21 = new EventChartBean();
                            EventChartBean cvcPeCvcData22 = new EventChartBean();
                            EventChartBean cvcPeCvcData23 = new EventChartBean();
                            // Going by the name checks below, the cvcList lists collect the GVC
                            // rows, the peList lists the CVC rows and the cvcPeList lists the
                            // VC/PE rows. Within a group, the plain, 3 and 4 lists feed options 0,
                            // 1 and 2.
                            List<GraphDataBean> cvcList = new ArrayList<>();
                            List<GraphDataBean> peList = new ArrayList<>();
                            List<GraphDataBean> cvcPeList = new ArrayList<>();
                            List<GraphDataBean> cvcList3 = new ArrayList<>();
                            List<GraphDataBean> peList3 = new ArrayList<>();
                            List<GraphDataBean> cvcPeList3 = new ArrayList<>();
                            List<GraphDataBean> cvcList4 = new ArrayList<>();
                            List<GraphDataBean> peList4 = new ArrayList<>();
                            List<GraphDataBean> cvcPeList4 = new ArrayList<>();
                            // 这里处理多个data的情况，多个曲线
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    // Group names are matched exactly. Rows with any other name,
                                    // or with no inner items, are skipped.
                                    String name = eventAnalysisBeanArrayList.getChart().get(i).getName();
                                    List<GraphDataBeanInear> list = eventAnalysisBeanArrayList.getChart().get(i).getList();
                                    if (list != null && list.size() > 0) {
                                        if (name != null && name.equals("GVC")) {
                                            for (int j = 0; j < list.size(); j++) {
                                                // One GraphDataBean per inner item, holding the
                                                // count in value, number and count plus the raw
                                                // amount. The same object is added to all three
                                                // lists of its group.
                                                GraphDataBean graphDataBean = new GraphDataBean();
                                                graphDataBean.setName(list.get(j).getName());
                                                graphDataBean.setValue(list.get(j).getCount());
                                                graphDataBean.setNumber(list.get(j).getCount());
                                                graphDataBean.setAmount(list.get(j).getAmount());
                                                graphDataBean.setCount(list.get(j).getCount());
                                                cvcList.add(graphDataBean);
                                                cvcList3.add(graphDataBean);
                                                cvcList4.add(graphDataBean);
                                            }
                                        } else if (name != null && name.equals("CVC")) {
                                            for (int j = 0; j < list.size(); j++) {
                                                GraphDataBean graphDataBean = new GraphDataBean();
                                                graphDataBean.setName(list.get(j).getName());
                                                graphDataBean.setValue(list.get(j).getCount());
                                                graphDataBean.setNumber(list.get(j).getCount());
                                                graphDataBean.setAmount(list.get(j).getAmount());
                                                graphDataBean.setCount(list.get(j).getCount());
                                                peList.add(graphDataBean);
                                                peList3.add(graphDataBean);
                                                peList4.add(graphDataBean);
                                            }
                                        } else if (name != null && name.equals("VC/PE")) {
                                            for (int j = 0; j < list.size(); j++) {
                                                GraphDataBean graphDataBean = new GraphDataBean();
                                                graphDataBean.setName(list.get(j).getName());
                                                graphDataBean.setValue(list.get(j).getCount());
                                                graphDataBean.setNumber(list.get(j).getCount());
                                                graphDataBean.setAmount(list.get(j).getAmount());
                                                graphDataBean.setCount(list.get(j).getCount());
                                                cvcPeList.add(graphDataBean);
                                                cvcPeList3.add(graphDataBean);
                                                cvcPeList4.add(graphDataBean);
                                            }
                                        }
                                    }
                                }
                            }
                            // The option-0 beans keep the response order.
                            cvcPeCvcData21.setChart(cvcList);
                            cvcPeCvcData22.setChart(peList);
                            cvcPeCvcData23.setChart(cvcPeList);
                            cvcPeCvcData21.setTitleName1("GVC");
                            cvcPeCvcData21.setTooltipName("GVC");
                            cvcPeCvcData22.setTitleName1("CVC");
                            cvcPeCvcData22.setTooltipName("CVC");
                            cvcPeCvcData23.setTitleName1("VC/PE");
                            cvcPeCvcData23.setTooltipName("VC/PE");

                            // 饼图画线注释并默认注释显示
                            cvcPeCvcData211 = cvcPeCvcData21;
                            cvcPeCvcData212 = cvcPeCvcData22;
                            cvcPeCvcData213 = cvcPeCvcData23;
                            // setFirstLever(true) is set on all three option-0 beans.
                            cvcPeCvcData211.setFirstLever(true);
                            cvcPeCvcData212.setFirstLever(true);
                            cvcPeCvcData213.setFirstLever(true);

                            // Each chart draws now only if its page has finished.
                            if (loadFinishedGv_cvc_pe_cvc211 && cvcPeCvcData211 != null) {
                                echart_gvc_vc_pe_cvc_211.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData211));
                            }
                            if (loadFinishedGv_cvc_pe_cvc212 && cvcPeCvcData212 != null) {
                                echart_gvc_vc_pe_cvc_212.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData212));
                            }
                            if (loadFinishedGv_cvc_pe_cvc213 && cvcPeCvcData213 != null) {
                                echart_gvc_vc_pe_cvc_213.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData213));
                            }

                            // These locals shadow the fields of the same names. They are assigned
                            // to cvcPeCvcData221 to 223, not to the fields cvcPeCvcData31 to 33.
                            EventChartBean cvcPeCvcData31 = new EventChartBean();
                            EventChartBean cvcPeCvcData32 = new EventChartBean();
                            EventChartBean cvcPeCvcData33 = new EventChartBean();

                            // Sorting by amount reorders only the 3 lists. The option-0 lists keep
                            // their order, although all of them hold the same bean objects.
                            ArrayListUtils.sortForAmountList(cvcList3);
                            ArrayListUtils.sortForAmountList(peList3);
                            ArrayListUtils.sortForAmountList(cvcPeList3);

                            cvcPeCvcData31.setChart(cvcList3);
                            cvcPeCvcData32.setChart(peList3);
                            cvcPeCvcData33.setChart(cvcPeList3);
                            cvcPeCvcData31.setTitleName1("GVC");
                            cvcPeCvcData31.setTooltipName("GVC");
                            cvcPeCvcData32.setTitleName1("CVC");
                            cvcPeCvcData32.setTooltipName("CVC");
                            cvcPeCvcData33.setTitleName1("VC/PE");
                            cvcPeCvcData33.setTooltipName("VC/PE");

                            // 饼图画线注释并默认注释显示
                            cvcPeCvcData221 = cvcPeCvcData31;
                            cvcPeCvcData222 = cvcPeCvcData32;
                            cvcPeCvcData223 = cvcPeCvcData33;
                            cvcPeCvcData221.setFirstLever(true);
                            cvcPeCvcData222.setFirstLever(true);
                            cvcPeCvcData223.setFirstLever(true);

                            if (loadFinishedGv_cvc_pe_cvc221 && cvcPeCvcData221 != null) {
                                echart_gvc_vc_pe_cvc_221.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData221));
                            }
                            if (loadFinishedGv_cvc_pe_cvc222 && cvcPeCvcData222 != null) {
                                echart_gvc_vc_pe_cvc_222.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData222));
                            }
                            if (loadFinishedGv_cvc_pe_cvc223 && cvcPeCvcData223 != null) {
                                echart_gvc_vc_pe_cvc_223.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData223));
                            }


                            EventChartBean cvcPeCvcData41 = new EventChartBean();
                            EventChartBean cvcPeCvcData42 = new EventChartBean();
                            EventChartBean cvcPeCvcData43 = new EventChartBean();

                            // Count sort for option 2.
                            ArrayListUtils.sortForCountList(cvcList4);
                            ArrayListUtils.sortForCountList(peList4);
                            ArrayListUtils.sortForCountList(cvcPeList4);

                            // subArrayListAddOther with a limit of 10 produces the ring rows. Its
                            // result, not the sorted list, feeds both the ring and its legend.
                            List<GraphDataBean> chart41 = ArrayListUtils.subArrayListAddOther(mContext, cvcList4, 10);
                            List<GraphDataBean> chart42 = ArrayListUtils.subArrayListAddOther(mContext, peList4, 10);
                            List<GraphDataBean> chart43 = ArrayListUtils.subArrayListAddOther(mContext, cvcPeList4, 10);

                            cvcPeCvcData41.setChart(chart41);
                            cvcPeCvcData42.setChart(chart42);
                            cvcPeCvcData43.setChart(chart43);
                            cvcPeCvcData41.setTitleName1("GVC");
                            cvcPeCvcData41.setTooltipName("GVC");
                            cvcPeCvcData42.setTitleName1("CVC");
                            cvcPeCvcData42.setTooltipName("CVC");
                            cvcPeCvcData43.setTitleName1("VC/PE");
                            cvcPeCvcData43.setTooltipName("VC/PE");
                            // Ring beans for charts 231 to 233.
                            cvcPeCvcData231 = cvcPeCvcData41;
                            cvcPeCvcData232 = cvcPeCvcData42;
                            cvcPeCvcData233 = cvcPeCvcData43;

                            // Each legend list is refilled in place and its adapter notified
                            // before the ring draws.
                            gvcCvcPeCvcList231.clear();
                            gvcCvcPeCvcList231.addAll(chart41);
                            CvcPeCvcAdapter231.notifyDataSetChanged();
                            if (loadFinishedGv_cvc_pe_cvc231 && cvcPeCvcData231 != null) {
                                echart_gvc_vc_pe_cvc_231.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData231));
                            }
                            gvcCvcPeCvcList232.clear();
                            gvcCvcPeCvcList232.addAll(chart42);
                            CvcPeCvcAdapter232.notifyDataSetChanged();
                            if (loadFinishedGv_cvc_pe_cvc232 && cvcPeCvcData232 != null) {
                                echart_gvc_vc_pe_cvc_232.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData232));
                            }
                            gvcCvcPeCvcList233.clear();
                            gvcCvcPeCvcList233.addAll(chart43);
                            CvcPeCvcAdapter233.notifyDataSetChanged();
                            if (loadFinishedGv_cvc_pe_cvc233 && cvcPeCvcData233 != null) {
                                echart_gvc_vc_pe_cvc_233.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData233));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves tab 1 unchanged.
                        super.onError(e);

                    }
                });

        // Request for tabs 2 and 3, with type stage_comparison.
        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("gz_type", gz_type);
        params3.put("stage_id", stage_id);
        params3.put("industry_id", industry_id);
        params3.put("district_type", district_type);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("country_id", country_id);
        params3.put("invest_at", invest_at);
        params3.put("establish_at", establish_at);
        params3.put("period_id", period_id);
        params3.put("type", "stage_comparison");
        Map<String, Object> tempParams3 = ArrayListUtils.removeNullMap(params3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // Period rows are required; without them neither tab 2 nor tab 3 is
                        // updated.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                            EventAnalysisOverallBean gVCCVCVCPEData = new EventAnalysisOverallBean();        // GVC、CVC、VC/PE类 阶段对比数据
                            // The period rows go into one bean shared by the three tab-2 charts.
                            gVCCVCVCPEData.setChart(eventAnalysisBeanArrayList.getPeriod_chart());
                            cvcPeCvcData31 = gVCCVCVCPEData;
                            cvcPeCvcData32 = gVCCVCVCPEData;
                            cvcPeCvcData33 = gVCCVCVCPEData;
                            if (loadFinishedGv_cvc_pe_cvc31 && cvcPeCvcData31 != null) {
                                echart_gvc_vc_pe_cvc_31.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData31));
                            }
                            if (loadFinishedGv_cvc_pe_cvc32 && cvcPeCvcData32 != null) {
                                echart_gvc_vc_pe_cvc_32.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData32));
                            }
                            if (loadFinishedGv_cvc_pe_cvc33 && cvcPeCvcData33 != null) {
                                echart_gvc_vc_pe_cvc_33.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData33));
                            }

                            // Tab 3 is rebuilt only if the response also carries chart rows, which
                            // are split by group exactly as in the tab-1 callback.
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                // Locals named cvcPeCvcData41 to 43 exist only in this block; the
                                // fields actually written are cvcPeCvcData411 to 413.
                                EventChartBean cvcPeCvcData41 = new EventChartBean();
                                EventChartBean cvcPeCvcData42 = new EventChartBean();
                                EventChartBean cvcPeCvcData43 = new EventChartBean();
                                List<GraphDataBean> cvcList = new ArrayList<>();
                                List<GraphDataBean> peList = new ArrayList<>();
                                List<GraphDataBean> cvcPeList = new ArrayList<>();
                                List<GraphDataBean> cvcList3 = new ArrayList<>();
                                List<GraphDataBean> peList3 = new ArrayList<>();
                                List<GraphDataBean> cvcPeList3 = new ArrayList<>();
                                List<GraphDataBean> cvcList4 = new ArrayList<>();
                                List<GraphDataBean> peList4 = new ArrayList<>();
                                List<GraphDataBean> cvcPeList4 = new ArrayList<>();
                                // 这里处理多个data的情况，多个曲线
                                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                        String name = eventAnalysisBeanArrayList.getChart().get(i).getName();
                                        List<GraphDataBeanInear> list = eventAnalysisBeanArrayList.getChart().get(i).getList();
                                        if (list != null && list.size() > 0) {
                                            if (name != null && name.equals("GVC")) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(list.get(j).getName());
                                                    graphDataBean.setValue(list.get(j).getCount());
                                                    graphDataBean.setNumber(list.get(j).getCount());
                                                    graphDataBean.setAmount(list.get(j).getAmount());
                                                    graphDataBean.setCount(list.get(j).getCount());
                                                    cvcList.add(graphDataBean);
                                                    cvcList3.add(graphDataBean);
                                                    cvcList4.add(graphDataBean);
                                                }
                                            } else if (name != null && name.equals("CVC")) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(list.get(j).getName());
                                                    graphDataBean.setValue(list.get(j).getCount());
                                                    graphDataBean.setNumber(list.get(j).getCount());
                                                    graphDataBean.setAmount(list.get(j).getAmount());
                                                    graphDataBean.setCount(list.get(j).getCount());
                                                    peList.add(graphDataBean);
                                                    peList3.add(graphDataBean);
                                                    peList4.add(graphDataBean);
                                                }
                                            } else if (name != null && name.equals("VC/PE")) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(list.get(j).getName());
                                                    graphDataBean.setValue(list.get(j).getCount());
                                                    graphDataBean.setNumber(list.get(j).getCount());
                                                    graphDataBean.setAmount(list.get(j).getAmount());
                                                    graphDataBean.setCount(list.get(j).getCount());
                                                    cvcPeList.add(graphDataBean);
                                                    cvcPeList3.add(graphDataBean);
                                                    cvcPeList4.add(graphDataBean);
                                                }
                                            }
                                        }
                                    }
                                }
                                cvcPeCvcData41.setChart(cvcList);
                                cvcPeCvcData42.setChart(peList);
                                cvcPeCvcData43.setChart(cvcPeList);
                                cvcPeCvcData41.setTitleName1("GVC");
                                cvcPeCvcData41.setTooltipName("GVC");
                                cvcPeCvcData42.setTitleName1("CVC");
                                cvcPeCvcData42.setTooltipName("CVC");
                                cvcPeCvcData43.setTitleName1("VC/PE");
                                cvcPeCvcData43.setTooltipName("VC/PE");

                                // 饼图画线注释并默认注释显示
                                cvcPeCvcData411 = cvcPeCvcData41;
                                cvcPeCvcData412 = cvcPeCvcData42;
                                cvcPeCvcData413 = cvcPeCvcData43;
                                cvcPeCvcData411.setFirstLever(true);
                                cvcPeCvcData412.setFirstLever(true);
                                cvcPeCvcData413.setFirstLever(true);

                                if (loadFinishedGv_cvc_pe_cvc411 && cvcPeCvcData411 != null) {
                                    echart_gvc_vc_pe_cvc_411.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData411));
                                }
                                if (loadFinishedGv_cvc_pe_cvc412 && cvcPeCvcData412 != null) {
                                    echart_gvc_vc_pe_cvc_412.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData412));
                                }
                                if (loadFinishedGv_cvc_pe_cvc413 && cvcPeCvcData413 != null) {
                                    echart_gvc_vc_pe_cvc_413.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData413));
                                }

                                // These locals shadow the fields cvcPeCvcData51 to 53. They end up
                                // in cvcPeCvcData421 to 423, and the currency fields stay as the
                                // currency_comparison callback left them.
                                EventChartBean cvcPeCvcData51 = new EventChartBean();
                                EventChartBean cvcPeCvcData52 = new EventChartBean();
                                EventChartBean cvcPeCvcData53 = new EventChartBean();

                                ArrayListUtils.sortForAmountList(cvcList3);
                                ArrayListUtils.sortForAmountList(peList3);
                                ArrayListUtils.sortForAmountList(cvcPeList3);

                                cvcPeCvcData51.setChart(cvcList3);
                                cvcPeCvcData52.setChart(peList3);
                                cvcPeCvcData53.setChart(cvcPeList3);
                                cvcPeCvcData51.setTitleName1("GVC");
                                cvcPeCvcData51.setTooltipName("GVC");
                                cvcPeCvcData52.setTitleName1("CVC");
                                cvcPeCvcData52.setTooltipName("CVC");
                                cvcPeCvcData53.setTitleName1("VC/PE");
                                cvcPeCvcData53.setTooltipName("VC/PE");

                                // 饼图画线注释并默认注释显示
                                cvcPeCvcData421 = cvcPeCvcData51;
                                cvcPeCvcData422 = cvcPeCvcData52;
                                cvcPeCvcData423 = cvcPeCvcData53;
                                cvcPeCvcData421.setFirstLever(true);
                                cvcPeCvcData422.setFirstLever(true);
                                cvcPeCvcData423.setFirstLever(true);

                                if (loadFinishedGv_cvc_pe_cvc421 && cvcPeCvcData421 != null) {
                                    echart_gvc_vc_pe_cvc_421.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData421));
                                }
                                if (loadFinishedGv_cvc_pe_cvc422 && cvcPeCvcData422 != null) {
                                    echart_gvc_vc_pe_cvc_422.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData422));
                                }
                                if (loadFinishedGv_cvc_pe_cvc423 && cvcPeCvcData423 != null) {
                                    echart_gvc_vc_pe_cvc_423.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData423));
                                }


                                // Option 2 for tab 3: count sort, then subArrayListAddOther with a
                                // limit of 10.
                                EventChartBean cvcPeCvcData61 = new EventChartBean();
                                EventChartBean cvcPeCvcData62 = new EventChartBean();
                                EventChartBean cvcPeCvcData63 = new EventChartBean();

                                ArrayListUtils.sortForCountList(cvcList4);
                                ArrayListUtils.sortForCountList(peList4);
                                ArrayListUtils.sortForCountList(cvcPeList4);

                                List<GraphDataBean> chart41 = ArrayListUtils.subArrayListAddOther(mContext, cvcList4, 10);
                                List<GraphDataBean> chart42 = ArrayListUtils.subArrayListAddOther(mContext, peList4, 10);
                                List<GraphDataBean> chart43 = ArrayListUtils.subArrayListAddOther(mContext, cvcPeList4, 10);

                                cvcPeCvcData61.setChart(chart41);
                                cvcPeCvcData62.setChart(chart42);
                                cvcPeCvcData63.setChart(chart43);
                                cvcPeCvcData61.setTitleName1("GVC");
                                cvcPeCvcData61.setTooltipName("GVC");
                                cvcPeCvcData62.setTitleName1("CVC");
                                cvcPeCvcData62.setTooltipName("CVC");
                                cvcPeCvcData63.setTitleName1("VC/PE");
                                cvcPeCvcData63.setTooltipName("VC/PE");
                                cvcPeCvcData431 = cvcPeCvcData61;
                                cvcPeCvcData432 = cvcPeCvcData62;
                                cvcPeCvcData433 = cvcPeCvcData63;
                                // The legend lists are refilled in place and the adapters
                                // notified, as for tab 1.
                                gvcCvcPeCvcList431.clear();
                                gvcCvcPeCvcList431.addAll(chart41);
                                CvcPeCvcAdapter431.notifyDataSetChanged();
                                if (loadFinishedGv_cvc_pe_cvc431 && cvcPeCvcData431 != null) {
                                    echart_gvc_vc_pe_cvc_431.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData431));
                                }
                                gvcCvcPeCvcList432.clear();
                                gvcCvcPeCvcList432.addAll(chart42);
                                CvcPeCvcAdapter432.notifyDataSetChanged();
                                if (loadFinishedGv_cvc_pe_cvc432 && cvcPeCvcData432 != null) {
                                    echart_gvc_vc_pe_cvc_432.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData432));
                                }
                                gvcCvcPeCvcList433.clear();
                                gvcCvcPeCvcList433.addAll(chart43);
                                CvcPeCvcAdapter433.notifyDataSetChanged();
                                if (loadFinishedGv_cvc_pe_cvc433 && cvcPeCvcData433 != null) {
                                    echart_gvc_vc_pe_cvc_433.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData433));
                                }
                            }
                        }
                    }

                    // A failure leaves tabs 2 and 3 unchanged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Request for tab 4, with type currency_comparison.
        Map<String, Object> params4 = new HashMap<>();
        params4.clear();
        params4.put("gz_type", gz_type);
        params4.put("stage_id", stage_id);
        params4.put("industry_id", industry_id);
        params4.put("district_type", district_type);
        params4.put("province_id", province_id);
        params4.put("city_id", city_id);
        params4.put("country_id", country_id);
        params4.put("invest_at", invest_at);
        params4.put("establish_at", establish_at);
        params4.put("period_id", period_id);
        params4.put("type", "currency_comparison");
        Map<String, Object> tempParams4 = ArrayListUtils.removeNullMap(params4);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(tempParams4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventAnalysisOverallBean gVCCVCVCPEData = new EventAnalysisOverallBean();        // GVC、CVC、VC/PE类 币种对比数据
                            gVCCVCVCPEData.setChart(eventAnalysisBeanArrayList.getChart());
                            // One bean is shared by the three tab-4 charts; empty or failed
                            // responses leave them unchanged.
                            cvcPeCvcData51 = gVCCVCVCPEData;
                            cvcPeCvcData52 = gVCCVCVCPEData;
                            cvcPeCvcData53 = gVCCVCVCPEData;
                            if (loadFinishedGv_cvc_pe_cvc51 && cvcPeCvcData51 != null) {
                                echart_gvc_vc_pe_cvc_51.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData51));
                            }
                            if (loadFinishedGv_cvc_pe_cvc52 && cvcPeCvcData52 != null) {
                                echart_gvc_vc_pe_cvc_52.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData52));
                            }
                            if (loadFinishedGv_cvc_pe_cvc53 && cvcPeCvcData53 != null) {
                                echart_gvc_vc_pe_cvc_53.refreshEchartsWithOption(JSON.toJSONString(cvcPeCvcData53));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // GVC与VC_PE_CVC投资对比分析E

    // GVC与VC_PE_CVC投资对比分析S
    public void setGoneCvcPeCvc() {
        // Hides every comparison chart and legend grid so that loadWebviewCvcPeCvc can show just
        // the chosen set.
        echart_gvc_vc_pe_cvc_11.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_12.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_13.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_211.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_212.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_213.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_221.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_222.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_223.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_231.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_232.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_233.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_231.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_232.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_233.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_31.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_32.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_33.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_411.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_412.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_413.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_421.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_422.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_423.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_431.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_432.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_433.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_431.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_432.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_433.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_51.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_52.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_53.setVisibility(View.GONE);
    }

    /**
     * 按当前选中的两级索引显示并加载cvcPeCvc图表
     */
    private void loadWebviewCvcPeCvc() {
        // Starts from everything hidden, then shows one chart, or a set of three with their grids.
        setGoneCvcPeCvc();


        // Tabs 0, 2 and 4 show one chart per option; tabs 1 and 3 show three group charts, plus
        // three legend grids for option 2. Example: tab 3 with option 2 shows charts 431 to 433
        // and grids 431 to 433, and reloads the three charts.
        if (cvcPeCvcFirstIndex == 0) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_11.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_11.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_12.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_12.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_13.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_13.reload();
            }

        } else if (cvcPeCvcFirstIndex == 1) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_211.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_212.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_213.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_211.reload();
                echart_gvc_vc_pe_cvc_212.reload();
                echart_gvc_vc_pe_cvc_213.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_221.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_222.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_223.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_221.reload();
                echart_gvc_vc_pe_cvc_222.reload();
                echart_gvc_vc_pe_cvc_223.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_231.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_232.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_233.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_231.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_232.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_233.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_231.reload();
                echart_gvc_vc_pe_cvc_232.reload();
                echart_gvc_vc_pe_cvc_233.reload();

            }
        } else if (cvcPeCvcFirstIndex == 2) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_31.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_31.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_32.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_32.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_33.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_33.reload();
            }

        } else if (cvcPeCvcFirstIndex == 3) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_411.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_412.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_413.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_411.reload();
                echart_gvc_vc_pe_cvc_412.reload();
                echart_gvc_vc_pe_cvc_413.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_421.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_422.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_423.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_421.reload();
                echart_gvc_vc_pe_cvc_422.reload();
                echart_gvc_vc_pe_cvc_423.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_431.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_432.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_433.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_431.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_432.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_433.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_431.reload();
                echart_gvc_vc_pe_cvc_432.reload();
                echart_gvc_vc_pe_cvc_433.reload();


            }
        } else if (cvcPeCvcFirstIndex == 4) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_51.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_51.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_52.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_52.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_53.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_53.reload();
            }
        }
    }

    /**
     * 下载当前选中的cvcPeCvc图表
     */
    public void downLoadEchartsCvcPeCvc() {

        // Exports the comparison chart for the two indices. For a three-chart set, only the first
        // chart (the GVC group) is captured; option 2 also passes that chart's legend list.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC与VC_PE_CVC投资对比分析)); // app中的标题
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cvcPeCvcFirstIndex == 0) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_11.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_12.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        echart_gvc_vc_pe_cvc_13.getBase64Image();
                    }

                } else if (cvcPeCvcFirstIndex == 1) {
                    if (cvcPeCvcSecondIndex == 0) {
                        // Of the three option-0 charts, only echart_gvc_vc_pe_cvc_211 is exported.
                        echart_gvc_vc_pe_cvc_211.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_221.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcCvcPeCvcList231);
                        echart_gvc_vc_pe_cvc_231.getBase64Image();
                    }
                } else if (cvcPeCvcFirstIndex == 2) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_31.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_32.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        echart_gvc_vc_pe_cvc_33.getBase64Image();
                    }
                } else if (cvcPeCvcFirstIndex == 3) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_411.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_421.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcCvcPeCvcList431);
                        echart_gvc_vc_pe_cvc_431.getBase64Image();
                    }
                } else if (cvcPeCvcFirstIndex == 4) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_51.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_52.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        echart_gvc_vc_pe_cvc_53.getBase64Image();
                    }
                }
            }
        });
    }

    // GVC与VC_PE_CVC投资对比分析E


    /**
     * 按当前筛选条件请求顶部数据
     */
    public void getTopData() {
        // Sends the filters to gvc_DateAnalysis without a type key. The response fills the summary
        // grids, and these callbacks are the only ones that hide the loading overlay.
        Map<String, Object> map = new HashMap<>();
        map.put("gz_type", gz_type);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        // The map goes through removeNullMap inline.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().gvc_DateAnalysis(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // The overlay hides on success and on error alike.
                        rlGif.setVisibility(View.GONE);

                        // The same bean is added five times, so each summary adapter receives five
                        // entries that reference it.
                        navigation.clear();
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        // Both adapters share navigation and are notified together.
                        financeDemoLiveAdapterProduct.notifyDataSetChanged();
                        financeDemoLiveAdapterProduct2.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rlGif.setVisibility(View.GONE);
                    }
                });

    }


    /**
     * Both ids are routed here, but only rl_back has a branch; a tap on iv_share does nothing in
     * this handler.
     */
    @OnClick({R.id.rl_back, R.id.iv_share})
    public void click(View v) {
        if (v.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }
}
