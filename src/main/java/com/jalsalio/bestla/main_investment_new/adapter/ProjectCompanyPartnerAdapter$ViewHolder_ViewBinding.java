/*
 * Looks up every view the partner row holder needs in an inflated item view and stores each one in
 * the holder's matching field, then lets unbind drop those references again. The constructor does
 * all lookups at once and throws on the first view that is missing or of the wrong class. Unbind
 * may succeed only once per instance, after which this object keeps no holder.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class ProjectCompanyPartnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProjectCompanyPartnerAdapter.ViewHolder target;

  public ProjectCompanyPartnerAdapter$ViewHolder_ViewBinding(ProjectCompanyPartnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string names the field, so a missing id or a view of another class fails
    // with a message pointing at that field, and the exception stops the lookups that follow.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_finance_title = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tv_finance_title'", TextView.class);
    target.tv_shareholding_ratio = Utils.findRequiredViewAsType(source, R.id.tv_shareholding_ratio, "field 'tv_shareholding_ratio'", TextView.class);
    target.tv_subscribed_capital = Utils.findRequiredViewAsType(source, R.id.tv_subscribed_capital, "field 'tv_subscribed_capital'", TextView.class);
    target.tv_date_of_registration = Utils.findRequiredViewAsType(source, R.id.tv_date_of_registration, "field 'tv_date_of_registration'", TextView.class);
    target.tv_subscribed_at = Utils.findRequiredViewAsType(source, R.id.tv_subscribed_at, "field 'tv_subscribed_at'", TextView.class);
    // Kept as a plain View, so this lookup makes no class check.
    target.view_bouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'view_bouttom'");
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
    target.tv_shouci_chugu_riqi = Utils.findRequiredViewAsType(source, R.id.tv_shouci_chugu_riqi, "field 'tv_shouci_chugu_riqi'", TextView.class);
    target.tv_shiji_riqi = Utils.findRequiredViewAsType(source, R.id.tv_shiji_riqi, "field 'tv_shiji_riqi'", TextView.class);
    target.tv_related_info = Utils.findRequiredViewAsType(source, R.id.tv_related_info, "field 'tv_related_info'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCompanyPartnerAdapter.ViewHolder target = this.target;
    // A second call finds null here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the holder from holding on to the row's views after unbinding.
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_finance_title = null;
    target.tv_shareholding_ratio = null;
    target.tv_subscribed_capital = null;
    target.tv_date_of_registration = null;
    target.tv_subscribed_at = null;
    target.view_bouttom = null;
    target.ivFinanceOnrongzi = null;
    target.tvFinanceOnrongzi = null;
    target.tv_shouci_chugu_riqi = null;
    target.tv_shiji_riqi = null;
    target.tv_related_info = null;
  }
}
