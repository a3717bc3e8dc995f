/*
 * Looks up each view of one project-case list row inside the given row view and stores it in the
 * matching field of a ProjectForCaseAdapter.ViewHolder. The constructor does all the lookups when
 * the holder is bound, and unbind later sets every one of those fields back to null. The holder is
 * kept in target until unbind runs, so a second unbind call fails instead of silently doing
 * nothing.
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

public class ProjectForCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private ProjectForCaseAdapter.ViewHolder target;

    public ProjectForCaseAdapter$ViewHolder_ViewBinding(ProjectForCaseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a row layout without one of these ids makes binding fail at
        // once. The quoted text names the field in ButterKnife's error message.
        target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
        target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
        target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
        target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
        target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
        target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
        target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
        target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        // This lookup has no type argument because viewBouttom is declared as a plain View, so no
        // cast is needed.
        target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
        target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
        target.tv_funding_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_funding_amount_total, "field 'tv_funding_amount_total'", TextView.class);
        target.tv_tv_funding_amount_name = Utils.findRequiredViewAsType(source, R.id.tv_tv_funding_amount_name, "field 'tv_tv_funding_amount_name'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local first so that clearing this.target on the next lines
        // does not lose the reference still needed for nulling the fields.
        ProjectForCaseAdapter.ViewHolder target = this.target;
        // A second unbind call arrives with target already null and throws instead of running the
        // clears again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be collected while the holder object
        // may still be referenced.
        target.tfFlowlayout = null;
        target.llAddTags = null;
        target.tv_finance_small_content = null;
        target.ll_finance_small_bg = null;
        target.ivFinanceOnrongzi = null;
        target.tvFinanceOnrongzi = null;
        target.tvFinanceTitle = null;
        target.tvSlogan = null;
        target.viewBouttom = null;
        target.llPrjectItem = null;
        target.tv_funding_amount_total = null;
        target.tv_tv_funding_amount_name = null;
    }
}
