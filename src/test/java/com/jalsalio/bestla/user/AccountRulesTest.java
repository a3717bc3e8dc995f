/*
 * Covers user-centre branches for a member whose stored record has no mobile and no investor
 * status, with screens fed from the "user_plain" data. Before each test, the base class's
 * freshUserCenter runs first, then plainMember saves user u2. The tests check that entrusted
 * contacts stop at an authentication dialog, that the profile row opens the plain editor, and that
 * an empty message list shows its empty text.
 */
package com.jalsalio.bestla.user;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.activity.MessageCenterActivity;
import com.jalsalio.bestla.main_user.activity.UserNormalMsgActivity;
import com.jalsalio.bestla.utils_new.AuthUserDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Branches of the user centre for a member with no investor identity and no messages. */
public class AccountRulesTest extends UserTestBase {

    @Override
    protected String dataDir() {
        return "user_plain";
    }

    @Before
    public void plainMember() {
        // Unlike login(), no investor status or mobile is set; the branches under test depend on
        // that.
        UserBean user = new UserBean();
        user.setUser_id("u2");
        user.setSession_id("s2");
        user.setMember_remme("m2");
        UserDb.saveUser(user);
    }

    @Test
    public void entrustedContactsAskANonInvestorToAuthenticate() {
        MainActivity main = start(MainActivity.class);
        View center = userCenter(main);
        // Waiting for the member's information means the tap below sees the loaded identity rather
        // than a blank one.
        awaitRequest("v3/member/role/personalInformation");
        tap(center.findViewById(R.id.ll_my_weituolianxi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AuthUserDialog && dialog.isShowing());
        // The dialog replaces navigation: no activity is started and the entrusted-contacts
        // request is never sent.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(find("v3/member/role/peopleEntrustGroup"));
    }

    @Test
    public void memberWithoutIdentityEditsPlainInfo() {
        // Without an identity, rl_user opens UserNormalMsgActivity instead of
        // UserHomePageActivity.
        UserNormalMsgActivity edit = row(R.id.rl_user, UserNormalMsgActivity.class);
        assertTrue(texts(edit.getWindow().getDecorView()).contains("王二"));
    }

    @Test
    public void noMessagesShowsTheEmptyText() {
        MessageCenterActivity messages = row(R.id.rl_message, MessageCenterActivity.class);
        awaitRequest("v3/member/msg/station_msg/lists");
        // The empty text appears only after the list request has answered, so the test polls for
        // it.
        idleUntil(() -> texts(messages.getWindow().getDecorView()).contains(messages.getString(R.string.还没有收到消息)));
    }
}
