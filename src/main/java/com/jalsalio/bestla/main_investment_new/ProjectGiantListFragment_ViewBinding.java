/*
 * Fills ProjectGiantListFragment's mMarketFilterView from the market_filter_view child of the
 * given root view, checked as a MarketFilterView. unbind drops both the field and the stored
 * target, so only the first unbind call succeeds.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectGiantListFragment_ViewBinding implements Unbinder {
  private ProjectGiantListFragment target;

  public ProjectGiantListFragment_ViewBinding(ProjectGiantListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    ProjectGiantListFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
