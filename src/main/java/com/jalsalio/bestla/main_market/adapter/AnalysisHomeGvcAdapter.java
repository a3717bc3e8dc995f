/*
 * Fills a grid of figure cells from one analysis response. Each cell shows a number and a label,
 * and the cell's position picks both of them. Every cell uses the same layout and holder. bindTo
 * asks value for the number at that position and reads NAMES at the same index for the label, so
 * the switch and the array must stay in the same order.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

/**
 * 分析 / 国资机构 section: the same response at every position, position picks the figure.
 */
public class AnalysisHomeGvcAdapter extends BaseRecyclerViewAdapter<EventAnalysisV1Bean> {

    /**
     * Label resources in display order. Entry i labels the figure that value returns for case i,
     * so reordering one without the other pairs numbers with the wrong names. The six entries
     * cover positions 0 to 5.
     */
    private static final int[] NAMES = {R.string.VC数, R.string.基金数, R.string.基金规模, R.string.投资事件数, R.string.投资企业数, R.string.投资金额};

    public AnalysisHomeGvcAdapter(Context context, List<EventAnalysisV1Bean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_analysis_home_top;
    }

    @Override
    protected BaseRecyclerViewHolder<EventAnalysisV1Bean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Positions past the known figures show an empty cell.
     */
    private String value(EventAnalysisV1Bean bean, int position) {
        // Each case reads a different getter of the same bean, so a cell's content depends only on
        // its position. Example: position 2 reads getFund_scale.
        switch (position) {
            case 0:
                return bean.getVc_count();
            case 1:
                return bean.getFund_count();
            case 2:
                return bean.getFund_scale();
            case 3:
                return bean.getEvent_count();
            case 4:
                return bean.getEvent_company_count();
            case 5:
                return bean.getEvent_amount();
            default:
                return "";
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder<EventAnalysisV1Bean> {
        TextView tv_num;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The two text views are cached in fields so that bindTo does not search the view tree
            // on every bind of a recycled holder.
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void bindTo(EventAnalysisV1Bean bean, int position) {
            super.bindTo(bean, position);
            // value returns an empty string for position 6 and beyond, so an extra list element
            // binds a blank number instead of failing.
            TextViewUtils.setTextWithLine(tv_num, value(bean, position));
            // The NAMES.length guard stops a position past the array from throwing
            // ArrayIndexOutOfBoundsException. Such a cell gets an empty label, which matches its
            // empty number.
            tv_name.setText(position < NAMES.length ? mContext.getString(NAMES[position]) : "");
        }
    }
}
