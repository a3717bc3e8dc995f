/*
 * Shows one LP record per row: the record name, the names of its fund_data entries joined into one
 * string, the capital amount and the display date, each set through TextViewUtils.setTextWithLine.
 * bindTo builds the joined fund text with a StringBuilder. It then sets a click listener on the
 * item view that opens the detail for the bean's company_unique_id with the company gather type.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.LPParticipationBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * LP 投资记录: the fund invested in, the LP's own funds that took part (joined with "、"), the
 * amount and the record date; a tap opens the fund's company.
 */
public class LpParticipationAdapter extends BaseRecyclerViewAdapter<LPParticipationBean.DataBean> {

    public LpParticipationAdapter(Context context, List<LPParticipationBean.DataBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_lp_participation;
    }

    @Override
    protected BaseRecyclerViewHolder<LPParticipationBean.DataBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<LPParticipationBean.DataBean> {
        TextView tv_title;
        TextView tv_fund_name;
        TextView tv_capital_amount;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_fund_name = itemView.findViewById(R.id.tv_fund_name);
            tv_capital_amount = itemView.findViewById(R.id.tv_capital_amount);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void bindTo(final LPParticipationBean.DataBean bean, int position) {
            super.bindTo(bean, position);
            TextViewUtils.setTextWithLine(tv_title, bean.getName());
            // A fresh builder on each bind keeps fund names from a previously bound bean out of
            // this row.
            StringBuilder funds = new StringBuilder();
            List<LPParticipationBean.DataBean.FundDataBean> fund_data = bean.getFund_data();
            // A null fund list leaves the builder empty, so tv_fund_name receives an empty string.
            if (fund_data != null) {
                for (LPParticipationBean.DataBean.FundDataBean fund : fund_data) {
                    // The separator goes before every name except the first: names A, B and C give
                    // A、B、C, and a single name appears alone with no separator.
                    if (funds.length() > 0) funds.append("、");
                    funds.append(fund.getName());
                }
            }
            TextViewUtils.setTextWithLine(tv_fund_name, funds.toString());
            TextViewUtils.setTextWithLine(tv_capital_amount, bean.getCapital_amount());
            TextViewUtils.setTextWithLine(tv_time, bean.getRecords_at_for_display());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With an empty or null company id the tap does nothing. Otherwise the detail
                    // opens with an empty string as the second id, and no login check is made.
                    if (!TextUtils.isEmpty(bean.getCompany_unique_id())) {
                        IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), "", GatherDetailActivity.gather_type_company);
                    }
                }
            });
        }
    }
}
