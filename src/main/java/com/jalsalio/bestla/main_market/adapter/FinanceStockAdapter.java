/*
 * Fills a RecyclerView list of StockListBean rows, all inflated from item_activity_finance_stock.
 * The base adapter creates a ViewHolder through createViewHolder, and the holder binds its view
 * fields with ButterKnife in initItemView. bindTo then writes one row: market value line, listing
 * line, project logo, title, slogan and tags from project_data, a divider, up to three VC agency
 * chips, and a click that opens GatherDetailActivity. mPageType is fixed at construction and read
 * on every bind. A share callback can be stored through setShareOnClickListener.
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
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.utils.TagsUtils;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.CurrentFundingData;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.StockUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FinanceStockAdapter extends BaseRecyclerViewAdapter {
    /**
     * Page type given to the constructor; bindTo compares it with "3", and a null or empty value
     * takes the default path.
     */
    private String mPageType;
    
    public FinanceStockAdapter(Context mContext, List<StockListBean> mData,String pageType) {
        super(mContext, mData);
        this.mPageType = pageType;
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_finance_stock;
    }

    /**
     * Holders are recycled across rows, so bindTo sets every view in both the project_data and
     * no-project_data branches; otherwise values from an earlier row would stay visible.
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
            ButterKnife.bind(this, root);
        }

        @Override
        public void bindTo(final StockListBean bean, int position) {
            super.bindTo(bean, position);
            StockListBean.StockExtendDataBean stock_extend_data = bean.getStock_extend_data();
            String mv = "";
            // Both branches read getMv() from the stock extend data after a null check; mv stays
            // "" when that data is absent.
            if (!TextUtil.isEmpty(mPageType) && mPageType.equals("3")) {
                if (bean.getStock_extend_data() != null) {
                    mv = bean.getStock_extend_data().getMv();
                }
            } else {
                if (stock_extend_data != null) {
                    mv = stock_extend_data.getMv();
                }
            }
            // StockUtils.setTextViewMarket is handed tv_market along with market and type, and
            // returns the market name used in the listing line below.
            String market_name = StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());
            // "", "0" and "0.00" count as no value and hide the value view. Only these exact
            // strings are matched, so "0.000" would still show. For example, mv "120.50" with
            // currency "HKD" shows "120.50HKD".
            if (!TextUtil.isEmpty(mv) && !mv.equals("0.00") && !mv.equals("0")) {
                tv_ipo_date.setVisibility(View.VISIBLE);
                tv_ipo_date.setText(mv + bean.getCurrency());
                tv_guapai_state.setText(mContext.getString(R.string.最新市值));
            } else {
                tv_ipo_date.setVisibility(View.GONE);
                tv_guapai_state.setText("");
            }
            // Joins market name, a full-width colon, the code, " | ", the display IPO date and the
            // R.string.上市 text; a null getter is printed as "null" by Java string concatenation.
            String content = market_name+"："+bean.getCode()+" | "+bean.getIpo_date_for_display()+ mContext.getString(R.string.上市);
            tv_stock_class.setText(content);
            final ProjectDataItemBean item = bean.getProject_data();
            // Logo, title, slogan, tags, divider and VC row are filled only when project_data is
            // present, and cleared otherwise. The row click is set on every bind.
            if (item != null) {
                // With a logo path, the letter badge is hidden and the image is loaded with a
                // placeholder drawable. Without one, the image is cleared and the first character
                // of the name is shown instead, for example "A" for "Acme".
                if (!TextUtils.isEmpty(item.getLogo_full_path())) {
                    tvFinanceOnrongzi.setVisibility(View.GONE);
                    ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, item.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    ivFinanceOnrongzi.setImageDrawable(null);
                    if (!TextUtils.isEmpty(item.getName())) {
                        // The name is checked non-empty first, so substring(0, 1) cannot throw; it
                        // takes one UTF-16 unit, so a character outside the BMP would be split.
                        tvFinanceOnrongzi.setText(item.getName().substring(0, 1));
                        tvFinanceOnrongzi.setVisibility(View.VISIBLE);
                    } else {
                        tvFinanceOnrongzi.setVisibility(View.GONE);
                    }
                }
                tvFinanceTitle.setText(item.getName());
                // An empty or null slogan falls back to the R.string.未公开 text.
                if (!TextUtils.isEmpty(item.getSlogan())) {
                    tvSlogan.setText(item.getSlogan());
                } else {
                    tvSlogan.setText(mContext.getString(R.string.未公开));
                }
                CurrentFundingData current_funding_data = item.getCurrent_funding_data();
                if (current_funding_data != null) {
                    KeyValueBean fundingPhaseBean = current_funding_data.getFunding_stage_data();
                    String round = "";
                    if (fundingPhaseBean != null) {
                        round = fundingPhaseBean.getValue();
                    }
                    String price = current_funding_data.getAmount_displayed();
                    String time = current_funding_data.getDate_published_for_display();
                }

                // Province, city and sector data are joined into one string by
                // ConvertUitls.stageShow_2, and TagsUtils draws it into llAddTags and
                // tfFlowlayout.
                String tagsAllStr = ConvertUitls.stageShow_2(item.getHead_office_province_data(), item.getHead_office_city_data(), item.getSector_data());
                TagsUtils.setTagsAllBlue(mContext, tagsAllStr, llAddTags, tfFlowlayout);
                // The divider is hidden on the last row only, using INVISIBLE so the row keeps its
                // height; with 5 items, position 4 hides it.
                if (position == mData.size() - 1) {
                    viewBouttom.setVisibility(View.INVISIBLE);
                } else {
                    viewBouttom.setVisibility(View.VISIBLE);
                }
                // Only the first 3 agencies are kept; the result is null-checked because
                // subArrayList may return null.
                List<StockListBean.VcAgencyDataBean> vcs = ArrayListUtils.subArrayList(bean.getVc_agency_data(), 3);
                if (vcs != null && vcs.size() > 0) {
                    flowlayoutPgc.setVisibility(View.VISIBLE);
                    // A recycled holder may still hold chips from another row, so they are removed
                    // before new ones are added.
                    flowlayoutPgc.removeAllViews();
                    for (StockListBean.VcAgencyDataBean info : vcs) {
                        // Null entries are skipped, so the flow layout can be visible yet empty
                        // when every kept entry is null.
                        if (info == null) {
                            continue;
                        }
                        // Inflating with a null parent means the layout_ attributes on the chip
                        // layout's root are not applied.
                        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_market_news_project, null);
                        ImageView iv_project_logo = rootView.findViewById(R.id.iv_left);
                        TextView tv_project_name = rootView.findViewById(R.id.tv_title);
                        tv_project_name.setText(info.getName());
                        ImageLoad.loadCicleRadiusImage(mContext, iv_project_logo, info.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
                        LinearLayout ll_item = rootView.findViewById(R.id.ll_item);
                        ll_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        flowlayoutPgc.addView(rootView);
                    }
                } else {
                    flowlayoutPgc.setVisibility(View.GONE);
                    flowlayoutPgc.removeAllViews();
                }
            } else {
                // No project_data: every project view is reset so a recycled row shows no stale
                // logo, title, slogan, tags or chips.
                tvFinanceOnrongzi.setVisibility(View.GONE);
                ivFinanceOnrongzi.setImageDrawable(null);
                tvFinanceTitle.setText("");
                tvSlogan.setText("");
                TagsUtils.setTagsAllBlue(mContext, "", llAddTags, tfFlowlayout);
                viewBouttom.setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                flowlayoutPgc.setVisibility(View.GONE);
                flowlayoutPgc.removeAllViews();
            }
            // Set on every bind, so a recycled row's listener is replaced with one for the current
            // bean. It opens GatherDetailActivity as a project with the bean's company unique id
            // and unique id.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GatherDetailActivity.intentTo(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

    /**
     * Callback type for a share action, given the clicked view and a NewItemBean.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean item);
    }

    public ShareOnClickListener mListener;

    /**
     * Replaces any earlier listener; null is stored as given.
     */
    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
}
