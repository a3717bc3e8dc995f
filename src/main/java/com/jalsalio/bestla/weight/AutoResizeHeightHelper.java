/*
 * Reads a rate from the AutoResizeHeightImageView styleable attributes so the auto-resizing
 * layouts can derive their height from their measured width.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jalsalio.bestla.R;

public class AutoResizeHeightHelper {

    private float mWhRate;

    public AutoResizeHeightHelper(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoResizeHeightImageView, defStyleAttr, 0);
            try {
                // 优先使用宽高比，否则按宽/高两个比例计算
                float widthHeightRatio = a.getFloat(1, 0);
                // Index 1 wins when it is non-zero; otherwise index 2 is divided by index 0
                // (default 1), so 16 and 9 give about 1.78. If neither applies, the rate stays 0,
                // which the layouts treat as no resizing.
                if (widthHeightRatio != 0) {
                    mWhRate = widthHeightRatio;
                } else {
                    float width = a.getFloat(2, 0);
                    if (width != 0) {
                        mWhRate = width / a.getFloat(0, 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            a.recycle();
        }
    }

    public float getWhRate() {
        return mWhRate;
    }

    /**
     * 注意：使用这个之后一定要调用 requestLayout();
     * @param rate
     */
    public void setWhRate(float rate) {
        this.mWhRate = rate;
    }


}
