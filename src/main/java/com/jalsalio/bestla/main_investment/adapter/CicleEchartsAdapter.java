package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ChartUtil;

import java.util.List;

/**
 * Legend beside a ring (cicle) chart: one cell per slice, with the slice's colour and name. The
 * colours are ChartUtil's pie colours in slice order. Callers refill the list they handed in and
 * call notifyDataSetChanged.
 */
public class CicleEchartsAdapter extends BaseRecyclerViewAdapter<GraphDataBean> {

    public CicleEchartsAdapter(Context context, List<GraphDataBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_cicle_echarts;
    }

    @Override
    protected BaseRecyclerViewHolder<GraphDataBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GraphDataBean> {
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
        public void bindTo(GraphDataBean bean, int position) {
            super.bindTo(bean, position);
            v_color.setBackgroundColor(ChartUtil.getColors(mData.size()).get(position));
            tv_name.setText(bean.getName());
        }
    }
}
