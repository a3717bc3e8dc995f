package com.jalsalio.bestla.utils.jiyan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.db.UserDb;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 显示webview
 */

public class CaptchaDialog extends Dialog implements View.OnClickListener {

    Context mContext;

    private ImageView ivCancel;
    private WebView webview;

    public CaptchaDialog(Context context) {
        // Applies the dialogStyle theme to the dialog window.
        super(context, R.style.dialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_captcha);
        // initView must run first because initListener uses ivCancel, which stays null until
        // initView looks it up.
        initView();
        initListener();
    }

    private void initView() {
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        webview = (WebView) findViewById(R.id.webview);

        // Settings and the cookie are applied before loadUrl so the first page request already
        // carries the cookie and user agent.
        setWebSetting();

        // The client is installed before loading so even the first navigation is intercepted.
        interceptUrl();

        webview.loadUrl("https://captcha.portal.example/app");
    }

    private void setWebSetting() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Keeps the default user agent and adds a marker, so the page can detect it is running
        // inside this app.
        String userAgent = webSettings.getUserAgentString() + ";bestlaWebviewAndroid";
        webSettings.setUserAgentString(userAgent);
        setCookies();
    }

    private void interceptUrl() {
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://captcha")) {
                        String event = url.replaceAll("bestla://captcha/", "");
                        if(mListener != null){
                            mListener.shareFlashOnClick(event);
                        }
                        return true;
                    } else if (url.contains("bestla://goback")) {
                        dismiss();
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } catch (Exception e) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts any load whose certificate fails, so such a page is not shown.
                sslErrorHandler.cancel();
            }
        });
    }

    public void setCookies() {
        // Cookies are enabled and the remembered value is stored under MRGCY_remme for the whole
        // domain, so the captcha page receives it.
        String member_remme = UserDb.getMember_remme();
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie("https://captcha.portal.example/app", "MRGCY_remme=" + member_remme + ";Domain=.portal.example;Path = /");
    }

    private void initListener() {
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Stays null until setShareOnClickListener is called; interception checks for null before use.
     */
    public ShareOnClickListener mListener;

    public interface ShareOnClickListener {
        void shareFlashOnClick(String data);
    }

    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.mListener = listener;
    }
}
