package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.InvestorListBean;

import java.util.List;

/**
 * 投资人列表: the person rows of PeopleCareerListAdapter with their careers; a tap opens the
 * person's page.
 */
public class PeopleInvestorListAdapter extends PeopleCareerListAdapter {

    public PeopleInvestorListAdapter(Context context, List<InvestorListBean> data) {
        super(context, data, 1);
    }

    public PeopleInvestorListAdapter(Context context, List<InvestorListBean> data, int peopleType) {
        super(context, data, peopleType);
    }
}
