/*
 * Links PeopleFounderListFragment to its inflated layout: the constructor finds market_filter_view
 * in source as a MarketFilterView and stores it in the fragment, and unbind clears that field.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class PeopleFounderListFragment_ViewBinding implements Unbinder {
  private PeopleFounderListFragment target;

  public PeopleFounderListFragment_ViewBinding(PeopleFounderListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    PeopleFounderListFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
