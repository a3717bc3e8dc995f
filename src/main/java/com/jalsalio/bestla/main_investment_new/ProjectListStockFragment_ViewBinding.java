/*
 * Binds the stock list fragment's filter view and exclamation-mark TextView from a root view by id
 * into its fields; unbind sets both fields back to null.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectListStockFragment_ViewBinding implements Unbinder {
  private ProjectListStockFragment target;

  public ProjectListStockFragment_ViewBinding(ProjectListStockFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.mTvExclamationMark = Utils.findRequiredViewAsType(source, R.id.tv_exclamation_mark, "field 'mTvExclamationMark'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectListStockFragment target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
    target.mTvExclamationMark = null;
  }
}
