/*
 * Renders IdNameBean entries into filter_item_pop rows, highlights the row whose position equals
 * mSelectIndex, and passes taps to StartSortListener. A tap only calls sort(bean, position) and
 * never changes mSelectIndex, so the owner has to call refreshSelect to move the highlight.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.List;

/**
 * Sort and filter popup list of id/name entries, like FilterPopAdapter: the row at mSelectIndex is
 * highlighted, a tap hands the entry and its position to the StartSortListener.
 */
public class FilterTimeAdapter extends BaseRecyclerViewAdapter<IdNameBean> {

    /**
     * Position of the highlighted row. A value that matches no position, such as -1, leaves every
     * row plain.
     */
    private int mSelectIndex;
    private StartSortListener mListener;

    public FilterTimeAdapter(Context context, List<IdNameBean> data, int selectIndex) {
        super(context, data);
        this.mSelectIndex = selectIndex;
    }

    /**
     * Moves the highlight to position and redraws the rows.
     */
    public void refreshSelect(int position) {
        this.mSelectIndex = position;
        // notifyDataSetChanged rebinds every visible row, so the old row turns plain and the new
        // one turns highlighted in one pass. For example, with mSelectIndex 2, refreshSelect(0)
        // repaints row 0 as highlighted and row 2 as plain.
        notifyDataSetChanged();
    }

    public void setStartSortListener(StartSortListener listener) {
        this.mListener = listener;
    }

    public interface StartSortListener {
        void sort(IdNameBean content, int position);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.filter_item_pop;
    }

    @Override
    protected BaseRecyclerViewHolder<IdNameBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<IdNameBean> {
        RelativeLayout mRlRoot;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            mRlRoot = itemView.findViewById(R.id.rl_sort_item_root);
            tvContent = itemView.findViewById(R.id.tv_sort_item);
        }

        @Override
        public void bindTo(final IdNameBean bean, final int position) {
            super.bindTo(bean, position);
            // Both branches set the text and background colours because a reused holder keeps the
            // colours of the row it showed before. Without the else branch, a plain row could stay
            // highlighted.
            if (mSelectIndex == position) {
                tvContent.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
                mRlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f6fa));
            } else {
                tvContent.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                mRlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
            }
            tvContent.setText(bean.getName());
            // The listener is replaced on every bind and captures this bind's bean and position,
            // so a recycled row reports the entry it now shows. A null mListener makes the tap do
            // nothing.
            mRlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.sort(bean, position);
                    }
                }
            });
        }
    }
}
