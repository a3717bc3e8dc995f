/*
 * Connects each view field of the fund list row holder to its view in the row layout by id, and
 * detaches them again. The constructor looks up eight views under the given source view: seven as
 * TextView and one as a plain View. unbind clears every one of those fields and marks itself used,
 * so it can run only once per binding.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FundSListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is set to null on unbind, and that null is the marker
     * checked by a second call.
     */
    private FundSListAdapter.ViewHolder target;

    public FundSListAdapter$ViewHolder_ViewBinding(FundSListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_invest_fund_num = Utils.findRequiredViewAsType(source, R.id.tv_invest_fund_num, "field 'tv_invest_fund_num'", TextView.class);
        target.tv_invest_fund_num_this_year = Utils.findRequiredViewAsType(source, R.id.tv_invest_fund_num_this_year, "field 'tv_invest_fund_num_this_year'", TextView.class);
        target.tv_cooperative_vc_num = Utils.findRequiredViewAsType(source, R.id.tv_cooperative_vc_num, "field 'tv_cooperative_vc_num'", TextView.class);
        target.tv_target_displayed = Utils.findRequiredViewAsType(source, R.id.tv_target_displayed, "field 'tv_target_displayed'", TextView.class);
        target.tv_vc_type_people = Utils.findRequiredViewAsType(source, R.id.tv_vc_type_people, "field 'tv_vc_type_people'", TextView.class);
        target.tv_vc_lp = Utils.findRequiredViewAsType(source, R.id.tv_vc_lp, "field 'tv_vc_lp'", TextView.class);
        // Bound without a type because bindTo only toggles this view's visibility.
        target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    }

    @Override
    public void unbind() {
        FundSListAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already nulled and fails loudly instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_invest_fund_num = null;
        target.tv_invest_fund_num_this_year = null;
        target.tv_cooperative_vc_num = null;
        target.tv_target_displayed = null;
        target.tv_vc_type_people = null;
        target.tv_vc_lp = null;
        target.viewBouttom = null;
    }
}
