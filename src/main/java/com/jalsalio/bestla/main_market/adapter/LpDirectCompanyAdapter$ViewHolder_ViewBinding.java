/*
 * Binds the ten views of an LpDirectCompanyAdapter.ViewHolder from its item view and nulls them
 * again in unbind. Each id must be present in the layout, because the required lookups throw when
 * a view is missing or has the wrong class. unbind may run once; a second call finds target null
 * and throws IllegalStateException.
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

public class LpDirectCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LpDirectCompanyAdapter.ViewHolder target;

  public LpDirectCompanyAdapter$ViewHolder_ViewBinding(LpDirectCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'iv_finance_onrongzi'", ImageView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_finance_lp = Utils.findRequiredViewAsType(source, R.id.tv_finance_lp, "field 'tv_finance_lp'", TextView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    // viewBouttom is looked up without a type check, since its field is declared as a plain View.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.tv_finance_onrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tv_finance_onrongzi'", TextView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    LpDirectCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail fast, rather than clear the fields
    // twice.
    this.target = null;

    target.iv_finance_onrongzi = null;
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_finance_lp = null;
    target.tvFinanceTitle = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.tv_finance_onrongzi = null;
    target.tv_stage = null;
    target.tv_time = null;
  }
}
