/*
 * Connects FundPeopleListFragmentNew to its layout. The constructor finds market_filter_view in
 * the source view and assigns it to the fragment. unbind clears that field and the target, and
 * throws IllegalStateException on a second call.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class FundPeopleListFragmentNew_ViewBinding implements Unbinder {
  private FundPeopleListFragmentNew target;

  public FundPeopleListFragmentNew_ViewBinding(FundPeopleListFragmentNew target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    FundPeopleListFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
