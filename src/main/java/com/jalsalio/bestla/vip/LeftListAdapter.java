/*
 * Binds each FocusListBean to a row of item_left_focus_list: its name, coloured by isSelect, and
 * an edit mark shown only in edit mode. The click handler checks the mode at tap time, so
 * setEditStatus switches every row between opening the editor and calling the listener.
 */
package com.jalsalio.bestla.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FocusEditHomeActivity;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;

import java.util.List;

/**
 * Focus names in the side drawer. The selected focus is highlighted. A tap picks the focus
 * through the listener; in edit mode each row shows an edit mark and a tap opens the focus editor
 * instead, which returns to MainActivity when done.
 */
public class LeftListAdapter extends RecyclerView.Adapter<LeftListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list, held by reference; getItemCount treats null as empty.
     */
    private List<FocusListBean> mData;
    private boolean isEditStatus = false;
    private OnItemClickListener mOnItemClickListener;

    public LeftListAdapter(Context context, List<FocusListBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Redraws the rows so the edit marks follow the mode.
     */
    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
        // Rebinds every row so the edit marks update; click handlers read isEditStatus at tap time
        // in any case.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void shareOnClick(FocusListBean item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_edit;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_edit = itemView.findViewById(R.id.iv_edit);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_left_focus_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click handler keeps this position's bean; a recycled row gets a new handler
        // on its next bind.
        final FocusListBean bean = mData.get(position);
        holder.tv_name.setText(bean.getName());
        // The colour is set on every bind, in both cases, because recycled rows keep the colour of
        // the last item they showed.
        holder.tv_name.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.color_3b39ff : R.color.color_333333));
        holder.iv_edit.setVisibility(isEditStatus ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode takes priority: the editor opens with the bean's info type and id, and
                // the listener is not called.
                if (isEditStatus) {
                    FocusEditHomeActivity.intentTo(mContext, bean.getInfo_type(), bean.getId());
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.shareOnClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
