/*
 * Connects a FundActivityLPListFragment to its inflated view. The constructor finds
 * market_filter_view in the source view as a MarketFilterView and stores it in the fragment, and
 * unbind nulls that field again.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class FundActivityLPListFragment_ViewBinding implements Unbinder {
  private FundActivityLPListFragment target;

  public FundActivityLPListFragment_ViewBinding(FundActivityLPListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    FundActivityLPListFragment target = this.target;
    // Nulling target marks the binding as used, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
