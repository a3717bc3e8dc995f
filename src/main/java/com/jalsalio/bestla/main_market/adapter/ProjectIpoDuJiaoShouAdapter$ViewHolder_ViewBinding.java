/*
 * Finds each of the sixteen views a ProjectIpoDuJiaoShouAdapter.ViewHolder uses inside its item
 * view and stores them in the holder's fields, and sets the same sixteen fields back to null on
 * unbind. All lookups happen in the constructor, so the holder is ready when it returns. unbind is
 * allowed once: after it the target reference is gone, and another call throws
 * IllegalStateException.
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

public class ProjectIpoDuJiaoShouAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set. It is null after unbind, which marks the bindings as cleared.
   */
  private ProjectIpoDuJiaoShouAdapter.ViewHolder target;

  public ProjectIpoDuJiaoShouAdapter$ViewHolder_ViewBinding(
      ProjectIpoDuJiaoShouAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with that id or the view is not of the
    // named class; the quoted string identifies the field in the message.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    // Plain View field, so the untyped findRequiredView is enough.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    // tv_funding_amount_total through iv_link_icon follow the same rule: a layout lacking any of
    // these ids fails here, before the holder is used.
    target.tv_funding_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_funding_amount_total, "field 'tv_funding_amount_total'", TextView.class);
    target.tv_tv_funding_amount_name = Utils.findRequiredViewAsType(source, R.id.tv_tv_funding_amount_name, "field 'tv_tv_funding_amount_name'", TextView.class);
    target.tv_bestla_at_for_display = Utils.findRequiredViewAsType(source, R.id.tv_bestla_at_for_display, "field 'tv_bestla_at_for_display'", TextView.class);
    target.iv_link_icon = Utils.findRequiredViewAsType(source, R.id.iv_link_icon, "field 'iv_link_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectIpoDuJiaoShouAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first means a repeated unbind throws instead of clearing an already
    // empty holder.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps these views reachable after
    // unbind.
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_bp = null;
    target.tv_finance_small_content = null;
    target.ll_finance_small_bg = null;
    target.ivFinanceOnrongzi = null;
    target.tvFinanceOnrongzi = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.tv_stage = null;
    target.tv_funding_amount_total = null;
    target.tv_tv_funding_amount_name = null;
    target.tv_bestla_at_for_display = null;
    target.iv_link_icon = null;
  }
}
