/*
 * Operates the wheel pickers from utils/timepick that open on top of a screen, so that tests can
 * choose stages, dates and years and then confirm. pick takes the last child of the content frame
 * as the open picker. It walks that picker's whole view tree through collect, sets each visible
 * WheelView in turn to the next given position, and clicks the view whose text is 确定. The main
 * looper is then idled so the picker's callback has updated the screen before pick returns.
 */
package com.jalsalio.bestla.forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

/** The wheel pickers (utils/timepick) lie over the screen's content: turn their wheels and confirm. */
final class Pickers {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Pickers() {
    }

    /** Sets the open picker's wheels to these positions (left to right) and taps its confirm button. */
    static void pick(Activity screen, int... positions) {
        // The picker is added to the content frame after the screen's own layout, so it is the
        // frame's last child.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View sheet = content.getChildAt(content.getChildCount() - 1);
        List<View> found = new ArrayList<>();
        collect(sheet, found);
        // Index into positions; it advances only for visible wheels, so a hidden wheel never
        // consumes a position.
        int wheel = 0;
        TextView confirm = null;
        for (View v : found) {
            // Extra wheels beyond the given positions keep their current item, and extra positions
            // are ignored; with no positions at all, the picker is confirmed as opened.
            if (v instanceof WheelView && v.getVisibility() == View.VISIBLE && wheel < positions.length) {
                ((WheelView) v).setCurrentItem(positions[wheel++]);
            } else if (v instanceof TextView && screen.getString(R.string.确定).equals(((TextView) v).getText().toString())) {
                // If several views read 确定, the last one in tree order is the one clicked.
                confirm = (TextView) v;
            }
        }
        if (confirm == null) {
            // Fails the test with the screen's name when no confirm button is found, which usually
            // means no picker was open.
            throw new AssertionError("no picker open on " + screen.getClass().getSimpleName());
        }
        confirm.performClick();
        // Runs the tasks posted by the click, so the chosen value is already shown when the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parent before children, in child order, so wheels are met left to right as they
     * are laid out.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
