/*
 * Shows a list of `ProjectDataItemBean` rows in one layout, each with logo, title, slogan, stage,
 * tags, a latest-financing strip, a BP badge and a divider. `mPage`, fixed at construction,
 * chooses where the financing stage, amount and date come from and how the region and industry
 * tags are built. `setKeyWord` sets a term that `bindTo` highlights in the title. Tapping a row
 * opens the project detail screen through `IntentToUtils`.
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

public class FinanceIpoValueAdapter extends BaseRecyclerViewAdapter {

    /**
     * Read on every `bindTo`, so rows already on screen change only after they are bound again.
     */
    private String mKeyWord;//关键字
    /**
     * Value 1 takes financing data from the first participation event; value 2 takes it from the
     * bean's own fields. Any other value leaves the stage, amount and date empty and sets no tags.
     */
    private int mPage;

    public FinanceIpoValueAdapter(Context context, List<ProjectDataItemBean> data, int page) {
        super(context, data);
        mPage = page;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every row uses this single layout, whatever `viewType` is.
        return R.layout.item_activity_project_ipo_capital;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    /**
     * Binds one `ProjectDataItemBean` into a recycled row. Each visibility and text is set on
     * every call so no values carry over from the previous bean.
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
            // Fills the `@BindView` fields; `bindTo` uses them without null checks.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);
            // Loads the logo with corner radius 4, showing the placeholder drawable while loading
            // or when no image is available.
            ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            // An empty or null slogan falls back to the `未公开` string resource.
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }
            // Both branches set visibility so a reused row that showed a stage hides it when the
            // new bean has none.
            if (!TextUtil.isEmpty(bean.getStage_now())) {
                tv_stage.setText(bean.getStage_now());
                tv_stage.setVisibility(View.VISIBLE);
            } else {
                tv_stage.setVisibility(View.GONE);
            }
            // Each of the three values starts empty, filled below from the page-specific source,
            // then passed together to `StringUtils`.
            String stage_name = "";//本次融资事件的融资阶段
            String show_event_amount = "";//本次融资金额，可显示的
            String showDateTime = "";//融资时间：用于展示
            if (mPage == 1) {
                List<ParticipationEventBean> participation_event = bean.getParticipation_event();
                // Only the first event is used; a null list, an empty list or a null first element
                // leaves all three values empty.
                if (participation_event != null && participation_event.size() > 0 && participation_event.get(0) != null) {
                    stage_name = participation_event.get(0).getShow_stage_name();
                    show_event_amount = participation_event.get(0).getAmount_displayed();
                    showDateTime = participation_event.get(0).getDate_published();
                }
                String add = ConvertUitls.stageShow_3(bean.getHead_office_province(), bean.getIndustry());
                TagsUtils.setTagsAllBlue(mContext, add, llAddTags, tfFlowlayout);
            } else if (mPage == 2) {
                stage_name = bean.getShow_stage_name();
                show_event_amount = bean.getEvent_amount();
                showDateTime = bean.getEvent_at_for_display();
                // Page 2 reads the `*_name` fields and calls the three-argument `stageShow_3` with
                // an empty middle argument.
                String add = ConvertUitls.stageShow_3(bean.getHead_office_province_name(), "", bean.getIndustry_name());
                TagsUtils.setTagsAllBlue(mContext, add, llAddTags, tfFlowlayout);
            }
            // `getStage` serves only as the test for whether the strip is shown. The visible text
            // comes from `getStageDefalt` with the same three arguments, prefixed by the `最新融资事件_`
            // string.
            if (!TextUtils.isEmpty(StringUtils.getStage(stage_name, show_event_amount, showDateTime))) {
                tv_finance_small_content.setText(mContext.getString(R.string.最新融资事件_) + StringUtils.getStageDefalt(stage_name, show_event_amount, showDateTime));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                // Clears the text as well as hiding the strip, so no old event text remains in the
                // row.
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            String textName = bean.getName();
            // With a keyword set, `TextViewUtils` writes the title with the matching part
            // coloured; otherwise the plain name is shown.
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, textName, mKeyWord);
            } else {
                tvFinanceTitle.setText(textName);
            }
            // Only the exact string "1" shows the BP badge.
            if (bean.getBp_status().equals("1")) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }


            // The last row hides its divider; `INVISIBLE` keeps the divider's space, so row
            // heights stay equal. For example, with 5 items, position 4 hides it and positions 0–3
            // show it.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind, capturing the current bean. This way a recycled
            // row opens the project now shown, using its company id, project id and the project
            // gather type.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

    /**
     * Callback type for a share tap on a `NewItemBean`.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean bean);
    }

    /**
     * Listener stored by `setShareOnClickListener`; may be null if never set.
     */
    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
}
