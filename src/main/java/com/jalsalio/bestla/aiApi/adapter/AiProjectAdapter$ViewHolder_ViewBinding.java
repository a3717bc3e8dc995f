/*
 * Resolves the nine views of an AiProjectAdapter.ViewHolder row by id into the holder's fields and
 * clears them in unbind. All lookups happen in the constructor, so a layout without one of these
 * ids, or with a view of another type under one, fails at binding time rather than later in
 * bindTo.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class AiProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AiProjectAdapter.ViewHolder target;

  public AiProjectAdapter$ViewHolder_ViewBinding(AiProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'iv_finance_onrongzi'", ImageView.class);
    // Field and id names differ here: tfFlowlayout is filled from R.id.tf_flowlayout, and
    // tvFinanceTitle and tvSlogan follow the same camel-case mapping. Renaming either side means
    // changing this line to match.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.tv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tv_finance_onrongzi'", TextView.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
    target.tv_changjing = Utils.findRequiredViewAsType(source, R.id.tv_changjing, "field 'tv_changjing'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AiProjectAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls target, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views.
    target.iv_finance_onrongzi = null;
    target.tfFlowlayout = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.tv_finance_onrongzi = null;
    target.tv_bp = null;
    target.tv_changjing = null;
    target.tv_score = null;
    target.tv_name = null;
  }
}
