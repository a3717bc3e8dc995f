/*
 * Binds plate beans to cells of a single item layout and opens a plate's detail list on tap. The
 * adapter stores mPlateType. Each ViewHolder looks up its views once in initItemView; bindTo then
 * fills the texts, colours the figures by the sign of the rate and sets a click listener. The
 * listener reads mPlateType when tapped, so setmPlateType also changes the type for cells already
 * bound.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.PlateDetailListActivity;
import com.jalsalio.bestla.main_market.bean.PlateListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextLoader;

import java.util.List;

/**
 * Plate cells (name, company count, market value, change) as in BanKuaiAdapter. A tap opens the
 * plate's company list for the market type in mPlateType (null for all markets); plates that
 * carry only a district id open as district plates.
 */
public class HangyeBanKuaiAdapter extends BaseRecyclerViewAdapter<PlateListBean> {

    /**
     * Market type handed to PlateDetailListActivity; may be null.
     */
    private String mPlateType;

    public HangyeBanKuaiAdapter(Context context, List<PlateListBean> list, String plateType) {
        super(context, list);
        this.mPlateType = plateType;
    }

    public void setmPlateType(String plateType) {
        this.mPlateType = plateType;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.layout_banner_bankuai;
    }

    @Override
    protected BaseRecyclerViewHolder<PlateListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<PlateListBean> {
        TextView tv_name;
        TextView tv_project_number;
        TextView tv_mv;
        TextView tv_jiaozhuori;
        TextView tv_rate;
        /**
         * Root of the cell; it takes the tap.
         */
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_project_number = itemView.findViewById(R.id.tv_project_number);
            tv_mv = itemView.findViewById(R.id.tv_mv);
            tv_jiaozhuori = itemView.findViewById(R.id.tv_jiaozhuori);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            llItem = itemView.findViewById(R.id.ll_item);
        }

        @Override
        public void bindTo(final PlateListBean bean, int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            // The plate's project number, wrapped in the 公司 and 家 string resources.
            tv_project_number.setText(mContext.getString(R.string.公司) + bean.getProject_number() + mContext.getString(R.string.家));
            tv_mv.setText(bean.getMv_display());
            // A rate starting with "-" is a fall (green); anything else gets "+" and red. An empty
            // rate is shown without the "+".
            boolean down = !TextUtils.isEmpty(bean.getRate()) && bean.getRate().startsWith("-");
            // The same colour goes to the rate, tv_jiaozhuori and the market value, so all three
            // change together.
            int color = mContext.getResources().getColor(down ? R.color.color_5cc068 : R.color.color_f13839);
            // "-1.20" is shown as is; "1.20" becomes "+1.20"; an empty or null rate is set
            // unchanged and still takes the rise colour.
            tv_rate.setText(down || TextUtils.isEmpty(bean.getRate()) ? bean.getRate() : "+" + bean.getRate());
            tv_rate.setTextColor(color);
            tv_jiaozhuori.setTextColor(color);
            tv_mv.setTextColor(color);
            tv_mv.setTypeface(TextLoader.getTypefaceMedium(mContext));
            tv_rate.setTypeface(TextLoader.getTypefaceMedium(mContext));
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the list only when LoginUtils.checkLoginAndJump returns true.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // Kind 2 only when industry_id is empty and district_id is not; a plate
                        // with both ids, or with neither, opens as kind 1.
                        boolean district = TextUtils.isEmpty(bean.getIndustry_id()) && !TextUtils.isEmpty(bean.getDistrict_id());
                        PlateDetailListActivity.intentTo(mContext, bean, district ? 2 : 1, mPlateType);
                    }
                }
            });
        }
    }
}
