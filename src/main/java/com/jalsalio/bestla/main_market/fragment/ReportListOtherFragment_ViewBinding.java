/*
 * Binds mMarketFilterView of ReportListOtherFragment from an inflated view and clears it again in
 * unbind. ButterKnife.bind in the fragment's setRefreshLayout resolves to this class by its name.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ReportListOtherFragment_ViewBinding implements Unbinder {
  private ReportListOtherFragment target;

  public ReportListOtherFragment_ViewBinding(ReportListOtherFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.market_filter_view or if that view is not a
    // MarketFilterView.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    ReportListOtherFragment target = this.target;
    // A second unbind fails, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
