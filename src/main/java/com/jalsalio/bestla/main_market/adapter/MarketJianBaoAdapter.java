/*
 * Lists WeekReportListBean briefs as a title and publish date, and opens the brief in
 * ReportWebviewActivity when its row is tapped. The holder finds the two TextViews and the ll_item
 * container in initItemView. bindTo fills the texts and sets a new click listener on ll_item that
 * holds the bound bean, so each rebind replaces the row's previous handler.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.LoginUtils;

import java.util.List;

/**
 * 简报列表 (weekly / monthly briefs of one data type): title and date; a tap opens the brief.
 */
public class MarketJianBaoAdapter extends BaseRecyclerViewAdapter<WeekReportListBean> {

    public MarketJianBaoAdapter(Context context, List<WeekReportListBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_market_jianbao;
    }

    @Override
    protected BaseRecyclerViewHolder<WeekReportListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<WeekReportListBean> {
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
        public void bindTo(final WeekReportListBean bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            tv_time.setText(bean.getPublished_at_for_display());
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The brief opens only when LoginUtils.checkLoginAndJump returns true and the
                    // bean id is non-empty. Because of short-circuit evaluation, the id is tested
                    // only after the login check passes, and a null or empty id makes the tap do
                    // nothing.
                    if (LoginUtils.checkLoginAndJump(mContext) && !TextUtils.isEmpty(bean.getId())) {
                        ReportWebviewActivity.intentTo(mContext, bean.getId());
                    }
                }
            });
        }
    }
}
