/*
 * Lists the rankings in one ranking group and opens a ranking's detail on tap. Each row shows the
 * ranking's cover image and its title. createViewHolder gives every row the same holder, which
 * caches the image and title views. The holder's bindTo loads the cover, sets the title and
 * attaches a listener that passes the ranking's id, title and data_type to
 * BangdanDetailNewActivity.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.BangDanItemBean;
import com.jalsalio.bestla.main_market.activity.BangdanDetailNewActivity;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * The rankings of one ranking group: cover and title; a tap opens the ranking's detail.
 */
public class BangDanRoleListAdapter extends BaseRecyclerViewAdapter<BangDanItemBean> {

    public BangDanRoleListAdapter(Context context, List<BangDanItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bangdan_role_list;
    }

    @Override
    protected BaseRecyclerViewHolder<BangDanItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<BangDanItemBean> {
        ImageView iv_thumb;
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Both views are found once per holder and kept in fields for later binds.
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            tv_title = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindTo(final BangDanItemBean bean, int position) {
            super.bindTo(bean, position);
            // The path, the zhanwei_img_16_10_8 drawable and CENTER_CROP all go to ImageLoad.
            // CENTER_CROP fills the view and crops whatever overflows.
            ImageLoad.loadImage(mContext, iv_thumb, bean.getThumb_path(), R.drawable.zhanwei_img_16_10_8, ImageView.ScaleType.CENTER_CROP);
            tv_title.setText(bean.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No login check is made before opening. The data_type passed here is what the
                    // ranking adapters' constructors later receive.
                    BangdanDetailNewActivity.intentTo(mContext, bean.getId(), bean.getTitle(), bean.getData_type());
                }
            });
        }
    }
}
