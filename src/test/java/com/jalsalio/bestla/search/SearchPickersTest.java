/*
 * Covers the pickers behind the deal-party form's name field, and two search screens that are
 * started directly. `partyForm` walks from a new funding event form through the 出让方 list to the
 * party form. `pick` taps the name, chooses a party kind in `CheckCapitalDialog`, then searches
 * the picker and sends its first row back to the form. `search` waits for a screen's opening
 * request and refresh before submitting a keyword, then waits for the keyword's request and
 * refresh. Other tests check that the institution picker keeps its last keyword for paging after a
 * blank search, that cancelling the dialog starts nothing, and the stock report and investor
 * lists.
 */
package com.jalsalio.bestla.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.EditChuRangFangActivity;
import com.jalsalio.bestla.main_investment.activity.EditChuRangFangItemActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceProjectDetailEditFundingItemActivity;
import com.jalsalio.bestla.search.fragment.SearchInvestorFragment;
import com.jalsalio.bestla.utils.dialog.CheckCapitalDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The company / person / LP pickers of the deal-party form; search screens nothing opens. */
public class SearchPickersTest extends SearchTestBase {

    /**
     * These tests read backend data from the `search_more` directory instead of the base class's
     * `search`.
     */
    @Override
    protected String dataDir() {
        return "search_more";
    }

    /** Funding event form > 出让方 list > 添加: the party form. */
    private Activity partyForm() {
        login();
        Intent add = new Intent(RuntimeEnvironment.getApplication(), FinanceProjectDetailEditFundingItemActivity.class);
        add.putExtra("position", -1);
        // The funding form is started with `position` -1, the only extra given here.
        Activity funding = start(FinanceProjectDetailEditFundingItemActivity.class, add);
        tap(funding.findViewById(R.id.tv_stage_churangfang));
        Activity parties = follow(funding);
        assertEquals(EditChuRangFangActivity.class, parties.getClass());
        // On the parties list, `tv_save` is the view that opens the party form, as the class check
        // below confirms.
        tap(parties.findViewById(R.id.tv_save));
        Activity form = follow(parties);
        assertEquals(EditChuRangFangItemActivity.class, form.getClass());
        return form;
    }

    /** Types the keyword, presses the keyboard's search key and waits for the request with it. */
    private void search(Activity screen, String keyword, String path, String param) {
        // a search started while the opening load still refreshes would be dropped
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals(path)));
        // Besides waiting for the opening request, this waits for its refresh to end before the
        // keyword is typed.
        idle(screen);
        EditText et = screen.findViewById(R.id.et_search);
        // Sets focus on the field so the screen's own `getCurrentFocus()` calls see it under
        // Robolectric.
        shadowOf(screen).setCurrentFocus(et);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait matches `param` against the keyword, so a search that sent no keyword or an old
        // one keeps waiting until the time is up.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals(path) && keyword.equals(r.param(param))));
        // Waiting for the refresh again ensures the rows read next come from the keyword search.
        idle(screen);
    }

    /** Waits until the screen's list is no longer refreshing. */
    private void idle(Activity screen) {
        // The screen must have a `swipeToLoadLayout`. Unlike the helper in `PickerJobsTest`, there
        // is no null check here.
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = screen.findViewById(R.id.swipeToLoadLayout);
        idleUntil(() -> !swipe.isRefreshing());
    }

    /** The form's name field, the kind picked in the dialog, the keyword, then the first row. */
    private Intent pick(Activity form, int kind, String path, String keyword) {
        // Tapping the name opens the party-kind dialog; `kind` is the id of the option to click in
        // it.
        tap(form.findViewById(R.id.tv_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckCapitalDialog);
        dialog.findViewById(kind).performClick();
        // Choosing a kind must close the dialog before the picker opens.
        assertFalse(dialog.isShowing());
        // Peeking keeps the start queued for `follow`, and keeps the request intent for
        // `receiveResult` below.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(form).peekNextStartedActivityForResult();
        Activity picker = follow(form);
        search(picker, keyword, path, "keyword");
        RecyclerView rows = picker.findViewById(R.id.recycler_view);
        // Requires at least two visible texts in the laid-out list before the first row is
        // clicked.
        idleUntil(() -> shown(rows).size() >= 2);
        clickFirstRow(rows, picker::isFinishing);
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Delivers the result under the original request so the form updates `tv_name`.
        shadowOf(form).receiveResult(opened.intent, 1, result);
        return result;
    }

    @Test
    public void partyFormPicksCompanyPersonOrLpByName() {
        Activity form = partyForm();
        TextView name = form.findViewById(R.id.tv_name);

        // All three picks run on the same form, and each overwrites `tv_name`. Each kind uses its
        // own endpoint and returns its id under its own extra.
        Intent company = pick(form, R.id.tv_company, "v3/base/project/search", "芯片");
        assertEquals("cg1", company.getStringExtra("capital_id"));
        assertEquals("芯片甲公司", name.getText().toString());

        Intent person = pick(form, R.id.tv_people, "v3/base/people/search", "张");
        assertEquals("pu1", person.getStringExtra("unique_id"));
        assertEquals("张芯片", name.getText().toString());

        // The LP picker lists through `lp/lists`, yet still sends its keyword as `keyword`.
        Intent lp = pick(form, R.id.tv_lp, "v3/base/lp/lists", "母基金");
        assertEquals("l1", lp.getStringExtra("company_unique_id"));
        assertEquals("芯片母基金LP", name.getText().toString());
    }

    @Test
    public void institutionPickerKeepsItsKeywordAfterABlankSearch() {
        Activity form = partyForm();
        tap(form.findViewById(R.id.tv_name));
        // The `tv_capital` option opens the institution picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_capital).performClick();
        Activity picker = follow(form);
        assertEquals(CapitalSearchListActivity.class, picker.getClass());
        search(picker, "芯片", "v3/base/Vc_Agency/search", "keyword");
        EditText et = picker.findViewById(R.id.et_search);
        // A blank search is submitted after the 芯片 search.
        et.setText("");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) picker.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // Waits until exactly one page-2 request has been sent.
        idleUntil(() -> count("v3/base/Vc_Agency/search", "page", "2") == 1);
        // That page-2 request must still carry 芯片, so the blank search did not replace the
        // picker's keyword for paging.
        assertEquals(1, count("v3/base/Vc_Agency/search", "page", "2", "keyword", "芯片"));
    }

    @Test
    public void cancellingThePartyKindOpensNoPicker() {
        Activity form = partyForm();
        tap(form.findViewById(R.id.tv_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without starting any picker.
        assertNull(nextStarted(form));
    }

    // ---- Nothing in the app opens these two: started from the intent / hosted here. ----

    @Test
    public void stockReportSearchFromItsIntentListsReportsByKeyword() {
        login();
        // Started with no intent extras.
        Activity screen = start(SearchMarketStockReportListActivity.class);
        assertEquals("证券报告", ((TextView) screen.findViewById(R.id.tv_title_commond)).getText().toString());
        // The opening request carries `subtype_id` 498 and no `keyword` parameter at all.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("v3/base/stock/securitiesReport")
                && "498".equals(r.param("subtype_id")) && r.param("keyword") == null));
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(rows).containsAll(Arrays.asList("芯片行业深度报告", "行业研究", "半导体周报")));

        // `search` first waits for the opening request and refresh already checked above.
        search(screen, "芯片", "v3/base/stock/securitiesReport", "keyword");
        Intent report = openFirstRow(screen, rows);
        // The report screen's intent must carry the report link among its extras, which also serve
        // as the failure message.
        assertTrue(extras(report), extras(report).contains("https://report.example/r1"));

        // Requests are counted from here, so only those after the clear tap are searched below.
        int before = backend.requests().size();
        tap(screen.findViewById(R.id.iv_del_message));
        // the cleared keyword is dropped from the request, as on opening
        idleUntil(() -> backend.requests().stream().skip(before).anyMatch(r -> r.path.equals("v3/base/stock/securitiesReport")
                && r.param("keyword") == null));
        // Clearing also empties the field.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void investorSearchTabHostedDirectlyListsInvestorsByName() {
        login();
        // A bare `FragmentActivity` hosts the investor fragment. `commitNow` attaches it at once,
        // so its first request starts before the wait below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SearchInvestorFragment.newInstance("投资")).commitNow();
        // The keyword passed to `newInstance` is sent as `name` to the investor list endpoint.
        assertEquals("投资", awaitRequest("v3/base/people/vcList").param("name"));
        RecyclerView rows = host.findViewById(R.id.recycler_view);
        idleUntil(() -> shown(rows).containsAll(Arrays.asList("王投资", "赵投资")));
        Intent home = openFirstRow(host, rows);
        assertTrue(home.getComponent().getClassName().endsWith(".UserHomePageActivity"));
        // The investor's id `i1` appears among the extras of the user home page intent.
        assertTrue(extras(home), extras(home).contains("i1"));
    }
}
