/*
 * Shows a list of projects, one row per item: a logo or initial, the name and slogan with optional
 * keyword highlighting, stage, amount, tags, a news line and a BP label. The page code passed to
 * the constructor changes how the amount and tags are shown and what a row tap does. Rows share
 * the adapter's page code, keyword and listener, so a keyword change applies to rows as they are
 * next bound. Taps are gated by a login check, and a shared singleton decides whether a tap picks
 * the project for another screen or opens its detail page.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.jalsalio.bestla.main_investment.bean.NewsDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class ProjectIpoAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {
    /**
     * Page code that picks the variant. 6 hides the amount and builds tags from address and sector
     * data, and 200 builds the same tags. On tap, 10 hands the item to the listener and 200 opens
     * the detail page by the company data's id. Any other value uses the default tags and detail
     * page.
     */
    private int mPage;
    /**
     * When non-empty, matches in the title and slogan are shown through the text highlight helper.
     */
    private String mKeyWord;
    public ShareOnClickListener mListener;

    public ProjectIpoAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    public ProjectIpoAdapter(Context context, List<ProjectDataItemBean> data, int mPage) {
        super(context, data);
        this.mPage = mPage;
    }

    public ProjectIpoAdapter(Context context, List<ProjectDataItemBean> data, int mPage, String searchStr) {
        super(context, data);
        this.mPage = mPage;
        this.mKeyWord = searchStr;
    }

    /**
     * Only stores the keyword and notifies nothing, so visible rows change only when they are
     * bound again.
     */
    public void refreshSearchStr(String searchStr) {
        this.mKeyWord = searchStr;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Row holder; each bind rewrites every view's text, visibility and listeners, because a reused
     * row must not keep the previous item's state.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {

        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.tv_funding_amount_total)
        TextView tv_funding_amount_total;
        @BindView(R.id.tv_tv_funding_amount_name)
        TextView tv_tv_funding_amount_name;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_bp)
        TextView tv_bp;
        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;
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
        @BindView(R.id.tv_stage)
        TextView tv_stage;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);
            // Cleared first so a recycled row never shows the old logo while the new one loads or
            // when there is none.
            ivFinanceOnrongzi.setImageDrawable(null);
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else if (!TextUtils.isEmpty(bean.getName())) {
                // The name is known to be non-empty here, so taking its first character cannot go
                // out of range.
                tvFinanceOnrongzi.setText(bean.getName().substring(0, 1));
                tvFinanceOnrongzi.setVisibility(View.VISIBLE);
            } else {

                tvFinanceOnrongzi.setVisibility(View.GONE);
            }

            // Empty, "0.00", "0", or the localized zero-amount string all count as no amount, and
            // the row then shows the undisclosed text instead.
            if (TextUtil.isEmpty(bean.getEvent_amount()) || bean.getEvent_amount().equals("0.00") || bean.getEvent_amount().equals("0") || bean.getEvent_amount().equals(mContext.getString(R.string._0_00亿)) ||
                    bean.getEvent_amount().equals(mContext.getString(R.string._0_00亿))) {
                tv_funding_amount_total.setVisibility(View.GONE);
                tv_tv_funding_amount_name.setVisibility(View.VISIBLE);
                tv_funding_amount_total.setText(mContext.getString(R.string.未披露));
            } else {
                tv_funding_amount_total.setVisibility(View.VISIBLE);
                tv_tv_funding_amount_name.setVisibility(View.VISIBLE);
                tv_funding_amount_total.setText(bean.getEvent_amount());
            }

            // This block runs after the amount block and sets both visibilities again, so in
            // effect they depend only on the page code. For example, with page 6 both are hidden
            // even for a real amount, and the text chosen above is kept for the other pages.
            if (mPage == 6) {
                tv_funding_amount_total.setVisibility(View.GONE);
                tv_tv_funding_amount_name.setVisibility(View.GONE);
            } else {
                tv_funding_amount_total.setVisibility(View.VISIBLE);
                tv_tv_funding_amount_name.setVisibility(View.VISIBLE);
            }

            String event_stage_name = bean.getEvent_stage_name();
            String event_amount = bean.getEvent_amount();
            String latest_event_date_for_display = bean.getEvent_at_for_display();

            if (!TextUtil.isEmpty(event_stage_name)) {
                tv_stage.setText(event_stage_name);
                tv_stage.setVisibility(View.VISIBLE);
            } else {
                tv_stage.setVisibility(View.GONE);
            }
            // Final so the news click listener below can read it.
            final NewsDataBean news_data = bean.getNews_data();

            if (news_data != null && !TextUtil.isEmpty(news_data.getTitle())) {
                tv_finance_small_content.setText(news_data.getTitle());
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            // Pages 200 and 6 build the tags the same way, from the combined head-office address
            // and the sector data, all shown in blue.
            if (mPage == 200) {
                String js = AddressUtils.getAddress(bean.getHead_office_province_data(), bean.getHead_office_city_data(), bean.getHead_office_country_data());
                String str = ConvertUitls.stageShow_2(js, bean.getSector_data());
                TagsUtils.setTagsAllBlue(mContext, str, llAddTags, tfFlowlayout);
                llAddTags.setVisibility(View.VISIBLE);
            } else if (mPage == 6) {
                String js = AddressUtils.getAddress(bean.getHead_office_province_data(), bean.getHead_office_city_data(), bean.getHead_office_country_data());
                String str = ConvertUitls.stageShow_2(js, bean.getSector_data());

                TagsUtils.setTagsAllBlue(mContext, str, llAddTags, tfFlowlayout);
                llAddTags.setVisibility(View.VISIBLE);
            } else {
                // Other pages join the province, country and industry names, and the tag helper
                // splits that string on "、".
                String str = TagsUtils.tagAddSring(bean.getHead_office_province_name(), bean.getHead_office_country_name(), bean.getIndustry_name());
                TagsUtils.setTagsSplit(mContext, str, llAddTags, tfFlowlayout, "、");
                llAddTags.setVisibility(View.VISIBLE);
            }

            String nameStr = bean.getName();
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, nameStr, mKeyWord);
            } else {
                tvFinanceTitle.setText(nameStr);
            }

            // A missing slogan shows the not-public placeholder, and the keyword is not
            // highlighted in it.
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                if (!TextUtils.isEmpty(mKeyWord)) {
                    TextViewUtils.setTextviewColor(tvSlogan, bean.getSlogan(), mKeyWord);
                } else {
                    tvSlogan.setText(bean.getSlogan());
                }
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }
            // The BP label shows when either the BP status or the has-BP flag is "1".
            if (bean.getBp_status().equals("1") || bean.getHave_bp().equals("1")) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }

            // The last row hides its bottom divider. With 5 items, position 4 gets INVISIBLE,
            // which keeps the space but draws nothing.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
            // Set on every bind, replacing the listener from the previous item shown in this row;
            // it only opens a page when the news has a URL.
            ll_finance_small_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (news_data != null && !TextUtil.isEmpty(news_data.getUrl())) {
                        IntentToUtils.webPageIntentTo(mContext, news_data.getUrl());
                    }
                }
            });

            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens unless the login check passes.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // When the shared search source is "1", the tap selects this project. It
                        // is stored in the shared singleton and an intent with action
                        // "searchDuiBiProject" is broadcast, and no detail page is opened.
                        if (InstanceBean.getInstanceBean().getSearch_project_source().equals("1")) {
                            InstanceBean.getInstanceBean().setSearchProjectBean(bean);
                            Intent intent = new Intent();
                            intent.setAction("searchDuiBiProject");
                            mContext.sendBroadcast(intent);
                        } else {
                            // Page 10 hands the item to the share listener, and the tap does
                            // nothing if no listener was set.
                            if (mPage == 10) {
                                if (mListener != null) {
                                    mListener.shareFlashOnClick(bean);
                                }
                            } else if (mPage == 200) {
                                // Page 200 opens the detail page with the nested company data's id
                                // and an empty project id. Other pages pass both the company id
                                // and the project id.
                                GatherDetailActivity.intentTo(mContext, bean.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_project);
                            } else {
                                GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                            }
                        }
                    }
                }
            });


        }
    }

    /**
     * Callback used only for page-10 rows, receiving the tapped item.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(ProjectDataItemBean consultingBean);
    }

    /**
     * Every row uses the same layout, whatever its view type.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_project_ipo;
    }
}
