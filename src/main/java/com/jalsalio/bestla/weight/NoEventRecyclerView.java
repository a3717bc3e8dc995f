package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView inside a scrolling page that never scrolls itself: it neither intercepts nor
 * consumes touches, so drags move the page while taps still reach the rows.
 */
public class NoEventRecyclerView extends RecyclerView {

    public NoEventRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public NoEventRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public NoEventRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
