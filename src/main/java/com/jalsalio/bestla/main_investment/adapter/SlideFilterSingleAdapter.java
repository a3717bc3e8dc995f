/*
 * Shows a list of labels as check boxes and keeps the chosen positions in the caller's list of
 * indices, which row taps change directly. Each tap updates that list under exclusivity rules for
 * position 0 and, when hasOther is set, for position maxSize - 1. It then redraws every row, and
 * binding re-checks each box from the list. getmChecked hands back the same list object the
 * constructor received.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;

import java.util.List;

public class SlideFilterSingleAdapter extends RecyclerView.Adapter<SlideFilterSingleAdapter.MyViewHolder> {

    private List<String> mData;
    private Context mContext;
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private List<Integer> mChecked;
    private boolean hasOther = false;//最后一项是否为其它标签
    /**
     * maxSize - 1 is treated as the position of the exclusive last item, so it matters only when
     * hasOther is true; the three-argument constructor passes false and 0.
     */
    private int maxSize = 0;

    /**
     * @param chooses    全部标签
     * @param checked    当前选中
     * @param otherItems 是否含有其它
     */
    public SlideFilterSingleAdapter(Context context, List<String> chooses, List<Integer> checked, boolean otherItems, int maxSize) {
        mContext = context;
        mData = chooses;
        mChecked = checked;
        hasOther = otherItems;
        this.maxSize = maxSize;
    }

    public SlideFilterSingleAdapter(Context context, List<String> chooses, List<Integer> checked) {
        this(context, chooses, checked, false, 0);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_* attributes from the XML are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.slide_filter_adapter, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are recycled, so the box is unchecked first and re-checked at the end only when
        // mChecked holds this position.
        holder.mCbItem.setChecked(false);
        holder.itemView.setTag(position);
        holder.mCbItem.setTag(position);
        holder.mCbItem.setText(mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped position is toggled first, then exclusivity is applied: choosing 0
                // leaves only [0], and choosing anything else drops 0. For example, [0] with a tap
                // on 2 becomes [0, 2], then [2].
                if (mChecked.contains(position)) {
                    mChecked.remove((Integer) v.getTag());
                } else {
                    mChecked.add((Integer) v.getTag());
                }
                if ((Integer) v.getTag() == 0) {
                    mChecked.clear();
                    mChecked.add(0);
                } else {
                    if (mChecked.contains(0)) {
                        mChecked.remove(0);
                    }
                }
                // With hasOther and maxSize 5, a tap on 4 leaves only [4], and a tap on any other
                // row removes 4.
                if (hasOther) {
                    if ((Integer) v.getTag() == maxSize - 1) {
                        mChecked.clear();
                        mChecked.add(maxSize - 1);
                    } else {
                        if (mChecked.contains(maxSize - 1)) {
                            mChecked.remove((Integer) (maxSize - 1));
                        }
                    }
                }
                // The selection never stays empty: untapping the only chosen item, e.g. 2 from
                // [2], falls back to [0].
                if (mChecked.size() == 0) mChecked.add(0);
                // Every row is rebound because the exclusivity rules can uncheck rows other than
                // the tapped one.
                notifyDataSetChanged();

            }
        });
        holder.mCbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int index = (int) compoundButton.getTag();
                if (b) {
                    mCheckStates.put(index, true);
                } else {
                    mCheckStates.delete(index);
                }
            }
        });

        if (mChecked.contains(position)) {
            holder.mCbItem.setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            mCbItem = (CheckBox) itemView.findViewById(R.id.tv);
        }
    }

    public List<Integer> getmChecked() {
        return mChecked;
    }
}
