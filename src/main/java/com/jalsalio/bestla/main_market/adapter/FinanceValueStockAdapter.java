/*
 * Lists ProjectDataItemBean projects in the item_activity_project_ipo_dujiaoshou layout. Each row
 * shows a logo, name, slogan, latest valuation, funding stage, latest funding event and location
 * and industry tags. The adapter supplies one holder type and one layout. The holder binds its
 * views with ButterKnife in initItemView, then bindTo writes each view from the bean on every
 * bind. The link icon, date line and bp label are hidden on every bind. A tap on the project area
 * opens GatherDetailActivity for the bean.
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
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class FinanceValueStockAdapter extends BaseRecyclerViewAdapter {
    public ShareOnClickListener mListener;

    /**
     * The list goes to the base class; the holder reads its size through mData to find the last
     * row.
     */
    public FinanceValueStockAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * 点击分享接口
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean bean);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // viewType is not consulted, so all rows share this one layout.
        return R.layout.item_activity_project_ipo_dujiaoshou;
    }

    /**
     * Row holder for one ProjectDataItemBean; its fields are wired by the ViewBinding class when
     * initItemView binds it.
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
        @BindView(R.id.tv_funding_amount_total)
        TextView tv_funding_amount_total;
        @BindView(R.id.tv_tv_funding_amount_name)
        TextView tv_tv_funding_amount_name;

        @BindView(R.id.tv_bestla_at_for_display)
        TextView tv_bestla_at_for_display;

        @BindView(R.id.iv_link_icon)
        ImageView iv_link_icon;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Must run before bindTo touches any field; it throws if the layout lacks a bound id.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);
            ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);

            //隐藏图标
            iv_link_icon.setVisibility(View.GONE);

            // An empty or null slogan is replaced by a fixed string resource.
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            //隐藏
            tv_bestla_at_for_display.setVisibility(View.GONE);
            // The valuation is shown exactly as the bean formats it; the next line puts a fixed
            // label under it, replacing the layout's text.
            tv_funding_amount_total.setText(bean.getCurrent_value_displayed());

            tv_tv_funding_amount_name.setText(mContext.getString(R.string.最新估值));

            String event_stage_name = bean.getEvent_stage_name();
            String event_amount = bean.getEvent_amount();
            String event_at_for_display = bean.getEvent_at_for_display();

            //融资阶段
            if(!TextUtils.isEmpty(event_stage_name)){
                tv_stage.setVisibility(View.VISIBLE);
            }else{
                tv_stage.setVisibility(View.GONE);
            }
            // The text is set in both cases, so a badge shown again later never keeps a previous
            // row's stage name.
            tv_stage.setText(event_stage_name);
            //最新融资事件
            if(!TextUtils.isEmpty(StringUtils.getStage("",event_amount,event_at_for_display))){
                // Reached only when getStage returns non-empty text for amount and date. The stage
                // is passed as an empty string, so this line shows only amount and date while the
                // stage name goes in tv_stage.
                tv_finance_small_content.setText(mContext.getString(R.string.最新融资事件_)+StringUtils.getStageDefalt("", event_amount, event_at_for_display));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            }else{
                // Otherwise the text is cleared and ll_finance_small_bg is set to GONE, so no
                // empty event box takes space.
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }

            //标签显示
            String tag=TagsUtils.tagAddSring(bean.getHead_office_province_name(),bean.getHead_office_country_name(),bean.getIndustry_name());
            // Tags come from the bean's own province, country and industry, with '、' passed as the
            // separator argument.
            TagsUtils.setTagsSplit(mContext, tag, llAddTags, tfFlowlayout, "、");


            String name = bean.getName();
            // The name is set without an empty check; null shows as blank text.
            tvFinanceTitle.setText(name);

            //影藏bp
            tv_bp.setVisibility(View.GONE);

            // Hides the divider only on the final row. For example, with 3 rows only position 2
            // hides it; INVISIBLE keeps the row's height unchanged.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
            // Unlike the XinSan adapter, the click goes on llPrjectItem rather than a whole-row
            // container. It is replaced on every bind, so a reused holder opens its current bean.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail screen in project mode with the bean's company id and
                    // unique id.
                    GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });

        }
    }
}
