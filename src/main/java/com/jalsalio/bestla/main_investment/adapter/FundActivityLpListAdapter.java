package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.CapitalListBean;

import java.util.List;

/**
 * 活跃出资LP / 上市公司 tabs of the raising funds: the LP rows of FinanceCapitalLpListAdapter.
 */
public class FundActivityLpListAdapter extends FinanceCapitalLpListAdapter {

    public FundActivityLpListAdapter(Context context, List<CapitalListBean> data) {
        super(context, data);
    }
}
