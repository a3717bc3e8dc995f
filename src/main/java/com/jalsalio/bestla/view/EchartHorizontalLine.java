package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal bar chart of patent counts by industry (EventChartBean). Loads
 * file:///android_asset/echartHorizontalLine.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartHorizontalLine extends BaseEchartWebView {

    public EchartHorizontalLine(Context context) {
        this(context, null);
    }

    public EchartHorizontalLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartHorizontalLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartHorizontalLine.html");
    }
}
