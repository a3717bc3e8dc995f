/*
 * Opens analysis screens and lists, taps a slot of their MarketFilterView bar, picks rows in the
 * popup it shows and confirms them. It then waits until the local backend has recorded a request
 * carrying the choice. open reads the bar's private popup field by reflection, choose lays the
 * popup out and clicks the row around a label, and commit first waits until every FilterLayout
 * section has its adapter. Before a popup opens, the tests either wait for a hub visit to cache
 * the server's filter privileges or store a user with the screening right; the report list uses
 * only the stored login.
 */
package com.jalsalio.bestla.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_market.activity.AnalysisCapitalActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisChampionActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisCompanyActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisDuJiaoShouActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisDuJiaoShouActivity1;
import com.jalsalio.bestla.main_market.activity.AnalysisEventActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGVCActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisGiantActivity;
import com.jalsalio.bestla.main_market.activity.AnalysisStockActivity;
import com.jalsalio.bestla.main_market.activity.CapitalListActivityNew;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** The popups of the analysis screens' filter bars, and of the lists' bars no other test opens; a confirmed choice goes with the next request. */
public class AnalysisPopupsTest extends AnalysisTestBase {

    @Override
    protected String dataDir() {
        return "analysis_popups";
    }

    @Test
    public void eventsMoreChoice() {
        Activity screen = openScreen(R.id.event_click, AnalysisEventActivity.class);
        // Slot 4 is the bar's fifth cell, rl_filter_4, whose popup is read from mPopupWindow4.
        PopupWindow more = open(screen, 4);
        // Two rows are picked before a single commit, and each value is then looked for separately
        // among the recorded requests.
        choose(more, screen.getString(R.string.大额事件));
        choose(more, "VC/PE");
        commit(more);
        awaitSent("v3/base/event_analysis/overallAnalysis", "financing_scale", "2");
        awaitSent("v3/base/event_analysis/overallAnalysis", "is_cvc", "2");
    }

    /** The industry tree takes a whole branch through its "不限" row; the "more" popup a founding year. */
    @Test
    public void companiesIndustryAndMoreChoices() {
        Activity screen = openScreen(R.id.event_project, AnalysisCompanyActivity.class);
        PopupWindow industry = open(screen, 0);
        choose(industry, "Medical");
        // label() returns the first shown match in depth-first order, so the search is narrowed to
        // recycler_two to hit the 不限 row under Medical. That row takes the whole Medical branch,
        // sent as industry_id i1.
        choose(industry, industry.getContentView().findViewById(R.id.recycler_two), screen.getString(R.string.不限));
        commit(industry);
        awaitSent("v3/base/project_analysis_v2/chart", "industry_id", "i1");

        PopupWindow more = open(screen, 4);
        choose(more, "2023");
        commit(more);
        // The year row labelled 2023 is sent as two numbers joined by " ~ ", not as the label
        // itself.
        awaitSent("v3/base/project_analysis_v2/chart", "establish_at", "1672531200 ~ 1703980800");
    }

    @Test
    public void institutionsMoreChoice() {
        Activity screen = openScreen(R.id.event_captial, AnalysisCapitalActivity.class);
        PopupWindow more = open(screen, 4);
        choose(more, screen.getString(R.string.人民币));
        choose(more, screen.getString(R.string.成长期));
        commit(more);
        // Each choice keeps its own parameter: the currency row becomes fund_type CNY, the stage
        // row period_id 2.
        awaitSent("v3/base/vc_agency_analysis_v2/chart", "fund_type", "CNY");
        awaitSent("v3/base/vc_agency_analysis_v2/chart", "period_id", "2");
    }

    @Test
    public void governmentGuidedFundsMoreChoice() {
        Activity screen = openScreen(R.id.event_gvc, AnalysisGVCActivity.class);
        PopupWindow more = open(screen, 4);
        choose(more, screen.getString(R.string.成长期));
        commit(more);
        // The trailing slash makes awaitSent accept any request under gz_vc_analysis/, whichever
        // call carries the filter.
        awaitSent("v3/base/gz_vc_analysis/", "period_id", "2");
    }

    /** The giants' city popup (the server's city list) and their "more" popup (approval batch, founding year). */
    @Test
    public void giantsCityAndMoreChoices() {
        Activity screen = openScreen(R.id.event_giant, AnalysisGiantActivity.class);
        // Slot 2 holds the city popup, whose rows come from the server's city list; Shanghai is
        // sent as province_id 31.
        PopupWindow city = open(screen, 2);
        choose(city, "Shanghai");
        commit(city);
        awaitSent("v3/base/giant_analysis/", "province_id", "31");

        PopupWindow more = open(screen, 4);
        choose(more, screen.getString(R.string.第二批));
        choose(more, "2023");
        commit(more);
        awaitSent("v3/base/giant_analysis/", "approve_batch", "2");
        awaitSent("v3/base/giant_analysis/", "establish_at", "1672531200 ~ 1703980800");
    }

    @Test
    public void unicornsMoreChoice() {
        Activity screen = openScreen(R.id.event_bestla, AnalysisDuJiaoShouActivity.class);
        PopupWindow more = open(screen, 4);
        choose(more, "VC/PE");
        commit(more);
        awaitSent("v3/base/bestla_analysis_v2/", "is_cvc", "2");
    }

    /** The unicorn screen nothing opens (started from its intent, after the data tab fetched the privileges): a status and a year. */
    @Test
    public void unicornStatusScreenMoreChoice() {
        // This screen is started straight from its own intent, so the data tab is opened only to
        // get the server's privileges cached first.
        login();
        openDataTab();
        awaitPrivileges();
        Activity screen = start(AnalysisDuJiaoShouActivity1.class);
        PopupWindow more = open(screen, 4);
        choose(more, screen.getString(R.string.新晋独角兽));
        // label() takes the first shown match, so the year is looked up only inside the time
        // section.
        choose(more, more.getContentView().findViewById(R.id.filter_layout_time), "2023");
        commit(more);
        awaitSent("v3/base/bestla_analysis_v2/", "status", "new");
        awaitSent("v3/base/bestla_analysis_v2/", "funding_at", "1672531200 ~ 1703980800");
    }

    /** The same popup when the time presets never came (none cached, their request failed): confirming still closes it. */
    @Test
    public void unicornStatusScreenMoreChoiceWithoutTimePresets() {
        login();
        openDataTab();
        awaitPrivileges();
        Activity screen = start(AnalysisDuJiaoShouActivity1.class);
        // Waits until the bar is shown and the list has stopped refreshing, so the screen's own
        // loads were served before the backend stops.
        idleUntil(() -> shownBar(screen.getWindow().getDecorView()) != null && !com.jalsalio.bestla.market.MarketTestBase.refreshing(screen.getWindow().getDecorView()));
        // With the backend stopped, the popup's request for its time presets fails and no presets
        // get cached.
        backend.stop();
        PopupWindow more = open(screen, 4);
        choose(more, screen.getString(R.string.新晋独角兽));
        // Confirms directly, because commit() would wait for every FilterLayout section to get an
        // adapter, and the time section has no presets to fill one.
        more.getContentView().findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming must still dismiss the popup although part of it stayed empty.
        assertFalse(more.isShowing());
    }

    @Test
    public void championsMoreChoice() {
        Activity screen = openScreen(R.id.event_champions, AnalysisChampionActivity.class);
        PopupWindow more = open(screen, 4);
        // The year comes from the time section and is sent as funding_at on this screen, not
        // establish_at.
        choose(more, more.getContentView().findViewById(R.id.filter_layout_time), "2023");
        commit(more);
        awaitSent("v3/base/champions_company_analysis/", "funding_at", "1672531200 ~ 1703980800");
    }

    /** The stock market's single-choice industry menu and its "more" popup (delisted companies of a round). */
    @Test
    public void stockMarketIndustryAndMoreChoices() {
        Activity screen = openScreen(R.id.event_stock, AnalysisStockActivity.class);
        // Slot 1 here is a single-choice industry menu, so one row and a commit send industry_id
        // i2 for Chips.
        PopupWindow industry = open(screen, 1);
        choose(industry, "Chips");
        commit(industry);
        awaitSent("v3/base/market_analysis_v2/", "industry_id", "i2");

        PopupWindow more = open(screen, 4);
        choose(more, screen.getString(R.string.已退市));
        choose(more, "Series A");
        commit(more);
        awaitSent("v3/base/market_analysis_v2/", "is_delist", "1");
        awaitSent("v3/base/market_analysis_v2/", "stage_id", "st2");
    }

    /** The valuation list: the valuation range popup checks its amounts, the "more" popup takes an institution type. */
    @Test
    public void valuationListRangeAndMoreChoices() {
        // The list is started directly with no hub visit; the stored user carries can_screen 1
        // instead.
        canScreen();
        // page 4 makes ProjectListActivity show the valuation list, which requests
        // v3/base/valuation_company/lists.
        ProjectListActivity list = start(ProjectListActivity.class, page(4));
        PopupWindow range = open(list, 0);
        View content = range.getContentView();
        ((EditText) content.findViewById(R.id.value_min)).setText("5");
        ((EditText) content.findViewById(R.id.value_max)).setText("1");
        // A maximum of 1 below the minimum of 5 must be refused: the popup shows the toast and
        // stays open.
        content.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最大金额不能小于最小金额", ShadowToast.getTextOfLatestToast());
        assertTrue(range.isShowing());

        ((EditText) content.findViewById(R.id.value_max)).setText("8");
        content.findViewById(R.id.btn_commit).performClick();
        awaitSent("v3/base/valuation_company/lists", "value_min", "50000");
        awaitSent("v3/base/valuation_company/lists", "value_max", "80000");

        // On this list the "more" popup sits at slot 3, not 4.
        PopupWindow more = open(list, 3);
        choose(more, "Bank VC");
        commit(more);
        awaitSent("v3/base/valuation_company/lists", "is_cvc", "a2");
    }

    /** The high-tech list's insured-staff popup (server list). */
    @Test
    public void highTechInsuredStaffChoice() {
        canScreen();
        ProjectListActivity list = start(ProjectListActivity.class, page(6));
        // page 6 shows the high-tech list, whose slot 3 holds the insured-staff popup filled from
        // the server.
        PopupWindow insured = open(list, 3);
        choose(insured, "10 to 49");
        commit(insured);
        awaitSent("v3/base/project/search_high_tech_company", "insured_num", "n2");
    }

    /** The future unicorns' "more" popup, open with the privilege the server grants. */
    @Test
    public void futureUnicornsMoreChoice() {
        login();
        openDataTab();
        awaitPrivileges();
        // page 9 shows the future unicorns list; the hub visit just before cached the privilege
        // its "more" popup needs.
        ProjectListActivity list = start(ProjectListActivity.class, page(9));
        PopupWindow more = open(list, 3);
        choose(more, "Bank VC");
        commit(more);
        awaitSent("v3/base/unicorn_company/futureLists", "is_cvc", "a2");
    }

    /** The report list's first-level industry popup. */
    @Test
    public void reportListIndustryChoice() {
        login();
        // The report list needs only the stored login; its slot 0 industry popup sends the key
        // industry, not industry_id.
        ReportListActivity reports = start(ReportListActivity.class);
        PopupWindow industry = open(reports, 0);
        choose(industry, "Chips");
        commit(industry);
        awaitSent("v3/base/report/lists", "industry", "i2");
    }

    /** The institution list's VC/PE tab takes an institution type (server list); its state-owned tab a stage. */
    @Test
    public void institutionTypeAndStateInstitutionsStageChoices() {
        canScreen();
        start(CapitalListActivityNew.class, innerPage(1));
        // the types fetched on this first visit (its pages' answers race for one listener) fill the choices from the next
        idleUntil(() -> !SpUtil.getStr(RuntimeEnvironment.getApplication(), "company_type", "").isEmpty());
        CapitalListActivityNew institutions = start(CapitalListActivityNew.class, innerPage(1));
        // Picks, among the pager's bars, the one holding the 机构类型 label, then taps its slot 3.
        PopupWindow type = open(institutions, institutions.getString(R.string.机构类型), 3);
        choose(type, "Growth PE");
        commit(type);
        awaitSent("v3/base/vc_agency/esLists", "agency_type", "c4");

        // innerPage 3 opens the state-owned tab, which requests v3/base/gz_vc/lists and sends the
        // stage as vc_stage_period.
        CapitalListActivityNew state = start(CapitalListActivityNew.class, innerPage(3));
        PopupWindow stage = open(state, state.getString(R.string.投资阶段), 1);
        choose(stage, state.getString(R.string.成长期));
        commit(stage);
        awaitSent("v3/base/gz_vc/lists", "vc_stage_period", "2");
    }

    /** The LP list's industry tree (the list cached by an earlier visit): invested industries, then one of them. */
    @Test
    public void lpIndustryChoice() {
        login();
        openDataTab();
        awaitPrivileges();
        // One intent with page 1 serves both visits, so the second opens the same LP list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalListActivityNew.class).putExtra("page", 1);
        CapitalListActivityNew first = start(CapitalListActivityNew.class, intent);
        open(first, first.getString(R.string.LP类型), 0);
        // the industry list, fetched on this first visit, fills the tree from the next
        awaitRequest("v3/utensil/industry");
        CapitalListActivityNew lps = start(CapitalListActivityNew.class, intent);
        PopupWindow industry = open(lps, lps.getString(R.string.LP类型), 0);
        // The tree is entered through its 投资行业 row before the industry row is picked.
        choose(industry, lps.getString(R.string.投资行业));
        choose(industry, "Chips");
        commit(industry);
        awaitSent("v3/base/lp/lists", "industry_id", "i2");
    }

    private static Intent innerPage(int page) {
        // mInnerPage selects the tab of CapitalListActivityNew; the institution test uses 1 and 3.
        return new Intent(RuntimeEnvironment.getApplication(), CapitalListActivityNew.class).putExtra("mInnerPage", page);
    }

    /** A stored user whose account has the screening right (can_screen "1"). */
    private static void canScreen() {
        // Saves the same ids as the base login but sets can_screen, and leaves the cached
        // privileges untouched.
        UserBean user = new UserBean();
        user.setCan_screen("1");
        user.setUser_id("7");
        user.setSession_id("s7");
        user.setMember_remme("r7");
        UserDb.saveUser(user);
    }

    private static Intent page(int page) {
        // The page extra picks the list ProjectListActivity shows; these tests use 4, 6 and 9.
        return new Intent(RuntimeEnvironment.getApplication(), ProjectListActivity.class).putExtra("page", page);
    }

    /** Opens the topic's screen once the data tab cached the filter privileges the server granted. */
    private Activity openScreen(int topic, Class<? extends Activity> cls) {
        Activity screen = openTopic(topic, cls);
        // Without this wait, a popup could open before the server's filter privileges replaced the
        // value the base login stored.
        awaitPrivileges();
        return screen;
    }

    private void awaitPrivileges() {
        // The base login stores a privilege list without "privilege.filter.", so this returns only
        // once a server answer has overwritten the cache.
        idleUntil(() -> SpUtil.getStr(RuntimeEnvironment.getApplication(), "personalPrivilege", "").contains("privilege.filter."));
    }

    /** Taps the bar's slot and returns the popup it shows. */
    private PopupWindow open(Activity screen, int slot) {
        // Retries until some MarketFilterView in the window is shown, because a screen may build
        // or reveal its bar after it starts.
        idleUntil(() -> shownBar(screen.getWindow().getDecorView()) != null);
        MarketFilterView bar = shownBar(screen.getWindow().getDecorView());
        return open(bar, slot);
    }

    /** The same, on the bar that holds this label (a pager shows several lists). */
    private PopupWindow open(Activity screen, String label, int slot) {
        idleUntil(() -> barWith(screen.getWindow().getDecorView(), label) != null);
        return open(barWith(screen.getWindow().getDecorView(), label), slot);
    }

    private PopupWindow open(MarketFilterView bar, int slot) {
        // a choice made while the list still refreshes starts no new load
        idleUntil(() -> !com.jalsalio.bestla.market.MarketTestBase.refreshing(bar.getRootView()));
        // slot indexes these five cell ids, so only 0 to 4 are valid; any other value throws
        // before a tap happens.
        int[] slots = {R.id.rl_filter_0, R.id.rl_filter_1, R.id.rl_filter_2, R.id.rl_filter_3, R.id.rl_filter_4};
        tap(bar.findViewById(slots[slot]));
        try {
            // The popup is read from the bar's private field named after the slot, so slot 3 reads
            // mPopupWindow3; a field still null fails the assertion below.
            Field f = MarketFilterView.class.getDeclaredField("mPopupWindow" + slot);
            f.setAccessible(true);
            PopupWindow popup = (PopupWindow) f.get(bar);
            assertTrue("no popup at slot " + slot, popup != null && popup.isShowing());
            return popup;
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces as a test failure, not a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Waits for the option the popup shows and taps its row. */
    private void choose(PopupWindow popup, String option) {
        choose(popup, popup.getContentView(), option);
    }

    /** The same, within one part (column, section) of the popup. */
    private void choose(PopupWindow popup, View part, String option) {
        View content = popup.getContentView();
        try {
            // Each retry measures and lays out the content at 1080 by 1920, because RecyclerView
            // creates its rows only during layout and label() sees only shown views.
            idleUntil(() -> {
                content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                content.layout(0, 0, 1080, 1920);
                return label(part, option) != null;
            });
        } catch (AssertionError e) {
            // On timeout the error names what the popup does show and keeps the original failure
            // as its cause.
            throw new AssertionError("popup shows " + texts(content), e);
        }
        View item = label(part, option);
        // Climbs from the label to the view whose parent is the RecyclerView, the row itself, and
        // clicks that. A label outside any list climbs to the topmost view instead.
        while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Idling the main looper runs the work the click posted before the next step looks at the
        // popup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MarketFilterView barWith(View view, String label) {
        if (view instanceof MarketFilterView) {
            // A bar without the label yields null without being searched inside, and the walk
            // moves on to its siblings.
            return label(view, label) != null ? (MarketFilterView) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MarketFilterView bar = barWith(((ViewGroup) view).getChildAt(i), label);
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    private static MarketFilterView shownBar(View view) {
        // isShown requires the bar and every ancestor to be visible, so a bar on a hidden page is
        // skipped and the first shown one in depth-first order wins.
        if (view instanceof MarketFilterView && view.isShown()) {
            return (MarketFilterView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MarketFilterView bar = shownBar(((ViewGroup) view).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    private static View label(View view, String text) {
        // Only an exact, whole-text match on a shown TextView counts, and the first one in
        // depth-first order is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = label(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Commits once every section of the popup got its options (server lists arrive one by one). */
    private void commit(PopupWindow popup) {
        List<FilterLayout> sections = new ArrayList<>();
        // Sections are collected once, before waiting, so the wait covers only the FilterLayouts
        // present in the popup at this point.
        collect(popup.getContentView(), sections);
        idleUntil(() -> {
            for (FilterLayout section : sections) {
                try {
                    Field adapter = FilterLayout.class.getDeclaredField("adapterIndustry");
                    adapter.setAccessible(true);
                    // A section counts as filled once its private adapterIndustry field is set.
                    if (adapter.get(section) == null) {
                        return false;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            // A popup with no sections passes at once.
            return true;
        });
        // Confirms through btn_commit, then idles the main looper so the work the confirm posted
        // runs.
        popup.getContentView().findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<FilterLayout> out) {
        if (view instanceof FilterLayout) {
            // A FilterLayout is added and still searched, so sections nested inside it are
            // collected too.
            out.add((FilterLayout) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the screen asked for this path (or a path under this prefix) again with this parameter. */
    private void awaitSent(String path, String key, String value) {
        idleUntil(() -> {
            // Scans a snapshot of the recorded requests on each retry.
            for (LocalBackend.Request r : new ArrayList<>(backend.requests())) {
                // && binds tighter than ||, so a path matches exactly, or by prefix only when it
                // ends in "/". For example, "v3/base/giant_analysis/" accepts
                // "v3/base/giant_analysis/industryAnalysis", while "v3/base/report/lists" needs
                // that exact path. The value only has to appear somewhere inside the sent
                // parameter.
                if ((r.path.equals(path) || path.endsWith("/") && r.path.startsWith(path)) && r.params.get(key) != null && r.params.get(key).contains(value)) {
                    return true;
                }
            }
            return false;
        });
    }
}
