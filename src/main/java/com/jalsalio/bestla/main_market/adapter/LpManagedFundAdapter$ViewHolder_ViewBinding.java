/*
 * Links each of the eleven TextView fields of the adapter's ViewHolder to the view with the
 * matching id inside a row view, and clears them again on unbind. The constructor looks each view
 * up in source and casts it to TextView. unbind() nulls the same fields and may run only once per
 * binding object.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class LpManagedFundAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder whose fields this object filled; null means unbind() has already run.
   */
  private LpManagedFundAdapter.ViewHolder target;

  public LpManagedFundAdapter$ViewHolder_ViewBinding(LpManagedFundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the layout has no view with this id, ButterKnife throws, and the
    // quoted field name appears in the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.tv_create_no = Utils.findRequiredViewAsType(source, R.id.tv_create_no, "field 'tv_create_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_capital_amount = Utils.findRequiredViewAsType(source, R.id.tv_capital_amount, "field 'tv_capital_amount'", TextView.class);
    target.tv_vc_type = Utils.findRequiredViewAsType(source, R.id.tv_vc_type, "field 'tv_vc_type'", TextView.class);
    target.tv_create_time_title = Utils.findRequiredViewAsType(source, R.id.tv_create_time_title, "field 'tv_create_time_title'", TextView.class);
    target.tv_create_no_title = Utils.findRequiredViewAsType(source, R.id.tv_create_no_title, "field 'tv_create_no_title'", TextView.class);
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    target.tv_capital_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_capital_amount_title, "field 'tv_capital_amount_title'", TextView.class);
    target.tv_vc_type_title = Utils.findRequiredViewAsType(source, R.id.tv_vc_type_title, "field 'tv_vc_type_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LpManagedFundAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here instead of silently nulling fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the holder
    // once unbinding starts.
    this.target = null;

    target.tv_title = null;
    target.mTvCreateTime = null;
    target.tv_create_no = null;
    target.tv_time = null;
    target.tv_capital_amount = null;
    target.tv_vc_type = null;
    target.tv_create_time_title = null;
    target.tv_create_no_title = null;
    target.tv_time_title = null;
    target.tv_capital_amount_title = null;
    target.tv_vc_type_title = null;
  }
}
