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
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.adapter.EventAnalysisV1Adapter;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Company analysis screen. One filter bar at the top drives every section below it. Each section
 * owns its chart views, per-chart load flags, cached chart data and index fields, and all sections
 * reload together through getAllData().
 */
public class AnalysisCompanyActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Company-region and time filter values are filled from the filter listener. They stay null
     * until the first selection, and the requests are then sent without those filters.
     */
    private String province_id;
    private String city_id;
    String country_id;
    private String funding_at;
    private String establish_at;
    private String district_type;

    /**
     * Starts empty and is never null, so it can be read before any data arrives.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    private EventChartBean echartDataLineEvent;
    private EventChartBean echartDataQuShiEvent;

    /**
     * Null means no industry or round filter is applied. This is the state on the first load from
     * onCreate.
     */
    private String industry_id = null;
    private String stage_id = null;

    /**
     * 事件分析
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;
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
     * One finished flag per chart in the event section, each starting false for a fresh screen.
     */
    private boolean loadFinishedQuShiEvent = false;
    private boolean loadFinishedQuShiEvent1 = false;
    private boolean loadFinishedLineSingleEvent = false;
    private boolean loadFinishedLineSingleEvent1 = false;
    /**
     * Selected positions for the two event trend charts. Both start at the first entry.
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
     * Per-chart finished flags for the industry section, false until that chart's data has been
     * handled.
     */
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    /**
     * The industry and area lists start empty rather than null, so adapters can be built on them
     * before any response.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private CicleEchartsAdapter cicleEchartsAdapter;
    /**
     * Both industry selections start at index 0.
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
    /**
     * Area section state. The flags start false and the chart data stays null until loaded.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private EventChartBean echartDataQuShiJiGou;
    private EventChartBean echartDataQuShiJiGou2;
    private EventChartBean echartDataQuShiJiGou3;
    private boolean loadFinishedAreaTree = false;
    private EventChartBean areaDataTree;
    private boolean loadFinishedAreaTree1 = false;
    private EventChartBean areaDataBar1;
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    /**
     * Both area selections start at index 0.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    /**
     * Investor-headquarters region, taken from filter key 5. Null until that filter is used.
     */
    private String vc_district_type = null;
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
    /**
     * Stage section state. The list starts empty and the index starts at 0.
     */
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    private EventChartBean echartDataQuShiJieduan;
    private CicleEchartsAdapter jieDuanEchartsAdapter;
    private int indexQushiFirstJieduan = 0;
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
    /**
     * Round section state, following the same pattern as the stage section.
     */
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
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
    /**
     * Financing-scale section state, following the same pattern.
     */
    private boolean loadFinishedQuShiRongZi1 = false;
    private boolean loadFinishedQuShiRongZi2 = false;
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
     * Institution-count section has three charts, so it keeps three finished flags.
     */
    private boolean loadFinishedQuShiJigou1 = false;
    private boolean loadFinishedQuShiJigou2 = false;
    private boolean loadFinishedQuShiJigou3 = false;
    private CicleEchartsAdapter jigouEchartsAdapter;
    private int indexQushiFirstJiGou = 0;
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
    /**
     * Registration section keeps one flag per chart, named after the chart it tracks.
     */
    private boolean loadFinishedRegistered_11 = false;
    private boolean loadFinishedRegistered_21 = false;
    private boolean loadFinishedRegistered_12 = false;
    private boolean loadFinishedRegistered_22 = false;
    private boolean loadFinishedRegistered_13 = false;
    private EventChartBean cancel_registered_Data_cicle_1;
    private EventChartBean cancel_registered_Data_cicle_2;
    private EventChartBean cancel_registered_Data1;
    private EventChartBean cancel_registered_Data2;
    /**
     * Two separate lists feed the two registration recycler views, each with its own adapter
     * below.
     */
    private List<GraphDataBean> registered_data_1 = new ArrayList<>();
    private List<GraphDataBean> registered_data_2 = new ArrayList<>();
    private CicleEchartsAdapter registeredEchartsAdapter12;
    private CicleEchartsAdapter registeredEchartsAdapter22;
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
     * Cancellation section keeps one flag per chart, named after the chart it tracks.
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
    /**
     * Four lists for the four cancellation recycler views. Each pairs with the adapter of the same
     * number.
     */
    private List<GraphDataBean> destroy_data_1 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_2 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_3 = new ArrayList<>();
    private List<GraphDataBean> destroy_data_4 = new ArrayList<>();
    private CicleEchartsAdapter destroyEchartsAdapter12;
    private CicleEchartsAdapter destroyEchartsAdapter22;
    private CicleEchartsAdapter destroyEchartsAdapter32;
    private CicleEchartsAdapter destroyEchartsAdapter42;
    /**
     * Both cancellation selections start at index 0.
     */
    private int destroyFirstIndex = 0;
    private int destroySecondIndex = 0;


    /**
     * Starts the screen with no extras. Every filter field starts null until the user picks
     * something.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisCompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_analysis);
        // Must follow setContentView and come before any @BindView field is used. The title and
        // all init methods below read bound views.
        ButterKnife.bind(this);
        // The title text comes from resources and is set once at creation.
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
        // Requests go out last, after the filter bar and every section's charts have been set up
        // in the calls above.
        getAllData();
    }

    /**
     * Sends every section's request using the current filter fields. Called once from onCreate and
     * again after each filter change. Adding a section means adding its request here as well.
     */
    public void getAllData() {
        // Made visible before any request is sent, so it covers the whole reload started below.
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
        List<FilterTypeBean> list = new ArrayList<>();
        // The permission setting is applied before setFilterType, so it is already in place when
        // the filter entries are built.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_company_analysis);
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.事件分析时间)));
        list.add(new FilterTypeBean(18, context.getString(R.string.更多)));
        // This uses the same filter type as the region entry at position 2. Its selection arrives
        // under key 5 because it was added sixth.
        list.add(new FilterTypeBean(4, context.getString(R.string.投资方总部)));
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            // Fires when a filter selection changes. This is the only path that refreshes the
            // screen after creation.
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Keys of selectMap follow the order the filters were added in initSelectorView: 0
                // industry, 1 round, 2 region, 3 time, 4 more, 5 investor headquarters. Inserting
                // or reordering an entry there shifts every key read here.
                industry_id = selectMap.get(0);
                stage_id = selectMap.get(1);
                String area_str = selectMap.get(2);
                // The list returned for a region string is read by position: 0 district type, 1
                // province, 2 city, 3 country. Each element is cast to String, so the four
                // assignments must keep this index order.
                district_type = (String) AddressUtils.getCheckProvinceCity(area_str).get(0);
                province_id = (String) AddressUtils.getCheckProvinceCity(area_str).get(1);
                city_id = (String) AddressUtils.getCheckProvinceCity(area_str).get(2);
                country_id = (String) AddressUtils.getCheckProvinceCity(area_str).get(3);
                funding_at = selectMap.get(3);
                establish_at = selectMap.get(4);
                String area_str_vc = selectMap.get(5);
                // Key 5 is the second region filter. Its result fills the vc_* fields, kept apart
                // from the company region fields above so both can be set at once.
                vc_district_type = (String) AddressUtils.getCheckProvinceCity(area_str_vc).get(0);
                vc_head_office_province_id = (String) AddressUtils.getCheckProvinceCity(area_str_vc).get(1);
                vc_head_office_city_id = (String) AddressUtils.getCheckProvinceCity(area_str_vc).get(2);
                vc_head_office_country_id = (String) AddressUtils.getCheckProvinceCity(area_str_vc).get(3);
                // Reload only after every filter field has been assigned, so each section's
                // request sees the same complete selection.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int select_index) {

            }
        });
    }

}
