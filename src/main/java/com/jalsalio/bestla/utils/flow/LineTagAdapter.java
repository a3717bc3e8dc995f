/*
 * Keeps its own list of tag beans and turns each into a row inflated from the layout that
 * getItemLayoutRes names, showing the bean's name and using isClicked as the row's selected state.
 * clearAndAddAll is the only way to change the list, and it ends by telling the host view to
 * redraw.
 */
package com.jalsalio.bestla.utils.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsalio.bestla.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags for a LineFlowTagLayout: one TextView per bean, selected while the bean is clicked.
 */
public class LineTagAdapter extends BaseAdapter {
    protected final Context mContext;
    /**
     * Filled by copying the caller's list, so later changes to that list reach the adapter only
     * through another clearAndAddAll call.
     */
    private final List<LinesTagFilterBean> mData = new ArrayList<>();

    public LineTagAdapter(Context context) {
        this.mContext = context;
    }

    /** Replaces the tags and redraws the layout. */
    public void clearAndAddAll(List<LinesTagFilterBean> data) {
        mData.clear();
        // A null list leaves the adapter empty instead of failing.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The layout it names must contain a TextView with id tv_tag, because getView looks it up and
     * uses it without a null check.
     */
    protected int getItemLayoutRes() {
        return R.layout.item_line_tag;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public LinesTagFilterBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutRes(), parent, false);
        TextView tvTag = view.findViewById(R.id.tv_tag);
        LinesTagFilterBean bean = mData.get(position);
        tvTag.setText(bean.name);
        // Lets a selector drawable in the row layout show whether the bean is clicked.
        tvTag.setSelected(bean.isClicked);
        return view;
    }
}
