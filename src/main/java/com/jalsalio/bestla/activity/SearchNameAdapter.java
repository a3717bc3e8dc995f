/*
 * Adapts a list of strings to item_search_name rows. Each holder sets its label and, on a tap,
 * passes the row's position and label to the listener registered through setOnMyClickListener.
 */
package com.jalsalio.bestla.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * Search categories as a grid of labels; a tap reports the row position and its label.
 */
public class SearchNameAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Optional; it may be set or replaced at any time, because it is read when the click happens.
     */
    private OnMyClickListener mListener;

    public SearchNameAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        mListener = listener;
    }

    public interface OnMyClickListener {
        /**
         * id is the adapter position given at bind time, not an identifier taken from the data.
         */
        void shareFlashOnClick(int id, String category);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_search_name;
    }

    @Override
    protected BaseRecyclerViewHolder<String> createViewHolder(View itemView) {
        return new BaseRecyclerViewHolder<String>(itemView) {
            @Override
            public void bindTo(final String bean, final int position) {
                super.bindTo(bean, position);
                ((TextView) itemView.findViewById(R.id.tv_name)).setText(bean);
                // The listener is set again on every bind because holders are reused; with no
                // listener set, taps do nothing.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.shareFlashOnClick(position, bean);
                        }
                    }
                });
            }
        };
    }
}
