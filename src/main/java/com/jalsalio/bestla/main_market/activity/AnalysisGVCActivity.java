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
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisGVCAdapter;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Bound views, adapters and data holders used by the GVC market analysis screen.
 */
public class AnalysisGVCActivity extends BaseActivity {

    /**
     * These adapters have no binding and stay null until code in this class assigns them, so any
     * use must come after that. By suffix they line up with the RecyclerView fields below: 231 to
     * 433, industry 12 and 22, lunci 31 and 32, guimo 3, jieduan 31 and 32.
     */
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private CicleEchartsAdapter CvcPeCvcAdapter231;
    private CicleEchartsAdapter CvcPeCvcAdapter232;
    private CicleEchartsAdapter CvcPeCvcAdapter233;
    private CicleEchartsAdapter CvcPeCvcAdapter431;
    private CicleEchartsAdapter CvcPeCvcAdapter432;
    private CicleEchartsAdapter CvcPeCvcAdapter433;
    private CicleEchartsAdapter gvcIndustryAdapter12;
    private CicleEchartsAdapter gvcIndustryAdapter22;
    private CicleEchartsAdapter gvcLunCiAdapter31;
    private CicleEchartsAdapter gvcLunCiAdapter32;
    private CicleEchartsAdapter gvcGuimoAdapter3;
    private CicleEchartsAdapter gvcJieduanAdapter31;
    private CicleEchartsAdapter gvcJieduanAdapter32;


    private EventChartBean echartDataGvcHuoyue2;


    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;

    /**
     * A binding follows the R.id in the annotation, not the field name or where the field is
     * declared. Renaming a field or moving it leaves its view unchanged, so check the id whenever
     * a name's numeric suffix is edited.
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
    @BindView(R.id.echart_gvc_vc_pe_cvc_11)
    CustomEchart echart_gvc_vc_pe_cvc_11;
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
    @BindView(R.id.echart_gvc_currency11)
    CustomEchart echart_gvc_currency11;
    @BindView(R.id.echart_gvc_currency12)
    CustomEchart echart_gvc_currency12;
    @BindView(R.id.echart_gvc_currency21)
    CustomEchart echart_gvc_currency21;
    @BindView(R.id.echart_gvc_currency22)
    CustomEchart echart_gvc_currency22;

    @BindView(R.id.echart_gvc_district11)
    CustomEchart echart_gvc_district11;

    @BindView(R.id.echart_gvc_guimo1)
    CustomEchart echart_gvc_guimo1;
    @BindView(R.id.echart_gvc_guimo2)
    CustomEchart echart_gvc_guimo2;
    @BindView(R.id.echart_gvc_guimo3)
    CustomEchart echart_gvc_guimo3;

    @BindView(R.id.echart_gvc_head11)
    CustomEchart echart_gvc_head11;
    @BindView(R.id.echart_gvc_head12)
    CustomEchart echart_gvc_head12;
    @BindView(R.id.echart_gvc_head13)
    CustomEchart echart_gvc_head13;
    @BindView(R.id.echart_gvc_head14)
    CustomEchart echart_gvc_head14;
    @BindView(R.id.echart_gvc_head15)
    CustomEchart echart_gvc_head15;

    @BindView(R.id.echart_gvc_huoyue_1)
    CustomEchart echart_gvc_huoyue_1;
    @BindView(R.id.echart_gvc_huoyue_2)
    CustomEchart echart_gvc_huoyue_2;

    @BindView(R.id.echart_gvc_industry11)
    CustomEchart echart_gvc_industry11;
    @BindView(R.id.echart_gvc_industry21)
    CustomEchart echart_gvc_industry12;
    @BindView(R.id.echart_gvc_industry12)
    CustomEchart echart_gvc_industry21;
    @BindView(R.id.echart_gvc_industry22)
    CustomEchart echart_gvc_industry22;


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

    @BindView(R.id.echart_gvc_record11)
    CustomEchart echart_gvc_record11;
    @BindView(R.id.echart_gvc_record12)
    CustomEchart echart_gvc_record12;

    @BindView(R.id.echart_gvc_time11)
    CustomEchart echart_gvc_time11;
    @BindView(R.id.echart_gvc_time12)
    CustomEchart echart_gvc_time12;
    /**
     * There is one empty-state image per section, named after the section's content layout below.
     * Each section is spread over one radio button, one EventAnalysisFilterView, one LinearLayout,
     * one of these images and one TextView, all sharing a name stem. The industry text view uses
     * the stem hangye instead.
     */
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.empty_gvc_vc_pe_cvc)
    AutoResizeHeightImageView empty_gvc_vc_pe_cvc;
    @BindView(R.id.empty_gvc_currency)
    AutoResizeHeightImageView empty_gvc_currency;
    @BindView(R.id.empty_gvc_district)
    AutoResizeHeightImageView empty_gvc_district;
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
     * The content containers share their name stems with the empty images above and the filter
     * views declared further down.
     */
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.ll_content_gvc_vc_pe_cvc)
    LinearLayout ll_content_gvc_vc_pe_cvc;
    @BindView(R.id.ll_content_gvc_currency)
    LinearLayout ll_content_gvc_currency;
    @BindView(R.id.ll_content_gvc_district)
    LinearLayout ll_content_gvc_district;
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
     * This is the only MarketFilterView on the screen; each section has its own
     * EventAnalysisFilterView in addition to it.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;


    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.radio_gvc_vc_pe_cvc)
    RectangleRadioButtonView radio_gvc_vc_pe_cvc;
    @BindView(R.id.radio_gvc_currency)
    RectangleRadioButtonView radio_gvc_currency;
    @BindView(R.id.radio_gvc_district)
    RectangleRadioButtonView radio_gvc_district;
    @BindView(R.id.radio_gvc_guimo)
    RectangleRadioButtonView radio_gvc_guimo;
    @BindView(R.id.radio_button_gvc_huoyue)
    RectangleRadioButtonView radio_button_gvc_huoyue;
    @BindView(R.id.radio_gvc_head)
    RectangleRadioButtonView radio_gvc_head;
    @BindView(R.id.radio_gvc_industry)
    RectangleRadioButtonView radio_gvc_industry;
    @BindView(R.id.radio_gvc_jieduan)
    RectangleRadioButtonView radio_gvc_jieduan;
    @BindView(R.id.radio_gvc_lunci)
    RectangleRadioButtonView radio_gvc_lunci;
    @BindView(R.id.radio_gvc_record)
    RectangleRadioButtonView radio_gvc_record;
    @BindView(R.id.radio_gvc_time)
    RectangleRadioButtonView radio_gvc_time;


    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;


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

    @BindView(R.id.rv_gvc_industry12)
    RecyclerView rv_gvc_industry12;
    @BindView(R.id.rv_gvc_industry22)
    RecyclerView rv_gvc_industry22;

    @BindView(R.id.rv_gvc_lunci31)
    RecyclerView rv_gvc_lunci31;
    @BindView(R.id.rv_gvc_lunci32)
    RecyclerView rv_gvc_lunci32;

    @BindView(R.id.rv_gvc_guimo3)
    RecyclerView rv_gvc_guimo3;

    @BindView(R.id.rv_gvc_jieduan31)
    RecyclerView rv_gvc_jieduan31;
    @BindView(R.id.rv_gvc_jieduan32)
    RecyclerView rv_gvc_jieduan32;

    @BindView(R.id.rv_all_qushi12)
    RecyclerView rv_all_qushi12;

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;
    @BindView(R.id.rv_statistics2)
    RecyclerView rv_statistics2;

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
    String country_id;

    /**
     * 投资地域
     */
    private AnalysisAreaInstroyBean allQuShiData11;
    /**
     * 活跃度
     */
    private EventChartBean allQuShiData12;

    /**
     * 投资主体类型-投资轮次
     */
    private EventAnalysisOverallBean allQuShiData21;

    /**
     * A Javadoc comment attaches only to the declaration right below it, so the note above
     * allQuShiData21 does not describe this field.
     */
    private EventAnalysisOverallBean allQuShiData22;

    /**
     * 投资主体类型-投资阶段
     */
    private EventAnalysisOverallBean allQuShiData31;
    /**
     * The note above allQuShiData31 likewise covers only that field, not this one.
     */
    private EventAnalysisOverallBean allQuShiData32;






    /**
     * Cvc pe cvc 1:2:3
     */
    private EventAnalysisOverallBean cvcPeCvcData11;
    /**
     * The "1:2:3" note above cvcPeCvcData11 belongs to that field alone, so 12 and 13 carry no
     * comment of their own.
     */
    private EventAnalysisOverallBean cvcPeCvcData12;
    private EventAnalysisOverallBean cvcPeCvcData13;

    /**
     * The 2xx and 4xx holders are EventChartBean, but the 1x, 3x and 5x holders are
     * EventAnalysisOverallBean. A value cannot move between these groups without converting its
     * type. By suffix the nine holders in each group match the nine charts 211 to 233 and 411 to
     * 433.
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



    private EventAnalysisOverallBean cvcPeCvcData31;
    private EventAnalysisOverallBean cvcPeCvcData32;
    private EventAnalysisOverallBean cvcPeCvcData33;

    private EventChartBean cvcPeCvcData411;
    private EventChartBean cvcPeCvcData412;
    private EventChartBean cvcPeCvcData413;
    private EventChartBean cvcPeCvcData421;
    private EventChartBean cvcPeCvcData422;
    private EventChartBean cvcPeCvcData423;
    private EventChartBean cvcPeCvcData431;
    private EventChartBean cvcPeCvcData432;
    private EventChartBean cvcPeCvcData433;



    private EventAnalysisOverallBean cvcPeCvcData51;
    private EventAnalysisOverallBean cvcPeCvcData52;
    private EventAnalysisOverallBean cvcPeCvcData53;



    /**
     * 项目货币
     */
    private ChartAnalysisBean gvcCurrencyData11;
    /**
     * The currency section is the only one holding ChartAnalysisBean. Its four holders match the
     * four currency charts 11, 12, 21 and 22 by suffix.
     */
    private ChartAnalysisBean gvcCurrencyData12;
    private ChartAnalysisBean gvcCurrencyData21;
    private ChartAnalysisBean gvcCurrencyData22;

    /**
     * 投资地域
     */
    private EventChartBean gvcDistrictData11;
    private EventChartBean gvcDistrictData12;

    private EventChartBean gvcGuimoData1;
    private EventChartBean gvcGuimoData2;
    private EventChartBean gvcGuimoData3;



    /**
     * 项目总部
     */
    private EventChartBean gvcHeadData11;
    private EventChartBean gvcHeadData12;
    private EventChartBean gvcHeadData13;
    private EventChartBean gvcHeadData14;
    private EventChartBean gvcHeadData15;



    private EventChartBean gvcIndustryData11;
    private EventChartBean gvcIndustryData12;

    private EventChartBean gvcIndustryData21;
    private EventChartBean gvcIndustryData22;

    /**
     * This is the only jieduan holder typed EventAnalysisOverallBean; 12, 13, 21, 31 and 32 are
     * EventChartBean.
     */
    private EventAnalysisOverallBean gvcJieduanData11;
    private EventChartBean gvcJieduanData12;
    private EventChartBean gvcJieduanData13;

    private EventChartBean gvcJieduanData21;

    private EventChartBean gvcJieduanData31;
    private EventChartBean gvcJieduanData32;




    private EventChartBean gvcLunCiData11;
    private EventChartBean gvcLunCiData12;

    private EventChartBean gvcLunCiData21;

    private EventChartBean gvcLunCiData31;
    private EventChartBean gvcLunCiData32;


    private EventChartBean gvcRecordData11;
    private EventChartBean gvcRecordData12;

    private EventChartBean gvcTimeData11;
    private EventChartBean gvcTimeData12;




    /**
     * This holder is separate from echartDataGvcHuoyue2, and the two are never the same field. Two
     * huoyue charts are bound, _1 and _2.
     */
    private EventChartBean echartDataGvcHuoyue;

    /**
     * These strings begin as null and only this class can assign them. Any code reading one before
     * it is set must handle null.
     */
    private String province_id;
    private String city_id;
    private String district_type;
    private String industry_id;
    private String fund_second_category_type;
    private String progress_stage;
    private String invest_at;
    private String establish_at;
    private String funding_at;
    private String business_type;
    private String gz_type;
    private String funding_stage_subset;
    /**
     * These banner adapters have no binding and stay null until created. Unlike the chart
     * adapters, they have package access.
     */
    BannerAnalysisGVCAdapter financeDemoLiveAdapterProduct;
    BannerAnalysisGVCAdapter financeDemoLiveAdapterProduct2;
    /**
     * The filter views are declared apart from the other bound views, which changes nothing, since
     * binding does not depend on declaration order.
     */
    @BindView(R.id.focus_gvc_vc_pe_cvc)
    EventAnalysisFilterView focus_gvc_vc_pe_cvc;
    @BindView(R.id.focus_gvc_currency)
    EventAnalysisFilterView focus_gvc_currency;
    @BindView(R.id.focus_gvc_district)
    EventAnalysisFilterView focus_gvc_district;
    @BindView(R.id.focus_gvc_guimo)
    EventAnalysisFilterView focus_gvc_guimo;
    @BindView(R.id.focus_gvc_head)
    EventAnalysisFilterView focus_gvc_head;
    @BindView(R.id.focus_gvc_industry)
    EventAnalysisFilterView focus_gvc_industry;
    @BindView(R.id.focus_gvc_jieduan)
    EventAnalysisFilterView focus_gvc_jieduan;
    @BindView(R.id.focus_gvc_lunci)
    EventAnalysisFilterView focus_gvc_lunci;
    @BindView(R.id.focus_gvc_record)
    EventAnalysisFilterView focus_gvc_record;
    @BindView(R.id.focus_gvc_time)
    EventAnalysisFilterView focus_gvc_time;




    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    /**
     * Like the other filter strings, period_id and stage_id are private and remain null until this
     * class assigns them.
     */
    private String period_id;
    private String stage_id;
}
