/*
 * Checks the captcha branch of code login with the "user_captcha" data. After getGeeSetting
 * answers, a CaptchaDialog must show and hold back the SMS request. The test then plays the
 * captcha page's answer by handing the dialog's WebViewClient a callback URL, and the token in
 * that URL must reach sendSmsVerify as its "captcha" parameter.
 */
package com.jalsalio.bestla.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.utils.jiyan.CaptchaDialog;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Login, captcha branch: getGeeSetting asks for the captcha, whose result travels with the code request. */
public class LoginCaptchaTest extends UserTestBase {

    @Override
    protected String dataDir() {
        return "user_captcha";
    }

    @Test
    public void captchaRunsBeforeTheCodeIsSent() {
        LoginActivity login = row(R.id.rl_user, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900001111");
        tap(login.findViewById(R.id.tv_send_msg_code));
        awaitRequest("v3/member/tools/getGeeSetting");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CaptchaDialog && dialog.isShowing());
        // While the dialog is open, no SMS request has gone out.
        assertNull(find("v3/member/tools/sendSmsVerify"));
        // the captcha page answers by opening bestla://captcha/<result>
        WebView web = dialog.findViewById(R.id.webview);
        // Calling the client directly behaves as though the page had navigated there; the last
        // path segment, "tok1", is the result.
        web.getWebViewClient().shouldOverrideUrlLoading(web, "bestla://captcha/tok1");
        assertEquals("tok1", awaitRequest("v3/member/tools/sendSmsVerify").param("captcha"));
    }
}
