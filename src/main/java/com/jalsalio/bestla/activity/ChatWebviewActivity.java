package com.jalsalio.bestla.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ChatWebviewActivity extends BaseActivity {
    @BindView(R.id.wv)
    com.tencent.smtt.sdk.WebView webview;
    String url = "";

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ChatWebviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_chat_webview);
        ButterKnife.bind(this);
        url = UrlUtils.getMemberRemmeUrlAndDark();
        setWebSetting();
        interceptUrl();
        Log.e("webview=", "=" + url);
        webview.loadUrl(url);
    }

    private void interceptUrl() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                try {
                    if (url.contains("bestla://goback")) {
                        finish();
                        return true;
                    } else if (url.contains("bestla://")) {
                        IntentToUtils.webPageIntentTo(mContext, url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } catch (Exception e) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling refuses to load the page on any certificate error.
                sslErrorHandler.cancel();
            }
        });
    }

    private void setWebSetting() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        String ua = webSettings.getUserAgentString();
        // Appends ;bestlaWebviewAndroid to the default user agent, so requests from this screen
        // carry that suffix.
        webSettings.setUserAgentString(ua + ";" + "bestlaWebviewAndroid");
        setCookies();
    }

    @Override
    public void onDestroy() {
        // removeAllCookie wipes every cookie in each store, not only the token cookie. Both stores
        // are cleared before super.onDestroy.
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        com.tencent.smtt.sdk.CookieManager cookieManager2 = com.tencent.smtt.sdk.CookieManager.getInstance();
        cookieManager2.setAcceptCookie(true);
        cookieManager2.removeSessionCookie();
        cookieManager2.removeAllCookie();

        super.onDestroy();
    }

    public void setCookies() {
        String member_remme = UserDb.getMember_remme();
        com.tencent.smtt.sdk.CookieManager.getInstance().setAcceptCookie(true);
        // Sets a cookie named MRGCY_remme holding the stored member token. The leading dot in the
        // Domain attribute extends it to subdomains.
        com.tencent.smtt.sdk.CookieManager.getInstance().setCookie("https://venture-hub.example", "MRGCY_remme=" + member_remme + ";Domain=.venture-hub.example;Path = /");
    }
}
