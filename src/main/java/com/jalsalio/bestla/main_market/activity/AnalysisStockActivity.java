package com.jalsalio.bestla.main_market.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisStockAdapter;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Market analysis screen for stocks: view bindings, chart adapters and chart data.
 */
public class AnalysisStockActivity extends BaseActivity {

    /**
     * No annotation binds this adapter and it has no initial value, so it stays null until code
     * assigns it. Any call on it needs that assignment to have happened first.
     */
    BannerAnalysisStockAdapter financeDemoLiveAdapterProduct;

    /**
     * These filter values start as null, because Java gives reference fields no other default.
     * Code that reads them, for example to build a request, must allow for null.
     */
    private String city_id;

    /**
     * Unlike the filter strings around it, this field is package-private, so other classes in this
     * package can read or write it directly.
     */
    String country_id;
    private String province_id;

    private String pick_date;
    private String is_delist;

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.ll_content_time)
    LinearLayout ll_content_time;
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;

    @BindView(R.id.ll_dujiaoshou_qushi)
    LinearLayout ll_dujiaoshou_qushi;
    @BindView(R.id.radio_button_dujiaoshou_qushi)
    RectangleRadioButtonView radio_button_dujiaoshou_qushi;
    @BindView(R.id.focus_view_dujiaoshou_qushi)
    EventAnalysisFilterView focus_view_dujiaoshou_qushi;

    @BindView(R.id.rv_dujiaoshou_qushi_22)
    RecyclerView rv_dujiaoshou_qushi_22;

    /**
     * Each field's declared type must match the class of the view with that id in the layout, such
     * as CustomEchart here. A mismatch compiles but fails when the activity is bound, so change
     * the layout and the field type together.
     */
    @BindView(R.id.echart_time_qushi)
    CustomEchart echart_time_qushi;
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    @BindView(R.id.echart_dujiaoshou_qushi_11)
    CustomEchart echart_dujiaoshou_qushi_11;
    @BindView(R.id.echart_dujiaoshou_qushi_12)
    CustomEchart echart_dujiaoshou_qushi_12;
    @BindView(R.id.echart_dujiaoshou_qushi_21)
    CustomEchart echart_dujiaoshou_qushi_21;
    @BindView(R.id.echart_dujiaoshou_qushi_22)
    CustomEchart echart_dujiaoshou_qushi_22;
    @BindView(R.id.echart_dujiaoshou_qushi_31)
    CustomEchart echart_dujiaoshou_qushi_31;
    @BindView(R.id.echart_dujiaoshou_qushi_32)
    CustomEchart echart_dujiaoshou_qushi_32;
    @BindView(R.id.empty_time)
    AutoResizeHeightImageView empty_time;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.empty_dujiaoshou_qushi)
    AutoResizeHeightImageView empty_dujiaoshou_qushi;

    @BindView(R.id.ll_content_zhengti)
    LinearLayout ll_content_zhengti;
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.echart_qushi_lunci_3)
    CustomEchart echart_qushi_lunci_3;
    @BindView(R.id.empty_zhengti)
    AutoResizeHeightImageView empty_zhengti;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    @BindView(R.id.rv_stock_event_14)
    RecyclerView rv_stock_event_14;
    @BindView(R.id.rv_stock_event_18)
    RecyclerView rv_stock_event_18;
    @BindView(R.id.rv_stock_event_20)
    RecyclerView rv_stock_event_20;
    @BindView(R.id.rv_stock_event_24)
    RecyclerView rv_stock_event_24;
    @BindView(R.id.rv_stock_event_28)
    RecyclerView rv_stock_event_28;
    @BindView(R.id.rv_stock_event_34)
    RecyclerView rv_stock_event_34;
    @BindView(R.id.rv_stock_event_38)
    RecyclerView rv_stock_event_38;
    @BindView(R.id.rv_stock_event_310)
    RecyclerView rv_stock_event_310;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    @BindView(R.id.rv_stock_guimo_12)
    RecyclerView rv_stock_guimo_12;
    @BindView(R.id.rv_stock_guimo_22)
    RecyclerView rv_stock_guimo_22;
    @BindView(R.id.rv_stock_guimo_32)
    RecyclerView rv_stock_guimo_32;
    @BindView(R.id.rv_stock_guimo_42)
    RecyclerView rv_stock_guimo_42;
    @BindView(R.id.rv_stock_guimo_52)
    RecyclerView rv_stock_guimo_52;

    @BindView(R.id.ll_stock_industry)
    LinearLayout ll_stock_industry;
    @BindView(R.id.radio_stock_industry)
    RectangleRadioButtonView radio_stock_industry;
    @BindView(R.id.focus_stock_industry)
    EventAnalysisFilterView focus_stock_industry;
    @BindView(R.id.rv_stock_industry_12)
    RecyclerView rv_stock_industry_12;
    @BindView(R.id.rv_stock_industry_22)
    RecyclerView rv_stock_industry_22;
    @BindView(R.id.echart_stock_industry_11)
    CustomEchart echart_stock_industry_11;
    @BindView(R.id.echart_stock_industry_12)
    CustomEchart echart_stock_industry_12;

    @BindView(R.id.echart_stock_industry_21)
    CustomEchart echart_stock_industry_21;

    @BindView(R.id.echart_stock_industry_22)
    CustomEchart echart_stock_industry_22;


    @BindView(R.id.ll_stock_status)
    LinearLayout ll_stock_status;
    @BindView(R.id.radio_stock_status)
    RectangleRadioButtonView radio_stock_status;
    @BindView(R.id.focus_stock_status)
    EventAnalysisFilterView focus_stock_status;
    @BindView(R.id.rv_stock_status)
    RecyclerView rv_stock_status;
    @BindView(R.id.echart_stock_status_1)
    CustomEchart echart_stock_status_1;
    @BindView(R.id.echart_stock_status_2)
    CustomEchart echart_stock_status_2;
    @BindView(R.id.echart_stock_status_3)
    CustomEchart echart_stock_status_3;
    @BindView(R.id.echart_stock_status_4)
    CustomEchart echart_stock_status_4;

    @BindView(R.id.ll_stock_research)
    LinearLayout ll_stock_research;
    @BindView(R.id.focus_stock_research)
    EventAnalysisFilterView focus_stock_research;
    @BindView(R.id.rv_stock_research_32)
    RecyclerView rv_stock_research_32;
    @BindView(R.id.echart_stock_research_11)
    CustomEchart echart_stock_research_11;
    @BindView(R.id.echart_stock_research_12)
    CustomEchart echart_stock_research_12;
    @BindView(R.id.echart_stock_research_13)
    CustomEchart echart_stock_research_13;
    @BindView(R.id.echart_stock_research_21)
    CustomEchart echart_stock_research_21;
    @BindView(R.id.echart_stock_research_22)
    CustomEchart echart_stock_research_22;
    @BindView(R.id.echart_stock_research_23)
    CustomEchart echart_stock_research_23;
    @BindView(R.id.echart_stock_research_31)
    CustomEchart echart_stock_research_31;
    @BindView(R.id.echart_stock_research_32)
    CustomEchart echart_stock_research_32;

    @BindView(R.id.focus_view_stock)
    EventAnalysisFilterView focus_view_stock;
    @BindView(R.id.echart_stock_event_11)
    CustomEchart echart_stock_event_11;
    @BindView(R.id.echart_stock_event_12)
    CustomEchart echart_stock_event_12;
    @BindView(R.id.echart_stock_event_13)
    CustomEchart echart_stock_event_13;
    @BindView(R.id.echart_stock_event_14)
    CustomEchart echart_stock_event_14;
    @BindView(R.id.echart_stock_event_15)
    CustomEchart echart_stock_event_15;
    @BindView(R.id.echart_stock_event_16)
    CustomEchart echart_stock_event_16;
    @BindView(R.id.echart_stock_event_17)
    CustomEchart echart_stock_event_17;
    @BindView(R.id.echart_stock_event_18)
    CustomEchart echart_stock_event_18;
    @BindView(R.id.echart_stock_event_19)
    CustomEchart echart_stock_event_19;
    @BindView(R.id.echart_stock_event_20)
    CustomEchart echart_stock_event_20;

    @BindView(R.id.echart_stock_event_21)
    CustomEchart echart_stock_event_21;
    @BindView(R.id.echart_stock_event_22)
    CustomEchart echart_stock_event_22;
    @BindView(R.id.echart_stock_event_23)
    CustomEchart echart_stock_event_23;
    @BindView(R.id.echart_stock_event_24)
    CustomEchart echart_stock_event_24;
    @BindView(R.id.echart_stock_event_25)
    CustomEchart echart_stock_event_25;
    @BindView(R.id.echart_stock_event_26)
    CustomEchart echart_stock_event_26;
    @BindView(R.id.echart_stock_event_27)
    CustomEchart echart_stock_event_27;
    @BindView(R.id.echart_stock_event_28)
    CustomEchart echart_stock_event_28;

    @BindView(R.id.echart_stock_event_31)
    CustomEchart echart_stock_event_31;
    @BindView(R.id.echart_stock_event_32)
    CustomEchart echart_stock_event_32;
    @BindView(R.id.echart_stock_event_33)
    CustomEchart echart_stock_event_33;
    @BindView(R.id.echart_stock_event_310)
    CustomEchart echart_stock_event_310;
    @BindView(R.id.echart_stock_event_34)
    CustomEchart echart_stock_event_34;
    @BindView(R.id.echart_stock_event_35)
    CustomEchart echart_stock_event_35;
    @BindView(R.id.echart_stock_event_36)
    CustomEchart echart_stock_event_36;
    @BindView(R.id.echart_stock_event_37)
    CustomEchart echart_stock_event_37;
    @BindView(R.id.echart_stock_event_38)
    CustomEchart echart_stock_event_38;
    @BindView(R.id.echart_stock_event_39)
    CustomEchart echart_stock_event_39;

    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.empty_stock_exit)
    AutoResizeHeightImageView empty_stock_exit;
    @BindView(R.id.empty_stock_guimo)
    AutoResizeHeightImageView empty_stock_guimo;
    @BindView(R.id.empty_stock_industry)
    AutoResizeHeightImageView empty_stock_industry;
    @BindView(R.id.empty_stock_research)
    AutoResizeHeightImageView empty_stock_research;
    @BindView(R.id.empty_stock_status)
    AutoResizeHeightImageView empty_stock_status;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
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
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;

    @BindView(R.id.ll_content_event_rongzi)
    LinearLayout ll_content_event_rongzi;
    @BindView(R.id.radio_button_event_rongzi)
    RectangleRadioButtonView radio_button_event_rongzi;
    /**
     * This field is bound to R.id.focus_view_industry, not to an id that matches its own name.
     * Look up this filter view in the layout by that id; renaming the field leaves the binding on
     * focus_view_industry.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;
    @BindView(R.id.empty_event_rongzi)
    AutoResizeHeightImageView empty_event_rongzi;
    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;

    @BindView(R.id.ll_content_stock_guimo)
    LinearLayout ll_content_stock_guimo;
    @BindView(R.id.radio_button_stock_guimo)
    RectangleRadioButtonView radio_button_stock_guimo;
    @BindView(R.id.focus_view_stock_guimo)
    EventAnalysisFilterView focus_view_stock_guimo;
    @BindView(R.id.echart_stock_guimo_11)
    CustomEchart echart_stock_guimo_11;
    @BindView(R.id.echart_stock_guimo_12)
    CustomEchart echart_stock_guimo_12;
    @BindView(R.id.echart_stock_guimo_13)
    CustomEchart echart_stock_guimo_13;

    @BindView(R.id.echart_stock_guimo_21)
    CustomEchart echart_stock_guimo_21;
    @BindView(R.id.echart_stock_guimo_22)
    CustomEchart echart_stock_guimo_22;
    @BindView(R.id.echart_stock_guimo_23)
    CustomEchart echart_stock_guimo_23;

    @BindView(R.id.echart_stock_guimo_31)
    CustomEchart echart_stock_guimo_31;
    @BindView(R.id.echart_stock_guimo_32)
    CustomEchart echart_stock_guimo_32;
    @BindView(R.id.echart_stock_guimo_33)
    CustomEchart echart_stock_guimo_33;

    @BindView(R.id.echart_stock_guimo_41)
    CustomEchart echart_stock_guimo_41;
    @BindView(R.id.echart_stock_guimo_42)
    CustomEchart echart_stock_guimo_42;
    @BindView(R.id.echart_stock_guimo_43)
    CustomEchart echart_stock_guimo_43;
    @BindView(R.id.echart_stock_guimo_51)
    CustomEchart echart_stock_guimo_51;
    @BindView(R.id.echart_stock_guimo_52)
    CustomEchart echart_stock_guimo_52;
    @BindView(R.id.echart_stock_guimo_53)
    CustomEchart echart_stock_guimo_53;

    @BindView(R.id.ll_content_stock_yunying)
    LinearLayout ll_content_stock_yunying;
    @BindView(R.id.radio_button_stock_yunying)
    RectangleRadioButtonView radio_button_stock_yunying;
    @BindView(R.id.focus_view_stock_yunying)
    EventAnalysisFilterView focus_view_stock_yunying;
    @BindView(R.id.empty_stock_yunying)
    AutoResizeHeightImageView empty_stock_yunying;
    @BindView(R.id.echart_stock_yunying_11)
    CustomEchart echart_stock_yunying_11;
    @BindView(R.id.echart_stock_yunying_12)
    CustomEchart echart_stock_yunying_12;
    @BindView(R.id.echart_stock_yunying_13)
    CustomEchart echart_stock_yunying_13;
    @BindView(R.id.echart_stock_yunying_21)
    CustomEchart echart_stock_yunying_21;
    @BindView(R.id.echart_stock_yunying_22)
    CustomEchart echart_stock_yunying_22;
    @BindView(R.id.echart_stock_yunying_23)
    CustomEchart echart_stock_yunying_23;

    @BindView(R.id.ll_content_stock_ipo)
    LinearLayout ll_content_stock_ipo;
    @BindView(R.id.radio_button_stock_ipo)
    RectangleRadioButtonView radio_button_stock_ipo;
    @BindView(R.id.focus_view_stock_ipo)
    EventAnalysisFilterView focus_view_stock_ipo;
    @BindView(R.id.empty_stock_ipo)
    AutoResizeHeightImageView empty_stock_ipo;
    @BindView(R.id.echart_stock_ipo_11)
    CustomEchart echart_stock_ipo_11;
    @BindView(R.id.echart_stock_ipo_12)
    CustomEchart echart_stock_ipo_12;
    @BindView(R.id.echart_stock_ipo_21)
    CustomEchart echart_stock_ipo_21;
    @BindView(R.id.echart_stock_ipo_22)
    CustomEchart echart_stock_ipo_22;
    @BindView(R.id.echart_stock_ipo_31)
    CustomEchart echart_stock_ipo_31;
    @BindView(R.id.echart_stock_ipo_32)
    CustomEchart echart_stock_ipo_32;
    @BindView(R.id.echart_stock_ipo_41)
    CustomEchart echart_stock_ipo_41;
    @BindView(R.id.echart_stock_ipo_42)
    CustomEchart echart_stock_ipo_42;
    @BindView(R.id.echart_stock_ipo_51)
    CustomEchart echart_stock_ipo_51;
    @BindView(R.id.echart_stock_ipo_52)
    CustomEchart echart_stock_ipo_52;
    @BindView(R.id.rv_stock_ipo_12)
    RecyclerView rv_stock_ipo_12;
    @BindView(R.id.rv_stock_ipo_42)
    RecyclerView rv_stock_ipo_42;
    @BindView(R.id.rv_stock_ipo_52)
    RecyclerView rv_stock_ipo_52;

    @BindView(R.id.ll_content_stock_exit)
    LinearLayout ll_content_stock_exit;
    @BindView(R.id.radio_button_stock_exit)
    RectangleRadioButtonView radio_button_stock_exit;
    @BindView(R.id.focus_view_stock_exit)
    EventAnalysisFilterView focus_view_stock_exit;
    @BindView(R.id.echart_stock_exit_11)
    CustomEchart echart_stock_exit_11;
    @BindView(R.id.echart_stock_exit_12)
    CustomEchart echart_stock_exit_12;
    @BindView(R.id.echart_stock_exit_21)
    CustomEchart echart_stock_exit_21;
    @BindView(R.id.echart_stock_exit_22)
    CustomEchart echart_stock_exit_22;
    @BindView(R.id.echart_stock_exit_31)
    CustomEchart echart_stock_exit_31;
    @BindView(R.id.echart_stock_exit_32)
    CustomEchart echart_stock_exit_32;

    @BindView(R.id.rv_stock_exit_22)
    RecyclerView rv_stock_exit_22;
    @BindView(R.id.rv_stock_exit_32)
    RecyclerView rv_stock_exit_32;

    @BindView(R.id.rv_stock_22)
    RecyclerView rv_stock_22;

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;

    @BindView(R.id.radio_button_stock_research)
    RectangleRadioButtonView radio_button_stock_research;
    @BindView(R.id.radio_button_stock_rongzi)
    RectangleRadioButtonView radio_button_stock_rongzi;

    @BindView(R.id.ll_content_stock_rongzi)
    LinearLayout ll_content_stock_rongzi;
    @BindView(R.id.empty_stock_rongzi)
    AutoResizeHeightImageView empty_stock_rongzi;
    @BindView(R.id.echart_stock_rongzi_11)
    CustomEchart echart_stock_rongzi_11;
    @BindView(R.id.echart_stock_rongzi_12)
    CustomEchart echart_stock_rongzi_12;
    @BindView(R.id.echart_stock_rongzi_21)
    CustomEchart echart_stock_rongzi_21;
    @BindView(R.id.echart_stock_rongzi_22)
    CustomEchart echart_stock_rongzi_22;
    @BindView(R.id.echart_stock_rongzi_23)
    CustomEchart echart_stock_rongzi_23;

    /**
     * None of these chart data beans is given a value here, so each one is null until assigned.
     * Anything that reads a bean to draw a chart has to handle the case where it is still unset.
     */
    private EventChartBean areaDataTree;
    private EventChartBean duJiaoShouData1;
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;

    private EventChartBean duJiaoShouData22;
    private EventChartBean duJiaoShouData2;
    private EventChartBean duJiaoShouData3;
    private EventChartBean duJiaoShouData4;
    private EventChartBean duJiaoShouData32;
    private EventChartBean duJiaoShouData42;

    private EventChartBean eventRongZiData1;
    private EventChartBean eventRongZiData12;
    private EventChartBean eventRongZiData21;
    private EventChartBean eventRongZiData22;


    private EventChartBean allQuShiData1;
    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;
    private EventChartBean allQuShiData11;

    /**
     * These adapter fields also start as null. Calls on an adapter, such as refreshing its data,
     * need the adapter to have been created before the call.
     */
    private CicleEchartsAdapter cicleStockIndustryAdapter12;
    private CicleEchartsAdapter cicleStockStatusAdapter;
    private CicleEchartsAdapter adapter_StockResearch32;

    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private CicleEchartsAdapter cicleStockIndustryAdapter22;

    private EventChartBean echartDataQuShiLunci1;
    private EventChartBean echartDataQuShiLunci2;
    private EventChartBean echartDataQuShiLunci3;
    private CicleEchartsAdapter lunciEchartsAdapter;

    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter22;

    private CicleEchartsAdapter stockEventAdapter14;
    private CicleEchartsAdapter stockEventAdapter18;
    private CicleEchartsAdapter stockEventAdapter20;
    private CicleEchartsAdapter stockEventAdapter24;
    private CicleEchartsAdapter stockEventAdapter28;


}
