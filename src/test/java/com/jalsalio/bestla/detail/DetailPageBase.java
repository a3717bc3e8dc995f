package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.activity.ProjectListActivity;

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

    /** Starts the screen the given one fired, checking its class. */
    protected <T extends Activity> T follow(Activity opener, Class<T> cls) {
        Intent intent = nextStarted(opener);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }
}
