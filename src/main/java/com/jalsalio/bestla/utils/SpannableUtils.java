package com.jalsalio.bestla.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 部分文字变色
 */
public class SpannableUtils {

    /**
     * The characters from start (inclusive) to end (exclusive) in color
     */
    public static SpannableString setTextForeground(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
