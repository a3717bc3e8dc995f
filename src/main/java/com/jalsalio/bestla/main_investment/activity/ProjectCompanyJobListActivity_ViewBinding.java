/*
 * Binds the title TextView of ProjectCompanyJobListActivity with ButterKnife, on top of the base
 * refresh-list bindings, and clears it again in unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectCompanyJobListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectCompanyJobListActivity target;

  @UiThread
  public ProjectCompanyJobListActivity_ViewBinding(ProjectCompanyJobListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCompanyJobListActivity_ViewBinding(ProjectCompanyJobListActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // Throws if tv_title_commond is missing from the layout or is not a TextView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCompanyJobListActivity target = this.target;
    // Because target is nulled just below, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // The base binding is released only after this class's own field.
    super.unbind();
  }
}
