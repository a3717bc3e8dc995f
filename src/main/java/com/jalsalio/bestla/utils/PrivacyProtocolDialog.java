/*
 * Shows a consent dialog that the user cannot dismiss without choosing a button. onCreate builds
 * one text from string resources, with two clickable ranges: the first opens a web page through
 * AdsWebviewActivity and the second opens SimpleActivity with code 2. Plain text follows the two
 * ranges. Declining kills the current process. Accepting runs the optional OnMyClickListener,
 * saves the "protocol_is_allow" flag through SpUtil, and dismisses the dialog.
 */
package com.jalsalio.bestla.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.SimpleActivity;

/**
 * 隐私协议框
 */
public class PrivacyProtocolDialog extends Dialog implements View.OnClickListener {
    /**
     * Context from the constructor; span colouring, both link clicks and the consent write use
     * this field rather than getContext().
     */
    Context context;
    public OnMyListener onListener;
    /**
     * Optional accept callback set through setOnMyClickListener; when it is null, accepting still
     * saves the flag and dismisses.
     */
    OnMyClickListener onMyClickListener;

    TextView tv_protocol_no, tv_protocol, tv_protocol_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_protocol_layout);
        // Touching outside the dialog and pressing back both do nothing, so only the two buttons
        // can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_protocol_no = (TextView) findViewById(R.id.tv_protocol_no);
        tv_protocol = (TextView) findViewById(R.id.tv_protocol);
        tv_protocol_content = (TextView) findViewById(R.id.tv_protocol_content);
        String t1 = getContext().getString( R.string.欢迎您使用睿兽分析_n请充分阅读);
        String t2 = getContext().getString(R.string._隐私政策_);
        String t3 = getContext().getString(R.string._用户协议_);
        // t4 is built in the order t1, t2, connector, t3, and both span ranges below are computed
        // from these pieces in that exact order.
        String t4 = t1 + t2 + getContext().getString(R.string.和) + t3;
        // Clears the view first so the appends below make up its entire text.
        tv_protocol_content.setText("");
        SpannableString spannableString = new SpannableString(t4);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor( R.color.color_5856e3));
                ds.setUnderlineText(false);//去样式
            }

            @Override
            public void onClick(View widget) {
                AdsWebviewActivity.intentToDefault(context, context.getString( R.string.睿兽分析隐私协议链接), true);
            }
        };
        // The first span covers exactly t2. For example, if t1 has 10 characters and t2 has 6, the
        // span runs from 10 up to (not including) 16.
        spannableString.setSpan(clickableSpan1, t1.length(), t1.length()+t2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan  clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor( R.color.color_5856e3));
                ds.setUnderlineText(false);//去样式
            }

            @Override
            public void onClick(View widget) {
                SimpleActivity.intentTo(context, 2);
            }
        };
        // The second span starts after t1, t2 and the connector and ends at the end of t4, so it
        // covers exactly t3. Continuing the example, a 1-character connector and a 6-character t3
        // give the range 17 to 23.
        spannableString.setSpan(clickableSpan2,t1.length()+t2.length()+(""+getContext().getString(R.string.和)).length(),t4.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped link from leaving a coloured background behind.
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT);
        tv_protocol_content.append(spannableString);
        // This text is appended after the spanned part and has no spans, so it is not clickable.
        tv_protocol_content.append(getContext().getString(R.string._点击_同意_按) +
                getContext().getString(R.string.钮代表您已同意前述协议及下列约定_n) +
                getContext().getString( R.string._1_为了给您提供浏览服务和保障帐号安) +
                getContext().getString( R.string.全_我们会申请系统权限收集设备信) +
                getContext().getString(R.string.息_n) +
                getContext().getString( R.string._2_为了给您提供缓存服务_我们会申请系) +
                getContext().getString(R.string.统存储权限和相机权限));
        // Without LinkMovementMethod the spans are still drawn, but taps never reach their
        // onClick.
        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_protocol_no.setOnClickListener(this);
        tv_protocol.setOnClickListener(this);
    }

    public PrivacyProtocolDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public PrivacyProtocolDialog(Context context, OnMyListener onListener) {
        super(context, R.style.DialogStyle);
        this.onListener = onListener;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_protocol_no:
                // 不同意退出应用
                Process.killProcess(Process.myPid());
                break;
            case R.id.tv_protocol:
                if (onMyClickListener != null) {
                    // The callback runs before the flag is written and before the dialog is
                    // dismissed.
                    onMyClickListener.okMyClick();
                }
                // Only the accept path writes this key; the decline path ends the process without
                // writing anything.
                SpUtil.putBoolean(context,"protocol_is_allow", true);
                dismiss();
                break;
        }
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    public interface OnMyListener {
        void clickDialog();
    }

    public interface OnMyClickListener {
        void okMyClick();
    }
}
