/*
 * Compound view with a tappable label and arrow that drops down a BangDanFilterPopupWindow below
 * the label. setSortList with a non-empty list must come first: it stores the list and builds the
 * adapter and the popup, and until then taps do nothing. A commit in the popup passes a single
 * code string to the OnClickSortListener and closes the popup. Closing turns the arrow back down
 * and enables the label again after 500 ms. The label text changes only through setCurrentSelector
 * or reSetSortName, not when the list is set.
 */
package com.jalsalio.bestla.rank;

import android.content.Context;
import android.content.res.TypedArray;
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
import com.jalsalio.bestla.main_market.filter.BangDanFilterPopupWindow;

import java.util.ArrayList;

public class BangDanYearPopView extends LinearLayout {
    private ImageView mIvSortArrow;
    private TextView mTvSort;
    private LinearLayout mLlSort;
    FilterTimeAdapter mSortAdapter;
    BangDanFilterPopupWindow mSortPop;

    private OnClickSortListener mOnClickSortListener;

    /**
     * Public index used by setCurrentSelector and as the adapter's initial selection when
     * setSortList builds it.
     */
    public int selectPopIndex = 0;
    private ArrayList<IdNameBean> mIdNameBeans;

    public BangDanYearPopView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BangDanYearPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BangDanYearPopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Attributes are read only for XML inflation. The layout is attached to this view so that
     * initViews can find its children. Failures in initAttrs are printed and ignored. The
     * TypedArray is recycled on every path, including when nothing is inflated.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = null;
        if (attrs != null) {
            a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FocusSort, defStyle, 0);
        }
        int layoutRes = getLayoutRes();
        if (layoutRes > 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
            initViews();
            if (a != null) {
                try {
                    initAttrs(context, a);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (a != null) {
            a.recycle();
        }
    }

    /**
     * Empty hook for subclasses; this class reads no styled attributes.
     */
    protected void initAttrs(Context context, TypedArray a) {

    }

    /**
     * An override that returns 0 or less skips inflation, which leaves the view fields null.
     */
    protected int getLayoutRes() {
        return R.layout.view_bangdan_year_sort;
    }

    protected void initViews() {
        mTvSort = (TextView) findViewById(R.id.tv_sort);
        mIvSortArrow = (ImageView) findViewById(R.id.iv_sort_arrow);
        mLlSort = (LinearLayout) findViewById(R.id.ll_sort);
        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setSortList find no popup and are ignored.
                if (mSortPop == null) return;
                if (!mSortPop.isShowing()) {
                    mIvSortArrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    // The label stays disabled while the popup is showing, so repeated taps cannot
                    // reopen it.
                    mLlSort.setEnabled(false);

                }
            }
        });
    }

    private void initSortPop(ArrayList<IdNameBean> idNameBeans) {
        // The list is kept for setCurrentSelector to look up names. Unlike the city variant, the
        // label text is not set here.
        mIdNameBeans = idNameBeans;
        mSortAdapter = new FilterTimeAdapter(getContext(), mIdNameBeans, selectPopIndex);
        // A new popup replaces any earlier one on each call, so the listeners below are registered
        // again.
        mSortPop = new BangDanFilterPopupWindow(getContext(), 1, 1);
        mSortPop.setOnSelectListener(new BangDanFilterPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String homeCode) {

                if (mOnClickSortListener != null) {
                    mOnClickSortListener.onClickSort(homeCode);
                }

                if (mSortPop != null) {
                    mSortPop.dismiss();
                }
            }
        });
        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mSortPop != null) mSortPop.dismiss();
            }
        });
        // Turns the arrow back down, then enables the label after 500 ms, so taps are ignored
        // briefly after closing.
        mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvSortArrow.setImageResource(R.drawable.ic_filter_down);
                mLlSort.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLlSort.setEnabled(true);
                    }
                }, 500);
            }
        });
    }


    public interface OnClickSortListener {
        void onClickSort(String homeCode);
    }




    /**
     * Null or empty lists are ignored, leaving any previous popup in place.
     */
    public void setSortList(ArrayList<IdNameBean> idNameBeans) {
        if (idNameBeans != null && idNameBeans.size() > 0) {
            initSortPop(idNameBeans);
        }
    }

    /**
     * Stores the index even before data exists. The label changes only when a list is set and the
     * index is below its size.
     */
    public void setCurrentSelector(int position) {
        selectPopIndex = position;
        if (mSortAdapter != null) {
            mSortAdapter.refreshSelect(position);
        }
        if (mIdNameBeans != null) {
            if (mIdNameBeans.size() > selectPopIndex) {
                mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
            }
        }
    }

    public void setOnClickSortListener(OnClickSortListener onClickSortListener) {
        this.mOnClickSortListener = onClickSortListener;
    }

    /**
     * Guarded because mTvSort stays null when inflation was skipped.
     */
    public void reSetSortName(){
        if(mTvSort != null) {
            mTvSort.setText(getContext().getString(R.string.排序));
        }
    }
}
