/*
 * Shows a list of ProjectDataItemBean entries as listed-company rows. Each row has a logo or a
 * first-letter placeholder, the name and slogan, a market badge coloured by type code, the stock
 * code with its listing date, and two lines of valuation figures. The base adapter inflates the
 * layout from getItemLayoutRes and wraps it with createViewHolder. initItemView then binds the
 * views, and bindTo fills them for one position. Tapping a row opens the project detail screen.
 */
package com.jalsalio.bestla.main_investment.adapter;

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
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * @功能介绍:项目的Adapter
 */

public class BenchmarkProjectAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {
    public BenchmarkProjectAdapter(Context context, List<ProjectDataItemBean> elements) {
        super(context, elements);
    }

    /**
     * Called by the base adapter for each inflated row view. The holder is an inner class, so it
     * can reach the adapter's own list.
     */
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {

        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;

        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.iv_finance_onrongzi)
        ImageView ivFinanceOnrongzi;
        @BindView(R.id.tv_finance_onrongzi)
        TextView tvFinanceOnrongzi;
        @BindView(R.id.tv_finance_title)
        TextView tvFinanceTitle;
        @BindView(R.id.tv_slogan)
        TextView tvSlogan;

        @BindView(R.id.view_bouttom)
        View view_bouttom;
        @BindView(R.id.ll_prject_item)
        LinearLayout llPrjectItem;
        @BindView(R.id.flowlayout_pgc)
        FlowLayout flowlayoutPgc;
        @BindView(R.id.tv_bp)
        TextView tv_market;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_stock_class)
        TextView tv_stock_class;
        @BindView(R.id.tv_shiyinglv)
        TextView tv_shiyinglv;
        @BindView(R.id.tv_stock_shizhi)
        TextView tv_stock_shizhi;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {

            super.initItemView(itemView);

            // Fills the annotated fields from itemView; this must happen before bindTo touches any
            // view.
            ButterKnife.bind(this, itemView);

        }






        @Override
        public void bindTo(final ProjectDataItemBean mData, final int position) {


            // The parameter mData shadows the adapter's list of the same name, so the list is
            // reached through BenchmarkProjectAdapter.this below.
            super.bindTo(mData, position);

            // Only the last row shows the bottom view. Other rows use INVISIBLE rather than GONE,
            // so the view still takes up its space. Both branches set visibility, so a recycled
            // holder never keeps the wrong state.
            if (position == BenchmarkProjectAdapter.this.mData.size() - 1) {
                view_bouttom.setVisibility(View.VISIBLE);
            } else {
                view_bouttom.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(mData.getLogo_full_path())) {
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, mData.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // Clears any logo that a recycled holder still shows before falling back to the
                // letter placeholder.
                ivFinanceOnrongzi.setImageDrawable(null);
                if (!TextUtils.isEmpty(mData.getName())) {
                    // Shows only the first character of the name, so a name starting with 'A'
                    // shows 'A'. The empty check keeps substring(0, 1) from failing on an empty
                    // name.
                    tvFinanceOnrongzi.setText(mData.getName().substring(0, 1));
                    tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                } else {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                }
            }

            tvFinanceTitle.setText(mData.getName());//项目名称
            if (!TextUtils.isEmpty(mData.getSlogan())) {
                tvSlogan.setText(mData.getSlogan());
            } else {
                // An empty or null slogan shows the 未公开 string instead.
                tvSlogan.setText(mContext.getString(R.string.未公开));
            }
            tv_market.setText(mData.getType_name());
            // The type code picks the badge background: 129 gives hk, 130 gives us and 132 gives
            // bj. A null or any other code also gets the bj shape, so 132 and the default look the
            // same. The null checks guard the equals calls.
            if (mData.getType()!=null&&mData.getType().equals("129")){
                tv_market.setBackgroundResource(R.drawable.shape_corner_stock_hk);
            }else if (mData.getType()!=null&&mData.getType().equals("132")){
                tv_market.setBackgroundResource(R.drawable.shape_corner_stock_bj);
            }else if (mData.getType()!=null&&mData.getType().equals("130")){
                tv_market.setBackgroundResource(R.drawable.shape_corner_stock_us);
            }else {
                tv_market.setBackgroundResource(R.drawable.shape_corner_stock_bj);
            }
            // Joins the stock code, the display listing date and the 上市 suffix. For example, code
            // X and date D give "X | D" followed by 上市.
            tv_stock_class.setText(mData.getStock_code()+" | "+ mData.getIpo_date_for_display()+ mContext.getString(R.string.上市));
            // Issue value and latest value, each paired with its label, are passed to
            // ConvertUitls.stageShowMulti with " | " as the separator.
            tv_stock_shizhi.setText( ConvertUitls.stageShowMulti(" | ", mData.getIssue_mv(), mContext.getString(R.string.发行市值),mData.getMv(), mContext.getString(R.string.最新市值)));
            tv_shiyinglv.setText( ConvertUitls.stageShowMulti(" | ", mData.getPe_lyr(), mContext.getString(R.string.市盈率PE),mData.getPb(), mContext.getString(R.string.市净率PB),mData.getPs(), mContext.getString(R.string.市销率PS)));
            // A new listener is set on every bind, so a click always uses this row's bean. It
            // passes the company and project unique ids together with the project gather type.
            llPrjectItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext,mData.getCompany_unique_id(),mData.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });

        }



    }

    /**
     * Every row uses the same layout, whatever viewType is.
     */
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_project_benchmark;
    }


    public ShareOnClickListener mListener;

    /**
     * Stores the callback in mListener; a later call replaces the earlier one.
     */
    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(ProjectDataItemBean data);
    }
}
