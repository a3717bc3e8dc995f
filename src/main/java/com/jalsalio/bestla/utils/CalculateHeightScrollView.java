/*
 * A nested scroll view that tracks whether it is at the top or bottom and what percentage of its
 * content has been brought into view, and reports this to one ISmartScrollChangedListener.
 * onOverScrolled updates the flags and the percentage and then notifies. onScrollChanged does the
 * same only below API 9, but on every call it also forwards the old and new vertical offsets. Each
 * notification fires at most one of the top or bottom callbacks, then the percentage callback.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class CalculateHeightScrollView extends NestedScrollView {
    private boolean isScrolledToTop = true;
    private boolean isScrolledToBottom = false;
    private ISmartScrollChangedListener mSmartScrollChangedListener;
    /**
     * Percentage of the first child's height that lies above the bottom of the padded visible
     * area. It is 0 at the top.
     */
    int percentRate = 0;

    public CalculateHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener smartScrollChangedListener) {
        mSmartScrollChangedListener = smartScrollChangedListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY 滚动顶部或底部时，该值为true
        if(scrollY == 0) {
            // At offset 0 the top flag follows clampedY, so an unclamped zero offset reports
            // neither top nor bottom, only the percentage.
            this.isScrolledToTop = clampedY;
            this.isScrolledToBottom = false;

            percentRate = 0;
        } else {
            this.isScrolledToTop = false;
            this.isScrolledToBottom = clampedY;
            // For example, scrollY 500, height 1000, no padding and a child 3000 tall give
            // (500+1000)*100/3000 = 50. Integer division truncates any fraction.
            percentRate = ((scrollY + getHeight() - getPaddingTop() - getPaddingBottom()) * 100) / getChildAt(0).getHeight();
        }

        this.notifyScrollChangedListeners();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // API 9 以下没有 onOverScrolled 回调，在这里自行判断滚动位置
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            if (getScrollY() == 0) {
                this.isScrolledToTop = true;
                this.isScrolledToBottom = false;

                percentRate = 0;
            } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
                this.isScrolledToBottom = true;
                this.isScrolledToTop = false;

                percentRate = ((getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) * 100) / getChildAt(0).getHeight();
            } else {
                this.isScrolledToTop = false;
                this.isScrolledToBottom = false;

                percentRate = ((getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) * 100) / getChildAt(0).getHeight();
            }
            this.notifyScrollChangedListeners();
        }

        // The raw offsets are forwarded on every scroll, whatever the API level and the top or
        // bottom state.
        if (mSmartScrollChangedListener != null) {
            mSmartScrollChangedListener.getScrollYLinstener(oldt, t);
        }
    }

    private void notifyScrollChangedListeners() {
        if (this.isScrolledToTop) {
            if (mSmartScrollChangedListener != null) {
                mSmartScrollChangedListener.onScrolledToTop();
            }
        } else if (this.isScrolledToBottom) {
            if (mSmartScrollChangedListener != null) {
                mSmartScrollChangedListener.onScrolledToBottom();
            }
        }

        if (mSmartScrollChangedListener != null) {
            mSmartScrollChangedListener.getScrollPercentRate(percentRate);
        }
    }

    public boolean isScrolledToTop() {
        return this.isScrolledToTop;
    }

    public boolean isScrolledToBottom() {
        return this.isScrolledToBottom;
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();
        void onScrolledToTop();
        void getScrollPercentRate(int rate);
        void getScrollYLinstener(int lastT, int newT);
    }
}
