/*
 * Binds the activity's title view from the given view tree into its field and clears it on unbind.
 * The inherited views are left to the base binding.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectPartnerListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectPartnerListActivity target;

  public ProjectPartnerListActivity_ViewBinding(ProjectPartnerListActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectPartnerListActivity_ViewBinding(ProjectPartnerListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectPartnerListActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before the base binding releases its own views.
    target.tvTitleCommond = null;

    super.unbind();
  }
}
