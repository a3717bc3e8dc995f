/*
 * RecyclerView adapter showing PlateListBean rows with name, company count, market value text and
 * rate. Each row's figures are colored by the rate's sign. Every row uses one layout, and each
 * holder binds its views with ButterKnife before bindTo fills them from a bean. Tapping a row
 * opens PlateDetailListActivity, but only when the login check passes.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.activity.PlateDetailListActivity;
import com.jalsalio.bestla.main_market.bean.PlateListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextLoader;

import java.util.List;

public class BanKuaiAdapter extends BaseRecyclerViewAdapter<PlateListBean> {

    private String data_type;

    public BanKuaiAdapter(Context context, List<PlateListBean> list) {
        super(context, list);
    }

    /**
     * viewType is ignored, so every row shares this layout.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.layout_banner_bankuai;
    }

    @Override
    protected BaseRecyclerViewHolder<PlateListBean> createViewHolder(View itemView) {
        return new BanKuaiAdapter.ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<PlateListBean> {

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_project_number)
        TextView tv_project_number;

        @BindView(R.id.tv_mv)
        TextView tv_mv;

        @BindView(R.id.tv_jiaozhuori)
        TextView tv_jiaozhuori;

        @BindView(R.id.tv_rate)
        TextView tv_rate;

        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final PlateListBean bean, final int position) {
            super.bindTo(bean, position);

            tv_name.setText(bean.getName());
            // Joins the R.string.公司 text, the count and the R.string.家 text with no spaces. For
            // example, a count of 12 becomes prefix + "12" + suffix.
            tv_project_number.setText(mContext.getString(R.string.公司) + bean.getProject_number() + mContext.getString(R.string.家));
            tv_mv.setText(bean.getMv_display());


            // Only a rate starting with "-" counts as a fall and is colored color_5cc068. Anything
            // else gets color_f13839, and a "+" prefix unless the rate is empty.
            if (!TextUtils.isEmpty(bean.getRate()) && bean.getRate().startsWith("-")) {
                //跌
                tv_rate.setText(bean.getRate());
                // tv_jiaozhuori and tv_mv take the same color, so all the row's figures follow the
                // rate's sign.
                tv_rate.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                tv_jiaozhuori.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                tv_mv.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
            } else {
                //涨
                tv_rate.setText(TextUtils.isEmpty(bean.getRate()) ? bean.getRate() : "+" + bean.getRate());
                tv_rate.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                tv_jiaozhuori.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                tv_mv.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
            }

            // The typeface is set on every bind, so a recycled holder always ends up with the
            // medium face.
            tv_mv.setTypeface(TextLoader.getTypefaceMedium(mContext));
            tv_rate.setTypeface(TextLoader.getTypefaceMedium(mContext));

            // Each bind replaces the listener, so a click uses the bean last bound to this holder.
            // When checkLoginAndJump returns false, no detail screen opens.
            llItem.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if(LoginUtils.checkLoginAndJump(mContext)){
                        PlateDetailListActivity.intentTo(mContext,bean, 2, null);
                    }
                }
            });

        }
    }
}
