package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scrollable bar and line chart of the news count trend (EventChartBean). Loads
 * file:///android_asset/echartScrollBarLineNews.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartScrollBarLineNews extends BaseEchartWebView {

    public EchartScrollBarLineNews(Context context) {
        this(context, null);
    }

    public EchartScrollBarLineNews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartScrollBarLineNews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartScrollBarLineNews.html");
    }
}
