/*
 * Connects the nine views in a ChainEventIpoAdapter row to the fields of its ViewHolder, and later
 * clears them. The constructor finds each view by id inside source through
 * Utils.findRequiredViewAsType. That call fails with the quoted field name when a view is missing
 * or has the wrong type. unbind sets the same fields back to null and works only once.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ChainEventIpoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, so a second unbind call can detect that the
   * bindings are already gone.
   */
  private ChainEventIpoAdapter.ViewHolder target;

  public ChainEventIpoAdapter$ViewHolder_ViewBinding(ChainEventIpoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'mTvMarket'", TextView.class);
    target.mTvMarketNum = Utils.findRequiredViewAsType(source, R.id.tv_market_num, "field 'mTvMarketNum'", TextView.class);
    target.mTvSymbolOne = Utils.findRequiredViewAsType(source, R.id.tv_symbol_one, "field 'mTvSymbolOne'", TextView.class);
    target.mTvSymbolTwo = Utils.findRequiredViewAsType(source, R.id.tv_symbol_two, "field 'mTvSymbolTwo'", TextView.class);
    target.mTvColumnTow = Utils.findRequiredViewAsType(source, R.id.tv_column_tow, "field 'mTvColumnTow'", TextView.class);
    target.mTvColumnThree = Utils.findRequiredViewAsType(source, R.id.tv_column_three, "field 'mTvColumnThree'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlProjectItem = Utils.findRequiredViewAsType(source, R.id.ll_project_item, "field 'mLlProjectItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChainEventIpoAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops referring to the holder even
    // while the field reset runs.
    this.target = null;

    // Setting the fields to null lets the holder drop its references to the row's views.
    target.mTvName = null;
    target.mTvMarket = null;
    target.mTvMarketNum = null;
    target.mTvSymbolOne = null;
    target.mTvSymbolTwo = null;
    target.mTvColumnTow = null;
    target.mTvColumnThree = null;
    target.mTvDate = null;
    target.mLlProjectItem = null;
  }
}
