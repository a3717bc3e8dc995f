/*
 * Looks up the required market_filter_view in the inflated view, casts it to MarketFilterView and
 * assigns it to the fragment's field, then clears that reference on unbind.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class CapitalListFragmentGuoji_ViewBinding implements Unbinder {
    private CapitalListFragmentGuoji target;

    public CapitalListFragmentGuoji_ViewBinding(CapitalListFragmentGuoji target, View source) {
        this.target = target;

        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    }

    @Override
    public void unbind() {
        CapitalListFragmentGuoji target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarketFilterView = null;
    }
}
