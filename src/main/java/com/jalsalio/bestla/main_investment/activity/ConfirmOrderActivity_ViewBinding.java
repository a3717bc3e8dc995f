/*
 * Points ConfirmOrderActivity's six text fields at their views and sends taps on the back row and
 * the submit button to its click method. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. unbind may run only once; it drops the field
 * references and listeners so the views stop pointing at the activity.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    private View rlBackView;
    private View tvOrderSubmitView;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, so every one of these ids must exist in activity_confirm_order.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitle'", TextView.class);
        target.tvInvestorName = Utils.findRequiredViewAsType(source, R.id.tv_investor_name, "field 'tvInvestorName'", TextView.class);
        target.tvInvestorOrderName = Utils.findRequiredViewAsType(source, R.id.tv_investor_order_name, "field 'tvInvestorOrderName'", TextView.class);
        target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
        target.tvInvestorOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_investor_order_price, "field 'tvInvestorOrderPrice'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        rlBackView = view;
        // The debouncing listener ignores further taps until it re-enables itself on a later
        // main-thread pass, so a quick double tap on submit reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_submit, "method 'click'");
        tvOrderSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // The first call clears target below, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvInvestorName = null;
        target.tvInvestorOrderName = null;
        target.tv_buy_count = null;
        target.tvInvestorOrderPrice = null;
        target.tvAllPrice = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvOrderSubmitView.setOnClickListener(null);
        tvOrderSubmitView = null;
    }
}
