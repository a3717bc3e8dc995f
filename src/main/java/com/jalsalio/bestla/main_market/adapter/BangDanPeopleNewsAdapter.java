/*
 * Lists news items attached to a ranking and opens each item's link on tap. Each row shows the
 * item's title, source and display date. The base adapter holds the list, and createViewHolder
 * gives every row the same holder, which caches three text views. Unlike the ranking row adapters,
 * the tap here makes no login check.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * News about one ranking (榜单详情): title, source and date; a tap opens the news link.
 */
public class BangDanPeopleNewsAdapter extends BaseRecyclerViewAdapter<MaretNewsListBean> {

    public BangDanPeopleNewsAdapter(Context context, List<MaretNewsListBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bangdan_news;
    }

    @Override
    protected BaseRecyclerViewHolder<MaretNewsListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<MaretNewsListBean> {
        TextView tv_title;
        TextView tv_source;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The three text views are found once per holder and stored for reuse.
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void bindTo(final MaretNewsListBean bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            tv_source.setText(bean.getSource());
            // The date is shown exactly as the bean's display field gives it. No formatting
            // happens here.
            tv_time.setText(bean.getPublished_at_for_display());
            // A new listener on each bind replaces the previous row's listener, so a recycled
            // holder opens the current item's link.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The url goes to webPageIntentTo as it is. Any handling of a null or empty
                    // url happens there.
                    IntentToUtils.webPageIntentTo(mContext, bean.getUrl());
                }
            });
        }
    }
}
