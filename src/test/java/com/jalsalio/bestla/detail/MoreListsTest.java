/*
 * Walks through the "see more" screens of the detail pages. Each page is opened as a user would,
 * and more() waits for a preview row, taps the link and starts the fired screen through follow().
 * shows() then waits for a row that only the full list holds. count() checks the requests the
 * backend recorded with given parameters; a count of two or more expects the same request more
 * than once, from the page and again from the screen. Screens that nothing on a page opens are
 * started straight from an intent. The data set is chosen per test through the method name.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_industry.AnalysFragmentNew;
import com.jalsalio.bestla.main_industry.AnalysisFragmentNewRight;
import com.jalsalio.bestla.main_industry.activity.MoreVCAnalysisListActivity;
import com.jalsalio.bestla.main_investment.GatherCompanyFragment;
import com.jalsalio.bestla.main_investment.GatherLpFragment;
import com.jalsalio.bestla.main_investment.GatherManagerFundFragment;
import com.jalsalio.bestla.main_investment.GatherManagerPeopleFragment;
import com.jalsalio.bestla.main_investment.GatherProjectFragment;
import com.jalsalio.bestla.main_investment.GatherVcFragment;
import com.jalsalio.bestla.main_investment.activity.BenchmarkListActivity;
import com.jalsalio.bestla.main_investment.activity.CompanyMoreListActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfSigleActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceProjectCompanyDetailActivity;
import com.jalsalio.bestla.main_investment.activity.FundEventListActivity;
import com.jalsalio.bestla.main_investment.activity.FundFundraisingListActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.LpDetailEventActivity;
import com.jalsalio.bestla.main_investment.activity.LpDetailManagerFundActivity;
import com.jalsalio.bestla.main_investment.activity.ManageEventListActivity;
import com.jalsalio.bestla.main_investment.activity.ManagerFundsForCapitalListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreCooperationListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreCooperationListOtherActivity;
import com.jalsalio.bestla.main_investment.activity.MoreFundManagerPeopleListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreLpExitListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreLpIpoListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreVcExitListActivity;
import com.jalsalio.bestla.main_investment.activity.NewsForProjectListActivity;
import com.jalsalio.bestla.main_investment.activity.NewsMoreFinanceListActivity;
import com.jalsalio.bestla.main_investment.activity.NewsMoreLpListActivity;
import com.jalsalio.bestla.main_investment.activity.OnlyPlayX5Activity;
import com.jalsalio.bestla.main_investment.activity.ParticipationListsActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectCompanyJobListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectForCaseActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectForValueListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectPartnerListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectPatentListActivity;
import com.jalsalio.bestla.main_investment.activity.SimilarForProjectListActivity;
import com.jalsalio.bestla.main_investment.activity.TeamForCapitalListActivity;
import com.jalsalio.bestla.main_investment.activity.TeamForLpListActivity;
import com.jalsalio.bestla.main_investment.activity.ValuationCompanyMoreListActivity;
import com.jalsalio.bestla.main_investment.bean.CompanyLibraryJobBean;
import com.jalsalio.bestla.main_investment.fragment.LpDetailEventFragment1;
import com.jalsalio.bestla.main_investment.fragment.LpDetailEventFragment2;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;

/**
 * The "see more" list screens of the detail pages (project, company, institution, LP, fund,
 * fund manager, person), each opened from its page the way a user does; a few screens with other openers.
 */
public class MoreListsTest extends DetailPageBase {
    /**
     * The rule supplies the running test's method name, which dataDir reads.
     */
    @Rule
    public TestName name = new TestName();

    @Override
    protected String dataDir() {
        String test = name.getMethodName();
        // Names starting with "empty" get the empty data set, for example
        // emptyBenchmarkListShowsTheEmptyState; names starting with "hotCity" get the city set;
        // every other test uses detail_more.
        return test.startsWith("empty") ? "detail_more_empty" : test.startsWith("hotCity") ? "detail_more_city" : "detail_more";
    }

    /**
     * The LP tab: its events, cooperations, co-investment, exits, managed funds, team and news
     * screens, each opened from the same page view.
     */
    @Test
    public void lpPageOpensItsMoreLists() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "LP详情");
        View page = page(activity, GatherLpFragment.class);

        LpDetailEventActivity events = more(activity, page, R.id.tv_look_more_event, R.id.rv_event_list, "直投丙", LpDetailEventActivity.class);
        // The events screen is a pager of two fragments; the first must show a row that the
        // preview lacked.
        idleUntil(() -> rows(fragmentView(events, LpDetailEventFragment1.class), R.id.recycler_view).contains("直投丁"));
        // Clicking the second radio button must move the pager to item 1, whose fragment loads its
        // list from lp_detail/company.
        events.findViewById(R.id.radio_group_event2).performClick();
        idleUntil(() -> events.mViewPager.getCurrentItem() == 1
                && rows(fragmentView(events, LpDetailEventFragment2.class), R.id.recycler_view).contains("公司丁"));
        assertTrue(count("v3/base/lp_detail/company", "unique_id", "l1") >= 2);

        MoreCooperationListActivity cooperation = more(activity, page, R.id.tv_look_more_cooperation, R.id.rv_cooperation_list, "合作丙", MoreCooperationListActivity.class);
        shows(cooperation, R.id.recycler_view, "合作丁");
        assertTrue(count("v3/base/lp_detail/cooperationV2", "unique_id", "l1") >= 2);

        // The call only measures and lays out the list so that findViewByPosition(1) returns a
        // view; its result is ignored.
        rows(page, R.id.rv_cooperation_list); // lays the rows out
        // The tap goes to the count field of the second cooperation row, not to the row itself,
        // and opens the co-investment list for that partner.
        tap(((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.rv_cooperation_list))
                .getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_vc_company_num));
        MoreCooperationListOtherActivity other = follow(activity, MoreCooperationListOtherActivity.class);
        shows(other, R.id.recycler_view, "共投乙");
        // Exactly one request names o2, the partner behind the second row.
        assertEquals(1, count("v3/base/lp_detail/cooperationFundList", "unique_id", "l1", "other_unique_id", "o2"));

        MoreLpExitListActivity exits = more(activity, page, R.id.tv_look_more_exit, R.id.rv_exit_list, "退出丙", MoreLpExitListActivity.class);
        shows(exits, R.id.recycler_view, "退出丁");
        assertTrue(count("v3/base/lp_detail/exit_v2", "unique_id", "l1") >= 2);

        // The total must be on the page before the link is tapped, because the screen is given it
        // and shows the same text.
        idleUntil(() -> texts(page).contains("基金管理人 4")); // the totals the screen is handed
        LpDetailManagerFundActivity funds = more(activity, page, R.id.tv_look_more_managed_funds, R.id.rv_managed_funds_list, "基金丙", LpDetailManagerFundActivity.class);
        shows(funds, R.id.rv_list, "基金丁");
        assertTrue(texts(funds.getWindow().getDecorView()).contains("基金管理人 4"));
        // type 1 is the fund type the screen starts on.
        assertTrue(count("v3/base/lp_detail/fundLists", "unique_id", "l1", "type", "1") >= 2);

        TeamForLpListActivity team = more(activity, page, R.id.tv_look_more_team_list, R.id.rv_capital_team_list, "成员丙", TeamForLpListActivity.class);
        shows(team, R.id.recycler_view, "成员丁");
        // is_current 1 limits the team list to current members, on both the page and the screen.
        assertTrue(count("v3/base/lp_detail/team", "unique_id", "l1", "is_current", "1") >= 2);

        NewsMoreLpListActivity news = more(activity, page, R.id.tv_news_see_all, R.id.rv_news_list, "新闻丙", NewsMoreLpListActivity.class);
        shows(news, R.id.recycler_view, "新闻丁");
        assertTrue(count("v3/base/lp_detail/newList", "unique_id", "l1") >= 2);
    }

    /**
     * Checks that pulling the LP events list past its end asks for page 2 exactly once.
     */
    @Test
    public void lpEventsLoadTheNextPage() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "LP详情");
        LpDetailEventActivity events = more(activity, page(activity, GatherLpFragment.class), R.id.tv_look_more_event, R.id.rv_event_list, "直投丙", LpDetailEventActivity.class);
        View list = fragmentView(events, LpDetailEventFragment1.class);
        idleUntil(() -> rows(list, R.id.recycler_view).contains("直投丁"));
        // the list pulled up past its end, as a drag there does
        ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) list.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // An equality check fails if the load-more fires twice.
        idleUntil(() -> count("v3/base/lp_detail/event", "unique_id", "l1", "page", "2") == 1);
    }

    /**
     * The project tab is the page shown first, so no tab is clicked.
     */
    @Test
    public void projectPageOpensItsMoreLists() {
        GatherDetailActivity activity = openFromCompanyList();
        View page = page(activity, GatherProjectFragment.class);
        idleUntil(() -> rows(page, R.id.rv_company_address_list).contains("深圳南山"));
        idleUntil(() -> rows(page, R.id.rv_benchmark_list).contains("标杆丙"));
        // The preview holds three benchmarks, and the fourth appears only on the benchmark screen.
        assertFalse(rows(page, R.id.rv_benchmark_list).contains("标杆丁"));

        SimilarForProjectListActivity similar = more(activity, page, R.id.tv_look_compete_more, R.id.rv_compete_list, "竞品丙", SimilarForProjectListActivity.class);
        shows(similar, R.id.recycler_view, "竞品丁");

        NewsForProjectListActivity news = more(activity, page, R.id.tv_look_more_news, R.id.rv_news_info_list, "项目新闻丙", NewsForProjectListActivity.class);
        shows(news, R.id.recycler_view, "项目新闻丁");
        // The news screen uses the same merged endpoint as the page's news preview.
        assertTrue(count("v3/base/project_detail/mergeLists", "project_id", "p2") >= 2);

        BenchmarkListActivity benchmarks = more(activity, page, R.id.tv_look_benchmark_more, R.id.rv_benchmark_list, "标杆丙", BenchmarkListActivity.class);
        shows(benchmarks, R.id.recycler_view, "标杆丁");
        assertTrue(count("v3/base/project_detail/benchmarkListedCompany", "project_id", "p2") >= 2);

        // The valuation rows are matched by amount text, and 20亿 appears only in the full list.
        ProjectForValueListActivity values = more(activity, page, R.id.tv_more_dujiaoshou, R.id.rv_dujiaoshou_list, "9亿", ProjectForValueListActivity.class);
        shows(values, R.id.recycler_view, "20亿");
        // The screen's header carries the total of four valuation changes.
        assertTrue(texts(values.getWindow().getDecorView()).contains("估值变更进程 4"));
        assertTrue(count("v3/base/project_detail/valuationLists", "project_id", "p2") >= 2);
    }

    /**
     * The company tab: its business info, shareholder and patent screens.
     */
    @Test
    public void companyPageOpensItsMoreLists() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "公司详情");
        View page = page(activity, GatherCompanyFragment.class);
        // The legal-person text and both lists must be loaded before any link is used, because the
        // first screen is checked for that same text.
        idleUntil(() -> rows(page, R.id.rv_company_partner).contains("股东丙") && rows(page, R.id.rv_company_patent).contains("专利丙")
                && texts(page).contains("星河法人"));

        // The partner list serves only as a readiness check here; the link opens the company info
        // screen, not a list.
        FinanceProjectCompanyDetailActivity info = more(activity, page, R.id.tv_company_more, R.id.rv_company_partner, "股东丙", FinanceProjectCompanyDetailActivity.class);
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("星河法人", "卫星研发与制造")));

        ProjectPartnerListActivity partners = more(activity, page, R.id.tv_company_partner_more, R.id.rv_company_partner, "股东丙", ProjectPartnerListActivity.class);
        shows(partners, R.id.recycler_view, "股东丁");

        ProjectPatentListActivity patents = more(activity, page, R.id.tv_company_patent_more, R.id.rv_company_patent, "专利丙", ProjectPatentListActivity.class);
        shows(patents, R.id.recycler_view, "专利丁");
        assertTrue(count("v3/base/company_detail/projectPatentData", "company_id", "c1") >= 2);
    }

    /**
     * The institution tab: listed, unicorn and valued companies, exits, news, team and managed
     * funds, and the events of one managed fund.
     */
    @Test
    public void institutionPageOpensItsMoreLists() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "机构详情");
        View page = page(activity, GatherVcFragment.class);

        // The listed and unicorn links open the same screen class; record_type 1 marks the listed
        // one.
        CompanyMoreListActivity ipo = more(activity, page, R.id.tv_ipo_company_see_all, R.id.rv_ipo_company_list, "上市公司丙", CompanyMoreListActivity.class);
        shows(ipo, R.id.recycler_view, "上市公司丁");
        assertTrue(count("v3/base/vc_agency_detail/vcRecordProject", "unique_id", "v1", "record_type", "1") >= 2);

        CompanyMoreListActivity unicorns = more(activity, page, R.id.tv_dujiaoshou_company_see_all, R.id.rv_dujiaoshou_company_list, "独角兽丙", CompanyMoreListActivity.class);
        shows(unicorns, R.id.recycler_view, "独角兽丁");
        // The screen title is what tells the unicorn list apart from the listed one.
        assertTrue(texts(unicorns.getWindow().getDecorView()).contains("独角兽公司"));

        ValuationCompanyMoreListActivity valued = more(activity, page, R.id.tv_valuation_company_see_all, R.id.rv_valuation_company_list, "估值丙", ValuationCompanyMoreListActivity.class);
        shows(valued, R.id.recycler_view, "估值丁");
        assertTrue(count("v3/base/vc_agency_detail/valuationCompany", "unique_id", "v1") >= 2);

        MoreVcExitListActivity exits = more(activity, page, R.id.tv_look_more_quit_list, R.id.rv_capital_quit_list, "事件丙", MoreVcExitListActivity.class);
        shows(exits, R.id.recycler_view, "事件丁");
        // Exactly one request has all three parameters, so only the exit screen's first page
        // matches.
        assertEquals(1, count("v3/base/vc_agency_detail/eventList", "vc_guid", "v1", "is_quit", "1", "page_size", "20"));

        NewsMoreFinanceListActivity news = more(activity, page, R.id.tv_news_see_all, R.id.rv_news_list, "机构新闻丙", NewsMoreFinanceListActivity.class);
        shows(news, R.id.recycler_view, "机构新闻丁");
        assertTrue(count("v3/base/vc_agency_detail/newList", "vc_agency_id", "v1") >= 2);

        TeamForCapitalListActivity team = more(activity, page, R.id.tv_look_more_team_list, R.id.rv_capital_team_list, "合伙人丙", TeamForCapitalListActivity.class);
        shows(team, R.id.recycler_view, "合伙人丁");

        ManagerFundsForCapitalListActivity funds = more(activity, page, R.id.tv_look_more_managed_funds, R.id.rv_managed_funds_list, "管理人丙", ManagerFundsForCapitalListActivity.class);
        shows(funds, R.id.recycler_view, "管理人丁");
        assertTrue(texts(funds.getWindow().getDecorView()).contains("基金管理人 4"));
        // The managed funds are asked for ordered by record date, newest first.
        assertTrue(count("v3/base/vc_agency_detail/managedFunds", "unique_id", "v1", "type", "1", "order", "records_at|desc") >= 2);

        // On the funds screen, the event-count part of the second row is tapped; it opens the
        // events of that row's manager, mg2.
        DetailTestSupport.clickRow(funds, 1, R.id.ll_event_num);
        ManageEventListActivity events = follow(funds, ManageEventListActivity.class);
        shows(events, R.id.recycler_view, "管理事件乙");
        assertEquals(1, count("v3/base/fund_detail/manageEventLists", "unique_id", "mg2"));
    }

    /**
     * The fund tab's screens, then the manager page reached through the manager field and that
     * page's own screens.
     */
    @Test
    public void fundAndManagerPagesOpenTheirMoreLists() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "基金详情");
        View page = page(activity, GatherManagerFundFragment.class);

        FundFundraisingListActivity raising = more(activity, page, R.id.tv_fund_more, R.id.rv_managed_funds_list, "募集丙", FundFundraisingListActivity.class);
        shows(raising, R.id.recycler_view, "募集丁");
        // The fundraising list is ordered by payment date, newest first.
        assertTrue(count("v3/base/fund_detail/fundraisingLists", "unique_id", "f1", "order", "pay_at|desc") >= 2);

        FundEventListActivity events = more(activity, page, R.id.tv_event_see_all, R.id.rv_event_list, "基金事件丙", FundEventListActivity.class);
        shows(events, R.id.recycler_view, "基金事件丁");
        assertTrue(count("v3/base/fund_detail/event", "unique_id", "f1") >= 2);

        ParticipationListsActivity participations = more(activity, page, R.id.tv_look_more_team_list, R.id.rv_capital_team_list, "参投基金丙", ParticipationListsActivity.class);
        shows(participations, R.id.recycler_view, "参投基金丁");
        // is_exit 0 limits the list to participations not yet exited.
        assertTrue(count("v3/base/fund_detail/participationLists", "unique_id", "f1", "is_exit", "0") >= 2);

        // The manager name must be loaded before its field is tapped.
        idleUntil(() -> texts(page).contains("星河管理"));
        tap(page.findViewById(R.id.tv_vc_type_data));
        // The manager page is a second GatherDetailActivity; more() below is given it as the
        // opener, so follow() reads its started intents.
        GatherDetailActivity manager = openStarted(activity);
        View people = page(manager, GatherManagerPeopleFragment.class);

        MoreFundManagerPeopleListActivity funds = more(manager, people, R.id.tv_fund_more, R.id.rv_managed_funds_list, "在管基金丙", MoreFundManagerPeopleListActivity.class);
        shows(funds, R.id.recycler_view, "在管基金丁");
        // The manager's funds are asked for with type "2,3".
        assertTrue(count("v3/base/fund_detail/regulateFundLists", "manage_unique_id", "m1", "type", "2,3") >= 2);

        ManageEventListActivity managed = more(manager, people, R.id.tv_event_more, R.id.rv_managed_event_list, "管理事件丙", ManageEventListActivity.class);
        shows(managed, R.id.recycler_view, "管理事件丁");
        assertTrue(count("v3/base/fund_detail/manageEventLists", "unique_id", "m1") >= 2);
    }

    /** The person page, opened from the project page's team: its colleagues, schoolmates and all its cases. */
    @Test
    public void personPageOpensItsCases() {
        GatherDetailActivity activity = openFromCompanyList();
        View page = page(activity, GatherProjectFragment.class);
        // The team row is waited for, then the first row (position 0) is tapped.
        idleUntil(() -> rows(page, R.id.rv_team_list).contains("张一"));
        tap(((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.rv_team_list)).getLayoutManager().findViewByPosition(0));
        UserHomePageActivity person = follow(activity, UserHomePageActivity.class);
        assertEquals("pg1", awaitRequest("v3/base/people/vcDetail").param("unique_id"));
        View root = person.getWindow().getDecorView();
        // Both the colleague list and the schoolmate list must fill; they come from peopleList
        // requests keyed by career_id and by school_id.
        idleUntil(() -> rows(root, R.id.rv_project_tongshi).contains("经历公司乙") && rows(root, R.id.rv_xiaoyou_tongshi).contains("学校乙"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("v3/base/people/peopleList") && "sc1".equals(r.param("school_id"))));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("v3/base/people/peopleList") && "cg1".equals(r.param("career_id"))));

        View all = person.findViewById(R.id.tv_duibi_company);
        // The "all cases" link has to be visible before the tap can stand for a user.
        assertTrue(all.isShown());
        tap(all);
        ProjectForCaseActivity cases = follow(person, ProjectForCaseActivity.class);
        shows(cases, R.id.recycler_view, "案例丁");
    }

    /** The LP page hides its IPO section, so nothing opens the IPO list: it is started from its intent. */
    @Test
    public void lpIpoListFromItsIntent() {
        // The screen reads the LP id from the content_id extra.
        MoreLpIpoListActivity ipo = start(MoreLpIpoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreLpIpoListActivity.class).putExtra("content_id", "l1"));
        shows(ipo, R.id.recycler_view, "上市乙");
        // Exactly one first-page request for l1.
        assertEquals(1, count("v3/base/lp_detail/ipo", "unique_id", "l1", "page", "1"));
    }

    /** A listed company without project data still opens its own detail page from its row. */
    @Test
    public void lpIpoRowWithoutProjectOpensItsCompany() {
        MoreLpIpoListActivity ipo = start(MoreLpIpoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreLpIpoListActivity.class).putExtra("content_id", "l1"));
        shows(ipo, R.id.recycler_view, "上市乙");
        // The third row (index 2) is tapped in its ll_item part.
        DetailTestSupport.clickRow(ipo, 2, R.id.ll_item);
        Intent started = nextStarted(ipo);
        assertEquals(GatherDetailActivity.class.getName(), started.getComponent().getClassName());
        // The row without project data passes the company id c3 and the unique id s3.
        assertEquals("c3", started.getStringExtra("company_unique_id"));
        assertEquals("s3", started.getStringExtra("unique_id"));
    }

    /** After a second page of one fund type, another type starts again at its own first page. */
    @Test
    public void lpManagedFundsTypeStartsAtItsFirstPage() {
        // fundNum1 and fundNum2 are handed in as the two types' totals, as the LP page would pass
        // them.
        LpDetailManagerFundActivity funds = start(LpDetailManagerFundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LpDetailManagerFundActivity.class)
                        .putExtra("content_id", "l1").putExtra("fundNum1", "4").putExtra("fundNum2", "2"));
        shows(funds, R.id.rv_list, "基金丁");
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = funds.findViewById(R.id.swipeToLoadLayout);
        swipe.setLoadingMore(true);
        // The spinner must have ended after page 2, so the type switch happens after that load
        // completes.
        idleUntil(() -> count("v3/base/lp_detail/fundLists", "type", "1", "page", "2") == 1 && !swipe.isLoadingMore());
        tap(funds.findViewById(R.id.radio_group_fund2));
        idleUntil(() -> count("v3/base/lp_detail/fundLists", "type", "2") == 1);
        // The second type's only request is page 1, so the page counter was not carried over from
        // type 1.
        assertEquals(1, count("v3/base/lp_detail/fundLists", "type", "2", "page", "1"));
    }

    /** Error path: a managed-funds load-more without an answer ends its spinner with the network message. */
    @Test
    public void managedFundsFailedLoadMoreEnds() {
        // One bean of type 1 is both the selected type and the whole type list.
        com.jalsalio.bestla.main_investment.bean.ManageFundsTopBean type = new com.jalsalio.bestla.main_investment.bean.ManageFundsTopBean();
        type.setType("1");
        ManagerFundsForCapitalListActivity funds = start(ManagerFundsForCapitalListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerFundsForCapitalListActivity.class).putExtra("content_id", "v1")
                        .putExtra("manageFundsTopBean", type).putExtra("manageFundsTopBeanArrayList", new java.util.ArrayList<>(java.util.Arrays.asList(type))));
        shows(funds, R.id.recycler_view, "管理人丁");
        // The backend is stopped only after the first page is shown, so only the load-more request
        // fails.
        backend.stop();
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = funds.findViewById(R.id.swipeToLoadLayout);
        swipe.setLoadingMore(true);
        android.widget.TextView message = funds.findViewById(R.id.no_data_sms);
        // The network message is the failure signal, and afterwards the spinner must be stopped.
        idleUntil(() -> funds.getString(R.string.网络不给力_请检查网络_).equals(message.getText().toString()));
        assertFalse(swipe.isLoadingMore());
    }

    /** Nothing in the app opens the job list (ProjectCompanyJobListActivity): it is started from its intent. */
    @Test
    public void jobListFromItsIntent() {
        // Two jobs are parsed from JSON and passed as an ArrayList extra under the key the screen
        // reads.
        java.util.List<CompanyLibraryJobBean> jobs = com.alibaba.fastjson.JSON.parseArray(
                "[{\"name\":\"卫星工程师\",\"salary\":\"30k\"},{\"name\":\"测控专家\",\"salary\":\"40k\"}]", CompanyLibraryJobBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectCompanyJobListActivity.class);
        intent.putExtra("financeProjectInvestorDetailBean", new java.util.ArrayList<>(jobs));
        ProjectCompanyJobListActivity list = start(ProjectCompanyJobListActivity.class, intent);
        shows(list, R.id.recycler_view, "测控专家");
        // The salary text sits in the same rows as the job names.
        assertTrue(rows(list.getWindow().getDecorView(), R.id.recycler_view).contains("40k"));
    }

    /** A PDF link in the web page the project page opens (its website) shows in the PDF screen, which downloads it. */
    @Test
    public void pdfLinkOfAWebPageOpensThePdfScreen() {
        GatherDetailActivity activity = openFromCompanyList();
        View page = page(activity, GatherProjectFragment.class);
        // The website text must be loaded before its field is tapped.
        idleUntil(() -> texts(page).contains("www.xinghe.example"));
        tap(page.findViewById(R.id.tv_company_web));
        AdsWebviewActivity web = follow(activity, AdsWebviewActivity.class);
        BaseWebView view = find(web.getWindow().getDecorView(), BaseWebView.class);
        // Storage permissions are granted before the link is followed, since the PDF screen
        // downloads the file.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // The PDF URL points at the test backend, whose base comes from the bestla.backend
        // property, so the download shows up as a recorded request.
        String pdf = System.getProperty("bestla.backend") + "files/plan.pdf";
        // The client is called directly; true means the web view does not load the URL itself but
        // hands it to another screen.
        assertTrue(org.robolectric.Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, pdf));
        FinanceLookPdfSigleActivity reader = follow(web, FinanceLookPdfSigleActivity.class);
        // The PDF screen receives the same URL under path_url.
        assertEquals(pdf, reader.getIntent().getStringExtra("path_url"));
        awaitRequest("files/plan.pdf");
    }

    /** The daily report's help page plays its intro video in the X5 player screen. */
    @Test
    public void dailyHelpPlaysItsVideo() {
        DailyHelpActivity daily = start(DailyHelpActivity.class);
        tap(daily.findViewById(R.id.aiv_bg1));
        OnlyPlayX5Activity player = follow(daily, OnlyPlayX5Activity.class);
        android.webkit.WebView view = find(player.getWindow().getDecorView(), android.webkit.WebView.class);
        // The player's web view must have loaded the intro video's URL last.
        assertEquals("https://media.example/video/daily_intro.mp4", org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl());
    }

    /** The hot-city analysis page's fund "more" link opens the full fund list of its region. */
    @Test
    public void hotCityFundsOpenTheirMoreList() {
        DetailTestSupport.logIn("2");
        // A logged-in user and the popular-city privilege stored in preferences under
        // personalPrivilege are set before the main screen starts.
        com.jalsalio.bestla.utils.SpUtil.putStr(RuntimeEnvironment.getApplication(), "personalPrivilege", "[\"privilege.scroll.popularcityanalysis\"]");
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.rl_analysis_fund));
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(AnalysFragmentNew.class::isInstance));
        AnalysFragmentNew tab = (AnalysFragmentNew) main.getSupportFragmentManager().getFragments().stream()
                .filter(AnalysFragmentNew.class::isInstance).findFirst().get();
        // The tab title comes from a string resource and is matched only once the indicator shows
        // it.
        idleUntil(() -> DetailTestSupport.withText(tab.indicator, main.getString(R.string.热门城市分析)) != null);
        tap(DetailTestSupport.withText(tab.indicator, main.getString(R.string.热门城市分析)));
        idleUntil(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(AnalysisFragmentNewRight.class::isInstance));
        View page = tab.getChildFragmentManager().getFragments().stream()
                .filter(AnalysisFragmentNewRight.class::isInstance).findFirst().get().getView();
        View link = page.findViewById(R.id.tv_fund_more);
        // The fund "more" link stays hidden until the analysis data has loaded.
        idleUntil(() -> link.getVisibility() == View.VISIBLE);
        link.performClick();
        MoreVCAnalysisListActivity funds = follow(main, MoreVCAnalysisListActivity.class);
        shows(funds, R.id.recycler_view, "城市基金乙");
        // Exactly one request for province 1, first page, 20 per page.
        assertEquals(1, count("v3/base/popular_city_analysis/fundLists", "province_id", "1", "page", "1", "page_size", "20"));
    }

    /** Error path: a more-list whose answer is empty shows the empty state with its message. */
    @Test
    public void emptyBenchmarkListShowsTheEmptyState() {
        // The project id p2 arrives under the financeProjectInvestorDetailBean extra.
        BenchmarkListActivity list = start(BenchmarkListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BenchmarkListActivity.class)
                .putExtra("financeProjectInvestorDetailBean", "p2"));
        android.widget.TextView message = list.findViewById(R.id.no_data_sms);
        // The request check makes sure the message comes from the empty answer and not from a
        // state shown before the load.
        idleUntil(() -> find("v3/base/project_detail/benchmarkListedCompany") != null
                && list.getString(R.string.抱歉_没有相关数据).equals(message.getText().toString()));
        assertTrue(message.isShown());
        assertTrue(list.findViewById(R.id.ll_empty).isShown());
        // The adapter holds no items, besides the empty view being visible.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    private View page(GatherDetailActivity activity, Class<? extends Fragment> cls) {
        return fragmentView(activity, cls);
    }

    /**
     * The fragment is polled for because the pager may attach it after the page starts; the first
     * matching fragment's view is returned.
     */
    private View fragmentView(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> cls) {
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
        return activity.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    /**
     * Waits until the page shows the "see more" view with this id and, in the list listId above it,
     * the row text; taps the link and starts the screen it fired.
     */
    private <T extends Activity> T more(GatherDetailActivity activity, View page, int id, int listId, String row, Class<T> cls) {
        View link = page.findViewById(id);
        // isShown requires the link and all its ancestors to be visible, and each poll lays the
        // list out again through rows().
        idleUntil(() -> link.isShown() && rows(page, listId).contains(row));
        tap(link);
        return follow(activity, cls);
    }

    private void shows(Activity screen, int listId, String text) {
        // The screen loads its list itself, so the row is polled for.
        idleUntil(() -> rows(screen.getWindow().getDecorView(), listId).contains(text));
    }

    /** The first view of this class under root. */
    private static <T extends View> T find(View root, Class<T> cls) {
        // The search is depth-first in child order, and root itself counts as a match.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no view of the class exists under root.
        return null;
    }
}
