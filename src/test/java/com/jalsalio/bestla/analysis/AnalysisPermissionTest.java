/*
 * Repeats the hub's event tap against the "analysis_denied" data, where the permission check is
 * answered with 130108. The app must then show its restricted-data dialog, titled by the 查看数据功能受限
 * string, and start no screen.
 */
package com.jalsalio.bestla.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A topic whose permission check answers 130108 opens the purchase dialog instead of the screen. */
public class AnalysisPermissionTest extends AnalysisTestBase {

    @Override
    protected String dataDir() {
        // Swaps the shared analysis data for the set holding the denying answer.
        return "analysis_denied";
    }

    @Test
    public void deniedCheckOpensThePurchaseDialog() {
        login();
        MainActivity main = openDataTab();
        tap(main.findViewById(R.id.event_click));
        awaitRequest("v3/base/event_analysis/checkAuth");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(main.getString(R.string.查看数据功能受限), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // An empty queue shows the denial stopped the launch instead of only coming before it.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
