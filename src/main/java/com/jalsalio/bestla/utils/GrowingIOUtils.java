package com.jalsalio.bestla.utils;

import android.app.Activity;
import android.util.Log;

/**
 * 埋点统计
 * Stand-in for the analytics hooks: the GrowingIO / Firebase services are not part of this
 * build, so events are written to the log with their attributes and nothing is sent.
 */
public class GrowingIOUtils {

    private static final String TAG = "GrowingIOUtils";
    private static GrowingIOUtils mInstance;

    private Activity mActivity;

    public static GrowingIOUtils getInstanceBean() {
        if (mInstance == null) {
            mInstance = new GrowingIOUtils();
        }
        return mInstance;
    }

    /**
     * Keeps the activity the analytics session belongs to.
     */
    public void setmFirebaseAnalytics(Activity activity) {
        this.mActivity = activity;
    }

    public static void growingIoPoint(String event) {
        Log.d(TAG, event);
    }

    public static void growingIoPoint(String event, String key, String value) {
        Log.d(TAG, event + " " + key + "=" + value);
    }

    public static void growingIoPoint(String event, String key1, String value1, String key2, String value2) {
        Log.d(TAG, event + " " + key1 + "=" + value1 + " " + key2 + "=" + value2);
    }
}
