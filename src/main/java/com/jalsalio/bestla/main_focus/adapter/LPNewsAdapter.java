/*
 * Lists LpNewsItemBean rows in the item_focus_news layout that FocusNewsAdapter also uses, but
 * takes the text from each item's nested news_data rather than from the item itself. A null
 * news_data gives a blank row with no tap action. Otherwise the title, source and created time are
 * set, and a tap sends the news url to IntentToUtils.webPageIntentTo. mResourcePage decides
 * whether the last row shows its bottom view.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.LpNewsItemBean;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * News of an LP: title, source and time of each item's news_data; a tap opens the news link. With
 * resourcePage 1 the last row shows view_line_bottom.
 */
public class LPNewsAdapter extends BaseRecyclerViewAdapter<LpNewsItemBean> {

    /**
     * Set once by the constructor; only 1 turns on the last row's bottom view, and any other value
     * behaves like 0.
     */
    int mResourcePage = 0; // 0 普通列表，1底部有view的list

    public LPNewsAdapter(Context context, List<LpNewsItemBean> data, int resourcePage) {
        super(context, data);
        this.mResourcePage = resourcePage;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_focus_news;
    }

    @Override
    protected BaseRecyclerViewHolder<LpNewsItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<LpNewsItemBean> {
        TextView tv_title;
        TextView tv_source;
        TextView tv_time;
        View view_line_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_time = itemView.findViewById(R.id.tv_time);
            view_line_bottom = itemView.findViewById(R.id.view_line_bottom);
        }

        @Override
        public void bindTo(LpNewsItemBean bean, int position) {
            super.bindTo(bean, position);
            // For example, with resourcePage 1 and 3 items, position 2 shows view_line_bottom and
            // positions 0 and 1 hide it; both branches are needed because holders are recycled.
            if (mResourcePage == 1 && position == mData.size() - 1) {
                view_line_bottom.setVisibility(View.VISIBLE);
            } else {
                view_line_bottom.setVisibility(View.GONE);
            }
            // Declared final so the click listener below can capture it.
            final LpNewsItemBean.NewsDataBean news = bean.getNews_data();
            // Blanking every field and removing the listener keeps a recycled holder from showing
            // or opening the news of the row it held before.
            if (news == null) {
                tv_title.setText("");
                tv_source.setText("");
                tv_time.setText("");
                itemView.setOnClickListener(null);
                return;
            }
            tv_title.setText(news.getTitle());
            tv_source.setText(news.getSource());
            tv_time.setText(news.getCreatedAtForDisplay());
            // The listener captures news, not bean, so a tap opens the url of the nested news
            // record bound here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.webPageIntentTo(mContext, news.getUrl());
                }
            });
        }
    }
}
