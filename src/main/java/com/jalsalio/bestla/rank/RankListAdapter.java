/*
 * Binds large financing events to recycler items inflated from item_rank_list. Each holder caches
 * its views once, then in bindTo sets the place and its top-three styling, the company logo and
 * name from the event's project data, and the amount, round, date and investors. It also sets a
 * click on the row. After a login check, the click opens GatherDetailActivity for the company and
 * project.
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
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.utils.LoginUtils;

import java.util.List;

/**
 * 中国企业大额融资事件榜: place, company logo and name, amount, round, date and investors of each
 * event; a tap opens the company.
 */
public class RankListAdapter extends BaseRecyclerViewAdapter<FinanceEventItemBean> {

    public RankListAdapter(Context context, List<FinanceEventItemBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_rank_list;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceEventItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Caches nine view references per inflated item; the click target ll_prject_item is also the
     * styled row background.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {
        TextView tv_postion;
        ImageView iv_position;
        LinearLayout ll_prject_item;
        CustomImageView civ_title;
        TextView tv_project_name;
        TextView tv_price;
        TextView tv_stage;
        TextView tv_finance_time;
        TextView tvTouzifang;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_postion = itemView.findViewById(R.id.tv_postion);
            iv_position = itemView.findViewById(R.id.iv_position);
            ll_prject_item = itemView.findViewById(R.id.ll_prject_item);
            civ_title = itemView.findViewById(R.id.civ_title);
            tv_project_name = itemView.findViewById(R.id.tv_project_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_stage = itemView.findViewById(R.id.tv_stage);
            tv_finance_time = itemView.findViewById(R.id.tv_finance_time);
            // The field is named tvTouzifang, but the id it looks up is tv_touzifang.
            tvTouzifang = itemView.findViewById(R.id.tv_touzifang);
        }

        @Override
        public void bindTo(final FinanceEventItemBean bean, int position) {
            super.bindTo(bean, position);
            // Adds one to the zero-based position, so the first event shows place "1".
            tv_postion.setText((position + 1) + "");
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
                // Places 4 and below get the plain styling explicitly, because a recycled holder
                // may still carry the styling of a top-three place.
                ll_prject_item.setBackgroundResource(R.drawable.shape_gradient_rank_company);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise);
                tv_postion.setTextColor(mContext.getColor(R.color.color_999999_default));
            }
            // Project data can be null. The value is final because the click listener also reads
            // it.
            final FinanceEventItemBean.ProjectDataBean project_data = bean.getProject_data();
            if (project_data != null) {
                // The project name goes to the image view too, alongside the logo path.
                civ_title.setImageBgSquare(project_data.getLogo_full_path(), project_data.getName());
                tv_project_name.setText(project_data.getName());
            } else {
                // Without project data the logo is reset to its default and the name cleared, so a
                // recycled row does not keep the previous company.
                civ_title.setImageBgSquareDefault();
                tv_project_name.setText("");
            }
            // Amount, round and date are shown as returned by the bean.
            tv_price.setText(bean.getAmount_displayed());
            tv_stage.setText(bean.getFunding_stage_name());
            tv_finance_time.setText(bean.getDate_published_for_display());
            // Hands the investors view to LingTouClickUtils together with the round's parent stage
            // and the investor detail data. The false flag is passed as it stands.
            LingTouClickUtils.investor_click(mContext, false, tvTouzifang, bean.getFunding_stage_father(), bean.getVc_detail_data());
            // A new listener is set on every bind, so a tap always acts on the event currently
            // bound to this holder.
            ll_prject_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only when checkLoginAndJump returns true; otherwise this
                    // handler does nothing further.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // The company id is passed as it stands. If project_data is null the
                        // project id is an empty string, so the detail screen still gets the
                        // company.
                        GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(),
                                project_data != null ? project_data.getUnique_id() : "", GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }
}
