/*
 * Stand-in for Umeng share (com.umeng.socialize), written for this project's callers.
 */
package com.umeng.socialize;

import android.content.Context;

/** Holds the share settings of the process. */
public class UMShareAPI {
    private static UMShareAPI sInstance;
    private UMShareConfig mShareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            mShareConfig = config;
        }
    }
}
