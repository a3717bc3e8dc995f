/*
 * Binds the title view on top of what BaseRefreshActivity_ViewBinding binds for the same activity
 * and root view. unbind clears this class's own target and field before delegating to the parent,
 * and it throws if called twice.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class CommonProblemListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private CommonProblemListActivity target;

  public CommonProblemListActivity_ViewBinding(CommonProblemListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonProblemListActivity_ViewBinding(CommonProblemListActivity target, View source) {
    // The parent binds its views first, from the same source.
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonProblemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
