/*
 * Lists GoodsBean reports. Each row shows an avatar image, or the first letter of the name when
 * there is no image, plus the name, a report-type label chosen from the data type, and the total
 * credits for its sku list. Each row's skus are shown in a nested vertical list built by
 * ReportCheckInnerResultAdapter. The total and the nested adapter are rebuilt on every bind from
 * the item's current sku list.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class ReportCheckResultAdapter extends BaseRecyclerViewAdapter<GoodsBean> {

    private int mTotalPrice;

    public ReportCheckResultAdapter(Context mContext, List<GoodsBean> data, int totalPrice) {
        super(mContext, data);
        mTotalPrice = totalPrice;
    }

    @Override
    protected BaseRecyclerViewHolder<GoodsBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_report_check_reusult;
    }


    class ViewHolder extends BaseRecyclerViewHolder<GoodsBean> {

        @BindView(R.id.tv_finance_onrongzi)
        TextView tvFinanceOnrongzi;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rv_type)
        RecyclerView rv_type;
        @BindView(R.id.tv_report_type)
        TextView tv_report_type;
        @BindView(R.id.tv_total_credits)
        TextView tv_total_credits;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindTo(final GoodsBean goodsBean, final int position) {
            super.bindTo(goodsBean, position);

            // When there is an image, the letter view is hidden and ImageLoad fills the avatar,
            // with a placeholder drawable.
            if (!TextUtils.isEmpty(goodsBean.getHeadImg())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, goodsBean.getHeadImg(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // Clearing the drawable stops a reused row from showing the previous report's
                // image when this one has none.
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(goodsBean.getName())) {
                    // The emptiness check above makes substring(0, 1) safe. It takes the first
                    // UTF-16 char of the name.
                    tvFinanceOnrongzi.setText(goodsBean.getName().substring(0, 1));
                    tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                } else {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                }
            }
           tv_name.setText(goodsBean.getName());

            // Data types 1, 2 and 3 get their own labels. Any other value, including 0, falls
            // through to the final label.
            if (goodsBean.getDataType() == 1){
                tv_report_type.setText(mContext.getString(R.string.地区报告));
            } else  if (goodsBean.getDataType() == 2){
                tv_report_type.setText(mContext.getString(R.string.行业报告));
            } else if (goodsBean.getDataType() == 3){
                tv_report_type.setText(mContext.getString(R.string.产业报告));
            } else {
                tv_report_type.setText(mContext.getString(R.string.综合报告));
            }

           // Each sku adds its unit price times its quantity, using activity credits when they are
           // non-zero and regular credits otherwise. Example: a sku with credits 100, activity 0
           // and num 2 adds 200, and a sku with credits 100, activity 80 and num 1 adds 80, giving
           // 280.
           int sum =0;
            for (int i = 0; i < goodsBean.getSkuList().size(); i++) {
                if (goodsBean.getSkuList().get(i).getActivityCredits() == 0) {
                    sum += goodsBean.getSkuList().get(i).getCredits() * goodsBean.getSkuList().get(i).getNum();
                }else{
                    sum += goodsBean.getSkuList().get(i).getActivityCredits() * goodsBean.getSkuList().get(i).getNum();
                }
            }
            tv_total_credits.setText(sum+"");

            // Turning off nested scrolling keeps the inner list from scrolling on its own inside
            // the outer list.
            rv_type.setNestedScrollingEnabled(false);
            LinearLayoutManager uaLayoutManager = new LinearLayoutManager(mContext);
            uaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_type.setLayoutManager(uaLayoutManager);

            // A new layout manager and a new adapter are attached on every bind, so a reused row
            // always shows this item's skus.
            ReportCheckInnerResultAdapter reportCheckInnerResultAdapter = new ReportCheckInnerResultAdapter(mContext, goodsBean.getSkuList());
            rv_type.setAdapter(reportCheckInnerResultAdapter);
        }
    }

}
