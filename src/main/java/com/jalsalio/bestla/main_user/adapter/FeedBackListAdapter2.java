/*
 * Reuses the rows of FeedBackListAdapter and makes every row clickable. A tap is reported through
 * ShareOnClickListener without saying which row or entry was tapped.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;

import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.bean.FeedBackListBean;

import java.util.List;

/**
 * Same rows as FeedBackListAdapter; a tap on a row is reported to the ShareOnClickListener.
 */
public class FeedBackListAdapter2 extends FeedBackListAdapter {

    /**
     * Read at click time; null makes taps do nothing.
     */
    public ShareOnClickListener mListener;

    public FeedBackListAdapter2(Context context, List<FeedBackListBean.FeedBackListItemBean> data) {
        super(context, data);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder<FeedBackListBean.FeedBackListItemBean> holder, int position) {
        // The base class's binding runs first, so the rows look as in FeedBackListAdapter. The
        // click listener is then set on each bind because holders are reused.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.shareFlashOnClick();
                }
            }
        });
    }
}
