/*
 * Binds province beans to rows of the shared RowHolder in list order, showing each province's
 * checked flag and its count of selected cities. A tap hands the bean to the OnSelectListener; the
 * adapter writes no flags or counts itself, so the listener must set checked and selectCount on
 * the beans and then notify the adapter.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.AllProviceItemField;

import java.util.List;

/**
 * Province column of the area pickers, with the number of selected cities.
 */
public class MultiCityProvinceAdapter extends RecyclerView.Adapter<IndustryMultiLevelMenuAdapter.RowHolder> {
    private Context mContext;
    /**
     * The caller's list, read directly; null gives an empty column.
     */
    private List<AllProviceItemField> mData;
    private int mBackgroundColor = R.color.color_ffffff;
    private OnSelectListener mOnSelectListener;

    public MultiCityProvinceAdapter(Context context, List<AllProviceItemField> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Colour resource of the column.
     */
    public void setBackgroundColor(int colorRes) {
        // Only stored; rows already shown keep the old colour until rebound.
        mBackgroundColor = colorRes;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(AllProviceItemField bean);
    }

    @Override
    public IndustryMultiLevelMenuAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndustryMultiLevelMenuAdapter.RowHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(IndustryMultiLevelMenuAdapter.RowHolder holder, int position) {
        final AllProviceItemField bean = mData.get(position);
        // The opened row is checked; the count is of selected children, not shown on the "-1" row.
        boolean isAll = String.valueOf(bean.getId()).equals("-1");
        // A province with selected cities is marked through the third argument even when it is not
        // the opened one, e.g. checked false with selectCount 2 passes true and a count of 2; the
        // tick argument is always false.
        holder.bind(bean.getName(), bean.isChecked(), bean.isChecked() || bean.getSelectCount() > 0,
                isAll ? 0 : bean.getSelectCount(), false, mBackgroundColor);
        // Rebound on every bind so a recycled row hands back its current province.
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
        // Null data counts as zero rows, so the column can be built before the list arrives.
        return mData == null ? 0 : mData.size();
    }
}
