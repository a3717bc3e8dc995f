/*
 * Connects a PeopleListActivity to its layout. It fills six view fields and routes clicks on
 * btn_search, rl_right_search and rl_back to the single onViewClicked method, which tells them
 * apart by view id. Each clicked view is also kept in its own field, so unbind can detach its
 * listener after clearing the activity's fields.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;

public class PeopleListActivity_ViewBinding implements Unbinder {
    private PeopleListActivity target;

    private View view7f0900ba;
    private View view7f0908d1;
    private View view7f09088c;

    /**
     * Searches from the window's decor view, which holds the layout only after setContentView;
     * PeopleListActivity calls ButterKnife.bind right after it.
     */
    public PeopleListActivity_ViewBinding(PeopleListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PeopleListActivity_ViewBinding(final PeopleListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        // btn_search is both a bound field and a click source, so it is found once as a plain View
        // and then cast. The cast fails if the layout gives it a type other than SearchLayout.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
        view7f0900ba = view;
        // The debounced listener ignores a second click that arrives before the main thread has
        // finished with the first, so one tap opens one search screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_right_search, "field 'rl_right_search' and method 'onViewClicked'");
        target.rl_right_search = Utils.castView(view, R.id.rl_right_search, "field 'rl_right_search'", RelativeLayout.class);
        view7f0908d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_back has no field on the activity; it is kept here only so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PeopleListActivity target = this.target;
        // Guards against a second unbind: target is nulled on the first call, so a repeat call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCommond = null;
        target.indicator = null;
        target.mViewPager = null;
        target.btn_search = null;
        target.appBarLayout = null;
        target.rl_right_search = null;

        // Listeners are removed after the fields are cleared. Each anonymous handler captures the
        // activity, so leaving them attached would keep it reachable from the views.
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
        view7f0908d1.setOnClickListener(null);
        view7f0908d1 = null;
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
    }
}
