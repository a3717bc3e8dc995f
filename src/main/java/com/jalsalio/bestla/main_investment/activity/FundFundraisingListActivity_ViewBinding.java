/*
 * Binds FundFundraisingListActivity's title TextView on top of the views its base binding handles,
 * and clears it again on unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class FundFundraisingListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private FundFundraisingListActivity target;

  @UiThread
  public FundFundraisingListActivity_ViewBinding(FundFundraisingListActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundFundraisingListActivity_ViewBinding(FundFundraisingListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    FundFundraisingListActivity target = this.target;
    // A second unbind throws because target is nulled on the first call; the subclass field is
    // cleared before super.unbind releases the base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
