/*
 * Shows an analysis page of unicorn-company statistics: a summary banner, then six cells, each
 * holding several WebView charts of which one is visible at a time. A set of filter fields is
 * written by the filter bar listener and copied into every request that getAllData starts. Each
 * response is turned into a chart option object, cached in a field and pushed into its chart as
 * JSON. Each chart's WebViewClient sets a loadFinished flag, and data is pushed only when both
 * page and data are present, so the two may arrive in either order. Per-cell tab indices pick the
 * chart that is shown, reloaded and, after a privilege check, exported as an image.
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
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.adapter.EventAnalysisV1Adapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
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
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 独角兽
 */

public class AnalysisDuJiaoShouActivity1 extends BaseActivity {

    /**
     * Loading overlay. getAllData makes it visible on every refresh, and only the two callbacks of
     * getTopData hide it again, so it follows the summary request alone and not any of the chart
     * requests.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Page title, set once in onCreate from a string resource and not changed afterwards.
     */
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Filter bar whose five columns are declared in initSelectorView; every change it reports is
     * copied into the filter fields and then triggers a full getAllData refresh.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Carousel of summary pages, rebuilt by initBannerZaiRong each time getTopData succeeds with a
     * non-empty grouping.
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;

    /**
     * First cell. The tab picked on this control and the value/growth choice on
     * focus_land_business together select one of six chart views, tracked in
     * landBusinessFirstIndex and landBusinessSecondIndex.
     */
    @BindView(R.id.radio_land_business)
    RectangleRadioButtonView radio_land_business;
    /**
     * Sub-choice control of the first cell; it also carries the download button that leads to
     * downLoadEchartsLandBusiness.
     */
    @BindView(R.id.focus_land_business)
    EventAnalysisFilterView focus_land_business;

    /**
     * First-cell charts. The two digits name the (tab, sub-choice) pair they serve, counting from
     * one: 11 is tab 0 with sub-choice 0, 32 is tab 2 with sub-choice 1; loadWebviewLandBusiness
     * keeps only one of them visible.
     */
    @BindView(R.id.echart_land_business_11)
    CustomEchart echart_land_business_11;
    @BindView(R.id.echart_land_business_12)
    CustomEchart echart_land_business_12;
    @BindView(R.id.echart_land_business_21)
    CustomEchart echart_land_business_21;
    @BindView(R.id.echart_land_business_22)
    CustomEchart echart_land_business_22;
    @BindView(R.id.echart_land_business_31)
    CustomEchart echart_land_business_31;
    @BindView(R.id.echart_land_business_32)
    CustomEchart echart_land_business_32;
    /**
     * Legend grids placed under views 22 and 32; each is filled through its own
     * CicleEchartsAdapter from arrayLandBusiness22 or arrayLandBusiness32.
     */
    @BindView(R.id.rv_land_business_22)
    RecyclerView rv_land_business_22;
    @BindView(R.id.rv_land_business_32)
    RecyclerView rv_land_business_32;
    @BindView(R.id.ll_dujiaoshou_qushi)
    LinearLayout ll_land_business;
    @BindView(R.id.empty_dujiaoshou_qushi)
    AutoResizeHeightImageView empty_land_business;

    /**
     * Second cell, the industry breakdown. Its tab and sub-choice are stored in registerFirstIndex
     * and registerSecondIndex and resolved by loadWebviewRegister.
     */
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    /**
     * Industry charts. 11, 12, 21 and 22 follow the (tab, sub-choice) naming; echart_register_3
     * serves tab 2 whatever the sub-choice is.
     */
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    @BindView(R.id.echart_register_3)
    CustomEchart echart_register_3;
    /**
     * Legend grids for the two pie-style industry views 12 and 22, four cells per row.
     */
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    /**
     * Content block and empty image of the industry cell; only the first industry request switches
     * between them.
     */
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;

    /**
     * Third cell, the region breakdown, driven by areaFirstIndex_dujiaoshou and
     * areaSecondIndex_dujiaoshou.
     */
    @BindView(R.id.radio_button_dujiaoshou_area)
    RectangleRadioButtonView radio_button_dujiaoshou_area;
    @BindView(R.id.focus_view_dujiaoshou_area)
    EventAnalysisFilterView focus_view_dujiaoshou_area;
    /**
     * Region charts. Views 12 and 22 use the map types 7002 and 7003 and are the only ones that
     * intercept in-page URLs to switch the shown region.
     */
    @BindView(R.id.echart_dujiaoshou_area_11)
    CustomEchart echart_dujiaoshou_area_11;
    @BindView(R.id.echart_dujiaoshou_area_12)
    CustomEchart echart_dujiaoshou_area_12;
    @BindView(R.id.echart_dujiaoshou_area_21)
    CustomEchart echart_dujiaoshou_area_21;
    @BindView(R.id.echart_dujiaoshou_area_22)
    CustomEchart echart_dujiaoshou_area_22;
    @BindView(R.id.echart_dujiaoshou_area_3)
    CustomEchart echart_dujiaoshou_area_3;
    /**
     * Content block and empty image of the region cell, switched by the first request in
     * requestDujiaoshouArea.
     */
    @BindView(R.id.ll_dujiaoshou_area_area)
    LinearLayout ll_dujiaoshou_area_area;
    @BindView(R.id.empty_dujiaoshou_area)
    AutoResizeHeightImageView empty_dujiaoshou_area;

    /**
     * Fourth cell with two tabs and a value/growth sub-choice, stored in eventRongZiFirstIndex and
     * eventRongZiSecondIndex.
     */
    @BindView(R.id.radio_button_event_rongzi)
    RectangleRadioButtonView radio_button_event_rongzi;
    /**
     * Sub-choice control of the fourth cell; note that it is bound to the focus_view_industry id,
     * not an id named after this cell.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;
    /**
     * Four charts arranged as a two-by-two grid of tab and sub-choice; loadWebviewEventRongzi sets
     * the visibility of each explicitly.
     */
    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;
    /**
     * Content block and empty image of the fourth cell, switched by requestEventRongziData.
     */
    @BindView(R.id.ll_content_event_rongzi)
    LinearLayout ll_content_event_rongzi;
    @BindView(R.id.empty_event_rongzi)
    AutoResizeHeightImageView empty_event_rongzi;

    /**
     * Fifth cell with five tabs; tabs 1 and 2 have a single chart each and hide the sub-choice
     * control.
     */
    @BindView(R.id.radio_button_dujigou)
    RectangleRadioButtonView radio_button_dujigou;
    @BindView(R.id.focus_dujigou)
    EventAnalysisFilterView focus_dujigou;
    /**
     * Fifth-cell charts. There is no 21, 32 or 32-style pair: tab 1 uses echart_dujigou_22 and tab
     * 2 uses echart_dujigou_31 regardless of the sub-choice.
     */
    @BindView(R.id.echart_dujigou_11)
    CustomEchart echart_dujigou_11;
    @BindView(R.id.echart_dujigou_12)
    CustomEchart echart_dujigou_12;
    @BindView(R.id.echart_dujigou_22)
    CustomEchart echart_dujigou_22;
    @BindView(R.id.echart_dujigou_31)
    CustomEchart echart_dujigou_31;
    @BindView(R.id.echart_dujigou_41)
    CustomEchart echart_dujigou_41;
    @BindView(R.id.echart_dujigou_42)
    CustomEchart echart_dujigou_42;
    @BindView(R.id.echart_dujigou_51)
    CustomEchart echart_dujigou_51;
    @BindView(R.id.echart_dujigou_52)
    CustomEchart echart_dujigou_52;
    /**
     * Legend grid for the type distribution pie of tab 1, filled from dujigou_array22.
     */
    @BindView(R.id.rv_dujigou_22)
    RecyclerView rv_dujigou_22;
    /**
     * Content block and empty image of the fifth cell; the first request in requestDujigouData
     * decides which is shown.
     */
    @BindView(R.id.ll_dujigou)
    LinearLayout ll_dujigou;
    @BindView(R.id.empty_dujigou)
    AutoResizeHeightImageView empty_dujigou;

    /**
     * Sixth cell: three ranking tabs that all draw into the single chart echart_vc_rank.
     */
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    /**
     * The one ranking chart. Tab changes do not swap views; loadWebviewVcRank pushes a different
     * cached option into this same page.
     */
    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    /**
     * Download button of the ranking cell. It becomes INVISIBLE, keeping its space, when the
     * company ranking comes back empty; its click is bound to downLoadEchartsVcRank.
     */
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    /**
     * Legend adapter for echart_register_22; it is created in initEchartsRegister over
     * registerArrayList22 and refreshed by the second industry request.
     */
    private CicleEchartsAdapter cicleAdapterRegister22;

    /**
     * Starts this screen from any Context; no extras are passed, so every filter field begins at
     * its declared default.
     */
    public static void intentTo(Context mContext) {
        mContext.startActivity(new Intent(mContext, AnalysisDuJiaoShouActivity1.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_dujiaoshou1);
        ButterKnife.bind(this);

        // Uses mContext here while initSelectorView uses context; both come from BaseActivity.
        tvTitleCommond.setText(mContext.getString(R.string.独角兽公司分析));

        // All init methods run before getAllData so every chart has its WebViewClient and every
        // tab control its listener before any response can arrive; the loadFinished rendezvous
        // depends on onPageFinished being observed.
        initSelectorView();
        initEchartsLandBusiness();
        initEchartsRegister();
        initEchartsDujiaoshouArea();
        initEchartsEventRongzi();
        initEchartsDujigou();
        initEchartsVcRank();
        // First load, using the default filter state: province_id "1", status "all", everything
        // else absent.
        getAllData();
    }

    /**
     * Refreshes every cell with the current filter fields. Each request method reads the fields at
     * the moment it is called, so the filter listener writes all fields before calling this.
     */
    public void getAllData() {
        // Shown first so the overlay covers the page while the summary request is pending.
        rlGif.setVisibility(View.VISIBLE);
        // The seven request methods start asynchronous calls; their responses may complete in any
        // order, and each one only touches the fields and views of its own cell.
        getTopData();
        requestLandBusiness();
        requestRegisterData();
        requestDujiaoshouArea();
        requestEventRongziData();
        requestDujigouData();
        requestVcRankData();
    }

    /**
     * Declares the filter columns and copies the chosen values back into the filter fields. The
     * listener reads keys 0 to 4 in the same order as the five entries added here, so inserting or
     * reordering a column shifts every key.
     */
    private void initSelectorView() {
        List<FilterTypeBean> filterTypeBeans = new ArrayList<>();
        // Makes the filter bar subject to the analysis filter privilege named in AnalysisUtils.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_bestla_analysis);
        filterTypeBeans.add(new FilterTypeBean(2, context.getString(R.string.industry)));//行业
        filterTypeBeans.add(new FilterTypeBean(11, 0, context.getString(R.string.round)));//轮次
        filterTypeBeans.add(new FilterTypeBean(4, context.getString(R.string.region)));//地区
        // The time column also receives a second label, unicorn_time, in addition to its column
        // name.
        filterTypeBeans.add(new FilterTypeBean(6, context.getString(R.string.time), context.getString(R.string.unicorn_time)));
        filterTypeBeans.add(new FilterTypeBean(22, context.getString(R.string.more)));//更多
        // Columns are handed over in one call after the list is complete.
        mMarketFilterView.setFilterType(filterTypeBeans);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Industry and round are copied as given; a missing key yields null from Map.get,
                // and null values are handed on to removeNullMap in each request.
                industry_id = selectMap.get(0);
                stage_id = selectMap.get(1);

                // Region arrives as "type,province,city". Example: "2,11,-1" gives district_type
                // "2", province_id "11" and city_id null. A value with fewer than three parts
                // leaves the previous region fields unchanged.
                String districtResult = selectMap.get(2);
                if (!TextUtils.isEmpty(districtResult)) {
                    String[] districts = districtResult.split(",");
                    if (districts.length >= 3) {
                        district_type = districts[0];
                        province_id = districts[1];
                        city_id = districts[2];
                        // "-1" marks a level that was not chosen and is stored as null, so that
                        // level is left to removeNullMap like any other absent value.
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
                    // An empty region selection clears all three levels, including the initial
                    // province_id of "1"; after the first cleared region no province is sent.
                    district_type = null;
                    province_id = null;
                    city_id = null;
                }

                // Time range is copied without any parsing; its format is whatever the filter view
                // produces.
                time_range = selectMap.get(3);
                // The "more" column packs three values as "status&&funding&&establish". Example:
                // "1&&-1&&3" gives status "1", funding_at null and establish_at "3".
                String statusResult = selectMap.get(4);
                if (!TextUtil.isEmpty(statusResult)) {
                    String[] results = statusResult.split("&&");
                    // String.split drops trailing empty strings, so "-1&&2&&" splits into only two
                    // parts and falls to the else branch, resetting all three values even though
                    // funding was set.
                    if (results.length == 3) {
                        status = results[0];
                        funding_at = results[1];
                        establish_at = results[2];
                        // Status falls back to "all" rather than null, so it is sent with every
                        // request, while the two dates are dropped when unset.
                        if (TextUtil.isEmpty(status) || status.equals("-1")) {
                            status = "all";
                        }
                        if (TextUtil.isEmpty(funding_at) || funding_at.equals("-1")) {
                            funding_at = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        status = "all";
                        funding_at = null;
                        establish_at = null;
                    }
                } else {
                    status = "all";
                    funding_at = null;
                    establish_at = null;
                }
                // Every filter change reloads every cell, including the summary banner and its
                // overlay.
                getAllData();
            }

            // Label selection changes are not used on this page.
            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
    }

    //    第一个cell，成交规模
    private EventChartBean landBusinessData1;
    /**
     * Cached first-cell options; each matching onPageFinished pushes its field when it is not
     * null.
     */
    private EventChartBean landBusinessData2;
    private EventChartBean landBusinessData3;
    private EventChartBean landBusinessData22;
    private EventChartBean landBusinessData32;
    /**
     * Set once the matching WebView reports a finished page and not reset anywhere, so after the
     * first load any later data push happens at once. Together with a non-null data field they
     * gate refreshEchartsWithOption.
     */
    private boolean loadFinishedLandBusiness11 = false;
    private boolean loadFinishedLandBusiness21 = false;
    private boolean loadFinishedLandBusiness31 = false;
    private boolean loadFinishedLandBusiness12 = false;
    private boolean loadFinishedLandBusiness22 = false;
    private boolean loadFinishedLandBusiness32 = false;
    /**
     * Index pair of the first cell: tab 0 to 2 and sub-choice 0 or 1, read by
     * loadWebviewLandBusiness and by the download handler.
     */
    private int landBusinessFirstIndex = 0;//第几个大标签
    private int landBusinessSecondIndex = 0;//第二个标签
    /**
     * Legend rows for the two pie-style first-cell views; each instance is handed to its adapter
     * in initEchartsLandBusiness and must stay the same object.
     */
    private List<GraphDataBean> arrayLandBusiness22 = new ArrayList<>();
    private List<GraphDataBean> arrayLandBusiness32 = new ArrayList<>();
    private CicleEchartsAdapter cicleLandBusinessAdapter22, cicleLandBusinessAdapter32;


    /**
     * Filter state shared by every request. null means the key is put in and then left to
     * removeNullMap; province_id starts as "1" and status as "all", so the first load sends both.
     */
    private String city_id;
    private String district_type;
    private String province_id = "1";
    private String industry_id = null;
    private String funding_at;
    private String time_range;
    private String stage_id = null;
    private String status = "all";
    private String establish_at;

    /**
     * Wires each first-cell chart to push its cached option once its page has loaded, and wires
     * the tab and sub-choice controls to loadWebviewLandBusiness and the download button to
     * downLoadEchartsLandBusiness.
     */
    private void initEchartsLandBusiness() {
        echart_land_business_11.setEchartType(1013);
        echart_land_business_11.setWebViewClient(new WebViewClient() {
            // Rendezvous between page load and data: if the option is already cached it is drawn
            // now; otherwise the data side pushes it when it arrives. Either order ends in one
            // push per page load.
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedLandBusiness11 = true;
                if (loadFinishedLandBusiness11 && landBusinessData1 != null)
                    echart_land_business_11.refreshEchartsWithOption(JSON.toJSONString(landBusinessData1));
            }
        });

        // Tab 0's growth view reads the same landBusinessData1 as its value view; only the chart
        // type set on each WebView differs.
        echart_land_business_12.setEchartType(2003);
        echart_land_business_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedLandBusiness12 = true;
                if (loadFinishedLandBusiness12 && landBusinessData1 != null)
                    echart_land_business_12.refreshEchartsWithOption(JSON.toJSONString(landBusinessData1));
            }
        });

        echart_land_business_21.setEchartType(1047);
        echart_land_business_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedLandBusiness21 = true;
                if (loadFinishedLandBusiness21 && landBusinessData2 != null)
                    echart_land_business_21.refreshEchartsWithOption(JSON.toJSONString(landBusinessData2));
            }
        });


        // Views 22 and 32 share chart type 5007 and each has a legend grid below it.
        echart_land_business_22.setEchartType(5007);
        echart_land_business_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedLandBusiness22 = true;
                if (loadFinishedLandBusiness22 && landBusinessData22 != null)
                    echart_land_business_22.refreshEchartsWithOption(JSON.toJSONString(landBusinessData22));
            }
        });

        // Four legend cells per row; the adapter reads arrayLandBusiness22, which is only ever
        // refilled in place.
        rv_land_business_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleLandBusinessAdapter22 = new CicleEchartsAdapter(mContext, arrayLandBusiness22);
        rv_land_business_22.setAdapter(cicleLandBusinessAdapter22);

        echart_land_business_31.setEchartType(1011);
        echart_land_business_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedLandBusiness31 = true;
                if (loadFinishedLandBusiness31 && landBusinessData3 != null)
                    echart_land_business_31.refreshEchartsWithOption(JSON.toJSONString(landBusinessData3));
            }
        });

        echart_land_business_32.setEchartType(5007);
        echart_land_business_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedLandBusiness32 = true;
                if (loadFinishedLandBusiness32 && landBusinessData32 != null)
                    echart_land_business_32.refreshEchartsWithOption(JSON.toJSONString(landBusinessData32));
            }
        });

        rv_land_business_32.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleLandBusinessAdapter32 = new CicleEchartsAdapter(mContext, arrayLandBusiness32);
        rv_land_business_32.setAdapter(cicleLandBusinessAdapter32);


        // Tab labels; their positions 0 to 2 become landBusinessFirstIndex.
        List<String> titleDatas = new ArrayList<>();
        titleDatas.add("成交面积");
        titleDatas.add("交易结构");
        titleDatas.add("产业结构");
        radio_land_business.setData(titleDatas);
        radio_land_business.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Tab 2 hides the sub-choice with setHidden_123 and tabs 0 and 1 show it, but
                // landBusinessSecondIndex keeps its last value and still chooses between views 31
                // and 32.
                landBusinessFirstIndex = index;
                if (index == 2) {
                    if (focus_land_business != null)
                        focus_land_business.setHidden_123();
                } else {
                    if (focus_land_business != null)
                        focus_land_business.setShow_12();
                }
                // Every tab change reloads the chosen WebView, which redraws it through
                // onPageFinished.
                loadWebviewLandBusiness();
            }
        });

        // The ids "0" and "1" come back as the int passed to onClickFilter, so 0 selects the value
        // view and 1 the growth view.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", "数值分析"));
        sortList.add(new IdNameBean("1", "增速分析"));
        focus_land_business.setSortList(sortList);
        focus_land_business.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                // Stored first so that loadWebviewLandBusiness sees the new sub-choice.
                landBusinessSecondIndex = id;
                loadWebviewLandBusiness();
            }

            @Override
            public void downloadClick() {
                // The download button lives on the sub-choice control and exports whatever pair is
                // currently selected.
                downLoadEchartsLandBusiness();
            }
        });
    }

    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    /**
     * Requests the summary figures with the filter values only, no type key, then hides the
     * loading overlay and hands the figures to the banner split into pages of six.
     */
    public void getTopData() {
        Map<String, Object> param = new HashMap<>();
        param.clear();
        param.put("industry_id", industry_id);
        param.put("stage_id", stage_id);
        param.put("district_type", district_type);
        param.put("province_id", province_id);
        param.put("city_id", city_id);
        param.put("time_range", time_range);
        param.put("funding_at", funding_at);
        param.put("establish_at", establish_at);
        param.put("status", status);

        // The map that removeNullMap returns replaces the local one and is the map sent.
        param = ArrayListUtils.removeNullMap(param);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysis(param))
                .subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean eventAnalysisV1Bean) {
                        super.onSuccess(eventAnalysisV1Bean);
                        // The overlay is hidden here and in onError, whichever ends the request,
                        // so a failed summary call does not leave it on screen.
                        rlGif.setVisibility(View.GONE);
                        // The response object is turned into a list by
                        // BeanUtilsBean.copyObjectSize with a size of 6, then grouped by six
                        // below.
                        List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(eventAnalysisV1Bean, 6);

                        // Each inner list is one banner page. Every item is tagged with the index
                        // of the page that holds it, so items of the second inner list get 1.
                        List<List<EventAnalysisV1Bean>> oldList = ArrayListUtils.fixedGrouping(list, 6);
                        // A null or empty grouping skips initBannerZaiRong, so the banner keeps
                        // the pages it already shows.
                        if (oldList != null && oldList.size() > 0) {
                            for (int j = 0; j < oldList.size(); j++) {
                                List<EventAnalysisV1Bean> childOldList = oldList.get(j);
                                for (int i = 0; i < childOldList.size(); i++) {
                                    childOldList.get(i).setMyListPape(j);
                                }
                            }
                            initBannerZaiRong(oldList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }

    //    第二个cell，行业分析
    private EventChartBean registerData11;
    /**
     * The existing note marks registerData12 as a top-10 set; it is the pie option for tab 0's
     * ratio view.
     */
    private EventChartBean registerData12;//top10幅度
    private EventChartBean registerData13;

    /**
     * Options for tab 1 (21 bars and 22 pie) and tab 2 (3), filled by the second and third
     * industry requests.
     */
    private EventChartBean registerData21;
    private EventChartBean registerData22;
    private EventChartBean registerData3;

    /**
     * Page-ready flags of the industry charts, set in their onPageFinished handlers and only ever
     * set to true.
     */
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private boolean loadFinishedRegister3 = false;
    /**
     * Legend rows for the two industry pie views; both instances are handed to their adapters and
     * refilled in place after each response.
     */
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    private CicleEchartsAdapter cicleAdapterRegister12;
    /**
     * Index pair of the industry cell, tab 0 to 2 and sub-choice 0 or 1.
     */
    private int registerFirstIndex = 0;//第几个大标签
    private int registerSecondIndex = 0;//第二个标签

    /**
     * Wires each industry chart to push its cached option once its page has loaded and connects
     * the tab, sub-choice and download controls of this cell.
     */
    private void initEchartsRegister() {
        echart_register_11.setEchartType(1007);
        echart_register_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedRegister11 = true;
                if (loadFinishedRegister11 && registerData11 != null)
                    echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
            }
        });

        // Views 12 and 22 share chart type 5000 and each has a four-column legend grid beneath it.
        echart_register_12.setEchartType(5000);
        echart_register_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedRegister12 = true;
                if (loadFinishedRegister12 && registerData12 != null)
                    echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
            }
        });
        rv_register_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is given registerArrayList12 itself; the response handler clears and refills
        // this same list, then calls notifyDataSetChanged.
        cicleAdapterRegister12 = new CicleEchartsAdapter(mContext, registerArrayList12);
        rv_register_12.setAdapter(cicleAdapterRegister12);

        echart_register_21.setEchartType(1008);
        echart_register_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedRegister21 = true;
                if (loadFinishedRegister21 && registerData21 != null)
                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
            }
        });

        echart_register_22.setEchartType(5000);
        echart_register_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedRegister22 = true;
                if (loadFinishedRegister22 && registerData22 != null)
                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
            }
        });
        rv_register_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister22 = new CicleEchartsAdapter(mContext, registerArrayList22);
        rv_register_22.setAdapter(cicleAdapterRegister22);

        // Tab 2's chart, echart_register_3, uses the same chart type 1013 as several other cells'
        // first views.
        echart_register_3.setEchartType(1013);
        echart_register_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedRegister3 = true;
                if (loadFinishedRegister3 && registerData3 != null)
                    echart_register_3.refreshEchartsWithOption(JSON.toJSONString(registerData3));
            }
        });

        List<String> titleDatas = new ArrayList<>();
        titleDatas.add(mContext.getString(R.string.quantity_distribution));
        titleDatas.add(mContext.getString(R.string.valuation_distribution));
        titleDatas.add("平均估值分布");
        // Tab positions 0 to 2 become registerFirstIndex; the third label is a literal string,
        // unlike the two resource labels.
        radio_button_register.setData(titleDatas);
        radio_button_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Tab 2 hides the sub-choice and loadWebviewRegister ignores registerSecondIndex
                // for it, so the stored sub-choice only matters again on tabs 0 and 1.
                registerFirstIndex = index;
                if (index == 2) {
                    if (focus_view_register != null)
                        focus_view_register.setHidden_123();
                } else {
                    if (focus_view_register != null)
                        focus_view_register.setShow_12();
                }
                loadWebviewRegister();
            }
        });

        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", "数值分析"));
        // Sub-choice 0 is the value view and 1 the ratio view.
        sortList.add(new IdNameBean("1", "占比分析"));
        focus_view_register.setSortList(sortList);
        focus_view_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                registerSecondIndex = id;
                loadWebviewRegister();
            }

            @Override
            public void downloadClick() {
                // Exports the chart for the current industry pair after a privilege check.
                downLoadEchartsRegister();
            }
        });
    }

    /**
     * Both the loading overlay and the back button are bound here; a click on the overlay reaches
     * this method and does nothing.
     */
    @OnClick({R.id.rl_gif, R.id.rl_back})
    public void click(View view) {
        // Only the back button acts, by delegating to the normal back handling of the activity.
        if (view.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }

    public void requestLandBusiness() {
        Map<String, Object> param1 = new HashMap<>();
        param1.clear();
        param1.put("industry_id", industry_id);
        param1.put("stage_id", stage_id);
        param1.put("district_type", district_type);
        param1.put("province_id", province_id);
        param1.put("city_id", city_id);
        param1.put("time_range", time_range);
        param1.put("funding_at", funding_at);
        param1.put("establish_at", establish_at);
        param1.put("status", status);
        param1.put("type", "bestla_count");
        param1 = ArrayListUtils.removeNullMap(param1);

        Map<String, Object> param11 = new HashMap<>();
        param11.clear();
        param11.put("industry_id", industry_id);
        param11.put("stage_id", stage_id);
        param11.put("district_type", district_type);
        param11.put("province_id", province_id);
        param11.put("city_id", city_id);
        param11.put("time_range", time_range);
        param11.put("funding_at", funding_at);
        param11.put("establish_at", establish_at);
        param11.put("status", status);
        param11.put("type", "valuation");
        param11 = ArrayListUtils.removeNullMap(param11);

        Map<String, Object> param111 = new HashMap<>();
        param111.clear();
        param111.put("industry_id", industry_id);
        param111.put("stage_id", stage_id);
        param111.put("district_type", district_type);
        param111.put("province_id", province_id);
        param111.put("city_id", city_id);
        param111.put("time_range", time_range);
        param111.put("funding_at", funding_at);
        param111.put("establish_at", establish_at);
        param111.put("status", status);
        param111.put("type", "duration");
        param111 = ArrayListUtils.removeNullMap(param111);
    }

    /**
     * Hides all eight first-cell views, then shows and reloads the one for the current pair. The
     * reload fires onPageFinished again, which redraws the cached option in the fresh page.
     * Example: pair (1, 1) shows echart_land_business_22 together with its legend grid; a pair
     * outside the table leaves everything hidden.
     */
    private void loadWebviewLandBusiness() {
        echart_land_business_11.setVisibility(View.GONE);
        echart_land_business_12.setVisibility(View.GONE);
        echart_land_business_21.setVisibility(View.GONE);
        echart_land_business_22.setVisibility(View.GONE);
        rv_land_business_22.setVisibility(View.GONE);
        echart_land_business_31.setVisibility(View.GONE);
        echart_land_business_32.setVisibility(View.GONE);
        rv_land_business_32.setVisibility(View.GONE);
        if (landBusinessFirstIndex == 0 && landBusinessSecondIndex == 0) {
            echart_land_business_11.setVisibility(View.VISIBLE);
            echart_land_business_11.reload();
        } else if (landBusinessFirstIndex == 0 && landBusinessSecondIndex == 1) {
            echart_land_business_12.setVisibility(View.VISIBLE);
            echart_land_business_12.reload();
        } else if (landBusinessFirstIndex == 1 && landBusinessSecondIndex == 0) {
            echart_land_business_21.setVisibility(View.VISIBLE);
            echart_land_business_21.reload();
        } else if (landBusinessFirstIndex == 1 && landBusinessSecondIndex == 1) {
            echart_land_business_22.setVisibility(View.VISIBLE);
            echart_land_business_22.reload();
            rv_land_business_22.setVisibility(View.VISIBLE);
        } else if (landBusinessFirstIndex == 2 && landBusinessSecondIndex == 0) {
            echart_land_business_31.setVisibility(View.VISIBLE);
            echart_land_business_31.reload();
        } else if (landBusinessFirstIndex == 2 && landBusinessSecondIndex == 1) {
            echart_land_business_32.setVisibility(View.VISIBLE);
            echart_land_business_32.reload();
            rv_land_business_32.setVisibility(View.VISIBLE);
        }
    }

    //保存图片
    public void downLoadEchartsLandBusiness() {
        // Returns at once when the user lacks the download privilege; what the check shows to the
        // user happens inside FocusDialog.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        // The title is stored on the shared InstanceBean before the image is requested, so it is
        // already in place when getBase64Image runs.
        InstanceBean.getInstanceBean().setAnalysis_title("产业用地交易规模");
        // WebView calls belong on the UI thread; runOnUiThread runs the block immediately when
        // already on it and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same pair table as loadWebviewLandBusiness, so the exported chart is
                // the one on screen.
                if (landBusinessFirstIndex == 0 && landBusinessSecondIndex == 0) {
                    echart_land_business_11.getBase64Image();
                } else if (landBusinessFirstIndex == 0 && landBusinessSecondIndex == 1) {
                    echart_land_business_12.getBase64Image();
                } else if (landBusinessFirstIndex == 1 && landBusinessSecondIndex == 0) {
                    echart_land_business_21.getBase64Image();
                } else if (landBusinessFirstIndex == 1 && landBusinessSecondIndex == 1) {
                    // For the pie views the legend rows are stored as well, via
                    // setSaveImageIndustry, next to the chart image.
                    echart_land_business_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayLandBusiness22);
                } else if (landBusinessFirstIndex == 2 && landBusinessSecondIndex == 0) {
                    echart_land_business_31.getBase64Image();
                } else if (landBusinessFirstIndex == 2 && landBusinessSecondIndex == 1) {
                    echart_land_business_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayLandBusiness32);
                }
            }
        });
    }

    /**
     * Starts three chart requests for the industry cell. The first two both send type "industry":
     * the first builds tab 0 (bars and a count pie) and the second tab 1 (bars sorted by amount
     * and an amount pie). The third, "industry_avg_valuation", builds tab 2. Only the first
     * switches between content and empty image.
     */
    public void requestRegisterData() {
        Map<String, Object> allParams = new HashMap<>();
        allParams.clear();
        allParams.put("industry_id", industry_id);
        allParams.put("stage_id", stage_id);
        allParams.put("district_type", district_type);
        allParams.put("province_id", province_id);
        allParams.put("city_id", city_id);
        allParams.put("time_range", time_range);
        allParams.put("funding_at", funding_at);
        allParams.put("establish_at", establish_at);
        allParams.put("status", status);
        allParams.put("type", "industry");

        // The null-free copy is what goes to bestlaAnalysisChart; allParams itself is not sent.
        Map<String, Object> param1 = ArrayListUtils.removeNullMap(allParams);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Rows must be present: a null bean, a null chart list or zero rows all
                        // show the empty image instead.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_all_register.setVisibility(View.VISIBLE);
                            empty_register.setVisibility(View.GONE);
                            // The download button is shown only while there is content and hidden
                            // again in the empty branch.
                            if (focus_view_register != null)
                                focus_view_register.setDownloadVisibility();

                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            // Bar rows take name, count as number and the amount as text; string
                            // concatenation turns a null amount into the text "null".
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                chart.add(analysisBean);
                            }
                            chartData.setChart(chart);
                            chartData.setTitleName1("独角兽数量(家)");
                            chartData.setTitleName2("独角兽估值(亿元)");
                            chartData.setFirstLever(true);
                            // Runs after setChart so that NumberUtils sees the final rows of the
                            // option.
                            NumberUtils.setChartMaxNumber(chartData);
                            // Cache first, then push if the page is ready; if not, onPageFinished
                            // pushes the cached value later.
                            registerData11 = chartData;
                            if (loadFinishedRegister11 && registerData11 != null)
                                echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));

                            EventChartBean chartData2 = new EventChartBean();
                            List<GraphDataBean> chart2 = new ArrayList<>();
                            // Pie rows use the count both as the slice value and as the count
                            // shown.
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setValue(arrayList.get(i).getCount());
                                analysisBean.setCount(arrayList.get(i).getCount());
                                chart2.add(analysisBean);
                            }

                            // Rows are sorted by count before subArrayListAddOther applies its
                            // limit of 10, so the limit works on the ordered list.
                            ArrayListUtils.sortForCountList(chart2);
                            List<GraphDataBean> chart2Final = ArrayListUtils.subArrayListAddOther(mContext, chart2, 10);
                            chartData2.setChart(chart2Final);
                            chartData2.setCicleName1("数量(个)");
                            chartData2.setCicleName2("占比");
                            registerData12 = chartData2;
                            if (loadFinishedRegister12 && registerData12 != null)
                                echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                            // Refilled in place rather than reassigned, because the legend adapter
                            // was built with this same list instance.
                            registerArrayList12.clear();
                            registerArrayList12.addAll(chart2Final);
                            cicleAdapterRegister12.notifyDataSetChanged();
                        } else {
                            // No rows: the content is hidden and the empty image shown, and both
                            // tab 0 and tab 1 views stay with whatever they held before.
                            ll_all_register.setVisibility(View.GONE);
                            empty_register.setVisibility(View.VISIBLE);
                            if (focus_view_register != null)
                                focus_view_register.setDownloadGone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call only runs the base handler; this cell keeps its previous
                        // content and visibility.
                        super.onError(e);
                    }
                });

        // Second request, also of type "industry"; it feeds tab 1 and changes no visibility, so on
        // an empty response the tab 1 views keep their old options.
        Map<String, Object> allParams1 = new HashMap<>();
        allParams1.clear();
        allParams1.put("industry_id", industry_id);
        allParams1.put("stage_id", stage_id);
        allParams1.put("district_type", district_type);
        allParams1.put("province_id", province_id);
        allParams1.put("city_id", city_id);
        allParams1.put("time_range", time_range);
        allParams1.put("funding_at", funding_at);
        allParams1.put("establish_at", establish_at);
        allParams1.put("status", status);
        allParams1.put("type", "industry");

        Map<String, Object> param2 = ArrayListUtils.removeNullMap(allParams1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                chart.add(analysisBean);
                            }
                            // Tab 1's bars are ordered by amount before the option is built.
                            ArrayListUtils.sortForAmountList(chart);
                            chartData.setChart(chart);
                            chartData.setTitleName1("独角兽数量(家)");
                            chartData.setTitleName2("独角兽估值(亿元)");
                            chartData.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(chartData);
                            registerData21 = chartData;
                            if (loadFinishedRegister21 && registerData21 != null)
                                echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));

                            EventChartBean chartData2 = new EventChartBean();
                            List<GraphDataBean> chart2 = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                // The slice value is the amount parsed with Float.parseFloat, e.g.
                                // "12.5" gives 12.5f; a null or non-numeric amount throws inside
                                // onSuccess.
                                analysisBean.setValue(Float.parseFloat(arrayList.get(i).getAmount()));
                                analysisBean.setCount(arrayList.get(i).getCount());
                                chart2.add(analysisBean);
                            }
                            // Ordered by count before the 10-entry limit, even though the slice
                            // value here is the amount.
                            ArrayListUtils.sortForCountList(chart2);
                            List<GraphDataBean> chart2Final = ArrayListUtils.subArrayListAddOther(mContext, chart2, 10);
                            chartData2.setChart(chart2Final);
                            chartData2.setCicleName1("公司数(家)");
                            chartData2.setCicleName2("占比");
                            registerData22 = chartData2;
                            if (loadFinishedRegister22 && registerData22 != null)
                                echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                            // Legend rows for the amount pie, refilled in place for the adapter
                            // created in initEchartsRegister.
                            registerArrayList22.clear();
                            registerArrayList22.addAll(chart2Final);
                            cicleAdapterRegister22.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Third request, type "industry_avg_valuation", which builds the single bar chart of tab
        // 2.
        Map<String, Object> allParams2 = new HashMap<>();
        allParams2.clear();
        allParams2.put("industry_id", industry_id);
        allParams2.put("stage_id", stage_id);
        allParams2.put("district_type", district_type);
        allParams2.put("province_id", province_id);
        allParams2.put("city_id", city_id);
        allParams2.put("time_range", time_range);
        allParams2.put("funding_at", funding_at);
        allParams2.put("establish_at", establish_at);
        allParams2.put("status", status);
        allParams2.put("type", "industry_avg_valuation");

        Map<String, Object> param3 = ArrayListUtils.removeNullMap(allParams2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                chart.add(analysisBean);
                            }
                            // Sorted by amount so the bars follow the values being charted.
                            ArrayListUtils.sortForAmountList(chart);
                            chartData.setChart(chart);
                            // Both title slots carry the same average valuation label.
                            chartData.setTitleName1("平均估值(亿元)");
                            chartData.setTitleName2("平均估值(亿元)");
                            chartData.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(chartData);
                            registerData3 = chartData;
                            if (loadFinishedRegister3 && registerData3 != null)
                                echart_register_3.refreshEchartsWithOption(JSON.toJSONString(registerData3));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Hides all seven industry views, then shows and reloads the one for the pair. Tab 2 shows
     * echart_register_3 whatever the sub-choice; the pie views also show their legend grids.
     */
    private void loadWebviewRegister() {
        echart_register_11.setVisibility(View.GONE);
        echart_register_12.setVisibility(View.GONE);
        rv_register_12.setVisibility(View.GONE);
        echart_register_21.setVisibility(View.GONE);
        echart_register_22.setVisibility(View.GONE);
        rv_register_22.setVisibility(View.GONE);
        echart_register_3.setVisibility(View.GONE);
        if (registerFirstIndex == 0 && registerSecondIndex == 0) {
            echart_register_11.setVisibility(View.VISIBLE);
            echart_register_11.reload();
        } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
            echart_register_12.setVisibility(View.VISIBLE);
            echart_register_12.reload();
            rv_register_12.setVisibility(View.VISIBLE);
        } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
            echart_register_21.setVisibility(View.VISIBLE);
            echart_register_21.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
            echart_register_22.setVisibility(View.VISIBLE);
            echart_register_22.reload();
            rv_register_22.setVisibility(View.VISIBLE);
        } else if (registerFirstIndex == 2) {
            echart_register_3.setVisibility(View.VISIBLE);
            echart_register_3.reload();
        }
    }

    //保存图片
    public void downLoadEchartsRegister() {
        // Same privilege gate as the other download handlers; without it nothing is exported and
        // the title is not changed.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title("独角兽行业分析");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Mirrors loadWebviewRegister, including the rule that tab 2 ignores the
                // sub-choice, and stores legend rows for the two pie views.
                if (registerFirstIndex == 0 && registerSecondIndex == 0) {
                    echart_register_11.getBase64Image();
                } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
                    echart_register_12.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList12);
                } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
                    echart_register_21.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
                    echart_register_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList22);
                } else if (registerFirstIndex == 2) {
                    echart_register_3.getBase64Image();
                }
            }
        });
    }

    //    第三个cell，地区分析
    private EventChartBean areaData11_dujiaoshou;
    /**
     * Cached region options: 11 and 12 from the first request, 21 and 22 from the second, 3 from
     * the average valuation request.
     */
    private EventChartBean areaData12_dujiaoshou;

    private EventChartBean areaData21_dujiaoshou;
    private EventChartBean areaData22_dujiaoshou;

    private EventChartBean areaData3_dujiaoshou;
    /**
     * Page-ready flags of the five region charts; the map views also read theirs before pushing
     * data fetched inside the page.
     */
    private boolean loadFinishedArea11_dujiaoshou = false;
    private boolean loadFinishedArea12_dujiaoshou = false;
    private boolean loadFinishedArea21_dujiaoshou = false;
    private boolean loadFinishedArea22_dujiaoshou = false;
    private boolean loadFinishedArea3_dujiaoshou = false;
    /**
     * Index pair of the region cell, tab 0 to 2 and sub-choice 0 or 1.
     */
    private int areaFirstIndex_dujiaoshou = 0;
    private int areaSecondIndex_dujiaoshou = 0;

    /**
     * Wires the region charts: plain push-on-load handlers for 11, 21 and 3, and for the two map
     * views also a URL handler that refetches data for a region picked inside the map.
     */
    private void initEchartsDujiaoshouArea() {
        echart_dujiaoshou_area_11.setEchartType(1013);
        echart_dujiaoshou_area_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedArea11_dujiaoshou = true;
                if (loadFinishedArea11_dujiaoshou && areaData11_dujiaoshou != null)
                    echart_dujiaoshou_area_11.refreshEchartsWithOption(JSON.toJSONString(areaData11_dujiaoshou));
            }
        });

        // Map view for tab 0's ratio sub-choice, chart type 7002.
        echart_dujiaoshou_area_12.setEchartType(7002);
        echart_dujiaoshou_area_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedArea12_dujiaoshou = true;
                if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null)
                    echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
            }

            // 地图内切换地区时按所选省份重新请求，返回时恢复原数据
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the URL was handled here, also for URLs that
                // match none of the branches; any exception returns false, leaving the URL to the
                // WebView's default handling.
                try {
                    if (url.contains("bestla://changeArea")) {
                        String[] changeAreaStr = url.split("=");
                        // A changeArea URL without "=" yields one part and is ignored, but still
                        // counts as handled.
                        if (changeAreaStr.length >= 2) {
                            String changeArea = changeAreaStr[1];
                            // Same filter keys as the page requests, except that province_id is
                            // the region picked in the map; it is put twice with the same value.
                            Map<String, Object> param1111 = new HashMap<>();
                            param1111.clear();
                            param1111.put("industry_id", industry_id);
                            param1111.put("stage_id", stage_id);
                            param1111.put("district_type", district_type);
                            param1111.put("province_id", changeArea);
                            param1111.put("city_id", city_id);
                            param1111.put("time_range", time_range);
                            param1111.put("funding_at", funding_at);
                            param1111.put("establish_at", establish_at);
                            param1111.put("status", status);
                            param1111.put("type", "district");
                            param1111.put("province_id", changeArea);
                            param1111 = ArrayListUtils.removeNullMap(param1111);

                            // This uses giantDistrictAnalysis rather than bestlaAnalysisChart, and
                            // reads the rows from getData rather than getChart.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(param1111))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean bean) {
                                            super.onSuccess(bean);
                                            if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                                ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getData();
                                                EventChartBean chartData = new EventChartBean();
                                                List<GraphDataBean> chart = new ArrayList<>();
                                                if (arrayList != null && arrayList.size() > 0) {
                                                    for (int i = 0; i < arrayList.size(); i++) {
                                                        GraphDataBean analysisBean = new GraphDataBean();
                                                        // Number, count and value all carry the count; the
                                                        // two ratios pass through
                                                        // NumberUtils.getBiaFenBiDelete before being stored.
                                                        analysisBean.setName(arrayList.get(i).getName());
                                                        analysisBean.setNumber(arrayList.get(i).getCount());
                                                        analysisBean.setCount(arrayList.get(i).getCount());
                                                        analysisBean.setValue(arrayList.get(i).getCount());
                                                        analysisBean.setCount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getCount_ratio()));
                                                        analysisBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getAmount_ratio()));
                                                        analysisBean.setId(arrayList.get(i).getId());
                                                        analysisBean.setAmount(arrayList.get(i).getAmount() + "");
                                                        chart.add(analysisBean);
                                                    }
                                                }
                                                // Stamps the option with the current time as text,
                                                // prefixed by the update label.
                                                chartData.setCurrent_time("数据更新于：" + DataUtils.getCurrentTime(mContext));
                                                // firstLever is false here while the cached
                                                // filter-wide option uses true, so the page can tell
                                                // the two levels apart.
                                                chartData.setFirstLever(false);
                                                // Only a 10-row sublist of the fetched rows is
                                                // charted.
                                                chartData.setChart(ArrayListUtils.subArrayList(chart, 10));
                                                NumberUtils.setChartMaxNumber(chartData);
                                                // Pushed straight to the page and not stored in
                                                // areaData12_dujiaoshou, so a later reload or
                                                // backArea returns to the filter-wide option.
                                                if (loadFinishedArea12_dujiaoshou)
                                                    echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(chartData));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });

                        }
                    } else if (url.contains("bestla://backArea")) {
                        // backArea restores the cached filter-wide option without any request.
                        if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null)
                            echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Plain web links are loaded inside the same chart view instead of in
                        // another app.
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // Tab 1's bar view shares chart type 1013 with tab 0's and tab 2's bars.
        echart_dujiaoshou_area_21.setEchartType(1013);
        echart_dujiaoshou_area_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedArea21_dujiaoshou = true;
                if (loadFinishedArea21_dujiaoshou && areaData21_dujiaoshou != null)
                    echart_dujiaoshou_area_21.refreshEchartsWithOption(JSON.toJSONString(areaData21_dujiaoshou));
            }
        });
        // Map view for tab 1's ratio sub-choice, chart type 7003.
        echart_dujiaoshou_area_22.setEchartType(7003);
        echart_dujiaoshou_area_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedArea22_dujiaoshou = true;
                if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null)
                    echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
            }

            // 地图内切换地区时按所选省份重新请求，返回时恢复原数据
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same URL handling as the 7002 map above, but it pushes into
                // echart_dujiaoshou_area_22 and restores areaData22_dujiaoshou on backArea.
                try {
                    if (url.contains("bestla://changeArea")) {
                        String[] changeAreaStr = url.split("=");
                        if (changeAreaStr.length >= 2) {
                            String changeArea = changeAreaStr[1];
                            Map<String, Object> param1111 = new HashMap<>();
                            param1111.clear();
                            param1111.put("industry_id", industry_id);
                            param1111.put("stage_id", stage_id);
                            param1111.put("district_type", district_type);
                            param1111.put("province_id", changeArea);
                            param1111.put("city_id", city_id);
                            param1111.put("time_range", time_range);
                            param1111.put("funding_at", funding_at);
                            param1111.put("establish_at", establish_at);
                            param1111.put("status", status);
                            param1111.put("type", "district");
                            param1111.put("province_id", changeArea);
                            param1111 = ArrayListUtils.removeNullMap(param1111);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(param1111))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean bean) {
                                            super.onSuccess(bean);
                                            if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                                ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getData();
                                                EventChartBean chartData = new EventChartBean();
                                                List<GraphDataBean> chart = new ArrayList<>();
                                                if (arrayList != null && arrayList.size() > 0) {
                                                    for (int i = 0; i < arrayList.size(); i++) {
                                                        GraphDataBean analysisBean = new GraphDataBean();
                                                        analysisBean.setName(arrayList.get(i).getName());
                                                        analysisBean.setNumber(arrayList.get(i).getCount());
                                                        analysisBean.setCount(arrayList.get(i).getCount());
                                                        analysisBean.setValue(arrayList.get(i).getCount());
                                                        analysisBean.setCount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getCount_ratio()));
                                                        analysisBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getAmount_ratio()));
                                                        analysisBean.setId(arrayList.get(i).getId());
                                                        analysisBean.setAmount(arrayList.get(i).getAmount() + "");
                                                        chart.add(analysisBean);
                                                    }
                                                }
                                                chartData.setCurrent_time("数据更新于：" + DataUtils.getCurrentTime(mContext));
                                                chartData.setFirstLever(false);
                                                chartData.setChart(ArrayListUtils.subArrayList(chart, 10));
                                                NumberUtils.setChartMaxNumber(chartData);
                                                if (loadFinishedArea22_dujiaoshou)
                                                    echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(chartData));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });

                        }
                    } else if (url.contains("bestla://backArea")) {
                        if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null)
                            echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // Tab 2's single view; loadWebviewDujiaoshouArea shows it whatever the sub-choice.
        echart_dujiaoshou_area_3.setEchartType(1013);
        echart_dujiaoshou_area_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedArea3_dujiaoshou = true;
                if (loadFinishedArea3_dujiaoshou && areaData3_dujiaoshou != null)
                    echart_dujiaoshou_area_3.refreshEchartsWithOption(JSON.toJSONString(areaData3_dujiaoshou));
            }
        });

        List<String> titleDatas = new ArrayList<>();
        titleDatas.add(mContext.getString(R.string.quantity_distribution));
        titleDatas.add(mContext.getString(R.string.valuation_distribution));
        titleDatas.add("平均估值分布");
        // Tab positions 0 to 2 become areaFirstIndex_dujiaoshou; tab 2 hides the sub-choice.
        radio_button_dujiaoshou_area.setData(titleDatas);
        radio_button_dujiaoshou_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                areaFirstIndex_dujiaoshou = index;
                if (index == 2) {
                    if (focus_view_dujiaoshou_area != null)
                        focus_view_dujiaoshou_area.setHidden_123();
                } else {
                    if (focus_view_dujiaoshou_area != null)
                        focus_view_dujiaoshou_area.setShow_12();
                }
                loadWebviewDujiaoshouArea();
            }
        });

        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", "数值分析"));
        sortList.add(new IdNameBean("1", "占比分析"));
        // Sub-choice 0 shows the bar views and 1 the map views.
        focus_view_dujiaoshou_area.setSortList(sortList);
        focus_view_dujiaoshou_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                areaSecondIndex_dujiaoshou = id;
                loadWebviewDujiaoshouArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsDujiaoshouArea();
            }
        });
    }

    /**
     * Starts three region requests. The first two both send type "district": the first builds tab
     * 0 (bars and map) and owns the content/empty switch, the second builds tab 1. The third,
     * "district_avg_valuation", builds tab 2.
     */
    public void requestDujiaoshouArea() {
        Map<String, Object> param11 = new HashMap<>();
        param11.clear();
        param11.put("industry_id", industry_id);
        param11.put("stage_id", stage_id);
        param11.put("district_type", district_type);
        param11.put("province_id", province_id);
        param11.put("city_id", city_id);
        param11.put("time_range", time_range);
        param11.put("funding_at", funding_at);
        param11.put("establish_at", establish_at);
        param11.put("status", status);
        param11.put("type", "district");

        param11 = ArrayListUtils.removeNullMap(param11);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param11))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty or missing row list shows the empty image and hides the
                        // download button.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_dujiaoshou_area_area.setVisibility(View.VISIBLE);
                            empty_dujiaoshou_area.setVisibility(View.GONE);
                            if (focus_view_dujiaoshou_area != null)
                                focus_view_dujiaoshou_area.setDownloadVisibility();

                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                // The bar rows store the count text in the amount slot as well as
                                // the count in number.
                                analysisBean.setAmount(arrayList.get(i).getCount() + "");
                                chart.add(analysisBean);
                            }
                            chartData.setChart(chart);
                            chartData.setTitleName1("独角兽数量(家)");
                            chartData.setTitleName2("独角兽数量(亿元)");
                            chartData.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(chartData);
                            areaData11_dujiaoshou = chartData;
                            // Cache, then push only when the page has finished loading;
                            // onPageFinished covers the other order.
                            if (loadFinishedArea11_dujiaoshou && areaData11_dujiaoshou != null)
                                echart_dujiaoshou_area_11.refreshEchartsWithOption(JSON.toJSONString(areaData11_dujiaoshou));

                            EventChartBean chartData2 = new EventChartBean();
                            List<GraphDataBean> chart2 = new ArrayList<>();
                            // Map rows keep number, count, value, both ratios, id and the amount
                            // both as display text and as amount.
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setCount(arrayList.get(i).getCount());
                                analysisBean.setValue(arrayList.get(i).getCount());
                                analysisBean.setCount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getCount_ratio()));
                                analysisBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getAmount_ratio()));
                                analysisBean.setId(arrayList.get(i).getId());
                                analysisBean.setAmount_display("" + arrayList.get(i).getAmount());
                                analysisBean.setAmount(arrayList.get(i).getAmount() + "");
                                chart2.add(analysisBean);
                            }
                            // The map option carries the current time as text and firstLever true,
                            // the counterpart of the false set for in-map region switches.
                            chartData2.setCurrent_time("数据更新于：" + DataUtils.getCurrentTime(mContext));
                            chartData2.setFirstLever(true);
                            // No sort precedes this 10-row sublist, so the rows reach it in server
                            // order.
                            chartData2.setChart(ArrayListUtils.subArrayList(chart2, 10));
                            NumberUtils.setChartMaxNumber(chartData2);
                            areaData12_dujiaoshou = chartData2;
                            if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null)
                                echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                        } else {
                            ll_dujiaoshou_area_area.setVisibility(View.GONE);
                            empty_dujiaoshou_area.setVisibility(View.VISIBLE);
                            if (focus_view_dujiaoshou_area != null)
                                focus_view_dujiaoshou_area.setDownloadGone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Second "district" request, building tab 1; it changes no visibility.
        Map<String, Object> param121 = new HashMap<>();
        param121.clear();
        param121.put("industry_id", industry_id);
        param121.put("stage_id", stage_id);
        param121.put("district_type", district_type);
        param121.put("province_id", province_id);
        param121.put("city_id", city_id);
        param121.put("time_range", time_range);
        param121.put("funding_at", funding_at);
        param121.put("establish_at", establish_at);
        param121.put("status", status);
        param121.put("type", "district");
        param121 = ArrayListUtils.removeNullMap(param121);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param121))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                chart.add(analysisBean);
                            }
                            // Tab 1's bars are ordered by amount before the option is built.
                            ArrayListUtils.sortForAmountList(chart);
                            chartData.setChart(chart);
                            chartData.setTitleName1("独角兽估值(亿元)");
                            chartData.setTitleName2("独角兽估值(亿元)");
                            chartData.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(chartData);
                            areaData21_dujiaoshou = chartData;
                            if (loadFinishedArea21_dujiaoshou && areaData21_dujiaoshou != null)
                                echart_dujiaoshou_area_21.refreshEchartsWithOption(JSON.toJSONString(areaData21_dujiaoshou));

                            EventChartBean chartData2 = new EventChartBean();
                            List<GraphDataBean> chart2 = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setCount(arrayList.get(i).getCount());
                                analysisBean.setValue(arrayList.get(i).getCount());
                                analysisBean.setCount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getCount_ratio()));
                                analysisBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getAmount_ratio()));
                                analysisBean.setId(arrayList.get(i).getId());
                                analysisBean.setAmount_display("" + arrayList.get(i).getAmount());
                                analysisBean.setAmount(arrayList.get(i).getAmount() + "");
                                chart2.add(analysisBean);
                            }
                            chartData2.setCurrent_time("数据更新于：" + DataUtils.getCurrentTime(mContext));
                            chartData2.setFirstLever(true);
                            chartData2.setChart(ArrayListUtils.subArrayList(chart2, 10));
                            NumberUtils.setChartMaxNumber(chartData2);
                            // Cached so that backArea on the 7003 map can restore it after an
                            // in-map switch.
                            areaData22_dujiaoshou = chartData2;
                            if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null)
                                echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Third request, type "district_avg_valuation", for tab 2's single bar chart.
        Map<String, Object> param111 = new HashMap<>();
        param111.clear();
        param111.put("industry_id", industry_id);
        param111.put("stage_id", stage_id);
        param111.put("district_type", district_type);
        param111.put("province_id", province_id);
        param111.put("city_id", city_id);
        param111.put("time_range", time_range);
        param111.put("funding_at", funding_at);
        param111.put("establish_at", establish_at);
        param111.put("status", status);
        param111.put("type", "district_avg_valuation");

        param111 = ArrayListUtils.removeNullMap(param111);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param111))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                chart.add(analysisBean);
                            }
                            ArrayListUtils.sortForAmountList(chart);
                            chartData.setChart(chart);
                            chartData.setTitleName1("独角兽估值(亿元)");
                            chartData.setTitleName2("独角兽估值(亿元)");
                            chartData.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(chartData);
                            areaData3_dujiaoshou = chartData;
                            if (loadFinishedArea3_dujiaoshou && areaData3_dujiaoshou != null)
                                echart_dujiaoshou_area_3.refreshEchartsWithOption(JSON.toJSONString(areaData3_dujiaoshou));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Hides all five region views, then shows and reloads the one for the pair; unlike the
     * industry cell there are no legend grids here. Tab 2 ignores the sub-choice.
     */
    private void loadWebviewDujiaoshouArea() {
        echart_dujiaoshou_area_11.setVisibility(View.GONE);
        echart_dujiaoshou_area_12.setVisibility(View.GONE);
        echart_dujiaoshou_area_21.setVisibility(View.GONE);
        echart_dujiaoshou_area_22.setVisibility(View.GONE);
        echart_dujiaoshou_area_3.setVisibility(View.GONE);
        if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 0) {
            echart_dujiaoshou_area_11.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_11.reload();
        } else if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 1) {
            echart_dujiaoshou_area_12.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_12.reload();
        } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 0) {
            echart_dujiaoshou_area_21.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_21.reload();
        } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 1) {
            echart_dujiaoshou_area_22.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_22.reload();
        } else if (areaFirstIndex_dujiaoshou == 2) {
            echart_dujiaoshou_area_3.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_3.reload();
        }
    }

    //保存图片
    public void downLoadEchartsDujiaoshouArea() {
        // Exports the visible region chart; no legend rows are stored for the map views.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title("全部独角兽地区分析");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same pair table as loadWebviewDujiaoshouArea.
                if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 0) {
                    echart_dujiaoshou_area_11.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 1) {
                    echart_dujiaoshou_area_12.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 0) {
                    echart_dujiaoshou_area_21.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 1) {
                    echart_dujiaoshou_area_22.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 2) {
                    echart_dujiaoshou_area_3.getBase64Image();
                }
            }
        });
    }

    //    第四个cell，融资事件分析
    private EventChartBean eventRongZiData;    //融资事件
    private EventChartBean eventRongZiData2;    //融资事件增速
    private EventChartBean eventRongZiData3;        //融资金额增速
    /**
     * Page-ready flags of the four charts in the two-by-two grid.
     */
    private boolean loadFinishedEventRongzi11 = false;
    private boolean loadFinishedEventRongzi21 = false;
    private boolean loadFinishedEventRongzi12 = false;
    private boolean loadFinishedEventRongzi22 = false;
    /**
     * Index pair of the fourth cell; this cell has only tabs 0 and 1.
     */
    private int eventRongZiFirstIndex = 0;//第几个大标签
    private int eventRongZiSecondIndex = 0;//第二个标签

    /**
     * Wires the four charts of the fourth cell: 11 and 21 both read eventRongZiData, 12 reads
     * eventRongZiData2 and 22 reads eventRongZiData3.
     */
    private void initEchartsEventRongzi() {
        echart_event_rongzi_11.setEchartType(1007);
        echart_event_rongzi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedEventRongzi11 = true;
                if (loadFinishedEventRongzi11 && eventRongZiData != null)
                    echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
            }
        });

        // Same option as echart_event_rongzi_11 but chart type 1008, so the tab decides which
        // presentation of the shared rows is drawn.
        echart_event_rongzi_21.setEchartType(1008);
        echart_event_rongzi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedEventRongzi21 = true;
                if (loadFinishedEventRongzi21 && eventRongZiData != null)
                    echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
            }
        });

        // Growth views use types 2004 and 2005 over the growth option.
        echart_event_rongzi_12.setEchartType(2004);
        echart_event_rongzi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedEventRongzi12 = true;
                if (loadFinishedEventRongzi12 && eventRongZiData2 != null)
                    echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData2));
            }
        });

        echart_event_rongzi_22.setEchartType(2005);
        echart_event_rongzi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedEventRongzi22 = true;
                if (loadFinishedEventRongzi22 && eventRongZiData3 != null)
                    echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData3));
            }
        });

        List<String> titleDatas = new ArrayList<>();
        titleDatas.add("融资事件");
        titleDatas.add("融资金额");
        // Only two tabs; no tab hides the sub-choice in this cell.
        radio_button_event_rongzi.setData(titleDatas);
        radio_button_event_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                eventRongZiFirstIndex = index;
                loadWebviewEventRongzi();
            }
        });

        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", "数值分析"));
        sortList.add(new IdNameBean("1", "增速分析"));
        // Sub-choice 0 is the value view and 1 the growth view.
        focus_event_rongzi.setSortList(sortList);
        focus_event_rongzi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                eventRongZiSecondIndex = id;
                loadWebviewEventRongzi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsEventRongzi();
            }
        });
    }

    /**
     * Single request of type "event" that builds all four views of the fourth cell from the same
     * rows.
     */
    public void requestEventRongziData() {
        Map<String, Object> allParams1 = new HashMap<>();
        allParams1.clear();
        allParams1.put("industry_id", industry_id);
        allParams1.put("stage_id", stage_id);
        allParams1.put("district_type", district_type);
        allParams1.put("province_id", province_id);
        allParams1.put("city_id", city_id);
        allParams1.put("time_range", time_range);
        allParams1.put("funding_at", funding_at);
        allParams1.put("establish_at", establish_at);
        allParams1.put("status", status);
        allParams1.put("type", "event");
        Map<String, Object> param1 = ArrayListUtils.removeNullMap(allParams1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Rows present: content and download shown; otherwise the empty image
                        // replaces the grid.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ll_content_event_rongzi.setVisibility(View.VISIBLE);
                            empty_event_rongzi.setVisibility(View.GONE);
                            if (focus_event_rongzi != null)
                                focus_event_rongzi.setDownloadVisibility();

                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                // Each row also carries the count and amount growth rates, passed
                                // through NumberUtils.getBiaFenBiDelete.
                                analysisBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getCount_growth_rate()));
                                analysisBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getAmount_growth_rate()));
                                chart.add(analysisBean);
                            }
                            chartData.setChart(chart);
                            chartData.setTitleName1("事件数(个)");
                            chartData.setTitleName2("融资总额(亿元)");
                            NumberUtils.setChartMaxNumber(chartData);
                            // Cached once and pushed into both value views, each only if its page
                            // has already loaded.
                            eventRongZiData = chartData;
                            if (loadFinishedEventRongzi11 && eventRongZiData != null)
                                echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
                            if (loadFinishedEventRongzi21 && eventRongZiData != null)
                                echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));

                            // The growth charts get their own bean over the same rows, so the
                            // count charts keep their titles.
                            EventChartBean growthData = new EventChartBean();
                            growthData.setChart(chart);
                            growthData.setTitleName1("事件数增速");
                            growthData.setTitleName2("融资金额增速");
                            NumberUtils.setChartMaxNumber(growthData);
                            // Both growth fields point to the same bean, so views 12 and 22
                            // receive identical JSON and differ only by chart type.
                            eventRongZiData2 = growthData;
                            eventRongZiData3 = growthData;
                            if (loadFinishedEventRongzi12 && eventRongZiData2 != null)
                                echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData2));
                            if (loadFinishedEventRongzi22 && eventRongZiData3 != null)
                                echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData3));
                        } else {
                            // Empty response: content hidden, empty image shown and the download
                            // button hidden.
                            ll_content_event_rongzi.setVisibility(View.GONE);
                            empty_event_rongzi.setVisibility(View.VISIBLE);
                            if (focus_event_rongzi != null)
                                focus_event_rongzi.setDownloadGone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors leave the fourth cell as it was.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sets the visibility of all four charts in every branch, shows and reloads the one for the
     * pair. Example: (1, 0) shows echart_event_rongzi_21 only. A pair outside 0/1 changes nothing
     * and leaves the previous view.
     */
    private void loadWebviewEventRongzi() {
        if (eventRongZiFirstIndex == 0) {
            if (eventRongZiSecondIndex == 0) {
                echart_event_rongzi_11.setVisibility(View.VISIBLE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_11.reload();
            } else if (eventRongZiSecondIndex == 1) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.VISIBLE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_12.reload();
            }
        } else if (eventRongZiFirstIndex == 1) {
            if (eventRongZiSecondIndex == 0) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.VISIBLE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_21.reload();
            } else if (eventRongZiSecondIndex == 1) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.VISIBLE);
                echart_event_rongzi_22.reload();
            }
        }
    }

    //保存图片
    public void downLoadEchartsEventRongzi() {
        // Exports the visible fourth-cell chart after the privilege check.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title("全部独角兽融资事件分析");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same two-level branch as loadWebviewEventRongzi, so the exported chart matches
                // the one on screen.
                if (eventRongZiFirstIndex == 0) {
                    if (eventRongZiSecondIndex == 0) {
                        echart_event_rongzi_11.getBase64Image();
                    } else if (eventRongZiSecondIndex == 1) {
                        echart_event_rongzi_12.getBase64Image();
                    }
                } else if (eventRongZiFirstIndex == 1) {
                    if (eventRongZiSecondIndex == 0) {
                        echart_event_rongzi_21.getBase64Image();
                    } else if (eventRongZiSecondIndex == 1) {
                        echart_event_rongzi_22.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Wires the eight charts of the fifth cell. The data fields and flags they read are declared
     * further down; Java field order does not matter for these handlers.
     */
    private void initEchartsDujigou() {
        echart_dujigou_11.setEchartType(1007);
        echart_dujigou_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou11 = true;
                if (loadFinishedDujigou11 && dujigouData1 != null)
                    echart_dujigou_11.refreshEchartsWithOption(JSON.toJSONString(dujigouData1));
            }
        });

        // Growth view of tab 0, chart type 2004, reading dujigouData12.
        echart_dujigou_12.setEchartType(2004);
        echart_dujigou_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou12 = true;
                if (loadFinishedDujigou12 && dujigouData12 != null)
                    echart_dujigou_12.refreshEchartsWithOption(JSON.toJSONString(dujigouData12));
            }
        });

        echart_dujigou_22.setEchartType(5000);
        echart_dujigou_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou22 = true;
                if (loadFinishedDujigou22 && dujigouData22 != null)
                    echart_dujigou_22.refreshEchartsWithOption(JSON.toJSONString(dujigouData22));
            }
        });
        // Four legend cells per row for tab 1's type distribution pie.
        rv_dujigou_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        dujigoucicleAdapter22 = new CicleEchartsAdapter(mContext, dujigou_array22);
        rv_dujigou_22.setAdapter(dujigoucicleAdapter22);

        // Tab 2's single chart, chart type 1049.
        echart_dujigou_31.setEchartType(1049);
        echart_dujigou_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou31 = true;
                if (loadFinishedDujigou31 && dujigouData3 != null)
                    echart_dujigou_31.refreshEchartsWithOption(JSON.toJSONString(dujigouData3));
            }
        });

        echart_dujigou_41.setEchartType(1008);
        echart_dujigou_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou41 = true;
                if (loadFinishedDujigou41 && dujigouData4 != null)
                    echart_dujigou_41.refreshEchartsWithOption(JSON.toJSONString(dujigouData4));
            }
        });

        echart_dujigou_42.setEchartType(2005);
        echart_dujigou_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou42 = true;
                if (loadFinishedDujigou42 && dujigouData42 != null)
                    echart_dujigou_42.refreshEchartsWithOption(JSON.toJSONString(dujigouData42));
            }
        });

        // Tab 4's views read ChartAnalysisBean options instead of EventChartBean, under types 8005
        // and 2007.
        echart_dujigou_51.setEchartType(8005);
        echart_dujigou_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou51 = true;
                if (loadFinishedDujigou51 && dujigouData5 != null)
                    echart_dujigou_51.refreshEchartsWithOption(JSON.toJSONString(dujigouData5));
            }
        });

        echart_dujigou_52.setEchartType(2007);
        echart_dujigou_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou52 = true;
                if (loadFinishedDujigou52 && dujigouData52 != null)
                    echart_dujigou_52.refreshEchartsWithOption(JSON.toJSONString(dujigouData52));
            }
        });

        List<String> titleDatas = new ArrayList<>();
        titleDatas.add("出手分析");
        titleDatas.add(mContext.getString(R.string.type_distribution));
        titleDatas.add(mContext.getString(R.string.investment_stage_distribution));
        titleDatas.add(mContext.getString(R.string.amount_distribution));
        titleDatas.add("币种分布");
        // Five tabs; their positions 0 to 4 become dujigouFirstIndex.
        radio_button_dujigou.setData(titleDatas);
        radio_button_dujigou.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                dujigouFirstIndex = index;
                // Tabs 1 and 2 hide the sub-choice, and loadWebviewDujigou ignores
                // dujigouSecondIndex for them; the stored sub-choice still applies when the user
                // returns to tab 0, 3 or 4.
                if (index == 1 || index == 2) {
                    if (focus_dujigou != null)
                        focus_dujigou.setHidden_123();
                } else {
                    if (focus_dujigou != null)
                        focus_dujigou.setShow_12();
                }
                loadWebviewDujigou();
            }
        });

        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", "数值分析"));
        sortList.add(new IdNameBean("1", "增速分析"));
        // Sub-choice 0 is the value view and 1 the growth view.
        focus_dujigou.setSortList(sortList);
        focus_dujigou.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                dujigouSecondIndex = id;
                loadWebviewDujigou();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsDujigou();
            }
        });
    }

    /**
     * Starts five requests for the fifth cell: "vc_event" for tab 0, "vc_type" for tab 1,
     * "vc_stage" for tab 2, "vc_event" again for tab 3 and "vc_currency" for tab 4. Only the first
     * switches between content and empty image.
     */
    public void requestDujigouData() {
        Map<String, Object> allParams1 = new HashMap<>();
        allParams1.clear();
        allParams1.put("industry_id", industry_id);
        allParams1.put("stage_id", stage_id);
        allParams1.put("district_type", district_type);
        allParams1.put("province_id", province_id);
        allParams1.put("city_id", city_id);
        allParams1.put("time_range", time_range);
        allParams1.put("funding_at", funding_at);
        allParams1.put("establish_at", establish_at);
        allParams1.put("status", status);
        allParams1.put("type", "vc_event");
        Map<String, Object> param1 = ArrayListUtils.removeNullMap(allParams1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Missing or empty rows show the empty image for the whole cell, even
                        // though the other four requests may still fill their views.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ll_dujigou.setVisibility(View.VISIBLE);
                            empty_dujigou.setVisibility(View.GONE);
                            if (focus_dujigou != null)
                                focus_dujigou.setDownloadVisibility();
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            EventChartBean chartData2 = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            if (arrayList != null && arrayList.size() > 0) {
                                for (int i = 0; i < arrayList.size(); i++) {
                                    GraphDataBean analysisBean = new GraphDataBean();
                                    analysisBean.setName(arrayList.get(i).getName());
                                    analysisBean.setNumber(arrayList.get(i).getCount());
                                    analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                    // Rows carry both growth rates so the same list can serve the
                                    // value and the growth option.
                                    analysisBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getCount_growth_rate()));
                                    analysisBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getAmount_growth_rate()));
                                    chart.add(analysisBean);
                                }
                            }
                            chartData.setChart(chart);
                            chartData.setTitleName1("出手次数");
                            chartData.setTitleName2("投资额(亿元)");
                            NumberUtils.setChartMaxNumber(chartData);
                            // Cached, then pushed if the page of echart_dujigou_11 has finished
                            // loading.
                            dujigouData1 = chartData;
                            if (loadFinishedDujigou11 && dujigouData1 != null)
                                echart_dujigou_11.refreshEchartsWithOption(JSON.toJSONString(dujigouData1));

                            // The growth option shares the row list with the value option and only
                            // changes the titles.
                            chartData2.setChart(chart);
                            chartData2.setTitleName1("出手次数增速");
                            chartData2.setTitleName2("融资金额增速");
                            NumberUtils.setChartMaxNumber(chartData2);
                            dujigouData12 = chartData2;
                            if (loadFinishedDujigou12 && dujigouData12 != null)
                                echart_dujigou_12.refreshEchartsWithOption(JSON.toJSONString(dujigouData12));
                        } else {
                            ll_dujigou.setVisibility(View.GONE);
                            empty_dujigou.setVisibility(View.VISIBLE);
                            if (focus_dujigou != null)
                                focus_dujigou.setDownloadGone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> allParams12 = new HashMap<>();
        allParams12.clear();
        allParams12.put("industry_id", industry_id);
        allParams12.put("stage_id", stage_id);
        allParams12.put("district_type", district_type);
        allParams12.put("province_id", province_id);
        allParams12.put("city_id", city_id);
        allParams12.put("time_range", time_range);
        allParams12.put("funding_at", funding_at);
        allParams12.put("establish_at", establish_at);
        allParams12.put("status", status);
        allParams12.put("type", "vc_type");
        Map<String, Object> param2 = ArrayListUtils.removeNullMap(allParams12);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Tab 1 rows keep the count as number and as slice value.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setValue(arrayList.get(i).getCount());
                                chart.add(analysisBean);
                            }
                            // No sort before the 10-entry limit of subArrayListAddOther, so server
                            // order decides which rows remain.
                            List<GraphDataBean> chartFinal = ArrayListUtils.subArrayListAddOther(mContext, chart, 10);
                            chartData.setChart(chartFinal);
                            chartData.setCicleName1("数量(个)");
                            chartData.setCicleName2("占比");
                            NumberUtils.setChartMaxNumber(chartData);
                            dujigouData22 = chartData;
                            if (loadFinishedDujigou22 && dujigouData22 != null)
                                echart_dujigou_22.refreshEchartsWithOption(JSON.toJSONString(dujigouData22));
                            // Refilled in place for the adapter that was built with
                            // dujigou_array22.
                            dujigou_array22.clear();
                            dujigou_array22.addAll(chartFinal);
                            dujigoucicleAdapter22.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> allParams111 = new HashMap<>();
        allParams111.clear();
        allParams111.put("industry_id", industry_id);
        allParams111.put("stage_id", stage_id);
        allParams111.put("district_type", district_type);
        allParams111.put("province_id", province_id);
        allParams111.put("city_id", city_id);
        allParams111.put("time_range", time_range);
        allParams111.put("funding_at", funding_at);
        allParams111.put("establish_at", establish_at);
        allParams111.put("status", status);
        allParams111.put("type", "vc_stage");
        Map<String, Object> param3 = ArrayListUtils.removeNullMap(allParams111);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Tab 2 rows take their amount text from getAmount_display rather than
                        // getAmount.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount_display());
                                chart.add(analysisBean);
                            }
                            chartData.setChart(chart);
                            chartData.setTitleName1("投资机构数(家)");
                            // Tooltip and first title share the same label.
                            chartData.setTooltipName("投资机构数(家)");
                            chartData.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(chartData);
                            dujigouData3 = chartData;
                            if (loadFinishedDujigou31 && dujigouData3 != null)
                                echart_dujigou_31.refreshEchartsWithOption(JSON.toJSONString(dujigouData3));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> allParams4 = new HashMap<>();
        allParams4.clear();
        allParams4.put("industry_id", industry_id);
        allParams4.put("stage_id", stage_id);
        allParams4.put("district_type", district_type);
        allParams4.put("province_id", province_id);
        allParams4.put("city_id", city_id);
        allParams4.put("time_range", time_range);
        allParams4.put("funding_at", funding_at);
        allParams4.put("establish_at", establish_at);
        allParams4.put("status", status);
        // Second "vc_event" request, this time building tab 3's value and growth views from its
        // own copy of the rows.
        allParams4.put("type", "vc_event");
        Map<String, Object> param4 = ArrayListUtils.removeNullMap(allParams4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                chart.add(analysisBean);
                            }
                            chartData.setChart(chart);
                            chartData.setTitleName1("事件数(个)");
                            chartData.setTitleName2("投资额(亿元)");
                            NumberUtils.setChartMaxNumber(chartData);
                            dujigouData4 = chartData;
                            if (loadFinishedDujigou41 && dujigouData4 != null)
                                echart_dujigou_41.refreshEchartsWithOption(JSON.toJSONString(dujigouData4));

                            // Separate rows for the growth view, each with both growth rates
                            // attached.
                            EventChartBean chartData2 = new EventChartBean();
                            List<GraphDataBean> chart2 = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                analysisBean.setNumber(arrayList.get(i).getCount());
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                analysisBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getCount_growth_rate()));
                                analysisBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(arrayList.get(i).getAmount_growth_rate()));
                                chart2.add(analysisBean);
                            }
                            chartData2.setChart(chart2);
                            chartData2.setTitleName1("事件数增速");
                            chartData2.setTitleName2("投资金额增速");
                            NumberUtils.setChartMaxNumber(chartData2);
                            dujigouData42 = chartData2;
                            if (loadFinishedDujigou42 && dujigouData42 != null)
                                echart_dujigou_42.refreshEchartsWithOption(JSON.toJSONString(dujigouData42));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> allParams5 = new HashMap<>();
        allParams5.clear();
        allParams5.put("industry_id", industry_id);
        allParams5.put("stage_id", stage_id);
        allParams5.put("district_type", district_type);
        allParams5.put("province_id", province_id);
        allParams5.put("city_id", city_id);
        allParams5.put("time_range", time_range);
        allParams5.put("funding_at", funding_at);
        allParams5.put("establish_at", establish_at);
        allParams5.put("status", status);
        allParams5.put("type", "vc_currency");
        Map<String, Object> param5 = ArrayListUtils.removeNullMap(allParams5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param5))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Tab 4 uses a nested shape: each outer row becomes a YearBean whose
                        // values come from the row's getList. Each row must carry a non-null inner
                        // list, or size() throws inside onSuccess.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            ChartAnalysisBean chartData = new ChartAnalysisBean();
                            List<ChartAnalysisBean.YearBean> year = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                                yearBean.setName(arrayList.get(i).getName());
                                List<ChartAnalysisBean.YearBean.ValueBean> value = new ArrayList<>();
                                for (int j = 0; j < arrayList.get(i).getList().size(); j++) {
                                    ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                                    valueBean.setName(arrayList.get(i).getList().get(j).getName());
                                    // The count text is stored in the count_rate slot, next to the
                                    // numeric count.
                                    valueBean.setCount_rate("" + arrayList.get(i).getList().get(j).getCount());
                                    valueBean.setCount(arrayList.get(i).getList().get(j).getCount());
                                    // The amount string is parsed with BigDecimal and narrowed to
                                    // float, e.g. "3.25" gives 3.25f; a non-numeric string throws
                                    // NumberFormatException here.
                                    valueBean.setAmount(new BigDecimal(arrayList.get(i).getList().get(j).getAmount()).floatValue());
                                    // The amount rate slot takes the converted amount growth rate
                                    // as text.
                                    valueBean.setAmount_rate("" + NumberUtils.getBiaFenBiDelete(arrayList.get(i).getList().get(j).getAmount_growth_rate()));
                                    value.add(valueBean);
                                }
                                yearBean.setValue(value);
                                year.add(yearBean);
                            }
                            chartData.setYear(year);
                            // Runs after setYear so the whole nested structure is present when the
                            // maximum is computed.
                            NumberUtils.setChartMaxNumber(chartData);
                            // Both tab 4 fields point to the same ChartAnalysisBean; views 51 and
                            // 52 get identical JSON and differ only by chart type.
                            dujigouData5 = chartData;
                            if (loadFinishedDujigou51 && dujigouData5 != null)
                                echart_dujigou_51.refreshEchartsWithOption(JSON.toJSONString(dujigouData5));
                            dujigouData52 = chartData;
                            if (loadFinishedDujigou52 && dujigouData52 != null)
                                echart_dujigou_52.refreshEchartsWithOption(JSON.toJSONString(dujigouData52));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Hides all nine fifth-cell views plus the legend grid, then shows and reloads the one for the
     * pair. Tabs 1 and 2 ignore the sub-choice; tab 1 also shows its legend grid. Example: (3, 1)
     * shows echart_dujigou_42.
     */
    private void loadWebviewDujigou() {
        echart_dujigou_11.setVisibility(View.GONE);
        echart_dujigou_12.setVisibility(View.GONE);
        echart_dujigou_22.setVisibility(View.GONE);
        rv_dujigou_22.setVisibility(View.GONE);
        echart_dujigou_31.setVisibility(View.GONE);
        echart_dujigou_41.setVisibility(View.GONE);
        echart_dujigou_42.setVisibility(View.GONE);
        echart_dujigou_51.setVisibility(View.GONE);
        echart_dujigou_52.setVisibility(View.GONE);
        if (dujigouFirstIndex == 0 && dujigouSecondIndex == 0) {
            echart_dujigou_11.setVisibility(View.VISIBLE);
            echart_dujigou_11.reload();
        } else if (dujigouFirstIndex == 0 && dujigouSecondIndex == 1) {
            echart_dujigou_12.setVisibility(View.VISIBLE);
            echart_dujigou_12.reload();
        } else if (dujigouFirstIndex == 1) {
            echart_dujigou_22.setVisibility(View.VISIBLE);
            echart_dujigou_22.reload();
            rv_dujigou_22.setVisibility(View.VISIBLE);
        } else if (dujigouFirstIndex == 2) {
            echart_dujigou_31.setVisibility(View.VISIBLE);
            echart_dujigou_31.reload();
        } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 0) {
            echart_dujigou_41.setVisibility(View.VISIBLE);
            echart_dujigou_41.reload();
        } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 1) {
            echart_dujigou_42.setVisibility(View.VISIBLE);
            echart_dujigou_42.reload();
        } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 0) {
            echart_dujigou_51.setVisibility(View.VISIBLE);
            echart_dujigou_51.reload();
        } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 1) {
            echart_dujigou_52.setVisibility(View.VISIBLE);
            echart_dujigou_52.reload();
        }
    }

    //保存图片
    public void downLoadEchartsDujigou() {
        // Privilege gate shared with the other cells; the title is set only after it passes.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title("投资全部独角兽机构分析");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same pair table as loadWebviewDujigou; for tab 1 the legend rows are stored with
                // the image.
                if (dujigouFirstIndex == 0 && dujigouSecondIndex == 0) {
                    echart_dujigou_11.getBase64Image();
                } else if (dujigouFirstIndex == 0 && dujigouSecondIndex == 1) {
                    echart_dujigou_12.getBase64Image();
                } else if (dujigouFirstIndex == 1) {
                    echart_dujigou_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(dujigou_array22);
                } else if (dujigouFirstIndex == 2) {
                    echart_dujigou_31.getBase64Image();
                } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 0) {
                    echart_dujigou_41.getBase64Image();
                } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 1) {
                    echart_dujigou_42.getBase64Image();
                } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 0) {
                    echart_dujigou_51.getBase64Image();
                } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 1) {
                    echart_dujigou_52.getBase64Image();
                }
            }
        });
    }

    /**
     * Legend adapter for tab 1's pie, created in initEchartsDujigou over dujigou_array22.
     */
    private CicleEchartsAdapter dujigoucicleAdapter22;
    //    第五个cell，投资机构分析
    private EventChartBean dujigouData1;     //出手次数
    private EventChartBean dujigouData12;    //出手次数增速
    private EventChartBean dujigouData22;    //类型分布top10
    private EventChartBean dujigouData3;    //投资阶段分布
    private EventChartBean dujigouData4;    //金额分布
    private EventChartBean dujigouData42;    //金额分布增速
    private ChartAnalysisBean dujigouData5;        //币种分布
    private ChartAnalysisBean dujigouData52;   //币种分布增速

    /**
     * Page-ready flags of the fifth-cell charts, one per chart and only ever set to true.
     */
    private boolean loadFinishedDujigou11 = false;
    private boolean loadFinishedDujigou31 = false;
    private boolean loadFinishedDujigou41 = false;
    private boolean loadFinishedDujigou51 = false;

    private boolean loadFinishedDujigou12 = false;
    private boolean loadFinishedDujigou22 = false;
    private boolean loadFinishedDujigou42 = false;
    private boolean loadFinishedDujigou52 = false;

    /**
     * Index pair of the fifth cell, tab 0 to 4 and sub-choice 0 or 1.
     */
    private int dujigouFirstIndex = 0;//第几个大标签
    private int dujigouSecondIndex = 0;//第二个标签

    /**
     * Legend rows for tab 1's pie; the adapter holds this same instance, so it is only cleared and
     * refilled.
     */
    private List<GraphDataBean> dujigou_array22 = new ArrayList<>();


    //    第六个cell，机构榜单
    private EventChartBean vcRankDataCompany;
    /**
     * One cached option per ranking tab; all three are drawn into echart_vc_rank.
     */
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;

    /**
     * A single flag for the single ranking page, used by loadWebviewVcRank for every tab.
     */
    private boolean loadFinishedVcRank = false;
    /**
     * Selected ranking tab, 0 to 2; it is read by loadWebviewVcRank when a tab changes and when
     * each ranking arrives.
     */
    private int vcRankFirstIndex = 0;//第几个大标签


    /**
     * The one ranking chart has type 1048; its page-finished handler pushes the company ranking if
     * it is already cached.
     */
    private void initEchartsVcRank() {
        echart_vc_rank.setEchartType(1048);
        echart_vc_rank.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedVcRank = true;
                if (loadFinishedVcRank && vcRankDataCompany != null)
                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
            }
        });

        List<String> titleDatas = new ArrayList<>();
        titleDatas.add("独角兽捕手榜");
        titleDatas.add("投资事件数最多的机构");
        titleDatas.add("投资金额最多的机构");
        radio_button_vc_rank.setData(titleDatas);
        radio_button_vc_rank.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // A tab change does not reload the page; loadWebviewVcRank only pushes the cached
                // option of the chosen tab.
                vcRankFirstIndex = index;
                loadWebviewVcRank();
            }
        });
    }

    /**
     * Three ranking requests. Each ranking is cached and pushed on arrival only if its tab is
     * the selected one.
     */
    public void requestVcRankData() {
        Map<String, Object> allParams1 = new HashMap<>();
        allParams1.clear();
        allParams1.put("industry_id", industry_id);
        allParams1.put("stage_id", stage_id);
        allParams1.put("district_type", district_type);
        allParams1.put("province_id", province_id);
        allParams1.put("city_id", city_id);
        allParams1.put("time_range", time_range);
        allParams1.put("funding_at", funding_at);
        allParams1.put("establish_at", establish_at);
        allParams1.put("status", status);
        allParams1.put("type", "vc_list_company");
        // The company ranking, type "vc_list_company", also controls the empty state of the whole
        // ranking cell.
        Map<String, Object> param1 = ArrayListUtils.removeNullMap(allParams1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            // Only this first ranking request shows or hides the chart, the empty
                            // image and the download button.
                            echart_vc_rank.setVisibility(View.VISIBLE);
                            empty_vc_rank.setVisibility(View.GONE);
                            tv_download_vc_rank.setVisibility(View.VISIBLE);
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                // The bar value is the count, stored as text in the amount slot.
                                analysisBean.setAmount("" + arrayList.get(i).getCount());
                                chart.add(analysisBean);
                            }
                            // The list is cut to 10 rows first and sortArray then reorders only
                            // those rows. Example: with 15 rows, the first 10 in server order are
                            // kept and then sorted.
                            List<GraphDataBean> finalChart = ArrayListUtils.subArrayList(chart, 10);
                            ArrayListUtils.sortArray(finalChart);
                            chartData.setChart(finalChart);
                            chartData.setTitleName1("公司数(家)");
                            chartData.setTooltipName("公司数(家)");
                            NumberUtils.setChartMaxNumber(chartData);
                            vcRankDataCompany = chartData;
                            // Pushes through loadWebviewVcRank, which draws only when this
                            // ranking's tab is selected and the page is ready.
                            loadWebviewVcRank();
                        } else {
                            // INVISIBLE keeps the download button's space in the layout while
                            // hiding it.
                            echart_vc_rank.setVisibility(View.GONE);
                            empty_vc_rank.setVisibility(View.VISIBLE);
                            tv_download_vc_rank.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> allParams2 = new HashMap<>();
        allParams2.clear();
        allParams2.put("industry_id", industry_id);
        allParams2.put("stage_id", stage_id);
        allParams2.put("district_type", district_type);
        allParams2.put("province_id", province_id);
        allParams2.put("city_id", city_id);
        allParams2.put("time_range", time_range);
        allParams2.put("funding_at", funding_at);
        allParams2.put("establish_at", establish_at);
        allParams2.put("status", status);
        allParams2.put("type", "vc_list_event");
        Map<String, Object> param2 = ArrayListUtils.removeNullMap(allParams2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                // The event ranking also puts the count in the amount slot.
                                analysisBean.setAmount("" + arrayList.get(i).getCount());
                                chart.add(analysisBean);
                            }
                            List<GraphDataBean> finalChart = ArrayListUtils.subArrayList(chart, 10);
                            ArrayListUtils.sortArray(finalChart);
                            chartData.setChart(finalChart);
                            chartData.setTitleName1("事件数(个)");
                            chartData.setTooltipName("事件数(个)");
                            NumberUtils.setChartMaxNumber(chartData);
                            // Cached, and drawn by loadWebviewVcRank only while its tab is
                            // selected.
                            vcRankDataMaxEvent = chartData;
                            loadWebviewVcRank();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> allParams3 = new HashMap<>();
        allParams3.clear();
        allParams3.put("industry_id", industry_id);
        allParams3.put("stage_id", stage_id);
        allParams3.put("district_type", district_type);
        allParams3.put("province_id", province_id);
        allParams3.put("city_id", city_id);
        allParams3.put("time_range", time_range);
        allParams3.put("funding_at", funding_at);
        allParams3.put("establish_at", establish_at);
        allParams3.put("status", status);
        allParams3.put("type", "vc_list_amount");
        Map<String, Object> param3 = ArrayListUtils.removeNullMap(allParams3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(param3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> arrayList = bean.getChart();
                            EventChartBean chartData = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            for (int i = 0; i < arrayList.size(); i++) {
                                GraphDataBean analysisBean = new GraphDataBean();
                                analysisBean.setName(arrayList.get(i).getName());
                                // The amount ranking uses the real amount, not the count, as the
                                // bar value.
                                analysisBean.setAmount("" + arrayList.get(i).getAmount());
                                chart.add(analysisBean);
                            }
                            List<GraphDataBean> finalChart = ArrayListUtils.subArrayList(chart, 10);
                            ArrayListUtils.sortArray(finalChart);
                            chartData.setChart(finalChart);
                            chartData.setTitleName1("金额(亿元)");
                            chartData.setTooltipName("金额(亿元)");
                            NumberUtils.setChartMaxNumber(chartData);
                            // Cached like vcRankDataMaxEvent. It is drawn only while tab 2 is
                            // selected.
                            vcRankDataMaxAmount = chartData;
                            loadWebviewVcRank();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Draws the cached ranking of the selected tab into the one chart without reloading it. Both
     * the page flag and the data must be present; a tab whose data has not arrived leaves the
     * chart showing the previous ranking.
     */
    private void loadWebviewVcRank() {
        if (vcRankFirstIndex == 0) {
            if (loadFinishedVcRank && vcRankDataCompany != null)
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
        } else if (vcRankFirstIndex == 1) {
            if (loadFinishedVcRank && vcRankDataMaxEvent != null)
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxEvent));
        } else if (vcRankFirstIndex == 2) {
            if (loadFinishedVcRank && vcRankDataMaxAmount != null)
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxAmount));
        }
    }

    //保存图片
    @OnClick(R.id.tv_download_vc_rank)
    public void downLoadEchartsVcRank(View view) {
        // Bound by ButterKnife to the ranking download button; exports whatever ranking the shared
        // chart currently shows, after the same privilege check as the other cells.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        // The title is set before the image request so it is in place when the export runs.
        InstanceBean.getInstanceBean().setAnalysis_title("投资全部独角兽榜单");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No legend rows are stored for the ranking, only the chart image.
                echart_vc_rank.getBase64Image();
            }
        });
    }

    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> navigation) {
        // A null page list leaves the current banner as it is.
        if (navigation == null) {
            return;
        }
        // The old banner is released before new data is set, since getTopData calls this on every
        // successful refresh.
        banner_analysis_captial.releaseBanner();
        // Sets the page data with the value 13, then auto-play with a delay of 5000, a page margin
        // of 10 and two listeners that take no action.
        banner_analysis_captial.setData(navigation, 13)
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> model) {

                    }
                });
        // start runs last, after data and options are in place.
        banner_analysis_captial.start();
    }
}
