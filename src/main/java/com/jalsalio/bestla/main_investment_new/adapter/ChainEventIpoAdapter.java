/*
 * Shows FinanceEventItemBean rows in the item_chain_event_ipo layout, and mType decides what the
 * two middle columns hold. The base adapter creates one ViewHolder per row, and ButterKnife binds
 * its views in initItemView. bindTo then fills in the name and market from stock data, or from
 * project data when there is no stock. It also sets the columns and the publish date, and makes
 * the row open a project detail screen after a login check. mType is read each time a row binds,
 * so a change from setType shows only in rows that bind again.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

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
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChainEventIpoAdapter extends BaseRecyclerViewAdapter<FinanceEventItemBean> {

    /**
     * 1 shows amount and value, each with a symbol. 2 shows amount and investor names. Any other
     * value, including the default 0, shows the funding stage name and investor names.
     */
    private int mType;

    public ChainEventIpoAdapter(Context mContext, List<FinanceEventItemBean> mData, int mType) {
        super(mContext, mData);
        this.mType = mType;
    }

    /**
     * Leaves mType at 0, so rows show stage name and investors until setType is called.
     */
    public ChainEventIpoAdapter(Context mContext, List<FinanceEventItemBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_chain_event_ipo;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceEventItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Its fields are filled by the matching ViewHolder_ViewBinding when ButterKnife.bind runs in
     * initItemView.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_market)
        TextView mTvMarket;
        @BindView(R.id.tv_market_num)
        TextView mTvMarketNum;
        @BindView(R.id.tv_symbol_one)
        TextView mTvSymbolOne;
        @BindView(R.id.tv_symbol_two)
        TextView mTvSymbolTwo;
        @BindView(R.id.tv_column_tow)
        TextView mTvColumnTow;
        @BindView(R.id.tv_column_three)
        TextView mTvColumnThree;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.ll_project_item)
        LinearLayout mLlProjectItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(FinanceEventItemBean item, int position) {
            super.bindTo(item, position);
            // Declared final so the click listener below can read it after bindTo returns.
            final FinanceEventItemBean.ProjectDataBean projectDataBean = item.getProject_data();
            StockListBean stockListBean = item.getStock_data();
            List<DetailDataBean> vcDetailDataBeans = item.getVc_detail_data();
            item.getFunding_stage_data();
            // Built on every bind with the default locale and time zone, and gives only month and
            // day, such as "03-07".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");

            // Stock data wins over project data. If both are null, the name and market views keep
            // whatever a recycled row showed before.
            if (stockListBean != null) {
                mTvName.setText(stockListBean.getName());
                mTvMarketNum.setText(stockListBean.getCode());
                StockUtils.setTextViewMarket(mTvMarket, stockListBean.getMarket(), stockListBean.getType());
                mTvMarketNum.setVisibility(View.VISIBLE);
                mTvMarket.setVisibility(View.VISIBLE);
            } else if (projectDataBean != null) {
                mTvName.setText(projectDataBean.getName());
                // Clears and hides the market views so a recycled row that showed a stock does not
                // keep its code.
                mTvMarketNum.setText("");
                mTvMarket.setText("");
                mTvMarketNum.setVisibility(View.GONE);
                mTvMarket.setVisibility(View.GONE);
            }

            // For types 1 and 2, PriceUtils writes the amount into column two and uses
            // mTvSymbolOne for its symbol. Otherwise column two gets the funding stage name.
            if (mType == 1 || mType == 2) {
                mTvSymbolOne.setVisibility(View.VISIBLE);
                PriceUtils.setAmountWithSymbol(item.getAmount_displayed(), mTvColumnTow, mTvSymbolOne);
            } else {
                mTvSymbolOne.setVisibility(View.GONE);
                TextViewUtils.setTextWithLine(mTvColumnTow, item.getFunding_stage_name());
            }

            // Only type 1 shows a value in column three; every other type lists investors there.
            if (mType == 1) {
                mTvSymbolTwo.setVisibility(View.VISIBLE);
                PriceUtils.setAmountWithSymbol(item.getValue_displayed(), mTvColumnThree, mTvSymbolTwo);
            } else {//投资方
                mTvSymbolTwo.setVisibility(View.GONE);
                // At most the first two investor names are shown, one per line: with investors A,
                // B and C the text is "A\nB". A null or empty list shows "-".
                if (vcDetailDataBeans != null && vcDetailDataBeans.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(vcDetailDataBeans.get(0).getName());
                    if (vcDetailDataBeans.size() > 1) {
                        stringBuffer.append("\n");
                        stringBuffer.append(vcDetailDataBeans.get(1).getName());
                    }
                    mTvColumnThree.setText(stringBuffer.toString());
                } else {
                    mTvColumnThree.setText("-");
                }
            }

            // date_published holds seconds as a string and is multiplied by 1000 to get
            // milliseconds: "1600000000" becomes 1600000000000 ms before formatting. An empty or
            // non-numeric value leaves mTvDate with whatever text it had before.
            try {
                if (!TextUtil.isEmpty(item.getDate_published())) {
                    mTvDate.setText(simpleDateFormat.format(Long.valueOf(Long.valueOf(item.getDate_published()) * 1000)));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Replaced on every bind, so the listener always holds this row's item and project.
            mLlProjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes on only when checkLoginAndJump returns true. With no project data, an
                    // empty unique id is passed alongside the company id.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        String unique_id = "";
                        if (projectDataBean != null) {
                            unique_id = projectDataBean.getUnique_id();
                        }
                        IntentToUtils.intentToDetail(mContext,item.getCompany_unique_id(), unique_id, GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean newItemBean);
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Does not refresh the list by itself; rows already bound keep their old columns until they
     * bind again.
     */
    public void setType(int mType) {
        this.mType = mType;
    }
}
