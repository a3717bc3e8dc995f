/*
 * Connects a ValuationCompanyMoreListActivity to its layout by finding the title view and storing
 * it in tvTitleCommond, then clears that field in unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ValuationCompanyMoreListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ValuationCompanyMoreListActivity target;

  public ValuationCompanyMoreListActivity_ViewBinding(ValuationCompanyMoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ValuationCompanyMoreListActivity_ViewBinding(ValuationCompanyMoreListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    ValuationCompanyMoreListActivity target = this.target;
    if (target == null) {
      // A second unbind fails here, because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitleCommond = null;

    // The base binding is released last, after this class's own field is cleared.
    super.unbind();
  }
}
