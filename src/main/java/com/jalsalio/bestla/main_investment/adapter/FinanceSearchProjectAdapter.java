/*
 * Search hits are bound from ProjectDataItemBean items into rows of logo, name and slogan. On a
 * tap the adapter only forwards the bean to ShareOnClickListener, registered through
 * setShareOnClickListener. The host decides what picking an item means.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * Search results to pick a project (or capital) from: logo, name, slogan. A tap hands the bean to
 * the ShareOnClickListener.
 */
public class FinanceSearchProjectAdapter extends BaseRecyclerViewAdapter<ProjectDataItemBean> {

    private int mPage;
    /**
     * Null until setShareOnClickListener is called. It is read when a row is tapped, so taps
     * before registration are ignored and a later registration takes effect without a rebind.
     */
    private ShareOnClickListener mListener;

    public FinanceSearchProjectAdapter(Context context, List<ProjectDataItemBean> data, int page) {
        super(context, data);
        this.mPage = page;
    }

    /**
     * The callback receives the whole bean of the tapped row.
     */
    public interface ShareOnClickListener {
        void shareFlashOnClick(ProjectDataItemBean newItemBean);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_finance_search_project;
    }

    @Override
    protected BaseRecyclerViewHolder<ProjectDataItemBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ProjectDataItemBean> {
        ImageView iv_logo;
        TextView tv_name;
        TextView tv_slogan;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_slogan = itemView.findViewById(R.id.tv_slogan);
        }

        @Override
        public void bindTo(final ProjectDataItemBean bean, int position) {
            super.bindTo(bean, position);
            // The logo goes through the same rounded, CENTER_INSIDE load as the capital and
            // project lists, so these rows match them visually.
            ImageLoad.loadCicleRadiusImage(mContext, iv_logo, bean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
            // Names may come with the keyword marked as <i>...</i>, shown highlighted.
            TextViewUtils.setTextviewColor(tv_name, bean.getName(), null);
            TextViewUtils.setTextWithLine(tv_slogan, bean.getSlogan());
            // The handler is set again on each bind with the bean captured at that moment, so a
            // recycled row hands over the project it currently shows.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    if (mListener != null) {
                        mListener.shareFlashOnClick(bean);
                    }
                }
            });
        }
    }
}
