/*
 * Renders ProjectDataItemBean rows in the item_activity_project_ipo_capital layout, with the data
 * source chosen by the page value given at construction. For page 1 the stage summary comes from
 * the project's first participation event. For page 2 it comes from the bean's own fields, and
 * each page builds its tags from different location and industry fields. An optional keyword set
 * through setKeyWord highlights matching text in the title. Tapping a row opens the project
 * detail.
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
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ParticipationEventBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

/**
 * Rows come from the base class's mData, which bindTo also reads to hide the divider on the last
 * row.
 */
public class FinanceIpoAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {

    /**
     * Selects the branch in bindTo. Only 1 and 2 are handled.
     */
    private int mPage;

    public FinanceIpoAdapter(Context context, List<ProjectDataItemBean> data, int page) {
        super(context, data);
        mPage = page;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_project_ipo_capital;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Read on every bind, so after changing it the rows must be rebound for the highlight to
     * update.
     */
    private String mKeyWord;

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    /**
     * Inner class, so bindTo uses the adapter's mContext, mData, mPage and mKeyWord.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each view below is set in both of its states, so a reused holder carries nothing over
         * from an earlier row. The tags are the exception: they are set only when mPage is 1 or 2.
         */
        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);
            // The logo is always requested, with a 1:1 placeholder and corner radius 4. This
            // adapter has no text-initial fallback.
            ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            // An empty or null stage name hides the round label.
            if (!TextUtil.isEmpty(bean.getStage_now())) {//轮次
                tv_stage.setText(bean.getStage_now());
                tv_stage.setVisibility(View.VISIBLE);
            } else {
                tv_stage.setVisibility(View.GONE);
            }

            // Start empty so StringUtils gets "" rather than null when no source below fills them.
            // Any page other than 1 or 2 leaves all three empty.
            String stage = "";
            String financing_amount = "";
            String date_published = "";
            if (mPage == 1) {
                List<ParticipationEventBean> mList = bean.getParticipation_event();
                // Only the first participation event is used. An empty list or a null first
                // element leaves the three strings empty.
                if (mList != null && mList.size() > 0) {
                    if (mList.get(0) != null) {
                        stage = mList.get(0).getShow_stage_name();
                        financing_amount = mList.get(0).getAmount_displayed();
                        date_published = mList.get(0).getDate_published();
                    }
                }
                String tags1 = ConvertUitls.stageShow_3(bean.getHead_office_province(), bean.getIndustry());//项目标签
                TagsUtils.setTagsAllBlue(mContext, tags1, llAddTags, tfFlowlayout);
            } else if (mPage == 2) {
                stage = bean.getShow_stage_name();
                financing_amount = bean.getAmount_displayed();
                date_published = bean.getDate_published();
                String tags1 = ConvertUitls.stageShow_3(bean.getHead_office_province_data(), bean.getHead_office_city_data(), bean.getSector_data());//项目标签
                TagsUtils.setTagsAllBlue(mContext, tags1, llAddTags, tfFlowlayout);
            }


            // Visibility depends on StringUtils.getStage, but the displayed text comes from
            // StringUtils.getStageDefalt over the same values.
            if (!TextUtils.isEmpty(StringUtils.getStage(stage, financing_amount, date_published))) {
                tv_finance_small_content.setText(mContext.getString(R.string.参投轮次_) + StringUtils.getStageDefalt(stage, financing_amount, date_published));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            String title = bean.getName();
            // With a non-empty keyword, TextViewUtils.setTextviewColor sets the title and colours
            // the keyword within it. Otherwise the plain name is shown.
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, title, mKeyWord);
            } else {
                tvFinanceTitle.setText(title);
            }

            // Comparing from the literal side keeps a null status from throwing; any value other
            // than "1" hides the badge.
            if ("1".equals(bean.getBp_status())) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }

            // Hides the last row's divider but keeps its space, because it is INVISIBLE rather
            // than GONE. With 3 rows, only position 2 hides it.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

            // Passes both the company id and the project's unique id to the detail screen, unlike
            // FinanceEventFundAdapter, which passes null for the second.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });

        }
    }

    /**
     * Set through setShareOnClickListener. shareFlashOnClick takes the clicked view and a
     * NewItemBean.
     */
    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean itemBean);
    }

}
