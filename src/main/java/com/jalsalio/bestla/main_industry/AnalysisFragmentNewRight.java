package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.main_industry.adapter.InfiniteAdapter;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip3;
import com.jalsalio.bestla.rank.AnalysisCityPopView;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupViewYear2;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.view.CustomEchart;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据分析（主页面）
 */

public class AnalysisFragmentNewRight extends BaseFragment {
    InfiniteAdapter adapter;
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;
    @BindView(R.id.title_sort_view)
    AnalysisCityPopView mTitleSortView;
    @BindView(R.id.ns_read)
    public CalculateHeightScrollView ns_read;
    @BindView(R.id.tv_fenxi_title)
    TextView tv_fenxi_title;
    @BindView(R.id.tv_title_rongzishijian)
    TextView tv_title_rongzishijian;
    @BindView(R.id.tv_title_beianjijing)
    TextView tv_title_beianjijing;
    @BindView(R.id.manage_radio_year)
    ManageFundsRadioGroupViewYear2 manage_radio_year;
    @BindView(R.id.echart_map)
    CustomEchart echart_map;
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
    @BindView(R.id.indicator_rongzi)
    public PagerSlidingTabStrip2 indicator_rongzi;//融资
    @BindView(R.id.rv_funds_currency)
    RecyclerView rv_funds_currency;
    @BindView(R.id.tv_lainxiwomen)
    TextView tv_lainxiwomen;
    @BindView(R.id.tv_jieshao_3)
    TextView tv_jieshao_3;
    @BindView(R.id.tv_event_more)
    TextView tv_event_more;
    @BindView(R.id.tv_fund_more)
    TextView tv_fund_more;
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.tv_province_name)
    TextView tv_province_name;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.rv_tishi)
    RecyclerView rv_tishi;
    @BindView(R.id.rv_finance_event_fund)
    RecyclerView rv_finance_event_fund;
    List<String> listCheck = new ArrayList<>();
    /**
     * Province id and both province names start set together. Area and city ids and names start
     * null, so the first selection covers only the province.
     */
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    private String province_name = "北京";//默认北京
    private String province_name_chinese = "北京";//默认北京
    private String city_name = null;
    private String area_name = null;
    private String radioButtonName = "";
    /**
     * Holds two numeric values in one string, joined by " ~ ", with the lower value first.
     */
    private String time = "1704038400 ~ 1735660799";
    boolean haveAuth = false;
    Handler scrollHandler;
    Runnable scrollRunnable;
    float listLayoutTop;
    float listLayoutTopSecond;
    private int velocityscroll;

    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip3 indicator_shagnzheng;
    FinanceEventAdapter eventAdapter;
    FundListAdapter eventFundAdapter;
    @BindView(R.id.empty_event)
    AutoResizeHeightImageView empty_event;
    @BindView(R.id.ll_merger)
    LinearLayout ll_merger;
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
    @BindView(R.id.ll_content_event)
    LinearLayout ll_content_event;
    @BindView(R.id.index_list_title_contain)
    RelativeLayout index_list_title_contain;
    @BindView(R.id.index_list_title_contain_fixed)
    RelativeLayout index_list_title_contain_fixed;
    private boolean isPull = true;
    /**
     * From here on, each chart pairs a data field with a load flag. Every flag starts false and
     * every data field starts null.
     */
    private boolean loadFundsAmountScale = false;
    private EventChartBean dataFundsAreaMap;
    private AnalysisAreaInstroyBean dataFundsAmountScale;
    private List<GraphDataBean> fundsCurrencyList = new ArrayList<>();
    private boolean loadFundsStage = false;
    private EventChartBean dataFundsLunCi;
    private boolean loadFundsLunCi = false;
    private EventAnalysisOverallBean dataFundsStage;
    private EventChartBean dataFundsEvent;
    private CicleEchartsAdapter fundsCurrencyAdapter;
    private boolean loadFundsCurrency = false;
    private boolean loadFundsEvent = false;
    private EventChartBean dataFundsCurrency;
    private EventChartBean dataFundsIndustry;
    private boolean loadFundsIndustry = false;
    private int indexQushiFirstEvent = 0;
    private EventChartBean dataFundsArea;
    private boolean loadFundsArea = false;
    private boolean loadMap = false;
    private EventChartBean dataMergerEvent;
    private boolean loadMergerEvent = false;
    private CicleEchartsAdapter mergerCurrencyAdapter;
    private List<GraphDataBean> mergerCurrencyList = new ArrayList<>();
    private boolean loadMergerCurrency = false;
    private EventChartBean dataMergerCurrency;
    private EventChartBean dataMergerIndustry;
    private EventChartBean dataMergerArea;
    private boolean loadMergerIndustry = false;
    private boolean loadMergerArea = false;
    private EventChartBean dataMergerHangYe;
    private EventChartBean dataMergerJiaoyi;
    private boolean loadMergerHangYe = false;
    private boolean loadMergerJiaoyi = false;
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
     * These lists start empty rather than null, so reading or clearing them needs no null check.
     */
    List<FinanceEventItemBean> eventList = new ArrayList<>();
    List<FundItemListBean> eventListFund = new ArrayList<>();
    private boolean isClickScroll = false;

    /**
     * Status goes into the arguments Bundle rather than a field so the framework restores it if
     * the fragment is recreated. The key "status" must match the one read in onAttach.
     */
    public static AnalysisFragmentNewRight newInstance(String status) {
        AnalysisFragmentNewRight fragment = new AnalysisFragmentNewRight();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String status;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment built with the no-argument constructor instead of newInstance has no
        // arguments, and status then stays null.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public View initView() {
        // Inflating with a null parent attaches the view to nothing here; the inflated root is
        // returned for the caller to place.
        mview = View.inflate(context, R.layout.activity_analysis_home_right, null);
        // Binding has to come after inflation and before any @BindView field is read; until then
        // every bound view field in this class is null. The views are looked up inside mview, so
        // it must be the freshly inflated layout.
        ButterKnife.bind(this, mview);
        return mview;
    }
}
