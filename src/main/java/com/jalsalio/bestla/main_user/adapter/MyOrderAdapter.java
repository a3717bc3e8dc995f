/*
 * Lists orders with title, order number, creation time and a price formatted by showMoney. Each
 * bind ends by calling bindCheck, the hook through which subclasses change the check box. Here the
 * box is hidden, while MyOpenFaPiaoAdapter overrides the hook to show a single-choice box and set
 * the row click. showMoney is public static and needs no adapter instance.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.bean.OrderListBeen;

import java.math.BigDecimal;
import java.util.List;

/**
 * Mall orders: title, order number, time and the amount paid (payMoney is in cents).
 */
public class MyOrderAdapter extends BaseRecyclerViewAdapter<OrderListBeen> {

    public MyOrderAdapter(Context context, List<OrderListBeen> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_my_order;
    }

    @Override
    protected BaseRecyclerViewHolder<OrderListBeen> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * "1990" cents shows as ￥19.9; text that is not a number is shown as it is.
     */
    public static String showMoney(String payMoney) {
        try {
            // Dividing by 100 always gives an exact decimal, so divide needs no rounding mode.
            // Trace: "2000" gives 20.00, stripTrailingZeros gives 2E+1, and toPlainString prints
            // "20". Likewise "5" gives "0.05".
            return "￥" + new BigDecimal(payMoney).divide(new BigDecimal(100)).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            // Reached for text BigDecimal cannot parse, such as "abc", which is returned unchanged
            // and without the ￥ sign. Null also lands here because new BigDecimal(null) throws,
            // and it shows as empty.
            return payMoney == null ? "" : payMoney;
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder<OrderListBeen> {
        TextView tv_title;
        TextView tv_order_no;
        TextView tv_time;
        TextView tv_price;
        CheckBox check_box;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_price = itemView.findViewById(R.id.tv_price);
            check_box = itemView.findViewById(R.id.check_box);
        }

        @Override
        public void bindTo(OrderListBeen bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getOrderTitle());
            tv_order_no.setText(bean.getOrderNo());
            tv_time.setText(bean.getCreateTime());
            tv_price.setText(showMoney(bean.getPayMoney()));
            // Runs last, so an override sees the text fields already filled. The position passed
            // is the one given to this bind.
            bindCheck(this, bean, position);
        }
    }

    /**
     * Rows have no check box here.
     */
    protected void bindCheck(ViewHolder holder, OrderListBeen bean, int position) {
        // GONE rather than INVISIBLE, so the row takes no space for the box, and it is set on
        // every bind.
        holder.check_box.setVisibility(View.GONE);
    }
}
