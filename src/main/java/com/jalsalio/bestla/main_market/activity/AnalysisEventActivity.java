/*
 * Builds a financing-event statistics screen: a summary grid on top, then six sections (overall
 * events, industry, region, amount scale, currency, and stage with round), each drawn by several
 * CustomEchart web views. MarketFilterView writes the user's choices into shared fields, and
 * getAllData sends the same filter set to seven independent service calls. Each response turns its
 * items into chart beans, which fastjson serializes and pushes into the matching charts. Every
 * chart has a load-finished flag: onPageFinished sets it and pushes any bean already stored, while
 * a response pushes only to charts whose flag is set, so the page and the data may arrive in
 * either order. In each section, selection indexes decide which one chart is visible and which one
 * a download captures.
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
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.adapter.EventAnalysisV1Adapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.dialog.ShareEventAnalysisDialog;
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
 * 事件分析
 */
public class AnalysisEventActivity extends BaseActivity {

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * Backing list of the summary grid, handed to EventAnalysisV1Adapter in initSelectorView.
     * getTopData clears and refills this same list object rather than assigning a new one, and
     * then calls notifyDataSetChanged so the grid redraws from it.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;
    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Country part of the region filter, taken from index 3 of AddressUtils.getCheckProvinceCity
     * in the filter listener. It stays null until the first filter change, so the requests started
     * from onCreate carry no country.
     */
    String country_id;
    //参数
    private String industry_id = null;
    /**
     * Set to "0" or "1" by the filter listener. "1" means the chosen industry id is sent as
     * sw_industry_id; otherwise it is sent as industry_id or not at all. It is still null for the
     * requests that run before the first filter change.
     */
    private String isSw = null;
    private String sw_industry_id = null;
    private String stage_id = null;
    private String funding_at;
    private String financing_scale = null;
    private String is_cvc;
    private String district_type;
    private String province_id;
    private String city_id;
    private String vc_district_type = null;
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;
    //整体事件分析
    @BindView(R.id.ll_content_event)
    LinearLayout ll_content_event;
    @BindView(R.id.echart_qushi_event)
    CustomEchart echart_qushi_event;
    @BindView(R.id.echart_qushi_event_1)
    CustomEchart echart_qushi_event_1;
    /**
     * Bar bean for the overall event section, read by both echart_qushi_event and
     * echart_qushi_event_1. It is null until overallAnalysis returns data. After that, each
     * onPageFinished of either chart, including the one triggered by reload(), pushes this bean
     * again.
     */
    private EventChartBean echartDataQuShiEvent; //数值分析
    /**
     * Load-finished flags follow one rule throughout the class: the matching onPageFinished sets
     * the flag, and nothing ever resets it. Before the first page load, a response stores its bean
     * and leaves the push to onPageFinished. After that load, the response pushes at once.
     */
    private boolean loadFinishedQuShiEvent = false;
    private boolean loadFinishedQuShiEvent1 = false;
    /**
     * One bean serves both growth line charts of the event section. The response handler sets a
     * second title on the same object after pushing to the first chart.
     */
    private EventChartBean echartDataLineEvent; //增速分析
    @BindView(R.id.echart_line_single_event)
    CustomEchart echart_line_single_event;
    @BindView(R.id.echart_line_single_event_1)
    CustomEchart echart_line_single_event_1;
    private boolean loadFinishedLineSingleEvent = false;
    private boolean loadFinishedLineSingleEvent1 = false;
    @BindView(R.id.empty_event)
    AutoResizeHeightImageView empty_event;
    @BindView(R.id.radio_button_event)
    RectangleRadioButtonView radio_button_event;
    @BindView(R.id.filter_view_event)
    EventAnalysisFilterView filter_view_event;
    /**
     * Radio choice (0 or 1) and sort choice (0 or 1) for the event section. Together they select
     * one of four charts in loadWebviewEvent and downLoadEchartsEvent. Any other value makes both
     * methods do nothing.
     */
    private int indexQushiFirstEvent = 0;
    private int indexQushiSecondEvent = 0;

    //整体行业分析
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;
    //数值分析
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    private boolean loadFinishedIndustryQuShi = false;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    private boolean loadFinishedIndustryQuShi1 = false;
    /**
     * industryData feeds both industry bar charts. industryData1 is the count pie and
     * industryData2 the amount pie, and both pie lists are cut by subArrayListAddOther with a
     * limit of 10.
     */
    private EventChartBean industryData;
    private EventChartBean industryData2;
    private EventChartBean industryData1;
    // 占比分析
    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;
    /**
     * Grid list shown under the industry pies. The industry response refills it in place with the
     * amount pie entries. A pie download also hands it to InstanceBean.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    /**
     * Adapter over industryJinRong. It is notified once the industry response has refilled that
     * list.
     */
    private CicleEchartsAdapter cicleEchartsAdapter;
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;

    //整体轮次分析
    @BindView(R.id.ll_content_zhengti)
    LinearLayout ll_content_zhengti;
    @BindView(R.id.echart_line_single_round_3)
    CustomEchart echart_line_single_round_3;
    @BindView(R.id.echart_line_single_round_4)
    CustomEchart echart_line_single_round_4;
    @BindView(R.id.echart_line_single_round_41)
    CustomEchart echart_line_single_round_41;
    @BindView(R.id.echart_line_single_round_42)
    CustomEchart echart_line_single_round_42;
    @BindView(R.id.empty_zhengti)
    AutoResizeHeightImageView empty_zhengti;
    @BindView(R.id.echart_line_single_round_5)
    CustomEchart echart_line_single_round_5;
    @BindView(R.id.echart_line_single_round_6)
    CustomEchart echart_line_single_round_6;
    @BindView(R.id.echart_line_single_round_7)
    CustomEchart echart_line_single_round_7;
    @BindView(R.id.echart_line_single_round_8)
    CustomEchart echart_line_single_round_8;
    @BindView(R.id.echart_line_single_round_9)
    CustomEchart echart_line_single_round_9;
    @BindView(R.id.echart_qushi_round_1)
    CustomEchart echart_qushi_round_1;
    @BindView(R.id.echart_qushi_round_2)
    CustomEchart echart_qushi_round_2;
    /**
     * roundEchartsAdapter1 shows rvRoundData1 in rv_round_list_1. roundEchartsAdapter2, declared
     * further down, shows rvRoundData2 in rv_round_list_2.
     */
    private CicleEchartsAdapter roundEchartsAdapter1;
    /**
     * Built from getStage() of the stage response. It is shared by echart_qushi_round_1,
     * echart_qushi_round_2 and echart_line_single_round_9.
     */
    private EventChartBean echartDataQuShi_stage;
    /**
     * Count pie (Cicle1) and amount pie (Cicle6) built from getData() of the stage response, for
     * echart_line_single_round_5 and echart_line_single_round_6.
     */
    private EventChartBean echartDataQuShiRoundCicle1;
    private EventChartBean echartDataQuShiRoundCicle6;
    /**
     * A new bean whose data list is the stage response's own list after sortArray has been given
     * it. Only echart_line_single_round_3 reads it.
     */
    private EventAnalysisOverallBean echartDataQuShiRound;
    private boolean loadFinishedQuShiRound = false;
    private boolean loadFinishedQuShiRound_1 = false;
    private boolean loadFinishedQuShiRound3 = false;
    private boolean loadFinishedQuShiRound4 = false;
    private boolean loadFinishedQuShiRound41 = false;
    private boolean loadFinishedQuShiRound42 = false;
    /**
     * Set to the whole stage response. The response handlers each declare a local with this same
     * name, so the only write to this field is the explicit AnalysisEventActivity.this assignment
     * in requestRoundAllData.
     */
    private EventAnalysisOverallBean mEventAnalysisBeanArrayList;
    /**
     * The stage response object itself, with extra titles set on it. It is serialized whole for
     * echart_line_single_round_4, _41 and _42.
     */
    private EventAnalysisOverallBean mEventAnalysisBeanArrayListLine;
    private boolean loadFinishedQuShiRound5 = false;
    private boolean loadFinishedQuShiRound6 = false;
    private boolean loadFinishedQuShiRound7 = false;
    private boolean loadFinishedQuShiRound8 = false;
    private boolean loadFinishedQuShiRound9 = false;
    @BindView(R.id.rv_round_list_1)
    RecyclerView rv_round_list_1;
    @BindView(R.id.rv_round_list_2)
    RecyclerView rv_round_list_2;
    /**
     * Stage pies for echart_line_single_round_7 (counts) and echart_line_single_round_8 (amounts).
     * Both lists are cut by subArrayListAddOther at 10.
     */
    private EventChartBean echartDataQuShiRoundCicle7;
    private EventChartBean echartDataQuShiRoundCicle8;
    private CicleEchartsAdapter roundEchartsAdapter2;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    //整体地区分析
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * areaDataBar2 is the bean both area bar charts read. areaDataTree and areaDataTree3 hold the
     * top level of the two drill-down tree charts, and a backArea link or a reload pushes them
     * again.
     */
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    private EventChartBean areaDataTree3;
    private EventChartBean areaDataBar1;
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;

    //规模分析
    @BindView(R.id.ll_content_scale)
    LinearLayout ll_content_scale;
    @BindView(R.id.echart_qushi_scale_1)
    CustomEchart echart_qushi_scale_1;
    @BindView(R.id.echart_qushi_scale_2)
    CustomEchart echart_qushi_scale_2;
    @BindView(R.id.echart_qushi_scale_3)
    CustomEchart echart_qushi_scale_3;
    @BindView(R.id.empty_scale)
    AutoResizeHeightImageView empty_scale;
    @BindView(R.id.tv_download_scale)
    TextView tv_download_scale;
    @BindView(R.id.rv_scale)
    RecyclerView rv_scale;
    /**
     * One bean for all three scale charts. The pie names set on it after the bar pushes remain on
     * it, so they also travel with later bar pushes.
     */
    private EventChartBean echartDataQuShiScale;
    private boolean loadFinishedQuShiScale = false;
    private boolean loadFinishedQuShiScale2 = false;
    private boolean loadFinishedQuShiScale3 = false;
    private CicleEchartsAdapter scaleEchartsAdapter;
    @BindView(R.id.radio_button_scale)
    RectangleRadioButtonView radio_button_scale;
    private int indexQushiFirstScale = 0;
    /**
     * Holds the same GraphDataBean objects as the scale chart list and is refilled in place on
     * each scale response. A pie download hands it to InstanceBean.
     */
    private List<GraphDataBean> rvScaleData = new ArrayList<>();

    //币种
    @BindView(R.id.ll_content_currency)
    LinearLayout ll_content_currency;
    @BindView(R.id.empty_currency)
    AutoResizeHeightImageView empty_currency;
    @BindView(R.id.echart_qushi_currency)
    CustomEchart echart_qushi_currency;
    @BindView(R.id.echart_qushi_currency_1)
    CustomEchart echart_qushi_currency_1;
    @BindView(R.id.echart_line_currency_currency)
    CustomEchart echart_line_currency_currency;
    @BindView(R.id.echart_line_single_currency_1)
    CustomEchart echart_line_single_currency_1;
    @BindView(R.id.radio_button_currency)
    RectangleRadioButtonView radio_button_currency;
    @BindView(R.id.filter_view_currency)
    EventAnalysisFilterView filter_view_currency;
    /**
     * The currencyAnalysis response object itself, with three titles added. It is pushed unchanged
     * to all four currency charts.
     */
    private ChartAnalysisBean echartDataQuShiCurrency;
    private boolean loadFinishedQuShiCurrency = false;
    private boolean loadFinishedQuShiCurrency_1 = false;
    private boolean loadFinishedLineSingleCurrency = false;
    private boolean loadFinishedLineSingleCurrency_1 = false;
    private int indexQushiFirstCurrency = 0;
    private int indexQushiSecondCurrency = 0;

    @BindView(R.id.tv_round_click)
    TextView tv_round_click;
    @BindView(R.id.tv_download_round)
    TextView tv_download_round;
    /**
     * Dialog selection from 0 to 10, choosing one of eleven round views in loadWebviewRound and
     * downLoadEchartsRound. It starts at 0, but loadWebviewRound runs only after a choice in the
     * dialog.
     */
    private int indexQushiFirstRound = 0;
    /**
     * rvRoundData1 lists the round amount pie entries for rv_round_list_1. rvRoundData2 lists the
     * cut stage amount pie entries for rv_round_list_2. Both are refilled in place.
     */
    private List<GraphDataBean> rvRoundData1 = new ArrayList<>();
    private List<GraphDataBean> rvRoundData2 = new ArrayList<>();
    /**
     * Round id read from the "checkedId" extra. It is null when the screen was opened through the
     * one-argument intentTo.
     */
    String mCheckedId;

    /**
     * Opens the screen with no preset round. onCreate then reads a null checkedId and builds the
     * round filter with no preselection.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisEventActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the round id under "checkedId", the key onCreate reads back. The first requests
     * therefore already filter by that round, and the round filter entry starts with it chosen.
     */
    public static void intentTo(Context context, String mCheckedId) {
        Intent intent = new Intent(context, AnalysisEventActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("checkedId", mCheckedId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_analysis);
        // Binding has to happen before any @BindView field is touched. Every init method below and
        // getAllData use those views.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.事件分析));

        // Read before initSelectorView, which copies a non-empty value into stage_id. The
        // getAllData call at the end of onCreate therefore sends that round with the first
        // requests.
        mCheckedId = getIntent().getStringExtra("checkedId");

        initSelectorView();

        // The chart clients are installed before any request starts. This lets each onPageFinished
        // record its load flag and push data that arrives later, and lets each response check the
        // flags of charts that loaded first.
        initEchartsEvent();
        initEchartsIndustry();
        initEchartsArea();
        initEchartsScale();
        initEchartsCurrency();
        initEchartsRound();

        // First load with the initial filters. Later loads come only from the filter listener in
        // initSelectorView.
        getAllData();
    }


    /**
     * Starts seven requests that do not wait for one another. The loading overlay shown here is
     * hidden only in getTopData's success and error callbacks, so it follows that request alone
     * while each section fills in whenever its own response lands.
     */
    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestEventAllData();
        requestIndustryAllData();
        requestAreaAllData();
        requestAllScaleData();
        requestCurrencyAllData();
        requestRoundAllData();
    }

    /**
     * Sets up the summary grid and the filter bar. It registers the listener that copies filter
     * choices into the request fields and reloads everything.
     */
    private void initSelectorView() {

        // Nested scrolling is turned off because the grid sits inside the page's scrolling layout
        // and should scroll with it.
        rv_statistics.setNestedScrollingEnabled(false);
        // Three columns, so the five summary cells that getTopData supplies lay out as one row of
        // three and one row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv_statistics.setLayoutManager(gridLayoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12), 0, false, 1);
        rv_statistics.addItemDecoration(itemDecoration);

        // The adapter receives the navigation list, which getTopData later refills in place.
        financeDemoLiveAdapterProduct = new EventAnalysisV1Adapter(context, navigation);
        rv_statistics.setAdapter(financeDemoLiveAdapterProduct);

        List<FilterTypeBean> list = new ArrayList<>();
        // Marks the filter bar as guarded by the event-analysis filter privilege before its types
        // are given.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_event_analysis);
        // Entries are added in the order industry, round, region, time, more, investor head
        // office. The listener below reads selectMap keys 0 to 5 in that same order, so reordering
        // these entries means changing the reads as well.
        list.add(new FilterTypeBean(49, 3, context.getString(R.string.行业)));

        // A non-empty checked id presets stage_id before the first request. It also calls
        // setCheckBoxByIndex(1), the position of the round entry, and passes the id to that entry
        // as its preselected value. A null or empty id builds the plain round entry.
        if (!TextUtils.isEmpty(mCheckedId)) {

            stage_id=mCheckedId;
            mMarketFilterView.setCheckBoxByIndex(1);

            list.add(new FilterTypeBean(11, 0, mContext.getString(R.string.轮次),mCheckedId));
        } else {

            list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));

        }

        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.事件分析时间)));
        list.add(new FilterTypeBean(17, context.getString(R.string.更多)));
        // Uses the same type 4 as the region entry. Its value is therefore read by the same
        // AddressUtils.getCheckProvinceCity into the four vc_ fields.
        list.add(new FilterTypeBean(4, context.getString(R.string.投资方总部)));

        mMarketFilterView.setFilterType(list);

        // Each filter change rewrites every filter field from the new selection map and then
        // reloads all sections.
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {

            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {

                // Key 0 is the industry choice. getCheckSWFirst returns a flag at index 0 and an
                // id at index 1, and it is called twice here on the same string.
                String s = selectMap.get(0);

                String isSw_ = AddressUtils.getCheckSWFirst(s).get(0);
                String industry_id_ = AddressUtils.getCheckSWFirst(s).get(1);

                // At most one industry id is sent. For example, flag "0" with id "5" gives isSw
                // "0", industry_id "5", sw_industry_id null. Flag "1" moves the id into
                // sw_industry_id instead. An empty or unknown flag clears both ids but still sends
                // isSw "0".
                if (!TextUtil.isEmpty(isSw_) && isSw_.equals("0")) {
                    isSw = "0";
                    industry_id = industry_id_;
                    sw_industry_id = null;
                } else if (!TextUtil.isEmpty(isSw_) && isSw_.equals("1")) {
                    isSw = "1";
                    industry_id = null;
                    sw_industry_id = industry_id_;
                } else {
                    isSw = "0";
                    industry_id = null;
                    sw_industry_id = null;
                }

                // Key 1 replaces stage_id outright, including a value preset from the launch
                // extra. A missing key makes it null, because Map.get returns null for an absent
                // key.
                stage_id = selectMap.get(1);

                String province_city=selectMap.get(2);

                // Key 2 is the region. getCheckProvinceCity yields district type, province, city
                // and country at indexes 0 to 3, and it is called once per field on the same
                // string.
                district_type = AddressUtils.getCheckProvinceCity(province_city).get(0);
                province_id = AddressUtils.getCheckProvinceCity(province_city).get(1);
                city_id = AddressUtils.getCheckProvinceCity(province_city).get(2);
                country_id = AddressUtils.getCheckProvinceCity(province_city).get(3);

                // Key 3 is the time range, passed on as funding_at without parsing.
                funding_at = selectMap.get(3);


                // Key 4 carries the scale and the CVC flag in one string.
                String valueName = selectMap.get(4);
                // "100&&1" gives financing_scale "100" and is_cvc "1". A non-empty value without
                // "&&", or one like "100&&", leaves both fields at their previous values, because
                // split drops the trailing empty part and the length check fails. Only an empty or
                // null value clears both fields.
                if (!TextUtils.isEmpty(valueName)) {
                    // 规模与是否CVC以"&&"分隔
                    if (valueName.contains("&&") && valueName.split("&&").length >= 2) {
                        financing_scale = valueName.split("&&")[0];
                        is_cvc = valueName.split("&&")[1];
                    }
                } else {
                    financing_scale = null;
                    is_cvc = null;
                }

                // Key 5 is the investor head office. It is parsed exactly like the region at key
                // 2, into the four vc_ fields.
                String vc_head_office=selectMap.get(5);

                vc_district_type = AddressUtils.getCheckProvinceCity(vc_head_office).get(0);
                vc_head_office_province_id = AddressUtils.getCheckProvinceCity(vc_head_office).get(1);
                vc_head_office_city_id = AddressUtils.getCheckProvinceCity(vc_head_office).get(2);
                vc_head_office_country_id = AddressUtils.getCheckProvinceCity(vc_head_office).get(3);

                // Reloads every section, so all seven requests read the fields just written.
                getAllData();

            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int whichSelect) {

            }
        });


    }

    /**
     * ************************************ 整体事件分析  start *********************************************
     */
    private void initEchartsEvent() {
        // Each chart gets a type code and a client whose onPageFinished marks it loaded and pushes
        // the stored bean if there is one. This handles both arrival orders: if the page loads
        // first, the response pushes; if the data comes first, this callback pushes. reload() in
        // loadWebviewEvent fires it again and redraws the current bean.
        echart_qushi_event.setEchartType(1007);
        echart_qushi_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiEvent = true;
                if (loadFinishedQuShiEvent && echartDataQuShiEvent != null) {
                    echart_qushi_event.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }
            }
        });
        // Reads the same bar bean as echart_qushi_event. Only the type code and the load flag
        // differ.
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

        // The two line charts read echartDataLineEvent. After a response, that bean carries both
        // line titles for every later reload.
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
        // Second line chart. Its onPageFinished pushes the same bean as the first line chart.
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


        // Radio labels at indexes 0 and 1. These are the values onSelect receives as
        // indexQushiFirstEvent.
        List<String> list = new ArrayList<>();
        list.add(0, mContext.getString(R.string.事件趋势));
        list.add(1, mContext.getString(R.string.金额趋势));
        radio_button_event.setData(list);
        // A selection only stores the index and calls loadWebviewEvent. No request is made,
        // because the last response already stored beans for all four charts.
        radio_button_event.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstEvent = index;
                loadWebviewEvent();
            }
        });
        // The sort ids "0" and "1" match the selectPosition values that loadWebviewEvent tests.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        filter_view_event.setSortList(sortList);
        filter_view_event.setTishiVisibility();
        // The filter view's own download control goes through the same method as the
        // tv_download_event click.
        filter_view_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int selectPosition) {
                indexQushiSecondEvent = selectPosition;
                loadWebviewEvent();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsEvent();
            }
        });
    }

    /**
     * Separate download text view. It reaches the same permission check and capture as the filter
     * view's download.
     */
    @OnClick(R.id.tv_download_event)
    void on_tv_download_event() {
        downLoadEchartsEvent();
    }

    /**
     * Builds a fresh map with all fifteen filter fields, including those still null at this point.
     * It then sends the map returned by ArrayListUtils.removeNullMap to overallAnalysis.
     */
    public void requestEventAllData() {

        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.clear();
        paramsToken.put("industry_id", industry_id);
        paramsToken.put("stage_id", stage_id);
        paramsToken.put("district_type", district_type);
        paramsToken.put("country_id", country_id);
        paramsToken.put("province_id", province_id);
        paramsToken.put("city_id", city_id);
        paramsToken.put("funding_at", funding_at);
        paramsToken.put("financing_scale", financing_scale);
        paramsToken.put("is_cvc", is_cvc);
        paramsToken.put("isSw", isSw);
        paramsToken.put("sw_industry_id", sw_industry_id);
        paramsToken.put("vc_district_type", vc_district_type);
        paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
        paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
        paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);


        Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

        // Results are delivered to the BackGroundSubscriber callbacks below, and each of them
        // changes this section's views.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().overallAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {


            @Override
            public void onSuccess(EventAnalysisOverallBean data) {
                super.onSuccess(data);
                // This local hides the field of the same name. That field is written only in
                // requestRoundAllData.
                EventAnalysisOverallBean mEventAnalysisBeanArrayList = data;
                if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {

                    ll_content_event.setVisibility(View.VISIBLE);
                    empty_event.setVisibility(View.GONE);
                    if (filter_view_event != null) {
                        filter_view_event.setDownloadVisibility();
                    }

                    // Bar items carry the name, the count as number and the display amount as a
                    // String. String concatenation turns a null amount into the text "null".
                    List<GraphDataBean> shuzhiDatas = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            shuzhiDatas.add(graphDataBean);
                        }
                    }
                    // The bean is stored in the field before the guarded pushes. A chart whose
                    // page finishes later then receives it through its own onPageFinished.
                    EventChartBean eventChartBean = new EventChartBean();
                    eventChartBean.setChart(shuzhiDatas);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    echartDataQuShiEvent = eventChartBean;
                    echartDataQuShiEvent.setTitleName1(mContext.getString(R.string.事件数_个_));
                    echartDataQuShiEvent.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    if (loadFinishedQuShiEvent && echartDataQuShiEvent != null) {
                        echart_qushi_event.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                    }
                    if (loadFinishedQuShiEvent1 && echartDataQuShiEvent != null) {
                        echart_qushi_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                    }

                    // Growth items carry the count plus count and amount rates. The same list and
                    // the same bean serve both line charts.
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount_rate(mEventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            graphDataBean.setAmount_rate(mEventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            zhengbiDatas.add(graphDataBean);
                        }
                    }
                    // The first line chart is pushed with only titleName1 set. titleName is added
                    // to the same object afterwards, so the second chart's push, and any later
                    // reload of either chart, carries both titles.
                    eventChartBean1.setTitleName1(mContext.getString(R.string.事件数增速));
                    eventChartBean1.setChart(zhengbiDatas);
                    echartDataLineEvent = eventChartBean1;
                    NumberUtils.setChartMaxNumber(echartDataLineEvent);
                    echartDataLineEvent = eventChartBean1;
                    if (loadFinishedLineSingleEvent && echartDataLineEvent != null) {
                        echart_line_single_event.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                    }
                    eventChartBean1.setTitleName(mContext.getString(R.string.金额增速));
                    eventChartBean1.setChart(zhengbiDatas);
                    echartDataLineEvent = eventChartBean1;
                    if (loadFinishedLineSingleEvent1 && echartDataLineEvent != null) {
                        echart_line_single_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                    }

                } else {
                    // Empty data hides the section and its download control but keeps the previous
                    // beans.
                    ll_content_event.setVisibility(View.GONE);
                    empty_event.setVisibility(View.VISIBLE);
                    if (filter_view_event != null) {
                        filter_view_event.setDownloadGone();
                    }
                }

            }

            // A failed request hides the section exactly like empty data. Beans from an earlier
            // success are not cleared.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_event.setVisibility(View.GONE);
                empty_event.setVisibility(View.VISIBLE);
                if (filter_view_event != null) {
                    filter_view_event.setDownloadGone();
                }
            }
        });

    }

    /**
     * Shows exactly one of the four event charts and reloads it, which fires its onPageFinished
     * and pushes the current bean again. For example, radio 1 with sort 0 shows only
     * echart_qushi_event_1. This is not called during setup, so the charts keep their inflated
     * visibility until the first selection.
     */
    private void loadWebviewEvent() {
        if (indexQushiFirstEvent == 0) {
            if (indexQushiSecondEvent == 0) {// 数值分析 柱状图
                echart_qushi_event.setVisibility(View.VISIBLE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.GONE);
                echart_qushi_event.reload();
            } else if (indexQushiSecondEvent == 1) {// 增速分析 线图
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.VISIBLE);
                echart_line_single_event_1.setVisibility(View.GONE);
                echart_line_single_event.reload();
            }
        } else if (indexQushiFirstEvent == 1) {
            if (indexQushiSecondEvent == 0) {// 数值分析 柱状图
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.VISIBLE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.GONE);
                echart_qushi_event_1.reload();
            } else if (indexQushiSecondEvent == 1) {// 增速分析 线图
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.VISIBLE);
                echart_line_single_event_1.reload();
            }
        }
    }

    /**
     * 下载图片
     */
    public void downLoadEchartsEvent() {
        // Returns without capturing when getUserAuthClickAnalysis reports no download privilege
        // for event analysis.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_event_analysis)) {
            return;
        }
        // The section title goes into the shared InstanceBean before the capture is requested.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体事件分析));
        // WebView calls must run on the UI thread. Activity.runOnUiThread runs the block at once
        // when it is already on that thread. The same index pair as loadWebviewEvent picks the
        // single chart to capture.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstEvent == 0) {
                    if (indexQushiSecondEvent == 0) {// 数值分析 柱状图
                        echart_qushi_event.getBase64Image();
                    } else if (indexQushiSecondEvent == 1) {// 增速分析 线图
                        echart_line_single_event.getBase64Image();
                    }
                } else if (indexQushiFirstEvent == 1) {
                    if (indexQushiSecondEvent == 0) {// 数值分析 柱状图
                        echart_qushi_event_1.getBase64Image();
                    } else if (indexQushiSecondEvent == 1) {// 增速分析 线图
                        echart_line_single_event_1.getBase64Image();
                    }
                }
            }
        });
    }
    /**
     * ************************************ 整体事件分析  end *********************************************
     */

    /**
     * ************************************ 整体行业分析  start *********************************************
     */


    private void initEchartsIndustry() {
        // Both bar charts read industryData. The two pie charts share type 5000 but read
        // industryData1 (counts) and industryData2 (amounts) through their own load flags.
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
        // Count pie. Its onPageFinished pushes industryData1, which is null until the industry
        // response holds data.
        echart_industry_jingrongqushi.setEchartType(5000);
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
        echart_industry_jingrongqushi_1.setEchartType(5000);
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

        // Radio labels at indexes 0 and 1, stored as industryFirstIndex.
        List<String> list = new ArrayList<>();
        list.add(0, mContext.getString(R.string.事件趋势));
        list.add(1, mContext.getString(R.string.金额趋势));
        radio_button_industry.setData(list);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                industryFirstIndex = index;
                loadWebviewIndustry();
            }
        });
        // Unlike the event section, the second sort choice here is the share view, which shows a
        // pie plus the grid.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(sortList);
        focus_view_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int selectPosition) {
                industrySecondIndex = selectPosition;
                loadWebviewIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsIndustry();
            }
        });

        // Four-column grid bound to industryJinRong, which the industry response refills in place.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);
    }

    /**
     * Text-view download for the industry section. It uses the same method as the filter view's
     * download.
     */
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsIndustry();
    }

    /**
     * Sends the same fifteen filter fields as the event request to industryAnalysis. The different
     * insertion order has no effect on a HashMap.
     */
    public void requestIndustryAllData() {

        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.clear();
        paramsToken.put("industry_id", industry_id);
        paramsToken.put("stage_id", stage_id);
        paramsToken.put("district_type", district_type);
        paramsToken.put("country_id", country_id);
        paramsToken.put("province_id", province_id);
        paramsToken.put("city_id", city_id);
        paramsToken.put("funding_at", funding_at);
        paramsToken.put("financing_scale", financing_scale);
        paramsToken.put("is_cvc", is_cvc);
        paramsToken.put("vc_district_type", vc_district_type);
        paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
        paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
        paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
        paramsToken.put("isSw", isSw);
        paramsToken.put("sw_industry_id", sw_industry_id);
        Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industryAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean data) {
                super.onSuccess(data);
                EventAnalysisOverallBean mEventAnalysisBeanArrayList = data;
                // Non-empty data fills bar, pie and grid data. Null or empty data hides the
                // section, as onError does, and keeps earlier beans.
                if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {

                    ll_content_industry.setVisibility(View.VISIBLE);
                    empty_industry.setVisibility(View.GONE);
                    if (focus_view_industry != null) {
                        focus_view_industry.setDownloadVisibility();
                    }

                    // Bar items carry the name, the count and the display amount as a String, the
                    // same fields the event bar uses.
                    List<GraphDataBean> shuzhiDatas = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            shuzhiDatas.add(graphDataBean);
                        }
                    }
                    EventChartBean eventChartBean = new EventChartBean();
                    eventChartBean.setChart(shuzhiDatas);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    // industryData is one object shared by both industry bar charts. Both pushes,
                    // and any later onPageFinished or reload, send titleName1 = count and
                    // titleName2 = amount.
                    industryData = eventChartBean;
                    industryData.setTitleName1(mContext.getString(R.string.事件数_个_));
                    industryData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    if (loadFinishedIndustryQuShi && industryData != null) {
                        echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }
                    industryData.setTitleName1(mContext.getString(R.string.事件数_个_));
                    industryData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    if (loadFinishedIndustryQuShi1 && industryData != null) {
                        echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                    }

                    // Two pie lists are built in one pass. zhengbiDatas uses the count as value,
                    // and zhengbiDatas_1 uses NumberUtils.getAmountDisplay of the display amount.
                    // Both keep the count and the two rates.
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas = new ArrayList<>();
                    EventChartBean eventChartBean1_1 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas_1 = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount_rate(mEventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            graphDataBean.setAmount_rate(mEventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            zhengbiDatas.add(graphDataBean);
                            GraphDataBean graphDataBean_1 = new GraphDataBean();
                            graphDataBean_1.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean_1.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean_1.setCount(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean_1.setValue(NumberUtils.getAmountDisplay(mEventAnalysisBeanArrayList.getData().get(i).getAmount_display()));
                            graphDataBean_1.setCount_rate(mEventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            graphDataBean_1.setAmount_rate(mEventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            zhengbiDatas_1.add(graphDataBean_1);
                        }
                    }

                    // Both lists go through subArrayListAddOther with limit 10, and the pies
                    // receive these results, not the full lists. The amount result also refills
                    // industryJinRong, so the grid matches the amount pie entry for entry,
                    // whichever pie is showing.
                    List<GraphDataBean> zhengbiDatas1 = ArrayListUtils.subArrayListAddOther(mContext, zhengbiDatas, 10);
                    List<GraphDataBean> zhengbiDatas2 = ArrayListUtils.subArrayListAddOther(mContext, zhengbiDatas_1, 10);
                    industryJinRong.clear();
                    industryJinRong.addAll(zhengbiDatas2);
                    eventChartBean1.setChart(zhengbiDatas1);
                    eventChartBean1_1.setChart(zhengbiDatas2);
                    NumberUtils.setChartMaxNumber(eventChartBean1);
                    NumberUtils.setChartMaxNumber(eventChartBean1_1);
                    industryData1 = eventChartBean1;
                    industryData2 = eventChartBean1_1;
                    // Count and amount names go on the separate pie beans, so the two pies do not
                    // share titles.
                    industryData1.setCicleName1(mContext.getString(R.string.事件数_个_));
                    industryData1.setCicleName2(mContext.getString(R.string.占比));
                    industryData2.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    industryData2.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedLineSingle && industryData1 != null) {
                        echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                    }
                    if (loadFinishedLineSingle1 && industryData2 != null) {
                        echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                    }
                    // Notified after the in-place refill of industryJinRong, so the grid shows the
                    // new entries.
                    cicleEchartsAdapter.notifyDataSetChanged();

                } else {
                    ll_content_industry.setVisibility(View.GONE);
                    empty_industry.setVisibility(View.VISIBLE);
                    if (focus_view_industry != null) {
                        focus_view_industry.setDownloadGone();
                    }
                }

            }

            // Failure hides the section and the download control. The grid keeps its previous
            // entries.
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
     * Four-way switch like the event section. rv_industry_jinrong is shown only with a pie (sort
     * 1), for either radio choice, and it always shows the amount entries.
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
     * 下载图片
     */
    public void downLoadEchartsIndustry() {
        // Returns without capturing when the download privilege check fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_event_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体行业分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryFirstIndex == 0) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        // For a pie, the grid list is handed to InstanceBean before the capture is
                        // requested. Bar captures leave that InstanceBean list as it was.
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
     * ************************************ 整体行业分析  end *********************************************
     */


    /**
     * ************************************ 整体地区分析  start *********************************************
     */


    private void initEchartsArea() {
        // Both area bar charts read areaDataBar2. The two tree charts read areaDataTree and
        // areaDataTree3 and also handle links that come out of the page.
        echart_area_qushi.setEchartType(1007);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi = true;
                if (loadFinishedAreaQuShi && areaDataBar2 != null) {
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                }
            }
        });
        // Second area bar chart. It reads the same bean as echart_area_qushi under its own load
        // flag.
        echart_area_qushi_2.setEchartType(1008);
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

        // Count tree chart. Besides the load push, its client handles three kinds of link:
        // changeArea drills one level down, backArea restores the top level, and plain http or
        // https URLs are loaded in the same view.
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

            // Every URL the page tries to open comes here first. The return value decides whether
            // the WebView loads it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // The match uses contains, so the custom link text may appear anywhere in the
                    // URL, not only at its start.
                    if (url.contains("bestla://changeArea")) {

                        // A URL without '=' drills nothing. The branch still returns true, so the
                        // WebView does not load it.
                        if (url.split("=").length >= 2) {
                            // The part after the first '=' becomes the drill id. For a URL ending
                            // in "=12" with no other '=', it is "12". If there is a second '=',
                            // only the text between the first two is taken.
                            String substring = url.split("=")[1];

                            Map<String, Object> paramsToken = new HashMap<>();
                            paramsToken.clear();
                            paramsToken.put("industry_id", industry_id);
                            paramsToken.put("stage_id", stage_id);
                            paramsToken.put("district_type", district_type);
                            paramsToken.put("country_id", country_id);
                            paramsToken.put("city_id", city_id);
                            paramsToken.put("funding_at", funding_at);
                            paramsToken.put("financing_scale", financing_scale);
                            paramsToken.put("is_cvc", is_cvc);
                            // country_id is put twice. This later put, holding the drill id, wins,
                            // because a HashMap keeps the last value for a key.
                            paramsToken.put("country_id", substring);
                            paramsToken.put("vc_district_type", vc_district_type);
                            paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
                            paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
                            paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
                            paramsToken.put("isSw", isSw);
                            paramsToken.put("sw_industry_id", sw_industry_id);
                            Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

                            // The drill result becomes a new bean with firstLever false, cut to 10
                            // by subArrayList. It is pushed only if the chart has loaded and is
                            // never stored, so areaDataTree keeps the top level for backArea and
                            // for any reload.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

                                // Empty or null data still builds and pushes a bean with an empty
                                // chart list, so the chart shows the lower level with no items.
                                @Override
                                public void onSuccess(EventAnalysisOverallBean data) {
                                    super.onSuccess(data);
                                    //下一级地区数据
                                    EventChartBean eventChartBean2 = new EventChartBean();
                                    List<GraphDataBean> shuzhiDatas2 = new ArrayList<>();
                                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                                        for (int i = 0; i < data.getData().size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(data.getData().get(i).getName());
                                            graphDataBean.setNumber(data.getData().get(i).getCount());
                                            graphDataBean.setCount(data.getData().get(i).getCount());
                                            graphDataBean.setValue(data.getData().get(i).getCount());
                                            graphDataBean.setId(data.getData().get(i).getId());
                                            graphDataBean.setCount_rate(data.getData().get(i).getCount_rate());
                                            graphDataBean.setAmount_rate(data.getData().get(i).getAmount_rate());
                                            graphDataBean.setAmount_display("" + data.getData().get(i).getAmount_display());
                                            graphDataBean.setAmount("" + data.getData().get(i).getAmount_display());
                                            shuzhiDatas2.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean2.setTitleName1(mContext.getString(R.string.事件数_个_));
                                    eventChartBean2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                    eventChartBean2.setTitleZhanbi(mContext.getString(R.string.比例));
                                    eventChartBean2.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventChartBean2.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventChartBean2.setFirstLever(false);
                                    eventChartBean2.setChart(ArrayListUtils.subArrayList(shuzhiDatas2, 10));
                                    NumberUtils.setChartMaxNumber(eventChartBean2);
                                    // Without a finished page there is nowhere to push, and the
                                    // drill result is dropped.
                                    if (loadFinishedAreaTree) {
                                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(eventChartBean2));
                                    }


                                }

                                // A failed drill request only calls super. The chart keeps
                                // whichever level it was showing.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });


                        }

                    } else if (url.contains("bestla://backArea")) {
                        // 返回上一个图表的数据
                        if (loadFinishedAreaTree) {
                            // Pushes the stored top-level bean again. Nothing is sent when the top
                            // level never arrived or the page is not loaded.
                            if (areaDataTree != null) {
                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    // Returning true tells the WebView this URL was handled here. Any exception
                    // above, for example a null url reaching contains, returns false and leaves
                    // loading to the WebView.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // Amount tree chart. It mirrors the count tree with areaDataTree3 and
        // loadFinishedAreaTree1, and its drill results are pushed only into this chart.
        echart_area_jingrongqushi_1.setEchartType(7003);
        echart_area_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree1 = true;
                if (loadFinishedAreaTree1 && areaDataTree3 != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree3));
                }
            }

            // Same link handling as the count tree. Drill items also use the count as value, and
            // backArea restores areaDataTree3.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {

                        if (url.split("=").length >= 2) {
                            String substring = url.split("=")[1];

                            Map<String, Object> paramsToken = new HashMap<>();
                            paramsToken.clear();
                            paramsToken.put("industry_id", industry_id);
                            paramsToken.put("stage_id", stage_id);
                            paramsToken.put("district_type", district_type);
                            paramsToken.put("country_id", country_id);
                            paramsToken.put("city_id", city_id);
                            paramsToken.put("funding_at", funding_at);
                            paramsToken.put("financing_scale", financing_scale);
                            paramsToken.put("is_cvc", is_cvc);
                            paramsToken.put("country_id", substring);
                            paramsToken.put("vc_district_type", vc_district_type);
                            paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
                            paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
                            paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
                            paramsToken.put("isSw", isSw);
                            paramsToken.put("sw_industry_id", sw_industry_id);
                            Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

                                @Override
                                public void onSuccess(EventAnalysisOverallBean data) {
                                    super.onSuccess(data);
                                    //下一级地区数据
                                    EventChartBean eventChartBean2 = new EventChartBean();
                                    List<GraphDataBean> shuzhiDatas2 = new ArrayList<>();
                                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                                        for (int i = 0; i < data.getData().size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(data.getData().get(i).getName());
                                            graphDataBean.setNumber(data.getData().get(i).getCount());
                                            graphDataBean.setCount(data.getData().get(i).getCount());
                                            graphDataBean.setValue(data.getData().get(i).getCount());
                                            graphDataBean.setId(data.getData().get(i).getId());
                                            graphDataBean.setCount_rate(data.getData().get(i).getCount_rate());
                                            graphDataBean.setAmount_rate(data.getData().get(i).getAmount_rate());
                                            graphDataBean.setAmount_display("" + data.getData().get(i).getAmount_display());
                                            graphDataBean.setAmount("" + data.getData().get(i).getAmount_display());
                                            shuzhiDatas2.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean2.setTitleName1(mContext.getString(R.string.事件数_个_));
                                    eventChartBean2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                    eventChartBean2.setTitleZhanbi(mContext.getString(R.string.比例));
                                    eventChartBean2.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventChartBean2.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventChartBean2.setFirstLever(false);
                                    eventChartBean2.setChart(ArrayListUtils.subArrayList(shuzhiDatas2, 10));
                                    NumberUtils.setChartMaxNumber(eventChartBean2);
                                    if (loadFinishedAreaTree1) {
                                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(eventChartBean2));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });


                        }

                    } else if (url.contains("bestla://backArea")) {
                        // 返回上一个图表的数据
                        if (loadFinishedAreaTree1) {
                            if (areaDataTree3 != null) {
                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree3));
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

        // Radio labels at indexes 0 and 1, stored as areaFirstIndex.
        List<String> list = new ArrayList<>();
        list.add(0, mContext.getString(R.string.事件趋势));
        list.add(1, mContext.getString(R.string.金额趋势));
        radio_button_area.setData(list);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                areaFirstIndex = index;
                loadWebviewArea();
            }
        });
        // The second sort choice shows a tree chart together with the area grid.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(sortList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int selectPosition) {
                areaSecondIndex = selectPosition;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });

        // The area grid is bound to areaJinRong through an adapter held only in this local.
        rv_area_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        CicleEchartsAdapter areaEchartsAdapter = new CicleEchartsAdapter(mContext, areaJinRong);
        rv_area_jinrong.setAdapter(areaEchartsAdapter);
    }

    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

    /**
     * Top-level region request. Its response seeds both bar charts and the top level of both tree
     * charts.
     */
    public void requestAreaAllData() {

        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.clear();
        paramsToken.put("industry_id", industry_id);
        paramsToken.put("stage_id", stage_id);
        paramsToken.put("district_type", district_type);
        paramsToken.put("country_id", country_id);
        paramsToken.put("city_id", city_id);
        paramsToken.put("funding_at", funding_at);
        paramsToken.put("financing_scale", financing_scale);
        paramsToken.put("is_cvc", is_cvc);
        paramsToken.put("country_id", province_id);
        paramsToken.put("vc_district_type", vc_district_type);
        paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
        paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
        paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
        paramsToken.put("isSw", isSw);
        paramsToken.put("sw_industry_id", sw_industry_id);

        Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

        // The drill requests in the tree clients call the same districtAnalysis service with a
        // drill id in country_id.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {


            @Override
            public void onSuccess(EventAnalysisOverallBean data) {
                super.onSuccess(data);
                EventAnalysisOverallBean mEventAnalysisBeanArrayList = data;
                // Non-empty data fills the bar bean and both tree beans. Null or empty data hides
                // the section the way onError does.
                if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {

                    ll_content_area.setVisibility(View.VISIBLE);
                    empty_area.setVisibility(View.GONE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadVisibility();
                    } //a地区数值分析
                    // Both bar lists receive the very same GraphDataBean objects. areaDataBar2 is
                    // the bean both bar charts read.
                    EventChartBean eventChartBean = new EventChartBean();
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> shuzhiDatas = new ArrayList<>();
                    List<GraphDataBean> shuzhiDatas1 = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            shuzhiDatas.add(graphDataBean);
                            shuzhiDatas1.add(graphDataBean);
                        }
                    }
                    eventChartBean1.setChart(shuzhiDatas1);
                    // Bar beans are marked as the first level, like the top-level tree beans
                    // below.
                    eventChartBean1.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean1);
                    areaDataBar2 = eventChartBean1;
                    eventChartBean.setChart(shuzhiDatas);
                    eventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    areaDataBar1 = eventChartBean;
                    areaDataBar2.setTitleName1(mContext.getString(R.string.事件数_个_));
                    areaDataBar2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    // Both bar charts get the bean only after the titles were set on it, so a
                    // reload shows the same titles.
                    if (loadFinishedAreaQuShi && areaDataBar2 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }
                    if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }
                    //事件趋势 占比分析
                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> shuzhiDatas2 = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount_rate(mEventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            graphDataBean.setAmount_rate(mEventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            graphDataBean.setId(mEventAnalysisBeanArrayList.getData().get(i).getId());
                            graphDataBean.setAmount_display("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            shuzhiDatas2.add(graphDataBean);
                        }
                    }
                    // Tree beans carry titles, a back label, an update-time string from
                    // DataUtils.getCurrentTime and firstLever true. They keep only what
                    // subArrayList returns for a limit of 10.
                    eventChartBean2.setTitleName1(mContext.getString(R.string.事件数_个_));
                    eventChartBean2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    eventChartBean2.setTitleZhanbi(mContext.getString(R.string.比例));
                    eventChartBean2.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    eventChartBean2.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    eventChartBean2.setFirstLever(true);
                    // The limit applies to the tree chart only. No grid list is filled from these
                    // items here.
                    eventChartBean2.setChart(ArrayListUtils.subArrayList(shuzhiDatas2, 10));
                    NumberUtils.setChartMaxNumber(eventChartBean2);
                    // Stored as the level that backArea and onPageFinished restore after a drill.
                    areaDataTree = eventChartBean2;
                    if (loadFinishedAreaTree && areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }

                    //金额趋势 占比分析
                    EventChartBean eventChartBean1_2 = new EventChartBean();
                    // The amount tree's items are built with the same fields as the count tree's,
                    // in a separate list and bean.
                    List<GraphDataBean> shuzhiDatas1_2 = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount_rate(mEventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            graphDataBean.setAmount_rate(mEventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            graphDataBean.setAmount_display("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            graphDataBean.setId(mEventAnalysisBeanArrayList.getData().get(i).getId());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            shuzhiDatas1_2.add(graphDataBean);
                        }
                    }

                    eventChartBean1_2.setTitleName1(mContext.getString(R.string.事件数_个_));
                    eventChartBean1_2.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    eventChartBean1_2.setTitleZhanbi(mContext.getString(R.string.比例));
                    eventChartBean1_2.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    eventChartBean1_2.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    eventChartBean1_2.setFirstLever(true);
                    eventChartBean1_2.setChart(ArrayListUtils.subArrayList(shuzhiDatas1_2, 10));
                    NumberUtils.setChartMaxNumber(eventChartBean1_2);
                    // Stored for backArea and reloads of the amount tree chart.
                    areaDataTree3 = eventChartBean1_2;
                    if (loadFinishedAreaTree1 && areaDataTree3 != null) {
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree3));
                    }


                } else {
                    // Empty data hides the content and shows the empty image. Stored tree levels
                    // stay for later reloads.
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadGone();
                    }
                }

            }

            // Failure hides the section and its download control.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_area.setVisibility(View.GONE);
                empty_area.setVisibility(View.VISIBLE);
                if (focus_view_area != null) {
                    focus_view_area.setDownloadGone();
                }
            }
        });

    }

    /**
     * Shows one of the four area charts and reloads it. The grid rv_area_jinrong appears only with
     * a tree chart.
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
     * 下载图片
     */
    public void downLoadEchartsArea() {
        // Returns without capturing when the download privilege check fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_event_analysis)) {
            return;
        }
        // Unlike the industry and scale downloads, no grid list is handed to InstanceBean for the
        // area section.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体地区分析));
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
     * ************************************ 整体地区分析  end *********************************************
     */


    /**
     * ************************************ 整体规模分析  start *********************************************
     */


    private void initEchartsScale() {
        // All three scale charts read echartDataQuShiScale, each behind its own load flag.
        echart_qushi_scale_1.setEchartType(1007);
        echart_qushi_scale_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiScale = true;
                if (loadFinishedQuShiScale && echartDataQuShiScale != null) {
                    echart_qushi_scale_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiScale));
                }
            }
        });
        echart_qushi_scale_2.setEchartType(1008);
        echart_qushi_scale_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiScale2 = true;
                if (loadFinishedQuShiScale2 && echartDataQuShiScale != null) {
                    echart_qushi_scale_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiScale));
                }
            }
        });

        // Pie chart. It reads the same bean as the two bar charts, with the pie names that the
        // response adds.
        echart_qushi_scale_3.setEchartType(5000);
        echart_qushi_scale_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiScale3 = true;
                if (loadFinishedQuShiScale3 && echartDataQuShiScale != null) {
                    echart_qushi_scale_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiScale));
                }
            }
        });
        // Three radio entries, indexes 0 to 2. This section has no sort filter view, so the radio
        // alone picks the chart.
        List<String> list = new ArrayList<>();
        list.add(0, mContext.getString(R.string.事件趋势));
        list.add(1, mContext.getString(R.string.金额趋势));
        list.add(2, mContext.getString(R.string.总体占比));
        radio_button_scale.setData(list);
        radio_button_scale.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstScale = index;
                loadWebviewScale();
            }

        });

        // Two-column grid over rvScaleData, shown only with the pie.
        rv_scale.setLayoutManager(new GridLayoutManager(mContext, 2));
        scaleEchartsAdapter = new CicleEchartsAdapter(mContext, rvScaleData);
        rv_scale.setAdapter(scaleEchartsAdapter);
    }

    /**
     * Sends the shared filter fields to amountScaleAnalysis.
     */
    public void requestAllScaleData() {

        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.clear();
        paramsToken.put("industry_id", industry_id);
        paramsToken.put("stage_id", stage_id);
        paramsToken.put("district_type", district_type);
        paramsToken.put("country_id", country_id);
        paramsToken.put("province_id", province_id);
        paramsToken.put("city_id", city_id);
        paramsToken.put("funding_at", funding_at);
        paramsToken.put("financing_scale", financing_scale);
        paramsToken.put("is_cvc", is_cvc);
        paramsToken.put("vc_district_type", vc_district_type);
        paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
        paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
        paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
        paramsToken.put("isSw", isSw);
        paramsToken.put("sw_industry_id", sw_industry_id);

        Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

        // Results arrive in the BackGroundSubscriber callbacks, which also toggle
        // tv_download_scale.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().amountScaleAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(EventAnalysisOverallBean data) {
                super.onSuccess(data);
                EventAnalysisOverallBean mEventAnalysisBeanArrayList = data;
                // Non-empty data fills one shared bean and the grid list. Empty data hides the
                // section like onError.
                if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {

                    ll_content_scale.setVisibility(View.VISIBLE);
                    empty_scale.setVisibility(View.GONE);
                    // INVISIBLE in the empty and error branches keeps the download button's space
                    // in the layout, where GONE would remove it.
                    tv_download_scale.setVisibility(View.VISIBLE);

                    //a事件数值分析
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> shuzhiDatas = new ArrayList<>();
                    // Cleared before the loop, so the grid holds only this response's items, the
                    // same objects that go into the chart list.
                    rvScaleData.clear();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            graphDataBean.setCount(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount_rate(mEventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            shuzhiDatas.add(graphDataBean);
                            rvScaleData.add(graphDataBean);
                        }
                    }
                    // The full list is used for the pie as well. No limit of 10 is applied in this
                    // section.
                    eventChartBean.setChart(shuzhiDatas);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    echartDataQuShiScale = eventChartBean;
                    echartDataQuShiScale.setTitleName1(mContext.getString(R.string.事件数_个_));
                    echartDataQuShiScale.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    if (loadFinishedQuShiScale && echartDataQuShiScale != null) {
                        echart_qushi_scale_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiScale));
                    }
                    if (loadFinishedQuShiScale2 && echartDataQuShiScale != null) {
                        echart_qushi_scale_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiScale));
                    }

                    //b总体占比
                    echartDataQuShiScale.setCicleName1(mContext.getString(R.string.事件数_个_));
                    echartDataQuShiScale.setCicleName2(mContext.getString(R.string.比例));
                    if (loadFinishedQuShiScale3 && echartDataQuShiScale != null) {
                        echart_qushi_scale_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiScale));
                    }

                    // Notified after the in-place refill of rvScaleData.
                    scaleEchartsAdapter.notifyDataSetChanged();

                } else {
                    // Empty data makes the download button invisible but keeps the old grid
                    // entries and bean.
                    ll_content_scale.setVisibility(View.GONE);
                    empty_scale.setVisibility(View.VISIBLE);
                    tv_download_scale.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_scale.setVisibility(View.GONE);
                empty_scale.setVisibility(View.VISIBLE);
                tv_download_scale.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Shows one of the three scale charts and reloads it. Index 2 also shows rv_scale, and any
     * other index changes nothing.
     */
    private void loadWebviewScale() {
        if (indexQushiFirstScale == 0) {
            echart_qushi_scale_1.setVisibility(View.VISIBLE);
            echart_qushi_scale_2.setVisibility(View.GONE);
            echart_qushi_scale_3.setVisibility(View.GONE);
            rv_scale.setVisibility(View.GONE);
            echart_qushi_scale_1.reload();
        } else if (indexQushiFirstScale == 1) {
            echart_qushi_scale_1.setVisibility(View.GONE);
            echart_qushi_scale_2.setVisibility(View.VISIBLE);
            echart_qushi_scale_3.setVisibility(View.GONE);
            rv_scale.setVisibility(View.GONE);
            echart_qushi_scale_2.reload();
        } else if (indexQushiFirstScale == 2) {
            echart_qushi_scale_1.setVisibility(View.GONE);
            echart_qushi_scale_2.setVisibility(View.GONE);
            echart_qushi_scale_3.setVisibility(View.VISIBLE);
            rv_scale.setVisibility(View.VISIBLE);
            echart_qushi_scale_3.reload();
        }
    }

    /**
     * 下载图片
     */
    @OnClick(R.id.tv_download_scale)
    public void tv_download_scale(View view) {
        // Returns without capturing when the download privilege check fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_event_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体规模分析));
        // Among the downloads in this class, only this one sets analysis_list_num. The value 2
        // equals rv_scale's column count, and the others leave the shared value as it stands.
        InstanceBean.getInstanceBean().setAnalysis_list_num(2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstScale == 0) {
                    echart_qushi_scale_1.getBase64Image();
                } else if (indexQushiFirstScale == 1) {
                    echart_qushi_scale_2.getBase64Image();
                } else if (indexQushiFirstScale == 2) {
                    // Only the pie capture hands the grid list to InstanceBean, before the capture
                    // is requested.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvScaleData);
                    echart_qushi_scale_3.getBase64Image();
                }
            }
        });
    }
    /**
     * ************************************ 整体规模分析  end *********************************************
     */


    /**
     * ************************************ 币种分布  start *********************************************
     */
    private void initEchartsCurrency() {
        // All four currency charts read echartDataQuShiCurrency. Only the type code differs
        // between them.
        echart_qushi_currency.setEchartType(8001);
        echart_qushi_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency = true;
                if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                    echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });
        echart_qushi_currency_1.setEchartType(8002);
        echart_qushi_currency_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency_1 = true;
                if (loadFinishedQuShiCurrency_1 && echartDataQuShiCurrency != null) {
                    echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });
        // Growth charts read the same currency bean as the bar charts. No separate line bean
        // exists in this section.
        echart_line_currency_currency.setEchartType(9010);
        echart_line_currency_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleCurrency = true;
                if (loadFinishedLineSingleCurrency && echartDataQuShiCurrency != null) {
                    echart_line_currency_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });
        echart_line_single_currency_1.setEchartType(9011);
        echart_line_single_currency_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleCurrency_1 = true;
                if (loadFinishedLineSingleCurrency_1 && echartDataQuShiCurrency != null) {
                    echart_line_single_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });
        // Radio labels at indexes 0 and 1, stored as indexQushiFirstCurrency.
        List<String> list = new ArrayList<>();
        list.add(0, mContext.getString(R.string.事件趋势));
        list.add(1, mContext.getString(R.string.金额趋势));
        radio_button_currency.setData(list);
        radio_button_currency.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstCurrency = index;
                loadWebviewCurrency();
            }

        });
        // Sort ids "0" and "1" match the selectPosition values that loadWebviewCurrency tests.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        filter_view_currency.setSortList(sortList);
        filter_view_currency.setTishiVisibility();
        filter_view_currency.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int selectPosition) {
                indexQushiSecondCurrency = selectPosition;
                loadWebviewCurrency();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsCurrency();
            }
        });

    }

    /**
     * Text-view download for the currency section. It uses the same method as the filter view's
     * download.
     */
    @OnClick(R.id.tv_download_bizhong)
    void on_tv_download_bizhong() {
        downLoadEchartsCurrency();
    }

    /**
     * Sends the shared filter fields to currencyAnalysis, which returns a ChartAnalysisBean rather
     * than an item list.
     */
    public void requestCurrencyAllData() {

        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.clear();
        paramsToken.put("industry_id", industry_id);
        paramsToken.put("stage_id", stage_id);
        paramsToken.put("district_type", district_type);
        paramsToken.put("country_id", country_id);
        paramsToken.put("province_id", province_id);
        paramsToken.put("city_id", city_id);
        paramsToken.put("funding_at", funding_at);
        paramsToken.put("financing_scale", financing_scale);
        paramsToken.put("is_cvc", is_cvc);
        paramsToken.put("vc_district_type", vc_district_type);
        paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
        paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
        paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
        paramsToken.put("isSw", isSw);
        paramsToken.put("sw_industry_id", sw_industry_id);

        Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

        // The callbacks receive the currency response type, not the EventAnalysisOverallBean the
        // other sections use.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().currencyAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<ChartAnalysisBean>(context) {

            @Override
            public void onSuccess(ChartAnalysisBean data) {
                super.onSuccess(data);
                // Emptiness is judged by getYear(), not by a data list. A null response, a null
                // year list or an empty one all count as empty.
                if (data != null && data.getYear() != null && data.getYear().size() > 0) {

                    ll_content_currency.setVisibility(View.VISIBLE);
                    empty_currency.setVisibility(View.GONE);
                    if (filter_view_currency != null) {
                        filter_view_currency.setDownloadVisibility();
                    }
                    //a币种数值分析
                    NumberUtils.setChartMaxNumber(data);
                    // The response object itself, after setChartMaxNumber, becomes the stored
                    // bean. No items are copied.
                    echartDataQuShiCurrency = data;
                    echartDataQuShiCurrency.setTitleName1(mContext.getString(R.string.人民币));
                    echartDataQuShiCurrency.setTitleName2(mContext.getString(R.string.美元));
                    echartDataQuShiCurrency.setTitleName3(mContext.getString(R.string.其他));
                    // The same object with three titles goes to all four charts, and growth charts
                    // read it too.
                    if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                        echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }
                    if (loadFinishedQuShiCurrency_1 && echartDataQuShiCurrency != null) {
                        echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }

                    //b币种增速分析
                    if (loadFinishedLineSingleCurrency && echartDataQuShiCurrency != null) {
                        echart_line_currency_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }

                    if (loadFinishedLineSingleCurrency_1 && echartDataQuShiCurrency != null) {
                        echart_line_single_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }

                } else {
                    // Empty data hides the section and its download control. The earlier bean
                    // stays stored.
                    ll_content_currency.setVisibility(View.GONE);
                    empty_currency.setVisibility(View.VISIBLE);
                    if (filter_view_currency != null) {
                        filter_view_currency.setDownloadGone();
                    }
                }

            }

            // Failure hides the section the same way as empty data.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_currency.setVisibility(View.GONE);
                empty_currency.setVisibility(View.VISIBLE);
                if (filter_view_currency != null) {
                    filter_view_currency.setDownloadGone();
                }
            }
        });
    }

    /**
     * Shows one of the four currency charts and reloads it. For example, radio 0 with sort 1 shows
     * only echart_line_currency_currency.
     */
    private void loadWebviewCurrency() {
        if (indexQushiFirstCurrency == 0) {
            if (indexQushiSecondCurrency == 0) {// 数值分析 柱状图
                echart_qushi_currency.setVisibility(View.VISIBLE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.GONE);
                echart_qushi_currency.reload();
            } else if (indexQushiSecondCurrency == 1) {// 增速分析 线图
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.VISIBLE);
                echart_line_single_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.reload();
            }
        } else if (indexQushiFirstCurrency == 1) {
            if (indexQushiSecondCurrency == 0) {// 数值分析 柱状图
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.VISIBLE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.GONE);
                echart_qushi_currency_1.reload();
            } else if (indexQushiSecondCurrency == 1) {// 增速分析 线图
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.VISIBLE);
                echart_line_single_currency_1.reload();
            }
        }
    }

    /**
     * 下载图片
     */
    public void downLoadEchartsCurrency() {
        // Returns without capturing when the download privilege check fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_event_analysis)) {
            return;
        }
        // The title is set before the capture is requested. Currency captures hand no grid list to
        // InstanceBean.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体币种分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstCurrency == 0) {
                    if (indexQushiSecondCurrency == 0) {// 数值分析 柱状图
                        echart_qushi_currency.getBase64Image();
                    } else if (indexQushiSecondCurrency == 1) {// 增速分析 线图
                        echart_line_currency_currency.getBase64Image();
                    }
                } else if (indexQushiFirstCurrency == 1) {
                    if (indexQushiSecondCurrency == 0) {// 数值分析 柱状图
                        echart_qushi_currency_1.getBase64Image();
                    } else if (indexQushiSecondCurrency == 1) {// 增速分析 线图
                        echart_line_single_currency_1.getBase64Image();
                    }
                }
            }
        });
    }
    /**
     * ************************************ 币种分布  end *********************************************
     */


    /**
     * ************************************ 阶段与轮次分布  start *********************************************
     */
    private void initEchartsRound() {

        // Eleven charts, each with its own load flag, read seven beans. echartDataQuShiRound feeds
        // round_3; the response itself feeds round_4, 41 and 42; the stage bean feeds round_9,
        // qushi_round_1 and qushi_round_2; four pie beans feed round_5 to round_8.
        echart_line_single_round_3.setEchartType(1030);
        echart_line_single_round_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound3 = true;
                if (loadFinishedQuShiRound3 && echartDataQuShiRound != null) {
                    echart_line_single_round_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRound));
                }
            }
        });
        // Round_4, 41 and 42 all serialize mEventAnalysisBeanArrayListLine, so the titles set for
        // one are sent to all three.
        echart_line_single_round_4.setEchartType(1040);
        echart_line_single_round_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound4 = true;
                if (loadFinishedQuShiRound4 && mEventAnalysisBeanArrayListLine != null) {
                    echart_line_single_round_4.refreshEchartsWithOption(JSON.toJSONString(mEventAnalysisBeanArrayListLine));
                }
            }
        });

        // Same bean as round_4 under a different type code and load flag.
        echart_line_single_round_41.setEchartType(1041);
        echart_line_single_round_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound41 = true;
                if (loadFinishedQuShiRound41 && mEventAnalysisBeanArrayListLine != null) {
                    echart_line_single_round_41.refreshEchartsWithOption(JSON.toJSONString(mEventAnalysisBeanArrayListLine));
                }
            }
        });
        echart_line_single_round_42.setEchartType(1042);
        echart_line_single_round_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound42 = true;
                if (loadFinishedQuShiRound42 && mEventAnalysisBeanArrayListLine != null) {
                    echart_line_single_round_42.refreshEchartsWithOption(JSON.toJSONString(mEventAnalysisBeanArrayListLine));
                }
            }
        });
        // rv_round_list_1 has three columns for the round amount entries. rv_round_list_2 has four
        // columns for the cut stage amount entries.
        rv_round_list_1.setLayoutManager(new GridLayoutManager(mContext, 3));
        roundEchartsAdapter1 = new CicleEchartsAdapter(mContext, rvRoundData1);
        rv_round_list_1.setAdapter(roundEchartsAdapter1);

        rv_round_list_2.setLayoutManager(new GridLayoutManager(mContext, 4));
        roundEchartsAdapter2 = new CicleEchartsAdapter(mContext, rvRoundData2);
        rv_round_list_2.setAdapter(roundEchartsAdapter2);


        // Round count pie. It reads echartDataQuShiRoundCicle1 once the stage response has filled
        // it.
        echart_line_single_round_5.setEchartType(5000);
        echart_line_single_round_5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound5 = true;
                if (loadFinishedQuShiRound5 && echartDataQuShiRoundCicle1 != null) {
                    echart_line_single_round_5.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRoundCicle1));
                }
            }
        });
        echart_line_single_round_6.setEchartType(5002);
        echart_line_single_round_6.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound6 = true;
                if (loadFinishedQuShiRound6 && echartDataQuShiRoundCicle6 != null) {
                    echart_line_single_round_6.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRoundCicle6));
                }
            }
        });

        // Both stage bar charts and round_9 read echartDataQuShi_stage.
        echart_qushi_round_1.setEchartType(1007);
        echart_qushi_round_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound = true;
                if (loadFinishedQuShiRound && echartDataQuShi_stage != null) {
                    echart_qushi_round_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi_stage));
                }
            }
        });
        echart_qushi_round_2.setEchartType(1008);
        echart_qushi_round_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound_1 = true;
                if (loadFinishedQuShiRound_1 && echartDataQuShi_stage != null) {
                    echart_qushi_round_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi_stage));
                }
            }
        });

        // Stage count pie. It reads echartDataQuShiRoundCicle7.
        echart_line_single_round_7.setEchartType(5000);
        echart_line_single_round_7.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound7 = true;
                if (loadFinishedQuShiRound7 && echartDataQuShiRoundCicle7 != null) {
                    echart_line_single_round_7.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRoundCicle7));
                }
            }
        });
        echart_line_single_round_8.setEchartType(5002);
        echart_line_single_round_8.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound8 = true;
                if (loadFinishedQuShiRound8 && echartDataQuShiRoundCicle8 != null) {
                    echart_line_single_round_8.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRoundCicle8));
                }
            }
        });
        // Third reader of echartDataQuShi_stage, under its own type code.
        echart_line_single_round_9.setEchartType(1010);
        echart_line_single_round_9.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRound9 = true;
                if (loadFinishedQuShiRound9 && echartDataQuShi_stage != null) {
                    echart_line_single_round_9.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi_stage));
                }
            }
        });

    }

    /**
     * Sends the shared filter fields to stageAnalysis. One response feeds all eleven round charts
     * and both grids.
     */
    public void requestRoundAllData() {

        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.clear();
        paramsToken.put("industry_id", industry_id);
        paramsToken.put("stage_id", stage_id);
        paramsToken.put("district_type", district_type);
        paramsToken.put("country_id", country_id);
        paramsToken.put("province_id", province_id);
        paramsToken.put("city_id", city_id);
        paramsToken.put("funding_at", funding_at);
        paramsToken.put("financing_scale", financing_scale);
        paramsToken.put("is_cvc", is_cvc);
        paramsToken.put("vc_district_type", vc_district_type);
        paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
        paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
        paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
        paramsToken.put("isSw", isSw);
        paramsToken.put("sw_industry_id", sw_industry_id);

        Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

        // Callbacks below fill every round bean from the one response, or hide the section.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stageAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {


            @Override
            public void onSuccess(EventAnalysisOverallBean data) {
                super.onSuccess(data);
                EventAnalysisOverallBean mEventAnalysisBeanArrayList = data;
                // Non-empty getData() fills every round bean and grid. getStage() is checked
                // separately, so an empty stage list still leaves the section visible with empty
                // stage charts.
                if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {

                    ll_content_zhengti.setVisibility(View.VISIBLE);
                    empty_zhengti.setVisibility(View.GONE);
                    // tv_download_round is made invisible, not gone, in the empty and error
                    // branches, keeping its layout space.
                    tv_download_round.setVisibility(View.VISIBLE);
                    //a事件数值分析
                    EventChartBean eventChartBean = new EventChartBean();
                    // Items carry the count, the rates, the display amount and the average
                    // amounts. They are built from getData() before sortArray is called.
                    List<GraphDataBean> shuzhiDatas = new ArrayList<>();
                    List<GraphDataBean> shuzhiDatas_line = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            graphDataBean.setCount_rate(mEventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                            graphDataBean.setAmount_rate(mEventAnalysisBeanArrayList.getData().get(i).getAmount_rate());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            graphDataBean.setAvg_amount(mEventAnalysisBeanArrayList.getData().get(i).getAvg_amount());
                            graphDataBean.setAmount_display("" + mEventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            graphDataBean.setAvg_amount_display(mEventAnalysisBeanArrayList.getData().get(i).getAvg_amount_display());


                            shuzhiDatas.add(graphDataBean);
                            shuzhiDatas_line.add(graphDataBean);
                        }
                    }


                    eventChartBean.setChart(shuzhiDatas);
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    // datas is the response's own list object. It is given to sortArray and then
                    // becomes the new bean's data, so echartDataQuShiRound and the response share
                    // that list.
                    EventAnalysisOverallBean shuzhiDatas2 = new EventAnalysisOverallBean();
                    ArrayList<EventAnalysisOverallItemBean> datas = mEventAnalysisBeanArrayList.getData();
                    ArrayListUtils.sortArray(datas);
                    shuzhiDatas2.setData(datas);
                    echartDataQuShiRound = shuzhiDatas2;
                    // The qualified assignment is needed because the local declared above hides
                    // this field.
                    AnalysisEventActivity.this.mEventAnalysisBeanArrayList = mEventAnalysisBeanArrayList;

                    // Titles for round_3 go on the new bean, separate from the titles set on the
                    // response object below.
                    echartDataQuShiRound.setTitleName1(mContext.getString(R.string.融资事件数_个_));
                    echartDataQuShiRound.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    if (loadFinishedQuShiRound3 && echartDataQuShiRound != null) {
                        echart_line_single_round_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRound));
                    }
                    // The line beans are the round response object itself. All three titles are
                    // set before the pushes, so a chart whose page finishes after the response is
                    // still pushed with them. The three
                    // setters write different fields on the same object, so a title set for one
                    // chart also appears in the JSON sent to the other two.
                    mEventAnalysisBeanArrayListLine = mEventAnalysisBeanArrayList;
                    mEventAnalysisBeanArrayListLine.setTitleNameEvent(mContext.getString(R.string.事件数_个_));
                    mEventAnalysisBeanArrayListLine.setTitleNameAmout(mContext.getString(R.string.金额_亿元_));
                    mEventAnalysisBeanArrayListLine.setTitleName1(mContext.getString(R.string.金额_亿元_));
                    if (loadFinishedQuShiRound4 && mEventAnalysisBeanArrayListLine != null) {
                        echart_line_single_round_4.refreshEchartsWithOption(JSON.toJSONString(mEventAnalysisBeanArrayListLine));
                    }
                    if (loadFinishedQuShiRound41 && mEventAnalysisBeanArrayListLine != null) {
                        echart_line_single_round_41.refreshEchartsWithOption(JSON.toJSONString(mEventAnalysisBeanArrayListLine));
                    }
                    if (loadFinishedQuShiRound42 && mEventAnalysisBeanArrayListLine != null) {
                        echart_line_single_round_42.refreshEchartsWithOption(JSON.toJSONString(mEventAnalysisBeanArrayListLine));
                    }


                    //b阶段分布
                    EventChartBean eventChartBean5 = new EventChartBean();
                    // The amount field of each stage bar item is filled from the average display
                    // amount.
                    List<GraphDataBean> shuzhiDatas5 = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getStage() != null && mEventAnalysisBeanArrayList.getStage().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getStage().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getStage().get(i).getName());
                            graphDataBean.setNumber(mEventAnalysisBeanArrayList.getStage().get(i).getCount());
                            graphDataBean.setCount(mEventAnalysisBeanArrayList.getStage().get(i).getCount());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getStage().get(i).getCount());
                            graphDataBean.setCount_rate(mEventAnalysisBeanArrayList.getStage().get(i).getCount_rate());
                            graphDataBean.setAmount_rate(mEventAnalysisBeanArrayList.getStage().get(i).getAmount_rate());
                            graphDataBean.setAmount("" + mEventAnalysisBeanArrayList.getStage().get(i).getAvg_amount_display());
                            graphDataBean.setAvg_amount(mEventAnalysisBeanArrayList.getStage().get(i).getAvg_amount());
                            graphDataBean.setAmount_display("" + mEventAnalysisBeanArrayList.getStage().get(i).getAmount_display());
                            graphDataBean.setAvg_amount_display(mEventAnalysisBeanArrayList.getStage().get(i).getAvg_amount_display());
                            shuzhiDatas5.add(graphDataBean);
                        }
                    }
                    // The full stage list is used for the bars. No limit of 10 applies here.
                    eventChartBean5.setChart(shuzhiDatas5);
                    NumberUtils.setChartMaxNumber(eventChartBean5);
                    // Stored before the three guarded pushes, so the stage charts that finish
                    // loading later still get it.
                    echartDataQuShi_stage = eventChartBean5;
                    echartDataQuShi_stage.setTitleName1(mContext.getString(R.string.事件数_个_));
                    echartDataQuShi_stage.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    if (loadFinishedQuShiRound9 && echartDataQuShi_stage != null) {
                        echart_line_single_round_9.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi_stage));
                    }
                    if (loadFinishedQuShiRound && echartDataQuShi_stage != null) {
                        echart_qushi_round_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi_stage));
                    }
                    if (loadFinishedQuShiRound_1 && echartDataQuShi_stage != null) {
                        echart_qushi_round_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi_stage));
                    }

                    // Round pies use the full getData() list with no limit of 10. The count pie
                    // takes the count as value, and the amount pie takes
                    // NumberUtils.getAmountDisplay of the display amount.
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas = new ArrayList<>();
                    EventChartBean eventChartBean1_1 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas_1 = new ArrayList<>();

                    // Cleared before the loop and refilled with the amount pie items, the same
                    // objects as zhengbiDatas_1. The three-column grid therefore lists the amount
                    // pie's entries.
                    rvRoundData1.clear();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getData() != null && mEventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getData().get(i).getCount());
                            zhengbiDatas.add(graphDataBean);

                            GraphDataBean graphDataBean_1 = new GraphDataBean();
                            graphDataBean_1.setName(mEventAnalysisBeanArrayList.getData().get(i).getName());
                            graphDataBean_1.setValue(NumberUtils.getAmountDisplay(mEventAnalysisBeanArrayList.getData().get(i).getAmount_display()));
                            zhengbiDatas_1.add(graphDataBean_1);

                            rvRoundData1.add(graphDataBean_1);
                        }
                    }

                    eventChartBean1.setChart(zhengbiDatas);
                    eventChartBean1_1.setChart(zhengbiDatas_1);

                    // The fields point at the same objects as the locals, so the pie names set
                    // below reach every later push.
                    echartDataQuShiRoundCicle1 = eventChartBean1;
                    echartDataQuShiRoundCicle6 = eventChartBean1_1;

                    roundEchartsAdapter1.notifyDataSetChanged();

                    // The pie names are set before the ready guard, so onPageFinished also pushes
                    // them when the page finishes after the response. The stage pies below do the
                    // same.
                    echartDataQuShiRoundCicle1.setCicleName1(mContext.getString(R.string.数量_个_));
                    echartDataQuShiRoundCicle1.setCicleName2(mContext.getString(R.string.占比));
                    echartDataQuShiRoundCicle6.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    echartDataQuShiRoundCicle6.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedQuShiRound5 && echartDataQuShiRoundCicle1 != null) {
                        // Pushes the local beans, which are the very objects stored in the two
                        // fields.
                        echart_line_single_round_5.refreshEchartsWithOption(JSON.toJSONString(eventChartBean1));
                    }
                    if (loadFinishedQuShiRound6 && echartDataQuShiRoundCicle6 != null) {
                        echart_line_single_round_6.refreshEchartsWithOption(JSON.toJSONString(eventChartBean1_1));
                    }


                    // Three stage lists are built in one pass over getStage(): counts, amounts
                    // through getAmountDisplay, and fully detailed items.
                    EventChartBean eventChartBean5_1 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas5 = new ArrayList<>();

                    EventChartBean eventChartBean5_2 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas5_1 = new ArrayList<>();

                    EventChartBean eventChartBean5_3 = new EventChartBean();
                    List<GraphDataBean> zhengbiDatas5_2 = new ArrayList<>();
                    if (mEventAnalysisBeanArrayList != null && mEventAnalysisBeanArrayList.getStage() != null && mEventAnalysisBeanArrayList.getStage().size() > 0) {
                        for (int i = 0; i < mEventAnalysisBeanArrayList.getStage().size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(mEventAnalysisBeanArrayList.getStage().get(i).getName());
                            graphDataBean.setValue(mEventAnalysisBeanArrayList.getStage().get(i).getCount());
                            zhengbiDatas5.add(graphDataBean);

                            GraphDataBean graphDataBean_1 = new GraphDataBean();
                            graphDataBean_1.setName(mEventAnalysisBeanArrayList.getStage().get(i).getName());
                            graphDataBean_1.setValue(NumberUtils.getAmountDisplay(mEventAnalysisBeanArrayList.getStage().get(i).getAmount_display()));
                            zhengbiDatas5_1.add(graphDataBean_1);

                            GraphDataBean graphDataBean_2 = new GraphDataBean();
                            graphDataBean_2.setName(mEventAnalysisBeanArrayList.getStage().get(i).getName());
                            graphDataBean_2.setNumber(mEventAnalysisBeanArrayList.getStage().get(i).getCount());
                            graphDataBean_2.setCount(mEventAnalysisBeanArrayList.getStage().get(i).getCount());
                            graphDataBean_2.setValue(mEventAnalysisBeanArrayList.getStage().get(i).getCount());
                            graphDataBean_2.setCount_rate(mEventAnalysisBeanArrayList.getStage().get(i).getCount_rate());
                            graphDataBean_2.setAmount_rate(mEventAnalysisBeanArrayList.getStage().get(i).getAmount_rate());
                            graphDataBean_2.setAmount("" + mEventAnalysisBeanArrayList.getStage().get(i).getAmount_display());
                            graphDataBean_2.setAvg_amount(mEventAnalysisBeanArrayList.getStage().get(i).getAvg_amount());
                            graphDataBean_2.setAvg_amount_display(mEventAnalysisBeanArrayList.getStage().get(i).getAvg_amount_display());
                            zhengbiDatas5_2.add(graphDataBean_2);
                        }
                    }

                    // Count and amount stage pies go through subArrayListAddOther with limit 10.
                    // eventChartBean5_3 instead takes subArrayList of the detailed list.
                    List<GraphDataBean> zhengbiDatas5_10 = ArrayListUtils.subArrayListAddOther(mContext, zhengbiDatas5, 10);
                    List<GraphDataBean> zhengbiDatas5_11 = ArrayListUtils.subArrayListAddOther(mContext, zhengbiDatas5_1, 10);

                    eventChartBean5_1.setChart(zhengbiDatas5_10);
                    eventChartBean5_2.setChart(zhengbiDatas5_11);
                    eventChartBean5_3.setChart(ArrayListUtils.subArrayList(zhengbiDatas5_2, 10));

                    // Stored so the stage pies' onPageFinished can push them after a later load or
                    // reload.
                    echartDataQuShiRoundCicle7 = eventChartBean5_1;
                    echartDataQuShiRoundCicle8 = eventChartBean5_2;

                    // Refilled in place with the cut amount pie list, so the four-column grid
                    // matches echart_line_single_round_8 entry for entry.
                    rvRoundData2.clear();
                    rvRoundData2.addAll(zhengbiDatas5_11);
                    roundEchartsAdapter2.notifyDataSetChanged();

                    // Count and amount names go on separate pie beans before the guarded pushes.
                    echartDataQuShiRoundCicle7.setCicleName1(mContext.getString(R.string.数量_个_));
                    echartDataQuShiRoundCicle7.setCicleName2(mContext.getString(R.string.占比));
                    echartDataQuShiRoundCicle8.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    echartDataQuShiRoundCicle8.setCicleName2(mContext.getString(R.string.占比));
                    if (loadFinishedQuShiRound7 && echartDataQuShiRoundCicle7 != null) {
                        echart_line_single_round_7.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRoundCicle7));
                    }
                    if (loadFinishedQuShiRound8 && echartDataQuShiRoundCicle8 != null) {
                        echart_line_single_round_8.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRoundCicle8));
                    }

                } else {
                    // Empty getData() hides the section. Beans from an earlier response stay for
                    // reloads.
                    ll_content_zhengti.setVisibility(View.GONE);
                    empty_zhengti.setVisibility(View.VISIBLE);
                    tv_download_round.setVisibility(View.INVISIBLE);
                }

            }

            // Failure hides the section the same way as empty data.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_zhengti.setVisibility(View.GONE);
                empty_zhengti.setVisibility(View.VISIBLE);
                tv_download_round.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Shows one of eleven views, reloads it, and hides the other ten charts. The map is 0 to
     * round_3, 1 to round_4, 2 to round_41, 3 to round_42, 4 to round_5, 5 to round_6, 6 to
     * qushi_round_1, 7 to qushi_round_2, 8 to round_9, 9 to round_7, 10 to round_8. Any other
     * index changes nothing.
     */
    private void loadWebviewRound() {
        if (indexQushiFirstRound == 0) {
            echart_line_single_round_3.setVisibility(View.VISIBLE);
            echart_line_single_round_3.reload();
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 1) {
            // Index 1 shows the response-level chart round_4 and hides both grids.
            echart_line_single_round_4.setVisibility(View.VISIBLE);
            echart_line_single_round_4.reload();
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 2) {
            echart_line_single_round_41.setVisibility(View.VISIBLE);
            echart_line_single_round_41.reload();
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 3) {
            echart_line_single_round_42.setVisibility(View.VISIBLE);
            echart_line_single_round_42.reload();
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 4) {
            // Indexes 4 and 5 show rv_round_list_1 next to the round pies and hide
            // rv_round_list_2.
            echart_line_single_round_5.setVisibility(View.VISIBLE);
            echart_line_single_round_5.reload();
            rv_round_list_1.setVisibility(View.VISIBLE);
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 5) {
            echart_line_single_round_6.setVisibility(View.VISIBLE);
            echart_line_single_round_6.reload();
            rv_round_list_1.setVisibility(View.VISIBLE);
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 6) {
            echart_qushi_round_1.setVisibility(View.VISIBLE);
            echart_qushi_round_1.reload();
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 7) {
            echart_qushi_round_2.setVisibility(View.VISIBLE);
            echart_qushi_round_2.reload();
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 8) {
            echart_line_single_round_9.setVisibility(View.VISIBLE);
            echart_line_single_round_9.reload();
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
            rv_round_list_2.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 9) {
            // Indexes 9 and 10 show rv_round_list_2 next to the stage pies and hide
            // rv_round_list_1.
            echart_line_single_round_7.setVisibility(View.VISIBLE);
            echart_line_single_round_7.reload();
            rv_round_list_2.setVisibility(View.VISIBLE);
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_8.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 10) {
            echart_line_single_round_8.setVisibility(View.VISIBLE);
            echart_line_single_round_8.reload();
            rv_round_list_2.setVisibility(View.VISIBLE);
            echart_qushi_round_1.setVisibility(View.GONE);
            echart_qushi_round_2.setVisibility(View.GONE);
            echart_line_single_round_3.setVisibility(View.GONE);
            echart_line_single_round_4.setVisibility(View.GONE);
            echart_line_single_round_41.setVisibility(View.GONE);
            echart_line_single_round_42.setVisibility(View.GONE);
            echart_line_single_round_5.setVisibility(View.GONE);
            echart_line_single_round_6.setVisibility(View.GONE);
            echart_line_single_round_7.setVisibility(View.GONE);
            echart_line_single_round_9.setVisibility(View.GONE);
            rv_round_list_1.setVisibility(View.GONE);
        }
    }

    /**
     * Same index map as loadWebviewRound. For pie indexes, the matching grid list is also handed
     * to InstanceBean.
     */
    @OnClick(R.id.tv_download_round)
    public void downLoadEchartsRound(View view) {
        // Returns without capturing when the download privilege check fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_event_analysis)) {
            return;
        }
        // The title is set before any capture is requested.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体阶段与轮次分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstRound == 0) {
                    echart_line_single_round_3.getBase64Image();
                } else if (indexQushiFirstRound == 1) {
                    echart_line_single_round_4.getBase64Image();
                } else if (indexQushiFirstRound == 2) {
                    echart_line_single_round_41.getBase64Image();
                } else if (indexQushiFirstRound == 3) {
                    echart_line_single_round_42.getBase64Image();
                } else if (indexQushiFirstRound == 4) {
                    // For the round pies, the grid list goes to InstanceBean right after the
                    // capture call.
                    echart_line_single_round_5.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData1);
                } else if (indexQushiFirstRound == 5) {
                    echart_line_single_round_6.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData1);
                } else if (indexQushiFirstRound == 6) {
                    echart_qushi_round_1.getBase64Image();
                } else if (indexQushiFirstRound == 7) {
                    echart_qushi_round_2.getBase64Image();
                } else if (indexQushiFirstRound == 8) {
                    echart_line_single_round_9.getBase64Image();
                } else if (indexQushiFirstRound == 9) {
                    echart_line_single_round_7.getBase64Image();
                    // For the stage pies, rv_round_list_2 is made visible again and its list
                    // handed to InstanceBean after the capture call.
                    rv_round_list_2.setVisibility(View.VISIBLE);
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData2);
                } else if (indexQushiFirstRound == 10) {
                    echart_line_single_round_8.getBase64Image();
                    rv_round_list_2.setVisibility(View.VISIBLE);
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData2);
                }
            }
        });
    }

    /**
     * Opens the round chooser with the current index. A choice updates the index and the label,
     * switches the visible chart and closes the dialog. No request is made, because the last
     * stageAnalysis response already filled every round chart.
     */
    @OnClick(R.id.tv_round_click)
    public void round_click(View view) {
        // A new dialog is built on every click, receiving the current selection index.
        ShareEventAnalysisDialog shareSDKDialog = new ShareEventAnalysisDialog(mContext, indexQushiFirstRound);
        shareSDKDialog.setStartSortListener(new ShareEventAnalysisDialog.StartSortListener() {
            @Override
            public void sort(IdNameBean data, int selectPosition) {
                indexQushiFirstRound = selectPosition;
                tv_round_click.setText(data.getName());
                loadWebviewRound();
                shareSDKDialog.dismiss();
            }
        });
        shareSDKDialog.show();
    }

    /**
     * ************************************ 阶段与轮次分布  end *********************************************
     */

    public void getTopData() {

        // Summary request with the same fifteen filter fields as the section requests.
        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.clear();
        paramsToken.put("industry_id", industry_id);
        paramsToken.put("stage_id", stage_id);
        paramsToken.put("district_type", district_type);
        paramsToken.put("country_id", country_id);
        paramsToken.put("province_id", province_id);
        paramsToken.put("city_id", city_id);
        paramsToken.put("funding_at", funding_at);
        paramsToken.put("financing_scale", financing_scale);
        paramsToken.put("is_cvc", is_cvc);
        paramsToken.put("vc_district_type", vc_district_type);
        paramsToken.put("vc_head_office_province_id", vc_head_office_province_id);
        paramsToken.put("vc_head_office_city_id", vc_head_office_city_id);
        paramsToken.put("vc_head_office_country_id", vc_head_office_country_id);
        paramsToken.put("isSw", isSw);
        paramsToken.put("sw_industry_id", sw_industry_id);

        // The map returned by removeNullMap is the one sent to eventAnalysis.
        Map<String, Object> paramsToken1 = ArrayListUtils.removeNullMap(paramsToken);

        // These are the only callbacks that hide the loading overlay shown in getAllData.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventAnalysis(paramsToken1)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                // The overlay is hidden on success and on error alike, regardless of the other six
                // requests.
                rlGif.setVisibility(View.GONE);

                // The same response object is added five times, at positions 0 to 4. The list is
                // cleared and refilled in place, so repeated loads never grow it past five.
                navigation.clear();
                navigation.add(0, data);
                navigation.add(1, data);
                navigation.add(2, data);
                navigation.add(3, data);
                navigation.add(4, data);

                // Notified after the refill so the summary grid redraws from the updated
                // navigation list.
                financeDemoLiveAdapterProduct.notifyDataSetChanged();
            }

            // On failure the grid keeps its previous five entries, and only the overlay is hidden.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Bound to both rl_back and img_back_title. The switch handles rl_back by calling
     * onBackPressed.
     */
    @OnClick({R.id.rl_back, R.id.img_back_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;

        }
    }

}
