/*
 * A compound view that inflates view_rank_pop, shows a title and a current-choice label, and opens
 * a FilterEventTimeWindow dropdown when the choice area is tapped. Calls must run in order:
 * setSortList must supply entries before the dropdown can open, because it builds both the
 * FilterTimeAdapter and the popup. Picking an entry updates selectPopIndex, the adapter's
 * highlight and the label, notifies the OnClickSortListener and closes the popup. The dismiss
 * listener flips the arrow back and re-enables the tap area after a delay.
 */
package com.jalsalio.bestla.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;

import java.util.ArrayList;

/**
 * Title of the ranking on the left and a year dropdown on the right; picking a year reports it
 * to the OnClickSortListener. Same dropdown pattern as TitleSortView.
 */
public class RankPopView extends LinearLayout {
    private TextView mTvLeftName;
    private TextView mTvSort;
    private ImageView mIvSortArrow;
    private LinearLayout mLlSort;
    /**
     * Both stay null until setSortList gets a non-empty list, and each later call replaces them.
     */
    FilterTimeAdapter mSortAdapter;
    FilterEventTimeWindow mSortPop;

    private OnClickSortListener mOnClickSortListener;

    /**
     * Index of the chosen entry. It can be set before setSortList to preselect an entry, and it is
     * updated on each pick.
     */
    public int selectPopIndex = 0;

    public RankPopView(Context context) {
        super(context);
        init(context);
    }

    public RankPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RankPopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout with this view as parent, so the child views below are found inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.view_rank_pop, this, true);
        mTvLeftName = (TextView) findViewById(R.id.tv_left_name);
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mIvSortArrow = (ImageView) findViewById(R.id.iv_sort_arrow);
        mLlSort = (LinearLayout) findViewById(R.id.ll_sort);
        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setSortList has built the popup are ignored.
                if (mSortPop == null) return;
                if (!mSortPop.isShowing()) {
                    mIvSortArrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    // The tap area stays disabled while the popup is open, and the dismiss
                    // listener enables it again.
                    mLlSort.setEnabled(false);
                }
            }
        });
    }

    public void setLeftName(String name) {
        mTvLeftName.setText(name);
    }

    /**
     * A null or empty list is ignored. Otherwise the popup is rebuilt and the label shows the
     * entry at selectPopIndex.
     */
    public void setSortList(ArrayList<IdNameBean> idNameBeans) {
        // An empty list leaves the label, adapter and popup untouched, so any earlier popup stays
        // in use.
        if (idNameBeans == null || idNameBeans.size() == 0) {
            return;
        }
        // If selectPopIndex is past the end, the label keeps its previous text, but the index is
        // still passed to the adapter. With three entries and index 1, the label shows entry 1.
        if (idNameBeans.size() > selectPopIndex) {
            mTvSort.setText(idNameBeans.get(selectPopIndex).getName());
        }
        // Each call builds a new adapter and window; the old ones are no longer referenced here.
        mSortAdapter = new FilterTimeAdapter(getContext(), idNameBeans, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(getContext(), R.layout.filter_pop_layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, mSortAdapter);
        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                // Order of steps: store the index, refresh the highlight, notify the listener,
                // update the label, then close.
                selectPopIndex = position;
                mSortAdapter.refreshSelect(position);
                if (mOnClickSortListener != null) {
                    mOnClickSortListener.onClickSort(content);
                }
                mTvSort.setText(content.getName());
                if (mSortPop != null) {
                    // Dismissing triggers the OnDismissListener below, which resets the arrow
                    // icon.
                    mSortPop.dismiss();
                }
            }
        });
        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvSortArrow.setImageResource(R.drawable.ic_filter_down);
                // The tap area is re-enabled only 500 ms after dismissal, so taps in that window
                // do nothing.
                mLlSort.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLlSort.setEnabled(true);
                    }
                }, 500);
            }
        });
    }

    /**
     * The listener is read only when an entry is picked, so it may be set before or after
     * setSortList.
     */
    public void setOnClickSortListener(OnClickSortListener onClickSortListener) {
        this.mOnClickSortListener = onClickSortListener;
    }

    public interface OnClickSortListener {
        void onClickSort(IdNameBean idNameBean);
    }
}
