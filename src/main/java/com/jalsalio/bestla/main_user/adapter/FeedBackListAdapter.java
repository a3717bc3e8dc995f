/*
 * Lists the user's feedback entries, showing content and display time on each row. The reply line
 * is shown only when the entry has a reply. No click is set here; FeedBackListAdapter2 adds one on
 * top of these same rows.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.bean.FeedBackListBean;

import java.util.List;

/**
 * My feedback entries: what I wrote, when, and the answer once there is one.
 */
public class FeedBackListAdapter extends BaseRecyclerViewAdapter<FeedBackListBean.FeedBackListItemBean> {

    public FeedBackListAdapter(Context context, List<FeedBackListBean.FeedBackListItemBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_feed_back_list;
    }

    @Override
    protected BaseRecyclerViewHolder<FeedBackListBean.FeedBackListItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FeedBackListBean.FeedBackListItemBean> {
        TextView tv_content;
        TextView tv_time;
        TextView tv_reply;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_reply = itemView.findViewById(R.id.tv_reply);
        }

        @Override
        public void bindTo(FeedBackListBean.FeedBackListItemBean bean, int position) {
            super.bindTo(bean, position);
            tv_content.setText(bean.getContent());
            // The display string is shown as given; nothing is parsed or formatted here.
            tv_time.setText(bean.getCreated_at_for_display());
            // TextUtils.isEmpty treats both null and an empty string as no reply, and the row then
            // removes tv_reply rather than showing blank space.
            if (TextUtils.isEmpty(bean.getReply())) {
                // Visibility is set in both branches because holders are reused, so a row without
                // a reply must not keep the VISIBLE state of a previous entry.
                tv_reply.setVisibility(View.GONE);
            } else {
                tv_reply.setVisibility(View.VISIBLE);
                tv_reply.setText(bean.getReply());
            }
        }
    }
}
