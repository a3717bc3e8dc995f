package com.jalsalio.bestla.view;

import android.content.Context;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.progress.DialogRequestProgress;

/**
 * Progress dialog for long work such as uploads and file loading. It cannot be cancelled by the
 * user; the caller dismisses it when the work ends.
 */
public class ProgressHUD extends DialogRequestProgress {

    public ProgressHUD(Context context) {
        super(context, R.style.dialogStyle);
    }

    /**
     * Shows a new dialog with the message and returns it.
     */
    public static ProgressHUD showLong2(Context context, String message) {
        ProgressHUD hud = new ProgressHUD(context);
        hud.setCancelable(false);
        hud.showDialog(message);
        return hud;
    }
}
