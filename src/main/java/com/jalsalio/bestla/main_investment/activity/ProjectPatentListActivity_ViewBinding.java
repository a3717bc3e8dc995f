/*
 * Binds the activity's title view by id from the given view tree and clears the field on unbind.
 * The base binding takes care of the inherited views.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectPatentListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectPatentListActivity target;

  public ProjectPatentListActivity_ViewBinding(ProjectPatentListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectPatentListActivity_ViewBinding(ProjectPatentListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectPatentListActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before super.unbind releases the base views.
    target.tvTitleCommond = null;

    super.unbind();
  }
}
