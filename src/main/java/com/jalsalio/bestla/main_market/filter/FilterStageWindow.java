/*
 * A full-screen PopupWindow that shows market filter labels in a FilterLayout, loaded from a JSON
 * array stored under "bd_series" through SpUtil. The OK and reset buttons only dismiss the popup,
 * and reset also clears the layout. The caller reads the selection afterwards through
 * getmCheckedId. On API 24 and later, showAsDropDown resizes the popup to run from the anchor's
 * bottom edge down to the screen bottom, adding the navigation-bar height on tall-aspect screens.
 * The static helpers measure the real screen size, the status bar and the navigation bar, and test
 * the aspect ratio; the aspect test is cached in static volatile flags.
 */
package com.jalsalio.bestla.main_market.filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.utils.SpUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FilterStageWindow extends PopupWindow {

    private final static String NAVIGATION = "navigationBarBackground";
    /**
     * Process-wide cache for isAllScreenDevice: once the flag is set, every later call returns the
     * stored result, whatever context it is given.
     */
    private static volatile boolean mHasCheckAllScreen;

    private static volatile boolean mIsAllScreenDevice;

    public Context mContext;
    public int mResId = R.layout.filter_market_layout;

    public int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    public int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Handed to the FilterLayout as its starting selection and replaced by the layout's own list
     * when getmCheckedId is called.
     */
    List<Integer> mCheckedId = new ArrayList<>();
    private FilterLayout filter_flowlayout_market;
    private TextView tv_reset, tv_ok;


    public FilterStageWindow(Context context) {
        mContext = context;
        initPopWindow();
    }

    public void initPopWindow() {
        View mMenuView = LayoutInflater.from(mContext).inflate(mResId, null, false);
        setContentView(mMenuView);
        setWidth(mWidth);
        setHeight(mHeight);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        mMenuView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            }
        });

        tv_reset = mMenuView.findViewById(R.id.tv_reset);
        tv_ok = mMenuView.findViewById(R.id.tv_ok);
        filter_flowlayout_market = mMenuView.findViewById(R.id.filter_flowlayout_market);

        // Cleared before it is handed to setShowMoreBtu, so each new window starts with nothing
        // preselected.
        mCheckedId.clear();
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter_flowlayout_market.resetData();
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // A missing or empty stored value leaves titles as an empty list instead of being parsed.
        String json = SpUtil.getStr(mContext, "bd_series", "");
        ArrayList<BangFilterBean> titles = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            titles = (ArrayList<BangFilterBean>) JSON.parseArray(json, BangFilterBean.class);
        }
        filter_flowlayout_market.setShowMoreBtu(titles, mCheckedId);

    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Space left below the anchor, e.g. a display height of 2000 px minus an anchor bottom
            // at 400 px gives 1600 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (isAllScreenDevice(mContext)) {
                // mContext is cast to Activity here, so on tall-aspect screens this popup must be
                // created with an Activity.
                h = h + getBottomKeyboardHeight((Activity) mContext);
            }
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public List<Integer> getmCheckedId() {
        mCheckedId = filter_flowlayout_market.getmCheckedId();
        return mCheckedId;
    }

    /**
     * 获取真实屏幕大小
     *
     * @param context
     * @return
     */
    public static int[] getAccurateScreenDpi(Activity context) {
        // Returns width and height in pixels; both stay 0 if the reflective call throws.
        int[] screenWH = new int[2];
        //得到窗口服务对象
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            //得到class
            Class clazz = Class.forName("android.view.Display");
            //得到真实分辨率的api
            Method get_real_metrics_method = clazz.getMethod("getRealMetrics", DisplayMetrics.class);
            //调用真实分辨率的api
            get_real_metrics_method.invoke(display, dm);
            screenWH[0] = dm.widthPixels;
            screenWH[1] = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWH;
    }


    public static int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 获取屏幕底部虚拟导航键区域的高度
     *
     * @param mContext
     * @return
     */
    public static int getBottomKeyboardHeight(Activity mContext) {
        // 屏幕真实尺寸
        int[] screenSize = getAccurateScreenDpi(mContext);
        DisplayMetrics outMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Real height minus the height the app can use, e.g. 2340 − 2210 = 130 px for the
        // navigation bar.
        return screenSize[1] - outMetrics.heightPixels;


    }

    /**
     * 判断是否是全面屏设备
     *
     * @param context 上下文对象
     * @return
     */
    public static boolean isAllScreenDevice(Context context) {
        // The checked flag is set before the result is computed, so even the early return below
        // API 21 is remembered as false.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            // Orders the sides so the ratio is long side over short side in any orientation:
            // 1080×2340 gives 2.17, which is at least 1.97 and so true, while 1080×1920 gives
            // 1.78, which is false.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    /**
     * 判断一个Activity的是否存在底部NavigationBar
     *
     * @param activity
     * @return
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Looks for a direct child of the decor view whose id resource name is
                // "navigationBarBackground"; children without an id are skipped before
                // getResourceEntryName is called.
                if (vp.getChildAt(i).getId() != View.NO_ID && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

}
