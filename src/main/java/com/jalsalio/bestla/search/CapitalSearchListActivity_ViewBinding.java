/*
 * Binds CapitalSearchListActivity's views in the ButterKnife style. It finds the required views by
 * id under a source view, assigns them to the target's fields, and attaches debouncing click
 * listeners that call the target's handler methods. unbind undoes all of this once.
 */
package com.jalsalio.bestla.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class CapitalSearchListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    private CapitalSearchListActivity target;

    private View tvNoProjectView;
    private View ivDelMessageView;
    private View tvAddCapitalView;

    public CapitalSearchListActivity_ViewBinding(CapitalSearchListActivity target) {
        // Uses the window's decor view as the source, so every id is looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public CapitalSearchListActivity_ViewBinding(final CapitalSearchListActivity target, View source) {
        // The base binding runs first and binds the fields that BaseRefreshActivity declares.
        super(target, source);

        this.target = target;

        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // A required view that is missing throws, and the quoted description names the field and
        // method in the error.
        View view = Utils.findRequiredView(source, R.id.tv_no_project, "field 'tv_no_project' and method 'onNoProjectClicked'");
        target.tv_no_project = Utils.castView(view, R.id.tv_no_project, "field 'tv_no_project'", TextView.class);
        // Kept so that unbind can detach the click listener.
        tvNoProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoProjectClicked();
            }
        });
        target.rl_add_capital = Utils.findRequiredViewAsType(source, R.id.rl_add_capital, "field 'rl_add_capital'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_del_message, "field 'ivDelMessage' and method 'onDelMessageClicked'");
        target.ivDelMessage = Utils.castView(view2, R.id.iv_del_message, "field 'ivDelMessage'", ImageView.class);
        ivDelMessageView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelMessageClicked();
            }
        });
        // Bound only for its click listener, since the target has no field for it.
        View view3 = Utils.findRequiredView(source, R.id.tv_add_capital, "method 'onViewClicked'");
        tvAddCapitalView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CapitalSearchListActivity target = this.target;
        // A second unbind throws, because the target is cleared below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails the null check above.
        this.target = null;

        target.tvTitleCommond = null;
        target.etSearch = null;
        target.tv_no_project = null;
        target.rl_add_capital = null;
        target.ivDelMessage = null;

        tvNoProjectView.setOnClickListener(null);
        tvNoProjectView = null;
        ivDelMessageView.setOnClickListener(null);
        ivDelMessageView = null;
        tvAddCapitalView.setOnClickListener(null);
        tvAddCapitalView = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
