package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.FundItemListBean;

import java.util.List;

/**
 * 募资中基金: the fund rows of FundListAdapter, a tap opening the fund's detail.
 */
public class FundRaisingListAdapter extends FundListAdapter {

    public FundRaisingListAdapter(Context context, List<FundItemListBean> data) {
        super(context, data);
    }
}
