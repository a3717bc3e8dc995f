package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pie chart of round distribution (EventChartBean). Loads file:///android_asset/echartPicView.html,
 * which draws the JSON handed to refreshEchartsWithOption (page function setData).
 */
public class EchartPicView extends BaseEchartWebView {

    public EchartPicView(Context context) {
        this(context, null);
    }

    public EchartPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartPicView.html");
    }
}
