package com.jalsalio.bestla.utils.dialog;

import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * Shown for an industry chain that cannot be followed yet.
 */
public class AddChainDialog extends TishiCapitailDialog {

    public AddChainDialog(Context context) {
        super(context, context.getString(R.string.提示), context.getString(R.string.该产业链正在建设中_敬请期待));
    }
}
