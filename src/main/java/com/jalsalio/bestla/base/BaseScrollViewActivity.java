/*
 * Base activity for a pull-to-refresh page whose content is any view supplied by a subclass, not a
 * list. onCreate colours the status bar, sets the titled frame layout and both context fields,
 * then calls initView. initView finds the title bar and state views, puts setContentLayout() into
 * the content container, wires the swipe layout and starts the first load. Subclasses implement
 * getListData and report through onRequestSuccess(boolean) or onRequestFail. Refresh and load-more
 * both call getListData(true), and the page fields are never advanced here.
 */
package com.jalsalio.bestla.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.StatusBarUtil;

import pl.droidsonroids.gif.GifImageView;

public abstract class BaseScrollViewActivity extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    protected SwipeToLoadLayout2 swipeToLoadLayout;// 下拉刷新控件
    protected RelativeLayout mLlEmpty;

    protected GifImageView mIvEmpty;// 正在加载时显示的图片
    protected TextView mTvEmpty; // 数据为空时显示文字
    protected ImageView mIvErrorEmptyLoad;
    protected RelativeLayout mRLBack;
    protected RelativeLayout mRlRightTltleShare;
    protected TextView mTvMidTitle;
    protected LinearLayout refresh_content;

    private boolean mShowBottomToast = true;
    private boolean mBottomToastLock;
    protected int mPageNo = 1; // 当前页码
    protected int firstPageNo = 1; // 首次请求页码
    protected int mPageSize = 20; // 每页请求的数量

    private String cacheKey;

    private boolean isFirst = true;
    public Context context;
    public Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.zixun_bg), 0);
        setContentView(R.layout.activity_base_scrollview_title);
        // Both context fields are set before initView, so setContentLayout and getListData, which
        // run from initView, can already use them.
        context = this;
        mContext = this;
        initView();
    }

    /**
     * Called once from initView. The returned view becomes the only child of the content
     * container.
     */
    public abstract View setContentLayout();

    /**
     * 子类初始化界面
     */
    protected void initUI() {

    }

    public void initView() {
        mRLBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlRightTltleShare = (RelativeLayout) findViewById(R.id.rl_share);
        mTvMidTitle = (TextView) findViewById(R.id.tv_title_commond);
        swipeToLoadLayout = (SwipeToLoadLayout2) findViewById(R.id.swipeToLoadLayout);

        mLlEmpty = (RelativeLayout) findViewById(R.id.ll_empty);
        refresh_content = (LinearLayout) findViewById(R.id.ll_refresh_scroll_content);
        mIvEmpty = (GifImageView) findViewById(R.id.iv_zixun_zuixin_image_gif);
        mTvEmpty = (TextView) findViewById(R.id.no_data_sms);
        mIvErrorEmptyLoad = (ImageView) findViewById(R.id.iv_error_image);
        // Clears whatever the layout placed in the container, so only the subclass view remains.
        refresh_content.removeAllViews();
        refresh_content.addView(setContentLayout());
        initRefreshView();
        initUI();
    }

    private void initRefreshView() {
        swipeToLoadLayout.setRefreshEnabled(isRefreshEnable());
        swipeToLoadLayout.setLoadMoreEnabled(isLoadMore());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // The first request starts, then the loading image is shown with no text and the retry
        // image hidden.
        getListData(true);
        showErrorInfo(null, true);
        mIvErrorEmptyLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorInfo(null, true);
                // A retry repeats the same request as a refresh; no page number is involved.
                getListData(true);
            }
        });
    }

    /**
     * 从网络上异步请求数据
     */
    protected abstract void getListData(boolean showLoading);

    /**
     * 获取列表数据的缓存KEY
     */
    protected String getCacheKey() {
        return null;
    }

    /**
     * 是否需要显示上拉加载更多
     */
    protected boolean isLoadMore() {
        return false;
    }

    /**
     * 是否需要显示下拉刷新
     */
    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * 列表数据请求成功
     */
    protected void onRequestSuccess(boolean show) {
        // true hides the empty and loading container. The false branch does not change that
        // container's visibility; it relies on the views inside it.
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
        // Makes the same request as onRefresh. The load-more state is not ended here, so
        // subclasses call onLoadMoreComplete.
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
        // Ends only the pull-down state. An active load-more must be ended by the subclass.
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

    /**
     * Lets subclasses start or stop the pull-down indicator from code.
     */
    protected void setRefreshStatus(boolean b) {
        swipeToLoadLayout.setRefreshing(b); // 设置刷新状态
    }

}
