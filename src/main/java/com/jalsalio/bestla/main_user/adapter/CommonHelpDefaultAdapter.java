/*
 * Lists help questions and colours the current search keyword inside each one. The keyword is one
 * adapter-wide field, so refreshSearchStr changes it for every row at once and rebinds them all.
 * Each bind passes the question text and that keyword to TextViewUtils, then sets a click that
 * opens FeedBackHelpDetailActivity with the question's id.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.activity.FeedBackHelpDetailActivity;
import com.jalsalio.bestla.main_user.bean.CommonHelpBean;
import com.jalsalio.bestla.utils.TextViewUtils;

import java.util.List;

/**
 * Help questions, one per row; the searched keyword is coloured in each question. A tap opens the
 * question's detail.
 */
public class CommonHelpDefaultAdapter extends BaseRecyclerViewAdapter<CommonHelpBean> {

    /**
     * Every ViewHolder reads this through the outer instance. It stays null until refreshSearchStr
     * is first called, and it is passed to TextViewUtils unchanged.
     */
    private String searchStr;

    public CommonHelpDefaultAdapter(Context context, List<CommonHelpBean> data) {
        super(context, data);
    }

    /**
     * Keyword to colour in the questions shown from now on.
     */
    public void refreshSearchStr(String searchStr) {
        this.searchStr = searchStr;
        // Rows already on screen were coloured with the old keyword, so every row is rebound;
        // without this only rows bound later would pick up the new one.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_common_help_default;
    }

    @Override
    protected BaseRecyclerViewHolder<CommonHelpBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CommonHelpBean> {
        TextView tv_question;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            // The view is kept in a field so bindTo can reuse it on every bind.
            tv_question = itemView.findViewById(R.id.tv_question);
        }

        @Override
        public void bindTo(final CommonHelpBean bean, int position) {
            super.bindTo(bean, position);
            TextViewUtils.setTextviewColor(tv_question, bean.getQuestion(), searchStr);
            // The listener is set again on every bind because holders are reused. Capturing the
            // final bean makes the tap open the question this holder shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeedBackHelpDetailActivity.intentTo(mContext, bean.getId());
                }
            });
        }
    }
}
