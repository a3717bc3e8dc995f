/*
 * Shows four fixed navigation tiles, one row per BdHomeNavigationBean. The tile's list position,
 * not the bean, chooses the drawable, the label and the click target; the bean supplies only the
 * thumbnail URL. ViewHolder binds its views with ButterKnife in initItemView. bindTo then loads
 * the image, sets the label and installs a click listener. The listener passes a login check
 * before it opens the activity for that position. The item count follows the list size, or is 0
 * when the list is null.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.bean.BdHomeNavigationBean;
import com.jalsalio.bestla.main_market.activity.JiaoYiShuoActivity;
import com.jalsalio.bestla.main_market.activity.NewStockActivity;
import com.jalsalio.bestla.main_market.activity.NewStockShangShiActivity;
import com.jalsalio.bestla.main_market.activity.PlateListHangYeActivity;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class HomeTopIndexSecondAdapter extends BaseRecyclerViewAdapter {

    public HomeTopIndexSecondAdapter(Context context, List<BdHomeNavigationBean> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        // Guarding null lets the adapter be built with a null list and simply show nothing.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    protected BaseRecyclerViewHolder<BdHomeNavigationBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public OnMyClickListener mListener;

    public void setOnMyClickListener(OnMyClickListener listener) {
        this.mListener = listener;
    }

    public interface OnMyClickListener {
        void shareFlashOnClick(View v, NewItemBean bean);

    }

    /**
     * Every tile inflates the same layout, so viewType plays no part in the choice.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_bd_top_index;
    }

    /**
     * Binds one tile; the three fields below are filled by ButterKnife, so their ids must exist in
     * item_bd_top_index.
     */
    class ViewHolder extends BaseRecyclerViewHolder<BdHomeNavigationBean> {

        @BindView(R.id.iv_fm_bg)
        ImageView iv_fm_bg;
        @BindView(R.id.tv_fm_name)
        TextView tvFmName;
        @BindView(R.id.ll_fm)
        LinearLayout llFm;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binding here, before any bindTo call, fills the @BindView fields; without it bindTo
            // would hit null views.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final BdHomeNavigationBean bean, final int position) {
            super.bindTo(bean, position);

            // Only positions 0 to 3 have a branch. Each passes its own drawable together with
            // bean.getThumb() and a corner radius of 4 with CENTER_CROP, then sets the label from
            // a matching string resource.
            if (position == 0) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_shangshigongsi, 4, ImageView.ScaleType.CENTER_CROP);
                tvFmName.setText(mContext.getString(R.string.上市公司));
            } else if (position == 1) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_xingurili, 4, ImageView.ScaleType.CENTER_CROP);
                tvFmName.setText(mContext.getString(R.string.新股日历));
            } else if (position == 2) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_jiaoyisuo, 4, ImageView.ScaleType.CENTER_CROP);
                tvFmName.setText(mContext.getString(R.string.交易所));
            } else if (position == 3) {
                ImageLoad.loadCicleRadiusImage(mContext, iv_fm_bg, bean.getThumb(), R.drawable.icon_hangyebankuai, 4, ImageView.ScaleType.CENTER_CROP);
                tvFmName.setText(mContext.getString(R.string.行业板块));
            }
            // Each bind installs a new listener that replaces the old one on the recycled view.
            // Because position is captured as a final parameter, a tap uses the position from that
            // bind. For example, a tap on the tile at position 1 opens NewStockActivity with the
            // arguments 0 and 1.
            llFm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only when checkLoginAndJump returns true; otherwise the
                    // tap opens none of the four activities.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        if (position == 0) {
                            NewStockShangShiActivity.intentTo(mContext);
                        } else if (position == 1) {
                            NewStockActivity.intentTo(mContext, 0, 1);
                        } else if (position == 2) {
                            JiaoYiShuoActivity.intentTo(mContext);
                        } else if (position == 3) {
                            PlateListHangYeActivity.intentTo(mContext);
                        }

                    }
                }
            });
        }
    }

}
