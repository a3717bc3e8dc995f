package com.jalsalio.bestla.main_investment.activity;

import android.os.Bundle;

import com.jalsalio.bestla.base.BaseActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 腾讯 X5 内核的网页页面
 * The page is one X5 WebView. url is the "videoUrl" extra; initWebView sets the WebView up and
 * subclasses load the url after it.
 */
public class X5WebViewActivity extends BaseActivity {

    protected WebView mWebView;
    protected String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("videoUrl");
        mWebView = new WebView(this);
        setContentView(mWebView);
        initWebView();
    }

    protected void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links open inside this page instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
