/*
 * Reuses all row binding of FinanceCapitalListAdapter. Each constructor only sets mGatherType to
 * the LP type after the parent constructor has run, so taps open the LP detail.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;

import java.util.List;

/**
 * LP列表: the capital rows of FinanceCapitalListAdapter, opening the LP detail.
 */
public class FinanceCapitalLpListAdapter extends FinanceCapitalListAdapter {

    public FinanceCapitalLpListAdapter(Context context, List<CapitalListBean> data) {
        super(context, data);
        this.mGatherType = GatherDetailActivity.gather_type_lp;
    }

    public FinanceCapitalLpListAdapter(Context context, List<CapitalListBean> data, String searchStr) {
        // The search constructor passes page 0 along with the keyword.
        super(context, data, searchStr, 0);
        this.mGatherType = GatherDetailActivity.gather_type_lp;
    }
}
