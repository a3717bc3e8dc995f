/*
 * Checks the institution tab. Selecting it asks for the investment events of institution v1 and
 * shows a count of four with a preview list. The "see all" link opens a screen whose list holds a
 * fourth event missing from the preview.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.GatherVcFragment;
import com.jalsalio.bestla.main_investment.activity.EventMoreListActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;

import org.junit.Test;

/** The institution (VC) tab, its investment events and their "see all" screen. */
public class InstitutionProfileTest extends DetailPageBase {
    @Test
    public void showsEventsAndOpensAllOfThem() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "机构详情");
        // The event list is keyed by vc_guid, not by unique_id as in the other tabs.
        assertEquals("v1", awaitRequest("v3/base/vc_agency_detail/eventList").param("vc_guid"));
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GatherVcFragment).findFirst().get().getView();
        // The count is polled because the events answer arrives after the tab switch.
        idleUntil(() -> "4".equals(((TextView) page.findViewById(R.id.tv_event_count)).getText().toString()));
        // rows() measures the list at full height first, so the preview rows exist as child views.
        assertTrue(rows(page, R.id.rv_event_list).contains("事件甲"));

        page.findViewById(R.id.tv_event_see_all).performClick();
        EventMoreListActivity all = follow(activity, EventMoreListActivity.class);
        // The full screen loads its own page, so its fourth row is polled for.
        idleUntil(() -> rows(all.getWindow().getDecorView(), R.id.recycler_view).contains("事件丁"));
    }
}
