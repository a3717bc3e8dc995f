/*
 * Builds an intent to the system settings page for this app's notifications, picking the page by
 * Android version, and starts it.
 */
package com.jalsalio.bestla.main_user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 通知权限
 */
public class NotificationUtils {

    /**
     * Opens the system page where the user turns this app's notifications on or off.
     */
    public static void openNotificationSetting(Context context) {
        Intent intent = new Intent();
        // From API 26 the notification page takes the package as an extra; older versions open the
        // app details page addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a non-Activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
