/*
 * Shows summit or event sets as cards and chooses between two screens on a tap. Sets flagged with
 * children lead to a per-year list, and all others lead straight to a project list. The base
 * adapter supplies the layout and the holder, and bindTo refills cover, title, date and count each
 * time a holder is reused.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.ProjectSetListActivity;
import com.jalsalio.bestla.main_market.bean.HistroyFengHuiBean;
import com.jalsalio.bestla.main_user.activity.SummitMeetingListYearActivity;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * 峰会/活动列表: cover, title, start date and project count of each set. A set with children
 * ("has_child" 1) opens its yearly list, any other opens its project list.
 */
public class SummitMeetingListAdapter extends BaseRecyclerViewAdapter<HistroyFengHuiBean> {

    public SummitMeetingListAdapter(Context context, List<HistroyFengHuiBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_summit_meeting_list;
    }

    @Override
    protected BaseRecyclerViewHolder<HistroyFengHuiBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<HistroyFengHuiBean> {
        ImageView iv_thumb_bg;
        TextView tv_title;
        TextView tv_time;
        TextView tv_total;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_thumb_bg = itemView.findViewById(R.id.iv_thumb_bg);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_total = itemView.findViewById(R.id.tv_total);
        }

        @Override
        public void bindTo(final HistroyFengHuiBean bean, int position) {
            super.bindTo(bean, position);
            // Loads the cover with centre-crop scaling, passing a placeholder drawable to
            // ImageLoad.
            ImageLoad.loadImage(mContext, iv_thumb_bg, bean.getThumb_full_path(), R.drawable.zhanwei_img_16_10_4, ImageView.ScaleType.CENTER_CROP);
            tv_title.setText(bean.getTitle());
            tv_time.setText(bean.getStart_time_for_display());
            // The count and the localized suffix are joined by string concatenation, so a
            // project_number of 12 reads as 12 followed by the 个项目 text.
            tv_total.setText(bean.getProject_number() + mContext.getString(R.string.个项目));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The literal is the receiver, so a null has_child does not throw; like "0" or
                    // any other value, it takes the project-list branch.
                    if ("1".equals(bean.getHas_child())) {
                        SummitMeetingListYearActivity.intentTo(mContext, bean.getSet_id(), bean.getTitle());
                    } else {
                        // The fourth argument is passed empty here, and the yearly adapter makes
                        // the same call.
                        ProjectSetListActivity.intentTo(mContext, bean.getSet_id(), bean.getTitle(), "");
                    }
                }
            });
        }
    }
}
