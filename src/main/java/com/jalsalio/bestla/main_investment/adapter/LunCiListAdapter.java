/*
 * Fills a RecyclerView legend from GraphRateDataBean slices through BaseRecyclerViewAdapter. Each
 * holder finds its swatch and name views once, and bindTo pairs the slice at a position with the
 * colour at the same index of mColors.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;

import java.util.List;

/**
 * Legend of a round (轮次) pie chart: one cell per slice with its colour and name. Colours and
 * slices are paired by index; a slice without a colour gets none.
 */
public class LunCiListAdapter extends BaseRecyclerViewAdapter<GraphRateDataBean> {

    /**
     * Colour list as passed; a null list or one shorter than the data is allowed.
     */
    private List<Integer> mColors;

    public LunCiListAdapter(Context context, List<Integer> colors, List<GraphRateDataBean> data) {
        super(context, data);
        this.mColors = colors;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_lunci_list;
    }

    @Override
    protected BaseRecyclerViewHolder<GraphRateDataBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GraphRateDataBean> {
        View v_color;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            v_color = itemView.findViewById(R.id.v_color);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void bindTo(GraphRateDataBean bean, int position) {
            super.bindTo(bean, position);
            // Only in-range colours are applied. A slice past the end of mColors keeps the
            // background its view already had, which for a recycled cell may be another slice's
            // colour.
            if (mColors != null && position < mColors.size()) {
                v_color.setBackgroundColor(mColors.get(position));
            }
            tv_name.setText(bean.getName());
        }
    }
}
