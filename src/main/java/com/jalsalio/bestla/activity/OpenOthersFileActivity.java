/*
 * Shows a file received from another app and uploads it. onCreate reads the path from the intent,
 * measures the file in megabytes and fills in the name and size, and startWindow handles the back
 * and send buttons. Sending checks the 20 MB limit, then hands the file's Uri to FileUtil, whose
 * listener reports progress and the final upload result. The uploaded flag is set in that result
 * callback and turns the next send tap into closing the screen.
 */
package com.jalsalio.bestla.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.base.utils_x5.FileUtil;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.utils.Constant;
import com.jalsalio.bestla.utils.FileSizeUtil;
import com.jalsalio.bestla.utils.MyToastUtils;

import java.io.File;

/**
 * 上传商业计划书 from another app: shows the file handed over as "bpPath" (name and size) and
 * uploads it on bt_send. Once uploaded it is kept as the BP for the AI pages and announced with the
 * "upload_file_sucess" broadcast; bt_send then closes the screen.
 */
public class OpenOthersFileActivity extends BaseActivity {
    @BindView(R.id.bt_send)
    TextView bt_send;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Progress row; it is hidden in onCreate and first shown by the first progress report.
     */
    @BindView(R.id.ll_procuss)
    LinearLayout ll_procuss;
    @BindView(R.id.tv_process_size)
    TextView tv_process_size;
    @BindView(R.id.tv_enter1)
    TextView tv_enter1;
    @BindView(R.id.tv_enter2)
    TextView tv_enter2;
    @BindView(R.id.tv_process_faild)
    TextView tv_process_faild;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.iv_pdf)
    ImageView iv_pdf;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.ll_select_box)
    LinearLayout ll_select_box;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    private File bpFile;
    private double sizeMb;
    /**
     * Highest percentage reported so far; it is only ever raised.
     */
    private int mProgress;
    /**
     * Set once the upload result arrives; from then on bt_send closes the activity.
     */
    private boolean uploaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_others_file);
        ButterKnife.bind(this);
        tv_title_commond.setText(mContext.getString(R.string.上传商业计划书));
        // The intent must carry bpPath, because new File(null) throws a NullPointerException.
        bpFile = new File(getIntent().getStringExtra("bpPath"));
        sizeMb = FileSizeUtil.getFileOrFilesSize(bpFile.getAbsolutePath(), FileSizeUtil.SIZETYPE_MB);
        tv_name.setText(bpFile.getName());
        // The size is appended as a double with an M suffix, so a size of 3.5 shows as the size
        // label followed by 3.5M.
        tv_size.setText(mContext.getString(R.string.大小_) + sizeMb + "M");
        bt_send.setText(mContext.getString(R.string.确定上传));
        ll_procuss.setVisibility(View.GONE);
        tv_process_faild.setVisibility(View.GONE);
    }

    /**
     * Dispatches on view id; ids other than rl_back and bt_send are ignored.
     */
    public void startWindow(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_send:
                if (uploaded) {
                    finish();
                    return;
                }
                // The limit is strict: 20.0 MB is allowed, while 20.5 MB is refused with a toast
                // and no upload.
                if (sizeMb > 20) {
                    MyToastUtils.show(mContext.getString(R.string.文件大小不能超过20M));
                    return;
                }
                // Hidden again so that a retry starts without the failure text.
                tv_process_faild.setVisibility(View.GONE);
                FileUtil.getInstance().getUriToFile(mContext, Uri.fromFile(bpFile), new FileUtil.OnGetUriToFileListener() {
                    @Override
                    public void onUriToFileResult(UpLoadImageBeen upLoadImageBeen) {
                        // Stores the upload result through BackRequestUtils before the broadcast
                        // goes out.
                        BackRequestUtils.setAiBpUrlPathObject(mContext, upLoadImageBeen);
                        uploaded = true;
                        ll_procuss.setVisibility(View.GONE);
                        bt_send.setVisibility(View.VISIBLE);
                        bt_send.setText(mContext.getString(R.string.上传完成));
                        Intent intent = new Intent();
                        intent.setAction(Constant.upload_file_sucess);
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onUpProgress(int progress) {
                        // Keeps the maximum, so a report of 25 after 30 leaves the bar at 30.
                        if (mProgress < progress) {
                            mProgress = progress;
                        }
                        // The views are updated through runOnUiThread, so progress may be reported
                        // from any thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_procuss.setVisibility(View.VISIBLE);
                                pb.setProgress(mProgress);
                                tv_process_size.setText(mProgress + "%");
                            }
                        });
                    }
                });
                break;
        }
    }
}
