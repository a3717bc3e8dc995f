/*
 * Drives a project check-in screen that shows one of two panels depending on whether a pc_code
 * came in the Intent. One click handler serves the scan, copy, finish and back buttons. The scan
 * and copy buttons act on scanUrl when it is non-empty; otherwise they call getPcToWeb with a
 * state that says which button asked. Scanning needs camera and related permissions: getRoot
 * checks them and shows an explanation dialog before asking. EasyPermissions then calls getRoot
 * again once every permission is granted.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.camera.CaptureActivity;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 入驻流程
 */
public class PcScanBtuActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {

    /**
     * @param context 不带code的进入
     */
    public static void intentTo(Context context) {
        // This overload never opens PcScanBtuActivity; it opens a fixed web page in
        // AdsWebviewActivity instead.
        AdsWebviewActivity.intentToDefault(context, "https://special.portal.example/special/index/init?special_id=2048");
    }

    /**
     * @param context 带code的进入
     */
    public static void intentTo(Context context, String pc_code) {
        Intent intent = new Intent(context, PcScanBtuActivity.class);
        // Stored under "pc_code", which requestData reads back.
        intent.putExtra("pc_code", pc_code);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.rl_pc_first)
    RelativeLayout rlPcFirst;
    @BindView(R.id.rl_pc_second)
    RelativeLayout rlPcSecond;
    String pc_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_in_layout);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.项目入驻流程));
        // requestData touches rlPcFirst and rlPcSecond, so it must run after ButterKnife.bind has
        // filled them.
        requestData();
        getPcToWeb(0);
    }

    private void requestData() {
        pc_code = getIntent().getStringExtra("pc_code");
        // TextUtils.isEmpty treats a missing extra (null) and an empty code alike, and both show
        // the first panel.
        if (!TextUtils.isEmpty(pc_code)) {
            // 带code进入
            rlPcFirst.setVisibility(View.GONE);
            rlPcSecond.setVisibility(View.VISIBLE);
        } else {
            // 不带code进入
            rlPcFirst.setVisibility(View.VISIBLE);
            rlPcSecond.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.rl_back, R.id.tv_pc, R.id.tv_pc_copy, R.id.tv_pc_finish})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_pc:
                // State 1 marks a request from the scan button, 2 one from the copy button, and 0
                // the call from onCreate.
                if (TextUtil.isEmpty(scanUrl)) {
                    getPcToWeb(1);
                    return;
                } else {
                    getRoot();
                    return;
                }
            case R.id.tv_pc_copy:
                if (TextUtil.isEmpty(scanUrl)) {
                    getPcToWeb(2);
                    return;
                } else {
                    CopyUtils.copyText(scanUrl, PcScanBtuActivity.this);
                    return;
                }
            case R.id.tv_pc_finish:
                finish();
                return;
            case R.id.rl_back:
                onBackPressed();
                return;

        }
    }

    /**
     * 扫一扫
     */
    private static final int RC_INTERNET_AND_SDCARD = 101;

    @AfterPermissionGranted(RC_INTERNET_AND_SDCARD)
    private void getRoot() {
        // 1 摄像头权限
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.VIBRATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
        // All four permissions must be held. The scanner then starts and this screen finishes, so
        // leaving the scanner does not return here.
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivity(new Intent(this, CaptureActivity.class));
            PcScanBtuActivity.this.finish();
        } else {
            // Without them, the system prompt is requested only after the user accepts the
            // explanation dialog, with R.string.update_head as the rationale.
            DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext, 1);
            dialogTwoButtonCamera.setOnMyClickListener(() -> {
                dialogTwoButtonCamera.dismiss();
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.update_head),
                        RC_INTERNET_AND_SDCARD,
                        perms);
            });
            dialogTwoButtonCamera.show();
        }
    }

    /**
     * Stays empty until set, which routes the scan and copy buttons to getPcToWeb.
     */
    String scanUrl = "";

    public void getPcToWeb(final int state) {

    }

    /**
     * Required by PermissionCallbacks; a full grant is acted on through the annotated getRoot.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is what lets EasyPermissions run the method annotated with
        // RC_INTERNET_AND_SDCARD.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
