package com.jalsalio.bestla.utils.dialog;

import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * Comparison note sent by a web page (bestla://contrast_info?text=...).
 */
public class ProjectDuiBiDialog extends TishiCapitailDialog {

    public ProjectDuiBiDialog(Context context, String text) {
        super(context, context.getString(R.string.说明), text);
    }
}
