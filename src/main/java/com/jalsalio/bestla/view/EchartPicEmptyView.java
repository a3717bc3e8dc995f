package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ring (pie with empty centre) chart of amount distribution (EventChartBean). Loads
 * file:///android_asset/echartPicEmptyView.html, which draws the JSON handed to
 * refreshEchartsWithOption (page function setData).
 */
public class EchartPicEmptyView extends BaseEchartWebView {

    public EchartPicEmptyView(Context context) {
        this(context, null);
    }

    public EchartPicEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartPicEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartPicEmptyView.html");
    }
}
