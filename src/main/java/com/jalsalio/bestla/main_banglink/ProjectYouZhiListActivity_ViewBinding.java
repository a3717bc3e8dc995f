/*
 * Assigns three views of ProjectYouZhiListActivity, found by id under a root view, to the
 * activity's fields. The superclass binding runs first. The one-argument constructor uses the
 * window's decor view as the root. unbind nulls these fields before it lets the superclass clear
 * its own.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;
import com.jalsalio.bestla.weight.MarketFilterView;

/**
 * Binds the views of ProjectYouZhiListActivity into its 3 fields. The base binding of
 * BaseRefreshActivity runs first and its unbind last.
 */
public class ProjectYouZhiListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ProjectYouZhiListActivity target;

  @UiThread
  public ProjectYouZhiListActivity_ViewBinding(ProjectYouZhiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectYouZhiListActivity_ViewBinding(ProjectYouZhiListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view has another
    // type, and the quoted field name goes into that error; each of the three lookups must succeed
    // before the next one runs.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ProjectYouZhiListActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.mMarketFilterView = null;
    target.etSearch = null;

    super.unbind();
  }
}
