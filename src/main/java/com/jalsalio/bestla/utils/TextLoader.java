/*
 * Lazily loads four condensed font weights from the app's assets and caches each in its own static
 * field, so later calls return the same Typeface without rereading the file.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.graphics.Typeface;

public class TextLoader {

    // one cache per font weight
    private static Typeface mTypefaceSemiBold;
    private static Typeface mTypefaceRegular;
    private static Typeface mTypefaceMedium;
    private static Typeface mTypefaceBoldItalic;

    public static Typeface getTypefaceSemiBold(Context context) {
        if (mTypefaceSemiBold == null) {
            // Loading through the application context means the cached Typeface keeps no reference
            // to an Activity. createFromAsset throws a RuntimeException if the asset file is
            // missing.
            mTypefaceSemiBold = Typeface.createFromAsset(context.getApplicationContext()
                    .getAssets(), "BarlowCondensed-SemiBold.ttf");
        }
        return mTypefaceSemiBold;
    }

    public static Typeface getTypefaceRegular(Context context) {
        if (mTypefaceRegular == null) {
            // Same lazy pattern as the semi-bold getter: the first call loads the file, later
            // calls return the cached instance.
            mTypefaceRegular = Typeface.createFromAsset(context.getApplicationContext()
                    .getAssets(), "BarlowCondensed-Regular.ttf");
        }
        return mTypefaceRegular;
    }

    public static Typeface getTypefaceMedium(Context context) {
        if (mTypefaceMedium == null) {
            mTypefaceMedium = Typeface.createFromAsset(context.getApplicationContext()
                    .getAssets(), "BarlowCondensed-Medium.ttf");
        }
        return mTypefaceMedium;
    }

    public static Typeface getTypefaceBoldItalic(Context context) {
        if (mTypefaceBoldItalic == null) {
            mTypefaceBoldItalic = Typeface.createFromAsset(context.getApplicationContext()
                    .getAssets(), "BarlowCondensed-BoldItalic.ttf");
        }
        return mTypefaceBoldItalic;
    }
}
