/*
 * Binds each CompanyLibraryJobBean to an item_project_company_job row. The job name and salary go
 * straight into their views, and StringUtils.stageShow assembles the requirements line from city,
 * education and experience with " | " as the separator. Nothing is computed or stored beyond the
 * list passed to the base adapter.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.CompanyLibraryJobBean;
import com.jalsalio.bestla.utils.StringUtils;

import java.util.List;

/**
 * 招聘职位: one row per opening with its title and salary, then "city | education | experience".
 */
public class ProjectCompanyJobAdapter extends BaseRecyclerViewAdapter<CompanyLibraryJobBean> {

    public ProjectCompanyJobAdapter(Context context, List<CompanyLibraryJobBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_project_company_job;
    }

    @Override
    protected BaseRecyclerViewHolder<CompanyLibraryJobBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CompanyLibraryJobBean> {
        TextView tv_name;
        TextView tv_salary;
        TextView tv_require;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_salary = itemView.findViewById(R.id.tv_salary);
            tv_require = itemView.findViewById(R.id.tv_require);
        }

        @Override
        public void bindTo(CompanyLibraryJobBean bean, int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            // The salary is shown exactly as the bean gives it, with no formatting or fallback
            // applied here.
            tv_salary.setText(bean.getSalary());
            // The three values are passed unchecked, so any handling of empty parts is left to
            // StringUtils.stageShow.
            tv_require.setText(StringUtils.stageShow(bean.getCity(), bean.getEducation(), bean.getExperience(), " | "));
        }
    }
}
