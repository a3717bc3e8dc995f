/*
 * Connects each view field of the value adapter's row holder to its view in the row layout, and
 * clears those fields again on unbind. The constructor resolves each id from the source view and
 * stores it on the holder. ButterKnife's Utils throws IllegalStateException, naming the field in
 * quotes, when an id is not found or its view has the wrong type. So any field that stays declared
 * on the holder requires that id in the layout, even for views the holder only hides. unbind() is
 * allowed once: it clears its own target reference, then nulls each field it assigned.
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

public class FinanceValueStockAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being wired; set to null by unbind() so that a repeated call can be detected and
     * rejected.
     */
    private FinanceValueStockAdapter.ViewHolder target;

    public FinanceValueStockAdapter$ViewHolder_ViewBinding(FinanceValueStockAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when the lookup fails; the class
        // argument is checked before the cast.
        target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
        target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
        target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
        target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
        target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
        target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
        target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
        target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
        target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        // viewBouttom is a plain View field, so it is looked up without a type check.
        target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
        target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
        // tv_stage and the views after it belong only to this layout; the XinSan binding has none
        // of them.
        target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
        target.tv_funding_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_funding_amount_total, "field 'tv_funding_amount_total'", TextView.class);
        target.tv_tv_funding_amount_name = Utils.findRequiredViewAsType(source, R.id.tv_tv_funding_amount_name, "field 'tv_tv_funding_amount_name'", TextView.class);
        target.tv_bestla_at_for_display = Utils.findRequiredViewAsType(source, R.id.tv_bestla_at_for_display, "field 'tv_bestla_at_for_display'", TextView.class);
        target.iv_link_icon = Utils.findRequiredViewAsType(source, R.id.iv_link_icon, "field 'iv_link_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FinanceValueStockAdapter.ViewHolder target = this.target;
        // A second unbind() finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder keeps no references to the row's views and must not
        // be used for binding again.
        target.tfFlowlayout = null;
        target.llAddTags = null;
        target.tv_bp = null;
        target.tv_finance_small_content = null;
        target.ll_finance_small_bg = null;
        target.ivFinanceOnrongzi = null;
        target.tvFinanceOnrongzi = null;
        target.tvFinanceTitle = null;
        target.tvSlogan = null;
        target.viewBouttom = null;
        target.llPrjectItem = null;
        target.tv_stage = null;
        target.tv_funding_amount_total = null;
        target.tv_tv_funding_amount_name = null;
        target.tv_bestla_at_for_display = null;
        target.iv_link_icon = null;
    }
}
