package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scrollable bar and line chart of an LP's investment trend (EventChartBean). Loads
 * file:///android_asset/echartScrollBarLineLP.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartScrollBarLineLP extends BaseEchartWebView {

    public EchartScrollBarLineLP(Context context) {
        this(context, null);
    }

    public EchartScrollBarLineLP(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartScrollBarLineLP(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartScrollBarLineLP.html");
    }
}
