package com.jalsalio.bestla.main_knowledge.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cells of a list or grid. space is the gap between neighbouring columns
 * (in pixels), rowSpace the gap between rows. With includeEdge the outer columns also get space
 * on their outer side. orientation 1 (vertical) lays columns across; 0 (horizontal) swaps the
 * roles of columns and rows. The column count is taken from the layout manager (1 for a plain
 * list).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int rowSpace;
    private final boolean includeEdge;
    private final int orientation;

    public SpaceItemDecoration(int space, int rowSpace, boolean includeEdge, int orientation) {
        this.space = space;
        this.rowSpace = rowSpace;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int spanIndex = -1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            spanIndex = ((GridLayoutManager) manager).getSpanSizeLookup().getSpanIndex(position, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        int column = spanIndex >= 0 ? spanIndex : position % spanCount;
        int start;
        int end;
        if (includeEdge) {
            // Each cell gets an equal share of the (spanCount + 1) gaps.
            start = space - column * space / spanCount;
            end = (column + 1) * space / spanCount;
        } else {
            // Each cell gets an equal share of the (spanCount - 1) inner gaps.
            start = column * space / spanCount;
            end = space - (column + 1) * space / spanCount;
        }
        int top = position >= spanCount ? rowSpace : 0;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(top, start, 0, end);
        } else {
            outRect.set(start, top, end, 0);
        }
    }
}
