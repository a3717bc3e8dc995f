/*
 * Rescales the activity's display density so that layouts map a fixed design width onto the
 * device's shorter screen side.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class FitUtil {

    /**
     * The shorter side is cached across calls, so the first activity measured sets the value for
     * all later calls.
     */
    private static float nativeWidth = 0;// 手机实际宽度px
    private static float width = 750f;// 设计稿宽度dp
    private static int dpi = 375;// 目标屏幕宽度dp

    /**
     * 适配
     *
     * @param isPxEqualsDp 是否目标屏幕宽度dp=设计稿宽度dp
     */
    public static void autoFit( Activity activity, boolean isPxEqualsDp) {
        if (nativeWidth == 0) {
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            // Taking the minimum makes the result the same in portrait and landscape.
            nativeWidth = Math.min(point.x, point.y);
        }
        DisplayMetrics mDisplayMetrics = activity.getResources().getDisplayMetrics();
        if (isPxEqualsDp) {
            // This reduces to nativeWidth / width. For example, 1080 / 750 gives 1.44 and a
            // densityDpi of 230, while the other branch gives 1080 / 375 = 2.88 and a densityDpi
            // of 460.
            mDisplayMetrics.density = nativeWidth / dpi / (width / dpi);
        } else {
            mDisplayMetrics.density = nativeWidth / dpi;
        }
        mDisplayMetrics.densityDpi = (int) (mDisplayMetrics.density * 160f);
    }

}
