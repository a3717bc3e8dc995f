/*
 * Shows newly listed stocks as RecyclerView rows. getItemViewType returns TYPE_2 for every
 * position, so the base adapter gets the item_stock_list_xingushangshi layout and ViewHolder; the
 * title layout and ViewHolder2 go with any other type. ViewHolder.bindTo fills name, code, market,
 * a signed and colored range, market value with its unit, agency count and a month-day IPO date. A
 * tap opens the detail screen only when the login check passes.
 */
package com.jalsalio.bestla.stock;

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
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class StockXingGuAdapter extends BaseRecyclerViewAdapter<StockListBean> {
    public StockXingGuAdapter(Context context, List<StockListBean> list) {
        super(context, list);
    }

    public static final int TYPE_2 = 2;
    public static final int TYPE_1 = 1;

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolderWithViewType(View view, int viewType) {
        // Any viewType other than TYPE_2, TYPE_1 included, gets ViewHolder2, and this choice must
        // match getItemLayoutRes so each holder binds the layout it expects.
        return viewType == TYPE_2 ? new ViewHolder(view) : new ViewHolder2(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return viewType == TYPE_2 ? R.layout.item_stock_list_xingushangshi : R.layout.item_stock_list_xingushangshi_title;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_2;
    }

    class ViewHolder extends BaseRecyclerViewHolder<StockListBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_vc_agency_number)
        TextView tv_vc_agency_number;
        @BindView(R.id.tv_market)
        TextView tv_market;
        @BindView(R.id.ipo_date_for_display)
        TextView ipo_date_for_display;
        @BindView(R.id.tv_danwei)
        TextView tv_danwei;
        @BindView(R.id.tv_differ_range)
        TextView tv_differ_range;
        @BindView(R.id.tv_mv)
        TextView tv_mv;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View inflate) {
            super.initItemView(inflate);
            ButterKnife.bind(this, inflate);
        }

        @Override
        public void bindTo(final StockListBean bean, int currentPosition) {
            super.bindTo(bean, currentPosition);

            tv_name.setText(bean.getName());
            tv_code.setText(bean.getCode());
            StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());

            StockListBean.StockExtendDataBean stockExtendDataBean = bean.getStock_extend_data();
            if (stockExtendDataBean != null) {
                // A minus sign picks green and shows the text as it is; otherwise the text is red
                // with a plus, so "1.5%" shows "+1.5%".
                if (bean.getStock_extend_data().getDiffer_range().contains("-")) {
                    tv_differ_range.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                    tv_differ_range.setText(stockExtendDataBean.getDiffer_range());
                } else {
                    tv_differ_range.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                    tv_differ_range.setText("+" + stockExtendDataBean.getDiffer_range());
                }
                tv_mv.setText(stockExtendDataBean.getMv());
                PriceUtils.getPriceCurrencyPrice(stockExtendDataBean.getMv(), tv_danwei,bean.getCurrency_key());
            } else {
                tv_differ_range.setText("-");
                tv_differ_range.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                // Without extend data the unit label is hidden and the value shows a dash, and the
                // neutral color replaces any color left from a recycled row.
                tv_danwei.setVisibility(View.GONE);
                tv_mv.setText("-");
            }

            // Both empty text and the string "0" show a dash, so a zero count never appears as 0.
            if (TextUtils.isEmpty(bean.getVc_agency_number()) || bean.getVc_agency_number().equals("0")) {
                tv_vc_agency_number.setText("-");
            } else {
                tv_vc_agency_number.setText(bean.getVc_agency_number());
            }

            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
            // An empty or "0" date shows a dash. Otherwise the seconds are multiplied by 1000 to
            // give milliseconds, so "1600000000" becomes 1600000000000, which is then formatted as
            // month-day in the default time zone.
            if (TextUtils.isEmpty(bean.getIpo_date()) || bean.getIpo_date().equals("0")) {
                ipo_date_for_display.setText("—");
            } else {
                ipo_date_for_display.setText(formatter.format(Long.valueOf(Long.valueOf(bean.getIpo_date()) * 1000)));
            }

            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen opens only when checkLoginAndJump returns true.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }

    /**
     * Holder for every view type other than TYPE_2, bound to the title layout. Its bindTo adds
     * nothing beyond the base holder's bindTo.
     */
    class ViewHolder2 extends BaseRecyclerViewHolder<StockListBean> {
        public ViewHolder2(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View inflate) {
            super.initItemView(inflate);
            ButterKnife.bind(this, inflate);
        }

        @Override
        public void bindTo(final StockListBean bean, int currentPosition) {
            super.bindTo(bean, currentPosition);

        }
    }

}
