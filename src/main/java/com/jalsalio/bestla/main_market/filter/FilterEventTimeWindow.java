/*
 * A popup that hosts a RecyclerView inside a layout the caller chooses, with the size and adapter
 * also supplied by the caller. Only the five-argument constructor builds the content; the
 * one-argument constructor leaves the window without a view. After its first layout pass the list
 * is capped at 330dp in height. Touches that reach the root view, and the back key when the root
 * has focus, close the popup.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BasePopupWindow;

public class FilterEventTimeWindow extends BasePopupWindow {


    /**
     * Assigned only by the five-argument constructor, before initPopWindow runs, because inflation
     * and the dp conversion both read it.
     */
    protected Context mContext;
    protected int mResId;
    protected int mWidth;
    protected int mHeight;
    protected RecyclerView mRvSelectPop;
    public RecyclerView.Adapter mAdapter;

    public FilterEventTimeWindow(Context context) {
        super(context);
    }

    public FilterEventTimeWindow(Context context, int resId, int width, int height, RecyclerView.Adapter adapter) {
        super(context);
        mContext = context;
        mResId = resId;
        mWidth = width;
        mHeight = height;
        mAdapter = adapter;
        initPopWindow();
    }

    public void initPopWindow() {


        // The chosen layout is expected to contain R.id.rv_select_pop, because the list setup at
        // the end of this method uses that view directly.
        View mMenuView = LayoutInflater.from(mContext).inflate(mResId, null, false);
        final RecyclerView recyclerView = mMenuView.findViewById(R.id.rv_select_pop);
        if (null != recyclerView) {
            final ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
            // Pre-draw fires after layout, so getHeight is the real measured height; the listener
            // removes itself, so the cap is checked only once. At density 3, maxHeight = (int)(990
            // + 0.5) = 990 px, so a list 1200 px tall is set to 990.
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    float density = mContext.getResources().getDisplayMetrics().density;
                    int maxHeight = (int) (330 * density + 0.5f);
                    if (recyclerView.getHeight() > maxHeight) {
                        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                        params.height = maxHeight;
                        recyclerView.setLayoutParams(params);
                    }
                    // Returning true lets the current frame draw with the height it already has;
                    // the new layout params apply from the next pass.
                    return true;
                }
            });
        }
        setContentView(mMenuView);
        setWidth(mWidth);
        setHeight(mHeight);
        setFocusable(true);
        // Touches not consumed by a child reach the root and dismiss; returning false keeps the
        // event unconsumed.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FilterEventTimeWindow.this.dismiss();
                return false;
            }
        });
        mMenuView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    FilterEventTimeWindow.this.dismiss();
                }
                return false;
            }
        });
        mRvSelectPop = mMenuView.findViewById(R.id.rv_select_pop);
        // A vertical linear list; the adapter is attached only when one was passed in.
        mRvSelectPop.setLayoutManager(new LinearLayoutManager(mContext));
        if (null != mAdapter) {
            mRvSelectPop.setAdapter(mAdapter);
        }
    }

}
