package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Chart of event counts and amounts over time or by industry (EventChartBean). Loads
 * file:///android_asset/echartEventView.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartEventView extends BaseEchartWebView {

    public EchartEventView(Context context) {
        this(context, null);
    }

    public EchartEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartEventView.html");
    }
}
