/*
 * Shows capital team members with TeamForProjectAdapter's rows, since BangCapitalDetailTeamBean
 * extends the bean that adapter binds.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailTeamBean;

import java.util.List;

/**
 * 机构 / LP 的团队成员: the member rows of TeamForProjectAdapter.
 */
public class TeamForCapitalAdapter extends TeamForProjectAdapter {

    public TeamForCapitalAdapter(Context context, List<BangCapitalDetailTeamBean> data) {
        super(context, data);
    }
}
