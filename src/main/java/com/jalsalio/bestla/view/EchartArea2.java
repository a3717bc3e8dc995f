/*
 * Sets up a WebView that shows the bundled 3.html chart, with the same settings as EchartArea. The
 * settings, member cookie and page load happen in init, which only the three-argument constructor
 * calls. After that, refreshEchartsWithOption passes each non-null option to the page through
 * setData and records it in mOption.
 */
package com.jalsalio.bestla.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.db.UserDb;

public class EchartArea2 extends WebView {

    private static final String TAG = "EchartArea2";
    String mOption="";
    String mOption7066="";


    /**
     * Delegates without calling init itself, so setup runs once whichever constructor builds the
     * view.
     */
    public EchartArea2(Context context) {
        this(context,  null);

    }

    public EchartArea2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public EchartArea2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Every load skips the cache, as in EchartArea.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        BaseWebView.setForceDark(getContext(),webSettings);
        webSettings.setGeolocationDatabasePath(context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; bestlaWebviewAndroid");
        // The cookie is written before the page load below, so the page has it from the start.
        String cookiesString= UserDb.getMember_remme();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie("https://company.example", "MRGCY_remme=" + cookiesString + ";Domain=.company.example;Path = /");
        loadUrl("file:///android_asset/3.html");
    }


    /**
     * 刷新界面
     * @param webJson 传递的值
     */

    public void refreshEchartsWithOption(String webJson) {
        // A null option is dropped and mOption is not touched. Below, backslashes are doubled
        // before backticks are escaped; in the reverse order, the backslash added before each
        // backtick would itself be doubled and the backtick would end the template early. Example:
        // a`b becomes a\`b, and 50% becomes 50%25, which URL decoding turns back into 50%.
        if(webJson==null){return;}
        mOption=webJson;
        // escaped for the template string and the URL's %-decoding, so the page gets the same text
        loadUrl("javascript:setData(`" + webJson.replace("\\", "\\\\").replace("`", "\\`").replace("${", "\\${").replace("%", "%25") + "`)");
    }

    public void setOption7066(String option1) {
        mOption7066=option1;

    }
}
