/*
 * Binds four views of the report activity from a root view and routes debounced clicks on the back
 * container to onBackClick. unbind nulls those fields and removes the listener, and it may run
 * only once per binding.
 */
package com.jalsalio.bestla.search;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;

/**
 * With no base binding behind it, unbind has no superclass release to call.
 */
public class SecuritiesReportActivity_ViewBinding implements Unbinder {
    private SecuritiesReportActivity target;

    private View view7f09088c;

    public SecuritiesReportActivity_ViewBinding(SecuritiesReportActivity target) {
        // Uses the decor view as the root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public SecuritiesReportActivity_ViewBinding(final SecuritiesReportActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view's type does not match.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", SearchLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
        // Kept so that unbind can detach the listener from this same view.
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        SecuritiesReportActivity target = this.target;
        if (target == null) {
            // A repeated unbind throws because target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCommond = null;
        target.indicator = null;
        target.mViewPager = null;
        target.btn_search = null;

        // Without this, the view's listener would still point at the activity.
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
    }
}
