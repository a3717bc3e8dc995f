/*
 * Butter Knife binding for the managed-funds screen. It finds the category RadioGroup and the
 * title view when created. unbind nulls both before the base unbind runs, and it throws on a
 * second call.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ManagerFundsForCapitalListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ManagerFundsForCapitalListActivity target;

  public ManagerFundsForCapitalListActivity_ViewBinding(ManagerFundsForCapitalListActivity target) {
    // Views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManagerFundsForCapitalListActivity_ViewBinding(ManagerFundsForCapitalListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.radio_group_managed_funds = Utils.findRequiredViewAsType(source, R.id.radio_group_managed_funds, "field 'radio_group_managed_funds'", RadioGroup.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerFundsForCapitalListActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_group_managed_funds = null;
    target.tvTitleCommond = null;

    super.unbind();
  }
}
