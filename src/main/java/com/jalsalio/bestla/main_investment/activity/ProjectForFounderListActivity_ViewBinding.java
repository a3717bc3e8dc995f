/*
 * Binds the title TextView of ProjectForFounderListActivity with ButterKnife, on top of the base
 * refresh-list bindings, and clears it again in unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectForFounderListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectForFounderListActivity target;

  @UiThread
  public ProjectForFounderListActivity_ViewBinding(ProjectForFounderListActivity target) {
    // Roots the lookup at the window's decor view, which requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectForFounderListActivity_ViewBinding(ProjectForFounderListActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout lacks tv_title_commond or that view is not a TextView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectForFounderListActivity target = this.target;
    // Because target is cleared just below, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // The base class releases its views after this class's own field is cleared.
    super.unbind();
  }
}
