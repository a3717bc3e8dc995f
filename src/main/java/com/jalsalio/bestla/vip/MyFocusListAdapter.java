/*
 * Turns a list of FocusListBean into rows showing a name and a creation time, and gives each row a
 * click handler that picks its path only when tapped. The isClick flag is shared by all rows and
 * read at tap time, so setIsClick takes effect on rows already on screen without a rebind. The
 * listener is optional, and a tap in the blocked state does nothing when none is set.
 */
package com.jalsalio.bestla.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FocusEditHomeActivity;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

/**
 * Rows of the focus list screen. While clicks are allowed a row opens the focus editor, which
 * reports a change back to the calling activity (fromType 1). While the membership blocks editing,
 * a row only tells the listener, which reopens the VIP panel.
 */
public class MyFocusListAdapter extends RecyclerView.Adapter<MyFocusListAdapter.ViewHolder> {
    private Context mContext;
    private List<FocusListBean> mData;
    private boolean isClick = true;
    private OnItemClickListener mOnItemClickListener;

    public MyFocusListAdapter(Context context, List<FocusListBean> data) {
        mContext = context;
        // The caller's list is kept by reference, so later changes to it only show after a notify
        // call.
        mData = data;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void shareOnClick(FocusListBean parentDataBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_focus_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click handler keeps the bean of this binding, even after the holder is
        // reused for another position.
        final FocusListBean bean = mData.get(position);
        holder.tv_name.setText(bean.getName());
        // Prefers the display form of the time and falls back to the raw created_at when TextUtil
        // counts the display form as empty; a null result is shown as blank below.
        String time = !TextUtil.isEmpty(bean.getCreated_at_for_display()) ? bean.getCreated_at_for_display() : bean.getCreated_at();
        holder.tv_time.setText(time == null ? "" : time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    FocusEditHomeActivity.intentTo(mContext, bean.getInfo_type(), bean.getId(), 1);
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.shareOnClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to index it.
        return mData == null ? 0 : mData.size();
    }
}
