/*
 * Generated ButterKnife binding for the authentication screen. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches a debouncing listener to four
 * views that all call target.click. unbind clears those fields, detaches the listeners and drops
 * the target. Calling unbind a second time throws.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second unbind call is detected.
     */
    private IdentityAuthenticationActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners; their names come from the
     * resource ids.
     */
    private View view7f090e4f;
    private View view7f090b70;
    private View view7f090b6f;
    private View view7f09088c;

    public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_touziren_renzheng, "field 'tv_touziren_renzheng' and method 'click'");
        target.tv_touziren_renzheng = Utils.castView(view, R.id.tv_touziren_renzheng, "field 'tv_touziren_renzheng'", TextView.class);
        view7f090e4f = view;
        // ButterKnife's debouncing listener drops a second tap that comes in quick succession, so
        // click is not run twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cyz_renzheng, "field 'tv_cyz_renzheng' and method 'click'");
        target.tv_cyz_renzheng = Utils.castView(view, R.id.tv_cyz_renzheng, "field 'tv_cyz_renzheng'", TextView.class);
        view7f090b70 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cyz_capital, "field 'tv_cyz_capital' and method 'click'");
        target.tv_cyz_capital = Utils.castView(view, R.id.tv_cyz_capital, "field 'tv_cyz_capital'", TextView.class);
        view7f090b6f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back row is bound only for its click, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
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
        IdentityAuthenticationActivity target = this.target;
        // Reads and clears the target first, so any later call fails here instead of writing to
        // stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;
        target.tv_touziren_renzheng = null;
        target.tv_cyz_renzheng = null;
        target.rlGif = null;
        target.rlErrorPage = null;
        target.ll_title = null;
        target.tv_cyz_capital = null;

        // Detaching the listeners stops the views from keeping a reference back to the destroyed
        // activity.
        view7f090e4f.setOnClickListener(null);
        view7f090e4f = null;
        view7f090b70.setOnClickListener(null);
        view7f090b70 = null;
        view7f090b6f.setOnClickListener(null);
        view7f090b6f = null;
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
    }
}
