/*
 * Connects the report row holder's fields to the avatar, name, nested list, type and total views
 * in its item layout, and clears them on unbind. Each field is filled by a required lookup that
 * also checks the view's type. Clearing drops the target first, so the binding cannot be unbound
 * twice.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ReportCheckResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportCheckResultAdapter.ViewHolder target;

  public ReportCheckResultAdapter$ViewHolder_ViewBinding(ReportCheckResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The nested list is looked up as a RecyclerView, so a layout with a different view under this
    // id fails here rather than later in bindTo.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_report_type = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tv_report_type'", TextView.class);
    target.tv_total_credits = Utils.findRequiredViewAsType(source, R.id.tv_total_credits, "field 'tv_total_credits'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportCheckResultAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinanceOnrongzi = null;
    target.ivFinanceOnrongzi = null;
    target.tv_name = null;
    target.rv_type = null;
    target.tv_report_type = null;
    target.tv_total_credits = null;
  }
}
