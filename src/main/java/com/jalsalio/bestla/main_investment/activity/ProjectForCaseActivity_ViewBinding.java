/*
 * Binds the title TextView of ProjectForCaseActivity with ButterKnife, on top of the base
 * refresh-list bindings, and clears it in unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectForCaseActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectForCaseActivity target;

  @UiThread
  public ProjectForCaseActivity_ViewBinding(ProjectForCaseActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectForCaseActivity_ViewBinding(ProjectForCaseActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if tv_title_commond is absent or is not a TextView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectForCaseActivity target = this.target;
    // A second unbind fails here because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // The base bindings are released after this class's own field.
    super.unbind();
  }
}
