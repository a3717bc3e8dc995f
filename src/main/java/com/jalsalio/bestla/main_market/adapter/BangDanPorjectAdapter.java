/*
 * Binds each entry of a company ranking to a row and makes the row tappable. Each row shows the
 * entry's 1-based place, a square logo, its name and its info line. The list goes to the base
 * adapter, and createViewHolder gives every row the same holder. That holder caches four views and
 * fills them in bindTo. A tap, gated by the login check, opens the detail screen with the project
 * gather type.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.BangDanDetailContentListBean;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * Rows of a company ranking: place, logo, name and slogan; a tap opens the company.
 */
public class BangDanPorjectAdapter extends BaseRecyclerViewAdapter<BangDanDetailContentListBean> {

    /**
     * data_type is the ranking's type (1 and 2 people, 3 institutions, 4 companies); the caller
     * already picked this adapter by it.
     */
    public BangDanPorjectAdapter(Context context, List<BangDanDetailContentListBean> data, String data_type) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bangdan_project;
    }

    @Override
    protected BaseRecyclerViewHolder<BangDanDetailContentListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<BangDanDetailContentListBean> {
        TextView tv_sort;
        CustomImageView civ_title;
        TextView tv_name;
        TextView tv_info;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The four views are looked up once and kept, so binding a reused holder only changes
            // their content.
            tv_sort = itemView.findViewById(R.id.tv_sort);
            civ_title = itemView.findViewById(R.id.civ_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_info = itemView.findViewById(R.id.tv_info);
        }

        @Override
        public void bindTo(final BangDanDetailContentListBean bean, int position) {
            super.bindTo(bean, position);
            // The place is position + 1, taken from list order, so the list must arrive sorted by
            // rank. The first row shows 1.
            tv_sort.setText(String.valueOf(position + 1));
            // The logo path and the name are both passed to the image view. How a missing logo
            // appears is left to CustomImageView.
            civ_title.setImageBgSquare(bean.getLogo_full_path(), bean.getName());
            tv_name.setText(bean.getName());
            tv_info.setText(bean.getInfo());
            // Setting the listener on every bind replaces the one from the row this holder showed
            // before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing happens when checkLoginAndJump returns false. Otherwise both ids go
                    // to intentToDetail with gather_type_project. The institution ranking adapter
                    // passes gather_type_vc at the same point.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }
}
