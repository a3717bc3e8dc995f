/*
 * Shows a single-choice list of SkuListBean price packages. Each row shows the activity credits
 * when they are non-zero and otherwise the regular credits, a struck-through regular price, the
 * package name and description, and a highlighted background when the item is checked. A tap
 * unchecks every item in mData, checks the tapped one, redraws all rows and passes the row
 * position to the listener. mPosition and mPrice are shared by every row: setCopPrice sets them
 * and redraws, and bindTo shows that price only on the matching row.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_market.bean.SkuListBean;

import java.util.List;

public class DailyPriceListAdapter extends BaseRecyclerViewAdapter<SkuListBean> {
    private OnSelectListener mOnSelectListener;
    /**
     * Defaults to 0. Nothing is shown there while mPrice is still null, because bindTo requires a
     * non-empty price.
     */
    int mPosition;
    /**
     * Stays null until setCopPrice is called. bindTo ignores it when it is empty or exactly "0".
     */
    String mPrice;

    public DailyPriceListAdapter(Context mContext, List<SkuListBean> data) {
        super(mContext, data);
    }

    @Override
    protected BaseRecyclerViewHolder<SkuListBean> createViewHolder(View view) {
        return new FocusCheckHangYeViewHolder(view);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Calls notifyDataSetChanged so every visible row rebinds. This moves the extra price to the
     * new position and hides it on the old one. Passing "0" or an empty string hides it
     * everywhere.
     */
    public  void setCopPrice(String price, int position){
        mPrice = price;
        mPosition = position;
        notifyDataSetChanged();
    }


    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_daily_price;
    }


    public class FocusCheckHangYeViewHolder extends BaseRecyclerViewHolder<SkuListBean> {

        @BindView(R.id.tv_select_total_month)
        TextView tv_select_total_month;
        @BindView(R.id.tv_select_total_month_old)
        TextView tv_select_total_month_old;
        @BindView(R.id.tv_month_name)
        TextView tv_month_name;
        @BindView(R.id.tv_month_des)
        TextView tv_month_des;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.iv_daily_changxian)
        ImageView iv_daily_changxian;


        @BindView(R.id.tv_activity_price_title)
        TextView tv_activity_price_title;

        @BindView(R.id.tv_price_old)
        TextView tv_price_old;

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields from this item view. bindTo reads all of them, so this
            // must have run before any bind.
            ButterKnife.bind(this, itemView);
        }

        public FocusCheckHangYeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindTo(SkuListBean industryBean, int position) {
            super.bindTo(industryBean, position);
            iv_daily_changxian.setBackgroundResource(R.drawable.icon_daily_xianshi);
            // Example: activityCredits 80 and credits 100 give a main text of "80", with the
            // struck "100" price, the icon and the title visible. With activityCredits 0 the main
            // text is "100". The old price becomes INVISIBLE and keeps its space, while the icon
            // and title become GONE and free theirs.
            if (industryBean.getActivityCredits() != 0) {
                iv_daily_changxian.setVisibility(View.VISIBLE);
                tv_activity_price_title.setVisibility(View.VISIBLE);
                tv_price_old.setVisibility(View.VISIBLE);
                tv_select_total_month.setText(industryBean.getActivityCredits()+"");
            } else {
                iv_daily_changxian.setVisibility(View.GONE);
                tv_activity_price_title.setVisibility(View.GONE);
                tv_price_old.setVisibility(View.INVISIBLE);
                tv_select_total_month.setText(industryBean.getCredits()+"");
            }

            // The struck-through text is set on every bind, even while it is hidden, so a reused
            // view never keeps another row's price.
            String creditsText = industryBean.getCredits()+mContext.getString(R.string.积分);
            SpannableString spannable3 = new SpannableString(creditsText);
            // strike through the regular price
            spannable3.setSpan(new StrikethroughSpan(),0,spannable3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_price_old.setText(spannable3);

            // For example, setCopPrice("50", 2) shows "50" on row 2 only. Every other row hides
            // the view as INVISIBLE, which keeps the layout width steady.
            if (mPosition == position && !TextUtils.isEmpty(mPrice) && !mPrice.equals("0")){
                tv_select_total_month_old.setVisibility(View.VISIBLE);
                tv_select_total_month_old.setText(mPrice);
            } else {
                tv_select_total_month_old.setVisibility(View.INVISIBLE);
            }

            tv_month_name.setText(industryBean.getSkuName() + mContext.getString(R.string.套餐));
            tv_month_des.setText(mContext.getString(R.string.订阅连续x的日报推送, industryBean.getSkuName()));

            // The background is set on both branches because a reused view would otherwise keep
            // the previous row's highlight.
            if (industryBean.isSkuChecked()) {
                ll_item.setBackgroundResource(R.drawable.shape_corner_6563f4_8);
            } else {
                ll_item.setBackgroundResource(R.drawable.shape_corner_f7f8fa_8);
            }

            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every item before checking this one leaves it as the only checked
                    // item. Tapping an already checked row changes nothing, but it still redraws
                    // and notifies the listener.
                    if (!industryBean.isSkuChecked()) {
                        for (SkuListBean platformBeanTemp : mData) {
                            platformBeanTemp.setSkuChecked(false);
                        }
                        industryBean.setSkuChecked(true);
                    }
                    notifyDataSetChanged();
                    if (mOnSelectListener != null) {
                        // Reports the position captured when this row was bound. The listener is
                        // read at tap time, so it may be set after the rows are shown.
                        mOnSelectListener.onSelectChange(position);
                    }
                }
            });
        }

    }

    /**
     * Receives the tapped row's position after the selection has been updated.
     */
    public interface OnSelectListener {
        void onSelectChange(int position);
    }
}
