/*
 * Shows a company's funding rounds as list rows, one InsideCompanyDataBean.FundingDataBean per row
 * in the item_finance_histroy layout. The adapter supplies only the layout and the holder to its
 * base class. Each holder binds its views once through ButterKnife in initItemView; bindTo then
 * fills time, stage, amount and participant rows, using placeholder strings when fields are empty.
 * The funding_stage_father value decides both the stage badge colour and whether investors appear
 * in a single touzifang row or are split by type across the churangfang and jingmaifang rows.
 */
package com.jalsalio.bestla.main_investment.adapter;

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
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataBean;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.utils.LingTouClickUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FinanceHistoryAdapter extends BaseRecyclerViewAdapter<InsideCompanyDataBean.FundingDataBean> {


    public FinanceHistoryAdapter(Context context, List<InsideCompanyDataBean.FundingDataBean> list) {
        super(context, list);

    }


    @Override
    protected BaseRecyclerViewHolder<InsideCompanyDataBean.FundingDataBean> createViewHolder(View view) {
        return new FinanceHistoryAdapter.ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_histroy;
    }


    class ViewHolder extends BaseRecyclerViewHolder<InsideCompanyDataBean.FundingDataBean> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_stage)
        TextView tvStage;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_churangfang)
        TextView tv_churangfang;
        @BindView(R.id.ll_churangfang)
        LinearLayout ll_churangfang;
        @BindView(R.id.tv_jingmaifang)
        TextView tv_jingmaifang;
        @BindView(R.id.ll_jingmaifang)
        LinearLayout ll_jingmaifang;
        @BindView(R.id.ll_touzifang)
        LinearLayout ll_touzifang;
        @BindView(R.id.tv_touzifang)
        TextView tv_touzifang;
        @BindView(R.id.rl_item)
        LinearLayout rlItem;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields through FinanceHistoryAdapter$ViewHolder_ViewBinding;
            // every view field stays null until this runs, so bindTo depends on it.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final InsideCompanyDataBean.FundingDataBean bean, final int position) {
            super.bindTo(bean, position);


            if (!TextUtil.isEmpty(bean.getDate_published_for_display())) {
                tvTime.setText(bean.getDate_published_for_display());
            } else {
                tvTime.setText(mContext.getString(R.string.未公开));
            }
            if (!TextUtil.isEmpty(bean.getFunding_stage_name())) {
                tvStage.setText(bean.getFunding_stage_name());
                // Badge choice: "24" gives the 40b626 shape, "25" gives the 23a8c8 shape, and
                // anything else, including null, gives the d3a028 shape. The null checks run
                // first, so a missing father value falls to the default instead of throwing.
                if (bean.getFunding_stage_father() != null && bean.getFunding_stage_father().equals("24")) {
                    tvStage.setBackgroundResource(R.drawable.shape_corner_40b626_2);
                } else if (bean.getFunding_stage_father() != null && bean.getFunding_stage_father().equals("25")) {
                    tvStage.setBackgroundResource(R.drawable.shape_corner_23a8c8_2);
                } else {
                    tvStage.setBackgroundResource(R.drawable.shape_corner_d3a028_2);
                }
            } else {
                tvStage.setText(mContext.getString(R.string.未公开));
            }
            // The amount counts as unknown when it is empty, exactly "0", or equal to the
            // R.string.人民币 or R.string.美元 text alone. For example, an amount of "0" shows the
            // R.string.金额_ text followed by the R.string.未公开 text.
            if (!TextUtils.isEmpty(bean.getAmount_displayed()) && !bean.getAmount_displayed().equals("0")
                    && !bean.getAmount_displayed().equals(mContext.getString(R.string.人民币))
                    && !bean.getAmount_displayed().equals(mContext.getString(R.string.美元))
            ) {
                tvMoney.setText(mContext.getString(R.string.金额_) + bean.getAmount_displayed());
            } else {
                tvMoney.setText(mContext.getString(R.string.金额_) + mContext.getString(R.string.未公开));
            }

            String funding_stage_father = bean.getFunding_stage_father();
            List<DetailDataBean> vc_detail_data = bean.getVc_detail_data();
            // insidecompany_data1 collects type "2" entries for the churangfang row, and
            // insidecompany_data2 collects type "1" entries for the jingmaifang row.
            List<DetailDataBean> insidecompany_data1 = new ArrayList<>();
            List<DetailDataBean> insidecompany_data2 = new ArrayList<>();
            List<DetailDataBean> insidecompany_data3 = new ArrayList<>();
            // Father values "24" and "25" select the split layout; the same two values pick the
            // non-default badge colours above.
            List<String> endTypeList = new ArrayList<>();
            endTypeList.add("24");
            endTypeList.add("25");
            // An empty, null or other father value leads here: one touzifang row lists every
            // vc_detail_data entry and the other two rows are hidden. Visibility is set in every
            // branch because a recycled holder keeps whatever the previous row set.
            if (TextUtils.isEmpty(funding_stage_father) || !endTypeList.contains(funding_stage_father)) {
                if (vc_detail_data != null && vc_detail_data.size() > 0) {
                    ll_touzifang.setVisibility(View.VISIBLE);
                    ll_churangfang.setVisibility(View.GONE);
                    ll_jingmaifang.setVisibility(View.GONE);
                    // joinClickableArray receives an empty type string here, whereas the split
                    // rows pass "2" and "1".
                    LingTouClickUtils.joinClickableArray(mContext, tv_touzifang, vc_detail_data, "");
                } else {

                    // With no investors the touzifang row still shows, holding the R.string.未披露
                    // text.
                    tv_touzifang.setText(mContext.getString(R.string.未披露));
                    ll_touzifang.setVisibility(View.VISIBLE);
                    ll_churangfang.setVisibility(View.GONE);
                    ll_jingmaifang.setVisibility(View.GONE);
                }
            } else {
                if (vc_detail_data != null && vc_detail_data.size() > 0) {
                    ll_touzifang.setVisibility(View.GONE);
                    ll_churangfang.setVisibility(View.VISIBLE);
                    ll_jingmaifang.setVisibility(View.VISIBLE);

                    // Entries whose type is empty, null, or anything other than "1" or "2" go into
                    // neither list and are not shown. For example, types ["1","2","3"] put one
                    // entry in each row and drop the third.
                    for (int i = 0; i < vc_detail_data.size(); i++) {
                        if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("1")) {
                            insidecompany_data2.add(vc_detail_data.get(i));
                        } else if (!TextUtils.isEmpty(vc_detail_data.get(i).getType()) && vc_detail_data.get(i).getType().equals("2")) {
                            insidecompany_data1.add(vc_detail_data.get(i));
                        }

                    }
                    if (insidecompany_data1.size() > 0) {
                        LingTouClickUtils.joinClickableArray(mContext, tv_churangfang, insidecompany_data1, "2");
                    } else {
                        // A dash marks a split row that has no entries of its type, so the row
                        // stays visible without names.
                        tv_churangfang.setText("-");
                    }
                    if (insidecompany_data2.size() > 0) {
                        LingTouClickUtils.joinClickableArray(mContext, tv_jingmaifang, insidecompany_data2, "1");
                    } else {
                        tv_jingmaifang.setText("-");
                    }
                } else {
                    // Split layout with no investor data at all: both rows are shown, each holding
                    // a dash.
                    ll_touzifang.setVisibility(View.GONE);
                    ll_churangfang.setVisibility(View.VISIBLE);
                    ll_jingmaifang.setVisibility(View.VISIBLE);
                    tv_jingmaifang.setText("-");
                    tv_churangfang.setText("-");
                }
            }
        }

    }

}
