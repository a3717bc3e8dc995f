/*
 * Looks up the views of one ProjectHithTechAdapter.ViewHolder inside an item view by resource id
 * and stores them in the holder's fields, and later clears them again. The constructor does every
 * lookup at once, so the holder is fully filled before any row is bound. unbind sets every field
 * back to null and drops the held holder, so a binding can be cleared only once.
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

public class ProjectHithTechAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private ProjectHithTechAdapter.ViewHolder target;

  public ProjectHithTechAdapter$ViewHolder_ViewBinding(ProjectHithTechAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error. A bad layout therefore fails
    // here instead of leaving a null field.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    // The plain lookup is used because this field is declared as a View, so no class check is
    // needed.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_computer_title = Utils.findRequiredViewAsType(source, R.id.tv_computer_title, "field 'tv_computer_title'", TextView.class);
    target.tv_computer_address = Utils.findRequiredViewAsType(source, R.id.tv_computer_address, "field 'tv_computer_address'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectHithTechAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the item's views reachable after unbinding.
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
    target.ll_item = null;
    target.tv_computer_title = null;
    target.tv_computer_address = null;
  }
}
