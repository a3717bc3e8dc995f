/*
 * Wires a FundListActivityNew to its layout. The constructor finds the six annotated views, stores
 * them in the activity's fields and attaches debounced click listeners to btn_search, rl_back and
 * iv_search. Each listener forwards to onViewClicked, which branches on the clicked view's id.
 * unbind reverses this once, clearing the fields and detaching the three listeners.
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

public class FundListActivityNew_ViewBinding implements Unbinder {
  private FundListActivityNew target;

  private View btnSearchView;

  private View rlBackView;

  private View ivSearchView;

  public FundListActivityNew_ViewBinding(FundListActivityNew target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FundListActivityNew_ViewBinding(final FundListActivityNew target, View source) {
    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // findRequiredViewAsType throws an IllegalStateException with this description if the id is
    // missing or the view has another type, so a layout lacking these views fails at bind time
    // rather than later.
    target.rl_right_search = Utils.findRequiredViewAsType(source, R.id.rl_right_search, "field 'rl_right_search'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    // One lookup serves both the field and the click listener; castView checks that the view is a
    // SearchLayout.
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_search has a listener but no field, so the view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundListActivityNew target = this.target;
    // A second call fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.rl_right_search = null;
    target.appBarLayout = null;
    target.btn_search = null;

    // Detaching the listeners drops each view's reference to the activity held by its anonymous
    // listener.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
