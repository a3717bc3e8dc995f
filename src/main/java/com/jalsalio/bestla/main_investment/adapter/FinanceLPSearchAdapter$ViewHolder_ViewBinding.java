/*
 * Wires the six views of one FinanceLPSearchAdapter row into its ViewHolder and clears them again.
 * The constructor looks up each view by id in the row's root and casts it to the field's type.
 * unbind nulls the same fields and the holder reference, so a second unbind throws.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FinanceLPSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FinanceLPSearchAdapter.ViewHolder target;

    public FinanceLPSearchAdapter$ViewHolder_ViewBinding(FinanceLPSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivInvestorHuoyue = Utils.findRequiredViewAsType(source, R.id.iv_investor_huoyue, "field 'ivInvestorHuoyue'", ImageView.class);
        target.tvInvestorHuoyue = Utils.findRequiredViewAsType(source, R.id.tv_investor_huoyue, "field 'tvInvestorHuoyue'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInvestIds = Utils.findRequiredViewAsType(source, R.id.tv_invest_ids, "field 'tvInvestIds'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
        // The iv_look view is cast to TextView to match the holder field's declared type; a view
        // of another class under that id makes this lookup throw.
        target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", TextView.class);
    }

    @Override
    public void unbind() {
        FinanceLPSearchAdapter.ViewHolder target = this.target;
        // Guards against a second unbind, since the first one already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivInvestorHuoyue = null;
        target.tvInvestorHuoyue = null;
        target.tvName = null;
        target.tvInvestIds = null;
        target.rlItem = null;
        target.ivLook = null;
    }
}
