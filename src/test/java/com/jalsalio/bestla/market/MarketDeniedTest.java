package com.jalsalio.bestla.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.activity.EventListActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.utils_new.AuthDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Answers of a server that refuses the paid comparison (130108). */
public class MarketDeniedTest extends MarketTestBase {

    @Override
    protected String dataDir() {
        return "market_denied";
    }

    /** Comparing without the right: the comparison screen stays shut and the purchase dialog opens. */
    @Test
    public void compareWithoutPermissionOpensPurchaseDialog() {
        login();
        ProjectListActivity projects = start(ProjectListActivity.class);
        projects.findViewById(R.id.iv_duibi).performClick();
        awaitRequest("v3/base/project/comparison");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AuthDialog.class, dialog.getClass());
        assertNull(nextStarted(projects));
    }

    /** Without the right, the event list shows the purchase dialog. */
    @Test
    public void eventListWithoutPermissionOpensPurchaseDialog() {
        login();
        start(EventListActivity.class);
        awaitRequest("v3/base/event/lists");
        assertEquals(AuthDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
