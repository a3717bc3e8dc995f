/*
 * Shows a list of ShareDialogBeen share targets, each with a thumbnail taken from a local resource
 * and a name. A tap on the thumbnail container passes that row's bean to the OnShareClickListener
 * when one is set. The listener is read at tap time, so it can be attached before or after the
 * rows are bound.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.ShareDialogBeen;

import java.util.List;

public class ShareSdkListAdapter extends BaseRecyclerViewAdapter {
    public OnShareClickListener mListener;

    public ShareSdkListAdapter(Context mContext,List<ShareDialogBeen> data) {
        super(mContext,data);
    }


    /**
     * Returns 0 when the data list is null, so the list simply shows nothing.
     */
    @Override
    public int getItemCount() {
        if(mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    protected BaseRecyclerViewHolder<ShareDialogBeen> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_share_sdk_data;
    }

    class ViewHolder extends BaseRecyclerViewHolder<ShareDialogBeen> {
        @BindView(R.id.iv_share_thumb)
        ImageView ivShareThumb;
        @BindView(R.id.tv_share_name)
        TextView tvShareName;
        @BindView(R.id.rl_share_thumb)
        RelativeLayout rlShareThumb;
        @BindView(R.id.ll_share_item)
        LinearLayout llShareItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ShareDialogBeen shareDialogBeen, final int position) {
            super.bindTo(shareDialogBeen, position);
            // getLocal_thumb is used directly as a drawable resource id for the thumbnail
            // background.
            ivShareThumb.setBackgroundResource(shareDialogBeen.getLocal_thumb());
            tvShareName.setText(shareDialogBeen.getName());
            // Only the thumbnail container responds to taps, not the whole row layout. A null
            // listener makes the tap do nothing.
            rlShareThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.shareOnClick(shareDialogBeen);
                    }
                }
            });
        }
    }

    /**
     * Receives the bean of the share target that was tapped.
     */
    public interface OnShareClickListener {
        void shareOnClick(ShareDialogBeen shareBeen);
    }
}
