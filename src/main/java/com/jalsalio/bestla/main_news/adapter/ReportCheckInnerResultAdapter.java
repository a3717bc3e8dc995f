/*
 * Binds each SkuListBean to a row showing its name, a start ~ end period and its unit credits with
 * the quantity. It keeps no state beyond the base adapter's list.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.SkuListBean;

import java.util.List;

/**
 * The SKUs of one goods on the order check page: name, subscription period and credits (the
 * activity credits when set) times the quantity.
 */
public class ReportCheckInnerResultAdapter extends BaseRecyclerViewAdapter<SkuListBean> {

    public ReportCheckInnerResultAdapter(Context context, List<SkuListBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_report_check_inner_result;
    }

    @Override
    protected BaseRecyclerViewHolder<SkuListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<SkuListBean> {
        TextView tv_sku_name;
        TextView tv_time;
        TextView tv_credits;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_sku_name = itemView.findViewById(R.id.tv_sku_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_credits = itemView.findViewById(R.id.tv_credits);
        }

        @Override
        public void bindTo(SkuListBean bean, int position) {
            super.bindTo(bean, position);
            tv_sku_name.setText(bean.getSkuName());
            // The period is known only after the price calculation has filled start and end.
            if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                // Both ends are joined with " ~ ". If either is missing, the text is cleared so a
                // recycled row shows no old period.
                tv_time.setText(bean.getStartTime() + " ~ " + bean.getEndTime());
            } else {
                tv_time.setText("");
            }
            // An activity price of 0 counts as no activity price. Example: activityCredits 0,
            // credits 120 and num 2 show 120, the 积分 string and x2, so the unit price is shown,
            // not the product.
            int credits = bean.getActivityCredits() == 0 ? bean.getCredits() : bean.getActivityCredits();
            tv_credits.setText(credits + mContext.getString(R.string.积分) + " x" + bean.getNum());
        }
    }
}
