/*
 * Opens a project page against the claimed-project data set and checks that the claim button reads
 * as already claimed. Tapping it must show the claim dialog with a contact e-mail, without
 * fetching personal information or starting another screen.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.weight.ProjectClaimDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Claiming a project, the other branch: a project someone has claimed shows the claim dialog and asks nothing of the server. */
public class ClaimedProjectTest extends FormsTestBase {

    @Override
    protected String dataDir() {
        // Selects its own data directory, so the project detail served here carries the claimed
        // state instead of the default data's project.
        return "forms/claimed";
    }

    @Test
    public void claimedProjectShowsDialogWithClaimEmail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GatherDetailActivity.class);
        intent.putExtra("company_unique_id", "c1");
        GatherDetailActivity page = start(GatherDetailActivity.class, intent);
        awaitRequest("v3/base/project_detail/detail");
        assertEquals(page.getString(R.string.已认领),
                ((android.widget.TextView) page.findViewById(R.id.iv_btn_renling_str)).getText().toString());
        click(page.findViewById(R.id.ll_renling));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof ProjectClaimDialog && dialog.isShowing());
        assertEquals("claims@mail.example", ((android.widget.TextView) dialog.findViewById(R.id.tv_email)).getText().toString());
        // With no personal-information request and no started activity, the claimed branch is
        // shown to skip the claim-form flow that FinanceBpTest drives.
        assertNull(find("v3/member/role/personalInformation"));
        assertNull(nextStarted(page));
    }
}
