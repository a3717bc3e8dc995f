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

import java.util.List;

public class LpDirectEventAdapter extends BaseRecyclerViewAdapter {
    private String mKeyWord;


    public LpDirectEventAdapter(Context context, List<FinanceEventItemBean> data) {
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

    @Override
    protected int getItemLayoutRes(int viewType) {
        // All rows share this layout; viewType is not consulted.
        return R.layout.item_activity_direct_event;
    }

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
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;

        @BindView(R.id.tv_finance_small_content)
        TextView tv_finance_small_content;
        @BindView(R.id.tv_bp)
        TextView tv_bp;

        @BindView(R.id.ll_finance_small_bg)
        LinearLayout ll_finance_small_bg;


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


            if (!TextUtils.isEmpty(bean.getProject_logo_full_path())) {
                tv_finance_onrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, iv_finance_onrongzi, bean.getProject_logo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                iv_finance_onrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(project_name)) {
                    tv_finance_onrongzi.setText(project_name.substring(0, 1));
                    tv_finance_onrongzi.setVisibility(View.VISIBLE);
                } else {
                    tv_finance_onrongzi.setVisibility(View.GONE);
                }

            }
            // A null or empty slogan falls back to the 未公开 string, so the view never shows stale
            // text.
            if (!TextUtils.isEmpty(bean.getProject_slogan())) {
                tvSlogan.setText(bean.getProject_slogan());
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }
            // tagAddSring builds one string from province, country and industry, and setTagsSplit
            // then splits it on 、 into tag views.
            String tags = TagsUtils.tagAddSring(bean.getHead_office_province_name(), bean.getHead_office_country_name(), bean.getIndustry_name());
            TagsUtils.setTagsSplit(mContext, tags, llAddTags, tfFlowlayout, "、");

            String stage_string = bean.getFunding_stage_name();
            String matter_string = bean.getAmount_displayed();

            String date = bean.getDate_published_for_display();
            // getStage only decides whether there is anything to show. The visible text comes from
            // getStageDefalt with the same three arguments, prefixed by the 投资事件 string and a
            // full-width colon. When getStage returns empty, the text is cleared and the whole box
            // is GONE.
            if (!TextUtils.isEmpty(StringUtils.getStage(stage_string, matter_string, date))) {
                tv_finance_small_content.setText(mContext.getString(R.string.投资事件) + "：" + StringUtils.getStageDefalt(stage_string, matter_string, date));
                ll_finance_small_bg.setVisibility(View.VISIBLE);
            } else {
                tv_finance_small_content.setText("");
                ll_finance_small_bg.setVisibility(View.GONE);
            }
            // A null list and an empty list both fall back to the 未公开 string. Otherwise only the
            // first fund's name is shown; with two funds, for example, the second is not
            // displayed.
            if (bean.getFund_name() != null && bean.getFund_name().size() > 0) {
                tv_finance_lp.setText(mContext.getString(R.string.出资主体) + "：" + bean.getFund_name().get(0).getName());
            } else {
                tv_finance_lp.setText(mContext.getString(R.string.出资主体) + "：" + mContext.getString(R.string.未公开));
            }

            // A fresh listener on each bind captures this bean, so a tap opens detail with this
            // row's company id, project id and gather_type_project.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getProject_unique_id(), GatherDetailActivity.gather_type_project);
                }
            });

            // The last row, where position equals mData.size() - 1, hides the divider with
            // INVISIBLE so it keeps its height. All other rows show it, which restores recycled
            // rows.
            if (position == mData.size() - 1) {
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

        }
    }
}
