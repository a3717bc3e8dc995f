package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image banner of the ranking (榜单) screen; it behaves as Banner.
 */
public class BannerForBangDan extends Banner {

    public BannerForBangDan(Context context) {
        super(context);
    }

    public BannerForBangDan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerForBangDan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
