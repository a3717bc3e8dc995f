/*
 * Binds the view fields of FinanceStockAdapter's ViewHolder to the views with matching ids under a
 * row's root view, and clears those fields again on unbind. The constructor looks up each id
 * through ButterKnife's Utils, which throws if an id is missing or its view has the wrong class.
 * The item layout must therefore hold all fourteen ids. Binding must happen before the holder
 * reads its fields. unbind may run only once per binding.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class FinanceStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind to mark the binding as cleared.
   */
  private FinanceStockAdapter.ViewHolder target;

  public FinanceStockAdapter$ViewHolder_ViewBinding(FinanceStockAdapter.ViewHolder target,
      View source) {
    // Stored first so unbind can reach the same holder later; the lookups below then write
    // straight into its package-visible fields.
    this.target = target;

    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    // The field is named tv_market but is bound to R.id.tv_bp; the quoted text names the field,
    // not the id, in lookup errors.
    target.tv_market = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_market'", TextView.class);
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.tv_ipo_date = Utils.findRequiredViewAsType(source, R.id.tv_ipo_date, "field 'tv_ipo_date'", TextView.class);
    target.tv_guapai_state = Utils.findRequiredViewAsType(source, R.id.tv_guapai_state, "field 'tv_guapai_state'", TextView.class);
    // viewBouttom is a plain View, so findRequiredView is used and no cast to a narrower class is
    // checked.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.flowlayoutPgc = Utils.findRequiredViewAsType(source, R.id.flowlayout_pgc, "field 'flowlayoutPgc'", FlowLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_stock_class = Utils.findRequiredViewAsType(source, R.id.tv_stock_class, "field 'tv_stock_class'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copy to a local, then null the member before clearing fields, so a second call fails at the
    // null check instead of clearing twice.
    FinanceStockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; reading any of them
    // after this gives null.
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_market = null;
    target.ivFinanceOnrongzi = null;
    target.tvFinanceOnrongzi = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.tv_ipo_date = null;
    target.tv_guapai_state = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.flowlayoutPgc = null;
    target.ll_item = null;
    target.tv_stock_class = null;
  }
}
