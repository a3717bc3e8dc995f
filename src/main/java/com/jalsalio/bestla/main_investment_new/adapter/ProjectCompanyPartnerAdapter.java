/*
 * Shows a list of CompanyPartnerBean rows, one item_project_company_partner layout per row. The
 * adapter supplies the layout id and builds a ViewHolder for each item view. The holder binds its
 * view fields in initItemView through ButterKnife and fills them from the bean in bindTo. Besides
 * the base call, position matters only for hiding the bottom divider on the last row. Each check
 * in bindTo sets the view in both branches, so values left from an earlier bind of the same holder
 * are overwritten.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPartnerBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

/**
 * 关联企业
 */
public class ProjectCompanyPartnerAdapter extends BaseRecyclerViewAdapter {

    public ShareOnClickListener mListener;

    public ProjectCompanyPartnerAdapter(Context context, List<CompanyPartnerBean> data) {
        super(context, data);

    }

    @Override
    protected BaseRecyclerViewHolder<CompanyPartnerBean> createViewHolder(View itemView) {
        return new ProjectCompanyPartnerAdapter.ViewHolder(itemView);
    }

    public void setShareOnClickListener(ShareOnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_project_company_partner;
    }

    class ViewHolder extends BaseRecyclerViewHolder<CompanyPartnerBean> {

        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_finance_title)
        TextView tv_finance_title;
        @BindView(R.id.tv_shareholding_ratio)
        TextView tv_shareholding_ratio;
        @BindView(R.id.tv_subscribed_capital)
        TextView tv_subscribed_capital;
        @BindView(R.id.tv_date_of_registration)
        TextView tv_date_of_registration;
        @BindView(R.id.tv_subscribed_at)
        TextView tv_subscribed_at;
        @BindView(R.id.view_bouttom)
        View view_bouttom;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_onrongzi)
        TextView tvFinanceOnrongzi;
        @BindView(R.id.tv_shouci_chugu_riqi)
        TextView tv_shouci_chugu_riqi;
        @BindView(R.id.tv_shiji_riqi)
        TextView tv_shiji_riqi;
        @BindView(R.id.tv_related_info)
        TextView tv_related_info;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields from itemView; every field that bindTo uses stays null
            // until this has run.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final CompanyPartnerBean item, final int position) {
            super.bindTo(item, position);
            // tv_shouci_chugu_riqi gets the category name, written through
            // TextViewUtils.setTextWithLine.
            TextViewUtils.setTextWithLine(tv_shouci_chugu_riqi, item.getCategory_name());
            // Empty or null related info shows "-" in color_333333, otherwise the text in
            // color_3b39ff; the color is set in both branches because the holder may have shown
            // the other case before.
            if (TextUtils.isEmpty(item.getRelated_info()))
            {
                tv_related_info.setText("-");
                tv_related_info.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }else {
                TextViewUtils.setTextWithLine(tv_related_info, item.getRelated_info());
                tv_related_info.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
            }
            // A logo path hides the letter placeholder and loads the image with radius 4 and
            // placeholder zhanwei_img_1_1_4. Without a path the old image is cleared and the
            // name's first character is shown, so a name "Acme" gives "A". With neither a path nor
            // a name, both views stay blank.
            if (!TextUtils.isEmpty(item.getLogo_full_path())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, item.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(item.getName())) {
                    tvFinanceOnrongzi.setText(item.getName().substring(0, 1));
                    tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                } else {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                }
            }
            // Only the last row hides its bottom divider, and INVISIBLE keeps the row's height;
            // with 3 items, position 2 hides it while positions 0 and 1 show it.
            if (position == mData.size() - 1) {
                view_bouttom.setVisibility(View.INVISIBLE);
            } else {
                view_bouttom.setVisibility(View.VISIBLE);
            }
            tv_finance_title.setText(item.getName());
            // The tag list is reduced to one value by ConvertUitls.stageShow_4 and passed with
            // both tag containers to TagsUtils.setTagsAllBlue.
            String buhuo = ConvertUitls.stageShow_4(item.getTag_list());
            TagsUtils.setTagsAllBlue(mContext, buhuo, llAddTags, tfFlowlayout);
            TextViewUtils.setTextWithLine(tv_shareholding_ratio, item.getShareholding_ratio());

            // Amount and currency are joined with no separator, so "100" and "USD" give "100USD";
            // an empty amount writes an empty string instead.
            if (!TextUtil.isEmpty(item.getSubscribed_capital())) {
                TextViewUtils.setTextWithLine(tv_subscribed_capital, item.getSubscribed_capital() + item.getSubscribed_capital_currency());
            } else {
                TextViewUtils.setTextWithLine(tv_subscribed_capital, "");
            }
            List<CompanyPartnerBean.PaidList> paid_list = item.getPaid_list();
            // Only the first paid-in entry is shown: its capital plus currency goes to
            // tv_date_of_registration and its date to tv_shiji_riqi. A null or empty list puts "-"
            // in both.
            if (paid_list != null && paid_list.size() > 0) {
                TextViewUtils.setTextWithNoData(tv_date_of_registration, paid_list.get(0).getPaid_in_capital() + paid_list.get(0).getPaid_in_capital_currency(), mContext);
                TextViewUtils.setTextWithNoData(tv_shiji_riqi, paid_list.get(0).getPaid_at(), mContext);
            } else {
                tv_date_of_registration.setText("-");
                tv_shiji_riqi.setText("-");
            }
            // An empty or null subscribed date falls back to "-".
            if (TextUtils.isEmpty(item.getSubscribed_at())) {
                tv_subscribed_at.setText("-");
            } else {
                tv_subscribed_at.setText(item.getSubscribed_at());
            }

        }
    }

    /**
     * Listener type accepted by setShareOnClickListener; its method takes a View and a
     * CompanyPartnerBean.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, CompanyPartnerBean flashBean);
    }

}
