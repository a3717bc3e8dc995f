/*
 * Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme.android), written for this project's callers.
 */
package com.microquation.linkedme.android;

import android.content.Context;

/**
 * Settings of the deep-link SDK. There is no LinkedME service here, so no link is ever resolved;
 * a link reaches the app's handling activity only as an intent with the extra "lmLinkProperties"
 * (a LinkProperties).
 */
public class LinkedME {
    private static LinkedME sInstance;
    private boolean mImmediate;
    private boolean mPrivacyStatus;
    private String mHandleActivity;

    private LinkedME() {
    }

    public static synchronized LinkedME getInstance(Context context, String key) {
        return getInstance();
    }

    public static synchronized LinkedME getInstance() {
        if (sInstance == null) {
            sInstance = new LinkedME();
        }
        return sInstance;
    }

    public void setImmediate(boolean immediate) {
        mImmediate = immediate;
    }

    public void setPrivacyStatus(boolean agreed) {
        mPrivacyStatus = agreed;
    }

    /** Class name of the activity that handles links. */
    public void setHandleActivity(String activityClassName) {
        mHandleActivity = activityClassName;
    }
}
