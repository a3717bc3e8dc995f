/*
 * Binds each GoodsBean to a row, taking the logo, name and description from its inner daily item
 * when there is one. A tap flips the bean's own checked flag, redraws the whole list and then
 * calls the listener. The listener therefore reads the selection from the beans themselves, since
 * the adapter keeps no selection state of its own.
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
import com.jalsalio.bestla.main_market.bean.GoodsInnerDailyBean;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Industries that have a daily report (日报): logo, name and description of each; a tap toggles the
 * goods' checked flag and tells the OnSelectListener. A row without a product (noData) cannot be
 * checked.
 */
public class DailyListAdapter extends BaseRecyclerViewAdapter<GoodsBean> {

    /**
     * Optional: taps still toggle the flag when no listener is set.
     */
    private OnSelectListener mOnSelectListener;

    /**
     * pageType is the report data type of the daily (6); every row behaves the same.
     */
    public DailyListAdapter(Context context, List<GoodsBean> data, int pageType) {
        // pageType is not stored, so rows cannot differ by type.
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
        return R.layout.item_daily_list;
    }

    @Override
    protected BaseRecyclerViewHolder<GoodsBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GoodsBean> {
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_description;
        CheckBox check_box;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_description = itemView.findViewById(R.id.tv_description);
            check_box = itemView.findViewById(R.id.check_box);
        }

        @Override
        public void bindTo(final GoodsBean bean, int position) {
            super.bindTo(bean, position);
            GoodsInnerDailyBean daily = bean.getGoodsDailyItemBean();
            // Without a daily item, the goods' head image and name are used and the description is
            // left empty. The image is drawn with corner radius 4.
            ImageLoad.loadCicleRadiusImage(mContext, iv_logo, daily != null ? daily.getLogo() : bean.getHeadImg(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_CROP);
            tv_name.setText(daily != null ? daily.getName() : bean.getName());
            tv_description.setText(daily != null ? daily.getDescription() : "");
            check_box.setChecked(bean.isChecked());
            // A noData row is drawn disabled. The tap handler below ignores it too, because the
            // click is on the whole row, not on the check box.
            check_box.setEnabled(!bean.isNoData());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isNoData()) {
                        return;
                    }
                    // The flag is flipped before the listener runs, so onSelectChange sees the new
                    // state.
                    bean.setChecked(!bean.isChecked());
                    // Redraws every row, because each row's check box is driven only by its bean.
                    notifyDataSetChanged();
                    if (mOnSelectListener != null) {
                        mOnSelectListener.onSelectChange();
                    }
                }
            });
        }
    }
}
