/*
 * Maps the display's densityDpi to the name of the Android drawable density folder.
 */
package com.jalsalio.bestla.pagerslidingtabstrip;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen density helpers.
 */
public class DensityUtil {

    /**
     * Name of the drawable folder Android picks for this screen, e.g. "drawable-xxhdpi" at 480 dpi.
     */
    public static String getDensityFolderName(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // Each bucket takes every dpi up to its limit, so in-between densities round up: 400 dpi
        // is above XHIGH (320) and at most XXHIGH (480), giving drawable-xxhdpi.
        if (dpi <= DisplayMetrics.DENSITY_LOW) {
            return "drawable-ldpi";
        } else if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "drawable-mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "drawable-hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "drawable-xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "drawable-xxhdpi";
        }
        return "drawable-xxxhdpi";
    }
}
