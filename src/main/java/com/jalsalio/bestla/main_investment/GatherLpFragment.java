/*
 * Builds a scrolling detail page for one record, identified by the unique id inside a serialized
 * GatherBean.DataBean argument: a profile header, several chart views driven through WebViewClient
 * callbacks, and short preview lists of funds, participations, events, exits, partners, team
 * members and news. initData stores the id, wires every view in initAllView (which also starts the
 * analysis-chart requests) and then calls requestData, whose success callback fans out the
 * remaining requests. Each chart depends on a page-finished flag set by its WebView client and a
 * data bean set by a network callback; the page callback draws when data is already present, and
 * most data callbacks draw when the page is already loaded, so arrival order does not matter.
 * Lists show at most MAX_SIZE rows plus a "more" link that opens a full-list activity. An
 * ApiException with code 130108 from a request makes setAuthLayout switch each section to its
 * ll_auth_* placeholder.
 */
package com.jalsalio.bestla.main_investment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.LpCooperationBean;
import com.jalsalio.bestla.bean.LpCooperationItemBean;
import com.jalsalio.bestla.bean.LpNewsBean;
import com.jalsalio.bestla.bean.LpNewsItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.adapter.LPCooperationAdapter;
import com.jalsalio.bestla.main_focus.adapter.LPNewsAdapter;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.LpDetailEventActivity;
import com.jalsalio.bestla.main_investment.activity.LpDetailManagerFundActivity;
import com.jalsalio.bestla.main_investment.activity.LpParticipationMoreActivity;
import com.jalsalio.bestla.main_investment.activity.MoreCooperationListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreLpExitListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreLpIpoListActivity;
import com.jalsalio.bestla.main_investment.activity.NewsMoreLpListActivity;
import com.jalsalio.bestla.main_investment.activity.TeamForLpListActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment.adapter.LunCiListAdapter;
import com.jalsalio.bestla.main_investment.adapter.TeamForCapitalAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailTeamBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalTeamBean;
import com.jalsalio.bestla.main_investment.bean.LPDetailBean;
import com.jalsalio.bestla.main_investment.bean.LPManageFundsBean;
import com.jalsalio.bestla.main_investment.bean.LPParticipationBean;
import com.jalsalio.bestla.main_investment.bean.LpExitListDataBean;
import com.jalsalio.bestla.main_investment.bean.LpExitListItemDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceLpExitAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceStockAdapterLP;
import com.jalsalio.bestla.main_market.adapter.LpDirectCompanyAdapter;
import com.jalsalio.bestla.main_market.adapter.LpDirectEventAdapter;
import com.jalsalio.bestla.main_market.adapter.LpManagedFundAdapter;
import com.jalsalio.bestla.main_market.adapter.LpParticipationAdapter;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.GatherBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.BigDecimalUtils;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.ChartUtil;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartScrollBarLineLP;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.TiShiDialog;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen is inflated in setContentView and filled in initData, both overrides of LazyFragment
 * hooks. Instances must be created through newInstance: initData dereferences gatherBean, and
 * onAttach only restores that field from the "projectData" argument.
 */
public class GatherLpFragment extends LazyFragment {
    /**
     * Logo image; when the detail has no logo path, initNormalData hides nothing here but shows
     * the first character of the name in tv_first_title instead.
     */
    @BindView(R.id.iv_capital_bg)
    ImageView iv_capital_bg;
    @BindView(R.id.tv_first_title)
    TextView tv_first_title;
    /**
     * Folded to six lines by initNormalData, which prefixes the introduction with a label string
     * and substitutes a placeholder string when the introduction is blank.
     */
    @BindView(R.id.tv_jianjie_content)
    FolderTextView tv_jianjie_content;
    @BindView(R.id.iv_user_name)
    TextView ivUserName;
    @BindView(R.id.tv_zongbu)
    TextView tvZongbu;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    /**
     * Holds the website after initNormalData normalises it to start with "http"; the click handler
     * reads this displayed text back, so the text is also the URL that gets opened.
     */
    @BindView(R.id.tv_company_web)
    TextView tvCompanyWeb;

    //投资偏好
    @BindView(R.id.tv_company_count_num)
    TextView tv_company_count_num;//参投基金数量
    @BindView(R.id.tv_capital_type_data)
    TextView tv_capital_type_data;//出资人类型
    @BindView(R.id.tv_lp_type_data)
    TextView tv_lp_type_data;//LP类型
    @BindView(R.id.tv_lp_address)
    TextView tv_lp_address;

    //代表
    @BindView(R.id.tv_lp_event)
    TextView tv_lp_event;
    @BindView(R.id.tv_lp_time)
    TextView tv_lp_time;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    /**
     * Three-column legend grid for the amount pie chart; loadWebviewEvent shows it only while tab
     * 1 of radio_button_lunci is selected.
     */
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    /**
     * Single empty-state image shared by every chart under radio_button_lunci; whichever branch of
     * loadWebviewEvent ran last decides whether it is shown.
     */
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    /**
     * Three tabs whose index is stored in indexQushiFirstEvent and drives loadWebviewEvent.
     */
    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;

    //投资分析整体分析

    @BindView(R.id.filter_view_event)
    EventAnalysisFilterView filter_view_event;
    /**
     * Chart of type 1011 that renders either echartDataHangye (filter position 0) or
     * echartDataHangye_jijing (filter position 1).
     */
    @BindView(R.id.echart_lp_hangye)
    CustomEchart echart_lp_hangye;
    /**
     * Chart of type 5001 that renders allQuShiData12, the same rows that fill the rv_lunci legend
     * grid.
     */
    @BindView(R.id.echart_lp_amount)
    CustomEchart echart_lp_amount;

    //投资区域分析
    @BindView(R.id.filter_view_event2)
    EventAnalysisFilterView filter_view_event2;
    /**
     * Region chart for areaDataTree, the regionType 1 response; shown when filter_view_event2 is
     * at position 1.
     */
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;

    /**
     * Region chart for areaDataTree2, the regionType 2 response; shown when filter_view_event2 is
     * at position 0.
     */
    @BindView(R.id.echart_area_jingrongqushi2)
    CustomEchart echart_area_jingrongqushi2;

    //投资项目个数
    @BindView(R.id.echart_view_jiner)
    EchartPicEmptyView echart_view_jiner;
    /**
     * Time chart fed by echartDataQuShi from lp_detail_registrationTimeGraph; shown under index 0
     * of radio_button_time.
     */
    @BindView(R.id.echart_view_qushi)
    EchartScrollBarLineLP echart_view_qushi;
    /**
     * Time chart fed by echartDataQuShi2 from lp_detail_eventTimeGraph; shown under index 1 of
     * radio_button_time.
     */
    @BindView(R.id.echart_view_qushi2)
    EchartScrollBarLineLP echart_view_qushi2;
    /**
     * Empty-state image for the two time charts; shown when the selected time series has no rows.
     */
    @BindView(R.id.iv_no_data)
    AutoResizeHeightImageView iv_no_data;
    @BindView(R.id.ll_chart_jiner)
    LinearLayout ll_chart_jiner;
    /**
     * Two tabs switching between echart_view_qushi (index 0) and echart_view_qushi2 (index 1).
     */
    @BindView(R.id.radio_button_time)
    RectangleRadioButtonView radio_button_time;
    /**
     * Two tabs switching between the horizontal bar area ll_hangye (index 0) and the stage chart
     * with its legend (index 1).
     */
    @BindView(R.id.radio_button_style)
    RectangleRadioButtonView radio_button_style;
    /**
     * Two-column legend grid for the stage chart, backed by rate_jiner through jinerListAdapter.
     */
    @BindView(R.id.recycler_chart_jiner)
    RecyclerView recycler_chart_jiner;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.horizontal_bar_chart)
    HorizontalBarView horizontal_bar_chart;
    /**
     * Hidden by the industry-graph callback when that graph returns no rows.
     */
    @BindView(R.id.ll_pianhao)
    LinearLayout ll_pianhao;
    /**
     * Made visible in both the success and failure paths of requestData, so the page appears once
     * the detail request settles either way.
     */
    @BindView(R.id.cs_view)
    CalculateHeightScrollView cs_view;

    //管理基金
    @BindView(R.id.radio_group_fund)
    RadioGroup radio_group_fund;
    @BindView(R.id.radio_group_fund1)
    RadioButton radio_group_fund1;
    @BindView(R.id.radio_group_fund2)
    RadioButton radio_group_fund2;
    @BindView(R.id.radio_group_fund3)
    RadioButton radio_group_fund3;
    @BindView(R.id.radio_group_fund4)
    RadioButton radio_group_fund4;

    @BindView(R.id.rv_managed_funds_list)
    RecyclerView rvManagedFundsList;
    @BindView(R.id.tv_look_more_managed_funds)
    TextView tvLookMoreManagedFunds;
    /**
     * Receives setType with the selected type string before each refresh, alongside the rows in
     * lpManagerfunds.
     */
    LpManagedFundAdapter lpManagedFundAdapter;
    /**
     * The at most MAX_SIZE rows of the currently selected fund type. It is the instance handed to
     * the adapter's constructor, so every refresh clears and refills it in place instead of
     * assigning a new list.
     */
    private ArrayList<LPManageFundsBean.DataBean> lpManagerfunds = new ArrayList<>();

    //投资记录
    @BindView(R.id.ll_participation)
    LinearLayout ll_participation;
    @BindView(R.id.tv_look_more_participation)
    TextView tv_look_more_participation;
    @BindView(R.id.tv_participation_count)
    TextView tv_participation_count;//投资记录条数
    @BindView(R.id.tv_money_num)
    TextView tv_money_num;//投资记录条数
    @BindView(R.id.rv_participation)
    RecyclerView rv_participation;
    LpParticipationAdapter lpParticipationAdapter;
    /**
     * Preview rows for the participation list, cleared and refilled in place by
     * participationLists.
     */
    private ArrayList<LPParticipationBean.DataBean> lpParticipationData = new ArrayList<>();

    //投资事件
    @BindView(R.id.radio_group_event)
    RadioGroup radio_group_event;
    /**
     * One "more" link shared by both event lists; each of the two getEventList callbacks sets its
     * visibility, so the response that arrives last decides it.
     */
    @BindView(R.id.tv_look_more_event)
    TextView tv_look_more_event;
    @BindView(R.id.rv_event_list)
    RecyclerView rv_event_list;//投资事件
    LpDirectEventAdapter lpEventAdapter;
    /**
     * Preview rows for the event tab, filled by getEventList("1").
     */
    private ArrayList<FinanceEventItemBean> lpEventData = new ArrayList<>();

    @BindView(R.id.rv_event_list_company)
    RecyclerView rv_event_list_company;//投资公司
    LpDirectCompanyAdapter lpCompanyAdapter;
    /**
     * Preview rows for the company tab, filled by getEventList("2").
     */
    private ArrayList<FinanceEventItemBean> lpCompanyData = new ArrayList<>();

    //IPO上市 条数 + 更多
    @BindView(R.id.tv_ipo_company_title)
    TextView tv_ipo_company_title;
    @BindView(R.id.tv_ipo_company_count)
    TextView tv_ipo_company_count;
    @BindView(R.id.tv_ipo_company_more)
    TextView tv_ipo_company_more;
    @BindView(R.id.rv_ipo_company_list)
    RecyclerView rv_ipo_company_list;
    FinanceStockAdapterLP financeStockAdapter;
    private ArrayList<StockListBean> ipoListData = new ArrayList<>();

    @BindView(R.id.tv_exit_count)
    TextView tv_exit_count;
    @BindView(R.id.rv_exit_list)
    RecyclerView rv_exit_list;
    @BindView(R.id.tv_look_more_exit)
    TextView tv_look_more_exit;
    @BindView(R.id.iv_vc_quit_tishi)
    ImageView iv_vc_quit_tishi;
    FinanceLpExitAdapter financeLpExitAdapter;
    /**
     * Exit rows appended by requestExit; the instance is the one given to financeLpExitAdapter.
     */
    private ArrayList<LpExitListItemDataBean> projectExitList = new ArrayList<>();

    @BindView(R.id.tv_cooperation_count)
    TextView tv_cooperation_count;
    @BindView(R.id.rv_cooperation_list)
    RecyclerView rv_cooperation_list;
    LPCooperationAdapter lpCooperationAdapter;
    /**
     * Partner rows appended by requestCooperation; the instance is the one given to
     * lpCooperationAdapter.
     */
    private ArrayList<LpCooperationItemBean> lpCooperationBeans = new ArrayList<>();
    @BindView(R.id.tv_look_more_cooperation)
    TextView tv_look_more_cooperation;

    //core human
    @BindView(R.id.tv_team_zaizhi)
    TextView tv_team_zaizhi;
    @BindView(R.id.rv_capital_team_list)
    RecyclerView rvCapitalTeamList;
    @BindView(R.id.tv_look_more_team_list)
    TextView tvLookMoreTeamList;
    @BindView(R.id.tv_team_lizhi)
    TextView tv_team_lizhi;
    @BindView(R.id.ll_capital_team_list)
    LinearLayout llCapitalTeamList;
    @BindView(R.id.rl_team)
    LinearLayout rl_team;
    TeamForCapitalAdapter financeDemoAdapter;
    /**
     * Visible team preview of at most 3 members from whichever team tab is active; the same
     * instance backs financeDemoAdapter.
     */
    ArrayList<BangCapitalDetailTeamBean> financeFounderTeamBeans = new ArrayList<>();
    /**
     * 1 while the first team tab is active and 0 for the second; passed unchanged to
     * TeamForLpListActivity by the "more" link.
     */
    int position_current = 1;
    /**
     * Total strings from the two team responses, forwarded to TeamForLpListActivity; they stay
     * empty until the matching response arrives.
     */
    String total_zaizhi = "";
    String total_lizhi = "";
    /**
     * Full member lists from the two team responses; the tab click handlers re-slice the preview
     * from these without another request.
     */
    ArrayList<BangCapitalDetailTeamBean> financeFounderTeamBeansSub_zaizhi = new ArrayList<>();
    ArrayList<BangCapitalDetailTeamBean> financeFounderTeamBeansSub_lizhi = new ArrayList<>();

    //新闻资讯
    @BindView(R.id.ll_news_funds)
    LinearLayout ll_news_funds;
    @BindView(R.id.tv_news_count)
    TextView mTvNewsCount;
    @BindView(R.id.rv_news_list)
    RecyclerView mRvNewsList;
    @BindView(R.id.tv_news_see_all)
    TextView mTvNewsSeeAll;
    LPNewsAdapter mNewsAdapter;
    /**
     * News rows appended by requestNewsList; also passed whole to NewsMoreLpListActivity.
     */
    private ArrayList<LpNewsItemBean> mNewsListItemBeans = new ArrayList<>();
    /**
     * Preview length for every section list except the team list, which uses a literal 3. A
     * response of 5 rows shows 3 plus a "more" link; a response of 3 rows shows all 3 and hides
     * the link.
     */
    private int MAX_SIZE = 3;

    //权限
    @BindView(R.id.ll_auth_fenxi)
    LinearLayout ll_auth_fenxi;
    @BindView(R.id.ll_fenxi)
    LinearLayout ll_fenxi;
    @BindView(R.id.ll_auth_managed_funds)
    AutoResizeLinearLayout ll_auth_managed_funds;
    @BindView(R.id.ll_auth_participation)
    AutoResizeLinearLayout ll_auth_participation;
    @BindView(R.id.ll_auth_event_list)
    AutoResizeLinearLayout ll_auth_event_list;
    @BindView(R.id.ll_event)
    LinearLayout ll_event;
    @BindView(R.id.ll_auth_ipo)
    AutoResizeLinearLayout ll_auth_ipo;
    @BindView(R.id.ll_ipo)
    LinearLayout ll_ipo;
    @BindView(R.id.ll_exit)
    LinearLayout ll_exit;
    @BindView(R.id.ll_auth_exit)
    AutoResizeLinearLayout ll_auth_exit;
    @BindView(R.id.ll_auth_cooperation)
    AutoResizeLinearLayout ll_auth_cooperation;
    @BindView(R.id.ll_cooperation)
    LinearLayout ll_cooperation;
    @BindView(R.id.ll_auth_team_list)
    AutoResizeLinearLayout ll_auth_team_list;
    @BindView(R.id.ll_auth_news_list)
    AutoResizeLinearLayout ll_auth_news_list;

    /**
     * Both fields receive the same getContext() value in initData; callbacks check that context is
     * a non-finishing Activity before touching views.
     */
    private Context mContext;
    private Context context;
    /**
     * The record's unique id, taken from gatherBean; every request in this class is keyed by it.
     */
    String content_id;
    /**
     * Set true by the page callback and never reset, so later data callbacks may draw straight
     * into the chart.
     */
    private boolean loadFinishedHangye = false;
    private EventChartBean echartDataHangye;
    private EventChartBean echartDataHangye_jijing;
    /**
     * Bean for the amount chart, built by the participatedFundAmountAnalysis callback.
     */
    private EventChartBean allQuShiData12;
    private boolean loadFinishedQuShiLunci2 = false;
    /**
     * Legend adapter built over allQuShiDataArrayList; it must exist before requestAllLunciData's
     * amount callback calls notifyDataSetChanged on it.
     */
    private CicleEchartsAdapter lunciEchartsAdapter;
    private int indexQushiFirstLunci = 0;
    /**
     * Shared with lunciEchartsAdapter; the amount callback replaces its contents in place.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int indexQushiFirstEvent = 0;//0行业分析，1 金额 2 地区
    private int indexQushiSecondEvent = 0;//0 参投基金行业，1 投资事件行业
    private int indexQushiThreeEvent = 0;//0 参投基金地区，1 投资项目地区
    /**
     * Built by the regionType 1 request; unlike areaDataTree2, its callback does not draw it, so
     * it appears only when loadWebviewEvent selects it and reloads the chart.
     */
    private EventChartBean areaDataTree;
    private EventChartBean areaDataTree2;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree2 = false;

    /**
     * Null until requestData succeeds; initNormalData and the click handlers return early or skip
     * work while it is null.
     */
    LPDetailBean capitalDetailBean;

    /**
     * Packs the record into the "projectData" argument; onAttach reads it back under the same key,
     * so the two keys must stay identical.
     */
    public static GatherLpFragment newInstance(GatherBean.DataBean projectData) {
        GatherLpFragment fragment = new GatherLpFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectData", projectData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When arguments are missing, gatherBean stays null and initData then throws a
     * NullPointerException at getUnique_id.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            gatherBean = (GatherBean.DataBean) getArguments().getSerializable("projectData");
        }
    }

    @Override
    protected View setContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gather_lp ,null);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Order matters here: mContext must be set before initAllView because initEchartsLunci calls
     * mContext.getString, and content_id must be set before it because requestAllLunciData puts it
     * in every request map.
     */
    @Override
    protected void initData() {
        mContext = getContext();
        context = getContext();
        content_id = gatherBean.getUnique_id();
        initAllView();
        requestData();
    }

    /**
     * Configures the four analysis charts and their tab and filter controls; each selection only
     * updates an index field and calls loadWebviewEvent, which decides visibility from the stored
     * beans.
     */
    private void initEchartsLunci() {
        echart_lp_hangye.setEchartType(1011);
        // The chart page and its data arrive independently: this callback marks the page ready and
        // draws only if the data bean already exists, while the data callback draws only if the
        // page is ready, so whichever comes second renders.
        echart_lp_hangye.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedHangye = true;
                // 如果数据也传到过来了
                if (loadFinishedHangye && echartDataHangye != null) {
                    echart_lp_hangye.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
                }
            }
        });

        echart_lp_amount.setEchartType(5001);
        echart_lp_amount.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci2 = true;
                // 如果数据也传到过来了
                if (loadFinishedQuShiLunci2 && allQuShiData12 != null) {
                    echart_lp_amount.refreshEchartsWithOption(JSON.toJSONString(allQuShiData12));
                }
            }
        });
        // The order of these three entries defines the tab indices read by loadWebviewEvent: 0 for
        // the industry charts, 1 for the amount chart with its legend, 2 for the region charts.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资行业分析));
        list.add(mContext.getString(R.string.参投基金金额分布分析));
        list.add(mContext.getString(R.string.投资地区分析));
        radio_button_lunci.setData(list);
        radio_button_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstEvent = index;
                loadWebviewEvent();
            }
        });


        //设置数据
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.参投基金行业)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.投资事件行业)));
        filter_view_event.setSortList(sortList);
        filter_view_event.setTishiVisibility();
        filter_view_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int pos) {
                indexQushiSecondEvent = pos;
                loadWebviewEvent();
            }

            @Override
            public void downloadClick() {

            }
        });

        ArrayList<IdNameBean> sortList2 = new ArrayList<>();
        sortList2.add(new IdNameBean("0", mContext.getString(R.string.参投基金地区)));
        sortList2.add(new IdNameBean("1", mContext.getString(R.string.投资项目地区)));
        filter_view_event2.setSortList(sortList2);
        filter_view_event2.setTishiVisibility();
        filter_view_event2.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int pos) {
                indexQushiThreeEvent = pos;
                loadWebviewEvent();
            }

            @Override
            public void downloadClick() {

            }
        });

        echart_area_jingrongqushi.setEchartType(7002);
        // Same page-ready and data pattern as the other charts, but this chart's data callback
        // never draws, so it is drawn by this callback or by loadWebviewEvent's reload.
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree = true;
                // 如果数据也传到过来了
                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            // Returning true keeps the WebView from navigating to any URL requested inside the
            // chart page, so the chart page stays loaded.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        echart_area_jingrongqushi2.setEchartType(7002);
        echart_area_jingrongqushi2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree2 = true;
                // 如果数据也传到过来了
                if (loadFinishedAreaTree2 && areaDataTree2 != null) {
                    echart_area_jingrongqushi2.refreshEchartsWithOption(JSON.toJSONString(areaDataTree2));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });


        //轮次列表
        rv_lunci.setLayoutManager(new GridLayoutManager(mContext, 3));
        lunciEchartsAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_lunci.setAdapter(lunciEchartsAdapter);

    }

    /**
     * Applies the current tab and filter indices: it hides every chart that does not belong to the
     * selection, pushes the stored bean into the chart that does, and swaps in empty_lunci when
     * that bean is null or has no chart rows. Example: tab 2 with filter position 0 shows
     * echart_area_jingrongqushi2 with areaDataTree2, or empty_lunci when that bean has no rows.
     */
    private void loadWebviewEvent() {
        if (indexQushiFirstEvent == 0) {
            filter_view_event.setVisibility(View.VISIBLE);
            filter_view_event2.setVisibility(View.GONE);
            echart_lp_hangye.setVisibility(View.VISIBLE);
            echart_lp_amount.setVisibility(View.GONE);
            rv_lunci.setVisibility(View.GONE);
            echart_area_jingrongqushi.setVisibility(View.GONE);
            echart_area_jingrongqushi2.setVisibility(View.GONE);
            if (indexQushiSecondEvent == 0) {
                // The option is pushed before the emptiness check, so a null or empty bean is
                // still sent to the chart, which is then hidden and replaced by empty_lunci.
                echart_lp_hangye.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
                if (echartDataHangye == null || echartDataHangye.getChart() == null || echartDataHangye.getChart().size() <= 0) {
                    echart_lp_hangye.setVisibility(View.GONE);
                    empty_lunci.setVisibility(View.VISIBLE);
                } else {
                    echart_lp_hangye.setVisibility(View.VISIBLE);
                    empty_lunci.setVisibility(View.GONE);
                }
            } else if (indexQushiSecondEvent == 1) {
                echart_lp_hangye.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye_jijing));
                if (echartDataHangye_jijing == null || echartDataHangye_jijing.getChart() == null || echartDataHangye_jijing.getChart().size() <= 0) {
                    echart_lp_hangye.setVisibility(View.GONE);
                    empty_lunci.setVisibility(View.VISIBLE);
                } else {
                    echart_lp_hangye.setVisibility(View.VISIBLE);
                    empty_lunci.setVisibility(View.GONE);
                }
            }
        } else if (indexQushiFirstEvent == 1) {
            filter_view_event.setVisibility(View.GONE);
            filter_view_event2.setVisibility(View.GONE);
            echart_lp_hangye.setVisibility(View.GONE);
            echart_lp_amount.setVisibility(View.VISIBLE);
            rv_lunci.setVisibility(View.VISIBLE);
            echart_area_jingrongqushi.setVisibility(View.GONE);
            echart_area_jingrongqushi2.setVisibility(View.GONE);

            // After pushing the option, reload restarts the chart page, and the onPageFinished
            // callback set in initEchartsLunci pushes allQuShiData12 again once the page is ready.
            echart_lp_amount.refreshEchartsWithOption(JSON.toJSONString(allQuShiData12));
            echart_lp_amount.reload();
            if (allQuShiData12 == null || allQuShiData12.getChart() == null || allQuShiData12.getChart().size() <= 0) {
                echart_lp_amount.setVisibility(View.GONE);
                empty_lunci.setVisibility(View.VISIBLE);
            } else {
                echart_lp_amount.setVisibility(View.VISIBLE);
                empty_lunci.setVisibility(View.GONE);
            }

        } else if (indexQushiFirstEvent == 2) {
            filter_view_event.setVisibility(View.GONE);
            filter_view_event2.setVisibility(View.VISIBLE);
            echart_lp_hangye.setVisibility(View.GONE);
            echart_lp_amount.setVisibility(View.GONE);
            rv_lunci.setVisibility(View.GONE);

            // Position 0 maps to areaDataTree2 in the second chart and position 1 to areaDataTree
            // in the first, the reverse of the view numbering.
            if (indexQushiThreeEvent == 0){
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi2.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi2.refreshEchartsWithOption(JSON.toJSONString(areaDataTree2));
                echart_area_jingrongqushi2.reload();
                if (areaDataTree2 == null || areaDataTree2.getChart() == null || areaDataTree2.getChart().size() <= 0) {
                    echart_area_jingrongqushi2.setVisibility(View.GONE);
                    empty_lunci.setVisibility(View.VISIBLE);
                } else {
                    echart_area_jingrongqushi2.setVisibility(View.VISIBLE);
                    empty_lunci.setVisibility(View.GONE);
                }

            }else if (indexQushiThreeEvent == 1){
                echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi2.setVisibility(View.GONE);
                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                echart_area_jingrongqushi.reload();
                if (areaDataTree == null || areaDataTree.getChart() == null || areaDataTree.getChart().size() <= 0) {
                    echart_area_jingrongqushi.setVisibility(View.GONE);
                    empty_lunci.setVisibility(View.VISIBLE);
                } else {
                    echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                    empty_lunci.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Starts five independent requests, each keyed by content_id and each storing one chart bean;
     * responses may arrive in any order and only some of them draw immediately, the rest waiting
     * for loadWebviewEvent.
     */
    public void requestAllLunciData() {

        //第一张行业的：
        Map<String, Object> mapHangye = new HashMap<>();
        mapHangye.clear();
        mapHangye.put("unique_id", content_id);
        // Every request map here goes through ArrayListUtils.removeNullMap before being handed to
        // the service call.
        Map<String, Object> maps = ArrayListUtils.removeNullMap(mapHangye);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().participatedFundIndustryAnalysis(maps))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A non-empty response shows the chart and hides empty_lunci right away,
                        // which suits the initial state where indexQushiFirstEvent and
                        // indexQushiSecondEvent are both 0.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            echart_lp_hangye.setVisibility(View.VISIBLE);
                            empty_lunci.setVisibility(View.GONE);
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean item = new GraphDataBean();
                                    // Each row's count is copied into number, count and value, and
                                    // into amount as a string, with count_rate kept; one response
                                    // row becomes one chart row.
                                    item.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    item.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setAmount("" + eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    chart.add(item);
                                }
                            }
                            eventChartBean.setChart(chart);
                            // The maximum is computed on the finished bean before it is stored, so
                            // the chart never sees a bean without it.
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            echartDataHangye = eventChartBean;

                            echartDataHangye.setFirstLever(true);
                            echartDataHangye.setTitleName1(mContext.getString(R.string.公司数_家_));
                            // Draws only when the page is already loaded; otherwise the page
                            // callback for this chart draws echartDataHangye later.
                            if (loadFinishedHangye && echartDataHangye != null) {
                                echart_lp_hangye.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
                            }
                        } else {
                            echart_lp_hangye.setVisibility(View.GONE);
                            empty_lunci.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> mapHangyejijing = new HashMap<>();
        mapHangyejijing.clear();
        mapHangyejijing.put("unique_id", content_id);
        Map<String, Object> maps2 = ArrayListUtils.removeNullMap(mapHangyejijing);
        // Result is only stored in echartDataHangye_jijing; it becomes visible when
        // filter_view_event switches to position 1 and loadWebviewEvent pushes it.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().investIndustryAnalysis(maps2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean item = new GraphDataBean();
                                    item.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    item.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setAmount("" + eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                    chart.add(item);
                                }
                            }
                            eventChartBean.setChart(chart);
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            echartDataHangye_jijing = eventChartBean;
                            echartDataHangye_jijing.setFirstLever(true);
                            echartDataHangye_jijing.setTitleName1(mContext.getString(R.string.公司数_家_));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        //第二张饼状图的：
        Map<String, Object> mapQiitoucishu = new HashMap<>();
        mapQiitoucishu.clear();
        mapQiitoucishu.put("unique_id", content_id);
        Map<String, Object> maps1 = ArrayListUtils.removeNullMap(mapQiitoucishu);
        // Unlike the industry requests, rows here carry only name, number and value; no count_rate
        // or amount string is set.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().participatedFundAmountAnalysis(maps1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            List<GraphDataBean> chartAll = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                    GraphDataBean item = new GraphDataBean();
                                    item.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                    item.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    item.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                    chartAll.add(item);
                                }
                            }

                            // The full row list passes through ArrayListUtils.subArrayListAddOther
                            // with a limit of 10, and the result feeds both the pie chart and its
                            // legend.
                            List<GraphDataBean> chart = ArrayListUtils.subArrayListAddOther(mContext, chartAll, 10);

                            EventChartBean eventChartBean = new EventChartBean();
                            eventChartBean.setChart(chart);
                            eventChartBean.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            eventChartBean.setCicleName2(mContext.getString(R.string.占比));
                            allQuShiData12 = eventChartBean;
                            // Refilled in place because this list is the one lunciEchartsAdapter
                            // was constructed with; replacing the field would leave the adapter on
                            // the old list.
                            allQuShiDataArrayList.clear();
                            allQuShiDataArrayList.addAll(chart);
                            lunciEchartsAdapter.notifyDataSetChanged();

                            // Pushed without checking loadFinishedQuShiLunci2; if the page is not
                            // ready yet, its onPageFinished callback pushes allQuShiData12 again.
                            echart_lp_amount.refreshEchartsWithOption(JSON.toJSONString(allQuShiData12));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        //第四张图地区分析：
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("regionType", 1);
        map3.put("unique_id", content_id);
        map3.put("country_id", "7066");
        Map<String, Object> maps3 = ArrayListUtils.removeNullMap(map3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().investDistrictAnalysis(maps3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeans = eventAnalysisBeanArrayList.getData();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            if (eventAnalysisBeans != null && eventAnalysisBeans.size() > 0) {
                                for (int i = 0; i < eventAnalysisBeans.size(); i++) {
                                    GraphDataBean item = new GraphDataBean();
                                    item.setName(eventAnalysisBeans.get(i).getName());
                                    item.setNumber(eventAnalysisBeans.get(i).getCount());
                                    item.setCount(eventAnalysisBeans.get(i).getCount());
                                    item.setValue(eventAnalysisBeans.get(i).getCount());
                                    item.setCount_rate(eventAnalysisBeans.get(i).getCount_rate());
                                    // amount_rate is filled from count_rate, so both rate fields
                                    // carry the same value.
                                    item.setAmount_rate(eventAnalysisBeans.get(i).getCount_rate());
                                    item.setId(eventAnalysisBeans.get(i).getId());
                                    item.setAmount("" + eventAnalysisBeans.get(i).getAmount());
                                    chart.add(item);
                                }
                            }
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean.setTitleZhanbi(mContext.getString(R.string.占比));
                            eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            // Stamped with the current time from DataUtils at the moment the
                            // response is processed.
                            eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                            eventChartBean.setFirstLever(true);
                            eventChartBean.setTitleName(mContext.getString(R.string.基金数_家_));
                            // Rows pass through ArrayListUtils.subArrayList with a limit of 10
                            // before setChartMaxNumber runs, so the maximum is taken over the list
                            // the chart actually receives.
                            eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean);

                            areaDataTree = eventChartBean;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        //第三张图地区分析：
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("regionType", 2);
        map4.put("unique_id", content_id);
        map4.put("country_id", "7066");
        Map<String, Object> maps4 = ArrayListUtils.removeNullMap(map4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().participatedFundDistrictAnalysis(maps4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeans = eventAnalysisBeanArrayList.getData();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();
                            if (eventAnalysisBeans != null && eventAnalysisBeans.size() > 0) {
                                for (int i = 0; i < eventAnalysisBeans.size(); i++) {
                                    GraphDataBean item = new GraphDataBean();
                                    item.setName(eventAnalysisBeans.get(i).getName());
                                    item.setNumber(eventAnalysisBeans.get(i).getCount());
                                    item.setCount(eventAnalysisBeans.get(i).getCount());
                                    item.setValue(eventAnalysisBeans.get(i).getCount());
                                    item.setCount_rate(eventAnalysisBeans.get(i).getCount_rate());
                                    item.setAmount_rate(eventAnalysisBeans.get(i).getCount_rate());
                                    item.setId(eventAnalysisBeans.get(i).getId());
                                    item.setAmount("" + eventAnalysisBeans.get(i).getAmount());
                                    chart.add(item);
                                }
                            }
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean.setTitleZhanbi(mContext.getString(R.string.占比));
                            eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                            eventChartBean.setFirstLever(true);
                            eventChartBean.setTitleName(mContext.getString(R.string.基金数_家_));
                            eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            areaDataTree2 = eventChartBean;
                            if (loadFinishedAreaTree2 && areaDataTree2 != null) {
                                echart_area_jingrongqushi2.refreshEchartsWithOption(JSON.toJSONString(areaDataTree2));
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
     * initEchartsLunci must run before requestAllLunciData, because the amount callback calls
     * notifyDataSetChanged on lunciEchartsAdapter, which initEchartsLunci creates.
     */
    private void initAllView() {
        initEchartsLunci();
        requestAllLunciData();
        // Marks the registration-time chart ready and draws it if initFormData has already stored
        // echartDataQuShi; initFormData does the reverse check.
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedQuShi = true;
                // 如果数据也传到过来了
                if (echartDataQuShi != null) {
                    LoadWEventQuShi();
                }
            }
        });

        echart_view_qushi2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedQuShi2 = true;
                // 如果数据也传到过来了
                if (echartDataQuShi2 != null) {
                    LoadWEventQuShi2();
                }
            }
        });

        // A palette of 100 colours is handed to the legend adapter together with rate_jiner, which
        // the stage-graph callback appends to.
        List<Integer> colors = ChartUtil.getColors(100);
        jinerListAdapter = new LunCiListAdapter(mContext, colors, rate_jiner);
        // Nested scrolling is turned off on each list so the lists do not run their own nested
        // scroll inside the enclosing scroll view.
        recycler_chart_jiner.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recycler_chart_jiner.setLayoutManager(gridLayoutManager);
        recycler_chart_jiner.setAdapter(jinerListAdapter);
        // Each reload of this chart runs this callback again, which calls LoadChartDataJinEr
        // whenever echartDataJinEr is set.
        echart_view_jiner.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedJinEr = true;
                // 如果数据也传到过来了
                if (echartDataJinEr != null) {
                    LoadChartDataJinEr();
                }
            }
        });

        List<String> list7 = new ArrayList<>();
        list7.add(mContext.getString(R.string.基金成立时间));
        list7.add(mContext.getString(R.string.投资项目时间));
        radio_button_time.setData(list7);
        radio_button_time.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Index 0 shows the registration-time chart, and index 1 the event-time chart;
                // either falls back to iv_no_data when its bean has no rows. reload restarts the
                // page so its onPageFinished callback redraws from the stored bean.
                if (index == 0) {
                    if (echartDataQuShi == null || echartDataQuShi.getChart() == null || echartDataQuShi.getChart().size() <= 0) {
                        echart_view_qushi.setVisibility(View.GONE);
                        echart_view_qushi2.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        echart_view_qushi.setVisibility(View.VISIBLE);
                        echart_view_qushi2.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.GONE);
                        echart_view_qushi.reload();
                    }
                } else if (index == 1) {
                    if (echartDataQuShi2 == null || echartDataQuShi2.getChart() == null || echartDataQuShi2.getChart().size() <= 0) {
                        echart_view_qushi.setVisibility(View.GONE);
                        echart_view_qushi2.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        echart_view_qushi.setVisibility(View.GONE);
                        echart_view_qushi2.setVisibility(View.VISIBLE);
                        iv_no_data.setVisibility(View.GONE);
                        echart_view_qushi2.reload();
                    }
                }
            }
        });

        // Shown up front to match index 0 of radio_button_style, before any tab is clicked.
        ll_hangye.setVisibility(View.VISIBLE);

        List<String> list4 = new ArrayList<>();
        list4.add(mContext.getString(R.string.行业偏好));
        list4.add(mContext.getString(R.string.轮次偏好));
        radio_button_style.setData(list4);
        radio_button_style.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                if (index == 0) {
                    ll_hangye.setVisibility(View.VISIBLE);
                    echart_view_jiner.setVisibility(View.GONE);
                    ll_chart_jiner.setVisibility(View.GONE);
                } else if (index == 1) {
                    // Index 1 shows the stage chart and its legend container and reloads the chart
                    // so its page callback redraws from echartDataJinEr.
                    ll_hangye.setVisibility(View.GONE);
                    ll_chart_jiner.setVisibility(View.VISIBLE);
                    echart_view_jiner.setVisibility(View.VISIBLE);
                    echart_view_jiner.reload();

                }
            }
        });

        rvManagedFundsList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvManagedFundsList.setLayoutManager(manager);
        lpManagedFundAdapter = new LpManagedFundAdapter(context, lpManagerfunds);
        rvManagedFundsList.setAdapter(lpManagedFundAdapter);
        // Each fund button selects its type and shows that type's first MAX_SIZE rows. Example: 5
        // funds of type "2" put a 3-row sublist into lpManagerfunds and show the "more" link; 2
        // funds put both rows in and hide it.
        radio_group_fund.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Once setAuthLayout has recorded code 130108, switching buttons leaves
                // lpManagerfunds untouched so the placeholder layout stays as it is.
                if (permissionCode == 130108) {
                    return;
                }
                switch (i) {
                    case R.id.radio_group_fund1:
                        lpManagedCheckedType = "1";
                        lpManagerfunds.clear();
                        if (lpManageFundsBean1.size() > MAX_SIZE) {
                            lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean1, MAX_SIZE));
                            tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
                        } else {
                            lpManagerfunds.addAll(lpManageFundsBean1);
                            tvLookMoreManagedFunds.setVisibility(View.GONE);
                        }
                        lpManagedFundAdapter.setType(lpManagedCheckedType);
                        lpManagedFundAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_fund2:
                        lpManagedCheckedType = "2";
                        lpManagerfunds.clear();
                        if (lpManageFundsBean2.size() > MAX_SIZE) {
                            lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean2, MAX_SIZE));
                            tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
                        } else {
                            lpManagerfunds.addAll(lpManageFundsBean2);
                            tvLookMoreManagedFunds.setVisibility(View.GONE);
                        }
                        lpManagedFundAdapter.setType(lpManagedCheckedType);
                        lpManagedFundAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_fund3:
                        lpManagedCheckedType = "3";
                        lpManagerfunds.clear();
                        if (lpManageFundsBean3.size() > MAX_SIZE) {
                            lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean3, MAX_SIZE));
                            tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
                        } else {
                            lpManagerfunds.addAll(lpManageFundsBean3);
                            tvLookMoreManagedFunds.setVisibility(View.GONE);
                        }
                        lpManagedFundAdapter.setType(lpManagedCheckedType);
                        lpManagedFundAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio_group_fund4:
                        lpManagedCheckedType = "4";
                        lpManagerfunds.clear();
                        if (lpManageFundsBean4.size() > MAX_SIZE) {
                            lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean4, MAX_SIZE));
                            tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
                        } else {
                            lpManagerfunds.addAll(lpManageFundsBean4);
                            tvLookMoreManagedFunds.setVisibility(View.GONE);
                        }
                        lpManagedFundAdapter.setType(lpManagedCheckedType);
                        lpManagedFundAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        //投资记录
        rv_participation.setNestedScrollingEnabled(false);
        LinearLayoutManager managerInvest = new LinearLayoutManager(context);
        managerInvest.setOrientation(LinearLayoutManager.VERTICAL);
        rv_participation.setLayoutManager(managerInvest);
        lpParticipationAdapter = new LpParticipationAdapter(context, lpParticipationData);
        rv_participation.setAdapter(lpParticipationAdapter);

        //投资事件
        rv_event_list.setNestedScrollingEnabled(false);
        LinearLayoutManager managerevent = new LinearLayoutManager(context);
        managerevent.setOrientation(LinearLayoutManager.VERTICAL);
        rv_event_list.setLayoutManager(managerevent);
        lpEventAdapter = new LpDirectEventAdapter(context, lpEventData);
        rv_event_list.setAdapter(lpEventAdapter);

        //投资公司
        rv_event_list_company.setNestedScrollingEnabled(false);
        LinearLayoutManager managercompany = new LinearLayoutManager(context);
        managercompany.setOrientation(LinearLayoutManager.VERTICAL);
        rv_event_list_company.setLayoutManager(managercompany);
        lpCompanyAdapter = new LpDirectCompanyAdapter(context, lpCompanyData);
        rv_event_list_company.setAdapter(lpCompanyAdapter);

        // Both event lists are filled independently by getEventList, so switching tabs only swaps
        // which RecyclerView is visible.
        radio_group_event.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_group_event1:
                        rv_event_list.setVisibility(View.VISIBLE);
                        rv_event_list_company.setVisibility(View.GONE);
                        break;
                    case R.id.radio_group_event2:
                        rv_event_list.setVisibility(View.GONE);
                        rv_event_list_company.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        //ipo上市
        rv_ipo_company_list.setNestedScrollingEnabled(false);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_ipo_company_list.setLayoutManager(manager2);
        // This adapter is created over ipoListData, which nothing in this class fills, because
        // requestIpo only hides the IPO section.
        financeStockAdapter = new FinanceStockAdapterLP(context, ipoListData, "3");
        rv_ipo_company_list.setAdapter(financeStockAdapter);
        //合作方列表
        rv_cooperation_list.setNestedScrollingEnabled(false);
        LinearLayoutManager managerCooperation = new LinearLayoutManager(context);
        managerCooperation.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cooperation_list.setLayoutManager(managerCooperation);
        lpCooperationAdapter = new LPCooperationAdapter(context, lpCooperationBeans, 1);
        rv_cooperation_list.setAdapter(lpCooperationAdapter);

        //退出
        rv_exit_list.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(context);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rv_exit_list.setLayoutManager(layoutManager4);
        financeLpExitAdapter = new FinanceLpExitAdapter(context, projectExitList);
        rv_exit_list.setAdapter(financeLpExitAdapter);


        rvCapitalTeamList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCapitalTeamList.setLayoutManager(layoutManager);
        financeDemoAdapter = new TeamForCapitalAdapter(context, financeFounderTeamBeans);
        rvCapitalTeamList.setAdapter(financeDemoAdapter);

        //新闻查询
        mRvNewsList.setNestedScrollingEnabled(false);
        LinearLayoutManager managerNews = new LinearLayoutManager(context);
        managerNews.setOrientation(LinearLayoutManager.VERTICAL);
        mRvNewsList.setLayoutManager(managerNews);
        mNewsAdapter = new LPNewsAdapter(context, mNewsListItemBeans, 1);
        mRvNewsList.setAdapter(mNewsAdapter);

    }

    /**
     * Stored by initFormData's graph callbacks; each is paired with the page-finished flag below
     * that its WebView client sets.
     */
    EventChartBean echartDataQuShi;
    EventChartBean echartDataQuShi2;
    EventChartBean echartDataJinEr;
    boolean echartFinishedJinEr = false;
    boolean echartFinishedQuShi = false;
    boolean echartFinishedQuShi2 = false;

    /**
     * Prepares echartDataQuShi for drawing: it finds the largest number and amount over all rows,
     * copies number and amount into the *_app fields of each row, rounds the maxima up with
     * getMax, stamps the current time and pushes the bean. Example: numbers 3, 12 and 7 give a
     * maximum of 12, so max_event becomes getMax(12) = 20.
     */
    private void LoadWEventQuShi() {
        if (echartDataQuShi == null || echartDataQuShi.getChart() == null) {
            return;
        }
        List<GraphDataBean> chartData = new ArrayList<>();
        // A shallow copy: chartData holds the same row objects, so the *_app values written in the
        // loop are visible through it when it becomes the chart list below.
        chartData.addAll(echartDataQuShi.getChart());
        long max_event_number = 0;
        float max_amount_number = 0;

        String current_time = DataUtils.getCurrentTime(mContext);
        for (int i = 0; i < echartDataQuShi.getChart().size(); i++) {
            if (max_event_number < echartDataQuShi.getChart().get(i).getNumber()) {
                max_event_number = echartDataQuShi.getChart().get(i).getNumber();
            }
            if (max_amount_number < echartDataQuShi.getChart().get(i).getAmount_value_app()) {
                max_amount_number = echartDataQuShi.getChart().get(i).getAmount_value_app();
            }
            echartDataQuShi.getChart().get(i).setNumber_app(echartDataQuShi.getChart().get(i).getNumber());
            echartDataQuShi.getChart().get(i).setAmount_app(echartDataQuShi.getChart().get(i).getAmount_value_app());
        }
        //最大最小值就是其plus的第一个数字+1变为整数的10
        echartDataQuShi.setMax_event(getMax(max_event_number));
        echartDataQuShi.setMax_amount(getMax(max_amount_number));
        // Only this time chart is stamped with the current time; LoadWEventQuShi2 sets no
        // timestamp.
        echartDataQuShi.setCurrent_time(current_time);

        echartDataQuShi.setChart(chartData);
        echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
    }

    /**
     * Same steps as LoadWEventQuShi, applied to echartDataQuShi2 and echart_view_qushi2, without
     * setting current_time.
     */
    private void LoadWEventQuShi2() {
        if (echartDataQuShi2 == null || echartDataQuShi2.getChart() == null) {
            return;
        }
        List<GraphDataBean> chartData = new ArrayList<>();
        chartData.addAll(echartDataQuShi2.getChart());
        long max_event_number = 0;
        float max_amount_number = 0;

        for (int i = 0; i < echartDataQuShi2.getChart().size(); i++) {
            if (max_event_number < echartDataQuShi2.getChart().get(i).getNumber()) {
                max_event_number = echartDataQuShi2.getChart().get(i).getNumber();
            }
            if (max_amount_number < echartDataQuShi2.getChart().get(i).getAmount_value_app()) {
                max_amount_number = echartDataQuShi2.getChart().get(i).getAmount_value_app();
            }
            echartDataQuShi2.getChart().get(i).setNumber_app(echartDataQuShi2.getChart().get(i).getNumber());
            echartDataQuShi2.getChart().get(i).setAmount_app(echartDataQuShi2.getChart().get(i).getAmount_value_app());
        }
        //最大最小值就是其plus的第一个数字+1变为整数的10
        echartDataQuShi2.setMax_event(getMax(max_event_number));
        echartDataQuShi2.setMax_amount(getMax(max_amount_number));

        echartDataQuShi2.setChart(chartData);
        echart_view_qushi2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi2));
    }

    /**
     * Rounds a positive maximum up to one more than its leading digit at its power of ten.
     * Examples: 12 gives index 1, scale 10 and leading digit 1, so 20; 95 gives 10 × 10 = 100; 0.5
     * gives index 0, scale 1 and leading character "0", so 1; 0 also returns 1.
     */
    public float getMax(float numMax) {
        String strMaxInt = numMax + "";
        //判断小数点的位置
        int index = (int) Math.log10(numMax);//指数
        int scale = 1;
        for (int i = 0; i < index; i++) {
            scale *= 10;
        }
        //最大最小值就是其plus的第一个数字+1变为整数的10
        int num = Integer.parseInt(strMaxInt.substring(0, 1)) + 1;
        return num * scale;
    }

    /**
     * Ensures LoadChartDataJinEr reloads the chart only once; see the reload at the end of that
     * method.
     */
    private boolean isFirstLoadJine = false;

    /**
     * Prepares echartDataJinEr for drawing: it copies the rows, tracks the largest number and the
     * largest amount divided by 100000000, sets each row's value to its number, rounds both maxima
     * with getMax and pushes the bean to the chart.
     */
    private void LoadChartDataJinEr() {
        if (echartDataJinEr == null || echartDataJinEr.getRate_result() == null) {
            return;
        }
        List<GraphRateDataBean> chartData = new ArrayList<>();
        chartData.addAll(echartDataJinEr.getRate_result());
        long max_event_number = 0;
        float max_amount_number = 0;

        String current_time = DataUtils.getCurrentTime(mContext);
        for (int i = 0; i < chartData.size(); i++) {
            if (max_event_number < chartData.get(i).getNumber()) {
                max_event_number = chartData.get(i).getNumber();
            }
            // The amount is divided through BigDecimalUtils with a scale of 0, and any quotient
            // below 1 is raised to 1, so once a row exists max_amount_number is at least 1 and
            // getMax receives a value of 1 or more.
            double doubleValueInternal = BigDecimalUtils.divide(Double.valueOf(chartData.get(i).getAmount()), Double.valueOf(100000000), 0);
            if (doubleValueInternal < 1) {
                doubleValueInternal = 1;
            }
            if (max_amount_number < doubleValueInternal) {
                max_amount_number = (float) (doubleValueInternal);
            }
            // The chart reads value, so it is set from number in every row; the legend copies in
            // rate_jiner are separate objects and are not changed.
            chartData.get(i).setValue(chartData.get(i).getNumber());
        }
        //最大最小值就是其plus的第一个数字+1变为整数的10
        echartDataJinEr.setMax_event(getMax(max_event_number));
        echartDataJinEr.setMax_amount(getMax(max_amount_number));
        echartDataJinEr.setCurrent_time(current_time);

        echartDataJinEr.setRate_result(chartData);

        Log.e("taLunCi = ", JSON.toJSONString(echartDataJinEr));
        echart_view_jiner.refreshEchartsWithOption(JSON.toJSONString(echartDataJinEr));

        // The reload makes onPageFinished fire again, which calls this method again; the flag
        // stops that second call from reloading once more, which would otherwise repeat endlessly.
        if (!isFirstLoadJine) {
            isFirstLoadJine = true;
            echart_view_jiner.reload();
        }
    }

    /**
     * Fetches the record's detail first; only a successful response starts the rest of the
     * requests, so a failing detail request leaves every list section empty and only applies
     * setAuthLayout.
     */
    private void requestData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getLpDetail(content_id))
                .subscribe(new BackGroundSubscriber<LPDetailBean>(mContext) {
                    @Override
                    public void onSuccess(LPDetailBean capitalDetailBean) {
                        super.onSuccess(capitalDetailBean);
                        cs_view.setVisibility(View.VISIBLE);
                        // Views are updated only while the hosting Activity is not finishing, so a
                        // response after the screen closes does nothing.
                        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                            GatherLpFragment.this.capitalDetailBean = capitalDetailBean;
                            initNormalData();
                            initFormData();
                            // All following requests run concurrently; each callback updates only
                            // its own section, and setManagedFund copes with the four fund
                            // responses arriving in any order.
                            fundLists("1");
                            fundLists("2");
                            fundLists("3");
                            fundLists("4");
                            participationLists();
                            getEventList("1");
                            getEventList("2");
                            requestIpo(content_id);
                            requestExit(content_id);
                            requestCooperation(content_id);
                            requestTeamMember(content_id);
                            requestNewsList(content_id);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);
                        cs_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    //lp:1基金管理员，2直投基金，3母基金，4其他
    public void fundLists(String type) {
        // Requests page 1 of the funds of one type with a null filter argument; the type argument
        // also picks which set of fields the callback fills.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_fundLists(content_id, type, null, 1))
                .subscribe(new BackGroundSubscriber<LPManageFundsBean>(mContext) {
                    @Override
                    public void onSuccess(LPManageFundsBean bean) {
                        super.onSuccess(bean);
                        // Each branch stores its type's fund list, marks it as received, shows the
                        // total on its radio button and keeps the total for
                        // LpDetailManagerFundActivity.
                        if (type.equals("1")) {
                            lpManageFundsBean1 = bean.getData();
                            lpManagedQequest1 = true;
                            radio_group_fund1.setText(mContext.getString(R.string.基金管理人) + " " + bean.getTotal());
                            fundNum1 = bean.getTotal();
                        } else if (type.equals("2")) {
                            lpManageFundsBean2 = bean.getData();
                            lpManagedQequest2 = true;
                            radio_group_fund2.setText(mContext.getString(R.string.直投基金) + " " + bean.getTotal());
                            fundNum2 = bean.getTotal();
                        } else if (type.equals("3")) {
                            lpManageFundsBean3 = bean.getData();
                            lpManagedQequest3 = true;
                            radio_group_fund3.setText(mContext.getString(R.string.母基金) + " " + bean.getTotal());
                            fundNum3 = bean.getTotal();
                        } else if (type.equals("4")) {
                            lpManageFundsBean4 = bean.getData();
                            lpManagedQequest4 = true;
                            radio_group_fund4.setText(mContext.getString(R.string.其他类型基金) + " " + bean.getTotal());
                            fundNum4 = bean.getTotal();
                        }
                        // Runs after every fund response so that the selection can move to a
                        // lower-numbered type that arrives later.
                        setManagedFund();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        setAuthLayout(e);
                    }
                });
    }

    /**
     * The type string of the selected fund button, passed to lpManagedFundAdapter.setType.
     */
    private String lpManagedCheckedType = "1";
    /**
     * Set true when the matching fund type's response arrives; setManagedFund only selects a type
     * whose flag is set.
     */
    private boolean lpManagedQequest1 = false;
    private boolean lpManagedQequest2 = false;
    private boolean lpManagedQequest3 = false;
    private boolean lpManagedQequest4 = false;
    List<LPManageFundsBean.DataBean> lpManageFundsBean1;
    List<LPManageFundsBean.DataBean> lpManageFundsBean2;
    List<LPManageFundsBean.DataBean> lpManageFundsBean3;
    List<LPManageFundsBean.DataBean> lpManageFundsBean4;
    /**
     * Totals shown on the buttons and forwarded to the full fund-list activity; they stay empty
     * until the matching response arrives.
     */
    private String fundNum1 = "";
    private String fundNum2 = "";
    private String fundNum3 = "";
    private String fundNum4 = "";

    /**
     * Hides each fund button whose list is null or empty, then selects the first non-empty type in
     * the order 1, 2, 3, 4 among the responses received so far and fills the preview. Example: if
     * type 3 answers first it is selected, and when type 1 answers later the selection moves to
     * type 1.
     */
    public void setManagedFund() {
        if (lpManageFundsBean1 != null && lpManageFundsBean1.size() > 0) {
            radio_group_fund1.setVisibility(View.VISIBLE);
        } else {
            radio_group_fund1.setVisibility(View.GONE);
        }
        if (lpManageFundsBean2 != null && lpManageFundsBean2.size() > 0) {
            radio_group_fund2.setVisibility(View.VISIBLE);
        } else {
            radio_group_fund2.setVisibility(View.GONE);
        }
        if (lpManageFundsBean3 != null && lpManageFundsBean3.size() > 0) {
            radio_group_fund3.setVisibility(View.VISIBLE);
        } else {
            radio_group_fund3.setVisibility(View.GONE);
        }
        if (lpManageFundsBean4 != null && lpManageFundsBean4.size() > 0) {
            radio_group_fund4.setVisibility(View.VISIBLE);
        } else {
            radio_group_fund4.setVisibility(View.GONE);
        }

        if (lpManagedQequest1 && lpManageFundsBean1 != null && lpManageFundsBean1.size() > 0) {
            // setChecked fires the group's OnCheckedChangeListener, which fills the same preview;
            // the fill below still runs even when that listener returns early for code 130108.
            radio_group_fund1.setChecked(true);
            lpManagedCheckedType = "1";
            lpManagerfunds.clear();
            if (lpManageFundsBean1.size() > MAX_SIZE) {
                lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean1, MAX_SIZE));
                tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
            } else {
                lpManagerfunds.addAll(lpManageFundsBean1);
                tvLookMoreManagedFunds.setVisibility(View.GONE);
            }
            lpManagedFundAdapter.setType(lpManagedCheckedType);
            lpManagedFundAdapter.notifyDataSetChanged();
        } else if (lpManagedQequest2 && lpManageFundsBean2 != null && lpManageFundsBean2.size() > 0) {
            radio_group_fund2.setChecked(true);
            lpManagedCheckedType = "2";
            lpManagerfunds.clear();
            if (lpManageFundsBean2.size() > MAX_SIZE) {
                lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean2, MAX_SIZE));
                tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
            } else {
                lpManagerfunds.addAll(lpManageFundsBean2);
                tvLookMoreManagedFunds.setVisibility(View.GONE);
            }
            lpManagedFundAdapter.setType(lpManagedCheckedType);
            lpManagedFundAdapter.notifyDataSetChanged();
        } else if (lpManagedQequest3 && lpManageFundsBean3 != null && lpManageFundsBean3.size() > 0) {
            radio_group_fund3.setChecked(true);
            lpManagedCheckedType = "3";
            lpManagerfunds.clear();
            if (lpManageFundsBean3.size() > MAX_SIZE) {
                lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean3, MAX_SIZE));
                tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
            } else {
                lpManagerfunds.addAll(lpManageFundsBean3);
                tvLookMoreManagedFunds.setVisibility(View.GONE);
            }
            lpManagedFundAdapter.setType(lpManagedCheckedType);
            lpManagedFundAdapter.notifyDataSetChanged();
        } else if (lpManagedQequest4 && lpManageFundsBean4 != null && lpManageFundsBean4.size() > 0) {
            radio_group_fund4.setChecked(true);
            lpManagedCheckedType = "4";
            lpManagerfunds.clear();
            if (lpManageFundsBean4.size() > MAX_SIZE) {
                lpManagerfunds.addAll(ArrayListUtils.subArrayList(lpManageFundsBean4, MAX_SIZE));
                tvLookMoreManagedFunds.setVisibility(View.VISIBLE);
            } else {
                lpManagerfunds.addAll(lpManageFundsBean4);
                tvLookMoreManagedFunds.setVisibility(View.GONE);
            }
            lpManagedFundAdapter.setType(lpManagedCheckedType);
            lpManagedFundAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Loads page 1 of participation records; a non-empty response shows up to MAX_SIZE rows and
     * writes the total into both count views, while an empty one hides the section and shows "0".
     */
    public void participationLists() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_participation(content_id, null, 1))
                .subscribe(new BackGroundSubscriber<LPParticipationBean>(mContext) {
                    @Override
                    public void onSuccess(LPParticipationBean bean) {
                        super.onSuccess(bean);
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            ll_participation.setVisibility(View.VISIBLE);
                            lpParticipationData.clear();
                            if (bean.getData().size() > MAX_SIZE) {
                                lpParticipationData.addAll(ArrayListUtils.subArrayList(bean.getData(), MAX_SIZE));
                                tv_look_more_participation.setVisibility(View.VISIBLE);
                            } else {
                                lpParticipationData.addAll(bean.getData());
                                tv_look_more_participation.setVisibility(View.GONE);
                            }
                            lpParticipationAdapter.notifyDataSetChanged();
                            tv_participation_count.setText(String.valueOf(bean.getTotal()));
                            tv_money_num.setText(String.valueOf(bean.getTotal()));
                        } else {
                            ll_participation.setVisibility(View.GONE);
                            tv_money_num.setText("0");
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
     * Type "1" loads the event list and type "2" the company list; each callback replaces its own
     * preview rows and then lets setEventListData decide whether the shared section is visible.
     */
    public void getEventList(String type) {
        if (type.equals("1")) {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_eventLists(content_id, null, null, 1))
                    .subscribe(new BackGroundSubscriber<EventDataBean>(mContext) {
                        @Override
                        public void onSuccess(EventDataBean bean) {
                            super.onSuccess(bean);
                            lpEventData.clear();
                            // The response's data list is read without a null check, so a response
                            // whose data is null fails here.
                            if (bean.getData().size() > MAX_SIZE) {
                                lpEventData.addAll(ArrayListUtils.subArrayList(bean.getData(), MAX_SIZE));
                                tv_look_more_event.setVisibility(View.VISIBLE);
                            } else {
                                lpEventData.addAll(bean.getData());
                                tv_look_more_event.setVisibility(View.GONE);
                            }

                            lpEventAdapter.notifyDataSetChanged();
                            setEventListData();

                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            // setEventListData runs before setAuthLayout, so a 130108 failure
                            // still ends with ll_event visible to hold the placeholder, even when
                            // both lists are empty.
                            setEventListData();
                            setAuthLayout(e);
                        }
                    });
        } else if (type.equals("2")) {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_company(content_id, null, null, 1))
                    .subscribe(new BackGroundSubscriber<EventDataBean>(mContext) {
                        @Override
                        public void onSuccess(EventDataBean bean) {
                            super.onSuccess(bean);
                            lpCompanyData.clear();
                            if (bean.getData().size() > MAX_SIZE) {
                                lpCompanyData.addAll(ArrayListUtils.subArrayList(bean.getData(), MAX_SIZE));
                                tv_look_more_event.setVisibility(View.VISIBLE);
                            } else {
                                lpCompanyData.addAll(bean.getData());
                                tv_look_more_event.setVisibility(View.GONE);
                            }
                            lpCompanyAdapter.notifyDataSetChanged();
                            setEventListData();

                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            setEventListData();
                            setAuthLayout(e);
                        }
                    });
        }

    }

    /**
     * && binds tighter than ||, so the section is shown when either the event list or the company
     * list has at least one row.
     */
    public void setEventListData() {
        if (lpEventData != null && lpEventData.size() > 0 || lpCompanyData != null && lpCompanyData.size() > 0) {
            ll_event.setVisibility(View.VISIBLE);
        } else {
            ll_event.setVisibility(View.GONE);
        }
    }

    /**
     * Makes no request; it only hides the IPO section.
     */
    public void requestIpo(String content_id) {
        ll_ipo.setVisibility(View.GONE);
    }

    /**
     * Loads page 1 of exits; a non-empty response appends up to MAX_SIZE rows to projectExitList,
     * sets the total and enables the explanatory tip, while an empty one hides the section.
     */
    public void requestExit(String content_id) {
        Map map = new HashMap();
        map.clear();
        map.put("unique_id", content_id);
        Map<String, Object> maps = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_exit(maps, 1))
                .subscribe(new BackGroundSubscriber<LpExitListDataBean>(mContext) {
                    @Override
                    public void onSuccess(LpExitListDataBean lpCooperationBean) {
                        super.onSuccess(lpCooperationBean);
                        if (lpCooperationBean != null && lpCooperationBean.getData() != null && lpCooperationBean.getData().size() > 0) {
                            ll_exit.setVisibility(View.VISIBLE);
                            if (lpCooperationBean.getData().size() > MAX_SIZE) {
                                projectExitList.addAll(ArrayListUtils.subArrayList(lpCooperationBean.getData(), MAX_SIZE));
                                tv_look_more_exit.setVisibility(View.VISIBLE);
                            } else {
                                projectExitList.addAll(lpCooperationBean.getData());
                                tv_look_more_exit.setVisibility(View.GONE);
                            }

                            financeLpExitAdapter.notifyDataSetChanged();
                            tv_exit_count.setText(String.valueOf(lpCooperationBean.getTotal()));
                            // The tip listener is attached only when there is exit data, since the
                            // section is hidden otherwise.
                            iv_vc_quit_tishi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String content = mContext.getString(R.string.出让方仅展示本机构作为出让方的股权变动_);
                                    TiShiDialog dialogInfo = new TiShiDialog(getContext(), mContext.getString(R.string.说明), content);
                                    // Taps outside do not close the dialog, but cancelling, for
                                    // example with the back key, is allowed.
                                    dialogInfo.setCanceledOnTouchOutside(false);
                                    dialogInfo.setCancelable(true);
                                    dialogInfo.show();
                                }
                            });
                        } else {
                            ll_exit.setVisibility(View.GONE);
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
     * Loads page 1 of partners, appends up to MAX_SIZE rows to lpCooperationBeans and shows the
     * total; an empty response hides the section.
     */
    public void requestCooperation(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().cooperationV2(content_id, 1))
                .subscribe(new BackGroundSubscriber<LpCooperationBean>(mContext) {
                    @Override
                    public void onSuccess(LpCooperationBean lpCooperationBean) {
                        super.onSuccess(lpCooperationBean);
                        if (lpCooperationBean != null && lpCooperationBean.getData() != null && lpCooperationBean.getData().size() > 0) {
                            ll_cooperation.setVisibility(View.VISIBLE);
                            if (lpCooperationBean.getData().size() > MAX_SIZE) {
                                lpCooperationBeans.addAll(ArrayListUtils.subArrayList(lpCooperationBean.getData(), MAX_SIZE));
                                tv_look_more_cooperation.setVisibility(View.VISIBLE);
                            } else {
                                lpCooperationBeans.addAll(lpCooperationBean.getData());
                                tv_look_more_cooperation.setVisibility(View.GONE);
                            }
                            // The adapter receives content_id before being notified, so the rows
                            // it rebinds already have the id.
                            lpCooperationAdapter.setIdListener(content_id);
                            lpCooperationAdapter.notifyDataSetChanged();
                            tv_cooperation_count.setText(String.valueOf(lpCooperationBean.getTotal()));
                        } else {
                            ll_cooperation.setVisibility(View.GONE);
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
     * Loads the team list with status "1" first and chains requestTeamMember2 for "0", so the
     * second callback can see the first list when choosing a fallback tab. On success the chain
     * continues only while the Activity is alive; on failure it always continues.
     */
    private void requestTeamMember(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getLpCapitalTeamDetail(content_id, "1", 1))
                .subscribe(new BackGroundSubscriber<BangCapitalTeamBean>(mContext) {
                    @Override
                    public void onSuccess(BangCapitalTeamBean bangCapitalTeamBeanZaiZhi) {
                        super.onSuccess(bangCapitalTeamBeanZaiZhi);
                        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                            financeFounderTeamBeansSub_zaizhi = bangCapitalTeamBeanZaiZhi.getData();
                            if (financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0) {
                                position_current = 1;
                                tv_team_zaizhi.setText(mContext.getString(R.string.在职_) + bangCapitalTeamBeanZaiZhi.getTotal());
                                total_zaizhi = bangCapitalTeamBeanZaiZhi.getTotal();
                                tv_team_zaizhi.setVisibility(View.VISIBLE);
                                // The team preview uses a literal 3 rather than MAX_SIZE; with 4
                                // members the "more" link shows and the first 3 are listed.
                                if (financeFounderTeamBeansSub_zaizhi.size() > 3) {
                                    tvLookMoreTeamList.setVisibility(View.VISIBLE);
                                } else {
                                    tvLookMoreTeamList.setVisibility(View.GONE);
                                }
                                financeFounderTeamBeans.clear();
                                financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_zaizhi, 3));
                                financeDemoAdapter.notifyDataSetChanged();
                            } else {
                                tvLookMoreTeamList.setVisibility(View.GONE);
                                tv_team_zaizhi.setVisibility(View.GONE);
                            }
                            requestTeamMember2(content_id);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        requestTeamMember2(content_id);
                    }
                });
    }

    /**
     * Loads the team list with status "0", sets the second tab's label and total, falls back to
     * this list when the first list is empty, and finally shows the team section only if either
     * list has members.
     */
    private void requestTeamMember2(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getLpCapitalTeamDetail(content_id, "0", 1))
                .subscribe(new BackGroundSubscriber<BangCapitalTeamBean>(mContext) {
                    @Override
                    public void onSuccess(BangCapitalTeamBean beans) {
                        super.onSuccess(beans);
                        financeFounderTeamBeansSub_lizhi = beans.getData();
                        tv_team_lizhi.setText(mContext.getString(R.string.离职_) + beans.getTotal());
                        total_lizhi = beans.getTotal();
                        if (financeFounderTeamBeansSub_lizhi == null || financeFounderTeamBeansSub_lizhi.size() == 0) {
                            tv_team_lizhi.setVisibility(View.GONE);
                        } else {
                            tv_team_lizhi.setVisibility(View.VISIBLE);
                        }


                        // If the first list is null or empty, position_current becomes 0 and the
                        // preview switches to this list, so the "more" link opens the second tab.
                        if (financeFounderTeamBeansSub_zaizhi == null || financeFounderTeamBeansSub_zaizhi.size() == 0) {
                            position_current = 0;
                            if (financeFounderTeamBeansSub_lizhi.size() > 3) {
                                tvLookMoreTeamList.setVisibility(View.VISIBLE);
                            } else {
                                tvLookMoreTeamList.setVisibility(View.GONE);
                            }
                            financeFounderTeamBeans.clear();
                            financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_lizhi, 3));
                            financeDemoAdapter.notifyDataSetChanged();
                        }


                        // The section stays hidden only when both lists are empty or null; one
                        // non-empty list is enough to show it.
                        if (financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0
                                || financeFounderTeamBeansSub_lizhi != null && financeFounderTeamBeansSub_lizhi.size() > 0) {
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
                        setAuthLayout(e);
                    }
                });
    }

    /**
     * Loads page 1 of news, appends up to MAX_SIZE rows to mNewsListItemBeans and shows the total;
     * an empty response hides the section.
     */
    private void requestNewsList(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lpNewList(content_id, 1))
                .subscribe(new BackGroundSubscriber<LpNewsBean>(mContext) {
                    @Override
                    public void onSuccess(LpNewsBean lpNewsBean) {
                        super.onSuccess(lpNewsBean);
                        if (lpNewsBean != null && lpNewsBean.getData() != null && lpNewsBean.getData().size() > 0) {
                            ll_news_funds.setVisibility(View.VISIBLE);
                            if (lpNewsBean.getData().size() > MAX_SIZE) {
                                mNewsListItemBeans.addAll(ArrayListUtils.subArrayList(lpNewsBean.getData(), MAX_SIZE));
                                mTvNewsSeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mNewsListItemBeans.addAll(lpNewsBean.getData());
                                mTvNewsSeeAll.setVisibility(View.GONE);
                            }
                            mNewsAdapter.notifyDataSetChanged();
                            mTvNewsCount.setText(String.valueOf(lpNewsBean.getTotal()));
                        } else {
                            ll_news_funds.setVisibility(View.GONE);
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
     * Holds 130108 after setAuthLayout has seen it and 0 otherwise; the fund radio listener checks
     * it.
     */
    int permissionCode = 0;

    /**
     * Only an ApiException whose code is 130108 changes the layout; any other failure leaves every
     * section as it was. On that code, each section shows its placeholder and hides its list and
     * "more" link.
     */
    public void setAuthLayout(Throwable e) {
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            if (ex.getCode() == 130108) {
                permissionCode = ex.getCode();

                ll_auth_fenxi.setVisibility(View.VISIBLE);
                ll_fenxi.setVisibility(View.GONE);

                ll_auth_managed_funds.setVisibility(View.VISIBLE);
                rvManagedFundsList.setVisibility(View.GONE);
                tvLookMoreManagedFunds.setVisibility(View.GONE);

                ll_auth_participation.setVisibility(View.VISIBLE);
                rv_participation.setVisibility(View.GONE);
                tv_look_more_participation.setVisibility(View.GONE);

                ll_auth_event_list.setVisibility(View.VISIBLE);
                rv_event_list_company.setVisibility(View.GONE);
                rv_event_list.setVisibility(View.GONE);
                tv_look_more_event.setVisibility(View.GONE);
                // ll_event is forced visible because setEventListData may have hidden it for lack
                // of rows, which would hide the placeholder inside it too.
                ll_event.setVisibility(View.VISIBLE);

                ll_auth_ipo.setVisibility(View.VISIBLE);
                tv_ipo_company_more.setVisibility(View.GONE);
                rv_ipo_company_list.setVisibility(View.GONE);

                ll_auth_exit.setVisibility(View.VISIBLE);
                rv_exit_list.setVisibility(View.GONE);
                tv_look_more_exit.setVisibility(View.GONE);

                ll_auth_cooperation.setVisibility(View.VISIBLE);
                rv_cooperation_list.setVisibility(View.GONE);
                tv_look_more_cooperation.setVisibility(View.GONE);

                ll_auth_team_list.setVisibility(View.VISIBLE);
                rvCapitalTeamList.setVisibility(View.GONE);
                tvLookMoreTeamList.setVisibility(View.GONE);

                ll_auth_news_list.setVisibility(View.VISIBLE);
                mRvNewsList.setVisibility(View.GONE);
                mTvNewsSeeAll.setVisibility(View.GONE);
            }
        }
    }

    public void setHaveAuthLayout() {
    }

    /**
     * Fills the header and summary fields from capitalDetailBean, substituting a placeholder
     * string in grey for each missing value; it does nothing while the bean is null.
     */
    public void initNormalData() {
        if (capitalDetailBean == null) {
            return;
        }

        // With a logo path the initial letter is hidden and the logo is loaded with rounded
        // corners; without one, the first character of the name is shown instead, or nothing when
        // the name is empty.
        if (!TextUtils.isEmpty(capitalDetailBean.getLogo_full_path())) {
            tv_first_title.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(capitalDetailBean.getLogo_full_path())) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_capital_bg, capitalDetailBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            }
        } else {
            if (!TextUtils.isEmpty(capitalDetailBean.getName())) {
                tv_first_title.setText(capitalDetailBean.getName().substring(0, 1));
                tv_first_title.setVisibility(View.VISIBLE);
            } else {
                tv_first_title.setVisibility(View.GONE);
            }
        }
        String name = capitalDetailBean.getName();
        ivUserName.setText(name);
        //总部
        if (!TextUtils.isEmpty(capitalDetailBean.getProvince_name())) {
            // Province is preferred, then country; when both are empty the placeholder string is
            // shown in grey.
            tvZongbu.setText(capitalDetailBean.getProvince_name());
        } else if (!TextUtils.isEmpty(capitalDetailBean.getCountry_name())) {
            tvZongbu.setText(capitalDetailBean.getCountry_name());
        } else {
            tvZongbu.setText(mContext.getString(R.string.未公开));
            tvZongbu.setTextColor(mContext.getColor(R.color.color_666666));
        }
        if (TextUtils.isEmpty(capitalDetailBean.getDate_of_publication_for_display())) {
            tvCreateTime.setText(mContext.getString(R.string.未公开));
            tvCreateTime.setTextColor(mContext.getColor(R.color.color_666666));
        } else {
            tvCreateTime.setText(capitalDetailBean.getDate_of_publication_for_display());
        }

        if (TextUtils.isEmpty(capitalDetailBean.getWebsite())) {
            tvCompanyWeb.setText(mContext.getString(R.string.未公开));
            tvCompanyWeb.setTextColor(mContext.getColor(R.color.color_666666));
        } else {
            String companyWebs = capitalDetailBean.getWebsite();
            if (!capitalDetailBean.getWebsite().startsWith("http")) {
                if (capitalDetailBean.getWebsite().startsWith("//")) {
                    companyWebs = "http:" + capitalDetailBean.getWebsite();
                } else {
                    companyWebs = "http://" + capitalDetailBean.getWebsite();
                }
            }
            tvCompanyWeb.setText(companyWebs);
        }
        // A blank introduction becomes the placeholder string, so the else branch below is reached
        // only if that string itself is empty.
        String capitalInfo = capitalDetailBean.getInfo().trim();
        if (TextUtils.isEmpty(capitalInfo)) {
            capitalInfo = mContext.getString(R.string.未公开);
        }
        if (!TextUtils.isEmpty(capitalInfo)) {
            tv_jianjie_content.setFoldLine(6);
            tv_jianjie_content.setVisibility(View.VISIBLE);
            tv_jianjie_content.setText(mContext.getString(R.string.LP详情)  + ":"+ capitalInfo);
        } else {
            tv_jianjie_content.setVisibility(View.GONE);
        }

        tv_company_count_num.setText(capitalDetailBean.getFund_number());
        tv_capital_type_data.setText(capitalDetailBean.getCapital_type_data());
        tv_lp_type_data.setText(capitalDetailBean.getLp_type_data());
        if (capitalDetailBean.getProvince_data() != null && !TextUtils.isEmpty(capitalDetailBean.getProvince_data().getName())) {
            tv_lp_address.setText(capitalDetailBean.getProvince_data().getName());
        } else {
            tv_lp_address.setText(mContext.getString(R.string.未公开));
        }

        // The representative event line falls back to the placeholder with an empty date when the
        // detail carries no event data.
        LPDetailBean.EventDataBean event_data = capitalDetailBean.getEvent_data();
        if (event_data != null) {
            String event_name = event_data.getName();
            String date_published_for_display = event_data.getDate_published_for_display();
            TextViewUtils.setTextWithNoDataAdd(mContext, tv_lp_event, event_name, view3, tv_lp_time, date_published_for_display);
        } else {
            TextViewUtils.setTextWithNoDataAdd(mContext, tv_lp_event, mContext.getString(R.string.未公开), view3, tv_lp_time, "");
        }
    }


    /**
     * Starts four chart requests (registration time, event time, industry bars and stage) whose
     * callbacks store beans and draw when the matching page is ready; they are independent of each
     * other and of the analysis charts.
     */
    public void initFormData() {

        //设置折线图
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_registrationTimeGraph(content_id))
                .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<GraphDataBean> chart) {
                        super.onSuccess(chart);
                        if (chart == null || chart.size() <= 0) {
                            echart_view_qushi.setVisibility(View.GONE);
                            iv_no_data.setVisibility(View.VISIBLE);
                            return;
                        }
                        //颠倒顺序
                        Collections.reverse(chart);

                        // Each row keeps only its time as the name and its number cast to int, so
                        // a response of 4 rows yields a 4-point series in reversed order.
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart2 = new ArrayList<>();

                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean item = new GraphDataBean();
                            item.setName(chart.get(i).getTime());
                            item.setNumber((int) chart.get(i).getNumber());
                            chart2.add(item);
                        }
                        eventChartBean.setChart(chart2);
                        echartDataQuShi = eventChartBean;
                        // Draws now only if the page has finished loading; otherwise the page
                        // callback set in initAllView calls LoadWEventQuShi.
                        if (echartFinishedQuShi) {
                            LoadWEventQuShi();
                        }
                        echart_view_qushi.setVisibility(View.VISIBLE);
                        iv_no_data.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_eventTimeGraph(content_id))
                .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<GraphDataBean> chart) {
                        super.onSuccess(chart);
                        // An empty event-time response leaves echartDataQuShi2 null, and the
                        // radio_button_time handler then shows iv_no_data for index 1.
                        if (chart == null || chart.size() <= 0) {
                            return;
                        }
                        //颠倒顺序
                        Collections.reverse(chart);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> chart2 = new ArrayList<>();

                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean item = new GraphDataBean();
                            item.setName(chart.get(i).getTime());
                            item.setNumber((int) chart.get(i).getNumber());
                            chart2.add(item);
                        }
                        eventChartBean.setChart(chart2);
                        echartDataQuShi2 = eventChartBean;
                        if (echartFinishedQuShi2) {
                            LoadWEventQuShi2();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });

        // Turns each industry row into a bar entity, name as label and number as count; an empty
        // response hides ll_pianhao.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_industryGraph(content_id))
                .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<GraphDataBean> chart) {
                        super.onSuccess(chart);
                        if (chart == null || chart.size() <= 0) {
                            ll_pianhao.setVisibility(View.GONE);
                            return;
                        }
                        ll_pianhao.setVisibility(View.VISIBLE);
                        ArrayList<HorizontalBarView.HoBarEntity> mHoBarDatas = new ArrayList<>();
                        for (int i = 0; i < chart.size(); i++) {
                            HorizontalBarView.HoBarEntity entity = new HorizontalBarView.HoBarEntity();
                            entity.content = chart.get(i).getName();
                            // The count is converted through the number's string form, so it
                            // parses only when that form is a plain integer.
                            entity.count = Integer.parseInt(chart.get(i).getNumber() + "");
                            mHoBarDatas.add(entity);
                        }
                        horizontal_bar_chart.setHoBarData(mHoBarDatas);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_stageGraph(content_id))
                .subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<GraphDataBean> chart) {
                        super.onSuccess(chart);
                        if (chart == null || chart.size() <= 0) {
                            return;
                        }
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphRateDataBean> rate_result_chart = new ArrayList<>();
                        // Two separate item objects are built per row, one for the chart and one
                        // for the legend table, so LoadChartDataJinEr's setValue on chart rows
                        // does not touch legend rows.
                        List<GraphRateDataBean> tabel_chart = new ArrayList<>();
                        for (int i = 0; i < chart.size(); i++) {
                            GraphRateDataBean item = new GraphRateDataBean();
                            item.setName(chart.get(i).getName());
                            item.setNumber(chart.get(i).getNumber());
                            rate_result_chart.add(item);

                            GraphRateDataBean item2 = new GraphRateDataBean();
                            item2.setName(chart.get(i).getName());
                            item2.setNumber(chart.get(i).getNumber());
                            tabel_chart.add(item2);
                        }
                        // Appended to the list held by jinerListAdapter, then the adapter is
                        // notified.
                        rate_jiner.addAll(tabel_chart);
                        jinerListAdapter.notifyDataSetChanged();
                        eventChartBean.setRate_result(rate_result_chart);
                        echartDataJinEr = eventChartBean;
                        if (echartFinishedJinEr) {
                            LoadChartDataJinEr();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }


    /**
     * The legend rows for the stage chart; the same instance is given to jinerListAdapter in
     * initAllView.
     */
    List<GraphRateDataBean> rate_jiner = new ArrayList<>();
    LunCiListAdapter jinerListAdapter;

    /**
     * One handler for every "more", apply and copy link: "more" links open the matching full-list
     * activity with content_id, apply links fetch a banner and open its URL, and copy links fetch
     * a value and copy it.
     */
    @OnClick({R.id.tv_look_more_participation, R.id.tv_look_more_event, R.id.tv_look_more_cooperation, R.id.tv_look_more_exit,
            R.id.tv_look_more_managed_funds, R.id.tv_company_web, R.id.tv_ipo_company_more, R.id.tv_look_more_team_list, R.id.tv_news_see_all,
            R.id.tv_apply_for_ipo, R.id.tv_apply_for_participation, R.id.tv_apply_for_managed_funds, R.id.tv_apply_for_team_list,
            R.id.tv_apply_for_managed_fenxi, R.id.tv_copy_managed_fenxi, R.id.tv_copy_managed_funds, R.id.tv_copy_participation,
            R.id.tv_copy_ipo, R.id.tv_copy_team_list, R.id.tv_apply_for_news_list, R.id.tv_apply_for_event_list, R.id.tv_apply_for_exit, R.id.tv_apply_for_cooperation,
            R.id.tv_copy_event_list, R.id.tv_copy_exit, R.id.tv_copy_cooperation, R.id.tv_copy_news_list})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_look_more_participation:
                LpParticipationMoreActivity.intentTo(mContext, content_id);
                break;
            case R.id.tv_look_more_event:
                LpDetailEventActivity.intentTo(mContext, content_id);
                break;
            case R.id.tv_look_more_cooperation:
                MoreCooperationListActivity.intentTo(context, content_id);
                break;
            case R.id.tv_look_more_exit:
                MoreLpExitListActivity.intentTo(context, content_id);
                break;
            case R.id.tv_look_more_managed_funds:
                LpDetailManagerFundActivity.intentTo(context, content_id, fundNum1, fundNum2, fundNum3, fundNum4);
                break;
            case R.id.tv_company_web:
                // The URL comes from the displayed text, so the placeholder string or an empty
                // text opens nothing.
                String web = tvCompanyWeb.getText().toString();
                if (TextUtils.isEmpty(web) || web.equals(mContext.getString(R.string.未公开))) {
                    return;
                }
                if (web.startsWith("www")) {
                    web = "http://" + web;
                }
                AdsWebviewActivity.intentToDefault(mContext, web);
                break;
            case R.id.tv_ipo_company_more:
                MoreLpIpoListActivity.intentTo(context, content_id);
                break;
            case R.id.tv_look_more_team_list:
                // 点击查看更多，根据当前所选择的tab来进行跳转
                if (capitalDetailBean == null) {
                    return;
                }
                // The name argument is always passed as null here; the tab position and both
                // totals come from the team callbacks.
                String bang_name = null;
                TeamForLpListActivity.intentTo(mContext, position_current, total_zaizhi, total_lizhi, bang_name, content_id);
                break;

            case R.id.tv_news_see_all:
                //跳转到新闻列表
                if (mNewsListItemBeans == null) {
                    return;
                }
                NewsMoreLpListActivity.intentTo(context, mNewsListItemBeans, content_id);
                break;

            case R.id.tv_apply_for_ipo:
            case R.id.tv_apply_for_participation:
            case R.id.tv_apply_for_managed_funds:
            case R.id.tv_apply_for_team_list:
            case R.id.tv_apply_for_managed_fenxi:
            case R.id.tv_apply_for_news_list:
            case R.id.tv_apply_for_event_list:
            case R.id.tv_apply_for_exit:
            case R.id.tv_apply_for_cooperation:

                // Every apply link does the same thing: it fetches banner list "4","2" and, if the
                // user passes LoginUtils.checkLoginAndJump, opens the first banner's URL; an empty
                // banner list does nothing.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bannerLists("4", "2"))
                        .subscribe(new BackGroundSubscriber<BannerBeen>(context) {
                            @Override
                            public void onSuccess(BannerBeen bannerBeen) {
                                super.onSuccess(bannerBeen);
                                if (bannerBeen != null && bannerBeen.getData() != null && bannerBeen.getData().size() > 0) {
                                    if (LoginUtils.checkLoginAndJump(mContext)) {
                                        AdsWebviewActivity.intentToDefault(context, bannerBeen.getData().get(0).getUrl());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                super.onFailure(e);
                            }
                        });
                break;

            case R.id.tv_copy_ipo:
            case R.id.tv_copy_participation:
            case R.id.tv_copy_managed_funds:
            case R.id.tv_copy_team_list:
            case R.id.tv_copy_managed_fenxi:
            case R.id.tv_copy_news_list:
            case R.id.tv_copy_event_list:
            case R.id.tv_copy_exit:
            case R.id.tv_copy_cooperation:
                // Every copy link fetches toolVersion and copies getLp_wechat to the clipboard
                // when present; a null response or a null value copies nothing.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new BackGroundSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean versionBean) {
                                super.onSuccess(versionBean);
                                if (versionBean != null) {
                                    if (versionBean.getLp_wechat() != null) {
                                        CopyUtils.copyText(versionBean.getLp_wechat(), mContext);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                break;
        }
    }

    /**
     * Selects the first team tab: sets position_current to 1, swaps the highlight styles and
     * rebuilds the 3-member preview from the stored list without a new request; an empty list only
     * hides the "more" link and leaves the previous preview shown.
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
            financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_zaizhi, 3));
            financeDemoAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of the first tab handler for the second list, setting position_current to 0.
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
            financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_lizhi, 3));
            financeDemoAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }
    }

    /**
     * Restored from arguments in onAttach; initData reads its unique id.
     */
    GatherBean.DataBean gatherBean;

    /**
     * Opens the representative event's detail using its company id and its own id, with the
     * project gather type; it does nothing before the detail has loaded or when the detail has no
     * event.
     */
    @OnClick(R.id.tv_lp_event)
    public void tv_lp_eventClick() {
        if (capitalDetailBean != null) {
            LPDetailBean.EventDataBean event_data = capitalDetailBean.getEvent_data();
            if (event_data != null) {
                IntentToUtils.intentToDetail(mContext, event_data.getCompany_unique_id(), event_data.getUnique_id(), GatherDetailActivity.gather_type_project);
            }
        }
    }

}
