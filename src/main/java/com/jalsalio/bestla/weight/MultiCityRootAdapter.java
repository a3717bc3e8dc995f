/*
 * Binds root areas to rows of the shared RowHolder, showing for each its checked flag and how many
 * provinces below it are selected. A tap forwards the bean to the OnSelectListener; checked and
 * selectCount are only read here, so whoever handles the tap must update them on the beans and
 * notify this adapter to redraw.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.RootAreaBean;

import java.util.List;

/**
 * First column of the area pickers: the root areas, with the number of selected provinces.
 */
public class MultiCityRootAdapter extends RecyclerView.Adapter<IndustryMultiLevelMenuAdapter.RowHolder> {
    private Context mContext;
    /**
     * Read directly from the caller; null gives an empty column.
     */
    private List<RootAreaBean> mData;
    private int mBackgroundColor = R.color.color_ffffff;
    private OnSelectListener mOnSelectListener;

    public MultiCityRootAdapter(Context context, List<RootAreaBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Colour resource of the column.
     */
    public void setBackgroundColor(int colorRes) {
        // Takes effect only for rows bound after the call.
        mBackgroundColor = colorRes;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(RootAreaBean bean);
    }

    @Override
    public IndustryMultiLevelMenuAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndustryMultiLevelMenuAdapter.RowHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(IndustryMultiLevelMenuAdapter.RowHolder holder, int position) {
        final RootAreaBean bean = mData.get(position);
        // The opened row is checked; the count is of selected children, not shown on the "-1" row.
        boolean isAll = String.valueOf(bean.getId()).equals("-1");
        // Rows with selected provinces are marked through the third argument even when not opened,
        // e.g. checked false and selectCount 3 gives true and 3; no root row ever gets a tick,
        // since that argument is always false.
        holder.bind(bean.getName(), bean.isChecked(), bean.isChecked() || bean.getSelectCount() > 0,
                isAll ? 0 : bean.getSelectCount(), false, mBackgroundColor);
        // Replaced on each bind, so a recycled row reports its current area.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty column.
        return mData == null ? 0 : mData.size();
    }
}
