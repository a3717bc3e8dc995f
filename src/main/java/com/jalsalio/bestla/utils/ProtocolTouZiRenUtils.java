/*
 * Fills a TextView with one consent sentence in which two ranges are clickable. Tapping them opens
 * SimpleActivity with code 1 or code 2. The text is built from string resources as a single
 * SpannableString. Each range gets a ClickableSpan drawn in color_3b39ff without an underline. The
 * span is then appended to the view, and LinkMovementMethod is enabled so taps reach the spans.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SimpleActivity;

public class ProtocolTouZiRenUtils {
    /**
     *  登录协议
     */
    public static void loginProtocol(Context context, TextView tv_protocol_content){
        String t1=context.getString(R.string.提交审核表示您已阅读);
        String t2 =context.getString(R.string.睿兽分析隐私政策);
        String t3 = context.getString(R.string.用户协议);
        // The concatenation order t1, t2, connector, t3 determines both span ranges computed
        // below.
        String t4 =t1+t2+context.getString(R.string._并同意)+t3;
        // Clearing the view first makes a repeated call replace the text rather than add to it.
        tv_protocol_content.setText("");

        SpannableString spannableString = new SpannableString(t4);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_3b39ff));
                ds.setUnderlineText(false);//去样式
            }

            @Override
            public void onClick(View widget) {
                // Code 1 goes with the range over t2; the range over t3 passes code 2.
                SimpleActivity.intentTo(context, 1);
            }
        };
        // The first range runs from t1.length() up to t1.length()+t2.length(), covering t2 only.
        spannableString.setSpan(clickableSpan1,t1.length(),t1.length()+t2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan  clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_3b39ff));
                ds.setUnderlineText(false);//去样式
            }

            @Override
            public void onClick(View widget) {
                SimpleActivity.intentTo(context, 2);
            }
        };
        // The start skips t1, t2 and the connector and the end is t4.length(). For example,
        // lengths 8, 4, 3 and 4 give the range 15 to 19, which is exactly t3.
        spannableString.setSpan(clickableSpan2,t1.length()+t2.length()+(""+context.getString(R.string._并同意)).length(),t4.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT);
        tv_protocol_content.append(spannableString);

        // Appending an empty string adds no characters.
        tv_protocol_content.append("");

        // This makes the spans respond to taps; without it they only change colour.
        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
