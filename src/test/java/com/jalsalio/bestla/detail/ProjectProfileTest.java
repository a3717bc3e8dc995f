/*
 * Checks that the project tab of the aggregate detail page asks for the team list of project p2
 * and shows the expected project texts and team rows. Tapping the see-more link must then open
 * TeamPersonListActivity with its own longer member list.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.GatherProjectFragment;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.TeamPersonListActivity;

import java.util.Arrays;

import org.junit.Test;

/** The project tab and its "see more" team screen. */
public class ProjectProfileTest extends DetailPageBase {
    @Test
    public void showsTheProjectAndOpensTheWholeTeam() {
        GatherDetailActivity activity = openFromCompanyList();
        // The team-list request made when the page opens must carry project_id p2.
        assertEquals("p2", awaitRequest("v3/base/project_detail/teamList").param("project_id"));
        // Finding the tab by fragment type keeps the test independent of tab order; get() fails
        // the test if no GatherProjectFragment is attached.
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GatherProjectFragment).findFirst().get().getView();
        // Polls until the team row appears, so the text check below does not race the list
        // filling.
        idleUntil(() -> rows(page, R.id.rv_team_list).contains("张一"));
        // The failure message is the page's full text list, which shows what was there when an
        // expected string is missing.
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("星河一号", "让卫星更便宜", "在职4")));

        page.findViewById(R.id.tv_team_list_see_more).performClick();
        TeamPersonListActivity team = follow(activity, TeamPersonListActivity.class);
        idleUntil(() -> rows(team.getWindow().getDecorView(), R.id.recycler_view).contains("赵四"));
        assertTrue(texts(team.getWindow().getDecorView()).contains("核心成员"));
    }
}
