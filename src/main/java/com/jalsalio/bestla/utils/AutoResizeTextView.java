/*
 * A text view that turns on uniform auto-sizing from 7sp up to a maximum, in 1sp steps. The
 * maximum is 13sp unless the first AutoResizeTextView styleable attribute sets one. All bounds are
 * converted to whole pixels once, at construction, and a starting text size above the maximum is
 * lowered to it.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalsalio.bestla.R;

public class AutoResizeTextView extends AppCompatTextView {
    private static final int DEFAULT_MAX_TEXT_SIZE_SP = 13;

    public AutoResizeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // 将 sp 转换成 px
        int minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                7, getResources().getDisplayMetrics());
        // 将 sp 转换成 px
        int stepSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                1, getResources().getDisplayMetrics());
        // 将 sp 转换成 px
        int maxTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_MAX_TEXT_SIZE_SP, getResources().getDisplayMetrics());

        // Index 0 of the styleable is read as a pixel size. Without attrs, or when that attribute
        // is absent, the 13sp default stays in force.
        if (attrs != null){
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView, 0, 0);
            try {
                maxTextSize = a.getDimensionPixelSize(0, maxTextSize);
            } finally {
                // The recycle call sits in finally, so the typed array is released even if reading
                // the dimension throws.
                a.recycle();
            }
        }

        // 设置自动调整字号的最小值、最大值和步长（单位 px）
        setAutoSizeTextTypeUniformWithConfiguration(minTextSize,maxTextSize,stepSize, TypedValue.COMPLEX_UNIT_PX);

        // A larger initial size would otherwise start above the auto-size ceiling. For example,
        // with a scaled density of 2, the 13sp maximum is 26px, so an XML size of 30px becomes
        // 26px.
        if (getTextSize() > maxTextSize){
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        }
    }

}
