/*
 * Binds ranking rows of LightRankDataBean into the item_rank_city layout through the project's
 * base recycler adapter. The holder looks up its views in initItemView, and bindTo fills them for
 * each position. A row gets its place number and look, three CustomRankAddressView totals and up
 * to three CustomRankAddressThreeView industries, with the unused industry views hidden.
 */
package com.jalsalio.bestla.rank;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.LightRankBean;

import java.util.List;

/**
 * 中国企业融资活跃城市榜. Each row shows the place, the city, three totals and up to three leading industries
 * with their share.
 */
public class RankCityEventAdapter extends BaseRecyclerViewAdapter<LightRankBean.LightRankDataBean> {

    public RankCityEventAdapter(Context context, List<LightRankBean.LightRankDataBean> datas) {
        super(context, datas);
    }

    /**
     * One layout for every row; viewType is not used.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_rank_city;
    }

    @Override
    protected BaseRecyclerViewHolder<LightRankBean.LightRankDataBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views so binding does not search the layout again.
     */
    class ViewHolder extends BaseRecyclerViewHolder<LightRankBean.LightRankDataBean> {
        TextView tv_finance_title;
        TextView tv_postion;
        ImageView iv_position;
        LinearLayout ll_prject_item;
        CustomRankAddressView custom_rank_address_view_1;
        CustomRankAddressView custom_rank_address_view_2;
        CustomRankAddressView custom_rank_address_view_3;
        CustomRankAddressThreeView custom_rank_address_three_1;
        CustomRankAddressThreeView custom_rank_address_three_2;
        CustomRankAddressThreeView custom_rank_address_three_3;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Each id must exist in item_rank_city, since bindTo uses every field without a null
            // check.
            tv_finance_title = itemView.findViewById(R.id.tv_finance_title);
            tv_postion = itemView.findViewById(R.id.tv_postion);
            iv_position = itemView.findViewById(R.id.iv_position);
            ll_prject_item = itemView.findViewById(R.id.ll_prject_item);
            custom_rank_address_view_1 = itemView.findViewById(R.id.custom_rank_address_view_1);
            custom_rank_address_view_2 = itemView.findViewById(R.id.custom_rank_address_view_2);
            custom_rank_address_view_3 = itemView.findViewById(R.id.custom_rank_address_view_3);
            custom_rank_address_three_1 = itemView.findViewById(R.id.custom_rank_address_three_1);
            custom_rank_address_three_2 = itemView.findViewById(R.id.custom_rank_address_three_2);
            custom_rank_address_three_3 = itemView.findViewById(R.id.custom_rank_address_three_3);
        }

        @Override
        public void bindTo(LightRankBean.LightRankDataBean model, int position) {
            super.bindTo(model, position);
            // Places count from 1, so adapter position 0 shows "1".
            tv_postion.setText((position + 1) + "");
            tv_finance_title.setText(model.getName());
            // The first three places each have their own background, icon and number colour.
            if (position == 0) {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company_1);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise1);
                tv_postion.setTextColor(mContext.getColor(R.color.color_fd960e));
            } else if (position == 1) {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company_2);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise2);
                tv_postion.setTextColor(mContext.getColor(R.color.color_829fbb));
            } else if (position == 2) {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company_3);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise3);
                tv_postion.setTextColor(mContext.getColor(R.color.color_c97524));
            } else {
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise);
                tv_postion.setTextColor(mContext.getColor(R.color.color_999999_default));
            }

            // The totals come as strings from the bean; an empty one shows "-" through
            // CustomRankAddressView.
            custom_rank_address_view_1.setText(model.getCount(), mContext.getString(R.string.融资事件总数));
            custom_rank_address_view_2.setText(model.getDisclosed_count(), mContext.getString(R.string.已披露融资金额_事件数_));
            custom_rank_address_view_3.setText(model.getAmount_displayed(), mContext.getString(R.string.已披露融资总额_元_人民币_));
            List<LightRankBean.LightRankDataBean.IndustryData> industry_data = model.getIndustry_data();
            // Pairs industry i with view i, so the first industry gets the first-place colour.
            CustomRankAddressThreeView[] industries = {custom_rank_address_three_1, custom_rank_address_three_2, custom_rank_address_three_3};
            for (int i = 0; i < industries.length; i++) {
                // A null list, or one with fewer than i+1 entries, hides view i: with two
                // industries the third view is GONE.
                if (industry_data != null && industry_data.size() > i) {
                    industries[i].setText(industry_data.get(i).getAmount_ratio(), industry_data.get(i).getName());
                    industries[i].setTextTypeFaceBold(mContext, i);
                    // Shown explicitly because CustomRankAddressThreeView starts hidden and a
                    // recycled row may have hidden it.
                    industries[i].setVisibility(View.VISIBLE);
                } else {
                    industries[i].setVisibility(View.GONE);
                }
            }
        }
    }
}
