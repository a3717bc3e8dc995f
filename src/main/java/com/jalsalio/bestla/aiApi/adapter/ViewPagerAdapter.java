/*
 * Shows a list of integer drawable resource ids in a RecyclerView. Every item uses the
 * item_ai_api_home layout, and its ViewHolder draws the resource into one ImageView.
 * BaseRecyclerViewAdapter creates each holder through createViewHolder and calls bindTo for every
 * position.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class ViewPagerAdapter extends BaseRecyclerViewAdapter {

    private String mSearchStr;

    public ViewPagerAdapter(Context context, List<Integer> list) {
        super(context, list);
    }

    /**
     * Stores an extra search string alongside the list. Items are still bound only from their
     * resource id.
     */
    public ViewPagerAdapter(Context context, List<Integer> list, String searchStr) {
        super(context, list);
        mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_ai_api_home;
    }

    @Override
    protected BaseRecyclerViewHolder<Integer> createViewHolder(View view) {
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseRecyclerViewHolder<Integer> {
        @BindView(R.id.iv_page)
        ImageView iv_page;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills iv_page through the generated binding. This must run in initItemView so the
            // view exists before bindTo uses it.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final Integer bean, final int position) {
            super.bindTo(bean, position);
            // Loads the resource stretched to fill the view, with the same resource as
            // placeholder. The id is unboxed, so a null list entry throws here.
            ImageLoad load = new ImageLoad(mContext, iv_page, bean.intValue()).setPlaceholder(bean)
                    .setScaleType(ImageView.ScaleType.FIT_XY);
            load.load();
            // Also asks Glide to load the same resource as an animated GIF into the same view.
            Glide.with(mContext).asGif().load(bean).into(iv_page);
        }
    }
}
