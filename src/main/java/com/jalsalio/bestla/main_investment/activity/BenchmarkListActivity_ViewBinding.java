/*
 * Connects BenchmarkListActivity's title TextView to the layout and clears it again. The parent
 * binding handles the refresh base class's views, so construction calls super first and unbind
 * calls super last.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class BenchmarkListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private BenchmarkListActivity target;

  public BenchmarkListActivity_ViewBinding(BenchmarkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BenchmarkListActivity_ViewBinding(BenchmarkListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    BenchmarkListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
