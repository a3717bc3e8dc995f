package com.jalsalio.bestla.utils.dialog;

import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * Explains the figures of the fund analysis screen.
 */
public class JijingDialog extends TishiCapitailDialog {

    public JijingDialog(Context context) {
        super(context, context.getString(R.string.说明), context.getString(R.string.基金数据来源于基金业协会公示及公开披露信息_仅供参考));
    }
}
