/*
 * Shows one investment institution's detail page. The institution's unique id comes from a
 * serialized GatherBean.DataBean argument. Views are bound when the layout is inflated. initData
 * then sets up the list adapters and calls requestData, which gives every CustomEchart chart its
 * own WebViewClient and starts the chart requests. Each chart pairs a page-finished flag with a
 * data field, so whichever of page load and network reply finishes second draws the chart. The
 * institution detail reply triggers the remaining list and statistics requests. The radio groups
 * rewrite the record_type and stage_type state and then redraw. An ApiException with code 130108
 * from a list request switches sections to lock overlays through setAuthLayout, and each
 * successful list reply calls setAuthLayoutShow to restore them.
 */
package com.jalsalio.bestla.main_investment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.LazyFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.adapter.FocusNewsCapitalAdapter;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;
import com.jalsalio.bestla.main_investment.activity.CompanyMoreListActivity;
import com.jalsalio.bestla.main_investment.activity.EventMoreListActivity;
import com.jalsalio.bestla.main_investment.activity.ManagerFundsForCapitalListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreVcExitListActivity;
import com.jalsalio.bestla.main_investment.activity.NewsMoreFinanceListActivity;
import com.jalsalio.bestla.main_investment.activity.TeamForCapitalListActivity;
import com.jalsalio.bestla.main_investment.activity.ValuationCompanyMoreListActivity;
import com.jalsalio.bestla.main_investment.adapter.LunCiListAdapter;
import com.jalsalio.bestla.main_investment.adapter.PieClassifyAdapter;
import com.jalsalio.bestla.main_investment.adapter.TeamForCapitalAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailGraphBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailTeamBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalTeamBean;
import com.jalsalio.bestla.main_investment.bean.BangDuJiaoShouBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.InvestmentManageFundsBean;
import com.jalsalio.bestla.main_investment.bean.ManageFundsTopBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDetailVcBean;
import com.jalsalio.bestla.main_investment.bean.VcRecordAllBean;
import com.jalsalio.bestla.main_investment.piePage.PieEntry;
import com.jalsalio.bestla.main_market.adapter.FinanceCapitalManagedFundAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceEventCaptitalAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceIpoAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceIpoValueAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceQuitCaptitalAdapter;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.GatherBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;
import com.jalsalio.bestla.main_market.bean.ValuationBoxPlotBean;
import com.jalsalio.bestla.main_market.bean.ValuationScatterPlotBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.ChartUtil;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.TiShiDialog;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GatherVcFragment extends LazyFragment {

    @BindView(R.id.tv_first_title)
    TextView tv_first_title;
    @BindView(R.id.tv_ipo_company_title)
    TextView tv_ipo_company_title;
    @BindView(R.id.tv_qushi_name)
    TextView tv_qushi_name;
    @BindView(R.id.tv_pianhao_title)
    TextView tv_pianhao_title;
    @BindView(R.id.tv_ipo_name)
    TextView tv_ipo_name;
    /**
     * Radio group whose checked button decides record_type and stage_type; its listener is only
     * attached in initNormalData, so changes before the detail reply arrives do nothing.
     */
    @BindView(R.id.radio_group_type)
    RadioGroup mRadioGroupType;
    @BindView(R.id.tv_look_more_quit_list)
    TextView tv_look_more_quit_list;
    /**
     * Outer scroll view that stays hidden until the institution detail request succeeds; the inner
     * RecyclerViews have nested scrolling turned off so this view does all the scrolling.
     */
    @BindView(R.id.cs_vc)
    CalculateHeightScrollView cs_vc;
    /**
     * Managed-fund category tabs are added to this group at runtime in getManagedFunds, one
     * RadioButton per shown category.
     */
    @BindView(R.id.radio_group_managed_funds)
    RadioGroup radio_group_managed_funds;
    @BindView(R.id.rv_managed_funds_list)
    RecyclerView rvManagedFundsList;
    @BindView(R.id.recycler_classify_state_ipo)
    RecyclerView recycler_classify_state_ipo;
    @BindView(R.id.recycler_classify_state_fenbu)
    RecyclerView recyclerClassifyStateFenbu;

    /**
     * Set only by the successful detail request; it stays null before that, and the share getters
     * return an empty string while it is null.
     */
    BangCapitalDetailBean capitalDetailBean;
    /**
     * Box-plot data is kept here until echart_shuzhifenbu reports its page finished; whichever
     * happens last, reply or page load, sends it to the chart.
     */
    private ValuationBoxPlotBean echartBoxPlot;
    /**
     * Scatter data is kept here until echart_shandianfenbu's page finishes; used the same way as
     * echartBoxPlot.
     */
    private ValuationScatterPlotBean echartScatter;
    /**
     * The iv_auth_* views are lock overlays: setAuthLayout shows them for error code 130108 and
     * setAuthLayoutShow hides them again, and clicking any of them goes through click() to the VIP
     * web page.
     */
    @BindView(R.id.iv_auth_capital)
    AutoResizeLinearLayout iv_auth_capital;
    @BindView(R.id.iv_auth_capital2)
    AutoResizeLinearLayout iv_auth_capital2;
    @BindView(R.id.iv_auth_capital3)
    AutoResizeLinearLayout iv_auth_capital3;
    @BindView(R.id.iv_auth_capital4)
    AutoResizeLinearLayout iv_auth_capital4;
    @BindView(R.id.iv_auth_capital5)
    AutoResizeHeightImageView iv_auth_capital5;
    @BindView(R.id.iv_auth_managed_funds)
    AutoResizeLinearLayout iv_auth_managed_funds;
    @BindView(R.id.iv_auth_valuation_company)
    AutoResizeHeightImageView iv_auth_valuation_company;
    /**
     * Every CustomEchart below gets a chart type number and a WebViewClient in requestData; data
     * is only sent with refreshEchartsWithOption once that client has seen onPageFinished.
     */
    @BindView(R.id.echart_shuzhifenbu)
    CustomEchart echart_shuzhifenbu;
    @BindView(R.id.echart_shandianfenbu)
    CustomEchart echart_shandianfenbu;
    @BindView(R.id.echart_touchuqushi)
    CustomEchart echart_touchuqushi;
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_view_lunci)
    CustomEchart echart_view_lunci;
    @BindView(R.id.echart_view_jieduan)
    CustomEchart echart_view_jieduan;
    @BindView(R.id.echart_view_diqu)
    CustomEchart echart_view_diqu;
    @BindView(R.id.echart_view_state_ipo)
    CustomEchart echart_view_state_ipo;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;
    @BindView(R.id.recycler_chart_pic)
    RecyclerView recycler_chart_pic;
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.rv_capital_quit_list)
    RecyclerView rv_capital_quit_list;

    /**
     * Read from the fragment arguments in onAttach; initData calls getUnique_id on it, so the
     * fragment must carry a "projectData" argument, which newInstance supplies.
     */
    GatherBean.DataBean gatherBean;
    /**
     * Per-record-type time series from vcRecordAtlas; setRecordView draws the trend chart only
     * once this is non-null.
     */
    VcRecordAllBean mVcRecordAllBean;
    /**
     * Summary counts from getCapitalVcRecord; setRecordView builds the two-slice chart only once
     * this is non-null.
     */
    ProjectDetailVcBean mProjectDetailVcBean;
    FinanceEventCaptitalAdapter mEventAdapter;
    FinanceQuitCaptitalAdapter mQuitAdapter;
    FinanceIpoAdapter mProjectIpoAdapter;
    FinanceIpoAdapter mProjectDujiaoshouAdapter;
    FocusNewsCapitalAdapter mNewsAdapter;
    FinanceIpoValueAdapter valuationCompanyAdapter;
    TeamForCapitalAdapter financeDemoAdapter;
    @BindView(R.id.view_line)
    View view_line;

    @BindView(R.id.rl_vc_quit)
    RelativeLayout rl_vc_quit;
    @BindView(R.id.ll_valuation_company)
    LinearLayout ll_valuation_company;
    @BindView(R.id.ll_news_funds)
    LinearLayout ll_news_funds;

    @BindView(R.id.ll_touzifenxi)
    LinearLayout ll_touzifenxi;
    @BindView(R.id.ll_guzhi)
    LinearLayout ll_guzhi;
    @BindView(R.id.ll_touzizhanji)
    LinearLayout ll_touzizhanji;
    @BindView(R.id.ll_chengwei_time)
    LinearLayout ll_chengwei_time;
    @BindView(R.id.ll_ringView_state_fenbu)
    LinearLayout ll_ringView_state_fenbu;
    @BindView(R.id.ll_zhaizhi_lizhi)
    LinearLayout ll_zhaizhi_lizhi;
    @BindView(R.id.ll_ipo)
    LinearLayout ll_ipo;
    @BindView(R.id.ll_capital_quit_list)
    LinearLayout ll_capital_quit_list;
    @BindView(R.id.ll_dujiaoshou)
    LinearLayout ll_dujiaoshou;

    @BindView(R.id.iv_capital_bg)
    ImageView iv_capital_bg;
    @BindView(R.id.rl_team)
    RelativeLayout rl_team;
    @BindView(R.id.id_empty_qushi)
    ImageView id_empty_qushi;

    @BindView(R.id.iv_user_name)
    TextView ivUserName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_company_web)
    TextView tvCompanyWeb;
    @BindView(R.id.tv_zongbu)
    TextView tvZongbu;
    @BindView(R.id.tv_company_total)
    TextView tv_company_total;
    @BindView(R.id.tv_valuation)
    TextView tv_valuation;
    @BindView(R.id.tv_valuation_scale)
    TextView tv_valuation_scale;
    @BindView(R.id.tv_valuation_company_title)
    TextView tv_valuation_company_title;
    @BindView(R.id.tv_valuation_company_see_all)
    TextView tv_valuation_company_see_all;
    @BindView(R.id.tv_valuation_company_count)
    TextView tv_valuation_company_count;
    @BindView(R.id.tv_ipo)
    TextView mTvIpo;
    @BindView(R.id.tv_jianjie_content)
    FolderTextView tv_jianjie_content;
    @BindView(R.id.tv_jijin_count)
    TextView tv_jijin_count;
    @BindView(R.id.tv_team_zaizhi)
    TextView tv_team_zaizhi;
    @BindView(R.id.tv_team_lizhi)
    TextView tv_team_lizhi;
    @BindView(R.id.iv_vc_quit_tishi)
    ImageView iv_vc_quit_tishi;
    // 团队
    @BindView(R.id.tv_look_more_team_list)
    TextView tvLookMoreTeamList;
    @BindView(R.id.ll_capital_team_list)
    LinearLayout llCapitalTeamList;
    @BindView(R.id.ll_managed_funds)
    LinearLayout llManagedFunds;
    @BindView(R.id.tv_look_more_managed_funds)
    TextView tvLookMoreManagedFunds;
    @BindView(R.id.rv_valuation_company_list)
    RecyclerView rv_valuation_company_list;
    @BindView(R.id.rv_capital_team_list)
    RecyclerView rvCapitalTeamList;
    @BindView(R.id.radio_button)
    RectangleRadioButtonView mRadioButtonView;

    @BindView(R.id.tv_next_round)
    TextView mTvNextRound;
    @BindView(R.id.tv_event_count_num)
    TextView mTvEventCountNum;
    @BindView(R.id.tv_company_count_num)
    TextView mTvCompanyCountNum;
    @BindView(R.id.tv_money_num)
    TextView mTvMoneyNum;
    @BindView(R.id.tv_hangye_num)
    TextView mTvHangyeNum;
    @BindView(R.id.tv_total_company_count)
    TextView mTvTotalCompanyCount;
    @BindView(R.id.tv_ipo_company_count)
    TextView mTvIpoCompanyCount;
    @BindView(R.id.tv_ipo_company_see_all)
    TextView mTvIpoCompanySeeAll;
    @BindView(R.id.rv_event_list)
    RecyclerView mRvEventList;
    @BindView(R.id.tv_touchu_dujiaoshou)
    TextView mTvTouchuDujiaoshou;
    @BindView(R.id.tv_dujiaoshou_company_count)
    TextView mTvDujiaoshouCompanyCount;
    @BindView(R.id.tv_dujiaoshou_company_see_all)
    TextView mTvDujiaoshouCompanySeeAll;
    @BindView(R.id.tv_touchu_beishougou)
    TextView mTvTouchuBeishougou;
    @BindView(R.id.rv_ipo_company_list)
    RecyclerView mRvIpoCompanyList;
    @BindView(R.id.rv_dujiaoshou_company_list)
    RecyclerView mRvDujiaoshouCompanyList;
    @BindView(R.id.tv_event_count)
    TextView mTvEventCount;
    @BindView(R.id.tv_event_see_all)
    TextView mTvEventSeeAll;
    @BindView(R.id.tv_quit_count)
    TextView tv_quit_count;
    @BindView(R.id.tv_news_count)
    TextView mTvNewsCount;
    @BindView(R.id.tv_news_see_all)
    TextView mTvNewsSeeAll;
    @BindView(R.id.rv_news_list)
    RecyclerView mRvNewsList;

    private Context context;

    /**
     * The list fields below are handed by reference to the adapters created in initAllView, so
     * callbacks change them with clear and addAll and then notify; assigning a new list to a field
     * would leave its adapter showing the old one.
     */
    private ArrayList<FinanceEventItemBean> eventList = new ArrayList<>();
    private ArrayList<FinanceEventItemBean> quitList = new ArrayList<>();
    private ArrayList<ProjectDataItemBean> mProjectDataItemBeanList = new ArrayList<>();
    private ArrayList<ProjectDataItemBean> mDujiaoshouBeanList = new ArrayList<>();
    private ArrayList<FocusNewsListItemBean> mNewsListItemBeans = new ArrayList<>();
    private ArrayList<ProjectDataItemBean> mValuationCompanyList = new ArrayList<>();

    /**
     * Page-finished flag and pending data for the lunci chart; onPageFinished sets the flag and
     * the graph-data reply sets the data, and each side checks the other before drawing.
     */
    boolean echartFinishedLunCi = false;
    /**
     * Same flag-and-data pairing for the jieduan chart, filled by the vcPeriodAnalysis reply.
     */
    boolean echartFinishedJieduan = false;
    EventChartBean echartDataJieduan;
    EventChartBean echartDataLunCi;

    /**
     * Two-slice chart data built by setRecordView for echart_view_state_ipo.
     */
    EventChartBean echartDataIpo;

    /**
     * Page-finished flags; each is set once in its chart's onPageFinished and never reset, so
     * later data arrivals draw at once.
     */
    boolean echartPageFinished_touchuqushi = false;
    boolean loadFinishedAreaTree1 = false;
    private boolean loadFinishedshandianfenbu = false;
    private boolean loadFinishedsshuzhifenbu = false;
    boolean echartFinishedIpo = false;
    boolean echartPageFinished_dujiaoshou = false;
    /**
     * Institution unique id taken from gatherBean in initData; every request and every "see all"
     * screen is keyed by it.
     */
    private String content_id;

    /**
     * industryData2 feeds echart_industry_jingrongqushi_1 and industryData feeds
     * echart_industry_qushi.
     */
    EventChartBean industryData2;
    EventChartBean industryData;
    /**
     * mEventChartBean is the top-level area chart; the area client sends it again when the page
     * asks to go back a level.
     */
    EventChartBean mEventChartBean_touchuqushi, mEventChartBean;
    EventChartBean mEventChartBean_dujiaoshou;
    boolean loadFinishedIndustryQuShi = false;
    boolean loadFinishedLineSingle1 = false;
    /**
     * Both mContext and context are set to getContext() in initData, and the two are used
     * interchangeably by the callbacks.
     */
    private Context mContext;

    /**
     * Preview size: event, quit, project, unicorn, valuation, news and managed-fund sections show
     * at most this many rows and reveal their "see all" view when more exist, e.g. 5 results show
     * 3 rows plus the link.
     */
    private int MAX_SIZE = 3;
    /**
     * Starts at "1" to match the first radio case; the values "1" to "5" choose which
     * ProjectDetailVcBean count and which VcRecordAllBean list setRecordView uses, and are also
     * sent to getVcRecordProject and vcRecordAtlas.
     */
    String record_type = "1";
    String stage_type = "1";
    /**
     * Title prefix for the chosen record type; it is joined with resource strings for chart names,
     * labels and section titles.
     */
    String stage_titleName = "IPO";
    String length_titleName = "IPO公司数（个）";

    /**
     * Default legend explanation text; requestVcRecordAtlas and the radio listener replace it with
     * a resource string, and PieClassifyAdapter receives whatever it holds when a legend is built.
     */
    String stage_ContentName = "其他为机构战绩中除「IPO」以外的其他投资事件集合" +
            "(包含:上市(非IPO)、投后被收购、投后进入下一轮、投后未获投的公司总和)";
    /**
     * The denominator for setRecordView; it starts at "0" and requestCapitalVcRecord fills it from
     * getCompany_total(), not from the event total.
     */
    String eventTotal = "0";
    /**
     * financeFounderTeamBeans backs the team adapter and holds at most three rows; the two Sub
     * lists keep the full replies for the "1" and "0" team requests so the tab handlers can refill
     * without a new request.
     */
    ArrayList<BangCapitalDetailTeamBean> financeFounderTeamBeans = new ArrayList<>();
    ArrayList<BangCapitalDetailTeamBean> financeFounderTeamBeansSub_zaizhi = new ArrayList<>();
    ArrayList<BangCapitalDetailTeamBean> financeFounderTeamBeansSub_lizhi = new ArrayList<>();

    /**
     * 1 while the zaizhi tab is active and 0 for lizhi; passed to TeamForCapitalListActivity so
     * the full list opens on the same tab.
     */
    int position_current = 1;
    /**
     * Totals from the two team replies, used in the tab labels and forwarded to the full team
     * list.
     */
    String total_zaizhi = "";
    String total_lizhi = "";
    /**
     * Selected managed-fund category and its index; it starts as an empty bean at index 0, and
     * getManagedFundsData reads its order and type, while the "see more" click forwards both
     * values.
     */
    ManageFundsTopBean mManageFundsTopBean = new ManageFundsTopBean();
    private int mManageFundsTopBeanChecked = 0;

    /**
     * Stores the serializable bean under "projectData", the key onAttach reads back.
     */
    public static GatherVcFragment newInstance(GatherBean.DataBean dataBean) {
        GatherVcFragment fragment = new GatherVcFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectData", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pulls the bean out of the arguments as early as possible; without arguments gatherBean stays
     * null and initData would fail when it reads the id.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            gatherBean = (GatherBean.DataBean) args.getSerializable("projectData");
        }
    }

    @Override
    protected View setContentView() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gather_vc, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The contexts are set first because initAllView and all request callbacks read them; the
     * adapters must exist before requestData starts replies that notify them.
     */
    @Override
    protected void initData() {
        mContext = getContext();
        context = getContext();
        content_id = gatherBean.getUnique_id();
        initAllView();
        requestData(content_id);
    }

    /**
     * The label order fixes the positions that onSelect tests: 0 is the first label, up to 3 for
     * the last.
     */
    private void initAllView() {
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.行业偏好));
        list.add(mContext.getString(R.string.轮次偏好));
        list.add(mContext.getString(R.string.阶段偏好));
        list.add(mContext.getString(R.string.地域偏好));
        mRadioButtonView.setData(list);
        mRadioButtonView.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                recycler_chart_pic.setVisibility(View.GONE);
                echart_view_lunci.setVisibility(View.GONE);
                echart_view_jieduan.setVisibility(View.GONE);
                rv_jieduan.setVisibility(View.GONE);
                echart_industry_qushi.setVisibility(View.GONE);
                echart_view_diqu.setVisibility(View.GONE);
                // Each branch calls reload() on the chart it reveals; its onPageFinished handler
                // from requestData then re-sends any data already stored for that chart.
                if (position == 0) {
                    tv_pianhao_title.setVisibility(View.VISIBLE);
                    echart_industry_qushi.setVisibility(View.VISIBLE);
                    echart_industry_qushi.reload();
                } else if (position == 1) {
                    tv_pianhao_title.setVisibility(View.VISIBLE);
                    recycler_chart_pic.setVisibility(View.VISIBLE);
                    echart_view_lunci.setVisibility(View.VISIBLE);
                    echart_view_lunci.reload();
                } else if (position == 2) {
                    tv_pianhao_title.setVisibility(View.VISIBLE);
                    rv_jieduan.setVisibility(View.VISIBLE);
                    echart_view_jieduan.setVisibility(View.VISIBLE);
                    echart_view_jieduan.reload();
                } else if (position == 3) {
                    // The area chart is the only case that hides tv_pianhao_title.
                    tv_pianhao_title.setVisibility(View.GONE);
                    echart_view_diqu.setVisibility(View.VISIBLE);
                    echart_view_diqu.reload();
                }
            }
        });

        // Nested scrolling is off on each inner list so it lays out in full and scrolls with cs_vc
        // instead of on its own.
        mRvEventList.setNestedScrollingEnabled(false);
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        mRvEventList.setLayoutManager(ms);
        mEventAdapter = new FinanceEventCaptitalAdapter(context, eventList);
        mRvEventList.setAdapter(mEventAdapter);

        mRvIpoCompanyList.setNestedScrollingEnabled(false);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRvIpoCompanyList.setLayoutManager(lm);
        // The IPO and unicorn lists share FinanceIpoAdapter and differ only in the trailing int
        // passed to it, 1 here and 2 for the unicorn list.
        mProjectIpoAdapter = new FinanceIpoAdapter(context, mProjectDataItemBeanList, 1);
        mRvIpoCompanyList.setAdapter(mProjectIpoAdapter);

        mRvDujiaoshouCompanyList.setNestedScrollingEnabled(false);
        LinearLayoutManager lms = new LinearLayoutManager(context);
        lms.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDujiaoshouCompanyList.setLayoutManager(lms);
        mProjectDujiaoshouAdapter = new FinanceIpoAdapter(context, mDujiaoshouBeanList, 2);
        mRvDujiaoshouCompanyList.setAdapter(mProjectDujiaoshouAdapter);

        mRvNewsList.setNestedScrollingEnabled(false);
        LinearLayoutManager newsManager = new LinearLayoutManager(context);
        newsManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvNewsList.setLayoutManager(newsManager);
        mNewsAdapter = new FocusNewsCapitalAdapter(context, mNewsListItemBeans, 1);
        mRvNewsList.setAdapter(mNewsAdapter);


        rv_valuation_company_list.setNestedScrollingEnabled(false);
        LinearLayoutManager lmVv = new LinearLayoutManager(context);
        lmVv.setOrientation(LinearLayoutManager.VERTICAL);
        rv_valuation_company_list.setLayoutManager(lmVv);
        valuationCompanyAdapter = new FinanceIpoValueAdapter(context, mValuationCompanyList, 2);

        rv_valuation_company_list.setAdapter(valuationCompanyAdapter);
        rv_capital_quit_list.setNestedScrollingEnabled(false);
        LinearLayoutManager quitManager = new LinearLayoutManager(context);
        quitManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_capital_quit_list.setLayoutManager(quitManager);
        mQuitAdapter = new FinanceQuitCaptitalAdapter(context, quitList);
        rv_capital_quit_list.setAdapter(mQuitAdapter);
    }

    /**
     * Installs all chart clients before firing the chart requests; because of the flag-and-data
     * pattern, replies and page loads may then finish in any order. The parameter shadows the
     * field of the same name and carries the same value.
     */
    private void requestData(String content_id) {
        // Lunci and jieduan use chart type 5002, state_ipo and jingrongqushi_1 use 5009, and the
        // two trend charts use 1011.
        echart_view_lunci.setEchartType(5002);
        echart_view_lunci.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set just before the check, so the check always passes; what decides
                // drawing here is whether the graph-data reply has already stored echartDataLunCi.
                echartFinishedLunCi = true;
                if (echartFinishedLunCi) {
                    if (echartDataLunCi != null) {
                        echart_view_lunci.refreshEchartsWithOption(JSON.toJSONString(echartDataLunCi));
                    }
                }
            }
        });
        echart_view_jieduan.setEchartType(5002);
        echart_view_jieduan.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedJieduan = true;
                if (echartFinishedJieduan) {
                    if (echartDataJieduan != null) {
                        echart_view_jieduan.refreshEchartsWithOption(JSON.toJSONString(echartDataJieduan));
                    }
                }
            }
        });
        echart_industry_qushi.setEchartType(1005);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Draws only once industryData exists; otherwise the getCapitalGraphDetail reply
                // draws later, when it sees this flag set.
                loadFinishedIndustryQuShi = true;
                if (loadFinishedIndustryQuShi && industryData != null)
                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
            }
        });


        echart_view_diqu.setEchartType(7);
        echart_view_diqu.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            final String adcode = url.split("=")[1];
                            //请求详情
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalCityData(adcode, content_id, "7066", "number"))
                                    .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(context) {
                                        @Override
                                        public void onSuccess(ArrayList<GraphDataBean> eventChartBean) {
                                            super.onSuccess(eventChartBean);
                                            EventChartBean bean = new EventChartBean();
                                            bean.setChart(eventChartBean);
                                            bean.setCurrent_time(mContext.getString(R.string.仅展示排名前十的数据));
                                            // False marks this bean as a drilled-down level, while
                                            // the top-level bean sets true; the goBack title gives
                                            // the page a way back.
                                            bean.setFirstLever(false);
                                            bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                                            bean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            bean.setTitleZhanbi(mContext.getString(R.string.比例));
                                            bean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            // An empty breakdown is not sent, so the map stays on
                                            // its current level.
                                            if (bean.getChart() != null && bean.getChart().size() > 0)
                                                echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(bean));
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        //返回上一级
                        if (mEventChartBean != null) {
                            echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    // True claims every URL, so the view never navigates by itself even for
                    // unmatched schemes; only an exception in this block returns false and leaves
                    // the URL to the WebView.
                    return true;
                } catch (Exception ex) {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also the path by which the top-level map is first drawn when the city-data reply
                // arrived before the page finished.
                loadFinishedAreaTree1 = true;
                if (loadFinishedAreaTree1 && mEventChartBean != null)
                    echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
            }
        });


        echart_view_state_ipo.setEchartType(5009);
        echart_view_state_ipo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedIpo = true;
                if (echartFinishedIpo) {
                    if (echartDataIpo != null) {
                        echart_view_state_ipo.refreshEchartsWithOption(JSON.toJSONString(echartDataIpo));
                    }
                }
            }
        });

        echart_industry_jingrongqushi_1.setEchartType(5009);
        echart_industry_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle1 = true;
                if (loadFinishedLineSingle1 && industryData2 != null)
                    echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
            }
        });

        echart_touchuqushi.setEchartType(1011);
        echart_touchuqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished_touchuqushi = true;
                if (echartPageFinished_touchuqushi && mEventChartBean_touchuqushi != null) {
                    echart_touchuqushi.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean_touchuqushi));
                }

            }
        });

        echart_qushi_lunci_1.setEchartType(1011);
        echart_qushi_lunci_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished_dujiaoshou = true;
                if (echartPageFinished_dujiaoshou && mEventChartBean_dujiaoshou != null) {
                    echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean_dujiaoshou));
                }
            }
        });

        //机构详情
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalDetail(content_id))
                .subscribe(new NormalSubscriber<BangCapitalDetailBean>(mContext) {
                    @Override
                    public void onSuccess(BangCapitalDetailBean bangCapitalDetailBean) {
                        super.onSuccess(bangCapitalDetailBean);
                        // The scroll view is made visible before the host check, so it becomes
                        // visible even when the remaining work is skipped.
                        cs_vc.setVisibility(View.VISIBLE);
                        // Skips all follow-up work when the context is not an Activity or is
                        // finishing, so no further requests start for a page that is closing.
                        if (null == context || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                            return;
                        }
                        capitalDetailBean = bangCapitalDetailBean;
                        // Runs before the follow-up requests so the radio listener that those
                        // sections rely on is attached first.
                        initNormalData();

                        // Every call gets the same id, and the replies arrive independently;
                        // requestCapitalVcRecord and requestVcRecordAtlas each end in
                        // setRecordView, so the IPO chart is drawn by whichever of the two lands
                        // second.
                        requestCapitalVcRecord(content_id);
                        requestTeamMember(content_id);
                        getManagedFunds(content_id);
                        getEventList(content_id);
                        requestVcRecordProject(content_id);
                        requestDujiaoshouList(content_id);
                        requestValuationCompanyList(content_id);
                        requestQuitList(content_id);
                        requestNewsList(content_id);
                        requestVcRecordAtlas(content_id);
                        requetUnicornProjectStatistical(content_id);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });

        // Industry data for echart_industry_qushi: each row is copied into a GraphDataBean with
        // name, number and amount, then trimmed to the first 10 rows; an empty reply leaves
        // industryData null and the chart undrawn.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalGraphDetail(content_id))
                .subscribe(new NormalSubscriber<ArrayList<BangCapitalDetailGraphBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangCapitalDetailGraphBean> bangCapitalDetailGraphBeans) {
                        super.onSuccess(bangCapitalDetailGraphBeans);
                        EventChartBean bean = null;
                        if (bangCapitalDetailGraphBeans != null && bangCapitalDetailGraphBeans.size() > 0) {
                            bean = new EventChartBean();
                            List<GraphDataBean> list = new ArrayList<>();
                            //投资行业
                            for (int i = 0; i < bangCapitalDetailGraphBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(bangCapitalDetailGraphBeans.get(i).getName());
                                graphDataBean.setNumber(bangCapitalDetailGraphBeans.get(i).getNumber());
                                // The amount is stored as text through string concatenation of
                                // getAmount_value().
                                graphDataBean.setAmount("" + bangCapitalDetailGraphBeans.get(i).getAmount_value());
                                list.add(graphDataBean);
                            }
                            bean.setChart(ArrayListUtils.subArrayList(list, 10));
                            // ArrayListUtils.subArrayList(list, 10) keeps the first ten entries,
                            // and NumberUtils.setChartMaxNumber is then applied to the bean before
                            // it is stored.
                            NumberUtils.setChartMaxNumber(bean);

                            industryData = bean;
                            industryData.setTitleName1(mContext.getString(R.string.事件数_个_));
                            industryData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            if (loadFinishedIndustryQuShi && industryData != null)
                                echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Lunci data is built twice from the same rows: GraphDataBean entries with name and value
        // for the chart, and GraphRateDataBean entries for the two-column legend grid.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalGraphData(content_id))
                .subscribe(new BackGroundSubscriber<ArrayList<BangCapitalDetailGraphBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangCapitalDetailGraphBean> eventChartBean) {
                        super.onSuccess(eventChartBean);
                        EventChartBean bean = new EventChartBean();
                        List<GraphDataBean> list = new ArrayList<>();
                        List<GraphRateDataBean> list1 = new ArrayList<>();
                        if (eventChartBean != null && eventChartBean.size() > 0) {
                            // Colors are requested for the full row count before trimming, so the
                            // legend gets one color per original row.
                            List<Integer> colors = ChartUtil.getColors(eventChartBean.size());
                            for (int i = 0; i < eventChartBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventChartBean.get(i).getName());
                                graphDataBean.setValue(eventChartBean.get(i).getNumber());
                                list.add(graphDataBean);

                                GraphRateDataBean graphDataBean2 = new GraphRateDataBean();
                                graphDataBean2.setNumber(eventChartBean.get(i).getNumber());
                                graphDataBean2.setValue(eventChartBean.get(i).getNumber());
                                graphDataBean2.setName(eventChartBean.get(i).getName());
                                list1.add(graphDataBean2);
                            }

                            // Both lists go through the ArrayListUtils "AddOther" helpers with a
                            // limit of 10, which keeps the chart and the legend in step.
                            List<GraphDataBean> list2 = ArrayListUtils.subArrayListAddOther(mContext, list, 10);
                            List<GraphRateDataBean> list3 = ArrayListUtils.subArrayListAddOther2(mContext, list1, 10);
                            bean.setChart(list2);
                            echartDataLunCi = bean;
                            echartDataLunCi.setCicleName1(mContext.getString(R.string.事件数_个_));
                            echartDataLunCi.setCicleName2(mContext.getString(R.string.比例));


                            if (echartFinishedLunCi) {
                                if (echartDataLunCi != null) {
                                    echart_view_lunci.refreshEchartsWithOption(JSON.toJSONString(echartDataLunCi));
                                }
                            }

                            LunCiListAdapter adapter = new LunCiListAdapter(mContext, colors, list3);
                            recycler_chart_pic.setNestedScrollingEnabled(false);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                            recycler_chart_pic.setLayoutManager(gridLayoutManager);
                            recycler_chart_pic.setAdapter(adapter);
                        } else {
                            recycler_chart_pic.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Same construction as the lunci block, but from vcPeriodAnalysis, feeding
        // echartDataJieduan and the rv_jieduan legend.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcPeriodAnalysis(content_id))
                .subscribe(new BackGroundSubscriber<ArrayList<BangCapitalDetailGraphBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangCapitalDetailGraphBean> eventChartBean) {
                        super.onSuccess(eventChartBean);
                        EventChartBean bean = new EventChartBean();
                        List<GraphDataBean> list = new ArrayList<>();
                        List<GraphRateDataBean> list1 = new ArrayList<>();
                        if (eventChartBean != null && eventChartBean.size() > 0) {
                            List<Integer> colors = ChartUtil.getColors(eventChartBean.size());
                            for (int i = 0; i < eventChartBean.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventChartBean.get(i).getName());
                                graphDataBean.setValue(eventChartBean.get(i).getNumber());
                                list.add(graphDataBean);

                                GraphRateDataBean graphDataBean2 = new GraphRateDataBean();
                                graphDataBean2.setNumber(eventChartBean.get(i).getNumber());
                                graphDataBean2.setValue(eventChartBean.get(i).getNumber());
                                graphDataBean2.setName(eventChartBean.get(i).getName());
                                list1.add(graphDataBean2);
                            }

                            List<GraphDataBean> list2 = ArrayListUtils.subArrayListAddOther(mContext, list, 10);
                            List<GraphRateDataBean> list3 = ArrayListUtils.subArrayListAddOther2(mContext, list1, 10);
                            bean.setChart(list2);
                            echartDataJieduan = bean;
                            echartDataJieduan.setCicleName1(mContext.getString(R.string.事件数_个_));
                            echartDataJieduan.setCicleName2(mContext.getString(R.string.比例));


                            if (echartFinishedJieduan) {
                                if (echartDataJieduan != null) {
                                    echart_view_jieduan.refreshEchartsWithOption(JSON.toJSONString(echartDataJieduan));
                                }
                            }
                            LunCiListAdapter adapter = new LunCiListAdapter(mContext, colors, list3);
                            rv_jieduan.setNestedScrollingEnabled(false);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                            rv_jieduan.setLayoutManager(gridLayoutManager);
                            rv_jieduan.setAdapter(adapter);
                        } else {
                            rv_jieduan.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Top-level area request, with null in the code position; the result is trimmed to ten
        // entries and becomes mEventChartBean, which backArea re-sends later.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalCityData(null, content_id, "7066", "number"))
                .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<GraphDataBean> eventChartBean) {
                        super.onSuccess(eventChartBean);
                        EventChartBean bean = new EventChartBean();
                        bean.setChart(ArrayListUtils.subArrayList(eventChartBean, 10));
                        mEventChartBean = bean;
                        // mEventChartBean was just assigned a new bean, so this check always
                        // passes and the setters below run on every reply.
                        if (mEventChartBean != null) {
                            mEventChartBean.setCurrent_time(mContext.getString(R.string.仅展示排名前十的数据));
                            mEventChartBean.setFirstLever(true);
                        }
                        mEventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        mEventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        mEventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                        mEventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        //加载地图
                        if (loadFinishedAreaTree1 && mEventChartBean != null)
                            echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_shandianfenbu.setEchartType(1067);
        echart_shandianfenbu.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedshandianfenbu = true;
                if (loadFinishedshandianfenbu && echartScatter != null)
                    echart_shandianfenbu.refreshEchartsWithOption(JSON.toJSONString(echartScatter));
            }
        });

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stageValuationScatterPlot(content_id))
                .subscribe(new BackGroundSubscriber<ValuationScatterPlotBean>(context) {
                    @Override
                    public void onSuccess(ValuationScatterPlotBean valuationScatterPlotBean) {
                        super.onSuccess(valuationScatterPlotBean);
                        // A reply with no data points is ignored, so the scatter chart keeps
                        // whatever it had.
                        if (valuationScatterPlotBean != null && valuationScatterPlotBean.getData() != null && valuationScatterPlotBean.getData().size() > 0) {
                            echartScatter = valuationScatterPlotBean;
                            echartScatter.setName2(mContext.getString(R.string.最新估值));
                            echartScatter.setName1(mContext.getString(R.string.历史估值));
                            if (loadFinishedshandianfenbu && echartScatter != null)
                                echart_shandianfenbu.refreshEchartsWithOption(JSON.toJSONString(echartScatter));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_shuzhifenbu.setEchartType(1066);
        echart_shuzhifenbu.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedsshuzhifenbu = true;
                if (loadFinishedsshuzhifenbu && echartBoxPlot != null)
                    echart_shuzhifenbu.refreshEchartsWithOption(JSON.toJSONString(echartBoxPlot));
            }
        });

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stageValuationBoxPlot(content_id))
                .subscribe(new BackGroundSubscriber<ValuationBoxPlotBean>(context) {
                    @Override
                    public void onSuccess(ValuationBoxPlotBean valuationScatterPlotBean) {
                        super.onSuccess(valuationScatterPlotBean);
                        // The box-plot names are the five resource labels for its statistics, set
                        // on the bean before it is sent; an empty reply is ignored.
                        if (valuationScatterPlotBean != null && valuationScatterPlotBean.getData() != null && valuationScatterPlotBean.getData().size() > 0) {
                            echartBoxPlot = valuationScatterPlotBean;
                            echartBoxPlot.setName(mContext.getString(R.string.估值));
                            echartBoxPlot.setName1(mContext.getString(R.string.最小值));
                            echartBoxPlot.setName2(mContext.getString(R.string.第1四分位数));
                            echartBoxPlot.setName3(mContext.getString(R.string.中位数));
                            echartBoxPlot.setName4(mContext.getString(R.string.第3四分位数));
                            echartBoxPlot.setName5(mContext.getString(R.string.最大值));
                            if (loadFinishedsshuzhifenbu && echartBoxPlot != null)
                                echart_shuzhifenbu.refreshEchartsWithOption(JSON.toJSONString(echartBoxPlot));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Requests page 1 with MAX_SIZE rows and a null last filter; requestQuitList uses the same
     * endpoint with "1" in that position.
     */
    private void getEventList(String content_id) {

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getAgencyEventLists(content_id, 1, MAX_SIZE, null))
                .subscribe(new BackGroundSubscriber<EventDataBean>(context) {
                    @Override
                    public void onSuccess(EventDataBean data) {
                        super.onSuccess(data);
                        // Called before handling the reply so any lock overlay from an earlier
                        // failed request is removed; the visibility set after it then applies to
                        // this list.
                        setAuthLayoutShow();
                        if (data != null && data.getData() != null) {
                            eventList.clear();

                            //展示所有视图
                            if (data.getTotal() > MAX_SIZE) {
                                mTvEventSeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mTvEventSeeAll.setVisibility(View.GONE);
                            }
                            eventList.addAll(data.getData());
                        }
                        // The count label shows the total even when the data list is null.
                        if (data != null) mTvEventCount.setText(String.valueOf(data.getTotal()));
                        mEventAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setAuthLayout(e);
                    }
                });
    }

    private void requestQuitList(String content_id) {

        // Quit rows come from the event endpoint with "1" as the last filter; the page size is
        // still MAX_SIZE.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getAgencyEventLists(content_id, 1, MAX_SIZE, "1"))
                .subscribe(new BackGroundSubscriber<EventDataBean>(context) {
                    @Override
                    public void onSuccess(EventDataBean data) {
                        super.onSuccess(data);
                        setAuthLayoutShow();
                        // The whole quit section shows only when rows came back; an empty reply
                        // hides both containers but still updates the count.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            rl_vc_quit.setVisibility(View.VISIBLE);
                            ll_capital_quit_list.setVisibility(View.VISIBLE);
                            quitList.clear();
                            //展示所有视图
                            if (data.getTotal() > MAX_SIZE) {
                                tv_look_more_quit_list.setVisibility(View.VISIBLE);
                            } else {
                                tv_look_more_quit_list.setVisibility(View.GONE);
                            }
                            quitList.addAll(data.getData());
                        } else {
                            rl_vc_quit.setVisibility(View.GONE);
                            ll_capital_quit_list.setVisibility(View.GONE);
                        }
                        if (data != null) tv_quit_count.setText(String.valueOf(data.getTotal()));
                        mQuitAdapter.notifyDataSetChanged();

                        // The tip dialog is not dismissed by touches outside it but can be closed
                        // with back.
                        iv_vc_quit_tishi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String title = mContext.getString(R.string.出让方仅展示本机构作为出让方的股权变动_);
                                TiShiDialog dialog = new TiShiDialog(getContext(), mContext.getString(R.string.说明), title);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(true);
                                dialog.show();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setAuthLayout(e);
                    }
                });
    }

    /**
     * Uses the current record_type and stage_type, so the radio listener calls this again after
     * changing them; the list is cleared first, so each call replaces the previous rows.
     */
    private void requestVcRecordProject(String content_id) {

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getVcRecordProject(content_id, 1, record_type, stage_type))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(mContext) {
                    @Override
                    public void onSuccess(BangProjectListDataBean bangCapitalCaseBean) {
                        super.onSuccess(bangCapitalCaseBean);
                        setAuthLayoutShow();
                        mProjectDataItemBeanList.clear();
                        if (bangCapitalCaseBean.getData() != null && bangCapitalCaseBean.getData().size() > 0) {
                            ll_ipo.setVisibility(View.VISIBLE);
                            //展示所有视图
                            if (bangCapitalCaseBean.getData().size() > MAX_SIZE) {
                                mProjectDataItemBeanList.addAll(bangCapitalCaseBean.getData().subList(0, MAX_SIZE));
                                mTvIpoCompanySeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mProjectDataItemBeanList.addAll(bangCapitalCaseBean.getData());
                                mTvIpoCompanySeeAll.setVisibility(View.GONE);
                            }

                            mProjectIpoAdapter.notifyDataSetChanged();

                            // The count label shows the server total, not the number of rows kept.
                            mTvIpoCompanyCount.setText(String.valueOf(bangCapitalCaseBean.getTotal()));
                            if (bangCapitalCaseBean.getTotal() > MAX_SIZE) {
                                mTvIpoCompanySeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mTvIpoCompanySeeAll.setVisibility(View.GONE);
                            }
                        } else {
                            ll_ipo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);

                    }
                });
    }

    /**
     * Fills the summary counters and the company totals, then calls setRecordView, which needs
     * mProjectDetailVcBean and eventTotal from this reply.
     */
    public void requestCapitalVcRecord(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalVcRecord(content_id))
                .subscribe(new BackGroundSubscriber<ProjectDetailVcBean>(mContext) {
                    @Override
                    public void onSuccess(ProjectDetailVcBean projectDetailVcBean) {
                        super.onSuccess(projectDetailVcBean);
                        mProjectDetailVcBean = projectDetailVcBean;

                        mTvEventCountNum.setText(projectDetailVcBean.getEvent_total());
                        // eventTotal is taken from the company total and used as the "all" figure
                        // in setRecordView.
                        eventTotal = projectDetailVcBean.getCompany_total();
                        mTvCompanyCountNum.setText(projectDetailVcBean.getCompany_total());
                        // The amount is formatted by PriceUtils.getPrice, while the counts are
                        // shown as the server sends them.
                        mTvMoneyNum.setText(PriceUtils.getPrice(projectDetailVcBean.getEvent_amount()));
                        mTvHangyeNum.setText(projectDetailVcBean.getIndustry_number());

                        mTvTotalCompanyCount.setText(mContext.getString(R.string.总共投资公司x家, projectDetailVcBean.getCompany_total()));

                        mTvIpo.setText(projectDetailVcBean.getIpo());
                        mTvTouchuDujiaoshou.setText(projectDetailVcBean.getUnicorn_Project_number());
                        mTvTouchuBeishougou.setText(projectDetailVcBean.getPurchase());
                        mTvNextRound.setText(projectDetailVcBean.getOnce_more_company());

                        tv_company_total.setText(projectDetailVcBean.getCompany_total());
                        tv_valuation.setText(projectDetailVcBean.getValuation());
                        tv_valuation_scale.setText(projectDetailVcBean.getValuation_scale());
                        setRecordView();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Failure hides the whole analysis block these counters live in.
                        ll_touzifenxi.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Keeps the first MAX_SIZE unicorn rows for the preview and shows "see all" when the reply has
     * more rows than that.
     */
    private void requestDujiaoshouList(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDujiaoshouCaseDetail1(content_id, 1))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(mContext) {
                    @Override
                    public void onSuccess(BangProjectListDataBean bangCapitalCaseBean) {
                        super.onSuccess(bangCapitalCaseBean);
                        setAuthLayoutShow();
                        if (bangCapitalCaseBean.getData() != null && bangCapitalCaseBean.getData().size() > 0) {
                            ll_dujiaoshou.setVisibility(View.VISIBLE);
                            //展示所有视图
                            if (bangCapitalCaseBean.getData().size() > MAX_SIZE) {
                                mDujiaoshouBeanList.addAll(bangCapitalCaseBean.getData().subList(0, MAX_SIZE));
                                mTvDujiaoshouCompanySeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mDujiaoshouBeanList.addAll(bangCapitalCaseBean.getData());
                                mTvDujiaoshouCompanySeeAll.setVisibility(View.GONE);
                            }

                            mProjectDujiaoshouAdapter.notifyDataSetChanged();
                            mTvDujiaoshouCompanyCount.setText(String.valueOf(bangCapitalCaseBean.getTotal()));
                        } else {
                            ll_dujiaoshou.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);
                    }
                });
    }

    /**
     * Valuation company preview: the first MAX_SIZE rows, "see all" when more came back, and the
     * server total in the count label.
     */
    private void requestValuationCompanyList(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().valuationCompany(content_id, 1))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(mContext) {
                    @Override
                    public void onSuccess(BangProjectListDataBean bangCapitalCaseBean) {
                        super.onSuccess(bangCapitalCaseBean);
                        setAuthLayoutShow();
                        if (bangCapitalCaseBean.getData() != null && bangCapitalCaseBean.getData().size() > 0) {
                            ll_valuation_company.setVisibility(View.VISIBLE);
                            //展示所有视图
                            if (bangCapitalCaseBean.getData().size() > MAX_SIZE) {
                                mValuationCompanyList.addAll(bangCapitalCaseBean.getData().subList(0, MAX_SIZE));
                                tv_valuation_company_see_all.setVisibility(View.VISIBLE);
                            } else {
                                mValuationCompanyList.addAll(bangCapitalCaseBean.getData());
                                tv_valuation_company_see_all.setVisibility(View.GONE);
                            }

                            valuationCompanyAdapter.notifyDataSetChanged();
                            tv_valuation_company_count.setText(String.valueOf(bangCapitalCaseBean.getTotal()));
                        } else {
                            ll_valuation_company.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);
                    }
                });
    }


    /**
     * Forwards the preview rows, the id and 2 to the full valuation list screen.
     */
    @OnClick(R.id.tv_valuation_company_see_all)
    public void click_tv_valuation_company_see_all() {
        ValuationCompanyMoreListActivity.intentTo(mContext, mValuationCompanyList, content_id, 2);
    }

    /**
     * News preview built the same way; a failure only calls the base handler, so news never
     * triggers the lock layout.
     */
    private void requestNewsList(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcAgencyNewList(content_id, 1))
                .subscribe(new BackGroundSubscriber<FocusNewsListBean>(mContext) {
                    @Override
                    public void onSuccess(FocusNewsListBean bangCapitalCaseBean) {
                        super.onSuccess(bangCapitalCaseBean);
                        if (bangCapitalCaseBean != null && bangCapitalCaseBean.getData() != null && bangCapitalCaseBean.getData().size() > 0) {
                            ll_news_funds.setVisibility(View.VISIBLE);
                            //展示所有视图
                            if (bangCapitalCaseBean.getData().size() > MAX_SIZE) {
                                mNewsListItemBeans.addAll(bangCapitalCaseBean.getData().subList(0, MAX_SIZE));
                                mTvNewsSeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mNewsListItemBeans.addAll(bangCapitalCaseBean.getData());
                                mTvNewsSeeAll.setVisibility(View.GONE);
                            }

                            mNewsAdapter.notifyDataSetChanged();
                            mTvNewsCount.setText(String.valueOf(bangCapitalCaseBean.getTotal()));
                        } else {
                            ll_news_funds.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * Sends the current record_type and stage_type, but on success the selection state is put back
     * to the "1" values and their resource strings before redrawing, so the trend chart starts
     * from the "1" case.
     */
    private void requestVcRecordAtlas(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().vcRecordAtlas(content_id, record_type, stage_type))
                .subscribe(new BackGroundSubscriber<VcRecordAllBean>(mContext) {
                    @Override
                    public void onSuccess(VcRecordAllBean vcRecordAllBean) {
                        super.onSuccess(vcRecordAllBean);
                        // Skips the update when the host is not an Activity or is finishing.
                        if (null == context || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                            return;
                        }
                        mVcRecordAllBean = vcRecordAllBean;
                        record_type = "1";
                        stage_type = "1";
                        stage_titleName = "IPO";
                        length_titleName = mContext.getString(R.string.IPO公司数_个_);
                        stage_ContentName = mContext.getString(R.string.其他为机构战绩中除_IPO_以外的其他投资事件集合_包含_上市_非IPO_投后被收购_投后进入下一轮_投后未获投的公司总和_);
                        setRecordView();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * Has two independent halves: the first needs mProjectDetailVcBean and draws the share chart
     * and its legend, the second needs mVcRecordAllBean and draws the trend chart; each is skipped
     * while its bean is null.
     */
    public void setRecordView() {
        if (mProjectDetailVcBean != null) {
            // The count defaults to the company total and is replaced for record types "1" to "5";
            // e.g. type "1" with getIpo() "12" and eventTotal "48" gives labels ending in 12 and
            // 36 and chart values 12 and 36.
            String number = mProjectDetailVcBean.getCompany_total() + "";
            if (record_type.equals("1")) {
                number = mProjectDetailVcBean.getIpo() + "";
            } else if (record_type.equals("2")) {
                number = mProjectDetailVcBean.getNot_ipo() + "";
            } else if (record_type.equals("3")) {
                number = mProjectDetailVcBean.getPurchase() + "";
            } else if (record_type.equals("4")) {
                number = mProjectDetailVcBean.getOnce_more_company() + "";
            } else if (record_type.equals("5")) {
                number = mProjectDetailVcBean.getDid_not_get_vote() + "";
            }
            List<PieEntry> pieEntries = new ArrayList<>();

            float hideVisideNum = 0;
            float visibleNum = TextUtils.isEmpty(number) ? Float.parseFloat("0.001") : Float.parseFloat(number);
            float allNum = TextUtils.isEmpty(eventTotal) ? Float.parseFloat("0.001") : Float.parseFloat(eventTotal);
            // An empty count or total becomes 0 here, so that slice shows 0 and "other" shows the
            // remainder.
            int visibleCount = TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
            int allCount = TextUtils.isEmpty(eventTotal) ? 0 : Integer.parseInt(eventTotal);
            hideVisideNum = visibleNum / allNum;
            PieEntry pieEntry2Hide = new PieEntry(hideVisideNum, "");
            pieEntries.add(pieEntry2Hide);

            ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
            ArrayList<String> labels = new ArrayList<>();


            PieEntry pieEntry1Visible = new PieEntry(hideVisideNum * 100, "");
            // The legend has two labels in the same order as the two colors from
            // ChartUtil.getColors(2): the selected type first, then "other".
            labels.add(stage_titleName + mContext.getString(R.string.公司数) + number);
            entries.add(pieEntry1Visible);

            PieEntry pieEntry2Visible = new PieEntry(100f - (hideVisideNum * 100), "");
            // The labels and the graph values run Integer.parseInt on the same two strings. Both
            // must therefore be empty or whole-number text at this point; the float path above
            // only feeds the ratio.
            labels.add(mContext.getString(R.string.其他) + (allCount - visibleCount));
            entries.add(pieEntry2Visible);


            List<Integer> colorList = ChartUtil.getColors(2);
            EventChartBean bean = new EventChartBean();
            List<GraphDataBean> list = new ArrayList<>();

            GraphDataBean graphDataBean = new GraphDataBean();
            graphDataBean.setName(stage_titleName + mContext.getString(R.string.公司));
            // The chart uses whole counts, not the ratio, so the chart itself computes the slice
            // sizes from 12 and 36 in the example.
            graphDataBean.setValue(visibleCount);

            GraphDataBean graphDataBean2 = new GraphDataBean();
            graphDataBean2.setName(mContext.getString(R.string.其他));
            graphDataBean2.setValue(allCount - visibleCount);
            list.add(graphDataBean);
            list.add(graphDataBean2);
            bean.setChart(list);
            echartDataIpo = bean;

            // The circle names are attached just before sending, and the send only happens once
            // the state_ipo page has finished.
            if (echartFinishedIpo) {
                if (echartDataIpo != null) {
                    echartDataIpo.setCicleName1(mContext.getString(R.string.公司数_家_));
                    echartDataIpo.setCicleName2(mContext.getString(R.string.比例));
                    echart_view_state_ipo.refreshEchartsWithOption(JSON.toJSONString(echartDataIpo));
                }
            }
            // A new two-column legend adapter is built on each call, so switching type replaces
            // the legend.
            recycler_classify_state_ipo.setLayoutManager(new GridLayoutManager(mContext, 2));
            recycler_classify_state_ipo.setAdapter(new PieClassifyAdapter(mContext, colorList, labels, stage_ContentName, true));
        }


        if (mVcRecordAllBean != null) {
            // Picks the time series for the current record type; an unknown type or a missing list
            // becomes an empty list, which leads to the empty-state image below.
            List<VcRecordAllBean.NumTitleBean> list = null;
            if (record_type.equals("1")) {
                list = mVcRecordAllBean.getIpo();
            } else if (record_type.equals("2")) {
                list = mVcRecordAllBean.getNot_ipo();
            } else if (record_type.equals("3")) {
                list = mVcRecordAllBean.getPurchase();
            } else if (record_type.equals("4")) {
                list = mVcRecordAllBean.getOnce_more_company();
            } else if (record_type.equals("5")) {
                list = mVcRecordAllBean.getDid_not_get_vote();
            }

            if (list == null) list = new ArrayList<>();

            EventChartBean bean = new EventChartBean();
            List<GraphDataBean> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GraphDataBean graphDataBean2 = new GraphDataBean();
                // Each point's num is parsed as an int and a blank num becomes 0, e.g. items
                // (a,"3") and (b,"") become points a=3 and b=0 with the time text as the name.
                if (!TextUtil.isEmpty(list.get(i).getNum())) {
                    graphDataBean2.setNumber(Integer.parseInt(list.get(i).getNum()));
                } else {
                    graphDataBean2.setNumber(0);
                }
                graphDataBean2.setName(list.get(i).getTime());
                list1.add(graphDataBean2);
            }

            bean.setChart(list1);
            // length_titleName is the y-axis title; it is set by the radio listener and by
            // requestVcRecordAtlas.
            bean.setTitleName1(length_titleName);
            NumberUtils.setChartMaxNumber(bean);
            mEventChartBean_touchuqushi = bean;
            if (list1.size() > 0) {
                List<GraphDataBean> graphDataBeanList_touchu = new ArrayList<>();
                if (list1.size() > 0) {
                    for (int i = 0; i < list1.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(list1.get(i).getTime());
                        graphDataBean.setNumber(list1.get(i).getNumber());
                        graphDataBeanList_touchu.add(graphDataBean);
                    }
                }
                // Data is stored before the flag check, so a page that finishes later still sends
                // this bean from its onPageFinished.
                if (echartPageFinished_touchuqushi && mEventChartBean_touchuqushi != null) {
                    echart_touchuqushi.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean_touchuqushi));
                }
                // A non-empty series shows the chart and hides id_empty_qushi; an empty series
                // does the reverse.
                echart_touchuqushi.setVisibility(View.VISIBLE);
                id_empty_qushi.setVisibility(View.GONE);
            } else {
                echart_touchuqushi.setVisibility(View.GONE);
                id_empty_qushi.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Builds two charts from one reply: an industry breakdown for echart_industry_jingrongqushi_1
     * with a four-column legend, and a unicorn-count time series for echart_qushi_lunci_1.
     */
    public void requetUnicornProjectStatistical(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().unicornProjectStatistical(content_id))
                .subscribe(new BackGroundSubscriber<BangDuJiaoShouBean>(mContext) {
                    @Override
                    public void onSuccess(BangDuJiaoShouBean beans) {
                        super.onSuccess(beans);
                        // Skips the update when the host is not an Activity or is finishing.
                        if (null == context || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                            return;
                        }
                        List<BangDuJiaoShouBean.IndustryBean> datas = beans.getIndustry();
                        List<Integer> colorList = ChartUtil.getColors(datas.size());
                        List<String> labels = new ArrayList<>();
                        for (int i = 0; i < datas.size(); i++) {
                            // Legend labels are "industry number", in the same order as the colors
                            // and chart entries built from the same list.
                            labels.add(datas.get(i).getIndustry() + " " + datas.get(i).getNumber());
                        }

                        EventChartBean bean = new EventChartBean();
                        List<GraphDataBean> list = new ArrayList<>();
                        if (datas != null && datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(datas.get(i).getIndustry());
                                graphDataBean.setValue(datas.get(i).getNumber());
                                list.add(graphDataBean);
                            }
                        }

                        bean.setChart(list);
                        industryData2 = bean;
                        industryData2.setCicleName1(mContext.getString(R.string.公司数_家_));
                        industryData2.setCicleName2(mContext.getString(R.string.比例));
                        if (loadFinishedLineSingle1 && industryData2 != null)
                            echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));

                        recyclerClassifyStateFenbu.setLayoutManager(new GridLayoutManager(mContext, 4));
                        // The legend gets stage_ContentName as it stands at reply time, with false
                        // as its last flag, whereas the share legend in setRecordView passes true.
                        recyclerClassifyStateFenbu.setAdapter(new PieClassifyAdapter(mContext, colorList, labels, stage_ContentName, false));

                        // The breakdown block and the record section stay visible only when
                        // industries came back, and failure hides the record section.
                        if (datas != null && datas.size() > 0) {
                            ll_ringView_state_fenbu.setVisibility(View.VISIBLE);
                            ll_touzizhanji.setVisibility(View.VISIBLE);
                        } else {
                            ll_ringView_state_fenbu.setVisibility(View.GONE);
                            ll_touzizhanji.setVisibility(View.GONE);
                        }

                        //设置趋势图  beans
                        EventChartBean bean1 = new EventChartBean();
                        List<BangDuJiaoShouBean.TimeBean> timeBeanList = beans.getTime();
                        if (timeBeanList == null) timeBeanList = new ArrayList<>();
                        List<GraphDataBean> list1 = new ArrayList<>();
                        for (int i = 0; i < timeBeanList.size(); i++) {
                            GraphDataBean graphDataBean2 = new GraphDataBean();
                            // Same parsing rule as the record trend: blank numbers become 0 and
                            // the time text becomes the point name.
                            if (!TextUtil.isEmpty(timeBeanList.get(i).getNumber())) {
                                graphDataBean2.setNumber(Integer.parseInt(timeBeanList.get(i).getNumber()));
                            } else {
                                graphDataBean2.setNumber(0);
                            }
                            graphDataBean2.setName(timeBeanList.get(i).getTime());
                            list1.add(graphDataBean2);
                        }

                        bean1.setChart(list1);
                        bean1.setTitleName1(mContext.getString(R.string.成为独角兽企业数_个_));
                        mEventChartBean_dujiaoshou = bean1;

                        if (echartPageFinished_dujiaoshou && mEventChartBean_dujiaoshou != null) {
                            echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean_dujiaoshou));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        ll_touzizhanji.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * A new team adapter is created around financeFounderTeamBeans on each call, so it must exist
     * before either team reply fills that list.
     */
    private void requestTeamMember(String content_id) {

        rvCapitalTeamList.setNestedScrollingEnabled(false);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rvCapitalTeamList.setLayoutManager(lm);

        financeDemoAdapter = new TeamForCapitalAdapter(context, financeFounderTeamBeans);

        rvCapitalTeamList.setAdapter(financeDemoAdapter);

        // The "1" request runs first and the "0" request is only sent from its success, so the
        // second callback can rely on financeFounderTeamBeansSub_zaizhi already being set; if the
        // first fails, the second is never sent.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalTeamDetail(content_id, "1", 1))
                .subscribe(new BackGroundSubscriber<BangCapitalTeamBean>(mContext) {
                    @Override
                    public void onSuccess(BangCapitalTeamBean bangCapitalTeamBeanZaiZhi) {
                        super.onSuccess(bangCapitalTeamBeanZaiZhi);
                        setAuthLayoutShow();
                        if (null == context || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                            return;
                        }

                        financeFounderTeamBeansSub_zaizhi = bangCapitalTeamBeanZaiZhi.getData();

                        if (financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0) {
                            position_current = 1;
                            // The tab label shows the server total, while the list shows at most
                            // three rows.
                            tv_team_zaizhi.setText(mContext.getString(R.string.在职_) + bangCapitalTeamBeanZaiZhi.getTotal());
                            total_zaizhi = bangCapitalTeamBeanZaiZhi.getTotal();
                            tv_team_zaizhi.setVisibility(View.VISIBLE);
                            // The team list shows three rows; "see more" appears when the reply
                            // holds more than three.
                            if (financeFounderTeamBeansSub_zaizhi.size() > 3) {
                                tvLookMoreTeamList.setVisibility(View.VISIBLE);
                            } else {
                                tvLookMoreTeamList.setVisibility(View.GONE);
                            }
                            financeFounderTeamBeans.clear();
                            // The cast requires ArrayListUtils.subArrayList to return an
                            // ArrayList.
                            financeFounderTeamBeans.addAll((ArrayList<BangCapitalDetailTeamBean>) ArrayListUtils.subArrayList(financeFounderTeamBeansSub_zaizhi, 3));
                            financeDemoAdapter.notifyDataSetChanged();
                        } else {
                            tvLookMoreTeamList.setVisibility(View.GONE);
                            tv_team_zaizhi.setVisibility(View.GONE);
                        }

                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCapitalTeamDetail(content_id, "0", 1))
                                .subscribe(new BackGroundSubscriber<BangCapitalTeamBean>(mContext) {
                                    @Override
                                    public void onSuccess(BangCapitalTeamBean beans) {
                                        super.onSuccess(beans);
                                        financeFounderTeamBeansSub_lizhi = beans.getData();
                                        // The lizhi label is set before the emptiness check, and
                                        // an empty or null reply then hides it.
                                        tv_team_lizhi.setText(mContext.getString(R.string.离职_) + beans.getTotal());
                                        total_lizhi = beans.getTotal();

                                        if (financeFounderTeamBeansSub_lizhi == null || financeFounderTeamBeansSub_lizhi.size() == 0) {
                                            tv_team_lizhi.setVisibility(View.GONE);
                                        } else {
                                            tv_team_lizhi.setVisibility(View.VISIBLE);
                                        }


                                        // When the zaizhi tab had no members, the list falls back
                                        // to the lizhi members and position_current becomes 0, so
                                        // the full list opens on that tab.
                                        if (financeFounderTeamBeansSub_zaizhi == null || financeFounderTeamBeansSub_zaizhi.size() == 0) {
                                            position_current = 0;
                                            if (financeFounderTeamBeansSub_lizhi.size() > 3) {
                                                tvLookMoreTeamList.setVisibility(View.VISIBLE);
                                            } else {
                                                tvLookMoreTeamList.setVisibility(View.GONE);
                                            }
                                            financeFounderTeamBeans.clear();
                                            financeFounderTeamBeans.addAll((ArrayList<BangCapitalDetailTeamBean>) ArrayListUtils.subArrayList(financeFounderTeamBeansSub_lizhi, 3));
                                            financeDemoAdapter.notifyDataSetChanged();
                                        }

                                        // The team block shows when either tab has members and
                                        // hides only when both are empty.
                                        if ((financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0)
                                                || (financeFounderTeamBeansSub_lizhi != null && financeFounderTeamBeansSub_lizhi.size() > 0)) {
                                            llCapitalTeamList.setVisibility(View.VISIBLE);
                                            rl_team.setVisibility(View.VISIBLE);
                                        } else {
                                            llCapitalTeamList.setVisibility(View.GONE);
                                            rl_team.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                        super.onFailure(e);
                                    }
                                });


                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);
                    }
                });
    }

    /**
     * Starts true and is only ever set to false, by setAuthLayout on any ApiException;
     * getManagedFunds uses it to keep the fund section visible as a locked block when there is
     * nothing to count.
     */
    boolean haveAuth = true;

    /**
     * Builds the category tabs: replies are put in type order, types "2" and "3" are merged into
     * one "2,3" entry placed first, and types "1", "6", "7" and "4" each become a tab with a name
     * and sort order when their count is above zero.
     */
    private void getManagedFunds(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().managedFundsGroupInfo(content_id))
                .subscribe(new BackGroundSubscriber<ArrayList<ManageFundsTopBean>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ManageFundsTopBean> manageFundsTopBeans) {
                        super.onSuccess(manageFundsTopBeans);
                        ArrayList<ManageFundsTopBean> list_showing = new ArrayList<>();
                        if (manageFundsTopBeans != null && manageFundsTopBeans.size() > 0) {
                            // Types outside 1, 2, 3, 4, 6 and 7 are dropped by the ordering step,
                            // so they are counted neither in the tabs nor in the total.
                            ArrayList<ManageFundsTopBean> manageFundsTopBeanArrayList = getOrderTopBeanList(manageFundsTopBeans);
                            long totalFundsCount = 0;
                            long totalFundsCountAll = 0;
                            for (int i = 0; i < manageFundsTopBeanArrayList.size(); i++) {
                                ManageFundsTopBean topBean = new ManageFundsTopBean();
                                String type = manageFundsTopBeanArrayList.get(i).getType();
                                long count = manageFundsTopBeanArrayList.get(i).getCount();
                                // The total counts every ordered type, including those whose tab
                                // is dropped for a zero count; e.g. 2:5, 3:1, 1:4, 6:0 gives tabs
                                // "2,3" 6 and "1" 4 and a total of 10.
                                totalFundsCountAll += count;
                                if (type.equals("2") || type.equals("3")) {
                                    totalFundsCount += count;
                                } else {
                                    topBean.setType(type);
                                    topBean.setCount(count);
                                    if (type.equals("1")) {
                                        topBean.setName(mContext.getString(R.string.基金管理人));
                                        topBean.setOrder("records_at|desc");
                                    } else if (type.equals("6")) {
                                        topBean.setName("GP");
                                        topBean.setOrder("company_date|desc");
                                    } else if (type.equals("7")) {
                                        topBean.setName(mContext.getString(R.string.跟投平台));
                                        topBean.setOrder("company_date|desc");
                                    } else if (type.equals("4")) {
                                        topBean.setName(mContext.getString(R.string.其他投资公司));
                                        topBean.setOrder("company_date|desc");
                                    }

                                    if (count > 0) list_showing.add(topBean);
                                }
                            }

                            if (totalFundsCount > 0) {
                                ManageFundsTopBean topBean = new ManageFundsTopBean();
                                topBean.setType("2,3");
                                topBean.setCount(totalFundsCount);
                                topBean.setName(mContext.getString(R.string.基金));
                                topBean.setOrder("records_at|desc");
                                list_showing.add(0, topBean);
                            }

                            tv_jijin_count.setText(String.valueOf(totalFundsCountAll));
                            // A zero total hides the section unless an earlier ApiException
                            // cleared haveAuth, in which case it stays visible with its lock
                            // overlay.
                            if (totalFundsCountAll == 0) {
                                if (!haveAuth) {
                                    llManagedFunds.setVisibility(View.VISIBLE);
                                } else {
                                    llManagedFunds.setVisibility(View.GONE);
                                }
                            } else {
                                llManagedFunds.setVisibility(View.VISIBLE);
                            }

                            // The click reads mManageFundsTopBean and its index when clicked, so
                            // the full list opens on the category selected at that moment.
                            tvLookMoreManagedFunds.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ManagerFundsForCapitalListActivity.intentTo(mContext, list_showing, content_id, mManageFundsTopBean, mManageFundsTopBeanChecked);
                                }
                            });
                        } else {
                            if (!haveAuth) {
                                llManagedFunds.setVisibility(View.VISIBLE);
                            } else {
                                llManagedFunds.setVisibility(View.GONE);
                            }
                        }

                        for (int i = 0; i < list_showing.size(); i++) {
                            String type = list_showing.get(i).getType();
                            long count = list_showing.get(i).getCount();

                            // setButtonDrawable(null) removes the radio circle so the background
                            // selector alone shows the checked state.
                            RadioButton rb = new RadioButton(mContext);
                            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, DeviceInfoUtil.dp2px(26));
                            layoutParams.setMargins(DeviceInfoUtil.dp2px(12), 0, 0, 0);
                            rb.setBackgroundResource(R.drawable.select_market_filter_label_checkbox_bg);
                            rb.setTextColor(getResources().getColorStateList(R.color.select_radio_button_focus_txt));
                            rb.setButtonDrawable(null);
                            rb.setPadding(DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0), DeviceInfoUtil.dp2px(18), DeviceInfoUtil.dp2px(0));
                            rb.setTextSize(12);
                            // Ids are the list positions, so the checked id equals the index in
                            // list_showing, and index 0 starts checked.
                            rb.setId(i);

                            if (i == 0) {
                                rb.setChecked(true);
                            } else {
                                rb.setChecked(false);
                            }

                            rb.setText(list_showing.get(i).getName() + " " + count);
                            final int finalI = i;
                            rb.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mManageFundsTopBeanChecked = finalI;
                                    mManageFundsTopBean = list_showing.get(finalI);
                                    getManagedFundsData();
                                }
                            });

                            radio_group_managed_funds.addView(rb, layoutParams);
                            mManageFundsTopBean = list_showing.get(0);
                            getManagedFundsData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);
                    }
                });

    }

    /**
     * Scans the whole list and returns the last entry whose type equals the given one, or null
     * when none matches.
     */
    public ManageFundsTopBean getOrderTopBean(ArrayList<ManageFundsTopBean> manageFundsTopBeans, String type) {
        int temp = -1;
        for (int i = 0; i < manageFundsTopBeans.size(); i++) {
            if (manageFundsTopBeans.get(i).getType().equals(type)) {
                temp = i;
            }
        }
        if (temp > -1) {
            return manageFundsTopBeans.get(temp);
        }
        return null;
    }

    // 按类型 2、3、1、6、7、4 的顺序排列
    public ArrayList<ManageFundsTopBean> getOrderTopBeanList(ArrayList<ManageFundsTopBean> manageFundsTopBeans) {
        // Each type is looked up twice, once for the test and once to add it; types outside the
        // six listed are not copied into the new list.
        ArrayList<ManageFundsTopBean> temp_list = new ArrayList<>();

        if (getOrderTopBean(manageFundsTopBeans, "2") != null)
            temp_list.add(getOrderTopBean(manageFundsTopBeans, "2"));
        if (getOrderTopBean(manageFundsTopBeans, "3") != null)
            temp_list.add(getOrderTopBean(manageFundsTopBeans, "3"));
        if (getOrderTopBean(manageFundsTopBeans, "1") != null)
            temp_list.add(getOrderTopBean(manageFundsTopBeans, "1"));
        if (getOrderTopBean(manageFundsTopBeans, "6") != null)
            temp_list.add(getOrderTopBean(manageFundsTopBeans, "6"));
        if (getOrderTopBean(manageFundsTopBeans, "7") != null)
            temp_list.add(getOrderTopBean(manageFundsTopBeans, "7"));
        if (getOrderTopBean(manageFundsTopBeans, "4") != null)
            temp_list.add(getOrderTopBean(manageFundsTopBeans, "4"));

        return temp_list;
    }

    /**
     * Builds the fund query from the selected category's order and type, with the institution id
     * sent as both unique_id and relation_id, relation_type 2 and page 1; the map goes through
     * ArrayListUtils.removeNullMap before the request.
     */
    public void getManagedFundsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("order", mManageFundsTopBean.getOrder());
        map.put("type", mManageFundsTopBean.getType());
        map.put("unique_id", content_id);
        map.put("relation_id", content_id);
        map.put("relation_type", 2);
        map.put("page", 1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().managedFunds(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<InvestmentManageFundsBean>(mContext) {
                    @Override
                    public void onSuccess(InvestmentManageFundsBean investmentManageFundsBean) {
                        super.onSuccess(investmentManageFundsBean);
                        setAuthLayoutShow();
                        // Skips the update when the host is not an Activity or is finishing.
                        if (null == context || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                            return;
                        }
                        List list = investmentManageFundsBean.getData();

                        List list1 = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            //展示所有视图

                            if (list.size() > MAX_SIZE) {
                                tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
                                for (int i = 0; i < MAX_SIZE; i++) {
                                    list1.add(list.get(i));
                                }
                                list = list1;
                            } else {
                                tvLookMoreManagedFunds.setVisibility(View.GONE);
                            }

                            rvManagedFundsList.setNestedScrollingEnabled(false);
                            LinearLayoutManager lm = new LinearLayoutManager(context);
                            lm.setOrientation(LinearLayoutManager.VERTICAL);
                            rvManagedFundsList.setLayoutManager(lm);
                            // A fresh adapter is set on each reply; an empty reply leaves the
                            // list's previous adapter in place.
                            FinanceCapitalManagedFundAdapter financeDemoAdapter = new FinanceCapitalManagedFundAdapter(context, list);

                            rvManagedFundsList.setAdapter(financeDemoAdapter);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);
                    }
                });
    }

    /**
     * Fills the header only when the guid is non-empty and not "0"; otherwise no header fields
     * change and the radio listener is never attached.
     */
    public void initNormalData() {
        if (capitalDetailBean != null && !TextUtils.isEmpty(capitalDetailBean.getGuid()) && !capitalDetailBean.getGuid().equals("0")) {
            // A logo hides the letter tile and is loaded into iv_capital_bg; without a logo the
            // first character of the name is shown instead, and with neither the tile is hidden.
            if (!TextUtils.isEmpty(capitalDetailBean.getLogo_full_path())) {
                tv_first_title.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, iv_capital_bg, capitalDetailBean.getLogo_full_path(),
                        R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else if (!TextUtils.isEmpty(capitalDetailBean.getName())) {
                tv_first_title.setText(capitalDetailBean.getName().substring(0, 1));
                tv_first_title.setVisibility(View.VISIBLE);
            } else {
                tv_first_title.setVisibility(View.GONE);
            }
            ivUserName.setText(capitalDetailBean.getName());
            //机构成立时间
            if (TextUtils.isEmpty(capitalDetailBean.getDate_of_registration_for_display())) {
                tvCreateTime.setText(mContext.getString(R.string.未公开));
            } else {
                // The year suffix resource is appended only when the text does not already end
                // with it, so it is never doubled.
                if (capitalDetailBean.getDate_of_registration_for_display().endsWith(mContext.getString(R.string.年))) {
                    tvCreateTime.setText(capitalDetailBean.getDate_of_registration_for_display());
                } else {
                    tvCreateTime.setText(capitalDetailBean.getDate_of_registration_for_display()
                            + mContext.getString(R.string.年));
                }
            }


            if (capitalDetailBean.getHead_office_province_data() != null
                    && !TextUtils.isEmpty(capitalDetailBean.getHead_office_province_data().getName())) {
                tvZongbu.setText(capitalDetailBean.getHead_office_province_data().getName());
            } else {
                tvZongbu.setText(mContext.getString(R.string.未公开));
            }


            // Each case sets record_type, stage_type and the three title strings, updates the
            // section titles, requests the project list again and redraws through setRecordView
            // from the beans already stored; no new statistics request is made.
            mRadioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radio_button_ipo:
                            record_type = "1";
                            stage_type = "1";
                            stage_titleName = "IPO";
                            length_titleName = mContext.getString(R.string.IPO公司数_个_);
                            stage_ContentName = mContext.getString(R.string.其他为机构战绩中除_IPO_以外的其他投资事件集合_包含_上市_非IPO_投后被收购_投后进入下一轮_投后未获投的公司总和_);

                            tv_ipo_name.setText(stage_titleName + mContext.getString(R.string.公司占投资公司比例));
                            // The IPO case uses its own trend title resource, while the other
                            // cases build it from stage_titleName and a shared suffix.
                            tv_qushi_name.setText(mContext.getString(R.string.投出公司IPO趋势));
                            tv_ipo_company_title.setText(stage_titleName + mContext.getString(R.string.公司));
                            requestVcRecordProject(content_id);
                            setRecordView();
                            break;
                        case R.id.radio_button_not_ipo://上市
                            record_type = "2";
                            stage_type = "2";
                            stage_titleName = mContext.getString(R.string.上市_非IPO_);
                            length_titleName = mContext.getString(R.string.上市_非IPO_);
                            stage_ContentName = mContext.getString(R.string.其他为机构战绩中除_上市_非IPO_以外的其他投资事件集合_包含_IPO_投后被收购_投后进入下一轮_投后未获投的公司总和_);
                            tv_ipo_name.setText(stage_titleName + mContext.getString(R.string.公司占投资公司比例));
                            tv_qushi_name.setText(stage_titleName + mContext.getString(R.string.公司趋势));
                            tv_ipo_company_title.setText(stage_titleName + mContext.getString(R.string.公司));
                            requestVcRecordProject(content_id);
                            setRecordView();
                            break;
                        case R.id.radio_button_shougou:
                            record_type = "3";
                            stage_type = "3";
                            stage_titleName = mContext.getString(R.string.投后被收购);
                            length_titleName = mContext.getString(R.string.投后被收购);
                            stage_ContentName = mContext.getString(R.string.其他为机构战绩中除_投后被收购_以外的其他投资事件集合_包含_IPO_上市_非IPO_投后进入下一轮_投后未获投的公司总和_);
                            tv_ipo_name.setText(stage_titleName + mContext.getString(R.string.公司占投资公司比例));
                            tv_qushi_name.setText(stage_titleName + mContext.getString(R.string.公司趋势));
                            tv_ipo_company_title.setText(stage_titleName + mContext.getString(R.string.公司));
                            requestVcRecordProject(content_id);
                            setRecordView();
                            break;
                        case R.id.radio_button_next_round:
                            record_type = "4";
                            stage_type = "4";
                            stage_titleName = mContext.getString(R.string.投后进入下一轮);
                            length_titleName = mContext.getString(R.string.投后进入下一轮);
                            stage_ContentName = mContext.getString(R.string.其他为机构战绩中除_投后进入下一轮上以外的其他投资事件集合_包含_IPO_上市_非IPO_投后被收购_投后未获投的公司总和_);
                            tv_ipo_name.setText(stage_titleName + mContext.getString(R.string.公司占投资公司比例));
                            tv_qushi_name.setText(stage_titleName + mContext.getString(R.string.公司趋势));
                            tv_ipo_company_title.setText(stage_titleName + mContext.getString(R.string.公司));
                            requestVcRecordProject(content_id);
                            setRecordView();
                            break;
                        case R.id.radio_button_weihuotou:
                            record_type = "5";
                            stage_type = "5";
                            stage_titleName = mContext.getString(R.string.投后未获投);
                            length_titleName = mContext.getString(R.string.投后未获投);
                            stage_ContentName = mContext.getString(R.string.其他为机构战绩中除_投后未获投_以外的其他投资事件集合_包含_IPO_上市_非IPO_投后被收购_投后进入下一轮的公司总和_);
                            tv_ipo_name.setText(stage_titleName + mContext.getString(R.string.公司占投资公司比例));
                            tv_qushi_name.setText(stage_titleName + mContext.getString(R.string.公司趋势));
                            tv_ipo_company_title.setText(stage_titleName + mContext.getString(R.string.公司));
                            requestVcRecordProject(content_id);
                            setRecordView();
                            break;
                    }
                }
            });

            if (TextUtils.isEmpty(capitalDetailBean.getWebsite())) {
                tvCompanyWeb.setText(mContext.getString(R.string.未公开));
            } else {
                String string = capitalDetailBean.getWebsite();
                if (!capitalDetailBean.getWebsite().startsWith("http")) {
                    if (capitalDetailBean.getWebsite().startsWith("//")) {
                        string = "http:" + capitalDetailBean.getWebsite();
                    } else {
                        string = "http://" + capitalDetailBean.getWebsite();
                    }
                }

                SpannableString content = new SpannableString(string);
                content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvCompanyWeb.setText(content);
            }


            String str = capitalDetailBean.getInfo() == null ? "" : capitalDetailBean.getInfo().trim();
            if (TextUtils.isEmpty(str)) {
                str = mContext.getString(R.string.未公开);
            }
            if (!TextUtils.isEmpty(str)) {
                // The intro folds after six lines and is prefixed with the LP detail resource
                // label; an empty info field shows the not-public placeholder instead.
                tv_jianjie_content.setFoldLine(6);
                tv_jianjie_content.setVisibility(View.VISIBLE);
                tv_jianjie_content.setText(mContext.getString(R.string.LP详情) + ":" + str);
            } else {
                tv_jianjie_content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler for the header, lock overlays and "see all" views; the valuation "see all" has
     * its own handler above.
     */
    @OnClick({R.id.tv_company_web, R.id.tv_look_more_team_list,
            R.id.tv_event_see_all, R.id.tv_ipo_company_see_all,
            R.id.iv_auth_capital, R.id.iv_auth_capital2,
            R.id.iv_auth_capital3, R.id.iv_auth_capital4,
            R.id.iv_auth_capital5, R.id.tv_look_more_quit_list, R.id.tv_attention,
            R.id.tv_news_see_all, R.id.tv_dujiaoshou_company_see_all, R.id.iv_auth_managed_funds,
            R.id.tv_tishi, R.id.iv_auth_valuation_company})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_auth_capital4:
            case R.id.iv_auth_capital2:
            case R.id.iv_auth_capital:
            case R.id.iv_auth_capital3:
            case R.id.iv_auth_capital5://退出列表
            case R.id.iv_auth_managed_funds://管理基金
            case R.id.iv_auth_valuation_company:
                // Every lock overlay leads to the VIP web page, and only after
                // LoginUtils.checkLoginAndJump returns true.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
                }
                break;
            case R.id.tv_tishi:
                MyToastUtils.show(mContext.getString(R.string.基于机构公开数据的范围与平台清洗技术的限制));
                break;
            case R.id.tv_attention:
                if (capitalDetailBean != null) {
                    // Follows the institution by guid with "2" as the last argument, and only once
                    // the detail has loaded.
                    FocusDialog.foucusProject(mContext, null, capitalDetailBean.getGuid(), "2");
                }
                break;
            case R.id.tv_news_see_all:
                if (null == mNewsListItemBeans) {
                    return;
                }
                NewsMoreFinanceListActivity.intentTo(context, mNewsListItemBeans, content_id);
                break;
            case R.id.tv_look_more_quit_list://退出公司更多列表
                MoreVcExitListActivity.intentTo(context, content_id);
                break;
            case R.id.tv_dujiaoshou_company_see_all:
                //成为独角兽企业更多列表
                if (null == mDujiaoshouBeanList) {
                    return;
                }
                CompanyMoreListActivity.intentTo(mContext, mDujiaoshouBeanList, content_id, 2);
                break;


            case R.id.tv_event_see_all:
                //事件列表
                if (null == eventList) {
                    return;
                }
                EventMoreListActivity.intentTo(mContext, content_id);
                break;
            case R.id.tv_ipo_company_see_all:
                if (null == mProjectDataItemBeanList) {
                    return;
                }
                // Passes the current record_type, stage_type and title along, so the full list
                // continues the filter chosen in the radio group.
                CompanyMoreListActivity.intentTo(mContext, mProjectDataItemBeanList, content_id, 1, record_type, stage_type, stage_titleName);
                break;


            case R.id.tv_look_more_team_list:
                //团队列表
                if (null == capitalDetailBean) {
                    return;
                }

                // Opens the full team list on the tab in position_current and passes both totals
                // for its labels.
                TeamForCapitalListActivity.intentTo(mContext, position_current, total_zaizhi, total_lizhi, null, content_id);
                break;


            case R.id.tv_company_web:
                String company_web_site = tvCompanyWeb.getText().toString();
                if (!TextUtils.isEmpty(company_web_site) && (!company_web_site.equals(mContext.getString(R.string.未公开)))) {
                    if (company_web_site.startsWith("www")) {
                        company_web_site = "http://" + company_web_site;
                    }
                    AdsWebviewActivity.intentToDefaultNoRemember(mContext, company_web_site);
                }
                break;
        }
    }

    /**
     * Only an ApiException has an effect: any such code clears haveAuth, and only code 130108
     * swaps the list sections for their lock overlays and hides the related counts and "see all"
     * views.
     */
    public void setAuthLayout(Throwable e) {
        if (e instanceof ApiException) {
            haveAuth = false;
            if (((ApiException) e).getCode() == 130108) {
                iv_auth_capital5.setVisibility(View.VISIBLE);
                ll_capital_quit_list.setVisibility(View.GONE);
                tv_look_more_quit_list.setVisibility(View.GONE);
                iv_auth_capital.setVisibility(View.VISIBLE);
                iv_auth_capital2.setVisibility(View.VISIBLE);
                iv_auth_capital3.setVisibility(View.VISIBLE);
                iv_auth_capital4.setVisibility(View.VISIBLE);
                iv_auth_managed_funds.setVisibility(View.VISIBLE);
                tvLookMoreManagedFunds.setVisibility(View.GONE);
                ll_zhaizhi_lizhi.setVisibility(View.GONE);
                mRvDujiaoshouCompanyList.setVisibility(View.GONE);
                mTvDujiaoshouCompanySeeAll.setVisibility(View.GONE);
                mRvEventList.setVisibility(View.GONE);
                // The IPO container stays visible so its overlay can show, while its count, link
                // and list are hidden.
                ll_ipo.setVisibility(View.VISIBLE);
                mTvIpoCompanyCount.setVisibility(View.GONE);
                mTvIpoCompanySeeAll.setVisibility(View.GONE);
                mRvIpoCompanyList.setVisibility(View.GONE);
                iv_auth_capital3.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.GONE);
                llCapitalTeamList.setVisibility(View.GONE);
                mTvEventSeeAll.setVisibility(View.GONE);
                tvLookMoreTeamList.setVisibility(View.GONE);
                ll_valuation_company.setVisibility(View.GONE);
                ll_guzhi.setVisibility(View.GONE);
                iv_auth_valuation_company.setVisibility(View.VISIBLE);
                llManagedFunds.setVisibility(View.VISIBLE);
                rvManagedFundsList.setVisibility(View.GONE);
                tv_jijin_count.setVisibility(View.GONE);
                iv_auth_managed_funds.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Undoes the lock layout; the list callbacks call it before applying their own state so the
     * per-list visibility they set afterwards wins.
     */
    public void setAuthLayoutShow() {
        ll_valuation_company.setVisibility(View.VISIBLE);
        ll_guzhi.setVisibility(View.VISIBLE);
        iv_auth_valuation_company.setVisibility(View.GONE);
        iv_auth_capital.setVisibility(View.GONE);
        iv_auth_capital2.setVisibility(View.GONE);
        iv_auth_capital3.setVisibility(View.GONE);
        iv_auth_capital4.setVisibility(View.GONE);
        iv_auth_capital5.setVisibility(View.GONE);
        iv_auth_managed_funds.setVisibility(View.GONE);
        ll_zhaizhi_lizhi.setVisibility(View.VISIBLE);
        mRvDujiaoshouCompanyList.setVisibility(View.VISIBLE);
        mTvDujiaoshouCompanySeeAll.setVisibility(View.VISIBLE);
        mRvEventList.setVisibility(View.VISIBLE);
        // The IPO container is only re-shown when preview rows already exist, so an empty section
        // does not reappear.
        if (mProjectDataItemBeanList != null && mProjectDataItemBeanList.size() > 0) {
            ll_ipo.setVisibility(View.VISIBLE);
        }

        llCapitalTeamList.setVisibility(View.VISIBLE);
        mTvEventSeeAll.setVisibility(View.VISIBLE);
        mTvIpoCompanySeeAll.setVisibility(View.VISIBLE);
        tvLookMoreTeamList.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the zaizhi tab by swapping the two tab styles and refilling the three-row
     * preview from the stored reply, with no new request.
     */
    @OnClick(R.id.tv_team_zaizhi)
    public void tema_zaizhi() {
        position_current = 1;
        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_666666));

        if (financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0) {
            if (financeFounderTeamBeansSub_zaizhi.size() > 3) {
                tvLookMoreTeamList.setVisibility(View.VISIBLE);
            } else {
                tvLookMoreTeamList.setVisibility(View.GONE);
            }

            financeFounderTeamBeans.clear();
            financeFounderTeamBeans.addAll((ArrayList<BangCapitalDetailTeamBean>) ArrayListUtils.subArrayList(financeFounderTeamBeansSub_zaizhi, 3));
            financeDemoAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of the zaizhi handler for the lizhi tab; position_current becomes 0 so "see more"
     * opens that tab.
     */
    @OnClick(R.id.tv_team_lizhi)
    public void team_lizhi() {
        position_current = 0;
        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_666666));
        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));

        if (financeFounderTeamBeansSub_lizhi != null && financeFounderTeamBeansSub_lizhi.size() > 0) {
            if (financeFounderTeamBeansSub_lizhi.size() > 3) {
                tvLookMoreTeamList.setVisibility(View.VISIBLE);
            } else {
                tvLookMoreTeamList.setVisibility(View.GONE);
            }
            financeFounderTeamBeans.clear();
            financeFounderTeamBeans.addAll((ArrayList<BangCapitalDetailTeamBean>) ArrayListUtils.subArrayList(financeFounderTeamBeansSub_lizhi, 3));
            financeDemoAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }
    }

    /**
     * Rounds a positive value up to the next step of its leading digit: 345 has two whole digits
     * past the first, so the scale is 100, the leading digit is 3 and the result is 400, while 0.5
     * gives scale 1 and (0+1)*1 = 1.
     */
    public float getMax(float num) {
        String text = num + "";
        int scale = 1;
        int digits = (int) Math.log10(num);
        for (int i = 0; i < digits; i++) {
            scale = scale * 10;
        }
        int max = (Integer.parseInt(text.substring(0, 1)) + 1) * scale;
        return max;
    }

    /**
     * Share title, description and image come from the detail bean and are empty strings until the
     * detail request succeeds.
     */
    public String getShareTitle() {
        if (capitalDetailBean != null) return capitalDetailBean.getName();
        else return "";
    }

    public String getShareDes() {
        if (capitalDetailBean != null) return capitalDetailBean.getInfo();
        else return "";
    }

    public String getShareImage() {
        if (capitalDetailBean != null) return capitalDetailBean.getLogo_full_path();
        else return "";
    }

    /**
     * Returns null until the detail request has succeeded.
     */
    public BangCapitalDetailBean getCapitalDetailBean() {
        return capitalDetailBean;
    }

}
