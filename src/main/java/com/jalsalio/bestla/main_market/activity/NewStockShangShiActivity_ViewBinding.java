/*
 * Connects NewStockShangShiActivity to its views. Three required views are written into the
 * activity's fields. The back row gets a debounced click handler that calls the activity's
 * onViewClicked. The binding holds the activity and the back view until unbind() clears them, and
 * it must be built after the activity's content view exists.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

/**
 * Binds the views of NewStockShangShiActivity into its 3 fields and routes the click of one view to
 * onViewClicked(). unbind() undoes both and may run only once.
 */
public class NewStockShangShiActivity_ViewBinding implements Unbinder {
  private NewStockShangShiActivity target;

  private View rlBackView;

  @UiThread
  public NewStockShangShiActivity_ViewBinding(NewStockShangShiActivity target) {
    // Searches from the window's decor view, so this constructor only works once the layout has
    // been inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStockShangShiActivity_ViewBinding(final NewStockShangShiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException
    // instead of leaving a null field.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // The back view is stored so unbind() can detach its listener; no field of the activity holds
    // it.
    rlBackView = view;
    // The debouncing listener filters rapid repeat taps, so onViewClicked is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewStockShangShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind() throws at the null check rather than failing
    // later on rlBackView.
    this.target = null;

    target.tvTitleCommond = null;
    target.mViewPager = null;
    target.indicator = null;

    // Detaching the listener releases the listener's captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
