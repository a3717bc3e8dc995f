/*
 * Checks the two delivery lists reached from the user-center page. Each test starts the main
 * screen, taps an entry, checks which activity opened, waits for the list request that screen
 * sends and reads the texts of the laid-out rows. The second test also searches nested fragment
 * managers for the visible inbox tab. It then taps a row's interest button, checks the mark
 * request, and waits for the new-BP list to load a second time.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.BpManagerActivity;
import com.jalsalio.bestla.main_user.activity.MyDeliveryActivity;
import com.jalsalio.bestla.main_user.fragment.DeliveryManagementFragment;

import java.util.Arrays;

import org.junit.Test;

import backend.LocalBackend;

/** The BPs I delivered, and the BPs delivered to me, from "我的". */
public class BpDeliveriesTest extends FormsTestBase {

    @Test
    public void myDeliveriesListEachBpAndInvestor() {
        MainActivity main = startMain();
        click(userCenter(main).findViewById(R.id.ll_my_toudi));
        Activity list = startNext(main);
        assertEquals(MyDeliveryActivity.class, list.getClass());
        // The first load must ask for page "1"; a screen that started on another page would fail
        // here before any row is read.
        assertEquals("1", awaitRequest("v3/member/role/myDeliverList").param("page"));
        RecyclerView rows = laidOut(list.findViewById(R.id.recycler_view));
        // containsAll ignores order and extra texts, so each row passes as long as its project,
        // investor and date appear somewhere among the list's texts.
        assertTrue(texts(rows).containsAll(Arrays.asList("甲项目", "李投资", "2026-12-01", "乙项目", "赵投资", "2026-12-02")));
    }

    @Test
    public void receivedBpsListedByStatusAndMarkedInterested() {
        MainActivity main = startMain();
        click(userCenter(main).findViewById(R.id.ll_my_shoudao_bp));
        FragmentActivity bp = (FragmentActivity) startNext(main);
        assertEquals(BpManagerActivity.class, bp.getClass());
        // both tabs load at once, in either order: the new-BP tab asks for mark_status 0
        idleUntil(() -> requests("v3/member/role/deliverMeList").stream().anyMatch(r -> "0".equals(r.param("mark_status"))));
        // This runs after the wait above, so it only confirms that a list request exists and does
        // not depend on which tab's request came first.
        awaitRequest("v3/member/role/deliverMeList");
        DeliveryManagementFragment newOnes = null;
        // The tab fragments sit one level below the activity's own fragments, so each child
        // manager is searched. The first visible DeliveryManagementFragment is the tab shown on
        // opening. If none matches, newOnes stays null and the getView call below throws.
        for (Fragment f : bp.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DeliveryManagementFragment && child.isVisible() && newOnes == null) {
                    newOnes = (DeliveryManagementFragment) child;
                }
            }
        }
        View page = newOnes.getView();
        RecyclerView rows = laidOut(page.findViewById(R.id.recycler_view));
        assertTrue(texts(rows).containsAll(Arrays.asList("丙项目", "2026-12-03", "丁项目", "2026-12-04")));
        // The second row is tapped; the mark request below must carry id "42" and mark_status "1"
        // for that row.
        click(rows.getChildAt(1).findViewById(R.id.tv_interest));
        LocalBackend.Request mark = awaitRequest("v3/member/role/markBpStatus");
        assertEquals("42", mark.param("id"));
        assertEquals("1", mark.param("mark_status"));
        // A mark makes the new-BP tab reload, so the count of mark_status "0" list requests must
        // reach 2: the opening load plus the reload.
        idleUntil(() -> requests("v3/member/role/deliverMeList").stream().filter(r -> "0".equals(r.param("mark_status"))).count() == 2);
    }
}
