/*
 * Looks up each view of a CouponListAdapter row by id and assigns it to the holder's field, then
 * nulls those fields on unbind; unbind is allowed only once.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.weight.AutoResizeRelativeLayout;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and null afterwards.
   */
  private CouponListAdapter.ViewHolder target;

  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view class ends in an error naming the
    // quoted field, rather than in a null field. Two of the fields use the app's own resizing view
    // types.
    target.auto_iv_card = Utils.findRequiredViewAsType(source, R.id.auto_iv_card, "field 'auto_iv_card'", AutoResizeHeightImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_use_time = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tv_use_time'", TextView.class);
    target.arl_use = Utils.findRequiredViewAsType(source, R.id.arl_use, "field 'arl_use'", AutoResizeRelativeLayout.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    target.iv_tishi = Utils.findRequiredViewAsType(source, R.id.iv_tishi, "field 'iv_tishi'", ImageView.class);
    target.ll_tishi = Utils.findRequiredViewAsType(source, R.id.ll_tishi, "field 'll_tishi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields are cleared, so any repeated unbind throws at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row's views.
    target.auto_iv_card = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_type = null;
    target.tv_use_time = null;
    target.arl_use = null;
    target.tv_reduce = null;
    target.textViewScore = null;
    target.textView30 = null;
    target.tv_use = null;
    target.iv_tishi = null;
    target.ll_tishi = null;
  }
}
