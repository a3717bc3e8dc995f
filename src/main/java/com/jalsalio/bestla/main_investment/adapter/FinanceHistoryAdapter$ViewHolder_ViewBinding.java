/*
 * Wires the views of one FinanceHistoryAdapter row into its ViewHolder and releases them again.
 * The constructor looks up each of the ten views by id inside the row's root view and assigns it
 * to the matching holder field. unbind nulls those same fields and drops the holder reference. The
 * binding must exist before the holder's bindTo touches any field, and unbind may run only once.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FinanceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private FinanceHistoryAdapter.ViewHolder target;

    public FinanceHistoryAdapter$ViewHolder_ViewBinding(FinanceHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view is not
        // of the given class; the quoted text names the field in that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tv_churangfang = Utils.findRequiredViewAsType(source, R.id.tv_churangfang, "field 'tv_churangfang'", TextView.class);
        target.ll_churangfang = Utils.findRequiredViewAsType(source, R.id.ll_churangfang, "field 'll_churangfang'", LinearLayout.class);
        target.tv_jingmaifang = Utils.findRequiredViewAsType(source, R.id.tv_jingmaifang, "field 'tv_jingmaifang'", TextView.class);
        target.ll_jingmaifang = Utils.findRequiredViewAsType(source, R.id.ll_jingmaifang, "field 'll_jingmaifang'", LinearLayout.class);
        target.ll_touzifang = Utils.findRequiredViewAsType(source, R.id.ll_touzifang, "field 'll_touzifang'", LinearLayout.class);
        target.tv_touzifang = Utils.findRequiredViewAsType(source, R.id.tv_touzifang, "field 'tv_touzifang'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinanceHistoryAdapter.ViewHolder target = this.target;
        // A second unbind fails here instead of silently doing nothing, because the first call
        // already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvStage = null;
        target.tvMoney = null;
        target.tv_churangfang = null;
        target.ll_churangfang = null;
        target.tv_jingmaifang = null;
        target.ll_jingmaifang = null;
        target.ll_touzifang = null;
        target.tv_touzifang = null;
        target.rlItem = null;
    }
}
