/*
 * Binds ActivityListAdapter.ViewHolder to its item layout: the constructor looks up each view by
 * id and assigns it to the holder's matching field, and unbind nulls those same fields and forgets
 * the holder. A missing id or a view of the wrong type fails immediately in the constructor, with
 * the field name in the message, instead of leaving a null field for bindTo to hit later.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class ActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private ActivityListAdapter.ViewHolder target;

  public ActivityListAdapter$ViewHolder_ViewBinding(ActivityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cus_image = Utils.findRequiredViewAsType(source, R.id.cus_image, "field 'cus_image'", CustomImageView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    // viewBouttom is declared as a plain View, so no type is checked for it, only presence.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.tv_funding_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_funding_amount_total, "field 'tv_funding_amount_total'", TextView.class);
    target.tv_tv_funding_amount_name = Utils.findRequiredViewAsType(source, R.id.tv_tv_funding_amount_name, "field 'tv_tv_funding_amount_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder stops holding the holder; each field assigned in the
    // constructor is nulled below.
    this.target = null;

    target.cus_image = null;
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_bp = null;
    target.tv_finance_small_content = null;
    target.ll_finance_small_bg = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.tv_funding_amount_total = null;
    target.tv_tv_funding_amount_name = null;
  }
}
