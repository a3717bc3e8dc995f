/*
 * Drives the focus page and the focus lists end to end against the local backend. Every test
 * except the chain one starts MainActivity, waits for the requests the screens send, then reads
 * rows and texts or taps views, and checks the next started intent and the request parameters. The
 * two fields hold the running main window and its FocusFragment. Only openFocusPage fills both, so
 * a test that reads focus must call it first. The drawer tests open SelectFragment through
 * rl_open_left and wait for the lists request before reading its two lists, rv_hangye and
 * rv_chanye. The creation and editor tests follow the screen chain one started intent at a time.
 */
package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.CreateFocusCommonSecondActivity;
import com.jalsalio.bestla.main_focus.CreateFocusHangYeFirstActivity;
import com.jalsalio.bestla.main_focus.FocusCheckTypeActivity;
import com.jalsalio.bestla.main_focus.FocusEditHomeActivity;
import com.jalsalio.bestla.main_focus.FocusEventFragment;
import com.jalsalio.bestla.main_focus.FocusFragment;
import com.jalsalio.bestla.main_focus.SelectFragment;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_user.activity.MyFocusListActivity;
import com.jalsalio.bestla.utils_new.SelectTrackDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;
import org.robolectric.shadows.ShadowToast;

/** The "关注" page, its drawer, creating and managing focus lists. */
public class FocusFlowTest extends FocusTestBase {

    /**
     * Set by openFocusPage, or by startMain in a test that needs only the window. JUnit makes a
     * new instance for each test, so nothing carries over from one test to the next.
     */
    private MainActivity main;
    private FocusFragment focus;

    /**
     * Waits for the first event_list request before looking up FocusFragment, so the page has
     * already asked for its events when a test reads it.
     */
    private void openFocusPage() {
        main = startMain();
        awaitRequest("v3/member/focus/info_flow/event_list");
        focus = findFragment(main, FocusFragment.class);
    }

    @Test
    public void focusPageShowsSelectedFocusEventsAndVipState() {
        openFocusPage();
        View list = findFragment(main, FocusEventFragment.class).getView().findViewById(R.id.recycler_view);
        // rows lays the list out tall on every check. The test waits for one row and then checks
        // another row, a count text and the focus name in the page header.
        idleUntil(() -> rows(list).contains("B轮融资B"));
        assertTrue(rows(list).contains("A轮融资A"));
        assertTrue(texts(list).contains("12"));
        assertTrue(texts(focus.getView()).contains("医疗关注"));
        // The page opens on the focus whose id is 1, and it asks for that focus's events.
        assertEquals("1", find("v3/member/focus/info_flow/event_list").param("id"));
        // status "1" (membership running): the renewal notice with the days left, no upgrade panel
        TextView notice = (TextView) own(focus.getView(), R.id.tv_tishi_and_fufei);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertTrue(notice.getText().toString().contains("30"));
        assertEquals(View.GONE, own(focus.getView(), R.id.ll_vip_state).getVisibility());
    }

    @Test
    public void drawerSwitchesToAnotherFocus() {
        openFocusPage();
        // Drops the requests logged while the page opened, so the waits below see only what the
        // drawer triggers.
        backend.clearRequests();
        own(focus.getView(), R.id.rl_open_left).performClick();
        awaitRequest("v3/member/focus/info_flow/lists");
        SelectFragment select = findFragment(main, SelectFragment.class);
        RecyclerView hangye = select.getView().findViewById(R.id.rv_hangye);
        idleUntil(() -> rows(hangye).contains("芯片关注"));
        // The drawer fills two lists from the same lists answer: 芯片关注 in rv_hangye and 医疗关注 in
        // rv_chanye.
        assertTrue(rows(select.getView().findViewById(R.id.rv_chanye)).contains("医疗关注"));
        // Cleared again so that awaitSent matches only the event_list request sent after the tap,
        // not the one with id 1 sent on opening.
        backend.clearRequests();
        hangye.getChildAt(0).performClick();
        // Tapping the first rv_hangye row switches the page to focus id 2, and the header then
        // shows that focus's name.
        awaitSent("v3/member/focus/info_flow/event_list", "id", "2");
        idleUntil(() -> texts(focus.getView()).contains("芯片关注"));
    }

    @Test
    public void deleteAFocusFromTheDrawerReturnsToIt() {
        openFocusPage();
        own(focus.getView(), R.id.rl_open_left).performClick();
        awaitRequest("v3/member/focus/info_flow/lists");
        SelectFragment select = findFragment(main, SelectFragment.class);
        RecyclerView chanye = select.getView().findViewById(R.id.rv_chanye);
        idleUntil(() -> rows(chanye).contains("医疗关注"));
        // the drawer's own edit button (the rows hold views with the same id)
        ViewGroup drawer = (ViewGroup) select.getView().findViewById(R.id.btn_cancel_edit).getParent();
        // Only direct children of the header group that holds btn_cancel_edit are checked, so no
        // iv_edit view inside a row is ever tapped.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (drawer.getChildAt(i).getId() == R.id.iv_edit) {
                tap(drawer.getChildAt(i));
            }
        }
        // A visible btn_cancel_edit shows that the drawer is in edit mode. In this mode a row tap
        // opens FocusEditHomeActivity for that focus.
        assertEquals(View.VISIBLE, select.getView().findViewById(R.id.btn_cancel_edit).getVisibility());
        chanye.getChildAt(0).performClick();
        FocusEditHomeActivity editor = start(FocusEditHomeActivity.class, nextStarted(main));
        awaitRequest("v3/member/focus/info_flow/detail");
        // tv_right_text opens a confirm dialog whose tv_left button confirms the delete. The
        // delete request then carries id 1, the focus of the tapped row.
        tap(editor.findViewById(R.id.tv_right_text));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertEquals("1", awaitRequest("v3/member/focus/info_flow/delete").param("id"));
        Intent back = nextStarted(editor);
        // The editor goes back to MainActivity with operate type 3. The block below checks how the
        // running main window handles that intent.
        assertEquals(3, back.getIntExtra(MainActivity.EXTRA_OPERATE_TYPE, 0));

        // the running main window gets it: its drawer is open, out of edit mode, with the lists reloaded
        int lists = count("v3/member/focus/info_flow/lists");
        // The lists request count is taken before delivery, so the final wait proves a new request
        // and not the one sent when the drawer first opened.
        MainActivity shown = (MainActivity) deliver(main, back);
        // Idling alone leaves isDrawerOpen false, because the drawer slides open only as frames
        // are drawn. drawUntil keeps drawing until it is open.
        drawUntil(shown, () -> shown.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertEquals(View.GONE, select.getView().findViewById(R.id.btn_cancel_edit).getVisibility());
        idleUntil(() -> count("v3/member/focus/info_flow/lists") > lists);
    }

    @Test
    public void aFailedDrawerRefreshClosesItsProgressDialog() {
        openFocusPage();
        own(focus.getView(), R.id.rl_open_left).performClick();
        awaitRequest("v3/member/focus/info_flow/lists");
        SelectFragment select = findFragment(main, SelectFragment.class);
        // the network is gone when an edited focus comes back to the drawer
        backend.stop();
        // refreshData with TYPE_EDIT and id 1 shows a progress dialog and requests the lists. With
        // the backend stopped that request fails, and the dialog must still close.
        select.refreshData(SelectFragment.OperateType.TYPE_EDIT, "1");
        // Read straight after the call, so the latest dialog is the one refreshData just showed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idleUntil(() -> !progress.isShowing());
    }

    @Test
    public void addButtonOpensFocusTypeChoice() {
        openFocusPage();
        own(focus.getView(), R.id.btn_create_focus).performClick();
        // The add button sends a create request first. The test waits for it before reading the
        // intent the main window started.
        awaitRequest("v3/member/focus/info_flow/create");
        Intent next = nextStarted(main);
        assertEquals(FocusCheckTypeActivity.class.getName(), next.getComponent().getClassName());
        FocusCheckTypeActivity type = start(FocusCheckTypeActivity.class, next);
        tap(type.findViewById(R.id.ll_check_hangye));
        Intent first = nextStarted(type);
        assertEquals(CreateFocusHangYeFirstActivity.class.getName(), first.getComponent().getClassName());
        CreateFocusHangYeFirstActivity industries = start(CreateFocusHangYeFirstActivity.class, first);
        RecyclerView grid = industries.findViewById(R.id.rv_industry);
        idleUntil(() -> rows(grid).contains("半导体"));
        // nothing checked yet: a toast, no next step
        tap(industries.findViewById(R.id.ll_next_step));
        assertTrue(ShadowToast.showedToast(industries.getString(R.string.你还没有选择领域_)));
        assertNull(nextStarted(industries));
        // Checks one item through the root_view of the second grid cell. With a choice made, the
        // next step goes on to CreateFocusCommonSecondActivity.
        tap(grid.getChildAt(1).findViewById(R.id.root_view));
        tap(industries.findViewById(R.id.ll_next_step));
        assertEquals(CreateFocusCommonSecondActivity.class.getName(), nextStarted(industries).getComponent().getClassName());
    }

    @Test
    public void myFocusListsOpenTheEditor() {
        // Opens the user tab directly, so main is set here but focus stays null.
        main = startMain();
        main.findViewById(R.id.rl_user).performClick();
        // ll_my_qingdan is looked up again on every check, because it may be missing or not yet
        // shown during the first idles after the tab tap.
        idleUntil(() -> main.findViewById(R.id.ll_my_qingdan) != null && main.findViewById(R.id.ll_my_qingdan).isShown());
        main.findViewById(R.id.ll_my_qingdan).performClick();
        Intent intent = nextStarted(main);
        assertEquals(MyFocusListActivity.class.getName(), intent.getComponent().getClassName());
        MyFocusListActivity lists = start(MyFocusListActivity.class, intent);
        RecyclerView rv = lists.findViewById(R.id.recycler_view);
        idleUntil(() -> rows(rv).contains("芯片关注"));
        assertTrue(rows(rv).contains("医疗关注"));
        // The second row opens the editor for the focus with id 2. The test then expects 上海 from
        // that focus's detail.
        rv.getChildAt(1).performClick();
        Intent edit = nextStarted(lists);
        assertEquals(FocusEditHomeActivity.class.getName(), edit.getComponent().getClassName());
        FocusEditHomeActivity editor = start(FocusEditHomeActivity.class, edit);
        assertEquals("2", awaitRequest("v3/member/focus/info_flow/detail").param("id"));
        assertTrue(texts(editor.getWindow().getDecorView()).contains("上海"));
    }

    @Test
    public void followAChainIntoAFocusList() {
        // Started without the main window, with the chain id c7, so the intent is built on the
        // application context.
        Intent intent = new Intent(main(), ChainDetailActivity.class).putExtra("id", "c7");
        ChainDetailActivity chain = start(ChainDetailActivity.class, intent);
        chain.findViewById(R.id.tv_focus).performClick();
        awaitRequest("v3/member/focus/info_flow/lists");
        // The focus button loads the lists and then shows SelectTrackDialog. The wait checks the
        // dialog's type, so an earlier dialog is not taken for it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectTrackDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView chanye = dialog.findViewById(R.id.rv_chanye);
        assertTrue(rows(chanye).contains("医疗关注"));
        // Picks the first rv_chanye row, 医疗关注 with id 1, and confirms. batch_focus then carries
        // config_ids 1, the chain id c7 as id, and data_type industry_chain.
        chanye.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        LocalBackend.Request sent = awaitRequest("v3/member/focus/info_flow/batch_focus");
        assertEquals("1", sent.param("config_ids"));
        assertEquals("c7", sent.param("id"));
        assertEquals("industry_chain", sent.param("data_type"));
    }

    /**
     * The application context, used for intents built before any activity is running.
     */
    private static android.app.Application main() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
