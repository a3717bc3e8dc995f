package com.jalsalio.bestla.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.weight.EmptySupportedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 带上下拉的列表页面基类
 * The layout from getLayoutId must hold swipeToLoadLayout, recycler_view and the empty views
 * (ll_empty, iv_zixun_zuixin_image_gif, no_data_sms, tv_reload_error, iv_error_image).
 */
public abstract class BaseRefreshRecyclerViewActivity<T> extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public SwipeToLoadLayout2 swipeToLoadLayout;
    public EmptySupportedRecyclerView mRecyclerView;
    protected RecyclerView.Adapter adapter;
    /**
     * The adapter is created over this list, so later pages change it in place.
     */
    protected List<T> mData;

    /**
     * mPageNo is the page being requested. A page at or below firstPageNo replaces the list; a
     * higher page is appended to it.
     */
    protected int mPageNo = 1;
    protected int firstPageNo = 1;
    protected int mPageSize = 20;

    protected RelativeLayout mLlEmpty;
    protected GifImageView mIvEmpty;
    protected TextView mTvEmpty;
    protected TextView tvReloadError;
    protected ImageView mIvErrorEmpty;

    protected abstract void initView();

    /***
     * 请求第 pageNo 页的数据
     */
    protected abstract void getListData(int pageNo);

    /**
     * 创建适配器
     */
    protected abstract RecyclerView.Adapter createAdapter(List<T> datas);

    protected abstract int getLayoutId();

    protected void initListener() {
    }

    /**
     * 创建分割符画笔, 可以为null
     */
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    /**
     * 创建布局管理器, 默认为线性布局
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * 该页面是否支持下拉刷新
     */
    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * 该页面是否支持加载更多数据
     */
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 进入页面时是否自动请求第一页
     */
    protected boolean isCanFirstRequest() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(BaseRefreshRecyclerViewActivity.this,
                getResources().getColor(R.color.zixun_bg), 0);

        // The content must be set before ButterKnife.bind, so that the bound views exist.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // initView runs first, so the fields that createAdapter and getListData read are set.
        initView();
        initRefreshView();
        initListener();
    }

    private void initRefreshView() {
        swipeToLoadLayout = (SwipeToLoadLayout2) findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = (EmptySupportedRecyclerView) findViewById(R.id.recycler_view);
        mLlEmpty = (RelativeLayout) findViewById(R.id.ll_empty);
        mIvEmpty = (GifImageView) findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = (TextView) findViewById(R.id.no_data_sms);
        tvReloadError = (TextView) findViewById(R.id.tv_reload_error);
        mIvErrorEmpty = (ImageView) findViewById(R.id.iv_error_image);

        mRecyclerView.setEmptyView(mLlEmpty);
        mRecyclerView.setLayoutManager(createLayoutManager(this));
        if (mData == null) {
            mData = new ArrayList<>();
        }
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(this);
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        adapter = createAdapter(mData);
        mRecyclerView.setAdapter(adapter);
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable());
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        if (isCanFirstRequest()) {
            getListData(firstPageNo);
            // Shows the loading animation while the first page loads.
            showErrorInfo(null, true);
        }
        mIvErrorEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the loading view again and reloads the first page.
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
    }

    @Override
    public void onRefresh() {
        mPageNo = firstPageNo;
        getListData(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // The page number is stored before the request, so onRequestSuccess sees it and appends.
        mPageNo += 1;
        getListData(mPageNo);
    }

    /**
     * 手动刷新, 滚动到最顶部进行刷新
     */
    public void manualRefresh() {
        if (mRecyclerView != null) mRecyclerView.scrollToPosition(0);
        if (swipeToLoadLayout != null) swipeToLoadLayout.manualRefresh();
    }

    /***
     * 请求接口成功
     */
    protected void onRequestSuccess(List<T> datas) {
        if (null == mRecyclerView || null == datas || null == mData) {
            return;
        }
        // A refresh replaces the items, while a later page appends.
        if (mPageNo <= firstPageNo) {
            mData.clear();
        }
        mData.addAll(datas);
        if (mData.size() == 0) {
            showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
        }
        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
        } else {
            onLoadMoreComplete();
        }
    }

    /***
     * 请求接口成功, loadInfo and loadResoleid are the text and image of the empty state.
     */
    protected void onRequestSuccess(List<T> datas, String loadInfo, int loadResoleid) {
        // The text and image are applied before the null check, so they change even when datas is
        // null.
        mTvEmpty.setText(loadInfo);
        mIvErrorEmpty.setBackgroundResource(loadResoleid);
        if (null == mRecyclerView || null == datas || null == mData) {
            return;
        }
        if (mPageNo <= firstPageNo) {
            mData.clear();
        }
        mData.addAll(datas);
        if (mData.size() == 0) {
            if (TextUtils.isEmpty(loadInfo)) {
                mTvEmpty.setVisibility(View.INVISIBLE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
                mTvEmpty.setText(loadInfo);
            }
        }
        // An empty result shows the empty image without the reload prompt.
        tvReloadError.setVisibility(View.GONE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
        if (mPageNo <= firstPageNo) {
            onRefreshComplete();
        } else {
            onLoadMoreComplete();
        }
    }

    /**
     * 加载请求失败
     */
    protected void onRequestFail() {
        if (mPageNo > firstPageNo) {
            mPageNo -= 1;
            onLoadMoreComplete();
        } else {
            onRefreshComplete();
        }
        showErrorInfo(mContext.getString(R.string.网络不给力_请检查网络_), false);
    }

    /**
     * 加载请求失败
     */
    protected void onRequestFail(Throwable e, String loadInfo, int loadResoleid) {
        mTvEmpty.setText(loadInfo);
        mIvErrorEmpty.setBackgroundResource(loadResoleid);
        // Only page 1 counts as a first-page failure. If items already exist, the list is kept and
        // only the spinner stops.
        if (mPageNo == 1) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else if (e instanceof ApiException) {
                // Code 1002 gets the network message, 1001 the "no more data" one; every other
                // failure gets the generic load-failure text.
                if (1002 == ((ApiException) e).getCode()) {
                    onRequestFailError(mContext.getString(R.string.网络不给力_请检查网络));
                } else if (1001 == ((ApiException) e).getCode()) {
                    onRequestFailError(mContext.getString(R.string.没有数据了_));
                } else {
                    onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
                }
            } else {
                onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
            }
        } else {
            // A failed later page ends the load-more indicator, leaves the list as it is and is
            // requested again on the next load-more.
            mPageNo -= 1;
            onLoadMoreComplete();
        }
    }

    /**
     * 加载请求失败 , 显示重新加载
     */
    protected void onRequestFailError(String result) {
        onRefreshComplete();
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(result);
        tvReloadError.setVisibility(View.VISIBLE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 暂时没有数据
     */
    protected void onRequestDataNull() {
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
    }

    /**
     * 刷新完成
     */
    private void onRefreshComplete() {
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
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
     *
     * @param errorInfo         null hides the text
     * @param isShowLoadingView true shows the loading gif, false the error image
     */
    protected void showErrorInfo(String errorInfo, boolean isShowLoadingView) {
        if (TextUtils.isEmpty(errorInfo)) {
            mTvEmpty.setVisibility(View.INVISIBLE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(errorInfo);
        }
        if (isShowLoadingView) {
            mIvEmpty.setVisibility(View.VISIBLE);
            mIvErrorEmpty.setVisibility(View.GONE);
        } else {
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }
    }
}
