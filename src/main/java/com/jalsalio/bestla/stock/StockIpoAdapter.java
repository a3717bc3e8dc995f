/*
 * Shows a list of IPO stock records as RecyclerView rows, each built from the item_activity_ipo
 * layout. The base adapter asks this class for a layout and a holder, and every view type gets
 * ViewHolder. ButterKnife fills the holder's fields in initItemView. bindTo then writes a
 * StockListBean into them: name, code, market, first sector, list price, a signed and colored
 * range, and an IPO date. Tapping a row opens the detail screen for that record.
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
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.StockUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class StockIpoAdapter extends BaseRecyclerViewAdapter<StockListBean> {
    public StockIpoAdapter(Context context, List<StockListBean> list) {
        super(context, list);
    }

    public StockIpoAdapter(Context context, List<StockListBean> list, boolean hasAddTitle) {
        super(context, list);
        this.hasAddTitle = hasAddTitle;
    }

    /**
     * bindTo reads this flag on every bind; it is set through the three-argument constructor or
     * changed directly, since it is public.
     */
    public boolean hasAddTitle = false;//为true时日期按"MM-dd"显示，否则按"yyyy-MM-dd"

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected BaseRecyclerViewHolder<StockListBean> createViewHolderWithViewType(View view, int viewType) {

        return new ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_ipo;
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
        protected void initItemView(View inflate) {
            super.initItemView(inflate);
            // bindTo dereferences these fields, so this binding must have run on the row before
            // any bind.
            ButterKnife.bind(this, inflate);
        }

        @Override
        public void bindTo(final StockListBean bean, int currentPosition) {
            super.bindTo(bean, currentPosition);

            tv_name.setText(bean.getName());
            tv_code.setText(bean.getCode());
            StockUtils.setTextViewMarket(tv_market, bean.getMarket(), bean.getType());

            //所属行业（取第一个）
            if (bean.getProject_data() != null && bean.getProject_data().getSector_data() != null && bean.getProject_data().getSector_data().size() > 0) {
                TextViewUtils.setTextWithLine(tv_differ_range, bean.getProject_data().getSector_data().get(0).getValue());
            } else {
                tv_differ_range.setText("-");
            }

            TextViewUtils.setTextWithLine(tv_mv, bean.getList_price());

            StockListBean.StockExtendDataBean stockExtendDataBean = bean.getStock_extend_data();
            if (stockExtendDataBean != null) {
                // A minus sign anywhere in the text picks green and shows it as it is; otherwise
                // the text is red with a leading plus, so "3.2%" shows "+3.2%". contains is called
                // on the range, so it must not be null when extend data exists.
                if (stockExtendDataBean.getDiffer_range().contains("-")) {
                    tv_vc_agency_number.setTextColor(mContext.getResources().getColor(R.color.color_5cc068));
                    TextViewUtils.setTextWithLine(tv_vc_agency_number, stockExtendDataBean.getDiffer_range());
                } else {
                    tv_vc_agency_number.setTextColor(mContext.getResources().getColor(R.color.color_f13839));
                    TextViewUtils.setTextWithLine(tv_vc_agency_number, "+" + stockExtendDataBean.getDiffer_range());
                }
            } else {
                // The neutral color is set again because a recycled row may still carry the green
                // or red of an earlier item.
                tv_vc_agency_number.setText("-");
                tv_vc_agency_number.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }

            if (!hasAddTitle) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                if (!TextUtils.isEmpty(bean.getIpo_date())) {
                    // ipo_date holds whole seconds as a decimal string, and times 1000 gives the
                    // milliseconds the formatter expects: "1600000000" becomes 1600000000000. Text
                    // that is not a number makes Long.valueOf throw.
                    TextViewUtils.setTextWithLine(ipo_date_for_display, formatter.format(Long.valueOf(Long.valueOf(bean.getIpo_date()) * 1000)));
                } else {
                    ipo_date_for_display.setText("-");
                }
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
                if (!TextUtils.isEmpty(bean.getIpo_date())) {
                    TextViewUtils.setTextWithLine(ipo_date_for_display, formatter.format(Long.valueOf(Long.valueOf(bean.getIpo_date()) * 1000)));
                } else {
                    ipo_date_for_display.setText("-");
                }
            }

            // The listener is set again on every bind, so a recycled row opens the record it now
            // shows.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_project);
                }
            });
        }
    }

    class ViewHolder2 extends BaseRecyclerViewHolder<StockListBean> {

        public ViewHolder2(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View inflate) {
            super.initItemView(inflate);
            ButterKnife.bind(this, inflate);
        }

        @Override
        public void bindTo(final StockListBean financeEventItemBean, int currentPosition) {
            super.bindTo(financeEventItemBean, currentPosition);
        }
    }

}
