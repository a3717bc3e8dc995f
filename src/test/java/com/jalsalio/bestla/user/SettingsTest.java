/*
 * Drives SettingsActivity, opened from ll_setting for the user that login() stores before each
 * test. The tests cover log out, account info, the update check, the push switch, clearing the
 * cache, the agreement page, dark mode, switching to English and account cancellation by SMS code.
 * Effects are read where the app leaves them: UserDb, SpUtil preferences, application broadcasts,
 * AppCompatDelegate's default night mode, the latest toast and the next started activity. The
 * dark-mode test resets the night mode afterwards, because that setting is process-wide and would
 * otherwise carry into later tests.
 */
package com.jalsalio.bestla.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.SplashActivity;
import com.jalsalio.bestla.activity.SimpleActivity;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.activity.CancellationActivity;
import com.jalsalio.bestla.main_user.activity.CancellationCodeActivity;
import com.jalsalio.bestla.main_user.activity.SettingsActivity;
import com.jalsalio.bestla.main_user.activity.SettingsLanguageActivity;
import com.jalsalio.bestla.utils.SpUtil;

import org.junit.Before;
import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log out, settings, language, cancel the account, from the user centre's ll_setting. */
public class SettingsTest extends UserTestBase {

    @Before
    public void signedIn() {
        login();
    }

    private SettingsActivity settings() {
        return row(R.id.ll_setting, SettingsActivity.class);
    }

    @Test
    public void logoutClearsTheUser() {
        SettingsActivity settings = settings();
        // The user centre refreshes the stored user when its request answers: let that land first.
        awaitRequest("v3/member/role/personalInformation");
        // Log out first opens a dialog; tv_right confirms it.
        tap(settings.findViewById(R.id.bt_log_out));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_right));
        // The user is cleared only after the logout request; the test then waits for the screen to
        // close before checking storage.
        awaitRequest("v3/member/login/logout");
        idleUntil(settings::isFinishing);
        assertNull(UserDb.queryAllUser());
        // After logout the session reads as an empty string, not null.
        assertEquals("", UserDb.getSession_id());
        assertTrue(broadcast("unlogined"));
    }

    @Test
    public void settingsShowAccountAgreementsAndCheckUpdate() {
        SettingsActivity settings = settings();
        assertEquals("u1", ((TextView) settings.findViewById(R.id.tv_user_id)).getText().toString());
        // The stored mobile 13812345678 is shown masked, keeping its first three and last four
        // digits.
        assertEquals("138****5678", ((TextView) settings.findViewById(R.id.tv_phone)).getText().toString());
        tap(settings.findViewById(R.id.ll_check_updata));
        // The appConfig answer in the data reports no newer version, so only the up-to-date toast
        // follows.
        awaitRequest("v3/utensil/appConfig");
        assertEquals(settings.getString(R.string.你已经是最新版本_), ShadowToast.getTextOfLatestToast());
        tap(settings.findViewById(R.id.rl_tuisong_xitong_app));
        // One tap turns "yinyongnei_message" from its default of true to false.
        assertFalse(SpUtil.getBoolean(settings, "yinyongnei_message", true));
        tap(settings.findViewById(R.id.tv_setting_cache));
        // The cache prompt is an AlertDialog; pressing its positive button clears the cache, and
        // with nothing cached only the toast appears.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(settings.getString(R.string.亲_暂无缓存_), ShadowToast.getTextOfLatestToast());
        SimpleActivity agreement = click(settings, settings.findViewById(R.id.ll_about_yonghuxieyi), SimpleActivity.class);
        assertEquals(agreement.getString(R.string.用户协议),
                ((TextView) agreement.findViewById(R.id.tv_title_commond)).getText().toString());
    }

    @Test
    public void darkModeSwitchStoresAndAppliesNightMode() {
        SettingsActivity settings = settings();
        try {
            tap(settings.findViewById(R.id.ll_anhei), false);
            // The stored mode moves to 2, where 1 is the default the getter falls back to, and the
            // app-wide night mode is switched on at once.
            assertEquals(2, SpUtil.getInt(settings, "anhei_mode", 1));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // Restores the process-wide default so other tests do not start in night mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }

    @Test
    public void switchingToEnglishAsksTheServerAndRestarts() {
        SettingsActivity settings = settings();
        SettingsLanguageActivity language = click(settings, settings.findViewById(R.id.ll_language), SettingsLanguageActivity.class);
        tap(language.findViewById(R.id.tv_en));
        awaitRequest("v3/member/user/checkPreviewEnglishClientAuth");
        // languageType is stored as 1 only after the server check, and the app restarts through
        // SplashActivity.
        assertEquals(1, SpUtil.getInt(language, "languageType", 0));
        follow(language, SplashActivity.class);
    }

    @Test
    public void cancelAccountWithSmsCode() {
        SettingsActivity settings = settings();
        CancellationActivity cancel = click(settings, settings.findViewById(R.id.ll_about_zhuxiao), CancellationActivity.class);
        assertTrue(((TextView) cancel.findViewById(R.id.tv_phone)).getText().toString().contains("138****5678"));
        CancellationCodeActivity code = click(cancel, cancel.findViewById(R.id.tv_cancelation), CancellationCodeActivity.class);
        tap(code.findViewById(R.id.tv_cancelation));
        // With an empty code, cancelling only toasts and sends no check request.
        assertEquals(code.getString(R.string.验证码不能为空), ShadowToast.getTextOfLatestToast());
        assertNull(find("v3/member/tools/cancellationCheck"));
        tap(code.findViewById(R.id.tv_send_msg_code));
        // Type "5" marks the cancellation code, unlike "1" for login.
        assertEquals("5", awaitRequest("v3/member/tools/sendSmsVerify").param("type"));
        assertEquals("1234", ((EditText) code.findViewById(R.id.et_msg_code)).getText().toString());
        tap(code.findViewById(R.id.tv_cancelation));
        // Cancellation runs in two requests: the code is checked first, then the account is
        // cancelled.
        assertEquals("1234", awaitRequest("v3/member/tools/cancellationCheck").param("code"));
        assertNotNull(awaitRequest("v3/member/tools/cancellation"));
        idleUntil(code::isFinishing);
        // Afterwards the stored user is gone and the app has broadcast "cancellation_xiangxiang".
        assertNull(UserDb.queryAllUser());
        assertTrue(broadcast("cancellation_xiangxiang"));
    }
}
