package com.jalsalio.bestla.utils.flow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's tags out left to right in wrapping lines. While limited (the default) only
 * the first setLimitLineCount lines show; the is-more listener hears whether the tags need more
 * lines than that. Tag check mode: 0 none, 1 single, 2 multiple; taps in modes 1 and 2 report the
 * selected positions to the OnTagSelectListener.
 */
public class LineFlowTagLayout extends ViewGroup {
    private static final int FLOW_TAG_CHECKED_NONE = 0;
    private static final int FLOW_TAG_CHECKED_SINGLE = 1;
    private static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };
    private final List<Integer> mSelected = new ArrayList<>();
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private int mLimitLineCount = Integer.MAX_VALUE;
    private boolean mIsLimitLine = true;
    private Boolean mLastMore;
    private OnTagSelectListener mOnTagSelectListener;
    private OnIsMoreListener mIsMoreListener;

    public LineFlowTagLayout(Context context) {
        super(context);
    }

    public LineFlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineFlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mSelected.clear();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.mOnTagSelectListener = listener;
    }

    public void setLimitLineCount(int count) {
        this.mLimitLineCount = count;
        requestLayout();
    }

    public boolean isLimitLine() {
        return mIsLimitLine;
    }

    public void setIsLimitLine(boolean isLimitLine) {
        this.mIsLimitLine = isLimitLine;
        requestLayout();
    }

    public void setIsMoreListener(OnIsMoreListener listener) {
        this.mIsMoreListener = listener;
        mLastMore = null;
        requestLayout();
    }

    private void reloadData() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            addView(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    private void onTagClick(int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            boolean wasSelected = mSelected.contains(position);
            mSelected.clear();
            if (!wasSelected) {
                mSelected.add(position);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            if (!mSelected.remove(Integer.valueOf(position))) {
                mSelected.add(position);
            }
        } else {
            return;
        }
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, new ArrayList<>(mSelected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int shownHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lines == 0 || lineWidth + w > maxLineWidth) {
                if (lines > 0 && (!mIsLimitLine || lines <= mLimitLineCount)) {
                    shownHeight += lineHeight;
                }
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
        }
        if (lines > 0 && (!mIsLimitLine || lines <= mLimitLineCount)) {
            shownHeight += lineHeight;
        }
        notifyMore(lines > mLimitLineCount);
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(shownHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lines = 1;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (left + w > maxRight && left > getPaddingLeft()) {
                lines++;
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            boolean shown = !mIsLimitLine || lines <= mLimitLineCount;
            child.setVisibility(shown ? VISIBLE : INVISIBLE);
            if (shown) {
                child.layout(left + lp.leftMargin, top + lp.topMargin,
                        left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            } else {
                child.layout(0, 0, 0, 0);
            }
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private void notifyMore(final boolean more) {
        if (mIsMoreListener != null && (mLastMore == null || mLastMore != more)) {
            mLastMore = more;
            // Posted, because the listener usually changes other views while this one measures.
            post(new Runnable() {
                @Override
                public void run() {
                    if (mIsMoreListener != null) {
                        mIsMoreListener.isMore(more);
                    }
                }
            });
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Whether the tags need more lines than the limit.
     */
    public interface OnIsMoreListener {
        void isMore(boolean isMore);
    }
}
