/*
 * Lists stock rows whose empty texts fall back to a project name or "-". A tap goes through a
 * login check before a company detail page opens. The base adapter inflates the one row layout,
 * builds the holder and calls bindTo for each bean.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 新股上会列表: company, the board it applies for, the review status and the meeting date; a tap
 * opens the company detail.
 */
public class SZBangDanShangHuiListAdapter extends BaseRecyclerViewAdapter<StockListBean> {

    public SZBangDanShangHuiListAdapter(Context context, List<StockListBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_stock_list_shanghui;
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<StockListBean> {
        TextView tv_name;
        TextView tv_market;
        TextView tv_stage;
        TextView tv_time;
        /**
         * The click listener is set on this inner layout, so the tap target is this layout and not
         * the whole row view.
         */
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_market = itemView.findViewById(R.id.tv_market);
            tv_stage = itemView.findViewById(R.id.tv_stage);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_item = itemView.findViewById(R.id.ll_item);
        }

        @Override
        public void bindTo(final StockListBean bean, int position) {
            super.bindTo(bean, position);
            // The bean getters turn null into "", so isEmpty catches both a missing name and a
            // blank one; for example, a row with no name but with project_name set shows the
            // project name.
            tv_name.setText(TextUtils.isEmpty(bean.getName()) ? bean.getProject_name() : bean.getName());
            // Market, stage and date each show "-" when empty, so an empty value still shows a
            // visible mark.
            tv_market.setText(TextUtils.isEmpty(bean.getIpo_market()) ? "-" : bean.getIpo_market());
            tv_stage.setText(TextUtils.isEmpty(bean.getEvent_stage_name()) ? "-" : bean.getEvent_stage_name());
            tv_time.setText(TextUtils.isEmpty(bean.getEvent_at_for_display()) ? "-" : bean.getEvent_at_for_display());
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail opens only when checkLoginAndJump returns true; otherwise this
                    // listener does nothing more.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // Passes the company id and the row's own unique_id, with the project
                        // gather type, to the detail page.
                        IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }
}
