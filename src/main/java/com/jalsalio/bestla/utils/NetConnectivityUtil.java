/*
 * Reports whether a connected active network exists and what its type is, read through the
 * application context so callers need no Context.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalsalio.bestla.MyApplication;

/**
 * 网络状态, read from the application context
 */
public class NetConnectivityUtil {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which both methods treat as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkActive() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * ConnectivityManager.TYPE_* of the active network, -1 without one
     */
    public static int getActiveNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // -1 only when there is no active network; the type is returned even if that network is
        // not connected.
        return info == null ? -1 : info.getType();
    }
}
