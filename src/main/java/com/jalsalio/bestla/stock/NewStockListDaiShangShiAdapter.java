/*
 * Binds StockListBean items into item_stock_list_daishangshi rows for stocks awaiting listing.
 * Each holder finds its seven views once in initItemView and fills them in bindTo. It writes "-"
 * for any missing date, price or industry, so recycled rows never keep an old value. The market
 * label is delegated to StockUtils with both market and type, and a tap opens the detail page
 * after the login check.
 */
package com.jalsalio.bestla.stock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 待上市新股列表: name, code, market, listing date, issue price and industry of each stock; a tap
 * opens the company detail.
 */
public class NewStockListDaiShangShiAdapter extends BaseRecyclerViewAdapter<StockListBean> {

    public NewStockListDaiShangShiAdapter(Context context, List<StockListBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_stock_list_daishangshi;
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<StockListBean> {
        TextView tv_name;
        TextView tv_code;
        TextView tv_market;
        TextView ipo_date_for_display;
        TextView tv_list_price;
        TextView tv_industry;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Every field is used in bindTo without a null check, so the layout must hold all
            // seven ids.
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_market = itemView.findViewById(R.id.tv_market);
            ipo_date_for_display = itemView.findViewById(R.id.ipo_date_for_display);
            tv_list_price = itemView.findViewById(R.id.tv_list_price);
            tv_industry = itemView.findViewById(R.id.tv_industry);
            ll_item = itemView.findViewById(R.id.ll_item);
        }

        @Override
        public void bindTo(final StockListBean bean, int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            tv_code.setText(bean.getCode());
            StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());
            // ipo_date is in seconds; an empty or "0" date is not fixed yet.
            if (TextUtils.isEmpty(bean.getIpo_date()) || bean.getIpo_date().equals("0")) {
                ipo_date_for_display.setText("-");
            } else {
                // Seconds times 1000 gives the milliseconds that format reads from a Long: "86400"
                // becomes 86400000, shown as 1970-01-02 in UTC, though the device's default time
                // zone applies. A value that is not a whole number makes Long.valueOf throw.
                ipo_date_for_display.setText(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(bean.getIpo_date()) * 1000));
            }
            // An empty or null price shows "-"; TextUtils.isEmpty covers both cases.
            tv_list_price.setText(TextUtils.isEmpty(bean.getList_price()) ? "-" : bean.getList_price());
            tv_industry.setText(TextUtils.isEmpty(bean.getSector_name()) ? "-" : bean.getSector_name());
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // Once checkLoginAndJump returns true, the detail gets both
                        // company_unique_id and unique_id from the bean, with gather_type_project.
                        IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }
}
