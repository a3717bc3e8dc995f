/*
 * Shows a progress dialog that the user cannot cancel, with a progress bar and a percent label;
 * callers push values through updateDownloadProgerss. finish is a plain dismiss. The inner MyCount
 * timer ignores ticks and, when it ends, dismisses the dialog only when the flag given at
 * construction is 1.
 */
package com.jalsalio.bestla.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class CustomLoadingDialog extends Dialog {
    ProgressBar mPbUpdate;
    TextView mTvProgress;
    TextView tv_up_title, tv_up_banben;

    int flag;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upapp_layout_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_up_title = (TextView) findViewById(R.id.tv_up_title);
        tv_up_banben = (TextView) findViewById(R.id.tv_up_banben);
        mPbUpdate = (ProgressBar) findViewById(R.id.pb_update_app);
        mTvProgress = (TextView) findViewById(R.id.tv_download_percent);

    }


    /**
     * flag is read only in MyCount's onFinish.
     */
    public CustomLoadingDialog(Context context, int flag) {
        super(context, R.style.DialogStyle);
        this.flag = flag;

    }


    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // For any flag other than 1, the timer's end leaves the dialog open.
            if (flag == 1) {
                CustomLoadingDialog.this.finish();
            }
        }
    }

    public void finish() {
        dismiss();
    }

    /**
     * The views are found in onCreate, so this works only once the dialog has been shown. E.g. 42
     * sets the bar to 42 and the label to "42%".
     */
    public void updateDownloadProgerss(int progress) {
        mPbUpdate.setProgress(progress);
        mTvProgress.setText(progress + "%");
    }
}
