/*
 * Compound view with a tappable label and arrow that drops down an AnalysisCityPopupWindow below
 * the label. setSortList with a non-empty list must run first, because it builds the popup; until
 * then taps on the label do nothing. A commit in the popup passes the chosen ids and names to the
 * OnClickSortListener and dismisses the popup. Dismissal turns the arrow back down and re-enables
 * the label after 500 ms. selectPopIndex links the label text, the adapter and setCurrentSelector,
 * so setting it before setSortList decides which name the label shows first.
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

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.adapter.FilterTimeAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.filter.AnalysisCityPopupWindow;

import java.util.ArrayList;

public class AnalysisCityPopView extends LinearLayout {
    private ImageView mIvSortArrow;
    private TextView mTvSort;
    private LinearLayout mLlSort;
    FilterTimeAdapter mSortAdapter;
    AnalysisCityPopupWindow mSortPop;

    private OnClickSortListener mOnClickSortListener;

    /**
     * Index into the list given to setSortList. Writing the public field directly changes only
     * what later calls read; setCurrentSelector also refreshes the adapter and the label.
     */
    public int selectPopIndex = 0;
    private ArrayList<IdNameBean> mIdNameBeans;

    public AnalysisCityPopView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AnalysisCityPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AnalysisCityPopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * FocusSort attributes are read only when an AttributeSet exists, that is, when the view is
     * inflated from XML. The layout is inflated into this view itself so initViews can find the
     * children. Exceptions from initAttrs are printed and swallowed, so construction still
     * finishes. The TypedArray is recycled even when getLayoutRes returns 0 and nothing is
     * inflated.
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
     * Hook for subclasses, empty here, so this class ignores the styled attributes.
     */
    protected void initAttrs(Context context, TypedArray a) {

    }

    /**
     * Subclasses may override this; returning 0 or less skips inflation and initViews and leaves
     * the view fields null.
     */
    protected int getLayoutRes() {
        return R.layout.view_bangdan_year_sort;
    }

    protected void initViews() {
        mTvSort = findViewById(R.id.tv_sort);
        mIvSortArrow = findViewById(R.id.iv_sort_arrow);
        mLlSort = findViewById(R.id.ll_sort);
        mLlSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No popup exists before setSortList supplies data, so the tap is ignored.
                if (mSortPop == null) return;
                if (!mSortPop.isShowing()) {
                    mIvSortArrow.setImageResource(R.drawable.ic_filter_up);
                    mSortPop.showAsDropDown(mLlSort);
                    // Disabling the label blocks further taps while the popup is open; the dismiss
                    // listener enables it again.
                    mLlSort.setEnabled(false);
                }
            }
        });
    }

    private void initSortPop(ArrayList<IdNameBean> idNameBeans) {
        mIdNameBeans = idNameBeans;
        // The bounds check stops an index set earlier through setCurrentSelector from throwing
        // when the new list is shorter; the label then keeps its old text.
        if (mIdNameBeans.size() > selectPopIndex) {
            mTvSort.setText(mIdNameBeans.get(selectPopIndex).getName());
        }
        mSortAdapter = new FilterTimeAdapter(getContext(), mIdNameBeans, selectPopIndex);
        // Each call builds a new popup and adapter and replaces the previous ones in the fields.
        mSortPop = new AnalysisCityPopupWindow(getContext(), mIdNameBeans,1);
        mSortPop.setOnSelectListener(new AnalysisCityPopupWindow.OnSelectListener() {
            @Override
            public void OnCommit(String ids,String names) {

                if (mOnClickSortListener != null) {
                    mOnClickSortListener.onClickSort(ids,names);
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
        // Restores the down arrow and enables the label only after 500 ms, so the label ignores
        // taps for that long after the popup closes.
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
        void onClickSort(String ids,String names);
    }




    /**
     * A null or empty list is ignored, and any earlier popup and label text stay as they were.
     */
    public void setSortList(ArrayList<IdNameBean> idNameBeans) {
        if (idNameBeans != null && idNameBeans.size() > 0) {
            initSortPop(idNameBeans);
        }
    }

    /**
     * Before setSortList has run, only the index is stored. An index at or past the list size
     * still reaches the adapter but leaves the label text unchanged.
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
     * Shows any text and tints it with the highlight color; reSetSortName later changes the text
     * but not this color.
     */
    public void setCurrentName(String title) {
        mTvSort.setText(title);
        mTvSort.setTextColor(ContextCompat.getColorStateList(getContext(),R.color.color_3b39ff));
    }

    /**
     * The null check covers a subclass whose getLayoutRes skipped inflation.
     */
    public void reSetSortName(){
        if(mTvSort != null) {
            mTvSort.setText(getContext().getString(R.string.排序));
        }
    }
}
