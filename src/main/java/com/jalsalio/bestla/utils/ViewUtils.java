/*
 * Sets pressed-state backgrounds on views by pairing drawables through a suffix naming rule. It
 * also computes a view height from a width and an aspect ratio.
 */
package com.jalsalio.bestla.utils;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;

public class ViewUtils {
    /**
     * A name ending "_sl" is used as the background directly. Otherwise the method looks for the
     * partner drawable with the other suffix and builds a state list from the pair.
     */
    public static void setEffectiveBackground(View view, int drawRes) {
        if (view == null) {
            return;
        }
        Resources resources = view.getContext().getResources();
        String resourceEntryName = null;
        // getResourceName throws for an unknown id, and returning then leaves the background
        // unchanged.
        try {
            resourceEntryName = resources.getResourceName(drawRes);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return;
        }
        if (!TextUtils.isEmpty(resourceEntryName)) {
            if (resourceEntryName.endsWith("_sl")) {
                view.setBackgroundResource(drawRes);
            } else {
                int drawableN = 0, drawableP = 0;
                // getResourceName returns the full "package:type/entry" form, so getIdentifier
                // with null type and package can resolve the derived name. For example,
                // "pkg:drawable/btn_n" leads to "pkg:drawable/btn_p".
                if (resourceEntryName.endsWith("_n")) {
                    drawableN = drawRes;
                    int sl = resources.getIdentifier(resourceEntryName.substring(0, resourceEntryName.length() - 2) + "_p", null, null);
                    drawableP = sl;
                } else {
                    drawableP = drawRes;
                    int sl = resources.getIdentifier(resourceEntryName.substring(0, resourceEntryName.length() - 2) + "_n", null, null);
                    drawableN = sl;
                }
                // getIdentifier returns 0 when nothing matches, so a missing partner leaves the
                // background unchanged.
                if (drawableN != 0 && drawableP != 0) {
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // The pressed entry must be added before the empty state set.
                    // StateListDrawable uses the first match, and the empty set matches every
                    // state.
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, resources.getDrawable(drawableP));
                    stateListDrawable.addState(new int[]{}, resources.getDrawable(drawableN));
                    view.setBackgroundDrawable(stateListDrawable);
                }
            }
        }
    }

    /**
     * @param targetWidth     布局宽
     * @param sourceAspectRatio 原图宽高比
     */
    public static int getAutoResizeHeight(View targetView, int targetWidth, float sourceAspectRatio) {
        // The result is the content width divided by the ratio, plus vertical padding. For
        // example, width 400, left and right padding 20 each, ratio 2.0 and top and bottom padding
        // 10 each give 360 / 2 + 20 = 200. A null view or a zero ratio returns 0 instead of
        // dividing.
        if (targetView != null && sourceAspectRatio != 0) {
            return (int) ((targetWidth - targetView.getPaddingLeft() - targetView.getPaddingRight()) / sourceAspectRatio)
                    + (targetView.getPaddingTop() + targetView.getPaddingBottom());
        } else {
            return 0;
        }
    }
}
