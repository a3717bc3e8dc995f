/*
 * Fills a RecyclerView with project cards, one per ProjectDataItemBean: logo, title, slogan, a
 * funding-need box, highlights, location and industry tags, a BP badge and a divider. Every view
 * type uses the same item layout. createViewHolder wraps each item view in ViewHolder, whose
 * initItemView binds the fields and whose bindTo fills them from the bean at a position, using
 * mContext and mData from BaseRecyclerViewAdapter. A tap on a card opens GatherDetailActivity with
 * that project's company and project ids.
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
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_market.bean.CurrentFundingData;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class ProjectIpoBangLianJieAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {
    /**
     * Search keyword, set only by the four-argument constructor. When it is non-empty, bindTo
     * passes it with the title to TextViewUtils.setTextviewColor instead of calling plain setText.
     */
    private String mKeyWord;
    private int mPage;
    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View v, NewItemBean bean);
    }

    /**
     * Leaves mKeyWord null, so titles are shown without keyword handling.
     */
    public ProjectIpoBangLianJieAdapter(Context context, List<ProjectDataItemBean> dataList) {
        super(context, dataList);
    }

    public ProjectIpoBangLianJieAdapter(Context context, List<ProjectDataItemBean> dataList, int page) {
        super(context, dataList);
        mPage = page;
    }

    public ProjectIpoBangLianJieAdapter(Context context, List<ProjectDataItemBean> dataList, int page, String keyWord) {
        super(context, dataList);
        mPage = page;
        mKeyWord = keyWord;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // viewType is ignored: all rows share one layout.
        return R.layout.item_activity_project_ipo_banglianjie;
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_highlights)
        TextView tvLight;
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

        @BindView(R.id.tv_bp)
        TextView tv_bp;
        @BindView(R.id.tv_stage)
        TextView tv_stage;
        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View view) {
            super.initItemView(view);
            // Assigns the @BindView fields from view; bindTo relies on this having run for the
            // same holder.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);
            ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            CurrentFundingData currentFundingData = bean.getCurrent_funding_data();

            // Starts empty so tv_stage gets "" when the bean has no current funding data or no
            // stage data.
            String fundingStage = "";
            if (currentFundingData != null && currentFundingData.getFunding_stage_data()!=null) {
                fundingStage = currentFundingData.getFunding_stage_data().getValue();
                tv_stage.setVisibility(View.GONE);
            }else {
                tv_stage.setVisibility(View.GONE);
            }

            tv_stage.setText(fundingStage);

            // A null or empty slogan falls back to the R.string.未公开 resource text.
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            String next_funding_stage_name = bean.getNext_funding_stage_name();
            String next_funding_amount_display = bean.getNext_funding_amount_display();
            String next_funding_diluted_share = bean.getNext_funding_diluted_share();

            // The box shows only when is_next_funding_required is exactly "1". Null, "", "0" or
            // any other value hides it and clears the old text, which matters because holders are
            // reused for other rows.
            if (TextUtils.isEmpty(bean.getIs_next_funding_required()) || !bean.getIs_next_funding_required().equals("1")) {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            } else {
                ll_finance_small_bg.setVisibility(View.VISIBLE);
                // If getStage builds a non-empty summary from stage name, amount and diluted
                // share, the summary is prefixed with the R.string.在融_ text. Otherwise a fixed
                // resource message is shown while the box stays visible.
                if (!TextUtils.isEmpty(StringUtils.getStage(next_funding_stage_name, next_funding_amount_display, next_funding_diluted_share))) {
                    tv_finance_small_content.setText(mContext.getString(R.string.在融_) + StringUtils.getStage(next_funding_stage_name, next_funding_amount_display, next_funding_diluted_share));
                } else {
                    tv_finance_small_content.setText(mContext.getString(R.string.融资需求_具体细节请联系项目方详谈));
                }
            }
            // Highlights are hidden when empty; otherwise they are prefixed with a resource label
            // and made visible again.
            if (TextUtils.isEmpty(bean.getHighlights())) {
                tvLight.setVisibility(View.GONE);
            } else {
                tvLight.setText(mContext.getString(R.string.项目亮点_) + bean.getHighlights());
                tvLight.setVisibility(View.VISIBLE);
            }
            // Province, country and industry are joined by TagsUtils.tagAddSring and then split on
            // "、" into tags for tfFlowlayout and llAddTags.
            String tagAddSring = TagsUtils.tagAddSring(bean.getHead_office_province_name(), bean.getHead_office_country_name(), bean.getIndustry_name());
            TagsUtils.setTagsSplit(mContext, tagAddSring, llAddTags, tfFlowlayout, "、");

            String name = bean.getName();
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, name, mKeyWord);
            } else {
                tvFinanceTitle.setText(name);
            }
            // Putting the constant first keeps a null bp_status from throwing; anything but "1"
            // hides the badge.
            if ("1".equals(bean.getBp_status())) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }
            // With 5 items, position 4 hides the divider, and INVISIBLE keeps its space. The else
            // branch restores the divider on reused holders.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
            // A new listener per bind captures this row's bean, so a recycled holder never opens
            // the previous row's project.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

}
