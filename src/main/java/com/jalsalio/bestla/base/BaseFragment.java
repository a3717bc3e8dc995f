/*
 * Base fragment that defers its view and data setup to subclasses. onCreate stores the host
 * activity in both context fields; onCreateView returns the view from initView and keeps it in
 * mview; onActivityCreated then calls initData, so data setup always runs after the view exists.
 * The status bar hooks are empty by default. showSettingDialog opens the EasyPermissions app
 * settings dialog when an explanation is given and some listed permission is permanently denied.
 */
package com.jalsalio.bestla.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.R;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment extends Fragment {
    public View mview;
    public Window window;
    public Context mContext;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getActivity is already attached when onCreate runs, so both fields hold the host
        // activity.
        context = getActivity();
        mContext = getActivity();
    }

    /**
     * 默认 状态栏
     */
    protected void setBar() {
        settingZiZunStatusBar();
    }

    protected void settingStatusBar() {
    }

    protected void settingMineStatusBar() {
    }

    protected void settingStatusBar(int resole) {
    }

    protected void settingZiZunStatusBar() {
    }


    /**
     * Reads window, so it must be set first; the translucent status flag is OR-ed in or masked
     * out, then the params are written back so the change applies.
     */
    private void setTranslucentStatus(boolean on) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Keeps the created view in mview as well as returning it.
        return mview = initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs only here, after the view from initView exists.
        initData();
    }


    public abstract View initView();


    public abstract void initData();


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //创建一个假的通知栏
    private static View createStatusView(Activity activity, int color) {
        // 获得状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // The status bar height resource is looked up by name in the android package and read in
        // pixels.
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        // 绘制一个和状态栏一样高的矩形
        View statusView = new View(activity);
        // Full width and exactly the status bar height, so the view can stand in for the bar area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(color);
        return statusView;
    }

    public static void setColor(Activity activity, int statusColor) {
    }

    public void showSettingDialog(final Fragment activity, String settingExplainText, List<String> perms) {
        // Both conditions are needed: an empty explanation suppresses the dialog even when a
        // permission is permanently denied.
        if (!TextUtils.isEmpty(settingExplainText) && EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            new AppSettingsDialog.Builder(activity)
                    .setRationale(settingExplainText)
                    .setPositiveButton(R.string.permission_btn_setting)
                    .setNegativeButton(R.string.permission_btn_cancel)
                    .build()
                    .show();
        }
    }
}
