/*
 * Wires an EventListActivity to its layout. The constructor looks up six views by id and stores
 * them in the activity's fields. It attaches debounced click listeners to three views, and all
 * three call the activity's onViewClicked, which tells them apart by the clicked view. Those three
 * clickable views are also kept here so unbind can detach their listeners, and unbind may run only
 * once.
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

public class EventListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EventListActivity target;

  private View btnSearchView;

  private View rlRightSearchView;

  private View rlBackView;

  public EventListActivity_ViewBinding(EventListActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public EventListActivity_ViewBinding(final EventListActivity target, View source) {
    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent; the same view is then cast to SearchLayout for the field.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    btnSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all three listeners forward to the same
    // onViewClicked.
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
    // rl_back gets only a listener and no activity field, so unbind only has to detach it.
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
    EventListActivity target = this.target;
    // Fails loudly on a second call instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.btn_search = null;
    target.appBarLayout = null;
    target.rl_right_search = null;

    // Removing the listeners stops each view from holding the activity through the captured target
    // in its anonymous listener.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    rlRightSearchView.setOnClickListener(null);
    rlRightSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
