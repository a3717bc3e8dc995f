/*
 * RelativeLayout version of the same rate-based height: the attributes are read once into an
 * AutoResizeHeightHelper, and onMeasure swaps the measured height for one derived from the
 * measured width whenever the rate is non-zero.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalsalio.bestla.utils.ViewUtils;

public class AutoResizeRelativeLayout extends RelativeLayout {
    private AutoResizeHeightHelper mAutoResizeHeightHelper;
    public AutoResizeRelativeLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init( context, attrs, 0);
    }

    public AutoResizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        mAutoResizeHeightHelper = new AutoResizeHeightHelper( context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally to get the width, then measures again with that width's mode and an
        // EXACTLY height so the children see the final height.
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
     * Callers who change the rate through this helper must request layout themselves, because this
     * class has no setter that does it.
     */
    public AutoResizeHeightHelper getAutoResizeHeightHelper() {
        return mAutoResizeHeightHelper;
    }
}
