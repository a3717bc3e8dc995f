/*
 * Extends the parent binding with one extra view. super(target, source) binds the parent's views
 * first, and this class then adds head_view_top_line. unbind clears that field before handing off
 * to the parent's unbind.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity_ViewBinding;

public class FundListActivity_ViewBinding extends BaseUserViewPageNoTitleActivity_ViewBinding {
  private FundListActivity target;

  public FundListActivity_ViewBinding(FundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundListActivity_ViewBinding(FundListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A plain View lookup with no cast; it throws if the id is absent from the layout.
    target.head_view_top_line = Utils.findRequiredView(source, R.id.head_view_top_line, "field 'head_view_top_line'");
  }

  @Override
  public void unbind() {
    FundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_view_top_line = null;

    super.unbind();
  }
}
