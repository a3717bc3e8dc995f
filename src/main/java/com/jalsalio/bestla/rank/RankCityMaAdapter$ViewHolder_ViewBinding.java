/*
 * Looks up each view of a ranking row by resource id inside the row's root view and stores it in
 * the matching field of a RankCityMaAdapter.ViewHolder, then clears those fields again on unbind.
 * The constructor does every lookup at once, so the holder's fields are usable as soon as it
 * returns. Unbind works once per instance: it drops the kept target and throws if called again.
 */
package com.jalsalio.bestla.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;

public class RankCityMaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RankCityMaAdapter.ViewHolder target;

  /**
   * Each lookup requires a view with that id to exist in source and to have the given type,
   * otherwise ButterKnife throws; the quoted text names the field in that error, so a layout
   * missing any of these ids fails here rather than at first use.
   */
  public RankCityMaAdapter$ViewHolder_ViewBinding(RankCityMaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_finance_title = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tv_finance_title'", TextView.class);
    target.tv_postion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tv_postion'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.custom_rank_address_view_1 = Utils.findRequiredViewAsType(source, R.id.custom_rank_address_view_1, "field 'custom_rank_address_view_1'", CustomRankAddressView.class);
    target.custom_rank_address_view_2 = Utils.findRequiredViewAsType(source, R.id.custom_rank_address_view_2, "field 'custom_rank_address_view_2'", CustomRankAddressView.class);
    target.custom_rank_address_view_3 = Utils.findRequiredViewAsType(source, R.id.custom_rank_address_view_3, "field 'custom_rank_address_view_3'", CustomRankAddressView.class);
    target.ll_prject_item = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'll_prject_item'", LinearLayout.class);
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    target.custom_rank_address_three_1 = Utils.findRequiredViewAsType(source, R.id.custom_rank_address_three_1, "field 'custom_rank_address_three_1'", CustomRankAddressThreeView.class);
    target.custom_rank_address_three_2 = Utils.findRequiredViewAsType(source, R.id.custom_rank_address_three_2, "field 'custom_rank_address_three_2'", CustomRankAddressThreeView.class);
    target.custom_rank_address_three_3 = Utils.findRequiredViewAsType(source, R.id.custom_rank_address_three_3, "field 'custom_rank_address_three_3'", CustomRankAddressThreeView.class);
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.civ_title = Utils.findRequiredViewAsType(source, R.id.civ_title, "field 'civ_title'", CustomImageView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The field name differs from the id here (flowlayoutPgc for flowlayout_pgc), so the error
    // text names the field, not the id.
    target.flowlayoutPgc = Utils.findRequiredViewAsType(source, R.id.flowlayout_pgc, "field 'flowlayoutPgc'", FlowLayout.class);
    target.tvTouzifang = Utils.findRequiredViewAsType(source, R.id.tv_touzifang, "field 'tvTouzifang'", TextView.class);
  }

  @Override
  public void unbind() {
    RankCityMaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_finance_title = null;
    target.tv_postion = null;
    target.tv_sort = null;
    target.custom_rank_address_view_1 = null;
    target.custom_rank_address_view_2 = null;
    target.custom_rank_address_view_3 = null;
    target.ll_prject_item = null;
    target.iv_position = null;
    target.custom_rank_address_three_1 = null;
    target.custom_rank_address_three_2 = null;
    target.custom_rank_address_three_3 = null;
    target.ll_project = null;
    target.civ_title = null;
    target.tv_project_name = null;
    target.tv_price = null;
    target.flowlayoutPgc = null;
    target.tvTouzifang = null;
  }
}
