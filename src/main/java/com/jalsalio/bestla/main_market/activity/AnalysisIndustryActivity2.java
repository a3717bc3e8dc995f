/*
 * Drives an industrial-land analysis screen with three parts: a region filter, a paging banner of
 * overview items, and a land-supply section of six WebView charts, of which one is chosen at a
 * time. onCreate binds views, wires the filter and chart callbacks, then calls getAllData.
 * getAllData shows a loading overlay and issues the overview request plus three statistics
 * requests, all keyed by the current province_id. Each chart pairs a page-loaded flag with a data
 * field, and whichever of page load or response arrives second pushes the data into the chart as
 * JSON. A region change stores the new province_id and reruns getAllData, while the tab and toggle
 * only switch and reload the visible chart.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.adapter.EventAnalysisV1Adapter;
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.LandAreaBean;
import com.jalsalio.bestla.main_market.bean.LandAreaItemBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产业用地分析
 */
public class AnalysisIndustryActivity2 extends BaseActivity {


    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();
    /**
     * Region sent with every request. It starts as "1" and is replaced by the filter's selection.
     * The overview call sends it as province_id, and the three statistics calls send it as
     * provinceId.
     */
    private String province_id = "1";

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;


    // 土地供应
    @BindView(R.id.radio_land_supply)
    RectangleRadioButtonView radio_land_supply;

    @BindView(R.id.ll_land_price)
    LinearLayout ll_land_supply;

    @BindView(R.id.empty_land_supply)
    AutoResizeHeightImageView empty_land_supply;


    @BindView(R.id.echart_land_price_11)
    CustomEchart echart_land_supply_11;

    @BindView(R.id.echart_land_price_12)
    CustomEchart echart_land_supply_12;

    @BindView(R.id.echart_land_price_21)
    CustomEchart echart_land_supply_21;

    @BindView(R.id.echart_land_price_22)
    CustomEchart echart_land_supply_22;

    @BindView(R.id.echart_land_supply_31)
    CustomEchart echart_land_supply_31;

    @BindView(R.id.echart_land_supply_32)
    CustomEchart echart_land_supply_32;

    @BindView(R.id.focus_land_supply)
    EventAnalysisFilterView focus_land_supply;
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;

    /**
     * Each flag is set true by its chart's onPageFinished and is never reset, so after the first
     * page load every later response is pushed straight into its chart. A reload fires
     * onPageFinished again, which re-pushes the stored data.
     */
    private boolean loadFinishedLandSupply11 = false;
    private boolean loadFinishedLandSupply21 = false;
    private boolean loadFinishedLandSupply12 = false;
    private boolean loadFinishedLandSupply22 = false;
    private boolean loadFinishedLandSupply31 = false;
    private boolean loadFinishedLandSupply32 = false;

    /**
     * Latest data per chart, kept so that a page finishing its load after the response can still
     * be filled. landSupplyData1 feeds both charts 11 and 12, and landSupplyData2 and
     * landSupplyData22 both receive the raw supply-mode response. None is cleared before a new
     * request, so an empty response for a new region leaves the previous region's data in place
     * for that chart.
     */
    private ChartAnalysisBean landSupplyData1;
    private LandAreaBean landSupplyData2;
    private LandAreaBean landSupplyData22;
    private ChartAnalysisBean landSupplyData31;
    private EventChartBean landSupplyData32;

    /**
     * Selection pair that picks the visible chart. The first index comes from the three-label
     * radio (0 to 2) and the second from the two-entry toggle (0 or 1). A chart's name suffix is
     * the pair plus one, so first 1 and second 0 select echart_land_supply_21.
     */
    private int landSupplyFirstIndex = 0;
    private int landSupplySecondIndex = 0;


    /**
     * Opens the screen with no extras, so each new screen starts from the default province_id.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisIndustryActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_industry2);
        // Binding must follow setContentView and come before any bound view is used below.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.产业用地分析));

        // The chart WebViewClients are installed before getAllData starts the requests, so the
        // page-loaded flags and data fields are wired before any response can arrive.
        initSelectorView();
        initEchartsLandSupply();
        getAllData();
    }


    public void getAllData() {
        // The overlay is hidden only by getTopData's success or error callback. The three
        // statistics requests never touch it, so their charts can still be loading after it
        // disappears.
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestLandSupply();
    }


    @OnClick({R.id.rl_back, R.id.ll_more})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;

            default:

                break;
        }

    }


    /**
     * 地区筛选
     */
    private void initSelectorView() {
        // Sets up a single region filter entry, with type id 10, behind an analysis permission
        // check.
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_champions_analysis);//添加权限设置
        list.add(new FilterTypeBean(10, context.getString(R.string.地区)));
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {

            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // The selection is read under key 0, not under the type id 10, and Map.get returns
                // null if that key is absent. The new region then reloads the banner and every
                // chart's data.
                province_id = selectMap.get(0);
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }

        });
    }


    public void getTopData() {
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("province_id", province_id);
        Map<String, Object> parcelParam = ArrayListUtils.removeNullMap(params2);// 移除参数集合中为空的参数
        RequestManager
                .setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsOverView(parcelParam))
                .subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
                    @Override
                    public void onSuccess(AnalysiChampionsV1Bean bean) {
                        super.onSuccess(bean);
                        // Hides the overlay on every success, including when the body is empty, so
                        // the overlay never stays up after a reply.
                        rlGif.setVisibility(View.GONE);
                        if (bean != null && bean.getData() != null) {
                            List<EventAnalysisV1Bean> copy = BeanUtilsBean.copyObjectSize(bean.getData(), 10);
                            List<List<EventAnalysisV1Bean>> groupCDRandomCompanys = ArrayListUtils.fixedGrouping(copy, 6);

                            // With no groups the banner is left untouched and keeps showing the
                            // pages it already had.
                            if (groupCDRandomCompanys != null && groupCDRandomCompanys.size() > 0) {
                                // Stamps each item with the index of the group it sits in, so the
                                // items of group 0 get 0, the items of group 1 get 1, and so on.
                                for (int i = 0; i < groupCDRandomCompanys.size(); i++) {
                                    List<EventAnalysisV1Bean> investorPlateBeans = groupCDRandomCompanys.get(i);
                                    for (int j = 0; j < investorPlateBeans.size(); j++) {
                                        investorPlateBeans.get(j).setMyListPape(i);
                                    }

                                }
                                initBannerZaiRong(groupCDRandomCompanys);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also hide the overlay, and the banner keeps whatever it last
                        // showed.
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * 初始化webview
     */
    private void initEchartsLandSupply() {

        // Each chart gets a numeric chart type and a WebViewClient whose onPageFinished marks the
        // page loaded and pushes the chart's data as JSON if it has already arrived. Together with
        // the matching checks in the response handlers, this makes the data reach the chart
        // whichever side finishes second.
        echart_land_supply_11.setEchartType(1017);
        echart_land_supply_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandSupply11 = true;
                if (loadFinishedLandSupply11 && landSupplyData1 != null) {
                    echart_land_supply_11.refreshEchartsWithOption(JSON.toJSONString(landSupplyData1));
                }
            }
        });

        // Chart 12 renders the same landSupplyData1 as chart 11 and differs only by the chart type
        // set here.
        echart_land_supply_12.setEchartType(1018);
        echart_land_supply_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandSupply12 = true;
                if (loadFinishedLandSupply12 && landSupplyData1 != null) {
                    echart_land_supply_12.refreshEchartsWithOption(JSON.toJSONString(landSupplyData1));
                }
            }
        });


        // Chart 21 receives the raw supply-mode response, serialized as is rather than converted.
        echart_land_supply_21.setEchartType(8007);
        echart_land_supply_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandSupply21 = true;
                if (loadFinishedLandSupply21 && landSupplyData2 != null) {
                    echart_land_supply_21.refreshEchartsWithOption(JSON.toJSONString(landSupplyData2));
                }
            }
        });


        // Chart 22 also reads the raw supply-mode response, through landSupplyData22.
        echart_land_supply_22.setEchartType(3005);
        echart_land_supply_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandSupply22 = true;
                if (loadFinishedLandSupply22 && landSupplyData22 != null) {
                    echart_land_supply_22.refreshEchartsWithOption(JSON.toJSONString(landSupplyData22));
                }
            }
        });


        echart_land_supply_31.setEchartType(1016);
        echart_land_supply_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandSupply31 = true;
                if (loadFinishedLandSupply31 && landSupplyData31 != null) {
                    echart_land_supply_31.refreshEchartsWithOption(JSON.toJSONString(landSupplyData31));
                }
            }
        });


        echart_land_supply_32.setEchartType(2005);
        echart_land_supply_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandSupply32 = true;
                if (loadFinishedLandSupply32 && landSupplyData32 != null) {
                    echart_land_supply_32.refreshEchartsWithOption(JSON.toJSONString(landSupplyData32));
                }
            }
        });


        // The label order fixes the first index: 0 is land source structure, 1 is supply structure
        // and 2 is ownership level. This matches the order of the three statistics requests in
        // requestLandSupply.
        List<String> list_lp = new ArrayList<>();
        list_lp.add(mContext.getString(R.string.土地来源结构));
        list_lp.add(mContext.getString(R.string.供地结构));
        list_lp.add(mContext.getString(R.string.土地归属级别));
        radio_land_supply.setData(list_lp);
        radio_land_supply.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {

            @Override
            public void onSelect(int index) {
                // The index is stored before the reload because loadWebviewLandSupply reads both
                // indexes to pick the chart.
                landSupplyFirstIndex = index;
                loadWebviewLandSupply();
            }
        });


        // Entry 0 (numeric analysis) and entry 1 (growth analysis) become the second index, which
        // chooses between the two variants within a tab.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_land_supply.setSortList(sortList);
        focus_land_supply.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int index) {
                landSupplySecondIndex = index;
                loadWebviewLandSupply();
            }

            @Override
            public void downloadClick() {
                // The download action exports whichever chart the two indexes currently select.
                downLoadEchartsLandSupply();
            }

        });


    }


    /**
     * 土地供应
     */
    public void requestLandSupply() {
        // Fires three independent requests for the same region. Their responses can land in any
        // order, and each fills only its own charts. Only the first one, land source, decides
        // whether the section shows charts or the empty image and whether download is offered.
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("provinceId", province_id);
        Map<String, Object> parcelParam2 = ArrayListUtils.removeNullMap(params2);// 移除参数集合中为空的参数
        RequestManager
                .setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_sourceStatistics(parcelParam2))
                .subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
                    @Override
                    public void onSuccess(LandAreaBean bean) {
                        super.onSuccess(bean);


                        // A missing or empty list hides the whole chart container and the download
                        // button, even if the other two requests return data.
                        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                            ll_land_supply.setVisibility(View.GONE);
                            empty_land_supply.setVisibility(View.VISIBLE);
                            if (focus_land_supply != null) {
                                focus_land_supply.setDownloadGone();
                            }
                        } else {
                            ll_land_supply.setVisibility(View.VISIBLE);
                            empty_land_supply.setVisibility(View.GONE);
                            if (focus_land_supply != null) {
                                focus_land_supply.setDownloadVisibility();
                            }

                            // Converts each year into a YearBean whose values are that year's
                            // source entries, in order, with area, count, change and the two
                            // change fields. For example, two years with three sources each give
                            // two YearBeans of three ValueBeans. Each year's inner list must be
                            // non-null, or getList().size() throws.
                            ArrayList<LandAreaItemBean> list = bean.getList();

                            ChartAnalysisBean chartAnalysisBean = new ChartAnalysisBean();

                            List<ChartAnalysisBean.YearBean> years = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                                yearBean.setName(list.get(i).getYear());

                                List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();
                                for (int j = 0; j < list.get(i).getList().size(); j++) {
                                    ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                                    valueBean.setName(list.get(i).getList().get(j).getSourceName());
                                    valueBean.setShowData(list.get(i).getList().get(j).getArea());
                                    valueBean.setShowDataCount(list.get(i).getList().get(j).getCount());
                                    valueBean.setShowRatio(list.get(i).getList().get(j).getChange());
                                    valueBean.setAreaChange(list.get(i).getList().get(j).getAreaChange());
                                    valueBean.setCountChange(list.get(i).getList().get(j).getCountChange());
                                    valueBeans.add(valueBean);
                                }
                                yearBean.setValue(valueBeans);
                                years.add(yearBean);
                            }

                            chartAnalysisBean.setYear(years);
                            NumberUtils.setChartMaxNumber(chartAnalysisBean);

                            // Stored before pushing so that a chart page finishing later can still
                            // pick it up.
                            landSupplyData1 = chartAnalysisBean;
                            // Both charts of the first tab are filled from this one result.
                            if (loadFinishedLandSupply11 && landSupplyData1 != null) {
                                echart_land_supply_11.refreshEchartsWithOption(JSON.toJSONString(landSupplyData1));
                            }

                            if (loadFinishedLandSupply12 && landSupplyData1 != null) {
                                echart_land_supply_12.refreshEchartsWithOption(JSON.toJSONString(landSupplyData1));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("provinceId", province_id);
        Map<String, Object> parcelParam3 = ArrayListUtils.removeNullMap(params3);// 移除参数集合中为空的参数
        RequestManager
                .setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_supplyModeStatistics(parcelParam3))
                .subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
                    @Override
                    public void onSuccess(LandAreaBean bean) {
                        super.onSuccess(bean);
                        // Unlike the first request, empty data returns silently and keeps this
                        // pair's previous data.
                        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                            return;
                        }
                        landSupplyData2 = bean;
                        if (loadFinishedLandSupply21 && landSupplyData2 != null) {
                            echart_land_supply_21.refreshEchartsWithOption(JSON.toJSONString(landSupplyData2));
                        }

                        ArrayList<LandAreaItemBean> list = bean.getList();
                        EventChartBean chartAnalysisBean = new EventChartBean();
                        List<GraphDataBean> graphDataList = new ArrayList<>();

                        // Only years with exactly two entries yield a point: entry 0's change
                        // becomes the count growth rate and entry 1's change the amount growth
                        // rate. The title names are overwritten on each pass, so the use names of
                        // the last qualifying year remain. Float.parseFloat throws on a null or
                        // non-numeric change, which ends the callback before landSupplyData22 is
                        // set.
                        for (int i = 0; i < list.size(); i++) {

                            if (list.get(i).getList().size() == 2) {
                                GraphDataBean dataBean;
                                dataBean = new GraphDataBean();
                                dataBean.setName(list.get(i).getYear());
                                dataBean.setCount_growth_rate(Float.parseFloat(list.get(i).getList().get(0).getChange()));
                                dataBean.setAmount_growth_rate(Float.parseFloat(list.get(i).getList().get(1).getChange()));
                                chartAnalysisBean.setTitleName1(list.get(i).getList().get(0).getUseName());
                                chartAnalysisBean.setTitleName2(list.get(i).getList().get(1).getUseName());
                                graphDataList.add(dataBean);
                            }

                        }
                        chartAnalysisBean.setChart(graphDataList);

                        // Chart 22 is given the same raw response as chart 21.
                        landSupplyData22 = bean;
                        if (loadFinishedLandSupply22 && landSupplyData22 != null) {
                            echart_land_supply_22.refreshEchartsWithOption(JSON.toJSONString(landSupplyData22));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> params4 = new HashMap<>();
        params4.clear();
        params4.put("provinceId", province_id);
        Map<String, Object> parcelParam4 = ArrayListUtils.removeNullMap(params4);// 移除参数集合中为空的参数
        RequestManager
                .setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_ownershipStatistics(parcelParam4))
                .subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
                    @Override
                    public void onSuccess(LandAreaBean bean) {
                        super.onSuccess(bean);

                        // Empty ownership data also returns silently and leaves charts 31 and 32
                        // as they were.
                        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                            return;
                        }

                        // Same year-by-year conversion as the land-source chart, but keyed by
                        // district name and carrying only area and change.
                        ArrayList<LandAreaItemBean> list = bean.getList();
                        ChartAnalysisBean chartAnalysisBean = new ChartAnalysisBean();


                        List<ChartAnalysisBean.YearBean> years = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(list.get(i).getYear());

                            List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();
                            for (int j = 0; j < list.get(i).getList().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBean.setName(list.get(i).getList().get(j).getDistrict());
                                valueBean.setShowData(list.get(i).getList().get(j).getArea());
                                valueBean.setShowRatio(list.get(i).getList().get(j).getChange());
                                valueBeans.add(valueBean);
                            }
                            yearBean.setValue(valueBeans);
                            years.add(yearBean);
                        }

                        chartAnalysisBean.setYear(years);
                        NumberUtils.setChartMaxNumber(chartAnalysisBean);

                        landSupplyData31 = chartAnalysisBean;
                        if (loadFinishedLandSupply31 && landSupplyData31 != null) {
                            echart_land_supply_31.refreshEchartsWithOption(JSON.toJSONString(landSupplyData31));
                        }


                        EventChartBean chartAnalysisBean32 = new EventChartBean();
                        List<GraphDataBean> graphDataList = new ArrayList<>();

                        // Builds the data for chart 32 under the two-entry rule. Take a year Y1
                        // whose districts are X (change "3.5") and Z (change "-1.2"): the point is
                        // named Y1 with count growth 3.5 and amount growth -1.2, and the titles
                        // become X and Z. Years with any other number of entries are skipped.
                        for (int i = 0; i < list.size(); i++) {

                            if (list.get(i).getList().size() == 2) {
                                GraphDataBean dataBean;
                                dataBean = new GraphDataBean();
                                dataBean.setName(list.get(i).getYear());
                                dataBean.setCount_growth_rate(Float.parseFloat(list.get(i).getList().get(0).getChange()));
                                dataBean.setAmount_growth_rate(Float.parseFloat(list.get(i).getList().get(1).getChange()));
                                chartAnalysisBean32.setTitleName1(list.get(i).getList().get(0).getDistrict());
                                chartAnalysisBean32.setTitleName2(list.get(i).getList().get(1).getDistrict());
                                graphDataList.add(dataBean);
                            }

                        }
                        chartAnalysisBean32.setChart(graphDataList);

                        // Only reached when every parsed change was numeric; otherwise chart 32
                        // keeps its previous data.
                        landSupplyData32 = chartAnalysisBean32;
                        if (loadFinishedLandSupply32 && landSupplyData32 != null) {
                            echart_land_supply_32.refreshEchartsWithOption(JSON.toJSONString(landSupplyData32));
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    //切换
    private void loadWebviewLandSupply() {
        // Hides all six charts first so that only the one matching the index pair is shown. A pair
        // outside the six cases leaves every chart hidden.
        echart_land_supply_11.setVisibility(View.GONE);
        echart_land_supply_12.setVisibility(View.GONE);
        echart_land_supply_21.setVisibility(View.GONE);
        echart_land_supply_22.setVisibility(View.GONE);
        echart_land_supply_31.setVisibility(View.GONE);
        echart_land_supply_32.setVisibility(View.GONE);

        if (landSupplyFirstIndex == 0 && landSupplySecondIndex == 0) {

            echart_land_supply_11.setVisibility(View.VISIBLE);
            // reload re-runs the page, and its onPageFinished pushes the stored data again, so
            // switching redraws from the latest stored data, if any.
            echart_land_supply_11.reload();

        } else if (landSupplyFirstIndex == 0 && landSupplySecondIndex == 1) {

            echart_land_supply_12.setVisibility(View.VISIBLE);
            echart_land_supply_12.reload();

        } else if (landSupplyFirstIndex == 1 && landSupplySecondIndex == 0) {

            echart_land_supply_21.setVisibility(View.VISIBLE);
            echart_land_supply_21.reload();

        } else if (landSupplyFirstIndex == 1 && landSupplySecondIndex == 1) {

            echart_land_supply_22.setVisibility(View.VISIBLE);
            echart_land_supply_22.reload();

        } else if (landSupplyFirstIndex == 2 && landSupplySecondIndex == 0) {

            echart_land_supply_31.setVisibility(View.VISIBLE);
            echart_land_supply_31.reload();

        } else if (landSupplyFirstIndex == 2 && landSupplySecondIndex == 1) {

            echart_land_supply_32.setVisibility(View.VISIBLE);
            echart_land_supply_32.reload();

        }

    }

    public void downLoadEchartsLandSupply() {

        // Without the download privilege the method returns before anything is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }

        // The title goes into the shared InstanceBean singleton before capture, and the same title
        // is set whichever of the six charts is selected.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.产业用地价格走势));
        // WebView methods must run on the thread that created the view, so the capture is posted
        // to the UI thread.
        AnalysisIndustryActivity2.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same index-pair mapping as loadWebviewLandSupply, so the chart captured
                // is the one currently shown.
                if (landSupplyFirstIndex == 0 && landSupplySecondIndex == 0) {
                    echart_land_supply_11.getBase64Image();
                } else if (landSupplyFirstIndex == 0 && landSupplySecondIndex == 1) {
                    echart_land_supply_12.getBase64Image();

                } else if (landSupplyFirstIndex == 1 && landSupplySecondIndex == 0) {
                    echart_land_supply_21.getBase64Image();

                } else if (landSupplyFirstIndex == 1 && landSupplySecondIndex == 1) {
                    echart_land_supply_22.getBase64Image();

                } else if (landSupplyFirstIndex == 2 && landSupplySecondIndex == 0) {
                    echart_land_supply_31.getBase64Image();

                } else if (landSupplyFirstIndex == 2 && landSupplySecondIndex == 1) {
                    echart_land_supply_32.getBase64Image();

                }
            }
        });
    }

    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> productBeans) {
        // A null list leaves the current banner unchanged.
        if (productBeans == null) {
            return;
        }
        // Runs on every overview response, so the existing banner is released before the new pages
        // are set.
        banner_analysis_captial.releaseBanner();

        // The new pages advance automatically every 5000 ms with a page margin of 10. start is
        // called only after the whole configuration chain.
        banner_analysis_captial.setData(productBeans, 11)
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
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> navigation) {

                    }
                });

        banner_analysis_captial.start();

    }

}
