/*
 * Fills a RecyclerView with project cards for ProjectDataItemBean rows. Each card shows a logo or
 * initial, title, slogan, a line built from bestla_at_for_display, a current value, the latest
 * funding event, and location and industry tags. Every view type uses one layout. createViewHolder
 * wraps each item view in ViewHolder, whose initItemView binds its fields and whose bindTo fills
 * them from the bean, using mContext and mData from BaseRecyclerViewAdapter. mPage, passed at
 * construction, decides whether the bestla_at_for_display line is shown, and mKeyWord decides
 * whether the title goes through keyword handling. A tap on a card opens GatherDetailActivity for
 * the project.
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
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class ProjectIpoDuJiaoShouAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {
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
     * Leaves mPage at 0 and mKeyWord null, so the bestla_at_for_display line is shown and titles
     * are set as plain text.
     */
    public ProjectIpoDuJiaoShouAdapter(Context context, List<ProjectDataItemBean> dataList) {
        super(context, dataList);
    }

    public ProjectIpoDuJiaoShouAdapter(Context context, List<ProjectDataItemBean> dataList, int page) {
        super(context, dataList);
        mPage = page;
    }

    public ProjectIpoDuJiaoShouAdapter(Context context, List<ProjectDataItemBean> dataList, int page, String keyWord) {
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
        // viewType is ignored: every row inflates this layout.
        return R.layout.item_activity_project_ipo_dujiaoshou;
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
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
        @BindView(R.id.tv_funding_amount_total)
        TextView tv_funding_amount_total;
        @BindView(R.id.tv_tv_funding_amount_name)
        TextView tv_tv_funding_amount_name;
        @BindView(R.id.tv_stage)
        TextView tv_stage;
        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;

        @BindView(R.id.tv_bestla_at_for_display)
        TextView tv_bestla_at_for_display;
        @BindView(R.id.iv_link_icon)
        ImageView iv_link_icon;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View view) {
            super.initItemView(view);
            // Assigns the @BindView fields; bindTo needs them set.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);

            // With a logo URL, the image is loaded and the letter view hidden. Without one, the
            // old image is cleared, since holders are reused, and the first character of the name
            // stands in; for example, a name "Xyz" shows "X".
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(bean.getName())) {
                    tvFinanceOnrongzi.setText(bean.getName().substring(0, 1));
                    tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                } else {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                }
            }
            // The link icon is hidden on every bind.
            iv_link_icon.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            tv_bestla_at_for_display.setText(bean.getBestla_at_for_display() + mContext.getString(R.string.成为独角兽));
            // Only an adapter built with page 6 hides this line; any other page, including the
            // default 0, shows it.
            if (mPage == 6) {
                tv_bestla_at_for_display.setVisibility(View.GONE);
            } else {
                tv_bestla_at_for_display.setVisibility(View.VISIBLE);
            }
            // The value is shown unless it is empty per TextUtil.isEmpty, "0.00", "0", or equal to
            // the R.string._0_00亿 text. Those zero-like values show the R.string.未披露 text instead.
            // Both labels are made visible in either case.
            if (!TextUtil.isEmpty(bean.getCurrent_value_displayed()) && !bean.getCurrent_value_displayed().equals("0.00") && !bean.getCurrent_value_displayed().equals("0") && !bean.getCurrent_value_displayed().equals(mContext.getString(R.string._0_00亿))) {
                tv_funding_amount_total.setVisibility(View.VISIBLE);
                tv_tv_funding_amount_name.setVisibility(View.VISIBLE);

                tv_funding_amount_total.setText(bean.getCurrent_value_displayed());
            } else {
                tv_funding_amount_total.setVisibility(View.VISIBLE);
                tv_tv_funding_amount_name.setVisibility(View.VISIBLE);
                tv_funding_amount_total.setText(mContext.getString(R.string.未披露));
            }
            // The event's stage, amount and at_for_display feed both calls: getStage only decides
            // whether the box appears, while getStageDefalt builds the text shown after the label.
            String fundingStage = bean.getEvent_stage_name();
            String fundingAmount = bean.getEvent_amount();
            String dilutedShare = bean.getEvent_at_for_display();
            tv_stage.setVisibility(View.GONE);
            tv_stage.setText(fundingStage);
            if (!TextUtils.isEmpty(StringUtils.getStage(fundingStage, fundingAmount, dilutedShare))) {
                tv_finance_small_content.setText(mContext.getString(R.string.最新融资事件_) + StringUtils.getStageDefalt(fundingStage, fundingAmount, dilutedShare));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }
            // Tags come from province, country and industry, joined by TagsUtils.tagAddSring and
            // split on "、" into the flow layout.
            String tagAddSring = TagsUtils.tagAddSring(bean.getHead_office_province_name(), bean.getHead_office_country_name(), bean.getIndustry_name());

            TagsUtils.setTagsSplit(mContext, tagAddSring, llAddTags, tfFlowlayout, "、");

            String name = bean.getName();
            // A non-empty mKeyWord, set by the four-argument constructor, sends the title through
            // TextViewUtils.setTextviewColor.
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, name, mKeyWord);
            } else {
                tvFinanceTitle.setText(name);
            }
            // The BP badge is hidden for every row here.
            tv_bp.setVisibility(View.GONE);
            // Only the last row (for example, position 9 of 10) hides the divider, keeping its
            // space; other rows restore it on reused holders.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
            // Replaced on each bind so the click opens the project of the row now bound.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

}
