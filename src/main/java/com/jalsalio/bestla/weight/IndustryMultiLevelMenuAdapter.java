package com.jalsalio.bestla.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;

import java.util.List;

/**
 * One column of the industry multi-level menus. The flags live on the IndustryBean objects and
 * the owning view sets them; this adapter only draws them and reports taps. A column before the
 * last highlights the opened row (checked) and shows how many children are selected; the last
 * column ticks the selected rows. The "-1" row stands for the whole parent and shows no count.
 */
public class IndustryMultiLevelMenuAdapter extends RecyclerView.Adapter<IndustryMultiLevelMenuAdapter.RowHolder> {
    private Context mContext;
    private List<IndustryBean> mData;
    private boolean isLastLevel;
    private int mBackgroundColor = R.color.color_ffffff;
    private OnSelectListener mOnSelectListener;

    public IndustryMultiLevelMenuAdapter(Context context, List<IndustryBean> data) {
        this(context, data, false);
    }

    public IndustryMultiLevelMenuAdapter(Context context, List<IndustryBean> data, boolean isLastLevel) {
        mContext = context;
        mData = data;
        this.isLastLevel = isLastLevel;
    }

    /**
     * Colour resource of the column; the opened row is drawn white on it.
     */
    public void setBackgroundColor(int colorRes) {
        mBackgroundColor = colorRes;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(IndustryBean industryBean);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final IndustryBean bean = mData.get(position);
        boolean isAll = "-1".equals(bean.getId());
        if (isLastLevel) {
            boolean selected = bean.isChecked() || bean.getSelectCount() > 0;
            holder.bind(bean.getName(), false, selected, 0, selected, mBackgroundColor);
        } else {
            holder.bind(bean.getName(), bean.isChecked(), bean.isChecked() || bean.getSelectCount() > 0,
                    isAll ? 0 : bean.getSelectCount(), false, mBackgroundColor);
        }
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
        return mData == null ? 0 : mData.size();
    }

    /**
     * Row of every multi-level menu column: a name, a count of selected children and a tick.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final TextView tv_name;
        private final TextView tv_count;
        private final ImageView iv_check;

        RowHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.item_multi_level_menu, parent, false));
            this.context = context;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_count = itemView.findViewById(R.id.tv_count);
            iv_check = itemView.findViewById(R.id.iv_check);
        }

        /**
         * opened: the row whose children the next column shows (drawn white). selected: the row
         * is chosen or holds chosen children (highlight colour). count: shown when above 0.
         * ticked: shows the tick.
         */
        void bind(String name, boolean opened, boolean selected, int count, boolean ticked, int backgroundColorRes) {
            tv_name.setText(name);
            tv_name.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_3b39ff : R.color.color_333333));
            itemView.setBackgroundColor(ContextCompat.getColor(context, opened ? R.color.color_ffffff : backgroundColorRes));
            tv_count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tv_count.setText(String.valueOf(count));
            iv_check.setImageResource(R.drawable.icon_xuanzhong_gou);
            iv_check.setVisibility(ticked ? View.VISIBLE : View.GONE);
        }
    }
}
