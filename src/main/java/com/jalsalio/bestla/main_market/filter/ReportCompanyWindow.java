/*
 * Fills an inherited filter-time popup list with report screening items from LocalDbDataUtils,
 * with an all entry at the head. The constructor stores the resource, size and default selection
 * on inherited fields. It builds a FilterTimeAdapter over mList before initPopWindow runs, because
 * the data callback refreshes that adapter.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.bean.TimeStampBean;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.ArrayList;

public class ReportCompanyWindow extends FilterEventTimeWindow {

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same object.
     */
    ArrayList<IdNameBean> mList = new ArrayList<>();
    private int mDefaultSelectIndex;

    public ReportCompanyWindow(Context context, int resId, int width, int height, int defaultSelectIndex) {
        super(context);
        mContext = context;
        mResId = resId;
        mWidth = width;
        mHeight = height;
        mDefaultSelectIndex = defaultSelectIndex;
        // mDefaultSelectIndex counts the all entry added at index 0, so 0 selects it and 1 selects
        // the first report item.
        mAdapter = new FilterTimeAdapter(mContext, mList, mDefaultSelectIndex);
        initPopWindow();
    }

    @Override
    public void initPopWindow() {
        super.initPopWindow();
        LocalDbDataUtils.getInstance().getReportScreeningItemsData(mContext, new LocalDbDataUtils.OnGetReportScreeningItemsListener() {
            @Override
            public void onGetReportResult(ArrayList<IdNameBean> data) {
                // Clearing first keeps repeated callbacks from stacking duplicate items.
                mList.clear();
                if (data != null) {
                    mList.addAll(data);
                }
                // Inserted at index 0 with a null id, so report items start at index 1, and a null
                // result still leaves this one entry.
                mList.add(0, new IdNameBean(null, mContext.getString(R.string.全部)));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetTimeStampResult(ArrayList<TimeStampBean> data) {

            }

            @Override
            public void onGetChainTimestamp(ArrayList<TimeStampBean> data) {

            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

}
