/*
 * Reads screen metrics, package version data, build values, process importance and connectivity
 * state as static helpers that share no state. The version getters go through getPackageInfo,
 * which turns a failed lookup into null so they fall back to 0 or "". The forms without a Context
 * read system resources or the context from MyApplication, so callers with no Context at hand can
 * use them.
 */
package com.jalsalio.bestla.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.jalsalio.bestla.MyApplication;

import java.util.List;

/**
 * 设备信息
 * The forms without a Context read the system display metrics and the application context.
 */
public class DeviceInfoUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Same rounding as above, but from Resources.getSystem(), so no Context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕高宽比
     */
    public static double getWHScale() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // A zero width returns 0 instead of dividing by zero; a 1080 x 2400 screen gives 2400 /
        // 1080 ≈ 2.22, height over width.
        return dm.widthPixels == 0 ? 0 : (double) dm.heightPixels / dm.widthPixels;
    }

    /**
     * 图片的宽度, 与屏幕同宽
     */
    public static int getImageViewWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name among the "android" package's dimen resources; an id of
        // 0 means it was not found, which gives 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A null package info, from a failed lookup, gives 0 here and "" in getVersionName.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getVersionName() {
        return getVersionName(MyApplication.getContext());
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no optional sections; only the basic version fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSDKVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 是否安装了该应用
     */
    public static boolean checkPackage(Context context, String packageName) {
        // A null or empty name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // Whether the app is installed is decided only by whether this call throws
            // NameNotFoundException; its result is not used.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 程序是否在后台, i.e. the app's own process is not in the foreground
     */
    public static boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the record for the calling process; any importance other than
        // foreground, such as visible or service, counts as in the background.
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static boolean currentActviityIsDestory(Activity activity) {
        // The null check comes first so isFinishing is never called on null; a null, finishing or
        // destroyed activity all return true.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isOpenWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network gives false; only a connected network of
        // TYPE_WIFI counts.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
