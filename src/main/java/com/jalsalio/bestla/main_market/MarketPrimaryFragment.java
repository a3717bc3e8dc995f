/*
 * Builds the primary market home screen: a scrolling fragment with two overview cards and their
 * line charts, ranking pages, event, report, investor, project and fund lists, a morning news
 * carousel, two banner images and an AI entry. setRefreshLayout inflates and binds the layout and
 * then calls initView, which registers a receiver that refetches reports after a login, logout or
 * report purchase; onDestroy unregisters it. initData creates each list adapter once over a list
 * held in a field. getListData sends separate requests whose callbacks clear and refill those same
 * lists and notify the adapters, so the adapters must exist before any response arrives. Tab
 * clicks and list scrolling share currentCheckEvent, currentCheckRank, rankListSize and
 * isClickRank, while isShowMarket decides whether the AI entry and the banner slots appear.
 */
package com.jalsalio.bestla.main_market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.AdsWebviewActivityAi;
import com.jalsalio.bestla.base.BaseScrollViewFragment;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_banglink.ActivityBean;
import com.jalsalio.bestla.main_banglink.BangLinkProjectActAdapter;
import com.jalsalio.bestla.main_banglink.BangLinkProjectDetailActivity;
import com.jalsalio.bestla.main_banglink.BangLinkProjectListBean;
import com.jalsalio.bestla.main_banglink.HomeRankAllAdapter;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_focus.bean.YearListBean;
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
import com.jalsalio.bestla.main_investment.adapter.FundRaisingListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangInvestorListDataBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ChanneObjectBean;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.main_investment_new.adapter.PeopleInvestorListAdapter;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.activity.AnalysisEventActivity;
import com.jalsalio.bestla.main_market.activity.EventListActivity;
import com.jalsalio.bestla.main_market.activity.FundListActivityNew;
import com.jalsalio.bestla.main_market.activity.NewsMorningListActivity;
import com.jalsalio.bestla.main_market.activity.PeopleListActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.main_market.activity.RaisingFundListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.adapter.FinanceEventAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.adapter.HomeTopIndexAdapter;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoBangLianJieAdapter;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.LightRankBean;
import com.jalsalio.bestla.main_market.bean.RankAllBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.main_user.bean.BannerListBeen;
import com.jalsalio.bestla.main_user.bean.NewsMoringBeen;
import com.jalsalio.bestla.main_user.bean.NewsMoringItemBeen;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ChartUtil;
import com.jalsalio.bestla.utils.CustomPriceBottomTextView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextLoader;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.banner.BannerForHomeFast;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseScrollViewFragment, which supplies the context, mContext, mview and mPageNo fields
 * used throughout, since none of them is declared here.
 */
public class MarketPrimaryFragment extends BaseScrollViewFragment {

    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Overlay above the status bar; initView sets its height to the top edge of card_view once
     * layout has run.
     */
    @BindView(R.id.view_status_bar_layer) View view_status_bar_layer;

    /**
     * Number, rate, count and amount views filled by the second eventGraph request in getListData,
     * the one that adds a stage_id filter; ll_shoubinggou passes the same filter when it opens the
     * analysis screen.
     */
    @BindView(R.id.tv_bin_number_rate)
    TextView tv_bin_number_rate;
    @BindView(R.id.tv_bin_flout)
    TextView tv_bin_flout;
    @BindView(R.id.tv_bin_num)
    TextView tv_bin_num;
    //金额
    @BindView(R.id.tv_bin_price)
    CustomPriceBottomTextView tv_bin_price;

    /**
     * Views filled by the first eventGraph request in getListData, which has no stage_id filter.
     */
    @BindView(R.id.tv_tou_number_rate)
    TextView tv_tou_number_rate;
    @BindView(R.id.tv_tou_flout)
    TextView tv_tou_flout;
    @BindView(R.id.tv_tou_num)
    TextView tv_tou_num;
    //金额
    @BindView(R.id.tv_tou_price)
    CustomPriceBottomTextView tv_tou_price;

    /**
     * Each chart is set visible only when its overview request returns an overview, and is drawn
     * with a type of 2 here and 1 for the other card.
     */
    @BindView(R.id.line_chart_binggou)
    LineChart line_chart_binggou;
    @BindView(R.id.line_chart_tourongzi)
    LineChart line_chart_tourongzi;

    /**
     * Morning news carousel; initBannerFast releases it before each reload and onDestroy releases
     * it when the fragment is destroyed.
     */
    @BindView(R.id.banner_home_fast)
    BannerForHomeFast banner_home_fast;

    /**
     * Recommended project list; unlike the other lists, it gets a new layout manager and adapter
     * on every projectList response instead of a refilled backing list.
     */
    @BindView(R.id.rv_finance_jalsalio_list)
    RecyclerView rv_finance_jalsalio_list;

    /**
     * Entries for the shortcut grid in rvBdTopIndex; setHomeTag clears and rebuilds this list from
     * the saved channel selection and always ends it with a fixed more entry.
     */
    List<ChannelBean> navigation = new ArrayList<>();
    @BindView(R.id.rv_bd_top_index) RecyclerView rvBdTopIndex;

    /**
     * Images for the two banner slots; each shows only the first entry of its own bannerLists
     * response.
     */
    @BindView(R.id.iv_thumb_bg1)
    ImageView iv_thumb_bg1;
    @BindView(R.id.iv_thumb_bg2)
    ImageView iv_thumb_bg2;

    /**
     * Morning news section, shown only when the morning news request returns at least one item and
     * hidden when it returns none.
     */
    @BindView(R.id.ll_news_morning)
    LinearLayout ll_news_morning;

    /**
     * Backed by projectList through bangLinkProjectListAdapter, laid out horizontally in initData.
     */
    @BindView(R.id.rv_project_index)
    RecyclerView rv_project_index;//邦联接项目列表
    /**
     * Filled from getActForIndex(1, 3) in getListData; it is cleared before each refill so a
     * refresh does not duplicate entries.
     */
    private ArrayList<BangLinkProjectListBean> projectList = new ArrayList<>();

    /**
     * Horizontal list of ranking pages from rankAllList; its scroll position and indicator_rank
     * are kept in step in both directions.
     */
    @BindView(R.id.rv_home_rank)
    RecyclerView rv_home_rank;

    /**
     * Three tabs, each showing exactly one of rv_finance_event, rv_finance_event_shoubinggou and
     * rv_finance_event_fund.
     */
    @BindView(R.id.indicator_event)
    PagerSlidingTabStrip2 indicator_event;
    private ArrayList<String> titleList_event = new ArrayList<>();
    /**
     * Selected event tab, 0 to 2; the more link under the events reads it to choose which list
     * screen to open.
     */
    private int currentCheckEvent = 0;

    @BindView(R.id.indicator_rank)
    PagerSlidingTabStrip2 indicator_rank;
    /**
     * Three rank tab titles; a tab click maps tab 0 to page 0, tab 1 to page 1 and tab 2 to page 5
     * of rv_home_rank.
     */
    private ArrayList<String> titleList_rank = new ArrayList<>();
    private int currentCheckRank = 0;
    /**
     * Ranking pages: index 0 is the large-amount event page, followed by one page per group
     * returned by allLightRank.
     */
    private ArrayList<RankAllBean> rankAllList = new ArrayList<>();
    /**
     * Count of pages in rankAllList, kept alongside it; tab clicks scroll only when the target
     * page exists, so the third tab needs at least 6 pages before it can scroll to index 5.
     */
    int rankListSize = 0;
    /**
     * True from a rank tab click until the list becomes idle, so the scroll that the click starts
     * does not move the indicator back through the tabs it passes.
     */
    boolean isClickRank = false;

    @BindView(R.id.rv_raising_fund)
    RecyclerView rv_raising_fund;
    /**
     * Raising fund adapter and its backing list, which holds at most five funds.
     */
    FundRaisingListAdapter fundRaisingListAdapter = null;
    List<FundItemListBean> fundRaisingListBeans=new ArrayList<>();

    /**
     * AI entry row; it is visible and gets a click handler only while isShowMarket is true.
     */
    @BindView(R.id.ll_home_flip_view)LinearLayout ll_home_flip_view;

    /**
     * Ranking section, made visible once allLightRank succeeds.
     */
    @BindView(R.id.ll_rank)
    LinearLayout ll_rank;
    /**
     * Recommended project section, hidden when projectList returns no data.
     */
    @BindView(R.id.ll_bangrongzi)LinearLayout ll_bangrongzi;

    /**
     * Banner containers, each hidden when its bannerLists request fails or returns no entries and
     * shown when it returns at least one.
     */
    @BindView(R.id.ll_banner_layout1)
    LinearLayout ll_banner_layout1;
    @BindView(R.id.ll_banner_layout2)
    LinearLayout ll_banner_layout2;

    /**
     * Raising fund section and its more link; the link is shown only when the response has more
     * than five funds.
     */
    @BindView(R.id.ll_raising_fund)
    LinearLayout ll_raising_fund;
    @BindView(R.id.tv_raising_fund_more)
    TextView tv_raising_fund_more;

    /**
     * More link for the investor list, shown only when more than five investors come back.
     */
    @BindView(R.id.tv_huoyue_more)
    TextView tv_huoyue_more;

    /**
     * Made visible by any of the three event requests that returns data; none of those callbacks
     * hides it again.
     */
    @BindView(R.id.tv_hot_event_more)
    TextView tvHotEventMore;//热门变动
    /**
     * Shown only when the recommended project response holds more than three projects.
     */
    @BindView(R.id.tv_hot_project_more)
    TextView tv_hot_project_more;//热门项目

    /**
     * Shown when the report response holds more than three reports and hidden for one to three.
     */
    @BindView(R.id.tv_hot_report_more)
    TextView tv_hot_report_more;//热门研报

    /**
     * Two pairs of 90-day labels: initData shows the third and fourth for the English locale and
     * the first and second for any other.
     */
    @BindView(R.id.tv_day90_1)
    TextView tv_day90_1;
    @BindView(R.id.tv_day90_2)
    TextView tv_day90_2;
    @BindView(R.id.tv_day90_3)
    TextView tv_day90_3;
    @BindView(R.id.tv_day90_4)
    TextView tv_day90_4;


    /**
     * Set to the first item of the latest non-empty morning news response.
     */
    NewsMoringItemBeen newsMoringItemBeens;//晨讯取第一个
    /**
     * Its click opens the morning news list after a login check.
     */
    @BindView(R.id.tv_project_set_more)
    TextView tv_project_set_more;//晨讯更多

    /**
     * Card whose top edge sets the height of the status bar overlay.
     */
    @BindView(R.id.card_view)
    CardView card_view;

    /**
     * Report list, limited to the first three reports of the response.
     */
    @BindView(R.id.rv_market_report)
    RecyclerView rv_market_report;

    /**
     * Backing list of the report adapter; both getListData and the broadcast receiver replace its
     * contents.
     */
    List<WeekReportListBean> weekReportListBeans = new ArrayList<>();
    FinanceMartketReportAdapter financeMartketReportAdapter = null;//研报

    /**
     * Active investor list, showing at most five entries in the order the request returns them.
     */
    @BindView(R.id.rv_huoyue)
    RecyclerView rv_huoyue;
    PeopleInvestorListAdapter peopleInvestorListAdapter = null;//投资人
    List<InvestorListBean> investorListBeans=new ArrayList<>();

    /**
     * Three event lists sharing one slot; the event tab strip keeps exactly one of them visible.
     */
    @BindView(R.id.rv_finance_event) RecyclerView rv_finance_event;
    @BindView(R.id.rv_finance_event_shoubinggou) RecyclerView rv_finance_event_shoubinggou;
    @BindView(R.id.rv_finance_event_fund) RecyclerView rv_finance_event_fund;

    /**
     * Each list below is bound to its adapter once in initData and afterwards only cleared and
     * refilled, never reassigned, so the adapters always see the current data.
     */
    List<FinanceEventItemBean> eventList = new ArrayList<>();
    FinanceEventAdapter eventAdapter = null;//投融资事件
    List<FinanceEventItemBean> eventListShouBingGou = new ArrayList<>();
    FinanceEventAdapter eventShouBingGouAdapter = null;//收并购事件
    FundListAdapter eventFundAdapter = null;//备案基金
    List<FundItemListBean> eventListFund = new ArrayList<>();


    /**
     * Adapters for rankAllList and projectList, both created in initData before any response can
     * arrive.
     */
    HomeRankAllAdapter homeRankAllAdapter;
    BangLinkProjectActAdapter bangLinkProjectListAdapter;
    //间隔线
    SpaceItemDecoration spaceItemDecoration;

    /**
     * Starts true and is only ever set to false in this class, so once the config hides the AI
     * entry and the banners they stay hidden for the life of this fragment instance.
     */
    boolean isShowMarket = true;//为 true 时显示AI入口和banner位

    /**
     * Factory that attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static MarketPrimaryFragment newInstance() {
        MarketPrimaryFragment fragment = new MarketPrimaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout, binds the annotated views and only then calls initView, because
     * initView reads bound views.
     */
    @Override
    protected View setRefreshLayout() {
        mview = View.inflate(context, R.layout.fragment_primary_market, null);
        ButterKnife.bind(this, mview);
        initView(mview);
        return mview;
    }

    /**
     * Registers the report-refresh receiver on the context and sizes the status bar overlay.
     */
    public void initView(View mView) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paysucess_report");
        intentFilter.addAction("logined");
        intentFilter.addAction("unlogined");
        // Registered here and unregistered in onDestroy, so the receiver lives from view creation
        // until the fragment is destroyed.
        context.registerReceiver(broadcastReceiver, intentFilter);
        // 状态栏遮罩高度与卡片顶部对齐
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        // Posted so card_view has been laid out before its top is read; read earlier, the top
        // would still be 0. The cast above requires the overlay's parent to be a RelativeLayout.
        view_status_bar_layer.post(new Runnable() {
            @Override
            public void run() {
                layoutParams.height = card_view.getTop();
                view_status_bar_layer.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Unregisters the receiver registered in initView and stops the morning news carousel; the
     * null check skips the release when the carousel was never bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
        if (banner_home_fast != null) {
            banner_home_fast.releaseBanner();
        }
    }

    /**
     * Sets up the static parts of the screen: language-specific labels, the shortcut grid, the AI
     * entry, both tab strips and each list's layout manager and adapter.
     */
    @Override
    public void initData() {
        // The language code from LocaleHelper picks which pair of 90-day labels is visible.
        if (LocaleHelper.getLocaleLanguage(context).equals("en")) {
            tv_day90_1.setVisibility(View.GONE);
            tv_day90_2.setVisibility(View.GONE);
            tv_day90_3.setVisibility(View.VISIBLE);
            tv_day90_4.setVisibility(View.VISIBLE);
        }else {
            tv_day90_1.setVisibility(View.VISIBLE);
            tv_day90_2.setVisibility(View.VISIBLE);
            tv_day90_3.setVisibility(View.GONE);
            tv_day90_4.setVisibility(View.GONE);
        }
        setHomeTag();
        // Hides the AI entry when the first app_explain entry names a fixed channel string, or a
        // version equal to the running app's version; a missing bean, list, param or version name
        // leaves isShowMarket unchanged.
        LinkSelectBean linkSelectBean = InstanceBean.getInstanceBean().getLinkSelectBean();
        String versionName = MyApplication.getVersionName();
        if (linkSelectBean != null&&versionName!=null){
            List<LinkSelectBean.AppExplainBean> app_explain = linkSelectBean.getApp_explain();
            if (app_explain!=null&&app_explain.size()>0){
                LinkSelectBean.AppExplainBean.ParamBeanXXXX param = app_explain.get(0).getParam();
                if (param!=null){
                    String andriod_bestla_channel = param.getAndriod_bestla_channel();
                    // The channel check takes precedence; the version is compared only when the
                    // channel is empty or different.
                    if (!TextUtils.isEmpty(andriod_bestla_channel)&&andriod_bestla_channel.equals("huawei")){
                        isShowMarket = false;
                    }else {
                        String andriod_bestla_version = param.getAndriod_bestla_version();//andriod_bestla_version等于当前版本时隐藏
                        if (!TextUtils.isEmpty(andriod_bestla_version)&&andriod_bestla_version.equals(versionName)){
                            isShowMarket = false;
                        }
                    }
                }
            }
        }
        // Example: a config version equal to versionName sets isShowMarket to false, so this row
        // is hidden and no click handler is attached.
        if (isShowMarket){
            ll_home_flip_view.setVisibility(View.VISIBLE);
            ll_home_flip_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login comes first; when checkLoginAndJump returns false the click ends
                    // there.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // Scans the user's groups and stops at the first one whose group id is
                        // among the listed values, so isHasAuth ends true when any group matches;
                        // a null or empty group list leaves it false.
                        ArrayList<UserBean.VipGroup> group = InstanceBean.getInstanceBean().getUserBean().getGroup();
                        boolean isHasAuth = false;
                        if (group!=null&&group.size()>0){
                            for (int i = 0; i < group.size(); i++) {
                                UserBean.VipGroup group1 = group.get(i);
                                isHasAuth = (group1.getGroup_id()!=null && group1.getGroup_id().equals("3"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("4"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("5"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("6"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("7"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("8"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("9"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("10"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("11"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("12"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("14"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("15"))
                                        ||(group1.getGroup_id()!=null && group1.getGroup_id().equals("16"))
                                ;
                                if (isHasAuth) {
                                    break;
                                }
                            }
                        }
                        // Users with a matching group open the AI web page; all others get the
                        // default web view with a fixed UrlUtils page.
                        if (isHasAuth){
                            String baseUrl = RequestManager.get_BASE_bestlaApiWeb()+"ai/";
                            Intent intent = new Intent(context, AdsWebviewActivityAi.class);
                            String trim = "";
                            if (!TextUtils.isEmpty(baseUrl)){
                                trim = (baseUrl.startsWith("https") ?"https://":"http://")+baseUrl.trim()
                                        .replaceAll("http://","").trim()
                                        .replaceAll("https://","").trim()
                                        .replaceAll("//", "/");
                            }else {
                                trim = baseUrl;
                            }
                            // Extras read by AdsWebviewActivityAi: target page 1, the normalized
                            // URL under ggurl and an articles marker.
                            intent.putExtra("targetPage", 1);
                            intent.putExtra("ggurl", trim);
                            intent.putExtra("articles", "articles");

                            context.startActivity(intent);

                            // Slides the AI page in from the bottom while this screen uses the
                            // no-animation transition.
                            getActivity().overridePendingTransition(R.anim.ai_slide_in_bottom, R.anim.ai_no_anim);
                        }else {
                            AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_deepseek);
                        }
                    }
                }
            });
        }else {
            ll_home_flip_view.setVisibility(View.GONE);
        }

        // Cleared first so a repeated initData does not add the titles twice.
        titleList_event.clear();
        titleList_event.add(mContext.getString(R.string.投融资事件));
        titleList_event.add(mContext.getString(R.string.收并购事件));
        titleList_event.add(mContext.getString(R.string.新备案基金));
        indicator_event.setTabsContent(titleList_event);
        // Stores the selected tab and shows only the matching list; a position outside 0 to 2
        // updates the stored tab but leaves list visibility as it was.
        indicator_event.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int currentPosition) {
                currentCheckEvent = currentPosition;
                if (currentPosition == 0) {
                    rv_finance_event.setVisibility(View.VISIBLE);
                    rv_finance_event_shoubinggou.setVisibility(View.GONE);
                    rv_finance_event_fund.setVisibility(View.GONE);
                }else if (currentPosition == 1) {
                    rv_finance_event.setVisibility(View.GONE);
                    rv_finance_event_shoubinggou.setVisibility(View.VISIBLE);
                    rv_finance_event_fund.setVisibility(View.GONE);
                }else if (currentPosition == 2) {
                    rv_finance_event.setVisibility(View.GONE);
                    rv_finance_event_shoubinggou.setVisibility(View.GONE);
                    rv_finance_event_fund.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public TextView createTextTab(Context mContext) {
                return null;
            }
        });

        // Uses the same clear-then-add pattern as the event tabs, so repeated calls keep three
        // titles.
        titleList_rank.clear();
        titleList_rank.add(mContext.getString(R.string.企业融资榜));
        titleList_rank.add(mContext.getString(R.string.城市创新榜));
        titleList_rank.add(mContext.getString(R.string.活跃机构风向标));
        indicator_rank.setTabsContent(titleList_rank);
        // A tab click scrolls the rank list to that tab's first page and sets isClickRank so the
        // resulting scroll does not move the indicator.
        indicator_rank.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int currentPosition) {
                currentCheckRank = currentPosition;
                isClickRank = true;
                if (currentCheckRank == 0) {
                    if (rankListSize>=1){
                        rv_home_rank.smoothScrollToPosition(0);
                    }
                } else if (currentCheckRank == 1) {
                    if (rankListSize>=2){
                        rv_home_rank.smoothScrollToPosition(1);
                    }
                } else if (currentCheckRank == 2) {
                    if (rankListSize>=6){
                        rv_home_rank.smoothScrollToPosition(5);
                    }
                }
            }

            @Override
            public TextView createTextTab(Context mContext) {
                return null;
            }
        });

        // Horizontal list of ranking pages backed by rankAllList; nested scrolling is off so it
        // does not take vertical scroll from the outer page.
        rv_home_rank.setNestedScrollingEnabled(false);
        rv_home_rank.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        homeRankAllAdapter = new HomeRankAllAdapter(context, rankAllList);
        rv_home_rank.setAdapter(homeRankAllAdapter);
        //第1条对应第一个tab，第2到5条对应第二个tab，第6到9条对应第三个tab，点击tab引起的滚动不回写指示器
        rv_home_rank.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Reaching the idle state clears isClickRank, which lets drag scrolling move the
            // indicator again once a tab-driven scroll has finished.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView , newState);
                //停止滚动
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    isClickRank = false;
                }
            }

            // On every scroll step not started by a tab, the first visible page picks the tab.
            // Example: a drag that leaves page 3 first selects tab 1, page 6 selects tab 2, and a
            // page beyond 8 leaves the indicator as it was.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!isClickRank){
                    if (position == 0) {
                        indicator_rank.reSetIndicatorPosition(0);
                    }else if (position >= 1 && position <= 4) {
                        indicator_rank.reSetIndicatorPosition(1);
                    } else if (position >= 5 && position <= 8) {
                        indicator_rank.reSetIndicatorPosition(2);
                    }
                }
            }
        });
        // From finger down on the rank list until up or cancel, MainActivity.setPagingEnabled is
        // set to false and then back to true, so a horizontal swipe moves the ranking pages
        // instead of the host's pages; the cast requires mContext to be a MainActivity.
        rv_home_rank.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private boolean isHorizontalScroll;
            private float startX;
            private float startY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Records the start point on down; a move with more horizontal than vertical
                // travel sets isHorizontalScroll.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = e.getX();
                        startY = e.getY();
                        isHorizontalScroll = false;
                        ((MainActivity)mContext).setPagingEnabled(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = e.getX() - startX;
                        float deltaY = e.getY() - startY;
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            isHorizontalScroll = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ((MainActivity)mContext).setPagingEnabled(true);
                        break;
                }
                return false; // 事件不拦截，交给内部View处理
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    // 触摸事件结束，恢复父控件拦截事件
                    ((MainActivity)mContext).setPagingEnabled(true);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // 本期事件
        rv_finance_event.setNestedScrollingEnabled(false);
        // Each of the three event lists gets its own vertical layout manager and adapter over its
        // own list, and nested scrolling is off so they move with the outer page.
        LinearLayoutManager layoutmanager2 = new LinearLayoutManager(context);
        layoutmanager2.setOrientation(RecyclerView.VERTICAL);
        rv_finance_event.setLayoutManager(layoutmanager2);
        eventAdapter = new FinanceEventAdapter(context, eventList);
        rv_finance_event.setAdapter(eventAdapter);

        rv_finance_event_shoubinggou.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutmanager3 = new LinearLayoutManager(context);
        layoutmanager3.setOrientation(RecyclerView.VERTICAL);
        rv_finance_event_shoubinggou.setLayoutManager(layoutmanager3);
        eventShouBingGouAdapter = new FinanceEventAdapter(context, eventListShouBingGou);
        rv_finance_event_shoubinggou.setAdapter(eventShouBingGouAdapter);

        rv_finance_event_fund.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutmanager11 = new LinearLayoutManager(context);
        layoutmanager11.setOrientation(RecyclerView.VERTICAL);
        rv_finance_event_fund.setLayoutManager(layoutmanager11);
        eventFundAdapter = new FundListAdapter(context, eventListFund);
        rv_finance_event_fund.setAdapter(eventFundAdapter);

        // 研报
        rv_market_report.setNestedScrollingEnabled(false);
        // Report list adapter over weekReportListBeans, which the report callbacks cap at three.
        LinearLayoutManager layoutmanager6 = new LinearLayoutManager(context);
        layoutmanager6.setOrientation(RecyclerView.VERTICAL);
        rv_market_report.setLayoutManager(layoutmanager6);
        financeMartketReportAdapter = new FinanceMartketReportAdapter(context, weekReportListBeans,11);
        rv_market_report.setAdapter(financeMartketReportAdapter);

        //邦接项目
        rv_project_index.setNestedScrollingEnabled(false);

        // Projects scroll horizontally, unlike the vertical lists around them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_project_index.setLayoutManager(linearLayoutManager);
        bangLinkProjectListAdapter = new BangLinkProjectActAdapter(context, projectList);
        rv_project_index.setAdapter(bangLinkProjectListAdapter);


        // 活跃机构
        rv_huoyue.setNestedScrollingEnabled(false);
        // Investor list adapter over investorListBeans, which the investor callback caps at five.
        LinearLayoutManager layoutmanager7 = new LinearLayoutManager(context);
        layoutmanager7.setOrientation(RecyclerView.VERTICAL);
        rv_huoyue.setLayoutManager(layoutmanager7);
        peopleInvestorListAdapter = new PeopleInvestorListAdapter(context, investorListBeans);
        rv_huoyue.setAdapter(peopleInvestorListAdapter);

        // 募集中基金
        rv_raising_fund.setNestedScrollingEnabled(false);
        // Raising fund list adapter over fundRaisingListBeans, capped at five by its callback.
        LinearLayoutManager layoutmanager9 = new LinearLayoutManager(context);
        layoutmanager9.setOrientation(RecyclerView.VERTICAL);
        rv_raising_fund.setLayoutManager(layoutmanager9);
        fundRaisingListAdapter = new FundRaisingListAdapter(context, fundRaisingListBeans);
        rv_raising_fund.setAdapter(fundRaisingListAdapter);
    }

    /**
     * Sends the request for each section at once; each callback touches only its own views and
     * lists, so responses may arrive in any order, except for the two ranking calls, which are
     * chained.
     */
    @Override
    protected void getListData(boolean isPullDownToRefresh) {
        onRequestSuccess(true);

        // Parameters for the first overview card; the map passes through
        // ArrayListUtils.removeNullMap before the eventGraph call.
        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        map1.put("time_type", "5");
        map1.put("funding_at", DataUtils.getFunding_at_day_90());
        map1.put("is_rate", "1");
        Map<String, Object> removeNullMap1 = ArrayListUtils.removeNullMap(map1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventGraph(removeNullMap1))
                .subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                    @Override
                    public void onSuccess(EventChartBean bean) {
                        super.onSuccess(bean);
                        // Nothing changes when the response or its overview is null, so earlier
                        // figures and chart visibility stay on screen.
                        if(bean!=null&&bean.getOverview()!=null){
                            // 投融资
                            tv_tou_num.setText(bean.getOverview().getNumber());
                            tv_tou_price.setFormattedText(bean.getOverview().getAmount());//总额
                            // Rate strings are handed to TextViewUtils.setTextViewColor instead of
                            // being set directly on the views.
                            TextViewUtils.setTextViewColor(mContext, tv_tou_flout, bean.getOverview().getRate());
                            TextViewUtils.setTextViewColor(mContext, tv_tou_number_rate, bean.getOverview().getNumber_rate());

                            tv_tou_num.setTypeface(TextLoader.getTypefaceSemiBold(context));
                            tv_tou_price.setTypeface(TextLoader.getTypefaceSemiBold(context));
                            tv_tou_number_rate.setTypeface(TextLoader.getTypefaceRegular(context));
                            tv_tou_flout.setTypeface(TextLoader.getTypefaceRegular(context));
                            line_chart_tourongzi.setVisibility(View.VISIBLE);
                            // Type 1 is passed for this card together with the overview rate and
                            // the chart data from the same response.
                            ChartUtil.setChartLine(1, bean.getOverview().getRate(), mContext, line_chart_tourongzi, bean.getChart());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Same query as the first card plus stage_id 24,143, the filter that ll_shoubinggou also
        // passes to AnalysisEventActivity.
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("time_type", "5");
        map2.put("funding_at", DataUtils.getFunding_at_day_90());
        map2.put("is_rate", "1");
        map2.put("stage_id", "24,143");
        Map<String, Object> removeNullMap2 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventGraph(removeNullMap2))
                .subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                    @Override
                    public void onSuccess(EventChartBean bean) {
                        super.onSuccess(bean);
                        if(bean!=null&&bean.getOverview()!=null){

                            tv_bin_num.setText(bean.getOverview().getNumber());
                            tv_bin_price.setFormattedText(bean.getOverview().getAmount());//总额
                            TextViewUtils.setTextViewColor(mContext, tv_bin_flout, bean.getOverview().getRate());
                            TextViewUtils.setTextViewColor(mContext, tv_bin_number_rate, bean.getOverview().getNumber_rate());

                            tv_bin_num.setTypeface(TextLoader.getTypefaceSemiBold(context));
                            tv_bin_price.setTypeface(TextLoader.getTypefaceSemiBold(context));
                            tv_bin_number_rate.setTypeface(TextLoader.getTypefaceRegular(context));
                            tv_bin_flout.setTypeface(TextLoader.getTypefaceRegular(context));
                            line_chart_binggou.setVisibility(View.VISIBLE);
                            ChartUtil.setChartLine(2, bean.getOverview().getRate(), mContext, line_chart_binggou, bean.getChart());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Morning news is loaded on every refresh, whatever the config says.
        getNewsMorningData();
        // Repeats the config check from initData; the two banner slots are requested only while
        // isShowMarket is still true.
        LinkSelectBean linkSelectBean = InstanceBean.getInstanceBean().getLinkSelectBean();
        String versionName = MyApplication.getVersionName();
        if (linkSelectBean != null&&versionName!=null){
            List<LinkSelectBean.AppExplainBean> app_explain = linkSelectBean.getApp_explain();
            if (app_explain!=null&&app_explain.size()>0){
                LinkSelectBean.AppExplainBean.ParamBeanXXXX param = app_explain.get(0).getParam();
                if (param!=null){
                    String andriod_bestla_channel = param.getAndriod_bestla_channel();
                    if (!TextUtils.isEmpty(andriod_bestla_channel)&&andriod_bestla_channel.equals("huawei")){
                        isShowMarket = false;
                    }else {
                        String andriod_bestla_version = param.getAndriod_bestla_version();//andriod_bestla_version等于当前版本时隐藏
                        if (!TextUtils.isEmpty(andriod_bestla_version)&&andriod_bestla_version.equals(versionName)){
                            isShowMarket = false;
                        }
                    }
                }
            }
        }
        if (isShowMarket){

            getBannerView();
        }

        // Arguments 1 and 3 go to getActForIndex; the result replaces the contents of projectList.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getActForIndex(1,3))
                .subscribe(new BackGroundSubscriber<ActivityBean>(context) {
                    @Override
                    public void onSuccess(ActivityBean bean) {
                        super.onSuccess(bean);
                        projectList.clear();
                        projectList.addAll(bean.getData());
                        bangLinkProjectListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Both ranking calls use the same selected time from YearListBean, so the pages match one
        // period.
        String selectTime = YearListBean.getSelectTimeMillis(mContext);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().light_rank_largeAmountEvent(selectTime))
                .subscribe(new BackGroundSubscriber<EventDataBean>(context) {
                    @Override
                    public void onSuccess(EventDataBean dataBean) {
                        super.onSuccess(dataBean);
                        //第一个是重大融资事件
                        rankAllList.clear();
                        // Resets the page count together with the list, so a refresh starts again
                        // from one page.
                        rankListSize = 0;
                        RankAllBean bean = new RankAllBean();
                        bean.setType(RankAllBean.RankType.RANK_FIRST);
                        bean.setRankList(dataBean.getData());
                        rankAllList.add(bean);
                        rankListSize = rankListSize+1;
                        homeRankAllAdapter.notifyDataSetChanged();
                        // The second request starts only after the first succeeds, so the
                        // large-amount page is always index 0; when the first fails, neither
                        // request changes the pages.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().allLightRank(selectTime))
                                .subscribe(new BackGroundSubscriber<ArrayList<LightRankBean>>(context) {
                                    @Override
                                    public void onSuccess(ArrayList<LightRankBean> data) {
                                        super.onSuccess(data);
                                        ll_rank.setVisibility(View.VISIBLE);
                                        // Appends one page per rank group and counts it. Example:
                                        // 8 groups give 9 pages, enough for all three tabs, while
                                        // 3 groups give 4 pages, so the third tab does not scroll.
                                        for (int i = 0; i < data.size(); i++) {
                                            RankAllBean bean = new RankAllBean();
                                            bean.setType(data.get(i).getType());
                                            bean.setRankListOther(data.get(i).getData());
                                            rankAllList.add(bean);
                                            rankListSize = rankListSize+1;

                                        }
                                        homeRankAllAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Investors ordered by recent_invest_time descending, page 1.
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("order", "recent_invest_time|desc");
        Map<String, Object> removeNullMap3 = ArrayListUtils.removeNullMap(map3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().investorList(removeNullMap3, 1))
                .subscribe(new BackGroundSubscriber<BangInvestorListDataBean>(context) {
                    @Override
                    public void onSuccess(BangInvestorListDataBean data) {
                        super.onSuccess(data);
                        if(data!=null&&data.getData()!=null){
                            investorListBeans.clear();
                            // Keeps the first five through ArrayListUtils.subArrayList and shows
                            // the more link only above five. Example: 12 investors show five with
                            // the link, and 4 investors show all four without it.
                            if (data.getData().size()>5){
                                tv_huoyue_more.setVisibility(View.VISIBLE);
                                investorListBeans.addAll(ArrayListUtils.subArrayList(data.getData(), 5));
                            }else {
                                investorListBeans.addAll(data.getData());
                                tv_huoyue_more.setVisibility(View.GONE);
                            }
                            peopleInvestorListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Latest events with page_size 5, feeding the first event tab.
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("page_size", 5);
        Map<String, Object> removeNullMap4 = ArrayListUtils.removeNullMap(map4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists(removeNullMap4, 1))
                .subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
                    @Override
                    public void onSuccess(FinanceEventDataBean data) {
                        super.onSuccess(data);
                        // Only a non-empty response replaces the list and reveals the shared more
                        // link; an empty one leaves the previous events on screen.
                        if (data.getData()!= null && data.getData().size()>0) {
                            eventList.clear();
                            eventList.addAll(data.getData());
                            eventAdapter.notifyDataSetChanged();
                            tvHotEventMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Same event query filtered by stage_id 24, feeding the second event tab with the same
        // replace-only-when-non-empty rule.
        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("stage_id", "24");
        map5.put("page_size", 5);
        Map<String, Object> removeNullMap5 = ArrayListUtils.removeNullMap(map5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectEventLists(removeNullMap5, 1))
                .subscribe(new BackGroundSubscriber<FinanceEventDataBean>(context) {
                    @Override
                    public void onSuccess(FinanceEventDataBean data) {
                        super.onSuccess(data);
                        if (data.getData()!= null && data.getData().size()>0) {
                            eventListShouBingGou.clear();
                            eventListShouBingGou.addAll(data.getData());
                            eventShouBingGouAdapter.notifyDataSetChanged();
                            tvHotEventMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Fund list of type 2,3 with page_size 5, feeding the third event tab.
        Map<String, Object> map8 = new HashMap<>();
        map8.clear();
        map8.put("type", "2,3");
        map8.put("page_size", 5);
        Map<String, Object> removeNullMap8 = ArrayListUtils.removeNullMap(map8);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundPeoplelList(removeNullMap8, 1))
                .subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
                    @Override
                    public void onSuccess(FundListDataBean data) {
                        super.onSuccess(data);
                        if (data.getData()!= null && data.getData().size()>0) {
                            eventListFund.clear();
                            eventListFund.addAll(data.getData());
                            eventFundAdapter.notifyDataSetChanged();
                            tvHotEventMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Reports for page mPageNo with no filters; the broadcast receiver repeats this same
        // request.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportList(null, null, null, null, mPageNo))
                .subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
                    @Override
                    public void onSuccess(List<WeekReportListBean> data) {
                        super.onSuccess(data);
                        List<WeekReportListBean> morewWeekReportListBeans = new ArrayList<>();
                        // Keeps at most the first three reports. Example: 7 reports show three
                        // with the more link, and 2 reports show both without it.
                        if (data != null && data.size() > 0) {
                            if (data.size() > 3) {
                                tv_hot_report_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_hot_report_more.setVisibility(View.GONE);
                            }

                            if (data.size()>3){
                                for (int i = 0; i < 3; i++) {
                                    morewWeekReportListBeans.add(data.get(i));

                                }
                            }else {
                                morewWeekReportListBeans.addAll(data);
                            }
                            weekReportListBeans.clear();
                            weekReportListBeans.addAll(morewWeekReportListBeans);
                            financeMartketReportAdapter.notifyDataSetChanged();
                        } else {
                            tv_hot_report_more.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Recommended projects with app_recommend set to 1, page 1.
        Map<String, Object> map9 = new HashMap<>();
        map9.clear();
        map9.put("app_recommend", "1");
        Map<String, Object> removeNullMap9 = ArrayListUtils.removeNullMap(map9);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectList(removeNullMap9, 1))
                .subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
                    @Override
                    public void onSuccess(BangProjectListDataBean data) {
                        super.onSuccess(data);
                        // Section visibility follows whether any project came back.
                        if (data.getData()==null||data.getData().size()==0){
                            ll_bangrongzi.setVisibility(View.GONE);
                        }else {
                            ll_bangrongzi.setVisibility(View.VISIBLE);
                        }
                        List bangRongzi = new ArrayList<>();
                        if (data.getData() != null && data.getData().size() > 0){
                            if (data.getData().size() > 3) {
                                tv_hot_project_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_hot_project_more.setVisibility(View.GONE);
                            }

                            // At most three projects, shown through a new adapter and layout
                            // manager on each response.
                            if (data.getData().size()>3){
                                for (int i = 0; i < 3; i++) {
                                    bangRongzi.add(data.getData().get(i));

                                }
                            }else {
                                bangRongzi.addAll(data.getData());
                            }
                            rv_finance_jalsalio_list.setNestedScrollingEnabled(false);
                            LinearLayoutManager layoutmanager8 = new LinearLayoutManager(context);
                            layoutmanager8.setOrientation(RecyclerView.VERTICAL);
                            rv_finance_jalsalio_list.setLayoutManager(layoutmanager8);
                            ProjectIpoBangLianJieAdapter cotentAdapters = new ProjectIpoBangLianJieAdapter(context, bangRongzi);
                            rv_finance_jalsalio_list.setAdapter(cotentAdapters);
                        }else {
                            tv_hot_project_more.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        //募集中基金
        Map<String, Object> map10 = new HashMap<>();
        // Raising funds with an empty filter map, page 1.
        map10.clear();
        Map<String, Object> removeNullMap10 = ArrayListUtils.removeNullMap(map10);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().raisingFundList(removeNullMap10, 1))
                .subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
                    @Override
                    public void onSuccess(FundListDataBean data) {
                        super.onSuccess(data);
                        if(data!=null&&data.getData()!=null){
                            fundRaisingListBeans.clear();
                            // Same five-item cap and more link rule as the investor list.
                            if (data.getData().size()>5){
                                tv_raising_fund_more.setVisibility(View.VISIBLE);
                                fundRaisingListBeans.addAll(ArrayListUtils.subArrayList(data.getData(),5));
                            }else {
                                fundRaisingListBeans.addAll(data.getData());
                                tv_raising_fund_more.setVisibility(View.GONE);
                            }
                            fundRaisingListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Refetches the report list after any of the three registered actions and handles the response
     * the same way as getListData: first three reports, more link above three.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the same three actions the intent filter in initView was built with.
            if (intent.getAction().equals("paysucess_report") || intent.getAction().equals("logined") || intent.getAction().equals("unlogined")) {
                //获取研报列表
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportList(null, null, null, null, mPageNo))
                        .subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
                            @Override
                            public void onSuccess(List<WeekReportListBean> data) {
                                super.onSuccess(data);
                                List<WeekReportListBean> morewWeekReportListBeans = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    if (data.size() > 3) {
                                        tv_hot_report_more.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_hot_report_more.setVisibility(View.GONE);
                                    }

                                    if (data.size()>3){
                                        for (int i = 0; i < 3; i++) {
                                            morewWeekReportListBeans.add(data.get(i));

                                        }
                                    }else {
                                        morewWeekReportListBeans.addAll(data);
                                    }
                                    weekReportListBeans.clear();
                                    weekReportListBeans.addAll(morewWeekReportListBeans);
                                    financeMartketReportAdapter.notifyDataSetChanged();
                                } else {
                                    tv_hot_report_more.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
    };

    @OnClick({R.id.tv_hot_event_more, R.id.tv_hot_project_more, R.id.tv_hot_report_more,R.id.ll_shoubinggou,R.id.ll_tourongzi,R.id.tv_huoyue_more
    ,R.id.tv_hot_report_more2,R.id.tv_raising_fund_more})
    public void click(View view) {
        // Handles the more links and the two overview cards; each target except the investor more
        // link is behind a login check.
        switch (view.getId()) {
            case R.id.ll_shoubinggou:
                if (LoginUtils.checkLoginAndJump(mContext)){
                    // Calls checkAuth first; success opens the analysis screen with the stage
                    // filter of the second overview card.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuth())
                            .subscribe(new ProgressSubscriberBackGround<Object>(context) {
                                @Override
                                public void onSuccess(Object data) {
                                    super.onSuccess(data);
                                    AnalysisEventActivity.intentTo(mContext,"24,143");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // An ApiException with code 130108 opens
                                    // FocusDialog.hasAuthDialog with argument 15; other errors get
                                    // only the base subscriber handling.
                                    if(e instanceof ApiException){
                                        if(((ApiException) e).getCode() == 130108) {
                                            FocusDialog.hasAuthDialog(mContext, 15);
                                        }
                                    }
                                }
                            });
                }
                break;
            case R.id.ll_tourongzi:
                if (LoginUtils.checkLoginAndJump(mContext)){
                    // Same checkAuth step for the other card; success opens the analysis screen
                    // without a stage filter.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkAuth())
                            .subscribe(new ProgressSubscriberBackGround<Object>(context) {
                                @Override
                                public void onSuccess(Object data) {
                                    super.onSuccess(data);
                                    AnalysisEventActivity.intentTo(mContext);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if(e instanceof ApiException){
                                        if(((ApiException) e).getCode() == 130108) {
                                            FocusDialog.hasAuthDialog(mContext, 15);
                                        }
                                    }
                                }
                            });
                }

                break;

            //跳转到本期动态
            case R.id.tv_hot_event_more:
                // Picks the list screen from the selected event tab: tabs 0 and 1 open
                // EventListActivity, and tab 2 opens FundListActivityNew with 1.
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    if (currentCheckEvent == 0){
                        EventListActivity.intentTo(mContext);
                    }else if (currentCheckEvent == 1){
                        EventListActivity.intentTo(mContext);
                    }else {
                        FundListActivityNew.intentTo(mContext, 1);
                    }
                }
                break;
            case R.id.tv_raising_fund_more:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    RaisingFundListActivity.intentTo(mContext);
                }
                break;
            //跳转到本期项目
            case R.id.tv_hot_project_more:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    ProjectListActivity.intentTo(mContext);
                }
                break;
            // Both report more links lead to the same report list.
            case R.id.tv_hot_report_more2:
            case R.id.tv_hot_report_more:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    ReportListActivity.intentTo(mContext);
                }
                break;
            // The only target in this switch that opens without a login check.
            case R.id.tv_huoyue_more:
                PeopleListActivity.intentTo(mContext);
                break;
        }
    }

    //获取晨讯
    public void getNewsMorningData() {
        // Loads page 1 of morning news; a non-empty result shows the section and its more link and
        // feeds the carousel, an empty one hides both, and a failure leaves them unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().moring_newsLists(1, null))
                .subscribe(new NormalSubscriber<NewsMoringBeen>(context) {
                    @Override
                    public void onSuccess(NewsMoringBeen dataBean) {
                        super.onSuccess(dataBean);
                        if (dataBean != null && dataBean.getData() != null && dataBean.getData().size() > 0) {

                            ll_news_morning.setVisibility(View.VISIBLE);
                            tv_project_set_more.setVisibility(View.VISIBLE);

                            // Keeps the first item; the cast below requires the response list to
                            // be an ArrayList.
                            newsMoringItemBeens = dataBean.getData().get(0);

                            //展示轮播banner
                            initBannerFast((ArrayList<NewsMoringItemBeen>) dataBean.getData());
                        } else {

                            ll_news_morning.setVisibility(View.GONE);
                            tv_project_set_more.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * Opens the project detail screen after a login check.
     */
    @OnClick(R.id.tv_project_duijie_more)
    public void onClick_tv_project_duijie_more(){
        if (LoginUtils.checkLoginAndJump(mContext)) {
            BangLinkProjectDetailActivity.intentTo(mContext);
        }
    }
    /**
     * Opens the daily help screen after a login check.
     */
    @OnClick(R.id.ll_daily)
    public void onClick_tv_ll_daily(){
        if (LoginUtils.checkLoginAndJump(mContext)) {
            DailyHelpActivity.intentTo(mContext);
        }
    }
    /**
     * Opens a fixed external page in the default web view after a login check.
     */
    @OnClick(R.id.tv_project_duijie)
    public void on_tv_project_duijie_Click() {
          if (LoginUtils.checkLoginAndJump(mContext)) {
              AdsWebviewActivity.intentToDefault(mContext,"https://survey.example/s/placeholder");
          }
    }
    /**
     * Opens the morning news list without a position, unlike carousel clicks, which pass the
     * clicked index.
     */
    @OnClick(R.id.tv_project_set_more)
    public void onClick_tv_project_set_more(){
        if (LoginUtils.checkLoginAndJump(mContext)) {
            NewsMorningListActivity.intentTo(mContext);
        }
    }

    //获取上方两个banner位置的数据
    public void getBannerView() {
        // Requests the two banner slots separately with arguments 7 and 8; each slot is shown only
        // when its own response has entries and is hidden on failure or an empty response.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                bannerLists("7", "2")).subscribe(new NormalSubscriber<BannerBeen>(context) {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                ll_banner_layout1.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(BannerBeen bannerBeen) {
                super.onSuccess(bannerBeen);
                if (bannerBeen != null && bannerBeen.getData() != null && bannerBeen.getData().size() > 0) {
                    initBanner1(bannerBeen.getData());
                    ll_banner_layout1.setVisibility(View.VISIBLE);
                } else {
                    ll_banner_layout1.setVisibility(View.GONE);
                }


            }


        });

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                bannerLists("8", "2")).subscribe(new NormalSubscriber<BannerBeen>(context) {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                ll_banner_layout2.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(BannerBeen bannerBeen) {
                super.onSuccess(bannerBeen);
                if (bannerBeen != null && bannerBeen.getData() != null && bannerBeen.getData().size() > 0) {
                    initBanner2(bannerBeen.getData());
                    ll_banner_layout2.setVisibility(View.VISIBLE);
                } else {
                    ll_banner_layout2.setVisibility(View.GONE);
                }


            }


        });

    }

    //首页第一个banner
    public void initBanner1(List<BannerListBeen> bangList) {
        // Only the first entry is used: its logo loads with a placeholder image, and a click opens
        // its URL after login. A null or empty list leaves the image and listener as they were.
        if (bangList != null && bangList.size()>0) {
            ImageLoad.loadImage(mContext, iv_thumb_bg1, bangList.get(0).getLogo_full_path(), R.drawable.zhanwei_img_1153, true);
            iv_thumb_bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        IntentToUtils.webPageIntentTo(mContext, bangList.get(0).getUrl());
                    }

                }
            });
        }
    }
    //首页第二个banner
    public void initBanner2(List<BannerListBeen> bangList) {
        // Same as initBanner1, for the second slot's image.
        if (bangList != null && bangList.size()>0) {
            ImageLoad.loadImage(mContext, iv_thumb_bg2, bangList.get(0).getLogo_full_path(), R.drawable.zhanwei_img_1153, true);
            iv_thumb_bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        IntentToUtils.webPageIntentTo(mContext, bangList.get(0).getUrl());
                    }

                }
            });
        }
    }
    //早报轮播图
    public void initBannerFast(ArrayList<NewsMoringItemBeen> bangList) {
        // A null list leaves the current carousel running unchanged.
        if (bangList == null) {
            return;
        }
        //最多取5条
        ArrayList finalBangList = (ArrayList) ArrayListUtils.subArrayList(bangList,5);

        //去掉之前的
        banner_home_fast.releaseBanner();
        // The release just before stops the previous carousel, so a refresh replaces it instead of
        // running beside it; the new one rotates up to five items every 3000 ms with no page
        // margin.
        banner_home_fast.setData(finalBangList)
                .setDelayTime(3000)
                .setPagemargin(0)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    // Plain item clicks do nothing; navigation goes through the push listener
                    // below.
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .setIPushViewPointListener(new BannerForHomeFast.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(NewsMoringItemBeen question) {
                        // Finds the clicked item's index by content_id in the capped list and
                        // opens the morning news list there; with no match it opens at 0, and with
                        // duplicate ids the last match wins. Example: clicking the third item
                        // opens position 2.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            int position = 0;
                            for (int i = 0; i < finalBangList.size(); i++) {
                                if (question.getContent_id().equals(((NewsMoringItemBeen) finalBangList.get(i)).getContent_id())) {
                                    position = i;
                                }
                            }

                            NewsMorningListActivity.intentTo(mContext, position);
                        }
                    }
                });
        // Starts the carousel only after data, timing and listeners are set.
        banner_home_fast.start();
    }
    /**
     * Rebuilds the shortcut grid from saved channels returned by BackRequestUtils, then a fixed
     * more entry, laid out five per row.
     */
    public void setHomeTag() {

        ChanneObjectBean myChannelsBean_kx = BackRequestUtils.getChannelIndexString(context);
        navigation.clear();
        // A null bean or a null navigation list produces a grid holding only the more entry.
        if (!(myChannelsBean_kx==null||myChannelsBean_kx.getNavigationMy() == null)) {
            navigation.addAll(myChannelsBean_kx.getNavigationMy());
        }
        navigation.add(new ChannelBean(0, mContext.getString(R.string.更多), -1,R.drawable.icon_home_dujiaoshou));

        // A new adapter is built on each call, with this fragment passed to it along with the
        // entries.
        HomeTopIndexAdapter homeTopIndexAdapter = new HomeTopIndexAdapter(context, navigation, this);
        rvBdTopIndex.setNestedScrollingEnabled(false);
        rvBdTopIndex.setLayoutManager(new GridLayoutManager(context, 5));
        if (spaceItemDecoration == null) {
            // 12 dp spacing converted to pixels through DeviceInfoUtil for the current activity,
            // added to the grid only on the first call.
            spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(getActivity(), 12.0F), 0, true, 1);
            rvBdTopIndex.addItemDecoration(spaceItemDecoration);
        }
        rvBdTopIndex.setAdapter(homeTopIndexAdapter);
    }
}
