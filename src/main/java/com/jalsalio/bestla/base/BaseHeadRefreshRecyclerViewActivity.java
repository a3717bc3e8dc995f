/*
 * Base for paged list screens with pull to refresh and load more. onCreate sets the status bar
 * color and layout, binds views, reads the no-more-data footer settings, then calls initView,
 * initRefreshView and initListener. initRefreshView wires the RecyclerView to an adapter over the
 * shared mData list, registers the swipe listeners and requests the first page while showing the
 * loading view. The subclass fetches a page in getListData and reports back through the
 * onRequestSuccess and onRequestFail overloads, which compare mPageNo with firstPageNo to replace
 * or append data, stop the matching indicator and switch the empty, error and loading views.
 * mPageNo is the shared page cursor: refresh resets it, load more increments it and a failed later
 * page steps it back.
 */
package com.jalsalio.bestla.base;

import android.content.Context;
import android.os.Bundle;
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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.weight.EmptySupportedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 带上下拉的列表页面基类
 */
public abstract class BaseHeadRefreshRecyclerViewActivity<T> extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public SwipeToLoadLayout2 swipeToLoadLayout;
    public EmptySupportedRecyclerView mRecyclerView;
    protected HeaderAndFooterWrapperAdapter adapter;
    protected List<T> mData;
    private boolean mBottomToastLock;
    private boolean mShowBottomToast = true;
    protected boolean mIsComment;

    /**
     * The page most recently requested; onRequestSuccess treats any value at or below firstPageNo
     * as a refresh that replaces the list.
     */
    protected int mPageNo = 1;
    protected int firstPageNo = 1;
    protected int mPageSize = 20;
    /**
     * True while the no-more-data footer is attached and load more is disabled; cleared by the
     * next successful first page.
     */
    public boolean showNoMoreData;
    protected TextView tvReloadError;
    public View loadNoDataView;
    public TextView mTvNoMoreDataTip;
    public LinearLayout mLlNoMoreData;
    /**
     * Copied from isShowNoMoreLayout in onCreate before initRefreshView, which inflates the footer
     * only when this is true.
     */
    public boolean isShowNoMoreLayout;
    public String showMoreTips;
    RelativeLayout mLlEmpty;
    GifImageView mIvEmpty;
    ImageView mIvErrorEmpty;
    ImageView mIvCommentEmpty;
    RelativeLayout rl_gif_load;
    TextView mTvEmpty;

    protected abstract int getLayoutId();
    protected abstract void initView();

    /***
     * 得到集合
     */
    protected abstract void getListData(int pageNo);

    /**
     * 创建适配器
     */
    protected abstract HeaderAndFooterWrapperAdapter createAdapter(List<T> datas);

    protected void initListener() {
    }

    /**
     * 创建分割符画笔
     * 可以为null
     *
     * @return
     */
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    /**
     * 创建布局管理器
     * 子类如使用gridlayout请重写
     *
     * @return 默认为线性布局
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * 该页面是否支持下拉刷新
     *
     * @return
     */
    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * 该页面是否支持加载更多数据
     *
     * @return
     */
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 显示被删除的条目以及删除的监听
     */
    protected void setDeleteAndListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(BaseHeadRefreshRecyclerViewActivity.this,
                getResources().getColor(R.color.zixun_bg), 0);

        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // Must be read before initRefreshView, since it decides whether the footer view and tip
        // text are created.
        isShowNoMoreLayout = isShowNoMoreLayout();
        showMoreTips = setShowNoMoreTips();
        initView();
        initRefreshView();
        initListener();
    }

    protected boolean isShowNoMoreLayout() {

        return false;
    }

    protected String setShowNoMoreTips() {

        return "";
    }


    private void initRefreshView() {
        swipeToLoadLayout = (SwipeToLoadLayout2) findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = (EmptySupportedRecyclerView) findViewById(R.id.recycler_view);
        mLlEmpty = (RelativeLayout) findViewById(R.id.ll_empty);
        mIvEmpty = (GifImageView) findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = (TextView) findViewById(R.id.no_data_sms);
        tvReloadError = (TextView) findViewById(R.id.tv_reload_error);
        mIvErrorEmpty = (ImageView) findViewById(R.id.iv_error_image);
        mIvCommentEmpty = (ImageView) findViewById(R.id.iv_comment_empty);
        rl_gif_load = (RelativeLayout) findViewById(R.id.rl_gif_load);

        mRecyclerView.setEmptyView(mLlEmpty);

        mRecyclerView.setLayoutManager(createLayoutManager(this));
        // A list the subclass already created is kept; the adapter wraps this same list, so items
        // added later appear after notifyDataSetChanged.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(this);
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        adapter = createAdapter(mData);
        // Runs after the adapter exists but before it is attached to the RecyclerView.
        setDeleteAndListener();
        mRecyclerView.setAdapter(adapter);
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable());
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // The first page is requested and the loading view shown at once, before any result
        // arrives.
        getListData(firstPageNo);
        showErrorInfo(null, true);
        // The error image and reload text both show the loading view again and request
        // firstPageNo.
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
                showErrorInfo(null, true);
                getListData(firstPageNo);
            }
        });
        if (isShowNoMoreLayout) {
            loadNoDataView = LayoutInflater.from(context).inflate(R.layout.layout_no_more_data, null);
            mTvNoMoreDataTip = (TextView) loadNoDataView.findViewById(R.id.tv_load_more_no_data);
        }
    }


    /***
     * 请求接口成功
     *
     * @param datas   数据
     */
    protected void onRequestSuccess(List<T> datas, int isCache) {
        if (null == mRecyclerView || null == datas ||
                null == mData) {
            return;
        }

        if (datas.size() >= 0) {
            // Refresh replaces, later pages append: with firstPageNo 1, a refresh sets mPageNo to
            // 1 so the list is cleared first, while load more sets it to 2 so the new items are
            // added after the old ones.
            if (mPageNo <= firstPageNo) {
                mData.clear();
            }
            mData.addAll(datas);
        }
        // Shows the no-data message when the merged list is empty, for example when a refresh
        // returns 0 items.
        if (mData.size() == 0) {
            showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
        }
        if (mPageNo <= firstPageNo) {

            onRefreshComplete();
            // A refresh after the end of the list was reached turns load more back on and removes
            // the footer.
            if (isLoadMore() && showNoMoreData && isShowNoMoreLayout) {
                showNoMoreData = false;
                swipeToLoadLayout.setLoadMoreEnabled(true);
                mRecyclerView.removeFootView(loadNoDataView);
            }

        } else {
            onLoadMoreComplete();
            // An empty later page with items already in the list marks the end: for example page 3
            // returning 0 items after 40 loaded disables load more and adds the footer, with the
            // custom tip when one is set.
            if (mData.size() > 0 && datas.size() == 0 && isShowNoMoreLayout) {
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
        // Refresh always restarts from firstPageNo, so the next success replaces the list.
        mPageNo = firstPageNo;
        getListData(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; onRequestFail(Throwable, String, int) steps it
        // back if that page fails.
        mPageNo += 1;
        getListData(mPageNo);
    }

    /***
     * 请求接口成功
     *
     * @param datas 数据
     */
    protected void onRequestSuccess(List<T> datas) {
        onRequestSuccess(datas, 1);
    }

    /**
     * 加载请求失败
     */
    protected void onRequestFail() {
        // Stops the refresh indicator and shows the network message; mPageNo and the load more
        // indicator are left unchanged.
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.网络不给力_请检查网络_), false);
    }

    /**
     * 加载请求失败
     */
    protected void onRequestFail(String errorInfo) {
        onRefreshComplete();
        showErrorInfo(errorInfo, false);
    }

    /**
     * 暂时没有数据
     */
    protected void onRequestDataNull() {
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
    }

    /**
     * 暂时没有数据
     */
    protected void onRequestDataNull(String no_data) {
        onRefreshComplete();
        showErrorInfo(no_data, false);
    }


    /**
     * 刷新结束
     */
    public void onRefreshRelase() {
        // Only a refresh in progress is stopped; otherwise nothing changes.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * 外部调用刷新
     */
    public void onRefreshClick() {

        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * 刷新完成
     */
    private void onRefreshComplete() {
        // Refreshes the list from mData, stops the refresh indicator and hides the loading GIF
        // container.
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);

        rl_gif_load.setVisibility(View.GONE);
    }

    /**
     * 加载更多完成
     */
    protected void onLoadMoreComplete() {
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setLoadingMore(false, true);

    }

    /**
     * 显示错误信息
     */
    protected void showErrorInfo(String errorInfo, boolean isShowLoadingView) {
        if (TextUtils.isEmpty(errorInfo)) {
            mTvEmpty.setVisibility(View.INVISIBLE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(errorInfo);
        }
        // Loading mode shows the GIF and hides the empty container, message and error image; error
        // mode does the reverse, so the message's final visibility is set here in both branches.
        if (isShowLoadingView) {
            rl_gif_load.setVisibility(View.VISIBLE);
            mIvEmpty.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.GONE);

        } else {
            rl_gif_load.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取RecycleView
     *
     * @return
     */
    public EmptySupportedRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /***
     * 请求接口成功
     *
     * @param datas        数据
     * @param loadInfo
     * @param loadResoleid
     */
    protected void onRequestSuccess(List<T> datas, String loadInfo, int loadResoleid) {
        // The message and image are set before the null check, so they apply even when datas is
        // null.
        mTvEmpty.setText(loadInfo);
        mIvErrorEmpty.setBackgroundResource(loadResoleid);
        if (null == mRecyclerView || null == datas ||
                null == mData) {
            return;
        }

        if (datas.size() >= 0) {
            if (mPageNo <= firstPageNo) {
                mData.clear();
            }
            mData.addAll(datas);
        }
        // An empty result shows loadInfo when given, shows the error image and hides the reload
        // text and GIF.
        if (mData.size() == 0) {
            if (TextUtils.isEmpty(loadInfo)) {
                mTvEmpty.setVisibility(View.INVISIBLE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
                mTvEmpty.setText(loadInfo);
            }
            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }
        // On a first page, the reload text and GIF are hidden even when data arrived, so a later
        // empty list shows only the error image.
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
            if (mData.size() > 0 && datas.size() == 0 && isShowNoMoreLayout) {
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
     * 加载请求失败
     */
    protected void onRequestFail(Throwable e) {
        // Uses the content-load-failed string and its matching drawable as defaults.
        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
    }

    /**
     * 加载请求失败
     */
    protected void onRequestFail(Throwable e, String loadInfo, int loadResoleid) {
        mTvEmpty.setText(loadInfo);
        mIvErrorEmpty.setBackgroundResource(loadResoleid);
        // The first-page branch is taken only when mPageNo equals 1.
        if (mPageNo == 1) {
            // With items already shown, a failed refresh only stops the indicator and keeps the
            // list.
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else if (e instanceof ApiException) {
                // Code 1002 selects the network string; any other ApiException code, or any other
                // error, gets the content-load-failed string.
                if (1002 == ((ApiException) e).getCode()) {
                    onRequestFailError(mContext.getString(R.string.网络不给力_请检查网络));
                } else {
                    onRequestFailError(context.getString(R.string.内容加载失败_请检查网络));
                }
            } else {
                onRequestFailError(context.getString(R.string.内容加载失败_请检查网络));
            }
        } else {
            // A failed later page ends the load-more indicator, steps the page back so the next
            // load-more requests it again, and leaves the list as it is.
            mPageNo -= 1;
            onLoadMoreComplete();
        }
    }

    /**
     * 加载请求失败 :初始化状态
     */
    protected void onRequestFailError(String result) {
        // Shows the error state with the reload text visible, so the user can request the first
        // page again.
        onRefreshComplete();
        mLlEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(result);
        tvReloadError.setVisibility(View.VISIBLE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Ends whichever indicator matches mPageNo without changing mData, and resets the empty view
     * to show only the error image.
     */
    protected void onRequestSuccess() {
        tvReloadError.setVisibility(View.GONE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
        } else {
            onLoadMoreComplete();
        }
    }


}
