/*
 * Computes the screen position {x, y} for popup content next to an anchor view, placing it below
 * the anchor when it fits and above otherwise.
 */
package com.jalsalio.bestla.utils;

import android.view.View;

public class PopupWindowUtil {
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // 测量内容视图
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        // 计算内容视图的坐标
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] - contentHeight;
        } else {
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
