/*
 * Binds each GoodsBean to a grid cell with its head image, name, check box and a selection
 * overlay, all driven by the bean's checked flag. A tap flips that flag, redraws every cell and
 * then calls the listener. Selection therefore lives in the beans, and the caller reads it from
 * them.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Checkbox grid of the report goods (industries or chains) that can be subscribed; a tap toggles
 * the goods' checked flag and tells the OnSelectListener.
 */
public class SubscribeCheckAdapter extends BaseRecyclerViewAdapter<GoodsBean> {

    /**
     * Optional: taps toggle the flag even when no listener is set.
     */
    private OnSelectListener mOnSelectListener;

    /**
     * pageType is the report data type the list was loaded for; every row behaves the same.
     */
    public SubscribeCheckAdapter(Context context, List<GoodsBean> data, int pageType) {
        // pageType is not kept, so layout and behaviour are the same for every type.
        super(context, data);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelectChange();
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_subscribe_check;
    }

    @Override
    protected BaseRecyclerViewHolder<GoodsBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GoodsBean> {
        ImageView iv_bg;
        CheckBox check_box;
        TextView tv_name;
        ImageView iv_selector_bg;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            check_box = itemView.findViewById(R.id.check_box);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_selector_bg = itemView.findViewById(R.id.iv_selector_bg);
        }

        @Override
        public void bindTo(final GoodsBean bean, int position) {
            super.bindTo(bean, position);
            // The head image is cropped to fill the cell with corner radius 8.
            ImageLoad.loadCicleRadiusImage(mContext, iv_bg, bean.getHeadImg(), R.drawable.zhanwei_img_1_1_4, 8, ImageView.ScaleType.CENTER_CROP);
            tv_name.setText(bean.getName());
            check_box.setChecked(bean.isChecked());
            // The overlay is shown only for checked cells and is GONE otherwise, so it takes no
            // space.
            iv_selector_bg.setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike DailyListAdapter, no row is excluded here, and every cell can be
                    // toggled.
                    bean.setChecked(!bean.isChecked());
                    notifyDataSetChanged();
                    if (mOnSelectListener != null) {
                        mOnSelectListener.onSelectChange();
                    }
                }
            });
        }
    }
}
