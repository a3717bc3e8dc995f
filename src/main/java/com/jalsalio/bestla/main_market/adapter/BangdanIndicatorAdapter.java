/*
 * Shows a horizontal row of ranking sub-types and keeps one selected index in mSelectIndex. bindTo
 * marks the item at that index through setSelected and a highlight color. A tap on a different
 * item stores its position, redraws all items with notifyDataSetChanged so the old highlight
 * clears, and then calls the listener with the new index. setNotifyData swaps the list and resets
 * the index to 0 when the old index no longer fits.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.BangDanIndexBean;

import java.util.List;

/**
 * Horizontal row of ranking sub-types. The selected one is highlighted; tapping another selects
 * it and reports its index to the SelectSpeedListener.
 */
public class BangdanIndicatorAdapter extends BaseRecyclerViewAdapter<BangDanIndexBean> {

    /**
     * Starts at 0, so the first sub-type shows as selected before any tap. The index stays valid
     * only while it is below the list size, which setNotifyData enforces.
     */
    private int mSelectIndex = 0;
    /**
     * Optional and may stay null. In that case taps still move the highlight but tell no one.
     */
    private SelectSpeedListener mSelectSpeedListener;

    public BangdanIndicatorAdapter(Context context, List<BangDanIndexBean> data) {
        super(context, data);
    }

    public void setSelectSpeedListener(SelectSpeedListener listener) {
        this.mSelectSpeedListener = listener;
    }

    /**
     * Shows a new list of sub-types; the selection moves back to the first one when the old index
     * is past the new list.
     */
    public void setNotifyData(List<BangDanIndexBean> data) {
        // mData is the list field inherited from the base adapter. Assigning it here swaps the
        // whole list in place.
        this.mData = data;
        // Example: index 3 with a new two-item list resets to 0, while index 1 with two items
        // stays at 1. A null list also resets to 0, and notifyDataSetChanged still runs.
        if (data == null || mSelectIndex >= data.size()) {
            mSelectIndex = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bangdan_indicator;
    }

    @Override
    protected BaseRecyclerViewHolder<BangDanIndexBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<BangDanIndexBean> {
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindTo(BangDanIndexBean bean, final int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            tv_title.setSelected(position == mSelectIndex);
            // Both the selected state and the color are set on every bind, in both directions. A
            // recycled holder that was highlighted is therefore reset when it shows an unselected
            // item.
            tv_title.setTextColor(mContext.getResources().getColor(position == mSelectIndex ? R.color.color_3b39ff : R.color.color_333333));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the item that is already selected returns early, so the listener
                    // fires only on a real change.
                    if (position == mSelectIndex) {
                        return;
                    }
                    mSelectIndex = position;
                    // All items are redrawn because the previously selected one may sit at any
                    // position. The listener is called only after the new highlight is in place.
                    notifyDataSetChanged();
                    if (mSelectSpeedListener != null) {
                        mSelectSpeedListener.changeSpeed(position);
                    }
                }
            });
        }
    }

    /**
     * Callback for selection changes. changeSpeed receives the newly selected 0-based index.
     */
    public interface SelectSpeedListener {
        void changeSpeed(int index);
    }
}
