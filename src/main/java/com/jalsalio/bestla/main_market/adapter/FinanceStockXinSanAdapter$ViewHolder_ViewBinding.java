/*
 * Connects each view field of the XinSan adapter's row holder to its view in the row layout, and
 * later clears those fields. The constructor looks up every id in the source view and assigns the
 * result to the matching holder field. ButterKnife's Utils throws IllegalStateException, naming
 * the field, when an id is absent or its view has the wrong type. So a layout that drops or
 * retypes one of these views fails when the holder is bound, not when the field is first used.
 * unbind() is meant to run once per instance: it drops its own reference first and then nulls
 * every field it set.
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

public class FinanceStockXinSanAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; it becomes null after unbind(), which is how a second
     * unbind() call is detected.
     */
    private FinanceStockXinSanAdapter.ViewHolder target;

    public FinanceStockXinSanAdapter$ViewHolder_ViewBinding(FinanceStockXinSanAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text is used only in the exception message when the lookup fails; the class
        // argument makes the lookup check the view's type before casting.
        target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
        target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
        target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
        target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
        target.ll_xinsanban = Utils.findRequiredViewAsType(source, R.id.ll_xinsanban, "field 'll_xinsanban'", LinearLayout.class);
        target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
        target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
        target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
        target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        target.tv_ipo_date = Utils.findRequiredViewAsType(source, R.id.tv_ipo_date, "field 'tv_ipo_date'", TextView.class);
        target.tv_guapai_state = Utils.findRequiredViewAsType(source, R.id.tv_guapai_state, "field 'tv_guapai_state'", TextView.class);
        // viewBouttom is declared as a plain View, so it is fetched without a type argument.
        target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
        target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinanceStockXinSanAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so callers must unbind each binding
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder let go of the row's views; after this the holder
        // must not be bound to data again.
        target.tfFlowlayout = null;
        target.llAddTags = null;
        target.tv_bp = null;
        target.tv_finance_small_content = null;
        target.ll_xinsanban = null;
        target.ivFinanceOnrongzi = null;
        target.tvFinanceOnrongzi = null;
        target.tvFinanceTitle = null;
        target.tvSlogan = null;
        target.tv_ipo_date = null;
        target.tv_guapai_state = null;
        target.viewBouttom = null;
        target.llPrjectItem = null;
        target.ll_item = null;
    }
}
