/*
 * Binds track rows and opens a track on tap with no request of its own, handing the id and logo
 * path straight to TrackDetailActivity, unlike the chain list's permission lookup. The search
 * constructor sets mSearchStr for the name highlight, and the counts reuse
 * ChainListAdapter.withLine so an empty value shows as "-".
 */
package com.jalsalio.bestla.main_industry.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_industry.activity.TrackDetailActivity;
import com.jalsalio.bestla.main_market.bean.HomeTrackListBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * 热门赛道列表: one row per track (logo, name, info and its counts). A tap opens the track in
 * TrackDetailActivity, which checks login and the track's data first.
 */
public class TrackListAdapter extends BaseRecyclerViewAdapter<HomeTrackListBean> {

    private int mType;
    protected String mSearchStr;//搜索的关键字，名称里高亮

    /**
     * Leaves mSearchStr null, so names bind with no keyword.
     */
    public TrackListAdapter(Context context, List<HomeTrackListBean> data, int type) {
        super(context, data);
        this.mType = type;
    }

    /**
     * SearchTrackListAdapter passes its keyword here and may replace it later through mSearchStr.
     */
    public TrackListAdapter(Context context, List<HomeTrackListBean> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_track_list;
    }

    @Override
    protected BaseRecyclerViewHolder<HomeTrackListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Caches seven views once per holder; bindTo only fills them.
     */
    class ViewHolder extends BaseRecyclerViewHolder<HomeTrackListBean> {
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_info;
        TextView tv_company_number;
        TextView tv_event_number;
        TextView tv_amount;
        View view_bouttom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_company_number = itemView.findViewById(R.id.tv_company_number);
            tv_event_number = itemView.findViewById(R.id.tv_event_number);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            view_bouttom = itemView.findViewById(R.id.view_bouttom);
        }

        @Override
        public void bindTo(final HomeTrackListBean bean, int position) {
            super.bindTo(bean, position);
            ImageLoad.loadCicleRadiusImage(mContext, iv_logo, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_CROP);
            // Highlights getName with mSearchStr; the chain list reads getValue at the same spot.
            TextViewUtils.setTextviewColor(tv_name, bean.getName(), mSearchStr);
            tv_info.setText(bean.getInfo());
            // Label, space, then the value through withLine; e.g. an empty company_number reads as
            // the label and " -", while "35" reads as the label and " 35".
            tv_company_number.setText(mContext.getString(R.string.企业数) + " " + ChainListAdapter.withLine(bean.getCompany_number()));
            tv_event_number.setText(mContext.getString(R.string.事件数) + " " + ChainListAdapter.withLine(bean.getEvent_number()));
            tv_amount.setText(mContext.getString(R.string.融资金额) + " " + ChainListAdapter.withLine(bean.getAmount_display()));
            // The last row's divider is INVISIBLE, not GONE, so the row keeps its space; e.g. with
            // 3 tracks only position 2 hides it.
            view_bouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // A listener set on each bind captures this bind's bean for the tap.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Id and logo path both come from that captured bean; no request or login
                    // check runs here.
                    TrackDetailActivity.intentTo(mContext, bean.getId(), bean.getLogo_full_path());
                }
            });
        }
    }
}
