/*
 * Binds the thirteen views of an LpDirectEventAdapter.ViewHolder by id and nulls them in unbind.
 * Each lookup uses a required variant that throws when the layout lacks the id or the view has an
 * unexpected class, so the layout must contain all of them. Since target is cleared on the first
 * unbind, any second call throws IllegalStateException.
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

public class LpDirectEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LpDirectEventAdapter.ViewHolder target;

  public LpDirectEventAdapter$ViewHolder_ViewBinding(LpDirectEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'iv_finance_onrongzi'", ImageView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.tv_finance_lp = Utils.findRequiredViewAsType(source, R.id.tv_finance_lp, "field 'tv_finance_lp'", TextView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    // Only this lookup skips the type check, matching the field's plain View type.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.tv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tv_finance_onrongzi'", TextView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
  }

  @Override
  public void unbind() {
    LpDirectEventAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing fields is the guard that stops a double unbind.
    this.target = null;

    target.iv_finance_onrongzi = null;
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_finance_small_content = null;
    target.ll_finance_small_bg = null;
    target.tv_finance_lp = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.tv_finance_onrongzi = null;
    target.tv_stage = null;
    target.tv_bp = null;
  }
}
