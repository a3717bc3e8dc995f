/*
 * Lists FocusNewsListItemBean rows from item_focus_news. The title goes through
 * TextViewUtils.setTextviewColor with mSearchStr, and the source and display time are set as text.
 * A tap hands the bean's url to IntentToUtils.webPageIntentTo. Three constructors set a keyword, a
 * keyword with a page mode, or a page mode with no keyword. mResourcePage decides whether the last
 * row shows its bottom view.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 关注 / 搜索 -- 新闻列表: title (with the search keyword highlighted), source and publish time;
 * a tap opens the news link. With resourcePage 1 the last row shows view_line_bottom.
 */
public class FocusNewsAdapter extends BaseRecyclerViewAdapter<FocusNewsListItemBean> {

    /**
     * Passed to setTextviewColor with each title; it stays null when the pageType constructor is
     * used.
     */
    private String mSearchStr;
    /**
     * Only the value 1 is tested, so any other value behaves like 0.
     */
    int mResourcePage = 0; // 0 普通列表，1底部有view的list

    public FocusNewsAdapter(Context context, List<FocusNewsListItemBean> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    public FocusNewsAdapter(Context context, List<FocusNewsListItemBean> data, String searchStr, int resourcePage) {
        super(context, data);
        this.mSearchStr = searchStr;
        this.mResourcePage = resourcePage;
    }

    /**
     * Rows look the same for every pageType.
     */
    public FocusNewsAdapter(Context context, List<FocusNewsListItemBean> data, int pageType, int resourcePage) {
        super(context, data);
        this.mResourcePage = resourcePage;
    }

    /**
     * Rows that are already bound keep their old highlight until they are bound again, so the
     * caller must notify the adapter after this for the new keyword to show.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_focus_news;
    }

    @Override
    protected BaseRecyclerViewHolder<FocusNewsListItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FocusNewsListItemBean> {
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
        public void bindTo(final FocusNewsListItemBean bean, int position) {
            super.bindTo(bean, position);
            // Both branches set visibility because holders are reused.
            if (mResourcePage == 1 && position == mData.size() - 1) {
                view_line_bottom.setVisibility(View.VISIBLE);
            } else {
                view_line_bottom.setVisibility(View.GONE);
            }
            // The title is set through the highlight helper rather than setText, so the keyword in
            // it is coloured.
            TextViewUtils.setTextviewColor(tv_title, bean.getTitle(), mSearchStr);
            tv_source.setText(bean.getSource());
            tv_time.setText(bean.getPublished_at_for_display());
            // A new listener is set on each bind and captures that bind's bean, so a recycled
            // holder opens the url of the row it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.webPageIntentTo(mContext, bean.getUrl());
                }
            });
        }
    }
}
