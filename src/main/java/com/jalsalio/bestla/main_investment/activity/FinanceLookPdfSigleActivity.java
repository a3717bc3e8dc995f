/*
 * Shows a single PDF from a URL in a PDFView, downloading it once into external storage and
 * reusing the saved copy on later visits. onCreate reads the URL and options from the intent, then
 * selectPh checks storage permissions. Once they are held, downAndLookPlan derives a local path
 * from the URL, downloads to a temporary file if needed, renames it and calls loadPdf, which
 * renders from that path. path_download is the state the download step and loadPdf share, so
 * loadPdf may run only after downAndLookPlan has set it. The finish button mails the document only
 * when the screen was opened with the R.string.商业计划书 title.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.bean.FinanceReportBean;
import com.jalsalio.bestla.utils.MD5Utils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.view.ProgressHUD;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the result of the storage permission request comes
 * back into onPermissionsGranted or onPermissionsDenied.
 */
public class FinanceLookPdfSigleActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.iv_new_back)
    ImageView ivNewBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.iv_share_detail)
    ImageView ivShareDetail;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;
    @BindView(R.id.iv_favor)
    ImageView ivFavor;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.vvv)
    View vvv;
    @BindView(R.id.iv_share_detail2)
    ImageView ivShareDetail2;
    @BindView(R.id.tv_guanzhu2)
    CheckBox tvGuanzhu2;
    @BindView(R.id.rl_share_collect)
    RelativeLayout rlShareCollect;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.rl_back_layout)
    RelativeLayout rlBackLayout;
    @BindView(R.id.pb_webview)
    ProgressBar pbWebview;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    private Handler handler = new Handler();

    /**
     * Overwritten in onCreate. getStringExtra returns null when the extra is absent, and
     * downAndLookPlan treats null like empty and stops.
     */
    String path_url = "";
    String content_id = "";
    String pdfName = "";
    /**
     * Progress dialog for the download. It is checked for null and showing before each dismiss,
     * because a callback may run when the dialog was never created or is already closed.
     */
    ProgressHUD hud2;
    FinanceReportBean financeReportBean;
    /**
     * Local file path, set in downAndLookPlan and read by loadPdf and by the download callbacks.
     */
    String path_download;
    String activityTitleName;
    boolean isShowEmail;

    /**
     * Puts only path_url, so content_id, pdfName and activityTitleName arrive null and isShowEmail
     * falls back to true. With a null title, rl_finish does nothing.
     */
    public static void intentTo(Context context, String path_url) {
        Intent intent = new Intent(context, FinanceLookPdfSigleActivity.class);
        intent.putExtra("path_url", path_url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_look_pdf_detail);
        ButterKnife.bind(this);
        path_url = getIntent().getStringExtra("path_url");
        content_id = getIntent().getStringExtra("content_id");
        pdfName = getIntent().getStringExtra("pdfName");
        activityTitleName = getIntent().getStringExtra("activityTitleName");
        isShowEmail = getIntent().getBooleanExtra("isShowEmail", true);
        // The download is not started directly but waits for the permission flow.
        selectPh();
    }

    /**
     * Opens the file at path_download on page 0, with swipe, double-tap zoom and annotation
     * rendering turned on, no password and no scroll handle. The draw, load, page and error
     * callbacks are all empty, so nothing here reacts to a load error.
     */
    private void loadPdf() {
        File file = new File(path_download);
        pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .enableDoubletap(true)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {

                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {

                    }
                })
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .load();
    }

    private void selectPh() {
        // Both storage permissions are required because the file is written under external
        // storage.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            downAndLookPlan();
        } else {
            // An explanatory dialog comes first. Only its button starts the system request, with
            // request code 102, and the answer returns through onRequestPermissionsResult.
            DialogTwoButtonCamera dialogTwoButton = new DialogTwoButtonCamera(mContext, 1);
            dialogTwoButton.setOnMyClickListener(() -> {
                dialogTwoButton.dismiss();
                EasyPermissions.requestPermissions(FinanceLookPdfSigleActivity.this, getString(R.string.update_head), 102, perms);

            });
            dialogTwoButton.show();
        }
    }

    private void downAndLookPlan() {
        final HttpUtils utils = new HttpUtils();
        utils.configRequestThreadPoolSize(4);
        if (TextUtils.isEmpty(path_url)) {
            return;
        }
        // The file name comes from the URL's digest, so the same URL always maps to the same file
        // and a later visit finds it on disk. For a 32-character digest, the first 10 characters
        // are kept and path_download becomes <external storage>/download/<those 10>.pdf. If the
        // digest is empty or 10 characters or fewer, pdfName from the intent is used instead.
        String mdPath = MD5Utils.toMD5(path_url);
        String fileName = "";
        if (!TextUtils.isEmpty(mdPath) && mdPath.length() > 10) {
            fileName = mdPath.substring(0, 10);
        } else {
            fileName = pdfName;
        }
        path_download = Environment.getExternalStorageDirectory() + "/download/" + fileName + ".pdf";

        if (!TextUtils.isEmpty(path_url)) {

            File file = new File(path_download);
            // A file at path_download can only come from an earlier completed download, since
            // files reach that name only through the rename in onSuccess. Such a file is loaded
            // with no network request.
            if (!file.exists()) {
                // In xUtils, the first flag resumes a partial download. The second flag turns off
                // auto-rename, so the file lands exactly at a temporary path and is moved to
                // path_download, where loadPdf looks, only once it is complete.
                utils.download(path_url, path_download + ".tmp", true, false, new RequestCallBack<File>() {
                    @Override
                    public void onStart() {
                        // Shown as the transfer starts and dismissed in onSuccess or onFailure.
                        hud2 = ProgressHUD.showLong2(mContext, mContext.getString(R.string.加载中_));
                        if (new File(path_url).exists()) {
                            loadPdf();
                            if (hud2 != null && hud2.isShowing()) {
                                hud2.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {

                        // Must come before loadPdf, which reads path_download and never the .tmp
                        // file.
                        new File(path_download + ".tmp").renameTo(new File(path_download));
                        loadPdf();
                        if (hud2 != null && hud2.isShowing()) {
                            hud2.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Only the dialog is closed. The .tmp file stays behind, and the resume
                        // flag lets a later attempt continue from it.
                        if (hud2 != null && hud2.isShowing()) {
                            hud2.dismiss();
                        }

                    }
                });
            } else {
                loadPdf();
            }
        }


    }

    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                if (mContext.getString(R.string.商业计划书).equals(activityTitleName)) {
                    // Requests mailBp with pdfName, wrapped by RequestManager.setSchedulers and
                    // observed by a ProgressSubscriber bound to this activity. Its super calls run
                    // first, and a toast confirms success.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().mailBp(pdfName)).subscribe(new ProgressSubscriber<Object>(this) {
                        @Override
                        public void onSuccess(Object bean) {
                            super.onSuccess(bean);
                            MyToastUtils.show(mContext, mContext.getString(R.string.商业计划书已发送至您的BP邮箱));
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                        }
                    });
                } else {
                }
                break;
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reached after the user grants the request from selectPh, so the download starts at this
        // point.
        downAndLookPlan();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial the inherited showSettingDialog is shown with the camer_root text, and no PDF
        // is loaded.
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Passes the raw result to EasyPermissions, which then calls one of the two callbacks
        // above. Without this call, neither of them would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
