/*
 * Offers two ways to supply the business-plan PDF and shows the file already uploaded. The file
 * route opens the system content picker and passes the returned URI to `OpenUploadFileActivity`.
 * The other route only opens `PdfUpLoadHelpActivity`. No upload happens in this class. `onResume`
 * rereads the stored upload from `BackRequestUtils` each time the page comes back to the front, so
 * whatever has been stored by then is shown.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;

/**
 * 上传商业计划书的方式: by WeChat (the steps in PdfUpLoadHelpActivity) or by picking a PDF on the
 * device, which OpenUploadFileActivity uploads. The uploaded file, kept by BackRequestUtils, is
 * shown here and read by the funding-requirement form when it resumes.
 */
public class PdfUpLoadHelpMethodActivity extends BaseActivity {

    /**
     * The request code that `onActivityResult` matches to recognise the picker's answer.
     */
    private static final int REQUEST_PICK_FILE = 3001;

    @BindView(R.id.tv_file_path)
    TextView tv_file_path;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, PdfUpLoadHelpMethodActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_upload_help_method);
        // `bind` must come after `setContentView`, otherwise the `@BindView` ids are not yet in
        // the view tree.
        ButterKnife.bind(this);
        // The top bar sits under the translucent status bar, 40dp below it, like the other
        // immersive pages.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        // Status bar height in px plus 40dp converted to px. Example: a 72px status bar at density
        // 3 gives 72 + 120 = 192px.
        params.height = StatusBarUtil.getStatusBarHeight(mContext) + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(params);
        // Alpha 0 makes the overlay bar invisible while it keeps its space in the layout.
        rl_top_alpha.setAlpha(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        UpLoadImageBeen uploaded = BackRequestUtils.getAiBpUrlPathObject(mContext);
        // A stored record without an upload path counts as "no file" and clears the text.
        // Otherwise the display name is shown, with the path as the fallback.
        if (uploaded != null && !TextUtils.isEmpty(uploaded.getUpload_path())) {
            tv_file_path.setText(TextUtils.isEmpty(uploaded.getName()) ? uploaded.getUpload_path() : uploaded.getName());
        } else {
            tv_file_path.setText("");
        }
    }

    @OnClick(R.id.ll_upload_method_weixing)
    public void on_ll_upload_method_weixing() {
        PdfUpLoadHelpActivity.intentTo(mContext);
    }

    @OnClick(R.id.ll_upload_method_file)
    public void on_ll_upload_method_file() {
        // `ACTION_GET_CONTENT` with `CATEGORY_OPENABLE` asks for a URI that can be opened as a
        // stream. The MIME type limits the choice to PDFs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing Intent or an Intent without a URI is ignored.
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            OpenUploadFileActivity.intentTo(mContext, data.getData());
        }
    }

    @OnClick(R.id.rl_back)
    public void onFinishClick() {
        finish();
    }
}
