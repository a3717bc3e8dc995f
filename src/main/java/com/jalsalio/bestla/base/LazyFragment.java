package com.jalsalio.bestla.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的 Fragment
 * The view comes from setContentView. initData runs once, the first time the view exists while
 * the fragment is visible to the user (setUserVisibleHint, as a ViewPager sets it).
 */
public abstract class LazyFragment extends Fragment {

    protected Context context;
    private boolean isPrepared;
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView();
        isPrepared = true;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its data again.
        isPrepared = false;
        isLoaded = false;
    }

    /**
     * 创建布局
     */
    protected abstract View setContentView();

    /**
     * 加载数据, 只在可见时执行一次
     */
    protected abstract void initData();
}
