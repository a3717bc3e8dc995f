/*
 * Lists daily reports delivered to the user, one FinanceMyDailyBean.DataDTO per row with its title
 * and published display time. A tap passes the item's url to IntentToUtils.webPageIntentTo to open
 * it as a web page. Rows whose url is null or empty do nothing when tapped.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.FinanceMyDailyBean;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * Daily reports pushed to me: title and date; a tap opens the daily's page.
 */
public class MySubscribePayDailyAdapter extends BaseRecyclerViewAdapter<FinanceMyDailyBean.DataDTO> {

    public MySubscribePayDailyAdapter(Context context, List<FinanceMyDailyBean.DataDTO> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_my_subscribe_pay_daily;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceMyDailyBean.DataDTO> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FinanceMyDailyBean.DataDTO> {
        TextView tv_title;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void bindTo(final FinanceMyDailyBean.DataDTO bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            tv_time.setText(bean.getPublished_at_for_display());
            // Set on each bind because holders are reused; the final bean ties the tap to the item
            // this holder shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The url is read from the bean when tapped, not when bound. TextUtils.isEmpty
                    // covers both null and an empty string, so webPageIntentTo is never called
                    // without a url.
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        IntentToUtils.webPageIntentTo(mContext, bean.getUrl());
                    }
                }
            });
        }
    }
}
