/*
 * Binds FormEditActivity's title field and routes taps on rl_back to its click method; unbind
 * detaches both once. The back row has no field on the activity, so its view is kept only in a
 * private field for unbind to use.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FormEditActivity_ViewBinding implements Unbinder {
    private FormEditActivity target;

    private View view7f09088c;

    public FormEditActivity_ViewBinding(FormEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FormEditActivity_ViewBinding(final FormEditActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'mTvTitle'", TextView.class);
        // Looks up rl_back only to attach the listener; the lookup throws if the layout lacks that
        // id.
        View view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null by then.
        FormEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
    }
}
