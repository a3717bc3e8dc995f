/*
 * Lists BulletinListBean prospectuses as a title and display date, and opens the document URL on
 * tap. The title goes through TextViewUtils.setTextviewColor together with the current search
 * string. mSearchStr is the state shared between refreshSearchStr and bindTo: each bind reads
 * whatever value is current at that moment.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.BulletinListBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 招股书列表: title (search keyword highlighted) and publish date; a tap opens the document.
 */
public class MartketZhaoGuShuAdapter extends BaseRecyclerViewAdapter<BulletinListBean> {

    /**
     * Stays null until refreshSearchStr is first called. Whatever value it holds, including null
     * or empty, is passed to setTextviewColor unchanged.
     */
    private String mSearchStr;

    public MartketZhaoGuShuAdapter(Context context, List<BulletinListBean> data) {
        super(context, data);
    }

    /**
     * Takes effect on the rows bound after the call; the caller notifies the adapter.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_market_zhaogushu;
    }

    @Override
    protected BaseRecyclerViewHolder<BulletinListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<BulletinListBean> {
        TextView tv_title;
        TextView tv_time;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_item = itemView.findViewById(R.id.ll_item);
        }

        @Override
        public void bindTo(final BulletinListBean bean, int position) {
            super.bindTo(bean, position);
            // The title and search string both go to TextViewUtils.setTextviewColor, which sets
            // tv_title itself; this adapter does no matching of its own.
            TextViewUtils.setTextviewColor(tv_title, bean.getTitle(), mSearchStr);
            tv_time.setText(bean.getPublished_at_for_display());
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every tap passes the bean's URL with no login or empty check.
                    IntentToUtils.webPageIntentTo(mContext, bean.getUrl());
                }
            });
        }
    }
}
