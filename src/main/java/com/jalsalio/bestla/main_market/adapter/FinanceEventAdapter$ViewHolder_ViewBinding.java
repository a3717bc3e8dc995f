/*
 * Looks up each view of one finance-event list row by resource id and stores it in the matching
 * field of FinanceEventAdapter.ViewHolder, then clears those fields again in unbind. The
 * constructor must run first: it fills every field and keeps the holder in target. Unbind then
 * nulls the fields and forgets the holder, so each binding can be cleared exactly once.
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

@SuppressWarnings("UnusedDeclaration")
public class FinanceEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays set until unbind, and null afterwards marks
   * the binding as cleared.
   */
  private FinanceEventAdapter.ViewHolder target;

  /**
   * Every id must exist in source. Each required lookup fails with an error naming the field when
   * the view is missing or, for the typed lookups, not of the requested class, so the row layout
   * must contain all of these ids.
   */
  public FinanceEventAdapter$ViewHolder_ViewBinding(FinanceEventAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_project_bg, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvFinanceContent = Utils.findRequiredViewAsType(source, R.id.tv_finance_content, "field 'tvFinanceContent'", TextView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    // The stage separator and viewBouttom are fetched as plain View, so no class check is made for
    // them.
    target.view_stage_line = Utils.findRequiredView(source, R.id.view_stage_line, "field 'view_stage_line'");
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tvTouzifang = Utils.findRequiredViewAsType(source, R.id.tv_touzifang, "field 'tvTouzifang'", TextView.class);
    target.tvFinanceTime = Utils.findRequiredViewAsType(source, R.id.tv_finance_time, "field 'tvFinanceTime'", TextView.class);
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.ll_touzifang = Utils.findRequiredViewAsType(source, R.id.ll_touzifang, "field 'll_touzifang'", LinearLayout.class);
    target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
    target.tv_cantou = Utils.findRequiredViewAsType(source, R.id.tv_cantou, "field 'tv_cantou'", TextView.class);
    target.ll_cantou = Utils.findRequiredViewAsType(source, R.id.ll_cantou, "field 'll_cantou'", LinearLayout.class);
    target.tv_churangfang = Utils.findRequiredViewAsType(source, R.id.tv_churangfang, "field 'tv_churangfang'", TextView.class);
    target.ll_churangfang = Utils.findRequiredViewAsType(source, R.id.ll_churangfang, "field 'll_churangfang'", LinearLayout.class);
    target.tv_jingmaifang = Utils.findRequiredViewAsType(source, R.id.tv_jingmaifang, "field 'tv_jingmaifang'", TextView.class);
    target.ll_jingmaifang = Utils.findRequiredViewAsType(source, R.id.ll_jingmaifang, "field 'll_jingmaifang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinanceEventAdapter.ViewHolder target = this.target;
    // The holder is read and target nulled before any field is touched, so a second unbind hits
    // this check and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no reference to the row's views; calling bindTo on it again
    // would hit null fields.
    target.ivFinanceOnrongzi = null;
    target.tvFinanceTitle = null;
    target.tvFinanceContent = null;
    target.tfFlowlayout = null;
    target.tvPrice = null;
    target.tvStage = null;
    target.view_stage_line = null;
    target.llAddTags = null;
    target.tvTouzifang = null;
    target.tvFinanceTime = null;
    target.llPrjectItem = null;
    target.viewBouttom = null;
    target.ll_finance_small_bg = null;
    target.tv_finance_small_content = null;
    target.ll_touzifang = null;
    target.tv_first_title = null;
    target.tv_cantou = null;
    target.ll_cantou = null;
    target.tv_churangfang = null;
    target.ll_churangfang = null;
    target.tv_jingmaifang = null;
    target.ll_jingmaifang = null;
  }
}
