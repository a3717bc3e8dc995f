/*
 * Connects each view field of FocusEventListAdapter.ViewHolder to the view with the matching id
 * inside one row's root view, and later releases those references. The constructor fills every
 * field from `source`. unbind() nulls the same fields. An instance is meant to be built once per
 * holder and unbound at most once, because a second unbind() finds `target` already null and
 * throws.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class FocusEventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. A null value marks the binding as already released.
   */
  private FocusEventListAdapter.ViewHolder target;

  public FocusEventListAdapter$ViewHolder_ViewBinding(FocusEventListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // In ButterKnife's Utils, a required lookup throws when the id is absent from `source` or the
    // view is not of the given class. The quoted string names the field in that error message.
    target.ll_touzifang = Utils.findRequiredViewAsType(source, R.id.ll_touzifang, "field 'll_touzifang'", LinearLayout.class);
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_project_bg, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvFinanceContent = Utils.findRequiredViewAsType(source, R.id.tv_finance_content, "field 'tvFinanceContent'", TextView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    // Fields declared as a plain View use findRequiredView, which needs no cast target class.
    target.view_stage_line = Utils.findRequiredView(source, R.id.view_stage_line, "field 'view_stage_line'");
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tvTouzifang = Utils.findRequiredViewAsType(source, R.id.tv_touzifang, "field 'tvTouzifang'", TextView.class);
    target.tvFinanceTime = Utils.findRequiredViewAsType(source, R.id.tv_finance_time, "field 'tvFinanceTime'", TextView.class);
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
    target.tv_cantou = Utils.findRequiredViewAsType(source, R.id.tv_cantou, "field 'tv_cantou'", TextView.class);
    target.ll_cantou = Utils.findRequiredViewAsType(source, R.id.ll_cantou, "field 'll_cantou'", LinearLayout.class);
    target.tv_churangfang = Utils.findRequiredViewAsType(source, R.id.tv_churangfang, "field 'tv_churangfang'", TextView.class);
    target.ll_churangfang = Utils.findRequiredViewAsType(source, R.id.ll_churangfang, "field 'll_churangfang'", LinearLayout.class);
    target.tv_jingmaifang = Utils.findRequiredViewAsType(source, R.id.tv_jingmaifang, "field 'tv_jingmaifang'", TextView.class);
    target.ll_jingmaifang = Utils.findRequiredViewAsType(source, R.id.ll_jingmaifang, "field 'll_jingmaifang'", LinearLayout.class);
    target.view_line_bottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line_bottom'");
  }

  /**
   * Drops all view references so the holder no longer keeps the row's views reachable through
   * these fields.
   */
  @Override
  public void unbind() {
    FocusEventListAdapter.ViewHolder target = this.target;
    // Guards against a double release. The second call on the same binding always ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released even while the fields
    // below are being reset.
    this.target = null;

    target.ll_touzifang = null;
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
    target.tv_first_title = null;
    target.tv_bp = null;
    target.tv_cantou = null;
    target.ll_cantou = null;
    target.tv_churangfang = null;
    target.ll_churangfang = null;
    target.tv_jingmaifang = null;
    target.ll_jingmaifang = null;
    target.view_line_bottom = null;
  }
}
