/*
 * Drives a paged, pull-to-refresh list with an empty/error panel that shows only a bottom
 * transition animation. initView inflates the layout and binds the list, swipe container and
 * empty-panel widgets, then initRefreshView wires the layout manager, the adapter over the shared
 * mData list, the retry listeners and an optional cached first page, and fires the first request.
 * Subclasses implement getListData(pageNo) and createAdapter, and report back through the
 * onRequestSuccess / onRequestFail families, which replace mData on the first page or append on
 * later pages and then stop the matching spinner. mPageNo is shared state: onRefresh resets it,
 * onLoadMore raises it before requesting, and a failed later page steps it back.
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
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 描述：该 RecyclerView 只加载底部过渡动画
 */
public abstract class BaseRefreshRecyclerViewFragmentBottom<T> extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The same list instance is handed to createAdapter, so results are applied in place with
     * clear/addAll; reassigning it after initRefreshView would leave the adapter showing the old
     * list.
     */
    protected List<T> mData;
    /**
     * A page number at or below firstPageNo counts as the first page: its results replace mData
     * instead of being appended.
     */
    protected int mPageNo = 1, firstPageNo = 1, mPageSize = 20;

    protected RecyclerView.Adapter adapter;
    protected SwipeToLoadLayout2 swipeToLoadLayout;
    protected EmptySupportedRecyclerView mRecyclerView;
    protected RelativeLayout mLlEmpty;
    protected GifImageView mIvEmpty;
    protected TextView mTvEmpty, tv_empty_click, tvReloadError;
    protected ImageView mIvErrorEmpty, mIvSearchImage;
    /**
     * Lets the cached list be replayed only once per fragment instance; cleared after the cache
     * has been applied.
     */
    private boolean isFirst = true;
    /**
     * Key under which first-page results are written to SpUtil; set only when getCacheKey returns
     * a non-empty value.
     */
    private String cacheKey;
    /**
     * Holds the result of requestFirstData; when true, an empty two-argument success shows the
     * search image instead of the error state.
     */
    private boolean isSearch = false;
    private boolean isFirstFlag = false;
    /**
     * Remembered by the success variants that take a message, so forceShowEmptyInfo can show the
     * same text later.
     */
    private String errorMsg;

    /**
     * True while the "no more data" footer is attached and load-more is switched off; a later
     * first-page success resets it.
     */
    public boolean showNoMoreData;
    public boolean isShowNoMoreLayout;
    /**
     * Inflated only when isShowNoMoreLayout is true, and every footer add/remove is guarded by
     * that flag.
     */
    public View loadNoDataView;
    public LinearLayout mLlNoMoreData;
    public TextView mTvNoMoreDataTip;
    public String showMoreTips;


    @Override
    public View initView() {

        // Any override must supply the ids looked up below, since each lookup result is cast and
        // used without a null check.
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
        // mLlEmpty is registered as the list's empty view; every empty and error widget bound
        // above sits inside it.
        mRecyclerView.setEmptyView(mLlEmpty);

        // Read before initRefreshView, which inflates the footer only when this flag is set and
        // may already deliver cached results that use the tip text.
        isShowNoMoreLayout = isShowNoMoreLayout();
        showMoreTips = setShowNoMoreTips();

        initRefreshView();

        settingStatusBar();

        initUI();

        return mview;
    }

    protected View setRefreshLayout() {
        return View.inflate(context, R.layout.activity_base_refresh_bottom, null);
    }

    /**
     * 强制显示 空 的界面
     */
    public void forceShowEmptyInfo(boolean isAddRecyclerHeaderView, int topMarginSum) {
        // With header views present, the empty panel is pushed below them so it does not cover
        // them.
        if (isAddRecyclerHeaderView) {
            showErrorInfo(errorMsg, false);
            View emptyView = getRecyclerView().getEmptyView();
            if (emptyView != null) {
                RelativeLayout rlTop = (RelativeLayout) emptyView.findViewById(R.id.rl_top);
                RelativeLayout viewGroup = (RelativeLayout) rlTop.getParent();
                if (viewGroup != null) {
                    // Sums the heights of the first headerCount laid-out children; a child that is
                    // not attached adds 0. Example: headers of 120 and 80 px with topMarginSum 40
                    // give a topMargin of 240.
                    int headerCount = 0;
                    if (adapter instanceof HeaderAndFooterWrapperAdapter) {
                        headerCount = ((HeaderAndFooterWrapperAdapter) adapter).getHeadersCount();
                    }
                    int realHeight = 0;
                    for (int i = 0; i < headerCount; i++) {
                        View child = getRecyclerView().getChildAt(i);
                        if (child != null) {
                            realHeight += child.getHeight();
                        }
                    }
                    // The margin is applied only when the parent layout params support margins;
                    // otherwise the panel is made visible unshifted.
                    if (viewGroup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
                        mParams.topMargin = realHeight + topMarginSum;
                        viewGroup.setLayoutParams(mParams);
                    }
                }
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Without headers the empty panel is simply hidden.
            if (getRecyclerView().getEmptyView() != null) {
                getRecyclerView().getEmptyView().setVisibility(View.GONE);
            }
        }
    }

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public View getRootView(){
        return View.inflate(context, R.layout.activity_base_refresh, null);
    }

    @Override
    public void initData() {

    }

    protected void initUI() {

    }

    protected void initRefreshView() {
        mRecyclerView.setLayoutManager(createLayoutManager(getActivity()));
        // Keeps a list the subclass may have filled before the view was built.
        if (mData == null) mData = new ArrayList<>();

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

        //加载缓存数据
        if (isFirst) {
            // The cached JSON is parsed and fed through onRequestSuccess with flag 0, so replaying
            // the cache does not write it back.
            if (!TextUtils.isEmpty(getCacheKey())) {
                cacheKey = getCacheKey();
                String listJson = SpUtil.getStr(context, cacheKey, "");
                if (!StringUtils.isEmpty(listJson)) {
                    // 获取泛型的Class对象
                    Class<?> clazz = (Class<?>) (((ParameterizedType) (this
                            .getClass().getGenericSuperclass()))
                            .getActualTypeArguments()[0]);
                    // The element class comes from the first type argument of the generic
                    // superclass, so the concrete subclass must extend this class directly with a
                    // concrete type, for example BaseRefreshRecyclerViewFragmentBottom<Item>;
                    // otherwise the ParameterizedType cast throws.
                    onRequestSuccess((ArrayList<T>) JSON.parseArray(listJson, clazz), 0);
                    isFirst = false;
                }
            }
        }

        // Issues the first request; the return value marks a search screen.
        isSearch = requestFirstData();


        // Retry from the error image: switches the panel back to the loading animation, then
        // requests the first page.
        mIvErrorEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showErrorInfo(null, true);
                getListData(firstPageNo);
            }
        });

        tvReloadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseRefreshRecyclerViewFragmentBottom.this.showErrorInfo(null, true);
                getListData(firstPageNo);
            }
        });

        // Forwards taps on the empty-state prompt to the listener registered through
        // setOnNoDataClickListener, if any.
        tv_empty_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnNoDataClickListener != null) {
                    mOnNoDataClickListener.noDataClick();
                }
            }
        });

        // Tapping the search image swaps it for the loading animation and requests the first page
        // again.
        mIvSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvSearchImage.setVisibility(View.GONE);
                mIvEmpty.setVisibility(View.VISIBLE);
                getListData(firstPageNo);
            }
        });

        // Shows the refresh spinner up front only when setFirstFlag returns true, false by
        // default.
        onFirstRefresh();

        //加载没有更多数据的界面
        if (isShowNoMoreLayout) {
            // Inflated without a parent so it can later be attached to the list as a footer.
            loadNoDataView = LayoutInflater.from(context).inflate(R.layout.layout_no_more_data, null);
            mTvNoMoreDataTip = (TextView) loadNoDataView.findViewById(R.id.tv_load_more_no_data);
        }
    }

    protected String getCacheKey() {
        return null;
    }

    /**
     * 第一次请求数据，返回值表示是否为搜索界面
     */
    protected boolean requestFirstData() {
        // The default screen is not a search screen: it loads the first page and shows the loading
        // animation.
        getListData(firstPageNo);
        showErrorInfo(null, true);
        return false;
    }

    /**
     * An implementation must end by calling an onRequestSuccess or onRequestFail variant, since
     * only those stop the refresh and load-more spinners.
     */
    protected abstract void getListData(int pageNo);

    /**
     * flag 1 writes a first page to the cache and 0 skips that write. Null data returns early and
     * leaves any spinner running.
     */
    protected void onRequestSuccess(List<T> data, int flag) {
        if (mRecyclerView == null || data == null || mData == null) {
            return;
        }
        if (data.size() >= 0) {
            if (mPageNo <= firstPageNo) {
                mData.clear();
                if (flag == 1) {
                    String listJson = JSON.toJSONString(data);
                    SpUtil.putStr(context, cacheKey, listJson);
                }
            }
            mData.addAll(data);
        }
        // Checked after the merge, so an empty later page does not trigger the empty state while
        // earlier items are still shown.
        if (mData.size() == 0) {
            if (isSearch) {
                mIvEmpty.setVisibility(View.GONE);
                mIvSearchImage.setVisibility(View.VISIBLE);
            } else {
                showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
            }
        }
        //第一页时
        if (mPageNo <= firstPageNo) {
            // First-page path: stops the refresh spinner and, if the footer was attached, removes
            // it and re-enables load-more.
            onRefreshComplete();
            if (isLoadMore() && showNoMoreData && isShowNoMoreLayout) {
                showNoMoreData = false;
                swipeToLoadLayout.setLoadMoreEnabled(true);
                mRecyclerView.removeFootView(loadNoDataView);
            }
        } else {
            onLoadMoreComplete();
            // A later page that returns no items while the list is not empty marks the end.
            // Example: 40 items loaded and page 3 returns 0, so the footer is added and load-more
            // is turned off.
            if (mData.size() > 0 && data.size() == 0 && isShowNoMoreLayout) {
                showNoMoreData = true;
                swipeToLoadLayout.setLoadMoreEnabled(false);
                if (!TextUtils.isEmpty(showMoreTips)) {
                    mTvNoMoreDataTip.setText(showMoreTips);
                }
                mRecyclerView.addFootView(loadNoDataView);
            }
        }

    }



    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from firstPageNo, which makes the next success replace
        // the list.
        mPageNo = firstPageNo;
        getListData(mPageNo);
    }

    /**
     * 手动刷新 , 滚动到最顶部进行刷新
     */
    public void manualRefresh() {
        // Scrolls to the top first so the refresh header can come into view.
        if (mRecyclerView != null) mRecyclerView.scrollToPosition(0);
        if (swipeToLoadLayout != null) swipeToLoadLayout.manualRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; the failure paths lower it again so a retry asks
        // for the same page.
        mPageNo++;
        getListData(mPageNo);
    }

    /**
     * Flag 1 is the default, so normal first-page results are cached.
     */
    protected void onRequestSuccess(List<T> datas) {
        onRequestSuccess(datas, 1);
    }


    /**
     * Stops only the refresh spinner, so it fits first-page failures.
     */
    protected void onRequestFail() {
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.网络请求失败_), false);
    }

    protected void onRequestFail(String errorMsg) {
        onRefreshComplete();
        showErrorInfo(errorMsg, false);
    }

    protected void onRequestFail(Throwable throwable) {
        // On page 1 with data already shown, the list is kept and only the spinner stops. An empty
        // list shows an error. Later pages end the load-more spinner and step the page back.
        if (mPageNo == 1) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else {
                // ApiException code 1002 picks the 网络不给力_请检查网络 text; any other code or exception
                // type falls back to the generic failure text. The page check here uses the
                // literal 1 rather than firstPageNo.
                if (throwable instanceof ApiException) {
                    if (((ApiException) throwable).getCode() == 1002) {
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

    protected void onRequestDataNull(String errorMsg) {
        onRefreshComplete();
        showErrorInfo(errorMsg, false);
    }

    /**
     * Empty search results show the search image in place of the loading animation.
     */
    protected void onRequestSearchDataNull() {
        onRefreshComplete();
        mIvEmpty.setVisibility(View.GONE);
        mIvSearchImage.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the whole adapter, since the list may have been cleared and refilled.
     */
    private void onRefreshComplete() {
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * 结束刷新
     */
    public void onRefreshRelase() {
        // Stops the spinner only if it is currently running.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 点击刷新
     */
    public void onRefreshClick() {
        swipeToLoadLayout.setRefreshing(true);
    }

    private void onFirstRefresh() {
        // The spinner is shown only when the hook returns true.
        if (setFirstFlag()) swipeToLoadLayout.setRefreshing(true);
    }

    protected boolean setFirstFlag() {
        return isFirstFlag;
    }

    public interface OnNoDataClickListener {
        void noDataClick();
    }

    /**
     * Optional; with no listener set, taps on the empty-state prompt do nothing.
     */
    public OnNoDataClickListener mOnNoDataClickListener;

    public void setOnNoDataClickListener(OnNoDataClickListener mListener) {
        this.mOnNoDataClickListener = mListener;
    }


    protected void onLoadMoreComplete() {
        adapter.notifyDataSetChanged();
        // Ends the load-more animation after redrawing the list with the appended page.
        swipeToLoadLayout.setLoadingMore(false, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here because the failure and empty paths call mContext.getString, so they must
        // run while the fragment is attached.
        mContext = context;
    }


    private boolean mShowBottomToast = true;
    private boolean mBottomToastLock;
    public Context mContext;

    /**
     * 无网络时 , 显示的布局
     * 有数据时 , 布局所显示的文字
     *
     * @param errorMsg  错误信息
     * @param isLoading 是否开启过渡动画
     */
    protected void showErrorInfo(String errorMsg, boolean isLoading) {
        // An empty message uses INVISIBLE instead of GONE, so the text keeps its space and the
        // panel layout does not shift.
        if (TextUtils.isEmpty(errorMsg)) {
            mTvEmpty.setVisibility(View.INVISIBLE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(errorMsg);
        }
        // The two images alternate: the loading animation while a request runs, the error image
        // once a result or failure is shown.
        if (isLoading) {
            mIvEmpty.setVisibility(View.VISIBLE);
            mIvErrorEmpty.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建适配器
     */
    protected abstract RecyclerView.Adapter createAdapter(List<T> data);

    /**
     * 创建分割线
     */
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    protected void setPageNo(int pageNo) {
        this.mPageNo = pageNo;
    }

    /**
     * 设置背景
     */
    protected int setRefreshBg() {
        return R.color.color_f8f8f8;
    }

    public EmptySupportedRecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    /**
     * 第一次拿到数据 , 变更提示语
     *
     * @param data
     * @param errorMsg
     * @param imgIconRes
     */
    protected void onRequestSuccess(List<T> data, String errorMsg, int imgIconRes) {
        // Text and icon are set before anything else, so they apply even when the method returns
        // early below.
        mTvEmpty.setText(errorMsg);
        this.errorMsg = errorMsg;
        mIvErrorEmpty.setBackgroundResource(imgIconRes);
        //拿到数据若为空就赋值空集合,避免空指针
        if (data == null) data = new ArrayList<>();
        if (mRecyclerView == null || data == null || mData == null) {
            return;
        }
        if (data.size() >= 0) {
            // Unlike the two-argument version, this caches every first page with no flag check.
            if (mPageNo <= firstPageNo) {
                mData.clear();
                String listJson = JSON.toJSONString(data);
                SpUtil.putStr(context, cacheKey, listJson);
            }
            mData.addAll(data);
        }
        if (mData.size() == 0) {
            if (TextUtils.isEmpty(errorMsg)) {
                mTvEmpty.setVisibility(View.INVISIBLE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
                mTvEmpty.setText(errorMsg);
            }
            // An empty list hides the reload button and shows the error image with the caller's
            // message.
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }
        //第一页时
        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
            // On the first page the reload button and loading animation are hidden whether or not
            // data came back; the panel itself is only on screen while the list is empty.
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
            if (mData.size() > 0 && data.size() == 0 && isShowNoMoreLayout) {
                showNoMoreData = true;
                swipeToLoadLayout.setLoadMoreEnabled(false);
                if (!TextUtils.isEmpty(showMoreTips)) {
                    mTvNoMoreDataTip.setText(showMoreTips);
                }
                mRecyclerView.addFootView(loadNoDataView);
            }
        }

    }

    /**
     * 根据不同的无数据界面做不同的处理方式 , 无数据时显示操作提示
     *
     * @param data
     * @param errorMsg
     * @param imgIconRes
     * @param operatePromptMsg
     */
    protected void onRequestNoDataClickSuccess(List<T> data, String errorMsg, int imgIconRes, String operatePromptMsg) {
        // Same flow as the message-taking success, but null data returns early and an empty list
        // also shows the operation prompt.
        mTvEmpty.setText(errorMsg);
        this.errorMsg = errorMsg;
        mIvErrorEmpty.setBackgroundResource(imgIconRes);
        if (mRecyclerView == null || data == null || mData == null) {
            return;
        }
        if (data.size() >= 0) {
            if (mPageNo <= firstPageNo) {
                mData.clear();
                String listJson = JSON.toJSONString(data);
                SpUtil.putStr(context, cacheKey, listJson);
            }
            mData.addAll(data);
        }
        if (mData.size() == 0) {
            if (TextUtils.isEmpty(errorMsg)) {
                mTvEmpty.setVisibility(View.INVISIBLE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
                mTvEmpty.setText(errorMsg);
            }
            // An empty prompt hides the clickable text with INVISIBLE so the panel layout stays
            // put.
            if (!TextUtils.isEmpty(operatePromptMsg)) {
                tv_empty_click.setText(operatePromptMsg);
                tv_empty_click.setVisibility(View.VISIBLE);
            } else {
                tv_empty_click.setVisibility(View.INVISIBLE);
            }
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }
        //第一页时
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
            if (mData.size() > 0 && data.size() == 0 && isShowNoMoreLayout) {
                showNoMoreData = true;
                swipeToLoadLayout.setLoadMoreEnabled(false);
                if (!TextUtils.isEmpty(showMoreTips)) {
                    mTvNoMoreDataTip.setText(showMoreTips);
                }
                mRecyclerView.addFootView(loadNoDataView);
            }
        }

    }

    /**
     * 请求失败后的处理方式
     */
    protected void onRequestFail(Throwable throwable, String errorMsg, int imgIconRes) {
        // The caller's message and icon are set first; on the first page with no data shown they
        // are replaced by the text chosen from the ApiException code (1002, 1001 or any other).
        mTvEmpty.setText(errorMsg);
        mIvErrorEmpty.setBackgroundResource(imgIconRes);
        if (mPageNo == 1) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else {
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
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
            }
        } else {
            // A failed later page steps the page back so the next load-more requests the same
            // page.
            mPageNo--;
            onLoadMoreComplete();
        }
    }

    /**
     * 特殊的请求失败后的处理方式 , 显示重新加载
     */
    protected void onRequestFailError(String errorMsg) {
        // Differs from showErrorInfo in that it always shows the text and the reload button,
        // giving the user a retry.
        onRefreshComplete();
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(errorMsg);
        tvReloadError.setVisibility(View.VISIBLE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
    }


    /**
     * Default enables load-more; when false, a first-page success never touches the footer.
     */
    protected boolean isLoadMore() {
        return true;
    }

    protected boolean isRefreshEnable() {
        return true;
    }


    /**
     * An empty default leaves the footer's layout text unchanged.
     */
    protected String setShowNoMoreTips() {
        return "";
    }

    /**
     * Default false: no footer is inflated and the end of the list is never marked.
     */
    protected boolean isShowNoMoreLayout() {
        return false;
    }
}
