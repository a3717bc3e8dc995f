/*
 * Checks code login on LoginActivity, which rl_user opens when no user is stored. The success path
 * goes from the phone field through getGeeSetting and sendSmsVerify to loginByCode. Once the
 * screen finishes, it checks the stored user and session, the login state, the "logined" broadcast
 * and the RESULT_OK result. The other test checks that empty input only raises toasts and sends
 * nothing.
 */
package com.jalsalio.bestla.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.utils.LoginUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in by phone code, opened from the user centre the way a new user reaches it. */
public class LoginTest extends UserTestBase {

    private LoginActivity openLogin() {
        return row(R.id.rl_user, LoginActivity.class);
    }

    @Test
    public void codeLoginStoresUserSendsLoginedAndCloses() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900001111");
        tap(login.findViewById(R.id.tv_send_msg_code));
        assertEquals("13900001111", awaitRequest("v3/member/tools/getGeeSetting").param("mobile"));
        // Type "1" marks a login code; the cancellation flow sends "5".
        assertEquals("1", awaitRequest("v3/member/tools/sendSmsVerify").param("type"));
        // The test never types the code, yet the field holds "1234" once the SMS request has
        // answered.
        assertEquals("1234", ((EditText) login.findViewById(R.id.et_msg_code)).getText().toString());
        tap(login.findViewById(R.id.tv_login));
        assertEquals("1234", awaitRequest("v3/member/login/loginByCode").param("code"));
        // The stored-user checks run only after the screen finishes, so they read the state the
        // login left behind.
        idleUntil(login::isFinishing);
        assertEquals("u9", UserDb.queryAllUser().getUser_id());
        assertEquals("s9", UserDb.getSession_id());
        assertTrue(LoginUtils.isLogin());
        assertTrue(broadcast("logined"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void emptyPhoneOrCodeSendsNothing() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText("");
        tap(login.findViewById(R.id.tv_send_msg_code));
        // Both taps happen with an empty phone, and only the latest toast is read, which is the
        // phone prompt.
        tap(login.findViewById(R.id.tv_login));
        assertEquals(login.getString(R.string.请输入手机号), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900001111");
        tap(login.findViewById(R.id.tv_login));
        assertEquals(login.getString(R.string.请输入验证码), ShadowToast.getTextOfLatestToast());
        // With no phone, or with a phone but no code, neither the captcha request nor the login
        // request is sent.
        assertNull(find("v3/member/tools/getGeeSetting"));
        assertNull(find("v3/member/login/loginByCode"));
        assertTrue(!login.isFinishing() && !LoginUtils.isLogin());
    }
}
