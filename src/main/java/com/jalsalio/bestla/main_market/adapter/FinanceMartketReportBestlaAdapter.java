/*
 * Shows each WeekReportListBean as a cover image with its title, and opens the report page on tap.
 * The holder finds the cover and title views in initItemView. bindTo sets the title, starts the
 * image load, and sets a click listener on the whole item view that captures the bound bean.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * 精选报告 grid: cover and title of each comprehensive report; a tap opens the report page.
 */
public class FinanceMartketReportBestlaAdapter extends BaseRecyclerViewAdapter<WeekReportListBean> {

    public FinanceMartketReportBestlaAdapter(Context context, List<WeekReportListBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_market_report_bestla;
    }

    @Override
    protected BaseRecyclerViewHolder<WeekReportListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<WeekReportListBean> {
        ImageView iv_cover;
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindTo(final WeekReportListBean bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            // ImageLoad receives the full thumb path, a drawable resource and CENTER_CROP.
            // CENTER_CROP scales the image to fill the view and crops whatever overflows.
            ImageLoad.loadImage(mContext, iv_cover, bean.getThumb_full_path(), R.drawable.zhanwei_img_16_10_8, ImageView.ScaleType.CENTER_CROP);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // LoginUtils.checkLoginAndJump is evaluated first and short-circuits the id
                    // test, so the id is checked only after the login check returns true. A null
                    // or empty id leaves the tap without effect.
                    if (LoginUtils.checkLoginAndJump(mContext) && !TextUtils.isEmpty(bean.getId())) {
                        ReportWebviewActivity.intentTo(mContext, bean.getId());
                    }
                }
            });
        }
    }
}
