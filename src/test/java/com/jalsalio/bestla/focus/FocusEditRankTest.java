/*
 * Exercises the focus editor and nearby screens against this class's own backend data. A small set
 * of helpers handles navigation: follow checks and starts the activity just launched, row lays a
 * list out before indexing it, openEditor goes through "my focus lists" into
 * FocusEditHomeActivity, and giveBack passes a finished child screen's result back to the editor.
 * The tests check the exact parameters of the update, create, delete and batch-delete requests,
 * the toasts that block empty input, and the path from deep links and list rows to the summit and
 * ranking pages.
 */
package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.CreateFocusChanYeFirstActivity;
import com.jalsalio.bestla.main_focus.CreateFocusCommonSecondActivity;
import com.jalsalio.bestla.main_focus.EditFocusCityActivity;
import com.jalsalio.bestla.main_focus.EditIndustryActivity;
import com.jalsalio.bestla.main_focus.EditRoundActivity;
import com.jalsalio.bestla.main_focus.FocusCheckTypeActivity;
import com.jalsalio.bestla.main_focus.FocusEditHomeActivity;
import com.jalsalio.bestla.main_focus.FocusUtils;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.activity.BangDanMoreListActivity;
import com.jalsalio.bestla.main_market.activity.BangdanDetailNewActivity;
import com.jalsalio.bestla.main_market.activity.BangdanRankListActivity;
import com.jalsalio.bestla.main_market.fragment.MarketBangDanFragment;
import com.jalsalio.bestla.main_market.fragment.RosterAllListFragment;
import com.jalsalio.bestla.main_user.activity.MyFocusListActivity;
import com.jalsalio.bestla.main_user.activity.SummitMeetingListActivity;
import com.jalsalio.bestla.main_user.activity.SummitMeetingListYearActivity;
import com.jalsalio.bestla.utils.dialog.AddChainDialog;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.utils_new.SelectDeleteTrackDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** Creating a focus by the chain path, editing a focus, a summit's years and the rankings. */
public class FocusEditRankTest extends FocusTestBase {

    @Override
    protected String dataDir() {
        // Overrides the data directory name that the base class asks for.
        return "focus_rank";
    }

    private <T extends Activity> T follow(Activity from, Class<T> expected) {
        // nextStarted returns the most recent activity intent from this screen. The class-name
        // check fails fast if navigation went somewhere else.
        Intent intent = nextStarted(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** The row at this index of a list, laid out first. */
    private static View row(View list, int index) {
        // Called only for its side effect of laying the list out; the returned texts are not used
        // here.
        rows(list);
        return ((RecyclerView) list).getChildAt(index);
    }

    /** Opens the editor of the index-th focus of "my focus lists", the way its row does. */
    private FocusEditHomeActivity openEditor(int index) {
        MyFocusListActivity lists = start(MyFocusListActivity.class);
        // The list shows its rows only after the user status check, so the test waits for that
        // request first.
        awaitRequest("v3/member/focus/info_flow/check_user_status");
        View rv = lists.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(rv).contains("芯片关注"));
        row(rv, index).performClick();
        FocusEditHomeActivity editor = follow(lists, FocusEditHomeActivity.class);
        // The editor fills its fields from the detail response, so callers get it only after that
        // request.
        awaitRequest("v3/member/focus/info_flow/detail");
        return editor;
    }

    /** Taps an editor button and runs the screen it opens. */
    private <T extends Activity> T edit(FocusEditHomeActivity editor, int button, Class<T> cls) {
        tap(editor.findViewById(button));
        return follow(editor, cls);
    }

    /** Hands a closed child screen's result back to the editor, as the system does. */
    private void giveBack(FocusEditHomeActivity editor, Activity child) {
        // Only a finished child has a final result code and intent to hand back.
        assertTrue(child.isFinishing());
        // The child's own launching intent is passed so the shadow can match it to the request the
        // editor started it with.
        shadowOf(editor).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Lets the editor's result handling run and redraw before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A province picked before switching to overseas and back to China shows its cities again. */
    @Test
    public void aProvinceShowsItsCitiesAfterSwitchingRootsBack() {
        FocusEditHomeActivity editor = openEditor(1);
        idleUntil(() -> texts(editor.getWindow().getDecorView()).contains("上海"));
        EditFocusCityActivity cities = edit(editor, R.id.tv_edit_area, EditFocusCityActivity.class);
        View roots = cities.findViewById(R.id.recycler_one);
        View provinces = cities.findViewById(R.id.recycler_two);
        idleUntil(() -> rows(provinces).contains("广东"));
        // Index 2 of the province list is the one whose cities include the city checked below.
        row(provinces, 2).performClick();
        // Switches to the third root and then back to the second, which drops and restores the
        // province list.
        row(roots, 2).performClick();
        row(roots, 1).performClick();
        row(provinces, 2).performClick();
        assertTrue(rows(cities.findViewById(R.id.recycler_three)).contains("深圳"));
    }

    /** The round list never arrives (no network): saving the round editor still closes it with a result. */
    @Test
    public void roundEditorSavesWithoutTheRoundList() {
        // Stopping the backend means no list response ever comes back, so save runs with only the
        // preset ids "1,3".
        backend.stop();
        EditRoundActivity rounds = start(EditRoundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditRoundActivity.class).putExtra("round_id", "1,3"));
        tap(rounds.findViewById(R.id.btn_save));
        assertTrue(rounds.isFinishing());
        // Save must still finish the screen with RESULT_OK even though the list never loaded.
        assertEquals(Activity.RESULT_OK, shadowOf(rounds).getResultCode());
    }

    @Test
    public void editAnIndustryFocusSendsTheNewChoices() {
        // Row 1 of "my focus lists" is the industry focus sent with id 2 below.
        FocusEditHomeActivity editor = openEditor(1);
        View screen = editor.getWindow().getDecorView();
        // Waits until the detail has filled both the industry and the round fields.
        idleUntil(() -> texts(screen).contains("芯片设计") && texts(screen).contains("天使轮"));
        assertTrue(texts(screen).contains("上海"));

        EditRoundActivity rounds = edit(editor, R.id.tv_edit_round, EditRoundActivity.class);
        View grid = rounds.findViewById(R.id.recycler_industry);
        idleUntil(() -> rows(grid).contains("B轮"));
        // Clicks the fourth round in the grid, then saves.
        row(grid, 3).performClick();
        tap(rounds.findViewById(R.id.btn_save));
        giveBack(editor, rounds);
        assertTrue(texts(screen).contains("B轮"));

        EditFocusCityActivity cities = edit(editor, R.id.tv_edit_area, EditFocusCityActivity.class);
        View provinces = cities.findViewById(R.id.recycler_two);
        idleUntil(() -> rows(provinces).contains("广东"));
        row(provinces, 2).performClick();
        View citiesOf = cities.findViewById(R.id.recycler_three);
        assertTrue(rows(citiesOf).contains("深圳"));
        row(citiesOf, 1).performClick();
        tap(cities.findViewById(R.id.btn_save));
        giveBack(editor, cities);
        // The editor shows the picked area as a slash-separated path.
        assertTrue(texts(screen).contains("中国/广东/深圳"));

        EditIndustryActivity industries = edit(editor, R.id.tv_industry, EditIndustryActivity.class);
        View first = industries.findViewById(R.id.recycler_one);
        idleUntil(() -> rows(first).contains("医疗"));
        // Picking the first top-level industry fills the second list.
        row(first, 0).performClick();
        View second = industries.findViewById(R.id.recycler_two);
        assertTrue(rows(second).contains("创新药"));
        row(second, 0).performClick();
        tap(industries.findViewById(R.id.btn_save));
        giveBack(editor, industries);
        assertTrue(texts(screen).contains("医疗"));

        tap(editor.findViewById(R.id.ll_next_step));
        // Each expected value below is the editor's final state as sent over the wire. Ids are
        // comma-joined, and the chain ids, unused by an industry focus (info_type 2), go as an
        // empty string.
        LocalBackend.Request sent = awaitRequest("v3/member/focus/info_flow/update");
        assertEquals("2", sent.param("id"));
        assertEquals("芯片关注", sent.param("name"));
        assertEquals("2", sent.param("info_type"));
        assertEquals("i1,i21", sent.param("industry_ids"));
        assertEquals("310000,440300", sent.param("district_ids"));
        assertEquals("1,3", sent.param("round_ids"));
        assertEquals("", sent.param("industry_chain_ids"));
        // opened from "my focus lists": the editor reports back and closes
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editAChainFocusAndTheEditorsRules() {
        // Row 0 of "my focus lists" is a chain focus (info_type 1), the opposite case to the
        // previous test.
        FocusEditHomeActivity editor = openEditor(0);
        View screen = editor.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("医疗器械链") && texts(screen).contains("脑机接口"));

        CreateFocusChanYeFirstActivity chains = edit(editor, R.id.tv_edit_saidao, CreateFocusChanYeFirstActivity.class);
        // Opened from the editor, the chain screen shows a save button instead of going on to a
        // next step.
        assertEquals(View.VISIBLE, chains.findViewById(R.id.ll_save).getVisibility());
        // Chain rows are clicked through their root_view child, not through the row itself.
        row(chains.findViewById(R.id.rv_tupu), 2).findViewById(R.id.root_view).performClick();
        row(chains.findViewById(R.id.rv_saidao), 0).performClick();
        row(chains.findViewById(R.id.rv_saidao), 1).performClick();
        tap(chains.findViewById(R.id.ll_save));
        giveBack(editor, chains);
        assertTrue(texts(screen).contains("机器人链"));
        assertTrue(texts(screen).contains("固态电池"));

        // no name: a toast, nothing sent
        ((android.widget.EditText) editor.findViewById(R.id.et_name)).setText(" ");
        tap(editor.findViewById(R.id.ll_next_step));
        assertTrue(ShadowToast.showedToast(editor.getString(R.string.请填写名称_)));
        // find returns null because no update request was recorded.
        assertNull(find("v3/member/focus/info_flow/update"));

        ((android.widget.EditText) editor.findViewById(R.id.et_name)).setText("器械关注");
        tap(editor.findViewById(R.id.ll_next_step));
        LocalBackend.Request sent = awaitRequest("v3/member/focus/info_flow/update");
        assertEquals("1", sent.param("info_type"));
        assertEquals("器械关注", sent.param("name"));
        // For a chain focus the chain and track ids are filled and industry_ids goes empty.
        assertEquals("c1,c3", sent.param("industry_chain_ids"));
        assertEquals("t2", sent.param("track_ids"));
        assertEquals("", sent.param("industry_ids"));
    }

    @Test
    public void deleteAFocusFromItsEditor() {
        FocusEditHomeActivity editor = openEditor(1);
        // The title bar's right-hand text opens the delete confirmation.
        tap(editor.findViewById(R.id.tv_right_text));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // tv_left is the button that confirms the delete here; the request below follows from this
        // click.
        confirm.findViewById(R.id.tv_left).performClick();
        assertEquals("2", awaitRequest("v3/member/focus/info_flow/delete").param("id"));
        assertTrue(ShadowToast.showedToast(editor.getString(R.string.删除成功_)));
        // After a successful delete the editor returns RESULT_OK and closes, so the list that
        // opened it can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void createAChainFocus() {
        FocusCheckTypeActivity type = start(FocusCheckTypeActivity.class);
        // Picks the chain path on the type screen.
        tap(type.findViewById(R.id.ll_check_changye));
        CreateFocusChanYeFirstActivity chains = follow(type, CreateFocusChanYeFirstActivity.class);
        View tupu = chains.findViewById(R.id.rv_tupu);
        View saidao = chains.findViewById(R.id.rv_saidao);
        idleUntil(() -> rows(tupu).contains("新能源链") && rows(saidao).contains("固态电池"));
        // nothing chosen: a toast, no next step
        tap(chains.findViewById(R.id.ll_next_step));
        assertTrue(ShadowToast.showedToast(chains.getString(R.string.您还没有选择行业_)));
        // After the toast no next screen has started.
        assertNull(nextStarted(chains));
        // a chain not yet open to focus (status other than 1) offers the dialog and stays unchecked
        row(tupu, 1).findViewById(R.id.root_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddChainDialog);
        // The dialog is dismissed so the later getLatestDialog calls and clicks are not blocked by
        // it.
        ShadowDialog.getLatestDialog().dismiss();
        row(tupu, 0).findViewById(R.id.root_view).performClick();
        row(saidao, 1).performClick();
        // One chain plus one track gives a count of 2, formatted into the count string resource.
        assertTrue(texts(chains.findViewById(R.id.tv_count)).contains(chains.getString(R.string.已选择0个标签, 2)));
        tap(chains.findViewById(R.id.ll_next_step));
        Intent second = nextStarted(chains);
        assertEquals(CreateFocusCommonSecondActivity.class.getName(), second.getComponent().getClassName());
        // The picks are stored in shared storage as lists, so toString gives the bracketed form.
        assertEquals("[c1]", FocusUtils.getSelectLingyu(chains, FocusUtils.SP_CHANYE_TUPU_CHECKED).toString());
        assertEquals("[固态电池]", FocusUtils.getSelectLingyu(chains, FocusUtils.SP_CHANYE_SAIDAO_CHECKED_NAME).toString());
    }

    /** Nothing in the app calls FocusDialog.deleteTrackDialog: the dialog is opened through it. */
    @Test
    public void deleteDialogNeedsEnoughFocusListsTicked() {
        FocusCheckTypeActivity host = start(FocusCheckTypeActivity.class);
        // The second argument is passed as 2. The assertions below show that ticking one row is
        // refused and ticking two is accepted.
        FocusDialog.deleteTrackDialog(host, 2);
        awaitRequest("v3/member/focus/info_flow/lists");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectDeleteTrackDialog);
        View list = dialog.findViewById(R.id.rv_chanye);
        assertTrue(rows(list).contains("医疗关注"));
        row(list, 1).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // With only one row ticked, confirm shows this toast and sends nothing.
        assertTrue(ShadowToast.showedToast(host.getString(R.string.请选择全部超出当前权限信息流数后_进行删除)));
        assertNull(find("v3/member/focus/info_flow/batch_delete"));
        row(list, 0).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The batch delete sends the ticked ids comma-joined, and the dialog then closes.
        assertEquals("1,2", awaitRequest("v3/member/focus/info_flow/batch_delete").param("id"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void summitWithYearsOpensItsYearList() {
        // The list is opened with is_activity "1", the extra this path passes.
        SummitMeetingListActivity summits = start(SummitMeetingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SummitMeetingListActivity.class).putExtra("is_activity", "1"));
        View list = summits.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(list).contains("创新中国峰会"));
        // Row 1 is a summit with years, so it opens the year list rather than a detail page.
        row(list, 1).performClick();
        SummitMeetingListYearActivity years = follow(summits, SummitMeetingListYearActivity.class);
        // The year list asks for sets whose father_id is the clicked summit's id.
        awaitSent("v3/base/project_set/lists", "father_id", "m1");
        View screen = years.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("2026年度峰会"));
        // The card shows the pinned year's project count followed by the count suffix resource.
        assertTrue(texts(screen).contains("30" + years.getString(R.string.个项目)));
        View yearList = years.findViewById(R.id.rv_history_list);
        assertTrue(rows(yearList).contains("去年专场"));
        // the pinned year is on the card only
        assertFalse(rows(yearList).contains("2026年度峰会"));
        // Tapping the card opens the pinned year's set, whose id travels in the intent extras.
        tap(years.findViewById(R.id.cl_top));
        Intent set = nextStarted(years);
        assertTrue(extras(set).contains("m2"));
    }

    @Test
    public void rankingLinkOpensGroupDetailAndMore() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A deep link with pageType 2 and guid g1 opens the ranking group screen from the main
        // window.
        link.putExtra("my_action_url", "bestla://pageType=2&id=g1&thumb=t.png");
        MainActivity main = start(MainActivity.class, link);
        BangdanRankListActivity group = follow(main, BangdanRankListActivity.class);
        assertEquals("g1", awaitRequest("v3/base/rank/rankList").param("parent_guid"));
        View list = group.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(list).contains("项目榜"));
        // The header row shows the number of rankings in the group between two string resources.
        assertTrue(rows(list).contains(group.getString(R.string.共) + "3" + group.getString(R.string.个榜单)));

        row(list, 1).performClick();
        BangdanDetailNewActivity people = follow(group, BangdanDetailNewActivity.class);
        awaitRequest("v3/base/rank/rankData");
        View rv = people.findViewById(R.id.rv_people);
        // The detail page shows a capped preview: the fifth entry appears and the sixth does not.
        idleUntil(() -> rows(rv).contains("上榜五"));
        assertFalse(rows(rv).contains("上榜六"));
        assertTrue(rows(people.findViewById(R.id.rv_news)).contains("上榜新闻二"));
        tap(people.findViewById(R.id.tv_people_more));
        BangDanMoreListActivity more = follow(people, BangDanMoreListActivity.class);
        View all = more.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(all).contains("上榜六"));
        // Opening "more" asks for the same ranking data again by its id.
        assertEquals("r1", find("v3/base/rank/rankData").param("id"));

        // the institutions ranking (data type 3) and the projects ranking (4) open their rows' detail pages
        String[] kinds = {GatherDetailActivity.gather_type_vc, GatherDetailActivity.gather_type_project};
        // i runs over 2 and 3: row 2 opens the institutions ranking and row 3 the projects
        // ranking; kinds[i - 2] holds the matching gather type.
        for (int i = 2; i <= 3; i++) {
            // Clearing before each pass makes awaitRequest wait for this pass's request, not the
            // previous one's.
            backend.clearRequests();
            row(list, i).performClick();
            BangdanDetailNewActivity detail = follow(group, BangdanDetailNewActivity.class);
            awaitRequest("v3/base/rank/rankData");
            View listed = detail.findViewById(R.id.rv_people);
            idleUntil(() -> rows(listed).contains("简介三"));
            row(listed, 0).performClick();
            Intent company = nextStarted(detail);
            // The row's company id and the gather type are what the detail page is opened with.
            assertEquals("g1", company.getStringExtra("company_unique_id"));
            assertEquals(kinds[i - 2], company.getStringExtra("gather_from_type"));
        }
    }

    /** Nothing in the app shows MarketBangDanFragment (deprecated): it is hosted on its own here. */
    @Test
    public void rankingTabsListRanksByType() {
        // A plain FragmentActivity, fully set up, serves as host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MarketBangDanFragment.newInstance("t")).commitNow();
        // one page per ranking type, each asking for its own ranks
        awaitSent("v3/base/rank/rank", "type_id", "k1");
        awaitSent("v3/base/rank/rank", "type_id", "k2");
        assertTrue(texts(host.getWindow().getDecorView()).contains("季度榜"));
        // findFragment returns the first RosterAllListFragment it finds, which is the page for the
        // first type.
        RosterAllListFragment tab = findFragment(host, RosterAllListFragment.class);
        View ranks = tab.getView().findViewById(R.id.recycler_view);
        idleUntil(() -> rows(ranks).contains("投资机构榜"));
        View types = tab.getView().findViewById(R.id.rv_bagndan_indicator);
        assertTrue(rows(types).contains("季度榜"));
        // Clears the initial requests so the next wait only matches the request caused by the tap.
        backend.clearRequests();
        // Tapping the second type in the indicator makes the page ask for that type's ranks.
        row(types, 1).performClick();
        awaitSent("v3/base/rank/rank", "type_id", "k2");
        row(ranks, 0).performClick();
        Intent detail = nextStarted(host);
        assertEquals(BangdanDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the clicked rank's id among its extras.
        assertTrue(extras(detail).contains("b1"));
    }
}
