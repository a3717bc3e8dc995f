/*
 * Shows a list of option strings as rows and highlights the row at the index passed to the
 * constructor. In each bindTo, the row at that index gets blue text on a light grey background,
 * and every other row gets grey text on white. A non-empty option also gets a tap handler that
 * reports its text and position to StartSortListener.sort, so the caller decides what a selection
 * does.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;

import java.util.List;

public class FilterPopAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * Position of the highlighted row. A value outside the list's range highlights no row.
     */
    private int mSelectPopIndex;
    public FilterPopAdapter.StartSortListener mListener;
    public FilterPopAdapter(Context context, List<String> data,int selectPopIndex) {
        super(context, data);
        this.mSelectPopIndex = selectPopIndex;
    }
    @Override
    protected BaseRecyclerViewHolder<String> createViewHolder(View itemView) {
        return new FilterPopAdapter.ViewHolder(itemView);
    }
    /**
     * Row taps call this listener directly, so it is expected to be set before rows can be tapped.
     */
    public void setStartSortListener(FilterPopAdapter.StartSortListener  listener) {
        this.mListener = listener;
    }

    class ViewHolder extends BaseRecyclerViewHolder<String> {
        RelativeLayout mRlRoot;
        TextView tvContent;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // These views are found by id here rather than through ButterKnife, so both fields
            // stay null until initItemView has run.
            mRlRoot = itemView.findViewById(R.id.rl_sort_item_root);
            tvContent = itemView.findViewById(R.id.tv_sort_item);
        }

        @Override
        public void bindTo(final String bean, final int position) {
            super.bindTo(bean, position);
            // Both branches set the text and background colours, because a reused holder would
            // otherwise keep the highlight of an earlier row.
            if(mSelectPopIndex==position){
                tvContent.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
                mRlRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f6fa));
            }else {
                tvContent.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                mRlRoot.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
            }
            // TextUtils.isEmpty already treats null as empty. A null or empty option gets no text
            // and no new tap handler in this bind.
            if (bean != null && !TextUtils.isEmpty(bean)) {
                tvContent.setText(bean);
                mRlRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.sort(bean,position);
                    }
                });
            }
        }
    }
    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.filter_item_pop;
    }
    public interface StartSortListener{
        /**
         * cityIndex receives the tapped row's adapter position.
         */
        void sort(String name,int cityIndex);
    }

}
