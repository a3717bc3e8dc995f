/*
 * Renders FinanceEventItemBean items as project rows. Each row shows the name, the display time,
 * the logo, an optional stage line, location and industry tags, and an optional funding-stage
 * label. ViewHolder binds its views with ButterKnife in initItemView, and bindTo refills all of
 * them on every bind. Tapping a row opens the project detail through IntentToUtils. The bottom
 * divider is hidden on the last row by comparing the position with the size of mData.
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
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

public class LpDirectCompanyAdapter extends BaseRecyclerViewAdapter {
    private String mKeyWord;


    public LpDirectCompanyAdapter(Context context, List<FinanceEventItemBean> data) {
        super(context, data);
    }

    @Override
    protected BaseRecyclerViewHolder<FinanceEventItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View v, NewItemBean bean);

    }

    /**
     * One layout serves every row regardless of viewType.
     */
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_direct_company;
    }

    /**
     * Every optional view gets an explicit VISIBLE or GONE on each bind, so a recycled row never
     * keeps the state of a previous item.
     */
    class ViewHolder extends BaseRecyclerViewHolder<FinanceEventItemBean> {


        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView iv_finance_onrongzi;
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_finance_lp)
        TextView tv_finance_lp;
        @BindView(R.id.view_bouttom)
        View viewBouttom;


        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;

        @BindView(R.id.tv_finance_onrongzi)
        TextView tv_finance_onrongzi;
        @BindView(R.id.tv_stage)
        TextView tv_stage;
        @BindView(R.id.tv_time)
        TextView tv_time;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FinanceEventItemBean bean, final int position) {
            super.bindTo(bean, position);


            String project_name = bean.getProject_name();

            tvFinanceTitle.setText(bean.getProject_name());
            tv_time.setText(bean.getCurrent_event_time_for_display());
            // The logo is loaded with corner radius 4 and CENTER_INSIDE, with zhanwei_img_1_1_4
            // passed as the drawable for the call.
            ImageLoad.loadCicleRadiusImage(mContext, iv_finance_onrongzi, bean.getProject_logo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);

            // TextUtils.isEmpty treats null and "" alike, and either one hides the line with GONE
            // so it takes no space. Otherwise the text is the LP参与投资轮次 string, a full-width colon,
            // then the stage name.
            if (!TextUtils.isEmpty(bean.getStage_name())) {
                tv_finance_lp.setVisibility(View.VISIBLE);
                tv_finance_lp.setText(mContext.getString(R.string.LP参与投资轮次) + "：" + bean.getStage_name());
            } else {
                tv_finance_lp.setVisibility(View.GONE);
            }
            // Province and industry are joined with 、 and split on that same separator by
            // setTagsSplit; for example, names "A" and "B" give "A、B". A null name appears as the
            // text "null", because Java string concatenation renders null that way.
            String tags = bean.getHead_office_province_name() + "、" + bean.getIndustry_name();
            TagsUtils.setTagsSplit(mContext, tags, llAddTags, tfFlowlayout, "、");

            String current_funding_stage_father_name = bean.getCurrent_funding_stage_father_name();
            if(!TextUtils.isEmpty(current_funding_stage_father_name)){
                tv_stage.setVisibility(View.VISIBLE);
                tv_stage.setText(current_funding_stage_father_name);
            }else{
                tv_stage.setVisibility(View.GONE);
            }

            // The click opens detail with both the company and the project unique ids and the
            // gather_type_project type.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getProject_unique_id(), GatherDetailActivity.gather_type_project);
                }
            });

            // On the last row, for example position 4 in a five-item list, the divider becomes
            // INVISIBLE and keeps its space. Every other row sets it VISIBLE again, which resets
            // recycled rows.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }
        }
    }
}
