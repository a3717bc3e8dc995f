package com.jalsalio.bestla.utils.dialog;

import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * Explains the valuation column of the unicorn list.
 */
public class MarketValueDialog3 extends TishiCapitailDialog {

    public MarketValueDialog3(Context context) {
        super(context, context.getString(R.string.估值说明), context.getString(R.string.估值为企业最近一轮融资的投后估值_单位为人民币));
    }
}
