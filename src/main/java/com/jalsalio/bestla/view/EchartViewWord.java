package com.jalsalio.bestla.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Word cloud of patent keywords. Loads file:///android_asset/echartViewWord.html, which draws the
 * JSON handed to refreshEchartsWithOption (page function setData).
 */
public class EchartViewWord extends BaseEchartWebView {

    public EchartViewWord(Context context) {
        this(context, null);
    }

    public EchartViewWord(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartViewWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadUrl("file:///android_asset/echartViewWord.html");
    }
}
