/*
 * Binds CVC activity rows to recycler items inflated from item_rank_vc. In bindTo each holder sets
 * the place and its top-three styling, the logo and name, the rank change since the last period
 * and two totals: investment event count and disclosed amount. It also sets a row click. After a
 * login check, the click opens the institution's detail when it has a company id.
 */
package com.jalsalio.bestla.rank;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.LightRankBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 中国CVC活跃榜. Each row shows the place, its change against the last period, the logo and name and two
 * totals; a tap opens the institution.
 */
public class RankVcCvcAdapter extends BaseRecyclerViewAdapter<LightRankBean.LightRankDataBean> {

    public RankVcCvcAdapter(Context context, List<LightRankBean.LightRankDataBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // The same layout as RankVcFundraisingAdapter, so both holders look up the same ids.
        return R.layout.item_rank_vc;
    }

    @Override
    protected BaseRecyclerViewHolder<LightRankBean.LightRankDataBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Eight cached views per inflated item, filled again on each rebind.
     */
    class ViewHolder extends BaseRecyclerViewHolder<LightRankBean.LightRankDataBean> {
        TextView tv_finance_title;
        TextView tv_postion;
        TextView tv_sort;
        ImageView iv_position;
        LinearLayout ll_prject_item;
        CustomImageView civ_title;
        CustomRankAddressView custom_rank_address_view_1;
        CustomRankAddressView custom_rank_address_view_2;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_finance_title = itemView.findViewById(R.id.tv_finance_title);
            tv_postion = itemView.findViewById(R.id.tv_postion);
            // tv_sort shows the change in place, not the place itself, which goes to tv_postion.
            tv_sort = itemView.findViewById(R.id.tv_sort);
            iv_position = itemView.findViewById(R.id.iv_position);
            ll_prject_item = itemView.findViewById(R.id.ll_prject_item);
            civ_title = itemView.findViewById(R.id.civ_title);
            custom_rank_address_view_1 = itemView.findViewById(R.id.custom_rank_address_view_1);
            custom_rank_address_view_2 = itemView.findViewById(R.id.custom_rank_address_view_2);
        }

        @Override
        public void bindTo(final LightRankBean.LightRankDataBean model, int position) {
            super.bindTo(model, position);
            // Position 0 shows "1", so the shown place is always one above the adapter index.
            tv_postion.setText((position + 1) + "");
            tv_finance_title.setText(model.getName());
            // Both the logo path and the name are passed to the image view.
            civ_title.setImageBgSquare(model.getLogo_full_path(), model.getName());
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
                // The plain styling is set explicitly so a recycled top-three holder loses its
                // medal look.
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise);
                tv_postion.setTextColor(mContext.getColor(R.color.color_999999_default));
            }

            // sort_change is the move against the last period: a rise shows red with "+", a fall
            // green, no change or no value nothing.
            String change = model.getSort_change();
            // Examples: null, "" and "0" clear the text; "-2" shows "-2" in green; "5" shows "+5"
            // in red.
            if (TextUtils.isEmpty(change) || change.equals("0")) {
                tv_sort.setText("");
            } else if (change.startsWith("-")) {
                tv_sort.setText(change);
                tv_sort.setTextColor(mContext.getColor(R.color.color_5cc068));
            } else {
                tv_sort.setText("+" + change);
                tv_sort.setTextColor(mContext.getColor(R.color.color_f13839));
            }
            // The first box counts investment events, via getVc_event_num, rather than the
            // getCount used by the fundraising ranking.
            custom_rank_address_view_1.setText(model.getVc_event_num(), mContext.getString(R.string.投资事件数));
            custom_rank_address_view_2.setText(model.getAmount_displayed(), mContext.getString(R.string.已披露投资金额));
            // The listener is replaced on every bind, so it always refers to the current model.
            ll_prject_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both conditions must hold: a logged-in user and a non-empty company id. A
                    // row without an id does nothing on tap.
                    if (LoginUtils.checkLoginAndJump(mContext) && !TextUtils.isEmpty(model.getCompany_unique_id())) {
                        // The second id is always empty here. The detail type is the VC one, the
                        // same as in the fundraising ranking.
                        IntentToUtils.intentToDetail(mContext, model.getCompany_unique_id(), "", GatherDetailActivity.gather_type_vc);
                    }
                }
            });
        }
    }
}
