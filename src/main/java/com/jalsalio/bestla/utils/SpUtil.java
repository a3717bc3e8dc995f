/*
 * Stores and reads strings, booleans, ints and longs in one private SharedPreferences file. Each
 * call fetches the preferences afresh from the context. Each write uses apply, so the new value
 * can be read in memory at once and reaches disk in the background.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储
 * Every value lives in one SharedPreferences file of the app, keyed by name.
 */
public class SpUtil {

    /**
     * Changing this name starts an empty store, and values saved under the old name are no longer
     * read.
     */
    private static final String SP_NAME = "bestla_config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putStr(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException instead of returning
     * the default.
     */
    public static String getStr(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * A missing key reads as the empty string, not null.
     */
    public static String getStr(Context context, String key) {
        return getStr(context, key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSp(context).getLong(key, defValue);
    }

    public static void removePreference(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
