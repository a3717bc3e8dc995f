/*
 * Shows the fund managers in a recycler list. The adapter gives the base adapter its row layout
 * and holder. Each holder binds its views once in initItemView, then bindTo fills the six text
 * fields from a FundManagerPeopleBean. bindTo also hides the divider under the last row and sets
 * an item click that opens the related company's detail screen when the bean has a company id.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class FundManagedPeopleAdapter extends BaseRecyclerViewAdapter {


    public ShareOnClickListener mListener;

    public interface ShareOnClickListener {
        void shareFlashOnClick(View view, NewItemBean item);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        mListener = listener;
    }

    /**
     * The list and context go to the base adapter; the holder reads them back as mData and
     * mContext.
     */
    public FundManagedPeopleAdapter(Context mContext, List<FundManagerPeopleBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected BaseRecyclerViewHolder<FundManagerPeopleBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_activity_mannager_fund_people;
    }


    class ViewHolder extends BaseRecyclerViewHolder<FundManagerPeopleBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_records_code)
        TextView tv_records_code;
        @BindView(R.id.tv_records_at_for_display)
        TextView tv_records_at_for_display;
        @BindView(R.id.tv_target_displayed)
        TextView tv_target_displayed;
        @BindView(R.id.tv_records_create_for_display)
        TextView tv_records_create_for_display;
        @BindView(R.id.tv_business_type_name)
        TextView tv_business_type_name;

        @BindView(R.id.view_line)
        View view_line;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Runs once per holder, so recycled rows keep the same view references between binds.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final FundManagerPeopleBean bean, final int position) {
            super.bindTo(bean, position);


            // Hides the divider only on the final row, for example position 2 of a three-item
            // list. It is set to VISIBLE otherwise so recycled rows get it back.
            if (mData != null && mData.size() - 1 == position) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            TextViewUtils.setTextWithLine2(tv_title, bean.getName());
            TextViewUtils.setTextWithLine2(tv_records_code, bean.getRecords_code());
            TextViewUtils.setTextWithLine2(tv_records_at_for_display, bean.getRecords_at_for_display());
            TextViewUtils.setTextWithLine2(tv_target_displayed, bean.getTarget_displayed());
            // The establish date getter feeds the view named tv_records_create_for_display.
            TextViewUtils.setTextWithLine2(tv_records_create_for_display, bean.getEstablish_date_for_display());
            TextViewUtils.setTextWithLine2(tv_business_type_name, bean.getBusiness_type_name());


            // Replaced on every bind so the listener refers to the bean currently shown. The
            // company data is read when the click happens, not when the row is bound.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Does nothing on a click when the bean has no company data or an empty unique
                    // id. Otherwise it opens the detail screen with the fund-manager gather type.
                    if (bean.getCompany_data() != null && !TextUtil.isEmpty(bean.getCompany_data().getUnique_id())){
                        GatherDetailActivity.intentTo(mContext, bean.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_fund_mannager);
                    }
                }
            });
            

        }
    }

}
