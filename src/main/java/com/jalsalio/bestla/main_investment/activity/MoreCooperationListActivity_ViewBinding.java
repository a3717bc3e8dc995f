/*
 * Butter Knife binding that finds the title view for the cooperation list when it is created.
 * unbind nulls it and then runs the base unbind, and it throws if called a second time.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MoreCooperationListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MoreCooperationListActivity target;

  public MoreCooperationListActivity_ViewBinding(MoreCooperationListActivity target) {
    // Views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreCooperationListActivity_ViewBinding(MoreCooperationListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreCooperationListActivity target = this.target;
    // target is nulled below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
