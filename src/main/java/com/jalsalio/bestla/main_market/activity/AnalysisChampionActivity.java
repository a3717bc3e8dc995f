package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.adapter.EventAnalysisV1Adapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项冠军企业分析
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;

    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;

    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;

    @BindView(R.id.radio_button_chanye)
    RectangleRadioButtonView radio_button_chanye;
    @BindView(R.id.ll_chanye)
    LinearLayout ll_chanye;
    @BindView(R.id.empty_chanye)
    AutoResizeHeightImageView empty_chanye;

    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;

    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;

    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;


    @BindView(R.id.radio_button_jieduan)
    RectangleRadioButtonView radio_button_jieduan;
    @BindView(R.id.ll_content_jieduan)
    LinearLayout ll_content_jieduan;
    @BindView(R.id.empty_jieduan)
    AutoResizeHeightImageView empty_jieduan;
    @BindView(R.id.tv_download_jieduan)
    TextView tv_download_jieduan;

    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;

    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;

    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;

    @BindView(R.id.radio_button_giant_event)
    RectangleRadioButtonView radio_button_giant_event;
    @BindView(R.id.ll_giant_event)
    LinearLayout ll_giant_event;
    @BindView(R.id.empty_giant_event)
    AutoResizeHeightImageView empty_giant_event;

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

    @BindView(R.id.radio_giant_vc)
    RectangleRadioButtonView radio_giant_vc;
    @BindView(R.id.ll_content_vc)
    LinearLayout ll_content_vc;
    @BindView(R.id.empty_vc)
    AutoResizeHeightImageView empty_vc;

    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    @BindView(R.id.tv_download_giant_vc)
    TextView tv_download_giant_vc;


    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;
    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;

    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;

    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;


    @BindView(R.id.radio_button_giant_stock)
    RectangleRadioButtonView radio_button_giant_stock;
    @BindView(R.id.ll_giant_stock)
    LinearLayout ll_giant_stock;
    @BindView(R.id.empty_giant_stock)
    AutoResizeHeightImageView empty_giant_stock;

    @BindView(R.id.echart_stock_11)
    CustomEchart echart_stock_11;

    @BindView(R.id.echart_stock_21)
    CustomEchart echart_stock_21;
    @BindView(R.id.echart_stock_31)
    CustomEchart echart_stock_31;
    @BindView(R.id.rv_stock_32)
    RecyclerView rv_stock_32;
    @BindView(R.id.echart_stock_41)
    CustomEchart echart_stock_41;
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

    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;

    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;

    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;


    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.focus_view_chanye)
    EventAnalysisFilterView focus_view_chanye;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    @BindView(R.id.focus_view_giant_event)
    EventAnalysisFilterView focus_view_giant_event;
    @BindView(R.id.focus_view_giant_stock)
    EventAnalysisFilterView focus_view_giant_stock;
    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;

    /**
     * These filter values all start as null. The first getAllData call from onCreate therefore
     * runs with whatever these hold at that point.
     */
    private String city_id;
    private String province_id;
    private String district_type;
    private String approve_batch;
    private String establish_at;
    private String funding_at;
    /**
     * This starts as an empty list, never null, so it can be iterated before anything is added.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();
    /**
     * Explicitly null, matching the other filter fields, which default to null.
     */
    private String industry_id = null;
    private String stage_id = null;

    /**
     * State for the qushi section: chart data, its CicleEchartsAdapter, four loaded flags that
     * start false, the list backing the adapter, and two indices that start at 0.
     */
    private EventChartBean allQuShiData1;
    private EventChartBean allQuShiData11;
    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;

    /**
     * State for the industry section. It holds three chart slots, four loaded flags that start
     * false, and two indices that start at 0.
     */
    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;
    private CicleEchartsAdapter cicleEchartsAdapter;
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;

    /**
     * State for the chanye section. It pairs four chart slots with four loaded flags that start
     * false.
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
    private List<GraphDataBean> chanyeDataArrayList = new ArrayList<>();
    private int chanyeFirstIndex = 0;
    private int chanyeSecondIndex = 0;

    /**
     * State for the area section. There is no adapter field here, unlike the sections around it,
     * and the four loaded flags start false.
     */
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;

    /**
     * State for the jieduan section. It has a single index that starts at 0, where other sections
     * keep two.
     */
    private EventChartBean echartDataQuShiJieduan;
    private EventChartBean echartDataQuShiJieduan2;
    private CicleEchartsAdapter jieDuanEchartsAdapter;
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    private int indexQushiFirstJieduan = 0;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    /**
     * State for the lunci section. It has the same shape as the jieduan block: two charts, two
     * flags, one index and one list.
     */
    private EventChartBean echartDataQuShiLunci;
    private EventChartBean echartDataQuShiLunci2;
    private CicleEchartsAdapter lunciEchartsAdapter;
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    private int indexQushiFirstLunci = 0;
    private List<GraphDataBean> rvLunciData = new ArrayList<>();

    /**
     * State for the giant event section. The flags run 11 to 71 and 12 to 72, fourteen in all,
     * matching the seven chart pairs bound further down. Only the x2 slots 22, 42, 52, 62 and 72
     * have an adapter and a list, which match the five rv_event RecyclerViews.
     */
    private EventChartBean giantEventData1;
    private EventChartBean giantEventData2;
    private EventChartBean giantEventData22;
    private EventChartBean giantEventData3;
    private EventChartBean giantEventData32;
    private EventChartBean giantEventData4;
    private EventChartBean giantEventData42;
    private EventChartBean giantEventData5;
    private EventChartBean giantEventData52;
    private EventChartBean giantEventData6;
    private EventChartBean giantEventData62;
    private EventChartBean giantEventData7;
    private EventChartBean giantEventData72;
    private CicleEchartsAdapter cicleEventAdapter22;
    private CicleEchartsAdapter cicleEventAdapter42;
    private CicleEchartsAdapter cicleEventAdapter52;
    private CicleEchartsAdapter cicleEventAdapter62;
    private CicleEchartsAdapter cicleEventAdapter72;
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
    private int eventFirstIndex = 0;
    private int eventSecondIndex = 0;
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();

    /**
     * State for the vc section. It holds three chart slots with three loaded flags that start
     * false.
     */
    private EventChartBean echartDataVC1;
    private EventChartBean echartDataVC2;
    private EventChartBean echartDataVC3;
    private CicleEchartsAdapter vcEchartsAdapter;
    private boolean loadFinishedVC1 = false;
    private boolean loadFinishedVC2 = false;
    private boolean loadFinishedVC3 = false;
    private int indexFirstVC = 0;
    private List<GraphDataBean> rvVCData2 = new ArrayList<>();

    /**
     * State for the vc rank section. Its three data slots share one loaded flag, so that flag
     * alone cannot tell which of the three is present.
     */
    private EventChartBean vcRankDataCompany;
    private EventChartBean vcRankDataMaxAmount;
    private EventChartBean vcRankDataMaxEvent;
    private boolean loadFinishedVcRank = false;
    private int vcRankFirstIndex = 0;

    /**
     * Slots 1, 2 and 31 hold ChartAnalysisBean while the rest hold EventChartBean. The two types
     * are distinct, so a value cannot be moved between these slots without conversion.
     */
    private ChartAnalysisBean giantStockData1;
    private ChartAnalysisBean giantStockData2;
    private EventChartBean giantStockData3;
    private ChartAnalysisBean giantStockData31;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData42;
    private EventChartBean giantStockData5;
    private EventChartBean giantStockData52;
    private CicleEchartsAdapter cicleStockAdapter32;
    private CicleEchartsAdapter cicleStockAdapter42;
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
    private int stockFirstIndex = 0;
    private int stockSecondIndex = 0;
    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();

    /**
     * State for the register section. Its adapters and lists exist only for slots 12 and 22,
     * matching rv_register_12 and rv_register_22.
     */
    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;
    private EventChartBean registerData21;
    private EventChartBean registerData22;
    private CicleEchartsAdapter cicleAdapterRegister12;
    private CicleEchartsAdapter cicleAdapterRegister22;
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;

    /**
     * This field is not bound by ButterKnife and stays null until it is assigned.
     */
    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    /**
     * These bindings come after the plain fields, but ButterKnife binds by annotation, not by
     * position. They are filled in the same bind call as the ones above.
     */
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    @BindView(R.id.echart_all_chanye_1)
    CustomEchart echart_all_chanye_1;
    @BindView(R.id.echart_all_chanye_2)
    CustomEchart echart_all_chanye_2;
    @BindView(R.id.echart_all_chanye_3)
    CustomEchart echart_all_chanye_3;
    @BindView(R.id.echart_all_chanye_4)
    CustomEchart echart_all_chanye_4;
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.echart_event_qushi_11)
    CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_12)
    CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_21)
    CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_22)
    CustomEchart echart_event_qushi_22;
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
     * The loading view is shown at the start of getAllData.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id named by the @BindView fields. An id that is missing
        // from it makes the bind step fail.
        setContentView(R.layout.activity_analysis_champion);
        // ButterKnife.bind must run after setContentView, because it looks up every @BindView id
        // in the inflated layout. In the other order the ids are not found and the bound fields
        // stay unusable, so any later call on them fails.
        ButterKnife.bind(this);
        // The title comes from a string resource looked up through mContext rather than from a
        // literal.
        tvTitleCommond.setText(mContext.getString(R.string.单项冠军企业分析));


        // All init calls run before getAllData, so every section is set up before its request is
        // started. Keep this order when adding a new section.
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
     * Starts this screen with no extras, so it always opens with every filter field at its
     * default. No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity; Android may
     * refuse to start an activity from a non-Activity context without that flag.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisChampionActivity.class);
        context.startActivity(intent);
    }

    /**
     * This is public and re-runs every section request in one pass. Calling it twice issues each
     * request twice; nothing here guards against overlapping calls.
     */
    public void getAllData() {
        // The loading view is made visible before any request is issued. Nothing in this method
        // hides it again.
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
}
