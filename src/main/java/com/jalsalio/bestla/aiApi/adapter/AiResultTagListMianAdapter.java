/*
 * Adapts KeyValueBean items to item_ai_result_tag_list rows. Each row shows only the item's value
 * and has no click handling. Holders find their text view once and reuse it on every bind.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.util.List;

/**
 * Read-only list of the feature words the search result was built from, one per row.
 */
public class AiResultTagListMianAdapter extends BaseRecyclerViewAdapter<KeyValueBean> {

    public AiResultTagListMianAdapter(Context context, List<KeyValueBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_ai_result_tag_list;
    }

    @Override
    protected BaseRecyclerViewHolder<KeyValueBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the text view once in initItemView, so bindTo only has to set text.
     */
    class ViewHolder extends BaseRecyclerViewHolder<KeyValueBean> {
        TextView tv_tag_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
        }

        /**
         * Text is set on every bind, so a reused holder never shows an old value.
         */
        @Override
        public void bindTo(KeyValueBean bean, int position) {
            super.bindTo(bean, position);
            // Only the value is shown; the key is not used here.
            tv_tag_name.setText(bean.getValue());
        }
    }
}
