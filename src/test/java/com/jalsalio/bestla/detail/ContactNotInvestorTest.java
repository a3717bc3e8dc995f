package com.jalsalio.bestla.detail;

import static org.junit.Assert.assertNull;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.utils_new.AuthUserDialog;
import com.jalsalio.bestla.utils_new.WeiTuoLianXiDialog;

import org.junit.Test;

/** Contact request, rule: a user the server no longer counts as an investor gets the verification dialog, not the entrust one. */
public class ContactNotInvestorTest extends DetailPageBase {
    @Override
    protected String dataDir() {
        return "detail/notinvestor";
    }

    @Test
    public void nonInvestorIsAskedToVerify() {
        GatherDetailActivity activity = openFromCompanyList();
        awaitRequest("v3/base/project_detail/detail");
        DetailTestSupport.own(activity, R.id.tv_bottom_look_mobile).performClick();
        awaitRequest("v3/member/role/personalInformation");
        idleUntil(() -> shown(AuthUserDialog.class) != null);
        assertNull(shown(WeiTuoLianXiDialog.class));
    }
}
