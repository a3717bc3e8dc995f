/*
 * Butter Knife binding for PaymentActivity: the constructor finds the four annotated views under a
 * root view and assigns them to the activity's fields, then routes clicks on rl_back and tv_pay to
 * startNewPage through debouncing listeners, and unbind undoes all of it.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    private View rlBackView;
    private View tvPayView;

    /**
     * Uses the window decor view as the root, so it must run after setContentView, as onCreate
     * does.
     */
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
        rlBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on pay does not reach
        // startNewPage twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);


            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'startNewPage'");
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_commond = null;
        target.rv_pay = null;
        target.tv_shop_name = null;
        target.tv_shop_price = null;

        // Removing the listeners stops the views from holding the activity through these
        // callbacks.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
