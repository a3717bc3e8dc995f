/*
 * Fills a TextView with a membership-expiry notice that embeds the remaining days and ends with a
 * clickable renewal word. Tapping that word opens the membership web page in AdsWebviewActivity.
 * The text is a SpannableString whose ClickableSpan styles the link and handles the tap, and
 * LinkMovementMethod lets the span receive touches.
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

/*
 * 功能描述: 会员到期跳转链接设置
 */
public class ProtocolVipStatusUtils {
    /**
     * residueDays is inserted into the sentence exactly as given, with no parsing or checks.
     */
    public static void loginProtocol(final Context context, TextView tv_protocol_content, String residueDays) {

        String message = "您的会员权限将在" + residueDays + "天后过期，过期后您创建的关注清单会被清除，如需继续使用信息流请及时";
        String message2 = message + "续费。";
        // The notice is added with append, so clearing first stops repeated calls on the same view
        // from stacking copies.
        tv_protocol_content.setText("");
        // The span runs from message.length() to two characters later, covering only the renewal
        // word and leaving the final full stop plain.
        SpannableString spannableString3 = new SpannableString(message2);
        //可点击的字体
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in color_6563f4 without an underline.
                ds.setColor(context.getResources().getColor(R.color.color_6563f4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                AdsWebviewActivity.intentToDefault(context, "https://app.example/saas/webview/vip");//续费
            }
        };
        //跳转官网网站的链接
        spannableString3.setSpan(clickableSpan3, message.length(), (message + "续费").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the default tap highlight on the link.
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT);
        tv_protocol_content.append(spannableString3);
        tv_protocol_content.append("");
        // Without this movement method the ClickableSpan would never receive clicks.
        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
