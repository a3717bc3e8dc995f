package com.jalsalio.bestla.main_industry.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.utils.DeviceInfoUtil;

/**
 * Gap of the given dp between the items of a horizontal list; the first item gets none before it.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public HorizontalSpaceItemDecoration(Context context, float spaceDp) {
        this.mSpace = DeviceInfoUtil.dp2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
        }
    }
}
