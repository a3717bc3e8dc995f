/*
 * Lists text labels as checkbox rows in a RecyclerView and records the choice as item positions in
 * mChecked, the caller's list, which clicks change in place. A click follows set rules: row 0 may
 * be an exclusive first entry, row maxSize - 1 an exclusive last entry, and onClickNormalTab
 * toggles other rows under single-choice and count limits. Each click then calls
 * notifyDataSetChanged, and binding checks a row only if mChecked holds its position. Rows 2, 3
 * and 4 also show an extra image when the layout has one, and changes go to an optional
 * FilterLayout_dujiaoshou.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FilterLayout_dujiaoshou;

import java.util.List;

/**
 * 筛选器适配
 */

public class SlideFilterAdapterDujiaoShou extends RecyclerView.Adapter<SlideFilterAdapterDujiaoShou.MyViewHolder> {

    private List<String> mData;
    /**
     * Positions of checked rows; since this is the list passed in or given to notifySelect, the
     * caller sees each change.
     */
    private List<Integer> mChecked;
    private Context mContext;
    /**
     * Only used when hasOther is true, making row maxSize - 1 the exclusive last entry.
     */
    private int maxSize;
    private boolean hasOther;
    private int resId = R.layout.slide_filter_adapter;
    private boolean mIsAddFirst = true;
    private FilterLayout_dujiaoshou mFilterLayout;
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private boolean mIsSingleCheck;//是否单选
    /**
     * -1 means no cap on checked rows.
     */
    private int maxSelectSize = -1;
    /**
     * When false no click listener is set and rows only reflect mChecked.
     */
    private boolean isCanClick = true;

    public SlideFilterAdapterDujiaoShou(Context context, List<String> data, List<Integer> checked) {
        this(context, data, checked, false, 0);
    }

    public SlideFilterAdapterDujiaoShou(Context context, List<String> data, List<Integer> checked, int res, boolean isAddFist, FilterLayout_dujiaoshou filterLayout, boolean isSingleCheck, int selectSize,boolean canClick) {
        // hasOther is always false through this constructor.
        this(context, data, checked, false, 0);
        this.resId = res;
        this.mIsAddFirst = isAddFist;
        this.mFilterLayout = filterLayout;
        this.mIsSingleCheck = isSingleCheck;
        this.maxSelectSize = selectSize;
        isCanClick = canClick;
    }


    public SlideFilterAdapterDujiaoShou(Context context, List<String> data, List<Integer> checked, boolean hasOther, int maxSize) {
        mContext = context;
        mData = data;
        mChecked = checked;
        this.hasOther = hasOther;
        this.maxSize = maxSize;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(resId, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Both branches set visibility because holders are reused across positions; INVISIBLE
        // keeps the image's space in other rows. The null check covers layouts without that view.
        if (position == 4 || position == 2 || position == 3) {
            if (holder.tv_jigou != null) {
                holder.tv_jigou.setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.tv_jigou != null) {
                holder.tv_jigou.setVisibility(View.INVISIBLE);
            }
        }

        // A reused holder may still be checked from another row; it is checked again at the end
        // only if mChecked holds this position.
        holder.mCbItem.setChecked(false);
        // The bound position goes on the views so the click handler reads the right row.
        holder.itemView.setTag(position);
        holder.mCbItem.setTag(position);
        holder.mCbItem.setText(mData.get(position));
        if (isCanClick) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With mIsAddFirst, clicking row 0 sets the choice to [0]; other rows drop the
                    // first entry and are toggled. Example: [0], click 4 gives [4]; click 4 again
                    // gives [], and the empty check below puts back [0].
                    if (mIsAddFirst) {
                        if ((int) (v.getTag()) == 0) {
                            mChecked.clear();
                            mChecked.add(0);
                            if (mFilterLayout != null) {
                                mFilterLayout.onAllSelectChange(true);
                            }
                        } else {
                            if (mChecked.contains(0)) {
                                mChecked.remove(0);
                            }
                            if (mFilterLayout != null) {
                                mFilterLayout.onAllSelectChange(false);
                            }
                            onClickNormalTab(v, holder);
                        }
                    } else {
                        onClickNormalTab(v, holder);
                    }
                    // With maxSize 5, clicking row 4 leaves only [4] even if already checked, and
                    // clicking another row removes 4.
                    if (hasOther) {
                        if ((int) (v.getTag()) == maxSize - 1) {
                            mChecked.clear();
                            mChecked.add(maxSize - 1);
                        } else {
                            if (mChecked.contains(maxSize - 1)) {
                                mChecked.remove((Integer) (maxSize - 1));
                            }
                        }
                    }
                    if (mChecked.size() == 0 && mIsAddFirst) {
                        mChecked.add(0);
                    }
                    SlideFilterAdapterDujiaoShou.this.notifyDataSetChanged();
                }
            });
        }
        holder.mCbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int adapterPosition = (int) buttonView.getTag();
                if (isChecked) {
                    mCheckStates.put(adapterPosition, true);
                } else {
                    mCheckStates.delete(adapterPosition);
                }
            }
        });
        if (mChecked.contains(position)) {
            holder.mCbItem.setChecked(true);
        }
    }

    //正常点击操作
    private void onClickNormalTab(View v, MyViewHolder holder) {
        // A checked row is removed; an unchecked one is added unless the cap is reached, and
        // single-choice mode clears earlier choices first.
        if (mChecked.contains(holder.getAdapterPosition())) {
            mChecked.remove((Integer) v.getTag());
            if (mFilterLayout != null) {
                mFilterLayout.onLabelSelectChange(holder.getAdapterPosition(), false);
            }
        } else {
            // Example: maxSelectSize 3 and [1, 2, 3]; clicking row 4 shows the message and leaves
            // mChecked unchanged, though the click still ends with a redraw.
            if (maxSelectSize != -1 && (mChecked.size() >= maxSelectSize)) {//超出最多可选
                Toast.makeText(mContext, mContext.getString(R.string.最多只能选择x个数据, maxSelectSize), Toast.LENGTH_SHORT).show();
                return;
            }
            if (mIsSingleCheck) {//单选
                mChecked.clear();
            }
            mChecked.add((Integer) v.getTag());
            if (mFilterLayout != null) {
                mFilterLayout.onLabelSelectChange(holder.getAdapterPosition(), true);
            }
        }
    }

    //最大选择个数
    public void setMaxSelectSize(int maxSelectSize) {
        this.maxSelectSize = maxSelectSize;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<Integer> getmChecked() {
        // Null means only the first entry is chosen and must be handled by callers; otherwise the
        // live list is returned.
        if (mChecked.size() == 1 && mChecked.get(0) == 0 && mIsAddFirst) {
            return null;
        }
        return mChecked;
    }

    //重置
    public void reset() {
        // Always resets to [0], regardless of mIsAddFirst.
        mChecked.clear();
        mChecked.add(0);
        if (mFilterLayout != null) {
            mFilterLayout.onAllSelectChange(true);
        }
        this.notifyDataSetChanged();
    }

    //根据外部的选择通知更新
    public void notifySelect(List<Integer> mIndustryChecked) {
        // Uses the caller's list as it is; later clicks edit it.
        this.mChecked = mIndustryChecked;
        this.notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbItem;
        /**
         * Null when the inflated layout has no view with id tv_jigou.
         */
        ImageView tv_jigou;
        public MyViewHolder(View itemView) {
            super(itemView);
            // The layout in resId must contain a CheckBox with id tv.
            mCbItem = (CheckBox) itemView.findViewById(R.id.tv);
            tv_jigou = (ImageView) itemView.findViewById(R.id.tv_jigou);
        }
    }
}
