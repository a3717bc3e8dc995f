/*
 * Checks the app-update notice against the "update" data set: the forced-update dialog that
 * MainActivity shows from data the splash screen fetched, what happens when that forced download
 * fails, and the optional-update dialog from the settings check. Each test starts real activities
 * through the base class, waits on recorded requests or looper idling, and then reads the newest
 * dialog that ShadowDialog has tracked. The forced cases depend on this order: first the splash
 * request is answered, then the shared preferences and InstanceBean are adjusted, and only then
 * does MainActivity start.
 */
package com.jalsalio.bestla.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.jalsalio.bestla.AdvertisementActivity;
import com.jalsalio.bestla.AppTest;
import com.jalsalio.bestla.MainActivity;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.SettingsActivity;
import com.jalsalio.bestla.utils.CustomEditTextDialog;
import com.jalsalio.bestla.utils.CustomLoadingDialog;
import com.jalsalio.bestla.utils.InstanceBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The update notice: toolVersion's answer (9.0.0, forced "1") against the app's 2.5.6. */
public class UpdateNoticeTest extends AppTest {

    /**
     * Names the data set the base class uses for this class; every test here shares it.
     */
    @Override
    protected String dataDir() {
        return "update";
    }

    /**
     * Only a request path is awaited here, so the forced-update data reaches MainActivity solely
     * through whatever the splash screen stored.
     */
    @Test
    public void mainShowsTheForcedUpdateFetchedBySplash() {
        start(AdvertisementActivity.class);
        // MainActivity starts only after the splash's appConfig request has been answered, so the
        // update data is already in place when it reads it.
        awaitRequest("v3/utensil/appConfig");
        // Commit the accepted-protocol flag synchronously before MainActivity starts, because the
        // assertions below need the update notice to be the newest dialog.
        StartTest.prefs().edit().putBoolean("protocol_is_allow", true).commit();
        start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomEditTextDialog && dialog.isShowing());
        assertEquals("强制升级", ((TextView) dialog.findViewById(R.id.tv_up_title)).getText().toString());
        assertEquals("9.0.0", ((TextView) dialog.findViewById(R.id.tv_up_banben)).getText().toString());
    }

    /** The forced update's download fails: its progress dialog closes and the forced notice comes back. */
    @Test
    public void failedForcedDownloadShowsTheNoticeAgain() {
        start(AdvertisementActivity.class);
        awaitRequest("v3/utensil/appConfig");
        // a server that cannot be reached
        InstanceBean.getInstanceBean().getAndroidVersionBean().setDownload_path_full_path("http://127.0.0.1:1/app.apk");
        StartTest.prefs().edit().putBoolean("protocol_is_allow", true).commit();
        start(MainActivity.class);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof CustomEditTextDialog);
        // Tapping the notice's rl_up button starts the download, and the loading dialog becomes
        // the newest dialog.
        notice.findViewById(R.id.rl_up).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomLoadingDialog && progress.isShowing());
        // The looper keeps running until the failed connection closes the progress dialog; the
        // forced notice must then be the newest dialog again.
        idleUntil(() -> !progress.isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof CustomEditTextDialog && again.isShowing());
        assertEquals("强制升级", ((TextView) again.findViewById(R.id.tv_up_title)).getText().toString());
    }

    @Test
    public void settingsCheckUpdateShowsTheOptionalUpdate() {
        // Both storage permissions are granted before the screen starts, so the update check runs
        // with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.ll_check_updata).performClick();
        // The check answers asynchronously, so the looper runs until an update dialog is the
        // newest one.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomEditTextDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Unlike the forced "强制升级" title, the optional path shows the 新版本升级 string resource.
        assertEquals(settings.getString(R.string.新版本升级),
                ((TextView) dialog.findViewById(R.id.tv_up_title)).getText().toString());
    }
}
