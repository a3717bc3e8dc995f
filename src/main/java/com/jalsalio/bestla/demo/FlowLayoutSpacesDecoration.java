/*
 * Spaces the items of a RecyclerView laid out by FlexboxLayoutManager. Every item gets
 * verticalSpace below it and horizontalSpace on its left, except an item that starts a line. Line
 * starts are found by adding up the item counts of the manager's flex lines.
 */
package com.jalsalio.bestla.demo;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class FlowLayoutSpacesDecoration extends RecyclerView.ItemDecoration {
        private final int horizontalSpace;
        private final int verticalSpace;

        public FlowLayoutSpacesDecoration(int horizontalSpace, int verticalSpace) {
            this.horizontalSpace = horizontalSpace;
            this.verticalSpace = verticalSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // For a view with no adapter position, the value is -1. No running total can match -1,
            // so such a view keeps the horizontal space.
            int position = parent.getChildAdapterPosition(view);
            // This cast requires the parent to use FlexboxLayoutManager; any other manager throws
            // ClassCastException. With no manager at all, no offsets are set.
            FlexboxLayoutManager layoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
            if (layoutManager != null) {
                List<FlexLine> flexLines = layoutManager.getFlexLines();
                // 第一个子view水平无偏移
                if (position == 0) {
                    outRect.left = 0;
                } else {
                    // 每一行的第一个子view水平无偏移，其余都有
                    outRect.left = horizontalSpace;
                }
                // For example, lines holding 3 and 4 items give running totals of 3 and 7.
                // Positions 3 and 7 therefore get no left offset, because each one is the first
                // item after a full line.
                int temp = 0;
                for (FlexLine flexLine : flexLines) {
                    temp += flexLine.getItemCount();
                    if (temp == position) {
                        outRect.left = 0;
                        break;
                    }
                }

                // item始终有垂直偏移
                outRect.bottom = verticalSpace;
            }
        }
    }
