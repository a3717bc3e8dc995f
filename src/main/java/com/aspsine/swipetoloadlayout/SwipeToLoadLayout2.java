/*
 * Extends SwipeToLoadLayout so that its scroll checks also ask the direct children of the target
 * view, and so that a RecyclerView can move along while the layout auto-scrolls. canChildScrollUp
 * and canChildScrollDown ask each child only when the parent check says no. After setLoadingMore
 * is called with keepTarget, autoScroll moves a RecyclerView by the same distance until
 * autoScrollFinished clears the flag.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeToLoadLayout2 extends SwipeToLoadLayout {
    /**
     * Set by setLoadingMore and cleared by autoScrollFinished; while it is true, autoScroll also
     * scrolls a RecyclerView.
     */
    private boolean mKeepTargetPosition;
    /**
     * List passed to the three-argument setLoadingMore and kept until a later call replaces it;
     * while it is null, autoScroll searches the target's direct children.
     */
    private View mRecyclerView;

    public SwipeToLoadLayout2(Context context) {
        super(context);
    }

    public SwipeToLoadLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeToLoadLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean canChildScrollUp() {
        boolean result = super.canChildScrollUp();
        // Only direct children are checked, and any one child that can scroll up makes the result
        // true.
        if (!result && (this.mTargetView instanceof ViewGroup)) {
            int count = ((ViewGroup) this.mTargetView).getChildCount();
            for (int i = 0; i < count; i++) {
                View view = ((ViewGroup) this.mTargetView).getChildAt(i);
                result = result || canViewScrollUp(view);
            }
        }
        return result;
    }

    protected boolean canViewScrollUp(View view) {
        // Below Ice Cream Sandwich, a list counts as scrolled when its first visible item is past
        // position 0 or its top child sits above the top padding; other views also count when
        // scrollY is above zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            }
            return ViewCompat.canScrollVertically(view, -1) || view.getScrollY() > 0;
        }
        return ViewCompat.canScrollVertically(view, -1);
    }

    @Override
    protected boolean canChildScrollDown() {
        boolean result = super.canChildScrollDown();
        if (!result && (this.mTargetView instanceof ViewGroup)) {
            int count = ((ViewGroup) this.mTargetView).getChildCount();
            for (int i = 0; i < count; i++) {
                View view = ((ViewGroup) this.mTargetView).getChildAt(i);
                result = result || canViewScrollDown(view);
            }
        }
        return result;
    }

    protected boolean canViewScrollDown(View view) {
        // Below Ice Cream Sandwich, lists are judged by their child positions and other views also
        // by scrollY; later versions rely only on canScrollVertically with direction 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0 && (absListView.getLastVisiblePosition() < absListView.getChildCount() + (-1) || absListView.getChildAt(absListView.getChildCount() + (-1)).getBottom() > absListView.getPaddingBottom());
            }
            return ViewCompat.canScrollVertically(view, 1) || view.getScrollY() < 0;
        }
        return ViewCompat.canScrollVertically(view, 1);
    }

    @Override
    protected void autoScroll(float distance) {
        super.autoScroll(distance);
        // The float distance is truncated, so 12.7 scrolls the list by 12 pixels.
        if (this.mKeepTargetPosition) {
            if (this.mRecyclerView == null) {
                if (this.mTargetView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) this.mTargetView;
                    int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = viewGroup.getChildAt(i);
                        if (child instanceof RecyclerView) {
                            child.scrollBy(0, (int) distance);
                        }
                    }
                    return;
                }
                return;
            }
            this.mRecyclerView.scrollBy(0, (int) distance);
        }
    }

    @Override
    protected void autoScrollFinished() {
        super.autoScrollFinished();
        this.mKeepTargetPosition = false;
    }

    /**
     * keepTarget applies to the following auto scroll; the list moved is the one stored by an
     * earlier three-argument call, or each RecyclerView child of the target when none is stored.
     */
    public void setLoadingMore(boolean loadingMore, boolean keepTarget) {
        super.setLoadingMore(loadingMore);
        this.mKeepTargetPosition = keepTarget;
    }

    public void setLoadingMore(boolean loadingMore, boolean keepTarget, View recyclerView) {
        super.setLoadingMore(loadingMore);
        this.mKeepTargetPosition = keepTarget;
        this.mRecyclerView = recyclerView;
    }
}
