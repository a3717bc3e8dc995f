/*
 * Butter Knife binding that finds the title view for the event list screen when it is created.
 * unbind clears that reference and then the base bindings, and it throws if called twice.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ManageEventListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ManageEventListActivity target;

  public ManageEventListActivity_ViewBinding(ManageEventListActivity target) {
    // Views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManageEventListActivity_ViewBinding(ManageEventListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageEventListActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here rather than clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
