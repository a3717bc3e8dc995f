/*
 * Labels are bound from a list of strings, and checked state lives in mChecked, a list of
 * positions. The holder reads mChecked to choose each label's colours, and taps add positions to
 * it or remove them. The list passed in is stored without copying, so taps change the caller's
 * list too. getmChecked returns that same list for reading the choice afterwards.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Multiple-choice labels (e.g. 关注领域): a tap checks or unchecks a label. The checked positions
 * start from the list handed in and are kept in ascending order.
 */
public class FormInvestorFilterAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Never null: a null argument is replaced with a new empty list.
     */
    private List<Integer> mChecked;

    public FormInvestorFilterAdapter(Context context, List<String> data, List<Integer> checked) {
        super(context, data);
        this.mChecked = checked == null ? new ArrayList<Integer>() : checked;
    }

    public List<Integer> getmChecked() {
        return mChecked;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_form_investor_filter;
    }

    @Override
    protected BaseRecyclerViewHolder<String> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<String> {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void bindTo(String name, final int position) {
            super.bindTo(name, position);
            tv_name.setText(name);
            if (mChecked.contains(position)) {
                tv_name.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
            } else {
                tv_name.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Entries in mChecked are position values, not indexes, so remove takes
                    // Integer.valueOf(position); remove(int) would instead drop whatever entry
                    // sits at that index. Example: with [1, 4], tapping 2 gives [1, 2, 4] after
                    // the sort, and tapping 4 then gives [1, 2].
                    if (mChecked.contains(position)) {
                        mChecked.remove(Integer.valueOf(position));
                    } else {
                        mChecked.add(position);
                        Collections.sort(mChecked);
                    }
                    // A tap changes only mChecked, so all rows are rebound for the colours to
                    // follow the new state.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
