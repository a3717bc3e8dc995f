package com.jalsalio.bestla.utils.dialog;

import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * Shown when the English version is not open to the user.
 */
public class DialogForEn extends TishiCapitailDialog {

    public DialogForEn(Context context) {
        super(context, context.getString(R.string.提示), context.getString(R.string.英文版暂未对您开放));
    }
}
