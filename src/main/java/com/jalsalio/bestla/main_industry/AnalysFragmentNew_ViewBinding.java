/*
 * The constructor looks each view up by id under the given source view and writes it into the
 * fragment's field, casting the tab strip and pager to their types; it keeps the fragment so
 * unbind() can null the same fields. Because lookups start at source, that view must already hold
 * the fragment's inflated layout.
 */
package com.jalsalio.bestla.main_industry;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

/**
 * Binds the views of AnalysFragmentNew into its 3 fields. unbind() clears them and may run only
 * once.
 */
public class AnalysFragmentNew_ViewBinding implements Unbinder {
  private AnalysFragmentNew target;

  @UiThread
  public AnalysFragmentNew_ViewBinding(AnalysFragmentNew target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
  }

  @Override
  public void unbind() {
    AnalysFragmentNew target = this.target;
    // target is cleared before the fields, so a second call lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.view_status_bar_layer = null;
  }
}
