package com.jalsalio.bestla.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * 复制到剪贴板
 */
public class CopyUtils {

    /**
     * Puts the text on the clipboard and tells the user it was copied.
     */
    public static void copyText(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        MyToastUtils.show(context, context.getString(R.string.复制成功));
    }
}
