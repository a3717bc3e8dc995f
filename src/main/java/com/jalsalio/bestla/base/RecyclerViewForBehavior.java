package com.jalsalio.bestla.base;

import android.content.Context;
import android.util.AttributeSet;

import com.jalsalio.bestla.weight.EmptySupportedRecyclerView;

/**
 * 列表 , 用于 CoordinatorLayout 的 Behavior 下
 * A list with an empty view and a footer for "no more data", as EmptySupportedRecyclerView.
 */
public class RecyclerViewForBehavior extends EmptySupportedRecyclerView {

    public RecyclerViewForBehavior(Context context) {
        super(context);
    }

    public RecyclerViewForBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForBehavior(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
