/*
 * Binds GoodsBean rows that each carry a daily report as a GoodsInnerDailyBean. Each bind first
 * decides whether the row is a real report. A noData bean, or one without a daily object, is
 * blanked and made unclickable. Otherwise the logo is loaded, the texts are filled, and the
 * subscribed tag is shown only when subscribe is true. Taps on real rows go to the single
 * mListener, which is read at click time.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsInnerDailyBean;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Grid of daily reports to subscribe to: logo, name, description and whether it is subscribed. A
 * tap on a row with a product hands its GoodsBean to the ShareOnClickListener; the placeholder
 * (noData) rows do nothing.
 */
public class DailyHelpListAdapter extends BaseRecyclerViewAdapter<GoodsBean> {

    /**
     * Read when a row is tapped, not when it is bound, so setting or replacing it later takes
     * effect without a rebind; null makes taps do nothing.
     */
    public ShareOnClickListener mListener;

    /**
     * pageType is kept as given; every row behaves the same.
     */
    public DailyHelpListAdapter(Context context, List<GoodsBean> data, int pageType) {
        super(context, data);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(GoodsBean bean);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_daily_help_list;
    }

    @Override
    protected BaseRecyclerViewHolder<GoodsBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GoodsBean> {
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_description;
        TextView tv_subscribe;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_subscribe = itemView.findViewById(R.id.tv_subscribe);
        }

        @Override
        public void bindTo(final GoodsBean bean, int position) {
            super.bindTo(bean, position);
            GoodsInnerDailyBean daily = bean.getGoodsDailyItemBean();
            // Both cases share one branch: a placeholder row and a row whose daily is null look
            // the same, so a null daily never reaches daily.getLogo().
            if (bean.isNoData() || daily == null) {
                // INVISIBLE rather than GONE keeps the logo's space in the layout while hiding it.
                iv_logo.setVisibility(View.INVISIBLE);
                tv_name.setText("");
                tv_description.setText("");
                tv_subscribe.setVisibility(View.GONE);
                // Holders are reused, so a listener left from an earlier real row must be removed;
                // otherwise tapping a blank cell would report that old bean.
                itemView.setOnClickListener(null);
                return;
            }
            // Undoes the INVISIBLE that a placeholder bind may have left on this reused holder.
            iv_logo.setVisibility(View.VISIBLE);
            ImageLoad.loadCicleRadiusImage(mContext, iv_logo, daily.getLogo(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_CROP);
            tv_name.setText(daily.getName());
            tv_description.setText(daily.getDescription());
            // Visibility is set both ways on every bind because the tag may still be visible from
            // the previous bean of a reused holder.
            tv_subscribe.setVisibility(daily.getSubscribe() ? View.VISIBLE : View.GONE);
            tv_subscribe.setText(mContext.getString(R.string.已订阅));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.shareFlashOnClick(bean);
                    }
                }
            });
        }
    }
}
