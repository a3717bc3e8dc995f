/*
 * Shows a list of stocks in a RecyclerView, one row per StockListBean. The view type chosen for a
 * position selects both the row layout and the holder class. TYPE_2 gives the list-row layout
 * bound by ViewHolder, any other type gives the title layout with ViewHolder2, and getItemViewType
 * reports TYPE_2 for every position. ViewHolder fills the row from the bean's name, code, market,
 * extended data, IPO date and first sector value. It writes a placeholder into any field whose
 * data is missing and wires the row click to the detail screen.
 */
package com.jalsalio.bestla.stock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 股票列表适配器
 */
public class NewStockShangShiAdapter extends BaseRecyclerViewAdapter {

    public NewStockShangShiAdapter(Context context, List<StockListBean> datas) {
        super(context, datas);
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    /**
     * Must agree with getItemLayoutRes for the same viewType, since a holder binds views that only
     * its own layout contains.
     */
    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolderWithViewType(View view, int viewType) {
        if(viewType == TYPE_2){
            return new ViewHolder(view);
        }else {
            return new ViewHolder2(view);
        }
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        if (viewType == TYPE_2) {
            return R.layout.item_activity_market_shangshigongsi_list;
        } else {
            return R.layout.item_activity_shangshigongsi_title;
        }
    }




    @Override
    public int getItemViewType(int position) {
        return  TYPE_2;
    }


    class ViewHolder2 extends BaseRecyclerViewHolder<StockListBean> {

        public ViewHolder2(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View view) {
            super.initItemView(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindTo(final StockListBean financeEventItemBean, final int position) {
            super.bindTo(financeEventItemBean, position);


        }
    }


    class ViewHolder extends BaseRecyclerViewHolder<StockListBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_vc_agency_number)
        TextView tv_vc_agency_number;
        @BindView(R.id.tv_market)
        TextView tv_market;
        @BindView(R.id.ipo_date_for_display)
        TextView ipo_date_for_display;
        @BindView(R.id.tv_danwei)
        TextView tv_danwei;
        @BindView(R.id.tv_differ_range)
        TextView tv_differ_range;
        @BindView(R.id.tv_mv)
        TextView tv_mv;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View view) {
            super.initItemView(view);
            // Runs the ViewHolder_ViewBinding constructor, which fills the annotated fields and
            // throws if the inflated layout lacks any of the nine ids.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindTo(final StockListBean bean, final int position) {
            super.bindTo(bean, position);

            tv_name.setText(bean.getName());
            tv_code.setText(bean.getCode());
            StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());


            StockListBean.StockExtendDataBean stockExtendDataBean = bean.getStock_extend_data();
            if(stockExtendDataBean != null){

                // Made visible again because a recycled row may have hidden it in an earlier bind.
                tv_danwei.setVisibility(View.VISIBLE);
                PriceUtils.getPriceCurrency(tv_danwei, bean.getCurrency_key());
                // With extended data present, pe_lyr goes to tv_vc_agency_number and mv goes to
                // tv_mv.
                TextViewUtils.setTextWithLine(tv_vc_agency_number, stockExtendDataBean.getPe_lyr());
                TextViewUtils.setTextWithLine(tv_mv, stockExtendDataBean.getMv());

                // ipo_date holds epoch seconds as a string, so it is scaled to milliseconds before
                // being formatted in the default time zone; for example, "1600000000" becomes
                // 1600000000000. Long.valueOf needs a whole number, so a non-numeric value throws
                // here.
                SimpleDateFormat sdr = new SimpleDateFormat("yy-MM-dd");
                if (!TextUtils.isEmpty(bean.getIpo_date())) {
                    TextViewUtils.setTextWithLine(ipo_date_for_display, sdr.format(Long.valueOf(Long.valueOf(bean.getIpo_date()) * 1000L)));
                } else {
                    // With no IPO date the currency unit is hidden too, even though extended data
                    // exists.
                    tv_danwei.setVisibility(View.GONE);
                    ipo_date_for_display.setText("-");
                }

            }else {
                // Every field is reset here since the holder may still show a previous row's
                // values.
                tv_danwei.setVisibility(View.GONE);
                tv_vc_agency_number.setText("-");
                tv_mv.setText("-");
                ipo_date_for_display.setText("-");

            }

            ProjectDataItemBean projectDataItemBean = bean.getProject_data();
            // Only the first sector entry is shown; a null project, a null list or an empty list
            // all fall back to "-".
            if (projectDataItemBean != null && projectDataItemBean.getSector_data() != null && projectDataItemBean.getSector_data().size() > 0) {
                TextViewUtils.setTextWithLine(tv_differ_range, projectDataItemBean.getSector_data().get(0).getValue());
            } else {
                tv_differ_range.setText("-");
            }

            // A new listener is set on each bind, so a click always uses the bean of the row
            // currently shown, captured as the final parameter.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });

        }
    }

}
