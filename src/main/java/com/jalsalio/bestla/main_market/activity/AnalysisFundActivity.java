/*
 * Drives a fund-analysis screen made of a statistics grid and six chart sections: fund count and
 * scale, registration area, VC ranking, LP ranking, fund category share and VC type share. Filter
 * changes from the MarketFilterView are parsed into shared filter fields, and getAllData then
 * sends one request per section (two for the area section) built from those same fields. Every
 * chart is a CustomEchart WebView paired with a load-finished flag and a cached data field, so the
 * chart renders whether its page finishes loading before or after its response arrives. Radio
 * buttons and filter views only choose which cached chart is visible and reload it; download
 * handlers check a privilege, set a title on the InstanceBean singleton and request the visible
 * chart's image.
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
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.EventChartStringBean;
import com.jalsalio.bestla.main_market.bean.FundVcBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphStringBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisFundAdapter;
import com.jalsalio.bestla.utils.dialog.JijingDialog;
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

public class AnalysisFundActivity extends BaseActivity {

    /**
     * Adapter for the rv_statistics grid; it is built over the navigation list, so that list must
     * be refilled in place rather than replaced for the grid to see new data.
     */
    BannerAnalysisFundAdapter financeDemoLiveAdapterProduct;
    /**
     * Filled only by getTopData, which clears it and adds the same response bean four times before
     * notifying the adapter.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();


    /**
     * Loading overlay: getAllData makes it visible and only getTopData's success and error
     * callbacks hide it, so the other section requests never affect it.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;

    @BindView(R.id.empty_jijing_type)
    AutoResizeHeightImageView empty_jijing_type;
    @BindView(R.id.empty_vc_type)
    AutoResizeHeightImageView empty_vc_type;
    @BindView(R.id.empty_lp_type)
    AutoResizeHeightImageView empty_lp_type;

    @BindView(R.id.empty_jijing_vc)
    AutoResizeHeightImageView empty_jijing_vc;

    @BindView(R.id.empty_fund_guimo)
    AutoResizeHeightImageView empty_fund_guimo;

    @BindView(R.id.ll_content_jijing_vc)
    LinearLayout ll_content_jijing_vc;

    @BindView(R.id.ll_content_lp_type)
    LinearLayout ll_content_lp_type;

    @BindView(R.id.ll_content_jijing_type)
    LinearLayout ll_content_jijing_type;

    @BindView(R.id.ll_content_vc_type)
    LinearLayout ll_content_vc_type;

    @BindView(R.id.ll_content_fund_guimo)
    LinearLayout ll_content_fund_guimo;

    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;

    @BindView(R.id.ll_jijing_1)
    LinearLayout ll_jijing_1;
    @BindView(R.id.ll_jijing_2)
    LinearLayout ll_jijing_2;


    @BindView(R.id.tv_download_jijing_vc)
    TextView tv_download_jijing_vc;
    @BindView(R.id.tv_download_jijing_type)
    TextView tv_download_jijing_type;
    @BindView(R.id.tv_download_vc_type)
    TextView tv_download_vc_type;

    @BindView(R.id.tv_download_lp_type)
    TextView tv_download_lp_type;

    /**
     * Trend selector for the area section; its position is stored in areaFirstIndex, 0 for the
     * count trend and 1 for the scale trend.
     */
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    /**
     * Top selector for the area section; position 0 shows the ll_jijing_1 charts and sets
     * use_fund_manage to "1", position 1 shows the ll_jijing_2 charts and clears it.
     */
    @BindView(R.id.radio_button_area_0)
    RectangleRadioButtonView radio_button_area_0;

    @BindView(R.id.radio_button_fund_guimo)
    RectangleRadioButtonView radio_button_fund_guimo;

    @BindView(R.id.radio_button_jijing_type)
    RectangleRadioButtonView radio_button_jijing_type;

    @BindView(R.id.radio_button_jijing_vc_type)
    RectangleRadioButtonView radio_button_jijing_vc_type;

    @BindView(R.id.radio_button_vc_type)
    RectangleRadioButtonView radio_button_vc_type;

    @BindView(R.id.radio_button_lp_type)
    RectangleRadioButtonView radio_button_lp_type;

    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;


    @BindView(R.id.echart_qushi_jijing_vc_1)
    CustomEchart echart_qushi_jijing_vc_1;


    @BindView(R.id.echart_qushi_jijing_vc_2)
    CustomEchart echart_qushi_jijing_vc_2;

    @BindView(R.id.echart_area_qushi_jijing11)
    CustomEchart echart_area_qushi_jijing11;

    @BindView(R.id.echart_area_qushi_jijing21)
    CustomEchart echart_area_qushi_jijing21;

    @BindView(R.id.echart_area_qushi_jijing12)
    CustomEchart echart_area_qushi_jijing12;

    @BindView(R.id.echart_area_qushi_jijing22)
    CustomEchart echart_area_qushi_jijing22;

    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;

    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;

    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;

    @BindView(R.id.echart_fund_guimo_11)
    CustomEchart echart_fund_guimo_11;
    @BindView(R.id.echart_fund_guimo_21)
    CustomEchart echart_fund_guimo_21;

    @BindView(R.id.echart_fund_guimo_12)
    CustomEchart echart_fund_guimo_12;
    @BindView(R.id.echart_fund_guimo_22)
    CustomEchart echart_fund_guimo_22;

    @BindView(R.id.echart_qushi_vc_type_1)
    CustomEchart echart_qushi_vc_type_1;
    @BindView(R.id.echart_qushi_vc_type_2)
    CustomEchart echart_qushi_vc_type_2;

    @BindView(R.id.echart_qushi_jijing_type_1)
    CustomEchart echart_qushi_jijing_type_1;


    @BindView(R.id.echart_qushi_jijing_type_2)
    CustomEchart echart_qushi_jijing_type_2;

    @BindView(R.id.echart_qushi_lp_type_1)
    CustomEchart echart_qushi_lp_type_1;

    @BindView(R.id.echart_qushi_lp_type_2)
    CustomEchart echart_qushi_lp_type_2;

    /**
     * Bar and share chart data for the VC type section, rebuilt on each successful
     * requestVcTypeData and re-sent whenever those charts finish a page load.
     */
    private EventChartBean echartDataVcType;
    private EventChartBean echartDataVcType2;


    /**
     * Data for the LP ranking charts; requestLpTypeData assigns both fields the same bean.
     */
    private EventChartStringBean echartDataLPType;
    private EventChartStringBean echartDataLPType2;

    /**
     * Data for the VC ranking charts; requestJijingVcData assigns both fields the same bean.
     */
    private EventChartStringBean echartDataJijingVc;
    private EventChartStringBean echartDataJijingVc2;


    /**
     * type and fund_category_type are always assigned together and sent as separate request keys;
     * the default "2,3" makes the first load query categories 2 and 3 together, which is why the
     * area top selector starts at position 1.
     */
    private String type = "2,3";
    private String fund_category_type = "2,3";
    /**
     * Filter fields that stay null until the filter view supplies a value; every request map holds
     * them as-is and is then passed through ArrayListUtils.removeNullMap before being sent.
     */
    private String vc_type_id, business_type, fund_second_category_type, province_id, city_id, records_at, pub_time, establish_date, establish_at;
    /**
     * Area type from the filter; it starts at "1" and is set back to "1" when the area filter is
     * cleared, while "-1" from the filter turns it into null.
     */
    private String district_type = "1";
    /**
     * Set by the onPageFinished handlers of the four fund-scale charts; once true, a new response
     * can render into that chart immediately instead of waiting for the next page load.
     */
    private boolean loadFinishedFundGuimo11 = false;
    private boolean loadFinishedFundGuimo21 = false;
    private boolean loadFinishedFundGuimo12 = false;
    private boolean loadFinishedFundGuimo22 = false;
    /**
     * fundGuimoFirstIndex comes from radio_button_fund_guimo and fundGuimoSecondIndex from
     * focus_fund_guimo; together they pick one of the four fund-scale charts.
     */
    private int fundGuimoFirstIndex = 0;
    private int fundGuimoSecondIndex = 0;

    /**
     * Either null or "1": "1" while the area top selector is on position 0. It is sent by
     * requestAreaAllData's first request, requestVcTypeData and the drill-down requests of the
     * first area chart set.
     */
    private String use_fund_manage = null;

    /**
     * Page-load flags for the four charts of the first area set (ll_jijing_1).
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * 0 selects the ll_jijing_1 chart set and areaEmpty, 1 selects the ll_jijing_2 set and
     * areaEmptyJijing; it starts at 1 to agree with the default type "2,3".
     */
    private int areaTopIndex = 1;
    /**
     * Empty-response flags for the two area requests; showAreaEmptyState consults only the one
     * that matches areaTopIndex, so each is kept even while its layout is hidden.
     */
    private boolean areaEmpty = false;
    private boolean areaEmptyJijing = false;

    /**
     * areaFirstIndex (radio_button_area) and areaSecondIndex (focus_view_area) pick one of four
     * charts inside whichever area set areaTopIndex shows.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;

    private EventChartBean areaDataBar1_jijing;
    private EventChartBean areaDataBar2_jijing;

    /**
     * Top-level tree data for both drill-down charts of the first area set; the backArea link and
     * every page reload restore it after a drill-down, because drill-down results are never stored
     * here.
     */
    private EventChartBean areaDataTree;

    /**
     * Top-level tree data shared by the two drill-down charts of the second area set, used the
     * same way as areaDataTree.
     */
    private EventChartBean areaDataTree_Jijing;
    private boolean loadFinishedArea_Jijing = false;
    private boolean loadFinishedArea_Jijing2 = false;
    private boolean loadFinishedAreaTree_Jijing = false;
    private boolean loadFinishedAreaTree1_jijing = false;


    @BindView(R.id.focus_fund_guimo)
    EventAnalysisFilterView focus_fund_guimo;

    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;


    private boolean loadFinishedJijingVc1 = false;
    private boolean loadFinishedJijingVc2 = false;
    private int indexQushiFirstJijingVc = 0;
    private List<GraphDataBean> rvJijingVcData = new ArrayList<>();

    private boolean loadFinishedLPType1 = false;
    private boolean loadFinishedLPType2 = false;
    private int indexQushiFirstLPType = 0;
    private List<GraphDataBean> rvLPTypeData = new ArrayList<>();

    private boolean loadFinishedJijingType1 = false;
    private boolean loadFinishedJijingType2 = false;
    private int indexQushiFirstJijingType = 0;
    /**
     * Backing list of jijingTypeEchartsAdapter; requestJijingTypeData clears and refills this same
     * instance and then notifies the adapter.
     */
    private List<GraphDataBean> rvJijingTypeData = new ArrayList<>();
    private EventChartBean echartDataJijingType;
    private EventChartBean echartDataJijingType2;
    private CicleEchartsAdapter jijingTypeEchartsAdapter;
    @BindView(R.id.rv_jijing_type)
    RecyclerView rv_jijing_type;

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;


    private boolean loadFinishedVcType1 = false;
    private boolean loadFinishedVcType2 = false;
    private int indexQushiFirstVcType = 0;
    /**
     * Backing list of vcTypeEchartsAdapter, refilled in place by requestVcTypeData in the same
     * way.
     */
    private List<GraphDataBean> rvVcTypeData = new ArrayList<>();

    private CicleEchartsAdapter vcTypeEchartsAdapter;
    @BindView(R.id.rv_vc_type)
    RecyclerView rv_vc_type;


    /**
     * Starts this screen with a plain explicit intent and no extras, so every filter begins at its
     * field default.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisFundActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order matters here: views are bound first, every init method installs its chart
     * WebViewClient before getAllData sends requests, and the filter listener registered by
     * initSelectorView is what later calls getAllData again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_fund);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.基金分析));
        // With nested scrolling off, the grid scrolls as part of the enclosing NestedScrollView
        // instead of on its own.
        rv_statistics.setNestedScrollingEnabled(false);

        GridLayoutManager manager = new GridLayoutManager(context, 2);
        rv_statistics.setLayoutManager(manager);
        // Item spacing of 12 dp converted to pixels for the current device; the other arguments
        // are passed to SpaceItemDecoration unchanged.
        SpaceItemDecoration decoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0F), 0, false, 1);
        rv_statistics.addItemDecoration(decoration);
        financeDemoLiveAdapterProduct = new BannerAnalysisFundAdapter(context, navigation);
        rv_statistics.setAdapter(financeDemoLiveAdapterProduct);

        initSelectorView();

        initEchartsFundGuimo();
        initEchartsArea();

        initEchartsVcType();
        initEchartsJijingVc();
        initEchartsLpType();
        initEchartsJijingType();

        // First load, using the default filters: type and fund_category_type "2,3", district_type
        // "1", everything else null.
        getAllData();
    }

    /**
     * Sends eight requests in one pass: one each for the statistics, fund scale, VC type, VC
     * ranking, LP ranking and fund category sections, plus two for the area section. They are not
     * sequenced; each callback updates only its own section, so they may complete in any order.
     */
    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();

        requestFundGuimoData();

        requestAreaAllData();

        requestVcTypeData();

        requestJijingVcData();

        requestLpTypeData();

        requestJijingTypeData();
    }


    /**
     * 筛选器
     */

    private void initSelectorView() {

        //基金类型
        LocalDbDataUtils.getInstance().getFundTypeData(context, new LocalDbDataUtils.OnGetFundTypeListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> lists) {

                if (lists != null && lists.size() > 0) {
                    List<FilterTypeBean> list = new ArrayList<>();


                    //有无权限的弹窗
                    mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_fund_list);

                    //基金类别 38
                    list.add(new FilterTypeBean(38, mContext.getString(R.string.类别), lists, mContext.getString(R.string.基金)));//38

                    //地区
                    list.add(new FilterTypeBean(mContext.getString(R.string.地区), 39, ""));//39

                    //备案时间
                    list.add(new FilterTypeBean(6, mContext.getString(R.string.备案时间), mContext.getString(R.string.登记_备案时间)));//6

                    //成立日期
                    list.add(new FilterTypeBean(6, mContext.getString(R.string.成立时间), mContext.getString(R.string.成立时间)));//6

                    // onSelectChang reads map keys 0 to 3, which line up with the four entries in
                    // the order they were added to this list.
                    mMarketFilterView.setFilterType(list);
                    mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                        @Override
                        public void onLabelSelectChange(boolean isSelect, int type) {
                        }

                        // Converts the filter map into the shared filter fields and then refetches
                        // every section, so any filter change reloads the whole screen.
                        @Override
                        public void onSelectChang(Map<Integer, String> map) {

                            //"0":基金类别　类别ID,二级类别ID

                            //"1":地区 地区类型ID,省ID,市ID

                            //"2":备案时间
                            //"3":成立日期

                            String str_leibie = map.get(0);
                            // A null or empty category entry clears all five category fields, so
                            // none of them are sent on the next requests.
                            if (!TextUtils.isEmpty(str_leibie)) {
                                String[] str_leibie_array = str_leibie.split(",");

                                // A single value sets only the top category. For example "1" gives
                                // type "1", fund_category_type "1" and clears vc_type_id,
                                // business_type and fund_second_category_type.
                                if (str_leibie_array.length == 1) {

                                    type = str_leibie_array[0];

                                    fund_category_type = str_leibie_array[0];

                                    vc_type_id = null;

                                    business_type = null;

                                    fund_second_category_type = null;
                                } else if (str_leibie_array.length == 2) {

                                    // Top category differs from the current type: if the incoming
                                    // second-level id equals the one already held, only the top
                                    // category is taken and the second level is cleared; otherwise
                                    // both parts are taken. For example, with type "1" and second
                                    // level "5", the pair "3,5" gives type "3" with all
                                    // second-level fields null.
                                    if (type != null && !type.equals(str_leibie_array[0])) {
                                        if (fund_second_category_type != null && fund_second_category_type.equals(str_leibie_array[1])) {
                                            type = str_leibie_array[0];

                                            fund_category_type = str_leibie_array[0];

                                            vc_type_id = null;

                                            fund_second_category_type = null;

                                            business_type = null;
                                        } else {
                                            type = str_leibie_array[0];
                                            fund_category_type = str_leibie_array[0];
                                            // Top category "1" routes the second-level id into
                                            // vc_type_id; any other top category routes it into
                                            // business_type. fund_second_category_type mirrors
                                            // whichever was set and the other stays null.
                                            if (type.equals("1")) {
                                                vc_type_id = str_leibie_array[1];
                                                fund_second_category_type = vc_type_id;

                                                business_type = null;
                                            } else {

                                                business_type = str_leibie_array[1];
                                                fund_second_category_type = business_type;

                                                vc_type_id = null;
                                            }
                                        }
                                    } else {
                                        // Same top category as before, or no previous type: both
                                        // parts are taken. For example "1,8" gives vc_type_id "8"
                                        // and fund_second_category_type "8".
                                        type = str_leibie_array[0];

                                        fund_category_type = str_leibie_array[0];

                                        if (type.equals("1")) {
                                            vc_type_id = str_leibie_array[1];

                                            fund_second_category_type = vc_type_id;

                                            business_type = null;
                                        } else {

                                            business_type = str_leibie_array[1];

                                            fund_second_category_type = business_type;

                                            vc_type_id = null;
                                        }
                                    }
                                }
                                //类别为 2 时按 "2,3" 查询
                                if (type.equals("2")) {
                                    // This widening runs after the second-level split, so "2,7"
                                    // ends with type "2,3" but business_type "7". Because type is
                                    // then "2,3", a later pick whose top category is "2" never
                                    // equals type, and always goes through the second-level
                                    // comparison above.
                                    type = "2,3";

                                    fund_category_type = "2,3";
                                }
                            } else {

                                type = null;

                                fund_category_type = null;

                                vc_type_id = null;

                                business_type = null;

                                fund_second_category_type = null;
                            }

                            // Keeps the area radio in line with the category. Under "2,3", index 0
                            // is refused by the radio's own listener, so the selection is forced
                            // to 1 here. use_fund_manage and areaTopIndex follow the selection.
                            if (type != null && type.equals("2,3")) {
                                radio_button_area_0.setCurrentSelect(1);
                                use_fund_manage = null;
                                areaTopIndex = 1;
                            } else {
                                radio_button_area_0.setCurrentSelect(0);
                                use_fund_manage = "1";
                                areaTopIndex = 0;
                            }
                            // Reloading now shows the previously cached area data; getAllData
                            // below replaces the cache, and each response re-renders once it
                            // arrives.
                            loadWebviewArea();

                            //地区
                            String str_diqu = map.get(1);
                            if (!TextUtils.isEmpty(str_diqu)) {
                                String[] str_diqu_array = str_diqu.split(",");
                                // Fewer than three parts leaves all area fields at their previous
                                // values. "-1" in any position becomes null, so "1,-1,-1" keeps
                                // district_type "1" and drops province and city from the requests.
                                if (str_diqu_array.length >= 3) {
                                    district_type = str_diqu_array[0];
                                    province_id = str_diqu_array[1];

                                    city_id = str_diqu_array[2];

                                    if (district_type.equals("-1")) {
                                        district_type = null;
                                    }
                                    if (province_id.equals("-1")) {
                                        province_id = null;
                                    }
                                    if (city_id.equals("-1")) {
                                        city_id = null;
                                    }

                                }
                            } else {
                                // Clearing the area filter restores the defaults: district_type
                                // "1" and no province or city.
                                district_type = "1";
                                province_id = null;

                                city_id = null;

                            }

                            //备案时间

                            records_at = map.get(2);
                            pub_time = map.get(2);

                            // The establishment filter likewise fills two keys from one value.
                            String str_months = map.get(3);
                            establish_date = str_months;
                            establish_at = str_months;

                            getAllData();
                        }
                    });

                }
            }
        });
    }


    /**
     * 基金规模
     */
    private void initEchartsFundGuimo() {

        // Sets up four fund-scale charts whose suffix digits are the selector positions plus one:
        // 11 is (0,0), 12 is (0,1), 21 is (1,0) and 22 is (1,1). Charts 11 and 21 use type 1007
        // and charts 12 and 22 use type 2003.
        echart_fund_guimo_11.setEchartType(1007);
        echart_fund_guimo_11.setWebViewClient(new WebViewClient() {
            // Each page load, including those caused by reload, sets the flag and re-sends the
            // cached data, which is how a chart shown later or a filter reload still renders the
            // last response.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedFundGuimo11 = true;
                if (loadFinishedFundGuimo11 && fundGuimoData11 != null) {
                    echart_fund_guimo_11.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData11));
                }
            }
        });

        echart_fund_guimo_21.setEchartType(1007);
        echart_fund_guimo_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedFundGuimo21 = true;
                if (loadFinishedFundGuimo21 && fundGuimoData21 != null) {
                    echart_fund_guimo_21.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData21));
                }
            }
        });

        echart_fund_guimo_12.setEchartType(2003);
        echart_fund_guimo_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedFundGuimo12 = true;
                if (loadFinishedFundGuimo12 && fundGuimoData12 != null) {
                    echart_fund_guimo_12.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData12));
                }
            }
        });

        echart_fund_guimo_22.setEchartType(2003);
        echart_fund_guimo_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedFundGuimo22 = true;
                if (loadFinishedFundGuimo22 && fundGuimoData22 != null) {
                    echart_fund_guimo_22.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData22));
                }
            }
        });

        List<String> mProjectBeans = new ArrayList<>();
        mProjectBeans.add(mContext.getString(R.string.数量趋势));
        mProjectBeans.add(mContext.getString(R.string.规模趋势));

        radio_button_fund_guimo.setData(mProjectBeans);
        // Changes only the visible chart; it does not refetch, because all four charts are built
        // from one response.
        radio_button_fund_guimo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                fundGuimoFirstIndex = position;

                loadWebviewFundGuimo();
            }
        });

        ArrayList<IdNameBean> lists = new ArrayList<>();
        lists.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        lists.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        // Position 0 and position 1 of this filter view become fundGuimoSecondIndex through
        // onClickFilter.
        focus_fund_guimo.setSortList(lists);
        focus_fund_guimo.setTishiVisibility();
        focus_fund_guimo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                fundGuimoSecondIndex = index;
                loadWebviewFundGuimo();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsFundGuimo();
            }
        });

    }


    /**
     * Same download as the filter view's button, for the standalone download text.
     */
    @OnClick({R.id.tv_download_guimo})
    void on_tv_download_guimo() {
        downLoadEchartsFundGuimo();
    }

    /**
     * Cached chart data for the four fund-scale charts; set only on a non-empty response and read
     * by their onPageFinished handlers.
     */
    private EventChartStringBean fundGuimoData11, fundGuimoData12, fundGuimoData21, fundGuimoData22;

    /**
     * Requests establishDateAnalysis with the eleven filter keys, leaving out use_fund_manage, and
     * builds all four fund-scale charts from the same list of points.
     */
    public void requestFundGuimoData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", type);
        map.put("fund_category_type", fund_category_type);
        map.put("vc_type_id", vc_type_id);
        map.put("business_type", business_type);

        map.put("fund_second_category_type", fund_second_category_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("records_at", records_at);
        map.put("pub_time", pub_time);

        map.put("establish_date", establish_date);
        map.put("establish_at", establish_at);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .establishDateAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ArrayList<GraphStringBean>>(context) {
            @Override
            public void onSuccess(ArrayList<GraphStringBean> beans) {
                super.onSuccess(beans);

                // A null or empty response hides the charts, shows the empty image and hides the
                // download button; the cached chart fields keep their old values.
                if (beans != null && beans.size() != 0) {
                    ll_content_fund_guimo.setVisibility(View.VISIBLE);
                    empty_fund_guimo.setVisibility(View.GONE);

                    if (focus_fund_guimo != null) {
                        focus_fund_guimo.setDownloadVisibility();
                    }


                    // Chart 11 puts count in number and fund_scale in amount, with fund_scale_rate
                    // formatted through NumberUtils.getBiaFenBiDelete as the growth value.
                    EventChartStringBean bean_fund_guimo = new EventChartStringBean();

                    List<GraphStringBean> list_guimo = new ArrayList<>();

                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphStringBean bean = new GraphStringBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setAmount("" + beans.get(i).getFund_scale());

                            bean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));
                            list_guimo.add(bean);
                        }
                    }

                    bean_fund_guimo.setChart(list_guimo);
                    bean_fund_guimo.setTitleName1(mContext.getString(R.string.基金数_家_));
                    bean_fund_guimo.setTitleName2(mContext.getString(R.string.基金规模_亿元_));

                    // The cache is written before rendering so a page load that finishes later
                    // still picks up this response.
                    fundGuimoData11 = bean_fund_guimo;
                    if (loadFinishedFundGuimo11 && fundGuimoData11 != null) {
                        echart_fund_guimo_11.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData11));
                    }


                    //基金数量增速
                    bean_fund_guimo = new EventChartStringBean();

                    list_guimo = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphStringBean bean = new GraphStringBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setAmount("" + beans.get(i).getAmount());
                        bean.setCount_growth_rate("" + NumberUtils.getBiaFenBiDelete(beans.get(i).getCount_rate()));
                        bean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(beans.get(i).getCount_rate()));
                        list_guimo.add(bean);
                    }

                    bean_fund_guimo.setChart(list_guimo);
                    bean_fund_guimo.setTitleName(mContext.getString(R.string.基金数增速));
                    fundGuimoData12 = bean_fund_guimo;
                    if (loadFinishedFundGuimo12 && fundGuimoData12 != null) {
                        echart_fund_guimo_12.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData12));
                    }


                    //基金规模及增速

                    bean_fund_guimo = new EventChartStringBean();

                    list_guimo = new ArrayList<>();

                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphStringBean bean = new GraphStringBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getFund_scale());
                            bean.setAmount("" + beans.get(i).getCount());

                            bean.setAmount_growth_rate("" + NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));
                            list_guimo.add(bean);
                        }
                    }

                    bean_fund_guimo.setChart(list_guimo);
                    bean_fund_guimo.setTitleName2(mContext.getString(R.string.基金数_家_));
                    bean_fund_guimo.setTitleName1(mContext.getString(R.string.基金规模_亿元_));

                    fundGuimoData21 = bean_fund_guimo;
                    if (loadFinishedFundGuimo21 && fundGuimoData21 != null) {
                        echart_fund_guimo_21.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData21));
                    }


                    //基金规模增速
                    bean_fund_guimo = new EventChartStringBean();

                    list_guimo = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphStringBean bean = new GraphStringBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setAmount("" + beans.get(i).getCount());
                            bean.setCount_growth_rate("" + NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));
                            list_guimo.add(bean);
                        }
                    }

                    bean_fund_guimo.setChart(list_guimo);
                    bean_fund_guimo.setTitleName(mContext.getString(R.string.基金规模增速));

                    fundGuimoData22 = bean_fund_guimo;
                    if (loadFinishedFundGuimo22 && fundGuimoData22 != null) {
                        echart_fund_guimo_22.refreshEchartsWithOption(JSON.toJSONString(fundGuimoData22));
                    }

                } else {
                    ll_content_fund_guimo.setVisibility(View.GONE);
                    empty_fund_guimo.setVisibility(View.VISIBLE);
                    if (focus_fund_guimo != null) {
                        focus_fund_guimo.setDownloadGone();
                    }
                }
            }

            // On failure the section's visibility and cached charts stay as they were; only the
            // base subscriber's handling runs.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }


    /**
     * Shows the chart for the current index pair and hides the other three, then reloads it so its
     * onPageFinished re-renders from the cached field. An index outside 0 or 1 changes nothing.
     */
    private void loadWebviewFundGuimo() {
        if (fundGuimoFirstIndex == 0) {
            if (fundGuimoSecondIndex == 0) {
                echart_fund_guimo_11.setVisibility(View.VISIBLE);
                echart_fund_guimo_21.setVisibility(View.GONE);
                echart_fund_guimo_12.setVisibility(View.GONE);
                echart_fund_guimo_22.setVisibility(View.GONE);
                echart_fund_guimo_11.reload();
            } else if (fundGuimoSecondIndex == 1) {
                echart_fund_guimo_11.setVisibility(View.GONE);
                echart_fund_guimo_21.setVisibility(View.GONE);
                echart_fund_guimo_12.setVisibility(View.VISIBLE);
                echart_fund_guimo_22.setVisibility(View.GONE);
                echart_fund_guimo_12.reload();
            }
        } else if (fundGuimoFirstIndex == 1) {

            if (fundGuimoSecondIndex == 0) {

                echart_fund_guimo_11.setVisibility(View.GONE);
                echart_fund_guimo_21.setVisibility(View.VISIBLE);
                echart_fund_guimo_12.setVisibility(View.GONE);
                echart_fund_guimo_22.setVisibility(View.GONE);
                echart_fund_guimo_21.reload();
            } else if (fundGuimoSecondIndex == 1) {
                echart_fund_guimo_11.setVisibility(View.GONE);
                echart_fund_guimo_21.setVisibility(View.GONE);
                echart_fund_guimo_12.setVisibility(View.GONE);
                echart_fund_guimo_22.setVisibility(View.VISIBLE);
                echart_fund_guimo_22.reload();
            }
        }

    }


    /**
     * Returns early if the privilege check fails. The shared title is set before the chart is
     * asked for its image, and the chart calls are posted to the UI thread because WebView methods
     * must run there.
     */
    public void downLoadEchartsFundGuimo() {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_fund_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.基金数量及规模趋势));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same index mapping as loadWebviewFundGuimo, so the image always comes
                // from the chart currently shown.
                if (fundGuimoFirstIndex == 0) {
                    if (fundGuimoSecondIndex == 0) {
                        echart_fund_guimo_11.getBase64Image();
                    } else if (fundGuimoSecondIndex == 1) {
                        echart_fund_guimo_12.getBase64Image();
                    }
                } else if (fundGuimoFirstIndex == 1) {
                    if (fundGuimoSecondIndex == 0) {
                        echart_fund_guimo_21.getBase64Image();
                    } else if (fundGuimoSecondIndex == 1) {
                        echart_fund_guimo_22.getBase64Image();
                    }
                }
            }
        });
    }


    /**
     * Sets up two sets of four area charts. The first set (ll_jijing_1) is fed by the request that
     * carries use_fund_manage, the second (ll_jijing_2) by the request without it. Within each
     * set, position (0,0) is a type 1007 bar chart, (1,0) a type 1008 bar chart, and (0,1) and
     * (1,1) are drill-down charts of type 7002 and 7003.
     */
    private void initEchartsArea() {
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
                if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {

                    if (!TextUtils.isEmpty(province_id) || !TextUtils.isEmpty(city_id)) {

                    } else {
                        if (url.contains("bestla://changeArea")) {
                            if (url.split("=").length >= 2) {
                                String str_id = url.split("=")[1];

                                Map<String, Object> map = new HashMap<>();
                                map.clear();
                                map.put("type", type);
                                map.put("fund_category_type", fund_category_type);
                                map.put("vc_type_id", vc_type_id);
                                map.put("business_type", business_type);
                                map.put("fund_second_category_type", fund_second_category_type);

                                // The clicked id replaces province_id for this request only; the
                                // province_id field and the other sections are not changed.
                                map.put("province_id", str_id);
                                map.put("city_id", city_id);
                                map.put("records_at", records_at);
                                map.put("pub_time", pub_time);

                                map.put("establish_date", establish_date);
                                map.put("establish_at", establish_at);

                                // Included here because this chart belongs to the first area set,
                                // whose top-level data came from the request carrying
                                // use_fund_manage.
                                map.put("use_fund_manage", use_fund_manage);

                                Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);

                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                        .fund_districtAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                                    @Override
                                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                                        super.onSuccess(beans);

                                        // A null response leaves the chart as it is; an empty list
                                        // still renders an empty drill-down chart, because the
                                        // size check only guards the loop.
                                        if (beans == null) {
                                            return;
                                        }


                                        //树图
                                        EventChartBean bar_data_tree = new EventChartBean();

                                        List<GraphDataBean> list_area_tree1 = new ArrayList<>();
                                        if (beans != null && beans.size() > 0) {
                                            for (int i = 0; i < beans.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(beans.get(i).getName());
                                                bean.setNumber(beans.get(i).getCount());
                                                bean.setCount(beans.get(i).getCount());
                                                bean.setValue(beans.get(i).getCount());

                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + beans.get(i).getCount_rate()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));
                                                bean.setId(beans.get(i).getId());
                                                bean.setAmount(beans.get(i).getAmount() + "");


                                                list_area_tree1.add(bean);
                                            }
                                        }

                                        bar_data_tree.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        bar_data_tree.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        bar_data_tree.setTitleZhanbi(mContext.getString(R.string.占比));
                                        bar_data_tree.setGoBackTitle(mContext.getString(R.string.返回上一步));

                                        bar_data_tree.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                                        // false marks this bean as drill-down data, while
                                        // requestAreaAllData marks its top-level beans true.
                                        bar_data_tree.setFirstLever(false);
                                        bar_data_tree.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                        // The drill-down keeps the same limit of 10 used for the
                                        // top-level tree.
                                        bar_data_tree.setChart(ArrayListUtils.subArrayList(list_area_tree1, 10));

                                        NumberUtils.setChartMaxNumber(bar_data_tree);

                                        // The drill-down bean is rendered but never cached, so the
                                        // next reload of this chart shows areaDataTree again.
                                        if (loadFinishedAreaTree) {
                                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(bar_data_tree));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });

                            }
                        } else if (url.contains("bestla://backArea")) {
                            //数据回归原位
                            if (loadFinishedAreaTree && areaDataTree != null) {
                                // Renders the cached top-level tree without a request; if no
                                // response has arrived yet, nothing happens.
                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
                        } else if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }


                    // Returning true tells the WebView the link was handled, so bestla links are
                    // never loaded as pages; an exception returns false and leaves the link to the
                    // WebView.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // Second drill-down chart of the first set; it behaves like the one above but with type
        // 7003 and its own load flag, and it shares areaDataTree for its top level.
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {

                    if (!TextUtils.isEmpty(province_id) || !TextUtils.isEmpty(city_id)) {

                    } else {
                        if (url.contains("bestla://changeArea")) {
                            if (url.split("=").length >= 2) {
                                String str_id = url.split("=")[1];

                                Map<String, Object> map = new HashMap<>();
                                map.clear();
                                map.put("type", type);
                                map.put("fund_category_type", fund_category_type);
                                map.put("vc_type_id", vc_type_id);
                                map.put("business_type", business_type);
                                map.put("fund_second_category_type", fund_second_category_type);

                                map.put("province_id", str_id);
                                map.put("city_id", city_id);
                                map.put("records_at", records_at);
                                map.put("pub_time", pub_time);

                                map.put("establish_date", establish_date);
                                map.put("establish_at", establish_at);

                                // Carries use_fund_manage for the same reason as the first
                                // drill-down chart of this set.
                                map.put("use_fund_manage", use_fund_manage);

                                Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);

                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                        .fund_districtAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                                    @Override
                                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                                        super.onSuccess(beans);

                                        if (beans == null) {
                                            return;
                                        }


                                        //树图
                                        EventChartBean bar_data_tree = new EventChartBean();

                                        List<GraphDataBean> list_area_tree1 = new ArrayList<>();
                                        if (beans != null && beans.size() > 0) {
                                            for (int i = 0; i < beans.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(beans.get(i).getName());
                                                bean.setNumber(beans.get(i).getCount());
                                                bean.setCount(beans.get(i).getCount());
                                                bean.setValue(beans.get(i).getCount());

                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + beans.get(i).getCount_rate()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));

                                                bean.setId(beans.get(i).getId());
                                                bean.setAmount(beans.get(i).getAmount() + "");


                                                list_area_tree1.add(bean);
                                            }
                                        }

                                        bar_data_tree.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        bar_data_tree.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        bar_data_tree.setTitleZhanbi(mContext.getString(R.string.占比));
                                        bar_data_tree.setGoBackTitle(mContext.getString(R.string.返回上一步));

                                        bar_data_tree.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                                        bar_data_tree.setFirstLever(false);
                                        bar_data_tree.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                        bar_data_tree.setChart(ArrayListUtils.subArrayList(list_area_tree1, 10));

                                        NumberUtils.setChartMaxNumber(bar_data_tree);

                                        // Uses this chart's own load flag, so a drill-down
                                        // response before its first page load is dropped.
                                        if (loadFinishedAreaTree1) {
                                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(bar_data_tree));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });

                            }
                        } else if (url.contains("bestla://backArea")) {
                            //数据回归原位
                            if (loadFinishedAreaTree1 && areaDataTree != null) {
                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
                        } else if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }

                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });


        // Charts of the second area set, fed by the request without use_fund_manage and shown in
        // ll_jijing_2.
        echart_area_qushi_jijing11.setEchartType(1007);
        echart_area_qushi_jijing11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea_Jijing = true;
                if (loadFinishedArea_Jijing && areaDataBar1_jijing != null) {
                    echart_area_qushi_jijing11.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1_jijing));
                }
            }
        });


        echart_area_qushi_jijing21.setEchartType(1008);
        echart_area_qushi_jijing21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea_Jijing2 = true;
                if (loadFinishedArea_Jijing2 && areaDataBar2_jijing != null) {
                    echart_area_qushi_jijing21.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2_jijing));
                }
            }
        });


        // Drill-down chart of the second set; its changeArea request omits use_fund_manage,
        // matching the request that produced areaDataTree_Jijing.
        echart_area_qushi_jijing12.setEchartType(7002);
        echart_area_qushi_jijing12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree_Jijing = true;
                if (loadFinishedAreaTree_Jijing && areaDataTree_Jijing != null) {
                    echart_area_qushi_jijing12.refreshEchartsWithOption(JSON.toJSONString(areaDataTree_Jijing));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {

                    if (!TextUtils.isEmpty(province_id) || !TextUtils.isEmpty(city_id)) {

                    } else {
                        if (url.contains("bestla://changeArea")) {
                            if (url.split("=").length >= 2) {
                                String str_id = url.split("=")[1];

                                Map<String, Object> map = new HashMap<>();
                                map.clear();
                                map.put("type", type);
                                map.put("fund_category_type", fund_category_type);
                                map.put("vc_type_id", vc_type_id);
                                map.put("business_type", business_type);
                                map.put("fund_second_category_type", fund_second_category_type);

                                map.put("province_id", str_id);
                                map.put("city_id", city_id);
                                map.put("records_at", records_at);
                                map.put("pub_time", pub_time);

                                map.put("establish_date", establish_date);
                                map.put("establish_at", establish_at);

                                // Same filters as requestAreaAllData's second request, except that
                                // the clicked id replaces province_id.
                                Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);

                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                        .fund_districtAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                                    @Override
                                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                                        super.onSuccess(beans);

                                        if (beans == null) {
                                            return;
                                        }


                                        //树图
                                        EventChartBean bar_data_tree = new EventChartBean();

                                        List<GraphDataBean> list_area_tree1 = new ArrayList<>();
                                        if (beans != null && beans.size() > 0) {
                                            for (int i = 0; i < beans.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(beans.get(i).getName());
                                                bean.setNumber(beans.get(i).getCount());
                                                bean.setCount(beans.get(i).getCount());
                                                bean.setValue(beans.get(i).getCount());

                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + beans.get(i).getCount_rate()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));
                                                bean.setId(beans.get(i).getId());
                                                bean.setAmount(beans.get(i).getAmount() + "");


                                                list_area_tree1.add(bean);
                                            }
                                        }

                                        bar_data_tree.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        bar_data_tree.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        bar_data_tree.setTitleZhanbi(mContext.getString(R.string.占比));
                                        bar_data_tree.setGoBackTitle(mContext.getString(R.string.返回上一步));

                                        bar_data_tree.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                                        bar_data_tree.setFirstLever(false);
                                        bar_data_tree.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                        bar_data_tree.setChart(ArrayListUtils.subArrayList(list_area_tree1, 10));

                                        NumberUtils.setChartMaxNumber(bar_data_tree);

                                        if (loadFinishedAreaTree_Jijing) {
                                            echart_area_qushi_jijing12.refreshEchartsWithOption(JSON.toJSONString(bar_data_tree));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });

                            }
                        } else if (url.contains("bestla://backArea")) {
                            //数据回归原位
                            if (loadFinishedAreaTree_Jijing && areaDataTree_Jijing != null) {
                                echart_area_qushi_jijing12.refreshEchartsWithOption(JSON.toJSONString(areaDataTree_Jijing));
                            }
                        } else if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }


                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // Fourth chart of the second set, type 7003, also restoring its top level from
        // areaDataTree_Jijing.
        echart_area_qushi_jijing22.setEchartType(7003);
        echart_area_qushi_jijing22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree1_jijing = true;
                if (loadFinishedAreaTree1_jijing && areaDataTree_Jijing != null) {
                    echart_area_qushi_jijing22.refreshEchartsWithOption(JSON.toJSONString(areaDataTree_Jijing));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {

                    if (!TextUtils.isEmpty(province_id) || !TextUtils.isEmpty(city_id)) {

                    } else {
                        if (url.contains("bestla://changeArea")) {
                            if (url.split("=").length >= 2) {
                                String str_id = url.split("=")[1];

                                Map<String, Object> map = new HashMap<>();
                                map.clear();
                                map.put("type", type);
                                map.put("fund_category_type", fund_category_type);
                                map.put("vc_type_id", vc_type_id);
                                map.put("business_type", business_type);
                                map.put("fund_second_category_type", fund_second_category_type);

                                map.put("province_id", str_id);
                                map.put("city_id", city_id);
                                map.put("records_at", records_at);
                                map.put("pub_time", pub_time);

                                map.put("establish_date", establish_date);
                                map.put("establish_at", establish_at);

                                Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);

                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                                        .fund_districtAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                                    @Override
                                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                                        super.onSuccess(beans);

                                        if (beans == null) {
                                            return;
                                        }


                                        //树图
                                        EventChartBean bar_data_tree = new EventChartBean();

                                        List<GraphDataBean> list_area_tree1 = new ArrayList<>();
                                        if (beans != null && beans.size() > 0) {
                                            for (int i = 0; i < beans.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(beans.get(i).getName());
                                                bean.setNumber(beans.get(i).getCount());
                                                bean.setCount(beans.get(i).getCount());
                                                bean.setValue(beans.get(i).getCount());

                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + beans.get(i).getCount_rate()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));

                                                bean.setId(beans.get(i).getId());
                                                bean.setAmount(beans.get(i).getAmount() + "");


                                                list_area_tree1.add(bean);
                                            }
                                        }

                                        bar_data_tree.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        bar_data_tree.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        bar_data_tree.setTitleZhanbi(mContext.getString(R.string.占比));
                                        bar_data_tree.setGoBackTitle(mContext.getString(R.string.返回上一步));

                                        bar_data_tree.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                                        bar_data_tree.setFirstLever(false);
                                        bar_data_tree.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                        bar_data_tree.setChart(ArrayListUtils.subArrayList(list_area_tree1, 10));

                                        NumberUtils.setChartMaxNumber(bar_data_tree);

                                        if (loadFinishedAreaTree1_jijing) {
                                            echart_area_qushi_jijing22.refreshEchartsWithOption(JSON.toJSONString(bar_data_tree));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });

                            }
                        } else if (url.contains("bestla://backArea")) {
                            //数据回归原位
                            if (loadFinishedAreaTree1_jijing && areaDataTree_Jijing != null) {
                                echart_area_qushi_jijing22.refreshEchartsWithOption(JSON.toJSONString(areaDataTree_Jijing));
                            }
                        } else if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }


                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        List<String> mProjectBeans = new ArrayList<>();
        mProjectBeans.add(mContext.getString(R.string.基金管理人));
        mProjectBeans.add(mContext.getString(R.string.基金));

        // Position 0 is the first entry added above and position 1 the second; they map to the
        // ll_jijing_1 and ll_jijing_2 chart sets.
        radio_button_area_0.setData(mProjectBeans);
        radio_button_area_0.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Under the "2,3" category, position 0 is refused: the selection is put back to 1,
                // a toast explains why, and use_fund_manage and areaTopIndex are left unchanged.
                if (type != null && type.equals("2,3") && position == 0) {
                    radio_button_area_0.setCurrentSelect(1);
                    MyToastUtils.show(mContext.getString(R.string.当前筛选器已经选择基金类别_类别指标无法选择基金管理人));
                    return;
                }

                // Only updates fields and visible charts; no request is sent, so use_fund_manage
                // reaches the server on the next getAllData.
                if (position == 0) {
                    use_fund_manage = "1";
                } else {
                    use_fund_manage = null;
                }
                areaTopIndex = position;
                loadWebviewArea();
            }
        });

        // Initial selection 1 matches the default type "2,3" and areaTopIndex 1; the call below
        // shows ll_jijing_2 and reloads its first chart before any data is cached.
        radio_button_area_0.setCurrentSelect(1);
        loadWebviewArea();

        List<String> mProjectBeans1 = new ArrayList<>();
        mProjectBeans1.add(mContext.getString(R.string.数量趋势));
        mProjectBeans1.add(mContext.getString(R.string.规模趋势));

        radio_button_area.setData(mProjectBeans1);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // With the first set on (use_fund_manage "1") and category "1", the scale trend is
                // refused: the selector returns to 0, a toast is shown and areaFirstIndex keeps
                // its value. All other cases accept the position.
                if (use_fund_manage != null && use_fund_manage.equals("1") && type != null && type.equals("1")) {
                    if (position == 1) {
                        radio_button_area.setCurrentSelect(0);
                        MyToastUtils.show(mContext.getString(R.string.类别指标为_基金管理人_时_统计数据没有基金规模));
                        return;
                    } else {
                        areaFirstIndex = position;
                        loadWebviewArea();
                    }
                } else {
                    areaFirstIndex = position;
                    loadWebviewArea();
                }

            }
        });

        ArrayList<IdNameBean> lists = new ArrayList<>();
        lists.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        lists.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        // Position 0 and position 1 of this filter view become areaSecondIndex, which picks
        // between the bar chart and the drill-down chart.
        focus_view_area.setSortList(lists);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                areaSecondIndex = index;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });

    }


    /**
     * Download text for the area section, sharing the filter view's download path.
     */
    @OnClick({R.id.tv_download_diqu})
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

    /**
     * Sends two requests to fund_districtAnalysis with the same filters. The first adds
     * use_fund_manage and feeds the charts in ll_jijing_1. The second leaves it out and feeds the
     * charts in ll_jijing_2. Each handler records whether its response was empty, and the
     * section's empty state follows the layout that is showing.
     */
    public void requestAreaAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", type);
        map.put("fund_category_type", fund_category_type);
        map.put("vc_type_id", vc_type_id);
        map.put("business_type", business_type);
        map.put("fund_second_category_type", fund_second_category_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("records_at", records_at);
        map.put("pub_time", pub_time);

        map.put("establish_date", establish_date);
        map.put("establish_at", establish_at);
        // This first request carries use_fund_manage and feeds the first chart set; the second
        // request below is built the same way without it.
        map.put("use_fund_manage", use_fund_manage);

        Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .fund_districtAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
            @Override
            public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                super.onSuccess(beans);

                // A non-empty list clears areaEmpty before the charts are built, so the section
                // becomes visible as soon as the layout in use has data.
                if (beans != null && beans.size() > 0) {

                    areaEmpty = false;
                    showAreaEmptyState();

                    // First bar chart: fund count and fund_scale per area in response order.
                    EventChartBean bar_data_bar1 = new EventChartBean();

                    List<GraphDataBean> list_area_bar1 = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setAmount("" + beans.get(i).getFund_scale());

                            list_area_bar1.add(bean);
                        }
                    }

                    bar_data_bar1.setChart(list_area_bar1);
                    bar_data_bar1.setTitleName1(mContext.getString(R.string.基金数_家_));
                    bar_data_bar1.setTitleName2(mContext.getString(R.string.基金规模_亿元_));
                    bar_data_bar1.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(bar_data_bar1);
                    areaDataBar1 = bar_data_bar1;
                    if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                    }


                    //基金规模
                    bar_data_bar1 = new EventChartBean();

                    list_area_bar1 = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setAmount("" + beans.get(i).getFund_scale());

                            list_area_bar1.add(bean);
                        }
                    }

                    bar_data_bar1.setChart(list_area_bar1);
                    bar_data_bar1.setTitleName1(mContext.getString(R.string.基金数_家_));
                    bar_data_bar1.setTitleName2(mContext.getString(R.string.基金规模_亿元_));
                    bar_data_bar1.setFirstLever(true);
                    ArrayListUtils.sortForAmountList(list_area_bar1);
                    NumberUtils.setChartMaxNumber(bar_data_bar1);

                    areaDataBar2 = bar_data_bar1;
                    if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }


                    //树图
                    EventChartBean bar_data_tree = new EventChartBean();

                    List<GraphDataBean> list_area_tree1 = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setCount(beans.get(i).getCount());
                            bean.setValue(beans.get(i).getCount());
                            bean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + beans.get(i).getCount_rate()));
                            bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));
                            bean.setId(beans.get(i).getId());

                            bean.setAmount("" + beans.get(i).getFund_scale());


                            list_area_tree1.add(bean);
                        }
                    }

                    bar_data_tree.setTitleName1(mContext.getString(R.string.事件数_个_));
                    bar_data_tree.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    bar_data_tree.setTitleZhanbi(mContext.getString(R.string.占比));
                    bar_data_tree.setGoBackTitle(mContext.getString(R.string.返回上一步));

                    bar_data_tree.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                    bar_data_tree.setFirstLever(true);
                    bar_data_tree.setTitleName(mContext.getString(R.string.上市公司数_家_));
                    bar_data_tree.setChart(ArrayListUtils.subArrayList(list_area_tree1, 10));

                    NumberUtils.setChartMaxNumber(bar_data_tree);

                    areaDataTree = bar_data_tree;
                    if (loadFinishedAreaTree && areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }

                    if (loadFinishedAreaTree1 && areaDataTree != null) {
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }


                } else {
                    // An empty or null response sets areaEmpty; the cached area charts keep their
                    // older data.
                    areaEmpty = true;
                    showAreaEmptyState();
                }
            }

            // Errors leave areaEmpty unchanged, so the empty state reflects the last successful
            // response.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        // Second request: the same filters without use_fund_manage, feeding the second chart set
        // through the _jijing fields and areaEmptyJijing.
        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        map1.put("type", type);
        map1.put("fund_category_type", fund_category_type);
        map1.put("vc_type_id", vc_type_id);
        map1.put("business_type", business_type);
        map1.put("fund_second_category_type", fund_second_category_type);
        map1.put("province_id", province_id);
        map1.put("city_id", city_id);
        map1.put("records_at", records_at);
        map1.put("pub_time", pub_time);

        map1.put("establish_date", establish_date);
        map1.put("establish_at", establish_at);
        Map<String, Object> map_new1 = ArrayListUtils.removeNullMap(map1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .fund_districtAnalysis(map_new1)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
            @Override
            public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                super.onSuccess(beans);

                // Same chart building as the first request, writing into the second set's cache
                // fields and load flags.
                if(beans!=null&&beans.size()>0){

                    areaEmptyJijing = false;
                    showAreaEmptyState();

                    EventChartBean bar_data_bar1_jijing = new EventChartBean();

                    List<GraphDataBean> list_area_bar1_jijing = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());

                            bean.setAmount("" + beans.get(i).getFund_scale());

                            list_area_bar1_jijing.add(bean);
                        }
                    }

                    bar_data_bar1_jijing.setChart(list_area_bar1_jijing);
                    bar_data_bar1_jijing.setTitleName1(mContext.getString(R.string.基金数_家_));
                    bar_data_bar1_jijing.setTitleName2(mContext.getString(R.string.基金规模_亿元_));
                    bar_data_bar1_jijing.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(bar_data_bar1_jijing);
                    areaDataBar1_jijing = bar_data_bar1_jijing;
                    if (loadFinishedArea_Jijing && areaDataBar1_jijing != null) {
                        echart_area_qushi_jijing11.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1_jijing));
                    }


                    //基金规模
                    bar_data_bar1_jijing = new EventChartBean();

                    list_area_bar1_jijing = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setAmount("" + beans.get(i).getFund_scale());

                            list_area_bar1_jijing.add(bean);
                        }
                    }

                    bar_data_bar1_jijing.setChart(list_area_bar1_jijing);
                    bar_data_bar1_jijing.setTitleName1(mContext.getString(R.string.基金数_家_));
                    bar_data_bar1_jijing.setTitleName2(mContext.getString(R.string.基金规模_亿元_));
                    bar_data_bar1_jijing.setFirstLever(true);
                    ArrayListUtils.sortForAmountList(list_area_bar1_jijing);
                    NumberUtils.setChartMaxNumber(bar_data_bar1_jijing);

                    areaDataBar2_jijing = bar_data_bar1_jijing;
                    if (loadFinishedArea_Jijing2 && areaDataBar2_jijing != null) {
                        echart_area_qushi_jijing21.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2_jijing));
                    }


                    //树图
                    EventChartBean bar_data_tree_jijing = new EventChartBean();

                    List<GraphDataBean> list_area_tree1_jijing = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setCount(beans.get(i).getCount());
                            bean.setValue(beans.get(i).getCount());
                            bean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + beans.get(i).getCount_rate()));
                            bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getFund_scale_rate()));
                            bean.setId(beans.get(i).getId());

                            bean.setAmount("" + beans.get(i).getFund_scale());


                            list_area_tree1_jijing.add(bean);
                        }
                    }

                    bar_data_tree_jijing.setTitleName1(mContext.getString(R.string.事件数_个_));
                    bar_data_tree_jijing.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    bar_data_tree_jijing.setTitleZhanbi(mContext.getString(R.string.占比));
                    bar_data_tree_jijing.setGoBackTitle(mContext.getString(R.string.返回上一步));

                    bar_data_tree_jijing.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                    bar_data_tree_jijing.setFirstLever(true);
                    bar_data_tree_jijing.setTitleName(mContext.getString(R.string.上市公司数_家_));
                    bar_data_tree_jijing.setChart(ArrayListUtils.subArrayList(list_area_tree1_jijing, 10));

                    NumberUtils.setChartMaxNumber(bar_data_tree_jijing);

                    areaDataTree_Jijing = bar_data_tree_jijing;
                    if (loadFinishedAreaTree_Jijing && areaDataTree_Jijing != null) {
                        echart_area_qushi_jijing12.refreshEchartsWithOption(JSON.toJSONString(areaDataTree_Jijing));
                    }

                    if (loadFinishedAreaTree1_jijing && areaDataTree_Jijing != null) {
                        echart_area_qushi_jijing22.refreshEchartsWithOption(JSON.toJSONString(areaDataTree_Jijing));
                    }


                }else{

                    // Only the second set's empty flag changes, so an empty response here hides
                    // the section only while areaTopIndex is 1.
                    areaEmptyJijing = true;
                    showAreaEmptyState();
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


    }


    /**
     * Picks the empty flag of the set that areaTopIndex shows. For example, areaTopIndex 1 with
     * areaEmpty true and areaEmptyJijing false keeps the content visible and the download shown.
     */
    private void showAreaEmptyState() {
        boolean empty = areaTopIndex == 0 ? areaEmpty : areaEmptyJijing;
        ll_content_area.setVisibility(empty ? View.GONE : View.VISIBLE);
        empty_area.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (focus_view_area != null) {
            if (empty) {
                focus_view_area.setDownloadGone();
            } else {
                focus_view_area.setDownloadVisibility();
            }
        }
    }

    /**
     * Updates the empty state first, because switching sets can change whether the section is
     * empty without any new request. It then shows the selected set's layout and one of its four
     * charts, and reloads that chart so it re-renders from its cache.
     */
    private void loadWebviewArea() {
        showAreaEmptyState();
        if (areaTopIndex == 0) {
            ll_jijing_1.setVisibility(View.VISIBLE);
            ll_jijing_2.setVisibility(View.GONE);

            if (areaFirstIndex == 0) {

                if (areaSecondIndex == 0) {
                    echart_area_qushi.setVisibility(View.VISIBLE);
                    echart_area_qushi_2.setVisibility(View.GONE);
                    echart_area_jingrongqushi.setVisibility(View.GONE);
                    echart_area_jingrongqushi_1.setVisibility(View.GONE);

                    echart_area_qushi.reload();
                } else if (areaSecondIndex == 1) {

                    echart_area_qushi.setVisibility(View.GONE);
                    echart_area_qushi_2.setVisibility(View.GONE);
                    echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                    echart_area_jingrongqushi_1.setVisibility(View.GONE);

                    echart_area_jingrongqushi.reload();

                }
            } else if (areaFirstIndex == 1) {

                if (areaSecondIndex == 0) {
                    echart_area_qushi.setVisibility(View.GONE);
                    echart_area_qushi_2.setVisibility(View.VISIBLE);
                    echart_area_jingrongqushi.setVisibility(View.GONE);
                    echart_area_jingrongqushi_1.setVisibility(View.GONE);

                    echart_area_qushi_2.reload();

                } else if (areaSecondIndex == 1) {

                    echart_area_qushi.setVisibility(View.GONE);
                    echart_area_qushi_2.setVisibility(View.GONE);
                    echart_area_jingrongqushi.setVisibility(View.GONE);
                    echart_area_jingrongqushi_1.setVisibility(View.VISIBLE);

                    echart_area_jingrongqushi_1.reload();
                }

            }

        } else {
            ll_jijing_1.setVisibility(View.GONE);
            ll_jijing_2.setVisibility(View.VISIBLE);

            if (areaFirstIndex == 0) {

                if (areaSecondIndex == 0) {
                    echart_area_qushi_jijing11.setVisibility(View.VISIBLE);
                    echart_area_qushi_jijing21.setVisibility(View.GONE);
                    echart_area_qushi_jijing12.setVisibility(View.GONE);
                    echart_area_qushi_jijing22.setVisibility(View.GONE);

                    echart_area_qushi_jijing11.reload();
                } else if (areaSecondIndex == 1) {

                    echart_area_qushi_jijing11.setVisibility(View.GONE);
                    echart_area_qushi_jijing21.setVisibility(View.GONE);
                    echart_area_qushi_jijing12.setVisibility(View.VISIBLE);
                    echart_area_qushi_jijing22.setVisibility(View.GONE);

                    echart_area_qushi_jijing12.reload();

                }
            } else if (areaFirstIndex == 1) {

                if (areaSecondIndex == 0) {
                    echart_area_qushi_jijing11.setVisibility(View.GONE);
                    echart_area_qushi_jijing21.setVisibility(View.VISIBLE);
                    echart_area_qushi_jijing12.setVisibility(View.GONE);
                    echart_area_qushi_jijing22.setVisibility(View.GONE);

                    echart_area_qushi_jijing21.reload();

                } else if (areaSecondIndex == 1) {

                    echart_area_qushi_jijing11.setVisibility(View.GONE);
                    echart_area_qushi_jijing21.setVisibility(View.GONE);
                    echart_area_qushi_jijing12.setVisibility(View.GONE);
                    echart_area_qushi_jijing22.setVisibility(View.VISIBLE);

                    echart_area_qushi_jijing22.reload();
                }

            }

        }

    }

    /**
     * Same privilege check and title handling as the fund-scale download; the chart is chosen with
     * the same three indices that loadWebviewArea uses.
     */
    public void downLoadEchartsArea() {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_fund_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.基金注册地分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (areaTopIndex == 0) {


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

                } else {
                    if (areaFirstIndex == 0) {

                        if (areaSecondIndex == 0) {
                            echart_area_qushi_jijing11.getBase64Image();
                        } else if (areaSecondIndex == 1) {
                            echart_area_qushi_jijing12.getBase64Image();

                        }
                    } else if (areaFirstIndex == 1) {

                        if (areaSecondIndex == 0) {
                            echart_area_qushi_jijing21.getBase64Image();

                        } else if (areaSecondIndex == 1) {
                            echart_area_qushi_jijing22.getBase64Image();
                        }

                    }

                }
            }

        });
    }


    /**
     * 基金　VC机构
     */
    private void initEchartsJijingVc() {
        // Two VC ranking charts, types 1007 and 1008, chosen by radio_button_jijing_vc_type.
        echart_qushi_jijing_vc_1.setEchartType(1007);
        echart_qushi_jijing_vc_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedJijingVc1 = true;
                if (loadFinishedJijingVc1 && echartDataJijingVc != null) {
                    echart_qushi_jijing_vc_1.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingVc));
                }
            }
        });
        echart_qushi_jijing_vc_2.setEchartType(1008);
        echart_qushi_jijing_vc_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedJijingVc2 = true;
                if (loadFinishedJijingVc2 && echartDataJijingVc2 != null) {
                    echart_qushi_jijing_vc_2.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingVc2));
                }
            }
        });

        List<String> mProjectBeans1 = new ArrayList<>();
        mProjectBeans1.add(mContext.getString(R.string.数量趋势));
        mProjectBeans1.add(mContext.getString(R.string.规模趋势));

        radio_button_jijing_vc_type.setData(mProjectBeans1);
        radio_button_jijing_vc_type.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstJijingVc = position;

                loadWebviewJijingVc();
            }
        });
    }


    /**
     * Requests vcRankAnalysis with the eleven filter keys and no use_fund_manage; each point's
     * number and fund_count both come from fund_count.
     */
    public void requestJijingVcData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", type);
        map.put("fund_category_type", fund_category_type);
        map.put("vc_type_id", vc_type_id);
        map.put("business_type", business_type);
        map.put("fund_second_category_type", fund_second_category_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("records_at", records_at);
        map.put("pub_time", pub_time);

        map.put("establish_date", establish_date);
        map.put("establish_at", establish_at);
        Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .vcRankAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<FundVcBean>>(context) {
            @Override
            public void onSuccess(ArrayList<FundVcBean> beans) {
                super.onSuccess(beans);

                // A null response leaves the section untouched. An empty list hides the content
                // and makes the download INVISIBLE, so the button keeps its layout space.
                if (beans == null) {
                    return;
                }

                if (beans != null && beans.size() > 0) {

                    ll_content_jijing_vc.setVisibility(View.VISIBLE);
                    empty_jijing_vc.setVisibility(View.GONE);
                    tv_download_jijing_vc.setVisibility(View.VISIBLE);

                    EventChartStringBean bar_data_vc = new EventChartStringBean();


                    EventChartStringBean bar_data_vc2 = new EventChartStringBean();

                    List<GraphStringBean> list_vc = new ArrayList<>();
                    List<GraphStringBean> list_vc_javabean = new ArrayList<>();

                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphStringBean bean = new GraphStringBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getFund_count());
                            bean.setAmount("" + beans.get(i).getFund_scale());
                            bean.setFund_count(beans.get(i).getFund_count());
                            list_vc.add(bean);
                            list_vc_javabean.add(bean);
                        }
                    }

                    bar_data_vc.setChart(list_vc);
                    bar_data_vc.setFirstLever(true);


                    // Both chart fields reference this one bean, so a title set through either
                    // field applies to both charts.
                    echartDataJijingVc = bar_data_vc;
                    echartDataJijingVc.setTitleName1(mContext.getString(R.string.基金数量));
                    echartDataJijingVc.setTitleName2(mContext.getString(R.string.基金规模));
                    if (loadFinishedJijingVc1 && echartDataJijingVc != null) {
                        echart_qushi_jijing_vc_1.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingVc));
                    }

                    echartDataJijingVc2 = bar_data_vc;
                    echartDataJijingVc2.setTitleName1(mContext.getString(R.string.基金数量));
                    echartDataJijingVc2.setTitleName2(mContext.getString(R.string.基金规模));
                    if (loadFinishedJijingVc2 && echartDataJijingVc2 != null) {
                        echart_qushi_jijing_vc_2.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingVc2));
                    }


                } else {
                    ll_content_jijing_vc.setVisibility(View.GONE);
                    empty_jijing_vc.setVisibility(View.VISIBLE);
                    tv_download_jijing_vc.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }


    /**
     * Shows one of the two ranking charts and reloads it; any index other than 0 or 1 leaves them
     * as they are.
     */
    private void loadWebviewJijingVc() {
        if (indexQushiFirstJijingVc == 0) {
            echart_qushi_jijing_vc_1.setVisibility(View.VISIBLE);
            echart_qushi_jijing_vc_2.setVisibility(View.GONE);
            echart_qushi_jijing_vc_1.reload();
        } else if (indexQushiFirstJijingVc == 1) {
            echart_qushi_jijing_vc_1.setVisibility(View.GONE);
            echart_qushi_jijing_vc_2.setVisibility(View.VISIBLE);
            echart_qushi_jijing_vc_2.reload();
        }

    }


    @OnClick(R.id.tv_download_jijing_vc)
    public void downLoadEcharts_jijing_vc(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_fund_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.基金所属机构排行));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (indexQushiFirstJijingVc == 0) {
                    echart_qushi_jijing_vc_1.getBase64Image();
                } else if (indexQushiFirstJijingVc == 1) {

                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJijingVcData);
                    echart_qushi_jijing_vc_2.getBase64Image();
                }
            }

        });
    }


    /**
     * 基金　LP机构
     */
    private void initEchartsLpType() {

        // LP ranking charts, set up like the VC ranking ones with types 1007 and 1008.
        echart_qushi_lp_type_1.setEchartType(1007);
        echart_qushi_lp_type_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLPType1 = true;
                if (loadFinishedLPType1 && echartDataLPType != null) {
                    echart_qushi_lp_type_1.refreshEchartsWithOption(JSON.toJSONString(echartDataLPType));
                }
            }
        });
        echart_qushi_lp_type_2.setEchartType(1008);
        echart_qushi_lp_type_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLPType2 = true;
                if (loadFinishedLPType2 && echartDataLPType2 != null) {
                    echart_qushi_lp_type_2.refreshEchartsWithOption(JSON.toJSONString(echartDataLPType2));
                }
            }
        });

        List<String> mProjectBeans1 = new ArrayList<>();
        mProjectBeans1.add(mContext.getString(R.string.数量趋势));
        mProjectBeans1.add(mContext.getString(R.string.规模趋势));

        radio_button_lp_type.setData(mProjectBeans1);
        radio_button_lp_type.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstLPType = position;

                loadWebviewLpType();
            }
        });
    }


    /**
     * Requests lpRankAnalysis with the same eleven keys; unlike the VC ranking, number comes from
     * count, and fund_count is copied separately.
     */
    public void requestLpTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", type);
        map.put("fund_category_type", fund_category_type);
        map.put("vc_type_id", vc_type_id);
        map.put("business_type", business_type);
        map.put("fund_second_category_type", fund_second_category_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("records_at", records_at);
        map.put("pub_time", pub_time);

        map.put("establish_date", establish_date);
        map.put("establish_at", establish_at);
        Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .lpRankAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<FundVcBean>>(context) {
            @Override
            public void onSuccess(ArrayList<FundVcBean> beans) {
                super.onSuccess(beans);

                if (beans == null) {
                    return;
                }

                if (beans != null && beans.size() > 0) {

                    ll_content_lp_type.setVisibility(View.VISIBLE);
                    empty_lp_type.setVisibility(View.GONE);
                    tv_download_lp_type.setVisibility(View.VISIBLE);

                    EventChartStringBean bar_data_vc = new EventChartStringBean();


                    EventChartStringBean bar_data_vc2 = new EventChartStringBean();

                    List<GraphStringBean> list_vc = new ArrayList<>();
                    List<GraphStringBean> list_vc_javabean = new ArrayList<>();

                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphStringBean bean = new GraphStringBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());

                            bean.setAmount("" + beans.get(i).getFund_scale());
                            bean.setFund_count(beans.get(i).getFund_count());

                            list_vc.add(bean);
                            list_vc_javabean.add(bean);
                        }
                    }

                    bar_data_vc.setChart(list_vc);
                    bar_data_vc.setFirstLever(true);


                    // As in the VC ranking, both LP chart fields reference one bean and share its
                    // titles.
                    echartDataLPType = bar_data_vc;
                    echartDataLPType.setTitleName1(mContext.getString(R.string.基金数_家_));
                    echartDataLPType.setTitleName2(mContext.getString(R.string.基金规模_亿元_));
                    if (loadFinishedLPType1 && echartDataLPType != null) {
                        echart_qushi_lp_type_1.refreshEchartsWithOption(JSON.toJSONString(echartDataLPType));
                    }

                    echartDataLPType2 = bar_data_vc;
                    echartDataLPType2.setTitleName1(mContext.getString(R.string.基金数_家_));
                    echartDataLPType2.setTitleName2(mContext.getString(R.string.基金规模_亿元_));
                    if (loadFinishedLPType2 && echartDataLPType2 != null) {
                        echart_qushi_lp_type_2.refreshEchartsWithOption(JSON.toJSONString(echartDataLPType2));
                    }


                } else {
                    ll_content_lp_type.setVisibility(View.GONE);
                    empty_lp_type.setVisibility(View.VISIBLE);
                    tv_download_lp_type.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }


    private void loadWebviewLpType() {
        if (indexQushiFirstLPType == 0) {
            echart_qushi_lp_type_1.setVisibility(View.VISIBLE);
            echart_qushi_lp_type_2.setVisibility(View.GONE);
            echart_qushi_lp_type_1.reload();
        } else if (indexQushiFirstLPType == 1) {
            echart_qushi_lp_type_1.setVisibility(View.GONE);
            echart_qushi_lp_type_2.setVisibility(View.VISIBLE);
            echart_qushi_lp_type_2.reload();
        }

    }


    @OnClick(R.id.tv_download_lp_type)
    public void downLoadEcharts_lp_type(View view) {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_fund_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.基金所属LP排行));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (indexQushiFirstLPType == 0) {
                    echart_qushi_lp_type_1.getBase64Image();
                } else if (indexQushiFirstLPType == 1) {

                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvLPTypeData);
                    echart_qushi_lp_type_2.getBase64Image();
                }
            }

        });
    }


    /**
     * 基金  类别占比
     */

    private void initEchartsJijingType() {
        // Fund category section: a type 1013 chart for counts, a type 5000 chart for shares, and a
        // three-column legend grid driven by rvJijingTypeData.
        echart_qushi_jijing_type_1.setEchartType(1013);
        echart_qushi_jijing_type_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedJijingType1 = true;
                if (loadFinishedJijingType1 && echartDataJijingType != null) {
                    echart_qushi_jijing_type_1.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingType));
                }
            }
        });

        echart_qushi_jijing_type_2.setEchartType(5000);

        echart_qushi_jijing_type_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedJijingType2 = true;
                if (loadFinishedJijingType2 && echartDataJijingType2 != null) {
                    echart_qushi_jijing_type_2.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingType2));
                }
            }
        });

        List<String> mProjectBeans1 = new ArrayList<>();
        mProjectBeans1.add(mContext.getString(R.string.数量分布));
        mProjectBeans1.add(mContext.getString(R.string.占比分布));

        radio_button_jijing_type.setData(mProjectBeans1);
        radio_button_jijing_type.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstJijingType = position;

                loadWebviewJijingType();
            }
        });

        rv_jijing_type.setLayoutManager(new GridLayoutManager(mContext, 3));
        jijingTypeEchartsAdapter = new CicleEchartsAdapter(mContext, rvJijingTypeData);
        rv_jijing_type.setAdapter(jijingTypeEchartsAdapter);
    }


    /**
     * Requests fundTypeAnalysis; each point uses count for number, value and the amount string,
     * copies amount_display, and takes count_rate without formatting.
     */
    public void requestJijingTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", type);
        map.put("fund_category_type", fund_category_type);
        map.put("vc_type_id", vc_type_id);
        map.put("business_type", business_type);
        map.put("fund_second_category_type", fund_second_category_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("records_at", records_at);
        map.put("pub_time", pub_time);

        map.put("establish_date", establish_date);
        map.put("establish_at", establish_at);
        Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .fundTypeAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
            @Override
            public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                super.onSuccess(beans);

                if (beans == null) {
                    return;
                }

                if (beans != null && beans.size() > 0) {

                    ll_content_jijing_type.setVisibility(View.VISIBLE);
                    empty_jijing_type.setVisibility(View.GONE);
                    tv_download_jijing_type.setVisibility(View.VISIBLE);

                    EventChartBean bar_data_vc = new EventChartBean();


                    EventChartBean bar_data_vc2 = new EventChartBean();

                    List<GraphDataBean> list_vc = new ArrayList<>();
                    List<GraphDataBean> list_vc_javabean = new ArrayList<>();

                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setAmount("" + beans.get(i).getCount());

                            bean.setCount(beans.get(i).getCount());

                            bean.setValue(beans.get(i).getCount());


                            bean.setAmount_display("" + beans.get(i).getAmount_display());

                            bean.setCount_rate(beans.get(i).getCount_rate());
                            list_vc.add(bean);
                            list_vc_javabean.add(bean);
                        }
                    }
                    // The first chart gets the list after sortForCountList, with the maximum
                    // computed from it.
                    ArrayListUtils.sortForCountList(list_vc);
                    bar_data_vc.setChart(list_vc);
                    bar_data_vc.setTitleName1(mContext.getString(R.string.数量));
                    NumberUtils.setChartMaxNumber(bar_data_vc);
                    bar_data_vc.setFirstLever(true);


                    echartDataJijingType = bar_data_vc;

                    if (loadFinishedJijingType1 && echartDataJijingType != null) {
                        echart_qushi_jijing_type_1.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingType));
                    }


                    // The share chart and the legend grid use a second list holding the same point
                    // objects, sorted and passed through subArrayListAddOther with a limit of 10.
                    ArrayListUtils.sortForCountList(list_vc_javabean);
                    List<GraphDataBean> graphs = ArrayListUtils.subArrayListAddOther(mContext, list_vc_javabean, 10);

                    NumberUtils.setChartMaxNumber(bar_data_vc2);


                    // Refilled in place because the adapter holds this list instance;
                    // notifyDataSetChanged below redraws the grid.
                    rvJijingTypeData.clear();
                    rvJijingTypeData.addAll(graphs);

                    bar_data_vc2.setChart(graphs);
                    bar_data_vc2.setCicleName1(mContext.getString(R.string.数量));
                    bar_data_vc2.setCicleName2(mContext.getString(R.string.占比));
                    echartDataJijingType2 = bar_data_vc2;

                    NumberUtils.setChartMaxNumber(bar_data_vc2);
                    if (loadFinishedJijingType2 && echartDataJijingType2 != null) {
                        echart_qushi_jijing_type_2.refreshEchartsWithOption(JSON.toJSONString(echartDataJijingType2));
                    }

                    jijingTypeEchartsAdapter.notifyDataSetChanged();

                } else {
                    ll_content_jijing_type.setVisibility(View.GONE);
                    empty_jijing_type.setVisibility(View.VISIBLE);
                    tv_download_jijing_type.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }


    /**
     * The legend grid is shown only together with the share chart.
     */
    private void loadWebviewJijingType() {
        if (indexQushiFirstJijingType == 0) {
            echart_qushi_jijing_type_1.setVisibility(View.VISIBLE);
            echart_qushi_jijing_type_2.setVisibility(View.GONE);
            rv_jijing_type.setVisibility(View.GONE);
            echart_qushi_jijing_type_1.reload();
        } else if (indexQushiFirstJijingType == 1) {
            echart_qushi_jijing_type_1.setVisibility(View.GONE);
            echart_qushi_jijing_type_2.setVisibility(View.VISIBLE);
            rv_jijing_type.setVisibility(View.VISIBLE);

            echart_qushi_jijing_type_2.reload();
        }

    }


    /**
     * For the share view, the legend data is stored on InstanceBean before the image is requested.
     */
    @OnClick(R.id.tv_download_jijing_type)
    public void downLoadEcharts_jijing_type(View view) {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_fund_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.基金类型占比));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (indexQushiFirstJijingType == 0) {
                    echart_qushi_jijing_type_1.getBase64Image();
                } else if (indexQushiFirstJijingType == 1) {

                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJijingTypeData);
                    echart_qushi_jijing_type_2.getBase64Image();
                }
            }
        });

    }


    /**
     * 基金VC机构占比
     */

    private void initEchartsVcType() {
        // VC type section: a single horizontal bar chart, a type 5000 share chart and a two-column
        // legend grid over rvVcTypeData.
        echart_qushi_vc_type_1.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_qushi_vc_type_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVcType1 = true;
                if (loadFinishedVcType1 && echartDataVcType != null) {
                    echart_qushi_vc_type_1.refreshEchartsWithOption(JSON.toJSONString(echartDataVcType));
                }
            }
        });

        echart_qushi_vc_type_2.setEchartType(5000);

        echart_qushi_vc_type_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVcType2 = true;
                if (loadFinishedVcType2 && echartDataVcType2 != null) {
                    echart_qushi_vc_type_2.refreshEchartsWithOption(JSON.toJSONString(echartDataVcType2));
                }
            }
        });

        List<String> mProjectBeans = new ArrayList<>();
        mProjectBeans.add(mContext.getString(R.string.数量分布));
        mProjectBeans.add(mContext.getString(R.string.占比分布));

        radio_button_vc_type.setData(mProjectBeans);
        radio_button_vc_type.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstVcType = position;

                loadWebviewVcType();
            }
        });
        rv_vc_type.setLayoutManager(new GridLayoutManager(mContext, 2));
        vcTypeEchartsAdapter = new CicleEchartsAdapter(mContext, rvVcTypeData);
        rv_vc_type.setAdapter(vcTypeEchartsAdapter);
    }


    /**
     * Unlike the other non-area sections, this request also carries use_fund_manage, using its
     * value at the time getAllData runs.
     */
    public void requestVcTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", type);
        map.put("fund_category_type", fund_category_type);
        map.put("vc_type_id", vc_type_id);
        map.put("business_type", business_type);
        map.put("fund_second_category_type", fund_second_category_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("records_at", records_at);
        map.put("pub_time", pub_time);

        map.put("establish_date", establish_date);
        map.put("establish_at", establish_at);
        map.put("use_fund_manage", use_fund_manage);

        Map<String, Object> map_new = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .vcTypeAnalysis(map_new)).subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
            @Override
            public void onSuccess(ArrayList<EventAnalysisOverallItemBean> beans) {
                super.onSuccess(beans);

                if (beans == null) {
                    return;
                }
                if (beans != null && beans.size() > 0) {

                    ll_content_vc_type.setVisibility(View.VISIBLE);
                    empty_vc_type.setVisibility(View.GONE);
                    tv_download_vc_type.setVisibility(View.VISIBLE);

                    EventChartBean bar_data_vc = new EventChartBean();


                    EventChartBean bar_data_vc2 = new EventChartBean();

                    List<GraphDataBean> list_vc = new ArrayList<>();
                    List<GraphDataBean> list_vc_javabean = new ArrayList<>();

                    if (beans != null && beans.size() > 0) {
                        for (int i = 0; i < beans.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(beans.get(i).getName());
                            bean.setNumber(beans.get(i).getCount());
                            bean.setAmount("" + beans.get(i).getCount());

                            bean.setCount(beans.get(i).getCount());

                            bean.setValue(beans.get(i).getCount());


                            bean.setAmount_display("" + beans.get(i).getAmount_display());

                            bean.setCount_rate(beans.get(i).getCount_rate());
                            list_vc.add(bean);
                            list_vc_javabean.add(bean);
                        }
                    }
                    ArrayListUtils.sortForCountList(list_vc);
                    // The bar chart receives the reverse of sortForCountList's order, while the
                    // share chart and grid use the separate, unreversed list below.
                    Collections.reverse(list_vc);
                    bar_data_vc.setChart(list_vc);
                    bar_data_vc.setTitleName1(mContext.getString(R.string.数量));
                    NumberUtils.setChartMaxNumber(bar_data_vc);
                    bar_data_vc.setFirstLever(true);


                    echartDataVcType = bar_data_vc;

                    if (loadFinishedVcType1 && echartDataVcType != null) {
                        echart_qushi_vc_type_1.refreshEchartsWithOption(JSON.toJSONString(echartDataVcType));
                    }


                    // Same share-chart path as the fund category section: sort, limit 10 with an
                    // added remainder entry, then refill the adapter's list in place.
                    ArrayListUtils.sortForCountList(list_vc_javabean);
                    List<GraphDataBean> graphs = ArrayListUtils.subArrayListAddOther(mContext, list_vc_javabean, 10);

                    NumberUtils.setChartMaxNumber(bar_data_vc2);
                    rvVcTypeData.clear();
                    rvVcTypeData.addAll(graphs);

                    bar_data_vc2.setChart(graphs);
                    bar_data_vc2.setCicleName1(mContext.getString(R.string.数量));
                    bar_data_vc2.setCicleName2(mContext.getString(R.string.占比));
                    echartDataVcType2 = bar_data_vc2;

                    NumberUtils.setChartMaxNumber(bar_data_vc2);
                    if (loadFinishedVcType2 && echartDataVcType2 != null) {
                        echart_qushi_vc_type_2.refreshEchartsWithOption(JSON.toJSONString(echartDataVcType2));
                    }

                    vcTypeEchartsAdapter.notifyDataSetChanged();

                } else {
                    ll_content_vc_type.setVisibility(View.GONE);
                    empty_vc_type.setVisibility(View.VISIBLE);
                    tv_download_vc_type.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }


    /**
     * Switches between the bar chart and the share chart with its legend grid, and reloads the
     * chart it shows.
     */
    private void loadWebviewVcType() {
        if (indexQushiFirstVcType == 0) {
            echart_qushi_vc_type_1.setVisibility(View.VISIBLE);
            echart_qushi_vc_type_2.setVisibility(View.GONE);
            rv_vc_type.setVisibility(View.GONE);

            echart_qushi_vc_type_1.reload();
        } else if (indexQushiFirstVcType == 1) {
            echart_qushi_vc_type_1.setVisibility(View.GONE);
            echart_qushi_vc_type_2.setVisibility(View.VISIBLE);
            rv_vc_type.setVisibility(View.VISIBLE);

            echart_qushi_vc_type_2.reload();
        }

    }


    /**
     * The share view also stores rvVcTypeData on InstanceBean before requesting the image.
     */
    @OnClick(R.id.tv_download_vc_type)
    public void downLoadEcharts_vc_type(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_fund_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构类型分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (indexQushiFirstVcType == 0) {
                    echart_qushi_vc_type_1.getBase64Image();
                } else if (indexQushiFirstVcType == 1) {

                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvVcTypeData);
                    echart_qushi_vc_type_2.getBase64Image();
                }
            }
        });

    }


    /**
     * Requests fundAnalysisStatistical with the eleven filter keys; the response fills the
     * statistics grid, and this callback is the only place that ends the loading overlay.
     */
    public void getTopData() {
        Map<String, Object> map1 = new HashMap<>();

        map1.put("type", type);
        map1.put("fund_category_type", fund_category_type);
        map1.put("vc_type_id", vc_type_id);
        map1.put("business_type", business_type);
        map1.put("fund_second_category_type", fund_second_category_type);
        map1.put("province_id", province_id);
        map1.put("city_id", city_id);
        map1.put("records_at", records_at);
        map1.put("pub_time", pub_time);

        map1.put("establish_date", establish_date);
        map1.put("establish_at", establish_at);

        Map<String, Object> map_new = ArrayListUtils.removeNullMap(map1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .fundAnalysisStatistical(map_new)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean beans) {
                super.onSuccess(beans);
                rlGif.setVisibility(View.GONE);
                // The single response bean is added four times, giving the grid four cells backed
                // by the same object.
                navigation.clear();
                navigation.add(beans);
                navigation.add(beans);
                navigation.add(beans);
                navigation.add(beans);

                financeDemoLiveAdapterProduct.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors still hide the overlay, so a failed statistics request does not leave the
                // screen blocked.
                rlGif.setVisibility(View.GONE);
            }
        });


    }


    /**
     * rl_back and iv_tishi each have a case below; iv_tishi opens a new JijingDialog on every
     * click.
     */
    @OnClick({R.id.rl_back, R.id.iv_tishi, R.id.tv_download})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.iv_tishi:

                JijingDialog jijingDialog = new JijingDialog(mContext);
                jijingDialog.show();

                break;
        }
    }


}
