/*
 * Binds each CompanyPatentBean to an item_project_company_patent row. The row shows the name, a
 * combined type and legal-status line that is hidden when empty, and the apply and publish dates,
 * each followed by a string-resource suffix. The constructor accepts a list of any
 * CompanyPatentBean subtype so such lists can be passed in directly.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPatentBean;

import java.util.List;

/**
 * 知识产权: one row per patent like FocusPatentAdapter (name, "type/legal status", apply and publish
 * dates).
 */
public class ProjectCompanyPatentAdapter extends BaseRecyclerViewAdapter<CompanyPatentBean> {

    /**
     * The unchecked cast only changes the static type. The same list object goes to the base
     * adapter.
     */
    @SuppressWarnings("unchecked")
    public ProjectCompanyPatentAdapter(Context context, List<? extends CompanyPatentBean> data) {
        super(context, (List<CompanyPatentBean>) data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_project_company_patent;
    }

    @Override
    protected BaseRecyclerViewHolder<CompanyPatentBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CompanyPatentBean> {
        TextView tv_name;
        TextView tv_type;
        TextView tv_apply_time;
        TextView tv_publish_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_apply_time = itemView.findViewById(R.id.tv_apply_time);
            tv_publish_time = itemView.findViewById(R.id.tv_publish_time);
        }

        @Override
        public void bindTo(CompanyPatentBean bean, int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            String type = bean.getType();
            // Joins type and legal status. Type "A" with status "B" gives "A/B", an empty type
            // with "B" gives "B", and "A" with no status stays "A". If both are empty, the line is
            // empty.
            if (!TextUtils.isEmpty(bean.getLegal_status())) {
                type = TextUtils.isEmpty(type) ? bean.getLegal_status() : type + "/" + bean.getLegal_status();
            }
            tv_type.setText(type);
            // Visibility is set in both directions because the holder is reused. An empty combined
            // line collapses the view instead of leaving a blank gap.
            tv_type.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
            // The date text is used as delivered, so an empty date leaves only the R.string.申请
            // suffix on screen.
            tv_apply_time.setText(bean.getApplied_at_for_display() + mContext.getString(R.string.申请));
            tv_publish_time.setText(bean.getPublished_at_for_display() + mContext.getString(R.string.公开));
        }
    }
}
