package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_market.bean.WeekReportListBean;

import java.util.List;

/**
 * Reports pushed to my subscriptions; rows and taps as in MySubscribePayReportAdapter.
 */
public class MySubscribePayAdapter extends MySubscribePayReportAdapter {

    protected String is_push;

    public MySubscribePayAdapter(Context context, List<WeekReportListBean> data, String data_type, String is_push) {
        super(context, data, data_type);
        this.is_push = is_push;
    }
}
