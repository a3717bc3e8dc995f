/*
 * Rows are bound from CapitalListBean items, with the current keyword mSearchStr highlighted in
 * the name. Each row has two tap targets. The row layout reports the bean to
 * CapitalOnClickListener, which the host registers with setCapitalOnClickListener or by assigning
 * the public mListener. The look button opens the VC detail through IntentToUtils and does not
 * involve the listener.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

/**
 * Search results of capitals (机构) to pick one, in the rows of FinanceLPSearchAdapter: a row tap
 * hands the capital to the CapitalOnClickListener, the look button opens the capital's detail.
 */
public class FinanceCapitalListOldAdapter extends BaseRecyclerViewAdapter<CapitalListBean> {
    private int mPage;
    private String mSearchStr;
    /**
     * Read at tap time, so a listener set after binding still receives taps; while it is null, row
     * taps do nothing.
     */
    public CapitalOnClickListener mListener;

    public FinanceCapitalListOldAdapter(Context context, List<CapitalListBean> list, int page, String search) {
        super(context, list);
        this.mPage = page;
        this.mSearchStr = search;
    }

    /**
     * Rebinds every row so the new keyword's highlight also reaches rows already on screen.
     */
    public void setKeyword(String keyword) {
        this.mSearchStr = keyword;
        notifyDataSetChanged();
    }

    /**
     * Receives the whole bean of the tapped row, not its position.
     */
    public interface CapitalOnClickListener {
        void capitalClick(CapitalListBean capitalListBean);
    }

    public void setCapitalOnClickListener(CapitalOnClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_investor_capital_old;
    }

    @Override
    protected BaseRecyclerViewHolder<CapitalListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CapitalListBean> {
        ImageView ivInvestorHuoyue;
        TextView tvInvestorHuoyue;
        TextView tvName;
        LinearLayout rlItem;
        TextView ivLook;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ivInvestorHuoyue = itemView.findViewById(R.id.iv_investor_huoyue);
            tvInvestorHuoyue = itemView.findViewById(R.id.tv_investor_huoyue);
            tvName = itemView.findViewById(R.id.tv_name);
            rlItem = itemView.findViewById(R.id.rl_item);
            ivLook = itemView.findViewById(R.id.iv_look);
        }

        @Override
        public void bindTo(final CapitalListBean bean, final int position) {
            super.bindTo(bean, position);
            // A logo takes precedence over the initial letter, and with neither the letter view is
            // hidden.
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tvInvestorHuoyue.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivInvestorHuoyue, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else if (!TextUtils.isEmpty(bean.getName())) {
                // Clearing the drawable matters because rows are recycled: without it, a row with
                // no logo could keep the previous row's image.
                ivInvestorHuoyue.setImageDrawable(null);
                // This branch is entered only with a non-empty name, so substring(0, 1) always has
                // a character to take; a name starting with "Sequoia" shows "S".
                tvInvestorHuoyue.setText(bean.getName().substring(0, 1));
                tvInvestorHuoyue.setVisibility(View.VISIBLE);
            } else {
                ivInvestorHuoyue.setImageDrawable(null);
                tvInvestorHuoyue.setVisibility(View.GONE);
            }
            TextViewUtils.setTextviewColor(tvName, bean.getName(), mSearchStr);
            // Set visible on every bind, so no recycled row carries over a hidden state.
            ivLook.setVisibility(View.VISIBLE);
            // The look button always opens the VC detail type, using the bean captured when the
            // row was bound.
            ivLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_vc);
                }
            });
            // Both listeners are replaced on each bind, so a recycled row reports the bean it now
            // shows.
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.capitalClick(bean);
                }
            });
        }
    }
}
