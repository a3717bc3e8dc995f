package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scrollable bar and line chart of the patent trend (EventChartBean). Loads
 * file:///android_asset/echartScrollBarLinePatent.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartScrollBarLinePatent extends BaseEchartWebView {

    public EchartScrollBarLinePatent(Context context) {
        this(context, null);
    }

    public EchartScrollBarLinePatent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartScrollBarLinePatent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartScrollBarLinePatent.html");
    }
}
