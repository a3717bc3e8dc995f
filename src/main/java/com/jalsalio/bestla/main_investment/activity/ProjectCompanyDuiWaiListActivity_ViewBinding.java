/*
 * Binds the title TextView of ProjectCompanyDuiWaiListActivity with ButterKnife, on top of the
 * views bound by BaseRefreshActivity_ViewBinding, and releases it again in unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectCompanyDuiWaiListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectCompanyDuiWaiListActivity target;

  @UiThread
  public ProjectCompanyDuiWaiListActivity_ViewBinding(ProjectCompanyDuiWaiListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCompanyDuiWaiListActivity_ViewBinding(ProjectCompanyDuiWaiListActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no tv_title_commond or that view is not a TextView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCompanyDuiWaiListActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // The subclass field is cleared first, then the base class releases its own views.
    super.unbind();
  }
}
