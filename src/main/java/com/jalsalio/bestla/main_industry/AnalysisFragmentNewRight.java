package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_industry.activity.MoreEventAnalysisListActivity;
import com.jalsalio.bestla.main_industry.activity.MoreVCAnalysisListActivity;
import com.jalsalio.bestla.main_industry.adapter.HorizontalSpaceItemDecoration;
import com.jalsalio.bestla.main_industry.adapter.InfiniteAdapter;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.main_investment.bean.ManageRadioGroupBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip3;
import com.jalsalio.bestla.rank.AnalysisCityPopView;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupViewYear2;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据分析（主页面）
 */

public class AnalysisFragmentNewRight extends BaseFragment {
    /**
     * Adapter of the tip row rv_tishi. haveNoAuth creates a new one on every call, and the row's
     * scroll listener reads its item count to decide when to jump back to the middle.
     */
    InfiniteAdapter adapter;
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;
    @BindView(R.id.title_sort_view)
    AnalysisCityPopView mTitleSortView;
    /**
     * Outer scroll container of the whole page. Section header positions come from
     * calculateScrollYToView, which measures against this view, and both tab strips scroll it
     * directly to jump between sections.
     */
    @BindView(R.id.ns_read)
    public CalculateHeightScrollView ns_read;
    @BindView(R.id.tv_fenxi_title)
    TextView tv_fenxi_title;
    @BindView(R.id.tv_title_rongzishijian)
    TextView tv_title_rongzishijian;
    @BindView(R.id.tv_title_beianjijing)
    TextView tv_title_beianjijing;
    /**
     * Despite its name, this radio group holds the ten city choices built in initData. Entry index
     * equals position in that list, and index 0 is preselected to match the default province_id.
     */
    @BindView(R.id.manage_radio_year)
    ManageFundsRadioGroupViewYear2 manage_radio_year;
    //地图
    @BindView(R.id.echart_map)
    CustomEchart echart_map;
    /**
     * Paged banner filled by initBannerZaiRong from the popular_city_analysis response, with
     * entries grouped six per page before they reach it.
     */
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.echart_funds_amount_scale)
    CustomEchart echart_funds_amount_scale;
    @BindView(R.id.echart_funds_stage)
    CustomEchart echart_funds_stage;
    @BindView(R.id.echart_funds_lunci)
    CustomEchart echart_funds_lunci;
    @BindView(R.id.echart_funds_currency)
    CustomEchart echart_funds_currency;
    @BindView(R.id.echart_funds_event)
    CustomEchart echart_funds_event;
    @BindView(R.id.rv_finance_event)
    RecyclerView rv_finance_event;
    @BindView(R.id.echart_funds_industry)
    CustomEchart echart_funds_industry;
    @BindView(R.id.echart_funds_area)
    CustomEchart echart_funds_area;
    /**
     * Two-tab strip that only scrolls the page: tab 0 jumps to the tv_title_rongzishijian header
     * and tab 1 to the tv_title_beianjijing header. It switches no content.
     */
    @BindView(R.id.indicator_rongzi)
    public PagerSlidingTabStrip2 indicator_rongzi;//融资
    /**
     * Three-column legend grid under echart_funds_currency, backed by fundsCurrencyList.
     */
    @BindView(R.id.rv_funds_currency)
    RecyclerView rv_funds_currency;
    @BindView(R.id.tv_lainxiwomen)
    TextView tv_lainxiwomen;
    @BindView(R.id.tv_jieshao_3)
    TextView tv_jieshao_3;
    /**
     * Shown only when the event list endpoint reports more than the five items displayed. Tapping
     * it opens the full list for the current place ids.
     */
    @BindView(R.id.tv_event_more)
    TextView tv_event_more;
    @BindView(R.id.tv_fund_more)
    TextView tv_fund_more;
    /**
     * Shows the name of the area picked on the map. It is emptied and hidden whenever that pick is
     * cleared by a second tap, a city change or a tap on the city title.
     */
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    /**
     * Shows the chosen city name (setTitleContent writes province_name into it). Tapping it calls
     * onClick_tv_province_name, which drops the map pick and reloads.
     */
    @BindView(R.id.tv_province_name)
    TextView tv_province_name;
    /**
     * Overlay shown to users who are logged out or fail the privilege check in checkHaveAuth. It
     * contains the auto-scrolling tip row and the tv_check button leading to the vip page.
     */
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.rv_tishi)
    RecyclerView rv_tishi;
    /**
     * Vertical list of at most five fund entries from popular_fundLists, backed by eventListFund.
     */
    @BindView(R.id.rv_finance_event_fund)
    RecyclerView rv_finance_event_fund;
    /**
     * Labels of the six sections, in page order. Its index is the shared key between the tab
     * position, indexQushiFirstEvent, the header chosen in loadWebviewEvent and the titles written
     * by setTitleContent, so the order of these labels and of those four pieces of code must stay
     * the same.
     */
    List<String> listCheck = new ArrayList<>();
    /**
     * Current place filter. After a city choice exactly one of province_id and city_id is
     * non-null: ids 1, 3 and 4 go to province_id and the other seven to city_id. area_id is the
     * finer pick made on the map when a city is the filter. Null ids are still put into every
     * request map, which then goes through ArrayListUtils.removeNullMap.
     */
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    /**
     * Display name of the chosen city. initData replaces this default with the localized string,
     * and every section title starts with it.
     */
    private String province_name = "北京";//默认北京
    /**
     * Chinese name of the same city, taken from the parallel list1 whatever the app language. It
     * is the name handed to the map chart through setMoneyName3.
     */
    private String province_name_chinese = "北京";//默认北京
    /**
     * Name of the current map pick, taken from the name parameter of a changeArea URL. It is set
     * back to an empty string when the pick is cleared or the city changes, which switches the
     * titles back to their short form.
     */
    private String city_name = null;
    private String area_name = null;
    /**
     * Label of the most recently tapped section tab; initData starts it at the first label.
     */
    private String radioButtonName = "";
    /**
     * The range is two Unix timestamps in seconds joined by " ~ ". Every request in initFunds
     * sends it unchanged as funding_at.
     */
    // Unix timestamp range sent as the funding_at filter
    private String time = "1704038400 ~ 1735660799";
    /**
     * Set true when popular_city_analysis succeeds and false when it fails. checkHaveAuth declares
     * a local with the same name and does not change this field.
     */
    boolean haveAuth = false;
    /**
     * Main-looper handler that runs scrollRunnable for the tip row. haveNoAuth removes the pending
     * runnable before replacing both, and onDestroy removes it, so only one scroll loop is queued
     * at a time.
     */
    Handler scrollHandler;
    Runnable scrollRunnable;
    /**
     * Top of the inline tab slot. It is read lazily, on the first scroll event or tab-triggered
     * scroll while it is still 0, because before layout getTop returns 0. Once the scroll position
     * reaches it, the section strip is pinned.
     */
    float listLayoutTop;
    /**
     * Header top used by the most recent indicator_rongzi jump.
     */
    float listLayoutTopSecond;
    private int velocityscroll;

    /**
     * Six-tab section strip. The same view is moved between index_list_title_contain and
     * index_list_title_contain_fixed as the page scrolls, so its current parent is the record of
     * whether it is pinned.
     */
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip3 indicator_shagnzheng;
    FinanceEventAdapter eventAdapter;
    FundListAdapter eventFundAdapter;
    /**
     * Picture shown in place of ll_content_event when the overall event request returns no data.
     */
    @BindView(R.id.empty_event)
    AutoResizeHeightImageView empty_event;
    @BindView(R.id.ll_merger)
    LinearLayout ll_merger;
    /**
     * Loading indicator shown while popular_city_analysis is pending and hidden on either success
     * or failure.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.tv_jijing_title)
    TextView tv_jijing_title;
    @BindView(R.id.tv_technology_title)
    TextView tv_technology_title;
    @BindView(R.id.tv_stock_title)
    TextView tv_stock_title;
    @BindView(R.id.tv_vc_title)
    TextView tv_vc_title;
    @BindView(R.id.tv_merger_title)
    TextView tv_merger_title;
    @BindView(R.id.echart_jijing_type)
    CustomEchart echart_jijing_type;
    @BindView(R.id.echart_jijing_paihang)
    CustomEchart echart_jijing_paihang;
    @BindView(R.id.echart_jijing_manager)
    CustomEchart echart_jijing_manager;
    @BindView(R.id.echart_jijing_zhanbi)
    CustomEchart echart_jijing_zhanbi;
    @BindView(R.id.echart_stock_sector)
    CustomEchart echart_stock_sector;
    @BindView(R.id.echart_stock_ipo)
    CustomEchart echart_stock_ipo;
    @BindView(R.id.echart_jijing_guimo)
    CustomEchart echart_jijing_guimo;
    @BindView(R.id.echart_stock_paihang)
    CustomEchart echart_stock_paihang;
    @BindView(R.id.echart_jijing_lp)
    CustomEchart echart_jijing_lp;
    @BindView(R.id.echart_jijing_area)
    CustomEchart echart_jijing_area;
    @BindView(R.id.echart_stock_technology)
    CustomEchart echart_stock_technology;
    @BindView(R.id.echart_merger_event)
    CustomEchart echart_merger_event;
    @BindView(R.id.echart_merger_currency)
    CustomEchart echart_merger_currency;
    @BindView(R.id.echart_merger_industry)
    CustomEchart echart_merger_industry;
    @BindView(R.id.echart_merger_area)
    CustomEchart echart_merger_area;
    @BindView(R.id.ll_stock)
    LinearLayout ll_stock;
    @BindView(R.id.rv_stock_ipo)
    RecyclerView rv_stock_ipo;
    @BindView(R.id.echart_merger_hangye)
    CustomEchart echart_merger_hangye;
    @BindView(R.id.echart_merger_jiaoyi)
    CustomEchart echart_merger_jiaoyi;
    @BindView(R.id.echart_stock_guimo)
    CustomEchart echart_stock_guimo;
    @BindView(R.id.rv_merger_currency)
    RecyclerView rv_merger_currency;
    @BindView(R.id.ll_jijing)
    LinearLayout ll_jijing;
    @BindView(R.id.echart_stock_area)
    CustomEchart echart_stock_area;
    @BindView(R.id.rv_jijing_manager)
    RecyclerView rv_jijing_manager;
    @BindView(R.id.echart_stock_industry)
    CustomEchart echart_stock_industry;
    @BindView(R.id.ll_technology)
    LinearLayout ll_technology;
    @BindView(R.id.rv_stock_technology)
    RecyclerView rv_stock_technology;
    @BindView(R.id.echart_technology_area)
    CustomEchart echart_technology_area;
    @BindView(R.id.echart_technology_rongzi)
    CustomEchart echart_technology_rongzi;
    @BindView(R.id.echart_technology_stage)
    CustomEchart echart_technology_stage;
    @BindView(R.id.echart_technology_cishu)
    CustomEchart echart_technology_cishu;
    @BindView(R.id.echart_technology_stock)
    CustomEchart echart_technology_stock;
    @BindView(R.id.rv_technology_stock)
    RecyclerView rv_technology_stock;
    @BindView(R.id.ll_vc)
    LinearLayout ll_vc;
    @BindView(R.id.echart_vc_record)
    CustomEchart echart_vc_record;
    @BindView(R.id.echart_vc_hangye)
    CustomEchart echart_vc_hangye;
    @BindView(R.id.echart_vc_popular)
    CustomEchart echart_vc_popular;
    @BindView(R.id.echart_vc_currency)
    CustomEchart echart_vc_currency;
    @BindView(R.id.rv_vc_currency)
    RecyclerView rv_vc_currency;
    @BindView(R.id.echart_vc_zairongzipaihang)
    CustomEchart echart_vc_zairongzipaihang;
    @BindView(R.id.echart_vc_bestla)
    CustomEchart echart_vc_bestla;
    /**
     * Block of the funds section that the overall event response shows or hides, always the
     * opposite of empty_event.
     */
    @BindView(R.id.ll_content_event)
    LinearLayout ll_content_event;
    /**
     * Inline slot of the section strip inside the scrolling content; its top is the pin threshold
     * kept in listLayoutTop.
     */
    @BindView(R.id.index_list_title_contain)
    RelativeLayout index_list_title_contain;
    /**
     * Pinned slot outside the scrolling content. It is visible only while it holds the section
     * strip or while the strip has no parent at all.
     */
    @BindView(R.id.index_list_title_contain_fixed)
    RelativeLayout index_list_title_contain_fixed;
    /**
     * True while the strip sits inline. It lets the first crossing of the threshold call fixedList
     * once; scrolling back above the threshold sets it true again for the next crossing.
     */
    private boolean isPull = true;
    /**
     * Each chart below has a load flag set true in its onPageFinished and a data field set in its
     * onSuccess. Both callbacks refresh the chart only when the other half is present, so the
     * chart renders no matter which arrives first. The flags are never set back to false, so after
     * the first page load every later response refreshes its chart at once.
     */
    private boolean loadFundsAmountScale = false;
    /**
     * Map data. initMap rebuilds it from each non-empty district response and haveNoAuth sets an
     * empty placeholder; onPageFinished and the backArea URL both send it to the map again.
     */
    private EventChartBean dataFundsAreaMap;
    /**
     * Data of echart_funds_amount_scale, built from the amount scale response by
     * ChartDataUtils.getTwoLine2.
     */
    private AnalysisAreaInstroyBean dataFundsAmountScale;//投融资趋势    1051
    /**
     * Backing list of fundsCurrencyAdapter. Each response clears and refills this same list and
     * then notifies the adapter that was built on it, so the list instance must never be replaced.
     */
    private List<GraphDataBean> fundsCurrencyList = new ArrayList<>();
    private boolean loadFundsStage = false; //            1030
    /**
     * Built from the stage list of the eventStageAnalysis response, the same response whose data
     * list feeds dataFundsStage.
     */
    private EventChartBean dataFundsLunCi;
    private boolean loadFundsLunCi = false; //            1007
    /**
     * Holds the sorted data list of eventStageAnalysis. echart_funds_stage has no request of its
     * own; it waits for that response.
     */
    private EventAnalysisOverallBean dataFundsStage;
    private EventChartBean dataFundsEvent;
    private CicleEchartsAdapter fundsCurrencyAdapter;
    private boolean loadFundsCurrency = false;//            5001
    private boolean loadFundsEvent = false;//          1007
    private EventChartBean dataFundsCurrency;
    private EventChartBean dataFundsIndustry;
    private boolean loadFundsIndustry = false;     //1011
    /**
     * Position of the highlighted section tab, 0 to 5. Tab taps and the scroll listener both write
     * it, and a tap on the tab it already names does nothing.
     */
    private int indexQushiFirstEvent = 0;
    /**
     * Written by two requests with the same endpoint and filters, one in initMap and one in
     * initFunds, so the chart shows whichever response arrives last.
     */
    private EventChartBean dataFundsArea;
    private boolean loadFundsArea = false;         //7002
    /**
     * Set once the map page finishes loading; until then district data is only kept in
     * dataFundsAreaMap.
     */
    private boolean loadMap = false;
    private EventChartBean dataMergerEvent;
    private boolean loadMergerEvent = false;//是否加载完事件并购
    private CicleEchartsAdapter mergerCurrencyAdapter;
    /**
     * Backing list of mergerCurrencyAdapter, cleared and refilled in place on each non-empty
     * response.
     */
    private List<GraphDataBean> mergerCurrencyList = new ArrayList<>();
    private boolean loadMergerCurrency = false;//是否加载完币种
    private EventChartBean dataMergerCurrency;
    private EventChartBean dataMergerIndustry;
    private EventChartBean dataMergerArea;
    private boolean loadMergerIndustry = false;//是否加载完规模
    private boolean loadMergerArea = false;//是否加载完区域
    private EventChartBean dataMergerHangYe;
    private EventChartBean dataMergerJiaoyi;
    private boolean loadMergerHangYe = false;//是否加载完行业
    private boolean loadMergerJiaoyi = false;//是否加载完交易方式
    private EventChartBean dataVcPopular;
    private EventChartBean dataVcRecord;
    private EventChartBean dataVcHangye;
    private List<GraphDataBean> vcCurrencyList = new ArrayList<>();
    private boolean loadVcPopular = false;
    private boolean loadVcRecord = false;
    private boolean loadVcHangye = false;
    private EventChartBean dataVcCurrency;
    private CicleEchartsAdapter vcCurrencyAdapter;
    private boolean loadVcCurrency = false;
    private EventChartBean dataVcZairongzipaihang;
    private boolean loadVcZairongzipaihang = false;
    private EventChartBean dataVcBestla;
    private boolean loadVcBestla = false;
    private EventChartBean dataJijingArea;
    private boolean loadJijingArea = false;
    private ChartAnalysisBean dataJijingType;
    private EventChartBean dataJijing_paihang;
    private boolean loadJijingType = false;
    private boolean loadJijing_paihang = false;
    private EventChartBean dataJijing_lp;
    private boolean loadJijing_lp = false;
    private EventChartBean dataJijingManager;
    private CicleEchartsAdapter jijingManagerAdapter;
    /**
     * Backing list of jijingManagerAdapter, cleared and refilled in place like the other grid
     * lists.
     */
    private List<GraphDataBean> jijingManagerList = new ArrayList<>();
    private boolean loadJijingManager = false;
    private EventChartBean dataJijing_zhanbi;
    private EventChartBean dataStockSector;
    private boolean loadJijing_zhanbi = false;
    private boolean loadStockSector = false;
    private CicleEchartsAdapter stockIpoAdapter;
    private List<GraphDataBean> stockIpoList = new ArrayList<>();
    private boolean loadStockIpo = false;
    private EventChartBean dataStockIpo;
    private boolean loadStockGuimo = false;
    private boolean loadStockArea = false;
    private boolean loadStockIndustry = false;
    private boolean loadStockPaihang = false;
    private boolean loadJijingGuimo = false;
    private EventChartBean dataStockGuimo;
    private EventChartBean dataStockPaihang;
    private EventChartBean dataStockIndustry;
    private EventChartBean dataStockArea;
    private EventChartBean dataJijingGuimo;
    private CicleEchartsAdapter stockTechnologyAdapter;
    private boolean loadStockTechnology = false;
    private List<GraphDataBean> stockTechnologyList = new ArrayList<>();
    private EventChartBean dataStockTechnology;
    private boolean loadTechnologyArea = false;
    private boolean loadTechnologyRongzi = false;
    private boolean loadTechnologyStage = false;
    private boolean loadTechnologyCishu = false;
    private boolean loadTechnologyStock = false;
    private EventChartBean dataTechnologyArea;
    private EventChartBean dataTechnologyRongzi;
    private EventChartBean dataTechnologyCishu;
    private EventChartBean dataTechnologyStage;
    private CicleEchartsAdapter technologyStockAdapter;
    private EventChartBean dataTechnologyStock;
    private List<GraphDataBean> technologyStockList = new ArrayList<>();
    /**
     * Backing list of eventAdapter. It keeps its items across reloads and is replaced only when a
     * response has items.
     */
    List<FinanceEventItemBean> eventList = new ArrayList<>();
    /**
     * Backing list of eventFundAdapter, kept and replaced under the same rule as eventList.
     */
    List<FundItemListBean> eventListFund = new ArrayList<>();
    /**
     * True during a tab-triggered smooth scroll. The scroll listener returns at once while it is
     * set, so the headers passed during the animation do not move the indicator;
     * smoothScrollToView clears it 300 ms after starting the scroll.
     */
    private boolean isClickScroll = false;

    /**
     * Puts status into the arguments bundle, where onAttach reads it back when the fragment is
     * attached.
     */
    public static AnalysisFragmentNewRight newInstance(String status) {
        AnalysisFragmentNewRight fragment = new AnalysisFragmentNewRight();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String status;

    /**
     * Reads status back from the arguments set by newInstance; without arguments it stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.activity_analysis_home_right, null);
        ButterKnife.bind(this, mview);
        return mview;
    }


    /**
     * Configures every control and listener, then issues the first requestAllData. The city list,
     * the year list and the six section labels are built here, and the listeners index into them
     * by position, so their order is part of the behaviour.
     */
    @Override
    public void initData() {
        // A logged-in user goes through the privilege check; anyone else is scrolled to the top
        // and shown the overlay with the placeholder map.
        if (InstanceBean.getInstanceBean().getUserBean() != null) {
            checkHaveAuth();
        } else {
            ns_read.scrollTo(0, 0);
            haveNoAuth();
        }

        // Resets to the localized first city so the titles agree with the radio group, which
        // preselects index 0, and with the default province_id "1".
        province_name = mContext.getString(R.string.北京);
        province_name_chinese = "北京";
        // list holds the localized names and list1 the Chinese names. Both carry the same ids in
        // the same order, so one radio index selects the matching entry in each.
        List<IdNameBean> list = new ArrayList<>();
        list.add(new IdNameBean("1", mContext.getString(R.string.北京)));
        list.add(new IdNameBean("3", mContext.getString(R.string.上海)));
        list.add(new IdNameBean("323", mContext.getString(R.string.深圳)));
        list.add(new IdNameBean("321", mContext.getString(R.string.广州)));
        list.add(new IdNameBean("375", mContext.getString(R.string.成都)));
        list.add(new IdNameBean("199", mContext.getString(R.string.苏州)));
        list.add(new IdNameBean("196", mContext.getString(R.string.无锡)));
        list.add(new IdNameBean("198", mContext.getString(R.string.常州)));
        list.add(new IdNameBean("4", mContext.getString(R.string.重庆)));
        list.add(new IdNameBean("208", mContext.getString(R.string.杭州)));

        List<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("1", "北京"));
        list1.add(new IdNameBean("3", "上海"));
        list1.add(new IdNameBean("323", "深圳"));
        list1.add(new IdNameBean("321", "广州"));
        list1.add(new IdNameBean("375", "成都"));
        list1.add(new IdNameBean("199", "苏州"));
        list1.add(new IdNameBean("196", "无锡"));
        list1.add(new IdNameBean("198", "常州"));
        list1.add(new IdNameBean("4", "重庆"));
        list1.add(new IdNameBean("208", "杭州"));

        // Radio entries get the list index as their id, which is why the listener can use
        // checkIndex directly on list and list1.
        ArrayList<ManageRadioGroupBean> radioGroupBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            radioGroupBeans.add(new ManageRadioGroupBean(i, list.get(i).getName()));
        }
        manage_radio_year.setManageFundsData(radioGroupBeans, 0);
        // Runs on every city choice: sets the place ids, clears any map pick, resets the map,
        // rewrites the titles and reloads all sections.
        manage_radio_year.setRadioGroupListener((radioGroupViewCheck, checkIndex) -> {
            if (list != null && list.size() > checkIndex) {
                // Ids 1, 3 and 4 are sent as province_id and every other id as city_id, with the
                // other field set to null. Example: index 2 holds id 323, so province_id becomes
                // null and city_id becomes "323", and a later map tap will then set area_id rather
                // than city_id.
                if (list.get(checkIndex).getId().equals("1")) {
                    province_id = list.get(checkIndex).getId();
                    city_id = null;
                } else if (list.get(checkIndex).getId().equals("3")) {
                    province_id = list.get(checkIndex).getId();
                    city_id = null;
                } else if (list.get(checkIndex).getId().equals("323")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("321")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("375")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("199")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("196")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("198")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                } else if (list.get(checkIndex).getId().equals("4")) {
                    province_id = list.get(checkIndex).getId();
                    city_id = null;
                } else if (list.get(checkIndex).getId().equals("208")) {
                    province_id = null;
                    city_id = list.get(checkIndex).getId();
                }
                // A new city drops any map pick, so area_id, city_name and the city label are
                // cleared before the reload sends new filters.
                area_id = null;

                province_name = list.get(checkIndex).getName();
                province_name_chinese = list1.get(checkIndex).getName();
                city_name = "";
                tv_city_name.setText("");
                tv_city_name.setVisibility(View.GONE);

                // restoreMap and clear reset the map chart so the old city's drawing is gone
                // before the new district data arrives.
                if (echart_map != null) {
                    echart_map.restoreMap();
                    echart_map.clear();
                }

                setTitleContent();
            }
            // This call sits outside the index check, so a reload also happens when checkIndex is
            // out of range and nothing else changed.
            requestAllData();
        });

        // Year choices. Each id is a timestamp range in the same " ~ " form as time and is sent
        // unchanged as the filter; each label is a year followed by the 年 resource, or the x年以前
        // resource for the last entry.
        ArrayList<IdNameBean> listyears = new ArrayList<>();
        listyears.add(new IdNameBean("1735660800 ~ 1767196799", "2025" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1704038400 ~ 1735660799", "2024" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1672502400 ~ 1704038399", "2023" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1640966400 ~ 1672502399", "2022" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1609430400 ~ 1640966399", "2021" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("1577808000 ~ 1609430399", "2020" + mContext.getString(R.string.年)));
        listyears.add(new IdNameBean("631123200 ~ 1577807999", mContext.getString(R.string.x年以前)));

        mTitleSortView.setSortList(listyears);
        mTitleSortView.setOnClickSortListener(new AnalysisCityPopView.OnClickSortListener() {
            @Override
            public void onClickSort(String idNameBean, String names) {
                // The picked id becomes time exactly as given, the picker shows the chosen label,
                // and every section reloads with the new range.
                time = idNameBean;
                mTitleSortView.setCurrentName(names);

                requestAllData();
            }
        });
        // Index 1 is the entry whose id equals the initial value of time, so the picker shows the
        // range already in use.
        mTitleSortView.setCurrentSelector(1);//设置选中条目

        // The six labels are added in the page's section order; see listCheck for what depends on
        // that order.
        listCheck.clear();
        listCheck.add(mContext.getString(R.string.融资分析));
        listCheck.add(mContext.getString(R.string.并购分析));
        listCheck.add(mContext.getString(R.string.投资机构分析));
        listCheck.add(mContext.getString(R.string.基金分析));
        listCheck.add(mContext.getString(R.string.上市分析));
        listCheck.add(mContext.getString(R.string.科创企业分析));
        indicator_shagnzheng.setTabsContent(listCheck);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip3.Listener() {
            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int position) {
                // indexQushiFirstEvent must be updated before loadWebviewEvent, because that
                // method picks the header to scroll to from it.
                if (indexQushiFirstEvent != position) {
                    radioButtonName = listCheck.get(position);
                    setTitleContent();
                    indexQushiFirstEvent = position;
                    loadWebviewEvent();
                }

            }
        });

        // Matches the strip's first tab before any tap.
        radioButtonName = listCheck.get(0);

        // Two tabs in the order the listener below expects: position 0 for events, 1 for funds.
        List<String> listCheckSelector = new ArrayList<>();
        listCheckSelector.add(mContext.getString(R.string.最新融资事件));
        listCheckSelector.add(mContext.getString(R.string.最新备案基金));
        indicator_rongzi.setTabsContent(listCheckSelector);
        indicator_rongzi.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public TextView createTextTab(Context context) {
                return null;
            }

            @Override
            public void onClickTabListener(int index) {
                // The header's getTop is relative to its direct parent, unlike
                // calculateScrollYToView, and scrollTo jumps without animation. The 42dp offset is
                // the same fallback height that smoothScrollToView uses for the pinned strip.
                if (index == 0) {
                    listLayoutTopSecond = tv_title_rongzishijian.getTop();
                    ns_read.scrollTo(0, (int) listLayoutTopSecond - DeviceInfoUtil.dp2px(42));
                } else if (index == 1) {
                    listLayoutTopSecond = tv_title_beianjijing.getTop();
                    ns_read.scrollTo(0, (int) listLayoutTopSecond - DeviceInfoUtil.dp2px(42));
                }
            }
        });

        echart_map.setEchartType(1311);
        echart_map.setDisallowInterceptTouch(true, true);
        // The map client has two jobs: send cached data when the page is ready, and turn the
        // page's custom URLs into filter changes.
        echart_map.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Sends the cached map data as soon as the page is ready; if the district response
                // comes later, initMap sends it instead.
                loadMap = true;
                if (loadMap && dataFundsAreaMap != null) {
                    echart_map.refreshEchartsWithOption(JSON.toJSONString(dataFundsAreaMap));
                }
            }

            /**
             * 如果此处为true,Android会认为此操作被拦截处理,不会继续处理此URL
             * 如果此处为false,Android会认为此方法未处理,继续处理该URL
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Handles two custom links from the map page. For changeArea the URL is decoded,
                // everything after the first '?' is split on '&', and each part is split on '=';
                // only parts that give exactly two pieces count, id toggles the pick and name sets
                // city_name. backArea only sends the cached map data again. Every other URL is
                // also reported as handled, so the map page never navigates.
                try {
                    if (url.contains("bestla://changeArea")) {
                        String urlDecoder = URLDecoder.decode(url, "UTF-8");
                        String urlData = urlDecoder.substring(urlDecoder.indexOf("?") + 1);
                        String[] urlSplit = urlData.split("&");
                        for (String s : urlSplit) {
                            String[] strings = s.split("=");


                            if (strings.length == 2) {
                                // The id goes to city_id when a province is the filter and to
                                // area_id when a city is. Tapping the current pick again clears
                                // it. Example: with province_id "1" and city_id "5", a second id=5
                                // sets city_id to null, while id=7 replaces it with "7".
                                if (strings[0].equals("id")) {
                                    if (!TextUtil.isEmpty(province_id)) {
                                        if (!TextUtil.isEmpty(city_id)) {
                                            if (city_id.equals(strings[1])) {
                                                city_id = null;
                                            } else {
                                                city_id = strings[1];
                                            }
                                        } else {
                                            city_id = strings[1];
                                        }
                                    } else {
                                        if (!TextUtil.isEmpty(area_id)) {
                                            if (area_id.equals(strings[1])) {
                                                area_id = null;
                                            } else {
                                                area_id = strings[1];
                                            }
                                        } else {
                                            area_id = strings[1];
                                        }
                                    }
                                } else if (strings[0].equals("name")) {
                                    city_name = strings[1];
                                }
                            }
                        }

                        // The label follows whichever field was just toggled. When the pick was
                        // cleared, the parsed name is dropped and the label hidden even though a
                        // name parameter arrived.
                        if (!TextUtil.isEmpty(province_id)) {
                            if (!TextUtil.isEmpty(city_id)) {
                                tv_city_name.setText(city_name);
                                tv_city_name.setVisibility(View.VISIBLE);
                            } else {
                                city_name = "";
                                tv_city_name.setText("");
                                tv_city_name.setVisibility(View.GONE);
                            }
                        } else {
                            if (!TextUtil.isEmpty(area_id)) {
                                tv_city_name.setText(city_name);
                                tv_city_name.setVisibility(View.VISIBLE);
                            } else {
                                city_name = "";
                                tv_city_name.setText("");
                                tv_city_name.setVisibility(View.GONE);
                            }
                        }
                        // Titles are rewritten before the reload so they show the new pick while
                        // the data is still pending.
                        setTitleContent();
                        requestAllData();

                    } else if (url.contains("bestla://backArea")) {
                        if (loadMap && dataFundsAreaMap != null) {
                            echart_map.refreshEchartsWithOption(JSON.toJSONString(dataFundsAreaMap));
                        }
                    }

                    // Any exception while decoding or parsing returns false, which lets the
                    // WebView load the URL itself instead.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // First titles, built from the names set above and the section labels now in listCheck.
        setTitleContent();

        // First load of every section with the default place and the default time range.
        requestAllData();

        // The 联系我们 part of the analysis_string3 text becomes tappable. A tap first requests
        // toolVersion, and only on success builds and shows the customer service dialog with that
        // result; a failure shows nothing beyond what the subscriber's own onError does.
        TextViewUtils.setClickableText(mContext, tv_jieshao_3, mContext.getString(R.string.analysis_string3, mContext.getString(R.string.联系我们)), mContext.getString(R.string.联系我们), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean versionBean) {
                                super.onSuccess(versionBean);

                                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(4, mContext, versionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean check) {

                                    }
                                });
                                customerServiceDialog.setCanceledOnTouchOutside(true);
                                customerServiceDialog.setCancelable(true);
                                customerServiceDialog.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        });
        // Same flow as the tappable phrase above, started from the separate tv_lainxiwomen button.
        tv_lainxiwomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean versionBean) {
                                super.onSuccess(versionBean);

                                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(4, mContext, versionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean check) {

                                    }
                                });
                                customerServiceDialog.setCanceledOnTouchOutside(true);
                                customerServiceDialog.setCancelable(true);
                                customerServiceDialog.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        });

        // Listener that keeps the section strip and its pinned state in step with manual
        // scrolling; only getScrollYLinstener does any work.
        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
            }

            @Override
            public void onScrolledToTop() {

            }

            @Override
            public void getScrollYLinstener(int oldT, int t) {
                // Skipped during tab-triggered scrolls; smoothScrollToView handles pinning for
                // those through checkAndFixIndicator.
                if (isClickScroll) {
                    return;
                }
                // Captured here rather than in initData because getTop is still 0 before layout;
                // the check repeats until a non-zero top is read.
                if (listLayoutTop == 0) {
                    listLayoutTop = index_list_title_contain.getTop();
                }

                // Content Y of each section header, measured from ns_read and recomputed on every
                // event.
                int y_tv_fenxi_title = calculateScrollYToView(tv_fenxi_title);
                int y_tv_merger_title = calculateScrollYToView(tv_merger_title);
                int y_tv_vc_title = calculateScrollYToView(tv_vc_title);
                int y_tv_jijing_title = calculateScrollYToView(tv_jijing_title);
                int y_tv_stock_title = calculateScrollYToView(tv_stock_title);
                int y_tv_technology_title = calculateScrollYToView(tv_technology_title);

                // Checks from the last section upward, so the deepest header whose top lies within
                // its own height of the scroll position wins. Example: t is 1000, headers are 40
                // px high, the merger header is at 1020 and later ones lie further down: 1040 ≥
                // 1020 gives index 1. Above the first header the value stays -1 and nothing
                // changes.
                int indexRight = -1;
                if (tv_technology_title.getHeight() + t >= y_tv_technology_title) {
                    indexRight = 5;
                } else if (tv_stock_title.getHeight() + t >= y_tv_stock_title) {
                    indexRight = 4;
                } else if (tv_jijing_title.getHeight() + t >= y_tv_jijing_title) {
                    indexRight = 3;
                } else if (tv_vc_title.getHeight() + t >= y_tv_vc_title) {
                    indexRight = 2;
                } else if (tv_merger_title.getHeight() + t >= y_tv_merger_title) {
                    indexRight = 1;
                } else if (tv_fenxi_title.getHeight() + t >= y_tv_fenxi_title) {
                    indexRight = 0;
                }

                // The indicator is moved only on an actual change, so repeated events inside one
                // section don't set it again.
                if (indexRight != -1 && indexRight != indexQushiFirstEvent) {
                    indexQushiFirstEvent = indexRight;
                    indicator_shagnzheng.reSetIndicatorPosition(indexQushiFirstEvent);
                }

                // At or below the threshold the strip must sit in the pinned slot. The first
                // crossing moves it there; after that it is removed from and added back to the
                // pinned slot, and the slot is kept visible.
                if (t >= listLayoutTop) {
                    if (indicator_shagnzheng.getParent() != index_list_title_contain_fixed && isPull) {
                        isPull = false;

                        fixedList();
                    } else {
                        if (indicator_shagnzheng.getParent() == index_list_title_contain_fixed) {
                            index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                            index_list_title_contain_fixed.removeView(indicator_shagnzheng);
                            index_list_title_contain_fixed.addView(indicator_shagnzheng);
                        } else if (indicator_shagnzheng.getParent() == null) {
                            index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Above the threshold the strip returns to the inline slot and the pinned slot
                    // is hidden; isPull is set again so the next crossing pins once more.
                    isPull = true;
                    if (indicator_shagnzheng.getParent() != index_list_title_contain) {
                        removeFixedList();
                    } else {
                        if (indicator_shagnzheng.getParent() == index_list_title_contain) {
                            index_list_title_contain_fixed.setVisibility(View.GONE);
                        } else if (indicator_shagnzheng.getParent() == null) {
                            index_list_title_contain_fixed.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void getScrollPercentRate(int percentRate) {
            }
        });
    }



    /**
     * scrollRunnable posts itself again every 20 ms, so it has to be removed here or it keeps
     * scrolling the tip row after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(scrollHandler != null){
            scrollHandler.removeCallbacks(scrollRunnable);
        }
    }
    /**
     * Hides the overlay when FocusDialog reports the privilege with this key, and otherwise shows
     * it through haveNoAuth. The local haveAuth hides the field of the same name, so the field is
     * not changed here.
     */
    public void checkHaveAuth(){
        boolean haveAuth = FocusDialog.getHaveAuthClickAnalysis(mContext,"privilege.scroll.popularcityanalysis");
        if(haveAuth){
            rl_check.setVisibility(View.GONE);
            if(!haveAuth) {
                requestAllData();
            }
        } else {
            haveNoAuth();
        }
    }
    /**
     * Repeats the login and privilege check on every resume, so coming back from another screen,
     * such as the vip page opened by tv_check, updates the overlay.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(InstanceBean.getInstanceBean().getUserBean() != null){
            checkHaveAuth();
        } else {
            ns_read.scrollTo(0,0);
            haveNoAuth();
        }

    }
    /**
     * Shows the overlay, builds the endlessly scrolling row of three tip images and sends an empty
     * placeholder to the map. It can run on every resume, so the steps that must not pile up are
     * guarded.
     */
    private  void haveNoAuth(){
        rl_check.setVisibility(View.VISIBLE);

        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.bg_analysis_tishi1);
        list.add(R.drawable.bg_analysis_tishi2);
        list.add(R.drawable.bg_analysis_tishi3);
        // The spacing decoration is added only when none is present, since each repeated call
        // would otherwise add another gap.
        if (rv_tishi.getItemDecorationCount() == 0) {
            rv_tishi.addItemDecoration(new HorizontalSpaceItemDecoration(mContext,6.0F));
        }
        rv_tishi.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        // A new adapter over the three tip images replaces any earlier one on each call.
        adapter = new InfiniteAdapter(list);
        rv_tishi.setAdapter(adapter);
        // Starting at the middle item leaves room to scroll a long way before the recentring below
        // is needed.
        int middlePosition = adapter.getItemCount() / 2;
        rv_tishi.scrollToPosition(middlePosition); // 将初始位置设置为中点

        // The old loop is removed before a new handler and runnable replace it, so repeated calls
        // don't make the row scroll faster.
        if (scrollHandler != null) {
            scrollHandler.removeCallbacks(scrollRunnable);
        }
        scrollHandler = new Handler(Looper.getMainLooper());
        // Moves the row by 5 px every 20 ms, about 250 px per second, by posting itself again
        // until it is removed.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                rv_tishi.smoothScrollBy(5, 0); // 手动设置滚动步长
                scrollHandler.postDelayed(this, 20); // 延迟 20 毫秒执行下一次滚动
            }
        };
        scrollHandler.post(scrollRunnable);
        rv_tishi.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();


                // When fewer than 50 items remain on either side, the row jumps back to the
                // middle. Example: with 1000 items it recentres at 500 once the first visible item
                // is below 50 or the last is above 950. This runs only when the scroll state
                // changes, not on every frame.
                if (firstVisibleItem < 50 || lastVisibleItem > (totalItemCount - 50)) {
                    // 如果快要到达边界，则跳回中点位置
                    recyclerView.scrollToPosition(totalItemCount / 2);
                }
            }
        });

        // Placeholder map data with titles and the Chinese city name but no chart list. It is sent
        // to the map at once and kept in the field, so onPageFinished sends it again if the page
        // was not ready yet.
        EventChartBean dataFundsAreaMap = new EventChartBean();
        dataFundsAreaMap.setTitleName1(mContext.getString(R.string.公司数_家_));
        dataFundsAreaMap.setTitleName2(mContext.getString(R.string.金额_亿元_));
        dataFundsAreaMap.setTitleZhanbi(mContext.getString(R.string.比例));
        dataFundsAreaMap.setGoBackTitle(mContext.getString(R.string.返回上一步));
        dataFundsAreaMap.setFirstLever(true);
        NumberUtils.setChartMaxNumber(dataFundsAreaMap);
        dataFundsAreaMap.setMoneyName3(province_name_chinese);
        dataFundsAreaMap.setContentEn(LocaleHelper.getLocaleLanguage().equals("en"));
        this.dataFundsAreaMap = dataFundsAreaMap;
        echart_map.refreshEchartsWithOption(JSON.toJSONString(dataFundsAreaMap));


    }
    /**
     * Opens the vip page only when checkLoginAndJump returns true; in the other case that helper
     * decides what happens.
     */
    @OnClick(R.id.tv_check)
    public void onClick_tv_check() {
        if (LoginUtils.checkLoginAndJump(mContext)) {
            AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
        }
    }
    /**
     * The strip is removed from the inline slot before it is added to the pinned one, because an
     * Android view that already has a parent cannot be added elsewhere and addView would throw.
     */
    private void fixedList() {

        index_list_title_contain.removeView(indicator_shagnzheng);

        index_list_title_contain_fixed.setVisibility(View.VISIBLE);
        index_list_title_contain_fixed.addView(indicator_shagnzheng);

    }

    /**
     * Reverse of fixedList: the strip goes back to the inline slot and the pinned slot is hidden.
     */
    private void removeFixedList() {
        if (Math.abs(velocityscroll) > 12000) {
            int duration = 80000 / (velocityscroll / 100);
        }

        index_list_title_contain_fixed.removeView(indicator_shagnzheng);
        index_list_title_contain.addView(indicator_shagnzheng);
        index_list_title_contain_fixed.setVisibility(View.GONE);
    }

    // 设置标题内容
    public void setTitleContent() {
        // Each section title is the city name plus the 市 resource, plus city_name when a map pick
        // exists, with the section label from listCheck passed for highlighting, so listCheck must
        // already hold six labels. The two list titles always leave out the map pick.
        tv_province_name.setText(province_name);

        if (!TextUtil.isEmpty(city_name)) {
            TextViewUtils.setHighlightText(tv_fenxi_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(0));
            TextViewUtils.setHighlightText(tv_merger_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(1));
            TextViewUtils.setHighlightText(tv_vc_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(2));
            TextViewUtils.setHighlightText(tv_jijing_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(3));
            TextViewUtils.setHighlightText(tv_stock_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(4));
            TextViewUtils.setHighlightText(tv_technology_title, province_name + mContext.getString(R.string.市) + city_name, listCheck.get(5));
        } else {
            TextViewUtils.setHighlightText(tv_fenxi_title, province_name + mContext.getString(R.string.市), listCheck.get(0));
            TextViewUtils.setHighlightText(tv_merger_title, province_name + mContext.getString(R.string.市), listCheck.get(1));
            TextViewUtils.setHighlightText(tv_vc_title, province_name + mContext.getString(R.string.市), listCheck.get(2));
            TextViewUtils.setHighlightText(tv_jijing_title, province_name + mContext.getString(R.string.市), listCheck.get(3));
            TextViewUtils.setHighlightText(tv_stock_title, province_name + mContext.getString(R.string.市), listCheck.get(4));
            TextViewUtils.setHighlightText(tv_technology_title, province_name + mContext.getString(R.string.市), listCheck.get(5));
        }

        TextViewUtils.setHighlightText(tv_title_beianjijing, province_name + mContext.getString(R.string.市), mContext.getString(R.string.最新备案基金));
        TextViewUtils.setHighlightText(tv_title_rongzishijian, province_name + mContext.getString(R.string.市), mContext.getString(R.string.最新融资事件));

    }
    /**
     * Tapping the city title drops the map pick: city_id when a province is the filter, area_id
     * otherwise. The map is reset and all sections reload with the wider filter.
     */
    @OnClick(R.id.tv_province_name)
    public void onClick_tv_province_name() {
            if (!TextUtil.isEmpty(province_id)) {
                city_id = null;
                tv_city_name.setText("");
                tv_city_name.setVisibility(View.GONE);
            } else {
                area_id = null;
                tv_city_name.setText("");
                tv_city_name.setVisibility(View.GONE);
            }
        city_name = "";
        setTitleContent();
        if (echart_map != null) {
            echart_map.restoreMap();
            echart_map.clear();
        }
        requestAllData();
    }



    /**
     * Sends every section's requests at once; responses arrive in any order and each updates only
     * its own chart or list. Each call also sets new WebViewClients and adapters. Most requests
     * carry the time range, but initRvData sends none and most of initTechnology's requests don't
     * either.
     */
    public void requestAllData() {
        //第一部分 资金及地图相关
        initMap();
        // Banner data is requested first among the sections, and its loading indicator is shown
        // right away.
        initSelectorView();
        initFunds();
        //第二部分 合并重组相关
        initMerger();
        //第三部分 vc相关
        initVC();
        // 第四部分 基金备案相关
        initJiJing();
        initTechnology();
        initRvData();

    }


    //地图区域
    private void initMap() {
        // One district request feeds both the map, which gets every entry at first level, and
        // echart_funds_area, which gets ArrayListUtils.subArrayList(list, 10) as its bars.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("area_id", area_id);
        params.put("funding_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventDistrictAnalysis(ArrayListUtils.removeNullMap(params)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // An empty or null response leaves both charts showing their previous
                        // data.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            EventChartBean dataFundsAreaMap = new EventChartBean();
                            List<GraphDataBean> listMap = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean dataItem = new GraphDataBean();
                                    // The display name is name plus suffix, and count is copied
                                    // into number, count and value.
                                    dataItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName() + eventAnalysisBeanArrayList.getData().get(i).getSuffix());
                                    dataItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    dataItem.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    // 这里设置事件数量到value上
                                    dataItem.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    // count_rate is stored unchanged in both count fields, while
                                    // amount_ratio goes through two different NumberUtils helpers
                                    // for the rate and the ratio field.
                                    dataItem.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    dataItem.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    dataItem.setCount_ratio(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    dataItem.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    dataItem.setId(eventAnalysisBeanArrayList.getData().get(i).getId());
                                    dataItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount());
                                    listMap.add(dataItem);
                                }
                            }


                            // Title strings are read from resources, so they follow the app
                            // language.
                            dataFundsAreaMap.setTitleName1(mContext.getString(R.string.公司数_家_));
                            dataFundsAreaMap.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            dataFundsAreaMap.setTitleZhanbi(mContext.getString(R.string.比例));
                            dataFundsAreaMap.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            // First-level flag is true for the map and false for the bar chart
                            // built below from the same response.
                            dataFundsAreaMap.setFirstLever(true);
                            dataFundsAreaMap.setChart(listMap);
                            dataFundsAreaMap.setData(listMap);
                            // Called after the chart list is attached, in the same order as every
                            // chart built in this class.
                            NumberUtils.setChartMaxNumber(dataFundsAreaMap);
                            dataFundsAreaMap.setMoneyName3(province_name_chinese);
                            // Tells the chart whether LocaleHelper reports the language en.
                            dataFundsAreaMap.setContentEn(LocaleHelper.getLocaleLanguage().equals("en"));
                            AnalysisFragmentNewRight.this.dataFundsAreaMap = dataFundsAreaMap;
                            // Logs the full map JSON at error level on every non-empty response.
                            Log.e("datadata3 == ", JSON.toJSONString(AnalysisFragmentNewRight.this.dataFundsAreaMap));
                            // Sent now only if the page has loaded; otherwise onPageFinished sends
                            // it later.
                            if (loadMap && AnalysisFragmentNewRight.this.dataFundsAreaMap != null) {
                                echart_map.refreshEchartsWithOption(JSON.toJSONString(AnalysisFragmentNewRight.this.dataFundsAreaMap));
                            }

                            // Second copy of the same entries for the district bar chart; only its
                            // titles, its level flag and the length limit differ from the map's.
                            EventChartBean eventFundsAreaBean = new EventChartBean();
                            List<GraphDataBean> listFundsArea = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {

                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean dataItem = new GraphDataBean();
                                    dataItem.setName(eventAnalysisBeanArrayList.getData().get(i).getName() + eventAnalysisBeanArrayList.getData().get(i).getSuffix());
                                    dataItem.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    dataItem.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    // 这里设置事件数量到value上
                                    dataItem.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());

                                    dataItem.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    dataItem.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    dataItem.setCount_ratio(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    dataItem.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(i).getAmount_ratio()));

                                    dataItem.setId(eventAnalysisBeanArrayList.getData().get(i).getId());
                                    dataItem.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount());
                                    listFundsArea.add(dataItem);
                                }
                            }
                            eventFundsAreaBean.setTitleName1(mContext.getString(R.string.事件数));
                            eventFundsAreaBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventFundsAreaBean.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventFundsAreaBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            eventFundsAreaBean.setFirstLever(false);


                            // The bars get subArrayList(list, 10) while the map keeps the full
                            // list.
                            eventFundsAreaBean.setChart(ArrayListUtils.subArrayList(listFundsArea, 10));

                            NumberUtils.setChartMaxNumber(eventFundsAreaBean);

                            AnalysisFragmentNewRight.this.dataFundsArea = eventFundsAreaBean;
                            if (loadFundsArea && dataFundsArea != null) {
                                echart_funds_area.refreshEchartsWithOption(JSON.toJSONString(dataFundsArea));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                });
    }



    // Sets up the funds charts: wires their page-load callbacks and requests their data.
    private void initFunds() {

        //************************************************ 投资事件                *************************

        echart_funds_event.setEchartType(1007);
        // Overall event chart of the funds section; its response also decides whether the event
        // block or empty_event is visible.
        echart_funds_event.setDisallowInterceptTouch(true, false);
        // A new client is set on every reload; the load flag it writes may already be true from an
        // earlier page load.
        echart_funds_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsEvent = true;
                if (loadFundsEvent && dataFundsEvent != null) {
                    echart_funds_event.refreshEchartsWithOption(JSON.toJSONString(dataFundsEvent));
                }
            }
        });
        // Overall event request: the range is sent both as time and as funding_at.
        Map<String, Object> map00 = new HashMap<>();
        map00.clear();
        map00.put("province_id", province_id);
        map00.put("city_id", city_id);
        map00.put("area_id", area_id);
        map00.put("time", time);
        map00.put("funding_at", time);
        Map<String, Object> finalmap00 = ArrayListUtils.removeNullMap(map00);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventOverallAnalysis(finalmap00))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // An empty response swaps the event block for empty_event and returns,
                        // leaving dataFundsEvent as it was; the next non-empty response swaps them
                        // back.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ll_content_event.setVisibility(View.VISIBLE);
                            empty_event.setVisibility(View.GONE);
                        } else {
                            ll_content_event.setVisibility(View.GONE);
                            empty_event.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Bars take name and count, with amount_display turned into a string for
                        // the second value.
                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getData().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(j).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(j).getAmount_display());
                                dataarr.add(graphDataBean);
                            }
                        }
                        dataItem.setChart(dataarr);
                        dataItem.setTitleName1(mContext.getString(R.string.融资事件_个_));
                        dataItem.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        NumberUtils.setChartMaxNumber(dataItem);
                        dataFundsEvent = dataItem;
                        dataFundsEvent.setFirstLever(true);
                        if (loadFundsEvent && dataFundsEvent != null) {
                            echart_funds_event.refreshEchartsWithOption(JSON.toJSONString(dataFundsEvent));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Industry chart of the funds section: names and counts only, in response order, with one
        // title.
        echart_funds_industry.setEchartType(1011);
        echart_funds_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsIndustry = true;
                if (loadFundsIndustry && dataFundsIndustry != null) {
                    echart_funds_industry.refreshEchartsWithOption(JSON.toJSONString(dataFundsIndustry));
                }
            }
        });


        Map<String, Object> map02 = new HashMap<>();
        map02.clear();
        map02.put("province_id", province_id);
        map02.put("city_id", city_id);
        map02.put("area_id", area_id);
        map02.put("funding_at", time);
        Map<String, Object> finalmap02 = ArrayListUtils.removeNullMap(map02);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventIndustryAnalysis(finalmap02))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // The empty first branch means only a non-empty data list gets past this
                        // check.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }
                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getData().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(j).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                dataarr.add(graphDataBean);
                            }
                        }
                        dataItem.setChart(dataarr);
                        dataItem.setTitleName1(mContext.getString(R.string.融资事件_个_));
                        dataFundsIndustry = dataItem;
                        dataFundsIndustry.setFirstLever(true);
                        if (loadFundsIndustry && dataFundsIndustry != null) {
                            echart_funds_industry.refreshEchartsWithOption(JSON.toJSONString(dataFundsIndustry));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //*************************************************** 行政区域        *************************************************

        echart_funds_area.setEchartType(7002);
        // Returning true for every URL keeps this chart page from navigating; unlike the map, taps
        // here never change the filter.
        echart_funds_area.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsArea = true;
                if (loadFundsArea && dataFundsArea != null) {
                    echart_funds_area.refreshEchartsWithOption(JSON.toJSONString(dataFundsArea));
                }
            }
        });


        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("funding_at", time);
        Map<String, Object> finalmap2 = ArrayListUtils.removeNullMap(map2);
        // Same endpoint and filters as the request in initMap; both write dataFundsArea, so the
        // chart shows whichever response arrives last.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventDistrictAnalysis(finalmap2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }
                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getData().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(j).getName() + eventAnalysisBeanArrayList.getData().get(j).getSuffix());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                graphDataBean.setCount_rate(eventAnalysisBeanArrayList.getData().get(j).getCount_rate());
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getData().get(j).getAmount_ratio()));
                                graphDataBean.setCount_ratio(eventAnalysisBeanArrayList.getData().get(j).getCount_rate());
                                graphDataBean.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(j).getAmount_ratio()));
                                graphDataBean.setId(eventAnalysisBeanArrayList.getData().get(j).getId());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(j).getAmount());
                                dataarr.add(graphDataBean);
                            }
                        }
                        dataItem.setTitleName1(mContext.getString(R.string.事件数));
                        dataItem.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        dataItem.setTitleZhanbi(mContext.getString(R.string.比例));
                        dataItem.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // Second-level chart, cut with subArrayList(list, 10) like the copy built
                        // in initMap.
                        dataItem.setFirstLever(false);
                        dataItem.setChart(ArrayListUtils.subArrayList(dataarr, 10));
                        NumberUtils.setChartMaxNumber(dataItem);
                        dataFundsArea = dataItem;
                        if (loadFundsArea && dataFundsArea != null) {
                            echart_funds_area.refreshEchartsWithOption(JSON.toJSONString(dataFundsArea));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //*************************************************** 金额占比        ***************************************

        echart_funds_amount_scale.setEchartType(1051);
        // Amount scale chart, drawn from the two-line data built by ChartDataUtils.getTwoLine2.
        echart_funds_amount_scale.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsAmountScale = true;
                if (loadFundsAmountScale && dataFundsAmountScale != null) {
                    echart_funds_amount_scale.refreshEchartsWithOption(JSON.toJSONString(dataFundsAmountScale));
                }
            }
        });
        Map<String, Object> map08 = new HashMap<>();
        map08.clear();
        map08.put("province_id", province_id);
        map08.put("city_id", city_id);
        map08.put("area_id", area_id);
        map08.put("funding_at", time);
        Map<String, Object> finalmap08 = ArrayListUtils.removeNullMap(map08);
        // The response's data list becomes a two-line chart through ChartDataUtils.getTwoLine2,
        // which then gets its two axis titles.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventAmountScaleAnalysis(finalmap08))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }
                        AnalysisAreaInstroyBean data = ChartDataUtils.getTwoLine2(eventAnalysisBeanArrayList.getData());
                        data.setTitleName(mContext.getString(R.string.投资事件_个_));
                        data.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        dataFundsAmountScale = data;
                        if (loadFundsAmountScale && dataFundsAmountScale != null) {
                            echart_funds_amount_scale.refreshEchartsWithOption(JSON.toJSONString(dataFundsAmountScale));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //*********************************************** 融资阶段   *********************************************************************


        echart_funds_stage.setEchartType(1030);
        // The stage chart has no request of its own; the eventStageAnalysis response below fills
        // it.
        echart_funds_stage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsStage = true;
                if (loadFundsStage && dataFundsStage != null) {
                    echart_funds_stage.refreshEchartsWithOption(JSON.toJSONString(dataFundsStage));
                }
            }
        });


        //**********************************************   融资轮次        ***************************************************


        echart_funds_lunci.setEchartType(1007);
        // Round chart of the funds section, filled from the stage list of the same response that
        // feeds the stage chart.
        echart_funds_lunci.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsLunCi = true;
                if (loadFundsLunCi && dataFundsLunCi != null) {
                    echart_funds_lunci.refreshEchartsWithOption(JSON.toJSONString(dataFundsLunCi));
                }
            }
        });

        Map<String, Object> map07 = new HashMap<>();
        map07.clear();
        map07.put("province_id", province_id);
        map07.put("city_id", city_id);
        map07.put("area_id", area_id);
        map07.put("funding_at", time);
        Map<String, Object> finalmap07 = ArrayListUtils.removeNullMap(map07);

        // One response feeds two charts: its data list, sorted, goes to echart_funds_stage, and
        // its stage list goes to echart_funds_lunci.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventStageAnalysis(finalmap07))
                .subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }

                        //融资阶段

                        EventAnalysisOverallBean data2 = new EventAnalysisOverallBean();
                        // sortArray reorders the response's own list in place before it is wrapped
                        // in a new bean.
                        ArrayList<EventAnalysisOverallItemBean> data = eventAnalysisBeanArrayList.getData();
                        //排序

                        ArrayListUtils.sortArray(data);
                        data2.setData(data);

                        dataFundsStage = data2;
                        dataFundsStage.setTitleName1(mContext.getString(R.string.融资事件数_个_));
                        dataFundsStage.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFundsStage && dataFundsStage != null) {
                            echart_funds_stage.refreshEchartsWithOption(JSON.toJSONString(dataFundsStage));
                        }

                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        // If the stage list is missing or empty, the round chart still gets a
                        // bean, with an empty chart list.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage() != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getStage().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getStage().get(j).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getStage().get(j).getCount());
                                graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getStage().get(j).getAmount_display());
                                dataarr.add(graphDataBean);
                            }
                        }
                        dataItem.setChart(dataarr);

                        dataItem.setTitleName1(mContext.getString(R.string.融资事件_个_));
                        dataItem.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        NumberUtils.setChartMaxNumber(dataItem);
                        dataFundsLunCi = dataItem;
                        dataFundsLunCi.setFirstLever(true);
                        if (loadFundsLunCi && dataFundsLunCi != null) {
                            echart_funds_lunci.refreshEchartsWithOption(JSON.toJSONString(dataFundsLunCi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        //****************************************   投资币种   **********************************************************************************

        echart_funds_currency.setEchartType(5001);
        // Currency ring chart plus a three-column legend grid, both built from the same overview
        // entries.
        echart_funds_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsCurrency = true;
                if (loadFundsCurrency && dataFundsCurrency != null) {
                    echart_funds_currency.refreshEchartsWithOption(JSON.toJSONString(dataFundsCurrency));
                }

            }
        });

        // Layout manager and adapter are created again on every reload, around the same backing
        // list.
        rv_funds_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        fundsCurrencyAdapter = new CicleEchartsAdapter(mContext, fundsCurrencyList);
        rv_funds_currency.setAdapter(fundsCurrencyAdapter);


        Map<String, Object> map09 = new HashMap<>();
        map09.clear();
        map09.put("province_id", province_id);
        map09.put("city_id", city_id);
        map09.put("area_id", area_id);
        map09.put("funding_at", time);
        Map<String, Object> finalmap09 = ArrayListUtils.removeNullMap(map09);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                eventCurrencyAnalysis(finalmap09))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // This endpoint's entries come in the overview list rather than data;
                        // without them nothing changes.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getOverview() != null && eventAnalysisBeanArrayList.getOverview().size() > 0) {
                        } else {
                            return;
                        }
                        // getCicleAllData builds the ring chart and getCicleData the grid rows,
                        // both from the overview entries.
                        dataFundsCurrency = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getOverview());
                        if (loadFundsCurrency && dataFundsCurrency != null) {
                            echart_funds_currency.refreshEchartsWithOption(JSON.toJSONString(dataFundsCurrency));
                        }

                        List<GraphDataBean> graphDataBeans = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getOverview());
                        // Clearing and refilling keeps the list instance the adapter was built on,
                        // then the adapter is notified.
                        fundsCurrencyList.clear();
                        fundsCurrencyList.addAll(graphDataBeans);
                        fundsCurrencyAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Merger section: six requests to ma* endpoints, all with the same place ids and funding_at,
     * each filling one chart.
     */
    private void initMerger() {

        echart_merger_event.setEchartType(1007);
        echart_merger_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerEvent = true;
                if (loadMergerEvent && dataMergerEvent != null) {
                    echart_merger_event.refreshEchartsWithOption(JSON.toJSONString(dataMergerEvent));
                }
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        map.put("funding_at", time);

        // The map is replaced by its filtered copy before the request is built.
        map = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maOverallAnalysis(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        // Only the event chart is hidden on an empty or null response. The other
                        // charts just leave their view as it was.
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            // A non-empty response makes the chart visible again after an earlier
                            // empty response hid it.
                            echart_merger_event.setVisibility(View.VISIBLE);
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    // The second value is amount_display turned into a string, as
                                    // in the funds event chart.
                                    mData.setAmount(t.getData().get(i).getAmount_display() + "");
                                    xueqiuList.add(mData);
                                }
                            }
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.融资事件_个_));
                            data.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            NumberUtils.setChartMaxNumber(data);
                            dataMergerEvent = data;
                            dataMergerEvent.setFirstLever(true);
                            if (loadMergerEvent && dataMergerEvent != null) {
                                echart_merger_event.refreshEchartsWithOption(JSON.toJSONString(dataMergerEvent));
                            }
                        } else {
                            echart_merger_event.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_merger_currency.setEchartType(5001);
        // Merger ring chart and grid, built from the data list of maProgressStageAnalysis.
        echart_merger_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerCurrency = true;
                if (loadMergerCurrency && dataMergerCurrency != null) {
                    echart_merger_currency.refreshEchartsWithOption(JSON.toJSONString(dataMergerCurrency));
                }
            }
        });

        rv_merger_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        mergerCurrencyAdapter = new CicleEchartsAdapter(mContext, mergerCurrencyList);
        rv_merger_currency.setAdapter(mergerCurrencyAdapter);

        Map<String, Object> mapBizhong = new HashMap<>();
        mapBizhong.clear();
        mapBizhong.put("province_id", province_id);
        mapBizhong.put("city_id", city_id);
        mapBizhong.put("area_id", area_id);
        mapBizhong.put("funding_at", time);
        mapBizhong = ArrayListUtils.removeNullMap(mapBizhong);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maProgressStageAnalysis(mapBizhong))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            // getCicleAllData builds the ring chart and getCicleData the grid rows
                            // from the same entries.
                            dataMergerCurrency = ChartDataUtils.getCicleAllData(mContext, t.getData());
                            if (loadMergerCurrency && dataMergerCurrency != null) {
                                echart_merger_currency.refreshEchartsWithOption(JSON.toJSONString(dataMergerCurrency));
                            }
                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, t.getData());
                            mergerCurrencyList.clear();
                            mergerCurrencyList.addAll(cicleData);
                            mergerCurrencyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_merger_industry.setEchartType(1047);
        // Merger scale bars built from names and counts only.
        echart_merger_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerIndustry = true;
                if (loadMergerIndustry && dataMergerIndustry != null) {
                    echart_merger_industry.refreshEchartsWithOption(JSON.toJSONString(dataMergerIndustry));
                }
            }
        });
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("area_id", area_id);
        map3.put("funding_at", time);

        map3 = ArrayListUtils.removeNullMap(map3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maAmountScaleAnalysis(map3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    xueqiuList.add(mData);
                                }
                            }
                            // Sorted by sortForCountList before display, unlike the merger
                            // industry bars below.
                            ArrayListUtils.sortForCountList(xueqiuList);
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.融资事件_个_));
                            dataMergerIndustry = data;
                            dataMergerIndustry.setFirstLever(true);
                            if (loadMergerIndustry && dataMergerIndustry != null) {
                                echart_merger_industry.refreshEchartsWithOption(JSON.toJSONString(dataMergerIndustry));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_merger_area.setEchartType(7002);
        // Merger district chart; its page cannot navigate, as with the other district charts.
        echart_merger_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerArea = true;
                if (loadMergerArea && dataMergerArea != null) {
                    echart_merger_area.refreshEchartsWithOption(JSON.toJSONString(dataMergerArea));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("area_id", area_id);
        map4.put("funding_at", time);
        map4 = ArrayListUtils.removeNullMap(map4);
        // District entries carry the same fields as the funds district chart, and the bars are cut
        // with subArrayList(list, 10).
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maDistrictAnalysis(map4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    mData.setCount(t.getData().get(i).getCount());
                                    mData.setValue(t.getData().get(i).getCount());
                                    mData.setCount_rate(t.getData().get(i).getCount_rate());
                                    mData.setAmount_rate(NumberUtils.getBiaFenBiDelete(t.getData().get(i).getAmount_ratio()));
                                    mData.setCount_ratio(t.getData().get(i).getCount_rate());
                                    mData.setAmount_ratio(NumberUtils.getBiaFenBi(t.getData().get(i).getAmount_ratio()));
                                    mData.setId(t.getData().get(i).getId());
                                    mData.setAmount(t.getData().get(i).getAmount());
                                    xueqiuList.add(mData);
                                }
                            }
                            data.setTitleName1(mContext.getString(R.string.事件数));
                            data.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            data.setTitleZhanbi(mContext.getString(R.string.比例));
                            data.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            data.setFirstLever(false);
                            data.setChart(ArrayListUtils.subArrayList(xueqiuList, 10));
                            NumberUtils.setChartMaxNumber(data);
                            dataMergerArea = data;
                            if (loadMergerArea && dataMergerArea != null) {
                                echart_merger_area.refreshEchartsWithOption(JSON.toJSONString(dataMergerArea));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_merger_hangye.setEchartType(1011);
        // Merger industry bars in response order, without sorting.
        echart_merger_hangye.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerHangYe = true;
                if (loadMergerHangYe && dataMergerHangYe != null) {
                    echart_merger_hangye.refreshEchartsWithOption(JSON.toJSONString(dataMergerHangYe));
                }
            }
        });
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("funding_at", time);
        map2 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maIndustryAnalysis(map2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    xueqiuList.add(mData);
                                }
                            }
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.融资事件_个_));
                            dataMergerHangYe = data;
                            dataMergerHangYe.setFirstLever(true);
                            if (loadMergerHangYe && dataMergerHangYe != null) {
                                echart_merger_hangye.refreshEchartsWithOption(JSON.toJSONString(dataMergerHangYe));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_merger_jiaoyi.setEchartType(1047);
        // Merger trade-type bars, sorted by count and given a tooltip name in addition to the
        // title.
        echart_merger_jiaoyi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerJiaoyi = true;
                if (loadMergerJiaoyi && dataMergerJiaoyi != null) {
                    echart_merger_jiaoyi.refreshEchartsWithOption(JSON.toJSONString(dataMergerJiaoyi));
                }
            }
        });
        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("area_id", area_id);
        map5.put("funding_at", time);
        map5 = ArrayListUtils.removeNullMap(map5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maMergeWayAnalysis(map5))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    xueqiuList.add(mData);
                                }
                            }
                            ArrayListUtils.sortForCountList(xueqiuList);
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.并购事件_个_));
                            data.setTooltipName(mContext.getString(R.string.并购事件_个_));
                            dataMergerJiaoyi = data;
                            dataMergerJiaoyi.setFirstLever(true);
                            if (loadMergerJiaoyi && dataMergerJiaoyi != null) {
                                echart_merger_jiaoyi.refreshEchartsWithOption(JSON.toJSONString(dataMergerJiaoyi));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    // Each VC chart gets its echart type, a page-load hook, and a data request;
    // the chart is refreshed once both the page and the data are ready.
    public void initVC() {
        // VC popular chart, showing investment count and amount per entry.
        echart_vc_popular.setEchartType(1208);
        echart_vc_popular.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcPopular = true;
                if (loadVcPopular && dataVcPopular != null) {
                    echart_vc_popular.refreshEchartsWithOption(JSON.toJSONString(dataVcPopular));
                }
            }
        });
        // Every VC chart uses popular_city_analysis_vcChart, told apart by the type value; their
        // time filter is sent as invest_at rather than funding_at.
        Map<String, Object> paramsNumber = new HashMap<>();
        paramsNumber.clear();
        paramsNumber.put("province_id", province_id);
        paramsNumber.put("city_id", city_id);
        paramsNumber.put("area_id", area_id);
        paramsNumber.put("invest_at", time);
        paramsNumber.put("type", "event");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsNumber)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Entries come in the chart list; count and amount fill the two values,
                        // with amount turned into a string.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.投资次数));
                            data.setTitleName2(AnalysisFragmentNewRight.this.mContext.getString(R.string.投资金额_亿元_));
                            NumberUtils.setChartMaxNumber(data);
                            dataVcPopular = data;
                            dataVcPopular.setFirstLever(true);
                            if (loadVcPopular && dataVcPopular != null) {
                                echart_vc_popular.refreshEchartsWithOption(JSON.toJSONString(dataVcPopular));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_record.setEchartType(1047);
        // VC record chart, showing counts per entry.
        echart_vc_record.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcRecord = true;
                if (loadVcRecord && dataVcRecord != null) {
                    echart_vc_record.refreshEchartsWithOption(JSON.toJSONString(dataVcRecord));
                }
            }
        });
        Map<String, Object> paramsVcRecord = new HashMap<>();
        paramsVcRecord.clear();
        paramsVcRecord.put("province_id", province_id);
        paramsVcRecord.put("city_id", city_id);
        paramsVcRecord.put("area_id", area_id);
        paramsVcRecord.put("invest_at", time);
        // Record bars keep counts only, are sorted with sortForCountList, and get a tooltip name.
        paramsVcRecord.put("type", "investment_record");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcRecord)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            data.setTooltipName(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            dataVcRecord = data;
                            dataVcRecord.setFirstLever(true);
                            if (loadVcRecord && dataVcRecord != null) {
                                echart_vc_record.refreshEchartsWithOption(JSON.toJSONString(dataVcRecord));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_hangye.setEchartType(1007);
        // VC industry chart with count and amount per entry.
        echart_vc_hangye.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcHangye = true;
                if (loadVcHangye && dataVcHangye != null) {
                    echart_vc_hangye.refreshEchartsWithOption(JSON.toJSONString(dataVcHangye));
                }
            }
        });
        Map<String, Object> paramsVcHangye = new HashMap<>();
        paramsVcHangye.clear();
        paramsVcHangye.put("province_id", province_id);
        paramsVcHangye.put("city_id", city_id);
        paramsVcHangye.put("area_id", area_id);
        paramsVcHangye.put("invest_at", time);
        // Industry bars carry count and amount and get two titles, like the popular chart.
        paramsVcHangye.put("type", "industry");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcHangye)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.投资次数));
                            data.setTitleName2(AnalysisFragmentNewRight.this.mContext.getString(R.string.金额_亿元_));
                            NumberUtils.setChartMaxNumber(data);
                            dataVcHangye = data;
                            dataVcHangye.setFirstLever(true);
                            if (loadVcHangye && dataVcHangye != null) {
                                echart_vc_hangye.refreshEchartsWithOption(JSON.toJSONString(dataVcHangye));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_currency.setEchartType(5001);
        // VC currency ring chart plus grid.
        echart_vc_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcCurrency = true;
                if (loadVcCurrency && dataVcCurrency != null) {
                    echart_vc_currency.refreshEchartsWithOption(JSON.toJSONString(dataVcCurrency));
                }
            }
        });
        rv_vc_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        vcCurrencyAdapter = new CicleEchartsAdapter(mContext, vcCurrencyList);
        rv_vc_currency.setAdapter(vcCurrencyAdapter);
        Map<String, Object> paramsVcCurrency = new HashMap<>();
        paramsVcCurrency.clear();
        paramsVcCurrency.put("province_id", province_id);
        paramsVcCurrency.put("city_id", city_id);
        paramsVcCurrency.put("area_id", area_id);
        paramsVcCurrency.put("invest_at", time);
        // Currency entries come in the overall list; the ring chart's first series name is set
        // after ChartDataUtils builds it.
        paramsVcCurrency.put("type", "currency");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcCurrency)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getOverall() != null && eventAnalysisBeanArrayList.getOverall().size() > 0) {
                            dataVcCurrency = ChartDataUtils.getCicleAllData(AnalysisFragmentNewRight.this.mContext, eventAnalysisBeanArrayList.getOverall());
                            dataVcCurrency.setCicleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.数量));
                            if (loadVcCurrency && dataVcCurrency != null) {
                                echart_vc_currency.refreshEchartsWithOption(JSON.toJSONString(dataVcCurrency));
                            }

                            List<GraphDataBean> data = ChartDataUtils.getCicleData(AnalysisFragmentNewRight.this.mContext, eventAnalysisBeanArrayList.getOverall());
                            vcCurrencyList.clear();
                            vcCurrencyList.addAll(data);
                            vcCurrencyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_zairongzipaihang.setEchartType(1011);
        // VC refinancing ranking.
        echart_vc_zairongzipaihang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcZairongzipaihang = true;
                if (loadVcZairongzipaihang && dataVcZairongzipaihang != null) {
                    echart_vc_zairongzipaihang.refreshEchartsWithOption(JSON.toJSONString(dataVcZairongzipaihang));
                }
            }
        });
        Map<String, Object> paramsVcZairongzipaihang = new HashMap<>();
        paramsVcZairongzipaihang.clear();
        paramsVcZairongzipaihang.put("province_id", province_id);
        paramsVcZairongzipaihang.put("city_id", city_id);
        paramsVcZairongzipaihang.put("area_id", area_id);
        paramsVcZairongzipaihang.put("invest_at", time);
        // Refinancing ranking keeps counts only, in response order.
        paramsVcZairongzipaihang.put("type", "refinancing");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcZairongzipaihang)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            dataVcZairongzipaihang = data;
                            dataVcZairongzipaihang.setFirstLever(true);
                            if (loadVcZairongzipaihang && dataVcZairongzipaihang != null) {
                                echart_vc_zairongzipaihang.refreshEchartsWithOption(JSON.toJSONString(dataVcZairongzipaihang));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_bestla.setEchartType(1011);
        // VC bestla ranking.
        echart_vc_bestla.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcBestla = true;
                if (loadVcBestla && dataVcBestla != null) {
                    echart_vc_bestla.refreshEchartsWithOption(JSON.toJSONString(dataVcBestla));
                }
            }
        });
        Map<String, Object> paramsVcBestla = new HashMap<>();
        paramsVcBestla.clear();
        paramsVcBestla.put("province_id", province_id);
        paramsVcBestla.put("city_id", city_id);
        paramsVcBestla.put("area_id", area_id);
        paramsVcBestla.put("invest_at", time);
        // Names in this ranking go through cleanName before display.
        paramsVcBestla.put("type", "bestla");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcBestla)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(cleanName(eventAnalysisBeanArrayList.getChart().get(i).getName()));
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            dataVcBestla = data;
                            dataVcBestla.setFirstLever(true);
                            if (loadVcBestla && dataVcBestla != null) {
                                echart_vc_bestla.refreshEchartsWithOption(JSON.toJSONString(dataVcBestla));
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
     * Removes every carriage return, line feed and tab anywhere in the name, then trims both ends;
     * null gives an empty string. Example: a leading space, then A, a tab, B and a line feed
     * becomes " AB" after the replace and "AB" after the trim.
     */
    public static String cleanName(String name) {
        if (name != null) {
            String res = name.replaceAll("[\\r\\n\\t]", "");
            return res.trim();
        } else {
            return "";
        }
    }

    // Fund and stock analysis charts: each chart gets its echart type, a web view
    // client that renders its data once loaded, and a request whose result fills
    // the chart data and refreshes the view.


    private void initJiJing() {

        // echart_jijing_guimo: fundEstablishDateAnalysis filtered by establish_date. Its response
        // is a bare list rather than a wrapper bean.
        echart_jijing_guimo.setEchartType(1208);
        echart_jijing_guimo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijingGuimo = true;

                if (loadJijingGuimo && dataJijingGuimo != null) {
                    echart_jijing_guimo.refreshEchartsWithOption((JSON.toJSONString(dataJijingGuimo)));
                }
            }
        });
        Map<String, Object> map8 = new HashMap<>();
        map8.clear();
        map8.put("province_id", province_id);
        map8.put("city_id", city_id);
        map8.put("area_id", area_id);
        map8.put("establish_date", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundEstablishDateAnalysis(ArrayListUtils.removeNullMap(map8)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.get(i).getCount());
                                    // The second value is the fund scale, turned into a string.
                                    bean.setAmount(eventAnalysisBeanArrayList.get(i).getFund_scale() + "");
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.基金规模_亿元_));

                            NumberUtils.setChartMaxNumber(eventChartBean);

                            dataJijingGuimo = eventChartBean;
                            dataJijingGuimo.setFirstLever(true);

                            if (loadJijingGuimo && dataJijingGuimo != null) {
                                echart_jijing_guimo.refreshEchartsWithOption((JSON.toJSONString(dataJijingGuimo)));
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_jijing_area.setEchartType(7002);
        // echart_jijing_area, a district chart whose page cannot navigate.
        echart_jijing_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijingArea = true;

                if (loadJijingArea && dataJijingArea != null) {
                    echart_jijing_area.refreshEchartsWithOption((JSON.toJSONString(dataJijingArea)));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        map.put("funding_at", time);
        // popular_fundDistrictAnalysis with funding_at; the bars are cut with subArrayList(list,
        // 10).
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundDistrictAnalysis(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.get(i).getCount());
                                    bean.setValue(eventAnalysisBeanArrayList.get(i).getCount());
                                    bean.setCount_rate(eventAnalysisBeanArrayList.get(i).getCount_rate());
                                    bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.get(i).getAmount_ratio()));
                                    bean.setCount_ratio(eventAnalysisBeanArrayList.get(i).getCount_rate());
                                    bean.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.get(i).getAmount_ratio()));
                                    bean.setId(eventAnalysisBeanArrayList.get(i).getId());
                                    bean.setAmount(eventAnalysisBeanArrayList.get(i).getAmount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));

                            eventChartBean.setFirstLever(false);

                            eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            dataJijingArea = eventChartBean;

                            if (loadJijingArea && dataJijingArea != null) {
                                echart_jijing_area.refreshEchartsWithOption((JSON.toJSONString(dataJijingArea)));
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_type.setEchartType(1016);
        // echart_jijing_type is built as a ChartAnalysisBean: one group per entry, each with
        // exactly two values.
        echart_jijing_type.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijingType = true;

                if (loadJijingType && dataJijingType != null) {
                    echart_jijing_type.refreshEchartsWithOption((JSON.toJSONString(dataJijingType)));
                }
            }
        });

        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        map1.put("province_id", province_id);
        map1.put("city_id", city_id);
        map1.put("area_id", area_id);
        map1.put("time", time);
        map1.put("funding_at", time);
        // Same endpoint as the district chart above, here with time added as well; the two
        // requests run independently.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundDistrictAnalysis(ArrayListUtils.removeNullMap(map1)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);
                        if (dataList != null && dataList.size() > 0) {

                            ChartAnalysisBean chartAnalysisBean = new ChartAnalysisBean();

                            List<ChartAnalysisBean.YearBean> year_list = new ArrayList<ChartAnalysisBean.YearBean>();

                            for (int i = 0; i < dataList.size(); i++) {
                                ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                                yearBean.setName(dataList.get(i).getName());
                                List<ChartAnalysisBean.YearBean.ValueBean> valueList = new ArrayList<>();

                                // j 0 is the 基金 value from the fund count and j 1 the 基金管理人 value
                                // from the manager count; each count is used as both the shown
                                // data and the ratio.
                                for (int j = 0; j < 2; j++) {
                                    ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();

                                    if (j == 0) {
                                        valueBean.setName(mContext.getString(R.string.基金));
                                        valueBean.setShowData(dataList.get(i).getFund_count());
                                        valueBean.setShowRatio(dataList.get(i).getFund_count());

                                    } else {
                                        valueBean.setName(mContext.getString(R.string.基金管理人));
                                        valueBean.setShowData(dataList.get(i).getFund_manage_count());
                                        valueBean.setShowRatio(dataList.get(i).getFund_manage_count());
                                    }

                                    valueList.add(valueBean);
                                }
                                yearBean.setValue(valueList);

                                year_list.add(yearBean);
                            }
                            chartAnalysisBean.setYear(year_list);

                            chartAnalysisBean.setFirstLever(true);

                            NumberUtils.setChartMaxNumber(chartAnalysisBean);

                            dataJijingType = chartAnalysisBean;

                            if (loadJijingType && dataJijingType != null) {
                                echart_jijing_type.refreshEchartsWithOption((JSON.toJSONString(dataJijingType)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_paihang.setEchartType(1011);
        // echart_jijing_paihang: ranking from popular_fundVcRankAnalysis with invest_at, counts
        // only.
        echart_jijing_paihang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijing_paihang = true;

                if (loadJijing_paihang && dataJijing_paihang != null) {
                    echart_jijing_paihang.refreshEchartsWithOption((JSON.toJSONString(dataJijing_paihang)));
                }
            }
        });

        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("area_id", area_id);
        map4.put("invest_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundVcRankAnalysis(ArrayListUtils.removeNullMap(map4)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);

                        if (dataList != null && dataList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();


                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(dataList.get(i).getName());
                                    bean.setNumber(dataList.get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            dataJijing_paihang = eventChartBean;
                            dataJijing_paihang.setFirstLever(true);

                            if (loadJijing_paihang && dataJijing_paihang != null) {
                                echart_jijing_paihang.refreshEchartsWithOption((JSON.toJSONString(dataJijing_paihang)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_lp.setEchartType(1011);
        // echart_jijing_lp: ranking from popular_fundLpRankAnalysis, with the same shape as the
        // ranking above.
        echart_jijing_lp.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijing_lp = true;

                if (loadJijing_lp && dataJijing_lp != null) {
                    echart_jijing_lp.refreshEchartsWithOption((JSON.toJSONString(dataJijing_lp)));
                }
            }
        });

        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("area_id", area_id);
        map5.put("invest_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundLpRankAnalysis(ArrayListUtils.removeNullMap(map5)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);
                        if (dataList != null && dataList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();


                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(dataList.get(i).getName());
                                    bean.setNumber(dataList.get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            dataJijing_lp = eventChartBean;
                            dataJijing_lp.setFirstLever(true);

                            if (loadJijing_lp && dataJijing_lp != null) {
                                echart_jijing_lp.refreshEchartsWithOption((JSON.toJSONString(dataJijing_lp)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_manager.setEchartType(5001);
        // echart_jijing_manager ring chart plus grid, from fundVcTypeAnalysis.
        echart_jijing_manager.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijingManager = true;

                if (loadJijingManager && dataJijingManager != null) {
                    echart_jijing_manager.refreshEchartsWithOption((JSON.toJSONString(dataJijingManager)));
                }
            }
        });

        rv_jijing_manager.setLayoutManager(new GridLayoutManager(mContext, 3));
        jijingManagerAdapter = new CicleEchartsAdapter(mContext, jijingManagerList);
        rv_jijing_manager.setAdapter(jijingManagerAdapter);

        Map<String, Object> map6 = new HashMap<>();
        map6.clear();
        map6.put("province_id", province_id);
        map6.put("city_id", city_id);
        map6.put("area_id", area_id);
        map6.put("funding_at", time);
        // fund_type and fund_category_type are sent with the fixed value 1 on every request.
        map6.put("fund_type", 1);
        map6.put("fund_category_type", 1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundVcTypeAnalysis(ArrayListUtils.removeNullMap(map6)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {


                            dataJijingManager = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList);
                            dataJijingManager.setCicleName1(mContext.getString(R.string.基金数_家_));
                            if (loadJijingManager && dataJijingManager != null) {
                                echart_jijing_manager.refreshEchartsWithOption((JSON.toJSONString(dataJijingManager)));
                            }


                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList);
                            jijingManagerList.clear();
                            jijingManagerList.addAll(cicleData);
                            jijingManagerAdapter.notifyDataSetChanged();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_zhanbi.setEchartType(1011);
        // echart_jijing_zhanbi bars from popular_fundTypeAnalysis, sorted by count.
        echart_jijing_zhanbi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijing_zhanbi = true;

                if (loadJijing_zhanbi && dataJijing_zhanbi != null) {
                    echart_jijing_zhanbi.refreshEchartsWithOption((JSON.toJSONString(dataJijing_zhanbi)));
                }
            }
        });

        Map<String, Object> map7 = new HashMap<>();
        map7.clear();
        map7.put("province_id", province_id);
        map7.put("city_id", city_id);
        map7.put("area_id", area_id);
        map7.put("invest_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundTypeAnalysis(ArrayListUtils.removeNullMap(map7)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);

                        if (dataList != null && dataList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();


                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(dataList.get(i).getName());
                                    bean.setNumber(dataList.get(i).getCount());
                                    bean.setCount(dataList.get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            dataJijing_zhanbi = eventChartBean;
                            dataJijing_zhanbi.setFirstLever(true);

                            if (loadJijing_zhanbi && dataJijing_zhanbi != null) {
                                echart_jijing_zhanbi.refreshEchartsWithOption((JSON.toJSONString(dataJijing_zhanbi)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_sector.setEchartType(1047);
        // The stock charts start here. Each calls marketChart with stock_type 128 and a type that
        // names the breakdown, sector in this case.
        echart_stock_sector.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockSector = true;

                if (loadStockSector && dataStockSector != null) {
                    echart_stock_sector.refreshEchartsWithOption((JSON.toJSONString(dataStockSector)));
                }
            }
        });

        Map<String, Object> map9 = new HashMap<>();
        map9.clear();
        map9.put("province_id", province_id);
        map9.put("city_id", city_id);
        map9.put("area_id", area_id);
        map9.put("funding_at", time);
        map9.put("type", "sector");
        map9.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map9)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {

                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null
                                    && eventAnalysisBeanArrayList.getChart() != null
                                    && eventAnalysisBeanArrayList.getChart().size() > 0) {

                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);

                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.公司数_家_));

                            dataStockSector = eventChartBean;
                            dataStockSector.setFirstLever(true);

                            if (loadStockSector && dataStockSector != null) {
                                echart_stock_sector.refreshEchartsWithOption((JSON.toJSONString(dataStockSector)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_stock_ipo.setEchartType(5001);
        // Stock IPO ring chart and grid from marketChart type issue_mv, built from the chart list.
        echart_stock_ipo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockIpo = true;

                if (loadStockIpo && dataStockIpo != null) {
                    echart_stock_ipo.refreshEchartsWithOption((JSON.toJSONString(dataStockIpo)));
                }
            }
        });

        rv_stock_ipo.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter = new CicleEchartsAdapter(mContext, stockIpoList);
        rv_stock_ipo.setAdapter(stockIpoAdapter);

        Map<String, Object> map10 = new HashMap<>();
        map10.clear();
        map10.put("province_id", province_id);
        map10.put("city_id", city_id);
        map10.put("area_id", area_id);
        map10.put("funding_at", time);
        map10.put("type", "issue_mv");
        map10.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map10)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            dataStockIpo = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                            dataStockIpo.setCicleName1(mContext.getString(R.string.公司数_家_));
                            if (loadStockIpo && dataStockIpo != null) {
                                echart_stock_ipo.refreshEchartsWithOption((JSON.toJSONString(dataStockIpo)));
                            }


                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                            stockIpoList.clear();
                            stockIpoList.addAll(cicleData);
                            stockIpoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_guimo.setEchartType(1047);
        // revenue breakdown: sorted bars with a tooltip name.
        echart_stock_guimo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockGuimo = true;

                if (loadStockGuimo && dataStockGuimo != null) {
                    echart_stock_guimo.refreshEchartsWithOption((JSON.toJSONString(dataStockGuimo)));
                }
            }
        });

        Map<String, Object> map11 = new HashMap<>();
        map11.clear();
        map11.put("province_id", province_id);
        map11.put("city_id", city_id);
        map11.put("area_id", area_id);
        map11.put("funding_at", time);
        map11.put("type", "revenue");
        map11.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map11)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null
                                    && eventAnalysisBeanArrayList.getChart() != null
                                    && eventAnalysisBeanArrayList.getChart().size() > 0) {

                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);

                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.公司数_家_));

                            dataStockGuimo = eventChartBean;
                            dataStockGuimo.setFirstLever(true);

                            if (loadStockGuimo && dataStockGuimo != null) {
                                echart_stock_guimo.refreshEchartsWithOption((JSON.toJSONString(dataStockGuimo)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_area.setEchartType(7002);
        // district breakdown; its page cannot navigate.
        echart_stock_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockArea = true;

                if (loadStockArea && dataStockArea != null) {
                    echart_stock_area.refreshEchartsWithOption((JSON.toJSONString(dataStockArea)));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }


        });

        Map<String, Object> map12 = new HashMap<>();
        map12.clear();
        map12.put("province_id", province_id);
        map12.put("city_id", city_id);
        map12.put("area_id", area_id);
        map12.put("funding_at", time);
        map12.put("type", "district");
        map12.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map12)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null
                                    && eventAnalysisBeanArrayList.getChart() != null
                                    && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    // Unlike the other district charts, count_ratio goes through
                                    // getBiaFenBiDelete for both count fields, and amount_ratio
                                    // goes through the same helper for both amount fields.
                                    bean.setCount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                    bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                    bean.setCount_ratio(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                    bean.setAmount_ratio(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                    bean.setId(eventAnalysisBeanArrayList.getChart().get(i).getId());
                                    bean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));

                            eventChartBean.setFirstLever(false);

                            eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            dataStockArea = eventChartBean;

                            if (loadStockArea && dataStockArea != null) {
                                echart_stock_area.refreshEchartsWithOption((JSON.toJSONString(dataStockArea)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_stock_industry.setEchartType(1011);
        // industry breakdown; it filters by invest_at instead of funding_at.
        echart_stock_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockIndustry = true;

                if (loadStockIndustry && dataStockIndustry != null) {
                    echart_stock_industry.refreshEchartsWithOption((JSON.toJSONString(dataStockIndustry)));
                }
            }
        });


        Map<String, Object> map13 = new HashMap<>();
        map13.clear();
        map13.put("province_id", province_id);
        map13.put("city_id", city_id);
        map13.put("area_id", area_id);
        map13.put("invest_at", time);
        map13.put("type", "industry");
        map13.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map13)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            // The outer check already made sure getChart is non-null.
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            dataStockIndustry = eventChartBean;
                            dataStockIndustry.setFirstLever(true);

                            if (loadStockIndustry && dataStockIndustry != null) {
                                echart_stock_industry.refreshEchartsWithOption((JSON.toJSONString(dataStockIndustry)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_paihang.setEchartType(1011);
        // vc_list_company ranking, sorted by count, with the 投出IPO公司数_家_ title.
        echart_stock_paihang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockPaihang = true;

                if (loadStockPaihang && dataStockPaihang != null) {
                    echart_stock_paihang.refreshEchartsWithOption((JSON.toJSONString(dataStockPaihang)));
                }
            }
        });


        Map<String, Object> map14 = new HashMap<>();
        map14.clear();
        map14.put("province_id", province_id);
        map14.put("city_id", city_id);
        map14.put("area_id", area_id);
        map14.put("invest_at", time);
        map14.put("type", "vc_list_company");
        map14.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map14)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.投出IPO公司数_家_));
                            dataStockPaihang = eventChartBean;
                            dataStockPaihang.setFirstLever(true);

                            if (loadStockPaihang && dataStockPaihang != null) {
                                echart_stock_paihang.refreshEchartsWithOption((JSON.toJSONString(dataStockPaihang)));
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
     * Technology section, all from littleGiant endpoints. Only the district request sends the time
     * range, as invest_at; the others use the place ids alone, so the year picker does not change
     * them.
     */
    private void initTechnology() {
        echart_stock_technology.setEchartType(5001);
        echart_stock_technology.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockTechnology = true;
                if (loadStockTechnology && dataStockTechnology != null) {
                    echart_stock_technology.refreshEchartsWithOption(JSON.toJSONString(dataStockTechnology));
                }
            }
        });
        rv_stock_technology.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockTechnologyAdapter = new CicleEchartsAdapter(mContext, stockTechnologyList);
        rv_stock_technology.setAdapter(stockTechnologyAdapter);

        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("area_id", area_id);
        // littleGiantBatch gives the ring chart and grid from its data list, with no time filter.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantBatch(ArrayListUtils.removeNullMap(map5))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    dataStockTechnology = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getData());
                    dataStockTechnology.setCicleName1(mContext.getString(R.string.公司数_家_));
                    if (loadStockTechnology && dataStockTechnology != null) {
                        echart_stock_technology.refreshEchartsWithOption(JSON.toJSONString(dataStockTechnology));
                    }
                    List<GraphDataBean> dataList = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getData());
                    stockTechnologyList.clear();
                    stockTechnologyList.addAll(dataList);
                    stockTechnologyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Technology district bars.
        echart_technology_area.setEchartType(1011);
        echart_technology_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyArea = true;
                if (loadTechnologyArea && dataTechnologyArea != null) {
                    echart_technology_area.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyArea));
                }
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("invest_at", time);

        // District bars sorted by count.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantDistrictAnalysis(ArrayListUtils.removeNullMap(map2))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            data.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            data.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            chart.add(data);
                        }
                    }
                    ArrayListUtils.sortForCountList(chart);
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataTechnologyArea = bean;
                    dataTechnologyArea.setFirstLever(true);
                    if (loadTechnologyArea && dataTechnologyArea != null) {
                        echart_technology_area.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyArea));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Technology funding chart with count and amount per entry.
        echart_technology_rongzi.setEchartType(1007);
        echart_technology_rongzi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyRongzi = true;
                if (loadTechnologyRongzi && dataTechnologyRongzi != null) {
                    echart_technology_rongzi.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyRongzi));
                }
            }
        });

        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("area_id", area_id);
        // event_analysis and event_number both call littleGiantEventAnalysis and differ only by
        // type.
        map3.put("type", "event_analysis");

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantEventAnalysis(ArrayListUtils.removeNullMap(map3))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            data.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            data.setAmount("" + eventAnalysisBeanArrayList.getData().get(i).getAmount_display());
                            chart.add(data);
                        }
                    }
                    // This chart is never marked first level, unlike the other charts in this
                    // method.
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.融资事件_个_));
                    bean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    NumberUtils.setChartMaxNumber(bean);
                    dataTechnologyRongzi = bean;
                    if (loadTechnologyRongzi && dataTechnologyRongzi != null) {
                        echart_technology_rongzi.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyRongzi));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        echart_technology_stage.setEchartType(1011);
        // Technology stage bars.
        echart_technology_stage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyStage = true;
                if (loadTechnologyStage && dataTechnologyStage != null) {
                    echart_technology_stage.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStage));
                }
            }
        });

        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("area_id", area_id);

        // Stage entries come in the stage list rather than data.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantStageAnalysis(ArrayListUtils.removeNullMap(map4))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage() != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getStage().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(eventAnalysisBeanArrayList.getStage().get(i).getName());
                            data.setNumber(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            data.setCount(eventAnalysisBeanArrayList.getStage().get(i).getCount());
                            chart.add(data);
                        }
                    }
                    ArrayListUtils.sortForCountList(chart);
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataTechnologyStage = bean;
                    dataTechnologyStage.setFirstLever(true);
                    if (loadTechnologyStage && dataTechnologyStage != null) {
                        echart_technology_stage.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStage));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        echart_technology_cishu.setEchartType(1047);
        // event_number chart: counts only, with a tooltip name.
        echart_technology_cishu.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyCishu = true;
                if (loadTechnologyCishu && dataTechnologyCishu != null) {
                    echart_technology_cishu.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyCishu));
                }
            }
        });

        Map<String, Object> map6 = new HashMap<>();
        map6.clear();
        map6.put("province_id", province_id);
        map6.put("city_id", city_id);
        map6.put("area_id", area_id);
        map6.put("type", "event_number");

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantEventAnalysis(ArrayListUtils.removeNullMap(map6))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> chart = new ArrayList<>();
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                            GraphDataBean data = new GraphDataBean();
                            data.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                            data.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                            chart.add(data);
                        }
                    }
                    bean.setChart(chart);
                    bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                    bean.setTooltipName(mContext.getString(R.string.公司数_家_));
                    dataTechnologyCishu = bean;
                    dataTechnologyCishu.setFirstLever(true);
                    if (loadTechnologyCishu && dataTechnologyCishu != null) {
                        echart_technology_cishu.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyCishu));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        echart_technology_stock.setEchartType(5001);
        // Technology stock ring chart and grid.
        echart_technology_stock.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadTechnologyStock = true;
                if (loadTechnologyStock && dataTechnologyStock != null) {
                    echart_technology_stock.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStock));
                }
            }
        });
        rv_technology_stock.setLayoutManager(new GridLayoutManager(mContext, 3));
        technologyStockAdapter = new CicleEchartsAdapter(mContext, technologyStockList);
        rv_technology_stock.setAdapter(technologyStockAdapter);

        Map<String, Object> map7 = new HashMap<>();
        map7.clear();
        map7.put("province_id", province_id);
        map7.put("city_id", city_id);
        map7.put("area_id", area_id);
        // stock_class ring chart and grid; the first series is named with the 数量 resource.
        map7.put("type", "stock_class");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().littleGiantStockAnalysis(ArrayListUtils.removeNullMap(map7))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    dataTechnologyStock = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getData());
                    dataTechnologyStock.setCicleName1(mContext.getString(R.string.数量));
                    if (loadTechnologyStock && dataTechnologyStock != null) {
                        echart_technology_stock.refreshEchartsWithOption(JSON.toJSONString(dataTechnologyStock));
                    }
                    List<GraphDataBean> dataList = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getData());
                    technologyStockList.clear();
                    technologyStockList.addAll(dataList);
                    technologyStockAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Sets up the two five-item lists and their more links, requesting page 1 of each for the
     * current place; neither request carries the time range.
     */
    private void initRvData() {

        // Nested scrolling is off so the list moves with ns_read rather than scrolling on its own.
        rv_finance_event.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_finance_event.setLayoutManager(manager);
        eventAdapter = new FinanceEventAdapter(context, eventList);
        rv_finance_event.setAdapter(eventAdapter);


        rv_finance_event_fund.setNestedScrollingEnabled(false);
        LinearLayoutManager managerfund = new LinearLayoutManager(context);
        managerfund.setOrientation(LinearLayoutManager.VERTICAL);
        rv_finance_event_fund.setLayoutManager(managerfund);
        eventFundAdapter = new FundListAdapter(context, eventListFund);
        rv_finance_event_fund.setAdapter(eventFundAdapter);


        //  重大事件  popular_eventLists

        Map<String, Object> map = new HashMap<>();
        // Only the first five items are shown here; the more link opens the full list.
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        map.put("page", 1);
        map.put("page_size", 5);
        Map<String, Object> queryString = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_eventLists(queryString)).subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
            @Override
            public void onSuccess(FinanceEventDataBean data) {
                super.onSuccess(data);
                // The more link shows only when the total exceeds the five shown; a null response
                // hides it.
                if (data != null && data.getTotal() > 5) {
                    tv_event_more.setVisibility(View.VISIBLE);
                } else {
                    tv_event_more.setVisibility(View.GONE);
                }
                // An empty or null response leaves the previous items in place.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    eventList.clear();
                    eventList.addAll(data.getData());
                    eventAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        // The listener reads the id fields when tapped, so it always passes the filter in force at
        // that moment.
        tv_event_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreEventAnalysisListActivity.intentTo(mContext, province_id, city_id, area_id);

            }
        });


        //  投资机构  popular_fundLists
        Map<String, Object> map2 = new HashMap<>();
        // Fund list request with the same place ids and the same five-item page as the event list.
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("page", 1);
        map2.put("page_size", 5);
        Map<String, Object> queryString2 = ArrayListUtils.removeNullMap(map2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundLists(queryString2)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(FundListDataBean data) {
                super.onSuccess(data);
                if (data != null && data.getTotal() > 5) {
                    tv_fund_more.setVisibility(View.VISIBLE);
                } else {
                    tv_fund_more.setVisibility(View.GONE);
                }
                // An empty or null response leaves the previous fund items in place.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    eventListFund.clear();
                    eventListFund.addAll(data.getData());
                    eventFundAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        // Reads the current ids at tap time, like the event more link.
        tv_fund_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreVCAnalysisListActivity.intentTo(mContext, province_id, city_id, area_id);
            }
        });
    }


    /**
     * Shows the loading indicator and requests the banner data for the current place and time.
     */
    private void initSelectorView() {
        rlGif.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        map.put("time", time);
        Map<String, Object> queryString = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis(queryString)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                haveAuth = true;
                rlGif.setVisibility(View.GONE);
                // The response is turned into a list by BeanUtilsBean.copyObjectSize with 18 and
                // grouped six per page, and each item is tagged with its page index. If 18 entries
                // come back, pages 0, 1 and 2 hold six each.
                List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(data, 18);
                List<List<EventAnalysisV1Bean>> listList = ArrayListUtils.fixedGrouping(list, 6);
                if (listList != null && listList.size() > 0) {
                    for (int i = 0; i < listList.size(); i++) {
                        List<EventAnalysisV1Bean> listData = listList.get(i);
                        for (int j = 0; j < listData.size(); j++) {
                            EventAnalysisV1Bean data2 = listData.get(j);
                            data2.setMyListPape(i);
                        }
                    }

                    // The banner is rebuilt only when at least one page exists.
                    initBannerZaiRong(listList);


                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure hides the loader and sets haveAuth to false; the banner keeps whatever
                // pages it showed before.
                haveAuth = false;
                rlGif.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Rebuilds and restarts the banner. releaseBanner runs first because every reload calls this
     * method. Slides change every 5000 ms with a page margin of 10, and both click listeners do
     * nothing.
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> dataList) {
        if (dataList == null) {
            return;
        }
        banner_analysis_captial.releaseBanner();
        banner_analysis_captial.setData(dataList, 15)
                //设置轮播时间
                .setDelayTime(5000)
                .setPagemargin(10)
                .isAutoPlay(true)
                //轮播事件点击监听
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
        .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
            @Override
            public void clickToPushViewPoint(List<EventAnalysisV1Bean> question) {

            }
        })
        ;

        // start comes last, after all settings are applied.
        banner_analysis_captial.start();
    }


    public class JSBridge {
        Context context;

        public JSBridge(Context context) {
            this.context = context;
        }

        // js 点击区域时回调
        @JavascriptInterface
        public void onAreaClicked(String provinceId, String name) {
            Toast.makeText(context, "点击区域: " + name + ", ID: " + provinceId, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void onBackClick(){
            Toast.makeText(context, "点击返回地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scrolls to the header of the section at indexQushiFirstEvent, in the same 0 to 5 order as
     * listCheck. isClickScroll is set first so the scroll listener ignores the animation.
     */
    private void loadWebviewEvent() {
            isClickScroll = true; // 标记是程序点击跳转
        if (indexQushiFirstEvent == 0) {
            smoothScrollToView(tv_fenxi_title);
        } else if (indexQushiFirstEvent == 1) {
            smoothScrollToView(tv_merger_title);
        } else if (indexQushiFirstEvent == 2) {
            smoothScrollToView(tv_vc_title);
        } else if (indexQushiFirstEvent == 3) {
            smoothScrollToView(tv_jijing_title);
        } else if (indexQushiFirstEvent == 4) {
            smoothScrollToView(tv_stock_title);
        } else if (indexQushiFirstEvent == 5) {
            smoothScrollToView(tv_technology_title);
        }
    }

    /**
     * 平滑滚动到指定 View（保持顶部固定栏可见）
     */
    private void smoothScrollToView(View targetView) {
        // 计算 target 在 ns_read 滚动容器内的实际 Y
        int targetYInContent = calculateScrollYToView(targetView);

        // 固定栏高度（若被移除，用备用值）
        int fixedHeight = index_list_title_contain_fixed.getHeight();
        // The pinned slot is GONE until the strip is pinned, so its height is 0 then, and 42dp is
        // used instead.
        if (fixedHeight <= 0) {
            // 备用：若 fixed 容器被移除或未测量，使用 dp 值
            fixedHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 42, targetView.getResources().getDisplayMetrics());
        }

        // 目标 scrollY
        int targetScrollY = targetYInContent - fixedHeight;

        // The target is the header's content Y minus the pinned height, so the header lands just
        // below the strip. Example: a header at 2400 px with a 126 px strip gives 2274.
        ns_read.smoothScrollTo(0, targetScrollY);
        // Pinning is decided right away from the header's content Y, because the suppressed scroll
        // listener will not do it during the animation.
        checkAndFixIndicator(targetYInContent);

        // 延时恢复 isClickScroll
        ns_read.postDelayed(() -> isClickScroll = false, 300);
    }

    /**
     * 计算 targetView 在 ns_read 容器内的真实 Y（含嵌套结构）
     */
    private int calculateScrollYToView(View targetView) {
        // Adds getTop of the view and of each ancestor until ns_read, whose own top is not
        // counted. Example: a header 20 px into a block whose top is 1500 px inside ns_read's
        // child at 0 gives 1520. If ns_read is not an ancestor, the sum runs up to the root.
        int y = 0;
        View v = targetView;
        while (v != null && v != ns_read) {
            y += v.getTop();
            ViewParent parent = v.getParent();
            if (parent instanceof View) {
                v = (View) parent;
            } else {
                break;
            }
        }
        return y;
    }
    /**
     * Applies the same pinning rules as the scroll listener to a given position.
     * smoothScrollToView passes the header's content Y rather than the final scroll position, and
     * the result is compared with listLayoutTop.
     */
    private void checkAndFixIndicator(int scrollY) {
        if (listLayoutTop == 0) {
            listLayoutTop = index_list_title_contain.getTop();
        }

        if (scrollY >= listLayoutTop) {
            if (indicator_shagnzheng.getParent() != index_list_title_contain_fixed
                    && isPull
            ) {
                isPull = false;
                fixedList();
            } else if (indicator_shagnzheng.getParent() == index_list_title_contain_fixed) {
                index_list_title_contain_fixed.setVisibility(View.VISIBLE);
                index_list_title_contain_fixed.removeView(indicator_shagnzheng);
                index_list_title_contain_fixed.addView(indicator_shagnzheng);
            } else if(indicator_shagnzheng.getParent()==null){
                index_list_title_contain_fixed.setVisibility(View.VISIBLE);
            }

        } else {
            isPull = true;
            if (indicator_shagnzheng.getParent() != index_list_title_contain) {
                removeFixedList();
            } else if (indicator_shagnzheng.getParent() == index_list_title_contain) {
                index_list_title_contain_fixed.setVisibility(View.GONE);
            } else if (indicator_shagnzheng.getParent() == null){
                index_list_title_contain_fixed.setVisibility(View.GONE);
            }
        }
    }
}
