/*
 * Renders a list of financing events as rows of the shared item_activity_project_ipo_capital
 * layout. The adapter supplies the layout and creates a ViewHolder per row. ViewHolder.bindTo then
 * fills the row from one FinanceEventItemBean and its nested ProjectDataBean: round label, stage
 * summary, title, logo or initial, slogan, location and sector tags, and a click that opens the
 * project detail. Views are bound by ButterKnife in initItemView, which must happen before bindTo
 * touches any field.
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
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

/**
 * The row list is held by the base class as mData. The bottom divider logic in bindTo reads it to
 * find the last position.
 */
public class FinanceEventFundAdapter extends BaseRecyclerViewAdapter<FinanceEventItemBean> {


    public FinanceEventFundAdapter(Context context, List<FinanceEventItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every view type maps to the same layout, which is also used by FinanceIpoAdapter. That
        // is why both holders bind the same set of ids.
        return R.layout.item_activity_project_ipo_capital;
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceEventItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    private String mKeyWord;

    public void setKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }

    /**
     * Non-static inner class, so bindTo can read the adapter's mContext and mData directly.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {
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
        @BindView(R.id.tv_stage)
        TextView tv_stage;
        @BindView(R.id.tv_bp)
        TextView tv_bp;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Fills the @BindView fields from itemView through
            // FinanceEventFundAdapter$ViewHolder_ViewBinding. It throws if any id is absent from
            // the layout.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FinanceEventItemBean financeEventItemBean, final int position) {
            super.bindTo(financeEventItemBean, position);
            if (!TextUtil.isEmpty(financeEventItemBean.getFunding_stage_name())) {//轮次
                tv_stage.setVisibility(View.VISIBLE);
                tv_stage.setText(financeEventItemBean.getFunding_stage_name());
            } else {
                tv_stage.setVisibility(View.GONE);
            }
            // Defaults to "" so StringUtils receives an empty stage rather than null when the
            // event has no stage data.
            String stae = "";
            if (financeEventItemBean.getFunding_stage_data() != null) {
                stae = financeEventItemBean.getFunding_stage_data().getValue();//轮次
            }
            String financing_amount = financeEventItemBean.getAmount_displayed();
            String date_published = financeEventItemBean.getDate_published_for_display();
            // Visibility is decided by StringUtils.getStage, but the text shown comes from
            // StringUtils.getStageDefalt with the same three arguments.
            if (!TextUtils.isEmpty(StringUtils.getStage(stae, financing_amount, date_published))) {
                tv_finance_small_content.setText(mContext.getString(R.string.参投轮次_) + StringUtils.getStageDefalt(stae, financing_amount, date_published));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }


            // The project may be absent. Then the title is blanked, and the else branch further
            // down resets the logo, slogan, tags and click.
            FinanceEventItemBean.ProjectDataBean project_data = financeEventItemBean.getProject_data();
            String namePro = "";
            if (project_data != null) {
                namePro = project_data.getName();
                tvFinanceTitle.setText(project_data.getName());
            } else {
                tvFinanceTitle.setText("");
            }

            if (project_data != null) {
                // With no logo URL the image is cleared, and the first character of the project
                // name stands in for it.
                if (TextUtils.isEmpty(project_data.getLogo_full_path())) {
                    iv_finance_onrongzi.setImageDrawable(null);
                    // 无头像时显示名称首字
                    if (!TextUtils.isEmpty(namePro)) {
                        // Safe because namePro was checked non-empty. For example, "Acme" shows
                        // "A". This takes one UTF-16 char, not a full code point.
                        tv_finance_onrongzi.setText(namePro.substring(0, 1));
                        tv_finance_onrongzi.setVisibility(View.VISIBLE);
                    } else {
                        tv_finance_onrongzi.setVisibility(View.GONE);
                    }
                } else {
                    tv_finance_onrongzi.setVisibility(View.GONE);
                    // The initial is hidden first so it never overlaps a loaded logo. The 1:1
                    // placeholder shows until the image arrives, and 4 is passed as the corner
                    // radius.
                    ImageLoad.loadCicleRadiusImage(mContext, iv_finance_onrongzi, project_data.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                }
                // An empty or null slogan falls back to a fixed string resource rather than
                // leaving the line blank.
                if (!TextUtils.isEmpty(project_data.getSlogan())) {
                    tvSlogan.setText(project_data.getSlogan());
                } else {
                    tvSlogan.setText(mContext.getString(R.string.未公开));
                }

                //添加标签
                String tags = ConvertUitls.stageShow_2(project_data.getHead_office_province_data(), ArrayListUtils.subArrayList(project_data.getSector_data(), 2));
                // The province plus the sector list cut by ArrayListUtils.subArrayList(…, 2) are
                // joined by ConvertUitls.stageShow_2. The result is then split on "/" into tags in
                // the flow layout.
                TagsUtils.setTagsSplit(mContext, tags, llAddTags, tfFlowlayout, "/");

                // This adapter never shows the BP badge for a row that has project data.
                tv_bp.setVisibility(View.GONE);
                llPrjectItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is re-read at click time and both the project and its company
                        // id are null-checked. A row without an id therefore ignores the click.
                        if (financeEventItemBean.getProject_data() != null && financeEventItemBean.getProject_data().getCompany_unique_id() != null) {
                            IntentToUtils.intentToDetail(mContext, financeEventItemBean.getProject_data().getCompany_unique_id(), null, GatherDetailActivity.gather_type_project);
                        }
                    }
                });
            } else {
                // Resets every project view, and removes the click listener, so a reused holder
                // does not open a previous row's project.
                tv_finance_onrongzi.setVisibility(View.GONE);
                iv_finance_onrongzi.setImageDrawable(null);
                tvSlogan.setText("");
                TagsUtils.setTagsSplit(mContext, "", llAddTags, tfFlowlayout, "/");
                llPrjectItem.setOnClickListener(null);
            }

            // The divider on the last row is made INVISIBLE rather than GONE, so the row keeps its
            // height. With 5 items, only position 4 hides it.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stored through setShareOnClickListener. shareFlashOnClick receives the clicked view and a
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
