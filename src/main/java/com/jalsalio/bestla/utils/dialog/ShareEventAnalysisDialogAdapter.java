package com.jalsalio.bestla.utils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.List;

/**
 * Chart list of the share dialogs; the row at selectIndex is highlighted and a tap hands the row's
 * bean and position to the StartSortListener.
 */
public class ShareEventAnalysisDialogAdapter extends BaseRecyclerViewAdapter<IdNameBean> {
    private final int mSelectIndex;
    private StartSortListener mListener;

    public ShareEventAnalysisDialogAdapter(Context context, List<IdNameBean> data, int selectIndex) {
        super(context, data);
        this.mSelectIndex = selectIndex;
    }

    public void setStartSortListener(StartSortListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.filter_item_pop;
    }

    @Override
    protected BaseRecyclerViewHolder<IdNameBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<IdNameBean> {
        RelativeLayout mRlRoot;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            mRlRoot = itemView.findViewById(R.id.rl_sort_item_root);
            tvContent = itemView.findViewById(R.id.tv_sort_item);
        }

        @Override
        public void bindTo(final IdNameBean bean, final int position) {
            super.bindTo(bean, position);
            boolean selected = position == mSelectIndex;
            tvContent.setTextColor(mContext.getResources().getColor(selected ? R.color.color_3b39ff : R.color.color_666666));
            mRlRoot.setBackgroundColor(mContext.getResources().getColor(selected ? R.color.color_f5f6fa : R.color.color_ffffff));
            tvContent.setText(bean.getName());
            mRlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.sort(bean, position);
                    }
                }
            });
        }
    }

    public interface StartSortListener {
        void sort(IdNameBean content, int position);
    }
}
