/*
 * Creates one child view per adapter item and tracks selection as a set of positions. setAdapter
 * registers changeAdapter as the adapter's data-changed callback and runs it once. Each rebuild
 * removes all children, empties the set and fills it again from the adapter's setSelected answers,
 * so selection never carries over from an earlier data set.
 */
package com.jalsalio.bestla.utils.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of tags from a TagAdapter. A tap toggles the tag's selection, reports the selected
 * positions to the OnSelectListener and then tells the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    /**
     * Holds positions, not views; valid only for the children of the latest rebuild.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The adapter keeps a single callback, so if one adapter is given to two layouts, only the
     * last one rebuilds on notifyDataChanged.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click listener keeps its own position.
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            // Asked after addView, and the answer sets both the view's state and the set, so the
            // two agree from the start.
            boolean selected = adapter.setSelected(i, adapter.getItem(i));
            tagView.setSelected(selected);
            if (selected) {
                mSelectedView.add(i);
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View tagView, int position) {
        // Set.remove returns false when the position was absent, so this one branch either
        // deselects a selected tag or selects an unselected one.
        if (!mSelectedView.remove(position)) {
            mSelectedView.add(position);
        }
        tagView.setSelected(mSelectedView.contains(position));
        if (mOnSelectListener != null) {
            // A copy is passed so the listener cannot change the layout's own set.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
