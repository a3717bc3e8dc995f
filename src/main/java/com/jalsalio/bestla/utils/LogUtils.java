/*
 * Logging helpers gated by a level. Only e(Exception), which prints the stack trace, and
 * d(String), which writes to Logcat, produce output; the other methods have empty bodies.
 */
package com.jalsalio.bestla.utils;

import android.util.Log;

/**
 * 日志的打印
 */

public class LogUtils {
    public static int VERB_LEVEL = 1;

    public static int DEBUG_LEVEL = 2;

    public static int INFO_LEVEL = 3;

    public static int WARN_LEVEL = 4;

    public static int ERROR_LEVEL = 5;

    /**
     * Never assigned here, so it stays 0 and passes every level check: exceptions print their
     * stack trace and d() logs under tag "8888".
     */
    private static int level;

    private final String TAG = "news";

    public static final String logtag = "8888";

    public static void e(Exception e) {
        if (level <= ERROR_LEVEL) {
            e.printStackTrace();
        }
    }

    public static void e(String log) {
    }

    public static void i(String log) {
    }

    public static void d(String log) {
        if (level <= DEBUG_LEVEL)

            Log.d(logtag, log);

    }

    public static void v(String log) {
    }

    public static void w(String log) {
    }
}
