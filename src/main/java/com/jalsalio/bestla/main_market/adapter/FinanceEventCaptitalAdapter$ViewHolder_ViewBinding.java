/*
 * Looks up the twelve views of a financing-event row by resource id and stores them in the fields
 * of the adapter's row holder, then nulls them again on unbind. The constructor does every lookup
 * once against the row's root view. Unbind clears the held target first, so a second call throws
 * instead of running twice.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class FinanceEventCaptitalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FinanceEventCaptitalAdapter.ViewHolder target;

  public FinanceEventCaptitalAdapter$ViewHolder_ViewBinding(FinanceEventCaptitalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every required lookup throws if the id is absent under the source view or belongs to another
    // view class, so the row layout must provide all twelve ids with these types.
    target.iv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'iv_finance_onrongzi'", ImageView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    // No cast is needed because the holder types this field as a plain View.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.tv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tv_finance_onrongzi'", TextView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceEventCaptitalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.iv_finance_onrongzi = null;
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_finance_small_content = null;
    target.ll_finance_small_bg = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.tv_finance_onrongzi = null;
    target.tv_stage = null;
    target.tv_bp = null;
  }
}
