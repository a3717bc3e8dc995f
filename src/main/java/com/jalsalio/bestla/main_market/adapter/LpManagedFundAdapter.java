/*
 * Fills a list of fund or company records, one row per record, all sharing one layout with five
 * label/value TextView pairs plus a title. The adapter-wide mType decides, for every row, which
 * labels are shown and which bean fields fill the values. Each bind joins the record's fund names
 * into one string, fills the labels and values for the current mType, and installs a click handler
 * that opens a company detail screen when the record has a company unique id. Changing the type or
 * search text only stores it, so rows show the new mode only after they are bound again.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.LPManageFundsBean;
import com.jalsalio.bestla.main_investment.bean.LPParticipationBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class LpManagedFundAdapter extends BaseRecyclerViewAdapter<LPManageFundsBean.DataBean> {

    private String mSearchStr;
    // "1", "2"/"3" and "4" select which set of columns each row shows
    public String mType = "1";

    public LpManagedFundAdapter(Context context, List<LPManageFundsBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected BaseRecyclerViewHolder<LPManageFundsBean.DataBean> createViewHolder(View itemView) {
        return new LpManagedFundAdapter.ViewHolder(itemView);
    }

    /**
     * Only stores the text; no rows are rebound by this call.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    /**
     * Only stores the value, so rows already on screen keep their old labels until they are
     * rebound. The value must not be null, because bindTo calls mType.equals. A value other than
     * "1" to "4" matches no branch there, so the recycled row keeps whatever text it last showed.
     */
    public void setType(String type) {
        this.mType = type;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every view type uses the same row layout; only the texts change between modes.
        return R.layout.item_activity_mannager_fund_lp;
    }

    /**
     * Its fields are filled by the generated LpManagedFundAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in initItemView.
     */
    class ViewHolder extends BaseRecyclerViewHolder<LPManageFundsBean.DataBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;
        @BindView(R.id.tv_create_no)
        TextView tv_create_no;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_capital_amount)
        TextView tv_capital_amount;
        @BindView(R.id.tv_vc_type)
        TextView tv_vc_type;
        @BindView(R.id.tv_create_time_title)
        TextView tv_create_time_title;
        @BindView(R.id.tv_create_no_title)
        TextView tv_create_no_title;
        @BindView(R.id.tv_time_title)
        TextView tv_time_title;
        @BindView(R.id.tv_capital_amount_title)
        TextView tv_capital_amount_title;
        @BindView(R.id.tv_vc_type_title)
        TextView tv_vc_type_title;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The TextView fields stay null until this runs, so bindTo depends on it having run
            // for this itemView.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final LPManageFundsBean.DataBean bean, int position) {
            super.bindTo(bean, position);
            LPManageFundsBean.DataBean.FundManageData fund_manage_data = bean.getFund_manage_data();
            ArrayList<LPParticipationBean.DataBean.FundDataBean> fund_data = bean.getFund_data();
            // Joins the fund names with "、" and puts no separator after the last one. For example,
            // names A, B, C give "A、" at i=0, then "A、B、" at i=1, and the last index adds only
            // "C", giving "A、B、C". A null or empty list leaves "".
            String strFundName = "";
            if (fund_data != null && fund_data.size() > 0) {
                for (int i = 0; i < fund_data.size(); i++) {
                    if (i == fund_data.size() - 1) {
                        strFundName += fund_data.get(i).getName();
                    } else {
                        strFundName += fund_data.get(i).getName() + "、";
                    }
                }
            }
            // In mode "1" the fifth pair shows the joined names of the funds this record manages.
            if (mType.equals("1")) {
                tv_create_time_title.setText(mContext.getString(R.string.备案时间));
                tv_create_no_title.setText(mContext.getString(R.string.基金编号));
                tv_time_title.setText(mContext.getString(R.string.成立时间));
                tv_capital_amount_title.setText(mContext.getString(R.string.管理资本数));
                tv_vc_type_title.setText(mContext.getString(R.string.管理基金));
                // Visibility is set back to VISIBLE here because mode "4" hides this pair, and the
                // recycled view may still be hidden from an earlier bind.
                tv_vc_type_title.setVisibility(View.VISIBLE);
                tv_vc_type.setVisibility(View.VISIBLE);
                TextViewUtils.setTextWithLine(tv_title, bean.getName());
                TextViewUtils.setTextWithLine(mTvCreateTime, bean.getRecords_at_for_display());
                TextViewUtils.setTextWithLine(tv_create_no, bean.getRecords_code());
                // Stays empty when the record has no company data, so the date cell is still
                // written and no stale text shows.
                String strDateOfRegistration = "";
                LPManageFundsBean.DataBean.CompanyDataBean company_data = bean.getCompany_data();
                if (company_data != null) {
                    strDateOfRegistration = company_data.getDate_of_registration_for_display();
                }
                TextViewUtils.setTextWithLine(tv_time, strDateOfRegistration);
                TextViewUtils.setTextWithLine(tv_capital_amount, bean.getCapital_amount());
                TextViewUtils.setTextWithLine(tv_vc_type, strFundName);
            } else if (mType.equals("2") || mType.equals("3")) {
                tv_create_time_title.setText(mContext.getString(R.string.目标规模));
                tv_create_no_title.setText(mContext.getString(R.string.投资数));
                tv_time_title.setText(mContext.getString(R.string.成立时间));
                tv_capital_amount_title.setText(mContext.getString(R.string.基金编号));
                tv_vc_type_title.setText(mContext.getString(R.string.基金管理人));
                tv_vc_type_title.setVisibility(View.VISIBLE);
                tv_vc_type.setVisibility(View.VISIBLE);
                TextViewUtils.setTextWithLine(tv_title, bean.getName());
                TextViewUtils.setTextWithLine(mTvCreateTime, bean.getTarget_displayed());
                TextViewUtils.setTextWithLine(tv_create_no, bean.getEvent_num());
                String strDateOfRegistration = "";
                String strFundNm = "";
                LPManageFundsBean.DataBean.CompanyDataBean company_data = bean.getCompany_data();
                if (company_data != null) {
                    strDateOfRegistration = company_data.getDate_of_registration_for_display();
                }
                // The manager name comes from fund_manage_data, not from the joined fund names
                // built above, so strFundName is not shown in this mode.
                if (fund_manage_data != null) {
                    strFundNm = fund_manage_data.getName();
                }
                TextViewUtils.setTextWithLine(tv_time, strDateOfRegistration);
                TextViewUtils.setTextWithLine(tv_capital_amount, bean.getRecords_code());
                TextViewUtils.setTextWithLine(tv_vc_type, strFundNm);
            } else if (mType.equals("4")) {
                tv_create_time_title.setText(mContext.getString(R.string.注册地区));
                tv_create_no_title.setText(mContext.getString(R.string.注册资本));
                tv_time_title.setText(mContext.getString(R.string.成立时间));
                tv_capital_amount_title.setText(mContext.getString(R.string.法人代表));
                tv_vc_type_title.setVisibility(View.GONE);
                tv_vc_type.setVisibility(View.GONE);
                TextViewUtils.setTextWithLine(tv_title, bean.getName());
                String strRegistrationArea = "";
                String strRegisteredCapital = "";
                String strDateOfRegistration = "";
                String strLegalPerson = "";
                LPManageFundsBean.DataBean.CompanyDataBean company_data = bean.getCompany_data();
                // All four values come from company_data; if it is missing, every cell is set to
                // an empty string.
                if (company_data != null) {
                    strRegistrationArea = company_data.getRegistration_province_name();
                    strDateOfRegistration = company_data.getDate_of_registration_for_display();
                    strLegalPerson = company_data.getLegal_person();
                    strRegisteredCapital = company_data.getRegistered_capital();
                }
                TextViewUtils.setTextWithLine(mTvCreateTime, strRegistrationArea);
                TextViewUtils.setTextWithLine(tv_create_no, strRegisteredCapital);
                TextViewUtils.setTextWithLine(tv_time, strDateOfRegistration);
                TextViewUtils.setTextWithLine(tv_capital_amount, strLegalPerson);
            }
            // A new listener is set on every bind and replaces the one from the holder's previous
            // item. It captures this bean, so a click acts on the record now shown, whatever its
            // position. A click does nothing when the record has no company data or the unique id
            // is empty.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    if (bean.getCompany_data() != null && !TextUtil.isEmpty(bean.getCompany_data().getUnique_id()))
                        GatherDetailActivity.intentTo(mContext, bean.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_company);
                }
            });
        }
    }

    /**
     * Public and set through setShareOnClickListener; it stays null until a caller sets it.
     */
    public ShareOnClickListener mListener;

    /**
     * Callback that receives the clicked item view together with a NewItemBean.
     */
    public interface ShareOnClickListener {
        public void shareFlashOnClick(View itemView, NewItemBean bean);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
}
