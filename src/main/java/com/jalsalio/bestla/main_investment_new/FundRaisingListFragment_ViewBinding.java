/*
 * Binds the fragment's mMarketFilterView to the view with id market_filter_view and clears that
 * field again on unbind. A second unbind throws IllegalStateException.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class FundRaisingListFragment_ViewBinding implements Unbinder {
    private FundRaisingListFragment target;

    public FundRaisingListFragment_ViewBinding(FundRaisingListFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this id or the view is not a MarketFilterView.
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    }

    @Override
    public void unbind() {
        FundRaisingListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field means a repeated unbind call reaches the exception
        // above.
        this.target = null;

        target.mMarketFilterView = null;
    }
}
