/*
 * Binds the title TextView of ProjectNewsListActivity on top of the base refresh activity's
 * bindings and clears it again in unbind.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectNewsListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectNewsListActivity target;

  public ProjectNewsListActivity_ViewBinding(ProjectNewsListActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectNewsListActivity_ViewBinding(ProjectNewsListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
