/*
 * Shows a company analysis screen: a rotating ranking banner on top and eight chart sections
 * below, each filled by projectAnalysisChart requests that differ in their "type" value and share
 * the filter fields. A filter bar writes those fields and calls getAllData, which sends every
 * request again. Each chart is a CustomEchart WebView with a loadFinished flag and a stored
 * EventChartBean, and whichever arrives last, the page load or the response, pushes the bean as
 * JSON. Per-section selector indexes pick the visible chart, and the download handlers read the
 * same indexes after a privilege check.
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
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mContext and context are not declared in this class; they come from BaseActivity and are used
 * interchangeably for string lookups, adapters and request subscribers. Almost every field below
 * belongs to one section, and each section repeats the same set: bound views, one load flag per
 * chart view, stored chart beans, selector indexes and the row lists behind its grids.
 */
public class AnalysisCompanyActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    /**
     * Loading overlay. getAllData shows it and only getTopData hides it, on success or on error.
     * The chart requests never touch it, so it can disappear while chart sections are still
     * waiting for their responses.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Region filter parts taken from the 地区 selection. All of these filter fields start as null,
     * so the first getAllData from onCreate sends requests with no filters. Every request map goes
     * through ArrayListUtils.removeNullMap before it is sent.
     */
    private String province_id;
    private String city_id;
    String country_id;
    /**
     * funding_at is read from filter map key 3 and establish_at from key 4, the positions of the
     * 时间 and 更多 entries built in initSelectorView. Both are passed as plain strings to every
     * request.
     */
    private String funding_at;
    private String establish_at;//成立时间
    private String district_type;

    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    /**
     * Growth-rate bean drawn by both echart_line_single_event and echart_line_single_event_1. It
     * is null until the first non-empty event response. An empty response returns before this
     * field is reassigned, so the bean from the previous filter is kept behind the empty view.
     */
    private EventChartBean echartDataLineEvent;
    /**
     * Count-and-amount bean drawn by both echart_qushi_event and echart_qushi_event_1. The two
     * views differ only in the type code given to setEchartType, so one response fills both.
     */
    private EventChartBean echartDataQuShiEvent;

    /**
     * Industry and stage ids from filter map keys 0 and 1. They go into every chart request under
     * industry_id and stage_id, including the drill-down requests built inside the area tree
     * charts' URL handlers.
     */
    private String industry_id = null;
    private String stage_id = null;

    /**
     * 事件分析
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;//项目榜
    @BindView(R.id.echart_line_single_event)
    CustomEchart echart_line_single_event;
    @BindView(R.id.echart_line_single_event_1)
    CustomEchart echart_line_single_event_1;
    @BindView(R.id.echart_qushi_event)
    CustomEchart echart_qushi_event;
    @BindView(R.id.echart_qushi_event_1)
    CustomEchart echart_qushi_event_1;
    @BindView(R.id.ll_content_event)
    LinearLayout ll_content_event;
    @BindView(R.id.empty_event)
    AutoResizeHeightImageView empty_event;
    @BindView(R.id.filter_view_event)
    EventAnalysisFilterView filter_view_event;
    @BindView(R.id.radio_button_event)
    RectangleRadioButtonView radio_button_event;
    /**
     * One flag per event chart view. Each is set true by that view's onPageFinished and is never
     * set back. After the first page load, any later response is drawn at once. A response that
     * comes first waits in its bean until the page reports that it has finished.
     */
    private boolean loadFinishedQuShiEvent = false;
    private boolean loadFinishedQuShiEvent1 = false;
    private boolean loadFinishedLineSingleEvent = false;
    private boolean loadFinishedLineSingleEvent1 = false;
    /**
     * indexQushiFirstEvent: 0 公司趋势, 1 金额趋势
     * indexQushiSecondEvent: 0 数值分析, 1 增速分析
     */
    private int indexQushiFirstEvent = 0;
    private int indexQushiSecondEvent = 0;


    /**
     * 行业聚焦
     */
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;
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
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    /**
     * Page-load flags for the two industry bar views, which both draw industryData.
     */
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    /**
     * industryData feeds both industry bar views. industryData1 and industryData2 are pie beans
     * built from the same rows: the first uses each row's count as its value, the second uses its
     * parsed amount.
     */
    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;
    /**
     * Page-load flags for echart_industry_jingrongqushi and echart_industry_jingrongqushi_1, the
     * two industry pie views. The first draws industryData1 and the second draws industryData2.
     */
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    /**
     * Rows behind rv_industry_jinrong. This list object is handed to cicleEchartsAdapter in
     * initEchartsIndustry. After that it is only cleared and refilled, never reassigned, and each
     * refill is followed by notifyDataSetChanged. It is also the list stored in InstanceBean when
     * an industry pie image is downloaded.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private CicleEchartsAdapter cicleEchartsAdapter;
    /**
     * industryFirstIndex is the radio_button_industry position and industrySecondIndex is the
     * focus_view_industry position, each 0 or 1. loadWebviewIndustry and downLoadEchartsIndustry
     * branch on the same pair, so a downloaded image always comes from the chart that is shown.
     */
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;


    /**
     * 地区聚焦
     */
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    /**
     * Although declared with the area fields, these three beans hold the investor section.
     * echartDataQuShiJiGou is built from the vc_number response, echartDataQuShiJiGou2 from
     * vc_stage and echartDataQuShiJiGou3 from vc_type.
     */
    private EventChartBean echartDataQuShiJiGou;
    private EventChartBean echartDataQuShiJiGou2;
    private EventChartBean echartDataQuShiJiGou3;
    /**
     * Page-load flags for the two area tree views. Besides gating the first draw, they gate the
     * drill-down and back handling inside each view's shouldOverrideUrlLoading.
     */
    private boolean loadFinishedAreaTree = false;
    /**
     * Top-level area tree bean, marked with setFirstLever(true). It is what onPageFinished and a
     * backArea message redraw, so a reload returns the tree view to the top level even after a
     * drill-down.
     */
    private EventChartBean areaDataTree;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * Area bar bean shared by echart_area_qushi and echart_area_qushi_2.
     */
    private EventChartBean areaDataBar1;
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    private int areaFirstIndex = 0;//区域分析（0：数量分布，1：注资分布）
    private int areaSecondIndex = 0;//区域分析（0：数值分析，1：占比分析）
    /**
     * These filters are sent with all three investor requests.
     */
    //投资机构注册地
    private String vc_district_type = null;//投资机构城市筛选
    /**
     * Investor headquarters filter parts, filled from filter map key 5 in the same four-position
     * order as the region fields. They are added to every chart request in this class and to the
     * top-data request.
     */
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;

    /**
     * 阶段
     */
    @BindView(R.id.empty_jieduan)
    AutoResizeHeightImageView empty_jieduan;
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;
    @BindView(R.id.tv_download_jieduan)
    TextView tv_download_jieduan;
    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    @BindView(R.id.ll_content_jieduan)
    LinearLayout ll_content_jieduan;
    @BindView(R.id.radio_button_jieduan)
    RectangleRadioButtonView radio_button_jieduan;
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    /**
     * Single stage bean drawn by both the bar view echart_qushi_jieduan_1 and the pie view
     * echart_qushi_jieduan_2.
     */
    private EventChartBean echartDataQuShiJieduan;
    private CicleEchartsAdapter jieDuanEchartsAdapter;
    private int indexQushiFirstJieduan = 0;
    /**
     * Grid rows for rv_jieduan. They are the same GraphDataBean objects that go into the chart
     * bean's list, so both show the same rows in the same order.
     */
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    /**
     * 投融活跃-轮次
     */
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    /**
     * echartDataQuShiLunci holds the full row list for the bar view. echartDataQuShiLunci2 holds
     * the capped list from subArrayListAddOther for the pie view, and the grid uses that capped
     * list too.
     */
    private EventChartBean echartDataQuShiLunci;
    private EventChartBean echartDataQuShiLunci2;
    private CicleEchartsAdapter lunciEchartsAdapter;
    private int indexQushiFirstLunci = 0;
    private List<GraphDataBean> rvLunciData = new ArrayList<>();

    /**
     * 投融活跃-融资规模
     */
    @BindView(R.id.empty_rongzi)
    AutoResizeHeightImageView empty_rongzi;
    @BindView(R.id.rv_rongzi)
    RecyclerView rv_rongzi;
    @BindView(R.id.tv_download_rongzi)
    TextView tv_download_rongzi;
    @BindView(R.id.echart_qushi_rongzi_1)
    CustomEchart echart_qushi_rongzi_1;
    @BindView(R.id.echart_qushi_rongzi_2)
    CustomEchart echart_qushi_rongzi_2;
    @BindView(R.id.ll_content_rongzi)
    LinearLayout ll_content_rongzi;
    @BindView(R.id.radio_button_rongzi)
    RectangleRadioButtonView radio_button_rongzi;
    private boolean loadFinishedQuShiRongZi1 = false;
    private boolean loadFinishedQuShiRongZi2 = false;
    /**
     * One bean serves both financing views, echart_qushi_rongzi_1 and echart_qushi_rongzi_2. Its
     * pie labels are set on the same object after the bar view has been refreshed.
     */
    private EventChartBean echartDataQuShiRongZi;
    private CicleEchartsAdapter rongZiEchartsAdapter;
    private int indexQushiFirstRongZi = 0;
    private List<GraphDataBean> rvRongZiData = new ArrayList<>();


    /**
     * 投融活跃-机构数量
     */
    @BindView(R.id.empty_jigou)
    AutoResizeHeightImageView empty_jigou;
    @BindView(R.id.rv_jigou)
    RecyclerView rv_jigou;
    @BindView(R.id.tv_download_jigou)
    TextView tv_download_jigou;
    @BindView(R.id.echart_qushi_jigou_1)
    CustomEchart echart_qushi_jigou_1;
    @BindView(R.id.echart_qushi_jigou_2)
    CustomEchart echart_qushi_jigou_2;
    @BindView(R.id.echart_qushi_jigou_3)
    CustomEchart echart_qushi_jigou_3;
    @BindView(R.id.ll_content_jigou)
    LinearLayout ll_content_jigou;
    @BindView(R.id.radio_button_jigou)
    RectangleRadioButtonView radio_button_jigou;
    /**
     * These flags are numbered by chart view, not by request: jigou_1 shows vc_number, jigou_2
     * shows vc_stage and jigou_3 shows vc_type.
     */
    private boolean loadFinishedQuShiJigou1 = false;
    private boolean loadFinishedQuShiJigou2 = false;
    private boolean loadFinishedQuShiJigou3 = false;
    private CicleEchartsAdapter jigouEchartsAdapter;
    private int indexQushiFirstJiGou = 0;
    /**
     * Grid rows for rv_jigou, refilled from the vc_type response. The pie view shown with the grid
     * is built from that same response.
     */
    private List<GraphDataBean> rvJiGouData = new ArrayList<>();

    /**
     * 公司注册活跃
     */
    @BindView(R.id.empty_registered)
    AutoResizeHeightImageView empty_registered;
    @BindView(R.id.echart_registered_21)
    CustomEchart echart_registered_21;
    @BindView(R.id.echart_registered_22)
    CustomEchart echart_registered_22;
    // 公司注册
    @BindView(R.id.echart_registered_11)
    CustomEchart echart_registered_11;
    @BindView(R.id.echart_registered_12)
    CustomEchart echart_registered_12;
    @BindView(R.id.echart_registered_13)
    CustomEchart echart_registered_13;
    @BindView(R.id.rv_registered_12)
    RecyclerView rv_registered_12;
    @BindView(R.id.rv_registered_22)
    RecyclerView rv_registered_22;
    @BindView(R.id.ll_content_registered)
    LinearLayout ll_content_registered;
    @BindView(R.id.focus_view_registered)
    EventAnalysisFilterView focus_view_registered;
    @BindView(R.id.radio_button_registered)
    RectangleRadioButtonView radio_button_registered;
    private boolean loadFinishedRegistered_11 = false;
    private boolean loadFinishedRegistered_21 = false;
    private boolean loadFinishedRegistered_12 = false;
    private boolean loadFinishedRegistered_22 = false;
    private boolean loadFinishedRegistered_13 = false;
    /**
     * cancel_registered_Data1 comes from the register_time response and is drawn by both
     * echart_registered_11 and echart_registered_13. cancel_registered_Data2 comes from
     * registered_capital and is drawn by echart_registered_21. The two cicle beans are the capped
     * pie versions drawn by echart_registered_12 and echart_registered_22.
     */
    private EventChartBean cancel_registered_Data_cicle_1;
    private EventChartBean cancel_registered_Data_cicle_2;
    private EventChartBean cancel_registered_Data1;
    private EventChartBean cancel_registered_Data2;
    /**
     * Grid lists for rv_registered_12 and rv_registered_22. They are refilled in place from the
     * register_time and registered_capital pie rows.
     */
    private List<GraphDataBean> registered_data_1 = new ArrayList<>();
    private List<GraphDataBean> registered_data_2 = new ArrayList<>();
    private CicleEchartsAdapter registeredEchartsAdapter12;
    private CicleEchartsAdapter registeredEchartsAdapter22;
    /**
     * registeredFirstIndex is the radio position (0 or 1) and registeredSecondIndex is the filter
     * position (0, 1 or 2). loadWebviewRegistered and downLoadEchartsRegistered both branch on the
     * pair.
     */
    private int registeredFirstIndex = 0;
    private int registeredSecondIndex = 0;

    /**
     * 公司注销活跃
     */
    @BindView(R.id.empty_destroy)
    AutoResizeHeightImageView empty_destroy;
    @BindView(R.id.echart_industry_destroy_21)
    CustomEchart echart_industry_destroy_21;
    @BindView(R.id.echart_industry_destroy_22)
    CustomEchart echart_industry_destroy_22;
    @BindView(R.id.echart_industry_destroy_31)
    CustomEchart echart_industry_destroy_31;
    @BindView(R.id.echart_industry_destroy_32)
    CustomEchart echart_industry_destroy_32;
    // 公司注销
    @BindView(R.id.echart_industry_destroy_11)
    CustomEchart echart_industry_destroy_11;
    @BindView(R.id.echart_industry_destroy_12)
    CustomEchart echart_industry_destroy_12;
    @BindView(R.id.echart_industry_destroy_41)
    CustomEchart echart_industry_destroy_41;
    @BindView(R.id.echart_industry_destroy_42)
    CustomEchart echart_industry_destroy_42;
    @BindView(R.id.rv_destroy_12)
    RecyclerView rv_destroy_12;
    @BindView(R.id.rv_destroy_22)
    RecyclerView rv_destroy_22;
    @BindView(R.id.rv_destroy_32)
    RecyclerView rv_destroy_32;
    @BindView(R.id.rv_destroy_42)
    RecyclerView rv_destroy_42;
    @BindView(R.id.ll_content_destroy)
    LinearLayout ll_content_destroy;
    @BindView(R.id.focus_view_destroy)
    EventAnalysisFilterView focus_view_destroy;
    @BindView(R.id.radio_button_destroy)
    RectangleRadioButtonView radio_button_destroy;
    /**
     * Cancellation fields use a row-column scheme. The first digit is the request: 1
     * cancel_registered_capital, 2 cancel_industry, 3 cancel_stage, 4 cancel_district. The second
     * digit is the chart kind: 1 bar, 2 pie. cancel_industry_DataN, cancel_industry_Data_cicle_N,
     * destroy_data_N and destroyEchartsAdapterN2 follow the same row numbers.
     */
    private boolean loadFinishedDestroy_11 = false;
    private boolean loadFinishedDestroy_21 = false;
    private boolean loadFinishedDestroy_12 = false;
    private boolean loadFinishedDestroy_22 = false;
    private boolean loadFinishedDestroy_31 = false;
    private boolean loadFinishedDestroy_41 = false;
    private EventChartBean cancel_industry_Data_cicle_1;
    private EventChartBean cancel_industry_Data1;
    private EventChartBean cancel_industry_Data2;
    private EventChartBean cancel_industry_Data_cicle_2;

    private boolean loadFinishedDestroy_32 = false;
    private boolean loadFinishedDestroy_42 = false;
    private EventChartBean cancel_industry_Data_cicle_3;
    private EventChartBean cancel_industry_Data3;
    private EventChartBean cancel_industry_Data4;
    private EventChartBean cancel_industry_Data_cicle_4;
    private List<GraphDataBean> destroy_data_1 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_2 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_3 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_4 = new ArrayList<>();
    private CicleEchartsAdapter destroyEchartsAdapter12;
    private CicleEchartsAdapter destroyEchartsAdapter22;
    private CicleEchartsAdapter destroyEchartsAdapter32;
    private CicleEchartsAdapter destroyEchartsAdapter42;
    /**
     * destroyFirstIndex picks the row, 0 to 3, from radio_button_destroy. destroySecondIndex picks
     * bar (0) or pie (1) from focus_view_destroy.
     */
    private int destroyFirstIndex = 0;
    private int destroySecondIndex = 0;


    /**
     * Starts the screen with no extras. Every filter field starts null, so the first load is
     * unfiltered.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisCompanyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order matters here. ButterKnife.bind must run before any bound view is touched. Every init
     * method must run before getAllData, because response handlers call notifyDataSetChanged on
     * adapters those methods create. They also rely on the WebViewClients installed there to draw
     * any chart whose page finishes loading after its data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_analysis);
        // After this call the @BindView fields point at views in activity_company_analysis. Before
        // it they are null.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.公司分析));
        initSelectorView();
        initEchartsEvent();
        initEchartsIndustry();
        initEchartsArea();

        initEchartsJieduan();
        initEchartsLunci();
        initEchartsRongZi();
        initEchartsJigou();
        initEchartsRegistered();
        initEchartsDestroy();
        // First load, with every filter field still null.
        getAllData();
    }

    /**
     * Fires every request group at once without waiting. Each handler updates only its own
     * section, so responses can arrive in any order. requestAllJigouData sends 3 requests,
     * requestRegisteredAllData 2 and requestDestroyAllData 4. With the seven single calls, one
     * getAllData sends 16 requests. It runs from onCreate and again after every filter change.
     */
    public void getAllData() {
        // Shown before any request goes out. Only getTopData's callbacks hide it again.
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestEventAllData();
        requestIndustryAllData();
        requestAreaAllData();

        requestAllJieduanData();
        requestAllLunciData();
        requestAllRongZiData();
        requestAllJigouData();
        requestRegisteredAllData();
        requestDestroyAllData();
    }



    /**
     * 初始化筛选器
     */
    private void initSelectorView() {
        // The position of each FilterTypeBean in this list matches a key read back in
        // onSelectChang: 0 industry, 1 stage, 2 region, 3 time, 4 more, 5 investor headquarters.
        // Reordering or inserting entries means changing those keys as well.
        List<FilterTypeBean> list = new ArrayList<>();
        // Passes the company-analysis filter privilege constant to the filter view before its
        // filter types are set.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_company_analysis);
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.事件分析时间)));
        list.add(new FilterTypeBean(18, context.getString(R.string.更多)));
        // Second region-style entry with the same type code as the 地区 entry. Its selection is read
        // from key 5 and split by AddressUtils in the same way.
        list.add(new FilterTypeBean(4, context.getString(R.string.投资方总部)));
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Every filter field is overwritten on each change. A filter the user cleared
                // becomes whatever the map holds for its key, null when the key is absent, and
                // then goes through removeNullMap with the other nulls. All sections reload
                // afterwards, not only the ones the changed filter affects.
                industry_id = selectMap.get(0);
                stage_id = selectMap.get(1);
                String area_str = selectMap.get(2);
                // The list returned for a region string is read by position: 0 district type, 1
                // province, 2 city, 3 country. Each element is a String, so the four
                // assignments must keep this index order.
                district_type = AddressUtils.getCheckProvinceCity(area_str).get(0);
                province_id = AddressUtils.getCheckProvinceCity(area_str).get(1);
                city_id = AddressUtils.getCheckProvinceCity(area_str).get(2);
                country_id = AddressUtils.getCheckProvinceCity(area_str).get(3);
                // Keys 3 and 4 are copied unchanged and sent under funding_at and establish_at in
                // every request.
                funding_at = selectMap.get(3);
                establish_at = selectMap.get(4);
                String area_str_vc = selectMap.get(5);
                // The investor headquarters string is split into the four vc_ fields with the same
                // index positions as the region string above.
                vc_district_type = AddressUtils.getCheckProvinceCity(area_str_vc).get(0);
                vc_head_office_province_id = AddressUtils.getCheckProvinceCity(area_str_vc).get(1);
                vc_head_office_city_id = AddressUtils.getCheckProvinceCity(area_str_vc).get(2);
                vc_head_office_country_id = AddressUtils.getCheckProvinceCity(area_str_vc).get(3);
                // Reloads every section. The loading overlay comes back until the top-data request
                // ends.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int select_index) {

            }
        });
    }

    /**
     * Layout download buttons for the event and industry sections. They call the same methods as
     * the filter views' downloadClick callbacks.
     */
    @OnClick(R.id.tv_download_event)
    void on_tv_download_event(){
        downLoadEchartsEvent();
    }
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye(){
        downLoadEchartsIndustry();
    }


    /**
     * Sets up the four event chart views and both selectors. Two views share echartDataQuShiEvent
     * and two share echartDataLineEvent. loadWebviewEvent makes one of the four visible at a time.
     */
    private void initEchartsEvent() {
        echart_qushi_event.setEchartType(1007);
        // onPageFinished runs after the chart page loads and again after every reload(). Setting
        // the flag first and then pushing the stored bean means a response that came before the
        // page was ready is drawn now. It also lets every reload redraw from the same bean without
        // a new request.
        echart_qushi_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiEvent = true;
                // echartDataQuShiEvent is null until the first non-empty event response. A page
                // that finishes first therefore draws nothing and leaves the drawing to the
                // response handler.
                if (loadFinishedQuShiEvent && echartDataQuShiEvent != null) {
                    echart_qushi_event.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }
            }
        });
        echart_qushi_event_1.setEchartType(1008);
        echart_qushi_event_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiEvent1 = true;
                if (loadFinishedQuShiEvent1 && echartDataQuShiEvent != null) {
                    echart_qushi_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }
            }
        });
        echart_line_single_event.setEchartType(2001);
        echart_line_single_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleEvent = true;
                if (loadFinishedLineSingleEvent && echartDataLineEvent != null) {
                    echart_line_single_event.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }
            }
        });
        echart_line_single_event_1.setEchartType(2002);
        echart_line_single_event_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleEvent1 = true;
                if (loadFinishedLineSingleEvent1 && echartDataLineEvent != null) {
                    echart_line_single_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }
            }
        });


        // Radio positions: 0 picks the base view of each pair and 1 picks the _1 view. The
        // position is stored as indexQushiFirstEvent.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.公司趋势));
        list.add(mContext.getString(R.string.金额趋势));

        radio_button_event.setData(list);
        radio_button_event.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                // Stores the radio position and switches views at once, using whatever second
                // index is currently set.
                indexQushiFirstEvent = i;
                loadWebviewEvent();

            }
        });


        // The ids "0" and "1" are only labels inside the filter view. The listener receives a
        // position, stored directly as indexQushiSecondEvent: 0 shows the count-and-amount views,
        // 1 shows the growth-rate views.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        filter_view_event.setSortList(list1);
        filter_view_event.setTishiVisibility();
        filter_view_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                indexQushiSecondEvent = position;
                loadWebviewEvent();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsEvent();
            }
        });


    }

    /**
     * 事件分析总接口(默认全部事件)
     */
    public void requestEventAllData() {
        // The map is rebuilt from the current filter fields on every call. "type" is "event" here,
        // and it is the per-section value sent to the projectAnalysisChart call that all sections
        // share.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("type", "event");
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);

        // The map sent is the result of removeNullMap, not the map filled above.
        Map<String, Object> stringStringMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(stringStringMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // A null body, a null chart list or zero rows shows the empty image, hides the
                // download button and returns. Both event beans are left as they were. Otherwise
                // the content and the download button are shown before the beans are rebuilt.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_event.setVisibility(View.VISIBLE);
                    empty_event.setVisibility(View.GONE);
                    if (filter_view_event != null) {
                        filter_view_event.setDownloadVisibility();
                    }
                } else {
                    ll_content_event.setVisibility(View.GONE);
                    empty_event.setVisibility(View.VISIBLE);
                    if (filter_view_event != null) {
                        filter_view_event.setDownloadGone();
                    }
                    return;
                }

                //  公司数趋势折线图 和  公司数趋势柱状图
                EventChartBean eventChartBean = new EventChartBean();
                // Bar bean: for each chart row it takes the name, the count as number and the
                // amount turned into text.
                List<GraphDataBean> chartList = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // Because the amount goes through + "", a null amount becomes the
                        // four-letter text "null" instead of staying null.
                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        chartList.add(graphDataBean);
                    }
                }

                // setChartMaxNumber runs after the row list is attached, so it works on the final
                // rows of this response.
                eventChartBean.setChart(chartList);
                eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                // Runs on the bean once the rows and both axis titles are in place.
                NumberUtils.setChartMaxNumber(eventChartBean);
                echartDataQuShiEvent = eventChartBean;
                // Draws now only on views whose page has finished. The others pick the bean up in
                // their own onPageFinished.
                if (loadFinishedQuShiEvent && echartDataQuShiEvent != null) {
                    echart_qushi_event.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }
                if (loadFinishedQuShiEvent1 && echartDataQuShiEvent != null) {
                    echart_qushi_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }

                //  公司数_与金额增速 双折线图
                EventChartBean eventChartBean1 = new EventChartBean();
                // Growth bean over the same rows. It carries counts plus the two growth rates and
                // no amount text.
                List<GraphDataBean> chartList1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // Growth rates pass through getBiaFenBi and are multiplied by 100.0F. A
                        // helper result of 0.125 is stored as 12.5.
                        graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_growth_rate()) * 100.0F);
                        graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_growth_rate()) * 100.0F);
                        chartList1.add(graphDataBean);
                    }
                }

                eventChartBean1.setChart(chartList1);
                eventChartBean1.setTitleName1(mContext.getString(R.string.公司数增速));
                eventChartBean1.setTitleName(mContext.getString(R.string.金额增速));
                NumberUtils.setChartMaxNumber(eventChartBean1);
                // Stored before the refresh calls so that onPageFinished and later reloads draw
                // this response.
                echartDataLineEvent = eventChartBean1;
                if (loadFinishedLineSingleEvent && echartDataLineEvent != null) {
                    echart_line_single_event.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }
                if (loadFinishedLineSingleEvent1 && echartDataLineEvent != null) {
                    echart_line_single_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }

    /**
     * Two-by-two switch. indexQushiFirstEvent picks the base or the _1 view, and
     * indexQushiSecondEvent picks the count-and-amount or the growth bean. For example, first 1
     * and second 0 leaves only echart_qushi_event_1 visible. A pair outside 0 and 1 changes
     * nothing.
     */
    private void loadWebviewEvent() {
        if (indexQushiFirstEvent == 0) {
            if (indexQushiSecondEvent == 0) {
                echart_qushi_event.setVisibility(View.VISIBLE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.GONE);
                // reload() makes the page fire onPageFinished again, which pushes the stored bean.
                // The view that just became visible is redrawn from memory without a new request.
                echart_qushi_event.reload();
            } else if (indexQushiSecondEvent == 1) {
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.VISIBLE);
                echart_line_single_event_1.setVisibility(View.GONE);
                echart_line_single_event.reload();
            }
        } else if (indexQushiFirstEvent == 1) {
            if (indexQushiSecondEvent == 0) {
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.VISIBLE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.GONE);
                echart_qushi_event_1.reload();
            } else if (indexQushiSecondEvent == 1) {
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.VISIBLE);
                echart_line_single_event_1.reload();
            }
        }

    }

    /**
     * 下载融资事件图片
     */
    public void downLoadEchartsEvent() {
        // FocusDialog.getUserAuthClickAnalysis decides whether the download may go ahead, using
        // the company-analysis image privilege. When it returns false, nothing below runs.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }
        // The title goes into the InstanceBean singleton before the image is requested, so it is
        // already set when the captured image is handled.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件分析));
        // runOnUiThread keeps the WebView call on the main thread. When the caller is already on
        // that thread, Android runs the Runnable at once.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Same branch layout as loadWebviewEvent, so the image comes from the view the
                // user is looking at.
                if (indexQushiFirstEvent == 0) {
                    if (indexQushiSecondEvent == 0) {
                        echart_qushi_event.getBase64Image();
                    } else if (indexQushiSecondEvent == 1) {
                        echart_line_single_event.getBase64Image();
                    }
                } else if (indexQushiFirstEvent == 1) {
                    if (indexQushiSecondEvent == 0) {
                        echart_qushi_event_1.getBase64Image();
                    } else if (indexQushiSecondEvent == 1) {
                        echart_line_single_event_1.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Wires the industry section: two bar views sharing industryData, two pie views with separate
     * beans, the radio control, the filter view and a four-column grid.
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
                if (loadFinishedIndustryQuShi1 && industryData != null) {
                    echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });
        // First pie view. It draws industryData1, whose row values are counts.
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
        // Second pie view. It draws industryData2, whose row values are parsed amounts.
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
        list.add(mContext.getString(R.string.数量趋势));
        list.add(mContext.getString(R.string.金额趋势));

        radio_button_industry.setData(list);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                industryFirstIndex = i;
                loadWebviewIndustry();

            }
        });


        // Filter position 0 shows a bar view. Position 1 shows a pie view together with the grid.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(list1);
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

        // The adapter is built over industryJinRong, which the response handler refills in place.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);

    }


    public void requestIndustryAllData() {
        // Same filter map as the other sections, with type "industry". The local reference is
        // replaced by removeNullMap's result before the request is sent.
        Map<String, Object> options = new HashMap<String, Object>();
        options.clear();
        options.put("industry_id", industry_id);
        options.put("stage_id", stage_id);
        options.put("district_type", district_type);
        options.put("country_id", country_id);
        options.put("province_id", province_id);
        options.put("city_id", city_id);

        options.put("funding_at", funding_at);
        options.put("establish_at", establish_at);
        options.put("type", "industry");

        options.put("vc_district_type", vc_district_type);
        options.put("vc_head_office_province_id", vc_head_office_province_id);
        options.put("vc_head_office_city_id", vc_head_office_city_id);
        options.put("vc_head_office_country_id", vc_head_office_country_id);

        options = ArrayListUtils.removeNullMap(options);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(options)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // When rows are missing or empty, the empty image is shown, the download button is
                // hidden and the handler returns. The three industry beans and the grid list from
                // the previous response are kept.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_industry.setVisibility(View.VISIBLE);
                    empty_industry.setVisibility(View.GONE);
                    if (focus_view_industry != null){
                        focus_view_industry.setDownloadVisibility();
                    }
                } else {
                    ll_content_industry.setVisibility(View.GONE);
                    empty_industry.setVisibility(View.VISIBLE);
                    if (focus_view_industry != null){
                        focus_view_industry.setDownloadGone();
                    }
                    return;
                }
                //公司数与注资总额图表
                {
                    // The braces only limit the scope of the locals. The bar half and the pie half
                    // read the same response rows.
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> tempListData = new ArrayList<GraphDataBean>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                            GraphDataBean item = new GraphDataBean();
                            item.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            item.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());

                            item.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                            tempListData.add(item);
                        }
                    }
                    eventChartBean.setChart(tempListData);

                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                    NumberUtils.setChartMaxNumber(eventChartBean);
                    industryData = eventChartBean;

                    if (loadFinishedIndustryQuShi && industryData != null) {
                        echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                    if (loadFinishedIndustryQuShi1 && industryData != null) {
                        echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                }

                //占比图表
                {
                    // Two pie lists from the same rows. item1 takes the count as its value and
                    // item2 takes the amount.
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> tempListData1 = new ArrayList<GraphDataBean>();
                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> tempListData2 = new ArrayList<GraphDataBean>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                            GraphDataBean item1 = new GraphDataBean();
                            item1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            item1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());

                            item1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            item1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            // Both pie items carry count_rate and amount_rate made from the
                            // response ratios through getBiaFenBi. There is no ×100 step here,
                            // unlike the event growth rates.
                            item1.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                            item1.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                            tempListData1.add(item1);

                            GraphDataBean item2 = new GraphDataBean();
                            item2.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            item2.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());

                            item2.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            // Float.parseFloat throws on a null or non-numeric amount. That stops
                            // this handler before any pie view or the grid is updated.
                            item2.setValue(Float.parseFloat(eventAnalysisBeanArrayList.getChart().get(i).getAmount()));
                            item2.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                            item2.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                            tempListData2.add(item2);

                        }
                    }


                    //超过10个时，后面所有其它合并为一个
                    tempListData1 = ArrayListUtils.subArrayListAddOther(mContext, tempListData1, 10);
                    tempListData2 = ArrayListUtils.subArrayListAddOther(mContext, tempListData2, 10);

                    // The grid list is refilled with the capped amount-valued list. Clearing it
                    // first stops rows from an earlier filter from piling up.
                    industryJinRong.clear();
                    industryJinRong.addAll(tempListData2);

                    eventChartBean1.setChart(tempListData1);
                    eventChartBean2.setChart(tempListData2);

                    NumberUtils.setChartMaxNumber(eventChartBean1);
                    NumberUtils.setChartMaxNumber(eventChartBean2);

                    industryData1 = eventChartBean1;
                    industryData2 = eventChartBean2;

                    // Pie labels are set on the stored beans before they are serialized.
                    // onPageFinished later serializes the same objects, labels included.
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

                    // Tells the grid that industryJinRong was refilled.
                    cicleEchartsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 加载WebViewIndustry
     */
    private void loadWebviewIndustry() {
        // Pair mapping: (0,0) echart_industry_qushi, (0,1) echart_industry_jingrongqushi, (1,0)
        // echart_industry_qushi_1, (1,1) echart_industry_jingrongqushi_1. The grid is visible only
        // next to a pie view, and the same grid rows go with either pie.
        if (industryFirstIndex == 0) {
            if (industrySecondIndex == 0) {//分析-趋势
                echart_industry_qushi.setVisibility(View.VISIBLE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi.reload();
            } else if (industrySecondIndex == 1) {//金融-趋势
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.reload();
            }
        } else if (industryFirstIndex == 1) {
            if (industrySecondIndex == 0) {//分析-趋势
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi_1.reload();
            } else if (industrySecondIndex == 1) {//金融-趋势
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
     * 下载图表Industry
     * 获取每个图表的base64
     */
    public void downLoadEchartsIndustry() {
        // Same privilege gate as every other download here. A refusal stops before the title is
        // changed.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }
        // Sets the shared title that goes with the captured image.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.行业分析));//画面标题
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                {
                    if (industryFirstIndex == 0) {
                        if (industrySecondIndex == 0) {//趋势
                            echart_industry_qushi.getBase64Image();
                        } else if (industrySecondIndex == 1) {//金融

                            // For a pie image the grid rows are also stored in InstanceBean,
                            // before getBase64Image is called.
                            InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                            echart_industry_jingrongqushi.getBase64Image();
                        }
                    } else if (industryFirstIndex == 1) {
                        if (industrySecondIndex == 0) {//趋势
                            echart_industry_qushi_1.getBase64Image();
                        } else if (industrySecondIndex == 1) {//金融

                            InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                            echart_industry_jingrongqushi_1.getBase64Image();
                        }
                    }
                }
            }
        });
    }

    // 初始化区域分析的图表、筛选控件和列表
    private void initEchartsArea() {

        // Area bar views. Types 1007 and 1008 both draw areaDataBar1, the same pair of type codes
        // the event and industry bar views use.
        echart_area_qushi.setEchartType(1007);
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

        echart_area_qushi_2.setEchartType(1008);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi2 = true;

                if (loadFinishedAreaQuShi2 && areaDataBar1 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
            }
        });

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

            // Returning true tells the WebView the URL was handled and must not be loaded. An
            // exception thrown in this synchronous part returns false instead, which lets the
            // WebView load the URL itself. Exceptions in the later onSuccess callback are not
            // caught here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // contains finds the marker anywhere in the URL, so extra text before or after
                    // changeArea or backArea still matches.
                    if (url.contains("bestla://changeArea")) {

                        // 拦截到切换地区消息，加载该省份的数据
                        if (url.split("=").length >= 2) {
                            // The id is the text between the first and second '='. A URL with no
                            // '=' is ignored, and anything after a second '=' is dropped.
                            String id = url.split("=")[1];
                            // Built like requestAreaAllData's map, with the tapped id as
                            // province_id. A later put on a key replaces the earlier one, so
                            // country_id ends as the fixed value rather than the filter's country,
                            // and the second province_id put changes nothing.
                            Map<String, Object> maps = new HashMap<>();
                            maps.clear();
                            maps.put("industry_id", industry_id);
                            maps.put("stage_id", stage_id);
                            maps.put("district_type", district_type);
                            maps.put("country_id", country_id);
                            maps.put("province_id", id);
                            maps.put("city_id", city_id);
                            maps.put("funding_at", funding_at);
                            maps.put("establish_at", establish_at);
                            maps.put("type", "district");
                            maps.put("country_id", "7066");
                            maps.put("province_id", id);
                            maps.put("vc_district_type", vc_district_type);
                            maps.put("vc_head_office_province_id", vc_head_office_province_id);
                            maps.put("vc_head_office_city_id", vc_head_office_city_id);
                            maps.put("vc_head_office_country_id", vc_head_office_country_id);
                            Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);

                            // Each tap sends a new request. If taps come quickly, whichever
                            // response arrives last is what the view shows.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                                    .getServiceRx().projectAnalysisChart(maps1)
                            ).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean t) {
                                    super.onSuccess(t);

                                    // Drill-down bean with the same row mapping, labels and
                                    // timestamp as the top-level tree in requestAreaAllData.
                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> employees = new ArrayList<>();
                                    if (t != null && t.getChart() != null && t.getChart().size() > 0) {
                                        for (int i = 0; i < t.getChart().size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(t.getChart().get(i).getName());
                                            graphDataBean.setNumber(t.getChart().get(i).getCount());
                                            graphDataBean.setCount(t.getChart().get(i).getCount());
                                            graphDataBean.setValue(t.getChart().get(i).getCount());
                                            // Each ratio fills two fields: getBiaFenBiDelete sets
                                            // count_rate and amount_rate, getBiaFenBi sets
                                            // count_ratio and amount_ratio.
                                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setCount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setId(t.getChart().get(i).getId());
                                            graphDataBean.setAmount(t.getChart().get(i).getAmount());
                                            employees.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(AnalysisCompanyActivity.this.mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(AnalysisCompanyActivity.this.mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(AnalysisCompanyActivity.this.mContext.getString(R.string.比例));
                                    eventChartBean.setGoBackTitle(AnalysisCompanyActivity.this.mContext.getString(R.string.返回上一步));
                                    eventChartBean.setCurrent_time(AnalysisCompanyActivity.this.mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(AnalysisCompanyActivity.this.mContext));
                                    // Marked with setFirstLever(false). The top-level tree built
                                    // in requestAreaAllData is marked true.
                                    eventChartBean.setFirstLever(false);
                                    // Rows go through subArrayList with 10, the same cap the
                                    // top-level tree uses. There is no merged remainder row here.
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(employees, 10));
                                    NumberUtils.setChartMaxNumber(eventChartBean);
                                    // The drilled bean is not kept in a field. It is drawn only if
                                    // this page has loaded, and any reload or backArea message
                                    // redraws areaDataTree instead.
                                    if (loadFinishedAreaTree) {
                                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }
                                }

                                // A failed drill-down leaves the view showing whatever it last
                                // drew.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });

                        }

                    } else if (url.contains("bestla://backArea")) {
                        // 拦截到返回消息
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            // Back to the top level: redraws the stored areaDataTree without a
                            // request.
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else {
                        // Plain http and https links load into the same WebView. Any other scheme
                        // is dropped but still reported as handled.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }

                    // Reached for every URL handled above, including ignored schemes and
                    // changeArea URLs without an id.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // Second tree view with its own type code. Its URL handling matches the first view's, but
        // it uses loadFinishedAreaTree1 and draws on echart_area_jingrongqushi_1.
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

            // Same contract as the first tree view's handler: true when handled, false after an
            // exception in the synchronous part.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {

                        // 拦截到切换地区消息，加载该省份的数据
                        if (url.split("=").length >= 2) {
                            // Same id extraction and map building as the first tree view,
                            // including the fixed country_id that replaces the filter's country.
                            String id = url.split("=")[1];
                            Map<String, Object> maps = new HashMap<>();
                            maps.clear();
                            maps.put("industry_id", industry_id);
                            maps.put("stage_id", stage_id);
                            maps.put("district_type", district_type);
                            maps.put("country_id", country_id);
                            maps.put("province_id", id);
                            maps.put("city_id", city_id);
                            maps.put("funding_at", funding_at);
                            maps.put("establish_at", establish_at);
                            maps.put("type", "district");
                            maps.put("country_id", "7066");
                            maps.put("province_id", id);
                            maps.put("vc_district_type", vc_district_type);
                            maps.put("vc_head_office_province_id", vc_head_office_province_id);
                            maps.put("vc_head_office_city_id", vc_head_office_city_id);
                            maps.put("vc_head_office_country_id", vc_head_office_country_id);
                            Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                                    .getServiceRx().projectAnalysisChart(maps1)
                            ).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean t) {
                                    super.onSuccess(t);
                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> employees = new ArrayList<>();
                                    if (t != null && t.getChart() != null && t.getChart().size() > 0) {
                                        for (int i = 0; i < t.getChart().size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(t.getChart().get(i).getName());
                                            graphDataBean.setNumber(t.getChart().get(i).getCount());
                                            graphDataBean.setCount(t.getChart().get(i).getCount());
                                            graphDataBean.setValue(t.getChart().get(i).getCount());
                                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setCount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setId(t.getChart().get(i).getId());
                                            graphDataBean.setAmount(t.getChart().get(i).getAmount());
                                            employees.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(AnalysisCompanyActivity.this.mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(AnalysisCompanyActivity.this.mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(AnalysisCompanyActivity.this.mContext.getString(R.string.比例));
                                    eventChartBean.setGoBackTitle(AnalysisCompanyActivity.this.mContext.getString(R.string.返回上一步));
                                    eventChartBean.setCurrent_time(AnalysisCompanyActivity.this.mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(AnalysisCompanyActivity.this.mContext));
                                    eventChartBean.setFirstLever(false);
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(employees, 10));
                                    NumberUtils.setChartMaxNumber(eventChartBean);
                                    // The drill-down result is drawn on this view only. The other
                                    // tree view keeps its own state.
                                    if (loadFinishedAreaTree1) {
                                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }

                    } else if (url.contains("bestla://backArea")) {
                        // 拦截到返回消息
                        if (loadFinishedAreaTree1 && areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else {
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

        // Radio positions: 0 picks echart_area_qushi or echart_area_jingrongqushi, 1 picks
        // echart_area_qushi_2 or echart_area_jingrongqushi_1. The position is stored as
        // areaFirstIndex.
        List<String> stringList = new ArrayList<>();
        stringList.add(mContext.getString(R.string.数量分布));
        stringList.add(mContext.getString(R.string.注资分布));
        radio_button_area.setData(stringList);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                areaFirstIndex = position;
                loadWebviewArea();
            }
        });

        // Filter positions: 0 bar views, 1 tree views with the grid. The position is stored as
        // areaSecondIndex.
        ArrayList<IdNameBean> secondList = new ArrayList<>();
        secondList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        secondList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(secondList);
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

        // The area grid adapter is not kept in a field. It is built over areaJinRong.
        rv_area_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_area_jinrong.setAdapter(new CicleEchartsAdapter(mContext, areaJinRong));
    }

    /**
     * Layout download button for the area section, same path as focus_view_area's downloadClick.
     */
    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

    //region 地域趋势分析

    public void requestAreaAllData() {
        // Area request with type "district". The filter's country_id is put first and then
        // replaced by a fixed country id, so the selected country is not part of this request.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);

        params.put("type", "district");
        // Replaces the country value put above. HashMap keeps only the last value for a key.
        params.put("country_id", "7066");

        params.put("vc_district_type", vc_district_type);
        params.put("vc_head_office_province_id", vc_head_office_province_id);
        params.put("vc_head_office_city_id", vc_head_office_city_id);
        params.put("vc_head_office_country_id", vc_head_office_country_id);

        params = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // The guard is written as the negative case. A null body, a null list or no rows
                // shows the empty state and returns, keeping areaDataBar1 and areaDataTree from
                // the previous response.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadGone();
                    }
                    return;
                }

                ll_content_area.setVisibility(View.VISIBLE);
                empty_area.setVisibility(View.GONE);
                if (focus_view_area != null) {
                    focus_view_area.setDownloadVisibility();
                }

                //region 第一个，echart_area_qushi
                EventChartBean vcMoneyEchartBean = new EventChartBean();
                // Bar bean: name, count and amount text for each row, shared by both area bar
                // views.
                List<GraphDataBean> vcMoneyList = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean tempData = new GraphDataBean();
                        tempData.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        tempData.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        tempData.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        vcMoneyList.add(tempData);
                    }
                }
                vcMoneyEchartBean.setChart(vcMoneyList);
                vcMoneyEchartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(vcMoneyEchartBean);
                areaDataBar1 = vcMoneyEchartBean;
                if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
                if (loadFinishedAreaQuShi2 && areaDataBar1 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
                //endregion

                EventChartBean vcMoneyEchartBean11 = new EventChartBean();
                // Tree bean rows also carry the row id, which the page can send back in a
                // changeArea URL, and the raw amount.
                List<GraphDataBean> vcMoneyList11 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean tempData = new GraphDataBean();
                        tempData.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        tempData.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        tempData.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        tempData.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // The same ratio fills two pairs of fields: getBiaFenBiDelete for
                        // count_rate and amount_rate, getBiaFenBi for count_ratio and
                        // amount_ratio.
                        tempData.setCount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                        tempData.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                        tempData.setCount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                        tempData.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                        tempData.setId(eventAnalysisBeanArrayList.getChart().get(i).getId());
                        tempData.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount());
                        vcMoneyList11.add(tempData);
                    }
                }
                vcMoneyEchartBean11.setTitleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean11.setTitleName2(mContext.getString(R.string.金额_亿元_));
                vcMoneyEchartBean11.setTitleZhanbi(mContext.getString(R.string.比例));
                vcMoneyEchartBean11.setGoBackTitle(mContext.getString(R.string.返回上一步));
                // The timestamp text is the 数据更新于_ string followed by DataUtils.getCurrentTime,
                // taken when the response is handled, not when the data was produced.
                vcMoneyEchartBean11.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                // First-level marker. Drill-down beans built in the URL handlers are marked false.
                vcMoneyEchartBean11.setFirstLever(true);
                // Rows go through subArrayList with 10 before they are attached to the bean.
                List<GraphDataBean> listSubBbb = ArrayListUtils.subArrayList(vcMoneyList11, 10);
                vcMoneyEchartBean11.setChart(listSubBbb);
                NumberUtils.setChartMaxNumber(vcMoneyEchartBean11);
                // Stored so that onPageFinished, reloads and backArea messages all return to this
                // top-level bean.
                areaDataTree = vcMoneyEchartBean11;
                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
                if (loadFinishedAreaTree1 && areaDataTree != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void loadWebviewArea() {
        // Same two-by-two pattern as the industry section: (0,0) echart_area_qushi, (0,1)
        // echart_area_jingrongqushi, (1,0) echart_area_qushi_2, (1,1) echart_area_jingrongqushi_1.
        // The grid is shown only beside a tree view, and reloading a tree view also drops any
        // drill-down.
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

    public void downLoadEchartsArea() {
        // Same privilege check as the other downloads. Unlike the industry download, no grid rows
        // are stored in InstanceBean for the tree views.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.地区趋势分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same branch layout as loadWebviewArea, so the image matches the visible view.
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

    //endregion
    //region 各阶段分析

    private void initEchartsJieduan() {
        // Stage section: a bar view and a pie view both draw echartDataQuShiJieduan. One radio
        // control chooses between them, and there is no second filter.
        echart_qushi_jieduan_1.setEchartType(1046);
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

        echart_qushi_jieduan_2.setEchartType(5003);
        echart_qushi_jieduan_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan2 = true;
                if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
            }
        });

        // Two radio positions. The position is stored as indexQushiFirstJieduan and read by both
        // the view switch and the download.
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

        // Three-column grid over rvJieduanData.
        rv_jieduan.setLayoutManager(new GridLayoutManager(mContext, 3));
        jieDuanEchartsAdapter = new CicleEchartsAdapter(mContext, rvJieduanData);
        rv_jieduan.setAdapter(jieDuanEchartsAdapter);
    }

    /**
     * Requests type "stage" and builds one bean from the response's period_chart rows.
     */
    public void requestAllJieduanData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);

        params.put("type", "stage");

        params.put("vc_district_type", vc_district_type);
        params.put("vc_head_office_province_id", vc_head_office_province_id);
        params.put("vc_head_office_city_id", vc_head_office_city_id);
        params.put("vc_head_office_country_id", vc_head_office_country_id);

        params = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Visibility is decided by getChart, while the rows below are read from
                // getPeriod_chart.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                    ll_content_jieduan.setVisibility(View.GONE);
                    empty_jieduan.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the download button keeps its space in the
                    // layout while hidden.
                    tv_download_jieduan.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_content_jieduan.setVisibility(View.VISIBLE);
                empty_jieduan.setVisibility(View.GONE);
                tv_download_jieduan.setVisibility(View.VISIBLE);

                //region 第一个
                EventChartBean vcMoneyEchartBean = new EventChartBean();
                List<GraphDataBean> vcMoneyList = new ArrayList<>();
                // Cleared before the loop so the grid holds only this response's rows.
                rvJieduanData.clear();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                        GraphDataBean tempData = new GraphDataBean();
                        tempData.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                        tempData.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                        // The amount text comes from getAmount_display.
                        tempData.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAmount_display() + "");
                        tempData.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                        tempData.setValue(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                        // count_rate is copied as the response gives it, without the getBiaFenBi
                        // step the industry and area sections use.
                        tempData.setCount_rate(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount_rate());
                        vcMoneyList.add(tempData);
                        rvJieduanData.add(tempData);
                    }
                }
                // Both lists are sorted with ArrayListUtils.sortArray. They hold the same bean
                // objects, so the chart and the grid end up in the same order.
                ArrayListUtils.sortArray(vcMoneyList);
                ArrayListUtils.sortArray(rvJieduanData);
                vcMoneyEchartBean.setChart(vcMoneyList);
                vcMoneyEchartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean.setCicleName2(mContext.getString(R.string.比例));
                NumberUtils.setChartMaxNumber(vcMoneyEchartBean);
                // Stored before the refreshes so both views and any later reload draw this
                // response.
                echartDataQuShiJieduan = vcMoneyEchartBean;
                if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
                if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
                // Tells the grid that rvJieduanData was refilled and sorted.
                jieDuanEchartsAdapter.notifyDataSetChanged();
                //endregion

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //endregion


    private void loadWebviewJieduan() {
        // Position 0 shows the bar view alone, and position 1 shows the pie view with the grid.
        // Either way the shown view is reloaded, so onPageFinished redraws it from
        // echartDataQuShiJieduan.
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
     * Layout download button for the stage section. The grid rows are stored in InstanceBean only
     * for the pie image.
     */
    @OnClick({R.id.tv_download_jieduan})
    public void downLoadEchartsJieduan(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.阶段分布));
        // 3 is the same number as the span count given to rv_jieduan's GridLayoutManager.
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        AnalysisCompanyActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstJieduan == 0) {
                    echart_qushi_jieduan_1.getBase64Image();
                } else if (indexQushiFirstJieduan == 1) {
                    // Grid rows stored just before the pie image is requested.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJieduanData);
                    echart_qushi_jieduan_2.getBase64Image();
                }
            }
        });

    }

    /**
     * Round section: bar view type 1011 draws echartDataQuShiLunci and pie view type 5001 draws
     * echartDataQuShiLunci2. It has one radio control and a three-column grid.
     */
    private void initEchartsLunci() {
        echart_qushi_lunci_1.setEchartType(1011);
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
        echart_qushi_lunci_2.setEchartType(5001);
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
     * Sends type "stage", the same value requestAllJieduanData sends. This handler reads the
     * response's chart rows, not its period_chart rows.
     */
    public void requestAllLunciData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        //  echarts 类型 type
        map.put("type", "stage");
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map1)).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // When rows exist, the content and download button are shown and both
                        // beans are built. With no rows, the else branch below runs.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_lunci.setVisibility(View.VISIBLE);
                            empty_lunci.setVisibility(View.GONE);
                            tv_download_lunci.setVisibility(View.VISIBLE);
                            EventChartBean chartBean = new EventChartBean();
                            EventChartBean chartBean2 = new EventChartBean();
                            List<GraphDataBean> listData = new ArrayList<>();
                            List<GraphDataBean> listData2 = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean dataBean = new GraphDataBean();
                                    dataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    dataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    // The amount field is filled with the count text here, not
                                    // with an amount.
                                    dataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getCount() + "");
                                    dataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                                    // listData and listData2 receive the same bean objects; only
                                    // the holding list differs.
                                    listData.add(dataBean);
                                    listData2.add(dataBean);
                                }
                            }
                            // The bar view gets every row, with no cap.
                            chartBean.setChart(listData);
                            //筛选最多的数
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataQuShiLunci = chartBean;
                            echartDataQuShiLunci.setTitleName1(mContext.getString(R.string.公司数_家_));
                            if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {

                                echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                            }
                            // The pie view and the grid use the capped list from
                            // subArrayListAddOther.
                            List<GraphDataBean> saveData = ArrayListUtils.subArrayListAddOther(mContext, listData2, 10);

                            // rvLunciData is cleared and refilled in place with the capped list,
                            // then the adapter is notified.
                            rvLunciData.clear();
                            rvLunciData.addAll(saveData);
                            chartBean2.setChart(saveData);
                            //筛选最多的数
                            NumberUtils.setChartMaxNumber(chartBean2);

                            echartDataQuShiLunci2 = chartBean2;
                            echartDataQuShiLunci2.setCicleName1(mContext.getString(R.string.公司数_家_));
                            echartDataQuShiLunci2.setCicleName2(mContext.getString(R.string.占比));
                            if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                                echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                            }
                            lunciEchartsAdapter.notifyDataSetChanged();
                        } else {
                            // No rows: the content is hidden, the empty image is shown and the
                            // download button goes invisible but keeps its space. The previous
                            // beans and grid rows stay.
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
     * Same two-view switch as loadWebviewJieduan, for the round views.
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
     * Same flow as downLoadEchartsJieduan.
     */
    @OnClick({R.id.tv_download_lunci})
    public void downLoadEchartsLunci(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.轮次分析));
        // 3 is the same number as the span count of rv_lunci's grid.
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        AnalysisCompanyActivity.this.runOnUiThread(new Runnable() {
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
     * Financing section: one bean drawn by bar view type 1046 and pie view type 5001. One radio
     * control chooses between them, and the grid has three columns.
     */
    private void initEchartsRongZi() {
        echart_qushi_rongzi_1.setEchartType(1046);
        echart_qushi_rongzi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRongZi1 = true;
                if (loadFinishedQuShiRongZi1 && echartDataQuShiRongZi != null) {
                    echart_qushi_rongzi_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                }
            }
        });
        echart_qushi_rongzi_2.setEchartType(5001);
        echart_qushi_rongzi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRongZi2 = true;
                if (loadFinishedQuShiRongZi2 && echartDataQuShiRongZi != null) {
                    echart_qushi_rongzi_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        radio_button_rongzi.setData(list);
        radio_button_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstRongZi = index;
                loadWebviewRongZi();
            }
        });
        rv_rongzi.setLayoutManager(new GridLayoutManager(mContext, 3));
        rongZiEchartsAdapter = new CicleEchartsAdapter(mContext, rvRongZiData);
        rv_rongzi.setAdapter(rongZiEchartsAdapter);
    }


    /**
     * Requests type "event_number". Both views and the grid are built from the response's chart
     * rows.
     */
    public void requestAllRongZiData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        // echarts 类型 type
        map.put("type", "event_number");
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map1)).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_rongzi.setVisibility(View.VISIBLE);
                            empty_rongzi.setVisibility(View.GONE);
                            tv_download_rongzi.setVisibility(View.VISIBLE);
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> listData = new ArrayList<>();
                            // Grid rows are cleared before the loop and then refilled with the
                            // same beans that go into listData.
                            rvRongZiData.clear();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean dataBean = new GraphDataBean();
                                    dataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    dataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                                    dataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    // As in the stage section, count_rate is copied without
                                    // getBiaFenBi.
                                    dataBean.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());

                                    listData.add(dataBean);
                                    rvRongZiData.add(dataBean);
                                }
                            }

                            // Both lists are sorted. They share bean objects, so the bar view, pie
                            // view and grid show rows in the same order.
                            ArrayListUtils.sortArray(rvRongZiData);
                            ArrayListUtils.sortArray(listData);
                            chartBean.setChart(listData);
                            //筛选最多的数
                            NumberUtils.setChartMaxNumber(chartBean);

                            // The single bean is serialized for the bar view before the pie labels
                            // are set, and for the pie view after. At this point only the pie JSON
                            // carries the labels. Later onPageFinished calls serialize the whole
                            // bean.
                            echartDataQuShiRongZi = chartBean;
                            echartDataQuShiRongZi.setTitleName1(mContext.getString(R.string.公司数_家_));
                            if (loadFinishedQuShiRongZi1 && echartDataQuShiRongZi != null) {
                                echart_qushi_rongzi_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                            }

                            echartDataQuShiRongZi.setCicleName1(mContext.getString(R.string.公司数_家_));
                            echartDataQuShiRongZi.setCicleName2(mContext.getString(R.string.比例));
                            if (loadFinishedQuShiRongZi2 && echartDataQuShiRongZi != null) {
                                echart_qushi_rongzi_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                            }
                            // Tells the grid that rvRongZiData was refilled.
                            rongZiEchartsAdapter.notifyDataSetChanged();
                        } else {
                            ll_content_rongzi.setVisibility(View.GONE);
                            empty_rongzi.setVisibility(View.VISIBLE);
                            tv_download_rongzi.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 企业分析
     */



    private void loadWebviewRongZi() {
        if (indexQushiFirstRongZi == 0) {
            echart_qushi_rongzi_1.setVisibility(View.VISIBLE);
            echart_qushi_rongzi_2.setVisibility(View.GONE);
            rv_rongzi.setVisibility(View.GONE);
            echart_qushi_rongzi_1.reload();
        } else if (indexQushiFirstRongZi == 1) {
            echart_qushi_rongzi_1.setVisibility(View.GONE);
            echart_qushi_rongzi_2.setVisibility(View.VISIBLE);
            rv_rongzi.setVisibility(View.VISIBLE);
            echart_qushi_rongzi_2.reload();
        }
    }

    /**
     * Financing download. The grid rows are stored only for the pie image.
     */
    @OnClick(R.id.tv_download_rongzi)
    public void downLoadEchartsRongzi(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资次数分布));
        // Sets the list count to 4 for this section's download.
        InstanceBean.getInstanceBean().setAnalysis_list_num(4);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstRongZi == 0) {
                    echart_qushi_rongzi_1.getBase64Image();
                } else if (indexQushiFirstRongZi == 1) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRongZiData);
                    echart_qushi_rongzi_2.getBase64Image();
                }
            }
        });
    }

    /**
     * Investor section: three views with separate beans, type 3003 for vc_number, 5004 for vc_type
     * and 1011 for vc_stage. It has one three-way radio control and a two-column grid.
     */
    private void initEchartsJigou() {
        echart_qushi_jigou_1.setEchartType(3003);
        echart_qushi_jigou_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJigou1 = true;
                if (loadFinishedQuShiJigou1 && echartDataQuShiJiGou != null) {
                    echart_qushi_jigou_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou));
                }
            }
        });
        echart_qushi_jigou_3.setEchartType(5004);
        echart_qushi_jigou_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJigou3 = true;
                if (loadFinishedQuShiJigou3 && echartDataQuShiJiGou3 != null) {
                    echart_qushi_jigou_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou3));
                }
            }
        });
        echart_qushi_jigou_2.setEchartType(1011);
        echart_qushi_jigou_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJigou2 = true;
                if (loadFinishedQuShiJigou2 && echartDataQuShiJiGou2 != null) {
                    echart_qushi_jigou_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou2));
                }
            }
        });
        // Radio positions map to views out of numeric order: 0 echart_qushi_jigou_1, 1
        // echart_qushi_jigou_3 with the grid, 2 echart_qushi_jigou_2.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        radio_button_jigou.setData(list);
        radio_button_jigou.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstJiGou = index;
                loadWebviewJigou();
            }
        });
        // Two-column grid over rvJiGouData.
        rv_jigou.setLayoutManager(new GridLayoutManager(mContext, 2));
        jigouEchartsAdapter = new CicleEchartsAdapter(mContext, rvJiGouData);
        rv_jigou.setAdapter(jigouEchartsAdapter);
    }

    /**
     * Sends three independent requests with the same filters and the types vc_number, vc_type and
     * vc_stage. Only the vc_number handler switches the section between content and empty views
     * and shows or hides the download button. The other two handlers always rebuild their beans.
     */
    public void requestAllJigouData() {
        //1 投资机构分布
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);

        map.put("type", "vc_number");//1 数量分布  vc_number 2 类型分布   vc_type 3 投资阶段   vc_stage

        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> infoMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(infoMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);

                // With no vc_number rows, the content is hidden, the empty image is shown and the
                // download button is hidden. echartDataQuShiJiGou keeps its earlier value.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_jigou.setVisibility(View.VISIBLE);
                    empty_jigou.setVisibility(View.GONE);
                    tv_download_jigou.setVisibility(View.VISIBLE);
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> list = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                        for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                            GraphDataBean bean1 = new GraphDataBean();
                            bean1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            bean1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            bean1.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                            bean1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            bean1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            bean1.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                            list.add(bean1);
                        }
                    }
                    bean.setChart(list);
                    bean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                    NumberUtils.setChartMaxNumber(bean);
                    echartDataQuShiJiGou = bean;
                    if (loadFinishedQuShiJigou1 && echartDataQuShiJiGou != null) {
                        echart_qushi_jigou_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou));
                    }
                } else {
                    ll_content_jigou.setVisibility(View.GONE);
                    empty_jigou.setVisibility(View.VISIBLE);
                    tv_download_jigou.setVisibility(View.INVISIBLE);
                }

            }

            // Errors go only to the base subscriber. The bar view keeps its previous bean.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

        //2 投资机构类型
        Map<String, Object> map2 = new HashMap<>();
        // Second request, type vc_type. It feeds echart_qushi_jigou_3 and the grid.
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("stage_id", stage_id);
        map2.put("district_type", district_type);
        map2.put("country_id", country_id);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);

        map2.put("type", "vc_type");//1 数量分布  vc_number 2 类型分布   vc_type 3 投资阶段   vc_stage

        map2.put("vc_district_type", vc_district_type);
        map2.put("vc_head_office_province_id", vc_head_office_province_id);
        map2.put("vc_head_office_city_id", vc_head_office_city_id);
        map2.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> infoMap2 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(infoMap2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);


                // This handler has no empty check. A null body or zero rows still clears
                // rvJiGouData, stores an empty bean and refreshes the pie view.
                EventChartBean bean = new EventChartBean();
                rvJiGouData.clear();
                List<GraphDataBean> list = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean bean1 = new GraphDataBean();
                        bean1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        bean1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                        bean1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                        list.add(bean1);
                        // Each row goes into both the pie chart list and rvJiGouData. On every
                        // call rvJiGouData is cleared first and then refilled.
                        rvJiGouData.add(bean1);
                    }
                }
                bean.setChart(list);
                bean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                NumberUtils.setChartMaxNumber(bean);
                echartDataQuShiJiGou3 = bean;
                // Pie labels are set on the stored bean before it is serialized, here and in later
                // onPageFinished calls.
                echartDataQuShiJiGou3.setCicleName1(mContext.getString(R.string.投资机构数_个_));
                echartDataQuShiJiGou3.setCicleName2(mContext.getString(R.string.比例));
                if (loadFinishedQuShiJigou3 && echartDataQuShiJiGou3 != null) {
                    echart_qushi_jigou_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou3));
                }
                jigouEchartsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

        //3投资阶段
        Map<String, Object> map3 = new HashMap<>();
        // Third request, type vc_stage. It feeds echart_qushi_jigou_2, a bar view with no grid.
        map3.clear();
        map3.put("industry_id", industry_id);
        map3.put("stage_id", stage_id);
        map3.put("district_type", district_type);
        map3.put("country_id", country_id);
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("funding_at", funding_at);
        map3.put("establish_at", establish_at);

        map3.put("type", "vc_stage");//1 数量分布  vc_number 2 类型分布   vc_type 3 投资阶段   vc_stage

        map3.put("vc_district_type", vc_district_type);
        map3.put("vc_head_office_province_id", vc_head_office_province_id);
        map3.put("vc_head_office_city_id", vc_head_office_city_id);
        map3.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> infoMap3 = ArrayListUtils.removeNullMap(map3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(infoMap3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                EventChartBean bean = new EventChartBean();
                List<GraphDataBean> list = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean bean1 = new GraphDataBean();
                        bean1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        bean1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // The amount field is filled with the count text.
                        bean1.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getCount() + "");
                        bean1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                        list.add(bean1);
                    }
                }
                bean.setChart(list);
                bean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                NumberUtils.setChartMaxNumber(bean);
                // Stored before the refresh so a later page load draws the same bean.
                echartDataQuShiJiGou2 = bean;
                echartDataQuShiJiGou2.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                if (loadFinishedQuShiJigou2 && echartDataQuShiJiGou2 != null) {
                    echart_qushi_jigou_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou2));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Three-way switch in radio order. Only position 1 shows the grid. Each branch reloads its
     * view so onPageFinished redraws it from the stored bean.
     */
    private void loadWebviewJigou() {
        if (indexQushiFirstJiGou == 0) {
            echart_qushi_jigou_1.setVisibility(View.VISIBLE);
            echart_qushi_jigou_2.setVisibility(View.GONE);
            echart_qushi_jigou_3.setVisibility(View.GONE);
            rv_jigou.setVisibility(View.GONE);
            echart_qushi_jigou_1.reload();
        } else if (indexQushiFirstJiGou == 1) {
            echart_qushi_jigou_1.setVisibility(View.GONE);
            echart_qushi_jigou_2.setVisibility(View.GONE);
            echart_qushi_jigou_3.setVisibility(View.VISIBLE);
            rv_jigou.setVisibility(View.VISIBLE);
            echart_qushi_jigou_3.reload();
        } else if (indexQushiFirstJiGou == 2) {
            echart_qushi_jigou_1.setVisibility(View.GONE);
            echart_qushi_jigou_2.setVisibility(View.VISIBLE);
            echart_qushi_jigou_3.setVisibility(View.GONE);
            rv_jigou.setVisibility(View.GONE);
            echart_qushi_jigou_2.reload();
        }
    }


    /**
     * Investor download. analysis_list_num 2 is the same number as rv_jigou's span count. Grid
     * rows are stored only for the vc_type pie at position 1.
     */
    @OnClick(R.id.tv_download_jigou)
    public void downLoadEchartsJigou(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构分析));
        InstanceBean.getInstanceBean().setAnalysis_list_num(2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstJiGou == 0) {
                    echart_qushi_jigou_1.getBase64Image();
                } else if (indexQushiFirstJiGou == 1) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJiGouData);
                    echart_qushi_jigou_3.getBase64Image();
                } else if (indexQushiFirstJiGou == 2) {
                    echart_qushi_jigou_2.getBase64Image();
                }
            }
        });
    }

    /**
     * 公司分析
     */


    private void initEchartsRegistered() {
        // Registration section with five views. echart_registered_11 and echart_registered_13 both
        // draw cancel_registered_Data1 from register_time. echart_registered_21 draws
        // cancel_registered_Data2 from registered_capital. echart_registered_12 and
        // echart_registered_22 are the two pie views.
        echart_registered_11.setEchartType(1007);
        echart_registered_11.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_11 = true;
                if (loadFinishedRegistered_11) {
                    if (cancel_registered_Data1 != null) {
                        echart_registered_11.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }
            }
        });
        echart_registered_21.setEchartType(1007);
        echart_registered_21.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_21 = true;
                if (loadFinishedRegistered_21) {
                    if (cancel_registered_Data2 != null) {
                        echart_registered_21.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data2));
                    }
                }
            }
        });

        // Shares cancel_registered_Data1 with echart_registered_11. It uses the ×100 growth fields
        // that the register_time handler fills.
        echart_registered_13.setEchartType(2003);
        echart_registered_13.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_13 = true;
                if (loadFinishedRegistered_13) {
                    if (cancel_registered_Data1 != null) {
                        echart_registered_13.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }
            }
        });

        // Pie views for the time rows and the capital rows. Each has its own cicle bean and grid.
        echart_registered_12.setEchartType(5001);
        echart_registered_12.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_12 = true;
                if (loadFinishedRegistered_12) {
                    if (cancel_registered_Data_cicle_1 != null) {
                        echart_registered_12.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_1));
                    }
                }
            }
        });
        echart_registered_22.setEchartType(5001);
        echart_registered_22.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_22 = true;
                if (loadFinishedRegistered_22) {
                    if (cancel_registered_Data_cicle_2 != null) {
                        echart_registered_22.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_2));
                    }
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.时间分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_registered.setData(list);
        radio_button_registered.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // While the capital tab (position 1) is chosen, the filter view's third option is
                // hidden, and it comes back for the time tab. loadWebviewRegistered has a chart
                // for the third option only under the time tab.
                if (pos == 1) {
                    if (focus_view_registered != null) {
                        focus_view_registered.setHidden_3();
                    }
                } else {
                    if (focus_view_registered != null) {
                        focus_view_registered.setShow_3();
                    }
                }
                registeredFirstIndex = pos;
                loadWebviewRegistered();
            }
        });

        // Three filter positions: 0 bar view, 1 pie view with grid, 2 growth view.
        ArrayList<IdNameBean> listFilter = new ArrayList<>();
        listFilter.add(new IdNameBean("0", mContext.getString(R.string.数量分析)));
        listFilter.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        listFilter.add(new IdNameBean("2", mContext.getString(R.string.增速分析)));
        focus_view_registered.setSortList(listFilter);
        focus_view_registered.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int pos) {
                registeredSecondIndex = pos;
                loadWebviewRegistered();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegistered();
            }
        });

        // The grids have different spans: four columns for the time pie rows, three for the
        // capital pie rows.
        rv_registered_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        registeredEchartsAdapter12 = new CicleEchartsAdapter(mContext, registered_data_1);
        rv_registered_12.setAdapter(registeredEchartsAdapter12);

        rv_registered_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        registeredEchartsAdapter22 = new CicleEchartsAdapter(mContext, registered_data_2);
        rv_registered_22.setAdapter(registeredEchartsAdapter22);
    }


    /**
     * Layout download button for the registration section, same path as focus_view_registered's
     * downloadClick.
     */
    @OnClick(R.id.tv_download_zhuce)
    void on_tv_download_zhuce() {
        downLoadEchartsRegistered();
    }
    /**
     * Sends two requests. register_time controls the section's empty state and feeds
     * echart_registered_11, 13 and 12. registered_capital feeds echart_registered_21 and 22 and
     * has no empty check.
     */
    public void requestRegisteredAllData() {
        Map<String, Object> mapData = new HashMap<>();
        mapData.clear();
        mapData.put("industry_id", industry_id);
        mapData.put("stage_id", stage_id);
        mapData.put("district_type", district_type);
        mapData.put("country_id", country_id);
        mapData.put("province_id", province_id);
        mapData.put("city_id", city_id);
        mapData.put("funding_at", funding_at);
        mapData.put("establish_at", establish_at);
        mapData.put("type", "register_time");
        mapData.put("vc_district_type", vc_district_type);
        mapData.put("vc_head_office_province_id", vc_head_office_province_id);
        mapData.put("vc_head_office_city_id", vc_head_office_city_id);
        mapData.put("vc_head_office_country_id", vc_head_office_country_id);
        mapData = ArrayListUtils.removeNullMap(mapData);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(mapData))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // A null body, a null list or zero rows shows the empty state and returns, keeping
                // the previous beans.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                    ll_content_registered.setVisibility(View.GONE);
                    empty_registered.setVisibility(View.VISIBLE);
                    if (focus_view_registered != null) {
                        focus_view_registered.setDownloadGone();
                    }
                    return;
                } else {
                    ll_content_registered.setVisibility(View.VISIBLE);
                    empty_registered.setVisibility(View.GONE);
                    if (focus_view_registered != null) {
                        focus_view_registered.setDownloadVisibility();
                    }
                }

                // Bar bean for the time rows. The growth view draws the same object.
                EventChartBean eventChartBean1 = new EventChartBean();
                List<GraphDataBean> graphDataBeans1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        // Growth rates pass through getBiaFenBi and ×100 into the *_growth_rate
                        // fields. A helper result of 0.04 is stored as about 4.
                        graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_growth_rate()) * 100);
                        graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_growth_rate()) * 100);
                        graphDataBeans1.add(graphDataBean);
                    }
                }
                eventChartBean1.setChart(graphDataBeans1);

                eventChartBean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(eventChartBean1);
                cancel_registered_Data1 = eventChartBean1;
                if (loadFinishedRegistered_11) {
                    if (cancel_registered_Data1 != null) {
                        echart_registered_11.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }

                // Before echart_registered_13 is drawn, the growth title is set on the shared
                // bean. echart_registered_11 draws the same object, so its later JSON carries this
                // title too.
                if (loadFinishedRegistered_13) {
                    if (cancel_registered_Data1 != null) {
                        cancel_registered_Data1.setTitleName(mContext.getString(R.string.公司数增速));
                        echart_registered_13.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }

                // Pie rows for the time distribution. Counts are the values and ratios go through
                // getBiaFenBi without ×100.
                EventChartBean eventChartBeanCicle1 = new EventChartBean();
                List<GraphDataBean> graphDataBeansCicle1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                        graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                        graphDataBeansCicle1.add(graphDataBean);
                    }
                }
                // Rows are reversed before the cap, so the rows that come last in the response
                // reach the cap helper first. For rows [A, B, C] the pie and the grid receive [C,
                // B, A].
                Collections.reverse(graphDataBeansCicle1);
                List<GraphDataBean> chart = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeansCicle1, 10);
                // registered_data_1 is refilled in place with the capped list, and its adapter is
                // notified at the end.
                registered_data_1.clear();
                registered_data_1.addAll(chart);
                eventChartBeanCicle1.setChart(chart);

                NumberUtils.setChartMaxNumber(eventChartBeanCicle1);

                cancel_registered_Data_cicle_1 = eventChartBeanCicle1;
                cancel_registered_Data_cicle_1.setCicleName1(mContext.getString(R.string.公司数_家_));
                cancel_registered_Data_cicle_1.setCicleName2(mContext.getString(R.string.比例));
                if (loadFinishedRegistered_12) {
                    if (cancel_registered_Data_cicle_1 != null) {
                        echart_registered_12.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_1));
                    }
                }
                registeredEchartsAdapter12.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        Map<String, Object> mapData1 = new HashMap<>();
        // Second request, type registered_capital, with the same filter fields.
        mapData1.clear();
        mapData1.put("industry_id", industry_id);
        mapData1.put("stage_id", stage_id);
        mapData1.put("district_type", district_type);
        mapData1.put("country_id", country_id);
        mapData1.put("province_id", province_id);
        mapData1.put("city_id", city_id);
        mapData1.put("funding_at", funding_at);
        mapData1.put("establish_at", establish_at);
        mapData1.put("type", "registered_capital");
        mapData1.put("vc_district_type", vc_district_type);
        mapData1.put("vc_head_office_province_id", vc_head_office_province_id);
        mapData1.put("vc_head_office_city_id", vc_head_office_city_id);
        mapData1.put("vc_head_office_country_id", vc_head_office_country_id);
        mapData1 = ArrayListUtils.removeNullMap(mapData1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(mapData1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Capital bar bean: name, count and amount text only, with no growth fields.
                EventChartBean eventChartBean2 = new EventChartBean();
                List<GraphDataBean> graphDataBeans2 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean2 = new GraphDataBean();
                        graphDataBean2.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean2.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean2.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        graphDataBeans2.add(graphDataBean2);
                    }
                }
                eventChartBean2.setChart(graphDataBeans2);

                eventChartBean2.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                cancel_registered_Data2 = eventChartBean2;
                if (loadFinishedRegistered_21) {
                    if (cancel_registered_Data2 != null) {
                        echart_registered_21.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data2));
                    }
                }

                // Capital pie rows use the same mapping as the time pie rows above.
                EventChartBean eventChartBeanCicle1 = new EventChartBean();
                List<GraphDataBean> graphDataBeansCicle1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                        graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                        graphDataBeansCicle1.add(graphDataBean);
                    }
                }
                // Unlike the time pie, these rows are capped in response order without reversing.
                List<GraphDataBean> chart = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeansCicle1, 10);
                registered_data_2.clear();
                registered_data_2.addAll(chart);
                eventChartBeanCicle1.setChart(chart);

                NumberUtils.setChartMaxNumber(eventChartBeanCicle1);

                cancel_registered_Data_cicle_2 = eventChartBeanCicle1;
                if (loadFinishedRegistered_22) {
                    if (cancel_registered_Data_cicle_2 != null) {
                        cancel_registered_Data_cicle_2.setCicleName1(mContext.getString(R.string.数量_个_));
                        cancel_registered_Data_cicle_2.setCicleName2(mContext.getString(R.string.比例));
                        echart_registered_22.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_2));
                    }
                }

                registeredEchartsAdapter22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


    /**
     * Hides all five views and both grids first, then shows one view for a known pair. A grid
     * comes back only with a pie view. The pair (second 2, first 1) has no branch, and the radio
     * listener hides the third filter option on that tab.
     */
    private void loadWebviewRegistered() {
        echart_registered_11.setVisibility(View.GONE);
        echart_registered_13.setVisibility(View.GONE);
        echart_registered_21.setVisibility(View.GONE);
        echart_registered_12.setVisibility(View.GONE);
        echart_registered_22.setVisibility(View.GONE);
        rv_registered_12.setVisibility(View.GONE);
        rv_registered_22.setVisibility(View.GONE);
        if (registeredSecondIndex == 0) {
            if (registeredFirstIndex == 0) {
                echart_registered_11.setVisibility(View.VISIBLE);
                echart_registered_11.reload();
            } else if (registeredFirstIndex == 1) {
                echart_registered_21.setVisibility(View.VISIBLE);
                echart_registered_21.reload();
            }
        } else if (registeredSecondIndex == 1) {
            if (registeredFirstIndex == 0) {
                echart_registered_12.setVisibility(View.VISIBLE);
                echart_registered_12.reload();
                rv_registered_12.setVisibility(View.VISIBLE);
            } else if (registeredFirstIndex == 1) {
                echart_registered_22.setVisibility(View.VISIBLE);
                echart_registered_22.reload();
                rv_registered_22.setVisibility(View.VISIBLE);
            }
        } else if (registeredSecondIndex == 2) {
            if (registeredFirstIndex == 0) {
                echart_registered_13.setVisibility(View.VISIBLE);
                echart_registered_13.reload();
            }
        }
    }


    /**
     * Registration download. For the two pie images, the matching grid list is stored in
     * InstanceBean right after getBase64Image is called, together with a list count equal to that
     * grid's span, 4 or 3.
     */
    public void downLoadEchartsRegistered() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.公司注册分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (registeredSecondIndex == 0) {
                    if (registeredFirstIndex == 0) {
                        echart_registered_11.getBase64Image();
                    } else if (registeredFirstIndex == 1) {
                        echart_registered_21.getBase64Image();
                    }
                } else if (registeredSecondIndex == 1) {
                    if (registeredFirstIndex == 0) {
                        echart_registered_12.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(registered_data_1);
                        InstanceBean.getInstanceBean().setAnalysis_list_num(4);
                    } else if (registeredFirstIndex == 1) {
                        echart_registered_22.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(registered_data_2);
                        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
                    }
                } else if (registeredSecondIndex == 2) {
                    if (registeredFirstIndex == 0) {
                        echart_registered_13.getBase64Image();
                    }
                }

            }
        });
    }


    /**
     * Cancellation section: eight views in four rows, each row a bar view (type 1007) and a pie
     * view (type 5005) with its own four-column grid. Every view has its own flag and bean,
     * following the row-column numbering of the fields.
     */
    private void initEchartsDestroy() {
        echart_industry_destroy_11.setEchartType(1007);
        echart_industry_destroy_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_11 = true;
                if (loadFinishedDestroy_11) {
                    if (null != cancel_industry_Data1) {
                        echart_industry_destroy_11.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data1));
                    }
                }
            }
        });

        echart_industry_destroy_21.setEchartType(1007);
        echart_industry_destroy_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_21 = true;
                if (loadFinishedDestroy_21) {
                    if (null != cancel_industry_Data2) {
                        echart_industry_destroy_21.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data2));
                    }
                }
            }
        });

        echart_industry_destroy_31.setEchartType(1007);
        echart_industry_destroy_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_31 = true;
                if (loadFinishedDestroy_31) {
                    if (null != cancel_industry_Data3) {
                        echart_industry_destroy_31.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data3));
                    }
                }
            }
        });

        echart_industry_destroy_41.setEchartType(1007);
        echart_industry_destroy_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_41 = true;
                if (loadFinishedDestroy_41) {
                    if (null != cancel_industry_Data4) {
                        echart_industry_destroy_41.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data4));
                    }
                }
            }
        });

        echart_industry_destroy_12.setEchartType(5005);
        echart_industry_destroy_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_12 = true;
                if (loadFinishedDestroy_12) {
                    if (null != cancel_industry_Data_cicle_1) {
                        echart_industry_destroy_12.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_1));
                    }
                }
            }
        });

        echart_industry_destroy_22.setEchartType(5005);
        echart_industry_destroy_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_22 = true;
                if (loadFinishedDestroy_22) {
                    if (null != cancel_industry_Data_cicle_2) {
                        echart_industry_destroy_22.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_2));
                    }
                }
            }
        });

        echart_industry_destroy_32.setEchartType(5005);
        echart_industry_destroy_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_32 = true;
                if (loadFinishedDestroy_32) {
                    if (null != cancel_industry_Data_cicle_3) {
                        echart_industry_destroy_32.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_3));
                    }
                }
            }
        });

        echart_industry_destroy_42.setEchartType(5005);
        echart_industry_destroy_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDestroy_42 = true;
                if (loadFinishedDestroy_42) {
                    if (null != cancel_industry_Data_cicle_4) {
                        echart_industry_destroy_42.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_4));
                    }
                }
            }
        });


        // Radio positions 0 to 3 pick the row, in the same order as the four requests in
        // requestDestroyAllData.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.注资分布));
        list.add(mContext.getString(R.string.行业分布));
        list.add(mContext.getString(R.string.轮次分布));
        list.add(mContext.getString(R.string.地区分布));
        radio_button_destroy.setData(list);
        radio_button_destroy.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                destroyFirstIndex = position;
                loadWebviewDestroy();
            }
        });

        // Filter positions: 0 the row's bar view, 1 the row's pie view with its grid.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_destroy.setSortList(list1);
        focus_view_destroy.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                destroySecondIndex = index;
                loadWebviewDestroy();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsDestroy();
            }
        });

        // Each grid list is handed to its adapter here and afterwards only cleared and refilled.
        rv_destroy_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter12 = new CicleEchartsAdapter(mContext, destroy_data_1);
        rv_destroy_12.setAdapter(destroyEchartsAdapter12);

        rv_destroy_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter22 = new CicleEchartsAdapter(mContext, destroy_data_2);
        rv_destroy_22.setAdapter(destroyEchartsAdapter22);

        rv_destroy_32.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter32 = new CicleEchartsAdapter(mContext, destroy_data_3);
        rv_destroy_32.setAdapter(destroyEchartsAdapter32);

        rv_destroy_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        destroyEchartsAdapter42 = new CicleEchartsAdapter(mContext, destroy_data_4);
        rv_destroy_42.setAdapter(destroyEchartsAdapter42);

    }

    // 注销分析
    @OnClick(R.id.tv_download_zhuxiao)
    void on_tv_download_zhuxiao() {
        // Layout download button for the cancellation section, same path as focus_view_destroy's
        // downloadClick.
        downLoadEchartsDestroy();

    }


    // Requests the cancellation-related analysis charts (by registered capital,
    // industry, stage and district) and fills their chart views.
    public void requestDestroyAllData() {
        // First of four requests, type cancel_registered_capital. Only this handler switches the
        // section between content and empty. The others, cancel_industry, cancel_stage and
        // cancel_district, always rebuild their beans.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);

        map.put("type", "cancel_registered_capital");
        map.put("vc_district_type",vc_district_type);
        map.put("vc_head_office_province_id",vc_head_office_province_id);
        map.put("vc_head_office_city_id",vc_head_office_city_id);
        map.put("vc_head_office_country_id",vc_head_office_country_id);
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null body, a null list or zero rows shows the empty state and returns.
                        // The beans for all four rows stay as they were.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_destroy.setVisibility(View.VISIBLE);
                            empty_destroy.setVisibility(View.GONE);
                            if (focus_view_destroy != null) {
                                focus_view_destroy.setDownloadVisibility();
                            }
                        } else {
                            ll_content_destroy.setVisibility(View.GONE);
                            empty_destroy.setVisibility(View.VISIBLE);
                            if (focus_view_destroy != null) {
                                focus_view_destroy.setDownloadGone();
                            }
                            return;
                        }

                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data1 = eventChartBean;
                        // Single-statement if without braces: a line added below it would run
                        // unconditionally.
                        if (loadFinishedDestroy_11 && cancel_industry_Data1 != null)
                            echart_industry_destroy_11.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data1));

                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        // The pie view and its grid share the capped list. destroy_data_1 is
                        // cleared and refilled, then its adapter is notified.
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        destroy_data_1.clear();
                        destroy_data_1.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_1 = eventChartBeanCicle;
                        cancel_industry_Data_cicle_1.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_1.setCicleName2(mContext.getString(R.string.比例));


                        if (loadFinishedDestroy_12 && cancel_industry_Data_cicle_1 != null)
                            echart_industry_destroy_12.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_1));
                        destroyEchartsAdapter12.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        // Second row, type cancel_industry, same filters.
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("stage_id", stage_id);
        map2.put("district_type", district_type);
        map2.put("country_id", country_id);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);
        map2.put("type", "cancel_industry");
        map2.put("vc_district_type",vc_district_type);
        map2.put("vc_head_office_province_id",vc_head_office_province_id);
        map2.put("vc_head_office_city_id",vc_head_office_city_id);
        map2.put("vc_head_office_country_id",vc_head_office_country_id);
        Map<String, Object> map3 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // This row has no empty check. An empty response stores empty beans and
                        // clears destroy_data_2.
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data2 = eventChartBean;
                        if (loadFinishedDestroy_21 && cancel_industry_Data2 != null)
                            echart_industry_destroy_21.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data2));


                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        destroy_data_2.clear();
                        destroy_data_2.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_2 = eventChartBeanCicle;
                        cancel_industry_Data_cicle_2.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_2.setCicleName2(mContext.getString(R.string.比例));


                        if (loadFinishedDestroy_22 && cancel_industry_Data_cicle_2 != null)
                            echart_industry_destroy_22.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_2));
                        destroyEchartsAdapter22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        // Third row, type cancel_stage, same filters and the same bar, pie and grid building.
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("industry_id", industry_id);
        map4.put("stage_id", stage_id);
        map4.put("district_type", district_type);
        map4.put("country_id", country_id);
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("funding_at", funding_at);
        map4.put("establish_at", establish_at);
        map4.put("type", "cancel_stage");
        map4.put("vc_district_type",vc_district_type);
        map4.put("vc_head_office_province_id",vc_head_office_province_id);
        map4.put("vc_head_office_city_id",vc_head_office_city_id);
        map4.put("vc_head_office_country_id",vc_head_office_country_id);
        Map<String, Object> map5 = ArrayListUtils.removeNullMap(map4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map5))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Like the second row, there is no empty check here.
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data3 = eventChartBean;
                        if (loadFinishedDestroy_31 && cancel_industry_Data3 != null)
                            echart_industry_destroy_31.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data3));


                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        destroy_data_3.clear();
                        destroy_data_3.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_3 = eventChartBeanCicle;
                        cancel_industry_Data_cicle_3.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_3.setCicleName2(mContext.getString(R.string.比例));


                        if (loadFinishedDestroy_32 && cancel_industry_Data_cicle_3 != null)
                            echart_industry_destroy_32.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_3));
                        destroyEchartsAdapter32.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
        // Fourth row, type cancel_district.
        Map<String, Object> map6 = new HashMap<>();
        map6.clear();
        map6.put("industry_id", industry_id);
        map6.put("stage_id", stage_id);
        map6.put("district_type", district_type);
        map6.put("country_id", country_id);
        map6.put("province_id", province_id);
        map6.put("city_id", city_id);
        map6.put("funding_at", funding_at);
        map6.put("establish_at", establish_at);
        map6.put("type", "cancel_district");
        // As in the area section, the filter's country_id put above is replaced by a fixed value.
        map6.put("country_id", "7066");
        map6.put("vc_district_type",vc_district_type);
        map6.put("vc_head_office_province_id",vc_head_office_province_id);
        map6.put("vc_head_office_city_id",vc_head_office_city_id);
        map6.put("vc_head_office_country_id",vc_head_office_country_id);
        Map<String, Object> map7 = ArrayListUtils.removeNullMap(map6);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map7))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chart.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(chart);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                        eventChartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        cancel_industry_Data4 = eventChartBean;
                        // Row 4's first chart is gated on its own flag, loadFinishedDestroy_41.
                        if (loadFinishedDestroy_41 && cancel_industry_Data4 != null)
                            echart_industry_destroy_41.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data4));


                        EventChartBean eventChartBeanCicle = new EventChartBean();
                        List<GraphDataBean> chartCicle = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null &&
                                eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                chartCicle.add(graphDataBean);
                            }
                        }
                        // Same capping and in-place grid refill as the other cancellation rows.
                        List<GraphDataBean> subArrayList = ArrayListUtils.subArrayListAddOther(mContext, chartCicle, 10);
                        destroy_data_4.clear();
                        destroy_data_4.addAll(subArrayList);
                        eventChartBeanCicle.setChart(subArrayList);
                        NumberUtils.setChartMaxNumber(eventChartBeanCicle);
                        cancel_industry_Data_cicle_4 = eventChartBeanCicle;
                        cancel_industry_Data_cicle_4.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_industry_Data_cicle_4.setCicleName2(mContext.getString(R.string.比例));


                        if (loadFinishedDestroy_42 && cancel_industry_Data_cicle_4 != null)
                            echart_industry_destroy_42.refreshEchartsWithOption(JSON.toJSONString(cancel_industry_Data_cicle_4));
                        destroyEchartsAdapter42.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }


    /**
     * Hides all eight views and four grids, then shows one view for the chosen row and kind. Only
     * pie views bring their grid, and index values outside the known ones leave everything hidden.
     */
    private void loadWebviewDestroy() {
        echart_industry_destroy_11.setVisibility(View.GONE);
        echart_industry_destroy_21.setVisibility(View.GONE);
        echart_industry_destroy_31.setVisibility(View.GONE);
        echart_industry_destroy_41.setVisibility(View.GONE);
        echart_industry_destroy_12.setVisibility(View.GONE);
        echart_industry_destroy_22.setVisibility(View.GONE);
        echart_industry_destroy_32.setVisibility(View.GONE);
        echart_industry_destroy_42.setVisibility(View.GONE);
        rv_destroy_12.setVisibility(View.GONE);
        rv_destroy_22.setVisibility(View.GONE);
        rv_destroy_32.setVisibility(View.GONE);
        rv_destroy_42.setVisibility(View.GONE);

        if (destroySecondIndex == 0) {
            if (destroyFirstIndex == 0) {
                echart_industry_destroy_11.setVisibility(View.VISIBLE);
                echart_industry_destroy_11.reload();
            } else if (destroyFirstIndex == 1) {
                echart_industry_destroy_21.setVisibility(View.VISIBLE);
                echart_industry_destroy_21.reload();
            } else if (destroyFirstIndex == 2) {
                echart_industry_destroy_31.setVisibility(View.VISIBLE);
                echart_industry_destroy_31.reload();
            } else if (destroyFirstIndex == 3) {
                echart_industry_destroy_41.setVisibility(View.VISIBLE);
                echart_industry_destroy_41.reload();
            }
        } else if (destroySecondIndex == 1) {
            if (destroyFirstIndex == 0) {
                echart_industry_destroy_12.setVisibility(View.VISIBLE);
                echart_industry_destroy_12.reload();
                rv_destroy_12.setVisibility(View.VISIBLE);
            } else if (destroyFirstIndex == 1) {
                echart_industry_destroy_22.setVisibility(View.VISIBLE);
                echart_industry_destroy_22.reload();
                rv_destroy_22.setVisibility(View.VISIBLE);
            } else if (destroyFirstIndex == 2) {
                echart_industry_destroy_32.setVisibility(View.VISIBLE);
                echart_industry_destroy_32.reload();
                rv_destroy_32.setVisibility(View.VISIBLE);
            } else if (destroyFirstIndex == 3) {
                echart_industry_destroy_42.setVisibility(View.VISIBLE);
                echart_industry_destroy_42.reload();
                rv_destroy_42.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 图片下载
     */
    public void downLoadEchartsDestroy() {
        // Cancellation download, with the same row and kind selection as loadWebviewDestroy. For
        // pie images the row's grid list is stored in InstanceBean after getBase64Image is called.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        // Sets the shared title for this section's image.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.公司注销分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroySecondIndex == 0) {
                    if (destroyFirstIndex == 0) {
                        echart_industry_destroy_11.getBase64Image();
                    } else if (destroyFirstIndex == 1) {
                        echart_industry_destroy_21.getBase64Image();
                    } else if (destroyFirstIndex == 2) {
                        echart_industry_destroy_31.getBase64Image();
                    } else if (destroyFirstIndex == 3) {
                        echart_industry_destroy_41.getBase64Image();
                    }
                } else if (destroySecondIndex == 1) {
                    if (destroyFirstIndex == 0) {
                        echart_industry_destroy_12.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_1);
                    } else if (destroyFirstIndex == 1) {
                        echart_industry_destroy_22.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_2);
                    } else if (destroyFirstIndex == 2) {
                        echart_industry_destroy_32.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_3);
                    } else if (destroyFirstIndex == 3) {
                        echart_industry_destroy_42.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_4);
                    }
                }

            }
        });

    }


    /**
     * 获取项目top数据
     */
    public void getTopData() {
        //获取参数
        Map<String, Object> map = new HashMap<>();
        // The top-data map carries the same filters as the chart requests but no "type" key. It
        // goes to projectTopAnalysis instead of projectAnalysisChart.
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);

        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectTopAnalysis(map1)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {

            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                // Hides the loading overlay as soon as this response arrives, whatever state the
                // chart requests are in.
                rlGif.setVisibility(View.GONE);
                // copyObjectSize is asked for 10 items from the response, and fixedGrouping splits
                // them into pages of 6. Grouped that way, 10 items give pages of 6 and 4.
                List<EventAnalysisV1Bean> bannerList = BeanUtilsBean.copyObjectSize(data, 10);
                List<List<EventAnalysisV1Bean>> mlist = ArrayListUtils.fixedGrouping(bannerList, 6);
                if (mlist != null && mlist.size() > 0) {
                    for (int i = 0; i < mlist.size(); i++) {
                        List<EventAnalysisV1Bean> list = mlist.get(i);
                        for (int m = 0; m < list.size(); m++) {
                            // Each item is tagged with its page index: items on the first page get
                            // 0, items on the second page get 1.
                            list.get(m).setMyListPape(i);
                        }
                    }
                    // The banner is rebuilt only when at least one page exists. Otherwise it keeps
                    // the pages from the previous load.
                    initBannerZaiRong(mlist);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The overlay is hidden on failure too, so the screen does not stay covered.
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 项目指标排行榜
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> bannerList) {
        // A null page list leaves the banner as it is.
        if (bannerList == null) {
            return;
        }
        // The previous banner state is released before the new pages are set, because getAllData
        // can rebuild the banner after every filter change.
        banner_analysis_captial.releaseBanner();
        // Auto-play with delay 5000 and page margin 10. Both the click listener and the view-point
        // listener are empty, so taps do nothing.
        banner_analysis_captial.setData(bannerList).setDelayTime(5000).setPagemargin(10).isAutoPlay(true).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {

            }
        }).setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
            @Override
            public void clickToPushViewPoint(final List<EventAnalysisV1Bean> question) {

            }
        });
        // start() runs after every setting above has been applied.
        banner_analysis_captial.start();
    }

    /**
     * Only rl_back has a case, and it goes through onBackPressed.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

}
