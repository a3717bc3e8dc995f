/*
 * Opens a project page with both a company id and a project id, and checks that the detail request
 * uses the project id. The BP button fetches the BP and opens the PDF viewer, whose top-right
 * action asks the server to mail the BP. The claim button fetches personal information and opens
 * the claim form, which is filled from audit data. Submitting that form starts the result screen.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;

import com.jalsalio.bestla.main_investment.activity.ClaimProjectActivity;
import com.jalsalio.bestla.main_investment.activity.EditDefaultResultActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** A project's page, its BP and the claim button. */
public class FinanceBpTest extends FormsTestBase {

    /**
     * Shared opener. The unique_id "p2" becomes the detail request's project_id, and the guid "g2"
     * that later requests carry is expected to come from the loaded detail.
     */
    private GatherDetailActivity openProject() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GatherDetailActivity.class);
        intent.putExtra("company_unique_id", "c1");
        intent.putExtra("unique_id", "p2");
        GatherDetailActivity page = start(GatherDetailActivity.class, intent);
        awaitRequest("v3/base/project_detail/detail");
        return page;
    }

    /** "查看BP" fetches the BP of the shown project, opens it, and "mail" sends it to my BP mailbox. */
    @Test
    public void lookBpOpensPdfAndMailsIt() {
        GatherDetailActivity page = openProject();
        assertEquals("p2", find("v3/base/project_detail/detail").param("project_id"));
        click(page.findViewById(R.id.tv_bottom_look_bp));
        // The BP request uses the project's unique id, not its guid.
        assertEquals("p2", awaitRequest("v3/base/project/viewBp").param("unique_id"));
        Activity pdf = startNext(page);
        assertEquals(FinanceLookPdfActivity.class, pdf.getClass());
        assertEquals(pdf.getString(R.string.商业计划书),
                ((android.widget.TextView) pdf.findViewById(R.id.tv_title_commond)).getText().toString());
        // In this viewer rl_finish is the mail action, not a close. It sends getBp with the guid
        // from the detail ("g2") rather than the unique id ("p2").
        click(pdf.findViewById(R.id.rl_finish));
        assertEquals("g2", awaitRequest("v3/member/role/getBp").param("project_guid"));
        assertEquals(pdf.getString(R.string.商业计划书已发送至您的BP邮箱), ShadowToast.getTextOfLatestToast());
    }

    /** "认领" on an unclaimed project lets a founder claim it with the contact the server holds. */
    @Test
    public void claimOpensClaimFormAndSubmitsIt() {
        GatherDetailActivity page = openProject();
        click(page.findViewById(R.id.ll_renling));
        // The claim button first loads personal information and only then starts the claim form,
        // so the request is awaited before the next started activity is read.
        awaitRequest("v3/member/role/personalInformation");
        Activity claim = startNext(page);
        assertEquals(ClaimProjectActivity.class, claim.getClass());
        awaitRequest("v3/member/role/auditPeopleInfo");
        assertTrue(texts(claim.getWindow().getDecorView()).containsAll(Arrays.asList("乙项目", "张三", "CEO")));
        click(claim.findViewById(R.id.bt_login));
        LocalBackend.Request sent = awaitRequest("v3/member/role/project");
        assertEquals("g2", sent.param("project_guid"));
        assertEquals("张三", sent.param("contact_name"));
        // Only the started intent is checked for the result screen; that activity is never
        // created.
        assertEquals(EditDefaultResultActivity.class.getName(), nextStarted(claim).getComponent().getClassName());
    }
}
