/*
 * Looks up three views of the fragment's layout under a given root and stores them in the
 * fragment's fields. Clicks on the search view are forwarded to the fragment. unbind clears those
 * fields and detaches the listener.
 */
package com.jalsalio.bestla.main_market;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

/**
 * Binds the views of HomeMarketFragment into its 3 fields and routes the click of one view to
 * onViewClicked(). unbind() undoes both and may run only once.
 */
public class HomeMarketFragment_ViewBinding implements Unbinder {
  private HomeMarketFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment has no field for this view.
   */
  private View llSearchRightView;

  @UiThread
  public HomeMarketFragment_ViewBinding(final HomeMarketFragment target, View source) {
    this.target = target;

    View view;
    // The pager id must hold a NoSwipeViewPager, or the cast check throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", NoSwipeViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    view = Utils.findRequiredView(source, R.id.ll_search_right, "method 'onViewClicked'");
    llSearchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMarketFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.indicator = null;
    target.view_status_bar_layer = null;

    // Removing the listener matters because the listener captures target.
    llSearchRightView.setOnClickListener(null);
    llSearchRightView = null;
  }
}
