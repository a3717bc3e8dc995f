/*
 * Shows a PDF from a URL after storage permission is granted. If permission is missing, an
 * explanation dialog asks first and then EasyPermissions requests it; the result comes back
 * through onRequestPermissionsResult to the granted or denied callback. The file is saved under
 * external storage with a name built from the URL's MD5, an existing copy is reused without
 * downloading, and PDFView renders it. Intent extras set the title and whether the email button
 * shows. For the business-plan title, that button asks the server to mail the plan by its name.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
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
 * @Description: pdf 浏览
 */
public class FinanceLookPdfActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_guanzhu2)
    CheckBox tvGuanzhu2;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_share_collect)
    RelativeLayout rlShareCollect;
    @BindView(R.id.pb_webview)
    ProgressBar pbWebview;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    String path_url;
    /**
     * Local file path worked out in downAndLookPlan; loadPdf reads it, so that method must run
     * first.
     */
    String path_download;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_share_detail)
    ImageView ivShareDetail;
    @BindView(R.id.iv_share_detail2)
    ImageView ivShareDetail2;
    @BindView(R.id.iv_new_back)
    ImageView ivNewBack;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_favor)
    ImageView ivFavor;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;
    @BindView(R.id.vvv)
    View vvv;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.rl_back_layout)
    RelativeLayout rlBackLayout;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    String content_id;
    ProgressHUD hud2;

    String activityTitleName;
    FinanceReportBean financeReportBean;
    String pdfName;
    /**
     * PDF 是否支持发送邮件，默认是true
     */
    boolean isShowEmail;

    /**
     * Always passes the business-plan title, so onCreate takes its first branch; content_id and
     * financeReportBean are not set by this launcher.
     */
    public static void intentTo(Context context, String pdf_url, String pdfName, boolean isShowEmail) {
        Intent intent = new Intent(context, FinanceLookPdfActivity.class);
        intent.putExtra("path_url", pdf_url);
        intent.putExtra("pdfName", pdfName);
        intent.putExtra("activityTitleName", context.getString(R.string.商业计划书));
        intent.putExtra("isShowEmail", isShowEmail);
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
        // Defaults to true when the extra is absent, so the email button shows unless a caller
        // turns it off.
        isShowEmail = getIntent().getBooleanExtra("isShowEmail", true);
        tvTitleCommond.setText(activityTitleName);
        // equals is called on the title extra, so every launcher must supply activityTitleName.
        if (activityTitleName.equals(mContext.getString(R.string.商业计划书))) {
            ivShare.setBackgroundResource(R.drawable.share_email);
            ivShare.setVisibility(View.VISIBLE);
            rlFinish.setVisibility(View.VISIBLE);
            if (!isShowEmail) {
                rlFinish.setVisibility(View.GONE);
            }
        } else {
            // For any other title, the report bean must arrive as a serializable extra.
            financeReportBean = (FinanceReportBean) getIntent().getSerializableExtra("financeReportBean");
            rlFinish.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
        }
        selectPh();
    }

    /**
     * Renders the file at path_download starting from the first page, with swipe and double-tap
     * zoom on; the listeners attached here do nothing.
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
                        //加载成功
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
                        //出错
                    }
                })
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .load();
    }

    private void selectPh() {
        // Both storage permissions are needed because the PDF is written to and read from external
        // storage.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            downAndLookPlan();
        } else {
            // When permission is missing, the dialog is shown first, and only its button triggers
            // the system request with code 102.
            DialogTwoButtonCamera dialogOneButton = new DialogTwoButtonCamera(mContext, 1);
            dialogOneButton.setOnMyClickListener(() -> {
                dialogOneButton.dismiss();
                // 请求权限
                EasyPermissions.requestPermissions(FinanceLookPdfActivity.this,
                        getString(R.string.update_head),
                        102, perms);
            });
            dialogOneButton.show();
        }
    }

    private void downAndLookPlan() {
        final HttpUtils http = new HttpUtils();
        http.configRequestThreadPoolSize(4);
        String pdfName_md;
        // With no URL there is nothing to download or name, so the method returns before touching
        // storage.
        if (TextUtils.isEmpty(path_url)) {
            return;
        }
        String path_md5 = MD5Utils.toMD5(path_url);
        // The cache name is the first 10 characters of the URL's MD5, so the same URL always maps
        // to the same file; if the hash is empty or too short, pdfName is used instead.
        if (!TextUtils.isEmpty(path_md5) && path_md5.length() > 10) {
            pdfName_md = path_md5.substring(0, 10);
        } else {
            pdfName_md = pdfName;
        }
        // For example, a URL whose hash starts with ten given characters is saved as <external
        // storage>/download/<those ten characters>.pdf.
        path_download = Environment.getExternalStorageDirectory() + "/download/" + pdfName_md + ".pdf";
        if (TextUtils.isEmpty(path_url)) {
            return;
        }
        File pdf_path = new File(path_download);
        // If the file already exists, it is rendered straight away with no network request.
        if (!pdf_path.exists()) {
            // Per the xUtils download arguments, a partial file is resumed and the target name is
            // kept as given.
            http.download(path_url, path_download, true, false, new RequestCallBack<File>() {
                @Override
                public void onStart() {
                    hud2 = ProgressHUD.showLong2(mContext, mContext.getString(R.string.加载中_));
                    File pdf_path1 = new File(path_url);
                    if (pdf_path1.exists()) {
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
                    // The file is complete on disk here, so rendering can read path_download.
                    loadPdf();
                    if (hud2 != null && hud2.isShowing()) {
                        hud2.dismiss();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // Deleting the partial file makes the next open download again, instead of the
                    // exists() check picking up a broken file.
                    new File(path_download).delete();
                    if (hud2 != null && hud2.isShowing()) {
                        hud2.dismiss();
                    }
                }
            });
        } else {
            loadPdf();
        }

    }

    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                // Only the business-plan title triggers mailing; the request sends pdfName and
                // shows a toast on success.
                if (activityTitleName.equals(mContext.getString(R.string.商业计划书))) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().mailBp(pdfName))
                            .subscribe(new ProgressSubscriber<Object>(this) {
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
                    financeReportBean = this.financeReportBean;
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs after the user grants the request made in selectPh.
        downAndLookPlan();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refusal sends the user to a settings dialog with the base class's permission text.
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
