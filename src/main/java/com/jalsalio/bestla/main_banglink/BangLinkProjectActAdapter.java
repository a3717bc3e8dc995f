/*
 * Renders project-set cards. Each card is sized from the screen width and shows the set's rounded
 * thumbnail, a short nested list of its projects and a "more" row that shows the project number.
 * Tapping the thumbnail or the "more" row opens BangLinkActivityListActivity for that set's id,
 * but only after the login check passes. ViewHolder binds its views in initItemView, and bindTo
 * fills them again for each item.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class BangLinkProjectActAdapter extends BaseRecyclerViewAdapter {

    public BangLinkProjectActAdapter(Context context, List<BangLinkProjectListBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bank_link_project_list;
    }

    @Override
    protected BaseRecyclerViewHolder<BangLinkProjectListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Its fields are filled by ButterKnife in initItemView, before bindTo reads them.
     */
    class ViewHolder extends BaseRecyclerViewHolder<BangLinkProjectListBean> {
        @BindView(R.id.root_item_view)
        LinearLayout root_item_view;
        @BindView(R.id.iv_project_set)
        AutoResizeHeightImageView iv_project_set;
        @BindView(R.id.rv_project_index)
        RecyclerView rv_project_index;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;
        @BindView(R.id.iv_right_jiantou)
        ImageView iv_right_jiantou;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binding here, at creation, means every later bindTo finds the fields set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final BangLinkProjectListBean industry, int position) {
            super.bindTo(industry, position);
            // The cast requires the card root to be the direct child of a RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_item_view.getLayoutParams();
            // Example: on a 1080 px screen at 3x density, the width is 1080 - 240 = 840 px and the
            // right margin is 36 px, which leaves part of the next card visible.
            layoutParams.width = DeviceInfoUtil.getScreenWidth(mContext) - DeviceInfoUtil.dp2px(mContext, 80);
            layoutParams.rightMargin = DeviceInfoUtil.dp2px(mContext, 12);
            // Rounded corners with radius 4; the 16:10 placeholder shows while loading and on
            // failure.
            ImageLoad.loadCicleRadiusImage(mContext,
                    iv_project_set,
                    industry.getThumb_path(),
                    R.drawable.zhanwei_img_16_10_4,
                    4,
                    ImageView.ScaleType.CENTER_CROP);
            // Stops the inner list from scrolling by itself inside the card.
            rv_project_index.setNestedScrollingEnabled(false);
            // A new vertical layout manager is attached on every bind, replacing the one from the
            // card's previous item.
            LinearLayoutManager mLayoutManager0 = new LinearLayoutManager(mContext);
            mLayoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
            rv_project_index.setLayoutManager(mLayoutManager0);

            // Example: a project_number of 12 gives the label text followed by " 12".
            tv_more.setText(mContext.getString(R.string.其他项目)+" "+industry.getProject_number());
            // SRC_IN recolours the arrow's pixels while keeping its shape.
            iv_right_jiantou.setColorFilter(mContext.getColor(R.color.color_3b39ff), PorterDuff.Mode.SRC_IN);
            // The set's project list is cut by subArrayList with a limit of 3 before it goes to
            // the nested adapter.
            BangLinkProjectSetItemAdapter setItemAdapter = new BangLinkProjectSetItemAdapter(mContext, ArrayListUtils.subArrayList(industry.getProject(), 3));
            rv_project_index.setAdapter(setItemAdapter);

            // Listeners are set again on every bind, so a recycled card always opens the item it
            // currently shows.
            iv_project_set.setOnClickListener(view -> {
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    BangLinkActivityListActivity.intentTo(mContext, industry.getId());
                }
            });
            ll_more.setOnClickListener(view -> {
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    BangLinkActivityListActivity.intentTo(mContext, industry.getId());
                }
            });
        }
    }

}
