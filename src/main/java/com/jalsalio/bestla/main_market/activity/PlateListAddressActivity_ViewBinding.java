/*
 * Binds PlateListAddressActivity's title TextView from a view tree on top of the views bound by
 * BaseRefreshActivity_ViewBinding, and sets it back to null in unbind.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class PlateListAddressActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private PlateListAddressActivity target;

  // 委托 PlateListAddressActivity_ViewBinding(target, window decor view)
  public PlateListAddressActivity_ViewBinding(PlateListAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The super call binds the base-class views first; the title lookup is required, so a source
   * without tv_title_commond makes construction fail.
   */
  public PlateListAddressActivity_ViewBinding(PlateListAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing target before anything else makes a second unbind call throw at the
    // check instead of touching the activity again.
    PlateListAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
