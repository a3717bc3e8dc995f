package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Switch between views of the same data (e.g. chart / word cloud), built from strings by
 * RectangleRadioButtonView; onSelect receives the chosen index.
 */
public class TimeSwitchRadioButtonView extends RectangleRadioButtonView {

    public TimeSwitchRadioButtonView(Context context) {
        super(context);
    }

    public TimeSwitchRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSwitchRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
