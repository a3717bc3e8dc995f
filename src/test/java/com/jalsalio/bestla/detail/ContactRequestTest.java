package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;

import org.junit.Test;

/** Job 26: an investor asks for a company's contact from the aggregate page. */
public class ContactRequestTest extends DetailPageBase {
    @Test
    public void confirmingSendsTheContactRequestForTheProject() {
        GatherDetailActivity activity = openFromCompanyList();
        Dialog dialog = askForContact(activity);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("p2", awaitRequest("v3/base/project/viewContactNew").param("unique_id"));
        // the page then asks for the project again to refresh its entrust label
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("v3/base/project_detail/detail")).count() >= 3);
    }
}
