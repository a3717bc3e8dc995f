/*
 * Connects the exit-list screen's title text and filter bar to their views in the layout, and
 * releases them again on unbind. The base binding handles the views of the base refresh activity.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;
import com.jalsalio.bestla.weight.MarketFilterView;

public class MoreVcExitListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private MoreVcExitListActivity target;

  @UiThread
  public MoreVcExitListActivity_ViewBinding(MoreVcExitListActivity target) {
    // With only the activity given, the window's decor view becomes the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreVcExitListActivity_ViewBinding(MoreVcExitListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must contain both views.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
  }

  @Override
  public void unbind() {
    MoreVcExitListActivity target = this.target;
    // A second unbind fails fast, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.mMarketFilterView = null;

    // Subclass fields are cleared first, then the base class clears its own.
    super.unbind();
  }
}
