/*
 * Connects a FundActivityCompanyListFragment to its inflated view. The constructor looks up
 * market_filter_view in the source view as a MarketFilterView and sets the fragment's field, and
 * unbind sets that field back to null.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class FundActivityCompanyListFragment_ViewBinding implements Unbinder {
  private FundActivityCompanyListFragment target;

  public FundActivityCompanyListFragment_ViewBinding(FundActivityCompanyListFragment target,
      View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    FundActivityCompanyListFragment target = this.target;
    // Nulling target marks the binding as used, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
