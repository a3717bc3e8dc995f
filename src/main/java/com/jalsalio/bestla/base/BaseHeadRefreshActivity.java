/*
 * Specializes the refresh list base with a fixed layout, no item divider, a ButterKnife-bound
 * title view and a back button that finishes the activity.
 */
package com.jalsalio.bestla.base;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;

public abstract  class BaseHeadRefreshActivity<T> extends BaseHeadRefreshRecyclerViewActivity<T> {

    @BindView(R.id.tv_title_commond)
    public TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_head_refresh_list;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @OnClick({R.id.fl_back})
    public void onViewClicked() {
        finish();
    }

}
