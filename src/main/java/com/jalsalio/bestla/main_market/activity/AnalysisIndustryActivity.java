/*
 * Shows an industrial land analysis screen for one region: a paged banner of summary items on top,
 * then two chart sections, each fed by three server requests keyed by the selected province_id.
 * onCreate binds the views, prepares all chart views with their tab rows and value/growth filters,
 * then getAllData fires the banner request and all six chart requests; choosing a region in the
 * filter runs getAllData again. Each chart response is turned into a bean, kept in a field, and
 * pushed as JSON to its chart once both the data and the chart page are ready, whichever comes
 * last. Per section, a tab index and a filter index choose the single visible chart and the one
 * exported on download.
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
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.LandAreaBean;
import com.jalsalio.bestla.main_market.bean.LandAreaBean3;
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
 * 产业用地
 */

public class AnalysisIndustryActivity extends BaseActivity {


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Top carousel, refilled by initBannerZaiRong when a banner response yields at least one page.
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;
    /**
     * Loading overlay; getAllData shows it and only the banner request's callbacks hide it.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    /**
     * Region filter; a change replaces province_id and reloads everything through getAllData.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    /**
     * Tab row of the transaction section; its position is stored in landBusinessFirstIndex.
     */
    @BindView(R.id.radio_land_business)
    RectangleRadioButtonView radio_land_business;
    /**
     * Value/growth filter and download button of the transaction section; it sets
     * landBusinessSecondIndex and triggers downLoadEchartsLandBusiness.
     */
    @BindView(R.id.focus_land_business)
    EventAnalysisFilterView focus_land_business;
    /**
     * Holds the transaction charts; the area-statistics response shows it or swaps it for
     * empty_land_business.
     */
    @BindView(R.id.ll_land_business)
    LinearLayout ll_land_business;
    /**
     * In these chart names the first digit is the tab position plus one and the second the filter
     * id plus one, e.g. echart_land_business_21 is shown for tab 1, filter 0;
     * loadWebviewLandBusiness makes one of them visible at a time.
     */
    @BindView(R.id.echart_land_business_11)
    CustomEchart echart_land_business_11;
    @BindView(R.id.echart_land_business_21)
    CustomEchart echart_land_business_21;
    @BindView(R.id.echart_land_business_12)
    CustomEchart echart_land_business_12;
    @BindView(R.id.echart_land_business_22)
    CustomEchart echart_land_business_22;
    @BindView(R.id.echart_land_business_32)
    CustomEchart echart_land_business_32;
    /**
     * Legend grid for chart 32, backed by arrayLandBusiness32 and visible only on tab 2.
     */
    @BindView(R.id.rv_land_business_32)
    RecyclerView rv_land_business_32;
    /**
     * Shown in place of ll_land_business when the area-statistics list is null or empty.
     */
    @BindView(R.id.empty_land_business)
    AutoResizeHeightImageView empty_land_business;
    /**
     * Bean drawn by both chart 11 and chart 12; kept so a chart page that finishes loading after
     * the response can still be filled.
     */
    private EventChartBean landBusinessData1;//成交规模
    /**
     * Per-year bean with one value per land use, drawn by chart 21.
     */
    private ChartAnalysisBean landBusinessData2;//用地结构分析
    /**
     * Two-series growth bean for chart 22, built only from years with exactly two use entries.
     */
    private EventChartBean landBusinessData22;//用地结构分析
    /**
     * Three-sector bean for chart 32, built from the industrial-structure response.
     */
    private EventChartBean landBusinessData32;//产业结构分析

    /**
     * Tab row of the supply section; its position is stored in landSupplyFirstIndex.
     */
    @BindView(R.id.radio_land_supply)
    RectangleRadioButtonView radio_land_supply;
    /**
     * Value/growth filter and download button of the supply section; it sets
     * landSupplySecondIndex.
     */
    @BindView(R.id.focus_land_supply)
    EventAnalysisFilterView focus_land_supply;
    /**
     * Holds the supply charts; the source-statistics response shows it or swaps it for
     * empty_land_supply.
     */
    @BindView(R.id.ll_land_supply)
    LinearLayout ll_land_supply;
    /**
     * Same naming scheme as the transaction charts, but here tab 2 has two charts, 31 and 32,
     * picked by the filter.
     */
    @BindView(R.id.echart_land_supply_11)
    CustomEchart echart_land_supply_11;
    @BindView(R.id.echart_land_supply_21)
    CustomEchart echart_land_supply_21;
    @BindView(R.id.echart_land_supply_31)
    CustomEchart echart_land_supply_31;
    @BindView(R.id.echart_land_supply_12)
    CustomEchart echart_land_supply_12;
    @BindView(R.id.echart_land_supply_22)
    CustomEchart echart_land_supply_22;
    @BindView(R.id.echart_land_supply_32)
    CustomEchart echart_land_supply_32;
    /**
     * Shown in place of ll_land_supply when the source-statistics list is null or empty.
     */
    @BindView(R.id.empty_land_supply)
    AutoResizeHeightImageView empty_land_supply;
    /**
     * Per-year source bean shared by supply charts 11 and 12.
     */
    private ChartAnalysisBean landSupplyData1;//来源结构分析
    /**
     * Supply-mode response kept as received and serialized directly for chart 21.
     */
    private LandAreaBean landSupplyData2;//供地结构分析
    /**
     * Per-year bean with one value per district, drawn by chart 31.
     */
    private ChartAnalysisBean landSupplyData31;//土地归属级别31
    /**
     * Holds the supply-mode response drawn by chart 22.
     */
    private LandAreaBean landSupplyData22;//供地结构分析22
    /**
     * Two-series growth bean for chart 32, built only from years with exactly two district
     * entries.
     */
    private EventChartBean landSupplyData32;//土地归属级别32


    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;


    /**
     * Region id sent with each of the seven requests; it starts at "1" and is replaced by the
     * filter's selection.
     */
    private String province_id = "1";

    /**
     * Starts this screen with no extras, so a new instance begins at the default province_id.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisIndustryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_industry);
        // Binding has to come before any view field is touched; all later setup reads the bound
        // views.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.产业用地分析));

        // Chart setup runs before getAllData; a response that arrives before its chart page has
        // loaded is only stored and is drawn later from that page's onPageFinished.
        initSelectorView();
        initEchartsLandBusiness();
        initEchartsLandSupply();
        getAllData();
    }

    /**
     * 访问所有的数据
     */
    public void getAllData() {
        // Shown again on every region change, and hidden only when the banner request succeeds or
        // fails, so it does not wait for the chart requests.
        rlGif.setVisibility(View.VISIBLE);
        // None of these calls waits for another's result; each callback fills only its own fields
        // and charts.
        getTopData();
        requestLandBusiness();
        requestLandSupply();
    }

    /**
     * Configures the filter with one type, id 10 for the region, and a permission key for access
     * checks. A change reads the entry under key 0 of the selection map into province_id and
     * reloads all data.
     */
    private void initSelectorView() {
        List<FilterTypeBean> types = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_champions_analysis);
        types.add(new FilterTypeBean(10, context.getString(R.string.地区)));
        mMarketFilterView.setFilterType(types);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // If the map has no entry under 0, province_id becomes null; every request passes
                // its parameters through ArrayListUtils.removeNullMap before sending.
                province_id = selectMap.get(0);
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean select, int position) {

            }
        });
    }

    /**
     * 头部轮播
     */
    public void getTopData() {

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.clear();
        // The banner request names the parameter province_id, while the chart requests use
        // provinceId.
        stringObjectMap.put("province_id", province_id);//地区ID

        Map<String, Object> params = ArrayListUtils.removeNullMap(stringObjectMap);

        // Setting the overlay aside, the response only affects the banner; chart fields and views
        // are untouched here.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsOverView(params)).subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {
            @Override
            public void onSuccess(AnalysiChampionsV1Bean championsV1Bean) {
                super.onSuccess(championsV1Bean);
                // The overlay is hidden before the response is checked, so an empty response still
                // removes it.
                rlGif.setVisibility(View.GONE);
                if (championsV1Bean != null && championsV1Bean.getData() != null) {
                    // Items come from copyObjectSize with argument 10 and are grouped by
                    // fixedGrouping with argument 6; every item then records the index of its
                    // inner list as its page, e.g. items in the second inner list get page 1.
                    List<EventAnalysisV1Bean> nEList = BeanUtilsBean.copyObjectSize(championsV1Bean.getData(), 10);
                    List<List<EventAnalysisV1Bean>> finalLists = ArrayListUtils.fixedGrouping(nEList, 6);
                    if (finalLists != null && finalLists.size() > 0) {
                        for (int x = 0; x < finalLists.size(); x++) {
                            List<EventAnalysisV1Bean> crEList = finalLists.get(x);
                            for (int i = 0; i < crEList.size(); i++) {
                                crEList.get(i).setMyListPape(x);//设置页码
                            }
                        }
                        // The banner is rebuilt only when grouping gave at least one page;
                        // otherwise the previous region's banner stays as it was.
                        initBannerZaiRong(finalLists);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On failure only the overlay changes; the existing banner is left in place.
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The null guard lets callers pass grouping results directly. releaseBanner is called on the
     * current banner before setData loads the new pages, and start() comes last, after delay, page
     * margin, autoplay and both listeners are configured.
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> list) {
        if (list == null)
            return;
        banner_analysis_captial.releaseBanner();
        banner_analysis_captial.setData(list, 11).setDelayTime(5000).setPagemargin(10).isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> l) {

                    }

                });
        banner_analysis_captial.start();
    }

    /**
     * Each flag turns true in its chart's onPageFinished and is never reset; together with the
     * matching data field it decides whether a response can draw at once.
     */
    private boolean loadFinishedLandBusiness11 = false;
    private boolean loadFinishedLandBusiness21 = false;
    private boolean loadFinishedLandBusiness12 = false;
    private boolean loadFinishedLandBusiness22 = false;
    private boolean loadFinishedLandBusiness32 = false;
    /**
     * Selected tab (0 to 2) and filter id of the transaction section; both start at 0, the pair
     * for chart 11.
     */
    private int landBusinessFirstIndex = 0;
    private int landBusinessSecondIndex = 0;
    private CicleEchartsAdapter cicleLandBusinessAdapter32;
    /**
     * Handed to InstanceBean.setSaveImageIndustry when chart 22 is exported.
     */
    private List<GraphDataBean> arrayLandBusiness22 = new ArrayList<>();
    /**
     * Legend rows for chart 32; this same list object is given to cicleLandBusinessAdapter32, so
     * it is refilled in place, never reassigned.
     */
    private List<GraphDataBean> arrayLandBusiness32 = new ArrayList<>();

    /**
     * Gives all five transaction charts a chart type code and a page callback, builds the legend
     * grid, and wires the tab row and filter to loadWebviewLandBusiness. Each callback marks its
     * page loaded and draws the stored bean if one exists; because reload() in
     * loadWebviewLandBusiness fires the callback again, switching tabs redraws from the stored
     * bean.
     */
    private void initEchartsLandBusiness() {
        echart_land_business_11.setEchartType(1008);
        echart_land_business_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandBusiness11 = true;
                if (loadFinishedLandBusiness11 && landBusinessData1 != null) {
                    echart_land_business_11.refreshEchartsWithOption(JSON.toJSONString(landBusinessData1));
                }
            }
        });
        // Chart 12 draws the same landBusinessData1 as chart 11, only with another type code.
        echart_land_business_12.setEchartType(2003);
        echart_land_business_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandBusiness12 = true;
                if (loadFinishedLandBusiness12 && landBusinessData1 != null) {
                    echart_land_business_12.refreshEchartsWithOption(JSON.toJSONString(landBusinessData1));
                }
            }
        });
        echart_land_business_21.setEchartType(1016);
        echart_land_business_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandBusiness21 = true;
                if (loadFinishedLandBusiness21 && landBusinessData2 != null) {
                    echart_land_business_21.refreshEchartsWithOption(JSON.toJSONString(landBusinessData2));
                }
            }
        });
        echart_land_business_22.setEchartType(2005);
        echart_land_business_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandBusiness22 = true;
                if (loadFinishedLandBusiness22 && landBusinessData22 != null) {
                    echart_land_business_22.refreshEchartsWithOption(JSON.toJSONString(landBusinessData22));
                }
            }
        });
        echart_land_business_32.setEchartType(5000);
        echart_land_business_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLandBusiness32 = true;
                if (loadFinishedLandBusiness32 && landBusinessData32 != null) {
                    echart_land_business_32.refreshEchartsWithOption(JSON.toJSONString(landBusinessData32));
                }
            }
        });
        // Four legend cells per row.
        rv_land_business_32.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleLandBusinessAdapter32 = new CicleEchartsAdapter(mContext, arrayLandBusiness32);
        rv_land_business_32.setAdapter(cicleLandBusinessAdapter32);

        List<String> allData = new ArrayList<>();
        allData.add(mContext.getString(R.string.成交面积));
        allData.add(mContext.getString(R.string.交易结构));
        allData.add(mContext.getString(R.string.产业结构));
        // Tab positions 0, 1 and 2 follow the order of these three labels.
        radio_land_business.setData(allData);
        radio_land_business.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                landBusinessFirstIndex = i;
                // Tab 2 has a single chart whatever the filter says, so the filter is set with
                // setHidden_123 there and restored with setShow_12 on the other tabs.
                if (i == 2) {
                    if (focus_land_business != null)
                        focus_land_business.setHidden_123();
                } else {
                    if (focus_land_business != null)
                        focus_land_business.setShow_12();
                }
                loadWebviewLandBusiness();
            }
        });

        ArrayList<IdNameBean> idNameList = new ArrayList<>();
        // Ids "0" and "1" match the second-index values compared in loadWebviewLandBusiness and
        // downLoadEchartsLandBusiness.
        idNameList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_land_business.setSortList(idNameList);
        focus_land_business.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                landBusinessSecondIndex = id;
                loadWebviewLandBusiness();
            }

            @Override
            public void downloadClick() {
                // Exports whichever transaction chart the current indices select.
                downLoadEchartsLandBusiness();
            }
        });
    }

    /**
     * 请求数据
     */
    public void requestLandBusiness() {
        // Three separate requests with the same provinceId: area statistics feed charts 11 and 12
        // and the section's empty state, use statistics feed charts 21 and 22, and industrial
        // structure feeds chart 32 with its legend.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.clear();
        stringObjectMap.put("provinceId", province_id);

        Map<String, Object> params = ArrayListUtils.removeNullMap(stringObjectMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_areaStatistics(params)).subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
            @Override
            public void onSuccess(LandAreaBean landAreaBean) {
                super.onSuccess(landAreaBean);
                // Only this response decides whether the section or its empty image is shown and
                // whether the download button is offered.
                if (landAreaBean != null && landAreaBean.getList() != null && landAreaBean.getList().size() > 0) {
                    ll_land_business.setVisibility(View.VISIBLE);
                    empty_land_business.setVisibility(View.GONE);
                    if (focus_land_business != null)
                        focus_land_business.setDownloadVisibility();

                    ArrayList<LandAreaItemBean> data = landAreaBean.getList();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getYear());
                            // Long.parseLong and Float.parseFloat throw NumberFormatException on a
                            // null or non-numeric count or change, ending this callback before
                            // landBusinessData1 is set. Example: an entry with count "12" and
                            // change "0.5" becomes a point named by its year with number 12 and
                            // growth rate 0.5.
                            graphDataBean.setNumber(Long.parseLong(data.get(i).getCount()));
                            graphDataBean.setAmount(data.get(i).getArea());
                            graphDataBean.setCount_growth_rate(Float.parseFloat(data.get(i).getChange()));
                            graphDataBeanList.add(graphDataBean);
                        }
                    }
                    eventChartBean.setChart(graphDataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.成交量_宗_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.成交面积_));
                    eventChartBean.setTitleName(mContext.getString(R.string.成交倍速));
                    // setChartMaxNumber runs on the finished bean before it is stored and
                    // serialized.
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    landBusinessData1 = eventChartBean;
                    // Draw now only if the page is already loaded; otherwise onPageFinished draws
                    // the stored bean later.
                    if (loadFinishedLandBusiness11 && landBusinessData1 != null) {
                        echart_land_business_11.refreshEchartsWithOption(JSON.toJSONString(landBusinessData1));
                    }
                    if (loadFinishedLandBusiness12 && landBusinessData1 != null) {
                        echart_land_business_12.refreshEchartsWithOption(JSON.toJSONString(landBusinessData1));
                    }
                } else {
                    ll_land_business.setVisibility(View.GONE);
                    empty_land_business.setVisibility(View.VISIBLE);
                    if (focus_land_business != null)
                        focus_land_business.setDownloadGone();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });

        Map<String, Object> stringObjectMap2 = new HashMap<>();
        stringObjectMap2.clear();
        stringObjectMap2.put("provinceId", province_id);

        Map<String, Object> params2 = ArrayListUtils.removeNullMap(stringObjectMap2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_useStatistics(params2)).subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
            @Override
            public void onSuccess(LandAreaBean landAreaBean) {
                super.onSuccess(landAreaBean);
                // A null or empty list leaves landBusinessData2 and landBusinessData22 unchanged
                // and redraws nothing.
                if (landAreaBean != null && landAreaBean.getList() != null && landAreaBean.getList().size() != 0) {
                    ArrayList<LandAreaItemBean> data = landAreaBean.getList();
                    ChartAnalysisBean cb = new ChartAnalysisBean();

                    List<ChartAnalysisBean.YearBean> yearBeans = new ArrayList<>();
                    // One YearBean per year, holding one ValueBean per land use with its name,
                    // area and change.
                    for (int i = 0; i < data.size(); i++) {
                        ChartAnalysisBean.YearBean yb = new ChartAnalysisBean.YearBean();
                        yb.setName(data.get(i).getYear());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();
                        for (int j = 0; j < data.get(i).getList().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean vb = new ChartAnalysisBean.YearBean.ValueBean();
                            vb.setName(data.get(i).getList().get(j).getUseName());
                            vb.setShowData(data.get(i).getList().get(j).getArea());
                            vb.setShowRatio(data.get(i).getList().get(j).getChange());
                            valueBeans.add(vb);
                        }
                        yb.setValue(valueBeans);
                        yearBeans.add(yb);
                    }
                    cb.setYear(yearBeans);
                    NumberUtils.setChartMaxNumber(cb);
                    landBusinessData2 = cb;
                    if (loadFinishedLandBusiness21 && landBusinessData2 != null) {
                        echart_land_business_21.refreshEchartsWithOption(JSON.toJSONString(landBusinessData2));
                    }

                    // One point per year with exactly two use entries: count_growth_rate comes
                    // from the first entry's change and amount_growth_rate from the second's.
                    // Series titles are overwritten by each such year, so the last one names them.
                    // Example: years with 2, 3 and 2 entries give two points.
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getList().size() == 2) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getYear());
                            graphDataBean.setCount_growth_rate(Float.parseFloat(data.get(i).getList().get(0).getChange()));
                            graphDataBean.setAmount_growth_rate(Float.parseFloat(data.get(i).getList().get(1).getChange()));
                            eventChartBean.setTitleName1(data.get(i).getList().get(0).getUseName());
                            eventChartBean.setTitleName2(data.get(i).getList().get(1).getUseName());
                            graphDataBeanList.add(graphDataBean);
                        }
                    }
                    eventChartBean.setChart(graphDataBeanList);
                    landBusinessData22 = eventChartBean;
                    if (loadFinishedLandBusiness22 && landBusinessData22 != null) {
                        echart_land_business_22.refreshEchartsWithOption(JSON.toJSONString(landBusinessData22));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });

        Map<String, Object> stringObjectMap3 = new HashMap<>();
        stringObjectMap3.clear();
        stringObjectMap3.put("provinceId", province_id);

        Map<String, Object> params3 = ArrayListUtils.removeNullMap(stringObjectMap3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_industrialStructure(params3)).subscribe(new BackGroundSubscriber<LandAreaBean3>(context) {
            @Override
            public void onSuccess(LandAreaBean3 bean3) {
                super.onSuccess(bean3);
                // A null body returns without touching the chart, the legend or the section's
                // visibility.
                if (bean3 == null) return;
                EventChartBean ec = new EventChartBean();
                List<GraphDataBean> localCList = new ArrayList<>();
                // Three fixed rows, one per sector, each with its value from the response.
                GraphDataBean gb1 = new GraphDataBean();
                gb1.setName(mContext.getString(R.string.第一产业));
                gb1.setValue(bean3.getFirst());
                localCList.add(gb1);

                GraphDataBean gb2 = new GraphDataBean();
                gb2.setName(mContext.getString(R.string.第二产业));
                gb2.setValue(bean3.getSecond());
                localCList.add(gb2);

                GraphDataBean gb3 = new GraphDataBean();
                gb3.setName(mContext.getString(R.string.第三产业));
                gb3.setValue(bean3.getThird());
                localCList.add(gb3);
                // The list from subArrayListAddOther with argument 10 is used for both the chart
                // and the legend grid.
                List<GraphDataBean> localList = ArrayListUtils.subArrayListAddOther(mContext, localCList, 10);

                ec.setChart(localList);
                ec.setCicleName1(mContext.getString(R.string.增加值));
                ec.setCicleName2(mContext.getString(R.string.占GDP比重));
                NumberUtils.setChartMaxNumber(ec);
                landBusinessData32 = ec;
                if (loadFinishedLandBusiness32 && landBusinessData32 != null) {
                    echart_land_business_32.refreshEchartsWithOption(JSON.toJSONString(landBusinessData32));
                }

                // Refilled in place, then notifyDataSetChanged tells the grid adapter to redraw.
                arrayLandBusiness32.clear();
                arrayLandBusiness32.addAll(localList);
                cicleLandBusinessAdapter32.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });
    }

    /**
     * Hides all five charts and the legend, then shows and reloads the one chosen by the two
     * indices; the reload re-runs onPageFinished, which draws the stored bean. Example: tab 1,
     * filter 1 shows chart 22. Tab 2 shows chart 32 plus the legend whatever the filter; any other
     * pair leaves everything hidden.
     */
    private void loadWebviewLandBusiness() {
        echart_land_business_11.setVisibility(View.GONE);
        echart_land_business_12.setVisibility(View.GONE);
        echart_land_business_21.setVisibility(View.GONE);
        echart_land_business_22.setVisibility(View.GONE);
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
        } else if (landBusinessFirstIndex == 2) {
            echart_land_business_32.setVisibility(View.VISIBLE);
            echart_land_business_32.reload();
            rv_land_business_32.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns without exporting when FocusDialog.getUserAuthClickAnalysis returns false. Otherwise
     * the export title is placed in InstanceBean before the visible chart is asked for its image;
     * for charts 22 and 32 a legend list is handed over too.
     */
    public void downLoadEchartsLandBusiness() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.产业用地交易规模));
        // runOnUiThread runs the chart calls on the main thread, at once if already there,
        // otherwise posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same index table as loadWebviewLandBusiness, so the exported chart is the one on
                // screen.
                if (landBusinessFirstIndex == 0 && landBusinessSecondIndex == 0) {
                    echart_land_business_11.getBase64Image();
                } else if (landBusinessFirstIndex == 0 && landBusinessSecondIndex == 1) {
                    echart_land_business_12.getBase64Image();
                } else if (landBusinessFirstIndex == 1 && landBusinessSecondIndex == 0) {
                    echart_land_business_21.getBase64Image();
                } else if (landBusinessFirstIndex == 1 && landBusinessSecondIndex == 1) {
                    echart_land_business_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayLandBusiness22);
                } else if (landBusinessFirstIndex == 2) {
                    echart_land_business_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayLandBusiness32);
                }
            }
        });
    }


    /**
     * Same rule as the transaction flags: set true in onPageFinished, never reset.
     */
    private boolean loadFinishedLandSupply11 = false;
    private boolean loadFinishedLandSupply21 = false;
    private boolean loadFinishedLandSupply12 = false;
    private boolean loadFinishedLandSupply22 = false;
    private boolean loadFinishedLandSupply31 = false;
    private boolean loadFinishedLandSupply32 = false;
    /**
     * Selected tab (0 to 2) and filter id of the supply section; both start at 0, the pair for
     * chart 11.
     */
    private int landSupplyFirstIndex = 0;
    private int landSupplySecondIndex = 0;

    /**
     * Same pattern as initEchartsLandBusiness with six charts; here tab 2 is split by the filter
     * into charts 31 and 32, so the filter is never hidden and there is no legend grid.
     */
    private void initEchartsLandSupply() {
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
        // Chart 12 draws the same landSupplyData1 as chart 11 with another type code.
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
        // Chart 21 receives the supply-mode response bean serialized without conversion.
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

        List<String> allData = new ArrayList<>();
        allData.add(mContext.getString(R.string.土地来源结构));
        allData.add(mContext.getString(R.string.供地结构));
        allData.add(mContext.getString(R.string.土地归属级别));
        // Tab positions 0, 1 and 2 follow the order of these labels.
        radio_land_supply.setData(allData);
        radio_land_supply.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                landSupplyFirstIndex = i;
                loadWebviewLandSupply();
            }
        });

        ArrayList<IdNameBean> idNameList = new ArrayList<>();
        // Ids "0" and "1" match the second-index values compared in loadWebviewLandSupply.
        idNameList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_land_supply.setSortList(idNameList);
        focus_land_supply.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                landSupplySecondIndex = id;
                loadWebviewLandSupply();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsLandSupply();
            }
        });
    }

    /**
     * 请求数据
     */
    public void requestLandSupply() {
        // Three separate requests with the same provinceId: source statistics feed charts 11 and
        // 12 and the section's empty state, supply mode feeds charts 21 and 22, ownership feeds
        // charts 31 and 32.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.clear();
        stringObjectMap.put("provinceId", province_id);

        Map<String, Object> params = ArrayListUtils.removeNullMap(stringObjectMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_sourceStatistics(params)).subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
            @Override
            public void onSuccess(LandAreaBean landAreaBean) {
                super.onSuccess(landAreaBean);
                // Only this response decides between the section and its empty image and whether
                // download is offered.
                if (landAreaBean != null && landAreaBean.getList() != null && landAreaBean.getList().size() > 0) {
                    ll_land_supply.setVisibility(View.VISIBLE);
                    empty_land_supply.setVisibility(View.GONE);
                    if (focus_land_supply != null)
                        focus_land_supply.setDownloadVisibility();

                    ArrayList<LandAreaItemBean> data = landAreaBean.getList();
                    ChartAnalysisBean cb = new ChartAnalysisBean();

                    List<ChartAnalysisBean.YearBean> yearBeans = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        ChartAnalysisBean.YearBean yb = new ChartAnalysisBean.YearBean();
                        yb.setName(data.get(i).getYear());
                        List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();
                        // Each source entry carries area and count and the change of each; all of
                        // them, with the source name and ratio, go into the ValueBean.
                        for (int j = 0; j < data.get(i).getList().size(); j++) {
                            ChartAnalysisBean.YearBean.ValueBean vb = new ChartAnalysisBean.YearBean.ValueBean();
                            vb.setName(data.get(i).getList().get(j).getSourceName());
                            vb.setShowData(data.get(i).getList().get(j).getArea());
                            vb.setShowDataCount(data.get(i).getList().get(j).getCount());
                            vb.setShowRatio(data.get(i).getList().get(j).getChange());
                            vb.setAreaChange(data.get(i).getList().get(j).getAreaChange());
                            vb.setCountChange(data.get(i).getList().get(j).getCountChange());
                            valueBeans.add(vb);
                        }
                        yb.setValue(valueBeans);
                        yearBeans.add(yb);
                    }
                    cb.setYear(yearBeans);
                    NumberUtils.setChartMaxNumber(cb);
                    landSupplyData1 = cb;
                    // One bean feeds two charts; each is drawn now only if its page has loaded.
                    if (loadFinishedLandSupply11 && landSupplyData1 != null) {
                        echart_land_supply_11.refreshEchartsWithOption(JSON.toJSONString(landSupplyData1));
                    }
                    if (loadFinishedLandSupply12 && landSupplyData1 != null) {
                        echart_land_supply_12.refreshEchartsWithOption(JSON.toJSONString(landSupplyData1));
                    }
                } else {
                    ll_land_supply.setVisibility(View.GONE);
                    empty_land_supply.setVisibility(View.VISIBLE);
                    if (focus_land_supply != null)
                        focus_land_supply.setDownloadGone();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

        Map<String, Object> stringObjectMap2 = new HashMap<>();
        stringObjectMap2.clear();
        stringObjectMap2.put("provinceId", province_id);

        Map<String, Object> params2 = ArrayListUtils.removeNullMap(stringObjectMap2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_supplyModeStatistics(params2)).subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
            @Override
            public void onSuccess(LandAreaBean landAreaBean) {
                super.onSuccess(landAreaBean);
                if (landAreaBean != null && landAreaBean.getList() != null && landAreaBean.getList().size() != 0) {
                    // The response bean is stored and serialized as received for chart 21.
                    landSupplyData2 = landAreaBean;
                    if (loadFinishedLandSupply21 && landSupplyData2 != null) {
                        echart_land_supply_21.refreshEchartsWithOption(JSON.toJSONString(landSupplyData2));
                    }
                    ArrayList<LandAreaItemBean> data = landAreaBean.getList();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getList().size() == 2) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getYear());
                            graphDataBean.setCount_growth_rate(Float.parseFloat(data.get(i).getList().get(0).getChange()));
                            graphDataBean.setAmount_growth_rate(Float.parseFloat(data.get(i).getList().get(1).getChange()));
                            eventChartBean.setTitleName1(data.get(i).getList().get(0).getUseName());
                            eventChartBean.setTitleName2(data.get(i).getList().get(1).getUseName());
                            graphDataBeanList.add(graphDataBean);
                        }
                    }
                    eventChartBean.setChart(graphDataBeanList);
                    landSupplyData22 = landAreaBean;
                    if (loadFinishedLandSupply22 && landSupplyData22 != null) {
                        echart_land_supply_22.refreshEchartsWithOption(JSON.toJSONString(landSupplyData22));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });

        Map<String, Object> stringObjectMap3 = new HashMap<>();
        stringObjectMap3.clear();
        stringObjectMap3.put("provinceId", province_id);

        Map<String, Object> params3 = ArrayListUtils.removeNullMap(stringObjectMap3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industrial_land_ownershipStatistics(params3)).subscribe(new BackGroundSubscriber<LandAreaBean>(context) {
            @Override
            public void onSuccess(LandAreaBean landAreaBean) {
                super.onSuccess(landAreaBean);
                // A null or empty list returns early and keeps the previous landSupplyData31 and
                // landSupplyData32.
                if (landAreaBean == null || landAreaBean.getList() == null || landAreaBean.getList().size() == 0) {
                    return;
                }
                ArrayList<LandAreaItemBean> data = landAreaBean.getList();
                ChartAnalysisBean cb = new ChartAnalysisBean();

                List<ChartAnalysisBean.YearBean> yearBeans = new ArrayList<>();
                // One YearBean per year with one ValueBean per district, holding area and change.
                for (int i = 0; i < data.size(); i++) {
                    ChartAnalysisBean.YearBean yb = new ChartAnalysisBean.YearBean();
                    yb.setName(data.get(i).getYear());
                    List<ChartAnalysisBean.YearBean.ValueBean> valueBeans = new ArrayList<>();
                    for (int j = 0; j < data.get(i).getList().size(); j++) {
                        ChartAnalysisBean.YearBean.ValueBean vb = new ChartAnalysisBean.YearBean.ValueBean();
                        vb.setName(data.get(i).getList().get(j).getDistrict());
                        vb.setShowData(data.get(i).getList().get(j).getArea());
                        vb.setShowRatio(data.get(i).getList().get(j).getChange());
                        valueBeans.add(vb);
                    }
                    yb.setValue(valueBeans);
                    yearBeans.add(yb);
                }
                cb.setYear(yearBeans);
                NumberUtils.setChartMaxNumber(cb);
                landSupplyData31 = cb;

                if (loadFinishedLandSupply31 && landSupplyData31 != null) {
                    echart_land_supply_31.refreshEchartsWithOption(JSON.toJSONString(landSupplyData31));
                }

                // One point per year with exactly two district entries, growth rates taken from
                // the first and second entry; titles come from the districts of the last such
                // year. Example: years with 2, 1 and 2 entries give two points.
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getList().size() == 2) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(data.get(i).getYear());
                        graphDataBean.setCount_growth_rate(Float.parseFloat(data.get(i).getList().get(0).getChange()));
                        graphDataBean.setAmount_growth_rate(Float.parseFloat(data.get(i).getList().get(1).getChange()));
                        eventChartBean.setTitleName1(data.get(i).getList().get(0).getDistrict());
                        eventChartBean.setTitleName2(data.get(i).getList().get(1).getDistrict());
                        graphDataBeanList.add(graphDataBean);
                    }
                }
                eventChartBean.setChart(graphDataBeanList);
                landSupplyData32 = eventChartBean;
                if (loadFinishedLandSupply32 && landSupplyData32 != null) {
                    echart_land_supply_32.refreshEchartsWithOption(JSON.toJSONString(landSupplyData32));
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });
    }

    /**
     * Hides all six supply charts, then shows and reloads the one for the tab and filter pair;
     * e.g. tab 2, filter 1 shows chart 32. A filter id other than 0 or 1 leaves every supply chart
     * hidden.
     */
    private void loadWebviewLandSupply() {
        echart_land_supply_11.setVisibility(View.GONE);
        echart_land_supply_12.setVisibility(View.GONE);
        echart_land_supply_21.setVisibility(View.GONE);
        echart_land_supply_22.setVisibility(View.GONE);
        echart_land_supply_31.setVisibility(View.GONE);
        echart_land_supply_32.setVisibility(View.GONE);
        if (landSupplyFirstIndex == 0 && landSupplySecondIndex == 0) {
            echart_land_supply_11.setVisibility(View.VISIBLE);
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

    /**
     * Same permission check and title handling as downLoadEchartsLandBusiness, but no legend list
     * is handed over for any supply chart.
     */
    public void downLoadEchartsLandSupply() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.产业用地供应分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same index table as loadWebviewLandSupply, so the exported chart is the visible
                // one.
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

    /**
     * Bound to both rl_back and rl_finish; a click on rl_back goes through onBackPressed.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void click(View v) {
        if (v.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }
}
