/*
 * Looks up each view of a BenchmarkProjectAdapter row by resource id and stores it in the matching
 * ViewHolder field, then clears those fields again in unbind. The constructor runs once against
 * the inflated row, and unbind may then be called only once.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class BenchmarkProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private BenchmarkProjectAdapter.ViewHolder target;

  public BenchmarkProjectAdapter$ViewHolder_ViewBinding(BenchmarkProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class raises an error naming
    // the quoted field, instead of leaving the field null.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    // The field tv_market is filled from the tv_bp id, so the names do not match.
    target.tv_market = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_market'", TextView.class);
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    // view_bouttom is stored as a plain View, so no class check is made for it.
    target.view_bouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'view_bouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.flowlayoutPgc = Utils.findRequiredViewAsType(source, R.id.flowlayout_pgc, "field 'flowlayoutPgc'", FlowLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_stock_class = Utils.findRequiredViewAsType(source, R.id.tv_stock_class, "field 'tv_stock_class'", TextView.class);
    target.tv_shiyinglv = Utils.findRequiredViewAsType(source, R.id.tv_shiyinglv, "field 'tv_shiyinglv'", TextView.class);
    target.tv_stock_shizhi = Utils.findRequiredViewAsType(source, R.id.tv_stock_shizhi, "field 'tv_stock_shizhi'", TextView.class);
  }

  @Override
  public void unbind() {
    BenchmarkProjectAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_market = null;
    target.ivFinanceOnrongzi = null;
    target.tvFinanceOnrongzi = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.view_bouttom = null;
    target.llPrjectItem = null;
    target.flowlayoutPgc = null;
    target.ll_item = null;
    target.tv_stock_class = null;
    target.tv_shiyinglv = null;
    target.tv_stock_shizhi = null;
  }
}
