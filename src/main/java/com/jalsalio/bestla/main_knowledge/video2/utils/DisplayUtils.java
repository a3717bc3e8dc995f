/*
 * Converts dp to pixels and reads or flips the screen orientation, in each case from the current
 * resource configuration.
 */
package com.jalsalio.bestla.main_knowledge.video2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Screen helpers of the video player.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, so non-negative results round to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isPortrait(Context context) {
        // Any value other than landscape, including undefined, counts as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Portrait goes to landscape and landscape back to portrait.
     */
    public static void toggleScreenOrientation(Activity activity) {
        activity.setRequestedOrientation(isPortrait(activity)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
