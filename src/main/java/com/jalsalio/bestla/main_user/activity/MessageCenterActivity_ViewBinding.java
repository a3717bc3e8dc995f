/*
 * Connects MessageCenterActivity's annotated title and icon fields and its click method to views
 * in the layout, and disconnects them again. The constructor looks up each view and keeps the two
 * clickable ones so their listeners can be removed later. unbind nulls the fields and listeners,
 * and only one call is allowed, since a second call throws IllegalStateException.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    private MessageCenterActivity target;

    private View llRightIconView;
    private View rlBackView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted description when an id is missing, so a layout
        // without one of these ids fails at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right_icon, "field 'll_right_icon' and method 'click'");
        target.ll_right_icon = Utils.castView(view, R.id.ll_right_icon, "field 'll_right_icon'", LinearLayout.class);
        llRightIconView = view;
        // Both listeners are debounced against rapid repeat taps, and both forward to the same
        // click method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before clearing, so a second unbind finds null and throws instead of
        // clearing twice.
        this.target = null;

        target.mTvTitle = null;
        target.ll_right_icon = null;

        llRightIconView.setOnClickListener(null);
        llRightIconView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
