/*
 * Adds footer views after a RecyclerView's rows by placing its own FootAdapter between the view
 * and the adapter that callers set. The view owns the list of foot views and shares it with
 * FootAdapter. addFootView and removeFootView change that list first and then send the matching
 * insert or remove event, so the counts RecyclerView reads already include the change. FootAdapter
 * builds positions as rows first and foot views after them. It passes the inner adapter's change
 * events on at the same positions while it is attached.
 */
package com.jalsalio.bestla.weight.slide_recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView base of the app's list views (EmptySupportedRecyclerView). It can show footer
 * views, such as the "no more data" line, after the rows of whatever adapter is set: the adapter
 * is wrapped internally, and getAdapter still returns the adapter that was set, so row positions
 * and item counts are those of that adapter.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    /**
     * This list is handed to FootAdapter as is, so changes made here change FootAdapter's item
     * count at once.
     */
    private final List<View> mFootViews = new ArrayList<>();
    /**
     * This is the adapter the caller set. getAdapter returns it, and removeFootView reads its row
     * count.
     */
    private Adapter mInnerAdapter;
    /**
     * Null while no adapter is set. The foot methods then only change the list, and the views show
     * once an adapter is set.
     */
    private FootAdapter mFootAdapter;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mInnerAdapter = adapter;
        // A null adapter clears the RecyclerView and is not wrapped. Each new adapter gets a new
        // wrapper.
        mFootAdapter = adapter == null ? null : new FootAdapter(adapter, mFootViews);
        super.setAdapter(mFootAdapter);
    }

    @Override
    public Adapter getAdapter() {
        return mInnerAdapter;
    }

    /**
     * Adds view after the rows; a view already shown is not added twice.
     */
    public void addFootView(View view) {
        if (view == null || mFootViews.contains(view)) {
            return;
        }
        // The view is added to the list before the notify call, so after the add getItemCount
        // includes it. With 3 rows and no feet, the count becomes 4 and position 3 is reported as
        // inserted.
        mFootViews.add(view);
        if (mFootAdapter != null) {
            mFootAdapter.notifyItemInserted(mFootAdapter.getItemCount() - 1);
        }
    }

    public void removeFootView(View view) {
        int index = mFootViews.indexOf(view);
        if (index < 0) {
            return;
        }
        mFootViews.remove(index);
        if (mFootAdapter != null) {
            // A foot's position is the row count plus its index. With 3 rows and feet [a, b],
            // removing b reports position 4.
            mFootAdapter.notifyItemRemoved(mInnerAdapter.getItemCount() + index);
        }
    }

    /**
     * The inner adapter's rows followed by the foot views. Row positions are unchanged, so the
     * inner adapter's change events are passed on as they are.
     */
    private static class FootAdapter extends Adapter<ViewHolder> {
        /**
         * Each foot gets its own view type, MIN_VALUE plus its index, so RecyclerView never reuses
         * one foot's holder for another foot.
         */
        private static final int TYPE_FOOT = Integer.MIN_VALUE;
        private final Adapter mInner;
        private final List<View> mFoots;
        private final AdapterDataObserver mObserver;

        FootAdapter(Adapter inner, List<View> foots) {
            mInner = inner;
            mFoots = foots;
            // setHasStableIds throws while observers are registered. It is called here, before
            // super.setAdapter registers the RecyclerView.
            setHasStableIds(inner.hasStableIds());
            mObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                // A range move is reported to RecyclerView as itemCount single moves, one per
                // offset.
                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            };
        }

        private boolean isFoot(int position) {
            return position >= mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + mFoots.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 rows, position 4 is foot index 1 and gets view type MIN_VALUE + 1.
            return isFoot(position) ? TYPE_FOOT + position - mInner.getItemCount() : mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return isFoot(position) ? NO_ID : mInner.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row view types also pass through this subtraction, and with ordinary types it
            // overflows. For type 5, 5 - MIN_VALUE wraps to MIN_VALUE + 5, which is negative. For
            // type -1 it gives MAX_VALUE, which is too large. Either way the type goes to the
            // inner adapter.
            int footIndex = viewType - TYPE_FOOT;
            if (footIndex >= 0 && footIndex < mFoots.size()) {
                View foot = mFoots.get(footIndex);
                // A view can have only one parent, and RecyclerView would throw while adding a
                // foot that still has one.
                if (foot.getParent() instanceof ViewGroup) {
                    ((ViewGroup) foot.getParent()).removeView(foot);
                }
                // Feet span the full width of the list.
                foot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(foot) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            // Foot views are fixed views, so there is nothing to bind for them.
            if (!isFoot(position)) {
                mInner.onBindViewHolder(holder, position, payloads);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isFoot(position)) {
                mInner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Inner changes are forwarded only while attached. onDetachedFromRecyclerView removes
            // the observer again, so a replaced wrapper stops receiving events.
            mInner.registerAdapterDataObserver(mObserver);
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.unregisterAdapterDataObserver(mObserver);
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
