package com.jalsalio.bestla.weight;

import android.content.Context;

import com.jalsalio.bestla.base.BasePopupWindow;

/**
 * Drop-down filter popup of the chain event list (its sort popup field). The list screen
 * declares it but fills and shows no such popup.
 */
public class FilterPopupWindow extends BasePopupWindow {

    public FilterPopupWindow(Context context) {
        super(context);
    }
}
