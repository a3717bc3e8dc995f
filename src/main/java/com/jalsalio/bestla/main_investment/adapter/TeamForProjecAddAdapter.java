/*
 * Binds person search results into a RecyclerView through BaseRecyclerViewAdapter. Each holder
 * finds its four views once. bindTo loads the avatar, highlights the name with the adapter-wide
 * mSearchStr, and wires two taps that forward the row's bean and a position to the one listener
 * set with setBtuOnClickListener. Taps do nothing until a listener is set.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.search.bean.SearchFounderBean;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.List;

/**
 * 添加团队成员的搜索结果: one row per person (avatar, name with the keyword highlighted, job title)
 * with an add button. A row tap goes to setButOnClick, the add button to setButRemoveOnClick.
 */
public class TeamForProjecAddAdapter extends BaseRecyclerViewAdapter<SearchFounderBean.DataBean.PeopleBean> {

    private String mSearchStr;
    /**
     * Single receiver for both row taps and add-button taps. It is null until
     * setBtuOnClickListener is called, and a later call replaces it.
     */
    private OnBtuClickListener mListener;

    public TeamForProjecAddAdapter(Context context, List<SearchFounderBean.DataBean.PeopleBean> data, String searchStr) {
        super(context, data);
        this.mSearchStr = searchStr;
    }

    /**
     * Rows bound after this call highlight the new keyword.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }

    /**
     * Callback pair for a row: setButOnClick receives whole-row taps and setButRemoveOnClick
     * receives taps on tv_add, each with the bound bean and a position.
     */
    public interface OnBtuClickListener {
        void setButOnClick(SearchFounderBean.DataBean.PeopleBean bean, int position);

        void setButRemoveOnClick(SearchFounderBean.DataBean.PeopleBean bean, int position);
    }

    public void setBtuOnClickListener(OnBtuClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return R.layout.item_team_for_project_add;
    }

    @Override
    protected BaseRecyclerViewHolder<SearchFounderBean.DataBean.PeopleBean> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<SearchFounderBean.DataBean.PeopleBean> {
        ImageView iv_header;
        TextView tv_name;
        TextView tv_job_title;
        TextView tv_add;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initItemView(View itemView) {
            super.initItemView(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_job_title = itemView.findViewById(R.id.tv_job_title);
            tv_add = itemView.findViewById(R.id.tv_add);
        }

        @Override
        public void bindTo(final SearchFounderBean.DataBean.PeopleBean bean, final int position) {
            super.bindTo(bean, position);
            ImageLoad.loadCicleImage(mContext, iv_header, bean.getAvatar_image_full_path(), R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
            TextViewUtils.setTextviewColor(tv_name, bean.getOrigin_name(), mSearchStr);
            // A result without career_company_data shows an empty job title instead of failing.
            TextViewUtils.setTextWithLine(tv_job_title, bean.getCareer_company_data() == null ? "" : bean.getCareer_company_data().getJob_title());
            // Registered again on every bind, so the tap reports this bind's bean. The position it
            // forwards is onItemClick's own parameter, which shadows the bound one.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    if (mListener != null) {
                        mListener.setButOnClick(bean, position);
                    }
                }
            });
            // Unlike the row tap, this forwards the position captured at bind time, not one
            // supplied at click time.
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.setButRemoveOnClick(bean, position);
                    }
                }
            });
        }
    }
}
