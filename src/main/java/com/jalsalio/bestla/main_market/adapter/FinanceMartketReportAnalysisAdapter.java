/*
 * Binds each GraphDataBean in the list to one cell showing the period label, the event count with
 * a suffix string, and the preformatted amount. The adapter supplies the
 * item_market_report_analysis layout and a ViewHolder. The holder looks up its three TextViews in
 * initItemView and fills them in bindTo for each position.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;

import java.util.List;

/**
 * 融资趋势 grid: one cell per period of the event chart, with its event count and amount.
 */
public class FinanceMartketReportAnalysisAdapter extends BaseRecyclerViewAdapter<GraphDataBean> {

    public FinanceMartketReportAnalysisAdapter(Context context, List<GraphDataBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_market_report_analysis;
    }

    @Override
    protected BaseRecyclerViewHolder<GraphDataBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GraphDataBean> {
        TextView tv_time;
        TextView tv_number;
        TextView tv_amount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_amount = itemView.findViewById(R.id.tv_amount);
        }

        @Override
        public void bindTo(GraphDataBean bean, int position) {
            super.bindTo(bean, position);
            tv_time.setText(bean.getTime());
            // The count is joined to the R.string.起 text by string concatenation, so a count of 12
            // shows as 12 followed directly by that text. The suffix is read from mContext on
            // every bind.
            tv_number.setText(bean.getNumber() + mContext.getString(R.string.起));
            tv_amount.setText(bean.getAmount_display());
        }
    }
}
