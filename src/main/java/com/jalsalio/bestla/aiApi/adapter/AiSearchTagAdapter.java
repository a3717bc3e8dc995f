/*
 * Adapts strings to item_ai_search_tag rows. Each name is drawn by TextViewUtils together with the
 * current search string, and a tap hands the name to the registered listener. The search string is
 * set in the constructor and can be swapped with refreshSearchStr.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

/**
 * Tag names found by the keyword search of AiTagBottomDialog. The typed keyword is highlighted in
 * each name, and a tap hands the name to the listener.
 */
public class AiSearchTagAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Read at bind time, so rows use whatever keyword is set when they are bound.
     */
    private String mSearchStr;
    private ShareOnClickListener mListener;

    public AiSearchTagAdapter(Context context, List<String> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    /**
     * Only stores the keyword; rows already on screen keep the old highlighting until they are
     * bound again.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    public interface ShareOnClickListener {
        void shareFlashOnClick(String name);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_ai_search_tag;
    }

    @Override
    protected BaseRecyclerViewHolder<String> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<String> {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void bindTo(final String name, int position) {
            super.bindTo(name, position);
            TextViewUtils.setTextviewColor(tv_name, name, mSearchStr);
            // Set on each bind because holders are reused; the captured name is the one bound
            // last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, taps are ignored.
                    if (mListener != null) {
                        mListener.shareFlashOnClick(name);
                    }
                }
            });
        }
    }
}
