/*
 * ButterKnife binding for BaseScrollViewFragment. The constructor finds the required status-bar
 * spacer in the source view and assigns it to the target's field. unbind clears that field.
 */
package com.jalsalio.bestla.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class BaseScrollViewFragment_ViewBinding implements Unbinder {
  private BaseScrollViewFragment target;

  public BaseScrollViewFragment_ViewBinding(BaseScrollViewFragment target, View source) {
    this.target = target;

    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
  }

  @Override
  public void unbind() {
    BaseScrollViewFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_status_bar_layer = null;
  }
}
