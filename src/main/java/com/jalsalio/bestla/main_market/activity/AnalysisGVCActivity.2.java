package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.banner.BannerAnalysisGVCAdapter;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalysisGVCActivity extends BaseActivity {

    /**
     * Both grid adapters are built over this one list, so any change to it shows in both grids.
     * The mode passed to each adapter, 1 or 2, is the only difference between them.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;

    BannerAnalysisGVCAdapter financeDemoLiveAdapterProduct;

    @BindView(R.id.rv_statistics2)
    RecyclerView rv_statistics2;

    BannerAnalysisGVCAdapter financeDemoLiveAdapterProduct2;

    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.rv_all_qushi12)
    RecyclerView rv_all_qushi12;
    @BindView(R.id.tv_gvc_vc_pe_cvc)
    TextView tv_gvc_vc_pe_cvc;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context must be an Activity. Starting from an
     * application or service context fails.
     */
    public static void intentTo(Context context) {

        context.startActivity(new Intent(context, AnalysisGVCActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_gvc);
        // This must follow setContentView. The bound views are null until it runs, and every init
        // method below uses them.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.GVC分析));

        // The grid is kept out of nested scrolling so it does not scroll separately from the page
        // around it.
        rv_statistics.setNestedScrollingEnabled(false);
        final GridLayoutManager manager = new GridLayoutManager(context, 3);
        rv_statistics.setLayoutManager(manager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0f), 0, false, 1);
        rv_statistics.addItemDecoration(decoration);
        financeDemoLiveAdapterProduct = new BannerAnalysisGVCAdapter(context, navigation, 1);
        rv_statistics.setAdapter(financeDemoLiveAdapterProduct);

        rv_statistics2.setNestedScrollingEnabled(false);
        final GridLayoutManager manager1 = new GridLayoutManager(context, 3);
        rv_statistics2.setLayoutManager(manager1);
        SpaceItemDecoration decoration1 = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0f), 0, false, 1);
        rv_statistics2.addItemDecoration(decoration1);
        financeDemoLiveAdapterProduct2 = new BannerAnalysisGVCAdapter(context, navigation, 2);
        rv_statistics2.setAdapter(financeDemoLiveAdapterProduct2);

        // 维度
        initSelectorView();
        // 投资事件
        initEchartsAllQuShi();
        // GVC数据 活跃度
        initEchartsGvcHuoyue();
        //GVC 行业
        initEchartsGvcIndustry();
        // 机构规模
        initEchartsGvcGuimo();
        // 货币类型
        initEchartsGvcCurrency();
        // 投资阶段
        initEchartsGvcJieduan();
        // 投资轮次
        initEchartsGvcLunCi();
        // 地区
        initEchartsGvcDistrict();
        // 投资时间
        initEchartsGvcTime();
        // Every chart client and listener is attached before getAllData starts the requests. A
        // response therefore cannot be stored before its chart's WebViewClient exists.
        initEchartsGvcRecord();
        initEchartsGvcHead();
        initEchartsCvcPeCvc();
        getAllData();
    }

    /**
     * This runs once from onCreate and again after every filter change. Each time it shows rlGif
     * and re-requests every section.
     */
    public void getAllData() {
        // 顶部点数据
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        // 投资事件
        requestAllQuShiData();
        // GVC数据 活跃度
        requestGvcHuoyueData();
        //GVC 行业
        requestGvcIndustryAllData();
        // 机构规模
        requestGvcGuimoAllData();
        // 货币类型
        requestGvcCurrencyAllData();
        // 投资阶段
        requestGvcJieduanAllData();
        // 投资轮次
        requestGvcLunCiAllData();
        // 地区
        requestGvcDistrictAllData();
        // 投资时间
        requestGvcTimeAllData();
        requestGvcRecordAllData();
        requestGvcHeadAllData();
        requestCvcPeCvcAllData();
    }

    /**
     * 顶部过滤条件的 维度
     */
    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_gz_vc_lists);
        list.add(new FilterTypeBean(44, 3, context.getString(R.string.机构类型)));
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(45, context.getString(R.string.更多)));
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Keys 0 to 4 are the positions of the five filter types added above, in that
                // order. A missing key gives null, which clears that filter.
                gz_type = selectMap.get(0);
                industry_id = selectMap.get(1);
                stage_id = selectMap.get(2);
                String country = selectMap.get(3);
                // The four entries are read in the order district type, province, city, country.
                // The same argument is passed on each of the four calls.
                district_type = (String) AddressUtils.getCheckProvinceCity(country).get(0);
                province_id = (String) AddressUtils.getCheckProvinceCity(country).get(1);
                city_id = (String) AddressUtils.getCheckProvinceCity(country).get(2);
                country_id = (String) AddressUtils.getCheckProvinceCity(country).get(3);
                String info_more = selectMap.get(4);
                // The 更多 value packs three fields as "period&&invest_at&&establish_at". For
                // example, "3&&-1&&5" sets period_id to "3", invest_at to null and establish_at to
                // "5". An empty part or "-1" means no selection.
                if (!TextUtil.isEmpty(info_more)) {
                    String[] info_moreAll = info_more.split("&&");
                    // Any other part count clears all three fields. String.split drops trailing
                    // empty parts, so "3&&5&&" gives two parts and also clears all three.
                    if (info_moreAll.length == 3) {
                        period_id = info_moreAll[0];
                        invest_at = info_moreAll[1];
                        establish_at = info_moreAll[2];
                        if (TextUtil.isEmpty(period_id) || period_id.equals("-1")) {
                            period_id = null;
                        }
                        if (TextUtil.isEmpty(invest_at) || invest_at.equals("-1")) {
                            invest_at = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        period_id = null;
                        invest_at = null;
                        establish_at = null;
                    }
                } else {
                    period_id = null;
                    invest_at = null;
                    establish_at = null;
                }
                // All filter fields are assigned before this call. Every section is then
                // refetched, not just the one that changed.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
    }

    /**
     * This is the filter state, filled in by the filter listener. A null value stands for no
     * selection.
     */
    private String type = null;
    private String gz_type;
    private String industry_id;
    private String province_id;
    private String stage_id;
    private String district_type;
    private String vc_type_id;
    private String period_id;
    private String invest_at;
    private String fund_category_type = null;
    private String establish_at;
    String country_id;
    private String city_id;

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
    /**
     * Each chart has a pair: a flag that its page has finished loading and the latest data for it.
     * A chart is drawn only when both exist, and whichever arrives second has to trigger the draw.
     */
    private boolean loadFinishedAllQuShi11 = false;
    private boolean loadFinishedAllQuShi21 = false;
    private boolean loadFinishedAllQuShi12 = false;
    private boolean loadFinishedAllQuShi22 = false;
    private boolean loadFinishedAllQuShi31 = false;
    private boolean loadFinishedAllQuShi32 = false;
    private AnalysisAreaInstroyBean allQuShiData11;
    private EventChartBean allQuShiData12;
    private EventAnalysisOverallBean allQuShiData21;
    private EventAnalysisOverallBean allQuShiData22;
    private EventAnalysisOverallBean allQuShiData31;
    private EventAnalysisOverallBean allQuShiData32;
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    /**
     * These are the selected options of radio_button_qushi (0 类型分布, 1 投资事件, 2 投资金额) and of
     * focus_view_qushi (0 数值分析, 1 占比分析). Both start at the first option.
     */
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;

    /**
     * The same pattern of load flags plus a first and second index repeats for each chart group
     * below.
     */
    private boolean loadFinishedGvcHuoyue = false;
    private boolean loadFinishedGvcHuoyue2 = false;
    private int indexGvcHuoyueFirst = 0;
    private boolean loadFinishedGvcIndustry11 = false;
    private boolean loadFinishedGvcIndustry21 = false;
    private boolean loadFinishedGvcIndustry12 = false;
    private boolean loadFinishedGvcIndustry22 = false;
    private List<GraphDataBean> gvcIndustryList12 = new ArrayList<>();
    private List<GraphDataBean> gvcIndustryList22 = new ArrayList<>();
    private int industryGvcFirstIndex = 0;
    private int industryGvcSecondIndex = 0;
    private boolean loadFinishedGvcGuimo1 = false;
    private boolean loadFinishedGvcGuimo2 = false;
    private boolean loadFinishedGvcGuimo3 = false;
    private List<GraphDataBean> gvcGuimoList3 = new ArrayList<>();
    private int guimoGvcFirstIndex = 0;
    private int guimoGvcSecondIndex = 0;
    private boolean loadFinishedGvcCurrency11 = false;
    private boolean loadFinishedGvcCurrency21 = false;
    private boolean loadFinishedGvcCurrency12 = false;
    private boolean loadFinishedGvcCurrency22 = false;
    private int industryCurrencyFirstIndex = 0;
    private int industryCurrencySecondIndex = 0;
    private boolean loadFinishedGvcJieduan11 = false;
    private boolean loadFinishedGvcJieduan12 = false;
    private boolean loadFinishedGvcJieduan13 = false;
    private boolean loadFinishedGvcJieduan21 = false;
    private boolean loadFinishedGvcJieduan31 = false;
    private boolean loadFinishedGvcJieduan32 = false;
    private List<GraphDataBean> gvcJieduanList31 = new ArrayList<>();
    private List<GraphDataBean> gvcJieduanList32 = new ArrayList<>();
    private int jueduanGvcFirstIndex = 0;
    private int jueduanGvcSecondIndex = 0;
    private boolean loadFinishedGvcLunCi11 = false;
    private boolean loadFinishedGvcLunCi12 = false;
    private boolean loadFinishedGvcLunCi13 = false;
    private boolean loadFinishedGvcLunCi21 = false;
    private boolean loadFinishedGvcLunCi31 = false;
    private boolean loadFinishedGvcLunCi32 = false;
    private List<GraphDataBean> gvcLunCiList31 = new ArrayList<>();
    private List<GraphDataBean> gvcLunCiList32 = new ArrayList<>();
    private int lunCiGvcFirstIndex = 0;
    private int lunCiGvcSecondIndex = 0;
    private boolean loadFinishedGvcDistrict11 = false;
    private boolean loadFinishedGvcDistrict12 = false;
    private int districtGvcFirstIndex = 0;
    private int districtGvcSecondIndex = 0;
    private boolean loadFinishedGvcTime11 = false;
    private boolean loadFinishedGvcTime12 = false;
    private int timeGvcFirstIndex = 0;
    private int timeGvcSecondIndex = 0;
    private boolean loadFinishedGvcRecord11 = false;
    private boolean loadFinishedGvcRecord12 = false;
    private int recordGvcFirstIndex = 0;
    private int recordGvcSecondIndex = 0;
    private boolean loadFinishedGvcHead11 = false;
    private boolean loadFinishedGvcHead12 = false;
    private boolean loadFinishedGvcHead13 = false;
    private boolean loadFinishedGvcHead14 = false;
    private boolean loadFinishedGvcHead15 = false;
    private int headGvcFirstIndex = 0;
    private int headGvcSecondIndex = 0;
    private boolean loadFinishedGv_cvc_pe_cvc11 = false;
    private boolean loadFinishedGv_cvc_pe_cvc12 = false;
    private boolean loadFinishedGv_cvc_pe_cvc13 = false;
    private boolean loadFinishedGv_cvc_pe_cvc211 = false;
    private boolean loadFinishedGv_cvc_pe_cvc212 = false;
    private boolean loadFinishedGv_cvc_pe_cvc213 = false;
    private boolean loadFinishedGv_cvc_pe_cvc221 = false;
    private boolean loadFinishedGv_cvc_pe_cvc222 = false;
    private boolean loadFinishedGv_cvc_pe_cvc223 = false;
    private boolean loadFinishedGv_cvc_pe_cvc231 = false;
    private boolean loadFinishedGv_cvc_pe_cvc232 = false;
    private boolean loadFinishedGv_cvc_pe_cvc233 = false;
    private boolean loadFinishedGv_cvc_pe_cvc31 = false;
    private boolean loadFinishedGv_cvc_pe_cvc32 = false;
    private boolean loadFinishedGv_cvc_pe_cvc33 = false;
    private boolean loadFinishedGv_cvc_pe_cvc411 = false;
    private boolean loadFinishedGv_cvc_pe_cvc412 = false;
    private boolean loadFinishedGv_cvc_pe_cvc413 = false;
    private boolean loadFinishedGv_cvc_pe_cvc421 = false;
    private boolean loadFinishedGv_cvc_pe_cvc422 = false;
    private boolean loadFinishedGv_cvc_pe_cvc423 = false;
    private boolean loadFinishedGv_cvc_pe_cvc431 = false;
    private boolean loadFinishedGv_cvc_pe_cvc432 = false;
    private boolean loadFinishedGv_cvc_pe_cvc433 = false;
    private boolean loadFinishedGv_cvc_pe_cvc51 = false;
    private boolean loadFinishedGv_cvc_pe_cvc52 = false;
    private boolean loadFinishedGv_cvc_pe_cvc53 = false;
    private List<GraphDataBean> gvcCvcPeCvcList231 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList232 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList233 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList431 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList432 = new ArrayList<>();
    private List<GraphDataBean> gvcCvcPeCvcList433 = new ArrayList<>();
    private int cvcPeCvcFirstIndex = 0;
    private int cvcPeCvcSecondIndex = 0;

    private void initEchartsAllQuShi() {
        echart_all_qushi_11.setEchartType(1051);
        // The page load and the data request race. This callback draws only if data is already
        // stored. If allQuShiData11 is still null, nothing is drawn here, so whatever stores the
        // data later must draw it once this flag is set.
        echart_all_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so that a later data arrival can see the page
                // is ready.
                loadFinishedAllQuShi11 = true;
                if (loadFinishedAllQuShi11 && allQuShiData11 != null) {
                    // The whole bean is serialized with fastjson and passed as the chart option,
                    // so the bean's field names are what the chart page reads.
                    echart_all_qushi_11.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }
            }
        });
        // The other five charts repeat the same pattern, each with its own flag and data field.
        echart_all_qushi_12.setEchartType(5001);
        echart_all_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi12 = true;
                if (loadFinishedAllQuShi12 && allQuShiData12 != null) {
                    echart_all_qushi_12.refreshEchartsWithOption(JSON.toJSONString(allQuShiData12));
                }
            }
        });
        echart_all_qushi_21.setEchartType(1022);
        echart_all_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi21 = true;
                if (loadFinishedAllQuShi21 && allQuShiData21 != null) {
                    echart_all_qushi_21.refreshEchartsWithOption(JSON.toJSONString(allQuShiData21));
                }
            }
        });
        echart_all_qushi_22.setEchartType(8014);
        echart_all_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi22 = true;
                if (loadFinishedAllQuShi22 && allQuShiData22 != null) {
                    echart_all_qushi_22.refreshEchartsWithOption(JSON.toJSONString(allQuShiData22));
                }
            }
        });
        echart_all_qushi_31.setEchartType(1023);
        echart_all_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi31 = true;
                if (loadFinishedAllQuShi31 && allQuShiData31 != null) {
                    echart_all_qushi_31.refreshEchartsWithOption(JSON.toJSONString(allQuShiData31));
                }
            }
        });
        echart_all_qushi_32.setEchartType(8015);
        echart_all_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi32 = true;
                if (loadFinishedAllQuShi32 && allQuShiData32 != null) {
                    echart_all_qushi_32.refreshEchartsWithOption(JSON.toJSONString(allQuShiData32));
                }
            }
        });
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资事件));
        list.add(mContext.getString(R.string.投资金额));
        // The order of the labels fixes the positions, 0 to 2, passed to onSelect.
        radio_button_qushi.setData(list);
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The index is stored before the redraw call.
                allQuShiFirstIndex = position;
                loadWebviewAllQuShi();
            }
        });
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        // The ids "0" and "1" follow the list order of the two options.
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(list1);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                allQuShiSecondIndex = index;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });

        // This is a two-column grid built over allQuShiDataArrayList.
        rv_all_qushi12.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi12.setAdapter(cicleAllQuShiAdapter);

    }

}
