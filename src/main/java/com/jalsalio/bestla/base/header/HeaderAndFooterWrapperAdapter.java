/*
 * Wraps another adapter and presents header views, its rows, then footer views as one list.
 * Positions reach the wrapped adapter minus the header count, and header and footer rows get view
 * types that encode their index, so onCreateViewHolder can pick the matching fixed view. Header
 * and footer views are only shown, never bound.
 */
package com.jalsalio.bestla.base.header;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 给 RecyclerView 的适配器加上头部和底部
 * Rows are the header views, then the rows of the wrapped adapter, then the footer views. Changes
 * announced by the wrapped adapter are passed on as a full refresh of this one.
 */
public class HeaderAndFooterWrapperAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header i has type 100000 + i and footer j 200000 + j, so the wrapped adapter's own types
     * must stay outside these ranges or its rows would be taken for fixed views.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    public HeaderAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        this.mInnerAdapter = adapter;
        // Every kind of change becomes a full refresh, since the wrapped positions are shifted by
        // the headers and forwarding exact ranges would need that offset.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    /**
     * 真实数据的条数, without headers and footers
     */
    public int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getRealItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            // E.g. 2 headers, 5 rows, 1 footer: positions 0 and 1 give 100000 and 100001, 2 to 6
            // give the types of rows 0 to 4, and 7 gives realPosition 5, so 200000.
            return TYPE_HEADER + position;
        }
        int realPosition = position - getHeadersCount();
        if (realPosition >= getRealItemCount()) {
            return TYPE_FOOTER + realPosition - getRealItemCount();
        }
        return mInnerAdapter.getItemViewType(realPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer range is tested first; each check is bounded by the number of views, so a
        // type beyond them falls through to the wrapped adapter.
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooterViews.size()) {
            return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            // Fixed rows hold no data, so there is nothing to bind.
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
