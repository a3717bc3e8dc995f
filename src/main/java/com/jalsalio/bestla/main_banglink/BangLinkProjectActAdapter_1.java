/*
 * Fills one full-width row per BangLinkProjectListBean from item_bank_link_project_list_1. The two
 * overrides give BaseRecyclerViewAdapter the layout id and the holder for an inflated row. The
 * holder looks up its three views once in initItemView and refills them in bindTo. Each bind sets
 * a new click listener bound to that row's bean, which opens BangLinkActivityListActivity with the
 * bean's id only when LoginUtils.checkLoginAndJump returns true.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Project sets as full-width rows (the vertical form of BangLinkProjectActAdapter's cards): cover,
 * title and period. A tap opens the set's activity list after the login check.
 */
public class BangLinkProjectActAdapter_1 extends BaseRecyclerViewAdapter<BangLinkProjectListBean> {

    public BangLinkProjectActAdapter_1(Context context, List<BangLinkProjectListBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bank_link_project_list_1;
    }

    @Override
    protected BaseRecyclerViewHolder<BangLinkProjectListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<BangLinkProjectListBean> {
        AutoResizeHeightImageView iv_project_set;
        TextView tv_title;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_project_set = itemView.findViewById(R.id.iv_project_set);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void bindTo(final BangLinkProjectListBean bean, int position) {
            super.bindTo(bean, position);
            // zhanwei_img_16_10_4 is passed as the placeholder, 4 is the radius argument of
            // loadCicleRadiusImage, and CENTER_CROP fills the view by cutting off the part of the
            // cover that does not fit.
            ImageLoad.loadCicleRadiusImage(mContext, iv_project_set, bean.getThumb_path(), R.drawable.zhanwei_img_16_10_4, 4, ImageView.ScaleType.CENTER_CROP);
            tv_title.setText(bean.getTitle());
            tv_time.setText(StringUtils.stageShow(bean.getStart_time(), bean.getEnd_time(), "", " ~ "));
            // The listener is replaced on every bind because holders are recycled; capturing the
            // final bean ties a tap to the row now shown, not to a bean the holder showed earlier.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Navigation happens only when the check returns true; on false this adapter
                    // does nothing more with the tap.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        BangLinkActivityListActivity.intentTo(mContext, bean.getId());
                    }
                }
            });
        }
    }
}
