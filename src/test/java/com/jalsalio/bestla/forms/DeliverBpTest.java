/*
 * Opens an investor's home page from an intent and waits for the investor detail. Tapping the
 * bottom button then loads the deliverable projects into a SelectProjectDialog. One test picks the
 * second project and confirms, then checks that the delivery request carries both the investor and
 * project guids and that the success toast appears. The other confirms with nothing picked and
 * expects only a prompt toast.
 */
package com.jalsalio.bestla.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.weight.SelectProjectDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;

/** On an investor's page, deliver one of my projects' BP to them. */
public class DeliverBpTest extends FormsTestBase {

    /**
     * Shared opener for both tests. The guid "inv9" put here is the value the delivery request
     * must later echo as investor_guid.
     */
    private UserHomePageActivity openInvestor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class);
        intent.putExtra("guid", "inv9");
        intent.putExtra("userID", "9");
        intent.putExtra("isSelf", false);
        intent.putExtra("resource", 0);
        UserHomePageActivity page = start(UserHomePageActivity.class, intent);
        awaitRequest("v3/base/people/vcDetail");
        return page;
    }

    @Test
    public void deliverChosenProjectToInvestor() {
        UserHomePageActivity page = openInvestor();
        assertTrue(texts(page.getWindow().getDecorView()).contains("李投资"));
        click(page.findViewById(R.id.tv_bottom_look_mobile));
        awaitRequest("v3/member/role/canDeliveryProjectList");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof SelectProjectDialog && dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv_project);
        // The dialog's list is measured and laid out at a fixed 800 by 1200 so that it creates
        // child rows; without this, getChildAt below would find no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);
        // Comparing the whole string checks both projects and their order, so the row at index 1
        // is the second project, whose guid "pg2" the request must carry.
        assertEquals("[甲项目, 乙项目]", texts(list).toString());
        click(list.getChildAt(1));
        click(dialog.findViewById(R.id.tv_confirm));
        LocalBackend.Request sent = awaitRequest("v3/member/role/deliveryBp");
        assertEquals("inv9", sent.param("investor_guid"));
        assertEquals("pg2", sent.param("project_guid"));
        assertEquals(page.getString(R.string.投递成功), ShadowToast.getTextOfLatestToast());
    }

    /** Confirm without a pick only asks to choose and sends nothing. */
    @Test
    public void confirmWithoutPickSendsNothing() {
        UserHomePageActivity page = openInvestor();
        click(page.findViewById(R.id.tv_bottom_look_mobile));
        awaitRequest("v3/member/role/canDeliveryProjectList");
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(page.getString(R.string.请选择), ShadowToast.getTextOfLatestToast());
        // After the prompt the dialog stays open, so a project can still be picked, and no
        // deliveryBp request is recorded.
        assertTrue(dialog.isShowing());
        assertEquals(null, find("v3/member/role/deliveryBp"));
    }
}
