/*
 * Connects FundSListFragmentNew to its view: the constructor finds market_filter_view and assigns
 * it to mMarketFilterView, failing if the view is missing or of another type. unbind clears that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class FundSListFragmentNew_ViewBinding implements Unbinder {
    private FundSListFragmentNew target;

    public FundSListFragmentNew_ViewBinding(FundSListFragmentNew target, View source) {
        this.target = target;

        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    }

    @Override
    public void unbind() {
        FundSListFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarketFilterView = null;
    }
}
