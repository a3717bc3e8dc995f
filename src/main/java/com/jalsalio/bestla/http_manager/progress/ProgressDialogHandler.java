/*
 * Shows and hides a loading dialog in response to messages posted to a handler tied to the main
 * looper, so code on any thread can send SHOW_PROGRESS_DIALOG or DISMISS_PROGRESS_DIALOG and the
 * dialog calls still run on the UI thread. The dialog is created on the first show and dropped on
 * dismiss, so each show after a dismiss builds a fresh one. Cancelling the dialog reaches the
 * listener given to the constructor.
 */
package com.jalsalio.bestla.http_manager.progress;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalsalio.bestla.R;

/**
 * Shows (message 1) and dismisses (message 2) the loading dialog of a ProgressSubscriber on the
 * main thread; cancelling the dialog tells the listener, which then unsubscribes.
 */
public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private DialogRequestProgress dialog;
    private Context context;
    private ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener) {
        // The main looper makes handleMessage, and every dialog call it makes, run on the UI
        // thread whatever thread sends the message.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
    }

    private void initProgressDialog() {
        // A dialog needs a window of a running activity.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // The existing dialog is reused while it lives, and the isShowing check below turns a
        // second show message into a no-op, so repeated shows never stack windows.
        if (dialog == null) {
            dialog = new DialogRequestProgress(context, R.style.dialogStyle);
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // No null check guards the listener, so one must be given whenever a
                    // cancellable dialog can appear.
                    mProgressCancelListener.onCancelProgress();
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.showDialog(context.getString(R.string.加载中_));
        }
    }

    private void dismissProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Dropping the reference makes the next show build a new dialog; a dismiss when no
            // dialog was built, for example because the context was not a running activity, does
            // nothing.
            dialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Message codes other than 1 and 2 are ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
