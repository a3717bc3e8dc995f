/*
 * Popup window whose drop-down fills the space below its anchor, with the height adjusted for a
 * display notch on two manufacturers. On API 24 and above, showAsDropDown reads the anchor's
 * visible rect, places the popup at full width at its bottom edge, and sets the height to the
 * screen height minus that edge. On one manufacturer the notch size comes from a vendor utility
 * class loaded by reflection; on the other it comes from the window insets' display cutout on API
 * 28 and above. A positive notch height is added to the popup height, and older versions use the
 * base drop-down.
 */
package com.jalsalio.bestla.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 下拉显示时按锚点位置调整高度，并适配刘海屏
 * */
public class BasePopupWindow extends PopupWindow {
    /**
     * Used for resources and, in the cutout checks, cast to Activity, so it must be an Activity
     * for that path.
     */
    protected Context mContext;

    public BasePopupWindow(Context context) {
        super();
        mContext = context;
    }

    public BasePopupWindow(Context context, View contentView) {
        super(contentView);
        mContext = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            // Fills visibleFrame with the anchor's visible area in screen coordinates.
            anchor.getGlobalVisibleRect(visibleFrame);
            int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
            getStatusBarHeight();
            // For a 2340 px screen and an anchor bottom of 300, the popup height is 2040.
            int popupHeight = screenHeight - visibleFrame.bottom;
            getNavigationBarHeight();
            // Shown first and resized afterwards, because update only acts on a popup that is
            // showing.
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, visibleFrame.bottom);
            update(WindowManager.LayoutParams.MATCH_PARENT, popupHeight);
            if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && hasNotchInScreenHuaWei(mContext)) {
                int[] notchSize = getNotchSize(mContext);
                // Index 1 holds the height: a 2040 popup with an 80 px notch becomes 2120; a
                // reported height of 0 keeps the first size.
                if (notchSize[1] > 0) {
                    update(WindowManager.LayoutParams.MATCH_PARENT, popupHeight + notchSize[1]);
                }
            } else if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && hasNotchInScreenXiaoMi(mContext)) {
                int[] notchSizeXiaoMi = getNotchSizeXiaoMi(mContext);
                if (notchSizeXiaoMi[1] > 0) {
                    update(WindowManager.LayoutParams.MATCH_PARENT, popupHeight + notchSizeXiaoMi[1] + 0);
                }
            } else {
                // Reached by other manufacturers, and by those two when no notch is detected.
                super.showAsDropDown(anchor);
            }
        } else {
            super.showAsDropDown(anchor);
        }
    }

    /**
     * 判断刘海高度方法
     */
    private boolean hasNotchInScreenHuaWei(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            // The class is looked up by name at run time; on devices without it, the error is
            // logged and false is returned.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreenHuaWei");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("BasePopupWindow", "ClassNotFoundException: " + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("BasePopupWindow", "NoSuchMethodException: " + e.getMessage());
        } catch (Exception e) {
            Log.e("BasePopupWindow", "Exception: " + e.getMessage());
        }
        return ret;
    }

    /**
     * 获取刘海尺寸：width、height
     */
    private int[] getNotchSize(Context context) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // On any failure the {0, 0} default is returned, which the caller treats as no notch.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("BasePopupWindow", "ClassNotFoundException: " + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("BasePopupWindow", "NoSuchMethodException: " + e.getMessage());
        } catch (Exception e) {
            Log.e("BasePopupWindow", "Exception: " + e.getMessage());
        }
        return ret;
    }

    /**
     * 判断刘海高度方法 - 小米
     */
    private boolean hasNotchInScreenXiaoMi(Context context) {
        boolean notchScreen = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Throws ClassCastException if the context is not an Activity; the content view must
            // also have a child, or rootView is null.
            Activity activity = (Activity) context;
            ViewGroup contentViewGroup = activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) contentViewGroup.getChildAt(0);

            // Null when the view is not attached to a window, which yields false.
            WindowInsets windowInsets = rootView.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<android.graphics.Rect> rects = displayCutout.getBoundingRects();
                    if (rects.size() > 0) {
                        notchScreen = true;
                    }
                }
            }
        }
        return notchScreen;
    }

    /**
     * 获取刘海尺寸：width、height - 小米
     */
    private int[] getNotchSizeXiaoMi(Context context) {
        int[] ret = new int[]{0, 0};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Activity activity = (Activity) context;
            ViewGroup contentViewGroup = activity.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) contentViewGroup.getChildAt(0);

            WindowInsets windowInsets = rootView.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> displayCutoutRects = displayCutout.getBoundingRects();
                    if (!displayCutoutRects.isEmpty()) {
                        // Only the first cutout rect is used, with width at index 0 and height at
                        // index 1, the same layout as the reflective size array.
                        Rect rect = displayCutoutRects.get(0);
                        ret[0] = rect.width();
                        ret[1] = rect.height();
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 获取通知栏高度
     **/
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform dimension by name; an id of 0 means it was not found, and 0 is
        // returned.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取虚拟按键栏高度
     **/
    private int getNavigationBarHeight() {
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
