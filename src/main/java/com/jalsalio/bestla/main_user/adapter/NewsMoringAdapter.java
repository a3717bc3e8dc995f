/*
 * Lists morning news items with published time, title and description. Only the share icon is
 * clickable. Each tap builds a new ShareFlashNewsDialog for that row's bean and shows it, with a
 * confirm callback that does nothing, so nothing in the list changes after sharing.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.bean.NewsMoringItemBeen;
import com.jalsalio.bestla.utils.ShareFlashNewsDialog;

import java.util.List;

/**
 * 晨讯: time, title and text of each morning news item; the share icon opens the share dialog of
 * the item.
 */
public class NewsMoringAdapter extends BaseRecyclerViewAdapter<NewsMoringItemBeen> {

    public NewsMoringAdapter(Context context, List<NewsMoringItemBeen> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_news_moring;
    }

    @Override
    protected BaseRecyclerViewHolder<NewsMoringItemBeen> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<NewsMoringItemBeen> {
        TextView tv_time;
        TextView tv_title;
        TextView tv_description;
        ImageView iv_share;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            iv_share = itemView.findViewById(R.id.iv_share);
        }

        @Override
        public void bindTo(final NewsMoringItemBeen bean, int position) {
            super.bindTo(bean, position);
            // getPublished_at is shown as it comes; unlike the other lists here, no _for_display
            // field is used, and no formatting happens in the adapter.
            tv_time.setText(bean.getPublished_at());
            tv_title.setText(bean.getTitle());
            tv_description.setText(bean.getDescription());
            // The listener is on iv_share, not itemView, so tapping the rest of the row does
            // nothing.
            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is created for each tap, holding the bean captured when the row
                    // was bound.
                    ShareFlashNewsDialog dialog = new ShareFlashNewsDialog(mContext, bean, new ShareFlashNewsDialog.IConfirmListener() {
                        @Override
                        public void confirm() {
                        }
                    });
                    dialog.show();
                }
            });
        }
    }
}
