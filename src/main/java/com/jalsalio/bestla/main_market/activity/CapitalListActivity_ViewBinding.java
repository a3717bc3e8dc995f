/*
 * Looks up a CapitalListActivity's title, tab strip, pager, search layout, app bar and right-hand
 * search view by id in a source view and assigns them to the activity's fields. Clicks on
 * btn_search, rl_right_search and rl_back all go to the activity's onViewClicked through
 * DebouncingOnClickListener. Each clickable view is also kept in a private field so unbind can
 * detach its listener. unbind nulls the activity's fields and the listeners and may run only once.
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

public class CapitalListActivity_ViewBinding implements Unbinder {
  private CapitalListActivity target;

  /**
   * References that unbind uses to detach listeners; rl_back has no field in the activity, so this
   * is the only reference to it.
   */
  private View btnSearchView;
  private View rlRightSearchView;
  private View rlBackView;

  public CapitalListActivity_ViewBinding(CapitalListActivity target) {
    // Searches the whole window's decor view, so the content view must be set first or
    // findRequiredView throws for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  public CapitalListActivity_ViewBinding(final CapitalListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // The view is looked up once and then cast, so the same instance is stored as the field and
    // used for the listener; the quoted text names the field and method in the exception raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_right_search, "field 'rl_right_search' and method 'onViewClicked'");
    target.rl_right_search = Utils.castView(view, R.id.rl_right_search, "field 'rl_right_search'", RelativeLayout.class);
    rlRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click handler, with no activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CapitalListActivity target = this.target;
    // Guards against a second unbind, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.btn_search = null;
    target.appBarLayout = null;
    target.rl_right_search = null;

    // Each listener is an anonymous class holding the activity, so removing it stops the views
    // from keeping the activity reachable.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    rlRightSearchView.setOnClickListener(null);
    rlRightSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
