/*
 * Checks the LP tab. Selecting it asks for LP l1's fund participations, and the tab shows a count
 * of four with a shorter preview list. The "see more" link opens a screen that also lists the
 * fourth participation.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.GatherLpFragment;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.LpParticipationMoreActivity;

import java.util.List;

import org.junit.Test;

/** The LP tab, its fund participations and their "see more" screen. */
public class LpProfileTest extends DetailPageBase {
    @Test
    public void showsParticipationsAndOpensAllOfThem() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "LP详情");
        // The participation list is asked for only after the LP tab is clicked.
        assertEquals("l1", awaitRequest("v3/base/lp_detail/participationLists").param("unique_id"));
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GatherLpFragment).findFirst().get().getView();
        // The count is polled for because the answer arrives after the tab switch.
        idleUntil(() -> "4".equals(((TextView) page.findViewById(R.id.tv_participation_count)).getText().toString()));
        List<String> shown = rows(page, R.id.rv_participation);
        assertTrue(shown.toString(), shown.contains("参与丙"));
        // The preview stops before the fourth entry even though the count is four.
        assertFalse(shown.contains("参与丁"));

        page.findViewById(R.id.tv_look_more_participation).performClick();
        LpParticipationMoreActivity all = follow(activity, LpParticipationMoreActivity.class);
        // The "see more" screen fetches its own list, so its last row is polled for.
        idleUntil(() -> rows(all.getWindow().getDecorView(), R.id.recycler_view).contains("参与丁"));
    }
}
