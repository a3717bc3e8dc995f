/*
 * Binds one career entry per row into item_people_list_career. The first line is the company name
 * and the second is built by StringUtils.stageShow from the job title and a years range. The
 * company name comes from company_data when present, otherwise from vc_company_data, otherwise it
 * stays empty.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.InsideCareerDataBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.StringUtils;

import java.util.List;

/**
 * A person's careers under the person's row: company, then job title and years ("2018~至今").
 */
public class PeopleListCareerPeopleAdapter extends BaseRecyclerViewAdapter<InsideCareerDataBean> {

    public PeopleListCareerPeopleAdapter(Context context, List<InsideCareerDataBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_people_list_career;
    }

    @Override
    protected BaseRecyclerViewHolder<InsideCareerDataBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<InsideCareerDataBean> {
        TextView tv_name;
        TextView tv_position;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
        }

        @Override
        public void bindTo(InsideCareerDataBean bean, int position) {
            super.bindTo(bean, position);
            // Stays empty when neither company object is set, so the row shows a blank name
            // instead of keeping a recycled row's text.
            String company = "";
            if (bean.getCompany_data() != null) {
                company = bean.getCompany_data().getName();
            } else if (bean.getVc_company_data() != null) {
                company = bean.getVc_company_data().getName();
            }
            tv_name.setText(company);
            String dateStarted = DataUtils.getTime2(bean.getDate_started());
            String dateEnded = DataUtils.getTime2(bean.getDate_ended());
            String years = "";
            // TextUtils.isEmpty also treats null as empty. With both dates missing, years stays
            // empty. With only one missing, R.string.未知 stands in for the start or R.string.至今 for
            // the end. For example, start "2018" with no end gives "2018~" followed by the
            // R.string.至今 text.
            if (!TextUtils.isEmpty(dateStarted) || !TextUtils.isEmpty(dateEnded)) {
                years = (TextUtils.isEmpty(dateStarted) ? mContext.getString(R.string.未知) : dateStarted) + "~"
                        + (TextUtils.isEmpty(dateEnded) ? mContext.getString(R.string.至今) : dateEnded);
            }
            tv_position.setText(StringUtils.stageShow(bean.getJob_title(), years, "", " | "));
        }
    }
}
