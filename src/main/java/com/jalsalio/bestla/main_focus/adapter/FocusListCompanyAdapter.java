/*
 * Shows StockListBean companies in a RecyclerView, with one item_activity_finance_stock row per
 * entry, through the base adapter's holder scheme. createViewHolder builds a ViewHolder,
 * initItemView binds its views with ButterKnife, and bindTo fills them for one position from the
 * base class's mData and mContext. bindTo writes the market value, listing line, slogan, logo and
 * location/sector tags, and rebuilds a strip of investor chips from vc_data. Tapping the row or a
 * chip opens a detail screen through IntentToUtils with a project or VC gather type. Holders are
 * reused, so each visibility choice in bindTo sets the view in both branches.
 */
package com.jalsalio.bestla.main_focus.adapter;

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
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;

import java.util.List;

public class
FocusListCompanyAdapter extends BaseRecyclerViewAdapter {
    private String mPageType;
    int mResourcePage = 0;//资源页面类型，为1时最后一项显示底部线条

    public FocusListCompanyAdapter(Context context, List<StockListBean> data, String pageType) {
        super(context, data);
        this.mPageType = pageType;
    }

    /**
     * Same as the three-argument constructor but also sets mResourcePage; passing 1 shows the
     * bottom line under the last row.
     */
    public FocusListCompanyAdapter(Context context, List<StockListBean> data, String pageType, int mResourcePage) {
        super(context, data);
        this.mPageType = pageType;
        this.mResourcePage = mResourcePage;
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        // Every row uses this one layout, so viewType is ignored and one holder type serves all
        // positions.
        return R.layout.item_activity_finance_stock;
    }

    class ViewHolder extends com.jalsalio.bestla.base.BaseRecyclerViewHolder<StockListBean> {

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
        TextView tv_stock_class;
        @BindView(R.id.view_line_bottom)
        View view_line_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // bindTo dereferences the fields filled by this bind, so it relies on this call having
            // run first.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final StockListBean bean, final int position) {
            super.bindTo(bean, position);
            // With mResourcePage 1 and 5 items, only position 4 shows the line. Every other case
            // sets GONE, which also undoes a visible state left on a recycled holder.
            if (mResourcePage == 1 && position == mData.size() - 1) {
                view_line_bottom.setVisibility(View.VISIBLE);
            } else {
                view_line_bottom.setVisibility(View.GONE);
            }

            // tv_ipo_date carries the market value here: the display value and the currency are
            // joined with no separator, while tv_guapai_state gets the label.
            tv_ipo_date.setText(bean.getMv_display() + bean.getCurrency());
            tv_guapai_state.setText(mContext.getString(R.string.最新市值));
            // setTextViewMarket fills tv_market from the market and type and returns a market
            // string, which is kept for the listing line below.
            final String market = StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());
            tvFinanceTitle.setText(bean.getName());//公司名字
            if (!TextUtils.isEmpty(bean.getSlogan())) {
                tvSlogan.setText(bean.getSlogan());//口号
            } else {
                tvSlogan.setText(mContext.getString(R.string.未公开));//口号
            }
            // For market M and code C, the listing line reads M：C | followed by the IPO date and
            // the 上市 string.
            tv_stock_class.setText(market + "：" + bean.getCode() + " | " + bean.getIpo_date() + mContext.getString(R.string.上市));//分类

            ImageLoad.loadCicleRadiusImage(mContext, ivFinanceOnrongzi, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            // The head-office province, city and country become one address string. stageShow_2
            // combines that string with the sector data into the tag text, which setTagsAllBlue
            // receives along with llAddTags and tfFlowlayout.
            String address = AddressUtils.getAddress(bean.getHead_office_province_data(), bean.getHead_office_city_data(), bean.getHead_office_country_data());
            String stageShow = ConvertUitls.stageShow_2(address, bean.getSector_data());
            TagsUtils.setTagsAllBlue(mContext, stageShow, llAddTags, tfFlowlayout);

            //底部的线条设置显示情况
            if (position == mData.size() - 1) {
                // INVISIBLE rather than GONE hides the divider on the last row but keeps its
                // space.
                viewBouttom.setVisibility(View.INVISIBLE);
            } else {
                viewBouttom.setVisibility(View.VISIBLE);
            }

            final List<StockListBean.VcAgencyDataBean> vc_data = bean.getVc_data();
            if (vc_data != null && vc_data.size() > 0) {
                // Only the entries returned by subArrayList, called with 3, become chips.
                List<StockListBean.VcAgencyDataBean> arrayList = ArrayListUtils.subArrayList(vc_data, 3);
                flowlayoutPgc.setVisibility(View.VISIBLE);
                // Clearing first stops chips from an earlier binding of this reused holder from
                // piling up.
                flowlayoutPgc.removeAllViews();
                for (final StockListBean.VcAgencyDataBean dataBean : arrayList) {
                    if(dataBean==null){
                        continue;
                    }

                    // Each chip is inflated without a parent, so its layout params come from
                    // addView rather than from the inflated root's attributes.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_market_news_project, null);

                    ImageView iv_left = inflate.findViewById(R.id.iv_left);
                    TextView tv_title = inflate.findViewById(R.id.tv_title);

                    tv_title.setText(dataBean.getName());
                    ImageLoad.loadCicleRadiusImage(mContext, iv_left, dataBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);

                    LinearLayout ll_item_tag = inflate.findViewById(R.id.ll_item);
                    // The listener captures this chip's dataBean, so each chip opens its own
                    // company and VC ids with gather_type_vc.
                    ll_item_tag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentToUtils.intentToDetail(mContext, dataBean.getCompany_unique_id(), dataBean.getUnique_id(), GatherDetailActivity.gather_type_vc);
                        }
                    });

                    flowlayoutPgc.addView(inflate);
                }
            } else {
                flowlayoutPgc.setVisibility(View.GONE);
                flowlayoutPgc.removeAllViews();
            }

            // This listener is reset on every bind so a click uses the current bean, not one
            // captured by an earlier binding.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

    public ShareOnClickListener mListener;

    public void setShareOnClickListener(ShareOnClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean itemBean);
    }
}
