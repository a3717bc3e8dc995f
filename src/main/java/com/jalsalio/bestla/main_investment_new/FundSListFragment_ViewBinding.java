/*
 * Binds FundSListFragment's filter bar and search button to the given view tree and sends search
 * clicks to target.click. The button is kept in btnSearchView so unbind can remove its listener.
 * unbind also nulls the target's two fields and the stored target, so calling it a second time
 * throws IllegalStateException.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.SearchLayout;

public class FundSListFragment_ViewBinding implements Unbinder {
    private FundSListFragment target;

    private View btnSearchView;

    public FundSListFragment_ViewBinding(final FundSListFragment target, View source) {
        this.target = target;

        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        // Fails if btn_search is absent; castView then checks that it is a SearchLayout before
        // assigning it.
        View view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'click'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
        btnSearchView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so click is not
        // run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FundSListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarketFilterView = null;
        target.btn_search = null;

        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
