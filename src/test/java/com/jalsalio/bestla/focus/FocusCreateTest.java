/*
 * Tests the last step of creating a focus. It seeds the industry choices in shared storage, as the
 * first step would have done, and opens CreateFocusCommonThirdActivity with info_type 2. A tap on
 * next with no institution picked must show a toast and send nothing. Once an institution is
 * picked, the create request must carry the combined name and the industry ids. The started intent
 * is then delivered to the already running MainActivity, whose drawer must open with the new focus
 * marked.
 */
package com.jalsalio.bestla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.CreateFocusCommonThirdActivity;
import com.jalsalio.bestla.main_focus.FocusUtils;
import com.jalsalio.bestla.main_focus.SelectFragment;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** Creating a focus, last step: pick institutions, create the focus, back to the main window's drawer. */
public class FocusCreateTest extends FocusTestBase {

    @Test
    public void thirdStepCreatesTheFocusFromTheStoredChoices() {
        MainActivity running = startMain();
        Application app = RuntimeEnvironment.getApplication();
        // what the first step stored for an industry focus (info_type 2)
        FocusUtils.setSelectIdsFromList(app, Collections.singletonList("009"), "sp_hangye_lingyu_checked");
        FocusUtils.setSelectIdsFromList(app, Collections.singletonList("芯片"), "sp_hangye_lingyu_checked_name");
        Intent third = new Intent(app, CreateFocusCommonThirdActivity.class).putExtra("info_type", 2);
        CreateFocusCommonThirdActivity screen = start(CreateFocusCommonThirdActivity.class, third);
        awaitRequest("v3/base/vc_agency/lists");
        RecyclerView list = screen.findViewById(R.id.rv_industry);
        // The row must be laid out before getChildAt below can return it.
        assertTrue(rows(list).contains("Second Ventures"));

        tap(screen.findViewById(R.id.ll_next_step));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.你还没有选择机构_)));
        // Shows that the empty-selection check stops the flow before any network call.
        assertNull(find("v3/member/focus/info_flow/create"));

        // The second laid-out row of the institution list.
        View second = list.getChildAt(1);
        second.performClick();
        tap(screen.findViewById(R.id.ll_next_step));
        LocalBackend.Request create = awaitRequest("v3/member/focus/info_flow/create");
        // The name joins the stored industry name and the picked institution's name with a comma.
        assertEquals("芯片,Second Ventures", create.param("name"));
        assertEquals("009", create.param("industry_ids"));
        // The intent that would reopen the main window, flagged as a successful creation.
        Intent main = nextStarted(screen);
        assertTrue(main.getBooleanExtra("isCreateAttentionSuccess", false));

        // the running main window gets it: its drawer slides open with the new focus (id 3) selected
        MainActivity shown = (MainActivity) deliver(running, main);
        // Delivering reuses the running MainActivity rather than starting a second one.
        RecyclerView drawer = findFragment(shown, SelectFragment.class).getView().findViewById(R.id.rv_hangye);
        // Drawing repeats until all three hold: the drawer is open, it has two rows, and the
        // second row's name uses color_3b39ff, the colour the test takes to mean selected.
        drawUntil(shown, () -> shown.drawerLayout.isDrawerOpen(Gravity.LEFT) && rows(drawer).size() == 2
                && ((TextView) drawer.getChildAt(1).findViewById(R.id.tv_name)).getCurrentTextColor() == shown.getColor(R.color.color_3b39ff));
        assertEquals(Arrays.asList("芯片关注", "芯片,Second Ventures"), rows(drawer));
    }
}
