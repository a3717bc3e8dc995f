/*
 * Renders project rows from AiProjectItemBean: full name, a logo or a one-letter fallback, title,
 * slogan, industry tags, funding stage, scenario and score. The adapter extends the raw
 * BaseRecyclerViewAdapter type, while ViewHolder is typed to AiProjectItemBean, so bindTo receives
 * the items of the list given to the constructor. ButterKnife fills the view fields in
 * initItemView. bindTo then sets every view on each bind, hiding the views that have no data, so a
 * recycled row doesn't keep values from a previous project.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.bean.AiProjectItemBean;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

public class AiProjectAdapter extends BaseRecyclerViewAdapter {

    private String mKeyWord;

    public AiProjectAdapter(Context context, List<AiProjectItemBean> entityList) {
        super(context, entityList);
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean itemBean);

    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    public AiProjectAdapter.ShareOnClickListener mListener;

    @Override
    protected BaseRecyclerViewHolder<AiProjectItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_project_ai;
    }

    class ViewHolder extends BaseRecyclerViewHolder<AiProjectItemBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView iv_finance_onrongzi;
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;

        @BindView(R.id.tv_finance_onrongzi)
        TextView tv_finance_onrongzi;
        @BindView(R.id.tv_bp)
        TextView tv_bp;
        @BindView(R.id.tv_changjing)
        TextView tv_changjing;
        @BindView(R.id.tv_score)
        TextView tv_score;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(AiProjectItemBean itemBean, int position) {
            super.bindTo(itemBean, position);
            tv_name.setText(itemBean.getFull_name());
            // With a logo URL, the text initial is hidden and the image loads with corner radius
            // 4, centre-inside scaling and a placeholder drawable.
            if (!TextUtils.isEmpty(itemBean.getLogo_full_path())) {
                tv_finance_onrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, iv_finance_onrongzi, itemBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // Without a logo the image is cleared, so a recycled row can't keep a previous
                // project's logo. The fallback initial is the first character of the name, so
                // "Acme" shows "A", and an empty or null name hides the initial.
                iv_finance_onrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(itemBean.getName())) {
                    tv_finance_onrongzi.setText(itemBean.getName().substring(0, 1));
                    tv_finance_onrongzi.setVisibility(View.VISIBLE);
                } else {
                    tv_finance_onrongzi.setVisibility(View.GONE);
                }
            }

            tvFinanceTitle.setText(itemBean.getName());

            tvSlogan.setText(itemBean.getSlogan());
            // TagsUtils fills the flow layout from the industries list using its all-blue tag
            // style.
            TagsUtils.setTagsAllBlue(mContext, itemBean.getIndustries(), tfFlowlayout);

            // The funding-stage badge is shown only when the stage string is non-empty.
            if (!TextUtils.isEmpty(itemBean.getCurrent_funding_stage())) {
                tv_bp.setText(itemBean.getCurrent_funding_stage());
                tv_bp.setVisibility(View.VISIBLE);
            } else {
                tv_bp.setVisibility(View.GONE);
            }
            // The scenario is inserted into the 应用场景x format string.
            tv_changjing.setText(mContext.getString(R.string.应用场景x, itemBean.getScenario()));
            tv_score.setText(itemBean.getScore());

        }


    }
}
