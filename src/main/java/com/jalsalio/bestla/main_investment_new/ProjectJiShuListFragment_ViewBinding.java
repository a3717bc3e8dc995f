/*
 * Assigns ProjectJiShuListFragment's mMarketFilterView from R.id.market_filter_view, failing if
 * that view is missing. unbind clears the field and drops the target, so calling unbind twice
 * throws IllegalStateException.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectJiShuListFragment_ViewBinding implements Unbinder {
    private ProjectJiShuListFragment target;

    public ProjectJiShuListFragment_ViewBinding(ProjectJiShuListFragment target, View source) {
        this.target = target;

        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    }

    @Override
    public void unbind() {
        ProjectJiShuListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarketFilterView = null;
    }
}
