/*
 * Lists IdNameBean tracks from item_focus_saidao, each with a name and a checkbox. The adapter
 * keeps no selection of its own; the selection is found by reading isChecked off the beans in the
 * data list. A tap on a row flips its bean, calls notifyDataSetChanged so every box follows its
 * bean, and then calls the optional listener.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.List;

/**
 * Checkbox list of tracks (赛道) for a new chain focus. A tap flips the bean's checked flag and then
 * tells the listener.
 */
public class FocusSaidaoAdapter extends BaseRecyclerViewAdapter<IdNameBean> {

    /**
     * Optional; while it is null a tap still toggles the bean and redraws the list.
     */
    private OnSelectListener mOnSelectListener;

    public FocusSaidaoAdapter(Context context, List<IdNameBean> data) {
        super(context, data);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelectChange();
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_focus_saidao;
    }

    @Override
    protected BaseRecyclerViewHolder<IdNameBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<IdNameBean> {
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
            // The row takes the tap, so the box only mirrors the bean.
            check_box.setClickable(false);
        }

        @Override
        public void bindTo(final IdNameBean bean, int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            // The box is set from the bean on every bind, because a recycled holder would
            // otherwise keep the tick of the row it showed before.
            check_box.setChecked(bean.isChecked());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, tapping a checked track clears its flag; notifyDataSetChanged
                    // then rebinds every row even though only one bean changed, and the listener
                    // runs after the flag has changed.
                    bean.setChecked(!bean.isChecked());
                    notifyDataSetChanged();
                    if (mOnSelectListener != null) {
                        mOnSelectListener.onSelectChange();
                    }
                }
            });
        }
    }
}
