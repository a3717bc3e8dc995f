/*
 * Checks the aggregate page's contact button in two states. Logged in as an investor, confirming
 * the entrust dialog sends a contact request for project p2, and the page then reloads the
 * project. Once the stored user is cleared, the same button starts the login screen and no role
 * lookup is sent.
 */
package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;

import org.junit.Test;

/** An investor asks for a company's contact from the aggregate page. */
public class ContactRequestTest extends DetailPageBase {
    @Test
    public void confirmingSendsTheContactRequestForTheProject() {
        GatherDetailActivity activity = openFromCompanyList();
        Dialog dialog = askForContact(activity);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // unique_id p2 is the project chosen through the second row of the company list.
        assertEquals("p2", awaitRequest("v3/base/project/viewContactNew").param("unique_id"));
        // the page then asks for the project again to refresh its entrust label
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("v3/base/project_detail/detail")).count() >= 3);
    }

    @Test
    public void afterLoggingOutTheContactButtonOpensLogin() {
        GatherDetailActivity activity = openFromCompanyList();
        awaitRequest("v3/base/project_detail/detail");
        // The user is cleared only after the project answer has arrived, so the page loaded as
        // logged in and the login check has to happen when the button is clicked.
        UserDb.cleanAllUser();
        DetailTestSupport.own(activity, R.id.tv_bottom_look_mobile).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // find returns null here, meaning the click never reached the role lookup.
        assertNull(find("v3/member/role/personalInformation"));
    }
}
