package com.jalsalio.bestla.utils.dialog;

import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.SplashActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.utils.SpUtil;

/**
 * Shown when English may no longer be used. Its button goes back to Chinese the way the language
 * setting does: languageType 0, a rebuilt service, and a restart from SplashActivity.
 */
public class DialogForEnClose extends TishiCapitailDialog {

    public DialogForEnClose(Context context) {
        super(context, context.getString(R.string.提示), context.getString(R.string.英文版已关闭_将为您切换到中文版));
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        Context context = getContext();
        SpUtil.putInt(context, "languageType", 0);
        RequestManager.resetService();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
