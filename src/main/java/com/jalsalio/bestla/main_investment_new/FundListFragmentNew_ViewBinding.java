/*
 * Looks up the filter bar of FundListFragmentNew in an inflated view, assigns it to the fragment,
 * and clears that reference on unbind.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class FundListFragmentNew_ViewBinding implements Unbinder {
  private FundListFragmentNew target;

  public FundListFragmentNew_ViewBinding(FundListFragmentNew target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a MarketFilterView.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    FundListFragmentNew target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
