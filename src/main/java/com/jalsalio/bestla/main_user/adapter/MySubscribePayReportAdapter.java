/*
 * Lists purchased or subscribed reports by title and published display time, and a tap opens
 * ReportWebviewActivity with the report id. data_type is stored for subclasses such as
 * MySubscribePayAdapter but is not read by the binding here. Every row therefore binds and behaves
 * the same whatever its value.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;

import java.util.List;

/**
 * Reports I bought or subscribed to: title and publish date; a tap opens the report.
 */
public class MySubscribePayReportAdapter extends BaseRecyclerViewAdapter<WeekReportListBean> {

    /**
     * Protected so subclasses can read it; set once in the constructor.
     */
    protected String data_type;

    public MySubscribePayReportAdapter(Context context, List<WeekReportListBean> data, String data_type) {
        super(context, data);
        this.data_type = data_type;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_my_subscribe_pay_report;
    }

    @Override
    protected BaseRecyclerViewHolder<WeekReportListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<WeekReportListBean> {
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
        public void bindTo(final WeekReportListBean bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            tv_time.setText(bean.getPublished_at_for_display());
            // Set on every bind because holders are reused; the captured bean decides which report
            // a tap opens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids are strings here. A null or empty id makes the tap do nothing, so the
                    // activity is never started without an id.
                    if (!TextUtils.isEmpty(bean.getId())) {
                        ReportWebviewActivity.intentTo(mContext, bean.getId());
                    }
                }
            });
        }
    }
}
