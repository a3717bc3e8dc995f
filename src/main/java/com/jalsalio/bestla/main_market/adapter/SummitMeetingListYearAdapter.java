/*
 * Lists the per-year sets of one summit as text rows, reusing HistroyFengHuiBean. Every tap leads
 * to the chosen set's project list, with no has_child branch. The base adapter supplies the layout
 * and the holder, and bindTo refills each reused holder.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.ProjectSetListActivity;
import com.jalsalio.bestla.main_market.bean.HistroyFengHuiBean;

import java.util.List;

/**
 * The sets of one summit (one per year): title, description and project count; a tap opens the
 * set's project list.
 */
public class SummitMeetingListYearAdapter extends BaseRecyclerViewAdapter<HistroyFengHuiBean> {

    public SummitMeetingListYearAdapter(Context context, List<HistroyFengHuiBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_summit_meeting_year;
    }

    @Override
    protected BaseRecyclerViewHolder<HistroyFengHuiBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<HistroyFengHuiBean> {
        TextView tv_title;
        TextView tv_name;
        TextView tv_total;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_total = itemView.findViewById(R.id.tv_total);
        }

        @Override
        public void bindTo(final HistroyFengHuiBean bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            // The view named tv_name shows the set's description, not its title or a name field.
            tv_name.setText(bean.getDescription());
            // Builds the same count text as SummitMeetingListAdapter, the number followed by the
            // 个项目 suffix; for example, 5 becomes 5 and that suffix.
            tv_total.setText(bean.getProject_number() + mContext.getString(R.string.个项目));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the project list by set_id with the set's title and an empty fourth
                    // argument, matching the no-child branch of the parent list.
                    ProjectSetListActivity.intentTo(mContext, bean.getSet_id(), bean.getTitle(), "");
                }
            });
        }
    }
}
