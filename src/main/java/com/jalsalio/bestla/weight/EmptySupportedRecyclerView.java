/*
 * Swipe-menu RecyclerView that trades visibility with a separate empty-state view whenever its
 * adapter has no items. setAdapter registers one shared observer on the new adapter. Every data
 * notification that observer receives re-runs showEmptyView, which shows exactly one of the list
 * and the empty view. Only one adapter is observed at a time, because the previous one is
 * unregistered first.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.weight.slide_recyclerview.SwipeMenuRecyclerView;

/**
 * 当没有数据的时候 显示空视图
 */
public class EmptySupportedRecyclerView extends SwipeMenuRecyclerView {

    /**
     * Optional. While it is null, showEmptyView returns at once and the list's visibility is left
     * as it was.
     */
    private View emptyView;

    /**
     * The adapter that currently holds emptyObserver, kept so it can be unregistered when a new
     * adapter replaces it.
     */
    private Adapter observedAdapter;

    public EmptySupportedRecyclerView(Context context) {
        super(context);
    }

    public EmptySupportedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySupportedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Every kind of notification triggers the same recheck, including moves and in-place changes
     * that cannot alter the count.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            showEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            showEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showEmptyView();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            showEmptyView();
        }
    };

    private void showEmptyView() {
        if (emptyView == null) return;
        // The list is shown and the empty view hidden before counting, so with no adapter that
        // default is what remains.
        emptyView.setVisibility(GONE);
        this.setVisibility(VISIBLE);
        Adapter<?> adapter = getAdapter();
        if (adapter != null && emptyView != null) {
            int itemCount;
            // For a HeaderAndFooterWrapperAdapter, the count comes from its getRealItemCount
            // instead of getItemCount.
            if (adapter instanceof HeaderAndFooterWrapperAdapter)
                itemCount = ((HeaderAndFooterWrapperAdapter) adapter).getRealItemCount();
            else
                itemCount = adapter.getItemCount();
            if (itemCount == 0) {
                emptyView.setVisibility(VISIBLE);
                this.setVisibility(GONE);
            } else {
                emptyView.setVisibility(GONE);
                this.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering before the swap stops the old adapter's notifications from toggling this
        // view after it is replaced.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(emptyObserver);
            observedAdapter = null;
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
            observedAdapter = adapter;
        }
        // Runs the check at once so visibility matches the new adapter; with a null adapter the
        // list shows and the empty view is hidden. setEmptyView does not run it, so set the empty
        // view before the adapter for the first state to apply.
        emptyObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public View getEmptyView() {
        return emptyView;
    }
}
