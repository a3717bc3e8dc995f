/*
 * Builds a filter bar with a two-option radio group and a sort label that opens a drop-down list
 * of IdNameBean items. Radio changes reach the listener as index 0 or 1 through onClickFilter.
 * Picking a list entry stores its position in selectPopIndex, updates the label and reports the
 * bean through onClickSort. The sort label does nothing until setSortList has run with a non-empty
 * list, because that call builds the adapter and popup window used by the click handler,
 * setCurrentSelector and the dismiss callback.
 */
package com.jalsalio.bestla.weight.focus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.filter.FilterEventTimeWindow;

import java.util.ArrayList;

public class FocusFilterView extends LinearLayout {

    private RadioGroup radio_group_type;
    private RadioButton btn_year;
    private RadioButton btn_season;
    private LinearLayout mLlSort;
    private TextView mTvSort;
    private ImageView iv_sort_arrow;

    /**
     * Position of the chosen sort entry. initSortPop uses it for the first label and the adapter
     * highlight, so a value set before setSortList picks the starting item.
     */
    public int selectPopIndex = 0;

    public FocusFilterView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FocusFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FocusFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout, finds the children, then applies XML attributes. The styled array is
     * recycled even when initAttrs throws, because that exception is caught and printed. A
     * subclass whose getLayoutRes returns 0 or less skips inflation, initViews and initAttrs.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = null;
        if (attrs != null) {
            ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FocusSort, defStyleAttr, 0);
        }
        int layoutRes = getLayoutRes();
        if (layoutRes > 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
            initViews();
            if (ta != null) {
                try {
                    initAttrs(context, ta);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (ta != null) {
            ta.recycle();
        }
    }

    protected int getLayoutRes() {
        return R.layout.view_focus_filter;
    }

    protected void initViews() {
        radio_group_type = (RadioGroup) findViewById(R.id.radio_group_type);
        btn_year = (RadioButton) findViewById(R.id.btn_year);
        btn_season = (RadioButton) findViewById(R.id.btn_season);
        mLlSort = findViewById(R.id.ll_sort);
        mTvSort = findViewById(R.id.tv_sort);
        iv_sort_arrow = findViewById(R.id.iv_sort_arrow);
        radio_group_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id becomes a filter index: btn_season gives 1, and any other id,
                // including btn_year or -1 for a cleared group, gives 0.
                int type = 0;
                if (checkedId == R.id.btn_season) {
                    type = 1;
                }
                if (mOnClickSortListener != null) {
                    mOnClickSortListener.onClickFilter(type);
                }
            }
        });

        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setSortList there is no popup, so taps on the label are ignored.
                if (mSortPop == null) {
                    return;
                }
                if (!mSortPop.isShowing()) {
                    iv_sort_arrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    // The label stays disabled while the popup is open. The dismiss listener
                    // re-enables it after a delay, so the tap that closes the popup cannot reopen
                    // it at once.
                    mLlSort.setEnabled(false);
                } else {
                    iv_sort_arrow.setImageResource(R.drawable.ic_filter_down);
                    mSortPop.showAsDropDown(mLlSort); // 朝下弹
                }
            }
        });
    }

    protected void initAttrs(Context context, TypedArray ta) {

    }

    FilterEventTimeWindow mSortPop;
    FilterTimeAdapter mSortAdapter;
    ArrayList<IdNameBean> mIdNameBeans;

    /**
     * Each call builds a new adapter and window and replaces the earlier ones. The label shows the
     * entry at selectPopIndex only when that index is inside the list; with three items and
     * selectPopIndex 4, the label keeps its old text.
     */
    private void initSortPop(ArrayList<IdNameBean> idNameBeans) {
        mIdNameBeans = idNameBeans;
        if (idNameBeans.size() > selectPopIndex)
            mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
        mSortAdapter = new FilterTimeAdapter(getContext(), mIdNameBeans, selectPopIndex);
        mSortPop = new FilterEventTimeWindow(getContext()
                , R.layout.filter_pop_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mSortAdapter);
        mSortPop.setOutsideTouchable(true);
        mSortAdapter.setStartSortListener(new FilterTimeAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                // The index and highlight are updated before the listener runs, so a listener that
                // reads selectPopIndex sees the new value. Dismissing last triggers the arrow
                // reset and the delayed re-enable.
                selectPopIndex = position;
                mSortAdapter.refreshSelect(position);
                if (mOnClickSortListener != null) {
                    mOnClickSortListener.onClickSort(content);
                }
                mTvSort.setText(content.getName());
                if (mSortPop != null) {
                    mSortPop.dismiss();
                }
            }
        });
        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_sort_arrow.setImageResource(R.drawable.ic_filter_down);
                /**
                 * 延时500ms 窗体退出后 才能重新弹出
                 */
                iv_sort_arrow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLlSort.setEnabled(true);
                    }
                }, 500);
            }
        });
    }


    /**
     * Hiding uses INVISIBLE, so the group still takes up its space in the layout.
     */
    public void setShowRadioGroup(boolean isShow) {
        if (isShow)
            radio_group_type.setVisibility(View.VISIBLE);
        else
            radio_group_type.setVisibility(View.INVISIBLE);
    }

    public void setSortList(ArrayList<IdNameBean> idNameBeans) {
        if (idNameBeans != null && idNameBeans.size() > 0) {
            initSortPop(idNameBeans);
        }
    }

    private OnClickSortListener mOnClickSortListener;

    public void setOnClickSortListener(OnClickSortListener onClickSortListener) {
        mOnClickSortListener = onClickSortListener;
    }

    /**
     * 筛选与排序点击回调
     */

    public interface OnClickSortListener {

        void onClickFilter(int filter_index);

        void onClickSort(IdNameBean content);
    }

    public RadioGroup getRadio_group_type() {
        return radio_group_type;
    }

    /**
     * Needs an earlier setSortList with a non-empty list, because mSortAdapter and mIdNameBeans
     * are used without null checks. An out-of-range index still updates selectPopIndex and the
     * adapter but leaves the label unchanged. No listener is called.
     */
    public void setCurrentSelector(int index) {
        selectPopIndex = index;
        mSortAdapter.refreshSelect(index);
        if (mIdNameBeans.size() > selectPopIndex)
            mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
    }

    /**
     * Checking btn_year goes through the group listener, so onClickFilter(0) is reported when year
     * was not already checked.
     */
    public void setDefaultRadio() {
        btn_year.setChecked(true);
    }

    public void setmLlSortGone() {
        if (mLlSort != null) {
            mLlSort.setVisibility(GONE);
        }
    }

    public void setmLlSortVisibility() {
        if (mLlSort != null) {
            mLlSort.setVisibility(VISIBLE);
        }
    }
}
