/*
 * Runs a paged, pull-to-refresh list fragment in which the subclass supplies getListData and
 * createAdapter and reports each request's outcome through the onRequestSuccess, onRequestFail and
 * onRequestDataNull families. initView inflates the layout, finds the views and calls
 * initRefreshView. That method binds the adapter to the shared mData list, can show a cached first
 * page, and issues the first request. mPageNo drives paging: onRefresh resets it to firstPageNo,
 * onLoadMore raises it, and the result handlers compare it with firstPageNo to choose between
 * replacing mData and appending to it. Empty-state views and an optional no-more-data footer are
 * switched as results arrive.
 */
package com.jalsalio.bestla.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.weight.EmptySupportedRecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 底部没有加载更多文本提示的
 */
public abstract class BaseRefreshRecyclerViewFragmentBottom2<T> extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in onAttach; the result handlers call getString on it, so they rely on the fragment
     * having been attached.
     */
    public Context mContext;
    protected RecyclerView.Adapter adapter;
    protected EmptySupportedRecyclerView mRecyclerView;
    protected SwipeToLoadLayout2 swipeToLoadLayout;
    public View loadNoDataView;
    protected RelativeLayout mLlEmpty;
    public LinearLayout mLlNoMoreData;
    protected TextView mTvEmpty, tvReloadError, tv_empty_click;
    public TextView mTvNoMoreDataTip;
    protected GifImageView mIvEmpty;
    protected ImageView mIvErrorEmpty; // 请求错误，显示占位图
    protected ImageView mIvSearchImage; // 搜索数据为空，显示占位图
    /**
     * 数据
     */
    protected List<T> mData;
    private boolean mBottomToastLock;
    private boolean mShowBottomToast = true;
    /**
     * Page being requested: onRefresh sets it to firstPageNo and each load-more adds one, so every
     * handler treats a value <= firstPageNo as a first-page result.
     */
    protected int mPageNo = 1;
    protected int firstPageNo = 1;
    protected int mPageSize = 20;

    /**
     * 请求
     *
     * @param pager
     */
    protected abstract void getListData(int pager);

    /**
     * 设置适配器
     *
     * @param data
     * @return
     */
    protected abstract RecyclerView.Adapter createAdapter(List<T> data);


    /**
     * 设置出现的状态
     */
    public boolean isShowNoMoreLayout;     //true为显示有显示加载为空 【默认false】
    /**
     * Turned on once a later page comes back empty and the footer is added; the next first-page
     * result turns it off, re-enables load-more and removes the footer.
     */
    public boolean showNoMoreData = false;  //上拉显示加载为空状态标志位  默认false
    public String showMoreTips;

    protected boolean isRefreshEnable() {
        return true;
    }


    /**
     * Read once in initView into the isShowNoMoreLayout field; only when it is true does
     * initRefreshView inflate the footer used after an empty later page.
     */
    protected boolean isShowNoMoreLayout() {
        return false;
    }

    protected String setShowNoMoreTips() {
        return "";
    }

    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 数据的key
     *
     * @return
     */
    protected String getCacheKey() {
        // A non-empty key makes initRefreshView show the list cached under it before the first
        // request, and first-page results are written back under the same key.
        return null;
    }

    // 是否从缓存中加载数据的画是否是第一次。默认是第一次
    private boolean isFirst = true;
    // r是否是搜索 默认不是
    private boolean isSearch = false;
    /**
     * Filled from getCacheKey only when initRefreshView sees a non-empty key; every cache write in
     * the result handlers uses this field.
     */
    private String cacheKey;

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    protected void initUI() {
    }

    @Override
    public void initData() {
        ;
    }

    @Override
    public View initView() {
        // The layout must be inflated before any findViewById below, and the hook values are read
        // before initRefreshView because that method depends on isShowNoMoreLayout.
        mview = setRefreshLayout();
        ButterKnife.bind(this, mview);
        swipeToLoadLayout = (SwipeToLoadLayout2) mview.findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setBackgroundResource(setRefreshBg());
        mRecyclerView = (EmptySupportedRecyclerView) mview.findViewById(R.id.recycler_view);
        mLlEmpty = (RelativeLayout) mview.findViewById(R.id.ll_empty);
        mIvEmpty = (GifImageView) mview.findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = (TextView) mview.findViewById(R.id.no_data_sms);
        tv_empty_click = (TextView) mview.findViewById(R.id.tv_empty_click);
        tvReloadError = (TextView) mview.findViewById(R.id.tv_reload_error);
        mIvErrorEmpty = (ImageView) mview.findViewById(R.id.iv_error_image);
        mIvSearchImage = (ImageView) mview.findViewById(R.id.iv_search_image);
        // Registers mLlEmpty as the recycler view's empty view; forceShowEmptyInfo later reads it
        // back through getEmptyView.
        mRecyclerView.setEmptyView(mLlEmpty);
        isShowNoMoreLayout = isShowNoMoreLayout();
        showMoreTips = setShowNoMoreTips();

        initRefreshView();
        settingStatusBar();
        initUI();
        return mview;
    }

    /**
     * 不同的地方切换不同的布局文件
     *
     * @return
     */
    protected View setRefreshLayout() {
        // Subclasses may return another layout, but it must contain every id that initView looks
        // up.
        return View.inflate(context, R.layout.activity_base_refresh_bottom, null);
    }

    /**
     * 设置外剧的背景颜色
     *
     * @return
     */
    protected int setRefreshBg() {
        return R.color.color_f8f8f8;
    }


    /**
     * 按头部高度调整空数据视图的上边距
     *
     * @param flag
     */
    public void forceShowEmptyInfo(boolean flag, int addMarginHeight) {
        // With flag true, shows the error image with the errorMsg text, then pushes the empty view
        // down by the summed height of the header rows plus addMarginHeight.
        if (flag) {
            showErrorInfo(errorMsg, false);

            View emptyView = getRecyclerView().getEmptyView();
            if (emptyView != null) {
                RelativeLayout ll_top = emptyView.findViewById(R.id.rl_top);
                RelativeLayout rl_ll_empty = (RelativeLayout) ll_top.getParent();
                if (rl_ll_empty != null) {
                    int totalMargin = 0;
                    {
                        // Headers sit at the first adapter positions, so the first headerViewCount
                        // children are measured; with headers of 120 and 80 px and addMarginHeight
                        // 20, topMargin becomes 220. A missing child adds nothing.
                        int headerViewCount = 0;
                        if (adapter instanceof HeaderAndFooterWrapperAdapter) {
                            headerViewCount = ((HeaderAndFooterWrapperAdapter) adapter).getHeadersCount();
                        }
                        for (int i = 0; i < headerViewCount; i++) {
                            View view = getRecyclerView().getChildAt(i);
                            if (view != null) {
                                totalMargin = totalMargin + view.getHeight();
                            }
                        }
                    }
                    // The margin is only changed when the parent's layout params carry margins;
                    // otherwise the view is just made visible.
                    if (rl_ll_empty.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rl_ll_empty.getLayoutParams();
                        marginLayoutParams.topMargin = totalMargin + addMarginHeight;
                        rl_ll_empty.setLayoutParams(marginLayoutParams);
                    }
                }
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (getRecyclerView().getEmptyView() != null) {
                getRecyclerView().getEmptyView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 不同的地方切换不同的布局文件
     *
     * @return
     */
    public View getRootView() {
        return View.inflate(context, R.layout.activity_base_refresh, null);
    }

    /**
     * 初始化下来刷新view
     */
    protected void initRefreshView() {
        // The layout manager is set before the adapter is attached.
        mRecyclerView.setLayoutManager(createLayoutManager(getActivity()));
        // mData is created once and passed to createAdapter, so the adapter and the handlers share
        // one list; the handlers change it in place and then call notifyDataSetChanged.
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(getActivity());
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        adapter = createAdapter(mData);
        mRecyclerView.setAdapter(adapter);

        // 刷新和加载的功能
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable());
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // isFirst limits the cached list to one showing per instance, even if initRefreshView runs
        // again.
        if (isFirst && !TextUtils.isEmpty(getCacheKey())) {
            cacheKey = getCacheKey();
            //存在数据，解析数据显示，如果不存在请求网络
            String cacheDatas = SpUtil.getStr(context, cacheKey, "");
            if (!StringUtils.isEmpty(cacheDatas)) {
                // The element class comes from this runtime class's generic superclass, so the
                // subclass must extend this class directly with a concrete class argument such as
                // <Foo>; otherwise these casts throw ClassCastException.
                ParameterizedType superClass = (ParameterizedType) this.getClass().getGenericSuperclass();
                Type type = superClass.getActualTypeArguments()[0];
                List<T> cacheData = JSON.parseArray(cacheDatas, (Class<T>) type);
                // isCache 0 keeps the cached list from being written back. mPageNo is still
                // firstPageNo, so it replaces mData and ends the refresh state.
                onRequestSuccess((ArrayList<T>) cacheData, 0);
                isFirst = false;
            }
        }
        // The first request goes out after any cached list is shown, and its response replaces
        // that list. An override returning true switches empty results to the search placeholder.
        isSearch = requestFirstData();

        mIvErrorEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the loading gif and requests firstPageNo directly, leaving mPageNo
                // as it is.
                showErrorInfo(null, true);
                getListData(firstPageNo);
            }
        });

        //错误重新加载
        tvReloadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorInfo(null, true);
                getListData(firstPageNo);
            }
        });
        //空数据点击事件
        tv_empty_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action button does nothing until a listener is registered.
                if (mOnNoDataClickListener != null) {
                    mOnNoDataClickListener.noDataClick();
                }
            }
        });
        //搜索无数据 重新加载
        mIvSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the search placeholder back to the loading gif before asking for the first
                // page again.
                mIvSearchImage.setVisibility(View.GONE);
                mIvEmpty.setVisibility(View.VISIBLE);
                getListData(firstPageNo);
            }
        });
        //设置第一次刷新
        onFirstRefresh();

        if (isShowNoMoreLayout) {
            // Inflated once and reused, because the handlers add and remove this same view as the
            // footer.
            loadNoDataView = LayoutInflater.from(context).inflate(R.layout.layout_no_more_data, null);
            mTvNoMoreDataTip = loadNoDataView.findViewById(R.id.tv_load_more_no_data);
        }

    }

    //搜索
    protected boolean requestFirstData() {
        // Default first load: requests firstPageNo, shows the loading state, and returns false so
        // empty results use the normal empty text.
        getListData(firstPageNo);
        showErrorInfo(null, true);
        return false;
    }

    /**
     * 请求数据成功
     *
     * @param data 已经设置过适配器
     */
    protected void onRequestSuccess(List<T> data, int isCache) {
        // Returns with nothing changed when the views or lists are not ready, for example before
        // initRefreshView has run.
        if (mRecyclerView == null || data == null || mData == null) {
            return;
        }

        if (data.size() >= 0) {
            // A first-page result replaces mData; only isCache 1 stores the page as JSON under
            // cacheKey.
            if (mPageNo <= firstPageNo) {
                mData.clear();
                if (isCache == 1) {
                    String s = JSON.toJSONString(data);
                    SpUtil.putStr(context, cacheKey, s);
                }
            }
            mData.addAll(data);
        }

        // Checks the merged list, so an empty later page never shows the empty state while earlier
        // items remain.
        if (mData.size() == 0) {
            if (isSearch) {
                // 搜索无数据的时候显示的信息
                mIvEmpty.setVisibility(View.GONE);
                mIvSearchImage.setVisibility(View.VISIBLE);
            } else {
                showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
            }
        }

        // 5关闭刷新或加载
        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
            // After a refresh, a footer left over from earlier paging is removed and load-more is
            // allowed again.
            if (isLoadMore() && showNoMoreData && isShowNoMoreLayout) {
                showNoMoreData = false;
                swipeToLoadLayout.setLoadMoreEnabled(true);
                mRecyclerView.removeFootView(loadNoDataView);
            }

        } else {
            onLoadMoreComplete();
            // 数据列表>0 && 此次请求未返回数据==>上拉显示无更多加载
            if (mData.size() > 0 && data.size() == 0) {
                if (isShowNoMoreLayout) {
                    showNoMoreData = true;
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    if (!TextUtils.isEmpty(showMoreTips)) {
                        mTvNoMoreDataTip.setText(showMoreTips);
                    }
                    mRecyclerView.addFootView(loadNoDataView);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from firstPageNo, so its result clears mData.
        mPageNo = firstPageNo;
        getListData(mPageNo);
    }

    /**
     * 找个方法丢在分页里面方便调用
     */
    public void manualRefresh() {
        // Scrolls to the top first so the refresh header is in view, then starts the layout's own
        // refresh; both steps skip a view that does not exist yet.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.manualRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; onRequestFail(Throwable) steps it back if that
        // page fails.
        mPageNo = mPageNo + 1;
        getListData(mPageNo);
    }

    /**
     * 请求数据成功
     *
     * @param data 已经设置过适配器
     */
    protected void onRequestSuccess(List<T> data) {
        // Default success path; it caches the first page.
        onRequestSuccess(data, 1);
    }

    /**
     * 请求数据失败
     */
    protected void onRequestFail() {
        // Only ends the pull-to-refresh spinner and leaves mPageNo and any load-more spinner
        // alone.
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.网络请求失败_), false);
    }

    /**
     * 请求数据失败
     */
    protected void onRequestFail(String message) {
        onRefreshComplete();
        showErrorInfo(message, false);
    }

    protected void onRequestFail(Throwable e) {
        // Example: a first-page failure with items already shown just stops the spinner and keeps
        // them; with an empty list the error text replaces the loading state.
        if (mPageNo <= firstPageNo) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // An ApiException with code 1002 picks a separate message string; any other code
                // or throwable gets the generic failure string.
                if (apiException.getCode() == 1002) {
                    onRequestFail(mContext.getString(R.string.网络不给力_请检查网络));
                } else {
                    onRequestFail();
                }
            } else {
                onRequestFail();
            }
        } else {
            // A failed later page ends the load-more spinner and steps mPageNo back, and the list
            // and empty views stay as they were.
            onLoadMoreComplete();
            mPageNo = mPageNo - 1;

        }
    }

    /**
     * 请求数据为空
     */
    protected void onRequestDataNull() {
        // Stops refreshing and shows the error image with the default empty text, leaving mData
        // unchanged.
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
    }

    /**
     * 请求数据为空
     */
    protected void onRequestDataNull(String message) {
        onRefreshComplete();
        showErrorInfo(message, false);
    }

    /**
     * 搜索的时候显示的信息为空
     */
    protected void onRequestSearchDataNull() {
        // Shows the search placeholder in place of the loading gif; clicking it retries the first
        // page.
        onRefreshComplete();
        mIvEmpty.setVisibility(View.GONE);
        mIvSearchImage.setVisibility(View.VISIBLE);
    }

    private void onRefreshComplete() {
        // The adapter is notified before the spinner stops, so the refreshed rows are in place
        // when it disappears.
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * 正在刷新时结束刷新状态
     */
    public void onRefreshRelase() {
        // Only clears the spinner if it is running, so calling this while idle does nothing.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 手动触发刷新状态
     */
    public void onRefreshClick() {
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * 设置第一次刷新
     */
    private boolean isFirstFlag = false;

    private void onFirstRefresh() {
        // Uses the setFirstFlag hook, which returns false unless a subclass overrides it.
        if (setFirstFlag()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    protected boolean setFirstFlag() {
        return isFirstFlag;
    }

    protected void onLoadMoreComplete() {
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setLoadingMore(false, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attached context for the string lookups in the handlers.
        mContext = context;
    }


    /**
     * Only the two emptyText success variants set this; showErrorInfo and forceShowEmptyInfo fall
     * back to it when given no title.
     */
    private String errorMsg;

    //有错误提示显示
    protected void showErrorInfo(String title, boolean isLoading) {
        // A non-empty title is shown; otherwise the text comes from errorMsg, which only the
        // emptyText overloads set. With neither, the text view stays invisible.
        String text = TextUtils.isEmpty(title) ? errorMsg : title;
        if (TextUtils.isEmpty(text)) {
            mTvEmpty.setVisibility(View.INVISIBLE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(text);
        }

        // isLoading true shows the loading gif; false shows the error image instead.
        if (isLoading) {
            mIvEmpty.setVisibility(View.VISIBLE);
            mIvErrorEmpty.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }
    }

    protected void setPageNo(int pageNo) {
        this.mPageNo = pageNo;
    }

    public EmptySupportedRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    //显示空数据占位图和提示信息
    protected void onRequestSuccess(List<T> data, String emptyText, int emptyImage) {
        // Stores emptyText so later title-less showErrorInfo calls reuse it. Null data is treated
        // as an empty page, so an empty first page still clears mData and shows the placeholder.
        mTvEmpty.setText(emptyText);
        errorMsg = emptyText;
        mIvErrorEmpty.setBackgroundResource(emptyImage);
        if (data == null) {
            data = new ArrayList<>();
        }
        if (mRecyclerView == null || data == null || mData == null) {
            return;
        }

        if (data.size() >= 0) {
            if (mPageNo <= firstPageNo) {
                mData.clear();
                // Unlike the isCache variant, this one writes every first page to the cache.
                String s = JSON.toJSONString(data);
                SpUtil.putStr(context, cacheKey, s);
            }
            mData.addAll(data);
        }

        if (mData.size() == 0) {
            if (TextUtils.isEmpty(emptyText)) {
                mTvEmpty.setVisibility(View.INVISIBLE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
                mTvEmpty.setText(emptyText);
            }
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }

        // 5关闭刷新或加载
        if (mPageNo <= firstPageNo) {
            // A first-page result always ends with the reload text hidden and the error image
            // shown, whether or not the list has items.
            onRefreshComplete();
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);

            if (isLoadMore() && showNoMoreData && isShowNoMoreLayout) {
                showNoMoreData = false;
                swipeToLoadLayout.setLoadMoreEnabled(true);
                mRecyclerView.removeFootView(loadNoDataView);
            }
        } else {
            onLoadMoreComplete();
            // 数据列表>0 && 此次请求未返回数据==>上拉不显示更多
            if (mData.size() > 0 && data.size() == 0) {
                if (isShowNoMoreLayout) {
                    showNoMoreData = true;
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    if (!TextUtils.isEmpty(showMoreTips)) {
                        mTvNoMoreDataTip.setText(showMoreTips);
                    }
                    mRecyclerView.addFootView(loadNoDataView);
                }
            }
        }
    }


    //显示带有按钮的空数据 和提示信息
    protected void onRequestNoDataClickSuccess(List<T> data, String emptyText, int emptyImage, String emptyBtByText) {
        // Same flow as the three-argument variant, but null data is not replaced: it returns right
        // after the text and image are set.
        mTvEmpty.setText(emptyText);
        errorMsg = emptyText;
        mIvErrorEmpty.setBackgroundResource(emptyImage);
        if (mRecyclerView == null || data == null || mData == null) {
            return;
        }

        if (data.size() >= 0) {
            if (mPageNo <= firstPageNo) {
                mData.clear();
                String s = JSON.toJSONString(data);
                SpUtil.putStr(context, cacheKey, s);
            }
            mData.addAll(data);
        }

        if (mData.size() == 0) {
            if (TextUtils.isEmpty(emptyText)) {
                mTvEmpty.setVisibility(View.INVISIBLE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
                mTvEmpty.setText(emptyText);
            }

            //显示空按钮数据
            if (!TextUtils.isEmpty(emptyBtByText)) {
                tv_empty_click.setText(emptyBtByText);
                tv_empty_click.setVisibility(View.VISIBLE);
            } else {
                tv_empty_click.setVisibility(View.INVISIBLE);
            }


            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }

        // 5关闭刷新或加载
        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);

            if (isLoadMore() && showNoMoreData && isShowNoMoreLayout) {
                showNoMoreData = false;
                swipeToLoadLayout.setLoadMoreEnabled(true);
                mRecyclerView.removeFootView(loadNoDataView);
            }
        } else {
            onLoadMoreComplete();
            // 数据列表>0 && 此次请求未返回数据==>上拉不显示更多
            if (mData.size() > 0 && data.size() == 0) {
                if (isShowNoMoreLayout) {
                    showNoMoreData = true;
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    if (!TextUtils.isEmpty(showMoreTips)) {
                        mTvNoMoreDataTip.setText(showMoreTips);
                    }
                    mRecyclerView.addFootView(loadNoDataView);
                }
            }
        }
    }


    //错误显示带有重新加载
    protected void onRequestFail(Throwable e, String emptyText, int emptyImage) {
        // On a first page with no items, this emptyText is replaced by the message chosen below.
        // Code 1002 and code 1001 each map to their own string, and any other error gets the
        // content-failure string.
        mTvEmpty.setText(emptyText);
        mIvErrorEmpty.setBackgroundResource(emptyImage);
        if (mPageNo <= firstPageNo) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getCode() == 1002) {
                    onRequestFailError(mContext.getString(R.string.网络不给力_请检查网络));
                } else if (apiException.getCode() == 1001) {
                    onRequestFailError(mContext.getString(R.string.没有数据了_));
                } else {
                    onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
                }
            } else {
                onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
            }
        } else {
            onLoadMoreComplete();
            // Steps mPageNo back so the next load-more asks for the same page again.
            mPageNo = mPageNo - 1;
        }

    }

    /**
     * The one failure path that also shows the reload text, whose click re-requests the first
     * page.
     */
    protected void onRequestFailError(String emptyText) {
        onRefreshComplete();
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(emptyText);
        tvReloadError.setVisibility(View.VISIBLE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
    }


    /**
     * Called by the empty-state action button; it may stay null.
     */
    public OnNoDataClickListener mOnNoDataClickListener;

    public void setOnNoDataClickListener(OnNoDataClickListener mListener) {
        this.mOnNoDataClickListener = mListener;
    }

    public interface OnNoDataClickListener {
        void noDataClick();
    }

}
