/*
 * Finds market_filter_view in the given root view and stores it in the fragment's
 * mMarketFilterView; the lookup fails with a message naming that field if the view is missing or
 * of the wrong type. unbind sets the field back to null.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class FundCvcListFragment_ViewBinding implements Unbinder {
  private FundCvcListFragment target;

  public FundCvcListFragment_ViewBinding(FundCvcListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    FundCvcListFragment target = this.target;
    // unbind works once: target is cleared, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
