/*
 * Presents a full-width bottom sheet with three actions for one page. Two actions share through
 * ShareSdkUitls, type 1 going to SHARE_MEDIA.WEIXIN and type 2 to WEIXIN_CIRCLE, and the third
 * copies the link. The constructor normalizes the inputs once. onCreate wires click handlers that
 * each create a fresh ShareSdkUitls, start the share, and dismiss only when it reports success or
 * error.
 */
package com.jalsalio.bestla.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.StringUtils;

public class ShareSDKDialog extends Dialog {
    private LinearLayout ll_share_weixing;
    private LinearLayout ll_share_pengyouquan;
    private LinearLayout ll_share_lianjie;

    /**
     * The constructor casts the given Context to Activity, so any other Context type throws
     * ClassCastException. ShareSdkUitls also needs an Activity.
     */
    private Activity context;
    private TextView tv_dismis;
    private String shareTitle;
    private String shareContent;
    /**
     * Both URLs pass through StringUtils.httpUrlConvert once in the constructor. imageUrl becomes
     * the share thumbnail, and url becomes both the shared link and the copied text.
     */
    private String imageUrl;
    private String url;

    public ShareSDKDialog(Context context, String share_title, String share_contentText, String share_imageUrl, String share_url) {
        super(context, R.style.ActionBottomDialogStyle);
        this.context = (Activity) context;
        shareTitle = share_title;
        shareContent = share_contentText;
        imageUrl = StringUtils.httpUrlConvert(share_imageUrl);
        url = StringUtils.httpUrlConvert(share_url);

        // A null or empty title or content is replaced with the R.string.暂未公开 text, so
        // ShareSdkUitls receives that text instead of an empty value.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = context.getString(R.string.暂未公开);
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = context.getString(R.string.暂未公开);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharesdk_dialog_layout);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = d.getWidth() * 1;
        this.getWindow().setAttributes(lp);

        ll_share_weixing = (LinearLayout) findViewById(R.id.ll_share_weixing);
        ll_share_weixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ShareSdkUitls per click gives each share its own result listener field.
                // The listener is attached right after shareInit and is read only when the library
                // calls back.
                ShareSdkUitls shareSdkUitls = new ShareSdkUitls();
                shareSdkUitls.shareInit(context, 1, shareTitle, shareContent, imageUrl, url);
                shareSdkUitls.setOnShareResult(new ShareSdkUitls.OnShareSdkListener() {
                    @Override
                    public void shareSucess() {
                        // Cancel is not forwarded by ShareSdkUitls, so cancelling a share leaves
                        // this dialog open.
                        dismiss();
                    }

                    @Override
                    public void shareError() {
                        dismiss();
                    }
                });
            }
        });
        ll_share_pengyouquan = (LinearLayout) findViewById(R.id.ll_share_pengyouquan);
        ll_share_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareSdkUitls shareSdkUitls = new ShareSdkUitls();
                // Same flow as the handler above, but type 2 targets WEIXIN_CIRCLE.
                shareSdkUitls.shareInit(context, 2, shareTitle, shareContent, imageUrl, url);
                shareSdkUitls.setOnShareResult(new ShareSdkUitls.OnShareSdkListener() {
                    @Override
                    public void shareSucess() {
                        dismiss();
                    }

                    @Override
                    public void shareError() {
                        dismiss();
                    }
                });
            }
        });

        ll_share_lianjie = (LinearLayout) findViewById(R.id.ll_share_lianjie);
        ll_share_lianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the converted url, not the title. The dialog then closes at once, because
                // there is no asynchronous result to wait for.
                CopyUtils.copyText(url, context);
                dismiss();
            }
        });
        tv_dismis = (TextView) findViewById(R.id.tv_dismis);
        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
