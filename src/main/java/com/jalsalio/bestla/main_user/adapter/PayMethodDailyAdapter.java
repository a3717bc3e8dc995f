package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_user.bean.PayMethodBean;

import java.util.List;

/**
 * The payment methods beside the credits choice of a daily order; setPayMethodDataInit unchecks
 * them when credits are chosen.
 */
public class PayMethodDailyAdapter extends PayMethodAdapter {

    public PayMethodDailyAdapter(Context context, List<PayMethodBean> data) {
        super(context, data);
    }

    public void setPayMethodDataInit() {
        selectIndex = -1;
        notifyDataSetChanged();
    }
}
