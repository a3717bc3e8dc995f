/*
 * Binds EditChuRangFangItemActivity's title, save, name, flow layout and two stake inputs, and
 * sends taps on save, name and the back row to its click method. tv_save and tv_name are both
 * fields and click targets, so each is found once and then cast. rl_back only gets a listener.
 * unbind may run once; it nulls the fields and removes the three listeners.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;

public class EditChuRangFangItemActivity_ViewBinding implements Unbinder {
    private EditChuRangFangItemActivity target;

    private View tvSaveView;
    private View tvNameView;
    private View rlBackView;

    public EditChuRangFangItemActivity_ViewBinding(EditChuRangFangItemActivity target) {
        // Views are looked up under the activity window's decor view, so setContentView must have
        // run first.
        this(target, target.getWindow().getDecorView());
    }

    public EditChuRangFangItemActivity_ViewBinding(final EditChuRangFangItemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view found is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'click'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // The debouncing listener drops taps that come before it re-enables itself, so a quick
        // double tap on save runs click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.tf_flowlayout_lingtoufang = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout_lingtoufang, "field 'tf_flowlayout_lingtoufang'", FlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'click'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.et_before_stock = Utils.findRequiredViewAsType(source, R.id.et_before_stock, "field 'et_before_stock'", EditText.class);
        target.et_after_stock = Utils.findRequiredViewAsType(source, R.id.et_after_stock, "field 'et_after_stock'", EditText.class);
        // rl_back has no field in the activity, so only the view is kept, for unbind to clear its
        // listener.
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
        EditChuRangFangItemActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSave = null;
        target.tvTitleCommond = null;
        target.tf_flowlayout_lingtoufang = null;
        target.tv_name = null;
        target.et_before_stock = null;
        target.et_after_stock = null;

        // The listeners capture target, so removing them stops the views from holding the finished
        // activity.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
