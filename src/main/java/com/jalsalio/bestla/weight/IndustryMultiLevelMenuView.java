package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Industry multi-level menu of the focus editor and the industry filter popup (domestic
 * industries three levels deep, foreign ones two). It is IndustryMultiLevelMenuView5, which
 * offers the same setData / reset / getSelectIds.
 */
public class IndustryMultiLevelMenuView extends IndustryMultiLevelMenuView5 {

    public IndustryMultiLevelMenuView(Context context) {
        super(context);
    }

    public IndustryMultiLevelMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndustryMultiLevelMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
