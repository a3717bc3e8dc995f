/*
 * Shows ProjectDataItemBean entries as rows in a comparison list, each with a logo or initial
 * letter, slogan, funding stage, a BP indicator and a title that can be highlighted. The base
 * adapter takes the layout from getItemLayoutRes and its holders from createViewHolder. Each
 * ViewHolder binds its views with ButterKnife in initItemView and fills them in bindTo. The
 * keyword, set by constructor or setter, is read at bind time. A tap on iv_shanchu hands the row's
 * position and item to the listener registered with setShareOnClickListener, if there is one.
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
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.bean.CurrentFundingData;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class ProjectForDuibiAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {
    /**
     * Keyword highlighted in titles; null or empty means plain titles.
     */
    private String mKeyWord;
    private int mPage;


    public ProjectForDuibiAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }

    public ProjectForDuibiAdapter(Context context, List<ProjectDataItemBean> data, int page) {
        super(context, data);
        mPage = page;
    }

    /**
     * Sets page and keyword as it builds, so the first bind already highlights matches.
     */
    public ProjectForDuibiAdapter(Context context, List<ProjectDataItemBean> data, int page, String keyWord) {
        super(context, data);
        mPage = page;
        mKeyWord = keyWord;
    }

    /**
     * Only stores the keyword; rows already shown change only when they are bound again.
     */
    public void refreshSearchStr(String searchStr) {
        mKeyWord = searchStr;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // The same layout is used for every view type.
        return R.layout.item_activity_project_for_duibi;
    }

    @Override
    protected ProjectForDuibiAdapter.ViewHolder createViewHolder(View itemView) {
        return new ProjectForDuibiAdapter.ViewHolder(itemView);
    }

    /**
     * Same effect as refreshSearchStr.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }


    //   ***************************************************  item  *****************************************************************

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {

        /**
         * These fields are filled by the generated binding when initItemView runs and are nulled
         * again by unbind.
         */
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
        @BindView(R.id.iv_shanchu)
        ImageView iv_shanchu;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Must run before bindTo, which uses the bound views without null checks.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, final int position) {
            super.bindTo(bean, position);

            // A logo URL hides the letter badge and loads the image; otherwise the badge shows the
            // first character of the name.
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // The drawable is cleared so a recycled row does not keep the previous item's
                // logo.
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(bean.getName())) {
                    // Safe because the name is non-empty; for example "Acme" becomes "A".
                    tvFinanceOnrongzi.setText(bean.getName().substring(0, 1));
                    tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                } else {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());
            } else {
                // An empty slogan falls back to the R.string.未公开 text.
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }

            // Defaults stay empty when there is no current funding data or no stage data.
            String current_round = "";
            String total_amount = "";
            String publish_date = "";
            CurrentFundingData current_funding_data = bean.getCurrent_funding_data();
            if (current_funding_data != null) {
                if (current_funding_data.getFunding_stage_data() != null) {
                    current_round = current_funding_data.getFunding_stage_data().getValue();
                }
                total_amount = current_funding_data.getAmount_displayed();
                publish_date = current_funding_data.getDate_published_for_display();
            }

            // The stage label is shown only when a stage value exists and is hidden otherwise, so
            // recycled rows do not keep an old stage.
            if (!TextUtil.isEmpty(current_round)) {
                tv_stage.setText(current_round);
                tv_stage.setVisibility(View.VISIBLE);
            } else {
                tv_stage.setVisibility(View.GONE);
            }

            String project_name = bean.getName();

            if (project_name != null) {
                // Strips italic tags before display; for example "<i>Ac</i>me" becomes "Acme".
                project_name = project_name.replaceAll("<i>", "").replaceAll("</i>", "");
            }

            // Highlighting runs on the stripped name, so the tags never show up as text.
            if (!TextUtils.isEmpty(mKeyWord)) {
                TextViewUtils.setTextviewColor(tvFinanceTitle, project_name, mKeyWord);
            } else {
                tvFinanceTitle.setText(project_name);
            }

            // The BP indicator shows when either bp_status or have_bp equals "1".
            if (bean.getBp_status().equals("1") || bean.getHave_bp().equals("1")) {
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }

            // The position is the one captured at this bind, so the listener gets the row index as
            // it was when the row was last bound.
            iv_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.shareFlashOnClick(position, bean);
                    }
                }
            });
        }
    }


    /**
     * Delete-icon callback; when it is null, taps on iv_shanchu are ignored.
     */
    public ProjectForDuibiAdapter.ShareOnClickListener mListener;

    public void setShareOnClickListener(ProjectForDuibiAdapter.ShareOnClickListener listener) {
        mListener = listener;
    }

    //button的点击事件接口
    public interface ShareOnClickListener {
        /**
         * Receives the row's bound position and its item.
         */
        void shareFlashOnClick(int position, ProjectDataItemBean aBean);
    }
}
