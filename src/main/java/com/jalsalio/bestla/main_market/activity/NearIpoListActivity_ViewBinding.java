/*
 * Binds NearIpoListActivity's title text and filter view on top of the fields that
 * BaseRefreshActivity_ViewBinding binds. The constructor lets the base binding run first, then
 * looks up its own two views, and unbind clears its own fields before calling the base unbind.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;
import com.jalsalio.bestla.weight.MarketFilterView;

public class NearIpoListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    private NearIpoListActivity target;

    public NearIpoListActivity_ViewBinding(NearIpoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NearIpoListActivity_ViewBinding(NearIpoListActivity target, View source) {
        // The base binding runs first, so inherited views such as swipeToLoadLayout are bound
        // before this class's fields.
        super(target, source);

        this.target = target;

        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    }

    @Override
    public void unbind() {
        NearIpoListActivity target = this.target;
        // This guard tracks only this class's target; the base class checks its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;
        target.mMarketFilterView = null;

        // The base class's fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
