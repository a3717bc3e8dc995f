package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal bar chart comparing the stock exchanges by count (StockContrastShuZhiBean list). Loads
 * file:///android_asset/echartHView.html, which draws the JSON handed to refreshEchartsWithOption
 * (page function setData).
 */
public class EchartHView extends BaseEchartWebView {

    public EchartHView(Context context) {
        this(context, null);
    }

    public EchartHView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartHView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartHView.html");
    }
}
