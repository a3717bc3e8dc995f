/*
 * Turns a TextView into consent text with clickable agreement titles. Each tapped title opens a
 * web page through AdsWebviewActivity.intentToDefault, using a link read from string resources.
 * loginProtocol links two titles joined by a connector. loginProtocol2 links a single title placed
 * after a lead-in. Both methods clear the view, append one SpannableString, clear the highlight
 * colour and set LinkMovementMethod.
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
import com.jalsalio.bestla.activity.AdsWebviewActivity;

public class ProtocolUtils {
    /**
     *  登录协议
     */
    public static void loginProtocol(Context context, TextView tv_protocol_content){
        String t1=context.getString(R.string.登录即表示您已同意);
        String t2 =context.getString(R.string.用户协议);
        String t3 = context.getString(R.string.睿兽分析隐私政策);
        // Here t2 is the piece opened by the user-agreement link and t3 the one opened by the
        // privacy link; the span offsets depend on this order.
        String t4 =t1+t2+context.getString(R.string.和)+t3;
        // Clearing the view first means each call replaces any earlier text instead of appending
        // to it.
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
                // The link text comes from a string resource, and true is passed through unchanged
                // to intentToDefault.
                AdsWebviewActivity.intentToDefault(context,context.getString(R.string.用户协议链接),true);
            }
        };
        // The first span covers t2, from t1.length() up to t1.length()+t2.length().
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
                AdsWebviewActivity.intentToDefault(context,context.getString(R.string.睿兽分析隐私协议链接),true);
            }
        };
        // The second span starts after t1, t2 and the connector and ends at t4.length(). For
        // example, lengths 7, 4, 1 and 6 give the range 12 to 18, which is exactly t3.
        spannableString.setSpan(clickableSpan2,t1.length()+t2.length()+(""+context.getString(R.string.和)).length(),t4.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT);
        tv_protocol_content.append(spannableString);

        tv_protocol_content.append("");

        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     *  登录协议2
     */
    public static void loginProtocol2(Context context, TextView tv_protocol_content){
        String t1=context.getString(R.string.已阅读并同意);
        String t2 =context.getString(R.string._睿兽分析礼品卡服务协议_);

        // There is no connector and no third piece, so the text has only one clickable range.
        String t4 =t1+t2;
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
                AdsWebviewActivity.intentToDefault(context,context.getString(R.string.睿兽分析礼品卡协议链接),true);
            }
        };
        // The span runs from the end of t1 to the end of t4, covering all of t2. For example,
        // lengths 6 and 10 give the range 6 to 16.
        spannableString.setSpan(clickableSpan1,t1.length(),t4.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT);
        tv_protocol_content.append(spannableString);

        tv_protocol_content.append("");

        // Required so that taps on the span call its onClick.
        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
