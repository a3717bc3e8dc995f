/*
 * Reuses MyOrderAdapter's rows but overrides bindCheck to turn each row into a single-choice item.
 * selectPosition is the only selection state. Binding checks the box of the row whose position
 * equals it. A tap stores the tapped position, rebinds every row so the old check clears, then
 * reports the order.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;

import com.jalsalio.bestla.main_user.bean.OrderListBeen;

import java.util.List;

/**
 * Completed orders that can be invoiced, one selectable at a time; a tap selects the row and hands
 * its order to the ShareOnClickListener. setInitPostion(-1) clears the selection.
 */
public class MyOpenFaPiaoAdapter extends MyOrderAdapter {

    /**
     * -1 matches no position, so nothing is checked until a tap or a call to setInitPostion.
     */
    private int selectPosition = -1;
    public ShareOnClickListener mListener;

    public MyOpenFaPiaoAdapter(Context context, List<OrderListBeen> data) {
        super(context, data);
    }

    public void setInitPostion(int position) {
        // Any value that is not a row index, such as -1, leaves every box unchecked after the
        // rebind.
        selectPosition = position;
        notifyDataSetChanged();
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(OrderListBeen orderListBeen);
    }

    @Override
    protected void bindCheck(ViewHolder holder, final OrderListBeen bean, final int position) {
        holder.check_box.setVisibility(View.VISIBLE);
        // The box is not clickable itself, so taps fall through to the row and the selection
        // changes in one place.
        holder.check_box.setClickable(false);
        holder.check_box.setChecked(position == selectPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInitPostion(position);
                if (mListener != null) {
                    mListener.shareFlashOnClick(bean);
                }
            }
        });
    }
}
