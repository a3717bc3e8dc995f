/*
 * Adds nothing to ViewPager; both constructors only pass their arguments on.
 */
package com.jalsalio.bestla.pagerslidingtabstrip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the tab-strip screens.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
