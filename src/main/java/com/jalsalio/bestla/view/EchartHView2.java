package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal bar chart comparing the stock exchanges by market value (StockContrastShuZhiBean
 * list). Loads file:///android_asset/echartHView2.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartHView2 extends BaseEchartWebView {

    public EchartHView2(Context context) {
        this(context, null);
    }

    public EchartHView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartHView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartHView2.html");
    }
}
