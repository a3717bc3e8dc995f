/*
 * Keeps two boolean preferences through SpUtil, a first-login flag and whether images may load off
 * Wi-Fi, both true when never set. It combines the image setting with the current network to
 * decide whether images load. The single instance is created eagerly and reached through
 * getInstance.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 是否允许加载图片的管理类
 */

public class LoadImageManager {
    private static LoadImageManager manager = new LoadImageManager();

    private LoadImageManager() {
    }

    public static LoadImageManager getInstance() {
        return manager;
    }

    public boolean isFirstLogin(Context context) {
        return SpUtil.getBoolean(context, "isFirstLogin", true);
    }

    public void setFirstLogin(Context context, boolean isFirstLogin) {
        SpUtil.putBoolean(context, "isFirstLogin", isFirstLogin);
    }

    /**
     * 非wifi情况下是否允许加载图片，默认允许
     */
    public boolean isAllowLoadImage(Context context) {
        return SpUtil.getBoolean(context, "isLoadImage", true);
    }

    public void setAllowLoadImage(Context context, boolean isAllow) {
        SpUtil.putBoolean(context, "isLoadImage", isAllow);
    }

    /**
     * 在当前网络状态下是否允许加载图片
     *
     * @param context
     * @return true时可加载图片   false时不可以加载图片
     */
    public boolean isAllowByCurrentNetworkType(Context context) {
        // No active network gives false. Wi-Fi gives true whatever the setting, and any other
        // active network follows isAllowLoadImage.
        if (NetConnectivityUtil.isNetworkActive()) {
            if (NetConnectivityUtil.getActiveNetworkType() == (ConnectivityManager.TYPE_WIFI)) {
                return true;
            } else {
                if (manager.isAllowLoadImage(context)) {
                    return true;
                }
            }
        }
        return false;
    }
}
