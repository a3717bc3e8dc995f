/*
 * Lists CapitalListBean rows from item_focus_check_capital, each showing a logo or the first
 * character of the name, then the name and a checkbox. The selection lives only in the beans'
 * checked flags. A tap on a row flips its bean's flag, calls notifyDataSetChanged so every box is
 * rebound from its bean, and then calls OnSelectListener.onSelectChange. The listener therefore
 * sees the new flag when it reads the data list.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Checkbox grid of investment organizations for a new focus: logo (or the name's first character)
 * and name. A tap flips the bean's checked flag and then tells the listener.
 */
public class FocusCheckCapitalAdapter extends BaseRecyclerViewAdapter<CapitalListBean> {

    /**
     * Optional; while it is null a tap still flips the bean and redraws the list, but nobody is
     * told.
     */
    private OnSelectListener mOnSelectListener;

    /**
     * The rows look the same whatever activity hosts them.
     */
    public FocusCheckCapitalAdapter(Context context, Activity activity, List<CapitalListBean> data) {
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
        return R.layout.item_focus_check_capital;
    }

    @Override
    protected BaseRecyclerViewHolder<CapitalListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CapitalListBean> {
        ImageView iv_logo;
        TextView tv_first_title;
        TextView tv_name;
        CheckBox check_box;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_first_title = itemView.findViewById(R.id.tv_first_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            check_box = itemView.findViewById(R.id.check_box);
            // The row takes the tap, so the box only mirrors the bean.
            check_box.setClickable(false);
        }

        @Override
        public void bindTo(final CapitalListBean bean, int position) {
            super.bindTo(bean, position);
            // Without a logo the first character of the name stands in for it.
            iv_logo.setImageDrawable(null);
            // A logo path hides the initial; ImageLoad then draws the logo with radius 4 and
            // CENTER_INSIDE, with zhanwei_img_1_1_4 as the placeholder.
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tv_first_title.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, iv_logo, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else if (!TextUtils.isEmpty(bean.getName())) {
                // The isEmpty check keeps substring from throwing on an empty name; for example,
                // the name "Xyz Fund" shows "X".
                tv_first_title.setText(bean.getName().substring(0, 1));
                tv_first_title.setVisibility(View.VISIBLE);
            } else {
                // With neither a logo nor a name, the row shows an empty image and no initial.
                tv_first_title.setVisibility(View.GONE);
            }
            tv_name.setText(bean.getName());
            // The box is set from the bean on each bind, which replaces any state left from the
            // holder's previous row.
            check_box.setChecked(bean.isChecked());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before the notify so the rebind reads the new value; for
                    // example, an unchecked bean becomes checked and its box shows ticked, and
                    // only then is the listener called.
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
