/*
 * RecyclerView adapter that shows project items, building each row from item_activity_project_ipo.
 * createViewHolder makes a ViewHolder, whose initItemView binds the view fields. bindTo then fills
 * one row from a ProjectDataItemBean: logo or first-letter avatar, slogan, funding total and
 * stage, a news line, location and sector tags, the name with the search keyword coloured, and a
 * BP marker. mResourcePage and mKeyWord change how rows render, and changing mKeyWord here
 * triggers no rebind. Tapping a row opens a detail screen after a login check, and tapping the
 * news line opens its URL.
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
import com.jalsalio.bestla.main_investment.bean.NewsDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_market.bean.CurrentFundingData;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;

import java.util.List;

public class ProjectFocusIpoAdapter extends BaseRecyclerViewAdapter {
    /**
     * Page mode. When it is 1, the last row shows view_line_bottom; any other value hides it. The
     * default is 0.
     */
    int mResourcePage = 0;
    /**
     * Search text coloured inside each row's title. Null or empty shows the plain title.
     */
    private String mKeyWord;

    public ProjectFocusIpoAdapter(Context context, List<ProjectDataItemBean> list) {
        super(context, list);
    }

    public ProjectFocusIpoAdapter(Context context, List<ProjectDataItemBean> list, int resourcePage) {
        super(context, list);
        this.mResourcePage = resourcePage;
    }

    public ProjectFocusIpoAdapter(Context context, List<ProjectDataItemBean> list, int resourcePage, String searchKeyWord) {
        super(context, list);
        this.mResourcePage = resourcePage;
        this.mKeyWord = searchKeyWord;
    }

    /**
     * Only stores the keyword. Rows already on screen keep their old title until they are bound
     * again.
     */
    public void refreshSearchStr(String searchKeyWord) {
        this.mKeyWord = searchKeyWord;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_project_ipo;
    }

    /**
     * Same effect as refreshSearchStr: the stored keyword applies to rows bound from now on.
     */
    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }


    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {

        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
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
        @BindView(R.id.tv_funding_amount_total)
        TextView tv_funding_amount_total;
        @BindView(R.id.tv_tv_funding_amount_name)
        TextView tv_tv_funding_amount_name;


        @BindView(R.id.view_line_bottom)
        View view_line_bottom;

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

            // For example, with mResourcePage 1 and 10 items, only position 9 shows the bottom
            // line.
            if (mResourcePage == 1 && (position == mData.size() - 1)) {
                view_line_bottom.setVisibility(View.VISIBLE);
            } else {
                view_line_bottom.setVisibility(View.GONE);
            }

            // Recycled holders keep the previous row's drawable, so it is cleared first. Otherwise
            // a row with no logo could show another item's image.
            ivFinanceOnrongzi.setImageDrawable(null);
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                // A logo path takes priority: the letter avatar is hidden and the image loads with
                // a placeholder drawable.
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else if (!TextUtils.isEmpty(bean.getName())) {
                // With no logo, the first character of the name stands in; the name "Acme" shows
                // "A". An empty name hides the avatar text.
                tvFinanceOnrongzi.setText(bean.getName().substring(0, 1));
                tvFinanceOnrongzi.setVisibility(View.VISIBLE);
            } else {
                tvFinanceOnrongzi.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            // A total counts as missing when it is empty, "0.00", "0", or equal to the localized
            // zero-amount string.
            if (TextUtil.isEmpty(bean.getNew_funding_amount_total())
                    || bean.getNew_funding_amount_total().equals("0.00")
                    || bean.getNew_funding_amount_total().equals("0")
                    || bean.getNew_funding_amount_total().equals(mContext.getString(R.string._0_00亿))
            ) {
                tv_funding_amount_total.setVisibility(View.GONE);
                tv_tv_funding_amount_name.setVisibility(View.VISIBLE);
                // In the missing case, the total view gets the not-disclosed text. The visibility
                // chosen in either branch is overridden just below, so this text is what the row
                // shows.
                tv_funding_amount_total.setText(mContext.getString(R.string.未披露));
            } else {
                tv_funding_amount_total.setVisibility(View.VISIBLE);
                tv_tv_funding_amount_name.setVisibility(View.VISIBLE);
                tv_funding_amount_total.setText(bean.getNew_funding_amount_total());
            }

            // Both funding views end up visible, whichever branch ran above.
            tv_funding_amount_total.setVisibility(View.VISIBLE);
            tv_tv_funding_amount_name.setVisibility(View.VISIBLE);

            // These start empty, so a missing current_funding_data or stage value leaves
            // funding_stage empty and hides tv_stage.
            String funding_stage = "";
            String funding_amount = "";
            String funding_date = "";

            CurrentFundingData current_funding_data = bean.getCurrent_funding_data();
            if (current_funding_data != null) {
                // The stage value is read only when stage data exists, which avoids a null
                // dereference.
                if (current_funding_data.getFunding_stage_data() != null) {
                    funding_stage = current_funding_data.getFunding_stage_data().getValue();
                }
                funding_amount = current_funding_data.getAmount_displayed();
                funding_date = current_funding_data.getDate_published_for_display();
            }

            if (!TextUtil.isEmpty(funding_stage)) {
                tv_stage.setText(funding_stage);
                tv_stage.setVisibility(View.VISIBLE);
            } else {
                tv_stage.setVisibility(View.GONE);
            }

            final NewsDataBean news_data = bean.getNews_data();
            // The news block shows only with a non-empty title. Otherwise its text is cleared so a
            // recycled row does not keep an old headline.
            if (news_data != null && !TextUtil.isEmpty(news_data.getTitle())) {
                tv_finance_small_content.setText(news_data.getTitle());
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }


            // Office location and sector list are merged by ConvertUitls.stageShow_2 into one
            // string, which TagsUtils lays out as blue tags in the flow layout and its tag
            // container.
            String address = AddressUtils.getAddress(bean.getHead_office_province_data(),
                    bean.getHead_office_city_data(),
                    bean.getHead_office_country_data());
            List<IdValueBean> label = bean.getSector_data();

            String showStr = ConvertUitls.stageShow_2(address, label);
            TagsUtils.setTagsAllBlue(mContext, showStr, llAddTags, tfFlowlayout, 4);

            final String entityName = bean.getName();
            // With a keyword set, TextViewUtils colours the matching text inside the name;
            // otherwise the name is set as is.
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, entityName, mKeyWord);
            } else {
                tvFinanceTitle.setText(entityName);
            }

            // The BP marker shows when bp_status or have_bp equals "1". equals is called on the
            // getter results, so both are expected to be non-null. have_bp is only read when
            // bp_status is not "1".
            if (bean.getBp_status().equals("1") || bean.getHave_bp().equals("1")) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }

            // The last row hides its divider with INVISIBLE rather than GONE, so it keeps the same
            // height as the other rows.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
            // Listeners are set on every bind so they capture this row's bean. This replaces the
            // listener left by whichever item the holder showed before.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen opens only when checkLoginAndJump returns true. The
                    // project is identified by its company unique id and unique id, using the
                    // project gather type.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                }
            });

            ll_finance_small_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is checked again at tap time, so a news item without a URL does
                    // nothing when tapped.
                    if (news_data != null && !TextUtil.isEmpty(news_data.getUrl())) {
                        IntentToUtils.webPageIntentTo(mContext,news_data.getUrl());
                    }
                }
            });
        }
    }

    /**
     * Callback for a share action on one item, stored through setShareOnClickListener.
     */
    public interface ShareOnClickListener {
        //分享
        void shareFlashOnClick(ProjectDataItemBean bean);
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }
}
