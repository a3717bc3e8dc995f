/*
 * Builds an analysis screen of WebView charts grouped into sections (qushi, register, area, event
 * rongzi, dujigou, vc rank) plus a paged banner of headline figures, all filtered by one shared
 * set of fields. onCreate binds the views, configures every chart and its selectors, then calls
 * getAllData, which fires one request per chart series; the filter bar's listener rewrites the
 * shared fields and calls getAllData again. Each chart pairs a loadFinished flag with a stored
 * chart bean, and whichever comes second, the page finishing or the response arriving, serializes
 * the bean with fastjson and pushes it in. Per-section index pairs set by radio buttons and sort
 * filters decide which single chart is visible, which one is reloaded and which one a download
 * captures.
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
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.TiShiDialog;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisDuJiaoShouActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    /**
     * Views of the register section: the sort filter, the radio group, the content container, five
     * charts (11, 12, 21, 22, 3), the legend grids for the two pie charts 12 and 22, and an
     * empty-state image that replaces the container when the first industry response has no rows.
     */
    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    @BindView(R.id.echart_register_3)
    CustomEchart echart_register_3;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;

    /**
     * Views of the qushi section: sort filter, radio group, container, eight charts arranged as
     * four radio rows of two sort columns (11/12 up to 41/42), legend grids for pies 22 and 32,
     * and the empty-state image driven by the bestla_count response.
     */
    @BindView(R.id.focus_view_dujiaoshou_qushi)
    EventAnalysisFilterView focus_view_dujiaoshou_qushi;
    @BindView(R.id.radio_button_dujiaoshou_qushi)
    RectangleRadioButtonView radio_button_dujiaoshou_qushi;
    @BindView(R.id.ll_dujiaoshou_qushi)
    LinearLayout ll_dujiaoshou_qushi;
    @BindView(R.id.echart_dujiaoshou_qushi_11)
    CustomEchart echart_dujiaoshou_qushi_11;
    @BindView(R.id.echart_dujiaoshou_qushi_12)
    CustomEchart echart_dujiaoshou_qushi_12;
    @BindView(R.id.echart_dujiaoshou_qushi_21)
    CustomEchart echart_dujiaoshou_qushi_21;
    @BindView(R.id.echart_dujiaoshou_qushi_22)
    CustomEchart echart_dujiaoshou_qushi_22;
    @BindView(R.id.rv_dujiaoshou_qushi_22)
    RecyclerView rv_dujiaoshou_qushi_22;
    @BindView(R.id.echart_dujiaoshou_qushi_31)
    CustomEchart echart_dujiaoshou_qushi_31;
    @BindView(R.id.echart_dujiaoshou_qushi_32)
    CustomEchart echart_dujiaoshou_qushi_32;
    @BindView(R.id.rv_dujiaoshou_qushi_32)
    RecyclerView rv_dujiaoshou_qushi_32;
    @BindView(R.id.echart_dujiaoshou_qushi_41)
    CustomEchart echart_dujiaoshou_qushi_41;
    @BindView(R.id.echart_dujiaoshou_qushi_42)
    CustomEchart echart_dujiaoshou_qushi_42;
    @BindView(R.id.empty_dujiaoshou_qushi)
    AutoResizeHeightImageView empty_dujiaoshou_qushi;

    /**
     * Views of the area section: five charts and no legend grid. Charts 12 and 22 also handle
     * custom navigation URLs for drill-down, set up in initEchartsDujiaoshouArea.
     */
    @BindView(R.id.focus_view_dujiaoshou_area)
    EventAnalysisFilterView focus_view_dujiaoshou_area;
    @BindView(R.id.radio_button_dujiaoshou_area)
    RectangleRadioButtonView radio_button_dujiaoshou_area;
    @BindView(R.id.ll_dujiaoshou_area_area)
    LinearLayout ll_dujiaoshou_area_area;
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
    @BindView(R.id.empty_dujiaoshou_area)
    AutoResizeHeightImageView empty_dujiaoshou_area;

    /**
     * The field name says event rongzi, but it is bound to the view id focus_view_industry; every
     * event rongzi filter call goes through this field, so a layout change must keep that id on
     * the right view.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;
    @BindView(R.id.radio_button_event_rongzi)
    RectangleRadioButtonView radio_button_event_rongzi;
    @BindView(R.id.ll_content_event_rongzi)
    LinearLayout ll_content_event_rongzi;
    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;
    @BindView(R.id.empty_event_rongzi)
    AutoResizeHeightImageView empty_event_rongzi;

    /**
     * Views of the dujigou section: eight charts (11, 12, 22, 31, 41, 42, 51, 52), one legend grid
     * for pie 22, and the empty-state image driven by the first vc_event response.
     */
    @BindView(R.id.focus_dujigou)
    EventAnalysisFilterView focus_dujigou;
    @BindView(R.id.radio_button_dujigou)
    RectangleRadioButtonView radio_button_dujigou;
    @BindView(R.id.ll_dujigou)
    LinearLayout ll_dujigou;
    @BindView(R.id.echart_dujigou_11)
    CustomEchart echart_dujigou_11;
    @BindView(R.id.echart_dujigou_12)
    CustomEchart echart_dujigou_12;
    @BindView(R.id.echart_dujigou_22)
    CustomEchart echart_dujigou_22;
    @BindView(R.id.rv_dujigou_22)
    RecyclerView rv_dujigou_22;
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
    @BindView(R.id.empty_dujigou)
    AutoResizeHeightImageView empty_dujigou;

    /**
     * The vc rank section has one chart that shows whichever of three stored series matches the
     * selected tab, an empty image, and a download text view whose visibility follows the
     * company-rank response.
     */
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;

    /**
     * Paged banner filled by getTopData through initBannerZaiRong; it is released and rebuilt on
     * every successful top-data response.
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;

    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;

    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    //判断当前筛选条件的提示文字
    String mContentString;
    /**
     * Filter fields shared by every request builder below. A null value marks the filter as unset;
     * each request map is passed through ArrayListUtils.removeNullMap before it is sent. The
     * selector listener is the only code that writes them.
     */
    private String district_type;
    private String city_id;
    String country_id;
    private String province_id;
    private String industry_id = null;
    private String stage_id = null;
    /**
     * Besides being the request default, status is read by click() to choose the tip text, and the
     * selector listener puts "all" back whenever the status position comes back empty.
     */
    private String status = "all"; //默认查询获取全部独角兽。
    String is_cvc = null;
    /**
     * time_range, funding_at and establish_at come from the "&&"-separated value of the fifth
     * filter position and are reset to null when that value is missing, malformed or "-1".
     */
    private String time_range;//时间范围

    private String funding_at;//融资日期
    private String establish_at;//成立时间


    /**
     * Starts the screen with no extras; every filter field then begins at its declared default, so
     * the first load uses status "all" and no other filter.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisDuJiaoShouActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order matters: setContentView and ButterKnife.bind must run before any bound view is
     * used, and the init methods must run before getAllData because they create the legend
     * adapters that response callbacks notify and install the WebViewClients whose flags gate
     * every chart push.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_dujiaoshou);
        ButterKnife.bind(this);

        tvTitleCommond.setText(mContext.getString(R.string.独角兽公司分析));
        initSelectorView();
        initEchartsDuJiaoShouQushi();
        initEchartsRegister();
        initEchartsDujiaoshouArea();
        initEchartsEventRongzi();
        initEchartsDujigou();
        initEchartsVcRank();
        // 获取所有数据
        getAllData();


    }

    // 获取所有数据
    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestDuJiaoShouQushiData();
        requestRegisterData();
        requestDujiaoshouArea();
        requestEventRongziData();
        requestDujigouData();
        requestVcRankData();
    }

    /**
     * The five filter types are added in a fixed order, and that order defines the integer keys 0
     * to 4 of the map the listener below reads: 0 status, 1 industry, 2 stage, 3 address, 4 the
     * combined "more" value. Reordering these adds means updating every selectMap.get index. The
     * FilterTypeBean numeric arguments are passed through as given.
     */
    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_status_unicorn_company_lists);
        list.add(new FilterTypeBean(47, 6, context.getString(R.string.状态)));
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(46, context.getString(R.string.更多), context.getString(R.string.分析)));
        mMarketFilterView.setFilterType(list);

        // Called with the whole current selection, keyed by filter position. The listener rebuilds
        // every filter field from that map rather than patching only the changed one, so a
        // position missing from the map resets its field to null.
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer/*filter position*/, String/*filter content id string*/> selectMap) {
                // An empty status would otherwise be sent as a missing key; substituting "all"
                // keeps the request and the tip dialog in click() on the same default as the field
                // initializer.
                status = selectMap.get(0);
                if (TextUtil.isEmpty(status)) {
                    status = "all";
                }
                industry_id = selectMap.get(1);

                stage_id = selectMap.get(2);

                // AddressUtils.getCheckProvinceCity returns a list read here by position: 0
                // district_type, 1 province_id, 2 city_id, 3 country_id. It is called once per
                // field on the same string, so all four values come from the same address choice.
                String com_address = selectMap.get(3);
                district_type = AddressUtils.getCheckProvinceCity(com_address).get(0);
                province_id = AddressUtils.getCheckProvinceCity(com_address).get(1);
                city_id = AddressUtils.getCheckProvinceCity(com_address).get(2);
                country_id = AddressUtils.getCheckProvinceCity(com_address).get(3);
                // The "more" value must split on "&&" into exactly five pieces: 0 is_cvc, 1
                // time_range, 2 funding_at, 4 establish_at; piece 3 is not read. For
                // "1&&-1&&5&&7&&-1" the result is is_cvc "1", time_range null, funding_at "5",
                // establish_at null, and the 7 is ignored.
                String more = selectMap.get(4);
                if (!TextUtil.isEmpty(more)) {
                    String[] split = more.split("&&");
                    // String.split drops trailing empty strings, so "1&&2&&3&&4&&" yields only
                    // four pieces and lands in the else branch, which clears all four fields
                    // instead of keeping the first ones.
                    if (split.length == 5) {
                        is_cvc = split[0];
                        time_range = split[1];
                        funding_at = split[2];
                        establish_at = split[4];

                        // Both an empty piece and "-1" mean no choice for that filter; turning
                        // them into null lets removeNullMap drop the key from every request map.
                        if (TextUtil.isEmpty(is_cvc) || is_cvc.equals("-1")) {
                            is_cvc = null;
                        }
                        if (TextUtil.isEmpty(time_range) || time_range.equals("-1")) {
                            time_range = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                        if (TextUtil.isEmpty(funding_at) || funding_at.equals("-1")) {
                            funding_at = null;
                        }
                    } else {
                        is_cvc = null;
                        time_range = null;
                        establish_at = null;
                        funding_at = null;
                    }
                } else {
                    is_cvc = null;
                    time_range = null;
                    establish_at = null;
                    funding_at = null;
                }


                // Every section, the banner included, is requested again with the new fields;
                // charts whose pages already finished loading redraw as each response lands.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isAllSelect, int itemSelect) {

            }
        });
    }


    /**
     * State of the qushi section. duJiaoShouData1 feeds both chart 11 and chart 12; data2 feeds
     * 21, data22 the pie 22, data3 chart 31, data32 the pie 32, data4 chart 41 and data42 chart
     * 42. Each loadFinished flag turns true on its chart's first page finish, and nothing here
     * sets it back to false.
     */
    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter22;
    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter32;
    private EventChartBean duJiaoShouData1;
    private EventChartBean duJiaoShouData2;
    private EventChartBean duJiaoShouData22;
    private EventChartBean duJiaoShouData3;
    private EventChartBean duJiaoShouData32;
    private EventChartBean duJiaoShouData4;
    private EventChartBean duJiaoShouData42;
    private boolean loadFinishedDuJiaoShou11 = false;
    private boolean loadFinishedDuJiaoShou21 = false;
    private boolean loadFinishedDuJiaoShou31 = false;
    private boolean loadFinishedDuJiaoShou41 = false;
    private boolean loadFinishedDuJiaoShou12 = false;
    private boolean loadFinishedDuJiaoShou22 = false;
    private boolean loadFinishedDuJiaoShou32 = false;
    private boolean loadFinishedDuJiaoShou42 = false;

    /**
     * duJiaoShouFirstIndex is the radio row (0 to 3) and duJiaoShouSecondIndex the sort column (0
     * or 1); together they select one of the eight charts in loadWebviewDuJiaoShouQushi and
     * downLoadEchartsGiantEvent.
     */
    private int duJiaoShouFirstIndex = 0;
    private int duJiaoShouSecondIndex = 0;

    /**
     * These list instances are handed to the legend adapters at init and are only cleared and
     * refilled afterwards, never reassigned, so notifyDataSetChanged shows the new rows; downloads
     * of the pie charts also pass them to InstanceBean.
     */
    private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();
    private List<GraphDataBean> arrayDujiaoshou32 = new ArrayList<>();


    /**
     * State of the register section, following the same flag and bean pairing: registerData11 for
     * chart 11, 12 for pie 12, 21 for chart 21, 22 for pie 22 and 3 for chart 3. registerData13
     * and loadFinishedRegister13 are not read or written by the shown code.
     */
    private CicleEchartsAdapter cicleAdapterRegister12;
    private CicleEchartsAdapter cicleAdapterRegister22;
    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;
    private EventChartBean registerData21;
    private EventChartBean registerData22;
    private EventChartBean registerData3;
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private boolean loadFinishedRegister3 = false;
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;


    /**
     * State of the area section. The beans hold top-level data only; drill-down results built
     * inside the URL handlers are pushed straight to the chart and never stored here, which is
     * what lets backArea restore the top level.
     */
    private EventChartBean areaData11_dujiaoshou;
    private EventChartBean areaData12_dujiaoshou;
    private EventChartBean areaData21_dujiaoshou;
    private EventChartBean areaData22_dujiaoshou;
    private EventChartBean areaData3_dujiaoshou;
    private boolean loadFinishedArea11_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea12_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea21_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea22_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea3_dujiaoshou = false;//是否加载完成
    private int areaFirstIndex_dujiaoshou = 0;
    private int areaSecondIndex_dujiaoshou = 0;

    /**
     * eventRongZiData drives charts 11 and 21, while eventRongZiData2 and eventRongZiData3 end up
     * holding the same growth bean for charts 12 and 22.
     */
    private EventChartBean eventRongZiData;
    private EventChartBean eventRongZiData2;
    private EventChartBean eventRongZiData3;
    private boolean loadFinishedEventRongzi11 = false;
    private boolean loadFinishedEventRongzi21 = false;
    private boolean loadFinishedEventRongzi12 = false;
    private boolean loadFinishedEventRongzi22 = false;
    // selected radio button: 0 = event count, 1 = funding amount
    private int eventRongZiFirstIndex = 0;
    // selected sort entry: 0 = value analysis, 1 = growth analysis
    private int eventRongZiSecondIndex = 0;

    /**
     * State of the dujigou section. dujigouData5 and dujigouData52 are ChartAnalysisBean rather
     * than EventChartBean and are set to the same instance, drawn by two chart types.
     */
    private EventChartBean dujigouData1;
    private EventChartBean dujigouData3;
    private EventChartBean dujigouData4;
    private ChartAnalysisBean dujigouData5;

    private EventChartBean dujigouData12;
    private EventChartBean dujigouData22;
    private EventChartBean dujigouData42;
    private ChartAnalysisBean dujigouData52;
    private boolean loadFinishedDujigou11 = false;
    private boolean loadFinishedDujigou31 = false;
    private boolean loadFinishedDujigou41 = false;
    private boolean loadFinishedDujigou51 = false;
    private boolean loadFinishedDujigou12 = false;
    private boolean loadFinishedDujigou22 = false;
    private boolean loadFinishedDujigou42 = false;
    private boolean loadFinishedDujigou52 = false;
    //选中的分析标签下标
    private int dujigouFirstIndex = 0;
    private int dujigouSecondIndex = 0; // 0数值 1增速

    private List<GraphDataBean> dujigou_array22 = new ArrayList<>();
    private CicleEchartsAdapter dujigoucicleAdapter22;


    /**
     * Three series share the single vc rank chart, so only one loaded flag exists;
     * vcRankFirstIndex picks which stored bean loadWebviewVcRank pushes.
     */
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;
    private EventChartBean vcRankDataCompany;
    private boolean loadFinishedVcRank = false;
    private int vcRankFirstIndex = 0;


        /**
         * Configures the eight qushi charts with a chart type code and a WebViewClient each, sets
         * up the two legend grids, then fills the radio group and the sort filter. Every
         * onPageFinished below follows one pattern: mark the page loaded and, if the matching bean
         * has already arrived, push it.
         */
        private void initEchartsDuJiaoShouQushi() {

                echart_dujiaoshou_qushi_11.setEchartType(1013);
                echart_dujiaoshou_qushi_11.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                // Setting the flag first means a response arriving later can push
                                // directly; if the response already arrived, its stored bean is
                                // pushed here instead. A reload from loadWebviewDuJiaoShouQushi
                                // fires this again and redraws the stored bean.
                                loadFinishedDuJiaoShou11 = true;
                                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                                        echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                                }
                        }
                });

                echart_dujiaoshou_qushi_12.setEchartType(2003);
                echart_dujiaoshou_qushi_12.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou12 = true;
                                // Chart 12 is fed the same duJiaoShouData1 bean as chart 11; the
                                // two differ only in the chart type code, so the bestla_count
                                // response redraws both.
                                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                                        echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                                }
                        }
                });

                echart_dujiaoshou_qushi_21.setEchartType(1047);
                echart_dujiaoshou_qushi_21.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou21 = true;
                                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                                        echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                                }
                        }
                });

                echart_dujiaoshou_qushi_22.setEchartType(5007);
                echart_dujiaoshou_qushi_22.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou22 = true;
                                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                                        echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                                }
                        }
                });

                // Four-column legend grid under pie 22. The adapter keeps the arrayDujiaoshou22
                // instance, which the valuation response refills in place.
                rv_dujiaoshou_qushi_22.setLayoutManager(new GridLayoutManager(mContext, 4));
                cicleDujiaoshou_qushiAdapter22 = new CicleEchartsAdapter(mContext, arrayDujiaoshou22);
                rv_dujiaoshou_qushi_22.setAdapter(cicleDujiaoshou_qushiAdapter22);

                echart_dujiaoshou_qushi_31.setEchartType(1011);
                echart_dujiaoshou_qushi_31.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou31 = true;
                                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                                        echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                                }
                        }
                });

                echart_dujiaoshou_qushi_32.setEchartType(5007);
                echart_dujiaoshou_qushi_32.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou32 = true;
                                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                                        echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                                }
                        }
                });

                // Four-column legend grid under pie 32, backed by arrayDujiaoshou32, which the
                // duration response refills in place.
                rv_dujiaoshou_qushi_32.setLayoutManager(new GridLayoutManager(mContext, 4));
                cicleDujiaoshou_qushiAdapter32 = new CicleEchartsAdapter(mContext, arrayDujiaoshou32);
                rv_dujiaoshou_qushi_32.setAdapter(cicleDujiaoshou_qushiAdapter32);

                echart_dujiaoshou_qushi_41.setEchartType(1011);
                echart_dujiaoshou_qushi_41.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou41 = true;
                                if (loadFinishedDuJiaoShou41 && duJiaoShouData4 != null) {
                                        echart_dujiaoshou_qushi_41.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData4));
                                }
                        }
                });

                echart_dujiaoshou_qushi_42.setEchartType(2003);
                echart_dujiaoshou_qushi_42.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou42 = true;
                                if (loadFinishedDuJiaoShou42 && duJiaoShouData42 != null) {
                                        echart_dujiaoshou_qushi_42.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData42));
                                }
                        }
                });

                // 第一个 radio 选择分布类型
                List<String> stringList1 = new ArrayList<String>();
                // The four labels map to duJiaoShouFirstIndex 0 to 3 and therefore to chart rows
                // 1x to 4x.
                stringList1.add(mContext.getString(R.string.数量分布));
                stringList1.add(mContext.getString(R.string.估值分布));
                stringList1.add(mContext.getString(R.string.成为独角兽时长));
                stringList1.add(mContext.getString(R.string.注册时间分布));

                radio_button_dujiaoshou_qushi.setData(stringList1);
                radio_button_dujiaoshou_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
                        @Override
                        public void onSelect(int position) {
                                // Only the first index changes here; duJiaoShouSecondIndex keeps
                                // its last value, so switching rows keeps the previously chosen
                                // sort column. Selecting row 2 while column 1 is active shows pie
                                // 32 directly.
                                duJiaoShouFirstIndex = position;

                                // 第一项时副标题为增速， 否则为占比
                                if (position == 0) {
                                        if (focus_view_dujiaoshou_qushi != null) {
                                                focus_view_dujiaoshou_qushi.setSecondTitleZengSu();
                                        }
                                } else {
                                        if (focus_view_dujiaoshou_qushi != null) {
                                                focus_view_dujiaoshou_qushi.setSecondTitleZhanBi();
                                        }
                                }

                                loadWebviewDuJiaoShouQushi();
                        }
                });

                // 第二个 filter 选择数值分析或增速分析
                ArrayList<IdNameBean> sortBeans = new ArrayList<>();
                sortBeans.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
                sortBeans.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
                // Sort position 0 or 1 becomes duJiaoShouSecondIndex. The filter view's download
                // button and the tv_download_dujiaoshou text both end in
                // downLoadEchartsGiantEvent, so both capture the same visible chart.
                focus_view_dujiaoshou_qushi.setSortList(sortBeans);
                focus_view_dujiaoshou_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
                        @Override
                        public void onClickFilter(int position) {
                                duJiaoShouSecondIndex = position;

                                loadWebviewDuJiaoShouQushi();
                        }

                        @Override
                        public void downloadClick() {
                                downLoadEchartsGiantEvent();
                        }
                });
        }

        /**
         * Click binding for the section's standalone download text; it shares the permission check
         * and chart choice with the filter view's download button.
         */
        @OnClick(R.id.tv_download_dujiaoshou)
        void on_tv_download_dujiaoshou() {
                downLoadEchartsGiantEvent();
        }



    /**
     * Sends four bestlaAnalysisChart requests with identical filters that differ only in "type":
     * bestla_count for row 1, valuation for row 2, duration for row 3 and register_time for row 4.
     * Only the bestla_count reply switches the section between content and empty state; the other
     * three only fill beans and charts.
     */
    public void requestDuJiaoShouQushiData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.clear();
        objectMap.put("industry_id", industry_id);
        objectMap.put("stage_id", stage_id);
        objectMap.put("is_cvc", is_cvc);
        objectMap.put("district_type", district_type);
        objectMap.put("country_id", country_id);
        objectMap.put("province_id", province_id);
        objectMap.put("city_id", city_id);
        objectMap.put("time_range", time_range);
        objectMap.put("funding_at", funding_at);
        objectMap.put("establish_at", establish_at);
        objectMap.put("status", status);
        // The type value selects which series the server returns; every request in this class
        // except getTopData sets one.
        objectMap.put("type", "bestla_count");

        objectMap = ArrayListUtils.removeNullMap(objectMap);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                // A null reply returns before any visibility change, so the section keeps whatever
                // state the previous filter left.
                if (object == null){
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                // An empty chart list hides the content container, shows the empty image and hides
                // the download button, then returns; the other three replies of this method do not
                // touch visibility, so their charts stay hidden while this reply is empty.
                if (mList != null && mList.size() > 0) {
                    ll_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                    empty_dujiaoshou_qushi.setVisibility(View.GONE);
                    if (focus_view_dujiaoshou_qushi != null) {
                        focus_view_dujiaoshou_qushi.setDownloadVisibility();
                    }
                } else {
                    ll_dujiaoshou_qushi.setVisibility(View.GONE);
                    empty_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_dujiaoshou_qushi != null) {
                        focus_view_dujiaoshou_qushi.setDownloadGone();
                    }
                    return;
                }

                // Builds the row 1 series: the count goes into number and, as a string, into
                // amount, and the growth rate is the getBiaFenBi result scaled by 100. If
                // getBiaFenBi returns 0.125 for an item, the chart receives 12.5.
                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(mList.get(i).getName());
                        graphDataBean.setNumber(mList.get(i).getCount());
                        graphDataBean.setAmount(mList.get(i).getCount() + "");
                        graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(mList.get(i).getCount_growth_rate()) * 100f);
                        array.add(graphDataBean);
                    }
                }
                qushiData.setChart(array);

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName(mContext.getString(R.string.全部独角兽));


                // NumberUtils.setChartMaxNumber is applied to the finished bean before it is
                // stored; each builder in this class calls it after the series is set, so it sees
                // the final list.
                NumberUtils.setChartMaxNumber(qushiData);

                // The bean is stored before the push so that a page finishing later, or a reload
                // from loadWebviewDuJiaoShouQushi, can draw it without a new request.
                duJiaoShouData1 = qushiData;
                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }

                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

        // Row 2 request. Unlike the bestla_count reply, an empty or null reply here returns
        // without clearing duJiaoShouData2 or duJiaoShouData22, so those fields keep the beans
        // from the previous filter.
        Map<String, Object> objectMap2 = new HashMap<>();
        objectMap2.clear();
        objectMap2.put("industry_id", industry_id);
        objectMap2.put("stage_id", stage_id);
        objectMap2.put("is_cvc", is_cvc);
        objectMap2.put("district_type", district_type);
        objectMap2.put("country_id", country_id);
        objectMap2.put("province_id", province_id);
        objectMap2.put("city_id", city_id);
        objectMap2.put("time_range", time_range);
        objectMap2.put("funding_at", funding_at);
        objectMap2.put("establish_at", establish_at);
        objectMap2.put("status", status);
        objectMap2.put("type", "valuation");

        objectMap2 = ArrayListUtils.removeNullMap(objectMap2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                if (object == null) {
                    return;
                }
                if (object.getChart() == null || object.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                // Bar series for chart 21 with the display amount string per item; the tooltip and
                // all three title names use the same resource string and firstLever is set true.
                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setAmount(mList.get(i).getAmount_display() + "");
                    array.add(graphDataBean);
                }
                qushiData.setChart(array);

                qushiData.setTooltipName(mContext.getString(R.string.全部独角兽));

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName2(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName(mContext.getString(R.string.全部独角兽));
                qushiData.setFirstLever(true);

                NumberUtils.setChartMaxNumber(qushiData);

                duJiaoShouData2 = qushiData;
                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                    echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                }

                // Pie series for chart 22: value is the count. subArrayListAddOther with limit 10
                // shapes the list, and that same shaped list goes both into the pie bean and into
                // the legend grid, so the legend shows exactly the pie's entries.
                EventChartBean fenbuData = new EventChartBean();
                List<GraphDataBean> array2 = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setValue(mList.get(i).getCount());
                    array2.add(graphDataBean);
                }
                List<GraphDataBean> newArray2 = ArrayListUtils.subArrayListAddOther(mContext, array2, 10);
                fenbuData.setChart(newArray2);

                // The two circle names label the pie tooltip or legend columns through the chart
                // page; here they are the amount and share resource strings.
                fenbuData.setCicleName1(mContext.getString(R.string.金额_亿人民币_));
                fenbuData.setCicleName2(mContext.getString(R.string.占比));

                NumberUtils.setChartMaxNumber(fenbuData);

                duJiaoShouData22 = fenbuData;
                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                    echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                }

                // The legend list is refilled in place because the adapter holds this very
                // instance; assigning a new list to arrayDujiaoshou22 would leave the adapter
                // showing the old rows.
                arrayDujiaoshou22.clear();
                arrayDujiaoshou22.addAll(newArray2);
                cicleDujiaoshou_qushiAdapter22.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Row 3 request (type duration). It follows the row 2 shape: a bar bean with growth scaled
        // by 100 for chart 31 and a count pie shaped by subArrayListAddOther for chart 32 and its
        // legend.
        Map<String, Object> objectMap3 = new HashMap<>();
        objectMap3.clear();
        objectMap3.put("industry_id", industry_id);
        objectMap3.put("stage_id", stage_id);
        objectMap3.put("is_cvc", is_cvc);
        objectMap3.put("district_type", district_type);
        objectMap3.put("country_id", country_id);
        objectMap3.put("province_id", province_id);
        objectMap3.put("city_id", city_id);
        objectMap3.put("time_range", time_range);
        objectMap3.put("funding_at", funding_at);
        objectMap3.put("establish_at", establish_at);
        objectMap3.put("status", status);
        objectMap3.put("type", "duration");

        objectMap3 = ArrayListUtils.removeNullMap(objectMap3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                if (object == null) {
                    return;
                }
                if (object.getChart() == null || object.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setAmount(mList.get(i).getAmount_display() + "");
                    graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(mList.get(i).getCount_growth_rate()) * 100f);
                    array.add(graphDataBean);
                }
                qushiData.setChart(array);

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                qushiData.setFirstLever(true);

                NumberUtils.setChartMaxNumber(qushiData);

                duJiaoShouData3 = qushiData;
                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                    echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                }

                EventChartBean fenbuData = new EventChartBean();
                List<GraphDataBean> array2 = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setValue(mList.get(i).getCount());
                    array2.add(graphDataBean);
                }
                List<GraphDataBean> newArray2 = ArrayListUtils.subArrayListAddOther(mContext, array2, 10);
                fenbuData.setChart(newArray2);

                fenbuData.setCicleName1(mContext.getString(R.string.数量_个_));
                fenbuData.setCicleName2(mContext.getString(R.string.占比));

                NumberUtils.setChartMaxNumber(fenbuData);

                duJiaoShouData32 = fenbuData;
                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                    echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                }

                arrayDujiaoshou32.clear();
                arrayDujiaoshou32.addAll(newArray2);
                cicleDujiaoshou_qushiAdapter32.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Row 4 request (type register_time). It feeds chart 41 with a bar bean and chart 42 with
        // a second bean over the same items.
        Map<String, Object> objectMap4 = new HashMap<>();
        objectMap4.clear();
        objectMap4.put("industry_id", industry_id);
        objectMap4.put("stage_id", stage_id);
        objectMap4.put("is_cvc", is_cvc);
        objectMap4.put("district_type", district_type);
        objectMap4.put("country_id", country_id);
        objectMap4.put("province_id", province_id);
        objectMap4.put("city_id", city_id);
        objectMap4.put("time_range", time_range);
        objectMap4.put("funding_at", funding_at);
        objectMap4.put("establish_at", establish_at);
        objectMap4.put("status", status);
        objectMap4.put("type", "register_time");

        objectMap4 = ArrayListUtils.removeNullMap(objectMap4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(objectMap4)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean object) {
                super.onSuccess(object);
                if (object == null) {
                    return;
                }
                if (object.getChart() == null || object.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> mList = object.getChart();
                EventChartBean qushiData = new EventChartBean();
                List<GraphDataBean> array = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());
                    graphDataBean.setAmount(mList.get(i).getAmount_display() + "");
                    graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(mList.get(i).getCount_growth_rate()) * 100f);
                    array.add(graphDataBean);
                }
                qushiData.setChart(array);

                qushiData.setTitleName1(mContext.getString(R.string.全部独角兽));
                qushiData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                qushiData.setFirstLever(true);

                NumberUtils.setChartMaxNumber(qushiData);

                duJiaoShouData4 = qushiData;
                if (loadFinishedDuJiaoShou41 && duJiaoShouData4 != null) {
                    echart_dujiaoshou_qushi_41.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData4));
                }

                EventChartBean countData = new EventChartBean();
                List<GraphDataBean> array2 = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(mList.get(i).getName());
                    graphDataBean.setNumber(mList.get(i).getCount());

                    // Chart 42 takes the growth rate from getBiaFenBiDelete without multiplying by
                    // 100, unlike the ×100f getBiaFenBi values used for chart 41 and the other
                    // rows.
                    graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(mList.get(i).getCount_growth_rate()));

                    array2.add(graphDataBean);
                }
                countData.setChart(array2);

                countData.setTitleName(mContext.getString(R.string.全部独角兽));

                NumberUtils.setChartMaxNumber(countData);
                duJiaoShouData42 = countData;
                if (loadFinishedDuJiaoShou42 && duJiaoShouData42 != null) {
                    echart_dujiaoshou_qushi_42.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData42));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Hides all ten views of the section, then shows the one chart matching (first, second), plus
     * its legend grid when that chart is pie 22 or 32, and reloads it. reload makes the WebView
     * finish loading again, whose client pushes the stored bean, so no request is sent. For first
     * 2 and second 1, chart 32 and rv 32 become visible. Any pair outside 0–3 by 0–1 leaves
     * everything hidden.
     */
    private void loadWebviewDuJiaoShouQushi() {
        echart_dujiaoshou_qushi_11.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_12.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_21.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_22.setVisibility(View.GONE);
        rv_dujiaoshou_qushi_22.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_31.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_32.setVisibility(View.GONE);
        rv_dujiaoshou_qushi_32.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_41.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_42.setVisibility(View.GONE);
        if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_11.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_11.reload();
        } else if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_12.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_12.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_21.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_21.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_22.reload();
            rv_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_31.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_31.reload();
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_32.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_32.reload();
            rv_dujiaoshou_qushi_32.setVisibility(View.VISIBLE);
        } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_41.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_41.reload();
        } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_42.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_42.reload();
        }
    }

    /**
     * 独角兽下载图片
     */
    public void downLoadEchartsGiantEvent() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.全部独角兽趋势分析));
        // runOnUiThread runs the block immediately when already on the main thread and posts it
        // otherwise; WebView methods such as getBase64Image must be called on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_11.getBase64Image();
                } else if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_12.getBase64Image();
                } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_21.getBase64Image();
                } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayDujiaoshou22);
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_31.getBase64Image();
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayDujiaoshou32);
                } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_41.getBase64Image();
                } else if (duJiaoShouFirstIndex == 3 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_42.getBase64Image();
                }
            }
        });
    }

    /**
     * Configures the register section: five charts using the same flag-and-bean pattern, two
     * four-column legend grids for pies 12 and 22, a three-entry radio group and a two-entry sort
     * filter.
     */
    private void initEchartsRegister() {
        echart_register_11.setEchartType(1007);
        echart_register_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister11 = true;
                if (loadFinishedRegister11 && registerData11 != null) {
                    echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                }
            }
        });

        echart_register_12.setEchartType(5000);
        echart_register_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister12 = true;
                if (loadFinishedRegister12 && registerData12 != null) {
                    echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                }
            }
        });

        rv_register_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister12 = new CicleEchartsAdapter(mContext, registerArrayList12);
        rv_register_12.setAdapter(cicleAdapterRegister12);

        echart_register_21.setEchartType(1008);
        echart_register_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister21 = true;
                if (loadFinishedRegister21 && registerData21 != null) {
                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                }
            }
        });

        echart_register_22.setEchartType(5000);
        echart_register_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister22 = true;
                if (loadFinishedRegister22 && registerData22 != null) {
                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                }
            }
        });

        rv_register_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAdapterRegister22 = new CicleEchartsAdapter(mContext, registerArrayList22);
        rv_register_22.setAdapter(cicleAdapterRegister22);

        echart_register_3.setEchartType(1013);
        echart_register_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegister3 = true;
                if (loadFinishedRegister3 && registerData3 != null) {
                    echart_register_3.refreshEchartsWithOption(JSON.toJSONString(registerData3));
                }
            }
        });

        // Radio positions 0 to 2 become registerFirstIndex; position 2 selects the single chart 3
        // and ignores the sort column.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.估值分布));
        list.add(mContext.getString(R.string.平均估值分布));
        radio_button_register.setData(list);
        radio_button_register.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // For position 2 the sort filter is hidden via setHidden_123 because chart 3 has
                // no second column; any other position restores it via setShow_12.
                // registerSecondIndex is left unchanged either way.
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

        // Sort positions 0 and 1 become registerSecondIndex; both the filter's download button and
        // tv_download_hangye end in downLoadEchartsRegister.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_register.setSortList(list1);
        focus_view_register.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                registerSecondIndex = index;
                loadWebviewRegister();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegister();
            }
        });
    }

    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye() {
        downLoadEchartsRegister();
    }


    /**
     * Sends three bestlaAnalysisChart requests. The first two both use type "industry": the first
     * reply feeds chart 11 in server order and pie 12 by count, the second is re-sorted by amount
     * for chart 21 and builds pie 22 from amounts. The third uses industry_avg_valuation for chart
     * 3. Only the first reply switches the section between content and empty state.
     */
    public void requestRegisterData() {
        /*
         * 独角兽行业分析 数量
         * */
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("is_cvc", is_cvc);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("time_range", time_range);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("status", status);
        params.put("type", "industry");
        Map<String, Object> paramsNew = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(paramsNew))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        // The first reply decides visibility: rows present show the container and
                        // download button, while null or no rows show the empty image; the other
                        // two replies leave visibility alone.
                        if (data != null && data.getChart() != null && data.getChart().size() > 0) {
                            ll_all_register.setVisibility(View.VISIBLE);
                            empty_register.setVisibility(View.GONE);
                            if (focus_view_register != null) {
                                focus_view_register.setDownloadVisibility();
                            }
                            /*
                             * 独角兽行业分析 数量估值图表
                             * */
                            List<EventAnalysisOverallItemBean> baseArrayList = data.getChart();
                            EventChartBean eventChartItemOldBean = new EventChartBean();
                            List<GraphDataBean> balanceArrayList = new ArrayList<>();
                            for (int i = 0; i < baseArrayList.size(); i++) {
                                GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                                eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                                eventChartItemDataOldBean.setNumber(baseArrayList.get(i).getCount());
                                // String concatenation turns a null amount into the text "null"
                                // rather than failing, so the chart page receives whatever string
                                // results.
                                eventChartItemDataOldBean.setAmount("" + baseArrayList.get(i).getAmount());
                                balanceArrayList.add(eventChartItemDataOldBean);
                            }
                            eventChartItemOldBean.setChart(balanceArrayList);
                            eventChartItemOldBean.setTitleName1(mContext.getString(R.string.独角兽数量_家_));
                            eventChartItemOldBean.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                            eventChartItemOldBean.setFirstLever(true);
                            // 单独的处理值
                            NumberUtils.setChartMaxNumber(eventChartItemOldBean);
                            registerData11 = eventChartItemOldBean;
                            if (loadFinishedRegister11 && registerData11 != null) {
                                echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                            }
                            /*
                             * 独角兽行业分析 数量饼状图表
                             * */
                            EventChartBean eventChartItemOldBean2 = new EventChartBean();
                            List<GraphDataBean> balanceArrayList2 = new ArrayList<>();
                            // Pie 12 puts the count into both value and count, orders the list
                            // with sortForCountList, then shapes it with subArrayListAddOther
                            // (limit 10); ordering before shaping decides which entries stay
                            // separate.
                            for (int i = 0; i < baseArrayList.size(); i++) {
                                GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                                eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                                eventChartItemDataOldBean.setValue(baseArrayList.get(i).getCount());
                                eventChartItemDataOldBean.setCount(baseArrayList.get(i).getCount());
                                balanceArrayList2.add(eventChartItemDataOldBean);
                            }
                            ArrayListUtils.sortForCountList(balanceArrayList2);
                            List<GraphDataBean> subArrayListNew = ArrayListUtils.subArrayListAddOther(mContext, balanceArrayList2, 10);
                            eventChartItemOldBean2.setChart(subArrayListNew);
                            eventChartItemOldBean2.setCicleName1(mContext.getString(R.string.数量_个_));
                            eventChartItemOldBean2.setCicleName2(mContext.getString(R.string.占比));
                            registerData12 = eventChartItemOldBean2;
                            if (loadFinishedRegister12 && registerData12 != null) {
                                echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                            }
                            // Refilled in place because cicleAdapterRegister12 holds this
                            // instance; the download of pie 12 also passes it to InstanceBean.
                            registerArrayList12.clear();
                            registerArrayList12.addAll(subArrayListNew);
                            cicleAdapterRegister12.notifyDataSetChanged();

                        } else {
                            ll_all_register.setVisibility(View.GONE);
                            empty_register.setVisibility(View.VISIBLE);
                            if (focus_view_register != null) {
                                focus_view_register.setDownloadGone();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        /*
         * 独角兽行业分析 估值
         * */
        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("industry_id", industry_id);
        params2.put("stage_id", stage_id);
        params2.put("is_cvc", is_cvc);
        params2.put("district_type", district_type);
        params2.put("country_id", country_id);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("time_range", time_range);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("status", status);
        params2.put("type", "industry");
        Map<String, Object> paramsNew2 = ArrayListUtils.removeNullMap(params2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(paramsNew2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        // An empty second reply returns without clearing registerData21 or
                        // registerData22, so charts 21 and 22 keep earlier data while chart 11 may
                        // show new data.
                        if (data == null || data.getChart() == null|| data.getChart().size() == 0) {
                            return;
                        }
                        /*
                         * 独角兽行业分析 按估值排序的图表
                         * */
                        List<EventAnalysisOverallItemBean> baseArrayList = data.getChart();
                        EventChartBean eventChartItemOldBean = new EventChartBean();
                        List<GraphDataBean> balanceArrayList = new ArrayList<>();
                        for (int i = 0; i < baseArrayList.size(); i++) {
                            GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                            eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                            eventChartItemDataOldBean.setNumber(baseArrayList.get(i).getCount());
                            eventChartItemDataOldBean.setAmount("" + baseArrayList.get(i).getAmount());
                            balanceArrayList.add(eventChartItemDataOldBean);
                        }
                        // Chart 21 uses the same fields as chart 11 but reorders them with
                        // sortForAmountList, which is the only difference between the two series.
                        ArrayListUtils.sortForAmountList(balanceArrayList);
                        eventChartItemOldBean.setChart(balanceArrayList);
                        eventChartItemOldBean.setTitleName1(mContext.getString(R.string.独角兽数量_家_));
                        eventChartItemOldBean.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                        eventChartItemOldBean.setFirstLever(true);
                        // 单独的处理值
                        NumberUtils.setChartMaxNumber(eventChartItemOldBean);
                        registerData21 = eventChartItemOldBean;
                        if (loadFinishedRegister21 && registerData21 != null) {
                            echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                        }
                        /*
                         * 独角兽行业分析 估值饼状图表
                         * */
                        EventChartBean eventChartItemOldBean2 = new EventChartBean();
                        List<GraphDataBean> balanceArrayList2 = new ArrayList<>();
                        for (int i = 0; i < baseArrayList.size(); i++) {
                            GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                            eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                            // Float.parseFloat throws NumberFormatException for a non-numeric
                            // amount and NullPointerException for a null one, so the pie builder
                            // needs a numeric amount string on every row.
                            eventChartItemDataOldBean.setValue(Float.parseFloat(baseArrayList.get(i).getAmount()));
                            eventChartItemDataOldBean.setCount(baseArrayList.get(i).getCount());
                            balanceArrayList2.add(eventChartItemDataOldBean);
                        }
                        // Pie 22's value is the amount, but ordering still uses sortForCountList
                        // as for pie 12 before the subArrayListAddOther shaping with limit 10.
                        ArrayListUtils.sortForCountList(balanceArrayList2);
                        List<GraphDataBean> subArrayListNew = ArrayListUtils.subArrayListAddOther(mContext, balanceArrayList2, 10);
                        eventChartItemOldBean2.setChart(subArrayListNew);
                        eventChartItemOldBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                        eventChartItemOldBean2.setCicleName2(mContext.getString(R.string.占比));
                        registerData22 = eventChartItemOldBean2;
                        if (loadFinishedRegister22 && registerData22 != null) {
                            echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                        }
                        // Refilled in place for cicleAdapterRegister22, mirroring the pie 12
                        // legend handling.
                        registerArrayList22.clear();
                        registerArrayList22.addAll(subArrayListNew);
                        cicleAdapterRegister22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        /*
         * 独角兽行业平均估值分析
         * */
        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("industry_id", industry_id);
        params3.put("stage_id", stage_id);
        params3.put("is_cvc", is_cvc);
        params3.put("district_type", district_type);
        params3.put("country_id", country_id);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("time_range", time_range);
        params3.put("funding_at", funding_at);
        params3.put("establish_at", establish_at);
        params3.put("status", status);
        // Type industry_avg_valuation feeds chart 3; both title names use the same resource and
        // the list is ordered with sortForAmountList.
        params3.put("type", "industry_avg_valuation");
        Map<String, Object> paramsNew3 = ArrayListUtils.removeNullMap(params3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(paramsNew3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);
                        if (data == null || data.getChart() == null|| data.getChart().size() == 0) {
                            return;
                        }
                        /*
                         * 独角兽行业平均估值图表
                         * */
                        List<EventAnalysisOverallItemBean> baseArrayList = data.getChart();
                        EventChartBean eventChartItemOldBean = new EventChartBean();
                        List<GraphDataBean> balanceArrayList = new ArrayList<>();
                        for (int i = 0; i < baseArrayList.size(); i++) {
                            GraphDataBean eventChartItemDataOldBean = new GraphDataBean();
                            eventChartItemDataOldBean.setName(baseArrayList.get(i).getName());
                            eventChartItemDataOldBean.setNumber(baseArrayList.get(i).getCount());
                            eventChartItemDataOldBean.setAmount("" + baseArrayList.get(i).getAmount());
                            balanceArrayList.add(eventChartItemDataOldBean);
                        }
                        ArrayListUtils.sortForAmountList(balanceArrayList);
                        eventChartItemOldBean.setChart(balanceArrayList);
                        eventChartItemOldBean.setTitleName1(mContext.getString(R.string.平均估值_亿元_));
                        eventChartItemOldBean.setTitleName2(mContext.getString(R.string.平均估值_亿元_));
                        eventChartItemOldBean.setFirstLever(true);
                        // 单独的处理值
                        NumberUtils.setChartMaxNumber(eventChartItemOldBean);
                        registerData3 = eventChartItemOldBean;
                        if (loadFinishedRegister3 && registerData3 != null) {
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
     * Hides the seven views of the section, then shows and reloads one. The pairs (0,0) (0,1)
     * (1,0) (1,1) pick charts 11, 12, 21 and 22, with the legend grid shown for 12 and 22; any
     * second index with first index 2 picks chart 3.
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

    /**
     * Same gate, title and capture sequence as the qushi download, with the register index table;
     * the pie cases pass registerArrayList12 or registerArrayList22 to InstanceBean.
     */
    public void downLoadEchartsRegister() {
        if (FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis) == false) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.独角兽行业分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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

    /**
     * 内容摘要：独角兽分析页面
     */


    private void initEchartsDujiaoshouArea() {//独角兽
        echart_dujiaoshou_area_11.setEchartType(1013);
        echart_dujiaoshou_area_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea11_dujiaoshou = true;
                if (loadFinishedArea11_dujiaoshou && areaData11_dujiaoshou != null) {
                    echart_dujiaoshou_area_11.refreshEchartsWithOption(JSON.toJSONString(areaData11_dujiaoshou));
                }
            }
        });

        echart_dujiaoshou_area_12.setEchartType(7002);
        echart_dujiaoshou_area_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea12_dujiaoshou = true;
                if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null) {
                    echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinceId = url.split("=")[1];

                            // The drill-down keeps every current filter but replaces province_id
                            // with the clicked id, and it calls giantDistrictAnalysis instead of
                            // bestlaAnalysisChart, reading rows from getData rather than getChart.
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_id", industry_id);
                            map.put("stage_id", stage_id);
                            map.put("is_cvc", is_cvc);
                            map.put("district_type", district_type);
                            map.put("country_id", country_id);

                            map.put("province_id", provinceId);
                            map.put("city_id", city_id);
                            map.put("time_range", time_range);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("status", status);
                            map.put("type", "district");
                            map.put("province_id", provinceId);
                            Map<String, Object> params = ArrayListUtils.removeNullMap(map);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    if (response != null && response.getData() != null && response.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> data = response.getData();
                                        // The drill-down bean is pushed straight into chart 12
                                        // without being stored, so areaData12_dujiaoshou still
                                        // holds the top level; a reload or a backArea URL brings
                                        // the top level back. firstLever false marks this bean as
                                        // the lower level, and subArrayList limits the series with
                                        // 10.
                                        EventChartBean chart_dujiaoshou_area_12 = new EventChartBean();
                                        List<GraphDataBean> chart_data = new ArrayList<>();
                                        if (data != null && data.size() > 0) {
                                            for (int i = 0; i < data.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(data.get(i).getName());
                                                bean.setNumber(data.get(i).getCount());
                                                bean.setCount(data.get(i).getCount());

                                                bean.setValue(data.get(i).getCount());
                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getCount_ratio()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getAmount_ratio()));
                                                bean.setId(data.get(i).getId());
                                                bean.setAmount(data.get(i).getAmount() + "");
                                                chart_data.add(bean);
                                            }
                                        }
                                        chart_dujiaoshou_area_12.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        chart_dujiaoshou_area_12.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        chart_dujiaoshou_area_12.setTitleZhanbi(mContext.getString(R.string.比例));
                                        chart_dujiaoshou_area_12.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        // The update note is the resource prefix followed by
                                        // DataUtils.getCurrentTime, so it shows when the bean was
                                        // built on the device.
                                        chart_dujiaoshou_area_12.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        chart_dujiaoshou_area_12.setFirstLever(false);
                                        chart_dujiaoshou_area_12.setChart(ArrayListUtils.subArrayList(chart_data, 10));
                                        NumberUtils.setChartMaxNumber(chart_dujiaoshou_area_12);
                                        // Only the page flag is checked because the bean was just
                                        // built; if the page has not finished, the drill-down
                                        // result is dropped.
                                        if (loadFinishedArea12_dujiaoshou) {
                                            echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(chart_dujiaoshou_area_12));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Returning to the top level just re-pushes the stored top-level bean;
                        // nothing is requested.
                        if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null) {
                            echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Ordinary web links are loaded inside the same chart WebView, replacing
                        // the chart page until it is reloaded.
                        view.loadUrl(url);
                    }
                } catch (Exception ex) {
                    // On an exception, false lets the WebView handle the URL itself instead of
                    // consuming it.
                    return false;
                }
                return true;
            }
        });

        echart_dujiaoshou_area_21.setEchartType(1013);
        echart_dujiaoshou_area_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea21_dujiaoshou = true;
                if (loadFinishedArea21_dujiaoshou && areaData21_dujiaoshou != null) {
                    echart_dujiaoshou_area_21.refreshEchartsWithOption(JSON.toJSONString(areaData21_dujiaoshou));
                }
            }
        });


        // Chart 22 repeats chart 12's drill-down logic, pushing into echart_dujiaoshou_area_22 and
        // restoring areaData22_dujiaoshou on backArea.
        echart_dujiaoshou_area_22.setEchartType(7003);
        echart_dujiaoshou_area_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea22_dujiaoshou = true;
                if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null) {
                    echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinceId = url.split("=")[1];

                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_id", industry_id);
                            map.put("stage_id", stage_id);
                            map.put("is_cvc", is_cvc);
                            map.put("district_type", district_type);
                            map.put("country_id", country_id);

                            map.put("province_id", provinceId);
                            map.put("city_id", city_id);
                            map.put("time_range", time_range);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("status", status);
                            map.put("type", "district");
                            map.put("province_id", provinceId);
                            Map<String, Object> params = ArrayListUtils.removeNullMap(map);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    if (response != null && response.getData() != null && response.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> data = response.getData();
                                        EventChartBean chart_dujiaoshou_area_22 = new EventChartBean();
                                        List<GraphDataBean> chart_data = new ArrayList<>();
                                        if (data != null && data.size() > 0) {
                                            for (int i = 0; i < data.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(data.get(i).getName());
                                                bean.setNumber(data.get(i).getCount());
                                                bean.setCount(data.get(i).getCount());

                                                bean.setValue(data.get(i).getCount());
                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getCount_ratio()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getAmount_ratio()));
                                                bean.setId(data.get(i).getId());
                                                bean.setAmount(data.get(i).getAmount() + "");
                                                chart_data.add(bean);
                                            }
                                        }
                                        chart_dujiaoshou_area_22.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        chart_dujiaoshou_area_22.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        chart_dujiaoshou_area_22.setTitleZhanbi(mContext.getString(R.string.比例));
                                        chart_dujiaoshou_area_22.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        chart_dujiaoshou_area_22.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                                        chart_dujiaoshou_area_22.setFirstLever(false);

                                        chart_dujiaoshou_area_22.setChart(ArrayListUtils.subArrayList(chart_data, 10));
                                        NumberUtils.setChartMaxNumber(chart_dujiaoshou_area_22);

                                        if (loadFinishedArea22_dujiaoshou) {
                                            echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(chart_dujiaoshou_area_22));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null) {
                            echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                } catch (Exception ex) {
                    return false;
                }
                return true;
            }
        });

        echart_dujiaoshou_area_3.setEchartType(1013);
        echart_dujiaoshou_area_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea3_dujiaoshou = true;
                if (loadFinishedArea3_dujiaoshou && areaData3_dujiaoshou != null) {
                    echart_dujiaoshou_area_3.refreshEchartsWithOption(JSON.toJSONString(areaData3_dujiaoshou));
                }
            }
        });


        // Radio positions 0 to 2 become areaFirstIndex_dujiaoshou; position 2 shows chart 3 and
        // hides the sort filter, matching the register section.
        List<String> typeList_area_dujiaoshou = new ArrayList<>();
        typeList_area_dujiaoshou.add(mContext.getString(R.string.数量分布));
        typeList_area_dujiaoshou.add(mContext.getString(R.string.估值分布));
        typeList_area_dujiaoshou.add(mContext.getString(R.string.平均估值分布));

        radio_button_dujiaoshou_area.setData(typeList_area_dujiaoshou);
        radio_button_dujiaoshou_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int selectIndex) {
                areaFirstIndex_dujiaoshou = selectIndex;
                if (selectIndex == 2) {
                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setHidden_123();//隐藏地区分析里面的数值分析，占比分析
                    }
                } else {
                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setShow_12();//显示地区分析里面的数值分析，占比分析
                    }
                }
                loadWebviewDujiaoshouArea();
            }
        });


        // Sort positions 0 and 1 become areaSecondIndex_dujiaoshou; the filter's download button
        // and tv_download_diqu both call downLoadEchartsDujiaoshouArea.
        ArrayList<IdNameBean> mFilterList = new ArrayList<>();//排序条件列表
        mFilterList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        mFilterList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));

        focus_view_dujiaoshou_area.setSortList(mFilterList);
        focus_view_dujiaoshou_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int selectIndex) {
                areaSecondIndex_dujiaoshou = selectIndex;
                loadWebviewDujiaoshouArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsDujiaoshouArea();
            }
        });
    }

    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {//下载地区分析图表
        downLoadEchartsDujiaoshouArea();
    }


    /**
     * Sends three bestlaAnalysisChart requests: two with type "district" and one with
     * district_avg_valuation. The first reply drives the section's visibility and builds charts 11
     * and 12; the second builds 21 and 22; the third builds chart 3.
     */
    public void requestDujiaoshouArea() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("is_cvc", is_cvc);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("time_range", time_range);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("status", status);
        params.put("type", "district");
        params = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                if (t == null || t.getChart() == null || t.getChart().size() <= 0) {// 没数据
                    ll_dujiaoshou_area_area.setVisibility(View.GONE);
                    empty_dujiaoshou_area.setVisibility(View.VISIBLE);
                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setDownloadGone();
                    }
                } else {// 有数据
                    ll_dujiaoshou_area_area.setVisibility(View.VISIBLE);
                    empty_dujiaoshou_area.setVisibility(View.GONE);

                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setDownloadVisibility();
                    }

                    final ArrayList<EventAnalysisOverallItemBean> beans = t.getChart();

                    final EventChartBean data11 = new EventChartBean();
                    final List<GraphDataBean> data_list_11 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        // Chart 11's amount field carries the count as a string, not a money
                        // amount, so both value fields of the bar bean describe counts.
                        bean.setAmount("" + beans.get(i).getCount());

                        data_list_11.add(bean);
                    }

                    data11.setChart(data_list_11);
                    data11.setTitleName1(mContext.getString(R.string.独角兽数量_家_));
                    data11.setTitleName2(mContext.getString(R.string.独角兽数量_亿元_));
                    data11.setFirstLever(true);

                    NumberUtils.setChartMaxNumber(data11);
                    areaData11_dujiaoshou = data11;
                    if (loadFinishedArea11_dujiaoshou && areaData11_dujiaoshou != null) {
                        echart_dujiaoshou_area_11.refreshEchartsWithOption(JSON.toJSONString(areaData11_dujiaoshou));
                    }

                    final EventChartBean data12 = new EventChartBean();
                    final List<GraphDataBean> data_list_12 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setCount(beans.get(i).getCount());
                        bean.setValue(beans.get(i).getCount());
                        bean.setCount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getCount_ratio()));
                        bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getAmount_ratio()));
                        bean.setId(beans.get(i).getId());
                        bean.setAmount_display("" + beans.get(i).getAmount());
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_12.add(bean);
                    }
                    data12.setTitleName1(mContext.getString(R.string.事件数_个_));
                    data12.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    data12.setTitleZhanbi(mContext.getString(R.string.比例));
                    data12.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    data12.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    data12.setFirstLever(true);

                    // subArrayList with 10 limits the series before setChartMaxNumber runs, so the
                    // computed maximum covers only the kept entries.
                    data12.setChart(ArrayListUtils.subArrayList(data_list_12, 10));

                    NumberUtils.setChartMaxNumber(data12);
                    areaData12_dujiaoshou = data12;
                    if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null) {
                        echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("industry_id", industry_id);
        params2.put("stage_id", stage_id);
        params2.put("is_cvc", is_cvc);
        params2.put("district_type", district_type);
        params2.put("country_id", country_id);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("time_range", time_range);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("status", status);
        params2.put("type", "district");
        params2 = ArrayListUtils.removeNullMap(params2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                // An empty second or third reply does nothing, so charts 21, 22 and 3 keep the
                // beans from the previous filter.
                if (t == null || t.getChart() == null || t.getChart().size() == 0) {// 没数据
                } else {// 有数据
                    final ArrayList<EventAnalysisOverallItemBean> beans = t.getChart();

                    final EventChartBean data2 = new EventChartBean();
                    final List<GraphDataBean> data_list_2 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_2.add(bean);
                    }

                    // Chart 21 uses amounts and is reordered with sortForAmountList; chart 22
                    // below is built like chart 12 and stays in server order.
                    ArrayListUtils.sortForAmountList(data_list_2);
                    data2.setChart(data_list_2);
                    data2.setTitleName1(mContext.getString(R.string.独角兽估值_亿元_));
                    data2.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                    data2.setFirstLever(true);

                    NumberUtils.setChartMaxNumber(data2);
                    areaData21_dujiaoshou = data2;
                    if (loadFinishedArea21_dujiaoshou && areaData21_dujiaoshou != null) {
                        echart_dujiaoshou_area_21.refreshEchartsWithOption(JSON.toJSONString(areaData21_dujiaoshou));
                    }

                    final EventChartBean data22 = new EventChartBean();
                    final List<GraphDataBean> data_list_22 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setCount(beans.get(i).getCount());
                        bean.setValue(beans.get(i).getCount());
                        bean.setCount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getCount_ratio()));
                        bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getAmount_ratio()));
                        bean.setId(beans.get(i).getId());
                        bean.setAmount_display("" + beans.get(i).getAmount());
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_22.add(bean);
                    }
                    data22.setTitleName1(mContext.getString(R.string.事件数_个_));
                    data22.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    data22.setTitleZhanbi(mContext.getString(R.string.比例));
                    data22.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    data22.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    data22.setFirstLever(true);

                    data22.setChart(ArrayListUtils.subArrayList(data_list_22, 10));

                    NumberUtils.setChartMaxNumber(data22);
                    areaData22_dujiaoshou = data22;
                    if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null) {
                        echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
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
        params3.put("industry_id", industry_id);
        params3.put("stage_id", stage_id);
        params3.put("is_cvc", is_cvc);
        params3.put("district_type", district_type);
        params3.put("country_id", country_id);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("time_range", time_range);
        params3.put("funding_at", funding_at);
        params3.put("establish_at", establish_at);
        params3.put("status", status);
        params3.put("type", "district_avg_valuation");
        params3 = ArrayListUtils.removeNullMap(params3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                if (t == null || t.getChart() == null || t.getChart().size() == 0) {// 没数据
                } else {// 有数据
                    final ArrayList<EventAnalysisOverallItemBean> beans = t.getChart();

                    final EventChartBean data3 = new EventChartBean();
                    final List<GraphDataBean> data_list_3 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_3.add(bean);
                    }

                    ArrayListUtils.sortForAmountList(data_list_3);
                    data3.setChart(data_list_3);
                    data3.setTitleName1(mContext.getString(R.string.独角兽估值_亿元_));
                    data3.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                    data3.setFirstLever(true);

                    NumberUtils.setChartMaxNumber(data3);
                    areaData3_dujiaoshou = data3;
                    if (loadFinishedArea3_dujiaoshou && areaData3_dujiaoshou != null) {
                        echart_dujiaoshou_area_3.refreshEchartsWithOption(JSON.toJSONString(areaData3_dujiaoshou));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Hides the five area charts, then shows and reloads one: (0,0) chart 11, (0,1) 12, (1,0) 21,
     * (1,1) 22, and first index 2 with any second index chart 3. A reload of 12 or 22 also returns
     * a drilled-down chart to the top level.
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

    /**
     * Same download sequence as the other sections; this section has no legend grid, so only the
     * chart capture is requested.
     */
    public void downLoadEchartsDujiaoshouArea() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.全部独角兽地区分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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


    private void initEchartsEventRongzi() {
        echart_event_rongzi_11.setEchartType(1007);
        echart_event_rongzi_11.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi11 = true;

                if (loadFinishedEventRongzi11) {
                    if (eventRongZiData != null) {
                        echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));

                    }
                }

            }
        });
        echart_event_rongzi_21.setEchartType(1008);
        echart_event_rongzi_21.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi21 = true;
                if (loadFinishedEventRongzi21) {
                    if (eventRongZiData != null) {
                        echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
                    }
                }
            }
        });

        echart_event_rongzi_12.setEchartType(2004);
        echart_event_rongzi_12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi12 = true;
                if (loadFinishedEventRongzi12) {
                    if (eventRongZiData2 != null) {
                        echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData2));
                    }
                }
            }
        });
        echart_event_rongzi_22.setEchartType(2005);
        echart_event_rongzi_22.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi22 = true;
                if (loadFinishedEventRongzi22) {
                    if (eventRongZiData3 != null) {
                        echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData3));
                    }
                }

            }
        });

        // Two radio labels; the choice becomes eventRongZiFirstIndex and loadWebviewEventRongzi
        // picks the chart.
        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.融资事件));
        data.add(mContext.getString(R.string.融资金额));
        radio_button_event_rongzi.setData(data);
        radio_button_event_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {

            @Override
            public void onSelect(int pos) {
                eventRongZiFirstIndex = pos;
                loadWebviewEventRongzi();
            }
        });
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_event_rongzi.setSortList(list1);
        // The sort choice becomes eventRongZiSecondIndex; the filter's download button and
        // tv_download_djs_event both call downLoadEchartsEventRongzi.
        focus_event_rongzi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int filter) {
                eventRongZiSecondIndex = filter;
                loadWebviewEventRongzi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsEventRongzi();
            }
        });

    }

    @OnClick(R.id.tv_download_djs_event)
        // 点击下载图表
    void on_tv_download_djs_event() {
        downLoadEchartsEventRongzi();
    }

    /**
     * One request with type "event" feeds all four charts of the section, and its reply alone
     * decides whether the container or the empty image is shown.
     */
    public void requestEventRongziData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("is_cvc", is_cvc);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("time_range", time_range);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("status", status);
        params.put("type", "event");
        final Map<String, Object> analysisParams = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(analysisParams))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean response) {
                        super.onSuccess(response);
                        if (response != null && response.getChart() != null && response.getChart().size() != 0) {
                            ll_content_event_rongzi.setVisibility(View.VISIBLE);
                            empty_event_rongzi.setVisibility(View.GONE);
                            if (focus_event_rongzi != null) {
                                focus_event_rongzi.setDownloadVisibility();
                            }
                            ArrayList<EventAnalysisOverallItemBean> chart = response.getChart();
                            EventChartBean newEventChartBean = new EventChartBean();
                            List<GraphDataBean> data = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean itemBean = new GraphDataBean();
                                itemBean.setName(chart.get(i).getName());
                                itemBean.setNumber(chart.get(i).getCount());
                                itemBean.setAmount(chart.get(i).getAmount() + "");
                                // Growth rates go through getBiaFenBiDelete without scaling and
                                // are kept on the same item objects as counts and amounts, so both
                                // the value bean and the growth bean read one list.
                                itemBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                itemBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                data.add(itemBean);
                            }

                            newEventChartBean.setChart(data);
                            newEventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                            newEventChartBean.setTitleName2(mContext.getString(R.string.融资总额_亿元_));
                            NumberUtils.setChartMaxNumber(newEventChartBean);
                            eventRongZiData = newEventChartBean;
                            if (loadFinishedEventRongzi11 && eventRongZiData != null) {
                                echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
                            }
                            if (loadFinishedEventRongzi21 && eventRongZiData != null) {
                                echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
                            }

                            // The growth charts get their own bean over the same data, so
                            // eventRongZiData keeps the value titles for charts 11 and 21.
                            newEventChartBean = new EventChartBean();
                            // The growth bean reuses the very list set on eventRongZiData; only
                            // the title names differ, so changes to the items would show in both
                            // beans.
                            newEventChartBean.setChart(data);
                            newEventChartBean.setTitleName1(mContext.getString(R.string.事件数增速));
                            newEventChartBean.setTitleName2(mContext.getString(R.string.融资金额增速));
                            NumberUtils.setChartMaxNumber(newEventChartBean);
                            eventRongZiData2 = newEventChartBean;
                            // Charts 12 and 22 receive the same instance, so they draw the same
                            // series with different chart type codes.
                            eventRongZiData3 = newEventChartBean;
                            if (loadFinishedEventRongzi12 && eventRongZiData2 != null) {
                                echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData2));
                            }
                            if (loadFinishedEventRongzi22 && eventRongZiData3 != null) {
                                echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData3));
                            }
                        } else {
                            // No rows hide the container and the download button; the stored beans
                            // are not cleared.
                            ll_content_event_rongzi.setVisibility(View.GONE);
                            empty_event_rongzi.setVisibility(View.VISIBLE);
                            if (focus_event_rongzi != null) {
                                focus_event_rongzi.setDownloadGone();
                            }
                        }

                    }
                });
    }

    /**
     * Unlike the other sections, each branch sets all four visibilities itself instead of hiding
     * everything first, so an index pair outside 0–1 by 0–1 changes nothing and the previous chart
     * stays visible.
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

    /**
     * Same gate, title and capture as the other downloads; the nested branches mirror
     * loadWebviewEventRongzi, so a pair outside that table captures nothing.
     */
    public void downLoadEchartsEventRongzi() {
        boolean getUserAuthClickAnalysis = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis);
        if (!getUserAuthClickAnalysis) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.全部独角兽融资事件分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
     * Configures the eight dujigou charts with the flag-and-bean pattern and a four-column legend
     * grid for pie 22; chart 51 and 52 draw ChartAnalysisBean rather than EventChartBean.
     */
    private void initEchartsDujigou() {
        echart_dujigou_11.setEchartType(1007);
        echart_dujigou_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou11 = true;
                if (loadFinishedDujigou11 && dujigouData1 != null) {
                    echart_dujigou_11.refreshEchartsWithOption(JSON.toJSONString(dujigouData1));
                }
            }
        });
        echart_dujigou_12.setEchartType(2004);
        echart_dujigou_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou12 = true;
                if (loadFinishedDujigou12 && dujigouData12 != null) {
                    echart_dujigou_12.refreshEchartsWithOption(JSON.toJSONString(dujigouData12));
                }
            }
        });
        echart_dujigou_22.setEchartType(5000);
        echart_dujigou_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou22 = true;
                if (loadFinishedDujigou22 && dujigouData22 != null) {
                    echart_dujigou_22.refreshEchartsWithOption(JSON.toJSONString(dujigouData22));
                }
            }
        });

        rv_dujigou_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        dujigoucicleAdapter22 = new CicleEchartsAdapter(mContext, dujigou_array22);
        rv_dujigou_22.setAdapter(dujigoucicleAdapter22);

        echart_dujigou_31.setEchartType(1049);
        echart_dujigou_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou31 = true;
                if (loadFinishedDujigou31 && dujigouData3 != null) {
                    echart_dujigou_31.refreshEchartsWithOption(JSON.toJSONString(dujigouData3));
                }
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
                if (loadFinishedDujigou42 && dujigouData42 != null) {
                    echart_dujigou_42.refreshEchartsWithOption(JSON.toJSONString(dujigouData42));
                }
            }
        });
        echart_dujigou_51.setEchartType(8005);
        echart_dujigou_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou51 = true;

                if (loadFinishedDujigou51 && dujigouData5 != null) {
                    echart_dujigou_51.refreshEchartsWithOption(JSON.toJSONString(dujigouData5));
                }
            }
        });
        echart_dujigou_52.setEchartType(2007);
        echart_dujigou_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou52 = true;
                if (loadFinishedDujigou52 && dujigouData52 != null) {
                    echart_dujigou_52.refreshEchartsWithOption(JSON.toJSONString(dujigouData52));
                }
            }
        });

        // Five radio labels map to dujigouFirstIndex 0 to 4.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.出手分析));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        list.add(mContext.getString(R.string.金额分布));
        list.add(mContext.getString(R.string.币种分布));

        radio_button_dujigou.setData(list);
        radio_button_dujigou.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                dujigouFirstIndex = position;
                // Positions 1 and 2 each have a single chart (pie 22 with legend, or chart 31), so
                // the sort filter is hidden for them; the other positions restore it.
                // dujigouSecondIndex keeps its value.
                if (position == 1 || position == 2) {
                    if (focus_dujigou != null)
                        focus_dujigou.setHidden_123();
                } else {
                    if (focus_dujigou != null)
                        focus_dujigou.setShow_12();
                }
                loadWebviewDujigou();
            }
        });

        // Sort positions 0 and 1 become dujigouSecondIndex; both the filter's download button and
        // tv_download_djsjg call downLoadEchartsDujigou.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        IdNameBean idNameBean1 = new IdNameBean("0", mContext.getString(R.string.数值分析));
        IdNameBean idNameBean2 = new IdNameBean("1", mContext.getString(R.string.增速分析));
        list1.add(idNameBean1);
        list1.add(idNameBean2);
        focus_dujigou.setSortList(list1);
        focus_dujigou.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                dujigouSecondIndex = index;
                loadWebviewDujigou();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsDujigou();
            }
        });
    }

    @OnClick(R.id.tv_download_djsjg)
    void on_tv_download_djsjg() {
        downLoadEchartsDujigou();
    }

    /**
     * Sends five bestlaAnalysisChart requests: vc_event for charts 11 and 12, vc_type for pie 22,
     * vc_stage for chart 31, vc_event again for charts 41 and 42, and vc_currency for charts 51
     * and 52. Only the first reply switches the section between content and empty state.
     */
    public void requestDujigouData() {
        Map<String, Object> params1 = new HashMap<>();
        params1.clear();
        params1.put("industry_id", industry_id);
        params1.put("stage_id", stage_id);
        params1.put("is_cvc", is_cvc);
        params1.put("district_type", district_type);
        params1.put("country_id", country_id);
        params1.put("province_id", province_id);
        params1.put("city_id", city_id);
        params1.put("time_range", time_range);
        params1.put("funding_at", funding_at);
        params1.put("establish_at", establish_at);
        params1.put("status", status);
        params1.put("type", "vc_event");
        params1 = ArrayListUtils.removeNullMap(params1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0) {
                            ll_dujigou.setVisibility(View.GONE);
                            empty_dujigou.setVisibility(View.VISIBLE);
                            if (focus_dujigou != null)
                                focus_dujigou.setDownloadGone();
                            return;
                        }
                        ll_dujigou.setVisibility(View.VISIBLE);
                        empty_dujigou.setVisibility(View.GONE);
                        if (focus_dujigou != null)
                            focus_dujigou.setDownloadVisibility();



                        ArrayList<EventAnalysisOverallItemBean> chartlist = t.getChart();
                        // dataBean and dataBeanInear receive the same listdata list, which holds
                        // counts, amounts and unscaled growth rates together; only the title names
                        // separate the value chart 11 from the growth chart 12.
                        EventChartBean dataBean = new EventChartBean();

                        EventChartBean dataBeanInear = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        if (chartlist != null && chartlist.size() > 0) {
                            for (int i = 0; i < chartlist.size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(chartlist.get(i).getName());
                                bean.setNumber(chartlist.get(i).getCount());
                                bean.setAmount(chartlist.get(i).getAmount() + "");

                                bean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getCount_growth_rate()));
                                bean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getAmount_growth_rate()));
                                listdata.add(bean);
                            }
                        }

                        dataBean.setChart(listdata);
                        dataBean.setTitleName1(mContext.getString(R.string.出手次数));
                        dataBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                        NumberUtils.setChartMaxNumber(dataBean);
                        dujigouData1 = dataBean;
                        if (loadFinishedDujigou11 && dujigouData1 != null)
                            echart_dujigou_11.refreshEchartsWithOption(JSON.toJSONString(dujigouData1));


                        dataBeanInear.setChart(listdata);
                        dataBeanInear.setTitleName1(mContext.getString(R.string.出手次数增速));
                        dataBeanInear.setTitleName2(mContext.getString(R.string.融资金额增速));
                        NumberUtils.setChartMaxNumber(dataBeanInear);
                        dujigouData12 = dataBeanInear;
                        if (loadFinishedDujigou12 && dujigouData12 != null)
                            echart_dujigou_12.refreshEchartsWithOption(JSON.toJSONString(dujigouData12));


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        Map<String, Object> params11 = new HashMap<>();
        params11.clear();
        params11.put("industry_id", industry_id);
        params11.put("stage_id", stage_id);
        params11.put("is_cvc", is_cvc);
        params11.put("district_type", district_type);
        params11.put("country_id", country_id);
        params11.put("province_id", province_id);
        params11.put("city_id", city_id);
        params11.put("time_range", time_range);
        params11.put("funding_at", funding_at);
        params11.put("establish_at", establish_at);
        params11.put("status", status);
        params11.put("type", "vc_type");
        params11 = ArrayListUtils.removeNullMap(params11);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params11))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        ArrayList<EventAnalysisOverallItemBean> dataList = t.getChart();
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        // Pie 22 takes the count as value and keeps server order; unlike the
                        // register pies, no sort runs before subArrayListAddOther.
                        for (int i = 0; i < dataList.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(dataList.get(i).getName());
                            bean.setNumber(dataList.get(i).getCount());

                            bean.setValue(dataList.get(i).getCount());
                            listdata.add(bean);
                        }

                        // keep the first 10 entries and fold the rest into one extra entry
                        List<GraphDataBean> listdatahandle = ArrayListUtils.subArrayListAddOther(mContext, listdata, 10);
                        dataBean.setChart(listdatahandle);
                        dataBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        dataBean.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(dataBean);

                        dujigouData22 = dataBean;
                        if (loadFinishedDujigou22 && dujigouData22 != null)
                            echart_dujigou_22.refreshEchartsWithOption(JSON.toJSONString(dujigouData22));

                        // Refilled in place for dujigoucicleAdapter22; the download of pie 22
                        // passes this list to InstanceBean.
                        dujigou_array22.clear();
                        dujigou_array22.addAll(listdatahandle);
                        dujigoucicleAdapter22.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });


        Map<String, Object> params31 = new HashMap<>();
        params31.clear();
        params31.put("industry_id", industry_id);
        params31.put("stage_id", stage_id);
        params31.put("is_cvc", is_cvc);
        params31.put("district_type", district_type);
        params31.put("country_id", country_id);
        params31.put("province_id", province_id);
        params31.put("city_id", city_id);
        params31.put("time_range", time_range);
        params31.put("funding_at", funding_at);
        params31.put("establish_at", establish_at);
        params31.put("status", status);
        params31.put("type", "vc_stage");
        params31 = ArrayListUtils.removeNullMap(params31);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params31))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        ArrayList<EventAnalysisOverallItemBean> chartlist = t.getChart();
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        for (int i = 0; i < chartlist.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartlist.get(i).getName());
                            bean.setNumber(chartlist.get(i).getCount());
                            // Chart 31 uses the display amount string and the same resource for
                            // title and tooltip, with firstLever true.
                            bean.setAmount(chartlist.get(i).getAmount_display() + "");
                            listdata.add(bean);
                        }
                        dataBean.setChart(listdata);
                        dataBean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                        dataBean.setTooltipName(mContext.getString(R.string.投资机构数_家_));
                        dataBean.setFirstLever(true);
                        NumberUtils.setChartMaxNumber(dataBean);
                        dujigouData3 = dataBean;
                        if (loadFinishedDujigou31 && dujigouData3 != null)
                            echart_dujigou_31.refreshEchartsWithOption(JSON.toJSONString(dujigouData3));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

        Map<String, Object> params41 = new HashMap<>();
        params41.clear();
        params41.put("industry_id", industry_id);
        params41.put("stage_id", stage_id);
        params41.put("is_cvc", is_cvc);
        params41.put("district_type", district_type);
        params41.put("country_id", country_id);
        params41.put("province_id", province_id);
        params41.put("city_id", city_id);
        params41.put("time_range", time_range);
        params41.put("funding_at", funding_at);
        params41.put("establish_at", establish_at);
        params41.put("status", status);
        params41.put("type", "vc_event");
        params41 = ArrayListUtils.removeNullMap(params41);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params41))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        ArrayList<EventAnalysisOverallItemBean> chartlist = t.getChart();
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> listdata = new ArrayList<>();
                        for (int i = 0; i < chartlist.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartlist.get(i).getName());
                            bean.setNumber(chartlist.get(i).getCount());
                            bean.setAmount(chartlist.get(i).getAmount() + "");
                            listdata.add(bean);
                        }
                        dataBean.setChart(listdata);
                        // The first title here is a literal string, so it does not go through
                        // mContext.getString as the neighbouring titles do.
                        dataBean.setTitleName1("事件数(个)");
                        dataBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                        NumberUtils.setChartMaxNumber(dataBean);
                        dujigouData4 = dataBean;
                        if (loadFinishedDujigou41 && dujigouData4 != null)
                            echart_dujigou_41.refreshEchartsWithOption(JSON.toJSONString(dujigouData4));

                        // The growth series for chart 42 is built as a separate list over the same
                        // reply rather than sharing the value list as charts 11 and 12 do.
                        EventChartBean dataBeanInear = new EventChartBean();
                        List<GraphDataBean> listdataInear = new ArrayList<>();


                        for (int i = 0; i < chartlist.size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(chartlist.get(i).getName());
                            bean.setNumber(chartlist.get(i).getCount());
                            bean.setAmount(chartlist.get(i).getAmount() + "");
                            bean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getCount_growth_rate()) );
                            bean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chartlist.get(i).getAmount_growth_rate()) );
                            listdataInear.add(bean);
                        }

                        dataBeanInear.setChart(listdataInear);
                        dataBeanInear.setTitleName1(mContext.getString(R.string.事件数增速));
                        dataBeanInear.setTitleName2(mContext.getString(R.string.投资金额增速));
                        NumberUtils.setChartMaxNumber(dataBeanInear);
                        dujigouData42 = dataBeanInear;
                        if (loadFinishedDujigou42 && dujigouData42 != null)
                            echart_dujigou_42.refreshEchartsWithOption(JSON.toJSONString(dujigouData42));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

        Map<String, Object> params51 = new HashMap<>();
        params51.clear();
        params51.put("industry_id", industry_id);
        params51.put("stage_id", stage_id);
        params51.put("is_cvc", is_cvc);
        params51.put("district_type", district_type);
        params51.put("country_id", country_id);
        params51.put("province_id", province_id);
        params51.put("city_id", city_id);
        params51.put("time_range", time_range);
        params51.put("funding_at", funding_at);
        params51.put("establish_at", establish_at);
        params51.put("status", status);
        params51.put("type", "vc_currency");
        params51 = ArrayListUtils.removeNullMap(params51);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params51))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t == null || t.getChart() == null || t.getChart().size() == 0)
                            return;
                        // Builds a two-level bean: each top-level item becomes a YearBean, and
                        // each entry of its getList becomes a ValueBean. An item whose getList
                        // returns null throws NullPointerException in the inner loop.
                        ArrayList<EventAnalysisOverallItemBean> dataList = t.getChart();
                        ChartAnalysisBean dataBean = new ChartAnalysisBean();
                        List<ChartAnalysisBean.YearBean> yearList = new ArrayList<>();

                        for (int i = 0; i < dataList.size(); i++) {
                            ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                            yearBean.setName(dataList.get(i).getName());
                            List<ChartAnalysisBean.YearBean.ValueBean> listvalue = new ArrayList<>();
                            for (int j = 0; j < dataList.get(i).getList().size(); j++) {
                                ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                                valueBean.setName(dataList.get(i).getList().get(j).getName());
                                // count_rate receives the count as text, while amount goes through
                                // BigDecimal and is narrowed to float; a non-numeric amount string
                                // makes the BigDecimal constructor throw NumberFormatException.
                                valueBean.setCount_rate(dataList.get(i).getList().get(j).getCount() + "");
                                valueBean.setCount(dataList.get(i).getList().get(j).getCount());
                                valueBean.setAmount(new BigDecimal(dataList.get(i).getList().get(j).getAmount()).floatValue());
                                valueBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataList.get(i).getList().get(j).getAmount_growth_rate()) + "");
                                listvalue.add(valueBean);
                            }

                            yearBean.setValue(listvalue);
                            yearList.add(yearBean);
                        }

                        dataBean.setYear(yearList);

                        NumberUtils.setChartMaxNumber(dataBean);
                        dujigouData5 = dataBean;
                        if (loadFinishedDujigou51 && dujigouData5 != null)
                            echart_dujigou_51.refreshEchartsWithOption(JSON.toJSONString(dujigouData5));

                        // Charts 51 and 52 receive the same ChartAnalysisBean instance and differ
                        // only by chart type code.
                        dujigouData52 = dataBean;
                        if (loadFinishedDujigou52 && dujigouData52 != null)
                            echart_dujigou_52.refreshEchartsWithOption(JSON.toJSONString(dujigouData52));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    /**
     * Hides all nine views, then shows and reloads one: (0,0) 11, (0,1) 12, first 1 pie 22 plus
     * its legend, first 2 chart 31, (3,0) 41, (3,1) 42, (4,0) 51, (4,1) 52. Positions 1 and 2
     * ignore the second index, which is why the sort filter is hidden for them.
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

    /**
     * 下载独角兽机构分析里当前显示的一个图（+列表）
     */
    public void downLoadEchartsDujigou() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        // The title is stored in InstanceBean before the capture; only pie 22 also hands over a
        // legend list, using the same branch table as loadWebviewDujigou.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资全部独角兽机构分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
     * The single vc rank chart's page-finished handler pushes vcRankDataCompany whatever tab is
     * selected, so the first draw after the page loads shows the company series; tab changes
     * redraw through loadWebviewVcRank.
     */
    private void initEchartsVcRank() {
        echart_vc_rank.setEchartType(1048);
        echart_vc_rank.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVcRank = true;
                if (loadFinishedVcRank && vcRankDataCompany != null) {
                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.独角兽捕手榜));
        list.add(mContext.getString(R.string.投资事件数最多的机构));
        list.add(mContext.getString(R.string.投资金额最多的机构));
        radio_button_vc_rank.setData(list);
        // The tab index becomes vcRankFirstIndex; loadWebviewVcRank then pushes the matching
        // stored series into the already loaded page without reloading it.
        radio_button_vc_rank.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                vcRankFirstIndex = index;
                loadWebviewVcRank();
            }
        });
    }

    /**
     * Sends three bestlaAnalysisChart requests for the ranking tabs: vc_list_company,
     * vc_list_event and vc_list_amount. Each reply stores its bean and calls loadWebviewVcRank, so
     * only the reply matching the current tab changes the chart. Only the company reply switches
     * between chart and empty image.
     */
    public void requestVcRankData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("is_cvc", is_cvc);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("time_range", time_range);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("status", status);
        map.put("type", "vc_list_company");
        //过滤map，移除空参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                    echart_vc_rank.setVisibility(View.GONE);
                    empty_vc_rank.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the download text but keeps its layout space, unlike the
                    // GONE used for the chart.
                    tv_download_vc_rank.setVisibility(View.INVISIBLE);
                    return;
                }
                echart_vc_rank.setVisibility(View.VISIBLE);
                empty_vc_rank.setVisibility(View.GONE);
                tv_download_vc_rank.setVisibility(View.VISIBLE);
                // getChart is read as a raw ArrayList here, so each element is cast to
                // EventAnalysisOverallItemBean before reading.
                ArrayList chart = bean.getChart();
                EventChartBean data = new EventChartBean();
                List<GraphDataBean> arr = new ArrayList<>();
                for (int i = 0; i < chart.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(((EventAnalysisOverallItemBean) chart.get(i)).getName());
                    // The company and event ranks put the count into the amount field, which is
                    // the field the rank chart reads; the amount rank below puts the amount there
                    // instead.
                    graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) chart.get(i)).getCount());
                    arr.add(graphDataBean);
                }
                // subArrayList runs before sortArray, so the ten kept entries are chosen from
                // server order and only then reordered. A reply of 15 rows keeps the first 10 as
                // sent, then sorts those 10.
                arr = ArrayListUtils.subArrayList(arr, 10);
                ArrayListUtils.sortArray(arr);
                data.setChart(arr);
                data.setTitleName1(mContext.getString(R.string.公司数_家_));
                data.setTooltipName(mContext.getString(R.string.公司数_家_));
                NumberUtils.setChartMaxNumber(data);
                vcRankDataCompany = data;
                // The series of the currently selected tab is redrawn on arrival.
                loadWebviewVcRank();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        map1.put("industry_id", industry_id);
        map1.put("stage_id", stage_id);
        map1.put("is_cvc", is_cvc);
        map1.put("district_type", district_type);
        map1.put("country_id", country_id);
        map1.put("province_id", province_id);
        map1.put("city_id", city_id);
        map1.put("time_range", time_range);
        map1.put("funding_at", funding_at);
        map1.put("establish_at", establish_at);
        map1.put("status", status);
        map1.put("type", "vc_list_event");
        //过滤map，移除空参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(ArrayListUtils.removeNullMap(map1))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                    return;
                }
                ArrayList chart = bean.getChart();
                EventChartBean data = new EventChartBean();
                List<GraphDataBean> arr = new ArrayList<>();
                for (int i = 0; i < chart.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(((EventAnalysisOverallItemBean) chart.get(i)).getName());
                    graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) chart.get(i)).getCount());
                    arr.add(graphDataBean);
                }
                arr = ArrayListUtils.subArrayList(arr, 10);
                ArrayListUtils.sortArray(arr);
                data.setChart(arr);
                data.setTitleName1(mContext.getString(R.string.事件数_个_));
                data.setTooltipName(mContext.getString(R.string.事件数_个_));
                NumberUtils.setChartMaxNumber(data);
                vcRankDataMaxEvent = data;
                loadWebviewVcRank();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("stage_id", stage_id);
        map2.put("is_cvc", is_cvc);
        map2.put("district_type", district_type);
        map2.put("country_id", country_id);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("time_range", time_range);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);
        map2.put("status", status);
        map2.put("type", "vc_list_amount");
        //过滤map，移除空参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(ArrayListUtils.removeNullMap(map2))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                    return;
                }
                ArrayList chart = bean.getChart();
                EventChartBean data = new EventChartBean();
                List<GraphDataBean> arr = new ArrayList<>();
                for (int i = 0; i < chart.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(((EventAnalysisOverallItemBean) chart.get(i)).getName());
                    graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) chart.get(i)).getAmount());
                    arr.add(graphDataBean);
                }
                arr = ArrayListUtils.subArrayList(arr, 10);
                ArrayListUtils.sortArray(arr);
                data.setChart(arr);
                data.setTitleName1(mContext.getString(R.string.金额_亿元_));
                data.setTooltipName(mContext.getString(R.string.金额_亿元_));
                NumberUtils.setChartMaxNumber(data);
                vcRankDataMaxAmount = data;
                loadWebviewVcRank();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Pushes the bean matching the current tab only when the page has finished and that bean
     * exists; otherwise nothing is drawn until a later call or the page-finished handler.
     */
    private void loadWebviewVcRank() {
        if (vcRankFirstIndex == 0) {
            if (loadFinishedVcRank && vcRankDataCompany != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
            }
        } else if (vcRankFirstIndex == 1) {
            if (loadFinishedVcRank && vcRankDataMaxEvent != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxEvent));
            }
        } else if (vcRankFirstIndex == 2) {
            if (loadFinishedVcRank && vcRankDataMaxAmount != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxAmount));
            }
        }
    }

    /**
     * Downloads the single vc rank chart after the same privilege check; whichever series was last
     * pushed is what getBase64Image captures.
     */
    @OnClick(R.id.tv_download_vc_rank)
    public void downLoadEchartsVcRank(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资全部独角兽榜单));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_vc_rank.getBase64Image();
            }
        });
    }


    /**
     * Requests the headline figures with the shared filters and no type key from bestlaAnalysis.
     * Both success and error hide the loading overlay, which is the only place the overlay from
     * getAllData is hidden.
     */
    public void getTopData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("is_cvc", is_cvc);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("time_range", time_range);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("status", status);
        Map<String, Object> requestMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysis(requestMap)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                rlGif.setVisibility(View.GONE);
                // BeanUtilsBean.copyObjectSize and ArrayListUtils.fixedGrouping with size 6 turn
                // the single reply into a list of groups; each item is then tagged with its group
                // index. If two groups come back, items in the first get 0 and items in the second
                // get 1.
                List<EventAnalysisV1Bean> arr = BeanUtilsBean.copyObjectSize(data, 6);
                List<List<EventAnalysisV1Bean>> list = ArrayListUtils.fixedGrouping(arr, 6);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        List<EventAnalysisV1Bean> temp = list.get(i);
                        for (int j = 0; j < temp.size(); j++) {
                            temp.get(j).setMyListPape(i);
                        }
                    }
                    // The banner is rebuilt only when at least one group exists; an empty grouping
                    // leaves the previous banner pages in place.
                    initBannerZaiRong(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the banner from the grouped items. releaseBanner runs before setData so a filter
     * change replaces the previous pages; the builder sets a 5000 ms delay, a page margin of 10
     * and autoplay, and start begins paging.
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> entity) {
        if (entity == null) {
            return;
        }
        banner_analysis_captial.releaseBanner();
        banner_analysis_captial.setData(entity, 13).setDelayTime(5000).setPagemargin(10).isAutoPlay(true).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        }).setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {

            @Override
            public void clickToPushViewPoint(List<EventAnalysisV1Bean> list) {
            }
        });
        banner_analysis_captial.start();
    }

    /**
     * Handles the back button and the tip icon; the tip text depends on the current status filter.
     */
    @OnClick({R.id.rl_back, R.id.iv_vc_quit_tishi, R.id.rl_screen})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
               onBackPressed();
                break;
            case R.id.iv_vc_quit_tishi:
                // Status "current", "exist", "new" and "quit" each have their own text; "all", the
                // default, and any other value fall to the last branch.
                if (!TextUtil.isEmpty(status) && status.equals("current")) {
                    mContentString = mContext.getString(R.string.当前独角兽_选择时间范围的截止时间状态为独角兽);
                } else if (!TextUtil.isEmpty(status) && status.equals("exist")) {
                    mContentString = mContext.getString(R.string.历史存量独角兽_在选择时间范围的_初始点_之前成为独角兽_且选择时间范围的_结束点_依然为独角兽_);
                } else if (!TextUtil.isEmpty(status) && status.equals("new")) {
                    mContentString = mContext.getString(R.string.新晋独角兽_在时间范围内_通过单次融资事件成为独角兽_);
                } else if (!TextUtil.isEmpty(status) && status.equals("quit")) {
                    mContentString = mContext.getString(R.string.退出独角兽_时间范围内_存量和新晋独角兽因为某种类型原因不再是独角兽_);
                } else {
                    mContentString = mContext.getString(R.string.全部独角兽_所有经历独角兽生命周期的独角兽_且包含已退出的独角兽_);
                }
                // setCanceledOnTouchOutside(false) keeps a touch outside the dialog from
                // dismissing it, while setCancelable(true) still lets the back key close it.
                TiShiDialog dialog = new TiShiDialog(mContext, mContext.getString(R.string.提示), mContentString);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.show();
                break;
        }
    }
}
