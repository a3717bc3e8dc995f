/*
 * Builds and shows a two-button confirmation AlertDialog in a single call.
 */
package com.jalsalio.bestla.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框
 */
public class DialogHelp {

    /**
     * Shows a dialog with a title, a message and two buttons.
     */
    public static void dialog(Context context, String title, String message, String positiveText, String negativeText,
                              DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // show() creates and displays the dialog at once; a tap on either button runs its listener
        // and closes the dialog, and a null listener only closes it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
