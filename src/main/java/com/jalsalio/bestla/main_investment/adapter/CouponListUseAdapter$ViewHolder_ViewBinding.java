/*
 * Binds each view in a coupon list row to the matching field of CouponListUseAdapter.ViewHolder,
 * and clears those fields again on unbind. The constructor looks up all twelve views by id inside
 * the row view and keeps the holder, so unbind can null the same twelve fields later. Each lookup
 * checks both that the view exists and that it has the expected class. Unbind may run only once,
 * because it uses the stored holder as its marker.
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

public class CouponListUseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private CouponListUseAdapter.ViewHolder target;

  public CouponListUseAdapter$ViewHolder_ViewBinding(CouponListUseAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error that findRequiredViewAsType raises when the
    // id is missing from the row or the view has a different class.
    target.auto_iv_card = Utils.findRequiredViewAsType(source, R.id.auto_iv_card, "field 'auto_iv_card'", AutoResizeHeightImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_use_time = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tv_use_time'", TextView.class);
    target.arl_use = Utils.findRequiredViewAsType(source, R.id.arl_use, "field 'arl_use'", AutoResizeRelativeLayout.class);
    target.tv_reduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore, "field 'textViewScore'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.ll_des = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'll_des'", LinearLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponListUseAdapter.ViewHolder target = this.target;
    // Copying into a local first lets the fields below be cleared after this.target is reset. A
    // second call finds null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auto_iv_card = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_type = null;
    target.tv_use_time = null;
    target.arl_use = null;
    target.tv_reduce = null;
    target.textView30 = null;
    target.textViewScore = null;
    target.tv_des = null;
    target.ll_des = null;
    target.iv_check = null;
  }
}
