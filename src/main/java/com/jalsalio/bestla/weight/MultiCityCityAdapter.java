/*
 * Binds a list of city beans to rows of the shared IndustryMultiLevelMenuAdapter.RowHolder, one
 * row per city in list order. Each bind reads the bean's checked flag, and a tap passes the bean
 * to the registered OnSelectListener; the adapter changes no flags itself, so the listener must
 * update the beans and notify the adapter for a tap to show.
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
 * City column of the area pickers; the picker's view sets the checked flags.
 */
public class MultiCityCityAdapter extends RecyclerView.Adapter<IndustryMultiLevelMenuAdapter.RowHolder> {
    private Context mContext;
    /**
     * The caller's list, read directly at each bind and count; null gives an empty column.
     */
    private List<AllProviceItemField.CityBean> mData;
    private int mBackgroundColor = R.color.color_ffffff;
    private OnSelectListener mOnSelectListener;
    private boolean isLastLevel;

    /**
     * isLastLevel true ticks the checked cities.
     */
    public MultiCityCityAdapter(Context context, List<AllProviceItemField.CityBean> data, boolean isLastLevel) {
        mContext = context;
        mData = data;
        this.isLastLevel = isLastLevel;
    }

    /**
     * Colour resource of the column.
     */
    public void setBackgroundColor(int colorRes) {
        // Only stored; rows already on screen keep the old colour until they are bound again, e.g.
        // after notifyDataSetChanged.
        mBackgroundColor = colorRes;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(AllProviceItemField.CityBean bean);
    }

    @Override
    public IndustryMultiLevelMenuAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndustryMultiLevelMenuAdapter.RowHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(IndustryMultiLevelMenuAdapter.RowHolder holder, int position) {
        final AllProviceItemField.CityBean bean = mData.get(position);
        // The second argument is always false and the count always 0, so city rows never show an
        // opened state or a number; the tick argument is true only when this column is the last
        // level and the city is checked.
        holder.bind(bean.getName(), false, bean.isChecked(), 0, isLastLevel && bean.isChecked(), mBackgroundColor);
        // Set again at every bind, so a recycled row reports its current bean rather than the one
        // from its earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
