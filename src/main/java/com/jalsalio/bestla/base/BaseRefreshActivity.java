package com.jalsalio.bestla.base;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;

/**
 * 带标题栏、上下拉的列表页面基类
 * Besides the views of BaseRefreshRecyclerViewActivity, the layout holds the title
 * tv_title_commond and the back button rl_back, which closes the page.
 */
public abstract class BaseRefreshActivity<T> extends BaseRefreshRecyclerViewActivity<T> {

    @BindView(R.id.tv_title_commond)
    public TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list;
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }
}
