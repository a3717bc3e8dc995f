/*
 * Links LpListFragment's filter bar and search button to views found by id in the inflated layout.
 * Clicks on the search button go to click(View) through a debouncing listener. unbind releases the
 * views and the listener, and it may be called only once per binding.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.SearchLayout;

public class LpListFragment_ViewBinding implements Unbinder {
  private LpListFragment target;

  private View btnSearchView;

  public LpListFragment_ViewBinding(final LpListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'click'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    // The button is kept here so unbind can later detach its listener.
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LpListFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
    target.btn_search = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
