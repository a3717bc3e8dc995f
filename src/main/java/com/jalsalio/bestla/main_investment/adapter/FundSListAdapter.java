/*
 * Shows fund-manager entries from FundItemListBean in a RecyclerView, one row per bean, through
 * the base adapter's layout and holder hooks. Each row fills its name, counts and target fields
 * through TextViewUtils, and links the fund manager name to its detail page. joinClickableArray
 * builds a tappable VC and LP line. mSearchStr is shared by all rows and read at bind time.
 * refreshSearchStr only stores the new value, so visible rows change only when they are bound
 * again.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

public class FundSListAdapter extends BaseRecyclerViewAdapter<FundItemListBean> {

    /**
     * Null or empty means names are shown as plain text.
     */
    private String mSearchStr;//传递列表页面上搜索界面的内容（回显）

    public FundSListAdapter(Context context, List<FundItemListBean> data) {
        super(context, data);
    }

    /**
     * Use this constructor when the list comes from a search, so the first bind already uses the
     * query.
     */
    public FundSListAdapter(Context context, List<FundItemListBean> data, String search_content) {
        super(context, data);
        this.mSearchStr = search_content;
    }

    public void refreshSearchStr(String mSearchStr) {
        this.mSearchStr = mSearchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_fund_s_list;
    }

    @Override
    protected BaseRecyclerViewHolder<FundItemListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FundItemListBean> {
        @BindView(R.id.tv_name)
        TextView tv_name; // name 名称
        @BindView(R.id.tv_invest_fund_num)
        TextView tv_invest_fund_num; // 投资基金数量/累计
        @BindView(R.id.tv_invest_fund_num_this_year)
        TextView tv_invest_fund_num_this_year;// 投资基金数量/今年新增
        @BindView(R.id.tv_cooperative_vc_num)
        TextView tv_cooperative_vc_num;// 合作VC机构
        @BindView(R.id.tv_target_displayed)
        TextView tv_target_displayed;
        @BindView(R.id.tv_vc_type_people)
        TextView tv_vc_type_people;// 基金型人
        @BindView(R.id.tv_vc_lp)
        TextView tv_vc_lp;// 基金机构类型
        @BindView(R.id.view_bouttom)
        View viewBouttom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields from the item view; bindTo depends on this having run
            // first.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FundItemListBean bean, int position) {
            super.bindTo(bean, position);
            // Hides the divider under the last row only, using INVISIBLE so the row keeps its
            // height. For example, with 5 items only position 4 hides it.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }


            FundItemListBean.CompanyData company_data = bean.getCompany_data();
            CapitalListBean vc_data = bean.getVc_data();
            CapitalListBean lp_data = bean.getLp_data();

            // Holders are reused, so a missing company still writes an empty name to avoid showing
            // the previous row's name.
            if (null != company_data) {
                // With a non-empty query, the full name and the query go to
                // TextViewUtils.setTextviewColor instead of a plain setText.
                if (!TextUtils.isEmpty(mSearchStr)) {
                    TextViewUtils.setTextviewColor(tv_name, company_data.getFull_name(), mSearchStr);
                } else {
                    tv_name.setText(company_data.getFull_name());
                }
            } else {
                tv_name.setText("");
            }


            TextViewUtils.setTextWithLineNoData(tv_invest_fund_num, bean.getInvest_fund_num());

            TextViewUtils.setTextWithLineNoData(tv_invest_fund_num_this_year, bean.getInvest_fund_num_this_year());

            TextViewUtils.setTextWithLineNoData(tv_cooperative_vc_num, bean.getCooperative_vc_num());

            // Both branches set a colour because a reused holder keeps the colour from its last
            // bind: the link colour when a manager name exists, the normal colour otherwise.
            if (null != bean.getFund_manage_data() && null != bean.getFund_manage_data().getName()) {
                TextViewUtils.setTextWithLine2(tv_vc_type_people, bean.getFund_manage_data().getName());
                tv_vc_type_people.setTextColor(mContext.getColor(R.color.color_3b39ff));
            } else {
                TextViewUtils.setTextWithLine2(tv_vc_type_people, "");
                tv_vc_type_people.setTextColor(mContext.getColor(R.color.color_333333));
            }

            // Replaced on every bind. The tap opens the fund-manager detail only when the
            // manager's company data exists, so a shown name without company data does nothing
            // when tapped.
            tv_vc_type_people.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != bean.getFund_manage_data() && null != bean.getFund_manage_data().getCompany_data()) {
                        GatherDetailActivity.intentTo(mContext,
                                bean.getFund_manage_data().getCompany_data().getUnique_id(),
                                "",
                                GatherDetailActivity.gather_fund_people);
                    }
                }
            });


            joinClickableArray(mContext, tv_vc_lp, vc_data, lp_data);

            TextViewUtils.setTextWithLineNoData(tv_target_displayed, bean.getTarget_displayed());

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    IntentToUtils.intentToDetail(
                            mContext,
                            bean.getCompany_unique_id(),
                            "",
                            GatherDetailActivity.gather_fund_mannager
                    );
                }
            });

        }
    }


    /**
     * Writes into tv_result a line made of a clickable VC name with the 机构 suffix and a clickable
     * LP name with the "(LP)" suffix, or "-" when neither qualifies. Example: VC "A" and LP "B"
     * give "A(机构)，B(LP)", where only A and B are tappable and each opens its own detail type. With
     * only the LP present the result is "B(LP)".
     */
    public static void joinClickableArray(final Context mContext, TextView tv_result, final CapitalListBean vc_data, final CapitalListBean lp_data) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Counts how many parts were appended; zero means nothing qualified and selects the "-"
        // fallback.
        int Company_num = 0;
        int normal = mContext.getColor(R.color.color_333333);
        // A part is shown only when it has both a name and a company unique id. This guarantees
        // the click handler has an id to open.
        if (vc_data != null && !TextUtils.isEmpty(vc_data.getName()) && vc_data.getCompany_data() != null && !TextUtils.isEmpty(vc_data.getCompany_data().getUnique_id())) {
            Company_num++;
            String name = vc_data.getName();
            SpannableString spannableString = new SpannableString(name);
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GatherDetailActivity.intentTo(mContext, vc_data.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_vc);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            };

            // EXCLUSIVE_EXCLUSIVE keeps the suffix appended next from becoming part of the link.
            spannableString.setSpan(clickableSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String name2 = "(" + mContext.getString(R.string.机构) + ")";

            // Repeats the LP test below so the comma separator is added only when an LP part will
            // follow.
            if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && lp_data.getCompany_data() != null && !TextUtils.isEmpty(lp_data.getCompany_data().getUnique_id())) {
                name2 = "(" + mContext.getString(R.string.机构) + ")，";
            }

            SpannableString spannable2 = new SpannableString(name2);


            // The suffix keeps the normal text colour, so only the name looks like a link.
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(normal);

            spannable2.setSpan(foregroundColorSpan2, 0, spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(spannableString);
            ssb.append(spannable2);

            // Text is set after each part from the same builder, so the final text holds both
            // parts.
            tv_result.setText(ssb);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tv_result.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && lp_data.getCompany_data() != null && !TextUtils.isEmpty(lp_data.getCompany_data().getUnique_id())) {
            Company_num++;
            String name = lp_data.getName();
            SpannableString spannableString = new SpannableString(name);
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    GatherDetailActivity.intentTo(mContext, lp_data.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_lp);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(clickableSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The LP part is always last, so its suffix has no separator.
            String name2 = "(LP)";
            SpannableString spannable2 = new SpannableString(name2);


            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(normal);

            spannable2.setSpan(foregroundColorSpan2, 0, spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(spannableString);
            ssb.append(spannable2);

            tv_result.setText(ssb);
            tv_result.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (Company_num == 0) {
            tv_result.setText("-");
        }
    }


    public interface CapitalOnClickListener {
        void capitalClick(FundItemListBean mBean);
    }

    public CapitalOnClickListener mListener;

    public void setCapitalOnClickListener(CapitalOnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Returns true only for text that parses to a numeric zero, such as "0", "0.00" or "-0".
     * Non-numeric text such as "abc" gives false, because the parse error is caught.
     */
    public static boolean isStringZero(String strNum) {
        boolean result = false;
        try {
            double d = Double.parseDouble(strNum);
            if (d == 0) {
                result = true;
            }
        } catch (NumberFormatException e) {
            //非数字会造成运行时异常
        }
        return result;

    }
}
