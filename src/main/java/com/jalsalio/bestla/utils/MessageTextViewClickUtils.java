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
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.activity.IdentityAuthenticationActivity;
import com.jalsalio.bestla.main_user.activity.MyProjectlListActivity;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;

/*
 * 功能描述: 消息中心里可点击的提示文字
 * The text is start + link + end + tail, and only link is clickable. With type
 * messageType_custom the link opens the customer service dialog; otherwise type is the message's
 * biz_id and the link opens the page where that item is submitted again (identity 5, 6, 15, 16;
 * projects 7, 8, 9, 10), as the message's own click does.
 */
public class MessageTextViewClickUtils {

    public static final String messageType_custom = "custom";

    public static void loginProtocol(final Context context, TextView textView, String start, String link, String end, String tail, final String type) {
        loginProtocol(context, textView, start, link, end, tail, type, null);
    }

    public static void loginProtocol(final Context context, TextView textView, String start, String link, String end, String tail, final String type, final String extParam) {
        String message = start + link;
        // Cleared first so repeated binds do not stack text on append.
        textView.setText("");
        SpannableString spannableString = new SpannableString(message + end + tail);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_6563f4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                onLinkClick(context, type);
            }
        };
        spannableString.setSpan(clickableSpan, start.length(), message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap flash on the link.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.append(spannableString);
        // Without this movement method the span still draws, but taps never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void onLinkClick(final Context context, String type) {
        if (messageType_custom.equals(type)) {
            // The customer service dialog is built from the version details, so they are fetched
            // first. If the request fails, no dialog is shown.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                    .subscribe(new NormalSubscriber<AndroidVersionBean>(context) {
                        @Override
                        public void onSuccess(AndroidVersionBean versionBean) {
                            super.onSuccess(versionBean);
                            CustomerServiceDialog dialog = new CustomerServiceDialog(context, versionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                @Override
                                public void cbCheckStatus(boolean isCheck) {

                                }
                            });
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                        }
                    });
        } else if ("5".equals(type) || "6".equals(type) || "15".equals(type) || "16".equals(type)) {
            IdentityAuthenticationActivity.intentTo(context);
        } else if ("7".equals(type) || "8".equals(type) || "9".equals(type) || "10".equals(type)) {
            MyProjectlListActivity.intentTo(context);
        }
    }
}
