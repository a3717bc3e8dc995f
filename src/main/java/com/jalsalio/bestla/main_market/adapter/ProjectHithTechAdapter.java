/*
 * Turns ProjectDataItemBean records into RecyclerView rows built from one layout: a company name
 * and address line, a logo or a one-letter fallback, a slogan, a latest-financing summary, sector
 * tags, a project title with the search keyword highlighted, and a click that opens
 * GatherDetailActivity. The adapter holds the keyword that every row reads, and refreshSearchStr
 * or setKeyWord can replace it. ViewHolder is an inner class, so bindTo uses the adapter's
 * mContext, mData and mKeyWord directly. Each bind sets or resets every view, because recycled
 * holders still show the previous row's state.
 */
package com.jalsalio.bestla.main_market.adapter;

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
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;

import java.util.List;

public class ProjectHithTechAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {

    /**
     * Text highlighted in each project title; when null or empty, titles are shown plain.
     */
    private String mKeyWord;
    /**
     * Set only by the constructors that take a page; it stays 0 otherwise.
     */
    private int mPage = 0;


    public ProjectHithTechAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    public ProjectHithTechAdapter(Context context, List<ProjectDataItemBean> data, int page) {
        super(context, data);
        this.mPage = page;
    }


    public ProjectHithTechAdapter(Context context, List<ProjectDataItemBean> data, int page, String keyword) {
        super(context, data);
        this.mPage = page;
        this.mKeyWord = keyword;
    }

    /**
     * This and setKeyWord only store the keyword and call no refresh, so rows already on screen
     * keep their old highlighting until they are bound again.
     */
    public void refreshSearchStr(String searchStr) {
        this.mKeyWord = searchStr;
    }


    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    /**
     * The position argument is ignored: every row uses the same layout.
     */
    @Override
    protected int getItemLayoutRes(int i) {
        return R.layout.item_activity_project_hith_tech;
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {

        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_onrongzi)
        TextView tvFinanceOnrongzi;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;
        @BindView(R.id.view_bouttom)
        View viewBouttom;
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_computer_title)
        TextView tv_computer_title;
        @BindView(R.id.tv_computer_address)
        TextView tv_computer_address;

        @BindView(R.id.tv_bp)
        TextView tv_bp;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The views must be bound here, before bindTo runs, because bindTo uses every field
            // without a null check.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);
            tv_computer_title.setText(bean.getFull_name());
            String publicPlace = AddressUtils.getAddress(bean.getHead_office_province_data(), bean.getHead_office_city_data(), bean.getHead_office_country_data());
            // Builds the line as place, registration date and registered capital, joined with " |
            // ", for example "X | Y | Z".
            tv_computer_address.setText(publicPlace +" | "+bean.getDate_of_registration()+" | "+bean.getRegistered_capital());

            // With a logo path, the initial is hidden and the image is loaded with a placeholder,
            // corner value 4 and CENTER_INSIDE scaling.
            if (!TextUtils.isEmpty(bean.getProject_logo_full_path())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getProject_logo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // The image is cleared because a recycled holder may still show the previous row's
                // logo. The initial is the first character of the name, so "Acme" shows "A".
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(bean.getName())) {
                    tvFinanceOnrongzi.setText(bean.getName().substring(0, 1));
                    tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                } else {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            // The stage key is the funding stage's value, or "" when there is no stage data. A
            // missing amount is replaced by the "undisclosed" string before both StringUtils
            // calls.
            KeyValueBean bean1 = bean.getFunding_stage_data();
            String key = "";
            if (bean1 != null) {
                key = bean1.getValue();
            }
            String amountDisplayed = bean.getAmount_displayed();
            if (TextUtils.isEmpty(amountDisplayed)){
                amountDisplayed = mContext.getString(R.string.未披露);
            }
            String currentEvent = bean.getCurrent_event_time();
            // getStage only decides whether a summary exists. The text shown comes from
            // getStageDefalt, with a prefix string and " | " as the separator. Otherwise the text
            // is cleared and its background hidden, so no stale summary stays on a recycled row.
            if (!TextUtils.isEmpty(StringUtils.getStage(key, amountDisplayed, currentEvent))) {
                tv_finance_small_content.setText(mContext.getString(R.string.最新融资事件_) + StringUtils.getStageDefalt(key, amountDisplayed,currentEvent, " | "));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            //赛道
            final List<IdValueBean> enginebeanlist = bean.getSector_data();
            //轮次
            final List<KeyValueBean> financetypelist = null;

            // The round list is passed as null, so the tag string is built with sector data as the
            // only non-null input, and every tag is drawn in blue.
            String tagsStr = ConvertUitls.stageShow_2(financetypelist, enginebeanlist);
            TagsUtils.setTagsAllBlue(mContext, tagsStr, llAddTags, tfFlowlayout);

            String projectName = bean.getProject_name();
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, projectName, mKeyWord);
            } else {
                tvFinanceTitle.setText(projectName);
            }

            // The project block is shown only when the record has a project unique id.
            if (!TextUtils.isEmpty(bean.getProject_unique_id())) {
                llPrjectItem.setVisibility(View.VISIBLE);
            } else {
                llPrjectItem.setVisibility(View.GONE);
            }

            // On the last row the divider is made INVISIBLE, so it still keeps its space. With 5
            // items, position 4 hides it and positions 0 to 3 show it.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

            // A new listener is set on every bind, replacing the recycled holder's old one, so
            // each click uses this row's bean.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If checkLoginAndJump returns false, the click ends there and no detail
                    // screen opens.
                    if (!LoginUtils.checkLoginAndJump(mContext)) {
                        return;
                    }
                    // Entity data supplies the first id, so a record without it does nothing when
                    // clicked. The bean's own unique id and the project gather type follow.
                    if (bean.getEntity_data() != null) {
                        GatherDetailActivity.intentTo(mContext, bean.getEntity_data().getUnique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });
        }
    }

    /**
     * Stores a single listener; a later call replaces the earlier one.
     */
    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    public ShareOnClickListener mListener;

    /**
     * Callback that receives the ProjectDataItemBean a share action refers to.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(ProjectDataItemBean flashBean);
    }

}
