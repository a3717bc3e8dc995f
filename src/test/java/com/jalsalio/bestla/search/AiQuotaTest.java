package com.jalsalio.bestla.search;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.AiActivity;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** AI company search with no quota left: agiRemainNumber answers 130108 and the customer-service dialog opens. */
public class AiQuotaTest extends SearchTestBase {

    @Override
    protected String dataDir() {
        return "search/no-quota";
    }

    @Test
    public void noQuotaOpensCustomerServiceInsteadOfStage() {
        login();
        Activity ai = start(AiActivity.class);
        // The first answer only fills the customer-service cache (toolVersion); the next shows it.
        ai.findViewById(R.id.tv_start_stage).performClick();
        awaitRequest("v3/utensil/appConfig");
        ai.findViewById(R.id.tv_start_stage).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomerServiceDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(ai));
    }
}
