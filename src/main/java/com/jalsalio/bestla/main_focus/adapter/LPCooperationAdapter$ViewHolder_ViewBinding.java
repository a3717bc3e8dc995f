/*
 * Connects each annotated field of LPCooperationAdapter.ViewHolder to its view in an item layout,
 * and later drops those references. The constructor looks up nine views by resource id and casts
 * each one to its field's type. unbind must run at most once after that, and it clears both the
 * holder reference and every field the constructor set.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class LPCooperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LPCooperationAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if its id is missing from source or the view
   * is not of the given class, so the layout must contain all nine ids.
   */
  public LPCooperationAdapter$ViewHolder_ViewBinding(LPCooperationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
    target.iv_capital_bg = Utils.findRequiredViewAsType(source, R.id.iv_capital_bg, "field 'iv_capital_bg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_vc_company_num = Utils.findRequiredViewAsType(source, R.id.tv_vc_company_num, "field 'tv_vc_company_num'", TextView.class);
    target.tv_recent_year_invest_count = Utils.findRequiredViewAsType(source, R.id.tv_recent_year_invest_count, "field 'tv_recent_year_invest_count'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_guanlijijing_num = Utils.findRequiredViewAsType(source, R.id.tv_guanlijijing_num, "field 'tv_guanlijijing_num'", TextView.class);
    target.tv_cantoujijing_count = Utils.findRequiredViewAsType(source, R.id.tv_cantoujijing_count, "field 'tv_cantoujijing_count'", TextView.class);
    target.tv_lp_type = Utils.findRequiredViewAsType(source, R.id.tv_lp_type, "field 'tv_lp_type'", TextView.class);
  }

  @Override
  public void unbind() {
    LPCooperationAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_first_title = null;
    target.iv_capital_bg = null;
    target.tv_name = null;
    target.tv_vc_company_num = null;
    target.tv_recent_year_invest_count = null;
    target.tv_project_name = null;
    target.tv_guanlijijing_num = null;
    target.tv_cantoujijing_count = null;
    target.tv_lp_type = null;
  }
}
