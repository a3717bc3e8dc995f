/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), written for this project's callers.
 * A container around one target view (the child with id swipe_target, else the first child).
 * Pulling the target down past a trigger distance while it cannot scroll up starts a refresh;
 * pushing it up while it cannot scroll down starts loading more. setRefreshing(true) and
 * setLoadingMore(true) do the same from code. While refreshing (loading more) the target stays
 * moved down (up) by the trigger distance; the move and the listener call run on the main looper,
 * through autoScroll and autoScrollFinished, which subclasses may extend.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Only the target view moves here: no header or footer child is looked up, laid out or dragged,
 * and no trigger callbacks are sent. The library places swipe_refresh_header and
 * swipe_load_more_footer views beside the target and drives them through its SwipeTrigger
 * interfaces.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private static final int NOTIFY_NONE = 0;
    private static final int NOTIFY_REFRESH = 1;
    private static final int NOTIFY_LOAD_MORE = 2;

    protected View mTargetView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTriggerDistance;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /** Current shift of the target: positive is down (refresh side), negative is up. */
    private int mTargetOffset;
    private int mNotify = NOTIFY_NONE;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mDragDown;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The trigger distance is fixed at 64dp for both directions in this stub. The library
        // takes its refresh and load-more trigger offsets from attributes or setters, and from the
        // header and footer heights.
        mTriggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findTarget();
    }

    private void findTarget() {
        if (mTargetView != null && mTargetView.getParent() == this) {
            return;
        }
        mTargetView = null;
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        for (int i = 0; i < getChildCount(); i++) {
            if (id != 0 && getChildAt(i).getId() == id) {
                mTargetView = getChildAt(i);
            }
        }
        if (mTargetView == null && getChildCount() > 0) {
            mTargetView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findTarget();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(maxWidth + horizontal, widthMeasureSpec),
                resolveSize(maxHeight + vertical, heightMeasureSpec));
        if (mTargetView != null && mTargetView.getVisibility() != GONE) {
            mTargetView.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - horizontal), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - vertical), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int offset = child == mTargetView ? mTargetOffset : 0;
            child.layout(left, top + offset, left + child.getMeasuredWidth(), top + offset + child.getMeasuredHeight());
        }
    }

    protected boolean canChildScrollUp() {
        return mTargetView != null && mTargetView.canScrollVertically(-1);
    }

    protected boolean canChildScrollDown() {
        return mTargetView != null && mTargetView.canScrollVertically(1);
    }

    /** Moves the target by distance pixels (positive is down). */
    protected void autoScroll(float distance) {
        mTargetOffset += (int) distance;
        requestLayout();
        invalidate();
    }

    /** Runs after each scroll to a resting position; tells the listener of a state just entered. */
    protected void autoScrollFinished() {
        int notify = mNotify;
        mNotify = NOTIFY_NONE;
        if (notify == NOTIFY_REFRESH && mRefreshing && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        } else if (notify == NOTIFY_LOAD_MORE && mLoadingMore && mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private void scrollToRest(final int offset, final int notify) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The target jumps to its resting position in one step on the next main-looper
                // turn. The library animates this move with a scroller over configurable scroll
                // durations.
                if (offset != mTargetOffset) {
                    autoScroll(offset - mTargetOffset);
                }
                mNotify = notify;
                autoScrollFinished();
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing || (refreshing && (!mRefreshEnabled || mLoadingMore))) {
            return;
        }
        mRefreshing = refreshing;
        scrollToRest(refreshing ? mTriggerDistance : 0, refreshing ? NOTIFY_REFRESH : NOTIFY_NONE);
    }

    /** Starts a refresh from code, as a pull past the trigger distance would. */
    public void manualRefresh() {
        setRefreshing(true);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore || (loadingMore && (!mLoadMoreEnabled || mRefreshing))) {
            return;
        }
        mLoadingMore = loadingMore;
        scrollToRest(loadingMore ? -mTriggerDistance : 0, loadingMore ? NOTIFY_LOAD_MORE : NOTIFY_NONE);
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Starts a drag once the finger has moved past the slop towards an enabled, reachable edge. */
    private boolean startDrag(float y) {
        if (!isEnabled() || mTargetView == null || mRefreshing || mLoadingMore) {
            return false;
        }
        float dy = y - mDownY;
        if ((dy > mTouchSlop && mRefreshEnabled && !canChildScrollUp())
                || (dy < -mTouchSlop && mLoadMoreEnabled && !canChildScrollDown())) {
            mDragging = true;
            mDragDown = dy > 0;
            mLastY = y;
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragging || startDrag(ev.getY());
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev.getY())) {
                    int offset = mTargetOffset + (int) ((ev.getY() - mLastY) / 2);
                    mLastY = ev.getY();
                    offset = mDragDown ? Math.max(0, offset) : Math.min(0, offset);
                    if (offset != mTargetOffset) {
                        autoScroll(offset - mTargetOffset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mTargetOffset >= mTriggerDistance) {
                        setRefreshing(true);
                    } else if (mTargetOffset <= -mTriggerDistance) {
                        setLoadingMore(true);
                    } else {
                        scrollToRest(0, NOTIFY_NONE);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
