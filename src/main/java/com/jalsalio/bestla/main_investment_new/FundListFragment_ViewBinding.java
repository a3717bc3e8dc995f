/*
 * Looks up the filter bar and search button of FundListFragment in an inflated view and assigns
 * them to the fragment. Clicks on the search button go to target.click through a debouncing
 * listener. unbind clears both fields and detaches the listener.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.SearchLayout;

public class FundListFragment_ViewBinding implements Unbinder {
  private FundListFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View btnSearchView;

  public FundListFragment_ViewBinding(final FundListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'click'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    btnSearchView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
    target.btn_search = null;

    // Removing the listener drops the view's reference to the listener, which calls into the
    // fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
