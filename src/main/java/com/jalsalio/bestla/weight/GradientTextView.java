/*
 * Rebuilds the paint's shader on each size change so the gradient always spans the view's current
 * width.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;

/**
 * TextView whose text is painted with a left-to-right gradient from the theme blue to purple.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both y values are 0, so the colour changes only along x. At width 200 the two colours
        // mix evenly at x 100, and CLAMP keeps the end colours beyond either edge.
        getPaint().setShader(new LinearGradient(0, 0, w, 0,
                ContextCompat.getColor(getContext(), R.color.color_3b39ff),
                ContextCompat.getColor(getContext(), R.color.color_7f52f4), Shader.TileMode.CLAMP));
    }
}
