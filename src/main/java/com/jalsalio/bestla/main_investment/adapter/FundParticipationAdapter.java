/*
 * Fills one item_fund_participation row per FundraisingListsBean in one of two modes chosen by
 * mPage, through BaseRecyclerViewAdapter. ViewHolder.bindTo sets labels and values for the mode,
 * builds the clickable party list in tv_records_code with joinClickableArray or
 * joinClickableArray22, and makes the row open GatherDetailActivity for the bean's can_unique_id.
 * Both static join methods append each party that has a non-empty name and company id as a
 * tappable link plus a plain suffix, and fall back to "--" when no party qualifies. setmPage
 * switches the mode for every row by forcing a rebind.
 */
package com.jalsalio.bestla.main_investment.adapter;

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
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsBean;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

public class FundParticipationAdapter extends BaseRecyclerViewAdapter<FundraisingListsBean> {

    /**
     * Read on every bind: 0 selects the pay layout, and any other value selects the exit layout
     * with ll_content shown.
     */
    int mPage;//0出资方 1退出方

    /**
     * mPage is stored here so it is set before any row binds; the list goes to the base adapter.
     */
    public FundParticipationAdapter(Context context, List<FundraisingListsBean> data, int mPage) {
        super(context, data);
        this.mPage = mPage;
    }

    @Override
    protected BaseRecyclerViewHolder<FundraisingListsBean> createViewHolder(View itemView) {
        // Every row inflates the same layout, so itemView always comes from
        // item_fund_participation.
        return new ViewHolder(itemView);
    }

    /**
     * The rebind is needed because bindTo reads mPage only while binding; without
     * notifyDataSetChanged, rows already on screen would keep the old mode's labels and values.
     */
    public void setmPage(int mPage) {
        this.mPage = mPage;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // viewType is ignored, so one layout serves both modes and all rows.
        return R.layout.item_fund_participation;
    }

    class ViewHolder extends BaseRecyclerViewHolder<FundraisingListsBean> {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_records_code)
        TextView tv_records_code;

        @BindView(R.id.tv_records_at_for_display)

        TextView tv_records_at_for_display;

        @BindView(R.id.tv_business_type_name)
        TextView tv_business_type_name;

        @BindView(R.id.tv_bili)
        TextView tv_bili;
        @BindView(R.id.tv_content1)
        TextView tv_content1;
        @BindView(R.id.tv_content2)
        TextView tv_content2;

        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.tv_title2)
        TextView tv_title2;
        @BindView(R.id.tv_title3)
        TextView tv_title3;
        @BindView(R.id.tv_title4)
        TextView tv_title4;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Binds the annotated fields; this has to happen before bindTo touches any of them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FundraisingListsBean bean, final int position) {
            super.bindTo(bean, position);
            // Hides the divider under the last row only. With 5 items, position 4 equals size
            // minus 1 and gets GONE, while positions 0 to 3 show it. VISIBLE is set explicitly
            // because a recycled holder keeps the visibility from its earlier position. When mData
            // is null the divider stays visible.
            if (mData != null && mData.size() - 1 == position) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            TextViewUtils.setTextWithLine2(tv_title, bean.getCan_full_name());

            // Pay mode hides the extra ll_content lines and fills the three label/value pairs from
            // the pay and target getters.
            if (mPage == 0) {
                ll_content.setVisibility(View.GONE);
                tv_title2.setText(mContext.getString(R.string.出资规模_));
                tv_title3.setText(mContext.getString(R.string.出资时间_));
                tv_title4.setText(mContext.getString(R.string.目标规模_));

                CapitalListBean relation_data = bean.getRelation_data();
                CapitalListBean lp_data = bean.getLp_data();
                // Only relation_data and lp_data are offered as parties in this mode; vc_data is
                // not read.
                joinClickableArray(mContext, tv_records_code, relation_data, lp_data);
                TextViewUtils.setTextWithLine2(tv_records_at_for_display, bean.getPay_displayed());
                TextViewUtils.setTextWithLine2(tv_business_type_name, bean.getPay_at_for_display());
                TextViewUtils.setTextWithLine2(tv_bili, bean.getCan_target_displayed());
            } else {
                ll_content.setVisibility(View.VISIBLE);
                CapitalListBean vc_data = bean.getVc_data();
                CapitalListBean lp_data = bean.getLp_data();
                // Exit mode passes vc_data first and null for relation_data, so the middle block
                // of joinClickableArray22 never runs from here and the row lists vc_data then
                // lp_data.
                joinClickableArray22(mContext, tv_records_code, vc_data, null, lp_data);
                tv_title2.setText(mContext.getString(R.string.退出时间_));
                tv_title3.setText(mContext.getString(R.string.退出比例_));
                tv_title4.setText(mContext.getString(R.string.退出规模_));
                TextViewUtils.setTextWithLine2(tv_records_at_for_display, bean.getExit_at_for_display());
                // Only an empty value or the exact strings "0" and "0.00" show "--". Any other
                // value gets a percent sign, so "12.5" becomes "12.5%" and "0.0" becomes "0.0%".
                if (TextUtils.isEmpty(bean.getExit_proportion()) || bean.getExit_proportion().equals("0") || bean.getExit_proportion().equals("0.00")) {
                    tv_business_type_name.setText("--");
                } else {
                    TextViewUtils.setTextWithLine2(tv_business_type_name, bean.getExit_proportion() + "%");
                }
                TextViewUtils.setTextWithLine2(tv_bili, bean.getExit_displayed());
                // Pay time and pay amount still appear in exit mode, in the ll_content lines that
                // are visible only here.
                TextViewUtils.setTextWithLine2(tv_content1, bean.getPay_at_for_display());
                TextViewUtils.setTextWithLine2(tv_content2, bean.getPay_displayed());
            }

            // The anonymous listener captures this bind's bean, so a click uses that bean's
            // can_unique_id with an empty second argument and the gather_fund_people type.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    GatherDetailActivity.intentTo(mContext, bean.getCan_unique_id(), "", GatherDetailActivity.gather_fund_people);
                }
            });
        }
    }

    /**
     * Appends up to two parties to company_tv in a fixed order, relation_data then lp_data. A
     * party counts only when it is non-null with a non-empty name and company id. Each counted
     * name becomes a link that opens GatherDetailActivity with its company id, using
     * gather_type_vc for relation_data and gather_type_lp for lp_data. The name is followed by a
     * plain suffix: the _机构_ string, or "(LP)" for lp_data. With names A and B the result is A,
     * its suffix, then "B(LP)"; with neither the result is "--".
     */
    public static void joinClickableArray(final Context mContext, TextView company_tv, final CapitalListBean relation_data, final CapitalListBean lp_data) {
        // Counts the parties appended; zero triggers the "--" fallback at the end.
        int total = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Used for the suffix text; link names get color_3b39ff in updateDrawState instead.
        int color = mContext.getColor(R.color.color_333333);
        if (relation_data != null && !TextUtils.isEmpty(relation_data.getName()) && !TextUtils.isEmpty(relation_data.getCompany_unique_id())) {
            total++;
            String text = relation_data.getName();
            SpannableString spannableString = new SpannableString(text);
            // The span covers the whole name, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
            // after it, such as the suffix, outside the link.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GatherDetailActivity.intentTo(mContext, relation_data.getCompany_unique_id(), "", GatherDetailActivity.gather_type_vc);//机构
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the default link styling first; the colour and the underline
                    // removal then override it.
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String str = mContext.getString(R.string._机构_);

            if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && !TextUtils.isEmpty(lp_data.getCompany_unique_id())) {
                str = mContext.getString(R.string._机构_);
            }
            SpannableString spannableString11 = new SpannableString(str);
            spannableString11.setSpan(new ForegroundColorSpan(color), 0, spannableString11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString).append(spannableString11);
            // setText runs after each party with the cumulative builder, so the last call holds
            // every part. LinkMovementMethod is what makes the ClickableSpans react to taps.
            company_tv.setText(builder);
            company_tv.setMovementMethod(LinkMovementMethod.getInstance());

        }

        if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && !TextUtils.isEmpty(lp_data.getCompany_unique_id())) {
            total++;
            String text = lp_data.getName();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GatherDetailActivity.intentTo(mContext, lp_data.getCompany_unique_id(), "", GatherDetailActivity.gather_type_lp);//机构
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A literal label rather than a resource string, drawn in the same plain colour as the
            // other suffix.
            SpannableString spannableString1 = new SpannableString("(LP)");
            spannableString1.setSpan(new ForegroundColorSpan(color), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString).append(spannableString1);
            company_tv.setText(builder);
            company_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // setText otherwise runs only inside the party branches, so a recycled row would keep its
        // previous parties; "--" overwrites them.
        if (total == 0) {
            company_tv.setText("--");
        }
    }

    /**
     * Follows the same scheme as joinClickableArray but with three slots in the order vc_data,
     * relation_data, lp_data. vc_data and relation_data links both open with gather_type_vc, and
     * lp_data opens with gather_type_lp. With names A, B and C the text reads A plus _机构_, B plus
     * _机构__, then "C(LP)". Any null or incomplete party is simply skipped.
     */
    public static void joinClickableArray22(final Context mContext, TextView company_tv, final CapitalListBean vc_data, final CapitalListBean relation_data, final CapitalListBean lp_data) {
        int total = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int color = mContext.getColor(R.color.color_333333);
        // First slot: when it qualifies, its name and suffix always lead the text.
        if (vc_data != null && !TextUtils.isEmpty(vc_data.getName()) && !TextUtils.isEmpty(vc_data.getCompany_unique_id())) {
            total++;
            String text = vc_data.getName();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GatherDetailActivity.intentTo(mContext, vc_data.getCompany_unique_id(), "", GatherDetailActivity.gather_type_vc);//机构
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String str = mContext.getString(R.string._机构_);

            if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && !TextUtils.isEmpty(lp_data.getCompany_unique_id())) {
                str = mContext.getString(R.string._机构_);
            }
            SpannableString spannableString11 = new SpannableString(str);
            spannableString11.setSpan(new ForegroundColorSpan(color), 0, spannableString11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString).append(spannableString11);
            company_tv.setText(builder);
            company_tv.setMovementMethod(LinkMovementMethod.getInstance());

        }

        // Middle slot; the adapter's exit mode passes null here, so this block is reached only by
        // other callers.
        if (relation_data != null && !TextUtils.isEmpty(relation_data.getName()) && !TextUtils.isEmpty(relation_data.getCompany_unique_id())) {
            total++;
            String text = relation_data.getName();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GatherDetailActivity.intentTo(mContext, relation_data.getCompany_unique_id(), "", GatherDetailActivity.gather_type_vc);//机构
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String str = mContext.getString(R.string._机构_);

            if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && !TextUtils.isEmpty(lp_data.getCompany_unique_id())) {
                str = mContext.getString(R.string._机构_);
            }

            // This repeats the enclosing condition, so it always holds here and the relation_data
            // suffix ends up as _机构__.
            if (relation_data != null && !TextUtils.isEmpty(relation_data.getName()) && !TextUtils.isEmpty(relation_data.getCompany_unique_id())) {
                str = mContext.getString(R.string._机构__);
            }

            SpannableString spannableString11 = new SpannableString(str);
            spannableString11.setSpan(new ForegroundColorSpan(color), 0, spannableString11.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString).append(spannableString11);
            company_tv.setText(builder);
            company_tv.setMovementMethod(LinkMovementMethod.getInstance());

        }

        // lp_data is appended last, so its "(LP)" part always closes the text when present.
        if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && !TextUtils.isEmpty(lp_data.getCompany_unique_id())) {
            total++;
            String text = lp_data.getName();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GatherDetailActivity.intentTo(mContext, lp_data.getCompany_unique_id(), "", GatherDetailActivity.gather_type_lp);//机构
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString spannableString1 = new SpannableString("(LP)");
            spannableString1.setSpan(new ForegroundColorSpan(color), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString).append(spannableString1);
            company_tv.setText(builder);
            company_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Same fallback as in joinClickableArray: when no slot qualifies, "--" replaces whatever
        // text the view held before.
        if (total == 0) {
            company_tv.setText("--");
        }
    }

}
