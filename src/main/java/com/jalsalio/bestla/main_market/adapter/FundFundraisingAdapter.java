/*
 * Shows fundraising records in a recycler list and builds clickable investor-name text. The
 * adapter gives the base adapter its row layout and holder type. Each holder binds its views once
 * in initItemView, then bindTo fills them from a FundraisingListsBean on every bind. bindTo fills
 * a Chinese block and an English block with the same values and shows only one of them, chosen by
 * the locale language. It hides the divider on the last row and opens the paying company's detail
 * screen when the item is clicked. The static joinClickableArray fills the investor line of both
 * blocks with links to the VC and LP detail screens.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

public class FundFundraisingAdapter extends BaseRecyclerViewAdapter {


    public ShareOnClickListener mListener;

    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean item);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    /**
     * The data list and context go to the base adapter; bindTo later reads them as mData and
     * mContext.
     */
    public FundFundraisingAdapter(Context mContext, List<FundraisingListsBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected BaseRecyclerViewHolder<FundraisingListsBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_mannager_fund_fundraising;
    }


    /**
     * Holds two parallel sets of fields, one inside ll_zh and one (with the _en suffix) inside
     * ll_en. Both sets are written on every bind, so only visibility decides which language the
     * row shows.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FundraisingListsBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_records_code)
        TextView tv_records_code;
        @BindView(R.id.tv_records_at_for_display)
        TextView tv_records_at_for_display;
        @BindView(R.id.tv_target_displayed)
        TextView tv_target_displayed;
        @BindView(R.id.tv_records_create_for_display)
        TextView tv_records_create_for_display;
        @BindView(R.id.tv_business_type_name)
        TextView tv_business_type_name;
        @BindView(R.id.tv_bili)
        TextView tv_bili;
        @BindView(R.id.tv_type_name)
        TextView tv_type_name;

        @BindView(R.id.ll_zh)
        LinearLayout ll_zh;

        @BindView(R.id.ll_en)
        LinearLayout ll_en;

        @BindView(R.id.tv_records_code_en)
        TextView tv_records_code_en;
        @BindView(R.id.tv_records_at_for_display_en)
        TextView tv_records_at_for_display_en;
        @BindView(R.id.tv_target_displayed_en)
        TextView tv_target_displayed_en;
        @BindView(R.id.tv_records_create_for_display_en)
        TextView tv_records_create_for_display_en;
        @BindView(R.id.tv_business_type_name_en)
        TextView tv_business_type_name_en;
        @BindView(R.id.tv_bili_en)
        TextView tv_bili_en;

        @BindView(R.id.view_line)
        View view_line;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binding happens once per holder here, not in bindTo, so recycled rows reuse the same
            // view references.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindTo(final FundraisingListsBean bean, final int position) {
            super.bindTo(bean, position);


            // Hides the divider only under the final row. For example, with five items the row at
            // position 4 gets GONE and rows 0 to 3 get VISIBLE. Both branches set visibility
            // because a recycled holder may still carry the previous row's state.
            if (mData != null && mData.size() - 1 == position) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            // Only the exact language code "en" selects the English block; any other language
            // shows the Chinese one.
            if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                ll_en.setVisibility(View.VISIBLE);
                ll_zh.setVisibility(View.GONE);
            } else {
                ll_en.setVisibility(View.GONE);
                ll_zh.setVisibility(View.VISIBLE);
            }


            List<String> typeNameList = bean.getType_name();
            // The list is joined into a single string by StringUtils.getArrayString. The tag view
            // is shown only when that string is non-empty, and it is hidden explicitly so a
            // recycled row does not keep an old value.
            if (!TextUtils.isEmpty(StringUtils.getArrayString(typeNameList))) {

                TextViewUtils.setTextWithLine2(tv_type_name, StringUtils.getArrayString(typeNameList));

                tv_type_name.setVisibility(View.VISIBLE);
            } else {
                tv_type_name.setVisibility(View.GONE);
            }

            // Stays empty when the bean has no pay fund data, and the click handler below then
            // does nothing.
            String finalPay_company_unique_id = "";

            FundraisingListsBean.PayFundDataDTO payFundData = bean.getPay_fund_data();
            String payname = "";
            if (payFundData != null) {
                finalPay_company_unique_id = payFundData.getCompany_unique_id();
                payname = payFundData.getFull_name();
                // Falls back to the short name when the full name is empty. If the pay fund data
                // is null, the title is set from an empty string.
                if (TextUtils.isEmpty(payname)) {
                    payname = payFundData.getName();
                }
            }


            TextViewUtils.setTextWithLine2(tv_title, payname);


            // Copied into a final local so the anonymous listener can capture the id of the bean
            // shown right now.
            final String pay_company_unique_id = finalPay_company_unique_id;
            // Registered again on every bind, so a recycled holder opens the company of its
            // current bean, not the company of a row it showed earlier.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    if (!TextUtils.isEmpty(pay_company_unique_id)) {
                        GatherDetailActivity.intentTo(mContext, pay_company_unique_id, "", GatherDetailActivity.gather_fund_mannager);
                    }
                }
            });


            CapitalListBean vc_data = bean.getVc_data();
            CapitalListBean lp_data = bean.getLp_data();





            // Fills the Chinese investor line. The same call is repeated for the English line
            // further down, because both blocks are populated.
            joinClickableArray(mContext, tv_records_code, vc_data, lp_data);


            // The getters do not follow the view names: the pay texts go to
            // tv_records_at_for_display and tv_target_displayed, and the fundraising texts go to
            // tv_records_create_for_display and tv_business_type_name.
            TextViewUtils.setTextWithLine2(tv_records_at_for_display, bean.getPay_displayed());
            TextViewUtils.setTextWithLine2(tv_target_displayed, bean.getPay_for_display());
            TextViewUtils.setTextWithLine2(tv_records_create_for_display, bean.getFundraising_displayed());
            TextViewUtils.setTextWithLine2(tv_business_type_name, bean.getFundraising_for_display());
            // Shows the proportion with a percent sign unless it is empty, "0" or "0.00". For
            // example, "12.5" becomes "12.5%", while "0.00" becomes "--".
            if (!TextUtils.isEmpty(bean.getProportion()) && !bean.getProportion().equals("0") && !bean.getProportion().equals("0.00")) {

                TextViewUtils.setTextWithLine2(tv_bili, bean.getProportion() + "%");
            } else {
                tv_bili.setText("--");
            }

            joinClickableArray(mContext, tv_records_code_en, vc_data, lp_data);

            TextViewUtils.setTextWithLine2(tv_records_at_for_display_en, bean.getPay_displayed());
            TextViewUtils.setTextWithLine2(tv_target_displayed_en, bean.getPay_for_display());
            TextViewUtils.setTextWithLine2(tv_records_create_for_display_en, bean.getFundraising_displayed());

            TextViewUtils.setTextWithLine2(tv_business_type_name_en, bean.getFundraising_for_display());

            // Same rule as the Chinese block, applied to the English proportion view.
            if (!TextUtils.isEmpty(bean.getProportion()) && !bean.getProportion().equals("0") && !bean.getProportion().equals("0.00")) {

                TextViewUtils.setTextWithLine2(tv_bili_en, bean.getProportion() + "%");
            } else {
                tv_bili_en.setText("--");
            }

        }
    }


    /**
     * Writes up to two linked names into tvInfo: the VC name followed by a role label, then the LP
     * name followed by "(LP)". For example, if both are valid the text is the VC name, the second
     * role string, the LP name and "(LP)". If only the VC is valid, it is the VC name and the
     * first role string. If neither is valid, the text is "--". An entry counts only when it is
     * non-null and has both a name and a company id.
     */
    public static void joinClickableArray(Context mContext, TextView tvInfo, CapitalListBean vc_data, CapitalListBean lp_data) {

        SpannableStringBuilder ssb_jubao = new SpannableStringBuilder();
        // Counts how many entries were written. Only whether it is zero matters, at the end.
        int count = 0;

        if (vc_data != null && !TextUtils.isEmpty(vc_data.getName()) && !TextUtils.isEmpty(vc_data.getCompany_unique_id())) {


            String name = vc_data.getName();
            SpannableString clickable = new SpannableString(name);
            // Tapping the span opens the detail screen for the VC company id, using the VC gather
            // type. The vc_data captured here is read again at tap time.
            clickable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    GatherDetailActivity.intentTo(mContext, vc_data.getCompany_unique_id(), "", GatherDetailActivity.gather_type_vc);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the default link drawing but overrides the color and removes the
                    // underline, so the name looks like colored text rather than an underlined
                    // link.
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            String role = mContext.getString(R.string._机构_);

            // Chooses the alternative role label when an LP entry will also be appended after this
            // one.
            if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && !TextUtils.isEmpty(lp_data.getCompany_unique_id())) {

                role = mContext.getString(R.string._机构__);
            }
            SpannableString instituString = new SpannableString(role);


            // The role label is drawn in the plain text color so only the name looks clickable.
            instituString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_333333)), 0, instituString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            ssb_jubao.append(clickable).append(instituString);

            // Setting a LinkMovementMethod is what makes a ClickableSpan respond to taps. Without
            // it the name is only colored.
            tvInfo.setText(ssb_jubao);
            tvInfo.setMovementMethod(LinkMovementMethod.getInstance());

            count++;

        }

        if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && !TextUtils.isEmpty(lp_data.getCompany_unique_id())) {


            // Counted before the text is built. Because count is only compared with zero, this has
            // the same effect as counting at the end.
            count++;
            String name1 = lp_data.getName();
            SpannableString clickable1 = new SpannableString(name1);
            clickable1.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Same as the VC link, but it uses the LP company id and the LP gather type.
                    GatherDetailActivity.intentTo(mContext, lp_data.getCompany_unique_id(), "", GatherDetailActivity.gather_type_lp);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, name1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String role1 = "(LP)";
            SpannableString instituString1 = new SpannableString(role1);


            instituString1.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_333333)), 0, instituString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            ssb_jubao.append(clickable1).append(instituString1);

            // Replaces the text set in the VC branch with the builder, which now holds both
            // entries when both are valid.
            tvInfo.setText(ssb_jubao);
            tvInfo.setMovementMethod(LinkMovementMethod.getInstance());

        }

        // Ensures a row with no valid VC or LP entry shows a placeholder instead of text left over
        // from a previous bind.
        if (count == 0) {
            tvInfo.setText("--");
        }


    }

}
