/*
 * Checks that three edit forms open a search picker, that the picker's keyword search reaches the
 * backend, and that choosing the first row sends a result back to the form. The `pick` helper does
 * the whole round trip. It starts the activity the form fired for a result and waits out the
 * picker's opening refresh. It then types and submits the keyword, waits for the matching backend
 * request and for rows, and clicks the first row until the picker finishes. Finally it hands
 * result code 1 back to the form. Each test logs in, opens its form, taps the view that opens the
 * picker, and checks the returned extras and the text the form now shows.
 */
package com.jalsalio.bestla.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.ClaimProjectActivity;
import com.jalsalio.bestla.main_user.activity.EditInvestorAddWrokActivity;
import com.jalsalio.bestla.main_user.activity.EditInvestorMsgActivity;
import com.jalsalio.bestla.main_user.bean.PeopleCareerBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

/** Pick an institution or a project by name inside a form. */
public class PickerJobsTest extends SearchTestBase {

    /** In the picker the form opened: types the keyword, presses search, picks the first row. */
    private Intent pick(Activity form, String keyword, String path) {
        // Peeking leaves the queued start in place, so `follow` below can still find and start it.
        // The request intent is kept so the result can be matched to it at the end.
        Intent opened = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = follow(form);
        EditText et = picker.findViewById(R.id.et_search);
        // Lays the picker's window out at phone size so its views have bounds before anything is
        // clicked.
        shown(picker.getWindow().getDecorView());
        // A search starts no new load while the opening one still runs.
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = picker.findViewById(R.id.swipeToLoadLayout);
        // The null check lets a picker layout without a swipe layout pass at once.
        idleUntil(() -> swipe == null || !swipe.isRefreshing());
        et.performClick();
        // Robolectric's Activity.getCurrentFocus() only reports what the test says has focus.
        assertTrue(et.hasFocus());
        shadowOf(picker).setCurrentFocus(et);
        et.setText(keyword);
        // Submits the field as the keyboard's search key would, instead of through a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Matching both the path and the `keyword` parameter makes the test fail if the search hit
        // another endpoint or sent a different keyword.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals(path)
                && keyword.equals(r.param("keyword"))));
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(rows).size() > 0);
        // The stop condition is the picker finishing, so the clicks stop at the first view of the
        // row that closes the picker with a result.
        clickFirstRow(rows, picker::isFinishing);
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Robolectric does not deliver the picker's result by itself. This call runs the form's
        // result handling with the original request intent, which is what fills the form fields
        // checked below.
        shadowOf(form).receiveResult(opened, 1, result);
        return result;
    }

    @Test
    public void investorFormPicksInstitution() {
        login();
        Activity form = start(EditInvestorMsgActivity.class);
        form.findViewById(R.id.ll_have_data).performClick();
        // `ll_have_data` is the view that opens the institution picker. The returned `company`
        // extra and the `tv_institution` text must both carry the picked name.
        Intent result = pick(form, "芯片", "v3/base/Vc_Agency/search");
        assertEquals("芯片资本", result.getStringExtra("company"));
        assertEquals("芯片资本", ((TextView) form.findViewById(R.id.tv_institution)).getText().toString());
    }

    @Test
    public void claimFormPicksProject() {
        login();
        Activity form = start(ClaimProjectActivity.class);
        form.findViewById(R.id.ll_no_project).performClick();
        // Only the form's text is checked here; the result intent is not inspected.
        pick(form, "芯片", "v3/base/project/search");
        assertEquals("芯片甲公司", ((TextView) form.findViewById(R.id.tv_capital_name)).getText().toString());
    }

    @Test
    public void workFormPicksProjectByName() {
        login();
        Intent add = new Intent(RuntimeEnvironment.getApplication(), EditInvestorAddWrokActivity.class);
        // The work form is started with these three extras, including an empty `PeopleCareerBean`.
        add.putExtra("name", "添加任职履历");
        add.putExtra("type", 0);
        add.putExtra("workBean", new PeopleCareerBean());
        Activity form = start(EditInvestorAddWrokActivity.class, add);
        form.findViewById(R.id.et_company_name).performClick();
        // Tapping the company name opens a popup instead of a picker. Its `tv_select_project`
        // entry is what starts the picker.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_select_project).performClick();
        Intent result = pick(form, "芯片", "v3/utensil/getVcAgencyOrProjectByName");
        // The picked row's id comes back as `project_id`, and its name fills the company field.
        assertEquals("pg1", result.getStringExtra("project_id"));
        assertEquals("芯片项目甲", ((TextView) form.findViewById(R.id.et_company_name)).getText().toString());
    }
}
