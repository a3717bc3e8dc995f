/*
 * Connects the views of one WorkForRoleAdapter row holder to its fields and later disconnects
 * them. The constructor looks up each view by id inside the row's root view, and unbind sets every
 * field back to null so the holder no longer references those views.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class WorkForRoleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkForRoleAdapter.ViewHolder target;

  public WorkForRoleAdapter$ViewHolder_ViewBinding(WorkForRoleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is of another type, and the quoted
    // field name goes into the message. Layout ids and field types must therefore stay in step
    // with the row layout.
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.ivWorkBg = Utils.findRequiredViewAsType(source, R.id.iv_work_bg, "field 'ivWorkBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_is_lp = Utils.findRequiredViewAsType(source, R.id.tv_is_lp, "field 'tv_is_lp'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
    target.tvShortNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_short_name_first, "field 'tvShortNameFirst'", TextView.class);
    target.tv_edit_description = Utils.findRequiredViewAsType(source, R.id.tv_edit_description, "field 'tv_edit_description'", TextView.class);
    target.ivYirenzheng = Utils.findRequiredViewAsType(source, R.id.iv_yirenzheng, "field 'ivYirenzheng'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkForRoleAdapter.ViewHolder target = this.target;
    // Unbinding works once only: the target reference is cleared before the fields, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEdit = null;
    target.ivWorkBg = null;
    target.tvTitle = null;
    target.tv_is_lp = null;
    target.tvPosition = null;
    target.viewLine = null;
    target.rlItem = null;
    target.tvShortNameFirst = null;
    target.tv_edit_description = null;
    target.ivYirenzheng = null;
  }
}
