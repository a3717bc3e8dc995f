/*
 * Binds ZiXunFragment2's tab strip, pager and status-bar spacer from the given root view and
 * clears those three fields in unbind. The strip and pager are cast to their declared types. The
 * only constructor needs the inflated root passed in, and unbind throws on a second call.
 */
package com.jalsalio.bestla.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

public class ZiXunFragment2_ViewBinding implements Unbinder {
  private ZiXunFragment2 target;

  public ZiXunFragment2_ViewBinding(ZiXunFragment2 target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", MyViewPager.class);
    // Stored as a plain View, so no type cast is checked.
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
  }

  @Override
  public void unbind() {
    ZiXunFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.view_status_bar_layer = null;
  }
}
