/*
 * Finds the eight views of a ProjectHangYeBanKuaiAdapter row by id in the item view and assigns
 * them to the holder's fields, then clears them again on unbind. Construction throws on the first
 * view that is missing or of the wrong class, and unbind succeeds only once per instance.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;

public class ProjectHangYeBanKuaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ProjectHangYeBanKuaiAdapter.ViewHolder target;

  public ProjectHangYeBanKuaiAdapter$ViewHolder_ViewBinding(ProjectHangYeBanKuaiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each description string names its field, so a failed lookup reports which field's view was
    // missing or of the wrong class.
    target.auto_layout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'auto_layout'", AutoResizeLinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_company_num = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tv_company_num'", TextView.class);
    target.tv_shizhi = Utils.findRequiredViewAsType(source, R.id.tv_shizhi, "field 'tv_shizhi'", TextView.class);
    target.tv_company_add = Utils.findRequiredViewAsType(source, R.id.tv_company_add, "field 'tv_company_add'", TextView.class);
    target.tv_paiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tv_paiming'", TextView.class);
    target.tv_paiming_num = Utils.findRequiredViewAsType(source, R.id.tv_paiming_num, "field 'tv_paiming_num'", TextView.class);
    target.tv_paiming_num_total = Utils.findRequiredViewAsType(source, R.id.tv_paiming_num_total, "field 'tv_paiming_num_total'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectHangYeBanKuaiAdapter.ViewHolder target = this.target;
    // Calling unbind again throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view references so they do not outlive the binding.
    target.auto_layout = null;
    target.tv_title = null;
    target.tv_company_num = null;
    target.tv_shizhi = null;
    target.tv_company_add = null;
    target.tv_paiming = null;
    target.tv_paiming_num = null;
    target.tv_paiming_num_total = null;
  }
}
