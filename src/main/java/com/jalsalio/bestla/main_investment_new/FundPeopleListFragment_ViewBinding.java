/*
 * Connects FundPeopleListFragment to its layout. The constructor assigns the market filter view
 * and the btn_search view, cast to SearchLayout, and forwards button clicks to target.click
 * through a DebouncingOnClickListener. unbind clears both fragment fields and the target and
 * removes the button's click listener. A second unbind throws IllegalStateException.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.SearchLayout;

public class FundPeopleListFragment_ViewBinding implements Unbinder {
  private FundPeopleListFragment target;

  /**
   * Kept only so unbind can remove the click listener from the button after the fragment's field
   * is cleared.
   */
  private View btnSearchView;

  public FundPeopleListFragment_ViewBinding(final FundPeopleListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'click'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    btnSearchView = view;
    // The view found once is both cast into the fragment's field and used as the click source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundPeopleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
    target.btn_search = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
