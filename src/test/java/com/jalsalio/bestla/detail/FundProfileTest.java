/*
 * Checks the fund tab and the manager page reached from it. The fund tab loads fund f1 and shows
 * its record number and manager names. Tapping the manager field starts a second aggregate page
 * for company c2, which opens on its manager tab and asks for manager m1's funds.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.GatherManagerFundFragment;
import com.jalsalio.bestla.main_investment.GatherManagerPeopleFragment;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;

import java.util.Arrays;

import org.junit.Test;

/** The fund tab, and from it the fund manager's page on its manager tab. */
public class FundProfileTest extends DetailPageBase {
    @Test
    public void showsTheFundAndOpensItsManager() {
        GatherDetailActivity activity = openFromCompanyList();
        clickTab(activity, "基金详情");
        // The fund detail is requested only after the fund tab is clicked.
        assertEquals("f1", awaitRequest("v3/base/fund_detail/detail").param("unique_id"));
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GatherManagerFundFragment).findFirst().get().getView();
        // The page is polled for the record text because the fund detail fills the view
        // asynchronously.
        idleUntil(() -> texts(page).contains("SX0001"));
        assertTrue(texts(page).containsAll(Arrays.asList("受托管理", "星河管理")));

        // openStarted checks that this tap fired another GatherDetailActivity and waits for its
        // own gather request.
        page.findViewById(R.id.tv_vc_type_data).performClick();
        GatherDetailActivity manager = openStarted(activity);
        // Both pages' gather requests are recorded, so reduce keeps the last one, from the manager
        // page, and it must carry c2 rather than c1.
        assertEquals("c2", backend.requests().stream().filter(r -> r.path.equals("v3/base/company_detail/gather"))
                .reduce((a, b) -> b).get().param("company_id"));
        // The adapter and fragments must exist before the current item can be read.
        idleUntil(() -> manager.getSupportFragmentManager().getFragments().size() > 0
                && manager.mViewPager.getAdapter() != null);
        // The manager page does not simply show its first tab: the selected item must be the
        // manager-people fragment.
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) manager.mViewPager.getAdapter())
                .getItem(manager.mViewPager.getCurrentItem()) instanceof GatherManagerPeopleFragment);
        assertEquals("m1", awaitRequest("v3/base/fund_detail/regulateFundLists").param("manage_unique_id"));
    }
}
