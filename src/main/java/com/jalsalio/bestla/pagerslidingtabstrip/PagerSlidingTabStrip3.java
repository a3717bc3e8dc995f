package com.jalsalio.bestla.pagerslidingtabstrip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip that a screen moves between two containers (in the page and pinned at the top) while
 * scrolling; it is the same tab row as PagerSlidingTabStrip2 and takes the same Listener.
 */
public class PagerSlidingTabStrip3 extends PagerSlidingTabStrip2 {

    public PagerSlidingTabStrip3(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
