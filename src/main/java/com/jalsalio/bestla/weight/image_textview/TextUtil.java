package com.jalsalio.bestla.weight.image_textview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;

/**
 * Text helpers shared by the screens.
 */
public class TextUtil {

    /**
     * True for null or a zero-length text. Blank text such as " " and the word "null" count as
     * not empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Shows text with the first occurrence of value drawn in the highlight colour, e.g. the count
     * "12" inside "融资事件12起". When value is empty or not found the text is shown plain.
     */
    public static void setFormattedText(TextView textView, String text, Object value, Context context) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        String valueString = value == null ? "" : String.valueOf(value);
        int start = isEmpty(valueString) ? -1 : text.indexOf(valueString);
        if (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3b39ff)),
                    start, start + valueString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }
}
