/*
 * TimePicker subclass that only forwards the three standard view constructors, so it behaves
 * exactly as the platform picker and can be named in layouts.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/**
 * Time picker of the date-time dialog (DateTimePickDialogUtil).
 */
public class MyTimePicker extends TimePicker {

    public MyTimePicker(Context context) {
        super(context);
    }

    public MyTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
