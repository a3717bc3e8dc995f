/*
 * Shows the projects of a set as rows with a logo, name, slogan, industry and stage, and opens the
 * project's detail page after a login check when a row is tapped. The holder resolves its views in
 * initItemView. bindTo passes the logo path and name to CustomImageView.setImageBgSquare, sets the
 * four texts, and attaches a click listener to the whole item view that holds the bound bean.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * Projects of one project set: logo, name, slogan, industry and stage; a tap opens the company
 * detail.
 */
public class PorjectForProjectSetAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {

    public PorjectForProjectSetAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_project_for_project_set;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {
        CustomImageView civ_title;
        TextView tv_name;
        TextView tv_slogan;
        TextView tv_industry;
        TextView tv_stage;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            civ_title = itemView.findViewById(R.id.civ_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_slogan = itemView.findViewById(R.id.tv_slogan);
            tv_industry = itemView.findViewById(R.id.tv_industry);
            tv_stage = itemView.findViewById(R.id.tv_stage);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, int position) {
            super.bindTo(bean, position);
            // Both the full logo path and the project name go to setImageBgSquare. What it draws
            // when the path is empty is up to CustomImageView.
            civ_title.setImageBgSquare(bean.getLogo_full_path(), bean.getName());
            tv_name.setText(bean.getName());
            tv_slogan.setText(bean.getSlogan());
            tv_industry.setText(bean.getIndustry_name());
            tv_stage.setText(bean.getEvent_stage_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail opens only when LoginUtils.checkLoginAndJump returns true. The
                    // company and project unique ids are passed with gather_type_project, and
                    // neither id is tested for emptiness first, unlike in LpParticipationAdapter.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }
}
