/*
 * Project rows are bound from ProjectDataItemBean items, and every bind refills the logo, name,
 * slogan and the combined stage line. The stage line is built in two steps: AddressUtils turns the
 * head-office province, city and country into one address, then ConvertUitls.stageShowSectorFirst
 * combines it with the funding stage and the sectors. A tap passes the bean's company id and its
 * own unique id to IntentToUtils with the project type.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * 项目列表 (同类竞品, 创业项目): logo, name, slogan and a line of region, sectors and stage. A tap
 * opens the project detail.
 */
public class FinanceProjectAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {

    public FinanceProjectAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_project;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_slogan;
        TextView tv_stage;
        View view_bouttom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_slogan = itemView.findViewById(R.id.tv_slogan);
            tv_stage = itemView.findViewById(R.id.tv_stage);
            view_bouttom = itemView.findViewById(R.id.view_bouttom);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, int position) {
            super.bindTo(bean, position);
            // Logos are loaded with a corner-radius argument of 4 and CENTER_INSIDE, which scales
            // the image down to fit so the whole logo stays visible.
            ImageLoad.loadCicleRadiusImage(mContext, iv_logo, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            tv_name.setText(bean.getName());
            TextViewUtils.setTextWithLine(tv_slogan, bean.getSlogan());
            // The address is computed first because it is one of the parts stageShowSectorFirst
            // joins; the last argument to that call is passed as null.
            String address = AddressUtils.getAddress(bean.getHead_office_province_data(), bean.getHead_office_city_data(), bean.getHead_office_country_data());
            TextViewUtils.setTextWithLine(tv_stage, ConvertUitls.stageShowSectorFirst(bean.getCurrent_funding_stage_data(), bean.getSector_data(), address, null));
            // Only the last row hides its divider, and INVISIBLE keeps that row the same height as
            // the others.
            view_bouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // The captured bean, not the tap-time position, decides which project opens.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }
}
