package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scrollable bar and line chart of the focus trend (EventChartBean). Loads
 * file:///android_asset/echartScrollBarLine.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartScrollBarLine extends BaseEchartWebView {

    public EchartScrollBarLine(Context context) {
        this(context, null);
    }

    public EchartScrollBarLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartScrollBarLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartScrollBarLine.html");
    }
}
