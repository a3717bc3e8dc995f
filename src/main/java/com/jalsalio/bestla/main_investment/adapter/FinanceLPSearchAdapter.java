/*
 * Lists capital entries (CapitalListBean) from a search as rows in the item_investor_capital_old
 * layout, highlighting the search keyword in each name. Each row shows a logo, or without one the
 * first character of the name, plus the entry's preferred sector names joined on one line. Tapping
 * the iv_look view opens a detail screen through IntentToUtils, while a tap on the whole row goes
 * to an optional CapitalOnClickListener set by the caller. setKeyword replaces the keyword and
 * rebinds every row.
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
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment.bean.InsidePreferenceSectorDataBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;

import java.util.List;

public class FinanceLPSearchAdapter extends BaseRecyclerViewAdapter<CapitalListBean> {
    private int mPage;

    /**
     * Optional; row taps are ignored while it is null.
     */
    public CapitalOnClickListener mListener;
    /**
     * Keyword passed to TextViewUtils.setTextviewColor for each name; setKeyword can replace it.
     */
    String mSearchStr;

    public FinanceLPSearchAdapter(Context context, List<CapitalListBean> list, int page, String search) {
        super(context, list);
        this.mPage = page;
        mSearchStr = search;
    }

    @Override
    protected BaseRecyclerViewHolder<CapitalListBean> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setKeyword(String keyword) {
        this.mSearchStr = keyword;
        // Full refresh, so every visible row's name is highlighted again against the new keyword.
        notifyDataSetChanged();
    }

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

    class ViewHolder extends BaseRecyclerViewHolder<CapitalListBean> {
        @BindView(R.id.iv_investor_huoyue)
        ImageView ivInvestorHuoyue;
        @BindView(R.id.tv_investor_huoyue)
        TextView tvInvestorHuoyue;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_invest_ids)
        TextView tvInvestIds;
        @BindView(R.id.rl_item)
        LinearLayout rlItem;

        @BindView(R.id.iv_look)
        TextView ivLook;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindTo(final CapitalListBean bean, final int position) {
            super.bindTo(bean, position);
            List<InsidePreferenceSectorDataBean> capital = bean.getInvest_prefer_sector_data();
            String invested = "";
            if (capital != null && capital.size() > 0) {
                // The separator "、" goes after every name except the last: sectors A, B, C give
                // "A、B、C". A null or empty list leaves the string empty, which also clears text
                // left over from a recycled row.
                for (int i = 0; i < capital.size(); i++) {
                    if (i == (capital.size() - 1)) {
                        invested += capital.get(i).getSector_name();
                    } else {
                        invested += (capital.get(i).getSector_name() + "、");
                    }
                }
            }
            tvInvestIds.setText(invested);
            // Cleared first so a recycled row does not keep the previous entry's logo while the
            // new one loads or when this entry has none.
            ivInvestorHuoyue.setImageDrawable(null);
            if (!TextUtils.isEmpty(bean.getLogo_full_path())) {
                tvInvestorHuoyue.setVisibility(View.GONE);
                ImageLoad.loadCicleRadiusImage(mContext, ivInvestorHuoyue, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            } else if (!TextUtils.isEmpty(bean.getName())) {
                // Without a logo, the first character of the name stands in; the emptiness check
                // above keeps substring from failing on an empty name.
                tvInvestorHuoyue.setText(bean.getName().substring(0, 1));
                tvInvestorHuoyue.setVisibility(View.VISIBLE);
            } else {
                // With neither logo nor name, the image stays cleared and the letter view is
                // hidden.
                tvInvestorHuoyue.setVisibility(View.GONE);

            }
            TextViewUtils.setTextviewColor(tvName, bean.getName(), mSearchStr);
            ivLook.setVisibility(View.VISIBLE);
            ivLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for this entry with
                    // GatherDetailActivity.gather_type_lp. Both listeners are created anew on each
                    // bind and capture this row's bean, so a recycled view never acts on an
                    // earlier entry.
                    IntentToUtils.intentToDetail(mContext, bean.getCompany_unique_id(), bean.getUnique_id(), GatherDetailActivity.gather_type_lp);
                }
            });
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still takes
                    // effect.
                    if (mListener != null)
                        mListener.capitalClick(bean);
                }
            });
        }
    }
}
