/*
 * Each String in the list is an image URL. The holder has a single ImageView, and bindTo hands the
 * URL to ImageLoad, so the order of the list is the order in which the pages appear.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Preview pages of a locked report: one full-width image per demo page URL, in order.
 */
public class EventBdHomeDetailAdapter extends BaseRecyclerViewAdapter<String> {

    public EventBdHomeDetailAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_event_bd_home_detail;
    }

    @Override
    protected BaseRecyclerViewHolder<String> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<String> {
        ImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }

        /**
         * ImageLoad receives the context, the target view, the URL, a fallback drawable resource
         * and a flag. How loading, caching and failure behave is decided inside ImageLoad, not
         * here.
         */
        @Override
        public void bindTo(String url, int position) {
            super.bindTo(url, position);
            ImageLoad.loadImage(mContext, iv_image, url, R.drawable.gif_bg_image, true);
        }
    }
}
