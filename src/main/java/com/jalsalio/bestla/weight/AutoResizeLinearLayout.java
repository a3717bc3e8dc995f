/*
 * LinearLayout that, when its helper holds a non-zero rate, keeps the width from normal
 * measurement and replaces the height with one computed by ViewUtils.getAutoResizeHeight from that
 * width and rate.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalsalio.bestla.utils.ViewUtils;

public class AutoResizeLinearLayout extends LinearLayout {

    private AutoResizeHeightHelper mAutoResizeHeightHelper;

    public AutoResizeLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init( context, attrs, 0);
    }

    public AutoResizeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        mAutoResizeHeightHelper = new AutoResizeHeightHelper( context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass is needed to learn the width. The second pass remeasures with an exact
        // height and the original width mode, so children are laid out against the new height.
        // With a rate of 0, only the first pass counts.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAutoResizeHeightHelper.getWhRate() != 0) {
            int finalWidth = getMeasuredWidth();
            int finalHeight = ViewUtils.getAutoResizeHeight( this, finalWidth, mAutoResizeHeightHelper.getWhRate());
            if ( this instanceof ViewGroup) {
                super.onMeasure( MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
            } else {
                setMeasuredDimension(finalWidth, finalHeight);
            }
        }
    }

    /**
     * Unlike the helper's own setter, this one requests layout itself, so the new rate takes
     * effect on the next measure.
     */
    public void setWhRate(float whRate) {
        if (mAutoResizeHeightHelper != null) {
            mAutoResizeHeightHelper.setWhRate(whRate);
            requestLayout();
        }
    }
}
