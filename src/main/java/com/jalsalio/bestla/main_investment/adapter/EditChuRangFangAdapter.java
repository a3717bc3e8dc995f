/*
 * Party rows are bound from DetailDataBean items. Edits and deletes are not carried out here: they
 * are reported through OnBtuClickListener, which the screen registers with setBtuOnClickListener,
 * and the screen decides what to change in the list. The listener is read when a button is tapped,
 * not when a row is bound, so it may be set before or after the data arrives.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;

import java.util.List;

/**
 * 出让方 / 竞买方 being edited: one row per party with its name and its holding before and after
 * the event ("10% → 20%"), and an edit and a delete button handed to the OnBtuClickListener.
 */
public class EditChuRangFangAdapter extends BaseRecyclerViewAdapter<DetailDataBean> {

    /**
     * Null until setBtuOnClickListener is called; taps on either button are ignored while it is
     * null.
     */
    private OnBtuClickListener mListener;

    public EditChuRangFangAdapter(Context context, List<DetailDataBean> data) {
        super(context, data);
    }

    /**
     * Both callbacks receive the bound bean and the adapter position it had when the row was
     * bound.
     */
    public interface OnBtuClickListener {
        void setButOnEditClick(DetailDataBean projectDetailBean, int position);

        void setButOnDeleteClick(DetailDataBean projectDetailBean, int position);
    }

    public void setBtuOnClickListener(OnBtuClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_edit_churangfang;
    }

    @Override
    protected BaseRecyclerViewHolder<DetailDataBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<DetailDataBean> {
        TextView tv_name;
        TextView tv_stock;
        TextView tv_edit;
        TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_stock = itemView.findViewById(R.id.tv_stock);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }

        /**
         * Both click handlers are replaced on every bind, so a recycled row reports the bean it
         * now shows rather than one it showed earlier. The stock line is plain concatenation: a
         * before value of 10 and an after value of 20 give "10% → 20%".
         */
        @Override
        public void bindTo(final DetailDataBean bean, final int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            tv_stock.setText(bean.getBefore_stock() + "% → " + bean.getAfter_stock() + "%");
            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.setButOnEditClick(bean, position);
                    }
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.setButOnDeleteClick(bean, position);
                    }
                }
            });
        }
    }
}
