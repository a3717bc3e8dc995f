/*
 * An image view that recomputes its measured height from its measured width and a width-to-height
 * rate held in an AutoResizeHeightHelper. Every constructor builds the helper from the XML
 * attributes, and setWhRate changes the rate later. onMeasure applies the rate after the normal
 * measure pass, and a rate of zero keeps the height that pass produced.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalsalio.bestla.weight.AutoResizeHeightHelper;

/**
 * 按宽高比自动计算高度的ImageView
 */
public class AutoResizeHeightImageView extends AppCompatImageView {

    private AutoResizeHeightHelper mAutoResizeHeightHelper;

    public AutoResizeHeightImageView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public AutoResizeHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public AutoResizeHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // All three constructors call this. onMeasure reads the helper without a null check, so an
        // override of this method must still create it.
        mAutoResizeHeightHelper = new AutoResizeHeightHelper(context, attrs, defStyleAttr);
    }

    public AutoResizeHeightHelper getAutoResizeHeightHelper() {
        return mAutoResizeHeightHelper;
    }

    public void setWhRate(float whRate) {
        if (mAutoResizeHeightHelper != null) {
            mAutoResizeHeightHelper.setWhRate(whRate);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAutoResizeHeightHelper.getWhRate() != 0) {
            int width = getMeasuredWidth();
            // The height comes from ViewUtils, using the final measured width and the current
            // rate. It runs after super.onMeasure so that setMeasuredDimension replaces the
            // default height instead of being overwritten by it.
            int height = ViewUtils.getAutoResizeHeight(this, width, mAutoResizeHeightHelper.getWhRate());
            setMeasuredDimension(width, height);
        }
    }
}
