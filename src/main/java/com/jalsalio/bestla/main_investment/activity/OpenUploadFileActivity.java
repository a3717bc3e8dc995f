/*
 * Shows a picked file's name and size and uploads it when the user confirms. The caller passes the
 * file's Uri as intent data, and onCreate reads the name and size through FileUtil. The one button
 * has two roles. While it shows the confirm text, a tap checks the size limit and starts
 * getUriToFile; its progress callback swaps the button for a progress bar, and its result callback
 * hands the result to BackRequestUtils, shows the done text and broadcasts "upload_file_sucess".
 * With any other text, a tap closes the screen.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.base.utils_x5.FileUtil;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.utils.MyToastUtils;

public class OpenUploadFileActivity extends BaseActivity {

    @BindView(R.id.bt_upload_file)
    TextView bt_upload_file;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.ll_process)
    LinearLayout ll_process;
    @BindView(R.id.tv_file_name)
    TextView tv_file_name;
    @BindView(R.id.tv_file_size)
    TextView tv_file_size;
    @BindView(R.id.progress_par)
    ProgressBar progress_par;
    @BindView(R.id.tv_file_process)
    TextView tv_file_process;

    Uri fileUri;
    /**
     * Size text from getFileSizeFromUri with argument 3; it is shown on screen and parsed again by
     * getFileSizeLong for the limit check.
     */
    String fileSzie;

    /**
     * Highest progress reported so far, so the bar never moves back; for example, 40 followed by
     * 35 stays at 40.
     */
    int mProgress;

    public static void intentTo(Context context, Uri  filePath) {
        Intent intent = new Intent(context, OpenUploadFileActivity.class);
        intent.setData(filePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_pdf_file);

        ButterKnife.bind(this);

        // The Uri that intentTo set as intent data.
        fileUri = getIntent().getData();
        tv_title_commond.setText(mContext.getString(R.string.上传商业计划书));

        tv_file_name.setText(FileUtil.getFileNameFromUri(context,fileUri));
        fileSzie =  FileUtil.getFileSizeFromUri(context,fileUri,3);
        tv_file_size.setText(mContext.getString(R.string.大小_) + fileSzie);

    }

    @OnClick(R.id.rl_back)
    public void ontv_rl_rl_back() {
        finish();
    }

    @OnClick(R.id.bt_upload_file)
    public void onClick_bt_upload_file() {
        // The button text holds the state: the confirm text starts an upload. After success the
        // text becomes the done text, so the next tap finishes.
        if (bt_upload_file.getText().toString().equals(mContext.getString(R.string.确定上传))) {
            // Compares the parsed size with 20, so exactly 20 passes and 21 shows the limit toast.
            if (FileUtil.getFileSizeLong(fileSzie) > 20)
                MyToastUtils.show(mContext.getString(R.string.文件大小不能超过20M));
            else
            FileUtil.getInstance().getUriToFile(mContext, fileUri, new FileUtil.OnGetUriToFileListener() {
                @Override
                public void onUriToFileResult(UpLoadImageBeen upLoadImageBeen) {
                    BackRequestUtils.setAiBpUrlPathObject(mContext, upLoadImageBeen);
                    Log.e("vvvvvvvv==uripath", " = " + fileUri + "=（uriName）=" + upLoadImageBeen.getName()+ "=（FileSize）=" +  FileUtil.formatSize( upLoadImageBeen.getSize()));
                    // Hides the progress row and shows the button again with the done text.
                    ll_process.setVisibility(View.INVISIBLE);
                    bt_upload_file.setVisibility(View.VISIBLE);
                    bt_upload_file.setText(mContext.getString(R.string.上传完成));
                    Intent intent = new Intent();
                    intent.setAction("upload_file_sucess");
                    context.sendBroadcast(intent);
                }

                @Override
                public void onUpProgress(int progress) {
                    // Keeps the maximum seen, so late or out-of-order reports cannot lower the
                    // bar.
                    if (mProgress < progress)
                        mProgress = progress;
                    // The view changes are posted with runOnUiThread, so this callback may be
                    // called from any thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ll_process.setVisibility(View.VISIBLE);
                            bt_upload_file.setVisibility(View.INVISIBLE);
                            Log.e("vvvvvvvv=", "" + mProgress);
                            progress_par.setProgress(mProgress);
                            // The text is read back from the bar, so it shows the value the bar
                            // accepted, clamped to the bar's maximum.
                            tv_file_process.setText(progress_par.getProgress() + "%");
                        }
                    });
                }
            });

        } else
            finish();
    }


}
