package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;
import com.jalsalio.bestla.utils_new.WeiTuoLianXiDialog;

import org.robolectric.shadows.ShadowDialog;

/** The detail tests share one backend data set (a company with project, VC and LP roles). */
abstract class DetailPageBase extends AppTest {
    @Override
    protected String dataDir() {
        return "detail/gather";
    }

    /** Opens the aggregate page from the second row of the company list (ProjectListActivity), as a user does. */
    protected GatherDetailActivity openFromCompanyList() {
        DetailTestSupport.logIn("2");
        ProjectListActivity list = start(ProjectListActivity.class);
        awaitRequest("v3/base/project/lists");
        DetailTestSupport.clickRow(list, 1, R.id.ll_prject_item);
        return openStarted(list);
    }

    /** Starts the GatherDetailActivity that the given screen fired and waits for its gather answer. */
    protected GatherDetailActivity openStarted(Activity opener) {
        Intent intent = nextStarted(opener);
        assertEquals(GatherDetailActivity.class.getName(), intent.getComponent().getClassName());
        GatherDetailActivity activity = start(GatherDetailActivity.class, intent);
        awaitRequest("v3/base/company_detail/gather");
        return activity;
    }

    /** The texts of the rows of the list with this id under root, laid out at full height. */
    protected java.util.List<String> rows(View root, int listId) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.addAll(texts(list.getChildAt(i)));
        }
        return out;
    }

    /** Clicks the page's contact button and returns the entrust dialog it opens. */
    protected Dialog askForContact(GatherDetailActivity activity) {
        awaitRequest("v3/base/project_detail/detail");
        TextView button = (TextView) DetailTestSupport.own(activity, R.id.tv_bottom_look_mobile);
        assertEquals("委托联系", button.getText().toString());
        button.performClick();
        awaitRequest("v3/member/role/personalInformation");
        idleUntil(() -> shown(WeiTuoLianXiDialog.class) != null);
        return shown(WeiTuoLianXiDialog.class);
    }

    /** Clicks the role tab with this title once the page shows it. */
    protected void clickTab(GatherDetailActivity activity, String title) {
        idleUntil(() -> DetailTestSupport.withText(activity.indicator, title) != null);
        DetailTestSupport.withText(activity.indicator, title).performClick();
    }

    /** The shown dialog of this class, or null. */
    protected static Dialog shown(Class<? extends Dialog> cls) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Starts the screen the given one fired, checking its class. */
    protected <T extends Activity> T follow(Activity opener, Class<T> cls) {
        Intent intent = nextStarted(opener);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }
}
