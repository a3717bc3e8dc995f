/*
 * Lists StockListBean rows in a RecyclerView with the same row layout as FinanceStockAdapter, but
 * reads project logo, name, slogan and tag names directly from flat fields of the bean. The base
 * adapter asks for a ViewHolder and the layout id; the holder binds its views with ButterKnife in
 * initItemView and fills them in bindTo. Every bind writes the market value line, the listing
 * line, project details, tags, a divider, up to three clickable VC agency chips and a row click.
 * The page type passed in chooses which market value is shown.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FinanceStockAdapterLP extends BaseRecyclerViewAdapter {
    /**
     * pageType is stored for bindTo, where "3" picks the issue market value.
     */
    public FinanceStockAdapterLP(Context mContext, List<StockListBean> mData, String pageType) {
        super(mContext, mData);
        this.mPageType = pageType;
    }

    /**
     * Read on every bind; null or empty takes the default market value path.
     */
    private String mPageType;

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_finance_stock;
    }

    /**
     * Recycled holder; every view it fills is rewritten on each bind, since this adapter has no
     * branch that skips project views.
     */
    class ViewHolder extends BaseRecyclerViewHolder<StockListBean> {
        @BindView(R.id.tf_flowlayout)
        TagFlowLayout tfFlowlayout;
        @BindView(R.id.ll_add_tags)
        LinearLayout llAddTags;
        @BindView(R.id.tv_bp)
        TextView tv_market;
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
        @BindView(R.id.flowlayout_pgc)
        FlowLayout flowlayoutPgc;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_stock_class)
        TextView tv_stock_class;//股票市场类型

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View root) {
            super.initItemView(root);
            // Fills the @BindView fields; bindTo depends on this having run.
            ButterKnife.bind(this, root);
        }

        @Override
        public void bindTo(final StockListBean bean, int position) {
            super.bindTo(bean, position);
            StockListBean.StockExtendDataBean stock_extend_data = bean.getStock_extend_data();
            String mv = "";
            // page type "3" shows the issue market value instead of the latest one
            if (!TextUtil.isEmpty(mPageType) && mPageType.equals("3")) {
                // Read straight from the bean, with no stock extend data lookup.
                mv = bean.getIssue_mv();
            } else {
                if (stock_extend_data != null) {
                    mv = stock_extend_data.getMv();
                }
            }
            String market_name = StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());
            // "", "0" and "0.00" are treated as no value, hiding the value view and clearing its
            // label; only these exact strings match.
            if (!TextUtil.isEmpty(mv) && !mv.equals("0.00") && !mv.equals("0")) {
                tv_ipo_date.setVisibility(View.VISIBLE);
                tv_ipo_date.setText(mv + bean.getCurrency());
                tv_guapai_state.setText(mContext.getString(R.string.最新市值));
            } else {
                tv_ipo_date.setVisibility(View.GONE);
                tv_guapai_state.setText("");
            }
            // Example shape: market name, "：", code, " | ", display IPO date, then the R.string.上市
            // text.
            String content = market_name + "：" + bean.getCode() + " | " + bean.getIpo_date_for_display() + mContext.getString(R.string.上市);
            tv_stock_class.setText(content);
            {
                // The logo is loaded on every bind even when the path is empty. This adapter never
                // changes tvFinanceOnrongzi, so that letter badge keeps its state from the layout.
                ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getProject_logo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                tvFinanceTitle.setText(bean.getProject_name());
                // An empty slogan shows the R.string.未公开 text instead.
                if (!TextUtils.isEmpty(bean.getProject_slogan())) {
                    tvSlogan.setText(bean.getProject_slogan());
                } else {
                    tvSlogan.setText(mContext.getString(R.string.未公开));
                }


                // Province, country and industry names are joined by TagsUtils.tagAddSring, then
                // drawn as tags with "、" passed as the separator.
                String tagsAllStr = TagsUtils.tagAddSring(bean.getHead_office_province_name(), bean.getHead_office_country_name(), bean.getIndustry_name());
                TagsUtils.setTagsSplit(mContext, tagsAllStr, llAddTags, tfFlowlayout,"、");
                // Only the last row (position mData.size() - 1) hides its divider; INVISIBLE keeps
                // the space.
                if (position == mData.size() - 1) {
                    viewBouttom.setVisibility(View.INVISIBLE);
                } else {
                    viewBouttom.setVisibility(View.VISIBLE);
                }
                // Keeps at most the first 3 agencies; null-checked because subArrayList may return
                // null.
                List<StockListBean.VcAgencyDataBean> vcs = ArrayListUtils.subArrayList(bean.getVc_agency_data(), 3);
                if (vcs != null && vcs.size() > 0) {
                    flowlayoutPgc.setVisibility(View.VISIBLE);
                    // Clears chips left from a previously bound row before adding this row's.
                    flowlayoutPgc.removeAllViews();
                    for (StockListBean.VcAgencyDataBean info : vcs) {
                        if (info == null) {
                            continue;
                        }
                        // Inflated with a null parent, so layout_ attributes on the chip's root
                        // view are not applied.
                        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_market_news_project, null);
                        ImageView iv_project_logo = rootView.findViewById(R.id.iv_left);
                        TextView tv_project_name = rootView.findViewById(R.id.tv_title);
                        tv_project_name.setText(info.getName());
                        ImageLoad.loadCicleRadiusImage(mContext, iv_project_logo, info.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                        LinearLayout ll_item = rootView.findViewById(R.id.ll_item);
                        // Each listener captures its own loop variable, so a chip opens the detail
                        // for its own agency, as gather_type_vc.
                        ll_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentToUtils.intentToDetail(mContext, info.getCompany_unique_id(), info.getUnique_id(), GatherDetailActivity.gather_type_vc);
                            }
                        });
                        flowlayoutPgc.addView(rootView);
                    }
                } else {
                    flowlayoutPgc.setVisibility(View.GONE);
                    flowlayoutPgc.removeAllViews();
                }
                // Replaced on every bind; it opens the current bean's detail as a project, using
                // its company unique id and unique id.
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                    }
                });
            }
        }
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean item);
    }

    public ShareOnClickListener mListener;

    /**
     * Stores the share callback, replacing any earlier one.
     */
    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
}
