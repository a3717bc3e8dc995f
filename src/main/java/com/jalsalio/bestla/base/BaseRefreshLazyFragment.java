/*
 * A lazily created fragment base that shows a paged list with pull-to-refresh, load-more, an
 * optional cached first page and empty, loading and error states. setContentView inflates the
 * layout, finds the widgets and wires the adapter over mData with the fragment as refresh and
 * load-more listener; initData then shows cached items and starts the first request. Subclasses
 * fetch pages in getListData and report back through the onRequestSuccess, onRequestFail and
 * onRequestDataNull variants, which merge results into mData, move mPageNo and stop the spinners.
 * mPageNo compared with firstPageNo decides whether a result replaces or extends the list.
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
import com.jalsalio.bestla.weight.EmptySupportedRecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 *
 * 类描述：
 * 刷新加载更多列表的基类
 */

public abstract class BaseRefreshLazyFragment<T> extends LazyFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 是否展示无数据提示
     */

    public boolean isShowNoMoreLayout;
    /**
     * True while the no-more footer is attached and load-more is disabled; the next first-page
     * success clears it and restores both.
     */
    public boolean showNoMoreData;
    public View loadNoDataView;
    public TextView mTvNoMoreDataTip;
    public String showMoreTips;

    public LinearLayout mLlNoMoreData;
    private boolean mShowBottomToast = true;
    private boolean mBottomToastLock;

    protected SwipeToLoadLayout2 swipeToLoadLayout;
    protected EmptySupportedRecyclerView mRecyclerView;
    /**
     * Shared with the adapter: success handlers clear and append to this same list and then notify
     * the adapter, so it must not be replaced after initRefreshView.
     */
    protected List<T> mData;
    protected RecyclerView.Adapter adapter;
    protected RelativeLayout mLlEmpty;
    /**
     * Current page; each success handler treats any value at or below firstPageNo as a refresh
     * that replaces the list, and any higher value as a page to append.
     */
    protected int mPageNo = 1;
    protected int firstPageNo = 1;
    protected int mPageSize = 20;
    protected TextView mTvEmpty;
    protected GifImageView mIvEmpty;
    protected TextView tvReloadError;
    protected ImageView mIvErrorEmpty;
    protected ImageView mIvSearchImage;
    /**
     * The cache is read only while this is true, and it turns false only when the cache actually
     * held data.
     */
    private boolean isFirst = true;
    /**
     * Set only in initData when getCacheKey returns non-empty text; the success handlers write
     * first-page results under it.
     */
    private String cacheKey;
    private boolean isFirstFlag = false;

    /**
     * 如果是搜索则不在显示出来,避免一开始就显示没有数据
     */
    private boolean isSearch = false;
    /**
     * Set in onAttach and used for inflation, preferences and string lookups, so those calls need
     * the fragment to be attached first.
     */
    private Context mContext;

    @Override
    protected View setContentView() {

        // Subclasses may supply their own layout, but it must contain every id looked up below.
        View rootView = setRefreshLayout();
        ButterKnife.bind(this, rootView);

        swipeToLoadLayout = (SwipeToLoadLayout2) rootView.findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = (EmptySupportedRecyclerView) rootView.findViewById(R.id.recycler_view);
        mLlEmpty = (RelativeLayout) rootView.findViewById(R.id.ll_empty);
        mIvEmpty = (GifImageView) rootView.findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = (TextView) rootView.findViewById(R.id.no_data_sms);
        tvReloadError = (TextView) rootView.findViewById(R.id.tv_reload_error);
        mIvErrorEmpty = (ImageView) rootView.findViewById(R.id.iv_error_image);
        mIvSearchImage = (ImageView) rootView.findViewById(R.id.iv_search_image);
        mRecyclerView.setEmptyView(mLlEmpty);
        // Read here, before initData, which inflates the no-more footer only when this flag is
        // set.
        isShowNoMoreLayout = isShowNoMoreLayout();
        showMoreTips = setShowNoMoreTips();
        // Needs mRecyclerView and swipeToLoadLayout found above; initUI runs last so subclasses
        // see a ready list.
        initRefreshView();
        initUI();
        return rootView;
    }

    protected View setRefreshLayout(){
        return View.inflate(mContext, R.layout.activity_base_refresh, null);
    }

    public View getRootView() {
        return View.inflate(mContext, R.layout.activity_base_refresh, null);
    }

    protected void initUI() {
    }

    protected void initRefreshView() {
        mRecyclerView.setLayoutManager(createLayoutManager(getActivity()));
        // Created only when null, so a subclass may fill mData before the view is built; the
        // adapter is then built over this same list.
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
        // The fragment itself handles both gestures, so a pull resets to the first page and a
        // load-more asks for the next one.
        swipeToLoadLayout.setOnRefreshListener(BaseRefreshLazyFragment.this);
        swipeToLoadLayout.setOnLoadMoreListener(BaseRefreshLazyFragment.this);
    }

    protected abstract RecyclerView.Adapter createAdapter(List<T> data);

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadMore() {
        return true;
    }

    protected boolean isShowNoMoreLayout() {
        return false;
    }

    protected String setShowNoMoreTips() {
        return "";
    }


    /**
     * Shows cached items, starts the first request, wires the retry and search widgets, then
     * optionally shows the spinner and prepares the footer.
     */
    @Override
    public void initData() {

        //有缓存时先展示缓存的数据
        if (isFirst) {
            if (!TextUtils.isEmpty(getCacheKey())) {
                cacheKey = getCacheKey();
                String dataString = SpUtil.getStr(mContext, cacheKey, "");
                if (!StringUtils.isEmpty(dataString)) {
                    // The element class comes from the first type argument of the direct generic
                    // superclass, so this works only when the concrete subclass extends this class
                    // with a concrete type such as BaseRefreshLazyFragment<Item>; otherwise the
                    // cast throws ClassCastException.
                    ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
                    Type mType = type.getActualTypeArguments()[0];
                    List<T> data = JSON.parseArray(dataString, (Class<T>) mType);
                    // Passing 0 as the page flag shows the cached items without writing them back
                    // to the cache.
                    onRequestSuccess(data, 0);
                    isFirst = false;
                }
            }
        }
        // The returned flag becomes isSearch, which decides whether an empty result shows the
        // search image or the no-data text.
        isSearch = requestFirstData();
        // Both error widgets retry the first page, switching back to the loading view first.
        mIvErrorEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Swaps the search image for the loading animation and requests the first page.
        mIvSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvSearchImage.setVisibility(View.GONE);
                mIvEmpty.setVisibility(View.VISIBLE);
                getListData(firstPageNo);
            }
        });
        onFirstRefresh();

        // Without this flag mTvNoMoreDataTip stays null; the success handlers only touch it and
        // the footer when the same flag is true.
        if (isShowNoMoreLayout) {
            loadNoDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_data, null);
            mTvNoMoreDataTip = loadNoDataView.findViewById(R.id.tv_load_more_no_data);
        }
    }

    /**
     * Default starts the first page and shows the loading state; a search page can override it to
     * skip this and return true.
     */
    protected boolean requestFirstData() {
        getListData(firstPageNo);
        showErrorInfo(null, true);
        return false;
    }

    /**
     * Implementations must end each request with one of the success, fail or data-null handlers
     * below, since those stop the spinners and adjust mPageNo.
     */
    protected abstract void getListData(int currentPageNo);

    @Override
    public void onRefresh() {
        mPageNo = firstPageNo;
        getListData(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, and the failure handlers here step it
        // back when a later page fails.
        mPageNo++;
        getListData(mPageNo);
    }

    /**
     * The flag 1 makes a first-page result also be written to the cache.
     */
    protected void onRequestSuccess(List<T> data) {
        onRequestSuccess(data, 1);
    }

    protected void onRequestFail() {
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.网络请求失败_), false);
    }

    protected void onRequestFail(String msg) {
        onRefreshComplete();
        showErrorInfo(msg, false);
    }

    /**
     * With items already shown, a failed first page only stops the spinner and keeps the list. On
     * a later page the counter steps back: a failed load of page 3 leaves mPageNo at 2, so the
     * next load-more asks for page 3 again.
     */
    protected void onRequestFail(Throwable e) {
        if (mPageNo == 1) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 1002) {
                        onRequestFail(mContext.getString(R.string.网络不给力_请检查网络));
                    } else {
                        onRequestFail();
                    }
                } else {
                    onRequestFail();
                }
            }
        } else {
            if (mPageNo > firstPageNo) {
                mPageNo--;
            }
            onLoadMoreComplete();
        }
    }

    protected void onRequestDataNull() {
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
    }

    protected void onRequestDataNull(String msg) {
        onRefreshComplete();
        showErrorInfo(msg, false);
    }

    /**
     * Shows the search image in place of the loading animation.
     */
    protected void onRequestSearchDataNull() {
        onRefreshComplete();
        mIvEmpty.setVisibility(View.GONE);
        mIvSearchImage.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter firstPageNo only chooses whether to cache, while this.firstPageNo is the
     * field. Trace: mPageNo 1 with 20 items clears the list, caches when the flag is 1 and adds
     * 20; mPageNo 2 with 0 items adds nothing and, with the footer enabled, disables load-more and
     * adds the footer.
     */
    protected void onRequestSuccess(List<T> data, int firstPageNo) {
        if (mRecyclerView == null) {
            return;
        }
        if (data == null || mData == null) {
            return;
        }
        if (data.size() >= 0) {

            if (mPageNo <= this.firstPageNo) {
                mData.clear();
                if (firstPageNo==1){
                    String data1 = JSON.toJSONString(data);
                    SpUtil.putStr(mContext, cacheKey, data1);
                }

            }
            mData.addAll(data);

        }
        // With the list still empty after the merge, a search page shows its search image; other
        // pages show the no-data text.
        if (mData.size() == 0) {
            if (isSearch) {
                mIvEmpty.setVisibility(View.GONE);
                mIvSearchImage.setVisibility(View.VISIBLE);
            } else {
                showErrorInfo(mContext.getString(R.string.暂时没有数据_), false);
            }
        }
        // A refresh removes any footer left from an earlier end of list and turns load-more back
        // on.
        if (mPageNo <= this.firstPageNo) {
            onRefreshComplete();
            if (isLoadMore()) {
                if (showNoMoreData && isShowNoMoreLayout) {
                    showNoMoreData = false;
                    swipeToLoadLayout.setLoadMoreEnabled(true);
                    mRecyclerView.removeFootView(loadNoDataView);
                }
            }

        } else {
            onLoadMoreComplete();
            // The end of the list is detected only by an empty later page while items exist; a
            // short but non-empty page does not trigger it.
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
     * Variant that sets the empty-state text and error image before anything else and always
     * caches a first page. An empty list shows msg with the error image and hides the reload text.
     */
    protected void onRequestSuccess(List<T> data, String msg, int mask) {
        mTvEmpty.setText(msg);
        mIvErrorEmpty.setBackgroundResource(mask);
        if (mRecyclerView == null) {
            return;
        }
        if (data == null || mData == null) {
            return;
        }
        if (data.size() >= 0) {
            if (mPageNo <= this.firstPageNo) {
                mData.clear();
                String data1 = JSON.toJSONString(data);
                SpUtil.putStr(mContext, cacheKey, data1);
            }
            mData.addAll(data);

        }

        if (mData.size() == 0) {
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
        // On a first page this variant also hides the loading animation and reload text and shows
        // the error image, whether or not items arrived.
        if (mPageNo <= this.firstPageNo) {
            onRefreshComplete();

            tvReloadError.setVisibility(View.GONE);
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
            if (isLoadMore()) {
                if (showNoMoreData && isShowNoMoreLayout) {
                    showNoMoreData = false;
                    swipeToLoadLayout.setLoadMoreEnabled(true);
                    mRecyclerView.removeFootView(loadNoDataView);
                }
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
     * Like onRequestFail(Throwable), but it also sets the text and image, and an empty list picks
     * one of three messages by ApiException code, replacing the text set above.
     */
    protected void onRequestFail(Throwable e, String msg, int mask) {
        mTvEmpty.setText(msg);
        mIvErrorEmpty.setBackgroundResource(mask);
        if (mPageNo == 1) {
            if (mData != null && mData.size() > 0) {
                onRefreshComplete();
            } else {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 1002) {
                        onRequestFailError(mContext.getString(R.string.网络不给力_请检查网络));
                    } else if (((ApiException) e).getCode() == 1001) {
                        onRequestFailError(mContext.getString(R.string.没有数据了_));
                    } else {
                        onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
                    }
                } else {
                    onRequestFailError(mContext.getString(R.string.内容加载失败_请检查网络));
                }
            }
        } else {
            if (mPageNo > firstPageNo) {
                mPageNo--;
            }
            onLoadMoreComplete();
        }
    }

    /**
     * Full error state: message, reload text and error image visible, loading animation hidden;
     * the reload text and image retry through the listeners set in initData.
     */
    protected void onRequestFailError(String msg) {
        onRefreshComplete();
        mTvEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(msg);
        tvReloadError.setVisibility(View.VISIBLE);
        mIvEmpty.setVisibility(View.GONE);
        mIvErrorEmpty.setVisibility(View.VISIBLE);
    }


    /**
     * Shared by the refresh, failure and data-null paths to redraw the list and stop the pull
     * spinner.
     */
    private void onRefreshComplete() {
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Stops the spinner only when it is running.
     */
    public void onRefreshRelase() {
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }


    public void onRefreshClick() {
        swipeToLoadLayout.setRefreshing(true);
    }


    /**
     * Shows the spinner at start only when a subclass overrides setFirstFlag to return true.
     */
    private void onFirstRefresh() {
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
        // Kept for inflation, preferences and string lookups, which all run after attachment.
        this.mContext = context;
    }


    /**
     * 加载数据错误，给出提示
     */
    protected void showErrorInfo(String msg, boolean isLoading) {
        // INVISIBLE rather than GONE keeps the text's space in the layout. A true isLoading shows
        // the loading animation and hides the error image; false does the reverse.
        if (TextUtils.isEmpty(msg)) {
            mTvEmpty.setVisibility(View.INVISIBLE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(msg);
        }
        if (isLoading) {
            mIvEmpty.setVisibility(View.VISIBLE);
            mIvErrorEmpty.setVisibility(View.GONE);

        } else {
            mIvEmpty.setVisibility(View.GONE);
            mIvErrorEmpty.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 需要从第几页开始请求数据(默认 1)
     */
    protected void setPageNo(int pageNo) {
        // Changes only mPageNo, not firstPageNo, so a first success with mPageNo above firstPageNo
        // appends instead of replacing the list.
        this.mPageNo = pageNo;
    }

    /**
     * 返回RecyclerView
     */
    public EmptySupportedRecyclerView getRecyclerView() {

        return mRecyclerView;
    }


    /**
     * 子类重写返回本地缓存的key，返回空则不使用缓存
     */
    protected String getCacheKey() {

        // Returning null or empty text skips the cache read in initData and leaves cacheKey null.
        return null;
    }


}
