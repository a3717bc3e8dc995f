package com.jalsalio.bestla.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;

import java.util.List;

/**
 * One column of IndustryMultiLevelMenuViewFour. A tap on a row without children ticks or unticks
 * it before the listener runs, so the view can count the ticked rows; a row with children is only
 * opened. The tapped row of the column is highlighted (currentChecked).
 */
public class IndustryMultiLevelMenuFourAdapter extends RecyclerView.Adapter<IndustryMultiLevelMenuAdapter.RowHolder> {
    private Context mContext;
    private List<IndustryBean> mData;
    private OnSelectListener mOnSelectListener;

    public IndustryMultiLevelMenuFourAdapter(Context context, List<IndustryBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Shows another list in this column.
     */
    public void updateData(List<IndustryBean> data) {
        mData = data;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(IndustryBean industryBean);
    }

    @Override
    public IndustryMultiLevelMenuAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndustryMultiLevelMenuAdapter.RowHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(IndustryMultiLevelMenuAdapter.RowHolder holder, int position) {
        final IndustryBean bean = mData.get(position);
        final boolean hasChildren = bean.getChildren() != null && !bean.getChildren().isEmpty();
        boolean isAll = "-1".equals(bean.getId());
        holder.bind(bean.getName(), bean.isCurrentChecked(),
                bean.isCurrentChecked() || bean.isChecked() || bean.getSelectCount() > 0,
                isAll ? 0 : bean.getSelectCount(), !hasChildren && bean.isChecked(), R.color.transparent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasChildren && !"-1".equals(bean.getId())) {
                    bean.setChecked(!bean.isChecked());
                }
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
