/*
 * Attaches the title TextView of MoreCooperationListOtherActivity on top of the parent class's
 * bindings, and clears that field again on unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class MoreCooperationListOtherActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MoreCooperationListOtherActivity target;

  public MoreCooperationListOtherActivity_ViewBinding(MoreCooperationListOtherActivity target) {
    // With no explicit root view, the lookup runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreCooperationListOtherActivity_ViewBinding(MoreCooperationListOtherActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreCooperationListOtherActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    // This class clears its own field before the parent releases the bindings it holds.
    super.unbind();
  }
}
