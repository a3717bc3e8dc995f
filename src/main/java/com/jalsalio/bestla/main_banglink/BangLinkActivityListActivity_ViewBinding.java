/*
 * Links the activity's title TextView to its field when binding starts and clears that field on
 * unbind. The base class binding handles the views shared by all header-refresh screens.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseHeadRefreshActivity_ViewBinding;

public class BangLinkActivityListActivity_ViewBinding extends BaseHeadRefreshActivity_ViewBinding {
  private BangLinkActivityListActivity target;

  public BangLinkActivityListActivity_ViewBinding(BangLinkActivityListActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BangLinkActivityListActivity_ViewBinding(BangLinkActivityListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    BangLinkActivityListActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
