package com.jalsalio.bestla.utils.dialog;

import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * Explains the market value column of the listed company list.
 */
public class MarketValueDialog extends TishiCapitailDialog {

    public MarketValueDialog(Context context) {
        super(context, context.getString(R.string.市值说明), context.getString(R.string.市值按最新交易日收盘价计算_单位为人民币));
    }
}
