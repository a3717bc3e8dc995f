/*
 * Shows common problems by title. A tap starts CommonProblemActivity with a Bundle that holds the
 * tapped problem under "problem" and the feedback type list under "type". The type list is given
 * once in the constructor and shared by every row; the adapter only passes it on and never reads
 * it.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_user.activity.CommonProblemActivity;
import com.jalsalio.bestla.main_user.bean.CommonProblemBean;
import com.jalsalio.bestla.main_user.bean.FeedBackTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Common problems by title. A tap opens the problem with the feedback types under "type".
 */
public class CommonProblemAdapter extends BaseRecyclerViewAdapter<CommonProblemBean> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in the
     * Bundle of later taps. A null list is stored and passed on as null.
     */
    private List<FeedBackTypeBean> mFeedBackTypeList;

    public CommonProblemAdapter(Context context, List<CommonProblemBean> data, List<FeedBackTypeBean> feedBackTypeList) {
        super(context, data);
        this.mFeedBackTypeList = feedBackTypeList;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_common_problem;
    }

    @Override
    protected BaseRecyclerViewHolder<CommonProblemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CommonProblemBean> {
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void bindTo(final CommonProblemBean bean, int position) {
            super.bindTo(bean, position);
            tv_title.setText(bean.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // putSerializable takes the bean directly, which compiles because
                    // CommonProblemBean is Serializable.
                    bundle.putSerializable("problem", bean);
                    // The List is cast to Serializable so Bundle.putSerializable accepts it. The
                    // cast is checked at tap time against the caller's actual list class, so that
                    // class must implement Serializable, as ArrayList does.
                    bundle.putSerializable("type", (Serializable) mFeedBackTypeList);
                    CommonProblemActivity.intentTo(mContext, bundle);
                }
            });
        }
    }
}
