/*
 * Shows payment methods as a single-choice list. The label comes from the bean's type: "alipay"
 * gives the Alipay string, and any other type, including null, gives the WeChat Pay string.
 * selectIndex is the only selection state. Binding checks the row whose position equals it, and a
 * tap sets it, rebinds all rows to move the check, then reports the bean to the listener.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.bean.PayMethodBean;

import java.util.List;

/**
 * Payment methods of an order ("alipay" or WeChat Pay), one checked at a time. A tap checks the row
 * and hands its PayMethodBean to the ShareOnClickListener.
 */
public class PayMethodAdapter extends BaseRecyclerViewAdapter<PayMethodBean> {

    /**
     * Protected so a subclass can read or preset it. -1 matches no row, so nothing starts checked.
     */
    protected int selectIndex = -1;
    public ShareOnClickListener mListener;

    public PayMethodAdapter(Context context, List<PayMethodBean> data) {
        super(context, data);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(PayMethodBean bean);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_pay_method;
    }

    @Override
    protected BaseRecyclerViewHolder<PayMethodBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<PayMethodBean> {
        TextView tv_name;
        CheckBox check_box;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            check_box = itemView.findViewById(R.id.check_box);
        }

        @Override
        public void bindTo(final PayMethodBean bean, final int position) {
            super.bindTo(bean, position);
            // Written as "alipay".equals(...) so a null type falls through to WeChat Pay instead
            // of throwing.
            tv_name.setText("alipay".equals(bean.getType()) ? mContext.getString(R.string.支付宝支付) : mContext.getString(R.string.微信支付));
            // Non-clickable so taps reach itemView and every selection goes through the row
            // listener below.
            check_box.setClickable(false);
            check_box.setChecked(position == selectIndex);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is stored, and notifyDataSetChanged then
                    // rebinds every row so the old check is cleared. Example: with selectIndex 0,
                    // a tap on row 1 sets selectIndex to 1, and only row 1 binds checked.
                    selectIndex = position;
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.shareFlashOnClick(bean);
                    }
                }
            });
        }
    }
}
