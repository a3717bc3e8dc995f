/*
 * Stand-in for SmartTable (com.bin.david.form), written for this project's callers.
 */
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

/** Text size and colour of table cells. */
public class FontStyle {
    private float mTextSize;
    private int mTextColor = 0xFF333333;

    public void setTextSpSize(Context context, int sp) {
        mTextSize = sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** Puts this style on the paint; without a size set, defaultSize (pixels) is used. */
    public void fillPaint(Paint paint, float defaultSize) {
        paint.setTextSize(mTextSize > 0 ? mTextSize : defaultSize);
        paint.setColor(mTextColor);
    }
}
