/*
 * Shows a chat page in a WebView whose URL and login cookie follow the app's login state. initData
 * registers for four broadcasts, configures the WebView, installs a client that turns certain page
 * links into app navigation, and then loads the URL. The receiver and reloadWv later reload the
 * page with cookies either set or cleared. Page script reaches the app through the object exposed
 * as jsObj, and payment broadcasts call the page's appSurplusCreditsFn. onDestroy unregisters the
 * receiver and clears cookies and cache.
 */
package com.jalsalio.bestla.main_industry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ChatFragment extends BaseFragment {
    @BindView(R.id.wv)
    WebView webview;
    /**
     * Rebuilt from UrlUtils just before each load of the page, so it reflects the login state at
     * that moment.
     */
    String url = "";
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;

    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View initView() {
        // Inflates the layout, binds the fields, and sizes the spacer to the status bar height so
        // the content starts below it. The layout params are cast to LinearLayout's, so the spacer
        // has to stay a direct child of a LinearLayout.
        StatusBarUtil.StatusBarLightModeForImageview(getActivity());

        mview = View.inflate(context, R.layout.fragment_main_chat, null);
        ButterKnife.bind(this, mview);
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        ll.height = StatusBarUtil.getStatusBarHeight(context);
        view_status_bar_layer.setLayoutParams(ll);
        return mview;
    }

    @Override
    public void initData() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("logined");
        intentFilter.addAction("unlogined");
        intentFilter.addAction("paysucess_zhifubao");
        intentFilter.addAction("paysucess_weixin");
        // Paired with unregisterReceiver in onDestroy.
        context.registerReceiver(broadcastReceiver, intentFilter);

        url = UrlUtils.getMemberRemmeUrlAndDark();

        // Settings, the login cookie and the client are all in place before the first loadUrl.
        // That first request therefore already carries the cookie, and its links pass through
        // interceptUrl.
        setWebSetting();

        interceptUrl();
        Log.e("webview=", "=" + url);
        webview.loadUrl(url);
    }

    /**
     * Login and logout reload the page after setting or removing the cookie. A payment broadcast
     * instead runs the page's appSurplusCreditsFn without reloading.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            url = UrlUtils.getMemberRemmeUrlAndDark();
            if (intent.getAction().equals("logined")) {
                setCookies();
                webview.loadUrl(url);
            } else if (intent.getAction().equals("unlogined")) {
                removeAllCookie();
                webview.loadUrl(url);
            } else if (intent.getAction().equals("paysucess_zhifubao") || intent.getAction().equals("paysucess_weixin")) {
                if (webview != null)
                    webview.loadUrl("javascript: appSurplusCreditsFn()");
            }
        }
    };

    private void interceptUrl() {
        //加载前拦截
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {

                    if (url.contains("cybLoginAppAccount")) {
                        LoginActivity.intentTo(context);
                        return true;
                    } else if (url.contains("cybLogoutAppAccount")) {
                        // The logout link is left for the WebView to load itself.
                        return false;
                    } else if (url.contains("chat_pay")) {
                        // JiFengActivity opens only when checkLoginAndJump returns true, but the
                        // link is consumed either way.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            JiFengActivity.intentTo(mContext);
                        }
                        return true;
                    } else if (url.contains("bestla://")) {
                        IntentToUtils.webPageIntentTo(mContext, url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } catch (Exception e) {

                    // Any exception while routing falls back to the default handling, so the load
                    // still proceeds.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                // Cancelling aborts the load on any certificate error instead of proceeding.
                sslErrorHandler.cancel();
            }
        });
    }

    private void setWebSetting() {
        WebSettings mWebSettings = webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        mWebSettings.setSupportZoom(true);//设置缩放方法
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script reaches the object returned by getHtmlObject under the name jsObj.
        webview.addJavascriptInterface(getHtmlObject(), "jsObj");
        // Appends a marker to the default user agent, which the page can read to tell it runs
        // inside this app.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + ";bestlaWebviewAndroid");

        setCookies();
    }


    @JavascriptInterface
    public Object getHtmlObject() {
        // Lets the page trigger its own appSurplusCreditsFn through the app. This does nothing
        // once the WebView is unbound. Bridge calls come on a background thread, so the load is
        // posted to the WebView's thread.
        Object insertObj = new Object() {
            @JavascriptInterface
            public void appSurplusCreditsFn() {
                if (webview != null)
                    webview.post(() -> webview.loadUrl("javascript: appSurplusCreditsFn()"));
            }
        };
        return insertObj;
    }

    /**
     * Writes the MRGCY_remme cookie from the stored member value through the smtt CookieManager,
     * scoped to the whole domain and every path.
     */
    public void setCookies() { //同步cookie
        String member_remme = UserDb.getMember_remme();
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie("https://app.example","MRGCY_remme=" + member_remme + ";Domain=.app.example;Path = /");
    }

    @Override
    public void onDestroy() {
        context.unregisterReceiver(broadcastReceiver);
        removeAllCookie();
        super.onDestroy();
    }

    public void removeAllCookie() { //清除cookie方法
        // Uses the platform android.webkit.CookieManager, then clears the WebView cache through
        // QbSdk.
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        QbSdk.clearAllWebViewCache(mContext,true);//清除cache目录下的所有缓存
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Status bar appearance belongs to the activity's window, so it is applied again each time
        // this fragment is shown.
        if (!hidden) {
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());

        }
    }

    public void reloadWv() {
        // Does the same reload as the login broadcasts, but decides by LoginUtils.isLogin. The
        // null check makes it do nothing while no WebView is bound.
        if (webview != null) { //更新登录状态
            url = UrlUtils.getMemberRemmeUrlAndDark();
            if (LoginUtils.isLogin()) {
                setCookies();
                webview.loadUrl(url);
            } else {
                removeAllCookie();
                webview.loadUrl(url);
            }
        }
    }
}
