package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.InvestorListBean;

import java.util.List;

/**
 * 创业者列表: the person rows of PeopleCareerListAdapter with their careers; a tap opens the
 * person's page.
 */
public class PeopleFounderListAdapter extends PeopleCareerListAdapter {

    public PeopleFounderListAdapter(Context context, List<InvestorListBean> data) {
        super(context, data, 1);
    }
}
