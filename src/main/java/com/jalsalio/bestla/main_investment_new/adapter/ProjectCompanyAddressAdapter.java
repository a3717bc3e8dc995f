/*
 * Binds each CompanyAddressItemBean to an item_project_company_address row. The item's name goes
 * into tv_name and the address is handed to TextViewUtils.setTextWithLine for tv_address. It keeps
 * no state beyond the list given to the base adapter.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.CompanyAddressBean;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

/**
 * 公司地址: one row per address with its kind and text.
 */
public class ProjectCompanyAddressAdapter extends BaseRecyclerViewAdapter<CompanyAddressBean.CompanyAddressItemBean> {

    public ProjectCompanyAddressAdapter(Context context, List<CompanyAddressBean.CompanyAddressItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_project_company_address;
    }

    @Override
    protected BaseRecyclerViewHolder<CompanyAddressBean.CompanyAddressItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CompanyAddressBean.CompanyAddressItemBean> {
        TextView tv_name;
        TextView tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
        }

        @Override
        public void bindTo(CompanyAddressBean.CompanyAddressItemBean bean, int position) {
            super.bindTo(bean, position);
            // CompanyAddressItemBean getters return an empty string for null fields, so tv_name
            // never receives null and a reused row's old name is always overwritten. A missing
            // address reaches setTextWithLine as an empty string.
            tv_name.setText(bean.getName());
            TextViewUtils.setTextWithLine(tv_address, bean.getAddress());
        }
    }
}
