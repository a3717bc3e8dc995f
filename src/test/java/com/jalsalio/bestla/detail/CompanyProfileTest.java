/*
 * Checks the company tab of the aggregate page. The page is opened from the company list and
 * switched to the company tab, which asks for company c1's outward investments. The tab shows only
 * some of them inline, next to a count of four. Its "see all" link then opens a screen that lists
 * the rest.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.GatherCompanyFragment;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectCompanyDuiWaiListActivity;

import java.util.List;

import org.junit.Test;

/** The company tab, its outward investments and their "see all" screen. */
public class CompanyProfileTest extends DetailPageBase {
    @Test
    public void showsOutwardInvestmentsAndOpensAllOfThem() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "公司详情");
        // The tab asks for this list only once it is selected, and company_id c1 comes from the
        // list row that opened the page.
        assertEquals("c1", awaitRequest("v3/base/company_detail/investList").param("company_id"));
        // The page is found by fragment class because the other role tabs reuse ids such as
        // rv_event_list and tv_event_count; searching under this fragment's view keeps the lookups
        // inside the company tab.
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GatherCompanyFragment).findFirst().get().getView();
        List<String> shown = rows(page, R.id.rv_event_list);
        // The list of row texts is the failure message, so a miss prints what was actually shown.
        assertTrue(shown.toString(), shown.contains("投资丙"));
        // The fourth investment is held back from the inline list even though the count says four;
        // only the full screen shows it.
        assertFalse(shown.contains("投资丁"));
        assertEquals("4", ((TextView) page.findViewById(R.id.tv_event_count)).getText().toString());

        page.findViewById(R.id.tv_event_see_all).performClick();
        ProjectCompanyDuiWaiListActivity all = follow(activity, ProjectCompanyDuiWaiListActivity.class);
        // The new screen fetches its own data, so the test polls until the fourth row appears
        // rather than asserting at once.
        idleUntil(() -> rows(all.getWindow().getDecorView(), R.id.recycler_view).contains("投资丁"));
    }
}
