/*
 * Runs a paged list inside a pull-to-refresh and load-more layout, and leaves subclasses to fetch
 * pages and build the adapter. initView inflates the layout and looks up the views, then
 * initRefreshView wires the layout manager, the adapter over the shared mData list and the
 * listeners. It may also show a cached first page, and then requests page firstPageNo. Subclasses
 * call getListData(page) and report back through the onRequestSuccess and onRequestFail variants.
 * These fill mData, switch between the loading, empty and error views, stop the animations, and
 * add or remove a "no more data" footer. mPageNo is shared state: refresh resets it, load-more
 * raises it, and a failed load-more lowers it again.
 */
package com.jalsalio.bestla.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * T must be given as a concrete class by the direct subclass, because the cache restore reads it
 * from the generic superclass by reflection.
 */
public abstract class BaseRefreshRecyclerViewFragment2<T> extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    protected SwipeToLoadLayout2 swipeToLoadLayout;
    /**
     * Handed once to createAdapter and afterwards changed only in place with clear and addAll, so
     * the adapter keeps seeing the same list.
     */
    protected List<T> mData;
    protected RecyclerView.Adapter adapter;

    protected RecyclerViewForBehavior mRecyclerView;
    protected RelativeLayout mLlEmpty;
    protected GifImageView mIvEmpty;
    protected TextView mTvEmpty;
    protected TextView tvReloadError;
    protected ImageView mIvErrorEmpty;
    protected ImageView mIvSearchImage;// 搜索时无数据的缺省页面
    private boolean mBottomToastLock;
    private boolean mShowBottomToast = true;


    /**
     * Page being requested; any value at or below firstPageNo is treated as the first page, whose
     * results replace the list instead of being appended.
     */
    protected int mPageNo = 1;
    protected int firstPageNo = 1;
    protected int mPageSize = 20;
    /**
     * Set in onAttach and used for getString in the success and failure handlers, so those need
     * the fragment to be attached.
     */
    private Context mContext;

    public LinearLayout mLlNoMoreData;//没有更多数据底部显示的布局
    public View loadNoDataView;//没更多数据时显示的view
    public TextView mTvNoMoreDataTip;//提示文字
    /**
     * showNoMoreData stays true while the footer is attached and load-more is disabled; a later
     * first-page success clears it.
     */
    public boolean isShowNoMoreLayout, showNoMoreData;//是否显示没有更多数据布局，是否显示了没有更多数据的布局
    public String showMoreTips;

    /**
     * Cleared only after cached data was actually parsed and shown.
     */
    private boolean isFirst = true;//是否是第一次加载数据
    /**
     * Assigned only when getCacheKey returns a non-empty key; it is then used as the SpUtil key
     * under which the first page is stored.
     */
    private String cacheKey;//缓存列表数据的键

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    /**
     * 是否能下拉刷新
     *
     * @return
     */
    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * 是否能加载更多
     *
     * @return
     */
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 是否能显示没有更多的布局
     *
     * @return
     */
    protected boolean isShowNoMoreLayout() {
        return false;
    }

    /**
     * 设置缓存键
     *
     * @return String
     */
    protected String getCacheKey() {
        return null;
    }

    /**
     * 设置提示文
     *
     * @return String
     */
    protected String setShowNoMoreTips() {
        return "";
    }

    /**
     * 初始化加载数据等操作
     */
    protected void initUI() {
    }

    /**
     * 是否需要下拉刷新的动画
     */
    private boolean isFirstFlag = false;

    @Override
    public View initView() {
        // The views must be looked up before initRefreshView, which uses them. The no-more-layout
        // flag and tip are read first because initRefreshView inflates the footer based on that
        // flag, and initUI runs last so subclasses see the adapter already set.
        mview = setRefreshLayout();
        ButterKnife.bind(this, mview);
        swipeToLoadLayout = (SwipeToLoadLayout2) mview.findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = (RecyclerViewForBehavior) mview.findViewById(R.id.recycler_view);
        mLlEmpty = (RelativeLayout) mview.findViewById(R.id.ll_empty);
        mIvEmpty = (GifImageView) mview.findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = (TextView) mview.findViewById(R.id.no_data_sms);
        tvReloadError = (TextView) mview.findViewById(R.id.tv_reload_error);
        mIvErrorEmpty = (ImageView) mview.findViewById(R.id.iv_error_image);
        mIvSearchImage = (ImageView) mview.findViewById(R.id.iv_search_image);// 搜索时无数据的缺省页面
        mRecyclerView.setEmptyView(mLlEmpty);
        isShowNoMoreLayout = isShowNoMoreLayout();
        showMoreTips = setShowNoMoreTips();
        initRefreshView();
        settingStatusBar();
        initUI();
        return mview;
    }

    /**
     * An override must supply a layout with the same view ids, since initView casts each lookup to
     * a fixed type.
     */
    protected View setRefreshLayout() {
        return View.inflate(context, R.layout.activity_base_refresh_recycle, null);
    }

    public View getRootView() {
        return View.inflate(context, R.layout.activity_base_refresh, null);
    }


    @Override
    public void initData() {

    }

    protected void initRefreshView() {
        mRecyclerView.setLayoutManager(createLayoutManager(getActivity()));
        // Keeps a list a subclass may have assigned earlier, so the adapter wraps that instance.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(getActivity());
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        adapter = createAdapter(mData);
        mRecyclerView.setAdapter(adapter);
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable());
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        //第一次进来尝试从缓存中读取数据
        if (isFirst && !TextUtils.isEmpty(getCacheKey())) {
            cacheKey = getCacheKey();
            String cache = SpUtil.getStr(context, cacheKey, "");
            if (!StringUtils.isEmpty(cache)) {
                List<T> data = JSON.parseArray(cache, ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
                onRequestSuccess(data, 0);
                isFirst = false;
            }
        }
        // The default returns false; a subclass returning true makes an empty result show the
        // search placeholder instead of the error text.
        isSearch = requestFirstData();
        mIvErrorEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading image with no text before retrying page firstPageNo;
                // mPageNo itself is left as it is.
                showErrorInfo(null, true);
                getListData(firstPageNo);
            }
        });
        tvReloadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorInfo(null, true);
                getListData(firstPageNo);
            }
        });

        // 搜索时无数据的缺省页面
        mIvSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Swaps the search placeholder back to the loading image before the retry.
                mIvSearchImage.setVisibility(View.GONE);
                mIvEmpty.setVisibility(View.VISIBLE);
                // 重新刷新
                getListData(firstPageNo);
            }
        });


        // Starts the refresh animation only when setFirstFlag returns true, which by default it
        // does not.
        onFirstRefresh();
        // The footer and its tip view exist only when this flag is on; both success handlers check
        // the flag before touching them.
        if (isShowNoMoreLayout) {
            loadNoDataView = LayoutInflater.from(context).inflate(R.layout.layout_no_more_data, null);
            mTvNoMoreDataTip = (TextView) loadNoDataView.findViewById(R.id.tv_load_more_no_data);
        }
    }

    private boolean isSearch = false;

    protected boolean requestFirstData() {
        // Starts the request and then shows the loading image with the message hidden.
        getListData(firstPageNo);
        showErrorInfo(null, true);
        return false;
    }

    /**
     * 获取网络数据
     * *@param mPageNo 页码
     */
    protected abstract void getListData(int mPageNo);


    /**
     * 创建 Adapter
     *
     * @param mData 数据
     * @return Adapter
     */
    protected abstract RecyclerView.Adapter createAdapter(List<T> mData);

    /**
     * A cache value of 1 stores the first page as JSON under cacheKey. Example: with mPageNo 3, 40
     * items already loaded and an empty page returned, load-more stops; if the footer is enabled
     * it is added and load-more is turned off.
     */
    protected void onRequestSuccess(List<T> list, int cache) {

        // Returns with nothing changed, so no refresh or load-more animation is stopped on this
        // path.
        if (mRecyclerView == null || list == null || mData == null) {
            return;
        }

        // 如果第一页没有数据，则加入第一页数据，缓存到硬盘；
        // 如果是下拉刷新，第一页有数据，则清空原有数据，加入第一页新数据，缓存到硬盘。
        if (list.size() >= 0) {
            if (mPageNo <= firstPageNo) {
                // Clearing before adding makes a refresh replace the list instead of duplicating
                // page one.
                mData.clear();
                if (cache == 1) {
                    String json = JSON.toJSONString(list);
                    SpUtil.putStr(context, cacheKey, json);
                }
            }
            mData.addAll(list);
        }


        // An empty result shows the search image on search screens and otherwise a no-data message
        // with the error image.
        if (mData.size() == 0) {
            if (isSearch) {
                mIvEmpty.setVisibility(View.GONE);
                mIvSearchImage.setVisibility(View.VISIBLE);
            } else {
                showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
            }
        }

        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
            // 是否显示没有更多数据布局
            if (isLoadMore() && showNoMoreData && isShowNoMoreLayout) {
                showNoMoreData = false;
                swipeToLoadLayout.setLoadMoreEnabled(true);
                mRecyclerView.removeFootView(loadNoDataView);
            }

        } else {

            onLoadMoreComplete();
            // A later page returning nothing while the list has items marks the end of the data.
            if (mData.size() > 0 && list.size() == 0) {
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
        // Resetting first makes the next success clear the list before adding.
        mPageNo = firstPageNo;
        getListData(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; onRequestFail(Throwable) lowers it on failure, so page 2
        // becoming 3 and failing returns to 2 for the retry.
        mPageNo++;
        getListData(mPageNo);
    }


    protected void onRequestSuccess(List<T> list) {
        // Uses cache flag 1, so first pages passed here are persisted.
        onRequestSuccess(list, 1);
    }

    protected void onRequestFail() {
        // Stops only the pull-down animation and shows the default failure message with the error
        // image.
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.网络请求失败_), false);
    }

    protected void onRequestFail(String message) {
        onRefreshComplete();
        showErrorInfo(message, false);
    }

    /**
     * On page 1, data already shown is kept and only the spinner stops. Otherwise an ApiException
     * with code 1002 gets its own message and every other error gets the default one. On other
     * pages the increment is undone and load-more stops.
     */
    protected void onRequestFail(Throwable e) {
        if (mPageNo == 1) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else {
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    if (exception.getCode() == 1002) {
                        onRequestFail(mContext.getString(R.string.网络不给力_请检查网络));
                    } else {
                        onRequestFail();
                    }
                } else {
                    onRequestFail();
                }
            }
        } else {
            mPageNo--;
            onLoadMoreComplete();
        }
    }

    protected void onRequestDataNull() {
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
    }

    protected void onRequestDataNull(String message) {
        onRefreshComplete();
        showErrorInfo(message, false);
    }

    // 搜索没有数据显示
    protected void onRequestSearchDataNull() {
        onRefreshComplete();
        mIvEmpty.setVisibility(View.GONE);
        mIvSearchImage.setVisibility(View.VISIBLE);
    }


    private void onRefreshComplete() {
        // Notifies a full data change, then stops the pull-down animation; it is used after first
        // pages and failures.
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * 取消正在刷新的动画
     */
    public void onRefreshRelase() {
        // Cancels only when a refresh is actually showing.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 刷新接口
     */
    public void onRefreshClick() {
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * 多次刷新，只第一次滑动的显示动画
     */
    private void onFirstRefresh() {
        if (setFirstFlag()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * 是否进入界面第一次请求就刷新动画
     *
     * @return
     */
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
        // Kept for the string lookups in the request handlers.
        mContext = context;
    }


    /**
     * 没有数据、网络异常的显示样式
     *
     * @param msg  用于显示几种状态（"网络不给力,请检查网络","刷新失败","没有新订单显示") 默认(暂时没有数据")
     * @param flag true代表正在请求，false代表请求失败或者数据为null
     */
    protected void showErrorInfo(String msg, boolean flag) {
        // An empty or null message hides the text but keeps its space. flag true shows the loading
        // image, false shows the error image; exactly one of the two is visible.
        if (TextUtils.isEmpty(msg)) {

            mTvEmpty.setVisibility(View.INVISIBLE);

        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(msg);
        }

        if (flag) {
            mIvEmpty.setVisibility(View.VISIBLE);
            mIvErrorEmpty.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }


    }


    protected void setPageNo(int pageNo) {
        // Values at or below firstPageNo make the next success replace the list.
        mPageNo = pageNo;
    }

    public RecyclerViewForBehavior getRecyclerView() {
        return mRecyclerView;
    }


    /**
     * Sets the message and uses flag as the error image's background resource before the null
     * guard, so both apply even when list is null. A first page is always written under cacheKey.
     * On a first page the error image is shown and the retry text and loading image are hidden,
     * whatever the result size.
     */
    protected void onRequestSuccess(List<T> list, String msg, int flag) {
        mTvEmpty.setText(msg);
        mIvErrorEmpty.setBackgroundResource(flag);

        if (mRecyclerView == null || list == null || mData == null) {
            return;
        }
        // 如果第一页没有数据，则加入第一页数据，缓存到硬盘；
        // 如果是下拉刷新，第一页有数据，则清空原有数据，加入第一页新数据，缓存到硬盘。
        if (list.size() >= 0) {
            if (mPageNo <= firstPageNo) {
                mData.clear();

                String json = JSON.toJSONString(list);
                SpUtil.putStr(context, cacheKey, json);
            }
            mData.addAll(list);
        }


        if (mData.size() == 0) {
            // Same visibility rule for the message as in showErrorInfo, but the retry text is
            // hidden here.
            if (TextUtils.isEmpty(msg)) {

                mTvEmpty.setVisibility(View.INVISIBLE);

            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
                mTvEmpty.setText(msg);
            }
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }


        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
            // 是否显示没有更多数据布局
            if (isLoadMore() && showNoMoreData && isShowNoMoreLayout) {
                showNoMoreData = false;
                swipeToLoadLayout.setLoadMoreEnabled(true);
                mRecyclerView.removeFootView(loadNoDataView);
            }

        } else {

            onLoadMoreComplete();
            // The end-of-data footer logic matches the two-argument variant.
            if (mData.size() > 0 && list.size() == 0) {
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

    /**
     * Applies the given message and background first; an empty first page then replaces that
     * message through onRequestFailError. Codes 1002 and 1001 each map to their own message, and
     * every other error maps to a general load-failure message. A failed later page lowers mPageNo
     * and stops load-more as before.
     */
    protected void onRequestFail(Throwable e, String msg, int flag) {
        mTvEmpty.setText(msg);
        mIvErrorEmpty.setBackgroundResource(flag);
        if (mPageNo == 1) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else {
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    if (exception.getCode() == 1002) {
                        onRequestFailError(mContext.getString(R.string.网络不给力_请检查网络));
                    } else if (exception.getCode() == 1001) {
                        onRequestFailError(mContext.getString(R.string.没有数据了_));
                    } else {
                        onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
                    }
                } else {
                    onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
                }
            }
        } else {
            mPageNo--;
            onLoadMoreComplete();
        }
    }

    /**
     * Unlike onRequestFail, this also shows the retry text, whose click requests page firstPageNo
     * again.
     */
    protected void onRequestFailError(String msg) {
        onRefreshComplete();
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(msg);
        tvReloadError.setVisibility(View.VISIBLE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
    }

}
