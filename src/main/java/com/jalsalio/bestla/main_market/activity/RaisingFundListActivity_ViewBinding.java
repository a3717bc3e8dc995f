/*
 * Connects the activity's @BindView fields and its @OnClick handler to the views found under a
 * root view. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on target. It also gives four clickable views a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps those four views so unbind can detach them. unbind clears
 * every field and listener, and it can succeed only once per binding.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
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

public class RaisingFundListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as already
     * cleared.
     */
    private RaisingFundListActivity target;

    /**
     * These views received click listeners and are kept only so that unbind can remove those
     * listeners.
     */
    private View view7f0900ba;
    private View view7f09048b;
    private View view7f09088c;
    private View view7f090509;

    public RaisingFundListActivity_ViewBinding(RaisingFundListActivity target) {
        // The decor view of the window is the search root, so the content view must already be
        // set; onCreate calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public RaisingFundListActivity_ViewBinding(final RaisingFundListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description when the id is absent, so the
        // layout must contain every id bound here.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.rl_right_search = Utils.findRequiredViewAsType(source, R.id.rl_right_search, "field 'rl_right_search'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // btn_search is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
        view7f0900ba = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_duibi = Utils.findRequiredViewAsType(source, R.id.tv_duibi, "field 'tv_duibi'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.iv_duibi, "field 'iv_duibi' and method 'onViewClicked'");
        target.iv_duibi = Utils.castView(view1, R.id.iv_duibi, "field 'iv_duibi'", ImageView.class);
        view7f09048b = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_back and iv_search have no field in the activity, so only a listener is attached to
        // each, and the local view variable is reused.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view7f090509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RaisingFundListActivity target = this.target;
        // A second call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views from the layout.
        target.tvTitleCommond = null;
        target.indicator = null;
        target.mViewPager = null;
        target.rl_right_search = null;
        target.appBarLayout = null;
        target.btn_search = null;
        target.tv_duibi = null;
        target.iv_duibi = null;

        // Removing each listener breaks the link from the view back to target that runs through
        // the anonymous listener.
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
        view7f09048b.setOnClickListener(null);
        view7f09048b = null;
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
        view7f090509.setOnClickListener(null);
        view7f090509 = null;
    }
}
