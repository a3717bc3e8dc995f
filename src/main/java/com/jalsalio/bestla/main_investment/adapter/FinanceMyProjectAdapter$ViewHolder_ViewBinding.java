/*
 * Fills the ten view fields of a project-list row holder from the row's inflated view, and clears
 * them again on unbind. The constructor looks up each id under the source view and casts it to the
 * field's type; a missing required view throws, with the field's description in the message.
 * unbind nulls the same fields and drops the holder reference, so it can succeed only once per
 * binding.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FinanceMyProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks this binding as released.
   */
  private FinanceMyProjectAdapter.ViewHolder target;

  public FinanceMyProjectAdapter$ViewHolder_ViewBinding(FinanceMyProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tvReportName'", TextView.class);
    target.tvReportContent = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tvReportContent'", TextView.class);
    target.tvStageAndCity = Utils.findRequiredViewAsType(source, R.id.tv_stage_and_city, "field 'tvStageAndCity'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUnpassReason = Utils.findRequiredViewAsType(source, R.id.tv_unpass_reason, "field 'tvUnpassReason'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // viewLine is declared as a plain View, so it is looked up without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llNoStatus = Utils.findRequiredViewAsType(source, R.id.ll_no_status, "field 'llNoStatus'", LinearLayout.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceMyProjectAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, making double unbinding an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReport = null;
    target.tvReportName = null;
    target.tvReportContent = null;
    target.tvStageAndCity = null;
    target.tvStatus = null;
    target.tvUnpassReason = null;
    target.llItem = null;
    target.viewLine = null;
    target.llNoStatus = null;
    target.tvModify = null;
  }
}
