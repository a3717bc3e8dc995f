package com.jalsalio.bestla.main_market.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.EventChartStringBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisMergerAdapter;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen made of many chart, list and filter views, all bound by ButterKnife. Generated binding
 * code assigns the bound fields directly, so they are package-visible. Making one private or
 * static stops the binding from compiling.
 */
public class AnalysisMergerActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.rv_merger_jingwai)
    RecyclerView rv_merger_jingwai;
    @BindView(R.id.rv_merger_bottom4)
    RecyclerView rv_merger_bottom4;
    @BindView(R.id.rv_merger_bottom8)
    RecyclerView rv_merger_bottom8;
    @BindView(R.id.rv_company_stage_1)
    RecyclerView rv_company_stage_1;
    @BindView(R.id.rv_company_stage_2)
    RecyclerView rv_company_stage_2;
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
    @BindView(R.id.echart_company_stage_1)
    CustomEchart echart_company_stage_1;
    @BindView(R.id.echart_company_stage_2)
    CustomEchart echart_company_stage_2;
    @BindView(R.id.echart_company_stage_3)
    CustomEchart echart_company_stage_3;
    @BindView(R.id.echart_company_stage_4)
    CustomEchart echart_company_stage_4;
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

    @BindView(R.id.tv_round_click)
    TextView tv_round_click;
    @BindView(R.id.rv_round_list_2)
    RecyclerView rv_round_list_2;

    //弹出框
    @BindView(R.id.radio_company_stage)
    RectangleRadioButtonView radio_company_stage;
    @BindView(R.id.focus_company_stage)
    EventAnalysisFilterView focus_company_stage;
    /**
     * Filter values start as null and stay null until assigned, so readers must handle null.
     */
    private String industry_id;
    private String establish_date;
    private String province_id;
    //融资阶段子集
    private String funding_stage_subset;
    private String pub_time;
    /**
     * 金额区间
     */
    private EventChartBean echartDataAmountScale;
    /**
     * Chart beans have no initializer and are null until data is assigned. Code that reads them
     * before a load finishes must check for null.
     */
    private ChartAnalysisBean echartDataQuShiCurrency;
    private EventChartBean echartDataQuShi_stage;
    /**
     * No access modifier, so unlike the private fields around it, this is visible to the whole
     * package. It is null until assigned.
     */
    BannerAnalysisMergerAdapter financeDemoLiveAdapterProduct;

    //弹出框
    @BindView(R.id.focus_fund_guimo)
    EventAnalysisFilterView focus_fund_guimo;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    @BindView(R.id.filter_view_currency)
    EventAnalysisFilterView filter_view_currency;

    //弹出框
    @BindView(R.id.radio_button_fund_guimo)
    RectangleRadioButtonView radio_button_fund_guimo;
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    @BindView(R.id.radio_button_merger_jingwai)
    RectangleRadioButtonView radio_button_merger_jingwai;
    @BindView(R.id.radio_button_merger_xijie)
    RectangleRadioButtonView radio_button_merger_xijie;
    @BindView(R.id.radio_button_amount_scale)
    RectangleRadioButtonView radio_button_amount_scale;
    @BindView(R.id.radio_button_currency)
    RectangleRadioButtonView radio_button_currency;

    //弹出框
    @BindView(R.id.focus_view_merger_jingwai)
    EventAnalysisFilterView focus_view_merger_jingwai;

    //并购注册分布
    @BindView(R.id.radio_merger_register)
    RectangleRadioButtonView radio_merger_register;
    @BindView(R.id.focus_merger_register)
    EventAnalysisFilterView focus_merger_register;

    //并购详情
    @BindView(R.id.focus_view_merger_xijie)
    EventAnalysisFilterView focus_view_merger_xijie;

    /**
     * More filter values with the same rule: null until set, never an empty string by default.
     */
    private String establish_at;
    private String records_at;
    private String funding_at;
    private String progress_stage;
    private String fund_second_category_type;
    /**
     * Package-visible, unlike the private filter fields beside it, and null until assigned.
     */
    String country_id;
    private String city_id;
    private String district_type;
    private String vc_type_id;
    private String business_type;

    /**
     * Note the different bean type: this one is an EventAnalysisOverallBean, while the other
     * company stage fields are EventChartBean.
     */
    private EventAnalysisOverallBean companyStage11;
    private EventChartBean companyStage21;
    private EventChartBean companyStage3;
    private EventChartBean companyStage4;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.ll_merger_jingwai)
    LinearLayout ll_merger_jingwai;

    @BindView(R.id.ll_merger_register)
    LinearLayout ll_merger_register;
    @BindView(R.id.rv_merger_xijie_jinrong)
    RecyclerView rv_merger_xijie_jinrong;
    @BindView(R.id.rv_merger_xijie_jinrong2)
    RecyclerView rv_merger_xijie_jinrong2;

    @BindView(R.id.ll_company_stage)
    LinearLayout ll_company_stage;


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
     * Adapters are not created at construction. Anything that calls into one before it is assigned
     * gets a NullPointerException.
     */
    private CicleEchartsAdapter rvAdapter4;
    private CicleEchartsAdapter rvAdapter8;

    private CicleEchartsAdapter amountScaleEchartsAdapter;

    private CicleEchartsAdapter mergerRegisterAdapter;
    private CicleEchartsAdapter companyStageAdapter1;
    private CicleEchartsAdapter companyStageAdapter2;

    private CicleEchartsAdapter cicleEchartsAdapter;
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData12;
    private EventChartBean industryData2;
    private EventChartBean mergerRegisterData1;
    private EventChartBean mergerRegisterData2;
    private EventChartBean mergerRegisterData3;
    private EventChartBean mergerRegisterData4;
    private EventChartBean mergerXiJieData;
    private EventChartBean mergerXiJieData1;
    private EventChartBean mergerXiJieData12;
    private EventChartBean mergerXiJieData2;
    private EventChartBean echartDataMergerBottom1;
    private EventChartBean echartDataMergerBottom2;
    private EventChartBean echartDataMergerBottom3;
    private EventChartBean echartDataMergerBottom4;
    private EventChartBean echartDataMergerBottom5;
    private EventChartBean echartDataMergerBottom6;
    private EventChartBean echartDataMergerBottom7;
    private EventChartBean echartDataMergerBottom8;

    @BindView(R.id.echart_qushi_currency)
    CustomEchart echart_qushi_currency;
    @BindView(R.id.echart_qushi_currency_1)
    CustomEchart echart_qushi_currency_1;
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_amount_scale_1)
    CustomEchart echart_amount_scale_1;
    @BindView(R.id.ll_content_merger_xijie)
    LinearLayout ll_content_merger_xijie;
    @BindView(R.id.echart_merger_xijie)
    CustomEchart echart_merger_xijie;
    @BindView(R.id.echart_merger_xijie_1)
    CustomEchart echart_merger_xijie_1;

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
    CustomEchart echart_merger_xijie_jingrongqushi;
    @BindView(R.id.echart_merger_xijie_jingrongqushi_1)
    CustomEchart echart_merger_xijie_jingrongqushi_1;

    @BindView(R.id.echart_amount_scale_2)
    CustomEchart echart_amount_scale_2;
    @BindView(R.id.echart_amount_scale_3)
    CustomEchart echart_amount_scale_3;
    @BindView(R.id.rv_amount_scale)
    RecyclerView rv_amount_scale;

    @BindView(R.id.echart_currency)
    CustomEchart echart_currency;

    @BindView(R.id.echart_line_currency_currency)
    CustomEchart echart_line_currency_currency;

    @BindView(R.id.echart_line_single_currency_1)
    CustomEchart echart_line_single_currency_1;

    @BindView(R.id.ll_content_currency)
    LinearLayout ll_content_currency;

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
    TextView tv_download_amount_scale;

    @BindView(R.id.tv_download_merger_jingwai)
    TextView tv_download_merger_jingwai;

    @BindView(R.id.tv_download_guimo)
    TextView tv_download_guimo;


    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.empty_fund_guimo)
    AutoResizeHeightImageView empty_fund_guimo;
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
    @BindView(R.id.ll_content_fund_guimo)
    LinearLayout ll_content_fund_guimo;
    @BindView(R.id.ll_content_zhengti)
    LinearLayout ll_content_zhengti;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.ll_content_amount_scale)
    LinearLayout ll_content_amount_scale;

    private CicleEchartsAdapter cicleMergerJingWaiAdapter;
    private CicleEchartsAdapter roundEchartsAdapter1;

    private EventChartBean allMergerJingWai11;
    private EventChartBean allMergerJingWai2;
    private EventChartBean allMergerJingWai3;
    private EventChartBean allMergerJingWaiData1;


    @BindView(R.id.empty_company_stage)
    AutoResizeHeightImageView empty_company_stage;

    @BindView(R.id.empty_merger_register)
    AutoResizeHeightImageView empty_merger_register;

    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private CicleEchartsAdapter roundEchartsAdapter2;

    /**
     * Selection indexes start at 0, the first entry of their list.
     */
    private int fundGuimoFirstIndex = 0;
    private int fundGuimoSecondIndex = 0;
    /**
     * Created at construction, so it is an empty list rather than null until filled.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    /**
     * These use EventChartStringBean, not EventChartBean like the other chart data, so they cannot
     * be swapped with those fields.
     */
    private EventChartStringBean fundGuimoData11;
    private EventChartStringBean fundGuimoData21;
    private EventChartStringBean fundGuimoData12;
    private EventChartStringBean fundGuimoData22;
    /**
     * Per-chart flags all start false. Each belongs to one chart, so resetting one leaves the
     * others as they were.
     */
    private boolean loadFinishedFundGuimo11 = false;
    private boolean loadFinishedFundGuimo21 = false;
    private boolean loadFinishedFundGuimo12 = false;
    private boolean loadFinishedFundGuimo22 = false;

    private EventChartBean allQuShiData1;
    private EventChartBean allQuShiData11;
    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;

    private EventChartBean currencyData2;

    private CicleEchartsAdapter currencyAdapter;

    /**
     * The explicit null is the same as the field default. Both fields are null until assigned.
     */
    private String type = null;
    private String fund_category_type = null;

    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;


    /*趋势图表*/

    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;


    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;

    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    /**
     * Graph lists are built at construction, so they start empty and are never null at that point.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;

    private boolean loadFinishedMergerJingWai1 = false;
    private boolean loadFinishedMergerJingWai2 = false;
    private boolean loadFinishedMergerJingWai3 = false;
    private boolean loadFinishedMergerJingWai4 = false;
    private List<GraphDataBean> allMergerJingWaiArrayList = new ArrayList<>();
    private int allMergerJingWaiFirstIndex = 0;
    private int allMergerJingWaiSecondIndex = 0;


    private boolean loadFinishedMergerXiJie1 = false;
    private boolean loadFinishedMergerXiJie2 = false;
    private boolean loadFinishedMergerXiJie3 = false;
    private boolean loadFinishedMergerXiJie4 = false;
    private List<GraphDataBean> mergerXiJieJinRong = new ArrayList<>();
    private List<GraphDataBean> mergerXiJieJinRong2 = new ArrayList<>();
    private int mergerXiJieFirstIndex = 0;
    private int mergerXiJieSecondIndex = 0;




    private boolean loadFinishedAmountScale = false;
    private boolean loadFinishedAmountScale2 = false;
    private boolean loadFinishedAmountScale3 = false;
    /**
     * The amount scale section keeps a single index, while most other sections keep a first and
     * second index.
     */
    private int indexAmountFirstScale = 0;
    private List<GraphDataBean> rvAmountScaleData = new ArrayList<>();


    private List<GraphDataBean> currencyData = new ArrayList<>();

    private boolean loadFinishedCurrency1 = false;
    private boolean loadFinishedQuShiCurrency = false;
    private boolean loadFinishedQuShiCurrency_1 = false;
    private boolean loadFinishedLineSingleCurrency = false;
    private boolean loadFinishedLineSingleCurrency_1 = false;
    private int indexQushiFirstCurrency = 0;
    private int indexQushiSecondCurrency = 0;
    /**
     * Package-visible and null until assigned.
     */
    String mCheckedId;

    private boolean loadFinishedCompanyStage1 = false;
    private boolean loadFinishedCompanyStage2 = false;
    private boolean loadFinishedCompanyStage3 = false;
    private boolean loadFinishedCompanyStage4 = false;
    private List<GraphDataBean> companyStageList1 = new ArrayList<>();
    private List<GraphDataBean> companyStageList2 = new ArrayList<>();
    private int companyStageFirstIndex = 0;
    private int companyStageSecondIndex = 0;

    private boolean loadFinishedMergerRegister1 = false;
    private boolean loadFinishedMergerRegister2 = false;
    private boolean loadFinishedMergerRegister3 = false;
    private boolean loadFinishedMergerRegister4 = false;
    private List<GraphDataBean> mergerRegisterList = new ArrayList<>();
    private int mergerRegisterFirstIndex = 0;
    private int mergerRegisterSecondIndex = 0;


    private CicleEchartsAdapter mergerXiJieAdapter;
    private CicleEchartsAdapter mergerXiJieAdapter2;
    private List<GraphDataBean> rvRoundData4 = new ArrayList<>();
    private List<GraphDataBean> rvRoundData8 = new ArrayList<>();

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
    private int indexQushiFirstRound = 0;
    private List<GraphDataBean> rvRoundData1 = new ArrayList<>();




}
