/*
 * Covers what the focus and report screens do when the backend data for this class refuses access.
 * An expired membership shows the upgrade panel and stops taps on focus lists. A refused create
 * opens AuthDialog. An unbought web report shows the pay button and opens AuthDialogReport2 after
 * a product lookup. A PDF report opened by deep link shows only its preview pages.
 */
package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FocusFragment;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfNewActivity;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_user.activity.MyFocusListActivity;
import com.jalsalio.bestla.utils_new.AuthDialog;
import com.jalsalio.bestla.utils_new.AuthDialogReport2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules of the area: expired membership, no permission (130108), reports not yet bought. */
public class FocusDeniedTest extends FocusTestBase {

    @Override
    protected String dataDir() {
        // Overrides the data directory name that the base class asks for, so these tests get their
        // own data.
        return "focus_denied";
    }

    @Test
    public void expiredMembershipShowsUpgradePanelAndLocksTheLists() {
        MainActivity main = startMain();
        awaitRequest("v3/member/focus/info_flow/check_user_status");
        FocusFragment focus = findFragment(main, FocusFragment.class);
        // The upgrade panel appears only after the status response, hence the wait rather than a
        // direct assertion.
        idleUntil(() -> own(focus.getView(), R.id.ll_vip_state).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, own(focus.getView(), R.id.tv_tishi_and_fufei).getVisibility());

        MyFocusListActivity lists = start(MyFocusListActivity.class);
        RecyclerView rv = lists.findViewById(R.id.recycler_view);
        // Waits both for the list rows and for the status request to be recorded, so awaitRequest
        // below finds it.
        idleUntil(() -> rows(rv).contains("芯片关注") && find("v3/member/focus/info_flow/check_user_status") != null);
        awaitRequest("v3/member/focus/info_flow/check_user_status");
        assertEquals(View.VISIBLE, lists.findViewById(R.id.ll_vip_state).getVisibility());
        // Lays the list out so the row at index 1 exists before it is clicked.
        rows(rv);
        rv.getChildAt(1).performClick();
        // With the membership expired, clicking a focus row must start no activity.
        assertNull(nextStarted(lists));
    }

    @Test
    public void noPermissionToCreateOpensThePurchaseDialog() {
        MainActivity main = startMain();
        awaitRequest("v3/member/focus/info_flow/lists");
        // The create button lives in the fragment's own view tree, so it is looked up there.
        own(findFragment(main, FocusFragment.class).getView(), R.id.btn_create_focus).performClick();
        awaitRequest("v3/member/focus/info_flow/create");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AuthDialog);
        assertTrue(dialog.isShowing());
        // The refusal keeps the user on the main window; no creation screen opens.
        assertNull(nextStarted(main));
    }

    @Test
    public void reportWithoutAuthOffersThePurchase() {
        ReportListActivity reports = start(ReportListActivity.class);
        RecyclerView list = reports.findViewById(R.id.rv_list);
        idleUntil(() -> rows(list).contains("研报甲"));
        // The click target is the item's inner layout, not the row itself.
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        awaitRequest("v3/base/comprehensive_report/detail");
        // Starts the report page from the intent the list produced, after the detail request has
        // been seen.
        ReportWebviewActivity report = start(ReportWebviewActivity.class, nextStarted(reports));
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.iv_download_image).getVisibility());
        // Clears the recorded requests so the wait below matches only a request sent after the pay
        // tap.
        backend.clearRequests();
        report.findViewById(R.id.tv_pay).performClick();
        awaitRequest("mall/product/getOne");
        // The dialog appears only after the product response, so the test polls for it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthDialogReport2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pdfReportWithoutAuthShowsThePreviewPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A deep link with pageType 8 and id r9 makes the main window load the report detail and
        // open the PDF viewer.
        intent.putExtra("my_action_url", "bestla://pageType=8&id=r9");
        MainActivity main = start(MainActivity.class, intent);
        assertEquals("r9", awaitRequest("v3/base/report/detailV2").param("research_id"));
        Intent opened = nextStarted(main);
        assertEquals(FinanceLookPdfNewActivity.class.getName(), opened.getComponent().getClassName());
        FinanceLookPdfNewActivity pdf = start(FinanceLookPdfNewActivity.class, opened);
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.rl_image_list).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.rl_all_pdf).getVisibility());
        // Two preview pages are listed while the full PDF area stays hidden.
        assertEquals(2, ((RecyclerView) pdf.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
