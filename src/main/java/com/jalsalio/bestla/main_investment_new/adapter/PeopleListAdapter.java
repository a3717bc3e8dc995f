package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.InvestorListBean;

import java.util.List;

/**
 * 人物列表 (e.g. 校友): the person rows of PeopleCareerListAdapter; peopleType 1 lists each person's
 * careers under the row, any other value their education.
 */
public class PeopleListAdapter extends PeopleCareerListAdapter {

    public PeopleListAdapter(Context context, List<InvestorListBean> data, int peopleType) {
        super(context, data, peopleType);
    }
}
