/*
 * Base adapter for grids of key figures. Every row binds an analysis bean, and the subclass's
 * table chooses, by row position, the label and the bean property that row shows. The property
 * name goes to BannerAnalysisProject.fieldValue, whose result is the figure's text.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;

import java.util.List;

/**
 * Grid of key figures shared by the Banner*Adapter classes: the list holds copies of one overview
 * bean and row n shows figure n of the subclass's table ({label string, bean property}).
 */
abstract class AnalysisFigureAdapter extends BaseRecyclerViewAdapter<EventAnalysisV1Bean> {

    AnalysisFigureAdapter(Context context, List<EventAnalysisV1Bean> data) {
        super(context, data);
    }

    /**
     * Rows are {Integer string resource, String property name}. bindTo casts to exactly these
     * types, so any other entry fails when the row is bound.
     */
    protected abstract Object[][] getTable();

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_banner_analysis_figure;
    }

    @Override
    protected BaseRecyclerViewHolder<EventAnalysisV1Bean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<EventAnalysisV1Bean> {
        TextView tvNumber;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void bindTo(EventAnalysisV1Bean bean, int position) {
            super.bindTo(bean, position);
            Object[][] table = getTable();
            // Positions past the table's end clear both views, so a recycled holder keeps no
            // earlier figure. For example, six items with a four-row table leave rows 4 and 5
            // blank.
            if (position < table.length) {
                tvName.setText(mContext.getString((Integer) table[position][0]));
                tvNumber.setText(BannerAnalysisProject.fieldValue(bean, (String) table[position][1]));
            } else {
                tvName.setText("");
                tvNumber.setText("");
            }
        }
    }
}
