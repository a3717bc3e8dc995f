package com.jalsalio.bestla.base;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * 带视频的页面基类
 * Sets the layout from getLayoutId, binds the views, then calls initData.
 */
public abstract class BaseVideoActivity extends BaseActivity {

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, so that the bound views exist.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }
}
