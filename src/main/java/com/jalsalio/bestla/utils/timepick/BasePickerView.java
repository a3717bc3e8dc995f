/*
 * Builds a bottom sheet entirely in code, attaches it to a host view group on show and detaches it
 * on dismiss. Subclasses fill it by calling addWheel from their constructors and implement
 * onConfirm to read the wheels. The constructor assembles the whole view tree once: a full-size
 * dimmed frame holding a bottom-aligned panel, which holds the header row and an initially empty
 * wheel row. Nothing is attached until show, and both show and dismiss check the current parent,
 * so repeating either call does nothing extra.
 */
package com.jalsalio.bestla.utils.timepick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

/**
 * Bottom sheet shared by the pickers: it is laid over decorView (by default the activity's
 * content) with a dimmed background, a header with cancel, title and confirm, and a row of
 * wheels. Confirm runs onConfirm and closes; cancel, and a tap outside while cancelable, close.
 */
abstract class BasePickerView {
    protected final Context context;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final LinearLayout wheelsLayout;
    protected final TextView tvTitle;
    private boolean cancelable = true;

    BasePickerView(Context context, ViewGroup decorView) {
        this.context = context;
        // When null is passed, the context must be an Activity, because it is cast to reach the
        // window's content view.
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // Full-size overlay whose click listener fires only for taps outside the panel, because
        // the clickable panel consumes its own taps.
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Without this, taps on the panel would fall through to rootView and close the sheet
        // whenever it is cancelable.
        panel.setClickable(true);
        rootView.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        panel.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(44)));
        TextView tvCancel = headerButton(context.getString(R.string.取消), R.color.color_999999);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        TextView tvConfirm = headerButton(context.getString(R.string.确定), R.color.color_3b39ff);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are told before the sheet closes; dismiss only detaches the view and
                // leaves the wheel positions as they are.
                onConfirm();
                dismiss();
            }
        });
        header.addView(tvCancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Width 0 with weight 1 gives the title all the space between the two wrap-content
        // buttons.
        header.addView(tvTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        header.addView(tvConfirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        wheelsLayout = new LinearLayout(context);
        panel.addView(wheelsLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds a header label: 16 sp centred text in the given colour resource, with 16 dp padding
     * on each side.
     */
    private TextView headerButton(String text, int colorRes) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        return button;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; at density 2.0,
     * dp(44) gives 88 and dp(16) gives 32.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Adds a wheel sharing the width of the row equally with the others. */
    protected WheelView addWheel() {
        WheelView wheelView = new WheelView(context);
        wheelsLayout.addView(wheelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    /** Called by the confirm button, before the picker closes. */
    protected abstract void onConfirm();

    /**
     * Affects only taps on the dimmed area; the cancel button closes the sheet regardless.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show() {
        // Skips when the sheet is already attached, so a second show does not add the overlay
        // twice.
        if (rootView.getParent() == null) {
            // The sheet needs a frame to lie over; a view group that stacks its children (e.g. a
            // popup's LinearLayout content) lends its window's root frame instead.
            ViewGroup target = decorView;
            if (!(target instanceof FrameLayout) && target.getRootView() instanceof FrameLayout) {
                target = (ViewGroup) target.getRootView();
            }
            // MATCH_PARENT on both axes makes the overlay cover the host, so the panel's bottom
            // gravity puts it at the host's lower edge.
            target.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // Removes the overlay from whichever group show chose, host or root view; does nothing
        // when the sheet is not shown.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
