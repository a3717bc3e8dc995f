/*
 * Shows a failed-scan screen and restarts scanning when the user taps it. initView fills the
 * message, error image and help text and hides tv_compute; a tap on ll_err_msg calls getRoot. If
 * the four listed permissions are held, getRoot opens CaptureActivity and finishes the host
 * activity. Otherwise it shows DialogTwoButtonCamera, whose confirm asks for them through
 * EasyPermissions. The system's answer is forwarded to EasyPermissions, which reruns getRoot
 * through its AfterPermissionGranted annotation once all are granted under RC_INTERNET_AND_SDCARD.
 */
package com.jalsalio.bestla.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.utils.camera.CaptureActivity;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 二维码检查
 */

public class ScanFailuFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    Context mCtx;
    @BindView(R.id.iv_scan_error)
    ImageView iv_scan_error;
    @BindView(R.id.ll_err_msg)
    LinearLayout ll_err_msg;
    @BindView(R.id.tv_err_msg)
    TextView tv_err_msg;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_compute)
    TextView tv_compute;

    Intent intent = new Intent();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = getActivity();

    }

    @Override
    public View initView() {
        mview = View.inflate(mCtx, R.layout.activity_upload_error, null);
        ButterKnife.bind(this, mview);

        tv_err_msg.setText(mContext.getString(R.string.重新扫描));
        iv_scan_error.setBackgroundResource(R.drawable.scan_error);
        tv_help.setVisibility(View.VISIBLE);
        tv_help.setText(mContext.getString(R.string.扫到了奇怪的二维码_));
        // INVISIBLE hides tv_compute but keeps its space in the layout.
        tv_compute.setVisibility(View.INVISIBLE);
        return mview;
    }

    @Override
    public void initData() {
    }

    @OnClick(value = {R.id.ll_err_msg})
    public void startWindow(View view) {
        switch (view.getId()) {
            case R.id.ll_err_msg:
                //再次扫描
                getRoot();
                break;
        }
    }

    /**
     * 动态权限
     *
     */
    @AfterPermissionGranted(RC_INTERNET_AND_SDCARD)
    private void getRoot() {
        // All four must be granted before the scanner opens; the same array is what gets requested
        // below.
        String[] perms = {
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.VIBRATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WAKE_LOCK
        };

        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            Intent intent = new Intent(getContext(), CaptureActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so leaving the scanner does not return to it.
            getActivity().finish();
        } else {
            final DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext, 1);
            dialogTwoButtonCamera.setOnMyClickListener(() -> {
                dialogTwoButtonCamera.dismiss();
                // The request code must match the one on getRoot's annotation, or getRoot is not
                // rerun after the grant.
                EasyPermissions.requestPermissions(this, getString(R.string.update_head), RC_INTERNET_AND_SDCARD, perms);
            });
            dialogTwoButtonCamera.show();
        }
    }

    private static final int RC_INTERNET_AND_SDCARD = 10002;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); // 将结果转发给EasyPermissions

        // Without this forwarding EasyPermissions never sees the result, and getRoot is not rerun.
        EasyPermissions.onRequestPermissionsResult(
                requestCode,//识别权限请求的唯一标识
                permissions,//  权限列表，所请求的权限名称，正如在请求权限中所传递的那样。
                grantResults,//  已授予或拒绝的授予结果。
                this
        );
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Both callbacks are empty, so a denial leaves this screen as it is and another tap starts
     * over.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
