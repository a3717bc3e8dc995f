/*
 * Shows finance calendar activities as cards with a thumbnail, title, time, an optional address
 * and a status badge. bindTo sizes the image and its container from the screen width at a 345:180
 * ratio and loads the thumbnail with rounded corners. It then shows one of three badges based on
 * bean.getType(). A tap on the image opens the activity URL in AdsWebviewActivity, or shows a
 * toast when there is no URL, and logs a GrowingIO event in both cases.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.bean.FinanceCalendarBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.GrowingIOUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * 融资日历活动
 */

public class FinanceCalendarActivitysAdapter extends BaseRecyclerViewAdapter {

    public FinanceCalendarActivitysAdapter(Context context, List<FinanceCalendarBean> data) {
        super(context, data);
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceCalendarBean> createViewHolder(View itemView) {
        return new FinanceCalendarActivitysAdapter.ViewHolder(itemView);
    }

    /**
     * Stores the listener in mListener, which is declared near the end of the class.
     */
    public void setShareOnClickListener(FinanceCalendarActivitysAdapter.ShareOnClickListener listener) {
        this.mListener = listener;
    }

    class ViewHolder extends BaseRecyclerViewHolder<FinanceCalendarBean> {

        @BindView(R.id.iv_zhuanti_bg)
        ImageView ivZhuantiBg;
        @BindView(R.id.iv_huodong_status_yijieshu)
        ImageView ivHuodongStatusYijieshu;
        @BindView(R.id.iv_huodong_status_weikaishi)
        ImageView ivHuodongStatusWeikaishi;
        @BindView(R.id.iv_huodong_status_jinxingzhong)
        ImageView ivHuodongStatusJinxingzhong;
        @BindView(R.id.rl_content_image)
        RelativeLayout rlContentImage;
        @BindView(R.id.tv_read_content)
        TextView tvReadContent;
        @BindView(R.id.tv_huodong_time)
        TextView tvHuodongTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_huodong_address)
        ImageView ivHuodongAddress;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields through
            // FinanceCalendarActivitysAdapter$ViewHolder_ViewBinding before bindTo uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FinanceCalendarBean bean, final int position) {
            super.bindTo(bean, position);

            tvHuodongTime.setText(bean.getActivity_time());
            tvReadContent.setText(bean.getTitle());


            // 15dp is subtracted twice from the width that getImageViewWidth returns. If that is
            // 1080 px and dp2px turns 15dp into 45 px, the width is 990 and the height is 990 *
            // 180 / 345 = 516 after integer division.
            int imageWidth = DeviceInfoUtil.getImageViewWidth(mContext) - DeviceInfoUtil.dp2px(mContext, 15) - DeviceInfoUtil.dp2px(mContext, 15);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth * 180 / 345);
            ivZhuantiBg.setLayoutParams(imageParams);
            // The image and its container get the same size. Each uses the LayoutParams class of a
            // different layout type, RelativeLayout for the image and LinearLayout for the
            // container.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth * 180 / 345);
            rlContentImage.setLayoutParams(imageLayoutParams);
            // Loads the thumbnail with a corner radius of 8, center crop, and the
            // zhanwei_img_16_10_8 drawable as placeholder.
            ImageLoad.loadCicleRadiusImage(mContext, ivZhuantiBg, bean.getThumb(), R.drawable.zhanwei_img_16_10_8, 8, ImageView.ScaleType.CENTER_CROP);

            // A null or empty address hides the line, so a reused holder does not show text from
            // an earlier row.
            if (!TextUtils.isEmpty(bean.getAddress())) {
                tvAddress.setText(bean.getAddress());
                tvAddress.setVisibility(View.VISIBLE);
            } else {
                tvAddress.setVisibility(View.GONE);
            }

            // "1" shows the in-progress badge, "2" the ended badge, and any other value the
            // not-started badge. Exactly one of the three is visible after each bind.
            if (bean.getType().equals("1")) {//进行中
                ivHuodongStatusYijieshu.setVisibility(View.GONE);
                ivHuodongStatusWeikaishi.setVisibility(View.GONE);
                ivHuodongStatusJinxingzhong.setVisibility(View.VISIBLE);
            } else if (bean.getType().equals("2")) {//已结束
                ivHuodongStatusYijieshu.setVisibility(View.VISIBLE);
                ivHuodongStatusWeikaishi.setVisibility(View.GONE);
                ivHuodongStatusJinxingzhong.setVisibility(View.GONE);
            } else {//未开始
                ivHuodongStatusYijieshu.setVisibility(View.GONE);
                ivHuodongStatusWeikaishi.setVisibility(View.VISIBLE);
                ivHuodongStatusJinxingzhong.setVisibility(View.GONE);
            }


            // A new handler is set each bind and captures this row's bean.
            rlContentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //如果url链接为空，则不跳转
                    // The GrowingIO event carries the URL as a parameter only when there is one.
                    // Without a URL it is logged without that parameter and a toast is shown
                    // instead of opening a page.
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        GrowingIOUtils.growingIoPoint("chengjiao_VCI_activities_detail_reading", "VCI_activity_url", bean.getUrl());
                        AdsWebviewActivity.intentToDefault(mContext, bean.getUrl());
                    } else {
                        GrowingIOUtils.growingIoPoint("chengjiao_VCI_activities_detail_reading");
                        MyToastUtils.show(mContext.getString(R.string.该活动暂无详情));
                    }
                }
            });

        }
    }

    /**
     * Callback with a view and a NewItemBean.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View v, NewItemBean item);
    }

    public FinanceCalendarActivitysAdapter.ShareOnClickListener mListener;//分享监听事件

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every view type uses the same card layout.
        return R.layout.item_activity_finance_huodong;
    }
}
