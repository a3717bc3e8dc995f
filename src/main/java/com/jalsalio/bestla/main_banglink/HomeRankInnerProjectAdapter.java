/*
 * RecyclerView adapter listing ranked financing events (`FinanceEventItemBean`), one row each from
 * `item_rank_home_project`. `bindTo` styles the rank number and medal as the other rank adapters
 * do. It then fills logo, name and slogan from the nested project data when that data is present.
 * A row tap opens a project detail screen, but only after the login check passes. The row's amount
 * text comes straight from the event bean.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.LoginUtils;

import java.util.List;

public class HomeRankInnerProjectAdapter extends BaseRecyclerViewAdapter<FinanceEventItemBean> {

    public HomeRankInnerProjectAdapter(Context context, List<FinanceEventItemBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_rank_home_project;
    }

    @Override
    protected BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.iv_position)
        ImageView iv_position;
        @BindView(R.id.tv_postion)
        TextView tv_postion;
        @BindView(R.id.tv_finance_content)
        TextView tvFinanceContent;
        @BindView(R.id.civ_title)
        CustomImageView civ_title;
        @BindView(R.id.tv_finance_title)
        TextView tv_finance_title;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Populates the view fields through the generated binding; `bindTo` depends on them
            // being non-null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FinanceEventItemBean financeEventItemBean, int position) {
            super.bindTo(financeEventItemBean, position);
            // The shown rank is the 0-based position plus one, so the first row reads "1".
            tv_postion.setText(String.valueOf(position + 1));
            // Only the first three positions keep a visible medal. Later rows reset the icon and
            // colour so a recycled view does not show stale styling, and INVISIBLE keeps the
            // layout width fixed.
            if (position == 0) {
                iv_position.setVisibility(View.VISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise1);
                tv_postion.setTextColor(mContext.getColor(R.color.color_fd960e));
            } else if (position == 1) {
                iv_position.setVisibility(View.VISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise2);
                tv_postion.setTextColor(mContext.getColor(R.color.color_829fbb));
            } else if (position == 2) {
                iv_position.setVisibility(View.VISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise3);
                tv_postion.setTextColor(mContext.getColor(R.color.color_c97524));
            } else {
                iv_position.setVisibility(View.INVISIBLE);
                iv_position.setBackgroundResource(R.drawable.icon_rank_enterprise);
                tv_postion.setTextColor(mContext.getColor(R.color.color_abbdc7));
            }
            String second_main_industry_name = financeEventItemBean.getSecond_main_industry_name();

            // Defaults to an empty string, so the click handler still passes a non-null id when
            // there is no project data.
            String unique_id = "";
            FinanceEventItemBean.ProjectDataBean project_data = financeEventItemBean.getProject_data();
            if (project_data != null) {
                civ_title.setVisibility(View.VISIBLE);
                // The logo call receives the project name as well as the logo path.
                civ_title.setImageBgSquare(project_data.getLogo_full_path(), project_data.getName());
                tv_finance_title.setText(project_data.getName());
                unique_id = project_data.getUnique_id();
                // A blank slogan is replaced by the "not disclosed" string, and a present slogan
                // is trimmed of surrounding whitespace.
                if (!TextUtils.isEmpty(project_data.getSlogan())) {
                    tvFinanceContent.setText(project_data.getSlogan().trim());
                } else {
                    tvFinanceContent.setText(mContext.getString(R.string.未公开));
                }
                tvFinanceContent.setVisibility(View.VISIBLE);
            } else {
                // Without project data the logo is hidden but keeps its space, and both texts are
                // emptied so a recycled row shows no previous project.
                civ_title.setVisibility(View.INVISIBLE);
                tv_finance_title.setText("");
                tvFinanceContent.setText("");
            }


            tvPrice.setText(financeEventItemBean.getAmount_displayed());

            // The anonymous listener can only capture effectively final locals, and `unique_id`
            // may be reassigned above, so a final copy is taken.
            final String finalUnique_id = unique_id;
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only when `checkLoginAndJump` returns true. It passes the
                    // event's company id and the project id captured at bind time.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        GatherDetailActivity.intentTo(mContext, financeEventItemBean.getCompany_unique_id(), finalUnique_id, GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }
}
