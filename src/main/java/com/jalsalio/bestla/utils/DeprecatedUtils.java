/*
 * Wraps Android view calls that differ across API levels or take a null parent, so callers need no
 * version checks of their own.
 */
package com.jalsalio.bestla.utils;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

public class DeprecatedUtils {
    public static Drawable createEmptyBitmapDrawable() {
        return new BitmapDrawable();
    }

    public static View inflateWithNullRoot(LayoutInflater inflater, int layoutResID) {
        return inflater.inflate(layoutResID, null);
    }

    //16及以上版本用setBackground，否则用setBackgroundDrawable
    @SuppressWarnings("deprecation")
    public static void setBackgroundDrawable(View view,
                                             Drawable drawable) {
        // A null view is ignored. On API 16 and above, setBackground is tried first and falls back
        // to setBackgroundDrawable if it throws; any remaining exception is printed, not thrown.
        if (view == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                try {
                    view.setBackground(drawable);
                } catch (Exception e) {
                    view.setBackgroundDrawable(drawable);
                }
            } else {
                view.setBackgroundDrawable(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }
}
