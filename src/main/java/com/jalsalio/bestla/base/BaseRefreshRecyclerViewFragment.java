package com.jalsalio.bestla.base;

import android.view.View;

import com.jalsalio.bestla.R;

/**
 * 刷新加载更多列表的基类
 * The same list contract as BaseRefreshRecyclerViewFragmentBottom (paging, cache, empty and error
 * views, "no more data" footer), with the full refresh layout as the default, so the pull-down
 * header animation shows as well as the bottom one.
 */
public abstract class BaseRefreshRecyclerViewFragment<T> extends BaseRefreshRecyclerViewFragmentBottom<T> {

    @Override
    protected View setRefreshLayout() {
        return View.inflate(context, R.layout.activity_base_refresh, null);
    }
}
