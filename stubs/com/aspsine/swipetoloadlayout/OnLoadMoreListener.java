/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), written for this project's callers.
 */
package com.aspsine.swipetoloadlayout;

/** Called once the layout has entered the loading-more state. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
