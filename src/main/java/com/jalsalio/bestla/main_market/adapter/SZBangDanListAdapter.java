/*
 * Shows a list of StockListBean entries as rows of one fixed item layout and handles taps on those
 * rows. The adapter gives its base adapter the layout and the holder class. Each ViewHolder binds
 * its views in initItemView and then fills them in bindTo for the bean at a position. Rows without
 * extended stock data show dashes, and a tap calls IntentToUtils.intentToDetail with the bean's
 * ids only after a login check passes.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;

import java.util.List;

public class SZBangDanListAdapter extends BaseRecyclerViewAdapter {
    public SZBangDanListAdapter(Context context, List<StockListBean> mDatas) {
        super(context, mDatas);
    }
    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public ShareOnClickListener mListener;
    String type_id = null;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }
    /**
     * 点击分享图标的接口
     **/
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean tag);
    }

    @Override
    protected int getItemLayoutRes(int i) {
        return R.layout.item_activity_market_shangzheng_list;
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
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binding here fills the @BindView fields before any bindTo call reads them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final StockListBean bean, final int position) {
            super.bindTo(bean, position);
            tv_name.setText(bean.getName());
            tv_code.setText(bean.getCode());
            StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());
           StockListBean.StockExtendDataBean stock_extend_data = bean.getStock_extend_data();
            // When extended data exists, four views are filled in turn: pe_lyr, mv, the unit
            // PriceUtils works out from mv and the currency key, and income.
            if (stock_extend_data != null) {
                tv_vc_agency_number.setText(stock_extend_data.getPe_lyr());
                tv_mv.setText(stock_extend_data.getMv());
                PriceUtils.getPriceCurrencyPrice(stock_extend_data.getMv(),tv_danwei,bean.getCurrency_key());
                ipo_date_for_display.setText(stock_extend_data.getIncome());
            }else {
                tv_vc_agency_number.setText("-");
                tv_mv.setText("-");
                tv_danwei.setVisibility(View.GONE);
                ipo_date_for_display.setText("-");
            }
            // The sector name goes into tv_differ_range whether or not extended data exists.
            TextViewUtils.setTextWithLine(tv_differ_range, bean.getSector_name());

            // A new listener is set on each bind so that a recycled row captures the bean it now
            // shows. Keeping the old listener would open the item of the row's previous bean.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation happens only when checkLoginAndJump returns true; otherwise
                    // nothing more is done here.
                    if (LoginUtils.checkLoginAndJump(mContext))
                        IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(),bean.getUnique_id(),GatherDetailActivity.gather_type_project);
                }
            });
        }
    }
}
