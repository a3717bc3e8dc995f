package com.jalsalio.bestla.pagerslidingtabstrip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages hold chart WebViews; the charts claim horizontal drags themselves
 * (CustomEchart asks its parent not to intercept).
 */
public class MyViewPagerWebView extends ViewPager {

    public MyViewPagerWebView(Context context) {
        super(context);
    }

    public MyViewPagerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
