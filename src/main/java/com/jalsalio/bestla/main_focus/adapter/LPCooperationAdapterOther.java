package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.LPParticipationBean;
import com.jalsalio.bestla.main_market.adapter.LpParticipationAdapter;

import java.util.List;

/**
 * 合作参投基金: the funds an LP invested in together with another one, in the rows of
 * LpParticipationAdapter (fund, participating funds, amount, date; a tap opens the fund).
 */
public class LPCooperationAdapterOther extends LpParticipationAdapter {

    /**
     * Every page value shows the same rows.
     */
    public LPCooperationAdapterOther(Context context, List<LPParticipationBean.DataBean> data, int page) {
        super(context, data);
    }
}
