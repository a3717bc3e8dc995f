/*
 * Fragment counterpart of the scroll-view base: a pull-to-refresh frame around a content area.
 * initView inflates setRefreshLayout() and binds the status-bar spacer with ButterKnife. If
 * isSetStatusBar is true, it sizes that spacer to the status bar height. It then finds the state
 * views, wires the swipe layout and requests data. refresh_content is found but not filled here.
 * Subclasses report through onRequestSuccess(boolean) or onRequestFail, and those read strings
 * through mContext, which onAttach sets.
 */
package com.jalsalio.bestla.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.StatusBarUtil;

import pl.droidsonroids.gif.GifImageView;

/**
 * @类描述 上拉下拉 ScrollView
 */
public abstract class BaseScrollViewFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    protected SwipeToLoadLayout2 swipeToLoadLayout;// 下拉刷新控件
    protected RelativeLayout mLlEmpty;

    /**
     * Filled by BaseScrollViewFragment_ViewBinding during ButterKnife.bind. The inflated layout
     * must contain this id or binding fails.
     */
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;

    protected GifImageView mIvEmpty;// 正在加载时显示的图片
    protected TextView mTvEmpty; // 数据为空时显示文字
    protected ImageView mIvErrorEmptyLoad;
    protected LinearLayout refresh_content;

    private boolean mShowBottomToast = true;
    private boolean mBottomToastLock;
    protected int mPageNo = 1; // 当前页码
    protected int firstPageNo = 1; // 首次请求页码
    protected int mPageSize = 20; // 每页请求的数量

    private String cacheKey;

    private boolean isFirst = true;
    public Context mContext;

    /**
     * Stores the flag and returns it. initView and onHiddenChanged pass isSetStatusBar itself, so
     * there it only reads the current value.
     */
    protected boolean setStatusBar(boolean b) {
        isSetStatusBar = b;
        return isSetStatusBar;
    }

    /**
     * Defaults to false. A subclass must set it to true before initView runs to get the spacer
     * sizing and light status bar mode.
     */
    public boolean isSetStatusBar = false;

    @Override
    public View initView() {
        mview = setRefreshLayout();
        ButterKnife.bind(this, mview);
        // Checked after binding, because initSetStatusBar uses the bound spacer view.
        if (setStatusBar(isSetStatusBar)) {
            initSetStatusBar();
        }
        swipeToLoadLayout = mview
                .findViewById(R.id.swipeToLoadLayout);
        mLlEmpty = mview.findViewById(R.id.ll_empty);
        refresh_content = mview.findViewById(R.id.ll_refresh_scroll_content);
        mIvEmpty = mview.findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = mview.findViewById(R.id.no_data_sms);
        mIvErrorEmptyLoad = mview.findViewById(R.id.iv_error_image);
        initRefreshView();
        settingStatusBar();
        initUI();
        return mview;
    }


    /**
     * Switches the status bar to light mode and sets the spacer height to the status bar height.
     * The cast requires the spacer's parent to be a LinearLayout.
     */
    public void initSetStatusBar() {
        StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        LinearLayout.LayoutParams statusBarLayout = (LinearLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        statusBarLayout.height = StatusBarUtil.getStatusBarHeight(context);
        view_status_bar_layer.setLayoutParams(statusBarLayout);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && setStatusBar(isSetStatusBar)) {
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        }
    }

    protected View setRefreshLayout() {
        return View.inflate(context, R.layout.activity_base_scrollview, null);
    }

    /**
     * 子类初始化界面
     */
    protected void initUI() {

    }

    private void initRefreshView() {
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable());
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Unlike the activity, no loading state is set after this first request. The state views
        // keep their layout-defined visibility until a callback changes them.
        getListData(true);
        mIvErrorEmptyLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorInfo(null, true);
                getListData(true);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 从网络上异步请求数据
     */
    protected abstract void getListData(boolean isloading);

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
     */
    protected void onRequestSuccess(boolean show) {
        // true hides the empty and loading container. The false branch leaves that container's
        // visibility unchanged.
        if (show) {
            mLlEmpty.setVisibility(View.GONE);
            onRefreshComplete();
        } else {
            // An empty result shows the "no data" text with the retry image. The refresh state is
            // ended on this path too.
            onRefreshComplete();
            showErrorInfo(mContext.getString(R.string.暂时没有数据), false);
        }
    }

    @Override
    public void onRefresh() {
        getListData(true);
    }

    @Override
    public void onLoadMore() {
        // Makes the same request as onRefresh. Subclasses end the load-more state with
        // onLoadMoreComplete.
        getListData(true);
    }

    /**
     * 方法描述：showErrorInfo 显示错误信息，在数据为空或者请求出错时调用，显示相关信息给用户 true 正在加载中， false显示失败
     */
    protected void showErrorInfo(String str, boolean isLoading) {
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
        // Ends only the pull-down state, not an active load-more.
        onRefreshComplete();
        showErrorInfo(mContext.getString(R.string.网络请求失败_), isor);
    }

    /**
     * 刷新完成
     */
    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false); // 终止刷新状态，停止刷新
    }

    /**
     * 刷新完成,更多完成得状态
     */
    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

}
