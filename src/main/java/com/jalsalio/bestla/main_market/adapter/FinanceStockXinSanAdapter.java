/*
 * Shows a list of StockListBean rows, each with a nested project, in the
 * item_activity_finance_stock_xinsan layout. createViewHolder and getItemLayoutRes give the base
 * adapter one holder type and one layout for every row. The holder binds its views with
 * ButterKnife in initItemView, then bindTo fills them from the bean and its ProjectDataItemBean.
 * Because holders are reused across rows, each bind writes or resets every view it touches,
 * including in the branches for empty data. Tapping a row opens GatherDetailActivity for that
 * bean's company and id.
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
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class FinanceStockXinSanAdapter extends BaseRecyclerViewAdapter {
    public ShareOnClickListener mListener;
    private String mPageType;

    /**
     * The list goes to the base class; the holder's last-row check reads its size back through
     * mData.
     */
    public FinanceStockXinSanAdapter(Context context, List<StockListBean> data, String page_type) {
        super(context, data);
        mPageType = page_type;
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View itemView) {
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
        // viewType is ignored, so every row inflates this same layout whatever type the base
        // adapter asks for.
        return R.layout.item_activity_finance_stock_xinsan;
    }

    /**
     * Row holder for one StockListBean; its annotated fields are filled by the ViewBinding class
     * when initItemView binds it.
     */
    class ViewHolder extends BaseRecyclerViewHolder<StockListBean> {
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_bp)
        TextView tv_bp;
        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.ll_xinsanban)
        LinearLayout ll_xinsanban;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_onrongzi)
        TextView tvFinanceOnrongzi;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;
        @BindView(R.id.tv_ipo_date)
        TextView tv_ipo_date;
        @BindView(R.id.tv_guapai_state)
        TextView tv_guapai_state;
        @BindView(R.id.view_bouttom)
        View viewBouttom;

        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fields stay null until this runs, so it must come before any bindTo; a layout
            // missing one of the bound ids throws here.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final StockListBean bean, final int position) {
            super.bindTo(bean, position);

            // Date and stage name are set straight from the bean with no empty check; TextView
            // shows an empty string when given null.
            tv_ipo_date.setText(bean.getIpo_date_for_display());
            tv_guapai_state.setText(bean.getEvent_stage_name());

            String event_stage_name = bean.getEvent_stage_name();
            String event_amount = bean.getEvent_amount();
            String event_at_for_display = bean.getEvent_at_for_display();
            //最新融资事件
            if (!TextUtils.isEmpty(StringUtils.getStageDefalt(event_stage_name, event_amount, event_at_for_display))) {
                // Reached only when getStageDefalt returns non-empty text for stage, amount and
                // date. The shown text is the label string, a full-width colon and that result.
                tv_finance_small_content.setText(mContext.getString(R.string.最新融资事件) + "：" + StringUtils.getStageDefalt(event_stage_name, event_amount, event_at_for_display));
                ll_xinsanban.setVisibility(View.VISIBLE);
            } else {
                // On empty text, the text is cleared and ll_xinsanban is set to GONE, so the row
                // takes no space and a reused holder shows no earlier event.
                tv_finance_small_content.setText("");
                ll_xinsanban.setVisibility(View.GONE);
            }


            ProjectDataItemBean project_data = bean.getProject_data();
            // Location starts as empty strings so the tag line below still gets values when the
            // bean has no project.
            String head_office_country_name = "";
            String head_office_province_name = "";
            if (project_data != null) {
                head_office_country_name = project_data.getHead_office_country_name();
                head_office_province_name = project_data.getHead_office_province_name();
                //logo
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, project_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                tvFinanceTitle.setText(project_data.getName());
                if (!TextUtils.isEmpty(project_data.getSlogan())) {
                    tvSlogan.setText(project_data.getSlogan());
                } else {
                    // An empty or null slogan falls back to a fixed string resource rather than
                    // leaving the line blank.
                    tvSlogan.setText(mContext.getString(R.string.未公开));
                }

                // The divider is hidden only under the last row. For example, with 5 rows
                // mData.size() - 1 is 4, so only position 4 hides it. INVISIBLE rather than GONE
                // keeps its height, so the last row stays the same size.
                if (position == mData.size() - 1) {
                    viewBouttom.setVisibility(View.INVISIBLE);
                } else {
                    viewBouttom.setVisibility(View.VISIBLE);
                }
            } else {
                // With no project, the logo is reset to the placeholder drawable and the title and
                // slogan are cleared, so a reused holder keeps nothing from its previous row.
                ivFinanceOnrongzi.setImageResource(R.drawable.zhanwei_img_1_1_4);
                tvFinanceTitle.setText("");
                tvSlogan.setText("");
                // Same last-row rule as the branch above, written as one expression.
                viewBouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            // Tag text is built from province, country and the bean's industry name; with no
            // project the first two are the empty defaults.
            String tag = TagsUtils.tagAddSring(head_office_province_name, head_office_country_name, bean.getIndustry_name());
            // '、' is passed as the separator argument, together with both tag containers that
            // TagsUtils fills.
            TagsUtils.setTagsSplit(mContext, tag, llAddTags, tfFlowlayout, "、");

            // A new listener replaces the old one on every bind, so a reused holder always opens
            // the bean it now shows. bean is final so the anonymous class can capture it.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail screen in project mode, keyed by the bean's company id and
                    // its own unique id.
                    GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });

        }
    }
}
