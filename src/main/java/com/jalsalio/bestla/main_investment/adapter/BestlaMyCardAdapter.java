/*
 * Binds each GoodsCouponBean to one card row of item_bestla_my_card. The holder looks up its four
 * text views once in initItemView. Every bindTo then refills all four, so a recycled row never
 * keeps the previous card's text.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.utils.DataUtils;

import java.util.List;

/**
 * 我的礼品卡: one card per redeemed gift card with the lines CardDuiHunaSucessActivity shows for a
 * new card (product of the first SKU, card number, validity).
 */
public class BestlaMyCardAdapter extends BaseRecyclerViewAdapter<GoodsCouponBean> {

    public BestlaMyCardAdapter(Context context, List<GoodsCouponBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bestla_my_card;
    }

    @Override
    protected BaseRecyclerViewHolder<GoodsCouponBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Holder fields are looked up once per inflated row and reused each time the row is rebound.
     */
    class ViewHolder extends BaseRecyclerViewHolder<GoodsCouponBean> {
        TextView tv_name;
        TextView tv_crides_num;
        TextView tv_crides_no;
        TextView tv_crides_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_crides_num = itemView.findViewById(R.id.tv_crides_num);
            tv_crides_no = itemView.findViewById(R.id.tv_crides_no);
            tv_crides_time = itemView.findViewById(R.id.tv_crides_time);
        }

        /**
         * Each line is a string-resource label followed by the bean's value. Only the first SKU
         * entry is shown. A null or empty SKU list sets that line to an empty string instead of
         * leaving it untouched, because a recycled view may still hold another card's product. The
         * end time is reformatted by DataUtils before it is shown.
         */
        @Override
        public void bindTo(GoodsCouponBean bean, int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            if (bean.getSkuDetailInfos() != null && bean.getSkuDetailInfos().size() > 0) {
                tv_crides_num.setText(mContext.getString(R.string.睿兽积分_) + bean.getSkuDetailInfos().get(0).getProductName());
            } else {
                tv_crides_num.setText("");
            }
            tv_crides_no.setText(mContext.getString(R.string.卡_号_) + bean.getCouponCard());
            tv_crides_time.setText(mContext.getString(R.string.有效期_) + DataUtils.string_data_to_style4(bean.getEndTime()));
        }
    }
}
