package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.CapitalListBean;

import java.util.List;

/**
 * CVC基金 tab: the CVC capitals in the rows of FinanceCapitalListAdapter, opening the capital
 * detail.
 */
public class FundCvcListAdapter extends FinanceCapitalListAdapter {

    public FundCvcListAdapter(Context context, List<CapitalListBean> data) {
        super(context, data);
    }
}
