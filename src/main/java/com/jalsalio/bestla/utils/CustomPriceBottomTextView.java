/*
 * Shows a price with its numeric part at size 16 followed by the rest of the text at size 12, both
 * in dip since the span's second argument is true.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 此类用于改变价格文本的大小的自定义TextView
 * 使用时需要 setFormattedText("单价：500元/月")，
 * 它会根据正则表达式进行动态设置文本大小，分别大小为16sp，12sp
 */
public class CustomPriceBottomTextView extends AppCompatTextView {

    public CustomPriceBottomTextView(Context context) {
        super(context);
    }

    public CustomPriceBottomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPriceBottomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFormattedText(String s){
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Keeps only digits and dots from the whole string. With the class doc's example input the
        // numeric part is "500", and that part is always placed first even when a label comes
        // before it.
        SpannableString spannableString = new SpannableString(s.replaceAll("[^\\d\\.]+", ""));
        spannableString.setSpan(new AbsoluteSizeSpan(16, true),0,spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Drops each run of digits with an optional decimal part, e.g. "1.5元/2月" leaves "元/月" here
        // while the first pass gave "1.52", since separate numbers run together.
        SpannableString spannableString2 = new SpannableString(s.replaceAll("\\d+\\.?\\d*", ""));
        spannableString2.setSpan(new AbsoluteSizeSpan(12, true),0,spannableString2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString);
        stringBuilder.append(spannableString2);
        setText(stringBuilder);
    }
}
