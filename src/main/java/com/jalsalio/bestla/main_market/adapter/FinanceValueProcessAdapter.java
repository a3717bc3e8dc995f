/*
 * Renders ProjectValueItemBean records as rows showing the publish date, stage name and displayed
 * valuation, each set through TextViewUtils.setTextWithLine, plus a separate line view. bindTo
 * decides that view's visibility by comparing the row position with the size of mData.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.ProjectValueBean;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

/**
 * 估值变更进程 / 独角兽进程: one row per record with its date, round and valuation, the last row
 * without the timeline line below it.
 */
public class FinanceValueProcessAdapter extends BaseRecyclerViewAdapter<ProjectValueBean.ProjectValueItemBean> {

    public FinanceValueProcessAdapter(Context context, List<ProjectValueBean.ProjectValueItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_value_process;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectValueBean.ProjectValueItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectValueBean.ProjectValueItemBean> {
        TextView tv_time;
        TextView tv_stage;
        TextView tv_value;
        View view_line;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_stage = itemView.findViewById(R.id.tv_stage);
            tv_value = itemView.findViewById(R.id.tv_value);
            view_line = itemView.findViewById(R.id.view_line);
        }

        @Override
        public void bindTo(ProjectValueBean.ProjectValueItemBean bean, int position) {
            super.bindTo(bean, position);
            TextViewUtils.setTextWithLine(tv_time, bean.getDate_published_for_display());
            TextViewUtils.setTextWithLine(tv_stage, bean.getEvent_stage_name());
            TextViewUtils.setTextWithLine(tv_value, bean.getValue_displayed());
            // Only the final position hides view_line: with 4 records, positions 0 to 2 show it
            // and position 3 does not. INVISIBLE rather than GONE keeps the view's space, so the
            // last row's layout matches the others. Because the check runs at bind time, the
            // result depends on the list size when the row is bound.
            view_line.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
