/*
 * Builds a side panel PopupWindow that holds a vertical RecyclerView filled by the caller's
 * adapter. The constructor stores the context and adapter, then initPopWindow inflates the layout
 * and sets the size, animation, focus and dismissal listeners, so the adapter has to be given at
 * construction. showAsDropDown trims the height to the space below the anchor before showing.
 */
package com.jalsalio.bestla.utils.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

/**
 * 右边弹出的Popwindow
 */

public class RightPopwindow extends PopupWindow {
    public Context mContext;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView rv;

    public RightPopwindow(Context context, RecyclerView.Adapter adapter) {
        this.mContext = context;
        this.mAdapter = adapter;
        initPopWindow();
    }

    public void initPopWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_right_layout, null, false);
        setContentView(view);
        // A background drawable is set along with outside-touchable and focusable, so that touches
        // outside the window and the back key can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        // Width is fixed at 300dp converted to pixels. Height starts at the full screen height and
        // is replaced in showAsDropDown on API 24 and up.
        setWidth(DeviceInfoUtil.dp2px(mContext, 300));
        setHeight(DeviceInfoUtil.getScreenHeight());
        setAnimationStyle(R.style.right_popupwindow_style);

        // Any touch delivered to the root view dismisses the window. Returning false lets the
        // event still reach the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    RightPopwindow.this.dismiss();
                }
                return false;
            }
        });
        rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // With a null adapter the list stays empty, and no other method here sets an adapter.
        if (mAdapter != null) rv.setAdapter(mAdapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Height is the distance from the anchor's visible bottom to the display bottom, so
            // the window fills exactly the area below the anchor. For example, a 1920px display
            // and an anchor bottom at 300px give 1620px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }


}
