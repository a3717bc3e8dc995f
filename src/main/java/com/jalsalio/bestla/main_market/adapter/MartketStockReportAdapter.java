/*
 * Lists StockListReport items as a title, report subtype and display date, and opens the report
 * URL through IntentToUtils.webPageIntentTo on tap. The holder finds its views in initItemView.
 * bindTo reads the subtype from a nested object, sets the three texts, and attaches a click
 * listener to ll_item that holds the bound bean.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.StockListReport;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 券商研报列表: title, report type and publish date; a tap opens the report file or page.
 */
public class MartketStockReportAdapter extends BaseRecyclerViewAdapter<StockListReport> {

    public MartketStockReportAdapter(Context context, List<StockListReport> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_market_stock_report;
    }

    @Override
    protected BaseRecyclerViewHolder<StockListReport> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<StockListReport> {
        TextView tv_title;
        TextView tv_type;
        TextView tv_time;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_item = itemView.findViewById(R.id.ll_item);
        }

        @Override
        public void bindTo(final StockListReport bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            // The subtype value sits inside a nested object, so the null test keeps getValue()
            // from being called on a missing object; a null object shows as an empty string.
            // getSubtype_data() is called twice, once for the test and once for the value.
            tv_type.setText(bean.getSubtype_data() != null ? bean.getSubtype_data().getValue() : "");
            tv_time.setText(bean.getPublished_at_for_display());
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No login check or URL test runs before the call; every tap inside ll_item
                    // passes this bean's URL as is.
                    IntentToUtils.webPageIntentTo(mContext, bean.getUrl());
                }
            });
        }
    }
}
