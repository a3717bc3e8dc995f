/*
 * Runs paired 500 ms property animations on views. One pair fades a close button in or out while
 * sliding a neighbouring view 35 dp along X; another slides a bottom bar 61 dp along Y. Each call
 * starts its animators at once and returns without waiting, so the animations in a pair run
 * together.
 */
package com.jalsalio.bestla.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ObjectAnimatorUtils {
    /**
     * The button is made visible before its fade from alpha 0.1 to 1 starts. The other view moves
     * linearly from -35 dp back to 0 over the same 500 ms.
     */
    public static void showCloseBtn(Context context, final View ivCloseAudio, View llAudioMsg) {
        ivCloseAudio.setVisibility(View.VISIBLE);
        PropertyValuesHolder viewCloseModelAlpha = PropertyValuesHolder.ofFloat("alpha", .1f, 1);
        ObjectAnimator closeViewAnim = ObjectAnimator.ofPropertyValuesHolder(ivCloseAudio, viewCloseModelAlpha).setDuration(500);

        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", DeviceInfoUtil.dp2px(context, -35), 0);
        ObjectAnimator moveAnim = ObjectAnimator.ofPropertyValuesHolder(llAudioMsg, translationX).setDuration(500);
        moveAnim.setInterpolator(new LinearInterpolator());

        closeViewAnim.start();
        moveAnim.start();
    }

    /**
     * Reverses showCloseBtn, but the button ends at alpha 0.1 with its visibility left unchanged.
     */
    public static void hideCloseBtn(Context context, final View ivCloseAudio, View llAudioMsg) {
        PropertyValuesHolder viewCloseModelAlpha = PropertyValuesHolder.ofFloat("alpha", 1, .1f);
        ObjectAnimator closeViewAnim = ObjectAnimator.ofPropertyValuesHolder(ivCloseAudio, viewCloseModelAlpha).setDuration(500);

        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0, DeviceInfoUtil.dp2px(context, -35));
        ObjectAnimator moveAnim = ObjectAnimator.ofPropertyValuesHolder(llAudioMsg, translationX).setDuration(500);
        moveAnim.setInterpolator(new LinearInterpolator());

        closeViewAnim.start();
        moveAnim.start();
    }


    /**
     * @param context
     * @param flag    true show false hide
     */

    public static void showOrHideButtomBar(Context context, boolean flag, View view) {
        if (flag) {
            // Showing starts 61 dp below and ends at 0; the view is set visible right after the
            // animator starts.
            PropertyValuesHolder viewCloseModelAlpha = PropertyValuesHolder.ofFloat("translationY", DeviceInfoUtil.dp2px(context, 61), 0);
            ObjectAnimator closeViewAnim = ObjectAnimator.ofPropertyValuesHolder(view, viewCloseModelAlpha).setDuration(500);
            closeViewAnim.setInterpolator(new LinearInterpolator());
            closeViewAnim.start();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            // With a single value, the animator starts from the view's current translationY, so a
            // hide issued mid-show continues from where the bar is.
            PropertyValuesHolder viewCloseModelAlpha = PropertyValuesHolder.ofFloat("translationY", DeviceInfoUtil.dp2px(context, 61));
            ObjectAnimator closeViewAnim = ObjectAnimator.ofPropertyValuesHolder(view, viewCloseModelAlpha).setDuration(500);
            closeViewAnim.setInterpolator(new LinearInterpolator());
            closeViewAnim.start();
        }
    }


}
