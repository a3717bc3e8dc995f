package com.jalsalio.bestla.main_market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;

/**
 * ViewPager whose swiping can be switched off (setPagingEnabled(false)); pages then change only
 * through setCurrentItem, e.g. from the tab strip.
 * A MyViewPager, since activity_home_news binds its pager as either type.
 */
public class NoSwipeViewPager extends MyViewPager {
    private boolean mPagingEnabled = true;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.mPagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onTouchEvent(ev);
    }
}
