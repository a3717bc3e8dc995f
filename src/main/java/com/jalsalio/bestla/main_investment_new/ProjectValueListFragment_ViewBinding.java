/*
 * Connects the single filter bar view of ProjectValueListFragment by id, throwing if the layout
 * lacks it, and clears the field on unbind, which throws IllegalStateException if called a second
 * time.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectValueListFragment_ViewBinding implements Unbinder {
  private ProjectValueListFragment target;

  public ProjectValueListFragment_ViewBinding(ProjectValueListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    ProjectValueListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
