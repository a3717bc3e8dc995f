/*
 * Base fragment for a paged list with pull-down refresh and optional pull-up load-more. initView
 * inflates the layout and finds the swipe layout, the RecyclerView and the loading and empty
 * views. initRefreshView then attaches the layout manager, divider, adapter and swipe listeners,
 * and asks for the first page. Subclasses supply the adapter and getListData, which reports back
 * through onRequestSuccess or onRequestFail. Those callbacks replace or extend mData depending on
 * mPageNo, then end the refresh or load-more state. mPageNo is the shared cursor: onRefresh resets
 * it, onLoadMore increments it and a failed load-more decrements it.
 */
package com.jalsalio.bestla.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * @类描述 上拉下拉 RecyclerView
 */
public abstract class BaseScrollRecyclerViewFragment<T> extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Built once by createAdapter over mData. Later changes reach the screen only through
     * notifyDataSetChanged on this adapter.
     */
    protected RecyclerView.Adapter adapter; // 列表适配器
    protected SwipeToLoadLayout2 swipeToLoadLayout;// 下拉刷新控件
    protected RecyclerView mRecyclerView;// 列表
    protected RelativeLayout mLlEmpty;
    /**
     * The adapter holds this same list, so onRequestSuccess clears and fills it in place and never
     * replaces it. initRefreshView creates it only if a subclass has not already assigned one.
     */
    protected List<T> mData; // 列表数据源
    protected GifImageView mIvEmpty;// 正在加载时显示的图片
    protected TextView mTvEmpty; // 数据为空时显示文字
    protected ImageView mIvErrorEmptyLoad;

    private boolean mShowBottomToast = true;
    private boolean mBottomToastLock;
    /**
     * Compared with firstPageNo to decide whether a result replaces the list (first page) or is
     * appended to it (later pages).
     */
    protected int mPageNo = 1; // 当前页码
    /**
     * Subclasses may change it, for example to 0 for zero-based paging. Every first-page check
     * uses mPageNo <= firstPageNo.
     */
    protected int firstPageNo = 1; // 首次请求页码
    protected int mPageSize = 20; // 每页请求的数量

    /**
     * Set from getCacheKey each time a first page is written to shared preferences.
     */
    private String cacheKey; // 缓存列表数据到sharedPrefrence

    private boolean isFirst = true;


    /**
     * 创建列表条目分隔线，可覆盖此方法创建不同样式的条目分隔线
     */
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Overrides may return null, which adds no divider because initRefreshView skips a null
        // decoration.
        return new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                R.drawable.item_divider);
    }

    /**
     * 创建列表LayoutManager
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * 子类初始化界面
     */
    protected void initUI() {

    }

    @Override
    public View initView() {
        // setRefreshLayout runs before the lookups below, so an overriding layout must contain the
        // same ids, or these fields stay null and the later calls on them fail.
        mview = setRefreshLayout();
        ButterKnife.bind(this, mview);
        swipeToLoadLayout = mview
                .findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = mview.findViewById(R.id.recycler_view);

        mLlEmpty = mview.findViewById(R.id.ll_empty);
        mIvEmpty = mview.findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = mview.findViewById(R.id.no_data_sms);
        mIvErrorEmptyLoad = mview.findViewById(R.id.iv_error_image);
        // initRefreshView needs the views found above. initUI runs last, so subclasses see a
        // configured list.
        initRefreshView();
        settingStatusBar();
        initUI();
        return mview;
    }

    protected View setRefreshLayout() {
        return View.inflate(context, R.layout.activity_base_scroll_refresh, null);
    }

    private void initRefreshView() {
        mRecyclerView.setLayoutManager(createLayoutManager(getActivity()));
        if (mData == null) {
            mData = new ArrayList<>();
        }
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(getActivity());

        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        // The adapter is given mData itself, so later in-place changes to the list are what it
        // displays.
        adapter = createAdapter(mData);
        mRecyclerView.setAdapter(adapter);
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable());
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // The first page is requested, then the loading image is shown with no text and the retry
        // image hidden.
        getListData(firstPageNo);
        showErrorInfo(null, true);
        mIvErrorEmptyLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorInfo(null, true);
                // A retry resets mPageNo to firstPageNo and asks for that page.
                mPageNo = firstPageNo;
                getListData(firstPageNo);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 创建列表适配器
     *
     * @param data 数据源
     * @return 列表适配器
     */
    protected abstract RecyclerView.Adapter createAdapter(List<T> data);

    /**
     * 从网络上异步请求列表数据，如果是第一页请求，会先清空以前数据。
     */
    protected abstract void getListData(int pageNo);

    /**
     * 获取列表数据的缓存KEY
     */
    protected String getCacheKey() {
        return null;
    }

    /**
     * 是否需要显示上拉加载更多条目
     */
    protected boolean isLoadMore() {
        return false;
    }

    /**
     * 是否需要显示下拉刷新条目
     */
    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * 列表数据请求成功
     *
     * @param data               列表数据
     * @param zoufei_unread_text 为1时缓存首页数据
     */
    protected void onRequestSuccess(List<T> data, int zoufei_unread_text) {
        // Does nothing if the views are not set up or data is null. For the first page the list is
        // cleared and, when the flag is 1, the page is saved as JSON under getCacheKey(). The data
        // is then appended. Example: with firstPageNo 1, after two load-mores mPageNo is 3, so a
        // 20-item page grows mData from 40 to 60 items.
        if (mRecyclerView != null && data != null && mData != null) {
            if (data.size() >= 0) {
                if (mPageNo <= firstPageNo) {
                    mData.clear();
                    if (zoufei_unread_text == 1) {
                        cacheKey = getCacheKey();
                        String string = JSON.toJSONString(data);
                        SpUtil.putStr(context, cacheKey, string);
                    }
                }
                mData.addAll(data);
            }

            // If the merged list is empty, the retry image is shown with no text. The list is
            // still notified by the completion call below.
            if (mData.size() == 0) {
                showErrorInfo("", false);
            }

            // A first page ends the pull-down state and makes the list visible. A later page ends
            // only the load-more state.
            if (mPageNo <= firstPageNo) {
                onRefreshComplete();
            } else {
                onLoadMoreComplete();
            }
        }
    }

    /**
     * 列表数据请求成功
     *
     * @param show 是否有数据可显示
     */
    protected void onRequestSuccess(boolean show) {
        // For subclasses that manage their own data. It toggles the empty container and always
        // ends the refresh state, never the load-more state.
        if (show) {
            mLlEmpty.setVisibility(View.GONE);
            onRefreshComplete();
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            onRefreshComplete();
            // 列表数据为空，弹出相关提示。
            showErrorInfo("", false);
        }
    }

    /**
     * 列表数据请求成功
     *
     * @param data 列表数据
     */
    protected void onRequestSuccess(List<T> data) {
        // Caches first pages by default (flag 1). Calling the two-argument form with another value
        // skips caching.
        onRequestSuccess(data, 1);
    }

    @Override
    public void onRefresh() {
        // The reset makes the next onRequestSuccess treat the result as a first page and clear the
        // list.
        mPageNo = firstPageNo;
        getListData(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so onRequestSuccess sees a page above firstPageNo and
        // appends.
        mPageNo++;
        getListData(mPageNo);
    }

    /**
     * 方法描述：showErrorInfo 显示错误信息，在数据为空或者请求出错时调用，显示相关信息给用户 true 正在加载中， false显示失败
     */
    protected void showErrorInfo(String str, boolean isLoading) {
        // Null or empty text makes the message INVISIBLE, which keeps its space in the layout.
        // isLoading chooses which of the loading image and the retry image is shown; the other is
        // hidden.
        if (TextUtils.isEmpty(str)) {
            mTvEmpty.setVisibility(View.INVISIBLE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(str);
        }
        if (isLoading) {
            mIvEmpty.setVisibility(View.VISIBLE);
            mIvErrorEmptyLoad.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmptyLoad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表数据请求失败
     */
    protected void onRequestFail(boolean isor) {
        // Ends the refresh state. A failed load-more also ends the load-more state and steps the
        // page number back so the same page is asked for again.
        onRefreshComplete();
        if (mPageNo > firstPageNo) {
            mPageNo--;
            onLoadMoreComplete();
        }
        // isor is passed as isLoading: true keeps the loading image and false shows the retry
        // image. The failure text is shown either way.
        showErrorInfo(mContext.getString(R.string.网络请求失败_), isor);
    }

    /**
     * 刷新完成
     */
    private void onRefreshComplete() {
        // The list is made visible here, so the first completed request is what reveals it.
        mRecyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false); // 终止刷新状态，停止刷新
    }

    /**
     * 刷新完成,更多完成得状态
     */
    protected void onLoadMoreComplete() {
        adapter.notifyDataSetChanged();
        // Ends the load-more state after the adapter has been notified of the appended items.
        swipeToLoadLayout.setLoadingMore(false, true);
    }


}
