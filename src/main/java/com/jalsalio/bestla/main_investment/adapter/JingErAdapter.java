/*
 * Fills a RecyclerView legend from GraphDataBean items through BaseRecyclerViewAdapter. Each
 * holder finds its swatch, name and count views once, and bindTo colours the swatch from mColors
 * at the row's position.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;

import java.util.List;

/**
 * Legend of the amount (金额) distribution chart: one row per range with its colour, name and
 * event count. Colours and rows are paired by index; a row without a colour gets none.
 */
public class JingErAdapter extends BaseRecyclerViewAdapter<GraphDataBean> {

    /**
     * Colour list, held as passed, which may be null or shorter than the data. With 3 colours and
     * 5 rows, rows 3 and 4 keep whatever background their view already had, which for a recycled
     * row is another row's colour.
     */
    private List<Integer> mColors;

    public JingErAdapter(Context context, List<Integer> colors, List<GraphDataBean> data) {
        super(context, data);
        this.mColors = colors;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_jinger_list;
    }

    @Override
    protected BaseRecyclerViewHolder<GraphDataBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GraphDataBean> {
        View v_color;
        TextView tv_name;
        TextView tv_number;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            v_color = itemView.findViewById(R.id.v_color);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
        }

        @Override
        public void bindTo(GraphDataBean bean, int position) {
            super.bindTo(bean, position);
            if (mColors != null && position < mColors.size()) {
                v_color.setBackgroundColor(mColors.get(position));
            }
            tv_name.setText(bean.getName());
            // String.valueOf turns the count into its decimal text; a count of 12 shows as "12".
            tv_number.setText(String.valueOf(bean.getNumber()));
        }
    }
}
