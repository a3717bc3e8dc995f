/*
 * Reuses FundListAdapter's rows and search highlighting and changes only mGatherType, so a row tap
 * opens the detail as gather_fund_people.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;

import java.util.List;

/**
 * 基金管理人列表: the rows of FundListAdapter, a tap opening the manager's detail.
 */
public class FundPeopleListAdapter extends FundListAdapter {

    public FundPeopleListAdapter(Context context, List<FundItemListBean> data) {
        super(context, data);
        // Assigned after super returns, which is enough because mGatherType is read at click time,
        // not during construction.
        this.mGatherType = GatherDetailActivity.gather_fund_people;
    }

    public FundPeopleListAdapter(Context context, List<FundItemListBean> data, String searchStr) {
        super(context, data, searchStr);
        this.mGatherType = GatherDetailActivity.gather_fund_people;
    }
}
