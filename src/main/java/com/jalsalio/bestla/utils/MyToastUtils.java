package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalsalio.bestla.MyApplication;

/**
 * 提示
 * Shows a short toast; an empty message shows nothing. The one-argument form uses the
 * application context.
 */
public class MyToastUtils {

    public static void show(String msg) {
        show(MyApplication.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
