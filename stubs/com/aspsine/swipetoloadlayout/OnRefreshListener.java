/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), written for this project's callers.
 */
package com.aspsine.swipetoloadlayout;

/** Called once the layout has entered the refreshing state. */
public interface OnRefreshListener {
    void onRefresh();
}
