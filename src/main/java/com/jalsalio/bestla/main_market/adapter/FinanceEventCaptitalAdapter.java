/*
 * Fills one row of a list of financing events from a FinanceEventItemBean: the funding stage name,
 * a stage, amount and date summary, and the project's title, logo or initial, slogan, and
 * province, country and industry tags. The base adapter supplies the context, data list and
 * inflation, and this class gives it one row layout and a ViewHolder. The holder binds its views
 * in initItemView and sets every one of them in bindTo, so a recycled row keeps nothing from its
 * previous item. Tapping the row opens a detail screen for the event's company id through
 * IntentToUtils.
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
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FinanceEventCaptitalAdapter extends BaseRecyclerViewAdapter<FinanceEventItemBean> {
    private String mKeyWord;
    public ShareOnClickListener mListener;

    public FinanceEventCaptitalAdapter(Context context, List<FinanceEventItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // All view types share this row layout, the same one the people variant of this adapter
        // returns.
        return R.layout.item_activity_project_ipo_capital;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceEventItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Holds one row's views; bindTo sets or clears each of them on every call, because the holder
     * is reused for other items.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {

        @BindView(R.id.tv_stage)
        TextView tv_stage;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView iv_finance_onrongzi;
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;
        @BindView(R.id.view_bouttom)
        View viewBouttom;
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.tv_finance_onrongzi)
        TextView tv_finance_onrongzi;
        @BindView(R.id.tv_bp)
        TextView tv_bp;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields from the row's views, and throws if the layout lacks one
            // of their ids.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FinanceEventItemBean financeEventItemBean, final int position) {
            super.bindTo(financeEventItemBean, position);

            // The stage label shows the funding stage name as it is and is hidden when the name is
            // empty.
            if (!TextUtil.isEmpty(financeEventItemBean.getFunding_stage_name())) {
                tv_stage.setVisibility(View.VISIBLE);
                tv_stage.setText(financeEventItemBean.getFunding_stage_name());
            } else {
                tv_stage.setVisibility(View.GONE);
            }
            String funding_stage_name = financeEventItemBean.getFunding_stage_name();
            String amount_displayed = financeEventItemBean.getAmount_displayed();
            String date_published_for_display = financeEventItemBean.getDate_published_for_display();
            // getStage decides whether the summary shows, while its text comes from getStageDefalt
            // behind a string-resource prefix. With empty getStage text, the label is cleared and
            // its background hidden.
            if (!TextUtils.isEmpty(StringUtils.getStage(funding_stage_name, amount_displayed, date_published_for_display))) {
                tv_finance_small_content.setText(mContext.getString(R.string.参投轮次_) + StringUtils.getStageDefalt(funding_stage_name, amount_displayed, date_published_for_display));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }
            FinanceEventItemBean.ProjectDataBean project_data = financeEventItemBean.getProject_data();
            // Title, logo, slogan, tags and the item click come from project data and are
            // cleared when it is absent.
            if (project_data != null) {
                String project_name = "";
                if (project_data != null) {
                    project_name = project_data.getName();
                    tvFinanceTitle.setText(project_data.getName());
                } else {
                    tvFinanceTitle.setText("");
                }
                // A logo path takes priority: the initial is hidden and the logo loads with the
                // placeholder drawable, a corner value of 4 and centered scaling.
                if (project_data != null && !TextUtils.isEmpty(project_data.getLogo_full_path())) {
                    tv_finance_onrongzi.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, iv_finance_onrongzi, project_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    // Removes any image left from a previous item before the initial letter is
                    // shown.
                    iv_finance_onrongzi.setImageDrawable(null);
                    if (!TextUtils.isEmpty(project_name)) {
                        // Index 0 exists because the name was checked to be non-empty; a name of
                        // Acme shows A.
                        tv_finance_onrongzi.setText(project_name.substring(0, 1));
                        tv_finance_onrongzi.setVisibility(View.VISIBLE);
                    } else {
                        tv_finance_onrongzi.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(project_data.getSlogan())) {
                    tvSlogan.setText(project_data.getSlogan());
                } else {
                    tvSlogan.setText(mContext.getString(R.string.未公开));
                }
                // Tags come from the project's province, country and industry names, merged by
                // tagAddSring and split again on the separator into the flow layout.
                String tags = TagsUtils.tagAddSring(project_data.getHead_office_province_name(), project_data.getHead_office_country_name(), project_data.getIndustry_name());
                TagsUtils.setTagsSplit(mContext, tags, llAddTags, tfFlowlayout, "、");
                tv_bp.setVisibility(View.GONE);
                llPrjectItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the event's own company id, not the
                        // project's; only the project branch sets this listener.
                        IntentToUtils.intentToDetail(mContext, financeEventItemBean.getCompany_unique_id(), null, GatherDetailActivity.gather_type_project);
                    }
                });
            } else {
                // Without project data the slogan uses the same string resource as a missing
                // slogan, and the tags are built from three nulls, so tagAddSring decides what an
                // empty tag set shows.
                tvFinanceTitle.setText("");
                tv_finance_onrongzi.setVisibility(View.GONE);
                iv_finance_onrongzi.setImageResource(R.drawable.zhanwei_img_1_1_4);
                tvSlogan.setText(mContext.getString(R.string.未公开));
                TagsUtils.setTagsSplit(mContext, TagsUtils.tagAddSring(null, null, null), llAddTags, tfFlowlayout, "、");
                tv_bp.setVisibility(View.GONE);
                // Removing the listener stops a recycled row from opening the previous item's
                // detail screen.
                llPrjectItem.setOnClickListener(null);
            }
            // The bottom divider is hidden only for the last item of the list, and INVISIBLE keeps
            // its space so the row height stays the same.
            if (position == FinanceEventCaptitalAdapter.this.mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Callback that receives the clicked view and the news item to share.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View v, NewItemBean item);
    }
}
