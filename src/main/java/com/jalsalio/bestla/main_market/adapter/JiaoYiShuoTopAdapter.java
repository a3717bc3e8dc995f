/*
 * Fills one grid cell per JiaoYIShuoStatistics entry with the market name, the number, and the
 * display strings for market value and LYR. The adapter gives the item_jiaoyishuo_top layout and a
 * ViewHolder that binds the four TextViews. The cells have no click handling.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.JiaoYIShuoStatistics;

import java.util.List;

/**
 * 交易所统计 grid: one cell per exchange with its listed-company count, total market value and
 * P/E (LYR).
 */
public class JiaoYiShuoTopAdapter extends BaseRecyclerViewAdapter<JiaoYIShuoStatistics> {

    public JiaoYiShuoTopAdapter(Context context, List<JiaoYIShuoStatistics> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_jiaoyishuo_top;
    }

    @Override
    protected BaseRecyclerViewHolder<JiaoYIShuoStatistics> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<JiaoYIShuoStatistics> {
        TextView tv_market_name;
        TextView tv_number;
        TextView tv_mv;
        TextView tv_lyr;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_market_name = itemView.findViewById(R.id.tv_market_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_mv = itemView.findViewById(R.id.tv_mv);
            tv_lyr = itemView.findViewById(R.id.tv_lyr);
        }

        @Override
        public void bindTo(JiaoYIShuoStatistics bean, int position) {
            super.bindTo(bean, position);
            tv_market_name.setText(bean.getMarket_name());
            // The value from getNumber is passed to setText exactly as returned. Market value and
            // LYR use the bean's preformatted display getters, so any formatting of those figures
            // happens before they reach this adapter.
            tv_number.setText(bean.getNumber());
            tv_mv.setText(bean.getMv_display());
            tv_lyr.setText(bean.getLyr_display());
        }
    }
}
