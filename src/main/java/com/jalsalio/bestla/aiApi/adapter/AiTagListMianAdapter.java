/*
 * Adapts KeyValueBean items to item_ai_tag_list_main rows that show each item's value. A delete
 * icon reports the item and its position to the listener set through setBtuOnClickListener. The
 * adapter itself never changes its list.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;

import java.util.List;

/**
 * The feature-word combinations chosen on the AI analysis screen, one per row with a delete
 * button. Deleting is left to the listener, which removes the entry from the shared list.
 */
public class AiTagListMianAdapter extends BaseRecyclerViewAdapter<KeyValueBean> {

    /**
     * Optional; when it is null, delete taps do nothing.
     */
    private OnBtuClickListener mListener;

    public AiTagListMianAdapter(Context context, List<KeyValueBean> data) {
        super(context, data);
    }

    public void setBtuOnClickListener(OnBtuClickListener listener) {
        this.mListener = listener;
    }

    public interface OnBtuClickListener {
        /**
         * position is the adapter position at the time the row was bound.
         */
        void setButOnDeleteClick(KeyValueBean item, int position);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_ai_tag_list_main;
    }

    @Override
    protected BaseRecyclerViewHolder<KeyValueBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<KeyValueBean> {
        TextView tv_tag_name;
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // Both views are looked up once per holder in initItemView.
            tv_tag_name = itemView.findViewById(R.id.tv_tag_name);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }

        @Override
        public void bindTo(final KeyValueBean bean, final int position) {
            super.bindTo(bean, position);
            // Shows the value; the key is carried through to the listener unchanged.
            tv_tag_name.setText(bean.getValue());
            // Only the delete icon is clickable, and taps on the rest of the row are not handled
            // here. The listener is replaced on each bind because holders are reused.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.setButOnDeleteClick(bean, position);
                    }
                }
            });
        }
    }
}
