/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), written for this project's callers.
 */
package com.igexin.sdk;

import android.content.Context;

/**
 * Entry point of the push SDK. There is no push server here: nothing is registered or sent;
 * messages reach the app only through GTIntentService.
 */
public class PushManager {
    private static PushManager sInstance;
    private String mAlias;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (sInstance == null) {
            sInstance = new PushManager();
        }
        return sInstance;
    }

    /** There is no push service to start, so nothing happens. */
    public void initialize(Context context) {
    }

    /** Remembers the alias of this client in memory; nothing is sent anywhere. */
    public void bindAlias(Context context, String alias, String clientId) {
        mAlias = alias;
    }
}
