/*
 * Looks up the activity's radio group and title view by id in the given view tree and stores them
 * in the activity's fields. unbind clears those fields again, and the base binding handles the
 * inherited views.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ProjectForValueListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectForValueListActivity target;

  public ProjectForValueListActivity_ViewBinding(ProjectForValueListActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectForValueListActivity_ViewBinding(ProjectForValueListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and it names
    // the field in the message.
    target.radio_group_managed_funds = Utils.findRequiredViewAsType(source, R.id.radio_group_managed_funds, "field 'radio_group_managed_funds'", RadioGroup.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectForValueListActivity target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_group_managed_funds = null;
    target.tvTitleCommond = null;

    // Subclass fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
