/*
 * Tests for the filter popups of the market list screens, using the "market_popups" data set,
 * where a confirmed choice must reload the list with that choice. Most tests follow one path.
 * bar() waits until a list's filter bar has its entries, open() taps a slot and reads the bar's
 * private popup field, and choose() lays the popup out until the option appears and taps it.
 * commit() waits until every server-filled section has options before pressing confirm. Checks
 * poll the local backend's request log for a parameter value. The field() reflection helper also
 * reads private popups and result maps of the bar and the list fragments.
 */
package com.jalsalio.bestla.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.main_investment_new.CapitalListFragmentGuoji;
import com.jalsalio.bestla.main_investment_new.FundListFragmentNew;
import com.jalsalio.bestla.main_investment_new.FundPeopleListFragmentNew;
import com.jalsalio.bestla.main_investment_new.ProjectGiantListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListDujiaoShouFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListStockFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListWLDujiaoShouFragment;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.activity.CapitalListActivityNew;
import com.jalsalio.bestla.main_market.activity.EventListActivity;
import com.jalsalio.bestla.main_market.activity.FundListActivityNew;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.main_market.activity.ReportListOtherActivityNew;
import com.jalsalio.bestla.main_market.fragment.EventListFragment;
import com.jalsalio.bestla.main_market.fragment.ReportListOtherFragment;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.MarketValueDialog;
import com.jalsalio.bestla.utils.dialog.MarketValueDialog3;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.MultiSingleCheckCityViewAll;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;

/** The list screens' filter popups not opened elsewhere; a confirmed choice reloads the list with it. */
public class ListPopupsTest extends MarketTestBase {

    @Override
    protected String dataDir() {
        return "market_popups";
    }

    /** The privileges the app caches from v3/member/role/personalPrivilege. */
    private static void privileges(String list) {
        // The value is a JSON array of privilege names stored under "personalPrivilege", so each
        // test grants exactly the privileges it lists.
        SpUtil.putStr(RuntimeEnvironment.getApplication(), "personalPrivilege", list);
    }

    /** The fund tab's fund-type and "more" popups, and the managers tab's manager-type popup. */
    @Test
    public void fundTypeMoreAndManagerType() {
        login();
        privileges("[\"privilege.filter.fund_list\"]");
        // the type tree of the first bar entry is fetched on the first visit and read from then on
        start(FundListActivityNew.class);
        // Waiting here ensures the type tree has been fetched before the screen is opened again on
        // a given page.
        awaitRequest("v3/utensil/lpType");
        // The "page" extra picks the tab: 1 opens the fund list, and 0 the managers list further
        // down.
        FundListActivityNew funds = start(FundListActivityNew.class, page(FundListActivityNew.class, 1));
        MarketFilterView bar = bar(funds, FundListFragmentNew.class);
        PopupWindow type = open(bar, 1);
        choose(type, "Growth Fund");
        commit(type);
        awaitSent("v3/base/fund/lists", "business_type", "v2");

        PopupWindow more = open(bar, 4);
        // Passing the create-date section as the column limits the search to it, so "2023" is
        // matched there and not in another section.
        choose(more, more.getContentView().findViewById(R.id.filter_layout_create), "2023");
        commit(more);
        // The option's value, not its "2023" label, is what the list request must carry.
        awaitSent("v3/base/fund/lists", "establish_at", "1672531200");

        FundListActivityNew managers = start(FundListActivityNew.class, page(FundListActivityNew.class, 0));
        PopupWindow managerType = open(bar(managers, FundPeopleListFragmentNew.class), 1);
        choose(managerType, "Angel Manager");
        commit(managerType);
        awaitSent("v3/base/fund/lists", "vc_type_id", "f2");
    }

    /** The state-owned institutions tab's region (with "all") and "more" popups. */
    @Test
    public void stateOwnedInstitutionsRegionAndMore() {
        login("1");
        // The "mInnerPage" extra 3 opens the state-owned institutions tab directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapitalListActivityNew.class).putExtra("mInnerPage", 3);
        CapitalListActivityNew capital = start(CapitalListActivityNew.class, intent);
        MarketFilterView bar = bar(capital, CapitalListFragmentGuoji.class);
        PopupWindow region = open(bar, 2);
        choose(region, "Zhejiang");
        commit(region);
        // The region label "Zhejiang" must reach the server as its id, 33 in this data set.
        awaitSent("v3/base/gz_vc/lists", "province_id", "33");

        PopupWindow more = open(bar, 3);
        // The currency option is found by its string resource, so the test follows whatever label
        // the app shows.
        choose(more, capital.getString(R.string.美元));
        commit(more);
        awaitSent("v3/base/gz_vc/lists", "fund_type", "USD");
    }

    /** An event list opened from a link with a financing time keeps its time column marked when the time popup is confirmed unchanged. */
    @Test
    public void eventTimeFromLinkSurvivesAConfirm() {
        login("1");
        EventListActivity events = start(EventListActivity.class, new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)
                .putExtra("action_url", "pageType=10&funding_at=1672531200~1675209599"));
        MarketFilterView bar = bar(events, EventListFragment.class);
        PopupWindow time = open(bar, 3);
        // Confirming without touching any option must keep the link's range, shown by slot 3's
        // check box staying selected.
        commit(time);
        assertTrue(bar.findViewById(R.id.check_box_3).isSelected());
    }

    /** A fund list or manager list opened from a link with a date range sends that range again when its "more" popup is confirmed unchanged. */
    @Test
    public void fundMoreDatesFromLinkSurviveAConfirm() {
        login();
        privileges("[\"privilege.filter.fund_list\"]");
        start(FundListActivityNew.class);
        awaitRequest("v3/utensil/lpType");
        FundListActivityNew managers = start(FundListActivityNew.class, page(FundListActivityNew.class, 0).putExtra("action_url", "records_at=1672531200~1675209599"));
        PopupWindow more = open(bar(managers, FundPeopleListFragmentNew.class), 3);
        // Recording the log size lets awaitSentAfter look only at the reload this confirm causes,
        // not at the screen's first load.
        int before = backend.requests().size();
        commit(more);
        // The link's "a~b" range is expected back in the popup's own form, "1672531200 ~
        // 1675209599", with spaces around the tilde.
        awaitSentAfter(before, "records_at", "1672531200 ~ 1675209599");

        FundListActivityNew funds = start(FundListActivityNew.class, page(FundListActivityNew.class, 1).putExtra("action_url", "establish_date=1672531200~1675209599"));
        more = open(bar(funds, FundListFragmentNew.class), 4);
        before = backend.requests().size();
        commit(more);
        awaitSentAfter(before, "establish_at", "1672531200 ~ 1675209599");
    }

    /** The champions list's "more" popup sends the approval batch. */
    @Test
    public void championsMoreSendsTheBatch() {
        login("1");
        ProjectListActivity giants = start(ProjectListActivity.class, page(ProjectListActivity.class, 8));
        // Waiting for a first row makes sure the champions list has loaded before its bar is used.
        awaitShows(giants, "Giant Two Co");
        PopupWindow more = open(bar(giants, ProjectGiantListFragment.class), 5);
        choose(more, giants.getString(R.string.第二批));
        commit(more);
        awaitSent("v3/base/champions_company/lists", "approve_batch", "2");
    }

    /** The champions list's region picker still offers every city of a province after its result was taken and it was reset. */
    @Test
    public void championsRegionPickerKeepsItsCities() {
        login("1");
        ProjectListActivity giants = start(ProjectListActivity.class, page(ProjectListActivity.class, 8));
        MarketFilterView bar = bar(giants, ProjectGiantListFragment.class);
        PopupWindow region = open(bar, 3);
        choose(region, "Zhejiang");
        choose(region, "Hangzhou City");
        ((MultiSingleCheckCityViewAll) region.getContentView().findViewById(R.id.multi_city_view)).getSelectResult();
        region.getContentView().findViewById(R.id.btn_reset).performClick();
        region = open(bar, 3);
        choose(region, "Zhejiang");
        // No assert follows: choose() throws if "Ningbo City" never appears, so reaching the end
        // proves the province still offers this city.
        choose(region, "Ningbo City");
    }

    /** The unicorn list's status popup, open with the unicorn-status privilege, and its stage and sector popups. */
    @Test
    public void unicornStatusStageAndSector() {
        login();
        privileges("[\"privilege.filter.status.unicorn_company_lists\"]");
        ProjectListActivity unicorns = start(ProjectListActivity.class, page(ProjectListActivity.class, 3));
        awaitShows(unicorns, "Unicorn Two");
        // Slot 0 opens the status popup only with the unicorn-status privilege granted above.
        PopupWindow status = open(bar(unicorns, ProjectListDujiaoShouFragment.class), 0);
        choose(status, unicorns.getString(R.string.退出独角兽));
        commit(status);
        awaitSent("v3/base/unicorn_company/lists", "status", "quit");

        Fragment list = fragment(unicorns.getSupportFragmentManager(), ProjectListDujiaoShouFragment.class);
        // The stage and sector boxes belong to the list fragment, not to the bar, so their popups
        // are read from the fragment's own fields.
        settled(unicorns);
        tap(list.getView().findViewById(R.id.tv_event_stage));
        PopupWindow stage = field(list, "popFilterEventStage");
        choose(stage, "Series B");
        // These popups confirm with tv_sucess rather than btn_commit, so commit() is not used
        // here.
        tap(stage.getContentView().findViewById(R.id.tv_sucess));
        awaitSent("v3/base/unicorn_company/lists", "stage_id", "s2");

        settled(unicorns);
        tap(list.getView().findViewById(R.id.tv_event_sector));
        PopupWindow sector = field(list, "popFilterEventIndustry");
        choose(sector, "Seed");
        tap(sector.getContentView().findViewById(R.id.tv_sucess));
        awaitSent("v3/base/unicorn_company/lists", "industry_id", "s1");
    }

    /** The unlisted companies' order box sends the chosen sort key, not its label. */
    @Test
    public void unlistedOrderSendsTheSortKey() {
        login();
        ProjectListActivity unlisted = start(ProjectListActivity.class, page(ProjectListActivity.class, 0));
        Fragment list = fragment(unlisted.getSupportFragmentManager(), ProjectListFragment.class);
        settled(unlisted);
        tap(list.getView().findViewById(R.id.tv_event_order));
        PopupWindow sort = field(list, "mSortPop");
        choose(sort, unlisted.getString(R.string.融资金额正序));
        // The sort popup applies a choice as soon as it is tapped, so there is no commit step
        // before the request is awaited.
        awaitSent("v3/base/project/lists", "order", "amount|desc");
    }

    /** The unicorn and future-unicorn lists' order boxes send the chosen sort key, not its label. */
    @Test
    public void unicornOrdersSendTheSortKey() {
        login();
        privileges("[\"privilege.filter.status.unicorn_company_lists\"]");
        ProjectListActivity unicorns = start(ProjectListActivity.class, page(ProjectListActivity.class, 3));
        Fragment list = fragment(unicorns.getSupportFragmentManager(), ProjectListDujiaoShouFragment.class);
        settled(unicorns);
        tap(list.getView().findViewById(R.id.tv_event_order));
        choose(field(list, "mSortPop"), unicorns.getString(R.string.融资时间倒序));
        awaitSent("v3/base/unicorn_company/lists", "order", "funding_at|asc");

        // Page 9 opens the future-unicorn list, whose sort popup sits in a different fragment
        // class and sends to futureLists.
        ProjectListActivity future = start(ProjectListActivity.class, page(ProjectListActivity.class, 9));
        Fragment wl = fragment(future.getSupportFragmentManager(), ProjectListWLDujiaoShouFragment.class);
        settled(future);
        tap(wl.getView().findViewById(R.id.tv_event_order));
        choose(field(wl, "mSortPop"), future.getString(R.string.融资金额倒序));
        awaitSent("v3/base/unicorn_company/futureLists", "order", "amount|asc");
    }

    /** The unicorn list's more popup when its rounds never came (none cached, their request failed): confirming still closes it. */
    @Test
    public void unicornMoreWithoutRounds() {
        login();
        privileges("[\"privilege.filter.status.unicorn_company_lists\"]");
        ProjectListActivity unicorns = start(ProjectListActivity.class, page(ProjectListActivity.class, 3));
        MarketFilterView bar = bar(unicorns, ProjectListDujiaoShouFragment.class);
        settled(bar);
        // Stopping the backend makes the rounds request fail, so the popup opens with that section
        // never filled.
        backend.stop();
        PopupWindow more = open(bar, 3);
        // The button is clicked directly because commit() would wait for every industry section to
        // get an adapter, which may never happen here.
        more.getContentView().findViewById(R.id.btn_commit).performClick();
        // Running the main looper's queued work lets the confirm's dismissal take effect before
        // isShowing() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(more.isShowing());
    }

    /** Without the unicorn-status privilege the unicorn list's filters open nothing. */
    @Test
    public void unicornFiltersNeedThePrivilege() {
        login("1");
        privileges("[\"privilege.filter.fund_list\"]");
        ProjectListActivity unicorns = start(ProjectListActivity.class, page(ProjectListActivity.class, 3));
        MarketFilterView bar = bar(unicorns, ProjectListDujiaoShouFragment.class);
        tap(bar.findViewById(R.id.rl_filter_0));
        // field() returns the popup field's value even when it is null, so this shows no slot-0
        // popup was ever built.
        assertEquals(null, field(bar, "mPopupWindow0"));
    }

    /** The stock list and the future unicorns explain their values in a dialog. */
    @Test
    public void valueExplanations() {
        login();
        ProjectListActivity neeq = start(ProjectListActivity.class, page(ProjectListActivity.class, 2));
        Fragment stocks = fragment(neeq.getSupportFragmentManager(), ProjectListStockFragment.class);
        stocks.getView().findViewById(R.id.tv_exclamation_mark).performClick();
        // ShadowDialog records the most recently shown dialog, which must be the stock list's
        // explanation dialog type.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MarketValueDialog && dialog.isShowing());

        ProjectListActivity future = start(ProjectListActivity.class, page(ProjectListActivity.class, 9));
        Fragment wl = fragment(future.getSupportFragmentManager(), ProjectListWLDujiaoShouFragment.class);
        wl.getView().findViewById(R.id.tv_exclamation_mark).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MarketValueDialog3 && dialog.isShowing());
    }

    /** The selected reports' type popup takes its types from the report config. */
    @Test
    public void reportTypeChoice() {
        login("1");
        ReportListOtherActivityNew reports = start(ReportListOtherActivityNew.class);
        // The screen holds one report fragment per type, so the test waits for the type "3"
        // fragment and its view to exist.
        idleUntil(() -> reportsOfType(reports, "3") != null && reportsOfType(reports, "3").getView() != null);
        MarketFilterView bar = reportsOfType(reports, "3").getView().findViewById(R.id.market_filter_view);
        PopupWindow type = open(bar, 0);
        choose(type, "Industry Deep");
        commit(type);
        awaitSent("v3/base/comprehensive_report/lists", "report_type", "d");
    }

    /** A bar given other entries opens the popups of the new entries and reports only choices made in them. */
    @Test
    public void barGivenOtherEntries() {
        login("1");
        ReportListOtherActivityNew reports = start(ReportListOtherActivityNew.class);
        idleUntil(() -> reportsOfType(reports, "3") != null && reportsOfType(reports, "3").getView() != null);
        MarketFilterView bar = reportsOfType(reports, "3").getView().findViewById(R.id.market_filter_view);
        PopupWindow type = open(bar, 0);
        choose(type, "Industry Deep");
        commit(type);

        List<IdNameBean> options = Arrays.asList(new IdNameBean("x", "X"), new IdNameBean("y", "Y"));
        // The new entries replace the bar's old ones, both offering x and y, so the type chosen
        // earlier no longer counts.
        bar.setFilterType(Arrays.asList(new FilterTypeBean(5, "A", options), new FilterTypeBean(5, "B", options)));
        choose(open(bar, 1), "Y");
        // Only the new slot 1 choice is reported, as {1=y}, and the earlier "Industry Deep" choice
        // is absent.
        assertEquals("{1=y}", field(bar, "mResultMap").toString());
        choose(open(bar, 0), "X");
        // The map prints keys in order, so slot 0's later choice appears before slot 1's: {0=x,
        // 1=y}.
        assertEquals("{0=x, 1=y}", field(bar, "mResultMap").toString());
    }

    /**
     * Only the screen's top-level fragments are searched; the first report fragment whose
     * "data_type" argument matches is returned, or null.
     */
    private static Fragment reportsOfType(FragmentActivity screen, String dataType) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportListOtherFragment && dataType.equals(f.getArguments().getString("data_type"))) {
                return f;
            }
        }
        return null;
    }

    private static Intent page(Class<?> cls, int page) {
        // Every list screen here reads its starting tab from the "page" extra.
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("page", page);
    }

    /** The fragment of this class anywhere in the screen, pages of inner pagers included. */
    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
            // Only an added fragment's child manager is searched, since asking a fragment without
            // a host for it throws.
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list's filter bar, once its entries are set. */
    private MarketFilterView bar(FragmentActivity screen, Class<? extends Fragment> cls) {
        // The bar is ready only once its mFilterTypeBeans field is set; before that a slot tap
        // could open no popup.
        idleUntil(() -> {
            Fragment f = fragment(screen.getSupportFragmentManager(), cls);
            return f != null && f.getView() != null
                    && field(f.getView().findViewById(R.id.market_filter_view), "mFilterTypeBeans") != null;
        });
        // The fragment is looked up again after the wait, because it may not have existed when
        // bar() was called.
        return fragment(screen.getSupportFragmentManager(), cls).getView().findViewById(R.id.market_filter_view);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        // getDeclaredField sees only one class's own fields, so the search climbs superclasses
        // until the name is found; it fails only if no class declares it.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Taps the bar's slot and returns the popup it shows. */
    private PopupWindow open(MarketFilterView bar, int slot) {
        settled(bar);
        // The bar has six slots, so slot must be 0 to 5; the popup field name follows the slot,
        // e.g. 3 reads mPopupWindow3.
        int[] slots = {R.id.rl_filter_0, R.id.rl_filter_1, R.id.rl_filter_2, R.id.rl_filter_3, R.id.rl_filter_4, R.id.rl_filter_5};
        tap(bar.findViewById(slots[slot]));
        PopupWindow popup = field(bar, "mPopupWindow" + slot);
        // A missing or hidden popup fails here with the slot number, before any option is sought.
        assertTrue("no popup at slot " + slot, popup != null && popup.isShowing());
        return popup;
    }

    /** Waits for the option the popup loads and taps it. */
    private void choose(PopupWindow popup, String option) {
        choose(popup, popup.getContentView(), option);
    }

    /**
     * The column is where the option is sought and tapped, while the whole popup content is laid
     * out and shown in the failure message.
     */
    private void choose(PopupWindow popup, View column, String option) {
        View content = popup.getContentView();
        try {
            idleUntil(() -> {
                // Laying out again on each poll turns rows an adapter has just received into views
                // that find() can see.
                layOut(content);
                return find(column, option) != null;
            });
        } catch (AssertionError e) {
            // If the option never appears, the error lists what the popup shows, which helps when
            // a label differs from the data.
            throw new AssertionError("popup shows " + texts(content), e);
        }
        tapRow(column, option);
        // Work posted by the tap's click handler runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View content) {
        // Marking every view for layout makes measure() redo children whose earlier result would
        // otherwise be reused with unchanged specs.
        forceLayout(content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A fixed 1080 by 1920 frame gives the popup room for all its rows.
        content.layout(0, 0, 1080, 1920);
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void commit(PopupWindow popup) {
        // a section filled from a server list is read on commit: wait until each has its options
        idleUntil(() -> sectionsFilled(popup.getContentView()));
        // The confirm button is btn_commit in every popup that commit() is used on.
        popup.getContentView().findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns false as soon as any view with id recycler_industry has no adapter; a tree without
     * such a view counts as filled at once.
     */
    private static boolean sectionsFilled(View view) {
        if (view.getId() == R.id.recycler_industry && ((RecyclerView) view).getAdapter() == null) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!sectionsFilled(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Waits until the fund list is asked for after request number from, and checks that request sends this value. */
    private void awaitSentAfter(int from, String key, String value) {
        // The wait ends only when a new request exists and the latest one is the fund list, so an
        // unrelated last request keeps it waiting.
        idleUntil(() -> backend.requests().size() > from && backend.requests().get(backend.requests().size() - 1).path.equals("v3/base/fund/lists"));
        LocalBackend.Request r = backend.requests().get(backend.requests().size() - 1);
        // The parameter's value prints in brackets, so the expected text is wrapped the same way;
        // a missing key prints "null" and fails.
        assertEquals("[" + value + "]", String.valueOf(r.params.get(key)));
    }

    /** Waits until the list was asked for again with a parameter holding this value. */
    private void awaitSent(String path, String key, String value) {
        idleUntil(() -> {
            // Every logged request counts, not only the latest, so a match from an earlier reload
            // of the same path also ends the wait.
            for (LocalBackend.Request r : new ArrayList<>(backend.requests())) {
                // The match is a substring test on the printed value, so "s1" also matches a value
                // such as "s10", and a missing key prints "null".
                if (r.path.equals(path) && String.valueOf(r.params.get(key)).contains(value)) {
                    return true;
                }
            }
            return false;
        });
    }
}
