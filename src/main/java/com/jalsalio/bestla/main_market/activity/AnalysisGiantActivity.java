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

/*
 * Giant analysis dashboard. Each section has its own loading flags and
 * indexes, and renders charts through CustomEchart with CicleEchartsAdapter lists.
 */
public class AnalysisGiantActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;
    
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;

    /**
     * Data fields for the echart_all_qushi charts. Four charts are bound, but the data fields are
     * named 1, 11, 2 and 3, so the numbers do not line up one-to-one.
     */
    private EventChartBean allQuShiData1;
    private EventChartBean allQuShiData11;
    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;

    private CicleEchartsAdapter cicleAllQuShiAdapter;

    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;

    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;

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

    private EventChartBean industryData;
    private EventChartBean industryData1;

    private EventChartBean industryData2;

    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;

    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;

    @BindView(R.id.echart_all_chanye_1)
    CustomEchart echart_all_chanye_1;
    @BindView(R.id.echart_all_chanye_2)
    CustomEchart echart_all_chanye_2;
    @BindView(R.id.echart_all_chanye_3)
    CustomEchart echart_all_chanye_3;
    @BindView(R.id.echart_all_chanye_4)
    CustomEchart echart_all_chanye_4;
    private EventChartBean chanyeData1;
    private EventChartBean chanyeData2;
    private EventChartBean chanyeData3;
    private EventChartBean chanyeData4;

    private CicleEchartsAdapter cicleChanyeAdapter;
    @BindView(R.id.radio_button_chanye)
    RectangleRadioButtonView radio_button_chanye;
    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;
    @BindView(R.id.empty_chanye)
    AutoResizeHeightImageView empty_chanye;
    @BindView(R.id.ll_chanye)
    LinearLayout ll_chanye;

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

    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    /**
     * The area section holds two bar data fields and one tree data field, against four bound area
     * charts.
     */
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;

    private CicleEchartsAdapter cicleEchartsAdapter;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;

    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    @BindView(R.id.empty_jieduan)
    AutoResizeHeightImageView empty_jieduan;
    @BindView(R.id.ll_content_jieduan)
    LinearLayout ll_content_jieduan;
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;
    @BindView(R.id.tv_download_jieduan)
    TextView tv_download_jieduan;

    private EventChartBean echartDataQuShiJieduan;
    private EventChartBean echartDataQuShiJieduan2;
    @BindView(R.id.radio_button_jieduan)
    RectangleRadioButtonView radio_button_jieduan;

    private CicleEchartsAdapter jieDuanEchartsAdapter;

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
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;

    private EventChartBean echartDataQuShiLunci;
    private EventChartBean echartDataQuShiLunci2;
    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;

    private CicleEchartsAdapter lunciEchartsAdapter;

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
    @BindView(R.id.ll_giant_event)
    LinearLayout ll_giant_event;
    @BindView(R.id.empty_giant_event)
    AutoResizeHeightImageView empty_giant_event;
    @BindView(R.id.focus_view_giant_event)
    EventAnalysisFilterView focus_view_giant_event;

    private EventChartBean giantEventData1;
    private EventChartBean giantEventData2;
    private EventChartBean giantEventData3;
    private EventChartBean giantEventData4;
    private EventChartBean giantEventData5;
    private EventChartBean giantEventData6;
    private EventChartBean giantEventData7;

    private EventChartBean giantEventData22;
    private EventChartBean giantEventData32;
    private EventChartBean giantEventData42;
    private EventChartBean giantEventData52;
    private EventChartBean giantEventData62;
    private EventChartBean giantEventData72;

    @BindView(R.id.radio_button_giant_event)
    RectangleRadioButtonView radio_button_giant_event;

    private CicleEchartsAdapter cicleEventAdapter22;
    private CicleEchartsAdapter cicleEventAdapter42;
    private CicleEchartsAdapter cicleEventAdapter52;
    private CicleEchartsAdapter cicleEventAdapter62;
    private CicleEchartsAdapter cicleEventAdapter72;
    @BindView(R.id.ll_giant_stock)
    LinearLayout ll_giant_stock;
    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;

    @BindView(R.id.empty_giant_stock)
    AutoResizeHeightImageView empty_giant_stock;

    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;

    /**
     * These three VC rank data fields all feed the single echart_vc_rank chart.
     */
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;
    private EventChartBean vcRankDataCompany;

    private EventChartBean registerData21;
    private EventChartBean registerData22;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;

    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;

    private CicleEchartsAdapter cicleAdapterRegister12;


    private CicleEchartsAdapter cicleAdapterRegister22;
    private CicleEchartsAdapter cicleStockAdapter42;
    private CicleEchartsAdapter cicleStockAdapter32;
    @BindView(R.id.rv_stock_42)
    RecyclerView rv_stock_42;
    @BindView(R.id.rv_stock_32)
    RecyclerView rv_stock_32;


    private CicleEchartsAdapter vcEchartsAdapter;
    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;
    @BindView(R.id.radio_giant_vc)
    RectangleRadioButtonView radio_giant_vc;
    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;

    /**
     * One data field for each of the charts giant_vc1, giant_vc2 and giant_vc3.
     */
    private EventChartBean echartDataVC1;
    private EventChartBean echartDataVC2;
    private EventChartBean echartDataVC3;
    @BindView(R.id.empty_vc)
    AutoResizeHeightImageView empty_vc;
    @BindView(R.id.ll_content_vc)
    LinearLayout ll_content_vc;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;
    @BindView(R.id.tv_download_giant_vc)
    TextView tv_download_giant_vc;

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
    @BindView(R.id.echart_stock_11)
    CustomEchart echart_stock_11;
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
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    @BindView(R.id.radio_button_giant_stock)
    RectangleRadioButtonView radio_button_giant_stock;
    private EventChartBean giantStockData3;
    private EventChartBean giantStockData5;
    private EventChartBean giantStockData52;
    private EventChartBean giantStockData4;
    private EventChartBean giantStockData42;
    /**
     * These three are ChartAnalysisBean, unlike every other chart field here, which is
     * EventChartBean. They cannot be swapped with the other chart fields.
     */
    private ChartAnalysisBean giantStockData1;
    private ChartAnalysisBean giantStockData31;
    private ChartAnalysisBean giantStockData2;
    /**
     * Filter values for the requests. All start null, and nothing from the launching intent is
     * copied into them.
     */
    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private String industry_type = null;
    private String province_id = null;
    private String city_id = null;
    private String funding_at = null;
    private String stage_id = null;
    private String establish_at = null;
    private String district_type = null;
    private String approve_batch = null;

    /**
     * The adapter starts null. navigation starts as an empty list, not null.
     */
    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    /**
     * Load flags, per-section indexes and row lists follow, grouped by section. Every flag starts
     * false, every index starts at 0, and every list starts empty rather than null.
     */
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;
    /**
     * Row list for rv_all_qushi, paired with allQuShiFirstIndex and allQuShiSecondIndex.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    /**
     * Row list for rv_industry_jinrong, paired with industryFirstIndex and industrySecondIndex.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;
    private boolean loadFinishedChanye1 = false;
    private boolean loadFinishedChanye2 = false;
    private boolean loadFinishedChanye3 = false;
    private boolean loadFinishedChanye4 = false;
    /**
     * Row list for rv_chanye, paired with chanyeFirstIndex and chanyeSecondIndex.
     */
    private List<GraphDataBean> chanyeDataArrayList = new ArrayList<>();
    private int chanyeFirstIndex = 0;
    private int chanyeSecondIndex = 0;
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * Row list for rv_area_jinrong, paired with areaFirstIndex and areaSecondIndex.
     */
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    /**
     * The jieduan section keeps a single index, unlike the sections above, which keep two.
     */
    private int indexQushiFirstJieduan = 0;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    /**
     * The lunci section also keeps a single index.
     */
    private int indexQushiFirstLunci = 0;
    private List<GraphDataBean> rvLunciData = new ArrayList<>();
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
     * The giant event section has seven first-row flags (11 to 71) but only six second-row data
     * fields (22 to 72). There is no giantEventData12, although loadFinishedEvent12 and
     * echart_event_qushi_12 exist.
     */
    private int eventFirstIndex = 0;
    private int eventSecondIndex = 0;
    /**
     * Only five of the event charts have their own row lists and RecyclerViews: 22, 42, 52, 62 and
     * 72.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();
    private boolean loadFinishedVC1 = false;
    private boolean loadFinishedVC2 = false;
    private boolean loadFinishedVC3 = false;
    /**
     * The VC section keeps one index and one row list, for rv_vc2.
     */
    private int indexFirstVC = 0;
    private List<GraphDataBean> rvVCData2 = new ArrayList<>();
    private boolean loadFinishedVcRank = false;
    private int vcRankFirstIndex = 0;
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
     * The stock section has flags for ten charts. Only 32 and 42 have row lists and RecyclerViews.
     */
    private int stockFirstIndex = 0;
    private int stockSecondIndex = 0;
    private List<GraphDataBean> arrayStock42 = new ArrayList<>();
    private List<GraphDataBean> arrayStock32 = new ArrayList<>();
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    /**
     * The register section has flags for five charts. Only 12 and 22 have row lists and
     * RecyclerViews.
     */
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;

    /**
     * No extras are put on the intent, and onCreate never reads the intent, so callers cannot
     * preset any filter field. FLAG_ACTIVITY_NEW_TASK is not added, so context should be an
     * Activity. Starting from an application context throws on most Android versions.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisGiantActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_giant);
        // Binding must come after setContentView, since ButterKnife looks the ids up in the
        // inflated content view. Until this line every @BindView field is null, so no view may be
        // touched above it.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.专精特新小巨人分析));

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
        // Requests start only after every init call has run, so any setup those calls do is in
        // place before the first request is issued.
        getAllData();
    }

    /**
     * Public, so it can be called again to reload the whole screen. It resets none of the load
     * flags, indexes or lists, so a second call starts from whatever values the earlier responses
     * left in them.
     */
    public void getAllData() {
        // The loading view is made visible before any request is issued. This method never hides
        // it again.
        rlGif.setVisibility(View.VISIBLE);
        // The top request goes first, followed by one request per section in the same order as the
        // init calls in onCreate.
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
