package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_user.bean.OrderListBeen;

import java.util.List;

/**
 * 积分明细: my credit top-up orders, rows as in MyOrderAdapter.
 */
public class MyOrderDetailListAdapter extends MyOrderAdapter {

    public MyOrderDetailListAdapter(Context context, List<OrderListBeen> data) {
        super(context, data);
    }
}
