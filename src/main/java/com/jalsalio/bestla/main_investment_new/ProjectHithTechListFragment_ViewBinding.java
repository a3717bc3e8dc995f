/*
 * Binds and unbinds the fragment's filter view: the constructor finds market_filter_view in the
 * inflated root and assigns it, and unbind clears it once, throwing on a repeat call.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectHithTechListFragment_ViewBinding implements Unbinder {
  private ProjectHithTechListFragment target;

  public ProjectHithTechListFragment_ViewBinding(ProjectHithTechListFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the id is missing or the view is not a MarketFilterView.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    ProjectHithTechListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
