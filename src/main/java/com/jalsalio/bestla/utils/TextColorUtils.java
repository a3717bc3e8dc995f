/*
 * Builds coloured text spans. colorizeText places a list of tickers, each wrapped in brackets or
 * in the given delimiters, between a prefix and a suffix, and colours only the ticker run.
 * colorizeSpecificNumber colours the first occurrence of a substring, taking the colour as an int
 * or as a parseable colour string.
 */
package com.jalsalio.bestla.utils;

import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.List;

public class TextColorUtils {


    public static SpannableStringBuilder colorizeText(String originalStr, List<String> tickers, String tickerStr, int color) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(originalStr);
        for (String ticker : tickers) {
            ssb.append("[").append(ticker).append("]");
        }
        ssb.append(tickerStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // The span runs from the end of originalStr to the start of tickerStr. Example: "Buy "
        // with ["AAPL","TSLA"] and "!" builds "Buy [AAPL][TSLA]!" (17 chars) and colours 4..16. An
        // empty ticker list gives a zero-length span.
        ssb.setSpan(foregroundColorSpan, originalStr.length(), ssb.length() - tickerStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static SpannableStringBuilder colorizeText(String originalStr, List<String> tickers, String tickerStr, String str1, String str2, int color) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(originalStr);
        for (String ticker : tickers) {
            // Same layout as the bracket version, but each ticker is wrapped in str1 and str2
            // instead of "[" and "]".
            ssb.append(str1).append(ticker).append(str2);
        }
        ssb.append(tickerStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        ssb.setSpan(foregroundColorSpan, originalStr.length(), ssb.length() - tickerStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static SpannableString colorizeSpecificNumber(String originalStr,String numberStr,int color) {
        SpannableString spannableString = new SpannableString(originalStr);
        // Only the first match is coloured; when numberStr is absent the text is returned
        // unstyled.
        int startIndex = originalStr.indexOf(numberStr);
        if (startIndex != -1) {
            int endIndex = startIndex + numberStr.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString colorizeSpecificNumber(String originalStr,String numberStr,String color) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for an unknown colour string.
        int i = Color.parseColor(color);
        return colorizeSpecificNumber(originalStr,numberStr,i);
    }
}
