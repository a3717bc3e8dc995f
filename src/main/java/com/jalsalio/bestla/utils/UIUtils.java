package com.jalsalio.bestla.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 界面相关的小工具
 */
public class UIUtils {

    /**
     * 网络是否不可用: true when there is no connected network, which is when the caller asks the
     * user to check the connection.
     */
    public static boolean getNetState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }
}
