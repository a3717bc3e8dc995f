/*
 * Shows a list of PeopleProjectCaseBean entries as project-case rows, each with a logo or initial
 * letter, slogan, funding summary, tags and a title. The base adapter gets the row layout from
 * getItemLayoutRes and its holders from createViewHolder. Each ViewHolder binds its views through
 * ButterKnife in initItemView, then fills them from the item in bindTo. The search keyword is
 * adapter-level state that bindTo reads, so a new keyword shows only on rows bound after it is
 * set. Tapping a row opens a project detail screen keyed by the item's company, but only after a
 * login check.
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
import com.jalsalio.bestla.main_market.bean.EventBean;
import com.jalsalio.bestla.main_user.bean.PeopleProjectCaseBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class ProjectForCaseAdapter extends BaseRecyclerViewAdapter<PeopleProjectCaseBean> {
    /**
     * Keyword to highlight in titles; when null or empty, titles are shown as plain text.
     */
    private String mKeyWord;
    private int mPage;

    public ProjectForCaseAdapter(Context context, List<PeopleProjectCaseBean> data) {
        super(context, data);
    }

    /**
     * Only stores the keyword and does not refresh any row; setKeyWord does the same thing.
     */
    public void refreshSearchStr(String searchStr) {
        mKeyWord = searchStr;
    }

    /**
     * Every row uses the same layout, whatever the view type.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_project_case;
    }

    @Override
    protected ProjectForCaseAdapter.ViewHolder createViewHolder(View itemView) {
        return new ProjectForCaseAdapter.ViewHolder(itemView);
    }

    /**
     * Same effect as refreshSearchStr; rows already on screen keep their old highlighting until
     * they are bound again.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }


    //   ***************************************************  item  *****************************************************************

    class ViewHolder extends BaseRecyclerViewHolder<PeopleProjectCaseBean> {

        /**
         * The fields from here down are filled by the generated binding class when initItemView
         * calls ButterKnife.bind, and they are null again after unbind.
         */
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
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
        @BindView(R.id.tv_funding_amount_total)
        TextView tv_funding_amount_total;
        @BindView(R.id.tv_tv_funding_amount_name)
        TextView tv_tv_funding_amount_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Must run before bindTo, which reads every bound field without checking it for null.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindTo(final PeopleProjectCaseBean peopleProjectCaseBean, final int position) {
            // The base class call comes first so any state it sets up for this position is in
            // place before the row's views are filled.
            super.bindTo(peopleProjectCaseBean, position);

            // Either part may be null. company_data is used only by the click handler, and
            // project_data supplies everything that is displayed.
            ProjectDataItemBean project_data = peopleProjectCaseBean.getProject_data();
            final PeopleProjectCaseBean.CompanyDataBean company_data = peopleProjectCaseBean.getCompany_data();
            // These defaults are what tags and title get when there is no project, so the row
            // shows an empty title and no project tags.
            String project_type = "";
            String project_name = "";
            String project_address = "";

            if (project_data != null) {
                project_name = project_data.getName();

                // Builds the location text from the head-office province, city and country data,
                // which is then fed into the tag text below.
                project_address = AddressUtils.getAddress(project_data.getHead_office_province_data(), project_data.getHead_office_city_data(), project_data.getHead_office_country_data());

                // The tag source combines the address with only the first sector of the project,
                // so any further sectors are never shown.
                project_type = ConvertUitls.stageShow_2(project_address, ArrayListUtils.getArrayListFirst(project_data.getSector_data()));

                // A logo URL hides the letter badge; otherwise the badge shows the name's first
                // character.
                if (!TextUtils.isEmpty(project_data.getLogo_full_path())) {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, project_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    // The old drawable is cleared so a recycled row never shows the logo of the
                    // item it was bound to before.
                    ivFinanceOnrongzi.setImageDrawable(null);
                    if (!TextUtils.isEmpty(project_data.getName())) {
                        // The name is known to be non-empty here, so the substring cannot go out
                        // of range; for example "Acme" gives the badge "A".
                        tvFinanceOnrongzi.setText(project_data.getName().substring(0, 1));
                        tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                    } else {
                        tvFinanceOnrongzi.setVisibility(View.GONE);
                    }
                }

                if (!TextUtils.isEmpty(project_data.getSlogan())) {
                    tvSlogan.setText(project_data.getSlogan());
                } else {
                    tvSlogan.setText(mContext.getString(R.string.未公开));
                }
            } else {
                // With no project at all, the row shows the placeholder image, hides the badge and
                // uses the same slogan fallback as an empty slogan.
                tvSlogan.setText(mContext.getString(R.string.未公开));
                tvFinanceOnrongzi.setText("");
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ivFinanceOnrongzi.setImageResource(R.drawable.zhanwei_img_1_1_4);
            }

            // These stay empty when the event or its stage data is missing, and the stage helpers
            // below then get empty strings rather than null.
            String current_round = "";
            String total_amount = "";
            String publish_date = "";
            EventBean event_data = peopleProjectCaseBean.getEvent_data();
            if (event_data != null) {
                if (event_data.getFunding_stage_data() != null) {
                    current_round = event_data.getFunding_stage_data().getValue();
                }
                total_amount = event_data.getAmount_displayed();
                if (!TextUtil.isEmpty(total_amount)) {
                    // An amount whose text matches R.string._0万人民币 is swapped for the R.string.未披露
                    // text before it reaches the summary.
                    if (total_amount.equals(mContext.getString(R.string._0万人民币))) {
                        total_amount = mContext.getString(R.string.未披露);
                    }
                }
                publish_date = event_data.getDate_published_for_display();
            }

            // getStage only decides whether the summary is visible; the text shown comes from
            // getStageDefalt and is prefixed with R.string.负责轮次_.
            if (!TextUtils.isEmpty(StringUtils.getStage(current_round, total_amount, publish_date))) {
                tv_finance_small_content.setText(mContext.getString(R.string.负责轮次_) + StringUtils.getStageDefalt(current_round, total_amount, publish_date));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared and its container hidden so a recycled row never keeps the
                // previous item's summary.
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            // Fills the tag area from project_type, which is built only from the address and the
            // first sector.
            TagsUtils.setTagsAllBlue(mContext, project_type, llAddTags, tfFlowlayout, 4);

            if (!TextUtils.isEmpty(mKeyWord)) {
                // Highlights occurrences of the keyword in the title; with no keyword the plain
                // title is set below.
                TextViewUtils.setTextviewColor(tvFinanceTitle, project_name, mKeyWord);
            } else {
                tvFinanceTitle.setText(project_name);
            }

            // Hides the bottom divider only on the last row, based on the current size of mData.
            // Rows bound before the list grew keep their old divider state until they are bound
            // again.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.GONE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on every bind, so a recycled row always acts on its
            // current item's company_data.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation happens only when the login check returns true and the item has
                    // company data; otherwise a tap does nothing here.
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        if (company_data != null) {
                            // Opens detail by the company's unique id, not the project's, with the
                            // project gather type and an empty second argument.
                            IntentToUtils.intentToDetail(mContext, company_data.getUnique_id(), "", GatherDetailActivity.gather_type_project);
                        }
                    }
                }
            });

        }
    }


    /**
     * Callback for share clicks, stored by setShareOnClickListener.
     */
    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    /**
     * Callback given the whole case item for a share action.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(PeopleProjectCaseBean itemBean);
    }
}
