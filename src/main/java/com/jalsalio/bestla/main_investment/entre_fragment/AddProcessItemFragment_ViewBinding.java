/*
 * Connects AddProcessItemFragment to its inflated layout. The constructor finds each bound view by
 * id, assigns it to the fragment's field, and wires the four clickable views to the fragment's
 * click method. The views that got listeners are also kept here so unbind can detach them. unbind
 * clears the fragment's fields and may be called only once.
 */
package com.jalsalio.bestla.main_investment.entre_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class AddProcessItemFragment_ViewBinding implements Unbinder {
    private AddProcessItemFragment target;

    /**
     * These four hold the views that were given click listeners, so unbind can remove those
     * listeners.
     */
    private View view7f090dd4;
    private View view7f090e0c;
    private View view7f09045b;
    private View view7f090ae4;

    public AddProcessItemFragment_ViewBinding(final AddProcessItemFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in source; the description string names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tv_stage' and method 'click'");
        target.tv_stage = Utils.castView(view, R.id.tv_stage, "field 'tv_stage'", TextView.class);
        view7f090dd4 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing one on to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views with no click handling are found and cast in a single call.
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        view7f090e0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // iv_bac and tv_btu are looked up only for their clicks and are not assigned to any
        // fragment field.
        view = Utils.findRequiredView(source, R.id.iv_bac, "method 'click'");
        view7f09045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btu, "method 'click'");
        view7f090ae4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddProcessItemFragment target = this.target;
        // A second call throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_stage = null;
        target.tv_amount = null;
        target.tv_time = null;
        target.et_company = null;
        target.tv_size = null;
        target.tv_name = null;

        // Removing the listeners drops the references they hold to the fragment through target.
        view7f090dd4.setOnClickListener(null);
        view7f090dd4 = null;
        view7f090e0c.setOnClickListener(null);
        view7f090e0c = null;
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
        view7f090ae4.setOnClickListener(null);
        view7f090ae4 = null;
    }
}
