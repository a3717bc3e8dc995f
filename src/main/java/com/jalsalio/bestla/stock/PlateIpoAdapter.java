/*
 * Shows stock IPO rows in a RecyclerView with one layout, item_activity_plate_ipo, bound by
 * ViewHolder for every view type. Each bind writes name, code, market and first sector value. It
 * also writes the extended-data values with the currency unit, and the IPO date as month and day.
 * Fields whose data is missing get a placeholder or empty text, and the row click is set to open
 * the project detail screen.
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
public class PlateIpoAdapter extends BaseRecyclerViewAdapter {

    public PlateIpoAdapter(Context context, List<StockListBean> datas) {
        super(context, datas);
    }

    /**
     * Defaults to false; only the three-argument constructor changes it.
     */
    public boolean hasAddTitle = false;

    public PlateIpoAdapter(Context context, List<StockListBean> datas, boolean hasAddTitle) {
        super(context, datas);
        this.hasAddTitle = hasAddTitle;
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Every view type yields ViewHolder, matching getItemLayoutRes, which returns the same layout
     * for any type.
     */
    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolderWithViewType(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_plate_ipo;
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
            // Fills the nine annotated fields through PlateIpoAdapter$ViewHolder_ViewBinding, so
            // the layout must contain each id.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindTo(final StockListBean bean, final int position) {
            super.bindTo(bean, position);

            tv_name.setText(bean.getName());
            tv_code.setText(bean.getCode());
            StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());
            // Only the first sector entry's value is shown, as plain text; a null project, a null
            // list or an empty list gives "-".
            if(bean.getProject_data() != null && bean.getProject_data().getSector_data() != null && bean.getProject_data().getSector_data().size() > 0){
                tv_differ_range.setText(bean.getProject_data().getSector_data().get(0).getValue());
            }else {
                tv_differ_range.setText("-");
            }

            StockListBean.StockExtendDataBean stockExtendDataBean = bean.getStock_extend_data();
            if(stockExtendDataBean != null){
                // Here getMv fills tv_vc_agency_number and getPe_lyr fills tv_mv, then the
                // currency unit is set from currency_key.
                TextViewUtils.setTextWithLine(tv_vc_agency_number, stockExtendDataBean.getMv());
                TextViewUtils.setTextWithLine(tv_mv, stockExtendDataBean.getPe_lyr());
                PriceUtils.getPriceCurrency(tv_danwei, bean.getCurrency_key());
            }else {
                // This adapter's placeholder is the em dash "—", not the "-" used for sectors.
                // tv_danwei is cleared here.
                tv_danwei.setText("");
                tv_vc_agency_number.setText("—");
                tv_mv.setText("—");

            }
            // ipo_date holds epoch seconds as a decimal string. Multiplying by 1000 gives
            // milliseconds; for example, "1700000000" becomes 1700000000000, shown as month and
            // day only in the default time zone. A non-numeric value makes Long.valueOf throw.
            SimpleDateFormat sdr = new SimpleDateFormat("MM-dd");
            if (!TextUtils.isEmpty(bean.getIpo_date())) {
                ipo_date_for_display.setText(sdr.format(Long.valueOf(bean.getIpo_date()) * 1000L));
            } else {
                // An empty date clears the text so a recycled row does not keep an earlier date.
                ipo_date_for_display.setText("");
            }

            // Set again on every bind so a recycled row opens the detail for its current bean,
            // passing the company and item unique ids.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

}
