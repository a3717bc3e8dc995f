/*
 * Adapts plain strings to the same item_ai_result_tag_list row that the KeyValueBean version uses.
 * Each row shows the string itself and has no click handling.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;

import java.util.List;

/**
 * Read-only list of the analysed keywords (scenario) the search result was built from, one per
 * row, in the row layout of AiResultTagListMianAdapter.
 */
public class AiResultTagListMianAdapterString extends BaseRecyclerViewAdapter<String> {

    public AiResultTagListMianAdapterString(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_ai_result_tag_list;
    }

    @Override
    protected BaseRecyclerViewHolder<String> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Finds tv_tag_name once in initItemView, and bindTo only sets its text.
     */
    class ViewHolder extends BaseRecyclerViewHolder<String> {
        TextView tv_tag_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
        }

        @Override
        public void bindTo(String bean, int position) {
            super.bindTo(bean, position);
            // Set on every bind, so a reused holder shows the current string; a null string shows
            // as empty text.
            tv_tag_name.setText(bean);
        }
    }
}
