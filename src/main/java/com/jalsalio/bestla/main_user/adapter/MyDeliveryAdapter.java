/*
 * Lists the business plans the user has sent, one row per FounderBpMailsBeen.DataBean, showing
 * project name, investor name and display time. Rows are display-only: no click listener is set,
 * and each bind only copies three strings from the bean into the three text views found in
 * initItemView.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.bean.FounderBpMailsBeen;

import java.util.List;

/**
 * BP投递: each BP I delivered, with the project, the investor it went to and when.
 */
public class MyDeliveryAdapter extends BaseRecyclerViewAdapter<FounderBpMailsBeen.DataBean> {

    public MyDeliveryAdapter(Context context, List<FounderBpMailsBeen.DataBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_my_delivery;
    }

    @Override
    protected BaseRecyclerViewHolder<FounderBpMailsBeen.DataBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FounderBpMailsBeen.DataBean> {
        TextView tv_project_name;
        TextView tv_investor_name;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_project_name = itemView.findViewById(R.id.tv_project_name);
            tv_investor_name = itemView.findViewById(R.id.tv_investor_name);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void bindTo(FounderBpMailsBeen.DataBean bean, int position) {
            super.bindTo(bean, position);
            // Values go to setText as returned; a null getter result shows an empty text view,
            // since TextView.setText treats null as empty text.
            tv_project_name.setText(bean.getProject_name());
            tv_investor_name.setText(bean.getInvestor_name());
            tv_time.setText(bean.getCreated_at_for_display());
        }
    }
}
