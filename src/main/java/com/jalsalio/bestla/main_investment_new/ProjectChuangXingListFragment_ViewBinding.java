/*
 * Looks up the market_filter_view child of the given root view and stores it, checked as a
 * MarketFilterView, in the fragment's mMarketFilterView. unbind clears that field and the stored
 * target, so a second unbind call throws IllegalStateException.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectChuangXingListFragment_ViewBinding implements Unbinder {
  private ProjectChuangXingListFragment target;

  public ProjectChuangXingListFragment_ViewBinding(ProjectChuangXingListFragment target,
      View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    ProjectChuangXingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
  }
}
