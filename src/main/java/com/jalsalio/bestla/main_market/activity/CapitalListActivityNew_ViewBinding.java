/*
 * Finds head_view_top_line in the source view for a CapitalListActivityNew and stores it in that
 * field, after the base binder has bound the parent activity's views. unbind clears this field
 * first and then lets the base binder release its own bindings.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.BaseUserViewPageNoTitleActivity_ViewBinding;

public class CapitalListActivityNew_ViewBinding extends BaseUserViewPageNoTitleActivity_ViewBinding {
  private CapitalListActivityNew target;

  public CapitalListActivityNew_ViewBinding(CapitalListActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public CapitalListActivityNew_ViewBinding(CapitalListActivityNew target, View source) {
    super(target, source);

    this.target = target;

    target.head_view_top_line = Utils.findRequiredView(source, R.id.head_view_top_line, "field 'head_view_top_line'");
  }

  @Override
  public void unbind() {
    CapitalListActivityNew target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before super.unbind, so the bindings are released in reverse
    // order.
    target.head_view_top_line = null;

    super.unbind();
  }
}
