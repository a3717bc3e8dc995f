/*
 * Attaches the title TextView and the MarketFilterView of MoreLpIpoListActivity on top of the
 * parent class's bindings, and clears both on unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;
import com.jalsalio.bestla.weight.MarketFilterView;

public class MoreLpIpoListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MoreLpIpoListActivity target;

  public MoreLpIpoListActivity_ViewBinding(MoreLpIpoListActivity target) {
    // With no explicit root view, lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreLpIpoListActivity_ViewBinding(MoreLpIpoListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // The filter view is required, so the binding fails if the layout has no market_filter_view of
    // this type.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    MoreLpIpoListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.mMarketFilterView = null;

    // Both fields are cleared before the parent class releases its own bindings.
    super.unbind();
  }
}
