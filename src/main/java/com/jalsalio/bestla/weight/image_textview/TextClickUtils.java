package com.jalsalio.bestla.weight.image_textview;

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

/**
 * Builds agreement lines whose agreement name can be tapped.
 */
public class TextClickUtils {

    /**
     * Purchase agreement line: "已阅读并同意" followed by the tappable user agreement, which opens
     * the agreement page. The view's text is replaced.
     */
    public static void tv_protocol3(Context context, TextView textView) {
        String t1 = context.getString(R.string.已阅读并同意);
        String t2 = context.getString(R.string._用户协议_);
        SpannableString spannableString = new SpannableString(t1 + t2);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_3b39ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AdsWebviewActivity.intentToDefault(context, context.getString(R.string.用户协议链接), true);
            }
        };
        spannableString.setSpan(clickableSpan, t1.length(), t1.length() + t2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText("");
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.append(spannableString);
        // Needed for the span to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
