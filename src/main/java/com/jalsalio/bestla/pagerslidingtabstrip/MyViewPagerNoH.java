package com.jalsalio.bestla.pagerslidingtabstrip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the LP event screen, whose pages are switched by the tabs and radio buttons.
 */
public class MyViewPagerNoH extends ViewPager {

    public MyViewPagerNoH(Context context) {
        super(context);
    }

    public MyViewPagerNoH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
